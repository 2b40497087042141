/*
 * Holds one record of three text fields, a key, a URL and a signature, and converts it to and from
 * the protobuf wire format. Bytes enter through PARSER, whose parsing constructor fills the fields
 * and sets one presence bit for each field it reads. Values built in code go through
 * StaticFileBuilder, whose buildPartial copies its fields and presence bits into a new instance
 * through the static setters. Each field is held as either a String or a ByteString, is converted
 * only when asked for, and the converted form is stored back in the field. The record is
 * initialized only when all three fields are present, and both that check and the serialized size
 * are computed once and cached.
 */
package com.heytap.config.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import app.proto.ReplyOrBuilder;
import app.proto.DefaultConstructorMarker2;

public final class PbStaticFileList$StaticFile extends GeneratedMessageLite implements ReplyOrBuilder {

    /**
     * Presence bits are 1 for key, 2 for url and 4 for sign; for example, a record parsed with
     * only key and sign has the value 5.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; the getters below replace the stored form the first
     * time they convert it.
     */
    private Object key_;
    public static final int KEY_FIELD_NUMBER = 1;
    private Object url_;
    public static final int URL_FIELD_NUMBER = 2;
    private Object sign_;
    public static final int SIGN_FIELD_NUMBER = 3;
    /**
     * Shared parser; every static parseFrom and parseDelimitedFrom overload delegates to it, and
     * the list message uses it to read each nested element.
     */
    public static Parser<PbStaticFileList$StaticFile> PARSER = new AbstractParser<PbStaticFileList$StaticFile>() {
        @Override
        public PbStaticFileList$StaticFile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The null argument only selects the public entry-point constructor, which forwards to
            // the private parsing constructor.
            return new PbStaticFileList$StaticFile(input, extensionRegistry, null);
        }
    };

    /**
     * Reports whether the field was read or set, not whether it is non-empty: a key explicitly
     * read as an empty string still has bit 1 set.
     */
    public boolean hasKey() {
        return (bitField0_ & 1) == 1;
    }

    public boolean hasUrl() {
        return (bitField0_ & 2) == 2;
    }

    public boolean hasSign() {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Empty strings are the values seen for absent fields; the parsing constructor and the default
     * instance both start from here.
     */
    private void initFields() {
        key_ = "";
        url_ = "";
        sign_ = "";
    }

    /**
     * Three-state cache: -1 means not yet computed, 0 means a field is missing and 1 means all
     * three are present.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // All three fields are required; the first missing one decides the result, and a false
        // answer is cached just like a true one.
        if (!hasKey()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasUrl()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSign()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only for its side effect of filling the size cache; the returned value is not
        // used here.
        getSerializedSize();
        // Fields are written in field-number order and only when their presence bit is set, so an
        // absent field produces no bytes.
        if ((bitField0_ & 1) == 1) {
            output.writeBytes(1, getKeyBytes());
        }
        if ((bitField0_ & 2) == 2) {
            output.writeBytes(2, getUrlBytes());
        }
        if ((bitField0_ & 4) == 4) {
            output.writeBytes(3, getSignBytes());
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // The first call sums the encodings of the present fields and later calls return the
        // cached number, so the fields must not change once the size has been taken.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField0_ & 1) == 1) {
            // computeBytesSize counts the tag, the length varint and the bytes; getKeyBytes also
            // turns a String key into its UTF-8 ByteString and keeps that form.
            size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getUrlBytes());
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getSignBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object rather than through
        // these fields.
        return super.writeReplace();
    }

    /**
     * Unlike parsePartialFrom, the parser's parseFrom methods also reject a result that lacks any
     * of the three required fields.
     */
    public static PbStaticFileList$StaticFile parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbStaticFileList$StaticFile parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbStaticFileList$StaticFile parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PbStaticFileList$StaticFile parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PbStaticFileList$StaticFile parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PbStaticFileList$StaticFile parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several records can be read
     * in turn from one stream.
     */
    public static PbStaticFileList$StaticFile parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PbStaticFileList$StaticFile parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PbStaticFileList$StaticFile parseFrom(CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static PbStaticFileList$StaticFile parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static StaticFileBuilder newBuilder() {
        return StaticFileBuilder.newInstance();
    }

    @Override
    public StaticFileBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a builder that holds the prototype's present fields; absent fields stay empty with
     * their bits clear.
     */
    public static StaticFileBuilder newBuilder(PbStaticFileList$StaticFile prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public StaticFileBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Mutable counterpart of the record; its public fields mirror the message's fields and bits,
     * are read by buildPartial and are written by both mergeFrom methods.
     */
    public static final class StaticFileBuilder
            extends GeneratedMessageLite.Builder<
            PbStaticFileList$StaticFile, StaticFileBuilder>
            implements ReplyOrBuilder {

        public StaticFileBuilder() {
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }

        public static StaticFileBuilder newInstance() {
            return create();
        }

        public static StaticFileBuilder create() {
            return new StaticFileBuilder();
        }

        @Override
        public StaticFileBuilder clear() {
            super.clear();
            key_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            url_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            sign_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        @Override
        public StaticFileBuilder clone() {
            // Copies through a partially built message, so cloning a builder that lacks a required
            // field still succeeds.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public PbStaticFileList$StaticFile getDefaultInstanceForType() {
            return PbStaticFileList$StaticFile.getDefaultInstance();
        }

        @Override
        public PbStaticFileList$StaticFile build() {
            // Throws an unchecked exception if key, url or sign was never set; buildPartial skips
            // this check.
            PbStaticFileList$StaticFile result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PbStaticFileList$StaticFile buildPartial() {
            // The null marker selects the public builder constructor; the fields of the new
            // instance are assigned just below through the static setters.
            PbStaticFileList$StaticFile result = new PbStaticFileList$StaticFile(this, null);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Values are copied unconditionally, but a bit is carried over only when it is set
            // here, so an unset field arrives as the empty string and its has-method returns
            // false.
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            PbStaticFileList$StaticFile.setKey(result, key_);
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            PbStaticFileList$StaticFile.setUrl(result, url_);
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            PbStaticFileList$StaticFile.setSign(result, sign_);
            // The bits are stored last, after all three values; for example, a builder with only
            // url set gives a result whose bit field is 2.
            PbStaticFileList$StaticFile.setBitField0(result, to_bitField0_);
            return result;
        }

        @Override
        public StaticFileBuilder mergeFrom(PbStaticFileList$StaticFile other) {
            // The shared default instance is compared by identity and has no present fields, so
            // merging it changes nothing.
            if (other == PbStaticFileList$StaticFile.getDefaultInstance()) return this;
            // Only the fields present in other overwrite this builder; a field absent in other
            // leaves the builder's current value and bit as they are.
            if (other.hasKey()) {
                bitField0_ |= 0x00000001;
                // Copies the stored object as it is, String or ByteString, so a merge does no
                // conversion.
                key_ = PbStaticFileList$StaticFile.getKey2(other);
            }
            if (other.hasUrl()) {
                bitField0_ |= 0x00000002;
                url_ = PbStaticFileList$StaticFile.getUrl5(other);
            }
            if (other.hasSign()) {
                bitField0_ |= 0x00000004;
                sign_ = PbStaticFileList$StaticFile.getSign2(other);
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            if (!hasKey()) {
                return false;
            }
            if (!hasUrl()) {
                return false;
            }
            if (!hasSign()) {
                return false;
            }
            return true;
        }

        @Override
        public StaticFileBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PbStaticFileList$StaticFile parsedMessage = null;
            try {
                // parsePartialFrom does not require the three fields, so the required-field check
                // happens only later, in build.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are still merged by the
                // finally block before the exception propagates.
                parsedMessage = (PbStaticFileList$StaticFile) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same bit layout as the message: 1 for key, 2 for url, 4 for sign.
         */
        public int bitField0_;

        public Object key_ = "";

        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Object url_ = "";

        public boolean hasUrl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public Object sign_ = "";

        public boolean hasSign() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

    }

    // Entry point for the parser; the marker argument is always null.
    public PbStaticFileList$StaticFile(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry,
                            DefaultConstructorMarker2 marker)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Reads tag after tag until the input ends; each tag combines a field number and a wire type,
     * so 26 is field 3 shifted left by three (24) plus wire type 2 for length-delimited bytes.
     */
    private PbStaticFileList$StaticFile(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            // Unrecognized tags are skipped; a false return, as on an end-group
                            // tag, ends the loop.
                            if (!parseUnknownField(
                                    input,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Stores the raw bytes and leaves decoding to getKey; a repeated field
                            // 1 simply replaces the earlier value.
                            key_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            url_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            sign_ = input.readBytes();
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled instance travels with the exception, so the builder's
                    // mergeFrom can still merge what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Any other I/O failure is rewrapped as a protocol error, so callers see a
                    // single checked exception type.
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Extensions are frozen on both the success path and the failure path before
                // control leaves the constructor.
                makeExtensionsImmutable();
                throw e;
            }
        }
        makeExtensionsImmutable();
    }

    // Entry point for the builder; the marker argument is always null.
    public PbStaticFileList$StaticFile(GeneratedMessageLite.Builder builder, DefaultConstructorMarker2 marker) {
        this(builder);
    }

    private PbStaticFileList$StaticFile(
            GeneratedMessageLite.Builder builder) {
        // Leaves key_, url_ and sign_ null; buildPartial fills them in right after construction.
        super(builder);
    }
    /**
     * Used only for the default instance, whose fields are then set by initFields in the static
     * block.
     */
    private PbStaticFileList$StaticFile(boolean noInit) {};

    private static final PbStaticFileList$StaticFile defaultInstance;
    public static PbStaticFileList$StaticFile getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // The default instance has all three fields empty and no presence bits set, so
        // isInitialized is false for it.
        defaultInstance = new PbStaticFileList$StaticFile(true);
        defaultInstance.initFields();
    }

    @Override
    public PbStaticFileList$StaticFile getDefaultInstanceForType() {
        return defaultInstance;
    }


    @Override
    public Parser<PbStaticFileList$StaticFile> getParserForType() {
        return PARSER;
    }

    private static final long serialVersionUID = 0;

    /**
     * Converts a String field to UTF-8 bytes once and stores the ByteString in its place; later
     * calls return the stored bytes.
     */
    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            url_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public ByteString getSignBytes() {
        Object ref = sign_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            sign_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Decodes the stored bytes as UTF-8 and keeps the String only when the bytes are valid UTF-8;
     * invalid bytes are decoded again on every call, so the exact bytes stay available to
     * getSignBytes.
     */
    public String getSign() {
        Object ref = sign_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sign_ = s;
            }
            return s;
        }
    }

    public String getUrl() {
        Object ref = url_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                url_ = s;
            }
            return s;
        }
    }

    public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
    }

    /**
     * Raw access to the stored object, String or ByteString, used by the builder's mergeFrom.
     */
    public static Object getKey2(PbStaticFileList$StaticFile b) {
        return b.key_;
    }

    public static Object getUrl5(PbStaticFileList$StaticFile b) {
        return b.url_;
    }

    public static Object getSign2(PbStaticFileList$StaticFile b) {
        return b.sign_;
    }

    /**
     * Overwrites the whole bit field; buildPartial calls it after the three values have been set.
     */
    public static void setBitField0(PbStaticFileList$StaticFile b, int a) {
        b.bitField0_ = a;
    }

    /**
     * Called by buildPartial on a fresh instance, before any size or initialization result has
     * been cached.
     */
    public static void setKey(PbStaticFileList$StaticFile b, Object a) {
        b.key_ = a;
    }

    public static void setUrl(PbStaticFileList$StaticFile b, Object a) {
        b.url_ = a;
    }

    public static void setSign(PbStaticFileList$StaticFile b, Object a) {
        b.sign_ = a;
    }

}
