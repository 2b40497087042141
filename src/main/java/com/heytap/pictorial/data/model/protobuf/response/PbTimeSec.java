/*
 * Defines a protobuf-lite message with two int64 fields (numbers 1 and 2) and one string field
 * (number 3), plus its Builder, parser and a read interface. Each field has a presence bit in
 * bitField0_. A message is made either by parsing bytes through PARSER, which reads tag by tag in
 * the stream constructor, or by setting values on a Builder and calling build. build copies values
 * and presence bits into a new message through static setters. Message and Builder both store the
 * string as either a String or a UTF-8 ByteString and convert between them lazily. Serialization
 * writes only the fields whose presence bit is set.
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

public final class PbTimeSec {
    /**
     * Protobuf type {@code TimeSec}
     */
    public static final class TimeSec extends GeneratedMessageLite implements TimeSecOrBuilder {
        /**
         * Shared empty message. No presence bits are set, so it serializes to zero bytes.
         * Builder.mergeFrom compares against it by identity to skip work.
         */
        private static final TimeSec defaultInstance;
        private static final long serialVersionUID = 0L;
        public static final int BEGINTIME_FIELD_NUMBER = 1;
        public static final int ENDTIME_FIELD_NUMBER = 2;
        public static final int TIMESET_FIELD_NUMBER = 3;

        static {
            // The no-init constructor only resets the memo fields, so initFields must run
            // afterwards to give the default its zero and empty-string values.
            TimeSec timeSec = new TimeSec(true);
            defaultInstance = timeSec;
            timeSec.initFields();
        }

        private int bitField0_;
        private long beginTime_;
        private long endTime_;
        /**
         * Holds either a String or a ByteString. The getters swap it to whichever form was last
         * requested.
         */
        private Object timeset_;
        /**
         * -1 means not yet computed; isInitialized sets it to 1.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached wire size; -1 means not yet computed.
         */
        private int memoizedSerializedSize;

        /**
         * Protobuf type {@code TimeSec}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TimeSec, Builder> implements TimeSecOrBuilder {
            private int bitField0_;
            private long beginTime_;
            private long endTime_;
            private Object timeset_;

            /**
             * timeset_ starts as the empty string so getTimeset never sees null on a fresh
             * builder.
             */
            private Builder() {
                this.timeset_ = "";
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override // com.google.protobuf.GeneratedMessageLite.Builder
            public Builder clear() {
                super.clear();
                this.beginTime_ = 0L;
                this.endTime_ = 0L;
                this.timeset_ = "";
                // -8 is ...11111000 in two's complement, so this clears the three presence bits
                // together and leaves any higher bits alone.
                this.bitField0_ &= -8;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message and merging it into a fresh builder. Since
                // mergeFrom checks presence bits, only fields that were set carry over.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public TimeSec getDefaultInstanceForType() {
                return TimeSec.getDefaultInstance();
            }

            /**
             * Fails only if the result reports itself uninitialized. isInitialized has no required
             * fields to check, so this returns the built message.
             */
            public TimeSec build() {
                TimeSec result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies all three values whatever their presence bits, but translates only the set
             * bits into the message. For example, builder bits 0b110 give i = 0 after the first
             * test, then 2, then 6, so the message has endTime and timeset but not beginTime.
             */
            public TimeSec buildPartial() {
                TimeSec timeSec = new TimeSec(this, null);
                int i = 1;
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 1) {
                    i = 0;
                }
                TimeSec.setBeginTime(timeSec, this.beginTime_);
                if ((from_bitField0_ & 2) == 2) {
                    i |= 2;
                }
                TimeSec.setEndTime(timeSec, this.endTime_);
                if ((from_bitField0_ & 4) == 4) {
                    i |= 4;
                }
                TimeSec.setTimeset(timeSec, this.timeset_);
                // Presence bits are written last and through their own setter, because the value
                // setters never touch bitField0_.
                TimeSec.setBitField0(timeSec, i);
                return timeSec;
            }

            @Override
            public Builder mergeFrom(TimeSec other) {
                // Merging the shared default adds nothing, so it returns at once.
                if (other == TimeSec.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBeginTime()) {
                    setBeginTime(other.getBeginTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasTimeset()) {
                    this.bitField0_ |= 4;
                    // Copies the raw object, keeping a ByteString as bytes without decoding it and
                    // without validating UTF-8 here.
                    this.timeset_ = TimeSec.getRawTimeset(other);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TimeSec timeSec = null;
                try {
                    try {
                        timeSec = TimeSec.PARSER.parsePartialFrom(input, extensionRegistryLite);
                        if (timeSec != null) {
                            mergeFrom(timeSec);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error, the message built so far is merged before the
                        // exception is rethrown. Fields read before the failure therefore stay in
                        // the builder.
                        timeSec = (TimeSec) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (timeSec != null) {
                        mergeFrom(timeSec);
                    }
                    throw th;
                }
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSecOrBuilder
            public boolean hasBeginTime() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSecOrBuilder
            public long getBeginTime() {
                return this.beginTime_;
            }

            public Builder setBeginTime(long value) {
                this.bitField0_ |= 1;
                this.beginTime_ = value;
                return this;
            }

            public Builder clearBeginTime() {
                // -2 clears only bit 0 (beginTime) and leaves the other presence bits set.
                this.bitField0_ &= -2;
                this.beginTime_ = 0L;
                return this;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSecOrBuilder
            public boolean hasEndTime() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSecOrBuilder
            public long getEndTime() {
                return this.endTime_;
            }

            public Builder setEndTime(long value) {
                this.bitField0_ |= 2;
                this.endTime_ = value;
                return this;
            }

            public Builder clearEndTime() {
                // -3 clears only bit 1 (endTime).
                this.bitField0_ &= -3;
                this.endTime_ = 0L;
                return this;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSecOrBuilder
            public boolean hasTimeset() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSecOrBuilder
            public String getTimeset() {
                Object ref = this.timeset_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.timeset_ = s;
                return s;
            }

            @Override // com.heytap.pictorial.data.model.protobuf.response.PbTimeSec.TimeSecOrBuilder
            public ByteString getTimesetBytes() {
                Object ref = this.timeset_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.timeset_ = b;
                return b;
            }

            /**
             * A null value throws NullPointerException before the presence bit or the value is
             * changed.
             */
            public Builder setTimeset(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.timeset_ = value;
                    return this;
                }
                throw null;
            }

            public Builder setTimesetBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.timeset_ = value;
                    return this;
                }
                throw null;
            }

            public Builder clearTimeset() {
                // -5 clears only bit 2 (timeset); the value goes back to the default instance's
                // empty string.
                this.bitField0_ &= -5;
                this.timeset_ = TimeSec.getDefaultInstance().getTimeset();
                return this;
            }
        }

        /**
         * The tag argument is ignored; the constructor just forwards the builder.
         */
        public TimeSec(GeneratedMessageLite.Builder builder, AccessTag tag) {
            this(builder);
        }

        private TimeSec(GeneratedMessageLite.Builder builder) {
            super(builder);
            // Both memo fields start at -1 so size and initialization are worked out on first use.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private TimeSec(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static TimeSec getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TimeSec getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets field values only, not presence bits, so has-methods still report false for these
         * defaults.
         */
        private void initFields() {
            this.beginTime_ = 0L;
            this.endTime_ = 0L;
            this.timeset_ = "";
        }

        public TimeSec(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessTag tag) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Reads tags until end of input or an end-group tag. A tag is the field number shifted
         * left three bits, OR'd with the wire type. So 8 is field 1 as a varint, 16 is field 2 as
         * a varint, and 26 is field 3 as length-delimited.
         */
        private TimeSec(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            try {
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.beginTime_ = input.readInt64();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.endTime_ = input.readInt64();
                            } else if (tag != 26) {
                                // Unknown field numbers are skipped. A false return means an
                                // end-group tag was met, which also ends parsing.
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0_ |= 4;
                                // Stored as raw bytes; decoding to a String waits until getTimeset
                                // is called.
                                this.timeset_ = input.readBytes();
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // keep what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O failures are wrapped so callers see a single exception type, also
                    // carrying the partial message.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser used by every static parseFrom overload and by Builder.mergeFrom. Each
         * parse goes through the stream constructor.
         */
        public static Parser<TimeSec> PARSER = new AbstractParser<TimeSec>() {
            @Override
            public TimeSec parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TimeSec(input, extensionRegistry, null);
            }
        };

        @Override
        public boolean hasBeginTime() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public long getBeginTime() {
            return this.beginTime_;
        }

        @Override
        public boolean hasEndTime() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public long getEndTime() {
            return this.endTime_;
        }

        @Override
        public boolean hasTimeset() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getTimeset() {
            Object ref = this.timeset_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.timeset_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTimesetBytes() {
            Object ref = this.timeset_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.timeset_ = b;
            return b;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.beginTime_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.endTime_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // The String form, if present, is converted to bytes here and cached.
                output.writeBytes(3, getTimesetBytes());
            }
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.beginTime_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt64Size(2, this.endTime_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getTimesetBytes());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads all delegate to PARSER and differ only in the input source and
         * extension registry.
         */
        public static TimeSec parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimeSec parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TimeSec parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimeSec parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TimeSec parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TimeSec parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static TimeSec parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TimeSec parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TimeSec parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TimeSec parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override // com.google.protobuf.MessageLite
        public Parser<TimeSec> getParserForType() {
            return PARSER;
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            return isInitialized == 1;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder with only the prototype's set fields copied in.
         */
        public static Builder newBuilder(TimeSec prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * These static setters let Builder.buildPartial write the message's private fields. The
         * value setters leave presence bits unchanged; setBitField0 sets them separately.
         */
        public static void setBeginTime(TimeSec sec, long beginTime) {
            sec.beginTime_ = beginTime;
        }

        public static void setBitField0(TimeSec sec, int bitField0) {
            sec.bitField0_ = bitField0;
        }

        public static void setEndTime(TimeSec sec, long endTime) {
            sec.endTime_ = endTime;
        }

        public static void setTimeset(TimeSec sec, Object timeset) {
            sec.timeset_ = timeset;
        }

        /**
         * Gives Builder.mergeFrom the stored object without forcing a String or ByteString
         * conversion.
         */
        public static Object getRawTimeset(TimeSec sec) {
            return sec.timeset_;
        }
    }

    /**
     * Read view shared by the message and its Builder, so callers can read fields from either.
     */
    public interface TimeSecOrBuilder extends MessageLiteOrBuilder {
        long getBeginTime();

        long getEndTime();

        String getTimeset();

        ByteString getTimesetBytes();

        boolean hasBeginTime();

        boolean hasEndTime();

        boolean hasTimeset();
    }

    private PbTimeSec() {
    }

    /**
     * Registers nothing; this file declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
