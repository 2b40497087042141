/*
 * Defines two protocol buffer lite messages: an outer response holding a repeated field 1 of text
 * entries, and the entry type, with six optional string fields numbered 1 to 6. Bytes enter
 * through the static parseFrom methods, pass to PARSER and reach a private stream constructor that
 * reads tags, fills fields and records which fields were seen in bitField0_. Messages are built by
 * a Builder whose buildPartial hands its field values to the new message without copying. For the
 * repeated list, a builder bit tracks whether the builder owns a private ArrayList or shares a
 * read-only list, and it copies that list before any edit. Each message memoizes its serialized
 * size and initialization state; writeTo computes the size before writing anything.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the two message types and their read interfaces; the class itself carries no state.
 */
public final class PbBrightScreenTextRt {
    /**
     * Private so the holder is never instantiated; only its nested types are used.
     */
    private PbBrightScreenTextRt() {}

    /**
     * Does nothing, because neither message here declares extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Read-only view of the repeated list that both BrightScreenTextRt and its Builder implement,
     * so code can read entries from either without knowing which one it has.
     */
    public interface BrightScreenTextRtOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        List<PbBrightScreenTextRt.BrightScreenText> getBrightScreenTextListList();
        PbBrightScreenTextRt.BrightScreenText getBrightScreenTextList(int index);
        int getBrightScreenTextListCount();
    }

    /**
     * Immutable response message whose only field is the repeated list of BrightScreenText
     * entries; instances come from PARSER, from Builder.buildPartial or from the shared default
     * instance.
     */
    public static final class BrightScreenTextRt extends
            com.google.protobuf.GeneratedMessageLite implements
            BrightScreenTextRtOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use BrightScreenTextRt.newBuilder() to construct.
        private BrightScreenTextRt(GeneratedMessageLite.Builder builder) { super(builder); }
        /**
         * Used only by the static block to make the default instance; it leaves
         * brightScreenTextList_ null until that block calls initFields.
         */
        private BrightScreenTextRt(boolean noInit) {}

        /**
         * Shared empty message; Builder.mergeFrom compares against it by identity to skip work.
         */
        private static final BrightScreenTextRt defaultInstance;
        public static BrightScreenTextRt getDefaultInstance() { return defaultInstance; }

        public BrightScreenTextRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parses one message from the stream: it loops over tags until readTag returns 0 or
         * parseUnknownField returns false, appending one entry per tag 10. Entries keep their wire
         * order and duplicates are kept, since each occurrence is appended.
         */
        private BrightScreenTextRt(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Must run first so that input with no tag 10 still leaves the list as an empty list
            // rather than null.
            initFields();
            // Bit 0x1 of this local records that the constructor has replaced the shared empty
            // list with its own ArrayList; the finally block reads it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the message.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 shifted left three bits plus wire type 2
                        // (length-delimited): 1 * 8 + 2 = 10.
                        case 10: {
                            // The list from initFields is an immutable empty list, so the first
                            // entry allocates a real ArrayList; later entries reuse it because the
                            // bit is now set.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                brightScreenTextList_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with BrightScreenText.PARSER, passing the same extension registry
                            // down.
                            brightScreenTextList_.add(input.readMessage(BrightScreenText.PARSER, extensionRegistry));
                            break;
                        }
                        // Unrecognized tags go to parseUnknownField and are not stored in any
                        // field of this class; a false result stops the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // the entries read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Turns any other I/O failure into InvalidProtocolBufferException with the same
                // text, so every parse failure surfaces as one exception type carrying the partial
                // message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure; only a list this constructor created is wrapped
                // read-only, while an untouched list stays the empty list from initFields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    brightScreenTextList_ = Collections.unmodifiableList(brightScreenTextList_);
                }
                // Called on every exit path, after the list has been frozen.
                makeExtensionsImmutable();
            }
        }

        /**
         * Builds messages through the stream constructor; AbstractParser supplies the parseFrom
         * and parseDelimitedFrom variants on top of parsePartialFrom.
         */
        public static Parser<BrightScreenTextRt> PARSER = new AbstractParser<BrightScreenTextRt>() {
            public BrightScreenTextRt parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BrightScreenTextRt(input, extensionRegistry);
            }
        };

        /**
         * Returns the shared static parser, the same one the static parseFrom methods use.
         */
        public Parser<BrightScreenTextRt> getParserForType() {
            return PARSER;
        }

        /**
         * Field number 1, which with wire type 2 gives the tag 10 read by the constructor and
         * written by writeTo.
         */
        public static final int BRIGHTSCREENTEXTLIST_FIELD_NUMBER = 1;
        /**
         * After construction this is either the empty list from initFields or a read-only list, so
         * the getters below return it directly without copying.
         */
        private List<PbBrightScreenTextRt.BrightScreenText> brightScreenTextList_;

        /**
         * Returns the stored list itself; callers cannot change it because every path that sets it
         * stores a read-only list.
         */
        public List<PbBrightScreenTextRt.BrightScreenText> getBrightScreenTextListList() {
            return brightScreenTextList_;
        }

        /**
         * Same list typed as the read interface; this works because BrightScreenText implements
         * BrightScreenTextOrBuilder.
         */
        public List<? extends PbBrightScreenTextRt.BrightScreenTextOrBuilder> getBrightScreenTextListOrBuilderList() {
            return brightScreenTextList_;
        }

        /**
         * Returns 0 for the default instance and for input without tag 10.
         */
        public int getBrightScreenTextListCount() { return brightScreenTextList_.size(); }

        /**
         * An index outside 0 to count - 1 throws IndexOutOfBoundsException from List.get.
         */
        public PbBrightScreenTextRt.BrightScreenText getBrightScreenTextList(int index) {
            return brightScreenTextList_.get(index);
        }

        public PbBrightScreenTextRt.BrightScreenTextOrBuilder getBrightScreenTextListOrBuilder(int index) {
            return brightScreenTextList_.get(index);
        }

        /**
         * Sets the list to an immutable empty list; used by the stream constructor and by the
         * static block that builds the default instance.
         */
        private void initFields() {
            brightScreenTextList_ = java.util.Collections.emptyList();
        }

        /**
         * -1 means not yet computed and 1 means initialized; no code path here stores any other
         * value.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * The message has no required fields, so the first call caches 1 and every call returns
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each entry as field 1 in list order; an empty list writes zero bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The result is discarded, but the call fills memoizedSerializedSize here and, through
            // computeMessageSize, in each entry; writeMessage needs each entry's size for its
            // length prefix.
            getSerializedSize();
            for (int i = 0; i < brightScreenTextList_.size(); i++) {
                output.writeMessage(1, brightScreenTextList_.get(i));
            }
        }

        /**
         * -1 means not yet computed; the cached value stays valid because the list does not change
         * after construction.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums each entry's encoded size. Example: an entry with only groupId "ab" encodes to 1
         * tag + 1 length + 2 data = 4 bytes; computeMessageSize(1, entry) then adds 1 tag + 1
         * length byte for 6, so two such entries give 12.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < brightScreenTextList_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, brightScreenTextList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization hook that returns whatever replacement object the superclass
         * provides.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom variant delegates to PARSER; AbstractParser.parseFrom also checks
         * isInitialized, which always passes here, so failures come only from malformed input.
         */
        public static BrightScreenTextRt parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BrightScreenTextRt parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BrightScreenTextRt parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BrightScreenTextRt parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Treats the whole remaining stream as one message.
         */
        public static BrightScreenTextRt parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static BrightScreenTextRt parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static BrightScreenTextRt parseFrom(com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static BrightScreenTextRt parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * written back to back can be read one at a time from the same stream.
         */
        public static BrightScreenTextRt parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static BrightScreenTextRt parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty builder whose list is the shared immutable empty list.
         */
        public static BrightScreenTextRt.Builder newBuilder() { return Builder.create(); }
        public BrightScreenTextRt.Builder newBuilderForType() { return newBuilder(); }
        /**
         * Merges the prototype into a fresh builder; because the builder's list is empty,
         * mergeFrom adopts the prototype's read-only list without copying it until the builder is
         * edited.
         */
        public static BrightScreenTextRt.Builder newBuilder(BrightScreenTextRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Equivalent to newBuilder(this).
         */
        public BrightScreenTextRt.Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable builder for BrightScreenTextRt. Bit 0x1 of bitField0_ set means
         * brightScreenTextList_ is a private ArrayList that may be edited in place; clear means
         * the list may be shared with a built message or a merged one and must be copied before
         * any edit.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<BrightScreenTextRt, BrightScreenTextRt.Builder>
                implements BrightScreenTextRtOrBuilder {
            // Construct using BrightScreenTextRt.newBuilder()
            private Builder() {
                // Empty hook; the builder has no nested builders to create.
                maybeForceBuilderInitialization();
            }

            /**
             * Replaces the list reference instead of clearing it in place, because the current
             * list may be shared with an already built message; clearing the bit makes the next
             * edit allocate a fresh list.
             */
            public Builder clear() {
                super.clear();
                brightScreenTextList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * buildPartial freezes the current list and clears this builder's bit, so the original
             * and the clone share one read-only list and each copies it on its next edit.
             */
            public Builder clone() {
                BrightScreenTextRt.Builder builder = create();
                builder.mergeFrom(buildPartial());
                return builder;
            }

            /**
             * Private factory behind newBuilder and clone.
             */
            private static BrightScreenTextRt.Builder create() {
                return new BrightScreenTextRt.Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Returns the same shared default as the message class.
             */
            public BrightScreenTextRt getDefaultInstanceForType() {
                return BrightScreenTextRt.getDefaultInstance();
            }

            /**
             * isInitialized always returns true for this message, so this never throws and returns
             * the same result as buildPartial.
             */
            public BrightScreenTextRt build() {
                BrightScreenTextRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the builder's current list to the new message without copying it.
             */
            public BrightScreenTextRt buildPartial() {
                BrightScreenTextRt result = new BrightScreenTextRt(this);
                // Freezing the list and clearing the bit makes later edits on this builder copy
                // first. Example: add A, buildPartial gives m1 with [A]; adding B then copies to a
                // new [A, B] and m1 still holds [A].
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    brightScreenTextList_ = java.util.Collections
                            .unmodifiableList(brightScreenTextList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.brightScreenTextList_ = brightScreenTextList_;
                return result;
            }

            /**
             * Appends the other message's entries after this builder's own; merging the default
             * instance returns at once because it has no entries.
             */
            public Builder mergeFrom(BrightScreenTextRt other) {
                if (other == BrightScreenTextRt.getDefaultInstance())
                    return this;
                if (!other.brightScreenTextList_.isEmpty()) {
                    // With no entries of its own, the builder takes the other message's read-only
                    // list by reference and clears its bit, so merging into a fresh builder copies
                    // nothing until an edit.
                    if (brightScreenTextList_.isEmpty()) {
                        brightScreenTextList_ = other.brightScreenTextList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the current list may be shared, so it is copied into an owned
                        // ArrayList before the other entries are added.
                        ensureBrightScreenTextListIsMutable();
                        brightScreenTextList_.addAll(other.brightScreenTextList_);
                    }
                }

                return this;
            }

            /**
             * Always true, matching the message's isInitialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and then merges it; on a parse failure it first merges the
             * entries read so far and then rethrows, so the builder keeps that partial data.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                BrightScreenTextRt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The stream constructor attaches itself as the unfinished message, so this
                    // cast yields the partly parsed BrightScreenTextRt.
                    parsedMessage = (BrightScreenTextRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on both paths; the merge is skipped when nothing was parsed.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only bit 0x1 is used, marking ownership of a modifiable list.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list, so a builder that is never edited
             * allocates no list.
             */
            private java.util.List<PbBrightScreenTextRt.BrightScreenText> brightScreenTextList_ =
                    java.util.Collections.emptyList();

            /**
             * Copies the current entries into a new ArrayList once and sets the bit; later edits
             * go straight to that list until buildPartial, clear, clearBrightScreenTextList or an
             * adopting mergeFrom clears the bit again.
             */
            private void ensureBrightScreenTextListIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    brightScreenTextList_ = new ArrayList<>(brightScreenTextList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Wraps the list read-only so callers cannot change it directly while this builder
             * might be sharing it.
             */
            public List<PbBrightScreenTextRt.BrightScreenText> getBrightScreenTextListList() {
                return java.util.Collections.unmodifiableList(brightScreenTextList_);
            }

            /**
             * Size of whichever list the builder currently holds, owned or shared.
             */
            public int getBrightScreenTextListCount() {
                return brightScreenTextList_.size();
            }

            /**
             * Same bounds as List.get: 0 to count - 1.
             */
            public PbBrightScreenTextRt.BrightScreenText getBrightScreenTextList(int index) {
                return brightScreenTextList_.get(index);
            }

            /**
             * Rejects null, then copies the list if it is shared and replaces the entry; a bad
             * index throws IndexOutOfBoundsException after the copy has already been made.
             */
            public BrightScreenTextRt.Builder setBrightScreenTextList(
                    int index, PbBrightScreenTextRt.BrightScreenText value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBrightScreenTextListIsMutable();
                brightScreenTextList_.set(index, value);

                return this;
            }

            /**
             * Stores the result of builderForValue.build(), a separate message, so later changes
             * to that builder do not affect the stored entry; a null builder throws
             * NullPointerException at that call.
             */
            public BrightScreenTextRt.Builder setBrightScreenTextList(
                    int index, PbBrightScreenTextRt.BrightScreenText.Builder
                                   builderForValue) {
                ensureBrightScreenTextListIsMutable();
                brightScreenTextList_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Rejects null and appends at the end.
             */
            public BrightScreenTextRt.Builder addBrightScreenTextList(
                    PbBrightScreenTextRt.BrightScreenText value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBrightScreenTextListIsMutable();
                brightScreenTextList_.add(value);

                return this;
            }

            /**
             * Inserts at index and shifts later entries right; index may equal the count to
             * append, and any larger value throws.
             */
            public BrightScreenTextRt.Builder addBrightScreenTextList(
                    int index, PbBrightScreenTextRt.BrightScreenText value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBrightScreenTextListIsMutable();
                brightScreenTextList_.add(index, value);

                return this;
            }

            /**
             * Appends a message built from the given builder at the time of this call.
             */
            public BrightScreenTextRt.Builder addBrightScreenTextList(
                    PbBrightScreenTextRt.BrightScreenText.Builder builderForValue) {
                ensureBrightScreenTextListIsMutable();
                brightScreenTextList_.add(builderForValue.build());

                return this;
            }

            /**
             * Inserts a built copy at index, with the same bounds as the add(index, value)
             * overload.
             */
            public BrightScreenTextRt.Builder addBrightScreenTextList(
                    int index, PbBrightScreenTextRt.BrightScreenText.Builder  builderForValue) {
                ensureBrightScreenTextListIsMutable();
                brightScreenTextList_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Makes the list owned first, then lets the base builder's addAll helper append the
             * values in iteration order.
             */
            public BrightScreenTextRt.Builder addAllBrightScreenTextList(
                    Iterable<? extends PbBrightScreenTextRt.BrightScreenText> values) {
                ensureBrightScreenTextListIsMutable();
                super.addAll(values, brightScreenTextList_);
                return this;
            }

            /**
             * Drops the list reference rather than emptying it, so any built message sharing the
             * list keeps its entries.
             */
            public BrightScreenTextRt.Builder clearBrightScreenTextList() {
                brightScreenTextList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }

            /**
             * Removes one entry and shifts later ones left; an index outside 0 to count - 1 throws
             * after the list has been copied.
             */
            public BrightScreenTextRt.Builder removeBrightScreenTextList(int index) {
                ensureBrightScreenTextListIsMutable();
                brightScreenTextList_.remove(index);

                return this;
            }

        }

        static {
            // Builds the default instance without the parsing path and then gives it the empty
            // list; its list is never null, because the assignment and initFields run together in
            // this block.
            defaultInstance = new BrightScreenTextRt(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Read interface for the six string fields, shared by BrightScreenText and its Builder; each
     * field has a presence check, a String getter and a raw UTF-8 bytes getter.
     */
    public interface BrightScreenTextOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        // field 1
        boolean hasGroupId();
        String getGroupId();
        ByteString getGroupIdBytes();

        // field 2
        boolean hasTextGroupId();
        String getTextGroupId();
        ByteString getTextGroupIdBytes();

        // field 3
        boolean hasWebUrl();
        String getWebUrl();
        ByteString getWebUrlBytes();

        // field 4
        boolean hasScreenText();
        String getScreenText();
        ByteString getScreenTextBytes();

        // field 5
        boolean hasScreenContent();
        String getScreenContent();
        ByteString getScreenContentBytes();

        // field 6
        boolean hasScreenTransparent();
        String getScreenTransparent();
        ByteString getScreenTransparentBytes();
    }

    /**
     * Immutable message with six optional string fields numbered 1 to 6. Field n's presence is bit
     * 1 << (n - 1) of bitField0_, so field 1 is 0x01 and field 6 is 0x20. Each value is held as an
     * Object that is either a String or a ByteString and is converted lazily by the getters.
     */
    public static final class BrightScreenText extends
            com.google.protobuf.GeneratedMessageLite implements BrightScreenTextOrBuilder {
        private static final long serialVersionUID = 0L;

        private BrightScreenText(GeneratedMessageLite.Builder builder) { super(builder);}
        /**
         * Used only for the default instance; the static block fills the fields afterwards with
         * initFields.
         */
        private BrightScreenText(boolean noInit) {}

        /**
         * Shared default whose fields come from initFields and whose presence bits are all clear.
         */
        private static final BrightScreenText defaultInstance;
        public static BrightScreenText getDefaultInstance() {return defaultInstance;}

        public BrightScreenText getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until end of input, setting the presence bit and storing the raw bytes for
         * each known field; UTF-8 decoding is left to the getters. If a field appears twice, the
         * later value replaces the earlier one and the bit stays set.
         */
        private BrightScreenText(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs first so that fields absent from the input hold a String rather than null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 1 * 8 + 2 = 10: field 1, length-delimited.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            groupId_ = input.readBytes();
                            break;
                        }
                        // 2 * 8 + 2 = 18: field 2, bit 0x02.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            textGroupId_ = input.readBytes();
                            break;
                        }
                        // 3 * 8 + 2 = 26: field 3, bit 0x04.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            webUrl_ = input.readBytes();
                            break;
                        }
                        // 4 * 8 + 2 = 34: field 4, bit 0x08.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            screenText_ = input.readBytes();
                            break;
                        }
                        // 5 * 8 + 2 = 42: field 5, bit 0x10.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            screenContent_ = input.readBytes();
                            break;
                        }
                        // 6 * 8 + 2 = 50: field 6, bit 0x20.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            screenTransparent_ = input.readBytes();
                            break;
                        }
                        // Tags for other field numbers or other wire types are passed to
                        // parseUnknownField and are not stored in any field here; a false result
                        // stops parsing.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message, with every field read before the error and its
                // bit, for Builder.mergeFrom to recover.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O failures so all parse errors share one exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Called on every exit path; there is no list to freeze here because every field
                // holds a single string.
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for parsing this message; also used by BrightScreenTextRt to read each entry
         * of its list.
         */
        public static Parser<BrightScreenText> PARSER = new AbstractParser<BrightScreenText>() {
            public BrightScreenText parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BrightScreenText(input, extensionRegistry);
            }
        };

        public Parser<BrightScreenText> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits, set by the stream constructor or copied in by Builder.buildPartial; no
         * method changes them after construction.
         */
        private int bitField0_;
        /**
         * Field 1, presence bit 0x01, tag 10.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;
        /**
         * Holds a ByteString after parsing, or whichever form the builder held; the getters below
         * may swap it to the other form.
         */
        private Object groupId_;
        /**
         * True when the field appeared in the input or was set on a builder, even if the value is
         * empty.
         */
        public boolean hasGroupId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes the stored bytes and caches the String only if the bytes are valid UTF-8;
         * otherwise the bytes stay stored, so getGroupIdBytes and writeTo keep returning the
         * original bytes and each call decodes again.
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) return (String) ref;
            com.google.protobuf.ByteString bs=
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupId_ = s;
            }
            return s;
        }
        /**
         * Encodes a cached String back to UTF-8 and stores that ByteString, so the field can
         * alternate between forms; the next getGroupId call decodes again.
         */
        public com.google.protobuf.ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 2, presence bit 0x02, tag 18.
         */
        public static final int TEXTGROUPID_FIELD_NUMBER = 2;
        private Object textGroupId_;
        /**
         * Reads bit 0x02, set only when tag 18 was parsed or the builder set this field.
         */
        public boolean hasTextGroupId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Same lazy decoding as getGroupId: the String replaces the bytes only when they are valid
         * UTF-8.
         */
        public String getTextGroupId() {
            Object ref = textGroupId_;
            if (ref instanceof String) return (String) ref;
            com.google.protobuf.ByteString bs=
                    (com.google.protobuf.ByteString) ref;

            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                textGroupId_ = s;
            }
            return s;
        }
        /**
         * Converts and caches in the opposite direction; writeTo and getSerializedSize call this,
         * so serializing leaves the field in byte form.
         */
        public com.google.protobuf.ByteString getTextGroupIdBytes() {
            Object ref = textGroupId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                textGroupId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 3, presence bit 0x04, tag 26.
         */
        public static final int WEBURL_FIELD_NUMBER = 3;
        private Object webUrl_;
        public boolean hasWebUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * If the stored bytes are valid UTF-8, the first call stores the String and a second call
         * returns it without decoding again.
         */
        public String getWebUrl() {
            Object ref = webUrl_;
            if (ref instanceof String) return (String) ref;
            com.google.protobuf.ByteString bs=
                    (com.google.protobuf.ByteString) ref;

            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                webUrl_ = s;
            }
            return s;
        }
        /**
         * A String holding one two-byte UTF-8 character, for example, becomes a two-byte
         * ByteString here, and that ByteString replaces the String.
         */
        public com.google.protobuf.ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                webUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 4, presence bit 0x08, tag 34.
         */
        public static final int SCREENTEXT_FIELD_NUMBER = 4;
        private Object screenText_;
        public boolean hasScreenText() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Returns the cached String when there is one; otherwise it decodes the bytes and keeps
         * them stored if they are not valid UTF-8.
         */
        public String getScreenText() {
            Object ref = screenText_;
            if (ref instanceof String) return (String) ref;
            com.google.protobuf.ByteString bs=
                    (com.google.protobuf.ByteString) ref;

            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                screenText_ = s;
            }
            return s;
        }
        /**
         * Returns stored bytes as they are, or encodes and caches a stored String.
         */
        public com.google.protobuf.ByteString getScreenTextBytes() {
            Object ref = screenText_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                screenText_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 5, presence bit 0x10, tag 42.
         */
        public static final int SCREENCONTENT_FIELD_NUMBER = 5;
        private Object screenContent_;
        public boolean hasScreenContent() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * Same caching rule as the other string getters, applied to field 5.
         */
        public String getScreenContent() {
            Object ref = screenContent_;
            if (ref instanceof String) return (String) ref;

            com.google.protobuf.ByteString bs=
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                screenContent_ = s;
            }
            return s;
        }
        /**
         * Converts a stored String to UTF-8 bytes and caches the result.
         */
        public com.google.protobuf.ByteString getScreenContentBytes() {
            Object ref = screenContent_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                screenContent_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 6, presence bit 0x20, tag 50.
         */
        public static final int SCREENTRANSPARENT_FIELD_NUMBER = 6;
        private Object screenTransparent_;
        public boolean hasScreenTransparent() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * Decodes the field 6 bytes, replacing them with the String only when they are valid
         * UTF-8.
         */
        public String getScreenTransparent() {
            Object ref = screenTransparent_;
            if (ref instanceof String) return (String) ref;
            com.google.protobuf.ByteString bs=
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                screenTransparent_ = s;
            }
            return s;
        }
        /**
         * Encodes and caches field 6 as bytes; writeTo relies on this for tag 50.
         */
        public com.google.protobuf.ByteString getScreenTransparentBytes() {
            Object ref = screenTransparent_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                screenTransparent_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Gives every field a String value so getters on fields absent from the input never see
         * null; the presence bits are not touched.
         */
        private void initFields() {
            groupId_ = "";
            textGroupId_ = "";
            webUrl_ = "";
            screenText_ = "";
            screenContent_ = "";
            screenTransparent_="";
        }

        /**
         * -1 until the first isInitialized call, then 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * No field is required, so this always returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in order 1 to 6, each only when its presence bit is set; the bit decides,
         * not the value, so a field explicitly set to an empty string is still written.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before any bytes are written; the result itself is not used.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTextGroupIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getScreenTextBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getScreenContentBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getScreenTransparentBytes());
            }
        }

        /**
         * -1 means not computed; caching is valid because fields and bits do not change after
         * construction, only the form each value is stored in.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Adds computeBytesSize for each present field: tag bytes, a varint length and the data.
         * Example: screenText "hello" gives 1 + 1 + 5 = 7; a 200-byte webUrl gives 1 + 2 + 200 =
         * 203, since 200 needs a two-byte varint; total 210.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getTextGroupIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getScreenTextBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getScreenContentBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getScreenTransparentBytes());
            }

            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization hook that returns the superclass's replacement object.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each overload delegates to PARSER, and since isInitialized always returns true, only
         * malformed bytes cause a failure.
         */
        public static BrightScreenText parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BrightScreenText parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BrightScreenText parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BrightScreenText parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BrightScreenText parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static BrightScreenText parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static BrightScreenText parseFrom(com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static BrightScreenText parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, for streams holding several
         * messages in sequence.
         */
        public static BrightScreenText parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static BrightScreenText parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Returns a builder whose fields all start as String values and whose presence bits are
         * clear.
         */
        public static BrightScreenText.Builder newBuilder() { return Builder.create(); }
        public BrightScreenText.Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields present in the prototype; the others keep the builder's initial
         * values.
         */
        public static BrightScreenText.Builder newBuilder(BrightScreenText prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public BrightScreenText.Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable builder holding its own presence bits and the same String-or-ByteString fields;
         * setters mark fields present, and buildPartial copies bits and value references into a
         * new message.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<BrightScreenText, BrightScreenText.Builder>
                implements BrightScreenTextOrBuilder {
            // Construct using BrightScreenText.newBuilder()
            private Builder() {
                // Empty hook; there are no nested builders.
                maybeForceBuilderInitialization();
            }

            /**
             * Resets all six values and clears bits 0x01 through 0x20 together: 0x3F is those six
             * bits combined.
             */
            public BrightScreenText.Builder clear() {
                super.clear();
                groupId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                textGroupId_ = "";
                webUrl_ = "";
                screenText_ = "";
                screenContent_ = "";
                screenTransparent_ = "";
                bitField0_ = (bitField0_ & ~0x0000003F);

                return this;
            }

            /**
             * Snapshots the builder with buildPartial and merges that into a fresh builder; the
             * values are immutable Strings or ByteStrings, so both builders may refer to the same
             * objects.
             */
            public BrightScreenText.Builder clone() {
                BrightScreenText.Builder builder = create();
                builder.mergeFrom(buildPartial());
                return builder;
            }

            private static BrightScreenText.Builder create() {
                return new BrightScreenText.Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public BrightScreenText getDefaultInstanceForType() {
                return BrightScreenText.getDefaultInstance();
            }

            /**
             * Never throws, because isInitialized always returns true.
             */
            public BrightScreenText build() {
                BrightScreenText result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the six presence bits one at a time and then the value references, in
             * whichever form each value is currently held. The builder stays usable afterwards,
             * and later setters replace its own references without changing the result.
             */
            public BrightScreenText buildPartial() {
                BrightScreenText result = new BrightScreenText(this);
                // Snapshot of the builder's bits; the result receives exactly the low six bits
                // that were set here.
                int from_bitField0_ = bitField0_;

                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                // Values are shared by reference; because both String and ByteString are
                // immutable, later builder calls cannot change the built message.
                result.groupId_ = groupId_;
                result.textGroupId_ = textGroupId_;
                result.webUrl_ = webUrl_;
                result.screenText_ = screenText_;
                result.screenContent_ = screenContent_;
                result.screenTransparent_=screenTransparent_;

                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields present in other and sets their bits; absent fields keep
             * the builder's values. Example: builder has groupId "a", other has only webUrl "u";
             * the result has both, with bits 0x01 | 0x04 = 0x05.
             */
            public BrightScreenText.Builder mergeFrom(BrightScreenText other) {
                if (other == BrightScreenText.getDefaultInstance())
                    return this;

                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw stored form, String or ByteString, with no decoding.
                    groupId_ = other.groupId_;
                }
                if (other.hasTextGroupId()) {
                    bitField0_ |= 0x00000002;
                    textGroupId_ = other.textGroupId_;
                }
                if (other.hasWebUrl()) {
                    bitField0_ |= 0x00000004;
                    webUrl_ = other.webUrl_;
                }
                if (other.hasScreenText()) {
                    bitField0_ |= 0x00000008;
                    screenText_ = other.screenText_;
                }
                if (other.hasScreenContent()) {
                    bitField0_ |= 0x00000010;
                    screenContent_ = other.screenContent_;
                }

                if (other.hasScreenTransparent()) {
                    bitField0_ |= 0x00000020;
                    screenTransparent_ = other.screenTransparent_;
                }

                return this;
            }

            /**
             * Always true, as for the message.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message and merges it; on failure it merges the fields read before the
             * error, then rethrows.
             */
            public BrightScreenText.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                BrightScreenText parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The stream constructor attaches itself as the unfinished message, so the
                    // cast yields the partly parsed entry.
                    parsedMessage = (BrightScreenText) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Skips the merge when parsing produced nothing.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Presence bits for the builder's six fields, in the same layout as the message's
             * bitField0_.
             */
            private int bitField0_;

            /**
             * Holds a String from setGroupId or a ByteString from setGroupIdBytes or a merge.
             */
            private Object groupId_ = "";
            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8, so the original bytes are replaced by the decoded String.
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encodes a stored String to UTF-8 and caches the ByteString for later reads.
             */
            public com.google.protobuf.ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                            .copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Rejects null, stores the String and sets bit 0x01.
             */
            public BrightScreenText.Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }
            /**
             * Stores the bytes without checking that they are valid UTF-8; they are decoded only
             * when a String getter runs.
             */
            public BrightScreenText.Builder setGroupIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }
            /**
             * Clears bit 0x01 and takes the default instance's value, which comes from initFields,
             * so writeTo will omit field 1.
             */
            public BrightScreenText.Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                groupId_ = BrightScreenText.getDefaultInstance().getGroupId();

                return this;
            }

            private Object textGroupId_ = "";
            public boolean hasTextGroupId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Decodes stored bytes and keeps the String in their place, whether or not the bytes
             * are valid UTF-8.
             */
            public String getTextGroupId() {
                Object ref = textGroupId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    textGroupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public com.google.protobuf.ByteString getTextGroupIdBytes() {
                Object ref = textGroupId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                            .copyFromUtf8((String) ref);
                    textGroupId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Sets bit 0x02 and stores the String; a null value throws before anything changes.
             */
            public BrightScreenText.Builder setTextGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                textGroupId_ = value;

                return this;
            }
            /**
             * Stores raw bytes for field 2 unchecked and marks the field present.
             */
            public BrightScreenText.Builder setTextGroupIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                textGroupId_ = value;

                return this;
            }
            /**
             * Clears bit 0x02 and restores the default instance's value.
             */
            public BrightScreenText.Builder clearTextGroupId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                textGroupId_ = BrightScreenText.getDefaultInstance().getTextGroupId();

                return this;
            }

            private Object webUrl_ = "";
            public boolean hasWebUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Returns the cached String or decodes the bytes and caches the result
             * unconditionally.
             */
            public String getWebUrl() {
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    webUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public com.google.protobuf.ByteString getWebUrlBytes() {
                Object ref = webUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                            .copyFromUtf8((String) ref);
                    webUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Rejects null, stores the String and marks field 3 present with bit 0x04.
             */
            public BrightScreenText.Builder setWebUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                webUrl_ = value;

                return this;
            }
            /**
             * Raw-bytes setter for field 3; the bytes are not checked as UTF-8.
             */
            public BrightScreenText.Builder setWebUrlBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                webUrl_ = value;

                return this;
            }
            /**
             * Clears bit 0x04 so field 3 is left out of the next build's output.
             */
            public BrightScreenText.Builder clearWebUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                webUrl_ = BrightScreenText.getDefaultInstance().getWebUrl();

                return this;
            }

            private Object screenText_ = "";
            public boolean hasScreenText() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * Same conversion as the other builder string getters, here for field 4.
             */
            public String getScreenText() {
                Object ref = screenText_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    screenText_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public com.google.protobuf.ByteString getScreenTextBytes() {
                Object ref = screenText_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                            .copyFromUtf8((String) ref);
                    screenText_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Rejects null and sets bit 0x08 before storing the String.
             */
            public BrightScreenText.Builder setScreenText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                screenText_ = value;

                return this;
            }
            /**
             * Stores field 4 as unchecked bytes and sets bit 0x08.
             */
            public BrightScreenText.Builder setScreenTextBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                screenText_ = value;

                return this;
            }
            /**
             * Clears bit 0x08 and resets the value from the default instance.
             */
            public BrightScreenText.Builder clearScreenText() {
                bitField0_ = (bitField0_ & ~0x00000008);
                screenText_ = BrightScreenText.getDefaultInstance().getScreenText();

                return this;
            }

            private Object screenContent_ = "";
            public boolean hasScreenContent() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * Decodes and caches field 5 whenever it is held as bytes.
             */
            public String getScreenContent() {
                Object ref = screenContent_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    screenContent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public com.google.protobuf.ByteString getScreenContentBytes() {
                Object ref = screenContent_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                            .copyFromUtf8((String) ref);
                    screenContent_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Rejects null and marks field 5 present with bit 0x10.
             */
            public BrightScreenText.Builder setScreenContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                screenContent_ = value;

                return this;
            }
            /**
             * Stores unchecked bytes for field 5.
             */
            public BrightScreenText.Builder setScreenContentBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                screenContent_ = value;

                return this;
            }
            /**
             * Clears bit 0x10 and restores the default value for field 5.
             */
            public BrightScreenText.Builder clearScreenContent() {
                bitField0_ = (bitField0_ & ~0x00000010);
                screenContent_ = BrightScreenText.getDefaultInstance().getScreenContent();

                return this;
            }

            private Object screenTransparent_ = "";
            public boolean hasScreenTransparent() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Decodes and caches field 6 whenever it is held as bytes.
             */
            public String getScreenTransparent() {
                Object ref = screenTransparent_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    screenTransparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString getScreenTransparentBytes(){
                Object ref = screenTransparent_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString
                            .copyFromUtf8((String) ref);
                    screenTransparent_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Rejects null and marks field 6 present with bit 0x20.
             */
            public BrightScreenText.Builder setScreenTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                screenTransparent_ = value;

                return this;
            }
            /**
             * Stores unchecked bytes for field 6 and sets bit 0x20.
             */
            public BrightScreenText.Builder setScreenTransparentBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                screenTransparent_ = value;

                return this;
            }
            /**
             * Clears bit 0x20 and takes the default instance's field 6 value.
             */
            public BrightScreenText.Builder clearScreenTransparent() {
                bitField0_ = (bitField0_ & ~0x00000020);
                screenTransparent_ = BrightScreenText.getDefaultInstance().getScreenTransparent();

                return this;
            }
        }

        static {
            // Creates the shared default through the constructor that skips parsing, then fills
            // all six fields with initFields while leaving every presence bit clear.
            defaultInstance = new BrightScreenText(true);
            defaultInstance.initFields();
        }
    }
}
