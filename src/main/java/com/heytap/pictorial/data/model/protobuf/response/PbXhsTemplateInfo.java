/*
 * Defines a lite protocol-buffer message, XhsTemplateInfo, with one required int32 field and ten
 * optional string fields, plus the Builder that assembles it and the parser that decodes it.
 * Decoding runs from the static parseFrom helpers into PARSER, whose parsePartialFrom calls the
 * stream constructor; that loop stores each field and sets its bit in bitField0_. Reads go through
 * has/get accessors declared once in XhsTemplateInfoOrBuilder and shared by message and Builder.
 * Encoding (getSerializedSize, then writeTo) emits only fields whose bit is set, and Builder.build
 * refuses a message without xhsTemplateId.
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
 * Holds only the nested types and has no state of its own; the private constructor below keeps it
 * from being instantiated.
 */
public final class PbXhsTemplateInfo {
    private PbXhsTemplateInfo() {
    }

    /**
     * Leaves the registry untouched, since no extensions are declared for these messages, so
     * passing any registry or none to the parse methods gives the same result.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the built message and its Builder, so code that only inspects
     * fields can take either one; each string field comes as a trio of presence check, decoded
     * text and raw bytes.
     */
    public interface XhsTemplateInfoOrBuilder extends MessageLiteOrBuilder {
        /**
         * xhsTemplateId is the only int field and the only one isInitialized demands; when it is
         * absent its getter yields 0, so callers must test the has method to tell absent from an
         * explicit 0.
         */
        boolean hasXhsTemplateId();

        int getXhsTemplateId();

        /**
         * For every string field an absent value reads as the empty string, again only the has
         * method separates absent from explicitly empty.
         */
        boolean hasTemplateImage();

        String getTemplateImage();

        /**
         * Returns the UTF-8 bytes that go on the wire; the String and bytes getters may convert
         * and cache between the two forms.
         */
        ByteString getTemplateImageBytes();

        boolean hasGaussImage();

        String getGaussImage();

        ByteString getGaussImageBytes();

        boolean hasXhsAuthorName();

        String getXhsAuthorName();

        ByteString getXhsAuthorNameBytes();

        boolean hasOriginImageX();

        String getOriginImageX();

        ByteString getOriginImageXBytes();

        boolean hasOriginImageY();

        String getOriginImageY();

        ByteString getOriginImageYBytes();

        boolean hasAuthorNameX();

        String getAuthorNameX();

        ByteString getAuthorNameXBytes();

        boolean hasAuthorNameY();

        String getAuthorNameY();

        ByteString getAuthorNameYBytes();

        boolean hasOriginImageWidth();

        String getOriginImageWidth();

        ByteString getOriginImageWidthBytes();

        boolean hasOriginImageHeight();

        String getOriginImageHeight();

        ByteString getOriginImageHeightBytes();

        boolean hasTemplateMd5();

        String getTemplateMd5();

        ByteString getTemplateMd5Bytes();
    }

    /**
     * Message object whose fields are set only during parsing or by Builder.buildPartial; presence
     * is tracked per field in bitField0_, and each string field is held as an Object that is
     * either the ByteString read from the wire or a String decoded from it, swapped lazily by the
     * getters.
     */
    public static final class XhsTemplateInfo extends GeneratedMessageLite implements XhsTemplateInfoOrBuilder {
        /**
         * Presence bits: bit value 1 << (n - 1) marks field number n, e.g. gaussImage (3) is 4 and
         * templateMd5 (11) is 1024; only the low eleven bits are used.
         */
        private int bitField0_;
        /**
         * Field numbers double as wire tags: tag = number << 3 | wire type, so field 1 as a varint
         * is read as tag 8.
         */
        public static final int XHSTEMPLATEID_FIELD_NUMBER = 1;
        private int xhsTemplateId_;
        public static final int TEMPLATEIMAGE_FIELD_NUMBER = 2;
        /**
         * Either a String or a ByteString at any moment; every getter below checks which one it
         * holds before casting.
         */
        private Object templateImage_;
        public static final int GAUSSIMAGE_FIELD_NUMBER = 3;
        private Object gaussImage_;
        public static final int XHSAUTHORNAME_FIELD_NUMBER = 4;
        private Object xhsAuthorName_;
        public static final int ORIGINIMAGEX_FIELD_NUMBER = 5;
        private Object originImageX_;
        public static final int ORIGINIMAGEY_FIELD_NUMBER = 6;
        private Object originImageY_;
        public static final int AUTHORNAMEX_FIELD_NUMBER = 7;
        private Object authorNameX_;
        public static final int AUTHORNAMEY_FIELD_NUMBER = 8;
        private Object authorNameY_;
        public static final int ORIGINIMAGEWIDTH_FIELD_NUMBER = 9;
        private Object originImageWidth_;
        public static final int ORIGINIMAGEHEIGHT_FIELD_NUMBER = 10;
        private Object originImageHeight_;
        public static final int TEMPLATEMD5_FIELD_NUMBER = 11;
        private Object templateMd5_;
        /**
         * Cache for isInitialized: -1 means not computed yet, 0 means the required field is
         * missing, 1 means it is present.
         */
        private byte memoizedIsInitialized;
        /**
         * Cache for getSerializedSize; -1 means not computed yet, any other value is returned
         * directly.
         */
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;
        /**
         * Each parse builds a fresh message through the stream constructor; parsePartialFrom
         * itself does not check the required field, that check is done by the AbstractParser
         * parseFrom methods that call it.
         */
        public static Parser<XhsTemplateInfo> PARSER = new AbstractParser<XhsTemplateInfo>() {
            public XhsTemplateInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new XhsTemplateInfo(input, extensionRegistry);
            }
        };
        /**
         * Shared empty message with no bits set; it is assigned in the static block at the end of
         * the class, after PARSER.
         */
        private static final XhsTemplateInfo defaultInstance;

        /**
         * Decodes one message from the stream, field by field, until the end of input or a tag
         * that stops unknown-field handling.
         */
        private XhsTemplateInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Both caches start at -1 so the first isInitialized and getSerializedSize calls
            // compute real values.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Gives every field its default first, so a field missing from the input reads as 0 or
            // the empty string rather than null.
            this.initFields();
            boolean done = false;

            try {
                while(!done) {
                    // readTag yields 0 at the end of the input, which is what ends the loop in the
                    // next case.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = field 1 << 3 | wire type 0 (varint).
                        case 8:
                            this.bitField0_ |= 1;
                            // If the field appears more than once the later value overwrites the
                            // earlier one, so the last occurrence wins; the same holds for every
                            // case below.
                            this.xhsTemplateId_ = input.readInt32();
                            break;
                        // Tag 18 = field 2 << 3 | wire type 2 (length-delimited); the bytes are
                        // kept raw and only decoded to text when a String getter asks.
                        case 18:
                            this.bitField0_ |= 2;
                            this.templateImage_ = input.readBytes();
                            break;
                        // Tag 26 = 3 << 3 | 2, so gaussImage gets bit 4.
                        case 26:
                            this.bitField0_ |= 4;
                            this.gaussImage_ = input.readBytes();
                            break;
                        // Tag 34 = 4 << 3 | 2, stored under bit 8.
                        case 34:
                            this.bitField0_ |= 8;
                            this.xhsAuthorName_ = input.readBytes();
                            break;
                        // Tag 42 = 5 << 3 | 2; originImageX is kept as text bytes, not a number,
                        // even though its getters read as coordinates by name.
                        case 42:
                            this.bitField0_ |= 16;
                            this.originImageX_ = input.readBytes();
                            break;
                        case 50:
                            this.bitField0_ |= 32;
                            this.originImageY_ = input.readBytes();
                            break;
                        case 58:
                            this.bitField0_ |= 64;
                            this.authorNameX_ = input.readBytes();
                            break;
                        // Tag 66 = 8 << 3 | 2, bit 128.
                        case 66:
                            this.bitField0_ |= 128;
                            this.authorNameY_ = input.readBytes();
                            break;
                        case 74:
                            this.bitField0_ |= 256;
                            this.originImageWidth_ = input.readBytes();
                            break;
                        // Tag 82 = 10 << 3 | 2, bit 512.
                        case 82:
                            this.bitField0_ |= 512;
                            this.originImageHeight_ = input.readBytes();
                            break;
                        // Tag 90 = 11 << 3 | 2, the highest field, bit 1024.
                        case 90:
                            this.bitField0_ |= 1024;
                            this.templateMd5_ = input.readBytes();
                            break;
                        // Any other tag, including a known field number sent with an unexpected
                        // wire type, goes to parseUnknownField; when that returns false the loop
                        // ends and the fields read so far are kept.
                        default:
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the error, so Builder.mergeFrom can still
                // merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the
                // same message and the same partial message attached, so callers handle one
                // exception type.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, after the loop has finished touching the
                // message.
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Used only by Builder.buildPartial, which fills the fields and bits right after this
         * returns.
         */
        private XhsTemplateInfo(Builder builder) {
            super(builder);
            // The explicit -1 matters: a byte field defaults to 0, which isInitialized would read
            // as a cached false, and a 0 size cache would make getSerializedSize report an empty
            // message.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only to make the default instance; fields stay null until the static block runs
         * initFields, and the boolean argument only picks this constructor.
         */
        private XhsTemplateInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * The default instance has no bits set, so isInitialized on it returns false;
         * Builder.mergeFrom uses it as an identity marker for nothing to merge.
         */
        public static XhsTemplateInfo getDefaultInstance() {
            return defaultInstance;
        }

        public XhsTemplateInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns the shared PARSER, the same one the static parseFrom methods use.
         */
        public Parser<XhsTemplateInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 1 marks field 1; set only when tag 8 was parsed or the builder's setter ran.
         */
        public boolean hasXhsTemplateId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the stored value or 0 when absent, without checking the presence bit.
         */
        public int getXhsTemplateId() {
            return this.xhsTemplateId_;
        }

        public boolean hasTemplateImage() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Converts lazily: on first call with raw bytes it decodes as UTF-8, and caches the String
         * only if the bytes are valid UTF-8; otherwise the field stays a ByteString so re-encoding
         * keeps the original bytes, and each call decodes again, with malformed sequences
         * replaced.
         */
        public String getTemplateImage() {
            Object ref = this.templateImage_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.templateImage_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a cached String back to UTF-8 once and stores the ByteString in its place;
         * getSerializedSize and writeTo go through this, so after encoding the field is normally
         * held as bytes.
         */
        public ByteString getTemplateImageBytes() {
            Object ref = this.templateImage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.templateImage_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 4 marks field 3; same test-and-compare pattern as the other has methods.
         */
        public boolean hasGaussImage() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Same lazy decode as getTemplateImage, caching the String only for valid UTF-8.
         */
        public String getGaussImage() {
            Object ref = this.gaussImage_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.gaussImage_ = s;
                }

                return s;
            }
        }

        /**
         * Same encode-and-cache step as getTemplateImageBytes, applied to gaussImage_.
         */
        public ByteString getGaussImageBytes() {
            Object ref = this.gaussImage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.gaussImage_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 8 marks field 4.
         */
        public boolean hasXhsAuthorName() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Decodes xhsAuthorName_ on demand; invalid UTF-8 bytes remain stored as bytes.
         */
        public String getXhsAuthorName() {
            Object ref = this.xhsAuthorName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.xhsAuthorName_ = s;
                }

                return s;
            }
        }

        /**
         * Re-encodes a cached String once and keeps the bytes for later size and write calls.
         */
        public ByteString getXhsAuthorNameBytes() {
            Object ref = this.xhsAuthorName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.xhsAuthorName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 16 marks field 5.
         */
        public boolean hasOriginImageX() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Returns the text exactly as sent; no numeric parsing happens here, so callers convert it
         * themselves.
         */
        public String getOriginImageX() {
            Object ref = this.originImageX_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.originImageX_ = s;
                }

                return s;
            }
        }

        /**
         * Stores the encoded form so getSerializedSize and writeTo share one ByteString.
         */
        public ByteString getOriginImageXBytes() {
            Object ref = this.originImageX_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.originImageX_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 32 marks field 6.
         */
        public boolean hasOriginImageY() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * Same lazy decode and conditional caching as the other string getters.
         */
        public String getOriginImageY() {
            Object ref = this.originImageY_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.originImageY_ = s;
                }

                return s;
            }
        }

        public ByteString getOriginImageYBytes() {
            Object ref = this.originImageY_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.originImageY_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 64 marks field 7.
         */
        public boolean hasAuthorNameX() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * Decodes authorNameX_ on first use and caches it when the bytes are valid UTF-8.
         */
        public String getAuthorNameX() {
            Object ref = this.authorNameX_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.authorNameX_ = s;
                }

                return s;
            }
        }

        public ByteString getAuthorNameXBytes() {
            Object ref = this.authorNameX_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.authorNameX_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 128 marks field 8.
         */
        public boolean hasAuthorNameY() {
            return (this.bitField0_ & 128) == 128;
        }

        public String getAuthorNameY() {
            Object ref = this.authorNameY_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.authorNameY_ = s;
                }

                return s;
            }
        }

        public ByteString getAuthorNameYBytes() {
            Object ref = this.authorNameY_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.authorNameY_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 256 marks field 9.
         */
        public boolean hasOriginImageWidth() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * Text value, not an int, so an absent field reads as the empty string rather than 0.
         */
        public String getOriginImageWidth() {
            Object ref = this.originImageWidth_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.originImageWidth_ = s;
                }

                return s;
            }
        }

        public ByteString getOriginImageWidthBytes() {
            Object ref = this.originImageWidth_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.originImageWidth_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 512 marks field 10.
         */
        public boolean hasOriginImageHeight() {
            return (this.bitField0_ & 512) == 512;
        }

        public String getOriginImageHeight() {
            Object ref = this.originImageHeight_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.originImageHeight_ = s;
                }

                return s;
            }
        }

        public ByteString getOriginImageHeightBytes() {
            Object ref = this.originImageHeight_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.originImageHeight_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 1024 marks field 11, the last presence bit in use.
         */
        public boolean hasTemplateMd5() {
            return (this.bitField0_ & 1024) == 1024;
        }

        /**
         * Returns the stored text as is; nothing here computes or checks any digest.
         */
        public String getTemplateMd5() {
            Object ref = this.templateMd5_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.templateMd5_ = s;
                }

                return s;
            }
        }

        public ByteString getTemplateMd5Bytes() {
            Object ref = this.templateMd5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.templateMd5_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Sets values only; it never touches bitField0_, so the fields it resets still read as
         * absent.
         */
        private void initFields() {
            this.xhsTemplateId_ = 0;
            this.templateImage_ = "";
            this.gaussImage_ = "";
            this.xhsAuthorName_ = "";
            this.originImageX_ = "";
            this.originImageY_ = "";
            this.authorNameX_ = "";
            this.authorNameY_ = "";
            this.originImageWidth_ = "";
            this.originImageHeight_ = "";
            this.templateMd5_ = "";
        }

        /**
         * Answers from the cache when it holds 0 or 1, else checks the single required field and
         * stores the answer; caching is valid because a built message's fields never change.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasXhsTemplateId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes set fields in ascending field number; absent fields produce no bytes at all, not
         * even defaults.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache first; through the bytes getters this also swaps cached String
            // values for ByteString, so the writes below reuse those bytes instead of encoding
            // again.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // writeInt32 encodes a negative value as a ten-byte varint, so a negative id costs
                // 11 bytes with its tag.
                output.writeInt32(1, this.xhsTemplateId_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getTemplateImageBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getGaussImageBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getXhsAuthorNameBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getOriginImageXBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, this.getOriginImageYBytes());
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, this.getAuthorNameXBytes());
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, this.getAuthorNameYBytes());
            }

            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, this.getOriginImageWidthBytes());
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeBytes(10, this.getOriginImageHeightBytes());
            }

            if ((this.bitField0_ & 1024) == 1024) {
                output.writeBytes(11, this.getTemplateMd5Bytes());
            }

        }

        /**
         * Sums tag, length and payload for each set field and caches the total. Example: id 5
         * alone gives 1 tag byte + 1 varint byte = 2; adding templateImage "abc" adds 1 tag + 1
         * length + 3 bytes = 5, total 7.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // computeInt32Size includes the one-byte tag for field 1 plus the varint size
                    // of the value.
                    size += CodedOutputStream.computeInt32Size(1, this.xhsTemplateId_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    // computeBytesSize counts the tag, the varint length prefix and the UTF-8 byte
                    // count, which is why the bytes form is needed here rather than the String
                    // length.
                    size += CodedOutputStream.computeBytesSize(2, this.getTemplateImageBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getGaussImageBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getXhsAuthorNameBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getOriginImageXBytes());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBytesSize(6, this.getOriginImageYBytes());
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeBytesSize(7, this.getAuthorNameXBytes());
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeBytesSize(8, this.getAuthorNameYBytes());
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeBytesSize(9, this.getOriginImageWidthBytes());
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeBytesSize(10, this.getOriginImageHeightBytes());
                }

                if ((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeBytesSize(11, this.getTemplateMd5Bytes());
                }

                // The cache never goes stale: fields are fixed after construction and the
                // String/ByteString swaps do not change the encoded bytes.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Defers Java serialization to the superclass, which stands in a serialized form built
         * from the message bytes.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom family delegates to PARSER; these methods throw
         * InvalidProtocolBufferException when the parsed message lacks xhsTemplateId, unlike
         * parsePartialFrom.
         */
        public static XhsTemplateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static XhsTemplateInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses a whole byte array as one message; trailing data is not allowed to belong to
         * another message.
         */
        public static XhsTemplateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static XhsTemplateInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message.
         */
        public static XhsTemplateInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static XhsTemplateInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow each other on one stream.
         */
        public static XhsTemplateInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static XhsTemplateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Consumes from the given CodedInputStream, leaving the caller's stream position after
         * this message.
         */
        public static XhsTemplateInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static XhsTemplateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with every bit clear and all values at their defaults.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Seeds the builder through mergeFrom, so only fields set in the prototype are copied,
         * along with their bits.
         */
        public static Builder newBuilder(XhsTemplateInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Shortcut to newBuilder(this); changes to the builder never affect this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            // Runs after PARSER has been assigned, because static initializers run in source
            // order; initFields then gives the default instance empty values instead of nulls.
            defaultInstance = new XhsTemplateInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart with the same bit layout and Object fields; setters mark bits, clear
         * methods unmark them, and build or buildPartial copies the state into a new message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XhsTemplateInfo, Builder> implements XhsTemplateInfoOrBuilder {
            /**
             * Same presence bits as the message: 1 << (n - 1) for field number n.
             */
            private int bitField0_;
            private int xhsTemplateId_;
            /**
             * Defaults match initFields in the message, so a cleared or untouched field copies
             * over as the empty string.
             */
            private Object templateImage_ = "";
            private Object gaussImage_ = "";
            private Object xhsAuthorName_ = "";
            private Object originImageX_ = "";
            private Object originImageY_ = "";
            private Object authorNameX_ = "";
            private Object authorNameY_ = "";
            private Object originImageWidth_ = "";
            private Object originImageHeight_ = "";
            private Object templateMd5_ = "";

            /**
             * Private, so builders come only from create, newBuilder and toBuilder.
             */
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Empty hook: this message has no nested message fields that need builders created up
             * front.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every value and its bit; each mask is the complement of the field's bit, e.g.
             * -2 is ~1 and clears only bit 1, -1025 is ~1024 and clears only the templateMd5 bit.
             */
            public Builder clear() {
                super.clear();
                this.xhsTemplateId_ = 0;
                // Clearing the bit alongside the value keeps has methods false after clear.
                this.bitField0_ &= -2;
                this.templateImage_ = "";
                this.bitField0_ &= -3;
                this.gaussImage_ = "";
                this.bitField0_ &= -5;
                this.xhsAuthorName_ = "";
                this.bitField0_ &= -9;
                this.originImageX_ = "";
                this.bitField0_ &= -17;
                this.originImageY_ = "";
                this.bitField0_ &= -33;
                this.authorNameX_ = "";
                this.bitField0_ &= -65;
                this.authorNameY_ = "";
                this.bitField0_ &= -129;
                this.originImageWidth_ = "";
                this.bitField0_ &= -257;
                this.originImageHeight_ = "";
                this.bitField0_ &= -513;
                this.templateMd5_ = "";
                this.bitField0_ &= -1025;
                return this;
            }

            /**
             * Copies through buildPartial rather than build, so a builder without xhsTemplateId
             * can still be cloned; merging skips absent fields, which the new builder already
             * holds as defaults.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public XhsTemplateInfo getDefaultInstanceForType() {
                return XhsTemplateInfo.getDefaultInstance();
            }

            /**
             * Throws when xhsTemplateId was never set; buildPartial returns the same object
             * without that check.
             */
            public XhsTemplateInfo build() {
                XhsTemplateInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies every value unconditionally but only the bits that are set, so absent fields
             * arrive with defaults and read as absent; the Object references are shared, which
             * works because String and ByteString are immutable, and the builder stays usable
             * afterwards.
             */
            public XhsTemplateInfo buildPartial() {
                XhsTemplateInfo result = new XhsTemplateInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Bits are rebuilt one by one rather than copied wholesale, so result.bitField0_
                // holds only the eleven field bits.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.xhsTemplateId_ = this.xhsTemplateId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.templateImage_ = this.templateImage_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.gaussImage_ = this.gaussImage_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.xhsAuthorName_ = this.xhsAuthorName_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.originImageX_ = this.originImageX_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.originImageY_ = this.originImageY_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.authorNameX_ = this.authorNameX_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.authorNameY_ = this.authorNameY_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.originImageWidth_ = this.originImageWidth_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.originImageHeight_ = this.originImageHeight_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }

                result.templateMd5_ = this.templateMd5_;
                // Bits are assigned last, once all values are in place.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields the other message has set; fields absent there keep this
             * builder's current values.
             */
            public Builder mergeFrom(XhsTemplateInfo other) {
                // Reference check: the empty default instance has nothing set, so it returns at
                // once.
                if (other == XhsTemplateInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasXhsTemplateId()) {
                        // Uses the setter so the bit and value change together.
                        this.setXhsTemplateId(other.getXhsTemplateId());
                    }

                    if (other.hasTemplateImage()) {
                        this.bitField0_ |= 2;
                        // Copies the raw Object, whichever form it is in, so no decoding or
                        // encoding happens during the merge.
                        this.templateImage_ = other.templateImage_;
                    }

                    if (other.hasGaussImage()) {
                        this.bitField0_ |= 4;
                        this.gaussImage_ = other.gaussImage_;
                    }

                    if (other.hasXhsAuthorName()) {
                        this.bitField0_ |= 8;
                        this.xhsAuthorName_ = other.xhsAuthorName_;
                    }

                    if (other.hasOriginImageX()) {
                        this.bitField0_ |= 16;
                        this.originImageX_ = other.originImageX_;
                    }

                    if (other.hasOriginImageY()) {
                        this.bitField0_ |= 32;
                        this.originImageY_ = other.originImageY_;
                    }

                    if (other.hasAuthorNameX()) {
                        this.bitField0_ |= 64;
                        this.authorNameX_ = other.authorNameX_;
                    }

                    if (other.hasAuthorNameY()) {
                        this.bitField0_ |= 128;
                        this.authorNameY_ = other.authorNameY_;
                    }

                    if (other.hasOriginImageWidth()) {
                        this.bitField0_ |= 256;
                        this.originImageWidth_ = other.originImageWidth_;
                    }

                    if (other.hasOriginImageHeight()) {
                        this.bitField0_ |= 512;
                        this.originImageHeight_ = other.originImageHeight_;
                    }

                    if (other.hasTemplateMd5()) {
                        this.bitField0_ |= 1024;
                        this.templateMd5_ = other.templateMd5_;
                    }

                    return this;
                }
            }

            /**
             * Not cached, since the builder can change between calls.
             */
            public final boolean isInitialized() {
                return this.hasXhsTemplateId();
            }

            /**
             * Parses a complete message from the stream and merges it in; existing values survive
             * only for fields the stream does not contain.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                XhsTemplateInfo parsedMessage = null;

                try {
                    parsedMessage = (XhsTemplateInfo)XhsTemplateInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is taken from the exception and the
                    // error is rethrown after the finally block.
                    parsedMessage = (XhsTemplateInfo)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Merges whatever was parsed even when the parse failed, so a failed call can
                    // leave the builder partly updated.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Same bit test as the message's hasXhsTemplateId.
             */
            public boolean hasXhsTemplateId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getXhsTemplateId() {
                return this.xhsTemplateId_;
            }

            /**
             * Any int, 0 included, marks the field present, which is what build requires.
             */
            public Builder setXhsTemplateId(int value) {
                this.bitField0_ |= 1;
                this.xhsTemplateId_ = value;
                return this;
            }

            /**
             * Resets to 0 and clears bit 1, so build fails again until the field is set.
             */
            public Builder clearXhsTemplateId() {
                this.bitField0_ &= -2;
                this.xhsTemplateId_ = 0;
                return this;
            }

            public boolean hasTemplateImage() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Decodes stored bytes and always caches the String, without the validity check the
             * message getter makes; after that the bytes getter re-encodes from this String.
             */
            public String getTemplateImage() {
                Object ref = this.templateImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.templateImage_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            /**
             * Encodes a stored String to UTF-8 and keeps the ByteString in its place.
             */
            public ByteString getTemplateImageBytes() {
                Object ref = this.templateImage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.templateImage_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Rejects null with NullPointerException, so a string field never holds null; the
             * empty string is accepted and still sets bit 2.
             */
            public Builder setTemplateImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.templateImage_ = value;
                    return this;
                }
            }

            /**
             * Stores the given bytes as is, with no UTF-8 check; they are written out unchanged
             * unless a String getter decodes them first.
             */
            public Builder setTemplateImageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.templateImage_ = value;
                    return this;
                }
            }

            /**
             * Clears bit 2 and restores the default instance's value, the empty string.
             */
            public Builder clearTemplateImage() {
                this.bitField0_ &= -3;
                this.templateImage_ = XhsTemplateInfo.getDefaultInstance().getTemplateImage();
                return this;
            }

            public boolean hasGaussImage() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Same decode-and-cache as the builder's getTemplateImage, for gaussImage_.
             */
            public String getGaussImage() {
                Object ref = this.gaussImage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.gaussImage_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getGaussImageBytes() {
                Object ref = this.gaussImage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.gaussImage_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null throws; any other value sets bit 4.
             */
            public Builder setGaussImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.gaussImage_ = value;
                    return this;
                }
            }

            /**
             * Raw-bytes setter for field 3, unvalidated.
             */
            public Builder setGaussImageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.gaussImage_ = value;
                    return this;
                }
            }

            /**
             * Mask -5 is ~4, clearing only the gaussImage bit.
             */
            public Builder clearGaussImage() {
                this.bitField0_ &= -5;
                this.gaussImage_ = XhsTemplateInfo.getDefaultInstance().getGaussImage();
                return this;
            }

            public boolean hasXhsAuthorName() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Decodes xhsAuthorName_ when it holds bytes and keeps the result.
             */
            public String getXhsAuthorName() {
                Object ref = this.xhsAuthorName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.xhsAuthorName_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getXhsAuthorNameBytes() {
                Object ref = this.xhsAuthorName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.xhsAuthorName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null throws; otherwise sets bit 8 and stores the String.
             */
            public Builder setXhsAuthorName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.xhsAuthorName_ = value;
                    return this;
                }
            }

            public Builder setXhsAuthorNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.xhsAuthorName_ = value;
                    return this;
                }
            }

            /**
             * Mask -9 is ~8.
             */
            public Builder clearXhsAuthorName() {
                this.bitField0_ &= -9;
                this.xhsAuthorName_ = XhsTemplateInfo.getDefaultInstance().getXhsAuthorName();
                return this;
            }

            public boolean hasOriginImageX() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Returns originImageX_ as text, decoding stored bytes once.
             */
            public String getOriginImageX() {
                Object ref = this.originImageX_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.originImageX_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getOriginImageXBytes() {
                Object ref = this.originImageX_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.originImageX_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 16; the text is not checked to be a number.
             */
            public Builder setOriginImageX(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.originImageX_ = value;
                    return this;
                }
            }

            public Builder setOriginImageXBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.originImageX_ = value;
                    return this;
                }
            }

            /**
             * Mask -17 is ~16.
             */
            public Builder clearOriginImageX() {
                this.bitField0_ &= -17;
                this.originImageX_ = XhsTemplateInfo.getDefaultInstance().getOriginImageX();
                return this;
            }

            public boolean hasOriginImageY() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getOriginImageY() {
                Object ref = this.originImageY_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.originImageY_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getOriginImageYBytes() {
                Object ref = this.originImageY_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.originImageY_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 32 with a non-null String.
             */
            public Builder setOriginImageY(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.originImageY_ = value;
                    return this;
                }
            }

            public Builder setOriginImageYBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.originImageY_ = value;
                    return this;
                }
            }

            /**
             * Mask -33 is ~32.
             */
            public Builder clearOriginImageY() {
                this.bitField0_ &= -33;
                this.originImageY_ = XhsTemplateInfo.getDefaultInstance().getOriginImageY();
                return this;
            }

            public boolean hasAuthorNameX() {
                return (this.bitField0_ & 64) == 64;
            }

            public String getAuthorNameX() {
                Object ref = this.authorNameX_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.authorNameX_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAuthorNameXBytes() {
                Object ref = this.authorNameX_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.authorNameX_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 64; null is rejected.
             */
            public Builder setAuthorNameX(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.authorNameX_ = value;
                    return this;
                }
            }

            public Builder setAuthorNameXBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.authorNameX_ = value;
                    return this;
                }
            }

            /**
             * Mask -65 is ~64.
             */
            public Builder clearAuthorNameX() {
                this.bitField0_ &= -65;
                this.authorNameX_ = XhsTemplateInfo.getDefaultInstance().getAuthorNameX();
                return this;
            }

            public boolean hasAuthorNameY() {
                return (this.bitField0_ & 128) == 128;
            }

            public String getAuthorNameY() {
                Object ref = this.authorNameY_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.authorNameY_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAuthorNameYBytes() {
                Object ref = this.authorNameY_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.authorNameY_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 128; null is rejected.
             */
            public Builder setAuthorNameY(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.authorNameY_ = value;
                    return this;
                }
            }

            public Builder setAuthorNameYBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.authorNameY_ = value;
                    return this;
                }
            }

            /**
             * Mask -129 is ~128.
             */
            public Builder clearAuthorNameY() {
                this.bitField0_ &= -129;
                this.authorNameY_ = XhsTemplateInfo.getDefaultInstance().getAuthorNameY();
                return this;
            }

            public boolean hasOriginImageWidth() {
                return (this.bitField0_ & 256) == 256;
            }

            public String getOriginImageWidth() {
                Object ref = this.originImageWidth_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.originImageWidth_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getOriginImageWidthBytes() {
                Object ref = this.originImageWidth_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.originImageWidth_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 256; the value is kept as text.
             */
            public Builder setOriginImageWidth(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 256;
                    this.originImageWidth_ = value;
                    return this;
                }
            }

            public Builder setOriginImageWidthBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 256;
                    this.originImageWidth_ = value;
                    return this;
                }
            }

            /**
             * Mask -257 is ~256.
             */
            public Builder clearOriginImageWidth() {
                this.bitField0_ &= -257;
                this.originImageWidth_ = XhsTemplateInfo.getDefaultInstance().getOriginImageWidth();
                return this;
            }

            public boolean hasOriginImageHeight() {
                return (this.bitField0_ & 512) == 512;
            }

            public String getOriginImageHeight() {
                Object ref = this.originImageHeight_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.originImageHeight_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getOriginImageHeightBytes() {
                Object ref = this.originImageHeight_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.originImageHeight_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 512; the value is kept as text.
             */
            public Builder setOriginImageHeight(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 512;
                    this.originImageHeight_ = value;
                    return this;
                }
            }

            public Builder setOriginImageHeightBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 512;
                    this.originImageHeight_ = value;
                    return this;
                }
            }

            /**
             * Mask -513 is ~512.
             */
            public Builder clearOriginImageHeight() {
                this.bitField0_ &= -513;
                this.originImageHeight_ = XhsTemplateInfo.getDefaultInstance().getOriginImageHeight();
                return this;
            }

            public boolean hasTemplateMd5() {
                return (this.bitField0_ & 1024) == 1024;
            }

            /**
             * Decodes templateMd5_ once and caches the String in the builder.
             */
            public String getTemplateMd5() {
                Object ref = this.templateMd5_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.templateMd5_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTemplateMd5Bytes() {
                Object ref = this.templateMd5_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.templateMd5_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 1024; any non-null text is accepted without format checks.
             */
            public Builder setTemplateMd5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1024;
                    this.templateMd5_ = value;
                    return this;
                }
            }

            /**
             * Raw-bytes setter for field 11, stored without UTF-8 validation.
             */
            public Builder setTemplateMd5Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1024;
                    this.templateMd5_ = value;
                    return this;
                }
            }

            /**
             * Mask -1025 is ~1024; the value returns to the empty string from the default
             * instance.
             */
            public Builder clearTemplateMd5() {
                this.bitField0_ &= -1025;
                this.templateMd5_ = XhsTemplateInfo.getDefaultInstance().getTemplateMd5();
                return this;
            }
        }
    }
}
