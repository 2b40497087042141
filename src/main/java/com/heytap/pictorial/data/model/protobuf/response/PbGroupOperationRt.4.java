package com.heytap.pictorial.data.model.protobuf.response;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

/**
 * This is the outer holder class for the GroupOperationRt message. It carries no state of its own.
 */
public final class PbGroupOperationRt {

    /**
     * This is the response message that groups wallpaper and image operation lists of many kinds,
     * along with an optional perfAdPriority. Some element types appear in two lists: interactive,
     * sub-image and video operations each have a plain list and a detail list, on separate field
     * numbers.
     */
    public static final class GroupOperationRt
            extends GeneratedMessageLite
            implements GroupOperationRtOrBuilder {
        /**
         * The parser builds each message through a private constructor that takes a stream, which
         * the shared parse methods use. parsePartialFrom skips the initialization check; parseFrom
         * on the parser performs it and throws InvalidProtocolBufferException if any element is
         * incomplete.
         */
        public static Parser<GroupOperationRt> PARSER =
                new AbstractParser<GroupOperationRt>() {
                    @Override
                    public GroupOperationRt parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GroupOperationRt(input, extensionRegistry, null);
                    }
                };

        /**
         * This is the shared empty instance returned by getDefaultInstanceForType. It is built
         * with the no-init constructor, so its list fields are not assigned here.
         */
        private static final GroupOperationRt defaultInstance = new GroupOperationRt(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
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
        /**
         * Bit 0 records whether perfAdPriority_ was set; repeated fields need no presence bit. The
         * other bits are unused in this class.
         */
        private int bitField0_;
        private int perfAdPriority_;
        private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_;
        private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;
        private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;
        private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;
        private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;

        /**
         * This constructor does no work and is used only for defaultInstance.
         */
        private GroupOperationRt(boolean noInit) {
        }

        public static GroupOperationRt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached after the first call, with -1 meaning not yet computed. The
            // message is only read after it is built, so the cached value stays valid; changing a
            // list after the first call would leave the size stale.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            // Each repeated element adds its tag, its length prefix and its body. The field
            // numbers here must match the ones in writeTo and in the parser, because they are the
            // wire identity of each list. An empty list adds nothing, so a message with no
            // elements and no priority has size 0.
            for (int i = 0; i < imageSetWrapperList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, imageSetWrapperList_.get(i));
            }
            for (int i = 0; i < imageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, imageGroupOperationList_.get(i));
            }
            for (int i = 0; i < adImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, adImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < subImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, subImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < activityImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, activityImageGroupOperationList_.get(i));
            }
            // Field 6 counts only when bit 0 of bitField0_ is set, so a perfAdPriority_ of zero
            // that was explicitly present is still sent. Without the check, an absent value would
            // be sent as zero.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(6, perfAdPriority_);
            }
            for (int i = 0; i < videoImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, videoImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < queryWordList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(8, queryWordList_.get(i));
            }
            for (int i = 0; i < membershipImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(9, membershipImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < interactiveImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(10, interactiveImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailVideoImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(11, detailVideoImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailSubImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(12, detailSubImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailInteractiveImageGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(13, detailInteractiveImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < carouselWallPaperGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(14, carouselWallPaperGroupOperationList_.get(i));
            }
            for (int i = 0; i < floatButtonResources_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(15, floatButtonResources_.get(i));
            }
            for (int i = 0; i < seriesWallpaperGroupOperationList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(16, seriesWallpaperGroupOperationList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The list getters hand back the internal list directly. Callers must treat it as
         * read-only, because a change would bypass the cached size and initialization state. An
         * index outside 0 to count minus 1 throws IndexOutOfBoundsException from List.get.
         */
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
            return seriesWallpaperGroupOperationList_;
        }

        /**
         * The OrBuilder getters return the same objects as the plain getters, because every
         * element is itself its own OrBuilder view.
         */
        public PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperationOrBuilder getSeriesWallpaperGroupOperationListOrBuilder(
                int index) {
            return seriesWallpaperGroupOperationList_.get(index);
        }

        public List<? extends PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperationOrBuilder>
        getSeriesWallpaperGroupOperationListOrBuilderList() {
            return seriesWallpaperGroupOperationList_;
        }

        @Override
        public PbSubImageGroupOperation.SubImageGroupOperation getSubImageGroupOperationList(int index) {
            return subImageGroupOperationList_.get(index);
        }

        @Override
        public int getSubImageGroupOperationListCount() {
            return subImageGroupOperationList_.size();
        }

        @Override
        public List<PbSubImageGroupOperation.SubImageGroupOperation> getSubImageGroupOperationListList() {
            return subImageGroupOperationList_;
        }

        public PbSubImageGroupOperation.SubImageGroupOperationOrBuilder getSubImageGroupOperationListOrBuilder(
                int index) {
            return subImageGroupOperationList_.get(index);
        }

        public List<? extends PbSubImageGroupOperation.SubImageGroupOperationOrBuilder>
        getSubImageGroupOperationListOrBuilderList() {
            return subImageGroupOperationList_;
        }

        @Override
        public PbVideoImageGroupOperation.VideoImageGroupOperation getVideoImageGroupOperationList(int index) {
            return videoImageGroupOperationList_.get(index);
        }

        @Override
        public int getVideoImageGroupOperationListCount() {
            return videoImageGroupOperationList_.size();
        }

        @Override
        public List<PbVideoImageGroupOperation.VideoImageGroupOperation> getVideoImageGroupOperationListList() {
            return videoImageGroupOperationList_;
        }

        public PbVideoImageGroupOperation.VideoImageGroupOperationOrBuilder getVideoImageGroupOperationListOrBuilder(
                int index) {
            return videoImageGroupOperationList_.get(index);
        }

        public List<? extends PbVideoImageGroupOperation.VideoImageGroupOperationOrBuilder>
        getVideoImageGroupOperationListOrBuilderList() {
            return videoImageGroupOperationList_;
        }

        /**
         * This returns true only when field 6 was present. The priority getter alone cannot tell
         * an absent value from an explicit zero.
         */
        @Override
        public boolean hasPerfAdPriority() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public final boolean isInitialized() {
            // The cache has three states: -1 means not checked, 0 means incomplete and 1 means
            // complete. The walk stops at the first sub-message that reports itself incomplete and
            // records 0, so later calls return at once.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // This message has no required scalar fields of its own, so it is initialized exactly
            // when every element of every list is initialized. With all lists empty, the result is
            // true.
            for (int i = 0; i < getImageSetWrapperListCount(); i++) {
                if (!getImageSetWrapperList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getImageGroupOperationListCount(); i++) {
                if (!getImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getAdImageGroupOperationListCount(); i++) {
                if (!getAdImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSubImageGroupOperationListCount(); i++) {
                if (!getSubImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getActivityImageGroupOperationListCount(); i++) {
                if (!getActivityImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getVideoImageGroupOperationListCount(); i++) {
                if (!getVideoImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getQueryWordListCount(); i++) {
                if (!getQueryWordList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getMembershipImageGroupOperationListCount(); i++) {
                if (!getMembershipImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getInteractiveImageGroupOperationListCount(); i++) {
                if (!getInteractiveImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDetailVideoImageGroupOperationListCount(); i++) {
                if (!getDetailVideoImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDetailSubImageGroupOperationListCount(); i++) {
                if (!getDetailSubImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getDetailInteractiveImageGroupOperationListCount(); i++) {
                if (!getDetailInteractiveImageGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getCarouselWallPaperGroupOperationListCount(); i++) {
                if (!getCarouselWallPaperGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getFloatButtonResourcesCount(); i++) {
                if (!getFloatButtonResources(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSeriesWallpaperGroupOperationListCount(); i++) {
                if (!getSeriesWallpaperGroupOperationList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the memoized size that nested writeMessage calls
            // depend on. Each sub-message is written with a length prefix taken from its cached
            // size, so skipping this call before writing can leave the prefixes unset or stale.
            getSerializedSize();
            // Fields are written in ascending field number, 1 to 16, and each list keeps its
            // element order. A reader regroups repeated elements by field number, so the relative
            // order of elements within one list is what carries meaning.
            for (int i = 0; i < imageSetWrapperList_.size(); i++) {
                output.writeMessage(1, imageSetWrapperList_.get(i));
            }
            for (int i = 0; i < imageGroupOperationList_.size(); i++) {
                output.writeMessage(2, imageGroupOperationList_.get(i));
            }
            for (int i = 0; i < adImageGroupOperationList_.size(); i++) {
                output.writeMessage(3, adImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < subImageGroupOperationList_.size(); i++) {
                output.writeMessage(4, subImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < activityImageGroupOperationList_.size(); i++) {
                output.writeMessage(5, activityImageGroupOperationList_.get(i));
            }
            // This uses the same presence rule as getSerializedSize. The two must stay in step, or
            // the written bytes will not match the length announced for this message.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(6, perfAdPriority_);
            }
            for (int i = 0; i < videoImageGroupOperationList_.size(); i++) {
                output.writeMessage(7, videoImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < queryWordList_.size(); i++) {
                output.writeMessage(8, queryWordList_.get(i));
            }
            for (int i = 0; i < membershipImageGroupOperationList_.size(); i++) {
                output.writeMessage(9, membershipImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < interactiveImageGroupOperationList_.size(); i++) {
                output.writeMessage(10, interactiveImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailVideoImageGroupOperationList_.size(); i++) {
                output.writeMessage(11, detailVideoImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailSubImageGroupOperationList_.size(); i++) {
                output.writeMessage(12, detailSubImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < detailInteractiveImageGroupOperationList_.size(); i++) {
                output.writeMessage(13, detailInteractiveImageGroupOperationList_.get(i));
            }
            for (int i = 0; i < carouselWallPaperGroupOperationList_.size(); i++) {
                output.writeMessage(14, carouselWallPaperGroupOperationList_.get(i));
            }
            for (int i = 0; i < floatButtonResources_.size(); i++) {
                output.writeMessage(15, floatButtonResources_.get(i));
            }
            for (int i = 0; i < seriesWallpaperGroupOperationList_.size(); i++) {
                output.writeMessage(16, seriesWallpaperGroupOperationList_.get(i));
            }
        }

        // The marker argument only tells this overload apart from the private one.
        public GroupOperationRt(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            // This delegates to the private builder constructor, so all state comes from the
            // builder.
            this(builder);
        }

        public static GroupOperationRt.Builder newBuilder(GroupOperationRt prototype) {
            // This copies the prototype's fields into a fresh builder. The prototype itself is
            // left unchanged.
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * This reads one varint length prefix and then that many bytes, so it can read several
         * messages one after another from the same stream.
         */
        public static GroupOperationRt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GroupOperationRt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public GroupOperationRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public GroupOperationRt.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public GroupOperationRt.Builder toBuilder() {
            // The builder starts from a copy of this message's contents, so editing it leaves this
            // instance unchanged.
            return newBuilder(this);
        }

        private GroupOperationRt(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static GroupOperationRt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GroupOperationRt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GroupOperationRt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GroupOperationRt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GroupOperationRt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }
    }
}
