/*
 * Defines a protobuf-lite message with three repeated lists of location-data messages, an optional
 * control message, an optional generic-extension message, a required 64-bit timestamp and an
 * optional string/bytes field. It also holds the message's builder and a read-only interface that
 * both implement. Bytes become a message through PARSER, which drives the private stream
 * constructor. A message becomes bytes again through getSerializedSize and writeTo, which emit
 * fields in number order 1 to 7. Builders collect values, and buildPartial hands their lists and
 * values to a new message without copying, translating between the builder's and the message's
 * different presence-bit layouts.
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
 * Outer holder for the message type, its builder and its read-only interface; it keeps no state of
 * its own.
 */
public final class PbPreloadMixList {
    /**
     * Private so the holder is never instantiated.
     */
    private PbPreloadMixList() {
    }

    /**
     * Empty because the message declares no extensions; a registry passed to the parse methods is
     * still forwarded to the nested message parsers.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Its field values do not change after construction, apart from the cached switch between
     * String and ByteString in transparent_. All values are set either by the stream constructor
     * or by Builder.buildPartial, which is why the memoized size and initialization caches are
     * never reset.
     */
    public static final class PreloadMixList extends GeneratedMessageLite implements PreloadMixListOrBuilder {
        /**
         * Field numbers as used on the wire; they match the numbers passed to the
         * CodedOutputStream calls and the tags in the parse loop. There, tag = number << 3 | wire
         * type, so field 1 as a length-delimited message gives 1 << 3 | 2 = 10.
         */
        public static final int BRIGHTDATA_FIELD_NUMBER = 1;
        public static final int CONTROL_FIELD_NUMBER = 4;
        public static final int GENERICEXTINFO_FIELD_NUMBER = 5;
        public static final int SLIDEDATA_FIELD_NUMBER = 2;
        public static final int SLIDESEMIDATA_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 6;
        public static final int TRANSPARENT_FIELD_NUMBER = 7;
        /**
         * The parseFrom and parseDelimitedFrom overloads go through AbstractParser, which calls
         * parsePartialFrom and then rejects a result whose isInitialized is false. Input without a
         * timestamp therefore fails there, while parsePartialFrom alone returns such a message
         * unchecked.
         */
        public static Parser<PreloadMixList> PARSER = new AbstractParser<PreloadMixList>() {
            @Override
            public PreloadMixList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PreloadMixList(input, extensionRegistry);
            }
        };
        /**
         * Built with the no-init constructor, and its fields are filled by the static block below;
         * Builder.mergeFrom compares against this exact instance to skip merging it.
         */
        private static final PreloadMixList defaultInstance = new PreloadMixList(true);
        private static final long serialVersionUID = 0;
        /**
         * Presence bits for the singular fields: 1 control, 2 genericExtInfo, 4 timestamp, 8
         * transparent. The repeated lists have no bit; an empty list means absent.
         */
        private int bitField0_;
        /**
         * Entries of field 1; the shared empty list from initFields until the parser or
         * buildPartial assigns a list.
         */
        private List<PbLocationData.LocationData> brightData_;
        private PbControl.Control control_;
        private PbGenericExtInfo.GenericExtInfo genericExtInfo_;
        /**
         * -1 not yet computed, 0 false, 1 true; see isInitialized.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 until getSerializedSize first runs, then the cached byte count.
         */
        private int memoizedSerializedSize;
        private List<PbLocationData.LocationData> slideData_;
        private List<PbLocationData.LocationData> slideSemiData_;
        private long timestamp_;
        /**
         * Holds either a String or a ByteString; the getters below swap between the two and cache
         * the converted form.
         */
        private Object transparent_;

        static {
            // Runs once defaultInstance exists so initFields can fill its fields.
            defaultInstance.initFields();
        }

        /**
         * Used by buildPartial, which assigns every field and the presence bits itself after this
         * returns.
         */
        private PreloadMixList(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static PreloadMixList getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Starts a builder holding the prototype's values via Builder.mergeFrom; lists are shared,
         * not copied, until the builder edits them.
         */
        public static Builder newBuilder(PreloadMixList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix, then that many bytes as one message, so several messages
         * can follow each other in one stream.
         */
        public static PreloadMixList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PreloadMixList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * All parseFrom overloads delegate to PARSER and differ only in the input source and
         * whether an extension registry is passed on.
         */
        public static PreloadMixList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PreloadMixList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PreloadMixList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PreloadMixList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PreloadMixList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PreloadMixList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PreloadMixList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PreloadMixList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The index must lie in 0 to getBrightDataCount() - 1, or the list throws.
         */
        @Override
        public PbLocationData.LocationData getBrightData(int index) {
            return this.brightData_.get(index);
        }

        @Override
        public int getBrightDataCount() {
            return this.brightData_.size();
        }

        /**
         * Returns the stored list itself without a copy. It is the empty list from initFields, a
         * list wrapped unmodifiable by the parser or buildPartial, or a list shared from another
         * message through Builder.mergeFrom, so callers can read it but not change it.
         */
        @Override
        public List<PbLocationData.LocationData> getBrightDataList() {
            return this.brightData_;
        }

        /**
         * Same element as getBrightData; the wider return type lets callers treat messages and
         * builders alike.
         */
        public PbLocationData.LocationDataOrBuilder getBrightDataOrBuilder(int index) {
            return this.brightData_.get(index);
        }

        public List<? extends PbLocationData.LocationDataOrBuilder> getBrightDataOrBuilderList() {
            return this.brightData_;
        }

        /**
         * Returns the Control default instance when the field was never set; use hasControl to
         * tell that case from an explicitly set value.
         */
        @Override
        public PbControl.Control getControl() {
            return this.control_;
        }

        @Override
        public PreloadMixList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public PbGenericExtInfo.GenericExtInfo getGenericExtInfo() {
            return this.genericExtInfo_;
        }

        @Override
        public Parser<PreloadMixList> getParserForType() {
            return PARSER;
        }

        /**
         * Sums the encoded length of every present field, in the same order writeTo emits them.
         * Each repeated element costs its tag, a length varint and its body. For example, one
         * bright-data entry whose body is 5 bytes adds 1 + 1 + 5 = 7, and a timestamp of 300 adds
         * 1 tag byte plus 2 varint bytes = 3, for a total of 10. A negative timestamp takes 10
         * varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // Reused without recomputing because the fields do not change after construction.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.brightData_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.brightData_.get(i));
            }
            for (int i2 = 0; i2 < this.slideData_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.slideData_.get(i2));
            }
            for (int i3 = 0; i3 < this.slideSemiData_.size(); i3++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.slideSemiData_.get(i3));
            }
            // Singular fields count only when their presence bit is set. A default control or an
            // empty transparent string that was set explicitly still costs bytes, while an unset
            // one costs none.
            if ((this.bitField0_ & 1) == 1) {
                size2 += CodedOutputStream.computeMessageSize(4, this.control_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(5, this.genericExtInfo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt64Size(6, this.timestamp_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // getTransparentBytes encodes a String value once and caches the bytes, so writeTo
                // later reuses the same bytes.
                size2 += CodedOutputStream.computeBytesSize(7, getTransparentBytes());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public PbLocationData.LocationData getSlideData(int index) {
            return this.slideData_.get(index);
        }

        @Override
        public int getSlideDataCount() {
            return this.slideData_.size();
        }

        @Override
        public List<PbLocationData.LocationData> getSlideDataList() {
            return this.slideData_;
        }

        public PbLocationData.LocationDataOrBuilder getSlideDataOrBuilder(int index) {
            return this.slideData_.get(index);
        }

        public List<? extends PbLocationData.LocationDataOrBuilder> getSlideDataOrBuilderList() {
            return this.slideData_;
        }

        @Override
        public PbLocationData.LocationData getSlideSemiData(int index) {
            return this.slideSemiData_.get(index);
        }

        @Override
        public int getSlideSemiDataCount() {
            return this.slideSemiData_.size();
        }

        @Override
        public List<PbLocationData.LocationData> getSlideSemiDataList() {
            return this.slideSemiData_;
        }

        public PbLocationData.LocationDataOrBuilder getSlideSemiDataOrBuilder(int index) {
            return this.slideSemiData_.get(index);
        }

        public List<? extends PbLocationData.LocationDataOrBuilder> getSlideSemiDataOrBuilderList() {
            return this.slideSemiData_;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        /**
         * Decodes the bytes as UTF-8 on the first call. The decoded String replaces the bytes only
         * when they are valid UTF-8. Invalid input therefore keeps its exact bytes for
         * getTransparentBytes and writeTo, while this getter returns a replacement-character
         * decoding on every call.
         */
        @Override
        public String getTransparent() {
            Object ref = this.transparent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.transparent_ = s;
            }
            return s;
        }

        /**
         * Encodes a String value once and keeps the bytes in its place; getTransparent decodes
         * them again when asked.
         */
        @Override
        public ByteString getTransparentBytes() {
            Object ref = this.transparent_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.transparent_ = b;
            return b;
        }

        /**
         * Bit 1 is set by the parser on tag 34, or by buildPartial from builder bit 8.
         */
        @Override
        public boolean hasControl() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasGenericExtInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasTimestamp() {
            // Timestamp is the one field isInitialized demands.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasTransparent() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Requires the timestamp (field 6) to be present and every element of the three lists to
         * report initialized; control and genericExtInfo are not checked. Both true and false
         * answers are cached, so the nested checks run at most once per message. A message parsed
         * without field 6 returns false here, which makes AbstractParser.parseFrom and
         * Builder.build reject it.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                if (!hasTimestamp()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                for (int i = 0; i < getBrightDataCount(); i++) {
                    if (!getBrightData(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getSlideDataCount(); i2++) {
                    if (!getSlideData(i2).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i3 = 0; i3 < getSlideSemiDataCount(); i3++) {
                    if (!getSlideSemiData(i3).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = 1;
                return true;
            } else if (isInitialized == 1) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Delegates Java serialization's replacement step to GeneratedMessageLite.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Calling getSerializedSize first fills this message's cached size; its return value is
         * not used here. Fields then go out in number order 1 through 7, with each list element as
         * its own tagged entry, which is the shape the parse loop reads back.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.brightData_.size(); i++) {
                output.writeMessage(1, this.brightData_.get(i));
            }
            for (int i2 = 0; i2 < this.slideData_.size(); i2++) {
                output.writeMessage(2, this.slideData_.get(i2));
            }
            for (int i3 = 0; i3 < this.slideSemiData_.size(); i3++) {
                output.writeMessage(3, this.slideSemiData_.get(i3));
            }
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(4, this.control_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(5, this.genericExtInfo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(6, this.timestamp_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(7, getTransparentBytes());
            }
        }

        /**
         * Used only for defaultInstance; list and message fields stay null until initFields runs
         * in the static block.
         */
        private PreloadMixList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Sets every field to its absent value. The three lists share one immutable empty list,
         * which works because any list that receives entries is first replaced by a new ArrayList.
         */
        private void initFields() {
            List list = Collections.emptyList();
            this.brightData_ = list;
            this.slideData_ = list;
            this.slideSemiData_ = list;
            this.control_ = PbControl.Control.getDefaultInstance();
            this.genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
            this.timestamp_ = 0;
            this.transparent_ = "";
        }

        /**
         * Reads tags until the end of input (tag 0) or a tag for which parseUnknownField returns
         * false. Repeated entries go to a list that is swapped for a fresh ArrayList on first use,
         * tracked by bits 1, 2 and 4 of mutable_bitField0_. Any failure still freezes those lists
         * and rethrows with this partly filled message attached, which Builder.mergeFrom uses to
         * recover the fields read so far.
         */
        private PreloadMixList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PbControl.Control.Builder subBuilder;
            PbGenericExtInfo.GenericExtInfo.Builder subBuilder2;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); 18 and 26 are
                            // fields 2 and 3 in the same way.
                            if (tag == 10) {
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.brightData_ = new ArrayList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.brightData_.add(input.readMessage(PbLocationData.LocationData.PARSER, extensionRegistry));
                            } else if (tag == 18) {
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.slideData_ = new ArrayList();
                                    mutable_bitField0_ |= 2;
                                }
                                this.slideData_.add(input.readMessage(PbLocationData.LocationData.PARSER, extensionRegistry));
                            } else if (tag == 26) {
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.slideSemiData_ = new ArrayList();
                                    mutable_bitField0_ |= 4;
                                }
                                this.slideSemiData_.add(input.readMessage(PbLocationData.LocationData.PARSER, extensionRegistry));
                            } else if (tag == 34) {
                                // A second occurrence of field 4 is merged into the first rather
                                // than replacing it: the earlier value becomes a builder, the new
                                // value is merged over it, and the result is stored. The first
                                // occurrence finds no bit set and is stored directly.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.control_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.control_ = input.readMessage(PbControl.Control.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.control_);
                                    this.control_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 42) {
                                // Same merge rule as for control, applied to field 5 (tag 42, 5 <<
                                // 3 | 2).
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder2 = this.genericExtInfo_.toBuilder();
                                } else {
                                    subBuilder2 = null;
                                }
                                this.genericExtInfo_ = input.readMessage(PbGenericExtInfo.GenericExtInfo.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.genericExtInfo_);
                                    this.genericExtInfo_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (tag == 48) {
                                // Tag 48 is field 6 as a varint (6 << 3 | 0); a later occurrence
                                // overwrites an earlier one.
                                this.bitField0_ |= 4;
                                this.timestamp_ = input.readInt64();
                            } else if (tag == 58) {
                                this.bitField0_ |= 8;
                                // Kept as raw bytes; decoding waits until getTransparent is first
                                // called.
                                this.transparent_ = input.readBytes();
                            } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so callers can recover the fields
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other stream errors are rewrapped so they also surface as
                        // InvalidProtocolBufferException, with the partial message attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Acts as a finally block: lists filled so far are wrapped unmodifiable even
                    // when parsing fails, so the attached partial message cannot be changed
                    // through its list getters.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.brightData_ = Collections.unmodifiableList(this.brightData_);
                    }
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.slideData_ = Collections.unmodifiableList(this.slideData_);
                    }
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.slideSemiData_ = Collections.unmodifiableList(this.slideSemiData_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal exit does the same wrapping; lists that received no entries keep the shared
            // empty list from initFields.
            if ((mutable_bitField0_ & 1) == 1) {
                this.brightData_ = Collections.unmodifiableList(this.brightData_);
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.slideData_ = Collections.unmodifiableList(this.slideData_);
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.slideSemiData_ = Collections.unmodifiableList(this.slideSemiData_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart of the message. Bits 1, 2 and 4 of its bitField0_ mark lists the
         * builder owns as private ArrayLists. Bits 8, 16, 32 and 64 mark the presence of control,
         * genericExtInfo, timestamp and transparent, and buildPartial maps them to the message's
         * 1, 2, 4 and 8.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PreloadMixList, Builder> implements PreloadMixListOrBuilder {
            private int bitField0_;
            /**
             * Starts as the shared empty list and is replaced by a private copy before the first
             * edit.
             */
            private List<PbLocationData.LocationData> brightData_ = Collections.emptyList();
            private PbControl.Control control_ = PbControl.Control.getDefaultInstance();
            private PbGenericExtInfo.GenericExtInfo genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
            private List<PbLocationData.LocationData> slideData_ = Collections.emptyList();
            private List<PbLocationData.LocationData> slideSemiData_ = Collections.emptyList();
            private long timestamp_;
            private Object transparent_ = "";

            /**
             * The forcing hook is empty, so construction only runs the field initializers above.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Public entry used by PreloadMixList.newBuilder; builders are otherwise created only
             * through create.
             */
            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: a list the builder does not own (bit 1 clear) may be the shared empty
             * list or one shared with a built or merged message, so it is copied into a new
             * ArrayList before any change. After buildPartial clears bit 1, for example, the next
             * addBrightData copies the list and leaves the built message's list untouched.
             */
            private void ensureBrightDataIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.brightData_ = new ArrayList(this.brightData_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Same copy-on-write rule for slideData_, using bit 2.
             */
            private void ensureSlideDataIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.slideData_ = new ArrayList(this.slideData_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Same copy-on-write rule for slideSemiData_, using bit 4.
             */
            private void ensureSlideSemiDataIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.slideSemiData_ = new ArrayList(this.slideSemiData_);
                    this.bitField0_ |= 4;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Takes ownership of the list first, then appends every element of values through the
             * base builder's addAll helper.
             */
            public Builder addAllBrightData(Iterable<? extends PbLocationData.LocationData> values) {
                ensureBrightDataIsMutable();
                addAll(values, this.brightData_);
                return this;
            }

            public Builder addAllSlideData(Iterable<? extends PbLocationData.LocationData> values) {
                ensureSlideDataIsMutable();
                addAll(values, this.slideData_);
                return this;
            }

            public Builder addAllSlideSemiData(Iterable<? extends PbLocationData.LocationData> values) {
                ensureSlideSemiDataIsMutable();
                addAll(values, this.slideSemiData_);
                return this;
            }

            /**
             * Null is rejected before the list is touched, so a failed call leaves the builder
             * unchanged.
             */
            public Builder addBrightData(PbLocationData.LocationData value) {
                if (value != null) {
                    ensureBrightDataIsMutable();
                    this.brightData_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addSlideData(PbLocationData.LocationData value) {
                if (value != null) {
                    ensureSlideDataIsMutable();
                    this.slideData_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addSlideSemiData(PbLocationData.LocationData value) {
                if (value != null) {
                    ensureSlideSemiDataIsMutable();
                    this.slideSemiData_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Drops the list without emptying it and clears bit 1, so a later add starts from a
             * fresh copy and any message sharing the old list is unaffected.
             */
            public Builder clearBrightData() {
                this.brightData_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearControl() {
                this.control_ = PbControl.Control.getDefaultInstance();
                // -9 is ~8, which clears the builder's control-presence bit.
                this.bitField0_ &= -9;
                return this;
            }

            public Builder clearGenericExtInfo() {
                this.genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
                // -17 is ~16, the genericExtInfo-presence bit.
                this.bitField0_ &= -17;
                return this;
            }

            public Builder clearSlideData() {
                this.slideData_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearSlideSemiData() {
                this.slideSemiData_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearTimestamp() {
                // -33 is ~32, the timestamp-presence bit.
                this.bitField0_ &= -33;
                this.timestamp_ = 0;
                return this;
            }

            public Builder clearTransparent() {
                // -65 is ~64. The default message's value is the empty string set by initFields.
                this.bitField0_ &= -65;
                this.transparent_ = PreloadMixList.getDefaultInstance().getTransparent();
                return this;
            }

            @Override
            public PbLocationData.LocationData getBrightData(int index) {
                return this.brightData_.get(index);
            }

            @Override
            public int getBrightDataCount() {
                return this.brightData_.size();
            }

            /**
             * Wrapped because the builder's own list may be a private ArrayList. The view follows
             * later edits only while the builder keeps the same list object, and a copy-on-write
             * step detaches it.
             */
            @Override
            public List<PbLocationData.LocationData> getBrightDataList() {
                return Collections.unmodifiableList(this.brightData_);
            }

            @Override
            public PbControl.Control getControl() {
                return this.control_;
            }

            @Override
            public PbGenericExtInfo.GenericExtInfo getGenericExtInfo() {
                return this.genericExtInfo_;
            }

            @Override
            public PbLocationData.LocationData getSlideData(int index) {
                return this.slideData_.get(index);
            }

            @Override
            public int getSlideDataCount() {
                return this.slideData_.size();
            }

            @Override
            public List<PbLocationData.LocationData> getSlideDataList() {
                return Collections.unmodifiableList(this.slideData_);
            }

            @Override
            public PbLocationData.LocationData getSlideSemiData(int index) {
                return this.slideSemiData_.get(index);
            }

            @Override
            public int getSlideSemiDataCount() {
                return this.slideSemiData_.size();
            }

            @Override
            public List<PbLocationData.LocationData> getSlideSemiDataList() {
                return Collections.unmodifiableList(this.slideSemiData_);
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * Unlike the message getter, this replaces the bytes with the decoded String without
             * checking UTF-8 validity, so a later getTransparentBytes re-encodes the decoded text.
             */
            @Override
            public String getTransparent() {
                Object ref = this.transparent_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.transparent_ = s;
                return s;
            }

            @Override
            public ByteString getTransparentBytes() {
                Object ref = this.transparent_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.transparent_ = b;
                return b;
            }

            /**
             * The builder's presence bits sit three places higher than the message's: bit 8 here
             * is bit 1 in the message.
             */
            @Override
            public boolean hasControl() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasGenericExtInfo() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public boolean hasTimestamp() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public boolean hasTransparent() {
                return (this.bitField0_ & 64) == 64;
            }

            /**
             * Same rule as the message's isInitialized, but recomputed on every call because the
             * builder's contents change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasTimestamp()) {
                    return false;
                }
                for (int i = 0; i < getBrightDataCount(); i++) {
                    if (!getBrightData(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getSlideDataCount(); i2++) {
                    if (!getSlideData(i2).isInitialized()) {
                        return false;
                    }
                }
                for (int i3 = 0; i3 < getSlideSemiDataCount(); i3++) {
                    if (!getSlideSemiData(i3).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * When no control is present, or the current one is the default instance, the argument
             * is stored as is. Otherwise its set fields are merged over the current value through
             * a Control builder. The result comes from buildPartial, so it is not checked for
             * initialization here.
             */
            public Builder mergeControl(PbControl.Control value) {
                if ((this.bitField0_ & 8) != 8 || this.control_ == PbControl.Control.getDefaultInstance()) {
                    this.control_ = value;
                } else {
                    this.control_ = PbControl.Control.newBuilder(this.control_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Same merge rule for genericExtInfo, using presence bit 16.
             */
            public Builder mergeGenericExtInfo(PbGenericExtInfo.GenericExtInfo value) {
                if ((this.bitField0_ & 16) != 16 || this.genericExtInfo_ == PbGenericExtInfo.GenericExtInfo.getDefaultInstance()) {
                    this.genericExtInfo_ = value;
                } else {
                    this.genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.newBuilder(this.genericExtInfo_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Takes a private copy first when the list is shared; the index must be in range or
             * the list throws.
             */
            public Builder removeBrightData(int index) {
                ensureBrightDataIsMutable();
                this.brightData_.remove(index);
                return this;
            }

            public Builder removeSlideData(int index) {
                ensureSlideDataIsMutable();
                this.slideData_.remove(index);
                return this;
            }

            public Builder removeSlideSemiData(int index) {
                ensureSlideSemiDataIsMutable();
                this.slideSemiData_.remove(index);
                return this;
            }

            /**
             * Replaces the element at index after the copy-on-write step; null is rejected before
             * that step.
             */
            public Builder setBrightData(int index, PbLocationData.LocationData value) {
                if (value != null) {
                    ensureBrightDataIsMutable();
                    this.brightData_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Replaces any current control instead of merging with it; compare mergeControl.
             */
            public Builder setControl(PbControl.Control value) {
                if (value != null) {
                    this.control_ = value;
                    this.bitField0_ |= 8;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setGenericExtInfo(PbGenericExtInfo.GenericExtInfo value) {
                if (value != null) {
                    this.genericExtInfo_ = value;
                    this.bitField0_ |= 16;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSlideData(int index, PbLocationData.LocationData value) {
                if (value != null) {
                    ensureSlideDataIsMutable();
                    this.slideData_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSlideSemiData(int index, PbLocationData.LocationData value) {
                if (value != null) {
                    ensureSlideSemiDataIsMutable();
                    this.slideSemiData_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Any long is accepted, including 0. Presence comes from bit 32, not from the value,
             * so setTimestamp(0) still satisfies isInitialized.
             */
            public Builder setTimestamp(long value) {
                this.bitField0_ |= 32;
                this.timestamp_ = value;
                return this;
            }

            /**
             * Stored as a String; encoding to UTF-8 happens later in getTransparentBytes or
             * writeTo.
             */
            public Builder setTransparent(String value) {
                if (value != null) {
                    this.bitField0_ |= 64;
                    this.transparent_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stored as given, without UTF-8 checking; getTransparent decodes it later.
             */
            public Builder setTransparentBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 64;
                    this.transparent_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Throws the exception from newUninitializedMessageException when the timestamp is
             * missing or a list element is not initialized; buildPartial skips that check.
             */
            @Override
            public PreloadMixList build() {
                PreloadMixList result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Hands lists to the result without copying. An owned ArrayList is wrapped
             * unmodifiable and its ownership bit cleared, so the next builder edit copies it and
             * the built message never sees later changes. Presence bits are translated: for
             * example, builder bits 32 | 64 (timestamp, transparent) become message bits 4 | 8 =
             * 12.
             */
            @Override
            public PreloadMixList buildPartial() {
                PreloadMixList result = new PreloadMixList(this);
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) == 1) {
                    this.brightData_ = Collections.unmodifiableList(this.brightData_);
                    this.bitField0_ &= -2;
                }
                result.brightData_ = this.brightData_;
                if ((this.bitField0_ & 2) == 2) {
                    this.slideData_ = Collections.unmodifiableList(this.slideData_);
                    this.bitField0_ &= -3;
                }
                result.slideData_ = this.slideData_;
                if ((this.bitField0_ & 4) == 4) {
                    this.slideSemiData_ = Collections.unmodifiableList(this.slideSemiData_);
                    this.bitField0_ &= -5;
                }
                result.slideSemiData_ = this.slideSemiData_;
                // from_bitField0_ was read before the list bits were cleared; from here on only
                // its presence bits 8 to 64 are examined.
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ = 0 | 1;
                }
                result.control_ = this.control_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 2;
                }
                result.genericExtInfo_ = this.genericExtInfo_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 4;
                }
                result.timestamp_ = this.timestamp_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 8;
                }
                result.transparent_ = this.transparent_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Resets every field to its absent value and drops ownership of all lists. The lists
             * are not emptied in place, so a message built earlier that shares one is unaffected.
             */
            @Override
            public Builder clear() {
                super.clear();
                List list = Collections.emptyList();
                this.brightData_ = list;
                this.bitField0_ &= -2;
                this.slideData_ = list;
                this.bitField0_ &= -3;
                this.slideSemiData_ = list;
                this.bitField0_ &= -5;
                this.control_ = PbControl.Control.getDefaultInstance();
                this.bitField0_ &= -9;
                this.genericExtInfo_ = PbGenericExtInfo.GenericExtInfo.getDefaultInstance();
                this.bitField0_ &= -17;
                this.timestamp_ = 0;
                this.bitField0_ &= -33;
                this.transparent_ = "";
                this.bitField0_ &= -65;
                return this;
            }

            @Override
            public PreloadMixList getDefaultInstanceForType() {
                return PreloadMixList.getDefaultInstance();
            }

            /**
             * Goes through buildPartial, which freezes this builder's owned lists; both builders
             * then share them, and each copies on its next edit.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Builder addBrightData(int index, PbLocationData.LocationData value) {
                if (value != null) {
                    ensureBrightDataIsMutable();
                    this.brightData_.add(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the result of builderForValue.build(), not buildPartial(); there is no
             * separate null check.
             */
            public Builder setBrightData(int index, PbLocationData.LocationData.Builder builderForValue) {
                ensureBrightDataIsMutable();
                this.brightData_.set(index, builderForValue.build());
                return this;
            }

            public Builder addBrightData(PbLocationData.LocationData.Builder builderForValue) {
                ensureBrightDataIsMutable();
                this.brightData_.add(builderForValue.build());
                return this;
            }

            public Builder addBrightData(int index, PbLocationData.LocationData.Builder builderForValue) {
                ensureBrightDataIsMutable();
                this.brightData_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Inserts at index and shifts later elements; index may equal the current size, which
             * appends.
             */
            public Builder addSlideData(int index, PbLocationData.LocationData value) {
                if (value != null) {
                    ensureSlideDataIsMutable();
                    this.slideData_.add(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSlideData(int index, PbLocationData.LocationData.Builder builderForValue) {
                ensureSlideDataIsMutable();
                this.slideData_.set(index, builderForValue.build());
                return this;
            }

            public Builder addSlideData(PbLocationData.LocationData.Builder builderForValue) {
                ensureSlideDataIsMutable();
                this.slideData_.add(builderForValue.build());
                return this;
            }

            public Builder addSlideData(int index, PbLocationData.LocationData.Builder builderForValue) {
                ensureSlideDataIsMutable();
                this.slideData_.add(index, builderForValue.build());
                return this;
            }

            public Builder addSlideSemiData(int index, PbLocationData.LocationData value) {
                if (value != null) {
                    ensureSlideSemiDataIsMutable();
                    this.slideSemiData_.add(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSlideSemiData(int index, PbLocationData.LocationData.Builder builderForValue) {
                ensureSlideSemiDataIsMutable();
                this.slideSemiData_.set(index, builderForValue.build());
                return this;
            }

            public Builder addSlideSemiData(PbLocationData.LocationData.Builder builderForValue) {
                ensureSlideSemiDataIsMutable();
                this.slideSemiData_.add(builderForValue.build());
                return this;
            }

            public Builder addSlideSemiData(int index, PbLocationData.LocationData.Builder builderForValue) {
                ensureSlideSemiDataIsMutable();
                this.slideSemiData_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Skips the default instance by identity. An empty builder list adopts the other
             * message's list directly and marks it unowned, so nothing is copied until an edit,
             * while a non-empty list is copied if shared and then extended. For example, merging 2
             * entries into 3 gives 5, with this builder's entries first. Message fields merge
             * through mergeControl and mergeGenericExtInfo; timestamp and transparent overwrite
             * when present in other.
             */
            @Override
            public Builder mergeFrom(PreloadMixList other) {
                if (other == PreloadMixList.getDefaultInstance()) {
                    return this;
                }
                if (!other.brightData_.isEmpty()) {
                    if (this.brightData_.isEmpty()) {
                        this.brightData_ = other.brightData_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureBrightDataIsMutable();
                        this.brightData_.addAll(other.brightData_);
                    }
                }
                if (!other.slideData_.isEmpty()) {
                    if (this.slideData_.isEmpty()) {
                        this.slideData_ = other.slideData_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureSlideDataIsMutable();
                        this.slideData_.addAll(other.slideData_);
                    }
                }
                if (!other.slideSemiData_.isEmpty()) {
                    if (this.slideSemiData_.isEmpty()) {
                        this.slideSemiData_ = other.slideSemiData_;
                        this.bitField0_ &= -5;
                    } else {
                        ensureSlideSemiDataIsMutable();
                        this.slideSemiData_.addAll(other.slideSemiData_);
                    }
                }
                if (other.hasControl()) {
                    mergeControl(other.getControl());
                }
                if (other.hasGenericExtInfo()) {
                    mergeGenericExtInfo(other.getGenericExtInfo());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                // Copies the raw String or ByteString without decoding, so the other message's
                // cached form carries over.
                if (other.hasTransparent()) {
                    this.bitField0_ |= 64;
                    this.transparent_ = other.transparent_;
                }
                return this;
            }

            /**
             * Merges the parsed message only if parsing succeeds. Exceptions other than
             * InvalidProtocolBufferException leave parsedMessage null, so nothing is merged for
             * them. Because parsePartialFrom is used, a message parsed without a timestamp is
             * merged without complaint, and the missing field is caught only by build.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PreloadMixList parsedMessage = null;
                PreloadMixList parsedMessage2;
                try {
                    try {
                        parsedMessage2 = PreloadMixList.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (PreloadMixList) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e2) {
                    // keep whatever was parsed before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw e2;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            /**
             * Stores builderForValue.build() and sets presence bit 8; unlike setControl(Control)
             * there is no explicit null check, so a null argument fails when build is called.
             */
            public Builder setControl(PbControl.Control.Builder builderForValue) {
                control_ = builderForValue.build();
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Same as setControl(Builder) for genericExtInfo, with presence bit 16.
             */
            public Builder setGenericExtInfo(PbGenericExtInfo.GenericExtInfo.Builder builderForValue) {
                genericExtInfo_ = builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }
        }
    }

    /**
     * Read-only accessors shared by the message and its Builder, so code can read either one. The
     * message returns its lists directly, while the builder returns unmodifiable views.
     */
    public interface PreloadMixListOrBuilder extends MessageLiteOrBuilder {
        PbLocationData.LocationData getBrightData(int i);

        int getBrightDataCount();

        List<PbLocationData.LocationData> getBrightDataList();

        PbControl.Control getControl();

        PbGenericExtInfo.GenericExtInfo getGenericExtInfo();

        PbLocationData.LocationData getSlideData(int i);

        int getSlideDataCount();

        List<PbLocationData.LocationData> getSlideDataList();

        PbLocationData.LocationData getSlideSemiData(int i);

        int getSlideSemiDataCount();

        List<PbLocationData.LocationData> getSlideSemiDataList();

        /**
         * Reads 0 when unset; hasTimestamp distinguishes an unset field from an explicit 0.
         */
        long getTimestamp();

        /**
         * Both accessors describe the same field; implementations convert between the String and
         * byte forms on demand and cache the result.
         */
        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasControl();

        boolean hasGenericExtInfo();

        boolean hasTimestamp();

        boolean hasTransparent();
    }
}
