/*
 * Defines four immutable protocol-buffer lite message types, Topic, TopicList, TopicPageHead and
 * Banner, each with a mutable Builder and a read-only OrBuilder interface shared by message and
 * builder. Incoming bytes go through a static parseFrom overload to the class's PARSER, whose
 * parsePartialFrom runs a private stream constructor that matches wire tags, fills fields and sets
 * presence bits in bitField0_. Outgoing data is assembled with newBuilder and setters, frozen by
 * buildPartial, and written by writeTo, which first calls getSerializedSize so the memoized size
 * is ready. TopicList nests Topic in a repeated field and TopicPageHead nests one Topic and one
 * Banner, so parsing and size computation recurse into those classes.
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
 * Acts only as a namespace for the nested message types; its private constructor keeps it from
 * being instantiated.
 */
public final class PbSyrotroTopicResponse {
    private PbSyrotroTopicResponse() {
    }

    /**
     * The body is empty because none of the messages here declares extensions, so the given
     * registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both Topic and Topic.Builder, so code that only reads can take
     * either. Each has* method reports whether the field was set or parsed, separate from its
     * getter, which yields 0 or an empty string when the field is absent.
     */
    public interface TopicOrBuilder extends MessageLiteOrBuilder {
        public boolean hasTopicId();
        public long getTopicId();

        public boolean hasTopicName();
        public String getTopicName();
        /**
         * Returns the field as UTF-8 bytes; both implementations cache the converted form in place
         * of the String they held.
         */
        public ByteString getTopicNameBytes();

        public boolean hasTopicDesc();
        public String getTopicDesc();
        public ByteString getTopicDescBytes();

        public boolean hasBgImage();
        public String getBgImage();
        public ByteString getBgImageBytes();

        public boolean hasJoinNum();
        public long getJoinNum();

        public boolean hasBrowseNum();
        public long getBrowseNum();
    }
    /**
     * Immutable message with six optional fields: numbers 1, 5 and 6 are int64 and 2, 3 and 4 are
     * strings. Presence is kept in bitField0_ with one bit per field in field-number order, 0x01
     * for field 1 up to 0x20 for field 6.
     */
    public static final class Topic extends GeneratedMessageLite
            implements TopicOrBuilder {
        /**
         * Used by Builder.buildPartial, which assigns every field and the presence bits right
         * after this call; initFields is not run here.
         */
        private Topic(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used once, to create defaultInstance; its fields are filled by the static block at the
         * end of the class, not by this constructor.
         */
        private Topic(boolean noInit) {
        }

        /**
         * Shared empty instance with no presence bits set, so all has* methods return false on it;
         * Builder.mergeFrom compares against it by identity to skip work.
         */
        private static final Topic defaultInstance = new Topic(true);

        public static Topic getDefaultInstance() {
            return defaultInstance;
        }

        public Topic getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Reads fields until end of stream; unknown tags are handed to parseUnknownField.
        private Topic(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Setting defaults first means any field missing from the input reads as 0 or an empty
            // String rather than null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type; readTag
                    // returns 0 once the input is exhausted, which the case below treats as the
                    // end.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not listed below is skipped through parseUnknownField; a
                            // false return stops the loop as if the input had ended.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. The presence
                        // bit is set before the value is read.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            topicId_ = input.readInt64();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
                        // The raw bytes are stored and only decoded when getTopicName is called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            topicName_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited: 3 << 3 | 2 = 26.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            topicDesc_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited: 4 << 3 | 2 = 34.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            bgImage_ = input.readBytes();
                            break;
                        }
                        // Tag 40 is field 5 as a varint: 5 << 3 | 0 = 40.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            joinNum_ = input.readInt64();
                            break;
                        }
                        // Tag 48 is field 6 as a varint: 6 << 3 | 0 = 48. A field seen twice keeps
                        // the last value read.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            browseNum_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-filled message lets Builder.mergeFrom(CodedInputStream) keep
                // the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped so callers only see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                makeExtensionsImmutable();
            }
        }

        /**
         * One presence bit per field; for example a Topic parsed with only topicId and joinNum
         * holds 0x01 | 0x10 = 0x11.
         */
        private int bitField0_;

        public static final int TOPICID_FIELD_NUMBER = 1;
        private long topicId_;

        public boolean hasTopicId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getTopicId() {
            return topicId_;
        }

        public static final int TOPICNAME_FIELD_NUMBER = 2;
        /**
         * Holds a String or a ByteString: the parser stores a ByteString and the two getters below
         * swap the stored representation on demand.
         */
        private Object topicName_;

        public boolean hasTopicName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns a String as is; otherwise decodes the bytes as UTF-8 on each call until a decode
         * succeeds in being cached.
         */
        public String getTopicName() {
            Object ref = topicName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8, so invalid
                // input keeps its original bytes for getTopicNameBytes and for re-serialization.
                if (bs.isValidUtf8()) {
                    topicName_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String once and caches the bytes, so getSerializedSize and writeTo
         * reuse the same ByteString instead of encoding twice.
         */
        public ByteString getTopicNameBytes() {
            Object ref = topicName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                topicName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TOPICDESC_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString storage as topicName_, for field 3.
         */
        private java.lang.Object topicDesc_;

        public boolean hasTopicDesc() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decodes field 3 lazily and caches the String only for valid UTF-8, as getTopicName does.
         */
        public String getTopicDesc() {
            Object ref = topicDesc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    topicDesc_ = s;
                }
                return s;
            }
        }

        /**
         * Caches the UTF-8 encoding of field 3 the first time bytes are asked for.
         */
        public ByteString getTopicDescBytes() {
            Object ref = topicDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                topicDesc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BGIMAGE_FIELD_NUMBER = 4;
        /**
         * Same dual representation for field 4.
         */
        private Object bgImage_;

        public boolean hasBgImage() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Lazy UTF-8 decode of field 4; invalid bytes are returned decoded but left stored as
         * bytes.
         */
        public String getBgImage() {
            Object ref = bgImage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    bgImage_ = s;
                }
                return s;
            }
        }

        /**
         * Bytes view of field 4, encoded from the String once and then cached.
         */
        public ByteString getBgImageBytes() {
            Object ref = bgImage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                bgImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int JOINNUM_FIELD_NUMBER = 5;
        /**
         * Field 5, read and written as a varint int64.
         */
        private long joinNum_;

        public boolean hasJoinNum() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getJoinNum() {
            return joinNum_;
        }

        public static final int BROWSENUM_FIELD_NUMBER = 6;
        /**
         * Field 6, read and written as a varint int64.
         */
        private long browseNum_;

        public boolean hasBrowseNum() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getBrowseNum() {
            return browseNum_;
        }

        /**
         * Gives each field its default; called by the stream constructor and by the static block
         * for defaultInstance, but not on the builder path.
         */
        private void initFields() {
            topicId_ = 0L;
            topicName_ = "";
            topicDesc_ = "";
            bgImage_ = "";
            joinNum_ = 0L;
            browseNum_ = 0L;
        }

        /**
         * Tri-state cache: -1 means not yet computed, 1 means initialized; no other value is ever
         * stored here.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so the first call stores 1 and every call returns true.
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
         * Emits only fields whose presence bit is set, in ascending field-number order, so an
         * unset field with a zero value produces no bytes.
         */
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            // Fills the memoized size before writing; the return value is not needed here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, topicId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Uses the bytes getter so a String value is encoded once and the result cached
                // for later writes.
                output.writeBytes(2, getTopicNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTopicDescBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getBgImageBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, joinNum_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, browseNum_);
            }
        }

        /**
         * -1 marks the size as not yet computed; the cached value stays correct because no method
         * on the built message changes a field's value, only its String or ByteString form.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of each present field. For example topicId = 1 costs 1 tag byte +
         * 1 varint byte = 2, topicName "ab" costs 1 tag + 1 length + 2 = 4, giving 6.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example of a wider value: joinNum = 300 needs a 2-byte varint, so field 5 costs 1 +
            // 2 = 3 bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, topicId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTopicNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getTopicDescBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getBgImageBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, joinNum_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, browseNum_);
            }
            // Stored so later calls, including the one inside writeTo, return at once.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization replacement hook; it only delegates to the superclass.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every static parseFrom and parseDelimitedFrom below routes through this parser, whose
         * parsePartialFrom runs the private stream constructor.
         */
        public static Parser<Topic> PARSER =
                new AbstractParser<Topic>() {
                    // Returns the message even if it lacks fields; the stream constructor reports
                    // failures by throwing with the partial message attached.
                    public Topic parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Topic(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Topic> getParserForType() {
            return PARSER;
        }

        /**
         * Convenience overloads that differ only in input type and whether an extension registry
         * is passed; all forward to PARSER.
         */
        public static Topic parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Topic parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Topic parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Topic parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Topic parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Topic parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several Topics
         * can follow one another on one stream.
         */
        public static Topic parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Topic parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Topic parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Topic parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty builder; every field is unset until a setter or merge marks it.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies into a new builder only the fields that are present on the prototype.
         */
        public static Builder newBuilder(
                Topic prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Lets a caller change a copy of an existing message; the message itself stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of Topic using the same bit layout in its own bitField0_;
         * buildPartial copies the values and bits into a new message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Topic, Builder>
                implements TopicOrBuilder {
            /**
             * The hook called here has an empty body, so construction only runs the field
             * initializers.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Empty here; this message has no nested builders that would need eager creation.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its presence bit, so a reused builder
             * produces the same result as a new one.
             */
            public Builder clear() {
                super.clear();
                topicId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                topicName_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                topicDesc_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                bgImage_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                joinNum_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                browseNum_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies by building a partial message from this builder and merging it into a fresh
             * builder, so only present fields carry over.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Topic getDefaultInstanceForType() {
                return Topic.getDefaultInstance();
            }

            /**
             * Because isInitialized always returns true for Topic, this never throws and yields
             * the same result as buildPartial.
             */
            public Topic build() {
                Topic result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value regardless of presence and rebuilds the presence bits separately;
             * later setter calls do not affect the returned message, since the copied values are
             * primitives, Strings or ByteStrings.
             */
            public Topic buildPartial() {
                Topic result = new Topic(this);
                // Snapshot of the builder's bits; the result starts with none set and gains each
                // bit that is set here.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Unset fields still carry their default values across, so getters on the result
                // return 0 or an empty String for them.
                result.topicId_ = topicId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.topicName_ = topicName_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.topicDesc_ = topicDesc_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.bgImage_ = bgImage_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.joinNum_ = joinNum_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.browseNum_ = browseNum_;
                // Bits are installed last, after all values have been copied.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only fields present on other and leaves the rest. For example a builder
             * with topicId 5 and name "a" merged with a message holding only joinNum 9 ends with
             * all three set.
             */
            public Builder mergeFrom(Topic other) {
                // The default instance has no bits set, so merging it would change nothing; the
                // identity check skips the field tests.
                if (other == Topic.getDefaultInstance()) return this;
                if (other.hasTopicId()) {
                    setTopicId(other.getTopicId());
                }
                if (other.hasTopicName()) {
                    // String fields are copied as the stored object, String or ByteString, so
                    // merging needs no UTF-8 decoding or encoding.
                    bitField0_ |= 0x00000002;
                    topicName_ = other.topicName_;
                }
                if (other.hasTopicDesc()) {
                    bitField0_ |= 0x00000004;
                    topicDesc_ = other.topicDesc_;
                }
                if (other.hasBgImage()) {
                    bitField0_ |= 0x00000008;
                    bgImage_ = other.bgImage_;
                }
                if (other.hasJoinNum()) {
                    // Numeric fields go through the setters, which set the matching presence bit.
                    setJoinNum(other.getJoinNum());
                }
                if (other.hasBrowseNum()) {
                    setBrowseNum(other.getBrowseNum());
                }
                return this;
            }

            /**
             * No required fields, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Topic from the stream and merges it in; the finally block merges
             * whatever was read even when parsing fails, so fields read before the error stay in
             * this builder while the exception still propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Topic parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message attached by the stream constructor holds every field
                    // read before the failure.
                    parsedMessage = (Topic) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Skipped only when parsing produced nothing at all, for example if the
                        // stream failed before a message object existed.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as Topic: 0x01 for field 1 through 0x20 for field 6.
             */
            private int bitField0_;

            private long topicId_;

            public boolean hasTopicId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getTopicId() {
                return topicId_;
            }

            public Builder setTopicId(long value) {
                bitField0_ |= 0x00000001;
                topicId_ = value;
                return this;
            }

            public Builder clearTopicId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                topicId_ = 0L;
                return this;
            }

            /**
             * Starts as an empty String so the getters work before any setter is called.
             */
            private Object topicName_ = "";

            public boolean hasTopicName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message getter, this caches the decoded String without checking UTF-8
             * validity, so a later getTopicNameBytes re-encodes the decoded text.
             */
            public String getTopicName() {
                Object ref = topicName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    topicName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String once and caches the resulting bytes.
             */
            public ByteString getTopicNameBytes() {
                Object ref = topicName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    topicName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null at once so the field always holds a String or ByteString, which the
             * getters cast to without a null check.
             */
            public Builder setTopicName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                topicName_ = value;
                return this;
            }

            /**
             * Stores the bytes as given; they are not checked for valid UTF-8 until a String is
             * requested.
             */
            public Builder setTopicNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                topicName_ = value;
                return this;
            }

            /**
             * Clears the presence bit and restores the value held by the default instance, so
             * getTopicName afterwards matches a never-set field.
             */
            public Builder clearTopicName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                topicName_ = getDefaultInstance().getTopicName();
                return this;
            }

            /**
             * Field 3 storage, starting as an empty String like topicName_.
             */
            private java.lang.Object topicDesc_ = "";

            public boolean hasTopicDesc() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Decodes and caches field 3 regardless of UTF-8 validity, as the builder's
             * getTopicName does.
             */
            public String getTopicDesc() {
                Object ref = topicDesc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    topicDesc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTopicDescBytes() {
                Object ref = topicDesc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    topicDesc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected so the field keeps a String or ByteString.
             */
            public Builder setTopicDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                topicDesc_ = value;
                return this;
            }

            public Builder setTopicDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                topicDesc_ = value;
                return this;
            }

            /**
             * Clears bit 0x04 and restores the default instance's value.
             */
            public Builder clearTopicDesc() {
                bitField0_ = (bitField0_ & ~0x00000004);
                topicDesc_ = getDefaultInstance().getTopicDesc();
                return this;
            }

            /**
             * Field 4 storage, starting as an empty String.
             */
            private java.lang.Object bgImage_ = "";

            public boolean hasBgImage() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Decodes and caches field 4 unconditionally.
             */
            public String getBgImage() {
                Object ref = bgImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    bgImage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getBgImageBytes() {
                Object ref = bgImage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    bgImage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected before the bit is set, so a failed call leaves the builder
             * unchanged.
             */
            public Builder setBgImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                bgImage_ = value;
                return this;
            }

            /**
             * Stores field 4's bytes as given without validating UTF-8.
             */
            public Builder setBgImageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                bgImage_ = value;
                return this;
            }

            /**
             * Clears bit 0x08 and restores the default instance's value.
             */
            public Builder clearBgImage() {
                bitField0_ = (bitField0_ & ~0x00000008);
                bgImage_ = getDefaultInstance().getBgImage();
                return this;
            }

            /**
             * Field 5 value; meaningful to writeTo only once bit 0x10 is set.
             */
            private long joinNum_;

            public boolean hasJoinNum() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getJoinNum() {
                return joinNum_;
            }

            /**
             * Any long is accepted, including negative values, which encode as a 10-byte varint.
             */
            public Builder setJoinNum(long value) {
                bitField0_ |= 0x00000010;
                joinNum_ = value;
                return this;
            }

            /**
             * Clears bit 0x10 and zeroes the value.
             */
            public Builder clearJoinNum() {
                bitField0_ = (bitField0_ & ~0x00000010);
                joinNum_ = 0L;
                return this;
            }

            /**
             * Field 6 value; written only when bit 0x20 is set.
             */
            private long browseNum_;

            public boolean hasBrowseNum() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public long getBrowseNum() {
                return browseNum_;
            }

            /**
             * Sets bit 0x20 and stores the value.
             */
            public Builder setBrowseNum(long value) {
                bitField0_ |= 0x00000020;
                browseNum_ = value;
                return this;
            }

            /**
             * Clears bit 0x20 and zeroes the value.
             */
            public Builder clearBrowseNum() {
                bitField0_ = (bitField0_ & ~0x00000020);
                browseNum_ = 0L;
                return this;
            }
        }

        static {
            // Fills the shared default instance after its no-init constructor left the String
            // fields null.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by TopicList and its Builder; the repeated topics field has no has*
     * method because an empty list stands for absence.
     */
    public interface TopicListOrBuilder extends MessageLiteOrBuilder {
        java.util.List<Topic>
        getTopicsList();

        Topic getTopics(int index);

        int getTopicsCount();

        /**
         * Reports whether field 2, an int32, was set or parsed; getHasNext returns 0 when it was
         * not.
         */
        public boolean hasHasNext();
        public int getHasNext();

        /**
         * Field 3 presence, plus String and bytes views of the same value.
         */
        public boolean hasLastId();
        public String getLastId();
        public ByteString getLastIdBytes();
    }

    /**
     * Immutable message with a repeated Topic field 1, an int32 field 2 and a string field 3. The
     * message's bits are 0x01 for field 2 and 0x02 for field 3; the list itself has no presence
     * bit.
     */
    public static final class TopicList extends GeneratedMessageLite
            implements TopicListOrBuilder {
        /**
         * Used by Builder.buildPartial, which assigns the list, both values and the bits
         * afterwards.
         */
        private TopicList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private TopicList(boolean noInit) {
        }

        /**
         * Shared empty instance: an empty topic list and no presence bits.
         */
        private static final TopicList defaultInstance = new TopicList(true);

        public static TopicList getDefaultInstance() {
            return defaultInstance;
        }

        public TopicList getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Reads fields until end of stream; the topics list is frozen once parsing stops.
        private TopicList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Installs the shared empty list, so a message with no topics on the wire still
            // returns an empty list rather than null.
            initFields();
            // Local flag recording whether topics_ has been replaced by a new ArrayList during
            // this parse; bit 0x01 is the only one used.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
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
                        // Tag 10 is field 1, length-delimited: 1 << 3 | 2 = 10. Each occurrence
                        // appends one Topic, so the list keeps wire order and may hold duplicates.
                        case 10: {
                            // On the first topic the shared empty list is swapped for a new
                            // ArrayList, since the empty list cannot be added to.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                topics_ = new ArrayList<Topic>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with Topic.PARSER.
                            topics_.add(input.readMessage(Topic.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 16 is field 2 as a varint: 2 << 3 | 0 = 16.
                        case 16: {
                            bitField0_ |= 0x00000001;
                            hasNext_ = input.readInt32();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited; stored as bytes and decoded lazily
                        // by getLastId.
                        case 26: {
                            bitField0_ |= 0x00000002;
                            lastId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partly filled list and fields so a builder merge can keep them.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list on both success and failure, so even a partial message exposes
                // a read-only list; with no topics read the empty list from initFields stays.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    topics_ = Collections.unmodifiableList(topics_);
                }
                // Runs last, after the list has been frozen.
                makeExtensionsImmutable();
            }
        }

        private int bitField0_;
        /**
         * Never null after construction: either the empty list, an unmodifiable view, or a list
         * taken from another message by the builder.
         */
        private List<Topic> topics_;

        public static final int TOPICS_FIELD_NUMBER = 1;

        /**
         * Returns the stored list directly; each path that sets topics_ installs either the empty
         * list or an unmodifiable view, so callers cannot add to it.
         */
        public List<Topic> getTopicsList() {
            return topics_;
        }

        /**
         * The same list under a wider element type, since every Topic is also a TopicOrBuilder.
         */
        public List<? extends TopicOrBuilder> getTopicsOrBuilderList() {
            return topics_;
        }

        /**
         * 0 for a message with no topics.
         */
        public int getTopicsCount() {
            return topics_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
         */
        public Topic getTopics(int index) {
            return topics_.get(index);
        }

        public TopicOrBuilder getTopicsOrBuilder(int index) {
            return topics_.get(index);
        }

        public static final int HASNEXT_FIELD_NUMBER = 2;
        /**
         * Field 2; read and written as int32, so a negative value takes a 10-byte varint on the
         * wire.
         */
        private int hasNext_;

        public boolean hasHasNext() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getHasNext() {
            return hasNext_;
        }

        public static final int LASTID_FIELD_NUMBER = 3;
        /**
         * String-or-ByteString storage for field 3.
         */
        private Object lastId_;

        public boolean hasLastId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes the bytes on demand and caches the String only when they are valid UTF-8.
         */
        public String getLastId() {
            Object ref = lastId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String once and caches the bytes for writeTo and getSerializedSize.
         */
        public ByteString getLastIdBytes() {
            Object ref = lastId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults: empty list, zero, empty String.
         */
        private void initFields() {
            topics_ = Collections.emptyList();
            hasNext_ = 0;
            lastId_ = "";
        }

        /**
         * -1 means not yet computed; set to 1 on first use.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each topic in list order as its own field-1 record, then the two optional scalars
         * if their bits are set.
         */
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            // Each nested write uses the topic's own memoized size for its length prefix.
            for (int i = 0; i < topics_.size(); i++) {
                output.writeMessage(1, topics_.get(i));
            }
            // Bit 0x01 on the message means field 2, not the list.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(2, hasNext_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getLastIdBytes());
            }
        }

        /**
         * -1 until the first getSerializedSize call.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds every topic with its tag and length prefix, then the present scalars. For example
         * two topics of 4 bytes each cost (1 + 1 + 4) * 2 = 12, and hasNext = 1 adds 2 for a total
         * of 14.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize asks each Topic for its size, which caches it inside that Topic
            // too.
            for (int i = 0; i < topics_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, topics_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(2, hasNext_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getLastIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse overloads below route through this parser and hence the stream constructor
         * above.
         */
        public static Parser<TopicList> PARSER =
                new AbstractParser<TopicList>() {
                    public TopicList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new TopicList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<TopicList> getParserForType() {
            return PARSER;
        }

        public static TopicList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopicList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopicList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopicList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopicList parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static TopicList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, allowing several lists on one
         * stream.
         */
        public static TopicList parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TopicList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TopicList parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static TopicList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty builder sharing the immutable empty list until the first mutation.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's topics and present fields; the topic list is shared, not copied,
         * when this builder's list is empty.
         */
        public static Builder newBuilder(
                TopicList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of TopicList with a different bit layout from the message: 0x01
         * means topics_ is a list this builder owns and may change, 0x02 marks field 2 and 0x04
         * marks field 3. buildPartial shifts the last two down by one bit.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TopicList, Builder>
                implements TopicListOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the list to the shared empty list and clears all three bits, so the next add
             * allocates a fresh owned list.
             */
            public Builder clear() {
                super.clear();
                // Dropping the reference leaves any list already given to a built message
                // untouched.
                topics_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                hasNext_ = 0;
                // Clears the field-2 presence bit, which is 0x02 on the builder.
                bitField0_ = (bitField0_ & ~0x00000002);
                lastId_ = "";
                // Clears the field-3 presence bit, 0x04 on the builder.
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Goes through buildPartial, which also freezes this builder's list, so the next
             * change to either builder copies it first.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public TopicList getDefaultInstanceForType() {
                return TopicList.getDefaultInstance();
            }

            /**
             * isInitialized always returns true here, so build never throws and equals
             * buildPartial.
             */
            public TopicList build() {
                TopicList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Moves the list and values into a new message and translates the builder's bits into
             * the message's layout.
             */
            public TopicList buildPartial() {
                TopicList result = new TopicList(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // If this builder owns a mutable list, wraps it read-only and gives up ownership,
                // so the message and the builder share one list and the next builder change copies
                // it.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    topics_ = Collections.unmodifiableList(topics_);
                    // Clearing 0x01 is what makes ensureTopicsIsMutable copy before the next edit.
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // The message receives the same list object the builder now holds.
                result.topics_ = topics_;
                // Builder bit 0x02 becomes message bit 0x01.
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hasNext_ = hasNext_;
                // Builder bit 0x04 becomes message bit 0x02.
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lastId_ = lastId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Appends other's topics after this builder's and overwrites the scalar fields only
             * where other has them. For example merging [C] into a builder holding [A, B] gives
             * [A, B, C]; merging [C] into an empty builder reuses other's list as it is.
             */
            public Builder mergeFrom(TopicList other) {
                if (other == TopicList.getDefaultInstance()) return this;
                if (!other.topics_.isEmpty()) {
                    // With nothing to keep, other's list is taken as is instead of copied; it
                    // belongs to a built message and cannot be changed.
                    if (topics_.isEmpty()) {
                        topics_ = other.topics_;
                        // The borrowed list is not owned, so ownership is cleared and the next
                        // edit copies it.
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Makes sure the list is an owned ArrayList before appending, copying a
                        // shared one first.
                        ensureTopicsIsMutable();
                        topics_.addAll(other.topics_);
                    }

                }
                // Goes through setHasNext so builder bit 0x02 is set.
                if (other.hasHasNext()) {
                    setHasNext(other.getHasNext());
                }
                if (other.hasLastId()) {
                    // Copies the stored String or ByteString directly and marks builder bit 0x04.
                    bitField0_ |= 0x00000004;
                    lastId_ = other.lastId_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full TopicList and merges it; on failure the topics and fields read so far
             * are still merged before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                TopicList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message carries the list frozen in the constructor's finally
                    // block.
                    parsedMessage = (TopicList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * See the class comment for the meaning of each bit; it differs from the message's
             * layout.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list; it is replaced on the first mutation.
             */
            private List<Topic> topics_ = Collections.emptyList();

            /**
             * Copy-on-write: when this builder does not own its list, copies it into a new
             * ArrayList and takes ownership. For example after buildPartial of [A, B],
             * addTopics(C) copies [A, B] and appends, leaving the built message with two topics.
             */
            private void ensureTopicsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    // The copy keeps the current order and contents.
                    topics_ = new ArrayList<Topic>(topics_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Wraps whatever list the builder holds at call time; edits made in place show through
             * the view, but after a copy-on-write it still points at the older list.
             */
            public List<Topic> getTopicsList() {
                return Collections.unmodifiableList(topics_);
            }

            /**
             * Counts the list the builder holds now.
             */
            public int getTopicsCount() {
                return topics_.size();
            }

            public Topic getTopics(int index) {
                return topics_.get(index);
            }

            /**
             * Replaces an existing element; index must be within 0 to count - 1 or the list's set
             * throws.
             */
            public Builder setTopics(
                    int index, Topic value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicsIsMutable();
                topics_.set(index, value);

                return this;
            }

            /**
             * Builds the nested builder at call time, so later changes to builderForValue do not
             * reach this list.
             */
            public Builder setTopics(
                    int index, Topic.Builder builderForValue) {
                ensureTopicsIsMutable();
                topics_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Rejects null, then appends to an owned list.
             */
            public Builder addTopics(Topic value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicsIsMutable();
                topics_.add(value);

                return this;
            }

            /**
             * Inserts at index, shifting later topics right; index may range from 0 to count
             * inclusive.
             */
            public Builder addTopics(
                    int index, Topic value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicsIsMutable();
                topics_.add(index, value);

                return this;
            }

            /**
             * Appends the result of builderForValue.build(), a snapshot of that builder's current
             * state.
             */
            public Builder addTopics(
                    Topic.Builder builderForValue) {
                ensureTopicsIsMutable();
                topics_.add(builderForValue.build());

                return this;
            }

            /**
             * Inserts a snapshot of the nested builder at index, shifting later topics right.
             */
            public Builder addTopics(
                    int index, Topic.Builder builderForValue) {
                ensureTopicsIsMutable();
                topics_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Appends every element of values in iteration order onto the owned list through the
             * library helper.
             */
            public Builder addAllTopics(
                    Iterable<? extends Topic> values) {
                ensureTopicsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, topics_);

                return this;
            }

            /**
             * Removes and shifts later topics left; the index must exist.
             */
            public Builder removeTopics(int index) {
                ensureTopicsIsMutable();
                topics_.remove(index);

                return this;
            }

            /**
             * Field 2 value; written only when builder bit 0x02 is set.
             */
            private int hasNext_;

            public boolean hasHasNext() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getHasNext() {
                return hasNext_;
            }

            /**
             * Any int is accepted and marks builder bit 0x02.
             */
            public Builder setHasNext(int value) {
                bitField0_ |= 0x00000002;
                hasNext_ = value;
                return this;
            }

            public Builder clearHasNext() {
                bitField0_ = (bitField0_ & ~0x00000002);
                hasNext_ = 0;
                return this;
            }

            /**
             * Field 3 storage, starting as an empty String so getters work before a set.
             */
            private Object lastId_ = "";

            public boolean hasLastId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Caches the decoded String regardless of UTF-8 validity, unlike the message getter.
             */
            public String getLastId() {
                Object ref = lastId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lastId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLastIdBytes() {
                Object ref = lastId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lastId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null, then marks builder bit 0x04.
             */
            public Builder setLastId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                lastId_ = value;
                return this;
            }

            /**
             * Stores bytes without validating UTF-8; they are decoded only when a String is
             * requested.
             */
            public Builder setLastIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                lastId_ = value;
                return this;
            }

            /**
             * Clears bit 0x04 and restores the default instance's value.
             */
            public Builder clearLastId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                lastId_ = getDefaultInstance().getLastId();
                return this;
            }

            /**
             * Reverts to the shared empty list and drops ownership; a list already handed to a
             * built message is left as it was.
             */
            public Builder clearTopics() {
                topics_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }

        static {
            // Fills defaultInstance after the no-init constructor left its fields unset.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by TopicPageHead and its builder; both sub-messages return their
     * type's default instance, not null, when absent.
     */
    public interface TopicPageHeadOrBuilder extends MessageLiteOrBuilder {
        public boolean hasTopic();
        public Topic getTopic();

        public boolean hasBanner();
        public Banner getBanner();
    }
    /**
     * Immutable message holding one Topic as field 1 and one Banner as field 2, with presence bits
     * 0x01 and 0x02.
     */
    public static final class TopicPageHead extends GeneratedMessageLite
            implements TopicPageHeadOrBuilder {
        private TopicPageHead(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private TopicPageHead(boolean noInit) {
        }

        /**
         * Shared empty instance whose getTopic and getBanner return the default Topic and Banner.
         */
        private static final TopicPageHead defaultInstance = new TopicPageHead(true);

        public static TopicPageHead getDefaultInstance() {
            return defaultInstance;
        }

        public TopicPageHead getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Reads fields until end of stream; a repeated sub-message is merged into the one already read.
        private TopicPageHead(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets both sub-messages to their default instances so absent fields read as empty
            // messages.
            initFields();
            try {
                boolean done = false;
                while (!done) {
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
                        // Tag 10 is field 1, length-delimited; a nested Topic is read with
                        // Topic.PARSER.
                        case 10: {
                            Topic.Builder subBuilder = null;
                            // If a topic was already read, the new one is merged into it rather
                            // than replacing it. For example a first record setting topicId 5 and
                            // a second setting only joinNum 9 yield a Topic with both.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = topic_.toBuilder();
                            }
                            // readMessage uses the length prefix to bound how many bytes the
                            // nested parser may consume.
                            topic_ = input.readMessage(Topic.PARSER, extensionRegistry);
                            // Later occurrences overwrite only the fields they carry, following
                            // Topic.Builder.mergeFrom.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(topic_);
                                topic_ = subBuilder.buildPartial();
                            }
                            // Set after the read so the next occurrence of tag 10 triggers the
                            // merge path.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited; a repeated Banner is merged the
                        // same way as the Topic above.
                        case 18: {
                            Banner.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = banner_.toBuilder();
                            }
                            banner_ = input.readMessage(Banner.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(banner_);
                                banner_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partly parsed head, with any sub-messages already read, to the caller
                // through the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private int bitField0_;

        public static final int TOPIC_FIELD_NUMBER = 1;
        /**
         * Never null: the default Topic when absent, so hasTopic is the way to tell an empty Topic
         * from a missing one.
         */
        private Topic topic_;

        public boolean hasTopic() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the stored Topic object; it is immutable, so callers can keep it.
         */
        public Topic getTopic() {
            return topic_;
        }

        public static final int BANNER_FIELD_NUMBER = 2;
        /**
         * Never null, holding Banner's default instance when field 2 is absent.
         */
        private Banner banner_;

        public boolean hasBanner() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public Banner getBanner() {
            return banner_;
        }

        /**
         * Uses the other classes' default instances, which are created when those classes are
         * first loaded.
         */
        private void initFields() {
            topic_ = Topic.getDefaultInstance();
            banner_ = Banner.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so this is always true once computed.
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
         * Each present sub-message is written as a tag, a length prefix and its bytes.
         */
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, topic_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, banner_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Adds each present sub-message as tag + length + body. For example a Topic of 6 bytes
         * alone costs 1 + 1 + 6 = 8.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Computing a nested size also caches it in the Topic, so writeTo reuses it for the
            // length prefix.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, topic_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, banner_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse overloads route through this parser and the stream constructor above.
         */
        public static Parser<TopicPageHead> PARSER =
                new AbstractParser<TopicPageHead>() {
                    public TopicPageHead parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new TopicPageHead(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<TopicPageHead> getParserForType() {
            return PARSER;
        }

        public static TopicPageHead parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopicPageHead parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopicPageHead parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopicPageHead parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopicPageHead parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static TopicPageHead parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TopicPageHead parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TopicPageHead parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TopicPageHead parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static TopicPageHead parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts with both sub-messages set to their default instances and no bits.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Merges the prototype's present sub-messages into a new builder.
         */
        public static Builder newBuilder(
                TopicPageHead prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of TopicPageHead using the same bit layout; it holds built
         * sub-messages, not nested builders.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TopicPageHead, Builder>
                implements TopicPageHeadOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Puts back both default instances and clears both bits.
             */
            public Builder clear() {
                super.clear();
                topic_ = Topic.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                banner_ = Banner.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Copies via buildPartial and mergeFrom; present sub-messages are merged into the
             * fresh builder's defaults.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public TopicPageHead getDefaultInstanceForType() {
                return TopicPageHead.getDefaultInstance();
            }

            public TopicPageHead build() {
                TopicPageHead result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Shares the sub-message objects with the result; they are immutable messages, so
             * later builder changes replace the references instead of altering them.
             */
            public TopicPageHead buildPartial() {
                TopicPageHead result = new TopicPageHead(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when unset, keeping the default Topic in the result.
                result.topic_ = topic_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.banner_ = banner_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Uses mergeTopic and mergeBanner, so fields inside the nested messages combine rather
             * than replacing the whole sub-message.
             */
            public Builder mergeFrom(TopicPageHead other) {
                if (other == TopicPageHead.getDefaultInstance()) return this;
                if (other.hasTopic()) {
                    mergeTopic(other.getTopic());
                }
                if (other.hasBanner()) {
                    mergeBanner(other.getBanner());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full head from the stream and merges it; partial data read before a failure
             * is still merged.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                TopicPageHead parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TopicPageHead) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Starts as the default Topic so getTopic never returns null.
             */
            private Topic topic_ = Topic.getDefaultInstance();

            public boolean hasTopic() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Topic getTopic() {
                return topic_;
            }

            /**
             * Replaces the topic outright, unlike mergeTopic; null is rejected.
             */
            public Builder setTopic(Topic value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                topic_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Stores a snapshot built from builderForValue at call time.
             */
            public Builder setTopic(
                    Topic.Builder builderForValue) {
                topic_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges value into the current topic when one is present and not the default
             * instance; otherwise takes value as is. For example a current topic with topicId 5
             * merged with one holding topicName "b" results in both fields set.
             */
            public Builder mergeTopic(Topic value) {
                // A set bit pointing at the default instance holds nothing to keep, so replacing
                // it gives the same result as merging.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        topic_ != Topic.getDefaultInstance()) {
                    topic_ =
                            Topic.newBuilder(topic_).mergeFrom(value).buildPartial();
                } else {
                    // No copy is made because value is immutable.
                    topic_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default Topic and clears bit 0x01.
             */
            public Builder clearTopic() {
                topic_ = Topic.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Starts as the default Banner so getBanner never returns null.
             */
            private Banner banner_ = Banner.getDefaultInstance();

            public boolean hasBanner() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public Banner getBanner() {
                return banner_;
            }

            /**
             * Replaces the banner outright; null is rejected.
             */
            public Builder setBanner(Banner value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                banner_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Stores a snapshot built from builderForValue when called.
             */
            public Builder setBanner(
                    Banner.Builder builderForValue) {
                banner_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges field by field when a non-default banner is present, otherwise takes value as
             * is, then marks bit 0x02.
             */
            public Builder mergeBanner(Banner value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        banner_ != Banner.getDefaultInstance()) {
                    banner_ =
                            Banner.newBuilder(banner_).mergeFrom(value).buildPartial();
                } else {
                    banner_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default Banner and clears bit 0x02.
             */
            public Builder clearBanner() {
                banner_ = Banner.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
        }

        static {
            // Fills defaultInstance with the default Topic and Banner after its no-init
            // constructor.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by Banner and its builder, with has* methods for each of the six
     * optional fields.
     */
    public interface BannerOrBuilder extends MessageLiteOrBuilder {
        public boolean hasBannerId();
        public long getBannerId();

        public boolean hasBgImage();
        public String getBgImage();
        public ByteString getBgImageBytes();

        public boolean hasDeeplink();
        public String getDeeplink();
        public ByteString getDeeplinkBytes();

        public boolean hasH5();
        public String getH5();
        public ByteString getH5Bytes();

        public boolean hasStartTime();
        public long getStartTime();

        public boolean hasEndTime();
        public long getEndTime();
    }
    /**
     * Immutable message with six optional fields: numbers 1, 5 and 6 are int64 and 2, 3 and 4 are
     * strings. Presence bits follow field order, 0x01 to 0x20.
     */
    public static final class Banner extends GeneratedMessageLite
            implements BannerOrBuilder {
        private Banner(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Banner(boolean noInit) {
        }

        /**
         * Shared empty instance whose strings are empty and numbers zero once the static block
         * runs.
         */
        private static final Banner defaultInstance = new Banner(true);

        public static Banner getDefaultInstance() {
            return defaultInstance;
        }

        public Banner getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Reads fields until end of stream; unknown tags are handed to parseUnknownField.
        private Banner(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first so missing fields read as 0 or an empty String.
            initFields();
            try {
                boolean done = false;
                while (!done) {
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
                        // Tag 8 is field 1 as a varint: 1 << 3 | 0 = 8.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            bannerId_ = input.readInt64();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited; kept as bytes until getBgImage
                        // decodes them.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            bgImage_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            deeplink_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            h5_ = input.readBytes();
                            break;
                        }
                        // Tag 40 is field 5 as a varint; if the field repeats, the last value
                        // wins.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            startTime_ = input.readInt64();
                            break;
                        }
                        // Tag 48 is field 6 as a varint.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            endTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was parsed so Builder.mergeFrom can keep it.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * One bit per field in field-number order; for example only startTime and endTime set
         * gives 0x10 | 0x20 = 0x30.
         */
        private int bitField0_;

        public static final int BANNERID_FIELD_NUMBER = 1;
        private long bannerId_;

        public boolean hasBannerId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getBannerId() {
            return bannerId_;
        }

        public static final int BGIMAGE_FIELD_NUMBER = 2;
        /**
         * String or ByteString storage for field 2, swapped on demand by the getters.
         */
        private Object bgImage_;

        public boolean hasBgImage() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns a cached String or decodes the stored bytes as UTF-8.
         */
        public String getBgImage() {
            Object ref = bgImage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches only valid UTF-8, so invalid bytes survive unchanged for
                // re-serialization.
                if (bs.isValidUtf8()) {
                    bgImage_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String once and keeps the bytes for writeTo.
         */
        public ByteString getBgImageBytes() {
            Object ref = bgImage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                bgImage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DEEPLINK_FIELD_NUMBER = 3;
        /**
         * Field 3 storage using the same String-or-ByteString scheme.
         */
        private Object deeplink_;

        public boolean hasDeeplink() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Lazy decode of field 3, cached only for valid UTF-8.
         */
        public String getDeeplink() {
            Object ref = deeplink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deeplink_ = s;
                }
                return s;
            }
        }

        public ByteString getDeeplinkBytes() {
            Object ref = deeplink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deeplink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int H5_FIELD_NUMBER = 4;
        /**
         * Field 4 storage, String or ByteString.
         */
        private Object h5_;

        public boolean hasH5() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Lazy decode of field 4, cached only for valid UTF-8.
         */
        public String getH5() {
            Object ref = h5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    h5_ = s;
                }
                return s;
            }
        }

        public ByteString getH5Bytes() {
            Object ref = h5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                h5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int STARTTIME_FIELD_NUMBER = 5;
        /**
         * Field 5, an int64 varint.
         */
        private long startTime_;

        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getStartTime() {
            return startTime_;
        }

        public static final int ENDTIME_FIELD_NUMBER = 6;
        private long endTime_;

        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getEndTime() {
            return endTime_;
        }

        /**
         * Default values, used by the stream constructor and the static block.
         */
        private void initFields() {
            bannerId_ = 0L;
            bgImage_ = "";
            deeplink_ = "";
            h5_ = "";
            startTime_ = 0L;
            endTime_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so the first call caches 1 and returns true.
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
         * Writes present fields in field-number order; getSerializedSize is called first to fill
         * the size cache.
         */
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, bannerId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getBgImageBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDeeplinkBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getH5Bytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, startTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, endTime_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums tag and value sizes of present fields. For example bannerId = -1 costs 1 tag byte +
         * 10 varint bytes = 11, because a negative int64 always takes the full 10-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Field numbers below 16 give one-byte tags, so each field here costs exactly one tag
            // byte.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, bannerId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getBgImageBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getDeeplinkBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getH5Bytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, startTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, endTime_);
            }
            // Cached; the stored field values do not change after construction.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates the Java serialization replacement hook to the superclass.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Entry point for all parse overloads below; parsePartialFrom runs the stream constructor.
         */
        public static Parser<Banner> PARSER =
                new AbstractParser<Banner>() {
                    public Banner parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Banner(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Banner> getParserForType() {
            return PARSER;
        }

        public static Banner parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Banner parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Banner parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Banner parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Banner parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Banner parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length first so Banners can be read one after another from a stream.
         */
        public static Banner parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Banner parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Banner parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Banner parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder with every field unset.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's present fields into a new builder.
         */
        public static Builder newBuilder(
                Banner prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of Banner with the same bit layout as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Banner, Builder>
                implements BannerOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all six fields to their defaults and clears each bit.
             */
            public Builder clear() {
                super.clear();
                bannerId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                bgImage_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                deeplink_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                h5_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                startTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                endTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom, carrying over only present fields.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Banner getDefaultInstanceForType() {
                return Banner.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so this returns the buildPartial result without
             * throwing.
             */
            public Banner build() {
                Banner result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all values and recomputes the bits from the builder's own; the builder stays
             * usable afterwards.
             */
            public Banner buildPartial() {
                Banner result = new Banner(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.bannerId_ = bannerId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.bgImage_ = bgImage_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.deeplink_ = deeplink_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.h5_ = h5_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.endTime_ = endTime_;
                // Bits are assigned after all six values have been copied.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields present on other; the identity check skips the default
             * instance, which has none.
             */
            public Builder mergeFrom(Banner other) {
                if (other == Banner.getDefaultInstance()) return this;
                if (other.hasBannerId()) {
                    setBannerId(other.getBannerId());
                }
                // Copies the stored object, String or ByteString, without conversion.
                if (other.hasBgImage()) {
                    bitField0_ |= 0x00000002;
                    bgImage_ = other.bgImage_;
                }
                if (other.hasDeeplink()) {
                    bitField0_ |= 0x00000004;
                    deeplink_ = other.deeplink_;
                }
                if (other.hasH5()) {
                    bitField0_ |= 0x00000008;
                    h5_ = other.h5_;
                }
                // Numeric fields go through setters so their presence bits are set.
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges a full Banner; if parsing fails, fields read before the error are
             * still merged before the exception leaves.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Banner parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message holds the fields read before the failure.
                    parsedMessage = (Banner) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit layout matches Banner: 0x01 for field 1 through 0x20 for field 6.
             */
            private int bitField0_;

            private long bannerId_;

            public boolean hasBannerId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getBannerId() {
                return bannerId_;
            }

            public Builder setBannerId(long value) {
                bitField0_ |= 0x00000001;
                bannerId_ = value;
                return this;
            }

            public Builder clearBannerId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                bannerId_ = 0L;
                return this;
            }

            /**
             * Starts as an empty String so getBgImage works before any set.
             */
            private Object bgImage_ = "";

            public boolean hasBgImage() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Caches the decoded String without a UTF-8 validity check.
             */
            public String getBgImage() {
                Object ref = bgImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    bgImage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes once and caches the bytes.
             */
            public ByteString getBgImageBytes() {
                Object ref = bgImage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    bgImage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setBgImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                bgImage_ = value;
                return this;
            }

            /**
             * Stores the bytes as given; UTF-8 is not checked until a String is requested.
             */
            public Builder setBgImageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                bgImage_ = value;
                return this;
            }

            /**
             * Clears bit 0x02 and restores the default instance's value.
             */
            public Builder clearBgImage() {
                bitField0_ = (bitField0_ & ~0x00000002);
                bgImage_ = getDefaultInstance().getBgImage();
                return this;
            }

            /**
             * Field 3 storage, String or ByteString.
             */
            private Object deeplink_ = "";

            public boolean hasDeeplink() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getDeeplink() {
                Object ref = deeplink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    deeplink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDeeplinkBytes() {
                Object ref = deeplink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deeplink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null, then marks bit 0x04.
             */
            public Builder setDeeplink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                deeplink_ = value;
                return this;
            }

            /**
             * Stores field 3's bytes without validation.
             */
            public Builder setDeeplinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                deeplink_ = value;
                return this;
            }

            public Builder clearDeeplink() {
                bitField0_ = (bitField0_ & ~0x00000004);
                deeplink_ = getDefaultInstance().getDeeplink();
                return this;
            }

            /**
             * Field 4 storage, String or ByteString.
             */
            private java.lang.Object h5_ = "";

            public boolean hasH5() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Decodes and caches field 4 regardless of UTF-8 validity.
             */
            public String getH5() {
                Object ref = h5_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    h5_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getH5Bytes() {
                Object ref = h5_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    h5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null so the field keeps a String or ByteString.
             */
            public Builder setH5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                h5_ = value;
                return this;
            }

            public Builder setH5Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                h5_ = value;
                return this;
            }

            /**
             * Clears bit 0x08 and restores the default instance's value.
             */
            public Builder clearH5() {
                bitField0_ = (bitField0_ & ~0x00000008);
                h5_ = getDefaultInstance().getH5();
                return this;
            }

            private long startTime_;

            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getStartTime() {
                return startTime_;
            }

            /**
             * Any long is accepted and marks bit 0x10; no check against endTime is made.
             */
            public Builder setStartTime(long value) {
                bitField0_ |= 0x00000010;
                startTime_ = value;
                return this;
            }

            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                startTime_ = 0L;
                return this;
            }

            /**
             * Field 6 value; written only when bit 0x20 is set.
             */
            private long endTime_;

            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public long getEndTime() {
                return endTime_;
            }

            /**
             * Sets bit 0x20 and stores the value; a negative value encodes as 10 varint bytes.
             */
            public Builder setEndTime(long value) {
                bitField0_ |= 0x00000020;
                endTime_ = value;
                return this;
            }

            /**
             * Clears bit 0x20 and zeroes the value.
             */
            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00000020);
                endTime_ = 0L;
                return this;
            }
        }

        static {
            // Gives defaultInstance its default values once the class is loaded.
            defaultInstance.initFields();
        }
    }
}
