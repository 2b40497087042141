/*
 * Defines a lite protocol buffer message with two optional string fields, next (field 1) and name
 * (field 2), together with its builder and parser. Bytes come in through the static parseFrom
 * methods, which hand off to PARSER, whose parsePartialFrom runs the stream constructor; that loop
 * fills the fields and sets a has-bit in bitField0_ for each one seen. In the other direction, a
 * Builder collects values and has-bits, buildPartial copies them into a new message, and writeTo
 * emits only the fields whose bits are set. Each string field is held as an Object that is either
 * a String or a ByteString, and the getters swap it lazily between the two forms.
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

/**
 * Holder for the message types; the private constructor keeps it from being instantiated.
 */
public final class PbTabImageSetInfo {
    private PbTabImageSetInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read either through one
     * type; each field has a has-check, a decoded String getter and a raw UTF-8 ByteString getter.
     */
    public interface TabImageSetInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasNext();

        String getNext();

        ByteString getNextBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();
    }

    public static final class TabImageSetInfo extends GeneratedMessageLite implements TabImageSetInfoOrBuilder {
        private static final TabImageSetInfo defaultInstance;
        /**
         * Shared parser used by every parseFrom overload and by Builder.mergeFrom;
         * parsePartialFrom returns the message without calling isInitialized, which here is always
         * true anyway.
         */
        public static Parser<TabImageSetInfo> PARSER = new AbstractParser<TabImageSetInfo>() {
            @Override
            public TabImageSetInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TabImageSetInfo(input, extensionRegistry);
            }
        };

        public static final int NEXT_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Has-bits: 0x1 means next was set or read from the wire, 0x2 means name was; an unset
         * field still holds "" but is never written.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters convert and cache, so the runtime
         * type can change over the life of the object.
         */
        private Object next_;
        private Object name_;
        /**
         * -1 means not yet computed and 1 means initialized; isInitialized only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; getSerializedSize stores its sum here on the first call.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The boolean constructor skips initFields, so it is called right after to give the
            // shared default instance empty strings and no has-bits.
            defaultInstance = new TabImageSetInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Used by buildPartial, which assigns the fields and bitField0_ after this returns.
         */
        private TabImageSetInfo(Builder builder) {
            super(builder);
        }

        private TabImageSetInfo(boolean noInit) {
        }

        public static TabImageSetInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TabImageSetInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets both string fields to the empty string so an absent field reads as "" rather than
         * null.
         */
        private void initFields() {
            next_ = "";
            name_ = "";
        }

        /**
         * Reads tags until end of input; each known tag stores the raw bytes and sets its has-bit,
         * so if a field appears twice the later value wins.
         */
        private TabImageSetInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            next_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            // Kept as a ByteString; UTF-8 decoding waits until getName is called.
                            name_ = input.readBytes();
                            break;
                        }
                        default: {
                            // Any other field is handed to the base class; a false result, as for
                            // an end-group tag, stops reading.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so Builder.mergeFrom can still merge them
                // before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers only see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<TabImageSetInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasNext() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes the stored bytes on first use and caches the String only when they are valid
         * UTF-8; otherwise the ByteString stays, every call decodes again, and the original bytes
         * are still what gets written.
         */
        public String getNext() {
            Object ref = next_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                next_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String to UTF-8 and stores the ByteString in its place, so writeTo and
         * getSerializedSize do not encode it twice.
         */
        public ByteString getNextBytes() {
            Object ref = next_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                next_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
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
            // Fills memoizedSerializedSize before writing; each field below is emitted only when
            // its has-bit is set, in field-number order.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getNameBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached on the first call; the values do not change once the message is built, and
            // the getters only swap representation without changing the encoded bytes.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // Example: next = "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
                size += CodedOutputStream.computeBytesSize(1, getNextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static TabImageSetInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TabImageSetInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TabImageSetInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TabImageSetInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies every set field of prototype into a new builder; toBuilder uses this to get an
         * editable copy.
         */
        public static Builder newBuilder(TabImageSetInfo prototype) {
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
         * Mutable companion that keeps its own has-bits and String-or-ByteString values until
         * buildPartial hands them to a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TabImageSetInfo, Builder> implements TabImageSetInfoOrBuilder {
            private int bitField0_;
            private Object next_ = "";
            private Object name_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                next_ = "";
                name_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message and merging it into a fresh builder, so the
                // clone keeps only the fields whose has-bits are set.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public TabImageSetInfo getDefaultInstanceForType() {
                return TabImageSetInfo.getDefaultInstance();
            }

            @Override
            public TabImageSetInfo build() {
                // isInitialized always returns true, so build never throws here and behaves like
                // buildPartial.
                TabImageSetInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public TabImageSetInfo buildPartial() {
                // Values are copied whether or not their field is set, but only set has-bits carry
                // over, so an unset field is skipped by hasNext, hasName and writeTo.
                TabImageSetInfo result = new TabImageSetInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.next_ = next_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(TabImageSetInfo other) {
                // The shared default has no fields set, so an identity check skips merging it.
                if (other == TabImageSetInfo.getDefaultInstance()) {
                    return this;
                }
                // Only fields set on other overwrite this builder; unset ones leave the current
                // values and bits untouched.
                if (other.hasNext()) {
                    bitField0_ |= 0x00000001;
                    next_ = other.next_;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TabImageSetInfo parsedMessage = null;
                try {
                    // On a parse error, the partial message attached to the exception is merged in
                    // the finally block before the exception propagates, so fields read before the
                    // failure are kept.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TabImageSetInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasNext() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8, so a later getNextBytes re-encodes that String rather than
             * returning the original bytes.
             */
            public String getNext() {
                Object ref = next_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    next_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNextBytes() {
                Object ref = next_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    next_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Null is rejected before any state changes; the bytes are stored as given, without a
             * UTF-8 check.
             */
            public Builder setNextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                next_ = value;
                return this;
            }

            public Builder setNext(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                next_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets the value to "" and clears bit 0x1, so the field is left out of the next
             * built message's output.
             */
            public Builder clearNext() {
                next_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }
}
