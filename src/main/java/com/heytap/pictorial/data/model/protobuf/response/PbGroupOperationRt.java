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
 * This is a holder class for the generated message types in this file. It is never instantiated.
 */
public final class PbGroupOperationRt {

    private PbGroupOperationRt() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface GroupOperationRtMixOrBuilder extends
            MessageLiteOrBuilder {

        List
                <GroupOperationItem> getGroupOperationsList();

        GroupOperationItem getGroupOperations(int index);

        int getGroupOperationsCount();


        boolean hasPerfAdPriority();

        int getPerfAdPriority();


        boolean hasObservableId();

        String getObservableId();

        ByteString
        getObservableIdBytes();
    }

    /**
     * This is an immutable lite message with a repeated item list (field 1), an optional int32
     * priority (field 2) and an optional string id (field 3).
     */
    public static final class GroupOperationRtMix extends
            GeneratedMessageLite implements
            GroupOperationRtMixOrBuilder {
        // Use GroupOperationRtMix.newBuilder() to construct.
        private GroupOperationRtMix(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private GroupOperationRtMix(boolean noInit) {
        }

        private static final GroupOperationRtMix defaultInstance;

        public static GroupOperationRtMix getDefaultInstance() {
            return defaultInstance;
        }

        public GroupOperationRtMix getDefaultInstanceForType() {
            return defaultInstance;
        }

        private GroupOperationRtMix(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag is the field number shifted left by 3, plus the wire type. 10 =
                        // field 1 length-delimited, 16 = field 2 varint, 26 = field 3
                        // length-delimited.
                        case 10: {
                            // Mutable bit 0x1 is local to this parse. The first field-1 record
                            // swaps the shared empty default for a fresh ArrayList, and later
                            // records append to it. Repeated entries are kept in wire order, and
                            // duplicates are not merged.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                groupOperations_ = new ArrayList
                                        <GroupOperationItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            groupOperations_.add(input.readMessage(GroupOperationItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000001;
                            perfAdPriority_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000002;
                            // The raw bytes are stored unchanged. They are only decoded to a
                            // String, and cached, when getObservableId is first called.
                            observableId_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Unrecognized tags are skipped, not rejected. A false return, as for
                            // an end-group tag, stops the loop the same way tag 0 does at end of
                            // input.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message goes with the exception, so the builder's mergeFrom
                // can still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs in finally, so even a partly parsed message, reached through
                // setUnfinishedMessage, ends up with a read-only list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    groupOperations_ = Collections.unmodifiableList(groupOperations_);
                }
                makeExtensionsImmutable();
            }
        }

        private int bitField0_;
        public static final int GROUPOPERATIONS_FIELD_NUMBER = 1;
        private List
                <GroupOperationItem> groupOperations_;


        public static final int PERFADPRIORITY_FIELD_NUMBER = 2;
        private int perfAdPriority_;


        public static final int OBSERVABLEID_FIELD_NUMBER = 3;
        private Object observableId_;

        /**
         * These defaults are what the getters return for fields absent from the input. Presence is
         * tracked only through bitField0_.
         */
        private void initFields() {
            groupOperations_ = Collections.emptyList();
            perfAdPriority_ = 0;
            observableId_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * The result is cached as -1 for not yet checked, 0 for false and 1 for true. Only the
         * nested items can make this message uninitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getGroupOperationsCount(); i++) {
                if (!getGroupOperations(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills the memoized size. Nested message sizes are cached
            // this way before writeMessage writes their length prefixes.
            getSerializedSize();

            for (int i = 0; i < groupOperations_.size(); i++) {
                output.writeMessage(1, groupOperations_.get(i));
            }

            // Optional scalars are written only when their presence bit is set. An explicitly set
            // 0 is still written, and an unset field is left off the wire.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(2, perfAdPriority_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getObservableIdBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * The memoized size is calculated once and never reset. This relies on the message staying
         * unchanged after it is built or parsed.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            for (int i = 0; i < groupOperations_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, groupOperations_.get(i));
            }

            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(2, perfAdPriority_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(3, getObservableIdBytes());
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

        public List
                <GroupOperationItem> getGroupOperationsList() {
            return groupOperations_;
        }


        /**
         * The same list is returned as the message type itself. The message has no separate
         * OrBuilder view.
         */
        public List<? extends GroupOperationItemOrBuilder>
        getGroupOperationsOrBuilderList() {
            return groupOperations_;
        }

        public int getGroupOperationsCount() {
            return groupOperations_.size();
        }

        public GroupOperationItem getGroupOperations(int index) {
            return groupOperations_.get(index);
        }

        public GroupOperationItemOrBuilder getGroupOperationsOrBuilder(
                int index) {
            return groupOperations_.get(index);
        }


        public boolean hasPerfAdPriority() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getPerfAdPriority() {
            return perfAdPriority_;
        }


        public boolean hasObservableId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * observableId_ holds either a String or a ByteString. The decoded String replaces the
         * bytes only when they are valid UTF-8. Otherwise the original bytes stay in place, so
         * reserializing does not alter them.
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

        public ByteString
        getObservableIdBytes() {
            // The UTF-8 encoding is cached in the field. Repeated size and write calls then reuse
            // it instead of encoding again each time.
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


        public static GroupOperationRtMix parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GroupOperationRtMix parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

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

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GroupOperationRtMix prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupOperationRtMix, Builder>
                implements GroupOperationRtMixOrBuilder {
            // Construct using GroupOperationRtMix.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }


            private static Builder create() {
                return new Builder();
            }

            public GroupOperationRtMix getDefaultInstanceForType() {
                return GroupOperationRtMix.getDefaultInstance();
            }

            /**
             * build() rejects a message whose nested items are not initialized. buildPartial()
             * skips that check.
             */
            public GroupOperationRtMix build() {
                GroupOperationRtMix result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GroupOperationRtMix buildPartial() {
                GroupOperationRtMix result = new GroupOperationRtMix(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // The builder and the message number their presence bits differently. In the
                // builder, bit 0x1 only marks the list as a private mutable copy, 0x2 marks
                // perfAdPriority and 0x4 marks observableId. In the message, 0x1 is perfAdPriority
                // and 0x2 is observableId. This method shifts each builder bit down one place, so
                // builder 0x6 becomes message 0x3.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // The list is frozen and then handed to the result without copying. Clearing
                    // the mutable bit makes the next edit on this builder copy the list first, so
                    // the built message never changes afterwards.
                    groupOperations_ = Collections.unmodifiableList(groupOperations_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.groupOperations_ = groupOperations_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.perfAdPriority_ = perfAdPriority_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.observableId_ = observableId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            private void maybeForceBuilderInitialization() {
            }


            public Builder clear() {
                // Each field is reset together with its presence bit. Bit 0x1 is cleared so the
                // shared empty list is never changed in place.
                super.clear();
                groupOperations_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                perfAdPriority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                observableId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                // The clone goes through buildPartial, which freezes this builder's list. Both
                // builders then copy the list on their next edit.
                return create().mergeFrom(buildPartial());
            }

            public Builder mergeFrom(GroupOperationRtMix other) {
                // Merging the shared default instance is a no-op. Identity is tested here, not
                // equality.
                if (other == GroupOperationRtMix.getDefaultInstance()) return this;
                // An empty builder list takes the other message's read-only list without copying,
                // and the mutable bit is cleared. Any later edit therefore copies the list before
                // changing it.
                if (!other.groupOperations_.isEmpty()) {
                    if (groupOperations_.isEmpty()) {
                        groupOperations_ = other.groupOperations_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureGroupOperationsIsMutable();
                        groupOperations_.addAll(other.groupOperations_);
                    }
                }
                if (other.hasPerfAdPriority()) {
                    setPerfAdPriority(other.getPerfAdPriority());
                }
                if (other.hasObservableId()) {
                    // The raw field is copied, String or ByteString, so no UTF-8 conversion
                    // happens during a merge.
                    bitField0_ |= 0x00000004;
                    observableId_ = other.observableId_;
                }
                return this;
            }


            public final boolean isInitialized() {
                for (int i = 0; i < getGroupOperationsCount(); i++) {
                    if (!getGroupOperations(i).isInitialized()) {

                        return false;
                    }
                }

                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GroupOperationRtMix parsedMessage = null;
                try {
                    // Whatever was parsed before a failure is still merged into this builder in
                    // the finally block. The builder may therefore hold partial data when the
                    // exception propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GroupOperationRtMix) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List
                    <GroupOperationItem> groupOperations_ =
                    Collections.emptyList();

            /**
             * This is copy-on-write. The first edit after the list has been shared or frozen
             * replaces it with a private ArrayList. An out-of-range index in set, add or remove
             * still throws from the list itself.
             */
            private void ensureGroupOperationsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    groupOperations_ = new ArrayList
                            <GroupOperationItem>(groupOperations_);
                    bitField0_ |= 0x00000001;
                }
            }


            public List
                    <GroupOperationItem> getGroupOperationsList() {
                // The view is read-only, but it still reflects later edits made through this
                // builder.
                return Collections.unmodifiableList(groupOperations_);
            }

            public int getGroupOperationsCount() {
                return groupOperations_.size();
            }

            public GroupOperationItem getGroupOperations(int index) {
                return groupOperations_.get(index);
            }

            public Builder setGroupOperations(
                    int index, GroupOperationItem value) {
                // A null element is refused here. It could not be serialized.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupOperationsIsMutable();
                groupOperations_.set(index, value);

                return this;
            }

            public Builder setGroupOperations(
                    int index, GroupOperationItem.Builder builderForValue) {
                // No null check is made here. The builder's build() may throw if the element is
                // not initialized.
                ensureGroupOperationsIsMutable();
                groupOperations_.set(index, builderForValue.build());

                return this;
            }

            public Builder addGroupOperations(GroupOperationItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupOperationsIsMutable();
                groupOperations_.add(value);

                return this;
            }

            public Builder addGroupOperations(
                    int index, GroupOperationItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupOperationsIsMutable();
                groupOperations_.add(index, value);

                return this;
            }

            public Builder addGroupOperations(
                    GroupOperationItem.Builder builderForValue) {
                ensureGroupOperationsIsMutable();
                groupOperations_.add(builderForValue.build());

                return this;
            }

            public Builder addGroupOperations(
                    int index, GroupOperationItem.Builder builderForValue) {
                ensureGroupOperationsIsMutable();
                groupOperations_.add(index, builderForValue.build());

                return this;
            }

            public Builder addAllGroupOperations(
                    Iterable<? extends GroupOperationItem> values) {
                ensureGroupOperationsIsMutable();
                // The library helper copies the values into the list.
                AbstractMessageLite.Builder.addAll(
                        values, groupOperations_);

                return this;
            }

            public Builder removeGroupOperations(int index) {
                ensureGroupOperationsIsMutable();
                groupOperations_.remove(index);

                return this;
            }


            private int perfAdPriority_;


            public boolean hasPerfAdPriority() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getPerfAdPriority() {
                return perfAdPriority_;
            }

            public Builder setPerfAdPriority(int value) {
                bitField0_ |= 0x00000002;
                perfAdPriority_ = value;

                return this;
            }

            public Builder clearPerfAdPriority() {
                bitField0_ = (bitField0_ & ~0x00000002);
                perfAdPriority_ = 0;

                return this;
            }


            private Object observableId_ = "";


            public boolean hasObservableId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Unlike the message getter, this one caches the decoded String even when the bytes
             * are not valid UTF-8.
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

            public Builder setObservableId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                observableId_ = value;

                return this;
            }

            public Builder clearObservableId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // This resets to the default instance's value rather than a literal, so both stay
                // the same.
                observableId_ = getDefaultInstance().getObservableId();

                return this;
            }

            public Builder setObservableIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                observableId_ = value;

                return this;
            }
        }

        /**
         * This single parser instance backs every static parseFrom overload and the builder's
         * mergeFrom.
         */
        public static Parser<GroupOperationRtMix> PARSER =
                new AbstractParser<GroupOperationRtMix>() {
                    public GroupOperationRtMix parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GroupOperationRtMix(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GroupOperationRtMix> getParserForType() {
            return PARSER;
        }

        static {
            // The noInit constructor skips the parse path. initFields then gives the default an
            // empty list, 0 and "", with no presence bits set.
            defaultInstance = new GroupOperationRtMix(true);
            defaultInstance.initFields();
        }
    }

    public interface GroupOperationItemOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasGroupId();

        String getGroupId();

        ByteString
        getGroupIdBytes();


        boolean hasGroupOperation();

        GroupOperationRt getGroupOperation();


        boolean hasObservableId();

        String getObservableId();

        ByteString
        getObservableIdBytes();


        boolean hasSupportPicSearch();

        int getSupportPicSearch();


        boolean hasPicSearchDp();

        String getPicSearchDp();

        ByteString
        getPicSearchDpBytes();
    }
}
