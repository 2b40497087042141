package com.heytap.iflow.network.pb.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PbPubCardResult$CardResult
        extends GeneratedMessageLite<PbPubCardResult$CardResult, PbPubCardResult$CardResult.CardResultBuilder> implements MessageLiteOrBuilder {
    public static final int CARDS_FIELD_NUMBER = 1;
    private static final PbPubCardResult$CardResult DEFAULT_INSTANCE = new PbPubCardResult$CardResult();
    private static volatile Parser<PbPubCardResult$CardResult> PARSER;
    private Internal.ProtobufList<PbPubCardResult$Card> cards_ = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    public static final class CardResultBuilder
            extends GeneratedMessageLite.Builder<PbPubCardResult$CardResult, CardResultBuilder> implements MessageLiteOrBuilder {
        private CardResultBuilder() {
            super(PbPubCardResult$CardResult.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PbPubCardResult$CardResult.class, DEFAULT_INSTANCE);
    }

    private PbPubCardResult$CardResult() {
    }

    private void addAllCards(Iterable<? extends PbPubCardResult$Card> stringIterable) {
        ensureCardsIsMutable();
        AbstractMessageLite.addAll(stringIterable, cards_);
    }

    private void addCards(PbPubCardResult$Card value) {
        value.getClass();
        ensureCardsIsMutable();
        cards_.add(value);
    }

    private void addCards(int index, PbPubCardResult$Card value) {
        value.getClass();
        ensureCardsIsMutable();
        cards_.add(index, value);
    }

    private void addCards(PbPubCardResult$Card.CardBuilder value) {
        ensureCardsIsMutable();
        cards_.add(value.build());
    }

    private void addCards(int index, PbPubCardResult$Card.CardBuilder value) {
        ensureCardsIsMutable();
        cards_.add(index, value.build());
    }

    private void clearCards() {
        cards_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureCardsIsMutable() {
        if (!cards_.isModifiable()) {
            cards_ = GeneratedMessageLite.mutableCopy(cards_);
        }
    }

    public static PbPubCardResult$CardResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CardResultBuilder newBuilder() {
        return (CardResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CardResultBuilder newBuilder(PbPubCardResult$CardResult prototype) {
        return (CardResultBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PbPubCardResult$CardResult parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$CardResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbPubCardResult$CardResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$CardResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$CardResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$CardResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$CardResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbPubCardResult$CardResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbPubCardResult$CardResult parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$CardResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbPubCardResult$CardResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbPubCardResult$CardResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PbPubCardResult$CardResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCards(int index) {
        ensureCardsIsMutable();
        cards_.remove(index);
    }

    private void setCards(int index, PbPubCardResult$Card value) {
        value.getClass();
        ensureCardsIsMutable();
        cards_.set(index, value);
    }

    private void setCards(int index, PbPubCardResult$Card.CardBuilder value) {
        ensureCardsIsMutable();
        cards_.set(index, value.build());
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PbPubCardResult$CardResult();
            case NEW_BUILDER:
                return new CardResultBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"cards_", PbPubCardResult$Card.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PbPubCardResult$CardResult> parser = PARSER;
                if (parser == null) {
                    synchronized (PbPubCardResult$CardResult.class) {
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

    public PbPubCardResult$Card getCards(int index) {
        return cards_.get(index);
    }

    public int getCardsCount() {
        return cards_.size();
    }

    public List<PbPubCardResult$Card> getCardsList() {
        return cards_;
    }

    public CardOrBuilder getCardsOrBuilder(int index) {
        return cards_.get(index);
    }

    public List<? extends CardOrBuilder> getCardsOrBuilderList() {
        return cards_;
    }
}
