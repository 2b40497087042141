/*
 * Defines three Protocol Buffers lite message types that read and write interaction configuration.
 * The top-level list message holds two repeated fields, one of InteractConfig entries and one of
 * SecondAreaItem entries, and each SecondAreaItem holds its own repeated InteractConfig list.
 * Bytes come in through the static parseFrom methods, which pass a CodedInputStream to a type's
 * PARSER. That parser's constructor reads tags in a loop and parses nested entries with the child
 * type's PARSER. Built messages have no setters; each type's Builder gathers values, tracks set
 * fields in a bit mask and shares lists with built messages by copy-on-write. Serialization walks
 * the fields in field-number order after memoizing sizes.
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
 * Holder class that groups the message types; the private constructor keeps it from being
 * instantiated.
 */
public final class PbInteractConfig {
    private PbInteractConfig() {
    }

    /**
     * The body is empty, so calling it leaves the given registry unchanged; none of the messages
     * here declares extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry){

    }

    /**
     * Top-level message with repeated field 1 of InteractConfig and repeated field 2 of
     * SecondAreaItem. Both lists are empty rather than null when their field is absent, because
     * initFields runs before parsing and also sets up the default instance.
     */
    public static final class InteractConfigList extends GeneratedMessageLite implements InteractConfigListOrBuilder {

        /**
         * Shared parser used by every static parseFrom overload and by nested parsing.
         * parsePartialFrom builds a message without checking required fields; the AbstractParser
         * parseFrom variants then reject a result whose isInitialized is false.
         */
        public static Parser<InteractConfigList> PARSER = new AbstractParser<InteractConfigList>() {
            @Override
            public InteractConfigList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InteractConfigList(codedInputStream, extensionRegistryLite);
            }
        };

        /**
         * Parsing constructor: it reads field tags until the input ends or an unknown-field skip
         * reports a stop, and appends each repeated entry to a list created on first use.
         */
        private InteractConfigList(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean isDone = false;
            // Local mask of which lists this parse replaced with a fresh ArrayList: bit 1 for
            // configList_, bit 2 for secondConfigList_. The finally block uses it to decide which
            // lists to wrap.
            int mutable_bitField0_ = 0;
            try {
                while (!isDone) {
                    // A tag packs field number and wire type as (field << 3) | wireType, so 10 is
                    // field 1 length-delimited and 18 is field 2 length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            isDone = true;
                            break;
                        // Any tag not listed below lands here, including a known field number sent
                        // with an unexpected wire type. Putting the default label before other
                        // cases does not change which tags match it. A false result from
                        // parseUnknownField ends the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                isDone = true;
                            }
                            break;
                        }
                        case 10: {
                            // The first occurrence replaces the shared empty list from initFields
                            // with a fresh ArrayList, and later ones append to it. Example: three
                            // field-1 entries on the wire give a three-element list in wire order.
                            if ((mutable_bitField0_ & 1) != 1) {
                                configList_ = new ArrayList<InteractConfig>();
                                mutable_bitField0_ |= 1;
                            }
                            // readMessage reads a length prefix and parses that many bytes with
                            // the nested parser's partial parse. A nested entry missing required
                            // fields is still accepted here and is caught only by isInitialized.
                            configList_.add(input.readMessage(InteractConfig.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 2) != 2) {
                                secondConfigList_ = new ArrayList<SecondAreaItem>();
                                mutable_bitField0_ |= 2;
                            }
                            secondConfigList_.add(input.readMessage(SecondAreaItem.PARSER,
                                    extensionRegistry));
                            break;
                        }

                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom recover the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O failures are rewrapped so callers see only
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so a partial message handed out through the
                // exception still exposes read-only lists.
                if ((mutable_bitField0_ & 1) == 1) {
                    configList_ = Collections.unmodifiableList(configList_);
                }
                if ((mutable_bitField0_ & 2) == 2) {
                    secondConfigList_ = Collections.unmodifiableList(secondConfigList_);
                }
                // Base-class hook called once parsing ends, whether it succeeded or not.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<InteractConfigList> getParserForType() {
            return PARSER;
        }

        /**
         * Used by Builder.buildPartial, which then assigns the fields directly.
         */
        private InteractConfigList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance; fields stay null until the static block calls
         * initFields.
         */
        private InteractConfigList(boolean noInit) {
        }

        @Override
        public InteractConfigList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Field number 1 on the wire; it matches tag 10 in the parser and the writeMessage(1, ...)
         * calls in writeTo.
         */
        public static final int CONFIGLIST_FIELD_NUMBER = 1;
        /**
         * Holds the shared empty list, a read-only wrapper set by parsing, or a read-only list
         * handed over by a Builder.
         */
        private List<InteractConfig> configList_;

        @Override
        public List<InteractConfig> getConfigListList() {
            // Returns the stored read-only list without copying, so callers that need to change it
            // must copy it first.
            return configList_;
        }

        @Override
        public int getConfigListCount() {
            // Size of the repeated field; 0 when field 1 never appeared.
            return configList_.size();
        }

        @Override
        public InteractConfig getConfigList(int index) {
            // Throws IndexOutOfBoundsException for index < 0 or index >= getConfigListCount().
            return configList_.get(index);
        }

        /**
         * Same list typed as the read-only interface view, since each InteractConfig also
         * implements InteractConfigOrBuilder.
         */
        public List<? extends InteractConfigOrBuilder>
        getConfigListOrBuilderList() {
            return configList_;
        }

        public InteractConfigOrBuilder getConfigListOrBuilder(
                int index) {
            return configList_.get(index);
        }

        /**
         * Field number 2; writeTo writes its entries after all field-1 entries.
         */
        public static final int SECONDCONFIGLIST_FIELD_NUMBER = 2;
        private List<SecondAreaItem> secondConfigList_;

        @Override
        public List<SecondAreaItem> getSecondConfigListList() {
            return secondConfigList_;
        }

        @Override
        public int getSecondConfigListCount() {
            return secondConfigList_.size();
        }

        @Override
        public SecondAreaItem getSecondConfigList(int index) {
            return secondConfigList_.get(index);
        }

        public List<? extends SecondAreaItemOrBuilder>
        getSecondConfigListOrBuilderList() {
            return secondConfigList_;
        }

        public SecondAreaItemOrBuilder getSecondConfigListOrBuilder(
                int index) {
            return secondConfigList_.get(index);
        }

        /**
         * Sets both repeated fields to the shared empty list so getters never see null; it runs
         * before parsing and for the default instance.
         */
        private void initFields() {
            configList_ = Collections.emptyList();
            secondConfigList_ = Collections.emptyList();
        }

        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 false, 1 true. Caching
         * holds because a built message's lists do not change.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Returns the cached answer once known, so repeated checks by build or parse do not
            // walk the nested lists again.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // True only when every nested entry in both lists is valid; empty lists pass. Example:
            // one InteractConfig without a name makes this false, and Builder.build then throws.
            for (int i = 0; i < getConfigListCount(); i++) {
                if (!getConfigList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSecondConfigListCount(); i++) {
                if (!getSecondConfigList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the memoized sizes of this message and its nested
            // entries, which writeMessage uses for each length prefix.
            getSerializedSize();
            // Fields go out in number order, all field-1 entries and then all field-2 entries,
            // however they were interleaved when parsed.
            for (int i = 0; i < configList_.size(); i++) {
                output.writeMessage(1, configList_.get(i));
            }
            for (int i = 0; i < secondConfigList_.size(); i++) {
                output.writeMessage(2, secondConfigList_.get(i));
            }
        }

        /**
         * -1 marks the size as not yet computed; a real size is never negative.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums per-entry sizes once and caches the total. Each entry costs its tag byte, its
         * length varint and its own size, so a 20-byte InteractConfig under field 1 costs 1 + 1 +
         * 20 = 22 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < configList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, configList_.get(i));
            }
            for (int i = 0; i < secondConfigList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, secondConfigList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serial version for Java serialization, which goes through writeReplace.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Delegates to the base class, so Java serialization writes the base class's replacement
         * object instead of these fields.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload delegates to PARSER, which rejects input whose nested entries
         * lack required fields.
         */
        public static InteractConfigList parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InteractConfigList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InteractConfigList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InteractConfigList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InteractConfigList parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InteractConfigList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many message bytes, so several messages can
         * follow one another on one stream. Returns null when the stream is already at its end.
         */
        public static InteractConfigList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static InteractConfigList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static InteractConfigList parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InteractConfigList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Mutable builder. Here bitField0_ marks ownership, not presence: bit 1 or bit 2 set means
         * the builder owns a private ArrayList for configList_ or secondConfigList_. When a bit is
         * clear, that list may be shared with a built message and must be copied before any
         * change.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InteractConfigList, Builder>
                implements InteractConfigListOrBuilder {
            /**
             * Starts with the shared empty lists and both ownership bits clear, so the first add
             * copies into a new ArrayList.
             */
            private Builder() {
                configList_ = Collections.emptyList();
                secondConfigList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            /**
             * Empty hook; nothing needs creating eagerly.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Puts both lists back to the shared empty list and clears the ownership bits, so
             * later edits cannot reach lists already handed to built messages.
             */
            @Override
            public Builder clear() {
                super.clear();
                configList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                secondConfigList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * buildPartial freezes both lists and clears the ownership bits, so the clone and this
             * builder share the lists until one of them edits and copies.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public InteractConfigList getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Throws an UninitializedMessageException when any nested entry lacks a required
             * field; buildPartial skips that check.
             */
            public InteractConfigList build() {
                InteractConfigList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current lists to the new message. An owned list is wrapped read-only and
             * its bit cleared first, so a later add on this builder copies the list instead of
             * altering the message already built.
             */
            public InteractConfigList buildPartial() {
                InteractConfigList result =
                        new InteractConfigList(this);
                // Example: after addConfigList(a) bit 1 is set. buildPartial wraps [a] and clears
                // the bit, and a following addConfigList(b) copies [a] into a new list before
                // appending. The built message keeps just [a].
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    configList_ = Collections.unmodifiableList(configList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.configList_ = configList_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    secondConfigList_ = Collections.unmodifiableList(secondConfigList_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.secondConfigList_ = secondConfigList_;
                return result;
            }

            /**
             * For each list, appends other's entries after this builder's entries. The default
             * instance has nothing to add, so it returns at once.
             */
            public Builder mergeFrom(InteractConfigList other) {
                if (other == defaultInstance) return this;
                if (!other.configList_.isEmpty()) {
                    // When this list is empty, the builder adopts other's read-only list without
                    // copying and marks it unowned, so the next edit copies it first.
                    if (configList_.isEmpty()) {
                        configList_ = other.configList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the builder takes a private copy before appending; if this
                        // holds [a] and other holds [b, c], the result is [a, b, c].
                        ensureConfigListIsMutable();
                        configList_.addAll(other.configList_);
                    }
                }
                if (!other.secondConfigList_.isEmpty()) {
                    if (secondConfigList_.isEmpty()) {
                        secondConfigList_ = other.secondConfigList_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureSecondConfigListIsMutable();
                        secondConfigList_.addAll(other.secondConfigList_);
                    }
                }
                return this;
            }

            /**
             * Same rule as the message's check, but recomputed on each call because the builder's
             * contents can change.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getConfigListCount(); i++) {
                    if (!getConfigList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getSecondConfigListCount(); i++) {
                    if (!getSecondConfigList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a message from the stream and merges it in. If parsing fails partway, the
             * finally block still merges the fields read before the error and the exception then
             * propagates, so the builder can hold a partial result.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InteractConfigList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (InteractConfigList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Ownership bits for the two lists, as described on the class; repeated fields need no
             * presence bits.
             */
            private int bitField0_;

            private List<InteractConfig> configList_ =
                    Collections.emptyList();

            /**
             * Copy-on-write step that every mutator calls first. It copies the contents into a new
             * ArrayList only when the builder does not yet own the list, so later calls only test
             * the bit.
             */
            private void ensureConfigListIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    configList_ = new ArrayList<InteractConfig>(configList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Wrapped read-only because the builder's own list may be an ArrayList it still edits;
             * the view shows later edits.
             */
            public List<InteractConfig> getConfigListList() {
                return Collections.unmodifiableList(configList_);
            }

            @Override
            public int getConfigListCount() {
                return configList_.size();
            }

            @Override
            public InteractConfig getConfigList(int index) {
                return configList_.get(index);
            }

            /**
             * Replaces an existing position, so set cannot grow the list. Null is rejected before
             * the copy step, so a failed call leaves the contents unchanged.
             */
            public Builder setConfigList(
                    int index, InteractConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConfigListIsMutable();
                configList_.set(index, value);
                return this;
            }

            /**
             * The nested builder's build() throws if that entry lacks a required field, before any
             * entry is stored here.
             */
            public Builder setConfigList(
                    int index, InteractConfig.Builder builderForValue) {
                ensureConfigListIsMutable();
                configList_.set(index, builderForValue.build());
                return this;
            }

            public Builder addConfigList(InteractConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConfigListIsMutable();
                configList_.add(value);
                return this;
            }

            /**
             * Inserts at index and shifts later entries right; index may equal the current size,
             * which appends.
             */
            public Builder addConfigList(
                    int index, InteractConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConfigListIsMutable();
                configList_.add(index, value);
                return this;
            }

            public Builder addConfigList(
                    InteractConfig.Builder builderForValue) {
                ensureConfigListIsMutable();
                configList_.add(builderForValue.build());
                return this;
            }

            public Builder addConfigList(
                    int index, InteractConfig.Builder builderForValue) {
                ensureConfigListIsMutable();
                configList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Copies every element of values into the owned list, after their existing entries.
             */
            public Builder addAllConfigList(
                    Iterable<? extends InteractConfig> values) {
                ensureConfigListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, configList_);
                return this;
            }

            /**
             * Falls back to the shared empty list instead of clearing in place, since the current
             * list may belong to a built message.
             */
            public Builder clearConfigList() {
                configList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Removes one entry by position and shifts later entries left; an out-of-range index
             * throws.
             */
            public Builder removeConfigList(int index) {
                ensureConfigListIsMutable();
                configList_.remove(index);
                return this;
            }

            /**
             * Same ownership scheme as configList_, tracked by bit 2.
             */
            private List<SecondAreaItem> secondConfigList_ =
                    Collections.emptyList();

            /**
             * Copies into a new ArrayList only on the first edit after construction, clear,
             * adoption by mergeFrom or buildPartial.
             */
            private void ensureSecondConfigListIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    secondConfigList_ = new ArrayList<SecondAreaItem>(secondConfigList_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Read-only view that shows later edits to the builder's list.
             */
            public List<SecondAreaItem> getSecondConfigListList() {
                return Collections.unmodifiableList(secondConfigList_);
            }

            @Override
            public int getSecondConfigListCount() {
                return secondConfigList_.size();
            }

            @Override
            public SecondAreaItem getSecondConfigList(int index) {
                return secondConfigList_.get(index);
            }

            /**
             * Replaces an existing entry; null is rejected and the index must already exist.
             */
            public Builder setSecondConfigList(
                    int index, SecondAreaItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSecondConfigListIsMutable();
                secondConfigList_.set(index, value);
                return this;
            }

            public Builder setSecondConfigList(
                    int index, SecondAreaItem.Builder builderForValue) {
                ensureSecondConfigListIsMutable();
                secondConfigList_.set(index, builderForValue.build());
                return this;
            }

            public Builder addSecondConfigList(SecondAreaItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSecondConfigListIsMutable();
                secondConfigList_.add(value);
                return this;
            }

            public Builder addSecondConfigList(
                    int index, SecondAreaItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSecondConfigListIsMutable();
                // Inserts at index and shifts later entries right; index may equal the size.
                secondConfigList_.add(index, value);
                return this;
            }

            public Builder addSecondConfigList(
                    SecondAreaItem.Builder builderForValue) {
                ensureSecondConfigListIsMutable();
                secondConfigList_.add(builderForValue.build());
                return this;
            }

            public Builder addSecondConfigList(
                    int index, SecondAreaItem.Builder builderForValue) {
                ensureSecondConfigListIsMutable();
                secondConfigList_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllSecondConfigList(
                    Iterable<? extends SecondAreaItem> values) {
                ensureSecondConfigListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, secondConfigList_);
                return this;
            }

            /**
             * Same reason as clearConfigList: the old list may be shared with a built message.
             */
            public Builder clearSecondConfigList() {
                secondConfigList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder removeSecondConfigList(int index) {
                ensureSecondConfigListIsMutable();
                secondConfigList_.remove(index);
                return this;
            }
        }

        /**
         * New builder with both lists empty and unowned.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from prototype's contents; the prototype's read-only lists are adopted, not
         * copied, until the builder edits them.
         */
        public static Builder newBuilder(InteractConfigList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Empty message shared by every getDefaultInstance caller; mergeFrom compares against it
         * by identity to skip empty merges.
         */
        private static final InteractConfigList defaultInstance;

        static {
            // The no-init constructor leaves the lists null, so initFields must run right after it
            // to install the empty lists.
            defaultInstance = new InteractConfigList(true);
            defaultInstance.initFields();
        }

        public static InteractConfigList getDefaultInstance() {
            return defaultInstance;
        }

    }

    /**
     * Read-only accessors shared by InteractConfigList and its Builder, so callers can read either
     * one the same way.
     */
    public interface InteractConfigListOrBuilder
            extends MessageLiteOrBuilder {
        List<com.heytap.pictorial.data.model.protobuf.response.
                PbInteractConfig.InteractConfig>
        getConfigListList();

        com.heytap.pictorial.data.model.protobuf.response.
                PbInteractConfig.InteractConfig getConfigList(int index);

        int getConfigListCount();

        List<com.heytap.pictorial.data.model.protobuf.response.
                PbInteractConfig.SecondAreaItem>
        getSecondConfigListList();

        com.heytap.pictorial.data.model.protobuf.response.
                PbInteractConfig.SecondAreaItem getSecondConfigList(int index);

        int getSecondConfigListCount();
    }

    /**
     * One entry with a required int64 id (field 1), required name (field 2) and icon (field 3)
     * strings, and an optional int64 selected (field 4). bitField0_ records presence: 1 id, 2
     * name, 4 icon, 8 selected.
     */
    public static final class InteractConfig extends GeneratedMessageLite implements InteractConfigOrBuilder {

        /**
         * Parser used by the static parse methods here and by both list types when they read
         * nested entries.
         */
        public static Parser<InteractConfig> PARSER = new AbstractParser<InteractConfig>() {
            @Override
            public InteractConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InteractConfig(codedInputStream, extensionRegistryLite);
            }
        };

        @Override
        public Parser<InteractConfig> getParserForType() {
            return PARSER;
        }

        /**
         * Reads each known scalar field and sets its presence bit; a field sent twice keeps the
         * last value read.
         */
        private InteractConfig(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean isDone = false;
            try {
                while (!isDone) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            isDone = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                isDone = true;
                            }
                            break;
                        }
                        // 8 is field 1 as a varint, (1 << 3) | 0; 32 below is field 4 the same
                        // way, (4 << 3) | 0.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Strings are stored as the raw ByteString and decoded to String only on
                        // the first getName call.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            icon_ = input.readBytes();
                            break;
                        }
                        // selected is read as a 64-bit varint.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            selected_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private InteractConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private InteractConfig(boolean noInit) {
        }

        @Override
        public InteractConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence bits as listed on the class. A field equal to its default still counts as
         * present when its bit is set, so an explicit id of 0 is written out.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getId() {
            // 0 when absent; use hasId to tell an absent id from an explicit 0.
            return id_;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Holds either the String or the ByteString form; getName and getNameBytes each convert to
         * the form they need and cache it.
         */
        private Object name_;

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
         * Invalid bytes are decoded again on each call, and getNameBytes keeps returning the
         * original bytes.
         */
        @Override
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

        @Override
        public ByteString getNameBytes() {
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

        public static final int ICON_FIELD_NUMBER = 3;
        /**
         * Same dual String-or-ByteString storage as name_.
         */
        private Object icon_;

        @Override
        public boolean hasIcon() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same caching rule as getName: the decoded String is kept only for valid UTF-8.
         */
        @Override
        public String getIcon() {
            Object ref = icon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getIconBytes() {
            Object ref = icon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SELECTED_FIELD_NUMBER = 4;
        /**
         * Optional field; isInitialized does not check it.
         */
        private long selected_;

        @Override
        public boolean hasSelected() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public long getSelected() {
            return selected_;
        }

        /**
         * Defaults before parsing: 0 for numbers and "" for strings, with all presence bits clear.
         */
        private void initFields() {
            id_ = 0L;
            name_ = "";
            icon_ = "";
            selected_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Requires id, name and icon, while selected may be absent. Example: a parsed entry with
         * only tags 8 and 18 fails, and so does any list message that contains it.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasName()) {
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
         * Writes only the fields whose presence bits are set, in number order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, selected_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: id 5 costs computeInt64Size = 1 tag byte + 1 varint byte = 2. A name "abc"
         * costs 1 tag + 1 length + 3 = 5. Any negative int64 costs 1 + 10 = 11, because the varint
         * is sign-extended to 64 bits.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getNameBytes converts and caches the String form here, so writeTo later reuses
                // the same bytes.
                size += CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, selected_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Delegates to PARSER like the list type's overloads, with the same required-field check.
         */
        public static InteractConfig parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InteractConfig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InteractConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InteractConfig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InteractConfig parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InteractConfig parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed entry from a stream that may hold several; returns null at end
         * of stream.
         */
        public static InteractConfig parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static InteractConfig parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static InteractConfig parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InteractConfig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builder whose presence bits use the message's layout: 1 id, 2 name, 4 icon, 8 selected.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<InteractConfig, Builder>
                implements InteractConfigOrBuilder {
            /**
             * Fields start at their defaults through their initializers, so nothing else is set
             * here.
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
             * Resets every field to its default and clears each presence bit.
             */
            @Override
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                selected_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Copies values and presence bits through a partial build, so the clone works even
             * when required fields are still unset.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public InteractConfig getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Throws an UninitializedMessageException when id, name or icon is unset.
             */
            public InteractConfig build() {
                InteractConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each value and rebuilds the presence mask bit by bit. Values are copied
             * whether or not their bit is set, and an unset field holds its default after
             * construction or a clear.
             */
            public InteractConfig buildPartial() {
                InteractConfig result =
                        new InteractConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Strings pass over in whatever form the builder holds, String or ByteString,
                // without conversion.
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.icon_ = icon_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.selected_ = selected_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies only the fields present in other and overwrites this builder's values; fields
             * absent in other leave this builder as it was. Strings are copied in their raw form
             * without decoding.
             */
            public Builder mergeFrom(InteractConfig other) {
                if (other == defaultInstance) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;

                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000004;
                    icon_ = other.icon_;

                }
                if (other.hasSelected()) {
                    setSelected(other.getSelected());
                }
                return this;
            }

            /**
             * Same required-field rule as the message, not cached.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasName()) {
                    return false;
                }
                if (!hasIcon()) {
                    return false;
                }
                return true;
            }

            /**
             * Merges whatever was read before a parse error, then rethrows it.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InteractConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (InteractConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long id_;

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getId() {
                return id_;
            }

            /**
             * Sets the value and marks it present, even when the value is 0.
             */
            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }

            /**
             * Clears presence and resets to 0, so the next build leaves id out of the output and
             * fails the required-field check.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;

                return this;
            }

            private Object name_ = "";

            @Override
            public boolean hasName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message getter, this caches the decoded String whether or not the bytes
             * were valid UTF-8.
             */
            @Override
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with a NullPointerException; an empty string is allowed and still
             * counts as present.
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
             * Resets to the default instance's name, "", and clears presence.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                return this;
            }

            /**
             * Stores the bytes as given; they are decoded only when getName is called.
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

            /**
             * Same String-or-ByteString storage as name_.
             */
            private Object icon_ = "";

            @Override
            public boolean hasIcon() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Caches the decoded String on first call, as getName does.
             */
            @Override
            public String getIcon() {
                Object ref = icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIconBytes() {
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; "" still counts as present and satisfies the icon requirement.
             */
            public Builder setIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;

                return this;
            }

            /**
             * Resets to "" from the default instance and clears presence.
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000004);
                icon_ = getDefaultInstance().getIcon();
                return this;
            }

            public Builder setIconBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;
                return this;
            }

            /**
             * Optional field; it does not affect isInitialized.
             */
            private long selected_;

            @Override
            public boolean hasSelected() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public long getSelected() {
                return selected_;
            }

            /**
             * Marks selected present even for 0, so it is written out.
             */
            public Builder setSelected(long value) {
                bitField0_ |= 0x00000008;
                selected_ = value;

                return this;
            }

            /**
             * Clears presence and resets to 0, so selected is left out of the output.
             */
            public Builder clearSelected() {
                bitField0_ = (bitField0_ & ~0x00000008);
                selected_ = 0L;

                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder holding a copy of prototype's present fields.
         */
        public static Builder newBuilder(InteractConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Shared empty entry with every field at its default and no presence bit set, so it fails
         * isInitialized.
         */
        private static final InteractConfig defaultInstance;

        static {
            // The no-init constructor leaves the string fields null until initFields sets them to
            // "".
            defaultInstance = new InteractConfig(true);
            defaultInstance.initFields();
        }

        public static InteractConfig getDefaultInstance() {
            return defaultInstance;
        }

    }

    /**
     * Read-only accessors shared by InteractConfig and its Builder.
     */
    public interface InteractConfigOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasId();

        long getId();

        boolean hasName();

        String getName();

        ByteString
        getNameBytes();

        boolean hasIcon();

        String getIcon();

        ByteString
        getIconBytes();

        boolean hasSelected();

        long getSelected();
    }

    /**
     * Area entry with a required id (field 1), type (field 2) and icon (field 3), plus a repeated
     * InteractConfig list (field 4). Message presence bits are 1 id, 2 type, 4 icon; bit 8 is used
     * only in the builder, where it marks list ownership.
     */
    public static final class SecondAreaItem extends GeneratedMessageLite implements SecondAreaItemOrBuilder {

        /**
         * Parser used by the static methods here and by InteractConfigList when it reads field-2
         * entries.
         */
        public static Parser<SecondAreaItem> PARSER = new AbstractParser<SecondAreaItem>() {
            @Override
            public SecondAreaItem parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SecondAreaItem(codedInputStream, extensionRegistryLite);
            }
        };

        /**
         * Reads scalar fields, which set presence bits on this message, alongside a repeated field
         * tracked in a separate local mask.
         */
        private SecondAreaItem(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local mask whose bit 8 is set once configList_ has been replaced by a fresh
            // ArrayList during this parse.
            int mutable_bitField0_ = 0;
            boolean isDone = false;
            try {
                while (!isDone) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            isDone = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                isDone = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            type_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            icon_ = input.readBytes();
                            break;
                        }
                        // 34 is field 4 length-delimited, (4 << 3) | 2; each occurrence adds one
                        // nested InteractConfig in wire order.
                        case 34: {
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                configList_ = new ArrayList<InteractConfig>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            // Nested entries are parsed without the required-field check, which
                            // isInitialized applies later.
                            configList_.add(input.readMessage(InteractConfig.PARSER,
                                    extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only whether parsing finished or failed.
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    configList_ = Collections.unmodifiableList(configList_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<SecondAreaItem> getParserForType() {
            return PARSER;
        }

        private SecondAreaItem(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SecondAreaItem(boolean noInit) {
        }

        @Override
        public SecondAreaItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getId() {
            return id_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        /**
         * String or ByteString form, converted on demand as with the other string fields.
         */
        private Object type_;

        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Caches the decoded String only for valid UTF-8 bytes, so the raw bytes stay available
         * otherwise.
         */
        @Override
        public String getType() {
            Object ref = type_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    type_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTypeBytes() {
            Object ref = type_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                type_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ICON_FIELD_NUMBER = 3;
        /**
         * Same dual storage as type_.
         */
        private Object icon_;

        @Override
        public boolean hasIcon() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getIcon() {
            Object ref = icon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getIconBytes() {
            Object ref = icon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CONFIGLIST_FIELD_NUMBER = 4;
        /**
         * Read-only list; it is the shared empty list when field 4 never appeared.
         */
        private List<InteractConfig> configList_;

        @Override
        public List<InteractConfig> getConfigListList() {
            return configList_;
        }

        @Override
        public int getConfigListCount() {
            return configList_.size();
        }

        @Override
        public InteractConfig getConfigList(int index) {
            return configList_.get(index);
        }

        public List<? extends InteractConfigOrBuilder>
        getConfigListOrBuilderList() {
            return configList_;
        }

        public InteractConfigOrBuilder getConfigListOrBuilder(
                int index) {
            return configList_.get(index);
        }

        /**
         * Defaults before parsing: 0, "", "" and the shared empty list, with no presence bits set.
         */
        private void initFields() {
            id_ = 0L;
            type_ = "";
            icon_ = "";
            configList_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Requires id, type and icon and then every nested entry; it stops at the first failure
         * and caches 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIcon()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getConfigListCount(); i++) {
                if (!getConfigList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present scalars first and then every list entry under field 4.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTypeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getIconBytes());
            }
            for (int i = 0; i < configList_.size(); i++) {
                output.writeMessage(4, configList_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: id 7 (2 bytes), type "a" (1 + 1 + 1 = 3), icon "xy" (1 + 1 + 2 = 4) and one
         * nested 10-byte entry (1 + 1 + 10 = 12) total 21 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTypeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getIconBytes());
            }
            for (int i = 0; i < configList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, configList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SecondAreaItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SecondAreaItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SecondAreaItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SecondAreaItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SecondAreaItem parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SecondAreaItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SecondAreaItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SecondAreaItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SecondAreaItem parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SecondAreaItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builder keeping presence bits 1, 2 and 4 for the scalars and bit 8 for ownership of
         * configList_.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<SecondAreaItem, Builder>
                implements SecondAreaItemOrBuilder {
            /**
             * The list starts as the shared empty list, unowned, so the first edit copies it.
             */
            private Builder() {
                configList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets scalars to defaults and clears their presence bits, and falls back to the
             * shared empty list with ownership cleared.
             */
            @Override
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                configList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public SecondAreaItem getDefaultInstanceForType() {
                return defaultInstance;
            }

            public SecondAreaItem build() {
                SecondAreaItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Scalars pass their presence bits into to_bitField0_. The list is frozen and its
             * ownership bit cleared instead, and bit 8 is never copied to the message.
             */
            public SecondAreaItem buildPartial() {
                SecondAreaItem result =
                        new SecondAreaItem(this);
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
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.icon_ = icon_;
                // Tests the live field rather than the snapshot because the next line clears bit 8
                // on the builder itself.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    configList_ = Collections.unmodifiableList(configList_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.configList_ = configList_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars present in other overwrite this builder's values; nested entries are
             * appended after the existing ones.
             */
            public Builder mergeFrom(SecondAreaItem other) {
                if (other == defaultInstance) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasType()) {
                    bitField0_ |= 0x00000002;
                    type_ = other.type_;

                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000004;
                    icon_ = other.icon_;

                }
                // An empty builder list adopts other's read-only list; otherwise the entries are
                // appended to a private copy.
                if (!other.configList_.isEmpty()) {
                    if (configList_.isEmpty()) {
                        configList_ = other.configList_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureConfigListIsMutable();
                        configList_.addAll(other.configList_);
                    }
                }
                return this;
            }

            /**
             * Same rule as the message's check, recomputed on every call.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasType()) {
                    return false;
                }
                if (!hasIcon()) {
                    return false;
                }
                for (int i = 0; i < getConfigListCount(); i++) {
                    if (!getConfigList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Merges the partial result of a failed parse before rethrowing, as the other builders
             * do.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SecondAreaItem parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SecondAreaItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long id_;

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getId() {
                return id_;
            }

            /**
             * Marks id present even for 0, which satisfies the required check.
             */
            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;

                return this;
            }

            /**
             * Holds the String or ByteString form, converted by the getters on demand.
             */
            private Object type_ = "";

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Caches the decoded String regardless of UTF-8 validity.
             */
            @Override
            public String getType() {
                Object ref = type_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    type_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTypeBytes() {
                Object ref = type_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    type_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; "" still counts as present.
             */
            public Builder setType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                type_ = value;

                return this;
            }

            /**
             * Resets to "" from the default instance and clears presence, so build then fails the
             * required check.
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = getDefaultInstance().getType();
                return this;
            }

            /**
             * Stores raw bytes without validation; they are decoded only by getType.
             */
            public Builder setTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                type_ = value;
                return this;
            }

            private Object icon_ = "";

            @Override
            public boolean hasIcon() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getIcon() {
                Object ref = icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIconBytes() {
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;

                return this;
            }

            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000004);
                icon_ = getDefaultInstance().getIcon();
                return this;
            }

            public Builder setIconBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;
                return this;
            }

            /**
             * Ownership tracked by bit 8, as on the class.
             */
            private List<InteractConfig> configList_ =
                    Collections.emptyList();

            /**
             * Copies into a new ArrayList only on the first edit after construction, clear,
             * adoption by mergeFrom or buildPartial.
             */
            private void ensureConfigListIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    configList_ = new ArrayList<InteractConfig>(configList_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Read-only view over the builder's list that shows later edits.
             */
            @Override
            public List<InteractConfig> getConfigListList() {
                return Collections.unmodifiableList(configList_);
            }

            @Override
            public int getConfigListCount() {
                return configList_.size();
            }

            @Override
            public InteractConfig getConfigList(int index) {
                return configList_.get(index);
            }

            /**
             * Replaces an existing entry; null is rejected before the copy step.
             */
            public Builder setConfigList(
                    int index, InteractConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConfigListIsMutable();
                configList_.set(index, value);
                return this;
            }

            public Builder setConfigList(
                    int index, InteractConfig.Builder builderForValue) {
                ensureConfigListIsMutable();
                configList_.set(index, builderForValue.build());
                return this;
            }

            public Builder addConfigList(InteractConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConfigListIsMutable();
                configList_.add(value);
                return this;
            }

            public Builder addConfigList(
                    int index, InteractConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConfigListIsMutable();
                configList_.add(index, value);
                return this;
            }

            public Builder addConfigList(
                    InteractConfig.Builder builderForValue) {
                ensureConfigListIsMutable();
                configList_.add(builderForValue.build());
                return this;
            }

            public Builder addConfigList(
                    int index, InteractConfig.Builder builderForValue) {
                ensureConfigListIsMutable();
                configList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Appends all given entries to the owned list.
             */
            public Builder addAllConfigList(
                    Iterable<? extends InteractConfig> values) {
                ensureConfigListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, configList_);
                return this;
            }

            /**
             * Falls back to the shared empty list, since the old list may belong to a built
             * message.
             */
            public Builder clearConfigList() {
                configList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder removeConfigList(int index) {
                ensureConfigListIsMutable();
                configList_.remove(index);
                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SecondAreaItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Shared empty area entry: its list is empty and its scalar fields are absent.
         */
        private static final SecondAreaItem defaultInstance;

        static {
            // initFields must follow, because the no-init constructor leaves the fields null.
            defaultInstance = new SecondAreaItem(true);
            defaultInstance.initFields();
        }

        public static SecondAreaItem getDefaultInstance() {
            return defaultInstance;
        }

    }

    /**
     * Read-only accessors shared by SecondAreaItem and its Builder.
     */
    public interface SecondAreaItemOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasId();

        long getId();

        boolean hasType();

        String getType();

        ByteString
        getTypeBytes();

        boolean hasIcon();

        String getIcon();

        ByteString
        getIconBytes();

        /**
         * Nested entries use the same InteractConfig type as the top-level list.
         */
        List<com.heytap.pictorial.data.model.protobuf.response.
                PbInteractConfig.InteractConfig>
        getConfigListList();

        com.heytap.pictorial.data.model.protobuf.response.
                PbInteractConfig.InteractConfig getConfigList(int index);

        int getConfigListCount();
    }
}
