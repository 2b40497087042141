/*
 * Defines three protocol-buffers-lite messages. GroupUnit is a record of many optional scalars,
 * strings and nested messages plus four repeated lists; NonImmersiveInfo holds repeated GroupUnits
 * and two label lists; ThemeContentUnion holds one GroupUnit list. GroupUnit and NonImmersiveInfo
 * nest inside each other. Each message parses through its static PARSER into a private stream
 * constructor, tracks presence in int bit words, and writes only present fields. GroupUnit's
 * Builder exposes only the core fields. The extra fields under the message's bitField1_ to
 * bitField3_ reach a built message only by merging another GroupUnit; meanwhile a scratch instance
 * holds them and copyExtras moves them.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbGroupUnit {
    private PbGroupUnit() {
    }

    /**
     * Does nothing, because none of these messages declares extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read contract shared by GroupUnit and its Builder. It lists only the core fields. adExt,
     * weakServiceCard and the bitField2_ and bitField3_ fields have accessors on GroupUnit alone,
     * so code holding a Builder or this interface cannot read them.
     */
    public interface GroupUnitOrBuilder extends MessageLiteOrBuilder {
        boolean hasGroupId();

        String getGroupId();

        ByteString getGroupIdBytes();

        /**
         * Repeated fields have no hasX, and an absent list reads as empty. The count and
         * get(index) methods delegate to the list, so an index outside 0..count-1 throws from the
         * list.
         */
        List<PbTimeSec.TimeSec> getTimeSecList();

        int getTimeSecCount();

        PbTimeSec.TimeSec getTimeSec(int index);

        boolean hasSource();

        String getSource();

        ByteString getSourceBytes();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasType();

        int getType();

        /**
         * Entries are strings. getCategoryBytes(index) gives the same entry as UTF-8 bytes without
         * decoding it.
         */
        List<String> getCategoryList();

        int getCategoryCount();

        String getCategory(int index);

        ByteString getCategoryBytes(int index);

        boolean hasOriginGroupId();

        String getOriginGroupId();

        ByteString getOriginGroupIdBytes();

        boolean hasEnableOfflineShow();

        boolean getEnableOfflineShow();

        boolean hasContainer();

        int getContainer();

        boolean hasMediaInfo();

        /**
         * In a parsed message an absent nested field reads as its type's default instance, so
         * hasMediaInfo is how to tell an absent value from an empty one.
         */
        PbMedia.Media getMediaInfo();

        List<PbGroupResource.GroupResource> getGroupResourceList();

        int getGroupResourceCount();

        PbGroupResource.GroupResource getGroupResource(int index);

        boolean hasNonImmersiveInfo();

        /**
         * NonImmersiveInfo is declared below and itself holds GroupUnits, so the two types nest
         * recursively.
         */
        NonImmersiveInfo getNonImmersiveInfo();

        boolean hasEnableLightShow();

        boolean getEnableLightShow();

        boolean hasIsActivityImage();

        boolean getIsActivityImage();

        boolean hasEnableScreenTwo();

        boolean getEnableScreenTwo();

        boolean hasSoftAd();

        boolean getSoftAd();

        List<String> getShowOrderList();

        int getShowOrderCount();

        String getShowOrder(int index);

        ByteString getShowOrderBytes(int index);

        boolean hasLinkTable();

        PbLinkTableRt.LinkTable getLinkTable();

        boolean hasToSelfScreen();

        boolean getToSelfScreen();

        boolean hasThirdPartyResource();

        PbThirdPartyResource.ThirdPartyResource getThirdPartyResource();

        boolean hasDisplay();

        int getDisplay();

        boolean hasAppCardType();

        int getAppCardType();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasOperationImage();

        PbOperationImage.OperationImage getOperationImage();

        boolean hasThemeOperation();

        PbThemeOperation.ThemeOperation getThemeOperation();

        boolean hasGroupOperation();

        PbGroupOperationRt.GroupOperationRt getGroupOperation();

        boolean hasOperationCard();

        PbOperationCard.OperationCard getOperationCard();

        boolean hasGroupType();

        int getGroupType();

        boolean hasSerialContentInfo();

        PbSerialContentInfo.SerialContentInfo getSerialContentInfo();

        boolean hasMarkIconUrl();

        String getMarkIconUrl();

        ByteString getMarkIconUrlBytes();

        boolean hasStartTime();

        long getStartTime();

        boolean hasPullScene();

        int getPullScene();

        boolean hasSubscribeInfo();

        PbSubscribeInfo.SubscribeInfo getSubscribeInfo();

        boolean hasSupportAppEmbedView();

        int getSupportAppEmbedView();
    }

    /**
     * Built either by PARSER or by Builder.buildPartial. Outside the Builder, which changes its
     * scratch GroupUnit through copyExtras, only the lazy string getters and the memo fields
     * change a message after construction. The string getters swap a stored ByteString for its
     * String or back.
     */
    public static final class GroupUnit extends GeneratedMessageLite implements GroupUnitOrBuilder {
        /**
         * Shared empty instance made in the static block. Builder.mergeFrom compares against it by
         * reference to skip merging an all-default message.
         */
        private static final GroupUnit defaultInstance;
        /**
         * Entry point for every parseFrom overload and for Builder.mergeFrom(CodedInputStream).
         * NonImmersiveInfo and ThemeContentUnion also use it to read their nested GroupUnits.
         */
        public static Parser<GroupUnit> PARSER = new AbstractParser<GroupUnit>() {
            @Override
            public GroupUnit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GroupUnit(input, extensionRegistry);
            }
        };

        /**
         * Constants cover only the core fields. The extra fields' numbers appear only as tags in
         * the stream constructor and as literals in writeTo and getSerializedSize, which must
         * agree with each other.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int TIMESEC_FIELD_NUMBER = 2;
        public static final int SOURCE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 5;
        public static final int CATEGORY_FIELD_NUMBER = 6;
        public static final int ORIGINGROUPID_FIELD_NUMBER = 7;
        public static final int ENABLEOFFLINESHOW_FIELD_NUMBER = 8;
        public static final int CONTAINER_FIELD_NUMBER = 9;
        public static final int MEDIAINFO_FIELD_NUMBER = 10;
        public static final int GROUPRESOURCE_FIELD_NUMBER = 11;
        public static final int NONIMMERSIVEINFO_FIELD_NUMBER = 12;
        public static final int ENABLELIGHTSHOW_FIELD_NUMBER = 13;
        public static final int ISACTIVITYIMAGE_FIELD_NUMBER = 14;
        public static final int ENABLESCREENTWO_FIELD_NUMBER = 15;
        public static final int SOFTAD_FIELD_NUMBER = 16;
        public static final int SHOWORDER_FIELD_NUMBER = 17;
        public static final int LINKTABLE_FIELD_NUMBER = 18;
        public static final int TOSELFSCREEN_FIELD_NUMBER = 19;
        public static final int THIRDPARTYRESOURCE_FIELD_NUMBER = 20;
        public static final int DISPLAY_FIELD_NUMBER = 21;
        public static final int APPCARDTYPE_FIELD_NUMBER = 23;
        public static final int TRANSPARENT_FIELD_NUMBER = 24;
        public static final int OPERATIONIMAGE_FIELD_NUMBER = 28;
        public static final int THEMEOPERATION_FIELD_NUMBER = 30;
        public static final int GROUPOPERATION_FIELD_NUMBER = 32;
        public static final int OPERATIONCARD_FIELD_NUMBER = 38;
        public static final int GROUPTYPE_FIELD_NUMBER = 40;
        public static final int SERIALCONTENTINFO_FIELD_NUMBER = 42;
        public static final int MARKICONURL_FIELD_NUMBER = 44;
        public static final int STARTTIME_FIELD_NUMBER = 45;
        public static final int PULLSCENE_FIELD_NUMBER = 52;
        public static final int SUBSCRIBEINFO_FIELD_NUMBER = 53;
        public static final int SUPPORTAPPEMBEDVIEW_FIELD_NUMBER = 56;
        /**
         * Message presence bits in field order: 0x1 groupId, 0x2 source, 0x4 title, 0x8 type, and
         * so on up to 0x10000000 subscribeInfo and 0x20000000 supportAppEmbedView. Repeated lists
         * take no bit here, so the layout differs from the Builder's, and buildPartial remaps
         * between the two.
         */
        private int bitField0_;
        private Object groupId_;
        /**
         * In a parsed or built message this is Collections.emptyList or a read-only list. The
         * stream constructor and Builder.buildPartial wrap the lists they fill, and the other
         * paths share a list that is already in that state.
         */
        private List<PbTimeSec.TimeSec> timeSec_;
        private Object source_;
        private Object title_;
        private int type_;
        /**
         * Holds each entry as a String or a ByteString and converts per index on access. After
         * parsing it is wrapped in an UnmodifiableLazyStringList.
         */
        private LazyStringList category_;
        private Object originGroupId_;
        private boolean enableOfflineShow_;
        private int container_;
        /**
         * Set to its type's default instance by initFields. When the field appears twice on the
         * wire, the second occurrence is merged into the first.
         */
        private PbMedia.Media mediaInfo_;
        private List<PbGroupResource.GroupResource> groupResource_;
        private NonImmersiveInfo nonImmersiveInfo_;
        private boolean enableLightShow_;
        private boolean isActivityImage_;
        private boolean enableScreenTwo_;
        private boolean softAd_;
        private LazyStringList showOrder_;
        private PbLinkTableRt.LinkTable linkTable_;
        private boolean toSelfScreen_;
        private PbThirdPartyResource.ThirdPartyResource thirdPartyResource_;
        private int display_;
        private int appCardType_;
        private Object transparent_;
        private PbOperationImage.OperationImage operationImage_;
        private PbThemeOperation.ThemeOperation themeOperation_;
        private PbGroupOperationRt.GroupOperationRt groupOperation_;
        private PbOperationCard.OperationCard operationCard_;
        private int groupType_;
        private PbSerialContentInfo.SerialContentInfo serialContentInfo_;
        private Object markIconUrl_;
        private long startTime_;
        private int pullScene_;
        private PbSubscribeInfo.SubscribeInfo subscribeInfo_;
        private int supportAppEmbedView_;
        /**
         * Second presence word: 0x1 is adExt (field 54) and 0x2 is weakServiceCard (field 55). The
         * Builder also has a bitField1_, but there it marks subscribeInfo and supportAppEmbedView.
         */
        private int bitField1_;
        /**
         * This initializer and those of the fields below run for every constructor, including the
         * no-init one. The Builder's scratch holder and every built result therefore start with
         * default extras.
         */
        private PbAdExt.AdExt adExt_ = PbAdExt.AdExt.getDefaultInstance();
        private PbWeakServiceCard.WeakServiceCard weakServiceCard_ = PbWeakServiceCard.WeakServiceCard.getDefaultInstance();
        // The template fields TemplateInfo.parserFrom reads, under ImageGroup's numbers.
        private int bitField3_;
        /**
         * Present under bitField3_ 0x1 and written as int64 field 57 (tag 456). The other template
         * fields follow at 0x2 (field 58), 0x4 (field 59) and 0x8 (field 60).
         */
        private long templateId_ = 0L;
        private int templateScenes_ = 0;
        private PbFrequencyInfo.FrequencyInfo frequencyInfo_ = PbFrequencyInfo.FrequencyInfo.getDefaultInstance();
        private String brightDownloadUrl_ = "";
        // Group fields the converters read (GroupConverter.fillGroupExtra). Numbers 25-67 follow
        // ImageGroup's numbering, which GroupUnit shares; 68-74 are not known from the first commit.
        private int bitField2_;
        /**
         * Present under bitField2_, whose bits follow declaration order: 0x1 here up to 0x2000000
         * for seriesWallpaperId, twenty-six fields in all.
         */
        private int waterMarkType_ = 0;
        private int showContent_ = 0;
        /**
         * A plain String, unlike the Object-typed core strings. The parser decodes it at once with
         * readString, so there is no lazy conversion and no Bytes accessor.
         */
        private String label_ = "";
        private int imageMask_ = 0;
        private int reportMonitorStatus_ = 0;
        /**
         * When its field appears twice on the wire, the second value replaces the first instead of
         * merging, unlike the core nested messages.
         */
        private PbInterestArea.InterestArea interestArea_ = PbInterestArea.InterestArea.getDefaultInstance();
        private int showType_ = 0;
        private String operationLable_ = "";
        private String dayOfWeek_ = "";
        private String transparentShowEnd_ = "";
        private int specialReachType_ = 0;
        private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_ = PbBrightColumnInfo.BrightColumnInfo.getDefaultInstance();
        private int singlePic_ = 0;
        private PbObservableTrace.ObservableTrace observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
        private int detailPageShowType_ = 0;
        private String selectImageIndex_ = "";
        /**
         * Written as a double: field 65 with the 64-bit wire type, so its tag is 65 << 3 | 1 = 521
         * and the payload is always 8 bytes.
         */
        private double recallScore_ = 0D;
        private int resourceNum_ = 0;
        private String showResourceId_ = "";
        private int exposure_ = 0;
        private int updateLocal_ = 0;
        private PbBrightScreenTextRt.BrightScreenText brightScreenText_ = PbBrightScreenTextRt.BrightScreenText.getDefaultInstance();
        private String recommendReason_ = "";
        private String wallPaperTitle_ = "";
        private String groupNum_ = "";
        private long seriesWallpaperId_ = 0L;
        /**
         * Memo where -1 means not yet computed and 1 means true. No field is required, so only 1
         * is ever stored.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Memo of the encoded size, filled on the first getSerializedSize call. Nothing resets it.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The no-init constructor leaves the core reference fields null, so initFields must
            // run before this instance serves as the default.
            defaultInstance = new GroupUnit(true);
            defaultInstance.initFields();
        }

        /**
         * Used only by Builder.buildPartial, which assigns every core field and bit word after
         * this call.
         */
        private GroupUnit(Builder builder) {
            super(builder);
        }

        /**
         * Skips initFields, so the core reference fields stay null while fields with initializers
         * get their defaults. It serves the default instance, which calls initFields next, and the
         * Builder's scratch holder, which never does.
         */
        private GroupUnit(boolean noInit) {
        }

        public static GroupUnit getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GroupUnit getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets the core defaults plus adExt_ and weakServiceCard_. The bitField2_ and bitField3_
         * fields rely on their initializers instead.
         */
        private void initFields() {
            groupId_ = "";
            timeSec_ = Collections.emptyList();
            source_ = "";
            title_ = "";
            type_ = 0;
            category_ = LazyStringArrayList.EMPTY;
            originGroupId_ = "";
            enableOfflineShow_ = false;
            container_ = 0;
            mediaInfo_ = PbMedia.Media.getDefaultInstance();
            groupResource_ = Collections.emptyList();
            nonImmersiveInfo_ = NonImmersiveInfo.getDefaultInstance();
            enableLightShow_ = false;
            isActivityImage_ = false;
            enableScreenTwo_ = false;
            softAd_ = false;
            showOrder_ = LazyStringArrayList.EMPTY;
            linkTable_ = PbLinkTableRt.LinkTable.getDefaultInstance();
            toSelfScreen_ = false;
            thirdPartyResource_ = PbThirdPartyResource.ThirdPartyResource.getDefaultInstance();
            display_ = 0;
            appCardType_ = 0;
            transparent_ = "";
            operationImage_ = PbOperationImage.OperationImage.getDefaultInstance();
            themeOperation_ = PbThemeOperation.ThemeOperation.getDefaultInstance();
            groupOperation_ = PbGroupOperationRt.GroupOperationRt.getDefaultInstance();
            operationCard_ = PbOperationCard.OperationCard.getDefaultInstance();
            groupType_ = 0;
            serialContentInfo_ = PbSerialContentInfo.SerialContentInfo.getDefaultInstance();
            markIconUrl_ = "";
            startTime_ = 0L;
            pullScene_ = 0;
            subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.getDefaultInstance();
            supportAppEmbedView_ = 0;
            adExt_ = PbAdExt.AdExt.getDefaultInstance();
            weakServiceCard_ = PbWeakServiceCard.WeakServiceCard.getDefaultInstance();
        }

        /**
         * Reads tag by tag until end of input, storing each known field and setting its bit in one
         * of four presence words. The local mutable_bitField0_ records which repeated lists this
         * parse has replaced with fresh ArrayLists: 0x1 timeSec, 0x2 category, 0x4 groupResource,
         * 0x8 showOrder. The finally block wraps exactly those lists.
         */
        private GroupUnit(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        // The raw bytes are stored undecoded. If the field appears twice, the last
                        // value wins, as for every scalar and string field here.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            groupId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            // The first element swaps the shared empty list for a new ArrayList,
                            // and later elements append to it. Three tag-18 entries give one list
                            // of size 3 in wire order.
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                timeSec_ = new ArrayList<PbTimeSec.TimeSec>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            timeSec_.add(input.readMessage(PbTimeSec.TimeSec.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 3, length-delimited, kept as raw bytes until a getter asks for
                        // text.
                        case 26: {
                            bitField0_ |= 0x00000002;
                            source_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000004;
                            title_ = input.readBytes();
                            break;
                        }
                        // Field 5 as an int32 varint. The presence bit distinguishes an explicit 0
                        // from absence.
                        case 40: {
                            bitField0_ |= 0x00000008;
                            type_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                category_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Adds raw bytes. The LazyStringList decodes an entry only when it is
                            // read as a String.
                            category_.add(input.readBytes());
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000010;
                            originGroupId_ = input.readBytes();
                            break;
                        }
                        // Field 8 as a varint bool.
                        case 64: {
                            bitField0_ |= 0x00000020;
                            enableOfflineShow_ = input.readBool();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000040;
                            container_ = input.readInt32();
                            break;
                        }
                        case 82: {
                            // If mediaInfo is already present, the new occurrence is merged into
                            // the old one through a builder, so two partial records on the wire
                            // combine into one. The bit is set only after the read succeeds.
                            PbMedia.Media.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000080) == 0x00000080) {
                                subBuilder = mediaInfo_.toBuilder();
                            }
                            mediaInfo_ = input.readMessage(PbMedia.Media.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mediaInfo_);
                                mediaInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 90: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                groupResource_ = new ArrayList<PbGroupResource.GroupResource>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // Each element is parsed as a full nested message through its type's
                            // PARSER.
                            groupResource_.add(input.readMessage(PbGroupResource.GroupResource.PARSER, extensionRegistry));
                            break;
                        }
                        case 98: {
                            // Same merge-on-repeat rule as mediaInfo. NonImmersiveInfo in turn
                            // parses GroupUnits, so nesting recurses through readMessage, which
                            // counts depth against the stream's recursion limit.
                            NonImmersiveInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000100) == 0x00000100) {
                                subBuilder = nonImmersiveInfo_.toBuilder();
                            }
                            nonImmersiveInfo_ = input.readMessage(NonImmersiveInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(nonImmersiveInfo_);
                                nonImmersiveInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00000200;
                            enableLightShow_ = input.readBool();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00000400;
                            isActivityImage_ = input.readBool();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00000800;
                            enableScreenTwo_ = input.readBool();
                            break;
                        }
                        // Field 16 is the first field whose tag (128) needs two varint bytes.
                        // readTag still returns it as a single int.
                        case 128: {
                            bitField0_ |= 0x00001000;
                            softAd_ = input.readBool();
                            break;
                        }
                        case 138: {
                            if ((mutable_bitField0_ & 0x00000008) == 0) {
                                showOrder_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            // Same lazy byte handling as category.
                            showOrder_.add(input.readBytes());
                            break;
                        }
                        case 146: {
                            PbLinkTableRt.LinkTable.Builder subBuilder = null;
                            if ((bitField0_ & 0x00002000) == 0x00002000) {
                                subBuilder = linkTable_.toBuilder();
                            }
                            linkTable_ = input.readMessage(PbLinkTableRt.LinkTable.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(linkTable_);
                                linkTable_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00002000;
                            break;
                        }
                        case 152: {
                            bitField0_ |= 0x00004000;
                            toSelfScreen_ = input.readBool();
                            break;
                        }
                        case 162: {
                            PbThirdPartyResource.ThirdPartyResource.Builder subBuilder = null;
                            if ((bitField0_ & 0x00008000) == 0x00008000) {
                                subBuilder = thirdPartyResource_.toBuilder();
                            }
                            thirdPartyResource_ = input.readMessage(PbThirdPartyResource.ThirdPartyResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(thirdPartyResource_);
                                thirdPartyResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00008000;
                            break;
                        }
                        // Field 21. The switch has no case for field 22, so such a tag goes to the
                        // default branch.
                        case 168: {
                            bitField0_ |= 0x00010000;
                            display_ = input.readInt32();
                            break;
                        }
                        // Field 23 as an int32 varint, tag 23 << 3 = 184.
                        case 184: {
                            bitField0_ |= 0x00020000;
                            appCardType_ = input.readInt32();
                            break;
                        }
                        case 194: {
                            bitField0_ |= 0x00040000;
                            transparent_ = input.readBytes();
                            break;
                        }
                        // Field 28. It follows the merge-on-repeat rule used by every core nested
                        // message.
                        case 226: {
                            PbOperationImage.OperationImage.Builder subBuilder = null;
                            if ((bitField0_ & 0x00080000) == 0x00080000) {
                                subBuilder = operationImage_.toBuilder();
                            }
                            operationImage_ = input.readMessage(PbOperationImage.OperationImage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(operationImage_);
                                operationImage_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00080000;
                            break;
                        }
                        case 242: {
                            PbThemeOperation.ThemeOperation.Builder subBuilder = null;
                            if ((bitField0_ & 0x00100000) == 0x00100000) {
                                subBuilder = themeOperation_.toBuilder();
                            }
                            themeOperation_ = input.readMessage(PbThemeOperation.ThemeOperation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(themeOperation_);
                                themeOperation_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00100000;
                            break;
                        }
                        case 258: {
                            PbGroupOperationRt.GroupOperationRt.Builder subBuilder = null;
                            if ((bitField0_ & 0x00200000) == 0x00200000) {
                                subBuilder = groupOperation_.toBuilder();
                            }
                            groupOperation_ = input.readMessage(PbGroupOperationRt.GroupOperationRt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(groupOperation_);
                                groupOperation_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00200000;
                            break;
                        }
                        case 306: {
                            PbOperationCard.OperationCard.Builder subBuilder = null;
                            if ((bitField0_ & 0x00400000) == 0x00400000) {
                                subBuilder = operationCard_.toBuilder();
                            }
                            operationCard_ = input.readMessage(PbOperationCard.OperationCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(operationCard_);
                                operationCard_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00400000;
                            break;
                        }
                        // Field 40 as an int32 varint, tag 320.
                        case 320: {
                            bitField0_ |= 0x00800000;
                            groupType_ = input.readInt32();
                            break;
                        }
                        case 338: {
                            PbSerialContentInfo.SerialContentInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x01000000) == 0x01000000) {
                                subBuilder = serialContentInfo_.toBuilder();
                            }
                            serialContentInfo_ = input.readMessage(PbSerialContentInfo.SerialContentInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(serialContentInfo_);
                                serialContentInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x01000000;
                            break;
                        }
                        // Field 44, length-delimited, kept as raw bytes like the other core
                        // strings.
                        case 354: {
                            bitField0_ |= 0x02000000;
                            markIconUrl_ = input.readBytes();
                            break;
                        }
                        // Read as a signed 64-bit varint.
                        case 360: {
                            bitField0_ |= 0x04000000;
                            startTime_ = input.readInt64();
                            break;
                        }
                        // Field 52, tag 416.
                        case 416: {
                            bitField0_ |= 0x08000000;
                            pullScene_ = input.readInt32();
                            break;
                        }
                        // Extra nested fields have no merge step, so a second occurrence replaces
                        // the first. The bitField1_ bit is set after the read, so a failed read
                        // leaves it clear.
                        case 434: {
                            adExt_ = input.readMessage(PbAdExt.AdExt.PARSER, extensionRegistry);
                            bitField1_ |= 0x00000001;
                            break;
                        }
                        case 442: {
                            weakServiceCard_ = input.readMessage(PbWeakServiceCard.WeakServiceCard.PARSER, extensionRegistry);
                            bitField1_ |= 0x00000002;
                            break;
                        }
                        // Case order in the switch does not matter, because dispatch is by tag
                        // value alone.
                        case 426: {
                            PbSubscribeInfo.SubscribeInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x10000000) == 0x10000000) {
                                subBuilder = subscribeInfo_.toBuilder();
                            }
                            subscribeInfo_ = input.readMessage(PbSubscribeInfo.SubscribeInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(subscribeInfo_);
                                subscribeInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x10000000;
                            break;
                        }
                        // Field 56, tag 448.
                        case 448: {
                            bitField0_ |= 0x20000000;
                            supportAppEmbedView_ = input.readInt32();
                            break;
                        }
                        // From here on the cases fill the extra fields under bitField2_ and
                        // bitField3_, which only GroupUnit exposes.
                        case 200: {
                            bitField2_ |= 0x00000001;
                            waterMarkType_ = input.readInt32();
                            break;
                        }
                        case 208: {
                            bitField2_ |= 0x00000002;
                            showContent_ = input.readInt32();
                            break;
                        }
                        case 234: {
                            bitField2_ |= 0x00000004;
                            // readString decodes UTF-8 immediately, so this field holds a String
                            // from the start.
                            label_ = input.readString();
                            break;
                        }
                        case 248: {
                            bitField2_ |= 0x00000008;
                            imageMask_ = input.readInt32();
                            break;
                        }
                        case 264: {
                            bitField2_ |= 0x00000010;
                            reportMonitorStatus_ = input.readInt32();
                            break;
                        }
                        case 274: {
                            // Replaced, not merged, on repeat, as with adExt.
                            interestArea_ = input.readMessage(PbInterestArea.InterestArea.PARSER, extensionRegistry);
                            bitField2_ |= 0x00000020;
                            break;
                        }
                        case 280: {
                            bitField2_ |= 0x00000040;
                            showType_ = input.readInt32();
                            break;
                        }
                        case 298: {
                            bitField2_ |= 0x00000080;
                            operationLable_ = input.readString();
                            break;
                        }
                        case 314: {
                            bitField2_ |= 0x00000100;
                            dayOfWeek_ = input.readString();
                            break;
                        }
                        // Field 46, decoded at once with readString.
                        case 370: {
                            bitField2_ |= 0x00000200;
                            transparentShowEnd_ = input.readString();
                            break;
                        }
                        case 376: {
                            bitField2_ |= 0x00000400;
                            specialReachType_ = input.readInt32();
                            break;
                        }
                        // Field 50. A repeat replaces the earlier value.
                        case 402: {
                            brightColumnInfo_ = input.readMessage(PbBrightColumnInfo.BrightColumnInfo.PARSER, extensionRegistry);
                            bitField2_ |= 0x00000800;
                            break;
                        }
                        case 408: {
                            bitField2_ |= 0x00001000;
                            singlePic_ = input.readInt32();
                            break;
                        }
                        // Field 61. A repeat replaces the earlier value.
                        case 490: {
                            observableTrace_ = input.readMessage(PbObservableTrace.ObservableTrace.PARSER, extensionRegistry);
                            bitField2_ |= 0x00002000;
                            break;
                        }
                        case 496: {
                            bitField2_ |= 0x00004000;
                            detailPageShowType_ = input.readInt32();
                            break;
                        }
                        case 514: {
                            bitField2_ |= 0x00008000;
                            selectImageIndex_ = input.readString();
                            break;
                        }
                        case 521: {
                            bitField2_ |= 0x00010000;
                            // Tag 521 carries the 64-bit wire type, so the value is read as a
                            // fixed eight-byte double.
                            recallScore_ = input.readDouble();
                            break;
                        }
                        case 528: {
                            bitField2_ |= 0x00020000;
                            resourceNum_ = input.readInt32();
                            break;
                        }
                        case 538: {
                            bitField2_ |= 0x00040000;
                            showResourceId_ = input.readString();
                            break;
                        }
                        case 544: {
                            bitField2_ |= 0x00080000;
                            exposure_ = input.readInt32();
                            break;
                        }
                        case 552: {
                            bitField2_ |= 0x00100000;
                            updateLocal_ = input.readInt32();
                            break;
                        }
                        // Field 70. A repeat replaces the earlier value.
                        case 562: {
                            brightScreenText_ = input.readMessage(PbBrightScreenTextRt.BrightScreenText.PARSER, extensionRegistry);
                            bitField2_ |= 0x00200000;
                            break;
                        }
                        case 570: {
                            bitField2_ |= 0x00400000;
                            recommendReason_ = input.readString();
                            break;
                        }
                        case 578: {
                            bitField2_ |= 0x00800000;
                            wallPaperTitle_ = input.readString();
                            break;
                        }
                        case 586: {
                            bitField2_ |= 0x01000000;
                            groupNum_ = input.readString();
                            break;
                        }
                        case 592: {
                            bitField2_ |= 0x02000000;
                            // Field 74 as an int64 varint.
                            seriesWallpaperId_ = input.readInt64();
                            break;
                        }
                        case 456: {
                            // The bitField3_ fields are 57 templateId as int64, 58 templateScenes
                            // as int32, 59 frequencyInfo as a message and 60 brightDownloadUrl as
                            // a string.
                            bitField3_ |= 0x00000001;
                            templateId_ = input.readInt64();
                            break;
                        }
                        case 464: {
                            bitField3_ |= 0x00000002;
                            templateScenes_ = input.readInt32();
                            break;
                        }
                        // Field 59. A repeat replaces the earlier value.
                        case 474: {
                            frequencyInfo_ = input.readMessage(PbFrequencyInfo.FrequencyInfo.PARSER, extensionRegistry);
                            bitField3_ |= 0x00000004;
                            break;
                        }
                        case 482: {
                            bitField3_ |= 0x00000008;
                            brightDownloadUrl_ = input.readString();
                            break;
                        }
                        // Tags for other field numbers go to parseUnknownField, and a false return
                        // ends the loop. Such fields are not stored in this class, and writeTo
                        // writes only the fields it lists.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so a Builder merging from the stream can
                // keep what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message attached to an
                // exception exposes its filled lists read-only. Lists never allocated keep the
                // shared empty defaults and need no wrapping.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    timeSec_ = Collections.unmodifiableList(timeSec_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    category_ = new UnmodifiableLazyStringList(category_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    groupResource_ = Collections.unmodifiableList(groupResource_);
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    showOrder_ = new UnmodifiableLazyStringList(showOrder_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<GroupUnit> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 here and also in the Builder. Later fields sit at different bits in the two
         * layouts.
         */
        public boolean hasGroupId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes the stored bytes on the first call. The String replaces them only when they are
         * valid UTF-8, so invalid input keeps its exact bytes for getGroupIdBytes and writeTo and
         * is decoded again on each call.
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                groupId_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String once and keeps the ByteString for sizing and writing. A later
         * getGroupId decodes it again.
         */
        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                groupId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Returns the stored list itself, not a copy. It is read-only or the shared empty list.
         */
        public List<PbTimeSec.TimeSec> getTimeSecList() {
            return timeSec_;
        }

        public int getTimeSecCount() {
            return timeSec_.size();
        }

        /**
         * Delegates to List.get, so an index outside 0..getTimeSecCount()-1 throws
         * IndexOutOfBoundsException.
         */
        public PbTimeSec.TimeSec getTimeSec(int index) {
            return timeSec_.get(index);
        }

        /**
         * Message bit 0x2. The Builder marks source with 0x4.
         */
        public boolean hasSource() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same decode-and-cache rule as getGroupId, for field 3.
         */
        public String getSource() {
            Object ref = source_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                source_ = s;
            }
            return s;
        }

        public ByteString getSourceBytes() {
            Object ref = source_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                source_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Message bit 0x4. The Builder uses 0x8.
         */
        public boolean hasTitle() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same decode-and-cache rule, for field 4.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Message bit 0x8. The Builder uses 0x10.
         */
        public boolean hasType() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getType() {
            return type_;
        }

        /**
         * Returns the stored LazyStringList, and each get decodes its entry on demand.
         */
        public List<String> getCategoryList() {
            return category_;
        }

        public int getCategoryCount() {
            return category_.size();
        }

        public String getCategory(int index) {
            return category_.get(index);
        }

        /**
         * Reads one entry as UTF-8 bytes, encoding it only if it is held as a String.
         */
        public ByteString getCategoryBytes(int index) {
            return category_.getByteString(index);
        }

        /**
         * Message bit 0x10. The Builder uses 0x40.
         */
        public boolean hasOriginGroupId() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * Same decode-and-cache rule, for field 7.
         */
        public String getOriginGroupId() {
            Object ref = originGroupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                originGroupId_ = s;
            }
            return s;
        }

        public ByteString getOriginGroupIdBytes() {
            Object ref = originGroupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                originGroupId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Message bit 0x20. The Builder uses 0x80.
         */
        public boolean hasEnableOfflineShow() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public boolean getEnableOfflineShow() {
            return enableOfflineShow_;
        }

        /**
         * Message bit 0x40. The Builder uses 0x100.
         */
        public boolean hasContainer() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public int getContainer() {
            return container_;
        }

        /**
         * Message bit 0x80. The Builder uses 0x200.
         */
        public boolean hasMediaInfo() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        /**
         * Returns the default Media instance when absent. Check hasMediaInfo to tell absence from
         * an empty record.
         */
        public PbMedia.Media getMediaInfo() {
            return mediaInfo_;
        }

        public List<PbGroupResource.GroupResource> getGroupResourceList() {
            return groupResource_;
        }

        public int getGroupResourceCount() {
            return groupResource_.size();
        }

        public PbGroupResource.GroupResource getGroupResource(int index) {
            return groupResource_.get(index);
        }

        /**
         * The same list, typed as the read interface for callers written against
         * GroupResourceOrBuilder.
         */
        public List<? extends PbGroupResource.GroupResourceOrBuilder> getGroupResourceOrBuilderList() {
            return groupResource_;
        }

        public PbGroupResource.GroupResourceOrBuilder getGroupResourceOrBuilder(int index) {
            return groupResource_.get(index);
        }

        /**
         * Message bit 0x100. The Builder uses 0x800.
         */
        public boolean hasNonImmersiveInfo() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        /**
         * Returns the default NonImmersiveInfo when absent.
         */
        public NonImmersiveInfo getNonImmersiveInfo() {
            return nonImmersiveInfo_;
        }

        /**
         * Message bit 0x200. The Builder uses 0x1000.
         */
        public boolean hasEnableLightShow() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public boolean getEnableLightShow() {
            return enableLightShow_;
        }

        public boolean hasIsActivityImage() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public boolean getIsActivityImage() {
            return isActivityImage_;
        }

        public boolean hasEnableScreenTwo() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        public boolean getEnableScreenTwo() {
            return enableScreenTwo_;
        }

        public boolean hasSoftAd() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public boolean getSoftAd() {
            return softAd_;
        }

        /**
         * Same lazy per-entry decoding as the category list.
         */
        public List<String> getShowOrderList() {
            return showOrder_;
        }

        public int getShowOrderCount() {
            return showOrder_.size();
        }

        public String getShowOrder(int index) {
            return showOrder_.get(index);
        }

        public ByteString getShowOrderBytes(int index) {
            return showOrder_.getByteString(index);
        }

        /**
         * Message bit 0x2000. The Builder uses 0x20000.
         */
        public boolean hasLinkTable() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public PbLinkTableRt.LinkTable getLinkTable() {
            return linkTable_;
        }

        public boolean hasToSelfScreen() {
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        public boolean getToSelfScreen() {
            return toSelfScreen_;
        }

        /**
         * Message bit 0x8000. The Builder uses 0x80000.
         */
        public boolean hasThirdPartyResource() {
            return (bitField0_ & 0x00008000) == 0x00008000;
        }

        public PbThirdPartyResource.ThirdPartyResource getThirdPartyResource() {
            return thirdPartyResource_;
        }

        public boolean hasDisplay() {
            return (bitField0_ & 0x00010000) == 0x00010000;
        }

        public int getDisplay() {
            return display_;
        }

        public boolean hasAppCardType() {
            return (bitField0_ & 0x00020000) == 0x00020000;
        }

        public int getAppCardType() {
            return appCardType_;
        }

        /**
         * Message bit 0x40000. The Builder uses 0x400000.
         */
        public boolean hasTransparent() {
            return (bitField0_ & 0x00040000) == 0x00040000;
        }

        /**
         * Same decode-and-cache rule, for field 24.
         */
        public String getTransparent() {
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                transparent_ = s;
            }
            return s;
        }

        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasOperationImage() {
            return (bitField0_ & 0x00080000) == 0x00080000;
        }

        public PbOperationImage.OperationImage getOperationImage() {
            return operationImage_;
        }

        public boolean hasThemeOperation() {
            return (bitField0_ & 0x00100000) == 0x00100000;
        }

        public PbThemeOperation.ThemeOperation getThemeOperation() {
            return themeOperation_;
        }

        public boolean hasGroupOperation() {
            return (bitField0_ & 0x00200000) == 0x00200000;
        }

        public PbGroupOperationRt.GroupOperationRt getGroupOperation() {
            return groupOperation_;
        }

        public boolean hasOperationCard() {
            return (bitField0_ & 0x00400000) == 0x00400000;
        }

        public PbOperationCard.OperationCard getOperationCard() {
            return operationCard_;
        }

        /**
         * Message bit 0x800000. The Builder uses 0x8000000.
         */
        public boolean hasGroupType() {
            return (bitField0_ & 0x00800000) == 0x00800000;
        }

        public int getGroupType() {
            return groupType_;
        }

        public boolean hasSerialContentInfo() {
            return (bitField0_ & 0x01000000) == 0x01000000;
        }

        public PbSerialContentInfo.SerialContentInfo getSerialContentInfo() {
            return serialContentInfo_;
        }

        public boolean hasMarkIconUrl() {
            return (bitField0_ & 0x02000000) == 0x02000000;
        }

        /**
         * Same decode-and-cache rule, for field 44.
         */
        public String getMarkIconUrl() {
            Object ref = markIconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                markIconUrl_ = s;
            }
            return s;
        }

        public ByteString getMarkIconUrlBytes() {
            Object ref = markIconUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                markIconUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Message bit 0x4000000. The Builder uses 0x40000000.
         */
        public boolean hasStartTime() {
            return (bitField0_ & 0x04000000) == 0x04000000;
        }

        public long getStartTime() {
            return startTime_;
        }

        /**
         * Message bit 0x8000000. The Builder keeps pullScene in its sign bit.
         */
        public boolean hasPullScene() {
            return (bitField0_ & 0x08000000) == 0x08000000;
        }

        public int getPullScene() {
            return pullScene_;
        }

        /**
         * Bit 0x10000000 of bitField0_. Its getter sits further down, after the adExt and
         * weakServiceCard accessors.
         */
        public boolean hasSubscribeInfo() {
            return (bitField0_ & 0x10000000) == 0x10000000;
        }

        /**
         * adExt and weakServiceCard use bitField1_. They have no Builder setters and arrive only
         * by parsing or merging.
         */
        public boolean hasAdExt() {
            return (bitField1_ & 0x00000001) == 0x00000001;
        }

        public PbAdExt.AdExt getAdExt() {
            return adExt_;
        }

        public boolean hasWeakServiceCard() {
            return (bitField1_ & 0x00000002) == 0x00000002;
        }

        public PbWeakServiceCard.WeakServiceCard getWeakServiceCard() {
            return weakServiceCard_;
        }

        public PbSubscribeInfo.SubscribeInfo getSubscribeInfo() {
            return subscribeInfo_;
        }

        /**
         * Message bit 0x20000000. The Builder keeps this field in its own bitField1_ at 0x2.
         */
        public boolean hasSupportAppEmbedView() {
            return (bitField0_ & 0x20000000) == 0x20000000;
        }

        public int getSupportAppEmbedView() {
            return supportAppEmbedView_;
        }

        /**
         * The accessors from here on read bitField2_ and bitField3_. They are absent from the read
         * interface and from the Builder.
         */
        public boolean hasWaterMarkType() {
            return (bitField2_ & 0x00000001) == 0x00000001;
        }

        public int getWaterMarkType() {
            return waterMarkType_;
        }

        public boolean hasShowContent() {
            return (bitField2_ & 0x00000002) == 0x00000002;
        }

        public int getShowContent() {
            return showContent_;
        }

        public boolean hasLabel() {
            return (bitField2_ & 0x00000004) == 0x00000004;
        }

        /**
         * Already a String, decoded at parse time.
         */
        public String getLabel() {
            return label_;
        }

        public boolean hasImageMask() {
            return (bitField2_ & 0x00000008) == 0x00000008;
        }

        public int getImageMask() {
            return imageMask_;
        }

        public boolean hasReportMonitorStatus() {
            return (bitField2_ & 0x00000010) == 0x00000010;
        }

        public int getReportMonitorStatus() {
            return reportMonitorStatus_;
        }

        /**
         * bitField2_ 0x20, written as message field 34.
         */
        public boolean hasInterestArea() {
            return (bitField2_ & 0x00000020) == 0x00000020;
        }

        public PbInterestArea.InterestArea getInterestArea() {
            return interestArea_;
        }

        public boolean hasShowType() {
            return (bitField2_ & 0x00000040) == 0x00000040;
        }

        public int getShowType() {
            return showType_;
        }

        public boolean hasOperationLable() {
            return (bitField2_ & 0x00000080) == 0x00000080;
        }

        public String getOperationLable() {
            return operationLable_;
        }

        public boolean hasDayOfWeek() {
            return (bitField2_ & 0x00000100) == 0x00000100;
        }

        public String getDayOfWeek() {
            return dayOfWeek_;
        }

        public boolean hasTransparentShowEnd() {
            return (bitField2_ & 0x00000200) == 0x00000200;
        }

        public String getTransparentShowEnd() {
            return transparentShowEnd_;
        }

        public boolean hasSpecialReachType() {
            return (bitField2_ & 0x00000400) == 0x00000400;
        }

        public int getSpecialReachType() {
            return specialReachType_;
        }

        public boolean hasBrightColumnInfo() {
            return (bitField2_ & 0x00000800) == 0x00000800;
        }

        public PbBrightColumnInfo.BrightColumnInfo getBrightColumnInfo() {
            return brightColumnInfo_;
        }

        public boolean hasSinglePic() {
            return (bitField2_ & 0x00001000) == 0x00001000;
        }

        public int getSinglePic() {
            return singlePic_;
        }

        /**
         * bitField2_ 0x2000, written as message field 61.
         */
        public boolean hasObservableTrace() {
            return (bitField2_ & 0x00002000) == 0x00002000;
        }

        public PbObservableTrace.ObservableTrace getObservableTrace() {
            return observableTrace_;
        }

        public boolean hasDetailPageShowType() {
            return (bitField2_ & 0x00004000) == 0x00004000;
        }

        public int getDetailPageShowType() {
            return detailPageShowType_;
        }

        public boolean hasSelectImageIndex() {
            return (bitField2_ & 0x00008000) == 0x00008000;
        }

        public String getSelectImageIndex() {
            return selectImageIndex_;
        }

        /**
         * bitField2_ 0x10000, written as double field 65.
         */
        public boolean hasRecallScore() {
            return (bitField2_ & 0x00010000) == 0x00010000;
        }

        /**
         * Returns 0.0 when absent, since the field starts at 0D.
         */
        public double getRecallScore() {
            return recallScore_;
        }

        public boolean hasResourceNum() {
            return (bitField2_ & 0x00020000) == 0x00020000;
        }

        public int getResourceNum() {
            return resourceNum_;
        }

        public boolean hasShowResourceId() {
            return (bitField2_ & 0x00040000) == 0x00040000;
        }

        public String getShowResourceId() {
            return showResourceId_;
        }

        public boolean hasExposure() {
            return (bitField2_ & 0x00080000) == 0x00080000;
        }

        public int getExposure() {
            return exposure_;
        }

        public boolean hasUpdateLocal() {
            return (bitField2_ & 0x00100000) == 0x00100000;
        }

        public int getUpdateLocal() {
            return updateLocal_;
        }

        public boolean hasBrightScreenText() {
            return (bitField2_ & 0x00200000) == 0x00200000;
        }

        public PbBrightScreenTextRt.BrightScreenText getBrightScreenText() {
            return brightScreenText_;
        }

        public boolean hasRecommendReason() {
            return (bitField2_ & 0x00400000) == 0x00400000;
        }

        public String getRecommendReason() {
            return recommendReason_;
        }

        public boolean hasWallPaperTitle() {
            return (bitField2_ & 0x00800000) == 0x00800000;
        }

        public String getWallPaperTitle() {
            return wallPaperTitle_;
        }

        public boolean hasGroupNum() {
            return (bitField2_ & 0x01000000) == 0x01000000;
        }

        public String getGroupNum() {
            return groupNum_;
        }

        /**
         * bitField2_ 0x2000000, the highest bit this word uses, written as int64 field 74.
         */
        public boolean hasSeriesWallpaperId() {
            return (bitField2_ & 0x02000000) == 0x02000000;
        }

        public long getSeriesWallpaperId() {
            return seriesWallpaperId_;
        }

        /**
         * Template fields use bitField3_ bits 0x1 to 0x8.
         */
        public boolean hasTemplateId() {
            return (bitField3_ & 0x00000001) == 0x00000001;
        }

        public long getTemplateId() {
            return templateId_;
        }

        public boolean hasTemplateScenes() {
            return (bitField3_ & 0x00000002) == 0x00000002;
        }

        public int getTemplateScenes() {
            return templateScenes_;
        }

        /**
         * bitField3_ 0x4, written as message field 59.
         */
        public boolean hasFrequencyInfo() {
            return (bitField3_ & 0x00000004) == 0x00000004;
        }

        public PbFrequencyInfo.FrequencyInfo getFrequencyInfo() {
            return frequencyInfo_;
        }

        public boolean hasBrightDownloadUrl() {
            return (bitField3_ & 0x00000008) == 0x00000008;
        }

        public String getBrightDownloadUrl() {
            return brightDownloadUrl_;
        }

        /**
         * Moves every extra field from one GroupUnit to another. A field is copied only when its
         * bit is set in from, so extras that to already has and from lacks survive. For example,
         * if from has only label and exposure, just those two overwrite to's values. The callers
         * are Builder.buildPartial, which copies into a fresh result, and Builder.mergeFrom, which
         * copies into the scratch holder.
         */
        private static void copyExtras(GroupUnit from, GroupUnit to) {
            if (from.hasAdExt()) { to.adExt_ = from.adExt_; }
            if (from.hasWeakServiceCard()) { to.weakServiceCard_ = from.weakServiceCard_; }
            if (from.hasTemplateId()) { to.templateId_ = from.templateId_; }
            if (from.hasTemplateScenes()) { to.templateScenes_ = from.templateScenes_; }
            if (from.hasFrequencyInfo()) { to.frequencyInfo_ = from.frequencyInfo_; }
            if (from.hasBrightDownloadUrl()) { to.brightDownloadUrl_ = from.brightDownloadUrl_; }
            if (from.hasWaterMarkType()) { to.waterMarkType_ = from.waterMarkType_; }
            if (from.hasShowContent()) { to.showContent_ = from.showContent_; }
            if (from.hasLabel()) { to.label_ = from.label_; }
            if (from.hasImageMask()) { to.imageMask_ = from.imageMask_; }
            if (from.hasReportMonitorStatus()) { to.reportMonitorStatus_ = from.reportMonitorStatus_; }
            if (from.hasInterestArea()) { to.interestArea_ = from.interestArea_; }
            if (from.hasShowType()) { to.showType_ = from.showType_; }
            if (from.hasOperationLable()) { to.operationLable_ = from.operationLable_; }
            if (from.hasDayOfWeek()) { to.dayOfWeek_ = from.dayOfWeek_; }
            if (from.hasTransparentShowEnd()) { to.transparentShowEnd_ = from.transparentShowEnd_; }
            if (from.hasSpecialReachType()) { to.specialReachType_ = from.specialReachType_; }
            if (from.hasBrightColumnInfo()) { to.brightColumnInfo_ = from.brightColumnInfo_; }
            if (from.hasSinglePic()) { to.singlePic_ = from.singlePic_; }
            if (from.hasObservableTrace()) { to.observableTrace_ = from.observableTrace_; }
            if (from.hasDetailPageShowType()) { to.detailPageShowType_ = from.detailPageShowType_; }
            if (from.hasSelectImageIndex()) { to.selectImageIndex_ = from.selectImageIndex_; }
            if (from.hasRecallScore()) { to.recallScore_ = from.recallScore_; }
            if (from.hasResourceNum()) { to.resourceNum_ = from.resourceNum_; }
            if (from.hasShowResourceId()) { to.showResourceId_ = from.showResourceId_; }
            if (from.hasExposure()) { to.exposure_ = from.exposure_; }
            if (from.hasUpdateLocal()) { to.updateLocal_ = from.updateLocal_; }
            if (from.hasBrightScreenText()) { to.brightScreenText_ = from.brightScreenText_; }
            if (from.hasRecommendReason()) { to.recommendReason_ = from.recommendReason_; }
            if (from.hasWallPaperTitle()) { to.wallPaperTitle_ = from.wallPaperTitle_; }
            if (from.hasGroupNum()) { to.groupNum_ = from.groupNum_; }
            if (from.hasSeriesWallpaperId()) { to.seriesWallpaperId_ = from.seriesWallpaperId_; }
            // ORed after the copies, so presence bits only turn on here and to never loses a bit
            // it already had.
            to.bitField1_ |= from.bitField1_;
            to.bitField2_ |= from.bitField2_;
            to.bitField3_ |= from.bitField3_;
        }

        /**
         * No field is required, so the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in a fixed order: the bitField3_ fields, then the bitField2_
         * fields, then the core fields with adExt and weakServiceCard in number order from 1 to
         * 56. The output is therefore not in ascending field order, which the tag-switch parser
         * above accepts. getSerializedSize must check the same bits to stay consistent.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size memo first. Sizing also converts each present Object-typed string to
            // a ByteString, which the writes below reuse.
            getSerializedSize();
            if ((bitField3_ & 0x00000001) == 0x00000001) {
                output.writeInt64(57, templateId_);
            }
            if ((bitField3_ & 0x00000002) == 0x00000002) {
                output.writeInt32(58, templateScenes_);
            }
            if ((bitField3_ & 0x00000004) == 0x00000004) {
                // A nested message is written as a tag, its memoized size as the length, then its
                // own fields.
                output.writeMessage(59, frequencyInfo_);
            }
            if ((bitField3_ & 0x00000008) == 0x00000008) {
                output.writeString(60, brightDownloadUrl_);
            }
            if ((bitField2_ & 0x00000001) == 0x00000001) {
                output.writeInt32(25, waterMarkType_);
            }
            if ((bitField2_ & 0x00000002) == 0x00000002) {
                output.writeInt32(26, showContent_);
            }
            if ((bitField2_ & 0x00000004) == 0x00000004) {
                output.writeString(29, label_);
            }
            if ((bitField2_ & 0x00000008) == 0x00000008) {
                output.writeInt32(31, imageMask_);
            }
            if ((bitField2_ & 0x00000010) == 0x00000010) {
                output.writeInt32(33, reportMonitorStatus_);
            }
            if ((bitField2_ & 0x00000020) == 0x00000020) {
                output.writeMessage(34, interestArea_);
            }
            if ((bitField2_ & 0x00000040) == 0x00000040) {
                output.writeInt32(35, showType_);
            }
            if ((bitField2_ & 0x00000080) == 0x00000080) {
                output.writeString(37, operationLable_);
            }
            if ((bitField2_ & 0x00000100) == 0x00000100) {
                output.writeString(39, dayOfWeek_);
            }
            if ((bitField2_ & 0x00000200) == 0x00000200) {
                output.writeString(46, transparentShowEnd_);
            }
            if ((bitField2_ & 0x00000400) == 0x00000400) {
                output.writeInt32(47, specialReachType_);
            }
            if ((bitField2_ & 0x00000800) == 0x00000800) {
                output.writeMessage(50, brightColumnInfo_);
            }
            if ((bitField2_ & 0x00001000) == 0x00001000) {
                output.writeInt32(51, singlePic_);
            }
            if ((bitField2_ & 0x00002000) == 0x00002000) {
                output.writeMessage(61, observableTrace_);
            }
            if ((bitField2_ & 0x00004000) == 0x00004000) {
                output.writeInt32(62, detailPageShowType_);
            }
            if ((bitField2_ & 0x00008000) == 0x00008000) {
                output.writeString(64, selectImageIndex_);
            }
            if ((bitField2_ & 0x00010000) == 0x00010000) {
                // Eight fixed bytes after the two-byte tag, whatever the value.
                output.writeDouble(65, recallScore_);
            }
            if ((bitField2_ & 0x00020000) == 0x00020000) {
                output.writeInt32(66, resourceNum_);
            }
            if ((bitField2_ & 0x00040000) == 0x00040000) {
                output.writeString(67, showResourceId_);
            }
            if ((bitField2_ & 0x00080000) == 0x00080000) {
                output.writeInt32(68, exposure_);
            }
            if ((bitField2_ & 0x00100000) == 0x00100000) {
                output.writeInt32(69, updateLocal_);
            }
            if ((bitField2_ & 0x00200000) == 0x00200000) {
                output.writeMessage(70, brightScreenText_);
            }
            if ((bitField2_ & 0x00400000) == 0x00400000) {
                output.writeString(71, recommendReason_);
            }
            if ((bitField2_ & 0x00800000) == 0x00800000) {
                output.writeString(72, wallPaperTitle_);
            }
            if ((bitField2_ & 0x01000000) == 0x01000000) {
                output.writeString(73, groupNum_);
            }
            if ((bitField2_ & 0x02000000) == 0x02000000) {
                output.writeInt64(74, seriesWallpaperId_);
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // Writes the cached ByteString, so no text conversion happens at this point.
                output.writeBytes(1, getGroupIdBytes());
            }
            // Repeated fields have no bit. Each element becomes its own field-2 record, and an
            // empty list writes nothing.
            for (int i = 0; i < timeSec_.size(); i++) {
                output.writeMessage(2, timeSec_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(3, getSourceBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(4, getTitleBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(5, type_);
            }
            // getByteString avoids re-encoding entries that are still held as bytes.
            for (int i = 0; i < category_.size(); i++) {
                output.writeBytes(6, category_.getByteString(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(7, getOriginGroupIdBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBool(8, enableOfflineShow_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeInt32(9, container_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                // Written only when the bit is set, even if the stored value is a non-default
                // instance.
                output.writeMessage(10, mediaInfo_);
            }
            // Each GroupResource is written as its own field-11 record in list order.
            for (int i = 0; i < groupResource_.size(); i++) {
                output.writeMessage(11, groupResource_.get(i));
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeMessage(12, nonImmersiveInfo_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBool(13, enableLightShow_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBool(14, isActivityImage_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBool(15, enableScreenTwo_);
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeBool(16, softAd_);
            }
            // Each showOrder entry is written as its own field-17 record.
            for (int i = 0; i < showOrder_.size(); i++) {
                output.writeBytes(17, showOrder_.getByteString(i));
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeMessage(18, linkTable_);
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                output.writeBool(19, toSelfScreen_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                output.writeMessage(20, thirdPartyResource_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                output.writeInt32(21, display_);
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                output.writeInt32(23, appCardType_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                output.writeBytes(24, getTransparentBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                output.writeMessage(28, operationImage_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                output.writeMessage(30, themeOperation_);
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                output.writeMessage(32, groupOperation_);
            }
            if ((bitField0_ & 0x00400000) == 0x00400000) {
                output.writeMessage(38, operationCard_);
            }
            if ((bitField0_ & 0x00800000) == 0x00800000) {
                output.writeInt32(40, groupType_);
            }
            if ((bitField0_ & 0x01000000) == 0x01000000) {
                output.writeMessage(42, serialContentInfo_);
            }
            if ((bitField0_ & 0x02000000) == 0x02000000) {
                output.writeBytes(44, getMarkIconUrlBytes());
            }
            if ((bitField0_ & 0x04000000) == 0x04000000) {
                output.writeInt64(45, startTime_);
            }
            if ((bitField0_ & 0x08000000) == 0x08000000) {
                output.writeInt32(52, pullScene_);
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                output.writeMessage(53, subscribeInfo_);
            }
            // adExt is field 54 and weakServiceCard is field 55, written between fields 53 and 56.
            if ((bitField1_ & 0x00000001) == 0x00000001) {
                output.writeMessage(54, adExt_);
            }
            if ((bitField1_ & 0x00000002) == 0x00000002) {
                output.writeMessage(55, weakServiceCard_);
            }
            // Field 56 is the last record this method writes.
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                output.writeInt32(56, supportAppEmbedView_);
            }
        }

        /**
         * Sums tag, length prefix and payload for each present field, checking the same bits in
         * the same order as writeTo, then memoizes the total. Fields from 16 up have two-byte
         * tags. For example, a 10-character ASCII groupId, waterMarkType 1 and any recallScore
         * give (1 + 1 + 10) + (2 + 1) + (2 + 8) = 25 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField3_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt64Size(57, templateId_);
            }
            if ((bitField3_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(58, templateScenes_);
            }
            if ((bitField3_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeMessageSize(59, frequencyInfo_);
            }
            if ((bitField3_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeStringSize(60, brightDownloadUrl_);
            }
            if ((bitField2_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(25, waterMarkType_);
            }
            if ((bitField2_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(26, showContent_);
            }
            if ((bitField2_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeStringSize(29, label_);
            }
            if ((bitField2_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(31, imageMask_);
            }
            if ((bitField2_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(33, reportMonitorStatus_);
            }
            if ((bitField2_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeMessageSize(34, interestArea_);
            }
            if ((bitField2_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeInt32Size(35, showType_);
            }
            if ((bitField2_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeStringSize(37, operationLable_);
            }
            if ((bitField2_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeStringSize(39, dayOfWeek_);
            }
            if ((bitField2_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeStringSize(46, transparentShowEnd_);
            }
            if ((bitField2_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeInt32Size(47, specialReachType_);
            }
            if ((bitField2_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeMessageSize(50, brightColumnInfo_);
            }
            if ((bitField2_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeInt32Size(51, singlePic_);
            }
            if ((bitField2_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeMessageSize(61, observableTrace_);
            }
            if ((bitField2_ & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeInt32Size(62, detailPageShowType_);
            }
            if ((bitField2_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeStringSize(64, selectImageIndex_);
            }
            if ((bitField2_ & 0x00010000) == 0x00010000) {
                // A double always costs its tag plus 8 bytes, so field 65 adds 10.
                size += CodedOutputStream.computeDoubleSize(65, recallScore_);
            }
            if ((bitField2_ & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeInt32Size(66, resourceNum_);
            }
            if ((bitField2_ & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.computeStringSize(67, showResourceId_);
            }
            if ((bitField2_ & 0x00080000) == 0x00080000) {
                size += CodedOutputStream.computeInt32Size(68, exposure_);
            }
            if ((bitField2_ & 0x00100000) == 0x00100000) {
                size += CodedOutputStream.computeInt32Size(69, updateLocal_);
            }
            if ((bitField2_ & 0x00200000) == 0x00200000) {
                size += CodedOutputStream.computeMessageSize(70, brightScreenText_);
            }
            if ((bitField2_ & 0x00400000) == 0x00400000) {
                size += CodedOutputStream.computeStringSize(71, recommendReason_);
            }
            if ((bitField2_ & 0x00800000) == 0x00800000) {
                size += CodedOutputStream.computeStringSize(72, wallPaperTitle_);
            }
            if ((bitField2_ & 0x01000000) == 0x01000000) {
                size += CodedOutputStream.computeStringSize(73, groupNum_);
            }
            if ((bitField2_ & 0x02000000) == 0x02000000) {
                size += CodedOutputStream.computeInt64Size(74, seriesWallpaperId_);
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                // Calls getGroupIdBytes, which leaves the field cached as a ByteString for the
                // write that follows.
                size += CodedOutputStream.computeBytesSize(1, getGroupIdBytes());
            }
            for (int i = 0; i < timeSec_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, timeSec_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(3, getSourceBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(4, getTitleBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(5, type_);
            }
            for (int i = 0; i < category_.size(); i++) {
                // Each entry costs its tag, length and bytes. Three one-character entries give 3 ×
                // (1 + 1 + 1) = 9 bytes.
                size += CodedOutputStream.computeBytesSize(6, category_.getByteString(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(7, getOriginGroupIdBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBoolSize(8, enableOfflineShow_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeInt32Size(9, container_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                // computeMessageSize asks the nested message for its own size and adds the tag and
                // length prefix.
                size += CodedOutputStream.computeMessageSize(10, mediaInfo_);
            }
            for (int i = 0; i < groupResource_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(11, groupResource_.get(i));
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeMessageSize(12, nonImmersiveInfo_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBoolSize(13, enableLightShow_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBoolSize(14, isActivityImage_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBoolSize(15, enableScreenTwo_);
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeBoolSize(16, softAd_);
            }
            for (int i = 0; i < showOrder_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(17, showOrder_.getByteString(i));
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeMessageSize(18, linkTable_);
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeBoolSize(19, toSelfScreen_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeMessageSize(20, thirdPartyResource_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                size += CodedOutputStream.computeInt32Size(21, display_);
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeInt32Size(23, appCardType_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.computeBytesSize(24, getTransparentBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                size += CodedOutputStream.computeMessageSize(28, operationImage_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                size += CodedOutputStream.computeMessageSize(30, themeOperation_);
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                size += CodedOutputStream.computeMessageSize(32, groupOperation_);
            }
            if ((bitField0_ & 0x00400000) == 0x00400000) {
                size += CodedOutputStream.computeMessageSize(38, operationCard_);
            }
            if ((bitField0_ & 0x00800000) == 0x00800000) {
                size += CodedOutputStream.computeInt32Size(40, groupType_);
            }
            if ((bitField0_ & 0x01000000) == 0x01000000) {
                size += CodedOutputStream.computeMessageSize(42, serialContentInfo_);
            }
            if ((bitField0_ & 0x02000000) == 0x02000000) {
                size += CodedOutputStream.computeBytesSize(44, getMarkIconUrlBytes());
            }
            if ((bitField0_ & 0x04000000) == 0x04000000) {
                size += CodedOutputStream.computeInt64Size(45, startTime_);
            }
            if ((bitField0_ & 0x08000000) == 0x08000000) {
                size += CodedOutputStream.computeInt32Size(52, pullScene_);
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                size += CodedOutputStream.computeMessageSize(53, subscribeInfo_);
            }
            // Field 54 has a two-byte tag, so adExt costs 2 bytes plus length prefix plus its own
            // size.
            if ((bitField1_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(54, adExt_);
            }
            if ((bitField1_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(55, weakServiceCard_);
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                size += CodedOutputStream.computeInt32Size(56, supportAppEmbedView_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload goes through PARSER. On a decode error the partial message
         * travels on the exception.
         */
        public static GroupUnit parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GroupUnit parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GroupUnit parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GroupUnit parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Merges the prototype into an empty Builder, carrying its core fields and, through
         * copyExtras, its extras.
         */
        public static Builder newBuilder(GroupUnit prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Later edits to the Builder leave this message unchanged, because the Builder copies a
         * shared list before its first write and keeps extras in its own holder.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Collects core fields with its own presence layout and keeps extras in the scratch
         * instance extras_. buildPartial remaps the core bits to the message layout and copies the
         * extras across.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GroupUnit, Builder> implements GroupUnitOrBuilder {
            /**
             * Builder layout: presence bits interleaved with copy-on-write bits for the four lists
             * (0x2 timeSec, 0x20 category, 0x400 groupResource, 0x10000 showOrder), so every later
             * presence bit sits higher than in the message. All 32 bits are used, and pullScene
             * takes the sign bit 0x80000000.
             */
            private int bitField0_;
            /**
             * Overflow word with 0x1 for subscribeInfo and 0x2 for supportAppEmbedView. It is
             * unrelated to the message's bitField1_.
             */
            private int bitField1_;
            private Object groupId_ = "";
            /**
             * Starts as the shared empty list. ensureTimeSecIsMutable copies it into an ArrayList
             * before the first write.
             */
            private List<PbTimeSec.TimeSec> timeSec_ = Collections.emptyList();
            private Object source_ = "";
            private Object title_ = "";
            private int type_ = 0;
            private LazyStringList category_ = LazyStringArrayList.EMPTY;
            private Object originGroupId_ = "";
            private boolean enableOfflineShow_ = false;
            private int container_ = 0;
            private PbMedia.Media mediaInfo_ = PbMedia.Media.getDefaultInstance();
            private List<PbGroupResource.GroupResource> groupResource_ = Collections.emptyList();
            private NonImmersiveInfo nonImmersiveInfo_ = NonImmersiveInfo.getDefaultInstance();
            private boolean enableLightShow_ = false;
            private boolean isActivityImage_ = false;
            private boolean enableScreenTwo_ = false;
            private boolean softAd_ = false;
            private LazyStringList showOrder_ = LazyStringArrayList.EMPTY;
            private PbLinkTableRt.LinkTable linkTable_ = PbLinkTableRt.LinkTable.getDefaultInstance();
            private boolean toSelfScreen_ = false;
            private PbThirdPartyResource.ThirdPartyResource thirdPartyResource_ = PbThirdPartyResource.ThirdPartyResource.getDefaultInstance();
            private int display_ = 0;
            private int appCardType_ = 0;
            private Object transparent_ = "";
            private PbOperationImage.OperationImage operationImage_ = PbOperationImage.OperationImage.getDefaultInstance();
            private PbThemeOperation.ThemeOperation themeOperation_ = PbThemeOperation.ThemeOperation.getDefaultInstance();
            private PbGroupOperationRt.GroupOperationRt groupOperation_ = PbGroupOperationRt.GroupOperationRt.getDefaultInstance();
            private PbOperationCard.OperationCard operationCard_ = PbOperationCard.OperationCard.getDefaultInstance();
            private int groupType_ = 0;
            private PbSerialContentInfo.SerialContentInfo serialContentInfo_ = PbSerialContentInfo.SerialContentInfo.getDefaultInstance();
            private Object markIconUrl_ = "";
            private long startTime_ = 0L;
            private int pullScene_ = 0;
            private PbSubscribeInfo.SubscribeInfo subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.getDefaultInstance();
            private int supportAppEmbedView_ = 0;
            /**
             * Scratch GroupUnit from the no-init constructor. Only its extra fields and its
             * bitField1_ to bitField3_ are ever touched, through copyExtras. Its core reference
             * fields stay null and are never read.
             */
            private GroupUnit extras_ = new GroupUnit(true);

            private Builder() {
            }

            /**
             * Resets every core field and both bit words, and replaces extras_ with a fresh
             * holder, dropping any merged extras.
             */
            @Override
            public Builder clear() {
                super.clear();
                groupId_ = "";
                timeSec_ = Collections.emptyList();
                source_ = "";
                title_ = "";
                type_ = 0;
                category_ = LazyStringArrayList.EMPTY;
                originGroupId_ = "";
                enableOfflineShow_ = false;
                container_ = 0;
                mediaInfo_ = PbMedia.Media.getDefaultInstance();
                groupResource_ = Collections.emptyList();
                nonImmersiveInfo_ = NonImmersiveInfo.getDefaultInstance();
                enableLightShow_ = false;
                isActivityImage_ = false;
                enableScreenTwo_ = false;
                softAd_ = false;
                showOrder_ = LazyStringArrayList.EMPTY;
                linkTable_ = PbLinkTableRt.LinkTable.getDefaultInstance();
                toSelfScreen_ = false;
                thirdPartyResource_ = PbThirdPartyResource.ThirdPartyResource.getDefaultInstance();
                display_ = 0;
                appCardType_ = 0;
                transparent_ = "";
                operationImage_ = PbOperationImage.OperationImage.getDefaultInstance();
                themeOperation_ = PbThemeOperation.ThemeOperation.getDefaultInstance();
                groupOperation_ = PbGroupOperationRt.GroupOperationRt.getDefaultInstance();
                operationCard_ = PbOperationCard.OperationCard.getDefaultInstance();
                groupType_ = 0;
                serialContentInfo_ = PbSerialContentInfo.SerialContentInfo.getDefaultInstance();
                markIconUrl_ = "";
                startTime_ = 0L;
                pullScene_ = 0;
                subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.getDefaultInstance();
                supportAppEmbedView_ = 0;
                extras_ = new GroupUnit(true);
                bitField0_ = 0;
                bitField1_ = 0;
                return this;
            }

            /**
             * Snapshots through buildPartial, extras included, and merges into a fresh Builder.
             * Unset fields stay unset.
             */
            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public GroupUnit getDefaultInstanceForType() {
                return GroupUnit.getDefaultInstance();
            }

            @Override
            public GroupUnit build() {
                GroupUnit result = buildPartial();
                // GroupUnit.isInitialized always returns true, so this branch is not taken.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Remaps each builder bit to its message bit and copies every value whether or not it
             * is set. Unset values are defaults, because clear and clearX reset them. For example,
             * builder 0x4 (source) becomes message 0x2, and builder bitField1_ 0x1 (subscribeInfo)
             * becomes message 0x10000000.
             */
            public GroupUnit buildPartial() {
                GroupUnit result = new GroupUnit(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.groupId_ = groupId_;
                // A list this Builder wrote to is wrapped read-only and its copy-on-write bit is
                // cleared. A later add then copies again instead of changing the list the result
                // now shares.
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    timeSec_ = Collections.unmodifiableList(timeSec_);
                    bitField0_ &= ~0x00000002;
                }
                // Shared as it is when not wrapped. It is then the empty list or a read-only list
                // taken from another message.
                result.timeSec_ = timeSec_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000002;
                }
                result.source_ = source_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000004;
                }
                result.title_ = title_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000008;
                }
                result.type_ = type_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    category_ = new UnmodifiableLazyStringList(category_);
                    bitField0_ &= ~0x00000020;
                }
                result.category_ = category_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000010;
                }
                result.originGroupId_ = originGroupId_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000020;
                }
                result.enableOfflineShow_ = enableOfflineShow_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000040;
                }
                result.container_ = container_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000080;
                }
                result.mediaInfo_ = mediaInfo_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    groupResource_ = Collections.unmodifiableList(groupResource_);
                    bitField0_ &= ~0x00000400;
                }
                result.groupResource_ = groupResource_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000100;
                }
                result.nonImmersiveInfo_ = nonImmersiveInfo_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00000200;
                }
                result.enableLightShow_ = enableLightShow_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00000400;
                }
                result.isActivityImage_ = isActivityImage_;
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0_ |= 0x00000800;
                }
                result.enableScreenTwo_ = enableScreenTwo_;
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.softAd_ = softAd_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    showOrder_ = new UnmodifiableLazyStringList(showOrder_);
                    bitField0_ &= ~0x00010000;
                }
                result.showOrder_ = showOrder_;
                if ((bitField0_ & 0x00020000) == 0x00020000) {
                    to_bitField0_ |= 0x00002000;
                }
                result.linkTable_ = linkTable_;
                if ((bitField0_ & 0x00040000) == 0x00040000) {
                    to_bitField0_ |= 0x00004000;
                }
                result.toSelfScreen_ = toSelfScreen_;
                if ((bitField0_ & 0x00080000) == 0x00080000) {
                    to_bitField0_ |= 0x00008000;
                }
                result.thirdPartyResource_ = thirdPartyResource_;
                if ((bitField0_ & 0x00100000) == 0x00100000) {
                    to_bitField0_ |= 0x00010000;
                }
                result.display_ = display_;
                if ((bitField0_ & 0x00200000) == 0x00200000) {
                    to_bitField0_ |= 0x00020000;
                }
                result.appCardType_ = appCardType_;
                if ((bitField0_ & 0x00400000) == 0x00400000) {
                    to_bitField0_ |= 0x00040000;
                }
                result.transparent_ = transparent_;
                if ((bitField0_ & 0x00800000) == 0x00800000) {
                    to_bitField0_ |= 0x00080000;
                }
                result.operationImage_ = operationImage_;
                if ((bitField0_ & 0x01000000) == 0x01000000) {
                    to_bitField0_ |= 0x00100000;
                }
                result.themeOperation_ = themeOperation_;
                if ((bitField0_ & 0x02000000) == 0x02000000) {
                    to_bitField0_ |= 0x00200000;
                }
                result.groupOperation_ = groupOperation_;
                if ((bitField0_ & 0x04000000) == 0x04000000) {
                    to_bitField0_ |= 0x00400000;
                }
                result.operationCard_ = operationCard_;
                if ((bitField0_ & 0x08000000) == 0x08000000) {
                    to_bitField0_ |= 0x00800000;
                }
                result.groupType_ = groupType_;
                if ((bitField0_ & 0x10000000) == 0x10000000) {
                    to_bitField0_ |= 0x01000000;
                }
                result.serialContentInfo_ = serialContentInfo_;
                if ((bitField0_ & 0x20000000) == 0x20000000) {
                    to_bitField0_ |= 0x02000000;
                }
                result.markIconUrl_ = markIconUrl_;
                if ((bitField0_ & 0x40000000) == 0x40000000) {
                    to_bitField0_ |= 0x04000000;
                }
                result.startTime_ = startTime_;
                // The pullScene bit is the int sign bit. The mask is an int literal, so the
                // comparison still holds.
                if ((bitField0_ & 0x80000000) == 0x80000000) {
                    to_bitField0_ |= 0x08000000;
                }
                result.pullScene_ = pullScene_;
                // Builder bitField1_ feeds message bitField0_: 0x1 goes to 0x10000000 and 0x2 goes
                // to 0x20000000.
                if ((bitField1_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x10000000;
                }
                result.subscribeInfo_ = subscribeInfo_;
                if ((bitField1_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x20000000;
                }
                result.supportAppEmbedView_ = supportAppEmbedView_;
                // Assigned before copyExtras, which touches only the other three bit words.
                result.bitField0_ = to_bitField0_;
                // Extras merged into this Builder reach the result only here.
                copyExtras(extras_, result);
                return result;
            }

            /**
             * Merges each present field of other. Strings copy the raw String-or-ByteString
             * object, scalars go through their setters, nested messages go through mergeX, lists
             * append, and extras go to extras_. The reference check skips the all-default instance
             * entirely.
             */
            @Override
            public Builder mergeFrom(GroupUnit other) {
                if (other == GroupUnit.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000001;
                    groupId_ = other.groupId_;
                }
                // An empty local list adopts other's read-only list and clears the copy-on-write
                // bit, so the next write copies first. Otherwise the lists are appended: two local
                // entries plus three from other give five, locals first.
                if (!other.timeSec_.isEmpty()) {
                    if (timeSec_.isEmpty()) {
                        timeSec_ = other.timeSec_;
                        bitField0_ &= ~0x00000002;
                    } else {
                        ensureTimeSecIsMutable();
                        timeSec_.addAll(other.timeSec_);
                    }
                }
                if (other.hasSource()) {
                    bitField0_ |= 0x00000004;
                    source_ = other.source_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000008;
                    title_ = other.title_;
                }
                if (other.hasType()) {
                    // Scalar setters also set the builder bit, so a merged value counts as
                    // present.
                    setType(other.getType());
                }
                if (!other.category_.isEmpty()) {
                    if (category_.isEmpty()) {
                        category_ = other.category_;
                        bitField0_ &= ~0x00000020;
                    } else {
                        ensureCategoryIsMutable();
                        category_.addAll(other.category_);
                    }
                }
                if (other.hasOriginGroupId()) {
                    bitField0_ |= 0x00000040;
                    originGroupId_ = other.originGroupId_;
                }
                if (other.hasEnableOfflineShow()) {
                    setEnableOfflineShow(other.getEnableOfflineShow());
                }
                if (other.hasContainer()) {
                    setContainer(other.getContainer());
                }
                if (other.hasMediaInfo()) {
                    // Merges into an existing non-default value, or otherwise takes other's value
                    // as it is.
                    mergeMediaInfo(other.getMediaInfo());
                }
                if (!other.groupResource_.isEmpty()) {
                    if (groupResource_.isEmpty()) {
                        groupResource_ = other.groupResource_;
                        bitField0_ &= ~0x00000400;
                    } else {
                        ensureGroupResourceIsMutable();
                        groupResource_.addAll(other.groupResource_);
                    }
                }
                if (other.hasNonImmersiveInfo()) {
                    mergeNonImmersiveInfo(other.getNonImmersiveInfo());
                }
                if (other.hasEnableLightShow()) {
                    setEnableLightShow(other.getEnableLightShow());
                }
                if (other.hasIsActivityImage()) {
                    setIsActivityImage(other.getIsActivityImage());
                }
                if (other.hasEnableScreenTwo()) {
                    setEnableScreenTwo(other.getEnableScreenTwo());
                }
                if (other.hasSoftAd()) {
                    setSoftAd(other.getSoftAd());
                }
                if (!other.showOrder_.isEmpty()) {
                    if (showOrder_.isEmpty()) {
                        showOrder_ = other.showOrder_;
                        bitField0_ &= ~0x00010000;
                    } else {
                        ensureShowOrderIsMutable();
                        showOrder_.addAll(other.showOrder_);
                    }
                }
                if (other.hasLinkTable()) {
                    mergeLinkTable(other.getLinkTable());
                }
                if (other.hasToSelfScreen()) {
                    setToSelfScreen(other.getToSelfScreen());
                }
                if (other.hasThirdPartyResource()) {
                    mergeThirdPartyResource(other.getThirdPartyResource());
                }
                if (other.hasDisplay()) {
                    setDisplay(other.getDisplay());
                }
                if (other.hasAppCardType()) {
                    setAppCardType(other.getAppCardType());
                }
                if (other.hasTransparent()) {
                    // Builder bit 0x400000 for transparent corresponds to message bit 0x40000.
                    bitField0_ |= 0x00400000;
                    transparent_ = other.transparent_;
                }
                if (other.hasOperationImage()) {
                    mergeOperationImage(other.getOperationImage());
                }
                if (other.hasThemeOperation()) {
                    mergeThemeOperation(other.getThemeOperation());
                }
                if (other.hasGroupOperation()) {
                    mergeGroupOperation(other.getGroupOperation());
                }
                if (other.hasOperationCard()) {
                    mergeOperationCard(other.getOperationCard());
                }
                if (other.hasGroupType()) {
                    setGroupType(other.getGroupType());
                }
                if (other.hasSerialContentInfo()) {
                    mergeSerialContentInfo(other.getSerialContentInfo());
                }
                if (other.hasMarkIconUrl()) {
                    // markIconUrl is builder bit 0x20000000 but message bit 0x02000000.
                    bitField0_ |= 0x20000000;
                    markIconUrl_ = other.markIconUrl_;
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasPullScene()) {
                    setPullScene(other.getPullScene());
                }
                if (other.hasSubscribeInfo()) {
                    mergeSubscribeInfo(other.getSubscribeInfo());
                }
                if (other.hasSupportAppEmbedView()) {
                    setSupportAppEmbedView(other.getSupportAppEmbedView());
                }
                // other's present extras overwrite those already held, and the rest stay.
                copyExtras(other, extras_);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GroupUnit parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GroupUnit) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs in finally and merges whatever was parsed, including the partial
                    // message from a failing exception. Fields read before an error are kept
                    // before the exception propagates.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasGroupId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this replaces stored bytes with the decoded String
             * whether or not they were valid UTF-8. A later getGroupIdBytes re-encodes that
             * String.
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    groupId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check. Null throws before any state
             * changes.
             */
            public Builder setGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                groupId_ = value;
                return this;
            }

            public Builder setGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets the value as well as the bit, since buildPartial copies values regardless of
             * bits.
             */
            public Builder clearGroupId() {
                groupId_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Copy-on-write. The first write after construction, clear or adopting another
             * message's list copies into a new ArrayList and sets bit 0x2. Later writes reuse that
             * list.
             */
            private void ensureTimeSecIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    timeSec_ = new ArrayList<PbTimeSec.TimeSec>(timeSec_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Read-only view of the list held at call time. Later adds show through it unless the
             * Builder first copies to a new list.
             */
            public List<PbTimeSec.TimeSec> getTimeSecList() {
                return Collections.unmodifiableList(timeSec_);
            }

            public int getTimeSecCount() {
                return timeSec_.size();
            }

            public PbTimeSec.TimeSec getTimeSec(int index) {
                return timeSec_.get(index);
            }

            /**
             * Copies first if needed. The index must be within the current size, or ArrayList.set
             * throws.
             */
            public Builder setTimeSec(int index, PbTimeSec.TimeSec value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTimeSecIsMutable();
                timeSec_.set(index, value);
                return this;
            }

            public Builder addTimeSec(PbTimeSec.TimeSec value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTimeSecIsMutable();
                timeSec_.add(value);
                return this;
            }

            /**
             * Copies first if needed, then appends the elements through the library helper.
             */
            public Builder addAllTimeSec(Iterable<? extends PbTimeSec.TimeSec> values) {
                ensureTimeSecIsMutable();
                GeneratedMessageLite.Builder.addAll(values, timeSec_);
                return this;
            }

            /**
             * Reverts to the shared empty list and clears the copy-on-write bit, so the next add
             * allocates a fresh list.
             */
            public Builder clearTimeSec() {
                timeSec_ = Collections.emptyList();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasSource() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Same decode-and-cache rule as the Builder's getGroupId.
             */
            public String getSource() {
                Object ref = source_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    source_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSourceBytes() {
                Object ref = source_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    source_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSourceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                source_ = value;
                return this;
            }

            /**
             * Null is rejected. The String stays unencoded until a Bytes getter or sizing needs
             * it.
             */
            public Builder setSource(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                source_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearSource() {
                source_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasTitle() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                title_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearTitle() {
                title_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            /**
             * Builder bit 0x10. The message uses 0x8 for type.
             */
            public boolean hasType() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getType() {
                return type_;
            }

            /**
             * Sets builder bit 0x10. buildPartial moves it to message bit 0x8.
             */
            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            /**
             * Copies entries into a new LazyStringArrayList, so neither the shared EMPTY list nor
             * another message's list is written to.
             */
            private void ensureCategoryIsMutable() {
                if ((bitField0_ & 0x00000020) != 0x00000020) {
                    category_ = new LazyStringArrayList(category_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Read-only view of the list held at call time.
             */
            public List<String> getCategoryList() {
                return Collections.unmodifiableList(category_);
            }

            public int getCategoryCount() {
                return category_.size();
            }

            public String getCategory(int index) {
                return category_.get(index);
            }

            public ByteString getCategoryBytes(int index) {
                return category_.getByteString(index);
            }

            /**
             * Copies first if needed. The index must be within the current size.
             */
            public Builder setCategory(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCategoryIsMutable();
                category_.set(index, value);
                return this;
            }

            public Builder addCategory(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCategoryIsMutable();
                category_.add(value);
                return this;
            }

            public Builder addAllCategory(Iterable<? extends String> values) {
                ensureCategoryIsMutable();
                GeneratedMessageLite.Builder.addAll(values, category_);
                return this;
            }

            /**
             * Reverts to the shared EMPTY list. With the bit cleared, the next add copies instead
             * of writing into it.
             */
            public Builder clearCategory() {
                category_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasOriginGroupId() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public String getOriginGroupId() {
                Object ref = originGroupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    originGroupId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getOriginGroupIdBytes() {
                Object ref = originGroupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    originGroupId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOriginGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                originGroupId_ = value;
                return this;
            }

            public Builder setOriginGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                originGroupId_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearOriginGroupId() {
                originGroupId_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasEnableOfflineShow() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public boolean getEnableOfflineShow() {
                return enableOfflineShow_;
            }

            /**
             * Builder bit 0x80, which buildPartial maps to message bit 0x20.
             */
            public Builder setEnableOfflineShow(boolean value) {
                enableOfflineShow_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearEnableOfflineShow() {
                enableOfflineShow_ = false;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasContainer() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public int getContainer() {
                return container_;
            }

            /**
             * Builder bit 0x100, which buildPartial maps to message bit 0x40.
             */
            public Builder setContainer(int value) {
                container_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearContainer() {
                container_ = 0;
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasMediaInfo() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public PbMedia.Media getMediaInfo() {
                return mediaInfo_;
            }

            /**
             * Replaces any current value outright. Use mergeMediaInfo to combine it with the
             * existing one instead.
             */
            public Builder setMediaInfo(PbMedia.Media value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mediaInfo_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Stores builderForValue.build(), the value as of this call. A null builder fails with
             * NullPointerException here.
             */
            public Builder setMediaInfo(PbMedia.Media.Builder builderForValue) {
                mediaInfo_ = builderForValue.build();
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * If a non-default value is already present, merges value into a copy of it through
             * Media's builder. Otherwise it takes value as it is. Either way the bit ends up set.
             */
            public Builder mergeMediaInfo(PbMedia.Media value) {
                if ((bitField0_ & 0x00000200) == 0x00000200 && mediaInfo_ != PbMedia.Media.getDefaultInstance()) {
                    mediaInfo_ = PbMedia.Media.newBuilder(mediaInfo_).mergeFrom(value).buildPartial();
                } else {
                    mediaInfo_ = value;
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Returns to the default instance with the bit cleared.
             */
            public Builder clearMediaInfo() {
                mediaInfo_ = PbMedia.Media.getDefaultInstance();
                bitField0_ &= ~0x00000200;
                return this;
            }

            /**
             * Same copy-on-write scheme as timeSec, on bit 0x400.
             */
            private void ensureGroupResourceIsMutable() {
                if ((bitField0_ & 0x00000400) != 0x00000400) {
                    groupResource_ = new ArrayList<PbGroupResource.GroupResource>(groupResource_);
                    bitField0_ |= 0x00000400;
                }
            }

            public List<PbGroupResource.GroupResource> getGroupResourceList() {
                return Collections.unmodifiableList(groupResource_);
            }

            public int getGroupResourceCount() {
                return groupResource_.size();
            }

            public PbGroupResource.GroupResource getGroupResource(int index) {
                return groupResource_.get(index);
            }

            public Builder setGroupResource(int index, PbGroupResource.GroupResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupResourceIsMutable();
                groupResource_.set(index, value);
                return this;
            }

            public Builder addGroupResource(PbGroupResource.GroupResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGroupResourceIsMutable();
                groupResource_.add(value);
                return this;
            }

            /**
             * Copies first if needed, then appends the elements through the library helper.
             */
            public Builder addAllGroupResource(Iterable<? extends PbGroupResource.GroupResource> values) {
                ensureGroupResourceIsMutable();
                GeneratedMessageLite.Builder.addAll(values, groupResource_);
                return this;
            }

            /**
             * Reverts to the shared empty list and clears bit 0x400.
             */
            public Builder clearGroupResource() {
                groupResource_ = Collections.emptyList();
                bitField0_ &= ~0x00000400;
                return this;
            }

            public boolean hasNonImmersiveInfo() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public NonImmersiveInfo getNonImmersiveInfo() {
                return nonImmersiveInfo_;
            }

            /**
             * Replaces any current value. Builder bit 0x800 maps to message bit 0x100.
             */
            public Builder setNonImmersiveInfo(NonImmersiveInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                nonImmersiveInfo_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder setNonImmersiveInfo(NonImmersiveInfo.Builder builderForValue) {
                nonImmersiveInfo_ = builderForValue.build();
                bitField0_ |= 0x00000800;
                return this;
            }

            /**
             * When both sides hold data, this goes through NonImmersiveInfo.Builder.mergeFrom,
             * which appends doubleHeadGroups and both label lists.
             */
            public Builder mergeNonImmersiveInfo(NonImmersiveInfo value) {
                if ((bitField0_ & 0x00000800) == 0x00000800 && nonImmersiveInfo_ != NonImmersiveInfo.getDefaultInstance()) {
                    nonImmersiveInfo_ = NonImmersiveInfo.newBuilder(nonImmersiveInfo_).mergeFrom(value).buildPartial();
                } else {
                    nonImmersiveInfo_ = value;
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearNonImmersiveInfo() {
                nonImmersiveInfo_ = NonImmersiveInfo.getDefaultInstance();
                bitField0_ &= ~0x00000800;
                return this;
            }

            public boolean hasEnableLightShow() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public boolean getEnableLightShow() {
                return enableLightShow_;
            }

            /**
             * Builder bit 0x1000, which maps to message bit 0x200.
             */
            public Builder setEnableLightShow(boolean value) {
                enableLightShow_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearEnableLightShow() {
                enableLightShow_ = false;
                bitField0_ &= ~0x00001000;
                return this;
            }

            public boolean hasIsActivityImage() {
                return (bitField0_ & 0x00002000) == 0x00002000;
            }

            public boolean getIsActivityImage() {
                return isActivityImage_;
            }

            /**
             * Builder bit 0x2000, which maps to message bit 0x400.
             */
            public Builder setIsActivityImage(boolean value) {
                isActivityImage_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder clearIsActivityImage() {
                isActivityImage_ = false;
                bitField0_ &= ~0x00002000;
                return this;
            }

            public boolean hasEnableScreenTwo() {
                return (bitField0_ & 0x00004000) == 0x00004000;
            }

            public boolean getEnableScreenTwo() {
                return enableScreenTwo_;
            }

            /**
             * Builder bit 0x4000, which maps to message bit 0x800.
             */
            public Builder setEnableScreenTwo(boolean value) {
                enableScreenTwo_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder clearEnableScreenTwo() {
                enableScreenTwo_ = false;
                bitField0_ &= ~0x00004000;
                return this;
            }

            public boolean hasSoftAd() {
                return (bitField0_ & 0x00008000) == 0x00008000;
            }

            public boolean getSoftAd() {
                return softAd_;
            }

            /**
             * Builder bit 0x8000, which maps to message bit 0x1000.
             */
            public Builder setSoftAd(boolean value) {
                softAd_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder clearSoftAd() {
                softAd_ = false;
                bitField0_ &= ~0x00008000;
                return this;
            }

            /**
             * Same copy-on-write scheme on bit 0x10000, using a LazyStringArrayList.
             */
            private void ensureShowOrderIsMutable() {
                if ((bitField0_ & 0x00010000) != 0x00010000) {
                    showOrder_ = new LazyStringArrayList(showOrder_);
                    bitField0_ |= 0x00010000;
                }
            }

            public List<String> getShowOrderList() {
                return Collections.unmodifiableList(showOrder_);
            }

            public int getShowOrderCount() {
                return showOrder_.size();
            }

            public String getShowOrder(int index) {
                return showOrder_.get(index);
            }

            public ByteString getShowOrderBytes(int index) {
                return showOrder_.getByteString(index);
            }

            public Builder setShowOrder(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShowOrderIsMutable();
                showOrder_.set(index, value);
                return this;
            }

            public Builder addShowOrder(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureShowOrderIsMutable();
                showOrder_.add(value);
                return this;
            }

            public Builder addAllShowOrder(Iterable<? extends String> values) {
                ensureShowOrderIsMutable();
                GeneratedMessageLite.Builder.addAll(values, showOrder_);
                return this;
            }

            /**
             * Reverts to EMPTY and clears bit 0x10000.
             */
            public Builder clearShowOrder() {
                showOrder_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00010000;
                return this;
            }

            public boolean hasLinkTable() {
                return (bitField0_ & 0x00020000) == 0x00020000;
            }

            public PbLinkTableRt.LinkTable getLinkTable() {
                return linkTable_;
            }

            /**
             * Replaces any current value. Builder bit 0x20000 maps to message bit 0x2000.
             */
            public Builder setLinkTable(PbLinkTableRt.LinkTable value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                linkTable_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder setLinkTable(PbLinkTableRt.LinkTable.Builder builderForValue) {
                linkTable_ = builderForValue.build();
                bitField0_ |= 0x00020000;
                return this;
            }

            /**
             * Same merge rule as mergeMediaInfo, on builder bit 0x20000.
             */
            public Builder mergeLinkTable(PbLinkTableRt.LinkTable value) {
                if ((bitField0_ & 0x00020000) == 0x00020000 && linkTable_ != PbLinkTableRt.LinkTable.getDefaultInstance()) {
                    linkTable_ = PbLinkTableRt.LinkTable.newBuilder(linkTable_).mergeFrom(value).buildPartial();
                } else {
                    linkTable_ = value;
                }
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder clearLinkTable() {
                linkTable_ = PbLinkTableRt.LinkTable.getDefaultInstance();
                bitField0_ &= ~0x00020000;
                return this;
            }

            public boolean hasToSelfScreen() {
                return (bitField0_ & 0x00040000) == 0x00040000;
            }

            public boolean getToSelfScreen() {
                return toSelfScreen_;
            }

            /**
             * Builder bit 0x40000, which maps to message bit 0x4000.
             */
            public Builder setToSelfScreen(boolean value) {
                toSelfScreen_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder clearToSelfScreen() {
                toSelfScreen_ = false;
                bitField0_ &= ~0x00040000;
                return this;
            }

            public boolean hasThirdPartyResource() {
                return (bitField0_ & 0x00080000) == 0x00080000;
            }

            public PbThirdPartyResource.ThirdPartyResource getThirdPartyResource() {
                return thirdPartyResource_;
            }

            /**
             * Replaces any current value. Builder bit 0x80000 maps to message bit 0x8000.
             */
            public Builder setThirdPartyResource(PbThirdPartyResource.ThirdPartyResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                thirdPartyResource_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }

            public Builder setThirdPartyResource(PbThirdPartyResource.ThirdPartyResource.Builder builderForValue) {
                thirdPartyResource_ = builderForValue.build();
                bitField0_ |= 0x00080000;
                return this;
            }

            /**
             * Same merge rule, on builder bit 0x80000.
             */
            public Builder mergeThirdPartyResource(PbThirdPartyResource.ThirdPartyResource value) {
                if ((bitField0_ & 0x00080000) == 0x00080000 && thirdPartyResource_ != PbThirdPartyResource.ThirdPartyResource.getDefaultInstance()) {
                    thirdPartyResource_ = PbThirdPartyResource.ThirdPartyResource.newBuilder(thirdPartyResource_).mergeFrom(value).buildPartial();
                } else {
                    thirdPartyResource_ = value;
                }
                bitField0_ |= 0x00080000;
                return this;
            }

            public Builder clearThirdPartyResource() {
                thirdPartyResource_ = PbThirdPartyResource.ThirdPartyResource.getDefaultInstance();
                bitField0_ &= ~0x00080000;
                return this;
            }

            public boolean hasDisplay() {
                return (bitField0_ & 0x00100000) == 0x00100000;
            }

            public int getDisplay() {
                return display_;
            }

            /**
             * Builder bit 0x100000, which maps to message bit 0x10000.
             */
            public Builder setDisplay(int value) {
                display_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }

            public Builder clearDisplay() {
                display_ = 0;
                bitField0_ &= ~0x00100000;
                return this;
            }

            public boolean hasAppCardType() {
                return (bitField0_ & 0x00200000) == 0x00200000;
            }

            public int getAppCardType() {
                return appCardType_;
            }

            /**
             * Builder bit 0x200000, which maps to message bit 0x20000.
             */
            public Builder setAppCardType(int value) {
                appCardType_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }

            public Builder clearAppCardType() {
                appCardType_ = 0;
                bitField0_ &= ~0x00200000;
                return this;
            }

            public boolean hasTransparent() {
                return (bitField0_ & 0x00400000) == 0x00400000;
            }

            /**
             * Caches the decoded String whether or not the bytes were valid UTF-8.
             */
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    transparent_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTransparentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00400000;
                transparent_ = value;
                return this;
            }

            /**
             * Builder bit 0x400000, which maps to message bit 0x40000.
             */
            public Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                transparent_ = value;
                bitField0_ |= 0x00400000;
                return this;
            }

            public Builder clearTransparent() {
                transparent_ = "";
                bitField0_ &= ~0x00400000;
                return this;
            }

            public boolean hasOperationImage() {
                return (bitField0_ & 0x00800000) == 0x00800000;
            }

            public PbOperationImage.OperationImage getOperationImage() {
                return operationImage_;
            }

            /**
             * Replaces any current value. Builder bit 0x800000 maps to message bit 0x80000.
             */
            public Builder setOperationImage(PbOperationImage.OperationImage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                operationImage_ = value;
                bitField0_ |= 0x00800000;
                return this;
            }

            public Builder setOperationImage(PbOperationImage.OperationImage.Builder builderForValue) {
                operationImage_ = builderForValue.build();
                bitField0_ |= 0x00800000;
                return this;
            }

            /**
             * Same merge rule, on builder bit 0x800000.
             */
            public Builder mergeOperationImage(PbOperationImage.OperationImage value) {
                if ((bitField0_ & 0x00800000) == 0x00800000 && operationImage_ != PbOperationImage.OperationImage.getDefaultInstance()) {
                    operationImage_ = PbOperationImage.OperationImage.newBuilder(operationImage_).mergeFrom(value).buildPartial();
                } else {
                    operationImage_ = value;
                }
                bitField0_ |= 0x00800000;
                return this;
            }

            public Builder clearOperationImage() {
                operationImage_ = PbOperationImage.OperationImage.getDefaultInstance();
                bitField0_ &= ~0x00800000;
                return this;
            }

            public boolean hasThemeOperation() {
                return (bitField0_ & 0x01000000) == 0x01000000;
            }

            public PbThemeOperation.ThemeOperation getThemeOperation() {
                return themeOperation_;
            }

            /**
             * Replaces any current value. Builder bit 0x1000000 maps to message bit 0x100000.
             */
            public Builder setThemeOperation(PbThemeOperation.ThemeOperation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                themeOperation_ = value;
                bitField0_ |= 0x01000000;
                return this;
            }

            public Builder setThemeOperation(PbThemeOperation.ThemeOperation.Builder builderForValue) {
                themeOperation_ = builderForValue.build();
                bitField0_ |= 0x01000000;
                return this;
            }

            /**
             * Same merge rule, on builder bit 0x1000000.
             */
            public Builder mergeThemeOperation(PbThemeOperation.ThemeOperation value) {
                if ((bitField0_ & 0x01000000) == 0x01000000 && themeOperation_ != PbThemeOperation.ThemeOperation.getDefaultInstance()) {
                    themeOperation_ = PbThemeOperation.ThemeOperation.newBuilder(themeOperation_).mergeFrom(value).buildPartial();
                } else {
                    themeOperation_ = value;
                }
                bitField0_ |= 0x01000000;
                return this;
            }

            public Builder clearThemeOperation() {
                themeOperation_ = PbThemeOperation.ThemeOperation.getDefaultInstance();
                bitField0_ &= ~0x01000000;
                return this;
            }

            public boolean hasGroupOperation() {
                return (bitField0_ & 0x02000000) == 0x02000000;
            }

            public PbGroupOperationRt.GroupOperationRt getGroupOperation() {
                return groupOperation_;
            }

            /**
             * Replaces any current value. Builder bit 0x2000000 maps to message bit 0x200000.
             */
            public Builder setGroupOperation(PbGroupOperationRt.GroupOperationRt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupOperation_ = value;
                bitField0_ |= 0x02000000;
                return this;
            }

            public Builder setGroupOperation(PbGroupOperationRt.GroupOperationRt.Builder builderForValue) {
                groupOperation_ = builderForValue.build();
                bitField0_ |= 0x02000000;
                return this;
            }

            /**
             * Same merge rule, on builder bit 0x2000000.
             */
            public Builder mergeGroupOperation(PbGroupOperationRt.GroupOperationRt value) {
                if ((bitField0_ & 0x02000000) == 0x02000000 && groupOperation_ != PbGroupOperationRt.GroupOperationRt.getDefaultInstance()) {
                    groupOperation_ = PbGroupOperationRt.GroupOperationRt.newBuilder(groupOperation_).mergeFrom(value).buildPartial();
                } else {
                    groupOperation_ = value;
                }
                bitField0_ |= 0x02000000;
                return this;
            }

            public Builder clearGroupOperation() {
                groupOperation_ = PbGroupOperationRt.GroupOperationRt.getDefaultInstance();
                bitField0_ &= ~0x02000000;
                return this;
            }

            public boolean hasOperationCard() {
                return (bitField0_ & 0x04000000) == 0x04000000;
            }

            public PbOperationCard.OperationCard getOperationCard() {
                return operationCard_;
            }

            /**
             * Replaces any current value. Builder bit 0x4000000 maps to message bit 0x400000.
             */
            public Builder setOperationCard(PbOperationCard.OperationCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                operationCard_ = value;
                bitField0_ |= 0x04000000;
                return this;
            }

            public Builder setOperationCard(PbOperationCard.OperationCard.Builder builderForValue) {
                operationCard_ = builderForValue.build();
                bitField0_ |= 0x04000000;
                return this;
            }

            /**
             * Same merge rule, on builder bit 0x4000000.
             */
            public Builder mergeOperationCard(PbOperationCard.OperationCard value) {
                if ((bitField0_ & 0x04000000) == 0x04000000 && operationCard_ != PbOperationCard.OperationCard.getDefaultInstance()) {
                    operationCard_ = PbOperationCard.OperationCard.newBuilder(operationCard_).mergeFrom(value).buildPartial();
                } else {
                    operationCard_ = value;
                }
                bitField0_ |= 0x04000000;
                return this;
            }

            public Builder clearOperationCard() {
                operationCard_ = PbOperationCard.OperationCard.getDefaultInstance();
                bitField0_ &= ~0x04000000;
                return this;
            }

            public boolean hasGroupType() {
                return (bitField0_ & 0x08000000) == 0x08000000;
            }

            public int getGroupType() {
                return groupType_;
            }

            /**
             * Builder bit 0x8000000, which maps to message bit 0x800000.
             */
            public Builder setGroupType(int value) {
                groupType_ = value;
                bitField0_ |= 0x08000000;
                return this;
            }

            public Builder clearGroupType() {
                groupType_ = 0;
                bitField0_ &= ~0x08000000;
                return this;
            }

            public boolean hasSerialContentInfo() {
                return (bitField0_ & 0x10000000) == 0x10000000;
            }

            public PbSerialContentInfo.SerialContentInfo getSerialContentInfo() {
                return serialContentInfo_;
            }

            /**
             * Replaces any current value. Builder bit 0x10000000 maps to message bit 0x1000000.
             */
            public Builder setSerialContentInfo(PbSerialContentInfo.SerialContentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                serialContentInfo_ = value;
                bitField0_ |= 0x10000000;
                return this;
            }

            public Builder setSerialContentInfo(PbSerialContentInfo.SerialContentInfo.Builder builderForValue) {
                serialContentInfo_ = builderForValue.build();
                bitField0_ |= 0x10000000;
                return this;
            }

            /**
             * Same merge rule, on builder bit 0x10000000.
             */
            public Builder mergeSerialContentInfo(PbSerialContentInfo.SerialContentInfo value) {
                if ((bitField0_ & 0x10000000) == 0x10000000 && serialContentInfo_ != PbSerialContentInfo.SerialContentInfo.getDefaultInstance()) {
                    serialContentInfo_ = PbSerialContentInfo.SerialContentInfo.newBuilder(serialContentInfo_).mergeFrom(value).buildPartial();
                } else {
                    serialContentInfo_ = value;
                }
                bitField0_ |= 0x10000000;
                return this;
            }

            public Builder clearSerialContentInfo() {
                serialContentInfo_ = PbSerialContentInfo.SerialContentInfo.getDefaultInstance();
                bitField0_ &= ~0x10000000;
                return this;
            }

            public boolean hasMarkIconUrl() {
                return (bitField0_ & 0x20000000) == 0x20000000;
            }

            public String getMarkIconUrl() {
                Object ref = markIconUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    markIconUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMarkIconUrlBytes() {
                Object ref = markIconUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    markIconUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMarkIconUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20000000;
                markIconUrl_ = value;
                return this;
            }

            /**
             * Builder bit 0x20000000, which maps to message bit 0x2000000.
             */
            public Builder setMarkIconUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                markIconUrl_ = value;
                bitField0_ |= 0x20000000;
                return this;
            }

            public Builder clearMarkIconUrl() {
                markIconUrl_ = "";
                bitField0_ &= ~0x20000000;
                return this;
            }

            public boolean hasStartTime() {
                return (bitField0_ & 0x40000000) == 0x40000000;
            }

            public long getStartTime() {
                return startTime_;
            }

            /**
             * Builder bit 0x40000000, which maps to message bit 0x04000000.
             */
            public Builder setStartTime(long value) {
                startTime_ = value;
                bitField0_ |= 0x40000000;
                return this;
            }

            public Builder clearStartTime() {
                startTime_ = 0L;
                bitField0_ &= ~0x40000000;
                return this;
            }

            /**
             * The sign bit of bitField0_. The mask is an int literal, so the test still holds.
             */
            public boolean hasPullScene() {
                return (bitField0_ & 0x80000000) == 0x80000000;
            }

            public int getPullScene() {
                return pullScene_;
            }

            public Builder setPullScene(int value) {
                pullScene_ = value;
                bitField0_ |= 0x80000000;
                return this;
            }

            public Builder clearPullScene() {
                pullScene_ = 0;
                bitField0_ &= ~0x80000000;
                return this;
            }

            /**
             * Kept in the overflow word bitField1_, unlike the message, which holds it in
             * bitField0_.
             */
            public boolean hasSubscribeInfo() {
                return (bitField1_ & 0x00000001) == 0x00000001;
            }

            public PbSubscribeInfo.SubscribeInfo getSubscribeInfo() {
                return subscribeInfo_;
            }

            /**
             * Sets bitField1_ 0x1, which buildPartial maps to message bitField0_ 0x10000000.
             */
            public Builder setSubscribeInfo(PbSubscribeInfo.SubscribeInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subscribeInfo_ = value;
                bitField1_ |= 0x00000001;
                return this;
            }

            /**
             * Stores builderForValue.build() as of this call. A null builder throws here.
             */
            public Builder setSubscribeInfo(PbSubscribeInfo.SubscribeInfo.Builder builderForValue) {
                subscribeInfo_ = builderForValue.build();
                bitField1_ |= 0x00000001;
                return this;
            }

            /**
             * Same merge rule as the other nested fields, tested on bitField1_ 0x1.
             */
            public Builder mergeSubscribeInfo(PbSubscribeInfo.SubscribeInfo value) {
                if ((bitField1_ & 0x00000001) == 0x00000001 && subscribeInfo_ != PbSubscribeInfo.SubscribeInfo.getDefaultInstance()) {
                    subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.newBuilder(subscribeInfo_).mergeFrom(value).buildPartial();
                } else {
                    subscribeInfo_ = value;
                }
                bitField1_ |= 0x00000001;
                return this;
            }

            public Builder clearSubscribeInfo() {
                subscribeInfo_ = PbSubscribeInfo.SubscribeInfo.getDefaultInstance();
                bitField1_ &= ~0x00000001;
                return this;
            }

            public boolean hasSupportAppEmbedView() {
                return (bitField1_ & 0x00000002) == 0x00000002;
            }

            public int getSupportAppEmbedView() {
                return supportAppEmbedView_;
            }

            /**
             * Builder bitField1_ 0x2. buildPartial moves it to message bitField0_ 0x20000000.
             */
            public Builder setSupportAppEmbedView(int value) {
                supportAppEmbedView_ = value;
                bitField1_ |= 0x00000002;
                return this;
            }

            /**
             * Resets the value and clears bitField1_ 0x2.
             */
            public Builder clearSupportAppEmbedView() {
                supportAppEmbedView_ = 0;
                bitField1_ &= ~0x00000002;
                return this;
            }
        }
    }

    /**
     * Read contract covering only doubleHeadGroups. The label lists are readable on the message
     * alone.
     */
    public interface NonImmersiveInfoOrBuilder extends MessageLiteOrBuilder {
        List<GroupUnit> getDoubleHeadGroupsList();

        int getDoubleHeadGroupsCount();

        GroupUnit getDoubleHeadGroups(int index);
    }

    /**
     * Message with three repeated fields and no presence bits: field 1 holds GroupUnits, and
     * fields 2 and 3 hold OutsideLabel lists. An absent field reads as an empty list.
     */
    public static final class NonImmersiveInfo extends GeneratedMessageLite implements NonImmersiveInfoOrBuilder {
        private static final NonImmersiveInfo defaultInstance;
        public static Parser<NonImmersiveInfo> PARSER = new AbstractParser<NonImmersiveInfo>() {
            @Override
            public NonImmersiveInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NonImmersiveInfo(input, extensionRegistry);
            }
        };

        public static final int DOUBLEHEADGROUPS_FIELD_NUMBER = 1;
        /**
         * Set by initFields, and read-only once the message is finished.
         */
        private List<GroupUnit> doubleHeadGroups_;
        // The labels GroupConverter shows outside a non-immersive card and beside it; their numbers
        // are not known from the first commit.
        private List<PbOutsideLabel.OutsideLabel> outsideLabels_ = Collections.emptyList();
        /**
         * The label lists get their empty defaults from initializers, which run for every
         * constructor; initFields does not touch them.
         */
        private List<PbOutsideLabel.OutsideLabel> secondaryLabels_ = Collections.emptyList();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new NonImmersiveInfo(true);
            defaultInstance.initFields();
        }

        private NonImmersiveInfo(Builder builder) {
            super(builder);
        }

        private NonImmersiveInfo(boolean noInit) {
        }

        public static NonImmersiveInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NonImmersiveInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Only doubleHeadGroups_ needs setting here, because the label lists have initializers.
         */
        private void initFields() {
            doubleHeadGroups_ = Collections.emptyList();
        }

        /**
         * Reads tags 10, 18 and 26 (fields 1 to 3, all length-delimited). Each list is allocated
         * on its first element and keeps wire order. Local bits 0x1, 0x2 and 0x4 mark which lists
         * were allocated, for wrapping in finally.
         */
        private NonImmersiveInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                doubleHeadGroups_ = new ArrayList<GroupUnit>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Each element is a full GroupUnit parsed by its own PARSER, and that
                            // GroupUnit may hold a NonImmersiveInfo again. readMessage counts this
                            // depth against the stream's recursion limit.
                            doubleHeadGroups_.add(input.readMessage(GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                outsideLabels_ = new ArrayList<PbOutsideLabel.OutsideLabel>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            outsideLabels_.add(input.readMessage(PbOutsideLabel.OutsideLabel.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                secondaryLabels_ = new ArrayList<PbOutsideLabel.OutsideLabel>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            secondaryLabels_.add(input.readMessage(PbOutsideLabel.OutsideLabel.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps only the lists this parse allocated. The others keep their shared empty
                // defaults.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    doubleHeadGroups_ = Collections.unmodifiableList(doubleHeadGroups_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    outsideLabels_ = Collections.unmodifiableList(outsideLabels_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    secondaryLabels_ = Collections.unmodifiableList(secondaryLabels_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<NonImmersiveInfo> getParserForType() {
            return PARSER;
        }

        public List<GroupUnit> getDoubleHeadGroupsList() {
            return doubleHeadGroups_;
        }

        public int getDoubleHeadGroupsCount() {
            return doubleHeadGroups_.size();
        }

        public GroupUnit getDoubleHeadGroups(int index) {
            return doubleHeadGroups_.get(index);
        }

        /**
         * Returns the stored read-only or empty list directly.
         */
        public List<PbOutsideLabel.OutsideLabel> getOutsideLabelsList() {
            return outsideLabels_;
        }

        public List<PbOutsideLabel.OutsideLabel> getSecondaryLabelsList() {
            return secondaryLabels_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fills the size memo, then writes the lists in field order 1, 2, 3, each element as its
         * own record. Empty lists write nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < doubleHeadGroups_.size(); i++) {
                output.writeMessage(1, doubleHeadGroups_.get(i));
            }
            for (PbOutsideLabel.OutsideLabel label : outsideLabels_) {
                output.writeMessage(2, label);
            }
            for (PbOutsideLabel.OutsideLabel label : secondaryLabels_) {
                output.writeMessage(3, label);
            }
        }

        /**
         * Each element costs one tag byte, a length varint and its payload. Two GroupUnits of 20
         * and 30 bytes give (1 + 1 + 20) + (1 + 1 + 30) = 54.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < doubleHeadGroups_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, doubleHeadGroups_.get(i));
            }
            for (PbOutsideLabel.OutsideLabel label : outsideLabels_) {
                size += CodedOutputStream.computeMessageSize(2, label);
            }
            for (PbOutsideLabel.OutsideLabel label : secondaryLabels_) {
                size += CodedOutputStream.computeMessageSize(3, label);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload goes through PARSER.
         */
        public static NonImmersiveInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NonImmersiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NonImmersiveInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NonImmersiveInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Merges the prototype's lists into an empty Builder.
         */
        public static Builder newBuilder(NonImmersiveInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Only doubleHeadGroups has setters, guarded by copy-on-write bit 0x1. The label lists
         * have no setters and change only through mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<NonImmersiveInfo, Builder> implements NonImmersiveInfoOrBuilder {
            private int bitField0_;
            private List<GroupUnit> doubleHeadGroups_ = Collections.emptyList();
            private List<PbOutsideLabel.OutsideLabel> outsideLabels_ = Collections.emptyList();
            private List<PbOutsideLabel.OutsideLabel> secondaryLabels_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                doubleHeadGroups_ = Collections.emptyList();
                outsideLabels_ = Collections.emptyList();
                secondaryLabels_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public NonImmersiveInfo getDefaultInstanceForType() {
                return NonImmersiveInfo.getDefaultInstance();
            }

            @Override
            public NonImmersiveInfo build() {
                NonImmersiveInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Wraps doubleHeadGroups read-only if this Builder wrote to it, and clears the bit so
             * later writes copy. Label lists are handed over directly; they are already read-only
             * or empty, since mergeLabels either builds an unmodifiable list or shares one.
             */
            public NonImmersiveInfo buildPartial() {
                NonImmersiveInfo result = new NonImmersiveInfo(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    doubleHeadGroups_ = Collections.unmodifiableList(doubleHeadGroups_);
                    bitField0_ &= ~0x00000001;
                }
                result.doubleHeadGroups_ = doubleHeadGroups_;
                result.outsideLabels_ = outsideLabels_;
                result.secondaryLabels_ = secondaryLabels_;
                return result;
            }

            /**
             * The reference check skips the all-default instance. Otherwise each list is appended:
             * doubleHeadGroups by adoption or copy-on-write, and the labels through mergeLabels.
             */
            @Override
            public Builder mergeFrom(NonImmersiveInfo other) {
                if (other == NonImmersiveInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.doubleHeadGroups_.isEmpty()) {
                    if (doubleHeadGroups_.isEmpty()) {
                        doubleHeadGroups_ = other.doubleHeadGroups_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        ensureDoubleHeadGroupsIsMutable();
                        doubleHeadGroups_.addAll(other.doubleHeadGroups_);
                    }
                }
                outsideLabels_ = mergeLabels(outsideLabels_, other.outsideLabels_);
                secondaryLabels_ = mergeLabels(secondaryLabels_, other.secondaryLabels_);
                return this;
            }

            /**
             * Returns one side unchanged when the other is empty, otherwise a new read-only list
             * with mine first. Two local labels and three incoming give five in that order. Two
             * empty lists give theirs back.
             */
            private static List<PbOutsideLabel.OutsideLabel> mergeLabels(List<PbOutsideLabel.OutsideLabel> mine, List<PbOutsideLabel.OutsideLabel> theirs) {
                if (mine.isEmpty()) {
                    return theirs;
                }
                if (theirs.isEmpty()) {
                    return mine;
                }
                List<PbOutsideLabel.OutsideLabel> merged = new ArrayList<PbOutsideLabel.OutsideLabel>(mine);
                merged.addAll(theirs);
                return Collections.unmodifiableList(merged);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NonImmersiveInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NonImmersiveInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Merges whatever was parsed, including the partial message from a failing
                    // exception, before the exception propagates.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write for doubleHeadGroups, on bit 0x1.
             */
            private void ensureDoubleHeadGroupsIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    doubleHeadGroups_ = new ArrayList<GroupUnit>(doubleHeadGroups_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Read-only view of the list held at call time.
             */
            public List<GroupUnit> getDoubleHeadGroupsList() {
                return Collections.unmodifiableList(doubleHeadGroups_);
            }

            public int getDoubleHeadGroupsCount() {
                return doubleHeadGroups_.size();
            }

            public GroupUnit getDoubleHeadGroups(int index) {
                return doubleHeadGroups_.get(index);
            }

            /**
             * Copies first if needed. The index must be within the current size.
             */
            public Builder setDoubleHeadGroups(int index, GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDoubleHeadGroupsIsMutable();
                doubleHeadGroups_.set(index, value);
                return this;
            }

            public Builder addDoubleHeadGroups(GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDoubleHeadGroupsIsMutable();
                doubleHeadGroups_.add(value);
                return this;
            }

            /**
             * Copies first if needed, then appends through the library helper.
             */
            public Builder addAllDoubleHeadGroups(Iterable<? extends GroupUnit> values) {
                ensureDoubleHeadGroupsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, doubleHeadGroups_);
                return this;
            }

            /**
             * Returns to the shared empty list with the bit cleared.
             */
            public Builder clearDoubleHeadGroups() {
                doubleHeadGroups_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }

    /**
     * Read contract for the single GroupUnit list.
     */
    public interface ThemeContentUnionOrBuilder extends MessageLiteOrBuilder {
        List<GroupUnit> getActivityGroupsList();

        int getActivityGroupsCount();

        GroupUnit getActivityGroups(int index);
    }

    /**
     * Message with one repeated GroupUnit list at field 1 and no presence bits. An absent list
     * reads as empty.
     */
    public static final class ThemeContentUnion extends GeneratedMessageLite implements ThemeContentUnionOrBuilder {
        private static final ThemeContentUnion defaultInstance;
        public static Parser<ThemeContentUnion> PARSER = new AbstractParser<ThemeContentUnion>() {
            @Override
            public ThemeContentUnion parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ThemeContentUnion(input, extensionRegistry);
            }
        };

        public static final int ACTIVITYGROUPS_FIELD_NUMBER = 1;
        /**
         * Set to the shared empty list by initFields, and read-only once the message is finished.
         */
        private List<GroupUnit> activityGroups_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new ThemeContentUnion(true);
            defaultInstance.initFields();
        }

        private ThemeContentUnion(Builder builder) {
            super(builder);
        }

        private ThemeContentUnion(boolean noInit) {
        }

        public static ThemeContentUnion getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ThemeContentUnion getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            activityGroups_ = Collections.emptyList();
        }

        /**
         * Reads tag-10 entries into a list allocated on the first one. Other tags go to
         * parseUnknownField, whose false return ends the loop.
         */
        private ThemeContentUnion(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                activityGroups_ = new ArrayList<GroupUnit>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // A full GroupUnit parse per element, with nesting depth counted by
                            // readMessage against the stream's limit.
                            activityGroups_.add(input.readMessage(GroupUnit.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list only if this parse allocated it, on both success and failure.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    activityGroups_ = Collections.unmodifiableList(activityGroups_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ThemeContentUnion> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the stored list directly, not a copy.
         */
        public List<GroupUnit> getActivityGroupsList() {
            return activityGroups_;
        }

        public int getActivityGroupsCount() {
            return activityGroups_.size();
        }

        public GroupUnit getActivityGroups(int index) {
            return activityGroups_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fills the size memo, then writes each GroupUnit as its own field-1 record.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < activityGroups_.size(); i++) {
                output.writeMessage(1, activityGroups_.get(i));
            }
        }

        /**
         * Each element costs one tag byte, a length varint and its payload. A 200-byte GroupUnit
         * costs 1 + 2 + 200 = 203, since 200 needs a two-byte length varint.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < activityGroups_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, activityGroups_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ThemeContentUnion parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThemeContentUnion parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThemeContentUnion parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ThemeContentUnion parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Merges the prototype's list into an empty Builder.
         */
        public static Builder newBuilder(ThemeContentUnion prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for the list, with copy-on-write bit 0x1.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ThemeContentUnion, Builder> implements ThemeContentUnionOrBuilder {
            private int bitField0_;
            private List<GroupUnit> activityGroups_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                activityGroups_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ThemeContentUnion getDefaultInstanceForType() {
                return ThemeContentUnion.getDefaultInstance();
            }

            @Override
            public ThemeContentUnion build() {
                ThemeContentUnion result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Wraps the list read-only if this Builder wrote to it, and clears the bit so later
             * writes copy instead of changing the result's list.
             */
            public ThemeContentUnion buildPartial() {
                ThemeContentUnion result = new ThemeContentUnion(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    activityGroups_ = Collections.unmodifiableList(activityGroups_);
                    bitField0_ &= ~0x00000001;
                }
                result.activityGroups_ = activityGroups_;
                return result;
            }

            /**
             * Adopts other's list when the local one is empty, otherwise copies if needed and
             * appends. The default instance is skipped by reference.
             */
            @Override
            public Builder mergeFrom(ThemeContentUnion other) {
                if (other == ThemeContentUnion.getDefaultInstance()) {
                    return this;
                }
                if (!other.activityGroups_.isEmpty()) {
                    if (activityGroups_.isEmpty()) {
                        activityGroups_ = other.activityGroups_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        ensureActivityGroupsIsMutable();
                        activityGroups_.addAll(other.activityGroups_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ThemeContentUnion parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ThemeContentUnion) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Merges whatever was parsed, including a partial message from a failing
                    // exception, before the exception propagates.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write: copies into a new ArrayList before the first write and sets bit 0x1.
             */
            private void ensureActivityGroupsIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    activityGroups_ = new ArrayList<GroupUnit>(activityGroups_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Read-only view of the list held at call time.
             */
            public List<GroupUnit> getActivityGroupsList() {
                return Collections.unmodifiableList(activityGroups_);
            }

            public int getActivityGroupsCount() {
                return activityGroups_.size();
            }

            public GroupUnit getActivityGroups(int index) {
                return activityGroups_.get(index);
            }

            /**
             * Copies first if needed. The index must be within the current size.
             */
            public Builder setActivityGroups(int index, GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityGroupsIsMutable();
                activityGroups_.set(index, value);
                return this;
            }

            public Builder addActivityGroups(GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureActivityGroupsIsMutable();
                activityGroups_.add(value);
                return this;
            }

            /**
             * Copies first if needed, then appends through the library helper.
             */
            public Builder addAllActivityGroups(Iterable<? extends GroupUnit> values) {
                ensureActivityGroupsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, activityGroups_);
                return this;
            }

            /**
             * Returns to the shared empty list with the bit cleared.
             */
            public Builder clearActivityGroups() {
                activityGroups_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }
}
