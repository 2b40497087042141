/*
 * Defines the lite Protocol Buffers message SubscribeContentWrapper, which holds a repeated list
 * of SubscribeContent messages as field 1 and an optional int32 periodCount as field 2. Bytes
 * enter through PARSER, which runs the stream constructor to fill an immutable instance; the
 * static parseFrom and parseDelimitedFrom overloads all route through it. New instances come from
 * the nested Builder, whose buildPartial hands its list and a translated presence bit to the
 * message through the static internalSet helpers. Message and builder keep separate bit fields,
 * and the builder freezes its list when building so the two never share a list that can still
 * change.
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
 * Outer holder class only; the private constructor stops it from being instantiated.
 */
public final class PbSubscribeContentWrapper {
    private PbSubscribeContentWrapper() {
    }

    /**
     * Does nothing because no extensions are declared for these messages.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class SubscribeContentWrapper extends GeneratedMessageLite implements SubscribeContentWrapperOrBuilder {
        public static final int PERIODCOUNT_FIELD_NUMBER = 2;
        public static final int SUBSCRIBECONTENT_FIELD_NUMBER = 1;
        /**
         * Shared empty instance whose fields are set once by initFields in the static block;
         * Builder.mergeFrom returns at once when handed this exact object.
         */
        private static final SubscribeContentWrapper defaultInstance;
        /**
         * Bit 1 records that periodCount was present, so an explicit 0 can be told apart from an
         * absent field.
         */
        private int bitField0_;
        /**
         * -1 means not yet checked and 1 means initialized; isInitialized fills it on first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; the message cannot change after construction, so one
         * computation is reused by later calls.
         */
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0;
        private int periodCount_;
        private List<PbSubscribeContent.SubscribeContent> subscribeContent_;
        /**
         * Every static parse method delegates here, so replacing this field changes how all of
         * them read bytes.
         */
        public static Parser<SubscribeContentWrapper> PARSER;

        static {
            PARSER = new AbstractParser<SubscribeContentWrapper>() {
                // Partial parsing skips the initialization check; the null tag only selects the
                // public forwarding constructor.
                public SubscribeContentWrapper parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new SubscribeContentWrapper(stream, registry, null);
                }
            };
            // The noInit constructor leaves the list null, so initFields must run next before the
            // instance can be used.
            defaultInstance = new SubscribeContentWrapper(true);
            SubscribeContentWrapper.defaultInstance.initFields();
        }

        /**
         * Public entry for the parser; the tag argument is ignored and the stream constructor
         * below does the work.
         */
        public SubscribeContentWrapper(CodedInputStream stream, ExtensionRegistryLite registry, ConstructorTag tag) throws InvalidProtocolBufferException {
            this(stream, registry);
        }

        /**
         * Used by Builder.buildPartial, which passes null as the tag; field values are then set
         * through the internalSet helpers.
         */
        public SubscribeContentWrapper(GeneratedMessageLite.Builder builder, ConstructorTag tag) {
            this(builder);
        }

        private SubscribeContentWrapper(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Assigns nothing, leaving every field at its Java default until initFields is called.
         */
        private SubscribeContentWrapper(boolean noInit) {
        }

        /**
         * Reads tags until one is 0, meaning end of input, or until parseUnknownField returns
         * false, then freezes the list even when reading fails.
         */
        private SubscribeContentWrapper(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            this.initFields();
            // set once the repeated list has been replaced by a mutable copy
            boolean listMutable = false;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type: 10
                    // is field 1 as a length-delimited message, and 16 is field 2 as a varint.
                    int tag = stream.readTag();
                    if (tag == 0) {
                        done = true;
                    }
                    else if (tag == 10) {
                        // initFields left the shared immutable empty list in place, so the first
                        // element triggers a fresh ArrayList before any add.
                        if (!listMutable) {
                            this.subscribeContent_ = new ArrayList<>();
                            listMutable = true;
                        }
                        this.subscribeContent_.add(stream.readMessage(PbSubscribeContent.SubscribeContent.PARSER, registry));
                    }
                    else if (tag == 16) {
                        // A repeated field 2 keeps only the last value read.
                        this.bitField0_ |= 1;
                        this.periodCount_ = stream.readInt32();
                    }
                    else if (!this.parseUnknownField(stream, registry, tag)) {
                        done = true;
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom recover the fields
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Other I/O errors are turned into InvalidProtocolBufferException, so callers
                // handle a single exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure alike, so even an unfinished message exposes only
                // an unmodifiable list.
                if (listMutable) {
                    this.subscribeContent_ = Collections.unmodifiableList(this.subscribeContent_);
                }
                this.makeExtensionsImmutable();
            }
        }

        // field access for the builder
        public static List internalGetSubscribeContent(SubscribeContentWrapper wrapper) {
            // Hands back the stored list itself rather than a copy; Builder.mergeFrom relies on
            // this to share the list.
            return wrapper.subscribeContent_;
        }

        public static void internalSetSubscribeContent(SubscribeContentWrapper wrapper, List list) {
            // Stores the reference as given, with no copy or wrapping.
            wrapper.subscribeContent_ = list;
        }

        public static void internalSetBitField0(SubscribeContentWrapper wrapper, int bits) {
            // Overwrites every bit; buildPartial passes only 0 or 1.
            wrapper.bitField0_ = bits;
        }

        public static void internalSetPeriodCount(SubscribeContentWrapper wrapper, int periodCount) {
            wrapper.periodCount_ = periodCount;
        }

        public static SubscribeContentWrapper getDefaultInstance() {
            return SubscribeContentWrapper.defaultInstance;
        }

        public SubscribeContentWrapper getDefaultInstanceForType() {
            return SubscribeContentWrapper.defaultInstance;
        }

        private void initFields() {
            // Starts from the shared empty list, so an unparsed or default message reports a count
            // of 0 without allocating.
            this.subscribeContent_ = Collections.emptyList();
            this.periodCount_ = 0;
        }

        public static SubscribeContentWrapper.Builder newBuilder() {
            return SubscribeContentWrapper.Builder.newBuilderInstance();
        }

        public static SubscribeContentWrapper.Builder newBuilder(SubscribeContentWrapper prototype) {
            // Copies the prototype into a fresh builder; a prototype that is the default instance
            // leaves the builder empty.
            return newBuilder().mergeFrom(prototype);
        }

        public SubscribeContentWrapper.Builder newBuilderForType() {
            return newBuilder();
        }

        public SubscribeContentWrapper.Builder toBuilder() {
            return newBuilder(this);
        }

        public static SubscribeContentWrapper parseDelimitedFrom(InputStream stream) throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes, which allows
            // several messages to sit back to back in one stream.
            return SubscribeContentWrapper.PARSER.parseDelimitedFrom(stream);
        }

        public static SubscribeContentWrapper parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return SubscribeContentWrapper.PARSER.parseDelimitedFrom(stream, registry);
        }

        public static SubscribeContentWrapper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return SubscribeContentWrapper.PARSER.parseFrom(data);
        }

        public static SubscribeContentWrapper parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return SubscribeContentWrapper.PARSER.parseFrom(data, registry);
        }

        public static SubscribeContentWrapper parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return SubscribeContentWrapper.PARSER.parseFrom(data);
        }

        public static SubscribeContentWrapper parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return SubscribeContentWrapper.PARSER.parseFrom(data, registry);
        }

        public static SubscribeContentWrapper parseFrom(InputStream stream) throws IOException {
            return SubscribeContentWrapper.PARSER.parseFrom(stream);
        }

        public static SubscribeContentWrapper parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return SubscribeContentWrapper.PARSER.parseFrom(stream, registry);
        }

        public static SubscribeContentWrapper parseFrom(CodedInputStream stream) throws IOException {
            return SubscribeContentWrapper.PARSER.parseFrom(stream);
        }

        public static SubscribeContentWrapper parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
            return SubscribeContentWrapper.PARSER.parseFrom(stream, registry);
        }

        public Parser<SubscribeContentWrapper> getParserForType() {
            return SubscribeContentWrapper.PARSER;
        }

        public int getPeriodCount() {
            return this.periodCount_;
        }

        /**
         * Example: one SubscribeContent whose own size is 5 adds 1 tag byte, 1 length byte and 5
         * bytes, giving 7; a present periodCount of 3 adds 1 tag byte and 1 value byte, for a
         * total of 9. A negative periodCount takes 10 value bytes.
         */
        public int getSerializedSize() {
            int index;
            int notComputed = -1;
            int size;
            if((this.memoizedSerializedSize != notComputed)) {
                size = this.memoizedSerializedSize;
            }
            else {
                size = 0;
                index = 0;
                while(index < this.subscribeContent_.size()) {
                    size += CodedOutputStream.computeMessageSize(1, this.subscribeContent_.get(index));
                    ++index;
                }

                // Only the presence bit decides this, so a periodCount set explicitly to 0 is
                // still counted and written.
                if((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(2, this.periodCount_);
                }

                this.memoizedSerializedSize = size;
            }

            return size;
        }

        public PbSubscribeContent.SubscribeContent getSubscribeContent(int index) {
            // An index outside 0 to count minus one throws IndexOutOfBoundsException from the
            // list.
            return this.subscribeContent_.get(index);
        }

        public int getSubscribeContentCount() {
            return this.subscribeContent_.size();
        }

        public List<PbSubscribeContent.SubscribeContent> getSubscribeContentList() {
            // Returns the stored list directly, not a copy.
            return this.subscribeContent_;
        }

        public PbSubscribeContent.SubscribeContentOrBuilder getSubscribeContentOrBuilder(int index) {
            return this.subscribeContent_.get(index);
        }

        public List<? extends PbSubscribeContent.SubscribeContentOrBuilder> getSubscribeContentOrBuilderList() {
            return this.subscribeContent_;
        }

        public boolean hasPeriodCount() {
            boolean has = (this.bitField0_ & 1) == 1 ? true : false;
            return has;
        }

        public final boolean isInitialized() {
            // The message has no required fields, so the first call caches 1 and every call
            // returns true.
            byte initialized = this.memoizedIsInitialized;
            if(initialized != -1) {
                return initialized == 1;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        public Object writeReplace() throws ObjectStreamException {
            // Delegates Java serialization to the superclass.
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the cached sizes of the nested messages, which
            // writeMessage uses as their length prefixes.
            this.getSerializedSize();
            int index;
            for(index = 0; index < this.subscribeContent_.size(); ++index) {
                output.writeMessage(1, this.subscribeContent_.get(index));
            }

            // Skipped when the presence bit is clear, matching getSerializedSize so the written
            // bytes equal the computed size.
            if((this.bitField0_ & 1) == 1) {
                output.writeInt32(2, this.periodCount_);
            }
        }

        /**
         * In the builder, bit 1 of bitField0_ means the list is a private mutable copy and bit 2
         * means periodCount was set, unlike the message's single presence bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SubscribeContentWrapper, SubscribeContentWrapper.Builder> implements SubscribeContentWrapperOrBuilder {
            private int bitField0_;
            private int periodCount_;
            private List<PbSubscribeContent.SubscribeContent> subscribeContent_;

            private Builder() {
                super();
                this.subscribeContent_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            public static SubscribeContentWrapper.Builder newBuilderInstance() {
                return SubscribeContentWrapper.Builder.create();
            }

            private static SubscribeContentWrapper.Builder create() {
                return new SubscribeContentWrapper.Builder();
            }

            /**
             * Copy-on-write: while bit 1 is clear the list may be the shared empty list or one
             * borrowed from a message, so it is copied once before the first edit.
             */
            private void ensureSubscribeContentIsMutable() {
                if((this.bitField0_ & 1) != 1) {
                    this.subscribeContent_ = new ArrayList<>(this.subscribeContent_);
                    this.bitField0_ |= 1;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            public SubscribeContentWrapper.Builder addAllSubscribeContent(Iterable<? extends PbSubscribeContent.SubscribeContent> values) {
                // Making the list mutable first is required because the library helper appends
                // straight into the list it is given.
                this.ensureSubscribeContentIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.subscribeContent_);
                return this;
            }

            public SubscribeContentWrapper.Builder addSubscribeContent(int index, PbSubscribeContent.SubscribeContent content) {
                // Throwing null raises a NullPointerException, so null elements never reach the
                // list.
                if(content == null) {
                    throw null;
                }

                this.ensureSubscribeContentIsMutable();
                this.subscribeContent_.add(index, content);
                return this;
            }

            public SubscribeContentWrapper.Builder addSubscribeContent(int index, PbSubscribeContent.SubscribeContent.Builder builder) {
                this.ensureSubscribeContentIsMutable();
                // The nested message is built here, so later changes to the passed builder do not
                // reach this list.
                this.subscribeContent_.add(index, builder.build());
                return this;
            }

            public SubscribeContentWrapper.Builder addSubscribeContent(PbSubscribeContent.SubscribeContent content) {
                if(content == null) {
                    throw null;
                }

                this.ensureSubscribeContentIsMutable();
                this.subscribeContent_.add(content);
                return this;
            }

            public SubscribeContentWrapper.Builder addSubscribeContent(PbSubscribeContent.SubscribeContent.Builder builder) {
                this.ensureSubscribeContentIsMutable();
                this.subscribeContent_.add(builder.build());
                return this;
            }

            /**
             * Since isInitialized always returns true, this never throws and returns the same
             * result as buildPartial.
             */
            public SubscribeContentWrapper build() {
                SubscribeContentWrapper result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }

                return result;
            }

            /**
             * Example: after two adds, bit 1 is set; building wraps the list unmodifiable and
             * clears bit 1, so a third add copies the list instead of changing the one the built
             * message holds.
             */
            public SubscribeContentWrapper buildPartial() {
                SubscribeContentWrapper result = new SubscribeContentWrapper(this, null);
                int fromBits = this.bitField0_;
                if((fromBits & 1) == 1) {
                    this.subscribeContent_ = Collections.unmodifiableList(this.subscribeContent_);
                    this.bitField0_ &= -2;
                }

                SubscribeContentWrapper.internalSetSubscribeContent(result, this.subscribeContent_);
                // builder bit 2 (periodCount) maps to message bit 1
                int toBits = (fromBits & 2) != 2 ? 0 : 1;
                SubscribeContentWrapper.internalSetPeriodCount(result, this.periodCount_);
                SubscribeContentWrapper.internalSetBitField0(result, toBits);
                return result;
            }

            public SubscribeContentWrapper.Builder clear() {
                super.clear();
                this.subscribeContent_ = Collections.emptyList();
                // Masking with -2 clears only bit 1 and masking with -3 clears only bit 2,
                // resetting list ownership and periodCount presence separately.
                this.bitField0_ &= -2;
                this.periodCount_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            public SubscribeContentWrapper.Builder clearPeriodCount() {
                // Clearing the bit makes the field count as absent, so buildPartial yields a
                // message where hasPeriodCount is false.
                this.bitField0_ &= -3;
                this.periodCount_ = 0;
                return this;
            }

            public SubscribeContentWrapper.Builder clearSubscribeContent() {
                // Switching back to the shared empty list also clears bit 1, so the next add makes
                // a new copy.
                this.subscribeContent_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public SubscribeContentWrapper.Builder clone() {
                // Passes through buildPartial, which freezes this builder's list; the clone and
                // this builder then share it until one of them edits and copies it.
                return SubscribeContentWrapper.Builder.create().mergeFrom(this.buildPartial());
            }

            public int getPeriodCount() {
                return this.periodCount_;
            }

            public SubscribeContentWrapper getDefaultInstanceForType() {
                return SubscribeContentWrapper.getDefaultInstance();
            }

            public PbSubscribeContent.SubscribeContent getSubscribeContent(int index) {
                return this.subscribeContent_.get(index);
            }

            public int getSubscribeContentCount() {
                return this.subscribeContent_.size();
            }

            public List<PbSubscribeContent.SubscribeContent> getSubscribeContentList() {
                // Wraps the list on each call, so callers can read the builder's contents but
                // cannot change them.
                return Collections.unmodifiableList(this.subscribeContent_);
            }

            public boolean hasPeriodCount() {
                // Checks builder bit 2; the message's hasPeriodCount checks bit 1 instead.
                boolean has = (this.bitField0_ & 2) == 2 ? true : false;
                return has;
            }

            public final boolean isInitialized() {
                // The builder has no required fields to check, so it always reports true.
                return true;
            }

            public SubscribeContentWrapper.Builder mergeFrom(SubscribeContentWrapper other) {
                // Compares by identity; an equal but separate empty instance runs through the
                // checks below with the same result.
                if(other == SubscribeContentWrapper.getDefaultInstance()) {
                    return this;
                }

                if(!SubscribeContentWrapper.internalGetSubscribeContent(other).isEmpty()) {
                    // An empty builder borrows the other message's list and clears bit 1, so the
                    // next edit copies it; otherwise the other list is appended after the existing
                    // entries.
                    if(this.subscribeContent_.isEmpty()) {
                        this.subscribeContent_ = SubscribeContentWrapper.internalGetSubscribeContent(other);
                        this.bitField0_ &= -2;
                    }
                    else {
                        this.ensureSubscribeContentIsMutable();
                        this.subscribeContent_.addAll(SubscribeContentWrapper.internalGetSubscribeContent(other));
                    }
                }

                // Overwrites periodCount only when the other message has it, so an absent value
                // never resets one already set here.
                if(other.hasPeriodCount()) {
                    this.setPeriodCount(other.getPeriodCount());
                }

                return this;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder.
             */
            public SubscribeContentWrapper.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
                SubscribeContentWrapper parsed = null;
                try {
                    parsed = SubscribeContentWrapper.PARSER.parsePartialFrom(stream, registry);
                }
                catch(InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsed = (SubscribeContentWrapper) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    // Runs before the exception propagates, so fields read before a parse failure
                    // are merged into this builder.
                    if(parsed != null) {
                        this.mergeFrom(parsed);
                    }
                }

                return this;
            }

            public SubscribeContentWrapper.Builder removeSubscribeContent(int index) {
                // An index outside the list throws IndexOutOfBoundsException after the copy has
                // already been made.
                this.ensureSubscribeContentIsMutable();
                this.subscribeContent_.remove(index);
                return this;
            }

            public SubscribeContentWrapper.Builder setPeriodCount(int value) {
                // Sets the presence bit along with the value, so setting 0 still marks the field
                // present.
                this.bitField0_ |= 2;
                this.periodCount_ = value;
                return this;
            }

            public SubscribeContentWrapper.Builder setSubscribeContent(int index, PbSubscribeContent.SubscribeContent content) {
                // Rejects null the same way as addSubscribeContent; replacing an element needs an
                // index already in the list.
                if(content == null) {
                    throw null;
                }

                this.ensureSubscribeContentIsMutable();
                this.subscribeContent_.set(index, content);
                return this;
            }

            public SubscribeContentWrapper.Builder setSubscribeContent(int index, PbSubscribeContent.SubscribeContent.Builder builder) {
                this.ensureSubscribeContentIsMutable();
                this.subscribeContent_.set(index, builder.build());
                return this;
            }
        }
    }

    /**
     * Shared by the message and its Builder, so read-only code can accept either one.
     */
    public interface SubscribeContentWrapperOrBuilder extends MessageLiteOrBuilder {
        int getPeriodCount();

        PbSubscribeContent.SubscribeContent getSubscribeContent(int index);

        int getSubscribeContentCount();

        List<PbSubscribeContent.SubscribeContent> getSubscribeContentList();

        boolean hasPeriodCount();
    }

}
