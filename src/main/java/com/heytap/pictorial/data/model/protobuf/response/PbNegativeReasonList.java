/*
 * Defines an immutable protobuf-lite message that holds an ordered, repeated list of
 * NegativeReason messages under field number 1, along with a builder that assembles one. Incoming
 * bytes go through PARSER, whose parsePartialFrom runs the private stream constructor, and every
 * static parseFrom or parseDelimitedFrom overload hands its input to PARSER. Writes to the
 * builder's list copy it first. buildPartial freezes that list and gives it to a new message, so
 * later builder changes never reach an already built message. The message computes its encoded
 * size once, caches it, and writeTo walks the same list in order.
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

public final class PbNegativeReasonList {
    /**
     * The private constructor leaves this outer type as a plain holder for the nested message
     * types, with no instances of its own.
     */
    private PbNegativeReasonList() {
    }

    /**
     * Does nothing, because no extensions are declared for these messages.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by the message and its builder, so callers can read entries the same
     * way from either one.
     */
    public interface NegativeReasonListOrBuilder
            extends MessageLiteOrBuilder {

        // repeated .NegativeReason negativeReason = 1;
        java.util.List<PbNegativeReason.NegativeReason>
        getNegativeReasonList();

        PbNegativeReason.NegativeReason getNegativeReason(int index);

        int getNegativeReasonCount();
    }

    public static final class NegativeReasonList extends
            GeneratedMessageLite implements
            NegativeReasonListOrBuilder {
        /**
         * Used only by buildPartial; the list field is assigned afterwards, at the end of
         * buildPartial.
         */
        private NegativeReasonList(GeneratedMessageLite.Builder<NegativeReasonList, Builder> builder) {
            super(builder);

        }

        /**
         * Used only by the static block to create the default instance; its list is set by the
         * initFields call that follows.
         */
        private NegativeReasonList(boolean noInit) {
        }

        private static final long serialVersionUID = 0L;
        /**
         * The empty message; mergeFrom compares against it by identity to skip work.
         */
        private static final NegativeReasonList defaultInstance;

        public static NegativeReasonList getDefaultInstance() {
            return defaultInstance;
        }

        @java.lang.Override
        public NegativeReasonList getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Parses fields until end of input; unknown tags are handed to parseUnknownField.
        private NegativeReasonList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs first so the list is the shared empty list rather than null when the input has
            // no field-1 entries.
            initFields();
            // Bit 0 records whether this parse has already replaced the shared empty list with its
            // own ArrayList.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, and case 0 uses that to stop the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is (field 1 << 3) | wire type 2 (length-delimited), which is (1
                        // << 3) | 2 = 10.
                        case 10: {
                            // Only the first entry allocates the ArrayList; later entries append
                            // to it, so wire order is kept.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                negativeReason_ = new ArrayList<PbNegativeReason.NegativeReason>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            negativeReason_.add(input.readMessage(PbNegativeReason.NegativeReason.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // Unknown fields are skipped; a false return ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can recover the entries
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so callers see a single exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message exposes only an
                // unmodifiable list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    negativeReason_ = Collections.unmodifiableList(negativeReason_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final int NEGATIVEREASON_FIELD_NUMBER = 1;
        private List<PbNegativeReason.NegativeReason> negativeReason_;

        /**
         * Returns the internal list itself, which is unmodifiable or the empty list, so callers
         * cannot change the message through it.
         */
        public List<PbNegativeReason.NegativeReason> getNegativeReasonList() {
            return negativeReason_;
        }

        /**
         * Same list object as getNegativeReasonList, typed as the read-only interface.
         */
        public List<? extends PbNegativeReason.NegativeReasonOrBuilder>
        getNegativeReasonOrBuilderList() {
            return negativeReason_;
        }

        public int getNegativeReasonCount() {
            return negativeReason_.size();
        }

        /**
         * An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
         */
        public PbNegativeReason.NegativeReason getNegativeReason(int index) {
            return negativeReason_.get(index);
        }

        public PbNegativeReason.NegativeReasonOrBuilder getNegativeReasonOrBuilder(
                int index) {
            return negativeReason_.get(index);
        }

        private void initFields() {
            negativeReason_ = Collections.emptyList();
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true; caching
         * works because the message never changes.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // The message counts as initialized only if every entry is; an empty list gives true.
            for (int i = 0; i < getNegativeReasonCount(); i++) {
                if (!getNegativeReason(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect of filling the size cache before any bytes are written.
            getSerializedSize();
            for (int i = 0; i < negativeReason_.size(); i++) {
                // Each entry is written as field 1 with a length prefix, in list order.
                output.writeMessage(1, negativeReason_.get(i));
            }
        }

        /**
         * -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeMessageSize counts the tag, the length varint and the body; for example, one
            // entry with a 5-byte body adds 1 + 1 + 5 = 7.
            for (int i = 0; i < negativeReason_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, negativeReason_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Shared parser used by every static parse method and by Builder.mergeFrom.
         */
        public static Parser<NegativeReasonList> PARSER =
                new AbstractParser<NegativeReasonList>() {
                    public NegativeReasonList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Parses without checking isInitialized; AbstractParser's parseFrom
                        // methods run that check after this returns.
                        return new NegativeReasonList(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<NegativeReasonList> getParserForType() {
            return PARSER;
        }


        /**
         * The parseFrom overloads only pick an input type and pass it to PARSER; malformed input
         * throws InvalidProtocolBufferException.
         */
        public static NegativeReasonList parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NegativeReasonList parseFrom(ByteString data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NegativeReasonList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NegativeReasonList parseFrom(byte[] data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NegativeReasonList parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NegativeReasonList parseFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; returns null if the stream is already at its end.
         */
        public static NegativeReasonList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static NegativeReasonList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static NegativeReasonList parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NegativeReasonList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every builder starts empty; newBuilder(prototype) and toBuilder then merge existing
         * contents into it.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Through mergeFrom, the new builder shares the prototype's list until its first write.
         */
        public static Builder newBuilder(NegativeReasonList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message; not thread-safe, and each build hands its current
         * list over to the result.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NegativeReasonList, Builder>
                implements NegativeReasonListOrBuilder {
            private Builder() {
                super();
                // The called method is empty, so construction only runs the superclass setup.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Not cached, because the builder's contents can still change.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getNegativeReasonCount(); i++) {
                    if (!getNegativeReason(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * If parsing fails, the finally block still merges the partial message before the
             * exception propagates, so entries read before the error stay in the builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                NegativeReasonList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NegativeReasonList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0 is set only while negativeReason_ is an ArrayList owned by this builder alone.
             * When it is clear, the list may be shared: the empty list, a merged message's list,
             * or a list already handed to a built message.
             */
            private int bitField0_;

            // repeated .NegativeReason negativeReason = 1;
            private List<PbNegativeReason.NegativeReason> negativeReason_ = Collections.emptyList();

            /**
             * Copy-on-write step; every mutator calls it first, so a shared list is never changed
             * in place.
             */
            private void ensureNegativeReasonIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    negativeReason_ = new ArrayList<PbNegativeReason.NegativeReason>(negativeReason_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<PbNegativeReason.NegativeReason> getNegativeReasonList() {
                // Wraps the list so callers cannot change the builder's entries through the
                // returned list.
                return Collections.unmodifiableList(negativeReason_);
            }

            public int getNegativeReasonCount() {
                return negativeReason_.size();
            }

            public PbNegativeReason.NegativeReason getNegativeReason(int index) {
                return negativeReason_.get(index);
            }

            public Builder setNegativeReason(
                    int index, PbNegativeReason.NegativeReason value) {
                // Null entries are refused before the list is touched; a bad index then throws
                // from List.set.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNegativeReasonIsMutable();
                negativeReason_.set(index, value);

                return this;
            }

            public Builder setNegativeReason(
                    int index, PbNegativeReason.NegativeReason.Builder builderForValue) {
                ensureNegativeReasonIsMutable();
                // The sub-builder is built at call time, so later changes to that sub-builder do
                // not affect this entry.
                negativeReason_.set(index, builderForValue.build());

                return this;
            }

            public Builder addNegativeReason(PbNegativeReason.NegativeReason value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNegativeReasonIsMutable();
                negativeReason_.add(value);

                return this;
            }

            public Builder addNegativeReason(
                    int index, PbNegativeReason.NegativeReason value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNegativeReasonIsMutable();
                negativeReason_.add(index, value);

                return this;
            }

            public Builder addNegativeReason(
                    PbNegativeReason.NegativeReason.Builder builderForValue) {
                ensureNegativeReasonIsMutable();
                // As with set, the sub-builder's current state is captured when this is called.
                negativeReason_.add(builderForValue.build());

                return this;
            }

            public Builder addNegativeReason(
                    int index, PbNegativeReason.NegativeReason.Builder builderForValue) {
                ensureNegativeReasonIsMutable();
                negativeReason_.add(index, builderForValue.build());

                return this;
            }

            public Builder addAllNegativeReason(
                    Iterable<? extends PbNegativeReason.NegativeReason> values) {
                ensureNegativeReasonIsMutable();
                // Appends the values in iteration order after making the list private to this
                // builder.
                AbstractMessageLite.Builder.addAll(
                        values, negativeReason_);
                return this;
            }

            public Builder clearNegativeReason() {
                // Goes back to the shared empty list and clears the ownership bit, so the next
                // write allocates a fresh list.
                negativeReason_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder removeNegativeReason(int index) {
                ensureNegativeReasonIsMutable();
                // A bad index throws from List.remove after the list has already been copied.
                negativeReason_.remove(index);

                return this;
            }


            public Builder clear() {
                // Resets the superclass state first, then resets the list the same way
                // clearNegativeReason does.
                super.clear();
                negativeReason_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @java.lang.Override
            public Builder clone() {
                // buildPartial freezes this builder's list, so the clone and this builder share it
                // until either one writes and copies it.
                return create().mergeFrom(buildPartial());
            }


            public NegativeReasonList getDefaultInstanceForType() {
                return NegativeReasonList.getDefaultInstance();
            }

            public NegativeReasonList build() {
                NegativeReasonList result = buildPartial();
                // Throws if any entry is uninitialized; buildPartial skips this check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public NegativeReasonList buildPartial() {
                NegativeReasonList result = new NegativeReasonList(this);

                // Freezing the list and clearing the bit means the next builder write makes a
                // copy, so the returned message never sees later changes.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    negativeReason_ = Collections.unmodifiableList(negativeReason_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.negativeReason_ = negativeReason_;
                return result;
            }

            public Builder mergeFrom(NegativeReasonList other) {
                // Identity check: merging the empty default instance changes nothing.
                if (other == NegativeReasonList.getDefaultInstance()) return this;
                if (!other.negativeReason_.isEmpty()) {
                    // An empty builder adopts the other message's unmodifiable list without
                    // copying. For example, adopting a 3-entry list and then calling
                    // addNegativeReason copies the 3 entries into a new ArrayList and appends,
                    // giving 4, while the other message keeps 3.
                    if (negativeReason_.isEmpty()) {
                        negativeReason_ = other.negativeReason_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the other entries go after the existing ones, in their own
                        // order.
                        ensureNegativeReasonIsMutable();
                        negativeReason_.addAll(other.negativeReason_);
                    }

                }
                return this;
            }
        }

        static {
            // Built through the noInit constructor; initFields then gives it the empty list, so
            // its count is 0.
            defaultInstance = new NegativeReasonList(true);
            defaultInstance.initFields();
        }
    }

}
