package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class PbGroupOperationRt {

    /**
     * This is the response message that carries the repeated lists of group operations, wrappers,
     * query words and float button resources. Each list keeps the order in which it was read or
     * added.
     */
    public static final class GroupOperationRt extends GeneratedMessageLite
            implements GroupOperationRtOrBuilder {
        /**
         * All parsing of GroupOperationRt goes through this one shared parser. The builder's
         * mergeFrom reads its input through it as well.
         */
        public static Parser<GroupOperationRt> PARSER =
                new AbstractParser<GroupOperationRt>() {
                    @Override
                    public GroupOperationRt parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                        // The third argument is passed as null. Each call builds a new
                        // GroupOperationRt straight from the stream.
                        return new GroupOperationRt(stream, lite, null);
                    }
                };

        private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;

        private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;

        private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;

        private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;

        private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_;

        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList_;

        private List<PbQueryWordWrapper.QueryWordWrapper> queryWordList_;

        private List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList_;

        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList_;

        /**
         * This list holds the same element type as videoImageGroupOperationList_ but is a separate
         * field. Entries placed in one never show up in the other.
         */
        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList_;

        /**
         * This list holds the same element type as subImageGroupOperationList_, but the two are
         * kept apart.
         */
        private List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList_;

        /**
         * This list holds the same element type as interactiveImageGroupOperationList_, but the
         * two are kept apart.
         */
        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList_;

        private List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList_;

        private List<PbDetailAllCard.ResourceContent> floatButtonResources_;

        private List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList_;

        /**
         * The builder keeps its own copy of every list field. Nothing added here reaches a message
         * until the builder is built.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<GroupOperationRt, Builder>
                implements GroupOperationRtOrBuilder {
            /**
             * Field order in the builder differs from the message; matching is by name, so the
             * order has no effect.
             */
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

            // Merges whatever was parsed, also the partial message when parsing fails.
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GroupOperationRt parsedMessage = null;
                try {
                    // parsePartialFrom does not check that required fields are present. A message
                    // that is missing them is still merged here, so any check for them has to come
                    // later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // getUnfinishedMessage holds whatever was read before the stream broke. It may
                    // be null, which is why the finally block tests for null before merging.
                    parsedMessage = (GroupOperationRt) e.getUnfinishedMessage();
                    // The exception is rethrown after the partial message is saved, so the finally
                    // block still merges it. The caller sees both the failure and the fields that
                    // were read before it.
                    throw e;
                } finally {
                    // This merge runs on success and on failure. Fields read before a bad byte
                    // therefore stay in this builder even though mergeFrom throws.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                // This is reached only when parsing did not throw. It returns the same builder so
                // calls can be chained.
                return this;
            }

            public Builder addImageGroupOperationList(
                    PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                // The ensure call comes before the add so that the add always writes to a list
                // this builder is allowed to change.
                ensureImageGroupOperationListIsMutable();
                // build() is called at the moment of adding. Changes made to builderForValue
                // afterwards do not alter the element already in the list.
                imageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            public Builder addImageSetWrapperList(
                    PbImageSetWrapper.ImageSetWrapper.Builder builderForValue) {
                ensureImageSetWrapperListIsMutable();
                // The element is captured as built now; later edits to the passed builder are not
                // reflected here.
                imageSetWrapperList_.add(builderForValue.build());

                return this;
            }

            public Builder addSubImageGroupOperationList(
                    PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            public Builder addVideoImageGroupOperationList(
                    PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            public Builder addQueryWordList(
                    PbQueryWordWrapper.QueryWordWrapper.Builder builderForValue) {
                ensureQueryWordListIsMutable();
                queryWordList_.add(builderForValue.build());

                return this;
            }

            public Builder addMembershipImageGroupOperationList(
                    PbMemberImageGroupOperation.MembershipImageGroupOperation.Builder builderForValue) {
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            public Builder addInteractiveImageGroupOperationList(
                    PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            public Builder addDetailVideoImageGroupOperationList(
                    PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureDetailVideoImageGroupOperationListIsMutable();
                // This add goes to the detail video list, not the plain video list, even though
                // both take the same builder type.
                detailVideoImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            public Builder addDetailSubImageGroupOperationList(
                    PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureDetailSubImageGroupOperationListIsMutable();
                // This add goes to the detail sub list, not subImageGroupOperationList_.
                detailSubImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            public Builder addDetailInteractiveImageGroupOperationList(
                    PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                // This add goes to the detail interactive list, not
                // interactiveImageGroupOperationList_.
                detailInteractiveImageGroupOperationList_.add(builderForValue.build());

                return this;
            }

            public Builder addFloatButtonResources(
                    PbDetailAllCard.ResourceContent.Builder builderForValue) {
                ensureFloatButtonResourcesIsMutable();
                // Float button resources are appended in call order.
                floatButtonResources_.add(builderForValue.build());

                return this;
            }

            public Builder addSeriesWallpaperGroupOperationList(
                    PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation.Builder builderForValue) {
                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.add(builderForValue.build());

                return this;
            }

            /**
             * index must lie between 0 and the current size inclusive, or List.add throws
             * IndexOutOfBoundsException. For example, with 2 elements, index 2 appends and index 3
             * throws.
             */
            public Builder addImageGroupOperationList(
                    int index, PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                ensureImageGroupOperationListIsMutable();
                // The new element is inserted at index and the later elements shift up by one.
                // With elements [a, b], inserting c at 1 gives [a, c, b].
                imageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addImageSetWrapperList(
                    int index, PbImageSetWrapper.ImageSetWrapper.Builder builderForValue) {
                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addAdImageGroupOperationList(
                    int index, PbAdImageGroupOperation.AdImageGroupOperation.Builder builderForValue) {
                ensureAdImageGroupOperationListIsMutable();
                // The same index range applies here: 0 through the current size.
                adImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addSubImageGroupOperationList(
                    int index, PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addActivityImageGroupOperationList(
                    int index, PbActivityImageGroupOperation.ActivityImageGroupOperation.Builder builderForValue) {
                ensureActivityImageGroupOperationListIsMutable();
                // The same index range applies here: 0 through the current size.
                activityImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addVideoImageGroupOperationList(
                    int index, PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addQueryWordList(
                    int index, PbQueryWordWrapper.QueryWordWrapper.Builder builderForValue) {
                ensureQueryWordListIsMutable();
                queryWordList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addMembershipImageGroupOperationList(
                    int index, PbMemberImageGroupOperation.MembershipImageGroupOperation.Builder builderForValue) {
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addInteractiveImageGroupOperationList(
                    int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addDetailVideoImageGroupOperationList(
                    int index, PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addDetailSubImageGroupOperationList(
                    int index, PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addDetailInteractiveImageGroupOperationList(
                    int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addCarouselWallPaperGroupOperationList(
                    int index, PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation.Builder builderForValue) {
                ensureCarouselWallPaperGroupOperationListIsMutable();
                // The same index range applies here: 0 through the current size.
                carouselWallPaperGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

            public Builder addFloatButtonResources(
                    int index, PbDetailAllCard.ResourceContent.Builder builderForValue) {
                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.add(index, builderForValue.build());

                return this;
            }

            public Builder addSeriesWallpaperGroupOperationList(
                    int index, PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation.Builder builderForValue) {
                ensureSeriesWallpaperGroupOperationListIsMutable();
                // The same index range applies here: 0 through the current size.
                seriesWallpaperGroupOperationList_.add(index, builderForValue.build());

                return this;
            }

        }

    }

    /**
     * These are the read accessors shared by the message and its builder. Each repeated field has
     * a whole-list getter, an indexed getter and a count.
     */
    public interface GroupOperationRtOrBuilder extends MessageLiteOrBuilder {
        List<PbImageGroupOperation.ImageGroupOperation> getImageGroupOperationListList();

        /**
         * index must be between 0 and count minus 1.
         */
        PbImageGroupOperation.ImageGroupOperation getImageGroupOperationList(int index);

        int getImageGroupOperationListCount();

        List<PbAdImageGroupOperation.AdImageGroupOperation> getAdImageGroupOperationListList();

        PbAdImageGroupOperation.AdImageGroupOperation getAdImageGroupOperationList(int index);

        int getAdImageGroupOperationListCount();

        List<PbSubImageGroupOperation.SubImageGroupOperation> getSubImageGroupOperationListList();

        PbSubImageGroupOperation.SubImageGroupOperation getSubImageGroupOperationList(int index);

        int getSubImageGroupOperationListCount();

        List<PbActivityImageGroupOperation.ActivityImageGroupOperation> getActivityImageGroupOperationListList();

        PbActivityImageGroupOperation.ActivityImageGroupOperation getActivityImageGroupOperationList(int index);

        int getActivityImageGroupOperationListCount();

        List<PbVideoImageGroupOperation.VideoImageGroupOperation> getVideoImageGroupOperationListList();

        PbVideoImageGroupOperation.VideoImageGroupOperation getVideoImageGroupOperationList(int index);

        int getVideoImageGroupOperationListCount();

        List<PbQueryWordWrapper.QueryWordWrapper> getQueryWordListList();

        PbQueryWordWrapper.QueryWordWrapper getQueryWordList(int index);

        int getQueryWordListCount();

        /**
         * This tells an unset priority apart from one set to 0, because getPerfAdPriority alone
         * cannot make that distinction.
         */
        boolean hasPerfAdPriority();

        int getPerfAdPriority();

        List<PbMemberImageGroupOperation.MembershipImageGroupOperation> getMembershipImageGroupOperationListList();

        PbMemberImageGroupOperation.MembershipImageGroupOperation getMembershipImageGroupOperationList(int index);

        int getMembershipImageGroupOperationListCount();

        List<PbImageSetWrapper.ImageSetWrapper> getImageSetWrapperListList();

        PbImageSetWrapper.ImageSetWrapper getImageSetWrapperList(int index);

        int getImageSetWrapperListCount();

        List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getInteractiveImageGroupOperationListList();

        PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getInteractiveImageGroupOperationList(int index);

        int getInteractiveImageGroupOperationListCount();

        /**
         * This reads the detail video list, which is separate from
         * getVideoImageGroupOperationListList.
         */
        List<PbVideoImageGroupOperation.VideoImageGroupOperation> getDetailVideoImageGroupOperationListList();

        PbVideoImageGroupOperation.VideoImageGroupOperation getDetailVideoImageGroupOperationList(int index);

        int getDetailVideoImageGroupOperationListCount();

        List<PbSubImageGroupOperation.SubImageGroupOperation> getDetailSubImageGroupOperationListList();

        PbSubImageGroupOperation.SubImageGroupOperation getDetailSubImageGroupOperationList(int index);

        int getDetailSubImageGroupOperationListCount();

        List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getDetailInteractiveImageGroupOperationListList();

        PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getDetailInteractiveImageGroupOperationList(int index);

        int getDetailInteractiveImageGroupOperationListCount();

        List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> getCarouselWallPaperGroupOperationListList();

        PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation getCarouselWallPaperGroupOperationList(int index);

        int getCarouselWallPaperGroupOperationListCount();

        List<PbDetailAllCard.ResourceContent> getFloatButtonResourcesList();

        /**
         * index must be between 0 and getFloatButtonResourcesCount() minus 1.
         */
        PbDetailAllCard.ResourceContent getFloatButtonResources(int index);

        int getFloatButtonResourcesCount();

        List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> getSeriesWallpaperGroupOperationListList();

        PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation getSeriesWallpaperGroupOperationList(int index);

        int getSeriesWallpaperGroupOperationListCount();
    }

}
