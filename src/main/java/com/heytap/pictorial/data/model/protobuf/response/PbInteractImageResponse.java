/*
 * Holds three protobuf-lite message types for a nested reply, plus a Builder and a read-only
 * interface for each. InteractImageResponse wraps at most one EvaluateResponse in field 1.
 * EvaluateResponse carries an id, a title, an option type, a repeated list of EvaluateOption
 * entries in field 4 and three more scalar fields. Each EvaluateOption carries an id, a text and
 * an icon. Bytes come in through the static parseFrom methods or a Builder's mergeFrom, both of
 * which run each type's stream constructor to read tags into fields and presence bits. Builders
 * collect values, buildPartial copies them into a fresh message, and writeTo emits only the fields
 * whose presence bit is set.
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

/**
 * Serves only as a namespace for the nested message, Builder and interface types; its one
 * constructor is private.
 */
public final class PbInteractImageResponse {
    private PbInteractImageResponse() {
    }

    /**
     * Adds nothing, because the types below declare no extension fields that would need
     * registering.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * A message with three optional fields: int32 field 1 and the strings in fields 2 and 3.
     * bitField0_ bits 1, 2 and 4 record which of them were present, so an explicitly set 0 or ""
     * is still written, while a field that was never set is skipped.
     */
    public static final class EvaluateOption extends GeneratedMessageLite implements EvaluateOptionOrBuilder {
        public static final int ICON_FIELD_NUMBER = 3;
        public static final int OPTIONID_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * The shared parser behind every static parseFrom overload, and the parser
         * EvaluateResponse uses for its nested option entries. Each call runs the private stream
         * constructor, which fills a fresh instance.
         */
        public static Parser<EvaluateOption> PARSER = new AbstractParser<EvaluateOption>() {
            @Override
            public EvaluateOption parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new EvaluateOption(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Created through the no-init constructor, so its fields stay unset until the static block
         * below calls initFields. Builder.mergeFrom compares against it by identity and skips it
         * as the empty message.
         */
        private static final EvaluateOption defaultInstance = new EvaluateOption(true);
        /**
         * -1 means not yet checked and 1 means known initialized; isInitialized sets it lazily.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached result of getSerializedSize, -1 until the first call; it is only valid while the
         * fields keep the values they had at that first call.
         */
        private int memoizedSerializedSize;
        /**
         * Presence bits: 1 for optionId, 2 for text, 4 for icon.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The getters convert between the two forms and may
         * keep the converted form in its place; text_ works the same way.
         */
        private Object icon_;
        private int optionId_;
        private Object text_;

        /**
         * Mutable counterpart of EvaluateOption, using the same 1/2/4 presence layout as the
         * message; buildPartial copies its values and bits into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<EvaluateOption, Builder> implements EvaluateOptionOrBuilder {
            private int bitField0_;
            private int optionId_;
            private Object text_ = "";
            private Object icon_ = "";

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            /**
             * Builds a snapshot of this builder and merges it into a new one, so the copy gets the
             * same values and presence bits and later edits to either builder stay separate.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Calls super.clear() first, then resets each value to its default. i & -8 clears
             * presence bits 1, 2 and 4 in one step, because -8 in two's complement has every bit
             * set except the lowest three.
             */
            public Builder clear() {
                super.clear();
                optionId_ = 0;
                int i = this.bitField0_;
                text_ = "";
                icon_ = "";
                this.bitField0_ = i & -8;
                return this;
            }

            public EvaluateOption getDefaultInstanceForType() {
                return EvaluateOption.getDefaultInstance();
            }

            /**
             * With no required fields, isInitialized returns true, so build returns the same
             * object that buildPartial produced.
             */
            public EvaluateOption build() {
                EvaluateOption buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Starts the result's bits at 1 and zeroes them if optionId was not set, then ORs in 2
             * and 4. For example, builder bits 5 (optionId and icon set) give i = 1 | 4 = 5.
             * Values are copied even when unset; unset values are the defaults 0 and "".
             */
            public EvaluateOption buildPartial() {
                int i = 1;
                EvaluateOption evaluateOption = new EvaluateOption(this);
                int bits = this.bitField0_;
                if ((bits & 1) != 1) {
                    i = 0;
                }
                EvaluateOption.setOptionIdField(evaluateOption, this.optionId_);
                if ((bits & 2) == 2) {
                    i |= 2;
                }
                EvaluateOption.setTextField(evaluateOption, this.text_);
                // Reads this.bitField0_ instead of the bits copy; the two are equal at this point
                // because nothing in between changes them.
                if ((this.bitField0_ & 4) == 4) {
                    i |= 4;
                }
                EvaluateOption.setIconField(evaluateOption, this.icon_);
                EvaluateOption.setBitField0(evaluateOption, i);
                return evaluateOption;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder. If parsing
             * fails with InvalidProtocolBufferException, the partial message that the stream
             * constructor attached is merged first, so fields read before the error are kept, and
             * then the exception is rethrown. Any other throwable leaves evaluateOption null, so
             * nothing is merged.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                EvaluateOption evaluateOption = null;
                EvaluateOption parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = EvaluateOption.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        evaluateOption = (EvaluateOption) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (evaluateOption != null) {
                        mergeFrom(evaluateOption);
                    }
                    throw t;
                }
                // Merges the fully parsed message field by field; fields absent from the stream
                // leave the builder's current values untouched.
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Copies only the fields whose presence bit is set in the other message, overwriting
             * this builder's values. Strings are taken in their stored form through getTextField
             * and getIconField, so no decoding happens. For example, a builder holding optionId 3
             * and text "a", merged with a message that has only text "b", ends up with optionId 3
             * and text "b".
             */
            public Builder mergeFrom(EvaluateOption evaluateOption) {
                if (evaluateOption != EvaluateOption.getDefaultInstance()) {
                    if (evaluateOption.hasOptionId()) {
                        setOptionId(evaluateOption.getOptionId());
                    }
                    if (evaluateOption.hasText()) {
                        this.bitField0_ |= 2;
                        this.text_ = EvaluateOption.getTextField(evaluateOption);
                    }
                    if (evaluateOption.hasIcon()) {
                        this.bitField0_ |= 4;
                        this.icon_ = EvaluateOption.getIconField(evaluateOption);
                    }
                }
                return this;
            }

            /**
             * No field is required, so a builder is complete in any state.
             */
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasOptionId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getOptionId() {
                return this.optionId_;
            }

            /**
             * Marks presence even for 0, so a set 0 is serialized while a cleared field is not.
             */
            public Builder setOptionId(int optionId) {
                this.bitField0_ |= 1;
                this.optionId_ = optionId;
                return this;
            }

            /**
             * -2 clears bit 1 only; the value goes back to 0 so buildPartial copies the default.
             */
            public Builder clearOptionId() {
                this.bitField0_ &= -2;
                this.optionId_ = 0;
                return this;
            }

            public boolean hasText() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Decodes a stored ByteString as UTF-8 and keeps the resulting String in its place. It
             * does this without checking UTF-8 validity, so a later getTextBytes re-encodes the
             * decoded String.
             */
            public String getText() {
                Object ref = this.text_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.text_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes a stored String once and keeps the ByteString, so repeated size and write
             * passes don't encode it again.
             */
            public ByteString getTextBytes() {
                Object ref = this.text_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.text_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * A null argument reaches throw null, which raises a NullPointerException before the
             * builder changes; otherwise bit 2 is set and the String is stored.
             */
            public Builder setText(String str) {
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.text_ = str;
                    return this;
                }
                throw null;
            }

            /**
             * -3 clears bit 2; the value goes back to the default instance's text, which is ""
             * once the static initializer has run.
             */
            public Builder clearText() {
                this.bitField0_ &= -3;
                this.text_ = EvaluateOption.getDefaultInstance().getText();
                return this;
            }

            /**
             * Stores the bytes as given; they are decoded only when getText is called.
             */
            public Builder setTextBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.text_ = byteString;
                    return this;
                }
                throw null;
            }

            public boolean hasIcon() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Caches the decoded icon in the same way as getText.
             */
            public String getIcon() {
                Object ref = this.icon_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.icon_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getIconBytes() {
                Object ref = this.icon_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.icon_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setIcon(String str) {
                if (str != null) {
                    this.bitField0_ |= 4;
                    this.icon_ = str;
                    return this;
                }
                throw null;
            }

            public Builder clearIcon() {
                // -5 clears bit 4 only.
                this.bitField0_ &= -5;
                this.icon_ = EvaluateOption.getDefaultInstance().getIcon();
                return this;
            }

            public Builder setIconBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.icon_ = byteString;
                    return this;
                }
                throw null;
            }
        }

        static {
            // Runs after defaultInstance has been assigned, because it comes later in the text. It
            // sets the default's strings to "" so that getters on the default never see null.
            defaultInstance.initFields();
        }

        /**
         * Sets each field to its default before parsing starts, so fields missing from the input
         * read as 0 or "".
         */
        private void initFields() {
            this.optionId_ = 0;
            this.text_ = "";
            this.icon_ = "";
        }

        public static EvaluateOption getDefaultInstance() {
            return defaultInstance;
        }

        public EvaluateOption getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used only for the default instance. It marks both caches as not computed and leaves the
         * values for initFields.
         */
        private EvaluateOption(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * buildPartial fills in the value fields through the static set*Field helpers after this
         * constructor returns.
         */
        private EvaluateOption(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder preloaded with the present fields of the given message; toBuilder uses
         * it to get an editable copy.
         */
        public static Builder newBuilder(EvaluateOption evaluateOption) {
            return newBuilder().mergeFrom(evaluateOption);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public Parser<EvaluateOption> getParserForType() {
            return PARSER;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField
         * returns false at an end-group tag. Each tag is the field number times 8 plus the wire
         * type: 8 is field 1 as a varint, 18 is field 2 length-delimited, 26 is field 3
         * length-delimited. If a field appears more than once, the last value wins.
         */
        private EvaluateOption(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.bitField0_ |= 1;
                            // Sets the presence bit before reading, so a 0 that was sent on the
                            // wire counts as present.
                            this.optionId_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            this.bitField0_ |= 2;
                            // Keeps the raw bytes; UTF-8 decoding waits until getText is called,
                            // so invalid UTF-8 does not make the parse fail.
                            this.text_ = codedInputStream.readBytes();
                        } else if (readTag != 26) {
                            if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            this.bitField0_ |= 4;
                            this.icon_ = codedInputStream.readBytes();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this half-filled object to the exception, so Builder.mergeFrom
                        // can keep the fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are wrapped the same way, so callers see one
                        // exception type that carries the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // makeExtensionsImmutable runs on the failure path as well as after the loop,
                    // so an object handed out inside an exception is finished the same way as one
                    // that is returned.
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        public boolean hasOptionId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getOptionId() {
            return this.optionId_;
        }

        public boolean hasText() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * If the stored bytes are valid UTF-8, the decoded String replaces them. Otherwise the
         * bytes stay as the field value and are decoded again on each call, so getTextBytes and
         * writeTo still emit exactly the bytes that were received.
         */
        public String getText() {
            Object ref = this.text_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.text_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a stored String once and keeps the ByteString for later size and write passes.
         */
        public ByteString getTextBytes() {
            Object ref = this.text_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.text_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean hasIcon() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Applies the same validity-checked caching to icon_ as getText does to text_.
         */
        public String getIcon() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.icon_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.icon_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * -1 means unknown. With no required fields, the check reduces to storing 1 and returning
         * true. A stored 0 would return false without checking again.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize runs first so the size cache is filled before any bytes go out. Fields
         * are written in field-number order, and only when their bit is set.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.optionId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getTextBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getIconBytes());
            }
        }

        /**
         * Adds up tag plus payload for each present field. For example, optionId 5 with text "ab":
         * computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2, and computeBytesSize(2, "ab") =
         * 1 tag + 1 length + 2 = 4, for a total of 6. A negative int32 is sign-extended to a
         * 10-byte varint, so optionId -1 alone costs 11 bytes.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.optionId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getTextBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getIconBytes());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Returns the stored form, String or ByteString, so Builder.mergeFrom can copy it without
         * decoding.
         */
        public static Object getIconField(EvaluateOption evaluateOption) {
            return evaluateOption.icon_;
        }

        public static Object getTextField(EvaluateOption evaluateOption) {
            return evaluateOption.text_;
        }

        /**
         * The fields are private, so these static setters are the way buildPartial fills a new
         * message.
         */
        public static void setBitField0(EvaluateOption evaluateOption, int value) {
            evaluateOption.bitField0_ = value;
        }

        public static void setIconField(EvaluateOption evaluateOption, Object value) {
            evaluateOption.icon_ = value;
        }

        public static void setOptionIdField(EvaluateOption evaluateOption, int value) {
            evaluateOption.optionId_ = value;
        }

        public static void setTextField(EvaluateOption evaluateOption, Object value) {
            evaluateOption.text_ = value;
        }

        /**
         * Each parseFrom overload goes through PARSER; the library also checks isInitialized on
         * the result, which passes for this type.
         */
        public static EvaluateOption parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static EvaluateOption parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static EvaluateOption parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static EvaluateOption parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static EvaluateOption parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static EvaluateOption parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * can be read one after another from one stream. Returns null if the stream is already at
         * its end.
         */
        public static EvaluateOption parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static EvaluateOption parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static EvaluateOption parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static EvaluateOption parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Java serialization writes whatever the superclass returns here in place of this object.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Read-only accessors shared by EvaluateOption and its Builder, so code can accept either one.
     */
    public interface EvaluateOptionOrBuilder extends MessageLiteOrBuilder {
        String getIcon();

        ByteString getIconBytes();

        int getOptionId();

        String getText();

        ByteString getTextBytes();

        boolean hasIcon();

        boolean hasOptionId();

        boolean hasText();
    }

    /**
     * A message with six optional fields and the repeated EvaluateOption field 4. The optional
     * fields are int64 field 1, string field 2, int32 fields 3, 5 and 6, and int64 field 7. The
     * repeated field has no presence bit; it counts as present when its list is not empty. Message
     * bits are 1 evaluateId, 2 title, 4 optionType, 8 appearType, 16 frequency and 32 endTime.
     */
    public static final class EvaluateResponse extends GeneratedMessageLite implements EvaluateResponseOrBuilder {
        public static final int APPEARTYPE_FIELD_NUMBER = 5;
        public static final int ENDTIME_FIELD_NUMBER = 7;
        public static final int EVALUATEID_FIELD_NUMBER = 1;
        public static final int EVALUATEOPTION_FIELD_NUMBER = 4;
        public static final int FREQUENCY_FIELD_NUMBER = 6;
        public static final int OPTIONTYPE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        public static Parser<EvaluateResponse> PARSER = new AbstractParser<EvaluateResponse>() {
            @Override
            public EvaluateResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new EvaluateResponse(codedInputStream, extensionRegistryLite);
            }
        };
        private static final EvaluateResponse defaultInstance = new EvaluateResponse(true);
        private int appearType_;
        private int bitField0_;
        private long endTime_;
        private int frequency_;
        private long evaluateId_;
        /**
         * Holds Collections.emptyList, an unmodifiable wrapper around a parsed list, or a list
         * handed over by a Builder; the message does not modify it.
         */
        private List<EvaluateOption> evaluateOption_;
        private int optionType_;
        private Object title_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        /**
         * The builder's bit layout differs from the message's. Bits 1, 2 and 4 match the message.
         * Bit 8 means evaluateOption_ is a private ArrayList that this builder may edit. Bits 16,
         * 32 and 64 are appearType, frequency and endTime. buildPartial maps these back onto the
         * message's bits 1 to 32.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<EvaluateResponse, Builder> implements EvaluateResponseOrBuilder {
            private int appearType_;
            private int bitField0_;
            private long endTime_;
            private long evaluateId_;
            /**
             * Starts as the shared empty list; the first edit replaces it with a private copy
             * through ensureEvaluateOptionIsMutable.
             */
            private List<EvaluateOption> evaluateOption_ = Collections.emptyList();
            private int frequency_;
            private int optionType_;
            private Object title_ = "";

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write. While bit 8 is clear, the list may be the empty list or a read-only
             * list shared with a built message, so it is copied into a new ArrayList before any
             * edit. Bit 8 then marks the copy as owned. Without this step, add and set would throw
             * UnsupportedOperationException on the shared list.
             */
            private void ensureEvaluateOptionIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.evaluateOption_ = new ArrayList<>(this.evaluateOption_);
                    this.bitField0_ |= 8;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * i & -8 clears bits 1, 2 and 4 together. The list goes back to the empty list with
             * bit 8 cleared, so the next edit copies again. Bits 16, 32 and 64 are then cleared
             * one at a time with -17, -33 and -65.
             */
            public Builder clear() {
                super.clear();
                this.evaluateId_ = 0;
                int i = this.bitField0_;
                this.title_ = "";
                this.optionType_ = 0;
                this.bitField0_ = i & -8;
                this.evaluateOption_ = Collections.emptyList();
                this.bitField0_ &= -9;
                this.appearType_ = 0;
                this.bitField0_ &= -17;
                this.frequency_ = 0;
                this.bitField0_ &= -33;
                this.endTime_ = 0;
                this.bitField0_ &= -65;
                return this;
            }

            public EvaluateResponse getDefaultInstanceForType() {
                return EvaluateResponse.getDefaultInstance();
            }

            /**
             * No field is required here either, so build returns buildPartial's object.
             */
            public EvaluateResponse build() {
                EvaluateResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Translates builder bits to message bits: 1, 2 and 4 stay; 16 becomes 8, 32 becomes
             * 16 and 64 becomes 32; builder bit 8 is dropped. For example, builder bits 1 | 8 | 16
             * | 64 = 89 give message bits 1 | 8 | 32 = 41.
             */
            public EvaluateResponse buildPartial() {
                int i = 1;
                EvaluateResponse evaluateResponse = new EvaluateResponse(this);
                int bits = this.bitField0_;
                if ((bits & 1) != 1) {
                    i = 0;
                }
                EvaluateResponse.setEvaluateIdField(evaluateResponse, this.evaluateId_);
                if ((bits & 2) == 2) {
                    i |= 2;
                }
                EvaluateResponse.setTitleField(evaluateResponse, this.title_);
                if ((bits & 4) == 4) {
                    i |= 4;
                }
                EvaluateResponse.setOptionTypeField(evaluateResponse, this.optionType_);
                // Freezes the owned list and clears bit 8 before handing the list to the message.
                // The message and the builder then share one unmodifiable list, and the builder's
                // next edit copies it instead of failing.
                if ((this.bitField0_ & 8) == 8) {
                    this.evaluateOption_ = Collections.unmodifiableList(this.evaluateOption_);
                    this.bitField0_ &= -9;
                }
                EvaluateResponse.setEvaluateOptionField(evaluateResponse, this.evaluateOption_);
                if ((bits & 16) == 16) {
                    i |= 8;
                }
                EvaluateResponse.setAppearTypeField(evaluateResponse, this.appearType_);
                if ((bits & 32) == 32) {
                    i |= 16;
                }
                EvaluateResponse.setFrequencyField(evaluateResponse, this.frequency_);
                if ((bits & 64) == 64) {
                    i |= 32;
                }
                EvaluateResponse.setEndTimeField(evaluateResponse, this.endTime_);
                EvaluateResponse.setBitField0(evaluateResponse, i);
                return evaluateResponse;
            }

            /**
             * Parses a whole message and merges it. On InvalidProtocolBufferException, the partial
             * message attached by the stream constructor is merged first and the exception is
             * rethrown, so fields read before the error survive in the builder.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                EvaluateResponse evaluateResponse = null;
                EvaluateResponse parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = EvaluateResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        evaluateResponse = (EvaluateResponse) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (evaluateResponse != null) {
                        mergeFrom(evaluateResponse);
                    }
                    throw t;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Present scalars and the title overwrite this builder's values, while options are
             * appended. If this builder's list is empty, it adopts the other message's read-only
             * list and clears bit 8, which defers the copy until the next edit. Otherwise it makes
             * its own list mutable and appends. For example, options [a] merged with [b, c] give
             * [a, b, c].
             */
            public Builder mergeFrom(EvaluateResponse evaluateResponse) {
                if (evaluateResponse != EvaluateResponse.getDefaultInstance()) {
                    if (evaluateResponse.hasEvaluateId()) {
                        setEvaluateId(evaluateResponse.getEvaluateId());
                    }
                    if (evaluateResponse.hasTitle()) {
                        this.bitField0_ |= 2;
                        // Copies the stored String or ByteString as it is, so nothing is decoded
                        // during the merge.
                        this.title_ = EvaluateResponse.getTitleField(evaluateResponse);
                    }
                    if (evaluateResponse.hasOptionType()) {
                        setOptionType(evaluateResponse.getOptionType());
                    }
                    if (!EvaluateResponse.getEvaluateOptionField(evaluateResponse).isEmpty()) {
                        if (this.evaluateOption_.isEmpty()) {
                            this.evaluateOption_ = EvaluateResponse.getEvaluateOptionField(evaluateResponse);
                            this.bitField0_ &= -9;
                        } else {
                            ensureEvaluateOptionIsMutable();
                            this.evaluateOption_.addAll(EvaluateResponse.getEvaluateOptionField(evaluateResponse));
                        }
                    }
                    if (evaluateResponse.hasAppearType()) {
                        setAppearType(evaluateResponse.getAppearType());
                    }
                    if (evaluateResponse.hasFrequency()) {
                        setFrequency(evaluateResponse.getFrequency());
                    }
                    if (evaluateResponse.hasEndTime()) {
                        setEndTime(evaluateResponse.getEndTime());
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public boolean hasEvaluateId() {
                return (this.bitField0_ & 1) == 1;
            }

            public long getEvaluateId() {
                return this.evaluateId_;
            }

            public Builder setEvaluateId(long evaluateId) {
                this.bitField0_ |= 1;
                this.evaluateId_ = evaluateId;
                return this;
            }

            public Builder clearEvaluateId() {
                this.bitField0_ &= -2;
                this.evaluateId_ = 0;
                return this;
            }

            public boolean hasTitle() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Decodes stored bytes and keeps the String without a UTF-8 validity check, as the
             * EvaluateOption builder does.
             */
            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.title_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.title_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * A null argument reaches throw null, which raises a NullPointerException before the
             * builder changes.
             */
            public Builder setTitle(String str) {
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.title_ = str;
                    return this;
                }
                throw null;
            }

            /**
             * Resets to the default instance's title, "" once the static block has run, and clears
             * bit 2.
             */
            public Builder clearTitle() {
                this.bitField0_ &= -3;
                this.title_ = EvaluateResponse.getDefaultInstance().getTitle();
                return this;
            }

            public Builder setTitleBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.title_ = byteString;
                    return this;
                }
                throw null;
            }

            public boolean hasOptionType() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getOptionType() {
                return this.optionType_;
            }

            public Builder setOptionType(int optionType) {
                this.bitField0_ |= 4;
                this.optionType_ = optionType;
                return this;
            }

            public Builder clearOptionType() {
                this.bitField0_ &= -5;
                this.optionType_ = 0;
                return this;
            }

            /**
             * Returns a read-only view of the list the builder holds now. Whether later edits show
             * through depends on whether they first copy the list; edits made after a
             * copy-on-write go to a new list that this view does not see.
             */
            public List<EvaluateOption> getEvaluateOptionList() {
                return Collections.unmodifiableList(this.evaluateOption_);
            }

            public int getEvaluateOptionCount() {
                return this.evaluateOption_.size();
            }

            public EvaluateOption getEvaluateOption(int i) {
                return this.evaluateOption_.get(i);
            }

            /**
             * The index must be in 0 to size-1; out of range, List.set throws
             * IndexOutOfBoundsException after the list has already been copied. A null option
             * reaches throw null.
             */
            public Builder setEvaluateOption(int i, EvaluateOption evaluateOption) {
                if (evaluateOption != null) {
                    ensureEvaluateOptionIsMutable();
                    this.evaluateOption_.set(i, evaluateOption);
                    return this;
                }
                throw null;
            }

            /**
             * Builds the nested builder immediately, so later changes to that nested builder are
             * not seen here.
             */
            public Builder setEvaluateOption(int i, EvaluateOption.Builder builder) {
                ensureEvaluateOptionIsMutable();
                this.evaluateOption_.set(i, builder.build());
                return this;
            }

            public Builder addEvaluateOption(EvaluateOption evaluateOption) {
                if (evaluateOption != null) {
                    ensureEvaluateOptionIsMutable();
                    this.evaluateOption_.add(evaluateOption);
                    return this;
                }
                throw null;
            }

            /**
             * Inserts at index i and shifts later entries right; i may equal the size, which
             * appends.
             */
            public Builder addEvaluateOption(int i, EvaluateOption evaluateOption) {
                if (evaluateOption != null) {
                    ensureEvaluateOptionIsMutable();
                    this.evaluateOption_.add(i, evaluateOption);
                    return this;
                }
                throw null;
            }

            public Builder addEvaluateOption(EvaluateOption.Builder builder) {
                ensureEvaluateOptionIsMutable();
                this.evaluateOption_.add(builder.build());
                return this;
            }

            public Builder addEvaluateOption(int i, EvaluateOption.Builder builder) {
                ensureEvaluateOptionIsMutable();
                this.evaluateOption_.add(i, builder.build());
                return this;
            }

            /**
             * Makes the list owned, then appends each element of the iterable through
             * AbstractMessageLite.Builder.addAll, in iteration order.
             */
            public Builder addAllEvaluateOption(Iterable<? extends EvaluateOption> iterable) {
                ensureEvaluateOptionIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.evaluateOption_);
                return this;
            }

            /**
             * Drops the list reference instead of clearing it in place, because the list may be
             * shared with a built message.
             */
            public Builder clearEvaluateOption() {
                this.evaluateOption_ = Collections.emptyList();
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Copies the list first if needed, so removing from a list shared with a built message
             * leaves that message's list intact.
             */
            public Builder removeEvaluateOption(int i) {
                ensureEvaluateOptionIsMutable();
                this.evaluateOption_.remove(i);
                return this;
            }

            public boolean hasAppearType() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getAppearType() {
                return this.appearType_;
            }

            /**
             * Builder bit 16 becomes message bit 8 in buildPartial.
             */
            public Builder setAppearType(int appearType) {
                this.bitField0_ |= 16;
                this.appearType_ = appearType;
                return this;
            }

            public Builder clearAppearType() {
                this.bitField0_ &= -17;
                this.appearType_ = 0;
                return this;
            }

            public boolean hasFrequency() {
                return (this.bitField0_ & 32) == 32;
            }

            public int getFrequency() {
                return this.frequency_;
            }

            /**
             * Builder bit 32 becomes message bit 16 in buildPartial.
             */
            public Builder setFrequency(int frequency) {
                this.bitField0_ |= 32;
                this.frequency_ = frequency;
                return this;
            }

            public Builder clearFrequency() {
                this.bitField0_ &= -33;
                this.frequency_ = 0;
                return this;
            }

            public boolean hasEndTime() {
                return (this.bitField0_ & 64) == 64;
            }

            public long getEndTime() {
                return this.endTime_;
            }

            /**
             * Builder bit 64 becomes message bit 32 in buildPartial.
             */
            public Builder setEndTime(long endTime) {
                this.bitField0_ |= 64;
                this.endTime_ = endTime;
                return this;
            }

            public Builder clearEndTime() {
                this.bitField0_ &= -65;
                this.endTime_ = 0;
                return this;
            }
        }

        static {
            // Fills the default instance's fields after it has been assigned, so its title is ""
            // and its list is empty rather than null.
            defaultInstance.initFields();
        }

        /**
         * Resets every field before parsing; the empty list here is replaced by the stream
         * constructor only when a field-4 tag arrives.
         */
        private void initFields() {
            this.evaluateId_ = 0;
            this.title_ = "";
            this.optionType_ = 0;
            this.evaluateOption_ = Collections.emptyList();
            this.appearType_ = 0;
            this.frequency_ = 0;
            this.endTime_ = 0;
        }

        public static EvaluateResponse getDefaultInstance() {
            return defaultInstance;
        }

        public EvaluateResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private EvaluateResponse(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private EvaluateResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(EvaluateResponse evaluateResponse) {
            return newBuilder().mergeFrom(evaluateResponse);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public Parser<EvaluateResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Tags follow field number times 8 plus wire type: 8, 24, 40, 48 and 56 are varint fields
         * 1, 3, 5, 6 and 7; 18 and 34 are length-delimited fields 2 and 4. The local i uses bit 8
         * to record that a private ArrayList replaced the empty default. Each field-4 tag appends
         * one entry, so entries keep their wire order.
         */
        private EvaluateResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int i = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.bitField0_ |= 1;
                                this.evaluateId_ = codedInputStream.readInt64();
                            } else if (readTag == 18) {
                                this.bitField0_ |= 2;
                                this.title_ = codedInputStream.readBytes();
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.optionType_ = codedInputStream.readInt32();
                            } else if (readTag == 34) {
                                // On the first field-4 tag, the shared empty list is replaced by a
                                // private ArrayList; adding to the empty list itself would throw.
                                if ((i & 8) != 8) {
                                    this.evaluateOption_ = new ArrayList<>();
                                    i |= 8;
                                }
                                // readMessage reads the length prefix and runs
                                // EvaluateOption.PARSER on exactly that many bytes.
                                this.evaluateOption_.add(codedInputStream.readMessage(EvaluateOption.PARSER, extensionRegistryLite));
                            } else if (readTag == 40) {
                                // Message bit 8 is appearType here; the builder uses bit 16 for
                                // it.
                                this.bitField0_ |= 8;
                                this.appearType_ = codedInputStream.readInt32();
                            } else if (readTag == 48) {
                                this.bitField0_ |= 16;
                                this.frequency_ = codedInputStream.readInt32();
                            } else if (readTag == 56) {
                                this.bitField0_ |= 32;
                                this.endTime_ = codedInputStream.readInt64();
                            } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partial object so Builder.mergeFrom can keep the fields
                        // already read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Wraps the list even on failure, so the partial message attached to the
                    // exception is read-only too.
                    if ((i & 8) == 8) {
                        this.evaluateOption_ = Collections.unmodifiableList(this.evaluateOption_);
                    }
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // Freezes the parsed list before the object is returned.
            if ((i & 8) == 8) {
                this.evaluateOption_ = Collections.unmodifiableList(this.evaluateOption_);
            }
            makeExtensionsImmutable();
        }

        public boolean hasEvaluateId() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getEvaluateId() {
            return this.evaluateId_;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Keeps the decoded String only when the bytes are valid UTF-8; otherwise the raw bytes
         * stay and writeTo reproduces them unchanged.
         */
        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.title_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.title_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean hasOptionType() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getOptionType() {
            return this.optionType_;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<EvaluateOption> getEvaluateOptionList() {
            return this.evaluateOption_;
        }

        /**
         * Returns the same list, typed for callers that accept the OrBuilder view.
         */
        public List<? extends EvaluateOptionOrBuilder> getEvaluateOptionOrBuilderList() {
            return this.evaluateOption_;
        }

        public int getEvaluateOptionCount() {
            return this.evaluateOption_.size();
        }

        public EvaluateOption getEvaluateOption(int i) {
            return this.evaluateOption_.get(i);
        }

        public EvaluateOptionOrBuilder getEvaluateOptionOrBuilder(int i) {
            return this.evaluateOption_.get(i);
        }

        public boolean hasAppearType() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getAppearType() {
            return this.appearType_;
        }

        public boolean hasFrequency() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getFrequency() {
            return this.frequency_;
        }

        public boolean hasEndTime() {
            return (this.bitField0_ & 32) == 32;
        }

        public long getEndTime() {
            return this.endTime_;
        }

        /**
         * Same memoized check as in EvaluateOption: -1 becomes 1 on the first call, since no field
         * is required.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes in field-number order. Each option becomes its own field-4 record, whose length
         * prefix comes from that option's cached size; the getSerializedSize call just before this
         * fills that cache.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt64(1, this.evaluateId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, this.optionType_);
            }
            for (int i = 0; i < this.evaluateOption_.size(); i++) {
                codedOutputStream.writeMessage(4, this.evaluateOption_.get(i));
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(5, this.appearType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeInt32(6, this.frequency_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeInt64(7, this.endTime_);
            }
        }

        /**
         * Adds tag plus payload for each present field and each option. For example, evaluateId 7
         * with one option of size 6: computeInt64Size(1, 7) = 2, and computeMessageSize(4, option)
         * = 1 tag + 1 length + 6 = 8, for a total of 10. Each option's own size is computed and
         * cached along the way.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int index = 0;
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.evaluateId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.optionType_);
            }
            while (index < this.evaluateOption_.size()) {
                size += CodedOutputStream.computeMessageSize(4, this.evaluateOption_.get(index));
                index++;
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(5, this.appearType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(6, this.frequency_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt64Size(7, this.endTime_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Exposes the raw list so Builder.mergeFrom can adopt it or append from it without copying
         * first.
         */
        public static List getEvaluateOptionField(EvaluateResponse evaluateResponse) {
            return evaluateResponse.evaluateOption_;
        }

        public static Object getTitleField(EvaluateResponse evaluateResponse) {
            return evaluateResponse.title_;
        }

        public static void setAppearTypeField(EvaluateResponse evaluateResponse, int value) {
            evaluateResponse.appearType_ = value;
        }

        public static void setBitField0(EvaluateResponse evaluateResponse, int value) {
            evaluateResponse.bitField0_ = value;
        }

        public static void setEndTimeField(EvaluateResponse evaluateResponse, long value) {
            evaluateResponse.endTime_ = value;
        }

        public static void setEvaluateIdField(EvaluateResponse evaluateResponse, long value) {
            evaluateResponse.evaluateId_ = value;
        }

        /**
         * buildPartial passes the builder's list through here after freezing it.
         */
        public static void setEvaluateOptionField(EvaluateResponse evaluateResponse, List list) {
            evaluateResponse.evaluateOption_ = list;
        }

        public static void setFrequencyField(EvaluateResponse evaluateResponse, int value) {
            evaluateResponse.frequency_ = value;
        }

        public static void setOptionTypeField(EvaluateResponse evaluateResponse, int value) {
            evaluateResponse.optionType_ = value;
        }

        public static void setTitleField(EvaluateResponse evaluateResponse, Object value) {
            evaluateResponse.title_ = value;
        }

        /**
         * All parseFrom overloads delegate to PARSER, which builds the message through the stream
         * constructor.
         */
        public static EvaluateResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static EvaluateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static EvaluateResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static EvaluateResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static EvaluateResponse parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static EvaluateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads one length-prefixed message; returns null when the stream is already at its end.
         */
        public static EvaluateResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static EvaluateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static EvaluateResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static EvaluateResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Java serialization writes the superclass's replacement object in place of this one.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Read-only accessors shared by EvaluateResponse and its Builder; the OrBuilder list accessors
     * are declared only on the message class.
     */
    public interface EvaluateResponseOrBuilder extends MessageLiteOrBuilder {
        int getAppearType();

        long getEndTime();

        long getEvaluateId();

        EvaluateOption getEvaluateOption(int i);

        int getEvaluateOptionCount();

        List<EvaluateOption> getEvaluateOptionList();

        int getFrequency();

        int getOptionType();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasAppearType();

        boolean hasEndTime();

        boolean hasEvaluateId();

        boolean hasFrequency();

        boolean hasOptionType();

        boolean hasTitle();
    }

    /**
     * A wrapper with one optional embedded EvaluateResponse in field 1, tracked by presence bit 1.
     * While the field is unset, the getter returns EvaluateResponse's default instance.
     */
    public static final class InteractImageResponse extends GeneratedMessageLite implements InteractImageResponseOrBuilder {
        public static final int EVALUATERESPONSE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<InteractImageResponse> PARSER = new AbstractParser<InteractImageResponse>() {
            @Override
            public InteractImageResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InteractImageResponse(codedInputStream, extensionRegistryLite);
            }
        };
        private static final InteractImageResponse defaultInstance = new InteractImageResponse(true);
        private int bitField0_;
        private EvaluateResponse evaluateResponse_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        public static final class Builder extends GeneratedMessageLite.Builder<InteractImageResponse, Builder> implements InteractImageResponseOrBuilder {
            private int bitField0_;
            /**
             * Starts as the default instance, so getEvaluateResponse returns a message before
             * anything has been set.
             */
            private EvaluateResponse evaluateResponse_ = EvaluateResponse.getDefaultInstance();

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Resets the nested value to the default and clears bit 1 with -2.
             */
            public Builder clear() {
                super.clear();
                this.evaluateResponse_ = EvaluateResponse.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public InteractImageResponse getDefaultInstanceForType() {
                return InteractImageResponse.getDefaultInstance();
            }

            public InteractImageResponse build() {
                InteractImageResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * The single presence bit maps straight across: builder bit 1 gives message bit 1, and
             * a clear bit gives 0.
             */
            public InteractImageResponse buildPartial() {
                int bits = 1;
                InteractImageResponse interactImageResponse = new InteractImageResponse(this);
                int i = this.bitField0_;
                if ((i & 1) != 1) {
                    bits = 0;
                }
                InteractImageResponse.setEvaluateResponseField(interactImageResponse, this.evaluateResponse_);
                InteractImageResponse.setBitField0(interactImageResponse, bits);
                return interactImageResponse;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                InteractImageResponse interactImageResponse = null;
                InteractImageResponse parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = InteractImageResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        interactImageResponse = (InteractImageResponse) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (interactImageResponse != null) {
                        mergeFrom(interactImageResponse);
                    }
                    throw t;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            /**
             * Merges rather than replaces the nested message, so present fields from both sides
             * survive; the work happens in mergeEvaluateResponse. The default instance and a
             * message without field 1 change nothing.
             */
            public Builder mergeFrom(InteractImageResponse interactImageResponse) {
                if (interactImageResponse != InteractImageResponse.getDefaultInstance() && interactImageResponse.hasEvaluateResponse()) {
                    mergeEvaluateResponse(interactImageResponse.getEvaluateResponse());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public boolean hasEvaluateResponse() {
                return (this.bitField0_ & 1) == 1;
            }

            public EvaluateResponse getEvaluateResponse() {
                return this.evaluateResponse_;
            }

            /**
             * Replaces the nested message whole; a null argument reaches throw null.
             */
            public Builder setEvaluateResponse(EvaluateResponse evaluateResponse) {
                if (evaluateResponse != null) {
                    this.evaluateResponse_ = evaluateResponse;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw null;
            }

            /**
             * Builds the nested builder now, so later changes to it are not seen here.
             */
            public Builder setEvaluateResponse(EvaluateResponse.Builder builder) {
                this.evaluateResponse_ = builder.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * If nothing is set yet, or the held value is the shared default, the incoming message
             * is taken as it is. Otherwise both are combined through an EvaluateResponse.Builder,
             * whose mergeFrom overwrites present scalars and appends options. For example, a held
             * title "a" with 2 options, merged with an incoming message that has endTime and 1
             * option, gives title "a", 3 options and endTime set.
             */
            public Builder mergeEvaluateResponse(EvaluateResponse evaluateResponse) {
                if ((this.bitField0_ & 1) != 1 || this.evaluateResponse_ == EvaluateResponse.getDefaultInstance()) {
                    this.evaluateResponse_ = evaluateResponse;
                } else {
                    this.evaluateResponse_ = EvaluateResponse.newBuilder(this.evaluateResponse_).mergeFrom(evaluateResponse).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearEvaluateResponse() {
                this.evaluateResponse_ = EvaluateResponse.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }
        }

        static {
            defaultInstance.initFields();
        }

        /**
         * Uses EvaluateResponse's default instance, so the nested getter returns a message even
         * when field 1 is absent.
         */
        private void initFields() {
            this.evaluateResponse_ = EvaluateResponse.getDefaultInstance();
        }

        public static InteractImageResponse getDefaultInstance() {
            return defaultInstance;
        }

        public InteractImageResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private InteractImageResponse(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private InteractImageResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(InteractImageResponse interactImageResponse) {
            return newBuilder().mergeFrom(interactImageResponse);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public Parser<InteractImageResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Tag 10 is field 1, length-delimited; tag 0 ends the input, and other tags go to
         * parseUnknownField. If field 1 occurs more than once, each later copy is merged into the
         * earlier one. For example, one copy with a title and another with options yield a single
         * EvaluateResponse that holds both.
         */
        private InteractImageResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 10) {
                            if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            EvaluateResponse.Builder builder = null;
                            // toBuilder captures the earlier value before readMessage replaces the
                            // field, so that value survives to be merged.
                            if ((this.bitField0_ & 1) == 1) {
                                builder = this.evaluateResponse_.toBuilder();
                            }
                            this.evaluateResponse_ = codedInputStream.readMessage(EvaluateResponse.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.evaluateResponse_);
                                this.evaluateResponse_ = builder.buildPartial();
                            }
                            // Sets bit 1 after the read succeeds, so a failed nested read leaves
                            // field 1 marked as it was before.
                            this.bitField0_ |= 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        public boolean hasEvaluateResponse() {
            return (this.bitField0_ & 1) == 1;
        }

        public EvaluateResponse getEvaluateResponse() {
            return this.evaluateResponse_;
        }

        /**
         * -1 becomes 1 on the first call; no field is required.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the nested message with its length prefix. The getSerializedSize call just before
         * fills the nested message's size cache, which writeMessage uses for that prefix.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.evaluateResponse_);
            }
        }

        /**
         * computeMessageSize counts the tag, the length varint and the nested size. For example, a
         * nested size of 10 gives 1 + 1 + 10 = 12, and a nested size of 200 needs a 2-byte length
         * varint, giving 203.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.evaluateResponse_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The fields are private, so buildPartial fills a new message through these setters.
         */
        public static void setBitField0(InteractImageResponse interactImageResponse, int value) {
            interactImageResponse.bitField0_ = value;
        }

        public static void setEvaluateResponseField(InteractImageResponse interactImageResponse, EvaluateResponse evaluateResponse) {
            interactImageResponse.evaluateResponse_ = evaluateResponse;
        }

        /**
         * All parseFrom overloads delegate to PARSER and its stream constructor.
         */
        public static InteractImageResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static InteractImageResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static InteractImageResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static InteractImageResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static InteractImageResponse parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static InteractImageResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * Reads one length-prefixed message; returns null at the end of the stream.
         */
        public static InteractImageResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static InteractImageResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static InteractImageResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static InteractImageResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Java serialization writes the superclass's replacement object in place of this one.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Read-only accessors shared by InteractImageResponse and its Builder.
     */
    public interface InteractImageResponseOrBuilder extends MessageLiteOrBuilder {
        EvaluateResponse getEvaluateResponse();

        boolean hasEvaluateResponse();
    }
}
