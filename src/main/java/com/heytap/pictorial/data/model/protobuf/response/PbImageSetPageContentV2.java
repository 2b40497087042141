/*
 * Defines a protobuf-lite message with nine fields (a nested image-set object, a repeated list of
 * mix-sort entries, two int32 values and five strings), together with its Builder and a read
 * interface that both implement. Bytes enter through PARSER, which calls the stream constructor to
 * read tags until input ends and records each optional field that appeared in a presence bit mask.
 * A built message changes only through lazy String/ByteString caching and its memoized size and
 * initialization checks. The Builder keeps its own bit layout, with one extra bit that tracks list
 * ownership, and buildPartial remaps those bits into the message layout. writeTo and
 * getSerializedSize walk the fields in field-number order, emitting each optional field whose bit
 * is set and every list entry.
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
 * Serves only as a namespace for the message class and its interface; its sole constructor is
 * private, so it has no instances.
 */
public final class PbImageSetPageContentV2 {
    private PbImageSetPageContentV2() {
    }

    /**
     * The body is empty, so any registry passed in, including null, is left unchanged and nothing
     * is registered for this message.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Message holding the nine fields; instances come from PARSER or from Builder.build and
     * buildPartial, and after construction only the string caches and the two memo fields are
     * reassigned.
     */
    public static final class ImageSetPageContentV2 extends
            GeneratedMessageLite
            implements ImageSetPageContentV2OrBuilder {
        /**
         * Shared empty instance whose presence bits stay zero, so every has method on it returns
         * false; Builder.mergeFrom compares against it by identity and the builder's clear methods
         * read their defaults from it.
         */
        private static final ImageSetPageContentV2 defaultInstance;

        static {
            // The no-init constructor leaves every field at its Java default, so the string fields
            // and the list would be null until initFields assigns the real defaults here.
            defaultInstance = new ImageSetPageContentV2(true);
            defaultInstance.initFields();
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here; the library's
         * AbstractParser calls parsePartialFrom below and then rejects a result whose nested
         * messages are not initialized.
         */
        public static Parser<ImageSetPageContentV2> PARSER = new AbstractParser<ImageSetPageContentV2>() {
            @Override
            public ImageSetPageContentV2 parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Partial parsing skips the initialization check; malformed bytes surface as
                // InvalidProtocolBufferException carrying the half-read message.
                return new ImageSetPageContentV2(input, extensionRegistry);
            }
        };
        /**
         * optional PbImageSetObj.ImageSetObj imageSetObj = 1;
         */
        public static final int IMAGESETOBJ_FIELD_NUMBER = 1;
        /**
         * repeated PbMixSortData.MixSortData mixSortData = 2;
         */
        public static final int MIXSORTDATA_FIELD_NUMBER = 2;
        /**
         * optional int32 hasNext = 3;
         */
        public static final int HASNEXT_FIELD_NUMBER = 3;
        /**
         * optional string lastId = 4;
         */
        public static final int LASTID_FIELD_NUMBER = 4;
        /**
         * optional string transparent = 5;
         */
        public static final int TRANSPARENT_FIELD_NUMBER = 5;
        /**
         * optional string appIdList = 6;
         */
        public static final int APPIDLIST_FIELD_NUMBER = 6;
        /**
         * optional string adRequestId = 7;
         */
        public static final int ADREQUESTID_FIELD_NUMBER = 7;
        /**
         * optional string requestId = 8;
         */
        public static final int REQUESTID_FIELD_NUMBER = 8;
        /**
         * optional int32 isMixSort = 9;
         */
        public static final int ISMIXSORT_FIELD_NUMBER = 9;
        /**
         * Fixed at zero; Java serialization of this class is routed through writeReplace to the
         * superclass.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Like lastId_, transparent_, appIdList_ and requestId_, this holds either a String or the
         * raw ByteString read from the wire, and the getters swap one form for the other on
         * demand.
         */
        private Object adRequestId_;
        /**
         * Reads as 0 when the field is absent, so hasHasNext is the only way to tell an explicit 0
         * from a missing value.
         */
        private int hasNext_;
        private Object lastId_;
        private int isMixSort_;
        /**
         * Parsing and buildPartial both leave this as an immutable list: the empty list from
         * initFields, an unmodifiable wrapper, or another message's list adopted by the builder's
         * mergeFrom.
         */
        private List<PbMixSortData.MixSortData> mixSortData_;
        private Object transparent_;
        /**
         * Holds the nested type's default instance until field 1 is read or set, so the getter
         * returns that instance rather than null while hasImageSetObj is false.
         */
        private PbImageSetObj.ImageSetObj imageSetObj_;
        /**
         * Presence mask: 0x1 imageSetObj, 0x2 hasNext, 0x4 lastId, 0x8 transparent, 0x10
         * appIdList, 0x20 adRequestId, 0x40 requestId, 0x80 isMixSort. The repeated list has no
         * bit here, and the Builder uses a shifted layout that buildPartial translates.
         */
        private int bitField0_;
        private Object appIdList_;
        private Object requestId_;
        /**
         * Tri-state cache: -1 not yet checked, 0 false, 1 true; it stays correct because the
         * nested object and list it inspects are not reassigned after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Stays -1 until getSerializedSize first runs; the cached total remains valid because the
         * getters swap only between forms that encode to the same bytes.
         */
        private int memoizedSerializedSize = -1;

        // Use ImageSetPageContentV2.newBuilder() to construct.
        private ImageSetPageContentV2(GeneratedMessageLite.Builder builder) {
            // Fields stay at Java defaults here; Builder.buildPartial fills every field and the
            // mask straight after this call.
            super(builder);

        }

        /**
         * Used only for the shared default instance, whose static block calls initFields
         * afterwards.
         */
        private ImageSetPageContentV2(boolean noInit) {

        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each
         * case label is the wire tag, the field number shifted left three bits plus the wire type:
         * 10 is field 1 length-delimited (1<<3|2), 24 is field 3 varint (3<<3|0), 72 is field 9
         * varint. A repeated scalar or string field overwrites the earlier value, the nested
         * object is merged, and list entries accumulate.
         */
        private ImageSetPageContentV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before the loop so that any field absent from the input
            // still returns a usable value.
            initFields();
            // Separate from bitField0_: bit 0x2 here records only whether mixSortData_ has been
            // swapped from the immutable empty list to a fresh ArrayList, which the finally block
            // then freezes.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // On the second and later occurrences of field 1, the earlier value
                        // becomes a builder, the newly read message is merged into it, and
                        // buildPartial produces the combined object without any initialization
                        // check.
                        case 10: {
                            PbImageSetObj.ImageSetObj.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = imageSetObj_.toBuilder();
                            }
                            imageSetObj_ = input.readMessage(PbImageSetObj.ImageSetObj.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(imageSetObj_);
                                imageSetObj_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // The list from initFields is immutable, so the first entry forces an
                            // ArrayList; for example, three tag-18 records allocate once and add
                            // three times.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                mixSortData_ = new ArrayList<PbMixSortData.MixSortData>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Each tag-18 record is parsed as its own nested message, and entries
                            // keep their input order.
                            mixSortData_.add(input.readMessage(PbMixSortData.MixSortData.PARSER, extensionRegistry));
                            break;
                        }
                        case 24: {
                            // In the message, bit 0x2 marks hasNext; the builder uses 0x4 for the
                            // same field.
                            bitField0_ |= 0x00000002;
                            hasNext_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000004;
                            // Kept as a raw ByteString; UTF-8 decoding waits until getLastId, so
                            // invalid bytes in a string field do not fail the parse.
                            lastId_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000008;
                            transparent_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000010;
                            appIdList_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000020;
                            adRequestId_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000040;
                            requestId_ = input.readBytes();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000080;
                            // isMixSort takes the highest message bit, 0x80, which corresponds to
                            // builder bit 0x100.
                            isMixSort_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Any tag not listed is handed to the library, which skips it; a false
                            // return ends the loop just as tag 0 does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built object lets a caller such as Builder.mergeFrom keep
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rewrapped, so every failure leaves this constructor as
                // InvalidProtocolBufferException with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so no mutable ArrayList is ever exposed; if no
                // entries were read, the empty list from initFields is kept as is.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    mixSortData_ = Collections.unmodifiableList(mixSortData_);
                }
                // Library call that finalizes extension storage, placed in the same finally block
                // so it happens whether or not parsing failed.
                makeExtensionsImmutable();
            }
        }

        public static ImageSetPageContentV2 getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies the prototype through Builder.mergeFrom, so only fields with their bit set, plus
         * list entries, are carried over; passing the default instance itself leaves the builder
         * empty.
         */
        public static Builder newBuilder(ImageSetPageContentV2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read back to back from one stream.
         */
        public static ImageSetPageContentV2 parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ImageSetPageContentV2 parseDelimitedFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry) throws IOException {

            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Unlike parsePartialFrom, these overloads throw if a nested message reports itself
         * uninitialized.
         */
        public static ImageSetPageContentV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetPageContentV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetPageContentV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageSetPageContentV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImageSetPageContentV2 parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetPageContentV2 parseFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ImageSetPageContentV2 parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageSetPageContentV2 parseFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Sets the values that getters return for absent fields; the Builder's field initializers
         * repeat the same defaults.
         */
        private void initFields() {
            imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
            mixSortData_ = Collections.emptyList();
            hasNext_ = 0;
            lastId_ = "";
            transparent_ = "";
            appIdList_ = "";
            adRequestId_ = "";
            requestId_ = "";
            isMixSort_ = 0;
        }

        /**
         * optional PbImageSetObj.ImageSetObj imageSetObj = 1;
         */
        @Override
        public boolean hasImageSetObj() {
            // True once field 1 was read or set, even if the stored object equals the nested
            // default.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * optional PbImageSetObj.ImageSetObj imageSetObj = 1;
         */
        @Override
        public PbImageSetObj.ImageSetObj getImageSetObj() {
            return imageSetObj_;
        }

        /**
         * repeated PbMixSortData.MixSortData mixSortData = 2;
         */
        @Override
        public List<PbMixSortData.MixSortData> getMixSortDataList() {
            // Returns the internal list with no copy; it is immutable after parsing or
            // buildPartial, so callers cannot alter the message through it.
            return mixSortData_;
        }

        /**
         * repeated PbMixSortData.MixSortData mixSortData = 2;
         */
        public List<? extends PbMixSortData.MixSortDataOrBuilder> getMixSortDataOrBuilderList() {
            return mixSortData_;
        }

        /**
         * repeated PbMixSortData.MixSortData mixSortData = 2;
         */
        @Override
        public int getMixSortDataCount() {
            // Counts entries only; the list has no presence bit, and zero entries means nothing is
            // written for field 2.
            return mixSortData_.size();
        }

        /**
         * repeated PbMixSortData.MixSortData mixSortData = 2;
         */
        @Override
        public PbMixSortData.MixSortData getMixSortData(int index) {
            // List.get throws IndexOutOfBoundsException for any index outside 0 to count minus
            // one.
            return mixSortData_.get(index);
        }

        /**
         * repeated PbMixSortData.MixSortData mixSortData = 2;
         */
        public PbMixSortData.MixSortDataOrBuilder getMixSortDataOrBuilder(
                int index) {
            // Returns the same object as getMixSortData, because a built message serves as its own
            // OrBuilder view.
            return mixSortData_.get(index);
        }

        /**
         * optional int32 hasNext = 3;
         */
        @Override
        public boolean hasHasNext() {
            // Message bit 0x2 is filled from builder bit 0x4 in buildPartial.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * optional int32 hasNext = 3;
         */
        @Override
        public int getHasNext() {
            return hasNext_;
        }

        /**
         * optional string lastId = 4;
         */
        @Override
        public boolean hasLastId() {
            // Message bit 0x4 is filled from builder bit 0x8.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * optional string lastId = 4;
         */
        @Override
        public String getLastId() {
            // Decodes the wire bytes on the first call, and the decoded String replaces the
            // ByteString only if the bytes are valid UTF-8. Otherwise decoding substitutes
            // replacement characters, and re-encoding for writeTo would change the bytes sent, so
            // invalid input is decoded again on every call.
            final Object ref = lastId_;

            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastId_ = s;
                }
                return s;
            }
        }

        /**
         * optional string lastId = 4;
         */
        @Override
        public ByteString getLastIdBytes() {
            // Encodes a cached String once and stores the resulting ByteString, which writeTo and
            // getSerializedSize then reuse; after getLastId has cached a String, the next size
            // computation re-encodes it a single time.
            final Object ref = lastId_;

            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * optional string transparent = 5;
         */
        @Override
        public boolean hasTransparent() {
            // Message bit 0x8, filled from builder bit 0x10.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * optional string transparent = 5;
         */
        @Override
        public String getTransparent() {
            // Follows the same rule as getLastId: only bytes that are valid UTF-8 are replaced by
            // their decoded String.
            final Object ref = transparent_;

            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            }
        }

        /**
         * optional string transparent = 5;
         */
        @Override
        public ByteString getTransparentBytes() {
            // Stores the encoded form so later serialization of field 5 skips the encoding.
            final Object ref = transparent_;

            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * optional string appIdList = 6;
         */
        @Override
        public boolean hasAppIdList() {
            // Message bit 0x10, filled from builder bit 0x20.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * optional string appIdList = 6;
         */
        @Override
        public String getAppIdList() {
            // Same validity-checked caching as getLastId, applied to field 6.
            final Object ref = appIdList_;

            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appIdList_ = s;
                }
                return s;
            }
        }

        /**
         * optional string appIdList = 6;
         */
        @Override
        public ByteString getAppIdListBytes() {
            // Encoded once, then reused by writeTo and getSerializedSize.
            final Object ref = appIdList_;

            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appIdList_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * optional string adRequestId = 7;
         */
        @Override
        public boolean hasAdRequestId() {
            // Message bit 0x20, filled from builder bit 0x40.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * optional string adRequestId = 7;
         */
        @Override
        public String getAdRequestId() {
            // Same validity-checked caching as getLastId, applied to field 7.
            final Object ref = adRequestId_;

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
         * optional string adRequestId = 7;
         */
        @Override
        public ByteString getAdRequestIdBytes() {
            // Encoded once, then reused by writeTo and getSerializedSize.
            final Object ref = adRequestId_;

            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                adRequestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * optional string requestId = 8;
         */
        @Override
        public boolean hasRequestId() {
            // Message bit 0x40, filled from builder bit 0x80.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * optional string requestId = 8;
         */
        @Override
        public String getRequestId() {
            // Same validity-checked caching as getLastId, applied to field 8.
            final Object ref = requestId_;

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
         * optional string requestId = 8;
         */
        @Override
        public ByteString getRequestIdBytes() {
            // Encoded once, then reused by writeTo and getSerializedSize.
            final Object ref = requestId_;

            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                requestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * optional int32 isMixSort = 9;
         */
        @Override
        public boolean hasIsMixSort() {
            // Message bit 0x80, filled from builder bit 0x100, the last field in both layouts.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * optional int32 isMixSort = 9;
         */
        @Override
        public int getIsMixSort() {
            // Reads as 0 when absent; hasIsMixSort distinguishes that case.
            return isMixSort_;
        }

        /**
         * Returns the same shared parser used by the static parse methods.
         */
        @Override
        public Parser<ImageSetPageContentV2> getParserForType() {
            return PARSER;
        }

        /**
         * The message has no required fields of its own, so only nested messages can fail the
         * check; the first failure caches 0 and returns at once. An unset imageSetObj is not
         * inspected even though it holds the nested default.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (hasImageSetObj()) {
                if (!getImageSetObj().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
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

        /**
         * Delegates Java serialization to the replacement object produced by the superclass.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields in field-number order and skips any optional field whose bit is clear, so
         * an unset string is not written even though its getter returns a default.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The returned size is ignored; the call computes and caches this message's size, and
            // through computeMessageSize the nested sizes, before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, imageSetObj_);
            }
            // Each entry gets its own tag 2 and length prefix; an empty list writes nothing.
            for (int i = 0; i < mixSortData_.size(); i++) {
                output.writeMessage(2, mixSortData_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(3, hasNext_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Uses the Bytes getter, so a cached String is encoded once and its ByteString
                // form is kept for the next write.
                output.writeBytes(4, getLastIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(5, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getAppIdListBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(7, getAdRequestIdBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(8, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(9, isMixSort_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet; a real size is never negative, so any other value is
            // returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize counts the tag, the length varint and the nested bytes; a
                // 5-byte nested object costs 1 + 1 + 5 = 7.
                size += CodedOutputStream
                        .computeMessageSize(1, imageSetObj_);
            }
            for (int i = 0; i < mixSortData_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, mixSortData_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // int32 values are varints, and a negative value is sign-extended to ten bytes, so
                // hasNext_ = -1 costs 1 tag byte plus 10.
                size += CodedOutputStream
                        .computeInt32Size(3, hasNext_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A 3-byte lastId costs 1 tag byte + 1 length byte + 3 = 5.
                size += CodedOutputStream
                        .computeBytesSize(4, getLastIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getAppIdListBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getAdRequestIdBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(9, isMixSort_);
            }
            // Cached so that writeTo and later callers skip the recount.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public ImageSetPageContentV2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The new builder shares this message's list and string objects until it changes them,
         * through mergeFrom and copy-on-write.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable collector for the same nine fields, whose setters return this for chaining. Its
         * mask is 0x1 imageSetObj, 0x2 list-is-owned, 0x4 hasNext, 0x8 lastId, 0x10 transparent,
         * 0x20 appIdList, 0x40 adRequestId, 0x80 requestId, 0x100 isMixSort; buildPartial moves
         * each bit from 0x4 upward down one place.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ImageSetPageContentV2, Builder>
                implements ImageSetPageContentV2OrBuilder {
            private int bitField0_;
            /**
             * These initializers repeat the message's initFields defaults, so a new builder reads
             * the same values as the default instance.
             */
            private PbImageSetObj.ImageSetObj imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
            /**
             * Starts as the shared immutable empty list; bit 0x2 stays clear until
             * ensureMixSortDataIsMutable makes a private copy.
             */
            private List<PbMixSortData.MixSortData> mixSortData_ = Collections.emptyList();
            private int hasNext_;
            private Object lastId_ = "";
            private Object transparent_ = "";
            private Object appIdList_ = "";
            private Object adRequestId_ = "";
            private Object requestId_ = "";
            private int isMixSort_;

            /**
             * The hook below is empty, so construction only applies the field initializers.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empty: this builder keeps no nested field builders that would need creating.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * optional PbImageSetObj.ImageSetObj imageSetObj = 1;
             */
            @Override
            public boolean hasImageSetObj() {
                // Bit 0x1 has the same position in builder and message; only the later fields are
                // shifted.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * optional PbImageSetObj.ImageSetObj imageSetObj = 1;
             */
            @Override
            public PbImageSetObj.ImageSetObj getImageSetObj() {
                return imageSetObj_;
            }

            /**
             * optional PbImageSetObj.ImageSetObj imageSetObj = 1;
             */
            public Builder setImageSetObj(PbImageSetObj.ImageSetObj value) {
                // Null is rejected before the bit changes, so a failed call leaves the builder
                // untouched; a valid value replaces any earlier one outright instead of merging.
                if (value == null) {
                    throw new NullPointerException();
                }
                imageSetObj_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * optional PbImageSetObj.ImageSetObj imageSetObj = 1;
             */
            public Builder setImageSetObj(
                    PbImageSetObj.ImageSetObj.Builder builderForValue) {
                // build() on the nested builder throws if that object is uninitialized, and in
                // that case the field and bit stay as they were.
                imageSetObj_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * optional PbImageSetObj.ImageSetObj imageSetObj = 1;
             */
            public Builder mergeImageSetObj(PbImageSetObj.ImageSetObj value) {
                // Merges only when a non-default value is already set; otherwise the argument is
                // stored as is, so the first merge into an empty builder behaves like a set.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        imageSetObj_ != PbImageSetObj.ImageSetObj.getDefaultInstance()) {
                    imageSetObj_ =
                            PbImageSetObj.ImageSetObj.newBuilder(imageSetObj_).mergeFrom(value).buildPartial();
                } else {
                    imageSetObj_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * optional PbImageSetObj.ImageSetObj imageSetObj = 1;
             */
            public Builder clearImageSetObj() {
                // Restores the nested default and clears bit 0x1, so hasImageSetObj turns false
                // and buildPartial passes the default to the message.
                imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Copy-on-write: bit 0x2 means mixSortData_ is an ArrayList owned by this builder.
             * While the bit is clear, the list may be the immutable empty list, another message's
             * list adopted by mergeFrom, or one already handed to a built message, so it is copied
             * first; after buildPartial gave away a 2-entry list, the next add copies those 2
             * entries and then appends.
             */
            private void ensureMixSortDataIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    mixSortData_ = new ArrayList<PbMixSortData.MixSortData>(mixSortData_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            @Override
            public List<PbMixSortData.MixSortData> getMixSortDataList() {
                // The unmodifiable wrapper stops callers from skipping the copy-on-write step; it
                // is a view, so it reflects later changes while the builder owns the list.
                return Collections.unmodifiableList(mixSortData_);
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            @Override
            public int getMixSortDataCount() {
                return mixSortData_.size();
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            @Override
            public PbMixSortData.MixSortData getMixSortData(int index) {
                return mixSortData_.get(index);
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            public Builder setMixSortData(
                    int index, PbMixSortData.MixSortData value) {
                // The list is copied before List.set runs, so an index outside 0 to count minus
                // one throws IndexOutOfBoundsException only after that copy.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                mixSortData_.set(index, value);

                return this;
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            public Builder setMixSortData(
                    int index, PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                mixSortData_.set(index, builderForValue.build());

                return this;
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            public Builder addMixSortData(PbMixSortData.MixSortData value) {
                // Null is refused before the list is touched, so a rejected call neither copies
                // the list nor adds an entry.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                mixSortData_.add(value);

                return this;
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            public Builder addMixSortData(
                    int index, PbMixSortData.MixSortData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixSortDataIsMutable();
                // index may equal the current count to append at the end; larger values throw from
                // List.add.
                mixSortData_.add(index, value);

                return this;
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            public Builder addMixSortData(
                    PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                mixSortData_.add(builderForValue.build());

                return this;
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            public Builder addMixSortData(
                    int index, PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                mixSortData_.add(index, builderForValue.build());

                return this;
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            public Builder addAllMixSortData(
                    Iterable<? extends PbMixSortData.MixSortData> values) {
                // Ensures a private list first, then lets the library helper append every element
                // of values in iteration order.
                ensureMixSortDataIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, mixSortData_);

                return this;
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            public Builder clearMixSortData() {
                // Drops the list reference instead of emptying it, since the list may be shared;
                // clearing bit 0x2 makes the next add allocate a fresh ArrayList.
                mixSortData_ = Collections.emptyList();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * repeated PbMixSortData.MixSortData mixSortData = 2;
             */
            public Builder removeMixSortData(int index) {
                // The list is copied first so a shared list is never altered; an index out of
                // range then throws from List.remove.
                ensureMixSortDataIsMutable();
                mixSortData_.remove(index);

                return this;
            }

            /**
             * optional int32 hasNext = 3;
             */
            @Override
            public boolean hasHasNext() {
                // Builder bit 0x4 for hasNext maps to message bit 0x2.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * optional int32 hasNext = 3;
             */
            @Override
            public int getHasNext() {
                return hasNext_;
            }

            /**
             * optional int32 hasNext = 3;
             */
            public Builder setHasNext(int value) {
                // Any int is accepted, including 0; the bit, not the value, records that the field
                // was set.
                bitField0_ |= 0x00000004;
                hasNext_ = value;

                return this;
            }

            /**
             * optional int32 hasNext = 3;
             */
            public Builder clearHasNext() {
                // Clears presence and restores 0, so buildPartial leaves the field out of the
                // message's mask and writeTo skips it.
                bitField0_ = (bitField0_ & ~0x00000004);
                hasNext_ = 0;

                return this;
            }

            /**
             * optional string lastId = 4;
             */
            @Override
            public boolean hasLastId() {
                // Builder bit 0x8; the message stores lastId presence in 0x4.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * optional string lastId = 4;
             */
            @Override
            public String getLastId() {
                // Replaces a held ByteString with its decoded String, so the next getLastIdBytes
                // call encodes that String again.
                final Object ref = lastId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    lastId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string lastId = 4;
             */
            @Override
            public ByteString getLastIdBytes() {
                // Caches the encoded form, so the field alternates between String and ByteString
                // as the two getters are called.
                final Object ref = lastId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lastId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string lastId = 4;
             */
            public Builder setLastId(
                    String value) {
                // Stores the String as given; encoding waits until a Bytes getter or serialization
                // needs it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                lastId_ = value;

                return this;
            }

            /**
             * optional string lastId = 4;
             */
            public Builder setLastIdBytes(
                    ByteString value) {
                // The bytes are stored without UTF-8 validation, and decoding happens later in
                // getLastId.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                lastId_ = value;

                return this;
            }

            /**
             * optional string lastId = 4;
             */
            public Builder clearLastId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Takes the value from the shared default instance rather than a literal, so it
                // matches what initFields assigns.
                lastId_ = getDefaultInstance().getLastId();

                return this;
            }

            /**
             * optional string transparent = 5;
             */
            @Override
            public boolean hasTransparent() {
                // Builder bit 0x10 here corresponds to message bit 0x8.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * optional string transparent = 5;
             */
            @Override
            public String getTransparent() {
                // Same in-place String caching as the builder's getLastId, applied to field 5.
                final Object ref = transparent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string transparent = 5;
             */
            @Override
            public ByteString getTransparentBytes() {
                final Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string transparent = 5;
             */
            public Builder setTransparent(
                    String value) {
                // Null is rejected before the bit is set, so the builder stays unchanged on
                // failure.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                transparent_ = value;

                return this;
            }

            /**
             * optional string transparent = 5;
             */
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                transparent_ = value;

                return this;
            }

            /**
             * optional string transparent = 5;
             */
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Resets to the default instance's value along with clearing bit 0x10.
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }

            /**
             * optional string appIdList = 6;
             */
            @Override
            public boolean hasAppIdList() {
                // Builder bit 0x20 here corresponds to message bit 0x10.
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * optional string appIdList = 6;
             */
            @Override
            public String getAppIdList() {
                // Same in-place String caching as the builder's getLastId, applied to field 6.
                final Object ref = appIdList_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    appIdList_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string appIdList = 6;
             */
            @Override
            public ByteString getAppIdListBytes() {
                final Object ref = appIdList_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    appIdList_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string appIdList = 6;
             */
            public Builder setAppIdList(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                appIdList_ = value;

                return this;
            }

            /**
             * optional string appIdList = 6;
             */
            public Builder setAppIdListBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                appIdList_ = value;

                return this;
            }

            /**
             * optional string appIdList = 6;
             */
            public Builder clearAppIdList() {
                bitField0_ = (bitField0_ & ~0x00000020);
                appIdList_ = getDefaultInstance().getAppIdList();

                return this;
            }

            /**
             * optional string adRequestId = 7;
             */
            @Override
            public boolean hasAdRequestId() {
                // Builder bit 0x40 here corresponds to message bit 0x20.
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * optional string adRequestId = 7;
             */
            @Override
            public String getAdRequestId() {
                final Object ref = adRequestId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    adRequestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string adRequestId = 7;
             */
            @Override
            public ByteString getAdRequestIdBytes() {
                // Caches the encoded form of field 7 in place of the String.
                final Object ref = adRequestId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    adRequestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string adRequestId = 7;
             */
            public Builder setAdRequestId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                adRequestId_ = value;

                return this;
            }

            /**
             * optional string adRequestId = 7;
             */
            public Builder setAdRequestIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                adRequestId_ = value;

                return this;
            }

            /**
             * optional string adRequestId = 7;
             */
            public Builder clearAdRequestId() {
                bitField0_ = (bitField0_ & ~0x00000040);
                adRequestId_ = getDefaultInstance().getAdRequestId();

                return this;
            }

            /**
             * optional string requestId = 8;
             */
            @Override
            public boolean hasRequestId() {
                // Builder bit 0x80 here corresponds to message bit 0x40.
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * optional string requestId = 8;
             */
            @Override
            public String getRequestId() {
                final Object ref = requestId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    requestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string requestId = 8;
             */
            @Override
            public ByteString getRequestIdBytes() {
                final Object ref = requestId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    requestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string requestId = 8;
             */
            public Builder setRequestId(
                    String value) {
                // Null is rejected before the bit is set, so the builder stays unchanged on
                // failure.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                requestId_ = value;

                return this;
            }

            /**
             * optional string requestId = 8;
             */
            public Builder setRequestIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                requestId_ = value;

                return this;
            }

            /**
             * optional string requestId = 8;
             */
            public Builder clearRequestId() {
                bitField0_ = (bitField0_ & ~0x00000080);
                requestId_ = getDefaultInstance().getRequestId();

                return this;
            }

            /**
             * optional int32 isMixSort = 9;
             */
            @Override
            public boolean hasIsMixSort() {
                // Builder bit 0x100 here corresponds to message bit 0x80.
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * optional int32 isMixSort = 9;
             */
            @Override
            public int getIsMixSort() {
                return isMixSort_;
            }

            /**
             * optional int32 isMixSort = 9;
             */
            public Builder setIsMixSort(int value) {
                // Any int, including 0, marks the field present.
                bitField0_ |= 0x00000100;
                isMixSort_ = value;

                return this;
            }

            /**
             * optional int32 isMixSort = 9;
             */
            public Builder clearIsMixSort() {
                bitField0_ = (bitField0_ & ~0x00000100);
                isMixSort_ = 0;

                return this;
            }

            /**
             * Not memoized, because the builder's fields can change between calls; the checks are
             * the same as the message's.
             */
            @Override
            public final boolean isInitialized() {
                if (hasImageSetObj()) {
                    if (!getImageSetObj().isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getMixSortDataCount(); i++) {
                    if (!getMixSortData(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public ImageSetPageContentV2 build() {
                // buildPartial runs even when the check then throws, so the list has already been
                // handed to the discarded result and the builder's next list change makes a copy.
                ImageSetPageContentV2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ImageSetPageContentV2 buildPartial() {
                // Bit 0x1 keeps its position, and each bit from 0x4 upward moves down one place
                // because the message has no list bit. Builder mask 0x1|0x4|0x100 (imageSetObj,
                // hasNext, isMixSort) becomes 0x1|0x2|0x80. Values are copied whether or not their
                // bit is set, so unset fields carry their defaults.
                ImageSetPageContentV2 result = new ImageSetPageContentV2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.imageSetObj_ = imageSetObj_;
                // Hands the list to the result as unmodifiable and clears bit 0x2, so builder and
                // message share it until the builder's next change makes a private copy.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    mixSortData_ = Collections.unmodifiableList(mixSortData_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.mixSortData_ = mixSortData_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.hasNext_ = hasNext_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.lastId_ = lastId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.transparent_ = transparent_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.appIdList_ = appIdList_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.adRequestId_ = adRequestId_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.requestId_ = requestId_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.isMixSort_ = isMixSort_;
                // Assigned after every value, with the remapped mask.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ImageSetPageContentV2 other) {
                // Identity comparison: merging the shared default instance returns without
                // visiting any field.
                if (other == ImageSetPageContentV2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasImageSetObj()) {
                    // Goes through mergeImageSetObj, so a value already set here is merged with
                    // the incoming one rather than replaced.
                    mergeImageSetObj(other.getImageSetObj());
                }
                if (!other.mixSortData_.isEmpty()) {
                    // With no entries of its own, the builder adopts the other message's immutable
                    // list without copying and clears bit 0x2 so a later change copies it;
                    // otherwise the incoming entries are appended after the existing ones, so 2
                    // here plus 3 there gives 5 in order.
                    if (mixSortData_.isEmpty()) {
                        mixSortData_ = other.mixSortData_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureMixSortDataIsMutable();
                        mixSortData_.addAll(other.mixSortData_);
                    }

                }
                if (other.hasHasNext()) {
                    // Scalars go through the setters, which set the builder's own shifted bits.
                    setHasNext(other.getHasNext());
                }
                if (other.hasLastId()) {
                    // String fields copy the raw object, String or ByteString, so no encoding
                    // happens during the merge; a set field in other overwrites the value here.
                    bitField0_ |= 0x00000008;
                    lastId_ = other.lastId_;

                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000010;
                    transparent_ = other.transparent_;

                }
                if (other.hasAppIdList()) {
                    bitField0_ |= 0x00000020;
                    appIdList_ = other.appIdList_;

                }
                if (other.hasAdRequestId()) {
                    bitField0_ |= 0x00000040;
                    adRequestId_ = other.adRequestId_;

                }
                if (other.hasRequestId()) {
                    bitField0_ |= 0x00000080;
                    requestId_ = other.requestId_;

                }
                if (other.hasIsMixSort()) {
                    // The last field, copied only when other reports it present, so an unset
                    // isMixSort in other leaves this builder's value alone.
                    setIsMixSort(other.getIsMixSort());
                }
                return this;
            }

            @Override
            public Builder clone() {
                // Round-trips through buildPartial, which also marks this builder's list as
                // shared, so both the copy and the original copy the list before changing entries.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ImageSetPageContentV2.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ImageSetPageContentV2 parsedMessage = null;
                try {
                    // Parses a whole message first and then merges it, so stream fields override
                    // or combine with builder fields under the rules of
                    // mergeFrom(ImageSetPageContentV2).
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On malformed input, the partly read message from the exception is still
                    // merged in the finally block before the exception propagates, so fields read
                    // before the error are kept.
                    parsedMessage = (ImageSetPageContentV2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ImageSetPageContentV2.Builder clear() {
                // Resets every field and its bit; clearing 0x2 returns the list to the shared
                // empty state, so the next add allocates.
                super.clear();
                imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                mixSortData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                hasNext_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                lastId_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                appIdList_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                adRequestId_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                requestId_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                isMixSort_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public ImageSetPageContentV2 getDefaultInstanceForType() {
                // Returns the same shared instance the message class hands out.
                return ImageSetPageContentV2.getDefaultInstance();
            }
        }

    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads can
     * accept either; each implementation answers the has methods from its own bit layout.
     */
    public interface ImageSetPageContentV2OrBuilder extends
            MessageLiteOrBuilder {

        // optional PbImageSetObj.ImageSetObj imageSetObj = 1;

        boolean hasImageSetObj();

        /**
         * Pair this getter with hasImageSetObj, since the getter alone cannot show whether field 1
         * was set.
         */
        PbImageSetObj.ImageSetObj getImageSetObj();

        // repeated PbMixSortData.MixSortData mixSortData = 2;

        List<PbMixSortData.MixSortData>
        getMixSortDataList();

        /**
         * Valid indexes run from 0 to getMixSortDataCount() minus one.
         */
        PbMixSortData.MixSortData getMixSortData(int index);

        int getMixSortDataCount();

        // optional int32 hasNext = 3;

        boolean hasHasNext();

        /**
         * Returns 0 both when the field is absent and when it was set to 0; hasHasNext tells the
         * two apart.
         */
        int getHasNext();

        // optional string lastId = 4;

        boolean hasLastId();

        /**
         * The String and Bytes getters of one field describe the same value, and an implementation
         * may switch its cached form when either is called.
         */
        String getLastId();

        ByteString
        getLastIdBytes();

        // optional string transparent = 5;

        boolean hasTransparent();

        String getTransparent();

        ByteString
        getTransparentBytes();

        // optional string appIdList = 6;

        boolean hasAppIdList();

        String getAppIdList();

        ByteString
        getAppIdListBytes();

        // optional string adRequestId = 7;

        boolean hasAdRequestId();

        String getAdRequestId();

        ByteString
        getAdRequestIdBytes();

        // optional string requestId = 8;

        boolean hasRequestId();

        String getRequestId();

        ByteString
        getRequestIdBytes();

        // optional int32 isMixSort = 9;

        boolean hasIsMixSort();

        /**
         * As with hasNext, a 0 result needs hasIsMixSort to show whether the field was present.
         */
        int getIsMixSort();
    }
}
