/*
 * Defines two protocol-buffer lite message types, each with a builder and a read-only interface.
 * XhsTemplateInfo carries two XhsTemplateConfig sub-messages, three string fields and a repeated
 * list of PbLinkItem.LinkItem; XhsTemplateConfig carries a required int id and eight string
 * fields. Bytes enter through the static parseFrom and parseDelimitedFrom helpers, which hand them
 * to PARSER, whose parsePartialFrom runs the private stream constructor; that constructor reads
 * tags until tag 0 and records each field it sees in the bitField0_ presence mask. Builders track
 * presence with the same mask, buildPartial copies values and bits into a new message, and build
 * also rejects a result that isInitialized reports as incomplete. Output goes through
 * getSerializedSize and writeTo, which walk the mask in field-number order and memoize results in
 * fields that start at -1.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container for the two message classes and their interfaces; the private constructor means it is
 * never instantiated.
 */
public final class PbXhsTemplate {
    private PbXhsTemplate() {
    }

    /**
     * The body is empty, so the registry is left unchanged; neither message here declares
     * extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Immutable message read from the wire or made by its Builder. Presence bits in bitField0_ are
     * 1 for lightScreenTemplate_, 2 for slidingScreenTemplate_, 4 for colorInfo_, 8 for
     * gaussImage_ and 16 for xhsAuthorName_. The repeated linkItems_ has no presence bit; an empty
     * list means the field is absent. The five masks are shared by has*, getSerializedSize,
     * writeTo and Builder.mergeFrom, so a bit value changed in one place must change in all of
     * them.
     */
    public static final class XhsTemplateInfo extends GeneratedMessageLite implements XhsTemplateInfoOrBuilder {
        /**
         * Only Builder.buildPartial calls this; it then assigns every field and the presence mask
         * directly, so nothing is initialized here.
         */
        private XhsTemplateInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field null or zero; it is used only for the static defaultInstance, whose
         * static block calls initFields right after.
         */
        private XhsTemplateInfo(boolean noInit) {
        }

        /**
         * Reads one message from the stream field by field until tag 0. Recognized tags fill a
         * field, set its presence bit and loop again; unknown tags go to parseUnknownField. Any
         * failure attaches this partly filled object to the thrown exception, so Builder.mergeFrom
         * can still merge what was read before the error.
         */
        private XhsTemplateInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Runs first so that fields missing from the input read as defaults ("" or the default
            // XhsTemplateConfig) instead of null.
            this.initFields();
            boolean done = false;
            // Local mask whose bit 32 records that linkItems_ has been swapped for a private
            // ArrayList during this parse. It is kept apart from bitField0_ because that mask
            // records only the presence of singular fields.
            int mutableBitField0 = 0;

            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type; for example 10 = 1<<3 | 2, a length-delimited field 1. readTag
                        // returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            XhsTemplateConfig.Builder subBuilder = null;
                            if (tag == 10) {
                                // If field 1 has already been read earlier in this input, a
                                // builder is taken from the earlier value so the new one merges
                                // into it. For example, a first occurrence setting templateImage
                                // and a second setting originImageX yields both, and for a field
                                // set in both the later value wins.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.lightScreenTemplate_.toBuilder();
                                }

                                // readMessage reads the length prefix and parses exactly that many
                                // bytes with XhsTemplateConfig.PARSER; the nested message is not
                                // checked for a required id here.
                                this.lightScreenTemplate_ = input.readMessage(XhsTemplateConfig.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.lightScreenTemplate_);
                                    // buildPartial rather than build, so a merged template still
                                    // missing xhsTemplateId does not throw during parsing.
                                    this.lightScreenTemplate_ = subBuilder.buildPartial();
                                }

                                // The bit is set only after the read succeeds; if readMessage
                                // throws, hasLightScreenTemplate stays false for the unfinished
                                // message.
                                this.bitField0_ |= 1;
                                // Each recognized field continues the loop, so done is set only by
                                // tag 0 or by parseUnknownField returning false.
                                continue;
                            }

                            // Tag 18 = 2<<3 | 2: field 2, handled exactly like field 1 but stored
                            // in slidingScreenTemplate_ under bit 2.
                            if (tag == 18) {
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.slidingScreenTemplate_.toBuilder();
                                }

                                this.slidingScreenTemplate_ = input.readMessage(XhsTemplateConfig.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.slidingScreenTemplate_);
                                    this.slidingScreenTemplate_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 2;
                                continue;
                            }

                            // Tags 26, 34 and 42 are length-delimited fields 3, 4 and 5. Each is
                            // kept as a raw ByteString, and UTF-8 decoding is left to the getters;
                            // a repeated occurrence simply overwrites the earlier bytes.
                            if (tag == 26) {
                                this.bitField0_ |= 4;
                                this.colorInfo_ = input.readBytes();
                                continue;
                            }

                            if (tag == 34) {
                                this.bitField0_ |= 8;
                                this.gaussImage_ = input.readBytes();
                                continue;
                            }

                            if (tag == 42) {
                                this.bitField0_ |= 16;
                                this.xhsAuthorName_ = input.readBytes();
                                continue;
                            }

                            // Tag 50 = 6<<3 | 2: one element of the repeated field. The first
                            // element swaps the empty list from initFields for an ArrayList, since
                            // adding to Collections.emptyList() throws
                            // UnsupportedOperationException.
                            if (tag == 50) {
                                if ((mutableBitField0 & 32) != 32) {
                                    this.linkItems_ = new ArrayList<>();
                                    mutableBitField0 |= 32;
                                }

                                // Elements are appended in stream order, so getLinkItems(0) is the
                                // first element on the wire.
                                this.linkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                                continue;
                            }

                            // Unknown tags are skipped by the library; a false return ends the
                            // loop just as tag 0 does.
                            if (this.parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Stores this partly parsed message on the exception before rethrowing, so
                        // the caller can read the fields filled so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Any other I/O failure is rewrapped as InvalidProtocolBufferException
                        // carrying the same partial message, so callers handle a single exception
                        // type.
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBitField0 & 32) == 32) {
                        this.linkItems_ = Collections.unmodifiableList(this.linkItems_);
                    }

                    this.makeExtensionsImmutable();
                    throw e;
                }
            }

            // Normal exit: the list built during parsing is wrapped unmodifiable; if no tag 50
            // arrived it is still the immutable empty list from initFields.
            if ((mutableBitField0 & 32) == 32) {
                this.linkItems_ = Collections.unmodifiableList(this.linkItems_);
            }

            this.makeExtensionsImmutable();
        }

        /**
         * Shared instance with every field at its default and no presence bits. Builder.mergeFrom
         * compares against it by identity to skip merging entirely.
         */
        public static XhsTemplateInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static XhsTemplateInfo.Builder newBuilder() {
            return XhsTemplateInfo.Builder.create();
        }

        /**
         * Starts from an empty builder and merges the prototype, so only the fields the prototype
         * marks present are copied.
         */
        public static XhsTemplateInfo.Builder newBuilder(XhsTemplateInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then parses exactly that many bytes, so several
         * messages can be read one after another from the same stream.
         */
        public static XhsTemplateInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static XhsTemplateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Every parseFrom overload delegates to PARSER. The library's AbstractParser throws
         * InvalidProtocolBufferException if the parsed result fails isInitialized, for example
         * when a present template lacks its id.
         */
        public static XhsTemplateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static XhsTemplateInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static XhsTemplateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static XhsTemplateInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static XhsTemplateInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static XhsTemplateInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static XhsTemplateInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static XhsTemplateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Default values for a message with nothing set: both templates are the shared default
         * config, strings are "", and the list is the immutable empty list.
         */
        private void initFields() {
            this.lightScreenTemplate_ = XhsTemplateConfig.getDefaultInstance();
            this.slidingScreenTemplate_ = XhsTemplateConfig.getDefaultInstance();
            this.colorInfo_ = "";
            this.gaussImage_ = "";
            this.xhsAuthorName_ = "";
            this.linkItems_ = Collections.emptyList();
        }

        public XhsTemplateInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes lazily: the field holds either a String or the raw ByteString from parsing. The
         * decoded String replaces the bytes only when they are valid UTF-8. Invalid bytes stay
         * stored as they are, so writeTo still emits the original bytes, while each call returns a
         * string with replacement characters.
         */
        public String getColorInfo() {
            Object obj = this.colorInfo_;
            if (!(obj instanceof String)) {
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.colorInfo_ = stringUtf8;
                }

                return stringUtf8;
            } else {
                return (String) obj;
            }
        }

        /**
         * Encodes a String field as UTF-8 once and caches the ByteString in its place, so later
         * size and write calls reuse it; the field can switch back to a String on the next
         * getColorInfo call.
         */
        public ByteString getColorInfoBytes() {
            Object obj = this.colorInfo_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.colorInfo_ = copyFromUtf8;
                return copyFromUtf8;
            } else {
                return (ByteString) obj;
            }
        }

        /**
         * Same lazy decode-and-cache rule as getColorInfo, applied to field 4.
         */
        public String getGaussImage() {
            Object obj = this.gaussImage_;
            if (!(obj instanceof String)) {
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.gaussImage_ = stringUtf8;
                }

                return stringUtf8;
            } else {
                return (String) obj;
            }
        }

        /**
         * Same encode-and-cache rule as getColorInfoBytes; getSerializedSize and writeTo both use
         * it, so the second call finds the cached ByteString.
         */
        public ByteString getGaussImageBytes() {
            Object obj = this.gaussImage_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.gaussImage_ = copyFromUtf8;
                return copyFromUtf8;
            } else {
                return (ByteString) obj;
            }
        }

        /**
         * Returns the shared default XhsTemplateConfig instance when the field is absent, never
         * null; hasLightScreenTemplate tells absent apart from an explicitly set default.
         */
        public XhsTemplateConfig getLightScreenTemplate() {
            return this.lightScreenTemplate_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getLinkItemsCount() - 1.
         */
        public PbLinkItem.LinkItem getLinkItems(int index) {
            return this.linkItems_.get(index);
        }

        public int getLinkItemsCount() {
            return this.linkItems_.size();
        }

        /**
         * Returns the stored list itself, without copying; changes are made through a Builder
         * instead.
         */
        public List<PbLinkItem.LinkItem> getLinkItemsList() {
            return this.linkItems_;
        }

        public PbLinkItem.LinkItemOrBuilder getLinkItemsOrBuilder(int index) {
            return this.linkItems_.get(index);
        }

        /**
         * The same list typed as its read-only interface; no elements are wrapped or copied.
         */
        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinkItemsOrBuilderList() {
            return this.linkItems_;
        }

        public Parser<XhsTemplateInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Memoized: -1 means not yet computed. Each present field adds its tag, length prefix and
         * payload. For example, colorInfo "ab" alone gives computeBytesSize(3, 2 bytes) = 1 tag
         * byte + 1 length byte + 2 = 4. The cache is never reset, which holds only because a built
         * message's fields do not change afterwards.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The first term is assigned, not added, because size was just reset to 0.
                size = 0 + CodedOutputStream.computeMessageSize(1, this.lightScreenTemplate_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.slidingScreenTemplate_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getColorInfoBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getGaussImageBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, this.getXhsAuthorNameBytes());
            }
            // Each list element adds its own tag, length prefix and nested size; an empty list
            // adds nothing.
            for (int i = 0; i < this.linkItems_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(6, this.linkItems_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same rule as getLightScreenTemplate: the default config when absent, under presence bit
         * 2.
         */
        public XhsTemplateConfig getSlidingScreenTemplate() {
            return this.slidingScreenTemplate_;
        }

        /**
         * Same lazy decode-and-cache rule as getColorInfo, applied to field 5.
         */
        public String getXhsAuthorName() {
            Object obj = this.xhsAuthorName_;
            if (!(obj instanceof String)) {
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.xhsAuthorName_ = stringUtf8;
                }

                return stringUtf8;
            } else {
                return (String) obj;
            }
        }

        public ByteString getXhsAuthorNameBytes() {
            Object obj = this.xhsAuthorName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.xhsAuthorName_ = copyFromUtf8;
                return copyFromUtf8;
            } else {
                return (ByteString) obj;
            }
        }

        /**
         * Presence comes only from the bit, so a field explicitly set to "" still reports true and
         * is written out.
         */
        public boolean hasColorInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasGaussImage() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasLightScreenTemplate() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasSlidingScreenTemplate() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasXhsAuthorName() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Cached as a byte: -1 unknown, 0 false, 1 true. Only present templates are checked, so an
         * absent template counts as valid. For example, a lightScreenTemplate set without
         * xhsTemplateId makes this false, and build() and parseFrom then fail. Link items are not
         * checked here.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (this.hasLightScreenTemplate() && !this.getLightScreenTemplate().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (this.hasSlidingScreenTemplate() && !this.getSlidingScreenTemplate().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public XhsTemplateInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Produces a new builder holding copies of the present fields; changes to the builder do
         * not affect this message.
         */
        public XhsTemplateInfo.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * getSerializedSize is called first so this message's size is computed and cached before
         * any bytes are written. Fields are then written in the same 1-to-6 order and under the
         * same bit checks the size used, which keeps the two in agreement.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.lightScreenTemplate_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.slidingScreenTemplate_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getColorInfoBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getGaussImageBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getXhsAuthorNameBytes());
            }

            // Writes one tagged record per element, each under field 6; an empty list writes
            // nothing.
            for (int i = 0; i < this.linkItems_.size(); ++i) {
                output.writeMessage(6, this.linkItems_.get(i));
            }

        }

        /**
         * Built in the static block further down, after PARSER and the other statics have been
         * initialized.
         */
        private static final XhsTemplateInfo defaultInstance;
        /**
         * parsePartialFrom runs the stream constructor without the initialization check; the
         * public parse methods of AbstractParser add that check.
         */
        public static Parser<XhsTemplateInfo> PARSER = new AbstractParser<XhsTemplateInfo>() {
            @Override
            public XhsTemplateInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new XhsTemplateInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        public static final int COLORINFO_FIELD_NUMBER = 3;
        public static final int GAUSSIMAGE_FIELD_NUMBER = 4;
        public static final int LIGHTSCREENTEMPLATE_FIELD_NUMBER = 1;
        public static final int LINKITEMS_FIELD_NUMBER = 6;
        /**
         * Presence mask for the five singular fields; see the class comment for the bit
         * assignments.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString, depending on which getter ran last; the same
         * applies to gaussImage_ and xhsAuthorName_.
         */
        private Object colorInfo_;
        private Object gaussImage_;
        private XhsTemplateConfig lightScreenTemplate_;
        private List<PbLinkItem.LinkItem> linkItems_;
        /**
         * Tri-state cache for isInitialized; -1 means it has not been computed yet.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Size cache for getSerializedSize; -1 means it has not been computed yet.
         */
        private int memoizedSerializedSize = -1;
        public static final int SLIDINGSCREENTEMPLATE_FIELD_NUMBER = 2;
        private XhsTemplateConfig slidingScreenTemplate_;
        public static final int XHSAUTHORNAME_FIELD_NUMBER = 5;
        private Object xhsAuthorName_;

        static {
            // The no-init constructor leaves fields null, so initFields must run before any caller
            // reads the default instance.
            defaultInstance = new XhsTemplateInfo(true);
            defaultInstance.initFields();
        }

        /**
         * Mutable accumulator for XhsTemplateInfo. It uses the same presence bits 1 to 16 as the
         * message, plus bit 32, meaning linkItems_ is a private ArrayList this builder may change
         * in place. When bit 32 is clear, the list may be shared with a built message or another
         * message and is copied before any change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<XhsTemplateInfo, Builder> implements XhsTemplateInfoOrBuilder {
            private int bitField0_;
            private Object colorInfo_;
            private Object gaussImage_;
            private XhsTemplateConfig lightScreenTemplate_;
            private List<PbLinkItem.LinkItem> linkItems_;
            private XhsTemplateConfig slidingScreenTemplate_;
            private Object xhsAuthorName_;

            /**
             * Starts with the same defaults as initFields and no presence bits.
             */
            private Builder() {
                this.lightScreenTemplate_ = XhsTemplateConfig.getDefaultInstance();
                this.slidingScreenTemplate_ = XhsTemplateConfig.getDefaultInstance();
                this.colorInfo_ = "";
                this.gaussImage_ = "";
                this.xhsAuthorName_ = "";
                this.linkItems_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: when bit 32 is clear, the current list (possibly empty or shared) is
             * copied into a new ArrayList before any change. For example, after buildPartial the
             * built message keeps the old list and the builder edits its own copy.
             */
            private void ensureLinkItemsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.linkItems_ = new ArrayList<>(this.linkItems_);
                    this.bitField0_ |= 32;
                }

            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Appends through the inherited addAll helper after making the list private to this
             * builder.
             */
            public Builder addAllLinkItems(Iterable<? extends PbLinkItem.LinkItem> values) {
                this.ensureLinkItemsIsMutable();
                addAll(values, this.linkItems_);
                return this;
            }

            /**
             * Rejects null before touching the list; an index greater than the current size makes
             * ArrayList.add throw IndexOutOfBoundsException.
             */
            public Builder addLinkItems(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureLinkItemsIsMutable();
                    this.linkItems_.add(index, value);
                    return this;
                }
            }

            /**
             * There is no null check of the element here; the builder's build() result is
             * inserted, so whatever that build rejects is rejected here.
             */
            public Builder addLinkItems(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                this.ensureLinkItemsIsMutable();
                this.linkItems_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Appends at the end; a null value throws NullPointerException and leaves the list
             * unchanged.
             */
            public Builder addLinkItems(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureLinkItemsIsMutable();
                    this.linkItems_.add(value);
                    return this;
                }
            }

            /**
             * Appends the result of builderForValue.build().
             */
            public Builder addLinkItems(PbLinkItem.LinkItem.Builder builderForValue) {
                this.ensureLinkItemsIsMutable();
                this.linkItems_.add(builderForValue.build());
                return this;
            }

            /**
             * Same as buildPartial, plus the isInitialized check; a present template lacking
             * xhsTemplateId makes this throw.
             */
            public XhsTemplateInfo build() {
                XhsTemplateInfo result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * Copies values and presence bits into a new message. Bits 1 to 16 carry over
             * unchanged and bit 32 is dropped, since it describes only the builder's list. For
             * example, builder bits 1|4|32 = 37 give the result bits 5. Field values are copied
             * whatever their bits, but only the bits decide what is serialized.
             */
            public XhsTemplateInfo buildPartial() {
                XhsTemplateInfo result = new XhsTemplateInfo(this);
                int fromBitField0 = this.bitField0_;
                // Starts at 1 and drops to 0 if bit 1 is clear, which amounts to copying bit 1.
                int toBitField0 = 1;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }

                result.lightScreenTemplate_ = this.lightScreenTemplate_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.slidingScreenTemplate_ = this.slidingScreenTemplate_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                result.colorInfo_ = this.colorInfo_;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }

                result.gaussImage_ = this.gaussImage_;
                if ((fromBitField0 & 16) == 16) {
                    toBitField0 |= 16;
                }

                result.xhsAuthorName_ = this.xhsAuthorName_;
                // Freezes the list so the result and the builder share one unmodifiable list;
                // clearing bit 32 makes the builder's next list change copy first, so the built
                // message never sees later edits.
                if ((this.bitField0_ & 32) == 32) {
                    this.linkItems_ = Collections.unmodifiableList(this.linkItems_);
                    this.bitField0_ &= -33;
                }

                result.linkItems_ = this.linkItems_;
                result.bitField0_ = toBitField0;
                return result;
            }

            /**
             * -2, -3, -5, -9, -17 and -33 are ~1, ~2, ~4, ~8, ~16 and ~32, each clearing one
             * presence bit after its value is reset.
             */
            public Builder clear() {
                super.clear();
                this.lightScreenTemplate_ = XhsTemplateConfig.getDefaultInstance();
                this.bitField0_ &= -2;
                this.slidingScreenTemplate_ = XhsTemplateConfig.getDefaultInstance();
                this.bitField0_ &= -3;
                this.colorInfo_ = "";
                this.bitField0_ &= -5;
                this.gaussImage_ = "";
                this.bitField0_ &= -9;
                this.xhsAuthorName_ = "";
                this.bitField0_ &= -17;
                this.linkItems_ = Collections.emptyList();
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * The default instance's value is "", so this restores the initial state and marks the
             * field absent.
             */
            public Builder clearColorInfo() {
                this.bitField0_ &= -5;
                this.colorInfo_ = getDefaultInstance().getColorInfo();
                return this;
            }

            public Builder clearGaussImage() {
                this.bitField0_ &= -9;
                this.gaussImage_ = getDefaultInstance().getGaussImage();
                return this;
            }

            /**
             * Resets to the shared default config and clears bit 1, so a later
             * mergeLightScreenTemplate replaces the value instead of merging into it.
             */
            public Builder clearLightScreenTemplate() {
                this.lightScreenTemplate_ = XhsTemplateConfig.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Goes back to the immutable empty list with bit 32 clear, so the next add copies it
             * into an ArrayList first.
             */
            public Builder clearLinkItems() {
                this.linkItems_ = Collections.emptyList();
                this.bitField0_ &= -33;
                return this;
            }

            public Builder clearSlidingScreenTemplate() {
                this.slidingScreenTemplate_ = XhsTemplateConfig.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearXhsAuthorName() {
                this.bitField0_ &= -17;
                this.xhsAuthorName_ = getDefaultInstance().getXhsAuthorName();
                return this;
            }

            /**
             * Goes through buildPartial, which also freezes this builder's list; both builders
             * then share it until either one changes it and triggers a copy.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8, so later writes emit the re-encoded text and not the original
             * bytes.
             */
            public String getColorInfo() {
                Object obj = this.colorInfo_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    this.colorInfo_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) obj;
                }
            }

            /**
             * Encodes a String as UTF-8 once and caches the ByteString in its place.
             */
            public ByteString getColorInfoBytes() {
                Object obj = this.colorInfo_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.colorInfo_ = copyFromUtf8;
                    return copyFromUtf8;
                } else {
                    return (ByteString) obj;
                }
            }

            public XhsTemplateInfo getDefaultInstanceForType() {
                return XhsTemplateInfo.getDefaultInstance();
            }

            /**
             * Same caching rule as getColorInfo on this builder: the decoded String always
             * replaces the bytes.
             */
            public String getGaussImage() {
                Object obj = this.gaussImage_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    this.gaussImage_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) obj;
                }
            }

            public ByteString getGaussImageBytes() {
                Object obj = this.gaussImage_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.gaussImage_ = copyFromUtf8;
                    return copyFromUtf8;
                } else {
                    return (ByteString) obj;
                }
            }

            public XhsTemplateConfig getLightScreenTemplate() {
                return this.lightScreenTemplate_;
            }

            public PbLinkItem.LinkItem getLinkItems(int index) {
                return this.linkItems_.get(index);
            }

            public int getLinkItemsCount() {
                return this.linkItems_.size();
            }

            /**
             * Wraps the list in an unmodifiable view, so callers cannot bypass the copy-on-write
             * rule; the view still reflects later changes made through this builder.
             */
            public List<PbLinkItem.LinkItem> getLinkItemsList() {
                return Collections.unmodifiableList(this.linkItems_);
            }

            public XhsTemplateConfig getSlidingScreenTemplate() {
                return this.slidingScreenTemplate_;
            }

            /**
             * Same always-cache decoding as the other builder string getters.
             */
            public String getXhsAuthorName() {
                Object obj = this.xhsAuthorName_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    this.xhsAuthorName_ = stringUtf8;
                    return stringUtf8;
                } else {
                    return (String) obj;
                }
            }

            public ByteString getXhsAuthorNameBytes() {
                Object obj = this.xhsAuthorName_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.xhsAuthorName_ = copyFromUtf8;
                    return copyFromUtf8;
                } else {
                    return (ByteString) obj;
                }
            }

            public boolean hasColorInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasGaussImage() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasLightScreenTemplate() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasSlidingScreenTemplate() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasXhsAuthorName() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Not memoized, because the builder's fields can change between calls; the rule is the
             * same as the message's: each present template must have its id.
             */
            public final boolean isInitialized() {
                if (this.hasLightScreenTemplate() && !this.getLightScreenTemplate().isInitialized()) {
                    return false;
                }

                return !this.hasSlidingScreenTemplate() || this.getSlidingScreenTemplate().isInitialized();
            }

            /**
             * Parses a whole message from the stream, then merges it into this builder. On a parse
             * error the partial message carried by the exception is merged in the finally block
             * before the exception propagates. For example, a stream cut off after field 3 still
             * leaves colorInfo set on this builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                XhsTemplateInfo unfinished = null;

                XhsTemplateInfo parsed;
                try {
                    parsed = XhsTemplateInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (XhsTemplateInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                // Reached only after a successful parse, since the catch rethrows; an empty stream
                // yields a message with nothing set, and merging it changes nothing.
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }

            /**
             * Merge rules: a present template merges into an existing one, a present string
             * replaces this builder's value and sets its bit, and link items are appended. Absent
             * fields in other never clear anything here. Passing the shared default instance
             * returns at once.
             */
            public Builder mergeFrom(XhsTemplateInfo other) {
                if (other == XhsTemplateInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasLightScreenTemplate()) {
                        this.mergeLightScreenTemplate(other.getLightScreenTemplate());
                    }

                    if (other.hasSlidingScreenTemplate()) {
                        this.mergeSlidingScreenTemplate(other.getSlidingScreenTemplate());
                    }

                    if (other.hasColorInfo()) {
                        this.bitField0_ |= 4;
                        // Copies the raw stored object, whether String or ByteString, so no
                        // decoding happens during the merge.
                        this.colorInfo_ = other.colorInfo_;
                    }

                    if (other.hasGaussImage()) {
                        this.bitField0_ |= 8;
                        this.gaussImage_ = other.gaussImage_;
                    }

                    if (other.hasXhsAuthorName()) {
                        this.bitField0_ |= 16;
                        this.xhsAuthorName_ = other.xhsAuthorName_;
                    }

                    // If this builder has no items, it simply shares other's list and clears bit
                    // 32 so a later change copies it first. Otherwise it makes its own list
                    // private and appends. For example, [a] merged with [b, c] gives [a, b, c].
                    if (!other.linkItems_.isEmpty()) {
                        if (this.linkItems_.isEmpty()) {
                            this.linkItems_ = other.linkItems_;
                            this.bitField0_ &= -33;
                        } else {
                            this.ensureLinkItemsIsMutable();
                            this.linkItems_.addAll(other.linkItems_);
                        }
                    }

                    return this;
                }
            }

            /**
             * Merges field by field only when a non-default value is already present; otherwise
             * the incoming value replaces it. buildPartial is used so a merged config without an
             * id does not throw here. Either way bit 1 ends up set, even if value is the default
             * instance.
             */
            public Builder mergeLightScreenTemplate(XhsTemplateConfig value) {
                if ((this.bitField0_ & 1) == 1 && this.lightScreenTemplate_ != XhsTemplateConfig.getDefaultInstance()) {
                    this.lightScreenTemplate_ = XhsTemplateConfig.newBuilder(this.lightScreenTemplate_).mergeFrom(value).buildPartial();
                } else {
                    this.lightScreenTemplate_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeLightScreenTemplate, applied to field 2 under bit
             * 2.
             */
            public Builder mergeSlidingScreenTemplate(XhsTemplateConfig value) {
                if ((this.bitField0_ & 2) == 2 && this.slidingScreenTemplate_ != XhsTemplateConfig.getDefaultInstance()) {
                    this.slidingScreenTemplate_ = XhsTemplateConfig.newBuilder(this.slidingScreenTemplate_).mergeFrom(value).buildPartial();
                } else {
                    this.slidingScreenTemplate_ = value;
                }

                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside the list; the list is first
             * made private, so a shared list is copied even if the removal then fails.
             */
            public Builder removeLinkItems(int index) {
                this.ensureLinkItemsIsMutable();
                this.linkItems_.remove(index);
                return this;
            }

            /**
             * Null is rejected with NullPointerException; an empty string is accepted and still
             * marks the field present.
             */
            public Builder setColorInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.colorInfo_ = value;
                    return this;
                }
            }

            /**
             * The bytes are stored without a UTF-8 check; the message getter later decodes them
             * leniently, while writeTo emits them unchanged.
             */
            public Builder setColorInfoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.colorInfo_ = value;
                    return this;
                }
            }

            public Builder setGaussImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.gaussImage_ = value;
                    return this;
                }
            }

            public Builder setGaussImageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.gaussImage_ = value;
                    return this;
                }
            }

            /**
             * Replaces any earlier value outright, with no merge, and sets bit 1.
             */
            public Builder setLightScreenTemplate(XhsTemplateConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.lightScreenTemplate_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
            }

            /**
             * Calls build(), which throws if the config lacks xhsTemplateId; the field and bit
             * change only after that succeeds.
             */
            public Builder setLightScreenTemplate(XhsTemplateConfig.Builder builderForValue) {
                this.lightScreenTemplate_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces an existing slot; the index must be below the current size, otherwise
             * ArrayList.set throws.
             */
            public Builder setLinkItems(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureLinkItemsIsMutable();
                    this.linkItems_.set(index, value);
                    return this;
                }
            }

            public Builder setLinkItems(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                this.ensureLinkItemsIsMutable();
                this.linkItems_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Same replace rule as setLightScreenTemplate, applied to field 2 under bit 2.
             */
            public Builder setSlidingScreenTemplate(XhsTemplateConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.slidingScreenTemplate_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
            }

            /**
             * Uses build(), so an incomplete config builder throws before anything changes.
             */
            public Builder setSlidingScreenTemplate(XhsTemplateConfig.Builder builderForValue) {
                this.slidingScreenTemplate_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Null is rejected; the String is stored as given and encoded only when the bytes are
             * requested.
             */
            public Builder setXhsAuthorName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.xhsAuthorName_ = value;
                    return this;
                }
            }

            /**
             * Stored as raw bytes under bit 16, with no UTF-8 validation.
             */
            public Builder setXhsAuthorNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.xhsAuthorName_ = value;
                    return this;
                }
            }
        }
    }

    /**
     * Read-only view shared by XhsTemplateInfo and its Builder, so code that only reads can accept
     * either one.
     */
    public interface XhsTemplateInfoOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each String getter is paired with a Bytes getter for the same field; both read the same
         * stored object, which may switch between the two forms.
         */
        String getColorInfo();

        ByteString getColorInfoBytes();

        String getGaussImage();

        ByteString getGaussImageBytes();

        XhsTemplateConfig getLightScreenTemplate();

        PbLinkItem.LinkItem getLinkItems(int index);

        int getLinkItemsCount();

        /**
         * On the builder the result is an unmodifiable view; on the message it is the stored list
         * itself.
         */
        List<PbLinkItem.LinkItem> getLinkItemsList();

        XhsTemplateConfig getSlidingScreenTemplate();

        String getXhsAuthorName();

        ByteString getXhsAuthorNameBytes();

        /**
         * The has* methods reflect presence bits, not values; a field set to its default still
         * reports true.
         */
        boolean hasColorInfo();

        boolean hasGaussImage();

        boolean hasLightScreenTemplate();

        boolean hasSlidingScreenTemplate();

        boolean hasXhsAuthorName();
    }

    /**
     * Immutable message with a required int id in field 1 and eight string fields numbered 2 to 9.
     * Presence bits are 1 id, 2 templateImage, 4 originImageX, 8 originImageY, 16 authorNameX, 32
     * authorNameY, 64 originImageWidth, 128 originImageHeight and 256 templateMd5. Only the id is
     * required for isInitialized.
     */
    public static final class XhsTemplateConfig extends GeneratedMessageLite implements XhsTemplateConfigOrBuilder {

        /**
         * Only this class's Builder.buildPartial calls this; it assigns fields and bits itself
         * afterwards.
         */
        private XhsTemplateConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves fields null or zero; it is used only for defaultInstance, which the static block
         * then fills.
         */
        private XhsTemplateConfig(boolean noInit) {
        }

        /**
         * Same read loop as XhsTemplateInfo's stream constructor, but with no repeated fields and
         * no nested messages, so no local mutability mask is needed.
         */
        private XhsTemplateConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            boolean done = false;

            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 = 1<<3 | 0: field 1 as a varint. A repeated occurrence
                            // overwrites the earlier id.
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.xhsTemplateId_ = input.readInt32();
                                continue;
                            }

                            // Tags 18 through 74 step by 8: fields 2 to 9, all length-delimited
                            // (wire type 2); 74 = 9<<3 | 2. Each is kept as raw bytes until a
                            // getter decodes it.
                            if (tag == 18) {
                                this.bitField0_ |= 2;
                                this.templateImage_ = input.readBytes();
                                continue;
                            }

                            if (tag == 26) {
                                this.bitField0_ |= 4;
                                this.originImageX_ = input.readBytes();
                                continue;
                            }

                            if (tag == 34) {
                                this.bitField0_ |= 8;
                                this.originImageY_ = input.readBytes();
                                continue;
                            }

                            if (tag == 42) {
                                this.bitField0_ |= 16;
                                this.authorNameX_ = input.readBytes();
                                continue;
                            }

                            if (tag == 50) {
                                this.bitField0_ |= 32;
                                this.authorNameY_ = input.readBytes();
                                continue;
                            }

                            if (tag == 58) {
                                this.bitField0_ |= 64;
                                this.originImageWidth_ = input.readBytes();
                                continue;
                            }

                            if (tag == 66) {
                                this.bitField0_ |= 128;
                                this.originImageHeight_ = input.readBytes();
                                continue;
                            }

                            if (tag == 74) {
                                this.bitField0_ |= 256;
                                this.templateMd5_ = input.readBytes();
                                continue;
                            }

                            // Unknown fields are skipped; a false return ends the loop like tag 0.
                            if (this.parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partial message so a builder can merge what was read
                        // before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Extensions are made immutable on the failure path too, before the exception
                    // propagates.
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }

            this.makeExtensionsImmutable();
        }

        /**
         * Shared instance with id 0, every string "" and no presence bits; Builder.mergeFrom skips
         * it by identity.
         */
        public static XhsTemplateConfig getDefaultInstance() {
            return defaultInstance;
        }

        public static XhsTemplateConfig.Builder newBuilder() {
            return XhsTemplateConfig.Builder.create();
        }

        /**
         * An empty builder merged with the prototype's present fields.
         */
        public static XhsTemplateConfig.Builder newBuilder(XhsTemplateConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then that many bytes, allowing several configs to
         * follow one another in one stream.
         */
        public static XhsTemplateConfig parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static XhsTemplateConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Like the other parseFrom overloads, this rejects a parsed config whose xhsTemplateId is
         * absent, through AbstractParser's initialization check.
         */
        public static XhsTemplateConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static XhsTemplateConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static XhsTemplateConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static XhsTemplateConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static XhsTemplateConfig parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static XhsTemplateConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static XhsTemplateConfig parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static XhsTemplateConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Defaults for a config with nothing set; the id is 0 but still counts as absent until its
         * bit is set.
         */
        private void initFields() {
            this.xhsTemplateId_ = 0;
            this.templateImage_ = "";
            this.originImageX_ = "";
            this.originImageY_ = "";
            this.authorNameX_ = "";
            this.authorNameY_ = "";
            this.originImageWidth_ = "";
            this.originImageHeight_ = "";
            this.templateMd5_ = "";
        }

        public XhsTemplateConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Lazy decode: the String replaces the stored bytes only when they are valid UTF-8, so
         * invalid input still round-trips unchanged through writeTo.
         */
        @Override
        public String getAuthorNameX() {
            Object obj = this.authorNameX_;
            if (!(obj instanceof String)) {
                ByteString byteString = (ByteString) obj;
                String value = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.authorNameX_ = value;
                }

                return value;
            } else {
                return (String) obj;
            }
        }

        /**
         * Encodes a String once as UTF-8 and caches the ByteString for size and write calls.
         */
        @Override
        public ByteString getAuthorNameXBytes() {
            Object authorNameX_ = this.authorNameX_;
            if (authorNameX_ instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) authorNameX_);
                this.authorNameX_ = copyFromUtf8;
                return copyFromUtf8;
            } else {
                return (ByteString) authorNameX_;
            }
        }

        /**
         * Same decoding rule as getAuthorNameX in early-return form: invalid UTF-8 leaves the
         * bytes stored and returns a lossy string.
         */
        @Override
        public String getAuthorNameY() {
            Object obj = this.authorNameY_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.authorNameY_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Same encode-and-cache rule as getAuthorNameXBytes.
         */
        @Override
        public ByteString getAuthorNameYBytes() {
            Object obj = this.authorNameY_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.authorNameY_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Same lenient decode and conditional cache, applied to field 8.
         */
        @Override
        public String getOriginImageHeight() {
            Object obj = this.originImageHeight_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.originImageHeight_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getOriginImageHeightBytes() {
            Object obj = this.originImageHeight_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.originImageHeight_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Same lenient decode and conditional cache, applied to field 7.
         */
        @Override
        public String getOriginImageWidth() {
            Object obj = this.originImageWidth_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.originImageWidth_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getOriginImageWidthBytes() {
            Object obj = this.originImageWidth_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.originImageWidth_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Same lenient decode and conditional cache, applied to field 3.
         */
        @Override
        public String getOriginImageX() {
            Object obj = this.originImageX_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.originImageX_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getOriginImageXBytes() {
            Object obj = this.originImageX_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.originImageX_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Same lenient decode and conditional cache, applied to field 4.
         */
        @Override
        public String getOriginImageY() {
            Object obj = this.originImageY_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.originImageY_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getOriginImageYBytes() {
            Object obj = this.originImageY_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.originImageY_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public Parser<XhsTemplateConfig> getParserForType() {
            return PARSER;
        }

        /**
         * Memoized sum over present fields in field order. For example, only id 5 gives
         * computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2; a negative id such as -1 takes
         * a 10-byte varint, giving 11. The cache is never reset, which relies on the message not
         * changing after construction.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.computeInt32Size(1, this.xhsTemplateId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeBytesSize(2, getTemplateImageBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.computeBytesSize(3, getOriginImageXBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.computeBytesSize(4, getOriginImageYBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                i2 += CodedOutputStream.computeBytesSize(5, getAuthorNameXBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                i2 += CodedOutputStream.computeBytesSize(6, getAuthorNameYBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                i2 += CodedOutputStream.computeBytesSize(7, getOriginImageWidthBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                i2 += CodedOutputStream.computeBytesSize(8, getOriginImageHeightBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                i2 += CodedOutputStream.computeBytesSize(9, getTemplateMd5Bytes());
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * Same lenient decode and conditional cache, applied to field 2.
         */
        public String getTemplateImage() {
            Object obj = this.templateImage_;
            if (!(obj instanceof String)) {
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.templateImage_ = stringUtf8;
                }

                return stringUtf8;
            } else {
                return (String) obj;
            }
        }

        @Override
        public ByteString getTemplateImageBytes() {
            Object obj = this.templateImage_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.templateImage_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Same lenient decode and conditional cache, applied to field 9.
         */
        @Override
        public String getTemplateMd5() {
            Object obj = this.templateMd5_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.templateMd5_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getTemplateMd5Bytes() {
            Object obj = this.templateMd5_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.templateMd5_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        /**
         * Returns 0 when absent; use hasXhsTemplateId to tell an unset id from a real 0.
         */
        @Override
        public int getXhsTemplateId() {
            return this.xhsTemplateId_;
        }

        @Override
        public boolean hasAuthorNameX() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasAuthorNameY() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasOriginImageHeight() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public boolean hasOriginImageWidth() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public boolean hasOriginImageX() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasOriginImageY() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasTemplateImage() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasTemplateMd5() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public boolean hasXhsTemplateId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Cached tri-state: -1 unknown, 0 false, 1 true. The config is complete only when the id
         * bit is set; an explicitly set id of 0 counts as present.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            if (!hasXhsTemplateId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public XhsTemplateConfig.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * A new builder holding this config's present fields.
         */
        public XhsTemplateConfig.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Computes and caches the size first, then writes fields 1 to 9 under the same bit checks
         * as getSerializedSize, so the written length matches the computed one.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.xhsTemplateId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getTemplateImageBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getOriginImageXBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeBytes(4, getOriginImageYBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeBytes(5, getAuthorNameXBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeBytes(6, getAuthorNameYBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeBytes(7, getOriginImageWidthBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeBytes(8, getOriginImageHeightBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeBytes(9, getTemplateMd5Bytes());
            }
        }

        /**
         * Created in the field initializer; the static block below, running after PARSER is
         * assigned, fills its default values.
         */
        private static final XhsTemplateConfig defaultInstance = new XhsTemplateConfig(true);
        /**
         * Runs the stream constructor with no initialization check; XhsTemplateInfo's parser uses
         * this to read nested templates.
         */
        public static Parser<XhsTemplateConfig> PARSER = new AbstractParser<XhsTemplateConfig>() {
            @Override
            public XhsTemplateConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new XhsTemplateConfig(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0L;
        public static final int XHSTEMPLATEID_FIELD_NUMBER = 1;
        /**
         * Presence mask for all nine fields; see the class comment for the bit assignments.
         */
        private int bitField0_;
        /**
         * Each string-valued field holds either a String or a ByteString, depending on the last
         * getter used.
         */
        private Object authorNameX_;
        private Object authorNameY_;
        /**
         * Tri-state cache for isInitialized; -1 means not yet computed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Size cache for getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;
        public static final int ORIGINIMAGEHEIGHT_FIELD_NUMBER = 8;
        public static final int ORIGINIMAGEWIDTH_FIELD_NUMBER = 7;
        public static final int ORIGINIMAGEX_FIELD_NUMBER = 3;
        public static final int ORIGINIMAGEY_FIELD_NUMBER = 4;
        private Object originImageHeight_;
        private Object originImageWidth_;
        private Object originImageX_;
        private Object originImageY_;
        public static final int TEMPLATEIMAGE_FIELD_NUMBER = 2;
        public static final int TEMPLATEMD5_FIELD_NUMBER = 9;
        private Object templateImage_;
        private Object templateMd5_;
        private int xhsTemplateId_;
        public static final int AUTHORNAMEX_FIELD_NUMBER = 5;
        public static final int AUTHORNAMEY_FIELD_NUMBER = 6;

        static {
            // Must run before the default instance is read, because the no-init constructor left
            // its string fields null.
            defaultInstance.initFields();
        }

        /**
         * Mutable accumulator for XhsTemplateConfig, using the same nine presence bits. Its
         * strings start as "" here in the field initializers, so the constructor has nothing to
         * reset.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<XhsTemplateConfig, Builder> implements XhsTemplateConfigOrBuilder {
            private int bitField0_;
            private int xhsTemplateId_;
            private Object authorNameX_ = "";
            private Object authorNameY_ = "";
            private Object originImageHeight_ = "";
            private Object originImageWidth_ = "";
            private Object originImageX_ = "";
            private Object originImageY_ = "";
            private Object templateImage_ = "";
            private Object templateMd5_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * -17 is ~16: clears bit 16, then restores "" from the default instance.
             */
            public Builder clearAuthorNameX() {
                this.bitField0_ &= -17;
                this.authorNameX_ = XhsTemplateConfig.getDefaultInstance().getAuthorNameX();
                return this;
            }

            public Builder clearAuthorNameY() {
                this.bitField0_ &= -33;
                this.authorNameY_ = XhsTemplateConfig.getDefaultInstance().getAuthorNameY();
                return this;
            }

            /**
             * -129 is ~128, the bit for field 8.
             */
            public Builder clearOriginImageHeight() {
                this.bitField0_ &= -129;
                this.originImageHeight_ = XhsTemplateConfig.getDefaultInstance().getOriginImageHeight();
                return this;
            }

            /**
             * -65 is ~64, the bit for field 7.
             */
            public Builder clearOriginImageWidth() {
                this.bitField0_ &= -65;
                this.originImageWidth_ = XhsTemplateConfig.getDefaultInstance().getOriginImageWidth();
                return this;
            }

            public Builder clearOriginImageX() {
                this.bitField0_ &= -5;
                this.originImageX_ = XhsTemplateConfig.getDefaultInstance().getOriginImageX();
                return this;
            }

            public Builder clearOriginImageY() {
                this.bitField0_ &= -9;
                this.originImageY_ = XhsTemplateConfig.getDefaultInstance().getOriginImageY();
                return this;
            }

            public Builder clearTemplateImage() {
                this.bitField0_ &= -3;
                this.templateImage_ = XhsTemplateConfig.getDefaultInstance().getTemplateImage();
                return this;
            }

            /**
             * -257 is ~256, the bit for field 9.
             */
            public Builder clearTemplateMd5() {
                this.bitField0_ &= -257;
                this.templateMd5_ = XhsTemplateConfig.getDefaultInstance().getTemplateMd5();
                return this;
            }

            /**
             * Zeroes the id and clears its bit, so build() throws until the id is set again.
             */
            public Builder clearXhsTemplateId() {
                this.bitField0_ &= -2;
                this.xhsTemplateId_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // A fresh builder filled from a partial build of this one, so an absent id does
                // not throw here.
                return create().mergeFrom(buildPartial());
            }

            /**
             * Unlike the message getter, this always caches the decoded String, even for invalid
             * UTF-8, so later writes send the re-encoded text.
             */
            @Override
            public String getAuthorNameX() {
                Object obj = this.authorNameX_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.authorNameX_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes a String as UTF-8 once and caches the ByteString in its place.
             */
            @Override
            public ByteString getAuthorNameXBytes() {
                Object obj = this.authorNameX_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.authorNameX_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * Same always-cache decoding as getAuthorNameX on this builder.
             */
            @Override
            public String getAuthorNameY() {
                Object obj = this.authorNameY_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.authorNameY_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getAuthorNameYBytes() {
                Object obj = this.authorNameY_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.authorNameY_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getOriginImageHeight() {
                Object obj = this.originImageHeight_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.originImageHeight_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getOriginImageHeightBytes() {
                Object obj = this.originImageHeight_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.originImageHeight_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getOriginImageWidth() {
                Object obj = this.originImageWidth_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.originImageWidth_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getOriginImageWidthBytes() {
                Object obj = this.originImageWidth_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.originImageWidth_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getOriginImageX() {
                Object obj = this.originImageX_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.originImageX_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getOriginImageXBytes() {
                Object obj = this.originImageX_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.originImageX_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getOriginImageY() {
                Object obj = this.originImageY_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.originImageY_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getOriginImageYBytes() {
                Object obj = this.originImageY_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.originImageY_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * Same always-cache decoding, applied to field 2.
             */
            public String getTemplateImage() {
                Object obj = this.templateImage_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.templateImage_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTemplateImageBytes() {
                Object obj = this.templateImage_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.templateImage_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            /**
             * Same always-cache decoding, applied to field 9.
             */
            @Override
            public String getTemplateMd5() {
                Object obj = this.templateMd5_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.templateMd5_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTemplateMd5Bytes() {
                Object obj = this.templateMd5_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.templateMd5_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public int getXhsTemplateId() {
                return this.xhsTemplateId_;
            }

            @Override
            public boolean hasAuthorNameX() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public boolean hasAuthorNameY() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public boolean hasOriginImageHeight() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public boolean hasOriginImageWidth() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public boolean hasOriginImageX() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasOriginImageY() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasTemplateImage() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasTemplateMd5() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public boolean hasXhsTemplateId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Not memoized, since the builder's id bit can change between calls; true exactly when
             * the id has been set.
             */
            @Override
            public final boolean isInitialized() {
                return hasXhsTemplateId();
            }

            /**
             * Null throws NullPointerException; ORing 16 into the mask is the same as bitField0_
             * |= 16.
             */
            public Builder setAuthorNameX(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 16 | this.bitField0_;
                this.authorNameX_ = str;
                return this;
            }

            /**
             * Raw bytes are stored without a UTF-8 check, under bit 16.
             */
            public Builder setAuthorNameXBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 16 | this.bitField0_;
                this.authorNameX_ = byteString;
                return this;
            }

            /**
             * Same null check and bit handling as setAuthorNameX, using bit 32.
             */
            public Builder setAuthorNameY(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 32 | this.bitField0_;
                this.authorNameY_ = str;
                return this;
            }

            public Builder setAuthorNameYBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 32 | this.bitField0_;
                this.authorNameY_ = byteString;
                return this;
            }

            /**
             * Bit 128 marks field 8 as present.
             */
            public Builder setOriginImageHeight(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 128 | this.bitField0_;
                this.originImageHeight_ = str;
                return this;
            }

            public Builder setOriginImageHeightBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 128 | this.bitField0_;
                this.originImageHeight_ = byteString;
                return this;
            }

            /**
             * Bit 64 marks field 7 as present.
             */
            public Builder setOriginImageWidth(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 64 | this.bitField0_;
                this.originImageWidth_ = str;
                return this;
            }

            public Builder setOriginImageWidthBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 64 | this.bitField0_;
                this.originImageWidth_ = byteString;
                return this;
            }

            /**
             * Bit 4 marks field 3 as present.
             */
            public Builder setOriginImageX(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 4 | this.bitField0_;
                this.originImageX_ = str;
                return this;
            }

            public Builder setOriginImageXBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 4 | this.bitField0_;
                this.originImageX_ = byteString;
                return this;
            }

            /**
             * Bit 8 marks field 4 as present.
             */
            public Builder setOriginImageY(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 8 | this.bitField0_;
                this.originImageY_ = str;
                return this;
            }

            public Builder setOriginImageYBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 8 | this.bitField0_;
                this.originImageY_ = byteString;
                return this;
            }

            /**
             * Bit 2 marks field 2 as present.
             */
            public Builder setTemplateImage(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 2 | this.bitField0_;
                this.templateImage_ = str;
                return this;
            }

            public Builder setTemplateImageBytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 2 | this.bitField0_;
                this.templateImage_ = byteString;
                return this;
            }

            /**
             * Bit 256 marks field 9 as present.
             */
            public Builder setTemplateMd5(String str) {
                if (str == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 256 | this.bitField0_;
                this.templateMd5_ = str;
                return this;
            }

            public Builder setTemplateMd5Bytes(ByteString byteString) {
                if (byteString == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ = 256 | this.bitField0_;
                this.templateMd5_ = byteString;
                return this;
            }

            /**
             * Accepts any int, including 0 and negatives, and sets bit 1, which is enough for
             * isInitialized to return true.
             */
            public Builder setXhsTemplateId(int i) {
                this.bitField0_ |= 1;
                this.xhsTemplateId_ = i;
                return this;
            }

            /**
             * Builds and then throws the library's uninitialized-message exception if the id bit
             * is clear.
             */
            public XhsTemplateConfig build() {
                XhsTemplateConfig buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies all nine values whatever their bits, then rebuilds the mask from bits 1 to
             * 256. For example, builder bits 1|4 = 5 give the result bits 5, while with bit 1
             * clear the start value drops to 0. String fields pass over in their current String or
             * ByteString form.
             */
            @Override
            public XhsTemplateConfig buildPartial() {
                XhsTemplateConfig xhsTemplateConfig = new XhsTemplateConfig(this);
                int i = this.bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                xhsTemplateConfig.xhsTemplateId_ = this.xhsTemplateId_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                xhsTemplateConfig.templateImage_ = this.templateImage_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                xhsTemplateConfig.originImageX_ = this.originImageX_;
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                xhsTemplateConfig.originImageY_ = this.originImageY_;
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                xhsTemplateConfig.authorNameX_ = this.authorNameX_;
                if ((i & 32) == 32) {
                    i2 |= 32;
                }
                xhsTemplateConfig.authorNameY_ = this.authorNameY_;
                if ((i & 64) == 64) {
                    i2 |= 64;
                }
                xhsTemplateConfig.originImageWidth_ = this.originImageWidth_;
                if ((i & 128) == 128) {
                    i2 |= 128;
                }
                xhsTemplateConfig.originImageHeight_ = this.originImageHeight_;
                if ((i & 256) == 256) {
                    i2 |= 256;
                }
                xhsTemplateConfig.templateMd5_ = this.templateMd5_;
                xhsTemplateConfig.bitField0_ = i2;
                return xhsTemplateConfig;
            }

            /**
             * Clears each value and its bit; -2 through -257 are the complements of bits 1 through
             * 256.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.xhsTemplateId_ = 0;
                this.bitField0_ &= -2;
                this.templateImage_ = "";
                this.bitField0_ &= -3;
                this.originImageX_ = "";
                this.bitField0_ &= -5;
                this.originImageY_ = "";
                this.bitField0_ &= -9;
                this.authorNameX_ = "";
                this.bitField0_ &= -17;
                this.authorNameY_ = "";
                this.bitField0_ &= -33;
                this.originImageWidth_ = "";
                this.bitField0_ &= -65;
                this.originImageHeight_ = "";
                this.bitField0_ &= -129;
                this.templateMd5_ = "";
                this.bitField0_ &= -257;
                return this;
            }

            public XhsTemplateConfig getDefaultInstanceForType() {
                return XhsTemplateConfig.getDefaultInstance();
            }

            /**
             * Returns at once for the shared default instance. Otherwise each present field in the
             * argument overwrites this builder's value and sets its bit, and absent fields leave
             * this builder unchanged. The id goes through setXhsTemplateId; strings are copied in
             * their raw form.
             */
            public Builder mergeFrom(XhsTemplateConfig xhsTemplateConfig) {
                if (xhsTemplateConfig == XhsTemplateConfig.getDefaultInstance()) {
                    return this;
                }
                if (xhsTemplateConfig.hasXhsTemplateId()) {
                    setXhsTemplateId(xhsTemplateConfig.getXhsTemplateId());
                }
                if (xhsTemplateConfig.hasTemplateImage()) {
                    this.bitField0_ |= 2;
                    this.templateImage_ = xhsTemplateConfig.templateImage_;
                }
                if (xhsTemplateConfig.hasOriginImageX()) {
                    this.bitField0_ |= 4;
                    this.originImageX_ = xhsTemplateConfig.originImageX_;
                }
                if (xhsTemplateConfig.hasOriginImageY()) {
                    this.bitField0_ |= 8;
                    this.originImageY_ = xhsTemplateConfig.originImageY_;
                }
                if (xhsTemplateConfig.hasAuthorNameX()) {
                    this.bitField0_ |= 16;
                    this.authorNameX_ = xhsTemplateConfig.authorNameX_;
                }
                if (xhsTemplateConfig.hasAuthorNameY()) {
                    this.bitField0_ |= 32;
                    this.authorNameY_ = xhsTemplateConfig.authorNameY_;
                }
                if (xhsTemplateConfig.hasOriginImageWidth()) {
                    this.bitField0_ |= 64;
                    this.originImageWidth_ = xhsTemplateConfig.originImageWidth_;
                }
                if (xhsTemplateConfig.hasOriginImageHeight()) {
                    this.bitField0_ |= 128;
                    this.originImageHeight_ = xhsTemplateConfig.originImageHeight_;
                }
                if (xhsTemplateConfig.hasTemplateMd5()) {
                    this.bitField0_ |= 256;
                    this.templateMd5_ = xhsTemplateConfig.templateMd5_;
                }
                return this;
            }

            /**
             * The return value is fixed in the try block, but the finally block then merges the
             * parsed config into this same builder before the method exits, so the caller gets the
             * merged builder. On a parse error, the partial config from the exception is merged in
             * before the exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                XhsTemplateConfig xhsTemplateConfig = null;
                try {
                    xhsTemplateConfig = XhsTemplateConfig.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    xhsTemplateConfig = (XhsTemplateConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (xhsTemplateConfig != null) {
                        mergeFrom(xhsTemplateConfig);
                    }
                }
            }
        }
    }

    /**
     * Read-only view shared by XhsTemplateConfig and its Builder; every String getter has a Bytes
     * twin reading the same stored field.
     */
    public interface XhsTemplateConfigOrBuilder extends MessageLiteOrBuilder {
        String getAuthorNameX();

        ByteString getAuthorNameXBytes();

        String getAuthorNameY();

        ByteString getAuthorNameYBytes();

        String getOriginImageHeight();

        ByteString getOriginImageHeightBytes();

        String getOriginImageWidth();

        ByteString getOriginImageWidthBytes();

        String getOriginImageX();

        ByteString getOriginImageXBytes();

        String getOriginImageY();

        ByteString getOriginImageYBytes();

        String getTemplateImage();

        ByteString getTemplateImageBytes();

        String getTemplateMd5();

        ByteString getTemplateMd5Bytes();

        /**
         * Returns 0 when unset; hasXhsTemplateId is the only way to tell absent from 0.
         */
        int getXhsTemplateId();

        boolean hasAuthorNameX();

        boolean hasAuthorNameY();

        boolean hasOriginImageHeight();

        boolean hasOriginImageWidth();

        boolean hasOriginImageX();

        boolean hasOriginImageY();

        boolean hasTemplateImage();

        boolean hasTemplateMd5();

        /**
         * The only presence check that affects isInitialized on both the message and the builder.
         */
        boolean hasXhsTemplateId();
    }

}
