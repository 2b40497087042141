/*
 * Models one protobuf-lite message with eleven optional fields, five held as text and six as
 * 32-bit integers, and converts it to and from the protobuf wire format. Bytes come in through
 * PARSER, which calls the private stream constructor; the static parseFrom methods all funnel into
 * PARSER. Messages can also be assembled in the nested Builder, whose buildPartial copies its
 * state into a fresh message through the public static write helpers and then sets the presence
 * mask. Message and Builder each keep a bitField0_ mask in which field n is marked by bit 1 << (n
 * - 1); for example, field 9 is 0x100. Only field 1 is required for isInitialized, and writeTo
 * emits just the fields whose bit is set, in field-number order.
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
 * Serves only as a container for the message types below; the private constructor keeps it from
 * being instantiated.
 */
public final class PbLightAppResource {
    private PbLightAppResource() {
    }

    /**
     * Has an empty body because no type here declares extensions; a registry passed to the parse
     * methods is only handed on to parseUnknownField.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either one. Each has method reports whether the field was set, and the matching get
     * method returns the stored value, or an empty string or 0 when the field was never set.
     */
    public interface LightAppResourceOrBuilder
            extends MessageLiteOrBuilder {
        boolean hasLightAppUrl();

        String getLightAppUrl();

        ByteString getLightAppUrlBytes();

        boolean hasLightAppExt();

        String getLightAppExt();

        ByteString getLightAppExtBytes();

        boolean hasResourceZipUrl();

        String getResourceZipUrl();

        ByteString getResourceZipUrlBytes();

        boolean hasResourceZipMd5();

        String getResourceZipMd5();

        ByteString getResourceZipMd5Bytes();

        boolean hasBackgroundHandlerType();

        int getBackgroundHandlerType();

        boolean hasDynamicResourceHandlerType();

        int getDynamicResourceHandlerType();

        boolean hasShowAnimationType();

        int getShowAnimationType();

        boolean hasFuncList();

        String getFuncList();

        ByteString getFuncListBytes();

        boolean hasShowTextContentType();

        int getShowTextContentType();

        boolean hasShowMediaContentType();

        int getShowMediaContentType();

        boolean hasShowOperationType();

        int getShowOperationType();
    }

    /**
     * Message instance that is filled either by the stream constructor while parsing or by
     * Builder.buildPartial; callers are expected only to read it through the getters and serialize
     * it with writeTo.
     */
    public static final class LightAppResource extends GeneratedMessageLite
            implements LightAppResourceOrBuilder {
        /**
         * These numbers must match the numbers passed to writeTo and computeXSize and the tags in
         * the parse constructor, where the tag equals the field number shifted left by three bits
         * and combined with the wire type.
         */
        public static final int LIGHTAPPURL_FIELD_NUMBER = 1;
        public static final int LIGHTAPPEXT_FIELD_NUMBER = 2;
        public static final int RESOURCEZIPURL_FIELD_NUMBER = 3;
        public static final int RESOURCEZIPMD5_FIELD_NUMBER = 4;
        public static final int BACKGROUNDHANDLERTYPE_FIELD_NUMBER = 5;
        public static final int DYNAMICRESOURCEHANDLERTYPE_FIELD_NUMBER = 6;
        public static final int SHOWANIMATIONTYPE_FIELD_NUMBER = 7;
        public static final int FUNCLIST_FIELD_NUMBER = 8;

        public static final int SHOWTEXTCONTENTTYPE_FIELD_NUMBER = 9;
        public static final int SHOWMEDIACONTENTTYPE_FIELD_NUMBER = 10;
        public static final int SHOWOPERATIONTYPE_FIELD_NUMBER = 11;
        private static final long serialVersionUID = 0L;
        /**
         * Each parse goes through parsePartialFrom, which builds a new message and does not check
         * the required field. The library's parseFrom and parseDelimitedFrom variants check
         * isInitialized afterwards, so input lacking field 1 is rejected at that point.
         */
        public static Parser<LightAppResource> PARSER =
                new AbstractParser<LightAppResource>() {
                    public LightAppResource parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new LightAppResource(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty message; it backs getDefaultInstance, the Builder's clear methods and the
         * fast path in Builder.mergeFrom.
         */
        private static final LightAppResource defaultInstance;

        static {
            // The noInit constructor leaves the fields null, so initFields must run before the
            // instance is published to give the string fields "" and the ints 0; bitField0_ stays
            // 0, so every has method returns false on it.
            defaultInstance = new LightAppResource(true);
            defaultInstance.initFields();
        }

        /**
         * Presence mask, with one bit per field for fields 1 to 11, from 0x001 to 0x400; a value
         * can be nonzero while its bit is clear only when it was copied in by buildPartial.
         */
        private int bitField0_;
        /**
         * Each Object-typed field holds either a String or a ByteString; the getters below convert
         * between the two lazily and keep whichever form they last produced.
         */
        private Object lightAppUrl_;
        private Object lightAppExt_;
        private Object resourceZipUrl_;
        private Object resourceZipMd5_;
        private int backgroundHandlerType_;
        private int dynamicResourceHandlerType_;
        private int showAnimationType_;
        private Object funcList_;
        private int showTextContentType_;

        private int showMediaContentType_;
        private int showOperationType_;

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, where -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Reads tags until readTag returns 0 at the end of the input, storing each known field and
         * setting its presence bit. If a field number appears more than once, the later value
         * overwrites the earlier one.
         */
        private LightAppResource(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place first so that fields missing from the input read as "" or
            // 0 instead of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not listed below are handed to the library, which skips them; a
                            // false result (such as an end-group tag) stops the loop just as the
                            // end of input does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                        // The raw bytes are kept and decoded to text only when a getter asks for
                        // them.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            lightAppUrl_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            lightAppExt_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            resourceZipUrl_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            resourceZipMd5_ = input.readBytes();
                            break;
                        }
                        // Tag 40 is field 5 with wire type 0 (varint): 5 << 3 | 0 = 40; the same
                        // scheme gives 48, 56, 72, 80 and 88 for fields 6, 7, 9, 10 and 11.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            backgroundHandlerType_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            dynamicResourceHandlerType_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            showAnimationType_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            funcList_ = input.readBytes();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            showTextContentType_ = input.readInt32();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            showMediaContentType_ = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            showOperationType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so that callers only have to handle
                // InvalidProtocolBufferException, which also carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message handed out through
                // the exception has gone through this step.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by buildPartial, which fills every field and the mask afterwards through the
         * static write helpers.
         */
        private LightAppResource(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves all fields unset; it is used only for the default instance, which the static
         * block then fills through initFields.
         */
        private LightAppResource(boolean noInit) {
        }

        public static LightAppResource getDefaultInstance() {
            return defaultInstance;
        }

        @java.lang.Override
        public LightAppResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets every field to its proto default; the presence bits are untouched, so the fields
         * still count as unset.
         */
        private void initFields() {
            lightAppUrl_ = "";
            lightAppExt_ = "";
            resourceZipUrl_ = "";
            resourceZipMd5_ = "";
            backgroundHandlerType_ = 0;
            dynamicResourceHandlerType_ = 0;
            showAnimationType_ = 0;
            funcList_ = "";

            showTextContentType_ = 0;
            showMediaContentType_ = 0;
            showOperationType_ = 0;
        }

        /**
         * Tests bit 0x001, which is set by the parser for tag 10 or copied in by buildPartial.
         */
        public boolean hasLightAppUrl() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the cached String directly when one is stored; otherwise it decodes the stored
         * bytes as UTF-8.
         */
        public String getLightAppUrl() {
            Object ref = lightAppUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8; for
                // invalid input the bytes are kept, so getLightAppUrlBytes and writeTo still
                // return the exact bytes that were received, and each call decodes them again.
                if (bs.isValidUtf8()) {
                    lightAppUrl_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String as UTF-8 and keeps the ByteString in its place, so repeated
         * calls, such as those from getSerializedSize and then writeTo, encode only once.
         */
        public ByteString getLightAppUrlBytes() {
            Object ref = lightAppUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                lightAppUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasLightAppExt() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Follows the same lazy String/ByteString scheme as getLightAppUrl, caching the text only
         * when the bytes are valid UTF-8.
         */
        public String getLightAppExt() {
            Object ref = lightAppExt_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lightAppExt_ = s;
                }
                return s;
            }
        }

        /**
         * Keeps the encoded form after the first call, so serialization does not encode the text
         * again.
         */
        public ByteString getLightAppExtBytes() {
            Object ref = lightAppExt_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                lightAppExt_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasResourceZipUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decodes on demand; when the bytes are not valid UTF-8 the decoded text is returned but
         * not stored, so the raw bytes survive for re-serialization.
         */
        public String getResourceZipUrl() {
            Object ref = resourceZipUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    resourceZipUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getResourceZipUrlBytes() {
            Object ref = resourceZipUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                resourceZipUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasResourceZipMd5() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Same lazy decoding as the other text fields; an unset field yields "" from initFields.
         */
        public String getResourceZipMd5() {
            Object ref = resourceZipMd5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    resourceZipMd5_ = s;
                }
                return s;
            }
        }

        public ByteString getResourceZipMd5Bytes() {
            Object ref = resourceZipMd5_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                resourceZipMd5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Integer fields use bits 0x010, 0x020 and 0x040 for fields 5 to 7 and 0x100 to 0x400 for
         * fields 9 to 11.
         */
        public boolean hasBackgroundHandlerType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns 0 when the field is absent, so callers that must tell an explicit 0 from a
         * missing value have to check hasBackgroundHandlerType.
         */
        public int getBackgroundHandlerType() {
            return backgroundHandlerType_;
        }

        public boolean hasDynamicResourceHandlerType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getDynamicResourceHandlerType() {
            return dynamicResourceHandlerType_;
        }

        public boolean hasShowAnimationType() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public int getShowAnimationType() {
            return showAnimationType_;
        }

        public boolean hasFuncList() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Field 8 sits between the integer fields in numbering but is stored like the other text
         * fields, with bit 0x080.
         */
        public String getFuncList() {
            Object ref = funcList_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    funcList_ = s;
                }
                return s;
            }
        }

        public ByteString getFuncListBytes() {
            Object ref = funcList_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                funcList_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasShowTextContentType() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public int getShowTextContentType() {
            return showTextContentType_;
        }

        public boolean hasShowMediaContentType() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public int getShowMediaContentType() {
            return showMediaContentType_;
        }

        public boolean hasShowOperationType() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public int getShowOperationType() {
            return showOperationType_;
        }

        /**
         * Computes the answer once and memoizes it; the only rule checked is that field 1 is
         * present, so a message holding only fields 2 to 11 fails.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasLightAppUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in ascending field-number order; unset fields are omitted
         * entirely, even when their stored value is nonzero.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before writing, and through the getXBytes calls it also
            // replaces any stored text with its ByteString, so the writes below reuse those
            // encodings.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Field 1 is written whenever its bit is set, even if the value is an empty
                // string, which then costs two bytes: the tag and a zero length.
                output.writeBytes(1, getLightAppUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getLightAppExtBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getResourceZipUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getResourceZipMd5Bytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, backgroundHandlerType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, dynamicResourceHandlerType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, showAnimationType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getFuncListBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, showTextContentType_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, showMediaContentType_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, showOperationType_);
            }
        }

        /**
         * Adds up the encoded size of each field whose bit is set and stores the total, so later
         * calls return it without recomputing.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A length-delimited field costs one tag byte (for field numbers up to 15), the
                // varint length and the payload; for example, a 20-byte value in field 1 takes 1 +
                // 1 + 20 = 22 bytes.
                size += CodedOutputStream
                        .computeBytesSize(1, getLightAppUrlBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getLightAppExtBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getResourceZipUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getResourceZipMd5Bytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // An int32 costs one tag byte plus its varint; a value of 3 takes 1 + 1 = 2 bytes,
                // while a negative value is sign-extended to a 10-byte varint and takes 11 bytes.
                size += CodedOutputStream
                        .computeInt32Size(5, backgroundHandlerType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, dynamicResourceHandlerType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, showAnimationType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getFuncListBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt32Size(9, showTextContentType_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(10, showMediaContentType_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeInt32Size(11, showOperationType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Routes Java object serialization through the superclass's replacement object rather than
         * through this class's fields.
         */
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload passes its input unchanged to PARSER; the variants that take a
         * registry only forward it to the unknown-field handling.
         */
        public static LightAppResource parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LightAppResource parseFrom(ByteString data,
                                                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LightAppResource parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LightAppResource parseFrom(byte[] data,
                                                 ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LightAppResource parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LightAppResource parseFrom(InputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes as one
         * message, which allows several messages to be read one after another from a single
         * stream.
         */
        public static LightAppResource parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static LightAppResource parseDelimitedFrom(InputStream input,
                                                          ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LightAppResource parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LightAppResource parseFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Parser<LightAppResource> getParserForType() {
            return PARSER;
        }

        /**
         * Returns a new, empty Builder with no fields set.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a Builder that already holds every field that was set in prototype, copied
         * through mergeFrom.
         */
        public static Builder newBuilder(LightAppResource prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The static write helpers assign the message's private fields without touching
         * bitField0_; buildPartial calls them for every field and then sets the mask once with
         * writeBitField0.
         */
        public static void writeLightAppUrl(LightAppResource self, Object value) {
            self.lightAppUrl_ = value;
        }

        /**
         * Returns the stored object as is, String or ByteString, so that Builder.mergeFrom can
         * copy a field without decoding or encoding it.
         */
        public static Object readLightAppUrl(LightAppResource self) {
            return self.lightAppUrl_;
        }

        public static void writeLightAppExt(LightAppResource self, Object value) {
            self.lightAppExt_ = value;
        }

        public static Object readLightAppExt(LightAppResource self) {
            return self.lightAppExt_;
        }

        public static void writeResourceZipUrl(LightAppResource self, Object value) {
            self.resourceZipUrl_ = value;
        }

        public static Object readResourceZipUrl(LightAppResource self) {
            return self.resourceZipUrl_;
        }

        public static void writeResourceZipMd5(LightAppResource self, Object value) {
            self.resourceZipMd5_ = value;
        }

        public static Object readResourceZipMd5(LightAppResource self) {
            return self.resourceZipMd5_;
        }

        /**
         * Like every int writer here, this stores the value but leaves the presence bit alone;
         * presence comes only from writeBitField0 or the parser.
         */
        public static void writeBackgroundHandlerType(LightAppResource self, int value) {
            self.backgroundHandlerType_ = value;
        }


        public static void writeDynamicResourceHandlerType(LightAppResource self, int value) {
            self.dynamicResourceHandlerType_ = value;
        }


        public static void writeShowAnimationType(LightAppResource self, int value) {
            self.showAnimationType_ = value;
        }


        public static void writeFuncList(LightAppResource self, Object value) {
            self.funcList_ = value;
        }

        public static Object readFuncList(LightAppResource self) {
            return self.funcList_;
        }

        public static void writeShowTextContentType(LightAppResource self, int value) {
            self.showTextContentType_ = value;
        }

        public static void writeShowMediaContentType(LightAppResource self, int value) {
            self.showMediaContentType_ = value;
        }

        public static void writeShowOperationType(LightAppResource self, int value) {
            self.showOperationType_ = value;
        }

        /**
         * Replaces the whole mask rather than OR-ing bits in, so it must be given the complete set
         * of presence bits.
         */
        public static void writeBitField0(LightAppResource self, int value) {
            self.bitField0_ = value;
        }

        /**
         * Mutable counterpart of the message: setters record values and presence bits, and build
         * or buildPartial copy them into a new message. Its fields mirror the message's, including
         * the String/ByteString dual storage for the text fields.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                LightAppResource, Builder>
                implements LightAppResourceOrBuilder {
            /**
             * Same bit layout as the message's mask, so buildPartial can carry each bit across
             * unchanged.
             */
            private int bitField0_;

            /**
             * Starts as "" so that a Builder whose field is never set still hands a non-null value
             * to buildPartial.
             */
            private Object lightAppUrl_ = "";

            private Object lightAppExt_ = "";

            private Object resourceZipUrl_ = "";

            private Object resourceZipMd5_ = "";

            private int backgroundHandlerType_;

            private int dynamicResourceHandlerType_;

            private int showAnimationType_;

            private Object funcList_ = "";

            private int showTextContentType_;

            private int showMediaContentType_;

            private int showOperationType_;

            /**
             * Private; Builders are obtained through newInstance, the message's newBuilder methods
             * or clone.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Has an empty body because the message has no nested message fields that would need
             * sub-builders.
             */
            private void maybeForceBuilderInitialization() {
            }

            public static Builder newInstance() {
                Builder builder = Builder.create();
                return builder;
            }

            /**
             * Returns every field to its default and clears each presence bit, leaving the Builder
             * as it was right after construction.
             */
            public Builder clear() {
                super.clear();
                lightAppUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                lightAppExt_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                resourceZipUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                resourceZipMd5_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                backgroundHandlerType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                dynamicResourceHandlerType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                showAnimationType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                funcList_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                showTextContentType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                showMediaContentType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                showOperationType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            /**
             * Takes a snapshot with buildPartial, which skips the required-field check, and merges
             * it into a new Builder, so clone works even when field 1 is unset.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public LightAppResource getDefaultInstanceForType() {
                return LightAppResource.getDefaultInstance();
            }

            /**
             * Throws the library's uninitialized-message exception when field 1 is unset; use
             * buildPartial to get a message without that check.
             */
            public LightAppResource build() {
                LightAppResource result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value regardless of presence, so cleared fields carry their defaults,
             * and copies each presence bit individually, so only bits 0x001 to 0x400 reach the
             * message. Text values are shared by reference, which is possible because both String
             * and ByteString are immutable.
             */
            public LightAppResource buildPartial() {
                LightAppResource result = new LightAppResource(this);
                // from_bitField0_ is read once, so the whole copy uses one consistent view of the
                // Builder's mask.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when its bit is clear; a message whose bit is clear
                // reports the field as absent and writeTo skips it.
                writeLightAppUrl(result, lightAppUrl_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                writeLightAppExt(result, lightAppExt_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                writeResourceZipUrl(result, resourceZipUrl_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                writeResourceZipMd5(result, resourceZipMd5_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                writeBackgroundHandlerType(result, backgroundHandlerType_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                writeDynamicResourceHandlerType(result, dynamicResourceHandlerType_);
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                writeShowAnimationType(result, showAnimationType_);
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                writeFuncList(result, funcList_);
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                writeShowTextContentType(result, showTextContentType_);
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                writeShowMediaContentType(result, showMediaContentType_);
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                writeShowOperationType(result, showOperationType_);
                // Set last, after all values, because writeBitField0 overwrites the message's mask
                // as a whole.
                writeBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Overwrites only the fields that other has set and leaves the rest of this Builder
             * unchanged. For example, a Builder holding field 1 as "a" merged with a message
             * holding only field 2 as "b" ends up with both fields set.
             */
            public Builder mergeFrom(LightAppResource other) {
                // Merging the default instance can change nothing, because all of its presence
                // bits are clear, so the field checks are skipped.
                if (other == LightAppResource.getDefaultInstance()) return this;
                if (other.hasLightAppUrl()) {
                    bitField0_ |= 0x00000001;
                    // Takes the raw stored object through the read helper, so a field held as
                    // bytes is neither decoded nor validated while merging.
                    lightAppUrl_ = readLightAppUrl(other);
                }
                if (other.hasLightAppExt()) {
                    bitField0_ |= 0x00000002;
                    lightAppExt_ = readLightAppExt(other);
                }
                if (other.hasResourceZipUrl()) {
                    bitField0_ |= 0x00000004;
                    resourceZipUrl_ = readResourceZipUrl(other);
                }
                if (other.hasResourceZipMd5()) {
                    bitField0_ |= 0x00000008;
                    resourceZipMd5_ = readResourceZipMd5(other);
                }
                if (other.hasBackgroundHandlerType()) {
                    // Integer fields go through the public setters, which set the presence bit and
                    // the value together.
                    setBackgroundHandlerType(other.getBackgroundHandlerType());
                }
                if (other.hasDynamicResourceHandlerType()) {
                    setDynamicResourceHandlerType(other.getDynamicResourceHandlerType());
                }
                if (other.hasShowAnimationType()) {
                    setShowAnimationType(other.getShowAnimationType());
                }
                if (other.hasFuncList()) {
                    bitField0_ |= 0x00000080;
                    funcList_ = readFuncList(other);
                }
                if (other.hasShowTextContentType()) {
                    setShowTextContentType(other.getShowTextContentType());
                }
                if (other.hasShowMediaContentType()) {
                    setShowMediaContentType(other.getShowMediaContentType());
                }
                if (other.hasShowOperationType()) {
                    setShowOperationType(other.getShowOperationType());
                }
                return this;
            }

            /**
             * Same rule as the message's isInitialized, but computed on each call because the
             * Builder's fields can still change.
             */
            public final boolean isInitialized() {
                if (!hasLightAppUrl()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses a whole message from the stream and merges its set fields into this Builder.
             * On a parse failure, the fields read before the error are merged anyway and the
             * exception is then rethrown.
             */
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LightAppResource parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parse constructor attached the partial message to the exception, and
                    // this recovers it so the finally block below can merge it.
                    parsedMessage = (LightAppResource) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage stays null only when an exception was thrown without a partial
                    // message, and in that case nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLightAppUrl() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes stored bytes and keeps the resulting String in their place whether or not
             * they were valid UTF-8, so later calls return that String directly.
             */
            public String getLightAppUrl() {
                Object ref = lightAppUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lightAppUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores the UTF-8 encoding in place of the text, so buildPartial hands the message
             * the encoded form.
             */
            public ByteString getLightAppUrlBytes() {
                Object ref = lightAppUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lightAppUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException before changing anything, so a failed call
             * leaves the bit and the old value intact.
             */
            public Builder setLightAppUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                lightAppUrl_ = value;
                return this;
            }


            /**
             * Stores the bytes without checking them as UTF-8; they are decoded only when a getter
             * asks for the text.
             */
            public Builder setLightAppUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                lightAppUrl_ = value;
                return this;
            }

            /**
             * Clears the presence bit and restores the default, which is "" because the default
             * instance went through initFields.
             */
            public Builder clearLightAppUrl() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Reads the default through the default instance's getter, which returns the ""
                // set by initFields.
                lightAppUrl_ = LightAppResource.getDefaultInstance().getLightAppUrl();
                return this;
            }

            public boolean hasLightAppExt() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getLightAppExt() {
                Object ref = lightAppExt_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lightAppExt_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLightAppExtBytes() {
                Object ref = lightAppExt_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lightAppExt_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Setting field 2 marks bit 0x002; null is rejected before any state changes.
             */
            public Builder setLightAppExt(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lightAppExt_ = value;
                return this;
            }


            public Builder setLightAppExtBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lightAppExt_ = value;
                return this;
            }

            /**
             * After this call hasLightAppExt is false and the getter returns "".
             */
            public Builder clearLightAppExt() {
                bitField0_ = (bitField0_ & ~0x00000002);
                lightAppExt_ = LightAppResource.getDefaultInstance().getLightAppExt();
                return this;
            }

            public boolean hasResourceZipUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getResourceZipUrl() {
                Object ref = resourceZipUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceZipUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getResourceZipUrlBytes() {
                Object ref = resourceZipUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    resourceZipUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks bit 0x004 and stores the text, which is encoded only when the bytes are
             * needed.
             */
            public Builder setResourceZipUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                resourceZipUrl_ = value;
                return this;
            }


            public Builder setResourceZipUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                resourceZipUrl_ = value;
                return this;
            }

            /**
             * Resets field 3 to "" and clears its bit, so buildPartial will pass the message an
             * absent field.
             */
            public Builder clearResourceZipUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                resourceZipUrl_ = LightAppResource.getDefaultInstance().getResourceZipUrl();
                return this;
            }

            public boolean hasResourceZipMd5() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getResourceZipMd5() {
                Object ref = resourceZipMd5_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceZipMd5_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getResourceZipMd5Bytes() {
                Object ref = resourceZipMd5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    resourceZipMd5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks bit 0x008; as with the other text setters, the value is kept as a String until
             * bytes are requested.
             */
            public Builder setResourceZipMd5(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                resourceZipMd5_ = value;
                return this;
            }


            public Builder setResourceZipMd5Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                resourceZipMd5_ = value;
                return this;
            }

            /**
             * Resets field 4 to "" and clears bit 0x008.
             */
            public Builder clearResourceZipMd5() {
                bitField0_ = (bitField0_ & ~0x00000008);
                resourceZipMd5_ = LightAppResource.getDefaultInstance().getResourceZipMd5();
                return this;
            }

            public boolean hasBackgroundHandlerType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getBackgroundHandlerType() {
                return backgroundHandlerType_;
            }

            /**
             * Any int is accepted, including 0 and negative values; setting 0 still marks the
             * field present, so writeTo will emit it.
             */
            public Builder setBackgroundHandlerType(int value) {
                bitField0_ |= 0x00000010;
                backgroundHandlerType_ = value;
                return this;
            }

            /**
             * Resets the value to 0 and clears bit 0x010, so the field is treated as absent and is
             * not serialized.
             */
            public Builder clearBackgroundHandlerType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                backgroundHandlerType_ = 0;
                return this;
            }

            public boolean hasDynamicResourceHandlerType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getDynamicResourceHandlerType() {
                return dynamicResourceHandlerType_;
            }

            /**
             * Marks bit 0x020; after build, the message's hasDynamicResourceHandlerType returns
             * true even when the value is 0.
             */
            public Builder setDynamicResourceHandlerType(int value) {
                bitField0_ |= 0x00000020;
                dynamicResourceHandlerType_ = value;
                return this;
            }

            /**
             * Clears bit 0x020 and resets the value to 0.
             */
            public Builder clearDynamicResourceHandlerType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                dynamicResourceHandlerType_ = 0;
                return this;
            }

            public boolean hasShowAnimationType() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public int getShowAnimationType() {
                return showAnimationType_;
            }

            /**
             * Marks bit 0x040 and stores the value as given, with no range check.
             */
            public Builder setShowAnimationType(int value) {
                bitField0_ |= 0x00000040;
                showAnimationType_ = value;
                return this;
            }

            /**
             * Clears bit 0x040 and resets the value to 0.
             */
            public Builder clearShowAnimationType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                showAnimationType_ = 0;
                return this;
            }

            public boolean hasFuncList() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * Same lazy decoding as the Builder's other text getters; an unset field returns "".
             */
            public String getFuncList() {
                Object ref = funcList_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    funcList_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFuncListBytes() {
                Object ref = funcList_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    funcList_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Field 8 uses bit 0x080; null raises NullPointerException and leaves the Builder
             * unchanged.
             */
            public Builder setFuncList(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                funcList_ = value;
                return this;
            }


            /**
             * Stores the bytes as given, without any UTF-8 check.
             */
            public Builder setFuncListBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                funcList_ = value;
                return this;
            }

            /**
             * Resets field 8 to "" and clears bit 0x080.
             */
            public Builder clearFuncList() {
                bitField0_ = (bitField0_ & ~0x00000080);
                funcList_ = LightAppResource.getDefaultInstance().getFuncList();
                return this;
            }

            public boolean hasShowTextContentType() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public int getShowTextContentType() {
                return showTextContentType_;
            }

            /**
             * Marks bit 0x100 for field 9.
             */
            public Builder setShowTextContentType(int value) {
                bitField0_ |= 0x00000100;
                showTextContentType_ = value;
                return this;
            }

            /**
             * Clears bit 0x100 and resets the value to 0.
             */
            public Builder clearShowTextContentType() {
                bitField0_ = (bitField0_ & ~0x00000100);
                showTextContentType_ = 0;
                return this;
            }

            public boolean hasShowMediaContentType() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public int getShowMediaContentType() {
                return showMediaContentType_;
            }

            /**
             * Marks bit 0x200 for field 10.
             */
            public Builder setShowMediaContentType(int value) {
                bitField0_ |= 0x00000200;
                showMediaContentType_ = value;
                return this;
            }

            /**
             * Clears bit 0x200 and resets the value to 0.
             */
            public Builder clearShowMediaContentType() {
                bitField0_ = (bitField0_ & ~0x00000200);
                showMediaContentType_ = 0;
                return this;
            }

            public boolean hasShowOperationType() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public int getShowOperationType() {
                return showOperationType_;
            }

            /**
             * Marks bit 0x400 for field 11, the highest bit that buildPartial copies into the
             * message.
             */
            public Builder setShowOperationType(int value) {
                bitField0_ |= 0x00000400;
                showOperationType_ = value;
                return this;
            }

            /**
             * Clears bit 0x400 and resets the value to 0, so the field is treated as absent and is
             * not serialized.
             */
            public Builder clearShowOperationType() {
                bitField0_ = (bitField0_ & ~0x00000400);
                showOperationType_ = 0;
                return this;
            }
        }
    }
}
