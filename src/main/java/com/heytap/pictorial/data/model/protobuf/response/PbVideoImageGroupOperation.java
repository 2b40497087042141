/*
 * Defines a protocol buffer lite message that carries an image-group operation, which must be
 * present, plus an optional video subscription record, an optional string id and an optional
 * notification message, and converts it to and from the wire format. Bytes enter through the
 * static parse methods, which all hand off to PARSER and so to the private stream constructor.
 * Values built in code go through Builder, whose buildPartial copies its fields and presence bits
 * into a new message. Both sides track present fields in bitField0_: bit 1 for the operation, 2
 * for the subscription record, 4 for the id and 8 for the notification. Every has, merge, size and
 * write step reads those bits, and getSerializedSize and isInitialized cache their results on the
 * message.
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

/**
 * The outer class only groups the message type, its Builder and the shared reader interface.
 */
public final class PbVideoImageGroupOperation {

    /**
     * Immutable once returned: its fields are filled either by the parsing constructor or by
     * Builder.buildPartial, and the cached size and initialization flags depend on them not
     * changing afterwards.
     */
    public static final class VideoImageGroupOperation extends GeneratedMessageLite implements VideoImageGroupOperationOrBuilder {
        /**
         * Field numbers as used on the wire; each is length-delimited, so its tag in the parsing
         * constructor is number * 8 + 2.
         */
        public static final int ACTIVITYNOTIFICATIONMSG_FIELD_NUMBER = 4;
        public static final int OBSERVABLEID_FIELD_NUMBER = 3;
        /**
         * Used by every static parseFrom and parseDelimitedFrom overload; parsePartialFrom runs
         * the stream constructor without checking required fields, and the library's parseFrom
         * wrappers are what reject a result that fails isInitialized.
         */
        public static Parser<VideoImageGroupOperation> PARSER = new AbstractParser<VideoImageGroupOperation>() {
            @Override
            public VideoImageGroupOperation parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new VideoImageGroupOperation(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int VIDEOOPERATION_FIELD_NUMBER = 1;
        public static final int VIDEOSUBINFO_FIELD_NUMBER = 2;
        /**
         * Built with the constructor that skips field setup; the static block below fills its
         * fields with defaults during class initialization, before getDefaultInstance can hand it
         * out.
         */
        private static final VideoImageGroupOperation defaultInstance = new VideoImageGroupOperation(true);
        private static final long serialVersionUID = 0;
        private PbNotificationMsg.NotificationMsg activityNotificationMsg_;
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters convert and cache in place, so code
         * reading the field directly, as Builder.mergeFrom does, must accept both types.
         */
        private Object observableId_;
        private PbVideoSubscriptionInfo.VideoSubscriptionInfo videoSubInfo_;
        private PbImageGroupOperation.ImageGroupOperation videoOperation_;
        /**
         * -1 means not yet computed; otherwise 1 for initialized and 0 for not, as stored by
         * isInitialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs, after which the cached byte count is returned
         * without recomputing.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        /**
         * Its fields start at the nested types' default instances and an empty id, and nothing
         * counts as present until a set or merge call turns on the matching bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<VideoImageGroupOperation, Builder> implements VideoImageGroupOperationOrBuilder {
            private int bitField0_;
            private PbImageGroupOperation.ImageGroupOperation videoOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            private PbVideoSubscriptionInfo.VideoSubscriptionInfo videoSubInfo_ = PbVideoSubscriptionInfo.VideoSubscriptionInfo.getDefaultInstance();
            private Object observableId_ = "";
            private PbNotificationMsg.NotificationMsg activityNotificationMsg_ = PbNotificationMsg.NotificationMsg.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clearActivityNotificationMsg() {
                this.activityNotificationMsg_ = PbNotificationMsg.NotificationMsg.getDefaultInstance();
                // -9 is ~8, so only the notification bit is cleared and the other fields keep
                // their presence.
                this.bitField0_ &= -9;
                return this;
            }

            public Builder clearObservableId() {
                // -5 is ~4; the id reverts to the default instance's value, the empty string set
                // by initFields.
                this.bitField0_ &= -5;
                this.observableId_ = VideoImageGroupOperation.getDefaultInstance().getObservableId();
                return this;
            }

            /**
             * After this, build throws until a new operation is set, because isInitialized
             * requires this field.
             */
            public Builder clearVideoOperation() {
                this.videoOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearVideoSubInfo() {
                this.videoSubInfo_ = PbVideoSubscriptionInfo.VideoSubscriptionInfo.getDefaultInstance();
                // -3 is ~2, dropping only the subscription record's presence bit.
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * When the field is absent or still the shared default, the argument is stored as is;
             * otherwise the two are combined through a new builder by the nested type's own
             * mergeFrom and buildPartial, so the combined value is not checked for required
             * fields. For example, with bit 8 set and a non-default message held, a second merge
             * folds the new message into the old one instead of replacing it.
             */
            public Builder mergeActivityNotificationMsg(PbNotificationMsg.NotificationMsg notificationMsg) {
                if ((this.bitField0_ & 8) != 8 || this.activityNotificationMsg_ == PbNotificationMsg.NotificationMsg.getDefaultInstance()) {
                    this.activityNotificationMsg_ = notificationMsg;
                } else {
                    this.activityNotificationMsg_ = PbNotificationMsg.NotificationMsg.newBuilder(this.activityNotificationMsg_).mergeFrom(notificationMsg).buildPartial();
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Same replace-or-combine rule as mergeActivityNotificationMsg, keyed on bit 1.
             */
            public Builder mergeVideoOperation(PbImageGroupOperation.ImageGroupOperation imageGroupOperation) {
                if ((this.bitField0_ & 1) != 1 || this.videoOperation_ == PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    this.videoOperation_ = imageGroupOperation;
                } else {
                    this.videoOperation_ = PbImageGroupOperation.ImageGroupOperation.newBuilder(this.videoOperation_).mergeFrom(imageGroupOperation).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Same replace-or-combine rule as mergeActivityNotificationMsg, keyed on bit 2.
             */
            public Builder mergeVideoSubInfo(PbVideoSubscriptionInfo.VideoSubscriptionInfo videoSubscriptionInfo) {
                if ((this.bitField0_ & 2) != 2 || this.videoSubInfo_ == PbVideoSubscriptionInfo.VideoSubscriptionInfo.getDefaultInstance()) {
                    this.videoSubInfo_ = videoSubscriptionInfo;
                } else {
                    this.videoSubInfo_ = PbVideoSubscriptionInfo.VideoSubscriptionInfo.newBuilder(this.videoSubInfo_).mergeFrom(videoSubscriptionInfo).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Takes the nested builder's build result, so this throws if that nested message lacks
             * its own required fields; the overload taking a message stores it without that check.
             */
            public Builder setActivityNotificationMsg(PbNotificationMsg.NotificationMsg.Builder builder) {
                this.activityNotificationMsg_ = builder.build();
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setVideoOperation(PbImageGroupOperation.ImageGroupOperation.Builder builder) {
                this.videoOperation_ = builder.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setVideoSubInfo(PbVideoSubscriptionInfo.VideoSubscriptionInfo.Builder builder) {
                this.videoSubInfo_ = builder.build();
                this.bitField0_ |= 2;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message from the current state and merging it into
                // a fresh builder, so presence bits carry over and required fields are not
                // checked.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public PbNotificationMsg.NotificationMsg getActivityNotificationMsg() {
                return this.activityNotificationMsg_;
            }

            /**
             * Converts a stored ByteString to text and keeps the String form, without the UTF-8
             * validity test that the message's getter applies.
             */
            @Override
            public String getObservableId() {
                Object obj = this.observableId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.observableId_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * The reverse conversion; after either getter runs, the field holds whichever form was
             * requested last.
             */
            @Override
            public ByteString getObservableIdBytes() {
                Object obj = this.observableId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.observableId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public PbImageGroupOperation.ImageGroupOperation getVideoOperation() {
                return this.videoOperation_;
            }

            @Override
            public PbVideoSubscriptionInfo.VideoSubscriptionInfo getVideoSubInfo() {
                return this.videoSubInfo_;
            }

            @Override
            public boolean hasActivityNotificationMsg() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasObservableId() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasVideoOperation() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasVideoSubInfo() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Like buildPartial, but refuses a result that fails isInitialized, which is always
             * the case while no video operation has been set.
             */
            @Override
            public VideoImageGroupOperation build() {
                VideoImageGroupOperation buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public VideoImageGroupOperation getDefaultInstanceForType() {
                return VideoImageGroupOperation.getDefaultInstance();
            }

            /**
             * Parses one complete message through PARSER and merges it into this builder, so
             * fields already set here are combined with or overwritten by the parsed ones rather
             * than cleared first.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                VideoImageGroupOperation videoImageGroupOperation = null;
                try {
                    try {
                        VideoImageGroupOperation parsePartialFrom = VideoImageGroupOperation.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // The stream constructor attaches its partly filled message to the
                        // exception; it is taken here so the outer handler can merge it before
                        // rethrowing.
                        videoImageGroupOperation = (VideoImageGroupOperation) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was parsed before the failure
                    if (videoImageGroupOperation != null) {
                        mergeFrom(videoImageGroupOperation);
                    }
                    throw th;
                }
            }

            @Override
            public Builder mergeFrom(VideoImageGroupOperation videoImageGroupOperation) {
                // Only fields whose presence bit is set on the argument are applied, so absent
                // fields never overwrite values here; the identity check skips the shared default,
                // which has no bits set.
                if (videoImageGroupOperation != VideoImageGroupOperation.getDefaultInstance()) {
                    if (videoImageGroupOperation.hasVideoOperation()) {
                        mergeVideoOperation(videoImageGroupOperation.getVideoOperation());
                    }
                    if (videoImageGroupOperation.hasVideoSubInfo()) {
                        mergeVideoSubInfo(videoImageGroupOperation.getVideoSubInfo());
                    }
                    if (videoImageGroupOperation.hasObservableId()) {
                        this.bitField0_ |= 4;
                        // The raw field is copied in whichever form it holds, so no UTF-8
                        // conversion happens during a merge.
                        this.observableId_ = videoImageGroupOperation.observableId_;
                    }
                    if (videoImageGroupOperation.hasActivityNotificationMsg()) {
                        mergeActivityNotificationMsg(videoImageGroupOperation.getActivityNotificationMsg());
                    }
                }
                return this;
            }

            /**
             * Requires a present and initialized video operation; the subscription record and
             * notification are optional but must each be initialized when present. Nothing is
             * cached here, since the builder keeps changing.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasVideoOperation() || !getVideoOperation().isInitialized()) {
                    return false;
                }
                if (!hasVideoSubInfo() || getVideoSubInfo().isInitialized()) {
                    return !hasActivityNotificationMsg() || getActivityNotificationMsg().isInitialized();
                }
                return false;
            }

            /**
             * A null argument raises NullPointerException through throw null and leaves the
             * builder unchanged; the other message and string setters below follow the same rule.
             */
            public Builder setActivityNotificationMsg(PbNotificationMsg.NotificationMsg notificationMsg) {
                if (notificationMsg != null) {
                    this.activityNotificationMsg_ = notificationMsg;
                    this.bitField0_ |= 8;
                    return this;
                }
                throw null;
            }

            public Builder setObservableId(String str) {
                if (str != null) {
                    this.bitField0_ |= 4;
                    this.observableId_ = str;
                    return this;
                }
                throw null;
            }

            /**
             * Stores the bytes as given, without a UTF-8 check; the message getter later decodes
             * them but keeps the bytes when they are not valid UTF-8.
             */
            public Builder setObservableIdBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.observableId_ = byteString;
                    return this;
                }
                throw null;
            }

            public Builder setVideoOperation(PbImageGroupOperation.ImageGroupOperation imageGroupOperation) {
                if (imageGroupOperation != null) {
                    this.videoOperation_ = imageGroupOperation;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw null;
            }

            public Builder setVideoSubInfo(PbVideoSubscriptionInfo.VideoSubscriptionInfo videoSubscriptionInfo) {
                if (videoSubscriptionInfo != null) {
                    this.videoSubInfo_ = videoSubscriptionInfo;
                    this.bitField0_ |= 2;
                    return this;
                }
                throw null;
            }

            /**
             * Every field value is copied into the new message, even unset ones, which still hold
             * defaults; only the bits of set fields are carried into its bitField0_. For example,
             * a builder with bits 1 and 4 set (value 5) gives a message with bitField0_ 5 whose
             * videoSubInfo_ is the shared default instance.
             */
            @Override
            public VideoImageGroupOperation buildPartial() {
                int i;
                // The builder constructor passes the builder to the superclass only; each field of
                // the new message is assigned below.
                VideoImageGroupOperation videoImageGroupOperation = new VideoImageGroupOperation(this);
                int i2 = this.bitField0_;
                if ((i2 & 1) != 1) {
                    i = 0;
                } else {
                    i = 1;
                }
                videoImageGroupOperation.videoOperation_ = this.videoOperation_;
                if ((i2 & 2) == 2) {
                    i |= 2;
                }
                videoImageGroupOperation.videoSubInfo_ = this.videoSubInfo_;
                if ((i2 & 4) == 4) {
                    i |= 4;
                }
                videoImageGroupOperation.observableId_ = this.observableId_;
                if ((i2 & 8) == 8) {
                    i |= 8;
                }
                videoImageGroupOperation.activityNotificationMsg_ = this.activityNotificationMsg_;
                videoImageGroupOperation.bitField0_ = i;
                return videoImageGroupOperation;
            }

            /**
             * Resets every field to the same defaults initFields uses and drops all four presence
             * bits.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.videoOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                this.bitField0_ &= -2;
                this.videoSubInfo_ = PbVideoSubscriptionInfo.VideoSubscriptionInfo.getDefaultInstance();
                int i = this.bitField0_;
                this.observableId_ = "";
                // -7 is ~6, clearing bits 2 and 4 together, for the subscription record and the
                // id.
                this.bitField0_ = i & -7;
                this.activityNotificationMsg_ = PbNotificationMsg.NotificationMsg.getDefaultInstance();
                this.bitField0_ &= -9;
                return this;
            }
        }

        public static VideoImageGroupOperation getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Gives every field a non-null default, both for the shared instance and for the parsing
         * constructor before any tag is read, so getters return defaults rather than null for
         * absent fields.
         */
        private void initFields() {
            this.videoOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            this.videoSubInfo_ = PbVideoSubscriptionInfo.VideoSubscriptionInfo.getDefaultInstance();
            this.observableId_ = "";
            this.activityNotificationMsg_ = PbNotificationMsg.NotificationMsg.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in a stream; the library returns null when the stream is already at
         * its end.
         */
        public static VideoImageGroupOperation parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static VideoImageGroupOperation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        @Override
        public PbNotificationMsg.NotificationMsg getActivityNotificationMsg() {
            return this.activityNotificationMsg_;
        }

        /**
         * Decodes a parsed ByteString on each call until the bytes are valid UTF-8, in which case
         * the String replaces them; invalid bytes are kept so getObservableIdBytes and writeTo
         * still emit exactly what was read.
         */
        @Override
        public String getObservableId() {
            Object obj = this.observableId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.observableId_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes the String once and caches the bytes in the field; getSerializedSize and writeTo
         * both go through this getter, so after either runs the field holds bytes.
         */
        @Override
        public ByteString getObservableIdBytes() {
            Object obj = this.observableId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.observableId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public Parser<VideoImageGroupOperation> getParserForType() {
            return PARSER;
        }

        /**
         * Adds the tagged, length-prefixed size of each present field, skipping absent ones, and
         * caches the total; a message with no bits set measures 0.
         */
        @Override
        public int getSerializedSize() {
            int computeMessageSize;
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            if ((this.bitField0_ & 1) == 1) {
                computeMessageSize = CodedOutputStream.computeMessageSize(1, this.videoOperation_) + 0;
            } else {
                computeMessageSize = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                computeMessageSize += CodedOutputStream.computeMessageSize(2, this.videoSubInfo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // computeBytesSize counts tag, length varint and content; for example a
                // 5-character ASCII id adds 1 + 1 + 5 = 7 bytes, since tag 26 and length 5 each
                // fit in one byte.
                computeMessageSize += CodedOutputStream.computeBytesSize(3, getObservableIdBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                computeMessageSize += CodedOutputStream.computeMessageSize(4, this.activityNotificationMsg_);
            }
            this.memoizedSerializedSize = computeMessageSize;
            return computeMessageSize;
        }

        @Override
        public PbImageGroupOperation.ImageGroupOperation getVideoOperation() {
            return this.videoOperation_;
        }

        @Override
        public PbVideoSubscriptionInfo.VideoSubscriptionInfo getVideoSubInfo() {
            return this.videoSubInfo_;
        }

        @Override
        public boolean hasActivityNotificationMsg() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasObservableId() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasVideoOperation() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasVideoSubInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Same rule as the builder's check, but each outcome is stored in memoizedIsInitialized so
         * later calls skip the nested checks.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            if (!hasVideoOperation()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!getVideoOperation().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (hasVideoSubInfo() && !getVideoSubInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (hasActivityNotificationMsg() && !getActivityNotificationMsg().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public VideoImageGroupOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Starts a new builder and merges this message into it, so the builder gets this message's
         * presence bits and field values.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Defers to the superclass, which supplies the object Java serialization writes in place
         * of this message.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder(VideoImageGroupOperation videoImageGroupOperation) {
            return newBuilder().mergeFrom(videoImageGroupOperation);
        }

        public static VideoImageGroupOperation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static VideoImageGroupOperation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        /**
         * Used by buildPartial, which assigns every field right after construction.
         */
        private VideoImageGroupOperation(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static VideoImageGroupOperation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        /**
         * Writes present fields in field-number order 1 to 4, matching what getSerializedSize
         * counts. Running the size computation first caches the size and leaves the id in byte
         * form before anything is written.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.videoOperation_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, this.videoSubInfo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getObservableIdBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeMessage(4, this.activityNotificationMsg_);
            }
        }

        public static VideoImageGroupOperation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        /**
         * Used only for the shared default instance, whose fields the static block fills through
         * initFields.
         */
        private VideoImageGroupOperation(boolean z) {
        }

        public static VideoImageGroupOperation parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static VideoImageGroupOperation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static VideoImageGroupOperation parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static VideoImageGroupOperation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Reads tags until readTag returns 0 at the end of input; any other tag goes to
         * parseUnknownField, and a false result from it, as for a tag that closes an enclosing
         * group, also ends the loop.
         */
        private VideoImageGroupOperation(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // tags: 10 = videoOperation, 18 = videoSubInfo, 26 = observableId, 34 = activityNotificationMsg
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // 10 is field 1 shifted left three bits with wire type 2: 1 * 8 + 2.
                            if (readTag == 10) {
                                PbImageGroupOperation.ImageGroupOperation.Builder builder = null;
                                // A repeated occurrence of this field merges into the earlier
                                // value instead of replacing it, so two copies on the wire end up
                                // combined; the same holds for tags 18 and 34.
                                if ((this.bitField0_ & 1) == 1) {
                                    builder = this.videoOperation_.toBuilder();
                                }
                                PbImageGroupOperation.ImageGroupOperation imageGroupOperation = codedInputStream.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER, extensionRegistryLite);
                                this.videoOperation_ = imageGroupOperation;
                                if (builder != null) {
                                    builder.mergeFrom(imageGroupOperation);
                                    this.videoOperation_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (readTag == 18) {
                                PbVideoSubscriptionInfo.VideoSubscriptionInfo.Builder builder2 = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    builder2 = this.videoSubInfo_.toBuilder();
                                }
                                PbVideoSubscriptionInfo.VideoSubscriptionInfo videoSubscriptionInfo = codedInputStream.readMessage(PbVideoSubscriptionInfo.VideoSubscriptionInfo.PARSER, extensionRegistryLite);
                                this.videoSubInfo_ = videoSubscriptionInfo;
                                if (builder2 != null) {
                                    builder2.mergeFrom(videoSubscriptionInfo);
                                    this.videoSubInfo_ = builder2.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (readTag == 26) {
                                this.bitField0_ |= 4;
                                // The id is kept as raw bytes here; conversion to text waits until
                                // getObservableId is called.
                                this.observableId_ = codedInputStream.readBytes();
                            } else if (readTag == 34) {
                                PbNotificationMsg.NotificationMsg.Builder builder3 = null;
                                if ((this.bitField0_ & 8) == 8) {
                                    builder3 = this.activityNotificationMsg_.toBuilder();
                                }
                                PbNotificationMsg.NotificationMsg notificationMsg = codedInputStream.readMessage(PbNotificationMsg.NotificationMsg.PARSER, extensionRegistryLite);
                                this.activityNotificationMsg_ = notificationMsg;
                                if (builder3 != null) {
                                    builder3.mergeFrom(notificationMsg);
                                    this.activityNotificationMsg_ = builder3.buildPartial();
                                }
                                this.bitField0_ |= 8;
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this message lets Builder.mergeFrom recover the fields read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are rewrapped so the constructor only throws
                        // InvalidProtocolBufferException, still carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs whether parsing ends normally or through an exception.
                makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads
     * fields can accept either.
     */
    public interface VideoImageGroupOperationOrBuilder extends MessageLiteOrBuilder {
        PbNotificationMsg.NotificationMsg getActivityNotificationMsg();

        String getObservableId();

        ByteString getObservableIdBytes();

        PbImageGroupOperation.ImageGroupOperation getVideoOperation();

        PbVideoSubscriptionInfo.VideoSubscriptionInfo getVideoSubInfo();

        boolean hasActivityNotificationMsg();

        boolean hasObservableId();

        boolean hasVideoOperation();

        boolean hasVideoSubInfo();
    }

    /**
     * Private so the holder class is never instantiated.
     */
    private PbVideoImageGroupOperation() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
