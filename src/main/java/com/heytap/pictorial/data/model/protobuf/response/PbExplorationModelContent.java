/*
 * Defines three protocol buffer lite message types and their builders: a URL entry with an integer
 * type, a content record holding an id, text fields, a cover picture URL, a repeated list of URL
 * entries and two integer fields, and a list of content records. Parsing always goes through a
 * type's PARSER, whose partial-parse hook calls a private stream constructor that reads tags in a
 * loop and freezes any repeated list before returning or throwing. Builders collect values with
 * their own presence bits. buildPartial copies the raw field objects and the translated bits into
 * a fresh message. writeTo and getSerializedSize then encode that message in field-number order,
 * and the text getters convert lazily between String and ByteString.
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
import java.util.Objects;

/**
 * Holder for the message types and interfaces. The private constructor blocks instantiation, so
 * only the nested types and the static method are used.
 */
public final class PbExplorationModelContent {
    private PbExplorationModelContent() {
    }

    /**
     * Registers nothing. The body is empty, so any registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable message with two optional fields: url (field 1, length-delimited bytes) and type
     * (field 2, int32 varint). In bitField0_, bit 1 marks url as present and bit 2 marks type.
     */
    public static final class DetailExamUrl extends GeneratedMessageLite implements DetailExamUrlOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 1;
        /**
         * Shared empty instance. Static initializers run in textual order, so this object is
         * created with null fields and filled by initFields in the static block below, before any
         * caller can reach it.
         */
        private static final DetailExamUrl defaultInstance = new DetailExamUrl(true);
        private static final long serialVersionUID = 0;
        /**
         * Entry point for every parseFrom and parseDelimitedFrom overload. AbstractParser handles
         * framing and the completeness check, then calls parsePartialFrom, which hands the stream
         * to the private parsing constructor.
         */
        public static Parser<DetailExamUrl> PARSER = new AbstractParser<DetailExamUrl>() {
            @Override
            public DetailExamUrl parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new DetailExamUrl(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * -1 means not yet computed. Once isInitialized has run, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached encoded length, -1 until getSerializedSize first runs. The lazy String/ByteString
         * swaps in the getters keep the same encoded bytes, so the cached value stays correct.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits for this message: 1 = url, 2 = type. Only the stream constructor, or
         * buildPartial through setBitField0, sets them.
         */
        private int bitField0_;
        private int type_;
        /**
         * Holds either a String or a ByteString. getUrl and getUrlBytes convert the value and
         * store it in whichever form was last asked for.
         */
        private Object url_;

        static {
            // Must follow the creation of defaultInstance. Without this call its url_ would stay
            // null, and getUrl on the default would fail with a NullPointerException.
            defaultInstance.initFields();
        }

        /**
         * Public bridge to the private parsing constructor, used by PARSER. The third argument is
         * not read.
         */
        public DetailExamUrl(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, EchoOneHolder echoOneHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Returns the url field exactly as stored, String or ByteString. Builder.mergeFrom uses it
         * so that copying a message never decodes or re-encodes text.
         */
        public static Object getUrlRaw(DetailExamUrl detailExamUrl) {
            return detailExamUrl.url_;
        }

        /**
         * Overwrites all presence bits at once. buildPartial calls it last, after working out the
         * bits from the builder.
         */
        public static void setBitField0(DetailExamUrl detailExamUrl, int i) {
            detailExamUrl.bitField0_ = i;
        }

        /**
         * Stores type without touching the presence bits; the caller sets those separately.
         */
        public static void setTypeRaw(DetailExamUrl detailExamUrl, int i) {
            detailExamUrl.type_ = i;
        }

        public static void setUrlRaw(DetailExamUrl detailExamUrl, Object obj) {
            detailExamUrl.url_ = obj;
        }

        public static DetailExamUrl getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Sets the defaults every field starts from: an empty url and type 0. The parsing
         * constructor calls it first, so fields absent from the input keep these values.
         */
        private void initFields() {
            this.url_ = "";
            this.type_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream.
         */
        public static DetailExamUrl parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static DetailExamUrl parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        @Override
        public Parser<DetailExamUrl> getParserForType() {
            return PARSER;
        }

        /**
         * Sums the tag, length and payload bytes of each present field, then caches the total.
         * Example: url "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4, and type 3 costs 1 tag
         * byte + 1 varint byte = 2, giving 6. A negative type is encoded as a 10-byte varint, so
         * type -1 alone costs 11.
         */
        @Override
        public int getSerializedSize() {
            int computeBytesSize;
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Absent fields add nothing, so a message with neither bit set has size 0 and encodes
            // to no bytes.
            if ((this.bitField0_ & 1) == 1) {
                computeBytesSize = CodedOutputStream.computeBytesSize(1, getUrlBytes()) + 0;
            } else {
                computeBytesSize = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                computeBytesSize += CodedOutputStream.computeInt32Size(2, this.type_);
            }
            this.memoizedSerializedSize = computeBytesSize;
            return computeBytesSize;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        /**
         * Decodes a ByteString lazily. The String is cached only when the bytes are valid UTF-8,
         * so invalid bytes stay stored as received and serialize back unchanged, at the cost of
         * decoding again on every call.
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
         * Encodes a String to UTF-8 once and stores the ByteString in its place, so repeated
         * serialization does not re-encode. A later getUrl call turns the field back into a
         * String.
         */
        @Override
        public ByteString getUrlBytes() {
            Object obj = this.url_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.url_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public boolean hasType() {
            // Reports whether type was set or read, even when its value is the default 0.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasUrl() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * No field is required, so the first call records 1 and every later call returns true from
         * the cache.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Delegates the Java serialization replacement object to the superclass.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the present fields in ascending field-number order. The conditions must stay
         * identical to those in getSerializedSize, or the length prefixes written by enclosing
         * messages will not match the bytes.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Called only to fill the size cache before writing; the returned value is discarded.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getUrlBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(2, this.type_);
            }
        }

        /**
         * Used by buildPartial. The second argument is not read. The fields are left unset here,
         * and buildPartial then fills every one of them through the raw setters.
         */
        public DetailExamUrl(GeneratedMessageLite.Builder builder, EchoOneHolder echoOneHolder) {
            this(builder);
        }

        /**
         * Starts a builder holding the fields present in the given message; toBuilder uses this
         * for an editable copy.
         */
        public static Builder newBuilder(DetailExamUrl detailExamUrl) {
            return newBuilder().mergeFrom(detailExamUrl);
        }

        public static DetailExamUrl parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static DetailExamUrl parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public DetailExamUrl getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        private DetailExamUrl(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static DetailExamUrl parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static DetailExamUrl parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static DetailExamUrl parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        /**
         * Constructor for the default instance only. It leaves every field unset until the static
         * block calls initFields.
         */
        private DetailExamUrl(boolean z) {
        }

        public static DetailExamUrl parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static DetailExamUrl parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static DetailExamUrl parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Reads tag after tag until readTag returns 0 at the end of input, or until
         * parseUnknownField declines a tag. Each tag is the field number shifted left 3 bits plus
         * the wire type: 10 = 1<<3|2 is url as bytes, and 16 = 2<<3|0 is type as a varint. When a
         * field appears twice, the last value read wins.
         */
        private DetailExamUrl(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults must be in place before the loop, because fields absent from the input are
            // never assigned below.
            initFields();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                this.bitField0_ |= 1;
                                // Keeps the raw bytes without UTF-8 validation. getUrl decides
                                // later whether a decoded String can be cached.
                                this.url_ = codedInputStream.readBytes();
                                // Restarts the loop and skips the stop flag below.
                                continue;
                            }
                            if (readTag == 16) {
                                this.bitField0_ |= 2;
                                this.type_ = codedInputStream.readInt32();
                                continue;
                            }
                            // Unknown tags, including a known field number with an unexpected wire
                            // type, go to parseUnknownField. It skips the field and returns false
                            // only when parsing should stop, for example at an end-group tag.
                            if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0, or when parseUnknownField declines the tag.
                        z = true;
                    } catch (InvalidProtocolBufferException e2) {
                        // Attaches this partly filled message so that Builder.mergeFrom can keep
                        // whatever was read before the error.
                        throw e2.setUnfinishedMessage(this);
                    } catch (IOException e3) {
                        // Other I/O errors are rewrapped so callers see one exception type, which
                        // also carries the partial message.
                        throw new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on every failure path before the rethrow, so the partial message
                    // attached to the exception has its extension state finished just as on
                    // success.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        /**
         * Mutable collector for DetailExamUrl. Its bitField0_ uses the same bits as the message (1
         * = url, 2 = type), so buildPartial carries them over without translation.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DetailExamUrl, Builder> implements DetailExamUrlOrBuilder {
            private int bitField0_;
            private int type_;
            /**
             * Starts as an empty String so that an unset url reads as empty. Like the message
             * field, it may hold a String or a ByteString.
             */
            private Object url_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Copies through buildPartial and mergeFrom. Only fields marked present carry over,
             * and the copy keeps defaults for the rest.
             */
            @Override

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Resets each field and clears its bit: -2 is ~1, which removes url, and -3 is ~2,
             * which removes type.
             */
            @Override

            public Builder clear() {
                super.clear();
                this.url_ = "";
                this.bitField0_ &= -2;
                this.type_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -3;
                this.type_ = 0;
                return this;
            }

            /**
             * Takes the empty default from the default instance rather than a literal. The mask -2
             * clears bit 1.
             */
            public Builder clearUrl() {
                this.bitField0_ &= -2;
                this.url_ = DetailExamUrl.getDefaultInstance().getUrl();
                return this;
            }

            @Override

            public DetailExamUrl getDefaultInstanceForType() {
                return DetailExamUrl.getDefaultInstance();
            }

            @Override

            public int getType() {
                return this.type_;
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8. Later serialization then writes the re-encoded text rather than the
             * original bytes.
             */
            @Override

            public String getUrl() {
                Object obj = this.url_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.url_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes once and stores the ByteString, so buildPartial passes bytes that serialize
             * without further conversion.
             */
            @Override

            public ByteString getUrlBytes() {
                Object obj = this.url_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.url_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override

            public boolean hasType() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override

            public boolean hasUrl() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * There is nothing required to check, so this always reports true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Marks type as present even for 0, so hasType returns true and the value is
             * serialized.
             */
            public Builder setType(int i) {
                this.bitField0_ |= 2;
                this.type_ = i;
                return this;
            }

            /**
             * A null argument throws NullPointerException before any state changes. An empty
             * string still marks url as present.
             */
            public Builder setUrl(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 1;
                this.url_ = str;
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation; the message's getUrl deals with invalid
             * data later.
             */
            public Builder setUrlBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 1;
                this.url_ = byteString;
                return this;
            }

            /**
             * Delegates to buildPartial, then runs the initialization check and throws the
             * library's uninitialized-message exception if it fails.
             */
            @Override

            public DetailExamUrl build() {
                DetailExamUrl buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Creates the message through the builder constructor, copies every field's raw value
             * whether or not its bit is set, then writes the presence bits last. Example: a
             * builder with only type set has bits 2, so i2 starts at 1, drops to 0 because bit 1
             * is clear, then gains 2.
             */
            @Override

            public DetailExamUrl buildPartial() {
                DetailExamUrl detailExamUrl = new DetailExamUrl(this, (EchoOneHolder) null);
                int i = this.bitField0_;
                // i2 collects the message's presence bits. Starting it at 1 and zeroing it when
                // url is unset is how bit 1 carries over.
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                // The raw setter passes the String or ByteString object as it is. Both types are
                // immutable, so the builder and the message can hold the same object.
                DetailExamUrl.setUrlRaw(detailExamUrl, this.url_);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                DetailExamUrl.setTypeRaw(detailExamUrl, this.type_);
                DetailExamUrl.setBitField0(detailExamUrl, i2);
                return detailExamUrl;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder. If parsing
             * fails, the partial message attached to the exception is merged first and the
             * exception is then rethrown, so the fields read before the error stay in the builder.
             */
            @Override

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                DetailExamUrl detailExamUrl = null;
                DetailExamUrl parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = DetailExamUrl.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e2) {
                        detailExamUrl = (DetailExamUrl) e2.getUnfinishedMessage();
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (detailExamUrl != null) {
                        mergeFrom(detailExamUrl);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Copies only the fields marked present in the other message, overwriting this
             * builder's values. The default instance has none set, so an identity match skips the
             * work.
             */
            @Override
            public Builder mergeFrom(DetailExamUrl detailExamUrl) {
                if (detailExamUrl != DetailExamUrl.getDefaultInstance()) {
                    if (detailExamUrl.hasUrl()) {
                        this.bitField0_ |= 1;
                        // Copies the raw String or ByteString so that no UTF-8 conversion happens
                        // during the merge.
                        this.url_ = DetailExamUrl.getUrlRaw(detailExamUrl);
                    }
                    if (detailExamUrl.hasType()) {
                        setType(detailExamUrl.getType());
                    }
                }
                return this;
            }
        }
    }

    /**
     * Immutable message with these fields: id (1, int64), title (2), description (3), instructions
     * (4), coverPicUrl (5), a repeated DetailExamUrl list (6), frequency (7, int32) and matchType
     * (8, int32). Presence bits are 1 id, 2 title, 4 description, 8 instructions, 16 coverPicUrl,
     * 32 frequency and 64 matchType. The list has no bit; it counts as present when it is
     * non-empty.
     */
    public static final class ExplorationModelContent extends GeneratedMessageLite implements ExplorationModelContentOrBuilder {
        public static final int COVERPICURL_FIELD_NUMBER = 5;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int DETAILEXAMURLS_FIELD_NUMBER = 6;
        public static final int FREQUENCY_FIELD_NUMBER = 7;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INSTRUCTIONS_FIELD_NUMBER = 4;
        public static final int MATCHTYPE_FIELD_NUMBER = 8;
        public static final int TITLE_FIELD_NUMBER = 2;
        /**
         * Shared default instance. It is created with null fields, and the static block below
         * fills them before use.
         */
        private static final ExplorationModelContent defaultInstance = new ExplorationModelContent(true);
        private static final long serialVersionUID = 0;
        /**
         * Used by every static parse overload and by readMessage in ExplorationModelContentList,
         * which parses each element with it.
         */
        public static Parser<ExplorationModelContent> PARSER = new AbstractParser<ExplorationModelContent>() {
            @Override
            public ExplorationModelContent parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ExplorationModelContent(codedInputStream, extensionRegistryLite, null);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits in the message layout. The Builder uses a different layout, and
         * buildPartial translates between the two.
         */
        private int bitField0_;
        private int frequency_;
        /**
         * Defaults to the shared empty list. Parsing and buildPartial store it as an unmodifiable
         * list, and the list getter returns it directly.
         */
        private List<DetailExamUrl> detailExamUrls_;
        /**
         * Like the other text fields, this holds a String or a ByteString and is converted lazily
         * by its getters.
         */
        private Object coverPicUrl_;
        private Object description_;
        private Object instructions_;
        private Object title_;
        private int matchType_;
        private long id_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Public bridge to the private parsing constructor, used by PARSER. The third argument is
         * not read.
         */
        public ExplorationModelContent(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, EchoOneHolder echoOneHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * The raw accessors from here on read or store field objects untouched. The Builder uses
         * them to move String/ByteString values and lists between builder and message without
         * conversion or copying.
         */
        public static Object getCoverPicUrlRaw(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.coverPicUrl_;
        }

        public static Object getDescriptionRaw(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.description_;
        }

        /**
         * Returns the internal list itself, not a copy. Builder.mergeFrom may adopt it by
         * reference.
         */
        public static List getDetailExamUrlsRaw(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.detailExamUrls_;
        }

        public static Object getInstructionsRaw(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.instructions_;
        }

        public static Object getTitleRaw(ExplorationModelContent explorationModelContent) {
            return explorationModelContent.title_;
        }

        /**
         * Overwrites all presence bits at once. buildPartial calls it last, with the bits already
         * translated from the builder's layout.
         */
        public static void setBitField0(ExplorationModelContent explorationModelContent, int i) {
            explorationModelContent.bitField0_ = i;
        }

        public static void setCoverPicUrlRaw(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.coverPicUrl_ = obj;
        }

        public static ExplorationModelContent getDefaultInstance() {
            return defaultInstance;
        }

        public static void setDescriptionRaw(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.description_ = obj;
        }

        /**
         * Installs the list by reference. Before calling this, buildPartial wraps the list as
         * unmodifiable whenever the builder owned it.
         */
        public static void setDetailExamUrlsRaw(ExplorationModelContent explorationModelContent, List list) {
            explorationModelContent.detailExamUrls_ = list;
        }

        /**
         * Sets the defaults: 0 for the numbers, an empty String for the text and the shared empty
         * list. The default instance and the parsing constructor both use this. Messages from a
         * builder skip it, so buildPartial must assign every field, or that field stays null.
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
        }

        public static void setFrequencyRaw(ExplorationModelContent explorationModelContent, int i) {
            explorationModelContent.frequency_ = i;
        }

        public static void setIdRaw(ExplorationModelContent explorationModelContent, long j) {
            explorationModelContent.id_ = j;
        }

        public static void setInstructionsRaw(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.instructions_ = obj;
        }

        public static void setMatchTypeRaw(ExplorationModelContent explorationModelContent, int i) {
            explorationModelContent.matchType_ = i;
        }

        public static void setTitleRaw(ExplorationModelContent explorationModelContent, Object obj) {
            explorationModelContent.title_ = obj;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static ExplorationModelContent parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ExplorationModelContent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        /**
         * Uses the same lazy decoding as the other text getters: the decoded String replaces the
         * bytes only when they are valid UTF-8.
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

        /**
         * Encodes a String once and keeps the ByteString for getSerializedSize and writeTo.
         */
        @Override

        public ByteString getCoverPicUrlBytes() {
            Object obj = this.coverPicUrl_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.coverPicUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Decodes stored bytes on demand. Invalid UTF-8 is decoded again on every call rather than
         * cached.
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
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.description_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Throws IndexOutOfBoundsException from List.get for any index outside 0 to count-1.
         */
        @Override

        public DetailExamUrl getDetailExamUrls(int i) {
            return this.detailExamUrls_.get(i);
        }

        @Override

        public int getDetailExamUrlsCount() {
            return this.detailExamUrls_.size();
        }

        /**
         * Returns the internal list without copying. The parsing constructor and buildPartial
         * leave it either empty or wrapped as unmodifiable.
         */
        @Override

        public List<DetailExamUrl> getDetailExamUrlsList() {
            return this.detailExamUrls_;
        }

        /**
         * Returns the same element as getDetailExamUrls, typed as the read-only interface.
         */
        public DetailExamUrlOrBuilder getDetailExamUrlsOrBuilder(int i) {
            return this.detailExamUrls_.get(i);
        }

        public List<? extends DetailExamUrlOrBuilder> getDetailExamUrlsOrBuilderList() {
            return this.detailExamUrls_;
        }

        @Override

        public int getFrequency() {
            return this.frequency_;
        }

        @Override

        public long getId() {
            return this.id_;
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
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.instructions_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override

        public int getMatchType() {
            return this.matchType_;
        }

        @Override
        public Parser<ExplorationModelContent> getParserForType() {
            return PARSER;
        }

        /**
         * Adds the size of each present scalar or text field, plus a tag, a length prefix and a
         * body for every list element, then caches the total. Example: id 300 costs 1 tag byte + 2
         * varint bytes = 3. One DetailExamUrl whose own size is 6 costs 1 + 1 + 6 = 8. Together
         * they give 11.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((this.bitField0_ & 1) == 1) {
                i += CodedOutputStream.computeInt64Size(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeBytesSize(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeBytesSize(3, getDescriptionBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.computeBytesSize(4, getInstructionsBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                i += CodedOutputStream.computeBytesSize(5, getCoverPicUrlBytes());
            }
            // The repeated field has no presence bit, so every element is counted and an empty
            // list adds nothing. computeMessageSize also fills each element's own size cache.
            for (int i3 = 0; i3 < this.detailExamUrls_.size(); i3++) {
                i += CodedOutputStream.computeMessageSize(6, this.detailExamUrls_.get(i3));
            }
            // frequency and matchType are int32 varints: values from 0 to 127 take one byte, and
            // negative values take ten.
            if ((this.bitField0_ & 32) == 32) {
                i += CodedOutputStream.computeInt32Size(7, this.frequency_);
            }
            if ((this.bitField0_ & 64) == 64) {
                i += CodedOutputStream.computeInt32Size(8, this.matchType_);
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Same lazy conversion as the other text getters. title is written as field 2 with tag 18.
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
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.title_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override

        public boolean hasCoverPicUrl() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override

        public boolean hasDescription() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Uses message bit 32. The Builder keeps frequency in bit 64.
         */
        @Override

        public boolean hasFrequency() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override

        public boolean hasInstructions() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override

        public boolean hasMatchType() {
            // Uses message bit 64. The Builder keeps matchType in bit 128.
            return (this.bitField0_ & 64) == 64;
        }

        @Override

        public boolean hasTitle() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * No field is required, so the result is memoized as 1 and always true.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the fields in ascending number order, with the list elements, in list order,
         * placed between field 5 and field 7. Each condition must match getSerializedSize, because
         * enclosing messages write that size as this message's length prefix.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fills the size caches of this message and its elements before writing; the return
            // value is discarded.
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
            // writeMessage writes each element's tag, then its size from getSerializedSize, then
            // its body.
            for (int i = 0; i < this.detailExamUrls_.size(); i++) {
                codedOutputStream.writeMessage(6, this.detailExamUrls_.get(i));
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeInt32(7, this.frequency_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeInt32(8, this.matchType_);
            }
        }

        /**
         * Used by buildPartial. The second argument is not read, and buildPartial assigns every
         * field afterwards.
         */
        public ExplorationModelContent(GeneratedMessageLite.Builder builder, EchoOneHolder echoOneHolder) {
            this(builder);
        }

        public static Builder newBuilder(ExplorationModelContent explorationModelContent) {
            return newBuilder().mergeFrom(explorationModelContent);
        }

        public static ExplorationModelContent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ExplorationModelContent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public ExplorationModelContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        private ExplorationModelContent(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static ExplorationModelContent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ExplorationModelContent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static ExplorationModelContent parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        /**
         * Constructor for the default instance only. initFields runs afterwards in the static
         * block.
         */
        private ExplorationModelContent(boolean z) {
        }

        public static ExplorationModelContent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ExplorationModelContent parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ExplorationModelContent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Reads tags until readTag returns 0 or parseUnknownField declines one. Tags are
         * field<<3|wire type: 8 id varint, 18 title, 26 description, 34 instructions, 42
         * coverPicUrl, 50 a list element, 56 frequency, 64 matchType. A repeated scalar or text
         * field keeps its last value; list elements accumulate.
         */
        private ExplorationModelContent(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            boolean z = false;
            // Kept separate from bitField0_. Here bit 32 means this constructor replaced the list
            // with its own ArrayList, while in bitField0_ bit 32 means frequency is present.
            int i = 0;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.bitField0_ |= 1;
                                this.id_ = codedInputStream.readInt64();
                                continue;
                            }
                            if (readTag == 18) {
                                this.bitField0_ |= 2;
                                this.title_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (readTag == 26) {
                                this.bitField0_ |= 4;
                                this.description_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (readTag == 34) {
                                this.bitField0_ |= 8;
                                this.instructions_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (readTag == 42) {
                                this.bitField0_ |= 16;
                                this.coverPicUrl_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (readTag == 50) {
                                // The first element swaps the shared empty list for a new
                                // ArrayList, and later elements append. Wire order is kept, and
                                // duplicate elements are all kept.
                                if ((i & 32) != 32) {
                                    this.detailExamUrls_ = new ArrayList();
                                    i |= 32;
                                }
                                // readMessage reads the length prefix, limits the stream to that
                                // many bytes and parses the nested message with
                                // DetailExamUrl.PARSER. The nested tag 0 therefore ends only the
                                // inner loop.
                                this.detailExamUrls_.add(codedInputStream.readMessage(DetailExamUrl.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (readTag == 56) {
                                this.bitField0_ |= 32;
                                this.frequency_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (readTag == 64) {
                                this.bitField0_ |= 64;
                                this.matchType_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e2) {
                        throw e2.setUnfinishedMessage(this);
                    } catch (IOException e3) {
                        throw new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the list even on failure, so the partial message attached to the
                    // exception cannot be changed through its list getter.
                    if ((i & 32) == 32) {
                        this.detailExamUrls_ = Collections.unmodifiableList(this.detailExamUrls_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Wraps only a list this constructor created. When no element was read, the shared
            // empty list is already immutable.
            if ((i & 32) == 32) {
                this.detailExamUrls_ = Collections.unmodifiableList(this.detailExamUrls_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Mutable collector for ExplorationModelContent. Its bitField0_ layout differs from the
         * message: 1 id, 2 title, 4 description, 8 instructions, 16 coverPicUrl, 32 this builder
         * owns a private mutable list, 64 frequency and 128 matchType. buildPartial maps these
         * bits onto the message layout.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ExplorationModelContent, Builder> implements ExplorationModelContentOrBuilder {
            private int bitField0_;
            private int frequency_;
            private long id_;
            private int matchType_;
            private Object title_ = "";
            private Object description_ = "";
            private Object instructions_ = "";
            private Object coverPicUrl_ = "";
            /**
             * Starts as the shared empty list and is copied into an ArrayList before the first
             * change.
             */
            private List<DetailExamUrl> detailExamUrls_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write. While bit 32 is clear, the list may be shared: the empty list, a list
             * adopted in mergeFrom, or one already handed to a built message. So it is copied once
             * into an ArrayList, and bit 32 records that this builder now owns it.
             */
            private void ensureDetailExamUrlsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.detailExamUrls_ = new ArrayList(this.detailExamUrls_);
                    this.bitField0_ |= 32;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Takes ownership of the list first, then appends the elements in iteration order.
             * Checking the elements is left to AbstractMessageLite.Builder.addAll.
             */
            public Builder addAllDetailExamUrls(Iterable<? extends DetailExamUrl> iterable) {
                ensureDetailExamUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.detailExamUrls_);
                return this;
            }

            /**
             * A null element throws before the list is touched; otherwise it is appended after the
             * ownership check.
             */
            public Builder addDetailExamUrls(DetailExamUrl detailExamUrl) {
                Objects.requireNonNull(detailExamUrl);
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.add(detailExamUrl);
                return this;
            }

            /**
             * Copies through buildPartial, which also freezes this builder's list and clears bit
             * 32. The next list change in either builder therefore copies the list first.
             */
            @Override

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * -256 is ~255, which clears all eight builder bits. That includes list ownership,
             * because the list is replaced by the shared empty list.
             */
            @Override

            public Builder clear() {
                super.clear();
                this.id_ = 0L;
                this.title_ = "";
                this.description_ = "";
                this.instructions_ = "";
                this.coverPicUrl_ = "";
                this.detailExamUrls_ = Collections.emptyList();
                this.frequency_ = 0;
                this.matchType_ = 0;
                this.bitField0_ &= -256;
                return this;
            }

            /**
             * -17 is ~16, which clears coverPicUrl's bit. The value returns to the default
             * instance's empty text.
             */
            public Builder clearCoverPicUrl() {
                this.bitField0_ &= -17;
                this.coverPicUrl_ = ExplorationModelContent.getDefaultInstance().getCoverPicUrl();
                return this;
            }

            public Builder clearDescription() {
                this.bitField0_ &= -5;
                this.description_ = ExplorationModelContent.getDefaultInstance().getDescription();
                return this;
            }

            /**
             * Drops ownership (-33 is ~32), because the shared empty list must be copied before
             * any later add.
             */
            public Builder clearDetailExamUrls() {
                this.detailExamUrls_ = Collections.emptyList();
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * -65 is ~64, the builder's frequency bit, not the message's bit 32.
             */
            public Builder clearFrequency() {
                this.bitField0_ &= -65;
                this.frequency_ = 0;
                return this;
            }

            public Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0L;
                return this;
            }

            public Builder clearInstructions() {
                this.bitField0_ &= -9;
                this.instructions_ = ExplorationModelContent.getDefaultInstance().getInstructions();
                return this;
            }

            /**
             * -129 is ~128, the builder's matchType bit, not the message's bit 64.
             */
            public Builder clearMatchType() {
                this.bitField0_ &= -129;
                this.matchType_ = 0;
                return this;
            }

            public Builder clearTitle() {
                this.bitField0_ &= -3;
                this.title_ = ExplorationModelContent.getDefaultInstance().getTitle();
                return this;
            }

            @Override

            public ExplorationModelContent getDefaultInstanceForType() {
                return ExplorationModelContent.getDefaultInstance();
            }

            /**
             * Caches the decoded String even for invalid UTF-8, replacing the stored bytes.
             */
            @Override

            public String getCoverPicUrl() {
                Object obj = this.coverPicUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.coverPicUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override

            public ByteString getCoverPicUrlBytes() {
                Object obj = this.coverPicUrl_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.coverPicUrl_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override

            public String getDescription() {
                Object obj = this.description_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.description_ = stringUtf8;
                return stringUtf8;
            }

            @Override

            public ByteString getDescriptionBytes() {
                Object obj = this.description_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.description_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override

            public DetailExamUrl getDetailExamUrls(int i) {
                return this.detailExamUrls_.get(i);
            }

            @Override

            public int getDetailExamUrlsCount() {
                return this.detailExamUrls_.size();
            }

            /**
             * Returns a read-only view that wraps the current list object. Once a copy-on-write
             * replaces that list, the view no longer follows the builder.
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

            public long getId() {
                return this.id_;
            }

            @Override

            public String getInstructions() {
                Object obj = this.instructions_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.instructions_ = stringUtf8;
                return stringUtf8;
            }

            @Override

            public ByteString getInstructionsBytes() {
                Object obj = this.instructions_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.instructions_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override

            public int getMatchType() {
                return this.matchType_;
            }

            @Override

            public String getTitle() {
                Object obj = this.title_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.title_ = stringUtf8;
                return stringUtf8;
            }

            @Override

            public ByteString getTitleBytes() {
                Object obj = this.title_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.title_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override

            public boolean hasCoverPicUrl() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override

            public boolean hasDescription() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Checks builder bit 64; the message uses 32 for the same field.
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

            public boolean hasInstructions() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Checks builder bit 128; the message uses 64 for the same field.
             */
            @Override

            public boolean hasMatchType() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override

            public boolean hasTitle() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copies the list first if it is shared, so removing an element never affects a built
             * message. An index out of range throws from List.remove.
             */
            public Builder removeDetailExamUrls(int i) {
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.remove(i);
                return this;
            }

            public Builder setCoverPicUrl(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 16;
                this.coverPicUrl_ = str;
                return this;
            }

            public Builder setCoverPicUrlBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 16;
                this.coverPicUrl_ = byteString;
                return this;
            }

            public Builder setDescription(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 4;
                this.description_ = str;
                return this;
            }

            public Builder setDescriptionBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 4;
                this.description_ = byteString;
                return this;
            }

            /**
             * Replaces the element at i after the ownership check. A null element or an index
             * outside the list throws.
             */
            public Builder setDetailExamUrls(int i, DetailExamUrl detailExamUrl) {
                Objects.requireNonNull(detailExamUrl);
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.set(i, detailExamUrl);
                return this;
            }

            /**
             * Sets builder bit 64. A value of 0 still counts as present and is serialized.
             */
            public Builder setFrequency(int i) {
                this.bitField0_ |= 64;
                this.frequency_ = i;
                return this;
            }

            /**
             * Sets bit 1, which buildPartial passes on to the message as bit 1. Zero counts as
             * present too.
             */
            public Builder setId(long j) {
                this.bitField0_ |= 1;
                this.id_ = j;
                return this;
            }

            public Builder setInstructions(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 8;
                this.instructions_ = str;
                return this;
            }

            public Builder setInstructionsBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 8;
                this.instructions_ = byteString;
                return this;
            }

            /**
             * Sets builder bit 128, which buildPartial turns into message bit 64.
             */
            public Builder setMatchType(int i) {
                this.bitField0_ |= 128;
                this.matchType_ = i;
                return this;
            }

            public Builder setTitle(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 2;
                this.title_ = str;
                return this;
            }

            public Builder setTitleBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 2;
                this.title_ = byteString;
                return this;
            }

            /**
             * Delegates to buildPartial, then checks initialization and throws the library's
             * uninitialized-message exception if the check fails.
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
             * Copies every field's raw value into a new message and translates the bits: builder
             * bits 1 to 16 map unchanged, 64 becomes 32, 128 becomes 64, and 32 (list ownership)
             * is dropped. Example: builder bits 1 + 32 + 64 + 128 = 225 become message bits 1 + 32
             * + 64 = 97.
             */
            @Override

            public ExplorationModelContent buildPartial() {
                ExplorationModelContent explorationModelContent = new ExplorationModelContent(this, (EchoOneHolder) null);
                // A snapshot taken before the list step clears bit 32. The later checks of 64 and
                // 128 read this snapshot.
                int i = this.bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                ExplorationModelContent.setIdRaw(explorationModelContent, this.id_);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                ExplorationModelContent.setTitleRaw(explorationModelContent, this.title_);
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                ExplorationModelContent.setDescriptionRaw(explorationModelContent, this.description_);
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                ExplorationModelContent.setInstructionsRaw(explorationModelContent, this.instructions_);
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                ExplorationModelContent.setCoverPicUrlRaw(explorationModelContent, this.coverPicUrl_);
                // Freezes the list and gives up ownership so the message and builder can share it:
                // the message's list cannot be changed, and a later builder change copies it
                // first. Unlike the other checks, this one reads the live bitField0_.
                if ((this.bitField0_ & 32) == 32) {
                    this.detailExamUrls_ = Collections.unmodifiableList(this.detailExamUrls_);
                    this.bitField0_ &= -33;
                }
                ExplorationModelContent.setDetailExamUrlsRaw(explorationModelContent, this.detailExamUrls_);
                if ((i & 64) == 64) {
                    i2 |= 32;
                }
                ExplorationModelContent.setFrequencyRaw(explorationModelContent, this.frequency_);
                if ((i & 128) == 128) {
                    i2 |= 64;
                }
                ExplorationModelContent.setMatchTypeRaw(explorationModelContent, this.matchType_);
                ExplorationModelContent.setBitField0(explorationModelContent, i2);
                return explorationModelContent;
            }

            /**
             * Same recovery as DetailExamUrl.Builder: on a parse error, the partial message
             * attached to the exception is merged before the rethrow.
             */
            @Override

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ExplorationModelContent explorationModelContent = null;
                ExplorationModelContent parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = ExplorationModelContent.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e2) {
                        explorationModelContent = (ExplorationModelContent) e2.getUnfinishedMessage();
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (explorationModelContent != null) {
                        mergeFrom(explorationModelContent);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Builds the element immediately, so later changes to the passed builder do not reach
             * this list.
             */
            public Builder setDetailExamUrls(int i, DetailExamUrl.Builder builder) {
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.set(i, builder.build());
                return this;
            }

            /**
             * Inserts at i and shifts later elements. i may equal the count to append; any other
             * index out of range throws.
             */
            public Builder addDetailExamUrls(int i, DetailExamUrl detailExamUrl) {
                Objects.requireNonNull(detailExamUrl);
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.add(i, detailExamUrl);
                return this;
            }

            /**
             * Stores a built snapshot of the given builder rather than the builder itself.
             */
            public Builder addDetailExamUrls(DetailExamUrl.Builder builder) {
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.add(builder.build());
                return this;
            }

            public Builder addDetailExamUrls(int i, DetailExamUrl.Builder builder) {
                ensureDetailExamUrlsIsMutable();
                this.detailExamUrls_.add(i, builder.build());
                return this;
            }

            /**
             * Overwrites each scalar or text field that is present in the other message, and joins
             * the lists with this builder's elements first.
             */
            @Override

            public Builder mergeFrom(ExplorationModelContent explorationModelContent) {
                if (explorationModelContent != ExplorationModelContent.getDefaultInstance()) {
                    if (explorationModelContent.hasId()) {
                        setId(explorationModelContent.getId());
                    }
                    if (explorationModelContent.hasTitle()) {
                        // Text fields are copied raw, so they keep their String or ByteString
                        // form.
                        this.bitField0_ |= 2;
                        this.title_ = ExplorationModelContent.getTitleRaw(explorationModelContent);
                    }
                    if (explorationModelContent.hasDescription()) {
                        this.bitField0_ |= 4;
                        this.description_ = ExplorationModelContent.getDescriptionRaw(explorationModelContent);
                    }
                    if (explorationModelContent.hasInstructions()) {
                        this.bitField0_ |= 8;
                        this.instructions_ = ExplorationModelContent.getInstructionsRaw(explorationModelContent);
                    }
                    if (explorationModelContent.hasCoverPicUrl()) {
                        this.bitField0_ |= 16;
                        this.coverPicUrl_ = ExplorationModelContent.getCoverPicUrlRaw(explorationModelContent);
                    }
                    // The list has no presence bit, so emptiness alone decides whether to merge
                    // it.
                    if (!ExplorationModelContent.getDetailExamUrlsRaw(explorationModelContent).isEmpty()) {
                        // When this builder has nothing to keep, it adopts the other message's
                        // list by reference and clears ownership. The list is copied on the next
                        // builder change.
                        if (this.detailExamUrls_.isEmpty()) {
                            this.detailExamUrls_ = ExplorationModelContent.getDetailExamUrlsRaw(explorationModelContent);
                            this.bitField0_ &= -33;
                        } else {
                            // Otherwise the list is copied if needed and the other elements are
                            // appended. Example: [A] merged with [B, C] gives [A, B, C].
                            ensureDetailExamUrlsIsMutable();
                            this.detailExamUrls_.addAll(ExplorationModelContent.getDetailExamUrlsRaw(explorationModelContent));
                        }
                    }
                    // setFrequency and setMatchType set the builder's own bits 64 and 128, turning
                    // the message's 32 and 64 back into the builder layout.
                    if (explorationModelContent.hasFrequency()) {
                        setFrequency(explorationModelContent.getFrequency());
                    }
                    if (explorationModelContent.hasMatchType()) {
                        setMatchType(explorationModelContent.getMatchType());
                    }
                }
                return this;
            }
        }
    }

    /**
     * Message with one repeated field, explorationModelContents (field 1, tag 10), and no presence
     * bits. An empty list serializes to zero bytes.
     */
    public static final class ExplorationModelContentList extends GeneratedMessageLite implements ExplorationModelContentListOrBuilder {
        public static final int EXPLORATIONMODELCONTENTS_FIELD_NUMBER = 1;
        private static final ExplorationModelContentList defaultInstance = new ExplorationModelContentList(true);
        private static final long serialVersionUID = 0;
        public static Parser<ExplorationModelContentList> PARSER = new AbstractParser<ExplorationModelContentList>() {
            @Override
            public ExplorationModelContentList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ExplorationModelContentList(codedInputStream, extensionRegistryLite, null);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Defaults to the shared empty list. The parsing constructor and buildPartial store it as
         * unmodifiable.
         */
        private List<ExplorationModelContent> explorationModelContents_;

        static {
            defaultInstance.initFields();
        }

        public ExplorationModelContentList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, EchoOneHolder echoOneHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Returns the internal list by reference; Builder.mergeFrom may adopt it without copying.
         */
        public static List getExplorationModelContentsRaw(ExplorationModelContentList explorationModelContentList) {
            return explorationModelContentList.explorationModelContents_;
        }

        public static void setExplorationModelContentsRaw(ExplorationModelContentList explorationModelContentList, List list) {
            explorationModelContentList.explorationModelContents_ = list;
        }

        public static ExplorationModelContentList getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            this.explorationModelContents_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static ExplorationModelContentList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ExplorationModelContentList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        @Override

        public ExplorationModelContent getExplorationModelContents(int i) {
            // Throws IndexOutOfBoundsException from List.get for an index outside the list.
            return this.explorationModelContents_.get(i);
        }

        @Override

        public int getExplorationModelContentsCount() {
            return this.explorationModelContents_.size();
        }

        /**
         * Returns the internal list without copying. The parsing constructor and buildPartial
         * leave it empty or unmodifiable.
         */
        @Override

        public List<ExplorationModelContent> getExplorationModelContentsList() {
            return this.explorationModelContents_;
        }

        public ExplorationModelContentOrBuilder getExplorationModelContentsOrBuilder(int i) {
            return this.explorationModelContents_.get(i);
        }

        public List<? extends ExplorationModelContentOrBuilder> getExplorationModelContentsOrBuilderList() {
            return this.explorationModelContents_;
        }

        @Override
        public Parser<ExplorationModelContentList> getParserForType() {
            return PARSER;
        }

        /**
         * Sums the tag, length prefix and body of each element. Example: elements of 11 and 3
         * bytes give (1+1+11) + (1+1+3) = 18. A body longer than 127 bytes needs a length prefix
         * of two or more bytes.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.explorationModelContents_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.explorationModelContents_.get(i3));
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * No field is required, so this memoizes 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes each element as field 1 in list order. The preceding getSerializedSize call fills
         * every element's size cache for the length prefixes.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.explorationModelContents_.size(); i++) {
                codedOutputStream.writeMessage(1, this.explorationModelContents_.get(i));
            }
        }

        public ExplorationModelContentList(GeneratedMessageLite.Builder builder, EchoOneHolder echoOneHolder) {
            this(builder);
        }

        public static Builder newBuilder(ExplorationModelContentList explorationModelContentList) {
            return newBuilder().mergeFrom(explorationModelContentList);
        }

        public static ExplorationModelContentList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ExplorationModelContentList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public ExplorationModelContentList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        private ExplorationModelContentList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static ExplorationModelContentList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ExplorationModelContentList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static ExplorationModelContentList parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        private ExplorationModelContentList(boolean z) {
        }

        public static ExplorationModelContentList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ExplorationModelContentList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ExplorationModelContentList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Same loop as the other messages, with one known tag: 10 = 1<<3|2. The local i becomes 1
         * once the shared empty list has been replaced by a fresh ArrayList.
         */
        private ExplorationModelContentList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            int i = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                // Only the first element allocates a list; the others append in
                                // wire order.
                                if (i != 1) {
                                    this.explorationModelContents_ = new ArrayList();
                                    i = 1;
                                }
                                // Each element is parsed by ExplorationModelContent.PARSER inside
                                // a length limit, so its own nested lists are parsed and frozen
                                // too.
                                this.explorationModelContents_.add(codedInputStream.readMessage(ExplorationModelContent.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e2) {
                        throw e2.setUnfinishedMessage(this);
                    } catch (IOException e3) {
                        throw new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the list on failure as well, so the partial message attached to the
                    // exception has an unmodifiable list.
                    if (i == 1) {
                        this.explorationModelContents_ = Collections.unmodifiableList(this.explorationModelContents_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Wraps only a list this constructor allocated. With no elements, the immutable empty
            // list stays in place.
            if (i == 1) {
                this.explorationModelContents_ = Collections.unmodifiableList(this.explorationModelContents_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Mutable collector for ExplorationModelContentList. Bit 1 of bitField0_ only records that
         * this builder owns a mutable copy of the list.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ExplorationModelContentList, Builder> implements ExplorationModelContentListOrBuilder {
            private int bitField0_;
            private List<ExplorationModelContent> explorationModelContents_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: while bit 1 is clear, the list may be the shared empty list, an
             * adopted list or one handed to a built message, so it is copied into an ArrayList
             * first.
             */
            private void ensureExplorationModelContentsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.explorationModelContents_ = new ArrayList(this.explorationModelContents_);
                    this.bitField0_ |= 1;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Takes ownership of the list, then appends the elements in iteration order through
             * AbstractMessageLite.Builder.addAll.
             */
            public Builder addAllExplorationModelContents(Iterable<? extends ExplorationModelContent> iterable) {
                ensureExplorationModelContentsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.explorationModelContents_);
                return this;
            }

            public Builder addExplorationModelContents(ExplorationModelContent explorationModelContent) {
                Objects.requireNonNull(explorationModelContent);
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.add(explorationModelContent);
                return this;
            }

            /**
             * Copies through buildPartial, which freezes the list and drops ownership. Both
             * builders then copy the list before their next change.
             */
            @Override

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Replaces the list with the shared empty list and clears ownership (-2 is ~1).
             */
            @Override

            public Builder clear() {
                super.clear();
                this.explorationModelContents_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearExplorationModelContents() {
                this.explorationModelContents_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            @Override

            public ExplorationModelContentList getDefaultInstanceForType() {
                return ExplorationModelContentList.getDefaultInstance();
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
             * Returns a read-only view of the current list object. After a copy-on-write replaces
             * that list, the view no longer follows the builder.
             */
            @Override

            public List<ExplorationModelContent> getExplorationModelContentsList() {
                return Collections.unmodifiableList(this.explorationModelContents_);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copies the list first if it is shared, so a built message never loses an element. An
             * out-of-range index throws.
             */
            public Builder removeExplorationModelContents(int i) {
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.remove(i);
                return this;
            }

            public Builder setExplorationModelContents(int i, ExplorationModelContent explorationModelContent) {
                Objects.requireNonNull(explorationModelContent);
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.set(i, explorationModelContent);
                return this;
            }

            @Override

            public ExplorationModelContentList build() {
                ExplorationModelContentList buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Freezes an owned list and drops ownership before handing it to the message. Later
             * builder edits then copy the list rather than changing the built message.
             */
            @Override

            public ExplorationModelContentList buildPartial() {
                ExplorationModelContentList explorationModelContentList = new ExplorationModelContentList(this, (EchoOneHolder) null);
                if ((this.bitField0_ & 1) == 1) {
                    this.explorationModelContents_ = Collections.unmodifiableList(this.explorationModelContents_);
                    this.bitField0_ &= -2;
                }
                ExplorationModelContentList.setExplorationModelContentsRaw(explorationModelContentList, this.explorationModelContents_);
                return explorationModelContentList;
            }

            /**
             * On a parse error, merges the partial message attached to the exception before
             * rethrowing, so the elements read so far stay in the builder.
             */
            @Override

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ExplorationModelContentList explorationModelContentList = null;
                ExplorationModelContentList parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = ExplorationModelContentList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e2) {
                        explorationModelContentList = (ExplorationModelContentList) e2.getUnfinishedMessage();
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (explorationModelContentList != null) {
                        mergeFrom(explorationModelContentList);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Skips the default instance and empty lists. Otherwise it adopts the other list by
             * reference when this builder's list is empty, or appends to an owned copy.
             */
            @Override
            public Builder mergeFrom(ExplorationModelContentList explorationModelContentList) {
                if (explorationModelContentList != ExplorationModelContentList.getDefaultInstance() && !ExplorationModelContentList.getExplorationModelContentsRaw(explorationModelContentList).isEmpty()) {
                    if (this.explorationModelContents_.isEmpty()) {
                        this.explorationModelContents_ = ExplorationModelContentList.getExplorationModelContentsRaw(explorationModelContentList);
                        this.bitField0_ &= -2;
                    } else {
                        ensureExplorationModelContentsIsMutable();
                        this.explorationModelContents_.addAll(ExplorationModelContentList.getExplorationModelContentsRaw(explorationModelContentList));
                    }
                }
                return this;
            }

            /**
             * Builds the element immediately, so later edits to the passed builder do not affect
             * this list.
             */
            public Builder setExplorationModelContents(int i, ExplorationModelContent.Builder builder) {
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.set(i, builder.build());
                return this;
            }

            public Builder addExplorationModelContents(int i, ExplorationModelContent explorationModelContent) {
                Objects.requireNonNull(explorationModelContent);
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.add(i, explorationModelContent);
                return this;
            }

            public Builder addExplorationModelContents(ExplorationModelContent.Builder builder) {
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.add(builder.build());
                return this;
            }

            /**
             * Inserts a built snapshot at i. i may equal the count to append; any other index out
             * of range throws.
             */
            public Builder addExplorationModelContents(int i, ExplorationModelContent.Builder builder) {
                ensureExplorationModelContentsIsMutable();
                this.explorationModelContents_.add(i, builder.build());
                return this;
            }
        }
    }

    /**
     * Read-only accessors shared by DetailExamUrl and its Builder, so callers can read either one
     * without building.
     */
    public interface DetailExamUrlOrBuilder extends MessageLiteOrBuilder {
        int getType();

        String getUrl();

        /**
         * Returns url as UTF-8 bytes. Implementations store the converted form in place of the
         * String.
         */
        ByteString getUrlBytes();

        boolean hasType();

        boolean hasUrl();
    }

    /**
     * Read-only accessors shared by ExplorationModelContentList and its Builder. The list returned
     * cannot be changed through either one.
     */
    public interface ExplorationModelContentListOrBuilder extends MessageLiteOrBuilder {
        ExplorationModelContent getExplorationModelContents(int i);

        int getExplorationModelContentsCount();

        List<ExplorationModelContent> getExplorationModelContentsList();
    }

    /**
     * Read-only accessors shared by ExplorationModelContent and its Builder. Each has* method
     * reports the presence bit of whichever object implements it, and the message and the builder
     * use different bit layouts.
     */
    public interface ExplorationModelContentOrBuilder extends MessageLiteOrBuilder {
        String getCoverPicUrl();

        ByteString getCoverPicUrlBytes();

        String getDescription();

        ByteString getDescriptionBytes();

        DetailExamUrl getDetailExamUrls(int i);

        int getDetailExamUrlsCount();

        /**
         * Returns the message's internal list, or a read-only view when called on a builder.
         */
        List<DetailExamUrl> getDetailExamUrlsList();

        int getFrequency();

        long getId();

        String getInstructions();

        ByteString getInstructionsBytes();

        int getMatchType();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasCoverPicUrl();

        boolean hasDescription();

        boolean hasFrequency();

        boolean hasId();

        boolean hasInstructions();

        boolean hasMatchType();

        boolean hasTitle();
    }
}
