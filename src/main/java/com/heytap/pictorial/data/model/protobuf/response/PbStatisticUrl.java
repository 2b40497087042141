/*
 * Models a message of eight repeated string lists, a repeated list of Tracking messages and two
 * optional int32 values, and converts it to and from the protobuf wire format. Incoming bytes go
 * through the static parseFrom methods to PARSER and then to the stream constructor, which fills
 * the lists and presence bits and then freezes the lists. writeTo sends the fields back out in
 * field-number order after getSerializedSize has stored the byte count. The Builder keeps
 * copy-on-write lists with its own bit layout, and buildPartial hands those lists to a new message
 * and translates the bits.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking;
import com.heytap.pictorial.data.model.protobuf.response.PbTracking.TrackingOrBuilder;

/**
 * Acts as a namespace for the StatisticUrl message, its Builder and the read interface they share;
 * it declares no fields of its own.
 */
public final class PbStatisticUrl {
    /**
     * Private so the holder cannot be instantiated; every member it declares is static or a nested
     * type.
     */
    private PbStatisticUrl() {}

    /**
     * Has nothing to register because no extensions are declared here. A registry passed to the
     * parse methods is still forwarded to the nested Tracking parsing.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {}
    /**
     * Protobuf type {@code StatisticUrl}
     */
    public static final class StatisticUrl extends
            com.google.protobuf.GeneratedMessageLite
            implements StatisticUrlOrBuilder {
        // Use StatisticUrl.newBuilder() to construct.
        private StatisticUrl(Builder builder) {
            // Called only from Builder.buildPartial, which assigns every list, both ints and the
            // translated presence bits to the new object right after this call returns.
            super(builder);
        }
        /**
         * Leaves every list null. Only the static block uses this constructor, and it calls
         * initFields straight away to turn the object into the empty default instance.
         */
        private StatisticUrl(boolean noInit) {}

        /**
         * Shared empty message: all nine lists are empty, both ints are 0 and no presence bit is
         * set. Builder.mergeFrom compares against this object by identity to skip a pointless
         * merge.
         */
        private static final StatisticUrl defaultInstance;
        public static StatisticUrl getDefaultInstance() {
            // Returns the same object on every call, so nothing may ever be changed on it; every
            // caller sees the same empty prototype.
            return defaultInstance;
        }

        public StatisticUrl getDefaultInstanceForType() {
            // Instance-level route to the same empty prototype, so library code holding any
            // message of this type can reach the default without naming the class.
            return defaultInstance;
        }

        private StatisticUrl(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Starts from the shared empty lists so that a field that never appears in the input
            // reads as an empty list rather than null.
            initFields();
            // Per-parse flags, one bit for each repeated field in field order (0x1 clickUrls up to
            // 0x100 trackings). A bit is set once that field has received its own growable list.
            // These flags are separate from bitField0_, which records only the two optional ints.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                // Each tag packs the field number and wire type as (number << 3) | type. For
                // example, 10 is field 1 with type 2 (length-delimited) and 80 is field 10 with
                // type 0 (varint). Repeated fields append one entry for each occurrence, while
                // optional ints are overwritten.
                while (!done) {
                    // readTag returns 0 once the input is used up, which is the normal way this
                    // loop ends.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed below goes to parseUnknownField, and a false return
                        // stops the loop. Java matches case labels no matter where default sits,
                        // so putting it first changes nothing.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 = (1 << 3) | 2, a clickUrls entry. The first entry swaps the
                        // shared empty list for a new growable one, and later entries reuse it.
                        // For example, three tag-10 entries produce one list of size 3 and set bit
                        // 0x1 once.
                        case 10: {
                            if (((mutable_bitField0_ & 0x00000001) != 0x00000001)) {
                                clickUrls_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readBytes keeps the raw bytes, and the lazy list decodes them into a
                            // String only when an entry is first read as text.
                            clickUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2, an exposeUrls entry, with the same first-entry
                        // allocation guarded by bit 0x2.
                        case 18: {
                            if (((mutable_bitField0_ & 0x00000002) != 0x00000002)) {
                                exposeUrls_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            exposeUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2, a likeUrls entry, guarded by bit 0x4.
                        case 26: {
                            if (((mutable_bitField0_ & 0x00000004) != 0x00000004)) {
                                likeUrls_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            likeUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 34 = (4 << 3) | 2, a favoriteUrls entry, guarded by bit 0x8.
                        case 34: {
                            if (((mutable_bitField0_ & 0x00000008) != 0x00000008)) {
                                favoriteUrls_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            favoriteUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 42 = (5 << 3) | 2, a shareUrls entry, guarded by bit 0x10.
                        case 42: {
                            if (((mutable_bitField0_ & 0x00000010) != 0x00000010)) {
                                shareUrls_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            shareUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 50 = (6 << 3) | 2, a dislikeUrls entry, guarded by bit 0x20.
                        case 50: {
                            if (((mutable_bitField0_ & 0x00000020) != 0x00000020)) {
                                dislikeUrls_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            dislikeUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 58 = (7 << 3) | 2, a clickEndUrls entry, guarded by bit 0x40.
                        case 58: {
                            if (((mutable_bitField0_ & 0x00000040) != 0x00000040)) {
                                clickEndUrls_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            clickEndUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 66 = (8 << 3) | 2, an exposeEndUrls entry, guarded by bit 0x80.
                        case 66: {
                            if (((mutable_bitField0_ & 0x00000080) != 0x00000080)) {
                                exposeEndUrls_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            exposeEndUrls_.add(input.readBytes());
                            break;
                        }
                        // Tag 74 = (9 << 3) | 2, a trackings entry. This field uses a plain
                        // ArrayList of messages instead of a lazy string list and is guarded by
                        // bit 0x100.
                        case 74: {
                            if (((mutable_bitField0_ & 0x00000100) != 0x00000100)) {
                                trackings_ = new java.util.ArrayList<Tracking>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            // Each entry is a length-prefixed nested Tracking, decoded by that
                            // type's own PARSER with the same extension registry.
                            trackings_.add(input.readMessage(Tracking.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 80 = (10 << 3) | 0, a varint. Presence bit 0x1 is set, and a later
                        // occurrence overwrites an earlier one, so values 5 then 7 leave
                        // exposeInterval at 7.
                        case 80: {
                            bitField0_ |= 0x00000001;
                            exposeInterval_ = input.readInt32();
                            break;
                        }
                        // Tag 88 = (11 << 3) | 0, clickInterval, presence bit 0x2; the last
                        // occurrence wins here as well.
                        case 88: {
                            bitField0_ |= 0x00000002;
                            clickInterval_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // what was read before the error. The finally block still runs before the
                // exception leaves, so the attached message also ends up with read-only lists.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
                // message text and the partial result, so this constructor reports only that one
                // checked exception type.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure. Each list that got its own copy during this
                // parse is wrapped read-only, and fields never seen keep the shared empty list,
                // which needs no wrapping.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    clickUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            clickUrls_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    exposeUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            exposeUrls_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    likeUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            likeUrls_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    favoriteUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            favoriteUrls_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    shareUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            shareUrls_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    dislikeUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            dislikeUrls_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    clickEndUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            clickEndUrls_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    exposeEndUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            exposeEndUrls_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    // The message list gets the same treatment through
                    // Collections.unmodifiableList.
                    trackings_ = java.util.Collections.unmodifiableList(trackings_);
                }
                // Lets the superclass freeze any extension state as well, completing the message's
                // read-only state before the constructor returns.
                makeExtensionsImmutable();
            }
        }

        /**
         * The single decoding entry point. parsePartialFrom just runs the stream constructor, and
         * the library's parseFrom variants built on it add the initialization check after parsing.
         */
        public static com.google.protobuf.Parser<StatisticUrl> PARSER =
                new com.google.protobuf.AbstractParser<StatisticUrl>() {
                    public StatisticUrl parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new StatisticUrl(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public com.google.protobuf.Parser<StatisticUrl> getParserForType() {
            // Returns the same shared PARSER, so generic code can decode another message of this
            // type from an instance alone.
            return PARSER;
        }

        /**
         * Presence bits for the optional ints only: 0x1 for exposeInterval and 0x2 for
         * clickInterval. The Builder uses a different layout, and buildPartial translates between
         * the two.
         */
        private int bitField0_;
        // repeated string clickUrls = 1;
        public static final int CLICKURLS_FIELD_NUMBER = 1;
        /**
         * Set once by the parse constructor or by buildPartial and not reassigned afterwards;
         * otherwise it holds the shared empty list from initFields.
         */
        private com.google.protobuf.LazyStringList clickUrls_;
        /**
         * <code>repeated string clickUrls = 1;</code>
         */
        public java.util.List<String>
        getClickUrlsList() {
            // Returns the stored list itself rather than a copy.
            return clickUrls_;
        }
        /**
         * <code>repeated string clickUrls = 1;</code>
         */
        public int getClickUrlsCount() {
            // Returns 0 when the field never appeared in the input and was never set on a builder.
            return clickUrls_.size();
        }
        /**
         * <code>repeated string clickUrls = 1;</code>
         */
        public String getClickUrls(int index) {
            // The index must lie in [0, count), or the list throws IndexOutOfBoundsException; the
            // bytes are decoded to text on first access.
            return clickUrls_.get(index);
        }
        /**
         * <code>repeated string clickUrls = 1;</code>
         */
        public com.google.protobuf.ByteString
        getClickUrlsBytes(int index) {
            // Returns the entry's UTF-8 bytes, the same form writeTo puts on the wire.
            return clickUrls_.getByteString(index);
        }

        // repeated string exposeUrls = 2;
        public static final int EXPOSEURLS_FIELD_NUMBER = 2;
        /**
         * Same lifecycle as clickUrls_: frozen after construction, or the shared empty list.
         */
        private com.google.protobuf.LazyStringList exposeUrls_;
        /**
         * <code>repeated string exposeUrls = 2;</code>
         */
        public java.util.List<String>
        getExposeUrlsList() {
            // Returns the stored list, not a copy.
            return exposeUrls_;
        }
        /**
         * <code>repeated string exposeUrls = 2;</code>
         */
        public int getExposeUrlsCount() {
            // Returns 0 when no tag-18 entry was parsed or added.
            return exposeUrls_.size();
        }
        /**
         * <code>repeated string exposeUrls = 2;</code>
         */
        public String getExposeUrls(int index) {
            // Out-of-range indexes throw from the underlying list.
            return exposeUrls_.get(index);
        }
        /**
         * <code>repeated string exposeUrls = 2;</code>
         */
        public com.google.protobuf.ByteString
        getExposeUrlsBytes(int index) {
            // Returns the raw bytes without decoding them into a String.
            return exposeUrls_.getByteString(index);
        }

        // repeated string likeUrls = 3;
        public static final int LIKEURLS_FIELD_NUMBER = 3;
        /**
         * Frozen after construction, like the other string lists.
         */
        private com.google.protobuf.LazyStringList likeUrls_;
        /**
         * <code>repeated string likeUrls = 3;</code>
         */
        public java.util.List<String>
        getLikeUrlsList() {
            // Returns the stored list itself.
            return likeUrls_;
        }
        /**
         * <code>repeated string likeUrls = 3;</code>
         */
        public int getLikeUrlsCount() {
            // Returns 0 for an absent field.
            return likeUrls_.size();
        }
        /**
         * <code>repeated string likeUrls = 3;</code>
         */
        public String getLikeUrls(int index) {
            // The index must be below getLikeUrlsCount().
            return likeUrls_.get(index);
        }
        /**
         * <code>repeated string likeUrls = 3;</code>
         */
        public com.google.protobuf.ByteString
        getLikeUrlsBytes(int index) {
            // Returns the entry's bytes, as serialized under field 3.
            return likeUrls_.getByteString(index);
        }

        // repeated string favoriteUrls = 4;
        public static final int FAVORITEURLS_FIELD_NUMBER = 4;
        /**
         * Frozen after construction, or the shared empty list.
         */
        private com.google.protobuf.LazyStringList favoriteUrls_;
        /**
         * <code>repeated string favoriteUrls = 4;</code>
         */
        public java.util.List<String>
        getFavoriteUrlsList() {
            // Returns the stored list itself.
            return favoriteUrls_;
        }
        /**
         * <code>repeated string favoriteUrls = 4;</code>
         */
        public int getFavoriteUrlsCount() {
            // Returns 0 when the field is absent.
            return favoriteUrls_.size();
        }
        /**
         * <code>repeated string favoriteUrls = 4;</code>
         */
        public String getFavoriteUrls(int index) {
            // The index must be below getFavoriteUrlsCount().
            return favoriteUrls_.get(index);
        }
        /**
         * <code>repeated string favoriteUrls = 4;</code>
         */
        public com.google.protobuf.ByteString
        getFavoriteUrlsBytes(int index) {
            // Returns the bytes as serialized under field 4.
            return favoriteUrls_.getByteString(index);
        }

        // repeated string shareUrls = 5;
        public static final int SHAREURLS_FIELD_NUMBER = 5;
        /**
         * Frozen after construction, or the shared empty list.
         */
        private com.google.protobuf.LazyStringList shareUrls_;
        /**
         * <code>repeated string shareUrls = 5;</code>
         */
        public java.util.List<String>
        getShareUrlsList() {
            // Returns the stored list itself.
            return shareUrls_;
        }
        /**
         * <code>repeated string shareUrls = 5;</code>
         */
        public int getShareUrlsCount() {
            // Returns 0 when the field is absent.
            return shareUrls_.size();
        }
        /**
         * <code>repeated string shareUrls = 5;</code>
         */
        public String getShareUrls(int index) {
            // The index must be below getShareUrlsCount().
            return shareUrls_.get(index);
        }
        /**
         * <code>repeated string shareUrls = 5;</code>
         */
        public com.google.protobuf.ByteString
        getShareUrlsBytes(int index) {
            // Returns the bytes as serialized under field 5.
            return shareUrls_.getByteString(index);
        }

        // repeated string dislikeUrls = 6;
        public static final int DISLIKEURLS_FIELD_NUMBER = 6;
        /**
         * Frozen after construction, or the shared empty list.
         */
        private com.google.protobuf.LazyStringList dislikeUrls_;
        /**
         * <code>repeated string dislikeUrls = 6;</code>
         */
        public java.util.List<String>
        getDislikeUrlsList() {
            // Returns the stored list itself.
            return dislikeUrls_;
        }
        /**
         * <code>repeated string dislikeUrls = 6;</code>
         */
        public int getDislikeUrlsCount() {
            // Returns 0 when the field is absent.
            return dislikeUrls_.size();
        }
        /**
         * <code>repeated string dislikeUrls = 6;</code>
         */
        public String getDislikeUrls(int index) {
            // The index must be below getDislikeUrlsCount().
            return dislikeUrls_.get(index);
        }
        /**
         * <code>repeated string dislikeUrls = 6;</code>
         */
        public com.google.protobuf.ByteString
        getDislikeUrlsBytes(int index) {
            // Returns the bytes as serialized under field 6.
            return dislikeUrls_.getByteString(index);
        }

        // repeated string clickEndUrls = 7;
        public static final int CLICKENDURLS_FIELD_NUMBER = 7;
        /**
         * Frozen after construction, or the shared empty list.
         */
        private com.google.protobuf.LazyStringList clickEndUrls_;
        /**
         * <code>repeated string clickEndUrls = 7;</code>
         */
        public java.util.List<String>
        getClickEndUrlsList() {
            // Returns the stored list itself.
            return clickEndUrls_;
        }
        /**
         * <code>repeated string clickEndUrls = 7;</code>
         */
        public int getClickEndUrlsCount() {
            // Returns 0 when the field is absent.
            return clickEndUrls_.size();
        }
        /**
         * <code>repeated string clickEndUrls = 7;</code>
         */
        public String getClickEndUrls(int index) {
            // The index must be below getClickEndUrlsCount().
            return clickEndUrls_.get(index);
        }
        /**
         * <code>repeated string clickEndUrls = 7;</code>
         */
        public com.google.protobuf.ByteString
        getClickEndUrlsBytes(int index) {
            // Returns the bytes as serialized under field 7.
            return clickEndUrls_.getByteString(index);
        }

        // repeated string exposeEndUrls = 8;
        public static final int EXPOSEENDURLS_FIELD_NUMBER = 8;
        /**
         * Frozen after construction, or the shared empty list.
         */
        private com.google.protobuf.LazyStringList exposeEndUrls_;
        /**
         * <code>repeated string exposeEndUrls = 8;</code>
         */
        public java.util.List<String>
        getExposeEndUrlsList() {
            // Returns the stored list itself.
            return exposeEndUrls_;
        }
        /**
         * <code>repeated string exposeEndUrls = 8;</code>
         */
        public int getExposeEndUrlsCount() {
            // Returns 0 when the field is absent.
            return exposeEndUrls_.size();
        }
        /**
         * <code>repeated string exposeEndUrls = 8;</code>
         */
        public String getExposeEndUrls(int index) {
            // The index must be below getExposeEndUrlsCount().
            return exposeEndUrls_.get(index);
        }
        /**
         * <code>repeated string exposeEndUrls = 8;</code>
         */
        public com.google.protobuf.ByteString
        getExposeEndUrlsBytes(int index) {
            // Returns the bytes as serialized under field 8.
            return exposeEndUrls_.getByteString(index);
        }

        // repeated .Tracking trackings = 9;
        public static final int TRACKINGS_FIELD_NUMBER = 9;
        /**
         * Holds finished Tracking messages, wrapped by Collections.unmodifiableList once filled,
         * or the shared empty list.
         */
        private java.util.List<Tracking> trackings_;
        /**
         * <code>repeated .Tracking trackings = 9;</code>
         */
        public java.util.List<Tracking> getTrackingsList() {
            // Returns the stored list itself, in wire order.
            return trackings_;
        }
        /**
         * <code>repeated .Tracking trackings = 9;</code>
         */
        public java.util.List<? extends TrackingOrBuilder>
        getTrackingsOrBuilderList() {
            // Returns the very same list typed as the read interface; this message keeps no nested
            // builders, so every element is a finished Tracking.
            return trackings_;
        }
        /**
         * <code>repeated .Tracking trackings = 9;</code>
         */
        public int getTrackingsCount() {
            // Returns 0 when no tag-74 entry was parsed or added.
            return trackings_.size();
        }
        /**
         * <code>repeated .Tracking trackings = 9;</code>
         */
        public Tracking getTrackings(int index) {
            // The index must lie in [0, count).
            return trackings_.get(index);
        }
        /**
         * <code>repeated .Tracking trackings = 9;</code>
         */
        public TrackingOrBuilder getTrackingsOrBuilder(
                int index) {
            // Returns the same element as getTrackings, exposed through its read interface.
            return trackings_.get(index);
        }

        // optional int32 exposeInterval = 10;
        public static final int EXPOSEINTERVAL_FIELD_NUMBER = 10;
        /**
         * Holds 0 whenever the field is absent, so only hasExposeInterval can tell an explicit 0
         * from a missing value.
         */
        private int exposeInterval_;
        /**
         * <code>optional int32 exposeInterval = 10;</code>
         */
        public boolean hasExposeInterval() {
            // Checks bit 0x1. Input without tag 80 gives has = false and get = 0, while input
            // carrying the value 0 gives has = true and get = 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int32 exposeInterval = 10;</code>
         */
        public int getExposeInterval() {
            // Returns the stored value whether or not the presence bit is set.
            return exposeInterval_;
        }

        // optional int32 clickInterval = 11;
        public static final int CLICKINTERVAL_FIELD_NUMBER = 11;
        /**
         * Holds 0 whenever the field is absent; check hasClickInterval to tell the two cases
         * apart.
         */
        private int clickInterval_;
        /**
         * <code>optional int32 clickInterval = 11;</code>
         */
        public boolean hasClickInterval() {
            // Checks bit 0x2, which is set only by tag 88 during parsing or by buildPartial when
            // the builder's 0x400 bit was set.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 clickInterval = 11;</code>
         */
        public int getClickInterval() {
            // Returns the stored value, or 0 if the field was never set.
            return clickInterval_;
        }

        /**
         * Shared defaults for parsing and for the default instance. The lists point at shared
         * empty instances, so nothing is allocated until a field actually appears.
         */
        private void initFields() {
            clickUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            exposeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            likeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            favoriteUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            shareUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            dislikeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            clickEndUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            exposeEndUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            trackings_ = java.util.Collections.emptyList();
            exposeInterval_ = 0;
            clickInterval_ = 0;
        }
        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means checked and true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * The message has no required fields, so the check always passes. The first call stores 1,
         * and later calls return at once.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and stores memoizedSerializedSize before any bytes are written.
            getSerializedSize();
            // Fields go out in ascending field-number order, and each repeated entry carries its
            // own tag. For example, the entry "ab" becomes four bytes: the tag, the length 2, and
            // the two characters.
            for (int i = 0; i < clickUrls_.size(); i++) {
                output.writeBytes(1, clickUrls_.getByteString(i));
            }
            // exposeUrls entries are written under field 2, each length-delimited like clickUrls.
            for (int i = 0; i < exposeUrls_.size(); i++) {
                output.writeBytes(2, exposeUrls_.getByteString(i));
            }
            // likeUrls entries are written under field 3.
            for (int i = 0; i < likeUrls_.size(); i++) {
                output.writeBytes(3, likeUrls_.getByteString(i));
            }
            // favoriteUrls entries are written under field 4.
            for (int i = 0; i < favoriteUrls_.size(); i++) {
                output.writeBytes(4, favoriteUrls_.getByteString(i));
            }
            // shareUrls entries are written under field 5.
            for (int i = 0; i < shareUrls_.size(); i++) {
                output.writeBytes(5, shareUrls_.getByteString(i));
            }
            // dislikeUrls entries are written under field 6.
            for (int i = 0; i < dislikeUrls_.size(); i++) {
                output.writeBytes(6, dislikeUrls_.getByteString(i));
            }
            // clickEndUrls entries are written under field 7.
            for (int i = 0; i < clickEndUrls_.size(); i++) {
                output.writeBytes(7, clickEndUrls_.getByteString(i));
            }
            // exposeEndUrls entries are written under field 8.
            for (int i = 0; i < exposeEndUrls_.size(); i++) {
                output.writeBytes(8, exposeEndUrls_.getByteString(i));
            }
            for (int i = 0; i < trackings_.size(); i++) {
                // Writes tag 74 followed by the nested message's size and body, in list order.
                output.writeMessage(9, trackings_.get(i));
            }
            // Optional ints are written only when their presence bit is set, so an unset field
            // costs no bytes even though its stored value is 0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(10, exposeInterval_);
            }
            // clickInterval follows the same rule under field 11.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(11, clickInterval_);
            }
        }

        /**
         * -1 until the first computation. Caching is valid only because the message's fields are
         * not changed after construction.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached total on every call after the first, without recomputing.
            if (size != -1) return size;

            size = 0;
            {
                // Each string costs a length varint plus its bytes. For example, entries "abc" and
                // "" give dataSize (1+3) + (1+0) = 5.
                int dataSize = 0;
                for (int i = 0; i < clickUrls_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(clickUrls_.getByteString(i));
                }
                size += dataSize;
                // Adds one tag byte per entry, because field numbers 1 to 15 fit in a one-byte
                // tag. Two entries therefore add 2, making 7 in the example above.
                size += 1 * getClickUrlsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < exposeUrls_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(exposeUrls_.getByteString(i));
                }
                size += dataSize;
                // Same rule for exposeUrls: one tag byte per entry on top of the length-prefixed
                // data.
                size += 1 * getExposeUrlsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < likeUrls_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(likeUrls_.getByteString(i));
                }
                size += dataSize;
                // One tag byte per likeUrls entry.
                size += 1 * getLikeUrlsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < favoriteUrls_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(favoriteUrls_.getByteString(i));
                }
                size += dataSize;
                // One tag byte per favoriteUrls entry.
                size += 1 * getFavoriteUrlsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < shareUrls_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(shareUrls_.getByteString(i));
                }
                size += dataSize;
                // One tag byte per shareUrls entry.
                size += 1 * getShareUrlsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < dislikeUrls_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(dislikeUrls_.getByteString(i));
                }
                size += dataSize;
                // One tag byte per dislikeUrls entry.
                size += 1 * getDislikeUrlsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < clickEndUrls_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(clickEndUrls_.getByteString(i));
                }
                size += dataSize;
                // One tag byte per clickEndUrls entry.
                size += 1 * getClickEndUrlsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < exposeEndUrls_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(exposeEndUrls_.getByteString(i));
                }
                size += dataSize;
                // One tag byte per exposeEndUrls entry.
                size += 1 * getExposeEndUrlsList().size();
            }
            for (int i = 0; i < trackings_.size(); i++) {
                // computeMessageSize already includes the tag, the length prefix and the nested
                // message's own size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, trackings_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeInt32Size covers the tag and the varint, and a negative int32 takes 10
                // varint bytes. So 300 costs 1+2 = 3 bytes, while -1 costs 1+10 = 11 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(10, exposeInterval_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Counted only when presence bit 0x2 is set, matching writeTo.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(11, clickInterval_);
            }
            // The stored total is what the early return above hands back on later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serialization version for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;
        @java.lang.Override
        public java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Delegates to the superclass, so Java serialization stores the form that class
            // provides instead of these fields directly.
            return super.writeReplace();
        }

        public static StatisticUrl parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a complete message from bytes already held in memory.
            return PARSER.parseFrom(data);
        }
        public static StatisticUrl parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Same as above, with a registry forwarded to nested Tracking parsing.
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StatisticUrl parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a byte array that holds exactly one message, reading to the end of the array.
            return PARSER.parseFrom(data);
        }
        public static StatisticUrl parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Byte-array variant with an extension registry.
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static StatisticUrl parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end and treats everything read as one message.
            return PARSER.parseFrom(input);
        }
        public static StatisticUrl parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Stream variant with an extension registry.
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static StatisticUrl parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can sit back to back in one stream. It returns null when the stream is
            // already at its end.
            return PARSER.parseDelimitedFrom(input);
        }
        public static StatisticUrl parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Length-prefixed variant with an extension registry.
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static StatisticUrl parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from an existing coded stream, continuing from that stream's current position.
            return PARSER.parseFrom(input);
        }
        public static StatisticUrl parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Coded-stream variant with an extension registry.
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a fresh builder with every list empty and both ints unset.
         */
        public static Builder newBuilder() { return Builder.create(); }

        public Builder newBuilderForType() {
            // Lets generic code create a matching builder from any instance.
            return newBuilder();
        }

        public static Builder newBuilder(StatisticUrl prototype) {
            // Copies the prototype through mergeFrom, so the new builder shares the prototype's
            // read-only lists until its first change copies them.
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Equivalent to newBuilder(this); changes to the returned builder never alter this
         * message.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code StatisticUrl}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        StatisticUrl, Builder>
                implements StatisticUrlOrBuilder {
            private Builder() {
                // Calls an empty hook, so construction leaves only the field initializers in
                // effect.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                // The one place a Builder is instantiated; newBuilder and clone both go through
                // it.
                return new Builder();
            }

            public Builder clear() {
                // Clears anything the superclass holds before the fields below are reset.
                super.clear();
                // Each list returns to the shared empty instance, and its flag is cleared so the
                // next add allocates a fresh list. Bits 0x200 and 0x400 drop the int presence
                // flags.
                clickUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                exposeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                likeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                favoriteUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                shareUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                dislikeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                clickEndUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                exposeEndUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000080);
                trackings_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                exposeInterval_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                clickInterval_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            public Builder clone() {
                // Goes through buildPartial, which freezes this builder's lists, so both builders
                // share them until either side changes a field and copies it.
                return create().mergeFrom(buildPartial());
            }

            public StatisticUrl getDefaultInstanceForType() {
                return StatisticUrl.getDefaultInstance();
            }

            public StatisticUrl build() {
                // The message has no required fields, so the check below passes and build returns
                // the same result as buildPartial.
                StatisticUrl result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StatisticUrl buildPartial() {
                // The new message receives each field in turn; the builder stays usable
                // afterwards.
                StatisticUrl result = new StatisticUrl(this);
                // Snapshot of the builder bits taken before the steps below clear the list flags.
                // Only the presence bits 0x200 and 0x400 are read from it.
                int from_bitField0_ = bitField0_;
                // If the builder owns a private copy, that copy is wrapped read-only and the flag
                // is cleared. Message and builder then share it, and the builder's next change
                // copies first, so later edits never reach the built message.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    clickUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            clickUrls_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // Without the flag, the list is either the shared empty list or one adopted from
                // another message; both are already read-only, so they are assigned directly.
                result.clickUrls_ = clickUrls_;
                // exposeUrls follows the same freeze-then-share step using flag 0x2.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    exposeUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            exposeUrls_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.exposeUrls_ = exposeUrls_;
                // likeUrls uses flag 0x4.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    likeUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            likeUrls_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.likeUrls_ = likeUrls_;
                // favoriteUrls uses flag 0x8.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    favoriteUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            favoriteUrls_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.favoriteUrls_ = favoriteUrls_;
                // shareUrls uses flag 0x10.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    shareUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            shareUrls_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.shareUrls_ = shareUrls_;
                // dislikeUrls uses flag 0x20.
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    dislikeUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            dislikeUrls_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.dislikeUrls_ = dislikeUrls_;
                // clickEndUrls uses flag 0x40.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    clickEndUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            clickEndUrls_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.clickEndUrls_ = clickEndUrls_;
                // exposeEndUrls uses flag 0x80.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    exposeEndUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
                            exposeEndUrls_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.exposeEndUrls_ = exposeEndUrls_;
                // trackings uses flag 0x100 and Collections.unmodifiableList.
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    trackings_ = java.util.Collections.unmodifiableList(trackings_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.trackings_ = trackings_;
                // Translates the presence bits to the message layout: builder 0x200 becomes 0x1
                // and 0x400 becomes 0x2. For example, a snapshot of 0x600 yields 0x3, and a
                // snapshot of 0x200 alone yields 0x1.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not it was set; an unset field carries 0, which
                // the cleared bit marks as absent.
                result.exposeInterval_ = exposeInterval_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.clickInterval_ = clickInterval_;
                // Written last, after all translated bits have been gathered.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Repeated fields are appended after this builder's entries, and optional ints are
             * overwritten only when other has them set. For example, [a] merged with [b, c] gives
             * [a, b, c], and a builder exposeInterval of 5 survives if other lacks the field.
             */
            public Builder mergeFrom(StatisticUrl other) {
                // Identity shortcut: the shared empty prototype contributes nothing.
                if (other == StatisticUrl.getDefaultInstance()) return this;
                if (!other.clickUrls_.isEmpty()) {
                    // When this list is empty, other's read-only list is adopted without copying,
                    // and the flag is cleared so a later edit copies it first.
                    if (clickUrls_.isEmpty()) {
                        clickUrls_ = other.clickUrls_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is made a private copy before other's entries are
                        // appended.
                        ensureClickUrlsIsMutable();
                        clickUrls_.addAll(other.clickUrls_);
                    }

                }
                if (!other.exposeUrls_.isEmpty()) {
                    // exposeUrls uses the same adopt-or-append rule.
                    if (exposeUrls_.isEmpty()) {
                        exposeUrls_ = other.exposeUrls_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureExposeUrlsIsMutable();
                        exposeUrls_.addAll(other.exposeUrls_);
                    }

                }
                if (!other.likeUrls_.isEmpty()) {
                    // likeUrls uses the same adopt-or-append rule.
                    if (likeUrls_.isEmpty()) {
                        likeUrls_ = other.likeUrls_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureLikeUrlsIsMutable();
                        likeUrls_.addAll(other.likeUrls_);
                    }

                }
                if (!other.favoriteUrls_.isEmpty()) {
                    // favoriteUrls uses the same adopt-or-append rule.
                    if (favoriteUrls_.isEmpty()) {
                        favoriteUrls_ = other.favoriteUrls_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureFavoriteUrlsIsMutable();
                        favoriteUrls_.addAll(other.favoriteUrls_);
                    }

                }
                if (!other.shareUrls_.isEmpty()) {
                    // shareUrls uses the same adopt-or-append rule.
                    if (shareUrls_.isEmpty()) {
                        shareUrls_ = other.shareUrls_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureShareUrlsIsMutable();
                        shareUrls_.addAll(other.shareUrls_);
                    }

                }
                if (!other.dislikeUrls_.isEmpty()) {
                    // dislikeUrls uses the same adopt-or-append rule.
                    if (dislikeUrls_.isEmpty()) {
                        dislikeUrls_ = other.dislikeUrls_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureDislikeUrlsIsMutable();
                        dislikeUrls_.addAll(other.dislikeUrls_);
                    }

                }
                if (!other.clickEndUrls_.isEmpty()) {
                    // clickEndUrls uses the same adopt-or-append rule.
                    if (clickEndUrls_.isEmpty()) {
                        clickEndUrls_ = other.clickEndUrls_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureClickEndUrlsIsMutable();
                        clickEndUrls_.addAll(other.clickEndUrls_);
                    }

                }
                if (!other.exposeEndUrls_.isEmpty()) {
                    // exposeEndUrls uses the same adopt-or-append rule.
                    if (exposeEndUrls_.isEmpty()) {
                        exposeEndUrls_ = other.exposeEndUrls_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureExposeEndUrlsIsMutable();
                        exposeEndUrls_.addAll(other.exposeEndUrls_);
                    }

                }
                if (!other.trackings_.isEmpty()) {
                    // trackings are adopted or appended the same way; the Tracking elements
                    // themselves are shared, not copied.
                    if (trackings_.isEmpty()) {
                        trackings_ = other.trackings_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureTrackingsIsMutable();
                        trackings_.addAll(other.trackings_);
                    }

                }
                if (other.hasExposeInterval()) {
                    // Going through the setter also sets presence bit 0x200, so a merged 0 still
                    // counts as present.
                    setExposeInterval(other.getExposeInterval());
                }
                if (other.hasClickInterval()) {
                    // Likewise sets bit 0x400 along with the value.
                    setClickInterval(other.getClickInterval());
                }
                return this;
            }

            public final boolean isInitialized() {
                // There are no required fields, so a builder is always ready to build.
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Parses a whole message first and then merges it, so fields already in the
                // builder follow the append-or-overwrite rules of mergeFrom(StatisticUrl).
                StatisticUrl parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Keeps the partial message attached to the error so the finally block can
                    // merge what was read before rethrowing.
                    parsedMessage = (StatisticUrl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // If a partial result exists, it is merged even on failure, leaving the
                    // builder holding everything decoded before the error. A null result leaves
                    // the builder unchanged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bits 0x1 through 0x100 mark each repeated field, in field order, as a private
             * growable copy. Bit 0x200 marks exposeInterval as set, and bit 0x400 marks
             * clickInterval as set.
             */
            private int bitField0_;

            // repeated string clickUrls = 1;
            private com.google.protobuf.LazyStringList clickUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write guard: if the flag is clear, the current list may be shared with a
             * built or merged message, so it is copied into a new growable list first.
             */
            private void ensureClickUrlsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    clickUrls_ = new com.google.protobuf.LazyStringArrayList(clickUrls_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * <code>repeated string clickUrls = 1;</code>
             */
            public java.util.List<String>
            getClickUrlsList() {
                // Returns a read-only view of the current list object. A later copy-on-write
                // replaces the field, so an older view can stop reflecting new changes.
                return java.util.Collections.unmodifiableList(clickUrls_);
            }
            /**
             * <code>repeated string clickUrls = 1;</code>
             */
            public int getClickUrlsCount() {
                // Reads the builder's current list directly, without copying it.
                return clickUrls_.size();
            }
            /**
             * <code>repeated string clickUrls = 1;</code>
             */
            public String getClickUrls(int index) {
                // Returns the entry as text, decoding stored bytes on first access.
                return clickUrls_.get(index);
            }
            /**
             * <code>repeated string clickUrls = 1;</code>
             */
            public com.google.protobuf.ByteString
            getClickUrlsBytes(int index) {
                // Returns the entry as bytes, whether it was added as a String or as a ByteString.
                return clickUrls_.getByteString(index);
            }
            /**
             * <code>repeated string clickUrls = 1;</code>
             */
            public Builder setClickUrls(
                    int index, String value) {
                // A null value is rejected before anything changes, so the list never holds null.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickUrlsIsMutable();
                // Runs after the copy, so a list shared with a built message is not altered. The
                // index must already exist.
                clickUrls_.set(index, value);

                return this;
            }
            /**
             * <code>repeated string clickUrls = 1;</code>
             */
            public Builder addClickUrls(
                    String value) {
                // Null is rejected here as well, before any copy is made.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickUrlsIsMutable();
                clickUrls_.add(value);

                return this;
            }
            /**
             * <code>repeated string clickUrls = 1;</code>
             */
            public Builder addAllClickUrls(
                    Iterable<String> values) {
                // Makes a private copy first, then lets the superclass append every value in
                // iteration order.
                ensureClickUrlsIsMutable();
                super.addAll(values, clickUrls_);

                return this;
            }
            /**
             * <code>repeated string clickUrls = 1;</code>
             */
            public Builder clearClickUrls() {
                // Drops back to the shared empty list and clears the flag. The old list is left
                // untouched, since a built message may still hold it.
                clickUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);

                return this;
            }
            /**
             * <code>repeated string clickUrls = 1;</code>
             */
            public Builder addClickUrlsBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickUrlsIsMutable();
                // The bytes are stored as-is and decoded only if the entry is later read as a
                // String.
                clickUrls_.add(value);

                return this;
            }

            // repeated string exposeUrls = 2;
            private com.google.protobuf.LazyStringList exposeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copies exposeUrls on the first change after a build, merge or clear, guarded by flag
             * 0x2.
             */
            private void ensureExposeUrlsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    exposeUrls_ = new com.google.protobuf.LazyStringArrayList(exposeUrls_);
                    bitField0_ |= 0x00000002;
                }
            }
            /**
             * <code>repeated string exposeUrls = 2;</code>
             */
            public java.util.List<String>
            getExposeUrlsList() {
                // Returns a read-only view of the current exposeUrls list object.
                return java.util.Collections.unmodifiableList(exposeUrls_);
            }
            /**
             * <code>repeated string exposeUrls = 2;</code>
             */
            public int getExposeUrlsCount() {
                // Counts the entries in the builder's current list.
                return exposeUrls_.size();
            }
            /**
             * <code>repeated string exposeUrls = 2;</code>
             */
            public String getExposeUrls(int index) {
                // The index must lie in [0, count).
                return exposeUrls_.get(index);
            }
            /**
             * <code>repeated string exposeUrls = 2;</code>
             */
            public com.google.protobuf.ByteString
            getExposeUrlsBytes(int index) {
                // Returns the bytes for that entry.
                return exposeUrls_.getByteString(index);
            }
            /**
             * <code>repeated string exposeUrls = 2;</code>
             */
            public Builder setExposeUrls(
                    int index, String value) {
                // Null is rejected before the list is copied.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeUrlsIsMutable();
                // Replaces an existing entry in the private copy only.
                exposeUrls_.set(index, value);

                return this;
            }
            /**
             * <code>repeated string exposeUrls = 2;</code>
             */
            public Builder addExposeUrls(
                    String value) {
                // Null values throw NullPointerException and leave the list as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeUrlsIsMutable();
                exposeUrls_.add(value);

                return this;
            }
            /**
             * <code>repeated string exposeUrls = 2;</code>
             */
            public Builder addAllExposeUrls(
                    Iterable<String> values) {
                ensureExposeUrlsIsMutable();
                // Appends all values after making the list private.
                super.addAll(values, exposeUrls_);

                return this;
            }
            /**
             * <code>repeated string exposeUrls = 2;</code>
             */
            public Builder clearExposeUrls() {
                // Resets to the shared empty list; the next add copies again.
                exposeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }
            /**
             * <code>repeated string exposeUrls = 2;</code>
             */
            public Builder addExposeUrlsBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeUrlsIsMutable();
                // Appends raw bytes without decoding them.
                exposeUrls_.add(value);

                return this;
            }

            // repeated string likeUrls = 3;
            private com.google.protobuf.LazyStringList likeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write guard for likeUrls, flag 0x4.
             */
            private void ensureLikeUrlsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    likeUrls_ = new com.google.protobuf.LazyStringArrayList(likeUrls_);
                    bitField0_ |= 0x00000004;
                }
            }
            /**
             * <code>repeated string likeUrls = 3;</code>
             */
            public java.util.List<String>
            getLikeUrlsList() {
                // Returns a read-only view of the current likeUrls object.
                return java.util.Collections.unmodifiableList(likeUrls_);
            }
            /**
             * <code>repeated string likeUrls = 3;</code>
             */
            public int getLikeUrlsCount() {
                // Counts the entries in the builder's list.
                return likeUrls_.size();
            }
            /**
             * <code>repeated string likeUrls = 3;</code>
             */
            public String getLikeUrls(int index) {
                // The index must lie in [0, count).
                return likeUrls_.get(index);
            }
            /**
             * <code>repeated string likeUrls = 3;</code>
             */
            public com.google.protobuf.ByteString
            getLikeUrlsBytes(int index) {
                // Returns the entry's bytes.
                return likeUrls_.getByteString(index);
            }
            /**
             * <code>repeated string likeUrls = 3;</code>
             */
            public Builder setLikeUrls(
                    int index, String value) {
                // Null is rejected before any change.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLikeUrlsIsMutable();
                // Changes only the builder's private copy.
                likeUrls_.set(index, value);

                return this;
            }
            /**
             * <code>repeated string likeUrls = 3;</code>
             */
            public Builder addLikeUrls(
                    String value) {
                // Null is rejected, so the list holds no nulls.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLikeUrlsIsMutable();
                likeUrls_.add(value);

                return this;
            }
            /**
             * <code>repeated string likeUrls = 3;</code>
             */
            public Builder addAllLikeUrls(
                    Iterable<String> values) {
                ensureLikeUrlsIsMutable();
                // Appends the values after the copy-on-write step.
                super.addAll(values, likeUrls_);

                return this;
            }
            /**
             * <code>repeated string likeUrls = 3;</code>
             */
            public Builder clearLikeUrls() {
                // Returns to the shared empty list and clears flag 0x4.
                likeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }
            /**
             * <code>repeated string likeUrls = 3;</code>
             */
            public Builder addLikeUrlsBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLikeUrlsIsMutable();
                // Stores the bytes without decoding them.
                likeUrls_.add(value);

                return this;
            }

            // repeated string favoriteUrls = 4;
            private com.google.protobuf.LazyStringList favoriteUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write guard for favoriteUrls, flag 0x8.
             */
            private void ensureFavoriteUrlsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    favoriteUrls_ = new com.google.protobuf.LazyStringArrayList(favoriteUrls_);
                    bitField0_ |= 0x00000008;
                }
            }
            /**
             * <code>repeated string favoriteUrls = 4;</code>
             */
            public java.util.List<String>
            getFavoriteUrlsList() {
                // Returns a read-only view of the current list object.
                return java.util.Collections.unmodifiableList(favoriteUrls_);
            }
            /**
             * <code>repeated string favoriteUrls = 4;</code>
             */
            public int getFavoriteUrlsCount() {
                // Counts the entries in the builder's list.
                return favoriteUrls_.size();
            }
            /**
             * <code>repeated string favoriteUrls = 4;</code>
             */
            public String getFavoriteUrls(int index) {
                // The index must lie in [0, count).
                return favoriteUrls_.get(index);
            }
            /**
             * <code>repeated string favoriteUrls = 4;</code>
             */
            public com.google.protobuf.ByteString
            getFavoriteUrlsBytes(int index) {
                // Returns the entry's bytes.
                return favoriteUrls_.getByteString(index);
            }
            /**
             * <code>repeated string favoriteUrls = 4;</code>
             */
            public Builder setFavoriteUrls(
                    int index, String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFavoriteUrlsIsMutable();
                // Changes only the private copy.
                favoriteUrls_.set(index, value);

                return this;
            }
            /**
             * <code>repeated string favoriteUrls = 4;</code>
             */
            public Builder addFavoriteUrls(
                    String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFavoriteUrlsIsMutable();
                favoriteUrls_.add(value);

                return this;
            }
            /**
             * <code>repeated string favoriteUrls = 4;</code>
             */
            public Builder addAllFavoriteUrls(
                    Iterable<String> values) {
                ensureFavoriteUrlsIsMutable();
                // Appends after making the list private.
                super.addAll(values, favoriteUrls_);

                return this;
            }
            /**
             * <code>repeated string favoriteUrls = 4;</code>
             */
            public Builder clearFavoriteUrls() {
                // Resets to the shared empty list and clears flag 0x8.
                favoriteUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);

                return this;
            }
            /**
             * <code>repeated string favoriteUrls = 4;</code>
             */
            public Builder addFavoriteUrlsBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFavoriteUrlsIsMutable();
                // Stores the bytes as given.
                favoriteUrls_.add(value);

                return this;
            }

            // repeated string shareUrls = 5;
            private com.google.protobuf.LazyStringList shareUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write guard for shareUrls, flag 0x10.
             */
            private void ensureShareUrlsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    shareUrls_ = new com.google.protobuf.LazyStringArrayList(shareUrls_);
                    bitField0_ |= 0x00000010;
                }
            }
            /**
             * <code>repeated string shareUrls = 5;</code>
             */
            public java.util.List<String>
            getShareUrlsList() {
                // Returns a read-only view of the current list object.
                return java.util.Collections.unmodifiableList(shareUrls_);
            }
            /**
             * <code>repeated string shareUrls = 5;</code>
             */
            public int getShareUrlsCount() {
                // Counts the entries in the builder's list.
                return shareUrls_.size();
            }
            /**
             * <code>repeated string shareUrls = 5;</code>
             */
            public String getShareUrls(int index) {
                // The index must lie in [0, count).
                return shareUrls_.get(index);
            }
            /**
             * <code>repeated string shareUrls = 5;</code>
             */
            public com.google.protobuf.ByteString
            getShareUrlsBytes(int index) {
                // Returns the entry's bytes.
                return shareUrls_.getByteString(index);
            }
            /**
             * <code>repeated string shareUrls = 5;</code>
             */
            public Builder setShareUrls(
                    int index, String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShareUrlsIsMutable();
                // Changes only the private copy.
                shareUrls_.set(index, value);

                return this;
            }
            /**
             * <code>repeated string shareUrls = 5;</code>
             */
            public Builder addShareUrls(
                    String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShareUrlsIsMutable();
                shareUrls_.add(value);

                return this;
            }
            /**
             * <code>repeated string shareUrls = 5;</code>
             */
            public Builder addAllShareUrls(
                    Iterable<String> values) {
                ensureShareUrlsIsMutable();
                // Appends after making the list private.
                super.addAll(values, shareUrls_);

                return this;
            }
            /**
             * <code>repeated string shareUrls = 5;</code>
             */
            public Builder clearShareUrls() {
                // Resets to the shared empty list and clears flag 0x10.
                shareUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);

                return this;
            }
            /**
             * <code>repeated string shareUrls = 5;</code>
             */
            public Builder addShareUrlsBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShareUrlsIsMutable();
                // Stores the bytes as given.
                shareUrls_.add(value);

                return this;
            }

            // repeated string dislikeUrls = 6;
            private com.google.protobuf.LazyStringList dislikeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write guard for dislikeUrls, flag 0x20.
             */
            private void ensureDislikeUrlsIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    dislikeUrls_ = new com.google.protobuf.LazyStringArrayList(dislikeUrls_);
                    bitField0_ |= 0x00000020;
                }
            }
            /**
             * <code>repeated string dislikeUrls = 6;</code>
             */
            public java.util.List<String>
            getDislikeUrlsList() {
                // Returns a read-only view of the current list object.
                return java.util.Collections.unmodifiableList(dislikeUrls_);
            }
            /**
             * <code>repeated string dislikeUrls = 6;</code>
             */
            public int getDislikeUrlsCount() {
                // Counts the entries in the builder's list.
                return dislikeUrls_.size();
            }
            /**
             * <code>repeated string dislikeUrls = 6;</code>
             */
            public String getDislikeUrls(int index) {
                // The index must lie in [0, count).
                return dislikeUrls_.get(index);
            }
            /**
             * <code>repeated string dislikeUrls = 6;</code>
             */
            public com.google.protobuf.ByteString
            getDislikeUrlsBytes(int index) {
                // Returns the entry's bytes.
                return dislikeUrls_.getByteString(index);
            }
            /**
             * <code>repeated string dislikeUrls = 6;</code>
             */
            public Builder setDislikeUrls(
                    int index, String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDislikeUrlsIsMutable();
                // Changes only the private copy.
                dislikeUrls_.set(index, value);

                return this;
            }
            /**
             * <code>repeated string dislikeUrls = 6;</code>
             */
            public Builder addDislikeUrls(
                    String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDislikeUrlsIsMutable();
                dislikeUrls_.add(value);

                return this;
            }
            /**
             * <code>repeated string dislikeUrls = 6;</code>
             */
            public Builder addAllDislikeUrls(
                    Iterable<String> values) {
                ensureDislikeUrlsIsMutable();
                // Appends after making the list private.
                super.addAll(values, dislikeUrls_);

                return this;
            }
            /**
             * <code>repeated string dislikeUrls = 6;</code>
             */
            public Builder clearDislikeUrls() {
                // Resets to the shared empty list and clears flag 0x20.
                dislikeUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);

                return this;
            }
            /**
             * <code>repeated string dislikeUrls = 6;</code>
             */
            public Builder addDislikeUrlsBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDislikeUrlsIsMutable();
                // Stores the bytes as given.
                dislikeUrls_.add(value);

                return this;
            }

            // repeated string clickEndUrls = 7;
            private com.google.protobuf.LazyStringList clickEndUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write guard for clickEndUrls, flag 0x40.
             */
            private void ensureClickEndUrlsIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    clickEndUrls_ = new com.google.protobuf.LazyStringArrayList(clickEndUrls_);
                    bitField0_ |= 0x00000040;
                }
            }
            /**
             * <code>repeated string clickEndUrls = 7;</code>
             */
            public java.util.List<String>
            getClickEndUrlsList() {
                // Returns a read-only view of the current list object.
                return java.util.Collections.unmodifiableList(clickEndUrls_);
            }
            /**
             * <code>repeated string clickEndUrls = 7;</code>
             */
            public int getClickEndUrlsCount() {
                // Counts the entries in the builder's list.
                return clickEndUrls_.size();
            }
            /**
             * <code>repeated string clickEndUrls = 7;</code>
             */
            public String getClickEndUrls(int index) {
                // The index must lie in [0, count).
                return clickEndUrls_.get(index);
            }
            /**
             * <code>repeated string clickEndUrls = 7;</code>
             */
            public com.google.protobuf.ByteString
            getClickEndUrlsBytes(int index) {
                // Returns the entry's bytes.
                return clickEndUrls_.getByteString(index);
            }
            /**
             * <code>repeated string clickEndUrls = 7;</code>
             */
            public Builder setClickEndUrls(
                    int index, String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickEndUrlsIsMutable();
                // Changes only the private copy.
                clickEndUrls_.set(index, value);

                return this;
            }
            /**
             * <code>repeated string clickEndUrls = 7;</code>
             */
            public Builder addClickEndUrls(
                    String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickEndUrlsIsMutable();
                clickEndUrls_.add(value);

                return this;
            }
            /**
             * <code>repeated string clickEndUrls = 7;</code>
             */
            public Builder addAllClickEndUrls(
                    Iterable<String> values) {
                ensureClickEndUrlsIsMutable();
                // Appends after making the list private.
                super.addAll(values, clickEndUrls_);

                return this;
            }
            /**
             * <code>repeated string clickEndUrls = 7;</code>
             */
            public Builder clearClickEndUrls() {
                // Resets to the shared empty list and clears flag 0x40.
                clickEndUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);

                return this;
            }
            /**
             * <code>repeated string clickEndUrls = 7;</code>
             */
            public Builder addClickEndUrlsBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClickEndUrlsIsMutable();
                // Stores the bytes as given.
                clickEndUrls_.add(value);

                return this;
            }

            // repeated string exposeEndUrls = 8;
            private com.google.protobuf.LazyStringList exposeEndUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write guard for exposeEndUrls, flag 0x80.
             */
            private void ensureExposeEndUrlsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    exposeEndUrls_ = new com.google.protobuf.LazyStringArrayList(exposeEndUrls_);
                    bitField0_ |= 0x00000080;
                }
            }
            /**
             * <code>repeated string exposeEndUrls = 8;</code>
             */
            public java.util.List<String>
            getExposeEndUrlsList() {
                // Returns a read-only view of the current list object.
                return java.util.Collections.unmodifiableList(exposeEndUrls_);
            }
            /**
             * <code>repeated string exposeEndUrls = 8;</code>
             */
            public int getExposeEndUrlsCount() {
                // Counts the entries in the builder's list.
                return exposeEndUrls_.size();
            }
            /**
             * <code>repeated string exposeEndUrls = 8;</code>
             */
            public String getExposeEndUrls(int index) {
                // The index must lie in [0, count).
                return exposeEndUrls_.get(index);
            }
            /**
             * <code>repeated string exposeEndUrls = 8;</code>
             */
            public com.google.protobuf.ByteString
            getExposeEndUrlsBytes(int index) {
                // Returns the entry's bytes.
                return exposeEndUrls_.getByteString(index);
            }
            /**
             * <code>repeated string exposeEndUrls = 8;</code>
             */
            public Builder setExposeEndUrls(
                    int index, String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeEndUrlsIsMutable();
                // Changes only the private copy.
                exposeEndUrls_.set(index, value);

                return this;
            }
            /**
             * <code>repeated string exposeEndUrls = 8;</code>
             */
            public Builder addExposeEndUrls(
                    String value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeEndUrlsIsMutable();
                exposeEndUrls_.add(value);

                return this;
            }
            /**
             * <code>repeated string exposeEndUrls = 8;</code>
             */
            public Builder addAllExposeEndUrls(
                    Iterable<String> values) {
                ensureExposeEndUrlsIsMutable();
                // Appends after making the list private.
                super.addAll(values, exposeEndUrls_);

                return this;
            }
            /**
             * <code>repeated string exposeEndUrls = 8;</code>
             */
            public Builder clearExposeEndUrls() {
                // Resets to the shared empty list and clears flag 0x80.
                exposeEndUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000080);

                return this;
            }
            /**
             * <code>repeated string exposeEndUrls = 8;</code>
             */
            public Builder addExposeEndUrlsBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExposeEndUrlsIsMutable();
                // Stores the bytes as given.
                exposeEndUrls_.add(value);

                return this;
            }

            // repeated .Tracking trackings = 9;
            private java.util.List<Tracking> trackings_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write guard for trackings, flag 0x100, copying into a new ArrayList.
             */
            private void ensureTrackingsIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    trackings_ = new java.util.ArrayList<Tracking>(trackings_);
                    bitField0_ |= 0x00000100;
                }
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public java.util.List<Tracking> getTrackingsList() {
                // Returns a read-only view of the current list object.
                return java.util.Collections.unmodifiableList(trackings_);
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public int getTrackingsCount() {
                // Counts the Tracking entries held now.
                return trackings_.size();
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Tracking getTrackings(int index) {
                // The index must lie in [0, count).
                return trackings_.get(index);
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Builder setTrackings(
                    int index, Tracking value) {
                // Null is rejected before the list is copied.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingsIsMutable();
                // Replaces an existing entry; the index must already exist.
                trackings_.set(index, value);

                return this;
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Builder setTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                // Builds the nested message right away, so later changes to builderForValue are
                // not reflected. A null builder fails at build() with NullPointerException.
                trackings_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Builder addTrackings(Tracking value) {
                // Null is rejected before the list is copied.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingsIsMutable();
                // Appends at the end, keeping insertion order on the wire.
                trackings_.add(value);

                return this;
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Builder addTrackings(
                    int index, Tracking value) {
                // Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTrackingsIsMutable();
                // Inserts at index and shifts later entries up. The index may range from 0 to
                // count inclusive, so inserting at 0 into [x, y] gives [new, x, y].
                trackings_.add(index, value);

                return this;
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Builder addTrackings(
                    com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                // Takes a snapshot of the builder's current state through build() and appends it.
                trackings_.add(builderForValue.build());

                return this;
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Builder addTrackings(
                    int index, com.heytap.pictorial.data.model.protobuf.response.PbTracking.Tracking.Builder builderForValue) {
                ensureTrackingsIsMutable();
                // Builds first, then inserts at index, shifting later entries.
                trackings_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Builder addAllTrackings(
                    Iterable<? extends Tracking> values) {
                ensureTrackingsIsMutable();
                // Makes the list private, then lets the superclass append every element.
                super.addAll(values, trackings_);

                return this;
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Builder clearTrackings() {
                // Returns to the shared empty list and clears flag 0x100.
                trackings_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);

                return this;
            }
            /**
             * <code>repeated .Tracking trackings = 9;</code>
             */
            public Builder removeTrackings(int index) {
                // Copies before removing so a built message keeps its entries. Later entries shift
                // down by one, so removing index 0 from [a, b] leaves [b].
                ensureTrackingsIsMutable();
                trackings_.remove(index);

                return this;
            }

            // optional int32 exposeInterval = 10;
            private int exposeInterval_ ;
            /**
             * <code>optional int32 exposeInterval = 10;</code>
             */
            public boolean hasExposeInterval() {
                // Checks the builder's presence bit 0x200, which buildPartial turns into message
                // bit 0x1.
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
             * <code>optional int32 exposeInterval = 10;</code>
             */
            public int getExposeInterval() {
                // Returns 0 when the field was never set or has been cleared.
                return exposeInterval_;
            }
            /**
             * <code>optional int32 exposeInterval = 10;</code>
             */
            public Builder setExposeInterval(int value) {
                // Marks the field present even for 0, so an explicit 0 is still serialized after
                // build.
                bitField0_ |= 0x00000200;
                exposeInterval_ = value;

                return this;
            }
            /**
             * <code>optional int32 exposeInterval = 10;</code>
             */
            public Builder clearExposeInterval() {
                // Clears presence and resets the value to 0, so the field is omitted from the
                // built message's output.
                bitField0_ = (bitField0_ & ~0x00000200);
                exposeInterval_ = 0;

                return this;
            }

            // optional int32 clickInterval = 11;
            private int clickInterval_ ;
            /**
             * <code>optional int32 clickInterval = 11;</code>
             */
            public boolean hasClickInterval() {
                // Checks the builder's presence bit 0x400, which becomes message bit 0x2.
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            /**
             * <code>optional int32 clickInterval = 11;</code>
             */
            public int getClickInterval() {
                // Returns 0 when the field was never set.
                return clickInterval_;
            }
            /**
             * <code>optional int32 clickInterval = 11;</code>
             */
            public Builder setClickInterval(int value) {
                // Marks the field present for any value, including 0 and negative values.
                bitField0_ |= 0x00000400;
                clickInterval_ = value;

                return this;
            }
            /**
             * <code>optional int32 clickInterval = 11;</code>
             */
            public Builder clearClickInterval() {
                // Clears presence and resets the value to 0, so the field is left out of the built
                // message.
                bitField0_ = (bitField0_ & ~0x00000400);
                clickInterval_ = 0;

                return this;
            }

            // @@protoc_insertion_point(builder_scope:StatisticUrl)
        }

        static {
            // Builds the shared default without calling initFields inside the constructor, then
            // fills its defaults on the next line before any caller can reach it.
            defaultInstance = new StatisticUrl(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:StatisticUrl)
    }

    /**
     * Read-only accessors implemented by both the message and its Builder, so code that only reads
     * fields can take either. The trackings OrBuilder accessors are not part of it.
     */
    public interface StatisticUrlOrBuilder extends
            // @@protoc_insertion_point(interface_extends:StatisticUrl)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>repeated string clickUrls = 1;</code>
         */
        java.util.List<String>
        getClickUrlsList();
        /**
         * <code>repeated string clickUrls = 1;</code>
         */
        int getClickUrlsCount();
        /**
         * <code>repeated string clickUrls = 1;</code>
         */
        String getClickUrls(int index);
        /**
         * <code>repeated string clickUrls = 1;</code>
         */
        com.google.protobuf.ByteString
        getClickUrlsBytes(int index);

        /**
         * <code>repeated string exposeUrls = 2;</code>
         */
        java.util.List<String>
        getExposeUrlsList();
        /**
         * <code>repeated string exposeUrls = 2;</code>
         */
        int getExposeUrlsCount();
        /**
         * <code>repeated string exposeUrls = 2;</code>
         */
        String getExposeUrls(int index);
        /**
         * <code>repeated string exposeUrls = 2;</code>
         */
        com.google.protobuf.ByteString
        getExposeUrlsBytes(int index);

        /**
         * <code>repeated string likeUrls = 3;</code>
         */
        java.util.List<String>
        getLikeUrlsList();
        /**
         * <code>repeated string likeUrls = 3;</code>
         */
        int getLikeUrlsCount();
        /**
         * <code>repeated string likeUrls = 3;</code>
         */
        String getLikeUrls(int index);
        /**
         * <code>repeated string likeUrls = 3;</code>
         */
        com.google.protobuf.ByteString
        getLikeUrlsBytes(int index);

        /**
         * <code>repeated string favoriteUrls = 4;</code>
         */
        java.util.List<String>
        getFavoriteUrlsList();
        /**
         * <code>repeated string favoriteUrls = 4;</code>
         */
        int getFavoriteUrlsCount();
        /**
         * <code>repeated string favoriteUrls = 4;</code>
         */
        String getFavoriteUrls(int index);
        /**
         * <code>repeated string favoriteUrls = 4;</code>
         */
        com.google.protobuf.ByteString
        getFavoriteUrlsBytes(int index);

        /**
         * <code>repeated string shareUrls = 5;</code>
         */
        java.util.List<String>
        getShareUrlsList();
        /**
         * <code>repeated string shareUrls = 5;</code>
         */
        int getShareUrlsCount();
        /**
         * <code>repeated string shareUrls = 5;</code>
         */
        String getShareUrls(int index);
        /**
         * <code>repeated string shareUrls = 5;</code>
         */
        com.google.protobuf.ByteString
        getShareUrlsBytes(int index);

        /**
         * <code>repeated string dislikeUrls = 6;</code>
         */
        java.util.List<String>
        getDislikeUrlsList();
        /**
         * <code>repeated string dislikeUrls = 6;</code>
         */
        int getDislikeUrlsCount();
        /**
         * <code>repeated string dislikeUrls = 6;</code>
         */
        String getDislikeUrls(int index);
        /**
         * <code>repeated string dislikeUrls = 6;</code>
         */
        com.google.protobuf.ByteString
        getDislikeUrlsBytes(int index);

        /**
         * <code>repeated string clickEndUrls = 7;</code>
         */
        java.util.List<String>
        getClickEndUrlsList();
        /**
         * <code>repeated string clickEndUrls = 7;</code>
         */
        int getClickEndUrlsCount();
        /**
         * <code>repeated string clickEndUrls = 7;</code>
         */
        String getClickEndUrls(int index);
        /**
         * <code>repeated string clickEndUrls = 7;</code>
         */
        com.google.protobuf.ByteString
        getClickEndUrlsBytes(int index);

        /**
         * <code>repeated string exposeEndUrls = 8;</code>
         */
        java.util.List<String>
        getExposeEndUrlsList();
        /**
         * <code>repeated string exposeEndUrls = 8;</code>
         */
        int getExposeEndUrlsCount();
        /**
         * <code>repeated string exposeEndUrls = 8;</code>
         */
        String getExposeEndUrls(int index);
        /**
         * <code>repeated string exposeEndUrls = 8;</code>
         */
        com.google.protobuf.ByteString
        getExposeEndUrlsBytes(int index);

        /**
         * <code>repeated .Tracking trackings = 9;</code>
         */
        java.util.List<Tracking>
        getTrackingsList();
        /**
         * <code>repeated .Tracking trackings = 9;</code>
         */
        Tracking getTrackings(int index);
        /**
         * <code>repeated .Tracking trackings = 9;</code>
         */
        int getTrackingsCount();

        /**
         * <code>optional int32 exposeInterval = 10;</code>
         */
        boolean hasExposeInterval();
        /**
         * <code>optional int32 exposeInterval = 10;</code>
         */
        int getExposeInterval();

        /**
         * <code>optional int32 clickInterval = 11;</code>
         */
        boolean hasClickInterval();
        /**
         * <code>optional int32 clickInterval = 11;</code>
         */
        int getClickInterval();
    }
}
