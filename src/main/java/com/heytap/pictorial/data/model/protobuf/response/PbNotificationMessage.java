/*
 * Defines a protocol-buffers-lite message with eighteen fields: eleven text values, two int32
 * values, four int64 values, and a repeated list of PbTracking.Tracking entries. It comes with a
 * wire parser, a serializer, a mutable Builder and a read-only interface that the message and the
 * Builder both implement. Bytes enter through PARSER and the parseFrom overloads, which run the
 * private stream constructor. That constructor fills the fields and a presence bit mask, and
 * writeTo and getSerializedSize read the same mask so they emit only present fields. The Builder
 * keeps its own copy of every field and a mask of its own. That mask is shifted one bit from id
 * onward, and buildPartial translates it into the message layout. Text fields are held as Object
 * and switch lazily between String and UTF-8 ByteString as they are read.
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
 * Holder for the message types; the private constructor means it is never instantiated and serves
 * only as a namespace.
 */
public final class PbNotificationMessage {
    private PbNotificationMessage() {
    }

    /**
     * No extensions are declared here, so the registry passed in is left as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Built once from the wire, from Builder.buildPartial, or as the shared default instance, and
     * not changed afterwards by any public method. Each getter returns the stored value, which is
     * the default when the presence bit is clear. Each has-method reads one bit of bitField0_.
     */
    public static final class NotificationMessage extends GeneratedMessageLite implements PbNotificationMessage.NotificationMessageOrBuilder {
        /**
         * Shared empty message created in the static block. mergeFrom compares against it by
         * reference to skip work, and the Builder's clear methods copy their text defaults from
         * it.
         */
        private static final PbNotificationMessage.NotificationMessage defaultInstance;
        /**
         * The constants 1 to 18 are the wire field numbers. Each tag in the parsing constructor is
         * the number shifted left three bits, plus the wire type, so field 1 as a varint gives 8.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public static final int TITLE_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString of UTF-8 bytes. The getters swap one form for the
         * other and store the result, so the runtime type of this field changes as it is read.
         */
        private Object title_;
        public static final int DESC_FIELD_NUMBER = 3;
        private Object desc_;
        public static final int BUTTON_FIELD_NUMBER = 4;
        private Object button_;
        public static final int BEGINTIME_FIELD_NUMBER = 5;
        private long beginTime_;
        public static final int ENDTIME_FIELD_NUMBER = 6;
        private long endTime_;
        public static final int ALERTAHEADTIME_FIELD_NUMBER = 7;
        private int alertAheadTime_;
        public static final int DEEPLINKURL_FIELD_NUMBER = 8;
        private Object deeplinkUrl_;
        public static final int TARGETURL_FIELD_NUMBER = 9;
        private Object targetUrl_;
        public static final int INSTANTURL_FIELD_NUMBER = 10;
        private Object instantUrl_;
        public static final int TRACKINGS_FIELD_NUMBER = 11;
        /**
         * Repeated field with no presence bit; an empty list stands for absence. After parsing or
         * building it is either an unmodifiable list or the shared empty list.
         */
        private List<PbTracking.Tracking> trackings_;
        public static final int ID_FIELD_NUMBER = 12;
        private long id_;
        public static final int BOTTOMIMAGEURL_FIELD_NUMBER = 13;
        private Object bottomImageUrl_;
        public static final int TOKEN_FIELD_NUMBER = 14;
        private Object token_;
        public static final int SUBDETAILURL_FIELD_NUMBER = 15;
        private Object subDetailUrl_;
        public static final int TRACKID_FIELD_NUMBER = 16;
        private Object trackId_;
        public static final int APPID_FIELD_NUMBER = 17;
        private long appId_;
        public static final int BOOKPLATFORMEVENTID_FIELD_NUMBER = 18;
        private Object bookPlatformEventId_;
        private static final long serialVersionUID = 0L;
        /**
         * Presence mask for the message: 0x1 for type up to 0x200 for instantUrl, then 0x400 for
         * id up to 0x10000 for bookPlatformEventId. Trackings takes no bit, so every field after
         * it sits one position lower than its field number suggests.
         */
        private int bitField0_;
        /**
         * -1 until isInitialized first runs, then 1. The answer can be cached because the fields
         * do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet. getSerializedSize stores the total here,
         * and writeTo calls it first so the value is filled before any bytes are written.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Every parseFrom and parseDelimitedFrom overload, plus getParserForType, routes through
         * this one object. parsePartialFrom only runs the stream constructor, and the
         * AbstractParser base supplies the byte-array, ByteString and stream entry points on top
         * of it.
         */
        public static Parser<NotificationMessage> PARSER = new AbstractParser<NotificationMessage>() {
            @Override public NotificationMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Any InvalidProtocolBufferException from the constructor propagates unchanged,
                // carrying the partially read message.
                return new NotificationMessage(input, extensionRegistry);
            }
        };

        /**
         * Leaves every field at its JVM default, so all text fields are null. It is used only for
         * defaultInstance, and the static block must call initFields right after it, or getTitle
         * and the other text getters would throw on the null value.
         */
        private NotificationMessage(boolean noInit) { }

        /**
         * Used by Builder.buildPartial. The fields start at JVM defaults and are then overwritten
         * one at a time through the static set...Field methods, with setBitField0 called last.
         */
        private NotificationMessage(GeneratedMessageLite.Builder<PbNotificationMessage.NotificationMessage, ?> builder) {
            super(builder);
        }

        /**
         * Sets the protocol defaults: zero for numbers, the empty String for text, and the shared
         * empty list for trackings. The parsing constructor calls it before reading, so fields
         * missing from the input keep these values.
         */
        private void initFields() {
            this.type_ = 0;
            this.title_ = "";
            this.desc_ = "";
            this.button_ = "";
            this.beginTime_ = 0L;
            this.endTime_ = 0L;
            this.alertAheadTime_ = 0;
            this.deeplinkUrl_ = "";
            this.targetUrl_ = "";
            this.instantUrl_ = "";
            // The shared empty list cannot be added to, so the parser and the Builder must replace
            // it with an ArrayList before they append entries.
            this.trackings_ = Collections.<PbTracking.Tracking>emptyList();
            this.id_ = 0L;
            this.bottomImageUrl_ = "";
            this.token_ = "";
            this.subDetailUrl_ = "";
            this.trackId_ = "";
            this.appId_ = 0L;
            this.bookPlatformEventId_ = "";
        }

        /**
         * No field is required, so nothing is checked. The first call caches 1 and returns true,
         * and every later call returns the cached answer.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order and skips any field whose presence bit is clear. A
         * field whose bit is set is written even when its value equals the default, so a type
         * explicitly set to 0 still puts two bytes on the wire.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The returned total is discarded. The call fills memoizedSerializedSize, and sizes
            // the trackings entries, before any output is written.
            getSerializedSize();
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, this.type_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                // getTitleBytes may replace a cached String with its UTF-8 ByteString, so
                // serializing changes the stored form of text fields but not their content.
                output.writeBytes(2, getTitleBytes());
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getDescBytes());
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getButtonBytes());
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                // Int64 values are written as plain varints, so negative times would take ten
                // bytes.
                output.writeInt64(5, this.beginTime_);
            }
            if ((this.bitField0_ & 0x00000020) == 0x00000020) {
                output.writeInt64(6, this.endTime_);
            }
            if ((this.bitField0_ & 0x00000040) == 0x00000040) {
                output.writeInt32(7, this.alertAheadTime_);
            }
            if ((this.bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(8, getDeeplinkUrlBytes());
            }
            if ((this.bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBytes(9, getTargetUrlBytes());
            }
            if ((this.bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(10, getInstantUrlBytes());
            }
            // Each Tracking is written as its own length-delimited field 11 entry, in list order.
            // An empty list writes nothing.
            for (int i = 0; i < this.trackings_.size(); i++) {
                output.writeMessage(11, this.trackings_.get(i));
            }
            // Bit 0x400 belongs to id, not trackings, because the repeated field above has no bit.
            if ((this.bitField0_ & 0x00000400) == 0x00000400) {
                output.writeInt64(12, this.id_);
            }
            if ((this.bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBytes(13, getBottomImageUrlBytes());
            }
            if ((this.bitField0_ & 0x00001000) == 0x00001000) {
                output.writeBytes(14, getTokenBytes());
            }
            if ((this.bitField0_ & 0x00002000) == 0x00002000) {
                output.writeBytes(15, getSubDetailUrlBytes());
            }
            if ((this.bitField0_ & 0x00004000) == 0x00004000) {
                output.writeBytes(16, getTrackIdBytes());
            }
            if ((this.bitField0_ & 0x00008000) == 0x00008000) {
                output.writeInt64(17, this.appId_);
            }
            if ((this.bitField0_ & 0x00010000) == 0x00010000) {
                output.writeBytes(18, getBookPlatformEventIdBytes());
            }
        }

        /**
         * Adds up the tag and payload size of each present field, checking the same bits as
         * writeTo. The two methods must stay in step, or the length prefix an enclosing message
         * writes would disagree with the bytes that follow it.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // The cached total is reused on every later call. This holds only because nothing
            // changes the fields once construction has finished.
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                // Example: type 5 costs one tag byte plus one varint byte, 2 bytes in all. A
                // negative int32 is sign-extended to ten varint bytes, so type -1 costs 11.
                size += CodedOutputStream.computeInt32Size(1, this.type_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                // Tag, length varint, then the bytes: a 5-byte title costs 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream
                        .computeBytesSize(3, getDescBytes());
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream
                        .computeBytesSize(4, getButtonBytes());
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                // A long is sized by its varint length, so 0 takes one byte and a large value such
                // as a millisecond count takes about six. The tag for field 5 adds one more byte.
                size += CodedOutputStream
                        .computeInt64Size(5, this.beginTime_);
            }
            if ((this.bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream
                        .computeInt64Size(6, this.endTime_);
            }
            if ((this.bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream
                        .computeInt32Size(7, this.alertAheadTime_);
            }
            if ((this.bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream
                        .computeBytesSize(8, getDeeplinkUrlBytes());
            }
            if ((this.bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream
                        .computeBytesSize(9, getTargetUrlBytes());
            }
            if ((this.bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream
                        .computeBytesSize(10, getInstantUrlBytes());
            }
            for (int i = 0; i < this.trackings_.size(); i++) {
                // Each entry adds its tag, its length prefix and the Tracking's own size. Three
                // trackings of 10 bytes each add 3 × (1 + 1 + 10) = 36.
                size += CodedOutputStream
                        .computeMessageSize(11, this.trackings_.get(i));
            }
            if ((this.bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream
                        .computeInt64Size(12, this.id_);
            }
            if ((this.bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream
                        .computeBytesSize(13, getBottomImageUrlBytes());
            }
            if ((this.bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream
                        .computeBytesSize(14, getTokenBytes());
            }
            if ((this.bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream
                        .computeBytesSize(15, getSubDetailUrlBytes());
            }
            if ((this.bitField0_ & 0x00004000) == 0x00004000) {
                // Fields 16 and above need a two-byte tag; field 16 as text gives tag 130, which
                // is over 127. So a 3-byte trackId costs 2 + 1 + 3 = 6.
                size += CodedOutputStream
                        .computeBytesSize(16, getTrackIdBytes());
            }
            if ((this.bitField0_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream
                        .computeInt64Size(17, this.appId_);
            }
            if ((this.bitField0_ & 0x00010000) == 0x00010000) {
                size += CodedOutputStream
                        .computeBytesSize(18, getBookPlatformEventIdBytes());
            }
            // Stored only after the full sum is known, so an exception from a size helper leaves
            // the cache at -1.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates unchanged to GeneratedMessageLite, so Java serialization of this class follows
         * the base class's behaviour.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message from a ByteString. Malformed bytes surface as
         * InvalidProtocolBufferException raised by the stream constructor.
         */
        public static PbNotificationMessage.NotificationMessage parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is forwarded to parseUnknownField and to the nested Tracking parser. This
         * message declares no extensions of its own.
         */
        public static PbNotificationMessage.NotificationMessage parseFrom(ByteString data,
                                                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same as the ByteString form, reading from the start to the end of the array.
         */
        public static PbNotificationMessage.NotificationMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbNotificationMessage.NotificationMessage parseFrom(byte[] data,
                                                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so any bytes after this message would be
         * taken as more fields of it.
         */
        public static PbNotificationMessage.NotificationMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbNotificationMessage.NotificationMessage parseFrom(InputStream input,
                                                                          ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length first and consumes only that many bytes, so several messages can
         * be stored one after another in a single stream.
         */
        public static PbNotificationMessage.NotificationMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PbNotificationMessage.NotificationMessage parseDelimitedFrom(InputStream input,
                                                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until tag 0 or an end-group tag, leaving the
         * stream after the consumed bytes.
         */
        public static PbNotificationMessage.NotificationMessage parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbNotificationMessage.NotificationMessage parseFrom(CodedInputStream input,
                                                                          ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Lets base-class code parse this type without naming the class.
         */
        @Override
        public Parser<PbNotificationMessage.NotificationMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public PbNotificationMessage.NotificationMessage getDefaultInstanceForType() {
            // The same shared instance as getDefaultInstance. The base class uses it when it needs
            // an empty message of this type.
            return defaultInstance;
        }

        public static PbNotificationMessage.NotificationMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Returns an empty builder, the same as newBuilder().
         */
        @Override
        public PbNotificationMessage.NotificationMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a new Builder preloaded with this message's present fields. The trackings list
         * is shared at first, and the builder copies it before its first edit, so editing the
         * builder never changes this message.
         */
        @Override
        public PbNotificationMessage.NotificationMessage.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Starts from an empty builder and merges the prototype. Only fields present in the
         * prototype are copied, so the prototype's has-bits carry over.
         */
        public static PbNotificationMessage.NotificationMessage.Builder newBuilder(PbNotificationMessage.NotificationMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static PbNotificationMessage.NotificationMessage.Builder newBuilder() {
            // Each call creates a new builder; builders are not pooled or reused.
            return PbNotificationMessage.NotificationMessage.Builder.obtainBuilder();
        }

        static {
            // The static block runs after the PARSER field initializer, in declaration order. The
            // default instance skips parsing and takes its values from initFields.
            defaultInstance = new PbNotificationMessage.NotificationMessage(true);
            defaultInstance.initFields();
        }

        /**
         * Reads tags until the input ends, storing each known field and setting its presence bit.
         * A later occurrence of a singular field overwrites the earlier one, while trackings
         * entries are appended.
         */
        private NotificationMessage(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first so that fields missing from the input read as zero or empty,
            // never null.
            initFields();
            // Local flag, separate from bitField0_, recording whether trackings_ has been replaced
            // with a fresh ArrayList during this parse. Its 0x400 bit has nothing to do with the
            // id bit of the same value.
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns the decoded varint tag, or 0 once the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the loop normally; this is how a parse of a whole buffer
                        // finishes.
                        case 0:
                            done = true;
                            break;
                        // Unknown tags go to parseUnknownField, which skips over the value. It
                        // returns false for an end-group tag, and that also ends the loop. Placing
                        // default before the other cases does not change which case a tag selects.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // 8 = (1 << 3) | 0: field 1 with wire type 0, a varint.
                        case 8:
                            this.bitField0_ |= 0x00000001;
                            this.type_ = input.readInt32();
                            break;
                        // 18 = (2 << 3) | 2: field 2, length-delimited. The raw bytes are kept as
                        // a ByteString, and decoding to text waits until getTitle is called.
                        case 18:
                            this.bitField0_ |= 0x00000002;
                            this.title_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 0x00000004;
                            this.desc_ = input.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 0x00000008;
                            this.button_ = input.readBytes();
                            break;
                        // 40 = (5 << 3) | 0, a varint int64 for field 5.
                        case 40:
                            this.bitField0_ |= 0x00000010;
                            this.beginTime_ = input.readInt64();
                            break;
                        case 48:
                            this.bitField0_ |= 0x00000020;
                            this.endTime_ = input.readInt64();
                            break;
                        case 56:
                            this.bitField0_ |= 0x00000040;
                            // Field 7 is read as int32, so a value sent as a wider varint is
                            // truncated to 32 bits by the stream.
                            this.alertAheadTime_ = input.readInt32();
                            break;
                        case 66:
                            this.bitField0_ |= 0x00000080;
                            this.deeplinkUrl_ = input.readBytes();
                            break;
                        case 74:
                            this.bitField0_ |= 0x00000100;
                            this.targetUrl_ = input.readBytes();
                            break;
                        case 82:
                            this.bitField0_ |= 0x00000200;
                            this.instantUrl_ = input.readBytes();
                            break;
                        // 90 = (11 << 3) | 2. The first entry replaces the shared empty list with
                        // a new ArrayList, because that list cannot be added to; later entries
                        // reuse the same ArrayList.
                        case 90:
                            if ((mutableBitField0 & 0x00000400) != 0x00000400) {
                                this.trackings_ = new ArrayList<>();
                                mutableBitField0 |= 0x00000400;
                            }
                            // Each entry is parsed by the Tracking PARSER with the same registry,
                            // and a failure inside it aborts this whole parse.
                            this.trackings_.add(input.readMessage(PbTracking.Tracking.PARSER,
                                    extensionRegistry));
                            break;
                        // 96 = (12 << 3) | 0. Id takes bit 0x400, the next bit after instantUrl.
                        case 96:
                            this.bitField0_ |= 0x00000400;
                            this.id_ = input.readInt64();
                            break;
                        case 106:
                            this.bitField0_ |= 0x00000800;
                            this.bottomImageUrl_ = input.readBytes();
                            break;
                        case 114:
                            this.bitField0_ |= 0x00001000;
                            this.token_ = input.readBytes();
                            break;
                        case 122:
                            this.bitField0_ |= 0x00002000;
                            this.subDetailUrl_ = input.readBytes();
                            break;
                        // 130 = (16 << 3) | 2, the first tag here too large for one varint byte.
                        // readTag returns it already decoded, so the case value is the plain
                        // number.
                        case 130:
                            this.bitField0_ |= 0x00004000;
                            this.trackId_ = input.readBytes();
                            break;
                        // 136 = (17 << 3) | 0, appId as a varint int64.
                        case 136:
                            this.bitField0_ |= 0x00008000;
                            this.appId_ = input.readInt64();
                            break;
                        // 146 = (18 << 3) | 2, the last known field. Its bit 0x10000 is the
                        // highest bit the message mask uses.
                        case 146:
                            this.bitField0_ |= 0x00010000;
                            this.bookPlatformEventId_ = input.readBytes();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-filled message lets Builder.mergeFrom recover the fields
                // that were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped in the same exception type, so callers need to
                // catch only one type; the partial message is attached here too.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so trackings_ is frozen even in the
                // partial message carried by the exception.
                if ((mutableBitField0 & 0x00000400) == 0x00000400) {
                    this.trackings_ = Collections.unmodifiableList(this.trackings_);
                }

                // Base-class step that finalizes extension storage; with no extensions declared,
                // there is nothing to freeze.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns 0 when type was absent; hasType tells that apart from an explicit 0.
         */
        public int getType() {
            return this.type_;
        }

        public boolean hasType() {
            return (this.bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes stored UTF-8 bytes on first use. The String replaces the bytes only if they are
         * valid UTF-8. Otherwise the bytes are kept, so getTitleBytes and writeTo still see the
         * input exactly, and each call decodes again with replacement characters.
         */
        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.title_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String to UTF-8 once and keeps the ByteString, so repeated serialization does
         * not encode again. After this call the field holds bytes, and getTitle decodes them on
         * its next call.
         */
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * True only when field 2 was present in the parsed input or set through the builder. An
         * empty title read from the wire still counts as present.
         */
        public boolean hasTitle() {
            return (this.bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy decoding as getTitle. A valid UTF-8 description is converted once; an invalid
         * one is decoded on every call.
         */
        public String getDesc() {
            Object ref = this.desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.desc_ = s;
                }
                return s;
            }
        }

        /**
         * Called by writeTo and getSerializedSize, so serializing leaves desc_ in byte form until
         * getDesc runs again.
         */
        public ByteString getDescBytes() {
            Object ref = this.desc_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Checks bit 0x4, set by tag 26 during parsing.
         */
        public boolean hasDesc() {
            return (this.bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Returns the empty String when absent, never null, because initFields or the builder
         * always supplies a value.
         */
        public String getButton() {
            Object ref = this.button_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.button_ = s;
                }
                return s;
            }
        }

        /**
         * Returns the stored ByteString itself when the field is already in byte form; no copy is
         * made.
         */
        public ByteString getButtonBytes() {
            Object ref = this.button_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.button_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasButton() {
            return (this.bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Returns the raw int64 as read, with no conversion applied; 0 when absent.
         */
        public long getBeginTime() {
            return this.beginTime_;
        }

        /**
         * Distinguishes an explicit 0 from absence; getBeginTime alone cannot.
         */
        public boolean hasBeginTime() {
            return (this.bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Raw int64 from field 6; 0 when absent.
         */
        public long getEndTime() {
            return this.endTime_;
        }

        public boolean hasEndTime() {
            return (this.bitField0_ & 0x00000020) == 0x00000020;
        }

        /**
         * Int32 from field 7; 0 when absent, and negative values are kept as sent.
         */
        public int getAlertAheadTime() {
            return this.alertAheadTime_;
        }

        public boolean hasAlertAheadTime() {
            return (this.bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Decodes the stored bytes on first use, with the same valid-UTF-8 rule as getTitle. A
         * link containing malformed bytes therefore comes back with replacement characters.
         */
        public String getDeeplinkUrl() {
            Object ref = this.deeplinkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.deeplinkUrl_ = s;
                }
                return s;
            }
        }

        /**
         * The byte form written under field 8.
         */
        public ByteString getDeeplinkUrlBytes() {
            Object ref = this.deeplinkUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.deeplinkUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasDeeplinkUrl() {
            return (this.bitField0_ & 0x00000080) == 0x00000080;
        }

        /**
         * Lazy UTF-8 decoding as in the other text getters; the empty String when absent.
         */
        public String getTargetUrl() {
            Object ref = this.targetUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.targetUrl_ = s;
                }
                return s;
            }
        }

        /**
         * The byte form written under field 9. Calling it flips targetUrl_ to a ByteString if it
         * held a String.
         */
        public ByteString getTargetUrlBytes() {
            Object ref = this.targetUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.targetUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasTargetUrl() {
            return (this.bitField0_ & 0x00000100) == 0x00000100;
        }

        /**
         * Decoded form of field 10, cached as a String once the bytes prove valid.
         */
        public String getInstantUrl() {
            Object ref = this.instantUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.instantUrl_ = s;
                }
                return s;
            }
        }

        /**
         * The byte form for field 10, the last text field before the trackings entries on the
         * wire.
         */
        public ByteString getInstantUrlBytes() {
            Object ref = this.instantUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.instantUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasInstantUrl() {
            return (this.bitField0_ & 0x00000200) == 0x00000200;
        }

        /**
         * Returns the stored list itself. After parsing or building that list is unmodifiable or
         * the shared empty list, so callers cannot add to it.
         */
        public List<PbTracking.Tracking> getTrackingsList() {
            return this.trackings_;
        }

        /**
         * The same list widened to the OrBuilder element type; every element is a built Tracking.
         */
        public List<? extends PbTracking.TrackingOrBuilder>
        getTrackingsOrBuilderList() {
            return this.trackings_;
        }

        /**
         * 0 when field 11 never appeared; there is no has-method for this field.
         */
        public int getTrackingsCount() {
            return this.trackings_.size();
        }

        /**
         * An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
         */
        public PbTracking.Tracking getTrackings(int index) {
            return this.trackings_.get(index);
        }

        public PbTracking.TrackingOrBuilder getTrackingsOrBuilder(
                int index) {
            return this.trackings_.get(index);
        }

        /**
         * Int64 from field 12; 0 when absent, with presence tracked at bit 0x400.
         */
        public long getId() {
            return this.id_;
        }

        public boolean hasId() {
            return (this.bitField0_ & 0x00000400) == 0x00000400;
        }

        /**
         * Lazy UTF-8 decoding of field 13, cached only for valid bytes.
         */
        public String getBottomImageUrl() {
            Object ref = this.bottomImageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.bottomImageUrl_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 13 used by the serializer.
         */
        public ByteString getBottomImageUrlBytes() {
            Object ref = this.bottomImageUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.bottomImageUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasBottomImageUrl() {
            return (this.bitField0_ & 0x00000800) == 0x00000800;
        }

        /**
         * Lazy decoding of field 14. Bytes that are not valid UTF-8 stay as bytes and are decoded
         * again on each call.
         */
        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.token_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 14; it keeps the exact wire bytes when they were not valid UTF-8.
         */
        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasToken() {
            return (this.bitField0_ & 0x00001000) == 0x00001000;
        }

        /**
         * Lazy decoding of field 15 as the other text getters do it.
         */
        public String getSubDetailUrl() {
            Object ref = this.subDetailUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.subDetailUrl_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 15.
         */
        public ByteString getSubDetailUrlBytes() {
            Object ref = this.subDetailUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.subDetailUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasSubDetailUrl() {
            return (this.bitField0_ & 0x00002000) == 0x00002000;
        }

        /**
         * Lazy decoding of field 16, the first field with a two-byte tag.
         */
        public String getTrackId() {
            Object ref = this.trackId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.trackId_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 16.
         */
        public ByteString getTrackIdBytes() {
            Object ref = this.trackId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.trackId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasTrackId() {
            return (this.bitField0_ & 0x00004000) == 0x00004000;
        }

        /**
         * Int64 from field 17; 0 when absent.
         */
        public long getAppId() {
            return this.appId_;
        }

        public boolean hasAppId() {
            return (this.bitField0_ & 0x00008000) == 0x00008000;
        }

        /**
         * Lazy decoding of field 18, the highest-numbered field.
         */
        public String getBookPlatformEventId() {
            Object ref = this.bookPlatformEventId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.bookPlatformEventId_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 18.
         */
        public ByteString getBookPlatformEventIdBytes() {
            Object ref = this.bookPlatformEventId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.bookPlatformEventId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Message bit 0x10000; the builder tracks the same field at 0x20000.
         */
        public boolean hasBookPlatformEventId() {
            return (this.bitField0_ & 0x00010000) == 0x00010000;
        }

        /**
         * Mutable counterpart of the message: setters record values and presence bits, and build
         * or buildPartial copy them into a new message. Its mask matches the message's for 0x1 to
         * 0x200. After that, bit 0x400 means trackings_ is this builder's own ArrayList, and id
         * through bookPlatformEventId use 0x800 to 0x20000.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PbNotificationMessage.NotificationMessage, PbNotificationMessage.NotificationMessage.Builder>
                implements
                PbNotificationMessage.NotificationMessageOrBuilder {
            /**
             * Builder-layout mask. buildPartial shifts bits 0x800 and above down one position, and
             * drops 0x400, when copying into the message.
             */
            private int bitField0_;
            private int type_;
            private Object title_ = "";
            private Object desc_ = "";
            private Object button_ = "";
            private long beginTime_;
            private long endTime_;
            private int alertAheadTime_;
            private Object deeplinkUrl_ = "";
            private Object targetUrl_ = "";
            private Object instantUrl_ = "";
            /**
             * Starts as the shared empty list. It is only ever changed after
             * ensureTrackingsIsMutable has copied it into an ArrayList this builder owns.
             */
            private List<PbTracking.Tracking> trackings_ = Collections.<PbTracking.Tracking>emptyList();
            private long id_;
            private Object bottomImageUrl_ = "";
            private Object token_ = "";
            private Object subDetailUrl_ = "";
            private Object trackId_ = "";
            private long appId_;
            private Object bookPlatformEventId_ = "";

            /**
             * The hook called here does nothing, so a new builder holds only the field
             * initializers' defaults.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Empty hook; a new builder needs no further setup.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * Private factory; obtainBuilder is the public route to it.
             */
            private static PbNotificationMessage.NotificationMessage.Builder create() {
                return new PbNotificationMessage.NotificationMessage.Builder();
            }

            /**
             * Resets every field and clears its bit. Each mask keeps all bits but one: 0xFFFFFFFE
             * drops 0x1, and 0xFFFFFBFF drops ownership bit 0x400, so the next trackings edit
             * copies the list rather than touching the empty list it holds now.
             */
            public PbNotificationMessage.NotificationMessage.Builder clear() {
                // Lets the base builder reset its own state before the fields are reset.
                super.clear();
                this.type_ = 0;
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFE);
                this.title_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD);
                this.desc_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFB);
                this.button_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFF7);
                this.beginTime_ = 0L;
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFEF);
                this.endTime_ = 0L;
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFDF);
                this.alertAheadTime_ = 0;
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFBF);
                this.deeplinkUrl_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFFF7F);
                this.targetUrl_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFFEFF);
                this.instantUrl_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFFDFF);
                this.trackings_ = Collections.<PbTracking.Tracking>emptyList();
                this.bitField0_ = (this.bitField0_ & 0xFFFFFBFF);
                this.id_ = 0L;
                this.bitField0_ = (this.bitField0_ & 0xFFFFF7FF);
                this.bottomImageUrl_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFEFFF);
                this.token_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFDFFF);
                this.subDetailUrl_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFFBFFF);
                this.trackId_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFF7FFF);
                this.appId_ = 0L;
                this.bitField0_ = (this.bitField0_ & 0xFFFEFFFF);
                this.bookPlatformEventId_ = "";
                this.bitField0_ = (this.bitField0_ & 0xFFFDFFFF);
                return this;
            }

            /**
             * Copies through a built message. buildPartial also freezes trackings_ and drops
             * ownership, so afterwards this builder and the clone share one unmodifiable list, and
             * each copies it before its next edit.
             */
            public PbNotificationMessage.NotificationMessage.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PbNotificationMessage.NotificationMessage getDefaultInstanceForType() {
                return PbNotificationMessage.NotificationMessage.getDefaultInstance();
            }

            /**
             * The message's isInitialized always returns true, so the exception branch is not
             * reached for this type, and build returns the same result as buildPartial.
             */
            public PbNotificationMessage.NotificationMessage build() {
                PbNotificationMessage.NotificationMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message whether or not it is present, so cleared
             * fields go across as defaults, and rebuilds the mask in the message layout. Example:
             * a builder mask of 0x20801 (type, id, bookPlatformEventId) becomes 0x10401.
             */
            public PbNotificationMessage.NotificationMessage buildPartial() {
                PbNotificationMessage.NotificationMessage result = new PbNotificationMessage.NotificationMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is passed even when the bit is clear; the bit, not the value, decides
                // whether writeTo emits it.
                PbNotificationMessage.NotificationMessage.setTypeField(result, this.type_);
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                // Passes the stored Object as it is, String or ByteString, so the message's
                // getters deal with whichever form the builder held.
                PbNotificationMessage.NotificationMessage.setTitleField(result, this.title_);
                if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                PbNotificationMessage.NotificationMessage.setDescField(result, this.desc_);
                if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                PbNotificationMessage.NotificationMessage.setButtonField(result, this.button_);
                if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                PbNotificationMessage.NotificationMessage.setBeginTimeField(result, this.beginTime_);
                if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                PbNotificationMessage.NotificationMessage.setEndTimeField(result, this.endTime_);
                if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                PbNotificationMessage.NotificationMessage.setAlertAheadTimeField(result, this.alertAheadTime_);
                if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                PbNotificationMessage.NotificationMessage.setDeeplinkUrlField(result, this.deeplinkUrl_);
                if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000100;
                }
                PbNotificationMessage.NotificationMessage.setTargetUrlField(result, this.targetUrl_);
                if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000200;
                }
                PbNotificationMessage.NotificationMessage.setInstantUrlField(result, this.instantUrl_);
                // Trackings has no presence bit to copy. If this builder owns a mutable list, the
                // list is wrapped as unmodifiable and ownership is dropped, so later builder edits
                // copy first and cannot reach the built message.
                if ((this.bitField0_ & 0x00000400) == 0x00000400) {
                    this.trackings_ = Collections.unmodifiableList(this.trackings_);
                    this.bitField0_ = (this.bitField0_ & 0xFFFFFBFF);
                }
                PbNotificationMessage.NotificationMessage.setTrackingsField(result, this.trackings_);
                // From here on builder bits are one position higher than message bits: 0x800 maps
                // to 0x400 for id, and so on up to 0x20000 mapping to 0x10000.
                if ((from_bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000400;
                }
                PbNotificationMessage.NotificationMessage.setIdField(result, this.id_);
                if ((from_bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00000800;
                }
                PbNotificationMessage.NotificationMessage.setBottomImageUrlField(result, this.bottomImageUrl_);
                if ((from_bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00001000;
                }
                PbNotificationMessage.NotificationMessage.setTokenField(result, this.token_);
                if ((from_bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0_ |= 0x00002000;
                }
                PbNotificationMessage.NotificationMessage.setSubDetailUrlField(result, this.subDetailUrl_);
                if ((from_bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0_ |= 0x00004000;
                }
                PbNotificationMessage.NotificationMessage.setTrackIdField(result, this.trackId_);
                if ((from_bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0_ |= 0x00008000;
                }
                PbNotificationMessage.NotificationMessage.setAppIdField(result, this.appId_);
                if ((from_bitField0_ & 0x00020000) == 0x00020000) {
                    to_bitField0_ |= 0x00010000;
                }
                PbNotificationMessage.NotificationMessage.setBookPlatformEventIdField(result, this.bookPlatformEventId_);
                // The mask is set last; until then every has-method on the result reports false.
                PbNotificationMessage.NotificationMessage.setBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Copies each field present in other, overwriting this builder's value and setting its
             * bit; absent fields leave the builder unchanged. Trackings entries are appended
             * rather than replaced.
             */
            public PbNotificationMessage.NotificationMessage.Builder mergeFrom(PbNotificationMessage.NotificationMessage other) {
                // The default instance has no fields present, so merging it would change nothing;
                // the reference check skips the per-field tests.
                if (other == PbNotificationMessage.NotificationMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    // Scalar fields go through the public setters, which set the builder-layout
                    // bit.
                    setType(other.getType());
                }
                if (other.hasTitle()) {
                    // Text fields are copied in their stored form through the static accessors, so
                    // a merge does no decoding or encoding.
                    this.bitField0_ |= 0x00000002;
                    this.title_ = PbNotificationMessage.NotificationMessage.getTitleField(other);
                }
                if (other.hasDesc()) {
                    this.bitField0_ |= 0x00000004;
                    this.desc_ = PbNotificationMessage.NotificationMessage.getDescField(other);
                }
                if (other.hasButton()) {
                    this.bitField0_ |= 0x00000008;
                    this.button_ = PbNotificationMessage.NotificationMessage.getButtonField(other);
                }
                if (other.hasBeginTime()) {
                    setBeginTime(other.getBeginTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasAlertAheadTime()) {
                    setAlertAheadTime(other.getAlertAheadTime());
                }
                if (other.hasDeeplinkUrl()) {
                    this.bitField0_ |= 0x00000080;
                    this.deeplinkUrl_ = PbNotificationMessage.NotificationMessage.getDeeplinkUrlField(other);
                }
                if (other.hasTargetUrl()) {
                    this.bitField0_ |= 0x00000100;
                    this.targetUrl_ = PbNotificationMessage.NotificationMessage.getTargetUrlField(other);
                }
                if (other.hasInstantUrl()) {
                    this.bitField0_ |= 0x00000200;
                    this.instantUrl_ = PbNotificationMessage.NotificationMessage.getInstantUrlField(other);
                }
                // If this builder has no entries, it takes other's list as it is and marks it not
                // owned, so the first edit copies it. Otherwise the lists are joined: 2 existing
                // entries plus 3 from other leave 5, in that order.
                if (!PbNotificationMessage.NotificationMessage.getTrackingsField(other).isEmpty()) {
                    if (this.trackings_.isEmpty()) {
                        this.trackings_ = PbNotificationMessage.NotificationMessage.getTrackingsField(other);
                        this.bitField0_ = (this.bitField0_ & 0xFFFFFBFF);
                    } else {
                        // Must come before addAll, because the current list may be shared or
                        // unmodifiable.
                        ensureTrackingsIsMutable();
                        this.trackings_.addAll(PbNotificationMessage.NotificationMessage.getTrackingsField(other));
                    }
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasBottomImageUrl()) {
                    this.bitField0_ |= 0x00001000;
                    this.bottomImageUrl_ = PbNotificationMessage.NotificationMessage.getBottomImageUrlField(other);
                }
                if (other.hasToken()) {
                    this.bitField0_ |= 0x00002000;
                    this.token_ = PbNotificationMessage.NotificationMessage.getTokenField(other);
                }
                if (other.hasSubDetailUrl()) {
                    this.bitField0_ |= 0x00004000;
                    this.subDetailUrl_ = PbNotificationMessage.NotificationMessage.getSubDetailUrlField(other);
                }
                if (other.hasTrackId()) {
                    this.bitField0_ |= 0x00008000;
                    this.trackId_ = PbNotificationMessage.NotificationMessage.getTrackIdField(other);
                }
                if (other.hasAppId()) {
                    setAppId(other.getAppId());
                }
                if (other.hasBookPlatformEventId()) {
                    // The builder's bit for bookPlatformEventId is 0x20000, one above the
                    // message's 0x10000.
                    this.bitField0_ |= 0x00020000;
                    this.bookPlatformEventId_ = PbNotificationMessage.NotificationMessage.getBookPlatformEventIdField(other);
                }
                return this;
            }

            /**
             * No required fields, so a builder in any state counts as complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it. If parsing fails partway, the
             * fields read so far are merged from the unfinished message before the exception is
             * rethrown, so the builder may be left partly updated.
             */
            public PbNotificationMessage.NotificationMessage.Builder mergeFrom(CodedInputStream input,
                                                                               ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PbNotificationMessage.NotificationMessage parsedMessage = null;
                try {
                    parsedMessage = PbNotificationMessage.NotificationMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message is the one the parsing constructor attached, with
                    // trackings already frozen.
                    parsedMessage
                            = (PbNotificationMessage.NotificationMessage) e.getUnfinishedMessage();
                    // Rethrown after the finally block has merged the partial data.
                    throw e;
                } finally {
                    // parsedMessage stays null only if the failure left no unfinished message, and
                    // then nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Returns the builder's current value, which may be 0 because it was cleared or never
             * set.
             */
            public int getType() {
                return this.type_;
            }

            /**
             * Sets bit 0x1; buildPartial carries it to the same bit in the message.
             */
            public PbNotificationMessage.NotificationMessage.Builder setType(int value) {
                this.bitField0_ |= 0x00000001;
                this.type_ = value;
                return this;
            }

            /**
             * Drops the bit and restores 0, so the value is no longer written on the wire.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearType() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFE);
                this.type_ = 0;
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Decodes stored bytes and keeps the String even when the bytes are not valid UTF-8,
             * unlike the message getter. A later getTitleBytes encodes that decoded text again.
             */
            public String getTitle() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null with NullPointerException before setting the bit, so a failed call
             * leaves the builder unchanged.
             */
            public PbNotificationMessage.NotificationMessage.Builder setTitle(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000002;
                    this.title_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Takes the empty-String default from the default instance and drops the bit, so
             * hasTitle turns false and buildPartial passes the empty String.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearTitle() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD);
                this.title_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getTitle();
                return this;
            }

            /**
             * Encodes a String to UTF-8 and stores the bytes, so later builds hand the message a
             * ByteString.
             */
            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes without checking that they are valid UTF-8; getTitle decodes them
             * on demand.
             */
            public PbNotificationMessage.NotificationMessage.Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000002;
                    this.title_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasTitle() {
                return (this.bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Same decoding as the builder's getTitle: the decoded String is cached
             * unconditionally.
             */
            public String getDesc() {
                Object ref = this.desc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; an empty String is accepted and still marks the field present.
             */
            public PbNotificationMessage.NotificationMessage.Builder setDesc(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000004;
                    this.desc_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Restores the empty default and clears bit 0x4.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearDesc() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFB);
                this.desc_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getDesc();
                return this;
            }

            public ByteString getDescBytes() {
                Object ref = this.desc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Byte setter for field 3; the content is not validated.
             */
            public PbNotificationMessage.NotificationMessage.Builder setDescBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000004;
                    this.desc_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasDesc() {
                return (this.bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Decodes and caches the button text when it is held as bytes.
             */
            public String getButton() {
                Object ref = this.button_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.button_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected before bit 0x8 is set.
             */
            public PbNotificationMessage.NotificationMessage.Builder setButton(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000008;
                    this.button_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Clears bit 0x8 and restores the empty default.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearButton() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFF7);
                this.button_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getButton();
                return this;
            }

            public ByteString getButtonBytes() {
                Object ref = this.button_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.button_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores raw bytes for field 4 and marks the field present.
             */
            public PbNotificationMessage.NotificationMessage.Builder setButtonBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000008;
                    this.button_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasButton() {
                return (this.bitField0_ & 0x00000008) == 0x00000008;
            }

            public long getBeginTime() {
                return this.beginTime_;
            }

            /**
             * Any long is accepted. The builder applies no range check, so an end time before the
             * begin time is stored as given.
             */
            public PbNotificationMessage.NotificationMessage.Builder setBeginTime(long value) {
                this.bitField0_ |= 0x00000010;
                this.beginTime_ = value;

                return this;
            }

            /**
             * Drops bit 0x10 and restores 0.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearBeginTime() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFEF);
                this.beginTime_ = 0L;
                return this;
            }

            public boolean hasBeginTime() {
                return (this.bitField0_ & 0x00000010) == 0x00000010;
            }

            public long getEndTime() {
                return this.endTime_;
            }

            /**
             * Sets bit 0x20 and stores the value unchecked.
             */
            public PbNotificationMessage.NotificationMessage.Builder setEndTime(long value) {
                this.bitField0_ |= 0x00000020;
                this.endTime_ = value;

                return this;
            }

            public PbNotificationMessage.NotificationMessage.Builder clearEndTime() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFDF);
                this.endTime_ = 0L;
                return this;
            }

            public boolean hasEndTime() {
                return (this.bitField0_ & 0x00000020) == 0x00000020;
            }

            public int getAlertAheadTime() {
                return this.alertAheadTime_;
            }

            /**
             * Sets bit 0x40. A negative value is accepted and would cost ten bytes on the wire.
             */
            public PbNotificationMessage.NotificationMessage.Builder setAlertAheadTime(int value) {
                this.bitField0_ |= 0x00000040;
                this.alertAheadTime_ = value;

                return this;
            }

            public PbNotificationMessage.NotificationMessage.Builder clearAlertAheadTime() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFBF);
                this.alertAheadTime_ = 0;
                return this;
            }

            public boolean hasAlertAheadTime() {
                return (this.bitField0_ & 0x00000040) == 0x00000040;
            }

            /**
             * Decodes and caches field 8 when it is held as bytes.
             */
            public String getDeeplinkUrl() {
                Object ref = this.deeplinkUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.deeplinkUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; the text is not checked for being a valid link.
             */
            public PbNotificationMessage.NotificationMessage.Builder setDeeplinkUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000080;
                    this.deeplinkUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Restores the empty default for field 8 and clears bit 0x80.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearDeeplinkUrl() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFF7F);
                this.deeplinkUrl_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getDeeplinkUrl();
                return this;
            }

            public ByteString getDeeplinkUrlBytes() {
                Object ref = this.deeplinkUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.deeplinkUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-byte setter for field 8.
             */
            public PbNotificationMessage.NotificationMessage.Builder setDeeplinkUrlBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000080;
                    this.deeplinkUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasDeeplinkUrl() {
                return (this.bitField0_ & 0x00000080) == 0x00000080;
            }

            /**
             * Decodes and caches field 9 when it is held as bytes.
             */
            public String getTargetUrl() {
                Object ref = this.targetUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.targetUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected before bit 0x100 is set.
             */
            public PbNotificationMessage.NotificationMessage.Builder setTargetUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000100;
                    this.targetUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Restores the empty default for field 9.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearTargetUrl() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFEFF);
                this.targetUrl_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getTargetUrl();
                return this;
            }

            public ByteString getTargetUrlBytes() {
                Object ref = this.targetUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.targetUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-byte setter for field 9.
             */
            public PbNotificationMessage.NotificationMessage.Builder setTargetUrlBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000100;
                    this.targetUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasTargetUrl() {
                return (this.bitField0_ & 0x00000100) == 0x00000100;
            }

            /**
             * Decodes and caches field 10 when it is held as bytes.
             */
            public String getInstantUrl() {
                Object ref = this.instantUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.instantUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected before bit 0x200 is set.
             */
            public PbNotificationMessage.NotificationMessage.Builder setInstantUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000200;
                    this.instantUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Restores the empty default and clears bit 0x200.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearInstantUrl() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFFDFF);
                this.instantUrl_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getInstantUrl();
                return this;
            }

            public ByteString getInstantUrlBytes() {
                Object ref = this.instantUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.instantUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-byte setter for field 10.
             */
            public PbNotificationMessage.NotificationMessage.Builder setInstantUrlBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00000200;
                    this.instantUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasInstantUrl() {
                return (this.bitField0_ & 0x00000200) == 0x00000200;
            }

            /**
             * Copy on write: when the ownership bit is clear, the current list is copied into a
             * new ArrayList that this builder owns. That list may be the shared empty list, one
             * adopted in mergeFrom, or one frozen by buildPartial. Every method that changes the
             * list calls this first.
             */
            private void ensureTrackingsIsMutable() {
                if ((this.bitField0_ & 0x00000400) != 0x00000400) {
                    this.trackings_ = new ArrayList<>(
                            this.trackings_);
                    this.bitField0_ |= 0x00000400;
                }
            }

            /**
             * Returns a read-only view of the list the field holds now. The view reflects later
             * edits only while the builder keeps the same list object; an edit that triggers a
             * copy leaves the view on the old list.
             */
            public List<PbTracking.Tracking> getTrackingsList() {
                return Collections.unmodifiableList(this.trackings_);
            }

            public int getTrackingsCount() {
                return this.trackings_.size();
            }

            /**
             * An out-of-range index throws IndexOutOfBoundsException from the list.
             */
            public PbTracking.Tracking getTrackings(int index) {
                return this.trackings_.get(index);
            }

            /**
             * Replaces the entry at index. An index outside 0 to size - 1 throws
             * IndexOutOfBoundsException, raised after the copy step.
             */
            public PbNotificationMessage.NotificationMessage.Builder setTrackings(int index,
                                                                           PbTracking.Tracking value) {
                if (value != null) {
                    ensureTrackingsIsMutable();
                    this.trackings_.set(index, value);

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Builds the Tracking right away, so later changes to builderForValue do not reach
             * this list. There is no explicit null check; a null builder fails on the build call.
             */
            public PbNotificationMessage.NotificationMessage.Builder setTrackings(int index,
                                                                           PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                this.trackings_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends to the end after making sure the list is owned.
             */
            public PbNotificationMessage.NotificationMessage.Builder addTrackings(PbTracking.Tracking value) {
                if (value != null) {
                    ensureTrackingsIsMutable();
                    this.trackings_.add(value);

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Inserts before index and shifts later entries; an index equal to the size appends.
             */
            public PbNotificationMessage.NotificationMessage.Builder addTrackings(int index,
                                                                           PbTracking.Tracking value) {
                if (value != null) {
                    ensureTrackingsIsMutable();
                    this.trackings_.add(index, value);

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Builds and appends, so the stored entry is fixed at the time of the call.
             */
            public PbNotificationMessage.NotificationMessage.Builder addTrackings(PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                this.trackings_.add(builderForValue.build());

                return this;
            }

            /**
             * Builds and inserts at index, with the same bounds rule as the other insert.
             */
            public PbNotificationMessage.NotificationMessage.Builder addTrackings(int index,
                                                                           PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                this.trackings_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Appends each value in iteration order through the protobuf helper, after the list is
             * made owned.
             */
            public PbNotificationMessage.NotificationMessage.Builder addAllTrackings(Iterable<? extends PbTracking.Tracking> values) {
                ensureTrackingsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.trackings_);

                return this;
            }

            /**
             * Goes back to the shared empty list and drops ownership instead of clearing the
             * current list in place, so lists already handed to built messages are not modified.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearTrackings() {
                this.trackings_ = Collections.<PbTracking.Tracking>emptyList();
                this.bitField0_ = (this.bitField0_ & 0xFFFFFBFF);
                return this;
            }

            /**
             * Removes one entry and shifts later ones down; an index out of range throws.
             */
            public PbNotificationMessage.NotificationMessage.Builder removeTrackings(int index) {
                ensureTrackingsIsMutable();
                this.trackings_.remove(index);

                return this;
            }

            public long getId() {
                return this.id_;
            }

            /**
             * Sets builder bit 0x800, which buildPartial turns into the message's id bit 0x400.
             */
            public PbNotificationMessage.NotificationMessage.Builder setId(long value) {
                this.bitField0_ |= 0x00000800;
                this.id_ = value;

                return this;
            }

            /**
             * Clears bit 0x800 and restores 0.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearId() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFF7FF);
                this.id_ = 0L;
                return this;
            }

            public boolean hasId() {
                return (this.bitField0_ & 0x00000800) == 0x00000800;
            }

            /**
             * Decodes and caches field 13 when it is held as bytes.
             */
            public String getBottomImageUrl() {
                Object ref = this.bottomImageUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.bottomImageUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Sets builder bit 0x1000, carried to message bit 0x800.
             */
            public PbNotificationMessage.NotificationMessage.Builder setBottomImageUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00001000;
                    this.bottomImageUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Restores the empty default for field 13.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearBottomImageUrl() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFEFFF);
                this.bottomImageUrl_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getBottomImageUrl();
                return this;
            }

            public ByteString getBottomImageUrlBytes() {
                Object ref = this.bottomImageUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.bottomImageUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-byte setter for field 13.
             */
            public PbNotificationMessage.NotificationMessage.Builder setBottomImageUrlBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00001000;
                    this.bottomImageUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasBottomImageUrl() {
                return (this.bitField0_ & 0x00001000) == 0x00001000;
            }

            /**
             * Decodes and caches field 14 when it is held as bytes.
             */
            public String getToken() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.token_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Sets builder bit 0x2000, carried to message bit 0x1000.
             */
            public PbNotificationMessage.NotificationMessage.Builder setToken(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00002000;
                    this.token_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Restores the empty default for field 14.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearToken() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFDFFF);
                this.token_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getToken();
                return this;
            }

            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-byte setter for field 14.
             */
            public PbNotificationMessage.NotificationMessage.Builder setTokenBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00002000;
                    this.token_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasToken() {
                return (this.bitField0_ & 0x00002000) == 0x00002000;
            }

            /**
             * Decodes and caches field 15 when it is held as bytes.
             */
            public String getSubDetailUrl() {
                Object ref = this.subDetailUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.subDetailUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Sets builder bit 0x4000, carried to message bit 0x2000.
             */
            public PbNotificationMessage.NotificationMessage.Builder setSubDetailUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00004000;
                    this.subDetailUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Restores the empty default for field 15.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearSubDetailUrl() {
                this.bitField0_ = (this.bitField0_ & 0xFFFFBFFF);
                this.subDetailUrl_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getSubDetailUrl();
                return this;
            }

            public ByteString getSubDetailUrlBytes() {
                Object ref = this.subDetailUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.subDetailUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-byte setter for field 15.
             */
            public PbNotificationMessage.NotificationMessage.Builder setSubDetailUrlBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00004000;
                    this.subDetailUrl_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasSubDetailUrl() {
                return (this.bitField0_ & 0x00004000) == 0x00004000;
            }

            /**
             * Decodes and caches field 16 when it is held as bytes.
             */
            public String getTrackId() {
                Object ref = this.trackId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.trackId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Sets builder bit 0x8000, carried to message bit 0x4000.
             */
            public PbNotificationMessage.NotificationMessage.Builder setTrackId(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00008000;
                    this.trackId_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Restores the empty default for field 16.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearTrackId() {
                this.bitField0_ = (this.bitField0_ & 0xFFFF7FFF);
                this.trackId_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getTrackId();
                return this;
            }

            public ByteString getTrackIdBytes() {
                Object ref = this.trackId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.trackId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-byte setter for field 16.
             */
            public PbNotificationMessage.NotificationMessage.Builder setTrackIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00008000;
                    this.trackId_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasTrackId() {
                return (this.bitField0_ & 0x00008000) == 0x00008000;
            }

            public long getAppId() {
                return this.appId_;
            }

            /**
             * Sets builder bit 0x10000, carried to message bit 0x8000.
             */
            public PbNotificationMessage.NotificationMessage.Builder setAppId(long value) {
                this.bitField0_ |= 0x00010000;
                this.appId_ = value;

                return this;
            }

            /**
             * Clears bit 0x10000 and restores 0.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearAppId() {
                this.bitField0_ = (this.bitField0_ & 0xFFFEFFFF);
                this.appId_ = 0L;
                return this;
            }

            public boolean hasAppId() {
                return (this.bitField0_ & 0x00010000) == 0x00010000;
            }

            /**
             * Decodes and caches field 18 when it is held as bytes.
             */
            public String getBookPlatformEventId() {
                Object ref = this.bookPlatformEventId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.bookPlatformEventId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Sets builder bit 0x20000, the highest bit the builder uses; buildPartial maps it to
             * 0x10000.
             */
            public PbNotificationMessage.NotificationMessage.Builder setBookPlatformEventId(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x00020000;
                    this.bookPlatformEventId_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Clears bit 0x20000 and restores the empty default.
             */
            public PbNotificationMessage.NotificationMessage.Builder clearBookPlatformEventId() {
                this.bitField0_ = (this.bitField0_ & 0xFFFDFFFF);
                this.bookPlatformEventId_ = PbNotificationMessage.NotificationMessage.getDefaultInstance().getBookPlatformEventId();
                return this;
            }

            public ByteString getBookPlatformEventIdBytes() {
                Object ref = this.bookPlatformEventId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    this.bookPlatformEventId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Raw-byte setter for field 18.
             */
            public PbNotificationMessage.NotificationMessage.Builder setBookPlatformEventIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x00020000;
                    this.bookPlatformEventId_ = value;

                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasBookPlatformEventId() {
                return (this.bitField0_ & 0x00020000) == 0x00020000;
            }

            /**
             * Public entry used by NotificationMessage.newBuilder; each call returns a fresh
             * builder.
             */
            public static PbNotificationMessage.NotificationMessage.Builder obtainBuilder() {
                return create();
            }
        }

        /**
         * These static accessors let buildPartial and mergeFrom read and write the message's
         * fields directly, without the getters that convert between String and ByteString. They
         * write raw values and leave the mask alone, so the caller must finish with setBitField0.
         */
        public static void setTypeField(PbNotificationMessage.NotificationMessage notificationMessage,
                                        int type) {
            notificationMessage.type_ = type;
        }

        /**
         * Accepts a String or a ByteString; a value of any other type would make the text getters
         * fail on their cast.
         */
        public static void setTitleField(PbNotificationMessage.NotificationMessage notificationMessage,
                                         Object title) {
            notificationMessage.title_ = title;
        }

        /**
         * Returns the stored Object in whichever form it currently holds, with no decoding.
         */
        public static Object getTitleField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.title_;
        }

        public static void setDescField(PbNotificationMessage.NotificationMessage notificationMessage,
                                        Object desc) {
            notificationMessage.desc_ = desc;
        }

        public static Object getDescField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.desc_;
        }

        public static void setButtonField(PbNotificationMessage.NotificationMessage notificationMessage,
                                          Object button) {
            notificationMessage.button_ = button;
        }

        public static Object getButtonField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.button_;
        }

        public static void setBeginTimeField(PbNotificationMessage.NotificationMessage notificationMessage,
                                             long beginTime) {
            notificationMessage.beginTime_ = beginTime;
        }

        public static void setEndTimeField(PbNotificationMessage.NotificationMessage notificationMessage,
                                           long endTime) {
            notificationMessage.endTime_ = endTime;
        }

        public static void setAlertAheadTimeField(PbNotificationMessage.NotificationMessage notificationMessage,
                                                  int alertAheadTime) {
            notificationMessage.alertAheadTime_ = alertAheadTime;
        }

        public static void setDeeplinkUrlField(PbNotificationMessage.NotificationMessage notificationMessage,
                                               Object deeplinkUrl) {
            notificationMessage.deeplinkUrl_ = deeplinkUrl;
        }

        public static Object getDeeplinkUrlField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.deeplinkUrl_;
        }

        public static void setTargetUrlField(PbNotificationMessage.NotificationMessage notificationMessage,
                                             Object targetUrl) {
            notificationMessage.targetUrl_ = targetUrl;
        }

        public static Object getTargetUrlField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.targetUrl_;
        }

        public static void setInstantUrlField(PbNotificationMessage.NotificationMessage notificationMessage,
                                              Object instantUrl) {
            notificationMessage.instantUrl_ = instantUrl;
        }

        public static Object getInstantUrlField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.instantUrl_;
        }

        /**
         * Stores the list as given, without copying. buildPartial wraps any list it owns as
         * unmodifiable before passing it here.
         */
        public static void setTrackingsField(PbNotificationMessage.NotificationMessage notificationMessage,
                                             List trackings) {
            notificationMessage.trackings_ = trackings;
        }

        /**
         * Raw list, returned without a view or copy; mergeFrom may adopt it directly into a
         * builder.
         */
        public static List getTrackingsField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.trackings_;
        }

        public static void setIdField(PbNotificationMessage.NotificationMessage notificationMessage, long id) {
            notificationMessage.id_ = id;
        }

        public static void setBottomImageUrlField(PbNotificationMessage.NotificationMessage notificationMessage,
                                                  Object bottomImageUrl) {
            notificationMessage.bottomImageUrl_ = bottomImageUrl;
        }

        public static void setTokenField(PbNotificationMessage.NotificationMessage notificationMessage,
                                         Object token) {
            notificationMessage.token_ = token;
        }

        public static void setSubDetailUrlField(PbNotificationMessage.NotificationMessage notificationMessage,
                                                Object subDetailUrl) {
            notificationMessage.subDetailUrl_ = subDetailUrl;
        }

        public static Object getSubDetailUrlField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.subDetailUrl_;
        }

        public static void setTrackIdField(PbNotificationMessage.NotificationMessage notificationMessage,
                                           Object trackId) {
            notificationMessage.trackId_ = trackId;
        }

        public static Object getTrackIdField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.trackId_;
        }

        public static Object getTokenField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.token_;
        }

        public static Object getBottomImageUrlField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.bottomImageUrl_;
        }

        public static void setAppIdField(PbNotificationMessage.NotificationMessage notificationMessage,
                                         long appId) {
            notificationMessage.appId_ = appId;
        }

        public static void setBookPlatformEventIdField(PbNotificationMessage.NotificationMessage notificationMessage,
                                                       Object bookPlatformEventId) {
            notificationMessage.bookPlatformEventId_ = bookPlatformEventId;
        }

        public static Object getBookPlatformEventIdField(PbNotificationMessage.NotificationMessage notificationMessage) {
            return notificationMessage.bookPlatformEventId_;
        }

        /**
         * Overwrites the whole mask. The bits must be in the message layout, with id at 0x400, not
         * in the builder's layout.
         */
        public static void setBitField0(PbNotificationMessage.NotificationMessage notificationMessage,
                                        int bitField0) {
            notificationMessage.bitField0_ = bitField0;
        }

        // Accessor constructors; the marker argument is not used.
        public NotificationMessage(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry,
                                   ConstructorMarker unused)
                throws InvalidProtocolBufferException {
            // Parses exactly as PARSER does, because it runs the same private stream constructor.
            this(input, extensionRegistry);
        }

        public NotificationMessage(GeneratedMessageLite.Builder builder,
                                   ConstructorMarker unused) {
            // Runs the private builder constructor; the fields stay at JVM defaults until the
            // static setters fill them.
            this(builder);
        }
    }

    /**
     * Read-only interface shared by the message and its Builder, so code that only reads can take
     * either one. The repeated trackings field has no has-method, because an empty list stands for
     * absence.
     */
    public interface NotificationMessageOrBuilder extends MessageLiteOrBuilder {
        boolean hasType();

        int getType();

        boolean hasTitle();

        String getTitle();

        /**
         * Implementations may cache the converted form, so even this read can change internal
         * state.
         */
        ByteString getTitleBytes();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasButton();

        String getButton();

        ByteString getButtonBytes();

        boolean hasBeginTime();

        long getBeginTime();

        boolean hasEndTime();

        long getEndTime();

        boolean hasAlertAheadTime();

        int getAlertAheadTime();

        boolean hasDeeplinkUrl();

        String getDeeplinkUrl();

        ByteString getDeeplinkUrlBytes();

        boolean hasTargetUrl();

        String getTargetUrl();

        ByteString getTargetUrlBytes();

        boolean hasInstantUrl();

        String getInstantUrl();

        ByteString getInstantUrlBytes();

        /**
         * The message returns its stored list, while the Builder returns a read-only view of its
         * current list.
         */
        List<PbTracking.Tracking> getTrackingsList();

        PbTracking.Tracking getTrackings(int i);

        int getTrackingsCount();

        boolean hasId();

        long getId();

        boolean hasBottomImageUrl();

        String getBottomImageUrl();

        ByteString getBottomImageUrlBytes();

        boolean hasToken();

        String getToken();

        ByteString getTokenBytes();

        boolean hasSubDetailUrl();

        String getSubDetailUrl();

        ByteString getSubDetailUrlBytes();

        boolean hasTrackId();

        String getTrackId();

        ByteString getTrackIdBytes();

        boolean hasAppId();

        long getAppId();

        boolean hasBookPlatformEventId();

        String getBookPlatformEventId();

        ByteString getBookPlatformEventIdBytes();
    }
}
