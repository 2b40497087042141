package com.heytap.iflow.network.pb.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PbPubCardResult$Content
        extends GeneratedMessageLite<PbPubCardResult$Content, PbPubCardResult$Content.ContentBuilder> implements ContentOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGES_FIELD_NUMBER = 3;
    public static final int LANG_FIELD_NUMBER = 8;
    public static final int LINK_FIELD_NUMBER = 6;
    public static final int PUBLISHTIME_FIELD_NUMBER = 5;
    public static final int REGION_FIELD_NUMBER = 7;
    public static final int SEARCHTRENDCOUNT_FIELD_NUMBER = 10;
    public static final int SOURCE_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int TRACKINGEVENT_FIELD_NUMBER = 9;
    private static final PbPubCardResult$Content DEFAULT_INSTANCE = new PbPubCardResult$Content();
    private static volatile Parser<PbPubCardResult$Content> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<String> images_ = GeneratedMessageLite.emptyProtobufList();
    private String id_ = "";
    private String lang_ = "";
    private String link_ = "";
    private byte memoizedIsInitialized = 2;
    private int publishTime_;
    private String region_ = "";
    private int searchTrendCount_;
    private String source_ = "";
    private String title_ = "";
    private Internal.ProtobufList<PbPubCardResult$TrackingEvent> trackingEvent_ = GeneratedMessageLite.emptyProtobufList();

    public static final class ContentBuilder
            extends GeneratedMessageLite.Builder<PbPubCardResult$Content, ContentBuilder> implements ContentOrBuilder {
        private ContentBuilder() {
            super(PbPubCardResult$Content.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PbPubCardResult$Content.class, DEFAULT_INSTANCE);
    }

    private PbPubCardResult$Content() {
    }

    private void addAllImages(Iterable<String> stringIterable) {
        ensureImagesIsMutable();
        AbstractMessageLite.addAll(stringIterable, images_);
    }

    private void addAllTrackingEvent(Iterable<? extends PbPubCardResult$TrackingEvent> stringIterable) {
        ensureTrackingEventIsMutable();
        AbstractMessageLite.addAll(stringIterable, trackingEvent_);
    }

    private void addImages(String value) {
        value.getClass();
        ensureImagesIsMutable();
        images_.add(value);
    }

    private void addImagesBytes(ByteString value) {
        value.getClass();
        ensureImagesIsMutable();
        images_.add(value.toStringUtf8());
    }

    private void addTrackingEvent(PbPubCardResult$TrackingEvent value) {
        value.getClass();
        ensureTrackingEventIsMutable();
        trackingEvent_.add(value);
    }

    private void addTrackingEvent(int index, PbPubCardResult$TrackingEvent value) {
        value.getClass();
        ensureTrackingEventIsMutable();
        trackingEvent_.add(index, value);
    }

    private void addTrackingEvent(PbPubCardResult$TrackingEvent.TrackingEventBuilder value) {
        ensureTrackingEventIsMutable();
        trackingEvent_.add(value.build());
    }

    private void addTrackingEvent(int index, PbPubCardResult$TrackingEvent.TrackingEventBuilder value) {
        ensureTrackingEventIsMutable();
        trackingEvent_.add(index, value.build());
    }

    private void clearId() {
        bitField0_ &= -2;
        id_ = getDefaultInstance().getId();
    }

    private void clearImages() {
        images_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearLang() {
        bitField0_ &= -65;
        lang_ = getDefaultInstance().getLang();
    }

    private void clearLink() {
        bitField0_ &= -17;
        link_ = getDefaultInstance().getLink();
    }

    private void clearPublishTime() {
        bitField0_ &= -9;
        publishTime_ = 0;
    }

    private void clearRegion() {
        bitField0_ &= -33;
        region_ = getDefaultInstance().getRegion();
    }

    private void clearSearchTrendCount() {
        bitField0_ &= -129;
        searchTrendCount_ = 0;
    }

    private void clearSource() {
        bitField0_ &= -5;
        source_ = getDefaultInstance().getSource();
    }

    private void clearTitle() {
        bitField0_ &= -3;
        title_ = getDefaultInstance().getTitle();
    }

    private void clearTrackingEvent() {
        trackingEvent_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureImagesIsMutable() {
        if (!images_.isModifiable()) {
            images_ = GeneratedMessageLite.mutableCopy(images_);
        }
    }

    private void ensureTrackingEventIsMutable() {
        if (!trackingEvent_.isModifiable()) {
            trackingEvent_ = GeneratedMessageLite.mutableCopy(trackingEvent_);
        }
    }

    public static PbPubCardResult$Content getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContentBuilder newBuilder() {
        return (ContentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContentBuilder newBuilder(PbPubCardResult$Content prototype) {
        return (ContentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PbPubCardResult$Content parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$Content parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbPubCardResult$Content parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$Content parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$Content parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$Content parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$Content parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$Content parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$Content parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$Content parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbPubCardResult$Content parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$Content parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PbPubCardResult$Content> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTrackingEvent(int index) {
        ensureTrackingEventIsMutable();
        trackingEvent_.remove(index);
    }

    private void setId(String value) {
        value.getClass();
        bitField0_ |= 1;
        id_ = value;
    }

    private void setIdBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 1;
        id_ = value.toStringUtf8();
    }

    private void setImages(int index, String value) {
        value.getClass();
        ensureImagesIsMutable();
        images_.set(index, value);
    }

    private void setLang(String value) {
        value.getClass();
        bitField0_ |= 64;
        lang_ = value;
    }

    private void setLangBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 64;
        lang_ = value.toStringUtf8();
    }

    private void setLink(String value) {
        value.getClass();
        bitField0_ |= 16;
        link_ = value;
    }

    private void setLinkBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 16;
        link_ = value.toStringUtf8();
    }

    private void setPublishTime(int value) {
        bitField0_ |= 8;
        publishTime_ = value;
    }

    private void setRegion(String value) {
        value.getClass();
        bitField0_ |= 32;
        region_ = value;
    }

    private void setRegionBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 32;
        region_ = value.toStringUtf8();
    }

    private void setSearchTrendCount(int value) {
        bitField0_ |= 128;
        searchTrendCount_ = value;
    }

    private void setSource(String value) {
        value.getClass();
        bitField0_ |= 4;
        source_ = value;
    }

    private void setSourceBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 4;
        source_ = value.toStringUtf8();
    }

    private void setTitle(String value) {
        value.getClass();
        bitField0_ |= 2;
        title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 2;
        title_ = value.toStringUtf8();
    }

    private void setTrackingEvent(int index, PbPubCardResult$TrackingEvent value) {
        value.getClass();
        ensureTrackingEventIsMutable();
        trackingEvent_.set(index, value);
    }

    private void setTrackingEvent(int index, PbPubCardResult$TrackingEvent.TrackingEventBuilder value) {
        ensureTrackingEventIsMutable();
        trackingEvent_.set(index, value.build());
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PbPubCardResult$Content();
            case NEW_BUILDER:
                return new ContentBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "id_", "title_", "images_", "source_", "publishTime_", "link_", "region_", "lang_", "trackingEvent_", PbPubCardResult$TrackingEvent.class, "searchTrendCount_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\u0002\u0002\u0001\u0508\0\u0002\b\u0001\u0003\u001a\u0004\b\u0002\u0005\u0004\u0003\u0006\b\u0004\u0007\b\u0005\b\b\u0006\t\u041b\n\u0004\u0007", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PbPubCardResult$Content> parser = PARSER;
                if (parser == null) {
                    synchronized (PbPubCardResult$Content.class) {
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

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public String getImages(int index) {
        return images_.get(index);
    }

    public ByteString getImagesBytes(int index) {
        return ByteString.copyFromUtf8(images_.get(index));
    }

    public int getImagesCount() {
        return images_.size();
    }

    public List<String> getImagesList() {
        return images_;
    }

    public String getLang() {
        return lang_;
    }

    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(lang_);
    }

    public String getLink() {
        return link_;
    }

    public ByteString getLinkBytes() {
        return ByteString.copyFromUtf8(link_);
    }

    public int getPublishTime() {
        return publishTime_;
    }

    public String getRegion() {
        return region_;
    }

    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(region_);
    }

    public int getSearchTrendCount() {
        return searchTrendCount_;
    }

    public String getSource() {
        return source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(source_);
    }

    public String getTitle() {
        return title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    public PbPubCardResult$TrackingEvent getTrackingEvent(int index) {
        return trackingEvent_.get(index);
    }

    public int getTrackingEventCount() {
        return trackingEvent_.size();
    }

    public List<PbPubCardResult$TrackingEvent> getTrackingEventList() {
        return trackingEvent_;
    }

    public TrackingEventOrBuilder getTrackingEventOrBuilder(int index) {
        return trackingEvent_.get(index);
    }

    public List<? extends TrackingEventOrBuilder> getTrackingEventOrBuilderList() {
        return trackingEvent_;
    }

    public boolean hasId() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasLang() {
        return (bitField0_ & 64) != 0;
    }

    public boolean hasLink() {
        return (bitField0_ & 16) != 0;
    }

    public boolean hasPublishTime() {
        return (bitField0_ & 8) != 0;
    }

    public boolean hasRegion() {
        return (bitField0_ & 32) != 0;
    }

    public boolean hasSearchTrendCount() {
        return (bitField0_ & 128) != 0;
    }

    public boolean hasSource() {
        return (bitField0_ & 4) != 0;
    }

    public boolean hasTitle() {
        return (bitField0_ & 2) != 0;
    }
}
