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

public final class PbAdUnit {
    private PbAdUnit() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AdCommonExtInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasAppBaseDetail();

        AppBaseDetailInfo getAppBaseDetail();

        boolean hasSecondRequestCardData();

        PbThirdPartyCardData.SecondRequestCardData getSecondRequestCardData();
    }

    public static final class AdCommonExtInfo extends GeneratedMessageLite implements AdCommonExtInfoOrBuilder {
        private static final AdCommonExtInfo defaultInstance;
        public static Parser<AdCommonExtInfo> PARSER = new AbstractParser<AdCommonExtInfo>() {
            @Override
            public AdCommonExtInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdCommonExtInfo(input, extensionRegistry);
            }
        };

        public static final int APPBASEDETAIL_FIELD_NUMBER = 1;
        public static final int SECONDREQUESTCARDDATA_FIELD_NUMBER = 2;
        private int bitField0_;
        private AppBaseDetailInfo appBaseDetail_;
        private PbThirdPartyCardData.SecondRequestCardData secondRequestCardData_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new AdCommonExtInfo(true);
            defaultInstance.initFields();
        }

        private AdCommonExtInfo(Builder builder) {
            super(builder);
        }

        private AdCommonExtInfo(boolean noInit) {
        }

        public static AdCommonExtInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AdCommonExtInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            appBaseDetail_ = AppBaseDetailInfo.getDefaultInstance();
            secondRequestCardData_ = PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance();
        }

        private AdCommonExtInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            AppBaseDetailInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = appBaseDetail_.toBuilder();
                            }
                            appBaseDetail_ = input.readMessage(AppBaseDetailInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(appBaseDetail_);
                                appBaseDetail_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            PbThirdPartyCardData.SecondRequestCardData.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = secondRequestCardData_.toBuilder();
                            }
                            secondRequestCardData_ = input.readMessage(PbThirdPartyCardData.SecondRequestCardData.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(secondRequestCardData_);
                                secondRequestCardData_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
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
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AdCommonExtInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasAppBaseDetail() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public AppBaseDetailInfo getAppBaseDetail() {
            return appBaseDetail_;
        }

        public boolean hasSecondRequestCardData() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public PbThirdPartyCardData.SecondRequestCardData getSecondRequestCardData() {
            return secondRequestCardData_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, appBaseDetail_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, secondRequestCardData_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, appBaseDetail_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(2, secondRequestCardData_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdCommonExtInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdCommonExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdCommonExtInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdCommonExtInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AdCommonExtInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AdCommonExtInfo, Builder> implements AdCommonExtInfoOrBuilder {
            private int bitField0_;
            private AppBaseDetailInfo appBaseDetail_ = AppBaseDetailInfo.getDefaultInstance();
            private PbThirdPartyCardData.SecondRequestCardData secondRequestCardData_ = PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                appBaseDetail_ = AppBaseDetailInfo.getDefaultInstance();
                secondRequestCardData_ = PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AdCommonExtInfo getDefaultInstanceForType() {
                return AdCommonExtInfo.getDefaultInstance();
            }

            @Override
            public AdCommonExtInfo build() {
                AdCommonExtInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AdCommonExtInfo buildPartial() {
                AdCommonExtInfo result = new AdCommonExtInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appBaseDetail_ = appBaseDetail_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.secondRequestCardData_ = secondRequestCardData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(AdCommonExtInfo other) {
                if (other == AdCommonExtInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppBaseDetail()) {
                    mergeAppBaseDetail(other.getAppBaseDetail());
                }
                if (other.hasSecondRequestCardData()) {
                    mergeSecondRequestCardData(other.getSecondRequestCardData());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdCommonExtInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdCommonExtInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAppBaseDetail() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public AppBaseDetailInfo getAppBaseDetail() {
                return appBaseDetail_;
            }

            public Builder setAppBaseDetail(AppBaseDetailInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appBaseDetail_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setAppBaseDetail(AppBaseDetailInfo.Builder builderForValue) {
                appBaseDetail_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeAppBaseDetail(AppBaseDetailInfo value) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && appBaseDetail_ != AppBaseDetailInfo.getDefaultInstance()) {
                    appBaseDetail_ = AppBaseDetailInfo.newBuilder(appBaseDetail_).mergeFrom(value).buildPartial();
                } else {
                    appBaseDetail_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearAppBaseDetail() {
                appBaseDetail_ = AppBaseDetailInfo.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasSecondRequestCardData() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public PbThirdPartyCardData.SecondRequestCardData getSecondRequestCardData() {
                return secondRequestCardData_;
            }

            public Builder setSecondRequestCardData(PbThirdPartyCardData.SecondRequestCardData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                secondRequestCardData_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setSecondRequestCardData(PbThirdPartyCardData.SecondRequestCardData.Builder builderForValue) {
                secondRequestCardData_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeSecondRequestCardData(PbThirdPartyCardData.SecondRequestCardData value) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && secondRequestCardData_ != PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance()) {
                    secondRequestCardData_ = PbThirdPartyCardData.SecondRequestCardData.newBuilder(secondRequestCardData_).mergeFrom(value).buildPartial();
                } else {
                    secondRequestCardData_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearSecondRequestCardData() {
                secondRequestCardData_ = PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance();
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }

    public interface AdUnitOrBuilder extends MessageLiteOrBuilder {
        boolean hasAdCommonExtInfo();

        AdCommonExtInfo getAdCommonExtInfo();

        boolean hasAdType();

        int getAdType();

        boolean hasAdUpGestureRule();

        AdUpGestureRule getAdUpGestureRule();

        boolean hasBrandAd();

        PbAdrtGroup.BrandAd getBrandAd();

        boolean hasBrandAdApiVer();

        int getBrandAdApiVer();

        boolean hasExtInfo();

        ExtInfo getExtInfo();

        boolean hasGroup();

        PbGroupUnit.GroupUnit getGroup();

        boolean hasObservableTrace();

        PbObservableTrace.ObservableTrace getObservableTrace();

        boolean hasPerformanceAd();

        PerformanceAd getPerformanceAd();

        boolean hasPosType();

        int getPosType();

        boolean hasTraceId();

        String getTraceId();

        ByteString getTraceIdBytes();
    }

    public static final class AdUnit extends GeneratedMessageLite implements AdUnitOrBuilder {
        private static final AdUnit defaultInstance;
        public static Parser<AdUnit> PARSER = new AbstractParser<AdUnit>() {
            @Override
            public AdUnit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdUnit(input, extensionRegistry);
            }
        };

        public static final int ADCOMMONEXTINFO_FIELD_NUMBER = 1;
        public static final int ADTYPE_FIELD_NUMBER = 2;
        public static final int ADUPGESTURERULE_FIELD_NUMBER = 3;
        public static final int BRANDAD_FIELD_NUMBER = 4;
        public static final int BRANDADAPIVER_FIELD_NUMBER = 5;
        public static final int EXTINFO_FIELD_NUMBER = 6;
        public static final int GROUP_FIELD_NUMBER = 7;
        public static final int OBSERVABLETRACE_FIELD_NUMBER = 8;
        public static final int PERFORMANCEAD_FIELD_NUMBER = 9;
        public static final int POSTYPE_FIELD_NUMBER = 10;
        public static final int TRACEID_FIELD_NUMBER = 11;
        private int bitField0_;
        private AdCommonExtInfo adCommonExtInfo_;
        private int adType_;
        private AdUpGestureRule adUpGestureRule_;
        private PbAdrtGroup.BrandAd brandAd_;
        private int brandAdApiVer_;
        private ExtInfo extInfo_;
        private PbGroupUnit.GroupUnit group_;
        private PbObservableTrace.ObservableTrace observableTrace_;
        private PerformanceAd performanceAd_;
        private int posType_;
        private Object traceId_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new AdUnit(true);
            defaultInstance.initFields();
        }

        private AdUnit(Builder builder) {
            super(builder);
        }

        private AdUnit(boolean noInit) {
        }

        public static AdUnit getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AdUnit getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            adCommonExtInfo_ = AdCommonExtInfo.getDefaultInstance();
            adType_ = 0;
            adUpGestureRule_ = AdUpGestureRule.getDefaultInstance();
            brandAd_ = PbAdrtGroup.BrandAd.getDefaultInstance();
            brandAdApiVer_ = 0;
            extInfo_ = ExtInfo.getDefaultInstance();
            group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
            performanceAd_ = PerformanceAd.getDefaultInstance();
            posType_ = 0;
            traceId_ = "";
        }

        private AdUnit(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            AdCommonExtInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = adCommonExtInfo_.toBuilder();
                            }
                            adCommonExtInfo_ = input.readMessage(AdCommonExtInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(adCommonExtInfo_);
                                adCommonExtInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            adType_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            AdUpGestureRule.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000004) == 0x00000004) {
                                subBuilder = adUpGestureRule_.toBuilder();
                            }
                            adUpGestureRule_ = input.readMessage(AdUpGestureRule.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(adUpGestureRule_);
                                adUpGestureRule_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            PbAdrtGroup.BrandAd.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000008) == 0x00000008) {
                                subBuilder = brandAd_.toBuilder();
                            }
                            brandAd_ = input.readMessage(PbAdrtGroup.BrandAd.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(brandAd_);
                                brandAd_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            brandAdApiVer_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            ExtInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000020) == 0x00000020) {
                                subBuilder = extInfo_.toBuilder();
                            }
                            extInfo_ = input.readMessage(ExtInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extInfo_);
                                extInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 58: {
                            PbGroupUnit.GroupUnit.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000040) == 0x00000040) {
                                subBuilder = group_.toBuilder();
                            }
                            group_ = input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(group_);
                                group_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 66: {
                            PbObservableTrace.ObservableTrace.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000080) == 0x00000080) {
                                subBuilder = observableTrace_.toBuilder();
                            }
                            observableTrace_ = input.readMessage(PbObservableTrace.ObservableTrace.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(observableTrace_);
                                observableTrace_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 74: {
                            PerformanceAd.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000100) == 0x00000100) {
                                subBuilder = performanceAd_.toBuilder();
                            }
                            performanceAd_ = input.readMessage(PerformanceAd.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(performanceAd_);
                                performanceAd_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            posType_ = input.readInt32();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000400;
                            traceId_ = input.readBytes();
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
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AdUnit> getParserForType() {
            return PARSER;
        }

        public boolean hasAdCommonExtInfo() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public AdCommonExtInfo getAdCommonExtInfo() {
            return adCommonExtInfo_;
        }

        public boolean hasAdType() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getAdType() {
            return adType_;
        }

        public boolean hasAdUpGestureRule() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public AdUpGestureRule getAdUpGestureRule() {
            return adUpGestureRule_;
        }

        public boolean hasBrandAd() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public PbAdrtGroup.BrandAd getBrandAd() {
            return brandAd_;
        }

        public boolean hasBrandAdApiVer() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getBrandAdApiVer() {
            return brandAdApiVer_;
        }

        public boolean hasExtInfo() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public ExtInfo getExtInfo() {
            return extInfo_;
        }

        public boolean hasGroup() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public PbGroupUnit.GroupUnit getGroup() {
            return group_;
        }

        public boolean hasObservableTrace() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public PbObservableTrace.ObservableTrace getObservableTrace() {
            return observableTrace_;
        }

        public boolean hasPerformanceAd() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public PerformanceAd getPerformanceAd() {
            return performanceAd_;
        }

        public boolean hasPosType() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public int getPosType() {
            return posType_;
        }

        public boolean hasTraceId() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public String getTraceId() {
            Object ref = traceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                traceId_ = s;
            }
            return s;
        }

        public ByteString getTraceIdBytes() {
            Object ref = traceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                traceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, adCommonExtInfo_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(2, adType_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeMessage(3, adUpGestureRule_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeMessage(4, brandAd_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(5, brandAdApiVer_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeMessage(6, extInfo_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeMessage(7, group_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeMessage(8, observableTrace_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeMessage(9, performanceAd_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeInt32(10, posType_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(11, getTraceIdBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, adCommonExtInfo_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(2, adType_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeMessageSize(3, adUpGestureRule_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeMessageSize(4, brandAd_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(5, brandAdApiVer_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeMessageSize(6, extInfo_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeMessageSize(7, group_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeMessageSize(8, observableTrace_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeMessageSize(9, performanceAd_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeInt32Size(10, posType_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(11, getTraceIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdUnit parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdUnit parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdUnit parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdUnit parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AdUnit prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AdUnit, Builder> implements AdUnitOrBuilder {
            private int bitField0_;
            private AdCommonExtInfo adCommonExtInfo_ = AdCommonExtInfo.getDefaultInstance();
            private int adType_ = 0;
            private AdUpGestureRule adUpGestureRule_ = AdUpGestureRule.getDefaultInstance();
            private PbAdrtGroup.BrandAd brandAd_ = PbAdrtGroup.BrandAd.getDefaultInstance();
            private int brandAdApiVer_ = 0;
            private ExtInfo extInfo_ = ExtInfo.getDefaultInstance();
            private PbGroupUnit.GroupUnit group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            private PbObservableTrace.ObservableTrace observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
            private PerformanceAd performanceAd_ = PerformanceAd.getDefaultInstance();
            private int posType_ = 0;
            private Object traceId_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                adCommonExtInfo_ = AdCommonExtInfo.getDefaultInstance();
                adType_ = 0;
                adUpGestureRule_ = AdUpGestureRule.getDefaultInstance();
                brandAd_ = PbAdrtGroup.BrandAd.getDefaultInstance();
                brandAdApiVer_ = 0;
                extInfo_ = ExtInfo.getDefaultInstance();
                group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                performanceAd_ = PerformanceAd.getDefaultInstance();
                posType_ = 0;
                traceId_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AdUnit getDefaultInstanceForType() {
                return AdUnit.getDefaultInstance();
            }

            @Override
            public AdUnit build() {
                AdUnit result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AdUnit buildPartial() {
                AdUnit result = new AdUnit(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.adCommonExtInfo_ = adCommonExtInfo_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.adType_ = adType_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.adUpGestureRule_ = adUpGestureRule_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.brandAd_ = brandAd_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.brandAdApiVer_ = brandAdApiVer_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.extInfo_ = extInfo_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.group_ = group_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.observableTrace_ = observableTrace_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000100;
                }
                result.performanceAd_ = performanceAd_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000200;
                }
                result.posType_ = posType_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000400;
                }
                result.traceId_ = traceId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(AdUnit other) {
                if (other == AdUnit.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAdCommonExtInfo()) {
                    mergeAdCommonExtInfo(other.getAdCommonExtInfo());
                }
                if (other.hasAdType()) {
                    setAdType(other.getAdType());
                }
                if (other.hasAdUpGestureRule()) {
                    mergeAdUpGestureRule(other.getAdUpGestureRule());
                }
                if (other.hasBrandAd()) {
                    mergeBrandAd(other.getBrandAd());
                }
                if (other.hasBrandAdApiVer()) {
                    setBrandAdApiVer(other.getBrandAdApiVer());
                }
                if (other.hasExtInfo()) {
                    mergeExtInfo(other.getExtInfo());
                }
                if (other.hasGroup()) {
                    mergeGroup(other.getGroup());
                }
                if (other.hasObservableTrace()) {
                    mergeObservableTrace(other.getObservableTrace());
                }
                if (other.hasPerformanceAd()) {
                    mergePerformanceAd(other.getPerformanceAd());
                }
                if (other.hasPosType()) {
                    setPosType(other.getPosType());
                }
                if (other.hasTraceId()) {
                    bitField0_ |= 0x00000400;
                    traceId_ = other.traceId_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdUnit parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdUnit) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAdCommonExtInfo() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public AdCommonExtInfo getAdCommonExtInfo() {
                return adCommonExtInfo_;
            }

            public Builder setAdCommonExtInfo(AdCommonExtInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                adCommonExtInfo_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setAdCommonExtInfo(AdCommonExtInfo.Builder builderForValue) {
                adCommonExtInfo_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeAdCommonExtInfo(AdCommonExtInfo value) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && adCommonExtInfo_ != AdCommonExtInfo.getDefaultInstance()) {
                    adCommonExtInfo_ = AdCommonExtInfo.newBuilder(adCommonExtInfo_).mergeFrom(value).buildPartial();
                } else {
                    adCommonExtInfo_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearAdCommonExtInfo() {
                adCommonExtInfo_ = AdCommonExtInfo.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasAdType() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public int getAdType() {
                return adType_;
            }

            public Builder setAdType(int value) {
                adType_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearAdType() {
                adType_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasAdUpGestureRule() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public AdUpGestureRule getAdUpGestureRule() {
                return adUpGestureRule_;
            }

            public Builder setAdUpGestureRule(AdUpGestureRule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                adUpGestureRule_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setAdUpGestureRule(AdUpGestureRule.Builder builderForValue) {
                adUpGestureRule_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder mergeAdUpGestureRule(AdUpGestureRule value) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && adUpGestureRule_ != AdUpGestureRule.getDefaultInstance()) {
                    adUpGestureRule_ = AdUpGestureRule.newBuilder(adUpGestureRule_).mergeFrom(value).buildPartial();
                } else {
                    adUpGestureRule_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearAdUpGestureRule() {
                adUpGestureRule_ = AdUpGestureRule.getDefaultInstance();
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasBrandAd() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public PbAdrtGroup.BrandAd getBrandAd() {
                return brandAd_;
            }

            public Builder setBrandAd(PbAdrtGroup.BrandAd value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                brandAd_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder setBrandAd(PbAdrtGroup.BrandAd.Builder builderForValue) {
                brandAd_ = builderForValue.build();
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder mergeBrandAd(PbAdrtGroup.BrandAd value) {
                if ((bitField0_ & 0x00000008) == 0x00000008 && brandAd_ != PbAdrtGroup.BrandAd.getDefaultInstance()) {
                    brandAd_ = PbAdrtGroup.BrandAd.newBuilder(brandAd_).mergeFrom(value).buildPartial();
                } else {
                    brandAd_ = value;
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearBrandAd() {
                brandAd_ = PbAdrtGroup.BrandAd.getDefaultInstance();
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasBrandAdApiVer() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getBrandAdApiVer() {
                return brandAdApiVer_;
            }

            public Builder setBrandAdApiVer(int value) {
                brandAdApiVer_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearBrandAdApiVer() {
                brandAdApiVer_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasExtInfo() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public ExtInfo getExtInfo() {
                return extInfo_;
            }

            public Builder setExtInfo(ExtInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extInfo_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setExtInfo(ExtInfo.Builder builderForValue) {
                extInfo_ = builderForValue.build();
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder mergeExtInfo(ExtInfo value) {
                if ((bitField0_ & 0x00000020) == 0x00000020 && extInfo_ != ExtInfo.getDefaultInstance()) {
                    extInfo_ = ExtInfo.newBuilder(extInfo_).mergeFrom(value).buildPartial();
                } else {
                    extInfo_ = value;
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearExtInfo() {
                extInfo_ = ExtInfo.getDefaultInstance();
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasGroup() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public PbGroupUnit.GroupUnit getGroup() {
                return group_;
            }

            public Builder setGroup(PbGroupUnit.GroupUnit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                group_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder setGroup(PbGroupUnit.GroupUnit.Builder builderForValue) {
                group_ = builderForValue.build();
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder mergeGroup(PbGroupUnit.GroupUnit value) {
                if ((bitField0_ & 0x00000040) == 0x00000040 && group_ != PbGroupUnit.GroupUnit.getDefaultInstance()) {
                    group_ = PbGroupUnit.GroupUnit.newBuilder(group_).mergeFrom(value).buildPartial();
                } else {
                    group_ = value;
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearGroup() {
                group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasObservableTrace() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public PbObservableTrace.ObservableTrace getObservableTrace() {
                return observableTrace_;
            }

            public Builder setObservableTrace(PbObservableTrace.ObservableTrace value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                observableTrace_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder setObservableTrace(PbObservableTrace.ObservableTrace.Builder builderForValue) {
                observableTrace_ = builderForValue.build();
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder mergeObservableTrace(PbObservableTrace.ObservableTrace value) {
                if ((bitField0_ & 0x00000080) == 0x00000080 && observableTrace_ != PbObservableTrace.ObservableTrace.getDefaultInstance()) {
                    observableTrace_ = PbObservableTrace.ObservableTrace.newBuilder(observableTrace_).mergeFrom(value).buildPartial();
                } else {
                    observableTrace_ = value;
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearObservableTrace() {
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasPerformanceAd() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public PerformanceAd getPerformanceAd() {
                return performanceAd_;
            }

            public Builder setPerformanceAd(PerformanceAd value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                performanceAd_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder setPerformanceAd(PerformanceAd.Builder builderForValue) {
                performanceAd_ = builderForValue.build();
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder mergePerformanceAd(PerformanceAd value) {
                if ((bitField0_ & 0x00000100) == 0x00000100 && performanceAd_ != PerformanceAd.getDefaultInstance()) {
                    performanceAd_ = PerformanceAd.newBuilder(performanceAd_).mergeFrom(value).buildPartial();
                } else {
                    performanceAd_ = value;
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearPerformanceAd() {
                performanceAd_ = PerformanceAd.getDefaultInstance();
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasPosType() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public int getPosType() {
                return posType_;
            }

            public Builder setPosType(int value) {
                posType_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearPosType() {
                posType_ = 0;
                bitField0_ &= ~0x00000200;
                return this;
            }

            public boolean hasTraceId() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            public String getTraceId() {
                Object ref = traceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    traceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTraceIdBytes() {
                Object ref = traceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    traceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTraceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                traceId_ = value;
                return this;
            }

            public Builder setTraceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                traceId_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearTraceId() {
                traceId_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }
        }
    }

    public interface AdUpGestureRuleOrBuilder extends MessageLiteOrBuilder {
        boolean hasDownLoadAdSwitch();

        int getDownLoadAdSwitch();

        boolean hasDpAdSwitch();

        int getDpAdSwitch();

        boolean hasFirstSlideShow();

        int getFirstSlideShow();

        boolean hasRuleSwitch();

        int getRuleSwitch();

        boolean hasSecondSlideShow();

        int getSecondSlideShow();
    }

    public static final class AdUpGestureRule extends GeneratedMessageLite implements AdUpGestureRuleOrBuilder {
        private static final AdUpGestureRule defaultInstance;
        public static Parser<AdUpGestureRule> PARSER = new AbstractParser<AdUpGestureRule>() {
            @Override
            public AdUpGestureRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdUpGestureRule(input, extensionRegistry);
            }
        };

        public static final int DOWNLOADADSWITCH_FIELD_NUMBER = 1;
        public static final int DPADSWITCH_FIELD_NUMBER = 2;
        public static final int FIRSTSLIDESHOW_FIELD_NUMBER = 3;
        public static final int RULESWITCH_FIELD_NUMBER = 4;
        public static final int SECONDSLIDESHOW_FIELD_NUMBER = 5;
        private int bitField0_;
        private int downLoadAdSwitch_;
        private int dpAdSwitch_;
        private int firstSlideShow_;
        private int ruleSwitch_;
        private int secondSlideShow_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new AdUpGestureRule(true);
            defaultInstance.initFields();
        }

        private AdUpGestureRule(Builder builder) {
            super(builder);
        }

        private AdUpGestureRule(boolean noInit) {
        }

        public static AdUpGestureRule getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AdUpGestureRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            downLoadAdSwitch_ = 0;
            dpAdSwitch_ = 0;
            firstSlideShow_ = 0;
            ruleSwitch_ = 0;
            secondSlideShow_ = 0;
        }

        private AdUpGestureRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            downLoadAdSwitch_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            dpAdSwitch_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            firstSlideShow_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            ruleSwitch_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            secondSlideShow_ = input.readInt32();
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
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AdUpGestureRule> getParserForType() {
            return PARSER;
        }

        public boolean hasDownLoadAdSwitch() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getDownLoadAdSwitch() {
            return downLoadAdSwitch_;
        }

        public boolean hasDpAdSwitch() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getDpAdSwitch() {
            return dpAdSwitch_;
        }

        public boolean hasFirstSlideShow() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getFirstSlideShow() {
            return firstSlideShow_;
        }

        public boolean hasRuleSwitch() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getRuleSwitch() {
            return ruleSwitch_;
        }

        public boolean hasSecondSlideShow() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getSecondSlideShow() {
            return secondSlideShow_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, downLoadAdSwitch_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(2, dpAdSwitch_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(3, firstSlideShow_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(4, ruleSwitch_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(5, secondSlideShow_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, downLoadAdSwitch_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(2, dpAdSwitch_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(3, firstSlideShow_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(4, ruleSwitch_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(5, secondSlideShow_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdUpGestureRule parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdUpGestureRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdUpGestureRule parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdUpGestureRule parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AdUpGestureRule prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AdUpGestureRule, Builder> implements AdUpGestureRuleOrBuilder {
            private int bitField0_;
            private int downLoadAdSwitch_ = 0;
            private int dpAdSwitch_ = 0;
            private int firstSlideShow_ = 0;
            private int ruleSwitch_ = 0;
            private int secondSlideShow_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                downLoadAdSwitch_ = 0;
                dpAdSwitch_ = 0;
                firstSlideShow_ = 0;
                ruleSwitch_ = 0;
                secondSlideShow_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AdUpGestureRule getDefaultInstanceForType() {
                return AdUpGestureRule.getDefaultInstance();
            }

            @Override
            public AdUpGestureRule build() {
                AdUpGestureRule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AdUpGestureRule buildPartial() {
                AdUpGestureRule result = new AdUpGestureRule(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.downLoadAdSwitch_ = downLoadAdSwitch_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.dpAdSwitch_ = dpAdSwitch_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.firstSlideShow_ = firstSlideShow_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.ruleSwitch_ = ruleSwitch_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.secondSlideShow_ = secondSlideShow_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(AdUpGestureRule other) {
                if (other == AdUpGestureRule.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDownLoadAdSwitch()) {
                    setDownLoadAdSwitch(other.getDownLoadAdSwitch());
                }
                if (other.hasDpAdSwitch()) {
                    setDpAdSwitch(other.getDpAdSwitch());
                }
                if (other.hasFirstSlideShow()) {
                    setFirstSlideShow(other.getFirstSlideShow());
                }
                if (other.hasRuleSwitch()) {
                    setRuleSwitch(other.getRuleSwitch());
                }
                if (other.hasSecondSlideShow()) {
                    setSecondSlideShow(other.getSecondSlideShow());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdUpGestureRule parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdUpGestureRule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasDownLoadAdSwitch() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getDownLoadAdSwitch() {
                return downLoadAdSwitch_;
            }

            public Builder setDownLoadAdSwitch(int value) {
                downLoadAdSwitch_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearDownLoadAdSwitch() {
                downLoadAdSwitch_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasDpAdSwitch() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public int getDpAdSwitch() {
                return dpAdSwitch_;
            }

            public Builder setDpAdSwitch(int value) {
                dpAdSwitch_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearDpAdSwitch() {
                dpAdSwitch_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasFirstSlideShow() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public int getFirstSlideShow() {
                return firstSlideShow_;
            }

            public Builder setFirstSlideShow(int value) {
                firstSlideShow_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearFirstSlideShow() {
                firstSlideShow_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasRuleSwitch() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public int getRuleSwitch() {
                return ruleSwitch_;
            }

            public Builder setRuleSwitch(int value) {
                ruleSwitch_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearRuleSwitch() {
                ruleSwitch_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasSecondSlideShow() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getSecondSlideShow() {
                return secondSlideShow_;
            }

            public Builder setSecondSlideShow(int value) {
                secondSlideShow_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearSecondSlideShow() {
                secondSlideShow_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }
        }
    }

    public interface AppBaseDetailInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasAppId();

        long getAppId();

        boolean hasAppName();

        String getAppName();

        ByteString getAppNameBytes();

        boolean hasIconUrl();

        String getIconUrl();

        ByteString getIconUrlBytes();
    }

    public static final class AppBaseDetailInfo extends GeneratedMessageLite implements AppBaseDetailInfoOrBuilder {
        private static final AppBaseDetailInfo defaultInstance;
        public static Parser<AppBaseDetailInfo> PARSER = new AbstractParser<AppBaseDetailInfo>() {
            @Override
            public AppBaseDetailInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AppBaseDetailInfo(input, extensionRegistry);
            }
        };

        public static final int APPID_FIELD_NUMBER = 1;
        public static final int APPNAME_FIELD_NUMBER = 2;
        public static final int ICONURL_FIELD_NUMBER = 3;
        private int bitField0_;
        private long appId_;
        private Object appName_;
        private Object iconUrl_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new AppBaseDetailInfo(true);
            defaultInstance.initFields();
        }

        private AppBaseDetailInfo(Builder builder) {
            super(builder);
        }

        private AppBaseDetailInfo(boolean noInit) {
        }

        public static AppBaseDetailInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AppBaseDetailInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            appId_ = 0L;
            appName_ = "";
            iconUrl_ = "";
        }

        private AppBaseDetailInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            appId_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            appName_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            iconUrl_ = input.readBytes();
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
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AppBaseDetailInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasAppId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getAppId() {
            return appId_;
        }

        public boolean hasAppName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getAppName() {
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appName_ = s;
            }
            return s;
        }

        public ByteString getAppNameBytes() {
            Object ref = appName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasIconUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getIconUrl() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                iconUrl_ = s;
            }
            return s;
        }

        public ByteString getIconUrlBytes() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iconUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(1, appId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getAppNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getIconUrlBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt64Size(1, appId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getAppNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getIconUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AppBaseDetailInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppBaseDetailInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppBaseDetailInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AppBaseDetailInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AppBaseDetailInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AppBaseDetailInfo, Builder> implements AppBaseDetailInfoOrBuilder {
            private int bitField0_;
            private long appId_ = 0L;
            private Object appName_ = "";
            private Object iconUrl_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                appId_ = 0L;
                appName_ = "";
                iconUrl_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AppBaseDetailInfo getDefaultInstanceForType() {
                return AppBaseDetailInfo.getDefaultInstance();
            }

            @Override
            public AppBaseDetailInfo build() {
                AppBaseDetailInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AppBaseDetailInfo buildPartial() {
                AppBaseDetailInfo result = new AppBaseDetailInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appId_ = appId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.appName_ = appName_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.iconUrl_ = iconUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(AppBaseDetailInfo other) {
                if (other == AppBaseDetailInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppId()) {
                    setAppId(other.getAppId());
                }
                if (other.hasAppName()) {
                    bitField0_ |= 0x00000002;
                    appName_ = other.appName_;
                }
                if (other.hasIconUrl()) {
                    bitField0_ |= 0x00000004;
                    iconUrl_ = other.iconUrl_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AppBaseDetailInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppBaseDetailInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAppId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public long getAppId() {
                return appId_;
            }

            public Builder setAppId(long value) {
                appId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearAppId() {
                appId_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasAppName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getAppName() {
                Object ref = appName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAppNameBytes() {
                Object ref = appName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAppNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                appName_ = value;
                return this;
            }

            public Builder setAppName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appName_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearAppName() {
                appName_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasIconUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getIconUrl() {
                Object ref = iconUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iconUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIconUrlBytes() {
                Object ref = iconUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    iconUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIconUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                iconUrl_ = value;
                return this;
            }

            public Builder setIconUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iconUrl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearIconUrl() {
                iconUrl_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }

    public interface AppCardOrBuilder extends MessageLiteOrBuilder {
        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        List<PbLinkItem.LinkItem> getLinkItemsList();

        int getLinkItemsCount();

        PbLinkItem.LinkItem getLinkItems(int index);

        boolean hasPicUrl();

        String getPicUrl();

        ByteString getPicUrlBytes();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        List<PbTracking.Tracking> getTracksList();

        int getTracksCount();

        PbTracking.Tracking getTracks(int index);
    }

    public static final class AppCard extends GeneratedMessageLite implements AppCardOrBuilder {
        private static final AppCard defaultInstance;
        public static Parser<AppCard> PARSER = new AbstractParser<AppCard>() {
            @Override
            public AppCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AppCard(input, extensionRegistry);
            }
        };

        public static final int DESC_FIELD_NUMBER = 1;
        public static final int LINKITEMS_FIELD_NUMBER = 2;
        public static final int PICURL_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 4;
        public static final int TRACKS_FIELD_NUMBER = 5;
        private int bitField0_;
        private Object desc_;
        private List<PbLinkItem.LinkItem> linkItems_;
        private Object picUrl_;
        private Object title_;
        private List<PbTracking.Tracking> tracks_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new AppCard(true);
            defaultInstance.initFields();
        }

        private AppCard(Builder builder) {
            super(builder);
        }

        private AppCard(boolean noInit) {
        }

        public static AppCard getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AppCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            desc_ = "";
            linkItems_ = Collections.emptyList();
            picUrl_ = "";
            title_ = "";
            tracks_ = Collections.emptyList();
        }

        private AppCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            bitField0_ |= 0x00000001;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                linkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            linkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000002;
                            picUrl_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000004;
                            title_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                tracks_ = new ArrayList<PbTracking.Tracking>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            tracks_.add(input.readMessage(PbTracking.Tracking.PARSER, extensionRegistry));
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
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AppCard> getParserForType() {
            return PARSER;
        }

        public boolean hasDesc() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc_ = s;
            }
            return s;
        }

        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<PbLinkItem.LinkItem> getLinkItemsList() {
            return linkItems_;
        }

        public int getLinkItemsCount() {
            return linkItems_.size();
        }

        public PbLinkItem.LinkItem getLinkItems(int index) {
            return linkItems_.get(index);
        }

        public boolean hasPicUrl() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getPicUrl() {
            Object ref = picUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                picUrl_ = s;
            }
            return s;
        }

        public ByteString getPicUrlBytes() {
            Object ref = picUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                picUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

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

        public List<PbTracking.Tracking> getTracksList() {
            return tracks_;
        }

        public int getTracksCount() {
            return tracks_.size();
        }

        public PbTracking.Tracking getTracks(int index) {
            return tracks_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getDescBytes());
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                output.writeMessage(2, linkItems_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(3, getPicUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(4, getTitleBytes());
            }
            for (int i = 0; i < tracks_.size(); i++) {
                output.writeMessage(5, tracks_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getDescBytes());
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, linkItems_.get(i));
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(3, getPicUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(4, getTitleBytes());
            }
            for (int i = 0; i < tracks_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, tracks_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AppCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppCard parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AppCard parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AppCard prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AppCard, Builder> implements AppCardOrBuilder {
            private int bitField0_;
            private Object desc_ = "";
            private List<PbLinkItem.LinkItem> linkItems_ = Collections.emptyList();
            private Object picUrl_ = "";
            private Object title_ = "";
            private List<PbTracking.Tracking> tracks_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                desc_ = "";
                linkItems_ = Collections.emptyList();
                picUrl_ = "";
                title_ = "";
                tracks_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AppCard getDefaultInstanceForType() {
                return AppCard.getDefaultInstance();
            }

            @Override
            public AppCard build() {
                AppCard result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AppCard buildPartial() {
                AppCard result = new AppCard(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.desc_ = desc_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                    bitField0_ &= ~0x00000002;
                }
                result.linkItems_ = linkItems_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000002;
                }
                result.picUrl_ = picUrl_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000004;
                }
                result.title_ = title_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                    bitField0_ &= ~0x00000010;
                }
                result.tracks_ = tracks_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(AppCard other) {
                if (other == AppCard.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000001;
                    desc_ = other.desc_;
                }
                if (!other.linkItems_.isEmpty()) {
                    if (linkItems_.isEmpty()) {
                        linkItems_ = other.linkItems_;
                        bitField0_ &= ~0x00000002;
                    } else {
                        ensureLinkItemsIsMutable();
                        linkItems_.addAll(other.linkItems_);
                    }
                }
                if (other.hasPicUrl()) {
                    bitField0_ |= 0x00000004;
                    picUrl_ = other.picUrl_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000008;
                    title_ = other.title_;
                }
                if (!other.tracks_.isEmpty()) {
                    if (tracks_.isEmpty()) {
                        tracks_ = other.tracks_;
                        bitField0_ &= ~0x00000010;
                    } else {
                        ensureTracksIsMutable();
                        tracks_.addAll(other.tracks_);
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
                AppCard parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppCard) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasDesc() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                desc_ = value;
                return this;
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                desc_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearDesc() {
                desc_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            private void ensureLinkItemsIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    linkItems_ = new ArrayList<PbLinkItem.LinkItem>(linkItems_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<PbLinkItem.LinkItem> getLinkItemsList() {
                return Collections.unmodifiableList(linkItems_);
            }

            public int getLinkItemsCount() {
                return linkItems_.size();
            }

            public PbLinkItem.LinkItem getLinkItems(int index) {
                return linkItems_.get(index);
            }

            public Builder setLinkItems(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.set(index, value);
                return this;
            }

            public Builder addLinkItems(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(value);
                return this;
            }

            public Builder addAllLinkItems(Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinkItemsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, linkItems_);
                return this;
            }

            public Builder clearLinkItems() {
                linkItems_ = Collections.emptyList();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasPicUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getPicUrl() {
                Object ref = picUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    picUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPicUrlBytes() {
                Object ref = picUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    picUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPicUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                picUrl_ = value;
                return this;
            }

            public Builder setPicUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                picUrl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearPicUrl() {
                picUrl_ = "";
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

            private void ensureTracksIsMutable() {
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    tracks_ = new ArrayList<PbTracking.Tracking>(tracks_);
                    bitField0_ |= 0x00000010;
                }
            }

            public List<PbTracking.Tracking> getTracksList() {
                return Collections.unmodifiableList(tracks_);
            }

            public int getTracksCount() {
                return tracks_.size();
            }

            public PbTracking.Tracking getTracks(int index) {
                return tracks_.get(index);
            }

            public Builder setTracks(int index, PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.set(index, value);
                return this;
            }

            public Builder addTracks(PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.add(value);
                return this;
            }

            public Builder addAllTracks(Iterable<? extends PbTracking.Tracking> values) {
                ensureTracksIsMutable();
                GeneratedMessageLite.Builder.addAll(values, tracks_);
                return this;
            }

            public Builder clearTracks() {
                tracks_ = Collections.emptyList();
                bitField0_ &= ~0x00000010;
                return this;
            }
        }
    }

    public interface AppCardWrapOrBuilder extends MessageLiteOrBuilder {
        boolean hasCategoryId();

        int getCategoryId();

        boolean hasLength();

        int getLength();

        boolean hasMainCard();

        AppCard getMainCard();

        boolean hasResourceUrl();

        String getResourceUrl();

        ByteString getResourceUrlBytes();

        boolean hasSid();

        String getSid();

        ByteString getSidBytes();

        boolean hasStyleId();

        int getStyleId();

        boolean hasSubCard();

        AppCard getSubCard();

        boolean hasWidth();

        int getWidth();
    }

    public static final class AppCardWrap extends GeneratedMessageLite implements AppCardWrapOrBuilder {
        private static final AppCardWrap defaultInstance;
        public static Parser<AppCardWrap> PARSER = new AbstractParser<AppCardWrap>() {
            @Override
            public AppCardWrap parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AppCardWrap(input, extensionRegistry);
            }
        };

        public static final int CATEGORYID_FIELD_NUMBER = 1;
        public static final int LENGTH_FIELD_NUMBER = 2;
        public static final int MAINCARD_FIELD_NUMBER = 3;
        public static final int RESOURCEURL_FIELD_NUMBER = 4;
        public static final int SID_FIELD_NUMBER = 5;
        public static final int STYLEID_FIELD_NUMBER = 6;
        public static final int SUBCARD_FIELD_NUMBER = 7;
        public static final int WIDTH_FIELD_NUMBER = 8;
        private int bitField0_;
        private int categoryId_;
        private int length_;
        private AppCard mainCard_;
        private Object resourceUrl_;
        private Object sid_;
        private int styleId_;
        private AppCard subCard_;
        private int width_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new AppCardWrap(true);
            defaultInstance.initFields();
        }

        private AppCardWrap(Builder builder) {
            super(builder);
        }

        private AppCardWrap(boolean noInit) {
        }

        public static AppCardWrap getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AppCardWrap getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            categoryId_ = 0;
            length_ = 0;
            mainCard_ = AppCard.getDefaultInstance();
            resourceUrl_ = "";
            sid_ = "";
            styleId_ = 0;
            subCard_ = AppCard.getDefaultInstance();
            width_ = 0;
        }

        private AppCardWrap(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            categoryId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            length_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            AppCard.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000004) == 0x00000004) {
                                subBuilder = mainCard_.toBuilder();
                            }
                            mainCard_ = input.readMessage(AppCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mainCard_);
                                mainCard_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            resourceUrl_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            sid_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            styleId_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            AppCard.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000040) == 0x00000040) {
                                subBuilder = subCard_.toBuilder();
                            }
                            subCard_ = input.readMessage(AppCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(subCard_);
                                subCard_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            width_ = input.readInt32();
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
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<AppCardWrap> getParserForType() {
            return PARSER;
        }

        public boolean hasCategoryId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getCategoryId() {
            return categoryId_;
        }

        public boolean hasLength() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public int getLength() {
            return length_;
        }

        public boolean hasMainCard() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public AppCard getMainCard() {
            return mainCard_;
        }

        public boolean hasResourceUrl() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getResourceUrl() {
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                resourceUrl_ = s;
            }
            return s;
        }

        public ByteString getResourceUrlBytes() {
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                resourceUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSid() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getSid() {
            Object ref = sid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sid_ = s;
            }
            return s;
        }

        public ByteString getSidBytes() {
            Object ref = sid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasStyleId() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public int getStyleId() {
            return styleId_;
        }

        public boolean hasSubCard() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public AppCard getSubCard() {
            return subCard_;
        }

        public boolean hasWidth() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public int getWidth() {
            return width_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, categoryId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(2, length_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeMessage(3, mainCard_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getResourceUrlBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(5, getSidBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeInt32(6, styleId_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeMessage(7, subCard_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeInt32(8, width_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, categoryId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(2, length_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeMessageSize(3, mainCard_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getResourceUrlBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(5, getSidBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeInt32Size(6, styleId_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeMessageSize(7, subCard_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeInt32Size(8, width_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AppCardWrap parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppCardWrap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppCardWrap parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AppCardWrap parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AppCardWrap prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AppCardWrap, Builder> implements AppCardWrapOrBuilder {
            private int bitField0_;
            private int categoryId_ = 0;
            private int length_ = 0;
            private AppCard mainCard_ = AppCard.getDefaultInstance();
            private Object resourceUrl_ = "";
            private Object sid_ = "";
            private int styleId_ = 0;
            private AppCard subCard_ = AppCard.getDefaultInstance();
            private int width_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                categoryId_ = 0;
                length_ = 0;
                mainCard_ = AppCard.getDefaultInstance();
                resourceUrl_ = "";
                sid_ = "";
                styleId_ = 0;
                subCard_ = AppCard.getDefaultInstance();
                width_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AppCardWrap getDefaultInstanceForType() {
                return AppCardWrap.getDefaultInstance();
            }

            @Override
            public AppCardWrap build() {
                AppCardWrap result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AppCardWrap buildPartial() {
                AppCardWrap result = new AppCardWrap(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.categoryId_ = categoryId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.length_ = length_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.mainCard_ = mainCard_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.resourceUrl_ = resourceUrl_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.sid_ = sid_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.styleId_ = styleId_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.subCard_ = subCard_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.width_ = width_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(AppCardWrap other) {
                if (other == AppCardWrap.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCategoryId()) {
                    setCategoryId(other.getCategoryId());
                }
                if (other.hasLength()) {
                    setLength(other.getLength());
                }
                if (other.hasMainCard()) {
                    mergeMainCard(other.getMainCard());
                }
                if (other.hasResourceUrl()) {
                    bitField0_ |= 0x00000008;
                    resourceUrl_ = other.resourceUrl_;
                }
                if (other.hasSid()) {
                    bitField0_ |= 0x00000010;
                    sid_ = other.sid_;
                }
                if (other.hasStyleId()) {
                    setStyleId(other.getStyleId());
                }
                if (other.hasSubCard()) {
                    mergeSubCard(other.getSubCard());
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AppCardWrap parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppCardWrap) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCategoryId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getCategoryId() {
                return categoryId_;
            }

            public Builder setCategoryId(int value) {
                categoryId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearCategoryId() {
                categoryId_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasLength() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public int getLength() {
                return length_;
            }

            public Builder setLength(int value) {
                length_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearLength() {
                length_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasMainCard() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public AppCard getMainCard() {
                return mainCard_;
            }

            public Builder setMainCard(AppCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mainCard_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setMainCard(AppCard.Builder builderForValue) {
                mainCard_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder mergeMainCard(AppCard value) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && mainCard_ != AppCard.getDefaultInstance()) {
                    mainCard_ = AppCard.newBuilder(mainCard_).mergeFrom(value).buildPartial();
                } else {
                    mainCard_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearMainCard() {
                mainCard_ = AppCard.getDefaultInstance();
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasResourceUrl() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getResourceUrl() {
                Object ref = resourceUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getResourceUrlBytes() {
                Object ref = resourceUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    resourceUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setResourceUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                resourceUrl_ = value;
                return this;
            }

            public Builder setResourceUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                resourceUrl_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearResourceUrl() {
                resourceUrl_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasSid() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public String getSid() {
                Object ref = sid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    sid_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSidBytes() {
                Object ref = sid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sid_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                sid_ = value;
                return this;
            }

            public Builder setSid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sid_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearSid() {
                sid_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasStyleId() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public int getStyleId() {
                return styleId_;
            }

            public Builder setStyleId(int value) {
                styleId_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearStyleId() {
                styleId_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasSubCard() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public AppCard getSubCard() {
                return subCard_;
            }

            public Builder setSubCard(AppCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subCard_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder setSubCard(AppCard.Builder builderForValue) {
                subCard_ = builderForValue.build();
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder mergeSubCard(AppCard value) {
                if ((bitField0_ & 0x00000040) == 0x00000040 && subCard_ != AppCard.getDefaultInstance()) {
                    subCard_ = AppCard.newBuilder(subCard_).mergeFrom(value).buildPartial();
                } else {
                    subCard_ = value;
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearSubCard() {
                subCard_ = AppCard.getDefaultInstance();
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasWidth() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public int getWidth() {
                return width_;
            }

            public Builder setWidth(int value) {
                width_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearWidth() {
                width_ = 0;
                bitField0_ &= ~0x00000080;
                return this;
            }
        }
    }

    public interface CouponAdWrapOrBuilder extends MessageLiteOrBuilder {
        boolean hasBackgroundImageUrl();

        String getBackgroundImageUrl();

        ByteString getBackgroundImageUrlBytes();

        boolean hasBtnText();

        String getBtnText();

        ByteString getBtnTextBytes();

        List<PbLinkItem.LinkItem> getLinkItemsList();

        int getLinkItemsCount();

        PbLinkItem.LinkItem getLinkItems(int index);

        boolean hasQponEndTime();

        String getQponEndTime();

        ByteString getQponEndTimeBytes();

        boolean hasQponLimit();

        String getQponLimit();

        ByteString getQponLimitBytes();

        boolean hasQponTitle();

        String getQponTitle();

        ByteString getQponTitleBytes();

        boolean hasQponValue();

        String getQponValue();

        ByteString getQponValueBytes();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasUnit();

        String getUnit();

        ByteString getUnitBytes();
    }

    public static final class CouponAdWrap extends GeneratedMessageLite implements CouponAdWrapOrBuilder {
        private static final CouponAdWrap defaultInstance;
        public static Parser<CouponAdWrap> PARSER = new AbstractParser<CouponAdWrap>() {
            @Override
            public CouponAdWrap parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CouponAdWrap(input, extensionRegistry);
            }
        };

        public static final int BACKGROUNDIMAGEURL_FIELD_NUMBER = 1;
        public static final int BTNTEXT_FIELD_NUMBER = 2;
        public static final int LINKITEMS_FIELD_NUMBER = 3;
        public static final int QPONENDTIME_FIELD_NUMBER = 4;
        public static final int QPONLIMIT_FIELD_NUMBER = 5;
        public static final int QPONTITLE_FIELD_NUMBER = 6;
        public static final int QPONVALUE_FIELD_NUMBER = 7;
        public static final int TITLE_FIELD_NUMBER = 8;
        public static final int UNIT_FIELD_NUMBER = 9;
        private int bitField0_;
        private Object backgroundImageUrl_;
        private Object btnText_;
        private List<PbLinkItem.LinkItem> linkItems_;
        private Object qponEndTime_;
        private Object qponLimit_;
        private Object qponTitle_;
        private Object qponValue_;
        private Object title_;
        private Object unit_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new CouponAdWrap(true);
            defaultInstance.initFields();
        }

        private CouponAdWrap(Builder builder) {
            super(builder);
        }

        private CouponAdWrap(boolean noInit) {
        }

        public static CouponAdWrap getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CouponAdWrap getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            backgroundImageUrl_ = "";
            btnText_ = "";
            linkItems_ = Collections.emptyList();
            qponEndTime_ = "";
            qponLimit_ = "";
            qponTitle_ = "";
            qponValue_ = "";
            title_ = "";
            unit_ = "";
        }

        private CouponAdWrap(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            bitField0_ |= 0x00000001;
                            backgroundImageUrl_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            btnText_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                linkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            linkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000004;
                            qponEndTime_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000008;
                            qponLimit_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000010;
                            qponTitle_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000020;
                            qponValue_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000040;
                            title_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000080;
                            unit_ = input.readBytes();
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
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<CouponAdWrap> getParserForType() {
            return PARSER;
        }

        public boolean hasBackgroundImageUrl() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getBackgroundImageUrl() {
            Object ref = backgroundImageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                backgroundImageUrl_ = s;
            }
            return s;
        }

        public ByteString getBackgroundImageUrlBytes() {
            Object ref = backgroundImageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                backgroundImageUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasBtnText() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getBtnText() {
            Object ref = btnText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                btnText_ = s;
            }
            return s;
        }

        public ByteString getBtnTextBytes() {
            Object ref = btnText_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                btnText_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<PbLinkItem.LinkItem> getLinkItemsList() {
            return linkItems_;
        }

        public int getLinkItemsCount() {
            return linkItems_.size();
        }

        public PbLinkItem.LinkItem getLinkItems(int index) {
            return linkItems_.get(index);
        }

        public boolean hasQponEndTime() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getQponEndTime() {
            Object ref = qponEndTime_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                qponEndTime_ = s;
            }
            return s;
        }

        public ByteString getQponEndTimeBytes() {
            Object ref = qponEndTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                qponEndTime_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasQponLimit() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getQponLimit() {
            Object ref = qponLimit_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                qponLimit_ = s;
            }
            return s;
        }

        public ByteString getQponLimitBytes() {
            Object ref = qponLimit_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                qponLimit_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasQponTitle() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getQponTitle() {
            Object ref = qponTitle_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                qponTitle_ = s;
            }
            return s;
        }

        public ByteString getQponTitleBytes() {
            Object ref = qponTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                qponTitle_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasQponValue() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getQponValue() {
            Object ref = qponValue_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                qponValue_ = s;
            }
            return s;
        }

        public ByteString getQponValueBytes() {
            Object ref = qponValue_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                qponValue_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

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

        public boolean hasUnit() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public String getUnit() {
            Object ref = unit_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                unit_ = s;
            }
            return s;
        }

        public ByteString getUnitBytes() {
            Object ref = unit_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                unit_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getBackgroundImageUrlBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getBtnTextBytes());
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                output.writeMessage(3, linkItems_.get(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(4, getQponEndTimeBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(5, getQponLimitBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(6, getQponTitleBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(7, getQponValueBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(8, getTitleBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(9, getUnitBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getBackgroundImageUrlBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getBtnTextBytes());
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, linkItems_.get(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(4, getQponEndTimeBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(5, getQponLimitBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(6, getQponTitleBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(7, getQponValueBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(8, getTitleBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(9, getUnitBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CouponAdWrap parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CouponAdWrap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CouponAdWrap parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CouponAdWrap parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CouponAdWrap prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<CouponAdWrap, Builder> implements CouponAdWrapOrBuilder {
            private int bitField0_;
            private Object backgroundImageUrl_ = "";
            private Object btnText_ = "";
            private List<PbLinkItem.LinkItem> linkItems_ = Collections.emptyList();
            private Object qponEndTime_ = "";
            private Object qponLimit_ = "";
            private Object qponTitle_ = "";
            private Object qponValue_ = "";
            private Object title_ = "";
            private Object unit_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                backgroundImageUrl_ = "";
                btnText_ = "";
                linkItems_ = Collections.emptyList();
                qponEndTime_ = "";
                qponLimit_ = "";
                qponTitle_ = "";
                qponValue_ = "";
                title_ = "";
                unit_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public CouponAdWrap getDefaultInstanceForType() {
                return CouponAdWrap.getDefaultInstance();
            }

            @Override
            public CouponAdWrap build() {
                CouponAdWrap result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CouponAdWrap buildPartial() {
                CouponAdWrap result = new CouponAdWrap(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.backgroundImageUrl_ = backgroundImageUrl_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.btnText_ = btnText_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                    bitField0_ &= ~0x00000004;
                }
                result.linkItems_ = linkItems_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000004;
                }
                result.qponEndTime_ = qponEndTime_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000008;
                }
                result.qponLimit_ = qponLimit_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000010;
                }
                result.qponTitle_ = qponTitle_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000020;
                }
                result.qponValue_ = qponValue_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000040;
                }
                result.title_ = title_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000080;
                }
                result.unit_ = unit_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CouponAdWrap other) {
                if (other == CouponAdWrap.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBackgroundImageUrl()) {
                    bitField0_ |= 0x00000001;
                    backgroundImageUrl_ = other.backgroundImageUrl_;
                }
                if (other.hasBtnText()) {
                    bitField0_ |= 0x00000002;
                    btnText_ = other.btnText_;
                }
                if (!other.linkItems_.isEmpty()) {
                    if (linkItems_.isEmpty()) {
                        linkItems_ = other.linkItems_;
                        bitField0_ &= ~0x00000004;
                    } else {
                        ensureLinkItemsIsMutable();
                        linkItems_.addAll(other.linkItems_);
                    }
                }
                if (other.hasQponEndTime()) {
                    bitField0_ |= 0x00000008;
                    qponEndTime_ = other.qponEndTime_;
                }
                if (other.hasQponLimit()) {
                    bitField0_ |= 0x00000010;
                    qponLimit_ = other.qponLimit_;
                }
                if (other.hasQponTitle()) {
                    bitField0_ |= 0x00000020;
                    qponTitle_ = other.qponTitle_;
                }
                if (other.hasQponValue()) {
                    bitField0_ |= 0x00000040;
                    qponValue_ = other.qponValue_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000080;
                    title_ = other.title_;
                }
                if (other.hasUnit()) {
                    bitField0_ |= 0x00000100;
                    unit_ = other.unit_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CouponAdWrap parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CouponAdWrap) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasBackgroundImageUrl() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getBackgroundImageUrl() {
                Object ref = backgroundImageUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    backgroundImageUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBackgroundImageUrlBytes() {
                Object ref = backgroundImageUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    backgroundImageUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setBackgroundImageUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                backgroundImageUrl_ = value;
                return this;
            }

            public Builder setBackgroundImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                backgroundImageUrl_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearBackgroundImageUrl() {
                backgroundImageUrl_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasBtnText() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getBtnText() {
                Object ref = btnText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    btnText_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBtnTextBytes() {
                Object ref = btnText_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    btnText_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setBtnTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                btnText_ = value;
                return this;
            }

            public Builder setBtnText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                btnText_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearBtnText() {
                btnText_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            private void ensureLinkItemsIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    linkItems_ = new ArrayList<PbLinkItem.LinkItem>(linkItems_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<PbLinkItem.LinkItem> getLinkItemsList() {
                return Collections.unmodifiableList(linkItems_);
            }

            public int getLinkItemsCount() {
                return linkItems_.size();
            }

            public PbLinkItem.LinkItem getLinkItems(int index) {
                return linkItems_.get(index);
            }

            public Builder setLinkItems(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.set(index, value);
                return this;
            }

            public Builder addLinkItems(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(value);
                return this;
            }

            public Builder addAllLinkItems(Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinkItemsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, linkItems_);
                return this;
            }

            public Builder clearLinkItems() {
                linkItems_ = Collections.emptyList();
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasQponEndTime() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getQponEndTime() {
                Object ref = qponEndTime_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    qponEndTime_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getQponEndTimeBytes() {
                Object ref = qponEndTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    qponEndTime_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setQponEndTimeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                qponEndTime_ = value;
                return this;
            }

            public Builder setQponEndTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                qponEndTime_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearQponEndTime() {
                qponEndTime_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasQponLimit() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public String getQponLimit() {
                Object ref = qponLimit_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    qponLimit_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getQponLimitBytes() {
                Object ref = qponLimit_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    qponLimit_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setQponLimitBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                qponLimit_ = value;
                return this;
            }

            public Builder setQponLimit(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                qponLimit_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearQponLimit() {
                qponLimit_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasQponTitle() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getQponTitle() {
                Object ref = qponTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    qponTitle_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getQponTitleBytes() {
                Object ref = qponTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    qponTitle_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setQponTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                qponTitle_ = value;
                return this;
            }

            public Builder setQponTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                qponTitle_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearQponTitle() {
                qponTitle_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasQponValue() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public String getQponValue() {
                Object ref = qponValue_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    qponValue_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getQponValueBytes() {
                Object ref = qponValue_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    qponValue_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setQponValueBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                qponValue_ = value;
                return this;
            }

            public Builder setQponValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                qponValue_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearQponValue() {
                qponValue_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasTitle() {
                return (bitField0_ & 0x00000080) == 0x00000080;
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
                bitField0_ |= 0x00000080;
                title_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearTitle() {
                title_ = "";
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasUnit() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public String getUnit() {
                Object ref = unit_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    unit_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUnitBytes() {
                Object ref = unit_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    unit_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUnitBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                unit_ = value;
                return this;
            }

            public Builder setUnit(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                unit_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearUnit() {
                unit_ = "";
                bitField0_ &= ~0x00000100;
                return this;
            }
        }
    }

    public interface ECommerceCardOrBuilder extends MessageLiteOrBuilder {
        boolean hasBrandLogo();

        String getBrandLogo();

        ByteString getBrandLogoBytes();

        boolean hasBtnText();

        String getBtnText();

        ByteString getBtnTextBytes();

        List<String> getBulletCurtainsList();

        int getBulletCurtainsCount();

        String getBulletCurtains(int index);

        ByteString getBulletCurtainsBytes(int index);

        List<String> getDetailPicsList();

        int getDetailPicsCount();

        String getDetailPics(int index);

        ByteString getDetailPicsBytes(int index);

        boolean hasEffectLogo();

        String getEffectLogo();

        ByteString getEffectLogoBytes();

        boolean hasFontColor();

        String getFontColor();

        ByteString getFontColorBytes();

        boolean hasMainTitle();

        String getMainTitle();

        ByteString getMainTitleBytes();

        boolean hasProductPic();

        String getProductPic();

        ByteString getProductPicBytes();

        boolean hasProductPrice();

        String getProductPrice();

        ByteString getProductPriceBytes();

        boolean hasProductTitle();

        String getProductTitle();

        ByteString getProductTitleBytes();

        List<String> getSellingPointLabelsList();

        int getSellingPointLabelsCount();

        String getSellingPointLabels(int index);

        ByteString getSellingPointLabelsBytes(int index);

        boolean hasStyleType();

        int getStyleType();

        boolean hasSubTitle();

        String getSubTitle();

        ByteString getSubTitleBytes();

        boolean hasThemeColor();

        String getThemeColor();

        ByteString getThemeColorBytes();
    }

    public static final class ECommerceCard extends GeneratedMessageLite implements ECommerceCardOrBuilder {
        private static final ECommerceCard defaultInstance;
        public static Parser<ECommerceCard> PARSER = new AbstractParser<ECommerceCard>() {
            @Override
            public ECommerceCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ECommerceCard(input, extensionRegistry);
            }
        };

        public static final int BRANDLOGO_FIELD_NUMBER = 1;
        public static final int BTNTEXT_FIELD_NUMBER = 2;
        public static final int BULLETCURTAINS_FIELD_NUMBER = 3;
        public static final int DETAILPICS_FIELD_NUMBER = 4;
        public static final int EFFECTLOGO_FIELD_NUMBER = 5;
        public static final int FONTCOLOR_FIELD_NUMBER = 6;
        public static final int MAINTITLE_FIELD_NUMBER = 7;
        public static final int PRODUCTPIC_FIELD_NUMBER = 8;
        public static final int PRODUCTPRICE_FIELD_NUMBER = 9;
        public static final int PRODUCTTITLE_FIELD_NUMBER = 10;
        public static final int SELLINGPOINTLABELS_FIELD_NUMBER = 11;
        public static final int STYLETYPE_FIELD_NUMBER = 12;
        public static final int SUBTITLE_FIELD_NUMBER = 13;
        public static final int THEMECOLOR_FIELD_NUMBER = 14;
        private int bitField0_;
        private Object brandLogo_;
        private Object btnText_;
        private LazyStringList bulletCurtains_;
        private LazyStringList detailPics_;
        private Object effectLogo_;
        private Object fontColor_;
        private Object mainTitle_;
        private Object productPic_;
        private Object productPrice_;
        private Object productTitle_;
        private LazyStringList sellingPointLabels_;
        private int styleType_;
        private Object subTitle_;
        private Object themeColor_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new ECommerceCard(true);
            defaultInstance.initFields();
        }

        private ECommerceCard(Builder builder) {
            super(builder);
        }

        private ECommerceCard(boolean noInit) {
        }

        public static ECommerceCard getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ECommerceCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            brandLogo_ = "";
            btnText_ = "";
            bulletCurtains_ = LazyStringArrayList.EMPTY;
            detailPics_ = LazyStringArrayList.EMPTY;
            effectLogo_ = "";
            fontColor_ = "";
            mainTitle_ = "";
            productPic_ = "";
            productPrice_ = "";
            productTitle_ = "";
            sellingPointLabels_ = LazyStringArrayList.EMPTY;
            styleType_ = 0;
            subTitle_ = "";
            themeColor_ = "";
        }

        private ECommerceCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            bitField0_ |= 0x00000001;
                            brandLogo_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            btnText_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                bulletCurtains_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            bulletCurtains_.add(input.readBytes());
                            break;
                        }
                        case 34: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                detailPics_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            detailPics_.add(input.readBytes());
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000004;
                            effectLogo_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000008;
                            fontColor_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000010;
                            mainTitle_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000020;
                            productPic_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000040;
                            productPrice_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000080;
                            productTitle_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                sellingPointLabels_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            sellingPointLabels_.add(input.readBytes());
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000100;
                            styleType_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00000200;
                            subTitle_ = input.readBytes();
                            break;
                        }
                        case 114: {
                            bitField0_ |= 0x00000400;
                            themeColor_ = input.readBytes();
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
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    bulletCurtains_ = new UnmodifiableLazyStringList(bulletCurtains_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    detailPics_ = new UnmodifiableLazyStringList(detailPics_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    sellingPointLabels_ = new UnmodifiableLazyStringList(sellingPointLabels_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ECommerceCard> getParserForType() {
            return PARSER;
        }

        public boolean hasBrandLogo() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getBrandLogo() {
            Object ref = brandLogo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                brandLogo_ = s;
            }
            return s;
        }

        public ByteString getBrandLogoBytes() {
            Object ref = brandLogo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                brandLogo_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasBtnText() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getBtnText() {
            Object ref = btnText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                btnText_ = s;
            }
            return s;
        }

        public ByteString getBtnTextBytes() {
            Object ref = btnText_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                btnText_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<String> getBulletCurtainsList() {
            return bulletCurtains_;
        }

        public int getBulletCurtainsCount() {
            return bulletCurtains_.size();
        }

        public String getBulletCurtains(int index) {
            return bulletCurtains_.get(index);
        }

        public ByteString getBulletCurtainsBytes(int index) {
            return bulletCurtains_.getByteString(index);
        }

        public List<String> getDetailPicsList() {
            return detailPics_;
        }

        public int getDetailPicsCount() {
            return detailPics_.size();
        }

        public String getDetailPics(int index) {
            return detailPics_.get(index);
        }

        public ByteString getDetailPicsBytes(int index) {
            return detailPics_.getByteString(index);
        }

        public boolean hasEffectLogo() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getEffectLogo() {
            Object ref = effectLogo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                effectLogo_ = s;
            }
            return s;
        }

        public ByteString getEffectLogoBytes() {
            Object ref = effectLogo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                effectLogo_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasFontColor() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getFontColor() {
            Object ref = fontColor_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fontColor_ = s;
            }
            return s;
        }

        public ByteString getFontColorBytes() {
            Object ref = fontColor_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fontColor_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMainTitle() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getMainTitle() {
            Object ref = mainTitle_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mainTitle_ = s;
            }
            return s;
        }

        public ByteString getMainTitleBytes() {
            Object ref = mainTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mainTitle_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasProductPic() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getProductPic() {
            Object ref = productPic_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                productPic_ = s;
            }
            return s;
        }

        public ByteString getProductPicBytes() {
            Object ref = productPic_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                productPic_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasProductPrice() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public String getProductPrice() {
            Object ref = productPrice_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                productPrice_ = s;
            }
            return s;
        }

        public ByteString getProductPriceBytes() {
            Object ref = productPrice_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                productPrice_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasProductTitle() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public String getProductTitle() {
            Object ref = productTitle_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                productTitle_ = s;
            }
            return s;
        }

        public ByteString getProductTitleBytes() {
            Object ref = productTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                productTitle_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<String> getSellingPointLabelsList() {
            return sellingPointLabels_;
        }

        public int getSellingPointLabelsCount() {
            return sellingPointLabels_.size();
        }

        public String getSellingPointLabels(int index) {
            return sellingPointLabels_.get(index);
        }

        public ByteString getSellingPointLabelsBytes(int index) {
            return sellingPointLabels_.getByteString(index);
        }

        public boolean hasStyleType() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public int getStyleType() {
            return styleType_;
        }

        public boolean hasSubTitle() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public String getSubTitle() {
            Object ref = subTitle_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                subTitle_ = s;
            }
            return s;
        }

        public ByteString getSubTitleBytes() {
            Object ref = subTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                subTitle_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasThemeColor() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public String getThemeColor() {
            Object ref = themeColor_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                themeColor_ = s;
            }
            return s;
        }

        public ByteString getThemeColorBytes() {
            Object ref = themeColor_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                themeColor_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getBrandLogoBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getBtnTextBytes());
            }
            for (int i = 0; i < bulletCurtains_.size(); i++) {
                output.writeBytes(3, bulletCurtains_.getByteString(i));
            }
            for (int i = 0; i < detailPics_.size(); i++) {
                output.writeBytes(4, detailPics_.getByteString(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(5, getEffectLogoBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(6, getFontColorBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(7, getMainTitleBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(8, getProductPicBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(9, getProductPriceBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(10, getProductTitleBytes());
            }
            for (int i = 0; i < sellingPointLabels_.size(); i++) {
                output.writeBytes(11, sellingPointLabels_.getByteString(i));
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeInt32(12, styleType_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(13, getSubTitleBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(14, getThemeColorBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getBrandLogoBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getBtnTextBytes());
            }
            for (int i = 0; i < bulletCurtains_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(3, bulletCurtains_.getByteString(i));
            }
            for (int i = 0; i < detailPics_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(4, detailPics_.getByteString(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(5, getEffectLogoBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(6, getFontColorBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(7, getMainTitleBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(8, getProductPicBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(9, getProductPriceBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(10, getProductTitleBytes());
            }
            for (int i = 0; i < sellingPointLabels_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(11, sellingPointLabels_.getByteString(i));
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeInt32Size(12, styleType_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(13, getSubTitleBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(14, getThemeColorBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ECommerceCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ECommerceCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ECommerceCard parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ECommerceCard parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ECommerceCard prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ECommerceCard, Builder> implements ECommerceCardOrBuilder {
            private int bitField0_;
            private Object brandLogo_ = "";
            private Object btnText_ = "";
            private LazyStringList bulletCurtains_ = LazyStringArrayList.EMPTY;
            private LazyStringList detailPics_ = LazyStringArrayList.EMPTY;
            private Object effectLogo_ = "";
            private Object fontColor_ = "";
            private Object mainTitle_ = "";
            private Object productPic_ = "";
            private Object productPrice_ = "";
            private Object productTitle_ = "";
            private LazyStringList sellingPointLabels_ = LazyStringArrayList.EMPTY;
            private int styleType_ = 0;
            private Object subTitle_ = "";
            private Object themeColor_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                brandLogo_ = "";
                btnText_ = "";
                bulletCurtains_ = LazyStringArrayList.EMPTY;
                detailPics_ = LazyStringArrayList.EMPTY;
                effectLogo_ = "";
                fontColor_ = "";
                mainTitle_ = "";
                productPic_ = "";
                productPrice_ = "";
                productTitle_ = "";
                sellingPointLabels_ = LazyStringArrayList.EMPTY;
                styleType_ = 0;
                subTitle_ = "";
                themeColor_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ECommerceCard getDefaultInstanceForType() {
                return ECommerceCard.getDefaultInstance();
            }

            @Override
            public ECommerceCard build() {
                ECommerceCard result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ECommerceCard buildPartial() {
                ECommerceCard result = new ECommerceCard(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.brandLogo_ = brandLogo_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.btnText_ = btnText_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    bulletCurtains_ = new UnmodifiableLazyStringList(bulletCurtains_);
                    bitField0_ &= ~0x00000004;
                }
                result.bulletCurtains_ = bulletCurtains_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    detailPics_ = new UnmodifiableLazyStringList(detailPics_);
                    bitField0_ &= ~0x00000008;
                }
                result.detailPics_ = detailPics_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000004;
                }
                result.effectLogo_ = effectLogo_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000008;
                }
                result.fontColor_ = fontColor_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000010;
                }
                result.mainTitle_ = mainTitle_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000020;
                }
                result.productPic_ = productPic_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000040;
                }
                result.productPrice_ = productPrice_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000080;
                }
                result.productTitle_ = productTitle_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    sellingPointLabels_ = new UnmodifiableLazyStringList(sellingPointLabels_);
                    bitField0_ &= ~0x00000400;
                }
                result.sellingPointLabels_ = sellingPointLabels_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000100;
                }
                result.styleType_ = styleType_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00000200;
                }
                result.subTitle_ = subTitle_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00000400;
                }
                result.themeColor_ = themeColor_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ECommerceCard other) {
                if (other == ECommerceCard.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBrandLogo()) {
                    bitField0_ |= 0x00000001;
                    brandLogo_ = other.brandLogo_;
                }
                if (other.hasBtnText()) {
                    bitField0_ |= 0x00000002;
                    btnText_ = other.btnText_;
                }
                if (!other.bulletCurtains_.isEmpty()) {
                    if (bulletCurtains_.isEmpty()) {
                        bulletCurtains_ = other.bulletCurtains_;
                        bitField0_ &= ~0x00000004;
                    } else {
                        ensureBulletCurtainsIsMutable();
                        bulletCurtains_.addAll(other.bulletCurtains_);
                    }
                }
                if (!other.detailPics_.isEmpty()) {
                    if (detailPics_.isEmpty()) {
                        detailPics_ = other.detailPics_;
                        bitField0_ &= ~0x00000008;
                    } else {
                        ensureDetailPicsIsMutable();
                        detailPics_.addAll(other.detailPics_);
                    }
                }
                if (other.hasEffectLogo()) {
                    bitField0_ |= 0x00000010;
                    effectLogo_ = other.effectLogo_;
                }
                if (other.hasFontColor()) {
                    bitField0_ |= 0x00000020;
                    fontColor_ = other.fontColor_;
                }
                if (other.hasMainTitle()) {
                    bitField0_ |= 0x00000040;
                    mainTitle_ = other.mainTitle_;
                }
                if (other.hasProductPic()) {
                    bitField0_ |= 0x00000080;
                    productPic_ = other.productPic_;
                }
                if (other.hasProductPrice()) {
                    bitField0_ |= 0x00000100;
                    productPrice_ = other.productPrice_;
                }
                if (other.hasProductTitle()) {
                    bitField0_ |= 0x00000200;
                    productTitle_ = other.productTitle_;
                }
                if (!other.sellingPointLabels_.isEmpty()) {
                    if (sellingPointLabels_.isEmpty()) {
                        sellingPointLabels_ = other.sellingPointLabels_;
                        bitField0_ &= ~0x00000400;
                    } else {
                        ensureSellingPointLabelsIsMutable();
                        sellingPointLabels_.addAll(other.sellingPointLabels_);
                    }
                }
                if (other.hasStyleType()) {
                    setStyleType(other.getStyleType());
                }
                if (other.hasSubTitle()) {
                    bitField0_ |= 0x00001000;
                    subTitle_ = other.subTitle_;
                }
                if (other.hasThemeColor()) {
                    bitField0_ |= 0x00002000;
                    themeColor_ = other.themeColor_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ECommerceCard parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ECommerceCard) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasBrandLogo() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getBrandLogo() {
                Object ref = brandLogo_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    brandLogo_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBrandLogoBytes() {
                Object ref = brandLogo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    brandLogo_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setBrandLogoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                brandLogo_ = value;
                return this;
            }

            public Builder setBrandLogo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                brandLogo_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearBrandLogo() {
                brandLogo_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasBtnText() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getBtnText() {
                Object ref = btnText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    btnText_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBtnTextBytes() {
                Object ref = btnText_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    btnText_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setBtnTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                btnText_ = value;
                return this;
            }

            public Builder setBtnText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                btnText_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearBtnText() {
                btnText_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            private void ensureBulletCurtainsIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    bulletCurtains_ = new LazyStringArrayList(bulletCurtains_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<String> getBulletCurtainsList() {
                return Collections.unmodifiableList(bulletCurtains_);
            }

            public int getBulletCurtainsCount() {
                return bulletCurtains_.size();
            }

            public String getBulletCurtains(int index) {
                return bulletCurtains_.get(index);
            }

            public ByteString getBulletCurtainsBytes(int index) {
                return bulletCurtains_.getByteString(index);
            }

            public Builder setBulletCurtains(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBulletCurtainsIsMutable();
                bulletCurtains_.set(index, value);
                return this;
            }

            public Builder addBulletCurtains(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBulletCurtainsIsMutable();
                bulletCurtains_.add(value);
                return this;
            }

            public Builder addAllBulletCurtains(Iterable<? extends String> values) {
                ensureBulletCurtainsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, bulletCurtains_);
                return this;
            }

            public Builder clearBulletCurtains() {
                bulletCurtains_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000004;
                return this;
            }

            private void ensureDetailPicsIsMutable() {
                if ((bitField0_ & 0x00000008) != 0x00000008) {
                    detailPics_ = new LazyStringArrayList(detailPics_);
                    bitField0_ |= 0x00000008;
                }
            }

            public List<String> getDetailPicsList() {
                return Collections.unmodifiableList(detailPics_);
            }

            public int getDetailPicsCount() {
                return detailPics_.size();
            }

            public String getDetailPics(int index) {
                return detailPics_.get(index);
            }

            public ByteString getDetailPicsBytes(int index) {
                return detailPics_.getByteString(index);
            }

            public Builder setDetailPics(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailPicsIsMutable();
                detailPics_.set(index, value);
                return this;
            }

            public Builder addDetailPics(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailPicsIsMutable();
                detailPics_.add(value);
                return this;
            }

            public Builder addAllDetailPics(Iterable<? extends String> values) {
                ensureDetailPicsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, detailPics_);
                return this;
            }

            public Builder clearDetailPics() {
                detailPics_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasEffectLogo() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public String getEffectLogo() {
                Object ref = effectLogo_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    effectLogo_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getEffectLogoBytes() {
                Object ref = effectLogo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    effectLogo_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setEffectLogoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                effectLogo_ = value;
                return this;
            }

            public Builder setEffectLogo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                effectLogo_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearEffectLogo() {
                effectLogo_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasFontColor() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getFontColor() {
                Object ref = fontColor_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fontColor_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getFontColorBytes() {
                Object ref = fontColor_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fontColor_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setFontColorBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                fontColor_ = value;
                return this;
            }

            public Builder setFontColor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fontColor_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearFontColor() {
                fontColor_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasMainTitle() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public String getMainTitle() {
                Object ref = mainTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    mainTitle_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMainTitleBytes() {
                Object ref = mainTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mainTitle_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMainTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                mainTitle_ = value;
                return this;
            }

            public Builder setMainTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mainTitle_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearMainTitle() {
                mainTitle_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasProductPic() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public String getProductPic() {
                Object ref = productPic_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    productPic_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getProductPicBytes() {
                Object ref = productPic_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    productPic_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProductPicBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                productPic_ = value;
                return this;
            }

            public Builder setProductPic(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productPic_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearProductPic() {
                productPic_ = "";
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasProductPrice() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public String getProductPrice() {
                Object ref = productPrice_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    productPrice_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getProductPriceBytes() {
                Object ref = productPrice_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    productPrice_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProductPriceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                productPrice_ = value;
                return this;
            }

            public Builder setProductPrice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productPrice_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearProductPrice() {
                productPrice_ = "";
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasProductTitle() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public String getProductTitle() {
                Object ref = productTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    productTitle_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getProductTitleBytes() {
                Object ref = productTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    productTitle_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProductTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                productTitle_ = value;
                return this;
            }

            public Builder setProductTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productTitle_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearProductTitle() {
                productTitle_ = "";
                bitField0_ &= ~0x00000200;
                return this;
            }

            private void ensureSellingPointLabelsIsMutable() {
                if ((bitField0_ & 0x00000400) != 0x00000400) {
                    sellingPointLabels_ = new LazyStringArrayList(sellingPointLabels_);
                    bitField0_ |= 0x00000400;
                }
            }

            public List<String> getSellingPointLabelsList() {
                return Collections.unmodifiableList(sellingPointLabels_);
            }

            public int getSellingPointLabelsCount() {
                return sellingPointLabels_.size();
            }

            public String getSellingPointLabels(int index) {
                return sellingPointLabels_.get(index);
            }

            public ByteString getSellingPointLabelsBytes(int index) {
                return sellingPointLabels_.getByteString(index);
            }

            public Builder setSellingPointLabels(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSellingPointLabelsIsMutable();
                sellingPointLabels_.set(index, value);
                return this;
            }

            public Builder addSellingPointLabels(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSellingPointLabelsIsMutable();
                sellingPointLabels_.add(value);
                return this;
            }

            public Builder addAllSellingPointLabels(Iterable<? extends String> values) {
                ensureSellingPointLabelsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, sellingPointLabels_);
                return this;
            }

            public Builder clearSellingPointLabels() {
                sellingPointLabels_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00000400;
                return this;
            }

            public boolean hasStyleType() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public int getStyleType() {
                return styleType_;
            }

            public Builder setStyleType(int value) {
                styleType_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearStyleType() {
                styleType_ = 0;
                bitField0_ &= ~0x00000800;
                return this;
            }

            public boolean hasSubTitle() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public String getSubTitle() {
                Object ref = subTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    subTitle_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSubTitleBytes() {
                Object ref = subTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    subTitle_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSubTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                subTitle_ = value;
                return this;
            }

            public Builder setSubTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subTitle_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearSubTitle() {
                subTitle_ = "";
                bitField0_ &= ~0x00001000;
                return this;
            }

            public boolean hasThemeColor() {
                return (bitField0_ & 0x00002000) == 0x00002000;
            }

            public String getThemeColor() {
                Object ref = themeColor_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    themeColor_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getThemeColorBytes() {
                Object ref = themeColor_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    themeColor_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setThemeColorBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                themeColor_ = value;
                return this;
            }

            public Builder setThemeColor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                themeColor_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder clearThemeColor() {
                themeColor_ = "";
                bitField0_ &= ~0x00002000;
                return this;
            }
        }
    }

    public interface ExtInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasAppCardWrap();

        AppCardWrap getAppCardWrap();

        boolean hasCouponAdWrap();

        CouponAdWrap getCouponAdWrap();

        boolean hasEcommerceCard();

        ECommerceCard getEcommerceCard();

        boolean hasExtType();

        int getExtType();

        boolean hasShopWindowStyle();

        PbShopWindowStyle.ShopWindowStyle getShopWindowStyle();

        boolean hasThirdPartyCardInfo();

        ThirdPartyCardInfo getThirdPartyCardInfo();

        boolean hasTransparent();

        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasRankingList();

        PbRankingAd.RankingList getRankingList();
    }

    public static final class ExtInfo extends GeneratedMessageLite implements ExtInfoOrBuilder {
        private static final ExtInfo defaultInstance;
        public static Parser<ExtInfo> PARSER = new AbstractParser<ExtInfo>() {
            @Override
            public ExtInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ExtInfo(input, extensionRegistry);
            }
        };

        public static final int APPCARDWRAP_FIELD_NUMBER = 1;
        public static final int COUPONADWRAP_FIELD_NUMBER = 2;
        public static final int ECOMMERCECARD_FIELD_NUMBER = 3;
        public static final int EXTTYPE_FIELD_NUMBER = 4;
        public static final int SHOPWINDOWSTYLE_FIELD_NUMBER = 5;
        public static final int THIRDPARTYCARDINFO_FIELD_NUMBER = 6;
        public static final int TRANSPARENT_FIELD_NUMBER = 7;
        public static final int RANKINGLIST_FIELD_NUMBER = 8;
        private int bitField0_;
        private AppCardWrap appCardWrap_;
        private CouponAdWrap couponAdWrap_;
        private ECommerceCard ecommerceCard_;
        private int extType_;
        private PbShopWindowStyle.ShopWindowStyle shopWindowStyle_;
        private ThirdPartyCardInfo thirdPartyCardInfo_;
        private Object transparent_;
        private PbRankingAd.RankingList rankingList_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new ExtInfo(true);
            defaultInstance.initFields();
        }

        private ExtInfo(Builder builder) {
            super(builder);
        }

        private ExtInfo(boolean noInit) {
        }

        public static ExtInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ExtInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            appCardWrap_ = AppCardWrap.getDefaultInstance();
            couponAdWrap_ = CouponAdWrap.getDefaultInstance();
            ecommerceCard_ = ECommerceCard.getDefaultInstance();
            extType_ = 0;
            shopWindowStyle_ = PbShopWindowStyle.ShopWindowStyle.getDefaultInstance();
            thirdPartyCardInfo_ = ThirdPartyCardInfo.getDefaultInstance();
            transparent_ = "";
            rankingList_ = PbRankingAd.RankingList.getDefaultInstance();
        }

        private ExtInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            AppCardWrap.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = appCardWrap_.toBuilder();
                            }
                            appCardWrap_ = input.readMessage(AppCardWrap.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(appCardWrap_);
                                appCardWrap_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            CouponAdWrap.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = couponAdWrap_.toBuilder();
                            }
                            couponAdWrap_ = input.readMessage(CouponAdWrap.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(couponAdWrap_);
                                couponAdWrap_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            ECommerceCard.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000004) == 0x00000004) {
                                subBuilder = ecommerceCard_.toBuilder();
                            }
                            ecommerceCard_ = input.readMessage(ECommerceCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(ecommerceCard_);
                                ecommerceCard_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            extType_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            PbShopWindowStyle.ShopWindowStyle.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000010) == 0x00000010) {
                                subBuilder = shopWindowStyle_.toBuilder();
                            }
                            shopWindowStyle_ = input.readMessage(PbShopWindowStyle.ShopWindowStyle.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(shopWindowStyle_);
                                shopWindowStyle_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            ThirdPartyCardInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000020) == 0x00000020) {
                                subBuilder = thirdPartyCardInfo_.toBuilder();
                            }
                            thirdPartyCardInfo_ = input.readMessage(ThirdPartyCardInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(thirdPartyCardInfo_);
                                thirdPartyCardInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            transparent_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            PbRankingAd.RankingList.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000080) == 0x00000080) {
                                subBuilder = rankingList_.toBuilder();
                            }
                            rankingList_ = input.readMessage(PbRankingAd.RankingList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rankingList_);
                                rankingList_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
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
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ExtInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasAppCardWrap() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public AppCardWrap getAppCardWrap() {
            return appCardWrap_;
        }

        public boolean hasCouponAdWrap() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public CouponAdWrap getCouponAdWrap() {
            return couponAdWrap_;
        }

        public boolean hasEcommerceCard() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public ECommerceCard getEcommerceCard() {
            return ecommerceCard_;
        }

        public boolean hasExtType() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getExtType() {
            return extType_;
        }

        public boolean hasShopWindowStyle() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public PbShopWindowStyle.ShopWindowStyle getShopWindowStyle() {
            return shopWindowStyle_;
        }

        public boolean hasThirdPartyCardInfo() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public ThirdPartyCardInfo getThirdPartyCardInfo() {
            return thirdPartyCardInfo_;
        }

        public boolean hasTransparent() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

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

        public boolean hasRankingList() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public PbRankingAd.RankingList getRankingList() {
            return rankingList_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, appCardWrap_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, couponAdWrap_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeMessage(3, ecommerceCard_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(4, extType_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeMessage(5, shopWindowStyle_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeMessage(6, thirdPartyCardInfo_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(7, getTransparentBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeMessage(8, rankingList_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, appCardWrap_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(2, couponAdWrap_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeMessageSize(3, ecommerceCard_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(4, extType_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeMessageSize(5, shopWindowStyle_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeMessageSize(6, thirdPartyCardInfo_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(7, getTransparentBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeMessageSize(8, rankingList_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ExtInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExtInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ExtInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ExtInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ExtInfo, Builder> implements ExtInfoOrBuilder {
            private int bitField0_;
            private AppCardWrap appCardWrap_ = AppCardWrap.getDefaultInstance();
            private CouponAdWrap couponAdWrap_ = CouponAdWrap.getDefaultInstance();
            private ECommerceCard ecommerceCard_ = ECommerceCard.getDefaultInstance();
            private int extType_ = 0;
            private PbShopWindowStyle.ShopWindowStyle shopWindowStyle_ = PbShopWindowStyle.ShopWindowStyle.getDefaultInstance();
            private ThirdPartyCardInfo thirdPartyCardInfo_ = ThirdPartyCardInfo.getDefaultInstance();
            private Object transparent_ = "";
            private PbRankingAd.RankingList rankingList_ = PbRankingAd.RankingList.getDefaultInstance();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                appCardWrap_ = AppCardWrap.getDefaultInstance();
                couponAdWrap_ = CouponAdWrap.getDefaultInstance();
                ecommerceCard_ = ECommerceCard.getDefaultInstance();
                extType_ = 0;
                shopWindowStyle_ = PbShopWindowStyle.ShopWindowStyle.getDefaultInstance();
                thirdPartyCardInfo_ = ThirdPartyCardInfo.getDefaultInstance();
                transparent_ = "";
                rankingList_ = PbRankingAd.RankingList.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ExtInfo getDefaultInstanceForType() {
                return ExtInfo.getDefaultInstance();
            }

            @Override
            public ExtInfo build() {
                ExtInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ExtInfo buildPartial() {
                ExtInfo result = new ExtInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appCardWrap_ = appCardWrap_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.couponAdWrap_ = couponAdWrap_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.ecommerceCard_ = ecommerceCard_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.extType_ = extType_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.shopWindowStyle_ = shopWindowStyle_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.thirdPartyCardInfo_ = thirdPartyCardInfo_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.transparent_ = transparent_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.rankingList_ = rankingList_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ExtInfo other) {
                if (other == ExtInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppCardWrap()) {
                    mergeAppCardWrap(other.getAppCardWrap());
                }
                if (other.hasCouponAdWrap()) {
                    mergeCouponAdWrap(other.getCouponAdWrap());
                }
                if (other.hasEcommerceCard()) {
                    mergeEcommerceCard(other.getEcommerceCard());
                }
                if (other.hasExtType()) {
                    setExtType(other.getExtType());
                }
                if (other.hasShopWindowStyle()) {
                    mergeShopWindowStyle(other.getShopWindowStyle());
                }
                if (other.hasThirdPartyCardInfo()) {
                    mergeThirdPartyCardInfo(other.getThirdPartyCardInfo());
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000040;
                    transparent_ = other.transparent_;
                }
                if (other.hasRankingList()) {
                    mergeRankingList(other.getRankingList());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ExtInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ExtInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAppCardWrap() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public AppCardWrap getAppCardWrap() {
                return appCardWrap_;
            }

            public Builder setAppCardWrap(AppCardWrap value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appCardWrap_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setAppCardWrap(AppCardWrap.Builder builderForValue) {
                appCardWrap_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeAppCardWrap(AppCardWrap value) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && appCardWrap_ != AppCardWrap.getDefaultInstance()) {
                    appCardWrap_ = AppCardWrap.newBuilder(appCardWrap_).mergeFrom(value).buildPartial();
                } else {
                    appCardWrap_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearAppCardWrap() {
                appCardWrap_ = AppCardWrap.getDefaultInstance();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasCouponAdWrap() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public CouponAdWrap getCouponAdWrap() {
                return couponAdWrap_;
            }

            public Builder setCouponAdWrap(CouponAdWrap value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                couponAdWrap_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setCouponAdWrap(CouponAdWrap.Builder builderForValue) {
                couponAdWrap_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeCouponAdWrap(CouponAdWrap value) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && couponAdWrap_ != CouponAdWrap.getDefaultInstance()) {
                    couponAdWrap_ = CouponAdWrap.newBuilder(couponAdWrap_).mergeFrom(value).buildPartial();
                } else {
                    couponAdWrap_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearCouponAdWrap() {
                couponAdWrap_ = CouponAdWrap.getDefaultInstance();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasEcommerceCard() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public ECommerceCard getEcommerceCard() {
                return ecommerceCard_;
            }

            public Builder setEcommerceCard(ECommerceCard value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ecommerceCard_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setEcommerceCard(ECommerceCard.Builder builderForValue) {
                ecommerceCard_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder mergeEcommerceCard(ECommerceCard value) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && ecommerceCard_ != ECommerceCard.getDefaultInstance()) {
                    ecommerceCard_ = ECommerceCard.newBuilder(ecommerceCard_).mergeFrom(value).buildPartial();
                } else {
                    ecommerceCard_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearEcommerceCard() {
                ecommerceCard_ = ECommerceCard.getDefaultInstance();
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasExtType() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public int getExtType() {
                return extType_;
            }

            public Builder setExtType(int value) {
                extType_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearExtType() {
                extType_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasShopWindowStyle() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public PbShopWindowStyle.ShopWindowStyle getShopWindowStyle() {
                return shopWindowStyle_;
            }

            public Builder setShopWindowStyle(PbShopWindowStyle.ShopWindowStyle value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                shopWindowStyle_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder setShopWindowStyle(PbShopWindowStyle.ShopWindowStyle.Builder builderForValue) {
                shopWindowStyle_ = builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder mergeShopWindowStyle(PbShopWindowStyle.ShopWindowStyle value) {
                if ((bitField0_ & 0x00000010) == 0x00000010 && shopWindowStyle_ != PbShopWindowStyle.ShopWindowStyle.getDefaultInstance()) {
                    shopWindowStyle_ = PbShopWindowStyle.ShopWindowStyle.newBuilder(shopWindowStyle_).mergeFrom(value).buildPartial();
                } else {
                    shopWindowStyle_ = value;
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearShopWindowStyle() {
                shopWindowStyle_ = PbShopWindowStyle.ShopWindowStyle.getDefaultInstance();
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasThirdPartyCardInfo() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public ThirdPartyCardInfo getThirdPartyCardInfo() {
                return thirdPartyCardInfo_;
            }

            public Builder setThirdPartyCardInfo(ThirdPartyCardInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                thirdPartyCardInfo_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setThirdPartyCardInfo(ThirdPartyCardInfo.Builder builderForValue) {
                thirdPartyCardInfo_ = builderForValue.build();
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder mergeThirdPartyCardInfo(ThirdPartyCardInfo value) {
                if ((bitField0_ & 0x00000020) == 0x00000020 && thirdPartyCardInfo_ != ThirdPartyCardInfo.getDefaultInstance()) {
                    thirdPartyCardInfo_ = ThirdPartyCardInfo.newBuilder(thirdPartyCardInfo_).mergeFrom(value).buildPartial();
                } else {
                    thirdPartyCardInfo_ = value;
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearThirdPartyCardInfo() {
                thirdPartyCardInfo_ = ThirdPartyCardInfo.getDefaultInstance();
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasTransparent() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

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
                bitField0_ |= 0x00000040;
                transparent_ = value;
                return this;
            }

            public Builder setTransparent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                transparent_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearTransparent() {
                transparent_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasRankingList() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public PbRankingAd.RankingList getRankingList() {
                return rankingList_;
            }

            public Builder setRankingList(PbRankingAd.RankingList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rankingList_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder setRankingList(PbRankingAd.RankingList.Builder builderForValue) {
                rankingList_ = builderForValue.build();
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder mergeRankingList(PbRankingAd.RankingList value) {
                if ((bitField0_ & 0x00000080) == 0x00000080 && rankingList_ != PbRankingAd.RankingList.getDefaultInstance()) {
                    rankingList_ = PbRankingAd.RankingList.newBuilder(rankingList_).mergeFrom(value).buildPartial();
                } else {
                    rankingList_ = value;
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearRankingList() {
                rankingList_ = PbRankingAd.RankingList.getDefaultInstance();
                bitField0_ &= ~0x00000080;
                return this;
            }
        }
    }

    public interface PerformanceAdOrBuilder extends MessageLiteOrBuilder {
        boolean hasPromoteType();

        int getPromoteType();

        boolean hasDownloadInfo();

        PbDownloadInfo.DownloadInfo getDownloadInfo();

        boolean hasClickUrl();

        PbClickUrl.ClickUrl getClickUrl();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasAdContentType();

        int getAdContentType();

        boolean hasIconUrl();

        String getIconUrl();

        ByteString getIconUrlBytes();

        boolean hasBeginTime();

        long getBeginTime();

        List<PbTracking.Tracking> getTracksList();

        int getTracksCount();

        PbTracking.Tracking getTracks(int index);

        boolean hasBrandName();

        String getBrandName();

        ByteString getBrandNameBytes();

        boolean hasResourceUrl();

        String getResourceUrl();

        ByteString getResourceUrlBytes();

        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasTraceId();

        String getTraceId();

        ByteString getTraceIdBytes();

        boolean hasVideoUrl();

        String getVideoUrl();

        ByteString getVideoUrlBytes();

        boolean hasResourceType();

        int getResourceType();

        boolean hasChannel();

        String getChannel();

        ByteString getChannelBytes();

        List<PbPerformanceAd.BlockingTag> getBlockingTagsList();

        int getBlockingTagsCount();

        PbPerformanceAd.BlockingTag getBlockingTags(int index);

        boolean hasImageAreaShowStatus();

        int getImageAreaShowStatus();

        boolean hasPreInstallCapability();

        int getPreInstallCapability();

        boolean hasShortTraceId();

        String getShortTraceId();

        ByteString getShortTraceIdBytes();

        boolean hasAppInstDownload();

        int getAppInstDownload();

        boolean hasBrandLogo();

        String getBrandLogo();

        ByteString getBrandLogoBytes();

        boolean hasCutArea();

        int getCutArea();

        boolean hasEndTime();

        long getEndTime();

        List<String> getExtendedImageList();

        int getExtendedImageCount();

        String getExtendedImage(int index);

        ByteString getExtendedImageBytes(int index);

        boolean hasHeight();

        int getHeight();

        boolean hasLightAppResource();

        PbLightAppResource.LightAppResource getLightAppResource();

        boolean hasShowArea();

        int getShowArea();

        boolean hasWidth();

        int getWidth();
    }

    public static final class PerformanceAd extends GeneratedMessageLite implements PerformanceAdOrBuilder {
        private static final PerformanceAd defaultInstance;
        public static Parser<PerformanceAd> PARSER = new AbstractParser<PerformanceAd>() {
            @Override
            public PerformanceAd parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PerformanceAd(input, extensionRegistry);
            }
        };

        public static final int PROMOTETYPE_FIELD_NUMBER = 1;
        public static final int DOWNLOADINFO_FIELD_NUMBER = 2;
        public static final int CLICKURL_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 4;
        public static final int ADCONTENTTYPE_FIELD_NUMBER = 5;
        public static final int ICONURL_FIELD_NUMBER = 6;
        public static final int BEGINTIME_FIELD_NUMBER = 7;
        public static final int TRACKS_FIELD_NUMBER = 8;
        public static final int BRANDNAME_FIELD_NUMBER = 9;
        public static final int RESOURCEURL_FIELD_NUMBER = 10;
        public static final int ID_FIELD_NUMBER = 11;
        public static final int TRACEID_FIELD_NUMBER = 12;
        public static final int VIDEOURL_FIELD_NUMBER = 13;
        public static final int RESOURCETYPE_FIELD_NUMBER = 14;
        public static final int CHANNEL_FIELD_NUMBER = 15;
        public static final int BLOCKINGTAGS_FIELD_NUMBER = 16;
        public static final int IMAGEAREASHOWSTATUS_FIELD_NUMBER = 17;
        public static final int PREINSTALLCAPABILITY_FIELD_NUMBER = 18;
        public static final int SHORTTRACEID_FIELD_NUMBER = 19;
        public static final int APPINSTDOWNLOAD_FIELD_NUMBER = 20;
        public static final int BRANDLOGO_FIELD_NUMBER = 21;
        public static final int CUTAREA_FIELD_NUMBER = 22;
        public static final int ENDTIME_FIELD_NUMBER = 23;
        public static final int EXTENDEDIMAGE_FIELD_NUMBER = 24;
        public static final int HEIGHT_FIELD_NUMBER = 25;
        public static final int LIGHTAPPRESOURCE_FIELD_NUMBER = 26;
        public static final int SHOWAREA_FIELD_NUMBER = 27;
        public static final int WIDTH_FIELD_NUMBER = 28;
        private int bitField0_;
        private int promoteType_;
        private PbDownloadInfo.DownloadInfo downloadInfo_;
        private PbClickUrl.ClickUrl clickUrl_;
        private Object title_;
        private int adContentType_;
        private Object iconUrl_;
        private long beginTime_;
        private List<PbTracking.Tracking> tracks_;
        private Object brandName_;
        private Object resourceUrl_;
        private Object id_;
        private Object traceId_;
        private Object videoUrl_;
        private int resourceType_;
        private Object channel_;
        private List<PbPerformanceAd.BlockingTag> blockingTags_;
        private int imageAreaShowStatus_;
        private int preInstallCapability_;
        private Object shortTraceId_;
        private int appInstDownload_;
        private Object brandLogo_;
        private int cutArea_;
        private long endTime_;
        private LazyStringList extendedImage_;
        private int height_;
        private PbLightAppResource.LightAppResource lightAppResource_;
        private int showArea_;
        private int width_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new PerformanceAd(true);
            defaultInstance.initFields();
        }

        private PerformanceAd(Builder builder) {
            super(builder);
        }

        private PerformanceAd(boolean noInit) {
        }

        public static PerformanceAd getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PerformanceAd getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            promoteType_ = 0;
            downloadInfo_ = PbDownloadInfo.DownloadInfo.getDefaultInstance();
            clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            title_ = "";
            adContentType_ = 0;
            iconUrl_ = "";
            beginTime_ = 0L;
            tracks_ = Collections.emptyList();
            brandName_ = "";
            resourceUrl_ = "";
            id_ = "";
            traceId_ = "";
            videoUrl_ = "";
            resourceType_ = 0;
            channel_ = "";
            blockingTags_ = Collections.emptyList();
            imageAreaShowStatus_ = 0;
            preInstallCapability_ = 0;
            shortTraceId_ = "";
            appInstDownload_ = 0;
            brandLogo_ = "";
            cutArea_ = 0;
            endTime_ = 0L;
            extendedImage_ = LazyStringArrayList.EMPTY;
            height_ = 0;
            lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
            showArea_ = 0;
            width_ = 0;
        }

        private PerformanceAd(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            promoteType_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            PbDownloadInfo.DownloadInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder = downloadInfo_.toBuilder();
                            }
                            downloadInfo_ = input.readMessage(PbDownloadInfo.DownloadInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(downloadInfo_);
                                downloadInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000004) == 0x00000004) {
                                subBuilder = clickUrl_.toBuilder();
                            }
                            clickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(clickUrl_);
                                clickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            title_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            adContentType_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            iconUrl_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            beginTime_ = input.readInt64();
                            break;
                        }
                        case 66: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                tracks_ = new ArrayList<PbTracking.Tracking>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            tracks_.add(input.readMessage(PbTracking.Tracking.PARSER, extensionRegistry));
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000080;
                            brandName_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000100;
                            resourceUrl_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000200;
                            id_ = input.readBytes();
                            break;
                        }
                        case 98: {
                            bitField0_ |= 0x00000400;
                            traceId_ = input.readBytes();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00000800;
                            videoUrl_ = input.readBytes();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00001000;
                            resourceType_ = input.readInt32();
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00002000;
                            channel_ = input.readBytes();
                            break;
                        }
                        case 130: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                blockingTags_ = new ArrayList<PbPerformanceAd.BlockingTag>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            blockingTags_.add(input.readMessage(PbPerformanceAd.BlockingTag.PARSER, extensionRegistry));
                            break;
                        }
                        case 136: {
                            bitField0_ |= 0x00004000;
                            imageAreaShowStatus_ = input.readInt32();
                            break;
                        }
                        case 144: {
                            bitField0_ |= 0x00008000;
                            preInstallCapability_ = input.readInt32();
                            break;
                        }
                        case 154: {
                            bitField0_ |= 0x00010000;
                            shortTraceId_ = input.readBytes();
                            break;
                        }
                        case 160: {
                            bitField0_ |= 0x00020000;
                            appInstDownload_ = input.readInt32();
                            break;
                        }
                        case 170: {
                            bitField0_ |= 0x00040000;
                            brandLogo_ = input.readBytes();
                            break;
                        }
                        case 176: {
                            bitField0_ |= 0x00080000;
                            cutArea_ = input.readInt32();
                            break;
                        }
                        case 184: {
                            bitField0_ |= 0x00100000;
                            endTime_ = input.readInt64();
                            break;
                        }
                        case 194: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                extendedImage_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            extendedImage_.add(input.readBytes());
                            break;
                        }
                        case 200: {
                            bitField0_ |= 0x00200000;
                            height_ = input.readInt32();
                            break;
                        }
                        case 210: {
                            PbLightAppResource.LightAppResource.Builder subBuilder = null;
                            if ((bitField0_ & 0x00400000) == 0x00400000) {
                                subBuilder = lightAppResource_.toBuilder();
                            }
                            lightAppResource_ = input.readMessage(PbLightAppResource.LightAppResource.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(lightAppResource_);
                                lightAppResource_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00400000;
                            break;
                        }
                        case 216: {
                            bitField0_ |= 0x00800000;
                            showArea_ = input.readInt32();
                            break;
                        }
                        case 224: {
                            bitField0_ |= 0x01000000;
                            width_ = input.readInt32();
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
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    blockingTags_ = Collections.unmodifiableList(blockingTags_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    extendedImage_ = new UnmodifiableLazyStringList(extendedImage_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<PerformanceAd> getParserForType() {
            return PARSER;
        }

        public boolean hasPromoteType() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getPromoteType() {
            return promoteType_;
        }

        public boolean hasDownloadInfo() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public PbDownloadInfo.DownloadInfo getDownloadInfo() {
            return downloadInfo_;
        }

        public boolean hasClickUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public PbClickUrl.ClickUrl getClickUrl() {
            return clickUrl_;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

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

        public boolean hasAdContentType() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getAdContentType() {
            return adContentType_;
        }

        public boolean hasIconUrl() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public String getIconUrl() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                iconUrl_ = s;
            }
            return s;
        }

        public ByteString getIconUrlBytes() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iconUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasBeginTime() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public long getBeginTime() {
            return beginTime_;
        }

        public List<PbTracking.Tracking> getTracksList() {
            return tracks_;
        }

        public int getTracksCount() {
            return tracks_.size();
        }

        public PbTracking.Tracking getTracks(int index) {
            return tracks_.get(index);
        }

        public boolean hasBrandName() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public String getBrandName() {
            Object ref = brandName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                brandName_ = s;
            }
            return s;
        }

        public ByteString getBrandNameBytes() {
            Object ref = brandName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                brandName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasResourceUrl() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public String getResourceUrl() {
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                resourceUrl_ = s;
            }
            return s;
        }

        public ByteString getResourceUrlBytes() {
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                resourceUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                id_ = s;
            }
            return s;
        }

        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTraceId() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public String getTraceId() {
            Object ref = traceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                traceId_ = s;
            }
            return s;
        }

        public ByteString getTraceIdBytes() {
            Object ref = traceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                traceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasVideoUrl() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        public String getVideoUrl() {
            Object ref = videoUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                videoUrl_ = s;
            }
            return s;
        }

        public ByteString getVideoUrlBytes() {
            Object ref = videoUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                videoUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasResourceType() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public int getResourceType() {
            return resourceType_;
        }

        public boolean hasChannel() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public String getChannel() {
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                channel_ = s;
            }
            return s;
        }

        public ByteString getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                channel_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<PbPerformanceAd.BlockingTag> getBlockingTagsList() {
            return blockingTags_;
        }

        public int getBlockingTagsCount() {
            return blockingTags_.size();
        }

        public PbPerformanceAd.BlockingTag getBlockingTags(int index) {
            return blockingTags_.get(index);
        }

        public boolean hasImageAreaShowStatus() {
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        public int getImageAreaShowStatus() {
            return imageAreaShowStatus_;
        }

        public boolean hasPreInstallCapability() {
            return (bitField0_ & 0x00008000) == 0x00008000;
        }

        public int getPreInstallCapability() {
            return preInstallCapability_;
        }

        public boolean hasShortTraceId() {
            return (bitField0_ & 0x00010000) == 0x00010000;
        }

        public String getShortTraceId() {
            Object ref = shortTraceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                shortTraceId_ = s;
            }
            return s;
        }

        public ByteString getShortTraceIdBytes() {
            Object ref = shortTraceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                shortTraceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasAppInstDownload() {
            return (bitField0_ & 0x00020000) == 0x00020000;
        }

        public int getAppInstDownload() {
            return appInstDownload_;
        }

        public boolean hasBrandLogo() {
            return (bitField0_ & 0x00040000) == 0x00040000;
        }

        public String getBrandLogo() {
            Object ref = brandLogo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                brandLogo_ = s;
            }
            return s;
        }

        public ByteString getBrandLogoBytes() {
            Object ref = brandLogo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                brandLogo_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasCutArea() {
            return (bitField0_ & 0x00080000) == 0x00080000;
        }

        public int getCutArea() {
            return cutArea_;
        }

        public boolean hasEndTime() {
            return (bitField0_ & 0x00100000) == 0x00100000;
        }

        public long getEndTime() {
            return endTime_;
        }

        public List<String> getExtendedImageList() {
            return extendedImage_;
        }

        public int getExtendedImageCount() {
            return extendedImage_.size();
        }

        public String getExtendedImage(int index) {
            return extendedImage_.get(index);
        }

        public ByteString getExtendedImageBytes(int index) {
            return extendedImage_.getByteString(index);
        }

        public boolean hasHeight() {
            return (bitField0_ & 0x00200000) == 0x00200000;
        }

        public int getHeight() {
            return height_;
        }

        public boolean hasLightAppResource() {
            return (bitField0_ & 0x00400000) == 0x00400000;
        }

        public PbLightAppResource.LightAppResource getLightAppResource() {
            return lightAppResource_;
        }

        public boolean hasShowArea() {
            return (bitField0_ & 0x00800000) == 0x00800000;
        }

        public int getShowArea() {
            return showArea_;
        }

        public boolean hasWidth() {
            return (bitField0_ & 0x01000000) == 0x01000000;
        }

        public int getWidth() {
            return width_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, promoteType_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, downloadInfo_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeMessage(3, clickUrl_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getTitleBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(5, adContentType_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(6, getIconUrlBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeInt64(7, beginTime_);
            }
            for (int i = 0; i < tracks_.size(); i++) {
                output.writeMessage(8, tracks_.get(i));
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(9, getBrandNameBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBytes(10, getResourceUrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(11, getIdBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(12, getTraceIdBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBytes(13, getVideoUrlBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeInt32(14, resourceType_);
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeBytes(15, getChannelBytes());
            }
            for (int i = 0; i < blockingTags_.size(); i++) {
                output.writeMessage(16, blockingTags_.get(i));
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                output.writeInt32(17, imageAreaShowStatus_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                output.writeInt32(18, preInstallCapability_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                output.writeBytes(19, getShortTraceIdBytes());
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                output.writeInt32(20, appInstDownload_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                output.writeBytes(21, getBrandLogoBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                output.writeInt32(22, cutArea_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                output.writeInt64(23, endTime_);
            }
            for (int i = 0; i < extendedImage_.size(); i++) {
                output.writeBytes(24, extendedImage_.getByteString(i));
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                output.writeInt32(25, height_);
            }
            if ((bitField0_ & 0x00400000) == 0x00400000) {
                output.writeMessage(26, lightAppResource_);
            }
            if ((bitField0_ & 0x00800000) == 0x00800000) {
                output.writeInt32(27, showArea_);
            }
            if ((bitField0_ & 0x01000000) == 0x01000000) {
                output.writeInt32(28, width_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, promoteType_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize(2, downloadInfo_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeMessageSize(3, clickUrl_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getTitleBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(5, adContentType_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(6, getIconUrlBytes());
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeInt64Size(7, beginTime_);
            }
            for (int i = 0; i < tracks_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(8, tracks_.get(i));
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(9, getBrandNameBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBytesSize(10, getResourceUrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(11, getIdBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(12, getTraceIdBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(13, getVideoUrlBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeInt32Size(14, resourceType_);
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeBytesSize(15, getChannelBytes());
            }
            for (int i = 0; i < blockingTags_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(16, blockingTags_.get(i));
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeInt32Size(17, imageAreaShowStatus_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeInt32Size(18, preInstallCapability_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                size += CodedOutputStream.computeBytesSize(19, getShortTraceIdBytes());
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeInt32Size(20, appInstDownload_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.computeBytesSize(21, getBrandLogoBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                size += CodedOutputStream.computeInt32Size(22, cutArea_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                size += CodedOutputStream.computeInt64Size(23, endTime_);
            }
            for (int i = 0; i < extendedImage_.size(); i++) {
                size += CodedOutputStream.computeBytesSize(24, extendedImage_.getByteString(i));
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                size += CodedOutputStream.computeInt32Size(25, height_);
            }
            if ((bitField0_ & 0x00400000) == 0x00400000) {
                size += CodedOutputStream.computeMessageSize(26, lightAppResource_);
            }
            if ((bitField0_ & 0x00800000) == 0x00800000) {
                size += CodedOutputStream.computeInt32Size(27, showArea_);
            }
            if ((bitField0_ & 0x01000000) == 0x01000000) {
                size += CodedOutputStream.computeInt32Size(28, width_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PerformanceAd parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PerformanceAd parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PerformanceAd parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PerformanceAd parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PerformanceAd prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<PerformanceAd, Builder> implements PerformanceAdOrBuilder {
            private int bitField0_;
            private int promoteType_ = 0;
            private PbDownloadInfo.DownloadInfo downloadInfo_ = PbDownloadInfo.DownloadInfo.getDefaultInstance();
            private PbClickUrl.ClickUrl clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            private Object title_ = "";
            private int adContentType_ = 0;
            private Object iconUrl_ = "";
            private long beginTime_ = 0L;
            private List<PbTracking.Tracking> tracks_ = Collections.emptyList();
            private Object brandName_ = "";
            private Object resourceUrl_ = "";
            private Object id_ = "";
            private Object traceId_ = "";
            private Object videoUrl_ = "";
            private int resourceType_ = 0;
            private Object channel_ = "";
            private List<PbPerformanceAd.BlockingTag> blockingTags_ = Collections.emptyList();
            private int imageAreaShowStatus_ = 0;
            private int preInstallCapability_ = 0;
            private Object shortTraceId_ = "";
            private int appInstDownload_ = 0;
            private Object brandLogo_ = "";
            private int cutArea_ = 0;
            private long endTime_ = 0L;
            private LazyStringList extendedImage_ = LazyStringArrayList.EMPTY;
            private int height_ = 0;
            private PbLightAppResource.LightAppResource lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
            private int showArea_ = 0;
            private int width_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                promoteType_ = 0;
                downloadInfo_ = PbDownloadInfo.DownloadInfo.getDefaultInstance();
                clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                title_ = "";
                adContentType_ = 0;
                iconUrl_ = "";
                beginTime_ = 0L;
                tracks_ = Collections.emptyList();
                brandName_ = "";
                resourceUrl_ = "";
                id_ = "";
                traceId_ = "";
                videoUrl_ = "";
                resourceType_ = 0;
                channel_ = "";
                blockingTags_ = Collections.emptyList();
                imageAreaShowStatus_ = 0;
                preInstallCapability_ = 0;
                shortTraceId_ = "";
                appInstDownload_ = 0;
                brandLogo_ = "";
                cutArea_ = 0;
                endTime_ = 0L;
                extendedImage_ = LazyStringArrayList.EMPTY;
                height_ = 0;
                lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
                showArea_ = 0;
                width_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public PerformanceAd getDefaultInstanceForType() {
                return PerformanceAd.getDefaultInstance();
            }

            @Override
            public PerformanceAd build() {
                PerformanceAd result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PerformanceAd buildPartial() {
                PerformanceAd result = new PerformanceAd(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.promoteType_ = promoteType_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.downloadInfo_ = downloadInfo_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.clickUrl_ = clickUrl_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.title_ = title_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.adContentType_ = adContentType_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.iconUrl_ = iconUrl_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.beginTime_ = beginTime_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                    bitField0_ &= ~0x00000080;
                }
                result.tracks_ = tracks_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000080;
                }
                result.brandName_ = brandName_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000100;
                }
                result.resourceUrl_ = resourceUrl_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000200;
                }
                result.id_ = id_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000400;
                }
                result.traceId_ = traceId_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00000800;
                }
                result.videoUrl_ = videoUrl_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.resourceType_ = resourceType_;
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0_ |= 0x00002000;
                }
                result.channel_ = channel_;
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    blockingTags_ = Collections.unmodifiableList(blockingTags_);
                    bitField0_ &= ~0x00008000;
                }
                result.blockingTags_ = blockingTags_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0_ |= 0x00004000;
                }
                result.imageAreaShowStatus_ = imageAreaShowStatus_;
                if ((bitField0_ & 0x00020000) == 0x00020000) {
                    to_bitField0_ |= 0x00008000;
                }
                result.preInstallCapability_ = preInstallCapability_;
                if ((bitField0_ & 0x00040000) == 0x00040000) {
                    to_bitField0_ |= 0x00010000;
                }
                result.shortTraceId_ = shortTraceId_;
                if ((bitField0_ & 0x00080000) == 0x00080000) {
                    to_bitField0_ |= 0x00020000;
                }
                result.appInstDownload_ = appInstDownload_;
                if ((bitField0_ & 0x00100000) == 0x00100000) {
                    to_bitField0_ |= 0x00040000;
                }
                result.brandLogo_ = brandLogo_;
                if ((bitField0_ & 0x00200000) == 0x00200000) {
                    to_bitField0_ |= 0x00080000;
                }
                result.cutArea_ = cutArea_;
                if ((bitField0_ & 0x00400000) == 0x00400000) {
                    to_bitField0_ |= 0x00100000;
                }
                result.endTime_ = endTime_;
                if ((bitField0_ & 0x00800000) == 0x00800000) {
                    extendedImage_ = new UnmodifiableLazyStringList(extendedImage_);
                    bitField0_ &= ~0x00800000;
                }
                result.extendedImage_ = extendedImage_;
                if ((bitField0_ & 0x01000000) == 0x01000000) {
                    to_bitField0_ |= 0x00200000;
                }
                result.height_ = height_;
                if ((bitField0_ & 0x02000000) == 0x02000000) {
                    to_bitField0_ |= 0x00400000;
                }
                result.lightAppResource_ = lightAppResource_;
                if ((bitField0_ & 0x04000000) == 0x04000000) {
                    to_bitField0_ |= 0x00800000;
                }
                result.showArea_ = showArea_;
                if ((bitField0_ & 0x08000000) == 0x08000000) {
                    to_bitField0_ |= 0x01000000;
                }
                result.width_ = width_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(PerformanceAd other) {
                if (other == PerformanceAd.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPromoteType()) {
                    setPromoteType(other.getPromoteType());
                }
                if (other.hasDownloadInfo()) {
                    mergeDownloadInfo(other.getDownloadInfo());
                }
                if (other.hasClickUrl()) {
                    mergeClickUrl(other.getClickUrl());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000008;
                    title_ = other.title_;
                }
                if (other.hasAdContentType()) {
                    setAdContentType(other.getAdContentType());
                }
                if (other.hasIconUrl()) {
                    bitField0_ |= 0x00000020;
                    iconUrl_ = other.iconUrl_;
                }
                if (other.hasBeginTime()) {
                    setBeginTime(other.getBeginTime());
                }
                if (!other.tracks_.isEmpty()) {
                    if (tracks_.isEmpty()) {
                        tracks_ = other.tracks_;
                        bitField0_ &= ~0x00000080;
                    } else {
                        ensureTracksIsMutable();
                        tracks_.addAll(other.tracks_);
                    }
                }
                if (other.hasBrandName()) {
                    bitField0_ |= 0x00000100;
                    brandName_ = other.brandName_;
                }
                if (other.hasResourceUrl()) {
                    bitField0_ |= 0x00000200;
                    resourceUrl_ = other.resourceUrl_;
                }
                if (other.hasId()) {
                    bitField0_ |= 0x00000400;
                    id_ = other.id_;
                }
                if (other.hasTraceId()) {
                    bitField0_ |= 0x00000800;
                    traceId_ = other.traceId_;
                }
                if (other.hasVideoUrl()) {
                    bitField0_ |= 0x00001000;
                    videoUrl_ = other.videoUrl_;
                }
                if (other.hasResourceType()) {
                    setResourceType(other.getResourceType());
                }
                if (other.hasChannel()) {
                    bitField0_ |= 0x00004000;
                    channel_ = other.channel_;
                }
                if (!other.blockingTags_.isEmpty()) {
                    if (blockingTags_.isEmpty()) {
                        blockingTags_ = other.blockingTags_;
                        bitField0_ &= ~0x00008000;
                    } else {
                        ensureBlockingTagsIsMutable();
                        blockingTags_.addAll(other.blockingTags_);
                    }
                }
                if (other.hasImageAreaShowStatus()) {
                    setImageAreaShowStatus(other.getImageAreaShowStatus());
                }
                if (other.hasPreInstallCapability()) {
                    setPreInstallCapability(other.getPreInstallCapability());
                }
                if (other.hasShortTraceId()) {
                    bitField0_ |= 0x00040000;
                    shortTraceId_ = other.shortTraceId_;
                }
                if (other.hasAppInstDownload()) {
                    setAppInstDownload(other.getAppInstDownload());
                }
                if (other.hasBrandLogo()) {
                    bitField0_ |= 0x00100000;
                    brandLogo_ = other.brandLogo_;
                }
                if (other.hasCutArea()) {
                    setCutArea(other.getCutArea());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (!other.extendedImage_.isEmpty()) {
                    if (extendedImage_.isEmpty()) {
                        extendedImage_ = other.extendedImage_;
                        bitField0_ &= ~0x00800000;
                    } else {
                        ensureExtendedImageIsMutable();
                        extendedImage_.addAll(other.extendedImage_);
                    }
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                if (other.hasLightAppResource()) {
                    mergeLightAppResource(other.getLightAppResource());
                }
                if (other.hasShowArea()) {
                    setShowArea(other.getShowArea());
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PerformanceAd parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PerformanceAd) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasPromoteType() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getPromoteType() {
                return promoteType_;
            }

            public Builder setPromoteType(int value) {
                promoteType_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearPromoteType() {
                promoteType_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasDownloadInfo() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public PbDownloadInfo.DownloadInfo getDownloadInfo() {
                return downloadInfo_;
            }

            public Builder setDownloadInfo(PbDownloadInfo.DownloadInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                downloadInfo_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setDownloadInfo(PbDownloadInfo.DownloadInfo.Builder builderForValue) {
                downloadInfo_ = builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeDownloadInfo(PbDownloadInfo.DownloadInfo value) {
                if ((bitField0_ & 0x00000002) == 0x00000002 && downloadInfo_ != PbDownloadInfo.DownloadInfo.getDefaultInstance()) {
                    downloadInfo_ = PbDownloadInfo.DownloadInfo.newBuilder(downloadInfo_).mergeFrom(value).buildPartial();
                } else {
                    downloadInfo_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearDownloadInfo() {
                downloadInfo_ = PbDownloadInfo.DownloadInfo.getDefaultInstance();
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasClickUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public PbClickUrl.ClickUrl getClickUrl() {
                return clickUrl_;
            }

            public Builder setClickUrl(PbClickUrl.ClickUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clickUrl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setClickUrl(PbClickUrl.ClickUrl.Builder builderForValue) {
                clickUrl_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder mergeClickUrl(PbClickUrl.ClickUrl value) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && clickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
                    clickUrl_ = PbClickUrl.ClickUrl.newBuilder(clickUrl_).mergeFrom(value).buildPartial();
                } else {
                    clickUrl_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearClickUrl() {
                clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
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

            public boolean hasAdContentType() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getAdContentType() {
                return adContentType_;
            }

            public Builder setAdContentType(int value) {
                adContentType_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearAdContentType() {
                adContentType_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasIconUrl() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public String getIconUrl() {
                Object ref = iconUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iconUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIconUrlBytes() {
                Object ref = iconUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    iconUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIconUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                iconUrl_ = value;
                return this;
            }

            public Builder setIconUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iconUrl_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearIconUrl() {
                iconUrl_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasBeginTime() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public long getBeginTime() {
                return beginTime_;
            }

            public Builder setBeginTime(long value) {
                beginTime_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearBeginTime() {
                beginTime_ = 0L;
                bitField0_ &= ~0x00000040;
                return this;
            }

            private void ensureTracksIsMutable() {
                if ((bitField0_ & 0x00000080) != 0x00000080) {
                    tracks_ = new ArrayList<PbTracking.Tracking>(tracks_);
                    bitField0_ |= 0x00000080;
                }
            }

            public List<PbTracking.Tracking> getTracksList() {
                return Collections.unmodifiableList(tracks_);
            }

            public int getTracksCount() {
                return tracks_.size();
            }

            public PbTracking.Tracking getTracks(int index) {
                return tracks_.get(index);
            }

            public Builder setTracks(int index, PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.set(index, value);
                return this;
            }

            public Builder addTracks(PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.add(value);
                return this;
            }

            public Builder addAllTracks(Iterable<? extends PbTracking.Tracking> values) {
                ensureTracksIsMutable();
                GeneratedMessageLite.Builder.addAll(values, tracks_);
                return this;
            }

            public Builder clearTracks() {
                tracks_ = Collections.emptyList();
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasBrandName() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public String getBrandName() {
                Object ref = brandName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    brandName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBrandNameBytes() {
                Object ref = brandName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    brandName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setBrandNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                brandName_ = value;
                return this;
            }

            public Builder setBrandName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                brandName_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearBrandName() {
                brandName_ = "";
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasResourceUrl() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public String getResourceUrl() {
                Object ref = resourceUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getResourceUrlBytes() {
                Object ref = resourceUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    resourceUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setResourceUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                resourceUrl_ = value;
                return this;
            }

            public Builder setResourceUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                resourceUrl_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearResourceUrl() {
                resourceUrl_ = "";
                bitField0_ &= ~0x00000200;
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                id_ = value;
                return this;
            }

            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                id_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearId() {
                id_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            public boolean hasTraceId() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public String getTraceId() {
                Object ref = traceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    traceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTraceIdBytes() {
                Object ref = traceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    traceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTraceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                traceId_ = value;
                return this;
            }

            public Builder setTraceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                traceId_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearTraceId() {
                traceId_ = "";
                bitField0_ &= ~0x00000800;
                return this;
            }

            public boolean hasVideoUrl() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public String getVideoUrl() {
                Object ref = videoUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    videoUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getVideoUrlBytes() {
                Object ref = videoUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    videoUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setVideoUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                videoUrl_ = value;
                return this;
            }

            public Builder setVideoUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                videoUrl_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearVideoUrl() {
                videoUrl_ = "";
                bitField0_ &= ~0x00001000;
                return this;
            }

            public boolean hasResourceType() {
                return (bitField0_ & 0x00002000) == 0x00002000;
            }

            public int getResourceType() {
                return resourceType_;
            }

            public Builder setResourceType(int value) {
                resourceType_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder clearResourceType() {
                resourceType_ = 0;
                bitField0_ &= ~0x00002000;
                return this;
            }

            public boolean hasChannel() {
                return (bitField0_ & 0x00004000) == 0x00004000;
            }

            public String getChannel() {
                Object ref = channel_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    channel_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getChannelBytes() {
                Object ref = channel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    channel_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setChannelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                channel_ = value;
                return this;
            }

            public Builder setChannel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                channel_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder clearChannel() {
                channel_ = "";
                bitField0_ &= ~0x00004000;
                return this;
            }

            private void ensureBlockingTagsIsMutable() {
                if ((bitField0_ & 0x00008000) != 0x00008000) {
                    blockingTags_ = new ArrayList<PbPerformanceAd.BlockingTag>(blockingTags_);
                    bitField0_ |= 0x00008000;
                }
            }

            public List<PbPerformanceAd.BlockingTag> getBlockingTagsList() {
                return Collections.unmodifiableList(blockingTags_);
            }

            public int getBlockingTagsCount() {
                return blockingTags_.size();
            }

            public PbPerformanceAd.BlockingTag getBlockingTags(int index) {
                return blockingTags_.get(index);
            }

            public Builder setBlockingTags(int index, PbPerformanceAd.BlockingTag value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBlockingTagsIsMutable();
                blockingTags_.set(index, value);
                return this;
            }

            public Builder addBlockingTags(PbPerformanceAd.BlockingTag value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBlockingTagsIsMutable();
                blockingTags_.add(value);
                return this;
            }

            public Builder addAllBlockingTags(Iterable<? extends PbPerformanceAd.BlockingTag> values) {
                ensureBlockingTagsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, blockingTags_);
                return this;
            }

            public Builder clearBlockingTags() {
                blockingTags_ = Collections.emptyList();
                bitField0_ &= ~0x00008000;
                return this;
            }

            public boolean hasImageAreaShowStatus() {
                return (bitField0_ & 0x00010000) == 0x00010000;
            }

            public int getImageAreaShowStatus() {
                return imageAreaShowStatus_;
            }

            public Builder setImageAreaShowStatus(int value) {
                imageAreaShowStatus_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }

            public Builder clearImageAreaShowStatus() {
                imageAreaShowStatus_ = 0;
                bitField0_ &= ~0x00010000;
                return this;
            }

            public boolean hasPreInstallCapability() {
                return (bitField0_ & 0x00020000) == 0x00020000;
            }

            public int getPreInstallCapability() {
                return preInstallCapability_;
            }

            public Builder setPreInstallCapability(int value) {
                preInstallCapability_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder clearPreInstallCapability() {
                preInstallCapability_ = 0;
                bitField0_ &= ~0x00020000;
                return this;
            }

            public boolean hasShortTraceId() {
                return (bitField0_ & 0x00040000) == 0x00040000;
            }

            public String getShortTraceId() {
                Object ref = shortTraceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    shortTraceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getShortTraceIdBytes() {
                Object ref = shortTraceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    shortTraceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setShortTraceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                shortTraceId_ = value;
                return this;
            }

            public Builder setShortTraceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                shortTraceId_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder clearShortTraceId() {
                shortTraceId_ = "";
                bitField0_ &= ~0x00040000;
                return this;
            }

            public boolean hasAppInstDownload() {
                return (bitField0_ & 0x00080000) == 0x00080000;
            }

            public int getAppInstDownload() {
                return appInstDownload_;
            }

            public Builder setAppInstDownload(int value) {
                appInstDownload_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }

            public Builder clearAppInstDownload() {
                appInstDownload_ = 0;
                bitField0_ &= ~0x00080000;
                return this;
            }

            public boolean hasBrandLogo() {
                return (bitField0_ & 0x00100000) == 0x00100000;
            }

            public String getBrandLogo() {
                Object ref = brandLogo_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    brandLogo_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBrandLogoBytes() {
                Object ref = brandLogo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    brandLogo_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setBrandLogoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00100000;
                brandLogo_ = value;
                return this;
            }

            public Builder setBrandLogo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                brandLogo_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }

            public Builder clearBrandLogo() {
                brandLogo_ = "";
                bitField0_ &= ~0x00100000;
                return this;
            }

            public boolean hasCutArea() {
                return (bitField0_ & 0x00200000) == 0x00200000;
            }

            public int getCutArea() {
                return cutArea_;
            }

            public Builder setCutArea(int value) {
                cutArea_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }

            public Builder clearCutArea() {
                cutArea_ = 0;
                bitField0_ &= ~0x00200000;
                return this;
            }

            public boolean hasEndTime() {
                return (bitField0_ & 0x00400000) == 0x00400000;
            }

            public long getEndTime() {
                return endTime_;
            }

            public Builder setEndTime(long value) {
                endTime_ = value;
                bitField0_ |= 0x00400000;
                return this;
            }

            public Builder clearEndTime() {
                endTime_ = 0L;
                bitField0_ &= ~0x00400000;
                return this;
            }

            private void ensureExtendedImageIsMutable() {
                if ((bitField0_ & 0x00800000) != 0x00800000) {
                    extendedImage_ = new LazyStringArrayList(extendedImage_);
                    bitField0_ |= 0x00800000;
                }
            }

            public List<String> getExtendedImageList() {
                return Collections.unmodifiableList(extendedImage_);
            }

            public int getExtendedImageCount() {
                return extendedImage_.size();
            }

            public String getExtendedImage(int index) {
                return extendedImage_.get(index);
            }

            public ByteString getExtendedImageBytes(int index) {
                return extendedImage_.getByteString(index);
            }

            public Builder setExtendedImage(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtendedImageIsMutable();
                extendedImage_.set(index, value);
                return this;
            }

            public Builder addExtendedImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtendedImageIsMutable();
                extendedImage_.add(value);
                return this;
            }

            public Builder addAllExtendedImage(Iterable<? extends String> values) {
                ensureExtendedImageIsMutable();
                GeneratedMessageLite.Builder.addAll(values, extendedImage_);
                return this;
            }

            public Builder clearExtendedImage() {
                extendedImage_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x00800000;
                return this;
            }

            public boolean hasHeight() {
                return (bitField0_ & 0x01000000) == 0x01000000;
            }

            public int getHeight() {
                return height_;
            }

            public Builder setHeight(int value) {
                height_ = value;
                bitField0_ |= 0x01000000;
                return this;
            }

            public Builder clearHeight() {
                height_ = 0;
                bitField0_ &= ~0x01000000;
                return this;
            }

            public boolean hasLightAppResource() {
                return (bitField0_ & 0x02000000) == 0x02000000;
            }

            public PbLightAppResource.LightAppResource getLightAppResource() {
                return lightAppResource_;
            }

            public Builder setLightAppResource(PbLightAppResource.LightAppResource value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lightAppResource_ = value;
                bitField0_ |= 0x02000000;
                return this;
            }

            public Builder setLightAppResource(PbLightAppResource.LightAppResource.Builder builderForValue) {
                lightAppResource_ = builderForValue.build();
                bitField0_ |= 0x02000000;
                return this;
            }

            public Builder mergeLightAppResource(PbLightAppResource.LightAppResource value) {
                if ((bitField0_ & 0x02000000) == 0x02000000 && lightAppResource_ != PbLightAppResource.LightAppResource.getDefaultInstance()) {
                    lightAppResource_ = PbLightAppResource.LightAppResource.newBuilder(lightAppResource_).mergeFrom(value).buildPartial();
                } else {
                    lightAppResource_ = value;
                }
                bitField0_ |= 0x02000000;
                return this;
            }

            public Builder clearLightAppResource() {
                lightAppResource_ = PbLightAppResource.LightAppResource.getDefaultInstance();
                bitField0_ &= ~0x02000000;
                return this;
            }

            public boolean hasShowArea() {
                return (bitField0_ & 0x04000000) == 0x04000000;
            }

            public int getShowArea() {
                return showArea_;
            }

            public Builder setShowArea(int value) {
                showArea_ = value;
                bitField0_ |= 0x04000000;
                return this;
            }

            public Builder clearShowArea() {
                showArea_ = 0;
                bitField0_ &= ~0x04000000;
                return this;
            }

            public boolean hasWidth() {
                return (bitField0_ & 0x08000000) == 0x08000000;
            }

            public int getWidth() {
                return width_;
            }

            public Builder setWidth(int value) {
                width_ = value;
                bitField0_ |= 0x08000000;
                return this;
            }

            public Builder clearWidth() {
                width_ = 0;
                bitField0_ &= ~0x08000000;
                return this;
            }
        }
    }

    public interface ThirdPartyCardInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasCardData();

        String getCardData();

        ByteString getCardDataBytes();

        boolean hasRequestData();

        String getRequestData();

        ByteString getRequestDataBytes();

        boolean hasThirdPartyCardId();

        String getThirdPartyCardId();

        ByteString getThirdPartyCardIdBytes();

        boolean hasThirdPartyCardUrl();

        String getThirdPartyCardUrl();

        ByteString getThirdPartyCardUrlBytes();

        boolean hasType();

        int getType();
    }

    public static final class ThirdPartyCardInfo extends GeneratedMessageLite implements ThirdPartyCardInfoOrBuilder {
        private static final ThirdPartyCardInfo defaultInstance;
        public static Parser<ThirdPartyCardInfo> PARSER = new AbstractParser<ThirdPartyCardInfo>() {
            @Override
            public ThirdPartyCardInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ThirdPartyCardInfo(input, extensionRegistry);
            }
        };

        public static final int CARDDATA_FIELD_NUMBER = 1;
        public static final int REQUESTDATA_FIELD_NUMBER = 2;
        public static final int THIRDPARTYCARDID_FIELD_NUMBER = 3;
        public static final int THIRDPARTYCARDURL_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 5;
        private int bitField0_;
        private Object cardData_;
        private Object requestData_;
        private Object thirdPartyCardId_;
        private Object thirdPartyCardUrl_;
        private int type_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new ThirdPartyCardInfo(true);
            defaultInstance.initFields();
        }

        private ThirdPartyCardInfo(Builder builder) {
            super(builder);
        }

        private ThirdPartyCardInfo(boolean noInit) {
        }

        public static ThirdPartyCardInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ThirdPartyCardInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            cardData_ = "";
            requestData_ = "";
            thirdPartyCardId_ = "";
            thirdPartyCardUrl_ = "";
            type_ = 0;
        }

        private ThirdPartyCardInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            cardData_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            requestData_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            thirdPartyCardId_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            thirdPartyCardUrl_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            type_ = input.readInt32();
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
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ThirdPartyCardInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasCardData() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getCardData() {
            Object ref = cardData_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cardData_ = s;
            }
            return s;
        }

        public ByteString getCardDataBytes() {
            Object ref = cardData_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cardData_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasRequestData() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getRequestData() {
            Object ref = requestData_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                requestData_ = s;
            }
            return s;
        }

        public ByteString getRequestDataBytes() {
            Object ref = requestData_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                requestData_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasThirdPartyCardId() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getThirdPartyCardId() {
            Object ref = thirdPartyCardId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                thirdPartyCardId_ = s;
            }
            return s;
        }

        public ByteString getThirdPartyCardIdBytes() {
            Object ref = thirdPartyCardId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                thirdPartyCardId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasThirdPartyCardUrl() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getThirdPartyCardUrl() {
            Object ref = thirdPartyCardUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                thirdPartyCardUrl_ = s;
            }
            return s;
        }

        public ByteString getThirdPartyCardUrlBytes() {
            Object ref = thirdPartyCardUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                thirdPartyCardUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasType() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getType() {
            return type_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getCardDataBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getRequestDataBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getThirdPartyCardIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getThirdPartyCardUrlBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(5, type_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getCardDataBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getRequestDataBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getThirdPartyCardIdBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getThirdPartyCardUrlBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(5, type_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ThirdPartyCardInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThirdPartyCardInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThirdPartyCardInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ThirdPartyCardInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ThirdPartyCardInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ThirdPartyCardInfo, Builder> implements ThirdPartyCardInfoOrBuilder {
            private int bitField0_;
            private Object cardData_ = "";
            private Object requestData_ = "";
            private Object thirdPartyCardId_ = "";
            private Object thirdPartyCardUrl_ = "";
            private int type_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                cardData_ = "";
                requestData_ = "";
                thirdPartyCardId_ = "";
                thirdPartyCardUrl_ = "";
                type_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ThirdPartyCardInfo getDefaultInstanceForType() {
                return ThirdPartyCardInfo.getDefaultInstance();
            }

            @Override
            public ThirdPartyCardInfo build() {
                ThirdPartyCardInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ThirdPartyCardInfo buildPartial() {
                ThirdPartyCardInfo result = new ThirdPartyCardInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.cardData_ = cardData_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.requestData_ = requestData_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.thirdPartyCardId_ = thirdPartyCardId_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.thirdPartyCardUrl_ = thirdPartyCardUrl_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.type_ = type_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ThirdPartyCardInfo other) {
                if (other == ThirdPartyCardInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCardData()) {
                    bitField0_ |= 0x00000001;
                    cardData_ = other.cardData_;
                }
                if (other.hasRequestData()) {
                    bitField0_ |= 0x00000002;
                    requestData_ = other.requestData_;
                }
                if (other.hasThirdPartyCardId()) {
                    bitField0_ |= 0x00000004;
                    thirdPartyCardId_ = other.thirdPartyCardId_;
                }
                if (other.hasThirdPartyCardUrl()) {
                    bitField0_ |= 0x00000008;
                    thirdPartyCardUrl_ = other.thirdPartyCardUrl_;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ThirdPartyCardInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ThirdPartyCardInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCardData() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getCardData() {
                Object ref = cardData_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cardData_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCardDataBytes() {
                Object ref = cardData_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    cardData_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCardDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                cardData_ = value;
                return this;
            }

            public Builder setCardData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cardData_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearCardData() {
                cardData_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasRequestData() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getRequestData() {
                Object ref = requestData_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    requestData_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getRequestDataBytes() {
                Object ref = requestData_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    requestData_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRequestDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                requestData_ = value;
                return this;
            }

            public Builder setRequestData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                requestData_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearRequestData() {
                requestData_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasThirdPartyCardId() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getThirdPartyCardId() {
                Object ref = thirdPartyCardId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thirdPartyCardId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getThirdPartyCardIdBytes() {
                Object ref = thirdPartyCardId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    thirdPartyCardId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setThirdPartyCardIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                thirdPartyCardId_ = value;
                return this;
            }

            public Builder setThirdPartyCardId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                thirdPartyCardId_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearThirdPartyCardId() {
                thirdPartyCardId_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasThirdPartyCardUrl() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getThirdPartyCardUrl() {
                Object ref = thirdPartyCardUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thirdPartyCardUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getThirdPartyCardUrlBytes() {
                Object ref = thirdPartyCardUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    thirdPartyCardUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setThirdPartyCardUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                thirdPartyCardUrl_ = value;
                return this;
            }

            public Builder setThirdPartyCardUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                thirdPartyCardUrl_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearThirdPartyCardUrl() {
                thirdPartyCardUrl_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getType() {
                return type_;
            }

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
        }
    }
}
