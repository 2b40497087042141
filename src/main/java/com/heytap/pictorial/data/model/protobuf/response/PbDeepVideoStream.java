/*
 * Defines an immutable protobuf-lite message that carries a repeated list of MixSortData entries
 * (field 1) and an optional int32 page number (field 2), plus a Builder to assemble it. Bytes
 * enter through PARSER, whose private constructor reads tags in a loop, while a Builder collects
 * values and turns them into a message through buildPartial or build. Presence is tracked in
 * bitField0_, but its bits mean different things in the message and in the builder. buildPartial
 * translates between the two layouts and freezes the list it hands over. The message memoizes its
 * serialized size and initialization check, which holds because its fields never change after
 * construction; writeTo relies on getSerializedSize having run first.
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
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData.MixSortData;
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData.MixSortDataOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbDeepVideoStream {

    private PbDeepVideoStream() {
    }

    /**
     * Has nothing to register because the message declares no extension fields.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only accessors shared by the message and its Builder, so callers can read either one
     * without caring which they hold.
     */
    public interface DeepVideoStreamOrBuilder extends MessageLiteOrBuilder {
        MixSortData getMixSortData(int i);

        int getMixSortDataCount();

        List<MixSortData> getMixSortDataList();

        int getPageNo();

        boolean hasPageNo();
    }

    /**
     * Immutable once constructed: the list is either an empty immutable list or an unmodifiable
     * wrapper, and no setter exists, which is what makes the memoized size and initialization
     * flags safe to cache.
     */
    public static final class DeepVideoStream extends GeneratedMessageLite implements DeepVideoStreamOrBuilder {
        public static final int MIXSORTDATA_FIELD_NUMBER = 1;
        public static final int PAGENO_FIELD_NUMBER = 2;
        private static final DeepVideoStream defaultInstance;
        /**
         * parsePartialFrom hands the stream to the parsing constructor and does no initialization
         * check of its own, so a message with uninitialized nested entries can still come back
         * from this path.
         */
        public static Parser<DeepVideoStream> PARSER = new AbstractParser<DeepVideoStream>() {
            @Override
            public DeepVideoStream parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeepVideoStream(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Bit value 1 records whether pageNo was present on the wire or in the builder; the list
         * needs no bit because emptiness already says whether it has entries.
         */
        private int bitField0_;
        /**
         * -1 means not yet checked, 0 means a nested entry is uninitialized, 1 means all entries
         * are initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; a real size of 0 for an empty message is cached like any
         * other value.
         */
        private int memoizedSerializedSize;
        private List<MixSortData> mixSortData_;
        private int pageNo_;

        static {
            // Built through the no-init constructor and then given an empty list and zero, this
            // shared instance is what mergeFrom compares against by identity to skip work.
            defaultInstance = new DeepVideoStream(true);
            defaultInstance.initFields();
        }

        private DeepVideoStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            // Local bit value 1 marks that this parse has replaced the shared empty list with its
            // own ArrayList, so repeated entries are appended to one list instead of a new list
            // being created for each.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        // A tag packs field number and wire type as (field << 3) | type, so field
                        // 1 with length-delimited type 2 gives 8 + 2 = 10 and field 2 with varint
                        // type 0 gives 16 + 0 = 16.
                        int tag = input.readTag();
                        // readTag returns 0 at end of input, which falls through to done = true.
                        if (tag != 0) {
                            // Tag 10: mixSortData (field 1), tag 16: pageNo (field 2).
                            if (tag == 10) {
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.mixSortData_ = new ArrayList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.mixSortData_.add(input.readMessage(MixSortData.PARSER, extensionRegistry));
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0_ |= 1;
                                this.pageNo_ = input.readInt32();
                                continue;
                            }
                            // Unrecognised fields are skipped and parsing goes on; a false result,
                            // such as an end-group tag, ends the loop just like end of input.
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this half-built message lets Builder.mergeFrom recover the
                        // fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On any failure the list is still frozen before rethrowing, so the unfinished
                    // message handed out with the exception cannot be mutated through its list.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.mixSortData_ = Collections.unmodifiableList(this.mixSortData_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // After a clean parse the ArrayList is wrapped unmodifiable; if no entry was seen the
            // list stays the immutable empty list from initFields.
            if ((mutable_bitField0_ & 1) == 1) {
                this.mixSortData_ = Collections.unmodifiableList(this.mixSortData_);
            }
            makeExtensionsImmutable();
        }

        private void initFields() {
            this.mixSortData_ = Collections.emptyList();
            this.pageNo_ = 0;
        }

        /**
         * Fields are filled in by Builder.buildPartial right after this call; the constructor
         * itself copies nothing from the builder.
         */
        private DeepVideoStream(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for the default instance, which then gets its field values from initFields in
         * the static block.
         */
        private DeepVideoStream(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static DeepVideoStream getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DeepVideoStream getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public List<MixSortData> getMixSortDataList() {
            return this.mixSortData_;
        }

        /**
         * Returns the same list as getMixSortDataList, typed for callers that accept either
         * messages or builders.
         */
        public List<? extends MixSortDataOrBuilder> getMixSortDataOrBuilderList() {
            return this.mixSortData_;
        }

        @Override
        public int getMixSortDataCount() {
            return this.mixSortData_.size();
        }

        @Override
        public MixSortData getMixSortData(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getMixSortDataCount() -
            // 1.
            return this.mixSortData_.get(index);
        }

        public MixSortDataOrBuilder getMixSortDataOrBuilder(int index) {
            return this.mixSortData_.get(index);
        }

        @Override
        public boolean hasPageNo() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getPageNo() {
            // Returns 0 when the field was absent, so hasPageNo is the only way to tell an
            // explicit 0 from a missing value.
            return this.pageNo_;
        }

        @Override
        public Parser<DeepVideoStream> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // Only nested entries can make this message uninitialized; pageNo is optional and
            // never affects the result.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                if (isInitialized == (byte) 1) {
                    return true;
                }
                return false;
            } else {
                for (int i = 0; i < getMixSortDataCount(); i++) {
                    if (!getMixSortData(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Priming the cached sizes first lets the length prefix that writeMessage writes for
            // each nested entry reuse values computeMessageSize has already stored.
            getSerializedSize();
            // Entries are written in list order, each as its own field-1 record, so a reader
            // rebuilds the same order.
            for (int i = 0; i < this.mixSortData_.size(); i++) {
                output.writeMessage(1, this.mixSortData_.get(i));
            }
            // pageNo is written only when present, so an explicit 0 set through the builder is
            // kept on the wire while an absent one costs no bytes.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(2, this.pageNo_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.mixSortData_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.mixSortData_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                // For example, pageNo 5 costs 2 bytes, one for tag 16 and one for the varint,
                // while any negative value takes 11 because int32 negatives are sign-extended to
                // ten varint bytes.
                size += CodedOutputStream.computeInt32Size(2, this.pageNo_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static DeepVideoStream parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeepVideoStream parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeepVideoStream parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeepVideoStream parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeepVideoStream parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeepVideoStream parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeepVideoStream parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DeepVideoStream parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeepVideoStream parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeepVideoStream parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DeepVideoStream prototype) {
            // Starts from an empty builder and merges the prototype, so the new builder shares the
            // prototype's immutable list until its first edit copies it.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * In the builder, bit value 1 means mixSortData_ is a private ArrayList that may be
         * changed in place, and bit value 2 means pageNo was set.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DeepVideoStream, Builder> implements DeepVideoStreamOrBuilder {
            private int bitField0_;
            private int pageNo_;
            private List<MixSortData> mixSortData_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.mixSortData_ = Collections.emptyList();
                // -2 is all ones except the lowest bit, so this drops the list-is-mutable flag,
                // and -3 below drops the pageNo flag with value 2.
                this.bitField0_ &= -2;
                this.pageNo_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial also freezes this builder's list and clears its mutable bit, so
                // both builders then share one immutable list and each copies it before its next
                // change.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public DeepVideoStream getDefaultInstanceForType() {
                return DeepVideoStream.getDefaultInstance();
            }

            @Override
            public DeepVideoStream build() {
                DeepVideoStream result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                // Thrown when a nested entry reports itself uninitialized; use buildPartial to
                // skip that check.
                throw newUninitializedMessageException(result);
            }

            @Override
            public DeepVideoStream buildPartial() {
                DeepVideoStream result = new DeepVideoStream(this);
                // The original flags are saved because the list branch below clears bit value 1
                // before pageNo's bit value 2 is read.
                int from_bitField0_ = this.bitField0_;
                if ((this.bitField0_ & 1) == 1) {
                    // Freezing the list and clearing the mutable bit makes the next builder edit
                    // copy it, so changes after building never reach the message that now holds
                    // this list.
                    this.mixSortData_ = Collections.unmodifiableList(this.mixSortData_);
                    this.bitField0_ &= -2;
                }
                result.mixSortData_ = this.mixSortData_;
                int to_bitField0_ = 0;
                result.pageNo_ = this.pageNo_;
                // The builder's pageNo flag, bit value 2, becomes the message's bit value 1; with
                // no pageNo set the message gets 0 and hasPageNo returns false.
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ = 1;
                }
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(DeepVideoStream other) {
                if (other == DeepVideoStream.getDefaultInstance()) {
                    return this;
                }
                if (!other.mixSortData_.isEmpty()) {
                    // An empty builder list simply adopts the other message's immutable list
                    // without copying, with the mutable bit cleared so a later add copies first.
                    if (this.mixSortData_.isEmpty()) {
                        this.mixSortData_ = other.mixSortData_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureMixSortDataIsMutable();
                        // Otherwise the other message's entries are appended after the existing
                        // ones; duplicates are kept, not merged.
                        this.mixSortData_.addAll(other.mixSortData_);
                    }
                }
                // pageNo is overwritten only when the other message has it, so an absent value
                // never erases one already set here.
                if (other.hasPageNo()) {
                    setPageNo(other.getPageNo());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized like the message's check, because the builder's list can still
                // change between calls.
                int i = 0;
                while (i < getMixSortDataCount()) {
                    if (getMixSortData(i).isInitialized()) {
                        i++;
                    } else {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeepVideoStream parsedMessage = null;
                try {
                    parsedMessage = DeepVideoStream.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Even on failure, whatever the parser read before the error is merged in the
                    // finally block before the exception propagates.
                    parsedMessage = (DeepVideoStream) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureMixSortDataIsMutable() {
                // Copying into a new ArrayList means edits never touch a list that a built message
                // or another builder may still hold.
                if ((this.bitField0_ & 1) != 1) {
                    this.mixSortData_ = new ArrayList(this.mixSortData_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<MixSortData> getMixSortDataList() {
                // Wrapping keeps callers from editing the builder's list directly, yet the view
                // still shows later changes made through the builder.
                return Collections.unmodifiableList(this.mixSortData_);
            }

            @Override
            public int getMixSortDataCount() {
                return this.mixSortData_.size();
            }

            @Override
            public MixSortData getMixSortData(int index) {
                return this.mixSortData_.get(index);
            }

            public Builder setMixSortData(int index, MixSortData value) {
                if (value == null) {
                    // Nulls are rejected up front because writeTo and getSerializedSize would fail
                    // on a null entry much later.
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                this.mixSortData_.set(index, value);
                return this;
            }

            public Builder setMixSortData(int index, com.heytap.pictorial.data.model.protobuf.response.PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                // build() runs at call time, so later changes to builderForValue do not alter the
                // stored entry.
                this.mixSortData_.set(index, builderForValue.build());
                return this;
            }

            public Builder addMixSortData(MixSortData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(value);
                return this;
            }

            public Builder addMixSortData(int index, MixSortData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(index, value);
                return this;
            }

            public Builder addMixSortData(com.heytap.pictorial.data.model.protobuf.response.PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(builderForValue.build());
                return this;
            }

            public Builder addMixSortData(int index, com.heytap.pictorial.data.model.protobuf.response.PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllMixSortData(Iterable<? extends MixSortData> values) {
                ensureMixSortDataIsMutable();
                // Appends the values in iteration order after any existing entries.
                AbstractMessageLite.Builder.addAll(values, this.mixSortData_);
                return this;
            }

            public Builder clearMixSortData() {
                // Reverting to the shared empty list instead of clearing in place leaves untouched
                // any built message that holds the previous list.
                this.mixSortData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder removeMixSortData(int index) {
                // The copy comes first because the current list may be immutable; an index out of
                // range throws from the list.
                ensureMixSortDataIsMutable();
                this.mixSortData_.remove(index);
                return this;
            }

            @Override
            public boolean hasPageNo() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getPageNo() {
                return this.pageNo_;
            }

            public Builder setPageNo(int value) {
                this.bitField0_ |= 2;
                this.pageNo_ = value;
                return this;
            }

            public Builder clearPageNo() {
                this.bitField0_ &= -3;
                // Resets the value to 0 as well as the flag, so getPageNo afterwards reads the
                // same as on a fresh builder.
                this.pageNo_ = 0;
                return this;
            }
        }
    }
}
