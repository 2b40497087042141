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
import java.util.Objects;

/**
 * Holder with a private constructor that only groups the four message classes, their read-only
 * interfaces and an extension hook; it is never instantiated.
 */
public final class PbTaobaoPicSearchLabelRt {

    /**
     * Top-level message: field 1 is a nested PbStatisticUrl.StatisticUrl, field 2 a repeated list
     * of groups, field 3 a string, and fields 4 and 5 int64 values. Presence of the singular
     * fields is tracked in bitField0_; the repeated field has no presence bit, so an empty list
     * and an absent field look the same.
     */
    public static final class TaobaoPicSearchLabelRt extends GeneratedMessageLite
            implements TaobaoPicSearchLabelRtOrBuilder {
        /**
         * Field numbers must agree with the tags matched in the parsing constructor, where tag =
         * number * 8 + wire type; for example field 3, length-delimited (type 2), gives 3 * 8 + 2
         * = 26, and field 4, varint (type 0), gives 32.
         */
        public static final int ADID_FIELD_NUMBER = 3;
        public static final int BEGINTIME_FIELD_NUMBER = 4;
        public static final int ENDTIME_FIELD_NUMBER = 5;
        public static final int GROUPS_FIELD_NUMBER = 2;
        public static final int STATISTICURLS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Every static parseFrom and parseDelimitedFrom overload below delegates here;
         * AbstractParser's parse methods call parsePartialFrom and then check isInitialized on the
         * result before returning it.
         */
        public static Parser<TaobaoPicSearchLabelRt> PARSER = new AbstractParser<TaobaoPicSearchLabelRt>() {
            public TaobaoPicSearchLabelRt parsePartialFrom(CodedInputStream codedInputStream,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                // The third argument is ignored by the forwarding constructor, so null is passed.
                return new TaobaoPicSearchLabelRt(codedInputStream, extensionRegistryLite, null);
            }
        };
        private static final TaobaoPicSearchLabelRt defaultInstance;

        static {
            // The boolean constructor skips initFields, so it is called right after assignment;
            // without it the default instance would hold null for the string, list and nested
            // fields, and every getter on it would fail or return null.
            TaobaoPicSearchLabelRt taobaoPicSearchLabelRt = new TaobaoPicSearchLabelRt(true);
            defaultInstance = taobaoPicSearchLabelRt;
            taobaoPicSearchLabelRt.initFields();
        }

        /**
         * Presence mask in the message layout: 1 = statisticUrls, 2 = adId, 4 = beginTime, 8 =
         * endTime. The Builder uses a different layout, and buildPartial translates between them.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the parser stores the raw ByteString, and getAdId
         * and getAdIdBytes swap the stored form on demand.
         */
        private Object adId_;
        private long beginTime_;
        private long endTime_;
        /**
         * After parsing or building this is an unmodifiable wrapper, the shared empty list, or a
         * list handed over from a Builder; it is never null once initFields has run.
         */
        private List<TaobaoPicSearchLabelGroup> groups_;
        /**
         * -1 means not yet computed; isInitialized stores 1 after its first call.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; getSerializedSize caches the total here and never clears it,
         * so the static setters below are only called on fresh instances inside buildPartial,
         * before any size has been asked for.
         */
        private int memoizedSerializedSize;
        /**
         * Holds the nested message's default instance when field 1 is absent, so getStatisticUrls
         * never returns null; hasStatisticUrls is the only way to tell an absent field from a
         * default one.
         */
        private PbStatisticUrl.StatisticUrl statisticUrls_;

        /**
         * Decoding constructor: reads tags until the stream ends (tag 0) or parseUnknownField
         * reports an end-group tag. A singular field that occurs twice ends up with its last
         * value, except field 1, whose occurrences are merged.
         */
        private TaobaoPicSearchLabelRt(
                CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Must run before the loop so any field missing from the input keeps its default
            // instead of null.
            initFields();
            boolean z = false;
            // Local flag word kept apart from bitField0_: bit 2 records that groups_ has been
            // replaced by a fresh ArrayList during this parse and must be wrapped unmodifiable at
            // the end.
            int i = 0;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // readTag returns 0 when the input is exhausted, which ends the loop
                        // normally.
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // Tag 10 is field 1, length-delimited (1 * 8 + 2). If the field was
                            // already read, the earlier value is turned into a builder so the new
                            // occurrence is merged into it rather than replacing it.
                            PbStatisticUrl.StatisticUrl.Builder builder = null;
                            if ((bitField0_ & 1) == 1) {
                                builder = statisticUrls_.toBuilder();
                            }
                            statisticUrls_ = codedInputStream
                                    .readMessage(PbStatisticUrl.StatisticUrl.PARSER, extensionRegistryLite);
                            // The earlier value is the merge base and the newly read one is merged
                            // on top, so where both occurrences set the same subfield the later
                            // one wins, while subfields set only in the first occurrence survive.
                            if (builder != null) {
                                builder.mergeFrom(statisticUrls_);
                                statisticUrls_ = builder.buildPartial();
                            }
                            // Presence is set after a successful read; if readMessage throws, bit
                            // 1 keeps its previous state in the partial message.
                            bitField0_ |= 1;
                        } else if (readTag == 18) {
                            // Tag 18 is field 2, length-delimited. The ArrayList is created only
                            // on the first group, so a message with no groups keeps the shared
                            // empty list; for example three tag-18 entries produce one list of
                            // three groups in wire order.
                            if ((i & 2) != 2) {
                                groups_ = new ArrayList();
                                i |= 2;
                            }
                            groups_.add(codedInputStream
                                    .readMessage(TaobaoPicSearchLabelGroup.PARSER,
                                            extensionRegistryLite));
                        } else if (readTag == 26) {
                            // Tag 26 is field 3, length-delimited. The bytes are stored raw and
                            // not checked for UTF-8 here; a repeated occurrence overwrites the
                            // earlier one.
                            bitField0_ |= 2;
                            adId_ = codedInputStream.readBytes();
                        } else if (readTag == 32) {
                            // Tag 32 is field 4 as a varint (4 * 8 + 0); readInt64 accepts the
                            // full signed 64-bit range.
                            bitField0_ |= 4;
                            beginTime_ = codedInputStream.readInt64();
                        } else if (readTag == 40) {
                            // Tag 40 is field 5 as a varint (5 * 8 + 0).
                            bitField0_ |= 8;
                            endTime_ = codedInputStream.readInt64();
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached so Builder.mergeFrom can
                        // recover the fields read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are rewrapped into the protobuf exception type so
                        // callers see a single failure type that carries the same partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage())
                                .setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on any failure before rethrowing, so the partial message attached to
                    // the exception has the same frozen list and extensions as a fully parsed one.
                    if ((i & 2) == 2) {
                        groups_ = Collections.unmodifiableList(groups_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Success path: wraps the list only if this parse created it; the shared empty list
            // needs no wrapping.
            if ((i & 2) == 2) {
                groups_ = Collections.unmodifiableList(groups_);
            }
            // Freezes any extension state held by the superclass; the message is immutable from
            // here on.
            makeExtensionsImmutable();
        }

        /**
         * Used by buildPartial; the superclass takes the builder, while the fields stay unset here
         * and are filled in by the static setters afterwards.
         */
        private TaobaoPicSearchLabelRt(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Only used for the default instance; field defaults come from the initFields call in the
         * static initializer, not from this constructor.
         */
        private TaobaoPicSearchLabelRt(boolean z) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Forwards to the private decoding constructor; the marker argument is not used.
         */
        public TaobaoPicSearchLabelRt(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
                AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Forwards to the private builder constructor; the marker argument is not used.
         */
        public TaobaoPicSearchLabelRt(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        /**
         * Static accessors let the Builder read raw field values (adId as Object, so a ByteString
         * moves across without being decoded) and write fields during buildPartial.
         */
        public static Object adIdField(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt) {
            return taobaoPicSearchLabelRt.adId_;
        }

        public static List groupsField(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt) {
            return taobaoPicSearchLabelRt.groups_;
        }

        /**
         * Replaces the whole presence mask; buildPartial passes a mask already translated into the
         * message layout.
         */
        public static void setBitField0(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt, int i) {
            taobaoPicSearchLabelRt.bitField0_ = i;
        }

        /**
         * The remaining setters assign fields directly with no presence change and no null check;
         * presence comes only from setBitField0.
         */
        public static void setStatisticUrlsField(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt,
                PbStatisticUrl.StatisticUrl statisticUrl) {
            taobaoPicSearchLabelRt.statisticUrls_ = statisticUrl;
        }

        public static void setGroupsField(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt, List list) {
            taobaoPicSearchLabelRt.groups_ = list;
        }

        public static void setAdIdField(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt, Object obj) {
            taobaoPicSearchLabelRt.adId_ = obj;
        }

        public static void setBeginTimeField(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt, long j) {
            taobaoPicSearchLabelRt.beginTime_ = j;
        }

        public static void setEndTimeField(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt, long j) {
            taobaoPicSearchLabelRt.endTime_ = j;
        }

        /**
         * Shared immutable instance; Builder.mergeFrom uses reference equality with it to skip
         * work.
         */
        public static TaobaoPicSearchLabelRt getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Defaults shared by parsing and the default instance: empty string, empty list, zero
         * longs and the nested type's default instance.
         */
        private void initFields() {
            statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            groups_ = Collections.emptyList();
            adId_ = "";
            beginTime_ = 0;
            endTime_ = 0;
        }

        /**
         * Each call returns a new, independent Builder with all fields at their defaults.
         */
        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message; the library
         * returns null when the stream is already at its end before the prefix.
         */
        public static TaobaoPicSearchLabelRt parseDelimitedFrom(
                InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        /**
         * Parses the whole ByteString as one message and throws InvalidProtocolBufferException on
         * malformed input.
         */
        public static TaobaoPicSearchLabelRt parseFrom(ByteString byteString)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public TaobaoPicSearchLabelRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns the String form, decoding stored bytes as UTF-8 when needed.
         */
        public String getAdId() {
            Object obj = adId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // The decoded String is cached only for valid UTF-8; invalid bytes stay raw, so each
            // call decodes again (with replacement characters) while getAdIdBytes still returns
            // the exact original bytes for re-encoding.
            if (byteString.isValidUtf8()) {
                adId_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Returns the byte form, encoding a stored String as UTF-8 when needed.
         */
        public ByteString getAdIdBytes() {
            Object obj = adId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            // Caches the encoded bytes in place of the String; a later getAdId decodes them again
            // and restores the String form.
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            adId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public long getBeginTime() {
            return beginTime_;
        }

        public long getEndTime() {
            return endTime_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getGroupsCount() - 1.
         */
        public TaobaoPicSearchLabelGroup getGroups(int i) {
            return groups_.get(i);
        }

        public int getGroupsCount() {
            return groups_.size();
        }

        /**
         * Returns the message's own list rather than a copy; on the parse and build paths it is
         * unmodifiable or the shared empty list.
         */
        public List<TaobaoPicSearchLabelGroup> getGroupsList() {
            return groups_;
        }

        /**
         * Each group also implements its OrBuilder interface, so these views return the same
         * objects as getGroups and getGroupsList.
         */
        public TaobaoPicSearchLabelGroupOrBuilder getGroupsOrBuilder(int i) {
            return groups_.get(i);
        }

        public List<? extends TaobaoPicSearchLabelGroupOrBuilder> getGroupsOrBuilderList() {
            return groups_;
        }

        /**
         * Lets generic library code reach the static PARSER through an instance.
         */
        public Parser<TaobaoPicSearchLabelRt> getParserForType() {
            return PARSER;
        }

        /**
         * Sums the encoded size of each present field in the order writeTo uses and memoizes it;
         * computeMessageSize counts the tag, the length varint and the nested message's own size.
         */
        public int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Counted only when presence bit 1 is set, even if the value equals the nested default
            // instance.
            int computeMessageSize = (bitField0_ & 1) == 1
                    ? CodedOutputStream.computeMessageSize(1, statisticUrls_)
                    : 0;
            // Every element is counted, with no presence check; for example a group whose own size
            // is 5 adds 1 tag byte + 1 length byte + 5 = 7.
            for (int i2 = 0; i2 < groups_.size(); i2++) {
                computeMessageSize += CodedOutputStream
                        .computeMessageSize(2, groups_.get(i2));
            }
            if ((bitField0_ & 2) == 2) {
                // getAdIdBytes may convert a stored String to bytes and cache it, so computing the
                // size can change the stored form of adId_.
                computeMessageSize += CodedOutputStream.computeBytesSize(3, getAdIdBytes());
            }
            if ((bitField0_ & 4) == 4) {
                // Varint size depends on the value: beginTime 1 costs 1 tag byte + 1 value byte =
                // 2, while 300 costs 1 + 2 = 3.
                computeMessageSize += CodedOutputStream.computeInt64Size(4, beginTime_);
            }
            if ((bitField0_ & 8) == 8) {
                // Negative int64 values always take the ten-byte varint, so endTime -1 costs 1 +
                // 10 = 11 bytes.
                computeMessageSize += CodedOutputStream.computeInt64Size(5, endTime_);
            }
            // Cached for later calls, including the one at the start of writeTo.
            memoizedSerializedSize = computeMessageSize;
            return computeMessageSize;
        }

        /**
         * Returns the nested default instance, not null, when field 1 was never set.
         */
        public PbStatisticUrl.StatisticUrl getStatisticUrls() {
            return statisticUrls_;
        }

        /**
         * The has methods read the message layout (adId bit 2, beginTime 4, endTime 8,
         * statisticUrls 1), not the Builder's.
         */
        public boolean hasAdId() {
            return (bitField0_ & 2) == 2;
        }

        public boolean hasBeginTime() {
            return (bitField0_ & 4) == 4;
        }

        public boolean hasEndTime() {
            return (bitField0_ & 8) == 8;
        }

        public boolean hasStatisticUrls() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * With no required fields to check, the first call stores 1 and returns true; later calls
         * return the cached value.
         */
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * A new empty Builder, unrelated to this instance; toBuilder is the variant that copies
         * this message.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Delegates Java serialization replacement to GeneratedMessageLite; the override only
         * makes the method public.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The Builder is seeded through mergeFrom, so it shares this message's groups list until
         * its first change copies it.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Writes the present fields in ascending field-number order, matching the parser's tags,
         * so the bytes written equal getSerializedSize in length.
         */
        public void writeTo(
                CodedOutputStream codedOutputStream) throws IOException {
            // The result is discarded; the call fills the size caches of this message and, through
            // computeMessageSize, of its nested messages before writeMessage emits length
            // prefixes.
            getSerializedSize();
            // A field is written only when its presence bit is set, exactly as it was counted in
            // getSerializedSize.
            if ((bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, statisticUrls_);
            }
            for (int i = 0; i < groups_.size(); i++) {
                codedOutputStream.writeMessage(2, groups_.get(i));
            }
            if ((bitField0_ & 2) == 2) {
                // Writes raw bytes, so an adId that arrived as invalid UTF-8 is written back
                // unchanged.
                codedOutputStream.writeBytes(3, getAdIdBytes());
            }
            if ((bitField0_ & 4) == 4) {
                codedOutputStream.writeInt64(4, beginTime_);
            }
            if ((bitField0_ & 8) == 8) {
                codedOutputStream.writeInt64(5, endTime_);
            }
        }

        /**
         * Mutable builder for the top-level message. Its own bit layout is 1 = statisticUrls set,
         * 2 = groups_ is a privately owned ArrayList, 4 = adId, 8 = beginTime, 16 = endTime;
         * buildPartial shifts 4, 8 and 16 down to 2, 4 and 8.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaobaoPicSearchLabelRt, Builder> implements TaobaoPicSearchLabelRtOrBuilder {
            private int bitField0_;
            /**
             * Builder fields start at the same defaults as the message's initFields, so an
             * untouched Builder builds a message equal in content to the default instance.
             */
            private Object adId_ = "";
            private long beginTime_;
            private long endTime_;
            private List<TaobaoPicSearchLabelGroup> groups_ = Collections.emptyList();
            private PbStatisticUrl.StatisticUrl statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();

            /**
             * Private; instances come from newBuilder, create or clone.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Static entry point used by the message's newBuilder.
             */
            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write: until bit 2 is set, groups_ may be the immutable empty list or a list
             * shared with a built or merged message, so it is copied into a fresh ArrayList once
             * and marked owned; later edits then change it in place.
             */
            private void ensureGroupsIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    groups_ = new ArrayList(groups_);
                    bitField0_ |= 2;
                }
            }

            /**
             * Empty hook called by the constructor; the builder has no nested field builders to
             * create.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * Copies the elements into the owned list through the library's addAll; the iterable
             * is not kept.
             */
            public Builder addAllGroups(Iterable<? extends TaobaoPicSearchLabelGroup> iterable) {
                ensureGroupsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, groups_);
                return this;
            }

            /**
             * The null check runs before the copy-on-write step, so a rejected null leaves the
             * list and ownership bit unchanged.
             */
            public Builder addGroups(TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup) {
                Objects.requireNonNull(taobaoPicSearchLabelGroup);
                ensureGroupsIsMutable();
                groups_.add(taobaoPicSearchLabelGroup);
                return this;
            }

            /**
             * -5 is ~4, clearing the adId bit; the value resets to the default instance's adId,
             * which is the empty string from initFields.
             */
            public Builder clearAdId() {
                bitField0_ &= -5;
                adId_ = TaobaoPicSearchLabelRt.getDefaultInstance().getAdId();
                return this;
            }

            /**
             * -9 is ~8, clearing only the beginTime bit.
             */
            public Builder clearBeginTime() {
                bitField0_ &= -9;
                beginTime_ = 0;
                return this;
            }

            /**
             * -17 is ~16, clearing only the endTime bit.
             */
            public Builder clearEndTime() {
                bitField0_ &= -17;
                endTime_ = 0;
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership (-3 is ~2), so the next add
             * copies instead of writing into the immutable empty list.
             */
            public Builder clearGroups() {
                groups_ = Collections.emptyList();
                bitField0_ &= -3;
                return this;
            }

            /**
             * -2 is ~1; the nested value resets to its default instance.
             */
            public Builder clearStatisticUrls() {
                statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                bitField0_ &= -2;
                return this;
            }

            /**
             * buildPartial freezes this builder's groups list and drops its ownership bit, so the
             * clone and this builder share that list and each copies it on its next change.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public TaobaoPicSearchLabelRt getDefaultInstanceForType() {
                return TaobaoPicSearchLabelRt.getDefaultInstance();
            }

            /**
             * Unlike the message getter, the decoded String is cached even when the bytes are not
             * valid UTF-8, so a later getAdIdBytes re-encodes that String instead of returning the
             * original bytes.
             */
            public String getAdId() {
                Object obj = adId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                adId_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Converts and caches the same way as the message getter.
             */
            public ByteString getAdIdBytes() {
                Object obj = adId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                adId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public long getBeginTime() {
                return beginTime_;
            }

            public long getEndTime() {
                return endTime_;
            }

            public TaobaoPicSearchLabelGroup getGroups(int i) {
                return groups_.get(i);
            }

            public int getGroupsCount() {
                return groups_.size();
            }

            /**
             * Unmodifiable view of the current list: later in-place edits through this builder
             * show through it, but after a copy-on-write the view still points at the old list.
             */
            public List<TaobaoPicSearchLabelGroup> getGroupsList() {
                return Collections.unmodifiableList(groups_);
            }

            public PbStatisticUrl.StatisticUrl getStatisticUrls() {
                return statisticUrls_;
            }

            /**
             * Builder layout: adId is bit 4 here, while the same flag is bit 2 in the message.
             */
            public boolean hasAdId() {
                return (bitField0_ & 4) == 4;
            }

            public boolean hasBeginTime() {
                return (bitField0_ & 8) == 8;
            }

            public boolean hasEndTime() {
                return (bitField0_ & 16) == 16;
            }

            public boolean hasStatisticUrls() {
                return (bitField0_ & 1) == 1;
            }

            /**
             * There are no required fields, so the builder always reports itself initialized and
             * build never throws for that reason.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a message into this builder: singular fields present in the source overwrite,
             * the nested field is merged, and groups are appended; for example a builder with 2
             * groups merged with a message of 3 ends with 5 in that order.
             */
            public Builder mergeFrom(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt) {
                // Reference equality with the default instance skips the work, since it has no
                // present fields and no groups.
                if (taobaoPicSearchLabelRt == TaobaoPicSearchLabelRt.getDefaultInstance()) {
                    return this;
                }
                // Merges rather than replaces, through mergeStatisticUrls.
                if (taobaoPicSearchLabelRt.hasStatisticUrls()) {
                    mergeStatisticUrls(taobaoPicSearchLabelRt.getStatisticUrls());
                }
                // Reads the raw field so the source's own list object is available for sharing.
                if (!TaobaoPicSearchLabelRt.groupsField(taobaoPicSearchLabelRt).isEmpty()) {
                    // An empty builder adopts the source list without copying and clears ownership
                    // bit 2, so a later add copies it rather than writing into the source's
                    // unmodifiable list.
                    if (groups_.isEmpty()) {
                        groups_ = TaobaoPicSearchLabelRt.groupsField(taobaoPicSearchLabelRt);
                        bitField0_ &= -3;
                    } else {
                        // A non-empty builder copies its list first if it does not own it, then
                        // appends the source elements.
                        ensureGroupsIsMutable();
                        groups_.addAll(TaobaoPicSearchLabelRt.groupsField(taobaoPicSearchLabelRt));
                    }
                }
                // Copies the stored object as is, so a ByteString is not decoded during the merge;
                // bit 4 is the builder's adId flag.
                if (taobaoPicSearchLabelRt.hasAdId()) {
                    bitField0_ |= 4;
                    adId_ = TaobaoPicSearchLabelRt.adIdField(taobaoPicSearchLabelRt);
                }
                // Going through the setters sets builder bits 8 and 16.
                if (taobaoPicSearchLabelRt.hasBeginTime()) {
                    setBeginTime(taobaoPicSearchLabelRt.getBeginTime());
                }
                if (taobaoPicSearchLabelRt.hasEndTime()) {
                    setEndTime(taobaoPicSearchLabelRt.getEndTime());
                }
                return this;
            }

            /**
             * Decodes one message from the stream and merges it. On a parse error the fields read
             * before the failure are still merged into this builder and the exception is rethrown;
             * for example a valid field 4 followed by a truncated field 5 leaves beginTime set.
             */
            public Builder mergeFrom(
                    CodedInputStream codedInputStream,
                    ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                TaobaoPicSearchLabelRt taobaoPicSearchLabelRt;
                TaobaoPicSearchLabelRt taobaoPicSearchLabelRt2 = null;
                try {
                    taobaoPicSearchLabelRt = TaobaoPicSearchLabelRt.PARSER
                            .parsePartialFrom(codedInputStream, extensionRegistryLite);
                    // parsePartialFrom returns a constructed message here; the null check only
                    // guards the merge.
                    if (taobaoPicSearchLabelRt != null) {
                        mergeFrom(taobaoPicSearchLabelRt);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    try {
                        // The unfinished message was attached by the decoding constructor;
                        // rethrowing at once passes control to the Throwable handler below.
                        taobaoPicSearchLabelRt2 = (TaobaoPicSearchLabelRt) e.getUnfinishedMessage();
                        throw e;
                    } catch (Throwable th) {
                        // The partial message is merged before the same exception is rethrown, so
                        // the builder keeps what was decoded.
                        taobaoPicSearchLabelRt = taobaoPicSearchLabelRt2;
                        if (taobaoPicSearchLabelRt != null) {
                            mergeFrom(taobaoPicSearchLabelRt);
                        }
                        throw th;
                    }
                }
            }

            /**
             * Merges into the existing value only when bit 1 is set and the value is not the
             * nested default instance; otherwise the argument is taken as is. Either way bit 1
             * ends up set.
             */
            public Builder mergeStatisticUrls(PbStatisticUrl.StatisticUrl statisticUrl) {
                if ((bitField0_ & 1) == 1
                        && statisticUrls_ != PbStatisticUrl.StatisticUrl.getDefaultInstance()) {
                    statisticUrls_ = PbStatisticUrl.StatisticUrl
                            .newBuilder(statisticUrls_)
                            .mergeFrom(statisticUrl).buildPartial();
                } else {
                    // No copy is made; the argument becomes the stored value.
                    statisticUrls_ = statisticUrl;
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Shifts later groups down by one; an out-of-range index throws
             * IndexOutOfBoundsException after the list has been copied.
             */
            public Builder removeGroups(int i) {
                ensureGroupsIsMutable();
                groups_.remove(i);
                return this;
            }

            /**
             * Bit 4 is the builder's adId flag; setting the empty string still marks the field
             * present, so it is serialized.
             */
            public Builder setAdId(String str) {
                Objects.requireNonNull(str);
                bitField0_ |= 4;
                adId_ = str;
                return this;
            }

            /**
             * Stores the bytes without any UTF-8 check; they are written back unchanged.
             */
            public Builder setAdIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                bitField0_ |= 4;
                adId_ = byteString;
                return this;
            }

            /**
             * Bit 8 is the builder's beginTime flag; zero also counts as present and is
             * serialized.
             */
            public Builder setBeginTime(long j) {
                bitField0_ |= 8;
                beginTime_ = j;
                return this;
            }

            /**
             * Bit 16 is the builder's endTime flag.
             */
            public Builder setEndTime(long j) {
                bitField0_ |= 16;
                endTime_ = j;
                return this;
            }

            /**
             * Replaces the element at an existing index; it cannot append, and an out-of-range
             * index throws.
             */
            public Builder setGroups(int i, TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup) {
                Objects.requireNonNull(taobaoPicSearchLabelGroup);
                ensureGroupsIsMutable();
                groups_.set(i, taobaoPicSearchLabelGroup);
                return this;
            }

            /**
             * Replaces rather than merges, unlike mergeStatisticUrls.
             */
            public Builder setStatisticUrls(PbStatisticUrl.StatisticUrl statisticUrl) {
                Objects.requireNonNull(statisticUrl);
                statisticUrls_ = statisticUrl;
                bitField0_ |= 1;
                return this;
            }

            /**
             * Creates the message and fills every field from the builder whether set or not, so
             * unset fields carry their defaults. Presence bits are translated: for example builder
             * mask 21 (1 + 4 + 16: statisticUrls, adId, endTime) becomes message mask 1 + 2 + 8 =
             * 11.
             */
            public TaobaoPicSearchLabelRt buildPartial() {
                TaobaoPicSearchLabelRt taobaoPicSearchLabelRt = new TaobaoPicSearchLabelRt(this, null);
                // Snapshot of the builder mask, read before the groups step below clears bit 2.
                int i = bitField0_;
                int i2 = 1;
                // Bit 1 keeps the same position in both layouts.
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                TaobaoPicSearchLabelRt.setStatisticUrlsField(taobaoPicSearchLabelRt, statisticUrls_);
                // When the builder owns its list, the list is wrapped unmodifiable and ownership
                // is dropped, so a later change on this builder copies instead of altering the
                // built message.
                if ((bitField0_ & 2) == 2) {
                    groups_ = Collections.unmodifiableList(groups_);
                    bitField0_ &= -3;
                }
                TaobaoPicSearchLabelRt.setGroupsField(taobaoPicSearchLabelRt, groups_);
                // Builder bits 4, 8 and 16 become message bits 2, 4 and 8.
                if ((i & 4) == 4) {
                    i2 |= 2;
                }
                TaobaoPicSearchLabelRt.setAdIdField(taobaoPicSearchLabelRt, adId_);
                if ((i & 8) == 8) {
                    i2 |= 4;
                }
                TaobaoPicSearchLabelRt.setBeginTimeField(taobaoPicSearchLabelRt, beginTime_);
                if ((i & 16) == 16) {
                    i2 |= 8;
                }
                TaobaoPicSearchLabelRt.setEndTimeField(taobaoPicSearchLabelRt, endTime_);
                // Installed last, after all values are in place.
                TaobaoPicSearchLabelRt.setBitField0(taobaoPicSearchLabelRt, i2);
                return taobaoPicSearchLabelRt;
            }

            /**
             * isInitialized on the built message reports true for this type, so the partial result
             * is returned as is.
             */
            public TaobaoPicSearchLabelRt build() {
                TaobaoPicSearchLabelRt buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder
                        .newUninitializedMessageException(buildPartial);
            }

            /**
             * Resets every field to its default; the final mask -32 is ~31 and clears all five
             * builder bits, including groups ownership, so the next add copies the empty list.
             */
            public Builder clear() {
                super.clear();
                statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                bitField0_ &= -2;
                groups_ = Collections.emptyList();
                adId_ = "";
                beginTime_ = 0;
                endTime_ = 0;
                bitField0_ &= -32;
                return this;
            }

            /**
             * Inserts before the given index; an index equal to the size appends.
             */
            public Builder addGroups(int i, TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup) {
                Objects.requireNonNull(taobaoPicSearchLabelGroup);
                ensureGroupsIsMutable();
                groups_.add(i, taobaoPicSearchLabelGroup);
                return this;
            }

            /**
             * Builder-argument variants call build() on the nested builder and store the result,
             * so later changes to that builder do not affect the stored element.
             */
            public Builder setGroups(int i, TaobaoPicSearchLabelGroup.Builder builder) {
                ensureGroupsIsMutable();
                groups_.set(i, builder.build());
                return this;
            }

            /**
             * Stores builder.build(); a later change to that builder is not reflected here.
             */
            public Builder setStatisticUrls(PbStatisticUrl.StatisticUrl.Builder builder) {
                statisticUrls_ = builder.build();
                bitField0_ |= 1;
                return this;
            }

            public Builder addGroups(TaobaoPicSearchLabelGroup.Builder builder) {
                ensureGroupsIsMutable();
                groups_.add(builder.build());
                return this;
            }

            public Builder addGroups(int i, TaobaoPicSearchLabelGroup.Builder builder) {
                ensureGroupsIsMutable();
                groups_.add(i, builder.build());
                return this;
            }
        }

        /**
         * Equivalent to newBuilder() followed by mergeFrom(message), so the new builder starts by
         * sharing the message's groups list.
         */
        public static Builder newBuilder(TaobaoPicSearchLabelRt taobaoPicSearchLabelRt) {
            return newBuilder().mergeFrom(taobaoPicSearchLabelRt);
        }

        /**
         * All remaining overloads delegate to PARSER; the ExtensionRegistryLite variants pass the
         * registry through, and the stream variants can throw IOException as well as parse errors.
         */
        public static TaobaoPicSearchLabelRt parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelRt parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelRt parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static TaobaoPicSearchLabelRt parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelRt parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static TaobaoPicSearchLabelRt parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelRt parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static TaobaoPicSearchLabelRt parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can accept either;
     * the has methods answer the same question although the two classes store the flags in
     * different bits.
     */
    public interface TaobaoPicSearchLabelRtOrBuilder extends MessageLiteOrBuilder {
        String getAdId();

        ByteString getAdIdBytes();

        long getBeginTime();

        long getEndTime();

        TaobaoPicSearchLabelGroup getGroups(int i);

        int getGroupsCount();

        List<TaobaoPicSearchLabelGroup> getGroupsList();

        PbStatisticUrl.StatisticUrl getStatisticUrls();

        boolean hasAdId();

        boolean hasBeginTime();

        boolean hasEndTime();

        boolean hasStatisticUrls();
    }

    /**
     * Group message: field 1 is a string id and field 2 a repeated list of images. Only the string
     * has a presence bit (1); its Builder also uses bit 2 to mark ownership of the images list.
     */
    public static final class TaobaoPicSearchLabelGroup extends GeneratedMessageLite implements TaobaoPicSearchLabelGroupOrBuilder {
        /**
         * Tags in the parser follow from these numbers: field 1 length-delimited is 10, field 2
         * length-delimited is 18.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int IMAGES_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Shared parser for groups; the top-level message's decoding constructor also uses it for
         * each tag-18 entry.
         */
        public static Parser<TaobaoPicSearchLabelGroup> PARSER = new AbstractParser<TaobaoPicSearchLabelGroup>() {
            public TaobaoPicSearchLabelGroup parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new TaobaoPicSearchLabelGroup(codedInputStream, extensionRegistryLite, null);
            }
        };
        private static final TaobaoPicSearchLabelGroup defaultInstance;

        static {
            // initFields runs after the boolean constructor so the default group holds an empty
            // string and the shared empty list.
            TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup = new TaobaoPicSearchLabelGroup(true);
            defaultInstance = taobaoPicSearchLabelGroup;
            taobaoPicSearchLabelGroup.initFields();
        }

        /**
         * Presence mask with a single bit: 1 = groupId.
         */
        private int bitField0_;
        private Object groupId_;
        /**
         * Frozen the same way as the top-level groups list: unmodifiable wrapper, shared empty
         * list, or a list handed over from a Builder.
         */
        private List<TaobaoPicSearchLabelImage> images_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        /**
         * Decoding loop for a group: tag 10 sets the id, each tag 18 appends an image, unknown
         * tags are skipped, and tag 0 or an end-group tag stops the loop.
         */
        private TaobaoPicSearchLabelGroup(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            boolean z = false;
            int i = 0;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // Tag 10: raw id bytes; a second occurrence overwrites the first.
                            bitField0_ |= 1;
                            groupId_ = codedInputStream.readBytes();
                        } else if (readTag == 18) {
                            // The local flag records that images_ is a new ArrayList created by
                            // this parse; the first image creates it, and later ones append in
                            // wire order.
                            if ((i & 2) != 2) {
                                images_ = new ArrayList();
                                i |= 2;
                            }
                            images_.add(codedInputStream.readMessage(TaobaoPicSearchLabelImage.PARSER, extensionRegistryLite));
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partial group so Builder.mergeFrom can keep the fields
                        // read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the list even on failure, so the partial group attached to the
                    // exception is immutable too.
                    if ((i & 2) == 2) {
                        images_ = Collections.unmodifiableList(images_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Wraps the list only if this parse created it.
            if ((i & 2) == 2) {
                images_ = Collections.unmodifiableList(images_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Builder path; fields are filled in afterwards by the static setters in buildPartial.
         */
        private TaobaoPicSearchLabelGroup(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Default-instance constructor; defaults come from initFields in the static initializer.
         */
        private TaobaoPicSearchLabelGroup(boolean z) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        public TaobaoPicSearchLabelGroup(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
                AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        public TaobaoPicSearchLabelGroup(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        /**
         * Raw accessors used by the Builder, so a ByteString id and the images list can be passed
         * along without conversion or copying.
         */
        public static Object groupIdField(TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup) {
            return taobaoPicSearchLabelGroup.groupId_;
        }

        public static List imagesField(TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup) {
            return taobaoPicSearchLabelGroup.images_;
        }

        /**
         * Replaces the whole presence mask with the one built in buildPartial.
         */
        public static void setBitField0(TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup, int i) {
            taobaoPicSearchLabelGroup.bitField0_ = i;
        }

        public static void setImagesField(TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup, List list) {
            taobaoPicSearchLabelGroup.images_ = list;
        }

        public static void setGroupIdField(TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup, Object obj) {
            taobaoPicSearchLabelGroup.groupId_ = obj;
        }

        public static TaobaoPicSearchLabelGroup getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Empty-string id and the shared empty list, used for the default instance and as the
         * starting state of each parse.
         */
        private void initFields() {
            groupId_ = "";
            images_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        /**
         * Length-prefixed variant; the library returns null when the stream is already at its end.
         */
        public static TaobaoPicSearchLabelGroup parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static TaobaoPicSearchLabelGroup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public TaobaoPicSearchLabelGroup getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Same lazy decoding as the top-level string getter: the String is cached only when the
         * bytes are valid UTF-8, so invalid bytes are kept for re-encoding.
         */
        public String getGroupId() {
            Object obj = groupId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                groupId_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a stored String once and caches the bytes in its place.
         */
        public ByteString getGroupIdBytes() {
            Object obj = groupId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            groupId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Throws IndexOutOfBoundsException outside 0 to getImagesCount() - 1.
         */
        public TaobaoPicSearchLabelImage getImages(int i) {
            return images_.get(i);
        }

        public int getImagesCount() {
            return images_.size();
        }

        /**
         * Returns the internal list rather than a copy.
         */
        public List<TaobaoPicSearchLabelImage> getImagesList() {
            return images_;
        }

        public TaobaoPicSearchLabelImageOrBuilder getImagesOrBuilder(int i) {
            return images_.get(i);
        }

        public List<? extends TaobaoPicSearchLabelImageOrBuilder> getImagesOrBuilderList() {
            return images_;
        }

        public Parser<TaobaoPicSearchLabelGroup> getParserForType() {
            return PARSER;
        }

        /**
         * Sums the id's size (if present) and each image's framed size; for example an id "ab"
         * costs 1 tag byte + 1 length byte + 2 = 4.
         */
        public int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Counted only when bit 1 is set, so an explicitly set empty id still adds 2 bytes
            // (tag and zero length).
            int computeBytesSize = (bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getGroupIdBytes()) : 0;
            // Each image adds its tag, length prefix and own size, with no presence check.
            for (int i2 = 0; i2 < images_.size(); i2++) {
                computeBytesSize += CodedOutputStream.computeMessageSize(2, images_.get(i2));
            }
            memoizedSerializedSize = computeBytesSize;
            return computeBytesSize;
        }

        /**
         * The message's only presence bit.
         */
        public boolean hasGroupId() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * No required fields: the first call caches 1 and returns true.
         */
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Writes the id then the images in list order; the leading size call fills the nested size
         * caches used for the length prefixes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getGroupIdBytes());
            }
            for (int i = 0; i < images_.size(); i++) {
                codedOutputStream.writeMessage(2, images_.get(i));
            }
        }

        /**
         * Mutable builder for a group: bit 1 = groupId set, bit 2 = images_ is an owned ArrayList.
         * buildPartial carries only bit 1 into the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaobaoPicSearchLabelGroup, Builder> implements TaobaoPicSearchLabelGroupOrBuilder {
            private int bitField0_;
            private Object groupId_ = "";
            private List<TaobaoPicSearchLabelImage> images_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write guard: the list may be the shared empty list or one shared with a
             * message, so it is copied once before the first in-place edit.
             */
            private void ensureImagesIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    images_ = new ArrayList(images_);
                    bitField0_ |= 2;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Appends every element of the iterable after making sure the list is owned.
             */
            public Builder addAllImages(Iterable<? extends TaobaoPicSearchLabelImage> iterable) {
                ensureImagesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, images_);
                return this;
            }

            /**
             * The null check runs before the copy, so a rejected null changes nothing.
             */
            public Builder addImages(TaobaoPicSearchLabelImage taobaoPicSearchLabelImage) {
                Objects.requireNonNull(taobaoPicSearchLabelImage);
                ensureImagesIsMutable();
                images_.add(taobaoPicSearchLabelImage);
                return this;
            }

            /**
             * -2 is ~1; the id resets to the default group's empty string.
             */
            public Builder clearGroupId() {
                bitField0_ &= -2;
                groupId_ = TaobaoPicSearchLabelGroup.getDefaultInstance().getGroupId();
                return this;
            }

            /**
             * -3 is ~2: back to the shared empty list and no longer owned.
             */
            public Builder clearImages() {
                images_ = Collections.emptyList();
                bitField0_ &= -3;
                return this;
            }

            /**
             * buildPartial freezes this builder's images list, so the clone and this builder share
             * it until either one changes it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public TaobaoPicSearchLabelGroup getDefaultInstanceForType() {
                return TaobaoPicSearchLabelGroup.getDefaultInstance();
            }

            /**
             * Caches the decoded String even for invalid UTF-8, unlike the message getter.
             */
            public String getGroupId() {
                Object obj = groupId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                groupId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getGroupIdBytes() {
                Object obj = groupId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                groupId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public TaobaoPicSearchLabelImage getImages(int i) {
                return images_.get(i);
            }

            public int getImagesCount() {
                return images_.size();
            }

            /**
             * Unmodifiable view of the current list; it does not follow the builder after a
             * copy-on-write.
             */
            public List<TaobaoPicSearchLabelImage> getImagesList() {
                return Collections.unmodifiableList(images_);
            }

            public boolean hasGroupId() {
                return (bitField0_ & 1) == 1;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one group from the stream and merges it; on a parse error the fields decoded
             * before the failure are merged first and the exception is then rethrown.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup;
                TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup2 = null;
                try {
                    taobaoPicSearchLabelGroup = TaobaoPicSearchLabelGroup.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (taobaoPicSearchLabelGroup != null) {
                        mergeFrom(taobaoPicSearchLabelGroup);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    try {
                        taobaoPicSearchLabelGroup2 = (TaobaoPicSearchLabelGroup) e.getUnfinishedMessage();
                        throw e;
                    } catch (Throwable th) {
                        taobaoPicSearchLabelGroup = taobaoPicSearchLabelGroup2;
                        if (taobaoPicSearchLabelGroup != null) {
                            mergeFrom(taobaoPicSearchLabelGroup);
                        }
                        throw th;
                    }
                }
            }

            /**
             * Copies the list if it is not owned, then removes by index; a bad index throws after
             * the copy.
             */
            public Builder removeImages(int i) {
                ensureImagesIsMutable();
                images_.remove(i);
                return this;
            }

            /**
             * Sets bit 1; an empty string still counts as present.
             */
            public Builder setGroupId(String str) {
                Objects.requireNonNull(str);
                bitField0_ |= 1;
                groupId_ = str;
                return this;
            }

            /**
             * Stores bytes without a UTF-8 check.
             */
            public Builder setGroupIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                bitField0_ |= 1;
                groupId_ = byteString;
                return this;
            }

            /**
             * Replaces an existing element only; it cannot extend the list.
             */
            public Builder setImages(int i, TaobaoPicSearchLabelImage taobaoPicSearchLabelImage) {
                Objects.requireNonNull(taobaoPicSearchLabelImage);
                ensureImagesIsMutable();
                images_.set(i, taobaoPicSearchLabelImage);
                return this;
            }

            /**
             * Carries only the id presence bit into the message; the images bit concerns list
             * ownership and is not transferred. Values are copied whether set or not.
             */
            public TaobaoPicSearchLabelGroup buildPartial() {
                TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup = new TaobaoPicSearchLabelGroup(this, null);
                int i = bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                TaobaoPicSearchLabelGroup.setGroupIdField(taobaoPicSearchLabelGroup, groupId_);
                // Freezes an owned list and drops ownership, so this builder's next edit copies
                // instead of altering the built group.
                if ((bitField0_ & 2) == 2) {
                    images_ = Collections.unmodifiableList(images_);
                    bitField0_ &= -3;
                }
                TaobaoPicSearchLabelGroup.setImagesField(taobaoPicSearchLabelGroup, images_);
                TaobaoPicSearchLabelGroup.setBitField0(taobaoPicSearchLabelGroup, i2);
                return taobaoPicSearchLabelGroup;
            }

            /**
             * The built group reports itself initialized, so it is returned directly.
             */
            public TaobaoPicSearchLabelGroup build() {
                TaobaoPicSearchLabelGroup buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Resets both fields and clears bits 1 and 2, so the next image added copies the empty
             * list.
             */
            public Builder clear() {
                super.clear();
                groupId_ = "";
                bitField0_ &= -2;
                images_ = Collections.emptyList();
                bitField0_ &= -3;
                return this;
            }

            /**
             * Inserts before the given index; an index equal to the size appends.
             */
            public Builder addImages(int i, TaobaoPicSearchLabelImage taobaoPicSearchLabelImage) {
                Objects.requireNonNull(taobaoPicSearchLabelImage);
                ensureImagesIsMutable();
                images_.add(i, taobaoPicSearchLabelImage);
                return this;
            }

            /**
             * Default-instance short-circuit, then the id is overwritten only if present in the
             * source, and images are appended; an empty builder adopts the source list without
             * copying.
             */
            public Builder mergeFrom(TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup) {
                if (taobaoPicSearchLabelGroup == TaobaoPicSearchLabelGroup.getDefaultInstance()) {
                    return this;
                }
                if (taobaoPicSearchLabelGroup.hasGroupId()) {
                    bitField0_ |= 1;
                    groupId_ = TaobaoPicSearchLabelGroup.groupIdField(taobaoPicSearchLabelGroup);
                }
                if (!TaobaoPicSearchLabelGroup.imagesField(taobaoPicSearchLabelGroup).isEmpty()) {
                    // Adopting the list clears ownership, so a later edit copies it rather than
                    // touching the source's unmodifiable list.
                    if (images_.isEmpty()) {
                        images_ = TaobaoPicSearchLabelGroup.imagesField(taobaoPicSearchLabelGroup);
                        bitField0_ &= -3;
                    } else {
                        ensureImagesIsMutable();
                        images_.addAll(TaobaoPicSearchLabelGroup.imagesField(taobaoPicSearchLabelGroup));
                    }
                }
                return this;
            }

            /**
             * Builder-argument variants store builder.build(), so later changes to that builder do
             * not reach the list.
             */
            public Builder setImages(int i, TaobaoPicSearchLabelImage.Builder builder) {
                ensureImagesIsMutable();
                images_.set(i, builder.build());
                return this;
            }

            public Builder addImages(TaobaoPicSearchLabelImage.Builder builder) {
                ensureImagesIsMutable();
                images_.add(builder.build());
                return this;
            }

            public Builder addImages(int i, TaobaoPicSearchLabelImage.Builder builder) {
                ensureImagesIsMutable();
                images_.add(i, builder.build());
                return this;
            }
        }

        /**
         * Starts from a new builder and merges the given group into it.
         */
        public static Builder newBuilder(TaobaoPicSearchLabelGroup taobaoPicSearchLabelGroup) {
            return newBuilder().mergeFrom(taobaoPicSearchLabelGroup);
        }

        /**
         * The remaining parse overloads delegate to PARSER with the same input and registry.
         */
        public static TaobaoPicSearchLabelGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelGroup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelGroup parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static TaobaoPicSearchLabelGroup parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelGroup parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static TaobaoPicSearchLabelGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelGroup parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static TaobaoPicSearchLabelGroup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
    }

    /**
     * Read-only view shared by a group and its Builder.
     */
    public interface TaobaoPicSearchLabelGroupOrBuilder extends MessageLiteOrBuilder {
        String getGroupId();

        ByteString getGroupIdBytes();

        TaobaoPicSearchLabelImage getImages(int i);

        int getImagesCount();

        List<TaobaoPicSearchLabelImage> getImagesList();

        boolean hasGroupId();
    }

    /**
     * Image message: field 1 is a string id and field 2 a repeated list of labels, laid out like
     * the group type with labels in place of images.
     */
    public static final class TaobaoPicSearchLabelImage extends GeneratedMessageLite implements TaobaoPicSearchLabelImageOrBuilder {
        /**
         * Parser tags are 10 for field 1 and 18 for field 2, both length-delimited.
         */
        public static final int IMAGEID_FIELD_NUMBER = 1;
        public static final int LABELS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Shared parser for images; the group's decoding constructor also uses it for each tag-18
         * entry.
         */
        public static Parser<TaobaoPicSearchLabelImage> PARSER = new AbstractParser<TaobaoPicSearchLabelImage>() {
            public TaobaoPicSearchLabelImage parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new TaobaoPicSearchLabelImage(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * The static block below fills this instance; its fields come from initFields, not from
         * the boolean constructor.
         */
        private static final TaobaoPicSearchLabelImage defaultInstance;
        private int bitField0_;
        /**
         * Either a String or a ByteString, swapped by the getters on demand.
         */
        private Object imageId_;
        /**
         * Frozen after parsing or building; never null once initFields has run.
         */
        private List<TaoBaoPicSearchLabel> labels_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        static {
            TaobaoPicSearchLabelImage taobaoPicSearchLabelImage = new TaobaoPicSearchLabelImage(true);
            defaultInstance = taobaoPicSearchLabelImage;
            taobaoPicSearchLabelImage.initFields();
        }

        /**
         * Decoding loop for an image: tag 10 reads the id, each tag 18 appends one label, unknown
         * tags are skipped, and tag 0 ends the loop.
         */
        private TaobaoPicSearchLabelImage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            boolean z = false;
            int i = 0;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // Raw bytes for field 1; the last occurrence wins.
                            bitField0_ |= 1;
                            imageId_ = codedInputStream.readBytes();
                        } else if (readTag == 18) {
                            // Bit 2 of the local flag records that this parse created the labels
                            // ArrayList, which is wrapped unmodifiable at the end.
                            if ((i & 2) != 2) {
                                labels_ = new ArrayList();
                                i |= 2;
                            }
                            labels_.add(codedInputStream.readMessage(TaoBaoPicSearchLabel.PARSER, extensionRegistryLite));
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial image for recovery by Builder.mergeFrom.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the list before rethrowing, so the partial image is immutable.
                    if ((i & 2) == 2) {
                        labels_ = Collections.unmodifiableList(labels_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end of input: the list is frozen only if this parse created it.
            if ((i & 2) == 2) {
                labels_ = Collections.unmodifiableList(labels_);
            }
            makeExtensionsImmutable();
        }

        private TaobaoPicSearchLabelImage(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private TaobaoPicSearchLabelImage(boolean z) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        public TaobaoPicSearchLabelImage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
                AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        public TaobaoPicSearchLabelImage(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        /**
         * Raw accessors used by the Builder for merging and building.
         */
        public static Object imageIdField(TaobaoPicSearchLabelImage taobaoPicSearchLabelImage) {
            return taobaoPicSearchLabelImage.imageId_;
        }

        public static List labelsField(TaobaoPicSearchLabelImage taobaoPicSearchLabelImage) {
            return taobaoPicSearchLabelImage.labels_;
        }

        public static void setBitField0(TaobaoPicSearchLabelImage taobaoPicSearchLabelImage, int i) {
            taobaoPicSearchLabelImage.bitField0_ = i;
        }

        public static void setLabelsField(TaobaoPicSearchLabelImage taobaoPicSearchLabelImage, List list) {
            taobaoPicSearchLabelImage.labels_ = list;
        }

        public static void setImageIdField(TaobaoPicSearchLabelImage taobaoPicSearchLabelImage, Object obj) {
            taobaoPicSearchLabelImage.imageId_ = obj;
        }

        public static TaobaoPicSearchLabelImage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Empty-string id and the shared empty list as defaults.
         */
        private void initFields() {
            imageId_ = "";
            labels_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static TaobaoPicSearchLabelImage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static TaobaoPicSearchLabelImage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public TaobaoPicSearchLabelImage getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid.
         */
        public String getImageId() {
            Object obj = imageId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                imageId_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a stored String once and caches the bytes in its place.
         */
        public ByteString getImageIdBytes() {
            Object obj = imageId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            imageId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Throws IndexOutOfBoundsException outside 0 to getLabelsCount() - 1.
         */
        public TaoBaoPicSearchLabel getLabels(int i) {
            return labels_.get(i);
        }

        public int getLabelsCount() {
            return labels_.size();
        }

        public List<TaoBaoPicSearchLabel> getLabelsList() {
            return labels_;
        }

        public TaoBaoPicSearchLabelOrBuilder getLabelsOrBuilder(int i) {
            return labels_.get(i);
        }

        public List<? extends TaoBaoPicSearchLabelOrBuilder> getLabelsOrBuilderList() {
            return labels_;
        }

        public Parser<TaobaoPicSearchLabelImage> getParserForType() {
            return PARSER;
        }

        /**
         * Id (if present) plus each label's framed size; for example two labels of own size 9 add
         * 2 * (1 + 1 + 9) = 22 bytes.
         */
        public int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Presence bit 1 decides whether the id is counted, regardless of its length.
            int computeBytesSize = (bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getImageIdBytes()) : 0;
            for (int i2 = 0; i2 < labels_.size(); i2++) {
                computeBytesSize += CodedOutputStream.computeMessageSize(2, labels_.get(i2));
            }
            memoizedSerializedSize = computeBytesSize;
            return computeBytesSize;
        }

        public boolean hasImageId() {
            return (bitField0_ & 1) == 1;
        }

        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Writes the id then the labels in list order, after caching the sizes needed for length
         * prefixes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getImageIdBytes());
            }
            for (int i = 0; i < labels_.size(); i++) {
                codedOutputStream.writeMessage(2, labels_.get(i));
            }
        }

        /**
         * Mutable builder for an image: bit 1 = imageId set, bit 2 = labels_ is an owned
         * ArrayList; only bit 1 is carried into the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaobaoPicSearchLabelImage, Builder> implements TaobaoPicSearchLabelImageOrBuilder {
            private int bitField0_;
            private Object imageId_ = "";
            private List<TaoBaoPicSearchLabel> labels_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write guard for the labels list, same rule as the other list builders.
             */
            private void ensureLabelsIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    labels_ = new ArrayList(labels_);
                    bitField0_ |= 2;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Appends all elements of the iterable after securing ownership of the list.
             */
            public Builder addAllLabels(Iterable<? extends TaoBaoPicSearchLabel> iterable) {
                ensureLabelsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, labels_);
                return this;
            }

            /**
             * The null check precedes the copy, so a rejected null changes nothing.
             */
            public Builder addLabels(TaoBaoPicSearchLabel taoBaoPicSearchLabel) {
                Objects.requireNonNull(taoBaoPicSearchLabel);
                ensureLabelsIsMutable();
                labels_.add(taoBaoPicSearchLabel);
                return this;
            }

            /**
             * -2 is ~1; the id resets to the default image's empty string.
             */
            public Builder clearImageId() {
                bitField0_ &= -2;
                imageId_ = TaobaoPicSearchLabelImage.getDefaultInstance().getImageId();
                return this;
            }

            /**
             * -3 is ~2: back to the shared empty list and no longer owned.
             */
            public Builder clearLabels() {
                labels_ = Collections.emptyList();
                bitField0_ &= -3;
                return this;
            }

            /**
             * The clone shares the frozen labels list with this builder until either one edits it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public TaobaoPicSearchLabelImage getDefaultInstanceForType() {
                return TaobaoPicSearchLabelImage.getDefaultInstance();
            }

            /**
             * Caches the decoded String even when the bytes are not valid UTF-8.
             */
            public String getImageId() {
                Object obj = imageId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                imageId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getImageIdBytes() {
                Object obj = imageId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                imageId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public TaoBaoPicSearchLabel getLabels(int i) {
                return labels_.get(i);
            }

            public int getLabelsCount() {
                return labels_.size();
            }

            /**
             * Unmodifiable view of the current list, which stops tracking the builder after a
             * copy-on-write.
             */
            public List<TaoBaoPicSearchLabel> getLabelsList() {
                return Collections.unmodifiableList(labels_);
            }

            public boolean hasImageId() {
                return (bitField0_ & 1) == 1;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges one decoded image; on a parse error the partial image is merged first and the
             * exception is then rethrown.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TaobaoPicSearchLabelImage taobaoPicSearchLabelImage;
                TaobaoPicSearchLabelImage taobaoPicSearchLabelImage2 = null;
                try {
                    taobaoPicSearchLabelImage = TaobaoPicSearchLabelImage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (taobaoPicSearchLabelImage != null) {
                        mergeFrom(taobaoPicSearchLabelImage);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    try {
                        taobaoPicSearchLabelImage2 = (TaobaoPicSearchLabelImage) e.getUnfinishedMessage();
                        throw e;
                    } catch (Throwable th) {
                        taobaoPicSearchLabelImage = taobaoPicSearchLabelImage2;
                        if (taobaoPicSearchLabelImage != null) {
                            mergeFrom(taobaoPicSearchLabelImage);
                        }
                        throw th;
                    }
                }
            }

            /**
             * Copies the list if needed, then removes by index.
             */
            public Builder removeLabels(int i) {
                ensureLabelsIsMutable();
                labels_.remove(i);
                return this;
            }

            /**
             * Sets bit 1; the empty string counts as present.
             */
            public Builder setImageId(String str) {
                Objects.requireNonNull(str);
                bitField0_ |= 1;
                imageId_ = str;
                return this;
            }

            /**
             * Stores raw bytes without a UTF-8 check.
             */
            public Builder setImageIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                bitField0_ |= 1;
                imageId_ = byteString;
                return this;
            }

            /**
             * Replaces an existing element; an out-of-range index throws.
             */
            public Builder setLabels(int i, TaoBaoPicSearchLabel taoBaoPicSearchLabel) {
                Objects.requireNonNull(taoBaoPicSearchLabel);
                ensureLabelsIsMutable();
                labels_.set(i, taoBaoPicSearchLabel);
                return this;
            }

            /**
             * Copies the id and the labels list into the new image; the message mask is 1 when the
             * id is set and 0 otherwise.
             */
            public TaobaoPicSearchLabelImage buildPartial() {
                TaobaoPicSearchLabelImage taobaoPicSearchLabelImage = new TaobaoPicSearchLabelImage(this, null);
                int i = bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                TaobaoPicSearchLabelImage.setImageIdField(taobaoPicSearchLabelImage, imageId_);
                // Freezes an owned list and drops ownership, so the built image cannot change
                // afterwards.
                if ((bitField0_ & 2) == 2) {
                    labels_ = Collections.unmodifiableList(labels_);
                    bitField0_ &= -3;
                }
                TaobaoPicSearchLabelImage.setLabelsField(taobaoPicSearchLabelImage, labels_);
                TaobaoPicSearchLabelImage.setBitField0(taobaoPicSearchLabelImage, i2);
                return taobaoPicSearchLabelImage;
            }

            /**
             * The image reports itself initialized, so build returns the partial result.
             */
            public TaobaoPicSearchLabelImage build() {
                TaobaoPicSearchLabelImage buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Clears both values and both bits, so the next label added copies the empty list.
             */
            public Builder clear() {
                super.clear();
                imageId_ = "";
                bitField0_ &= -2;
                labels_ = Collections.emptyList();
                bitField0_ &= -3;
                return this;
            }

            /**
             * Inserts before the given index; the size itself is a valid index and appends.
             */
            public Builder addLabels(int i, TaoBaoPicSearchLabel taoBaoPicSearchLabel) {
                Objects.requireNonNull(taoBaoPicSearchLabel);
                ensureLabelsIsMutable();
                labels_.add(i, taoBaoPicSearchLabel);
                return this;
            }

            /**
             * Default-instance short-circuit; the id is overwritten only when present in the
             * source, and labels are appended or, into an empty builder, adopted without copying.
             */
            public Builder mergeFrom(TaobaoPicSearchLabelImage taobaoPicSearchLabelImage) {
                if (taobaoPicSearchLabelImage == TaobaoPicSearchLabelImage.getDefaultInstance()) {
                    return this;
                }
                if (taobaoPicSearchLabelImage.hasImageId()) {
                    bitField0_ |= 1;
                    imageId_ = TaobaoPicSearchLabelImage.imageIdField(taobaoPicSearchLabelImage);
                }
                if (!TaobaoPicSearchLabelImage.labelsField(taobaoPicSearchLabelImage).isEmpty()) {
                    // Adopted lists are marked not owned, so the next edit copies them.
                    if (labels_.isEmpty()) {
                        labels_ = TaobaoPicSearchLabelImage.labelsField(taobaoPicSearchLabelImage);
                        bitField0_ &= -3;
                    } else {
                        ensureLabelsIsMutable();
                        labels_.addAll(TaobaoPicSearchLabelImage.labelsField(taobaoPicSearchLabelImage));
                    }
                }
                return this;
            }

            /**
             * Builder-argument variants call build() on the nested builder before storing.
             */
            public Builder setLabels(int i, TaoBaoPicSearchLabel.Builder builder) {
                ensureLabelsIsMutable();
                labels_.set(i, builder.build());
                return this;
            }

            public Builder addLabels(TaoBaoPicSearchLabel.Builder builder) {
                ensureLabelsIsMutable();
                labels_.add(builder.build());
                return this;
            }

            public Builder addLabels(int i, TaoBaoPicSearchLabel.Builder builder) {
                ensureLabelsIsMutable();
                labels_.add(i, builder.build());
                return this;
            }
        }

        /**
         * New builder merged with the given image, sharing its labels list until the first edit.
         */
        public static Builder newBuilder(TaobaoPicSearchLabelImage taobaoPicSearchLabelImage) {
            return newBuilder().mergeFrom(taobaoPicSearchLabelImage);
        }

        public static TaobaoPicSearchLabelImage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelImage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelImage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static TaobaoPicSearchLabelImage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelImage parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static TaobaoPicSearchLabelImage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static TaobaoPicSearchLabelImage parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static TaobaoPicSearchLabelImage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
    }

    /**
     * Read-only view shared by an image and its Builder.
     */
    public interface TaobaoPicSearchLabelImageOrBuilder extends MessageLiteOrBuilder {
        String getImageId();

        ByteString getImageIdBytes();

        TaoBaoPicSearchLabel getLabels(int i);

        int getLabelsCount();

        List<TaoBaoPicSearchLabel> getLabelsList();

        boolean hasImageId();
    }

    /**
     * Label message with three strings (fields 1, 2, 5) and two int32 values (fields 3, 4). It has
     * no lists, so the Builder and the message use the same bit layout: 1, 2, 4, 8, 16 for fields
     * 1 to 5.
     */
    public static final class TaoBaoPicSearchLabel extends GeneratedMessageLite implements TaoBaoPicSearchLabelOrBuilder {
        /**
         * Parser tags: 10 and 18 for the first two strings, 24 and 32 for the varints (3 * 8 and 4
         * * 8), and 42 for field 5 (5 * 8 + 2).
         */
        public static final int LABELDP_FIELD_NUMBER = 5;
        public static final int LABELID_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_NUMBER = 2;
        public static final int X_FIELD_NUMBER = 3;
        public static final int Y_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        /**
         * Shared parser for labels; the image's decoding constructor uses it for each tag-18
         * entry.
         */
        public static Parser<TaoBaoPicSearchLabel> PARSER = new AbstractParser<TaoBaoPicSearchLabel>() {
            public TaoBaoPicSearchLabel parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new TaoBaoPicSearchLabel(codedInputStream, extensionRegistryLite, null);
            }
        };
        private static final TaoBaoPicSearchLabel defaultInstance;
        /**
         * Presence mask: 1 labelId, 2 text, 4 x_, 8 y_, 16 labelDp.
         */
        private int bitField0_;
        /**
         * The three string fields each hold either a String or a ByteString and are swapped by
         * their getters.
         */
        private Object labelDp_;
        private Object labelId_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Object text_;
        /**
         * x_ and y_ are plain int32 values with no String/ByteString duality; zero is their
         * default.
         */
        private int x_;
        private int y_;

        static {
            TaoBaoPicSearchLabel taoBaoPicSearchLabel = new TaoBaoPicSearchLabel(true);
            defaultInstance = taoBaoPicSearchLabel;
            taoBaoPicSearchLabel.initFields();
        }

        /**
         * Decoding loop for a label; with no repeated fields there is no local list flag, and each
         * singular field's last occurrence wins.
         */
        private TaoBaoPicSearchLabel(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // Tag 10: raw bytes for field 1.
                            bitField0_ |= 1;
                            labelId_ = codedInputStream.readBytes();
                        } else if (readTag == 18) {
                            // Tag 18: raw bytes for field 2.
                            bitField0_ |= 2;
                            text_ = codedInputStream.readBytes();
                        } else if (readTag == 24) {
                            // Tag 24: field 3 as a varint; readInt32 keeps the low 32 bits of the
                            // decoded value.
                            bitField0_ |= 4;
                            x_ = codedInputStream.readInt32();
                        } else if (readTag == 32) {
                            // Tag 32: field 4 as a varint.
                            bitField0_ |= 8;
                            y_ = codedInputStream.readInt32();
                        } else if (readTag == 42) {
                            // Tag 42: raw bytes for field 5.
                            bitField0_ |= 16;
                            labelDp_ = codedInputStream.readBytes();
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Only extensions need freezing on failure, since this type has no lists.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        private TaoBaoPicSearchLabel(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private TaoBaoPicSearchLabel(boolean z) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        public TaoBaoPicSearchLabel(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
                AccessMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        public TaoBaoPicSearchLabel(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        /**
         * Raw accessors used by the Builder to move string fields without decoding, and setters
         * used only by buildPartial.
         */
        public static Object labelDpField(TaoBaoPicSearchLabel taoBaoPicSearchLabel) {
            return taoBaoPicSearchLabel.labelDp_;
        }

        public static Object labelIdField(TaoBaoPicSearchLabel taoBaoPicSearchLabel) {
            return taoBaoPicSearchLabel.labelId_;
        }

        public static void setBitField0(TaoBaoPicSearchLabel taoBaoPicSearchLabel, int i) {
            taoBaoPicSearchLabel.bitField0_ = i;
        }

        public static void setLabelDpField(TaoBaoPicSearchLabel taoBaoPicSearchLabel, Object obj) {
            taoBaoPicSearchLabel.labelDp_ = obj;
        }

        public static void setLabelIdField(TaoBaoPicSearchLabel taoBaoPicSearchLabel, Object obj) {
            taoBaoPicSearchLabel.labelId_ = obj;
        }

        public static Object textField(TaoBaoPicSearchLabel taoBaoPicSearchLabel) {
            return taoBaoPicSearchLabel.text_;
        }

        public static void setTextField(TaoBaoPicSearchLabel taoBaoPicSearchLabel, Object obj) {
            taoBaoPicSearchLabel.text_ = obj;
        }

        public static void setXField(TaoBaoPicSearchLabel taoBaoPicSearchLabel, int i) {
            taoBaoPicSearchLabel.x_ = i;
        }

        public static void setYField(TaoBaoPicSearchLabel taoBaoPicSearchLabel, int i) {
            taoBaoPicSearchLabel.y_ = i;
        }

        public static TaoBaoPicSearchLabel getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Empty strings and zeros; these are what the getters return for absent fields.
         */
        private void initFields() {
            labelId_ = "";
            text_ = "";
            x_ = 0;
            y_ = 0;
            labelDp_ = "";
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static TaoBaoPicSearchLabel parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static TaoBaoPicSearchLabel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public TaoBaoPicSearchLabel getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only when they are valid, keeping
         * invalid bytes for exact re-encoding.
         */
        public String getLabelDp() {
            Object obj = labelDp_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                labelDp_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getLabelDpBytes() {
            Object obj = labelDp_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            labelDp_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Same lazy decoding and caching rule as getLabelDp.
         */
        public String getLabelId() {
            Object obj = labelId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                labelId_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getLabelIdBytes() {
            Object obj = labelId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            labelId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Parser<TaoBaoPicSearchLabel> getParserForType() {
            return PARSER;
        }

        /**
         * Adds the size of each present field in field-number order and memoizes the total.
         */
        public int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int computeBytesSize = (bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getLabelIdBytes()) : 0;
            if ((bitField0_ & 2) == 2) {
                computeBytesSize += CodedOutputStream.computeBytesSize(2, getTextBytes());
            }
            if ((bitField0_ & 4) == 4) {
                // int32 uses the same varint rule: x 300 costs 1 tag byte + 2 = 3, while any
                // negative value is sign-extended to ten bytes, so -1 costs 11.
                computeBytesSize += CodedOutputStream.computeInt32Size(3, x_);
            }
            if ((bitField0_ & 8) == 8) {
                computeBytesSize += CodedOutputStream.computeInt32Size(4, y_);
            }
            if ((bitField0_ & 16) == 16) {
                // getLabelDpBytes may replace a stored String with its encoded bytes as a side
                // effect.
                computeBytesSize += CodedOutputStream.computeBytesSize(5, getLabelDpBytes());
            }
            memoizedSerializedSize = computeBytesSize;
            return computeBytesSize;
        }

        /**
         * Same lazy decoding as the other string getters.
         */
        public String getText() {
            Object obj = text_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                text_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getTextBytes() {
            Object obj = text_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            text_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getX() {
            return x_;
        }

        public int getY() {
            return y_;
        }

        /**
         * Each has method tests one bit; an explicitly set zero or empty string reports true.
         */
        public boolean hasLabelDp() {
            return (bitField0_ & 16) == 16;
        }

        public boolean hasLabelId() {
            return (bitField0_ & 1) == 1;
        }

        public boolean hasText() {
            return (bitField0_ & 2) == 2;
        }

        public boolean hasX() {
            return (bitField0_ & 4) == 4;
        }

        public boolean hasY() {
            return (bitField0_ & 8) == 8;
        }

        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Writes present fields 1 to 5 in order, after caching the size.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getLabelIdBytes());
            }
            if ((bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getTextBytes());
            }
            if ((bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, x_);
            }
            if ((bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, y_);
            }
            if ((bitField0_ & 16) == 16) {
                codedOutputStream.writeBytes(5, getLabelDpBytes());
            }
        }

        /**
         * Mutable builder for a label; its bits match the message layout exactly, so buildPartial
         * copies them one for one.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TaoBaoPicSearchLabel, Builder> implements TaoBaoPicSearchLabelOrBuilder {
            private int bitField0_;
            private Object labelDp_ = "";
            private Object labelId_ = "";
            private Object text_ = "";
            private int x_;
            private int y_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * -17 is ~16; resets to the default label's empty string.
             */
            public Builder clearLabelDp() {
                bitField0_ &= -17;
                labelDp_ = TaoBaoPicSearchLabel.getDefaultInstance().getLabelDp();
                return this;
            }

            public Builder clearLabelId() {
                bitField0_ &= -2;
                labelId_ = TaoBaoPicSearchLabel.getDefaultInstance().getLabelId();
                return this;
            }

            public Builder clearText() {
                bitField0_ &= -3;
                text_ = TaoBaoPicSearchLabel.getDefaultInstance().getText();
                return this;
            }

            /**
             * -5 is ~4; clearY below uses -9, which is ~8.
             */
            public Builder clearX() {
                bitField0_ &= -5;
                x_ = 0;
                return this;
            }

            public Builder clearY() {
                bitField0_ &= -9;
                y_ = 0;
                return this;
            }

            /**
             * No lists here, so the clone is fully independent of this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public TaoBaoPicSearchLabel getDefaultInstanceForType() {
                return TaoBaoPicSearchLabel.getDefaultInstance();
            }

            /**
             * Builder string getters cache the decoded String even for invalid UTF-8, unlike the
             * message getters.
             */
            public String getLabelDp() {
                Object obj = labelDp_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                labelDp_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getLabelDpBytes() {
                Object obj = labelDp_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                labelDp_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getLabelId() {
                Object obj = labelId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                labelId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getLabelIdBytes() {
                Object obj = labelId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                labelId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getText() {
                Object obj = text_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                text_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getTextBytes() {
                Object obj = text_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                text_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public int getX() {
                return x_;
            }

            public int getY() {
                return y_;
            }

            public boolean hasLabelDp() {
                return (bitField0_ & 16) == 16;
            }

            public boolean hasLabelId() {
                return (bitField0_ & 1) == 1;
            }

            public boolean hasText() {
                return (bitField0_ & 2) == 2;
            }

            public boolean hasX() {
                return (bitField0_ & 4) == 4;
            }

            public boolean hasY() {
                return (bitField0_ & 8) == 8;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges one decoded label; on a parse error the fields read before the failure are
             * merged and the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TaoBaoPicSearchLabel taoBaoPicSearchLabel;
                TaoBaoPicSearchLabel taoBaoPicSearchLabel2 = null;
                try {
                    taoBaoPicSearchLabel = TaoBaoPicSearchLabel.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (taoBaoPicSearchLabel != null) {
                        mergeFrom(taoBaoPicSearchLabel);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    try {
                        taoBaoPicSearchLabel2 = (TaoBaoPicSearchLabel) e.getUnfinishedMessage();
                        throw e;
                    } catch (Throwable th) {
                        taoBaoPicSearchLabel = taoBaoPicSearchLabel2;
                        if (taoBaoPicSearchLabel != null) {
                            mergeFrom(taoBaoPicSearchLabel);
                        }
                        throw th;
                    }
                }
            }

            /**
             * String setters reject null and set their bit; an empty string still counts as
             * present.
             */
            public Builder setLabelDp(String str) {
                Objects.requireNonNull(str);
                bitField0_ |= 16;
                labelDp_ = str;
                return this;
            }

            public Builder setLabelDpBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                bitField0_ |= 16;
                labelDp_ = byteString;
                return this;
            }

            public Builder setLabelId(String str) {
                Objects.requireNonNull(str);
                bitField0_ |= 1;
                labelId_ = str;
                return this;
            }

            public Builder setLabelIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                bitField0_ |= 1;
                labelId_ = byteString;
                return this;
            }

            public Builder setText(String str) {
                Objects.requireNonNull(str);
                bitField0_ |= 2;
                text_ = str;
                return this;
            }

            public Builder setTextBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                bitField0_ |= 2;
                text_ = byteString;
                return this;
            }

            /**
             * Zero also sets the bit, so an explicit 0 is serialized, costing 2 bytes.
             */
            public Builder setX(int i) {
                bitField0_ |= 4;
                x_ = i;
                return this;
            }

            public Builder setY(int i) {
                bitField0_ |= 8;
                y_ = i;
                return this;
            }

            /**
             * Copies every value and rebuilds the mask bit by bit; since the layouts match,
             * builder mask 5 (labelId and x) becomes message mask 5.
             */
            public TaoBaoPicSearchLabel buildPartial() {
                TaoBaoPicSearchLabel taoBaoPicSearchLabel = new TaoBaoPicSearchLabel(this, null);
                int i = bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                TaoBaoPicSearchLabel.setLabelIdField(taoBaoPicSearchLabel, labelId_);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                TaoBaoPicSearchLabel.setTextField(taoBaoPicSearchLabel, text_);
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                TaoBaoPicSearchLabel.setXField(taoBaoPicSearchLabel, x_);
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                TaoBaoPicSearchLabel.setYField(taoBaoPicSearchLabel, y_);
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                // labelDp is copied last, then the assembled mask is installed.
                TaoBaoPicSearchLabel.setLabelDpField(taoBaoPicSearchLabel, labelDp_);
                TaoBaoPicSearchLabel.setBitField0(taoBaoPicSearchLabel, i2);
                return taoBaoPicSearchLabel;
            }

            /**
             * The built label reports itself initialized, so it is returned directly.
             */
            public TaoBaoPicSearchLabel build() {
                TaoBaoPicSearchLabel buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Resets every value and clears each of the five bits in turn.
             */
            public Builder clear() {
                super.clear();
                labelId_ = "";
                bitField0_ &= -2;
                text_ = "";
                bitField0_ &= -3;
                x_ = 0;
                bitField0_ &= -5;
                y_ = 0;
                bitField0_ &= -9;
                labelDp_ = "";
                bitField0_ &= -17;
                return this;
            }

            /**
             * Default-instance short-circuit; otherwise each field present in the source
             * overwrites this builder's value and absent ones leave it alone.
             */
            public Builder mergeFrom(TaoBaoPicSearchLabel taoBaoPicSearchLabel) {
                if (taoBaoPicSearchLabel == TaoBaoPicSearchLabel.getDefaultInstance()) {
                    return this;
                }
                if (taoBaoPicSearchLabel.hasLabelId()) {
                    bitField0_ |= 1;
                    // Raw copy keeps a ByteString undecoded.
                    labelId_ = TaoBaoPicSearchLabel.labelIdField(taoBaoPicSearchLabel);
                }
                if (taoBaoPicSearchLabel.hasText()) {
                    bitField0_ |= 2;
                    text_ = TaoBaoPicSearchLabel.textField(taoBaoPicSearchLabel);
                }
                // The int fields go through their setters, which set bits 4 and 8.
                if (taoBaoPicSearchLabel.hasX()) {
                    setX(taoBaoPicSearchLabel.getX());
                }
                if (taoBaoPicSearchLabel.hasY()) {
                    setY(taoBaoPicSearchLabel.getY());
                }
                if (taoBaoPicSearchLabel.hasLabelDp()) {
                    bitField0_ |= 16;
                    labelDp_ = TaoBaoPicSearchLabel.labelDpField(taoBaoPicSearchLabel);
                }
                return this;
            }
        }

        /**
         * New builder pre-filled from the given label.
         */
        public static Builder newBuilder(TaoBaoPicSearchLabel taoBaoPicSearchLabel) {
            return newBuilder().mergeFrom(taoBaoPicSearchLabel);
        }

        /**
         * The remaining overloads delegate to PARSER with the same input and registry.
         */
        public static TaoBaoPicSearchLabel parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static TaoBaoPicSearchLabel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TaoBaoPicSearchLabel parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static TaoBaoPicSearchLabel parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static TaoBaoPicSearchLabel parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static TaoBaoPicSearchLabel parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static TaoBaoPicSearchLabel parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static TaoBaoPicSearchLabel parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
    }

    /**
     * Read-only view shared by a label and its Builder.
     */
    public interface TaoBaoPicSearchLabelOrBuilder extends MessageLiteOrBuilder {
        String getLabelDp();

        ByteString getLabelDpBytes();

        String getLabelId();

        ByteString getLabelIdBytes();

        String getText();

        ByteString getTextBytes();

        int getX();

        int getY();

        boolean hasLabelDp();

        boolean hasLabelId();

        boolean hasText();

        boolean hasX();

        boolean hasY();
    }

    /**
     * Private: the holder is only a namespace.
     */
    private PbTaobaoPicSearchLabelRt() {
    }

    /**
     * None of the types declares extensions, so there is nothing to register and the method does
     * nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
