package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbDownSpaceContent {

    /**
     * Lite protobuf message for the down space. It has two singular sub-messages, four lists of
     * SelectedColumn plus one list of SecondaryService, and three ScenesConfig fields. Its
     * bitField0_ holds only presence bits for the five singular fields.
     */
    public static final class DownSpaceContent extends GeneratedMessageLite implements DownSpaceContentOrBuilder {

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
         * Mutable builder for DownSpaceContent. Setters reject null with NullPointerException.
         * Repeated fields start as a shared empty list and are copied into an ArrayList on the
         * first edit.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<DownSpaceContent, Builder> implements
                DownSpaceContentOrBuilder {
            private EmoText emoText_ = EmoText.getDefaultInstance();
            private MainService mainService_ = MainService.getDefaultInstance();
            private List<SecondaryService> secondaryServices_ = Collections.emptyList();
            private List<SelectedColumn> selectedColumns_ = Collections.emptyList();
            private List<SelectedColumn> smallCardColumns_ = Collections.emptyList();
            private List<SelectedColumn> operationColumns_ = Collections.emptyList();
            private List<SelectedColumn> chronologicalColumns_ = Collections.emptyList();
            private PbFestivalConfig.ScenesConfig downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            private PbFestivalConfig.ScenesConfig transferScenesConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            private PbFestivalConfig.ScenesConfig downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Builder newBuilder() {
                return Builder.create();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public DownSpaceContent build() {
                DownSpaceContent result = buildPartial();
                // Because isInitialized is always true in this builder, this branch is always
                // taken. The throw stays only as the standard build contract.
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public DownSpaceContent buildPartial() {
                DownSpaceContent result = new DownSpaceContent(this, null);
                // Builder and message bit layouts differ. Builder bits 1 and 2 keep their values,
                // 4..64 mark which repeated lists are privately owned and mutable, and 128/256/512
                // are the three config presence flags. The message gets only presence bits, packed
                // as 1, 2, 4, 8, 16. For example, builder bits 1|128|512 = 641 become message bits
                // 1|4|16 = 21.
                int i_ = this.bitField0_;
                // Builder bits 0x80/0x100/0x200 map to message bits 4/8/16.
                int to_bitField0_ = 0;
                // Presence bits for singular fields are read from the snapshot taken before the
                // list steps. Those steps clear bits 4..64 in this.bitField0_, but the singular
                // bits are never cleared, so either source gives the same result.
                if ((i_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                // The field value is copied whether or not its presence bit is set. An unset field
                // carries the default instance, and the message's has-method depends on
                // to_bitField0_, not on the value.
                DownSpaceContent.assignEmoText(result, this.emoText_);
                if ((i_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                DownSpaceContent.assignMainService(result, this.mainService_);
                // A list this builder copied and mutated is frozen and handed to the message. The
                // ownership bit is then cleared so any later edit copies again instead of changing
                // the message's list. Lists never touched still share the emptyList or an earlier
                // frozen list, which is safe to share as it is read-only.
                if ((this.bitField0_ & 4) == 4) {
                    this.secondaryServices_ = Collections.unmodifiableList(this.secondaryServices_);
                    this.bitField0_ &= -5;
                }
                DownSpaceContent.assignSecondaryServices(result, this.secondaryServices_);
                if ((this.bitField0_ & 8) == 8) {
                    this.selectedColumns_ = Collections.unmodifiableList(this.selectedColumns_);
                    this.bitField0_ &= -9;
                }
                DownSpaceContent.assignSelectedColumns(result, this.selectedColumns_);
                if ((this.bitField0_ & 16) == 16) {
                    this.smallCardColumns_ = Collections.unmodifiableList(this.smallCardColumns_);
                    this.bitField0_ &= -17;
                }
                DownSpaceContent.assignSmallCardColumns(result, this.smallCardColumns_);
                if ((this.bitField0_ & 32) == 32) {
                    this.operationColumns_ = Collections.unmodifiableList(this.operationColumns_);
                    this.bitField0_ &= -33;
                }
                DownSpaceContent.assignOperationColumns(result, this.operationColumns_);
                if ((this.bitField0_ & 64) == 64) {
                    this.chronologicalColumns_ = Collections.unmodifiableList(this.chronologicalColumns_);
                    this.bitField0_ &= -65;
                }
                DownSpaceContent.assignChronologicalColumns(result, this.chronologicalColumns_);
                if ((i_ & 128) == 128) {
                    to_bitField0_ |= 4;
                }
                DownSpaceContent.assignDownSpaceUrlConfig(result, this.downSpaceUrlConfig_);
                if ((i_ & 256) == 256) {
                    to_bitField0_ |= 8;
                }
                DownSpaceContent.assignTransferScenesConfig(result, this.transferScenesConfig_);
                if ((i_ & 512) == 512) {
                    to_bitField0_ |= 16;
                }
                DownSpaceContent.assignDownSpaceBackgroundUrlConfig(result, this.downSpaceBackgroundUrlConfig_);
                // Presence bits are assigned last, after every field value has been set on the
                // result.
                DownSpaceContent.assignBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public boolean hasEmoText() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public EmoText getEmoText() {
                return this.emoText_;
            }

            public Builder setEmoText(EmoText value) {
                if (value != null) {
                    this.emoText_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * A null value is not checked here. In the replace path it would be stored as the
             * field value.
             */
            public Builder mergeEmoText(EmoText value) {
                // If the field is unset or still the default instance, the value replaces it
                // outright. Otherwise the two are merged field by field with protobuf merge rules,
                // and fields set in value overwrite or append. Either way the field is marked
                // present afterwards.
                if ((this.bitField0_ & 1) != 1 || this.emoText_ == EmoText.getDefaultInstance()) {
                    this.emoText_ = value;
                } else {
                    this.emoText_ = EmoText.newBuilder(this.emoText_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearEmoText() {
                this.emoText_ = EmoText.getDefaultInstance();
                // -2 is ~1, so this clears only the emoText presence bit.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasMainService() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public MainService getMainService() {
                return this.mainService_;
            }

            public Builder setMainService(MainService value) {
                if (value != null) {
                    this.mainService_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeMainService(MainService value) {
                if ((this.bitField0_ & 2) != 2 || this.mainService_ == MainService.getDefaultInstance()) {
                    this.mainService_ = value;
                } else {
                    this.mainService_ = MainService.newBuilder(this.mainService_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearMainService() {
                this.mainService_ = MainService.getDefaultInstance();
                // -3 is ~2, so this clears only the mainService presence bit.
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Copy-on-write: the first edit copies the current list, whether it is the shared
             * empty list or a list already frozen into a built message, into a private ArrayList,
             * and sets bit 4 to record ownership. Later edits reuse that copy.
             */
            private void ensureSecondaryServicesIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.secondaryServices_ = new ArrayList<>(this.secondaryServices_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<SecondaryService> getSecondaryServicesList() {
                // Callers get a read-only view. It reflects later edits to this builder, but it is
                // not a snapshot.
                return Collections.unmodifiableList(this.secondaryServices_);
            }

            @Override
            public int getSecondaryServicesCount() {
                return this.secondaryServices_.size();
            }

            @Override
            public SecondaryService getSecondaryServices(int index) {
                // Throws IndexOutOfBoundsException when index is outside 0..count-1.
                return this.secondaryServices_.get(index);
            }

            /**
             * Only existing positions can be replaced. An index equal to the size throws instead
             * of appending.
             */
            public Builder setSecondaryServices(int index, SecondaryService value) {
                if (value != null) {
                    ensureSecondaryServicesIsMutable();
                    this.secondaryServices_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addSecondaryServices(SecondaryService value) {
                if (value != null) {
                    ensureSecondaryServicesIsMutable();
                    this.secondaryServices_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Elements are appended after any existing ones. The library addAll helper handles
             * null elements in values.
             */
            public Builder addAllSecondaryServices(Iterable<? extends SecondaryService> values) {
                ensureSecondaryServicesIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.secondaryServices_);
                return this;
            }

            public Builder clearSecondaryServices() {
                // Dropping the private copy and clearing bit 4 makes the next edit start from a
                // fresh copy.
                this.secondaryServices_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Later elements shift down by one, so their indices drop by one.
             */
            public Builder removeSecondaryServices(int index) {
                ensureSecondaryServicesIsMutable();
                this.secondaryServices_.remove(index);
                return this;
            }

            /**
             * Same copy-on-write scheme as secondaryServices, with bit 8 marking ownership of
             * selectedColumns_.
             */
            private void ensureSelectedColumnsIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.selectedColumns_ = new ArrayList<>(this.selectedColumns_);
                    this.bitField0_ |= 8;
                }
            }

            @Override
            public List<SelectedColumn> getSelectedColumnsList() {
                return Collections.unmodifiableList(this.selectedColumns_);
            }

            @Override
            public int getSelectedColumnsCount() {
                return this.selectedColumns_.size();
            }

            @Override
            public SelectedColumn getSelectedColumns(int index) {
                return this.selectedColumns_.get(index);
            }

            public Builder setSelectedColumns(int index, SelectedColumn value) {
                if (value != null) {
                    ensureSelectedColumnsIsMutable();
                    this.selectedColumns_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addSelectedColumns(SelectedColumn value) {
                if (value != null) {
                    ensureSelectedColumnsIsMutable();
                    this.selectedColumns_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllSelectedColumns(Iterable<? extends SelectedColumn> values) {
                ensureSelectedColumnsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.selectedColumns_);
                return this;
            }

            public Builder clearSelectedColumns() {
                this.selectedColumns_ = Collections.emptyList();
                // -9 is ~8, which clears the selectedColumns ownership bit.
                this.bitField0_ &= -9;
                return this;
            }

            public Builder removeSelectedColumns(int index) {
                ensureSelectedColumnsIsMutable();
                this.selectedColumns_.remove(index);
                return this;
            }

            /**
             * Same copy-on-write scheme, with bit 16 marking ownership of smallCardColumns_.
             */
            private void ensureSmallCardColumnsIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.smallCardColumns_ = new ArrayList<>(this.smallCardColumns_);
                    this.bitField0_ |= 16;
                }
            }

            @Override
            public List<SelectedColumn> getSmallCardColumnsList() {
                return Collections.unmodifiableList(this.smallCardColumns_);
            }

            @Override
            public int getSmallCardColumnsCount() {
                return this.smallCardColumns_.size();
            }

            @Override
            public SelectedColumn getSmallCardColumns(int index) {
                return this.smallCardColumns_.get(index);
            }

            public Builder setSmallCardColumns(int index, SelectedColumn value) {
                if (value != null) {
                    ensureSmallCardColumnsIsMutable();
                    this.smallCardColumns_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addSmallCardColumns(SelectedColumn value) {
                if (value != null) {
                    ensureSmallCardColumnsIsMutable();
                    this.smallCardColumns_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllSmallCardColumns(Iterable<? extends SelectedColumn> values) {
                ensureSmallCardColumnsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.smallCardColumns_);
                return this;
            }

            public Builder clearSmallCardColumns() {
                this.smallCardColumns_ = Collections.emptyList();
                // -17 is ~16, which clears the smallCardColumns ownership bit.
                this.bitField0_ &= -17;
                return this;
            }

            public Builder removeSmallCardColumns(int index) {
                ensureSmallCardColumnsIsMutable();
                this.smallCardColumns_.remove(index);
                return this;
            }

            /**
             * Same copy-on-write scheme, with bit 32 marking ownership of operationColumns_.
             */
            private void ensureOperationColumnsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.operationColumns_ = new ArrayList<>(this.operationColumns_);
                    this.bitField0_ |= 32;
                }
            }

            @Override
            public List<SelectedColumn> getOperationColumnsList() {
                return Collections.unmodifiableList(this.operationColumns_);
            }

            @Override
            public int getOperationColumnsCount() {
                return this.operationColumns_.size();
            }

            @Override
            public SelectedColumn getOperationColumns(int index) {
                return this.operationColumns_.get(index);
            }

            public Builder setOperationColumns(int index, SelectedColumn value) {
                if (value != null) {
                    ensureOperationColumnsIsMutable();
                    this.operationColumns_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addOperationColumns(SelectedColumn value) {
                if (value != null) {
                    ensureOperationColumnsIsMutable();
                    this.operationColumns_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllOperationColumns(Iterable<? extends SelectedColumn> values) {
                ensureOperationColumnsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.operationColumns_);
                return this;
            }

            public Builder clearOperationColumns() {
                this.operationColumns_ = Collections.emptyList();
                // -33 is ~32, which clears the operationColumns ownership bit.
                this.bitField0_ &= -33;
                return this;
            }

            public Builder removeOperationColumns(int index) {
                ensureOperationColumnsIsMutable();
                this.operationColumns_.remove(index);
                return this;
            }

            /**
             * Same copy-on-write scheme, with bit 64 marking ownership of chronologicalColumns_.
             */
            private void ensureChronologicalColumnsIsMutable() {
                if ((this.bitField0_ & 64) != 64) {
                    this.chronologicalColumns_ = new ArrayList<>(this.chronologicalColumns_);
                    this.bitField0_ |= 64;
                }
            }

            @Override
            public List<SelectedColumn> getChronologicalColumnsList() {
                return Collections.unmodifiableList(this.chronologicalColumns_);
            }

            @Override
            public int getChronologicalColumnsCount() {
                return this.chronologicalColumns_.size();
            }

            @Override
            public SelectedColumn getChronologicalColumns(int index) {
                return this.chronologicalColumns_.get(index);
            }

            public Builder setChronologicalColumns(int index, SelectedColumn value) {
                if (value != null) {
                    ensureChronologicalColumnsIsMutable();
                    this.chronologicalColumns_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addChronologicalColumns(SelectedColumn value) {
                if (value != null) {
                    ensureChronologicalColumnsIsMutable();
                    this.chronologicalColumns_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllChronologicalColumns(Iterable<? extends SelectedColumn> values) {
                ensureChronologicalColumnsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.chronologicalColumns_);
                return this;
            }

            public Builder clearChronologicalColumns() {
                this.chronologicalColumns_ = Collections.emptyList();
                // -65 is ~64, which clears the chronologicalColumns ownership bit.
                this.bitField0_ &= -65;
                return this;
            }

            public Builder removeChronologicalColumns(int index) {
                ensureChronologicalColumnsIsMutable();
                this.chronologicalColumns_.remove(index);
                return this;
            }

            @Override
            public boolean hasDownSpaceUrlConfig() {
                // Bit 128 in the builder becomes message bit 4 in buildPartial.
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public PbFestivalConfig.ScenesConfig getDownSpaceUrlConfig() {
                return this.downSpaceUrlConfig_;
            }

            public Builder setDownSpaceUrlConfig(PbFestivalConfig.ScenesConfig value) {
                if (value != null) {
                    this.downSpaceUrlConfig_ = value;
                    this.bitField0_ |= 128;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeDownSpaceUrlConfig(PbFestivalConfig.ScenesConfig value) {
                // Same merge rule as emoText: replace when the field is unset or default,
                // otherwise merge into a copy built from the current value.
                if ((this.bitField0_ & 128) != 128
                        || this.downSpaceUrlConfig_ == PbFestivalConfig.ScenesConfig.getDefaultInstance()) {
                    this.downSpaceUrlConfig_ = value;
                } else {
                    this.downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.newBuilder(this.downSpaceUrlConfig_)
                            .mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 128;
                return this;
            }

            public Builder clearDownSpaceUrlConfig() {
                this.downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                // -129 is ~128, so this clears only the downSpaceUrlConfig presence bit.
                this.bitField0_ &= -129;
                return this;
            }

            @Override
            public boolean hasTransferScenesConfig() {
                // Bit 256 in the builder becomes message bit 8 in buildPartial.
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public PbFestivalConfig.ScenesConfig getTransferScenesConfig() {
                return this.transferScenesConfig_;
            }

            public Builder setTransferScenesConfig(PbFestivalConfig.ScenesConfig value) {
                if (value != null) {
                    this.transferScenesConfig_ = value;
                    this.bitField0_ |= 256;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeTransferScenesConfig(PbFestivalConfig.ScenesConfig value) {
                if ((this.bitField0_ & 256) != 256
                        || this.transferScenesConfig_ == PbFestivalConfig.ScenesConfig.getDefaultInstance()) {
                    this.transferScenesConfig_ = value;
                } else {
                    this.transferScenesConfig_ = PbFestivalConfig.ScenesConfig.newBuilder(this.transferScenesConfig_)
                            .mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 256;
                return this;
            }

            public Builder clearTransferScenesConfig() {
                this.transferScenesConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                // -257 is ~256, so this clears only the transferScenesConfig presence bit.
                this.bitField0_ &= -257;
                return this;
            }

            @Override
            public boolean hasDownSpaceBackgroundUrlConfig() {
                // Bit 512 in the builder becomes message bit 16 in buildPartial.
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public PbFestivalConfig.ScenesConfig getDownSpaceBackgroundUrlConfig() {
                return this.downSpaceBackgroundUrlConfig_;
            }

            public Builder setDownSpaceBackgroundUrlConfig(PbFestivalConfig.ScenesConfig value) {
                if (value != null) {
                    this.downSpaceBackgroundUrlConfig_ = value;
                    this.bitField0_ |= 512;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeDownSpaceBackgroundUrlConfig(PbFestivalConfig.ScenesConfig value) {
                if ((this.bitField0_ & 512) != 512
                        || this.downSpaceBackgroundUrlConfig_ == PbFestivalConfig.ScenesConfig.getDefaultInstance()) {
                    this.downSpaceBackgroundUrlConfig_ = value;
                } else {
                    this.downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.newBuilder(this.downSpaceBackgroundUrlConfig_)
                            .mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 512;
                return this;
            }

            public Builder clearDownSpaceBackgroundUrlConfig() {
                this.downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
                // -513 is ~512, so this clears only the downSpaceBackgroundUrlConfig presence bit.
                this.bitField0_ &= -513;
                return this;
            }
        }
    }
}
