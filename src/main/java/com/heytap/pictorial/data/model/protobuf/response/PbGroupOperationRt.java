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
 * Outer holder that is never instantiated; it only namespaces the three message types, their
 * builders and their read-only interfaces nested below.
 */
public final class PbGroupOperationRt {

    private PbGroupOperationRt() {
    }

    /**
     * The body is empty because none of these messages declares extensions, so any registry passed
     * in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by GroupOperationRtMix and its Builder, so code that only reads fields can
     * accept either a built message or a builder that is still being filled.
     */
    public interface GroupOperationRtMixOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * A built message returns its stored list, which parsing or buildPartial has already made
         * unmodifiable; a builder wraps its current list in Collections.unmodifiableList on each
         * call.
         */
        List
                <GroupOperationItem> getGroupOperationsList();

        /**
         * Bounds are checked by the backing List, so an index below 0 or at or above the count
         * throws IndexOutOfBoundsException.
         */
        GroupOperationItem getGroupOperations(int index);

        int getGroupOperationsCount();


        /**
         * True only when the value was read from input or set on a builder; getPerfAdPriority
         * returns 0 when it is false, so this is the only way to tell an explicit 0 from absence.
         */
        boolean hasPerfAdPriority();

        int getPerfAdPriority();


        /**
         * The String and ByteString getters below share one backing field; each implementation
         * caches the form it produced in that field.
         */
        boolean hasObservableId();

        String getObservableId();

        ByteString
        getObservableIdBytes();
    }

    /**
     * Immutable top-level message: repeated GroupOperationItem as field 1, optional int32
     * perfAdPriority as field 2 and optional string observableId as field 3. Instances come from
     * PARSER, from a Builder, or are the shared default instance; presence of fields 2 and 3 lives
     * in bitField0_ bits 0x01 and 0x02, while the list has no bit and is absent when empty.
     */
    public static final class GroupOperationRtMix extends
            GeneratedMessageLite implements
            GroupOperationRtMixOrBuilder {
        // Use GroupOperationRtMix.newBuilder() to construct.
        private GroupOperationRtMix(GeneratedMessageLite.Builder builder) {
            // Only the superclass receives the builder here; Builder.buildPartial assigns every
            // field and the translated presence bits to the new object right after this returns.
            super(builder);
        }

        /**
         * Leaves every field at its Java default, with a null list and null id; only the static
         * block uses it and calls initFields immediately afterwards, so the default instance never
         * exposes nulls.
         */
        private GroupOperationRtMix(boolean noInit) {
        }

        /**
         * The one empty message returned by getDefaultInstance; Builder.mergeFrom compares against
         * it by reference to skip merging it.
         */
        private static final GroupOperationRtMix defaultInstance;

        /**
         * Returns the same object on every call, which is what makes the identity check in
         * Builder.mergeFrom valid.
         */
        public static GroupOperationRtMix getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance required by the MessageLite contract; it returns the
         * same shared object.
         */
        public GroupOperationRtMix getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads fields from input until the end of the stream or until parseUnknownField reports
         * it cannot continue. Items append in arrival order, while a repeated scalar or string tag
         * overwrites the earlier value so the last one wins. On failure the half-filled message is
         * attached to the thrown exception so callers can still recover what was read.
         */
        private GroupOperationRtMix(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, because a field absent from the input is
            // never assigned inside the loop.
            initFields();
            // Local record of which lists this parse replaced with a fresh ArrayList; it is kept
            // apart from bitField0_ because the finally block needs it to decide which list to
            // freeze.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type; readTag
                    // returns 0 at end of input, which the case 0 branch turns into loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, field 1 with wire type 2, so each occurrence is one
                        // length-prefixed GroupOperationItem.
                        case 10: {
                            // The first item replaces the shared Collections.emptyList from
                            // initFields, which cannot be added to, with a new ArrayList; later
                            // items reuse that list because the local bit is now set.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                groupOperations_ = new ArrayList
                                        <GroupOperationItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix, limits the stream to that many
                            // bytes and hands them to GroupOperationItem.PARSER with the same
                            // extension registry.
                            groupOperations_.add(input.readMessage(GroupOperationItem.PARSER, extensionRegistry));
                            break;
                        }
                        // 16 = (2 << 3) | 0, field 2 as a varint. The presence bit is set even
                        // when the value read is 0.
                        case 16: {
                            bitField0_ |= 0x00000001;
                            perfAdPriority_ = input.readInt32();
                            break;
                        }
                        // 26 = (3 << 3) | 2, field 3. The raw ByteString is kept, and UTF-8
                        // decoding waits until getObservableId is first called.
                        case 26: {
                            bitField0_ |= 0x00000002;
                            observableId_ = input.readBytes();
                            break;
                        }
                        // Every other tag, including fields this type does not declare, goes to
                        // parseUnknownField; a false result ends the loop exactly as tag 0 does.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built message lets Builder.mergeFrom(CodedInputStream) merge
                // the fields read before the failure and then rethrow.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IOException is wrapped so this constructor only ever throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike; it freezes the list only when this parse
                // created it, so getGroupOperationsList never hands out a list that can be
                // modified.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    groupOperations_ = Collections.unmodifiableList(groupOperations_);
                }
                // Library hook run last on every path, after the list has been frozen.
                makeExtensionsImmutable();
            }
        }

        /**
         * Message presence bits: 0x01 for perfAdPriority and 0x02 for observableId. The builder
         * uses different positions, and buildPartial translates them.
         */
        private int bitField0_;
        /**
         * Wire field number for the item list; the parse tag 10 and the writeMessage(1, ...) calls
         * both derive from it.
         */
        public static final int GROUPOPERATIONS_FIELD_NUMBER = 1;
        /**
         * Either Collections.emptyList or an unmodifiable list after construction, so its contents
         * cannot change once the message exists.
         */
        private List
                <GroupOperationItem> groupOperations_;


        /**
         * Field number 2, read as tag 16.
         */
        public static final int PERFADPRIORITY_FIELD_NUMBER = 2;
        /**
         * Holds 0 when the field is absent; hasPerfAdPriority, not this value, says whether it was
         * sent.
         */
        private int perfAdPriority_;


        /**
         * Field number 3, read as tag 26.
         */
        public static final int OBSERVABLEID_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString. The getters swap one form for the other and cache
         * the result, so the runtime type depends on which getter ran last.
         */
        private Object observableId_;

        /**
         * Sets the values a fresh parse starts from and that the default instance keeps: the
         * shared empty list, 0 and an empty String.
         */
        private void initFields() {
            groupOperations_ = Collections.emptyList();
            perfAdPriority_ = 0;
            observableId_ = "";
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true. Caching holds
         * because this message has no setters and its fields stay as built.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * A Mix passes only when every item passes; items require a group id, so one item without
         * it makes the whole message fail, while an empty list passes. Example: items [with id,
         * without id] stop at index 1 and store 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Every call after the first answers from the cache without walking the items again.
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getGroupOperationsCount(); i++) {
                if (!getGroupOperations(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Reached only when no item failed, which includes the case of no items at all.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes every item as field 1, then field 2 and field 3 only when their presence bits are
         * set; an absent field adds no bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills the memoized sizes of this message and every nested
            // item, which writeMessage reads again for each length prefix, so nothing is
            // recomputed during the write.
            getSerializedSize();

            for (int i = 0; i < groupOperations_.size(); i++) {
                // Each item goes out as tag 10, its length as a varint, then its own bytes.
                output.writeMessage(1, groupOperations_.get(i));
            }

            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A negative priority is sign-extended to 64 bits on the wire, so writeInt32 emits
                // a ten-byte varint for it.
                output.writeInt32(2, perfAdPriority_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getObservableIdBytes caches the UTF-8 bytes in observableId_, so the size pass
                // and this write encode the String only once.
                output.writeBytes(3, getObservableIdBytes());
            }
        }

        /**
         * -1 until getSerializedSize first runs; every later call returns the stored sum.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag, length and payload bytes of each present field. Example: one 20-byte item,
         * priority 5 and a 4-byte id give (1+1+20) + (1+1) + (1+1+4) = 30.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            for (int i = 0; i < groupOperations_.size(); i++) {
                // computeMessageSize asks each item for its own size, which that item memoizes in
                // turn.
                size += CodedOutputStream.computeMessageSize(1, groupOperations_.get(i));
            }

            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A negative priority adds 11 here: one tag byte plus ten varint bytes.
                size += CodedOutputStream.computeInt32Size(2, perfAdPriority_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(3, getObservableIdBytes());
            }
            // Stored so writeTo and a parent's computeMessageSize reuse the number instead of
            // walking the fields again.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization goes through the superclass's writeReplace, which substitutes a
         * serialized form built from the message bytes.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Returns the stored list itself, not a copy; because it is unmodifiable, callers cannot
         * change the message through it.
         */
        public List
                <GroupOperationItem> getGroupOperationsList() {
            return groupOperations_;
        }


        /**
         * The same list typed as the read interface; no conversion happens, since each item
         * already implements GroupOperationItemOrBuilder.
         */
        public List<? extends GroupOperationItemOrBuilder>
        getGroupOperationsOrBuilderList() {
            return groupOperations_;
        }

        /**
         * 0 for a message that received no field-1 entries, because the list is then the shared
         * empty list.
         */
        public int getGroupOperationsCount() {
            return groupOperations_.size();
        }

        /**
         * An index equal to the count or larger throws IndexOutOfBoundsException from the backing
         * List.
         */
        public GroupOperationItem getGroupOperations(int index) {
            return groupOperations_.get(index);
        }

        /**
         * Returns the same object as getGroupOperations, typed as the read interface.
         */
        public GroupOperationItemOrBuilder getGroupOperationsOrBuilder(
                int index) {
            return groupOperations_.get(index);
        }


        /**
         * Bit 0x01 of the message word; the builder keeps the same field at 0x02, and buildPartial
         * moves it here.
         */
        public boolean hasPerfAdPriority() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when the field was never sent or set.
         */
        public int getPerfAdPriority() {
            return perfAdPriority_;
        }


        /**
         * Bit 0x02 of the message word; the builder tracks the same field at 0x04.
         */
        public boolean hasObservableId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes stored bytes as UTF-8 on demand. The String replaces the bytes only when they
         * are valid UTF-8, so malformed bytes keep their exact form for writing and are decoded
         * again on every call.
         */
        public String getObservableId() {
            Object ref = observableId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // toStringUtf8 substitutes replacement characters for malformed sequences, so the
                // String returned may not encode back to the same bytes.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    observableId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String as UTF-8 once and caches the ByteString in its place;
         * getSerializedSize and writeTo then reuse those bytes, and a later getObservableId
         * decodes them again.
         */
        public ByteString
        getObservableIdBytes() {
            Object ref = observableId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                observableId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        /**
         * Every parseFrom form delegates to PARSER; its AbstractParser base runs parsePartialFrom
         * and then throws InvalidProtocolBufferException when isInitialized is false, for example
         * when an item lacks its group id.
         */
        public static GroupOperationRtMix parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the single-argument form, but nested items parse with the given registry.
         */
        public static GroupOperationRtMix parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The array must hold exactly one message; bytes after it would be read as further fields
         * of the same message.
         */
        public static GroupOperationRtMix parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GroupOperationRtMix parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
         * share one stream.
         */
        public static GroupOperationRtMix parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GroupOperationRtMix parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message and reads only that many bytes; it returns
         * null when the stream is already at its end.
         */
        public static GroupOperationRtMix parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GroupOperationRtMix parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the current position until a 0 tag, so the stream must end where the message
         * ends unless the caller has set a limit.
         */
        public static GroupOperationRtMix parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GroupOperationRtMix parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new empty builder; nothing is shared with the default instance.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies prototype through mergeFrom; the item list is shared with prototype rather than
         * copied until the builder first edits it.
         */
        public static Builder newBuilder(GroupOperationRtMix prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a builder seeded with this message; edits to it never reach this message,
         * because the shared list is copied before any change.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }


        /**
         * Mutable counterpart of GroupOperationRtMix. Its bitField0_ uses 0x01 to mean the list is
         * a private ArrayList this builder owns, 0x02 for perfAdPriority and 0x04 for
         * observableId; buildPartial maps the last two to the message's 0x01 and 0x02.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupOperationRtMix, Builder>
                implements GroupOperationRtMixOrBuilder {
            // Construct using GroupOperationRtMix.newBuilder()
            private Builder() {
                // Calls an empty hook; construction leaves every field at its declared default
                // with no bits set.
                maybeForceBuilderInitialization();
            }


            /**
             * Private factory behind newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            public GroupOperationRtMix getDefaultInstanceForType() {
                return GroupOperationRtMix.getDefaultInstance();
            }

            /**
             * buildPartial plus the required-field check: throws UninitializedMessageException
             * when any item lacks its group id. Call buildPartial to get the message without that
             * check.
             */
            public GroupOperationRtMix build() {
                GroupOperationRtMix result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies builder state into a new message without checking required fields. The list
             * is wrapped unmodifiable and the builder's ownership bit cleared, so message and
             * builder share one list and the builder copies it before its next edit.
             */
            public GroupOperationRtMix buildPartial() {
                GroupOperationRtMix result = new GroupOperationRtMix(this);
                // Snapshot taken before bit 0x01 is cleared below; only bits 0x02 and 0x04 are
                // read from it, which that clear does not touch.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // The builder's own reference is replaced by the wrapper too, so the builder
                    // can never modify the list that result now holds.
                    groupOperations_ = Collections.unmodifiableList(groupOperations_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.groupOperations_ = groupOperations_;
                // Builder bit 0x02 for priority becomes message bit 0x01.
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not it is present; without the bit it is simply
                // not written and hasPerfAdPriority reports false.
                result.perfAdPriority_ = perfAdPriority_;
                // Builder bit 0x04 for the id becomes message bit 0x02.
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The String or ByteString object is shared as is; both types are immutable.
                result.observableId_ = observableId_;
                // The translated bits replace the message's word, which the builder constructor
                // left at 0.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            private void maybeForceBuilderInitialization() {
            }


            /**
             * Resets every field to its default and drops all three bits. The list is replaced,
             * not cleared in place, so a list already shared with a built message stays intact.
             */
            public Builder clear() {
                super.clear();
                groupOperations_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                perfAdPriority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                observableId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Builds a partial message and merges it into a new builder; afterwards both builders
             * and that message share the frozen list, and each builder copies it on its next edit.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Appends other's items after the current ones and overwrites priority and id only
             * where other has them. Example: items [a] merged with other items [b, c] and other
             * priority 7 give items [a, b, c] and priority 7.
             */
            public Builder mergeFrom(GroupOperationRtMix other) {
                // Merging the default instance changes nothing, so it returns early on reference
                // equality.
                if (other == GroupOperationRtMix.getDefaultInstance()) return this;
                if (!other.groupOperations_.isEmpty()) {
                    // With no items of its own the builder adopts other's unmodifiable list
                    // directly and clears 0x01, postponing the copy until an edit needs it.
                    if (groupOperations_.isEmpty()) {
                        groupOperations_ = other.groupOperations_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list must be a private ArrayList before addAll;
                        // ensureGroupOperationsIsMutable copies it when it is still shared.
                        ensureGroupOperationsIsMutable();
                        groupOperations_.addAll(other.groupOperations_);
                    }
                }
                if (other.hasPerfAdPriority()) {
                    // setPerfAdPriority also sets the presence bit, so an explicit 0 in other is
                    // carried over.
                    setPerfAdPriority(other.getPerfAdPriority());
                }
                if (other.hasObservableId()) {
                    // Copies the raw field, keeping whichever form, String or ByteString, other
                    // holds, without decoding it.
                    bitField0_ |= 0x00000004;
                    observableId_ = other.observableId_;
                }
                return this;
            }


            /**
             * Same rule as the message's isInitialized, but not cached, because the builder can
             * still change between calls.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getGroupOperationsCount(); i++) {
                    if (!getGroupOperations(i).isInitialized()) {

                        return false;
                    }
                }

                return true;
            }

            /**
             * Parses a whole message from input and merges it in. If parsing fails, the fields
             * read before the failure are still merged and the exception is then rethrown, so the
             * builder may hold partial data.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GroupOperationRtMix parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // getUnfinishedMessage returns the object the parsing constructor attached
                    // with setUnfinishedMessage.
                    parsedMessage = (GroupOperationRtMix) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs in both outcomes; parsedMessage stays null only when no message, not
                    // even a partial one, came back.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * See the class comment for the meaning of bits 0x01, 0x02 and 0x04.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list; ensureGroupOperationsIsMutable swaps in
             * an ArrayList on the first edit.
             */
            private List
                    <GroupOperationItem> groupOperations_ =
                    Collections.emptyList();

            /**
             * Copy-on-write guard: when 0x01 is clear the current list may be shared with a built
             * message or be the immutable empty list, so it is copied into a new ArrayList this
             * builder alone owns. Every list mutator calls it first.
             */
            private void ensureGroupOperationsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    groupOperations_ = new ArrayList
                            <GroupOperationItem>(groupOperations_);
                    bitField0_ |= 0x00000001;
                }
            }


            /**
             * The wrapper blocks edits through the returned view; it shows later builder edits
             * only while the builder keeps the same backing list, and a copy by the guard or a
             * clear replaces that list.
             */
            public List
                    <GroupOperationItem> getGroupOperationsList() {
                return Collections.unmodifiableList(groupOperations_);
            }

            /**
             * Reads the builder's current list, whether it is still shared or already private.
             */
            public int getGroupOperationsCount() {
                return groupOperations_.size();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside 0 to count-1.
             */
            public GroupOperationItem getGroupOperations(int index) {
                return groupOperations_.get(index);
            }

            /**
             * Replaces the item at index. A null value is rejected before the list is copied; an
             * index outside 0 to count-1 throws from the List after the copy.
             */
            public Builder setGroupOperations(
                    int index, GroupOperationItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupOperationsIsMutable();
                groupOperations_.set(index, value);

                return this;
            }

            /**
             * Calls build() on builderForValue, which throws UninitializedMessageException if that
             * item has no group id.
             */
            public Builder setGroupOperations(
                    int index, GroupOperationItem.Builder builderForValue) {
                ensureGroupOperationsIsMutable();
                groupOperations_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends at the end; null is rejected before the list is copied.
             */
            public Builder addGroupOperations(GroupOperationItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupOperationsIsMutable();
                groupOperations_.add(value);

                return this;
            }

            /**
             * Inserts at index and shifts later items right; index may equal the count to append.
             */
            public Builder addGroupOperations(
                    int index, GroupOperationItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupOperationsIsMutable();
                groupOperations_.add(index, value);

                return this;
            }

            /**
             * Builds the item with build(), so its required group id is checked here, then appends
             * it.
             */
            public Builder addGroupOperations(
                    GroupOperationItem.Builder builderForValue) {
                ensureGroupOperationsIsMutable();
                groupOperations_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the item with build() and inserts it at index, shifting later items right.
             */
            public Builder addGroupOperations(
                    int index, GroupOperationItem.Builder builderForValue) {
                ensureGroupOperationsIsMutable();
                groupOperations_.add(index, builderForValue.build());

                return this;
            }

            /**
             * AbstractMessageLite.Builder.addAll copies every value into the private list and
             * throws NullPointerException when it meets a null element.
             */
            public Builder addAllGroupOperations(
                    Iterable<? extends GroupOperationItem> values) {
                ensureGroupOperationsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, groupOperations_);

                return this;
            }

            /**
             * Removes the item at index and shifts later items left; an index outside 0 to count-1
             * throws.
             */
            public Builder removeGroupOperations(int index) {
                ensureGroupOperationsIsMutable();
                groupOperations_.remove(index);

                return this;
            }


            /**
             * Value of field 2 in the builder; it is 0 whenever bit 0x02 is clear after a clear
             * call.
             */
            private int perfAdPriority_;


            /**
             * Reads builder bit 0x02, not the message's 0x01.
             */
            public boolean hasPerfAdPriority() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getPerfAdPriority() {
                return perfAdPriority_;
            }

            /**
             * Marks presence even for 0, so the built message writes field 2 with value 0.
             */
            public Builder setPerfAdPriority(int value) {
                bitField0_ |= 0x00000002;
                perfAdPriority_ = value;

                return this;
            }

            /**
             * Drops the presence bit and zeroes the value, so the built message writes no field 2.
             */
            public Builder clearPerfAdPriority() {
                bitField0_ = (bitField0_ & ~0x00000002);
                perfAdPriority_ = 0;

                return this;
            }


            /**
             * Same String-or-ByteString field as in the message.
             */
            private Object observableId_ = "";


            /**
             * Reads builder bit 0x04.
             */
            public boolean hasObservableId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Unlike the message getter, it always caches the decoded String, even for malformed
             * UTF-8, so the exact stored bytes are replaced once this runs.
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

            /**
             * Encodes a stored String once and caches the bytes in its place.
             */
            public ByteString
            getObservableIdBytes() {
                Object ref = observableId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    observableId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null, then stores the String unencoded; UTF-8 bytes are produced only when
             * the size or bytes are first needed.
             */
            public Builder setObservableId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                observableId_ = value;

                return this;
            }

            /**
             * Drops the bit and restores the default instance's value, which is the empty String
             * set by initFields.
             */
            public Builder clearObservableId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                observableId_ = getDefaultInstance().getObservableId();

                return this;
            }

            /**
             * Stores the bytes without checking them for valid UTF-8; getObservableId decodes them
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

            /**
             * Swaps in the immutable empty list and clears ownership; a list shared earlier with a
             * built message is left untouched.
             */
            public Builder clearGroupOperations() {
                groupOperations_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }

        /**
         * Entry point for every parse of this type: parsePartialFrom runs the private constructor,
         * and the AbstractParser base adds the initialization check and the byte-array, stream and
         * delimited forms.
         */
        public static Parser<GroupOperationRtMix> PARSER =
                new AbstractParser<GroupOperationRtMix>() {
                    public GroupOperationRtMix parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Each call builds a new message; a partial result reaches callers only
                        // through the exception.
                        return new GroupOperationRtMix(input, extensionRegistry);
                    }
                };

        /**
         * Returns the same static PARSER the parseFrom helpers use.
         */
        @Override
        public Parser<GroupOperationRtMix> getParserForType() {
            return PARSER;
        }

        static {
            // Creates the empty default through the no-init constructor and then fills defaults,
            // so getDefaultInstance never exposes null fields.
            defaultInstance = new GroupOperationRtMix(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view of a GroupOperationItem or its Builder; groupId is the one field isInitialized
     * requires.
     */
    public interface GroupOperationItemOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * False means isInitialized fails for this item and for any Mix that contains it.
         */
        boolean hasGroupId();

        String getGroupId();

        /**
         * Returns the UTF-8 bytes and caches them in the shared field.
         */
        ByteString
        getGroupIdBytes();


        /**
         * Tells whether field 2 was sent or set; the getter alone cannot, since it never returns
         * null.
         */
        boolean hasGroupOperation();

        /**
         * Never null: when absent it returns GroupOperationRt's default instance, whose lists are
         * all empty.
         */
        GroupOperationRt getGroupOperation();


        boolean hasObservableId();

        String getObservableId();

        ByteString
        getObservableIdBytes();


        /**
         * Presence bit for field 3; getSupportPicSearch returns 0 when this is false.
         */
        boolean hasSupportPicSearch();

        int getSupportPicSearch();


        /**
         * Presence bit for field 4.
         */
        boolean hasPicSearchDp();

        String getPicSearchDp();

        /**
         * Returns the UTF-8 bytes of field 4 and caches them.
         */
        ByteString
        getPicSearchDpBytes();
    }


    /**
     * One entry of GroupOperationRtMix: required string groupId as field 1, optional nested
     * GroupOperationRt as field 2, optional int32 supportPicSearch as field 3, and optional
     * strings picSearchDp and observableId as fields 4 and 5. Message and builder both use
     * presence bits 0x01 to 0x10 in that field order.
     */
    public static final class GroupOperationItem extends
            GeneratedMessageLite implements
            GroupOperationItemOrBuilder {
        /**
         * Used by the static parseFrom helpers here and by GroupOperationRtMix's parser for each
         * field-1 entry.
         */
        public static Parser<GroupOperationItem> PARSER =
                new AbstractParser<GroupOperationItem>() {
                    @Override
                    public GroupOperationItem parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Builds a new item per call; partial data reaches callers only through
                        // the exception.
                        return new GroupOperationItem(input, extensionRegistry);
                    }
                };

        /**
         * Shared empty item; it has no group id, so its own isInitialized returns false.
         */
        private static final GroupOperationItem defaultInstance;

        static {
            // Runs once at class initialization; initFields replaces the nulls left by the no-init
            // constructor.
            defaultInstance = new GroupOperationItem(true);
            defaultInstance.initFields();
        }

        // Use GroupOperationItem.newBuilder() to construct.
        private GroupOperationItem(GeneratedMessageLite.Builder builder) {
            // Only the superclass sees the builder; Builder.buildPartial fills the fields and bits
            // afterwards.
            super(builder);
        }

        /**
         * Leaves fields null; only the static block calls it, followed immediately by initFields.
         */
        private GroupOperationItem(boolean noInit) {
        }

        /**
         * Same tag loop as the Mix parser, with string fields kept as raw bytes and a repeated
         * field 2 merged into the earlier one. This type holds no list, so the finally block has
         * nothing to freeze.
         */
        private GroupOperationItem(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so fields missing from input keep their empty values.
            initFields();
            // Declared outside the try so the loop condition is the only exit besides an
            // exception.
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default branch is written before the numbered cases, but a switch
                        // selects by value, so known tags still reach their own cases below.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2, the group id as bytes. Setting the bit makes
                        // isInitialized pass even when the id has zero length.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            groupId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            // An already-set message field is merged with the newly read one
                            GroupOperationRt.Builder subBuilder = null;
                            // When field 2 was already read, its contents are captured in a
                            // builder before the new value overwrites groupOperation_.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = groupOperation_.toBuilder();
                            }
                            // 18 = (2 << 3) | 2; the nested message parses with the same extension
                            // registry.
                            groupOperation_ = input.readMessage(GroupOperationRt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Merging appends the newer message's lists after the older ones
                                // and takes its priority if set, so two field-2 chunks act as one
                                // message.
                                subBuilder.mergeFrom(groupOperation_);
                                // buildPartial is used because initialization is judged later by
                                // isInitialized, not during parsing.
                                groupOperation_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // 24 = (3 << 3) | 0, field 3 as a varint; the last occurrence wins.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            supportPicSearch_ = input.readInt32();
                            break;
                        }
                        // 34 = (4 << 3) | 2, field 4 kept as raw bytes.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            picSearchDp_ = input.readBytes();
                            break;
                        }
                        // 42 = (5 << 3) | 2, field 5 kept as raw bytes.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            observableId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the half-filled item out so a builder can merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other IOExceptions so callers only handle InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Library hook run on every path, success or failure.
                makeExtensionsImmutable();
            }
        }

        /**
         * Same shared object on every call; Builder.mergeFrom relies on reference equality with
         * it.
         */
        public static GroupOperationItem getDefaultInstance() {
            return defaultInstance;
        }

        public GroupOperationItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns the static PARSER.
         */
        @Override
        public Parser<GroupOperationItem> getParserForType() {
            return PARSER;
        }

        /**
         * groupOperation_ starts as GroupOperationRt's default instance instead of null, so
         * getGroupOperation never returns null.
         */
        private void initFields() {
            groupId_ = "";
            groupOperation_ = GroupOperationRt.getDefaultInstance();
            supportPicSearch_ = 0;
            picSearchDp_ = "";
            observableId_ = "";
        }

        /**
         * Bits 0x01 to 0x10 mark fields 1 to 5 as present, in field order.
         */
        private int bitField0_;
        public static final int GROUPID_FIELD_NUMBER = 1;
        /**
         * String or ByteString; the getters swap and cache forms as in the Mix message.
         */
        private Object groupId_;

        /**
         * Required-field check used by isInitialized.
         */
        public boolean hasGroupId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8; malformed bytes stay as
         * they are and are decoded again each call.
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    groupId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String once and caches the bytes, which getSerializedSize and writeTo then
         * reuse.
         */
        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                groupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GROUPOPERATION_FIELD_NUMBER = 2;
        /**
         * Never null: the default instance when absent, otherwise the parsed, merged or built
         * value.
         */
        private GroupOperationRt groupOperation_;

        public boolean hasGroupOperation() {
            // Bit 0x02; a default-instance value with this bit set is still written as an empty
            // field 2.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the default instance, not null, when absent.
         */
        public GroupOperationRt getGroupOperation() {
            return groupOperation_;
        }

        public static final int SUPPORTPICSEARCH_FIELD_NUMBER = 3;
        /**
         * 0 when field 3 is absent.
         */
        private int supportPicSearch_;

        public boolean hasSupportPicSearch() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getSupportPicSearch() {
            // Check hasSupportPicSearch to tell a sent 0 from absence.
            return supportPicSearch_;
        }

        public static final int PICSEARCHDP_FIELD_NUMBER = 4;
        /**
         * String or ByteString, handled like groupId_.
         */
        private Object picSearchDp_;

        public boolean hasPicSearchDp() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Same lazy decoding and conditional caching as getGroupId.
         */
        public String getPicSearchDp() {
            Object ref = picSearchDp_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    picSearchDp_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes once and caches the bytes in picSearchDp_.
         */
        public ByteString getPicSearchDpBytes() {
            Object ref = picSearchDp_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                picSearchDp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int OBSERVABLEID_FIELD_NUMBER = 5;
        /**
         * String or ByteString, handled like groupId_.
         */
        private Object observableId_;

        public boolean hasObservableId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Same lazy decoding and conditional caching as getGroupId.
         */
        public String getObservableId() {
            Object ref = observableId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    observableId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes once and caches the bytes in observableId_.
         */
        public ByteString getObservableIdBytes() {
            Object ref = observableId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                observableId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 not computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Fails when groupId was never set, or when a present nested GroupOperationRt fails its
         * own check on one of its list entries. Example: id set and no nested message gives true;
         * id missing gives false whatever else is set.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasGroupId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // An absent nested message is not checked; its default instance has only empty lists
            // and would pass anyway.
            if (hasGroupOperation()) {
                if (!getGroupOperation().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Cached, because the item has no setters and keeps its fields as built.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 5 in order, each only when its presence bit is set.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills memoized sizes here and in the nested message before any length prefix is
            // written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writing the id as bytes caches its UTF-8 form in groupId_.
                output.writeBytes(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The nested message's own memoized size supplies the length prefix.
                output.writeMessage(2, groupOperation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A negative value is written as a ten-byte varint.
                output.writeInt32(3, supportPicSearch_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPicSearchDpBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getObservableIdBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 6-byte id and supportPicSearch 1 with nothing else give (1+1+6) + (1+1) = 10.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag 10 takes one byte, then the length varint and the id bytes.
                size += CodedOutputStream
                        .computeBytesSize(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Adds the tag, the nested length as a varint and the nested message's own
                // memoized size.
                size += CodedOutputStream
                        .computeMessageSize(2, groupOperation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // One tag byte plus the varint; a negative value counts ten varint bytes.
                size += CodedOutputStream
                        .computeInt32Size(3, supportPicSearch_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getPicSearchDpBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getObservableIdBytes());
            }
            // Stored so writeTo and the parent's size pass reuse it.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization substitutes the superclass's serialized form of the message
            // bytes.
            return super.writeReplace();
        }

        public static GroupOperationItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // The parse checks isInitialized afterwards, so bytes without field 1 are rejected
            // with InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static GroupOperationItem parseFrom(ByteString data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GroupOperationItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GroupOperationItem parseFrom(byte[] data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the whole stream as one item.
         */
        public static GroupOperationItem parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GroupOperationItem parseFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GroupOperationItem parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length first; returns null when the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static GroupOperationItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GroupOperationItem parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GroupOperationItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New empty builder with no bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GroupOperationItem prototype) {
            // Copies prototype through mergeFrom, which also merges its nested message rather than
            // replacing it.
            return newBuilder().mergeFrom(prototype);
        }


        public Builder toBuilder() {
            return newBuilder(this);
        }


        /**
         * Mutable form of GroupOperationItem; its bits match the message one to one, so
         * buildPartial copies them unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupOperationItem, Builder>
                implements GroupOperationItemOrBuilder {
            private Builder() {
                // Calls an empty hook; fields start at their declared defaults.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all five fields and bits; the nested message goes back to GroupOperationRt's
             * default instance.
             */
            public Builder clear() {
                super.clear();
                groupId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                groupOperation_ = GroupOperationRt.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                supportPicSearch_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                picSearchDp_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                observableId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Copies the current state into a new builder through a partial build; strings and the
             * nested message are shared, as they are immutable.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }


            public GroupOperationItem getDefaultInstanceForType() {
                return GroupOperationItem.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when neither setGroupId nor setGroupIdBytes was
             * called, or when the nested message fails its check.
             */
            public GroupOperationItem build() {
                GroupOperationItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


            /**
             * Copies every field and bit without checks; values are copied even when their bit is
             * clear and are then ignored when writing.
             */
            public GroupOperationItem buildPartial() {
                GroupOperationItem result = new GroupOperationItem(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Bit positions are identical in builder and message, so each bit carries across
                // unchanged.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.groupId_ = groupId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.groupOperation_ = groupOperation_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.supportPicSearch_ = supportPicSearch_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.picSearchDp_ = picSearchDp_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.observableId_ = observableId_;
                // Replaces the message's word, which its constructor left at 0.
                result.bitField0_ = to_bitField0_;
                return result;
            }


            /**
             * Overwrites each scalar and string that other has; field 2 goes through
             * mergeGroupOperation so nested lists are appended rather than replaced.
             */
            public Builder mergeFrom(GroupOperationItem other) {
                // Merging the shared default item changes nothing, so it returns by reference
                // check.
                if (other == GroupOperationItem.getDefaultInstance()) return this;
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw field to keep other's String or ByteString form undecoded.
                    groupId_ = other.groupId_;

                }
                if (other.hasGroupOperation()) {
                    mergeGroupOperation(other.getGroupOperation());
                }
                if (other.hasSupportPicSearch()) {
                    // setSupportPicSearch also sets bit 0x04, so an explicit 0 is carried over.
                    setSupportPicSearch(other.getSupportPicSearch());
                }
                if (other.hasPicSearchDp()) {
                    bitField0_ |= 0x00000008;
                    picSearchDp_ = other.picSearchDp_;

                }
                if (other.hasObservableId()) {
                    bitField0_ |= 0x00000010;
                    observableId_ = other.observableId_;

                }
                return this;
            }

            /**
             * Same rule as the message's isInitialized, recomputed on each call because the
             * builder can still change.
             */
            public final boolean isInitialized() {
                if (!hasGroupId()) {

                    return false;
                }
                if (hasGroupOperation()) {
                    if (!getGroupOperation().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }


            /**
             * Merges whatever was parsed, including the partial item from a failed parse, and then
             * rethrows the failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GroupOperationItem parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished item attached by the parsing constructor.
                    parsedMessage = (GroupOperationItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits 0x01 to 0x10 for fields 1 to 5, as in the message.
             */
            private int bitField0_;
            /**
             * String or ByteString, swapped by the getters.
             */
            private Object groupId_ = "";

            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Always caches the decoded String, even for malformed UTF-8, so the exact stored
             * bytes are replaced once this runs.
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String once and caches the bytes.
             */
            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; setting the bit is what lets build() succeed.
             */
            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            /**
             * Drops the bit, so build() fails until an id is set again.
             */
            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                groupId_ = GroupOperationItem.getDefaultInstance().getGroupId();

                return this;
            }

            /**
             * Stores the bytes without checking them for valid UTF-8.
             */
            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            /**
             * Starts as the default instance; bit 0x02 says whether it counts as present.
             */
            private GroupOperationRt groupOperation_ = GroupOperationRt.getDefaultInstance();

            public boolean hasGroupOperation() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public GroupOperationRt getGroupOperation() {
                return groupOperation_;
            }

            /**
             * Replaces any nested message outright; mergeGroupOperation combines instead.
             */
            public Builder setGroupOperation(GroupOperationRt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupOperation_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Calls build(), so a nested builder holding an uninitialized list entry throws here.
             */
            public Builder setGroupOperation(
                    GroupOperationRt.Builder builderForValue) {
                groupOperation_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * If a nested message is present and is not the default instance, value is merged into
             * it, appending lists and taking value's priority if set; otherwise value simply
             * replaces it. The bit is set either way.
             */
            public Builder mergeGroupOperation(GroupOperationRt value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        groupOperation_ != GroupOperationRt.getDefaultInstance()) {
                    // newBuilder copies the current message, mergeFrom appends value, and
                    // buildPartial skips the required check.
                    groupOperation_ =
                            GroupOperationRt.newBuilder(groupOperation_).mergeFrom(value).buildPartial();
                } else {
                    groupOperation_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default instance and drops the bit, so field 2 is not written.
             */
            public Builder clearGroupOperation() {
                groupOperation_ = GroupOperationRt.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * 0 when cleared or never set.
             */
            private int supportPicSearch_;

            public boolean hasSupportPicSearch() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getSupportPicSearch() {
                return supportPicSearch_;
            }

            /**
             * Sets bit 0x04 even for 0, so the built item writes field 3.
             */
            public Builder setSupportPicSearch(int value) {
                bitField0_ |= 0x00000004;
                supportPicSearch_ = value;

                return this;
            }

            /**
             * Drops bit 0x04 and zeroes the value.
             */
            public Builder clearSupportPicSearch() {
                bitField0_ = (bitField0_ & ~0x00000004);
                supportPicSearch_ = 0;

                return this;
            }

            /**
             * String or ByteString, like groupId_.
             */
            private Object picSearchDp_ = "";

            public boolean hasPicSearchDp() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Always caches the decoded String.
             */
            public String getPicSearchDp() {
                Object ref = picSearchDp_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    picSearchDp_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes once and caches the bytes.
             */
            public ByteString getPicSearchDpBytes() {
                Object ref = picSearchDp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    picSearchDp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and sets bit 0x08.
             */
            public Builder setPicSearchDp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                picSearchDp_ = value;

                return this;
            }

            /**
             * Drops the bit and restores the default instance's value.
             */
            public Builder clearPicSearchDp() {
                bitField0_ = (bitField0_ & ~0x00000008);
                picSearchDp_ = GroupOperationItem.getDefaultInstance().getPicSearchDp();

                return this;
            }

            /**
             * Stores the bytes unchecked and sets bit 0x08.
             */
            public Builder setPicSearchDpBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                picSearchDp_ = value;

                return this;
            }

            /**
             * String or ByteString, like groupId_.
             */
            private Object observableId_ = "";

            public boolean hasObservableId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Always caches the decoded String.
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

            /**
             * Encodes once and caches the bytes.
             */
            public ByteString getObservableIdBytes() {
                Object ref = observableId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    observableId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and sets bit 0x10.
             */
            public Builder setObservableId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                observableId_ = value;

                return this;
            }

            /**
             * Drops the bit and restores the default instance's value.
             */
            public Builder clearObservableId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                observableId_ = GroupOperationItem.getDefaultInstance().getObservableId();

                return this;
            }

            /**
             * Stores the bytes unchecked and sets bit 0x10.
             */
            public Builder setObservableIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                observableId_ = value;

                return this;
            }
        }
    }
    /**
     * Message with fifteen repeated message lists, fields 1 to 5 and 7 to 16, plus an optional
     * int32 perfAdPriority as field 6. Only the priority has a presence bit, 0x01 in the message;
     * a list counts as present when non-empty. Besides the usual getters it exposes public static
     * helpers that read or assign its fields directly.
     */
    public static final class GroupOperationRt extends
            GeneratedMessageLite implements GroupOperationRtOrBuilder {
        private static final long serialVersionUID = 0L;

        // Delegates to the parsing constructor; the marker only selects this overload.
        public GroupOperationRt(CodedInputStream stream, ExtensionRegistryLite lite, AccessMarker marker)
                throws InvalidProtocolBufferException {
            // Runs the private parsing constructor; the marker is never read, which is why PARSER
            // passes null for it.
            this(stream, lite);
        }

        private static final GroupOperationRt defaultInstance;
        /**
         * Same shared empty message on every call; Builder.mergeFrom compares against it by
         * reference.
         */
        public static GroupOperationRt getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * New empty builder with all lists shared-empty and no bits set.
         */
        public static GroupOperationRt.Builder newBuilder() {
            return GroupOperationRt.Builder.create();
        }

        /**
         * Reads a varint length before the message; returns null when the stream is already at its
         * end.
         */
        public static GroupOperationRt parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        /**
         * The parse checks isInitialized afterwards, so an entry that fails its own check rejects
         * the whole message.
         */
        public static GroupOperationRt parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        // Static accessors for the message's fields.
        public static List getActivityImageGroupOperationListField(GroupOperationRt rt) {
            // Returns the stored field of rt under a raw List type; for a parsed or built message
            // it is unmodifiable or the shared empty list.
            return rt.activityImageGroupOperationList_;
        }

        /**
         * Raw-typed read of field 3's stored list.
         */
        public static List getAdImageGroupOperationListField(GroupOperationRt rt) {
            return rt.adImageGroupOperationList_;
        }

        /**
         * Raw-typed read of field 14's stored list.
         */
        public static List getCarouselWallPaperGroupOperationListField(GroupOperationRt rt) {
            return rt.carouselWallPaperGroupOperationList_;
        }

        /**
         * Raw-typed read of field 13's stored list.
         */
        public static List getDetailInteractiveImageGroupOperationListField(GroupOperationRt rt) {
            return rt.detailInteractiveImageGroupOperationList_;
        }

        /**
         * Raw-typed read of field 12's stored list.
         */
        public static List getDetailSubImageGroupOperationListField(GroupOperationRt rt) {
            return rt.detailSubImageGroupOperationList_;
        }

        /**
         * Raw-typed read of field 11's stored list.
         */
        public static List getDetailVideoImageGroupOperationListField(GroupOperationRt rt) {
            return rt.detailVideoImageGroupOperationList_;
        }

        /**
         * Raw-typed read of field 15's stored list.
         */
        public static List getFloatButtonResourcesField(GroupOperationRt rt) {
            return rt.floatButtonResources_;
        }

        /**
         * Raw-typed read of field 2's stored list.
         */
        public static List getImageGroupOperationListField(GroupOperationRt rt) {
            return rt.imageGroupOperationList_;
        }

        /**
         * Raw-typed read of field 1's stored list.
         */
        public static List getImageSetWrapperListField(GroupOperationRt rt) {
            return rt.imageSetWrapperList_;
        }

        /**
         * Raw-typed read of field 10's stored list.
         */
        public static List getInteractiveImageGroupOperationListField(GroupOperationRt rt) {
            return rt.interactiveImageGroupOperationList_;
        }

        /**
         * Raw-typed read of field 9's stored list.
         */
        public static List getMembershipImageGroupOperationListField(GroupOperationRt rt) {
            return rt.membershipImageGroupOperationList_;
        }

        /**
         * Raw-typed read of field 8's stored list.
         */
        public static List getQueryWordListField(GroupOperationRt rt) {
            return rt.queryWordList_;
        }

        /**
         * Raw-typed read of field 16's stored list.
         */
        public static List getSeriesWallpaperGroupOperationListField(GroupOperationRt rt) {
            return rt.seriesWallpaperGroupOperationList_;
        }

        /**
         * Raw-typed read of field 4's stored list.
         */
        public static List getSubImageGroupOperationListField(GroupOperationRt rt) {
            return rt.subImageGroupOperationList_;
        }

        /**
         * Raw-typed read of field 7's stored list.
         */
        public static List getVideoImageGroupOperationListField(GroupOperationRt rt) {
            return rt.videoImageGroupOperationList_;
        }

        /**
         * Assigns the list to rt directly. Call it before getSerializedSize or isInitialized runs
         * on rt, because both cache their result on first use and nothing here resets those
         * caches.
         */
        public static void setActivityImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.activityImageGroupOperationList_ = list;
        }

        /**
         * Direct assignment of field 3; the same timing rule as the other setters applies.
         */
        public static void setAdImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.adImageGroupOperationList_ = list;
        }

        /**
         * Overwrites all presence bits of rt at once; bit 0x01 decides whether perfAdPriority is
         * written and reported by hasPerfAdPriority.
         */
        public static void setBitField0(GroupOperationRt rt, int value) {
            rt.bitField0_ = value;
        }

        /**
         * Direct assignment of field 14.
         */
        public static void setCarouselWallPaperGroupOperationListField(GroupOperationRt rt, List list) {
            rt.carouselWallPaperGroupOperationList_ = list;
        }

        /**
         * Direct assignment of field 13.
         */
        public static void setDetailInteractiveImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.detailInteractiveImageGroupOperationList_ = list;
        }

        /**
         * Direct assignment of field 12.
         */
        public static void setDetailSubImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.detailSubImageGroupOperationList_ = list;
        }

        /**
         * Direct assignment of field 11.
         */
        public static void setDetailVideoImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.detailVideoImageGroupOperationList_ = list;
        }

        /**
         * Direct assignment of field 15.
         */
        public static void setFloatButtonResourcesField(GroupOperationRt rt, List list) {
            rt.floatButtonResources_ = list;
        }

        /**
         * Direct assignment of field 2.
         */
        public static void setImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.imageGroupOperationList_ = list;
        }

        /**
         * Direct assignment of field 1.
         */
        public static void setImageSetWrapperListField(GroupOperationRt rt, List list) {
            rt.imageSetWrapperList_ = list;
        }

        /**
         * Direct assignment of field 10.
         */
        public static void setInteractiveImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.interactiveImageGroupOperationList_ = list;
        }

        /**
         * Direct assignment of field 9.
         */
        public static void setMembershipImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.membershipImageGroupOperationList_ = list;
        }

        /**
         * Sets only the value; hasPerfAdPriority and writeTo ignore it until setBitField0 turns on
         * 0x01.
         */
        public static void setPerfAdPriorityField(GroupOperationRt rt, int value) {
            rt.perfAdPriority_ = value;
        }

        /**
         * Direct assignment of field 8.
         */
        public static void setQueryWordListField(GroupOperationRt rt, List list) {
            rt.queryWordList_ = list;
        }

        /**
         * Direct assignment of field 16.
         */
        public static void setSeriesWallpaperGroupOperationListField(GroupOperationRt rt, List list) {
            rt.seriesWallpaperGroupOperationList_ = list;
        }

        /**
         * Direct assignment of field 4.
         */
        public static void setSubImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.subImageGroupOperationList_ = list;
        }

        /**
         * Direct assignment of field 7.
         */
        public static void setVideoImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.videoImageGroupOperationList_ = list;
        }

        /**
         * Only bit 0x01 is used, for perfAdPriority; lists carry no presence bit.
         */
        private int bitField0_;
        // repeated floatButtonResources = 15
        public static final int FLOATBUTTONRESOURCES_FIELD_NUMBER = 15;
        /**
         * Field 15, read from tag 122 = (15 << 3) | 2.
         */
        private List<PbDetailAllCard.ResourceContent> floatButtonResources_;
        /**
         * Returns the stored list itself, unmodifiable once parsed or built.
         */
        @Override
        public List<PbDetailAllCard.ResourceContent> getFloatButtonResourcesList() {
            return floatButtonResources_;
        }
        /**
         * Same list typed as the read interface of its entries; no copy is made.
         */
        public List<? extends PbDetailAllCard.ResourceContentOrBuilder>
        getFloatButtonResourcesOrBuilderList() {
            return floatButtonResources_;
        }
        /**
         * 0 when no field-15 entries were read or added.
         */
        @Override
        public int getFloatButtonResourcesCount() {
            return floatButtonResources_.size();
        }
        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count-1.
         */
        @Override
        public PbDetailAllCard.ResourceContent getFloatButtonResources(int index) {
            return floatButtonResources_.get(index);
        }
        public PbDetailAllCard.ResourceContentOrBuilder getFloatButtonResourcesOrBuilder(
                int index) {
            return floatButtonResources_.get(index);
        }

        // repeated activityImageGroupOperationList = 5
        public static final int ACTIVITYIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 5;
        /**
         * Field 5, read from tag 42 = (5 << 3) | 2.
         */
        private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_;
        @Override
        public List<PbActivityImageGroupOperation.ActivityImageGroupOperation> getActivityImageGroupOperationListList() {
            // Stored list, not a copy.
            return activityImageGroupOperationList_;
        }
        public List<? extends PbActivityImageGroupOperation.ActivityImageGroupOperationOrBuilder>
        getActivityImageGroupOperationListOrBuilderList() {
            return activityImageGroupOperationList_;
        }
        @Override
        public int getActivityImageGroupOperationListCount() {
            // Used by isInitialized to walk the entries.
            return activityImageGroupOperationList_.size();
        }
        @Override
        public PbActivityImageGroupOperation.ActivityImageGroupOperation getActivityImageGroupOperationList(int index) {
            return activityImageGroupOperationList_.get(index);
        }
        public PbActivityImageGroupOperation.ActivityImageGroupOperationOrBuilder getActivityImageGroupOperationListOrBuilder(
                int index) {
            return activityImageGroupOperationList_.get(index);
        }

        // repeated adImageGroupOperationList = 3
        public static final int ADIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 3;
        /**
         * Field 3, read from tag 26.
         */
        private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;
        @Override
        public List<PbAdImageGroupOperation.AdImageGroupOperation> getAdImageGroupOperationListList() {
            // Stored list, not a copy.
            return adImageGroupOperationList_;
        }
        public List<? extends PbAdImageGroupOperation.AdImageGroupOperationOrBuilder>
        getAdImageGroupOperationListOrBuilderList() {
            return adImageGroupOperationList_;
        }
        @Override
        public int getAdImageGroupOperationListCount() {
            return adImageGroupOperationList_.size();
        }
        @Override
        public PbAdImageGroupOperation.AdImageGroupOperation getAdImageGroupOperationList(int index) {
            return adImageGroupOperationList_.get(index);
        }
        public PbAdImageGroupOperation.AdImageGroupOperationOrBuilder getAdImageGroupOperationListOrBuilder(
                int index) {
            return adImageGroupOperationList_.get(index);
        }

        // repeated carouselWallPaperGroupOperationList = 14
        public static final int CAROUSELWALLPAPERGROUPOPERATIONLIST_FIELD_NUMBER = 14;
        /**
         * Field 14, read from tag 114 = (14 << 3) | 2.
         */
        private List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList_;
        @Override
        public List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> getCarouselWallPaperGroupOperationListList() {
            return carouselWallPaperGroupOperationList_;
        }
        public List<? extends PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperationOrBuilder>
        getCarouselWallPaperGroupOperationListOrBuilderList() {
            return carouselWallPaperGroupOperationList_;
        }
        @Override
        public int getCarouselWallPaperGroupOperationListCount() {
            // Used by isInitialized to walk the entries.
            return carouselWallPaperGroupOperationList_.size();
        }
        @Override
        public PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation getCarouselWallPaperGroupOperationList(int index) {
            return carouselWallPaperGroupOperationList_.get(index);
        }
        public PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperationOrBuilder getCarouselWallPaperGroupOperationListOrBuilder(
                int index) {
            return carouselWallPaperGroupOperationList_.get(index);
        }

        // repeated detailInteractiveImageGroupOperationList = 13
        public static final int DETAILINTERACTIVEIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 13;
        /**
         * Same element type as interactiveImageGroupOperationList_ at field 10, but a separate
         * field 13 on the wire, read from tag 106.
         */
        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList_;
        @Override
        public List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getDetailInteractiveImageGroupOperationListList() {
            return detailInteractiveImageGroupOperationList_;
        }
        public List<? extends PbInteractiveImageGroupOperation.InteractiveImageGroupOperationOrBuilder>
        getDetailInteractiveImageGroupOperationListOrBuilderList() {
            return detailInteractiveImageGroupOperationList_;
        }
        @Override
        public int getDetailInteractiveImageGroupOperationListCount() {
            return detailInteractiveImageGroupOperationList_.size();
        }
        @Override
        public PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getDetailInteractiveImageGroupOperationList(int index) {
            return detailInteractiveImageGroupOperationList_.get(index);
        }
        public PbInteractiveImageGroupOperation.InteractiveImageGroupOperationOrBuilder getDetailInteractiveImageGroupOperationListOrBuilder(
                int index) {
            return detailInteractiveImageGroupOperationList_.get(index);
        }

        // repeated detailSubImageGroupOperationList = 12
        public static final int DETAILSUBIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 12;
        /**
         * Same element type as subImageGroupOperationList_ at field 4, but a separate field 12,
         * read from tag 98.
         */
        private List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList_;
        @Override
        public List<PbSubImageGroupOperation.SubImageGroupOperation> getDetailSubImageGroupOperationListList() {
            return detailSubImageGroupOperationList_;
        }
        public List<? extends PbSubImageGroupOperation.SubImageGroupOperationOrBuilder>
        getDetailSubImageGroupOperationListOrBuilderList() {
            return detailSubImageGroupOperationList_;
        }
        @Override
        public int getDetailSubImageGroupOperationListCount() {
            return detailSubImageGroupOperationList_.size();
        }
        @Override
        public PbSubImageGroupOperation.SubImageGroupOperation getDetailSubImageGroupOperationList(int index) {
            return detailSubImageGroupOperationList_.get(index);
        }
        public PbSubImageGroupOperation.SubImageGroupOperationOrBuilder getDetailSubImageGroupOperationListOrBuilder(
                int index) {
            return detailSubImageGroupOperationList_.get(index);
        }

        // repeated detailVideoImageGroupOperationList = 11
        public static final int DETAILVIDEOIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 11;
        /**
         * Same element type as videoImageGroupOperationList_ at field 7, but a separate field 11,
         * read from tag 90.
         */
        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList_;
        @Override
        public List<PbVideoImageGroupOperation.VideoImageGroupOperation> getDetailVideoImageGroupOperationListList() {
            return detailVideoImageGroupOperationList_;
        }
        public List<? extends PbVideoImageGroupOperation.VideoImageGroupOperationOrBuilder>
        getDetailVideoImageGroupOperationListOrBuilderList() {
            return detailVideoImageGroupOperationList_;
        }
        @Override
        public int getDetailVideoImageGroupOperationListCount() {
            return detailVideoImageGroupOperationList_.size();
        }
        @Override
        public PbVideoImageGroupOperation.VideoImageGroupOperation getDetailVideoImageGroupOperationList(int index) {
            return detailVideoImageGroupOperationList_.get(index);
        }
        public PbVideoImageGroupOperation.VideoImageGroupOperationOrBuilder getDetailVideoImageGroupOperationListOrBuilder(
                int index) {
            return detailVideoImageGroupOperationList_.get(index);
        }

        // repeated imageGroupOperationList = 2
        public static final int IMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 2;
        /**
         * Field 2, read from tag 18.
         */
        private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;
        @Override
        public List<PbImageGroupOperation.ImageGroupOperation> getImageGroupOperationListList() {
            return imageGroupOperationList_;
        }
        public List<? extends PbImageGroupOperation.ImageGroupOperationOrBuilder>
        getImageGroupOperationListOrBuilderList() {
            return imageGroupOperationList_;
        }
        @Override
        public int getImageGroupOperationListCount() {
            return imageGroupOperationList_.size();
        }
        @Override
        public PbImageGroupOperation.ImageGroupOperation getImageGroupOperationList(int index) {
            return imageGroupOperationList_.get(index);
        }
        public PbImageGroupOperation.ImageGroupOperationOrBuilder getImageGroupOperationListOrBuilder(
                int index) {
            return imageGroupOperationList_.get(index);
        }

        // repeated imageSetWrapperList = 1
        public static final int IMAGESETWRAPPERLIST_FIELD_NUMBER = 1;
        /**
         * Field 1, read from tag 10; written first by writeTo.
         */
        private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;
        @Override
        public List<PbImageSetWrapper.ImageSetWrapper> getImageSetWrapperListList() {
            return imageSetWrapperList_;
        }
        public List<? extends PbImageSetWrapper.ImageSetWrapperOrBuilder>
        getImageSetWrapperListOrBuilderList() {
            return imageSetWrapperList_;
        }
        @Override
        public int getImageSetWrapperListCount() {
            return imageSetWrapperList_.size();
        }
        @Override
        public PbImageSetWrapper.ImageSetWrapper getImageSetWrapperList(int index) {
            return imageSetWrapperList_.get(index);
        }
        public PbImageSetWrapper.ImageSetWrapperOrBuilder getImageSetWrapperListOrBuilder(
                int index) {
            return imageSetWrapperList_.get(index);
        }

        // repeated interactiveImageGroupOperationList = 10
        public static final int INTERACTIVEIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 10;
        /**
         * Field 10, read from tag 82.
         */
        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList_;
        @Override
        public List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getInteractiveImageGroupOperationListList() {
            return interactiveImageGroupOperationList_;
        }
        public List<? extends PbInteractiveImageGroupOperation.InteractiveImageGroupOperationOrBuilder>
        getInteractiveImageGroupOperationListOrBuilderList() {
            return interactiveImageGroupOperationList_;
        }
        @Override
        public int getInteractiveImageGroupOperationListCount() {
            return interactiveImageGroupOperationList_.size();
        }
        @Override
        public PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getInteractiveImageGroupOperationList(int index) {
            return interactiveImageGroupOperationList_.get(index);
        }
        public PbInteractiveImageGroupOperation.InteractiveImageGroupOperationOrBuilder getInteractiveImageGroupOperationListOrBuilder(
                int index) {
            return interactiveImageGroupOperationList_.get(index);
        }

        // repeated membershipImageGroupOperationList = 9
        public static final int MEMBERSHIPIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 9;
        /**
         * Field 9, read from tag 74.
         */
        private List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList_;
        @Override
        public List<PbMemberImageGroupOperation.MembershipImageGroupOperation> getMembershipImageGroupOperationListList() {
            return membershipImageGroupOperationList_;
        }
        public List<? extends PbMemberImageGroupOperation.MembershipImageGroupOperationOrBuilder>
        getMembershipImageGroupOperationListOrBuilderList() {
            return membershipImageGroupOperationList_;
        }
        @Override
        public int getMembershipImageGroupOperationListCount() {
            return membershipImageGroupOperationList_.size();
        }
        @Override
        public PbMemberImageGroupOperation.MembershipImageGroupOperation getMembershipImageGroupOperationList(int index) {
            return membershipImageGroupOperationList_.get(index);
        }
        public PbMemberImageGroupOperation.MembershipImageGroupOperationOrBuilder getMembershipImageGroupOperationListOrBuilder(
                int index) {
            return membershipImageGroupOperationList_.get(index);
        }

        // perfAdPriority = 6
        public static final int PERFADPRIORITY_FIELD_NUMBER = 6;
        /**
         * Field 6 as a varint, read from tag 48 = (6 << 3) | 0; 0 when absent.
         */
        private int perfAdPriority_;
        @Override
        public int getPerfAdPriority() {
            return perfAdPriority_;
        }

        // repeated queryWordList = 8
        public static final int QUERYWORDLIST_FIELD_NUMBER = 8;
        /**
         * Field 8, read from tag 66.
         */
        private List<PbQueryWordWrapper.QueryWordWrapper> queryWordList_;
        @Override
        public List<PbQueryWordWrapper.QueryWordWrapper> getQueryWordListList() {
            return queryWordList_;
        }
        public List<? extends PbQueryWordWrapper.QueryWordWrapperOrBuilder>
        getQueryWordListOrBuilderList() {
            return queryWordList_;
        }
        @Override
        public int getQueryWordListCount() {
            return queryWordList_.size();
        }
        @Override
        public PbQueryWordWrapper.QueryWordWrapper getQueryWordList(int index) {
            return queryWordList_.get(index);
        }
        public PbQueryWordWrapper.QueryWordWrapperOrBuilder getQueryWordListOrBuilder(
                int index) {
            return queryWordList_.get(index);
        }

        // repeated seriesWallpaperGroupOperationList = 16
        public static final int SERIESWALLPAPERGROUPOPERATIONLIST_FIELD_NUMBER = 16;
        /**
         * Field 16, read from tag 130; its tag needs two varint bytes on the wire.
         */
        private List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList_;

        // repeated subImageGroupOperationList = 4
        public static final int SUBIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 4;
        /**
         * Field 4, read from tag 34.
         */
        private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;

        // repeated videoImageGroupOperationList = 7
        public static final int VIDEOIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 7;
        /**
         * Field 7, read from tag 58.
         */
        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList_;

        /**
         * Every list starts as the shared immutable empty list, so an absent list reads as size 0
         * rather than null.
         */
        private void initFields() {
            imageSetWrapperList_ = java.util.Collections.emptyList();
            imageGroupOperationList_ = java.util.Collections.emptyList();
            adImageGroupOperationList_ = java.util.Collections.emptyList();
            subImageGroupOperationList_ = java.util.Collections.emptyList();
            activityImageGroupOperationList_ = java.util.Collections.emptyList();
            perfAdPriority_ = 0;
            videoImageGroupOperationList_ = java.util.Collections.emptyList();
            queryWordList_ = java.util.Collections.emptyList();
            membershipImageGroupOperationList_ = java.util.Collections.emptyList();
            interactiveImageGroupOperationList_ = java.util.Collections.emptyList();
            detailVideoImageGroupOperationList_ = java.util.Collections.emptyList();
            detailSubImageGroupOperationList_ = java.util.Collections.emptyList();
            detailInteractiveImageGroupOperationList_ = java.util.Collections.emptyList();
            carouselWallPaperGroupOperationList_ = java.util.Collections.emptyList();
            floatButtonResources_ = java.util.Collections.emptyList();
            seriesWallpaperGroupOperationList_ = java.util.Collections.emptyList();
        }
        /**
         * -1 not computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Passes null as the marker; the three-argument constructor forwards to the private
         * parsing constructor.
         */
        public static Parser<GroupOperationRt> PARSER =
                new AbstractParser<GroupOperationRt>() {
                    @Override
                    public GroupOperationRt parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GroupOperationRt(input, extensionRegistry, null);
                    }
                };

        @Override
        public Parser<GroupOperationRt> getParserForType() {
            // Returns the static PARSER.
            return PARSER;
        }

        /**
         * -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Runs once at class initialization; initFields replaces the nulls left by the no-init
            // constructor.
            defaultInstance = new GroupOperationRt(true);
            defaultInstance.initFields();
        }

        /**
         * Leaves every list null; only the static block uses it, followed by initFields.
         */
        private GroupOperationRt(boolean noInit) {
        }

        public static GroupOperationRt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Reads until a 0 tag and then checks isInitialized across every list.
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Sizes lists in field-number order with the priority, field 6, between lists 5 and 7.
         * Fields 1 to 15 have one-byte tags; field 16's tag needs two. Example: one 20-byte
         * field-16 entry adds 2+1+20 = 23.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            // Each entry counts its tag byte, its length varint and its own memoized size.
            for (int i = 0; i < imageSetWrapperList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, imageSetWrapperList_.get(i));
            }
            for (int i = 0; i < imageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, imageGroupOperationList_.get(i));
            }
            for (int i = 0; i < adImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, adImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < subImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, subImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < activityImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, activityImageGroupOperationList_.get(i));
            }
            // One tag byte plus the varint; a negative priority counts ten varint bytes, 11 in
            // all.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(6, perfAdPriority_);
            }
            for (int i = 0; i < videoImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, videoImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < queryWordList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(8, queryWordList_.get(i));
            }
            for (int i = 0; i < membershipImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(9, membershipImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < interactiveImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(10, interactiveImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailVideoImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(11, detailVideoImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailSubImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(12, detailSubImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailInteractiveImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(13, detailInteractiveImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < carouselWallPaperGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(14, carouselWallPaperGroupOperationList_.get(i));
            }
            for (int i = 0; i < floatButtonResources_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(15, floatButtonResources_.get(i));
            }
            // The tag for field 16 exceeds 127, so computeMessageSize counts two tag bytes here.
            for (int i = 0; i < seriesWallpaperGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(16, seriesWallpaperGroupOperationList_.get(i));
            }
            // Stored so writeTo and the parent item's size pass reuse it.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation getSeriesWallpaperGroupOperationList(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
            return seriesWallpaperGroupOperationList_.get(index);
        }

        @Override
        public int getSeriesWallpaperGroupOperationListCount() {
            // 0 when no field-16 entries exist.
            return seriesWallpaperGroupOperationList_.size();
        }

        @Override
        public List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> getSeriesWallpaperGroupOperationListList() {
            // Stored list, not a copy.
            return seriesWallpaperGroupOperationList_;
        }

        public PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperationOrBuilder getSeriesWallpaperGroupOperationListOrBuilder(
                int index) {
            return seriesWallpaperGroupOperationList_.get(index);
        }

        public List<? extends PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperationOrBuilder>
        getSeriesWallpaperGroupOperationListOrBuilderList() {
            return seriesWallpaperGroupOperationList_;
        }

        @Override
        public PbSubImageGroupOperation.SubImageGroupOperation getSubImageGroupOperationList(int index) {
            // Reads the field-4 list, not the field-12 list with the same element type.
            return subImageGroupOperationList_.get(index);
        }

        @Override
        public int getSubImageGroupOperationListCount() {
            return subImageGroupOperationList_.size();
        }

        @Override
        public List<PbSubImageGroupOperation.SubImageGroupOperation> getSubImageGroupOperationListList() {
            // Stored list, not a copy.
            return subImageGroupOperationList_;
        }

        public PbSubImageGroupOperation.SubImageGroupOperationOrBuilder getSubImageGroupOperationListOrBuilder(
                int index) {
            return subImageGroupOperationList_.get(index);
        }

        public List<? extends PbSubImageGroupOperation.SubImageGroupOperationOrBuilder>
        getSubImageGroupOperationListOrBuilderList() {
            return subImageGroupOperationList_;
        }

        @Override
        public PbVideoImageGroupOperation.VideoImageGroupOperation getVideoImageGroupOperationList(int index) {
            // Reads the field-7 list, not the field-11 list with the same element type.
            return videoImageGroupOperationList_.get(index);
        }

        @Override
        public int getVideoImageGroupOperationListCount() {
            return videoImageGroupOperationList_.size();
        }

        @Override
        public List<PbVideoImageGroupOperation.VideoImageGroupOperation> getVideoImageGroupOperationListList() {
            // Stored list, not a copy.
            return videoImageGroupOperationList_;
        }

        public PbVideoImageGroupOperation.VideoImageGroupOperationOrBuilder getVideoImageGroupOperationListOrBuilder(
                int index) {
            return videoImageGroupOperationList_.get(index);
        }

        public List<? extends PbVideoImageGroupOperation.VideoImageGroupOperationOrBuilder>
        getVideoImageGroupOperationListOrBuilderList() {
            return videoImageGroupOperationList_;
        }

        @Override
        public boolean hasPerfAdPriority() {
            // Message bit 0x01; the builder tracks the same field at 0x20.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Walks every list in field order and stops at the first entry whose own isInitialized is
         * false; the priority is never required, so an Rt with all lists empty passes.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Every call after the first answers from the cache.
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getImageSetWrapperListCount(); i++) {
                if (!getImageSetWrapperList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getImageGroupOperationListCount(); i++) {
                if (!getImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getAdImageGroupOperationListCount(); i++) {
                if (!getAdImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSubImageGroupOperationListCount(); i++) {
                if (!getSubImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getActivityImageGroupOperationListCount(); i++) {
                if (!getActivityImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getVideoImageGroupOperationListCount(); i++) {
                if (!getVideoImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getQueryWordListCount(); i++) {
                if (!getQueryWordList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getMembershipImageGroupOperationListCount(); i++) {
                if (!getMembershipImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getInteractiveImageGroupOperationListCount(); i++) {
                if (!getInteractiveImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDetailVideoImageGroupOperationListCount(); i++) {
                if (!getDetailVideoImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDetailSubImageGroupOperationListCount(); i++) {
                if (!getDetailSubImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDetailInteractiveImageGroupOperationListCount(); i++) {
                if (!getDetailInteractiveImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getCarouselWallPaperGroupOperationListCount(); i++) {
                if (!getCarouselWallPaperGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getFloatButtonResourcesCount(); i++) {
                if (!getFloatButtonResources(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSeriesWallpaperGroupOperationListCount(); i++) {
                if (!getSeriesWallpaperGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Reached only when no entry in any list failed.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Java serialization substitutes the superclass's serialized form of the message
            // bytes.
            return super.writeReplace();
        }

        /**
         * Uses the same field order and conditions as getSerializedSize, so the bytes written
         * match the size computed.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoized sizes through the whole tree before any length prefix is written.
            getSerializedSize();
            for (int i = 0; i < imageSetWrapperList_.size(); i++) {
                output.writeMessage(1, imageSetWrapperList_.get(i));
            }
            for (int i = 0; i < imageGroupOperationList_.size(); i++) {
                output.writeMessage(2, imageGroupOperationList_.get(i));
            }
            for (int i = 0; i < adImageGroupOperationList_.size(); i++) {
                output.writeMessage(3, adImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < subImageGroupOperationList_.size(); i++) {
                output.writeMessage(4, subImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < activityImageGroupOperationList_.size(); i++) {
                output.writeMessage(5, activityImageGroupOperationList_.get(i));
            }
            // Written only when bit 0x01 is set, even if the value is non-zero.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(6, perfAdPriority_);
            }
            for (int i = 0; i < videoImageGroupOperationList_.size(); i++) {
                output.writeMessage(7, videoImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < queryWordList_.size(); i++) {
                output.writeMessage(8, queryWordList_.get(i));
            }
            for (int i = 0; i < membershipImageGroupOperationList_.size(); i++) {
                output.writeMessage(9, membershipImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < interactiveImageGroupOperationList_.size(); i++) {
                output.writeMessage(10, interactiveImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailVideoImageGroupOperationList_.size(); i++) {
                output.writeMessage(11, detailVideoImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailSubImageGroupOperationList_.size(); i++) {
                output.writeMessage(12, detailSubImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailInteractiveImageGroupOperationList_.size(); i++) {
                output.writeMessage(13, detailInteractiveImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < carouselWallPaperGroupOperationList_.size(); i++) {
                output.writeMessage(14, carouselWallPaperGroupOperationList_.get(i));
            }
            for (int i = 0; i < floatButtonResources_.size(); i++) {
                output.writeMessage(15, floatButtonResources_.get(i));
            }
            // Field 16 entries go last, each with a two-byte tag.
            for (int i = 0; i < seriesWallpaperGroupOperationList_.size(); i++) {
                output.writeMessage(16, seriesWallpaperGroupOperationList_.get(i));
            }
        }

        // The marker argument only tells this overload apart from the private one.
        public GroupOperationRt(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            // Forwards to the private builder constructor; the marker is never read.
            this(builder);
        }

        public static GroupOperationRt.Builder newBuilder(GroupOperationRt prototype) {
            // Copies prototype through mergeFrom; its lists are shared until the builder first
            // edits them.
            return newBuilder().mergeFrom(prototype);
        }

        public static GroupOperationRt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Delimited read with nested entries parsed through the given registry.
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GroupOperationRt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public GroupOperationRt getDefaultInstanceForType() {
            // Same shared empty message as getDefaultInstance.
            return defaultInstance;
        }

        @Override
        public GroupOperationRt.Builder newBuilderForType() {
            // New empty builder.
            return newBuilder();
        }

        @Override
        public GroupOperationRt.Builder toBuilder() {
            // Builder seeded with this message; its lists are copied before any edit, so this
            // message is unaffected.
            return newBuilder(this);
        }

        private GroupOperationRt(GeneratedMessageLite.Builder builder) {
            // Only the superclass sees the builder; Builder.buildPartial fills the fields through
            // the static setters afterwards.
            super(builder);
        }

        public static GroupOperationRt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // The array must hold exactly one message.
            return PARSER.parseFrom(data);
        }

        public static GroupOperationRt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GroupOperationRt parseFrom(InputStream input) throws IOException {
            // Reads the whole stream as one message.
            return PARSER.parseFrom(input);
        }

        public static GroupOperationRt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GroupOperationRt parseFrom(CodedInputStream input) throws IOException {
            // Reads from the current position until a 0 tag.
            return PARSER.parseFrom(input);
        }

        /**
         * Reads all sixteen fields. Each list gets a mutable_bitField0_ bit equal to 1 << (field -
         * 1), matching the builder's bit; 0x20 goes unused here because field 6 is a scalar
         * recorded in bitField0_ 0x01.
         */
        private GroupOperationRt(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults first, so lists missing from input stay the shared empty list.
            initFields();
            // Records which lists this parse replaced with a new ArrayList, for the finally block.
            int mutable_bitField0_ = 0;

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default branch is written before the numbered cases, but a switch
                        // selects by value, so known tags still reach their own cases below.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2, one field-1 entry per occurrence.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                // The first entry replaces the immutable empty list; later ones
                                // append to the same ArrayList.
                                imageSetWrapperList_ = new ArrayList<PbImageSetWrapper.ImageSetWrapper>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            imageSetWrapperList_.add(input.readMessage(PbImageSetWrapper.ImageSetWrapper.PARSER, extensionRegistry));
                            break;
                        }
                        // 18 = (2 << 3) | 2, field 2 with bit 0x02.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                imageGroupOperationList_ = new ArrayList<PbImageGroupOperation.ImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            imageGroupOperationList_.add(input.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 26 = (3 << 3) | 2, field 3 with bit 0x04.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                adImageGroupOperationList_ = new ArrayList<PbAdImageGroupOperation.AdImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            adImageGroupOperationList_.add(input.readMessage(PbAdImageGroupOperation.AdImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 34 = (4 << 3) | 2, field 4 with bit 0x08.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                subImageGroupOperationList_ = new ArrayList<PbSubImageGroupOperation.SubImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            subImageGroupOperationList_.add(input.readMessage(PbSubImageGroupOperation.SubImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 42 = (5 << 3) | 2, field 5 with bit 0x10.
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                activityImageGroupOperationList_ = new ArrayList<PbActivityImageGroupOperation.ActivityImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            activityImageGroupOperationList_.add(input.readMessage(PbActivityImageGroupOperation.ActivityImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 48 = (6 << 3) | 0, a varint; the last occurrence wins and the bit marks
                        // presence even for 0.
                        case 48: {
                            bitField0_ |= 0x00000001;
                            perfAdPriority_ = input.readInt32();
                            break;
                        }
                        // 58 = (7 << 3) | 2, field 7 with bit 0x40 = 1 << 6.
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                videoImageGroupOperationList_ = new ArrayList<PbVideoImageGroupOperation.VideoImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            videoImageGroupOperationList_.add(input.readMessage(PbVideoImageGroupOperation.VideoImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 66 = (8 << 3) | 2, field 8 with bit 0x80.
                        case 66: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                queryWordList_ = new ArrayList<PbQueryWordWrapper.QueryWordWrapper>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            queryWordList_.add(input.readMessage(PbQueryWordWrapper.QueryWordWrapper.PARSER, extensionRegistry));
                            break;
                        }
                        // 74 = (9 << 3) | 2, field 9 with bit 0x100.
                        case 74: {
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                membershipImageGroupOperationList_ = new ArrayList<PbMemberImageGroupOperation.MembershipImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            membershipImageGroupOperationList_.add(input.readMessage(PbMemberImageGroupOperation.MembershipImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 82 = (10 << 3) | 2, field 10 with bit 0x200.
                        case 82: {
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                interactiveImageGroupOperationList_ = new ArrayList<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            interactiveImageGroupOperationList_.add(input.readMessage(PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 90 = (11 << 3) | 2, field 11 with bit 0x400.
                        case 90: {
                            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                detailVideoImageGroupOperationList_ = new ArrayList<PbVideoImageGroupOperation.VideoImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            detailVideoImageGroupOperationList_.add(input.readMessage(PbVideoImageGroupOperation.VideoImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 98 = (12 << 3) | 2, field 12 with bit 0x800.
                        case 98: {
                            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                                detailSubImageGroupOperationList_ = new ArrayList<PbSubImageGroupOperation.SubImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            detailSubImageGroupOperationList_.add(input.readMessage(PbSubImageGroupOperation.SubImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 106 = (13 << 3) | 2, field 13 with bit 0x1000.
                        case 106: {
                            if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                                detailInteractiveImageGroupOperationList_ = new ArrayList<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation>();
                                mutable_bitField0_ |= 0x00001000;
                            }
                            detailInteractiveImageGroupOperationList_.add(input.readMessage(PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 114 = (14 << 3) | 2, field 14 with bit 0x2000.
                        case 114: {
                            if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                                carouselWallPaperGroupOperationList_ = new ArrayList<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation>();
                                mutable_bitField0_ |= 0x00002000;
                            }
                            carouselWallPaperGroupOperationList_.add(input.readMessage(PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // 122 = (15 << 3) | 2, field 15 with bit 0x4000.
                        case 122: {
                            if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                                floatButtonResources_ = new ArrayList<PbDetailAllCard.ResourceContent>();
                                mutable_bitField0_ |= 0x00004000;
                            }
                            floatButtonResources_.add(input.readMessage(PbDetailAllCard.ResourceContent.PARSER, extensionRegistry));
                            break;
                        }
                        // 130 = (16 << 3) | 2, field 16 with bit 0x8000; readTag returns it as one
                        // int although it took two bytes on the wire.
                        case 130: {
                            if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                                seriesWallpaperGroupOperationList_ = new ArrayList<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation>();
                                mutable_bitField0_ |= 0x00008000;
                            }
                            seriesWallpaperGroupOperationList_.add(input.readMessage(PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the half-filled message so a builder can merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other IOExceptions as InvalidProtocolBufferException with the partial
                // message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure; it freezes only lists this parse created, while
                // untouched ones are still the shared empty list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    imageSetWrapperList_ = java.util.Collections.unmodifiableList(imageSetWrapperList_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    imageGroupOperationList_ = java.util.Collections.unmodifiableList(imageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    adImageGroupOperationList_ = java.util.Collections.unmodifiableList(adImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    subImageGroupOperationList_ = java.util.Collections.unmodifiableList(subImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    activityImageGroupOperationList_ = java.util.Collections.unmodifiableList(activityImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    videoImageGroupOperationList_ = java.util.Collections.unmodifiableList(videoImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    queryWordList_ = java.util.Collections.unmodifiableList(queryWordList_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    membershipImageGroupOperationList_ = java.util.Collections.unmodifiableList(membershipImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    interactiveImageGroupOperationList_ = java.util.Collections.unmodifiableList(interactiveImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    detailVideoImageGroupOperationList_ = java.util.Collections.unmodifiableList(detailVideoImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                    detailSubImageGroupOperationList_ = java.util.Collections.unmodifiableList(detailSubImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                    detailInteractiveImageGroupOperationList_ = java.util.Collections.unmodifiableList(detailInteractiveImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                    carouselWallPaperGroupOperationList_ = java.util.Collections.unmodifiableList(carouselWallPaperGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                    floatButtonResources_ = java.util.Collections.unmodifiableList(floatButtonResources_);
                }
                if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                    seriesWallpaperGroupOperationList_ = java.util.Collections.unmodifiableList(seriesWallpaperGroupOperationList_);
                }
                // Library hook run last on every path.
                makeExtensionsImmutable();
            }
        }

        /**
         * Protobuf type {@code GroupOperationRt}
         *
         * <pre>
         * 组运营对象rt
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GroupOperationRt, GroupOperationRt.Builder>
                implements
                GroupOperationRtOrBuilder {
            /**
             * New builders start with every list shared-empty, priority 0 and no bits set.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Public route to the private create(); equivalent to GroupOperationRt.newBuilder().
             */
            public static GroupOperationRt.Builder createBuilder() {
                return create();
            }

            private static GroupOperationRt.Builder create() {
                return new GroupOperationRt.Builder();
            }

            /**
             * Builder bits: 0x01 to 0x10 own lists 1 to 5, 0x20 marks the priority present, and
             * 0x40 to 0x8000 own lists 7 to 16, each 1 << (field - 1). A set list bit means the
             * builder's ArrayList is private and may be edited in place.
             */
            private int bitField0_;
            /**
             * Value of field 6; presence is bit 0x20, not 0x01 as in the message.
             */
            private int perfAdPriority_;

            // repeated .ImageSetWrapper image_set_wrapper_list = 1;
            private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 1: while 0x01 is clear the list may be shared with a
             * built message or be the immutable empty list, so it is copied into a new ArrayList
             * first.
             */
            private void ensureImageSetWrapperListIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    imageSetWrapperList_ = new ArrayList<PbImageSetWrapper.ImageSetWrapper>(imageSetWrapperList_);
                    bitField0_ |= 0x00000001;
                }
            }

            // repeated .ImageGroupOperation image_group_operation_list = 2;
            private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 2, bit 0x02.
             */
            private void ensureImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    imageGroupOperationList_ = new ArrayList<PbImageGroupOperation.ImageGroupOperation>(imageGroupOperationList_);
                    bitField0_ |= 0x00000002;
                }
            }

            // repeated .AdImageGroupOperation ad_image_group_operation_list = 3;
            private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 3, bit 0x04.
             */
            private void ensureAdImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    adImageGroupOperationList_ = new ArrayList<PbAdImageGroupOperation.AdImageGroupOperation>(adImageGroupOperationList_);
                    bitField0_ |= 0x00000004;
                }
            }

            // repeated .SubImageGroupOperation sub_image_group_operation_list = 4;
            private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 4, bit 0x08.
             */
            private void ensureSubImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    subImageGroupOperationList_ = new ArrayList<PbSubImageGroupOperation.SubImageGroupOperation>(subImageGroupOperationList_);
                    bitField0_ |= 0x00000008;
                }
            }

            // repeated .ActivityImageGroupOperation activity_image_group_operation_list = 5;
            private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 5, bit 0x10.
             */
            private void ensureActivityImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    activityImageGroupOperationList_ = new ArrayList<PbActivityImageGroupOperation.ActivityImageGroupOperation>(activityImageGroupOperationList_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Appends one field-5 entry; null is rejected before the list is copied.
             */
            public GroupOperationRt.Builder addActivityImageGroupOperationList(PbActivityImageGroupOperation.ActivityImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.add(value);
                return this;
            }

            // repeated .VideoImageGroupOperation video_image_group_operation_list = 7;
            private List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 7, bit 0x40; bit 0x20 between them belongs to the
             * priority.
             */
            private void ensureVideoImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    videoImageGroupOperationList_ = new ArrayList<PbVideoImageGroupOperation.VideoImageGroupOperation>(videoImageGroupOperationList_);
                    bitField0_ |= 0x00000040;
                }
            }

            // repeated .QueryWordWrapper query_word_list = 8;
            private List<PbQueryWordWrapper.QueryWordWrapper> queryWordList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 8, bit 0x80.
             */
            private void ensureQueryWordListIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    queryWordList_ = new ArrayList<PbQueryWordWrapper.QueryWordWrapper>(queryWordList_);
                    bitField0_ |= 0x00000080;
                }
            }

            // repeated .MembershipImageGroupOperation membership_image_group_operation_list = 9;
            private List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 9, bit 0x100.
             */
            private void ensureMembershipImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    membershipImageGroupOperationList_ = new ArrayList<PbMemberImageGroupOperation.MembershipImageGroupOperation>(membershipImageGroupOperationList_);
                    bitField0_ |= 0x00000100;
                }
            }

            // repeated .InteractiveImageGroupOperation interactive_image_group_operation_list = 10;
            private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 10, bit 0x200.
             */
            private void ensureInteractiveImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    interactiveImageGroupOperationList_ = new ArrayList<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation>(interactiveImageGroupOperationList_);
                    bitField0_ |= 0x00000200;
                }
            }

            // repeated .VideoImageGroupOperation detail_video_image_group_operation_list = 11;
            private List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 11, bit 0x400.
             */
            private void ensureDetailVideoImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    detailVideoImageGroupOperationList_ = new ArrayList<PbVideoImageGroupOperation.VideoImageGroupOperation>(detailVideoImageGroupOperationList_);
                    bitField0_ |= 0x00000400;
                }
            }

            // repeated .SubImageGroupOperation detail_sub_image_group_operation_list = 12;
            private List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 12, bit 0x800.
             */
            private void ensureDetailSubImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                    detailSubImageGroupOperationList_ = new ArrayList<PbSubImageGroupOperation.SubImageGroupOperation>(detailSubImageGroupOperationList_);
                    bitField0_ |= 0x00000800;
                }
            }

            // repeated .InteractiveImageGroupOperation detail_interactive_image_group_operation_list = 13;
            private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 13, bit 0x1000.
             */
            private void ensureDetailInteractiveImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00001000) == 0x00001000)) {
                    detailInteractiveImageGroupOperationList_ = new ArrayList<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation>(detailInteractiveImageGroupOperationList_);
                    bitField0_ |= 0x00001000;
                }
            }

            // repeated .CarouselWallPaperGroupOperation carousel_wall_paper_group_operation_list = 14;
            private List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 14, bit 0x2000.
             */
            private void ensureCarouselWallPaperGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00002000) == 0x00002000)) {
                    carouselWallPaperGroupOperationList_ = new ArrayList<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation>(carouselWallPaperGroupOperationList_);
                    bitField0_ |= 0x00002000;
                }
            }

            // repeated .ResourceContent float_button_resources = 15;
            private List<PbDetailAllCard.ResourceContent> floatButtonResources_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 15, bit 0x4000.
             */
            private void ensureFloatButtonResourcesIsMutable() {
                if (!((bitField0_ & 0x00004000) == 0x00004000)) {
                    floatButtonResources_ = new ArrayList<PbDetailAllCard.ResourceContent>(floatButtonResources_);
                    bitField0_ |= 0x00004000;
                }
            }

            // repeated .SeriesWallpaperGroupOperation series_wallpaper_group_operation_list = 16;
            private List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard for field 16, bit 0x8000, the highest bit the builder uses.
             */
            private void ensureSeriesWallpaperGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00008000) == 0x00008000)) {
                    seriesWallpaperGroupOperationList_ = new ArrayList<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation>(seriesWallpaperGroupOperationList_);
                    bitField0_ |= 0x00008000;
                }
            }

      /**
       * AbstractMessageLite.Builder.addAll copies every value into the private list and throws
       * NullPointerException when it meets a null element.
       */
      public Builder addAllImageSetWrapperList(
              Iterable<? extends PbImageSetWrapper.ImageSetWrapper> values) {
        ensureImageSetWrapperListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, imageSetWrapperList_);

        return this;
      }

      /**
       * Appends at the end; null is rejected before the list is copied.
       */
      public Builder addImageSetWrapperList(PbImageSetWrapper.ImageSetWrapper value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetWrapperListIsMutable();
        imageSetWrapperList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 2 after making its list private.
       */
      public Builder addAllImageGroupOperationList(
              Iterable<? extends PbImageGroupOperation.ImageGroupOperation> values) {
        ensureImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, imageGroupOperationList_);

        return this;
      }

      /**
       * Appends one field-2 entry; null is rejected first.
       */
      public Builder addImageGroupOperationList(PbImageGroupOperation.ImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageGroupOperationListIsMutable();
        imageGroupOperationList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 3.
       */
      public Builder addAllAdImageGroupOperationList(
              Iterable<? extends PbAdImageGroupOperation.AdImageGroupOperation> values) {
        ensureAdImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, adImageGroupOperationList_);

        return this;
      }

      /**
       * Appends one field-3 entry; null is rejected first.
       */
      public Builder addAdImageGroupOperationList(PbAdImageGroupOperation.AdImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdImageGroupOperationListIsMutable();
        adImageGroupOperationList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 4.
       */
      public Builder addAllSubImageGroupOperationList(
              Iterable<? extends PbSubImageGroupOperation.SubImageGroupOperation> values) {
        ensureSubImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, subImageGroupOperationList_);

        return this;
      }

      /**
       * Appends one field-4 entry; field 12 has the same element type but its own list.
       */
      public Builder addSubImageGroupOperationList(PbSubImageGroupOperation.SubImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubImageGroupOperationListIsMutable();
        subImageGroupOperationList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 5.
       */
      public Builder addAllActivityImageGroupOperationList(
              Iterable<? extends PbActivityImageGroupOperation.ActivityImageGroupOperation> values) {
        ensureActivityImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, activityImageGroupOperationList_);

        return this;
      }

      /**
       * Bulk append to field 7.
       */
      public Builder addAllVideoImageGroupOperationList(
              Iterable<? extends PbVideoImageGroupOperation.VideoImageGroupOperation> values) {
        ensureVideoImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, videoImageGroupOperationList_);

        return this;
      }

      /**
       * Appends one field-7 entry; field 11 has the same element type but its own list.
       */
      public Builder addVideoImageGroupOperationList(PbVideoImageGroupOperation.VideoImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVideoImageGroupOperationListIsMutable();
        videoImageGroupOperationList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 8.
       */
      public Builder addAllQueryWordList(
              Iterable<? extends PbQueryWordWrapper.QueryWordWrapper> values) {
        ensureQueryWordListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, queryWordList_);

        return this;
      }

      /**
       * Appends one field-8 entry; null is rejected first.
       */
      public Builder addQueryWordList(PbQueryWordWrapper.QueryWordWrapper value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryWordListIsMutable();
        queryWordList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 9.
       */
      public Builder addAllMembershipImageGroupOperationList(
              Iterable<? extends PbMemberImageGroupOperation.MembershipImageGroupOperation> values) {
        ensureMembershipImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, membershipImageGroupOperationList_);

        return this;
      }

      /**
       * Appends one field-9 entry; null is rejected first.
       */
      public Builder addMembershipImageGroupOperationList(PbMemberImageGroupOperation.MembershipImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMembershipImageGroupOperationListIsMutable();
        membershipImageGroupOperationList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 10.
       */
      public Builder addAllInteractiveImageGroupOperationList(
              Iterable<? extends PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> values) {
        ensureInteractiveImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, interactiveImageGroupOperationList_);

        return this;
      }

      /**
       * Appends one field-10 entry; field 13 has the same element type but its own list.
       */
      public Builder addInteractiveImageGroupOperationList(PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInteractiveImageGroupOperationListIsMutable();
        interactiveImageGroupOperationList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 11.
       */
      public Builder addAllDetailVideoImageGroupOperationList(
              Iterable<? extends PbVideoImageGroupOperation.VideoImageGroupOperation> values) {
        ensureDetailVideoImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, detailVideoImageGroupOperationList_);

        return this;
      }

      /**
       * Appends one field-11 entry; null is rejected first.
       */
      public Builder addDetailVideoImageGroupOperationList(PbVideoImageGroupOperation.VideoImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailVideoImageGroupOperationListIsMutable();
        detailVideoImageGroupOperationList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 12.
       */
      public Builder addAllDetailSubImageGroupOperationList(
              Iterable<? extends PbSubImageGroupOperation.SubImageGroupOperation> values) {
        ensureDetailSubImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, detailSubImageGroupOperationList_);

        return this;
      }

      /**
       * Appends one field-12 entry; null is rejected first.
       */
      public Builder addDetailSubImageGroupOperationList(PbSubImageGroupOperation.SubImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailSubImageGroupOperationListIsMutable();
        detailSubImageGroupOperationList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 13.
       */
      public Builder addAllDetailInteractiveImageGroupOperationList(
              Iterable<? extends PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> values) {
        ensureDetailInteractiveImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, detailInteractiveImageGroupOperationList_);

        return this;
      }

      /**
       * Appends one field-13 entry; null is rejected first.
       */
      public Builder addDetailInteractiveImageGroupOperationList(PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailInteractiveImageGroupOperationListIsMutable();
        detailInteractiveImageGroupOperationList_.add(value);
        return this;
      }

      /**
       * <pre>
       *轮播壁纸
       * </pre>
       */
      public Builder addAllCarouselWallPaperGroupOperationList(
              Iterable<? extends PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> values) {
        // Makes the field-14 list private before the bulk append.
        ensureCarouselWallPaperGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, carouselWallPaperGroupOperationList_);

        return this;
      }

      /**
       * <pre>
       *轮播壁纸
       * </pre>
       */
      public Builder addCarouselWallPaperGroupOperationList(PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation value) {
        // Null is rejected before the field-14 list is copied.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCarouselWallPaperGroupOperationListIsMutable();
        carouselWallPaperGroupOperationList_.add(value);
        return this;
      }

      /**
       * Bulk append to field 15.
       */
      public Builder addAllFloatButtonResources(
              Iterable<? extends PbDetailAllCard.ResourceContent> values) {
        ensureFloatButtonResourcesIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, floatButtonResources_);

        return this;
      }

      /**
       * Appends one field-15 entry; null is rejected first.
       */
      public Builder addFloatButtonResources(PbDetailAllCard.ResourceContent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFloatButtonResourcesIsMutable();
        floatButtonResources_.add(value);
        return this;
      }

      /**
       * <pre>
       *系列壁纸
       * </pre>
       */
      public Builder addAllSeriesWallpaperGroupOperationList(
              Iterable<? extends PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> values) {
        // Makes the field-16 list private before the bulk append.
        ensureSeriesWallpaperGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, seriesWallpaperGroupOperationList_);

        return this;
      }

      /**
       * <pre>
       *系列壁纸
       * </pre>
       */
      public Builder addSeriesWallpaperGroupOperationList(PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation value) {
        // Null is rejected before the field-16 list is copied.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSeriesWallpaperGroupOperationListIsMutable();
        seriesWallpaperGroupOperationList_.add(value);
        return this;
      }

      /**
       * Replaces the list instead of clearing it, so a list shared with a built message stays
       * intact; the ownership bit is dropped.
       */
      public Builder clearImageSetWrapperList() {
        imageSetWrapperList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Replaces field 2's list and drops bit 0x02.
       */
      public Builder clearImageGroupOperationList() {
        imageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Replaces field 3's list and drops bit 0x04.
       */
      public Builder clearAdImageGroupOperationList() {
        adImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Replaces field 4's list and drops bit 0x08.
       */
      public Builder clearSubImageGroupOperationList() {
        subImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Drops presence bit 0x20 and zeroes the value, so the built message writes no field 6.
       */
      public Builder clearPerfAdPriority() {
        bitField0_ = (bitField0_ & ~0x00000020);
        perfAdPriority_ = 0;
        return this;
      }

      /**
       * Replaces field 5's list and drops bit 0x10.
       */
      public Builder clearActivityImageGroupOperationList() {
        activityImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Replaces field 7's list and drops bit 0x40.
       */
      public Builder clearVideoImageGroupOperationList() {
        videoImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Replaces field 8's list and drops bit 0x80.
       */
      public Builder clearQueryWordList() {
        queryWordList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Replaces field 9's list and drops bit 0x100.
       */
      public Builder clearMembershipImageGroupOperationList() {
        membershipImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      /**
       * Replaces field 10's list and drops bit 0x200.
       */
      public Builder clearInteractiveImageGroupOperationList() {
        interactiveImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Replaces field 11's list and drops bit 0x400.
       */
      public Builder clearDetailVideoImageGroupOperationList() {
        detailVideoImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      /**
       * Replaces field 12's list and drops bit 0x800.
       */
      public Builder clearDetailSubImageGroupOperationList() {
        detailSubImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      /**
       * Replaces field 13's list and drops bit 0x1000.
       */
      public Builder clearDetailInteractiveImageGroupOperationList() {
        detailInteractiveImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      /**
       * Replaces field 14's list and drops bit 0x2000.
       */
      public Builder clearCarouselWallPaperGroupOperationList() {
        carouselWallPaperGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      /**
       * Replaces field 15's list and drops bit 0x4000.
       */
      public Builder clearFloatButtonResources() {
        floatButtonResources_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      /**
       * Replaces field 16's list and drops bit 0x8000.
       */
      public Builder clearSeriesWallpaperGroupOperationList() {
        seriesWallpaperGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      @Override
      public PbActivityImageGroupOperation.ActivityImageGroupOperation getActivityImageGroupOperationList(int index) {
        // Reads the builder's current list, shared or private.
        return activityImageGroupOperationList_.get(index);
      }

      @Override
      public int getActivityImageGroupOperationListCount() {
        return activityImageGroupOperationList_.size();
      }

      @Override
      public List<PbActivityImageGroupOperation.ActivityImageGroupOperation> getActivityImageGroupOperationListList() {
        // A fresh unmodifiable view on each call; it stops following edits once the guard copies
        // or a clear replaces the list.
        return Collections.unmodifiableList(activityImageGroupOperationList_);
      }

      @Override
      public PbAdImageGroupOperation.AdImageGroupOperation getAdImageGroupOperationList(int index) {
        return adImageGroupOperationList_.get(index);
      }

      @Override
      public int getAdImageGroupOperationListCount() {
        return adImageGroupOperationList_.size();
      }

      @Override
      public List<PbAdImageGroupOperation.AdImageGroupOperation> getAdImageGroupOperationListList() {
        // Unmodifiable view of the current field-3 list.
        return Collections.unmodifiableList(adImageGroupOperationList_);
      }

      @Override
      public PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation getCarouselWallPaperGroupOperationList(int index) {
        return carouselWallPaperGroupOperationList_.get(index);
      }

      @Override
      public int getCarouselWallPaperGroupOperationListCount() {
        return carouselWallPaperGroupOperationList_.size();
      }

      @Override
      public List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> getCarouselWallPaperGroupOperationListList() {
        // Unmodifiable view of the current field-14 list.
        return Collections.unmodifiableList(carouselWallPaperGroupOperationList_);
      }

      @Override
      public PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getDetailInteractiveImageGroupOperationList(int index) {
        return detailInteractiveImageGroupOperationList_.get(index);
      }

      @Override
      public int getDetailInteractiveImageGroupOperationListCount() {
        return detailInteractiveImageGroupOperationList_.size();
      }

      @Override
      public List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getDetailInteractiveImageGroupOperationListList() {
        // Unmodifiable view of the current field-13 list.
        return Collections.unmodifiableList(detailInteractiveImageGroupOperationList_);
      }

      @Override
      public PbSubImageGroupOperation.SubImageGroupOperation getDetailSubImageGroupOperationList(int index) {
        return detailSubImageGroupOperationList_.get(index);
      }

      @Override
      public int getDetailSubImageGroupOperationListCount() {
        return detailSubImageGroupOperationList_.size();
      }

      @Override
      public List<PbSubImageGroupOperation.SubImageGroupOperation> getDetailSubImageGroupOperationListList() {
        // Unmodifiable view of the current field-12 list.
        return Collections.unmodifiableList(detailSubImageGroupOperationList_);
      }

      @Override
      public PbVideoImageGroupOperation.VideoImageGroupOperation getDetailVideoImageGroupOperationList(int index) {
        return detailVideoImageGroupOperationList_.get(index);
      }

      @Override
      public int getDetailVideoImageGroupOperationListCount() {
        return detailVideoImageGroupOperationList_.size();
      }

      @Override
      public List<PbVideoImageGroupOperation.VideoImageGroupOperation> getDetailVideoImageGroupOperationListList() {
        // Unmodifiable view of the current field-11 list.
        return Collections.unmodifiableList(detailVideoImageGroupOperationList_);
      }

      @Override
      public PbDetailAllCard.ResourceContent getFloatButtonResources(int index) {
        return floatButtonResources_.get(index);
      }

      @Override
      public int getFloatButtonResourcesCount() {
        return floatButtonResources_.size();
      }

      @Override
      public List<PbDetailAllCard.ResourceContent> getFloatButtonResourcesList() {
        // Unmodifiable view of the current field-15 list.
        return Collections.unmodifiableList(floatButtonResources_);
      }

      @Override
      public PbImageGroupOperation.ImageGroupOperation getImageGroupOperationList(int index) {
        return imageGroupOperationList_.get(index);
      }

      @Override
      public int getImageGroupOperationListCount() {
        return imageGroupOperationList_.size();
      }

      @Override
      public List<PbImageGroupOperation.ImageGroupOperation> getImageGroupOperationListList() {
        // Unmodifiable view of the current field-2 list.
        return Collections.unmodifiableList(imageGroupOperationList_);
      }

      @Override
      public PbImageSetWrapper.ImageSetWrapper getImageSetWrapperList(int index) {
        return imageSetWrapperList_.get(index);
      }

      @Override
      public int getImageSetWrapperListCount() {
        return imageSetWrapperList_.size();
      }

      @Override
      public List<PbImageSetWrapper.ImageSetWrapper> getImageSetWrapperListList() {
        // Unmodifiable view of the current field-1 list.
        return Collections.unmodifiableList(imageSetWrapperList_);
      }

      @Override
      public PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getInteractiveImageGroupOperationList(int index) {
        return interactiveImageGroupOperationList_.get(index);
      }

      @Override
      public int getInteractiveImageGroupOperationListCount() {
        return interactiveImageGroupOperationList_.size();
      }

      @Override
      public List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getInteractiveImageGroupOperationListList() {
        // Unmodifiable view of the current field-10 list.
        return Collections.unmodifiableList(interactiveImageGroupOperationList_);
      }

      @Override
      public PbMemberImageGroupOperation.MembershipImageGroupOperation getMembershipImageGroupOperationList(int index) {
        return membershipImageGroupOperationList_.get(index);
      }

      @Override
      public int getMembershipImageGroupOperationListCount() {
        return membershipImageGroupOperationList_.size();
      }

      @Override
      public List<PbMemberImageGroupOperation.MembershipImageGroupOperation> getMembershipImageGroupOperationListList() {
        // Unmodifiable view of the current field-9 list.
        return Collections.unmodifiableList(membershipImageGroupOperationList_);
      }

            /**
             * Sets bit 0x20 even for 0, so the built message has message bit 0x01 and writes field
             * 6.
             */
            public Builder setPerfAdPriority(int value) {
                bitField0_ |= 0x00000020;
                perfAdPriority_ = value;

                return this;
            }

            /**
             * Same per-entry walk as the message's isInitialized, recomputed on each call because
             * the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getImageSetWrapperListCount(); i++) {
                    if (!getImageSetWrapperList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getImageGroupOperationListCount(); i++) {
                    if (!getImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getAdImageGroupOperationListCount(); i++) {
                    if (!getAdImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getSubImageGroupOperationListCount(); i++) {
                    if (!getSubImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getActivityImageGroupOperationListCount(); i++) {
                    if (!getActivityImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getVideoImageGroupOperationListCount(); i++) {
                    if (!getVideoImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getQueryWordListCount(); i++) {
                    if (!getQueryWordList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getMembershipImageGroupOperationListCount(); i++) {
                    if (!getMembershipImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getInteractiveImageGroupOperationListCount(); i++) {
                    if (!getInteractiveImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getDetailVideoImageGroupOperationListCount(); i++) {
                    if (!getDetailVideoImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getDetailSubImageGroupOperationListCount(); i++) {
                    if (!getDetailSubImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getDetailInteractiveImageGroupOperationListCount(); i++) {
                    if (!getDetailInteractiveImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getCarouselWallPaperGroupOperationListCount(); i++) {
                    if (!getCarouselWallPaperGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getFloatButtonResourcesCount(); i++) {
                    if (!getFloatButtonResources(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getSeriesWallpaperGroupOperationListCount(); i++) {
                    if (!getSeriesWallpaperGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                // Reached only when no entry in any list failed; the priority is not required.
                return true;
            }

            /**
             * Throws UninitializedMessageException when any list entry fails its own check;
             * buildPartial returns the message without that check.
             */
            @Override
            public GroupOperationRt build() {
                GroupOperationRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * For each list: freeze it, drop its ownership bit, then hand that same list to result
             * through the static setters, so later builder edits copy first. The priority's
             * builder bit 0x20 becomes the message's 0x01; ownership bits never reach the message.
             */
            @Override
            public GroupOperationRt buildPartial() {
                GroupOperationRt result = new GroupOperationRt(this);
                // Captured before the ownership bits are cleared below; only bit 0x20 is read from
                // it, which those clears never touch.
                int from_bitField0_ = bitField0_;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    imageSetWrapperList_ =
                            java.util.Collections.unmodifiableList(imageSetWrapperList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // The builder and result now share this unmodifiable list.
                GroupOperationRt.setImageSetWrapperList2(result, imageSetWrapperList_);
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    imageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(imageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                GroupOperationRt.setImageGroupOperationList2(result, imageGroupOperationList_);
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    adImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(adImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                GroupOperationRt.setAdImageGroupOperationList2(result, adImageGroupOperationList_);
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    subImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(subImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                GroupOperationRt.setSubImageGroupOperationList2(result, subImageGroupOperationList_);
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    activityImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(activityImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                GroupOperationRt.setActivityImageGroupOperationList2(result,
                        activityImageGroupOperationList_);
                // Starts empty so the message gets only the translated priority bit.
                int to_bitField0_ = 0;
                // Builder 0x20 maps to message 0x01.
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when absent; without bit 0x01 it is not written.
                GroupOperationRt.setPerfAdPriority2(result, perfAdPriority_);
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    videoImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(videoImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                GroupOperationRt.setVideoImageGroupOperationList2(result,
                        videoImageGroupOperationList_);
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    queryWordList_ =
                            java.util.Collections.unmodifiableList(queryWordList_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                GroupOperationRt.setQueryWordList2(result, queryWordList_);
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    membershipImageGroupOperationList_ = java.util.Collections.unmodifiableList(
                            membershipImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                GroupOperationRt.setMembershipImageGroupOperationList2(result,
                        membershipImageGroupOperationList_
                );
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    interactiveImageGroupOperationList_ = java.util.Collections.unmodifiableList(
                            interactiveImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                GroupOperationRt.setInteractiveImageGroupOperationList2(result,
                        interactiveImageGroupOperationList_);
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    detailVideoImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(detailVideoImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                GroupOperationRt.setDetailVideoImageGroupOperationList2(result,
                        detailVideoImageGroupOperationList_);
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    detailSubImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(detailSubImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000800);
                }
                GroupOperationRt.setDetailSubImageGroupOperationList2(result,
                        detailSubImageGroupOperationList_);
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    detailInteractiveImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(detailInteractiveImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00001000);
                }
                GroupOperationRt.setDetailInteractiveImageGroupOperationList2(result,
                        detailInteractiveImageGroupOperationList_
                );
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    carouselWallPaperGroupOperationList_ =
                            java.util.Collections.unmodifiableList(carouselWallPaperGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00002000);
                }
                GroupOperationRt.setCarouselWallPaperGroupOperationList2(result,
                        carouselWallPaperGroupOperationList_);
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    floatButtonResources_ =
                            java.util.Collections.unmodifiableList(floatButtonResources_);
                    bitField0_ = (bitField0_ & ~0x00004000);
                }
                GroupOperationRt.setFloatButtonResources2(result, floatButtonResources_);
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    seriesWallpaperGroupOperationList_ =
                            java.util.Collections.unmodifiableList(seriesWallpaperGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00008000);
                }
                GroupOperationRt.setSeriesWallpaperGroupOperationList2(result,
                        seriesWallpaperGroupOperationList_);
                // Replaces result's presence word with the translated bit.
                GroupOperationRt.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public int getPerfAdPriority() {
                // 0 when never set or cleared.
                return perfAdPriority_;
            }

            @Override
            public boolean hasPerfAdPriority() {
                // Builder bit 0x20; the message reports the same field at 0x01.
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            /**
             * Replaces the field-2 entry at index; null is rejected before the copy, and an index
             * outside 0 to count-1 throws after it.
             */
            public Builder setImageGroupOperationList(
                    int index, PbImageGroupOperation.ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Replaces the field-1 entry at index after the null check and the copy.
             */
            public Builder setImageSetWrapperList(int index, PbImageSetWrapper.ImageSetWrapper value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-2 entry at index and shifts later entries left.
             */
            public Builder removeImageGroupOperationList(int index) {
                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * Removes the field-1 entry at index.
             */
            public Builder removeImageSetWrapperList(int index) {
                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.remove(index);

                return this;
            }

            /**
             * Removes the field-5 entry at index.
             */
            public Builder removeActivityImageGroupOperationList(int index) {
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.remove(index);

                return this;
            }

            @Override
            public List<PbSubImageGroupOperation.SubImageGroupOperation> getSubImageGroupOperationListList() {
                // Unmodifiable view of the current field-4 list.
                return Collections.unmodifiableList(subImageGroupOperationList_);
            }

            @Override
            public int getSubImageGroupOperationListCount() {
                // Size of the current field-4 list.
                return subImageGroupOperationList_.size();
            }

            @Override
            public PbSubImageGroupOperation.SubImageGroupOperation getSubImageGroupOperationList(int index) {
                // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
                return subImageGroupOperationList_.get(index);
            }

            /**
             * Replaces the field-3 entry at index after the null check and the copy.
             */
            public Builder setAdImageGroupOperationList(
                    int index, PbAdImageGroupOperation.AdImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-3 entry at index.
             */
            public Builder removeAdImageGroupOperationList(int index) {
                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.remove(index);

                return this;
            }

            @Override
            public List<PbVideoImageGroupOperation.VideoImageGroupOperation> getVideoImageGroupOperationListList() {
                // Unmodifiable view of the current field-7 list.
                return Collections.unmodifiableList(videoImageGroupOperationList_);
            }

            @Override
            public int getVideoImageGroupOperationListCount() {
                return videoImageGroupOperationList_.size();
            }

            @Override
            public PbVideoImageGroupOperation.VideoImageGroupOperation getVideoImageGroupOperationList(int index) {
                // Reads field 7, not field 11.
                return videoImageGroupOperationList_.get(index);
            }

            /**
             * Replaces the field-7 entry at index after the null check and the copy.
             */
            public Builder setVideoImageGroupOperationList(
                    int index, PbVideoImageGroupOperation.VideoImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-7 entry at index.
             */
            public Builder removeVideoImageGroupOperationList(int index) {
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.remove(index);

                return this;
            }

            @Override
            public PbQueryWordWrapper.QueryWordWrapper getQueryWordList(int index) {
                return queryWordList_.get(index);
            }

            @Override
            public List<PbQueryWordWrapper.QueryWordWrapper> getQueryWordListList() {
                // Unmodifiable view of the current field-8 list.
                return Collections.unmodifiableList(queryWordList_);
            }

            @Override
            public PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation getSeriesWallpaperGroupOperationList(int index) {
                return seriesWallpaperGroupOperationList_.get(index);
            }

            @Override
            public int getSeriesWallpaperGroupOperationListCount() {
                return seriesWallpaperGroupOperationList_.size();
            }

            @Override
            public List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> getSeriesWallpaperGroupOperationListList() {
                // Unmodifiable view of the current field-16 list.
                return Collections.unmodifiableList(seriesWallpaperGroupOperationList_);
            }

            /**
             * Replaces the field-5 entry at index after the null check and the copy.
             */
            public Builder setActivityImageGroupOperationList(
                    int index, PbActivityImageGroupOperation.ActivityImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-4 entry at index.
             */
            public Builder removeSubImageGroupOperationList(int index) {
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * Replaces the field-4 entry at index after the null check and the copy.
             */
            public Builder setSubImageGroupOperationList(
                    int index, PbSubImageGroupOperation.SubImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.set(index, value);
                return this;
            }

            @Override
            public int getQueryWordListCount() {
                return queryWordList_.size();
            }

            /**
             * Replaces the field-8 entry at index after the null check and the copy.
             */
            public Builder setQueryWordList(
                    int index, PbQueryWordWrapper.QueryWordWrapper value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureQueryWordListIsMutable();
                queryWordList_.set(index, value);
                return this;
            }

            /**
             * Replaces the field-16 entry at index after the null check and the copy.
             */
            public Builder setSeriesWallpaperGroupOperationList(
                    int index, PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-8 entry at index.
             */
            public Builder removeQueryWordList(int index) {
                ensureQueryWordListIsMutable();
                queryWordList_.remove(index);

                return this;
            }

            /**
             * Replaces the field-9 entry at index after the null check and the copy.
             */
            public Builder setMembershipImageGroupOperationList(
                    int index, PbMemberImageGroupOperation.MembershipImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-9 entry at index.
             */
            public Builder removeMembershipImageGroupOperationList(int index) {
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * Replaces the field-10 entry at index after the null check and the copy.
             */
            public Builder setInteractiveImageGroupOperationList(
                    int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-10 entry at index.
             */
            public Builder removeInteractiveImageGroupOperationList(int index) {
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * Replaces the field-11 entry at index after the null check and the copy.
             */
            public Builder setDetailVideoImageGroupOperationList(
                    int index, PbVideoImageGroupOperation.VideoImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-11 entry at index.
             */
            public Builder removeDetailVideoImageGroupOperationList(int index) {
                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * Replaces the field-12 entry at index after the null check and the copy.
             */
            public Builder setDetailSubImageGroupOperationList(
                    int index, PbSubImageGroupOperation.SubImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-12 entry at index.
             */
            public Builder removeDetailSubImageGroupOperationList(int index) {
                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * Replaces the field-13 entry at index after the null check and the copy.
             */
            public Builder setDetailInteractiveImageGroupOperationList(
                    int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-13 entry at index.
             */
            public Builder removeDetailInteractiveImageGroupOperationList(int index) {
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * Replaces the field-14 entry at index after the null check and the copy.
             */
            public Builder setCarouselWallPaperGroupOperationList(
                    int index, PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * Removes the field-14 entry at index.
             */
            public Builder removeCarouselWallPaperGroupOperationList(int index) {
                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.remove(index);

                return this;
            }

            /**
             * Replaces the field-15 entry at index after the null check and the copy.
             */
            public Builder setFloatButtonResources(
                    int index, PbDetailAllCard.ResourceContent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.set(index, value);
                return this;
            }

            /**
             * Removes the field-15 entry at index.
             */
            public Builder removeFloatButtonResources(int index) {
                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.remove(index);

                return this;
            }

            /**
             * Removes the field-16 entry at index.
             */
            public Builder removeSeriesWallpaperGroupOperationList(
                    int index) {
                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.remove(index);

                return this;
            }

            @Override
            public Builder clear() {
                // Every list is replaced rather than cleared in place, so lists already handed to
                // built messages stay intact.
                super.clear();
                imageSetWrapperList_ = Collections.emptyList();
                // Clears the presence bits of all sixteen fields
                bitField0_ = (bitField0_ & ~0x0000ffff);
                imageGroupOperationList_ = Collections.emptyList();
                adImageGroupOperationList_ = Collections.emptyList();
                subImageGroupOperationList_ = Collections.emptyList();
                activityImageGroupOperationList_ = Collections.emptyList();
                perfAdPriority_ = 0;
                videoImageGroupOperationList_ = Collections.emptyList();
                queryWordList_ = Collections.emptyList();
                membershipImageGroupOperationList_ = Collections.emptyList();
                interactiveImageGroupOperationList_ = Collections.emptyList();
                detailVideoImageGroupOperationList_ = Collections.emptyList();
                detailSubImageGroupOperationList_ = Collections.emptyList();
                detailInteractiveImageGroupOperationList_ = Collections.emptyList();
                carouselWallPaperGroupOperationList_ = Collections.emptyList();
                floatButtonResources_ = Collections.emptyList();
                seriesWallpaperGroupOperationList_ = Collections.emptyList();
                return this;
            }

            @Override
            public GroupOperationRt getDefaultInstanceForType() {
                // Same shared empty message as GroupOperationRt.getDefaultInstance().
                return GroupOperationRt.getDefaultInstance();
            }

            /**
             * Inserts at index and shifts later entries right; index may equal the count to
             * append.
             */
            public Builder addActivityImageGroupOperationList(int index, PbActivityImageGroupOperation.ActivityImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-3 entry at index; null is rejected before the copy.
             */
            public Builder addAdImageGroupOperationList(int index, PbAdImageGroupOperation.AdImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-14 entry at index.
             */
            public Builder addCarouselWallPaperGroupOperationList(int index, PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-13 entry at index.
             */
            public Builder addDetailInteractiveImageGroupOperationList(int index,
                                                                       PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-12 entry at index.
             */
            public Builder addDetailSubImageGroupOperationList(int index,
                                                               PbSubImageGroupOperation.SubImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-11 entry at index.
             */
            public Builder addDetailVideoImageGroupOperationList(int index, PbVideoImageGroupOperation.VideoImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-15 entry at index.
             */
            public Builder addFloatButtonResources(int index, PbDetailAllCard.ResourceContent value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-2 entry at index.
             */
            public Builder addImageGroupOperationList(int index,
                                                      PbImageGroupOperation.ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-1 entry at index.
             */
            public Builder addImageSetWrapperList(int index,
                                                  PbImageSetWrapper.ImageSetWrapper value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-10 entry at index.
             */
            public Builder addInteractiveImageGroupOperationList(int index,
                                                                 PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-9 entry at index.
             */
            public Builder addMembershipImageGroupOperationList(int index, PbMemberImageGroupOperation.MembershipImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-8 entry at index.
             */
            public Builder addQueryWordList(int index, PbQueryWordWrapper.QueryWordWrapper value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureQueryWordListIsMutable();
                queryWordList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-16 entry at index.
             */
            public Builder addSeriesWallpaperGroupOperationList(int index, PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-4 entry at index.
             */
            public Builder addSubImageGroupOperationList(int index, PbSubImageGroupOperation.SubImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * Inserts a field-7 entry at index.
             */
            public Builder addVideoImageGroupOperationList(int index,
                                                           PbVideoImageGroupOperation.VideoImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.add(index, value);
                return this;
            }

            /**
             * For every list, appends other's entries after the builder's own; takes other's
             * priority only when present. Example: field 2 holding [a] merged with other's [b]
             * gives [a, b].
             */
            @Override
            public Builder mergeFrom(GroupOperationRt other) {
                // Merging the shared default changes nothing, so it returns on reference equality.
                if (other == GroupOperationRt.getDefaultInstance()) {
                    return this;
                }

                // Reads other's field through the static accessor. An empty builder list adopts
                // other's unmodifiable list and clears ownership so the copy waits for an edit;
                // otherwise the list is made private and appended to.
                if (!GroupOperationRt.imageSetWrapperList2(other).isEmpty()) {
                    if (imageSetWrapperList_.isEmpty()) {
                        imageSetWrapperList_ = GroupOperationRt.imageSetWrapperList2(other);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureImageSetWrapperListIsMutable();
                        imageSetWrapperList_.addAll(GroupOperationRt.imageSetWrapperList2(other));
                    }
                }

                // Same adopt-or-append rule for field 2, bit 0x02.
                if (!GroupOperationRt.imageGroupOperationList2(other).isEmpty()) {
                    if (imageGroupOperationList_.isEmpty()) {
                        imageGroupOperationList_ = GroupOperationRt.imageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureImageGroupOperationListIsMutable();
                        imageGroupOperationList_.addAll(GroupOperationRt.imageGroupOperationList2(other));
                    }
                }

                // Same rule for field 3, bit 0x04.
                if (!GroupOperationRt.adImageGroupOperationList2(other).isEmpty()) {
                    if (adImageGroupOperationList_.isEmpty()) {
                        adImageGroupOperationList_ = GroupOperationRt.adImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureAdImageGroupOperationListIsMutable();
                        adImageGroupOperationList_.addAll(GroupOperationRt.adImageGroupOperationList2(other));
                    }
                }

                // Same rule for field 4, bit 0x08.
                if (!GroupOperationRt.subImageGroupOperationList2(other).isEmpty()) {
                    if (subImageGroupOperationList_.isEmpty()) {
                        subImageGroupOperationList_ = GroupOperationRt.subImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureSubImageGroupOperationListIsMutable();
                        subImageGroupOperationList_.addAll(GroupOperationRt.subImageGroupOperationList2(other));
                    }
                }

                // Same rule for field 5, bit 0x10.
                if (!GroupOperationRt.activityImageGroupOperationList2(other).isEmpty()) {
                    if (activityImageGroupOperationList_.isEmpty()) {
                        activityImageGroupOperationList_ = GroupOperationRt.activityImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureActivityImageGroupOperationListIsMutable();
                        activityImageGroupOperationList_.addAll(GroupOperationRt.activityImageGroupOperationList2(other));
                    }
                }

                // setPerfAdPriority sets bit 0x20, so an explicit 0 in other carries over.
                if (other.hasPerfAdPriority()) {
                    setPerfAdPriority(other.getPerfAdPriority());
                }

                // Same rule for field 7, bit 0x40.
                if (!GroupOperationRt.videoImageGroupOperationList2(other).isEmpty()) {
                    if (videoImageGroupOperationList_.isEmpty()) {
                        videoImageGroupOperationList_ = GroupOperationRt.videoImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureVideoImageGroupOperationListIsMutable();
                        videoImageGroupOperationList_.addAll(GroupOperationRt.videoImageGroupOperationList2(other));
                    }
                }

                // Same rule for field 8, bit 0x80.
                if (!GroupOperationRt.queryWordList2(other).isEmpty()) {
                    if (queryWordList_.isEmpty()) {
                        queryWordList_ = GroupOperationRt.queryWordList2(other);
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureQueryWordListIsMutable();
                        queryWordList_.addAll(GroupOperationRt.queryWordList2(other));
                    }
                }

                // Same rule for field 9, bit 0x100.
                if (!GroupOperationRt.membershipImageGroupOperationList2(other).isEmpty()) {
                    if (membershipImageGroupOperationList_.isEmpty()) {
                        membershipImageGroupOperationList_ = GroupOperationRt.membershipImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureMembershipImageGroupOperationListIsMutable();
                        membershipImageGroupOperationList_.addAll(GroupOperationRt.membershipImageGroupOperationList2(other));
                    }
                }

                // Same rule for field 10, bit 0x200.
                if (!GroupOperationRt.interactiveImageGroupOperationList2(other).isEmpty()) {
                    if (interactiveImageGroupOperationList_.isEmpty()) {
                        interactiveImageGroupOperationList_ = GroupOperationRt.interactiveImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureInteractiveImageGroupOperationListIsMutable();
                        interactiveImageGroupOperationList_.addAll(GroupOperationRt.interactiveImageGroupOperationList2(other));
                    }
                }

                // Same rule for field 11, bit 0x400.
                if (!GroupOperationRt.detailVideoImageGroupOperationList2(other).isEmpty()) {
                    if (detailVideoImageGroupOperationList_.isEmpty()) {
                        detailVideoImageGroupOperationList_ = GroupOperationRt.detailVideoImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureDetailVideoImageGroupOperationListIsMutable();
                        detailVideoImageGroupOperationList_.addAll(GroupOperationRt.detailVideoImageGroupOperationList2(other));
                    }
                }

                // Same rule for field 12, bit 0x800.
                if (!GroupOperationRt.detailSubImageGroupOperationList2(other).isEmpty()) {
                    if (detailSubImageGroupOperationList_.isEmpty()) {
                        detailSubImageGroupOperationList_ = GroupOperationRt.detailSubImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000800);
                    } else {
                        ensureDetailSubImageGroupOperationListIsMutable();
                        detailSubImageGroupOperationList_.addAll(GroupOperationRt.detailSubImageGroupOperationList2(other));
                    }
                }

                // Same rule for field 13, bit 0x1000.
                if (!GroupOperationRt.detailInteractiveImageGroupOperationList2(other).isEmpty()) {
                    if (detailInteractiveImageGroupOperationList_.isEmpty()) {
                        detailInteractiveImageGroupOperationList_ = GroupOperationRt.detailInteractiveImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00001000);
                    } else {
                        ensureDetailInteractiveImageGroupOperationListIsMutable();
                        detailInteractiveImageGroupOperationList_.addAll(GroupOperationRt.detailInteractiveImageGroupOperationList2(other));
                    }
                }

                // Same rule for field 14, bit 0x2000.
                if (!GroupOperationRt.carouselWallPaperGroupOperationList2(other).isEmpty()) {
                    if (carouselWallPaperGroupOperationList_.isEmpty()) {
                        carouselWallPaperGroupOperationList_ = GroupOperationRt.carouselWallPaperGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00002000);
                    } else {
                        ensureCarouselWallPaperGroupOperationListIsMutable();
                        carouselWallPaperGroupOperationList_.addAll(GroupOperationRt.carouselWallPaperGroupOperationList2(other));
                    }
                }

                // Same rule for field 15, bit 0x4000.
                if (!GroupOperationRt.floatButtonResources2(other).isEmpty()) {
                    if (floatButtonResources_.isEmpty()) {
                        floatButtonResources_ = GroupOperationRt.floatButtonResources2(other);
                        bitField0_ = (bitField0_ & ~0x00004000);
                    } else {
                        ensureFloatButtonResourcesIsMutable();
                        floatButtonResources_.addAll(GroupOperationRt.floatButtonResources2(other));
                    }
                }

                // Same rule for field 16, bit 0x8000.
                if (!GroupOperationRt.seriesWallpaperGroupOperationList2(other).isEmpty()) {
                    if (seriesWallpaperGroupOperationList_.isEmpty()) {
                        seriesWallpaperGroupOperationList_ = GroupOperationRt.seriesWallpaperGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00008000);
                    } else {
                        ensureSeriesWallpaperGroupOperationListIsMutable();
                        seriesWallpaperGroupOperationList_.addAll(GroupOperationRt.seriesWallpaperGroupOperationList2(other));
                    }
                }

                return this;
            }

            /**
             * Calls build() on the entry builder, so an entry failing its own check throws before
             * the list is touched.
             */
            public Builder setActivityImageGroupOperationList(int index, PbActivityImageGroupOperation.ActivityImageGroupOperation.Builder builderForValue) {
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-3 entry and replaces the one at index.
             */
            public Builder setAdImageGroupOperationList(int index, PbAdImageGroupOperation.AdImageGroupOperation.Builder builderForValue) {
                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-14 entry and replaces the one at index.
             */
            public Builder setCarouselWallPaperGroupOperationList(int index, PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation.Builder builderForValue) {
                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-13 entry and replaces the one at index.
             */
            public Builder setDetailInteractiveImageGroupOperationList(int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-12 entry and replaces the one at index.
             */
            public Builder setDetailSubImageGroupOperationList(int index, PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-11 entry and replaces the one at index.
             */
            public Builder setDetailVideoImageGroupOperationList(int index, PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-15 entry and replaces the one at index.
             */
            public Builder setFloatButtonResources(int index, PbDetailAllCard.ResourceContent.Builder builderForValue) {
                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-2 entry and replaces the one at index.
             */
            public Builder setImageGroupOperationList(int index,
                                                      PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-1 entry and replaces the one at index.
             */
            public Builder setImageSetWrapperList(int index,
                                                  PbImageSetWrapper.ImageSetWrapper.Builder builderForValue) {
                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-10 entry and replaces the one at index.
             */
            public Builder setInteractiveImageGroupOperationList(int index,
                                                                 PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-9 entry and replaces the one at index.
             */
            public Builder setMembershipImageGroupOperationList(int index, PbMemberImageGroupOperation.MembershipImageGroupOperation.Builder builderForValue) {
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-8 entry and replaces the one at index.
             */
            public Builder setQueryWordList(int index, PbQueryWordWrapper.QueryWordWrapper.Builder builderForValue) {
                ensureQueryWordListIsMutable();
                queryWordList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-16 entry and replaces the one at index.
             */
            public Builder setSeriesWallpaperGroupOperationList(int index, PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation.Builder builderForValue) {
                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-4 entry and replaces the one at index.
             */
            public Builder setSubImageGroupOperationList(int index, PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Builds the field-7 entry and replaces the one at index.
             */
            public Builder setVideoImageGroupOperationList(int index, PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes every list, so afterwards both builders and that message
                // share them, and each builder copies a list before editing it.
                return create().mergeFrom(buildPartial());
            }

            /**
             * Builds the field-5 entry with build() and appends it.
             */
            public Builder addActivityImageGroupOperationList(PbActivityImageGroupOperation.ActivityImageGroupOperation.Builder builderForValue) {
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.add(builderForValue.build());
                return this;
            }

            /**
             * Builds the field-3 entry and appends it.
             */
            public Builder addAdImageGroupOperationList(PbAdImageGroupOperation.AdImageGroupOperation.Builder builderForValue) {
                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.add(builderForValue.build());
                return this;
            }

            /**
             * Builds the field-14 entry and appends it.
             */
            public Builder addCarouselWallPaperGroupOperationList(PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation.Builder builderForValue) {
                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.add(builderForValue.build());
                return this;
            }

            // Merges whatever was parsed, also the partial message when parsing fails.
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GroupOperationRt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message attached by the parsing constructor.
                    parsedMessage = (GroupOperationRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs in both outcomes; null only when no message, not even a partial one,
                    // came back.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builds the field-2 entry and appends it.
             */
            public Builder addImageGroupOperationList(
                    PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-1 entry and appends it.
             */
            public Builder addImageSetWrapperList(
                    PbImageSetWrapper.ImageSetWrapper.Builder builderForValue) {
                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-4 entry and appends it.
             */
            public Builder addSubImageGroupOperationList(
                    PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-7 entry and appends it.
             */
            public Builder addVideoImageGroupOperationList(
                    PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-8 entry and appends it.
             */
            public Builder addQueryWordList(
                    PbQueryWordWrapper.QueryWordWrapper.Builder builderForValue) {
                ensureQueryWordListIsMutable();
                queryWordList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-9 entry and appends it.
             */
            public Builder addMembershipImageGroupOperationList(
                    PbMemberImageGroupOperation.MembershipImageGroupOperation.Builder builderForValue) {
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-10 entry and appends it.
             */
            public Builder addInteractiveImageGroupOperationList(
                    PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-11 entry and appends it.
             */
            public Builder addDetailVideoImageGroupOperationList(
                    PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-12 entry and appends it.
             */
            public Builder addDetailSubImageGroupOperationList(
                    PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-13 entry and appends it.
             */
            public Builder addDetailInteractiveImageGroupOperationList(
                    PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-15 entry and appends it.
             */
            public Builder addFloatButtonResources(
                    PbDetailAllCard.ResourceContent.Builder builderForValue) {
                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-16 entry and appends it.
             */
            public Builder addSeriesWallpaperGroupOperationList(
                    PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation.Builder builderForValue) {
                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds the field-2 entry and inserts it at index.
             */
            public Builder addImageGroupOperationList(
                    int index, PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-1 entry and inserts it at index.
             */
            public Builder addImageSetWrapperList(
                    int index, PbImageSetWrapper.ImageSetWrapper.Builder builderForValue) {
                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-3 entry and inserts it at index.
             */
            public Builder addAdImageGroupOperationList(
                    int index, PbAdImageGroupOperation.AdImageGroupOperation.Builder builderForValue) {
                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-4 entry and inserts it at index.
             */
            public Builder addSubImageGroupOperationList(
                    int index, PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-5 entry and inserts it at index.
             */
            public Builder addActivityImageGroupOperationList(
                    int index, PbActivityImageGroupOperation.ActivityImageGroupOperation.Builder builderForValue) {
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-7 entry and inserts it at index.
             */
            public Builder addVideoImageGroupOperationList(
                    int index, PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-8 entry and inserts it at index.
             */
            public Builder addQueryWordList(
                    int index, PbQueryWordWrapper.QueryWordWrapper.Builder builderForValue) {
                ensureQueryWordListIsMutable();
                queryWordList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-9 entry and inserts it at index.
             */
            public Builder addMembershipImageGroupOperationList(
                    int index, PbMemberImageGroupOperation.MembershipImageGroupOperation.Builder builderForValue) {
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-10 entry and inserts it at index.
             */
            public Builder addInteractiveImageGroupOperationList(
                    int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-11 entry and inserts it at index.
             */
            public Builder addDetailVideoImageGroupOperationList(
                    int index, PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-12 entry and inserts it at index.
             */
            public Builder addDetailSubImageGroupOperationList(
                    int index, PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-13 entry and inserts it at index.
             */
            public Builder addDetailInteractiveImageGroupOperationList(
                    int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-14 entry and inserts it at index.
             */
            public Builder addCarouselWallPaperGroupOperationList(
                    int index, PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation.Builder builderForValue) {
                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-15 entry and inserts it at index.
             */
            public Builder addFloatButtonResources(
                    int index, PbDetailAllCard.ResourceContent.Builder builderForValue) {
                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Builds the field-16 entry and inserts it at index.
             */
            public Builder addSeriesWallpaperGroupOperationList(
                    int index, PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation.Builder builderForValue) {
                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

        }
        /**
         * Typed counterparts of the raw-List helpers above; Builder.mergeFrom reads other's lists
         * through these, getting the stored list, not a copy.
         */
        public static List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList2(GroupOperationRt message) {
            return message.activityImageGroupOperationList_;
        }

        public static List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList2(GroupOperationRt message) {
            return message.adImageGroupOperationList_;
        }

        public static List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList2(GroupOperationRt message) {
            return message.carouselWallPaperGroupOperationList_;
        }

        public static List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList2(GroupOperationRt message) {
            return message.detailInteractiveImageGroupOperationList_;
        }

        public static List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList2(GroupOperationRt message) {
            return message.detailSubImageGroupOperationList_;
        }

        public static List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList2(GroupOperationRt message) {
            return message.detailVideoImageGroupOperationList_;
        }

        /**
         * Typed read of field 15's stored list.
         */
        public static List<PbDetailAllCard.ResourceContent> floatButtonResources2(GroupOperationRt message) {
            return message.floatButtonResources_;
        }

        public static List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList2(GroupOperationRt message) {
            return message.imageGroupOperationList_;
        }

        /**
         * Typed read of field 1's stored list; mergeFrom adopts it directly when the builder's own
         * list is empty.
         */
        public static List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList2(GroupOperationRt message) {
            return message.imageSetWrapperList_;
        }

        public static List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList2(GroupOperationRt message) {
            return message.interactiveImageGroupOperationList_;
        }

        public static List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList2(GroupOperationRt message) {
            return message.membershipImageGroupOperationList_;
        }

        public static List<PbQueryWordWrapper.QueryWordWrapper> queryWordList2(GroupOperationRt message) {
            return message.queryWordList_;
        }

        public static List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList2(GroupOperationRt message) {
            return message.seriesWallpaperGroupOperationList_;
        }

        /**
         * Typed setters used by Builder.buildPartial to place each frozen list on the new message;
         * they assign without copying.
         */
        public static void setActivityImageGroupOperationList2(GroupOperationRt message, List<PbActivityImageGroupOperation.ActivityImageGroupOperation> value) {
            message.activityImageGroupOperationList_ = value;
        }

        public static void setAdImageGroupOperationList2(GroupOperationRt message, List<PbAdImageGroupOperation.AdImageGroupOperation> value) {
            message.adImageGroupOperationList_ = value;
        }

        public static void setCarouselWallPaperGroupOperationList2(GroupOperationRt message, List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> value) {
            message.carouselWallPaperGroupOperationList_ = value;
        }

        public static void setDetailInteractiveImageGroupOperationList2(GroupOperationRt message, List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> value) {
            message.detailInteractiveImageGroupOperationList_ = value;
        }

        public static void setDetailSubImageGroupOperationList2(GroupOperationRt message, List<PbSubImageGroupOperation.SubImageGroupOperation> value) {
            message.detailSubImageGroupOperationList_ = value;
        }

        public static void setDetailVideoImageGroupOperationList2(GroupOperationRt message, List<PbVideoImageGroupOperation.VideoImageGroupOperation> value) {
            message.detailVideoImageGroupOperationList_ = value;
        }

        /**
         * Assigns field 15's list to message.
         */
        public static void setFloatButtonResources2(GroupOperationRt message, List<PbDetailAllCard.ResourceContent> value) {
            message.floatButtonResources_ = value;
        }

        public static void setImageGroupOperationList2(GroupOperationRt message, List<PbImageGroupOperation.ImageGroupOperation> value) {
            message.imageGroupOperationList_ = value;
        }

        /**
         * Assigns field 1's list to message.
         */
        public static void setImageSetWrapperList2(GroupOperationRt message, List<PbImageSetWrapper.ImageSetWrapper> value) {
            message.imageSetWrapperList_ = value;
        }

        public static void setInteractiveImageGroupOperationList2(GroupOperationRt message, List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> value) {
            message.interactiveImageGroupOperationList_ = value;
        }

        public static void setMembershipImageGroupOperationList2(GroupOperationRt message, List<PbMemberImageGroupOperation.MembershipImageGroupOperation> value) {
            message.membershipImageGroupOperationList_ = value;
        }

        /**
         * Sets the value only; buildPartial sets the matching presence bit separately through
         * setBitField0.
         */
        public static void setPerfAdPriority2(GroupOperationRt message, int value) {
            message.perfAdPriority_ = value;
        }

        public static void setQueryWordList2(GroupOperationRt message, List<PbQueryWordWrapper.QueryWordWrapper> value) {
            message.queryWordList_ = value;
        }

        /**
         * Assigns field 16's list to message.
         */
        public static void setSeriesWallpaperGroupOperationList2(GroupOperationRt message, List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> value) {
            message.seriesWallpaperGroupOperationList_ = value;
        }

        public static void setSubImageGroupOperationList2(GroupOperationRt message, List<PbSubImageGroupOperation.SubImageGroupOperation> value) {
            message.subImageGroupOperationList_ = value;
        }

        public static void setVideoImageGroupOperationList2(GroupOperationRt message, List<PbVideoImageGroupOperation.VideoImageGroupOperation> value) {
            message.videoImageGroupOperationList_ = value;
        }

        /**
         * Typed read of field 4's stored list.
         */
        public static List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList2(GroupOperationRt message) {
            return message.subImageGroupOperationList_;
        }

        /**
         * Typed read of field 7's stored list.
         */
        public static List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList2(GroupOperationRt message) {
            return message.videoImageGroupOperationList_;
        }

    }

    /**
     * Read view shared by GroupOperationRt and its Builder: for each list a whole-list getter, an
     * indexed getter and a count, plus the priority pair. Builders return unmodifiable wrappers,
     * while messages return their stored lists.
     */
    public interface GroupOperationRtOrBuilder extends MessageLiteOrBuilder {
        List<PbImageGroupOperation.ImageGroupOperation> getImageGroupOperationListList();

        PbImageGroupOperation.ImageGroupOperation getImageGroupOperationList(int index);

        int getImageGroupOperationListCount();

        List<PbAdImageGroupOperation.AdImageGroupOperation> getAdImageGroupOperationListList();

        PbAdImageGroupOperation.AdImageGroupOperation getAdImageGroupOperationList(int index);

        int getAdImageGroupOperationListCount();

        List<PbSubImageGroupOperation.SubImageGroupOperation> getSubImageGroupOperationListList();

        PbSubImageGroupOperation.SubImageGroupOperation getSubImageGroupOperationList(int index);

        int getSubImageGroupOperationListCount();

        List<PbActivityImageGroupOperation.ActivityImageGroupOperation> getActivityImageGroupOperationListList();

        PbActivityImageGroupOperation.ActivityImageGroupOperation getActivityImageGroupOperationList(int index);

        int getActivityImageGroupOperationListCount();

        List<PbVideoImageGroupOperation.VideoImageGroupOperation> getVideoImageGroupOperationListList();

        PbVideoImageGroupOperation.VideoImageGroupOperation getVideoImageGroupOperationList(int index);

        int getVideoImageGroupOperationListCount();

        List<PbQueryWordWrapper.QueryWordWrapper> getQueryWordListList();

        PbQueryWordWrapper.QueryWordWrapper getQueryWordList(int index);

        int getQueryWordListCount();

        /**
         * False means field 6 is not written; getPerfAdPriority then returns whatever value is
         * held, 0 unless set.
         */
        boolean hasPerfAdPriority();

        int getPerfAdPriority();

        List<PbMemberImageGroupOperation.MembershipImageGroupOperation> getMembershipImageGroupOperationListList();

        PbMemberImageGroupOperation.MembershipImageGroupOperation getMembershipImageGroupOperationList(int index);

        int getMembershipImageGroupOperationListCount();

        List<PbImageSetWrapper.ImageSetWrapper> getImageSetWrapperListList();

        PbImageSetWrapper.ImageSetWrapper getImageSetWrapperList(int index);

        int getImageSetWrapperListCount();

        List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getInteractiveImageGroupOperationListList();

        PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getInteractiveImageGroupOperationList(int index);

        int getInteractiveImageGroupOperationListCount();

        /**
         * Field 11 uses the same element type as field 7 but is a separate list.
         */
        List<PbVideoImageGroupOperation.VideoImageGroupOperation> getDetailVideoImageGroupOperationListList();

        PbVideoImageGroupOperation.VideoImageGroupOperation getDetailVideoImageGroupOperationList(int index);

        int getDetailVideoImageGroupOperationListCount();

        /**
         * Field 12 uses the same element type as field 4 but is a separate list.
         */
        List<PbSubImageGroupOperation.SubImageGroupOperation> getDetailSubImageGroupOperationListList();

        PbSubImageGroupOperation.SubImageGroupOperation getDetailSubImageGroupOperationList(int index);

        int getDetailSubImageGroupOperationListCount();

        /**
         * Field 13 uses the same element type as field 10 but is a separate list.
         */
        List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getDetailInteractiveImageGroupOperationListList();

        PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getDetailInteractiveImageGroupOperationList(int index);

        int getDetailInteractiveImageGroupOperationListCount();

        List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> getCarouselWallPaperGroupOperationListList();

        PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation getCarouselWallPaperGroupOperationList(int index);

        int getCarouselWallPaperGroupOperationListCount();

        List<PbDetailAllCard.ResourceContent> getFloatButtonResourcesList();

        PbDetailAllCard.ResourceContent getFloatButtonResources(int index);

        int getFloatButtonResourcesCount();

        List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> getSeriesWallpaperGroupOperationListList();

        PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation getSeriesWallpaperGroupOperationList(int index);

        int getSeriesWallpaperGroupOperationListCount();
    }
}
