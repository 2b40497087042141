/*
 * Holds one protocol-buffers-lite message type, OperatePositionInfo, with two int fields, five
 * text fields and a repeated list of PbLinkItem.LinkItem messages, numbered 1 to 8. Bytes come in
 * through PARSER, whose stream constructor reads tags into the fields and marks each optional
 * field it sees in a bit mask. writeTo and getSerializedSize send back only the marked fields plus
 * every list entry. Text fields are held as either a String or a ByteString and switch form lazily
 * when accessed. Messages do not change after construction; changes go through Builder, which
 * copies its state into a new message in buildPartial and shares the links list copy-on-write.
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
 * A holder only: the private constructor stops instantiation, and all behavior lives in the nested
 * message, its builder and the read interface.
 */
public final class PbOperatePositionInfo {
    private PbOperatePositionInfo() {
    }

    /**
     * This message declares no extensions, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Has-bits in bitField0_ decide which optional fields are written, while getters return
     * defaults (0 or empty text) for unset fields. Parsing, the default instance and the builder
     * all fill the same private fields.
     */
    public static final class OperatePositionInfo extends GeneratedMessageLite implements PbOperatePositionInfo.OperatePositionInfoOrBuilder {
        /**
         * These are field numbers as they appear on the wire. A tag is the number shifted left by
         * 3 and ORed with the wire type, so webUrl (5, length-delimited type 2) arrives as tag 42
         * and id (1, varint type 0) arrives as tag 8 in the parse switch.
         */
        public static final int WEBURL_FIELD_NUMBER = 5;
        public static final int APPLINK_FIELD_NUMBER = 6;
        public static final int INSTANTAPPLINK_FIELD_NUMBER = 7;
        public static final int LINKS_FIELD_NUMBER = 8;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int ICON_FIELD_NUMBER = 3;
        public static final int CONTENT_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * This is the shared empty message, made with the no-init constructor. Its fields stay
         * null until the static block near the end of the class runs initFields, because static
         * initializers run in source order, after this line and after PARSER.
         */
        private static final PbOperatePositionInfo.OperatePositionInfo defaultInstance = new PbOperatePositionInfo.OperatePositionInfo(true);
        /**
         * Every static parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom from a
         * stream, ends up in parsePartialFrom, which just runs the stream constructor.
         */
        public static Parser<PbOperatePositionInfo.OperatePositionInfo> PARSER = new AbstractParser<PbOperatePositionInfo.OperatePositionInfo>() {
            public PbOperatePositionInfo.OperatePositionInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbOperatePositionInfo.OperatePositionInfo(input, extensionRegistry);
            }
        };
        /**
         * Has-bits for the optional fields: 1 id, 2 status, 4 icon, 8 content, 16 webUrl, 32
         * appLink, 64 instantAppLink. The links list has no bit here; only its size decides what
         * gets written.
         */
        private int bitField0_;
        private int id_;
        private int status_;
        /**
         * Each text field holds either a String or a ByteString. The getters convert between the
         * two and store the result back, so the field's runtime type depends on which accessor ran
         * last.
         */
        private Object icon_;
        private Object content_;
        private Object webUrl_;
        private Object appLink_;
        private Object instantAppLink_;
        private List<PbLinkItem.LinkItem> links_;
        /**
         * A value of -1 means not yet computed. isInitialized stores 1, and getSerializedSize
         * stores the byte count, which stays valid because the message never changes after
         * construction.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        /**
         * Used only by buildPartial, which fills the fields and bitField0_ right after this call.
         */
        private OperatePositionInfo(PbOperatePositionInfo.OperatePositionInfo.Builder builder) {
            super(builder);
        }

        /**
         * Leaves all fields null; used only for defaultInstance before its static initFields call.
         */
        private OperatePositionInfo(boolean noInit) {
        }

        /**
         * Reads one message until tag 0 (end of input), or until an end-group tag makes
         * parseUnknownField return false. If a scalar or text field appears more than once, the
         * last value wins because each case overwrites it. Links entries accumulate instead.
         */
        private OperatePositionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults go in first, so fields absent from the input read as 0, empty text or an
            // empty list.
            this.initFields();
            // Local bit 128 records that links_ has been replaced by a fresh ArrayList. The first
            // tag 66 allocates the list once and later ones append to it, and the finally block
            // uses the same bit to decide whether to wrap the list.
            int mutable_bitField0_ = 0;
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0. Tag 16 is
                        // field 2 in the same way.
                        case 8:
                            this.bitField0_ |= 1;
                            this.id_ = input.readInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.status_ = input.readInt32();
                            break;
                        // Tag 26 is field 3, length-delimited: (3 << 3) | 2. The text is kept as
                        // raw bytes here and decoded only when getIcon is called.
                        case 26:
                            this.bitField0_ |= 4;
                            this.icon_ = input.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.content_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.webUrl_ = input.readBytes();
                            break;
                        case 50:
                            this.bitField0_ |= 32;
                            this.appLink_ = input.readBytes();
                            break;
                        case 58:
                            this.bitField0_ |= 64;
                            this.instantAppLink_ = input.readBytes();
                            break;
                        // Tag 66 is (8 << 3) | 2. Each occurrence carries one nested LinkItem,
                        // parsed with that type's PARSER and the same registry.
                        case 66:
                            if ((mutable_bitField0_ & 128) != 128) {
                                this.links_ = new ArrayList<>();
                                mutable_bitField0_ |= 128;
                            }

                            this.links_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        // Tags outside the eight known ones are skipped, so such input still
                        // parses. A false return, as for an end-group tag, ends the loop.
                        default:
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so callers such as
                // Builder.mergeFrom can recover what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are converted to the protocol exception type and also carry
                // the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message exposes a read-only
                // links list.
                if ((mutable_bitField0_ & 128) == 128) {
                    this.links_ = Collections.unmodifiableList(this.links_);
                }

                this.makeExtensionsImmutable();
            }
        }

        public static PbOperatePositionInfo.OperatePositionInfo getDefaultInstance() {
            return defaultInstance;
        }

        public PbOperatePositionInfo.OperatePositionInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<PbOperatePositionInfo.OperatePositionInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults shared by parsing and the default instance. Text defaults are empty Strings, so
         * a getter on an unset field returns "" without any decoding.
         */
        private void initFields() {
            this.id_ = 0;
            this.status_ = 0;
            this.icon_ = "";
            this.content_ = "";
            this.webUrl_ = "";
            this.appLink_ = "";
            this.instantAppLink_ = "";
            this.links_ = Collections.emptyList();
        }

        /**
         * No field is required, so the first call stores 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * getSerializedSize runs first. Its pass calls each getXBytes, which converts text fields
         * to ByteString, and it fills the memoized sizes that the writes then reuse. Fields go out
         * in number order 1 to 8, each only if its bit is set.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.id_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.status_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getIconBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getContentBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getWebUrlBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, this.getAppLinkBytes());
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, this.getInstantAppLinkBytes());
            }

            // Each list entry is written under field number 8 as one length-delimited record; an
            // empty list writes nothing.
            for (int i = 0; i < this.links_.size(); ++i) {
                output.writeMessage(8, this.links_.get(i));
            }

        }

        /**
         * Sums the tag and payload size of each set field. Example: id 5 alone gives 1 tag byte
         * plus 1 varint byte, a size of 2; a negative id takes 10 payload bytes because int32
         * values are sign-extended. The total is cached in memoizedSerializedSize.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.id_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.status_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getIconBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getContentBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getWebUrlBytes());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBytesSize(6, this.getAppLinkBytes());
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeBytesSize(7, this.getInstantAppLinkBytes());
                }

                for (int i = 0; i < this.links_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(8, this.links_.get(i));
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Java serialization goes through the superclass's replacement object rather than writing
         * these fields directly.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads differ only in input source and in whether an extension registry
         * is passed; all of them delegate to PARSER.
         */
        public static PbOperatePositionInfo.OperatePositionInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbOperatePositionInfo.OperatePositionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbOperatePositionInfo.OperatePositionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbOperatePositionInfo.OperatePositionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbOperatePositionInfo.OperatePositionInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbOperatePositionInfo.OperatePositionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited forms first read a varint length, then read exactly that many bytes as one
         * message, so several messages can follow each other on one stream.
         */
        public static PbOperatePositionInfo.OperatePositionInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PbOperatePositionInfo.OperatePositionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PbOperatePositionInfo.OperatePositionInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbOperatePositionInfo.OperatePositionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * For each field, hasX reads its has-bit and getX returns the stored value, which is the
         * default when the bit is clear. getId returns 0 both when id is unset and when it is set
         * to 0, so callers that need to tell these apart must check hasId.
         */
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getId() {
            return this.id_;
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getStatus() {
            return this.status_;
        }

        public boolean hasIcon() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid
         * UTF-8. Invalid bytes are decoded again on each call, with replacement characters, and
         * the original bytes stay in place for serialization. The getters for content, webUrl,
         * appLink and instantAppLink follow the same rule.
         */
        public String getIcon() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.icon_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes a held String to UTF-8 once and stores the ByteString, so repeated size and
         * write passes do not encode it again. The matching getters for the other four text fields
         * work the same way.
         */
        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasContent() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getContent() {
            Object ref = this.content_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.content_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasWebUrl() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getWebUrl() {
            Object ref = this.webUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.webUrl_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getWebUrlBytes() {
            Object ref = this.webUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.webUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasAppLink() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getAppLink() {
            Object ref = this.appLink_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.appLink_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getAppLinkBytes() {
            Object ref = this.appLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasInstantAppLink() {
            return (this.bitField0_ & 64) == 64;
        }

        public String getInstantAppLink() {
            Object ref = this.instantAppLink_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.instantAppLink_ = s;
                }

                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getInstantAppLinkBytes() {
            Object ref = this.instantAppLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.instantAppLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the held list itself. In the paths above, that list is the parse constructor's
         * unmodifiable wrap, the empty default, or the list handed over by buildPartial.
         * getLinksOrBuilderList returns the same object under a wider element type.
         */
        public List<PbLinkItem.LinkItem> getLinksList() {
            return this.links_;
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinksOrBuilderList() {
            return this.links_;
        }

        public int getLinksCount() {
            return this.links_.size();
        }

        /**
         * An index outside 0 to getLinksCount() - 1 throws IndexOutOfBoundsException, as List.get
         * does.
         */
        public PbLinkItem.LinkItem getLinks(int index) {
            return (PbLinkItem.LinkItem) this.links_.get(index);
        }

        public PbLinkItem.LinkItemOrBuilder getLinksOrBuilder(int index) {
            return (PbLinkItem.LinkItemOrBuilder) this.links_.get(index);
        }

        /**
         * newBuilder starts an empty builder. newBuilder(prototype) and toBuilder copy every set
         * field of a message into a fresh builder through mergeFrom.
         */
        public static PbOperatePositionInfo.OperatePositionInfo.Builder newBuilder() {
            return PbOperatePositionInfo.OperatePositionInfo.Builder.create();
        }

        public PbOperatePositionInfo.OperatePositionInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PbOperatePositionInfo.OperatePositionInfo.Builder newBuilder(PbOperatePositionInfo.OperatePositionInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public PbOperatePositionInfo.OperatePositionInfo.Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            defaultInstance.initFields();
        }

        /**
         * Uses the same field layout and bit meanings as the message, plus bit 128, which means
         * links_ is a private ArrayList this builder may change. Setters set bits, clear methods
         * unset them and restore defaults, and buildPartial copies the state into a new message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbOperatePositionInfo.OperatePositionInfo, PbOperatePositionInfo.OperatePositionInfo.Builder> implements PbOperatePositionInfo.OperatePositionInfoOrBuilder {
            private int bitField0_;
            private int id_;
            private int status_;
            private Object icon_ = "";
            private Object content_ = "";
            private Object webUrl_ = "";
            private Object appLink_ = "";
            private Object instantAppLink_ = "";
            /**
             * Starts as the shared empty list. ensureLinksIsMutable swaps in a copy before the
             * first change, so lists shared with messages are never altered.
             */
            private List<PbLinkItem.LinkItem> links_;

            private Builder() {
                this.links_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            /**
             * An empty hook called by the constructor; nothing needs to be set up eagerly.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static PbOperatePositionInfo.OperatePositionInfo.Builder create() {
                return new PbOperatePositionInfo.OperatePositionInfo.Builder();
            }

            /**
             * The masks are bit complements: -2 is ~1 (id), -5 is ~4 (icon), and -129 is ~128.
             * Clearing bit 128 drops ownership of links_, so the next edit makes a copy instead of
             * touching a list that may be shared.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.status_ = 0;
                this.bitField0_ &= -3;
                this.icon_ = "";
                this.bitField0_ &= -5;
                this.content_ = "";
                this.bitField0_ &= -9;
                this.webUrl_ = "";
                this.bitField0_ &= -17;
                this.appLink_ = "";
                this.bitField0_ &= -33;
                this.instantAppLink_ = "";
                this.bitField0_ &= -65;
                this.links_ = Collections.emptyList();
                this.bitField0_ &= -129;
                return this;
            }

            /**
             * Copies through buildPartial, which also freezes this builder's links list. Both
             * builders then share that list until one of them edits it and makes its own copy.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public PbOperatePositionInfo.OperatePositionInfo getDefaultInstanceForType() {
                return PbOperatePositionInfo.OperatePositionInfo.getDefaultInstance();
            }

            /**
             * result.isInitialized always returns true for this type, so build never throws here
             * and returns what buildPartial produced.
             */
            public PbOperatePositionInfo.OperatePositionInfo build() {
                PbOperatePositionInfo.OperatePositionInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies has-bits 1 to 64 one by one and copies every value unconditionally, so unset
             * fields carry their defaults. Text fields pass over in whatever form they hold,
             * String or ByteString. If this builder owns links_, the list is wrapped read-only and
             * bit 128 is cleared before the message gets it. A later builder edit then makes a
             * copy and leaves the built message unchanged.
             */
            public PbOperatePositionInfo.OperatePositionInfo buildPartial() {
                PbOperatePositionInfo.OperatePositionInfo result = new PbOperatePositionInfo.OperatePositionInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.status_ = this.status_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.icon_ = this.icon_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.content_ = this.content_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.webUrl_ = this.webUrl_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.appLink_ = this.appLink_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.instantAppLink_ = this.instantAppLink_;
                if ((this.bitField0_ & 128) == 128) {
                    this.links_ = Collections.unmodifiableList(this.links_);
                    this.bitField0_ &= -129;
                }

                result.links_ = this.links_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Set scalar and text fields in other overwrite this builder's values; unset ones
             * leave them alone. Text fields copy the raw stored object, so no UTF-8 conversion
             * happens. Links are appended: with an empty local list, other's list is adopted as is
             * and ownership is dropped; otherwise a private copy is made and extended. Example:
             * local [a] merged with other [b, c] gives [a, b, c].
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder mergeFrom(PbOperatePositionInfo.OperatePositionInfo other) {
                // Merging the shared empty message would change nothing, so the method returns
                // early.
                if (other == PbOperatePositionInfo.OperatePositionInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasId()) {
                        this.setId(other.getId());
                    }

                    if (other.hasStatus()) {
                        this.setStatus(other.getStatus());
                    }

                    if (other.hasIcon()) {
                        this.bitField0_ |= 4;
                        this.icon_ = other.icon_;
                    }

                    if (other.hasContent()) {
                        this.bitField0_ |= 8;
                        this.content_ = other.content_;
                    }

                    if (other.hasWebUrl()) {
                        this.bitField0_ |= 16;
                        this.webUrl_ = other.webUrl_;
                    }

                    if (other.hasAppLink()) {
                        this.bitField0_ |= 32;
                        this.appLink_ = other.appLink_;
                    }

                    if (other.hasInstantAppLink()) {
                        this.bitField0_ |= 64;
                        this.instantAppLink_ = other.instantAppLink_;
                    }

                    if (!other.links_.isEmpty()) {
                        if (this.links_.isEmpty()) {
                            this.links_ = other.links_;
                            this.bitField0_ &= -129;
                        } else {
                            this.ensureLinksIsMutable();
                            this.links_.addAll(other.links_);
                        }
                    }

                    return this;
                }
            }

            public boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it in. On a parse error, the finally block still
             * merges the partly read message before the exception propagates, so fields read
             * before the failure end up in this builder.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbOperatePositionInfo.OperatePositionInfo parsedMessage = null;

                try {
                    parsedMessage = (PbOperatePositionInfo.OperatePositionInfo) PbOperatePositionInfo.OperatePositionInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbOperatePositionInfo.OperatePositionInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getId() {
                return this.id_;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setId(int value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                return this;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0;
                return this;
            }

            public boolean hasStatus() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getStatus() {
                return this.status_;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setStatus(int value) {
                this.bitField0_ |= 2;
                this.status_ = value;
                return this;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder clearStatus() {
                this.bitField0_ &= -3;
                this.status_ = 0;
                return this;
            }

            public boolean hasIcon() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Unlike the message getter, this stores the decoded String even when the bytes are
             * not valid UTF-8. The builder getters for the other four text fields behave the same
             * way.
             */
            public String getIcon() {
                Object ref = this.icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIconBytes() {
                Object ref = this.icon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected with NullPointerException, so the field never holds null.
             * setIconBytes stores raw bytes without checking UTF-8. The other text setters follow
             * the same pattern.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.icon_ = value;
                    return this;
                }
            }

            /**
             * Restores the default instance's value, the empty string, and clears bit 4.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder clearIcon() {
                this.bitField0_ &= -5;
                this.icon_ = PbOperatePositionInfo.OperatePositionInfo.getDefaultInstance().getIcon();
                return this;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.icon_ = value;
                    return this;
                }
            }

            public boolean hasContent() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getContent() {
                Object ref = this.content_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentBytes() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.content_ = value;
                    return this;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder clearContent() {
                this.bitField0_ &= -9;
                this.content_ = PbOperatePositionInfo.OperatePositionInfo.getDefaultInstance().getContent();
                return this;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.content_ = value;
                    return this;
                }
            }

            public boolean hasWebUrl() {
                return (this.bitField0_ & 16) == 16;
            }

            public String getWebUrl() {
                Object ref = this.webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.webUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getWebUrlBytes() {
                Object ref = this.webUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.webUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setWebUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.webUrl_ = value;
                    return this;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder clearWebUrl() {
                this.bitField0_ &= -17;
                this.webUrl_ = PbOperatePositionInfo.OperatePositionInfo.getDefaultInstance().getWebUrl();
                return this;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setWebUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.webUrl_ = value;
                    return this;
                }
            }

            public boolean hasAppLink() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getAppLink() {
                Object ref = this.appLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.appLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAppLinkBytes() {
                Object ref = this.appLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.appLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setAppLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.appLink_ = value;
                    return this;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder clearAppLink() {
                this.bitField0_ &= -33;
                this.appLink_ = PbOperatePositionInfo.OperatePositionInfo.getDefaultInstance().getAppLink();
                return this;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.appLink_ = value;
                    return this;
                }
            }

            public boolean hasInstantAppLink() {
                return (this.bitField0_ & 64) == 64;
            }

            public String getInstantAppLink() {
                Object ref = this.instantAppLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.instantAppLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getInstantAppLinkBytes() {
                Object ref = this.instantAppLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.instantAppLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setInstantAppLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.instantAppLink_ = value;
                    return this;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder clearInstantAppLink() {
                this.bitField0_ &= -65;
                this.instantAppLink_ = PbOperatePositionInfo.OperatePositionInfo.getDefaultInstance().getInstantAppLink();
                return this;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setInstantAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.instantAppLink_ = value;
                    return this;
                }
            }

            /**
             * Copy-on-write. The first change after construction, clear, build or adopting another
             * message's list copies the list into a new ArrayList and sets bit 128; later changes
             * mutate that copy directly.
             */
            private void ensureLinksIsMutable() {
                if ((this.bitField0_ & 128) != 128) {
                    this.links_ = new ArrayList<>(this.links_);
                    this.bitField0_ |= 128;
                }

            }

            /**
             * Wraps the current list object read-only. The view reflects later edits to that same
             * object, but not a new list swapped in by a later copy.
             */
            public List<PbLinkItem.LinkItem> getLinksList() {
                return Collections.unmodifiableList(this.links_);
            }

            public int getLinksCount() {
                return this.links_.size();
            }

            public PbLinkItem.LinkItem getLinks(int index) {
                return (PbLinkItem.LinkItem) this.links_.get(index);
            }

            /**
             * Replaces the element at index. An index outside the current size throws
             * IndexOutOfBoundsException from the list.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder setLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureLinksIsMutable();
                    this.links_.set(index, value);
                    return this;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder setLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                this.ensureLinksIsMutable();
                this.links_.set(index, builderForValue.build());
                return this;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder addLinks(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureLinksIsMutable();
                    this.links_.add(value);
                    return this;
                }
            }

            /**
             * Inserts at index and shifts later entries right; an index equal to the size appends.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder addLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureLinksIsMutable();
                    this.links_.add(index, value);
                    return this;
                }
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder addLinks(PbLinkItem.LinkItem.Builder builderForValue) {
                this.ensureLinksIsMutable();
                this.links_.add(builderForValue.build());
                return this;
            }

            public PbOperatePositionInfo.OperatePositionInfo.Builder addLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                this.ensureLinksIsMutable();
                this.links_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Makes the list private first, then appends every element of values in iteration
             * order through the library helper.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder addAllLinks(Iterable<? extends PbLinkItem.LinkItem> values) {
                this.ensureLinksIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.links_);
                return this;
            }

            /**
             * Swaps in the empty list instead of clearing the current one, so a message built
             * earlier that shares the list keeps its entries, and no clear call is made on a
             * read-only shared list.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder clearLinks() {
                this.links_ = Collections.emptyList();
                this.bitField0_ &= -129;
                return this;
            }

            /**
             * Removes by position and shifts later entries left; an out-of-range index throws.
             */
            public PbOperatePositionInfo.OperatePositionInfo.Builder removeLinks(int index) {
                this.ensureLinksIsMutable();
                this.links_.remove(index);
                return this;
            }
        }
    }

    /**
     * Read-side contract shared by the message and its builder, so code can inspect either one
     * without building. Each has method reports a has-bit, and each get method returns the default
     * when that bit is clear.
     */
    public interface OperatePositionInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasId();

        int getId();

        boolean hasStatus();

        int getStatus();

        boolean hasIcon();

        String getIcon();

        ByteString getIconBytes();

        boolean hasContent();

        String getContent();

        ByteString getContentBytes();

        boolean hasWebUrl();

        String getWebUrl();

        ByteString getWebUrlBytes();

        boolean hasAppLink();

        String getAppLink();

        ByteString getAppLinkBytes();

        boolean hasInstantAppLink();

        String getInstantAppLink();

        ByteString getInstantAppLinkBytes();

        /**
         * The builder returns an unmodifiable view. The message returns its stored list, which the
         * paths above leave read-only or empty.
         */
        List<PbLinkItem.LinkItem> getLinksList();

        PbLinkItem.LinkItem getLinks(int index);

        int getLinksCount();
    }
}
