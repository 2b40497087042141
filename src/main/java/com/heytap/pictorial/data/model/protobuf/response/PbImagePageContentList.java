/*
 * Protocol Buffers lite message for one page of content, holding an optional nested image-set
 * object, repeated image groups, repeated performance ads, an int32 and three string fields (field
 * numbers 1 to 7), plus its mutable Builder and a shared read interface. Bytes flow in through
 * PARSER, which runs the stream constructor; the message then serves getters and writes itself
 * back with getSerializedSize and writeTo. Builders collect values, and buildPartial copies them
 * into a new message, remapping presence bits because the builder's bit layout differs from the
 * message's. Strings are kept as either String or ByteString and converted lazily, so getters may
 * replace the stored object with the converted form.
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
 * Holder with a private constructor; it is never instantiated and only groups the message, its
 * builder and the read interface.
 */
public final class PbImagePageContentList {
    private PbImagePageContentList() {
    }

    /**
     * Has no body because the message declares no extensions; kept so callers can register
     * uniformly.
     */
    public static void registerAllExtensions(ExtensionRegistryLite ext) {
    }

    /**
     * Immutable once built: each field is set by the stream constructor or by
     * Builder.buildPartial, and the only later writes are caches (string form swaps, memoized size
     * and initialization state).
     */
    public static final class ImagePageContentList extends GeneratedMessageLite implements ImagePageContentListOrBuilder {
        /**
         * Built with the noInit constructor so that no parsing runs; its fields are filled by the
         * static block below, and the builder's clearX methods read its string values as defaults.
         */
        private static final ImagePageContentList defaultInstance = new ImagePageContentList(true);
        public static final int TRANSPARENT_FIELD_NUMBER = 5;
        public static final int APPIDLIST_FIELD_NUMBER = 7;
        public static final int HASNEXT_FIELD_NUMBER = 3;
        public static final int LASTID_FIELD_NUMBER = 4;
        public static final int IMAGEGROUP_FIELD_NUMBER = 2;
        public static final int PERFORMANCEADS_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * Each parse goes through the private stream constructor; the AbstractParser base supplies
         * the parseFrom and parseDelimitedFrom variants the static helpers call.
         */
        public static Parser<ImagePageContentList> PARSER = new AbstractParser<ImagePageContentList>() {

            public ImagePageContentList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImagePageContentList(input, extensionRegistry);
            }
        };
        public static final int IMAGESETOBJ_FIELD_NUMBER = 1;
        /**
         * Presence bits for the message: 1 imageSetObj, 2 hasNext, 4 lastId, 8 transparent, 16
         * appIdList; repeated fields have no bit and are present when non-empty.
         */
        private int bitField0_;
        private int hasNext_;
        /**
         * Each of the three string fields holds either a String or a ByteString; getters convert
         * on demand and cache the converted form in place.
         */
        private Object appIdList_;
        private Object lastId_;
        private Object transparent_;
        private PbImageSetObj.ImageSetObj imageSetObj_;
        private List<PbImageGroup.ImageGroup> imageGroup_;
        private List<PbAdUnit.PerformanceAd> performanceAds_;
        /**
         * Memo for isInitialized: -1 means not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * Memo for getSerializedSize; -1 means not yet computed, which is why every constructor
         * sets it first.
         */
        private int memoizedSerializedSize;

        static {
            // Gives the shared default instance empty strings, empty lists and a default nested
            // object rather than nulls.
            defaultInstance.initFields();
        }

        /**
         * Reads tags until end of input and stores each known field; a field seen more than once
         * follows protobuf rules: the nested object merges, lists append, scalars and strings keep
         * the last value.
         */
        private ImagePageContentList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Loop flag: 0 keeps reading; set to 1 at tag 0 or when an unknown field cannot be
            // skipped.
            int done = 0;
            // Tracks which repeated lists have been replaced with a fresh ArrayList during this
            // parse (2 for image groups, 32 for ads), so each list is created once and frozen in
            // the finally block.
            int mutableBits = 0;

            try {
                while(done == 0) {
                    // A tag packs field number and wire type as number * 8 + type; readTag returns
                    // 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    PbImageSetObj.ImageSetObj.Builder imageSetObjBuilder;
                    switch(tag) {
                        case 0:
                            done = 1;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), a length-delimited
                        // nested message.
                        case 10:
                            imageSetObjBuilder = null;
                            // If field 1 was already read, the new occurrence is merged into the
                            // earlier one instead of replacing it.
                            if ((this.bitField0_ & 1) == 1) {
                                imageSetObjBuilder = this.imageSetObj_.toBuilder();
                            }

                            // The newly read message temporarily replaces the field; when an
                            // earlier value exists, the builder made from it merges the new one
                            // and the merged result is stored back.
                            this.imageSetObj_ = input.readMessage(PbImageSetObj.ImageSetObj.PARSER, extensionRegistry);
                            if (imageSetObjBuilder != null) {
                                imageSetObjBuilder.mergeFrom(this.imageSetObj_);
                                this.imageSetObj_ = imageSetObjBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        // Tag 18 is field 2 (2 * 8 + 2); each occurrence appends one image group.
                        case 18:
                            // The first occurrence swaps the shared empty list for a new
                            // ArrayList, since the empty list set by initFields cannot be added
                            // to.
                            if ((mutableBits & 2) != 2) {
                                this.imageGroup_ = new ArrayList<>();
                                mutableBits |= 2;
                            }

                            this.imageGroup_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
                            break;
                        // Tag 24 is field 3 with wire type 0 (3 * 8 + 0), a varint read as int32.
                        case 24:
                            this.bitField0_ |= 2;
                            this.hasNext_ = input.readInt32();
                            break;
                        // Tags 34, 42 and 58 are fields 4, 5 and 7 (4 * 8 + 2, 5 * 8 + 2, 7 * 8 +
                        // 2); their raw bytes are stored undecoded and only turned into text when
                        // a getter asks.
                        case 34:
                            this.bitField0_ |= 4;
                            this.lastId_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 8;
                            this.transparent_ = input.readBytes();
                            break;
                        // Tag 50 is field 6 (6 * 8 + 2); each occurrence appends one performance
                        // ad, using the same create-once list scheme as field 2.
                        case 50:
                            if ((mutableBits & 32) != 32) {
                                this.performanceAds_ = new ArrayList<>();
                                mutableBits |= 32;
                            }

                            this.performanceAds_.add(input.readMessage(PbAdUnit.PerformanceAd.PARSER, extensionRegistry));
                            break;
                        case 58:
                            this.bitField0_ |= 16;
                            this.appIdList_ = input.readBytes();
                            break;
                        default:
                            // Unknown tags are handed to the base class; a false result ends the
                            // loop, and a tag it cannot handle stops parsing without an error.
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = 1;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as a protocol error that carries the partial
                // message too, so callers handle one exception type.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message attached to an
                // exception exposes only unmodifiable lists.
                if ((mutableBits & 2) == 2) {
                    this.imageGroup_ = Collections.unmodifiableList(this.imageGroup_);
                }

                if ((mutableBits & 32) == 32) {
                    this.performanceAds_ = Collections.unmodifiableList(this.performanceAds_);
                }

                this.makeExtensionsImmutable();
            }

        }

        /**
         * Used only by Builder.buildPartial, which fills every field and the presence bits
         * directly after this returns.
         */
        private ImagePageContentList(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Skips initFields; only the default instance uses this, and the static block fills its
         * fields afterwards.
         */
        private ImagePageContentList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public Parser<ImagePageContentList> getParserForType() {
            return PARSER;
        }

        public static ImagePageContentList getDefaultInstance() {
            return defaultInstance;
        }

        public ImagePageContentList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets every field to its protobuf default; presence bits stay 0, so has-methods report
         * these as absent.
         */
        private void initFields() {
            this.imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
            this.imageGroup_ = Collections.emptyList();
            this.hasNext_ = 0;
            this.lastId_ = "";
            this.transparent_ = "";
            this.performanceAds_ = Collections.emptyList();
            this.appIdList_ = "";
        }

        /**
         * Reports whether field 1 was set, not whether its content differs from the default.
         */
        public boolean hasImageSetObj() {
            return (this.bitField0_ & 1) == 1;
        }

        public PbImageSetObj.ImageSetObj getImageSetObj() {
            return this.imageSetObj_;
        }

        /**
         * Returns the stored list itself without copying; lists stored by the parser are
         * unmodifiable or the shared empty list.
         */
        public List<PbImageGroup.ImageGroup> getImageGroupList() {
            return this.imageGroup_;
        }

        public List<? extends PbImageGroup.ImageGroupOrBuilder> getImageGroupOrBuilderList() {
            return this.imageGroup_;
        }

        public int getImageGroupCount() {
            return this.imageGroup_.size();
        }

        public PbImageGroup.ImageGroup getImageGroup(int index) {
            return this.imageGroup_.get(index);
        }

        public PbImageGroup.ImageGroupOrBuilder getImageGroupOrBuilder(int index) {
            return this.imageGroup_.get(index);
        }

        public boolean hasHasNext() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getHasNext() {
            return this.hasNext_;
        }

        public boolean hasLastId() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * On first call after parsing, the stored ByteString is decoded as UTF-8; for example
         * bytes 61 62 become "ab".
         */
        public String getLastId() {
            Object value = this.lastId_;
            if (value instanceof String) {
                return (String)value;
            } else {
                ByteString bytes = (ByteString)value;
                String text = bytes.toStringUtf8();
                // The decoded text is cached only when the bytes are valid UTF-8, so invalid bytes
                // stay stored as-is and getLastIdBytes can still return them unchanged.
                if (bytes.isValidUtf8()) {
                    this.lastId_ = text;
                }

                return text;
            }
        }

        /**
         * The reverse conversion: a String is encoded once and the ByteString replaces it, so
         * repeated serialization does not re-encode.
         */
        public ByteString getLastIdBytes() {
            Object value = this.lastId_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)value);
                this.lastId_ = bytes;
                return bytes;
            } else {
                return (ByteString)value;
            }
        }

        public boolean hasTransparent() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Same lazy String/ByteString swap as getLastId, applied to field 5.
         */
        public String getTransparent() {
            Object value = this.transparent_;
            if (value instanceof String) {
                return (String)value;
            } else {
                ByteString bytes = (ByteString)value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.transparent_ = text;
                }

                return text;
            }
        }

        public ByteString getTransparentBytes() {
            Object value = this.transparent_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)value);
                this.transparent_ = bytes;
                return bytes;
            } else {
                return (ByteString)value;
            }
        }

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
            return this.performanceAds_.get(index);
        }

        public PbAdUnit.PerformanceAdOrBuilder getPerformanceAdsOrBuilder(int index) {
            return this.performanceAds_.get(index);
        }

        public boolean hasAppIdList() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Same lazy String/ByteString swap as getLastId, applied to field 7.
         */
        public String getAppIdList() {
            Object value = this.appIdList_;
            if (value instanceof String) {
                return (String)value;
            } else {
                ByteString bytes = (ByteString)value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.appIdList_ = text;
                }

                return text;
            }
        }

        public ByteString getAppIdListBytes() {
            Object value = this.appIdList_;
            if (value instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)value);
                this.appIdList_ = bytes;
                return bytes;
            } else {
                return (ByteString)value;
            }
        }

        /**
         * A message is initialized only if its set nested object and every list element are
         * initialized; the answer is memoized since the message does not change.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            } else if (this.hasImageSetObj() && !this.getImageSetObj().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                int i = 0;

                while(i < this.getImageGroupCount()) {
                    if (!this.getImageGroup(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }

                    ++i;
                }

                // The loop variable is reused from the image-group loop; both lists are scanned
                // fully unless an uninitialized element stops early with the memo set to 0.
                for(i = 0; i < this.getPerformanceAdsCount(); ++i) {
                    if (!this.getPerformanceAds(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Sums the encoded size of each present field in field-number order and memoizes it, which
         * is valid because the message does not change after construction.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Plain assignment is correct here because size is still 0 before the first term.
                if ((this.bitField0_ & 1) == 1) {
                    size = CodedOutputStream.computeMessageSize(1, this.imageSetObj_);
                }

                // Each element is counted separately because repeated messages are written as one
                // tag plus length prefix per element.
                for(int i = 0; i < this.imageGroup_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.imageGroup_.get(i));
                }

                if ((this.bitField0_ & 2) == 2) {
                    // For example hasNext_ = 1 costs 2 bytes: one tag byte for field 3 and one
                    // varint byte; a negative int32 is sign-extended to a 10-byte varint.
                    size += CodedOutputStream.computeInt32Size(3, this.hasNext_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    // Goes through getLastIdBytes so a cached String is encoded once and the
                    // ByteString kept for the later writeTo.
                    size += CodedOutputStream.computeBytesSize(4, this.getLastIdBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(5, this.getTransparentBytes());
                }

                for(int i = 0; i < this.performanceAds_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(6, this.performanceAds_.get(i));
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(7, this.getAppIdListBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Writes fields in the same order and under the same presence conditions as
         * getSerializedSize, so the byte count matches the computed size.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the sizes of this message and, through computeMessageSize, of
            // its nested messages before any bytes are written, so length prefixes are already
            // known.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.imageSetObj_);
            }

            int i;
            for(i = 0; i < this.imageGroup_.size(); ++i) {
                output.writeMessage(2, this.imageGroup_.get(i));
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(3, this.hasNext_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(4, this.getLastIdBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(5, this.getTransparentBytes());
            }

            for(i = 0; i < this.performanceAds_.size(); ++i) {
                output.writeMessage(6, this.performanceAds_.get(i));
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(7, this.getAppIdListBytes());
            }

        }

        /**
         * Delegates Java serialization replacement to the GeneratedMessageLite base class.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * A new builder starts from the defaults and merges the prototype, so only fields the
         * prototype has set are copied.
         */
        public static Builder newBuilder(ImagePageContentList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Each parseFrom and parseDelimitedFrom overload forwards to PARSER, which ends up in the
         * stream constructor.
         */
        public static ImagePageContentList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImagePageContentList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImagePageContentList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImagePageContentList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ImagePageContentList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImagePageContentList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited form reads a varint length first, letting several messages share one
         * stream.
         */
        public static ImagePageContentList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ImagePageContentList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ImagePageContentList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImagePageContentList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Mutable counterpart of the message; its bitField0_ also records which repeated lists it
         * owns, so the bit numbers do not match the message's.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImagePageContentList, Builder> implements ImagePageContentListOrBuilder {
            /**
             * Builder bits: 1 imageSetObj, 2 imageGroup_ is a private ArrayList, 4 hasNext, 8
             * lastId, 16 transparent, 32 performanceAds_ is a private ArrayList, 64 appIdList.
             */
            private int bitField0_;
            /**
             * Starts as the shared default object; mergeImageSetObj compares against it by
             * reference to decide between merging and replacing.
             */
            private PbImageSetObj.ImageSetObj imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
            private List<PbImageGroup.ImageGroup> imageGroup_;
            private int hasNext_;
            private Object lastId_;
            private Object transparent_;
            private List<PbAdUnit.PerformanceAd> performanceAds_;
            private Object appIdList_;

            public boolean hasImageSetObj() {
                return (this.bitField0_ & 1) == 1;
            }

            public PbImageSetObj.ImageSetObj getImageSetObj() {
                return this.imageSetObj_;
            }

            /**
             * If a non-default object is already set, fields of value are merged into it through a
             * fresh builder; otherwise value simply replaces the current one.
             */
            public Builder mergeImageSetObj(PbImageSetObj.ImageSetObj value) {
                if ((this.bitField0_ & 1) == 1 && this.imageSetObj_ != PbImageSetObj.ImageSetObj.getDefaultInstance()) {
                    this.imageSetObj_ = PbImageSetObj.ImageSetObj.newBuilder(this.imageSetObj_).mergeFrom(value).buildPartial();
                } else {
                    this.imageSetObj_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Unlike the merge method, this discards whatever was set before.
             */
            public Builder setImageSetObj(PbImageSetObj.ImageSetObj value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.imageSetObj_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
            }

            /**
             * Stores the result of build() on the given builder; later changes to that builder do
             * not reach this field.
             */
            public Builder setImageSetObj(PbImageSetObj.ImageSetObj.Builder builderForValue) {
                this.imageSetObj_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * -2 is every bit except 1, so only the imageSetObj presence bit is cleared.
             */
            public Builder clearImageSetObj() {
                this.imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copy-on-write: the list may be the shared empty list, an unmodifiable list from
             * buildPartial, or a list taken from another message by mergeFrom, so it is copied
             * into an ArrayList before the first change.
             */
            private void ensureImageGroupIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    // After this copy, bit 2 says the builder owns the list, so later edits skip
                    // the copy until buildPartial hands the list to a message.
                    this.imageGroup_ = new ArrayList<>(this.imageGroup_);
                    this.bitField0_ |= 2;
                }

            }

            /**
             * Wrapped so callers cannot change the builder's list without going through the add,
             * set and remove methods.
             */
            public List<PbImageGroup.ImageGroup> getImageGroupList() {
                return Collections.unmodifiableList(this.imageGroup_);
            }

            public int getImageGroupCount() {
                return this.imageGroup_.size();
            }

            public PbImageGroup.ImageGroup getImageGroup(int index) {
                return this.imageGroup_.get(index);
            }

            public Builder setImageGroup(int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureImageGroupIsMutable();
                    this.imageGroup_.set(index, value);
                    return this;
                }
            }

            public Builder setImageGroup(int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                this.ensureImageGroupIsMutable();
                this.imageGroup_.set(index, builderForValue.build());
                return this;
            }

            public Builder addImageGroup(PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureImageGroupIsMutable();
                    this.imageGroup_.add(value);
                    return this;
                }
            }

            public Builder addImageGroup(int index, PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureImageGroupIsMutable();
                    this.imageGroup_.add(index, value);
                    return this;
                }
            }

            public Builder addImageGroup(PbImageGroup.ImageGroup.Builder builderForValue) {
                this.ensureImageGroupIsMutable();
                this.imageGroup_.add(builderForValue.build());
                return this;
            }

            public Builder addImageGroup(int index, PbImageGroup.ImageGroup.Builder builderForValue) {
                this.ensureImageGroupIsMutable();
                this.imageGroup_.add(index, builderForValue.build());
                return this;
            }

            /**
             * addAll from the protobuf library appends each value to the now-mutable list.
             */
            public Builder addAllImageGroup(Iterable<? extends PbImageGroup.ImageGroup> values) {
                this.ensureImageGroupIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.imageGroup_);
                return this;
            }

            /**
             * Drops the list and clears the ownership bit (-3 is every bit except 2), so the next
             * edit starts again from a fresh copy.
             */
            public Builder clearImageGroup() {
                this.imageGroup_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * As with set and add, an index outside the list throws from the underlying ArrayList.
             */
            public Builder removeImageGroup(int index) {
                this.ensureImageGroupIsMutable();
                this.imageGroup_.remove(index);
                return this;
            }

            /**
             * Bit 8 here corresponds to bit 4 in the message; buildPartial does the translation.
             */
            public boolean hasLastId() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Unlike the message getter, the decoded text is stored whether or not the bytes are
             * valid UTF-8.
             */
            public String getLastId() {
                Object value = this.lastId_;
                if (!(value instanceof String)) {
                    String text = ((ByteString)value).toStringUtf8();
                    this.lastId_ = text;
                    return text;
                } else {
                    return (String)value;
                }
            }

            public ByteString getLastIdBytes() {
                Object value = this.lastId_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)value);
                    this.lastId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)value;
                }
            }

            /**
             * Null is rejected so that lastId_ always holds a String or ByteString, which the
             * getters' casts depend on.
             */
            public Builder setLastId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.lastId_ = value;
                    return this;
                }
            }

            public Builder setLastIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.lastId_ = value;
                    return this;
                }
            }

            /**
             * -9 clears bit 8; the value reverts to the default instance's lastId, the empty
             * string set by initFields.
             */
            public Builder clearLastId() {
                this.bitField0_ &= -9;
                this.lastId_ = ImagePageContentList.getDefaultInstance().getLastId();
                return this;
            }

            /**
             * Bit 4 in the builder maps to bit 2 in the message.
             */
            public boolean hasHasNext() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getHasNext() {
                return this.hasNext_;
            }

            /**
             * Any int, including 0, marks the field present, so setHasNext(0) is still written
             * out, unlike clearHasNext.
             */
            public Builder setHasNext(int value) {
                this.bitField0_ |= 4;
                this.hasNext_ = value;
                return this;
            }

            public Builder clearHasNext() {
                this.bitField0_ &= -5;
                this.hasNext_ = 0;
                return this;
            }

            /**
             * Bit 16 in the builder maps to bit 8 in the message.
             */
            public boolean hasTransparent() {
                return (this.bitField0_ & 16) == 16;
            }

            public String getTransparent() {
                Object value = this.transparent_;
                if (!(value instanceof String)) {
                    String text = ((ByteString)value).toStringUtf8();
                    this.transparent_ = text;
                    return text;
                } else {
                    return (String)value;
                }
            }

            public ByteString getTransparentBytes() {
                Object value = this.transparent_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)value);
                    this.transparent_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)value;
                }
            }

            public Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.transparent_ = value;
                    return this;
                }
            }

            public Builder setTransparentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.transparent_ = value;
                    return this;
                }
            }

            /**
             * -17 clears bit 16 and the text reverts to the default instance's empty string.
             */
            public Builder clearTransparent() {
                this.bitField0_ &= -17;
                this.transparent_ = ImagePageContentList.getDefaultInstance().getTransparent();
                return this;
            }

            /**
             * Same copy-on-write scheme as ensureImageGroupIsMutable, with bit 32 marking
             * ownership of the ads list.
             */
            private void ensurePerformanceAdsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.performanceAds_ = new ArrayList<>(this.performanceAds_);
                    this.bitField0_ |= 32;
                }

            }

            public List<PbAdUnit.PerformanceAd> getPerformanceAdsList() {
                return Collections.unmodifiableList(this.performanceAds_);
            }

            public int getPerformanceAdsCount() {
                return this.performanceAds_.size();
            }

            public PbAdUnit.PerformanceAd getPerformanceAds(int index) {
                return this.performanceAds_.get(index);
            }

            public Builder setPerformanceAds(int index, PbAdUnit.PerformanceAd value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensurePerformanceAdsIsMutable();
                    this.performanceAds_.set(index, value);
                    return this;
                }
            }

            public Builder setPerformanceAds(int index, PbAdUnit.PerformanceAd.Builder builderForValue) {
                this.ensurePerformanceAdsIsMutable();
                this.performanceAds_.set(index, builderForValue.build());
                return this;
            }

            public Builder addPerformanceAds(PbAdUnit.PerformanceAd value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensurePerformanceAdsIsMutable();
                    this.performanceAds_.add(value);
                    return this;
                }
            }

            public Builder addPerformanceAds(int index, PbAdUnit.PerformanceAd value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensurePerformanceAdsIsMutable();
                    this.performanceAds_.add(index, value);
                    return this;
                }
            }

            public Builder addPerformanceAds(PbAdUnit.PerformanceAd.Builder builderForValue) {
                this.ensurePerformanceAdsIsMutable();
                this.performanceAds_.add(builderForValue.build());
                return this;
            }

            public Builder addPerformanceAds(int index, PbAdUnit.PerformanceAd.Builder builderForValue) {
                this.ensurePerformanceAdsIsMutable();
                this.performanceAds_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllPerformanceAds(Iterable<? extends PbAdUnit.PerformanceAd> values) {
                this.ensurePerformanceAdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.performanceAds_);
                return this;
            }

            public Builder clearPerformanceAds() {
                this.performanceAds_ = Collections.emptyList();
                this.bitField0_ &= -33;
                return this;
            }

            public Builder removePerformanceAds(int index) {
                this.ensurePerformanceAdsIsMutable();
                this.performanceAds_.remove(index);
                return this;
            }

            /**
             * Bit 64 in the builder maps to bit 16 in the message.
             */
            public boolean hasAppIdList() {
                return (this.bitField0_ & 64) == 64;
            }

            public String getAppIdList() {
                Object value = this.appIdList_;
                if (!(value instanceof String)) {
                    String text = ((ByteString)value).toStringUtf8();
                    this.appIdList_ = text;
                    return text;
                } else {
                    return (String)value;
                }
            }

            public ByteString getAppIdListBytes() {
                Object value = this.appIdList_;
                if (value instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)value);
                    this.appIdList_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)value;
                }
            }

            public Builder setAppIdList(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.appIdList_ = value;
                    return this;
                }
            }

            public Builder setAppIdListBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.appIdList_ = value;
                    return this;
                }
            }

            /**
             * -65 clears bit 64 and the value reverts to the default instance's empty string.
             */
            public Builder clearAppIdList() {
                this.bitField0_ &= -65;
                this.appIdList_ = ImagePageContentList.getDefaultInstance().getAppIdList();
                return this;
            }

            /**
             * imageSetObj_ and hasNext_ get their defaults from the field initializer and the int
             * default; the rest are set here to the same values initFields uses.
             */
            private Builder() {
                this.imageGroup_ = Collections.emptyList();
                this.lastId_ = "";
                this.transparent_ = "";
                this.performanceAds_ = Collections.emptyList();
                this.appIdList_ = "";
                // Has no body, so construction does nothing beyond the assignments above.
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and, together with the earlier -2 mask, removes
             * all seven builder bits.
             */
            public Builder clear() {
                super.clear();
                this.imageSetObj_ = PbImageSetObj.ImageSetObj.getDefaultInstance();
                this.bitField0_ &= -2;
                this.imageGroup_ = Collections.emptyList();
                this.hasNext_ = 0;
                this.lastId_ = "";
                this.transparent_ = "";
                this.performanceAds_ = Collections.emptyList();
                this.appIdList_ = "";
                // -127 keeps only bit 1 (already cleared above) and clears bits 2 through 64 in
                // one step; since bits 2 and 32 are cleared too, the emptied lists count as not
                // owned.
                this.bitField0_ &= -127;
                return this;
            }

            /**
             * Round-trips through buildPartial, so after cloning both builders share frozen lists
             * and each copies before its next edit.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public ImagePageContentList getDefaultInstanceForType() {
                return ImagePageContentList.getDefaultInstance();
            }

            /**
             * Throws the library's uninitialized-message exception when a set nested object or any
             * list element is uninitialized; buildPartial skips this check.
             */
            public ImagePageContentList build() {
                ImagePageContentList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Moves each value into a new message; fields not marked present are still copied, so
             * the message holds them but its has-methods report false.
             */
            public ImagePageContentList buildPartial() {
                ImagePageContentList result = new ImagePageContentList(this);
                int fromBits = this.bitField0_;
                // The builder's presence bits are remapped to the message's bit layout.
                int toBits = 0;
                // For example builder bits 1 | 4 | 64 = 69 map to message bits 1 | 2 | 16 = 19:
                // imageSetObj, hasNext and appIdList present.
                if ((this.bitField0_ & 1) == 1) {
                    toBits |= 1;
                }

                result.imageSetObj_ = this.imageSetObj_;
                // The owned list is frozen and ownership dropped, because the message now shares
                // it; any later builder edit copies it first rather than changing the built
                // message.
                if ((this.bitField0_ & 2) == 2) {
                    this.imageGroup_ = Collections.unmodifiableList(this.imageGroup_);
                    this.bitField0_ &= -3;
                }

                result.imageGroup_ = this.imageGroup_;
                // fromBits is used here because bit 2 of this.bitField0_ may just have been
                // cleared above; the presence bits tested are unaffected either way.
                if ((fromBits & 4) == 4) {
                    toBits |= 2;
                }

                result.hasNext_ = this.hasNext_;
                if ((fromBits & 8) == 8) {
                    toBits |= 4;
                }

                result.lastId_ = this.lastId_;
                if ((fromBits & 16) == 16) {
                    toBits |= 8;
                }

                result.transparent_ = this.transparent_;
                if ((this.bitField0_ & 32) == 32) {
                    this.performanceAds_ = Collections.unmodifiableList(this.performanceAds_);
                    this.bitField0_ &= -33;
                }

                result.performanceAds_ = this.performanceAds_;
                if ((fromBits & 64) == 64) {
                    toBits |= 16;
                }

                result.appIdList_ = this.appIdList_;
                // Presence bits are set last, after all field values are in place.
                result.bitField0_ = toBits;
                return result;
            }

            /**
             * Merging the default instance is a no-op; this is a reference check, so an equal but
             * separate empty message still goes through the steps below.
             */
            public Builder mergeFrom(ImagePageContentList other) {
                if (other == ImagePageContentList.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasImageSetObj()) {
                        this.mergeImageSetObj(other.getImageSetObj());
                    }

                    // A non-empty list in other is appended; when this builder's list is empty it
                    // adopts other's list without copying and marks it not owned, so a later edit
                    // copies it.
                    if (!other.imageGroup_.isEmpty()) {
                        if (this.imageGroup_.isEmpty()) {
                            this.imageGroup_ = other.imageGroup_;
                            this.bitField0_ &= -3;
                        } else {
                            // Both lists have elements, so this builder must own a mutable copy
                            // before appending other's elements after its own.
                            this.ensureImageGroupIsMutable();
                            this.imageGroup_.addAll(other.imageGroup_);
                        }
                    }

                    if (other.hasHasNext()) {
                        this.setHasNext(other.getHasNext());
                    }

                    // The raw stored object is copied, whether String or ByteString, so no
                    // conversion happens during the merge.
                    if (other.hasLastId()) {
                        this.bitField0_ |= 8;
                        this.lastId_ = other.lastId_;
                    }

                    if (other.hasTransparent()) {
                        this.bitField0_ |= 16;
                        this.transparent_ = other.transparent_;
                    }

                    if (!other.performanceAds_.isEmpty()) {
                        if (this.performanceAds_.isEmpty()) {
                            this.performanceAds_ = other.performanceAds_;
                            this.bitField0_ &= -33;
                        } else {
                            this.ensurePerformanceAdsIsMutable();
                            this.performanceAds_.addAll(other.performanceAds_);
                        }
                    }

                    // The message's appIdList bit 16 becomes builder bit 64.
                    if (other.hasAppIdList()) {
                        this.bitField0_ |= 64;
                        this.appIdList_ = other.appIdList_;
                    }

                    return this;
                }
            }

            /**
             * Same checks as the message's isInitialized, but recomputed on every call since the
             * builder can change.
             */
            public final boolean isInitialized() {
                if (this.hasImageSetObj() && !this.getImageSetObj().isInitialized()) {
                    return false;
                } else {
                    int i = 0;

                    while(i < this.getImageGroupCount()) {
                        if (!this.getImageGroup(i).isInitialized()) {
                            return false;
                        }

                        ++i;
                    }

                    for(i = 0; i < this.getPerformanceAdsCount(); ++i) {
                        if (!this.getPerformanceAds(i).isInitialized()) {
                            return false;
                        }
                    }

                    return true;
                }
            }

            /**
             * Parses one message from the stream and merges it in; on a parse error the partial
             * message is still merged before the exception reaches the caller.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ImagePageContentList unfinished = null;

                try {
                    // parsePartialFrom does not check initialization, so required-field errors in
                    // nested messages are left to build().
                    ImagePageContentList parsed = ImagePageContentList.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsed != null) {
                        this.mergeFrom(parsed);
                    }

                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // The partial message attached by the stream constructor is saved so the
                    // finally block can merge what was read before the error.
                    unfinished = (ImagePageContentList)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs only on the error path, because unfinished stays null after a
                    // successful parse.
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }
            }
        }
    }

    /**
     * Implemented by both the message and its Builder, so code that only reads fields can accept
     * either.
     */
    public interface ImagePageContentListOrBuilder extends MessageLiteOrBuilder {
        boolean hasImageSetObj();

        PbImageSetObj.ImageSetObj getImageSetObj();

        List<PbImageGroup.ImageGroup> getImageGroupList();

        int getImageGroupCount();

        PbImageGroup.ImageGroup getImageGroup(int index);

        boolean hasHasNext();

        int getHasNext();

        boolean hasLastId();

        String getLastId();

        ByteString getLastIdBytes();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();

        List<PbAdUnit.PerformanceAd> getPerformanceAdsList();

        int getPerformanceAdsCount();

        PbAdUnit.PerformanceAd getPerformanceAds(int index);

        boolean hasAppIdList();

        String getAppIdList();

        ByteString getAppIdListBytes();
    }
}
