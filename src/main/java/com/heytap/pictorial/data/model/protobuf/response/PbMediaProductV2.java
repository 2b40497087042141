/*
 * Defines a protobuf-lite message, ProductListV2, with a mutable Builder and a parser. The message
 * holds a repeated MixSortData list, an optional Media, four optional strings and an optional
 * int32. Wire bytes enter through PARSER, whose constructor reads tags into fields and keeps
 * strings as raw bytes until a getter decodes them. Builder and message track presence in separate
 * bit words whose layouts differ by one place, and buildPartial translates between them. The
 * Builder shares its list with messages and copies it before its first edit. Serialization
 * computes and caches the size first, then writes present fields in field-number order.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holder class with no instance state; it only groups the message type, its read-only interface
 * and its builder.
 */
public final class PbMediaProductV2 {
    /**
     * Private, so the holder is never instantiated; every member is static or nested.
     */
    private PbMediaProductV2() {
    }

    /**
     * Has an empty body because nothing in this holder declares extensions, so the registry passed
     * in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view implemented by both the immutable ProductListV2 and its Builder, so code that
     * only reads fields can accept either. Each optional field has a has-method for presence and a
     * getter that returns the default (empty string, zero, default Media) when the field is
     * absent. String fields also expose their UTF-8 bytes.
     */
    public interface ProductListV2OrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>repeated .MixSortData mixSortData = 1;</code>
         */
        java.util.List<PbMixSortData.MixSortData> getMixSortDataList();

        /**
         * <code>repeated .MixSortData mixSortData = 1;</code>
         */
        PbMixSortData.MixSortData getMixSortData(int index);

        /**
         * <code>repeated .MixSortData mixSortData = 1;</code>
         */
        int getMixSortDataCount();

        /**
         * <code>optional .Media media = 2;</code>
         */
        boolean hasMedia();

        /**
         * <code>optional .Media media = 2;</code>
         */
        PbMedia.Media getMedia();

        /**
         * <code>optional string transparent = 3;</code>
         */
        boolean hasTransparent();

        /**
         * <code>optional string transparent = 3;</code>
         */
        String getTransparent();

        /**
         * <code>optional string transparent = 3;</code>
         */
        ByteString
        getTransparentBytes();

        /**
         * <code>optional string appIdList = 4;</code>
         */
        boolean hasAppIdList();

        /**
         * <code>optional string appIdList = 4;</code>
         */
        String getAppIdList();

        /**
         * <code>optional string appIdList = 4;</code>
         */
        ByteString
        getAppIdListBytes();

        /**
         * <code>optional string adRequestId = 5;</code>
         */
        boolean hasAdRequestId();

        /**
         * <code>optional string adRequestId = 5;</code>
         */
        String getAdRequestId();

        /**
         * <code>optional string adRequestId = 5;</code>
         */
        ByteString
        getAdRequestIdBytes();

        /**
         * <code>optional string requestId = 6;</code>
         */
        boolean hasRequestId();

        /**
         * <code>optional string requestId = 6;</code>
         */
        String getRequestId();

        /**
         * <code>optional string requestId = 6;</code>
         */
        ByteString
        getRequestIdBytes();

        /**
         * <code>optional int32 isMixSort = 7;</code>
         */
        boolean hasIsMixSort();

        /**
         * <code>optional int32 isMixSort = 7;</code>
         */
        int getIsMixSort();
    }

    /**
     * Protobuf type {@code PbMediaProductV2.ProductListV2}
     */
    public static final class ProductListV2 extends
            GeneratedMessageLite implements
            ProductListV2OrBuilder {
        // Use ProductListV2.newBuilder() to construct.
        private ProductListV2(GeneratedMessageLite.Builder builder) {
            // Constructor used only by Builder.buildPartial. It sets no fields; buildPartial fills
            // every one through the static write helpers before it returns the message.
            super(builder);

        }

        /**
         * Constructor used only for the shared default instance; its fields stay null until the
         * static initializer calls initFields.
         */
        private ProductListV2(boolean noInit) {
        }

        /**
         * Shared instance with every field at its default and no presence bits set, assigned once
         * in the static initializer near the end of the class. Builder.mergeFrom compares against
         * it by identity to skip a merge.
         */
        private static final ProductListV2 defaultInstance;

        /**
         * Returns the same object on every call, which is what makes the identity check in
         * Builder.mergeFrom work.
         */
        public static ProductListV2 getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance, required by the message interface; every
         * ProductListV2 returns the one shared default.
         */
        public ProductListV2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence bits in the message layout: 0x01 media, 0x02 transparent, 0x04 appIdList, 0x08
         * adRequestId, 0x10 requestId, 0x20 isMixSort. The repeated list has no bit, because an
         * empty list already means absent.
         */
        private int bitField0_;
        /**
         * Field numbers match the tags the parser switches on: tag = field number × 8 + wire type,
         * so field 1 as a length-delimited message arrives as tag 10.
         */
        public static final int MIXSORTDATA_FIELD_NUMBER = 1;
        /**
         * Never null after construction: initFields starts it as the shared empty list, and
         * buildPartial only stores a non-null builder list.
         */
        private java.util.List<PbMixSortData.MixSortData> mixSortData_;

        /**
         * <code>repeated .MixSortData mixSortData = 1;</code>
         */
        public java.util.List<PbMixSortData.MixSortData> getMixSortDataList() {
            // Returns the stored list itself, not a copy. As set by parsing or buildPartial, it is
            // either a read-only wrapper or the shared empty list.
            return mixSortData_;
        }

        /**
         * <code>repeated .MixSortData mixSortData = 1;</code>
         */
        public java.util.List<? extends PbMixSortData.MixSortDataOrBuilder>
        getMixSortDataOrBuilderList() {
            // Same list as getMixSortDataList, typed with the OrBuilder element type.
            return mixSortData_;
        }

        /**
         * <code>repeated .MixSortData mixSortData = 1;</code>
         */
        public int getMixSortDataCount() {
            // Zero when the field never appeared, since the list defaults to empty rather than
            // null.
            return mixSortData_.size();
        }

        /**
         * <code>repeated .MixSortData mixSortData = 1;</code>
         */
        public PbMixSortData.MixSortData getMixSortData(int index) {
            // The index must be in [0, count); otherwise List.get throws
            // IndexOutOfBoundsException.
            return mixSortData_.get(index);
        }

        /**
         * <code>repeated .MixSortData mixSortData = 1;</code>
         */
        public PbMixSortData.MixSortDataOrBuilder getMixSortDataOrBuilder(
                int index) {
            return mixSortData_.get(index);
        }

        /**
         * Field 2 arrives as tag 18 (2 × 8 + 2).
         */
        public static final int MEDIA_FIELD_NUMBER = 2;
        /**
         * Holds the default Media, not null, when absent; presence is tracked only by bit 0x01.
         */
        private PbMedia.Media media_;

        /**
         * <code>optional .Media media = 2;</code>
         */
        public boolean hasMedia() {
            // The message uses bit 0x01 for media, while the builder uses 0x02 for the same field;
            // buildPartial shifts it down.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional .Media media = 2;</code>
         */
        public PbMedia.Media getMedia() {
            // Returns the default Media when unset, so callers that skip hasMedia still get a
            // non-null value.
            return media_;
        }

        /**
         * Field 3 arrives as tag 26 (3 × 8 + 2).
         */
        public static final int TRANSPARENT_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString. The parser stores raw bytes, the getters swap the
         * representation on demand, and initFields starts it as the empty string.
         */
        private Object transparent_;

        /**
         * <code>optional string transparent = 3;</code>
         */
        public boolean hasTransparent() {
            // Bit 0x02 in the message layout.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string transparent = 3;</code>
         */
        public String getTransparent() {
            // Decodes raw bytes lazily. The decoded String replaces the bytes only when they are
            // valid UTF-8. Otherwise the original bytes stay stored, so serialization reproduces
            // them exactly, and each call decodes them again with malformed sequences turned into
            // replacement characters.
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string transparent = 3;</code>
         */
        public ByteString
        getTransparentBytes() {
            // Encodes the String once and stores the ByteString in its place, so repeated
            // serialization does not re-encode. A later getTransparent call converts it back.
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 4 arrives as tag 34 (4 × 8 + 2).
         */
        public static final int APPIDLIST_FIELD_NUMBER = 4;
        /**
         * String or ByteString, with the same lazy swapping as transparent_.
         */
        private Object appIdList_;

        /**
         * <code>optional string appIdList = 4;</code>
         */
        public boolean hasAppIdList() {
            // Bit 0x04 in the message layout.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string appIdList = 4;</code>
         */
        public String getAppIdList() {
            // Same lazy decode as getTransparent: bytes that are not valid UTF-8 stay stored and
            // are decoded again on every call.
            Object ref = appIdList_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appIdList_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string appIdList = 4;</code>
         */
        public ByteString
        getAppIdListBytes() {
            // Caches the encoded bytes in place of the String, as getTransparentBytes does.
            Object ref = appIdList_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appIdList_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 5 arrives as tag 42 (5 × 8 + 2).
         */
        public static final int ADREQUESTID_FIELD_NUMBER = 5;
        private Object adRequestId_;

        /**
         * <code>optional string adRequestId = 5;</code>
         */
        public boolean hasAdRequestId() {
            // Bit 0x08 in the message layout.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional string adRequestId = 5;</code>
         */
        public String getAdRequestId() {
            // Decoded String is cached only when the stored bytes are valid UTF-8.
            Object ref = adRequestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    adRequestId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string adRequestId = 5;</code>
         */
        public ByteString
        getAdRequestIdBytes() {
            // Swaps a stored String for its UTF-8 bytes and keeps the bytes for later calls.
            Object ref = adRequestId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                adRequestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 6 arrives as tag 50 (6 × 8 + 2).
         */
        public static final int REQUESTID_FIELD_NUMBER = 6;
        private Object requestId_;

        /**
         * <code>optional string requestId = 6;</code>
         */
        public boolean hasRequestId() {
            // Bit 0x10 in the message layout.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string requestId = 6;</code>
         */
        public String getRequestId() {
            // Same lazy UTF-8 decode and conditional caching as the other string getters.
            Object ref = requestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    requestId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string requestId = 6;</code>
         */
        public ByteString
        getRequestIdBytes() {
            // Replaces a stored String with its encoded bytes so the writer can reuse them.
            Object ref = requestId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                requestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 7 is a varint, so it arrives as tag 56 (7 × 8 + 0).
         */
        public static final int ISMIXSORT_FIELD_NUMBER = 7;
        /**
         * Zero when absent; hasIsMixSort tells an explicit zero apart from an unset field.
         */
        private int isMixSort_;

        /**
         * <code>optional int32 isMixSort = 7;</code>
         */
        public boolean hasIsMixSort() {
            // Bit 0x20 in the message layout.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional int32 isMixSort = 7;</code>
         */
        public int getIsMixSort() {
            return isMixSort_;
        }

        /**
         * Sets every field to its proto default without touching bitField0_, so nothing reports as
         * present. The parsing constructor calls it before reading, so fields missing from the
         * input keep these values; the static initializer calls it for the default instance.
         */
        private void initFields() {
            mixSortData_ = java.util.Collections.emptyList();
            media_ = PbMedia.Media.getDefaultInstance();
            transparent_ = "";
            appIdList_ = "";
            adRequestId_ = "";
            requestId_ = "";
            isMixSort_ = 0;
        }

        /**
         * Tri-state cache: -1 means not yet checked, 0 means known false, 1 means known true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Checks only the list elements, since this message has no required fields of its own and
         * media is not checked here. An empty list yields true, and the first failing element
         * stores 0 and stops the loop.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            for (int i = 0; i < getMixSortDataCount(); i++) {
                if (!getMixSortData(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computed first so that the sizes of this message and its nested messages are
            // memoized; writeMessage needs each nested message's size for its length prefix.
            getSerializedSize();
            // Each list element becomes its own tag-10 record, written in list order. Optional
            // fields whose bit is clear are skipped entirely, whatever value is stored.
            for (int i = 0; i < mixSortData_.size(); i++) {
                output.writeMessage(1, mixSortData_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(2, media_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getTransparentBytes may replace the stored String with its bytes as a side
                // effect; the wire output is the same UTF-8 bytes either way.
                output.writeBytes(3, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getAppIdListBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(5, getAdRequestIdBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Written as a plain varint, not zig-zag encoded.
                output.writeInt32(7, isMixSort_);
            }
        }

        /**
         * -1 means not yet computed; any other value is the cached byte count.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of each present field and caches it. Example: a message with only
         * transparent = "ab" and isMixSort = 1 costs 1 tag byte + 1 length byte + 2 data bytes = 4
         * for field 3, plus 1 tag byte + 1 varint byte = 2 for field 7, for a total of 6.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < mixSortData_.size(); i++) {
                // Each element costs its tag, its length prefix and its own serialized size, so an
                // empty list adds 0.
                size += CodedOutputStream
                        .computeMessageSize(1, mixSortData_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(2, media_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getAppIdListBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getAdRequestIdBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // A negative int32 is sign-extended to 10 varint bytes, so isMixSort = -1 adds 11
                // bytes rather than 2.
                size += CodedOutputStream
                        .computeInt32Size(7, isMixSort_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed at 0 for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Hands Java serialization to the replacement object produced by the superclass instead of
         * writing these fields directly.
         */
        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER. Its full parse throws
         * InvalidProtocolBufferException when the result fails isInitialized, that is, when any
         * MixSortData element is uninitialized.
         */
        public static ProductListV2 parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed down to nested message parsing; this message itself declares no
         * extensions.
         */
        public static ProductListV2 parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses the whole array as one message; trailing bytes are read as further fields rather
         * than ignored.
         */
        public static ProductListV2 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProductListV2 parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message; use parseDelimitedFrom when several
         * messages share a stream.
         */
        public static ProductListV2 parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ProductListV2 parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes and returns null if the stream
         * is already at its end.
         */
        public static ProductListV2 parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ProductListV2 parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until tag 0 or an end-group tag, advancing the
         * stream past the consumed bytes.
         */
        public static ProductListV2 parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ProductListV2 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a fresh, empty Builder that shares nothing with other builders.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from prototype's present fields through mergeFrom; the list is shared with
         * prototype until the builder first edits it.
         */
        public static Builder newBuilder(ProductListV2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Equivalent to newBuilder(this): fields absent here stay absent in the builder.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code PbMediaProductV2.ProductListV2}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProductListV2, Builder>
                implements
                ProductListV2OrBuilder {
            // Construct using PbMediaProductV2.ProductListV2.newBuilder()
            private Builder() {
                // Calls an empty hook; media is kept as a built Media rather than a nested
                // builder, so nothing needs eager setup.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Only way to create a Builder, used by newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and clears every builder bit. The list is replaced with the
             * shared empty list, and clearing ownership bit 0x01 makes the next list edit copy it
             * instead of writing into that shared list.
             */
            public Builder clear() {
                super.clear();
                mixSortData_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                media_ = PbMedia.Media.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                appIdList_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                adRequestId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                requestId_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                isMixSort_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            /**
             * Merges a partial build into a new builder, so the clone has the same present fields.
             * buildPartial also drops this builder's list ownership, so a later edit in either
             * builder copies the list first.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Same shared default as the message's getDefaultInstance.
             */
            public ProductListV2 getDefaultInstanceForType() {
                return ProductListV2.getDefaultInstance();
            }

            /**
             * Throws an UninitializedMessageException when any MixSortData element is not
             * initialized; buildPartial skips that check.
             */
            public ProductListV2 build() {
                ProductListV2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies builder fields into a new message and translates presence bits. Builder bit
             * 0x01 marks list ownership, not presence, so each later builder bit moves down one
             * place. Example: builder bits 0x02 | 0x08 (media, appIdList) become message bits 0x01
             * | 0x04 = 0x05. Values are copied even when their bit is clear.
             */
            public ProductListV2 buildPartial() {
                ProductListV2 result = new ProductListV2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // If the builder owns a mutable list, it is wrapped read-only and ownership is
                // dropped. Message and builder then share the list, and the next builder edit
                // makes a fresh copy instead of changing the message.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    mixSortData_ = java.util.Collections.unmodifiableList(mixSortData_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                ProductListV2.writeMixSortData(result, mixSortData_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                ProductListV2.writeMedia(result, media_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                ProductListV2.writeTransparent(result, transparent_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                ProductListV2.writeAppIdList(result, appIdList_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                ProductListV2.writeAdRequestId(result, adRequestId_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                ProductListV2.writeRequestId(result, requestId_);
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                ProductListV2.writeIsMixSort(result, isMixSort_);
                // Presence is set last, in one assignment, after every value is in place.
                ProductListV2.writeBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Merging the default instance is a no-op, checked by identity. Media is merged field
             * by field, and string and int fields present in other overwrite this builder's
             * values. Fields absent in other are left untouched.
             */
            public Builder mergeFrom(ProductListV2 other) {
                if (other == ProductListV2.getDefaultInstance()) {
                    return this;
                }
                // Other's elements are appended after the existing ones. When this builder's list
                // is empty, other's list is adopted without copying and ownership is cleared, so a
                // later edit copies it.
                if (!ProductListV2.readMixSortData(other).isEmpty()) {
                    if (mixSortData_.isEmpty()) {
                        mixSortData_ = ProductListV2.readMixSortData(other);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureMixSortDataIsMutable();
                        mixSortData_.addAll(ProductListV2.readMixSortData(other));
                    }
                }
                if (other.hasMedia()) {
                    mergeMedia(other.getMedia());
                }
                if (other.hasTransparent()) {
                    // Bit 0x04 is transparent in the builder layout; the raw stored object is
                    // copied without decoding, so bytes that are not valid UTF-8 carry over
                    // unchanged.
                    bitField0_ |= 0x00000004;
                    transparent_ = ProductListV2.readTransparent(other);
                }
                if (other.hasAppIdList()) {
                    // Builder bit 0x08 marks appIdList; the value is copied as stored, String or
                    // ByteString.
                    bitField0_ |= 0x00000008;
                    appIdList_ = ProductListV2.readAppIdList(other);
                }
                if (other.hasAdRequestId()) {
                    // Builder bit 0x10 marks adRequestId; copied as stored.
                    bitField0_ |= 0x00000010;
                    adRequestId_ = ProductListV2.readAdRequestId(other);
                }
                if (other.hasRequestId()) {
                    // Builder bit 0x20 marks requestId; copied as stored.
                    bitField0_ |= 0x00000020;
                    requestId_ = ProductListV2.readRequestId(other);
                }
                if (other.hasIsMixSort()) {
                    // Goes through the setter so builder bit 0x40 is set along with the value.
                    setIsMixSort(other.getIsMixSort());
                }
                return this;
            }

            /**
             * Same rule as the message version but not cached, because builder contents can change
             * between calls; an empty list passes.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getMixSortDataCount(); i++) {
                    if (!getMixSortData(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a whole message and merges it into this builder. On a parse error the partly
             * read message is still merged in the finally block before the exception propagates,
             * so the builder keeps every field read before the failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ProductListV2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ProductListV2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bit layout: 0x01 means this builder owns a private mutable copy of
             * mixSortData_, then 0x02 media, 0x04 transparent, 0x08 appIdList, 0x10 adRequestId,
             * 0x20 requestId, 0x40 isMixSort.
             */
            private int bitField0_;

            /**
             * Starts as the shared read-only empty list and may later hold a list adopted from a
             * message, so it is copied before any in-place edit.
             */
            private java.util.List<PbMixSortData.MixSortData> mixSortData_ =
                    java.util.Collections.emptyList();

            /**
             * Copy-on-write: copies into a new ArrayList once and sets bit 0x01. Later edits reuse
             * that copy until buildPartial, clear or clearMixSortData drops ownership. Every
             * in-place list edit below calls this first.
             */
            private void ensureMixSortDataIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    mixSortData_ = new java.util.ArrayList<>(mixSortData_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public java.util.List<PbMixSortData.MixSortData> getMixSortDataList() {
                // Returns a read-only view, not a copy; callers cannot change the builder through
                // it.
                return java.util.Collections.unmodifiableList(mixSortData_);
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public int getMixSortDataCount() {
                // Zero for a fresh or cleared builder.
                return mixSortData_.size();
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public PbMixSortData.MixSortData getMixSortData(int index) {
                // The index must be in [0, count); otherwise List.get throws.
                return mixSortData_.get(index);
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public Builder setMixSortData(
                    int index, PbMixSortData.MixSortData value) {
                // Null is rejected before the list is copied. An index outside [0, count) throws
                // from List.set after the copy, leaving the contents unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                mixSortData_.set(index, value);

                return this;
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public Builder setMixSortData(
                    int index, PbMixSortData.MixSortData.Builder builderForValue) {
                // Stores the message returned by builderForValue.build() at the time of the call.
                ensureMixSortDataIsMutable();
                mixSortData_.set(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public Builder addMixSortData(PbMixSortData.MixSortData value) {
                // Appends at the end; null is rejected before any copy is made.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                mixSortData_.add(value);

                return this;
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public Builder addMixSortData(
                    int index, PbMixSortData.MixSortData value) {
                // Inserts at index and shifts later elements right; valid indexes run from 0 to
                // count inclusive.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                mixSortData_.add(index, value);

                return this;
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public Builder addMixSortData(
                    PbMixSortData.MixSortData.Builder builderForValue) {
                // Appends the message built from builderForValue at this moment.
                ensureMixSortDataIsMutable();
                mixSortData_.add(builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public Builder addMixSortData(
                    int index, PbMixSortData.MixSortData.Builder builderForValue) {
                // Inserts the built message at index, with the same index range as the value form.
                ensureMixSortDataIsMutable();
                mixSortData_.add(index, builderForValue.build());

                return this;
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public Builder addAllMixSortData(
                    Iterable<? extends PbMixSortData.MixSortData> values) {
                // Copies first, so the library helper appends into this builder's own list, never
                // into a list shared with a message.
                ensureMixSortDataIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, mixSortData_);

                return this;
            }

            /**
             * <code>repeated .MixSortData mixSortData = 1;</code>
             */
            public Builder removeMixSortData(int index) {
                // The index must be in [0, count); later elements shift left by one.
                ensureMixSortDataIsMutable();
                mixSortData_.remove(index);

                return this;
            }

            /**
             * The default Media, not null, when unset; builder bit 0x02 tracks presence.
             */
            private PbMedia.Media media_ = PbMedia.Media.getDefaultInstance();

            /**
             * <code>optional .Media media = 2;</code>
             */
            public boolean hasMedia() {
                // Bit 0x02 here maps to message bit 0x01 in buildPartial.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional .Media media = 2;</code>
             */
            public PbMedia.Media getMedia() {
                // Returns the default Media when unset.
                return media_;
            }

            /**
             * <code>optional .Media media = 2;</code>
             */
            public Builder setMedia(PbMedia.Media value) {
                // Replaces the whole Media rather than merging; null is rejected before the bit is
                // set.
                if (value == null) {
                    throw new NullPointerException();
                }
                media_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .Media media = 2;</code>
             */
            public Builder setMedia(
                    PbMedia.Media.Builder builderForValue) {
                // Takes the value from builderForValue.build() with no null check of its own.
                media_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .Media media = 2;</code>
             */
            public Builder mergeMedia(PbMedia.Media value) {
                // Merges field by field only when media is present and is not the shared default
                // object; otherwise value simply replaces it. The merge builds a new Media from
                // the old one plus value. The bit is set in either case, even when value is the
                // default Media.
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        media_ != PbMedia.Media.getDefaultInstance()) {
                    media_ =
                            PbMedia.Media.newBuilder(media_).mergeFrom(value).buildPartial();
                } else {
                    media_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * <code>optional .Media media = 2;</code>
             */
            public Builder clearMedia() {
                // Restores the default Media and clears bit 0x02, so the field is not written.
                media_ = PbMedia.Media.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * String or ByteString, starting as the empty string.
             */
            private Object transparent_ = "";

            /**
             * <code>optional string transparent = 3;</code>
             */
            public boolean hasTransparent() {
                // Builder bit 0x04; buildPartial maps it to message bit 0x02.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string transparent = 3;</code>
             */
            public String getTransparent() {
                // Unlike the message getter, this caches the decoded String even when the bytes
                // are not valid UTF-8. The stored bytes are then replaced by the decoded text,
                // with malformed sequences as replacement characters, and a later build serializes
                // that text.
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string transparent = 3;</code>
             */
            public ByteString
            getTransparentBytes() {
                // Encodes the stored String once and keeps the bytes in its place.
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string transparent = 3;</code>
             */
            public Builder setTransparent(
                    String value) {
                // Null is rejected before the bit is set, so a failed call changes nothing.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                transparent_ = value;

                return this;
            }

            /**
             * <code>optional string transparent = 3;</code>
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                // Stores the bytes as given, without UTF-8 validation; decoding happens only when
                // a getter asks.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                transparent_ = value;

                return this;
            }

            /**
             * <code>optional string transparent = 3;</code>
             */
            public Builder clearTransparent() {
                // Resets to the default instance's value, the empty string, and clears bit 0x04.
                bitField0_ = (bitField0_ & ~0x00000004);
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }

            /**
             * String or ByteString, starting as the empty string.
             */
            private Object appIdList_ = "";

            /**
             * <code>optional string appIdList = 4;</code>
             */
            public boolean hasAppIdList() {
                // Builder bit 0x08; buildPartial maps it to message bit 0x04.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional string appIdList = 4;</code>
             */
            public String getAppIdList() {
                // Decodes and caches unconditionally, like the builder's getTransparent.
                Object ref = appIdList_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    appIdList_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string appIdList = 4;</code>
             */
            public ByteString
            getAppIdListBytes() {
                // Replaces a stored String with its UTF-8 bytes.
                Object ref = appIdList_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appIdList_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string appIdList = 4;</code>
             */
            public Builder setAppIdList(
                    String value) {
                // Null is rejected before the presence bit changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appIdList_ = value;

                return this;
            }

            /**
             * <code>optional string appIdList = 4;</code>
             */
            public Builder setAppIdListBytes(
                    ByteString value) {
                // Bytes are stored unvalidated and decoded on demand.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appIdList_ = value;

                return this;
            }

            /**
             * <code>optional string appIdList = 4;</code>
             */
            public Builder clearAppIdList() {
                // Clears bit 0x08 and restores the empty string from the default instance.
                bitField0_ = (bitField0_ & ~0x00000008);
                appIdList_ = getDefaultInstance().getAppIdList();

                return this;
            }

            /**
             * String or ByteString, starting as the empty string.
             */
            private Object adRequestId_ = "";

            /**
             * <code>optional string adRequestId = 5;</code>
             */
            public boolean hasAdRequestId() {
                // Builder bit 0x10; buildPartial maps it to message bit 0x08.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string adRequestId = 5;</code>
             */
            public String getAdRequestId() {
                // Decodes stored bytes and caches the result regardless of UTF-8 validity.
                Object ref = adRequestId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    adRequestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string adRequestId = 5;</code>
             */
            public ByteString
            getAdRequestIdBytes() {
                // Caches the encoded bytes in place of the String.
                Object ref = adRequestId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    adRequestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string adRequestId = 5;</code>
             */
            public Builder setAdRequestId(
                    String value) {
                // A null value throws before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                adRequestId_ = value;

                return this;
            }

            /**
             * <code>optional string adRequestId = 5;</code>
             */
            public Builder setAdRequestIdBytes(
                    ByteString value) {
                // Stores raw bytes without validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                adRequestId_ = value;

                return this;
            }

            /**
             * <code>optional string adRequestId = 5;</code>
             */
            public Builder clearAdRequestId() {
                // Clears bit 0x10 and resets to the default's empty string.
                bitField0_ = (bitField0_ & ~0x00000010);
                adRequestId_ = getDefaultInstance().getAdRequestId();

                return this;
            }

            /**
             * String or ByteString, starting as the empty string.
             */
            private Object requestId_ = "";

            /**
             * <code>optional string requestId = 6;</code>
             */
            public boolean hasRequestId() {
                // Builder bit 0x20; buildPartial maps it to message bit 0x10.
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional string requestId = 6;</code>
             */
            public String getRequestId() {
                // Same unconditional decode-and-cache as the other builder string getters.
                Object ref = requestId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    requestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string requestId = 6;</code>
             */
            public ByteString
            getRequestIdBytes() {
                // Swaps a stored String for its encoded bytes.
                Object ref = requestId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    requestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string requestId = 6;</code>
             */
            public Builder setRequestId(
                    String value) {
                // Rejects null before setting bit 0x20.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                requestId_ = value;

                return this;
            }

            /**
             * <code>optional string requestId = 6;</code>
             */
            public Builder setRequestIdBytes(
                    ByteString value) {
                // Raw bytes are accepted as they are and decoded later.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                requestId_ = value;

                return this;
            }

            /**
             * <code>optional string requestId = 6;</code>
             */
            public Builder clearRequestId() {
                // Clears bit 0x20 and resets to the empty string.
                bitField0_ = (bitField0_ & ~0x00000020);
                requestId_ = getDefaultInstance().getRequestId();

                return this;
            }

            /**
             * Zero until set; builder bit 0x40 tells an explicit zero apart from unset.
             */
            private int isMixSort_;

            /**
             * <code>optional int32 isMixSort = 7;</code>
             */
            public boolean hasIsMixSort() {
                // Builder bit 0x40; buildPartial maps it to message bit 0x20.
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional int32 isMixSort = 7;</code>
             */
            public int getIsMixSort() {
                return isMixSort_;
            }

            /**
             * <code>optional int32 isMixSort = 7;</code>
             */
            public Builder setIsMixSort(int value) {
                // Any int is accepted; setting zero still marks the field present, so it is
                // written to the wire.
                bitField0_ |= 0x00000040;
                isMixSort_ = value;

                return this;
            }

            /**
             * <code>optional int32 isMixSort = 7;</code>
             */
            public Builder clearIsMixSort() {
                // Clears bit 0x40 and restores zero.
                bitField0_ = (bitField0_ & ~0x00000040);
                isMixSort_ = 0;

                return this;
            }

            /**
             * Replaces the list with the shared empty list and drops ownership instead of clearing
             * in place, so a list shared with an already built message is not emptied.
             */
            public Builder clearMixSortData() {
                mixSortData_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }

        /**
         * Single parser used by every parseFrom method and by Builder.mergeFrom; parsePartialFrom
         * runs the parsing constructor and does not check initialization.
         */
        public static Parser<ProductListV2> PARSER =
                new com.google.protobuf.AbstractParser<ProductListV2>() {
                    public ProductListV2 parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ProductListV2(input, extensionRegistry);
                    }
                };

        /**
         * Reads tags until tag 0, which marks end of input. Each tag is the field number shifted
         * left three bits plus the wire type: 10, 18, 26, 34, 42 and 50 are fields 1 to 6 as
         * length-delimited data, and 56 is field 7 as a varint. String fields are stored as raw
         * bytes and decoded only when a getter asks.
         */
        private ProductListV2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so fields missing from the input read as empty or zero.
            initFields();
            // Local flag, not a presence bit: set once the list has been replaced by a private
            // ArrayList, so the finally block knows to wrap it read-only.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown tags are skipped by the superclass; a false result means an
                            // end-group tag was reached, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The first element replaces the shared empty list with a new
                            // ArrayList, and later elements append in wire order, so two tag-10
                            // records give a list of size 2.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                mixSortData_ = new java.util.ArrayList<>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            mixSortData_.add(
                                    input.readMessage(PbMixSortData.MixSortData.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            PbMedia.Media.Builder subBuilder = null;
                            // If media already appeared earlier in the input, the new occurrence
                            // is merged into the earlier one instead of replacing it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = media_.toBuilder();
                            }
                            media_ = input.readMessage(PbMedia.Media.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(media_);
                                media_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 26: {
                            // A repeated occurrence of a string or int field overwrites the
                            // earlier value, so the last one wins.
                            bitField0_ |= 0x00000002;
                            transparent_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000004;
                            appIdList_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000008;
                            adRequestId_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000010;
                            requestId_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000020;
                            // Reads a varint and keeps its low 32 bits.
                            isMixSort_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so Builder.mergeFrom can keep the fields
                // read so far.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped the same way, so callers see one exception type
                // carrying the unfinished message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so even the unfinished message exposes a read-only list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    mixSortData_ = java.util.Collections.unmodifiableList(mixSortData_);
                }
                // Superclass hook run at the end of parsing, on success and failure alike.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ProductListV2> getParserForType() {
            // The same PARSER the static parse methods use.
            return PARSER;
        }

        /**
         * The static read helpers return the raw stored object, String or ByteString, without
         * decoding; Builder.mergeFrom uses them to copy strings exactly as stored.
         */
        public static Object readAdRequestId(
                ProductListV2 message) {
            return message.adRequestId_;
        }

        public static Object readAppIdList(
                ProductListV2 message) {
            return message.appIdList_;
        }

        /**
         * Returns the message's own list, not a copy; Builder.mergeFrom may adopt it directly.
         */
        public static java.util.List<PbMixSortData.MixSortData> readMixSortData(
                ProductListV2 message) {
            return message.mixSortData_;
        }

        public static Object readRequestId(
                ProductListV2 message) {
            return message.requestId_;
        }

        public static Object readTransparent(
                ProductListV2 message) {
            return message.transparent_;
        }

        static {
            // Builds the default instance with the non-initializing constructor and then fills in
            // defaults. bitField0_ stays 0, so nothing reports as present and it serializes to
            // zero bytes.
            defaultInstance = new ProductListV2(true);
            defaultInstance.initFields();
        }

        /**
         * The static write helpers assign one field directly, with no null check and no change to
         * presence bits; buildPartial calls each once, then writeBitField0 sets presence.
         */
        public static void writeAdRequestId(
                ProductListV2 message, Object value) {
            message.adRequestId_ = value;
        }

        public static void writeAppIdList(
                ProductListV2 message, Object value) {
            message.appIdList_ = value;
        }

        /**
         * Replaces the whole presence word. The value must use the message layout (0x01 media
         * through 0x20 isMixSort), not the builder layout.
         */
        public static void writeBitField0(
                ProductListV2 message, int value) {
            message.bitField0_ = value;
        }

        /**
         * Stores the value; whether it is written depends on bit 0x20.
         */
        public static void writeIsMixSort(
                ProductListV2 message, int value) {
            message.isMixSort_ = value;
        }

        /**
         * The message's getter returns whatever is stored here, so buildPartial always passes a
         * non-null Media.
         */
        public static void writeMedia(
                ProductListV2 message, PbMedia.Media value) {
            message.media_ = value;
        }

        public static void writeMixSortData(
                ProductListV2 message, java.util.List<PbMixSortData.MixSortData> value) {
            // Stores the list as given and shares it with the caller; buildPartial passes either a
            // read-only list or one adopted from another message.
            message.mixSortData_ = value;
        }

        public static void writeRequestId(
                ProductListV2 message, Object value) {
            // Stores a String or ByteString as given, for lazy conversion by the getters.
            message.requestId_ = value;
        }

        public static void writeTransparent(
                ProductListV2 message, Object value) {
            // Raw assignment used by buildPartial; presence comes separately from writeBitField0.
            message.transparent_ = value;
        }
    }
}
