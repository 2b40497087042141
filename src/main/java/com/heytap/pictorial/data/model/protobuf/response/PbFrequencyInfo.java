/*
 * Defines two protocol-buffer lite message types and their builders. FrequencyInfo carries an
 * optional int32 in field 1 and a repeated list of FrequencyScene messages in field 2. Each
 * FrequencyScene carries four optional int32 values in fields 1 to 4, a bool in field 5 and an
 * int64 in field 6. Incoming bytes go through a type's static PARSER into its private stream
 * constructor, which reads tag by tag, records which fields arrived in the bitField0_ presence
 * mask, and parses each nested scene with FrequencyScene.PARSER. Outgoing data is assembled in a
 * Builder, whose buildPartial copies values and presence bits into a new message; that message
 * then writes only the fields whose bits are set, caching its encoded size on first request.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holder only: the private constructor keeps it from being instantiated, so it acts purely as a
 * namespace for the two message classes and their read-only interfaces.
 */
public final class PbFrequencyInfo {
    private PbFrequencyInfo() {
    }

    /**
     * The body adds nothing to the registry, because no extensions are declared for either
     * message; passing a registry is harmless.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both FrequencyInfo and its Builder, so code that only reads
     * values can accept either a finished message or one still being assembled.
     */
    public interface FrequencyInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasSubjectType();

        int getSubjectType();

        java.util.List<FrequencyScene>
        getFrequencySceneList();

        FrequencyScene getFrequencyScene(int index);

        int getFrequencySceneCount();
    }

    /**
     * Immutable once constructed: every path that creates an instance (builder, parser, default)
     * leaves frequencyScene_ as an unmodifiable list or the shared empty list, and nothing later
     * changes the fields, which is what lets the size and initialization results be cached.
     */
    public static final class FrequencyInfo extends
            GeneratedMessageLite implements FrequencyInfoOrBuilder {
        // Use FrequencyInfo.newBuilder() to construct.
        private FrequencyInfo(GeneratedMessageLite.Builder builder) {
            // The base constructor receives the builder, but this class's own fields are still
            // unset here; Builder.buildPartial assigns them right after this call returns.
            super(builder);
        }

        /**
         * Used only by the static block to create the default instance; fields keep their Java
         * defaults, and frequencyScene_ stays null until initFields runs there.
         */
        private FrequencyInfo(boolean noInit) {
        }

        /**
         * Parses one message from the stream, reading until end of input or until
         * parseUnknownField returns false, and throws InvalidProtocolBufferException for any read
         * failure.
         */
        private FrequencyInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Must run first so that fields absent from the input read as 0 and an empty list;
            // without it frequencyScene_ would be null and getFrequencySceneCount would throw on a
            // message with no scenes.
            initFields();
            // Local ownership flag for the scene list during this parse: bit 0x2 set means
            // frequencyScene_ has been replaced by a private ArrayList that may be appended to and
            // must be wrapped before the object escapes.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    // Tag = (field number << 3) | wire type.
                    int tag = input.readTag();
                    // A tag of 0 is what readTag returns at the end of input, so it ends the loop
                    // normally.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Fields with unrecognised tags are handed to the base class to skip over;
                        // when it returns false the loop stops and the fields read so far are
                        // kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1 encoded as a varint. The presence bit is what
                        // lets hasSubjectType tell an explicit 0 from an absent value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            subjectType_ = input.readInt32();
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2 as a length-delimited record. Each occurrence
                        // appends one scene, so three such records yield a three-element list in
                        // wire order.
                        case 18: {
                            // The ArrayList is created lazily on the first scene, so a message
                            // with no scenes keeps the shared empty list from initFields and
                            // allocates nothing.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                frequencyScene_ = new ArrayList<FrequencyScene>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage reads the length prefix and then parses exactly that
                            // many bytes with FrequencyScene.PARSER, so a nested scene cannot
                            // consume bytes belonging to the outer message.
                            frequencyScene_.add(input.readMessage(FrequencyScene.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled object lets Builder.mergeFrom recover every field
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so that callers see only
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message handed out
                // through the exception exposes only a read-only scene list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    frequencyScene_ = Collections.unmodifiableList(frequencyScene_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Each parsePartialFrom call builds a fresh message through the stream constructor; the
         * inherited parseFrom variants also check isInitialized afterwards, which can never fail
         * for this type.
         */
        public static Parser<FrequencyInfo> PARSER =
                new AbstractParser<FrequencyInfo>() {
                    public FrequencyInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FrequencyInfo(input, extensionRegistry);
                    }
                };

        public Parser<FrequencyInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Assigned once in the static block at the end of the class; the instance has subjectType
         * 0, an empty scene list and no presence bits.
         */
        private static final FrequencyInfo defaultInstance;

        public static FrequencyInfo getDefaultInstance() {
            return defaultInstance;
        }

        public FrequencyInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask for the message: only bit 0x1 (subjectType) is used, because the repeated
         * field's presence is simply whether its list is empty.
         */
        private int bitField0_;
        public static final int SUBJECTTYPE_FIELD_NUMBER = 1;
        private int subjectType_;

        /**
         * True only when field 1 was parsed or set on the builder; getSubjectType returns 0 both
         * when absent and when explicitly 0, so this is the only way to distinguish them.
         */
        public boolean hasSubjectType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getSubjectType() {
            return subjectType_;
        }

        public static final int FREQUENCYSCENE_FIELD_NUMBER = 2;
        private java.util.List<FrequencyScene> frequencyScene_;

        /**
         * Returns the internal list itself rather than a copy; callers cannot alter it, because it
         * is always unmodifiable or the shared empty list.
         */
        public java.util.List<FrequencyScene> getFrequencySceneList() {
            return frequencyScene_;
        }

        /**
         * Same list object as getFrequencySceneList, typed as the read-only interface; no copy is
         * made.
         */
        public java.util.List<? extends FrequencySceneOrBuilder>
        getFrequencySceneOrBuilderList() {
            return frequencyScene_;
        }

        public int getFrequencySceneCount() {
            return frequencyScene_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getFrequencySceneCount() - 1.
         */
        public FrequencyScene getFrequencyScene(int index) {
            return frequencyScene_.get(index);
        }

        public FrequencySceneOrBuilder getFrequencySceneOrBuilder(
                int index) {
            return frequencyScene_.get(index);
        }

        /**
         * Sets the values that stand in for absent fields; it touches no presence bits, so a
         * freshly initialised message reports every field as unset.
         */
        private void initFields() {
            subjectType_ = 0;
            frequencyScene_ = java.util.Collections.emptyList();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The message declares no required fields, so the first call stores 1 and every call
         * returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order. The first call fills the size cache, so nested
         * length prefixes reuse cached sizes instead of recomputing them.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            // Only fields whose presence bit is set are written, so an unset subjectType produces
            // no bytes at all, while one explicitly set to 0 produces two.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, subjectType_);
            }
            // Each scene becomes its own tag-18 record (tag, length, body), matching the
            // one-record-per-element form the parser accepts.
            for (int i = 0; i < frequencyScene_.size(); i++) {
                output.writeMessage(2, frequencyScene_.get(i));
            }
        }

        /**
         * Encoded size cache; -1 means not computed. Caching holds because no field changes after
         * the message is constructed.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: subjectType 5 plus one scene whose own size is 4 gives computeInt32Size = 2
            // (one tag byte, one value byte) and computeMessageSize = 1 + 1 + 4 = 6, total 8. A
            // negative int32 takes ten value bytes because it is sign-extended to 64 bits.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, subjectType_);
            }
            for (int i = 0; i < frequencyScene_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, frequencyScene_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization hands off to the replacement object built by the base class rather
         * than writing these fields directly.
         */
        public Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER; the variants without a registry behave as if
         * given an empty one, which makes no difference here since no extensions are declared.
         */
        public static FrequencyInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FrequencyInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FrequencyInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FrequencyInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FrequencyInfo parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FrequencyInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read back to back from one stream; returns null when the stream is already at its
         * end.
         */
        public static FrequencyInfo parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static FrequencyInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the coded stream until its end or a zero tag, so the caller must bound the
         * input if other data follows.
         */
        public static FrequencyInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FrequencyInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder holding the prototype's values; its scene list is shared by reference
         * and only copied when the builder first modifies it.
         */
        public static Builder newBuilder(FrequencyInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of FrequencyInfo: values accumulate here with their presence bits,
         * and buildPartial snapshots them into a new immutable message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FrequencyInfo, Builder>
                implements FrequencyInfoOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each value together with its bit; clearing bit 0x2 drops ownership of the old
             * list, so the next modification allocates a fresh one instead of altering a list a
             * built message may share.
             */
            public Builder clear() {
                super.clear();
                subjectType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                frequencyScene_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Copies through buildPartial, which freezes this builder's list; both builders then
             * share it and each makes its own copy on its next modification.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FrequencyInfo getDefaultInstanceForType() {
                return FrequencyInfo.getDefaultInstance();
            }

            /**
             * Since isInitialized always returns true, this never throws and yields the same
             * result as buildPartial.
             */
            public FrequencyInfo build() {
                FrequencyInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message and copies each value, then translates the builder's presence
             * bits into the message's mask.
             */
            public FrequencyInfo buildPartial() {
                FrequencyInfo result = new FrequencyInfo(
                        this);
                // Only bit 0x1 is carried over; builder bit 0x2 means list ownership and has no
                // counterpart in the message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when unset; the result's hasSubjectType depends only on
                // to_bitField0_, so an unset field still reads as absent.
                result.subjectType_ = subjectType_;
                // Freezes the list handed to the message and gives up ownership, so later edits on
                // this builder copy first and cannot change the already-built message.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    frequencyScene_ = java.util.Collections.unmodifiableList(frequencyScene_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.frequencyScene_ = frequencyScene_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars are overwritten only when set in other; scene lists are concatenated, e.g. a
             * builder holding [A] merged with [B, C] ends with [A, B, C]. Merging the default
             * instance returns immediately.
             */
            public Builder mergeFrom(FrequencyInfo other) {
                if (other == FrequencyInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSubjectType()) {
                    setSubjectType(other.getSubjectType());
                }
                if (!other.frequencyScene_.isEmpty()) {
                    // An empty builder adopts other's unmodifiable list by reference rather than
                    // copying it, and clears the ownership bit so the next add makes a private
                    // copy first.
                    if (frequencyScene_.isEmpty()) {
                        frequencyScene_ = other.frequencyScene_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureFrequencySceneIsMutable();
                        frequencyScene_.addAll(other.frequencyScene_);
                    }
                }
                return this;
            }

            /**
             * No required fields exist, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails partway, the finally block still merges every field read before the
             * failure into this builder, and the exception then propagates to the caller.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FrequencyInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FrequencyInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 marks subjectType as set; bit 0x2 means frequencyScene_ is a private
             * ArrayList this builder may change in place.
             */
            private int bitField0_;

            public boolean hasSubjectType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getSubjectType() {
                return subjectType_;
            }

            /**
             * Marks the field present even for 0, so an explicit 0 is still serialized.
             */
            public Builder setSubjectType(int value) {
                bitField0_ |= 0x00000001;
                subjectType_ = value;
                return this;
            }

            /**
             * Clears both the bit and the value, so the field is neither serialized nor reported
             * by hasSubjectType.
             */
            public Builder clearSubjectType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                subjectType_ = 0;
                return this;
            }

            private int subjectType_;

            /**
             * Starts as the shared immutable empty list; the first modification goes through
             * ensureFrequencySceneIsMutable, which replaces it.
             */
            private java.util.List<FrequencyScene> frequencyScene_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write guard that every list-changing method calls first: when the builder
             * does not own the list, it copies the current elements into a new ArrayList and takes
             * ownership, so shared or frozen lists are never modified.
             */
            private void ensureFrequencySceneIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    frequencyScene_ = new java.util.ArrayList<FrequencyScene>(frequencyScene_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Returns a read-only view over the list object held at the time of the call; later
             * in-place additions show through it, but a later copy-on-write replaces the list and
             * leaves the view on the old one.
             */
            public java.util.List<FrequencyScene> getFrequencySceneList() {
                return java.util.Collections.unmodifiableList(frequencyScene_);
            }

            public int getFrequencySceneCount() {
                return frequencyScene_.size();
            }

            public FrequencyScene getFrequencyScene(int index) {
                return frequencyScene_.get(index);
            }

            /**
             * Rejects null before touching the list, then replaces the element at index; an index
             * outside the list throws IndexOutOfBoundsException.
             */
            public Builder setFrequencyScene(
                    int index, FrequencyScene value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFrequencySceneIsMutable();
                frequencyScene_.set(index, value);

                return this;
            }

            /**
             * The nested builder is built once, at call time; later changes to builderForValue do
             * not affect the stored element.
             */
            public Builder setFrequencyScene(
                    int index, FrequencyScene.Builder builderForValue) {
                ensureFrequencySceneIsMutable();
                frequencyScene_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends to the end after taking ownership of the list; null is rejected with
             * NullPointerException.
             */
            public Builder addFrequencyScene(FrequencyScene value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFrequencySceneIsMutable();
                frequencyScene_.add(value);

                return this;
            }

            /**
             * Inserts at index and shifts later elements right; index may equal the current size
             * to append.
             */
            public Builder addFrequencyScene(
                    int index, FrequencyScene value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFrequencySceneIsMutable();
                frequencyScene_.add(index, value);

                return this;
            }

            public Builder addFrequencyScene(
                    FrequencyScene.Builder builderForValue) {
                ensureFrequencySceneIsMutable();
                frequencyScene_.add(builderForValue.build());

                return this;
            }

            public Builder addFrequencyScene(
                    int index, FrequencyScene.Builder builderForValue) {
                ensureFrequencySceneIsMutable();
                frequencyScene_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Takes ownership first, then copies every element of values into the list through the
             * library helper.
             */
            public Builder addAllFrequencyScene(
                    java.lang.Iterable<? extends FrequencyScene> values) {
                ensureFrequencySceneIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, frequencyScene_);

                return this;
            }

            /**
             * Resets to the shared empty list without allocating, and drops ownership so the next
             * add creates a fresh ArrayList.
             */
            public Builder clearFrequencyScene() {
                frequencyScene_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            /**
             * Removes the element at index and shifts later ones left; an out-of-range index
             * throws IndexOutOfBoundsException.
             */
            public Builder removeFrequencyScene(int index) {
                ensureFrequencySceneIsMutable();
                frequencyScene_.remove(index);

                return this;
            }
        }

        static {
            // Built with the constructor that skips all setup, then initFields gives it zero and
            // empty values; its presence mask stays 0, so every has method returns false.
            defaultInstance = new FrequencyInfo(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by FrequencyScene and its Builder; each has method reports whether the
     * matching value was explicitly set.
     */
    public interface FrequencySceneOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasSceneType();

        int getSceneType();

        boolean hasFrequencyType();

        int getFrequencyType();

        boolean hasFrequencyNum();

        int getFrequencyNum();

        boolean hasTemplateStyleLimit();

        int getTemplateStyleLimit();

        boolean hasIsTemplateImage();

        boolean getIsTemplateImage();

        boolean hasTemplateWatermarkId();

        long getTemplateWatermarkId();
    }

    /**
     * Immutable message of six optional scalar fields, each with its own presence bit from 0x1
     * (field 1) through 0x20 (field 6).
     */
    public static final class FrequencyScene extends
            GeneratedMessageLite implements FrequencySceneOrBuilder {
        // Use FrequencyScene.newBuilder() to construct.
        private FrequencyScene(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FrequencyScene(boolean noInit) {
        }

        /**
         * Same tag loop as the outer message's constructor, but with no list to manage, so the
         * finally block only finalises extensions.
         */
        private FrequencyScene(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // Tag = (field number << 3) | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0, field 1 as a varint; the presence bit is set alongside
                        // the value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            sceneType_ = input.readInt32();
                            break;
                        }
                        // 16 = (2 << 3) | 0, field 2 as a varint, bit 0x2.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            frequencyType_ = input.readInt32();
                            break;
                        }
                        // 24 = (3 << 3) | 0, field 3, bit 0x4.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            frequencyNum_ = input.readInt32();
                            break;
                        }
                        // 32 = (4 << 3) | 0, field 4, bit 0x8.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            templateStyleLimit_ = input.readInt32();
                            break;
                        }
                        // 40 = (5 << 3) | 0, field 5 read as a bool varint, bit 0x10.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            isTemplateImage_ = input.readBool();
                            break;
                        }
                        // 48 = (6 << 3) | 0, field 6 read as a 64-bit varint, bit 0x20.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            templateWatermarkId_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled scene travels with the exception, letting Builder.mergeFrom
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Used both by the static parse methods and by the outer message's constructor for each
         * nested tag-18 record.
         */
        public static Parser<FrequencyScene> PARSER =
                new AbstractParser<FrequencyScene>() {
                    public FrequencyScene parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FrequencyScene(input, extensionRegistry);
                    }
                };

        public Parser<FrequencyScene> getParserForType() {
            return PARSER;
        }

        private static final FrequencyScene defaultInstance;

        public static FrequencyScene getDefaultInstance() {
            return defaultInstance;
        }

        public FrequencyScene getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask with one bit per field: 0x1 sceneType, 0x2 frequencyType, 0x4
         * frequencyNum, 0x8 templateStyleLimit, 0x10 isTemplateImage, 0x20 templateWatermarkId.
         */
        private int bitField0_;
        public static final int SCENETYPE_FIELD_NUMBER = 1;
        private int sceneType_;

        public boolean hasSceneType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getSceneType() {
            return sceneType_;
        }

        public static final int FREQUENCYTYPE_FIELD_NUMBER = 2;
        private int frequencyType_;

        public boolean hasFrequencyType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getFrequencyType() {
            return frequencyType_;
        }

        public static final int FREQUENCYNUM_FIELD_NUMBER = 3;
        private int frequencyNum_;

        public boolean hasFrequencyNum() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getFrequencyNum() {
            return frequencyNum_;
        }

        public static final int TEMPLATESTYLELIMIT_FIELD_NUMBER = 4;
        private int templateStyleLimit_;

        public boolean hasTemplateStyleLimit() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getTemplateStyleLimit() {
            return templateStyleLimit_;
        }

        public static final int ISTEMPLATEIMAGE_FIELD_NUMBER = 5;
        private boolean isTemplateImage_;

        public boolean hasIsTemplateImage() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns false both when unset and when explicitly false; hasIsTemplateImage tells the
         * two apart.
         */
        public boolean getIsTemplateImage() {
            return isTemplateImage_;
        }

        public static final int TEMPLATEWATERMARKID_FIELD_NUMBER = 6;
        private long templateWatermarkId_;

        public boolean hasTemplateWatermarkId() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Returns 0 when the field is absent; use hasTemplateWatermarkId to distinguish that from
         * an explicit 0.
         */
        public long getTemplateWatermarkId() {
            return templateWatermarkId_;
        }

        /**
         * Default values for absent fields; presence bits are left untouched.
         */
        private void initFields() {
            sceneType_ = 0;
            frequencyType_ = 0;
            frequencyNum_ = 0;
            templateStyleLimit_ = 0;
            isTemplateImage_ = false;
            templateWatermarkId_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so the cached answer is always 1 and the method always returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each set field in ascending field-number order; unset fields produce no bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, sceneType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, frequencyType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, frequencyNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, templateStyleLimit_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // A bool always encodes as a single value byte, so this field costs two bytes
                // whenever it is set.
                output.writeBool(5, isTemplateImage_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, templateWatermarkId_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the size of each present field once and caches it. Example: sceneType 3,
         * frequencyNum 7 and isTemplateImage true give 2 + 2 + 2 = 6; adding templateWatermarkId
         * 1000 adds computeInt64Size = 1 + 2 = 3, for a total of 9.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, sceneType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, frequencyType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, frequencyNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, templateStyleLimit_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(5, isTemplateImage_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, templateWatermarkId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization hands off to the base class's replacement object.
         */
        public Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER, as in FrequencyInfo.
         */
        public static FrequencyScene parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FrequencyScene parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FrequencyScene parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FrequencyScene parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FrequencyScene parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FrequencyScene parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one varint length prefix and then that many bytes; returns null when the stream is
         * already at its end.
         */
        public static FrequencyScene parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static FrequencyScene parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static FrequencyScene parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FrequencyScene parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder preloaded with every field set on the prototype, presence bits
         * included.
         */
        public static Builder newBuilder(FrequencyScene prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of FrequencyScene; each setter sets its bit and value together, and
         * each clear method resets both.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FrequencyScene, Builder>
                implements FrequencySceneOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all six values and their presence bits, leaving the builder equivalent to a
             * new one.
             */
            public Builder clear() {
                super.clear();
                sceneType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                frequencyType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                frequencyNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                templateStyleLimit_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                isTemplateImage_ = false;
                bitField0_ = (bitField0_ & ~0x00000010);
                templateWatermarkId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies by building a snapshot and merging it into a new builder; only fields set
             * here are set in the clone.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FrequencyScene getDefaultInstanceForType() {
                return FrequencyScene.getDefaultInstance();
            }

            /**
             * isInitialized always returns true here, so this never throws.
             */
            public FrequencyScene build() {
                FrequencyScene result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all six values unconditionally but carries over only the presence bits that
             * are set, so unset fields still read as absent on the result.
             */
            public FrequencyScene buildPartial() {
                FrequencyScene result = new FrequencyScene(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.sceneType_ = sceneType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.frequencyType_ = frequencyType_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.frequencyNum_ = frequencyNum_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.templateStyleLimit_ = templateStyleLimit_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.isTemplateImage_ = isTemplateImage_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.templateWatermarkId_ = templateWatermarkId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Only fields set in other overwrite this builder's values: with frequencyNum 5 here
             * and unset in other, it stays 5. Merging the default instance returns at once.
             */
            public Builder mergeFrom(FrequencyScene other) {
                if (other == FrequencyScene.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSceneType()) {
                    setSceneType(other.getSceneType());
                }
                if (other.hasFrequencyType()) {
                    setFrequencyType(other.getFrequencyType());
                }
                if (other.hasFrequencyNum()) {
                    setFrequencyNum(other.getFrequencyNum());
                }
                if (other.hasTemplateStyleLimit()) {
                    setTemplateStyleLimit(other.getTemplateStyleLimit());
                }
                if (other.hasIsTemplateImage()) {
                    setIsTemplateImage(other.getIsTemplateImage());
                }
                if (other.hasTemplateWatermarkId()) {
                    setTemplateWatermarkId(other.getTemplateWatermarkId());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails partway, the fields read so far are merged into this builder before
             * the exception propagates.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FrequencyScene parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FrequencyScene) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int sceneType_;

            public boolean hasSceneType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getSceneType() {
                return sceneType_;
            }

            /**
             * Marks the field present even for 0, so an explicit 0 is written on output.
             */
            public Builder setSceneType(int value) {
                bitField0_ |= 0x00000001;
                sceneType_ = value;
                return this;
            }

            public Builder clearSceneType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                sceneType_ = 0;
                return this;
            }

            private int frequencyType_;

            public boolean hasFrequencyType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getFrequencyType() {
                return frequencyType_;
            }

            public Builder setFrequencyType(int value) {
                bitField0_ |= 0x00000002;
                frequencyType_ = value;
                return this;
            }

            public Builder clearFrequencyType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                frequencyType_ = 0;
                return this;
            }

            private int frequencyNum_;

            public boolean hasFrequencyNum() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getFrequencyNum() {
                return frequencyNum_;
            }

            public Builder setFrequencyNum(int value) {
                bitField0_ |= 0x00000004;
                frequencyNum_ = value;
                return this;
            }

            public Builder clearFrequencyNum() {
                bitField0_ = (bitField0_ & ~0x00000004);
                frequencyNum_ = 0;
                return this;
            }

            private int templateStyleLimit_;

            public boolean hasTemplateStyleLimit() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getTemplateStyleLimit() {
                return templateStyleLimit_;
            }

            public Builder setTemplateStyleLimit(int value) {
                bitField0_ |= 0x00000008;
                templateStyleLimit_ = value;
                return this;
            }

            public Builder clearTemplateStyleLimit() {
                bitField0_ = (bitField0_ & ~0x00000008);
                templateStyleLimit_ = 0;
                return this;
            }

            private boolean isTemplateImage_;

            public boolean hasIsTemplateImage() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public boolean getIsTemplateImage() {
                return isTemplateImage_;
            }

            /**
             * Marks the field present even for false, so an explicit false is still written on
             * output.
             */
            public Builder setIsTemplateImage(boolean value) {
                bitField0_ |= 0x00000010;
                isTemplateImage_ = value;
                return this;
            }

            public Builder clearIsTemplateImage() {
                bitField0_ = (bitField0_ & ~0x00000010);
                isTemplateImage_ = false;
                return this;
            }

            private long templateWatermarkId_;

            public boolean hasTemplateWatermarkId() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public long getTemplateWatermarkId() {
                return templateWatermarkId_;
            }

            /**
             * Sets the 0x20 bit, so the value is written as field 6 (tag 48) even when it is 0.
             */
            public Builder setTemplateWatermarkId(long value) {
                bitField0_ |= 0x00000020;
                templateWatermarkId_ = value;
                return this;
            }

            public Builder clearTemplateWatermarkId() {
                bitField0_ = (bitField0_ & ~0x00000020);
                templateWatermarkId_ = 0L;
                return this;
            }
        }

        static {
            // The default scene has every field at 0 or false and no presence bits set, so all has
            // methods return false.
            defaultInstance = new FrequencyScene(true);
            defaultInstance.initFields();
        }
    }
}
