/*
 * Defines a protobuf-lite message with five optional string fields and one repeated list of
 * PbHotWordItem.HotWordItem entries, together with its parser, its Builder and a read interface
 * that both share. PARSER and every static parseFrom overload decode bytes through the private
 * stream constructor, which yields a message that is never edited afterward and memoizes its
 * serialized size. Builder collects values under presence bits, and buildPartial copies them into
 * a new message, handing over its item list as a read-only list. Each string field holds either a
 * String or a ByteString and switches between the two lazily on access, so getters and the
 * serializer share that field state.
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
 * hot word body.
 */

public final class PbHotWordBody {

    /**
     * Private so the holder class is never instantiated; only its nested types are used.
     */
    private PbHotWordBody() {
    }

    /**
     * Empty because the message declares no extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * body.
     */
    public static final class HotWordBody extends
            GeneratedMessageLite
            implements HotWordBodyOrBuilder {
        /**
         * Each field's wire tag is (fieldNumber << 3) | 2, because all fields are
         * length-delimited; for example field 1 gives 8 | 2 = 10 and field 6 gives 48 | 2 = 50,
         * which matches the parsing switch cases.
         */
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int BUTTONCOPY_FIELD_NUMBER = 2;
        public static final int APPLINK_FIELD_NUMBER = 3;
        public static final int H5LINK_FIELD_NUMBER = 4;
        /**
         * Shares the value 5 with DRANEMEXLINK_FIELD_NUMBER; the parser stores whatever arrives at
         * field 5 in draneMexLink_.
         */
        public static final int QUICKAPPLINK_FIELD_NUMBER = 5;
        public static final int HOTWORDITEMS_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * A single shared empty message: getDefaultInstance returns it, mergeFrom treats it by
         * identity as a no-op, and the Builder's clear methods take their "" defaults from it.
         */
        private static final HotWordBody defaultInstance;

        static {
            // Built with the no-init constructor and then given defaults, so it has all five
            // strings "", an empty item list and no presence bits set.
            defaultInstance = new HotWordBody(true);
            defaultInstance.initFields();
        }

        /**
         * Each of the five string fields has a presence bit: 1 is title, 2 buttonCopy, 4 appLink,
         * 8 h5Link and 16 draneMexLink. A field is written only when its bit is set, even if its
         * value is "".
         */
        private int bitField0_;
        /**
         * -1 means not yet computed and 1 means initialized; no value other than 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet; getSerializedSize fills it in on first use.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds either a String or a ByteString; parsed values start as ByteString and are
         * converted on first getTitle call.
         */
        private Object title_;
        private Object buttonCopy_;
        private Object appLink_;
        private Object h5Link_;
        private Object draneMexLink_;
        /**
         * Either the shared empty list or an unmodifiable list, so the message's items never
         * change after construction.
         */
        private List<PbHotWordItem.HotWordItem> hotWordItems_;
        /**
         * Used only by Builder.buildPartial, which fills in every field and the presence bits
         * right after this call.
         */
        private HotWordBody(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field null; only the static default-instance setup uses it, and it calls
         * initFields immediately afterward.
         */
        private HotWordBody(boolean noInit) {
        }

        /**
         * Decodes one message from the stream: reads tags until tag 0 (end of input) or an
         * end-group tag, stores each known field and sets its presence bit.
         */
        private HotWordBody(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first so fields absent from the input read as "" and an empty list.
            initFields();
            // Bit 32 here records that this parse has allocated its own ArrayList; the default
            // from initFields is an immutable empty list and must be replaced before the first
            // add.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A repeated scalar field keeps only its last value, because each
                        // occurrence overwrites title_; the raw bytes are stored and decoded
                        // later.
                        case 10:
                            bitField0_ |= 1;
                            title_ = input.readBytes();
                            break;
                        case 18:
                            bitField0_ |= 2;
                            buttonCopy_ = input.readBytes();
                            break;
                        case 26:
                            bitField0_ |= 4;
                            appLink_ = input.readBytes();
                            break;
                        case 34:
                            bitField0_ |= 8;
                            h5Link_ = input.readBytes();
                            break;
                        case 42:
                            bitField0_ |= 16;
                            draneMexLink_ = input.readBytes();
                            break;
                        case 50:
                            // Only the first field-6 record allocates the list; for example three
                            // field-6 records produce one ArrayList holding three items in wire
                            // order.
                            if (!((mutableBitField0 & 32) == 32)) {
                                hotWordItems_ = new ArrayList<PbHotWordItem.HotWordItem>();
                                mutableBitField0 |= 32;
                            }
                            // Reads a length-prefixed submessage with HotWordItem's parser,
                            // passing the extension registry along.
                            hotWordItems_.add(input.readMessage(PbHotWordItem.HotWordItem.PARSER,
                                    extensionRegistry));
                            break;
                        default:
                            // Unknown tags are skipped by the library; a false result means an
                            // end-group tag was read, which ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partially filled message to the exception so Builder.mergeFrom can
                // still merge whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rethrown as InvalidProtocolBufferException with the same
                // text and the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message handed out
                // through the exception has a read-only item list; with no items the empty list
                // from initFields stays in place.
                if (((mutableBitField0 & 32) == 32)) {
                    hotWordItems_ = Collections.unmodifiableList(hotWordItems_);
                }
                makeExtensionsImmutable();
            }
        }

        public static HotWordBody getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * parsePartialFrom builds through the stream constructor; the library's parseFrom variants
         * add an isInitialized check, which always passes for this message.
         */
        public static Parser<HotWordBody> PARSER =
                new AbstractParser<HotWordBody>() {
                    @Override
                    public HotWordBody parsePartialFrom(CodedInputStream input,
                                                        ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new HotWordBody(input, extensionRegistry);
                    }
                };

        /**
         * Resets the five strings to "" and the items to the shared empty list without touching
         * presence bits.
         */
        private void initFields() {
            title_ = "";
            buttonCopy_ = "";
            appLink_ = "";
            h5Link_ = "";
            draneMexLink_ = "";
            hotWordItems_ = Collections.emptyList();
        }

        /**
         * Returns a fresh Builder with no fields set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only the fields whose presence bits are set in prototype, plus its items.
         */
        public static Builder newBuilder(HotWordBody prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads the rest of the stream as one message.
         */
        public static HotWordBody parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static HotWordBody parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow each other in one stream.
         */
        public static HotWordBody parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static HotWordBody parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses an in-memory ByteString; truncated or malformed data throws
         * InvalidProtocolBufferException.
         */
        public static HotWordBody parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotWordBody parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HotWordBody parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotWordBody parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HotWordBody parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static HotWordBody parseFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns the same shared empty instance as getDefaultInstance.
         */
        public HotWordBody getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<HotWordBody> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasTitle() {
            // Reports the presence bit, not emptiness: a parsed empty title gives true while
            // getTitle returns "".
            return ((bitField0_ & 1) == 1);
        }

        @Override
        public String getTitle() {
            // Decodes stored bytes on demand and caches the String only when the bytes are valid
            // UTF-8; for invalid bytes each call decodes again with replacement characters, and
            // the original bytes stay in title_ for serialization.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            // Encodes a String once and stores the ByteString in its place, so repeated size
            // computation and writing reuse the same bytes.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasButtonCopy() {
            // Same presence check as hasTitle, using bit 2.
            return ((bitField0_ & 2) == 2);
        }

        @Override
        public String getButtonCopy() {
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    buttonCopy_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getButtonCopyBytes() {
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                buttonCopy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAppLink() {
            return ((bitField0_ & 4) == 4);
        }

        @Override
        public String getAppLink() {
            Object ref = appLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getAppLinkBytes() {
            Object ref = appLink_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                appLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasH5Link() {
            return ((bitField0_ & 8) == 8);
        }

        @Override
        public String getH5Link() {
            Object ref = h5Link_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    h5Link_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getH5LinkBytes() {
            Object ref = h5Link_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                h5Link_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDraneMexLink() {
            return ((bitField0_ & 16) == 16);
        }

        @Override
        public String getDraneMexLink() {
            Object ref = draneMexLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    draneMexLink_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDraneMexLinkBytes() {
            Object ref = draneMexLink_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                draneMexLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the internal list itself, which is always unmodifiable or empty, so callers
         * can't change the message through it.
         */
        public List<PbHotWordItem.HotWordItem> getHotWordItemsList() {
            return hotWordItems_;
        }

        /**
         * The same list object as getHotWordItemsList, typed for callers that only need read
         * access.
         */
        public List<? extends PbHotWordItem.HotWordItemOrBuilder>
        getHotWordItemsOrBuilderList() {
            return hotWordItems_;
        }

        @Override
        public int getHotWordItemsCount() {
            // Zero when no field-6 records were parsed or added.
            return hotWordItems_.size();
        }

        @Override
        public PbHotWordItem.HotWordItem getHotWordItems(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
            return hotWordItems_.get(index);
        }

        public PbHotWordItem.HotWordItemOrBuilder getHotWordItemsOrBuilder(
                int index) {
            return hotWordItems_.get(index);
        }

        /**
         * The message has no required fields, so the first call stores 1 and every call returns
         * true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and memoizes the total size before any bytes are written; the writes below
            // use the same bit checks and field order as that size.
            getSerializedSize();
            // A field is written only when its presence bit is set, so a field cleared in the
            // Builder is omitted even though its value is "".
            if (((bitField0_ & 1) == 1)) {
                output.writeBytes(1, getTitleBytes());
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(2, getButtonCopyBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBytes(3, getAppLinkBytes());
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeBytes(4, getH5LinkBytes());
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeBytes(5, getDraneMexLinkBytes());
            }
            // Items come after the strings, one field-6 record per item in list order; an empty
            // list writes nothing.
            for (int i = 0; i < hotWordItems_.size(); i++) {
                output.writeMessage(6, hotWordItems_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached value on every call after the first.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeBytesSize counts tag, length prefix and payload; for example a two-byte title
            // costs 1 + 1 + 2 = 4 bytes.
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getTitleBytes());
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getButtonCopyBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getAppLinkBytes());
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getH5LinkBytes());
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getDraneMexLinkBytes());
            }
            // Each item contributes its tag, its length prefix and its own serialized size.
            for (int i = 0; i < hotWordItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, hotWordItems_.get(i));
            }
            // The cache stays valid because afterward the fields only swap between String and
            // ByteString forms of the same content.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Returns an empty Builder, not one seeded with this message's values.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a Builder seeded with this message's present fields and items.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Java serialization goes through the replacement object supplied by the
         * GeneratedMessageLite superclass.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<HotWordBody, Builder> implements
                HotWordBodyOrBuilder {
            /**
             * Bits 1 to 16 are presence bits for the five strings; bit 32 means hotWordItems_ is
             * an ArrayList owned by this builder that may be edited in place.
             */
            private int bitField0_;
            private Object title_ = "";
            private Object buttonCopy_ = "";
            private Object appLink_ = "";
            private Object h5Link_ = "";
            private Object draneMexLink_ = "";
            /**
             * Starts as the shared empty list, which must never be edited;
             * ensureHotWordItemsIsMutable copies it first.
             */
            private List<PbHotWordItem.HotWordItem> hotWordItems_ = Collections.emptyList();

            /**
             * maybeForceBuilderInitialization is empty, so construction only sets the field
             * defaults above.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears all presence bits plus the
             * list-ownership bit.
             */
            public Builder clear() {
                super.clear();
                title_ = "";
                bitField0_ = (bitField0_ & ~1);
                buttonCopy_ = "";
                bitField0_ = (bitField0_ & ~2);
                appLink_ = "";
                bitField0_ = (bitField0_ & ~4);
                h5Link_ = "";
                bitField0_ = (bitField0_ & ~8);
                draneMexLink_ = "";
                bitField0_ = (bitField0_ & ~16);
                hotWordItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~32);
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial hands its item list over and clears bit 32, so both this builder
                // and the clone copy the list before their next edit and never alter each other.
                return create().mergeFrom(buildPartial());
            }

            public HotWordBody getDefaultInstanceForType() {
                return HotWordBody.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this message, so build never throws here and
             * returns the same result as buildPartial.
             */
            public HotWordBody build() {
                HotWordBody result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message and copies every field value, but transfers only presence bits 1
             * to 16; bit 32 is the builder's own bookkeeping.
             */
            public HotWordBody buildPartial() {
                HotWordBody result = new HotWordBody(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                // The value is copied even when its bit is unset, so a cleared field carries ""
                // into the message while hasTitle reports false.
                result.title_ = title_;
                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 2;
                }
                result.buttonCopy_ = buttonCopy_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 4;
                }
                result.appLink_ = appLink_;
                if (((from_bitField0_ & 8) == 8)) {
                    to_bitField0_ |= 8;
                }
                result.h5Link_ = h5Link_;
                if (((from_bitField0_ & 16) == 16)) {
                    to_bitField0_ |= 16;
                }
                result.draneMexLink_ = draneMexLink_;
                // After wrapping, the builder gives up ownership, so a later edit copies into a
                // new ArrayList instead of changing the list now held by result.
                if (((bitField0_ & 32) == 32)) {
                    hotWordItems_ = Collections.unmodifiableList(hotWordItems_);
                    bitField0_ = (bitField0_ & ~32);
                }
                result.hotWordItems_ = hotWordItems_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields present in other and appends other's items after the
             * existing ones.
             */
            public Builder mergeFrom(HotWordBody other) {
                // Identity check against the shared empty instance avoids useless work; equal but
                // distinct empty messages still go through the field checks.
                if (other == getDefaultInstance()) {
                    return this;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 1;
                    // Copies the raw field object, String or ByteString, without converting it.
                    title_ = other.title_;

                }
                if (other.hasButtonCopy()) {
                    bitField0_ |= 2;
                    buttonCopy_ = other.buttonCopy_;

                }
                if (other.hasAppLink()) {
                    bitField0_ |= 4;
                    appLink_ = other.appLink_;

                }
                if (other.hasH5Link()) {
                    bitField0_ |= 8;
                    h5Link_ = other.h5Link_;

                }
                if (other.hasDraneMexLink()) {
                    bitField0_ |= 16;
                    draneMexLink_ = other.draneMexLink_;

                }
                // For example a builder holding [a] merged with other holding [b, c] ends with [a,
                // b, c].
                if (!other.hotWordItems_.isEmpty()) {
                    if (hotWordItems_.isEmpty()) {
                        // Adopts other's read-only list by reference and clears bit 32, so any
                        // later edit copies it instead of failing on it.
                        hotWordItems_ = other.hotWordItems_;
                        bitField0_ = (bitField0_ & ~32);
                    } else {
                        ensureHotWordItemsIsMutable();
                        hotWordItems_.addAll(other.hotWordItems_);
                    }

                }
                return this;
            }

            /**
             * Always true because the message declares no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message from the stream and merges it into this builder; on a parse error
             * the partial message is merged first and the exception is then rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                HotWordBody parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message comes from the stream constructor, which attaches
                    // itself to the exception before throwing.
                    parsedMessage = (HotWordBody) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 1) == 1);
            }

            @Override
            public String getTitle() {
                // Unlike the message getter, caches the decoded String even when the bytes are not
                // valid UTF-8, so a later getTitleBytes re-encodes the decoded text.
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null with NullPointerException and sets the presence bit even for "", so the
             * field is written on the wire.
             */
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                title_ = value;

                return this;
            }

            /**
             * Drops the presence bit and restores the default "", so the field is no longer
             * serialized.
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~1);
                title_ = getDefaultInstance().getTitle();
                return this;
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes without a UTF-8 check; getTitle decodes them only when it is
             * called.
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                title_ = value;

                return this;
            }

            @Override
            public boolean hasButtonCopy() {
                // Bit 2 is the buttonCopy presence bit, the same bit the message uses.
                return ((bitField0_ & 2) == 2);
            }

            @Override
            public String getButtonCopy() {
                Object ref = buttonCopy_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    buttonCopy_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setButtonCopy(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                buttonCopy_ = value;

                return this;
            }

            /**
             * Same pattern as clearTitle, using bit 2.
             */
            public Builder clearButtonCopy() {
                bitField0_ = (bitField0_ & ~2);
                buttonCopy_ = getDefaultInstance().getButtonCopy();
                return this;
            }

            @Override
            public ByteString getButtonCopyBytes() {
                Object ref = buttonCopy_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    buttonCopy_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setButtonCopyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                buttonCopy_ = value;

                return this;
            }

            @Override
            public boolean hasAppLink() {
                return ((bitField0_ & 4) == 4);
            }

            @Override
            public String getAppLink() {
                Object ref = appLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    appLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; any other value sets bit 4, and the field is then written by
             * writeTo.
             */
            public Builder setAppLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                appLink_ = value;

                return this;
            }

            public Builder clearAppLink() {
                bitField0_ = (bitField0_ & ~4);
                appLink_ = getDefaultInstance().getAppLink();
                return this;
            }

            @Override
            public ByteString getAppLinkBytes() {
                Object ref = appLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    appLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                appLink_ = value;

                return this;
            }

            @Override
            public boolean hasH5Link() {
                return ((bitField0_ & 8) == 8);
            }

            @Override
            public String getH5Link() {
                Object ref = h5Link_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    h5Link_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; any other value sets bit 8.
             */
            public Builder setH5Link(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                h5Link_ = value;

                return this;
            }

            public Builder clearH5Link() {
                bitField0_ = (bitField0_ & ~8);
                h5Link_ = getDefaultInstance().getH5Link();
                return this;
            }

            @Override
            public ByteString getH5LinkBytes() {
                Object ref = h5Link_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    h5Link_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setH5LinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                h5Link_ = value;

                return this;
            }

            @Override
            public boolean hasDraneMexLink() {
                return ((bitField0_ & 16) == 16);
            }

            @Override
            public String getDraneMexLink() {
                Object ref = draneMexLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    draneMexLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; any other value sets bit 16, so the value is written as field 5.
             */
            public Builder setDraneMexLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                draneMexLink_ = value;

                return this;
            }

            public Builder clearDraneMexLink() {
                bitField0_ = (bitField0_ & ~16);
                draneMexLink_ = getDefaultInstance().getDraneMexLink();
                return this;
            }

            @Override
            public ByteString getDraneMexLinkBytes() {
                Object ref = draneMexLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    draneMexLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDraneMexLinkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                draneMexLink_ = value;

                return this;
            }

            /**
             * Copy-on-write: the first edit after construction, buildPartial, clear or adoption in
             * mergeFrom copies the current list into a new ArrayList and marks it owned with bit
             * 32.
             */
            private void ensureHotWordItemsIsMutable() {
                if (!((bitField0_ & 32) == 32)) {
                    hotWordItems_ = new ArrayList<PbHotWordItem.HotWordItem>(hotWordItems_);
                    bitField0_ |= 32;
                }
            }

            @Override
            public List<PbHotWordItem.HotWordItem> getHotWordItemsList() {
                // A read-only wrapper, so callers can't edit the list without going through the
                // ownership bit.
                return Collections.unmodifiableList(hotWordItems_);
            }

            @Override
            public int getHotWordItemsCount() {
                return hotWordItems_.size();
            }

            @Override
            public PbHotWordItem.HotWordItem getHotWordItems(int index) {
                return hotWordItems_.get(index);
            }

            /**
             * Replaces an existing element; an index outside 0 to size - 1 throws
             * IndexOutOfBoundsException.
             */
            public Builder setHotWordItems(
                    int index,
                    PbHotWordItem.HotWordItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHotWordItemsIsMutable();
                hotWordItems_.set(index, value);

                return this;
            }

            /**
             * Stores builderForValue.build(); a null builder fails with NullPointerException at
             * that call.
             */
            public Builder setHotWordItems(
                    int index,
                    PbHotWordItem.HotWordItem.Builder builderForValue) {
                ensureHotWordItemsIsMutable();
                hotWordItems_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends at the end after making sure the list is owned by this builder.
             */
            public Builder addHotWordItems(
                    PbHotWordItem.HotWordItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHotWordItemsIsMutable();
                hotWordItems_.add(value);

                return this;
            }

            /**
             * Inserts at index, shifting later items right; index may range from 0 to the current
             * size.
             */
            public Builder addHotWordItems(
                    int index,
                    PbHotWordItem.HotWordItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHotWordItemsIsMutable();
                hotWordItems_.add(index, value);

                return this;
            }

            public Builder addHotWordItems(
                    PbHotWordItem.HotWordItem.Builder builderForValue) {
                ensureHotWordItemsIsMutable();
                hotWordItems_.add(builderForValue.build());

                return this;
            }

            public Builder addHotWordItems(
                    int index,
                    PbHotWordItem.HotWordItem.Builder builderForValue) {
                ensureHotWordItemsIsMutable();
                hotWordItems_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Makes the list owned first, then lets the library helper append each element of
             * values.
             */
            public Builder addAllHotWordItems(
                    Iterable<? extends PbHotWordItem.HotWordItem> values) {
                ensureHotWordItemsIsMutable();
                AbstractMessageLite.Builder.addAll(values, hotWordItems_);

                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership; no copy is made.
             */
            public Builder clearHotWordItems() {
                hotWordItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~32);

                return this;
            }

            /**
             * Ensures ownership first, so removal never touches a list shared with a built message
             * or with a merged message.
             */
            public Builder removeHotWordItems(int index) {
                ensureHotWordItemsIsMutable();
                hotWordItems_.remove(index);

                return this;
            }

        }
        /**
         * Same value as QUICKAPPLINK_FIELD_NUMBER; parsing and writing use the literal tag 42 and
         * field number 5 rather than these constants.
         */
        public static final int DRANEMEXLINK_FIELD_NUMBER = 5;
    }

    /**
     * Read accessors implemented by both HotWordBody and its Builder, so callers can read either
     * one through a single type.
     */
    public interface HotWordBodyOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasButtonCopy();

        String getButtonCopy();

        ByteString getButtonCopyBytes();

        boolean hasAppLink();

        String getAppLink();

        ByteString getAppLinkBytes();

        boolean hasH5Link();

        String getH5Link();

        ByteString getH5LinkBytes();

        boolean hasDraneMexLink();

        String getDraneMexLink();

        ByteString getDraneMexLinkBytes();

        List<PbHotWordItem.HotWordItem> getHotWordItemsList();

        PbHotWordItem.HotWordItem getHotWordItems(int index);

        int getHotWordItemsCount();
    }
}
