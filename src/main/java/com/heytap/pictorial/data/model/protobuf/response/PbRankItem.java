/*
 * A protobuf lite message with two fields: a group id string (field 1) and an int64 hot value
 * (field 2). RankItem fills itself in its parsing constructor, which PARSER and every static
 * parseFrom overload go through, and it marks each field it reads with a presence bit. Builder
 * keeps its own values and presence bits, and buildPartial copies them into a new RankItem. The
 * group id is held as either a String or a ByteString and converted lazily on access. Serialized
 * size and the initialization check are each cached in a field that uses -1 for "not yet
 * computed".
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

public final class PbRankItem {
    private PbRankItem() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class RankItem extends GeneratedMessageLite implements RankItemOrBuilder {
        /**
         * Bit 1 marks groupId as present and bit 2 marks hotValue. The has-methods, writeTo and
         * getSerializedSize all test these bits rather than the field values.
         */
        private int bitField0_;
        public static final int GROUPID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Each getter converts it to the form it returns
         * and may store the converted form back here.
         */
        private Object groupId_;
        public static final int HOTVALUE_FIELD_NUMBER = 2;
        private long hotValue_;
        /**
         * Delegates to the parsing constructor. Required fields are not checked here, so a partial
         * message can come back.
         */
        public static Parser<RankItem> PARSER = new AbstractParser<RankItem>() {
            public RankItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RankItem(input, extensionRegistry);
            }
        };
        /**
         * Created through the no-init constructor; the static block below then sets its field
         * defaults.
         */
        private static final RankItem defaultInstance = new RankItem(true);
        private static final long serialVersionUID = 0;
        /**
         * -1 means not computed yet. In memoizedIsInitialized, 1 means true and 0 means false.
         */
        private int memoizedSerializedSize;
        private byte memoizedIsInitialized;

        static {
            defaultInstance.initFields();
        }

        private RankItem(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static RankItem getDefaultInstance() {
            return defaultInstance;
        }

        public RankItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        private RankItem(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Tag 10
         * is field 1 with wire type 2 (1<<3|2, length-delimited), and tag 16 is field 2 with wire
         * type 0 (2<<3|0, varint).
         */
        private RankItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.bitField0_ |= 1;
                            this.groupId_ = input.readBytes();
                        } else if (tag != 16) {
                            // Any tag other than 10 or 16 is handed to the base class so it can be
                            // skipped or kept.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.bitField0_ |= 2;
                            this.hotValue_ = input.readInt64();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so Builder.mergeFrom can recover the
                        // fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on both the failure path and the normal exit below, so extensions end
                    // up immutable either way.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public Parser<RankItem> getParserForType() {
            return PARSER;
        }

        public boolean hasGroupId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * The decoded String is cached only if the bytes are valid UTF-8. Invalid bytes keep the
         * original ByteString, so each call decodes again and getGroupIdBytes still returns the
         * exact bytes received.
         */
        public String getGroupId() {
            Object obj = this.groupId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.groupId_ = s;
            }
            return s;
        }

        /**
         * Encodes a String to UTF-8 and stores the ByteString in its place, so later serialization
         * reuses it.
         */
        public ByteString getGroupIdBytes() {
            Object obj = this.groupId_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.groupId_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        public boolean hasHotValue() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getHotValue() {
            return this.hotValue_;
        }

        /**
         * Sets values only, not presence bits. After this, getGroupId returns "" while hasGroupId
         * stays false.
         */
        private void initFields() {
            this.groupId_ = "";
            this.hotValue_ = 0;
        }

        /**
         * Both fields are required. For example, a group id with no hot value caches 0 and returns
         * false, and later calls read only the cached byte.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                if (!hasGroupId()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (hasHotValue()) {
                    this.memoizedIsInitialized = 1;
                    return true;
                } else {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing. Through getGroupIdBytes this also leaves
            // groupId_ in its ByteString form.
            getSerializedSize();
            // Fields are written in field-number order, and only when their presence bit is set.
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getGroupIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.hotValue_);
            }
        }

        /**
         * Computed once and then returned from the cache. Example: group id "ab" takes 1 tag byte
         * + 1 length byte + 2 data bytes = 4, and hot value 5 takes 1 tag byte + 1 varint byte =
         * 2, for a total of 6. A negative hot value takes a 10-byte varint.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + CodedOutputStream.computeBytesSize(1, getGroupIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeInt64Size(2, this.hotValue_);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Java serialization goes through the superclass's replacement object.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RankItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RankItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RankItem parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RankItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes.
         */
        public static RankItem parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RankItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RankItem parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RankItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields that are present in the prototype.
         */
        public static Builder newBuilder(RankItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RankItem, Builder> implements RankItemOrBuilder {
            private int bitField0_;
            private long hotValue_;
            private Object groupId_ = "";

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
                this.groupId_ = "";
                // -2 is ~1 and clears the group id bit; -3 below is ~2 and clears the hot value
                // bit.
                this.bitField0_ &= -2;
                this.hotValue_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Goes through buildPartial, so a clone succeeds even when required fields are
             * missing.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public RankItem getDefaultInstanceForType() {
                return RankItem.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when either field is absent. Use buildPartial
             * to get an incomplete message without the check.
             */
            public RankItem build() {
                RankItem result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Values are copied whether or not they were set, but only the set fields get their
             * presence bits. The groupId_ reference is shared as it stands, String or ByteString.
             */
            public RankItem buildPartial() {
                RankItem result = new RankItem(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.groupId_ = this.groupId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.hotValue_ = this.hotValue_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(RankItem other) {
                // The default instance has no present fields, so merging it would change nothing.
                if (other == RankItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGroupId()) {
                    this.bitField0_ |= 1;
                    // Copies the raw stored form, which skips a String/ByteString conversion.
                    this.groupId_ = other.groupId_;
                }
                if (other.hasHotValue()) {
                    setHotValue(other.getHotValue());
                }
                return this;
            }

            public final boolean isInitialized() {
                if (!hasGroupId()) {
                    return false;
                }
                return hasHotValue();
            }

            /**
             * When parsing fails, the partial message is merged in the finally block and the
             * exception is still thrown. The builder keeps the fields read before the error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RankItem parsedMessage = null;
                try {
                    parsedMessage = RankItem.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RankItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // merge whatever was read, also when parsing stopped early
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasGroupId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8.
             */
            public String getGroupId() {
                Object ref = this.groupId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.groupId_ = s;
                return s;
            }

            public ByteString getGroupIdBytes() {
                Object ref = this.groupId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.groupId_ = b;
                return b;
            }

            /**
             * Null is rejected with NullPointerException. An empty string still sets the presence
             * bit, so it is serialized.
             */
            public Builder setGroupId(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.groupId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearGroupId() {
                this.bitField0_ &= -2;
                // Resets to the default instance's value, the "" set by initFields.
                this.groupId_ = RankItem.getDefaultInstance().getGroupId();
                return this;
            }

            public Builder setGroupIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.groupId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasHotValue() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getHotValue() {
                return this.hotValue_;
            }

            /**
             * Setting 0 still marks the field present, so writeTo emits it and isInitialized
             * counts it.
             */
            public Builder setHotValue(long value) {
                this.bitField0_ |= 2;
                this.hotValue_ = value;
                return this;
            }

            public Builder clearHotValue() {
                this.bitField0_ &= -3;
                this.hotValue_ = 0;
                return this;
            }
        }
    }

    /**
     * Both the message and its builder implement this, so read-only code can accept either one.
     */
    public interface RankItemOrBuilder extends MessageLiteOrBuilder {
        String getGroupId();

        ByteString getGroupIdBytes();

        long getHotValue();

        boolean hasGroupId();

        boolean hasHotValue();
    }
}
