/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries one ad position's
 * strategy settings: identifiers, a status, switches, timing and frequency numbers, a repeated
 * list of ChannelPlacement records, and nested AutoDisplayPage and RankRule messages. Values are
 * set on the mutable Builder, frozen by build(), and read back through public final fields, where
 * null stands for a field that was never set. The nested ProtoAdapter encodes fields in ascending
 * tag order from 1 to 34 and decodes them into a fresh Builder. Tags it does not recognise are
 * kept as unknown-field bytes that travel with the message. Two nested enums, Status and
 * FrequencyType, map their wire numbers to constants through their own adapters.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Every single-valued field has a boxed or reference type, so null can mean absent. Only
 * channelPlacementList is expected to be non-null, because equals, hashCode, toString and the size
 * and encode paths use it without a null check. A new field has to be added at its tag position to
 * the constructor, equals, hashCode, toString, newBuilder, Builder and each adapter method;
 * otherwise comparisons and encode/decode round trips leave it out.
 */
public final class PosIdInfo extends Message<PosIdInfo, PosIdInfo.Builder> {
    /**
     * Single shared codec for this message, handed to the Message base class by the constructor.
     * It is a static final created when the class loads, so every instance and every caller
     * serialising through PosIdInfo.ADAPTER uses the same adapter object.
     */
    public static final ProtoAdapter<PosIdInfo> ADAPTER = new ProtoAdapter_PosIdInfo();

    /**
     * Fixed version number for Java serialisation of the message.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Default values for the scalar and enum fields, stored as boxed constants: zero for the
     * numbers, false for the flags, the zero-valued constant for Status and FrequencyType, and
     * StrategyType.PERCENT for the strategy type. The constructor and the adapter below do not
     * fill these in, so an unset field stays null.
     */
    public static final String DEFAULT_ADPOSID = "";

    public static final Status DEFAULT_STATUS = Status.UNKNOWN;

    public static final String DEFAULT_STRATEGYID = "";

    public static final String DEFAULT_TRANSPARENT = "";

    public static final StrategyType DEFAULT_STRATEGYTYPE = StrategyType.PERCENT;

    public static final Long DEFAULT_INVALIDTIME = 0L;

    public static final Integer DEFAULT_ADCACHENUMS = 0;

    public static final Boolean DEFAULT_VIDEOSWITCH = false;

    public static final Boolean DEFAULT_FBBIDSWITCH = false;

    public static final Integer DEFAULT_REAL_REQUEST_TIME_OUT = 0;

    public static final Integer DEFAULT_REAL_REQUEST_POLLING_TIME = 0;

    public static final Integer DEFAULT_STTYPE = 0;

    public static final Integer DEFAULT_USERPROTECTIONPERIOD = 0;

    public static final Integer DEFAULT_ISSHOWCORNERMARK = 0;

    public static final Integer DEFAULT_ADFREQUENCY = 0;

    public static final FrequencyType DEFAULT_FREQUENCYTYPE = FrequencyType.FREQUENCY_UNKNOWN;

    public static final Integer DEFAULT_ISSHOWINSTALLBUTTON = 0;

    public static final Integer DEFAULT_ADBIDPRIORITY = 0;

    public static final Integer DEFAULT_CACHESTRATEGYTYPE = 0;

    public static final Integer DEFAULT_EXPOSESWITCH = 0;

    public static final Integer DEFAULT_EXPOSEAREAPERCENT = 0;

    public static final Integer DEFAULT_EXPOSEDURATION = 0;

    public static final Integer DEFAULT_FREQUENCYINTERVAL = 0;

    public static final Boolean DEFAULT_NEEDPRELOADRESOURCE = false;

    public static final Boolean DEFAULT_USEHTTPDNS = false;

    public static final Boolean DEFAULT_PREREQUESTWHENINIT = false;

    public static final Boolean DEFAULT_PREREQUESTWHENLOADAD = false;

    public static final Boolean DEFAULT_ONLYPREREQUESTMIXAD = false;

    public static final Boolean DEFAULT_CLIENTBIDDINGSWITCH = false;

    public static final String DEFAULT_MEDIAPOSFLAG = "";

    public static final String DEFAULT_EXPIDS = "";

    /**
     * Tag 2. Fields are declared in an order unlike their tags. The tag, not the declaration
     * position, fixes where a field is written and how decode routes it, so this number must match
     * the one the adapter uses.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String adPosId;

    /**
     * Tag 13, repeated. Each element is written as its own tag-13 record, and decode appends one
     * element per record, so the list keeps its wire order. An empty list means no such records
     * were present.
     */
    @WireField(
            tag = 13,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChannelPlacement> channelPlacementList;

    /**
     * Tag 3. Null either when the tag was absent or when the encoded number had no Status
     * constant; in the second case the raw number is kept among the unknown fields instead.
     */
    @WireField(
            tag = 3,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.PosIdInfo$Status#ADAPTER"
    )
    public final Status status;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String strategyId;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String transparent;

    /**
     * Tag 6, decoded with the same unknown-number fallback as status; the StrategyType constants
     * are defined outside this class.
     */
    @WireField(
            tag = 6,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.StrategyType#ADAPTER"
    )
    public final StrategyType strategyType;

    /**
     * Tag 7, the only 64-bit integer field; the other numeric fields here are 32-bit.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long invalidTime;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer adCacheNums;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean videoSwitch;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean fbBidSwitch;

    /**
     * Tag 11, a 32-bit varint. As with every Integer field here, a set zero is written on the wire
     * and decodes back as 0, which is distinct from the field being unset.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer real_request_time_out;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer real_request_polling_time;

    /**
     * Tag 27, a nested message. It is encoded as a length-delimited block and redacted recursively
     * by the adapter's redact method.
     */
    @WireField(
            tag = 27,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.AutoDisplayPage#ADAPTER"
    )
    public final AutoDisplayPage autoDisplayPage;

    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer exposeSwitch;

    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer exposeAreaPercent;

    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer exposeDuration;

    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer frequencyInterval;

    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean needPreloadResource;

    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean useHttpDns;

    @WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean clientBiddingSwitch;

    @WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean preRequestWhenLoadAd;

    /**
     * Tag 32, a Boolean that is written whenever it is non-null. An explicit false is therefore
     * encoded and decodes back as false rather than null.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean onlyPreRequestIxteDor;

    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean preRequestWhenInit;

    /**
     * Tag 1, the lowest tag, so the forward encoder writes it first even though it is declared
     * near the end of the field list.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mediaPosFlag;

    /**
     * Tag 34, the highest tag; it is the last known field written, directly before the
     * unknown-field bytes.
     */
    @WireField(
            tag = 34,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.RankRule#ADAPTER"
    )
    public final RankRule rankRule;

    /**
     * Tag 19, an enum field. Numbers that FrequencyType.fromValue does not recognise go to the
     * unknown fields instead of this field.
     */
    @WireField(
            tag = 19,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.PosIdInfo$FrequencyType#ADAPTER"
    )
    public final FrequencyType frequencyType;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer adBidPriority;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer cacheStrategyType;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expIds;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer adFrequency;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer isShowInstallButton;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer isShowCornerMark;

    /**
     * Tag 16. From this tag upward the field key no longer fits in one byte, as worked through in
     * encodedSize.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer userProtectionPeriod;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer sttype;

    /**
     * Takes a snapshot of the builder. Scalar, enum and nested-message values are assigned as
     * references, and the unknown-field bytes go to the Message base class together with ADAPTER.
     * Because these fields are final, later assignments on the builder do not change this
     * instance.
     */
    public PosIdInfo(PosIdInfo.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mediaPosFlag = builder.mediaPosFlag;
        this.adPosId = builder.adPosId;
        this.status = builder.status;
        this.strategyId = builder.strategyId;
        this.transparent = builder.transparent;
        this.strategyType = builder.strategyType;
        this.invalidTime = builder.invalidTime;
        this.adCacheNums = builder.adCacheNums;
        this.videoSwitch = builder.videoSwitch;
        this.fbBidSwitch = builder.fbBidSwitch;
        this.real_request_time_out = builder.real_request_time_out;
        this.real_request_polling_time = builder.real_request_polling_time;
        // The list is the only field that goes through a helper instead of a plain assignment, and
        // the name argument labels the field for Internal.immutableCopyOf. Later methods call
        // channelPlacementList.equals, hashCode and isEmpty directly, so this step must produce a
        // non-null list.
        this.channelPlacementList = Internal.immutableCopyOf("channelPlacementList", builder.channelPlacementList);
        this.expIds = builder.expIds;
        this.sttype = builder.sttype;
        this.userProtectionPeriod = builder.userProtectionPeriod;
        this.isShowCornerMark = builder.isShowCornerMark;
        this.adFrequency = builder.adFrequency;
        this.frequencyType = builder.frequencyType;
        this.isShowInstallButton = builder.isShowInstallButton;
        this.adBidPriority = builder.adBidPriority;
        this.cacheStrategyType = builder.cacheStrategyType;
        this.exposeSwitch = builder.exposeSwitch;
        this.exposeAreaPercent = builder.exposeAreaPercent;
        this.exposeDuration = builder.exposeDuration;
        this.frequencyInterval = builder.frequencyInterval;
        this.autoDisplayPage = builder.autoDisplayPage;
        this.needPreloadResource = builder.needPreloadResource;
        this.useHttpDns = builder.useHttpDns;
        this.preRequestWhenInit = builder.preRequestWhenInit;
        this.preRequestWhenLoadAd = builder.preRequestWhenLoadAd;
        this.onlyPreRequestIxteDor = builder.onlyPreRequestIxteDor;
        this.clientBiddingSwitch = builder.clientBiddingSwitch;
        this.rankRule = builder.rankRule;
    }

    /**
     * Value equality over every field plus the unknown-field bytes. Internal.equals treats two
     * nulls as equal, so a field unset on both sides matches, but null against any value, even the
     * default constant, does not. Example: two messages with identical known fields, where only
     * one carries a preserved unknown Status number, compare unequal because their unknownFields
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PosIdInfo)) {
            return false;
        }
        PosIdInfo other = (PosIdInfo) o;
        // Unknown fields are compared first, then the 34 known fields in tag order; the && chain
        // stops at the first mismatch.
        return unknownFields().equals(other.unknownFields())
        && Internal.equals(mediaPosFlag, other.mediaPosFlag)
        && Internal.equals(adPosId, other.adPosId)
        && Internal.equals(status, other.status)
        && Internal.equals(strategyId, other.strategyId)
        && Internal.equals(transparent, other.transparent)
        && Internal.equals(strategyType, other.strategyType)
        && Internal.equals(invalidTime, other.invalidTime)
        && Internal.equals(adCacheNums, other.adCacheNums)
        && Internal.equals(videoSwitch, other.videoSwitch)
        && Internal.equals(fbBidSwitch, other.fbBidSwitch)
        && Internal.equals(real_request_time_out, other.real_request_time_out)
        && Internal.equals(real_request_polling_time, other.real_request_polling_time)
        && channelPlacementList.equals(other.channelPlacementList)
        && Internal.equals(expIds, other.expIds)
        && Internal.equals(sttype, other.sttype)
        && Internal.equals(userProtectionPeriod, other.userProtectionPeriod)
        && Internal.equals(isShowCornerMark, other.isShowCornerMark)
        && Internal.equals(adFrequency, other.adFrequency)
        && Internal.equals(frequencyType, other.frequencyType)
        && Internal.equals(isShowInstallButton, other.isShowInstallButton)
        && Internal.equals(adBidPriority, other.adBidPriority)
        && Internal.equals(cacheStrategyType, other.cacheStrategyType)
        && Internal.equals(exposeSwitch, other.exposeSwitch)
        && Internal.equals(exposeAreaPercent, other.exposeAreaPercent)
        && Internal.equals(exposeDuration, other.exposeDuration)
        && Internal.equals(frequencyInterval, other.frequencyInterval)
        && Internal.equals(autoDisplayPage, other.autoDisplayPage)
        && Internal.equals(needPreloadResource, other.needPreloadResource)
        && Internal.equals(useHttpDns, other.useHttpDns)
        && Internal.equals(preRequestWhenInit, other.preRequestWhenInit)
        && Internal.equals(preRequestWhenLoadAd, other.preRequestWhenLoadAd)
        && Internal.equals(onlyPreRequestIxteDor, other.onlyPreRequestIxteDor)
        && Internal.equals(clientBiddingSwitch, other.clientBiddingSwitch)
        && Internal.equals(rankRule, other.rankRule);
    }

    /**
     * Computes the hash once and caches it in the hashCode field inherited from Message. Every
     * field is final, so the cached value never goes stale.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero doubles as the not-yet-computed marker. A message whose hash happens to come out as
        // 0 is therefore recomputed on every call, though it still returns 0.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, and
            // null contributes 0. Example: if unknownFields hashes to 1 and mediaPosFlag and
            // adPosId are both null, result goes 1, then 37, then 1369 before status is folded in.
            // Int overflow simply wraps around.
            result = result * 37 + (mediaPosFlag != null ? mediaPosFlag.hashCode() : 0);
            result = result * 37 + (adPosId != null ? adPosId.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (strategyId != null ? strategyId.hashCode() : 0);
            result = result * 37 + (transparent != null ? transparent.hashCode() : 0);
            result = result * 37 + (strategyType != null ? strategyType.hashCode() : 0);
            result = result * 37 + (invalidTime != null ? invalidTime.hashCode() : 0);
            result = result * 37 + (adCacheNums != null ? adCacheNums.hashCode() : 0);
            result = result * 37 + (videoSwitch != null ? videoSwitch.hashCode() : 0);
            result = result * 37 + (fbBidSwitch != null ? fbBidSwitch.hashCode() : 0);
            result = result * 37 + (real_request_time_out != null ? real_request_time_out.hashCode() : 0);
            result = result * 37 + (real_request_polling_time != null ? real_request_polling_time.hashCode() : 0);
            // No null guard here, unlike the other fields. An empty list still adds 1, the List
            // hashCode of an empty list.
            result = result * 37 + channelPlacementList.hashCode();
            result = result * 37 + (expIds != null ? expIds.hashCode() : 0);
            result = result * 37 + (sttype != null ? sttype.hashCode() : 0);
            result = result * 37 + (userProtectionPeriod != null ? userProtectionPeriod.hashCode() : 0);
            result = result * 37 + (isShowCornerMark != null ? isShowCornerMark.hashCode() : 0);
            result = result * 37 + (adFrequency != null ? adFrequency.hashCode() : 0);
            result = result * 37 + (frequencyType != null ? frequencyType.hashCode() : 0);
            result = result * 37 + (isShowInstallButton != null ? isShowInstallButton.hashCode() : 0);
            result = result * 37 + (adBidPriority != null ? adBidPriority.hashCode() : 0);
            result = result * 37 + (cacheStrategyType != null ? cacheStrategyType.hashCode() : 0);
            result = result * 37 + (exposeSwitch != null ? exposeSwitch.hashCode() : 0);
            result = result * 37 + (exposeAreaPercent != null ? exposeAreaPercent.hashCode() : 0);
            result = result * 37 + (exposeDuration != null ? exposeDuration.hashCode() : 0);
            result = result * 37 + (frequencyInterval != null ? frequencyInterval.hashCode() : 0);
            result = result * 37 + (autoDisplayPage != null ? autoDisplayPage.hashCode() : 0);
            result = result * 37 + (needPreloadResource != null ? needPreloadResource.hashCode() : 0);
            result = result * 37 + (useHttpDns != null ? useHttpDns.hashCode() : 0);
            result = result * 37 + (preRequestWhenInit != null ? preRequestWhenInit.hashCode() : 0);
            result = result * 37 + (preRequestWhenLoadAd != null ? preRequestWhenLoadAd.hashCode() : 0);
            result = result * 37 + (onlyPreRequestIxteDor != null ? onlyPreRequestIxteDor.hashCode() : 0);
            result = result * 37 + (clientBiddingSwitch != null ? clientBiddingSwitch.hashCode() : 0);
            result = result * 37 + (rankRule != null ? rankRule.hashCode() : 0);
            // The value is stored only after the full computation. Concurrent callers may each
            // compute it, but they all arrive at and store the same number.
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the fields that are set, in tag order, each preceded by a comma and space. The
     * leading separator is swapped for the class name at the end.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mediaPosFlag != null) {
            builder.append(", mediaPosFlag=");
            // String fields pass through Internal.sanitize before they are appended, while
            // numbers, flags, enums and nested messages use their own toString.
            builder.append(Internal.sanitize(mediaPosFlag));
        }
        if (adPosId != null) {
            builder.append(", adPosId=");
            builder.append(Internal.sanitize(adPosId));
        }
        if (status != null) {
            builder.append(", status=");
            builder.append(status);
        }
        if (strategyId != null) {
            builder.append(", strategyId=");
            builder.append(Internal.sanitize(strategyId));
        }
        if (transparent != null) {
            builder.append(", transparent=");
            builder.append(Internal.sanitize(transparent));
        }
        if (strategyType != null) {
            builder.append(", strategyType=");
            builder.append(strategyType);
        }
        if (invalidTime != null) {
            builder.append(", invalidTime=");
            builder.append(invalidTime);
        }
        if (adCacheNums != null) {
            builder.append(", adCacheNums=");
            builder.append(adCacheNums);
        }
        if (videoSwitch != null) {
            builder.append(", videoSwitch=");
            builder.append(videoSwitch);
        }
        if (fbBidSwitch != null) {
            builder.append(", fbBidSwitch=");
            builder.append(fbBidSwitch);
        }
        if (real_request_time_out != null) {
            builder.append(", real_request_time_out=");
            builder.append(real_request_time_out);
        }
        if (real_request_polling_time != null) {
            builder.append(", real_request_polling_time=");
            builder.append(real_request_polling_time);
        }
        // The list is shown only when it has elements, the counterpart of the null checks used for
        // single fields.
        if (!channelPlacementList.isEmpty()) {
            builder.append(", channelPlacementList=");
            builder.append(channelPlacementList);
        }
        if (expIds != null) {
            builder.append(", expIds=");
            builder.append(Internal.sanitize(expIds));
        }
        if (sttype != null) {
            builder.append(", sttype=");
            builder.append(sttype);
        }
        if (userProtectionPeriod != null) {
            builder.append(", userProtectionPeriod=");
            builder.append(userProtectionPeriod);
        }
        if (isShowCornerMark != null) {
            builder.append(", isShowCornerMark=");
            builder.append(isShowCornerMark);
        }
        if (adFrequency != null) {
            builder.append(", adFrequency=");
            builder.append(adFrequency);
        }
        if (frequencyType != null) {
            builder.append(", frequencyType=");
            builder.append(frequencyType);
        }
        if (isShowInstallButton != null) {
            builder.append(", isShowInstallButton=");
            builder.append(isShowInstallButton);
        }
        if (adBidPriority != null) {
            builder.append(", adBidPriority=");
            builder.append(adBidPriority);
        }
        if (cacheStrategyType != null) {
            builder.append(", cacheStrategyType=");
            builder.append(cacheStrategyType);
        }
        if (exposeSwitch != null) {
            builder.append(", exposeSwitch=");
            builder.append(exposeSwitch);
        }
        if (exposeAreaPercent != null) {
            builder.append(", exposeAreaPercent=");
            builder.append(exposeAreaPercent);
        }
        if (exposeDuration != null) {
            builder.append(", exposeDuration=");
            builder.append(exposeDuration);
        }
        if (frequencyInterval != null) {
            builder.append(", frequencyInterval=");
            builder.append(frequencyInterval);
        }
        if (autoDisplayPage != null) {
            builder.append(", autoDisplayPage=");
            builder.append(autoDisplayPage);
        }
        if (needPreloadResource != null) {
            builder.append(", needPreloadResource=");
            builder.append(needPreloadResource);
        }
        if (useHttpDns != null) {
            builder.append(", useHttpDns=");
            builder.append(useHttpDns);
        }
        if (preRequestWhenInit != null) {
            builder.append(", preRequestWhenInit=");
            builder.append(preRequestWhenInit);
        }
        if (preRequestWhenLoadAd != null) {
            builder.append(", preRequestWhenLoadAd=");
            builder.append(preRequestWhenLoadAd);
        }
        if (onlyPreRequestIxteDor != null) {
            builder.append(", onlyPreRequestIxteDor=");
            builder.append(onlyPreRequestIxteDor);
        }
        if (clientBiddingSwitch != null) {
            builder.append(", clientBiddingSwitch=");
            builder.append(clientBiddingSwitch);
        }
        if (rankRule != null) {
            builder.append(", rankRule=");
            builder.append(rankRule);
        }
        // Replaces the first two characters, the leading comma and space, with PosIdInfo{ and
        // closes the brace. Example: with only adPosId set to a7, the text ", adPosId=a7" becomes
        // PosIdInfo{adPosId=a7}. With nothing set, the StringBuilder is empty, replace clamps its
        // end to length 0, and the result is PosIdInfo{}.
        return builder.replace(0, 2, "PosIdInfo{").append('}').toString();
    }

    /**
     * Returns a builder preloaded with every field and the unknown-field bytes, so
     * newBuilder().build() yields a message equal to this one. redact relies on this to start from
     * a full copy.
     */
    @Override
    public PosIdInfo.Builder newBuilder() {
        PosIdInfo.Builder builder = new PosIdInfo.Builder();
        builder.mediaPosFlag = mediaPosFlag;
        builder.adPosId = adPosId;
        builder.status = status;
        builder.strategyId = strategyId;
        builder.transparent = transparent;
        builder.strategyType = strategyType;
        builder.invalidTime = invalidTime;
        builder.adCacheNums = adCacheNums;
        builder.videoSwitch = videoSwitch;
        builder.fbBidSwitch = fbBidSwitch;
        builder.real_request_time_out = real_request_time_out;
        builder.real_request_polling_time = real_request_polling_time;
        // Unlike the single-valued fields, which are handed over by reference, the list passes
        // through Internal.copyOf before the builder takes it. redact later edits
        // builder.channelPlacementList in place.
        builder.channelPlacementList = Internal.copyOf(channelPlacementList);
        builder.expIds = expIds;
        builder.sttype = sttype;
        builder.userProtectionPeriod = userProtectionPeriod;
        builder.isShowCornerMark = isShowCornerMark;
        builder.adFrequency = adFrequency;
        builder.frequencyType = frequencyType;
        builder.isShowInstallButton = isShowInstallButton;
        builder.adBidPriority = adBidPriority;
        builder.cacheStrategyType = cacheStrategyType;
        builder.exposeSwitch = exposeSwitch;
        builder.exposeAreaPercent = exposeAreaPercent;
        builder.exposeDuration = exposeDuration;
        builder.frequencyInterval = frequencyInterval;
        builder.autoDisplayPage = autoDisplayPage;
        builder.needPreloadResource = needPreloadResource;
        builder.useHttpDns = useHttpDns;
        builder.preRequestWhenInit = preRequestWhenInit;
        builder.preRequestWhenLoadAd = preRequestWhenLoadAd;
        builder.onlyPreRequestIxteDor = onlyPreRequestIxteDor;
        builder.clientBiddingSwitch = clientBiddingSwitch;
        builder.rankRule = rankRule;
        // Carrying the unknown fields over keeps preserved enum numbers and unrecognised tags in
        // the rebuilt message; redact clears them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Frequency-unit enum with wire numbers 0 to 3. The value 0 is FREQUENCY_UNKNOWN, which is
     * also the adapter's identity value.
     */
    public enum FrequencyType implements WireEnum {
        FREQUENCY_UNKNOWN(0),
        HOUR(1),
        DAY(2),
        MONTH(3);

        /**
         * Adapter named in the tag-19 field annotation and called for that tag by the message
         * adapter's size, encode and decode methods.
         */
        public static final ProtoAdapter<FrequencyType> ADAPTER = new ProtoAdapter_FrequencyType();

        /**
         * The number written on the wire and returned by getValue. It is independent of ordinal(),
         * even though the two coincide here.
         */
        private final int value;

        FrequencyType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Maps a wire number to its constant through explicit cases, so the numbers, not the
         * declaration order, govern decoding. Example: 2 returns DAY, while 4 or -1 returns null.
         */
        public static FrequencyType fromValue(int value) {
            switch (value) {
                case 0: return FREQUENCY_UNKNOWN;
                case 1: return HOUR;
                case 2: return DAY;
                case 3: return MONTH;
                // The adapter turns a null result into an EnumConstantNotFoundException, which
                // decode catches so it can keep the number as an unknown field.
                default: return null;
            }
        }

        /**
         * Bridges the library's EnumAdapter to the switch in fromValue; EnumAdapter itself reads
         * and writes the varint.
         */
        private static final class ProtoAdapter_FrequencyType extends EnumAdapter<FrequencyType> {
            ProtoAdapter_FrequencyType() {
                // Declares proto2 syntax and FREQUENCY_UNKNOWN as the identity value for this
                // enum's adapter.
                super(FrequencyType.class, Syntax.PROTO_2, FREQUENCY_UNKNOWN);
            }

            @Override
            protected FrequencyType fromValue(int value) {
                return FrequencyType.fromValue(value);
            }
        }
    }

    /**
     * Status enum with wire numbers 0 UNKNOWN, 1 OK and 2 PAUSED, decoded the same way as
     * FrequencyType.
     */
    public enum Status implements WireEnum {
        UNKNOWN(0),
        OK(1),
        PAUSED(2);

        public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

        private final int value;

        Status(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Example: fromValue(1) returns OK, while fromValue(3) returns null, which decode records
         * as an unknown varint on tag 3 instead of failing.
         */
        public static Status fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return OK;
                case 2: return PAUSED;
                default: return null;
            }
        }

        /**
         * Same bridge as ProtoAdapter_FrequencyType, with UNKNOWN as the identity value.
         */
        private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
            ProtoAdapter_Status() {
                super(Status.class, Syntax.PROTO_2, UNKNOWN);
            }

            @Override
            protected Status fromValue(int value) {
                return Status.fromValue(value);
            }
        }
    }

    /**
     * Mutable staging area for a PosIdInfo. Fields are public and can be assigned directly or
     * through the chaining setters, each of which returns this. Only the list setter checks its
     * input. build() can be called more than once, and each call produces a new message from the
     * current values.
     */
    public static final class Builder extends Message.Builder<PosIdInfo, PosIdInfo.Builder> {
        public String mediaPosFlag;

        public String adPosId;

        public Status status;

        public String strategyId;

        public String transparent;

        public StrategyType strategyType;

        public Long invalidTime;

        public Integer adCacheNums;

        public Boolean videoSwitch;

        public Boolean fbBidSwitch;

        public Integer real_request_time_out;

        public Integer real_request_polling_time;

        /**
         * Starts as an empty mutable list, so decode can append with add() without first checking
         * for null.
         */
        public List<ChannelPlacement> channelPlacementList;

        public String expIds;

        public Integer sttype;

        public Integer userProtectionPeriod;

        public Integer isShowCornerMark;

        public Integer adFrequency;

        public FrequencyType frequencyType;

        public Integer isShowInstallButton;

        public Integer adBidPriority;

        public Integer cacheStrategyType;

        public Integer exposeSwitch;

        public Integer exposeAreaPercent;

        public Integer exposeDuration;

        public Integer frequencyInterval;

        public AutoDisplayPage autoDisplayPage;

        public Boolean needPreloadResource;

        public Boolean useHttpDns;

        public Boolean preRequestWhenInit;

        public Boolean preRequestWhenLoadAd;

        public Boolean onlyPreRequestIxteDor;

        public Boolean clientBiddingSwitch;

        public RankRule rankRule;

        /**
         * A fresh builder has every single-valued field null and an empty list.
         */
        public Builder() {
            channelPlacementList = Internal.newMutableList();
        }

        public PosIdInfo.Builder mediaPosFlag(String mediaPosFlag) {
            this.mediaPosFlag = mediaPosFlag;
            return this;
        }

        public PosIdInfo.Builder adPosId(String adPosId) {
            this.adPosId = adPosId;
            return this;
        }

        public PosIdInfo.Builder status(Status status) {
            this.status = status;
            return this;
        }

        public PosIdInfo.Builder strategyId(String strategyId) {
            this.strategyId = strategyId;
            return this;
        }

        public PosIdInfo.Builder transparent(String transparent) {
            this.transparent = transparent;
            return this;
        }

        public PosIdInfo.Builder strategyType(StrategyType strategyType) {
            this.strategyType = strategyType;
            return this;
        }

        public PosIdInfo.Builder invalidTime(Long invalidTime) {
            this.invalidTime = invalidTime;
            return this;
        }

        public PosIdInfo.Builder adCacheNums(Integer adCacheNums) {
            this.adCacheNums = adCacheNums;
            return this;
        }

        public PosIdInfo.Builder videoSwitch(Boolean videoSwitch) {
            this.videoSwitch = videoSwitch;
            return this;
        }

        public PosIdInfo.Builder fbBidSwitch(Boolean fbBidSwitch) {
            this.fbBidSwitch = fbBidSwitch;
            return this;
        }

        public PosIdInfo.Builder real_request_time_out(Integer real_request_time_out) {
            this.real_request_time_out = real_request_time_out;
            return this;
        }

        public PosIdInfo.Builder real_request_polling_time(Integer real_request_polling_time) {
            this.real_request_polling_time = real_request_polling_time;
            return this;
        }

        /**
         * Stores the caller's list object itself instead of appending to the current one. Changes
         * the caller makes to that list before build() are therefore seen by the builder.
         */
        public PosIdInfo.Builder channelPlacementList(List<ChannelPlacement> channelPlacementList) {
            // Rejects a list that contains null elements before it is stored.
            Internal.checkElementsNotNull(channelPlacementList);
            this.channelPlacementList = channelPlacementList;
            return this;
        }

        public PosIdInfo.Builder expIds(String expIds) {
            this.expIds = expIds;
            return this;
        }

        public PosIdInfo.Builder sttype(Integer sttype) {
            this.sttype = sttype;
            return this;
        }

        public PosIdInfo.Builder userProtectionPeriod(Integer userProtectionPeriod) {
            this.userProtectionPeriod = userProtectionPeriod;
            return this;
        }

        public PosIdInfo.Builder isShowCornerMark(Integer isShowCornerMark) {
            this.isShowCornerMark = isShowCornerMark;
            return this;
        }

        public PosIdInfo.Builder adFrequency(Integer adFrequency) {
            this.adFrequency = adFrequency;
            return this;
        }

        public PosIdInfo.Builder frequencyType(FrequencyType frequencyType) {
            this.frequencyType = frequencyType;
            return this;
        }

        public PosIdInfo.Builder isShowInstallButton(Integer isShowInstallButton) {
            this.isShowInstallButton = isShowInstallButton;
            return this;
        }

        public PosIdInfo.Builder adBidPriority(Integer adBidPriority) {
            this.adBidPriority = adBidPriority;
            return this;
        }

        public PosIdInfo.Builder cacheStrategyType(Integer cacheStrategyType) {
            this.cacheStrategyType = cacheStrategyType;
            return this;
        }

        public PosIdInfo.Builder exposeSwitch(Integer exposeSwitch) {
            this.exposeSwitch = exposeSwitch;
            return this;
        }

        public PosIdInfo.Builder exposeAreaPercent(Integer exposeAreaPercent) {
            this.exposeAreaPercent = exposeAreaPercent;
            return this;
        }

        public PosIdInfo.Builder exposeDuration(Integer exposeDuration) {
            this.exposeDuration = exposeDuration;
            return this;
        }

        public PosIdInfo.Builder frequencyInterval(Integer frequencyInterval) {
            this.frequencyInterval = frequencyInterval;
            return this;
        }

        public PosIdInfo.Builder autoDisplayPage(AutoDisplayPage autoDisplayPage) {
            this.autoDisplayPage = autoDisplayPage;
            return this;
        }

        public PosIdInfo.Builder needPreloadResource(Boolean needPreloadResource) {
            this.needPreloadResource = needPreloadResource;
            return this;
        }

        public PosIdInfo.Builder useHttpDns(Boolean useHttpDns) {
            this.useHttpDns = useHttpDns;
            return this;
        }

        public PosIdInfo.Builder preRequestWhenInit(Boolean preRequestWhenInit) {
            this.preRequestWhenInit = preRequestWhenInit;
            return this;
        }

        public PosIdInfo.Builder preRequestWhenLoadAd(Boolean preRequestWhenLoadAd) {
            this.preRequestWhenLoadAd = preRequestWhenLoadAd;
            return this;
        }

        public PosIdInfo.Builder onlyPreRequestIxteDor(Boolean onlyPreRequestIxteDor) {
            this.onlyPreRequestIxteDor = onlyPreRequestIxteDor;
            return this;
        }

        public PosIdInfo.Builder clientBiddingSwitch(Boolean clientBiddingSwitch) {
            this.clientBiddingSwitch = clientBiddingSwitch;
            return this;
        }

        public PosIdInfo.Builder rankRule(RankRule rankRule) {
            this.rankRule = rankRule;
            return this;
        }

        @Override
        public PosIdInfo build() {
            // Combines the current field values with the unknown-field bytes gathered through
            // addUnknownField and addUnknownFields during decode or newBuilder.
            return new PosIdInfo(this, super.buildUnknownFields());
        }
    }

    /**
     * Codec for the message that handles size calculation, forward and reverse encoding, decoding
     * and redaction. Every method is keyed by the tags 1 to 34 that the field annotations declare.
     */
    private static final class ProtoAdapter_PosIdInfo extends ProtoAdapter<PosIdInfo> {
        public ProtoAdapter_PosIdInfo() {
            // Length-delimited because an embedded PosIdInfo is written as a byte block. The
            // remaining arguments give the class, a type URL, proto2 syntax, no identity value and
            // the schema file name adstrategy.proto.
            super(FieldEncoding.LENGTH_DELIMITED, PosIdInfo.class, "type.googleapis.com/PosIdInfo", Syntax.PROTO_2, null, "adstrategy.proto");
        }

        /**
         * Sums the tagged size of each field and the raw unknown-field bytes. The encoders write
         * exactly these fields, so the total must equal the number of bytes encode produces.
         */
        @Override
        public int encodedSize(PosIdInfo value) {
            int size = 0;
            // A null value contributes nothing. Example: an adPosId of ab at tag 2, on the next
            // line, costs one key byte, one length byte and two content bytes, 4 bytes in all.
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mediaPosFlag);
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.adPosId);
            size += Status.ADAPTER.encodedSizeWithTag(3, value.status);
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.strategyId);
            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.transparent);
            size += StrategyType.ADAPTER.encodedSizeWithTag(6, value.strategyType);
            size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.invalidTime);
            size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.adCacheNums);
            // A set Boolean costs two bytes at these low tags, one key byte and one varint byte,
            // whether it is true or false.
            size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.videoSwitch);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.fbBidSwitch);
            // INT32 values are varints, and a negative number is sign-extended to ten bytes. A
            // negative setting therefore takes far more space on the wire than a small positive
            // one.
            size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.real_request_time_out);
            size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.real_request_polling_time);
            // The repeated adapter sums one tag-13 record per element, each with its own length
            // prefix; an empty list adds 0.
            size += ChannelPlacement.ADAPTER.asRepeated().encodedSizeWithTag(13, value.channelPlacementList);
            size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.expIds);
            size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.sttype);
            // From tag 16 upward the key, which is the tag shifted left three bits, reaches 128 or
            // more and needs two varint bytes. Example: a userProtectionPeriod of 5 costs 2 key
            // bytes plus 1 value byte, 3 in all, where the same value at tag 15 would cost 2.
            size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.userProtectionPeriod);
            size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.isShowCornerMark);
            size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.adFrequency);
            size += FrequencyType.ADAPTER.encodedSizeWithTag(19, value.frequencyType);
            size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.isShowInstallButton);
            size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.adBidPriority);
            size += ProtoAdapter.INT32.encodedSizeWithTag(22, value.cacheStrategyType);
            size += ProtoAdapter.INT32.encodedSizeWithTag(23, value.exposeSwitch);
            size += ProtoAdapter.INT32.encodedSizeWithTag(24, value.exposeAreaPercent);
            size += ProtoAdapter.INT32.encodedSizeWithTag(25, value.exposeDuration);
            size += ProtoAdapter.INT32.encodedSizeWithTag(26, value.frequencyInterval);
            size += AutoDisplayPage.ADAPTER.encodedSizeWithTag(27, value.autoDisplayPage);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(28, value.needPreloadResource);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(29, value.useHttpDns);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(30, value.preRequestWhenInit);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(31, value.preRequestWhenLoadAd);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(32, value.onlyPreRequestIxteDor);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(33, value.clientBiddingSwitch);
            size += RankRule.ADAPTER.encodedSizeWithTag(34, value.rankRule);
            // Unknown fields count at their stored byte length because they are written back
            // verbatim.
            size += value.unknownFields().size();
            return size;
        }

        /**
         * Writes the set fields in ascending tag order, matching the order in which encodedSize
         * counts them. Null fields and an empty list write nothing.
         */
        @Override
        public void encode(ProtoWriter writer, PosIdInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mediaPosFlag);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.adPosId);
            Status.ADAPTER.encodeWithTag(writer, 3, value.status);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.strategyId);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transparent);
            StrategyType.ADAPTER.encodeWithTag(writer, 6, value.strategyType);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.invalidTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.adCacheNums);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.videoSwitch);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.fbBidSwitch);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.real_request_time_out);
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.real_request_polling_time);
            // Each list element becomes its own tag-13 record, in list order.
            ChannelPlacement.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.channelPlacementList);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.expIds);
            ProtoAdapter.INT32.encodeWithTag(writer, 15, value.sttype);
            ProtoAdapter.INT32.encodeWithTag(writer, 16, value.userProtectionPeriod);
            ProtoAdapter.INT32.encodeWithTag(writer, 17, value.isShowCornerMark);
            ProtoAdapter.INT32.encodeWithTag(writer, 18, value.adFrequency);
            FrequencyType.ADAPTER.encodeWithTag(writer, 19, value.frequencyType);
            ProtoAdapter.INT32.encodeWithTag(writer, 20, value.isShowInstallButton);
            ProtoAdapter.INT32.encodeWithTag(writer, 21, value.adBidPriority);
            ProtoAdapter.INT32.encodeWithTag(writer, 22, value.cacheStrategyType);
            ProtoAdapter.INT32.encodeWithTag(writer, 23, value.exposeSwitch);
            ProtoAdapter.INT32.encodeWithTag(writer, 24, value.exposeAreaPercent);
            ProtoAdapter.INT32.encodeWithTag(writer, 25, value.exposeDuration);
            ProtoAdapter.INT32.encodeWithTag(writer, 26, value.frequencyInterval);
            AutoDisplayPage.ADAPTER.encodeWithTag(writer, 27, value.autoDisplayPage);
            ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.needPreloadResource);
            ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.useHttpDns);
            ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.preRequestWhenInit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.preRequestWhenLoadAd);
            ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.onlyPreRequestIxteDor);
            ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.clientBiddingSwitch);
            RankRule.ADAPTER.encodeWithTag(writer, 34, value.rankRule);
            // Preserved unknown bytes, including enum numbers kept by decode, go after all known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The reverse writer fills its buffer from the end toward the start, so the steps run in
         * the opposite order to the forward encode: unknown fields first, then tag 34, down to tag
         * 1. The finished bytes have the same layout as the forward version, so any new field must
         * be inserted at the mirrored position in both methods.
         */
        @Override
        public void encode(ReverseProtoWriter writer, PosIdInfo value) throws IOException {
            writer.writeBytes(value.unknownFields());
            RankRule.ADAPTER.encodeWithTag(writer, 34, value.rankRule);
            ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.clientBiddingSwitch);
            ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.onlyPreRequestIxteDor);
            ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.preRequestWhenLoadAd);
            ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.preRequestWhenInit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.useHttpDns);
            ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.needPreloadResource);
            AutoDisplayPage.ADAPTER.encodeWithTag(writer, 27, value.autoDisplayPage);
            ProtoAdapter.INT32.encodeWithTag(writer, 26, value.frequencyInterval);
            ProtoAdapter.INT32.encodeWithTag(writer, 25, value.exposeDuration);
            ProtoAdapter.INT32.encodeWithTag(writer, 24, value.exposeAreaPercent);
            ProtoAdapter.INT32.encodeWithTag(writer, 23, value.exposeSwitch);
            ProtoAdapter.INT32.encodeWithTag(writer, 22, value.cacheStrategyType);
            ProtoAdapter.INT32.encodeWithTag(writer, 21, value.adBidPriority);
            ProtoAdapter.INT32.encodeWithTag(writer, 20, value.isShowInstallButton);
            FrequencyType.ADAPTER.encodeWithTag(writer, 19, value.frequencyType);
            ProtoAdapter.INT32.encodeWithTag(writer, 18, value.adFrequency);
            ProtoAdapter.INT32.encodeWithTag(writer, 17, value.isShowCornerMark);
            ProtoAdapter.INT32.encodeWithTag(writer, 16, value.userProtectionPeriod);
            ProtoAdapter.INT32.encodeWithTag(writer, 15, value.sttype);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.expIds);
            // The repeated adapter follows the same reverse scheme, so element order on the wire
            // still matches list order.
            ChannelPlacement.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.channelPlacementList);
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.real_request_polling_time);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.real_request_time_out);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.fbBidSwitch);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.videoSwitch);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.adCacheNums);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.invalidTime);
            StrategyType.ADAPTER.encodeWithTag(writer, 6, value.strategyType);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transparent);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.strategyId);
            Status.ADAPTER.encodeWithTag(writer, 3, value.status);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.adPosId);
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mediaPosFlag);
        }

        /**
         * Builds a message from one encoded PosIdInfo. Each tag is routed to its builder setter,
         * and a tag absent from the input leaves its builder field null. The builder becomes a
         * message only after the input is exhausted.
         */
        @Override
        public PosIdInfo decode(ProtoReader reader) throws IOException {
            PosIdInfo.Builder builder = new PosIdInfo.Builder();
            // The token returned here must be passed to endMessageAndGetUnknownFields so the
            // reader can close this message's bounds and return the unknown tags read inside them.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are exhausted. A scalar tag that
            // appears twice is decoded twice, and the later value replaces the earlier one through
            // the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.mediaPosFlag(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.adPosId(ProtoAdapter.STRING.decode(reader)); break;
                    // Enum fields decode inside try/catch. An unrecognised number, such as 5 for
                    // Status, raises EnumConstantNotFoundException and is stored through
                    // addUnknownField as tag 3 with 5 as a varint. status stays null, but encode
                    // still writes the 5 back out.
                    case 3: {
                        try {
                            builder.status(Status.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // These enum fallbacks go into the builder's own unknown buffer during
                            // the loop. In the final unknownFields they therefore come before the
                            // tags gathered by the reader, which are appended after the loop.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.strategyId(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.transparent(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: {
                        try {
                            builder.strategyType(StrategyType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: builder.invalidTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 8: builder.adCacheNums(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.videoSwitch(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.fbBidSwitch(ProtoAdapter.BOOL.decode(reader)); break;
                    case 11: builder.real_request_time_out(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.real_request_polling_time(ProtoAdapter.INT32.decode(reader)); break;
                    // Appends instead of replacing: each tag-13 record adds one ChannelPlacement,
                    // so three records yield a three-element list in wire order.
                    case 13: builder.channelPlacementList.add(ChannelPlacement.ADAPTER.decode(reader)); break;
                    case 14: builder.expIds(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.sttype(ProtoAdapter.INT32.decode(reader)); break;
                    case 16: builder.userProtectionPeriod(ProtoAdapter.INT32.decode(reader)); break;
                    case 17: builder.isShowCornerMark(ProtoAdapter.INT32.decode(reader)); break;
                    case 18: builder.adFrequency(ProtoAdapter.INT32.decode(reader)); break;
                    case 19: {
                        try {
                            builder.frequencyType(FrequencyType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 20: builder.isShowInstallButton(ProtoAdapter.INT32.decode(reader)); break;
                    case 21: builder.adBidPriority(ProtoAdapter.INT32.decode(reader)); break;
                    case 22: builder.cacheStrategyType(ProtoAdapter.INT32.decode(reader)); break;
                    case 23: builder.exposeSwitch(ProtoAdapter.INT32.decode(reader)); break;
                    case 24: builder.exposeAreaPercent(ProtoAdapter.INT32.decode(reader)); break;
                    case 25: builder.exposeDuration(ProtoAdapter.INT32.decode(reader)); break;
                    case 26: builder.frequencyInterval(ProtoAdapter.INT32.decode(reader)); break;
                    // A nested message that appears twice is replaced by the second occurrence,
                    // not merged with the first; the same holds for rankRule at tag 34.
                    case 27: builder.autoDisplayPage(AutoDisplayPage.ADAPTER.decode(reader)); break;
                    case 28: builder.needPreloadResource(ProtoAdapter.BOOL.decode(reader)); break;
                    case 29: builder.useHttpDns(ProtoAdapter.BOOL.decode(reader)); break;
                    case 30: builder.preRequestWhenInit(ProtoAdapter.BOOL.decode(reader)); break;
                    case 31: builder.preRequestWhenLoadAd(ProtoAdapter.BOOL.decode(reader)); break;
                    case 32: builder.onlyPreRequestIxteDor(ProtoAdapter.BOOL.decode(reader)); break;
                    case 33: builder.clientBiddingSwitch(ProtoAdapter.BOOL.decode(reader)); break;
                    case 34: builder.rankRule(RankRule.ADAPTER.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 34 are skipped and kept by the reader, so they survive
                        // re-encoding.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Adds the unknown tags collected by the reader after any enum fallbacks already on
            // the builder.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            // build() runs the constructor, including the list step, so a decoded message follows
            // the same rules as one built by hand.
            return builder.build();
        }

        /**
         * Returns a copy with nested messages redacted and unknown fields removed. No field here
         * is annotated as redacted, so every scalar, enum and string value passes through
         * unchanged.
         */
        @Override
        public PosIdInfo redact(PosIdInfo value) {
            PosIdInfo.Builder builder = value.newBuilder();
            // Replaces each element of the builder's list with the redacted version that
            // ChannelPlacement.ADAPTER produces.
            Internal.redactElements(builder.channelPlacementList, ChannelPlacement.ADAPTER);
            // Nested messages are redacted only when present; null stays null.
            if (builder.autoDisplayPage != null) {
                builder.autoDisplayPage = AutoDisplayPage.ADAPTER.redact(builder.autoDisplayPage);
            }
            if (builder.rankRule != null) {
                builder.rankRule = RankRule.ADAPTER.redact(builder.rankRule);
            }
            // Clearing unknown fields also drops any enum numbers decode could not map, so the
            // redacted copy loses those values.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
