/*
 * Holds a trace record of nine optional fields (four text fields, three boolean switches and two
 * int64 values) as an immutable protobuf-lite message with a mutable Builder, and converts it to
 * and from the protobuf wire format. Data enters in one of two ways: through Builder setters,
 * after which buildPartial copies the values and presence bits into a new ObservableTrace, or
 * through PARSER, whose private constructor reads tags from a CodedInputStream. Both classes keep
 * a private bitField0_ in which bit 1<<(n-1) marks field number n as present. writeTo and
 * getSerializedSize emit only present fields, so a field explicitly set to its default is still
 * written while an unset one is not. Text fields are stored as Object, holding either a String or
 * a ByteString, and their getters convert between the two lazily.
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

public final class PbObservableTrace {

    /**
     * Private constructor, so the outer class only groups the nested types and is never
     * instantiated.
     */
    private PbObservableTrace() {
    }

    /**
     * The message declares no extensions, so this leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-side contract shared by the message and its Builder, so callers can read either one
     * through the same calls. Each has method reports the presence bit. Each get method returns
     * the stored value, or the default when the field is absent, so has is the only way to tell an
     * explicit default from an unset field.
     */
    public interface ObservableTraceOrBuilder extends MessageLiteOrBuilder {

        boolean hasObRequestId();

        String getObRequestId();

        ByteString getObRequestIdBytes();

        boolean hasObTraceId();

        String getObTraceId();

        ByteString getObTraceIdBytes();

        boolean hasObTransparent();

        String getObTransparent();

        ByteString getObTransparentBytes();

        boolean hasObTraceSwitch();

        boolean getObTraceSwitch();

        boolean hasObSlideSwitch();

        boolean getObSlideSwitch();

        boolean hasObAdRequestId();

        String getObAdRequestId();

        ByteString getObAdRequestIdBytes();

        boolean hasObSrvReqTime();

        long getObSrvReqTime();

        boolean hasObRrvRespTime();

        long getObRrvRespTime();

        boolean hasObV10TraceSwitch();

        boolean getObV10TraceSwitch();
    }

    /**
     * Immutable after construction except for the lazy String/ByteString swaps inside the text
     * getters, which change the representation but not the content.
     */
    public static final class ObservableTrace extends
            GeneratedMessageLite implements
            ObservableTraceOrBuilder {

        /**
         * Field number 1 is written by writeTo as a length-delimited field, giving tag byte
         * (1<<3)|2 = 10, which is the case the parsing constructor matches.
         */
        public static final int OBREQUESTID_FIELD_NUMBER = 1;
        /**
         * Holds either a String, once decoded or when copied from a builder, or a ByteString, as
         * read from the wire.
         */
        private Object obRequestId_;

        public boolean hasObRequestId() {
            // Field 1 owns bit 1 of bitField0_.
            return ((bitField0_ & 1) == 1);
        }

        /**
         * Decodes stored bytes as UTF-8, but caches the String only when the bytes are valid. For
         * invalid bytes the decoded String is returned without caching, so later calls decode
         * again and getObRequestIdBytes and writeTo keep the original bytes exactly.
         */
        public String getObRequestId() {
            Object ref = obRequestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    obRequestId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String to UTF-8 and stores the ByteString in its place, so
         * getSerializedSize and writeTo, which both call this, do not encode twice.
         */
        public ByteString getObRequestIdBytes() {
            Object ref = obRequestId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                obRequestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 2 is length-delimited, giving tag (2<<3)|2 = 18, and owns bit 2.
         */
        public static final int OBTRACEID_FIELD_NUMBER = 2;
        private Object obTraceId_;

        public boolean hasObTraceId() {
            return ((bitField0_ & 2) == 2);
        }

        /**
         * Uses the same decoding rule as getObRequestId: the String is cached only when the bytes
         * are valid UTF-8.
         */
        public String getObTraceId() {
            Object ref = obTraceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    obTraceId_ = s;
                }
                return s;
            }
        }

        /**
         * Swaps a String for its UTF-8 bytes so repeated serialization reuses them.
         */
        public ByteString getObTraceIdBytes() {
            Object ref = obTraceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                obTraceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 3 is length-delimited, giving tag (3<<3)|2 = 26, and owns bit 4.
         */
        public static final int OBTRANSPARENT_FIELD_NUMBER = 3;
        private Object obTransparent_;

        public boolean hasObTransparent() {
            return ((bitField0_ & 4) == 4);
        }

        /**
         * Decodes and caches only valid UTF-8, as the other text getters do.
         */
        public String getObTransparent() {
            Object ref = obTransparent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    obTransparent_ = s;
                }
                return s;
            }
        }

        public ByteString getObTransparentBytes() {
            Object ref = obTransparent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                obTransparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 4 is a varint bool, giving tag (4<<3)|0 = 32, and owns bit 8.
         */
        public static final int OBTRACESWITCH_FIELD_NUMBER = 4;
        private boolean obTraceSwitch_;

        public boolean hasObTraceSwitch() {
            return ((bitField0_ & 8) == 8);
        }

        /**
         * Returns false both when the field is absent and when it is explicitly false;
         * hasObTraceSwitch tells the two apart.
         */
        public boolean getObTraceSwitch() {
            return obTraceSwitch_;
        }

        /**
         * Field 5 is a varint bool, giving tag (5<<3)|0 = 40, and owns bit 16.
         */
        public static final int OBSLIDESWITCH_FIELD_NUMBER = 5;
        private boolean obSlideSwitch_;

        public boolean hasObSlideSwitch() {
            return ((bitField0_ & 16) == 16);
        }

        public boolean getObSlideSwitch() {
            return obSlideSwitch_;
        }

        /**
         * Field 6 is length-delimited, giving tag (6<<3)|2 = 50, and owns bit 32.
         */
        public static final int OBADREQUESTID_FIELD_NUMBER = 6;
        private Object obAdRequestId_;

        public boolean hasObAdRequestId() {
            return ((bitField0_ & 32) == 32);
        }

        /**
         * Decodes and caches only valid UTF-8, so invalid input bytes survive unchanged for
         * re-serialization.
         */
        public String getObAdRequestId() {
            Object ref = obAdRequestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    obAdRequestId_ = s;
                }
                return s;
            }
        }

        public ByteString getObAdRequestIdBytes() {
            Object ref = obAdRequestId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                obAdRequestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 7 is a varint int64, giving tag (7<<3)|0 = 56, and owns bit 64.
         */
        public static final int OBSRVREQTIME_FIELD_NUMBER = 7;
        private long obSrvReqTime_;

        public boolean hasObSrvReqTime() {
            return ((bitField0_ & 64) == 64);
        }

        /**
         * Returns 0L when absent. The code attaches no unit or range to the value.
         */
        public long getObSrvReqTime() {
            return obSrvReqTime_;
        }

        /**
         * Field 8 is a varint int64, giving tag (8<<3)|0 = 64, and owns bit 128.
         */
        public static final int OBRRVRESPTIME_FIELD_NUMBER = 8;
        private long obRrvRespTime_;

        public boolean hasObRrvRespTime() {
            return ((bitField0_ & 128) == 128);
        }

        public long getObRrvRespTime() {
            return obRrvRespTime_;
        }

        /**
         * Field 9 is a varint bool, giving tag (9<<3)|0 = 72, and owns bit 256, the highest bit in
         * use.
         */
        public static final int OBV10TRACESWITCH_FIELD_NUMBER = 9;
        private boolean obV10TraceSwitch_;

        public boolean hasObV10TraceSwitch() {
            return ((bitField0_ & 256) == 256);
        }

        public boolean getObV10TraceSwitch() {
            return obV10TraceSwitch_;
        }

        /**
         * Sets the defaults for the default instance and for the parsing constructor before any
         * tag is read, so text fields are never null. Messages made by buildPartial skip this
         * because every field is assigned there.
         */
        private void initFields() {
            obRequestId_ = "";
            obTraceId_ = "";
            obTransparent_ = "";
            obTraceSwitch_ = false;
            obSlideSwitch_ = false;
            obAdRequestId_ = "";
            obSrvReqTime_ = 0L;
            obRrvRespTime_ = 0L;
            obV10TraceSwitch_ = false;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true. The code below only
         * ever stores 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so the check reduces to caching and returning true.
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
         * Writes present fields in ascending field-number order.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize before writing; the returned size is not used here.
            getSerializedSize();
            // The presence bit decides output, not the value. After setObRequestId("") the field
            // is still written as tag 10 and length 0, two bytes in all.
            if (((bitField0_ & 1) == 1)) {
                output.writeBytes(1, getObRequestIdBytes());
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(2, getObTraceIdBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBytes(3, getObTransparentBytes());
            }
            // An explicit false still costs two bytes here, tag 32 then 0, because only the bit is
            // checked.
            if (((bitField0_ & 8) == 8)) {
                output.writeBool(4, obTraceSwitch_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeBool(5, obSlideSwitch_);
            }
            if (((bitField0_ & 32) == 32)) {
                output.writeBytes(6, getObAdRequestIdBytes());
            }
            // Negative int64 values are encoded as ten-byte varints, so a field 7 value of -1
            // takes eleven bytes with its tag.
            if (((bitField0_ & 64) == 64)) {
                output.writeInt64(7, obSrvReqTime_);
            }
            if (((bitField0_ & 128) == 128)) {
                output.writeInt64(8, obRrvRespTime_);
            }
            if (((bitField0_ & 256) == 256)) {
                output.writeBool(9, obV10TraceSwitch_);
            }
        }

        /**
         * -1 means not yet computed. Caching holds because the has-bits and values that decide the
         * size do not change after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds up the encoded size of each present field. For example, with only obRequestId "abc"
         * and obTraceSwitch true present: (1 tag + 1 length + 3 bytes) + (1 tag + 1 value) = 7
         * bytes, which is memoized for later calls.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each text field contributes tag, length varint and UTF-8 bytes; calling the Bytes
            // getter here also caches the encoding for writeTo.
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getObRequestIdBytes());
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getObTraceIdBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getObTransparentBytes());
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream
                        .computeBoolSize(4, obTraceSwitch_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream
                        .computeBoolSize(5, obSlideSwitch_);
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getObAdRequestIdBytes());
            }
            // Size varies with the value: 0 through 127 take one varint byte plus the tag, and
            // each further 7 bits adds a byte.
            if (((bitField0_ & 64) == 64)) {
                size += CodedOutputStream
                        .computeInt64Size(7, obSrvReqTime_);
            }
            if (((bitField0_ & 128) == 128)) {
                size += CodedOutputStream
                        .computeInt64Size(8, obRrvRespTime_);
            }
            if (((bitField0_ & 256) == 256)) {
                size += CodedOutputStream
                        .computeBoolSize(9, obV10TraceSwitch_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Mutable accumulator with its own copy of every field and of the presence bits. Nothing
         * it does after build or buildPartial affects messages already produced.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ObservableTrace, Builder>
                implements
                ObservableTraceOrBuilder {
            /**
             * Runs the empty initialization hook; every field already starts at its default
             * through its initializer.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Shared factory used by newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears its bit, so a message built afterwards
             * writes nothing.
             */
            public Builder clear() {
                super.clear();
                obRequestId_ = "";
                bitField0_ = (bitField0_ & ~1);
                obTraceId_ = "";
                bitField0_ = (bitField0_ & ~2);
                obTransparent_ = "";
                bitField0_ = (bitField0_ & ~4);
                obTraceSwitch_ = false;
                bitField0_ = (bitField0_ & ~8);
                obSlideSwitch_ = false;
                bitField0_ = (bitField0_ & ~16);
                obAdRequestId_ = "";
                bitField0_ = (bitField0_ & ~32);
                obSrvReqTime_ = 0L;
                bitField0_ = (bitField0_ & ~64);
                obRrvRespTime_ = 0L;
                bitField0_ = (bitField0_ & ~128);
                obV10TraceSwitch_ = false;
                bitField0_ = (bitField0_ & ~256);
                return this;
            }

            /**
             * Snapshots the current state into a message, then merges it into a fresh builder, so
             * only present fields are copied, with the same values and bits.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ObservableTrace getDefaultInstanceForType() {
                return ObservableTrace.getDefaultInstance();
            }

            /**
             * Rejects uninitialized results, but ObservableTrace.isInitialized always returns true
             * here, so this never throws.
             */
            public ObservableTrace build() {
                ObservableTrace result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds a message without the initialization check. Every value is copied whether
             * present or not, while only the set bits carry over.
             */
            public ObservableTrace buildPartial() {
                ObservableTrace result =
                        new ObservableTrace(this);
                // Translates the builder's bits one for one. For example, builder bits 1|8 = 9
                // (request id and trace switch set) become result bits 9.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                // Copies the raw reference, String or ByteString, so the message decodes or
                // encodes lazily just as the builder would have.
                result.obRequestId_ = obRequestId_;
                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 2;
                }
                result.obTraceId_ = obTraceId_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 4;
                }
                result.obTransparent_ = obTransparent_;
                if (((from_bitField0_ & 8) == 8)) {
                    to_bitField0_ |= 8;
                }
                result.obTraceSwitch_ = obTraceSwitch_;
                if (((from_bitField0_ & 16) == 16)) {
                    to_bitField0_ |= 16;
                }
                result.obSlideSwitch_ = obSlideSwitch_;
                if (((from_bitField0_ & 32) == 32)) {
                    to_bitField0_ |= 32;
                }
                result.obAdRequestId_ = obAdRequestId_;
                if (((from_bitField0_ & 64) == 64)) {
                    to_bitField0_ |= 64;
                }
                result.obSrvReqTime_ = obSrvReqTime_;
                if (((from_bitField0_ & 128) == 128)) {
                    to_bitField0_ |= 128;
                }
                result.obRrvRespTime_ = obRrvRespTime_;
                if (((from_bitField0_ & 256) == 256)) {
                    to_bitField0_ |= 256;
                }
                result.obV10TraceSwitch_ = obV10TraceSwitch_;
                // Without this the result would report every field absent and writeTo would emit
                // nothing even though values were copied.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields present in other, leaving this builder's other fields as
             * they were. Merging a message with obTraceId present into a builder holding
             * obRequestId keeps both.
             */
            public Builder mergeFrom(
                    com.heytap.pictorial.data.model.protobuf.response.PbObservableTrace.ObservableTrace other) {
                // The default instance has no bits set, so merging it would change nothing; the
                // identity check skips the field tests.
                if (other == com.heytap.pictorial.data.model.protobuf.response.PbObservableTrace.ObservableTrace
                        .getDefaultInstance()) {
                    return this;
                }
                // Text fields are copied as raw objects, String or ByteString, without decoding,
                // and the bit is set by hand.
                if (other.hasObRequestId()) {
                    bitField0_ |= 1;
                    obRequestId_ = other.obRequestId_;

                }
                if (other.hasObTraceId()) {
                    bitField0_ |= 2;
                    obTraceId_ = other.obTraceId_;

                }
                if (other.hasObTransparent()) {
                    bitField0_ |= 4;
                    obTransparent_ = other.obTransparent_;

                }
                // Scalar fields go through their setters, which set the matching bit.
                if (other.hasObTraceSwitch()) {
                    setObTraceSwitch(other.getObTraceSwitch());
                }
                if (other.hasObSlideSwitch()) {
                    setObSlideSwitch(other.getObSlideSwitch());
                }
                if (other.hasObAdRequestId()) {
                    bitField0_ |= 32;
                    obAdRequestId_ = other.obAdRequestId_;

                }
                if (other.hasObSrvReqTime()) {
                    setObSrvReqTime(other.getObSrvReqTime());
                }
                if (other.hasObRrvRespTime()) {
                    setObRrvRespTime(other.getObRrvRespTime());
                }
                if (other.hasObV10TraceSwitch()) {
                    setObV10TraceSwitch(other.getObV10TraceSwitch());
                }

                return this;
            }

            /**
             * Parses a full message from the stream and merges its present fields into this
             * builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.heytap.pictorial.data.model.protobuf.response.PbObservableTrace.ObservableTrace
                        parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the exception carries the message as far as it was read, so
                    // fields decoded before the error are still merged below.
                    parsedMessage = (ObservableTrace) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on success and on failure, so a malformed stream leaves the builder
                    // holding whatever was read before the exception is rethrown.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same layout as the message's bitField0_: bit 1<<(n-1) marks field n present.
             */
            private int bitField0_;

            /**
             * Starts as the empty String, so the getters return "" before any set.
             */
            private Object obRequestId_ = "";

            public boolean hasObRequestId() {
                return ((bitField0_ & 1) == 1);
            }

            /**
             * Decodes stored bytes and keeps the resulting String in their place, so later reads
             * do not decode again.
             */
            public String getObRequestId() {
                Object ref = obRequestId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    obRequestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches the UTF-8 bytes; buildPartial passes whichever form is stored to
             * the message.
             */
            public ByteString getObRequestIdBytes() {
                Object ref = obRequestId_;
                if (ref instanceof String) {
                    ByteString b = ByteString
                            .copyFromUtf8((String) ref);
                    obRequestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected before the bit or value changes, so a failed call leaves the
             * builder as it was.
             */
            public Builder setObRequestId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                obRequestId_ = value;

                return this;
            }

            /**
             * Clears the bit and restores the default instance's value, the empty String set by
             * initFields.
             */
            public Builder clearObRequestId() {
                bitField0_ = (bitField0_ & ~1);
                obRequestId_ = getDefaultInstance().getObRequestId();

                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check; decoding happens later in a getter.
             */
            public Builder setObRequestIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                obRequestId_ = value;

                return this;
            }

            private Object obTraceId_ = "";

            public boolean hasObTraceId() {
                return ((bitField0_ & 2) == 2);
            }

            /**
             * Same decode-and-replace behaviour as getObRequestId in this builder.
             */
            public String getObTraceId() {
                Object ref = obTraceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    obTraceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getObTraceIdBytes() {
                Object ref = obTraceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString
                            .copyFromUtf8((String) ref);
                    obTraceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null before touching the bit or value.
             */
            public Builder setObTraceId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                obTraceId_ = value;

                return this;
            }

            /**
             * Restores the default instance's value, the empty String, and clears bit 2.
             */
            public Builder clearObTraceId() {
                bitField0_ = (bitField0_ & ~2);
                obTraceId_ = getDefaultInstance().getObTraceId();

                return this;
            }

            /**
             * Accepts any bytes; they are written unchanged unless a getter first decodes and
             * replaces them.
             */
            public Builder setObTraceIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                obTraceId_ = value;

                return this;
            }

            private Object obTransparent_ = "";

            public boolean hasObTransparent() {
                return ((bitField0_ & 4) == 4);
            }

            /**
             * Decodes stored bytes and replaces them with the String.
             */
            public String getObTransparent() {
                Object ref = obTransparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    obTransparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getObTransparentBytes() {
                Object ref = obTransparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString
                            .copyFromUtf8((String) ref);
                    obTransparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null before marking field 3 present.
             */
            public Builder setObTransparent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                obTransparent_ = value;

                return this;
            }

            /**
             * Clears bit 4 and restores the default instance's empty String.
             */
            public Builder clearObTransparent() {
                bitField0_ = (bitField0_ & ~4);
                obTransparent_ = getDefaultInstance().getObTransparent();

                return this;
            }

            /**
             * Stores the bytes unchecked and marks field 3 present.
             */
            public Builder setObTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                obTransparent_ = value;

                return this;
            }

            private boolean obTraceSwitch_;

            public boolean hasObTraceSwitch() {
                return ((bitField0_ & 8) == 8);
            }

            /**
             * Returns false when absent; hasObTraceSwitch tells absence from an explicit false.
             */
            public boolean getObTraceSwitch() {
                return obTraceSwitch_;
            }

            /**
             * Sets the bit even for false, so an explicit false is still serialized.
             */
            public Builder setObTraceSwitch(boolean value) {
                bitField0_ |= 8;
                obTraceSwitch_ = value;

                return this;
            }

            /**
             * Clears bit 8 as well as the value, so the field is left out of output again.
             */
            public Builder clearObTraceSwitch() {
                bitField0_ = (bitField0_ & ~8);
                obTraceSwitch_ = false;

                return this;
            }

            private boolean obSlideSwitch_;

            public boolean hasObSlideSwitch() {
                return ((bitField0_ & 16) == 16);
            }

            public boolean getObSlideSwitch() {
                return obSlideSwitch_;
            }

            /**
             * Marks field 5 present whatever the value.
             */
            public Builder setObSlideSwitch(boolean value) {
                bitField0_ |= 16;
                obSlideSwitch_ = value;

                return this;
            }

            /**
             * Clears bit 16 and the value together.
             */
            public Builder clearObSlideSwitch() {
                bitField0_ = (bitField0_ & ~16);
                obSlideSwitch_ = false;

                return this;
            }

            private Object obAdRequestId_ = "";

            public boolean hasObAdRequestId() {
                return ((bitField0_ & 32) == 32);
            }

            /**
             * Decodes stored bytes and keeps the String in their place.
             */
            public String getObAdRequestId() {
                Object ref = obAdRequestId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    obAdRequestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getObAdRequestIdBytes() {
                Object ref = obAdRequestId_;
                if (ref instanceof String) {
                    ByteString b = ByteString
                            .copyFromUtf8((String) ref);
                    obAdRequestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null before marking field 6 present.
             */
            public Builder setObAdRequestId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                obAdRequestId_ = value;

                return this;
            }

            /**
             * Restores the default instance's value, the empty String, and clears bit 32.
             */
            public Builder clearObAdRequestId() {
                bitField0_ = (bitField0_ & ~32);
                obAdRequestId_ = getDefaultInstance()
                        .getObAdRequestId();

                return this;
            }

            /**
             * Stores the bytes unchecked and sets bit 32.
             */
            public Builder setObAdRequestIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                obAdRequestId_ = value;

                return this;
            }

            private long obSrvReqTime_;

            public boolean hasObSrvReqTime() {
                return ((bitField0_ & 64) == 64);
            }

            public long getObSrvReqTime() {
                return obSrvReqTime_;
            }

            /**
             * Any long is accepted, including negatives, which serialize to ten varint bytes.
             */
            public Builder setObSrvReqTime(long value) {
                bitField0_ |= 64;
                obSrvReqTime_ = value;

                return this;
            }

            /**
             * Clears bit 64 and resets to 0L.
             */
            public Builder clearObSrvReqTime() {
                bitField0_ = (bitField0_ & ~64);
                obSrvReqTime_ = 0L;

                return this;
            }

            private long obRrvRespTime_;

            public boolean hasObRrvRespTime() {
                return ((bitField0_ & 128) == 128);
            }

            public long getObRrvRespTime() {
                return obRrvRespTime_;
            }

            /**
             * Sets bit 128 whatever the value, so an explicit 0 is still written.
             */
            public Builder setObRrvRespTime(long value) {
                bitField0_ |= 128;
                obRrvRespTime_ = value;

                return this;
            }

            /**
             * Clears bit 128 and resets to 0L.
             */
            public Builder clearObRrvRespTime() {
                bitField0_ = (bitField0_ & ~128);
                obRrvRespTime_ = 0L;

                return this;
            }

            private boolean obV10TraceSwitch_;

            public boolean hasObV10TraceSwitch() {
                return ((bitField0_ & 256) == 256);
            }

            public boolean getObV10TraceSwitch() {
                return obV10TraceSwitch_;
            }

            /**
             * Sets bit 256 even for false.
             */
            public Builder setObV10TraceSwitch(boolean value) {
                bitField0_ |= 256;
                obV10TraceSwitch_ = value;

                return this;
            }

            /**
             * Clears bit 256 and the value together.
             */
            public Builder clearObV10TraceSwitch() {
                bitField0_ = (bitField0_ & ~256);
                obV10TraceSwitch_ = false;

                return this;
            }

            /**
             * Empty hook called from the constructor; it currently does nothing.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * The builder has no required fields, so it always reports initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        /**
         * Shared instance with every bit clear, returned by getDefaultInstance and compared by
         * identity in mergeFrom.
         */
        private static final ObservableTrace defaultInstance;

        static {
            // The no-init constructor leaves the fields unset, so initFields must run straight
            // after or the text getters would see null.
            defaultInstance = new ObservableTrace(true);
            defaultInstance.initFields();
        }

        /**
         * Delegates Java serialization replacement to the superclass.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Presence bits, set by buildPartial or by the parsing constructor: field 1 is bit 1,
         * field 2 is bit 2, field 3 is bit 4, and so on up to field 9 at bit 256.
         */
        private int bitField0_;

        /**
         * Leaves the fields unset; buildPartial assigns them and bitField0_ right after this
         * returns.
         */
        private ObservableTrace(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance, whose fields are then filled by initFields.
         */
        private ObservableTrace(boolean noInit) {
        }

        /**
         * Returns the same shared instance on every call.
         */
        public static ObservableTrace getDefaultInstance() {
            return defaultInstance;
        }

        public ObservableTrace getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parses a complete message. Malformed data raises InvalidProtocolBufferException; missing
         * fields do not, since isInitialized is always true.
         */
        public static ObservableTrace parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ObservableTrace parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same as the ByteString form but reads from a byte array.
         */
        public static ObservableTrace parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ObservableTrace parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until the end of the stream, so the stream must hold exactly one message.
         */
        public static ObservableTrace parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ObservableTrace parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes, so several messages can share one
         * stream.
         */
        public static ObservableTrace parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ObservableTrace parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an already wrapped CodedInputStream until its end or a terminating tag.
         */
        public static ObservableTrace parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ObservableTrace parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty builder with all bits clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Seeds a new builder with only the present fields of prototype.
         */
        public static Builder newBuilder(
                ObservableTrace prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns an independent builder; changes to it never reach this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Each parse constructs a fresh message through the stream constructor below; Parser's
         * parseFrom variants delegate to parsePartialFrom.
         */
        public static Parser<ObservableTrace>
                PARSER = new AbstractParser<ObservableTrace>() {
            public ObservableTrace parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ObservableTrace(input, extensionRegistry);
            }
        };
        /**
         * Fixed serialization version for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        @Override
        public Parser<ObservableTrace> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tag after tag until the end of input, storing each known field and setting its
         * bit.
         */
        private ObservableTrace(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so absent fields read as "", false or 0L and text fields are never
            // null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type; readTag returns 0 at the end of
                    // input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not listed, including a known field number sent with a
                            // different wire type (for example field 1 as a varint, tag 8), is
                            // passed to parseUnknownField. When that call returns false the loop
                            // stops.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // If field 1 appears twice, the later value overwrites the earlier. The
                        // bytes stay undecoded until a getter needs a String.
                        case 10: {
                            bitField0_ |= 1;
                            obRequestId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            obTraceId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 4;
                            obTransparent_ = input.readBytes();
                            break;
                        }
                        // readBool reads a varint, and any non-zero value reads as true.
                        case 32: {
                            bitField0_ |= 8;
                            obTraceSwitch_ = input.readBool();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 16;
                            obSlideSwitch_ = input.readBool();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 32;
                            obAdRequestId_ = input.readBytes();
                            break;
                        }
                        // Reads the varint as a signed int64 with no bounds check.
                        case 56: {
                            bitField0_ |= 64;
                            obSrvReqTime_ = input.readInt64();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 128;
                            obRrvRespTime_ = input.readInt64();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 256;
                            obV10TraceSwitch_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so Builder.mergeFrom can keep what was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps other I/O failures so callers see a single exception type, again with the
                // partial message attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing finished or failed.
                makeExtensionsImmutable();
            }
        }
    }
}
