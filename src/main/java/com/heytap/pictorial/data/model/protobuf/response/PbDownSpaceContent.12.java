package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PbDownSpaceContent {

    public static final class DownSpaceContent extends
            GeneratedMessageLite implements
            DownSpaceContentOrBuilder {
        /**
         * The parser builds messages straight from the stream through the parsing constructor.
         * Both mergeFrom(CodedInputStream, ...) and any caller parsing bytes rely on it.
         */
        public static Parser<DownSpaceContent> PARSER = new AbstractParser<DownSpaceContent>() {
            @Override
            public DownSpaceContent parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new DownSpaceContent(stream, lite);
            }
        };

        /**
         * Presence bits for the message, using the same layout as the builder's bitField0_.
         */
        private int bitField0_;
        private EmoText emoText_;
        private MainService mainService_;
        private List<SecondaryService> secondaryServices_;
        private List<SelectedColumn> selectedColumns_;
        private List<SelectedColumn> smallCardColumns_;
        private List<SelectedColumn> operationColumns_;
        private List<SelectedColumn> chronologicalColumns_;
        private PbFestivalConfig.ScenesConfig downSpaceUrlConfig_;
        private PbFestivalConfig.ScenesConfig transferScenesConfig_;
        private PbFestivalConfig.ScenesConfig downSpaceBackgroundUrlConfig_;

        /**
         * Mutable builder for DownSpaceContent. Repeated lists are copied on first write, and
         * singular fields start from their default instances so getters never return null.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<DownSpaceContent, Builder>
                implements DownSpaceContentOrBuilder {

            private int bitField0_;
            private EmoText emoText_ = EmoText.getDefaultInstance();
            private MainService mainService_ = MainService.getDefaultInstance();
            private List<SecondaryService> secondaryServices_;
            private List<SelectedColumn> selectedColumns_;
            private List<SelectedColumn> smallCardColumns_;
            private List<SelectedColumn> operationColumns_;
            private List<SelectedColumn> chronologicalColumns_;
            private PbFestivalConfig.ScenesConfig downSpaceUrlConfig_;
            private PbFestivalConfig.ScenesConfig transferScenesConfig_;
            private PbFestivalConfig.ScenesConfig downSpaceBackgroundUrlConfig_;

            public Builder clear() {
                super.clear();
                emoText_ = EmoText.getDefaultInstance();
                // Each message field owns one presence bit, low to high in declaration order:
                // emoText 0x01, mainService 0x02, the four repeated lists 0x04 to 0x40, then the
                // three ScenesConfig fields 0x80, 0x100 and 0x200. Clearing a field without
                // clearing its bit, or reusing a bit for a new field, corrupts the has-state the
                // other methods read.
                bitField0_ = (bitField0_ & ~0x00000001);
                mainService_ = MainService.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                // For repeated lists the bit means "this builder owns a private mutable copy", not
                // presence. Resetting to the shared empty list must drop that bit so the next add
                // copies first instead of writing into Collections.emptyList().
                secondaryServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                selectedColumns_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                smallCardColumns_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                operationColumns_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                chronologicalColumns_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000080);
                transferScenesConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000100);
                downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Builder clone() {
                // Cloning goes through buildPartial and a fresh builder, so the copy is built
                // without the required-field check and shares no mutable list with this builder
                // once ensure copies on write.
                return create().mergeFrom(buildPartial());
            }

            public DownSpaceContent getDefaultInstanceForType() {
                return DownSpaceContent.getDefaultInstance();
            }

            public Builder mergeFrom(DownSpaceContent other) {
                // Merging the shared default instance is a no-op, so it returns early and touches
                // neither the fields nor the bits.
                if (other == DownSpaceContent.getDefaultInstance()) return this;
                // Singular message fields are merged only when the source has them set, so an
                // unset field in the source never wipes a value already held here.
                if (other.hasEmoText()) {
                    mergeEmoText(other.getEmoText());
                }
                if (other.hasMainService()) {
                    mergeMainService(other.getMainService());
                }
                if (!other.secondaryServices_.isEmpty()) {
                    if (secondaryServices_.isEmpty()) {
                    // Adopting the other message's list shares it rather than copying, which is
                    // why the ownership bit is cleared: any later add or set must go through the
                    // ensure call, which copies before writing. Setting the bit here would let
                    // this builder mutate a list that the other message still holds.
                    secondaryServices_ = other.secondaryServices_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                    // Merging into a non-empty list appends, so merging the same message twice
                    // duplicates its entries; a list of 2 merged with a list of 3 yields 5.
                    ensureSecondaryServicesIsMutable();
                    secondaryServices_.addAll(other.secondaryServices_);
                    }

                }
                if (!other.selectedColumns_.isEmpty()) {
                    if (selectedColumns_.isEmpty()) {
                    selectedColumns_ = other.selectedColumns_;
                    bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                    ensureSelectedColumnsIsMutable();
                    selectedColumns_.addAll(other.selectedColumns_);
                    }

                }
                if (!other.smallCardColumns_.isEmpty()) {
                    if (smallCardColumns_.isEmpty()) {
                    smallCardColumns_ = other.smallCardColumns_;
                    bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                    ensureSmallCardColumnsIsMutable();
                    smallCardColumns_.addAll(other.smallCardColumns_);
                    }

                }
                if (!other.operationColumns_.isEmpty()) {
                    if (operationColumns_.isEmpty()) {
                    operationColumns_ = other.operationColumns_;
                    bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                    ensureOperationColumnsIsMutable();
                    operationColumns_.addAll(other.operationColumns_);
                    }

                }
                if (!other.chronologicalColumns_.isEmpty()) {
                    if (chronologicalColumns_.isEmpty()) {
                    chronologicalColumns_ = other.chronologicalColumns_;
                    bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                    ensureChronologicalColumnsIsMutable();
                    chronologicalColumns_.addAll(other.chronologicalColumns_);
                    }

                }
                // The three ScenesConfig fields follow the singular rule: they are merged field by
                // field rather than replaced, and only when the source marks them present.
                if (other.hasDownSpaceUrlConfig()) {
                    mergeDownSpaceUrlConfig(other.getDownSpaceUrlConfig());
                }
                if (other.hasTransferScenesConfig()) {
                    mergeTransferScenesConfig(other.getTransferScenesConfig());
                }
                if (other.hasDownSpaceBackgroundUrlConfig()) {
                    mergeDownSpaceBackgroundUrlConfig(other.getDownSpaceBackgroundUrlConfig());
                }
                return this;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DownSpaceContent parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check, so a message missing
                    // required fields still merges here.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (DownSpaceContent) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage stays null only when parsing threw something other than
                    // InvalidProtocolBufferException, in which case nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setEmoText(
                    EmoText.Builder builderForValue) {
                // Building from the passed builder snapshots its current state; later changes to
                // that builder do not reach this field.
                emoText_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setMainService(
                    MainService.Builder builderForValue) {
                mainService_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setSecondaryServices(
                    int index, SecondaryService.Builder builderForValue) {
                // Every indexed set or add first makes the list privately mutable, because the
                // current list may be shared with a merged or built message or be the immutable
                // empty list.
                ensureSecondaryServicesIsMutable();
                // The index must already exist in the list, otherwise List.set throws
                // IndexOutOfBoundsException; for example, on a list of 3 only 0 to 2 are valid.
                secondaryServices_.set(index, builderForValue.build());

                return this;
            }

            public Builder addSecondaryServices(
                    int index, SecondaryService value) {
                // Null elements are rejected up front so a list of messages never holds null.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSecondaryServicesIsMutable();
                // For an insert the index may equal the current size to append; anything larger
                // throws IndexOutOfBoundsException.
                secondaryServices_.add(index, value);

                return this;
            }

            public Builder addSecondaryServices(
                    SecondaryService.Builder builderForValue) {
                ensureSecondaryServicesIsMutable();
                secondaryServices_.add(builderForValue.build());

                return this;
            }

            public Builder addSecondaryServices(
                    int index, SecondaryService.Builder builderForValue) {
                ensureSecondaryServicesIsMutable();
                secondaryServices_.add(index, builderForValue.build());

                return this;
            }

            public Builder setSelectedColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureSelectedColumnsIsMutable();
                selectedColumns_.set(index, builderForValue.build());

                return this;
            }

            public Builder addSelectedColumns(
                    int index, SelectedColumn value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSelectedColumnsIsMutable();
                selectedColumns_.add(index, value);

                return this;
            }

            public Builder addSelectedColumns(
                    SelectedColumn.Builder builderForValue) {
                ensureSelectedColumnsIsMutable();
                selectedColumns_.add(builderForValue.build());

                return this;
            }

            public Builder addSelectedColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureSelectedColumnsIsMutable();
                selectedColumns_.add(index, builderForValue.build());

                return this;
            }

            public Builder setSmallCardColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureSmallCardColumnsIsMutable();
                smallCardColumns_.set(index, builderForValue.build());

                return this;
            }

            public Builder addSmallCardColumns(
                    int index, SelectedColumn value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSmallCardColumnsIsMutable();
                smallCardColumns_.add(index, value);

                return this;
            }

            public Builder addSmallCardColumns(
                    SelectedColumn.Builder builderForValue) {
                ensureSmallCardColumnsIsMutable();
                smallCardColumns_.add(builderForValue.build());

                return this;
            }

            public Builder addSmallCardColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureSmallCardColumnsIsMutable();
                smallCardColumns_.add(index, builderForValue.build());

                return this;
            }

            public Builder setOperationColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureOperationColumnsIsMutable();
                operationColumns_.set(index, builderForValue.build());

                return this;
            }

            public Builder addOperationColumns(
                    int index, SelectedColumn value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOperationColumnsIsMutable();
                operationColumns_.add(index, value);

                return this;
            }

            public Builder addOperationColumns(
                    SelectedColumn.Builder builderForValue) {
                ensureOperationColumnsIsMutable();
                operationColumns_.add(builderForValue.build());

                return this;
            }

            public Builder addOperationColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureOperationColumnsIsMutable();
                operationColumns_.add(index, builderForValue.build());

                return this;
            }

            public Builder setChronologicalColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureChronologicalColumnsIsMutable();
                chronologicalColumns_.set(index, builderForValue.build());

                return this;
            }

            public Builder addChronologicalColumns(
                    int index, SelectedColumn value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureChronologicalColumnsIsMutable();
                chronologicalColumns_.add(index, value);

                return this;
            }

            public Builder addChronologicalColumns(
                    SelectedColumn.Builder builderForValue) {
                ensureChronologicalColumnsIsMutable();
                chronologicalColumns_.add(builderForValue.build());

                return this;
            }

            public Builder addChronologicalColumns(
                    int index, SelectedColumn.Builder builderForValue) {
                ensureChronologicalColumnsIsMutable();
                chronologicalColumns_.add(index, builderForValue.build());

                return this;
            }

            public Builder setDownSpaceUrlConfig(
                    PbFestivalConfig.ScenesConfig.Builder builderForValue) {
                downSpaceUrlConfig_ = builderForValue.build();
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder setTransferScenesConfig(
                    PbFestivalConfig.ScenesConfig.Builder builderForValue) {
                transferScenesConfig_ = builderForValue.build();
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder setDownSpaceBackgroundUrlConfig(
                    PbFestivalConfig.ScenesConfig.Builder builderForValue) {
                downSpaceBackgroundUrlConfig_ = builderForValue.build();
                bitField0_ |= 0x00000200;
                return this;
            }
        }
    }

    /**
     * Read access shared by the message and its builder. Each singular message field has a
     * has-method that reports its presence bit, and each repeated field exposes its list, a count
     * and indexed access.
     */
    public interface DownSpaceContentOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasEmoText();

        EmoText getEmoText();

        boolean hasMainService();

        MainService getMainService();

        List<SecondaryService> 
                getSecondaryServicesList();

        int getSecondaryServicesCount();

        SecondaryService getSecondaryServices(int index);

        List<SelectedColumn> 
                getSelectedColumnsList();

        int getSelectedColumnsCount();

        SelectedColumn getSelectedColumns(int index);

        List<SelectedColumn> 
                getSmallCardColumnsList();

        int getSmallCardColumnsCount();

        SelectedColumn getSmallCardColumns(int index);

        List<SelectedColumn> 
                getOperationColumnsList();

        int getOperationColumnsCount();

        SelectedColumn getOperationColumns(int index);

        List<SelectedColumn> 
                getChronologicalColumnsList();

        int getChronologicalColumnsCount();

        SelectedColumn getChronologicalColumns(int index);

        boolean hasDownSpaceUrlConfig();

        PbFestivalConfig.ScenesConfig getDownSpaceUrlConfig();

        boolean hasTransferScenesConfig();

        PbFestivalConfig.ScenesConfig getTransferScenesConfig();

        boolean hasDownSpaceBackgroundUrlConfig();

        PbFestivalConfig.ScenesConfig getDownSpaceBackgroundUrlConfig();
    }

}
