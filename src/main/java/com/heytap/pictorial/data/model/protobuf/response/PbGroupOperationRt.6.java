package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class PbGroupOperationRt {

  public static final class GroupOperationRt extends
          GeneratedMessageLite<
                  GroupOperationRt, GroupOperationRt.Builder> implements
          GroupOperationRtOrBuilder {

    /**
     * Bit flags for the list fields. Going by the clear methods: 0x1 imageSetWrapper, 0x2
     * imageGroupOperation, 0x4 adImageGroupOperation, 0x8 subImageGroupOperation, 0x10
     * activityImageGroupOperation, 0x20 perfAdPriority, 0x40 videoImageGroupOperation, 0x80
     * queryWord, 0x100 membership, 0x200 interactive, 0x400 detailVideo, 0x800 detailSub, 0x1000
     * detailInteractive, 0x2000 carouselWallPaper, 0x4000 floatButtonResources, 0x8000
     * seriesWallpaper.
     */
    private int bitField0_;
    private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;
    private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;
    private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;
    private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;
    private int perfAdPriority_;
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupOperationRt, GroupOperationRt.Builder> implements
            GroupOperationRtOrBuilder {
      /**
       * Same bit layout as the message's bitField0_. The bits do not follow field order: activity
       * is 0x10 and perfAdPriority is 0x20, so a new field needs a bit that is not already taken.
       */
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

      public Builder addAllImageSetWrapperList(
              Iterable<? extends PbImageSetWrapper.ImageSetWrapper> values) {
        // The ensure step must come before addAll. After a clear the field holds an immutable
        // empty list, and adding to it would throw.
        ensureImageSetWrapperListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, imageSetWrapperList_);

        return this;
      }

      public Builder addImageSetWrapperList(PbImageSetWrapper.ImageSetWrapper value) {
        // The null check runs before the ensure step, so a rejected null leaves both the list and
        // bitField0_ as they were.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetWrapperListIsMutable();
        // Appends to the end, so elements keep the order in which they were added. Duplicates are
        // kept.
        imageSetWrapperList_.add(value);
        return this;
      }

      public Builder addAllImageGroupOperationList(
              Iterable<? extends PbImageGroupOperation.ImageGroupOperation> values) {
        // Same ensure-then-addAll order as the other repeated fields. An empty iterable leaves the
        // list contents unchanged.
        ensureImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, imageGroupOperationList_);

        return this;
      }

      public Builder addImageGroupOperationList(PbImageGroupOperation.ImageGroupOperation value) {
        // A null element is rejected with NullPointerException, and the list is not touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageGroupOperationListIsMutable();
        imageGroupOperationList_.add(value);
        return this;
      }

      public Builder addAllAdImageGroupOperationList(
              Iterable<? extends PbAdImageGroupOperation.AdImageGroupOperation> values) {
        ensureAdImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, adImageGroupOperationList_);

        return this;
      }

      public Builder addAdImageGroupOperationList(PbAdImageGroupOperation.AdImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdImageGroupOperationListIsMutable();
        adImageGroupOperationList_.add(value);
        return this;
      }

      public Builder addAllSubImageGroupOperationList(
              Iterable<? extends PbSubImageGroupOperation.SubImageGroupOperation> values) {
        ensureSubImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, subImageGroupOperationList_);

        return this;
      }

      public Builder addSubImageGroupOperationList(PbSubImageGroupOperation.SubImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubImageGroupOperationListIsMutable();
        subImageGroupOperationList_.add(value);
        return this;
      }

      public Builder addAllActivityImageGroupOperationList(
              Iterable<? extends PbActivityImageGroupOperation.ActivityImageGroupOperation> values) {
        // This is the only way shown to add activity entries one by one. Use a single-element
        // iterable to append one.
        ensureActivityImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, activityImageGroupOperationList_);

        return this;
      }

      public Builder addAllVideoImageGroupOperationList(
              Iterable<? extends PbVideoImageGroupOperation.VideoImageGroupOperation> values) {
        ensureVideoImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, videoImageGroupOperationList_);

        return this;
      }

      public Builder addVideoImageGroupOperationList(PbVideoImageGroupOperation.VideoImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVideoImageGroupOperationListIsMutable();
        videoImageGroupOperationList_.add(value);
        return this;
      }

      public Builder addAllQueryWordList(
              Iterable<? extends PbQueryWordWrapper.QueryWordWrapper> values) {
        ensureQueryWordListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, queryWordList_);

        return this;
      }

      public Builder addQueryWordList(PbQueryWordWrapper.QueryWordWrapper value) {
        // A null query word is refused here, so the list never holds null entries through this
        // path.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryWordListIsMutable();
        queryWordList_.add(value);
        return this;
      }

      public Builder addAllMembershipImageGroupOperationList(
              Iterable<? extends PbMemberImageGroupOperation.MembershipImageGroupOperation> values) {
        ensureMembershipImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, membershipImageGroupOperationList_);

        return this;
      }

      public Builder addMembershipImageGroupOperationList(PbMemberImageGroupOperation.MembershipImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMembershipImageGroupOperationListIsMutable();
        membershipImageGroupOperationList_.add(value);
        return this;
      }

      public Builder addAllInteractiveImageGroupOperationList(
              Iterable<? extends PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> values) {
        ensureInteractiveImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, interactiveImageGroupOperationList_);

        return this;
      }

      public Builder addInteractiveImageGroupOperationList(PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInteractiveImageGroupOperationListIsMutable();
        interactiveImageGroupOperationList_.add(value);
        return this;
      }

      public Builder addAllDetailVideoImageGroupOperationList(
              Iterable<? extends PbVideoImageGroupOperation.VideoImageGroupOperation> values) {
        ensureDetailVideoImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, detailVideoImageGroupOperationList_);

        return this;
      }

      public Builder addDetailVideoImageGroupOperationList(PbVideoImageGroupOperation.VideoImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailVideoImageGroupOperationListIsMutable();
        detailVideoImageGroupOperationList_.add(value);
        return this;
      }

      public Builder addAllDetailSubImageGroupOperationList(
              Iterable<? extends PbSubImageGroupOperation.SubImageGroupOperation> values) {
        ensureDetailSubImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, detailSubImageGroupOperationList_);

        return this;
      }

      public Builder addDetailSubImageGroupOperationList(PbSubImageGroupOperation.SubImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailSubImageGroupOperationListIsMutable();
        detailSubImageGroupOperationList_.add(value);
        return this;
      }

      public Builder addAllDetailInteractiveImageGroupOperationList(
              Iterable<? extends PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> values) {
        ensureDetailInteractiveImageGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, detailInteractiveImageGroupOperationList_);

        return this;
      }

      public Builder addDetailInteractiveImageGroupOperationList(PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailInteractiveImageGroupOperationListIsMutable();
        detailInteractiveImageGroupOperationList_.add(value);
        return this;
      }

      /**
       * <pre>
       *轮播壁纸
       * </pre>
       */
      public Builder addAllCarouselWallPaperGroupOperationList(
              Iterable<? extends PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> values) {
        ensureCarouselWallPaperGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, carouselWallPaperGroupOperationList_);

        return this;
      }

      /**
       * <pre>
       *轮播壁纸
       * </pre>
       */
      public Builder addCarouselWallPaperGroupOperationList(PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCarouselWallPaperGroupOperationListIsMutable();
        carouselWallPaperGroupOperationList_.add(value);
        return this;
      }

      public Builder addAllFloatButtonResources(
              Iterable<? extends PbDetailAllCard.ResourceContent> values) {
        ensureFloatButtonResourcesIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, floatButtonResources_);

        return this;
      }

      /**
       * Float button resources follow the same rule: a null value throws before the list is
       * touched, and values are appended in call order.
       */
      public Builder addFloatButtonResources(PbDetailAllCard.ResourceContent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFloatButtonResourcesIsMutable();
        floatButtonResources_.add(value);
        return this;
      }

      /**
       * <pre>
       *系列壁纸
       * </pre>
       */
      public Builder addAllSeriesWallpaperGroupOperationList(
              Iterable<? extends PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> values) {
        // Series wallpapers use bit 0x8000, which is the highest flag shown. A further repeated
        // field would need the next free bit.
        ensureSeriesWallpaperGroupOperationListIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, seriesWallpaperGroupOperationList_);

        return this;
      }

      /**
       * <pre>
       *系列壁纸
       * </pre>
       */
      public Builder addSeriesWallpaperGroupOperationList(PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSeriesWallpaperGroupOperationListIsMutable();
        seriesWallpaperGroupOperationList_.add(value);
        return this;
      }

      public Builder clearImageSetWrapperList() {
        imageSetWrapperList_ = Collections.emptyList();
        // Clearing swaps in Collections.emptyList(), which is immutable, and drops bit 0x1 so a
        // later add first goes through ensureImageSetWrapperListIsMutable(). Adding straight to
        // the empty list would throw UnsupportedOperationException.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clearImageGroupOperationList() {
        imageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clearAdImageGroupOperationList() {
        adImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clearSubImageGroupOperationList() {
        subImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clearPerfAdPriority() {
        // perfAdPriority_ is a scalar, so clearing means dropping bit 0x20 and resetting the value
        // to 0. The list fields are reset to an empty list instead.
        bitField0_ = (bitField0_ & ~0x00000020);
        perfAdPriority_ = 0;
        return this;
      }

      public Builder clearActivityImageGroupOperationList() {
        activityImageGroupOperationList_ = Collections.emptyList();
        // Activity uses bit 0x10 even though it is declared after perfAdPriority_. Keep this mask
        // in step with the bit that ensureActivityImageGroupOperationListIsMutable() checks.
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clearVideoImageGroupOperationList() {
        videoImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clearQueryWordList() {
        queryWordList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clearMembershipImageGroupOperationList() {
        membershipImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clearInteractiveImageGroupOperationList() {
        interactiveImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      public Builder clearDetailVideoImageGroupOperationList() {
        detailVideoImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      public Builder clearDetailSubImageGroupOperationList() {
        detailSubImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      public Builder clearDetailInteractiveImageGroupOperationList() {
        detailInteractiveImageGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      public Builder clearCarouselWallPaperGroupOperationList() {
        carouselWallPaperGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      public Builder clearFloatButtonResources() {
        floatButtonResources_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      public Builder clearSeriesWallpaperGroupOperationList() {
        seriesWallpaperGroupOperationList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      /**
       * Delegates to List.get, so an index below 0 or at or above the count throws
       * IndexOutOfBoundsException.
       */
      @Override
      public PbActivityImageGroupOperation.ActivityImageGroupOperation getActivityImageGroupOperationList(int index) {
        return activityImageGroupOperationList_.get(index);
      }

      /**
       * Returns 0 after a clear, since the field then holds an empty list.
       */
      @Override
      public int getActivityImageGroupOperationListCount() {
        return activityImageGroupOperationList_.size();
      }

      /**
       * This is a read-only view, not a copy. Later adds on this builder show up through it, and
       * trying to change it throws UnsupportedOperationException.
       */
      @Override
      public List<PbActivityImageGroupOperation.ActivityImageGroupOperation> getActivityImageGroupOperationListList() {
        return Collections.unmodifiableList(activityImageGroupOperationList_);
      }

      /**
       * Valid indexes run from 0 to getAdImageGroupOperationListCount() - 1. For example, with 3
       * entries, index 3 throws.
       */
      @Override
      public PbAdImageGroupOperation.AdImageGroupOperation getAdImageGroupOperationList(int index) {
        return adImageGroupOperationList_.get(index);
      }

      @Override
      public int getAdImageGroupOperationListCount() {
        return adImageGroupOperationList_.size();
      }

      @Override
      public List<PbAdImageGroupOperation.AdImageGroupOperation> getAdImageGroupOperationListList() {
        return Collections.unmodifiableList(adImageGroupOperationList_);
      }

      /**
       * Index rules match every other getter here: 0 up to the count minus 1.
       */
      @Override
      public PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation getCarouselWallPaperGroupOperationList(int index) {
        return carouselWallPaperGroupOperationList_.get(index);
      }

      @Override
      public int getCarouselWallPaperGroupOperationListCount() {
        return carouselWallPaperGroupOperationList_.size();
      }

      /**
       * A read-only view of the builder's current list. If the builder keeps adding, callers that
       * need a fixed snapshot must copy it.
       */
      @Override
      public List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> getCarouselWallPaperGroupOperationListList() {
        return Collections.unmodifiableList(carouselWallPaperGroupOperationList_);
      }

      @Override
      public PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getDetailInteractiveImageGroupOperationList(int index) {
        return detailInteractiveImageGroupOperationList_.get(index);
      }

      @Override
      public int getDetailInteractiveImageGroupOperationListCount() {
        return detailInteractiveImageGroupOperationList_.size();
      }

      @Override
      public List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getDetailInteractiveImageGroupOperationListList() {
        return Collections.unmodifiableList(detailInteractiveImageGroupOperationList_);
      }

      @Override
      public PbSubImageGroupOperation.SubImageGroupOperation getDetailSubImageGroupOperationList(int index) {
        return detailSubImageGroupOperationList_.get(index);
      }

      @Override
      public int getDetailSubImageGroupOperationListCount() {
        return detailSubImageGroupOperationList_.size();
      }

      @Override
      public List<PbSubImageGroupOperation.SubImageGroupOperation> getDetailSubImageGroupOperationListList() {
        return Collections.unmodifiableList(detailSubImageGroupOperationList_);
      }

      @Override
      public PbVideoImageGroupOperation.VideoImageGroupOperation getDetailVideoImageGroupOperationList(int index) {
        return detailVideoImageGroupOperationList_.get(index);
      }

      @Override
      public int getDetailVideoImageGroupOperationListCount() {
        return detailVideoImageGroupOperationList_.size();
      }

      @Override
      public List<PbVideoImageGroupOperation.VideoImageGroupOperation> getDetailVideoImageGroupOperationListList() {
        return Collections.unmodifiableList(detailVideoImageGroupOperationList_);
      }

      /**
       * Returns the element itself, not a copy.
       */
      @Override
      public PbDetailAllCard.ResourceContent getFloatButtonResources(int index) {
        return floatButtonResources_.get(index);
      }

      @Override
      public int getFloatButtonResourcesCount() {
        return floatButtonResources_.size();
      }

      /**
       * Wrapped as unmodifiable so callers cannot get around the null checks on the add methods.
       */
      @Override
      public List<PbDetailAllCard.ResourceContent> getFloatButtonResourcesList() {
        return Collections.unmodifiableList(floatButtonResources_);
      }

      @Override
      public PbImageGroupOperation.ImageGroupOperation getImageGroupOperationList(int index) {
        return imageGroupOperationList_.get(index);
      }

      @Override
      public int getImageGroupOperationListCount() {
        return imageGroupOperationList_.size();
      }

      @Override
      public List<PbImageGroupOperation.ImageGroupOperation> getImageGroupOperationListList() {
        return Collections.unmodifiableList(imageGroupOperationList_);
      }

      /**
       * Throws IndexOutOfBoundsException on an empty list for any index, including 0.
       */
      @Override
      public PbImageSetWrapper.ImageSetWrapper getImageSetWrapperList(int index) {
        return imageSetWrapperList_.get(index);
      }

      @Override
      public int getImageSetWrapperListCount() {
        return imageSetWrapperList_.size();
      }

      /**
       * The view shows the list in add order, with duplicates kept.
       */
      @Override
      public List<PbImageSetWrapper.ImageSetWrapper> getImageSetWrapperListList() {
        return Collections.unmodifiableList(imageSetWrapperList_);
      }

      @Override
      public PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getInteractiveImageGroupOperationList(int index) {
        return interactiveImageGroupOperationList_.get(index);
      }

      @Override
      public int getInteractiveImageGroupOperationListCount() {
        return interactiveImageGroupOperationList_.size();
      }

      @Override
      public List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getInteractiveImageGroupOperationListList() {
        return Collections.unmodifiableList(interactiveImageGroupOperationList_);
      }

      /**
       * The element type comes from PbMemberImageGroupOperation, while the getter names say
       * Membership.
       */
      @Override
      public PbMemberImageGroupOperation.MembershipImageGroupOperation getMembershipImageGroupOperationList(int index) {
        return membershipImageGroupOperationList_.get(index);
      }

      @Override
      public int getMembershipImageGroupOperationListCount() {
        return membershipImageGroupOperationList_.size();
      }

      /**
       * Read-only view. Calling clearMembershipImageGroupOperationList() replaces the field, so a
       * view taken earlier keeps showing the old list.
       */
      @Override
      public List<PbMemberImageGroupOperation.MembershipImageGroupOperation> getMembershipImageGroupOperationListList() {
        return Collections.unmodifiableList(membershipImageGroupOperationList_);
      }
    }
  }
}
