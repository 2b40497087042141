package com.heytap.pictorial.data.model.protobuf.response;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.List;

public final class PbGroupOperationRt {

    /**
     * Protobuf type {@code GroupOperationRt}
     *
     * <pre>
     * 组运营对象rt
     * </pre>
     */
    public static final class GroupOperationRt extends
            com.google.protobuf.GeneratedMessageLite implements
            GroupOperationRtOrBuilder {

        /**
         * Shared parser for this message type; parsePartialFrom builds the message straight from
         * the stream and does not check required fields.
         */
        static public Parser<GroupOperationRt> PARSER =
                new AbstractParser<GroupOperationRt>() {
                    @Override
                    public GroupOperationRt parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        // All decoding happens inside the private stream constructor, so a message
                        // can be built from bytes only through this parser.
                        return new GroupOperationRt(input, extensionRegistry);
                    }
                };

        private int bitField0_;
        private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_;
        private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_;
        private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_;
        private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_;
        private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_;
        private int perfAdPriority_;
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

        /**
         * Reads fields until end of input or an end-group tag; fields may come in any order and
         * any repeated field may appear any number of times.
         */
        private GroupOperationRt(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults must be set before the loop, because the loop only assigns fields that
            // actually appear in the input.
            initFields();
            // Local bit set, one bit per repeated field, set when that field's list is created in
            // this parse; the bit order follows field number minus one.
            int mutable_bitField0_ = 0;

            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, so case 0 ends the loop; any tag this
                    // switch does not list goes to the default branch instead.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped or kept by parseUnknownField; a false
                            // return means an end-group tag was read, so parsing of this message
                            // stops there.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Each tag is (field number << 3) | wire type, so 10 is field 1 as a
                        // length-delimited message (1 << 3 | 2); the other message fields follow
                        // the same rule, e.g. 130 is field 16 (16 << 3 | 2).
                        case 10: {
                            // The list is created lazily on the first element of this field, so a
                            // field that never appears keeps whatever initFields set and no empty
                            // ArrayList is allocated.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                imageSetWrapperList_ = new ArrayList<PbImageSetWrapper.ImageSetWrapper>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Repeated fields append in wire order, so duplicates and repeated
                            // occurrences are all kept rather than merged or replaced.
                            imageSetWrapperList_.add(input.readMessage(PbImageSetWrapper.ImageSetWrapper.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                imageGroupOperationList_ = new ArrayList<PbImageGroupOperation.ImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            imageGroupOperationList_.add(input.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                adImageGroupOperationList_ = new ArrayList<PbAdImageGroupOperation.AdImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            adImageGroupOperationList_.add(input.readMessage(PbAdImageGroupOperation.AdImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                subImageGroupOperationList_ = new ArrayList<PbSubImageGroupOperation.SubImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            subImageGroupOperationList_.add(input.readMessage(PbSubImageGroupOperation.SubImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                activityImageGroupOperationList_ = new ArrayList<PbActivityImageGroupOperation.ActivityImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            activityImageGroupOperationList_.add(input.readMessage(PbActivityImageGroupOperation.ActivityImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 48 is field 6 with varint wire type (6 << 3 | 0); a later occurrence
                        // overwrites an earlier one, so the last value on the wire wins.
                        case 48: {
                            // Presence of perfAdPriority_ is tracked in the message's own
                            // bitField0_, separate from mutable_bitField0_, which only tracks
                            // which lists were created during this parse.
                            bitField0_ |= 0x00000001;
                            perfAdPriority_ = input.readInt32();
                            break;
                        }
                        // Field 6 is scalar, so bit 0x20 is never set in mutable_bitField0_; the
                        // list bits skip from 0x10 to 0x40 and stay aligned with field number
                        // minus one.
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                videoImageGroupOperationList_ = new ArrayList<PbVideoImageGroupOperation.VideoImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            videoImageGroupOperationList_.add(input.readMessage(PbVideoImageGroupOperation.VideoImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 66: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                queryWordList_ = new ArrayList<PbQueryWordWrapper.QueryWordWrapper>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            queryWordList_.add(input.readMessage(PbQueryWordWrapper.QueryWordWrapper.PARSER, extensionRegistry));
                            break;
                        }
                        case 74: {
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                membershipImageGroupOperationList_ = new ArrayList<PbMemberImageGroupOperation.MembershipImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            membershipImageGroupOperationList_.add(input.readMessage(PbMemberImageGroupOperation.MembershipImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 82: {
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                interactiveImageGroupOperationList_ = new ArrayList<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            interactiveImageGroupOperationList_.add(input.readMessage(PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 90: {
                            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                detailVideoImageGroupOperationList_ = new ArrayList<PbVideoImageGroupOperation.VideoImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            detailVideoImageGroupOperationList_.add(input.readMessage(PbVideoImageGroupOperation.VideoImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 98: {
                            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                                detailSubImageGroupOperationList_ = new ArrayList<PbSubImageGroupOperation.SubImageGroupOperation>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            detailSubImageGroupOperationList_.add(input.readMessage(PbSubImageGroupOperation.SubImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 106: {
                            if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                                detailInteractiveImageGroupOperationList_ = new ArrayList<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation>();
                                mutable_bitField0_ |= 0x00001000;
                            }
                            detailInteractiveImageGroupOperationList_.add(input.readMessage(PbInteractiveImageGroupOperation.InteractiveImageGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 114: {
                            if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                                carouselWallPaperGroupOperationList_ = new ArrayList<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation>();
                                mutable_bitField0_ |= 0x00002000;
                            }
                            carouselWallPaperGroupOperationList_.add(input.readMessage(PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                        case 122: {
                            if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                                floatButtonResources_ = new ArrayList<PbDetailAllCard.ResourceContent>();
                                mutable_bitField0_ |= 0x00004000;
                            }
                            floatButtonResources_.add(input.readMessage(PbDetailAllCard.ResourceContent.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 16 needs a two-byte tag varint, yet readTag still returns the
                        // decoded value 130, so the case label uses the decoded number.
                        case 130: {
                            if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                                seriesWallpaperGroupOperationList_ = new ArrayList<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation>();
                                mutable_bitField0_ |= 0x00008000;
                            }
                            seriesWallpaperGroupOperationList_.add(input.readMessage(PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so callers can inspect
                // what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O failures are rewrapped so parsePartialFrom only ever throws
                // InvalidProtocolBufferException, as the Parser contract declares.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and on failure, so even a partly parsed
                // message exposes only read-only lists; only lists created in this parse are
                // wrapped, which the mutable_bitField0_ bits record.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    imageSetWrapperList_ = java.util.Collections.unmodifiableList(imageSetWrapperList_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    imageGroupOperationList_ = java.util.Collections.unmodifiableList(imageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    adImageGroupOperationList_ = java.util.Collections.unmodifiableList(adImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    subImageGroupOperationList_ = java.util.Collections.unmodifiableList(subImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    activityImageGroupOperationList_ = java.util.Collections.unmodifiableList(activityImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    videoImageGroupOperationList_ = java.util.Collections.unmodifiableList(videoImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    queryWordList_ = java.util.Collections.unmodifiableList(queryWordList_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    membershipImageGroupOperationList_ = java.util.Collections.unmodifiableList(membershipImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    interactiveImageGroupOperationList_ = java.util.Collections.unmodifiableList(interactiveImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    detailVideoImageGroupOperationList_ = java.util.Collections.unmodifiableList(detailVideoImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                    detailSubImageGroupOperationList_ = java.util.Collections.unmodifiableList(detailSubImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                    detailInteractiveImageGroupOperationList_ = java.util.Collections.unmodifiableList(detailInteractiveImageGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                    carouselWallPaperGroupOperationList_ = java.util.Collections.unmodifiableList(carouselWallPaperGroupOperationList_);
                }
                if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                    floatButtonResources_ = java.util.Collections.unmodifiableList(floatButtonResources_);
                }
                if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                    seriesWallpaperGroupOperationList_ = java.util.Collections.unmodifiableList(seriesWallpaperGroupOperationList_);
                }
                // This runs last, after all list fields are frozen, so the message is fully
                // immutable once the constructor returns or throws.
                makeExtensionsImmutable();
            }
        }

        /**
         * Protobuf type {@code GroupOperationRt}
         *
         * <pre>
         * 组运营对象rt
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GroupOperationRt, GroupOperationRt.Builder>
                implements
                GroupOperationRtOrBuilder {
            /**
             * Builders are made only through createBuilder, which calls this private constructor.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public static GroupOperationRt.Builder createBuilder() {
                return create();
            }

            private static GroupOperationRt.Builder create() {
                return new GroupOperationRt.Builder();
            }

            /**
             * Here each bit means the matching list is already a private ArrayList owned by this
             * builder and may be changed in place.
             */
            private int bitField0_;
            private int perfAdPriority_;

            // repeated .ImageSetWrapper image_set_wrapper_list = 1;
            private List<PbImageSetWrapper.ImageSetWrapper> imageSetWrapperList_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write: the list starts as a shared empty or externally supplied list, and is
             * copied into a new ArrayList just once before the first change; later calls see the
             * bit and do nothing.
             */
            private void ensureImageSetWrapperListIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    // Copying rather than wrapping keeps changes made to this builder out of any
                    // list it was given or shares with a built message.
                    imageSetWrapperList_ = new ArrayList<PbImageSetWrapper.ImageSetWrapper>(imageSetWrapperList_);
                    bitField0_ |= 0x00000001;
                }
            }

            // repeated .ImageGroupOperation image_group_operation_list = 2;
            private List<PbImageGroupOperation.ImageGroupOperation> imageGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    imageGroupOperationList_ = new ArrayList<PbImageGroupOperation.ImageGroupOperation>(imageGroupOperationList_);
                    bitField0_ |= 0x00000002;
                }
            }

            // repeated .AdImageGroupOperation ad_image_group_operation_list = 3;
            private List<PbAdImageGroupOperation.AdImageGroupOperation> adImageGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureAdImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    adImageGroupOperationList_ = new ArrayList<PbAdImageGroupOperation.AdImageGroupOperation>(adImageGroupOperationList_);
                    bitField0_ |= 0x00000004;
                }
            }

            // repeated .SubImageGroupOperation sub_image_group_operation_list = 4;
            private List<PbSubImageGroupOperation.SubImageGroupOperation> subImageGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureSubImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    subImageGroupOperationList_ = new ArrayList<PbSubImageGroupOperation.SubImageGroupOperation>(subImageGroupOperationList_);
                    bitField0_ |= 0x00000008;
                }
            }

            // repeated .ActivityImageGroupOperation activity_image_group_operation_list = 5;
            private List<PbActivityImageGroupOperation.ActivityImageGroupOperation> activityImageGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureActivityImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    activityImageGroupOperationList_ = new ArrayList<PbActivityImageGroupOperation.ActivityImageGroupOperation>(activityImageGroupOperationList_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Null elements are rejected before the list is touched, so a failed call leaves the
             * builder unchanged.
             */
            public GroupOperationRt.Builder addActivityImageGroupOperationList(PbActivityImageGroupOperation.ActivityImageGroupOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // This must run before add, because the starting list is Collections.emptyList(),
                // which throws UnsupportedOperationException when changed.
                ensureActivityImageGroupOperationListIsMutable();
                activityImageGroupOperationList_.add(value);
                // Returns this builder so calls can be chained.
                return this;
            }

            // repeated .VideoImageGroupOperation video_image_group_operation_list = 7;
            private List<PbVideoImageGroupOperation.VideoImageGroupOperation> videoImageGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Bit 0x40 goes with field 7; bit 0x20 is left free because field 6 is the scalar
             * perfAdPriority_, keeping each bit aligned with its field number minus one.
             */
            private void ensureVideoImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    videoImageGroupOperationList_ = new ArrayList<PbVideoImageGroupOperation.VideoImageGroupOperation>(videoImageGroupOperationList_);
                    bitField0_ |= 0x00000040;
                }
            }

            // repeated .QueryWordWrapper query_word_list = 8;
            private List<PbQueryWordWrapper.QueryWordWrapper> queryWordList_ = java.util.Collections.emptyList();

            private void ensureQueryWordListIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    queryWordList_ = new ArrayList<PbQueryWordWrapper.QueryWordWrapper>(queryWordList_);
                    bitField0_ |= 0x00000080;
                }
            }

            // repeated .MembershipImageGroupOperation membership_image_group_operation_list = 9;
            private List<PbMemberImageGroupOperation.MembershipImageGroupOperation> membershipImageGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureMembershipImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    membershipImageGroupOperationList_ = new ArrayList<PbMemberImageGroupOperation.MembershipImageGroupOperation>(membershipImageGroupOperationList_);
                    bitField0_ |= 0x00000100;
                }
            }

            // repeated .InteractiveImageGroupOperation interactive_image_group_operation_list = 10;
            private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> interactiveImageGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureInteractiveImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    interactiveImageGroupOperationList_ = new ArrayList<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation>(interactiveImageGroupOperationList_);
                    bitField0_ |= 0x00000200;
                }
            }

            // repeated .VideoImageGroupOperation detail_video_image_group_operation_list = 11;
            private List<PbVideoImageGroupOperation.VideoImageGroupOperation> detailVideoImageGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureDetailVideoImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    detailVideoImageGroupOperationList_ = new ArrayList<PbVideoImageGroupOperation.VideoImageGroupOperation>(detailVideoImageGroupOperationList_);
                    bitField0_ |= 0x00000400;
                }
            }

            // repeated .SubImageGroupOperation detail_sub_image_group_operation_list = 12;
            private List<PbSubImageGroupOperation.SubImageGroupOperation> detailSubImageGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureDetailSubImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                    detailSubImageGroupOperationList_ = new ArrayList<PbSubImageGroupOperation.SubImageGroupOperation>(detailSubImageGroupOperationList_);
                    bitField0_ |= 0x00000800;
                }
            }

            // repeated .InteractiveImageGroupOperation detail_interactive_image_group_operation_list = 13;
            private List<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation> detailInteractiveImageGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureDetailInteractiveImageGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00001000) == 0x00001000)) {
                    detailInteractiveImageGroupOperationList_ = new ArrayList<PbInteractiveImageGroupOperation.InteractiveImageGroupOperation>(detailInteractiveImageGroupOperationList_);
                    bitField0_ |= 0x00001000;
                }
            }

            // repeated .CarouselWallPaperGroupOperation carousel_wall_paper_group_operation_list = 14;
            private List<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation> carouselWallPaperGroupOperationList_ = java.util.Collections.emptyList();

            private void ensureCarouselWallPaperGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00002000) == 0x00002000)) {
                    carouselWallPaperGroupOperationList_ = new ArrayList<PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation>(carouselWallPaperGroupOperationList_);
                    bitField0_ |= 0x00002000;
                }
            }

            // repeated .ResourceContent float_button_resources = 15;
            private List<PbDetailAllCard.ResourceContent> floatButtonResources_ = java.util.Collections.emptyList();

            private void ensureFloatButtonResourcesIsMutable() {
                if (!((bitField0_ & 0x00004000) == 0x00004000)) {
                    floatButtonResources_ = new ArrayList<PbDetailAllCard.ResourceContent>(floatButtonResources_);
                    bitField0_ |= 0x00004000;
                }
            }

            // repeated .SeriesWallpaperGroupOperation series_wallpaper_group_operation_list = 16;
            private List<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation> seriesWallpaperGroupOperationList_ = java.util.Collections.emptyList();

            /**
             * Bit 0x8000 is for field 16, the highest field here, so all sixteen low bits of
             * bitField0_ are in use.
             */
            private void ensureSeriesWallpaperGroupOperationListIsMutable() {
                if (!((bitField0_ & 0x00008000) == 0x00008000)) {
                    seriesWallpaperGroupOperationList_ = new ArrayList<PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation>(seriesWallpaperGroupOperationList_);
                    bitField0_ |= 0x00008000;
                }
            }

        }
    }
}
