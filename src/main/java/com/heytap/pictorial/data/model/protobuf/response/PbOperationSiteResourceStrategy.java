/*
 * Defines a lite protocol buffer message with an int32 type, four optional strings and a repeated
 * string list, along with its Builder and a read interface that both share. Incoming bytes are
 * decoded by the private parsing constructor, which PARSER and every static parse method reach.
 * writeTo and getSerializedSize encode only the fields whose presence bit is set. A Builder
 * gathers values and presence flags, and buildPartial then copies them into a new message through
 * the static accessors, remapping the Builder's bit layout to the message's. Each string field
 * holds either a String or a ByteString, converts to the other form lazily and caches the result
 * in the same field.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class. Its private constructor keeps it from being instantiated, and the nested
 * types do all the work.
 */
public final class PbOperationSiteResourceStrategy {
    private PbOperationSiteResourceStrategy() {
    }

    /**
     * Adds nothing to the registry, since no extensions are declared for these messages.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {

    }

    /**
     * Has no instance setters. Fields are written only by the parsing constructor, by initFields
     * for the default instance, and by the public static set...Value methods that the Builder
     * calls.
     */
    public static final class OperationSiteResourceStrategy extends
            GeneratedMessageLite implements
            OperationSiteResourceStrategyOrBuilder {
        // Use OperationSiteResourceStrategy.newBuilder() to construct.
        private OperationSiteResourceStrategy(GeneratedMessageLite.Builder builder) {
            // Used by Builder.buildPartial. Fields stay unset here and are filled in right
            // afterwards by the static set...Value calls.
            super(builder);
        }
        /**
         * Creates the shared default instance; its fields stay null until the static block runs
         * initFields.
         */
        private OperationSiteResourceStrategy(boolean noInit) {}

        /**
         * Shared empty message with every field at its default and no presence bits set. The
         * Builder's clear methods read their default strings from it.
         */
        private static final OperationSiteResourceStrategy defaultInstance;

        public static OperationSiteResourceStrategy getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OperationSiteResourceStrategy getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Message presence bits: 0x01 type, 0x02 startDate, 0x04 endDate, 0x08 startTime, 0x10
         * endTime. The repeated daysOfWeek has no bit, so its presence is just its size. The
         * Builder uses a different layout that buildPartial remaps.
         */
        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;

        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getType() {
            return type_;
        }

        // optional string startDate = 2;
        public static final int STARTDATE_FIELD_NUMBER = 2;
        /**
         * Holds either a String or the raw ByteString read from the wire, and the getters below
         * replace it with the other form once converted.
         */
        private Object startDate_;

        @Override
        public boolean hasStartDate() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getStartDate() {
            // A ByteString is decoded as UTF-8 on each call. The decoded String replaces it only
            // when the bytes are valid UTF-8, so invalid input keeps its exact bytes for
            // re-serialization and is decoded again next time.
            Object ref = startDate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    startDate_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getStartDateBytes() {
            // Encodes a String to UTF-8 once and caches the ByteString in its place, so
            // getSerializedSize and writeTo reuse the same bytes.
            Object ref = startDate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                startDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string endDate = 3;
        public static final int ENDDATE_FIELD_NUMBER = 3;
        private Object endDate_;

        @Override
        public boolean hasEndDate() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getEndDate() {
            // Same lazy decoding as getStartDate: the String is cached only when the bytes are
            // valid UTF-8.
            Object ref = endDate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    endDate_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getEndDateBytes() {
            // Same caching as getStartDateBytes, so the String form is encoded at most once while
            // it stays bytes.
            Object ref = endDate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                endDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated string daysOfWeek = 4;
        public static final int DAYSOFWEEK_FIELD_NUMBER = 4;
        /**
         * After parsing, holds an unmodifiable wrapper or the shared empty list. After building,
         * holds whatever the Builder handed over, which buildPartial wraps as unmodifiable when
         * the Builder owned a mutable copy.
         */
        private LazyStringList daysOfWeek_;

        @Override
        public List<String> getDaysOfWeekList() {
            // Returns the held list itself, with no further wrapper or copy.
            return daysOfWeek_;
        }

        @Override
        public int getDaysOfWeekCount() {
            return daysOfWeek_.size();
        }

        @Override
        public String getDaysOfWeek(int index) {
            return daysOfWeek_.get(index);
        }

        @Override
        public ByteString getDaysOfWeekBytes(int index) {
            // The lazy list may keep each element as a String or a ByteString and converts on
            // demand.
            return daysOfWeek_.getByteString(index);
        }

        // optional string startTime = 5;
        public static final int STARTTIME_FIELD_NUMBER = 5;
        private Object startTime_;

        @Override
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getStartTime() {
            // Same decode-and-cache rule as getStartDate, applied to startTime.
            Object ref = startTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    startTime_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getStartTimeBytes() {
            // Caches the UTF-8 bytes of startTime in place of the String, as for startDate.
            Object ref = startTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                startTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string endTime = 6;
        public static final int ENDTIME_FIELD_NUMBER = 6;
        private Object endTime_;

        @Override
        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getEndTime() {
            // Same decode-and-cache rule as getStartDate, applied to endTime.
            Object ref = endTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    endTime_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getEndTimeBytes() {
            // Caches the UTF-8 bytes of endTime in place of the String, as for startDate.
            Object ref = endTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                endTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets every field to its default: 0, empty strings and the shared empty list. Called
         * first by the parsing constructor so absent fields read as defaults, and by the static
         * block for the default instance.
         */
        private void initFields() {
            type_ = 0;
            startDate_ = "";
            endDate_ = "";
            daysOfWeek_ = LazyStringArrayList.EMPTY;
            startTime_ = "";
            endTime_ = "";
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // With no required fields nothing can be missing, so the answer is always true and is
            // cached at once.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size before any field is written.
            getSerializedSize();
            // Fields are written in field-number order. startTime and endTime are tested with
            // message bits 0x08 and 0x10, not the Builder's 0x10 and 0x20.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getStartDateBytes leaves the ByteString cached, so the size pass and this write
                // use the same bytes.
                output.writeBytes(2, getStartDateBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getEndDateBytes());
            }
            // Each list element is written as its own field-4 record, with one tag per element and
            // no presence check.
            for (int index = 0; index < daysOfWeek_.size(); index++) {
                output.writeBytes(4, daysOfWeek_.getByteString(index));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(5, getStartTimeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getEndTimeBytes());
            }
        }

        /**
         * Cached encoded length, -1 until first computed; afterwards it is returned without
         * looking at the fields again.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: type 5 costs 1 tag byte plus 1 varint byte, 2 in all.
                size += CodedOutputStream.computeInt32Size(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getStartDateBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getEndDateBytes());
            }
            {
                // Each element costs its length prefix plus its bytes, and the tags are added
                // separately below. Example: ["MON", "TUE"] gives dataSize 4 + 4 = 8, plus 2
                // one-byte tags, for a total of 10.
                int dataSize = 0;
                for (int i = 0; i < daysOfWeek_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(daysOfWeek_.getByteString(i));
                }
                size += dataSize;
                // Tag 34 for field 4 fits in a single byte, hence 1 byte per element.
                size += 1 * getDaysOfWeekList().size();
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(5, getStartTimeBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(6, getEndTimeBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Hands Java serialization off to the GeneratedMessageLite superclass.
            return super.writeReplace();
        }

        public static OperationSiteResourceStrategy parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom and parseDelimitedFrom overload delegates to PARSER, which runs the
            // parsing constructor; malformed input raises InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static OperationSiteResourceStrategy parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationSiteResourceStrategy parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OperationSiteResourceStrategy parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OperationSiteResourceStrategy parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationSiteResourceStrategy parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static OperationSiteResourceStrategy parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes as one message,
            // so several messages can share one stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static OperationSiteResourceStrategy parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static OperationSiteResourceStrategy parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OperationSiteResourceStrategy parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(OperationSiteResourceStrategy prototype) {
            // Starts a fresh Builder and copies in only the prototype's set fields and any
            // non-empty list.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message, with setters, clear methods and list editors. build
         * or buildPartial turns its current state into a new message, and the Builder stays usable
         * afterwards.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OperationSiteResourceStrategy, Builder>
                implements
                OperationSiteResourceStrategyOrBuilder {
            // Construct using PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.newBuilder()
            private Builder() {
                // Does nothing here, since there are no nested message fields that would need
                // sub-builders.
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
                // Resets each field and drops its presence bit, including 0x08, so the list
                // returns to the shared empty instance and is copied before the next edit.
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                startDate_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                endDate_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                daysOfWeek_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                startTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                endTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message and merging it into a new Builder. Because
                // buildPartial may wrap this Builder's list and clear its 0x08 bit, this Builder
                // also copies its list before its next edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public OperationSiteResourceStrategy getDefaultInstanceForType() {
                return OperationSiteResourceStrategy.getDefaultInstance();
            }

            @Override
            public OperationSiteResourceStrategy build() {
                // The check cannot fail, because isInitialized always returns true with no
                // required fields, so build and buildPartial give the same result.
                OperationSiteResourceStrategy result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public OperationSiteResourceStrategy buildPartial() {
                // Values are copied whether set or not, so defaults carry over; only the presence
                // bits decide what counts as set.
                OperationSiteResourceStrategy result = new OperationSiteResourceStrategy(this);
                // Builder bits 0x01, 0x02 and 0x04 map straight across, while 0x10 and 0x20 shift
                // down to 0x08 and 0x10. Example: a Builder with type and endTime set, bits 0x21,
                // yields message bits 0x11.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                OperationSiteResourceStrategy.setTypeValue(result, type_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                OperationSiteResourceStrategy.setStartDateValue(result, startDate_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                OperationSiteResourceStrategy.setEndDateValue(result, endDate_);
                // Hands the list over as an unmodifiable view and clears the Builder's ownership
                // bit. Later Builder edits then copy the list first instead of changing the built
                // message. This check reads bitField0_ directly because it changes that bit.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    daysOfWeek_ = new UnmodifiableLazyStringList(
                            daysOfWeek_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                OperationSiteResourceStrategy.setDaysOfWeekValue(result, daysOfWeek_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                OperationSiteResourceStrategy.setStartTimeValue(result, startTime_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                OperationSiteResourceStrategy.setEndTimeValue(result, endTime_);
                // Presence bits go in last, after every value is in place.
                OperationSiteResourceStrategy.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder mergeFrom(OperationSiteResourceStrategy other) {
                // Merging the default instance changes nothing, so the method returns at once.
                if (other == OperationSiteResourceStrategy.getDefaultInstance()) return this;
                if (other.hasType()) {
                    // Values from other overwrite this Builder's values only where other has them
                    // set; fields unset in other leave the Builder unchanged.
                    setType(other.getType());
                }
                if (other.hasStartDate()) {
                    bitField0_ |= 0x00000002;
                    // Takes the stored String or ByteString as it is, without decoding it.
                    startDate_ = OperationSiteResourceStrategy.accessStartDate(other);

                }
                if (other.hasEndDate()) {
                    bitField0_ |= 0x00000004;
                    endDate_ = OperationSiteResourceStrategy.accessEndDate(other);

                }
                // An empty list in other adds nothing. If this Builder's list is empty, it shares
                // other's list and clears ownership so a copy is made before any edit. Otherwise
                // other's elements are appended after the existing ones.
                if (!OperationSiteResourceStrategy.accessDaysOfWeek(other).isEmpty()) {
                    if (daysOfWeek_.isEmpty()) {
                        daysOfWeek_ = OperationSiteResourceStrategy.accessDaysOfWeek(other);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureDaysOfWeekIsMutable();
                        daysOfWeek_.addAll(OperationSiteResourceStrategy.accessDaysOfWeek(other));
                    }

                }
                if (other.hasStartTime()) {
                    bitField0_ |= 0x00000010;
                    startTime_ = OperationSiteResourceStrategy.accessStartTime(other);

                }
                if (other.hasEndTime()) {
                    bitField0_ |= 0x00000020;
                    endTime_ = OperationSiteResourceStrategy.accessEndTime(other);

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true, matching the message's isInitialized, since there are no required
                // fields.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OperationSiteResourceStrategy parsedMessage = null;
                try {
                    // Parses a whole message and then merges it in, so list elements are appended
                    // and set fields overwrite.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read so far are still merged by the finally
                    // block before the exception propagates, leaving the Builder partly updated.
                    parsedMessage = (OperationSiteResourceStrategy) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits: 0x01 type, 0x02 startDate, 0x04 endDate, 0x08 this Builder
             * owns a mutable daysOfWeek copy, 0x10 startTime, 0x20 endTime.
             */
            private int bitField0_;

            // optional int32 type = 1;
            private int type_;

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                // Setting 0 still marks the field present, so it is written even though it equals
                // the default.
                bitField0_ |= 0x00000001;
                type_ = value;

                return this;
            }

            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;

                return this;
            }

            // optional string startDate = 2;
            private Object startDate_ = "";

            @Override
            public boolean hasStartDate() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getStartDate() {
                // Unlike the message getter, the Builder caches the decoded String even when the
                // bytes are not valid UTF-8.
                Object ref = startDate_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    startDate_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setStartDate(String value) {
                // Null is rejected here; clearStartDate is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                startDate_ = value;

                return this;
            }

            public Builder clearStartDate() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the empty-string default taken from the default instance.
                startDate_ = getDefaultInstance().getStartDate();

                return this;
            }

            @Override
            public ByteString getStartDateBytes() {
                Object ref = startDate_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    startDate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setStartDateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                // Stored as given, without checking that the bytes are valid UTF-8.
                startDate_ = value;

                return this;
            }

            // optional string endDate = 3;
            private Object endDate_ = "";

            @Override
            public boolean hasEndDate() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getEndDate() {
                // Same decoding and unconditional caching as the Builder's getStartDate.
                Object ref = endDate_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    endDate_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setEndDate(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                endDate_ = value;

                return this;
            }

            public Builder clearEndDate() {
                bitField0_ = (bitField0_ & ~0x00000004);
                endDate_ = getDefaultInstance().getEndDate();

                return this;
            }

            @Override
            public ByteString getEndDateBytes() {
                Object ref = endDate_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    endDate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setEndDateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                endDate_ = value;

                return this;
            }

            // repeated string daysOfWeek = 4;
            private LazyStringList daysOfWeek_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write guard. The first edit after construction, clear, a shared list from
             * mergeFrom, or buildPartial copies the list into a new LazyStringArrayList and sets
             * bit 0x08; later edits reuse that copy.
             */
            private void ensureDaysOfWeekIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    daysOfWeek_ = new LazyStringArrayList(daysOfWeek_);
                    bitField0_ |= 0x00000008;
                }
            }

            @Override
            public List<String>
            getDaysOfWeekList() {
                // Read-only view over the list object held right now. If that list is later
                // replaced by a copy, the view keeps showing the old list.
                return Collections.unmodifiableList(daysOfWeek_);
            }

            @Override
            public int getDaysOfWeekCount() {
                return daysOfWeek_.size();
            }

            @Override
            public String getDaysOfWeek(int index) {
                return daysOfWeek_.get(index);
            }

            @Override
            public ByteString getDaysOfWeekBytes(int index) {
                return daysOfWeek_.getByteString(index);
            }

            public Builder setDaysOfWeek(
                    int index,
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDaysOfWeekIsMutable();
                // Replaces the element at index. An index outside 0 to count-1 makes the list
                // throw IndexOutOfBoundsException.
                daysOfWeek_.set(index, value);

                return this;
            }

            public Builder addDaysOfWeek(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDaysOfWeekIsMutable();
                // Appends at the end; duplicate values are kept.
                daysOfWeek_.add(value);

                return this;
            }

            public Builder addAllDaysOfWeek(
                    Iterable<String> value) {
                ensureDaysOfWeekIsMutable();
                // Appends every element of value in iteration order through the base Builder
                // helper.
                super.addAll(value, daysOfWeek_);

                return this;
            }

            public Builder clearDaysOfWeek() {
                // Goes back to the shared empty list with ownership cleared, so the next add makes
                // a fresh copy.
                daysOfWeek_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);

                return this;
            }

            public Builder addDaysOfWeekBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDaysOfWeekIsMutable();
                // Keeps the element as bytes; the list converts it when it is read as a String.
                daysOfWeek_.add(value);

                return this;
            }

            // optional string startTime = 5;
            private Object startTime_ = "";

            @Override
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getStartTime() {
                Object ref = startTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    startTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setStartTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Builder bit 0x10 for startTime, which buildPartial turns into message bit 0x08.
                bitField0_ |= 0x00000010;
                startTime_ = value;

                return this;
            }

            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                startTime_ = getDefaultInstance().getStartTime();

                return this;
            }

            @Override
            public ByteString getStartTimeBytes() {
                Object ref = startTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    startTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setStartTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                startTime_ = value;

                return this;
            }

            // optional string endTime = 6;
            private Object endTime_ = "";

            @Override
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getEndTime() {
                Object ref = endTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    endTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setEndTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Builder bit 0x20 for endTime, which buildPartial turns into message bit 0x10.
                bitField0_ |= 0x00000020;
                endTime_ = value;

                return this;
            }

            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00000020);
                endTime_ = getDefaultInstance().getEndTime();

                return this;
            }

            @Override
            public ByteString getEndTimeBytes() {
                Object ref = endTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    endTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setEndTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                endTime_ = value;

                return this;
            }
        }

        /**
         * Shared parser whose parsePartialFrom runs the parsing constructor. All static parse
         * methods and Builder.mergeFrom go through it.
         */
        public static Parser<OperationSiteResourceStrategy> PARSER = new AbstractParser<OperationSiteResourceStrategy>() {
            @Override
            public OperationSiteResourceStrategy parsePartialFrom(CodedInputStream input,
                                                                  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OperationSiteResourceStrategy(input, extensionRegistry);
            }
        };

        @Override
        public Parser<OperationSiteResourceStrategy> getParserForType() {
            return PARSER;
        }

        private OperationSiteResourceStrategy(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so fields missing from the input read as 0, empty strings or
            // the empty list.
            initFields();
            // Records whether this parse created its own daysOfWeek list, kept apart from
            // bitField0_, which holds only presence bits.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is fieldNumber << 3 | wireType: 8 is field 1 as a varint, and 18,
                    // 26, 34, 42 and 50 are fields 2 to 6 length-delimited. A tag of 0 marks the
                    // end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags go to parseUnknownField, and a false result, as
                            // for an end-group tag, stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // A field that appears more than once keeps the last value read.
                            type_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            // Raw bytes are kept, and decoding waits until getStartDate is called.
                            startDate_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            endDate_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            // The first field-4 record replaces the shared empty list with a new
                            // one. Each record then appends one element, so the order follows the
                            // input.
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                daysOfWeek_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            daysOfWeek_.add(input.readBytes());
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000008;
                            startTime_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000010;
                            endTime_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are turned into InvalidProtocolBufferException, which also
                // carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, sealing any list built during this parse as
                // unmodifiable.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    daysOfWeek_ = new UnmodifiableLazyStringList(daysOfWeek_);
                }
                makeExtensionsImmutable();
            }
        }

        static {
            // The default instance skips parsing and building. initFields gives it default values,
            // and its presence bits stay 0.
            defaultInstance = new OperationSiteResourceStrategy(true);
            defaultInstance.initFields();
        }

        // Static accessors through which the Builder reads and writes the private fields.
        public static LazyStringList accessDaysOfWeek(
                OperationSiteResourceStrategy bean) {
            // Returns the message's own list rather than a copy. mergeFrom may share it, relying
            // on the Builder's ownership bit to copy before any edit.
            return bean.daysOfWeek_;
        }

        public static Object accessEndDate(
                OperationSiteResourceStrategy bean) {
            return bean.endDate_;
        }

        public static Object accessEndTime(
                OperationSiteResourceStrategy bean) {
            return bean.endTime_;
        }

        public static Object accessStartDate(
                OperationSiteResourceStrategy bean) {
            return bean.startDate_;
        }

        public static Object accessStartTime(
                OperationSiteResourceStrategy bean) {
            return bean.startTime_;
        }

        public static void setBitField0(
                OperationSiteResourceStrategy bean, int value) {
            // Overwrites all presence bits in one step; buildPartial passes them already remapped
            // to the message layout.
            bean.bitField0_ = value;
        }

        public static void setDaysOfWeekValue(
                OperationSiteResourceStrategy bean, LazyStringList value) {
            bean.daysOfWeek_ = value;
        }

        public static void setEndDateValue(
                OperationSiteResourceStrategy bean, Object value) {
            bean.endDate_ = value;
        }

        public static void setEndTimeValue(
                OperationSiteResourceStrategy bean, Object value) {
            bean.endTime_ = value;
        }

        public static void setStartDateValue(
                OperationSiteResourceStrategy bean, Object value) {
            // Accepts either a String or a ByteString, the two forms the string getters expect to
            // find.
            bean.startDate_ = value;
        }

        public static void setStartTimeValue(
                OperationSiteResourceStrategy bean, Object value) {
            bean.startTime_ = value;
        }

        public static void setTypeValue(
                OperationSiteResourceStrategy bean, int value) {
            bean.type_ = value;
        }

    }

    /**
     * Read methods shared by the message and its Builder, so callers can read fields from either
     * one.
     */
    public interface OperationSiteResourceStrategyOrBuilder extends MessageLiteOrBuilder {
        // optional int32 type = 1;
        boolean hasType();

        int getType();

        // optional string startDate = 2;
        boolean hasStartDate();

        String getStartDate();

        ByteString getStartDateBytes();

        // optional string endDate = 3;
        boolean hasEndDate();

        String getEndDate();

        ByteString getEndDateBytes();

        // repeated string daysOfWeek = 4;
        List<String> getDaysOfWeekList();

        int getDaysOfWeekCount();

        String getDaysOfWeek(int index);

        ByteString getDaysOfWeekBytes(int index);

        // optional string startTime = 5;
        boolean hasStartTime();

        String getStartTime();

        ByteString getStartTimeBytes();

        // optional string endTime = 6;
        boolean hasEndTime();

        String getEndTime();

        ByteString getEndTimeBytes();

    }
}
