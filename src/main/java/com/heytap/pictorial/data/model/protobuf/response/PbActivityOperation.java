/*
 * Defines an immutable protobuf lite message with five optional fields: a 64-bit id, three strings
 * and a 32-bit link type. It also defines a mutable Builder and a read-only interface that both
 * implement. Bytes come in through the static parseFrom methods, which delegate to PARSER, whose
 * private stream constructor reads tagged fields into a new message. Messages assembled in code go
 * through newBuilder, the setters and build or buildPartial, which copy the builder's state into a
 * fresh message. Both sides record which fields were set in a bitField0_ word, and only set fields
 * are sized and written; string fields hold either a String or a ByteString and switch between the
 * two on demand.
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
 * Outer holder for the message class and its read interface; the private constructor keeps the
 * holder itself from being instantiated.
 */
public final class PbActivityOperation {
    private PbActivityOperation() {
    }

    /**
     * Empty because no extensions are declared for this message, so passing any registry here or
     * to the parse methods has no effect on the fields read.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Fixed once built or parsed, apart from internal caches: string fields may switch between
     * String and ByteString, and the serialized size and initialization result are memoized.
     * Instances come from PARSER, from Builder.buildPartial, or the single shared default
     * instance.
     */
    public static final class ActivityOperation extends
            GeneratedMessageLite implements
            ActivityOperationOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Shared empty message with zero numbers, empty strings and no presence bits.
         * Builder.mergeFrom compares against it by identity as a shortcut, and the Builder's clear
         * methods read its empty strings.
         */
        private final static ActivityOperation defaultInstance;

        static {
            defaultInstance = new ActivityOperation(true);
            // initFields must run here because the noInit constructor leaves the string fields
            // null, and getIcon on a null reference would throw instead of returning the empty
            // string.
            defaultInstance.initFields();
        }

        /**
         * Presence bits, one per field: 0x1 id, 0x2 icon, 0x4 text, 0x8 linkType, 0x10 linkUrl. A
         * message with only icon and text set holds 0x6. A bit stays set even when the value
         * equals the default, so an id explicitly set to 0 is still written.
         */
        private int bitField0_;
        // optional int64 id = 1;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        // optional string icon = 2;
        public static final int ICON_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString, as do text_ and linkUrl_; the getters convert
         * lazily and cache the result, so the stored type depends on which getter ran last.
         */
        private Object icon_;
        // optional string text = 3;
        public static final int TEXT_FIELD_NUMBER = 3;
        private Object text_;
        // optional int32 linkType = 4;
        public static final int LINKTYPE_FIELD_NUMBER = 4;
        private int linkType_;
        // optional string linkUrl = 5;
        public static final int LINKURL_FIELD_NUMBER = 5;
        private Object linkUrl_;
        /**
         * -1 means not yet checked and 1 means initialized; isInitialized fills it on its first
         * call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs; the field values do not change after
         * construction, so the cached size stays valid for the life of the message.
         */
        private int memoizedSerializedSize = -1;

        // Use ActivityOperation.newBuilder() to construct.
        private ActivityOperation(GeneratedMessageLite.Builder builder) {
            // Field values and presence bits are copied in afterwards by Builder.buildPartial, not
            // by this constructor.
            super(builder);
        }

        /**
         * Used only for the default instance; it skips initFields, which the static block then
         * calls.
         */
        private ActivityOperation(boolean noInit) {
        }

        public static ActivityOperation getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Shared parser that all parseFrom and parseDelimitedFrom overloads delegate to;
         * parsePartialFrom hands the stream to the private constructor, and the base parser's
         * other methods wrap that with input setup and the initialization check.
         */
        public static Parser<ActivityOperation> PARSER =
                new AbstractParser<ActivityOperation>() {
                    @Override
                    public ActivityOperation parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ActivityOperation(input, extensionRegistry);
                    }
                };

        /**
         * Reads tags until the input ends or the base class refuses a tag; each known tag stores
         * its value and sets that field's presence bit. If the same field appears twice, the later
         * value overwrites the earlier one, so the last occurrence on the wire wins.
         */
        private ActivityOperation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Resets every value to its default first, so fields absent from the input read back
            // as 0 or the empty string.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag packs the field number and wire type as number*8+type; readTag returns
                    // 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not handled below go to the base class; a false return, as for
                            // an end-group tag, stops reading.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = 1*8+0: field 1, the id, as a varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // 18 = 2*8+2: field 2 as length-delimited bytes. The raw ByteString is
                        // stored and decoded only when getIcon is called, so malformed UTF-8 does
                        // not make parsing fail.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            icon_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            text_ = input.readBytes();
                            break;
                        }
                        // 32 = 4*8+0: field 4, linkType, as a varint.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            linkType_ = input.readInt32();
                            break;
                        }
                        // 42 = 5*8+2: field 5, linkUrl, stored as raw bytes like icon.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            linkUrl_ = input.readBytes();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom keep the fields that
                // were read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
                // partial message attached, so callers deal with a single exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on every exit path, including the failure paths above.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ActivityOperation> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasId() {
            // Tests only the presence bit; getId returns 0 both when the id was absent and when it
            // was sent as 0, so this is the way to tell the two apart.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getId() {
            return id_;
        }

        /**
         * <code>optional string icon = 2;</code>
         *
         * <pre>
         * 图标
         * </pre>
         */
        @Override
        public boolean hasIcon() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the cached String if there is one. Otherwise it decodes the ByteString and
         * caches the String only when the bytes are valid UTF-8. Invalid bytes stay stored as the
         * ByteString, so getIconBytes and writeTo still emit exactly the bytes received, while the
         * returned String contains replacement characters.
         */
        @Override
        public String getIcon() {
            Object ref = icon_;
            if (ref instanceof String) {
                return ((String) ref);
            }
            else {
                ByteString byteString = (ByteString) ref;
                String s = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string icon = 2;</code>
         *
         * <pre>
         * 图标
         * </pre>
         */
        @Override
        public ByteString getIconBytes() {
            // Encodes a String form to UTF-8 once and caches the ByteString, so later size
            // computation and writes do not re-encode; a stored ByteString is returned unchanged.
            Object ref = icon_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                icon_ = byteString;
                return byteString;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string text = 3;</code>
         *
         * <pre>
         * 文本
         * </pre>
         */
        @Override
        public boolean hasText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getText() {
            // Same lazy decoding as getIcon: the String is cached only when the bytes are valid
            // UTF-8.
            Object ref = text_;
            if (ref instanceof String) {
                return ((String) ref);
            }
            else {
                ByteString byteString = (ByteString) ref;
                String s = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    text_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string text = 3;</code>
         *
         * <pre>
         * 文本
         * </pre>
         */
        @Override
        public ByteString getTextBytes() {
            // Same caching as getIconBytes, applied to text_.
            Object ref = text_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                text_ = byteString;
                return byteString;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional int32 linkType = 4;</code>
         */
        @Override
        public boolean hasLinkType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getLinkType() {
            return linkType_;
        }

        /**
         * <code>optional string linkUrl = 5;</code>
         *
         * <pre>
         * 跳转链接
         * </pre>
         */
        @Override
        public boolean hasLinkUrl() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getLinkUrl() {
            // Same lazy decoding as getIcon, applied to linkUrl_.
            Object ref = linkUrl_;
            if (ref instanceof String) {
                return ((String) ref);
            }
            else {
                ByteString byteString = (ByteString) ref;
                String s = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    linkUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string linkUrl = 5;</code>
         *
         * <pre>
         * 跳转链接
         * </pre>
         */
        @Override
        public ByteString getLinkUrlBytes() {
            // Same caching as getIconBytes, applied to linkUrl_.
            Object ref = linkUrl_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                linkUrl_ = byteString;
                return byteString;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets values only; presence bits are left untouched, so a fresh message still reports
         * every field as absent.
         */
        private void initFields() {
            id_ = 0L;
            icon_ = "";
            text_ = "";
            linkType_ = 0;
            linkUrl_ = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // No field is required, so there is nothing to check; the result is cached as 1 and
            // true is returned on this and every later call.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size first. During that pass, string fields also become
            // cached ByteStrings, so the writes below reuse them.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set;
            // unset fields produce no bytes, so a message with no bits set serializes to zero
            // bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getIconBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, linkType_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getLinkUrlBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Each present field costs its tag plus its value. For example, id=300 takes 1 tag
            // byte and a 2-byte varint, 3 bytes in all. Icon "ab" takes 1 tag byte, 1 length byte
            // and 2 data bytes, 4 in all, so a message with only these two fields sizes to 7.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getIconBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // A negative linkType is sign-extended to 64 bits on the wire, so it takes 10
                // bytes plus the tag byte.
                size += CodedOutputStream.computeInt32Size(4, linkType_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(5, getLinkUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to the base class, which supplies the object that Java serialization writes in
         * place of this message.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete buffer through PARSER and throws InvalidProtocolBufferException on
         * malformed input. The overloads below differ only in input source and in taking an
         * extension registry, which has no extensions to apply here.
         */
        public static ActivityOperation parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActivityOperation parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ActivityOperation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActivityOperation parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ActivityOperation parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ActivityOperation parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; returns null if the stream is already at its end.
         */
        public static ActivityOperation parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ActivityOperation parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ActivityOperation parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ActivityOperation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new builder with every value at its default and all presence bits
         * clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's present fields into the new builder.
         */
        public static Builder newBuilder(ActivityOperation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Edits to the returned builder work on the builder's own fields and leave this message
         * unchanged.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public ActivityOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Mutable counterpart of the message. Setters set a value and its presence bit, the clear
         * methods reset both, and buildPartial copies the state into a new message. String fields
         * hold String or ByteString as in the message, but the builder's getters cache the decoded
         * String even when the bytes are not valid UTF-8.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<
                ActivityOperation, Builder> implements ActivityOperationOrBuilder {
            // optional int64 id = 1;
            private long id_;
            // optional string icon = 2;
            private Object icon_ = "";
            // optional string text = 3;
            private Object text_ = "";
            // optional int32 linkType = 4;
            private int linkType_;
            // optional string linkUrl = 5;
            private Object linkUrl_ = "";
            /**
             * Same bit layout as the message's bitField0_. A clear bit always goes with the
             * default value, because every path that clears a bit also resets the value.
             */
            private int bitField0_;

            // Construct using ActivityOperation.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static ActivityOperation.Builder create() {
                return new ActivityOperation.Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            @Override
            public long getId() {
                return id_;
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder setId(long value) {
                // Any value, including 0, marks the id present.
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            /**
             * <code>optional int64 id = 1;</code>
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                return this;
            }

            /**
             * <code>optional string icon = 2;</code>
             *
             * <pre>
             * 图标
             * </pre>
             */
            @Override
            public boolean hasIcon() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string icon = 2;</code>
             *
             * <pre>
             * 图标
             * </pre>
             */
            @Override
            public String getIcon() {
                // Unlike the message getter, this caches the decoded String whether or not the
                // bytes were valid UTF-8. After this call any invalid bytes are gone, and
                // getIconBytes re-encodes the replacement characters instead.
                Object ref = icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    icon_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string icon = 2;</code>
             *
             * <pre>
             * 图标
             * </pre>
             */
            @Override
            public ByteString getIconBytes() {
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    icon_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string icon = 2;</code>
             *
             * <pre>
             * 图标
             * </pre>
             */
            public Builder setIcon(String value) {
                // Null is rejected; clearIcon is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;
                return this;
            }

            /**
             * <code>optional string icon = 2;</code>
             *
             * <pre>
             * 图标
             * </pre>
             */
            public Builder setIconBytes(ByteString value) {
                // Stores the bytes without checking UTF-8; they are decoded only when getIcon is
                // called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;
                return this;
            }

            /**
             * <code>optional string icon = 2;</code>
             *
             * <pre>
             * 图标
             * </pre>
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // The default instance's icon is the empty string, so this restores the same value
                // initFields uses.
                icon_ = getDefaultInstance().getIcon();
                return this;
            }

            /**
             * <code>optional string text = 3;</code>
             *
             * <pre>
             * 文本
             * </pre>
             */
            @Override
            public boolean hasText() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string text = 3;</code>
             *
             * <pre>
             * 文本
             * </pre>
             */
            @Override
            public String getText() {
                // Caches the decoded String unconditionally, as getIcon in this builder does.
                Object ref = text_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    text_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string text = 3;</code>
             *
             * <pre>
             * 文本
             * </pre>
             */
            @Override
            public ByteString getTextBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    text_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string text = 3;</code>
             *
             * <pre>
             * 文本
             * </pre>
             */
            public Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                text_ = value;
                return this;
            }

            /**
             * <code>optional string text = 3;</code>
             *
             * <pre>
             * 文本
             * </pre>
             */
            public Builder setTextBytes(ByteString value) {
                // Stores the bytes without a UTF-8 check, like setIconBytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                text_ = value;
                return this;
            }

            /**
             * <code>optional string text = 3;</code>
             *
             * <pre>
             * 文本
             * </pre>
             */
            public Builder clearText() {
                bitField0_ = (bitField0_ & ~0x00000004);
                text_ = getDefaultInstance().getText();
                return this;
            }

            /**
             * <code>optional int32 linkType = 4;</code>
             */
            @Override
            public boolean hasLinkType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int32 linkType = 4;</code>
             */
            @Override
            public int getLinkType() {
                return linkType_;
            }

            /**
             * <code>optional int32 linkType = 4;</code>
             */
            public Builder setLinkType(int value) {
                // Any int, including 0 or negatives, marks linkType present.
                bitField0_ |= 0x00000008;
                linkType_ = value;
                return this;
            }

            /**
             * <code>optional int32 linkType = 4;</code>
             */
            public Builder clearLinkType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                linkType_ = 0;
                return this;
            }

            /**
             * <code>optional string linkUrl = 5;</code>
             *
             * <pre>
             * 跳转链接
             * </pre>
             */
            @Override
            public boolean hasLinkUrl() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string linkUrl = 5;</code>
             *
             * <pre>
             * 跳转链接
             * </pre>
             */
            @Override
            public String getLinkUrl() {
                Object ref = linkUrl_;
                // Caches the decoded String unconditionally, as getIcon in this builder does.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    linkUrl_ = s;
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string linkUrl = 5;</code>
             *
             * <pre>
             * 跳转链接
             * </pre>
             */
            @Override
            public ByteString getLinkUrlBytes() {
                Object ref = linkUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    linkUrl_ = b;
                    return b;
                }
                else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string linkUrl = 5;</code>
             *
             * <pre>
             * 跳转链接
             * </pre>
             */
            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                linkUrl_ = value;
                return this;
            }

            /**
             * <code>optional string linkUrl = 5;</code>
             *
             * <pre>
             * 跳转链接
             * </pre>
             */
            public Builder setLinkUrlBytes(ByteString value) {
                // Stores the bytes without a UTF-8 check, like setIconBytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                linkUrl_ = value;
                return this;
            }

            /**
             * <code>optional string linkUrl = 5;</code>
             *
             * <pre>
             * 跳转链接
             * </pre>
             */
            public Builder clearLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000010);
                linkUrl_ = getDefaultInstance().getLinkUrl();
                return this;
            }

            @Override
            public Builder mergeFrom(ActivityOperation other) {
                // The default instance has no presence bits set, so this shortcut skips a merge
                // that would change nothing.
                if (other == getDefaultInstance()) return this;
                // Only fields present in other overwrite this builder; absent ones keep their
                // current values. Merging a message holding only id 5 into a builder holding text
                // "x" gives id 5 and text "x".
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasIcon()) {
                    // Copies the raw String or ByteString reference directly instead of going
                    // through setIcon, so no decoding or null check happens and invalid bytes pass
                    // through unchanged.
                    bitField0_ |= 0x00000002;
                    icon_ = other.icon_;
                }
                if (other.hasText()) {
                    bitField0_ |= 0x00000004;
                    text_ = other.text_;
                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000010;
                    linkUrl_ = other.linkUrl_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a separate message and merges it, so fields already in the builder
                // survive unless the input sets them.
                ActivityOperation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // Takes the partial message attached by the parsing constructor, so the
                    // finally block still merges the fields read before the error; the exception
                    // is then rethrown.
                    parsedMessage = (ActivityOperation) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder clear() {
                // Resets base-class state, then each value together with its presence bit.
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                text_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                linkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                linkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Builder clone() {
                // Round-trips through buildPartial and mergeFrom. Unset fields already hold their
                // defaults, so the copy matches this builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ActivityOperation getDefaultInstanceForType() {
                return ActivityOperation.getDefaultInstance();
            }

            @Override
            public ActivityOperation build() {
                // isInitialized on the result always returns true, so build returns the same
                // message buildPartial does.
                ActivityOperation result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ActivityOperation buildPartial() {
                ActivityOperation result = new ActivityOperation(this);
                // Copies every value but carries over only the bits that are set, so unset fields
                // reach the message with their defaults. String fields are shared by reference;
                // both String and ByteString are immutable, and the builder replaces its own
                // reference rather than changing the object.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.icon_ = icon_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.text_ = text_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.linkType_ = linkType_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.linkUrl_ = linkUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }
        }

    }

    /**
     * Read access shared by the message and its Builder, so code can read fields from either one.
     * Each field has a has and a get method, and each string field also has a Bytes form giving
     * its UTF-8 encoding.
     */
    public interface ActivityOperationOrBuilder extends MessageLiteOrBuilder {
        // optional int64 id = 1;
        /**
         * <code>optional int64 id = 1;</code>
         */
        boolean hasId();

        /**
         * <code>optional int64 id = 1;</code>
         */
        long getId();

        // optional string icon = 2;

        /**
         * <code>optional string icon = 2;</code>
         *
         * <pre>
         * 图标
         * </pre>
         */
        boolean hasIcon();

        /**
         * <code>optional string icon = 2;</code>
         *
         * <pre>
         * 图标
         * </pre>
         */
        String getIcon();

        /**
         * <code>optional string icon = 2;</code>
         *
         * <pre>
         * 图标
         * </pre>
         */
        ByteString getIconBytes();

        // optional string text = 3;

        /**
         * <code>optional string text = 3;</code>
         *
         * <pre>
         * 文本
         * </pre>
         */
        boolean hasText();

        /**
         * <code>optional string text = 3;</code>
         *
         * <pre>
         * 文本
         * </pre>
         */
        String getText();

        /**
         * <code>optional string text = 3;</code>
         *
         * <pre>
         * 文本
         * </pre>
         */
        ByteString getTextBytes();

        // optional int32 linkType = 4;

        /**
         * <code>optional int32 linkType = 4;</code>
         */
        boolean hasLinkType();

        /**
         * <code>optional int32 linkType = 4;</code>
         */
        int getLinkType();

        // optional string linkUrl = 5;

        /**
         * <code>optional string linkUrl = 5;</code>
         *
         * <pre>
         * 跳转链接
         * </pre>
         */
        boolean hasLinkUrl();

        /**
         * <code>optional string linkUrl = 5;</code>
         *
         * <pre>
         * 跳转链接
         * </pre>
         */
        String getLinkUrl();

        /**
         * <code>optional string linkUrl = 5;</code>
         *
         * <pre>
         * 跳转链接
         * </pre>
         */
        ByteString getLinkUrlBytes();
    }

}
