/*
 * Defines ProductList, an immutable protobuf-lite message with six fields: a list of image groups,
 * one media record, a list of performance ads, two text fields and a list of mix-sort entries.
 * Bytes enter through PARSER, which runs the private streaming constructor; every static parseFrom
 * helper and Builder.mergeFrom go through it. The parsed message has read-only lists and caches
 * its size and initialization result. A Builder edits a mutable copy and buildPartial hands its
 * lists to a new message, turning the builder's six presence and ownership bits into the message's
 * three presence bits. writeTo calls getSerializedSize itself before writing, then writes fields
 * in number order.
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
 * Holder class that only groups the message, its read interface and its builder; nothing here
 * keeps state of its own.
 */
public final class PbMediaProduct
{
    /**
     * Private, so the holder is never instantiated.
     */
    private PbMediaProduct () {}

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions (ExtensionRegistryLite registry)
    {
    }

    /**
     * Read methods shared by ProductList and its Builder, so code that only reads can take either.
     * For the two text fields, has tells whether a value was set, while get returns "" when it was
     * not.
     */
    public interface ProductListOrBuilder extends MessageLiteOrBuilder
    {
        List<PbImageGroup.ImageGroup> getImageGroupsList ();

        PbImageGroup.ImageGroup getImageGroups (int index);

        int getImageGroupsCount ();

        /**
         * Separates an explicitly set media from the default Media that getMedia returns when
         * nothing was set.
         */
        boolean hasMedia ();

        PbMedia.Media getMedia ();

        List<PbAdUnit.PerformanceAd> getPerformanceAdsList ();

        PbAdUnit.PerformanceAd getPerformanceAds (int index);

        int getPerformanceAdsCount ();

        boolean hasTransparent ();

        String getTransparent ();

        /**
         * Returns the UTF-8 bytes of the same value that getTransparent returns as text.
         */
        ByteString getTransparentBytes ();

        boolean hasAppIdList ();

        String getAppIdList ();

        ByteString getAppIdListBytes ();

        List<PbMixSortData.MixSortData> getMixSortDataList ();

        PbMixSortData.MixSortData getMixSortData (int index);

        int getMixSortDataCount ();
    }

    /**
     * Fields are numbered 1 to 6. Instances come only from PARSER, from Builder.buildPartial or as
     * DEFAULT_INSTANCE, because every constructor is private.
     */
    public static final  class ProductList extends GeneratedMessageLite implements ProductListOrBuilder
    {
        /**
         * parsePartialFrom builds a message without checking isInitialized. The library's
         * parseFrom methods on this parser add that check on top, and Builder.mergeFrom uses the
         * unchecked path.
         */
        public static Parser<ProductList> PARSER = new AbstractParser<ProductList>() {
            @Override
            public ProductList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ProductList(input, extensionRegistry);
            }
        };

        /**
         * Starts from the defaults set by initFields, so a field that never appears keeps "", an
         * empty list or the default Media. It then reads tags until the input ends.
         */
        private ProductList (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            this.initFields();
            // Local record of which repeated lists this constructor has swapped for its own
            // ArrayList: 0x1 image groups, 0x4 performance ads, 0x20 mix-sort data. These are the
            // positions the Builder uses for list ownership. Until a bit is set, the field still
            // holds the shared immutable empty list, which must not be added to.
            int mutable_bitField0_ = 0;

            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type.
                    // Zero means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, so field 1, length-delimited. Each occurrence adds
                        // one ImageGroup, and the list keeps arrival order.
                        case 10:
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.imageGroups_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            this.imageGroups_.add(
                                    input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
                            break;
                        // 18 = (2 << 3) | 2, the media field. If media already appeared, the
                        // earlier record becomes a builder so the new occurrence is merged into it
                        // rather than replacing it.
                        case 18:
                            PbMedia.Media.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.media_.toBuilder();
                            }
                            this.media_ = input.readMessage(PbMedia.Media.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // The earlier media is the base, and fields set in the later
                                // occurrence override it. For example, two records that each set a
                                // different field combine into one record with both.
                                subBuilder.mergeFrom(this.media_);
                                this.media_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        // 26 = (3 << 3) | 2. Each occurrence adds one PerformanceAd.
                        case 26:
                            if ((mutable_bitField0_ & 0x4) != 4) {
                                this.performanceAds_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x4;
                            }
                            this.performanceAds_.add(
                                    input.readMessage(PbAdUnit.PerformanceAd.PARSER, extensionRegistry));
                            break;
                        // 34 = (4 << 3) | 2. The value is kept as raw bytes and decoded only when
                        // getTransparent is called. A repeated occurrence overwrites the earlier
                        // one.
                        case 34:
                            this.bitField0_ |= 2;
                            this.transparent_ = input.readBytes();
                            break;
                        // 42 = (5 << 3) | 2, the appIdList field, kept as raw bytes in the same
                        // way.
                        case 42:
                            this.bitField0_ |= 4;
                            this.appIdList_ = input.readBytes();
                            break;
                        // 50 = (6 << 3) | 2. Each occurrence adds one MixSortData.
                        case 50:
                            if ((mutable_bitField0_ & 0x20) != 32) {
                                this.mixSortData_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x20;
                            }
                            this.mixSortData_.add(
                                    input.readMessage(PbMixSortData.MixSortData.PARSER, extensionRegistry));
                            break;
                        // Every other tag goes to the base class's unknown-field handling,
                        // including a known field number with a different wire type, for example
                        // tag 8 for field 1 as a varint. A false result ends the loop the same way
                        // tag 0 does.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so a caller such as Builder.mergeFrom can
                // keep what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped so callers see one exception type, and the
                // partial message travels with it too.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure. Each list this constructor created becomes
                // read-only, so even a partial message handed out through an exception cannot be
                // changed. Lists never touched are still the immutable empty list and are skipped.
                if ((mutable_bitField0_ & 0x1) == 1) this.imageGroups_ = Collections.unmodifiableList(this.imageGroups_);
                if ((mutable_bitField0_ & 0x4) == 4) this.performanceAds_ = Collections.unmodifiableList(this.performanceAds_);
                if ((mutable_bitField0_ & 0x20) == 32) this.mixSortData_ = Collections.unmodifiableList(this.mixSortData_);
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by Builder.buildPartial, which then copies its fields in directly. Both memo
         * fields start at -1, so the first isInitialized and getSerializedSize calls compute from
         * scratch.
         */
        private ProductList(GeneratedMessageLite.Builder builder)
        {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for DEFAULT_INSTANCE. The flag is ignored, and fields stay null until the
         * static block calls initFields.
         */
        private ProductList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Shared empty message: empty lists, the default Media, "" for both text fields and no
         * presence bits. Builder.mergeFrom returns at once when given this exact instance.
         */
        private static final ProductList DEFAULT_INSTANCE;

        public static ProductList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ProductList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<ProductList> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the optional fields: 0x1 media, 0x2 transparent, 0x4 appIdList.
         * Repeated fields have no bit; an empty list means none were given.
         */
        private int bitField0_;

        public static final int IMAGEGROUPS_FIELD_NUMBER = 1;
        private List<PbImageGroup.ImageGroup> imageGroups_;

        /**
         * Returns the stored list itself rather than a copy. Every path that builds a message
         * leaves it read-only or the immutable empty list, so callers cannot change the message
         * through it.
         */
        public List<PbImageGroup.ImageGroup> getImageGroupsList() {
            return this.imageGroups_;
        }

        /**
         * The same list object, typed as the read interface.
         */
        public List<? extends PbImageGroup.ImageGroupOrBuilder> getImageGroupsOrBuilderList() {
            return this.imageGroups_;
        }

        public int getImageGroupsCount() {
            return this.imageGroups_.size();
        }

        /**
         * An index outside 0 to count minus 1 throws IndexOutOfBoundsException, as List.get does.
         */
        public PbImageGroup.ImageGroup getImageGroups(int index) {
            return (PbImageGroup.ImageGroup)this.imageGroups_.get(index);
        }

        public PbImageGroup.ImageGroupOrBuilder getImageGroupsOrBuilder(int index) {
            return (PbImageGroup.ImageGroupOrBuilder)this.imageGroups_.get(index);
        }

        public static final int MEDIA_FIELD_NUMBER = 2;
        private PbMedia.Media media_;
        /**
         * True when field 2 was read from the wire, or was set or merged in a builder before
         * buildPartial.
         */
        public boolean hasMedia() {
            return ((this.bitField0_ & 0x1) == 1);
        }

        public PbMedia.Media getMedia() {
            return this.media_;
        }

        public static final int PERFORMANCEADS_FIELD_NUMBER = 3;
        private List<PbAdUnit.PerformanceAd> performanceAds_;
        /**
         * Read-only list in wire or insertion order, shared rather than copied.
         */
        public List<PbAdUnit.PerformanceAd> getPerformanceAdsList() {
            return this.performanceAds_;
        }

        public List<? extends PbAdUnit.PerformanceAdOrBuilder> getPerformanceAdsOrBuilderList() {
            return this.performanceAds_;
        }

        public int getPerformanceAdsCount() {
            return this.performanceAds_.size();
        }

        public PbAdUnit.PerformanceAd getPerformanceAds(int index) {
            return (PbAdUnit.PerformanceAd)this.performanceAds_.get(index);
        }

        public PbAdUnit.PerformanceAdOrBuilder getPerformanceAdsOrBuilder(int index) {
            return (PbAdUnit.PerformanceAdOrBuilder)this.performanceAds_.get(index);
        }

        public static final int TRANSPARENT_FIELD_NUMBER = 4;

        /**
         * Holds either a String or the ByteString read from the wire. The getters below swap the
         * cached form, so the runtime type depends on which getter ran last.
         */
        private Object transparent_;

        public boolean hasTransparent() {
            return ((this.bitField0_ & 0x2) == 2);
        }

        /**
         * Decodes the bytes lazily. The decoded String replaces the bytes only when they are valid
         * UTF-8; otherwise the bytes are kept and decoded again on each call, and
         * getTransparentBytes still returns them unchanged. Example: bytes 0x61 0x62 decode to
         * "ab", which is then cached.
         */
        public String getTransparent() {
            Object ref = this.transparent_;
            if (ref instanceof String) {
                return (String)ref;
            }

            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.transparent_ = s;
            }

            return s;
        }

        /**
         * Encodes a cached String to UTF-8 once and keeps the ByteString. getSerializedSize and
         * writeTo both call this, so the encoding is not repeated between them.
         */
        public ByteString getTransparentBytes() {
            Object ref = this.transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.transparent_ = b;
                return b;
            }

            return (ByteString)ref;
        }

        public static final int APPIDLIST_FIELD_NUMBER = 5;

        /**
         * Same String-or-ByteString scheme as transparent_.
         */
        private Object appIdList_;

        public boolean hasAppIdList() {
            return ((this.bitField0_ & 0x4) == 4);
        }

        /**
         * Same lazy decoding as getTransparent: the String is cached only when the bytes are valid
         * UTF-8.
         */
        public String getAppIdList() {
            Object ref = this.appIdList_;
            if (ref instanceof String) {
                return (String)ref;
            }

            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.appIdList_ = s;
            }

            return s;
        }

        /**
         * Encodes a cached String once and keeps the bytes for later size and write calls.
         */
        public ByteString getAppIdListBytes() {
            Object ref = this.appIdList_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.appIdList_ = b;
                return b;
            }

            return (ByteString)ref;
        }

        public static final int MIXSORTDATA_FIELD_NUMBER = 6;
        /**
         * Read-only after construction, like the other two repeated fields.
         */
        private List<PbMixSortData.MixSortData> mixSortData_;
        public List<PbMixSortData.MixSortData> getMixSortDataList() {
            return this.mixSortData_;
        }

        public List<? extends PbMixSortData.MixSortDataOrBuilder> getMixSortDataOrBuilderList() {
            return this.mixSortData_;
        }

        public int getMixSortDataCount() {
            return this.mixSortData_.size();
        }

        public PbMixSortData.MixSortData getMixSortData(int index) {
            return (PbMixSortData.MixSortData)this.mixSortData_.get(index);
        }

        public PbMixSortData.MixSortDataOrBuilder getMixSortDataOrBuilder(int index) {
            return (PbMixSortData.MixSortDataOrBuilder)this.mixSortData_.get(index);
        }
        /**
         * Default value for every field. The parsing constructor calls it before reading, and the
         * static block calls it once for DEFAULT_INSTANCE. Presence bits are not touched, so each
         * starts clear.
         */
        private void initFields() {
            this.imageGroups_ = Collections.emptyList();
            this.media_ = PbMedia.Media.getDefaultInstance();
            this.performanceAds_ = Collections.emptyList();
            this.transparent_ = "";
            this.appIdList_ = "";
            this.mixSortData_ = Collections.emptyList();
        }

        /**
         * Memo for isInitialized: -1 not yet computed, 0 false, 1 true. Caching holds because the
         * message's fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Checks only the elements of the three repeated lists, one list after another. The first
         * element that fails stores 0 and returns false; with all lists empty the answer is true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return (isInitialized == 1);
            }
            int i = 0;
            while (i < getImageGroupsCount()) {
                if (!getImageGroups(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                i++;
            }
            i = 0;
            while (i < getPerformanceAdsCount()) {
                if (!getPerformanceAds(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                i++;
            }
            i = 0;
            while (i < getMixSortDataCount()) {
                if (!getMixSortData(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                i++;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calling getSerializedSize first stores each nested message's size, ready for
         * writeMessage to use as that message's length prefix. Repeated fields are written once
         * per element, and optional ones only when their presence bit is set.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.imageGroups_.size(); i++) {
                output.writeMessage(1, this.imageGroups_.get(i));
            }
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeMessage(2, this.media_);
            }
            for (int j = 0; j < this.performanceAds_.size(); j++) {
                output.writeMessage(3, this.performanceAds_.get(j));
            }
            if ((this.bitField0_ & 0x2) == 2) {
                // Writes the bytes form, which also leaves transparent_ cached as a ByteString.
                output.writeBytes(4, getTransparentBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeBytes(5, getAppIdListBytes());
            }
            for (int k = 0; k < this.mixSortData_.size(); k++) {
                output.writeMessage(6, this.mixSortData_.get(k));
            }
        }

        /**
         * -1 means not yet computed. The message never changes, so one computation serves every
         * later call.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Adds each field's tag, length prefix and payload. Example: a message holding only
         * transparent = "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for a total of 4.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.imageGroups_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.imageGroups_.get(i));
            }
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeMessageSize(2, this.media_);
            }
            for (int j = 0; j < this.performanceAds_.size(); j++) {
                size += CodedOutputStream.computeMessageSize(3, this.performanceAds_.get(j));
            }
            if ((this.bitField0_ & 0x2) == 2) {
                // Uses the same bytes form as writeTo, so the computed size matches what is
                // written.
                size += CodedOutputStream.computeBytesSize(4, getTransparentBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeBytesSize(5, getAppIdListBytes());
            }
            for (int k = 0; k < this.mixSortData_.size(); k++) {
                size += CodedOutputStream.computeMessageSize(6, this.mixSortData_.get(k));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization hands off to the replacement object supplied by the lite base class
         * instead of writing these fields itself.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads differ only in input source and optional registry. Each goes through
         * PARSER, whose library parseFrom rejects a result whose isInitialized is false.
         */
        public static ProductList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ProductList)PARSER.parseFrom(data);
        }

        public static ProductList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ProductList)PARSER.parseFrom(data, extensionRegistry);
        }

        public static ProductList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ProductList)PARSER.parseFrom(data);
        }

        public static ProductList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ProductList)PARSER.parseFrom(data, extensionRegistry);
        }

        public static ProductList parseFrom(InputStream input) throws IOException {
            return (ProductList)PARSER.parseFrom(input);
        }

        public static ProductList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProductList)PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream.
         */
        public static ProductList parseDelimitedFrom(InputStream input) throws IOException {
            return (ProductList)PARSER.parseDelimitedFrom(input);
        }

        public static ProductList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProductList)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ProductList parseFrom(CodedInputStream input) throws IOException {
            return (ProductList)PARSER.parseFrom(input);
        }

        public static ProductList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProductList)PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The new builder holds the same defaults as DEFAULT_INSTANCE, with all bits clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's set fields into a fresh builder. Its lists are shared until the
         * builder changes them.
         */
        public static Builder newBuilder(ProductList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        static  {
            // Made with the constructor that skips initFields, then filled by initFields, so it
            // holds defaults and no presence bits.
            DEFAULT_INSTANCE = new ProductList(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Builder that holds a mutable copy of a ProductList. bitField0_ has six bits: 0x2, 0x8
         * and 0x10 record whether media, transparent and appIdList were set. 0x1, 0x4 and 0x20
         * record whether the builder owns a private ArrayList for image groups, ads and mix-sort
         * data. A list without its bit may be shared with a message, so it is copied before any
         * change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ProductList, Builder> implements PbMediaProduct.ProductListOrBuilder
        {



            /**
             * Same defaults as initFields. Because no ownership bit is set, the first list edit
             * copies into a new ArrayList.
             */
            private Builder()
            {
                this.imageGroups_ = Collections.emptyList();
                this.media_ = PbMedia.Media.getDefaultInstance();
                this.performanceAds_ = Collections.emptyList();
                this.transparent_ = "";
                this.appIdList_ = "";
                this.mixSortData_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            /**
             * Empty hook; it does nothing.
             */
            private void maybeForceBuilderInitialization() {}

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and clears all six bits in turn: 0xFFFFFFFE clears 0x1,
             * 0xFFFFFFFD clears 0x2, and so on up to 0xFFFFFFDF, which clears 0x20. Clearing each
             * ownership bit along with resetting its list keeps the next add from writing into the
             * immutable empty list.
             */
            public Builder clear() {
                super.clear();
                this.imageGroups_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                this.media_ = PbMedia.Media.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFD;
                this.performanceAds_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFB;
                this.transparent_ = "";
                this.bitField0_ &= 0xFFFFFFF7;
                this.appIdList_ = "";
                this.bitField0_ &= 0xFFFFFFEF;
                this.mixSortData_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFDF;
                return this;
            }


            /**
             * Goes through buildPartial, which makes the lists read-only and gives up ownership.
             * The clone and this builder then share lists until either one edits, at which point
             * that one copies.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ProductList getDefaultInstanceForType() {
                return ProductList.getDefaultInstance();
            }

            /**
             * Throws when an element of any repeated list is not initialized; buildPartial returns
             * the message without that check.
             */
            public ProductList build() {
                ProductList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands state to the new message without copying. Each owned list is made read-only
             * and its ownership bit cleared, so a later edit here copies rather than changing the
             * returned message. Presence bits are renumbered: builder 0x2 becomes 0x1, 0x8 becomes
             * 0x2, and 0x10 becomes 0x4. Example: builder bits 0x1 | 0x2 | 0x8 = 0xB give message
             * bits 0x1 | 0x2 = 0x3.
             */
            public ProductList buildPartial() {
                ProductList result = new ProductList(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((this.bitField0_ & 0x1) == 1) {
                    this.imageGroups_ = Collections.unmodifiableList(this.imageGroups_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.imageGroups_ = this.imageGroups_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 0x1;
                }
                result.media_ = this.media_;
                if ((this.bitField0_ & 0x4) == 4) {
                    this.performanceAds_ = Collections.unmodifiableList(this.performanceAds_);
                    this.bitField0_ &= 0xFFFFFFFB;
                }
                result.performanceAds_ = this.performanceAds_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 0x2;
                }
                result.transparent_ = this.transparent_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 0x4;
                }
                result.appIdList_ = this.appIdList_;
                if ((this.bitField0_ & 0x20) == 32) {
                    this.mixSortData_ = Collections.unmodifiableList(this.mixSortData_);
                    this.bitField0_ &= 0xFFFFFFDF;
                }
                result.mixSortData_ = this.mixSortData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Repeated lists gain other's elements at the end, media merges field by field, and
             * set text fields replace the current ones. Returns at once for the default instance,
             * which has nothing set.
             */
            public Builder mergeFrom(ProductList other) {
                if (other == ProductList.getDefaultInstance()) return this;
                if (!other.imageGroups_.isEmpty()) {
                    // An empty list here adopts other's read-only list as it is and drops
                    // ownership, so nothing is copied unless this builder later edits it.
                    // Otherwise the list is made private and other's elements go after the
                    // existing ones.
                    if (this.imageGroups_.isEmpty()) {
                        this.imageGroups_ = other.imageGroups_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        ensureImageGroupsIsMutable();
                        this.imageGroups_.addAll(other.imageGroups_);
                    }

                }

                // Merges only when other actually set media, so an unset default never overwrites
                // a value here.
                if (other.hasMedia()) {
                    mergeMedia(other.getMedia());
                }

                if (!other.performanceAds_.isEmpty()) {
                    if (this.performanceAds_.isEmpty()) {
                        this.performanceAds_ = other.performanceAds_;
                        this.bitField0_ &= 0xFFFFFFFB;
                    } else {
                        ensurePerformanceAdsIsMutable();
                        this.performanceAds_.addAll(other.performanceAds_);
                    }

                }

                // Takes other's stored value as it is, whether String or ByteString, replacing any
                // earlier value. Presence moves from the message's bit 0x2 to this builder's bit
                // 0x8.
                if (other.hasTransparent()) {
                    this.bitField0_ |= 0x8;
                    this.transparent_ = other.transparent_;
                }

                // Same for appIdList: message bit 0x4 becomes builder bit 0x10.
                if (other.hasAppIdList()) {
                    this.bitField0_ |= 0x10;
                    this.appIdList_ = other.appIdList_;
                }

                if (!other.mixSortData_.isEmpty()) {
                    if (this.mixSortData_.isEmpty()) {
                        this.mixSortData_ = other.mixSortData_;
                        this.bitField0_ &= 0xFFFFFFDF;
                    } else {
                        ensureMixSortDataIsMutable();
                        this.mixSortData_.addAll(other.mixSortData_);
                    }

                }

                return this;
            }

            /**
             * Same checks as ProductList.isInitialized but without a memo, because the builder's
             * lists can change between calls.
             */
            public final boolean isInitialized() {
                int i = 0;
                while (i < getImageGroupsCount()) {
                    if (!getImageGroups(i).isInitialized()) {
                        return false;
                    }
                    i++;
                }
                i = 0;
                while (i < getPerformanceAdsCount()) {
                    if (!getPerformanceAds(i).isInitialized()) {
                        return false;
                    }
                    i++;
                }
                i = 0;
                while (i < getMixSortDataCount()) {
                    if (!getMixSortData(i).isInitialized()) {
                        return false;
                    }
                    i++;
                }
                return true;
            }

            /**
             * Parses a whole message with PARSER and merges it in. If parsing fails, the partial
             * message attached to the exception is still merged before the exception is rethrown,
             * so fields read before the error stay in this builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ProductList parsedMessage = null;
                try {
                    parsedMessage = (ProductList)PbMediaProduct.ProductList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ProductList)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            private int bitField0_;

            private List<PbImageGroup.ImageGroup> imageGroups_ = Collections.emptyList();
            /**
             * Copy-on-write. The first edit after construction, clear, adoption or buildPartial
             * copies the current elements into a new ArrayList and sets bit 0x1. Later edits reuse
             * that list until ownership is dropped again.
             */
            private void ensureImageGroupsIsMutable() {
                if ((this.bitField0_ & 0x1) != 1) {
                    this.imageGroups_ = new ArrayList<>(this.imageGroups_);
                    this.bitField0_ |= 0x1;
                }
            }


            /**
             * Read-only view over the builder's current list; writes through the view are
             * rejected.
             */
            public List<PbImageGroup.ImageGroup> getImageGroupsList() {
                return Collections.unmodifiableList(this.imageGroups_);
            }

            public int getImageGroupsCount() {
                return this.imageGroups_.size();
            }

            public PbImageGroup.ImageGroup getImageGroups(int index) {
                return (PbImageGroup.ImageGroup)this.imageGroups_.get(index);
            }

            /**
             * A null value is rejected before any copy is made. The index must be below the
             * current size, or List.set throws.
             */
            public Builder setImageGroups(int index, PbImageGroup.ImageGroup value) {
                if (value == null) throw new NullPointerException();
                ensureImageGroupsIsMutable();
                this.imageGroups_.set(index, value);

                return this;
            }

            public Builder setImageGroups(int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureImageGroupsIsMutable();
                this.imageGroups_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Rejects null, makes the list private, then appends at the end.
             */
            public Builder addImageGroups(PbImageGroup.ImageGroup value) {
                if (value == null) throw new NullPointerException();
                ensureImageGroupsIsMutable();
                this.imageGroups_.add(value);

                return this;
            }

            /**
             * The index may equal the size, which appends; a larger index throws
             * IndexOutOfBoundsException.
             */
            public Builder addImageGroups(int index, PbImageGroup.ImageGroup value) {
                if (value == null) throw new NullPointerException();
                ensureImageGroupsIsMutable();
                this.imageGroups_.add(index, value);

                return this;
            }

            public Builder addImageGroups(PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureImageGroupsIsMutable();
                this.imageGroups_.add(builderForValue.build());

                return this;
            }

            public Builder addImageGroups(int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                ensureImageGroupsIsMutable();
                this.imageGroups_.add(index, builderForValue.build());

                return this;
            }

            /**
             * The list is made private first, then the library helper appends the values in
             * iteration order.
             */
            public Builder addAllImageGroups(Iterable<? extends PbImageGroup.ImageGroup> values) {
                ensureImageGroupsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.imageGroups_);
                return this;
            }

            /**
             * Puts back the shared empty list and drops ownership instead of emptying the owned
             * list, so any list already handed to a built message is left as it is.
             */
            public Builder clearImageGroups() {
                this.imageGroups_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;

                return this;
            }

            /**
             * Copies first if the list is shared, so removal never changes a built message. An
             * index outside the list throws.
             */
            public Builder removeImageGroups(int index) {
                ensureImageGroupsIsMutable();
                this.imageGroups_.remove(index);

                return this;
            }


            /**
             * The default Media until set. Presence is tracked by bit 0x2, not by which object
             * this field holds.
             */
            private PbMedia.Media media_ = PbMedia.Media.getDefaultInstance();


            public boolean hasMedia()
            {
                return (bitField0_ & 0x2) == 2;
            }


            public PbMedia.Media getMedia()
            {
                return this.media_;
            }

            /**
             * Replaces media outright and marks it present; mergeMedia combines instead.
             */
            public Builder setMedia(PbMedia.Media value)
            {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.media_ = value;

                this.bitField0_ |= 0x2;

                return this;
            }


            /**
             * Stores the result of builderForValue.build() and marks media present.
             */
            public Builder setMedia(PbMedia.Media.Builder builderForValue)
            {
                this.media_ = builderForValue.build();

                this.bitField0_ |= 0x2;

                return this;
            }


            /**
             * When media is already set and is not the default instance, value's fields are merged
             * over the current record. Otherwise value simply replaces it. Either way the presence
             * bit ends up set, even if value is the default.
             */
            public Builder mergeMedia(PbMedia.Media value)
            {
                if (((this.bitField0_ & 0x2) == 2) && (this.media_ != PbMedia.Media.getDefaultInstance())) {
                    this.media_ = PbMedia.Media.newBuilder(this.media_).mergeFrom(value).buildPartial();
                } else {
                    this.media_ = value;
                }
                this.bitField0_ |= 0x2;

                return this;
            }


            /**
             * Puts back the default Media and clears presence, so hasMedia then returns false.
             */
            public Builder clearMedia()
            {
                this.media_ = PbMedia.Media.getDefaultInstance();

                this.bitField0_ &= 0xFFFFFFFD;


                return this;
            }

            private List<PbAdUnit.PerformanceAd> performanceAds_ = Collections.emptyList();
            /**
             * Same copy-on-write scheme as the image groups, using bit 0x4.
             */
            private void ensurePerformanceAdsIsMutable() {
                if ((this.bitField0_ & 0x4) != 4) {
                    this.performanceAds_ = new ArrayList<>(this.performanceAds_);
                    this.bitField0_ |= 0x4;
                }
            }


            /**
             * Read-only view over the current ads list.
             */
            public List<PbAdUnit.PerformanceAd> getPerformanceAdsList() {
                return Collections.unmodifiableList(this.performanceAds_);
            }

            public int getPerformanceAdsCount() {
                return this.performanceAds_.size();
            }

            public PbAdUnit.PerformanceAd getPerformanceAds(int index) {
                return (PbAdUnit.PerformanceAd)this.performanceAds_.get(index);
            }

            /**
             * Rejects null, copies if the list is shared, then replaces the element at index.
             */
            public Builder setPerformanceAds(int index, PbAdUnit.PerformanceAd value) {
                if (value == null) throw new NullPointerException();
                ensurePerformanceAdsIsMutable();
                this.performanceAds_.set(index, value);

                return this;
            }

            public Builder setPerformanceAds(int index, PbAdUnit.PerformanceAd.Builder builderForValue) {
                ensurePerformanceAdsIsMutable();
                this.performanceAds_.set(index, builderForValue.build());

                return this;
            }

            public Builder addPerformanceAds(PbAdUnit.PerformanceAd value) {
                if (value == null) throw new NullPointerException();
                ensurePerformanceAdsIsMutable();
                this.performanceAds_.add(value);

                return this;
            }

            /**
             * An index equal to the size appends; a larger one throws.
             */
            public Builder addPerformanceAds(int index, PbAdUnit.PerformanceAd value) {
                if (value == null) throw new NullPointerException();
                ensurePerformanceAdsIsMutable();
                this.performanceAds_.add(index, value);

                return this;
            }

            public Builder addPerformanceAds(PbAdUnit.PerformanceAd.Builder builderForValue) {
                ensurePerformanceAdsIsMutable();
                this.performanceAds_.add(builderForValue.build());

                return this;
            }

            public Builder addPerformanceAds(int index, PbAdUnit.PerformanceAd.Builder builderForValue) {
                ensurePerformanceAdsIsMutable();
                this.performanceAds_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Makes the list private, then appends the values in iteration order.
             */
            public Builder addAllPerformanceAds(Iterable<? extends PbAdUnit.PerformanceAd> values) {
                ensurePerformanceAdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.performanceAds_);
                return this;
            }

            /**
             * Puts back the shared empty list and drops ownership, as clearImageGroups does.
             */
            public Builder clearPerformanceAds() {
                this.performanceAds_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFB;

                return this;
            }

            /**
             * Copies first if shared, so a built message never loses an element.
             */
            public Builder removePerformanceAds(int index) {
                ensurePerformanceAdsIsMutable();
                this.performanceAds_.remove(index);

                return this;
            }

            /**
             * String or ByteString, as in the message; presence is bit 0x8.
             */
            private Object transparent_ = "";


            public boolean hasTransparent()
            {
                return (bitField0_ & 0x8) == 8;
            }


            /**
             * The decoded String replaces the stored bytes whether or not they were valid UTF-8,
             * unlike the message's getter, which keeps invalid bytes.
             */
            public String getTransparent()
            {
                Object ref = this.transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.transparent_ = s;
                    return s; }

                return (String)ref;
            }

            /**
             * Encodes a cached String once and keeps the bytes in its place.
             */
            public ByteString getTransparentBytes()
            {
                Object ref = this.transparent_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.transparent_ = b;
                    return b; }

                return (ByteString)ref;
            }

            /**
             * Rejects null and marks presence with bit 0x8.
             */
            public Builder setTransparent(String value)
            {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x8;
                this.transparent_ = value;

                return this;
            }


            /**
             * Clears presence and puts back the default instance's value, which is "" from
             * initFields.
             */
            public Builder clearTransparent()
            {
                this.bitField0_ &= 0xFFFFFFF7;

                this.transparent_ = ProductList.getDefaultInstance().getTransparent();

                return this;
            }


            /**
             * Stores the bytes as given without a UTF-8 check; decoding waits for getTransparent.
             */
            public Builder setTransparentBytes(ByteString value)
            {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x8;
                this.transparent_ = value;

                return this;
            }

            /**
             * Same String-or-ByteString scheme with presence bit 0x10.
             */
            private Object appIdList_ = "";


            public boolean hasAppIdList()
            {
                return (bitField0_ & 0x10) == 16;
            }


            /**
             * Decodes once and caches the String, valid UTF-8 or not.
             */
            public String getAppIdList()
            {
                Object ref = this.appIdList_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.appIdList_ = s;
                    return s; }

                return (String)ref;
            }

            /**
             * Encodes a cached String once and keeps the bytes.
             */
            public ByteString getAppIdListBytes()
            {
                Object ref = this.appIdList_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.appIdList_ = b;
                    return b; }

                return (ByteString)ref;
            }

            /**
             * Rejects null and marks presence with bit 0x10.
             */
            public Builder setAppIdList(String value)
            {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x10;
                this.appIdList_ = value;

                return this;
            }


            /**
             * Clears presence and puts back "", the default instance's value.
             */
            public Builder clearAppIdList()
            {
                this.bitField0_ &= 0xFFFFFFEF;

                this.appIdList_ = ProductList.getDefaultInstance().getAppIdList();

                return this;
            }


            /**
             * Stores raw bytes without checking UTF-8.
             */
            public Builder setAppIdListBytes(ByteString value)
            {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x10;
                this.appIdList_ = value;

                return this;
            }

            private List<PbMixSortData.MixSortData> mixSortData_ = Collections.emptyList();
            /**
             * Same copy-on-write scheme as the other lists, using bit 0x20.
             */
            private void ensureMixSortDataIsMutable() {
                if ((this.bitField0_ & 0x20) != 32) {
                    this.mixSortData_ = new ArrayList<>(this.mixSortData_);
                    this.bitField0_ |= 0x20;
                }
            }


            /**
             * Read-only view over the current mix-sort list.
             */
            public List<PbMixSortData.MixSortData> getMixSortDataList() {
                return Collections.unmodifiableList(this.mixSortData_);
            }

            public int getMixSortDataCount() {
                return this.mixSortData_.size();
            }

            public PbMixSortData.MixSortData getMixSortData(int index) {
                return (PbMixSortData.MixSortData)this.mixSortData_.get(index);
            }

            /**
             * Rejects null, copies if shared, then replaces the element at index.
             */
            public Builder setMixSortData(int index, PbMixSortData.MixSortData value) {
                if (value == null) throw new NullPointerException();
                ensureMixSortDataIsMutable();
                this.mixSortData_.set(index, value);

                return this;
            }

            public Builder setMixSortData(int index, PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.set(index, builderForValue.build());

                return this;
            }

            public Builder addMixSortData(PbMixSortData.MixSortData value) {
                if (value == null) throw new NullPointerException();
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(value);

                return this;
            }

            /**
             * An index equal to the size appends; a larger one throws.
             */
            public Builder addMixSortData(int index, PbMixSortData.MixSortData value) {
                if (value == null) throw new NullPointerException();
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(index, value);

                return this;
            }

            public Builder addMixSortData(PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(builderForValue.build());

                return this;
            }

            public Builder addMixSortData(int index, PbMixSortData.MixSortData.Builder builderForValue) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Makes the list private, then appends the values in iteration order.
             */
            public Builder addAllMixSortData(Iterable<? extends PbMixSortData.MixSortData> values) {
                ensureMixSortDataIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.mixSortData_);
                return this;
            }

            /**
             * Puts back the shared empty list and drops ownership, leaving any built message's
             * list untouched.
             */
            public Builder clearMixSortData() {
                this.mixSortData_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFDF;

                return this;
            }

            /**
             * Copies first if shared; an index outside the list throws.
             */
            public Builder removeMixSortData(int index) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.remove(index);

                return this;
            }
        }
    }

}
