package com.heytap.pictorial.data.model.protobuf.response;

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

public final class PbGroupOperationRt {


    public interface GroupOperationItemOrBuilder extends MessageLiteOrBuilder {

        boolean hasGroupId();

        String getGroupId();

        ByteString getGroupIdBytes();

        boolean hasGroupOperation();

        GroupOperationRt getGroupOperation();

        boolean hasSupportPicSearch();

        int getSupportPicSearch();

        boolean hasPicSearchDp();

        String getPicSearchDp();

        ByteString getPicSearchDpBytes();

        boolean hasObservableId();

        String getObservableId();

        ByteString getObservableIdBytes();
    }


    public static final class GroupOperationItem extends
            GeneratedMessageLite implements
            GroupOperationItemOrBuilder {
        public static Parser<GroupOperationItem> PARSER =
                new AbstractParser<GroupOperationItem>() {
                    @Override
                    public GroupOperationItem parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GroupOperationItem(input, extensionRegistry);
                    }
                };

        private static final GroupOperationItem defaultInstance;

        static {
            // The shared default instance skips field parsing; initFields then gives it empty
            // strings, zero and the nested default.
            defaultInstance = new GroupOperationItem(true);
            defaultInstance.initFields();
        }

        // Use GroupOperationItem.newBuilder() to construct.
        private GroupOperationItem(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private GroupOperationItem(boolean noInit) {
        }

        private GroupOperationItem(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so any field missing from the input still has a
            // non-null value.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input has run out (or a zero tag was read), so parsing
                        // finishes with whatever fields were seen so far.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are skipped and the loop keeps going; it stops
                            // only when parseUnknownField reports an end-group tag, which ends
                            // this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tags are (field number << 3) | wire type, so 10 is field 1 as
                        // length-delimited, 18 is field 2, 34 is field 4 and 42 is field 5; 24 is
                        // field 3 as a varint.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            groupId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            // An already-set message field is merged with the newly read one
                            GroupOperationRt.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = groupOperation_.toBuilder();
                            }
                            // A nested message field seen again in the same input merges into the
                            // earlier value rather than replacing it, as protobuf requires for
                            // repeated occurrences of a singular message.
                            groupOperation_ = input.readMessage(GroupOperationRt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(groupOperation_);
                                groupOperation_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            supportPicSearch_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            picSearchDp_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            observableId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so a caller such as
                // Builder.mergeFrom can still merge the fields already read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException so that
                // callers see a single exception type, and it also carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeds or fails, so the message is never left with
                // mutable extension state.
                makeExtensionsImmutable();
            }
        }

        public static GroupOperationItem getDefaultInstance() {
            return defaultInstance;
        }

        public GroupOperationItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<GroupOperationItem> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            groupId_ = "";
            groupOperation_ = GroupOperationRt.getDefaultInstance();
            supportPicSearch_ = 0;
            picSearchDp_ = "";
            observableId_ = "";
        }

        /**
         * Presence bits: 0x01 groupId, 0x02 groupOperation, 0x04 supportPicSearch, 0x08
         * picSearchDp, 0x10 observableId. A field is written only when its bit is set, even if the
         * value equals the default.
         */
        private int bitField0_;
        public static final int GROUPID_FIELD_NUMBER = 1;
        private Object groupId_;

        public boolean hasGroupId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * The field holds either a String or the raw ByteString read from the wire. It is decoded
         * on first access, and the String is cached only when the bytes are valid UTF-8, so
         * invalid input is decoded again on every call and the original bytes are kept for
         * re-serialization.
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
         * Turns a cached String back into UTF-8 bytes and stores them, so a later writeTo or
         * getSerializedSize does not encode it again.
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
        private GroupOperationRt groupOperation_;

        public boolean hasGroupOperation() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public GroupOperationRt getGroupOperation() {
            return groupOperation_;
        }

        public static final int SUPPORTPICSEARCH_FIELD_NUMBER = 3;
        private int supportPicSearch_;

        public boolean hasSupportPicSearch() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getSupportPicSearch() {
            return supportPicSearch_;
        }

        public static final int PICSEARCHDP_FIELD_NUMBER = 4;
        private Object picSearchDp_;

        public boolean hasPicSearchDp() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Same lazy decoding as getGroupId: the String is cached only when the bytes are valid
         * UTF-8.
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
        private Object observableId_;

        public boolean hasObservableId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Same lazy decoding as getGroupId: the String is cached only when the bytes are valid
         * UTF-8.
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
         * Tri-state cache: -1 not yet computed, 0 false, 1 true. It is safe to cache because the
         * built message does not change afterwards.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // groupId is the only required field here; a nested groupOperation is checked only
            // when it is present.
            if (!hasGroupId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasGroupOperation()) {
                if (!getGroupOperation().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size first, so nested messages have their sizes ready
            // when writeMessage writes their length prefixes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, groupOperation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, supportPicSearch_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPicSearchDpBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getObservableIdBytes());
            }
        }

        /**
         * -1 marks "not yet computed". For example, a message with only groupId "ab" set gives 1
         * tag byte + 1 length byte + 2 data bytes = 4.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, groupOperation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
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
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization goes through the superclass, which writes the message in its protobuf
         * byte form.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GroupOperationItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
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

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GroupOperationItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }


        public Builder toBuilder() {
            return newBuilder(this);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupOperationItem, Builder>
                implements GroupOperationItemOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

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

            public Builder clone() {
                // Clones by building a partial snapshot and merging it into a fresh builder, so
                // required fields do not have to be set yet.
                return create().mergeFrom(buildPartial());
            }


            public GroupOperationItem getDefaultInstanceForType() {
                return GroupOperationItem.getDefaultInstance();
            }

            /**
             * Throws when groupId is unset or the nested groupOperation is incomplete; use
             * buildPartial to skip this check.
             */
            public GroupOperationItem build() {
                GroupOperationItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


            /**
             * Values are copied whether or not their bits are set; only the presence bits decide
             * what counts as set and gets serialized.
             */
            public GroupOperationItem buildPartial() {
                GroupOperationItem result = new GroupOperationItem(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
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
                result.bitField0_ = to_bitField0_;
                return result;
            }


            /**
             * Only fields marked present in other are copied. Strings are shared as they are, in
             * either String or ByteString form, and groupOperation is merged field by field
             * instead of being replaced.
             */
            public Builder mergeFrom(GroupOperationItem other) {
                // Merging the default instance would change nothing, so it returns early.
                if (other == GroupOperationItem.getDefaultInstance()) return this;
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    groupId_ = other.groupId_;

                }
                if (other.hasGroupOperation()) {
                    mergeGroupOperation(other.getGroupOperation());
                }
                if (other.hasSupportPicSearch()) {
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
             * Unlike the message's own check, this result is not memoized, because the builder can
             * still change.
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
             * On a parse error, whatever was read before the failure is still merged into this
             * builder before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GroupOperationItem parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GroupOperationItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;
            private Object groupId_ = "";

            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Unlike the message getter, the decoded String is always cached here, even when the
             * bytes are not valid UTF-8.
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
             * Null is rejected; use clearGroupId to unset the field.
             */
            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets to the default instance's value, which initFields sets to an empty
                // string.
                groupId_ = GroupOperationItem.getDefaultInstance().getGroupId();

                return this;
            }

            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            private GroupOperationRt groupOperation_ = GroupOperationRt.getDefaultInstance();

            public boolean hasGroupOperation() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public GroupOperationRt getGroupOperation() {
                return groupOperation_;
            }

            public Builder setGroupOperation(GroupOperationRt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupOperation_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setGroupOperation(
                    GroupOperationRt.Builder builderForValue) {
                // Calls build(), so it throws if the given builder is missing required fields.
                groupOperation_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges only when a non-default value is already present; otherwise the given value
             * simply replaces the current one. The field is marked present in both cases.
             */
            public Builder mergeGroupOperation(GroupOperationRt value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        groupOperation_ != GroupOperationRt.getDefaultInstance()) {
                    groupOperation_ =
                            GroupOperationRt.newBuilder(groupOperation_).mergeFrom(value).buildPartial();
                } else {
                    groupOperation_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearGroupOperation() {
                groupOperation_ = GroupOperationRt.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            private int supportPicSearch_;

            public boolean hasSupportPicSearch() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getSupportPicSearch() {
                return supportPicSearch_;
            }

            /**
             * Any int is accepted; zero still counts as set once this is called, so it gets
             * serialized.
             */
            public Builder setSupportPicSearch(int value) {
                bitField0_ |= 0x00000004;
                supportPicSearch_ = value;

                return this;
            }

            public Builder clearSupportPicSearch() {
                bitField0_ = (bitField0_ & ~0x00000004);
                supportPicSearch_ = 0;

                return this;
            }

            private Object picSearchDp_ = "";

            public boolean hasPicSearchDp() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Always caches the decoded String, as in getGroupId.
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
             * Null is rejected; use clearPicSearchDp to unset the field.
             */
            public Builder setPicSearchDp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                picSearchDp_ = value;

                return this;
            }

            public Builder clearPicSearchDp() {
                bitField0_ = (bitField0_ & ~0x00000008);
                picSearchDp_ = GroupOperationItem.getDefaultInstance().getPicSearchDp();

                return this;
            }

            public Builder setPicSearchDpBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                picSearchDp_ = value;

                return this;
            }

            private Object observableId_ = "";

            public boolean hasObservableId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Always caches the decoded String, as in getGroupId.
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
             * Null is rejected; use clearObservableId to unset the field.
             */
            public Builder setObservableId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                observableId_ = value;

                return this;
            }

            public Builder clearObservableId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                observableId_ = GroupOperationItem.getDefaultInstance().getObservableId();

                return this;
            }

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

}
