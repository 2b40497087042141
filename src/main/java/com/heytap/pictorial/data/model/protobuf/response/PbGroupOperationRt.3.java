package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class PbGroupOperationRt {
    public static final class GroupOperationRt extends
            GeneratedMessageLite implements GroupOperationRtOrBuilder {
        private static final long serialVersionUID = 0L;

        // Delegates to the parsing constructor; the marker only selects this overload.
        public GroupOperationRt(CodedInputStream stream, ExtensionRegistryLite lite, AccessMarker marker)
                throws InvalidProtocolBufferException {
            this(stream, lite);
        }

        private static final GroupOperationRt defaultInstance;
        /**
         * Always returns the same shared instance, so it must be treated as read-only.
         */
        public static GroupOperationRt getDefaultInstance() {
            return defaultInstance;
        }

        public static GroupOperationRt.Builder newBuilder() {
            return GroupOperationRt.Builder.create();
        }

        /**
         * Reads a varint length prefix and then that many bytes. It returns null if the stream is
         * already at end of input before any prefix is read.
         */
        public static GroupOperationRt parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        /**
         * Throws InvalidProtocolBufferException for malformed bytes. An empty ByteString yields a
         * message with every list empty and perfAdPriority 0.
         */
        public static GroupOperationRt parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        // Static accessors for the message's fields.
        public static List getActivityImageGroupOperationListField(GroupOperationRt rt) {
            return rt.activityImageGroupOperationList_;
        }

        public static List getAdImageGroupOperationListField(GroupOperationRt rt) {
            return rt.adImageGroupOperationList_;
        }

        public static List getCarouselWallPaperGroupOperationListField(GroupOperationRt rt) {
            return rt.carouselWallPaperGroupOperationList_;
        }

        public static List getDetailInteractiveImageGroupOperationListField(GroupOperationRt rt) {
            return rt.detailInteractiveImageGroupOperationList_;
        }

        public static List getDetailSubImageGroupOperationListField(GroupOperationRt rt) {
            return rt.detailSubImageGroupOperationList_;
        }

        public static List getDetailVideoImageGroupOperationListField(GroupOperationRt rt) {
            return rt.detailVideoImageGroupOperationList_;
        }

        public static List getFloatButtonResourcesField(GroupOperationRt rt) {
            return rt.floatButtonResources_;
        }

        public static List getImageGroupOperationListField(GroupOperationRt rt) {
            return rt.imageGroupOperationList_;
        }

        public static List getImageSetWrapperListField(GroupOperationRt rt) {
            return rt.imageSetWrapperList_;
        }

        public static List getInteractiveImageGroupOperationListField(GroupOperationRt rt) {
            return rt.interactiveImageGroupOperationList_;
        }

        public static List getMembershipImageGroupOperationListField(GroupOperationRt rt) {
            return rt.membershipImageGroupOperationList_;
        }

        public static List getQueryWordListField(GroupOperationRt rt) {
            return rt.queryWordList_;
        }

        public static List getSeriesWallpaperGroupOperationListField(GroupOperationRt rt) {
            return rt.seriesWallpaperGroupOperationList_;
        }

        public static List getSubImageGroupOperationListField(GroupOperationRt rt) {
            return rt.subImageGroupOperationList_;
        }

        public static List getVideoImageGroupOperationListField(GroupOperationRt rt) {
            return rt.videoImageGroupOperationList_;
        }

        /**
         * These setters replace the list reference wholesale and do not copy or validate it.
         * Passing null makes the matching Count getter throw NullPointerException. Passing a list
         * that is later mutated changes this message in place, so the default instance must never
         * be the target.
         */
        public static void setActivityImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.activityImageGroupOperationList_ = list;
        }

        public static void setAdImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.adImageGroupOperationList_ = list;
        }

        /**
         * Overwrites the whole presence bitmask with the given value, so bits for unrelated fields
         * are cleared as well.
         */
        public static void setBitField0(GroupOperationRt rt, int value) {
            rt.bitField0_ = value;
        }

        public static void setCarouselWallPaperGroupOperationListField(GroupOperationRt rt, List list) {
            rt.carouselWallPaperGroupOperationList_ = list;
        }

        public static void setDetailInteractiveImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.detailInteractiveImageGroupOperationList_ = list;
        }

        public static void setDetailSubImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.detailSubImageGroupOperationList_ = list;
        }

        public static void setDetailVideoImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.detailVideoImageGroupOperationList_ = list;
        }

        public static void setFloatButtonResourcesField(GroupOperationRt rt, List list) {
            rt.floatButtonResources_ = list;
        }

        public static void setImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.imageGroupOperationList_ = list;
        }

        public static void setImageSetWrapperListField(GroupOperationRt rt, List list) {
            rt.imageSetWrapperList_ = list;
        }

        public static void setInteractiveImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.interactiveImageGroupOperationList_ = list;
        }

        public static void setMembershipImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.membershipImageGroupOperationList_ = list;
        }

        /**
         * Stores the value as is; no range check is applied, and 0 is the same value initFields
         * assigns.
         */
        public static void setPerfAdPriorityField(GroupOperationRt rt, int value) {
            rt.perfAdPriority_ = value;
        }

        public static void setQueryWordListField(GroupOperationRt rt, List list) {
            rt.queryWordList_ = list;
        }

        public static void setSeriesWallpaperGroupOperationListField(GroupOperationRt rt, List list) {
            rt.seriesWallpaperGroupOperationList_ = list;
        }

        public static void setSubImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.subImageGroupOperationList_ = list;
        }

        public static void setVideoImageGroupOperationListField(GroupOperationRt rt, List list) {
            rt.videoImageGroupOperationList_ = list;
        }

        private int bitField0_;
        // repeated floatButtonResources = 15
        public static final int FLOATBUTTONRESOURCES_FIELD_NUMBER = 15;
        private List<PbDetailAllCard.ResourceContent> floatButtonResources_;
        /**
         * The list getters return the backing list directly. After initFields it is an immutable
         * empty list, so callers that try to add to it get an exception.
         */
        @Override
        public List<PbDetailAllCard.ResourceContent> getFloatButtonResourcesList() {
            return floatButtonResources_;
        }
        /**
         * The OrBuilder variants return the same list object as the plain getter, viewed through
         * the wildcard type.
         */
        public List<? extends PbDetailAllCard.ResourceContentOrBuilder>
        getFloatButtonResourcesOrBuilderList() {
            return floatButtonResources_;
        }
        @Override
        public int getFloatButtonResourcesCount() {
            return floatButtonResources_.size();
        }
        /**
         * index must lie in 0..count-1; anything else throws IndexOutOfBoundsException from
         * List.get. With an empty list, every index fails.
         */
        @Override
        public PbDetailAllCard.ResourceContent getFloatButtonResources(int index) {
            return floatButtonResources_.get(index);
        }
        public PbDetailAllCard.ResourceContentOrBuilder getFloatButtonResourcesOrBuilder(
                int index) {
            return floatButtonResources_.get(index);
        }

        // repeated activityImageGroupOperationList = 5
        public static final int ACTIVITYIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 5;
        private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_;
        @Override
        public List<PbActivityImageGroupOperation.ActivityImageGroupOperation> getActivityImageGroupOperationListList() {
            return activityImageGroupOperationList_;
        }
        public List<? extends PbActivityImageGroupOperation.ActivityImageGroupOperationOrBuilder>
        getActivityImageGroupOperationListOrBuilderList() {
            return activityImageGroupOperationList_;
        }
        @Override
        public int getActivityImageGroupOperationListCount() {
            return activityImageGroupOperationList_.size();
        }
        @Override
        public PbActivityImageGroupOperation.ActivityImageGroupOperation getActivityImageGroupOperationList(int index) {
            return activityImageGroupOperationList_.get(index);
        }
        public PbActivityImageGroupOperation.ActivityImageGroupOperationOrBuilder getActivityImageGroupOperationListOrBuilder(
                int index) {
            return activityImageGroupOperationList_.get(index);
        }

        // repeated adImageGroupOperationList = 3
        public static final int ADIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 3;
        private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;
        @Override
        public List<PbAdImageGroupOperation.AdImageGroupOperation> getAdImageGroupOperationListList() {
            return adImageGroupOperationList_;
        }
        public List<? extends PbAdImageGroupOperation.AdImageGroupOperationOrBuilder>
        getAdImageGroupOperationListOrBuilderList() {
            return adImageGroupOperationList_;
        }
        @Override
        public int getAdImageGroupOperationListCount() {
            return adImageGroupOperationList_.size();
        }
        @Override
        public PbAdImageGroupOperation.AdImageGroupOperation getAdImageGroupOperationList(int index) {
            return adImageGroupOperationList_.get(index);
        }
        public PbAdImageGroupOperation.AdImageGroupOperationOrBuilder getAdImageGroupOperationListOrBuilder(
                int index) {
            return adImageGroupOperationList_.get(index);
        }

        // repeated carouselWallPaperGroupOperationList = 14
        public static final int CAROUSELWALLPAPERGROUPOPERATIONLIST_FIELD_NUMBER = 14;
        private List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList_;
        @Override
        public List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> getCarouselWallPaperGroupOperationListList() {
            return carouselWallPaperGroupOperationList_;
        }
        public List<? extends PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperationOrBuilder>
        getCarouselWallPaperGroupOperationListOrBuilderList() {
            return carouselWallPaperGroupOperationList_;
        }
        @Override
        public int getCarouselWallPaperGroupOperationListCount() {
            return carouselWallPaperGroupOperationList_.size();
        }
        @Override
        public PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation getCarouselWallPaperGroupOperationList(int index) {
            return carouselWallPaperGroupOperationList_.get(index);
        }
        public PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperationOrBuilder getCarouselWallPaperGroupOperationListOrBuilder(
                int index) {
            return carouselWallPaperGroupOperationList_.get(index);
        }

        // repeated detailInteractiveImageGroupOperationList = 13
        public static final int DETAILINTERACTIVEIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 13;
        /**
         * Fields 10 and 13 share the InteractiveImageGroupOperation element type, but they are
         * separate lists with separate field numbers. An entry in one never appears in the other.
         */
        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList_;
        @Override
        public List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getDetailInteractiveImageGroupOperationListList() {
            return detailInteractiveImageGroupOperationList_;
        }
        public List<? extends PbInteractiveImageGroupOperation.InteractiveImageGroupOperationOrBuilder>
        getDetailInteractiveImageGroupOperationListOrBuilderList() {
            return detailInteractiveImageGroupOperationList_;
        }
        @Override
        public int getDetailInteractiveImageGroupOperationListCount() {
            return detailInteractiveImageGroupOperationList_.size();
        }
        @Override
        public PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getDetailInteractiveImageGroupOperationList(int index) {
            return detailInteractiveImageGroupOperationList_.get(index);
        }
        public PbInteractiveImageGroupOperation.InteractiveImageGroupOperationOrBuilder getDetailInteractiveImageGroupOperationListOrBuilder(
                int index) {
            return detailInteractiveImageGroupOperationList_.get(index);
        }

        // repeated detailSubImageGroupOperationList = 12
        public static final int DETAILSUBIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 12;
        /**
         * Fields 4 and 12 both hold SubImageGroupOperation, and fields 7 and 11 both hold
         * VideoImageGroupOperation. They are kept apart by field number, not by type.
         */
        private List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList_;
        @Override
        public List<PbSubImageGroupOperation.SubImageGroupOperation> getDetailSubImageGroupOperationListList() {
            return detailSubImageGroupOperationList_;
        }
        public List<? extends PbSubImageGroupOperation.SubImageGroupOperationOrBuilder>
        getDetailSubImageGroupOperationListOrBuilderList() {
            return detailSubImageGroupOperationList_;
        }
        @Override
        public int getDetailSubImageGroupOperationListCount() {
            return detailSubImageGroupOperationList_.size();
        }
        @Override
        public PbSubImageGroupOperation.SubImageGroupOperation getDetailSubImageGroupOperationList(int index) {
            return detailSubImageGroupOperationList_.get(index);
        }
        public PbSubImageGroupOperation.SubImageGroupOperationOrBuilder getDetailSubImageGroupOperationListOrBuilder(
                int index) {
            return detailSubImageGroupOperationList_.get(index);
        }

        // repeated detailVideoImageGroupOperationList = 11
        public static final int DETAILVIDEOIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 11;
        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList_;
        @Override
        public List<PbVideoImageGroupOperation.VideoImageGroupOperation> getDetailVideoImageGroupOperationListList() {
            return detailVideoImageGroupOperationList_;
        }
        public List<? extends PbVideoImageGroupOperation.VideoImageGroupOperationOrBuilder>
        getDetailVideoImageGroupOperationListOrBuilderList() {
            return detailVideoImageGroupOperationList_;
        }
        @Override
        public int getDetailVideoImageGroupOperationListCount() {
            return detailVideoImageGroupOperationList_.size();
        }
        @Override
        public PbVideoImageGroupOperation.VideoImageGroupOperation getDetailVideoImageGroupOperationList(int index) {
            return detailVideoImageGroupOperationList_.get(index);
        }
        public PbVideoImageGroupOperation.VideoImageGroupOperationOrBuilder getDetailVideoImageGroupOperationListOrBuilder(
                int index) {
            return detailVideoImageGroupOperationList_.get(index);
        }

        // repeated imageGroupOperationList = 2
        public static final int IMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 2;
        private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;
        @Override
        public List<PbImageGroupOperation.ImageGroupOperation> getImageGroupOperationListList() {
            return imageGroupOperationList_;
        }
        public List<? extends PbImageGroupOperation.ImageGroupOperationOrBuilder>
        getImageGroupOperationListOrBuilderList() {
            return imageGroupOperationList_;
        }
        @Override
        public int getImageGroupOperationListCount() {
            return imageGroupOperationList_.size();
        }
        @Override
        public PbImageGroupOperation.ImageGroupOperation getImageGroupOperationList(int index) {
            return imageGroupOperationList_.get(index);
        }
        public PbImageGroupOperation.ImageGroupOperationOrBuilder getImageGroupOperationListOrBuilder(
                int index) {
            return imageGroupOperationList_.get(index);
        }

        // repeated imageSetWrapperList = 1
        public static final int IMAGESETWRAPPERLIST_FIELD_NUMBER = 1;
        private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;
        @Override
        public List<PbImageSetWrapper.ImageSetWrapper> getImageSetWrapperListList() {
            return imageSetWrapperList_;
        }
        public List<? extends PbImageSetWrapper.ImageSetWrapperOrBuilder>
        getImageSetWrapperListOrBuilderList() {
            return imageSetWrapperList_;
        }
        @Override
        public int getImageSetWrapperListCount() {
            return imageSetWrapperList_.size();
        }
        @Override
        public PbImageSetWrapper.ImageSetWrapper getImageSetWrapperList(int index) {
            return imageSetWrapperList_.get(index);
        }
        public PbImageSetWrapper.ImageSetWrapperOrBuilder getImageSetWrapperListOrBuilder(
                int index) {
            return imageSetWrapperList_.get(index);
        }

        // repeated interactiveImageGroupOperationList = 10
        public static final int INTERACTIVEIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 10;
        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList_;
        @Override
        public List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> getInteractiveImageGroupOperationListList() {
            return interactiveImageGroupOperationList_;
        }
        public List<? extends PbInteractiveImageGroupOperation.InteractiveImageGroupOperationOrBuilder>
        getInteractiveImageGroupOperationListOrBuilderList() {
            return interactiveImageGroupOperationList_;
        }
        @Override
        public int getInteractiveImageGroupOperationListCount() {
            return interactiveImageGroupOperationList_.size();
        }
        @Override
        public PbInteractiveImageGroupOperation.InteractiveImageGroupOperation getInteractiveImageGroupOperationList(int index) {
            return interactiveImageGroupOperationList_.get(index);
        }
        public PbInteractiveImageGroupOperation.InteractiveImageGroupOperationOrBuilder getInteractiveImageGroupOperationListOrBuilder(
                int index) {
            return interactiveImageGroupOperationList_.get(index);
        }

        // repeated membershipImageGroupOperationList = 9
        public static final int MEMBERSHIPIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 9;
        private List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList_;
        @Override
        public List<PbMemberImageGroupOperation.MembershipImageGroupOperation> getMembershipImageGroupOperationListList() {
            return membershipImageGroupOperationList_;
        }
        public List<? extends PbMemberImageGroupOperation.MembershipImageGroupOperationOrBuilder>
        getMembershipImageGroupOperationListOrBuilderList() {
            return membershipImageGroupOperationList_;
        }
        @Override
        public int getMembershipImageGroupOperationListCount() {
            return membershipImageGroupOperationList_.size();
        }
        @Override
        public PbMemberImageGroupOperation.MembershipImageGroupOperation getMembershipImageGroupOperationList(int index) {
            return membershipImageGroupOperationList_.get(index);
        }
        public PbMemberImageGroupOperation.MembershipImageGroupOperationOrBuilder getMembershipImageGroupOperationListOrBuilder(
                int index) {
            return membershipImageGroupOperationList_.get(index);
        }

        // perfAdPriority = 6
        public static final int PERFADPRIORITY_FIELD_NUMBER = 6;
        private int perfAdPriority_;
        @Override
        public int getPerfAdPriority() {
            return perfAdPriority_;
        }

        // repeated queryWordList = 8
        public static final int QUERYWORDLIST_FIELD_NUMBER = 8;
        private List<PbQueryWordWrapper.QueryWordWrapper> queryWordList_;
        @Override
        public List<PbQueryWordWrapper.QueryWordWrapper> getQueryWordListList() {
            return queryWordList_;
        }
        public List<? extends PbQueryWordWrapper.QueryWordWrapperOrBuilder>
        getQueryWordListOrBuilderList() {
            return queryWordList_;
        }
        @Override
        public int getQueryWordListCount() {
            return queryWordList_.size();
        }
        @Override
        public PbQueryWordWrapper.QueryWordWrapper getQueryWordList(int index) {
            return queryWordList_.get(index);
        }
        public PbQueryWordWrapper.QueryWordWrapperOrBuilder getQueryWordListOrBuilder(
                int index) {
            return queryWordList_.get(index);
        }

        // repeated seriesWallpaperGroupOperationList = 16
        public static final int SERIESWALLPAPERGROUPOPERATIONLIST_FIELD_NUMBER = 16;
        /**
         * This field has no instance getters here. It can only be read and written through the
         * static get/setSeriesWallpaperGroupOperationListField helpers, and the same applies to
         * fields 4 and 7.
         */
        private List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList_;

        // repeated subImageGroupOperationList = 4
        public static final int SUBIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 4;
        private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;

        // repeated videoImageGroupOperationList = 7
        public static final int VIDEOIMAGEGROUPOPERATIONLIST_FIELD_NUMBER = 7;
        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList_;

        /**
         * Every repeated field starts as an immutable empty list and perfAdPriority_ starts at 0.
         * The Count and index getters call size() and get() without null checks, so they depend on
         * this. Adding to these lists in place throws UnsupportedOperationException, so a mutable
         * copy has to be assigned first, for example through the set...Field helpers.
         */
        private void initFields() {
            imageSetWrapperList_ = java.util.Collections.emptyList();
            imageGroupOperationList_ = java.util.Collections.emptyList();
            adImageGroupOperationList_ = java.util.Collections.emptyList();
            subImageGroupOperationList_ = java.util.Collections.emptyList();
            activityImageGroupOperationList_ = java.util.Collections.emptyList();
            perfAdPriority_ = 0;
            videoImageGroupOperationList_ = java.util.Collections.emptyList();
            queryWordList_ = java.util.Collections.emptyList();
            membershipImageGroupOperationList_ = java.util.Collections.emptyList();
            interactiveImageGroupOperationList_ = java.util.Collections.emptyList();
            detailVideoImageGroupOperationList_ = java.util.Collections.emptyList();
            detailSubImageGroupOperationList_ = java.util.Collections.emptyList();
            detailInteractiveImageGroupOperationList_ = java.util.Collections.emptyList();
            carouselWallPaperGroupOperationList_ = java.util.Collections.emptyList();
            floatButtonResources_ = java.util.Collections.emptyList();
            seriesWallpaperGroupOperationList_ = java.util.Collections.emptyList();
        }
        /**
         * -1 means the initialization check has not run yet. The serialized-size cache below uses
         * the same -1 to mean it has not been computed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * PARSER is a public, non-final static, so reassigning it changes parseFrom,
         * parseDelimitedFrom and getParserForType for every caller at once.
         */
        public static Parser<GroupOperationRt> PARSER =
                new AbstractParser<GroupOperationRt>() {
                    @Override
                    public GroupOperationRt parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Passes a null marker, which only picks the three-argument constructor
                        // that forwards to the parsing one. A parse failure surfaces as
                        // InvalidProtocolBufferException from this method.
                        return new GroupOperationRt(input, extensionRegistry, null);
                    }
                };

        @Override
        public Parser<GroupOperationRt> getParserForType() {
            return PARSER;
        }

        /**
         * A cached size is only valid while no field changes. The static setters do not reset it,
         * so a size computed before a setter call goes stale.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Built with the boolean constructor, then given empty lists by initFields, so the
            // shared default instance never holds null lists. This must run before anything reads
            // getDefaultInstance(), or callers would see null.
            defaultInstance = new GroupOperationRt(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-side view of a group item. Each has method reports whether that field was present on
     * the wire, while the matching getter returns a value even when it was not, so use has... to
     * tell an absent field from a default one.
     */
    public interface GroupOperationItemOrBuilder extends
            MessageLiteOrBuilder {
        String getGroupId();

        /**
         * The Bytes variants give the raw encoded form of the matching string field, without
         * decoding it.
         */
        ByteString getGroupIdBytes();

        GroupOperationRt getGroupOperation();

        String getObservableId();

        ByteString getObservableIdBytes();

        String getPicSearchDp();

        ByteString getPicSearchDpBytes();

        int getSupportPicSearch();

        boolean hasGroupId();

        boolean hasGroupOperation();

        boolean hasObservableId();

        boolean hasPicSearchDp();

        boolean hasSupportPicSearch();
    }
}
