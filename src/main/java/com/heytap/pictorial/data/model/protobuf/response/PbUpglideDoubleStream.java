/*
 * Defines a protobuf lite message made of a repeated list of MixSortData entries, an optional
 * int32 pageNo, two optional string identifiers and an optional int32 isMixSort, together with its
 * parser, its builder and a read-only interface that both of them implement. Bytes come in through
 * the static parseFrom methods, which pass a CodedInputStream to PARSER, whose private constructor
 * decodes the fields tag by tag. writeTo and getSerializedSize go the other way, driven by the
 * message's presence bits. The Builder keeps its own copy of every field and a presence bit layout
 * shifted one place left of the message's, and buildPartial translates between the two layouts. A
 * static block creates the shared empty default instance, which mergeFrom recognises by identity.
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
 * Holds only nested types; the private constructor means it is never instantiated.
 */
public final class PbUpglideDoubleStream {

    private PbUpglideDoubleStream() {
    }

    /**
     * Leaves the registry unchanged, because no extensions are declared for this message.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only once constructed, apart from internal caches of strings, sizes and the
     * initialization result. Each optional field has a presence bit in bitField0_, while the
     * repeated list has no bit and is simply empty when absent.
     */
    public static final class UpglideDoubleStream extends
            GeneratedMessageLite implements
            UpglideDoubleStreamOrBuilder {
        // Use UpglideDoubleStream.newBuilder() to construct.
        private UpglideDoubleStream(GeneratedMessageLite.Builder builder) {
            // Used by Builder.buildPartial, which then assigns every field and the translated
            // presence bits directly on the new instance.
            super(builder);

        }
        /**
         * Used only by the static block for the default instance; its fields stay at Java defaults
         * (null list and strings) until initFields is called there.
         */
        private UpglideDoubleStream(boolean noInit) {
        }

        /**
         * Shared empty message; Builder.mergeFrom compares against it by identity and returns
         * early.
         */
        private static final UpglideDoubleStream defaultInstance;
        public static UpglideDoubleStream getDefaultInstance() {
            return defaultInstance;
        }

        public UpglideDoubleStream getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes one message from input until tag 0 is read (end of input or end of a
         * length-limited nested read) or until parseUnknownField returns false. initFields runs
         * first so that absent fields read as 0, "" or an empty list rather than null.
         */
        private UpglideDoubleStream(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local bit 0x1 records that mixSortData_ was replaced by a fresh ArrayList during
            // this parse; it is kept apart from bitField0_ because the list has no presence bit.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is fieldNumber << 3 | wireType, so 10 = (1 << 3) | 2 is field 1
                    // length-delimited, 16 = (2 << 3) | 0 is field 2 varint, 26 and 34 are fields
                    // 3 and 4 length-delimited and 40 is field 5 varint; a known field arriving
                    // with any other wire type falls to default.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // The first mixSortData entry swaps the shared empty list from
                            // initFields for an ArrayList; later entries append to it, so elements
                            // accumulate in wire order.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                mixSortData_ = new ArrayList<PbMixSortData.MixSortData>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            mixSortData_.add(input.readMessage(PbMixSortData.MixSortData.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            // If pageNo occurs more than once, each read overwrites the previous
                            // value, so the last one wins; the same holds for fields 3 to 5.
                            bitField0_ |= 0x00000001;
                            pageNo_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000002;
                            // Kept as the raw ByteString; UTF-8 decoding is put off until
                            // getAdRequestId is called.
                            adRequestId_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000004;
                            requestId_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000008;
                            isMixSort_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unrecognised tags are handed to the base class; a false result ends
                            // the loop just as tag 0 does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception so Builder.mergeFrom can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers only ever see
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a parsed instance never exposes the
                // mutable ArrayList; when no entry was read the list is still the empty list set
                // by initFields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    mixSortData_ = Collections.unmodifiableList(mixSortData_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared by every static parse method; parsePartialFrom returns the message without
         * checking isInitialized, while the parseFrom and parseDelimitedFrom methods inherited
         * from AbstractParser do run that check.
         */
        public static Parser<UpglideDoubleStream> PARSER =
                new AbstractParser<UpglideDoubleStream>() {
                    public UpglideDoubleStream parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Builds a new instance on each call; a failure inside the constructor
                        // propagates with the partial message already attached.
                        return new UpglideDoubleStream(input, extensionRegistry);
                    }
                };

        public Parser<UpglideDoubleStream> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x1 pageNo, 0x2 adRequestId, 0x4 requestId, 0x8 isMixSort. The
         * Builder's layout is one place to the left, see buildPartial.
         */
        private int bitField0_;
        public static final int MIXSORTDATA_FIELD_NUMBER = 1;
        private List<PbMixSortData.MixSortData> mixSortData_;
        /**
         * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
         */
        public List<PbMixSortData.MixSortData> getMixSortDataList() {
            // Returns the stored list itself, without making a copy.
            return mixSortData_;
        }
        /**
         * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
         */
        public List<? extends PbMixSortData.MixSortDataOrBuilder> getMixSortDataOrBuilderList() {
            // Same list object as getMixSortDataList, typed through the read-only element
            // interface.
            return mixSortData_;
        }
        /**
         * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
         */
        public int getMixSortDataCount() {
            return mixSortData_.size();
        }
        /**
         * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
         */
        public PbMixSortData.MixSortData getMixSortData(int index) {
            // Throws IndexOutOfBoundsException when index is outside 0 to getMixSortDataCount() -
            // 1.
            return mixSortData_.get(index);
        }
        /**
         * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
         */
        public PbMixSortData.MixSortDataOrBuilder getMixSortDataOrBuilder(
                int index) {
            return mixSortData_.get(index);
        }

        public static final int PAGENO_FIELD_NUMBER = 2;
        private int pageNo_;
        /**
         * <code>optional int32 pageNo = 2;</code>
         */
        public boolean hasPageNo() {
            // True only when pageNo was parsed or set on the builder; getPageNo returns 0 either
            // way, so this is the only way to tell an explicit 0 from absence.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int32 pageNo = 2;</code>
         */
        public int getPageNo() {
            return pageNo_;
        }

        public static final int ADREQUESTID_FIELD_NUMBER = 3;
        private Object adRequestId_;
        /**
         * <code>optional string adRequestId = 3;</code>
         */
        public boolean hasAdRequestId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string adRequestId = 3;</code>
         */
        public String getAdRequestId() {
            // The field holds either a String or the raw ByteString read from the wire. The first
            // call decodes the bytes, and the String replaces them only when they are valid UTF-8,
            // so invalid input keeps its exact bytes for getAdRequestIdBytes and writeTo, while
            // each call returns a freshly decoded String containing replacement characters.
            Object ref = adRequestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    adRequestId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string adRequestId = 3;</code>
         */
        public ByteString
        getAdRequestIdBytes() {
            // The reverse cache: a String value is encoded once and the ByteString replaces it, so
            // alternating calls to the two getters switch the stored form back and forth without
            // changing the bytes for valid text.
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

        public static final int REQUESTID_FIELD_NUMBER = 4;
        private Object requestId_;
        /**
         * <code>optional string requestId = 4;</code>
         */
        public boolean hasRequestId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string requestId = 4;</code>
         */
        public String getRequestId() {
            // Same lazy String and ByteString caching as getAdRequestId, including keeping the raw
            // bytes when they are not valid UTF-8.
            Object ref = requestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    requestId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string requestId = 4;</code>
         */
        public ByteString
        getRequestIdBytes() {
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

        public static final int ISMIXSORT_FIELD_NUMBER = 5;
        private int isMixSort_;
        /**
         * <code>optional int32 isMixSort = 5;</code>
         */
        public boolean hasIsMixSort() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional int32 isMixSort = 5;</code>
         */
        public int getIsMixSort() {
            return isMixSort_;
        }

        /**
         * Sets the values that absent fields read as: an empty list, 0 and empty strings; the
         * presence bits are left untouched, so none of these count as set.
         */
        private void initFields() {
            mixSortData_ = Collections.emptyList();
            pageNo_ = 0;
            adRequestId_ = "";
            requestId_ = "";
            isMixSort_ = 0;
        }
        /**
         * Three-state cache: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // No field here is required, so the result depends only on every nested MixSortData
            // being initialized; an empty list gives true.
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
            // The return value is discarded; the call makes sure the sizes are computed and cached
            // before any bytes are written.
            getSerializedSize();
            // Fields are written in field-number order, each list entry as its own field-1 record;
            // optional fields are written only when their presence bit is set, so an unset pageNo
            // is omitted while an explicitly set 0 is written.
            for (int i = 0; i < mixSortData_.size(); i++) {
                output.writeMessage(1, mixSortData_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(2, pageNo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getAdRequestIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, isMixSort_);
            }
        }

        /**
         * -1 means not yet computed; caching is sound because the encoded content does not change
         * after construction, even when the string caches switch representation.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // For example, pageNo = 5 on its own adds 2 bytes, one tag byte 16 and one varint byte
            // 5, and a 3-byte requestId adds one tag byte, one length byte and 3 data bytes, 5 in
            // all.
            for (int i = 0; i < mixSortData_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, mixSortData_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(2, pageNo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getAdRequestIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(5, isMixSort_);
            }
            // Later calls from writeTo or from an enclosing message reuse this value.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization uses the replacement object provided by the base class.
            return super.writeReplace();
        }

        /**
         * Each overload delegates to PARSER and so rejects a message whose nested MixSortData
         * entries are not initialized.
         */
        public static UpglideDoubleStream parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UpglideDoubleStream parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UpglideDoubleStream parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UpglideDoubleStream parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UpglideDoubleStream parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static UpglideDoubleStream parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from a single stream.
         */
        public static UpglideDoubleStream parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static UpglideDoubleStream parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static UpglideDoubleStream parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static UpglideDoubleStream parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies every field that is set in prototype into a fresh builder through mergeFrom;
         * toBuilder does the same for this message.
         */
        public static Builder newBuilder(UpglideDoubleStream prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code UpglideDoubleStream}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpglideDoubleStream, Builder>
                implements UpglideDoubleStreamOrBuilder {
            // Construct using UpglideDoubleStream.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears all five bits, including the list
             * ownership bit 0x1, so the next list edit allocates a new ArrayList.
             */
            public Builder clear() {
                super.clear();
                mixSortData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                pageNo_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                adRequestId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                requestId_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                isMixSort_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                // Takes a snapshot with buildPartial and merges it into a fresh builder; since
                // buildPartial also freezes this builder's list, both builders then share it until
                // either one edits it and copies it first.
                return create().mergeFrom(buildPartial());
            }

            public UpglideDoubleStream getDefaultInstanceForType() {
                return UpglideDoubleStream.getDefaultInstance();
            }

            public UpglideDoubleStream build() {
                // Throws UninitializedMessageException when any nested MixSortData is
                // uninitialized; buildPartial skips that check.
                UpglideDoubleStream result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UpglideDoubleStream buildPartial() {
                UpglideDoubleStream result = new UpglideDoubleStream(this);
                // from_bitField0_ captures the bits before the list bit is cleared below; only
                // bits 0x2 to 0x10 are read from it.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // The builder's list is wrapped read-only and handed to the message, and clearing
                // bit 0x1 makes the builder copy it before any later edit, so editing the builder
                // never changes a message that is already built.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    mixSortData_ = Collections.unmodifiableList(mixSortData_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.mixSortData_ = mixSortData_;
                // Each presence bit moves one place right; for example builder bits 0x12 (pageNo
                // 0x2 and isMixSort 0x10) become message bits 0x1 | 0x8 = 0x9.
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.pageNo_ = pageNo_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.adRequestId_ = adRequestId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.requestId_ = requestId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.isMixSort_ = isMixSort_;
                // Fields that were never set on the builder keep their bits clear, so the matching
                // has methods on the message return false.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Appends other's list entries and copies only the fields whose presence bit is set in
             * other, so an unset field in other never overwrites a value here, while a set scalar
             * replaces the current one.
             */
            public Builder mergeFrom(UpglideDoubleStream other) {
                if (other == UpglideDoubleStream.getDefaultInstance()) return this;
                if (!other.mixSortData_.isEmpty()) {
                    // With no entries of its own, the builder borrows other's list instead of
                    // copying it and clears bit 0x1 so that any later edit copies first; otherwise
                    // it takes ownership of its list and appends.
                    if (mixSortData_.isEmpty()) {
                        mixSortData_ = other.mixSortData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureMixSortDataIsMutable();
                        mixSortData_.addAll(other.mixSortData_);
                    }

                }
                if (other.hasPageNo()) {
                    setPageNo(other.getPageNo());
                }
                if (other.hasAdRequestId()) {
                    // Copies the stored String or ByteString as it is, so a merge performs no
                    // UTF-8 conversion; builder bit 0x4 corresponds to message bit 0x2.
                    bitField0_ |= 0x00000004;
                    adRequestId_ = other.adRequestId_;

                }
                if (other.hasRequestId()) {
                    bitField0_ |= 0x00000008;
                    requestId_ = other.requestId_;

                }
                if (other.hasIsMixSort()) {
                    setIsMixSort(other.getIsMixSort());
                }
                return this;
            }

            public final boolean isInitialized() {
                // Not cached, unlike the message version, because the builder's contents can
                // change between calls.
                for (int i = 0; i < getMixSortDataCount(); i++) {
                    if (!getMixSortData(i).isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                UpglideDoubleStream parsedMessage = null;
                try {
                    // If parsing fails partway, the partial message taken from the exception is
                    // still merged in the finally block before the exception propagates, so the
                    // fields read before the error remain in the builder.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpglideDoubleStream) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder bits are one place left of the message's: 0x1 means mixSortData_ is a
             * private ArrayList this builder may edit, 0x2 pageNo, 0x4 adRequestId, 0x8 requestId,
             * 0x10 isMixSort.
             */
            private int bitField0_;

            private List<PbMixSortData.MixSortData> mixSortData_ = Collections.emptyList();
            /**
             * Copy-on-write: the first edit replaces a shared or empty list with a private
             * ArrayList copy, and each method below that changes elements calls this first.
             */
            private void ensureMixSortDataIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    mixSortData_ = new ArrayList<PbMixSortData.MixSortData>(mixSortData_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public List<PbMixSortData.MixSortData> getMixSortDataList() {
                // Returns a read-only view, so callers can change the builder's list only through
                // the methods that copy it first.
                return Collections.unmodifiableList(mixSortData_);
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public int getMixSortDataCount() {
                return mixSortData_.size();
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public PbMixSortData.MixSortData getMixSortData(int index) {
                return mixSortData_.get(index);
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public Builder setMixSortData(
                    int index, PbMixSortData.MixSortData value) {
                // Null elements are rejected, so the list never holds null.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                mixSortData_.set(index, value);

                return this;
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public Builder setMixSortData(
                    int index, PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                // builderForValue.build() runs before the element is stored and can throw if that
                // element is uninitialized; an index outside the list throws
                // IndexOutOfBoundsException.
                mixSortData_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public Builder addMixSortData(PbMixSortData.MixSortData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                mixSortData_.add(value);

                return this;
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public Builder addMixSortData(
                    int index, PbMixSortData.MixSortData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                // index may equal the current size, which appends at the end; any larger index
                // throws IndexOutOfBoundsException.
                mixSortData_.add(index, value);

                return this;
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public Builder addMixSortData(
                    PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                mixSortData_.add(builderForValue.build());

                return this;
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public Builder addMixSortData(
                    int index, PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                mixSortData_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public Builder addAllMixSortData(
                    Iterable<? extends PbMixSortData.MixSortData> values) {
                ensureMixSortDataIsMutable();
                // Adds each element of values to the list that was just made private, using the
                // base Builder helper.
                super.addAll(values, mixSortData_);

                return this;
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public Builder clearMixSortData() {
                // Replaces the list instead of emptying it in place, because the current list may
                // be shared with a built message; clearing bit 0x1 makes the next edit allocate a
                // new one.
                mixSortData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }
            /**
             * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
             */
            public Builder removeMixSortData(int index) {
                ensureMixSortDataIsMutable();
                // Later elements shift down by one; an index outside the list throws
                // IndexOutOfBoundsException.
                mixSortData_.remove(index);

                return this;
            }

            private int pageNo_ ;
            /**
             * <code>optional int32 pageNo = 2;</code>
             */
            public boolean hasPageNo() {
                // Builder bit 0x2, which buildPartial moves to message bit 0x1.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int32 pageNo = 2;</code>
             */
            public int getPageNo() {
                return pageNo_;
            }
            /**
             * <code>optional int32 pageNo = 2;</code>
             */
            public Builder setPageNo(int value) {
                bitField0_ |= 0x00000002;
                pageNo_ = value;

                return this;
            }
            /**
             * <code>optional int32 pageNo = 2;</code>
             */
            public Builder clearPageNo() {
                bitField0_ = (bitField0_ & ~0x00000002);
                pageNo_ = 0;

                return this;
            }

            private Object adRequestId_ = "";
            /**
             * <code>optional string adRequestId = 3;</code>
             */
            public boolean hasAdRequestId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string adRequestId = 3;</code>
             */
            public String getAdRequestId() {
                // Unlike the message getter, this caches the decoded String even for invalid
                // UTF-8, so the replacement characters then take the place of the original bytes
                // in what is written later.
                Object ref = adRequestId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    adRequestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string adRequestId = 3;</code>
             */
            public ByteString
            getAdRequestIdBytes() {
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
             * <code>optional string adRequestId = 3;</code>
             */
            public Builder setAdRequestId(
                    String value) {
                // Null is rejected; an empty string is accepted and still sets the presence bit,
                // so it is written as an empty field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                adRequestId_ = value;

                return this;
            }
            /**
             * <code>optional string adRequestId = 3;</code>
             */
            public Builder setAdRequestIdBytes(
                    ByteString value) {
                // Stores the bytes unchecked; invalid UTF-8 is accepted here and only shows when
                // getAdRequestId decodes it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                adRequestId_ = value;

                return this;
            }
            /**
             * <code>optional string adRequestId = 3;</code>
             */
            public Builder clearAdRequestId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores the default instance's value, the empty string set by initFields.
                adRequestId_ = getDefaultInstance().getAdRequestId();

                return this;
            }

            private Object requestId_ = "";
            /**
             * <code>optional string requestId = 4;</code>
             */
            public boolean hasRequestId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional string requestId = 4;</code>
             */
            public String getRequestId() {
                // Same caching as getAdRequestId: the decoded text replaces the bytes even when
                // they are not valid UTF-8.
                Object ref = requestId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    requestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string requestId = 4;</code>
             */
            public ByteString
            getRequestIdBytes() {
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
             * <code>optional string requestId = 4;</code>
             */
            public Builder setRequestId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                requestId_ = value;

                return this;
            }
            /**
             * <code>optional string requestId = 4;</code>
             */
            public Builder setRequestIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                requestId_ = value;

                return this;
            }
            /**
             * <code>optional string requestId = 4;</code>
             */
            public Builder clearRequestId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                requestId_ = getDefaultInstance().getRequestId();

                return this;
            }

            private int isMixSort_ ;
            /**
             * <code>optional int32 isMixSort = 5;</code>
             */
            public boolean hasIsMixSort() {
                // Builder bit 0x10, which buildPartial turns into message bit 0x8.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional int32 isMixSort = 5;</code>
             */
            public int getIsMixSort() {
                return isMixSort_;
            }
            /**
             * <code>optional int32 isMixSort = 5;</code>
             */
            public Builder setIsMixSort(int value) {
                bitField0_ |= 0x00000010;
                isMixSort_ = value;

                return this;
            }
            /**
             * <code>optional int32 isMixSort = 5;</code>
             */
            public Builder clearIsMixSort() {
                bitField0_ = (bitField0_ & ~0x00000010);
                isMixSort_ = 0;

                return this;
            }

            // @@protoc_insertion_point(builder_scope:UpglideDoubleStream)
        }

        static {
            // Built with the constructor that does no initialization and then filled by
            // initFields, so it has an empty list and no presence bits set; getDefaultInstance
            // always returns this same object.
            defaultInstance = new UpglideDoubleStream(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:UpglideDoubleStream)
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read fields from either;
     * getMixSortDataOrBuilderList and getMixSortDataOrBuilder exist only on the message.
     */
    public static abstract interface UpglideDoubleStreamOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
         */
        List<PbMixSortData.MixSortData>
        getMixSortDataList();
        /**
         * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
         */
        PbMixSortData.MixSortData getMixSortData(int index);
        /**
         * <code>repeated .PbMixSortData.MixSortData mixSortData = 1;</code>
         */
        int getMixSortDataCount();

        /**
         * <code>optional int32 pageNo = 2;</code>
         */
        boolean hasPageNo();
        /**
         * <code>optional int32 pageNo = 2;</code>
         */
        int getPageNo();

        /**
         * <code>optional string adRequestId = 3;</code>
         */
        boolean hasAdRequestId();
        /**
         * <code>optional string adRequestId = 3;</code>
         */
        String getAdRequestId();
        /**
         * <code>optional string adRequestId = 3;</code>
         */
        ByteString
        getAdRequestIdBytes();

        /**
         * <code>optional string requestId = 4;</code>
         */
        boolean hasRequestId();
        /**
         * <code>optional string requestId = 4;</code>
         */
        String getRequestId();
        /**
         * <code>optional string requestId = 4;</code>
         */
        ByteString
        getRequestIdBytes();

        /**
         * <code>optional int32 isMixSort = 5;</code>
         */
        boolean hasIsMixSort();
        /**
         * <code>optional int32 isMixSort = 5;</code>
         */
        int getIsMixSort();
    }
}
