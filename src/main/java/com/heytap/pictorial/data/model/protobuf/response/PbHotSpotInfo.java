/*
 * Holds a small protocol buffer message with an end time, a group id string and a start time, and
 * reads and writes it in the protobuf binary format. Bytes come in through PARSER, whose stream
 * constructor fills the fields tag by tag and sets one presence bit for each field it reads.
 * writeTo and getSerializedSize then emit only the fields whose bits are set. A Builder keeps the
 * same three fields and bits, and buildPartial copies them into a new message that has no setters
 * of its own. The group id is held as either a String or a ByteString and is switched between the
 * two forms when it is read.
 */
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
import java.util.List;

public final class PbHotSpotInfo {
    private PbHotSpotInfo() {
    }

    /**
     * Has nothing to register, as these messages declare no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read accessors shared by the message and its Builder; start time is not among them, so code
     * typed against this interface reaches only end time and group id.
     */
    public interface HotSpotInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasEndTime();

        long getEndTime();

        boolean hasGroupId();

        String getGroupId();

        ByteString getGroupIdBytes();
    }

    public static final class HotSpotInfo extends GeneratedMessageLite implements HotSpotInfoOrBuilder {
        /**
         * Empty message returned by getDefaultInstance; both mergeFrom and the Builder compare
         * against it by identity.
         */
        private static final HotSpotInfo defaultInstance;
        /**
         * Every parseFrom overload and Builder.mergeFrom go through this parser, which runs the
         * stream constructor below.
         */
        public static Parser<HotSpotInfo> PARSER = new AbstractParser<HotSpotInfo>() {
            @Override
            public HotSpotInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HotSpotInfo(input, extensionRegistry);
            }
        };

        /**
         * A wire tag is the field number shifted left three bits plus the wire type: 1<<3|0 = 8,
         * 2<<3|2 = 18 and 3<<3|0 = 24 are the case labels in the stream constructor.
         */
        public static final int ENDTIME_FIELD_NUMBER = 1;
        public static final int GROUPID_FIELD_NUMBER = 2;
        public static final int STARTTIME_FIELD_NUMBER = 3;
        /**
         * Presence bits: 0x1 end time, 0x2 group id, 0x4 start time; a has method is true only
         * when its bit is set.
         */
        private int bitField0_;
        private long endTime_;
        /**
         * Holds a String or a ByteString; getGroupId and getGroupIdBytes replace it with whichever
         * form they produce.
         */
        private Object groupId_;
        private long startTime_;
        /**
         * -1 means not yet computed; both caches are filled on the first call.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Uses the constructor that does nothing, then initFields sets the zero and empty
            // defaults with no presence bits.
            defaultInstance = new HotSpotInfo(true);
            defaultInstance.initFields();
        }

        private HotSpotInfo(Builder builder) {
            super(builder);
        }

        private HotSpotInfo(boolean noInit) {
        }

        public static HotSpotInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public HotSpotInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            endTime_ = 0L;
            groupId_ = "";
            startTime_ = 0L;
        }

        private HotSpotInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults come first, so fields absent from the input read as 0 or empty while their
            // bits stay clear.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            endTime_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            // Kept as raw bytes; UTF-8 decoding waits until getGroupId.
                            groupId_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            startTime_ = input.readInt64();
                            break;
                        }
                        default: {
                            // Other tags go to parseUnknownField; a false return, as for an
                            // end-group tag, also stops reading.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<HotSpotInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasEndTime() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getEndTime() {
            return endTime_;
        }

        public boolean hasStartTime() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /** Start of the hot spot's time range, in seconds like endTime. */
        public long getStartTime() {
            return startTime_;
        }

        public boolean hasGroupId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * For a ByteString, decodes UTF-8 and caches the String only when the bytes are valid
         * UTF-8, so invalid bytes stay as read for getGroupIdBytes and writeTo, and each later
         * call decodes them again.
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupId_ = s;
            }
            return s;
        }

        /**
         * Encodes a String to UTF-8 once and caches the ByteString, so writeTo and
         * getSerializedSize reuse it.
         */
        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the answer is always true and the cache only saves
            // the check.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize before any field is written.
            getSerializedSize();
            // Fields are written in field-number order and only when their bit is set, so a field
            // set to 0 is still written while an unset one is not.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(1, endTime_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getGroupIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt64(3, startTime_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Example: endTime 5 alone takes 1 tag byte plus 1 varint byte = 2; adding groupId
            // "ab" adds 1 tag + 1 length + 2 bytes = 4, for 6 in all; a negative int64 takes 10
            // varint bytes.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt64Size(1, endTime_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getGroupIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt64Size(3, startTime_);
            }
            // The message exposes no setters, so the cached size stays correct for its lifetime.
            memoizedSerializedSize = size;
            return size;
        }

        public static HotSpotInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotSpotInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotSpotInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static HotSpotInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(HotSpotInfo prototype) {
            // Copies only the fields whose presence bits are set in the prototype.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable form with the same fields and bit layout; build and buildPartial copy its
         * current values into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<HotSpotInfo, Builder> implements HotSpotInfoOrBuilder {
            private int bitField0_;
            private long endTime_ = 0L;
            private Object groupId_ = "";
            private long startTime_ = 0L;

            private Builder() {
            }

            @Override
            public Builder clear() {
                // Resets all values and clears every presence bit.
                super.clear();
                endTime_ = 0L;
                groupId_ = "";
                startTime_ = 0L;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial and mergeFrom, so only fields marked present reach the
                // clone.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public HotSpotInfo getDefaultInstanceForType() {
                return HotSpotInfo.getDefaultInstance();
            }

            @Override
            public HotSpotInfo build() {
                HotSpotInfo result = buildPartial();
                // isInitialized is always true for this message, so this branch is not taken.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotSpotInfo buildPartial() {
                HotSpotInfo result = new HotSpotInfo(this);
                // Values are copied whether set or not, but only set bits are carried over, so an
                // unset field reads as its default and its has method returns false.
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.endTime_ = endTime_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.groupId_ = groupId_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.startTime_ = startTime_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(HotSpotInfo other) {
                // Merging the empty default changes nothing.
                if (other == HotSpotInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasGroupId()) {
                    // Copies the stored String or ByteString object as is, with no conversion.
                    bitField0_ |= 0x00000002;
                    groupId_ = other.groupId_;
                }
                if (other.hasStartTime()) {
                    bitField0_ |= 0x00000004;
                    startTime_ = other.getStartTime();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HotSpotInfo parsedMessage = null;
                try {
                    // The parsed message is merged in the finally block, so fields read before an
                    // error are kept and the exception is still rethrown.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HotSpotInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasEndTime() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public long getEndTime() {
                return endTime_;
            }

            public Builder setEndTime(long value) {
                endTime_ = value;
                // Setting marks presence even for 0, so the value is written out.
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearEndTime() {
                endTime_ = 0L;
                // Clearing both resets the value and drops the bit, so writeTo leaves the field
                // out.
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasGroupId() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Decodes and caches the String without a UTF-8 validity check, so after this call the
             * original bytes are no longer held.
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setGroupIdBytes(ByteString value) {
                // Null is rejected before the bit is set, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                groupId_ = value;
                return this;
            }

            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearGroupId() {
                // Resets to the empty string and clears the bit.
                groupId_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }
}
