/*
 * Holds a Protocol Buffers lite message with one repeated field, number 1, of InteractConfig
 * entries, plus its Builder and a read-only interface that both implement. Bytes come in through
 * PARSER, which runs the private stream constructor; that loop collects each field-1 entry and
 * then wraps the list as unmodifiable. The Builder gathers entries in a list that it copies before
 * its first change, tracked by bit 1 of bitField0_. buildPartial hands that list to a new message
 * through setConfigListInternal. The message keeps its serialized size and initialized state as
 * memos, where -1 means not yet computed.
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
 * Only a holder for the nested types; the private constructor keeps it from being created.
 */
public final class PbInteractConfigList {
    private PbInteractConfigList() {
    }

    /**
     * There are no extensions here, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Immutable message whose only content is an ordered list of InteractConfig entries; the same
     * entry may appear more than once.
     */
    public static final class InteractConfigList extends GeneratedMessageLite
            implements InteractConfigListOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstance; Builder.mergeFrom compares against
         * it by identity to skip merging.
         */
        private static final InteractConfigList defaultInstance;
        /**
         * With length-delimited wire type 2, field 1 gets the tag (1 << 3) | 2 = 10 that the parse
         * loop matches.
         */
        public static final int CONFIGLIST_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;

        static {
            // initFields must run after this constructor, since the noInit constructor leaves
            // configList_ null.
            defaultInstance = new InteractConfigList(true);
            defaultInstance.initFields();
        }

        /**
         * Holds either the shared empty list, an unmodifiable list from parsing, or whatever list
         * buildPartial passed in.
         */
        private List<PbInteractConfig.InteractConfig> configList_;
        /**
         * -1 means unknown, 0 means some entry is not initialized, 1 means all entries are
         * initialized.
         */
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * AbstractParser builds every parseFrom variant on parsePartialFrom, which here reads the
         * whole stream through the private constructor.
         */
        public static Parser<InteractConfigList> PARSER =
                new AbstractParser<InteractConfigList>() {
                    @Override
                    public InteractConfigList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new InteractConfigList(input, extensionRegistry, null);
                    }
                };

        // The marker parameter only selects this constructor; it is always null.
        public InteractConfigList(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
                ConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Used by Builder.buildPartial; configList_ stays null here until buildPartial calls
         * setConfigListInternal.
         */
        public InteractConfigList(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        private InteractConfigList(
                GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for the default instance; the static block fills the list afterwards.
         */
        private InteractConfigList(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static InteractConfigList getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            configList_ = Collections.emptyList();
        }

        @Override
        public InteractConfigList getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * When the new builder is empty, mergeFrom shares the prototype's list instead of copying
         * it; a copy is made only on the first edit.
         */
        public static Builder newBuilder(InteractConfigList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public int getConfigListCount() {
            return this.configList_.size();
        }

        @Override
        public PbInteractConfig.InteractConfig getConfigList(int index) {
            return this.configList_.get(index);
        }

        @Override
        public List<PbInteractConfig.InteractConfig> getConfigListList() {
            // Returns the stored list itself, with no copy and no extra wrapping.
            return this.configList_;
        }

        public PbInteractConfig.InteractConfigOrBuilder getConfigListOrBuilder(int index) {
            return this.configList_.get(index);
        }

        /**
         * InteractConfig is itself an InteractConfigOrBuilder, so the same stored list is returned
         * under the wider type.
         */
        public List<? extends PbInteractConfig.InteractConfigOrBuilder> getConfigListOrBuilderList() {
            return this.configList_;
        }

        @Override
        public Parser<InteractConfigList> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // Checks all entries once and keeps the answer. For example, with two entries where
            // the second lacks required fields, it stores 0 and returns false, and later calls
            // return false without looping.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                return isInitialized == (byte) 1;
            } else {
                for (int i = 0; i < getConfigListCount(); i++) {
                    if (!getConfigList(i).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public int getSerializedSize() {
            // Each entry costs one tag byte, a varint length and its body. For example, two
            // entries with 5-byte bodies give 1+1+5 = 7 each, so 14 in total, which is cached.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.configList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.configList_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first so the size memos of this message and of each entry are filled before
            // each entry is written with its length prefix.
            getSerializedSize();
            for (int i = 0; i < this.configList_.size(); i++) {
                output.writeMessage(1, this.configList_.get(i));
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads fields until tag 0 or an end-group tag; any exception leaves through the Throwable
         * handler after the list has been wrapped.
         */
        private InteractConfigList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Bit 1 records that configList_ has been swapped for a fresh ArrayList, so the shared
            // empty list is never appended to.
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // The first field-1 entry creates the list; later entries reuse it,
                            // which keeps their order as read.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.configList_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            this.configList_.add(input.readMessage(PbInteractConfig.InteractConfig.PARSER, extensionRegistry));
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message, so Builder.mergeFrom can keep the
                        // entries read before the error; a plain IOException is wrapped the same
                        // way.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.configList_ = Collections.unmodifiableList(this.configList_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // On a normal exit the list is wrapped as unmodifiable. With no field-1 entries it
            // stays the empty list set by initFields.
            if ((mutable_bitField0_ & 1) == 1) {
                this.configList_ = Collections.unmodifiableList(this.configList_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Every parseFrom goes through PARSER; AbstractParser checks isInitialized on the result
         * and throws InvalidProtocolBufferException when it is false.
         */
        public static InteractConfigList parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (InteractConfigList) PARSER.parseFrom(data);
        }

        public static InteractConfigList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (InteractConfigList) PARSER.parseFrom(data, extensionRegistry);
        }

        public static InteractConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InteractConfigList) PARSER.parseFrom(data);
        }

        public static InteractConfigList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (InteractConfigList) PARSER.parseFrom(data, extensionRegistry);
        }

        public static InteractConfigList parseFrom(InputStream input) throws  IOException {
            return (InteractConfigList) PARSER.parseFrom(input);
        }

        public static InteractConfigList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws  IOException {
            return (InteractConfigList) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes as one message.
         */
        public static InteractConfigList parseDelimitedFrom(InputStream input) throws  IOException {
            return (InteractConfigList) PARSER.parseDelimitedFrom(input);
        }

        public static InteractConfigList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws  IOException {
            return (InteractConfigList) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static InteractConfigList parseFrom(CodedInputStream input) throws  IOException {
            return (InteractConfigList) PARSER.parseFrom(input);
        }

        public static InteractConfigList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws  IOException {
            return (InteractConfigList) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Gives the Builder direct access to the field; it returns the stored list without
         * copying.
         */
        public static List getConfigListInternal(InteractConfigList message) {
            return message.configList_;
        }

        /**
         * Stores the given list as is, with no copy and no wrapping; buildPartial wraps it
         * beforehand when the builder owns it.
         */
        public static void setConfigListInternal(InteractConfigList message, List configList) {
            message.configList_ = configList;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<InteractConfigList, Builder>
                implements InteractConfigListOrBuilder {
            /**
             * Bit 1 set means configList_ is an ArrayList owned by this builder. Clear means the
             * list may be shared (the empty list, or a list taken from a merged or built message)
             * and must be copied before it is changed.
             */
            private int bitField0_;
            private List<PbInteractConfig.InteractConfig> configList_ =
                    Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder createBuilder() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.configList_ = Collections.emptyList();
                // -2 has every bit but the lowest set, so this clears only the ownership bit.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial wraps the current list and clears the ownership bit, so both this
                // builder and the clone copy before their next edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public InteractConfigList getDefaultInstanceForType() {
                return InteractConfigList.getDefaultInstance();
            }

            @Override
            public InteractConfigList build() {
                // Throws an UninitializedMessageException when any entry lacks its required
                // fields; buildPartial skips this check.
                InteractConfigList result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public InteractConfigList buildPartial() {
                InteractConfigList result = new InteractConfigList(this, null);
                // Wrapping and clearing the bit means later edits on this builder copy the list
                // instead of changing the list the result now holds.
                if ((this.bitField0_ & 1) == 1) {
                    this.configList_ = Collections.unmodifiableList(this.configList_);
                    this.bitField0_ &= -2;
                }
                InteractConfigList.setConfigListInternal(result, this.configList_);
                return result;
            }

            @Override
            public InteractConfigList.Builder mergeFrom(InteractConfigList other) {
                // The default instance has no entries, so skipping it changes nothing.
                if (other != InteractConfigList.getDefaultInstance()) {
                    if (!InteractConfigList.getConfigListInternal(other).isEmpty()) {
                        // An empty builder takes the other message's list without copying and
                        // marks it as not owned. Otherwise the builder's own list is made mutable
                        // and the entries are appended after the existing ones.
                        if (this.configList_.isEmpty()) {
                            this.configList_ = InteractConfigList.getConfigListInternal(other);
                            this.bitField0_ &= -2;
                        } else {
                            ensureConfigListIsMutable();
                            this.configList_.addAll(InteractConfigList.getConfigListInternal(other));
                        }
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getConfigListCount(); i++) {
                    if (!getConfigList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public InteractConfigList.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // On a parse error, the finally block still merges the unfinished message before
                // the exception is rethrown, so entries read before the error stay in the builder.
                InteractConfigList   parsedMessage = null;
                try {
                    parsedMessage = InteractConfigList.PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (InteractConfigList)   e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies the list at most once; it is called again after buildPartial or a shared-list
             * merge clears the bit.
             */
            private void ensureConfigListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.configList_ = new ArrayList<>(this.configList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public int getConfigListCount() {
                return this.configList_.size();
            }

            @Override
            public PbInteractConfig.InteractConfig getConfigList(int index) {
                return this.configList_.get(index);
            }

            public InteractConfigList.Builder setConfigList(int index, PbInteractConfig.InteractConfig value) {
                // Null values are rejected before the list is touched, so a failed call leaves the
                // builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConfigListIsMutable();
                this.configList_.set(index, value);
                return this;
            }

            public InteractConfigList.Builder setConfigList(int index, PbInteractConfig.InteractConfig.Builder builderForValue) {
                ensureConfigListIsMutable();
                // build() on the nested builder throws if that entry lacks required fields, and
                // then nothing is changed here.
                this.configList_.set(index, builderForValue.build());
                return this;
            }

            public InteractConfigList.Builder addConfigList(PbInteractConfig.InteractConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConfigListIsMutable();
                this.configList_.add(value);
                return this;
            }

            public InteractConfigList.Builder addConfigList(int index, PbInteractConfig.InteractConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConfigListIsMutable();
                this.configList_.add(index, value);
                return this;
            }

            public InteractConfigList.Builder addConfigList(PbInteractConfig.InteractConfig.Builder builderForValue) {
                ensureConfigListIsMutable();
                this.configList_.add(builderForValue.build());
                return this;
            }

            public InteractConfigList.Builder addConfigList(int index, PbInteractConfig.InteractConfig.Builder builderForValue) {
                ensureConfigListIsMutable();
                this.configList_.add(index, builderForValue.build());
                return this;
            }

            public InteractConfigList.Builder addAllConfigList(
                    Iterable<? extends PbInteractConfig.InteractConfig> values) {
                ensureConfigListIsMutable();
                // The list is made mutable first, then AbstractMessageLite.Builder.addAll appends
                // the values to it in iteration order.
                AbstractMessageLite.Builder.addAll(values, this.configList_);
                return this;
            }

            public InteractConfigList.Builder clearConfigList() {
                // Drops to the shared empty list instead of clearing in place, because the current
                // list may be held by a built message.
                this.configList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public InteractConfigList.Builder removeConfigList(int index) {
                ensureConfigListIsMutable();
                // ArrayList.remove throws IndexOutOfBoundsException when index is outside 0 to
                // size-1.
                this.configList_.remove(index);
                return this;
            }

            @Override
            public List<PbInteractConfig.InteractConfig> getConfigListList() {
                // A read-only view, so callers cannot change the builder's list through it.
                return Collections.unmodifiableList(this.configList_);
            }
        }
    }

    /**
     * Read access shared by the message and its Builder, so code can read entries from either one.
     */
    public interface InteractConfigListOrBuilder extends
            MessageLiteOrBuilder {
        PbInteractConfig.InteractConfig getConfigList(int index);

        int getConfigListCount();

        List<PbInteractConfig.InteractConfig> getConfigListList();
    }
}
