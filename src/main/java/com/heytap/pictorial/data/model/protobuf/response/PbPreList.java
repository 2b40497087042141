/*
 * Defines a protobuf-lite message with two repeated lists of PbImageGroup.ImageGroup (operation
 * images and ad images) and four optional scalars, plus the Builder that assembles it. Incoming
 * bytes go through PARSER, whose parsePartialFrom runs the private streaming constructor. That
 * constructor decodes each tag into a field, records presence in bitField0_ and freezes the lists,
 * and every static parse helper routes through the same parser. Output goes through
 * getSerializedSize and writeTo, which emit every list element but only the scalars whose presence
 * bit is set. The Builder keeps its own bit layout, two list-ownership bits followed by four
 * presence bits, and buildPartial translates it into the message's layout through static field
 * setters.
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
 * Outer holder class; the message interface, the message and its builder are all nested static
 * types.
 */
public final class PbPreList {

    private PbPreList() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read API shared by MagazineList and its Builder, so code that only reads can accept either
     * one.
     */
    public interface MagazineListOrBuilder extends MessageLiteOrBuilder {
        PbImageGroup.ImageGroup getAdImages(int i);

        int getAdImagesCount();

        List<PbImageGroup.ImageGroup> getAdImagesList();

        int getIssuedType();

        PbImageGroup.ImageGroup getOperationImages(int i);

        int getOperationImagesCount();

        List<PbImageGroup.ImageGroup> getOperationImagesList();

        int getTimeline();

        /**
         * Both transparent accessors read one stored field that implementations keep as either a
         * String or a ByteString, converting on demand.
         */
        String getTransparent();

        ByteString getTransparentBytes();

        int getUpdateTime();

        /**
         * Each has method reports a presence bit, so getTimeline returning 0 with hasTimeline
         * false means the field was never set, not that a zero was sent.
         */
        boolean hasIssuedType();

        boolean hasTimeline();

        boolean hasTransparent();

        boolean hasUpdateTime();
    }


    /**
     * Instances come from the parsing constructor, from Builder.buildPartial, or are the shared
     * default instance. The lists this file gives them are unmodifiable or empty lists.
     */
    public static final class MagazineList extends GeneratedMessageLite implements MagazineListOrBuilder {
        /**
         * Wire field numbers. A tag read by the parsing constructor is the field number shifted
         * left by 3, ORed with the wire type. For example, field 2 as length-delimited (type 2)
         * gives 2<<3|2 = 18, and field 6 as a varint (type 0) gives 48.
         */
        public static final int ADIMAGES_FIELD_NUMBER = 2;
        public static final int ISSUEDTYPE_FIELD_NUMBER = 6;
        public static final int OPERATIONIMAGES_FIELD_NUMBER = 1;
        /**
         * Its parsePartialFrom builds a message with no required-field check; AbstractParser's
         * parseFrom variants build on it and reject a result whose isInitialized is false.
         */
        public static Parser<MagazineList> PARSER = new AbstractParser<MagazineList>() {
            public MagazineList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new MagazineList(codedInputStream, extensionRegistryLite, (SyntheticAccessMarker) null);
            }
        };
        public static final int TIMELINE_FIELD_NUMBER = 3;
        public static final int TRANSPARENT_FIELD_NUMBER = 5;
        public static final int UPDATETIME_FIELD_NUMBER = 4;
        /**
         * Static initializers run in textual order, so PARSER already exists when this instance is
         * created; the static block then gives it proto defaults through initFields.
         * Builder.mergeFrom compares against it by identity to skip empty merges.
         */
        private static final MagazineList defaultInstance = new MagazineList(true);
        private static final long serialVersionUID = 0;
        private List<PbImageGroup.ImageGroup> adImages_;
        /**
         * Presence bits for the optional scalars: 1 timeline, 2 updateTime, 4 transparent, 8
         * issuedType. The repeated lists have no bit; an empty list stands for absence.
         */
        private int bitField0_;
        private int issuedType_;
        /**
         * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds -1 until getSerializedSize computes the encoded byte count and stores it here.
         */
        private int memoizedSerializedSize;
        private List<PbImageGroup.ImageGroup> operationImages_;
        private int timeline_;
        /**
         * Holds either a String or a ByteString; getTransparent and getTransparentBytes convert
         * between the two and may replace the stored form.
         */
        private Object transparent_;
        private int updateTime_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField returns false. Local i
         * records which repeated lists this constructor allocated (bit 1 operation, bit 2 ad), so
         * only those are wrapped as unmodifiable at the end. A repeated scalar tag overwrites the
         * earlier value; a repeated list tag appends.
         */
        private MagazineList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            boolean z = false;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults first, so any field missing from the input keeps its proto default and the
            // lists start as the shared empty list.
            initFields();
            int i = 0;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // On the first element, the shared empty list from initFields is
                            // replaced by a fresh ArrayList that this parse owns.
                            if ((i & 1) != 1) {
                                this.operationImages_ = new ArrayList();
                                i |= 1;
                            }
                            this.operationImages_.add(codedInputStream.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistryLite));
                        } else if (readTag == 18) {
                            if ((i & 2) != 2) {
                                this.adImages_ = new ArrayList();
                                i |= 2;
                            }
                            this.adImages_.add(codedInputStream.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistryLite));
                        } else if (readTag == 24) {
                            // Tag 24 is field 3 as a varint; setting bit 1 makes hasTimeline true
                            // even when the value read is 0.
                            this.bitField0_ |= 1;
                            this.timeline_ = codedInputStream.readInt32();
                        } else if (readTag == 32) {
                            this.bitField0_ |= 2;
                            this.updateTime_ = codedInputStream.readInt32();
                        } else if (readTag == 42) {
                            // Tag 42 is field 5, length-delimited. It is stored as a raw
                            // ByteString, and UTF-8 decoding is put off until getTransparent.
                            int i2 = this.bitField0_ | 4;
                            this.bitField0_ = i2;
                            this.transparent_ = codedInputStream.readBytes();
                        } else if (readTag == 48) {
                            this.bitField0_ |= 8;
                            this.issuedType_ = codedInputStream.readInt32();
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so a caller such as Builder.mergeFrom
                        // can recover what was parsed before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Any other I/O failure is rethrown as InvalidProtocolBufferException
                        // carrying the same unfinished message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((i & 1) == 1) {
                        this.operationImages_ = Collections.unmodifiableList(this.operationImages_);
                    }
                    if ((i & 2) == 2) {
                        this.adImages_ = Collections.unmodifiableList(this.adImages_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion: the same freezing as the failure path; lists never allocated
            // remain the immutable empty list.
            if ((i & 1) == 1) {
                this.operationImages_ = Collections.unmodifiableList(this.operationImages_);
            }
            if ((i & 2) == 2) {
                this.adImages_ = Collections.unmodifiableList(this.adImages_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Fields stay at Java defaults here; buildPartial fills them through the static setters
         * right after construction.
         */
        private MagazineList(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Public entry for the builder path; buildPartial calls it with a null marker.
         */
        public MagazineList(GeneratedMessageLite.Builder builder, SyntheticAccessMarker marker) {
            this(builder);
        }

        /**
         * Used once, for defaultInstance; fields are set later by initFields in the static block.
         */
        private MagazineList(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        // Field accessors used by the Builder.
        public static List getAdImagesField(MagazineList magazineList) {
            return magazineList.adImages_;
        }

        public static List getOperationImagesField(MagazineList magazineList) {
            return magazineList.operationImages_;
        }

        public static Object getTransparentField(MagazineList magazineList) {
            return magazineList.transparent_;
        }

        /**
         * These setters write raw fields without touching bitField0_. buildPartial calls them all
         * and finishes with setBitField carrying the translated presence bits.
         */
        public static void setOperationImagesField(MagazineList magazineList, List list) {
            magazineList.operationImages_ = list;
        }

        public static void setAdImagesField(MagazineList magazineList, List list) {
            magazineList.adImages_ = list;
        }

        public static void setTimelineField(MagazineList magazineList, int i) {
            magazineList.timeline_ = i;
        }

        public static void setUpdateTimeField(MagazineList magazineList, int i) {
            magazineList.updateTime_ = i;
        }

        public static void setTransparentField(MagazineList magazineList, Object obj) {
            magazineList.transparent_ = obj;
        }

        public static void setIssuedTypeField(MagazineList magazineList, int i) {
            magazineList.issuedType_ = i;
        }

        /**
         * Replaces the whole presence word rather than ORing into it.
         */
        public static void setBitField(MagazineList magazineList, int i) {
            magazineList.bitField0_ = i;
        }

        public static MagazineList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Proto defaults: empty lists, zeros, and an empty String for transparent.
         */
        private void initFields() {
            this.operationImages_ = Collections.emptyList();
            this.adImages_ = Collections.emptyList();
            this.timeline_ = 0;
            this.updateTime_ = 0;
            this.transparent_ = "";
            this.issuedType_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * The copy goes through Builder.mergeFrom. A fresh builder has empty lists, so it adopts
         * this message's lists by reference and copies them only when first changed.
         */
        public static Builder newBuilder(MagazineList magazineList) {
            return newBuilder().mergeFrom(magazineList);
        }

        /**
         * Each parse helper delegates to PARSER; the parseDelimitedFrom forms first read a varint
         * length prefix and then parse that many bytes.
         */
        public static MagazineList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static MagazineList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static MagazineList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static MagazineList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static MagazineList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static MagazineList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static MagazineList parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static MagazineList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static MagazineList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static MagazineList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public PbImageGroup.ImageGroup getAdImages(int i) {
            return this.adImages_.get(i);
        }

        public int getAdImagesCount() {
            return this.adImages_.size();
        }

        /**
         * Returns the stored list itself; the lists assigned in this file are unmodifiable or
         * empty, so callers cannot change the message through it.
         */
        public List<PbImageGroup.ImageGroup> getAdImagesList() {
            return this.adImages_;
        }

        /**
         * The OrBuilder views return the same elements, typed as ImageGroupOrBuilder.
         */
        public PbImageGroup.ImageGroupOrBuilder getAdImagesOrBuilder(int i) {
            return this.adImages_.get(i);
        }

        public List<? extends PbImageGroup.ImageGroupOrBuilder> getAdImagesOrBuilderList() {
            return this.adImages_;
        }

        public MagazineList getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getIssuedType() {
            return this.issuedType_;
        }

        public PbImageGroup.ImageGroup getOperationImages(int i) {
            return this.operationImages_.get(i);
        }

        public int getOperationImagesCount() {
            return this.operationImages_.size();
        }

        public List<PbImageGroup.ImageGroup> getOperationImagesList() {
            return this.operationImages_;
        }

        public PbImageGroup.ImageGroupOrBuilder getOperationImagesOrBuilder(int i) {
            return this.operationImages_.get(i);
        }

        public List<? extends PbImageGroup.ImageGroupOrBuilder> getOperationImagesOrBuilderList() {
            return this.operationImages_;
        }

        public Parser<MagazineList> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the cached size when it is not -1; otherwise it sums the encoded size of every
         * list element and of each present scalar, then caches the total. For example, with only
         * timeline = 5 and updateTime = 7 present, each takes a 1-byte tag and a 1-byte varint,
         * giving 4. A negative int32 takes 10 value bytes.
         */
        public int getSerializedSize() {
            int i2 = this.memoizedSerializedSize;
            if (i2 != -1) {
                return i2;
            }
            int i3 = 0;
            // computeMessageSize counts the tag, the length-prefix varint and the nested group's
            // own size.
            for (int i4 = 0; i4 < this.operationImages_.size(); i4++) {
                i3 += CodedOutputStream.computeMessageSize(1, this.operationImages_.get(i4));
            }
            for (int i5 = 0; i5 < this.adImages_.size(); i5++) {
                i3 += CodedOutputStream.computeMessageSize(2, this.adImages_.get(i5));
            }
            if ((this.bitField0_ & 1) == 1) {
                i3 += CodedOutputStream.computeInt32Size(3, this.timeline_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i3 += CodedOutputStream.computeInt32Size(4, this.updateTime_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // getTransparentBytes caches the ByteString in transparent_, so writeTo reuses
                // this encoding instead of converting again.
                i3 += CodedOutputStream.computeBytesSize(5, getTransparentBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i3 += CodedOutputStream.computeInt32Size(6, this.issuedType_);
            }
            this.memoizedSerializedSize = i3;
            return i3;
        }

        public int getTimeline() {
            return this.timeline_;
        }

        /**
         * A ByteString is decoded to a String, but the String is cached only when the bytes are
         * valid UTF-8. Otherwise each call decodes again, and the raw bytes stay stored, so
         * getTransparentBytes and writeTo return them unchanged.
         */
        public String getTransparent() {
            Object obj = this.transparent_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.transparent_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * A stored String is encoded to UTF-8 once and the ByteString replaces it in transparent_.
         */
        public ByteString getTransparentBytes() {
            Object obj = this.transparent_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.transparent_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getUpdateTime() {
            return this.updateTime_;
        }

        public boolean hasIssuedType() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasTimeline() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasTransparent() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasUpdateTime() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Cached after the first call. The message is initialized only when timeline and
         * updateTime are both present and every nested ImageGroup in both lists is initialized;
         * empty lists pass.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            if (!hasTimeline()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasUpdateTime()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for (int i = 0; i < getOperationImagesCount(); i++) {
                    if (!getOperationImages(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getAdImagesCount(); i2++) {
                    if (!getAdImages(i2).isInitialized()) {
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
         * Writes fields in ascending field-number order, matching getSerializedSize. The first
         * call primes the memoized sizes of this message and its nested groups before writeMessage
         * writes their length prefixes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.operationImages_.size(); i++) {
                codedOutputStream.writeMessage(1, this.operationImages_.get(i));
            }
            for (int i2 = 0; i2 < this.adImages_.size(); i2++) {
                codedOutputStream.writeMessage(2, this.adImages_.get(i2));
            }
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(3, this.timeline_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(4, this.updateTime_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(5, getTransparentBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(6, this.issuedType_);
            }
        }

        /**
         * Java serialization hook that delegates to GeneratedMessageLite.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Public constructor used by PARSER; it forwards to the private parsing constructor.
         */
        public MagazineList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, SyntheticAccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Mutable accumulator for a MagazineList. Its lists are copy-on-write: they may be shared
         * (empty, adopted from a message, or frozen by buildPartial) until an ownership bit says
         * this builder holds a private ArrayList.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MagazineList, Builder> implements MagazineListOrBuilder {
            /**
             * Starts as the shared immutable empty list; every write goes through
             * ensureAdImagesIsMutable first.
             */
            private List<PbImageGroup.ImageGroup> adImages_ = Collections.emptyList();
            /**
             * Builder bits: 1 owns operationImages_, 2 owns adImages_, 4 timeline set, 8
             * updateTime set, 16 transparent set, 32 issuedType set. This differs from the
             * message's layout, and buildPartial maps between the two.
             */
            private int bitField0_;
            private int issuedType_;
            private List<PbImageGroup.ImageGroup> operationImages_ = Collections.emptyList();
            private int timeline_;
            /**
             * Like the message field, holds a String or a ByteString.
             */
            private Object transparent_ = "";
            private int updateTime_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Copy-on-write: if bit 2 is clear, the current list (possibly shared) is copied into
             * a new ArrayList owned by this builder. Later edits then skip the copy until
             * buildPartial or clearAdImages drops ownership.
             */
            private void ensureAdImagesIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.adImages_ = new ArrayList(this.adImages_);
                    this.bitField0_ |= 2;
                }
            }

            private void ensureOperationImagesIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.operationImages_ = new ArrayList(this.operationImages_);
                    this.bitField0_ |= 1;
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder newInstance() {
                return create();
            }

            /**
             * Empty hook called from the constructor.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * A null element is rejected with NullPointerException before the list is touched.
             */
            public Builder addAdImages(PbImageGroup.ImageGroup imageGroup) {
                if (imageGroup != null) {
                    ensureAdImagesIsMutable();
                    this.adImages_.add(imageGroup);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Takes ownership first, then appends every element of the iterable through
             * AbstractMessageLite.Builder.addAll.
             */
            public Builder addAllAdImages(Iterable<? extends PbImageGroup.ImageGroup> iterable) {
                ensureAdImagesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.adImages_);
                return this;
            }

            public Builder addAllOperationImages(Iterable<? extends PbImageGroup.ImageGroup> iterable) {
                ensureOperationImagesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.operationImages_);
                return this;
            }

            public Builder addOperationImages(PbImageGroup.ImageGroup imageGroup) {
                if (imageGroup != null) {
                    ensureOperationImagesIsMutable();
                    this.operationImages_.add(imageGroup);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Masking with -3 clears bit 2 (ownership), so the next add copies the shared empty
             * list.
             */
            public Builder clearAdImages() {
                this.adImages_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Masking with -33 clears presence bit 32.
             */
            public Builder clearIssuedType() {
                this.bitField0_ &= -33;
                this.issuedType_ = 0;
                return this;
            }

            /**
             * Masking with -2 clears ownership bit 1.
             */
            public Builder clearOperationImages() {
                this.operationImages_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Masking with -5 clears presence bit 4.
             */
            public Builder clearTimeline() {
                this.bitField0_ &= -5;
                this.timeline_ = 0;
                return this;
            }

            /**
             * Masking with -17 clears presence bit 16. The value comes from the default instance,
             * whose initFields set it to the empty String.
             */
            public Builder clearTransparent() {
                this.bitField0_ &= -17;
                this.transparent_ = MagazineList.getDefaultInstance().getTransparent();
                return this;
            }

            /**
             * Masking with -9 clears presence bit 8.
             */
            public Builder clearUpdateTime() {
                this.bitField0_ &= -9;
                this.updateTime_ = 0;
                return this;
            }

            /**
             * buildPartial freezes this builder's lists and clears its ownership bits. The clone
             * adopts those frozen lists, so each builder copies before its next list edit and
             * neither sees the other's changes.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PbImageGroup.ImageGroup getAdImages(int i) {
                return this.adImages_.get(i);
            }

            public int getAdImagesCount() {
                return this.adImages_.size();
            }

            /**
             * Wrapped because the builder's list may be its own mutable ArrayList.
             */
            public List<PbImageGroup.ImageGroup> getAdImagesList() {
                return Collections.unmodifiableList(this.adImages_);
            }

            public int getIssuedType() {
                return this.issuedType_;
            }

            public PbImageGroup.ImageGroup getOperationImages(int i) {
                return this.operationImages_.get(i);
            }

            public int getOperationImagesCount() {
                return this.operationImages_.size();
            }

            public List<PbImageGroup.ImageGroup> getOperationImagesList() {
                return Collections.unmodifiableList(this.operationImages_);
            }

            public int getTimeline() {
                return this.timeline_;
            }

            /**
             * Unlike the message accessor, this caches the decoded String even when the bytes are
             * not valid UTF-8.
             */
            public String getTransparent() {
                Object obj = this.transparent_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.transparent_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getTransparentBytes() {
                Object obj = this.transparent_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.transparent_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public int getUpdateTime() {
                return this.updateTime_;
            }

            /**
             * Builder presence bits are 32, 4, 16 and 8, not the message's 8, 1, 4 and 2.
             */
            public boolean hasIssuedType() {
                return (this.bitField0_ & 32) == 32;
            }

            public boolean hasTimeline() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasTransparent() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasUpdateTime() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Same rule as the message version but not cached, because builder state keeps
             * changing.
             */
            public final boolean isInitialized() {
                if (!hasTimeline()) {
                    return false;
                }
                if (!hasUpdateTime()) {
                    return false;
                }
                for (int i = 0; i < getOperationImagesCount(); i++) {
                    if (!getOperationImages(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getAdImagesCount(); i2++) {
                    if (!getAdImages(i2).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Lists append, or adopt the source list when this builder's list is empty. Scalars
             * overwrite only when present in the source. For example, merging a message with only
             * updateTime = 9 into a builder with timeline = 3 leaves timeline 3 and sets
             * updateTime to 9.
             */
            public Builder mergeFrom(MagazineList magazineList) {
                if (magazineList == MagazineList.getDefaultInstance()) {
                    return this;
                }
                if (!MagazineList.getOperationImagesField(magazineList).isEmpty()) {
                    // The source list is adopted by reference and ownership is cleared, so the
                    // builder copies it before any later change.
                    if (this.operationImages_.isEmpty()) {
                        this.operationImages_ = MagazineList.getOperationImagesField(magazineList);
                        this.bitField0_ &= -2;
                    } else {
                        ensureOperationImagesIsMutable();
                        this.operationImages_.addAll(MagazineList.getOperationImagesField(magazineList));
                    }
                }
                if (!MagazineList.getAdImagesField(magazineList).isEmpty()) {
                    if (this.adImages_.isEmpty()) {
                        this.adImages_ = MagazineList.getAdImagesField(magazineList);
                        this.bitField0_ &= -3;
                    } else {
                        ensureAdImagesIsMutable();
                        this.adImages_.addAll(MagazineList.getAdImagesField(magazineList));
                    }
                }
                if (magazineList.hasTimeline()) {
                    setTimeline(magazineList.getTimeline());
                }
                if (magazineList.hasUpdateTime()) {
                    setUpdateTime(magazineList.getUpdateTime());
                }
                // Copies the raw field, keeping its String or ByteString form without UTF-8
                // conversion.
                if (magazineList.hasTransparent()) {
                    this.bitField0_ |= 16;
                    this.transparent_ = MagazineList.getTransparentField(magazineList);
                }
                if (magazineList.hasIssuedType()) {
                    setIssuedType(magazineList.getIssuedType());
                }
                return this;
            }

            /**
             * Takes ownership first so removal never touches a shared or frozen list; an invalid
             * index throws from List.remove.
             */
            public Builder removeAdImages(int i) {
                ensureAdImagesIsMutable();
                this.adImages_.remove(i);
                return this;
            }

            public Builder removeOperationImages(int i) {
                ensureOperationImagesIsMutable();
                this.operationImages_.remove(i);
                return this;
            }

            /**
             * The index must already exist; List.set throws IndexOutOfBoundsException otherwise.
             */
            public Builder setAdImages(int i, PbImageGroup.ImageGroup imageGroup) {
                if (imageGroup != null) {
                    ensureAdImagesIsMutable();
                    this.adImages_.set(i, imageGroup);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Sets presence bit 32 together with the value, so hasIssuedType becomes true even for
             * 0.
             */
            public Builder setIssuedType(int i) {
                this.bitField0_ |= 32;
                this.issuedType_ = i;
                return this;
            }

            public Builder setOperationImages(int i, PbImageGroup.ImageGroup imageGroup) {
                if (imageGroup != null) {
                    ensureOperationImagesIsMutable();
                    this.operationImages_.set(i, imageGroup);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Sets presence bit 4; buildPartial maps it to the message's bit 1.
             */
            public Builder setTimeline(int i) {
                this.bitField0_ |= 4;
                this.timeline_ = i;
                return this;
            }

            /**
             * Rejects null, so transparent_ never holds null through this setter.
             */
            public Builder setTransparent(String str) {
                if (str != null) {
                    this.bitField0_ |= 16;
                    this.transparent_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTransparentBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 16;
                    this.transparent_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUpdateTime(int i) {
                this.bitField0_ |= 8;
                this.updateTime_ = i;
                return this;
            }

            /**
             * Inserts at index i, shifting later elements; i may equal the current size.
             */
            public Builder addAdImages(int i, PbImageGroup.ImageGroup imageGroup) {
                if (imageGroup != null) {
                    ensureAdImagesIsMutable();
                    this.adImages_.add(i, imageGroup);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addOperationImages(int i, PbImageGroup.ImageGroup imageGroup) {
                if (imageGroup != null) {
                    ensureOperationImagesIsMutable();
                    this.operationImages_.add(i, imageGroup);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * The nested-builder overloads store the result of builder.build(); ownership is taken
             * before that call runs.
             */
            public Builder setAdImages(int i, PbImageGroup.ImageGroup.Builder builder) {
                ensureAdImagesIsMutable();
                this.adImages_.set(i, builder.build());
                return this;
            }

            public Builder addAdImages(PbImageGroup.ImageGroup.Builder builder) {
                ensureAdImagesIsMutable();
                this.adImages_.add(builder.build());
                return this;
            }

            public Builder addOperationImages(PbImageGroup.ImageGroup.Builder builder) {
                ensureOperationImagesIsMutable();
                this.operationImages_.add(builder.build());
                return this;
            }

            public Builder setOperationImages(int i, PbImageGroup.ImageGroup.Builder builder) {
                ensureOperationImagesIsMutable();
                this.operationImages_.set(i, builder.build());
                return this;
            }

            public Builder addAdImages(int i, PbImageGroup.ImageGroup.Builder builder) {
                ensureAdImagesIsMutable();
                this.adImages_.add(i, builder.build());
                return this;
            }

            public Builder addOperationImages(int i, PbImageGroup.ImageGroup.Builder builder) {
                ensureOperationImagesIsMutable();
                this.operationImages_.add(i, builder.build());
                return this;
            }

            /**
             * Throws via newUninitializedMessageException when timeline or updateTime is missing
             * or a nested group is uninitialized; buildPartial skips this check.
             */
            public MagazineList build() {
                MagazineList buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Freezes any owned lists and hands them to the message, clearing the ownership bits
             * so this builder copies before its next edit. It then maps presence bits 4, 8, 16 and
             * 32 to 1, 2, 4 and 8. For example, builder bits 44 (4|8|32) become message bits 11
             * (1|2|8).
             */
            public MagazineList buildPartial() {
                MagazineList magazineList = new MagazineList(this, null);
                // Read before the ownership bits are cleared below; only bits 4 to 32 of this
                // snapshot are used for presence.
                int i = this.bitField0_;
                if ((i & 1) == 1) {
                    this.operationImages_ = Collections.unmodifiableList(this.operationImages_);
                    this.bitField0_ &= -2;
                }
                MagazineList.setOperationImagesField(magazineList, this.operationImages_);
                if ((this.bitField0_ & 2) == 2) {
                    this.adImages_ = Collections.unmodifiableList(this.adImages_);
                    this.bitField0_ &= -3;
                }
                MagazineList.setAdImagesField(magazineList, this.adImages_);
                // Starts at 1 for timeline and drops to 0 when builder bit 4 is absent; the later
                // checks OR in the other bits.
                int i2 = 1;
                if ((i & 4) != 4) {
                    i2 = 0;
                }
                MagazineList.setTimelineField(magazineList, this.timeline_);
                if ((i & 8) == 8) {
                    i2 |= 2;
                }
                MagazineList.setUpdateTimeField(magazineList, this.updateTime_);
                if ((i & 16) == 16) {
                    i2 |= 4;
                }
                MagazineList.setTransparentField(magazineList, this.transparent_);
                if ((i & 32) == 32) {
                    i2 |= 8;
                }
                MagazineList.setIssuedTypeField(magazineList, this.issuedType_);
                MagazineList.setBitField(magazineList, i2);
                return magazineList;
            }

            /**
             * Masking with -64 clears the low six bits, both ownership and presence. For example,
             * a full 63 becomes 0, so the next list edit copies the fresh empty list.
             */
            public Builder clear() {
                super.clear();
                this.operationImages_ = Collections.emptyList();
                this.adImages_ = Collections.emptyList();
                int i = this.bitField0_;
                this.timeline_ = 0;
                this.updateTime_ = 0;
                this.transparent_ = "";
                this.issuedType_ = 0;
                this.bitField0_ = i & -64;
                return this;
            }

            public MagazineList getDefaultInstanceForType() {
                return MagazineList.getDefaultInstance();
            }

            /**
             * Parses a whole message from the stream and merges it into this builder.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                MagazineList magazineList = null;
                MagazineList parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = MagazineList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error, the partial message is captured and merged before the
                        // exception is rethrown, so this builder keeps the fields read before the
                        // failure.
                        magazineList = (MagazineList) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (magazineList != null) {
                        mergeFrom(magazineList);
                    }
                    throw th;
                }
                // Normal path: the parsed message is merged with the usual rules.
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }
        }
    }
}
