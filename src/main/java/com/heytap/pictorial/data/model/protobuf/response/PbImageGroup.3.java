package com.heytap.pictorial.data.model.protobuf.response;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbImageGroup {

    /**
     * This is a protobuf lite message for one image group. Presence of optional fields is tracked
     * in bitField0_ and bitField1_, and repeated fields become unmodifiable once parsing ends.
     */
    public static final class ImageGroup extends GeneratedMessageLite implements ImageGroupOrBuilder {
        /**
         * Parsing goes through this parser. It builds each message straight from the stream
         * instead of through a Builder.
         */
        public static Parser<ImageGroup> PARSER = new AbstractParser<ImageGroup>() {
            @Override
            public ImageGroup parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new ImageGroup(stream, lite, null);
            }
        };
        private int bitField1_;
        private Object showResourceId_;
        private int resourceNum_;
        private double recallScore_;
        private Object selectImageIndex_;
        private PbGroupUnit.ThemeContentUnion themeContentUnion_;
        private int detailPageShowType_;
        private PbObservableTrace.ObservableTrace observableTrace_;
        private Object brightDownloadUrl_;
        private PbFrequencyInfo.FrequencyInfo frequencyInfo_;
        private int templateScenes_;
        private long templateId_;
        private int supportAppEmbedView_;
        private PbWeakServiceCard.WeakServiceCard weakServiceCard_;
        private PbAdExt.AdExt adExt_;
        private PbSubscribeInfo.SubscribeInfo subscribeInfo_;
        private int pullScene_;
        private int singlePic_;
        private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_;
        private List<PbFocusArticleCard.FocusArticleUnion> focusArticleUnions_;
        private PbBarInfo.BarInfo barInfo_;
        private int specialReachType_;
        private Object transparentShowEnd_;
        private long startTime_;
        private Object markIconUrl_;
        private Object markCategory_;
        private PbSerialContentInfo.SerialContentInfo serialContentInfo_;
        private int showStyle_;
        private int groupType_;
        private Object dayOfWeek_;
        private PbOperationCard.OperationCard operationCard_;
        private Object operationLable_;
        private int bitField0_;
        private int brightSubscribeOnLineTime_;
        private int showType_;
        private PbInterestArea.InterestArea interestArea_;
        private int reportMonitorStatus_;
        private PbGroupOperationRt.GroupOperationRt groupOperation_;
        private int imageMask_;
        private PbThemeOperation.ThemeOperation themeOperation_;
        private Object label_;
        private PbOperationImage.OperationImage operationImage_;
        private Object content_;
        private int showContent_;
        private int waterMarkType_;
        private Object transparent_;
        private int appCardType_;
        private PbImageGroupOperation.ImageGroupOperation adOperation_;
        private int display_;
        private int exposure_;
        private boolean toSelfScreen_;
        private PbImageGroupOperation.ImageGroupOperation operation_;
        private LazyStringList showOrder_;
        private boolean softAd_;
        private boolean enableScreenTwo_;
        private Object groupTitle_;
        private boolean enableLightShow_;
        private Object coverImg_;
        private Object groupDesc_;
        private PbMedia.Media mediaInfo_;
        private List<PbImageObj.ImageObj> images_;
        private boolean enableOfflineShow_;
        private Object originGroupId_;
        private LazyStringList category_;
        private int type_;
        private Object title_;
        private Object source_;
        private List<PbTimeSec.TimeSec> timeSec_;
        private Object groupId_;

        /**
         * Reads fields from the stream until the end of input or an unparseable unknown field. A
         * later occurrence of a singular field replaces an earlier scalar or merges into an
         * earlier message, and repeated fields accumulate. All lists are unmodifiable when this
         * returns or throws.
         */
        private ImageGroup(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, because fields that are absent from the
            // stream keep these values.
            initFields();
            int done = 0;
            // Bits marking which repeated fields got a fresh mutable list during this parse
            int mutableBits0 = 0;
            // Only bit 0x10000 is used here; it tracks focusArticleUnions_.
            int mutableBits1 = 0;
            // The loop reads one tag per pass. It stops on tag 0 (end of input) or when an unknown
            // field cannot be skipped, which sets done.
            while (done == 0) {
                try {
                    try {
                        // A tag is the field number shifted left by three, plus the wire type. For
                        // example, 10 is field 1 with wire type 2 (length-delimited), 40 is field
                        // 5 with wire type 0 (varint), and 521 is field 65 with wire type 1
                        // (64-bit, read as a double).
                        int readTag = stream.readTag();
                        // The builders are reset to null on every pass, so a merge only happens
                        // when the same field shows up again in this parse.
                        PbGroupUnit.ThemeContentUnion.Builder themeContentUnionBuilder = null;
                        PbObservableTrace.ObservableTrace.Builder observableTraceBuilder = null;
                        PbFrequencyInfo.FrequencyInfo.Builder frequencyInfoBuilder = null;
                        PbWeakServiceCard.WeakServiceCard.Builder weakServiceCardBuilder = null;
                        PbAdExt.AdExt.Builder adExtBuilder = null;
                        PbSubscribeInfo.SubscribeInfo.Builder subscribeInfoBuilder = null;
                        PbBrightColumnInfo.BrightColumnInfo.Builder brightColumnInfoBuilder = null;
                        PbBarInfo.BarInfo.Builder barInfoBuilder = null;
                        PbSerialContentInfo.SerialContentInfo.Builder serialContentInfoBuilder = null;
                        PbOperationCard.OperationCard.Builder operationCardBuilder = null;
                        PbInterestArea.InterestArea.Builder interestAreaBuilder = null;
                        PbGroupOperationRt.GroupOperationRt.Builder groupOperationBuilder = null;
                        PbThemeOperation.ThemeOperation.Builder themeOperationBuilder = null;
                        PbOperationImage.OperationImage.Builder operationImageBuilder = null;
                        PbMedia.Media.Builder mediaInfoBuilder = null;
                        PbImageGroupOperation.ImageGroupOperation.Builder imageGroupOperationBuilder = null;
                        switch (readTag) {
                            case 0:
                                break;
                            case 10:
                                // bitField0_ holds presence bits for the first 32 optional fields,
                                // from 1 up to 0x80000000. Fields after that go in bitField1_.
                                bitField0_ |= 1;
                                // String fields keep the raw ByteString from readBytes, so these
                                // Object fields hold either bytes or a decoded String.
                                groupId_ = stream.readBytes();
                                continue;
                            case 18:
                                {
                                    // The first element of a repeated message field swaps in a new
                                    // ArrayList, so entries from initFields are never appended to.
                                    // Later elements in the same parse reuse it.
                                    if ((mutableBits0 & 2) != 2) {
                                        timeSec_ = new ArrayList<>();
                                        mutableBits0 |= 2;
                                    }
                                    timeSec_.add(stream.readMessage(PbTimeSec.TimeSec.PARSER, lite));
                                    continue;
                                }
                            case 26:
                                bitField0_ |= 2;
                                source_ = stream.readBytes();
                                continue;
                            case 34:
                                bitField0_ |= 4;
                                title_ = stream.readBytes();
                                continue;
                            case 40:
                                bitField0_ |= 8;
                                type_ = stream.readInt32();
                                continue;
                            case 50:
                                // Repeated strings are kept as raw bytes in a LazyStringArrayList
                                // and turned into text only when they are read.
                                if ((mutableBits0 & 0x20) != 32) {
                                    category_ = new LazyStringArrayList();
                                    mutableBits0 |= 0x20;
                                }
                                category_.add(stream.readBytes());
                                continue;
                            case 58:
                                bitField0_ |= 0x10;
                                originGroupId_ = stream.readBytes();
                                continue;
                            case 64:
                                bitField0_ |= 0x20;
                                enableOfflineShow_ = stream.readBool();
                                continue;
                            case 74:
                                {
                                    if ((mutableBits0 & 0x100) != 256) {
                                        images_ = new ArrayList<>();
                                        mutableBits0 |= 0x100;
                                    }
                                    images_.add(stream.readMessage(PbImageObj.ImageObj.PARSER, lite));
                                    continue;
                                }
                            case 82:
                                {
                                    // If mediaInfo_ was already read earlier in this stream, the
                                    // new copy is merged into the old one instead of replacing it,
                                    // following protobuf's rule that a repeated singular message
                                    // merges. The presence bit is checked before it is set below,
                                    // so the first occurrence is taken as is.
                                    if ((bitField0_ & 0x40) == 64) {
                                        mediaInfoBuilder = mediaInfo_.toBuilder();
                                    }
                                    // The freshly parsed value is stored first and is replaced by
                                    // the merged result only when an earlier value existed.
                                    PbMedia.Media media = mediaInfo_ = stream.readMessage(PbMedia.Media.PARSER, lite);
                                    if (mediaInfoBuilder != null) {
                                        mediaInfoBuilder.mergeFrom(media);
                                        mediaInfo_ = mediaInfoBuilder.buildPartial();
                                    }
                                    // This bit is set after the merge check so that the check
                                    // above only sees occurrences from before this one.
                                    bitField0_ |= 0x40;
                                    continue;
                                }
                            case 90:
                                bitField0_ |= 0x80;
                                groupDesc_ = stream.readBytes();
                                continue;
                            case 98:
                                bitField0_ |= 0x100;
                                coverImg_ = stream.readBytes();
                                continue;
                            case 104:
                                bitField0_ |= 0x200;
                                enableLightShow_ = stream.readBool();
                                continue;
                            case 114:
                                bitField0_ |= 0x400;
                                groupTitle_ = stream.readBytes();
                                continue;
                            case 120:
                                bitField0_ |= 0x800;
                                enableScreenTwo_ = stream.readBool();
                                continue;
                            case 128:
                                bitField0_ |= 0x1000;
                                softAd_ = stream.readBool();
                                continue;
                            case 138:
                                if ((mutableBits0 & 0x10000) != 65536) {
                                    showOrder_ = new LazyStringArrayList();
                                    mutableBits0 |= 0x10000;
                                }
                                showOrder_.add(stream.readBytes());
                                continue;
                            case 146:
                                {
                                    // operation_ and adOperation_ share the same message type and
                                    // the same builder variable. Only one case runs per pass, so
                                    // they never mix.
                                    if ((bitField0_ & 0x2000) == 8192) {
                                        imageGroupOperationBuilder = operation_.toBuilder();
                                    }
                                    PbImageGroupOperation.ImageGroupOperation operation = operation_ = stream.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER,
                                            lite);
                                    if (imageGroupOperationBuilder != null) {
                                        imageGroupOperationBuilder.mergeFrom(operation);
                                        operation_ = imageGroupOperationBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x2000;
                                    continue;
                                }
                            case 152:
                                bitField0_ |= 0x4000;
                                toSelfScreen_ = stream.readBool();
                                continue;
                            case 160:
                                bitField0_ |= 0x8000;
                                exposure_ = stream.readInt32();
                                continue;
                            case 168:
                                bitField0_ |= 0x10000;
                                display_ = stream.readInt32();
                                continue;
                            case 178:
                                {
                                    if ((bitField0_ & 0x20000) == 131072) {
                                        imageGroupOperationBuilder = adOperation_.toBuilder();
                                    }
                                    PbImageGroupOperation.ImageGroupOperation operation = adOperation_ = stream.readMessage(PbImageGroupOperation.ImageGroupOperation.PARSER,
                                            lite);
                                    if (imageGroupOperationBuilder != null) {
                                        imageGroupOperationBuilder.mergeFrom(operation);
                                        adOperation_ = imageGroupOperationBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x20000;
                                    continue;
                                }
                            case 184:
                                bitField0_ |= 0x40000;
                                appCardType_ = stream.readInt32();
                                continue;
                            case 194:
                                bitField0_ |= 0x80000;
                                transparent_ = stream.readBytes();
                                continue;
                            case 200:
                                bitField0_ |= 0x100000;
                                waterMarkType_ = stream.readInt32();
                                continue;
                            case 208:
                                bitField0_ |= 0x200000;
                                showContent_ = stream.readInt32();
                                continue;
                            case 218:
                                bitField0_ |= 0x400000;
                                content_ = stream.readBytes();
                                continue;
                            case 226:
                                {
                                    if ((bitField0_ & 0x800000) == 8388608) {
                                        operationImageBuilder = operationImage_.toBuilder();
                                    }
                                    PbOperationImage.OperationImage image = operationImage_ = stream.readMessage(PbOperationImage.OperationImage.PARSER,
                                            lite);
                                    if (operationImageBuilder != null) {
                                        operationImageBuilder.mergeFrom(image);
                                        operationImage_ = operationImageBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x800000;
                                    continue;
                                }
                            case 234:
                                bitField0_ |= 0x1000000;
                                label_ = stream.readBytes();
                                continue;
                            case 242:
                                {
                                    if ((bitField0_ & 0x2000000) == 33554432) {
                                        themeOperationBuilder = themeOperation_.toBuilder();
                                    }
                                    PbThemeOperation.ThemeOperation operation = themeOperation_ = stream.readMessage(PbThemeOperation.ThemeOperation.PARSER,
                                            lite);
                                    if (themeOperationBuilder != null) {
                                        themeOperationBuilder.mergeFrom(operation);
                                        themeOperation_ = themeOperationBuilder.buildPartial();
                                    }
                                    // This is the same OR as in the other cases, written in a
                                    // different order.
                                    bitField0_ = 0x2000000 | bitField0_;
                                    continue;
                                }
                            case 248:
                                bitField0_ |= 0x4000000;
                                imageMask_ = stream.readInt32();
                                continue;
                            case 258:
                                {
                                    if ((bitField0_ & 0x8000000) == 134217728) {
                                        groupOperationBuilder = groupOperation_.toBuilder();
                                    }
                                    PbGroupOperationRt.GroupOperationRt rt = groupOperation_ = stream.readMessage(PbGroupOperationRt.GroupOperationRt.PARSER,
                                            lite);
                                    if (groupOperationBuilder != null) {
                                        groupOperationBuilder.mergeFrom(rt);
                                        groupOperation_ = groupOperationBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x8000000;
                                    continue;
                                }
                            case 264:
                                bitField0_ |= 0x10000000;
                                reportMonitorStatus_ = stream.readInt32();
                                continue;
                            case 274:
                                {
                                    if ((bitField0_ & 0x20000000) == 536870912) {
                                        interestAreaBuilder = interestArea_.toBuilder();
                                    }
                                    PbInterestArea.InterestArea area = interestArea_ = stream.readMessage(PbInterestArea.InterestArea.PARSER,
                                            lite);
                                    if (interestAreaBuilder != null) {
                                        interestAreaBuilder.mergeFrom(area);
                                        interestArea_ = interestAreaBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x20000000;
                                    continue;
                                }
                            case 280:
                                bitField0_ |= 0x40000000;
                                showType_ = stream.readInt32();
                                continue;
                            case 288:
                                // This is the sign bit of the int, the last free bit in
                                // bitField0_. The next optional field starts bitField1_ at bit 1.
                                bitField0_ |= 0x80000000;
                                brightSubscribeOnLineTime_ = stream.readInt32();
                                continue;
                            case 298:
                                bitField1_ |= 1;
                                operationLable_ = stream.readBytes();
                                continue;
                            case 306:
                                {
                                    if ((bitField1_ & 2) == 2) {
                                        operationCardBuilder = operationCard_.toBuilder();
                                    }
                                    PbOperationCard.OperationCard card = operationCard_ = stream.readMessage(PbOperationCard.OperationCard.PARSER,
                                            lite);
                                    if (operationCardBuilder != null) {
                                        operationCardBuilder.mergeFrom(card);
                                        operationCard_ = operationCardBuilder.buildPartial();
                                    }
                                    bitField1_ |= 2;
                                    continue;
                                }
                            case 314:
                                bitField1_ |= 4;
                                dayOfWeek_ = stream.readBytes();
                                continue;
                            case 320:
                                bitField1_ |= 8;
                                groupType_ = stream.readInt32();
                                continue;
                            case 328:
                                bitField1_ |= 0x10;
                                showStyle_ = stream.readInt32();
                                continue;
                            case 338:
                                {
                                    if ((bitField1_ & 0x20) == 32) {
                                        serialContentInfoBuilder = serialContentInfo_.toBuilder();
                                    }
                                    PbSerialContentInfo.SerialContentInfo info = serialContentInfo_ = stream.readMessage(PbSerialContentInfo.SerialContentInfo.PARSER,
                                            lite);
                                    if (serialContentInfoBuilder != null) {
                                        serialContentInfoBuilder.mergeFrom(info);
                                        serialContentInfo_ = serialContentInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x20;
                                    continue;
                                }
                            case 346:
                                bitField1_ |= 0x40;
                                markCategory_ = stream.readBytes();
                                continue;
                            case 354:
                                bitField1_ |= 0x80;
                                markIconUrl_ = stream.readBytes();
                                continue;
                            case 360:
                                bitField1_ |= 0x100;
                                // startTime_ and templateId_ are read as int64 varints. Every
                                // other number field except recallScore_ is an int32.
                                startTime_ = stream.readInt64();
                                continue;
                            case 370:
                                bitField1_ |= 0x200;
                                transparentShowEnd_ = stream.readBytes();
                                continue;
                            case 376:
                                bitField1_ |= 0x400;
                                specialReachType_ = stream.readInt32();
                                continue;
                            case 386:
                                {
                                    if ((bitField1_ & 0x800) == 2048) {
                                        barInfoBuilder = barInfo_.toBuilder();
                                    }
                                    PbBarInfo.BarInfo info = barInfo_ = stream.readMessage(PbBarInfo.BarInfo.PARSER,
                                            lite);
                                    if (barInfoBuilder != null) {
                                        barInfoBuilder.mergeFrom(info);
                                        barInfo_ = barInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x800;
                                    continue;
                                }
                            case 394:
                                {
                                    // focusArticleUnions_ is tracked in mutableBits1 rather than
                                    // mutableBits0.
                                    if ((mutableBits1 & 0x10000) != 65536) {
                                        focusArticleUnions_ = new ArrayList<>();
                                        mutableBits1 = 65536;
                                    }
                                    focusArticleUnions_.add(stream.readMessage(PbFocusArticleCard.FocusArticleUnion.PARSER,
                                            lite));
                                    continue;
                                }
                            case 402:
                                {
                                    if ((bitField1_ & 0x1000) == 4096) {
                                        brightColumnInfoBuilder = brightColumnInfo_.toBuilder();
                                    }
                                    PbBrightColumnInfo.BrightColumnInfo info = brightColumnInfo_ = stream.readMessage(PbBrightColumnInfo.BrightColumnInfo.PARSER,
                                            lite);
                                    if (brightColumnInfoBuilder != null) {
                                        brightColumnInfoBuilder.mergeFrom(info);
                                        brightColumnInfo_ = brightColumnInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x1000;
                                    continue;
                                }
                            case 408:
                                bitField1_ |= 0x2000;
                                singlePic_ = stream.readInt32();
                                continue;
                            case 416:
                                bitField1_ |= 0x4000;
                                pullScene_ = stream.readInt32();
                                continue;
                            case 426:
                                {
                                    if ((bitField1_ & 0x8000) == 32768) {
                                        subscribeInfoBuilder = subscribeInfo_.toBuilder();
                                    }
                                    PbSubscribeInfo.SubscribeInfo info = subscribeInfo_ = stream.readMessage(PbSubscribeInfo.SubscribeInfo.PARSER,
                                            lite);
                                    if (subscribeInfoBuilder != null) {
                                        subscribeInfoBuilder.mergeFrom(info);
                                        subscribeInfo_ = subscribeInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x8000;
                                    continue;
                                }
                            case 434:
                                {
                                    if ((bitField1_ & 0x10000) == 65536) {
                                        adExtBuilder = adExt_.toBuilder();
                                    }
                                    PbAdExt.AdExt ext = adExt_ = stream.readMessage(PbAdExt.AdExt.PARSER, lite);
                                    if (adExtBuilder != null) {
                                        adExtBuilder.mergeFrom(ext);
                                        adExt_ = adExtBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x10000;
                                    continue;
                                }
                            case 442:
                                {
                                    if ((bitField1_ & 0x20000) == 131072) {
                                        weakServiceCardBuilder = weakServiceCard_.toBuilder();
                                    }
                                    PbWeakServiceCard.WeakServiceCard card = weakServiceCard_ = stream.readMessage(PbWeakServiceCard.WeakServiceCard.PARSER,
                                            lite);
                                    if (weakServiceCardBuilder != null) {
                                        weakServiceCardBuilder.mergeFrom(card);
                                        weakServiceCard_ = weakServiceCardBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x20000;
                                    continue;
                                }
                            case 448:
                                bitField1_ |= 0x40000;
                                supportAppEmbedView_ = stream.readInt32();
                                continue;
                            case 456:
                                bitField1_ |= 0x80000;
                                templateId_ = stream.readInt64();
                                continue;
                            case 464:
                                bitField1_ |= 0x100000;
                                templateScenes_ = stream.readInt32();
                                continue;
                            case 474:
                                {
                                    if ((bitField1_ & 0x200000) == 2097152) {
                                        frequencyInfoBuilder = frequencyInfo_.toBuilder();
                                    }
                                    PbFrequencyInfo.FrequencyInfo info = frequencyInfo_ = stream.readMessage(PbFrequencyInfo.FrequencyInfo.PARSER,
                                            lite);
                                    if (frequencyInfoBuilder != null) {
                                        frequencyInfoBuilder.mergeFrom(info);
                                        frequencyInfo_ = frequencyInfoBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x200000;
                                    continue;
                                }
                            case 482:
                                bitField1_ |= 0x400000;
                                brightDownloadUrl_ = stream.readBytes();
                                continue;
                            case 490:
                                {
                                    if ((bitField1_ & 0x800000) == 8388608) {
                                        observableTraceBuilder = observableTrace_.toBuilder();
                                    }
                                    PbObservableTrace.ObservableTrace trace = observableTrace_ = stream.readMessage(PbObservableTrace.ObservableTrace.PARSER,
                                            lite);
                                    if (observableTraceBuilder != null) {
                                        observableTraceBuilder.mergeFrom(trace);
                                        observableTrace_ = observableTraceBuilder.buildPartial();
                                    }
                                    bitField1_ |= 0x800000;
                                    continue;
                                }
                            case 496:
                                bitField1_ |= 0x1000000;
                                detailPageShowType_ = stream.readInt32();
                                continue;
                            case 506:
                                {
                                    if ((bitField1_ & 0x2000000) == 33554432) {
                                        themeContentUnionBuilder = themeContentUnion_.toBuilder();
                                    }
                                    PbGroupUnit.ThemeContentUnion union = themeContentUnion_ = stream.readMessage(PbGroupUnit.ThemeContentUnion.PARSER,
                                            lite);
                                    if (themeContentUnionBuilder != null) {
                                        themeContentUnionBuilder.mergeFrom(union);
                                        themeContentUnion_ = themeContentUnionBuilder.buildPartial();
                                    }
                                    bitField1_ = 0x2000000 | bitField1_;
                                    continue;
                                }
                            case 514:
                                bitField1_ |= 0x4000000;
                                selectImageIndex_ = stream.readBytes();
                                continue;
                            // Wire type 1 is a fixed 8-byte value, so it is read with readDouble
                            // rather than as a varint.
                            case 521:
                                bitField1_ |= 0x8000000;
                                recallScore_ = stream.readDouble();
                                continue;
                            case 528:
                                bitField1_ |= 0x10000000;
                                resourceNum_ = stream.readInt32();
                                continue;
                            case 538:
                                bitField1_ |= 0x20000000;
                                showResourceId_ = stream.readBytes();
                                continue;
                            // An unrecognized tag is handed to parseUnknownField. A false result
                            // means an end-group tag or a tag that cannot be skipped, so parsing
                            // stops through the done flag below.
                            default:
                                if (!parseUnknownField(stream, lite, readTag)) {
                                    break;
                                }
                                continue;
                        }
                        // This is reached only through a break, either from tag 0 or from an
                        // unknown field that could not be parsed. Every known field continues the
                        // loop instead.
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message is attached so a caller can see what was read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O errors from the stream are wrapped as a protocol error that
                        // carries the same unfinished message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // A parse failure still leaves a partly filled message attached to the
                    // exception through setUnfinishedMessage, so every list opened during this
                    // parse is frozen here too before rethrowing. Without this, a caller reading
                    // the unfinished message could change its lists.
                    if ((mutableBits0 & 2) == 2) {
                        timeSec_ = Collections.unmodifiableList(timeSec_);
                    }
                    if ((mutableBits0 & 0x20) == 32) {
                        category_ = new UnmodifiableLazyStringList(category_);
                    }
                    if ((mutableBits0 & 0x100) == 256) {
                        images_ = Collections.unmodifiableList(images_);
                    }
                    if ((mutableBits0 & 0x10000) == 65536) {
                        showOrder_ = new UnmodifiableLazyStringList(showOrder_);
                    }
                    if ((mutableBits1 & 0x10000) == 65536) {
                        focusArticleUnions_ = Collections.unmodifiableList(focusArticleUnions_);
                    }
                    // Extensions are frozen on both the failure path and the success path.
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Only lists that got a fresh ArrayList or LazyStringArrayList in this parse are
            // wrapped. Lists with no entries on the wire keep whatever initFields set, and
            // wrapping them again is not needed.
            if ((mutableBits0 & 2) == 2) {
                timeSec_ = Collections.unmodifiableList(timeSec_);
            }
            if ((mutableBits0 & 0x20) == 32) {
                category_ = new UnmodifiableLazyStringList(category_);
            }
            if ((mutableBits0 & 0x100) == 256) {
                images_ = Collections.unmodifiableList(images_);
            }
            if ((mutableBits0 & 0x10000) == 65536) {
                showOrder_ = new UnmodifiableLazyStringList(showOrder_);
            }
            if ((mutableBits1 & 0x10000) == 65536) {
                focusArticleUnions_ = Collections.unmodifiableList(focusArticleUnions_);
            }
            makeExtensionsImmutable();
        }
    }
}
