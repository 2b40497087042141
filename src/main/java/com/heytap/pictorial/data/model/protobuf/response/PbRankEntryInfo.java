/*
 * Defines one protobuf message with a required string groupId, an int64 rankId, two optional
 * strings and a nested PbObservableTrace.ObservableTrace, and reads and writes it in the protobuf
 * wire format. Bytes come in through PARSER, which runs the private stream constructor. That loop
 * sets one bit of bitField0_ for each field it reads, and the has-methods, writeTo and
 * getSerializedSize all read those bits to decide which fields are present. The mutable Builder
 * keeps its own bitField0_ and field values and hands them to a new message in buildPartial; build
 * also rejects a message without groupId. String fields are held as either a String or a
 * ByteString and converted lazily to whichever form a caller asks for.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Only a holder for the nested types: the private constructor blocks instances, and
 * registerAllExtensions adds nothing because no extensions are declared here.
 */
public final class PbRankEntryInfo {
    private PbRankEntryInfo() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by RankEntryInfo and its Builder, so code can read fields from either;
     * each has-method reports the presence bit, and each getter returns the field's default when
     * the field is absent.
     */
    public interface RankEntryInfoOrBuilder extends
            MessageLiteOrBuilder {

        // required string groupId = 1;
        boolean hasGroupId();

        String getGroupId();

        ByteString getGroupIdBytes();

        // optional int64 rankId = 2;
        boolean hasRankId();

        long getRankId();

        // optional string rankEntryIcon = 3;
        boolean hasRankEntryIcon();

        String getRankEntryIcon();

        ByteString getRankEntryIconBytes();

        // optional string rankEntryName = 4;
        boolean hasRankEntryName();

        String getRankEntryName();

        ByteString getRankEntryNameBytes();

        // optional ObservableTrace observableTrace = 5;
        boolean hasObservableTrace();

        PbObservableTrace.ObservableTrace getObservableTrace();
    }

    /**
     * Immutable after construction except for the internal String/ByteString caches and the
     * memoized size and initialization flags, none of which change what the getters return.
     */
    public static final class RankEntryInfo extends GeneratedMessageLite
            implements RankEntryInfoOrBuilder {

        // Use RankEntryInfo.newBuilder() to construct.
        private RankEntryInfo(GeneratedMessageLite.Builder<?, ?> builder) {
            super(builder);
        }
        /**
         * Used only by the static block to make the default instance; it skips initFields, so
         * every field stays null until that block calls initFields itself.
         */
        private RankEntryInfo(boolean noInit) {}
        private static final RankEntryInfo defaultInstance;
        public static RankEntryInfo getDefaultInstance() {
            return defaultInstance;
        }

        public RankEntryInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until the stream ends (readTag returns 0) or parseUnknownField reports a
         * stop. Each tag is (field number << 3) | wire type, so 10 = 1<<3|2 is groupId as
         * length-delimited bytes, 16 = 2<<3|0 is rankId as a varint, and 26, 34 and 42 are fields
         * 3, 4 and 5, each length-delimited. initFields runs first so fields absent from the input
         * hold their defaults rather than null.
         */
        private RankEntryInfo(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Kept as a raw ByteString; UTF-8 decoding is put off until
                            // getGroupId, so malformed text does not fail the parse.
                            groupId_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            rankId_ = input.readInt64();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            rankEntryIcon_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            rankEntryName_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            PbObservableTrace.ObservableTrace.Builder subBuilder = null;
                            // Protobuf merges repeated occurrences of an embedded message instead
                            // of replacing them; a set bit here means field 5 was already read
                            // earlier in this stream, so the new value is merged into the earlier
                            // one.
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = observableTrace_.toBuilder();
                            }
                            observableTrace_ = input.readMessage(
                                    PbObservableTrace.ObservableTrace.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(observableTrace_);
                                observableTrace_ = subBuilder.buildPartial();
                            }
                            // Set only after the read so the test above sees earlier occurrences,
                            // not the current one.
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        default: {
                            // Tags not listed above go to parseUnknownField, which skips their
                            // value; a false return, as for an end-group tag, ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets a caller such as Builder.mergeFrom keep
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped so the constructor only ever throws
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message is frozen before
                // anyone sees it.
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits: 0x1 groupId, 0x2 rankId, 0x4 rankEntryIcon, 0x8 rankEntryName, 0x10
         * observableTrace. A field whose bit is clear counts as absent even if its value is set,
         * and writeTo and getSerializedSize skip it.
         */
        private int bitField0_;
        // required string groupId = 1;
        public static final int GROUPID_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString: the parser stores bytes, and the two getters below swap
         * in the other form on demand.
         */
        private java.lang.Object groupId_;
        public boolean hasGroupId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes stored bytes as UTF-8; the String replaces the bytes only when they are valid
         * UTF-8, so invalid input keeps its exact bytes for writeTo and is decoded again on each
         * call.
         */
        public String getGroupId() {
            java.lang.Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    groupId_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a String and caches the ByteString in its place; writeTo and getSerializedSize
         * call this, so alternating getGroupId and getGroupIdBytes converts back and forth each
         * time.
         */
        public ByteString getGroupIdBytes() {
            java.lang.Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int64 rankId = 2;
        public static final int RANKID_FIELD_NUMBER = 2;
        /**
         * Defaults to 0L; hasRankId is the only way to tell an explicit 0 from an absent field.
         */
        private long rankId_;
        public boolean hasRankId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getRankId() {
            return rankId_;
        }

        // optional string rankEntryIcon = 3;
        public static final int RANKENTRYICON_FIELD_NUMBER = 3;
        private Object rankEntryIcon_;
        public boolean hasRankEntryIcon() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Same lazy, validity-checked conversion as getGroupId, applied to rankEntryIcon_.
         */
        public String getRankEntryIcon() {
            Object ref = rankEntryIcon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    rankEntryIcon_ = s;
                }
                return s;
            }
        }
        /**
         * Same caching encode as getGroupIdBytes; writeTo and getSerializedSize both use it.
         */
        public ByteString getRankEntryIconBytes() {
            Object ref = rankEntryIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                rankEntryIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string rankEntryName = 4;
        public static final int RANKENTRYNAME_FIELD_NUMBER = 4;
        private Object rankEntryName_;
        public boolean hasRankEntryName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Same lazy conversion as getGroupId, applied to rankEntryName_.
         */
        public String getRankEntryName() {
            Object ref = rankEntryName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    rankEntryName_ = s;
                }
                return s;
            }
        }
        public ByteString getRankEntryNameBytes() {
            Object ref = rankEntryName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                rankEntryName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional ObservableTrace observableTrace = 5;
        public static final int OBSERVABLETRACE_FIELD_NUMBER = 5;
        private PbObservableTrace.ObservableTrace observableTrace_;
        public boolean hasObservableTrace() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * Never null once fields are initialized: when field 5 is absent this returns the value
         * set by initFields.
         */
        public PbObservableTrace.ObservableTrace getObservableTrace() {
            return observableTrace_;
        }

        /**
         * Defaults for every field; called before parsing in the stream constructor and once by
         * the static block for the default instance.
         */
        private void initFields() {
            groupId_ = "";
            rankId_ = 0L;
            rankEntryIcon_ = "";
            rankEntryName_ = "";
            observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
        }
        /**
         * Three states: -1 not yet checked, 0 false, 1 true. Caching is possible because the
         * presence bits never change after construction.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // groupId is the only required field; the other four never make a message
            // uninitialized.
            if (!hasGroupId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect: it fills memoizedSerializedSize before any bytes are
            // written.
            getSerializedSize();
            // Fields are written in field-number order, each only when its presence bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, rankId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getRankEntryIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getRankEntryNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, observableTrace_);
            }
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A memo of -1 means the size has not been computed yet.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag byte plus varint length plus the bytes: a groupId of "ab" costs 1 + 1 + 2 =
                // 4 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag plus varint value: rankId 5 costs 1 + 1 = 2 bytes, while any negative rankId
                // takes the full 10 varint bytes, 11 in total.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, rankId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getRankEntryIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getRankEntryNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, observableTrace_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        public java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization is handed to the superclass's writeReplace, which picks the
            // object actually written to the stream.
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER; unlike parsePartialFrom, AbstractParser's
         * parseFrom throws when the result lacks groupId.
         */
        public static RankEntryInfo parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RankEntryInfo parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RankEntryInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RankEntryInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RankEntryInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RankEntryInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so several messages can share one stream; the parser
         * returns null when the stream is already at its end.
         */
        public static RankEntryInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RankEntryInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RankEntryInfo parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RankEntryInfo parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * parsePartialFrom runs the stream constructor and does no required-field check; the
         * AbstractParser entry points add that check.
         */
        public static com.google.protobuf.Parser<RankEntryInfo> PARSER =
                new com.google.protobuf.AbstractParser<RankEntryInfo>() {
                    public RankEntryInfo parsePartialFrom(
                            CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new RankEntryInfo(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<RankEntryInfo> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from an empty builder and merges in only the fields set on prototype.
         */
        public static Builder newBuilder(RankEntryInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart of RankEntryInfo with its own presence bits; setters mark a field
         * present, clear-methods unmark it and restore the default, and every setter returns this
         * for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RankEntryInfo, Builder>
                implements RankEntryInfoOrBuilder {

            // Construct using RankEntryInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each value together with its presence bit, so an afterwards-built message
             * reports every field absent.
             */
            public Builder clear() {
                super.clear();
                groupId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                rankId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                rankEntryIcon_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                rankEntryName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }
            /**
             * Round-trips through buildPartial and mergeFrom, so the clone carries only fields
             * whose bits are set; values of unset fields come back as defaults.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public RankEntryInfo getDefaultInstanceForType() {
                return RankEntryInfo.getDefaultInstance();
            }
            /**
             * Throws UninitializedMessageException when groupId is unset; buildPartial returns the
             * message without that check.
             */
            public RankEntryInfo build() {
                RankEntryInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are handed over even when their bit is clear, but the result's bits come only
             * from set bits, so those fields read as absent. The result shares field objects with
             * the builder; later setters replace builder references rather than changing those
             * objects.
             */
            public RankEntryInfo buildPartial() {
                RankEntryInfo result = new RankEntryInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.groupId_ = groupId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.rankId_ = rankId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.rankEntryIcon_ = rankEntryIcon_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.rankEntryName_ = rankEntryName_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.observableTrace_ = observableTrace_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(RankEntryInfo other) {
                // Reference comparison: the default instance has no bits set, so merging it would
                // change nothing.
                if (other == RankEntryInfo.getDefaultInstance())
                    return this;
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored form as is, String or ByteString, with no conversion.
                    groupId_ = other.groupId_;

                }
                if (other.hasRankId()) {
                    setRankId(other.getRankId());
                }
                if (other.hasRankEntryIcon()) {
                    bitField0_ |= 0x00000004;
                    rankEntryIcon_ = other.rankEntryIcon_;

                }
                if (other.hasRankEntryName()) {
                    bitField0_ |= 0x00000008;
                    rankEntryName_ = other.rankEntryName_;

                }
                if (other.hasObservableTrace()) {
                    // Merged into any value already present rather than replacing it.
                    mergeObservableTrace(other.getObservableTrace());
                }
                return this;
            }

            /**
             * Not memoized, since the builder's fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasGroupId()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a full message with the stream constructor and merges it in. On a parse error
             * the partial message comes from the exception and is still merged in the finally
             * block before the exception is rethrown, so fields read before the error are kept.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RankEntryInfo parsedMessage = null;
                try {
                    parsedMessage = RankEntryInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RankEntryInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // required string groupId = 1;
            private Object groupId_ = "";
            public boolean hasGroupId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Decodes stored bytes and keeps the String in their place.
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
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected with NullPointerException; clearGroupId is the way to unset the
             * field.
             */
            public Builder setGroupId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default instance's value, the empty string.
                groupId_ = getDefaultInstance().getGroupId();

                return this;
            }

            /**
             * Stores the bytes as given with no UTF-8 check; decoding happens only when a String
             * is asked for.
             */
            public Builder setGroupIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;

                return this;
            }

            // optional int64 rankId = 2;
            private long rankId_;
            public boolean hasRankId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getRankId() {
                return rankId_;
            }
            /**
             * Any value, including 0, marks the field present.
             */
            public Builder setRankId(long value) {
                bitField0_ |= 0x00000002;
                rankId_ = value;

                return this;
            }
            /**
             * Clears the bit and restores 0L, so hasRankId turns false.
             */
            public Builder clearRankId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                rankId_ = 0L;

                return this;
            }

            // optional string rankEntryIcon = 3;
            private Object rankEntryIcon_ = "";
            public boolean hasRankEntryIcon() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getRankEntryIcon() {
                Object ref = rankEntryIcon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rankEntryIcon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getRankEntryIconBytes() {
                Object ref = rankEntryIcon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    rankEntryIcon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; clearRankEntryIcon is the way to unset the field.
             */
            public Builder setRankEntryIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                rankEntryIcon_ = value;

                return this;
            }

            public Builder clearRankEntryIcon() {
                bitField0_ = (bitField0_ & ~0x00000004);
                rankEntryIcon_ = getDefaultInstance().getRankEntryIcon();

                return this;
            }

            /**
             * Stores the bytes unchecked, like setGroupIdBytes.
             */
            public Builder setRankEntryIconBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                rankEntryIcon_ = value;

                return this;
            }

            // optional string rankEntryName = 4;
            private Object rankEntryName_ = "";
            public boolean hasRankEntryName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getRankEntryName() {
                Object ref = rankEntryName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rankEntryName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getRankEntryNameBytes() {
                Object ref = rankEntryName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    rankEntryName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; clearRankEntryName is the way to unset the field.
             */
            public Builder setRankEntryName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                rankEntryName_ = value;

                return this;
            }

            public Builder clearRankEntryName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                rankEntryName_ = getDefaultInstance().getRankEntryName();

                return this;
            }

            /**
             * Stores the bytes unchecked, like setGroupIdBytes.
             */
            public Builder setRankEntryNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                rankEntryName_ = value;

                return this;
            }

            // optional ObservableTrace observableTrace = 5;
            private PbObservableTrace.ObservableTrace observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
            public boolean hasObservableTrace() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public PbObservableTrace.ObservableTrace getObservableTrace() {
                return observableTrace_;
            }
            /**
             * Replaces any earlier value outright; mergeObservableTrace is the combining
             * alternative.
             */
            public Builder setObservableTrace(PbObservableTrace.ObservableTrace value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                observableTrace_ = value;

                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Builds the nested builder's value now, so later changes to that builder do not reach
             * this one.
             */
            public Builder setObservableTrace(
                    PbObservableTrace.ObservableTrace.Builder builderForValue) {
                observableTrace_ = builderForValue.build();

                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Combines value into the current trace when one is already set: fields set in value
             * override, others are kept. When nothing is set yet, value is taken as is.
             */
            public Builder mergeObservableTrace(PbObservableTrace.ObservableTrace value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) &&
                        observableTrace_ != PbObservableTrace.ObservableTrace.getDefaultInstance()) {
                    observableTrace_ =
                            PbObservableTrace.ObservableTrace.newBuilder(observableTrace_).mergeFrom(value).buildPartial();
                } else {
                    observableTrace_ = value;
                }

                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Puts back the shared default instance and clears the bit, so getObservableTrace
             * still returns a non-null value.
             */
            public Builder clearObservableTrace() {
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }
        }

        static {
            // Runs after the static fields above, PARSER included, are initialized;
            // getDefaultInstance returns this object afterwards.
            defaultInstance = new RankEntryInfo(true);
            defaultInstance.initFields();
        }
    }

}
