package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class; the message types it contains are nested inside it.
 */
public final class PbDownSpaceContent {

    /**
     * Read-only message for one selected column. Instances come only from the parsing constructor,
     * which fills the fields once and then freezes the repeated lists.
     */
    public static final class SelectedColumn extends GeneratedMessageLite implements SelectedColumnOrBuilder {
        /**
         * Shared parser for this message. The nested link items of field 11 are read through the
         * parser of their own type, passed to readMessage.
         */
        public static Parser<SelectedColumn> PARSER = new AbstractParser<SelectedColumn>() {
            @Override
            public PbDownSpaceContent.SelectedColumn parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The third argument picks the private parsing constructor. The two-argument
                // constructor shown below is what actually reads the stream.
                return new PbDownSpaceContent.SelectedColumn(input, extensionRegistry, null);
            }
        };

        /**
         * Presence bits for the singular fields, one bit per field in the order the parser sets
         * them. Unset fields keep their default values.
         */
        private int bitField0_;
        private long id_;
        /**
         * String fields hold either a ByteString straight from the wire or a decoded String, so
         * they are typed as Object.
         */
        private Object title_;
        private Object subTitle_;
        private Object desc_;
        private int cardStyle_;
        private long poolId_;
        private int linkType_;
        private Object linkUrl_;
        private Object icon_;
        private int priority_;
        /**
         * Stays as the initFields default unless field 11 appears. After parsing it is always
         * wrapped as unmodifiable.
         */
        private List<PbLinkItem.LinkItem> links_;
        private long startTime_;
        private Object columnName_;
        private int buttonShow_;
        private int jumpType_;
        private Object buttonCopy_;
        private long columnId_;
        /**
         * Repeated string fields are kept as LazyStringList, so raw bytes are decoded to String
         * only when an element is read.
         */
        private LazyStringList literalAggregationIds_;
        private LazyStringList mixAggregationIds_;
        private Object cardColor_;

        /**
         * Reads tag/value pairs until the end of input or an end-group tag. A field that appears
         * more than once is overwritten by its last value, while repeated fields append.
         */
        private SelectedColumn(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before any tag is read. A field missing from the input keeps its
            // default rather than a Java zero or null.
            initFields();
            // Tracks which repeated lists were allocated during this parse. These bits are
            // separate from bitField0_, so 0x400 here does not clash with start_time's bit there.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by 3, ORed with the wire type. For
                    // example, 8 = 1<<3|0 is field 1 as a varint, and 18 = 2<<3|2 is field 2
                    // length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the end of the input, or of an enclosing length-delimited
                        // message.
                        case 0:
                            done = true;
                            break;
                        // Field 1 is a varint int64 and may be negative, which readInt64 decodes
                        // as a 10-byte varint.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Strings are stored as raw bytes here. UTF-8 decoding is deferred until a
                        // getter asks for a String.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            subTitle_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            cardStyle_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            poolId_ = input.readInt64();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            linkType_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            linkUrl_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            icon_ = input.readBytes();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            priority_ = input.readInt32();
                            break;
                        }
                        // Tag 90 = 11<<3|2. The list is allocated on the first element so a
                        // message without links keeps the shared default.
                        case 90: {
                            if ((mutable_bitField0_ & 0x00000400) != 0x00000400) {
                                links_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            // Each element is a length-prefixed nested message. Its parse errors
                            // propagate and abort this message as well.
                            links_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 96 = 12<<3|0. The presence bit 0x400 is reused for start_time
                        // because links, being repeated, has no presence bit.
                        case 96: {
                            bitField0_ |= 0x00000400;
                            startTime_ = input.readInt64();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00000800;
                            columnName_ = input.readBytes();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00001000;
                            buttonShow_ = input.readInt32();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00002000;
                            jumpType_ = input.readInt32();
                            break;
                        }
                        // From field 16 on, the tag needs two varint bytes. For example, 130 =
                        // 16<<3|2 is encoded as 0x82 0x01.
                        case 130: {
                            bitField0_ |= 0x00004000;
                            buttonCopy_ = input.readBytes();
                            break;
                        }
                        case 136: {
                            bitField0_ |= 0x00008000;
                            columnId_ = input.readInt64();
                            break;
                        }

                        // Tag 146 = 18<<3|2. Each occurrence adds one string, and duplicates are
                        // kept in order.
                        case 146: {

                            // Uses its own mutable bit, 0x20000, which is distinct from every
                            // presence bit set by this parser.
                            if ((mutable_bitField0_ & 0x00020000) != 0x00020000) {
                                literalAggregationIds_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00020000;
                            }
                            literalAggregationIds_.add(input.readBytes());
                            break;
                        }
                        // Tag 154 = 19<<3|2, handled the same way as field 18.
                        case 154: {
                            if ((mutable_bitField0_ & 0x00040000) != 0x00040000) {
                                mixAggregationIds_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00040000;
                            }
                            mixAggregationIds_.add(input.readBytes());
                            break;
                        }
                        // Tag 162 = 20<<3|2. Its presence bit is 0x10000 because bits are assigned
                        // in parse order, not by field number.
                        case 162: {
                            bitField0_ |= 0x00010000;
                            cardColor_ = input.readBytes();
                            break;
                        }
                        // Unknown fields are skipped so that input with newer fields still parses.
                        // A false return means an end-group tag, which stops the loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially read message is attached to the exception so callers can inspect
                // what was parsed before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rethrown as the protobuf exception type, again carrying the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the partial message attached to an
                // exception has read-only lists.
                if ((mutable_bitField0_ & 0x00000400) == 0x00000400) {
                    links_ = Collections.unmodifiableList(links_);
                }
                // Wrapping is needed because LazyStringArrayList is itself mutable. Without it,
                // callers could change a parsed message.
                if ((mutable_bitField0_ & 0x00020000) == 0x00020000) {
                    literalAggregationIds_ = new UnmodifiableLazyStringList(
                            literalAggregationIds_);
                }
                if ((mutable_bitField0_ & 0x00040000) == 0x00040000) {
                    mixAggregationIds_ = new UnmodifiableLazyStringList(
                            mixAggregationIds_);
                }
                // Freezes extension data only after all fields are in place.
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Builder with the same fields as the message. It holds its own presence and mutable-list
         * bits in one bitField0_.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PbDownSpaceContent.SelectedColumn, PbDownSpaceContent.SelectedColumn.Builder>
                implements SelectedColumnOrBuilder {
            private int bitField0_;
            private int buttonShow_;
            private int cardStyle_;
            private long columnId_;
            private long id_;
            private int jumpType_;
            private int linkType_;
            private long poolId_;
            private int priority_;
            private long startTime_;
            /**
             * String fields start as the empty String, which is also what the matching getters
             * return before a value is set.
             */
            private Object title_ = "";
            private Object subTitle_ = "";
            private Object desc_ = "";
            private Object linkUrl_ = "";
            private Object icon_ = "";
            /**
             * Starts as the shared immutable empty list. ensureLinksIsMutable copies it before the
             * first add.
             */
            private List<PbLinkItem.LinkItem> links_ = Collections.emptyList();
            private Object columnName_ = "";
            private Object buttonCopy_ = "";
            private LazyStringList literalAggregationIds_;
            /**
             * Both repeated string lists start as the same shared EMPTY instance. They must be
             * copied before any mutation, which the ensure methods do.
             */
            private LazyStringList mixAggregationIds_ = literalAggregationIds_ = LazyStringArrayList.EMPTY;
            private Object cardColor_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Intentionally empty. This builder has no nested sub-builders to create eagerly.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * <code>int64 id = 1;</code>
             */
            public Builder clearId() {
                // Clears the presence bit and resets the value to the proto3 default of 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;

                return this;
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to the default instance's value rather than a literal, so the cleared
                // value always matches what an unset message reports.
                title_ = getDefaultInstance().getTitle();

                return this;
            }


            /**
             * <code>optional string sub_title = 3;</code>
             */
            public Builder clearSubTitle() {
                bitField0_ = (bitField0_ & ~0x00000004);
                subTitle_ = getDefaultInstance().getSubTitle();

                return this;
            }

            /**
             * <code>optional string desc = 4;</code>
             */
            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000008);
                desc_ = getDefaultInstance().getDesc();

                return this;
            }


            /**
             * <code>optional int32 card_style = 5;</code>
             */
            public Builder clearCardStyle() {
                bitField0_ = (bitField0_ & ~0x00000010);
                cardStyle_ = 0;

                return this;
            }

            /**
             * <code>optional int64 pool_id = 6;</code>
             */
            public Builder clearPoolId() {
                bitField0_ = (bitField0_ & ~0x00000020);
                poolId_ = 0L;

                return this;
            }


            /**
             * <code>optional int32 link_type = 7;</code>
             */
            public Builder clearLinkType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                linkType_ = 0;

                return this;
            }

            /**
             * <code>optional string link_url = 8;</code>
             */
            public Builder clearLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000080);
                linkUrl_ = getDefaultInstance().getLinkUrl();

                return this;
            }

            /**
             * <code>optional string icon = 9;</code>
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000100);
                icon_ = getDefaultInstance().getIcon();

                return this;
            }
            /**
             * <code>optional int32 priority = 10;</code>
             */
            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00000200);
                priority_ = 0;

                return this;
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public Builder clearLinks() {
                // Swaps in the shared empty list and drops the mutable bit. The next add then
                // copies instead of writing into the shared instance.
                links_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);

                return this;
            }
            public int getLinksCount() {
                return links_.size();
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public PbLinkItem.LinkItem getLinks(int index) {
                // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
                return links_.get(index);
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public Builder addLinks(PbLinkItem.LinkItem value) {
                // Null elements are rejected because a repeated field cannot hold null.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Must run before add, since links_ may still be the shared immutable empty list.
                ensureLinksIsMutable();
                links_.add(value);

                return this;
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public Builder addAllLinks(
                    Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinksIsMutable();
                // The library helper checks each element for null while adding, so a null inside
                // values fails partway through.
                AbstractMessageLite.Builder.addAll(
                        values, links_);

                return this;
            }

            /**
             * <code>optional int64 start_time = 12;</code>
             */
            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000800);
                startTime_ = 0L;

                return this;
            }

            /**
             * <code>optional string column_name = 13;</code>
             */
            public Builder clearColumnName() {
                bitField0_ = (bitField0_ & ~0x00001000);
                columnName_ = getDefaultInstance().getColumnName();

                return this;
            }

            /**
             * <code>optional int32 button_show = 14;</code>
             */
            public Builder clearButtonShow() {
                bitField0_ = (bitField0_ & ~0x00002000);
                buttonShow_ = 0;

                return this;
            }

            /**
             * <code>optional int32 jump_type = 15;</code>
             */
            public Builder clearJumpType() {
                bitField0_ = (bitField0_ & ~0x00004000);
                jumpType_ = 0;

                return this;
            }

            /**
             * <code>optional string button_copy = 16;</code>
             */
            public Builder clearButtonCopy() {
                bitField0_ = (bitField0_ & ~0x00008000);
                buttonCopy_ = getDefaultInstance().getButtonCopy();

                return this;
            }

            /**
             * <code>optional int64 column_id = 17;</code>
             */
            public Builder clearColumnId() {
                bitField0_ = (bitField0_ & ~0x00010000);
                columnId_ = 0L;

                return this;
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public Builder clearLiteralAggregationIds() {
                // Reverts to the shared EMPTY list. The mutable bit is cleared so later adds make
                // a fresh copy.
                literalAggregationIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00020000);

                return this;
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public Builder clearMixAggregationIds() {
                mixAggregationIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00040000);

                return this;
            }

            /**
             * <code>optional string card_color = 20;</code>
             */
            public Builder clearCardColor() {
                bitField0_ = (bitField0_ & ~0x00080000);
                cardColor_ = getDefaultInstance().getCardColor();

                return this;
            }

            /**
             * <code>int64 id = 1;</code>
             */
            public long getId() {
                return id_;
            }

            public boolean hasCardStyle() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public String getTitle() {
                // Lazily decodes UTF-8 once and caches the String, so repeated calls do not decode
                // again. Invalid UTF-8 bytes are replaced by toStringUtf8, not reported.
                java.lang.Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public ByteString getTitleBytes() {
                // The reverse cache: a String is encoded once and the ByteString replaces it. The
                // field therefore flips type depending on which getter was called last.
                java.lang.Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string sub_title = 3;</code>
             */
            public String getSubTitle() {
                java.lang.Object ref = subTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    subTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string sub_title = 3;</code>
             */
            public ByteString getSubTitleBytes() {
                java.lang.Object ref = subTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string desc = 4;</code>
             */
            public String getDesc() {
                java.lang.Object ref = desc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string desc = 4;</code>
             */
            public ByteString getDescBytes() {
                java.lang.Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional int32 card_style = 5;</code>
             */
            public int getCardStyle() {
                return cardStyle_;
            }

            /**
             * <code>optional int64 pool_id = 6;</code>
             */
            public long getPoolId() {
                return poolId_;
            }

            /**
             * <code>optional int32 link_type = 7;</code>
             */
            public int getLinkType() {
                return linkType_;
            }

            /**
             * <code>optional string link_url = 8;</code>
             */
            public String getLinkUrl() {
                java.lang.Object ref = linkUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    linkUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string link_url = 8;</code>
             */
            public ByteString getLinkUrlBytes() {
                java.lang.Object ref = linkUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref
                            );
                    linkUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string icon = 9;</code>
             */
            public String getIcon() {
                java.lang.Object ref = icon_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string icon = 9;</code>
             */
            public ByteString getIconBytes() {
                java.lang.Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional int32 priority = 10;</code>
             */
            public int getPriority() {
                return priority_;
            }

            /**
             * <code>repeated LinkItem links = 11;</code>
             */
            public List<PbLinkItem.LinkItem> getLinksList() {
                // Returns a read-only view, not a copy. Later adds through this builder show up in
                // the returned list.
                return Collections.unmodifiableList(links_);
            }

            /**
             * <code>optional int64 start_time = 12;</code>
             */
            public long getStartTime() {
                return startTime_;
            }

            public boolean hasColumnName() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public boolean hasButtonShow() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public boolean hasButtonCopy() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            /**
             * <code>optional int64 column_id = 17;</code>
             */
            public long getColumnId() {
                return columnId_;
            }

            /**
             * <code>optional string button_copy = 16;</code>
             */
            public ByteString getButtonCopyBytes() {
                java.lang.Object ref = buttonCopy_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    buttonCopy_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string button_copy = 16;</code>
             */
            public String getButtonCopy() {
                java.lang.Object ref = buttonCopy_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    buttonCopy_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional int32 jump_type = 15;</code>
             */
            public int getJumpType() {
                return jumpType_;
            }


            /**
             * <code>optional int32 button_show = 14;</code>
             */
            public int getButtonShow() {
                return buttonShow_;
            }

            /**
             * <code>optional string column_name = 13;</code>
             */
            public String getColumnName() {
                java.lang.Object ref = columnName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    columnName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public boolean hasCardColor() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            /**
             * <code>optional string column_name = 13;</code>
             */
            public ByteString getColumnNameBytes() {
                java.lang.Object ref = columnName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    columnName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string card_color = 20;</code>
             */
            public String getCardColor() {
                java.lang.Object ref = cardColor_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    cardColor_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public List<String> getLiteralAggregationIdsList() {
                // Read-only view over the live list. Elements read through it are decoded lazily.
                return Collections.unmodifiableList(literalAggregationIds_);
            }

            /**
             * <code>optional string card_color = 20;</code>
             */
            public ByteString getCardColorBytes() {
                java.lang.Object ref = cardColor_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cardColor_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public int getLiteralAggregationIdsCount() {
                return literalAggregationIds_.size();
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public String getLiteralAggregationIds(int index) {
                return literalAggregationIds_.get(index);
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public ByteString
            getLiteralAggregationIdsBytes(int index) {
                // Returns the stored bytes without forcing a String decode.
                return literalAggregationIds_.getByteString(index);
            }

            /**
             * <code>optional int64 column_id = 17;</code>
             */
            public boolean hasColumnId() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }


            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public List<String> getMixAggregationIdsList() {
                return Collections.unmodifiableList(mixAggregationIds_);
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public int getMixAggregationIdsCount() {
                return mixAggregationIds_.size();
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public String getMixAggregationIds(int index) {
                return mixAggregationIds_.get(index);
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public ByteString
            getMixAggregationIdsBytes(int index) {
                return mixAggregationIds_.getByteString(index);
            }


            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public Builder addLiteralAggregationIds(
                    String value) {
                // Null is rejected before the list is touched, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiteralAggregationIdsIsMutable();
                literalAggregationIds_.add(value);

                return this;
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public Builder addAllLiteralAggregationIds(
                    Iterable<String> values) {
                ensureLiteralAggregationIdsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, literalAggregationIds_);

                return this;
            }

            /**
             * <code>repeated string literal_aggregation_ids = 18;</code>
             */
            public Builder addLiteralAggregationIdsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiteralAggregationIdsIsMutable();
                literalAggregationIds_.add(value);

                return this;
            }


            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public Builder addMixAggregationIds(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixAggregationIdsIsMutable();
                mixAggregationIds_.add(value);

                return this;
            }




            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public Builder addAllMixAggregationIds(
                    Iterable<String> values) {
                ensureMixAggregationIdsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, mixAggregationIds_);

                return this;
            }

            /**
             * <code>repeated string mix_aggregation_ids = 19;</code>
             */
            public Builder addMixAggregationIdsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixAggregationIdsIsMutable();
                mixAggregationIds_.add(value);

                return this;
            }

            /**
             * Copy-on-first-write. The first mutation replaces the possibly shared list with a
             * private copy and records that in bit 0x20000. Later calls reuse that copy.
             */
            private void ensureLiteralAggregationIdsIsMutable() {
                if ((bitField0_ & 0x00020000) != 0x00020000) {
                    literalAggregationIds_ = new LazyStringArrayList(literalAggregationIds_);
                    bitField0_ |= 0x00020000;
                }
            }

            /**
             * Same copy-on-first-write rule for mix_aggregation_ids, tracked by bit 0x40000.
             */
            private void ensureMixAggregationIdsIsMutable() {
                if ((bitField0_ & 0x00040000) != 0x00040000) {
                    mixAggregationIds_ = new LazyStringArrayList(mixAggregationIds_);
                    bitField0_ |= 0x00040000;
                }
            }

            public static Builder newBuilder() {
                return create();
            }

            /**
             * Copies links_ into a fresh ArrayList once per builder, so the shared empty list and
             * any list handed in are never modified.
             */
            private void ensureLinksIsMutable() {
                if ((bitField0_ & 0x00000400) != 0x00000400) {
                    links_ = new ArrayList<PbLinkItem.LinkItem>(links_);
                    bitField0_ |= 0x00000400;
                }
            }
        }


    }

}
