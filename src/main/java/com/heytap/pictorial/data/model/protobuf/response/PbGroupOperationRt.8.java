package com.heytap.pictorial.data.model.protobuf.response;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class PbGroupOperationRt {

    public static final class GroupOperationRt extends GeneratedMessageLite implements GroupOperationRtOrBuilder {
        private int bitField0_;

        private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;

        // 专题
        private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;

        // 广告
        private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;

        private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;
        private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_;
        private int perfAdPriority_;

        // 推荐视频
        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList_;

        // 热搜列表
        private List<PbQueryWordWrapper.QueryWordWrapper> queryWordList_;

        // 会员运营位
        private List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList_;

        // 互动卡
        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList_;

        // 详情页 - 相关推荐视频
        private List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList_;

        // 详情页 - 相关推荐图片
        private List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList_;

        // 详情页 - 互动卡片
        private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList_;

        // 下载列表页-轮播壁纸
        private List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList_;

        // 详情页 - 浮标
        private List<PbDetailAllCard.ResourceContent> floatButtonResources_;

        // 系列壁纸
        private List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList_;

        public static final class Builder extends
                GeneratedMessageLite.Builder<GroupOperationRt, Builder> implements GroupOperationRtOrBuilder {

            private int bitField0_;

            private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;

            // 专题
            private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;

            // 广告
            private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;

            private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;

            private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_;

            // 推荐视频
            private List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList_;

            // 热搜列表
            private List<PbQueryWordWrapper.QueryWordWrapper> queryWordList_;

            private int perfAdPriority_ ;

            // 会员运营位
            private List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList_;

            // 互动卡
            private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList_;

            // 详情页 - 相关推荐视频
            private List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList_;

            // 详情页 - 相关推荐图片
            private List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList_;

            // 详情页 - 互动卡片
            private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList_;

            // 下载列表页-轮播壁纸
            private List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList_;

            // 详情页 - 浮标
            private List<PbDetailAllCard.ResourceContent> floatButtonResources_;

            // 系列壁纸
            private List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList_;

            @Override
            public Builder clear() {
                super.clear();
                imageSetWrapperList_ = Collections.emptyList();
                // Clears the presence bits of all sixteen fields
                bitField0_ = (bitField0_ & ~0x0000ffff);
                imageGroupOperationList_ = Collections.emptyList();
                adImageGroupOperationList_ = Collections.emptyList();
                subImageGroupOperationList_ = Collections.emptyList();
                activityImageGroupOperationList_ = Collections.emptyList();
                perfAdPriority_ = 0;
                videoImageGroupOperationList_ = Collections.emptyList();
                queryWordList_ = Collections.emptyList();
                membershipImageGroupOperationList_ = Collections.emptyList();
                interactiveImageGroupOperationList_ = Collections.emptyList();
                detailVideoImageGroupOperationList_ = Collections.emptyList();
                detailSubImageGroupOperationList_ = Collections.emptyList();
                detailInteractiveImageGroupOperationList_ = Collections.emptyList();
                carouselWallPaperGroupOperationList_ = Collections.emptyList();
                floatButtonResources_ = Collections.emptyList();
                seriesWallpaperGroupOperationList_ = Collections.emptyList();
                return this;
            }

            @Override
            public GroupOperationRt getDefaultInstanceForType() {
                return GroupOperationRt.getDefaultInstance();
            }

            public Builder addActivityImageGroupOperationList(int index, PbActivityImageGroupOperation.ActivityImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addAdImageGroupOperationList(int index, PbAdImageGroupOperation.AdImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addCarouselWallPaperGroupOperationList(int index, PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addDetailInteractiveImageGroupOperationList(int index,
                                                                       PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addDetailSubImageGroupOperationList(int index,
                                                               PbSubImageGroupOperation.SubImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addDetailVideoImageGroupOperationList(int index, PbVideoImageGroupOperation.VideoImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addFloatButtonResources(int index, PbDetailAllCard.ResourceContent value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.add(index, value);
                return this;
            }

            public Builder addImageGroupOperationList(int index,
                                                      PbImageGroupOperation.ImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addImageSetWrapperList(int index,
                                                  PbImageSetWrapper.ImageSetWrapper value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.add(index, value);
                return this;
            }

            public Builder addInteractiveImageGroupOperationList(int index,
                                                                 PbInteractiveImageGroupOperation.InteractiveImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addMembershipImageGroupOperationList(int index, PbMemberImageGroupOperation.MembershipImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addQueryWordList(int index, PbQueryWordWrapper.QueryWordWrapper value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureQueryWordListIsMutable();
                queryWordList_.add(index, value);
                return this;
            }

            public Builder addSeriesWallpaperGroupOperationList(int index, PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addSubImageGroupOperationList(int index, PbSubImageGroupOperation.SubImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.add(index, value);
                return this;
            }

            public Builder addVideoImageGroupOperationList(int index,
                                                           PbVideoImageGroupOperation.VideoImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.add(index, value);
                return this;
            }

            @Override
            public Builder mergeFrom(GroupOperationRt other) {
                if (other == GroupOperationRt.getDefaultInstance()) {
                    return this;
                }

                if (!GroupOperationRt.imageSetWrapperList2(other).isEmpty()) {
                    if (imageSetWrapperList_.isEmpty()) {
                        imageSetWrapperList_ = GroupOperationRt.imageSetWrapperList2(other);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureImageSetWrapperListIsMutable();
                        imageSetWrapperList_.addAll(GroupOperationRt.imageSetWrapperList2(other));
                    }
                }

                if (!GroupOperationRt.imageGroupOperationList2(other).isEmpty()) {
                    if (imageGroupOperationList_.isEmpty()) {
                        imageGroupOperationList_ = GroupOperationRt.imageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureImageGroupOperationListIsMutable();
                        imageGroupOperationList_.addAll(GroupOperationRt.imageGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.adImageGroupOperationList2(other).isEmpty()) {
                    if (adImageGroupOperationList_.isEmpty()) {
                        adImageGroupOperationList_ = GroupOperationRt.adImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureAdImageGroupOperationListIsMutable();
                        adImageGroupOperationList_.addAll(GroupOperationRt.adImageGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.subImageGroupOperationList2(other).isEmpty()) {
                    if (subImageGroupOperationList_.isEmpty()) {
                        subImageGroupOperationList_ = GroupOperationRt.subImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureSubImageGroupOperationListIsMutable();
                        subImageGroupOperationList_.addAll(GroupOperationRt.subImageGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.activityImageGroupOperationList2(other).isEmpty()) {
                    if (activityImageGroupOperationList_.isEmpty()) {
                        activityImageGroupOperationList_ = GroupOperationRt.activityImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureActivityImageGroupOperationListIsMutable();
                        activityImageGroupOperationList_.addAll(GroupOperationRt.activityImageGroupOperationList2(other));
                    }
                }

                if (other.hasPerfAdPriority()) {
                    setPerfAdPriority(other.getPerfAdPriority());
                }

                if (!GroupOperationRt.videoImageGroupOperationList2(other).isEmpty()) {
                    if (videoImageGroupOperationList_.isEmpty()) {
                        videoImageGroupOperationList_ = GroupOperationRt.videoImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureVideoImageGroupOperationListIsMutable();
                        videoImageGroupOperationList_.addAll(GroupOperationRt.videoImageGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.queryWordList2(other).isEmpty()) {
                    if (queryWordList_.isEmpty()) {
                        queryWordList_ = GroupOperationRt.queryWordList2(other);
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureQueryWordListIsMutable();
                        queryWordList_.addAll(GroupOperationRt.queryWordList2(other));
                    }
                }

                if (!GroupOperationRt.membershipImageGroupOperationList2(other).isEmpty()) {
                    if (membershipImageGroupOperationList_.isEmpty()) {
                        membershipImageGroupOperationList_ = GroupOperationRt.membershipImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureMembershipImageGroupOperationListIsMutable();
                        membershipImageGroupOperationList_.addAll(GroupOperationRt.membershipImageGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.interactiveImageGroupOperationList2(other).isEmpty()) {
                    if (interactiveImageGroupOperationList_.isEmpty()) {
                        interactiveImageGroupOperationList_ = GroupOperationRt.interactiveImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureInteractiveImageGroupOperationListIsMutable();
                        interactiveImageGroupOperationList_.addAll(GroupOperationRt.interactiveImageGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.detailVideoImageGroupOperationList2(other).isEmpty()) {
                    if (detailVideoImageGroupOperationList_.isEmpty()) {
                        detailVideoImageGroupOperationList_ = GroupOperationRt.detailVideoImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureDetailVideoImageGroupOperationListIsMutable();
                        detailVideoImageGroupOperationList_.addAll(GroupOperationRt.detailVideoImageGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.detailSubImageGroupOperationList2(other).isEmpty()) {
                    if (detailSubImageGroupOperationList_.isEmpty()) {
                        detailSubImageGroupOperationList_ = GroupOperationRt.detailSubImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00000800);
                    } else {
                        ensureDetailSubImageGroupOperationListIsMutable();
                        detailSubImageGroupOperationList_.addAll(GroupOperationRt.detailSubImageGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.detailInteractiveImageGroupOperationList2(other).isEmpty()) {
                    if (detailInteractiveImageGroupOperationList_.isEmpty()) {
                        detailInteractiveImageGroupOperationList_ = GroupOperationRt.detailInteractiveImageGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00001000);
                    } else {
                        ensureDetailInteractiveImageGroupOperationListIsMutable();
                        detailInteractiveImageGroupOperationList_.addAll(GroupOperationRt.detailInteractiveImageGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.carouselWallPaperGroupOperationList2(other).isEmpty()) {
                    if (carouselWallPaperGroupOperationList_.isEmpty()) {
                        carouselWallPaperGroupOperationList_ = GroupOperationRt.carouselWallPaperGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00002000);
                    } else {
                        ensureCarouselWallPaperGroupOperationListIsMutable();
                        carouselWallPaperGroupOperationList_.addAll(GroupOperationRt.carouselWallPaperGroupOperationList2(other));
                    }
                }

                if (!GroupOperationRt.floatButtonResources2(other).isEmpty()) {
                    if (floatButtonResources_.isEmpty()) {
                        floatButtonResources_ = GroupOperationRt.floatButtonResources2(other);
                        bitField0_ = (bitField0_ & ~0x00004000);
                    } else {
                        ensureFloatButtonResourcesIsMutable();
                        floatButtonResources_.addAll(GroupOperationRt.floatButtonResources2(other));
                    }
                }

                if (!GroupOperationRt.seriesWallpaperGroupOperationList2(other).isEmpty()) {
                    if (seriesWallpaperGroupOperationList_.isEmpty()) {
                        seriesWallpaperGroupOperationList_ = GroupOperationRt.seriesWallpaperGroupOperationList2(other);
                        bitField0_ = (bitField0_ & ~0x00008000);
                    } else {
                        ensureSeriesWallpaperGroupOperationListIsMutable();
                        seriesWallpaperGroupOperationList_.addAll(GroupOperationRt.seriesWallpaperGroupOperationList2(other));
                    }
                }

                return this;
            }

            public Builder setActivityImageGroupOperationList(int index, PbActivityImageGroupOperation.ActivityImageGroupOperation.Builder builderForValue) {
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setAdImageGroupOperationList(int index, PbAdImageGroupOperation.AdImageGroupOperation.Builder builderForValue) {
                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setCarouselWallPaperGroupOperationList(int index, PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation.Builder builderForValue) {
                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setDetailInteractiveImageGroupOperationList(int index, PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureDetailInteractiveImageGroupOperationListIsMutable();
                detailInteractiveImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setDetailSubImageGroupOperationList(int index, PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureDetailSubImageGroupOperationListIsMutable();
                detailSubImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setDetailVideoImageGroupOperationList(int index, PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureDetailVideoImageGroupOperationListIsMutable();
                detailVideoImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setFloatButtonResources(int index, PbDetailAllCard.ResourceContent.Builder builderForValue) {
                ensureFloatButtonResourcesIsMutable();
                floatButtonResources_.set(index, builderForValue.build());
                return this;
            }

            public Builder setImageGroupOperationList(int index,
                                                      PbImageGroupOperation.ImageGroupOperation.Builder builderForValue) {
                ensureImageGroupOperationListIsMutable();
                imageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setImageSetWrapperList(int index,
                                                  PbImageSetWrapper.ImageSetWrapper.Builder builderForValue) {
                ensureImageSetWrapperListIsMutable();
                imageSetWrapperList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setInteractiveImageGroupOperationList(int index,
                                                                 PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.Builder builderForValue) {
                ensureInteractiveImageGroupOperationListIsMutable();
                interactiveImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setMembershipImageGroupOperationList(int index, PbMemberImageGroupOperation.MembershipImageGroupOperation.Builder builderForValue) {
                ensureMembershipImageGroupOperationListIsMutable();
                membershipImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setQueryWordList(int index, PbQueryWordWrapper.QueryWordWrapper.Builder builderForValue) {
                ensureQueryWordListIsMutable();
                queryWordList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setSeriesWallpaperGroupOperationList(int index, PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation.Builder builderForValue) {
                ensureSeriesWallpaperGroupOperationListIsMutable();
                seriesWallpaperGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setSubImageGroupOperationList(int index, PbSubImageGroupOperation.SubImageGroupOperation.Builder builderForValue) {
                ensureSubImageGroupOperationListIsMutable();
                subImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder setVideoImageGroupOperationList(int index, PbVideoImageGroupOperation.VideoImageGroupOperation.Builder builderForValue) {
                ensureVideoImageGroupOperationListIsMutable();
                videoImageGroupOperationList_.set(index, builderForValue.build());
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Builder addActivityImageGroupOperationList(PbActivityImageGroupOperation.ActivityImageGroupOperation.Builder builderForValue) {
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.add(builderForValue.build());
                return this;
            }

            public Builder addAdImageGroupOperationList(PbAdImageGroupOperation.AdImageGroupOperation.Builder builderForValue) {
                ensureAdImageGroupOperationListIsMutable();
                adImageGroupOperationList_.add(builderForValue.build());
                return this;
            }

            public Builder addCarouselWallPaperGroupOperationList(PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation.Builder builderForValue) {
                ensureCarouselWallPaperGroupOperationListIsMutable();
                carouselWallPaperGroupOperationList_.add(builderForValue.build());
                return this;
            }
        }
    }
}
