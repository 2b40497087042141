/*
 * Defines a lite protocol buffer message with one optional string field, url, as field number 1,
 * plus a Builder to construct it and static methods to parse it. The Builder keeps its own value
 * and presence bit, and buildPartial copies them into a new message through the static raw
 * setters. Parsing runs through PARSER, whose parsePartialFrom calls the stream constructor that
 * reads tags until the input ends. Both the message and the Builder store url_ as either a String
 * or a ByteString, convert it on demand and cache the converted form in the field.
 */
package com.cyberia.haokan.lehualock.pb;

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

public final class SyroTroPrivacyPolicyUrlPb {

    private SyroTroPrivacyPolicyUrlPb() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class PrivacyPolicyUrl extends GeneratedMessageLite implements PrivacyPolicyUrlOrBuilder {
        /**
         * Presence bits; bit 0 (value 1) is set when url was set or parsed.
         */
        private int bitField0_;
        public static final int URL_FIELD_NUMBER = 1;
        /**
         * Holds either a String or the raw ByteString read from the wire; the getters convert
         * between the two.
         */
        private Object url_;
        /**
         * Shared empty instance built with the constructor that skips field setup; the static
         * block below then sets url_ to the empty string.
         */
        private static final PrivacyPolicyUrl defaultInstance = new PrivacyPolicyUrl(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * -1 means not yet checked and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Wire size in bytes, -1 until getSerializedSize first computes it.
         */
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        public static final class Builder extends GeneratedMessageLite.Builder<PrivacyPolicyUrl, PrivacyPolicyUrl.Builder> implements PrivacyPolicyUrlOrBuilder {
            private int bitField0_;
            private Object url_;

            public static PrivacyPolicyUrl.Builder createInstance() {
                return create();
            }

            private static PrivacyPolicyUrl.Builder create() {
                return new PrivacyPolicyUrl.Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                this.url_ = "";
                maybeForceBuilderInitialization();
            }

            @Override
            public PrivacyPolicyUrl.Builder clear() {
                super.clear();
                this.url_ = "";
                // -2 is all ones except bit 0, so this clears only the url bit; e.g. 0b11 & -2
                // gives 0b10.
                this.bitField0_ &= -2;
                return this;
            }

            public PrivacyPolicyUrl.Builder clearUrl() {
                this.bitField0_ &= -2;
                // Resets to the default instance's value, the empty string set by initFields.
                this.url_ = PrivacyPolicyUrl.getDefaultInstance().getUrl();
                return this;
            }

            @Override
            public boolean hasUrl() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getUrl() {
                Object obj = this.url_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                // Here url_ holds bytes from setUrlBytes or mergeFrom; the string is decoded once
                // and cached in the field.
                ByteString bs = (ByteString) obj;
                String s = bs.toStringUtf8();
                this.url_ = s;
                return s;
            }

            @Override
            public ByteString getUrlBytes() {
                Object obj = this.url_;
                if (obj instanceof String) {
                    // Encodes once and caches the ByteString, so later calls return the same
                    // object without encoding again.
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) this.url_);
                    this.url_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            public PrivacyPolicyUrl.Builder setUrl(String value) {
                // Throws NullPointerException on null before any state changes.
                value.getClass();
                this.bitField0_ |= 1;
                this.url_ = value;
                return this;
            }

            public PrivacyPolicyUrl.Builder setUrlBytes(ByteString value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.url_ = value;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public PrivacyPolicyUrl.Builder clone() {
                // Copies the current state through a partial build into a fresh builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public PrivacyPolicyUrl getDefaultInstanceForType() {
                return PrivacyPolicyUrl.getDefaultInstance();
            }

            @Override
            public PrivacyPolicyUrl build() {
                PrivacyPolicyUrl result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PrivacyPolicyUrl buildPartial() {
                PrivacyPolicyUrl result = new PrivacyPolicyUrl(this, (SyntheticConstructorMarker) null);
                int from_bitField0_ = this.bitField0_;
                // Copies only bit 0 of the builder's bits: a builder value of 1 gives 1, and 0
                // gives 0.
                int to_bitField0_ = (from_bitField0_ & 1) != 1 ? 0 : 1;
                // Passes the raw String or ByteString through unconverted, so the message holds
                // the builder's current object.
                PrivacyPolicyUrl.setRawUrl(result, this.url_);
                PrivacyPolicyUrl.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public PrivacyPolicyUrl.Builder mergeFrom(PrivacyPolicyUrl other) {
                // Merging the default instance would change nothing, so it returns early.
                if (other == PrivacyPolicyUrl.getDefaultInstance()) {
                    return this;
                }
                // Only a set url overwrites; an unset url in other leaves this builder's value and
                // bit as they were.
                if (other.hasUrl()) {
                    this.bitField0_ |= 1;
                    this.url_ = PrivacyPolicyUrl.getRawUrl(other);
                }
                return this;
            }

            @Override
            public PrivacyPolicyUrl.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PrivacyPolicyUrl parsedMessage = null;
                try {
                    parsedMessage = PrivacyPolicyUrl.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the fields read before the error, so the finally block can merge them
                    // before the exception propagates.
                    parsedMessage = (PrivacyPolicyUrl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Runs after success and after failure, so a partial parse still lands in
                        // this builder.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        public static PrivacyPolicyUrl.Builder newBuilder() {
            return PrivacyPolicyUrl.Builder.createInstance();
        }

        public static PrivacyPolicyUrl.Builder newBuilder(PrivacyPolicyUrl prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static PrivacyPolicyUrl getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Leaves url_ null; only the default instance uses it, and the static block then sets its
         * fields.
         */
        private PrivacyPolicyUrl(boolean noInit) {
        }

        private PrivacyPolicyUrl(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Called by PARSER; the marker argument only selects this overload and is otherwise
         * ignored.
         */
        public PrivacyPolicyUrl(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SyntheticConstructorMarker syntheticConstructorMarker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        private PrivacyPolicyUrl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts url at "", so input without field 1 yields an empty url with hasUrl false.
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited bytes of url; they stay a ByteString until getUrl
                            // decodes them.
                            if (tag == 10) {
                                this.bitField0_ |= 1;
                                this.url_ = input.readBytes();
                                continue;
                            }
                            // Other tags are skipped; a false result ends parsing as if the input
                            // had ended.
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are wrapped, so callers get one exception type that
                        // carries the partly read message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Also runs on failure, so the unfinished message handed to the caller is
                    // finished the same way as a complete one.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static Parser<PrivacyPolicyUrl> PARSER = new AbstractParser<PrivacyPolicyUrl>() {
            @Override
            public PrivacyPolicyUrl parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Returns the message even when it is incomplete; the library's parseFrom helpers
                // run the initialization check.
                return new PrivacyPolicyUrl(input, extensionRegistry, (SyntheticConstructorMarker) null);
            }
        };

        private void initFields() {
            this.url_ = "";
        }

        public PrivacyPolicyUrl(GeneratedMessageLite.Builder builder, SyntheticConstructorMarker syntheticConstructorMarker) {
            this(builder);
        }

        @Override
        public Parser<PrivacyPolicyUrl> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasUrl() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the String only when the bytes are valid UTF-8; otherwise the original bytes
            // stay, so getUrlBytes and writeTo still return them unchanged.
            if (bs.isValidUtf8()) {
                this.url_ = s;
            }
            return s;
        }

        @Override
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            // Caches the encoding, so writeTo and getSerializedSize reuse the same ByteString.
            this.url_ = b;
            return b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // No field is required, so the first check stores and returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size first, which through getUrlBytes also stores url_ as a
            // ByteString.
            getSerializedSize();
            // An unset url writes nothing, so the default message encodes to zero bytes.
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getUrlBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: url "ab" gives one tag byte, one length byte and two data bytes, 4 in
                // total.
                size2 = CodedOutputStream.computeBytesSize(1, getUrlBytes());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static PrivacyPolicyUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyUrl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrivacyPolicyUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivacyPolicyUrl parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PrivacyPolicyUrl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PrivacyPolicyUrl parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PrivacyPolicyUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PrivacyPolicyUrl parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix, then exactly that many bytes as one message; returns
            // null if the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static PrivacyPolicyUrl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        @Override
        public PrivacyPolicyUrl.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public PrivacyPolicyUrl.Builder toBuilder() {
            // Starts a new builder holding this message's url, if set.
            return newBuilder(this);
        }

        @Override
        public PrivacyPolicyUrl getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Returns the field unconverted, so the result may be a String or a ByteString.
         */
        public static Object getRawUrl(PrivacyPolicyUrl message) {
            return message.url_;
        }

        public static void setBitField0(PrivacyPolicyUrl message, int bitField0) {
            // Replaces all presence bits at once; buildPartial uses it to install the copied bit.
            message.bitField0_ = bitField0;
        }

        public static void setRawUrl(PrivacyPolicyUrl message, Object url) {
            // Stores the object as given; it must be a String or a ByteString, because the getters
            // cast to one of these.
            message.url_ = url;
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read url from either.
     */
    public interface PrivacyPolicyUrlOrBuilder extends MessageLiteOrBuilder {
        String getUrl();

        ByteString getUrlBytes();

        boolean hasUrl();
    }
}
