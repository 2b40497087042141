/*
 * Defines a protobuf-lite message and its Builder. The message holds an image group operation
 * (field 1, which isInitialized requires), an optional notification message (field 2) and an
 * optional string (field 3). A message is produced in one of two ways. PARSER runs the private
 * parsing constructor over a CodedInputStream, or the Builder collects values and buildPartial
 * copies them into a new message through the static assign helpers. Both classes track field
 * presence in bitField0_ bits 1, 2 and 4, and the has-checks, merging and serialization all read
 * those bits. The message memoizes its serialized size and initialization result after their first
 * computation.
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
 * Holds only nested types. It has no instances because its only constructor is private, and
 * registerAllExtensions does nothing because the message declares no extensions.
 */
public final class PbActivityImageGroupOperation {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads the fields can
     * accept either.
     */
    public interface ActivityImageGroupOperationOrBuilder extends MessageLiteOrBuilder {
        PbNotificationMsg.NotificationMsg getActivityNotificationMsg();

        PbImageGroupOperation.ImageGroupOperation getActivityOperation();

        String getObservableId();

        ByteString getObservableIdBytes();

        boolean hasActivityNotificationMsg();

        boolean hasActivityOperation();

        boolean hasObservableId();
    }

    public static final class ActivityImageGroupOperation extends GeneratedMessageLite
            implements ActivityImageGroupOperationOrBuilder {
        /**
         * Wire tags come from these numbers as (field << 3) | 2 for length-delimited data. Field 1
         * gives 10, field 2 gives 18 and field 3 gives 26, which are the values the parsing
         * constructor switches on.
         */
        public static final int ACTIVITYNOTIFICATIONMSG_FIELD_NUMBER = 2;
        public static final int ACTIVITYOPERATION_FIELD_NUMBER = 1;
        public static final int OBSERVABLEID_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which
         * builds the message with the parsing constructor.
         */
        public static Parser<ActivityImageGroupOperation> PARSER = new AbstractParser<ActivityImageGroupOperation>() {
            @Override
            public ActivityImageGroupOperation parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ActivityImageGroupOperation(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * Shared empty instance. mergeFrom compares against it by identity to skip work, and
         * clearObservableId reads its empty string.
         */
        private static final ActivityImageGroupOperation defaultInstance;

        static {
            // Built with the boolean constructor, which skips initFields, so initFields must run
            // afterwards to replace the null fields with defaults.
            ActivityImageGroupOperation activityImageGroupOperation = new ActivityImageGroupOperation(true);
            defaultInstance = activityImageGroupOperation;
            activityImageGroupOperation.initFields();
        }

        /**
         * -1 means not yet computed, 0 means uninitialized and 1 means initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 until getSerializedSize first runs. The message fields are not reassigned after
         * buildPartial or parsing returns it, so the cached value stays valid.
         */
        private int memoizedSerializedSize;
        private PbNotificationMsg.NotificationMsg activityNotificationMsg_;
        private PbImageGroupOperation.ImageGroupOperation activityOperation_;
        /**
         * Presence bits: 1 for activityOperation_, 2 for activityNotificationMsg_ and 4 for
         * observableId_. A field whose bit is clear still holds its default value.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The two getters convert lazily between the forms
         * and store the converted form back.
         */
        private Object observableId_;

        public ActivityImageGroupOperation(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, CharlieHolder charlieHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Reads tags until the stream ends. initFields runs first, so absent fields keep their
         * defaults rather than null.
         */
        private ActivityImageGroupOperation(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Becomes true at end of input (tag 0) or when parseUnknownField reports that parsing
            // should stop.
            boolean z = false;
            try {
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag != 10) {
                            PbNotificationMsg.NotificationMsg.Builder builder = null;
                            if (readTag == 18) {
                                // A repeated occurrence of field 2 is merged into the value read
                                // earlier instead of replacing it, following protobuf rules for
                                // singular message fields.
                                if ((this.bitField0_ & 2) == 2) {
                                    builder = this.activityNotificationMsg_.toBuilder();
                                }
                                this.activityNotificationMsg_ = codedInputStream.readMessage(PbNotificationMsg.NotificationMsg.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.activityNotificationMsg_);
                                    this.activityNotificationMsg_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (readTag != 26) {
                                // Unknown tags are skipped. parseUnknownField returns false on an
                                // end-group tag, which ends this message.
                                if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    z = true;
                                }
                            } else {
                                this.bitField0_ |= 4;
                                // Kept as raw bytes, so UTF-8 decoding is deferred until
                                // getObservableId is first called. A later occurrence of tag 26
                                // overwrites an earlier one.
                                this.observableId_ = codedInputStream.readBytes();
                            }
                        } else {
                            PbImageGroupOperation.ImageGroupOperation.Builder builder2 = null;
                            // As with field 2, a second occurrence of field 1 is merged into the
                            // first through a builder.
                            if ((this.bitField0_ & 1) == 1) {
                                builder2 = this.activityOperation_.toBuilder();
                            }
                            this.activityOperation_ =
                                    codedInputStream.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER,
                                            extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.activityOperation_);
                                this.activityOperation_ = builder2.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message, so a caller such as
                        // Builder.mergeFrom can keep what was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException,
                        // carrying the same partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs on success and on failure, so extensions are frozen even when the exception
                // propagates.
                makeExtensionsImmutable();
            }
        }

        /**
         * Leaves the fields null and the bits zero; buildPartial fills them right after
         * construction through the assign helpers.
         */
        private ActivityImageGroupOperation(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public ActivityImageGroupOperation(GeneratedMessageLite.Builder builder, CharlieHolder charlieHolder) {
            this(builder);
        }

        /**
         * Called only from the static initializer to create the default instance.
         */
        private ActivityImageGroupOperation(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static ActivityImageGroupOperation getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Default values: the default instances of both nested messages and an empty string.
         */
        private void initFields() {
            this.activityOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            this.activityNotificationMsg_ = PbNotificationMsg.NotificationMsg.getDefaultInstance();
            this.observableId_ = "";
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Returns a builder prefilled by merging the given message's present fields.
         */
        public static Builder newBuilder(ActivityImageGroupOperation activityImageGroupOperation) {
            return newBuilder().mergeFrom(activityImageGroupOperation);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message, so several
         * messages can be read in sequence from one stream.
         */
        public static ActivityImageGroupOperation parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ActivityImageGroupOperation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Like the other parseFrom overloads, it throws InvalidProtocolBufferException when the
         * parsed message fails isInitialized, for example when field 1 is absent.
         */
        public static ActivityImageGroupOperation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ActivityImageGroupOperation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ActivityImageGroupOperation parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ActivityImageGroupOperation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static ActivityImageGroupOperation parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ActivityImageGroupOperation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ActivityImageGroupOperation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ActivityImageGroupOperation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        @Override
        public PbNotificationMsg.NotificationMsg getActivityNotificationMsg() {
            return this.activityNotificationMsg_;
        }

        @Override
        public PbImageGroupOperation.ImageGroupOperation getActivityOperation() {
            return this.activityOperation_;
        }

        @Override
        public ActivityImageGroupOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public String getObservableId() {
            // Returns the cached String if one exists; otherwise it decodes the bytes on each
            // call.
            Object obj = this.observableId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // The decoded string is cached only for valid UTF-8. Invalid bytes stay as a
            // ByteString, so getObservableIdBytes and writeTo still emit the original bytes
            // unchanged.
            if (byteString.isValidUtf8()) {
                this.observableId_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getObservableIdBytes() {
            Object obj = this.observableId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            // Encodes once and stores the bytes, so later size computations and writes reuse them.
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.observableId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public Parser<ActivityImageGroupOperation> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // Returns the memoized size when present; otherwise it sums the encoded size of each
            // present field.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Example: with only field 3 set to "ab", the sum is 1 tag byte + 1 length byte + 2
            // data bytes = 4, and fields 1 and 2 add 0.
            int computeMessageSize =
                    (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeMessageSize(1, this.activityOperation_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeMessageSize += CodedOutputStream.computeMessageSize(2, this.activityNotificationMsg_);
            }
            if ((this.bitField0_ & 4) == 4) {
                computeMessageSize += CodedOutputStream.computeBytesSize(3, getObservableIdBytes());
            }
            this.memoizedSerializedSize = computeMessageSize;
            return computeMessageSize;
        }

        @Override
        public boolean hasActivityNotificationMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasActivityOperation() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasObservableId() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public final boolean isInitialized() {
            byte b2 = this.memoizedIsInitialized;
            if (b2 != -1) {
                return b2 == 1;
            }
            // Field 1 must be present and itself initialized. The result is memoized as 0 or 1.
            if (!hasActivityOperation()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!getActivityOperation().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasActivityNotificationMsg() || getActivityNotificationMsg().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Computes and memoizes the sizes of this message and the nested messages first.
            // writeMessage then uses those cached sizes for the length prefixes.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.activityOperation_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, this.activityNotificationMsg_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getObservableIdBytes());
            }
        }

        // Raw field access used by the Builder when copying state in and out.
        public static Object rawObservableId(ActivityImageGroupOperation activityImageGroupOperation) {
            // Returns the stored object as is, String or ByteString, so Builder.mergeFrom copies
            // it without converting.
            return activityImageGroupOperation.observableId_;
        }

        /**
         * These static setters write fields directly and skip null checks. buildPartial uses them
         * on a message that has not yet been returned.
         */
        public static void assignActivityNotificationMsg(ActivityImageGroupOperation activityImageGroupOperation, PbNotificationMsg.NotificationMsg notificationMsg) {
            activityImageGroupOperation.activityNotificationMsg_ = notificationMsg;
        }

        public static void assignActivityOperation(ActivityImageGroupOperation activityImageGroupOperation, PbImageGroupOperation.ImageGroupOperation imageGroupOperation) {
            activityImageGroupOperation.activityOperation_ = imageGroupOperation;
        }

        /**
         * Replaces the whole presence bit set rather than OR-ing bits in.
         */
        public static void assignBitField(ActivityImageGroupOperation activityImageGroupOperation, int i) {
            activityImageGroupOperation.bitField0_ = i;
        }

        public static void assignObservableId(ActivityImageGroupOperation activityImageGroupOperation, Object obj) {
            activityImageGroupOperation.observableId_ = obj;
        }

        /**
         * Mutable counterpart of the message; it keeps the same fields, presence bits and
         * defaults, and build or buildPartial copies them into a new immutable message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ActivityImageGroupOperation, Builder>
                implements ActivityImageGroupOperationOrBuilder {
            private int bitField0_;
            /**
             * Starts at the nested default instances and an empty string, matching initFields on
             * the message.
             */
            private PbNotificationMsg.NotificationMsg activityNotificationMsg_ =
                    PbNotificationMsg.NotificationMsg.getDefaultInstance();
            private PbImageGroupOperation.ImageGroupOperation activityOperation_ =
                    PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
            private Object observableId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empty hook called by the constructor; the builder has no nested builders to set up.
             */
            private void maybeForceBuilderInitialization() {
            }

            public static Builder newInstance() {
                return create();
            }

            public Builder clearActivityNotificationMsg() {
                this.activityNotificationMsg_ = PbNotificationMsg.NotificationMsg.getDefaultInstance();
                // -3 is ~2, so only the notification presence bit is cleared.
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearActivityOperation() {
                this.activityOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                // -2 is ~1, clearing only the activity operation bit.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the current state by building a partial message and merging it into a
                // fresh builder, so the initialization check is skipped.
                return create().mergeFrom(buildPartial());
            }

            public Builder clearObservableId() {
                this.bitField0_ &= -5;
                // Resets the value to the default instance's empty string and clears bit 4 (-5 is
                // ~4).
                this.observableId_ = ActivityImageGroupOperation.getDefaultInstance().getObservableId();
                return this;
            }

            @Override
            public PbNotificationMsg.NotificationMsg getActivityNotificationMsg() {
                return this.activityNotificationMsg_;
            }

            @Override
            public PbImageGroupOperation.ImageGroupOperation getActivityOperation() {
                return this.activityOperation_;
            }

            @Override
            public ActivityImageGroupOperation getDefaultInstanceForType() {
                return ActivityImageGroupOperation.getDefaultInstance();
            }

            @Override
            public String getObservableId() {
                Object obj = this.observableId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                // Unlike the message getter, this caches the decoded String even when the bytes
                // are not valid UTF-8.
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.observableId_ = stringUtf8;
                return stringUtf8;
            }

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
            public boolean hasActivityNotificationMsg() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasActivityOperation() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasObservableId() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Applies the same rules as the message's isInitialized but is not memoized, because
             * the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasActivityOperation()) {
                    return false;
                }
                if (!getActivityOperation().isInitialized()) {
                    return false;
                }
                return !hasActivityNotificationMsg() || getActivityNotificationMsg().isInitialized();
            }

            public Builder mergeActivityNotificationMsg(PbNotificationMsg.NotificationMsg notificationMsg) {
                // Replaces the value outright when none is set yet or the current value is the
                // shared default instance. Otherwise it merges field by field with buildPartial,
                // so the result is not checked for initialization.
                if ((this.bitField0_ & 2) != 2 ||
                        this.activityNotificationMsg_ == PbNotificationMsg.NotificationMsg.getDefaultInstance()) {
                    this.activityNotificationMsg_ = notificationMsg;
                } else {
                    this.activityNotificationMsg_ =
                            PbNotificationMsg.NotificationMsg.newBuilder(this.activityNotificationMsg_)
                                    .mergeFrom(notificationMsg)
                                    .buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeActivityOperation(PbImageGroupOperation.ImageGroupOperation imageGroupOperation) {
                // Same replace-or-merge rule as mergeActivityNotificationMsg, applied to field 1.
                if ((this.bitField0_ & 1) != 1 ||
                        this.activityOperation_ == PbImageGroupOperation.ImageGroupOperation.getDefaultInstance()) {
                    this.activityOperation_ = imageGroupOperation;
                } else {
                    this.activityOperation_ =
                            PbImageGroupOperation.ImageGroupOperation.newBuilder(this.activityOperation_)
                                    .mergeFrom(imageGroupOperation)
                                    .buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream,
                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ActivityImageGroupOperation activityImageGroupOperation = null;
                try {
                    // Parses a whole message from the stream and merges its present fields into
                    // this builder.
                    return mergeFrom(ActivityImageGroupOperation.PARSER.parsePartialFrom(codedInputStream,
                            extensionRegistryLite));
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the finally block merges the partly read message before
                    // the exception reaches the caller, so fields read before the error are kept.
                    activityImageGroupOperation = (ActivityImageGroupOperation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (activityImageGroupOperation != null) {
                        mergeFrom(activityImageGroupOperation);
                    }
                }
            }

            @Override
            public Builder mergeFrom(ActivityImageGroupOperation activityImageGroupOperation) {
                // Merging the default instance changes nothing, so it returns early by identity.
                if (activityImageGroupOperation == ActivityImageGroupOperation.getDefaultInstance()) {
                    return this;
                }
                if (activityImageGroupOperation.hasActivityOperation()) {
                    mergeActivityOperation(activityImageGroupOperation.getActivityOperation());
                }
                if (activityImageGroupOperation.hasActivityNotificationMsg()) {
                    mergeActivityNotificationMsg(activityImageGroupOperation.getActivityNotificationMsg());
                }
                // Field 3 is a scalar, so the incoming value overwrites any current one instead of
                // merging.
                if (activityImageGroupOperation.hasObservableId()) {
                    this.bitField0_ |= 4;
                    this.observableId_ = ActivityImageGroupOperation.rawObservableId(activityImageGroupOperation);
                }
                return this;
            }

            public Builder setActivityNotificationMsg(PbNotificationMsg.NotificationMsg notificationMsg) {
                // Null is rejected with NullPointerException before any state changes.
                if (notificationMsg != null) {
                    this.activityNotificationMsg_ = notificationMsg;
                    this.bitField0_ |= 2;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setActivityOperation(PbImageGroupOperation.ImageGroupOperation imageGroupOperation) {
                if (imageGroupOperation != null) {
                    this.activityOperation_ = imageGroupOperation;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setActivityNotificationMsg(PbNotificationMsg.NotificationMsg.Builder builder) {
                // build() on the nested builder throws if that message is uninitialized, and the
                // bit is set only after it succeeds.
                this.activityNotificationMsg_ = builder.build();
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setActivityOperation(PbImageGroupOperation.ImageGroupOperation.Builder builder) {
                this.activityOperation_ = builder.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setObservableId(String str) {
                if (str != null) {
                    // The String is stored unconverted; getObservableIdBytes encodes it on first
                    // use.
                    this.bitField0_ |= 4;
                    this.observableId_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the bytes as given without UTF-8 validation; getObservableId decodes them
             * later.
             */
            public Builder setObservableIdBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.observableId_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public ActivityImageGroupOperation build() {
                // Builds the message and then rejects it if field 1 is missing or an included
                // nested message is uninitialized.
                ActivityImageGroupOperation buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                // Throws the library's UninitializedMessageException, which names the missing
                // required fields.
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public ActivityImageGroupOperation buildPartial() {
                // All three values are copied whether or not their bits are set, so unset fields
                // carry their defaults into the message. The objects are shared by reference, not
                // copied.
                ActivityImageGroupOperation activityImageGroupOperation = new ActivityImageGroupOperation(this, null);
                int i = this.bitField0_;
                // Rebuilds the bit set from only bits 1, 2 and 4. Example: builder bits 5 (1 and
                // 4) give i2 = 1, then i2 |= 4 gives 5, and bit 2 stays clear.
                int i2 = (i & 1) != 1 ? 0 : 1;
                ActivityImageGroupOperation.assignActivityOperation(activityImageGroupOperation, this.activityOperation_);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                ActivityImageGroupOperation.assignActivityNotificationMsg(activityImageGroupOperation, this.activityNotificationMsg_);
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                ActivityImageGroupOperation.assignObservableId(activityImageGroupOperation, this.observableId_);
                ActivityImageGroupOperation.assignBitField(activityImageGroupOperation, i2);
                return activityImageGroupOperation;
            }

            @Override
            public Builder clear() {
                // Restores every field to its default and clears all three presence bits in turn,
                // leaving bitField0_ with bits 1, 2 and 4 at zero.
                super.clear();
                this.activityOperation_ = PbImageGroupOperation.ImageGroupOperation.getDefaultInstance();
                int i = this.bitField0_ & -2;
                this.bitField0_ = i;
                this.activityNotificationMsg_ = PbNotificationMsg.NotificationMsg.getDefaultInstance();
                int i2 = i & -3;
                this.bitField0_ = i2;
                this.observableId_ = "";
                this.bitField0_ = i2 & -5;
                return this;
            }
        }

        @Override
        public Builder newBuilderForType() {
            // Returns an empty builder; toBuilder below instead starts from a copy of this
            // message's present fields.
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    private PbActivityImageGroupOperation() {
    }
}
