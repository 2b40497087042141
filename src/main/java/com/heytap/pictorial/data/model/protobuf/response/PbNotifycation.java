/*
 * Defines a lite protocol-buffer message named Notification that carries ten int32 values: reply,
 * up, follow, system and comment counts, each paired with a matching last-time value. The message
 * reads the wire format in its stream constructor and writes it back in writeTo. Both directions
 * use the same field numbers and the same presence bits in bitField0_. A mutable Builder collects
 * values, and buildPartial copies them into a new message. NotificationOrBuilder lets callers read
 * either the message or the builder through the same getters and has-methods. Six of the fields
 * must be set before build() or the checking parse methods accept a message.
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
import java.io.ObjectStreamException;

/**
 * Serves only as a holder for the message, its builder and its read interface, so its own
 * constructor is private and it keeps no state.
 */
public final class PbNotifycation
{
    private PbNotifycation() {}

    /**
     * Left empty because this message declares no extensions, so a registry passed here gains
     * nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite paramExtensionRegistryLite) {}

    /**
     * Stays read-only once a parse or buildPartial has returned it, which is why it can cache its
     * size and its initialization check. A field counts as present only when its bit in bitField0_
     * is set; an unset field still reads as 0 from its getter.
     */
    public static final class Notification
            extends GeneratedMessageLite
            implements NotificationOrBuilder
    {
        /**
         * Each constant is the wire field number. The tag the parser switches on is the number
         * times 8, since every field uses varint wire type 0; COMMENTCOUNT_FIELD_NUMBER 10 gives
         * tag 80.
         */
        public static final int COMMENTCOUNT_FIELD_NUMBER = 10;
        public static final int FOLLOWCOUNT_FIELD_NUMBER = 6;
        public static final int LASTCOMMENTTIME_FIELD_NUMBER = 9;
        public static final int LASTFOLLOWTIME_FIELD_NUMBER = 5;
        public static final int LASTREPLYTIME_FIELD_NUMBER = 1;
        public static final int LASTSYSTEMTIME_FIELD_NUMBER = 7;
        public static final int LASTUPTIME_FIELD_NUMBER = 3;
        public static final int REPLYCOUNT_FIELD_NUMBER = 2;
        public static final int SYSTEMCOUNT_FIELD_NUMBER = 8;
        public static final int UPCOUNT_FIELD_NUMBER = 4;
        /**
         * Every parse and parseFrom call goes through this parser, which builds a fresh
         * Notification from the stream. Any required-field check happens in the library's
         * parseFrom helpers, not in parsePartialFrom.
         */
        public static Parser<Notification> PARSER = new AbstractParser<Notification>()
        {
            public PbNotifycation.Notification parsePartialFrom(CodedInputStream paramAnonymousCodedInputStream, ExtensionRegistryLite paramAnonymousExtensionRegistryLite)
                    throws InvalidProtocolBufferException
            {
                return new PbNotifycation.Notification(paramAnonymousCodedInputStream, paramAnonymousExtensionRegistryLite);
            }
        };
        /**
         * Shared empty instance with no presence bits set. getDefaultInstance returns it, and
         * Builder.mergeFrom compares against it by identity.
         */
        private static final Notification defaultInstance = new Notification(true);
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits for the ten fields. Bit 0 (0x1) stands for field 1 (lastReplyTime) and bit
         * 9 (0x200) for field 10 (commentCount). A message holding only replyCount and
         * commentCount has 0x2 | 0x200 = 0x202.
         */
        private int bitField0_;
        private int commentCount_;
        private int followCount_;
        private int lastCommentTime_;
        private int lastFollowTime_;
        private int lastReplyTime_;
        private int lastSystemTime_;
        private int lastUpTime_;
        /**
         * Holds -1 while the required-field check has not run yet, then 0 for failed or 1 for
         * passed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds -1 until getSerializedSize first computes the encoded byte count, which is then
         * reused.
         */
        private int memoizedSerializedSize = -1;
        private int replyCount_;
        private int systemCount_;
        private int upCount_;

        static
        {
            // Sets the shared default instance's fields to 0, so its getters return zeros.
            defaultInstance.initFields();
        }

        /**
         * Reads tags until the input ends or an unknown-field handler asks to stop. Each
         * recognised tag sets its presence bit and stores the value. If a field appears twice, the
         * later value overwrites the earlier one, and the bit is simply set again.
         */
        private Notification(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            // Gives every field a value of 0 before reading, so fields missing from the input read
            // as 0 and keep their bits clear.
            initFields();
            boolean bool = false;
            try
            {
                while (!bool)
                {
                    // A tag of 0 means the input is exhausted, and case 0 ends the loop.
                    int i = paramCodedInputStream.readTag();
                    switch (i)
                    {
                        case 0:
                            bool = true;
                            break;
                        // Tag 8 is field 1 with varint wire type (1 << 3 | 0). The cases below
                        // follow the same rule, up to tag 80 for field 10.
                        case 8:
                            this.bitField0_ |= 0x1;
                            this.lastReplyTime_ = paramCodedInputStream.readInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 0x2;
                            this.replyCount_ = paramCodedInputStream.readInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 0x4;
                            this.lastUpTime_ = paramCodedInputStream.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 0x8;
                            this.upCount_ = paramCodedInputStream.readInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 0x10;
                            this.lastFollowTime_ = paramCodedInputStream.readInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 0x20;
                            this.followCount_ = paramCodedInputStream.readInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 0x40;
                            this.lastSystemTime_ = paramCodedInputStream.readInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 0x80;
                            this.systemCount_ = paramCodedInputStream.readInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 0x100;
                            this.lastCommentTime_ = paramCodedInputStream.readInt32();
                            break;
                        case 80:
                            this.bitField0_ |= 0x200;
                            this.commentCount_ = paramCodedInputStream.readInt32();
                            break;
                        // Any other tag ends up here, including a known field number sent with a
                        // different wire type, such as tag 10 for field 1. The field is passed to
                        // parseUnknownField, and a false return stops the loop.
                        default:
                            if (!parseUnknownField(paramCodedInputStream, paramExtensionRegistryLite, i)) {
                                bool = true;
                            }
                            break;
                    }
                }
            }
            catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
            {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the error.
                throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
            }
            catch (IOException localIOException)
            {
                // Turns a plain I/O failure into InvalidProtocolBufferException, so callers see a
                // single exception type that still carries the partial message.
                throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
            }
            finally
            {
                // Runs whether parsing succeeds or fails, so a message handed out through the
                // exception is also made immutable.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by buildPartial. The caller then fills in the fields and bitField0_ itself,
         * because this constructor copies nothing from the builder.
         */
        private Notification(GeneratedMessageLite.Builder paramBuilder)
        {
            super(paramBuilder);
        }

        /**
         * Builds the shared default instance without reading any input; the static block sets its
         * fields afterwards.
         */
        private Notification(boolean paramBoolean) {}

        public static Notification getDefaultInstance()
        {
            return defaultInstance;
        }

        private void initFields()
        {
            this.lastReplyTime_ = 0;
            this.replyCount_ = 0;
            this.lastUpTime_ = 0;
            this.upCount_ = 0;
            this.lastFollowTime_ = 0;
            this.followCount_ = 0;
            this.lastSystemTime_ = 0;
            this.systemCount_ = 0;
            this.lastCommentTime_ = 0;
            this.commentCount_ = 0;
        }

        public static Builder newBuilder()
        {
            return Builder.create();
        }

        /**
         * Returns a builder preloaded with only the fields present in the given message, so absent
         * fields stay unset in the builder.
         */
        public static Builder newBuilder(Notification paramNotification)
        {
            return newBuilder().mergeFrom(paramNotification);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes. This allows several
         * messages to be stored back to back in one stream.
         */
        public static Notification parseDelimitedFrom(InputStream paramInputStream)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(paramInputStream);
        }

        public static Notification parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
        }

        /**
         * These parseFrom overloads reject a message that lacks any of the six required fields. To
         * keep partial data, use Builder.mergeFrom instead.
         */
        public static Notification parseFrom(ByteString paramByteString)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString);
        }

        public static Notification parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
        }

        public static Notification parseFrom(CodedInputStream paramCodedInputStream)
                throws IOException
        {
            return PARSER.parseFrom(paramCodedInputStream);
        }

        public static Notification parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException
        {
            return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static Notification parseFrom(InputStream paramInputStream)
                throws IOException
        {
            return PARSER.parseFrom(paramInputStream);
        }

        public static Notification parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException
        {
            return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
        }

        public static Notification parseFrom(byte[] paramArrayOfByte)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArrayOfByte);
        }

        public static Notification parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
        }

        public int getCommentCount()
        {
            return this.commentCount_;
        }

        public Notification getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        public int getFollowCount()
        {
            return this.followCount_;
        }

        public int getLastCommentTime()
        {
            return this.lastCommentTime_;
        }

        public int getLastFollowTime()
        {
            return this.lastFollowTime_;
        }

        public int getLastReplyTime()
        {
            return this.lastReplyTime_;
        }

        public int getLastSystemTime()
        {
            return this.lastSystemTime_;
        }

        public int getLastUpTime()
        {
            return this.lastUpTime_;
        }

        public Parser<Notification> getParserForType()
        {
            return PARSER;
        }

        public int getReplyCount()
        {
            return this.replyCount_;
        }

        /**
         * Adds up CodedOutputStream.computeInt32Size for each present field and caches the total
         * in memoizedSerializedSize. For field numbers 1 to 10 the tag takes one byte, and the
         * value takes a varint. If only lastReplyTime is present with value 300, the size is 1 + 2
         * = 3 bytes. A negative int32 is written as a ten-byte varint, so a value of -1 costs 11
         * bytes.
         */
        public int getSerializedSize()
        {
            int j = this.memoizedSerializedSize;
            int i = j;
            if (j != -1) {
                return i;
            }
            i = 0;
            // Only fields whose presence bit is set add to the size. This matches exactly the set
            // of fields that writeTo emits, so the cached size agrees with the written bytes.
            if ((this.bitField0_ & 0x1) == 1) {
                i = 0 + CodedOutputStream.computeInt32Size(1, this.lastReplyTime_);
            }
            j = i;
            if ((this.bitField0_ & 0x2) == 2) {
                j = i + CodedOutputStream.computeInt32Size(2, this.replyCount_);
            }
            i = j;
            if ((this.bitField0_ & 0x4) == 4) {
                i = j + CodedOutputStream.computeInt32Size(3, this.lastUpTime_);
            }
            int k = i;
            if ((this.bitField0_ & 0x8) == 8) {
                k = i + CodedOutputStream.computeInt32Size(4, this.upCount_);
            }
            j = k;
            if ((this.bitField0_ & 0x10) == 16) {
                j = k + CodedOutputStream.computeInt32Size(5, this.lastFollowTime_);
            }
            i = j;
            if ((this.bitField0_ & 0x20) == 32) {
                i = j + CodedOutputStream.computeInt32Size(6, this.followCount_);
            }
            k = i;
            if ((this.bitField0_ & 0x40) == 64) {
                k = i + CodedOutputStream.computeInt32Size(7, this.lastSystemTime_);
            }
            j = k;
            if ((this.bitField0_ & 0x80) == 128) {
                j = k + CodedOutputStream.computeInt32Size(8, this.systemCount_);
            }
            i = j;
            if ((this.bitField0_ & 0x100) == 256) {
                i = j + CodedOutputStream.computeInt32Size(9, this.lastCommentTime_);
            }
            j = i;
            if ((this.bitField0_ & 0x200) == 512) {
                j = i + CodedOutputStream.computeInt32Size(10, this.commentCount_);
            }
            // Storing the size here is safe only because the message never changes after
            // construction.
            this.memoizedSerializedSize = j;
            return j;
        }

        public int getSystemCount()
        {
            return this.systemCount_;
        }

        public int getUpCount()
        {
            return this.upCount_;
        }

        public boolean hasCommentCount()
        {
            return (this.bitField0_ & 0x200) == 512;
        }

        public boolean hasFollowCount()
        {
            return (this.bitField0_ & 0x20) == 32;
        }

        public boolean hasLastCommentTime()
        {
            return (this.bitField0_ & 0x100) == 256;
        }

        public boolean hasLastFollowTime()
        {
            return (this.bitField0_ & 0x10) == 16;
        }

        public boolean hasLastReplyTime()
        {
            return (this.bitField0_ & 0x1) == 1;
        }

        public boolean hasLastSystemTime()
        {
            return (this.bitField0_ & 0x40) == 64;
        }

        public boolean hasLastUpTime()
        {
            return (this.bitField0_ & 0x4) == 4;
        }

        public boolean hasReplyCount()
        {
            return (this.bitField0_ & 0x2) == 2;
        }

        public boolean hasSystemCount()
        {
            return (this.bitField0_ & 0x80) == 128;
        }

        public boolean hasUpCount()
        {
            return (this.bitField0_ & 0x8) == 8;
        }

        /**
         * Caches its answer in memoizedIsInitialized. Only fields 1 to 6 are required;
         * lastSystemTime, systemCount, lastCommentTime and commentCount may be absent.
         */
        public final boolean isInitialized()
        {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            // Checks the required fields in field-number order and stops at the first one missing.
            // A message with every field set except followCount returns false and stores 0.
            if (!hasLastReplyTime())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasReplyCount())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLastUpTime())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUpCount())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLastFollowTime())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFollowCount())
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * Defers to the superclass, so Java serialization writes whatever replacement object the
         * library provides instead of this instance.
         */
        public Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Writes each present field in ascending field-number order, using the same tag numbers
         * the stream constructor reads. Unset fields produce no bytes, even though their getters
         * return 0.
         */
        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException
        {
            // Called only so the size cache is filled before writing; the returned value is not
            // used here.
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                paramCodedOutputStream.writeInt32(1, this.lastReplyTime_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                paramCodedOutputStream.writeInt32(2, this.replyCount_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                paramCodedOutputStream.writeInt32(3, this.lastUpTime_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                paramCodedOutputStream.writeInt32(4, this.upCount_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                paramCodedOutputStream.writeInt32(5, this.lastFollowTime_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                paramCodedOutputStream.writeInt32(6, this.followCount_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                paramCodedOutputStream.writeInt32(7, this.lastSystemTime_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                paramCodedOutputStream.writeInt32(8, this.systemCount_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                paramCodedOutputStream.writeInt32(9, this.lastCommentTime_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                paramCodedOutputStream.writeInt32(10, this.commentCount_);
            }
        }

        /**
         * Mutable companion to Notification with its own copy of the ten values and presence bits.
         * Setters mark fields present, clear methods unmark them, and buildPartial or build
         * produces the message. Builder.isInitialized does no caching, because the builder's state
         * can change at any time.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<PbNotifycation.Notification, Builder>
                implements PbNotifycation.NotificationOrBuilder
        {
            /**
             * Uses the same bit layout as Notification.bitField0_, so buildPartial can carry each
             * bit over unchanged.
             */
            private int bitField0_;
            private int commentCount_;
            private int followCount_;
            private int lastCommentTime_;
            private int lastFollowTime_;
            private int lastReplyTime_;
            private int lastSystemTime_;
            private int lastUpTime_;
            private int replyCount_;
            private int systemCount_;
            private int upCount_;

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private static Builder create()
            {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {}

            /**
             * Resets all ten values to 0 and removes their presence bits. After this the builder
             * matches a fresh one.
             */
            public Builder clear()
            {
                super.clear();
                this.lastReplyTime_ = 0;
                this.replyCount_ = 0;
                this.lastUpTime_ = 0;
                this.upCount_ = 0;
                this.lastFollowTime_ = 0;
                this.followCount_ = 0;
                this.lastSystemTime_ = 0;
                this.systemCount_ = 0;
                this.lastCommentTime_ = 0;
                this.commentCount_ = 0;
                // The mask 0xFFFFFC00 keeps every bit except the low ten, clearing bits 0 to 9,
                // one for each field.
                this.bitField0_ &= 0xFFFFFC00;
                return this;
            }

            /**
             * The mask 0xFFFFFDFF clears only bit 9 (0x200). Each clear method below uses a mask
             * that clears just its own field's bit.
             */
            public Builder clearCommentCount()
            {
                this.bitField0_ &= 0xFFFFFDFF;
                this.commentCount_ = 0;
                return this;
            }

            public Builder clearFollowCount()
            {
                this.bitField0_ &= 0xFFFFFFDF;
                this.followCount_ = 0;
                return this;
            }

            public Builder clearLastCommentTime()
            {
                this.bitField0_ &= 0xFFFFFEFF;
                this.lastCommentTime_ = 0;
                return this;
            }

            public Builder clearLastFollowTime()
            {
                this.bitField0_ &= 0xFFFFFFEF;
                this.lastFollowTime_ = 0;
                return this;
            }

            public Builder clearLastReplyTime()
            {
                this.bitField0_ &= 0xFFFFFFFE;
                this.lastReplyTime_ = 0;
                return this;
            }

            public Builder clearLastSystemTime()
            {
                this.bitField0_ &= 0xFFFFFFBF;
                this.lastSystemTime_ = 0;
                return this;
            }

            public Builder clearLastUpTime()
            {
                this.bitField0_ &= 0xFFFFFFFB;
                this.lastUpTime_ = 0;
                return this;
            }

            public Builder clearReplyCount()
            {
                this.bitField0_ &= 0xFFFFFFFD;
                this.replyCount_ = 0;
                return this;
            }

            public Builder clearSystemCount()
            {
                this.bitField0_ &= 0xFFFFFF7F;
                this.systemCount_ = 0;
                return this;
            }

            public Builder clearUpCount()
            {
                this.bitField0_ &= 0xFFFFFFF7;
                this.upCount_ = 0;
                return this;
            }

            /**
             * Copies through an intermediate message. Only fields marked present are carried into
             * the new builder, and the rest stay at 0 there too.
             */
            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Throws UninitializedMessageException when any of the six required fields is unset.
             * buildPartial skips this check.
             */
            public PbNotifycation.Notification build()
            {
                PbNotifycation.Notification localNotification = buildPartial();
                if (!localNotification.isInitialized()) {
                    throw newUninitializedMessageException(localNotification);
                }
                return localNotification;
            }

            /**
             * Creates a new message and copies all ten values into it. The new message's
             * bitField0_ gets exactly those bits that are set in this builder. With builder bits
             * 0x23 (fields 1, 2 and 6) the message also gets 0x23, and its other fields carry the
             * builder's stored values, which are 0 unless a setter wrote them and nothing cleared
             * them since.
             */
            public PbNotifycation.Notification buildPartial()
            {
                PbNotifycation.Notification localNotification = new PbNotifycation.Notification(this);
                int j = this.bitField0_;
                int i = 0;
                if ((j & 0x1) == 1) {
                    i = 1;
                }
                // Each value is copied whether or not its bit is set, and the presence bit decides
                // whether it counts as present. The same holds for each assignment below.
                localNotification.lastReplyTime_ = this.lastReplyTime_;
                int k = i;
                if ((j & 0x2) == 2) {
                    k = i | 0x2;
                }
                localNotification.replyCount_ = this.replyCount_;
                i = k;
                if ((j & 0x4) == 4) {
                    i = k | 0x4;
                }
                localNotification.lastUpTime_ = this.lastUpTime_;
                k = i;
                if ((j & 0x8) == 8) {
                    k = i | 0x8;
                }
                localNotification.upCount_ = this.upCount_;
                i = k;
                if ((j & 0x10) == 16) {
                    i = k | 0x10;
                }
                localNotification.lastFollowTime_ = this.lastFollowTime_;
                k = i;
                if ((j & 0x20) == 32) {
                    k = i | 0x20;
                }
                localNotification.followCount_ = this.followCount_;
                i = k;
                if ((j & 0x40) == 64) {
                    i = k | 0x40;
                }
                localNotification.lastSystemTime_ = this.lastSystemTime_;
                k = i;
                if ((j & 0x80) == 128) {
                    k = i | 0x80;
                }
                localNotification.systemCount_ = this.systemCount_;
                i = k;
                if ((j & 0x100) == 256) {
                    i = k | 0x100;
                }
                localNotification.lastCommentTime_ = this.lastCommentTime_;
                k = i;
                if ((j & 0x200) == 512) {
                    k = i | 0x200;
                }
                localNotification.commentCount_ = this.commentCount_;
                // The bits are assigned only after every field is copied. This keeps the message's
                // has-methods in line with the builder at the moment of the call.
                localNotification.bitField0_ = k;
                return localNotification;
            }

            public int getCommentCount()
            {
                return this.commentCount_;
            }

            public PbNotifycation.Notification getDefaultInstanceForType()
            {
                return PbNotifycation.Notification.getDefaultInstance();
            }

            public int getFollowCount()
            {
                return this.followCount_;
            }

            public int getLastCommentTime()
            {
                return this.lastCommentTime_;
            }

            public int getLastFollowTime()
            {
                return this.lastFollowTime_;
            }

            public int getLastReplyTime()
            {
                return this.lastReplyTime_;
            }

            public int getLastSystemTime()
            {
                return this.lastSystemTime_;
            }

            public int getLastUpTime()
            {
                return this.lastUpTime_;
            }

            public int getReplyCount()
            {
                return this.replyCount_;
            }

            public int getSystemCount()
            {
                return this.systemCount_;
            }

            public int getUpCount()
            {
                return this.upCount_;
            }

            public boolean hasCommentCount()
            {
                return (this.bitField0_ & 0x200) == 512;
            }

            public boolean hasFollowCount()
            {
                return (this.bitField0_ & 0x20) == 32;
            }

            public boolean hasLastCommentTime()
            {
                return (this.bitField0_ & 0x100) == 256;
            }

            public boolean hasLastFollowTime()
            {
                return (this.bitField0_ & 0x10) == 16;
            }

            public boolean hasLastReplyTime()
            {
                return (this.bitField0_ & 0x1) == 1;
            }

            public boolean hasLastSystemTime()
            {
                return (this.bitField0_ & 0x40) == 64;
            }

            public boolean hasLastUpTime()
            {
                return (this.bitField0_ & 0x4) == 4;
            }

            public boolean hasReplyCount()
            {
                return (this.bitField0_ & 0x2) == 2;
            }

            public boolean hasSystemCount()
            {
                return (this.bitField0_ & 0x80) == 128;
            }

            public boolean hasUpCount()
            {
                return (this.bitField0_ & 0x8) == 8;
            }

            /**
             * Uses the same six required fields as Notification.isInitialized, and build() relies
             * on this rule.
             */
            public final boolean isInitialized()
            {
                if (!hasLastReplyTime()) {
                    return false;
                }
                if (!hasReplyCount()) {
                    return false;
                }
                if (!hasLastUpTime()) {
                    return false;
                }
                if (!hasUpCount()) {
                    return false;
                }
                if (!hasLastFollowTime()) {
                    return false;
                }
                if (!hasFollowCount()) {
                    return false;
                }
                return true;
            }

            /**
             * Overwrites only the fields that are present in the source message. Fields absent
             * there keep the builder's current values and bits. If both sides have commentCount,
             * the source's value wins.
             */
            public Builder mergeFrom(PbNotifycation.Notification paramNotification)
            {
                // The default instance has no fields present, so merging it would change nothing,
                // and it returns at once.
                if (paramNotification == PbNotifycation.Notification.getDefaultInstance()) {
                    return this;
                }
                if (paramNotification.hasLastReplyTime()) {
                    setLastReplyTime(paramNotification.getLastReplyTime());
                }
                if (paramNotification.hasReplyCount()) {
                    setReplyCount(paramNotification.getReplyCount());
                }
                if (paramNotification.hasLastUpTime()) {
                    setLastUpTime(paramNotification.getLastUpTime());
                }
                if (paramNotification.hasUpCount()) {
                    setUpCount(paramNotification.getUpCount());
                }
                if (paramNotification.hasLastFollowTime()) {
                    setLastFollowTime(paramNotification.getLastFollowTime());
                }
                if (paramNotification.hasFollowCount()) {
                    setFollowCount(paramNotification.getFollowCount());
                }
                if (paramNotification.hasLastSystemTime()) {
                    setLastSystemTime(paramNotification.getLastSystemTime());
                }
                if (paramNotification.hasSystemCount()) {
                    setSystemCount(paramNotification.getSystemCount());
                }
                if (paramNotification.hasLastCommentTime()) {
                    setLastCommentTime(paramNotification.getLastCommentTime());
                }
                if (paramNotification.hasCommentCount()) {
                    setCommentCount(paramNotification.getCommentCount());
                }
                return this;
            }

            /**
             * Parses without any required-field check and merges the result into this builder.
             * Fields already set in the builder stay unless the input also carries them.
             */
            public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                    throws IOException
            {
                PbNotifycation.Notification localNotification = null;
                try
                {
                    localNotification = PbNotifycation.Notification.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
                }
                catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
                {
                    // keep whatever was parsed before the failure
                    localNotification = (PbNotifycation.Notification)localInvalidProtocolBufferException.getUnfinishedMessage();
                    throw localInvalidProtocolBufferException;
                }
                finally
                {
                    // Runs after a successful parse and also after a failure that left a partial
                    // message. The exception is still thrown after the merge.
                    if (localNotification != null) {
                        mergeFrom(localNotification);
                    }
                }
                return this;
            }

            /**
             * 512 is 0x200, the same bit that hasCommentCount tests. Setting a value of 0 still
             * marks the field present, so writeTo emits it as 2 bytes. Each setter below sets the
             * bit that matches its field number.
             */
            public Builder setCommentCount(int paramInt)
            {
                this.bitField0_ |= 512;
                this.commentCount_ = paramInt;
                return this;
            }

            public Builder setFollowCount(int paramInt)
            {
                this.bitField0_ |= 32;
                this.followCount_ = paramInt;
                return this;
            }

            public Builder setLastCommentTime(int paramInt)
            {
                this.bitField0_ |= 256;
                this.lastCommentTime_ = paramInt;
                return this;
            }

            public Builder setLastFollowTime(int paramInt)
            {
                this.bitField0_ |= 16;
                this.lastFollowTime_ = paramInt;
                return this;
            }

            public Builder setLastReplyTime(int paramInt)
            {
                this.bitField0_ |= 1;
                this.lastReplyTime_ = paramInt;
                return this;
            }

            public Builder setLastSystemTime(int paramInt)
            {
                this.bitField0_ |= 64;
                this.lastSystemTime_ = paramInt;
                return this;
            }

            public Builder setLastUpTime(int paramInt)
            {
                this.bitField0_ |= 4;
                this.lastUpTime_ = paramInt;
                return this;
            }

            public Builder setReplyCount(int paramInt)
            {
                this.bitField0_ |= 2;
                this.replyCount_ = paramInt;
                return this;
            }

            public Builder setSystemCount(int paramInt)
            {
                this.bitField0_ |= 128;
                this.systemCount_ = paramInt;
                return this;
            }

            public Builder setUpCount(int paramInt)
            {
                this.bitField0_ |= 8;
                this.upCount_ = paramInt;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Notification and its Builder, so code can read values and presence
     * the same way from either.
     */
    public static abstract interface NotificationOrBuilder
            extends MessageLiteOrBuilder
    {
        public abstract int getCommentCount();

        public abstract int getFollowCount();

        public abstract int getLastCommentTime();

        public abstract int getLastFollowTime();

        public abstract int getLastReplyTime();

        public abstract int getLastSystemTime();

        public abstract int getLastUpTime();

        public abstract int getReplyCount();

        public abstract int getSystemCount();

        public abstract int getUpCount();

        public abstract boolean hasCommentCount();

        public abstract boolean hasFollowCount();

        public abstract boolean hasLastCommentTime();

        public abstract boolean hasLastFollowTime();

        public abstract boolean hasLastReplyTime();

        public abstract boolean hasLastSystemTime();

        public abstract boolean hasLastUpTime();

        public abstract boolean hasReplyCount();

        public abstract boolean hasSystemCount();

        public abstract boolean hasUpCount();
    }
}
