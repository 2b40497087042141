/*
 * Holds two Protocol Buffers lite message types, Tracking and TrackSdkTransparent. Each has a
 * read-only interface, an immutable message class, a static PARSER and a mutable Builder. Tracking
 * carries an int type, a list of URL strings, an int interval and a nested TrackSdkTransparent,
 * which carries a boolean needRetry and a long retryExpiredTime. Bytes come in through the
 * parseFrom and parseDelimitedFrom wrappers, which pass them to PARSER and then to a private
 * constructor that reads tags until input ends. Messages go out through writeTo, which relies on
 * the memoized getSerializedSize. Builders track presence bits and copy their values into a fresh
 * message in buildPartial, using public static setters on the message class to reach its private
 * fields.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class PbTracking {
    /**
     * The private constructor keeps the holder class from being instantiated; it only groups the
     * message types.
     */
    private PbTracking() {
    }

    /**
     * Left empty because neither message declares extensions, so there is nothing to add to the
     * registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Shared by Tracking and Tracking.Builder, so code that only reads values can accept either
     * one. The has methods report presence for the scalar and nested fields; urls has no presence
     * flag, only a count.
     */
    public interface TrackingOrBuilder extends MessageLiteOrBuilder {
        boolean hasType();

        int getType();

        List<String> getUrlsList();

        int getUrlsCount();

        String getUrls(int index);

        ByteString getUrlsBytes(int index);

        boolean hasInterval();

        int getInterval();

        boolean hasTrackSdkTransparent();

        TrackSdkTransparent getTrackSdkTransparent();
    }

    /**
     * Immutable once built or parsed. Instances come from PARSER, from Builder.buildPartial or
     * from the shared default instance.
     */
    public static final class Tracking extends GeneratedMessageLite implements TrackingOrBuilder {
        /**
         * Each parse call ends in the three-argument constructor, so every parsed message is a new
         * object filled in by the tag loop below.
         */
        public static Parser<Tracking> PARSER = new AbstractParser<Tracking>() {
            public Tracking parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Tracking(input, extensionRegistry, null);
            }
        };
        /**
         * Built with the no-init constructor, so its fields stay at Java defaults (urls_ null)
         * until the static block at the end of the class runs initFields.
         */
        private static final Tracking defaultInstance = new Tracking(true);
        private static final long serialVersionUID = 0L;
        /**
         * Wire field numbers. They must match the tags handled in the parsing constructor and the
         * numbers passed to writeTo and getSerializedSize.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int URLS_FIELD_NUMBER = 2;
        public static final int INTERVAL_FIELD_NUMBER = 3;
        public static final int TRACKSDKTRANSPARENT_FIELD_NUMBER = 4;
        /**
         * Presence bits for the message: 1 for type, 2 for interval, 4 for trackSdkTransparent.
         * These differ from the Builder's bits, which also spend one bit on urls mutability.
         */
        private int bitField0_;
        private int type_;
        private LazyStringList urls_;
        private int interval_;
        private TrackSdkTransparent trackSdkTransparent_;
        /**
         * Value -1 means isInitialized has not been computed yet; 1 means it was computed as true.
         */
        private byte memoizedIsInitialized;
        /**
         * Value -1 means the size has not been computed. getSerializedSize fills it on first call
         * and returns the cached value after that.
         */
        private int memoizedSerializedSize;

        /**
         * Used by buildPartial. Fields are then set through the static setters, not here, so only
         * the caches are reset.
         */
        private Tracking(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Only used for defaultInstance; fields stay unset until initFields is called from the
         * static block.
         */
        private Tracking(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static Tracking getDefaultInstance() {
            return defaultInstance;
        }

        public Tracking getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads one message from the stream. initFields runs first so any field missing from the
         * input keeps its default, for example an empty urls list and the default nested message.
         */
        private Tracking(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Local flag, bit 2 only: set once urls_ has been swapped from the shared empty list
            // to a private growable list during this parse.
            int mutable_bitField0_ = 0;

            try {
                boolean done = false;

                while (!done) {
                    // A tag packs field number and wire type as (field << 3) | type. Tag 0 means
                    // end of input.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = (1 << 3) | 0: field 1 (type) as a varint.
                        case 8:
                            this.bitField0_ |= 1;
                            this.type_ = input.readInt32();
                            break;
                        // Tag 18 = (2 << 3) | 2: field 2 (urls), length-delimited. The first
                        // occurrence replaces the shared EMPTY list so later adds do not touch it.
                        case 18:
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.urls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 2;
                            }

                            // Stored as raw bytes; LazyStringArrayList turns them into a String
                            // only when one is requested.
                            this.urls_.add(input.readBytes());
                            break;
                        // Tag 24 = (3 << 3) | 0: field 3 (interval) as a varint. A later
                        // occurrence overwrites an earlier one.
                        case 24:
                            this.bitField0_ |= 2;
                            this.interval_ = input.readInt32();
                            break;
                        // Tag 34 = (4 << 3) | 2: field 4, an embedded TrackSdkTransparent. If the
                        // field was already seen, the new copy is merged into the old one rather
                        // than replacing it, so values set by either occurrence survive.
                        case 34:
                            TrackSdkTransparent.Builder subBuilder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder = this.trackSdkTransparent_.toBuilder();
                            }

                            this.trackSdkTransparent_ = input.readMessage(PbTracking.TrackSdkTransparent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.trackSdkTransparent_);
                                this.trackSdkTransparent_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 4;
                            break;
                        // Unknown tags are skipped or kept by the superclass. A false return means
                        // an end-group tag, which also ends this message.
                        default:
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 2) == 2) {
                    this.urls_ = new UnmodifiableLazyStringList(this.urls_);
                }

                this.makeExtensionsImmutable();
            }

        }

        /**
         * Builders start empty. Values are added with the setters or merged from a message or
         * stream.
         */
        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Copies a message's present fields into a new builder via mergeFrom(Tracking).
         */
        public static Builder newBuilder(Tracking prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message. This allows
         * several messages on one stream.
         */
        public static Tracking parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Tracking parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * The parseFrom overloads all delegate to PARSER. Through it the parse constructor runs,
         * and it wraps any failure as InvalidProtocolBufferException.
         */
        public static Tracking parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Tracking parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Tracking parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Tracking parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Tracking parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Tracking parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Tracking parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Tracking parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Parser<Tracking> getParserForType() {
            return PARSER;
        }

        /**
         * True only if field 1 was parsed or set on the builder, even when its value is 0.
         */
        public boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getType() {
            return this.type_;
        }

        /**
         * Returns the internal list. After a parse or buildPartial it is the read-only wrapper or
         * the shared empty list, so callers cannot change it.
         */
        public List<String> getUrlsList() {
            return this.urls_;
        }

        public int getUrlsCount() {
            return this.urls_.size();
        }

        /**
         * The cast is needed because the list holds either Strings or raw bytes until the element
         * is read as a String.
         */
        public String getUrls(int index) {
            return (String)this.urls_.get(index);
        }

        /**
         * Returns the element as bytes, which lets writeTo and getSerializedSize avoid decoding
         * URLs to Strings.
         */
        public ByteString getUrlsBytes(int index) {
            return this.urls_.getByteString(index);
        }

        public boolean hasInterval() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getInterval() {
            return this.interval_;
        }

        /**
         * A missing nested message still reads back as the default instance from the getter, never
         * null; only this method tells the two apart.
         */
        public boolean hasTrackSdkTransparent() {
            return (this.bitField0_ & 4) == 4;
        }

        public TrackSdkTransparent getTrackSdkTransparent() {
            return this.trackSdkTransparent_;
        }

        /**
         * Sets field defaults. The parse constructor and the default instance depend on it to
         * avoid a null urls_ or nested message.
         */
        private void initFields() {
            this.type_ = 0;
            this.urls_ = LazyStringArrayList.EMPTY;
            this.interval_ = 0;
            this.trackSdkTransparent_ = PbTracking.TrackSdkTransparent.getDefaultInstance();
        }

        /**
         * No field is required, so the answer is always true. The first call stores 1 and later
         * calls read the cache.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * getSerializedSize runs first so this message's size and the nested message's size are
         * cached before any bytes are written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            // Fields are written in field-number order. Type, interval and the nested message only
            // appear when their presence bit is set.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.type_);
            }

            // Each URL is written as its own tagged entry, not packed, which matches how tag 18 is
            // read back one element at a time.
            for(int i = 0; i < this.urls_.size(); ++i) {
                output.writeBytes(2, this.urls_.getByteString(i));
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(3, this.interval_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(4, this.trackSdkTransparent_);
            }

        }

        /**
         * Adds up the encoded size of every present field. Example: urls "ab" and "xyz" give
         * dataSize (1+2)+(1+3)=7, plus one tag byte each, so 9 bytes for field 2.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.type_);
                }

                int dataSize = 0;

                for(int i = 0; i < this.urls_.size(); ++i) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(this.urls_.getByteString(i));
                }

                size += dataSize;
                // Tag 18 fits in one varint byte, so each URL costs exactly one byte of tag on top
                // of its length-prefixed bytes.
                size += 1 * this.getUrlsList().size();
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(3, this.interval_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(4, this.trackSdkTransparent_);
                }

                // Caching is only valid because the message is not expected to change after
                // construction; the static setters below would make a cached size stale.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Java serialization goes through the superclass replacement object rather than this
         * class's own fields.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Public entry point for PARSER; it only forwards to the private parsing constructor and
         * ignores the marker.
         */
        public Tracking(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Public entry point for the Builder; it forwards to the private builder constructor and
         * ignores the marker.
         */
        public Tracking(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        /**
         * These static accessors let Builder read and write the message's private fields. They are
         * meant for use only during buildPartial and mergeFrom, before the message is shared.
         */
        public static LazyStringList getUrlsOf(final Tracking from) {
            return from.urls_;
        }

        /**
         * Replaces the whole presence mask. buildPartial passes the message-layout bits (1 type, 2
         * interval, 4 nested), not the Builder's layout.
         */
        public static void setBitField0(final Tracking to, final int value) {
            to.bitField0_ = value;
        }

        public static void setInterval(final Tracking to, final int value) {
            to.interval_ = value;
        }

        public static void setTrackSdkTransparent(final Tracking to, final TrackSdkTransparent value) {
            to.trackSdkTransparent_ = value;
        }

        public static void setType(final Tracking to, final int value) {
            to.type_ = value;
        }

        public static void setUrls(final Tracking to, final LazyStringList value) {
            to.urls_ = value;
        }

        static {
            defaultInstance.initFields();
        }

        /**
         * Mutable collector for Tracking values. buildPartial copies the current values into a new
         * message, and the builder stays usable afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Tracking, Builder> implements TrackingOrBuilder {
            /**
             * Builder presence bits: 1 for type, 2 meaning urls_ is a private mutable copy, 4 for
             * interval, 8 for trackSdkTransparent.
             */
            private int bitField0_;
            private int type_;
            private LazyStringList urls_;
            private int interval_;
            private TrackSdkTransparent trackSdkTransparent_;

            /**
             * Starts with the shared empty list and the default nested message so getters never
             * return null.
             */
            private Builder() {
                this.urls_ = LazyStringArrayList.EMPTY;
                this.trackSdkTransparent_ = PbTracking.TrackSdkTransparent.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each value and clears its bit. The masks -2, -3, -5 and -9 are ~1, ~2, ~4 and
             * ~8, so only one bit is dropped each time.
             */
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.bitField0_ &= -2;
                this.urls_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                this.interval_ = 0;
                this.bitField0_ &= -5;
                this.trackSdkTransparent_ = PbTracking.TrackSdkTransparent.getDefaultInstance();
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Copies by building a snapshot and merging it into a fresh builder. The urls list is
             * frozen and shared until either side changes it.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Tracking getDefaultInstanceForType() {
                return Tracking.getDefaultInstance();
            }

            /**
             * isInitialized is always true for Tracking, so in practice this returns the same
             * message as buildPartial.
             */
            public Tracking build() {
                Tracking result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Moves builder bits to message bits: 1 to 1, 4 to 2 and 8 to 4, and drops bit 2.
             * Example: builder mask 13 (1|4|8) gives message mask 7 (1|2|4).
             */
            public Tracking buildPartial() {
                Tracking result = new Tracking(this, null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                Tracking.setType(result, this.type_);
                // Wraps the list as read-only so the new message cannot be changed through the
                // builder. Clearing bit 2 makes the next builder edit copy the list first.
                if ((this.bitField0_ & 2) == 2) {
                    this.urls_ = new UnmodifiableLazyStringList(this.urls_);
                    this.bitField0_ &= -3;
                }

                Tracking.setUrls(result, this.urls_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }

                Tracking.setInterval(result, this.interval_);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                Tracking.setTrackSdkTransparent(result, this.trackSdkTransparent_);
                Tracking.setBitField0(result, to_bitField0_);
                return result;
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Merging the default instance is a no-op. Otherwise present scalars overwrite, urls
             * are appended, and the nested message is merged field by field.
             */
            public Builder mergeFrom(Tracking other) {
                if (other == Tracking.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    // If this builder has no URLs yet, it shares the other message's read-only
                    // list and clears bit 2, so a later edit copies first. Otherwise it copies and
                    // appends.
                    if (!Tracking.getUrlsOf(other).isEmpty()) {
                        if (this.urls_.isEmpty()) {
                            this.urls_ = Tracking.getUrlsOf(other);
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureUrlsIsMutable();
                            this.urls_.addAll(Tracking.getUrlsOf(other));
                        }
                    }

                    if (other.hasInterval()) {
                        this.setInterval(other.getInterval());
                    }

                    if (other.hasTrackSdkTransparent()) {
                        this.mergeTrackSdkTransparent(other.getTrackSdkTransparent());
                    }

                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it. On a parse error the partial message from the
             * exception is still merged in the finally block before the error propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Tracking parsedMessage = null;

                try {
                    parsedMessage = (Tracking)Tracking.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Tracking)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns 0 when type was never set or was cleared; hasType is the only way to tell
             * those apart from an explicit 0.
             */
            public int getType() {
                return this.type_;
            }

            public Builder setType(int value) {
                this.bitField0_ |= 1;
                this.type_ = value;
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
                return this;
            }

            /**
             * Copy-on-write: if urls_ is shared (the empty list or another message's list), it is
             * copied into a new growable list and bit 2 is set. Every URL mutator calls this
             * before changing anything.
             */
            private void ensureUrlsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.urls_ = new LazyStringArrayList(this.urls_);
                    this.bitField0_ |= 2;
                }

            }

            /**
             * Wrapped read-only so callers cannot change the builder's list without going through
             * the mutators, which keep bit 2 correct.
             */
            public List<String> getUrlsList() {
                return Collections.unmodifiableList(this.urls_);
            }

            public int getUrlsCount() {
                return this.urls_.size();
            }

            public String getUrls(int index) {
                return (String)this.urls_.get(index);
            }

            public ByteString getUrlsBytes(int index) {
                return this.urls_.getByteString(index);
            }

            /**
             * A null value is refused before the list is touched. An index outside the current
             * size fails in the list's set call.
             */
            public Builder setUrls(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureUrlsIsMutable();
                    this.urls_.set(index, value);
                    return this;
                }
            }

            public Builder addUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureUrlsIsMutable();
                    this.urls_.add(value);
                    return this;
                }
            }

            /**
             * Makes the list private first, then appends every element of values in iteration
             * order.
             */
            public Builder addAllUrls(Iterable<String> values) {
                this.ensureUrlsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.urls_);
                return this;
            }

            /**
             * Points back at the shared empty list instead of clearing, so a list shared with a
             * built message is never emptied through the builder.
             */
            public Builder clearUrls() {
                this.urls_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Adds the URL as raw bytes. It is decoded to a String only if later read through
             * getUrls.
             */
            public Builder addUrlsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureUrlsIsMutable();
                    this.urls_.add(value);
                    return this;
                }
            }

            public boolean hasInterval() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getInterval() {
                return this.interval_;
            }

            /**
             * Sets builder bit 4, which buildPartial turns into message bit 2 (hasInterval).
             */
            public Builder setInterval(int value) {
                this.bitField0_ |= 4;
                this.interval_ = value;
                return this;
            }

            public Builder clearInterval() {
                this.bitField0_ &= -5;
                this.interval_ = 0;
                return this;
            }

            public boolean hasTrackSdkTransparent() {
                return (this.bitField0_ & 8) == 8;
            }

            public TrackSdkTransparent getTrackSdkTransparent() {
                return this.trackSdkTransparent_;
            }

            /**
             * Replaces the nested message outright and marks it present. Null is refused so the
             * getter never returns null.
             */
            public Builder setTrackSdkTransparent(TrackSdkTransparent value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.trackSdkTransparent_ = value;
                    this.bitField0_ |= 8;
                    return this;
                }
            }

            /**
             * Calls build on the given builder at this point; later changes to that builder do not
             * reach this one.
             */
            public Builder setTrackSdkTransparent(TrackSdkTransparent.Builder builderForValue) {
                this.trackSdkTransparent_ = builderForValue.build();
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Merges field by field only when a non-default nested message is already present.
             * Example: current needRetry=true merged with retryExpiredTime=5 keeps both; with
             * nothing present, value is simply stored.
             */
            public Builder mergeTrackSdkTransparent(TrackSdkTransparent value) {
                if ((this.bitField0_ & 8) == 8 && this.trackSdkTransparent_ != PbTracking.TrackSdkTransparent.getDefaultInstance()) {
                    this.trackSdkTransparent_ = PbTracking.TrackSdkTransparent.newBuilder(this.trackSdkTransparent_).mergeFrom(value).buildPartial();
                } else {
                    this.trackSdkTransparent_ = value;
                }

                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Restores the default nested message and drops bit 8, so hasTrackSdkTransparent turns
             * false again.
             */
            public Builder clearTrackSdkTransparent() {
                this.trackSdkTransparent_ = PbTracking.TrackSdkTransparent.getDefaultInstance();
                this.bitField0_ &= -9;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by TrackSdkTransparent and its Builder, covering the boolean and long
     * fields and their presence flags.
     */
    public interface TrackSdkTransparentOrBuilder extends MessageLiteOrBuilder {
        boolean hasNeedRetry();

        boolean getNeedRetry();

        boolean hasRetryExpiredTime();

        long getRetryExpiredTime();
    }

    /**
     * Immutable nested message used as field 4 of Tracking. It follows the same parse, size and
     * write pattern with two scalar fields.
     */
    public static final class TrackSdkTransparent extends GeneratedMessageLite implements TrackSdkTransparentOrBuilder {
        public static Parser<TrackSdkTransparent> PARSER = new AbstractParser<TrackSdkTransparent>() {
            public TrackSdkTransparent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TrackSdkTransparent(input, extensionRegistry, null);
            }
        };
        private static final TrackSdkTransparent defaultInstance = new TrackSdkTransparent(true);
        private static final long serialVersionUID = 0L;
        public static final int NEEDRETRY_FIELD_NUMBER = 1;
        public static final int RETRYEXPIREDTIME_FIELD_NUMBER = 2;
        /**
         * Presence bits: 1 for needRetry, 2 for retryExpiredTime. The Builder uses the same
         * layout.
         */
        private int bitField0_;
        private boolean needRetry_;
        private long retryExpiredTime_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private TrackSdkTransparent(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private TrackSdkTransparent(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static TrackSdkTransparent getDefaultInstance() {
            return defaultInstance;
        }

        public TrackSdkTransparent getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads scalar fields until tag 0 or an end-group tag. Repeated tags overwrite earlier
         * values; fields missing from the input keep the defaults from initFields.
         */
        private TrackSdkTransparent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 = (1 << 3) | 0: field 1, needRetry, as a varint bool.
                        case 8:
                            this.bitField0_ |= 1;
                            this.needRetry_ = input.readBool();
                            break;
                        // Tag 16 = (2 << 3) | 0: field 2, retryExpiredTime, as a varint int64.
                        case 16:
                            this.bitField0_ |= 2;
                            this.retryExpiredTime_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs whether or not parsing failed. There is no list field here, so only
                // extension state is made immutable.
                this.makeExtensionsImmutable();
            }

        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public static Builder newBuilder(TrackSdkTransparent prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static TrackSdkTransparent parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TrackSdkTransparent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TrackSdkTransparent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrackSdkTransparent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrackSdkTransparent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TrackSdkTransparent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TrackSdkTransparent parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TrackSdkTransparent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TrackSdkTransparent parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TrackSdkTransparent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Parser<TrackSdkTransparent> getParserForType() {
            return PARSER;
        }

        public boolean hasNeedRetry() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean getNeedRetry() {
            return this.needRetry_;
        }

        public boolean hasRetryExpiredTime() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getRetryExpiredTime() {
            return this.retryExpiredTime_;
        }

        /**
         * Sets defaults for both fields so absent fields read as false and 0.
         */
        private void initFields() {
            this.needRetry_ = false;
            this.retryExpiredTime_ = 0L;
        }

        /**
         * No required fields, so this always reports true after caching 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Calls getSerializedSize first to fill the size cache, then writes only the present
         * fields in field-number order.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBool(1, this.needRetry_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.retryExpiredTime_);
            }

        }

        /**
         * Example: needRetry set to true costs 2 bytes (1 tag + 1 value). retryExpiredTime costs 1
         * tag byte plus its varint length, and negative values take the full 10 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBoolSize(1, this.needRetry_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt64Size(2, this.retryExpiredTime_);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Public entry point for PARSER; it forwards to the private parsing constructor and
         * ignores the marker.
         */
        public TrackSdkTransparent(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public TrackSdkTransparent(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        /**
         * These static setters let the Builder fill private fields of a newly created message in
         * buildPartial.
         */
        public static void setBitField0(final TrackSdkTransparent to, final int value) {
            to.bitField0_ = value;
        }

        public static void setNeedRetry(final TrackSdkTransparent to, final boolean value) {
            to.needRetry_ = value;
        }

        public static void setRetryExpiredTime(final TrackSdkTransparent to, final long value) {
            to.retryExpiredTime_ = value;
        }

        static {
            defaultInstance.initFields();
        }

        /**
         * Mutable collector for TrackSdkTransparent, also used by Tracking's merge paths to
         * combine two nested messages.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TrackSdkTransparent, Builder> implements TrackSdkTransparentOrBuilder {
            /**
             * Same bit layout as the message (1 needRetry, 2 retryExpiredTime), so buildPartial
             * copies bits one to one.
             */
            private int bitField0_;
            private boolean needRetry_;
            private long retryExpiredTime_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            public static Builder newInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both values and clears their bits; -2 and -3 are ~1 and ~2.
             */
            public Builder clear() {
                super.clear();
                this.needRetry_ = false;
                this.bitField0_ &= -2;
                this.retryExpiredTime_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public TrackSdkTransparent getDefaultInstanceForType() {
                return PbTracking.TrackSdkTransparent.getDefaultInstance();
            }

            public TrackSdkTransparent build() {
                TrackSdkTransparent result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies both values unchanged and sets only the bits that were present. Example:
             * builder mask 2 gives a message where only hasRetryExpiredTime is true.
             */
            public TrackSdkTransparent buildPartial() {
                TrackSdkTransparent result = new TrackSdkTransparent(this, null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                TrackSdkTransparent.setNeedRetry(result, this.needRetry_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                TrackSdkTransparent.setRetryExpiredTime(result, this.retryExpiredTime_);
                TrackSdkTransparent.setBitField0(result, to_bitField0_);
                return result;
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * The default instance is skipped. Otherwise only present fields overwrite this
             * builder's values, so absent fields keep what was already set.
             */
            public Builder mergeFrom(TrackSdkTransparent other) {
                if (other == PbTracking.TrackSdkTransparent.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasNeedRetry()) {
                        this.setNeedRetry(other.getNeedRetry());
                    }

                    if (other.hasRetryExpiredTime()) {
                        this.setRetryExpiredTime(other.getRetryExpiredTime());
                    }

                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error the partial message is merged before the exception is rethrown, so
             * fields read before the failure are kept.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TrackSdkTransparent parsedMessage = null;

                try {
                    parsedMessage = (TrackSdkTransparent)TrackSdkTransparent.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TrackSdkTransparent)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasNeedRetry() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean getNeedRetry() {
                return this.needRetry_;
            }

            /**
             * Sets bit 1 even for false, so an explicit false is still written by writeTo.
             */
            public Builder setNeedRetry(boolean value) {
                this.bitField0_ |= 1;
                this.needRetry_ = value;
                return this;
            }

            public Builder clearNeedRetry() {
                this.bitField0_ &= -2;
                this.needRetry_ = false;
                return this;
            }

            public boolean hasRetryExpiredTime() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getRetryExpiredTime() {
                return this.retryExpiredTime_;
            }

            /**
             * Sets bit 2 even for 0, so an explicit 0 is still written by writeTo.
             */
            public Builder setRetryExpiredTime(long value) {
                this.bitField0_ |= 2;
                this.retryExpiredTime_ = value;
                return this;
            }

            /**
             * Drops bit 2 and restores 0, so the field is left out of the next built message's
             * output.
             */
            public Builder clearRetryExpiredTime() {
                this.bitField0_ &= -3;
                this.retryExpiredTime_ = 0L;
                return this;
            }
        }
    }
}
