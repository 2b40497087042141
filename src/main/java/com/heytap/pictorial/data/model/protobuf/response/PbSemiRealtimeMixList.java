/*
 * Defines a protobuf-lite message and its builder. The message holds a repeated list of
 * location-data entries, two optional nested messages, a required int64 timestamp and an optional
 * string. Wire bytes enter through PARSER, whose parsing constructor reads tags until end of input
 * and then freezes the list. Builders go the other way: they collect fields, and buildPartial
 * passes them into a new message through the static assign methods while remapping the presence
 * bits. The message and builder both track presence in bitField0_, but each builder bit sits one
 * position higher, because the builder's bit 1 records whether it owns a private mutable copy of
 * the list. The message memoizes its serialized size and its initialization check.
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

public final class PbSemiRealtimeMixList {
    /**
     * The private constructor keeps this holder class from being instantiated; it only groups the
     * message, its builder and the shared read interface.
     */
    private PbSemiRealtimeMixList() {
    }

    /**
     * The body is empty, so nothing is ever added to the registry passed in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Immutable-style message: the parsing constructor fills the fields, or buildPartial fills
     * them through the static assign methods, and the getters below only read them, apart from the
     * lazy String/ByteString caching of transparent_.
     */
    public static final class SemiRealtimeMixList extends GeneratedMessageLite implements SemiRealtimeMixListOrBuilder {
        /**
         * Built with the no-init constructor, so its fields stay null until the static block at
         * the end of the class runs initFields; the static field initializers run first because
         * they appear earlier in the text.
         */
        private static final SemiRealtimeMixList defaultInstance = new SemiRealtimeMixList(true);
        public static final int SLIDESEMIDATA_FIELD_NUMBER = 1;
        /**
         * Holds Collections.emptyList() by default; the parsing constructor replaces it with its
         * own ArrayList only when at least one entry arrives, and wraps that list as unmodifiable
         * when parsing ends.
         */
        private List<PbLocationData.LocationData> slideSemiData_;
        public static final int CONTROL_FIELD_NUMBER = 2;
        private PbControl.Control control_;
        public static final int GENERICEXTINFO_FIELD_NUMBER = 3;
        private PbGenericExtInfo.GenericExtInfo genericExtInfo_;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        public static final int TRANSPARENT_FIELD_NUMBER = 5;
        /**
         * Holds either a String or a ByteString. getTransparent and getTransparentBytes switch the
         * stored form lazily, so each conversion happens once and its result is cached.
         */
        private Object transparent_;
        /**
         * Presence bits in the message: 1 means control, 2 means genericExtInfo, 4 means timestamp
         * and 8 means transparent. The repeated list has no bit and is judged by its size.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed, 0 means cached false and 1 means cached true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; any other value is the cached byte count returned by
         * getSerializedSize.
         */
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0;

        /**
         * Each parse creates a fresh message through the parsing constructor. parsePartialFrom
         * does not check the required timestamp, while AbstractParser's parseFrom variants check
         * isInitialized after parsing and throw if it fails.
         */
        public static Parser<SemiRealtimeMixList> PARSER = new AbstractParser<SemiRealtimeMixList>() {
            @Override
            public SemiRealtimeMixList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SemiRealtimeMixList(input, extensionRegistry);
            }
        };

        /**
         * Used only for defaultInstance; the flag is ignored and the fields are assigned later by
         * initFields in the static block.
         */
        private SemiRealtimeMixList(boolean noInit) {
        }

        /**
         * Leaves every field at its Java default; buildPartial assigns each one, including
         * bitField0_, straight after construction.
         */
        private SemiRealtimeMixList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Reads fields in any order until tag 0 or an end-group tag. When a singular field appears
         * more than once, the last value wins for scalars and the values merge for nested
         * messages; every list entry is appended.
         */
        private SemiRealtimeMixList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Sets defaults first, so fields absent from the input read as empty values instead of
            // null.
            this.initFields();
            boolean done = false;
            // Stays false while slideSemiData_ is still the shared emptyList; the finally block
            // uses it to decide whether to wrap the list.
            boolean slideSemiDataMutable = false;

            try {
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType. For example, field 4 as a varint
                    // gives 4<<3|0 = 32, and field 1 as length-delimited gives 1<<3|2 = 10.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // emptyList cannot be added to, so the first entry swaps in a private
                            // ArrayList and later entries reuse it.
                            if (!slideSemiDataMutable) {
                                this.slideSemiData_ = new ArrayList<>();
                                slideSemiDataMutable = true;
                            }

                            this.slideSemiData_.add(input.readMessage(PbLocationData.LocationData.PARSER, extensionRegistry));
                            break;
                        // Tag 18 is field 2, length-delimited.
                        case 18: {
                            PbControl.Control.Builder subBuilder = null;
                            // If control was already read, the new occurrence is merged into the
                            // earlier one through a builder instead of replacing it, so fields set
                            // only in the first copy survive.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.control_.toBuilder();
                            }

                            this.control_ = input.readMessage(PbControl.Control.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.control_);
                                this.control_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 26 is field 3, read with the same merge-on-repeat rule as control.
                        case 26: {
                            PbGenericExtInfo.GenericExtInfo.Builder subBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.genericExtInfo_.toBuilder();
                            }

                            this.genericExtInfo_ = input.readMessage(PbGenericExtInfo.GenericExtInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.genericExtInfo_);
                                this.genericExtInfo_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 2;
                            break;
                        }
                        // Tag 32 is field 4 as a varint; a repeated occurrence simply overwrites
                        // the earlier timestamp.
                        case 32:
                            this.bitField0_ |= 4;
                            this.timestamp_ = input.readInt64();
                            break;
                        // Tag 42 is field 5. The raw bytes are stored, and UTF-8 decoding waits
                        // until getTransparent is first called.
                        case 42:
                            this.bitField0_ |= 8;
                            this.transparent_ = input.readBytes();
                            break;
                        default:
                            // parseUnknownField skips fields this message does not know; it
                            // returns false on an end-group tag, which stops the loop.
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that callers such as
                // Builder.mergeFrom(CodedInputStream, ...) can still merge what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so that every parse error reaches the caller as
                // InvalidProtocolBufferException carrying the partial message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message handed out through
                // an exception holds an unmodifiable list.
                if (slideSemiDataMutable) {
                    this.slideSemiData_ = Collections.unmodifiableList(this.slideSemiData_);
                }

                this.makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<SemiRealtimeMixList> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: an empty list, the two nested default instances, 0 and the empty String. The
         * presence bits are left untouched.
         */
        private void initFields() {
            this.slideSemiData_ = Collections.emptyList();
            this.control_ = PbControl.Control.getDefaultInstance();
            this.genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
            this.timestamp_ = 0L;
            this.transparent_ = "";
        }

        @Override
        public final boolean isInitialized() {
            // Returns the cached answer when one exists; otherwise it computes the answer once and
            // stores 0 or 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasTimestamp()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                // Every list entry must itself be initialized. control and genericExtInfo are not
                // checked here.
                for(int i = 0; i < this.getSlideSemiDataCount(); ++i) {
                    if (!this.getSlideSemiData(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect: it memoizes this message's size, and computing it also
            // computes the nested sizes that writeMessage writes as length prefixes.
            this.getSerializedSize();

            // Fields are written in field-number order. The list is written entry by entry
            // whatever the presence bits say, so an empty list writes nothing.
            for(int i = 0; i < this.slideSemiData_.size(); ++i) {
                output.writeMessage(1, this.slideSemiData_.get(i));
            }

            // Optional fields are written only when their presence bit is set, so a default
            // control object that was never set adds no bytes.
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(2, this.control_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(3, this.genericExtInfo_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(4, this.timestamp_);
            }

            if ((this.bitField0_ & 8) == 8) {
                // getTransparentBytes may convert a cached String to UTF-8 bytes and store them,
                // replacing the String form.
                output.writeBytes(5, this.getTransparentBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            // The size is memoized on the first call. For example, a message with only timestamp =
            // 1 costs a 1-byte tag plus a 1-byte varint, so the result is 2.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for(int i = 0; i < this.slideSemiData_.size(); ++i) {
                    // computeMessageSize counts the tag, the length varint and the nested
                    // message's own size.
                    size += CodedOutputStream.computeMessageSize(1, this.slideSemiData_.get(i));
                }

                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(2, this.control_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(3, this.genericExtInfo_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    // int64 uses a plain varint, so any negative timestamp takes the full 10 bytes
                    // plus the tag.
                    size += CodedOutputStream.computeInt64Size(4, this.timestamp_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(5, this.getTransparentBytes());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload forwards to PARSER, so each one throws if the parsed data lacks
         * the required timestamp or has an uninitialized list entry.
         */
        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited forms first read a varint length prefix and then parse exactly that many
         * bytes, which allows several messages to be read from one stream.
         */
        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * mergeFrom compares against this shared instance by identity, to skip merging it
         * entirely.
         */
        public static PbSemiRealtimeMixList.SemiRealtimeMixList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PbSemiRealtimeMixList.SemiRealtimeMixList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public List<PbLocationData.LocationData> getSlideSemiDataList() {
            // Returns the internal list itself rather than a copy; after parsing it is either
            // emptyList or an unmodifiable wrapper.
            return this.slideSemiData_;
        }

        public List<? extends PbLocationData.LocationDataOrBuilder> getSlideSemiDataOrBuilderList() {
            return this.slideSemiData_;
        }

        @Override
        public int getSlideSemiDataCount() {
            return this.slideSemiData_.size();
        }

        @Override
        public PbLocationData.LocationData getSlideSemiData(int index) {
            // List.get throws IndexOutOfBoundsException for an index outside 0 to count-1.
            return this.slideSemiData_.get(index);
        }

        public PbLocationData.LocationDataOrBuilder getSlideSemiDataOrBuilder(int index) {
            return this.slideSemiData_.get(index);
        }

        @Override
        public boolean hasControl() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public PbControl.Control getControl() {
            // When control is absent this still returns an object, the default Control set by
            // initFields or copied from the builder, so check hasControl to tell the cases apart.
            return this.control_;
        }

        @Override
        public boolean hasGenericExtInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public PbGenericExtInfo.GenericExtInfo getGenericExtInfo() {
            return this.genericExtInfo_;
        }

        @Override
        public boolean hasTimestamp() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public boolean hasTransparent() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getTransparent() {
            // The first call on parsed data finds a ByteString and decodes it; later calls may hit
            // the cached String.
            Object ref = this.transparent_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. For invalid
                // input the original bytes are kept, so getTransparentBytes and writeTo still
                // return them unchanged instead of the replacement characters that toStringUtf8
                // produces.
                if (bs.isValidUtf8()) {
                    this.transparent_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getTransparentBytes() {
            Object ref = this.transparent_;
            if (ref instanceof String) {
                // Encodes the String once and caches the bytes, so repeated size and write passes
                // reuse the same ByteString.
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.transparent_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList.Builder newBuilder() {
            return PbSemiRealtimeMixList.SemiRealtimeMixList.Builder.newBuilderInstance();
        }

        @Override
        public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PbSemiRealtimeMixList.SemiRealtimeMixList.Builder newBuilder(PbSemiRealtimeMixList.SemiRealtimeMixList prototype) {
            // Copies the prototype's present fields into a fresh builder through mergeFrom; the
            // builder shares the prototype's list until its first list edit.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * buildPartial calls this overload with a null marker; the marker is never read and only
         * selects this public signature.
         */
        public SemiRealtimeMixList(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        /**
         * Forwards to the private parsing constructor; the marker is ignored.
         */
        public SemiRealtimeMixList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // Field accessors used by the builder when copying state into a message.
        public static List slideSemiDataOf(PbSemiRealtimeMixList.SemiRealtimeMixList message) {
            // Returns the field directly, not a copy, so a builder that takes it shares the same
            // list object.
            return message.slideSemiData_;
        }

        public static void assignControl(PbSemiRealtimeMixList.SemiRealtimeMixList message, PbControl.Control control) {
            message.control_ = control;
        }

        public static void assignGenericExtInfo(PbSemiRealtimeMixList.SemiRealtimeMixList message, PbGenericExtInfo.GenericExtInfo genericExtInfo) {
            message.genericExtInfo_ = genericExtInfo;
        }

        public static void assignTimestamp(PbSemiRealtimeMixList.SemiRealtimeMixList message, long timestamp) {
            message.timestamp_ = timestamp;
        }

        public static void assignTransparent(PbSemiRealtimeMixList.SemiRealtimeMixList message, Object transparent) {
            message.transparent_ = transparent;
        }

        public static void assignSlideSemiData(PbSemiRealtimeMixList.SemiRealtimeMixList message, List slideSemiData) {
            // buildPartial passes the builder's own list here, already wrapped as unmodifiable if
            // the builder owned it.
            message.slideSemiData_ = slideSemiData;
        }

        public static Object transparentOf(PbSemiRealtimeMixList.SemiRealtimeMixList message) {
            return message.transparent_;
        }

        public static void assignBitField(PbSemiRealtimeMixList.SemiRealtimeMixList message, int bitField) {
            // Replaces all presence bits at once; the caller must already have converted builder
            // bit positions to message positions.
            message.bitField0_ = bitField;
        }

        static {
            // Runs after defaultInstance is created, giving the shared default its empty field
            // values.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of the message. It keeps its own copies of the fields and its own
         * presence bits, and hands them to a new message in buildPartial.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbSemiRealtimeMixList.SemiRealtimeMixList, PbSemiRealtimeMixList.SemiRealtimeMixList.Builder> implements PbSemiRealtimeMixList.SemiRealtimeMixListOrBuilder {
            /**
             * Starts as the shared emptyList. Builder bit 1 being clear means the list is not
             * owned, so the first edit must copy it.
             */
            private List<PbLocationData.LocationData> slideSemiData_ = Collections.emptyList();
            private PbControl.Control control_;
            private PbGenericExtInfo.GenericExtInfo genericExtInfo_;
            private long timestamp_;
            private Object transparent_;
            /**
             * Builder bits: 1 means the list is a private ArrayList, 2 means control, 4 means
             * genericExtInfo, 8 means timestamp and 16 means transparent.
             */
            private int bitField0_;

            private Builder() {
                this.control_ = PbControl.Control.getDefaultInstance();
                this.genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
                this.transparent_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * The body is empty, so construction has no further setup.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static PbSemiRealtimeMixList.SemiRealtimeMixList.Builder create() {
                return new PbSemiRealtimeMixList.SemiRealtimeMixList.Builder();
            }

            @Override
            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder clear() {
                // Restores each field to its default and drops its presence bit; it also drops
                // list ownership, since the list goes back to emptyList.
                super.clear();
                this.slideSemiData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.control_ = PbControl.Control.getDefaultInstance();
                this.bitField0_ &= -3;
                this.genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
                this.bitField0_ &= -5;
                this.timestamp_ = 0L;
                this.transparent_ = "";
                // -29 is ~28, so this clears bits 4, 8 and 16 together, leaving the timestamp and
                // transparent presence bits unset.
                this.bitField0_ &= -29;
                return this;
            }

            @Override
            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a new builder.
                // buildPartial freezes the list, so both builders then share it until one of them
                // edits it and copies it.
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public PbSemiRealtimeMixList.SemiRealtimeMixList getDefaultInstanceForType() {
                return PbSemiRealtimeMixList.SemiRealtimeMixList.getDefaultInstance();
            }

            @Override
            public PbSemiRealtimeMixList.SemiRealtimeMixList build() {
                // build differs from buildPartial only in rejecting a result that lacks the
                // timestamp or holds an uninitialized list entry.
                PbSemiRealtimeMixList.SemiRealtimeMixList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public PbSemiRealtimeMixList.SemiRealtimeMixList buildPartial() {
                // The null second argument selects the public (Builder, AccessMarker) constructor.
                PbSemiRealtimeMixList.SemiRealtimeMixList result = new PbSemiRealtimeMixList.SemiRealtimeMixList(this, null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // If the builder owns its list, the list is wrapped as unmodifiable and ownership
                // is dropped. The message and builder can then hold the same list, and the
                // builder's next edit copies it first.
                if ((this.bitField0_ & 1) == 1) {
                    this.slideSemiData_ = Collections.unmodifiableList(this.slideSemiData_);
                    this.bitField0_ &= -2;
                }

                PbSemiRealtimeMixList.SemiRealtimeMixList.assignSlideSemiData(result, this.slideSemiData_);
                // Each builder bit shifts down one place into the message's layout. For example,
                // builder bits 2+8+16 = 26 (control, timestamp, transparent) become message bits
                // 1+4+8 = 13.
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 1;
                }

                PbSemiRealtimeMixList.SemiRealtimeMixList.assignControl(result, this.control_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }

                PbSemiRealtimeMixList.SemiRealtimeMixList.assignGenericExtInfo(result, this.genericExtInfo_);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                PbSemiRealtimeMixList.SemiRealtimeMixList.assignTimestamp(result, this.timestamp_);
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }

                PbSemiRealtimeMixList.SemiRealtimeMixList.assignTransparent(result, this.transparent_);
                PbSemiRealtimeMixList.SemiRealtimeMixList.assignBitField(result, to_bitField0_);
                return result;
            }

            @Override
            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder mergeFrom(PbSemiRealtimeMixList.SemiRealtimeMixList other) {
                // The default instance holds nothing to merge, so the builder is returned
                // unchanged.
                if (other == PbSemiRealtimeMixList.SemiRealtimeMixList.getDefaultInstance()) {
                    return this;
                } else {
                    // An empty source list leaves the builder's list alone. Otherwise the list is
                    // either adopted or appended, depending on whether the builder already has
                    // entries.
                    if (!PbSemiRealtimeMixList.SemiRealtimeMixList.slideSemiDataOf(other).isEmpty()) {
                        if (this.slideSemiData_.isEmpty()) {
                            // Adopts the other message's list object without copying and marks it
                            // as not owned, so any later builder edit copies it before changing
                            // it.
                            this.slideSemiData_ = PbSemiRealtimeMixList.SemiRealtimeMixList.slideSemiDataOf(other);
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureSlideSemiDataIsMutable();
                            this.slideSemiData_.addAll(PbSemiRealtimeMixList.SemiRealtimeMixList.slideSemiDataOf(other));
                        }
                    }

                    if (other.hasControl()) {
                        this.mergeControl(other.getControl());
                    }

                    if (other.hasGenericExtInfo()) {
                        this.mergeGenericExtInfo(other.getGenericExtInfo());
                    }

                    if (other.hasTimestamp()) {
                        this.setTimestamp(other.getTimestamp());
                    }

                    // Copies whichever form, String or ByteString, the other message currently
                    // holds, without converting it, and sets bit 16 directly because neither
                    // setter accepts that raw Object.
                    if (other.hasTransparent()) {
                        this.bitField0_ |= 16;
                        this.transparent_ = PbSemiRealtimeMixList.SemiRealtimeMixList.transparentOf(other);
                    }

                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                // Unlike the message, the builder caches nothing and re-checks the timestamp and
                // every list entry on each call.
                if (!this.hasTimestamp()) {
                    return false;
                } else {
                    for(int i = 0; i < this.getSlideSemiDataCount(); ++i) {
                        if (!this.getSlideSemiData(i).isInitialized()) {
                            return false;
                        }
                    }

                    return true;
                }
            }

            @Override
            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbSemiRealtimeMixList.SemiRealtimeMixList parsedMessage = null;

                try {
                    // parsePartialFrom skips the required-field check, so data without a timestamp
                    // still merges here; build enforces the rule later.
                    parsedMessage = PbSemiRealtimeMixList.SemiRealtimeMixList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers whatever the parsing constructor read before failing, so it can be
                    // merged before the exception propagates.
                    parsedMessage = (PbSemiRealtimeMixList.SemiRealtimeMixList)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // The finally block merges both a complete and a partial result, which means a
                    // failed parse can still change the builder.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureSlideSemiDataIsMutable() {
                // Copy-on-write: the list is duplicated only when the builder does not already own
                // it, so repeated edits copy at most once.
                if ((this.bitField0_ & 1) != 1) {
                    this.slideSemiData_ = new ArrayList<>(this.slideSemiData_);
                    this.bitField0_ |= 1;
                }

            }

            @Override
            public List<PbLocationData.LocationData> getSlideSemiDataList() {
                // Returns a read-only view of the current list, not a snapshot, so later builder
                // edits show through it.
                return Collections.unmodifiableList(this.slideSemiData_);
            }

            @Override
            public int getSlideSemiDataCount() {
                return this.slideSemiData_.size();
            }

            @Override
            public PbLocationData.LocationData getSlideSemiData(int index) {
                return this.slideSemiData_.get(index);
            }

            /**
             * Rejects null before copying the list, so a null argument leaves the builder
             * unchanged.
             */
            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder setSlideSemiData(int index, PbLocationData.LocationData value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureSlideSemiDataIsMutable();
                    this.slideSemiData_.set(index, value);
                    return this;
                }
            }

            /**
             * build() on the passed builder throws if that entry is not initialized, and no null
             * check is made on the argument.
             */
            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder setSlideSemiData(int index, PbLocationData.LocationData.Builder builderForValue) {
                this.ensureSlideSemiDataIsMutable();
                this.slideSemiData_.set(index, builderForValue.build());
                return this;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder addSlideSemiData(PbLocationData.LocationData value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureSlideSemiDataIsMutable();
                    this.slideSemiData_.add(value);
                    return this;
                }
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder addSlideSemiData(int index, PbLocationData.LocationData value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureSlideSemiDataIsMutable();
                    this.slideSemiData_.add(index, value);
                    return this;
                }
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder addSlideSemiData(PbLocationData.LocationData.Builder builderForValue) {
                this.ensureSlideSemiDataIsMutable();
                this.slideSemiData_.add(builderForValue.build());
                return this;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder addSlideSemiData(int index, PbLocationData.LocationData.Builder builderForValue) {
                this.ensureSlideSemiDataIsMutable();
                this.slideSemiData_.add(index, builderForValue.build());
                return this;
            }

            /**
             * The list is made mutable first, and then the values are appended in the order the
             * iterable yields them.
             */
            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder addAllSlideSemiData(Iterable<? extends PbLocationData.LocationData> values) {
                this.ensureSlideSemiDataIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.slideSemiData_);
                return this;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder clearSlideSemiData() {
                // Returning to the shared emptyList drops ownership, so the next add copies it
                // again.
                this.slideSemiData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * List.remove throws IndexOutOfBoundsException for an index outside the current size.
             */
            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder removeSlideSemiData(int index) {
                this.ensureSlideSemiDataIsMutable();
                this.slideSemiData_.remove(index);
                return this;
            }

            @Override
            public boolean hasControl() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public PbControl.Control getControl() {
                return this.control_;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder setControl(PbControl.Control value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.control_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder setControl(PbControl.Control.Builder builderForValue) {
                this.control_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder mergeControl(PbControl.Control value) {
                // Merges field by field only when a non-default control is already set; otherwise
                // the passed value replaces it. Either way the presence bit ends up set.
                if ((this.bitField0_ & 2) == 2 && this.control_ != PbControl.Control.getDefaultInstance()) {
                    this.control_ = PbControl.Control.newBuilder(this.control_).mergeFrom(value).buildPartial();
                } else {
                    this.control_ = value;
                }

                this.bitField0_ |= 2;
                return this;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder clearControl() {
                this.control_ = PbControl.Control.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public boolean hasGenericExtInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public PbGenericExtInfo.GenericExtInfo getGenericExtInfo() {
                return this.genericExtInfo_;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder setGenericExtInfo(PbGenericExtInfo.GenericExtInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.genericExtInfo_ = value;
                    this.bitField0_ |= 4;
                    return this;
                }
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder setGenericExtInfo(PbGenericExtInfo.GenericExtInfo.Builder builderForValue) {
                this.genericExtInfo_ = builderForValue.build();
                this.bitField0_ |= 4;
                return this;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder mergeGenericExtInfo(PbGenericExtInfo.GenericExtInfo value) {
                // Follows the same rule as mergeControl: merge into an existing non-default value,
                // otherwise replace.
                if ((this.bitField0_ & 4) == 4 && this.genericExtInfo_ != PbGenericExtInfo.GenericExtInfo.getDefaultInstance()) {
                    this.genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.newBuilder(this.genericExtInfo_).mergeFrom(value).buildPartial();
                } else {
                    this.genericExtInfo_ = value;
                }

                this.bitField0_ |= 4;
                return this;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder clearGenericExtInfo() {
                this.genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder setTimestamp(long value) {
                // Setting any value, including 0, marks the timestamp present, and that presence
                // is what isInitialized requires.
                this.bitField0_ |= 8;
                this.timestamp_ = value;
                return this;
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder clearTimestamp() {
                // Clearing makes build fail until a new timestamp is set.
                this.bitField0_ &= -9;
                this.timestamp_ = 0L;
                return this;
            }

            @Override
            public boolean hasTransparent() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public String getTransparent() {
                // Unlike the message, the builder caches the decoded String even when the bytes
                // are not valid UTF-8.
                Object ref = this.transparent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.transparent_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getTransparentBytes() {
                Object ref = this.transparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.transparent_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.transparent_ = value;
                    return this;
                }
            }

            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder clearTransparent() {
                this.bitField0_ &= -17;
                // Resets to the default instance's value, which is the empty String assigned by
                // initFields.
                this.transparent_ = PbSemiRealtimeMixList.SemiRealtimeMixList.getDefaultInstance().getTransparent();
                return this;
            }

            /**
             * Stores the bytes as given, without a UTF-8 check; decoding happens only if
             * getTransparent is called.
             */
            public PbSemiRealtimeMixList.SemiRealtimeMixList.Builder setTransparentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.transparent_ = value;
                    return this;
                }
            }

            public static PbSemiRealtimeMixList.SemiRealtimeMixList.Builder newBuilderInstance() {
                return create();
            }
        }
    }

    /**
     * Read-only accessors shared by the message and its builder, so code can read either one
     * without knowing which it has.
     */
    public interface SemiRealtimeMixListOrBuilder extends MessageLiteOrBuilder {
        List<PbLocationData.LocationData> getSlideSemiDataList();

        PbLocationData.LocationData getSlideSemiData(int index);

        int getSlideSemiDataCount();

        boolean hasControl();

        PbControl.Control getControl();

        boolean hasGenericExtInfo();

        PbGenericExtInfo.GenericExtInfo getGenericExtInfo();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();
    }
}
