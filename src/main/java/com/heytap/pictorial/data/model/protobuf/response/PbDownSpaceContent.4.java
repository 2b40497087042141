package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PbDownSpaceContent {
    public static final class SelectedColumn extends GeneratedMessageLite
            implements SelectedColumnOrBuilder {

        /**
         * Each call creates a new message from the stream. The builder's mergeFrom uses it and
         * folds in partial results on failure.
         */
        public static Parser<SelectedColumn> PARSER =
                new AbstractParser<SelectedColumn>() {
                    @Override
                    public SelectedColumn parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SelectedColumn(input, extensionRegistry);
                    }
                };

        /**
         * In the message, bits are shifted down past each repeated field. See buildPartial for the
         * mapping.
         */
        private int bitField0_;
        private long id_;
        private Object title_;
        private Object subTitle_;
        private Object desc_;
        private int cardStyle_;
        private long poolId_;
        private int linkType_;
        private Object linkUrl_;
        private Object icon_;
        private int priority_;
        private List<PbLinkItem.LinkItem> links_;
        private long startTime_;
        private Object columnName_;
        private int buttonShow_;
        private int jumpType_;
        private Object buttonCopy_;
        private long columnId_;
        private LazyStringList literalAggregationIds_;
        private LazyStringList mixAggregationIds_;
        private Object cardColor_;

        public static final class Builder extends
                GeneratedMessageLite.Builder<SelectedColumn, Builder>
                implements SelectedColumnOrBuilder {


            /**
             * In the builder, bits 0x1 to 0x80000 follow field order, with links 0x400, literal
             * ids 0x20000 and mix ids 0x40000 as list-ownership flags.
             */
            private int bitField0_;

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            private long id_;

            /**
             * String fields hold either a String or a ByteString, and "" is the unset default.
             */
            private Object title_ = "";

            @Override
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            private Object subTitle_ = "";

            @Override
            public boolean hasSubTitle() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            private Object desc_ = "";
            @Override
            public boolean hasDesc() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }


            private int cardStyle_;

            private long poolId_;

            @Override
            public boolean hasPoolId() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            private int linkType_;

            @Override
            public boolean hasLinkType() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            private Object linkUrl_ = "";

            @Override
            public boolean hasLinkUrl() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            private Object icon_ = "";

            @Override
            public boolean hasIcon() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            private int priority_;

            @Override
            public boolean hasPriority() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            private List<PbLinkItem.LinkItem> links_ =
                    Collections.emptyList();

            private long startTime_;

            @Override
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            private Object columnName_ = "";

            private int buttonShow_;

            private int jumpType_;

            @Override
            public boolean hasJumpType() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            private Object buttonCopy_ = "";

            private long columnId_;

            private LazyStringList literalAggregationIds_ =
                    LazyStringArrayList.EMPTY;
            private LazyStringList mixAggregationIds_ =
                    LazyStringArrayList.EMPTY;
            private Object cardColor_ = "";

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * An index outside the list throws from List.remove, after the list may already have
             * been copied.
             */
            public Builder removeLinks(int index) {
                ensureLinksIsMutable();
                links_.remove(index);
                return this;
            }

            /**
             * Null is rejected for every string and message setter. Only the value-taking scalar
             * setters accept any number, including zero, and zero still marks the field present.
             */
            public Builder setButtonCopy(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                buttonCopy_ = value;
                return this;
            }

            /**
             * The bytes are stored as given, without a UTF-8 check. The String getter decodes them
             * later.
             */
            public Builder setButtonCopyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                buttonCopy_ = value;
                return this;
            }

            public Builder setButtonShow(int value) {
                bitField0_ |= 0x00002000;
                buttonShow_ = value;
                return this;
            }

            public Builder setCardColor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                cardColor_ = value;
                return this;
            }

            public Builder setCardColorBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                cardColor_ = value;
                return this;
            }

            public Builder setCardStyle(int value) {
                bitField0_ |= 0x00000010;
                cardStyle_ = value;
                return this;
            }

            public Builder setColumnId(long value) {
                bitField0_ |= 0x00010000;
                columnId_ = value;
                return this;
            }

            public Builder setColumnName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                columnName_ = value;
                return this;
            }

            public Builder setColumnNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                columnName_ = value;
                return this;
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                desc_ = value;
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                desc_ = value;
                return this;
            }

            public Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                icon_ = value;
                return this;
            }

            public Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                icon_ = value;
                return this;
            }

            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }

            public Builder setJumpType(int value) {
                bitField0_ |= 0x00004000;
                jumpType_ = value;
                return this;
            }

            public Builder setLinkType(int value) {
                bitField0_ |= 0x00000040;
                linkType_ = value;
                return this;
            }

            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                linkUrl_ = value;
                return this;
            }

            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                linkUrl_ = value;
                return this;
            }

            /**
             * The index must fall inside the current list, or the List call throws. The list is
             * made mutable first so a shared list is never changed.
             */
            public Builder setLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.set(index, value);
                return this;
            }

            /**
             * A null value throws before the list is touched. An index outside the list throws
             * from the list itself.
             */
            public Builder setLiteralAggregationIds(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiteralAggregationIdsIsMutable();
                literalAggregationIds_.set(index, value);
                return this;
            }

            public Builder setMixAggregationIds(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMixAggregationIdsIsMutable();
                mixAggregationIds_.set(index, value);
                return this;
            }

            public Builder setPoolId(long value) {
                bitField0_ |= 0x00000020;
                poolId_ = value;
                return this;
            }

            public Builder setPriority(int value) {
                bitField0_ |= 0x00000200;
                priority_ = value;
                return this;
            }

            public Builder setStartTime(long value) {
                bitField0_ |= 0x00000800;
                startTime_ = value;
                return this;
            }

            public Builder setSubTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                subTitle_ = value;
                return this;
            }

            public Builder setSubTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                subTitle_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                return this;
            }

            @Override
            public SelectedColumn build() {
                // isInitialized always returns true here, since this message has no required
                // fields, so build never throws.
                SelectedColumn result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SelectedColumn buildPartial() {
                SelectedColumn result = new SelectedColumn(this);
                int from_bitField0_ = bitField0_;
                // Repeated fields have no presence bit in the message, so the
                // message bits after links are shifted down.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                SelectedColumn.setId(result, id_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                SelectedColumn.setTitle(result, title_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                SelectedColumn.setSubTitle(result, subTitle_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                SelectedColumn.setDesc(result, desc_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                SelectedColumn.setCardStyle(result, cardStyle_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                SelectedColumn.setPoolId(result, poolId_);
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                SelectedColumn.setLinkType(result, linkType_);
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                SelectedColumn.setLinkUrl(result, linkUrl_);
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                SelectedColumn.setIcon(result, icon_);
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                SelectedColumn.setPriority(result, priority_);
                // Links has no presence bit in the message. In the builder, bit 0x400 means links_
                // is a private mutable copy, not a presence flag. Wrapping it as unmodifiable and
                // clearing the bit means a later add first copies the list again, so the message
                // built here never changes afterwards.
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    links_ = Collections.unmodifiableList(links_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                SelectedColumn.setLinks(result, links_);
                // From here each builder bit moves one place down in the message, because links
                // has no message bit. For example, builder startTime 0x800 becomes message 0x400
                // and builder cardColor 0x80000 becomes message 0x10000. If a field is added or
                // reordered, these shifts must change with it.
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                SelectedColumn.setStartTime(result, startTime_);
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                SelectedColumn.setColumnName(result, columnName_);
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                SelectedColumn.setButtonShow(result, buttonShow_);
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                SelectedColumn.setJumpType(result, jumpType_);
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00004000;
                }
                SelectedColumn.setButtonCopy(result, buttonCopy_);
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00008000;
                }
                SelectedColumn.setColumnId(result, columnId_);
                // Bits 0x20000 and 0x40000 mark ownership of the aggregation-id lists, the same
                // way 0x400 does for links. They are never copied into the message, which is why
                // columnId's builder bit 0x10000 maps to message 0x8000 and cardColor then lands
                // on 0x10000.
                if (((bitField0_ & 0x00020000) == 0x00020000)) {
                    literalAggregationIds_ = new UnmodifiableLazyStringList(
                            literalAggregationIds_);
                    bitField0_ = (bitField0_ & ~0x00020000);
                }
                SelectedColumn.setLiteralAggregationIds(result, literalAggregationIds_);
                if (((bitField0_ & 0x00040000) == 0x00040000)) {
                    mixAggregationIds_ = new UnmodifiableLazyStringList(
                            mixAggregationIds_);
                    bitField0_ = (bitField0_ & ~0x00040000);
                }
                SelectedColumn.setMixAggregationIds(result, mixAggregationIds_);
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00010000;
                }
                SelectedColumn.setCardColor(result, cardColor_);
                // The message's presence mask is written once, after every field is set. Its
                // layout differs from the builder's, so hasX on the message must be read against
                // these shifted bits, not the builder constants.
                SelectedColumn.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder clear() {
                // Each field goes back to its default and its bit is cleared. That includes the
                // list ownership bits, so the shared empty lists are never written to.
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                subTitle_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                cardStyle_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                poolId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                linkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                linkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                priority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                // After reset, this shared immutable empty list must be copied before any add.
                // Clearing bit 0x400 makes sure ensureLinksIsMutable does that.
                links_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                startTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000800);
                columnName_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                buttonShow_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                jumpType_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                buttonCopy_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                columnId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00010000);
                literalAggregationIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00020000);
                mixAggregationIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00040000);
                cardColor_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                return this;
            }

            @Override
            public SelectedColumn getDefaultInstanceForType() {
                return SelectedColumn.getDefaultInstance();
            }

            public Builder addLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.add(index, value);
                return this;
            }

            @Override
            public Builder mergeFrom(SelectedColumn other) {
                // Merging the shared default instance would change nothing, so it returns early.
                if (other == SelectedColumn.getDefaultInstance()) return this;
                if (other.hasId()) {
                    // Scalar fields overwrite the builder's value only when the other message
                    // marks them present. An unset field in the other message never clears a value
                    // already in the builder.
                    setId(other.getId());
                }
                // The raw value is copied, which may be a String or a ByteString, so no UTF-8
                // decoding happens during a merge. The presence bit is set directly, since the
                // setters would reject a ByteString.
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    title_ = SelectedColumn.getRawTitle(other);
                }
                if (other.hasSubTitle()) {
                    bitField0_ |= 0x00000004;
                    subTitle_ = SelectedColumn.getRawSubTitle(other);
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000008;
                    desc_ = SelectedColumn.getRawDesc(other);
                }
                if (other.hasCardStyle()) {
                    setCardStyle(other.getCardStyle());
                }
                if (other.hasPoolId()) {
                    setPoolId(other.getPoolId());
                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000080;
                    linkUrl_ = SelectedColumn.getRawLinkUrl(other);
                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000100;
                    icon_ = SelectedColumn.getRawIcon(other);
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                // When the builder list is empty, it takes the other message's list by reference
                // and clears the ownership bit. A later add then copies that list before changing
                // it, so the other message is never altered.
                if (!SelectedColumn.getRawLinks(other).isEmpty()) {
                    if (links_.isEmpty()) {
                        links_ = SelectedColumn.getRawLinks(other);
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureLinksIsMutable();
                        links_.addAll(SelectedColumn.getRawLinks(other));
                    }
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasColumnName()) {
                    bitField0_ |= 0x00001000;
                    columnName_ = SelectedColumn.getRawColumnName(other);
                }
                if (other.hasButtonShow()) {
                    setButtonShow(other.getButtonShow());
                }
                if (other.hasJumpType()) {
                    setJumpType(other.getJumpType());
                }
                if (other.hasButtonCopy()) {
                    bitField0_ |= 0x00008000;
                    buttonCopy_ = SelectedColumn.getRawButtonCopy(other);
                }
                if (other.hasColumnId()) {
                    setColumnId(other.getColumnId());
                }
                // This follows the same share-then-copy rule as links. Empty input leaves the
                // builder list untouched.
                if (!SelectedColumn.getRawLiteralAggregationIds(other).isEmpty()) {
                    if (literalAggregationIds_.isEmpty()) {
                        literalAggregationIds_ = SelectedColumn.getRawLiteralAggregationIds(other);
                        bitField0_ = (bitField0_ & ~0x00020000);
                    } else {
                        ensureLiteralAggregationIdsIsMutable();
                        literalAggregationIds_.addAll(SelectedColumn.getRawLiteralAggregationIds(other));
                    }
                }
                if (!SelectedColumn.getRawMixAggregationIds(other).isEmpty()) {
                    if (mixAggregationIds_.isEmpty()) {
                        mixAggregationIds_ = SelectedColumn.getRawMixAggregationIds(other);
                        bitField0_ = (bitField0_ & ~0x00040000);
                    } else {
                        ensureMixAggregationIdsIsMutable();
                        mixAggregationIds_.addAll(SelectedColumn.getRawMixAggregationIds(other));
                    }
                }
                if (other.hasCardColor()) {
                    bitField0_ |= 0x00080000;
                    cardColor_ = SelectedColumn.getRawCardColor(other);
                }
                return this;
            }

            /**
             * The builder is built right away and its result is stored. Later changes to
             * builderForValue do not reach this list.
             */
            public Builder setLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.set(index, builderForValue.build());
                return this;
            }

            @Override
            public Builder clone() {
                // Building first and then merging gives the clone lists it shares but does not
                // own. Any change to them copies the list, so the original and the clone stay
                // independent.
                return create().mergeFrom(buildPartial());
            }

            /**
             * Appends to the end. Like the other list writers, it copies a shared list first.
             */
            public Builder addLinks(PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.add(builderForValue.build());
                return this;
            }

            public Builder addLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.add(index, builderForValue.build());
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails partway, the fields read so far are still merged in the finally
                // block before the exception goes on to the caller. The builder can therefore hold
                // a partial result after an IOException.
                SelectedColumn parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // This cast relies on the parser in PARSER being the only source of the
                    // unfinished message. If it comes back null, nothing is merged.
                    parsedMessage = (SelectedColumn) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }
    }

    public interface SelectedColumnOrBuilder extends MessageLiteOrBuilder {

        boolean hasId();

        long getId();

        boolean hasTitle();

        String getTitle();

        ByteString
        getTitleBytes();

        boolean hasSubTitle();

        String getSubTitle();

        ByteString
        getSubTitleBytes();

        boolean hasDesc();

        String getDesc();

        ByteString
        getDescBytes();

        boolean hasCardStyle();

        int getCardStyle();

        boolean hasPoolId();

        long getPoolId();

        boolean hasLinkType();

        int getLinkType();

        boolean hasLinkUrl();

        String getLinkUrl();

        ByteString
        getLinkUrlBytes();

        boolean hasIcon();

        String getIcon();

        ByteString
        getIconBytes();

        boolean hasPriority();

        int getPriority();

        List<PbLinkItem.LinkItem>
        getLinksList();

        PbLinkItem.LinkItem getLinks(int index);

        int getLinksCount();

        boolean hasStartTime();

        long getStartTime();

        boolean hasColumnName();

        String getColumnName();

        ByteString
        getColumnNameBytes();

        boolean hasButtonShow();

        int getButtonShow();

        boolean hasJumpType();

        int getJumpType();

        boolean hasButtonCopy();

        String getButtonCopy();

        ByteString
        getButtonCopyBytes();

        boolean hasColumnId();

        long getColumnId();

        List<String>
        getLiteralAggregationIdsList();

        int getLiteralAggregationIdsCount();

        String getLiteralAggregationIds(int index);

        ByteString
        getLiteralAggregationIdsBytes(int index);

        List<String>
        getMixAggregationIdsList();

        int getMixAggregationIdsCount();

        String getMixAggregationIds(int index);

        ByteString
        getMixAggregationIdsBytes(int index);

        boolean hasCardColor();

        String getCardColor();

        ByteString
        getCardColorBytes();
    }
}
