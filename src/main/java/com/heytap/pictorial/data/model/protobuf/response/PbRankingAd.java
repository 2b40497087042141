/*
 * Defines two protobuf-lite message types for a ranking payload. RankingList holds text fields, an
 * int type and a repeated list of RankingItem, and each RankingItem holds text fields, repeated
 * PbLinkItem.LinkItem entries and one nested PbStatisticUrl.StatisticUrl. Bytes come in through
 * each PARSER, whose private stream constructor reads tags until end of input, and go out through
 * writeTo, which emits only fields whose presence bit is set, in field-number order. Builders
 * collect values under their own presence bits, and buildPartial copies them into a new message
 * and remaps the bits to the message layout. String fields are held as String or ByteString and
 * converted lazily.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only: the private constructor blocks instantiation, and all content lives in the
 * nested types.
 */
public final class PbRankingAd {
    private PbRankingAd() {
    }

    /**
     * Leaves the registry unchanged, since neither message declared here has extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by RankingItem and its Builder. The has-methods report presence, while
     * getters return defaults when a field is absent: "" for strings, an empty list, or the
     * default StatisticUrl.
     */
    public interface RankingItemOrBuilder extends MessageLiteOrBuilder {
        boolean hasExt();

        String getExt();

        ByteString getExtBytes();

        List<PbLinkItem.LinkItem> getLinkItemsList();

        int getLinkItemsCount();

        PbLinkItem.LinkItem getLinkItems(int index);

        boolean hasStatisticUrls();

        PbStatisticUrl.StatisticUrl getStatisticUrls();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();
    }

    /**
     * Immutable message with four fields: ext (1), linkItems (2, repeated), statisticUrls (3) and
     * title (4). Instances come from PARSER or from Builder.buildPartial, and nothing changes
     * their encoded content afterwards.
     */
    public static final class RankingItem extends GeneratedMessageLite implements RankingItemOrBuilder {
        /**
         * Shared empty instance built once in the static block. mergeFrom compares against it by
         * identity to skip work.
         */
        private static final RankingItem defaultInstance;
        /**
         * Used by every static parseFrom and by RankingList when it reads nested items.
         * parsePartialFrom does all decoding in the private stream constructor. The AbstractParser
         * parseFrom variants then check isInitialized, which here always returns true.
         */
        public static Parser<RankingItem> PARSER = new AbstractParser<RankingItem>() {
            @Override
            public RankingItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RankingItem(input, extensionRegistry);
            }
        };

        /**
         * A wire tag is the field number shifted left three bits, OR'd with the wire type. For
         * example, field 1 with length-delimited type 2 gives tag 10, which is the case label in
         * the stream constructor.
         */
        public static final int EXT_FIELD_NUMBER = 1;
        public static final int LINKITEMS_FIELD_NUMBER = 2;
        public static final int STATISTICURLS_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 4;
        /**
         * Message presence bits are 0x1 for ext, 0x2 for statisticUrls and 0x4 for title.
         * linkItems has no bit because an empty list stands for absence. The Builder uses a
         * different layout, which buildPartial translates.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. getExt and getExtBytes swap the stored form on
         * demand.
         */
        private Object ext_;
        private List<PbLinkItem.LinkItem> linkItems_;
        private PbStatisticUrl.StatisticUrl statisticUrls_;
        private Object title_;
        /**
         * -1 means not yet computed and 1 means initialized. Only isInitialized writes it.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize first runs. Caching is valid because the encoded content of a
         * built message never changes, even when a getter swaps a string's stored form.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The no-init constructor leaves fields null, so initFields must follow. It gives ""
            // strings, an empty list and the default StatisticUrl with bitField0_ at 0, so this
            // instance encodes to zero bytes.
            defaultInstance = new RankingItem(true);
            defaultInstance.initFields();
        }

        /**
         * Used only by buildPartial, which then assigns every field directly.
         */
        private RankingItem(Builder builder) {
            super(builder);
        }

        /**
         * Skips initFields so the static block can call it explicitly on the default instance.
         */
        private RankingItem(boolean noInit) {
        }

        public static RankingItem getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RankingItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Runs first in the stream constructor, so fields missing from the input keep these
         * defaults instead of staying null.
         */
        private void initFields() {
            ext_ = "";
            linkItems_ = Collections.emptyList();
            statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            title_ = "";
        }

        /**
         * Each loop pass reads one tag. Tag 0 marks end of input, a known tag fills its field and
         * sets its presence bit, and any other tag goes to parseUnknownField. A singular string
         * field seen twice keeps the later value.
         */
        private RankingItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Local bit 0x1 records that linkItems_ was replaced by a fresh ArrayList, so the
            // finally block knows to seal it. It is kept apart from bitField0_ because the list
            // has no presence bit.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. The raw bytes are stored without
                        // UTF-8 decoding, and getExt decodes them later.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            ext_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2. Each occurrence appends one LinkItem. The first
                        // occurrence swaps the shared empty list for an ArrayList, because
                        // Collections.emptyList rejects add.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                linkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            linkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 26 is field 3. If the field already appeared, the new StatisticUrl
                        // is merged into the earlier one through a builder rather than replacing
                        // it, so two occurrences carrying different subfields end up combined in
                        // one value.
                        case 26: {
                            PbStatisticUrl.StatisticUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = statisticUrls_.toBuilder();
                            }
                            statisticUrls_ = input.readMessage(PbStatisticUrl.StatisticUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(statisticUrls_);
                                statisticUrls_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 34 is field 4, length-delimited, stored as raw bytes like ext.
                        case 34: {
                            bitField0_ |= 0x00000004;
                            title_ = input.readBytes();
                            break;
                        }
                        // Unrecognized tags are passed on rather than rejected. The loop ends when
                        // parseUnknownField returns false.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage attaches this partly filled object to the exception.
                // Builder.mergeFrom(CodedInputStream) uses it to keep whatever was read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped, so callers see a single exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and failure alike, so even an unfinished
                // message exposes a read-only list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<RankingItem> getParserForType() {
            return PARSER;
        }

        /**
         * True only if tag 10 was read or the builder had ext set. An explicitly set empty string
         * still counts as present.
         */
        public boolean hasExt() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns the cached String when there is one. Otherwise it decodes the bytes and caches
         * the String only if they are valid UTF-8. For invalid bytes, each call decodes again, and
         * getExtBytes keeps returning the original bytes.
         */
        public String getExt() {
            Object ref = ext_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                ext_ = s;
            }
            return s;
        }

        /**
         * Encodes the String as UTF-8 once and caches the ByteString, so writeTo and
         * getSerializedSize do not re-encode on each call.
         */
        public ByteString getExtBytes() {
            Object ref = ext_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                ext_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Returns the stored list itself. That list is the shared empty list, a list sealed by the
         * stream constructor, or one sealed or shared by the Builder, so it cannot be modified.
         */
        public List<PbLinkItem.LinkItem> getLinkItemsList() {
            return linkItems_;
        }

        public int getLinkItemsCount() {
            return linkItems_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
         */
        public PbLinkItem.LinkItem getLinkItems(int index) {
            return linkItems_.get(index);
        }

        /**
         * Message bit 0x2, which corresponds to Builder bit 0x4.
         */
        public boolean hasStatisticUrls() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Never null: returns the default StatisticUrl when field 3 is absent, so use
         * hasStatisticUrls to tell absence from an empty value.
         */
        public PbStatisticUrl.StatisticUrl getStatisticUrls() {
            return statisticUrls_;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Applies the same lazy decoding and validity-gated caching as getExt, for field 4.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        /**
         * Caches the encoded bytes like getExtBytes, for field 4.
         */
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            // The memo only ever holds -1 or 1, and with nothing to validate the result is always
            // true.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getExtBytes());
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                output.writeMessage(2, linkItems_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(3, statisticUrls_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(4, getTitleBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getExtBytes());
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, linkItems_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(3, statisticUrls_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(4, getTitleBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
         * malformed input. The stream forms can also pass on IOException from the source.
         */
        public static RankingItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingItem parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RankingItem parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * The new builder starts with every field at its default and no bit set.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies the prototype's present fields into a fresh builder. The prototype's list is
         * shared and only copied on the first edit.
         */
        public static Builder newBuilder(RankingItem prototype) {
            return newBuilder().mergeFrom(prototype);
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
         * Builder bits are 0x1 for ext present, 0x2 for linkItems_ being a private ArrayList this
         * builder may edit, 0x4 for statisticUrls present and 0x8 for title present. A list whose
         * 0x2 bit is clear may be shared with a built message and must be copied before any
         * change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RankingItem, Builder> implements RankingItemOrBuilder {
            private int bitField0_;
            private Object ext_ = "";
            private List<PbLinkItem.LinkItem> linkItems_ = Collections.emptyList();
            private PbStatisticUrl.StatisticUrl statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
            private Object title_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                ext_ = "";
                linkItems_ = Collections.emptyList();
                statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                title_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public RankingItem getDefaultInstanceForType() {
                return RankingItem.getDefaultInstance();
            }

            @Override
            public RankingItem build() {
                RankingItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message and translates presence bits to the message
             * layout. For example, builder bits 0x0F (ext, private list, statisticUrls, title)
             * give to_bitField0_ = 0x1 | 0x2 | 0x4 = 0x07, and the builder is left with 0x0D.
             */
            public RankingItem buildPartial() {
                RankingItem result = new RankingItem(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ext_ = ext_;
                // The private list is sealed and handed to the message, and the bit is cleared so
                // the builder's next edit copies it instead of altering the message's list.
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                    bitField0_ &= ~0x00000002;
                }
                result.linkItems_ = linkItems_;
                // Builder bit 0x4 becomes message bit 0x2, because bit 0x2 holds list mutability
                // only in the builder.
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000002;
                }
                result.statisticUrls_ = statisticUrls_;
                // Builder bit 0x8 becomes message bit 0x4 for title.
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000004;
                }
                result.title_ = title_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(RankingItem other) {
                if (other == RankingItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasExt()) {
                    bitField0_ |= 0x00000001;
                    ext_ = other.ext_;
                }
                if (!other.linkItems_.isEmpty()) {
                    // An empty builder list adopts other's read-only list without copying, with
                    // the mutability bit cleared. Otherwise this builder makes its own list
                    // private and appends, so 2 items here plus 3 in other give 5.
                    if (linkItems_.isEmpty()) {
                        linkItems_ = other.linkItems_;
                        bitField0_ &= ~0x00000002;
                    } else {
                        ensureLinkItemsIsMutable();
                        linkItems_.addAll(other.linkItems_);
                    }
                }
                if (other.hasStatisticUrls()) {
                    mergeStatisticUrls(other.getStatisticUrls());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000008;
                    title_ = other.title_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RankingItem parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RankingItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasExt() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this caches the decoded String whatever the bytes' UTF-8
             * validity. After this call, getExtBytes re-encodes that String rather than returning
             * the bytes first stored.
             */
            public String getExt() {
                Object ref = ext_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    ext_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes a String to UTF-8 once and keeps the ByteString for later reads and for
             * buildPartial.
             */
            public ByteString getExtBytes() {
                Object ref = ext_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    ext_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Rejects null with NullPointerException. An empty ByteString is accepted and still
             * marks ext present, so it is written as a zero-length field 1.
             */
            public Builder setExtBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ext_ = value;
                return this;
            }

            /**
             * Stores the String as given and marks field 1 present. The message converts it to
             * bytes only when encoding.
             */
            public Builder setExt(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ext_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores "" and clears bit 0x1, so buildPartial leaves ext absent and writeTo skips
             * field 1.
             */
            public Builder clearExt() {
                ext_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Copy-on-write guard. When bit 0x2 is clear, the list may be the shared empty list or
             * one owned by a built message, so it is copied into a new ArrayList before any
             * change.
             */
            private void ensureLinkItemsIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    linkItems_ = new ArrayList<PbLinkItem.LinkItem>(linkItems_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Read-only view over the current list. Edits that keep the same list object show
             * through it, but a later copy made by ensureLinkItemsIsMutable does not.
             */
            public List<PbLinkItem.LinkItem> getLinkItemsList() {
                return Collections.unmodifiableList(linkItems_);
            }

            public int getLinkItemsCount() {
                return linkItems_.size();
            }

            public PbLinkItem.LinkItem getLinkItems(int index) {
                return linkItems_.get(index);
            }

            /**
             * Replaces the item at index. Null is rejected before the list is touched, and a bad
             * index throws IndexOutOfBoundsException from ArrayList.set.
             */
            public Builder setLinkItems(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.set(index, value);
                return this;
            }

            /**
             * Appends after making the list private, rejecting null before any copy happens.
             */
            public Builder addLinkItems(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(value);
                return this;
            }

            /**
             * Makes the list private, then appends every element of values through the base
             * builder's addAll helper.
             */
            public Builder addAllLinkItems(Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinkItemsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, linkItems_);
                return this;
            }

            /**
             * Drops the reference instead of clearing in place, so a list shared with a built
             * message stays intact.
             */
            public Builder clearLinkItems() {
                linkItems_ = Collections.emptyList();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasStatisticUrls() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Returns the default StatisticUrl when unset, never null.
             */
            public PbStatisticUrl.StatisticUrl getStatisticUrls() {
                return statisticUrls_;
            }

            /**
             * Replaces any earlier value outright. Compare mergeStatisticUrls, which combines
             * values.
             */
            public Builder setStatisticUrls(PbStatisticUrl.StatisticUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                statisticUrls_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Builds builderForValue immediately, so later changes to that builder are not seen
             * here.
             */
            public Builder setStatisticUrls(PbStatisticUrl.StatisticUrl.Builder builderForValue) {
                statisticUrls_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Merges value into the current StatisticUrl only when one is set and it is not the
             * default instance. Otherwise value replaces it. So setting A and then merging B
             * yields a StatisticUrl built from A merged with B, while merging into an unset field
             * stores B itself.
             */
            public Builder mergeStatisticUrls(PbStatisticUrl.StatisticUrl value) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && statisticUrls_ != PbStatisticUrl.StatisticUrl.getDefaultInstance()) {
                    statisticUrls_ = PbStatisticUrl.StatisticUrl.newBuilder(statisticUrls_).mergeFrom(value).buildPartial();
                } else {
                    statisticUrls_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Resets to the default StatisticUrl and clears bit 0x4.
             */
            public Builder clearStatisticUrls() {
                statisticUrls_ = PbStatisticUrl.StatisticUrl.getDefaultInstance();
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasTitle() {
                // Builder bit 0x8, which buildPartial turns into message bit 0x4.
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            /**
             * Follows the builder getExt rule: the decoded String replaces the stored bytes
             * unconditionally.
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes unchecked and marks field 4 present. writeTo emits them unchanged
             * unless getTitle converts them first.
             */
            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                title_ = value;
                return this;
            }

            /**
             * Rejects null and marks field 4 present, even for "".
             */
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Restores "" and clears bit 0x8, so title is omitted from the next built message.
             */
            public Builder clearTitle() {
                title_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }
        }
    }

    /**
     * Read view shared by RankingList and its Builder. When unset, type reads as 0, items as an
     * empty list and strings as "".
     */
    public interface RankingListOrBuilder extends MessageLiteOrBuilder {
        boolean hasAppLink();

        String getAppLink();

        ByteString getAppLinkBytes();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasExt();

        String getExt();

        ByteString getExtBytes();

        boolean hasIconUrl();

        String getIconUrl();

        ByteString getIconUrlBytes();

        List<RankingItem> getItemsList();

        int getItemsCount();

        RankingItem getItems(int index);

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasResourceUrl();

        String getResourceUrl();

        ByteString getResourceUrlBytes();

        boolean hasType();

        int getType();

        boolean hasWebUrl();

        String getWebUrl();

        ByteString getWebUrlBytes();
    }

    /**
     * Immutable message with nine fields: eight singular fields plus items (5), a repeated
     * RankingItem. Nested items are parsed with RankingItem.PARSER and written through their own
     * memoized sizes.
     */
    public static final class RankingList extends GeneratedMessageLite implements RankingListOrBuilder {
        private static final RankingList defaultInstance;
        /**
         * Used by every RankingList.parseFrom. The private stream constructor does all decoding.
         */
        public static Parser<RankingList> PARSER = new AbstractParser<RankingList>() {
            @Override
            public RankingList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RankingList(input, extensionRegistry);
            }
        };

        /**
         * Tags are the field number times 8 plus the wire type. Strings use type 2, so field 1
         * gives tag 10 and field 9 gives 74. type uses varint type 0, so field 8 gives 64.
         */
        public static final int APPLINK_FIELD_NUMBER = 1;
        public static final int DESC_FIELD_NUMBER = 2;
        public static final int EXT_FIELD_NUMBER = 3;
        public static final int ICONURL_FIELD_NUMBER = 4;
        public static final int ITEMS_FIELD_NUMBER = 5;
        public static final int NAME_FIELD_NUMBER = 6;
        public static final int RESOURCEURL_FIELD_NUMBER = 7;
        public static final int TYPE_FIELD_NUMBER = 8;
        public static final int WEBURL_FIELD_NUMBER = 9;
        /**
         * Message bits are 0x1 appLink, 0x2 desc, 0x4 ext, 0x8 iconUrl, 0x10 name, 0x20
         * resourceUrl, 0x40 type and 0x80 webUrl. items has no bit, so name and the fields after
         * it sit one position lower than in the Builder.
         */
        private int bitField0_;
        private Object appLink_;
        private Object desc_;
        private Object ext_;
        private Object iconUrl_;
        private List<RankingItem> items_;
        private Object name_;
        private Object resourceUrl_;
        /**
         * Plain int that is 0 when absent. hasType tells an explicit 0 from a missing field.
         */
        private int type_;
        private Object webUrl_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The default instance gets its values from initFields and sets no bits, so it
            // serializes to zero bytes.
            defaultInstance = new RankingList(true);
            defaultInstance.initFields();
        }

        private RankingList(Builder builder) {
            super(builder);
        }

        /**
         * Leaves fields null until the static block calls initFields.
         */
        private RankingList(boolean noInit) {
        }

        public static RankingList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RankingList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Applied before parsing, so missing fields read as "", 0 or an empty list instead of
         * null.
         */
        private void initFields() {
            appLink_ = "";
            desc_ = "";
            ext_ = "";
            iconUrl_ = "";
            items_ = Collections.emptyList();
            name_ = "";
            resourceUrl_ = "";
            type_ = 0;
            webUrl_ = "";
        }

        /**
         * Uses the same loop as RankingItem's stream constructor. Tag 0 ends input, known tags
         * fill fields and set bits, and unknown tags go to parseUnknownField. A singular field
         * seen twice keeps the last value.
         */
        private RankingList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            appLink_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            ext_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            iconUrl_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            // Tag 42 is field 5. Each occurrence is a whole RankingItem decoded by
                            // its own PARSER and appended. The first occurrence replaces the empty
                            // list and records that in the local bit.
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                items_ = new ArrayList<RankingItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            items_.add(input.readMessage(RankingItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000010;
                            name_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000020;
                            resourceUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 64 is field 8 as a varint, so 300 arrives as the two bytes 0xAC
                        // 0x02: the low seven bits come first with the continuation bit set.
                        case 64: {
                            bitField0_ |= 0x00000040;
                            type_ = input.readInt32();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000080;
                            webUrl_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled list travels with the exception, so a builder can still merge
                // what came before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Seals items even when parsing failed, so no holder of this object can add to the
                // list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    items_ = Collections.unmodifiableList(items_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<RankingList> getParserForType() {
            return PARSER;
        }

        public boolean hasAppLink() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns the cached String, or decodes the bytes and caches the result only when they are
         * valid UTF-8. Every string getter of this message follows the same rule.
         */
        public String getAppLink() {
            Object ref = appLink_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appLink_ = s;
            }
            return s;
        }

        /**
         * Encodes once and caches the bytes for writeTo and getSerializedSize. The other byte
         * getters of this message work the same way.
         */
        public ByteString getAppLinkBytes() {
            Object ref = appLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appLink_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDesc() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc_ = s;
            }
            return s;
        }

        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasExt() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getExt() {
            Object ref = ext_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                ext_ = s;
            }
            return s;
        }

        public ByteString getExtBytes() {
            Object ref = ext_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                ext_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasIconUrl() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getIconUrl() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                iconUrl_ = s;
            }
            return s;
        }

        public ByteString getIconUrlBytes() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iconUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Returns the stored read-only list itself, with no copy or wrapper.
         */
        public List<RankingItem> getItemsList() {
            return items_;
        }

        public int getItemsCount() {
            return items_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
         */
        public RankingItem getItems(int index) {
            return items_.get(index);
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasResourceUrl() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getResourceUrl() {
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                resourceUrl_ = s;
            }
            return s;
        }

        public ByteString getResourceUrlBytes() {
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                resourceUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Message bit 0x40, which the Builder keeps as 0x80.
         */
        public boolean hasType() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        /**
         * Returns 0 both when absent and when explicitly 0, so pair it with hasType.
         */
        public int getType() {
            return type_;
        }

        public boolean hasWebUrl() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public String getWebUrl() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                webUrl_ = s;
            }
            return s;
        }

        public ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                webUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            // The memo only ever holds -1 or 1, and with no required fields the result is always
            // true.
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getAppLinkBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getDescBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getExtBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getIconUrlBytes());
            }
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(5, items_.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(6, getNameBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(7, getResourceUrlBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeInt32(8, type_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(9, getWebUrlBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getAppLinkBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getDescBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getExtBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getIconUrlBytes());
            }
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, items_.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(6, getNameBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(7, getResourceUrlBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeInt32Size(8, type_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(9, getWebUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
         * malformed input.
         */
        public static RankingList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RankingList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RankingList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Copies the prototype's present fields and shares its read-only items list until the
         * first edit.
         */
        public static Builder newBuilder(RankingList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Later edits to the returned builder never reach this message, because item edits
            // first copy the list.
            return newBuilder(this);
        }

        /**
         * Builder bits are 0x1 appLink, 0x2 desc, 0x4 ext, 0x8 iconUrl, 0x10 for items_ being a
         * private ArrayList, 0x20 name, 0x40 resourceUrl, 0x80 type and 0x100 webUrl. A list whose
         * 0x10 bit is clear may be shared and is copied before change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RankingList, Builder> implements RankingListOrBuilder {
            private int bitField0_;
            private Object appLink_ = "";
            private Object desc_ = "";
            private Object ext_ = "";
            private Object iconUrl_ = "";
            private List<RankingItem> items_ = Collections.emptyList();
            private Object name_ = "";
            private Object resourceUrl_ = "";
            private int type_ = 0;
            private Object webUrl_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                appLink_ = "";
                desc_ = "";
                ext_ = "";
                iconUrl_ = "";
                items_ = Collections.emptyList();
                name_ = "";
                resourceUrl_ = "";
                type_ = 0;
                webUrl_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public RankingList getDefaultInstanceForType() {
                return RankingList.getDefaultInstance();
            }

            @Override
            public RankingList build() {
                RankingList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message and remaps bits. For example, builder bits
             * 0x1A0 (name, type, webUrl) become to_bitField0_ = 0x10 | 0x40 | 0x80 = 0xD0, since
             * each bit above the items bit moves down one position.
             */
            public RankingList buildPartial() {
                RankingList result = new RankingList(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appLink_ = appLink_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.desc_ = desc_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.ext_ = ext_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.iconUrl_ = iconUrl_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    // Seals the private list for the message and clears bit 0x10, so the next edit
                    // here copies it.
                    items_ = Collections.unmodifiableList(items_);
                    bitField0_ &= ~0x00000010;
                }
                result.items_ = items_;
                // Builder bit 0x20 becomes message bit 0x10. The following fields shift down one
                // position in the same way.
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000010;
                }
                result.name_ = name_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000020;
                }
                result.resourceUrl_ = resourceUrl_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000040;
                }
                result.type_ = type_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000080;
                }
                result.webUrl_ = webUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(RankingList other) {
                if (other == RankingList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppLink()) {
                    bitField0_ |= 0x00000001;
                    appLink_ = other.appLink_;
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000002;
                    desc_ = other.desc_;
                }
                if (other.hasExt()) {
                    bitField0_ |= 0x00000004;
                    ext_ = other.ext_;
                }
                if (other.hasIconUrl()) {
                    bitField0_ |= 0x00000008;
                    iconUrl_ = other.iconUrl_;
                }
                if (!other.items_.isEmpty()) {
                    // An empty builder list adopts other's read-only list with bit 0x10 cleared.
                    // Otherwise the list is made private and other's items are appended after the
                    // existing ones.
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField0_ &= ~0x00000010;
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000020;
                    name_ = other.name_;
                }
                if (other.hasResourceUrl()) {
                    bitField0_ |= 0x00000040;
                    resourceUrl_ = other.resourceUrl_;
                }
                if (other.hasType()) {
                    // Goes through setType, which also sets bit 0x80, so an explicit 0 in other
                    // stays present.
                    setType(other.getType());
                }
                if (other.hasWebUrl()) {
                    bitField0_ |= 0x00000100;
                    webUrl_ = other.webUrl_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RankingList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RankingList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAppLink() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Caches the decoded String unconditionally, replacing the stored bytes. Every builder
             * string getter below does the same.
             */
            public String getAppLink() {
                Object ref = appLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appLink_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes once and keeps the ByteString, which buildPartial passes on as is.
             */
            public ByteString getAppLinkBytes() {
                Object ref = appLink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appLink_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Rejects null. An empty ByteString still marks appLink present.
             */
            public Builder setAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appLink_ = value;
                return this;
            }

            public Builder setAppLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appLink_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores "" and clears bit 0x1, so field 1 is omitted on the next build.
             */
            public Builder clearAppLink() {
                appLink_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasDesc() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                desc_ = value;
                return this;
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                desc_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearDesc() {
                desc_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasExt() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getExt() {
                Object ref = ext_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    ext_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getExtBytes() {
                Object ref = ext_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    ext_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setExtBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                ext_ = value;
                return this;
            }

            public Builder setExt(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ext_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearExt() {
                ext_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasIconUrl() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getIconUrl() {
                Object ref = iconUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iconUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIconUrlBytes() {
                Object ref = iconUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    iconUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIconUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                iconUrl_ = value;
                return this;
            }

            public Builder setIconUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iconUrl_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearIconUrl() {
                iconUrl_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            /**
             * Copy-on-write guard for items: copies into a new ArrayList when bit 0x10 is clear,
             * because the list may then belong to a built message or be the shared empty list.
             */
            private void ensureItemsIsMutable() {
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    items_ = new ArrayList<RankingItem>(items_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Read-only view of the current list. It does not follow a later copy made by
             * ensureItemsIsMutable.
             */
            public List<RankingItem> getItemsList() {
                return Collections.unmodifiableList(items_);
            }

            public int getItemsCount() {
                return items_.size();
            }

            public RankingItem getItems(int index) {
                return items_.get(index);
            }

            /**
             * Rejects null, makes the list private, then replaces the item at index. A bad index
             * throws IndexOutOfBoundsException.
             */
            public Builder setItems(int index, RankingItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items_.set(index, value);
                return this;
            }

            /**
             * Appends one item after the null check and copy-on-write step.
             */
            public Builder addItems(RankingItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                items_.add(value);
                return this;
            }

            /**
             * Makes the list private, then appends each element of values through the base
             * builder's helper.
             */
            public Builder addAllItems(Iterable<? extends RankingItem> values) {
                ensureItemsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, items_);
                return this;
            }

            /**
             * Swaps in the empty list instead of clearing in place, so a shared list keeps its
             * items.
             */
            public Builder clearItems() {
                items_ = Collections.emptyList();
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                name_ = value;
                return this;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasResourceUrl() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public String getResourceUrl() {
                Object ref = resourceUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getResourceUrlBytes() {
                Object ref = resourceUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    resourceUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setResourceUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                resourceUrl_ = value;
                return this;
            }

            public Builder setResourceUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                resourceUrl_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearResourceUrl() {
                resourceUrl_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            /**
             * Builder bit 0x80, which buildPartial maps to message bit 0x40.
             */
            public boolean hasType() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public int getType() {
                return type_;
            }

            /**
             * Accepts any int, including 0 and negatives, and always marks the field present.
             */
            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * Resets to 0 and clears bit 0x80, so field 8 is left out of the next message.
             */
            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x00000080;
                return this;
            }

            /**
             * Builder bit 0x100, the highest one, which maps to message bit 0x80.
             */
            public boolean hasWebUrl() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            /**
             * Caches the decoded String in place of the stored bytes.
             */
            public String getWebUrl() {
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    webUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getWebUrlBytes() {
                Object ref = webUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    webUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setWebUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                webUrl_ = value;
                return this;
            }

            /**
             * Rejects null and marks field 9 present, even for "".
             */
            public Builder setWebUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                webUrl_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * Restores "" and clears bit 0x100.
             */
            public Builder clearWebUrl() {
                webUrl_ = "";
                bitField0_ &= ~0x00000100;
                return this;
            }
        }
    }
}
