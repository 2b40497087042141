/*
 * Defines three protobuf-lite message types for a list of dislike reasons. A DisLikeReasonList
 * holds repeated DisLikeReason entries and one optional string; each DisLikeReason holds name,
 * type, transparent, level and disLikeTransparent fields plus repeated DislikeItem entries, each
 * with one int and one string. Bytes come in through each type's static parseFrom overloads, which
 * all delegate to its PARSER; the parser's private stream constructor reads tags until end of
 * input and records which fields were present in bitField0_. Outgoing messages are assembled with
 * a nested Builder, and buildPartial copies the builder's values and presence bits into a fresh
 * message. Each message caches its serialized size and its initialization result, so writeTo and
 * isInitialized reuse earlier work.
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
 * Serves only as a namespace for the nested message, builder and read-only interface types; the
 * private constructor keeps it from being instantiated.
 */
public final class PbDisLikeReasonList {
    private PbDisLikeReasonList() {
    }

    /**
     * The body is empty, so passing any registry here has no effect; none of the message classes
     * below extend an extendable base, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with two optional fields: field 1, an int32 kept in dislikeType_, and field 2, a
     * string kept in dislikeValue_. Presence of each is tracked in bitField0_ (bit 1 for field 1,
     * bit 2 for field 2). A zero or an empty string that was explicitly set is therefore still
     * serialized, while an unset field is skipped even though its getter returns the same default.
     */
    public static final class DislikeItem extends GeneratedMessageLite implements PbDisLikeReasonList.DislikeItemOrBuilder {
        public static final int DISLIKETYPE_FIELD_NUMBER = 1;
        public static final int DISLIKEVALUE_FIELD_NUMBER = 2;
        /**
         * Shared empty instance built with the no-init constructor and filled by initFields in the
         * static block below; Builder.mergeFrom compares against it by identity to skip merging a
         * message that has nothing set.
         */
        private static final PbDisLikeReasonList.DislikeItem defaultInstance = new PbDisLikeReasonList.DislikeItem(true);
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: 1 means dislikeType was read or set, 2 means dislikeValue was. hasX,
         * getSerializedSize and writeTo all test these bits rather than comparing the values to
         * their defaults.
         */
        private int bitField0_;
        private int dislikeType_;
        /**
         * Holds either a String or a ByteString. Parsing stores raw bytes, and the two getters
         * convert lazily, caching whichever form was last asked for, so the stored type changes
         * over the message's life.
         */
        private Object dislikeValue_;
        /**
         * Cached answer for isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached byte count from getSerializedSize, -1 until first computed. It is never reset, so
         * a field changed after the size was asked for would leave a stale count behind.
         */
        private int memoizedSerializedSize;
        /**
         * Every static parse method and the builder's stream merge go through this parser. Its
         * parsePartialFrom runs the private stream constructor and returns the message without any
         * required-field check; the library's parseFrom wrappers call isInitialized afterwards and
         * throw if it fails.
         */
        public static Parser<PbDisLikeReasonList.DislikeItem> PARSER = new AbstractParser<PbDisLikeReasonList.DislikeItem>() {
            @Override
            public PbDisLikeReasonList.DislikeItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbDisLikeReasonList.DislikeItem(input, extensionRegistry, null);
            }
        };

        static {
            // Must run before the default instance is used: the no-init constructor leaves
            // dislikeValue_ null, and getDislikeValue on the default instance would then cast null
            // to ByteString and throw NullPointerException on toStringUtf8.
            defaultInstance.initFields();
        }

        /**
         * Reached from Builder.buildPartial through the public marker overload; the fields start
         * at Java defaults here and are filled right after by the static setter helpers.
         */
        private DislikeItem(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Leaves every field at its Java default; initFields is applied separately by the static
         * block.
         */
        private DislikeItem(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static PbDisLikeReasonList.DislikeItem getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Proto defaults, 0 for the int and an empty string for the text. The parsing constructor
         * calls this first so fields absent from the input read as these values.
         */
        private void initFields() {
            this.dislikeType_ = 0;
            this.dislikeValue_ = "";
        }

        public static PbDisLikeReasonList.DislikeItem.Builder newBuilder() {
            return PbDisLikeReasonList.DislikeItem.Builder.newInstance();
        }

        /**
         * Returns a builder pre-loaded with only the prototype's present fields; anything the
         * prototype has not set stays at the builder's defaults.
         */
        public static PbDisLikeReasonList.DislikeItem.Builder newBuilder(PbDisLikeReasonList.DislikeItem prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read back to back from one stream; the library returns null when the stream is
         * already at its end.
         */
        public static PbDisLikeReasonList.DislikeItem parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PbDisLikeReasonList.DislikeItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * The byte array, ByteString and stream overloads all treat the whole input as one
         * message. Malformed bytes throw InvalidProtocolBufferException; since isInitialized is
         * always true for this type, a missing field never causes a failure.
         */
        public static PbDisLikeReasonList.DislikeItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDisLikeReasonList.DislikeItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbDisLikeReasonList.DislikeItem parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbDisLikeReasonList.DislikeItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PbDisLikeReasonList.DislikeItem parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbDisLikeReasonList.DislikeItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PbDisLikeReasonList.DislikeItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDisLikeReasonList.DislikeItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads tag/value pairs until readTag returns 0 at end of input. A tag packs field number
         * and wire type as (number << 3) | type, so 8 is field 1 as a varint (1 << 3 | 0) and 18
         * is field 2 length-delimited (2 << 3 | 2). A repeated occurrence of either field simply
         * overwrites the earlier value.
         */
        private DislikeItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Resets to defaults before reading so that fields missing from the input read as 0
            // and an empty string instead of null.
            this.initFields();
            boolean done = false;

            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.dislikeType_ = input.readInt32();
                            } else if (tag == 18) {
                                this.bitField0_ |= 2;
                                // Stores the raw bytes without UTF-8 validation; decoding is
                                // deferred until getDislikeValue is called.
                                this.dislikeValue_ = input.readBytes();
                            } else if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partially filled message lets Builder.mergeFrom recover
                        // whatever fields were read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped so callers only ever see
                        // InvalidProtocolBufferException, again carrying the partial message.
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs whether the loop finished normally or threw, so the partial message handed
                // out with an exception is finished the same way.
                this.makeExtensionsImmutable();
            }
        }

        @Override
        public int getDislikeType() {
            return this.dislikeType_;
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
         * Invalid bytes stay stored unchanged, so writeTo re-emits exactly what was parsed, while
         * every call here decodes them again and returns a string with replacement characters.
         */
        @Override
        public String getDislikeValue() {
            Object value = this.dislikeValue_;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String string = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.dislikeValue_ = string;
                }

                return string;
            }
        }

        /**
         * Encodes a String to UTF-8 once and replaces the field with the resulting ByteString, so
         * repeated serialization does not encode again; the field then flips back only if
         * getDislikeValue caches a decoded String.
         */
        @Override
        public ByteString getDislikeValueBytes() {
            Object value = this.dislikeValue_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) value);
                this.dislikeValue_ = bytes;
                return bytes;
            } else {
                return (ByteString) value;
            }
        }

        @Override
        public PbDisLikeReasonList.DislikeItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public PbDisLikeReasonList.DislikeItem.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public PbDisLikeReasonList.DislikeItem.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Parser<PbDisLikeReasonList.DislikeItem> getParserForType() {
            return PARSER;
        }

        /**
         * Sums tag plus payload for each present field and caches the total. Example: type 3 and
         * value "ab" give computeInt32Size = 1 tag byte + 1 varint byte = 2, plus computeBytesSize
         * = 1 tag + 1 length + 2 data bytes = 4, for 6 in all. A negative int32 is sign-extended
         * to a 10-byte varint, so type -1 alone costs 11 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                if ((this.bitField0_ & 1) == 1) {
                    size = CodedOutputStream.computeInt32Size(1, this.dislikeType_);
                } else {
                    size = 0;
                }

                if ((this.bitField0_ & 2) == 2) {
                    // Goes through getDislikeValueBytes, which as a side effect converts a String
                    // value to a ByteString and stores it.
                    size += CodedOutputStream.computeBytesSize(2, this.getDislikeValueBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public boolean hasDislikeType() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasDislikeValue() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * No field of this message is required, so the uncached path stores 1 and returns true;
         * the method can never return false.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                boolean result;
                if (isInitialized == 1) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        /**
         * Hands Java serialization off to the base class's replacement object instead of writing
         * these fields directly.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size before any bytes go out; fields are then written in
            // field-number order, and absent ones are skipped entirely.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.dislikeType_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getDislikeValueBytes());
            }

        }

        /**
         * Public overload that ignores its extra argument and forwards to the private builder
         * constructor; buildPartial calls it with null.
         */
        public DislikeItem(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        /**
         * Public overload used by PARSER with null as the extra argument; it forwards to the
         * private stream constructor.
         */
        public DislikeItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // Field accessors used by the builder.
        public static void setDislikeValueField(PbDisLikeReasonList.DislikeItem item, Object dislikeValue) {
            item.dislikeValue_ = dislikeValue;
        }

        public static void setDislikeTypeField(PbDisLikeReasonList.DislikeItem item, int dislikeType) {
            item.dislikeType_ = dislikeType;
        }

        /**
         * Overwrites the whole presence word, so buildPartial must pass every bit it wants set in
         * a single call.
         */
        public static void setBitField(PbDisLikeReasonList.DislikeItem item, int bitField0) {
            item.bitField0_ = bitField0;
        }

        /**
         * Returns the stored object in whichever form it has, String or ByteString, so
         * Builder.mergeFrom can copy it without forcing a decode or encode.
         */
        public static Object dislikeValueOf(PbDisLikeReasonList.DislikeItem item) {
            return item.dislikeValue_;
        }

        /**
         * Mutable counterpart of DislikeItem with the same field and presence-bit layout. Setters
         * return this for chaining, and buildPartial copies the current state into a new message,
         * so the builder can keep changing afterwards without touching messages already built from
         * it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbDisLikeReasonList.DislikeItem, PbDisLikeReasonList.DislikeItem.Builder> implements PbDisLikeReasonList.DislikeItemOrBuilder {
            private int bitField0_;
            private int dislikeType_;
            /**
             * Starts as an empty string so getters on a fresh builder return text instead of
             * failing on null.
             */
            private Object dislikeValue_ = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            public static PbDisLikeReasonList.DislikeItem.Builder newInstance() {
                return create();
            }

            private static PbDisLikeReasonList.DislikeItem.Builder create() {
                return new PbDisLikeReasonList.DislikeItem.Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public PbDisLikeReasonList.DislikeItem.Builder clearDislikeType() {
                // -2 is ~1, so this clears only field 1's presence bit and leaves bit 2 untouched.
                this.bitField0_ &= -2;
                this.dislikeType_ = 0;
                return this;
            }

            public PbDisLikeReasonList.DislikeItem.Builder clearDislikeValue() {
                // -3 is ~2, clearing only field 2's presence bit; the value is reset to the
                // default instance's empty string.
                this.bitField0_ &= -3;
                this.dislikeValue_ = PbDisLikeReasonList.DislikeItem.getDefaultInstance().getDislikeValue();
                return this;
            }

            @Override
            public int getDislikeType() {
                return this.dislikeType_;
            }

            /**
             * Unlike the message's getter, this caches the decoded String even when the bytes are
             * not valid UTF-8, so from then on the builder holds the replacement-character form
             * and later builds send that form instead of the original bytes.
             */
            @Override
            public String getDislikeValue() {
                Object value = this.dislikeValue_;
                if (value instanceof String) {
                    return (String) value;
                } else {
                    ByteString bytes = (ByteString) value;
                    String string = bytes.toStringUtf8();
                    this.dislikeValue_ = string;
                    return string;
                }
            }

            @Override
            public ByteString getDislikeValueBytes() {
                Object value = this.dislikeValue_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) value);
                    this.dislikeValue_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) value;
                }
            }

            @Override
            public boolean hasDislikeType() {
                boolean result;
                if ((this.bitField0_ & 1) == 1) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            @Override
            public boolean hasDislikeValue() {
                boolean result;
                if ((this.bitField0_ & 2) == 2) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            /**
             * Always true because the message has no required fields, so build never throws for
             * this type.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            public PbDisLikeReasonList.DislikeItem.Builder setDislikeType(int value) {
                this.bitField0_ |= 1;
                this.dislikeType_ = value;
                return this;
            }

            /**
             * Null is rejected with NullPointerException before the presence bit is touched, so a
             * failed call leaves the builder unchanged; an empty string is accepted and counts as
             * set.
             */
            public PbDisLikeReasonList.DislikeItem.Builder setDislikeValue(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.dislikeValue_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Accepts the bytes without checking they are valid UTF-8; they are written out
             * unchanged by writeTo.
             */
            public PbDisLikeReasonList.DislikeItem.Builder setDislikeValueBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.dislikeValue_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            @Override
            public PbDisLikeReasonList.DislikeItem build() {
                // Builds through buildPartial and then checks required fields; since isInitialized
                // is always true here, build and buildPartial give the same result.
                PbDisLikeReasonList.DislikeItem result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * Copies values unconditionally but carries over only the presence bits that are set,
             * so an unset field keeps its value in the message yet is never serialized. Example:
             * after setDislikeType(5) alone, fromBitField0 is 1, toBitField0 becomes 1, and the
             * message reports hasDislikeValue false while holding the empty string.
             */
            @Override
            public PbDisLikeReasonList.DislikeItem buildPartial() {
                // The null second argument selects the public marker overload, which forwards to
                // the private builder constructor.
                PbDisLikeReasonList.DislikeItem result = new PbDisLikeReasonList.DislikeItem(this, null);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 1;
                }

                PbDisLikeReasonList.DislikeItem.setDislikeTypeField(result, this.dislikeType_);
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                PbDisLikeReasonList.DislikeItem.setDislikeValueField(result, this.dislikeValue_);
                PbDisLikeReasonList.DislikeItem.setBitField(result, toBitField0);
                return result;
            }

            @Override
            public PbDisLikeReasonList.DislikeItem.Builder clear() {
                // Each value is reset and then its bit cleared (-2 clears bit 1, -3 clears bit 2),
                // leaving the builder in the same state newBuilder produces.
                super.clear();
                this.dislikeType_ = 0;
                this.bitField0_ &= -2;
                this.dislikeValue_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public PbDisLikeReasonList.DislikeItem getDefaultInstanceForType() {
                return PbDisLikeReasonList.DislikeItem.getDefaultInstance();
            }

            /**
             * Copies only the fields the other message has set: present values overwrite this
             * builder's, absent ones leave them alone. Merging the shared default instance is
             * skipped by an identity check, since nothing in it is set.
             */
            @Override
            public PbDisLikeReasonList.DislikeItem.Builder mergeFrom(PbDisLikeReasonList.DislikeItem other) {
                if (other != PbDisLikeReasonList.DislikeItem.getDefaultInstance()) {
                    if (other.hasDislikeType()) {
                        this.setDislikeType(other.getDislikeType());
                    }

                    if (other.hasDislikeValue()) {
                        this.bitField0_ |= 2;
                        // Copies the raw stored object through dislikeValueOf instead of calling
                        // setDislikeValue, which avoids a UTF-8 decode and keeps invalid bytes
                        // intact.
                        this.dislikeValue_ = PbDisLikeReasonList.DislikeItem.dislikeValueOf(other);
                    }
                }

                return this;
            }

            /**
             * Copies by taking a snapshot message and merging it into a new builder, so only
             * present fields carry over; an unset field whose value differs from its default is
             * dropped in the copy.
             */
            @Override
            public PbDisLikeReasonList.DislikeItem.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            /**
             * On a parse error the finally block merges whatever the parser read before the
             * failure and then the exception propagates, so this builder keeps those partial
             * fields. On success the parsed message is merged field by field as usual.
             */
            @Override
            public PbDisLikeReasonList.DislikeItem.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbDisLikeReasonList.DislikeItem unfinished = null;

                PbDisLikeReasonList.DislikeItem parsed;
                try {
                    parsed = PbDisLikeReasonList.DislikeItem.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (PbDisLikeReasonList.DislikeItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }
        }
    }

    /**
     * Read-only accessors shared by DislikeItem and its Builder, so code that only reads values
     * can accept either one.
     */
    public interface DislikeItemOrBuilder extends MessageLiteOrBuilder {
        int getDislikeType();

        String getDislikeValue();

        ByteString getDislikeValueBytes();

        boolean hasDislikeType();

        boolean hasDislikeValue();
    }

    /**
     * Message with three fields that isInitialized requires (name, type, transparent), two
     * optional ones (level, disLikeTransparent) and a repeated list of DislikeItem. Presence bits
     * 1, 2, 4, 8 and 16 follow field numbers 1 to 5; the repeated list has no presence bit and is
     * serialized element by element.
     */
    public static final class DisLikeReason extends GeneratedMessageLite implements PbDisLikeReasonList.DisLikeReasonOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int TRANSPARENT_FIELD_NUMBER = 3;
        public static final int LEVEL_FIELD_NUMBER = 4;
        public static final int DISLIKETRANSPARENT_FIELD_NUMBER = 5;
        public static final int DISLIKEITEMS_FIELD_NUMBER = 6;
        private static final PbDisLikeReasonList.DisLikeReason defaultInstance = new PbDisLikeReasonList.DisLikeReason(true);
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        private Object name_;
        private int type_;
        private Object transparent_;
        private int level_;
        private Object disLikeTransparent_;
        /**
         * In a message made by the parser or by buildPartial this is either the shared immutable
         * empty list or an unmodifiable wrapper, so it can be returned to callers directly.
         */
        private List<PbDisLikeReasonList.DislikeItem> dislikeItems_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        public static Parser<PbDisLikeReasonList.DisLikeReason> PARSER = new AbstractParser<PbDisLikeReasonList.DisLikeReason>() {
            @Override
            public PbDisLikeReasonList.DisLikeReason parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbDisLikeReasonList.DisLikeReason(input, extensionRegistry, null);
            }
        };

        static {
            // Needed before the default instance is used: without it the three string fields and
            // dislikeItems_ would be null, and getters or getDislikeItemsCount on the default
            // instance would throw NullPointerException.
            defaultInstance.initFields();
        }

        private DisLikeReason(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private DisLikeReason(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static PbDisLikeReasonList.DisLikeReason getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Collections.emptyList is a shared immutable list, which is why the parser must swap in a
         * fresh ArrayList before adding the first item.
         */
        private void initFields() {
            this.name_ = "";
            this.type_ = 0;
            this.transparent_ = "";
            this.level_ = 0;
            this.disLikeTransparent_ = "";
            this.dislikeItems_ = Collections.emptyList();
        }

        public static PbDisLikeReasonList.DisLikeReason.Builder newBuilder() {
            return PbDisLikeReasonList.DisLikeReason.Builder.newInstance();
        }

        /**
         * The prototype's items are shared with the new builder by reference until the builder
         * first changes its list, at which point it copies them.
         */
        public static PbDisLikeReasonList.DisLikeReason.Builder newBuilder(PbDisLikeReasonList.DisLikeReason prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static PbDisLikeReasonList.DisLikeReason parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PbDisLikeReasonList.DisLikeReason parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Unlike DislikeItem, these throw InvalidProtocolBufferException when name, type or
         * transparent is absent from the input, because the library's parse wrappers check
         * isInitialized after parsing.
         */
        public static PbDisLikeReasonList.DisLikeReason parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDisLikeReasonList.DisLikeReason parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbDisLikeReasonList.DisLikeReason parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbDisLikeReasonList.DisLikeReason parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PbDisLikeReasonList.DisLikeReason parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbDisLikeReasonList.DisLikeReason parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PbDisLikeReasonList.DisLikeReason parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDisLikeReasonList.DisLikeReason parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Tags 10, 26 and 42 are the length-delimited fields 1, 3 and 5; 16 and 32 are the varint
         * fields 2 and 4; 50 is one field-6 item each time it appears. mutableBitField0 is local
         * and only records whether dislikeItems_ has been swapped for a private ArrayList; it
         * never reaches bitField0_.
         */
        private DisLikeReason(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            boolean done = false;
            int mutableBitField0 = 0;

            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.bitField0_ |= 1;
                                this.name_ = input.readBytes();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.type_ = input.readInt32();
                            } else if (tag == 26) {
                                this.bitField0_ |= 4;
                                this.transparent_ = input.readBytes();
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.level_ = input.readInt32();
                            } else if (tag == 42) {
                                this.bitField0_ |= 16;
                                this.disLikeTransparent_ = input.readBytes();
                            } else if (tag == 50) {
                                // Replaces the shared empty list on the first item only; later
                                // items append to the same ArrayList in the order they appear on
                                // the wire.
                                if ((mutableBitField0 & 32) != 32) {
                                    this.dislikeItems_ = new ArrayList();
                                    mutableBitField0 |= 32;
                                }

                                // Each item is length-prefixed and parsed by DislikeItem.PARSER
                                // within that length; a nested failure surfaces as
                                // InvalidProtocolBufferException and ends this parse too.
                                this.dislikeItems_.add(input.readMessage(PbDisLikeReasonList.DislikeItem.PARSER, extensionRegistry));
                            } else if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Freezes the list even when parsing fails, so the partial message attached to the
                // exception also hands out an unmodifiable list.
                if ((mutableBitField0 & 32) == 32) {
                    this.dislikeItems_ = Collections.unmodifiableList(this.dislikeItems_);
                }

                this.makeExtensionsImmutable();
            }
        }

        @Override
        public boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Same lazy decode as DislikeItem.getDislikeValue: the String replaces the bytes only when
         * they are valid UTF-8; getTransparent and getDisLikeTransparent below follow the same
         * rule.
         */
        @Override
        public String getName() {
            Object value = this.name_;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String string = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.name_ = string;
                }

                return string;
            }
        }

        @Override
        public ByteString getNameBytes() {
            Object value = this.name_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) value);
                this.name_ = bytes;
                return bytes;
            } else {
                return (ByteString) value;
            }
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public boolean hasTransparent() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getTransparent() {
            Object value = this.transparent_;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String string = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.transparent_ = string;
                }

                return string;
            }
        }

        @Override
        public ByteString getTransparentBytes() {
            Object value = this.transparent_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) value);
                this.transparent_ = bytes;
                return bytes;
            } else {
                return (ByteString) value;
            }
        }

        @Override
        public boolean hasLevel() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getLevel() {
            return this.level_;
        }

        @Override
        public boolean hasDisLikeTransparent() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public String getDisLikeTransparent() {
            Object value = this.disLikeTransparent_;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String string = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.disLikeTransparent_ = string;
                }

                return string;
            }
        }

        @Override
        public ByteString getDisLikeTransparentBytes() {
            Object value = this.disLikeTransparent_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) value);
                this.disLikeTransparent_ = bytes;
                return bytes;
            } else {
                return (ByteString) value;
            }
        }

        /**
         * Returns the stored list itself rather than a copy; because it is unmodifiable in parsed
         * and built messages, callers cannot change the message through it.
         */
        @Override
        public List<PbDisLikeReasonList.DislikeItem> getDislikeItemsList() {
            return this.dislikeItems_;
        }

        /**
         * Same list typed as the read-only interface; no copying or conversion takes place.
         */
        public List<? extends PbDisLikeReasonList.DislikeItemOrBuilder> getDislikeItemsOrBuilderList() {
            return this.dislikeItems_;
        }

        @Override
        public int getDislikeItemsCount() {
            return this.dislikeItems_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getDislikeItemsCount() - 1.
         */
        @Override
        public PbDisLikeReasonList.DislikeItem getDislikeItems(int index) {
            return this.dislikeItems_.get(index);
        }

        public PbDisLikeReasonList.DislikeItemOrBuilder getDislikeItemsOrBuilder(int index) {
            return this.dislikeItems_.get(index);
        }

        @Override
        public PbDisLikeReasonList.DisLikeReason getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public PbDisLikeReasonList.DisLikeReason.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public PbDisLikeReasonList.DisLikeReason.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Parser<PbDisLikeReasonList.DisLikeReason> getParserForType() {
            return PARSER;
        }

        /**
         * Each item costs its tag byte, a varint length and its own size. Example: name "n", type
         * 1 and transparent "t" give 3 + 2 + 3 = 8 bytes; one DislikeItem of 6 bytes adds 1 + 1 +
         * 6 = 8, for 16 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                if ((this.bitField0_ & 1) == 1) {
                    size = CodedOutputStream.computeBytesSize(1, this.getNameBytes());
                } else {
                    size = 0;
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.type_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getTransparentBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.level_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getDisLikeTransparentBytes());
                }

                for (int i = 0; i < this.dislikeItems_.size(); ++i) {
                    // computeMessageSize asks each item for getSerializedSize, which caches the
                    // size inside that item as well, so writeTo's length prefixes reuse it.
                    size += CodedOutputStream.computeMessageSize(6, this.dislikeItems_.get(i));
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Checks the required presence bits in the order name, type, transparent and caches 0 at
         * the first one missing. level, disLikeTransparent and the items are not checked, since
         * DislikeItem has no required fields of its own.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                boolean result;
                if (isInitialized == 1) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            } else if (!this.hasName()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!this.hasType()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!this.hasTransparent()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields in ascending field-number order with the items last, the same order
         * getSerializedSize counts them in. Absent fields are omitted, required ones included, so
         * writeTo does not itself enforce isInitialized.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getNameBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.type_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getTransparentBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.level_);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getDisLikeTransparentBytes());
            }

            for (int i = 0; i < this.dislikeItems_.size(); ++i) {
                output.writeMessage(6, this.dislikeItems_.get(i));
            }

        }

        /**
         * Public overload whose extra argument is ignored; buildPartial passes null to reach the
         * private builder constructor.
         */
        public DisLikeReason(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        public DisLikeReason(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // Field accessors used by the builder.
        public static void setNameField(PbDisLikeReasonList.DisLikeReason reason, Object name) {
            reason.name_ = name;
        }

        public static void setTypeField(PbDisLikeReasonList.DisLikeReason reason, int type) {
            reason.type_ = type;
        }

        public static void setTransparentField(PbDisLikeReasonList.DisLikeReason reason, Object transparent) {
            reason.transparent_ = transparent;
        }

        public static void setLevelField(PbDisLikeReasonList.DisLikeReason reason, int level) {
            reason.level_ = level;
        }

        public static void setDisLikeTransparentField(PbDisLikeReasonList.DisLikeReason reason, Object disLikeTransparent) {
            reason.disLikeTransparent_ = disLikeTransparent;
        }

        /**
         * Stores the given list as-is without wrapping it; buildPartial passes a list it has
         * already frozen or never made mutable.
         */
        public static void setDislikeItemsField(PbDisLikeReasonList.DisLikeReason reason, List dislikeItems) {
            reason.dislikeItems_ = dislikeItems;
        }

        /**
         * Replaces all presence bits at once; buildPartial passes only bits 1 to 16, never the
         * builder's list bit 32.
         */
        public static void setBitField(PbDisLikeReasonList.DisLikeReason reason, int bitField0) {
            reason.bitField0_ = bitField0;
        }

        public static Object nameOf(PbDisLikeReasonList.DisLikeReason reason) {
            return reason.name_;
        }

        public static Object transparentOf(PbDisLikeReasonList.DisLikeReason reason) {
            return reason.transparent_;
        }

        public static Object disLikeTransparentOf(PbDisLikeReasonList.DisLikeReason reason) {
            return reason.disLikeTransparent_;
        }

        /**
         * Gives Builder.mergeFrom the raw list so it can adopt it by reference when its own list
         * is empty.
         */
        public static List dislikeItemsOf(PbDisLikeReasonList.DisLikeReason reason) {
            return reason.dislikeItems_;
        }

        /**
         * Bits 1 to 16 of bitField0_ mirror the message's presence bits, while bit 32 means
         * dislikeItems_ is a private ArrayList this builder may change in place. Without bit 32
         * the list may be shared with a built message or adopted from another one, and must be
         * copied before any change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbDisLikeReasonList.DisLikeReason, PbDisLikeReasonList.DisLikeReason.Builder> implements PbDisLikeReasonList.DisLikeReasonOrBuilder {
            private int bitField0_;
            private Object name_ = "";
            private int type_;
            private Object transparent_ = "";
            private int level_;
            private Object disLikeTransparent_ = "";
            private List<PbDisLikeReasonList.DislikeItem> dislikeItems_ = Collections.emptyList();

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            public static PbDisLikeReasonList.DisLikeReason.Builder newInstance() {
                return create();
            }

            private static PbDisLikeReasonList.DisLikeReason.Builder create() {
                return new PbDisLikeReasonList.DisLikeReason.Builder();
            }

            /**
             * Copy-on-write: the first change after creation, after buildPartial, or after
             * adopting another message's list copies the current items into a new ArrayList and
             * sets bit 32; later changes skip the copy.
             */
            private void ensureDislikeItemsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.dislikeItems_ = new ArrayList(this.dislikeItems_);
                    this.bitField0_ |= 32;
                }

            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public boolean hasName() {
                boolean result;
                if ((this.bitField0_ & 1) == 1) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            /**
             * As in DislikeItem.Builder, the decoded String is cached whether or not the bytes
             * were valid UTF-8; the transparent and disLikeTransparent getters below do the same.
             */
            @Override
            public String getName() {
                Object value = this.name_;
                if (!(value instanceof String)) {
                    ByteString bytes = (ByteString) value;
                    String string = bytes.toStringUtf8();
                    this.name_ = string;
                    return string;
                } else {
                    return (String) value;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object value = this.name_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) value);
                    this.name_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) value;
                }
            }

            /**
             * Null is rejected; an empty string is accepted and counts as set, so hasName becomes
             * true and isInitialized can pass with an empty name.
             */
            public PbDisLikeReasonList.DisLikeReason.Builder setName(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.name_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public PbDisLikeReasonList.DisLikeReason.Builder setNameBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.name_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Clearing a required field makes build throw until the field is set again.
             */
            public PbDisLikeReasonList.DisLikeReason.Builder clearName() {
                this.bitField0_ &= -2;
                this.name_ = PbDisLikeReasonList.DisLikeReason.getDefaultInstance().getName();
                return this;
            }

            @Override
            public boolean hasType() {
                boolean result;
                if ((this.bitField0_ & 2) == 2) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            /**
             * Any int, including 0 and negatives, marks type as present, since presence comes from
             * bit 2 and not from the value.
             */
            public PbDisLikeReasonList.DisLikeReason.Builder setType(int value) {
                this.bitField0_ |= 2;
                this.type_ = value;
                return this;
            }

            public PbDisLikeReasonList.DisLikeReason.Builder clearType() {
                this.bitField0_ &= -3;
                this.type_ = 0;
                return this;
            }

            @Override
            public boolean hasTransparent() {
                boolean result;
                if ((this.bitField0_ & 4) == 4) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            @Override
            public String getTransparent() {
                Object value = this.transparent_;
                if (!(value instanceof String)) {
                    ByteString bytes = (ByteString) value;
                    String string = bytes.toStringUtf8();
                    this.transparent_ = string;
                    return string;
                } else {
                    return (String) value;
                }
            }

            @Override
            public ByteString getTransparentBytes() {
                Object value = this.transparent_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) value);
                    this.transparent_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) value;
                }
            }

            public PbDisLikeReasonList.DisLikeReason.Builder setTransparent(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.transparent_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public PbDisLikeReasonList.DisLikeReason.Builder setTransparentBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.transparent_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public PbDisLikeReasonList.DisLikeReason.Builder clearTransparent() {
                // -5 is ~4, clearing only transparent's presence bit; like clearName this makes
                // build fail until the field is set again.
                this.bitField0_ &= -5;
                this.transparent_ = PbDisLikeReasonList.DisLikeReason.getDefaultInstance().getTransparent();
                return this;
            }

            @Override
            public boolean hasLevel() {
                boolean result;
                if ((this.bitField0_ & 8) == 8) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            @Override
            public int getLevel() {
                return this.level_;
            }

            public PbDisLikeReasonList.DisLikeReason.Builder setLevel(int value) {
                this.bitField0_ |= 8;
                this.level_ = value;
                return this;
            }

            public PbDisLikeReasonList.DisLikeReason.Builder clearLevel() {
                // -9 is ~8, clearing only level's bit; level is optional, so build still succeeds
                // afterwards.
                this.bitField0_ &= -9;
                this.level_ = 0;
                return this;
            }

            @Override
            public boolean hasDisLikeTransparent() {
                boolean result;
                if ((this.bitField0_ & 16) == 16) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            @Override
            public String getDisLikeTransparent() {
                Object value = this.disLikeTransparent_;
                if (!(value instanceof String)) {
                    ByteString bytes = (ByteString) value;
                    String string = bytes.toStringUtf8();
                    this.disLikeTransparent_ = string;
                    return string;
                } else {
                    return (String) value;
                }
            }

            @Override
            public ByteString getDisLikeTransparentBytes() {
                Object value = this.disLikeTransparent_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) value);
                    this.disLikeTransparent_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) value;
                }
            }

            public PbDisLikeReasonList.DisLikeReason.Builder setDisLikeTransparent(String value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.disLikeTransparent_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public PbDisLikeReasonList.DisLikeReason.Builder setDisLikeTransparentBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.disLikeTransparent_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public PbDisLikeReasonList.DisLikeReason.Builder clearDisLikeTransparent() {
                // -17 is ~16, clearing only disLikeTransparent's bit.
                this.bitField0_ &= -17;
                this.disLikeTransparent_ = PbDisLikeReasonList.DisLikeReason.getDefaultInstance().getDisLikeTransparent();
                return this;
            }

            /**
             * Returns a read-only view rather than a copy: while bit 32 stays set, later adds
             * through this builder show up in a view obtained earlier, but once the list is copied
             * again the old view keeps showing the old items.
             */
            @Override
            public List<PbDisLikeReasonList.DislikeItem> getDislikeItemsList() {
                return Collections.unmodifiableList(this.dislikeItems_);
            }

            @Override
            public int getDislikeItemsCount() {
                return this.dislikeItems_.size();
            }

            @Override
            public PbDisLikeReasonList.DislikeItem getDislikeItems(int index) {
                return this.dislikeItems_.get(index);
            }

            /**
             * ensureDislikeItemsIsMutable runs before set, so an index outside the current size
             * throws IndexOutOfBoundsException after the list may already have been copied.
             */
            public PbDisLikeReasonList.DisLikeReason.Builder setDislikeItems(int index, PbDisLikeReasonList.DislikeItem value) {
                if (value != null) {
                    this.ensureDislikeItemsIsMutable();
                    this.dislikeItems_.set(index, value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * The given builder is built immediately, so later changes to it do not reach the
             * stored item.
             */
            public PbDisLikeReasonList.DisLikeReason.Builder setDislikeItems(int index, PbDisLikeReasonList.DislikeItem.Builder builderForValue) {
                this.ensureDislikeItemsIsMutable();
                this.dislikeItems_.set(index, builderForValue.build());
                return this;
            }

            public PbDisLikeReasonList.DisLikeReason.Builder addDislikeItems(PbDisLikeReasonList.DislikeItem value) {
                if (value != null) {
                    this.ensureDislikeItemsIsMutable();
                    this.dislikeItems_.add(value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Inserts at index and shifts later items right; an index equal to the current size
             * appends.
             */
            public PbDisLikeReasonList.DisLikeReason.Builder addDislikeItems(int index, PbDisLikeReasonList.DislikeItem value) {
                if (value != null) {
                    this.ensureDislikeItemsIsMutable();
                    this.dislikeItems_.add(index, value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public PbDisLikeReasonList.DisLikeReason.Builder addDislikeItems(PbDisLikeReasonList.DislikeItem.Builder builderForValue) {
                this.ensureDislikeItemsIsMutable();
                this.dislikeItems_.add(builderForValue.build());
                return this;
            }

            public PbDisLikeReasonList.DisLikeReason.Builder addDislikeItems(int index, PbDisLikeReasonList.DislikeItem.Builder builderForValue) {
                this.ensureDislikeItemsIsMutable();
                this.dislikeItems_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Makes the list mutable first and then lets the library helper append the elements in
             * iteration order.
             */
            public PbDisLikeReasonList.DisLikeReason.Builder addAllDislikeItems(Iterable<? extends PbDisLikeReasonList.DislikeItem> values) {
                this.ensureDislikeItemsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.dislikeItems_);
                return this;
            }

            /**
             * Drops the reference instead of clearing in place, since the list may be shared with
             * a built message; -33 clears bit 32 so the next change copies the new empty list.
             */
            public PbDisLikeReasonList.DisLikeReason.Builder clearDislikeItems() {
                this.dislikeItems_ = Collections.emptyList();
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * Removes by index and shifts later items left; an out-of-range index throws from
             * ArrayList.remove.
             */
            public PbDisLikeReasonList.DisLikeReason.Builder removeDislikeItems(int index) {
                this.ensureDislikeItemsIsMutable();
                this.dislikeItems_.remove(index);
                return this;
            }

            /**
             * Same required-field check as the message but not cached, because the builder's
             * fields can still change.
             */
            @Override
            public final boolean isInitialized() {
                return this.hasName() && this.hasType() && this.hasTransparent();
            }

            /**
             * Throws the library's UninitializedMessageException when name, type or transparent is
             * unset; buildPartial skips this check and returns a message that may fail
             * isInitialized.
             */
            @Override
            public PbDisLikeReasonList.DisLikeReason build() {
                PbDisLikeReasonList.DisLikeReason result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * Presence bits 1 to 16 map straight across. Example: a builder with bitField0_ 39
             * (binary 100111: name, type, transparent set and the list mutable) produces a message
             * with bits 7 (binary 111), and the builder keeps only 7 after its list is frozen.
             */
            @Override
            public PbDisLikeReasonList.DisLikeReason buildPartial() {
                PbDisLikeReasonList.DisLikeReason result = new PbDisLikeReasonList.DisLikeReason(this, null);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 1;
                }

                PbDisLikeReasonList.DisLikeReason.setNameField(result, this.name_);
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                PbDisLikeReasonList.DisLikeReason.setTypeField(result, this.type_);
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                PbDisLikeReasonList.DisLikeReason.setTransparentField(result, this.transparent_);
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }

                PbDisLikeReasonList.DisLikeReason.setLevelField(result, this.level_);
                if ((fromBitField0 & 16) == 16) {
                    toBitField0 |= 16;
                }

                PbDisLikeReasonList.DisLikeReason.setDisLikeTransparentField(result, this.disLikeTransparent_);
                // Freezes the builder's own list and clears bit 32, so the message and builder
                // share one unmodifiable list and the builder's next change copies it instead of
                // altering the built message.
                if ((this.bitField0_ & 32) == 32) {
                    this.dislikeItems_ = Collections.unmodifiableList(this.dislikeItems_);
                    this.bitField0_ &= -33;
                }

                PbDisLikeReasonList.DisLikeReason.setDislikeItemsField(result, this.dislikeItems_);
                PbDisLikeReasonList.DisLikeReason.setBitField(result, toBitField0);
                return result;
            }

            /**
             * Resets all six fields and every bit, bit 32 included, so the list goes back to the
             * shared empty list.
             */
            @Override
            public PbDisLikeReasonList.DisLikeReason.Builder clear() {
                super.clear();
                this.name_ = "";
                this.bitField0_ &= -2;
                this.type_ = 0;
                this.bitField0_ &= -3;
                this.transparent_ = "";
                this.bitField0_ &= -5;
                this.level_ = 0;
                this.bitField0_ &= -9;
                this.disLikeTransparent_ = "";
                this.bitField0_ &= -17;
                this.dislikeItems_ = Collections.emptyList();
                this.bitField0_ &= -33;
                return this;
            }

            @Override
            public PbDisLikeReasonList.DisLikeReason getDefaultInstanceForType() {
                return PbDisLikeReasonList.DisLikeReason.getDefaultInstance();
            }

            /**
             * Singular fields set in other overwrite this builder's values, while items are
             * appended after the existing ones rather than replaced. Example: a builder holding
             * items [a] merged with a message holding [b, c] ends with [a, b, c].
             */
            @Override
            public PbDisLikeReasonList.DisLikeReason.Builder mergeFrom(PbDisLikeReasonList.DisLikeReason other) {
                if (other != PbDisLikeReasonList.DisLikeReason.getDefaultInstance()) {
                    if (other.hasName()) {
                        this.bitField0_ |= 1;
                        this.name_ = PbDisLikeReasonList.DisLikeReason.nameOf(other);
                    }

                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    if (other.hasTransparent()) {
                        this.bitField0_ |= 4;
                        this.transparent_ = PbDisLikeReasonList.DisLikeReason.transparentOf(other);
                    }

                    if (other.hasLevel()) {
                        this.setLevel(other.getLevel());
                    }

                    if (other.hasDisLikeTransparent()) {
                        this.bitField0_ |= 16;
                        this.disLikeTransparent_ = PbDisLikeReasonList.DisLikeReason.disLikeTransparentOf(other);
                    }

                    // When this builder has no items it adopts the other message's list by
                    // reference and clears bit 32, deferring any copy to the next change;
                    // otherwise it makes its list mutable and appends.
                    if (!PbDisLikeReasonList.DisLikeReason.dislikeItemsOf(other).isEmpty()) {
                        if (this.dislikeItems_.isEmpty()) {
                            this.dislikeItems_ = PbDisLikeReasonList.DisLikeReason.dislikeItemsOf(other);
                            this.bitField0_ &= -33;
                        } else {
                            this.ensureDislikeItemsIsMutable();
                            this.dislikeItems_.addAll(PbDisLikeReasonList.DisLikeReason.dislikeItemsOf(other));
                        }
                    }
                }

                return this;
            }

            /**
             * buildPartial freezes the list and the new builder adopts it, so both builders share
             * it until either one changes it and copies.
             */
            @Override
            public PbDisLikeReasonList.DisLikeReason.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            /**
             * A failed parse still merges the fields read before the error, including any items
             * parsed so far, before the exception reaches the caller.
             */
            @Override
            public PbDisLikeReasonList.DisLikeReason.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbDisLikeReasonList.DisLikeReason unfinished = null;

                PbDisLikeReasonList.DisLikeReason parsed;
                try {
                    parsed = PbDisLikeReasonList.DisLikeReason.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (PbDisLikeReasonList.DisLikeReason) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }
        }
    }

    /**
     * Read-only accessors shared by DisLikeReason and its Builder.
     */
    public interface DisLikeReasonOrBuilder extends MessageLiteOrBuilder {
        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasType();

        int getType();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasLevel();

        int getLevel();

        boolean hasDisLikeTransparent();

        String getDisLikeTransparent();

        ByteString getDisLikeTransparentBytes();

        List<PbDisLikeReasonList.DislikeItem> getDislikeItemsList();

        PbDisLikeReasonList.DislikeItem getDislikeItems(int index);

        int getDislikeItemsCount();
    }

    /**
     * Top-level message: repeated DisLikeReason entries in field 1 and one optional string in
     * field 2. Its only presence bit is bit 1, for field 2; the repeated field needs none.
     */
    public static final class DisLikeReasonList extends GeneratedMessageLite implements PbDisLikeReasonList.DisLikeReasonListOrBuilder {
        public static final int REASONS_FIELD_NUMBER = 1;
        public static final int DISLIKECONTENTTRANSPARENT_FIELD_NUMBER = 2;
        private static final PbDisLikeReasonList.DisLikeReasonList defaultInstance = new PbDisLikeReasonList.DisLikeReasonList(true);
        private static final long serialVersionUID = 0L;
        private List<PbDisLikeReasonList.DisLikeReason> reasons_;
        private Object disLikeContentTransparent_;
        /**
         * Bit 1 marks disLikeContentTransparent as present; the builder uses bit 2 for the same
         * field, and buildPartial translates between the two.
         */
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        public static Parser<PbDisLikeReasonList.DisLikeReasonList> PARSER = new AbstractParser<PbDisLikeReasonList.DisLikeReasonList>() {
            @Override
            public PbDisLikeReasonList.DisLikeReasonList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbDisLikeReasonList.DisLikeReasonList(input, extensionRegistry, null);
            }
        };

        static {
            // Without this, reasons_ and disLikeContentTransparent_ stay null on the default
            // instance, and getReasonsCount or the string getter would throw NullPointerException.
            defaultInstance.initFields();
        }

        private DisLikeReasonList(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private DisLikeReasonList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static PbDisLikeReasonList.DisLikeReasonList getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            this.reasons_ = Collections.emptyList();
            this.disLikeContentTransparent_ = "";
        }

        public static PbDisLikeReasonList.DisLikeReasonList.Builder newBuilder() {
            return PbDisLikeReasonList.DisLikeReasonList.Builder.newInstance();
        }

        public static PbDisLikeReasonList.DisLikeReasonList.Builder newBuilder(PbDisLikeReasonList.DisLikeReasonList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static PbDisLikeReasonList.DisLikeReasonList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PbDisLikeReasonList.DisLikeReasonList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parsing fails when any contained reason lacks name, type or transparent, because the
         * check after parsing recurses through isInitialized into each reason.
         */
        public static PbDisLikeReasonList.DisLikeReasonList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDisLikeReasonList.DisLikeReasonList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbDisLikeReasonList.DisLikeReasonList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbDisLikeReasonList.DisLikeReasonList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PbDisLikeReasonList.DisLikeReasonList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbDisLikeReasonList.DisLikeReasonList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PbDisLikeReasonList.DisLikeReasonList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbDisLikeReasonList.DisLikeReasonList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Tag 10 is one field-1 reason each time it appears and 18 is the field-2 string. Bit 1 of
         * the local mutableBitField0 only records that reasons_ was swapped for a private
         * ArrayList.
         */
        private DisLikeReasonList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            boolean done = false;
            int mutableBitField0 = 0;

            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                if ((mutableBitField0 & 1) != 1) {
                                    this.reasons_ = new ArrayList();
                                    mutableBitField0 |= 1;
                                }

                                // Nested reasons are parsed partially, so a reason missing
                                // required fields is accepted here and caught only by the later
                                // isInitialized check.
                                this.reasons_.add(input.readMessage(PbDisLikeReasonList.DisLikeReason.PARSER, extensionRegistry));
                            } else if (tag == 18) {
                                this.bitField0_ |= 1;
                                this.disLikeContentTransparent_ = input.readBytes();
                            } else if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Freezes the list even when parsing fails, so a partial message carried by the
                // exception also has an unmodifiable list.
                if ((mutableBitField0 & 1) == 1) {
                    this.reasons_ = Collections.unmodifiableList(this.reasons_);
                }

                this.makeExtensionsImmutable();
            }
        }

        /**
         * Returns the stored list directly; it is unmodifiable or the shared empty list in parsed
         * and built messages.
         */
        @Override
        public List<PbDisLikeReasonList.DisLikeReason> getReasonsList() {
            return this.reasons_;
        }

        public List<? extends PbDisLikeReasonList.DisLikeReasonOrBuilder> getReasonsOrBuilderList() {
            return this.reasons_;
        }

        @Override
        public int getReasonsCount() {
            return this.reasons_.size();
        }

        @Override
        public PbDisLikeReasonList.DisLikeReason getReasons(int index) {
            return this.reasons_.get(index);
        }

        public PbDisLikeReasonList.DisLikeReasonOrBuilder getReasonsOrBuilder(int index) {
            return this.reasons_.get(index);
        }

        @Override
        public boolean hasDisLikeContentTransparent() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getDisLikeContentTransparent() {
            Object value = this.disLikeContentTransparent_;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String string = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.disLikeContentTransparent_ = string;
                }

                return string;
            }
        }

        /**
         * getSerializedSize and writeTo both go through this, so after serialization the field is
         * held as bytes until the String getter caches a decoded value again.
         */
        @Override
        public ByteString getDisLikeContentTransparentBytes() {
            Object value = this.disLikeContentTransparent_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) value);
                this.disLikeContentTransparent_ = bytes;
                return bytes;
            } else {
                return (ByteString) value;
            }
        }

        @Override
        public PbDisLikeReasonList.DisLikeReasonList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public PbDisLikeReasonList.DisLikeReasonList.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public PbDisLikeReasonList.DisLikeReasonList.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Parser<PbDisLikeReasonList.DisLikeReasonList> getParserForType() {
            return PARSER;
        }

        /**
         * Example: two reasons of 16 bytes each cost 1 + 1 + 16 = 18 apiece, and a 3-byte content
         * string adds 1 + 1 + 3 = 5, giving 41. A reason longer than 127 bytes needs a two-byte
         * length, so one of 200 bytes costs 1 + 2 + 200 = 203.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.reasons_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.reasons_.get(i));
                }

                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(2, this.getDisLikeContentTransparentBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Valid only if every reason passes its own required-field check; the first failing index
         * stores 0. An empty reason list counts as initialized, and the optional string never
         * affects the result.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                boolean result;
                if (isInitialized == 1) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            } else {
                for (int i = 0; i < this.getReasonsCount(); ++i) {
                    if (!this.getReasons(i).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size first; reasons are then written in list order followed by the
            // optional string, the same order getSerializedSize counts.
            this.getSerializedSize();
            int i = 0;

            while (i < this.reasons_.size()) {
                output.writeMessage(1, this.reasons_.get(i));
                ++i;
            }

            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(2, this.getDisLikeContentTransparentBytes());
            }

        }

        public DisLikeReasonList(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        public DisLikeReasonList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // Field accessors used by the builder.
        public static void setDisLikeContentTransparentField(PbDisLikeReasonList.DisLikeReasonList list, Object disLikeContentTransparent) {
            list.disLikeContentTransparent_ = disLikeContentTransparent;
        }

        public static void setReasonsField(PbDisLikeReasonList.DisLikeReasonList list, List reasons) {
            list.reasons_ = reasons;
        }

        /**
         * Takes the message's layout, where bit 1 is the string field; buildPartial converts from
         * the builder's layout before calling it.
         */
        public static void setBitField(PbDisLikeReasonList.DisLikeReasonList list, int bitField0) {
            list.bitField0_ = bitField0;
        }

        public static Object disLikeContentTransparentOf(PbDisLikeReasonList.DisLikeReasonList list) {
            return list.disLikeContentTransparent_;
        }

        /**
         * Lets Builder.mergeFrom adopt the raw list by reference when its own list is empty.
         */
        public static List reasonsOf(PbDisLikeReasonList.DisLikeReasonList list) {
            return list.reasons_;
        }

        /**
         * Bit 1 of bitField0_ means reasons_ is a private ArrayList this builder may change, and
         * bit 2 means disLikeContentTransparent is set; the message keeps only the latter, as its
         * bit 1.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbDisLikeReasonList.DisLikeReasonList, PbDisLikeReasonList.DisLikeReasonList.Builder> implements PbDisLikeReasonList.DisLikeReasonListOrBuilder {
            private int bitField0_;
            private List<PbDisLikeReasonList.DisLikeReason> reasons_ = Collections.emptyList();
            private Object disLikeContentTransparent_ = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            public static PbDisLikeReasonList.DisLikeReasonList.Builder newInstance() {
                return create();
            }

            private static PbDisLikeReasonList.DisLikeReasonList.Builder create() {
                return new PbDisLikeReasonList.DisLikeReasonList.Builder();
            }

            /**
             * Copy-on-write as in DisLikeReason.Builder: the current reasons are copied into a new
             * ArrayList only when bit 1 is clear, and bit 1 is then set.
             */
            private void ensureReasonsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.reasons_ = new ArrayList(this.reasons_);
                    this.bitField0_ |= 1;
                }

            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public List<PbDisLikeReasonList.DisLikeReason> getReasonsList() {
                return Collections.unmodifiableList(this.reasons_);
            }

            @Override
            public int getReasonsCount() {
                return this.reasons_.size();
            }

            @Override
            public PbDisLikeReasonList.DisLikeReason getReasons(int index) {
                return this.reasons_.get(index);
            }

            public PbDisLikeReasonList.DisLikeReasonList.Builder setReasons(int index, PbDisLikeReasonList.DisLikeReason value) {
                if (value != null) {
                    this.ensureReasonsIsMutable();
                    this.reasons_.set(index, value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * The given builder is built right away, so one lacking name, type or transparent
             * throws UninitializedMessageException here, after this list may already have been
             * copied but before it is changed.
             */
            public PbDisLikeReasonList.DisLikeReasonList.Builder setReasons(int index, PbDisLikeReasonList.DisLikeReason.Builder builderForValue) {
                this.ensureReasonsIsMutable();
                this.reasons_.set(index, builderForValue.build());
                return this;
            }

            public PbDisLikeReasonList.DisLikeReasonList.Builder addReasons(PbDisLikeReasonList.DisLikeReason value) {
                if (value != null) {
                    this.ensureReasonsIsMutable();
                    this.reasons_.add(value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public PbDisLikeReasonList.DisLikeReasonList.Builder addReasons(int index, PbDisLikeReasonList.DisLikeReason value) {
                if (value != null) {
                    this.ensureReasonsIsMutable();
                    this.reasons_.add(index, value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Builds the reason immediately, with the same required-field failure as setReasons;
             * later edits to builderForValue do not reach the list.
             */
            public PbDisLikeReasonList.DisLikeReasonList.Builder addReasons(PbDisLikeReasonList.DisLikeReason.Builder builderForValue) {
                this.ensureReasonsIsMutable();
                this.reasons_.add(builderForValue.build());
                return this;
            }

            public PbDisLikeReasonList.DisLikeReasonList.Builder addReasons(int index, PbDisLikeReasonList.DisLikeReason.Builder builderForValue) {
                this.ensureReasonsIsMutable();
                this.reasons_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Makes the list mutable and lets the library helper append the elements in iteration
             * order.
             */
            public PbDisLikeReasonList.DisLikeReasonList.Builder addAllReasons(Iterable<? extends PbDisLikeReasonList.DisLikeReason> values) {
                this.ensureReasonsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.reasons_);
                return this;
            }

            /**
             * -2 clears only the list bit 1, leaving the string's presence bit 2 intact; the next
             * change copies the new empty list.
             */
            public PbDisLikeReasonList.DisLikeReasonList.Builder clearReasons() {
                this.reasons_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public PbDisLikeReasonList.DisLikeReasonList.Builder removeReasons(int index) {
                this.ensureReasonsIsMutable();
                this.reasons_.remove(index);
                return this;
            }

            /**
             * Tests bit 2, the builder's presence bit for this field, not bit 1 as the message
             * does.
             */
            @Override
            public boolean hasDisLikeContentTransparent() {
                boolean result;
                if ((this.bitField0_ & 2) == 2) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            /**
             * Caches the decoded String whether or not the bytes were valid UTF-8, unlike the
             * message's getter.
             */
            @Override
            public String getDisLikeContentTransparent() {
                Object value = this.disLikeContentTransparent_;
                if (!(value instanceof String)) {
                    ByteString bytes = (ByteString) value;
                    String string = bytes.toStringUtf8();
                    this.disLikeContentTransparent_ = string;
                    return string;
                } else {
                    return (String) value;
                }
            }

            @Override
            public ByteString getDisLikeContentTransparentBytes() {
                Object value = this.disLikeContentTransparent_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) value);
                    this.disLikeContentTransparent_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) value;
                }
            }

            public PbDisLikeReasonList.DisLikeReasonList.Builder setDisLikeContentTransparent(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.disLikeContentTransparent_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public PbDisLikeReasonList.DisLikeReasonList.Builder setDisLikeContentTransparentBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.disLikeContentTransparent_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * -3 is ~2, clearing the string's presence while keeping the list bit.
             */
            public PbDisLikeReasonList.DisLikeReasonList.Builder clearDisLikeContentTransparent() {
                this.bitField0_ &= -3;
                this.disLikeContentTransparent_ = PbDisLikeReasonList.DisLikeReasonList.getDefaultInstance().getDisLikeContentTransparent();
                return this;
            }

            /**
             * Only the reasons are checked; the string field is optional and cannot make this
             * false.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < this.getReasonsCount(); ++i) {
                    if (!this.getReasons(i).isInitialized()) {
                        return false;
                    }
                }

                return true;
            }

            @Override
            public PbDisLikeReasonList.DisLikeReasonList build() {
                PbDisLikeReasonList.DisLikeReasonList result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * Example: builder bits 3 (list mutable and string set) freeze the list, leave the
             * builder with bit 2 only, and give the message bit 1.
             */
            @Override
            public PbDisLikeReasonList.DisLikeReasonList buildPartial() {
                PbDisLikeReasonList.DisLikeReasonList result = new PbDisLikeReasonList.DisLikeReasonList(this, null);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                // Tests the copy taken before bits were cleared, so the string's bit 2 is read
                // from the original state even after the list bit is dropped.
                if ((fromBitField0 & 1) == 1) {
                    this.reasons_ = Collections.unmodifiableList(this.reasons_);
                    this.bitField0_ &= -2;
                }

                PbDisLikeReasonList.DisLikeReasonList.setReasonsField(result, this.reasons_);
                if ((fromBitField0 & 2) == 2) {
                    // Moves presence from the builder's bit 2 to the message's bit 1.
                    toBitField0 = 1;
                }

                PbDisLikeReasonList.DisLikeReasonList.setDisLikeContentTransparentField(result, this.disLikeContentTransparent_);
                PbDisLikeReasonList.DisLikeReasonList.setBitField(result, toBitField0);
                return result;
            }

            /**
             * Resets the list to the shared empty list and the string to empty, clearing both the
             * list bit (-2) and the presence bit (-3).
             */
            @Override
            public PbDisLikeReasonList.DisLikeReasonList.Builder clear() {
                super.clear();
                this.reasons_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.disLikeContentTransparent_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public PbDisLikeReasonList.DisLikeReasonList getDefaultInstanceForType() {
                return PbDisLikeReasonList.DisLikeReasonList.getDefaultInstance();
            }

            /**
             * Reasons from other are appended after the existing ones; the string is overwritten
             * only if other has it set.
             */
            @Override
            public PbDisLikeReasonList.DisLikeReasonList.Builder mergeFrom(PbDisLikeReasonList.DisLikeReasonList other) {
                if (other != PbDisLikeReasonList.DisLikeReasonList.getDefaultInstance()) {
                    if (!PbDisLikeReasonList.DisLikeReasonList.reasonsOf(other).isEmpty()) {
                        // An empty builder adopts the other message's list by reference and clears
                        // bit 1, so the first later change copies it; a non-empty one makes its
                        // list mutable and appends.
                        if (this.reasons_.isEmpty()) {
                            this.reasons_ = PbDisLikeReasonList.DisLikeReasonList.reasonsOf(other);
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureReasonsIsMutable();
                            this.reasons_.addAll(PbDisLikeReasonList.DisLikeReasonList.reasonsOf(other));
                        }
                    }

                    if (other.hasDisLikeContentTransparent()) {
                        this.bitField0_ |= 2;
                        this.disLikeContentTransparent_ = PbDisLikeReasonList.DisLikeReasonList.disLikeContentTransparentOf(other);
                    }
                }

                return this;
            }

            /**
             * buildPartial freezes the list and the new builder adopts it, so both share it until
             * either one changes it.
             */
            @Override
            public PbDisLikeReasonList.DisLikeReasonList.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            /**
             * A failed parse still merges any reasons and string read before the error, then
             * rethrows; a successful one merges the parsed message.
             */
            @Override
            public PbDisLikeReasonList.DisLikeReasonList.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbDisLikeReasonList.DisLikeReasonList unfinished = null;

                PbDisLikeReasonList.DisLikeReasonList parsed;
                try {
                    parsed = PbDisLikeReasonList.DisLikeReasonList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (PbDisLikeReasonList.DisLikeReasonList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }
        }
    }

    /**
     * Read-only accessors shared by DisLikeReasonList and its Builder.
     */
    public interface DisLikeReasonListOrBuilder extends MessageLiteOrBuilder {
        List<PbDisLikeReasonList.DisLikeReason> getReasonsList();

        PbDisLikeReasonList.DisLikeReason getReasons(int index);

        int getReasonsCount();

        boolean hasDisLikeContentTransparent();

        String getDisLikeContentTransparent();

        ByteString getDisLikeContentTransparentBytes();
    }
}
