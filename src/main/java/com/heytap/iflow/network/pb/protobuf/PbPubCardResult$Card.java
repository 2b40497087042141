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

public final class PbPubCardResult$Card
        extends GeneratedMessageLite<PbPubCardResult$Card, PbPubCardResult$Card.CardBuilder> implements CardOrBuilder {
    public static final int CARDTYPE_FIELD_NUMBER = 2;
    public static final int CONTENTS_FIELD_NUMBER = 3;
    private static final PbPubCardResult$Card DEFAULT_INSTANCE = new PbPubCardResult$Card();
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<PbPubCardResult$Card> PARSER;
    private int bitField0_;
    private int cardType_;
    private Internal.ProtobufList<PbPubCardResult$Content> contents_ = GeneratedMessageLite.emptyProtobufList();
    private int id_;
    private byte memoizedIsInitialized = 2;

    public static final class CardBuilder
            extends GeneratedMessageLite.Builder<PbPubCardResult$Card, CardBuilder> implements CardOrBuilder {
        private CardBuilder() {
            super(PbPubCardResult$Card.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PbPubCardResult$Card.class, DEFAULT_INSTANCE);
    }

    private PbPubCardResult$Card() {
    }

    private void addAllContents(Iterable<? extends PbPubCardResult$Content> stringIterable) {
        ensureContentsIsMutable();
        AbstractMessageLite.addAll(stringIterable, contents_);
    }

    private void addContents(PbPubCardResult$Content value) {
        value.getClass();
        ensureContentsIsMutable();
        contents_.add(value);
    }

    private void addContents(int index, PbPubCardResult$Content value) {
        value.getClass();
        ensureContentsIsMutable();
        contents_.add(index, value);
    }

    private void addContents(PbPubCardResult$Content.ContentBuilder value) {
        ensureContentsIsMutable();
        contents_.add(value.build());
    }

    private void addContents(int index, PbPubCardResult$Content.ContentBuilder value) {
        ensureContentsIsMutable();
        contents_.add(index, value.build());
    }

    private void clearCardType() {
        bitField0_ &= -3;
        cardType_ = 0;
    }

    private void clearContents() {
        contents_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearId() {
        bitField0_ &= -2;
        id_ = 0;
    }

    private void ensureContentsIsMutable() {
        if (!contents_.isModifiable()) {
            contents_ = GeneratedMessageLite.mutableCopy(contents_);
        }
    }

    public static PbPubCardResult$Card getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CardBuilder newBuilder() {
        return (CardBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CardBuilder newBuilder(PbPubCardResult$Card prototype) {
        return (CardBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PbPubCardResult$Card parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$Card parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbPubCardResult$Card parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$Card parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$Card parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$Card parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$Card parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$Card parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$Card parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$Card parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbPubCardResult$Card parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$Card parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PbPubCardResult$Card> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeContents(int index) {
        ensureContentsIsMutable();
        contents_.remove(index);
    }

    private void setCardType(int value) {
        bitField0_ |= 2;
        cardType_ = value;
    }

    private void setContents(int index, PbPubCardResult$Content value) {
        value.getClass();
        ensureContentsIsMutable();
        contents_.set(index, value);
    }

    private void setContents(int index, PbPubCardResult$Content.ContentBuilder value) {
        ensureContentsIsMutable();
        contents_.set(index, value.build());
    }

    private void setId(int value) {
        bitField0_ |= 1;
        id_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PbPubCardResult$Card();
            case NEW_BUILDER:
                return new CardBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "id_", "cardType_", "contents_", PbPubCardResult$Content.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0003\u0001\u0504\0\u0002\u0504\u0001\u0003\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PbPubCardResult$Card> parser = PARSER;
                if (parser == null) {
                    synchronized (PbPubCardResult$Card.class) {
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

    public int getCardType() {
        return cardType_;
    }

    public PbPubCardResult$Content getContents(int index) {
        return contents_.get(index);
    }

    public int getContentsCount() {
        return contents_.size();
    }

    public List<PbPubCardResult$Content> getContentsList() {
        return contents_;
    }

    public ContentOrBuilder getContentsOrBuilder(int index) {
        return contents_.get(index);
    }

    public List<? extends ContentOrBuilder> getContentsOrBuilderList() {
        return contents_;
    }

    public int getId() {
        return id_;
    }

    public boolean hasCardType() {
        return (bitField0_ & 2) != 0;
    }

    public boolean hasId() {
        return (bitField0_ & 1) != 0;
    }
}
