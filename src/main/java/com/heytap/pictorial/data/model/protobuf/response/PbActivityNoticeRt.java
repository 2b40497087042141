/*
 * Defines two protobuf lite message types with their builders: one carries an id, a link type, a
 * link URL and a text, and the other carries a single count. Each message is read by a private
 * constructor that loops over wire tags, stores each known value and sets one presence bit per
 * field. PARSER wraps that constructor for the static parseFrom methods. Builders keep their own
 * values and presence bits, and buildPartial copies them into a new message. mergeFrom overwrites
 * only the fields the source has set, and each message caches its serialized size and
 * initialization check after first use.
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

public final class PbActivityNoticeRt {
    /**
     * The private constructor stops instances of this outer holder, which only groups the nested
     * types.
     */
    private PbActivityNoticeRt() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-side contract shared by the message and its builder; each hasX reports whether the
     * field was set or parsed, while getX returns the stored value, or 0 or the empty string when
     * it was never set.
     */
    public interface ActivityNoticeOrBuilder extends MessageLiteOrBuilder {
        boolean hasId();

        long getId();

        boolean hasLinkType();

        int getLinkType();

        boolean hasLinkUrl();

        String getLinkUrl();

        /**
         * Returns the link URL as raw UTF-8 bytes, so callers can skip string decoding.
         */
        ByteString getLinkUrlBytes();

        boolean hasText();

        String getText();

        ByteString getTextBytes();
    }

    /**
     * Message with four optional fields and no setters; instances come from the parsing
     * constructor or from Builder.buildPartial, and the shared default instance stands for an
     * empty message.
     */
    public static final class ActivityNotice extends GeneratedMessageLite implements ActivityNoticeOrBuilder {
        /**
         * Built once in the static block and returned by both default-instance getters;
         * Builder.mergeFrom compares against it by identity to skip merging.
         */
        private static final ActivityNotice defaultInstance;
        /**
         * Parses by calling the private stream constructor, which fills fields until the end of
         * input or an end-group tag.
         */
        public static Parser<ActivityNotice> PARSER = new AbstractParser<ActivityNotice>() {
            @Override
            public ActivityNotice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ActivityNotice(input, extensionRegistry);
            }
        };

        /**
         * Wire field numbers; a parser tag is the field number shifted left three bits plus the
         * wire type, so field 3 with length-delimited type 2 gives 3*8+2 = 26.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LINKTYPE_FIELD_NUMBER = 2;
        public static final int LINKURL_FIELD_NUMBER = 3;
        public static final int TEXT_FIELD_NUMBER = 4;
        /**
         * Presence bits are 0x1 for id, 0x2 for linkType, 0x4 for linkUrl and 0x8 for text; hasX,
         * writeTo and getSerializedSize all read them, so a field whose bit is clear is never
         * written.
         */
        private int bitField0_;
        private long id_;
        private int linkType_;
        /**
         * Holds either a String or a ByteString; the getters switch between the two forms and
         * cache the result here.
         */
        private Object linkUrl_;
        private Object text_;
        /**
         * -1 means not yet checked; 1 means the check passed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; any other value is the byte count cached by
         * getSerializedSize.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Creates the instance without parsing and then sets defaults, giving zero numbers,
            // empty strings and no presence bits.
            defaultInstance = new ActivityNotice(true);
            defaultInstance.initFields();
        }

        private ActivityNotice(Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field at its Java default; the static block calls initFields right
         * afterwards.
         */
        private ActivityNotice(boolean noInit) {
        }

        public static ActivityNotice getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ActivityNotice getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets values to their defaults without touching presence bits, so a parsed message starts
         * with defaults for any field missing from the input.
         */
        private void initFields() {
            id_ = 0L;
            linkType_ = 0;
            linkUrl_ = "";
            text_ = "";
        }

        /**
         * Reads tag by tag: tag 0 marks the end of input, and known tags store their value and set
         * that field's bit. Any other tag goes to parseUnknownField, which returns false on an
         * end-group tag and so stops the loop.
         */
        private ActivityNotice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with varint wire type 0.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2 as a varint; if the same tag occurs again, the later
                        // value overwrites the earlier one.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            linkType_ = input.readInt32();
                            break;
                        }
                        // Strings are kept as raw bytes here, and decoding to String is deferred
                        // to getLinkUrl and getText.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            linkUrl_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            text_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped as InvalidProtocolBufferException so callers see
                // one exception type, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing finished or failed, before the message leaves the
                // constructor.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ActivityNotice> getParserForType() {
            return PARSER;
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getId() {
            return id_;
        }

        public boolean hasLinkType() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getLinkType() {
            return linkType_;
        }

        public boolean hasLinkUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Decodes the stored bytes on first call, and the decoded String replaces the bytes only
         * when they are valid UTF-8. Invalid input therefore keeps its original bytes for writeTo,
         * and each later call decodes it again.
         */
        public String getLinkUrl() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                linkUrl_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String to UTF-8 once and caches the ByteString, so writeTo and
         * getSerializedSize reuse the same bytes.
         */
        public ByteString getLinkUrlBytes() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                linkUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasText() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Follows the same lazy decode-and-cache rule as getLinkUrl, applied to the text field.
         */
        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                text_ = s;
            }
            return s;
        }

        public ByteString getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                text_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * No field is required, so the check always ends true; the cached byte only spares the
         * work on later calls.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(1, id_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(2, linkType_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getLinkUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getTextBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(2, linkType_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getLinkUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getTextBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException
         * on malformed bytes.
         */
        public static ActivityNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActivityNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActivityNotice parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ActivityNotice parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ActivityNotice prototype) {
            // Starts from an empty builder and merges the prototype, so only the prototype's set
            // fields are copied.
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
         * Mutable counterpart with its own values and presence bits; build or buildPartial takes a
         * snapshot of them as a new ActivityNotice.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ActivityNotice, Builder> implements ActivityNoticeOrBuilder {
            private int bitField0_;
            private long id_ = 0L;
            private int linkType_ = 0;
            private Object linkUrl_ = "";
            private Object text_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                id_ = 0L;
                linkType_ = 0;
                linkUrl_ = "";
                text_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ActivityNotice getDefaultInstanceForType() {
                return ActivityNotice.getDefaultInstance();
            }

            @Override
            public ActivityNotice build() {
                ActivityNotice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value to the new message whether or not it is present, but carries over
             * only the bits that are set, so unset fields are still skipped on write. String
             * fields pass the same String or ByteString object to the message.
             */
            public ActivityNotice buildPartial() {
                ActivityNotice result = new ActivityNotice(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.linkType_ = linkType_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.linkUrl_ = linkUrl_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.text_ = text_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ActivityNotice other) {
                if (other == ActivityNotice.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                // String fields copy the stored object directly instead of going through
                // getLinkUrl, so bytes are not decoded and invalid UTF-8 passes through the merge
                // unchanged.
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000004;
                    linkUrl_ = other.linkUrl_;
                }
                if (other.hasText()) {
                    bitField0_ |= 0x00000008;
                    text_ = other.text_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ActivityNotice parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ActivityNotice) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public long getId() {
                return id_;
            }

            /**
             * Sets the value and marks it present, so even 0 is then written on the wire.
             */
            public Builder setId(long value) {
                id_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets the value to 0 and clears the bit, so the field is left out of the output.
             */
            public Builder clearId() {
                id_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasLinkType() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public int getLinkType() {
                return linkType_;
            }

            public Builder setLinkType(int value) {
                linkType_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearLinkType() {
                linkType_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasLinkUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8.
             */
            public String getLinkUrl() {
                Object ref = linkUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    linkUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLinkUrlBytes() {
                Object ref = linkUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    linkUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given without checking UTF-8; null throws NullPointerException
             * before any state changes.
             */
            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                linkUrl_ = value;
                return this;
            }

            /**
             * Rejects null with NullPointerException; an empty string is accepted and still marks
             * the field present.
             */
            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                linkUrl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Resets to the empty string and clears the bit, so hasLinkUrl turns false.
             */
            public Builder clearLinkUrl() {
                linkUrl_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasText() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            /**
             * Decodes and caches unconditionally, like the builder's getLinkUrl.
             */
            public String getText() {
                Object ref = text_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    text_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTextBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    text_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked; null is rejected before the bit is set.
             */
            public Builder setTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                text_ = value;
                return this;
            }

            /**
             * Rejects null; any other string, including an empty one, marks text present.
             */
            public Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                text_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearText() {
                text_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }
        }
    }

    /**
     * Read-side contract for the count message, shared by the message and its builder.
     */
    public interface ActivityNoticeRtOrBuilder extends MessageLiteOrBuilder {
        boolean hasActivityNoticesCount();

        int getActivityNoticesCount();
    }

    /**
     * Message with one optional int32 field, parsed, built and merged the same way as
     * ActivityNotice but with a single presence bit, 0x1.
     */
    public static final class ActivityNoticeRt extends GeneratedMessageLite implements ActivityNoticeRtOrBuilder {
        private static final ActivityNoticeRt defaultInstance;
        public static Parser<ActivityNoticeRt> PARSER = new AbstractParser<ActivityNoticeRt>() {
            @Override
            public ActivityNoticeRt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ActivityNoticeRt(input, extensionRegistry);
            }
        };

        /**
         * Field 1 is read from tag 8, which is 1*8 plus varint wire type 0.
         */
        public static final int ACTIVITYNOTICESCOUNT_FIELD_NUMBER = 1;
        private int bitField0_;
        private int activityNoticesCount_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The default instance has count 0 with the presence bit clear.
            defaultInstance = new ActivityNoticeRt(true);
            defaultInstance.initFields();
        }

        private ActivityNoticeRt(Builder builder) {
            super(builder);
        }

        private ActivityNoticeRt(boolean noInit) {
        }

        public static ActivityNoticeRt getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ActivityNoticeRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            activityNoticesCount_ = 0;
        }

        /**
         * Reads until tag 0 or an end-group tag; if tag 8 repeats, the last value is kept, and
         * other tags are handed to parseUnknownField.
         */
        private ActivityNoticeRt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            activityNoticesCount_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so a builder can still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ActivityNoticeRt> getParserForType() {
            return PARSER;
        }

        public boolean hasActivityNoticesCount() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getActivityNoticesCount() {
            return activityNoticesCount_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, activityNoticesCount_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, activityNoticesCount_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ActivityNoticeRt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActivityNoticeRt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActivityNoticeRt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ActivityNoticeRt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ActivityNoticeRt prototype) {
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
         * The builder keeps its own count and bit; buildPartial copies both into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ActivityNoticeRt, Builder> implements ActivityNoticeRtOrBuilder {
            private int bitField0_;
            private int activityNoticesCount_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                activityNoticesCount_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ActivityNoticeRt getDefaultInstanceForType() {
                return ActivityNoticeRt.getDefaultInstance();
            }

            @Override
            public ActivityNoticeRt build() {
                ActivityNoticeRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value always, but the presence bit only when it is set.
             */
            public ActivityNoticeRt buildPartial() {
                ActivityNoticeRt result = new ActivityNoticeRt(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.activityNoticesCount_ = activityNoticesCount_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ActivityNoticeRt other) {
                if (other == ActivityNoticeRt.getDefaultInstance()) {
                    return this;
                }
                if (other.hasActivityNoticesCount()) {
                    setActivityNoticesCount(other.getActivityNoticesCount());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ActivityNoticeRt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ActivityNoticeRt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasActivityNoticesCount() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getActivityNoticesCount() {
                return activityNoticesCount_;
            }

            /**
             * Marks the count present even when the value is 0.
             */
            public Builder setActivityNoticesCount(int value) {
                activityNoticesCount_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets to 0 and clears the bit, so the count is left out of the output.
             */
            public Builder clearActivityNoticesCount() {
                activityNoticesCount_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }
}
