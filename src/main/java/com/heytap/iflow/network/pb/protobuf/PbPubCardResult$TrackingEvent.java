package com.heytap.iflow.network.pb.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbPubCardResult$TrackingEvent
        extends GeneratedMessageLite<PbPubCardResult$TrackingEvent, PbPubCardResult$TrackingEvent.TrackingEventBuilder> implements TrackingEventOrBuilder {
    public static final int ACTIONTYPE_FIELD_NUMBER = 1;
    public static final int CONTENTTYPE_FIELD_NUMBER = 4;
    private static final PbPubCardResult$TrackingEvent DEFAULT_INSTANCE = new PbPubCardResult$TrackingEvent();
    public static final int HTTPMETHOD_FIELD_NUMBER = 3;
    private static volatile Parser<PbPubCardResult$TrackingEvent> PARSER;
    public static final int TRACKINGURL_FIELD_NUMBER = 2;
    private int actionType_;
    private int bitField0_;
    private int contentType_;
    private int httpMethod_;
    private byte memoizedIsInitialized = 2;
    private String trackingUrl_ = "";

    public static final class TrackingEventBuilder
            extends GeneratedMessageLite.Builder<PbPubCardResult$TrackingEvent, TrackingEventBuilder> implements TrackingEventOrBuilder {
        private TrackingEventBuilder() {
            super(PbPubCardResult$TrackingEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PbPubCardResult$TrackingEvent.class, DEFAULT_INSTANCE);
    }

    private PbPubCardResult$TrackingEvent() {
    }

    private void clearActionType() {
        bitField0_ &= -2;
        actionType_ = 0;
    }

    private void clearContentType() {
        bitField0_ &= -9;
        contentType_ = 0;
    }

    private void clearHttpMethod() {
        bitField0_ &= -5;
        httpMethod_ = 0;
    }

    private void clearTrackingUrl() {
        bitField0_ &= -3;
        trackingUrl_ = getDefaultInstance().getTrackingUrl();
    }

    public static PbPubCardResult$TrackingEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrackingEventBuilder newBuilder() {
        return (TrackingEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackingEventBuilder newBuilder(PbPubCardResult$TrackingEvent prototype) {
        return (TrackingEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PbPubCardResult$TrackingEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$TrackingEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$TrackingEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PbPubCardResult$TrackingEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActionType(int value) {
        bitField0_ |= 1;
        actionType_ = value;
    }

    private void setContentType(int value) {
        bitField0_ |= 8;
        contentType_ = value;
    }

    private void setHttpMethod(int value) {
        bitField0_ |= 4;
        httpMethod_ = value;
    }

    private void setTrackingUrl(String value) {
        value.getClass();
        bitField0_ |= 2;
        trackingUrl_ = value;
    }

    private void setTrackingUrlBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 2;
        trackingUrl_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PbPubCardResult$TrackingEvent();
            case NEW_BUILDER:
                return new TrackingEventBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "actionType_", "trackingUrl_", "httpMethod_", "contentType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0003\u0001\u0504\0\u0002\u0508\u0001\u0003\u0504\u0002\u0004\u0004\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PbPubCardResult$TrackingEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (PbPubCardResult$TrackingEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getActionType() {
        return actionType_;
    }

    public int getContentType() {
        return contentType_;
    }

    public int getHttpMethod() {
        return httpMethod_;
    }

    public String getTrackingUrl() {
        return trackingUrl_;
    }

    public ByteString getTrackingUrlBytes() {
        return ByteString.copyFromUtf8(trackingUrl_);
    }

    public boolean hasActionType() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasContentType() {
        return (bitField0_ & 8) != 0;
    }

    public boolean hasHttpMethod() {
        return (bitField0_ & 4) != 0;
    }

    public boolean hasTrackingUrl() {
        return (bitField0_ & 2) != 0;
    }
}
