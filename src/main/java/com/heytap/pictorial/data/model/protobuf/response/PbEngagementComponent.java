/*
 * Defines a protocol-buffers lite message with an optional integer component type, optional title
 * and button text strings, and a repeated list of link item messages, together with its parser and
 * builder. Bytes come in through PARSER, whose stream constructor reads tags in a loop and fills
 * the fields, or through Builder setters whose values buildPartial copies into a new message. Each
 * side keeps a bit mask of which optional fields were set, and only marked fields and the link
 * items are sized and written. The string fields hold either a String or a ByteString and switch
 * form lazily when read. Message instances cache their serialized size and their initialization
 * check.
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
 * Acts only as a container for the nested types, and the private constructor keeps it from being
 * instantiated.
 */
public final class PbEngagementComponent {
    private PbEngagementComponent() {}

    /**
     * Nothing is declared to register, so the registry passed in is left as it was.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Read-only contract shared by the message and its Builder, so callers can read either through
     * one type. The has methods report presence bits, and the getters return 0, the empty string
     * or an empty list when a field was never set.
     */
    public interface EngagementComponentOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * <pre>
         *精选组件类型
         * </pre>
         *
         * <code>optional int32 componentType = 1;</code>
         */
        boolean hasComponentType();
        /**
         * <pre>
         *精选组件类型
         * </pre>
         *
         * <code>optional int32 componentType = 1;</code>
         */
        int getComponentType();

        /**
         * <pre>
         *组件标题
         * </pre>
         *
         * <code>optional string title = 2;</code>
         */
        boolean hasTitle();
        /**
         * <pre>
         *组件标题
         * </pre>
         *
         * <code>optional string title = 2;</code>
         */
        String getTitle();
        /**
         * <pre>
         *组件标题
         * </pre>
         *
         * <code>optional string title = 2;</code>
         */
        ByteString
        getTitleBytes();

        /**
         * <pre>
         *按钮文字
         * </pre>
         *
         * <code>optional string buttonText = 3;</code>
         */
        boolean hasButtonText();
        /**
         * <pre>
         *按钮文字
         * </pre>
         *
         * <code>optional string buttonText = 3;</code>
         */
        String getButtonText();
        /**
         * <pre>
         *按钮文字
         * </pre>
         *
         * <code>optional string buttonText = 3;</code>
         */
        ByteString
        getButtonTextBytes();

        /**
         * <pre>
         *按钮链接列表
         * </pre>
         *
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        List<PbLinkItem.LinkItem>
        getLinkItemsList();
        /**
         * <pre>
         *按钮链接列表
         * </pre>
         *
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        PbLinkItem.LinkItem getLinkItems(int index);
        /**
         * <pre>
         *按钮链接列表
         * </pre>
         *
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        int getLinkItemsCount();
    }
    /**
     * Built in three ways: parsed from bytes by the private stream constructor, filled from a
     * Builder by buildPartial, or created once as the default instance in the static block. After
     * it is handed out, its string fields only change representation between String and ByteString
     * and never change value, which keeps the size and initialization caches valid.
     */
    public  static final class EngagementComponent extends
            GeneratedMessageLite implements
            EngagementComponentOrBuilder {
        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser.
         * parsePartialFrom just runs the stream constructor, and the AbstractParser base adapts
         * byte arrays, ByteStrings and streams to it.
         */
        public static Parser<EngagementComponent> PARSER =
                new AbstractParser<EngagementComponent>() {
                    public EngagementComponent parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new EngagementComponent(input, extensionRegistry);
                    }
                };

        // Use EngagementComponent.newBuilder() to construct.
        private EngagementComponent(GeneratedMessageLite.Builder builder) {
            // No field values are set here, because buildPartial assigns them right after this
            // constructor returns.
            super(builder);
        }
        /**
         * Used only for the default instance. The flag is ignored, and fields keep Java defaults
         * until the static block calls initFields.
         */
        private EngagementComponent(boolean noInit) {}

        private EngagementComponent(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before the loop, since any field whose tag never appears
            // keeps them. For example, an empty input ends at the first readTag and leaves
            // componentType 0, both strings empty and an empty list.
            initFields();
            // Local bit 0x8 records whether linkItems_ has already been replaced by a fresh
            // ArrayList during this parse. It is kept apart from bitField0_, which only tracks
            // presence of the three singular fields.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as number << 3 | type. The cases
                    // match whole tags, so a known field number arriving with another wire type
                    // falls through to default.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the message.
                        case 0:
                            done = true;
                            break;
                        // 8 is field 1 with varint wire type (1 << 3 | 0). Setting the bit makes
                        // hasComponentType true even when the value read is 0, and a repeated tag
                        // overwrites the earlier value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            componentType_ = input.readInt32();
                            break;
                        }
                        // 18 is field 2, length-delimited (2 << 3 | 2). The raw bytes are stored
                        // as a ByteString and are only decoded when getTitle is first called.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        // 26 is field 3, length-delimited (3 << 3 | 2), and it is stored undecoded
                        // the same way as the title.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            buttonText_ = input.readBytes();
                            break;
                        }
                        // 34 is field 4, length-delimited (4 << 3 | 2). Each occurrence appends
                        // one link item, so items keep their wire order and duplicates are kept.
                        case 34: {
                            // The first link item replaces the shared empty list from initFields
                            // with a new ArrayList, because Collections.emptyList cannot be added
                            // to.
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                linkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            linkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Unrecognized tags go to parseUnknownField. When it reports false, the
                        // loop stops just as it would at tag 0.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that Builder.mergeFrom
                // can recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped, so callers of this constructor only see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, so the list exposed by
                // getLinkItemsList is read-only even on a partial message taken from an exception.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Assigned once in the static block at the end of the class. mergeFrom compares against it
         * by identity to skip work.
         */
        private static final EngagementComponent defaultInstance;
        public static EngagementComponent getDefaultInstance() {
            return defaultInstance;
        }

        public EngagementComponent getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask: 0x1 is componentType, 0x2 is title and 0x4 is buttonText. Link items have
         * no bit here, and an empty list means there are none.
         */
        private int bitField0_;
        public static final int COMPONENTTYPE_FIELD_NUMBER = 1;
        private int componentType_;
        /**
         * <pre>
         *精选组件类型
         * </pre>
         *
         * <code>optional int32 componentType = 1;</code>
         */
        public boolean hasComponentType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         *精选组件类型
         * </pre>
         *
         * <code>optional int32 componentType = 1;</code>
         */
        public int getComponentType() {
            return componentType_;
        }

        public static final int TITLE_FIELD_NUMBER = 2;
        private Object title_;
        /**
         * <pre>
         *组件标题
         * </pre>
         *
         * <code>optional string title = 2;</code>
         */
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <pre>
         *组件标题
         * </pre>
         *
         * <code>optional string title = 2;</code>
         */
        public String getTitle() {
            // title_ holds either a String or the ByteString read from the wire. On the first call
            // the bytes are decoded, but the String replaces them only when the bytes are valid
            // UTF-8; otherwise the original bytes stay stored, so getTitleBytes and writeTo still
            // return them unchanged.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *组件标题
         * </pre>
         *
         * <code>optional string title = 2;</code>
         */
        public ByteString
        getTitleBytes() {
            // A String value is encoded once and the ByteString is kept, so sizing and writing
            // reuse the same bytes. Alternating getTitle and getTitleBytes can switch the stored
            // form back and forth, and each switch costs one conversion.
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

        public static final int BUTTONTEXT_FIELD_NUMBER = 3;
        private Object buttonText_;
        /**
         * <pre>
         *按钮文字
         * </pre>
         *
         * <code>optional string buttonText = 3;</code>
         */
        public boolean hasButtonText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <pre>
         *按钮文字
         * </pre>
         *
         * <code>optional string buttonText = 3;</code>
         */
        public String getButtonText() {
            // Same lazy decoding as getTitle: the decoded String is kept only when the stored
            // bytes are valid UTF-8.
            Object ref = buttonText_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    buttonText_ = s;
                }
                return s;
            }
        }
        /**
         * <pre>
         *按钮文字
         * </pre>
         *
         * <code>optional string buttonText = 3;</code>
         */
        public ByteString
        getButtonTextBytes() {
            // Same caching as getTitleBytes, so writeTo reuses the encoded button text.
            Object ref = buttonText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                buttonText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LINKITEMS_FIELD_NUMBER = 4;
        private List<PbLinkItem.LinkItem> linkItems_;
        /**
         * <pre>
         *按钮链接列表
         * </pre>
         *
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        public List<PbLinkItem.LinkItem> getLinkItemsList() {
            // Returns the stored list itself with no copy. It is read-only because every path that
            // assigns it stores an empty list, a list wrapped as unmodifiable, or such a list
            // shared from a builder.
            return linkItems_;
        }
        /**
         * <pre>
         *按钮链接列表
         * </pre>
         *
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        public List<? extends PbLinkItem.LinkItemOrBuilder>
        getLinkItemsOrBuilderList() {
            // Returns the same list under the read-only element type, with no copy made.
            return linkItems_;
        }
        /**
         * <pre>
         *按钮链接列表
         * </pre>
         *
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        public int getLinkItemsCount() {
            return linkItems_.size();
        }
        /**
         * <pre>
         *按钮链接列表
         * </pre>
         *
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        public PbLinkItem.LinkItem getLinkItems(int index) {
            // The index must be in [0, getLinkItemsCount()), or the list throws
            // IndexOutOfBoundsException.
            return linkItems_.get(index);
        }
        /**
         * <pre>
         *按钮链接列表
         * </pre>
         *
         * <code>repeated LinkItem linkItems = 4;</code>
         */
        public PbLinkItem.LinkItemOrBuilder getLinkItemsOrBuilder(
                int index) {
            return linkItems_.get(index);
        }

        /**
         * Used by the parser and by the default instance. The Builder's clear method and field
         * initializers set the same defaults separately, so changing a default means changing it
         * in all of those places.
         */
        private void initFields() {
            componentType_ = 0;
            title_ = "";
            buttonText_ = "";
            linkItems_ = Collections.emptyList();
        }
        /**
         * Caches the check result: -1 means unknown, 1 means true and 0 means false. With no
         * required fields the answer is always true, so the first call stores 1.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effects. It fills memoizedSerializedSize, and for set strings it
            // leaves them stored as ByteStrings through getTitleBytes and getButtonTextBytes,
            // which the writes below then reuse.
            getSerializedSize();
            // Fields are written in field-number order. Unset fields are left out entirely, so a
            // copy parsed from this output reports has as false for them.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, componentType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getButtonTextBytes());
            }
            // Each link item is written as its own length-delimited field 4 entry, so an empty
            // list writes nothing.
            for (int i = 0; i < linkItems_.size(); i++) {
                output.writeMessage(4, linkItems_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;
        /**
         * Caching is valid because field values never change after construction. -1 marks a size
         * not yet computed, which no real size can equal.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: componentType set to 0 costs 2 bytes (tag 8 plus a one-byte varint 0),
            // while -1 costs 11 because a negative int32 is sign-extended to a 10-byte varint.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, componentType_);
            }
            // A title of "ab" adds 4 bytes: one tag byte, one length byte and two data bytes.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getButtonTextBytes());
            }
            // Each item adds its tag, a varint length and the item's own serialized size, so
            // nested sizes are computed here too.
            for (int i = 0; i < linkItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, linkItems_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Hands Java serialization over to the base class's replacement object instead of writing
         * these fields directly.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse overloads delegate to PARSER. The ByteString and byte[] forms treat the whole
         * input as one message, while parseDelimitedFrom first reads a varint length prefix so
         * several messages can follow one another on a stream.
         */
        public static EngagementComponent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static EngagementComponent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static EngagementComponent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static EngagementComponent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static EngagementComponent parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static EngagementComponent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static EngagementComponent parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static EngagementComponent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static EngagementComponent parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static EngagementComponent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new, empty Builder, so builders share no state with one another.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's set fields and its link items into the new builder through
         * mergeFrom.
         */
        public static Builder newBuilder(EngagementComponent prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart with its own copies of the fields and its own presence mask. Bit 0x8
         * of that mask means linkItems_ is an ArrayList that this builder alone owns and may
         * change in place.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EngagementComponent, Builder>
                implements
                EngagementComponentOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears all four bits, including 0x8. The next
             * list change therefore starts a new ArrayList instead of touching a list that a built
             * message may share.
             */
            public Builder clear() {
                super.clear();
                componentType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                buttonText_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                linkItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * buildPartial clears this builder's 0x8 bit, so the clone and this builder then share
             * one read-only list until either one adds to it and makes its own copy.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public EngagementComponent getDefaultInstanceForType() {
                return EngagementComponent.getDefaultInstance();
            }

            /**
             * Same as buildPartial; every field is optional, so it never throws.
             */
            public EngagementComponent build() {
                EngagementComponent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The new message receives every field value, set or not, but only the presence bits
             * the builder had. For example, a builder where only setTitle("A") was called yields
             * bitField0_ 0x2, with componentType 0 and empty button text.
             */
            public EngagementComponent buildPartial() {
                EngagementComponent result = new EngagementComponent(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.componentType_ = componentType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.buttonText_ = buttonText_;
                // Handing over the list freezes it and clears 0x8, so later builder edits copy the
                // list first instead of changing the message just built.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.linkItems_ = linkItems_;
                // Only bits 0x1 to 0x4 are carried over, since 0x8 describes list ownership in the
                // builder and has no meaning on a message.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Singular fields set in other overwrite the ones here, and unset ones leave this
             * builder as it is. Link items are appended, not replaced.
             */
            public Builder mergeFrom(EngagementComponent other) {
                // This is an identity check only. A message built separately with no fields set
                // passes through the checks below and changes nothing either.
                if (other == EngagementComponent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasComponentType()) {
                    setComponentType(other.getComponentType());
                }
                if (other.hasTitle()) {
                    // The stored object is copied as it is, String or ByteString, without any
                    // conversion.
                    bitField0_ |= 0x00000002;
                    title_ = other.title_;

                }
                if (other.hasButtonText()) {
                    bitField0_ |= 0x00000004;
                    buttonText_ = other.buttonText_;

                }
                if (!other.linkItems_.isEmpty()) {
                    if (linkItems_.isEmpty()) {
                        // When this builder has no items yet, it adopts other's read-only list and
                        // clears 0x8. The first later edit then copies the list and leaves other
                        // untouched.
                        linkItems_ = other.linkItems_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        // Otherwise the current list is first made private, copied once if needed,
                        // and other's items go after the existing ones: for example, [a] merged
                        // with [b, c] gives [a, b, c].
                        ensureLinkItemsIsMutable();
                        linkItems_.addAll(other.linkItems_);
                    }

                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message first and then merges it, so fields read from the stream
             * overwrite or extend what the builder already holds, following the rules of
             * mergeFrom(EngagementComponent).
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                EngagementComponent parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partial message is taken from the exception, so the
                    // finally block still merges what was read before the error is rethrown.
                    parsedMessage = (EngagementComponent) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bits 0x1 to 0x4 match the message's presence bits. Bit 0x8 tracks ownership of
             * linkItems_, as used by ensureLinkItemsIsMutable.
             */
            private int bitField0_;

            private int componentType_ ;
            /**
             * <pre>
             *精选组件类型
             * </pre>
             *
             * <code>optional int32 componentType = 1;</code>
             */
            public boolean hasComponentType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <pre>
             *精选组件类型
             * </pre>
             *
             * <code>optional int32 componentType = 1;</code>
             */
            public int getComponentType() {
                return componentType_;
            }
            /**
             * <pre>
             *精选组件类型
             * </pre>
             *
             * <code>optional int32 componentType = 1;</code>
             */
            public Builder setComponentType(int value) {
                // Presence is marked even for 0, so hasComponentType becomes true and the value is
                // written. Only clearComponentType or clear unsets it.
                bitField0_ |= 0x00000001;
                componentType_ = value;

                return this;
            }
            /**
             * <pre>
             *精选组件类型
             * </pre>
             *
             * <code>optional int32 componentType = 1;</code>
             */
            public Builder clearComponentType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                componentType_ = 0;

                return this;
            }

            /**
             * Holds a String or a ByteString, like the message field. It starts as the empty
             * String, so an unset title reads as empty.
             */
            private Object title_ = "";
            /**
             * <pre>
             *组件标题
             * </pre>
             *
             * <code>optional string title = 2;</code>
             */
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <pre>
             *组件标题
             * </pre>
             *
             * <code>optional string title = 2;</code>
             */
            public String getTitle() {
                // Decodes a stored ByteString and keeps the String in its place. A ByteString gets
                // here from setTitleBytes, mergeFrom or getTitleBytes.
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
             * <pre>
             *组件标题
             * </pre>
             *
             * <code>optional string title = 2;</code>
             */
            public ByteString
            getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *组件标题
             * </pre>
             *
             * <code>optional string title = 2;</code>
             */
            public Builder setTitle(
                    String value) {
                // Null is rejected up front. To unset the field use clearTitle, which also drops
                // the presence bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }
            /**
             * <pre>
             *组件标题
             * </pre>
             *
             * <code>optional string title = 2;</code>
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // The default instance's title is the empty String set by initFields, so this
                // restores "".
                title_ = getDefaultInstance().getTitle();

                return this;
            }
            /**
             * <pre>
             *组件标题
             * </pre>
             *
             * <code>optional string title = 2;</code>
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }

            private Object buttonText_ = "";
            /**
             * <pre>
             *按钮文字
             * </pre>
             *
             * <code>optional string buttonText = 3;</code>
             */
            public boolean hasButtonText() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <pre>
             *按钮文字
             * </pre>
             *
             * <code>optional string buttonText = 3;</code>
             */
            public String getButtonText() {
                Object ref = buttonText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    buttonText_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             *按钮文字
             * </pre>
             *
             * <code>optional string buttonText = 3;</code>
             */
            public ByteString
            getButtonTextBytes() {
                Object ref = buttonText_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    buttonText_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             *按钮文字
             * </pre>
             *
             * <code>optional string buttonText = 3;</code>
             */
            public Builder setButtonText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                buttonText_ = value;

                return this;
            }
            /**
             * <pre>
             *按钮文字
             * </pre>
             *
             * <code>optional string buttonText = 3;</code>
             */
            public Builder clearButtonText() {
                bitField0_ = (bitField0_ & ~0x00000004);
                buttonText_ = getDefaultInstance().getButtonText();

                return this;
            }
            /**
             * <pre>
             *按钮文字
             * </pre>
             *
             * <code>optional string buttonText = 3;</code>
             */
            public Builder setButtonTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                buttonText_ = value;

                return this;
            }

            private List<PbLinkItem.LinkItem> linkItems_ = Collections.emptyList();
            /**
             * Copy-on-write guard run before every in-place list change. While 0x8 is clear, the
             * list may be the shared empty list or a read-only list also held by a message, so it
             * is first copied into a new ArrayList that this builder owns. Once 0x8 is set, the
             * guard does nothing.
             */
            private void ensureLinkItemsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    linkItems_ = new ArrayList<PbLinkItem.LinkItem>(linkItems_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public List<PbLinkItem.LinkItem> getLinkItemsList() {
                // Returns a read-only view, so callers cannot change the list without going
                // through the builder methods that call ensureLinkItemsIsMutable.
                return Collections.unmodifiableList(linkItems_);
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public int getLinkItemsCount() {
                return linkItems_.size();
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public PbLinkItem.LinkItem getLinkItems(int index) {
                return linkItems_.get(index);
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder setLinkItems(
                    int index, PbLinkItem.LinkItem value) {
                // Null is rejected before the copy step, so a null value leaves the list
                // untouched. An index outside [0, size) makes the ArrayList throw.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.set(index, value);

                return this;
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder setLinkItems(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                // Stores the message that builderForValue.build() returns at this moment, not the
                // builder itself.
                ensureLinkItemsIsMutable();
                linkItems_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addLinkItems(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(value);

                return this;
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addLinkItems(
                    int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(index, value);

                return this;
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addLinkItems(
                    PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                linkItems_.add(builderForValue.build());

                return this;
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addLinkItems(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                linkItems_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder addAllLinkItems(
                    Iterable<? extends PbLinkItem.LinkItem> values) {
                // The values are appended in iteration order after any existing items.
                ensureLinkItemsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, linkItems_);

                return this;
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder clearLinkItems() {
                // Resets to the shared empty list and clears 0x8 instead of emptying the current
                // list, because that list may be read-only or held by a built message.
                linkItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);

                return this;
            }
            /**
             * <pre>
             *按钮链接列表
             * </pre>
             *
             * <code>repeated LinkItem linkItems = 4;</code>
             */
            public Builder removeLinkItems(int index) {
                // Removes by index and shifts later items left. An out-of-range index throws from
                // the ArrayList.
                ensureLinkItemsIsMutable();
                linkItems_.remove(index);

                return this;
            }
        }

        static {
            // Uses the constructor that sets nothing and then calls initFields, leaving all
            // presence bits clear. This instance backs getDefaultInstance, clearTitle and
            // clearButtonText.
            defaultInstance = new EngagementComponent(true);
            defaultInstance.initFields();
        }

        /**
         * Lets code that holds only the base message type reach the same parser used by the static
         * parseFrom methods.
         */
        @Override
        public Parser<EngagementComponent> getParserForType() {
            return PARSER;
        }
    }
}
