/*
 * Holds a strategy request as an immutable protobuf message of eleven tagged fields: nested app,
 * SDK, local, device and app-store records, a repeated package list, two strings, an API version,
 * an update time and a repeated list of strategy ids. Instances come from Builder, either filled
 * by callers or by the adapter's decode, and are changed only by newBuilder, editing and build.
 * ADAPTER turns a message into the protobuf wire form and back, keeping any unrecognised tags as
 * unknown bytes. equals and hashCode cover every field plus those unknown bytes, and the hash is
 * cached after its first computation.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class StrategyRequest extends Message<StrategyRequest, StrategyRequest.Builder> {
    /**
     * Shared codec for this type; the super constructor also receives it, so every instance
     * encodes and decodes through this one adapter.
     */
    public static final ProtoAdapter<StrategyRequest> ADAPTER = new ProtoAdapter_StrategyRequest();

    /**
     * proto2 default for tag 1; neither the constructor nor decode fills it in, so a request
     * without apiVer holds null, not 1.
     */
    public static final Integer DEFAULT_APIVER = 1;

    public static final Long DEFAULT_LASTUPDATETIME = 0L;

    public static final String DEFAULT_EXT = "";

    public static final String DEFAULT_STRATEGYVERSION = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer apiVer;

    @WireField(
            tag = 2,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.AppInfo#ADAPTER"
    )
    public final AppInfo appInfo;

    @WireField(
            tag = 3,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.SdkInfo#ADAPTER"
    )
    public final SdkInfo sdkInfo;

    @WireField(
            tag = 4,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.LocalInfo#ADAPTER"
    )
    public final LocalInfo localInfo;

    @WireField(
            tag = 5,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.DevInfo#ADAPTER"
    )
    public final DevInfo devInfo;

    /**
     * Repeated field: on the wire each element is its own tag-6 entry, and decode appends them in
     * arrival order.
     */
    @WireField(
            tag = 6,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.PkgInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PkgInfo> thirdOprEnvList;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ext;

    @WireField(
            tag = 8,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.AppStoreInfo#ADAPTER"
    )
    public final AppStoreInfo appStoreInfo;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String strategyVersion;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long lastUpdateTime;

    /**
     * Repeated string field; equals, hashCode and toString treat it as a list, never null, like
     * thirdOprEnvList.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> strategyId;

    public StrategyRequest(Integer apiVer, AppInfo appInfo, SdkInfo sdkInfo, LocalInfo localInfo, DevInfo devInfo, List<PkgInfo> thirdOprEnvList, String ext, AppStoreInfo appStoreInfo, String strategyVersion, Long lastUpdateTime, List<String> strategyId) {
        // Convenience form for callers with no unknown fields; it passes an empty ByteString so
        // the message carries no extra bytes.
        this(apiVer, appInfo, sdkInfo, localInfo, devInfo, thirdOprEnvList, ext, appStoreInfo, strategyVersion, lastUpdateTime, strategyId, ByteString.EMPTY);
    }

    public StrategyRequest(Integer apiVer, AppInfo appInfo, SdkInfo sdkInfo, LocalInfo localInfo, DevInfo devInfo, List<PkgInfo> thirdOprEnvList, String ext, AppStoreInfo appStoreInfo, String strategyVersion, Long lastUpdateTime, List<String> strategyId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.apiVer = apiVer;
        this.appInfo = appInfo;
        this.sdkInfo = sdkInfo;
        this.localInfo = localInfo;
        this.devInfo = devInfo;
        // Both lists go through Internal.immutableCopyOf, so the message never holds the caller's
        // list object; equals and hashCode later call methods on these lists without null checks.
        this.thirdOprEnvList = Internal.immutableCopyOf("thirdOprEnvList", thirdOprEnvList);
        this.ext = ext;
        this.appStoreInfo = appStoreInfo;
        this.strategyVersion = strategyVersion;
        this.lastUpdateTime = lastUpdateTime;
        this.strategyId = Internal.immutableCopyOf("strategyId", strategyId);
    }

    @Override
    public Builder newBuilder() {
        // Seeds a builder with every field so a caller can change one value and rebuild while
        // keeping the rest.
        Builder builder = new Builder();
        builder.apiVer = apiVer;
        builder.appInfo = appInfo;
        builder.sdkInfo = sdkInfo;
        builder.localInfo = localInfo;
        builder.devInfo = devInfo;
        // The lists are handed over through Internal.copyOf, so adding to the builder's list
        // leaves this message untouched.
        builder.thirdOprEnvList = Internal.copyOf(thirdOprEnvList);
        builder.ext = ext;
        builder.appStoreInfo = appStoreInfo;
        builder.strategyVersion = strategyVersion;
        builder.lastUpdateTime = lastUpdateTime;
        builder.strategyId = Internal.copyOf(strategyId);
        // Unknown bytes are carried over too, so a rebuilt message still re-encodes fields this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StrategyRequest)) {
            return false;
        }
        StrategyRequest o = (StrategyRequest) other;
        // Unknown fields are compared first, so two requests with identical known fields but
        // different retained bytes are not equal; singular fields use the null-tolerant
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(apiVer, o.apiVer)
                && Internal.equals(appInfo, o.appInfo)
                && Internal.equals(sdkInfo, o.sdkInfo)
                && Internal.equals(localInfo, o.localInfo)
                && Internal.equals(devInfo, o.devInfo)
                && thirdOprEnvList.equals(o.thirdOprEnvList)
                && Internal.equals(ext, o.ext)
                && Internal.equals(appStoreInfo, o.appStoreInfo)
                && Internal.equals(strategyVersion, o.strategyVersion)
                && Internal.equals(lastUpdateTime, o.lastUpdateTime)
                && strategyId.equals(o.strategyId);
    }

    @Override
    public int hashCode() {
        // hashCode is the inherited cache field; 0 means not yet computed, so a message whose hash
        // really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null adding 0; for example a running value of 2 followed by a null apiVer gives 74.
            result = result * 37 + (apiVer != null ? apiVer.hashCode() : 0);
            result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
            result = result * 37 + (sdkInfo != null ? sdkInfo.hashCode() : 0);
            result = result * 37 + (localInfo != null ? localInfo.hashCode() : 0);
            result = result * 37 + (devInfo != null ? devInfo.hashCode() : 0);
            result = result * 37 + thirdOprEnvList.hashCode();
            result = result * 37 + (ext != null ? ext.hashCode() : 0);
            result = result * 37 + (appStoreInfo != null ? appStoreInfo.hashCode() : 0);
            result = result * 37 + (strategyVersion != null ? strategyVersion.hashCode() : 0);
            result = result * 37 + (lastUpdateTime != null ? lastUpdateTime.hashCode() : 0);
            result = result * 37 + strategyId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", " separator; null fields and empty
        // lists are left out entirely.
        StringBuilder builder = new StringBuilder();
        if (apiVer != null) {
            builder.append(", apiVer=");
            builder.append(apiVer);
        }
        if (appInfo != null) {
            builder.append(", appInfo=");
            builder.append(appInfo);
        }
        if (sdkInfo != null) {
            builder.append(", sdkInfo=");
            builder.append(sdkInfo);
        }
        if (localInfo != null) {
            builder.append(", localInfo=");
            builder.append(localInfo);
        }
        if (devInfo != null) {
            builder.append(", devInfo=");
            builder.append(devInfo);
        }
        if (!thirdOprEnvList.isEmpty()) {
            builder.append(", thirdOprEnvList=");
            builder.append(thirdOprEnvList);
        }
        if (ext != null) {
            builder.append(", ext=");
            // The string fields go through Internal.sanitize before being appended, unlike the
            // nested records.
            builder.append(Internal.sanitize(ext));
        }
        if (appStoreInfo != null) {
            builder.append(", appStoreInfo=");
            builder.append(appStoreInfo);
        }
        if (strategyVersion != null) {
            builder.append(", strategyVersion=");
            builder.append(Internal.sanitize(strategyVersion));
        }
        if (lastUpdateTime != null) {
            builder.append(", lastUpdateTime=");
            builder.append(lastUpdateTime);
        }
        if (!strategyId.isEmpty()) {
            builder.append(", strategyId=");
            builder.append(Internal.sanitize(strategyId));
        }
        // The first two characters, the leading ", ", become the header; for example ", apiVer=1"
        // turns into "StrategyRequest{apiVer=1}", and with no fields the empty text becomes
        // "StrategyRequest{}".
        return builder.replace(0, 2, "StrategyRequest{").append('}').toString();
    }

    /**
     * Mutable counterpart used to assemble a request; its public fields may be set directly or
     * through the chaining setters, and build freezes them into a new message.
     */
    public static final class Builder extends Message.Builder<StrategyRequest, Builder> {
        public Integer apiVer;

        public AppInfo appInfo;

        public SdkInfo sdkInfo;

        public LocalInfo localInfo;

        public DevInfo devInfo;

        public List<PkgInfo> thirdOprEnvList;

        public String ext;

        public AppStoreInfo appStoreInfo;

        public String strategyVersion;

        public Long lastUpdateTime;

        public List<String> strategyId;

        public Builder() {
            // The lists start empty rather than null so decode can append elements straight to
            // them.
            thirdOprEnvList = Internal.newMutableList();
            strategyId = Internal.newMutableList();
        }

        public Builder apiVer(Integer apiVer) {
            this.apiVer = apiVer;
            return this;
        }

        public Builder appInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public Builder sdkInfo(SdkInfo sdkInfo) {
            this.sdkInfo = sdkInfo;
            return this;
        }

        public Builder localInfo(LocalInfo localInfo) {
            this.localInfo = localInfo;
            return this;
        }

        public Builder devInfo(DevInfo devInfo) {
            this.devInfo = devInfo;
            return this;
        }

        public Builder thirdOprEnvList(List<PkgInfo> thirdOprEnvList) {
            // Rejects a list holding null elements before it is stored; the list itself is kept as
            // given until build copies it.
            Internal.checkElementsNotNull(thirdOprEnvList);
            this.thirdOprEnvList = thirdOprEnvList;
            return this;
        }

        public Builder ext(String ext) {
            this.ext = ext;
            return this;
        }

        public Builder appStoreInfo(AppStoreInfo appStoreInfo) {
            this.appStoreInfo = appStoreInfo;
            return this;
        }

        public Builder strategyVersion(String strategyVersion) {
            this.strategyVersion = strategyVersion;
            return this;
        }

        public Builder lastUpdateTime(Long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public Builder strategyId(List<String> strategyId) {
            Internal.checkElementsNotNull(strategyId);
            this.strategyId = strategyId;
            return this;
        }

        @Override
        public StrategyRequest build() {
            // Unknown bytes gathered through addUnknownFields are attached here, so decode output
            // and newBuilder copies keep them.
            return new StrategyRequest(apiVer, appInfo, sdkInfo, localInfo, devInfo, thirdOprEnvList, ext, appStoreInfo, strategyVersion, lastUpdateTime, strategyId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StrategyRequest extends ProtoAdapter<StrategyRequest> {
        ProtoAdapter_StrategyRequest() {
            // Declares a length-delimited proto2 message with its type URL and source file name;
            // the null stands for the identity value.
            super(FieldEncoding.LENGTH_DELIMITED, StrategyRequest.class, "type.googleapis.com/StrategyRequest", Syntax.PROTO_2, null, "adstrategy.proto");
        }

        @Override
        public int encodedSize(StrategyRequest value) {
            // Adds the tagged size of each field plus the raw unknown bytes; the order of terms
            // does not matter for the sum, but every field written by encode must appear here or
            // the precomputed length would be wrong. A null singular field adds nothing.
            return STRING.encodedSizeWithTag(9, value.strategyVersion)
                    + INT32.encodedSizeWithTag(1, value.apiVer)
                    + AppInfo.ADAPTER.encodedSizeWithTag(2, value.appInfo)
                    + SdkInfo.ADAPTER.encodedSizeWithTag(3, value.sdkInfo)
                    + LocalInfo.ADAPTER.encodedSizeWithTag(4, value.localInfo)
                    + DevInfo.ADAPTER.encodedSizeWithTag(5, value.devInfo)
                    + PkgInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.thirdOprEnvList)
                    + STRING.encodedSizeWithTag(7, value.ext)
                    + AppStoreInfo.ADAPTER.encodedSizeWithTag(8, value.appStoreInfo)
                    + INT64.encodedSizeWithTag(10, value.lastUpdateTime)
                    + STRING.asRepeated().encodedSizeWithTag(11, value.strategyId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StrategyRequest value) throws IOException {
            // Writes tags in ascending order 1 to 11; null singular fields and empty lists produce
            // no bytes, then the retained unknown bytes are appended unchanged.
            INT32.encodeWithTag(writer, 1, value.apiVer);
            AppInfo.ADAPTER.encodeWithTag(writer, 2, value.appInfo);
            SdkInfo.ADAPTER.encodeWithTag(writer, 3, value.sdkInfo);
            LocalInfo.ADAPTER.encodeWithTag(writer, 4, value.localInfo);
            DevInfo.ADAPTER.encodeWithTag(writer, 5, value.devInfo);
            PkgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.thirdOprEnvList);
            STRING.encodeWithTag(writer, 7, value.ext);
            AppStoreInfo.ADAPTER.encodeWithTag(writer, 8, value.appStoreInfo);
            STRING.encodeWithTag(writer, 9, value.strategyVersion);
            INT64.encodeWithTag(writer, 10, value.lastUpdateTime);
            STRING.asRepeated().encodeWithTag(writer, 11, value.strategyId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, StrategyRequest value) throws IOException {
            // The reverse writer builds the output from the end backwards, so the calls run in
            // reverse order; the result has the same layout as the forward encode, tags 1 to 11
            // followed by unknown bytes.
            writer.writeBytes(value.unknownFields());
            STRING.asRepeated().encodeWithTag(writer, 11, value.strategyId);
            INT64.encodeWithTag(writer, 10, value.lastUpdateTime);
            STRING.encodeWithTag(writer, 9, value.strategyVersion);
            AppStoreInfo.ADAPTER.encodeWithTag(writer, 8, value.appStoreInfo);
            STRING.encodeWithTag(writer, 7, value.ext);
            PkgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.thirdOprEnvList);
            DevInfo.ADAPTER.encodeWithTag(writer, 5, value.devInfo);
            LocalInfo.ADAPTER.encodeWithTag(writer, 4, value.localInfo);
            SdkInfo.ADAPTER.encodeWithTag(writer, 3, value.sdkInfo);
            AppInfo.ADAPTER.encodeWithTag(writer, 2, value.appInfo);
            INT32.encodeWithTag(writer, 1, value.apiVer);
        }

        @Override
        public StrategyRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end, so nested reads stop at the right
            // boundary and unknown fields can be collected when it closes.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // For a singular field seen more than once, the later value replaces the
                        // earlier one through the setter.
                        builder.apiVer(INT32.decode(reader));
                        break;
                    case 2:
                        builder.appInfo(AppInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.sdkInfo(SdkInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.localInfo(LocalInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.devInfo(DevInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        // Repeated entries append rather than replace; for example tag 11 arriving
                        // twice with "a" then "b" leaves strategyId as ["a", "b"].
                        builder.thirdOprEnvList.add(PkgInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.ext(STRING.decode(reader));
                        break;
                    case 8:
                        builder.appStoreInfo(AppStoreInfo.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.strategyVersion(STRING.decode(reader));
                        break;
                    case 10:
                        builder.lastUpdateTime(INT64.decode(reader));
                        break;
                    case 11:
                        builder.strategyId.add(STRING.decode(reader));
                        break;
                    default: {
                        // Tags this class does not know are read and buffered rather than dropped,
                        // so re-encoding the result reproduces them.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // The buffered unknown bytes are only available after the message is closed, so this
            // must follow the loop and come before build.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public StrategyRequest redact(StrategyRequest value) {
            // Starts from a full copy and replaces only the nested records, each with its own
            // adapter's redacted form; the strings, apiVer, lastUpdateTime and strategyId are kept
            // as they are.
            Builder builder = value.newBuilder();
            if (builder.appInfo != null) builder.appInfo = AppInfo.ADAPTER.redact(builder.appInfo);
            if (builder.sdkInfo != null) builder.sdkInfo = SdkInfo.ADAPTER.redact(builder.sdkInfo);
            if (builder.localInfo != null) {
                builder.localInfo = LocalInfo.ADAPTER.redact(builder.localInfo);
            }
            if (builder.devInfo != null) builder.devInfo = DevInfo.ADAPTER.redact(builder.devInfo);
            // Redacts each package entry inside the builder's own copied list, so the source
            // message's list is not touched.
            Internal.redactElements(builder.thirdOprEnvList, PkgInfo.ADAPTER);
            if (builder.appStoreInfo != null) {
                builder.appStoreInfo = AppStoreInfo.ADAPTER.redact(builder.appStoreInfo);
            }
            // Unknown bytes are discarded, since their contents cannot be checked for what should
            // be hidden.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
