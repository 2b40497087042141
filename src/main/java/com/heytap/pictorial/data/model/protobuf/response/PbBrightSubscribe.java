/*
 * Defines three protobuf-lite message types, each with a builder and a read-only interface:
 * DetailExamUrl holds four scalar fields, ExplorationModelContent holds scalars plus repeated
 * DetailExamUrl and GroupUnit lists and one nested ObservableTrace, and
 * ExplorationModelContentList wraps repeated ExplorationModelContent with one flag. Every
 * parseFrom and parseDelimitedFrom overload, and every Builder.mergeFrom from a stream, goes
 * through the type's PARSER into a private stream constructor. That constructor reads tags until
 * tag 0, sets presence bits in bitField0_, and wraps any list it filled as unmodifiable. Builders
 * keep their own presence bits, and buildPartial copies values into a fresh message through public
 * static field setters, remapping bit positions where a builder also tracks list mutability.
 * Serialization runs getSerializedSize, which memoizes the total, and then writeTo, which writes
 * only the fields whose presence bit is set.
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

public final class PbBrightSubscribe {
    /**
     * Private, so the outer class is never instantiated and serves only to group the nested
     * message types and interfaces.
     */
    private PbBrightSubscribe() {
    }

    /**
     * The body is empty, so nothing is added to the registry passed in; it can be called freely.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Message with two URL-like strings, an int type and a card color string; presence of each
     * field is tracked separately from its value, so a field set to "" or 0 still counts as
     * present and is still written.
     */
    public static final class DetailExamUrl extends GeneratedMessageLite implements DetailExamUrlOrBuilder {
        /**
         * On the wire, field n with wire type w has tag n*8+w: url 1*8+2=10, type 2*8+0=16,
         * videoCoverPicUrl 3*8+2=26, cardColor 4*8+2=34, which are the tags matched in the stream
         * constructor.
         */
        public static final int CARDCOLOR_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 1;
        public static final int VIDEOCOVERPICURL_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * Every static parse method delegates to this parser; parsePartialFrom builds through the
         * stream constructor and does not check isInitialized itself, while AbstractParser's
         * parseFrom variants do that check after it returns.
         */
        public static Parser<DetailExamUrl> PARSER = new AbstractParser<DetailExamUrl>() {
            @Override
            public DetailExamUrl parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new DetailExamUrl(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * Created through the noInit constructor, so its fields stay null until the static block
         * below runs initFields; its bitField0_ is 0, so every has* method on it returns false.
         */
        private static final DetailExamUrl defaultInstance = new DetailExamUrl(true);
        /**
         * Three-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs; after that the stored byte count is returned
         * without recomputing, so field values must not change once the size has been read.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 1 url, 2 type, 4 videoCoverPicUrl, 8 cardColor; only the stream
         * constructor and setBitField0 set them.
         */
        private int bitField0_;
        /**
         * Each string field holds either a String or a ByteString; the getters below convert
         * between the two lazily and store the result back.
         */
        private Object cardColor_;
        private Object videoCoverPicUrl_;
        private int type_;
        private Object url_;

        static {
            // Runs after defaultInstance is assigned so the shared default reads back "" and 0
            // instead of null; clearUrl and similar builder methods read their reset values from
            // it.
            defaultInstance.initFields();
        }

        /**
         * Fields start out null here; buildPartial fills every field and the presence bits through
         * the static setters right after construction.
         */
        private DetailExamUrl(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for defaultInstance; fields are left null and filled later by the static
         * block.
         */
        private DetailExamUrl(boolean noInit) {
        }

        /**
         * The third argument is never read; the constructor only forwards to the private stream
         * constructor so that PARSER can reach it.
         */
        public DetailExamUrl(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, EchoZeroHolder echoZeroHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Throws InvalidProtocolBufferException on malformed input or when the parsed message
         * fails isInitialized, which for this type never happens.
         */
        public static DetailExamUrl parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes; per protobuf's
         * AbstractParser it returns null when the stream is already at its end.
         */
        public static DetailExamUrl parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        /**
         * Copies only the fields whose has* bit is set in the argument; string fields are shared
         * as the same String or ByteString object.
         */
        public static Builder newBuilder(DetailExamUrl detailExamUrl) {
            return newBuilder().mergeFrom(detailExamUrl);
        }

        public static DetailExamUrl parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static DetailExamUrl parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        /**
         * Resets every field to its proto default; the stream constructor calls it before reading
         * so that fields absent from the input read back as "" or 0.
         */
        private void initFields() {
            this.url_ = "";
            this.type_ = 0;
            this.videoCoverPicUrl_ = "";
            this.cardColor_ = "";
        }

        public static Builder newBuilder() {
            return Builder.startBuilder();
        }

        @Override
        public Parser<DetailExamUrl> getParserForType() {
            return PARSER;
        }

        /**
         * No field is required, so the cache is only ever set to 1 and this always returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        public static DetailExamUrl parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static DetailExamUrl parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static DetailExamUrl parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Sums the encoded size of each present field. Example: url "ab" costs 1 tag byte + 1
         * length byte + 2 data bytes = 4, and type 5 costs 1 tag byte + 1 varint byte = 2, so the
         * total is 6. Absent fields add nothing even if a value is stored.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The first present field assigns rather than adds; since size starts at 0 the
                // result is the same.
                size = 0 + CodedOutputStream.computeBytesSize(1, getUrlBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.type_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getVideoCoverPicUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getCardColorBytes());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Calls getSerializedSize first so the size is memoized before any bytes are written;
         * fields are then written in ascending field-number order, only where their presence bit
         * is set.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getUrlBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(2, this.type_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getVideoCoverPicUrlBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBytes(4, getCardColorBytes());
            }
        }

        /**
         * Reads tag by tag until the end of input (tag 0) or an end-group tag; each known tag
         * stores its value and sets its presence bit, so a field repeated on the wire keeps its
         * last value.
         */
        private DetailExamUrl(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            boolean done = false;
            initFields();
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        this.bitField0_ |= 1;
                        this.url_ = codedInputStream.readBytes();
                    } else if (readTag == 16) {
                        this.bitField0_ |= 2;
                        this.type_ = codedInputStream.readInt32();
                    } else if (readTag == 26) {
                        this.bitField0_ |= 4;
                        this.videoCoverPicUrl_ = codedInputStream.readBytes();
                    } else if (readTag == 34) {
                        this.bitField0_ |= 8;
                        this.cardColor_ = codedInputStream.readBytes();
                    } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partially filled message to the exception, so Builder.mergeFrom
                // can still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException carrying
                // the same message and the partial result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the partial message handed out through the
                // exception is finished the same way.
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence check on bit 8; a cardColor explicitly set to "" still reports true.
         */
        @Override
        public boolean hasCardColor() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasType() {
            // Bit 2; getType returns 0 both when type is absent and when it was set to 0, so use
            // this method to tell them apart.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasUrl() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasVideoCoverPicUrl() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Same as parseFrom(byte[]) but lets the caller pass an extension registry, which is
         * forwarded unchanged to the parser.
         */
        public static DetailExamUrl parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        /**
         * Second argument is not read; buildPartial calls this overload with null.
         */
        public DetailExamUrl(GeneratedMessageLite.Builder builder, EchoZeroHolder echoZeroHolder) {
            this(builder);
        }

        @Override
        public DetailExamUrl getDefaultInstanceForType() {
            // Returns the shared static default instance, the same object that getDefaultInstance
            // returns.
            return defaultInstance;
        }

        public static DetailExamUrl getDefaultInstance() {
            return defaultInstance;
        }

        public static DetailExamUrl parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            // Returns an empty builder, not one seeded with this message's values; use toBuilder
            // for that.
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Seeds a new builder with every field present in this message, via
            // newBuilder(DetailExamUrl) and mergeFrom.
            return newBuilder(this);
        }

        public static DetailExamUrl parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        /**
         * If the field still holds bytes, decodes them as UTF-8; the String is stored back only
         * when the bytes are valid UTF-8, so invalid input keeps its original bytes for
         * getCardColorBytes and writeTo while the caller gets a decoded String with replacement
         * characters.
         */
        @Override
        public String getCardColor() {
            Object obj = this.cardColor_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.cardColor_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a stored String to UTF-8 once and caches the ByteString, so repeated
         * serialization does not re-encode; a field parsed from the wire is returned as the
         * original bytes.
         */
        @Override
        public ByteString getCardColorBytes() {
            Object obj = this.cardColor_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.cardColor_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        /**
         * Same lazy decoding as getCardColor: the first call on parsed data pays for UTF-8
         * decoding, and later calls return the cached String when the bytes were valid.
         */
        @Override
        public String getUrl() {
            Object obj = this.url_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.url_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Used by getSerializedSize and writeTo, so serializing a message whose url was set as a
         * String converts it here exactly once.
         */
        @Override
        public ByteString getUrlBytes() {
            Object obj = this.url_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.url_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Decodes and, for valid UTF-8 only, caches the cover picture URL string in place of its
         * ByteString.
         */
        @Override
        public String getVideoCoverPicUrl() {
            Object obj = this.videoCoverPicUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.videoCoverPicUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Caches the UTF-8 encoding of a String value so both the size computation and the write
         * use the same ByteString.
         */
        @Override
        public ByteString getVideoCoverPicUrlBytes() {
            Object obj = this.videoCoverPicUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.videoCoverPicUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Mutable builder for DetailExamUrl; it keeps its own copies of all four fields and its
         * own presence bits, and buildPartial copies them into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DetailExamUrl, Builder> implements DetailExamUrlOrBuilder {
            /**
             * Builder presence bits use the same layout as the message: 1 url, 2 type, 4
             * videoCoverPicUrl, 8 cardColor.
             */
            private int bitField0_;
            private int type_;
            private Object url_ = "";
            private Object videoCoverPicUrl_ = "";
            private Object cardColor_ = "";

            /**
             * Private; callers obtain builders through DetailExamUrl.newBuilder, newBuilderForType
             * or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Static entry point used by DetailExamUrl.newBuilder; it just returns a fresh empty
             * builder.
             */
            public static Builder startBuilder() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * -9 is ~8 in two's complement, so only the cardColor bit is cleared; the value is
             * reset to the default instance's cardColor, which is "".
             */
            public Builder clearCardColor() {
                this.bitField0_ &= -9;
                this.cardColor_ = DetailExamUrl.getDefaultInstance().getCardColor();
                return this;
            }

            /**
             * -3 is ~2, clearing only the type presence bit, and the value returns to 0.
             */
            public Builder clearType() {
                this.bitField0_ &= -3;
                this.type_ = 0;
                return this;
            }

            /**
             * -2 is ~1, clearing the url bit; the value comes from the default instance, so it is
             * "".
             */
            public Builder clearUrl() {
                this.bitField0_ &= -2;
                this.url_ = DetailExamUrl.getDefaultInstance().getUrl();
                return this;
            }

            /**
             * -5 is ~4, clearing the videoCoverPicUrl bit.
             */
            public Builder clearVideoCoverPicUrl() {
                this.bitField0_ &= -5;
                this.videoCoverPicUrl_ = DetailExamUrl.getDefaultInstance().getVideoCoverPicUrl();
                return this;
            }

            /**
             * Unlike the message getter, this stores the decoded String even when the bytes are
             * not valid UTF-8, so a later getUrlBytes or buildPartial uses the re-encoded text.
             */
            @Override
            public String getUrl() {
                Object obj = this.url_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.url_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Decodes a ByteString value and always caches the resulting String in the builder.
             */
            @Override
            public String getVideoCoverPicUrl() {
                Object obj = this.videoCoverPicUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.videoCoverPicUrl_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes and caches a String value as UTF-8; a ByteString stored by
             * setVideoCoverPicUrlBytes or mergeFrom is returned unchanged.
             */
            @Override
            public ByteString getVideoCoverPicUrlBytes() {
                Object obj = this.videoCoverPicUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.videoCoverPicUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public boolean hasCardColor() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasUrl() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasVideoCoverPicUrl() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * DetailExamUrl has no required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * getClass() is called only to throw NullPointerException on a null argument before
             * any state changes.
             */
            public Builder setCardColor(String str) {
                str.getClass();
                this.bitField0_ |= 8;
                this.cardColor_ = str;
                return this;
            }

            /**
             * Stores the bytes as given without checking that they are valid UTF-8; the getters
             * decode them later.
             */
            public Builder setCardColorBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 8;
                this.cardColor_ = byteString;
                return this;
            }

            /**
             * Primitive setter, so no null check is needed; marks type present even when the value
             * is 0.
             */
            public Builder setType(int type) {
                this.bitField0_ |= 2;
                this.type_ = type;
                return this;
            }

            /**
             * Rejects null by throwing NullPointerException from getClass before touching the
             * presence bit.
             */
            public Builder setUrl(String str) {
                str.getClass();
                this.bitField0_ |= 1;
                this.url_ = str;
                return this;
            }

            /**
             * Accepts raw bytes; getUrl decodes them when first read.
             */
            public Builder setUrlBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 1;
                this.url_ = byteString;
                return this;
            }

            /**
             * Null check through getClass, then marks bit 4 and stores the String.
             */
            public Builder setVideoCoverPicUrl(String str) {
                str.getClass();
                this.bitField0_ |= 4;
                this.videoCoverPicUrl_ = str;
                return this;
            }

            /**
             * Stores the ByteString unchecked and marks videoCoverPicUrl present.
             */
            public Builder setVideoCoverPicUrlBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 4;
                this.videoCoverPicUrl_ = byteString;
                return this;
            }

            /**
             * Shared constructor call for startBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Because isInitialized is always true for this type, build never reaches the throw
             * and behaves like buildPartial.
             */
            @Override
            public DetailExamUrl build() {
                DetailExamUrl buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public DetailExamUrl buildPartial() {
                DetailExamUrl detailExamUrl = new DetailExamUrl(this, (EchoZeroHolder) null);
                int fromBits = this.bitField0_;
                // Starts the message's bits from bit 1 (url); the other bits are added one by one
                // below, unchanged in position because both layouts match.
                int toBits = (fromBits & 1) != 1 ? 0 : 1;
                DetailExamUrl.setUrlField(detailExamUrl, this.url_);
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                DetailExamUrl.setTypeField(detailExamUrl, this.type_);
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                DetailExamUrl.setVideoCoverPicUrlField(detailExamUrl, this.videoCoverPicUrl_);
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                DetailExamUrl.setCardColorField(detailExamUrl, this.cardColor_);
                DetailExamUrl.setBitField0(detailExamUrl, toBits);
                return detailExamUrl;
            }

            /**
             * The masks -4, -8 and -9 are ~3, ~7 and ~8; applied in turn they clear bits 1, 2, 4
             * and 8, leaving no field present.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.url_ = "";
                this.type_ = 0;
                this.bitField0_ &= -4;
                this.videoCoverPicUrl_ = "";
                this.bitField0_ &= -8;
                this.cardColor_ = "";
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public DetailExamUrl getDefaultInstanceForType() {
                return DetailExamUrl.getDefaultInstance();
            }

            /**
             * Skips the work when given the shared default instance, which has no field set;
             * otherwise only fields present in the argument overwrite this builder, and strings
             * are copied as their raw stored object without conversion.
             */
            @Override
            public Builder mergeFrom(DetailExamUrl detailExamUrl) {
                if (detailExamUrl != DetailExamUrl.getDefaultInstance()) {
                    if (detailExamUrl.hasUrl()) {
                        this.bitField0_ |= 1;
                        this.url_ = DetailExamUrl.urlOf(detailExamUrl);
                    }
                    if (detailExamUrl.hasType()) {
                        // Goes through setType so the presence bit is set the same way as a direct
                        // call.
                        setType(detailExamUrl.getType());
                    }
                    if (detailExamUrl.hasVideoCoverPicUrl()) {
                        this.bitField0_ |= 4;
                        this.videoCoverPicUrl_ = DetailExamUrl.videoCoverPicUrlOf(detailExamUrl);
                    }
                    if (detailExamUrl.hasCardColor()) {
                        this.bitField0_ |= 8;
                        this.cardColor_ = DetailExamUrl.cardColorOf(detailExamUrl);
                    }
                }
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Parses a whole DetailExamUrl from the stream and merges it; on a parse error the
             * finally block still merges the partial message from the exception before it is
             * rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                DetailExamUrl detailExamUrl = null;
                try {
                    detailExamUrl = DetailExamUrl.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    detailExamUrl = (DetailExamUrl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (detailExamUrl != null) {
                        mergeFrom(detailExamUrl);
                    }
                }
                return this;
            }

            @Override
            public String getCardColor() {
                Object obj = this.cardColor_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.cardColor_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getCardColorBytes() {
                Object obj = this.cardColor_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.cardColor_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            @Override
            public ByteString getUrlBytes() {
                Object obj = this.url_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.url_ = copyFromUtf8;
                return copyFromUtf8;
            }
        }

        /**
         * Static raw accessors give builders the stored Object without decoding, so a ByteString
         * stays a ByteString when copied.
         */
        public static Object urlOf(DetailExamUrl detailExamUrl) {
            return detailExamUrl.url_;
        }

        /**
         * Writes the field directly with no presence-bit change; buildPartial pairs these setters
         * with setBitField0.
         */
        public static void setTypeField(DetailExamUrl detailExamUrl, int type) {
            detailExamUrl.type_ = type;
        }

        public static Object videoCoverPicUrlOf(DetailExamUrl detailExamUrl) {
            return detailExamUrl.videoCoverPicUrl_;
        }

        public static void setVideoCoverPicUrlField(DetailExamUrl detailExamUrl, Object obj) {
            detailExamUrl.videoCoverPicUrl_ = obj;
        }

        public static Object cardColorOf(DetailExamUrl detailExamUrl) {
            return detailExamUrl.cardColor_;
        }

        public static void setCardColorField(DetailExamUrl detailExamUrl, Object obj) {
            detailExamUrl.cardColor_ = obj;
        }

        /**
         * Replaces all presence bits at once; buildPartial calls it last with the bits computed
         * from the builder.
         */
        public static void setBitField0(DetailExamUrl detailExamUrl, int bits) {
            detailExamUrl.bitField0_ = bits;
        }

        public static void setUrlField(DetailExamUrl detailExamUrl, Object obj) {
            detailExamUrl.url_ = obj;
        }
    }

    /**
     * Read interface shared by DetailExamUrl and its Builder, so code can read either one without
     * knowing which it has.
     */
    public interface DetailExamUrlOrBuilder extends MessageLiteOrBuilder {
        String getCardColor();

        ByteString getCardColorBytes();

        int getType();

        String getUrl();

        ByteString getUrlBytes();

        String getVideoCoverPicUrl();

        ByteString getVideoCoverPicUrlBytes();

        boolean hasCardColor();

        boolean hasType();

        boolean hasUrl();

        boolean hasVideoCoverPicUrl();
    }

    /**
     * Message describing one content entry: an int64 id, several strings, int counters and types,
     * a bool, a nested ObservableTrace and two repeated message lists. Repeated fields have no
     * presence bit and are written once per element.
     */
    public static final class ExplorationModelContent extends GeneratedMessageLite implements ExplorationModelContentOrBuilder {
        /**
         * Field numbers range from 1 to 19; numbers 16 and above need a two-byte tag on the wire,
         * such as 16*8+2=130 for transparent.
         */
        public static final int BASEPICURL_FIELD_NUMBER = 18;
        public static final int COVERPICURL_FIELD_NUMBER = 5;
        public static final int DAILYUPDATENUM_FIELD_NUMBER = 10;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int DETAILEXAMURLS_FIELD_NUMBER = 6;
        public static final int FREQUENCY_FIELD_NUMBER = 7;
        public static final int GROUPS_FIELD_NUMBER = 19;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int IMAGEGROUPNUM_FIELD_NUMBER = 15;
        public static final int INSTRUCTIONS_FIELD_NUMBER = 4;
        public static final int ISNEWADD_FIELD_NUMBER = 13;
        public static final int ISSUEDQUANTITY_FIELD_NUMBER = 9;
        public static final int MATCHTYPE_FIELD_NUMBER = 8;
        public static final int NUMOFAPPLY_FIELD_NUMBER = 11;
        public static final int OBSERVABLETRACE_FIELD_NUMBER = 17;
        public static final int RESOURCETYPE_FIELD_NUMBER = 12;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int TRANSPARENT_FIELD_NUMBER = 16;
        public static final int WALLPAPERTYPE_FIELD_NUMBER = 14;
        private static final long serialVersionUID = 0;
        /**
         * Entry point for every static parse method, for nested parsing inside
         * ExplorationModelContentList, and for Builder.mergeFrom from a stream.
         */
        public static Parser<ExplorationModelContent> PARSER = new AbstractParser<ExplorationModelContent>() {
            @Override
            public ExplorationModelContent parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ExplorationModelContent(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * Filled by the static block through initFields; its bitField0_ is 0 and both lists are
         * empty, which mergeFrom relies on when it skips it.
         */
        private static final ExplorationModelContent defaultInstance = new ExplorationModelContent(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Unmodifiable once construction finishes: either Collections.emptyList() from initFields
         * or a list wrapped in the parse finally block or in buildPartial.
         */
        private List<PbGroupUnit.GroupUnit> groups_;
        /**
         * Message presence bits: 1 id, 2 title, 4 description, 8 instructions, 16 coverPicUrl, 32
         * frequency, 64 matchType, 128 issuedQuantity, 256 dailyUpdateNum, 512 numOfApply, 1024
         * resourceType, 2048 isNewAdd, 4096 wallpaperType, 8192 imageGroupNum, 16384 transparent,
         * 32768 observableTrace, 65536 basePicUrl. The two lists have no bit.
         */
        private int bitField0_;
        private Object basePicUrl_;
        /**
         * Starts as ObservableTrace's default instance; parsing a second field-17 occurrence
         * merges it into the first one.
         */
        private PbObservableTrace.ObservableTrace observableTrace_;
        private Object transparent_;
        private int imageGroupNum_;
        private int wallpaperType_;
        private boolean isNewAdd_;
        private int resourceType_;
        private long numOfApply_;
        private int dailyUpdateNum_;
        private int issuedQuantity_;
        private int matchType_;
        private int frequency_;
        /**
         * Repeated DetailExamUrl entries in wire order; same freezing rules as groups_.
         */
        private List<DetailExamUrl> detailExamUrls_;
        private Object coverPicUrl_;
        private Object instructions_;
        private Object description_;
        private Object title_;
        private long id_;

        static {
            defaultInstance.initFields();
        }

        private ExplorationModelContent(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ExplorationModelContent(boolean noInit) {
        }

        public ExplorationModelContent(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, EchoZeroHolder echoZeroHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        public static ExplorationModelContent parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ExplorationModelContent parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static Builder newBuilder(ExplorationModelContent explorationModelContent) {
            return newBuilder().mergeFrom(explorationModelContent);
        }

        public static ExplorationModelContent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ExplorationModelContent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        /**
         * Gives each field its proto default before parsing, with shared empty lists and the
         * ObservableTrace default instance, so absent fields read back as "", 0, false or empty.
         */
        private void initFields() {
            this.id_ = 0;
            this.title_ = "";
            this.description_ = "";
            this.instructions_ = "";
            this.coverPicUrl_ = "";
            this.detailExamUrls_ = Collections.emptyList();
            this.frequency_ = 0;
            this.matchType_ = 0;
            this.issuedQuantity_ = 0;
            this.dailyUpdateNum_ = 0;
            this.numOfApply_ = 0;
            this.resourceType_ = 0;
            this.isNewAdd_ = false;
            this.wallpaperType_ = 0;
            this.imageGroupNum_ = 0;
            this.transparent_ = "";
            this.observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
            this.basePicUrl_ = "";
            this.groups_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.startBuilder();
        }

        @Override
        public Parser<ExplorationModelContent> getParserForType() {
            return PARSER;
        }

        /**
         * Only the groups list is checked here, by asking each GroupUnit in turn; the first
         * uninitialized group caches 0 and returns false, otherwise 1 is cached. An empty list
         * yields true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            for (int i = 0; i < getGroupsCount(); i++) {
                if (!getGroups(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public static ExplorationModelContent parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ExplorationModelContent parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static ExplorationModelContent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Adds the size of each present scalar and of every list element. Example: imageGroupNum 3
         * at field 15 costs 1 tag byte (120) + 1 = 2, while transparent "x" at field 16 costs 2
         * tag bytes (130) + 1 length + 1 = 4. A negative int32 such as -1 takes 10 varint bytes
         * plus the tag.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The first term assigns instead of adding; with size at 0 the effect is the same.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getDescriptionBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getInstructionsBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, getCoverPicUrlBytes());
            }
            // Each DetailExamUrl adds its tag, a length prefix and its own serialized size, so
            // nested sizes are also memoized by this call.
            for (int index = 0; index < this.detailExamUrls_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(6, this.detailExamUrls_.get(index));
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(7, this.frequency_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(8, this.matchType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeInt32Size(9, this.issuedQuantity_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeInt32Size(10, this.dailyUpdateNum_);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeInt64Size(11, this.numOfApply_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeInt32Size(12, this.resourceType_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeBoolSize(13, this.isNewAdd_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeInt32Size(14, this.wallpaperType_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeInt32Size(15, this.imageGroupNum_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += CodedOutputStream.computeBytesSize(16, getTransparentBytes());
            }
            // Same test as the others with the operands swapped; bit 32768 is observableTrace.
            if ((32768 & this.bitField0_) == 32768) {
                size += CodedOutputStream.computeMessageSize(17, this.observableTrace_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size += CodedOutputStream.computeBytesSize(18, getBasePicUrlBytes());
            }
            // One length-delimited entry per GroupUnit under field 19, whose tag 154 takes two
            // bytes.
            for (int index = 0; index < this.groups_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(19, this.groups_.get(index));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Computes and memoizes sizes first so writeMessage can emit each nested length prefix
         * from the cached value; fields follow ascending field-number order, with list entries
         * written in place at 6 and 19.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt64(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getDescriptionBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBytes(4, getInstructionsBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeBytes(5, getCoverPicUrlBytes());
            }
            // Repeated field 6 is written once per element with no presence check; an empty list
            // writes nothing.
            for (int index = 0; index < this.detailExamUrls_.size(); index++) {
                codedOutputStream.writeMessage(6, this.detailExamUrls_.get(index));
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeInt32(7, this.frequency_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeInt32(8, this.matchType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeInt32(9, this.issuedQuantity_);
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeInt32(10, this.dailyUpdateNum_);
            }
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.writeInt64(11, this.numOfApply_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.writeInt32(12, this.resourceType_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                codedOutputStream.writeBool(13, this.isNewAdd_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                codedOutputStream.writeInt32(14, this.wallpaperType_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                codedOutputStream.writeInt32(15, this.imageGroupNum_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                codedOutputStream.writeBytes(16, getTransparentBytes());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                codedOutputStream.writeMessage(17, this.observableTrace_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                codedOutputStream.writeBytes(18, getBasePicUrlBytes());
            }
            for (int index = 0; index < this.groups_.size(); index++) {
                codedOutputStream.writeMessage(19, this.groups_.get(index));
            }
        }

        private ExplorationModelContent(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            boolean done = false;
            // bits of the repeated fields whose lists were replaced by mutable ones while parsing
            int mutableBits = 0;
            // Defaults must be in place before the loop so the finally block and partial messages
            // never see null fields.
            initFields();
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.id_ = codedInputStream.readInt64();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.title_ = codedInputStream.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 4;
                            this.description_ = codedInputStream.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.instructions_ = codedInputStream.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.coverPicUrl_ = codedInputStream.readBytes();
                            break;
                        // Tag 50 is field 6, length-delimited; each occurrence appends one parsed
                        // DetailExamUrl.
                        case 50:
                            // The first element replaces the shared immutable emptyList with a
                            // fresh ArrayList; later elements reuse it.
                            if ((mutableBits & 32) != 32) {
                                this.detailExamUrls_ = new ArrayList();
                                mutableBits |= 32;
                            }
                            this.detailExamUrls_.add(codedInputStream.readMessage(DetailExamUrl.PARSER, extensionRegistryLite));
                            break;
                        // Tag 56 is field 7 (frequency) as a varint; fields 7 to 15 follow the
                        // same pattern with tags 64, 72, up to 120.
                        case 56:
                            this.bitField0_ |= 32;
                            this.frequency_ = codedInputStream.readInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 64;
                            this.matchType_ = codedInputStream.readInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 128;
                            this.issuedQuantity_ = codedInputStream.readInt32();
                            break;
                        case 80:
                            this.bitField0_ |= 256;
                            this.dailyUpdateNum_ = codedInputStream.readInt32();
                            break;
                        // numOfApply is read as int64, so values above the int range survive.
                        case 88:
                            this.bitField0_ |= 512;
                            this.numOfApply_ = codedInputStream.readInt64();
                            break;
                        case 96:
                            this.bitField0_ |= 1024;
                            this.resourceType_ = codedInputStream.readInt32();
                            break;
                        case 104:
                            this.bitField0_ |= 2048;
                            this.isNewAdd_ = codedInputStream.readBool();
                            break;
                        case 112:
                            this.bitField0_ |= 4096;
                            this.wallpaperType_ = codedInputStream.readInt32();
                            break;
                        case 120:
                            this.bitField0_ |= 8192;
                            this.imageGroupNum_ = codedInputStream.readInt32();
                            break;
                        // Tag 130 is field 16, length-delimited; the transparent string is kept as
                        // raw bytes until read.
                        case 130:
                            this.bitField0_ |= 16384;
                            this.transparent_ = codedInputStream.readBytes();
                            break;
                        // Tag 138 is field 17. If an ObservableTrace was already read, the new one
                        // is merged into the earlier value through its builder, so a field split
                        // across several occurrences combines instead of the last one replacing
                        // the rest.
                        case 138: {
                            PbObservableTrace.ObservableTrace.Builder builder = null;
                            if ((this.bitField0_ & 32768) == 32768) {
                                builder = this.observableTrace_.toBuilder();
                            }
                            PbObservableTrace.ObservableTrace readMessage = codedInputStream.readMessage(PbObservableTrace.ObservableTrace.PARSER, extensionRegistryLite);
                            observableTrace_ = readMessage;
                            if (builder != null) {
                                builder.mergeFrom(readMessage);
                                observableTrace_ = builder.buildPartial();
                            }
                            bitField0_ |= 32768;
                            break;
                        }
                        // Tag 146 is field 18, length-delimited: basePicUrl.
                        case 146:
                            this.bitField0_ |= 65536;
                            this.basePicUrl_ = codedInputStream.readBytes();
                            break;
                        // Tag 154 is field 19; groups are collected the same way as
                        // detailExamUrls, using bit 262144 of the local mutableBits.
                        case 154:
                            if ((mutableBits & 262144) != 262144) {
                                this.groups_ = new ArrayList();
                                mutableBits |= 262144;
                            }
                            this.groups_.add(codedInputStream.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistryLite));
                            break;
                        // Unrecognized fields are skipped; an end-group tag makes
                        // parseUnknownField return false and stops the loop.
                        default:
                            if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partially parsed message to the caller through the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even after a failure, so lists seen by callers, including on a partial
                // message, are wrapped unmodifiable.
                if ((mutableBits & 32) == 32) {
                    this.detailExamUrls_ = Collections.unmodifiableList(this.detailExamUrls_);
                }
                if ((mutableBits & 262144) == 262144) {
                    this.groups_ = Collections.unmodifiableList(this.groups_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Bit 65536 in the message layout; the builder uses 131072 for the same field.
         */
        @Override
        public boolean hasBasePicUrl() {
            return (this.bitField0_ & 65536) == 65536;
        }

        @Override
        public boolean hasCoverPicUrl() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Message bit 256; the builder's hasDailyUpdateNum checks 512 because its layout is
         * shifted by one bit from frequency onward.
         */
        @Override
        public boolean hasDailyUpdateNum() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public boolean hasDescription() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasFrequency() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasImageGroupNum() {
            return (this.bitField0_ & 8192) == 8192;
        }

        @Override
        public boolean hasInstructions() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasIsNewAdd() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public boolean hasIssuedQuantity() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public boolean hasMatchType() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public boolean hasNumOfApply() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * Bit 32768; getObservableTrace returns the default instance, not null, when this is
         * false.
         */
        @Override
        public boolean hasObservableTrace() {
            return (this.bitField0_ & 32768) == 32768;
        }

        @Override
        public boolean hasResourceType() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasTransparent() {
            return (this.bitField0_ & 16384) == 16384;
        }

        @Override
        public boolean hasWallpaperType() {
            return (this.bitField0_ & 4096) == 4096;
        }

        /**
         * Variant of parseFrom(byte[]) that forwards an extension registry to the parser.
         */
        public static ExplorationModelContent parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        /**
         * Second argument is ignored; buildPartial passes null.
         */
        public ExplorationModelContent(GeneratedMessageLite.Builder builder, EchoZeroHolder echoZeroHolder) {
            this(builder);
        }

        @Override
        public ExplorationModelContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ExplorationModelContent getDefaultInstance() {
            return defaultInstance;
        }

        public static ExplorationModelContent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // New builder seeded with all present fields and both lists of this message.
            return newBuilder(this);
        }

        public static ExplorationModelContent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        /**
         * Lazily decodes stored bytes and caches the String only for valid UTF-8, so invalid bytes
         * are kept for re-serialization.
         */
        @Override
        public String getBasePicUrl() {
            Object obj = this.basePicUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.basePicUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Converts a String to UTF-8 bytes once and caches them for the size computation and
         * writeTo.
         */
        @Override
        public ByteString getBasePicUrlBytes() {
            Object obj = this.basePicUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.basePicUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Lazy UTF-8 decoding with the same valid-only caching as the other string getters.
         */
        @Override
        public String getCoverPicUrl() {
            Object obj = this.coverPicUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.coverPicUrl_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getCoverPicUrlBytes() {
            Object obj = this.coverPicUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.coverPicUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getDailyUpdateNum() {
            return this.dailyUpdateNum_;
        }

        /**
         * Returns "" when description is absent, since initFields set it so; check hasDescription
         * to tell absent from empty.
         */
        @Override
        public String getDescription() {
            Object obj = this.description_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.description_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getDescriptionBytes() {
            Object obj = this.description_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.description_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Throws IndexOutOfBoundsException unless 0 <= i < getDetailExamUrlsCount().
         */
        @Override
        public DetailExamUrl getDetailExamUrls(int i) {
            return detailExamUrls_.get(i);
        }

        @Override
        public int getDetailExamUrlsCount() {
            return detailExamUrls_.size();
        }

        /**
         * Returns the stored list itself; it is unmodifiable after parsing or building, so callers
         * cannot change the message through it.
         */
        @Override
        public List<DetailExamUrl> getDetailExamUrlsList() {
            return detailExamUrls_;
        }

        /**
         * Same element as getDetailExamUrls, typed as the read interface.
         */
        public DetailExamUrlOrBuilder getDetailExamUrlsOrBuilder(int i) {
            return detailExamUrls_.get(i);
        }

        public List<? extends DetailExamUrlOrBuilder> getDetailExamUrlsOrBuilderList() {
            return detailExamUrls_;
        }

        @Override
        public int getFrequency() {
            return this.frequency_;
        }

        /**
         * Index must be within 0..getGroupsCount()-1, as for any List.get.
         */
        @Override
        public PbGroupUnit.GroupUnit getGroups(int i) {
            return groups_.get(i);
        }

        @Override
        public int getGroupsCount() {
            return groups_.size();
        }

        /**
         * The stored, unmodifiable list; empty when no group was parsed or added.
         */
        @Override
        public List<PbGroupUnit.GroupUnit> getGroupsList() {
            return groups_;
        }

        public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(int i) {
            return groups_.get(i);
        }

        public List<? extends PbGroupUnit.GroupUnitOrBuilder> getGroupsOrBuilderList() {
            return groups_;
        }

        /**
         * 0 when absent; hasId distinguishes an absent id from an explicit 0.
         */
        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public int getImageGroupNum() {
            return this.imageGroupNum_;
        }

        @Override
        public String getInstructions() {
            Object obj = this.instructions_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.instructions_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getInstructionsBytes() {
            Object obj = this.instructions_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.instructions_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean getIsNewAdd() {
            return this.isNewAdd_;
        }

        @Override
        public int getIssuedQuantity() {
            return this.issuedQuantity_;
        }

        @Override
        public int getMatchType() {
            return this.matchType_;
        }

        @Override
        public long getNumOfApply() {
            return this.numOfApply_;
        }

        /**
         * Defaults to the ObservableTrace default instance through initFields, so an absent trace
         * reads as that object.
         */
        @Override
        public PbObservableTrace.ObservableTrace getObservableTrace() {
            return observableTrace_;
        }

        @Override
        public int getResourceType() {
            return this.resourceType_;
        }

        /**
         * Decodes stored bytes to a String and caches it only if the bytes are valid UTF-8.
         */
        @Override
        public String getTitle() {
            Object obj = this.title_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.title_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getTitleBytes() {
            Object obj = this.title_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.title_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Same lazy conversion as the other string fields.
         */
        @Override
        public String getTransparent() {
            Object obj = this.transparent_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.transparent_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getTransparentBytes() {
            Object obj = this.transparent_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.transparent_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getWallpaperType() {
            return this.wallpaperType_;
        }

        /**
         * Static raw accessors expose the stored Object or List so the builder's mergeFrom and
         * buildPartial can copy values without decoding.
         */
        public static Object transparentOf(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.transparent_;
        }

        public static Object coverPicUrlOf(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.coverPicUrl_;
        }

        public static void setCoverPicUrlField(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.coverPicUrl_ = obj;
        }

        public static Object basePicUrlOf(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.basePicUrl_;
        }

        /**
         * Assigns the nested trace directly; buildPartial passes the builder's current reference.
         */
        public static void setObservableTraceField(ExplorationModelContent explorationModelContent, PbObservableTrace.ObservableTrace observableTrace) {
            explorationModelContent.observableTrace_ = observableTrace;
        }

        public static void setFrequencyField(ExplorationModelContent explorationModelContent, int frequency) {
            explorationModelContent.frequency_ = frequency;
        }

        public static Object titleOf(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.title_;
        }

        public static void setIssuedQuantityField(ExplorationModelContent explorationModelContent, int issuedQuantity) {
            explorationModelContent.issuedQuantity_ = issuedQuantity;
        }

        public static void setResourceTypeField(ExplorationModelContent explorationModelContent, int resourceType) {
            explorationModelContent.resourceType_ = resourceType;
        }

        public static Object descriptionOf(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.description_;
        }

        public static void setNumOfApplyField(ExplorationModelContent explorationModelContent, long numOfApply) {
            explorationModelContent.numOfApply_ = numOfApply;
        }

        public static void setMatchTypeField(ExplorationModelContent explorationModelContent, int matchType) {
            explorationModelContent.matchType_ = matchType;
        }

        /**
         * Sets all presence bits at once; buildPartial calls it last with bits already remapped to
         * the message layout.
         */
        public static void setBitField0(ExplorationModelContent explorationModelContent, int bits) {
            explorationModelContent.bitField0_ = bits;
        }

        /**
         * Returns the raw list, which mergeFrom may share with a builder as long as the builder
         * does not need to change it.
         */
        public static List detailExamUrlsOf(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.detailExamUrls_;
        }

        public static void setIsNewAddField(ExplorationModelContent explorationModelContent, boolean isNewAdd) {
            explorationModelContent.isNewAdd_ = isNewAdd;
        }

        public static void setImageGroupNumField(ExplorationModelContent explorationModelContent, int imageGroupNum) {
            explorationModelContent.imageGroupNum_ = imageGroupNum;
        }

        public static void setIdField(ExplorationModelContent explorationModelContent, long id) {
            explorationModelContent.id_ = id;
        }

        public static void setBasePicUrlField(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.basePicUrl_ = obj;
        }

        public static List groupsOf(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.groups_;
        }

        public static Object instructionsOf(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.instructions_;
        }

        /**
         * Stores the given list as is; buildPartial wraps it unmodifiable beforehand when the
         * builder had its own copy.
         */
        public static void setDetailExamUrlsField(ExplorationModelContent explorationModelContent, List list) {
            explorationModelContent.detailExamUrls_ = list;
        }

        public static void setDailyUpdateNumField(ExplorationModelContent explorationModelContent, int dailyUpdateNum) {
            explorationModelContent.dailyUpdateNum_ = dailyUpdateNum;
        }

        public static void setTransparentField(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.transparent_ = obj;
        }

        public static void setGroupsField(ExplorationModelContent explorationModelContent, List list) {
            explorationModelContent.groups_ = list;
        }

        public static void setWallpaperTypeField(ExplorationModelContent explorationModelContent, int wallpaperType) {
            explorationModelContent.wallpaperType_ = wallpaperType;
        }

        public static void setTitleField(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.title_ = obj;
        }

        public static void setInstructionsField(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.instructions_ = obj;
        }

        public static void setDescriptionField(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.description_ = obj;
        }

        /**
         * Builder for ExplorationModelContent. It has no bit for the observableTrace setter's
         * input beyond 65536, and its presence layout differs from the message because it also
         * tracks whether each list is its own mutable copy.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ExplorationModelContent, Builder> implements ExplorationModelContentOrBuilder {
            /**
             * Builder bits: 1 id, 2 title, 4 description, 8 instructions, 16 coverPicUrl, 32
             * detailExamUrls is a private ArrayList, 64 frequency, 128 matchType, 256
             * issuedQuantity, 512 dailyUpdateNum, 1024 numOfApply, 2048 resourceType, 4096
             * isNewAdd, 8192 wallpaperType, 16384 imageGroupNum, 32768 transparent, 65536
             * observableTrace, 131072 basePicUrl, 262144 groups is a private ArrayList.
             */
            private int bitField0_;
            private int dailyUpdateNum_;
            private int frequency_;
            private long id_;
            private int imageGroupNum_;
            private boolean isNewAdd_;
            private int issuedQuantity_;
            private int matchType_;
            private long numOfApply_;
            private PbObservableTrace.ObservableTrace observableTrace_;
            private int resourceType_;
            private int wallpaperType_;
            private Object title_ = "";
            private Object description_ = "";
            private Object instructions_ = "";
            private Object coverPicUrl_ = "";
            /**
             * Starts as the shared immutable empty list; it must not be changed in place until
             * ensureDetailExamUrlsIsMutable has copied it.
             */
            private List<DetailExamUrl> detailExamUrls_ = Collections.emptyList();
            private Object transparent_ = "";
            private Object basePicUrl_ = "";
            private List<PbGroupUnit.GroupUnit> groups_ = Collections.emptyList();

            /**
             * Sets the nested trace to the default instance so getObservableTrace on a new builder
             * returns that object.
             */
            private Builder() {
                this.observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            /**
             * Copy-on-write: if bit 32 is clear, the list may be shared with a built or merged
             * message or be emptyList, so it is copied into a new ArrayList before any change and
             * bit 32 is set; buildPartial clears the bit again after handing the list out.
             */
            private void ensureDetailExamUrlsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.detailExamUrls_ = new ArrayList(this.detailExamUrls_);
                    this.bitField0_ |= 32;
                }
            }

            /**
             * Copy-on-write for groups, keyed on bit 262144 in the same way as
             * ensureDetailExamUrlsIsMutable.
             */
            private void ensureGroupsIsMutable() {
                if ((this.bitField0_ & 262144) != 262144) {
                    this.groups_ = new ArrayList(this.groups_);
                    this.bitField0_ |= 262144;
                }
            }

            public static Builder startBuilder() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public DetailExamUrl getDetailExamUrls(int i) {
                return (DetailExamUrl) this.detailExamUrls_.get(i);
            }

            @Override
            public int getDetailExamUrlsCount() {
                return this.detailExamUrls_.size();
            }

            /**
             * Wraps the list in an unmodifiable view so callers cannot bypass the copy-on-write
             * check; the view still reflects later builder changes when the list is already the
             * builder's own.
             */
            @Override
            public List<DetailExamUrl> getDetailExamUrlsList() {
                return Collections.unmodifiableList(this.detailExamUrls_);
            }

            @Override
            public int getFrequency() {
                return this.frequency_;
            }

            @Override
            public PbGroupUnit.GroupUnit getGroups(int i) {
                return this.groups_.get(i);
            }

            @Override
            public int getGroupsCount() {
                return this.groups_.size();
            }

            @Override
            public List<PbGroupUnit.GroupUnit> getGroupsList() {
                // Unmodifiable view; edits go through addGroups, setGroups or removeGroups so
                // ensureGroupsIsMutable runs.
                return Collections.unmodifiableList(this.groups_);
            }

            @Override
            public long getId() {
                return this.id_;
            }

            @Override
            public int getImageGroupNum() {
                return this.imageGroupNum_;
            }

            /**
             * Builder getters always cache the decoded String, even when the bytes are not valid
             * UTF-8.
             */
            @Override
            public String getInstructions() {
                Object obj = this.instructions_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.instructions_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getInstructionsBytes() {
                Object obj = this.instructions_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.instructions_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public boolean getIsNewAdd() {
                return this.isNewAdd_;
            }

            @Override
            public int getIssuedQuantity() {
                return this.issuedQuantity_;
            }

            @Override
            public int getMatchType() {
                return this.matchType_;
            }

            @Override
            public long getNumOfApply() {
                return this.numOfApply_;
            }

            /**
             * Returns the builder's current trace; it is the default instance until set or merged.
             */
            @Override
            public PbObservableTrace.ObservableTrace getObservableTrace() {
                return this.observableTrace_;
            }

            @Override
            public String getBasePicUrl() {
                Object obj = this.basePicUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.basePicUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getBasePicUrlBytes() {
                Object obj = this.basePicUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.basePicUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getCoverPicUrl() {
                Object obj = this.coverPicUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.coverPicUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getCoverPicUrlBytes() {
                Object obj = this.coverPicUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.coverPicUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public int getDailyUpdateNum() {
                return this.dailyUpdateNum_;
            }

            @Override
            public String getDescription() {
                Object obj = this.description_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.description_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getDescriptionBytes() {
                Object obj = this.description_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.description_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getTitle() {
                Object obj = this.title_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.title_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTitleBytes() {
                Object obj = this.title_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.title_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getTransparent() {
                Object obj = this.transparent_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.transparent_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTransparentBytes() {
                Object obj = this.transparent_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.transparent_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public int getResourceType() {
                return this.resourceType_;
            }

            @Override
            public int getWallpaperType() {
                return this.wallpaperType_;
            }

            /**
             * Builder bit 131072 marks basePicUrl; buildPartial maps it to message bit 65536.
             */
            @Override
            public boolean hasBasePicUrl() {
                return (this.bitField0_ & 131072) == 131072;
            }

            @Override
            public boolean hasCoverPicUrl() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Builder bit 512, mapped to message bit 256 by buildPartial.
             */
            @Override
            public boolean hasDailyUpdateNum() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public boolean hasDescription() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Builder bit 64 for frequency, one position above the message's 32, because bit 32
             * tracks detailExamUrls mutability here.
             */
            @Override
            public boolean hasFrequency() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasImageGroupNum() {
                return (this.bitField0_ & 16384) == 16384;
            }

            @Override
            public boolean hasInstructions() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasIsNewAdd() {
                return (this.bitField0_ & 4096) == 4096;
            }

            @Override
            public boolean hasIssuedQuantity() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public boolean hasMatchType() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public boolean hasNumOfApply() {
                return (this.bitField0_ & 1024) == 1024;
            }

            /**
             * Builder bit 65536, stored in the message as 32768.
             */
            @Override
            public boolean hasObservableTrace() {
                return (this.bitField0_ & 65536) == 65536;
            }

            @Override
            public boolean hasResourceType() {
                return (this.bitField0_ & 2048) == 2048;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasTransparent() {
                // Builder bit 32768, stored in the message as 16384.
                return (this.bitField0_ & 32768) == 32768;
            }

            @Override
            public boolean hasWallpaperType() {
                return (this.bitField0_ & 8192) == 8192;
            }

            /**
             * Not cached here, unlike the message version; each call asks every group again, and
             * an empty list passes.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getGroupsCount(); i++) {
                    if (!getGroups(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * If no trace is present yet, or the current one is the default instance, the argument
             * is taken as is; otherwise it is merged field by field into a copy of the current
             * trace. Either way the trace becomes present. The argument is not null-checked here.
             */
            public Builder mergeObservableTrace(PbObservableTrace.ObservableTrace observableTrace) {
                if ((this.bitField0_ & 65536) != 65536 || this.observableTrace_ == PbObservableTrace.ObservableTrace.getDefaultInstance()) {
                    this.observableTrace_ = observableTrace;
                } else {
                    this.observableTrace_ = PbObservableTrace.ObservableTrace.newBuilder(this.observableTrace_).mergeFrom(observableTrace).buildPartial();
                }
                this.bitField0_ |= 65536;
                return this;
            }

            public Builder setId(long id) {
                this.bitField0_ |= 1;
                this.id_ = id;
                return this;
            }

            /**
             * Replaces any existing trace outright instead of merging; a null argument throws
             * NullPointerException from getClass.
             */
            public Builder setObservableTrace(PbObservableTrace.ObservableTrace observableTrace) {
                observableTrace.getClass();
                this.observableTrace_ = observableTrace;
                this.bitField0_ |= 65536;
                return this;
            }

            /**
             * Null-checked through getClass; marks builder bit 131072.
             */
            public Builder setBasePicUrl(String str) {
                str.getClass();
                this.bitField0_ |= 131072;
                this.basePicUrl_ = str;
                return this;
            }

            public Builder setBasePicUrlBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 131072;
                this.basePicUrl_ = byteString;
                return this;
            }

            public Builder setCoverPicUrl(String str) {
                str.getClass();
                this.bitField0_ |= 16;
                this.coverPicUrl_ = str;
                return this;
            }

            public Builder setCoverPicUrlBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 16;
                this.coverPicUrl_ = byteString;
                return this;
            }

            /**
             * Marks builder bit 512, which buildPartial maps to message bit 256.
             */
            public Builder setDailyUpdateNum(int dailyUpdateNum) {
                this.bitField0_ |= 512;
                this.dailyUpdateNum_ = dailyUpdateNum;
                return this;
            }

            public Builder setDescription(String str) {
                str.getClass();
                this.bitField0_ |= 4;
                this.description_ = str;
                return this;
            }

            public Builder setDescriptionBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 4;
                this.description_ = byteString;
                return this;
            }

            /**
             * Replaces an existing element, so i must satisfy 0 <= i < count; the list is copied
             * first if still shared.
             */
            public Builder setDetailExamUrls(int i, DetailExamUrl detailExamUrl) {
                detailExamUrl.getClass();
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.set(i, detailExamUrl);
                return this;
            }

            /**
             * Builder bit 64; stored in the message under bit 32.
             */
            public Builder setFrequency(int frequency) {
                this.bitField0_ |= 64;
                this.frequency_ = frequency;
                return this;
            }

            /**
             * Null-checked replacement of the group at index i after making the list the builder's
             * own.
             */
            public Builder setGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                groupUnit.getClass();
                ensureGroupsIsMutable();
                this.groups_.set(i, groupUnit);
                return this;
            }

            /**
             * Builder bit 16384, mapped to message bit 8192.
             */
            public Builder setImageGroupNum(int imageGroupNum) {
                this.bitField0_ |= 16384;
                this.imageGroupNum_ = imageGroupNum;
                return this;
            }

            public Builder setInstructions(String str) {
                str.getClass();
                this.bitField0_ |= 8;
                this.instructions_ = str;
                return this;
            }

            public Builder setInstructionsBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 8;
                this.instructions_ = byteString;
                return this;
            }

            /**
             * Builder bit 4096, mapped to message bit 2048.
             */
            public Builder setIsNewAdd(boolean isNewAdd) {
                this.bitField0_ |= 4096;
                this.isNewAdd_ = isNewAdd;
                return this;
            }

            public Builder setIssuedQuantity(int issuedQuantity) {
                this.bitField0_ |= 256;
                this.issuedQuantity_ = issuedQuantity;
                return this;
            }

            public Builder setMatchType(int matchType) {
                this.bitField0_ |= 128;
                this.matchType_ = matchType;
                return this;
            }

            /**
             * Builder bit 1024, stored in the message as 512.
             */
            public Builder setNumOfApply(long numOfApply) {
                this.bitField0_ |= 1024;
                this.numOfApply_ = numOfApply;
                return this;
            }

            public Builder setResourceType(int resourceType) {
                this.bitField0_ |= 2048;
                this.resourceType_ = resourceType;
                return this;
            }

            public Builder setTitle(String str) {
                str.getClass();
                this.bitField0_ |= 2;
                this.title_ = str;
                return this;
            }

            public Builder setTitleBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 2;
                this.title_ = byteString;
                return this;
            }

            /**
             * Builder bit 32768, mapped to message bit 16384.
             */
            public Builder setTransparent(String str) {
                str.getClass();
                this.bitField0_ |= 32768;
                this.transparent_ = str;
                return this;
            }

            public Builder setTransparentBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 32768;
                this.transparent_ = byteString;
                return this;
            }

            public Builder setWallpaperType(int wallpaperType) {
                this.bitField0_ |= 8192;
                this.wallpaperType_ = wallpaperType;
                return this;
            }

            /**
             * Copies a shared list first, then removes the element at i; an out-of-range index
             * throws IndexOutOfBoundsException.
             */
            public Builder removeDetailExamUrls(int i) {
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.remove(i);
                return this;
            }

            public Builder removeGroups(int i) {
                ensureGroupsIsMutable();
                this.groups_.remove(i);
                return this;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Throws through newUninitializedMessageException when any GroupUnit is not
             * initialized; buildPartial skips that check.
             */
            @Override
            public ExplorationModelContent build() {
                ExplorationModelContent buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies each value into a new message and translates builder bits to message bits.
             * Scalars keep their positions up to coverPicUrl; from frequency on each builder bit
             * moves down one position, and the two list-mutability bits are not carried over.
             */
            @Override
            public ExplorationModelContent buildPartial() {
                ExplorationModelContent explorationModelContent = new ExplorationModelContent((GeneratedMessageLite.Builder) this, (EchoZeroHolder) null);
                int fromBits = this.bitField0_;
                // Copies the id bit, 1 to 1; the following checks add the other bits one by one.
                int toBits = (fromBits & 1) != 1 ? 0 : 1;
                ExplorationModelContent.setIdField(explorationModelContent, this.id_);
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                ExplorationModelContent.setTitleField(explorationModelContent, this.title_);
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                ExplorationModelContent.setDescriptionField(explorationModelContent, this.description_);
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                ExplorationModelContent.setInstructionsField(explorationModelContent, this.instructions_);
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }
                ExplorationModelContent.setCoverPicUrlField(explorationModelContent, this.coverPicUrl_);
                // Wraps the builder's own copy as unmodifiable and clears bit 32, so the message
                // and builder can share the list and the next builder edit copies it instead of
                // changing the built message.
                if ((this.bitField0_ & 32) == 32) {
                    this.detailExamUrls_ = Collections.unmodifiableList(this.detailExamUrls_);
                    this.bitField0_ &= -33;
                }
                ExplorationModelContent.setDetailExamUrlsField(explorationModelContent, this.detailExamUrls_);
                // Example of the remap: builder bit 64 (frequency) becomes message bit 32; the
                // same one-position shift applies to every later scalar.
                if ((fromBits & 64) == 64) {
                    toBits |= 32;
                }
                ExplorationModelContent.setFrequencyField(explorationModelContent, this.frequency_);
                if ((fromBits & 128) == 128) {
                    toBits |= 64;
                }
                ExplorationModelContent.setMatchTypeField(explorationModelContent, this.matchType_);
                if ((fromBits & 256) == 256) {
                    toBits |= 128;
                }
                ExplorationModelContent.setIssuedQuantityField(explorationModelContent, this.issuedQuantity_);
                if ((fromBits & 512) == 512) {
                    toBits |= 256;
                }
                ExplorationModelContent.setDailyUpdateNumField(explorationModelContent, this.dailyUpdateNum_);
                if ((fromBits & 1024) == 1024) {
                    toBits |= 512;
                }
                ExplorationModelContent.setNumOfApplyField(explorationModelContent, this.numOfApply_);
                if ((fromBits & 2048) == 2048) {
                    toBits |= 1024;
                }
                ExplorationModelContent.setResourceTypeField(explorationModelContent, this.resourceType_);
                if ((fromBits & 4096) == 4096) {
                    toBits |= 2048;
                }
                ExplorationModelContent.setIsNewAddField(explorationModelContent, this.isNewAdd_);
                if ((fromBits & 8192) == 8192) {
                    toBits |= 4096;
                }
                ExplorationModelContent.setWallpaperTypeField(explorationModelContent, this.wallpaperType_);
                if ((fromBits & 16384) == 16384) {
                    toBits |= 8192;
                }
                ExplorationModelContent.setImageGroupNumField(explorationModelContent, this.imageGroupNum_);
                if ((fromBits & 32768) == 32768) {
                    toBits |= 16384;
                }
                ExplorationModelContent.setTransparentField(explorationModelContent, this.transparent_);
                // Builder bit 65536 (observableTrace) becomes message bit 32768.
                if ((fromBits & 65536) == 65536) {
                    toBits |= 32768;
                }
                ExplorationModelContent.setObservableTraceField(explorationModelContent, this.observableTrace_);
                // Builder bit 131072 (basePicUrl) becomes message bit 65536, the message's highest
                // bit.
                if ((fromBits & 131072) == 131072) {
                    toBits |= 65536;
                }
                ExplorationModelContent.setBasePicUrlField(explorationModelContent, this.basePicUrl_);
                // Same freeze-and-share step as detailExamUrls, using bit 262144.
                if ((this.bitField0_ & 262144) == 262144) {
                    this.groups_ = Collections.unmodifiableList(this.groups_);
                    this.bitField0_ &= -262145;
                }
                ExplorationModelContent.setGroupsField(explorationModelContent, this.groups_);
                // Bits are written last, after every value, using the remapped toBits.
                ExplorationModelContent.setBitField0(explorationModelContent, toBits);
                return explorationModelContent;
            }

            /**
             * Resets every value to its default and clears each presence and mutability bit; lists
             * go back to the shared emptyList.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.title_ = "";
                this.bitField0_ &= -3;
                this.description_ = "";
                this.bitField0_ &= -5;
                this.instructions_ = "";
                this.bitField0_ &= -9;
                this.coverPicUrl_ = "";
                this.bitField0_ &= -17;
                this.detailExamUrls_ = Collections.emptyList();
                this.bitField0_ &= -33;
                this.frequency_ = 0;
                this.bitField0_ &= -65;
                this.matchType_ = 0;
                this.bitField0_ &= -129;
                this.issuedQuantity_ = 0;
                this.bitField0_ &= -257;
                this.dailyUpdateNum_ = 0;
                this.bitField0_ &= -513;
                this.numOfApply_ = 0;
                this.bitField0_ &= -1025;
                this.resourceType_ = 0;
                this.bitField0_ &= -2049;
                this.isNewAdd_ = false;
                this.bitField0_ &= -4097;
                this.wallpaperType_ = 0;
                this.bitField0_ &= -8193;
                this.imageGroupNum_ = 0;
                this.bitField0_ &= -16385;
                this.transparent_ = "";
                this.bitField0_ &= -32769;
                this.observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                this.bitField0_ &= -65537;
                this.basePicUrl_ = "";
                this.bitField0_ &= -131073;
                this.groups_ = Collections.emptyList();
                this.bitField0_ &= -262145;
                return this;
            }

            @Override
            public ExplorationModelContent getDefaultInstanceForType() {
                return ExplorationModelContent.getDefaultInstance();
            }

            /**
             * Makes the list the builder's own first, then appends every element of the iterable
             * in iteration order.
             */
            public Builder addAllDetailExamUrls(Iterable<? extends DetailExamUrl> iterable) {
                ensureDetailExamUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.detailExamUrls_);
                return this;
            }

            public Builder addAllGroups(Iterable<? extends PbGroupUnit.GroupUnit> iterable) {
                ensureGroupsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.groups_);
                return this;
            }

            /**
             * Rejects null via getClass, then appends after the copy-on-write check.
             */
            public Builder addDetailExamUrls(DetailExamUrl detailExamUrl) {
                detailExamUrl.getClass();
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.add(detailExamUrl);
                return this;
            }

            public Builder addGroups(PbGroupUnit.GroupUnit groupUnit) {
                groupUnit.getClass();
                ensureGroupsIsMutable();
                this.groups_.add(groupUnit);
                return this;
            }

            /**
             * Clears builder bit 131072 and takes "" from the default instance.
             */
            public Builder clearBasePicUrl() {
                this.bitField0_ &= -131073;
                this.basePicUrl_ = ExplorationModelContent.getDefaultInstance().getBasePicUrl();
                return this;
            }

            public Builder clearCoverPicUrl() {
                this.bitField0_ &= -17;
                this.coverPicUrl_ = ExplorationModelContent.getDefaultInstance().getCoverPicUrl();
                return this;
            }

            public Builder clearDailyUpdateNum() {
                this.bitField0_ &= -513;
                this.dailyUpdateNum_ = 0;
                return this;
            }

            public Builder clearDescription() {
                this.bitField0_ &= -5;
                this.description_ = ExplorationModelContent.getDefaultInstance().getDescription();
                return this;
            }

            /**
             * Restores the shared empty list and clears bit 32 so the next add copies it.
             */
            public Builder clearDetailExamUrls() {
                this.detailExamUrls_ = Collections.emptyList();
                this.bitField0_ &= -33;
                return this;
            }

            public Builder clearFrequency() {
                this.bitField0_ &= -65;
                this.frequency_ = 0;
                return this;
            }

            public Builder clearGroups() {
                this.groups_ = Collections.emptyList();
                this.bitField0_ &= -262145;
                return this;
            }

            public Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0;
                return this;
            }

            public Builder clearImageGroupNum() {
                this.bitField0_ &= -16385;
                this.imageGroupNum_ = 0;
                return this;
            }

            public Builder clearInstructions() {
                this.bitField0_ &= -9;
                this.instructions_ = ExplorationModelContent.getDefaultInstance().getInstructions();
                return this;
            }

            public Builder clearIsNewAdd() {
                this.bitField0_ &= -4097;
                this.isNewAdd_ = false;
                return this;
            }

            public Builder clearIssuedQuantity() {
                this.bitField0_ &= -257;
                this.issuedQuantity_ = 0;
                return this;
            }

            public Builder clearMatchType() {
                this.bitField0_ &= -129;
                this.matchType_ = 0;
                return this;
            }

            public Builder clearNumOfApply() {
                this.bitField0_ &= -1025;
                this.numOfApply_ = 0;
                return this;
            }

            /**
             * Resets to the ObservableTrace default instance and clears builder bit 65536.
             */
            public Builder clearObservableTrace() {
                this.observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                this.bitField0_ &= -65537;
                return this;
            }

            public Builder clearResourceType() {
                this.bitField0_ &= -2049;
                this.resourceType_ = 0;
                return this;
            }

            public Builder clearTitle() {
                this.bitField0_ &= -3;
                this.title_ = ExplorationModelContent.getDefaultInstance().getTitle();
                return this;
            }

            public Builder clearTransparent() {
                this.bitField0_ &= -32769;
                this.transparent_ = ExplorationModelContent.getDefaultInstance().getTransparent();
                return this;
            }

            public Builder clearWallpaperType() {
                this.bitField0_ &= -8193;
                this.wallpaperType_ = 0;
                return this;
            }

            /**
             * Skips the shared default instance. Present scalars overwrite through the setters,
             * strings are copied as raw objects, and observableTrace is merged rather than
             * replaced. Lists are appended, not replaced.
             */
            @Override
            public Builder mergeFrom(ExplorationModelContent explorationModelContent) {
                if (explorationModelContent != ExplorationModelContent.getDefaultInstance()) {
                    if (explorationModelContent.hasId()) {
                        setId(explorationModelContent.getId());
                    }
                    if (explorationModelContent.hasTitle()) {
                        this.bitField0_ |= 2;
                        this.title_ = ExplorationModelContent.titleOf(explorationModelContent);
                    }
                    if (explorationModelContent.hasDescription()) {
                        this.bitField0_ |= 4;
                        this.description_ = ExplorationModelContent.descriptionOf(explorationModelContent);
                    }
                    if (explorationModelContent.hasInstructions()) {
                        this.bitField0_ |= 8;
                        this.instructions_ = ExplorationModelContent.instructionsOf(explorationModelContent);
                    }
                    if (explorationModelContent.hasCoverPicUrl()) {
                        this.bitField0_ |= 16;
                        this.coverPicUrl_ = ExplorationModelContent.coverPicUrlOf(explorationModelContent);
                    }
                    // When the builder's list is empty it simply shares the message's unmodifiable
                    // list and clears bit 32, avoiding a copy; otherwise it copies and appends.
                    // Example: builder [a] merged with message [b, c] gives [a, b, c].
                    if (!ExplorationModelContent.detailExamUrlsOf(explorationModelContent).isEmpty()) {
                        if (this.detailExamUrls_.isEmpty()) {
                            this.detailExamUrls_ = ExplorationModelContent.detailExamUrlsOf(explorationModelContent);
                            this.bitField0_ &= -33;
                        } else {
                            ensureDetailExamUrlsIsMutable();
                            this.detailExamUrls_.addAll(ExplorationModelContent.detailExamUrlsOf(explorationModelContent));
                        }
                    }
                    if (explorationModelContent.hasFrequency()) {
                        setFrequency(explorationModelContent.getFrequency());
                    }
                    if (explorationModelContent.hasMatchType()) {
                        setMatchType(explorationModelContent.getMatchType());
                    }
                    if (explorationModelContent.hasIssuedQuantity()) {
                        setIssuedQuantity(explorationModelContent.getIssuedQuantity());
                    }
                    if (explorationModelContent.hasDailyUpdateNum()) {
                        setDailyUpdateNum(explorationModelContent.getDailyUpdateNum());
                    }
                    if (explorationModelContent.hasNumOfApply()) {
                        setNumOfApply(explorationModelContent.getNumOfApply());
                    }
                    if (explorationModelContent.hasResourceType()) {
                        setResourceType(explorationModelContent.getResourceType());
                    }
                    if (explorationModelContent.hasIsNewAdd()) {
                        setIsNewAdd(explorationModelContent.getIsNewAdd());
                    }
                    if (explorationModelContent.hasWallpaperType()) {
                        setWallpaperType(explorationModelContent.getWallpaperType());
                    }
                    if (explorationModelContent.hasImageGroupNum()) {
                        setImageGroupNum(explorationModelContent.getImageGroupNum());
                    }
                    if (explorationModelContent.hasTransparent()) {
                        this.bitField0_ |= 32768;
                        this.transparent_ = ExplorationModelContent.transparentOf(explorationModelContent);
                    }
                    // Merging nests: a present trace in the argument is combined with the
                    // builder's existing one by mergeObservableTrace.
                    if (explorationModelContent.hasObservableTrace()) {
                        mergeObservableTrace(explorationModelContent.getObservableTrace());
                    }
                    if (explorationModelContent.hasBasePicUrl()) {
                        this.bitField0_ |= 131072;
                        this.basePicUrl_ = ExplorationModelContent.basePicUrlOf(explorationModelContent);
                    }
                    // Groups follow the same share-or-append rule as detailExamUrls, keyed on bit
                    // 262144.
                    if (!ExplorationModelContent.groupsOf(explorationModelContent).isEmpty()) {
                        if (this.groups_.isEmpty()) {
                            this.groups_ = ExplorationModelContent.groupsOf(explorationModelContent);
                            this.bitField0_ &= -262145;
                        } else {
                            ensureGroupsIsMutable();
                            this.groups_.addAll(ExplorationModelContent.groupsOf(explorationModelContent));
                        }
                    }
                }
                return this;
            }

            /**
             * Builds the element with build(), which throws if that builder's message is not
             * initialized, then replaces index i.
             */
            public Builder setDetailExamUrls(int i, DetailExamUrl.Builder builder) {
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.set(i, builder.build());
                return this;
            }

            /**
             * Calls build() on the group builder, so an uninitialized group throws here rather
             * than at the outer build.
             */
            public Builder setGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureGroupsIsMutable();
                this.groups_.set(i, builder.build());
                return this;
            }

            /**
             * Builds the trace from its builder and replaces the current one without merging.
             */
            public Builder setObservableTrace(PbObservableTrace.ObservableTrace.Builder builder) {
                this.observableTrace_ = builder.build();
                this.bitField0_ |= 65536;
                return this;
            }

            /**
             * buildPartial also freezes this builder's lists, so the clone and this builder start
             * out sharing them until one is changed.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Builder addDetailExamUrls(DetailExamUrl.Builder builder) {
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.add(builder.build());
                return this;
            }

            public Builder addGroups(PbGroupUnit.GroupUnit.Builder builder) {
                ensureGroupsIsMutable();
                this.groups_.add(builder.build());
                return this;
            }

            /**
             * Inserts at i, where 0 <= i <= count; later elements shift up by one.
             */
            public Builder addDetailExamUrls(int i, DetailExamUrl.Builder builder) {
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.add(i, builder.build());
                return this;
            }

            public Builder addGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureGroupsIsMutable();
                this.groups_.add(i, builder.build());
                return this;
            }

            public Builder addDetailExamUrls(int i, DetailExamUrl detailExamUrl) {
                detailExamUrl.getClass();
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.add(i, detailExamUrl);
                return this;
            }

            public Builder addGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                groupUnit.getClass();
                ensureGroupsIsMutable();
                this.groups_.add(i, groupUnit);
                return this;
            }

            /**
             * Parses a full message from the stream and merges it; if parsing fails, the partial
             * message from the exception is merged in the finally block before the exception
             * propagates, so the builder keeps whatever was read.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ExplorationModelContent explorationModelContent = null;
                try {
                    explorationModelContent = ExplorationModelContent.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    explorationModelContent = (ExplorationModelContent) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (explorationModelContent != null) {
                        mergeFrom(explorationModelContent);
                    }
                }
                return this;
            }
        }
    }

    /**
     * Read interface implemented by both ExplorationModelContent and its Builder.
     */
    public interface ExplorationModelContentOrBuilder extends MessageLiteOrBuilder {
        String getBasePicUrl();

        ByteString getBasePicUrlBytes();

        String getCoverPicUrl();

        ByteString getCoverPicUrlBytes();

        int getDailyUpdateNum();

        String getDescription();

        ByteString getDescriptionBytes();

        DetailExamUrl getDetailExamUrls(int i);

        int getDetailExamUrlsCount();

        List<DetailExamUrl> getDetailExamUrlsList();

        int getFrequency();

        PbGroupUnit.GroupUnit getGroups(int i);

        int getGroupsCount();

        List<PbGroupUnit.GroupUnit> getGroupsList();

        long getId();

        int getImageGroupNum();

        String getInstructions();

        ByteString getInstructionsBytes();

        boolean getIsNewAdd();

        int getIssuedQuantity();

        int getMatchType();

        long getNumOfApply();

        PbObservableTrace.ObservableTrace getObservableTrace();

        int getResourceType();

        String getTitle();

        ByteString getTitleBytes();

        String getTransparent();

        ByteString getTransparentBytes();

        int getWallpaperType();

        boolean hasBasePicUrl();

        boolean hasCoverPicUrl();

        boolean hasDailyUpdateNum();

        boolean hasDescription();

        boolean hasFrequency();

        boolean hasId();

        boolean hasImageGroupNum();

        boolean hasInstructions();

        boolean hasIsNewAdd();

        boolean hasIssuedQuantity();

        boolean hasMatchType();

        boolean hasNumOfApply();

        boolean hasObservableTrace();

        boolean hasResourceType();

        boolean hasTitle();

        boolean hasTransparent();

        boolean hasWallpaperType();
    }

    /**
     * Top-level list message: repeated ExplorationModelContent entries under field 1 and an
     * optional isRedPoint flag under field 2.
     */
    public static final class ExplorationModelContentList extends GeneratedMessageLite implements ExplorationModelContentListOrBuilder {
        /**
         * Tags on the wire: 1*8+2=10 for each list entry and 2*8+0=16 for isRedPoint.
         */
        public static final int EXPLORATIONMODELCONTENTS_FIELD_NUMBER = 1;
        public static final int ISREDPOINT_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        public static Parser<ExplorationModelContentList> PARSER = new AbstractParser<ExplorationModelContentList>() {
            @Override
            public ExplorationModelContentList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ExplorationModelContentList(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * Built with noInit and filled by initFields in the static block; it has an empty list and
         * isRedPoint false, not present.
         */
        private static final ExplorationModelContentList defaultInstance = new ExplorationModelContentList(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Message bit 1 marks isRedPoint present; the list has no presence bit.
         */
        private int bitField0_;
        private boolean isRedPoint_;
        /**
         * Entries in wire order; unmodifiable after parsing or building.
         */
        private List<ExplorationModelContent> explorationModelContents_;

        static {
            // Assigns the empty list and false to the shared default before any caller can use it.
            defaultInstance.initFields();
        }

        private ExplorationModelContentList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ExplorationModelContentList(boolean noInit) {
        }

        public ExplorationModelContentList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, EchoZeroHolder echoZeroHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        public static ExplorationModelContentList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ExplorationModelContentList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static Builder newBuilder(ExplorationModelContentList explorationModelContentList) {
            return newBuilder().mergeFrom(explorationModelContentList);
        }

        public static ExplorationModelContentList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ExplorationModelContentList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        private void initFields() {
            this.explorationModelContents_ = Collections.emptyList();
            this.isRedPoint_ = false;
        }

        public static Builder newBuilder() {
            return Builder.startBuilder();
        }

        @Override
        public Parser<ExplorationModelContentList> getParserForType() {
            return PARSER;
        }

        /**
         * Valid only when every contained ExplorationModelContent is valid, which in turn depends
         * on their groups; the result is cached in memoizedIsInitialized.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            for (int i = 0; i < getExplorationModelContentsCount(); i++) {
                if (!getExplorationModelContents(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public static ExplorationModelContentList parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ExplorationModelContentList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static ExplorationModelContentList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Example: two entries each of serialized size 6 cost 1 tag + 1 length + 6 = 8 apiece, 16
         * together, and a present isRedPoint adds 2, for 18.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            for (int index = 0; index < this.explorationModelContents_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(1, this.explorationModelContents_.get(index));
            }
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBoolSize(2, this.isRedPoint_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Entries are written before the flag because field 1 precedes field 2; the size call
         * memoizes nested sizes first.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            for (int index = 0; index < this.explorationModelContents_.size(); index++) {
                codedOutputStream.writeMessage(1, this.explorationModelContents_.get(index));
            }
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBool(2, this.isRedPoint_);
            }
        }

        /**
         * Reads entries and the flag until tag 0 or an end-group tag; content entries are parsed
         * through ExplorationModelContent.PARSER, so their own lists are frozen too.
         */
        private ExplorationModelContentList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            boolean done = false;
            initFields();
            // set once the contents list has been replaced by a mutable one while parsing
            int mutableBits = 0;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        // The first entry swaps the shared emptyList for a fresh ArrayList;
                        // mutableBits then stays 1.
                        if (mutableBits != 1) {
                            this.explorationModelContents_ = new ArrayList();
                            mutableBits = 1;
                        }
                        this.explorationModelContents_.add(codedInputStream.readMessage(ExplorationModelContent.PARSER, extensionRegistryLite));
                    } else if (readTag == 16) {
                        this.bitField0_ |= 1;
                        this.isRedPoint_ = codedInputStream.readBool();
                    } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list even on failure, so a partial message handed out by the exception
                // also has an unmodifiable list.
                if (mutableBits == 1) {
                    this.explorationModelContents_ = Collections.unmodifiableList(this.explorationModelContents_);
                }
                makeExtensionsImmutable();
            }
        }

        public static ExplorationModelContentList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public ExplorationModelContentList(GeneratedMessageLite.Builder builder, EchoZeroHolder echoZeroHolder) {
            this(builder);
        }

        @Override
        public ExplorationModelContentList getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ExplorationModelContentList getDefaultInstance() {
            return defaultInstance;
        }

        public static ExplorationModelContentList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static ExplorationModelContentList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public ExplorationModelContent getExplorationModelContents(int i) {
            return explorationModelContents_.get(i);
        }

        @Override
        public int getExplorationModelContentsCount() {
            return explorationModelContents_.size();
        }

        /**
         * Returns the stored list itself, unmodifiable once the message exists.
         */
        @Override
        public List<ExplorationModelContent> getExplorationModelContentsList() {
            return explorationModelContents_;
        }

        public ExplorationModelContentOrBuilder getExplorationModelContentsOrBuilder(int i) {
            return explorationModelContents_.get(i);
        }

        public List<? extends ExplorationModelContentOrBuilder> getExplorationModelContentsOrBuilderList() {
            return explorationModelContents_;
        }

        /**
         * false both when unset and when sent as false; hasIsRedPoint tells the two apart.
         */
        @Override
        public boolean getIsRedPoint() {
            return isRedPoint_;
        }

        /**
         * Overwrites all presence bits; buildPartial calls it with only bit 1 possibly set.
         */
        public static void setBitField0(ExplorationModelContentList explorationModelContentList, int bits) {
            explorationModelContentList.bitField0_ = bits;
        }

        @Override
        public boolean hasIsRedPoint() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Raw list accessor used by the builder's mergeFrom to share the list without copying.
         */
        public static List explorationModelContentsOf(ExplorationModelContentList explorationModelContentList) {
            return explorationModelContentList.explorationModelContents_;
        }

        public static void setIsRedPointField(ExplorationModelContentList explorationModelContentList, boolean isRedPoint) {
            explorationModelContentList.isRedPoint_ = isRedPoint;
        }

        public static void setExplorationModelContentsField(ExplorationModelContentList explorationModelContentList, List list) {
            explorationModelContentList.explorationModelContents_ = list;
        }

        /**
         * Builder for ExplorationModelContentList with copy-on-write handling of its entries.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ExplorationModelContentList, Builder> implements ExplorationModelContentListOrBuilder {
            /**
             * Builder bits: 1 means the entry list is the builder's own mutable copy, 2 means
             * isRedPoint is present; buildPartial maps bit 2 to message bit 1.
             */
            private int bitField0_;
            private boolean isRedPoint_;
            /**
             * Starts as the shared immutable empty list, so it must be copied before any change.
             */
            private List<ExplorationModelContent> explorationModelContents_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder startBuilder() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Restores the shared empty list and clears bit 1 so a later add copies it first.
             */
            public Builder clearExplorationModelContents() {
                this.explorationModelContents_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * -3 is ~2, clearing the isRedPoint presence bit and resetting the value.
             */
            public Builder clearIsRedPoint() {
                this.bitField0_ &= -3;
                this.isRedPoint_ = false;
                return this;
            }

            @Override
            public ExplorationModelContent getExplorationModelContents(int i) {
                return this.explorationModelContents_.get(i);
            }

            @Override
            public int getExplorationModelContentsCount() {
                return this.explorationModelContents_.size();
            }

            /**
             * Unmodifiable view, so edits must go through the add, set and remove methods.
             */
            @Override
            public List<ExplorationModelContent> getExplorationModelContentsList() {
                return Collections.unmodifiableList(this.explorationModelContents_);
            }

            @Override
            public boolean getIsRedPoint() {
                return this.isRedPoint_;
            }

            /**
             * Builder bit 2, not 1, since bit 1 tracks list mutability here.
             */
            @Override
            public boolean hasIsRedPoint() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Checks each entry every call; the builder keeps no cache.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getExplorationModelContentsCount(); i++) {
                    if (!getExplorationModelContents(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Copy-on-write, then removes index i; out-of-range indexes throw
             * IndexOutOfBoundsException.
             */
            public Builder removeExplorationModelContents(int i) {
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.remove(i);
                return this;
            }

            public Builder setExplorationModelContents(int i, ExplorationModelContent explorationModelContent) {
                explorationModelContent.getClass();
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.set(i, explorationModelContent);
                return this;
            }

            /**
             * Uses build(), so an entry whose groups are not initialized throws here.
             */
            public Builder setExplorationModelContents(int i, ExplorationModelContent.Builder builder) {
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.set(i, builder.build());
                return this;
            }

            /**
             * Marks builder bit 2 even when the value is false.
             */
            public Builder setIsRedPoint(boolean isRedPoint) {
                this.bitField0_ |= 2;
                this.isRedPoint_ = isRedPoint;
                return this;
            }

            /**
             * Ensures a private list, then appends each element of the iterable in order.
             */
            public Builder addAllExplorationModelContents(Iterable<? extends ExplorationModelContent> iterable) {
                ensureExplorationModelContentsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.explorationModelContents_);
                return this;
            }

            /**
             * Null-checks via getClass before the copy-on-write step and the append.
             */
            public Builder addExplorationModelContents(ExplorationModelContent explorationModelContent) {
                explorationModelContent.getClass();
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.add(explorationModelContent);
                return this;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Throws through newUninitializedMessageException when any entry is not initialized.
             */
            @Override
            public ExplorationModelContentList build() {
                ExplorationModelContentList buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Freezes the builder's own list as unmodifiable and clears bit 1 so the message can
             * share it safely, then maps builder bit 2 to message bit 1 for isRedPoint.
             */
            @Override
            public ExplorationModelContentList buildPartial() {
                ExplorationModelContentList explorationModelContentList = new ExplorationModelContentList((GeneratedMessageLite.Builder) this, (EchoZeroHolder) null);
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((this.bitField0_ & 1) == 1) {
                    this.explorationModelContents_ = Collections.unmodifiableList(this.explorationModelContents_);
                    this.bitField0_ &= -2;
                }
                ExplorationModelContentList.setExplorationModelContentsField(explorationModelContentList, this.explorationModelContents_);
                if ((fromBits & 2) == 2) {
                    toBits |= 1;
                }
                ExplorationModelContentList.setIsRedPointField(explorationModelContentList, this.isRedPoint_);
                ExplorationModelContentList.setBitField0(explorationModelContentList, toBits);
                return explorationModelContentList;
            }

            /**
             * Returns to the empty list and false, clearing bits 1 and 2.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.explorationModelContents_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.isRedPoint_ = false;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public ExplorationModelContentList getDefaultInstanceForType() {
                return ExplorationModelContentList.getDefaultInstance();
            }

            /**
             * Builds the entry and inserts it at i, where 0 <= i <= count.
             */
            public Builder addExplorationModelContents(int i, ExplorationModelContent.Builder builder) {
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.add(i, builder.build());
                return this;
            }

            /**
             * Skips the default instance; otherwise appends the argument's entries (sharing its
             * list when the builder's is empty) and copies isRedPoint only when it is present
             * there.
             */
            @Override
            public Builder mergeFrom(ExplorationModelContentList explorationModelContentList) {
                if (explorationModelContentList != ExplorationModelContentList.getDefaultInstance()) {
                    if (!ExplorationModelContentList.explorationModelContentsOf(explorationModelContentList).isEmpty()) {
                        if (this.explorationModelContents_.isEmpty()) {
                            this.explorationModelContents_ = ExplorationModelContentList.explorationModelContentsOf(explorationModelContentList);
                            this.bitField0_ &= -2;
                        } else {
                            ensureExplorationModelContentsIsMutable();
                            this.explorationModelContents_.addAll(ExplorationModelContentList.explorationModelContentsOf(explorationModelContentList));
                        }
                    }
                    if (explorationModelContentList.hasIsRedPoint()) {
                        setIsRedPoint(explorationModelContentList.getIsRedPoint());
                    }
                }
                return this;
            }

            /**
             * Copies the list into a new ArrayList the first time it is about to change while
             * shared or empty, marking bit 1.
             */
            private void ensureExplorationModelContentsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.explorationModelContents_ = new ArrayList(this.explorationModelContents_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Building a partial freezes this builder's list, so the clone shares it until either
             * side changes it.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Appends the built entry; build() throws for an uninitialized entry.
             */
            public Builder addExplorationModelContents(ExplorationModelContent.Builder builder) {
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.add(builder.build());
                return this;
            }

            /**
             * Null-checked insertion at index i after the copy-on-write check.
             */
            public Builder addExplorationModelContents(int i, ExplorationModelContent explorationModelContent) {
                explorationModelContent.getClass();
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.add(i, explorationModelContent);
                return this;
            }

            /**
             * Parses a full list message and merges it; on failure the partial message carried by
             * the exception is merged before it is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ExplorationModelContentList explorationModelContentList = null;
                try {
                    explorationModelContentList = ExplorationModelContentList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    explorationModelContentList = (ExplorationModelContentList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (explorationModelContentList != null) {
                        mergeFrom(explorationModelContentList);
                    }
                }
                return this;
            }
        }
    }

    /**
     * Read interface shared by ExplorationModelContentList and its Builder.
     */
    public interface ExplorationModelContentListOrBuilder extends MessageLiteOrBuilder {
        ExplorationModelContent getExplorationModelContents(int i);

        int getExplorationModelContentsCount();

        List<ExplorationModelContent> getExplorationModelContentsList();

        boolean getIsRedPoint();

        boolean hasIsRedPoint();
    }
}
