package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class PbGroupOperationRt {

    public static final class GroupOperationRt extends
            GeneratedMessageLite implements
            GroupOperationRtOrBuilder {
        private List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList_;
        private List<PbDetailAllCard.ResourceContent> floatButtonResources_;
        private List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList_;
        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList_;
        private List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList_;
        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList_;
        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList_;
        private List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList_;
        private List<PbQueryWordWrapper.QueryWordWrapper> queryWordList_;
        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList_;
        private int bitField0_;
        private int perfAdPriority_;
        private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_;
        private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;
        private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;
        private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;
        private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GroupOperationRt, Builder> implements
                GroupOperationRtOrBuilder {
            private int bitField0_;
            private int perfAdPriority_;
            private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;
            private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;
            private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;
            private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;
            private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_;
            private List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList_;
            private List<PbQueryWordWrapper.QueryWordWrapper> queryWordList_;
            private List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList_;
            private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList_;
            private List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList_;
            private List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList_;
            private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList_;
            private List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList_;
            private List<PbDetailAllCard.ResourceContent> floatButtonResources_;
            private List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList_;

            public Builder setPerfAdPriority(int value) {
                // Bit 0x20 records that perfAdPriority was set explicitly. The bits 0x01 through
                // 0x10 and 0x40 through 0x8000 track which repeated lists the builder owns
                // mutably. That is why this scalar field sits between list bits.
                bitField0_ |= 0x00000020;
                perfAdPriority_ = value;

                return this;
            }

            /**
             * The builder counts as initialized only when every element of every repeated message
             * list is initialized. It stops at the first failing element. Empty lists always pass,
             * and perfAdPriority is never checked.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getImageSetWrapperListCount(); i++) {
                    if (!getImageSetWrapperList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getImageGroupOperationListCount(); i++) {
                    if (!getImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getAdImageGroupOperationListCount(); i++) {
                    if (!getAdImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getSubImageGroupOperationListCount(); i++) {
                    if (!getSubImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getActivityImageGroupOperationListCount(); i++) {
                    if (!getActivityImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getVideoImageGroupOperationListCount(); i++) {
                    if (!getVideoImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getQueryWordListCount(); i++) {
                    if (!getQueryWordList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getMembershipImageGroupOperationListCount(); i++) {
                    if (!getMembershipImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getInteractiveImageGroupOperationListCount(); i++) {
                    if (!getInteractiveImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getDetailVideoImageGroupOperationListCount(); i++) {
                    if (!getDetailVideoImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getDetailSubImageGroupOperationListCount(); i++) {
                    if (!getDetailSubImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getDetailInteractiveImageGroupOperationListCount(); i++) {
                    if (!getDetailInteractiveImageGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getCarouselWallPaperGroupOperationListCount(); i++) {
                    if (!getCarouselWallPaperGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getFloatButtonResourcesCount(); i++) {
                    if (!getFloatButtonResources(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getSeriesWallpaperGroupOperationListCount(); i++) {
                    if (!getSeriesWallpaperGroupOperationList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * This throws, through newUninitializedMessageException, when any nested element fails
             * isInitialized. buildPartial is the variant that returns the message without that
             * check.
             */
            @Override
            public GroupOperationRt build() {
                GroupOperationRt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * This copies the builder state into a new message. Each list the builder owns mutably
             * is frozen read-only, and its ownership bit is cleared so the builder copies before
             * its next edit. The builder can therefore keep being used after a build.
             */
            @Override
            public GroupOperationRt buildPartial() {
                GroupOperationRt result = new GroupOperationRt(this);
                // from_bitField0_ keeps the builder's bits as they were on entry. The list
                // branches below clear their own bits in bitField0_, so the snapshot is what the
                // perfAdPriority presence test reads.
                int from_bitField0_ = bitField0_;
                // Bit 0x01 means the builder holds its own mutable copy of imageSetWrapperList_.
                // That copy is wrapped read-only and handed to the message, and the bit is
                // cleared. The next ensure...IsMutable call then copies again instead of editing a
                // list the built message now shares.
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    imageSetWrapperList_ =
                            java.util.Collections.unmodifiableList(imageSetWrapperList_);
                    // If this bit stayed set after the list was shared, a later set or remove on
                    // the builder would change the list inside an already built message.
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // The list is passed to the message whether or not it was wrapped above. When the
                // bit was already clear, the builder and the message refer to the same list
                // object.
                GroupOperationRt.setImageSetWrapperList2(result, imageSetWrapperList_);
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    imageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(imageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                GroupOperationRt.setImageGroupOperationList2(result, imageGroupOperationList_);
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    adImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(adImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                GroupOperationRt.setAdImageGroupOperationList2(result, adImageGroupOperationList_);
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    subImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(subImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                GroupOperationRt.setSubImageGroupOperationList2(result, subImageGroupOperationList_);
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    activityImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(activityImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                GroupOperationRt.setActivityImageGroupOperationList2(result,
                        activityImageGroupOperationList_);
                // to_bitField0_ starts at zero so that only presence bits set on purpose in this
                // method reach the message.
                int to_bitField0_ = 0;
                // Presence bits are numbered differently in the builder and the message. Builder
                // bit 0x20 marks perfAdPriority as set, and it maps to message bit 0x01 in
                // to_bitField0_. For example, from_bitField0_ = 0x21 gives to_bitField0_ = 0x01.
                // The list bits are never copied into the message.
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when the presence bit is clear. A caller can only tell
                // an explicit zero from an unset field through hasPerfAdPriority.
                GroupOperationRt.setPerfAdPriority2(result, perfAdPriority_);
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    videoImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(videoImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                GroupOperationRt.setVideoImageGroupOperationList2(result,
                        videoImageGroupOperationList_);
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    queryWordList_ =
                            java.util.Collections.unmodifiableList(queryWordList_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                GroupOperationRt.setQueryWordList2(result, queryWordList_);
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    membershipImageGroupOperationList_ = java.util.Collections.unmodifiableList(
                            membershipImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                GroupOperationRt.setMembershipImageGroupOperationList2(result,
                        membershipImageGroupOperationList_
                );
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    interactiveImageGroupOperationList_ = java.util.Collections.unmodifiableList(
                            interactiveImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                GroupOperationRt.setInteractiveImageGroupOperationList2(result,
                        interactiveImageGroupOperationList_);
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    detailVideoImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(detailVideoImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                GroupOperationRt.setDetailVideoImageGroupOperationList2(result,
                        detailVideoImageGroupOperationList_);
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    detailSubImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(detailSubImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00000800);
                }
                GroupOperationRt.setDetailSubImageGroupOperationList2(result,
                        detailSubImageGroupOperationList_);
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    detailInteractiveImageGroupOperationList_ =
                            java.util.Collections.unmodifiableList(detailInteractiveImageGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00001000);
                }
                GroupOperationRt.setDetailInteractiveImageGroupOperationList2(result,
                        detailInteractiveImageGroupOperationList_
                );
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    carouselWallPaperGroupOperationList_ =
                            java.util.Collections.unmodifiableList(carouselWallPaperGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00002000);
                }
                GroupOperationRt.setCarouselWallPaperGroupOperationList2(result,
                        carouselWallPaperGroupOperationList_);
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    floatButtonResources_ =
                            java.util.Collections.unmodifiableList(floatButtonResources_);
                    bitField0_ = (bitField0_ & ~0x00004000);
                }
                GroupOperationRt.setFloatButtonResources2(result, floatButtonResources_);
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    seriesWallpaperGroupOperationList_ =
                            java.util.Collections.unmodifiableList(seriesWallpaperGroupOperationList_);
                    bitField0_ = (bitField0_ & ~0x00008000);
                }
                GroupOperationRt.setSeriesWallpaperGroupOperationList2(result,
                        seriesWallpaperGroupOperationList_);
                // This runs last, so the message gets only the presence bits gathered in
                // to_bitField0_. Calling it earlier would make no difference to the value, since
                // to_bitField0_ is complete only after the perfAdPriority check.
                GroupOperationRt.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public int getPerfAdPriority() {
                return perfAdPriority_;
            }

            @Override
            public boolean hasPerfAdPriority() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            /**
             * Null elements are rejected before the list is touched. An index outside 0 to size
             * minus 1 makes List.set throw IndexOutOfBoundsException, after the mutable copy has
             * already been made.
             */
            public Builder setImageGroupOperationList(
                    int index, PbImageGroupOperation.ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // A mutable copy has to exist before the list is written. After buildPartial the
                // field may hold a read-only list that is shared with a built message.
                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.set(index, value);
                return this;
            }

            /**
             * This has the same rules as the other indexed setters: a null value throws
             * NullPointerException, and only existing indices can be replaced. Use add methods to
             * grow the list.
             */
            public Builder setImageSetWrapperList(int index, PbImageSetWrapper.ImageSetWrapper value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.set(index, value);
                return this;
            }

            /**
             * The index must be in the range 0 to size minus 1. Elements after it shift down by
             * one, so for example removing index 1 from three elements leaves indices 0 and 1.
             */
            public Builder removeImageGroupOperationList(int index) {
                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.remove(index);

                return this;
            }

            public Builder removeImageSetWrapperList(int index) {
                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.remove(index);

                return this;
            }

            public Builder removeActivityImageGroupOperationList(int index) {
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.remove(index);

                return this;
            }

            @Override
            public List<PbSubImageGroupOperation.SubImageGroupOperation> getSubImageGroupOperationListList() {
                return Collections.unmodifiableList(subImageGroupOperationList_);
            }

            @Override
            public int getSubImageGroupOperationListCount() {
                // The isInitialized loops read this count on every pass. A list edited during
                // those loops would change how many elements get checked.
                return subImageGroupOperationList_.size();
            }

            @Override
            public PbSubImageGroupOperation.SubImageGroupOperation getSubImageGroupOperationList(int index) {
                // This throws IndexOutOfBoundsException for an index outside 0 to size minus 1. It
                // returns the stored element itself, not a copy.
                return subImageGroupOperationList_.get(index);
            }

            /**
             * The null check comes before ensureAdImageGroupOperationListIsMutable. A null value
             * therefore leaves the ownership bit and the list as they were.
             */
            public Builder setAdImageGroupOperationList(
                    int index, PbAdImageGroupOperation.AdImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeAdImageGroupOperationList(int index) {
                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.remove(index);

                return this;
            }

            @Override
            public List<PbVideoImageGroupOperation.VideoImageGroupOperation> getVideoImageGroupOperationListList() {
                return Collections.unmodifiableList(videoImageGroupOperationList_);
            }

            @Override
            public int getVideoImageGroupOperationListCount() {
                return videoImageGroupOperationList_.size();
            }

            @Override
            public PbVideoImageGroupOperation.VideoImageGroupOperation getVideoImageGroupOperationList(int index) {
                return videoImageGroupOperationList_.get(index);
            }

            /**
             * The detail video list uses the same element type but a separate field and bit,
             * 0x400. Writing here never affects detailVideoImageGroupOperationList_.
             */
            public Builder setVideoImageGroupOperationList(
                    int index, PbVideoImageGroupOperation.VideoImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeVideoImageGroupOperationList(int index) {
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.remove(index);

                return this;
            }

            @Override
            public PbQueryWordWrapper.QueryWordWrapper getQueryWordList(int index) {
                return queryWordList_.get(index);
            }

            @Override
            public List<PbQueryWordWrapper.QueryWordWrapper> getQueryWordListList() {
                return Collections.unmodifiableList(queryWordList_);
            }

            @Override
            public PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation getSeriesWallpaperGroupOperationList(int index) {
                return seriesWallpaperGroupOperationList_.get(index);
            }

            @Override
            public int getSeriesWallpaperGroupOperationListCount() {
                return seriesWallpaperGroupOperationList_.size();
            }

            @Override
            public List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> getSeriesWallpaperGroupOperationListList() {
                return Collections.unmodifiableList(seriesWallpaperGroupOperationList_);
            }

            public Builder setActivityImageGroupOperationList(
                    int index, PbActivityImageGroupOperation.ActivityImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeSubImageGroupOperationList(int index) {
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.remove(index);

                return this;
            }

            public Builder setSubImageGroupOperationList(
                    int index, PbSubImageGroupOperation.SubImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.set(index, value);
                return this;
            }

            @Override
            public int getQueryWordListCount() {
                return queryWordList_.size();
            }

            /**
             * A null value throws before any copy is made. The index must already exist in
             * queryWordList_.
             */
            public Builder setQueryWordList(
                    int index, PbQueryWordWrapper.QueryWordWrapper value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureQueryWordListIsMutable();
                queryWordList_.set(index, value);
                return this;
            }

            /**
             * seriesWallpaperGroupOperationList_ uses the highest ownership bit, 0x8000. A new
             * repeated field would need a bit that none of these already use.
             */
            public Builder setSeriesWallpaperGroupOperationList(
                    int index, PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeQueryWordList(int index) {
                ensureQueryWordListIsMutable();
                queryWordList_.remove(index);

                return this;
            }

            public Builder setMembershipImageGroupOperationList(
                    int index, PbMemberImageGroupOperation.MembershipImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeMembershipImageGroupOperationList(int index) {
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.remove(index);

                return this;
            }

            public Builder setInteractiveImageGroupOperationList(
                    int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeInteractiveImageGroupOperationList(int index) {
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * This writes detailVideoImageGroupOperationList_, which is tracked by bit 0x400. It
             * is separate from videoImageGroupOperationList_ at bit 0x40, although both hold
             * VideoImageGroupOperation.
             */
            public Builder setDetailVideoImageGroupOperationList(
                    int index, PbVideoImageGroupOperation.VideoImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeDetailVideoImageGroupOperationList(int index) {
                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * This writes detailSubImageGroupOperationList_ at bit 0x800. It is independent of
             * subImageGroupOperationList_ at bit 0x08.
             */
            public Builder setDetailSubImageGroupOperationList(
                    int index, PbSubImageGroupOperation.SubImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeDetailSubImageGroupOperationList(int index) {
                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.remove(index);

                return this;
            }

            /**
             * This writes detailInteractiveImageGroupOperationList_ at bit 0x1000. It is
             * independent of interactiveImageGroupOperationList_ at bit 0x200.
             */
            public Builder setDetailInteractiveImageGroupOperationList(
                    int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeDetailInteractiveImageGroupOperationList(int index) {
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.remove(index);

                return this;
            }

            public Builder setCarouselWallPaperGroupOperationList(
                    int index, PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.set(index, value);
                return this;
            }

            public Builder removeCarouselWallPaperGroupOperationList(int index) {
                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.remove(index);

                return this;
            }

            /**
             * floatButtonResources_ holds ResourceContent elements. It is tracked by bit 0x4000,
             * and each element is checked in isInitialized like the other lists.
             */
            public Builder setFloatButtonResources(
                    int index, PbDetailAllCard.ResourceContent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.set(index, value);
                return this;
            }

            public Builder removeFloatButtonResources(int index) {
                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.remove(index);

                return this;
            }

            /**
             * The mutable copy is made first, so removing an element never changes a list already
             * handed to a built message.
             */
            public Builder removeSeriesWallpaperGroupOperationList(
                    int index) {
                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.remove(index);

                return this;
            }
        }
    }
}
