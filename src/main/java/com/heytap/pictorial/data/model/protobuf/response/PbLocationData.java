/*
 * Protocol Buffers lite message carrying an optional slide location string (field 1) and a
 * repeated list of generic data messages (field 2), along with its parser and builder. Incoming
 * bytes go through the static PARSER into the streaming constructor, which reads tags until the
 * input ends. The builder collects values, and buildPartial hands its string and list to a new
 * message through the static raw setters. The slide location is held as either a String or a
 * ByteString and is converted lazily, with the converted form cached. Serialized size and
 * initialization status are memoized on the message.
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
 * Outer holder class; the private constructor below keeps it from being instantiated, so it only
 * namespaces the message types.
 */
public final class PbLocationData {
    private PbLocationData() {
    }

    /**
     * Nothing happens here, because no extensions are declared for these messages.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both the message and its builder, so code can take either one.
     */
    public interface LocationDataOrBuilder extends MessageLiteOrBuilder {
        PbGenericData.GenericData getData(int index);

        int getDataCount();

        List<PbGenericData.GenericData> getDataList();

        String getSlideLocation();

        ByteString getSlideLocationBytes();

        boolean hasSlideLocation();
    }

    public static final class LocationData extends GeneratedMessageLite
            implements LocationDataOrBuilder {
        /**
         * Field numbers feed the wire tags: a tag is (field number << 3) | wire type, and wire
         * type 2 (length-delimited) gives tags 10 and 18 in the parsing constructor.
         */
        public static final int DATA_FIELD_NUMBER = 2;
        public static final int SLIDELOCATION_FIELD_NUMBER = 1;
        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, which
         * builds the message with the streaming constructor.
         */
        public static Parser<LocationData> PARSER = new AbstractParser<LocationData>() {
            @Override
            public LocationData parsePartialFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LocationData(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message; mergeFrom compares against it by identity and returns early.
         */
        private static final LocationData defaultInstance;

        static {
            // The no-init constructor leaves the fields null, so initFields must run right after
            // it to give the default instance empty values.
            defaultInstance = new LocationData(true);
            defaultInstance.initFields();
        }

        /**
         * Bit 0x1 records that the slide location was set or read; it is the only bit the message
         * itself uses.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString, depending on which accessor last converted it.
         */
        private Object slideLocation_;
        private List<PbGenericData.GenericData> data_;
        /**
         * Tri-state cache: -1 not yet computed, 0 not initialized, 1 initialized.
         */
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * -1 means the size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;

        private LocationData(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private LocationData(boolean noInit) {
        }

        private LocationData(CodedInputStream input,
                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flag (bit 0x2) showing that data_ has been replaced by a fresh ArrayList
            // during this parse.
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = (1 << 3) | 2. The raw bytes are stored and UTF-8 decoding is
                        // deferred to getSlideLocation.
                        case 10:
                            bitField0_ |= 0x00000001;
                            slideLocation_ = input.readBytes();
                            break;
                        // Tag 18 = (2 << 3) | 2. On the first element the immutable empty list
                        // from initFields is swapped for an ArrayList, because add would fail on
                        // it.
                        case 18:
                            if (!((mutableBitField0 & 0x00000002) == 0x00000002)) {
                                data_ = new ArrayList<PbGenericData.GenericData>();
                                mutableBitField0 |= 0x00000002;
                            }
                            data_.add(input.readMessage(PbGenericData.GenericData.PARSER, extensionRegistry));
                            break;
                        // Unrecognised tags are skipped; parseUnknownField returns false on an
                        // end-group tag, which stops parsing.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message is attached so that Builder.mergeFrom(CodedInputStream,
                // …) can still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so callers see a single exception type that
                // carries the unfinished message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the list inside a returned or
                // unfinished message is frozen.
                if (((mutableBitField0 & 0x00000002) == 0x00000002)) {
                    data_ = Collections.unmodifiableList(data_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * These static accessors and raw setters let the builder read and assign the private
         * fields directly, including the unconverted String or ByteString value.
         */
        public static List accessData(LocationData message) {
            return message.data_;
        }

        public static Object accessSlideLocation(LocationData message) {
            return message.slideLocation_;
        }

        public static void setBitField0(LocationData message, int bitField0) {
            message.bitField0_ = bitField0;
        }

        public static void setDataRaw(LocationData message, List data) {
            message.data_ = data;
        }

        public static void setSlideLocationRaw(LocationData message, Object slideLocation) {
            message.slideLocation_ = slideLocation;
        }

        public static LocationData getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Both defaults are immutable shared values, which is why the parser and the builder
         * replace the list before adding to it.
         */
        private void initFields() {
            slideLocation_ = "";
            data_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.createInstance();
        }

        /**
         * The builder starts empty and then copies the prototype's set fields and list through
         * mergeFrom.
         */
        public static Builder newBuilder(LocationData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Delimited parsing reads a varint length prefix first, so several messages can follow one
         * another in one stream.
         */
        public static LocationData parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static LocationData parseDelimitedFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LocationData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LocationData parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LocationData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LocationData parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LocationData parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LocationData parseFrom(InputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LocationData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LocationData parseFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public LocationData getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public PbGenericData.GenericData getData(int index) {
            // Index errors come straight from List.get as IndexOutOfBoundsException.
            return data_.get(index);
        }

        @Override
        public int getDataCount() {
            return data_.size();
        }

        @Override
        public List<PbGenericData.GenericData> getDataList() {
            // Returns the stored list itself, not a copy.
            return data_;
        }

        public PbGenericData.GenericDataOrBuilder
        getDataOrBuilder(int index) {
            return data_.get(index);
        }

        public List<? extends PbGenericData.GenericDataOrBuilder>
        getDataOrBuilderList() {
            return data_;
        }

        @Override
        public Parser<LocationData> getParserForType() {
            return PARSER;
        }

        /**
         * Computed once and then cached. Example: a 5-byte location adds 1 tag byte + 1 length
         * byte + 5 = 7, and each data element adds its tag, a length varint and its own serialized
         * size.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // An unset location contributes nothing, even though the getter returns "".
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getSlideLocationBytes());
            }
            for (int i = 0; i < data_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, data_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getSlideLocation() {
            // A ByteString from the wire is decoded, and the String is cached only when the bytes
            // are valid UTF-8, so invalid input keeps its original bytes for re-serialization.
            Object ref = slideLocation_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    slideLocation_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getSlideLocationBytes() {
            // Encodes the String once and caches the ByteString, which getSerializedSize and
            // writeTo rely on; the field can therefore switch between the two forms.
            Object ref = slideLocation_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                slideLocation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasSlideLocation() {
            // Presence is tracked separately from the value, so an explicitly set empty string
            // still counts as present.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public final boolean isInitialized() {
            // LocationData has no required fields of its own, so the result depends only on each
            // nested GenericData, and it is cached after the first check.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getDataCount(); i++) {
                if (!getData(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Sizes are computed and cached before anything is written, so the values used for
            // length prefixes are ready.
            getSerializedSize();
            // Fields are written in ascending number order, 1 before 2, matching the order of
            // getSerializedSize.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getSlideLocationBytes());
            }
            for (int i = 0; i < data_.size(); i++) {
                output.writeMessage(2, data_.get(i));
            }
        }

        /**
         * Mutable accumulator for LocationData. Its bit 0x2 means data_ is an ArrayList owned by
         * this builder and not shared with any built message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<LocationData, Builder>
                implements LocationDataOrBuilder {
            private int bitField0_;
            /**
             * Same String-or-ByteString storage as the message, starting at the "" default.
             */
            private Object slideLocation_ = "";
            private List<PbGenericData.GenericData> data_ =
                    Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder createInstance() {
                return create();
            }

            /**
             * Copy-on-write: the current list, which may be the shared empty list or one handed to
             * a built message, is copied once before the first change.
             */
            private void ensureDataIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    data_ = new ArrayList<PbGenericData.GenericData>(data_);
                    bitField0_ |= 0x00000002;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder addAllData(
                    Iterable<? extends PbGenericData.GenericData> values) {
                ensureDataIsMutable();
                // Copies every element of values into the builder's own list.
                AbstractMessageLite.Builder.addAll(values, data_);
                return this;
            }

            public Builder addData(PbGenericData.GenericData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.add(value);

                return this;
            }

            public Builder addData(int index, PbGenericData.GenericData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.add(index, value);

                return this;
            }

            /**
             * The nested builder is built right away, and only the resulting message is stored.
             */
            public Builder addData(
                    PbGenericData.GenericData.Builder builderForValue) {
                ensureDataIsMutable();
                data_.add(builderForValue.build());

                return this;
            }

            public Builder addData(
                    int index, PbGenericData.GenericData.Builder builderForValue) {
                ensureDataIsMutable();
                data_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership, so the next add copies first.
             */
            public Builder clearData() {
                data_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }

            public Builder clearSlideLocation() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default instance's value, which is the "" set by initFields.
                slideLocation_ = getDefaultInstance().getSlideLocation();

                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes this builder's list, so later edits to either builder copy
                // before changing it.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public LocationData getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            @Override
            public PbGenericData.GenericData getData(int index) {
                return data_.get(index);
            }

            @Override
            public int getDataCount() {
                return data_.size();
            }

            @Override
            public List<PbGenericData.GenericData> getDataList() {
                // This is a read-only view, not a snapshot; later builder edits show through it.
                return Collections.unmodifiableList(data_);
            }

            @Override
            public String getSlideLocation() {
                // Unlike the message getter, the decoded string is cached whether or not the bytes
                // were valid UTF-8.
                Object ref = slideLocation_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    slideLocation_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getSlideLocationBytes() {
                Object ref = slideLocation_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    slideLocation_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean hasSlideLocation() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized, since the builder's contents keep changing.
                for (int i = 0; i < getDataCount(); i++) {
                    if (!getData(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public LocationData build() {
                // Same as buildPartial, but rejects a result whose nested data is not initialized.
                LocationData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LocationData buildPartial() {
                // Only bit 0x1 carries over to the message; bit 0x2 is builder-only ownership
                // state.
                LocationData result = new LocationData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                LocationData.setSlideLocationRaw(result, slideLocation_);
                // Hands the list over without copying: it is wrapped unmodifiable and ownership is
                // dropped. Example: after two addData calls, buildPartial shares the two-item
                // list, and a third addData copies it, so the built message keeps two items.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    data_ = Collections.unmodifiableList(data_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                LocationData.setDataRaw(result, data_);
                LocationData.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder clear() {
                // Besides the base reset, both values go back to their defaults and both bits are
                // cleared.
                super.clear();
                slideLocation_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                data_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder mergeFrom(LocationData other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == LocationData.getDefaultInstance()) return this;
                // A set location in other overwrites this builder's value, while an unset one
                // leaves it alone.
                if (other.hasSlideLocation()) {
                    bitField0_ |= 0x00000001;
                    slideLocation_ = LocationData.accessSlideLocation(other);
                }
                if (!LocationData.accessData(other).isEmpty()) {
                    // An empty builder adopts the other message's list without copying and stays
                    // non-owning, so a later edit copies it first; otherwise the elements are
                    // appended after the builder's own.
                    if (data_.isEmpty()) {
                        data_ = LocationData.accessData(other);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureDataIsMutable();
                        data_.addAll(LocationData.accessData(other));
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LocationData parsedMessage = null;
                try {
                    // On a parse error the unfinished message is merged in the finally block
                    // before the exception propagates, so the fields read so far are kept.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LocationData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Index errors here and in setData come from the underlying List.
             */
            public Builder removeData(int index) {
                ensureDataIsMutable();
                data_.remove(index);

                return this;
            }

            public Builder setData(
                    int index, PbGenericData.GenericData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataIsMutable();
                data_.set(index, value);

                return this;
            }

            public Builder setData(
                    int index, PbGenericData.GenericData.Builder builderForValue) {
                ensureDataIsMutable();
                data_.set(index, builderForValue.build());

                return this;
            }

            public Builder setSlideLocation(
                    String value) {
                // Null is rejected, while an empty string is accepted and marks the field as
                // present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                slideLocation_ = value;

                return this;
            }

            public Builder setSlideLocationBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                // The bytes are stored without a UTF-8 check and are decoded only when
                // getSlideLocation is called.
                slideLocation_ = value;

                return this;
            }
        }
    }
}
