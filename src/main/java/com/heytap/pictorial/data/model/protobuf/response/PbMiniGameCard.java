/*
 * Decodes, holds and re-encodes a MiniGameCard protocol buffer message for the lite runtime. The
 * message has nine scalar fields and one nested ObservableTrace. Bytes pass through PARSER to the
 * stream constructor. That constructor reads each tag, stores the value and sets the field's bit
 * in bitField0_. Getters then read those values, and writeTo with getSerializedSize emits only
 * fields whose bit is set. A card is changed by copying it into a Builder, which keeps its own
 * values and bits, and buildPartial copies them back into a new card.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * A container that is never instantiated; it only scopes the accessor interface, the message class
 * and its Builder.
 */
public final class PbMiniGameCard {

    /**
     * Private, so the container itself can't be created.
     */
    private PbMiniGameCard() {
    }

    /**
     * Left empty because no extensions are declared here, so calling it leaves the registry
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read a card without
     * knowing which it holds. Each has-method reports whether the field was explicitly present,
     * which is the only way to tell an unset string from one set to the empty default.
     */
    public interface MiniGameCardOrBuilder extends MessageLiteOrBuilder {

        // optional string id = 1 [default = ""];

        boolean hasId();

        /**
         * Returns the text decoded as UTF-8; an absent field gives the empty string, not null.
         */
        String getId();

        /**
         * Returns the same value as raw UTF-8 bytes, the form written to the wire.
         */
        ByteString getIdBytes();

        // optional string title = 2 [default = ""];

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        // optional string content = 3 [default = ""];

        boolean hasContent();

        String getContent();

        ByteString getContentBytes();

        // optional string jumpUrl = 4 [default = ""];

        boolean hasJumpUrl();

        String getJumpUrl();

        ByteString getJumpUrlBytes();

        // optional string gameEndBackgroundUrl = 5 [default =
        // ""];

        boolean hasGameEndBackgroundUrl();

        String getGameEndBackgroundUrl();

        ByteString getGameEndBackgroundUrlBytes();

        // optional string pkgName = 6 [default = ""];

        boolean hasPkgName();

        String getPkgName();

        ByteString getPkgNameBytes();

        // optional int64 onlineCount = 7 [default = 0];

        boolean hasOnlineCount();

        /**
         * Returns 0 when absent; only hasOnlineCount tells an explicit zero from an unset field.
         */
        long getOnlineCount();

        // optional string iconUrl = 8 [default = ""];

        boolean hasIconUrl();

        String getIconUrl();

        ByteString getIconUrlBytes();

        // optional string trialJumpUrl = 9 [default = ""];

        boolean hasTrialJumpUrl();

        String getTrialJumpUrl();

        ByteString getTrialJumpUrlBytes();

        // optional .ObservableTrace observableTrace = 10;

        boolean hasObservableTrace();

        /**
         * Gives the default ObservableTrace rather than null when the field was never set.
         */
        PbObservableTrace.ObservableTrace getObservableTrace();
    }

    /**
     * Protobuf type {@code MiniGameCard}
     */
    public static final class MiniGameCard extends
            GeneratedMessageLite implements
            MiniGameCardOrBuilder {
        // Use MiniGameCard.newBuilder() to construct.
        private MiniGameCard(
                GeneratedMessageLite.Builder builder) {
            // The base class takes its shared state from the builder; the field values themselves
            // are copied in afterwards by Builder.buildPartial.
            super(builder);
        }

        /**
         * Used only by the static initializer to make the default instance. It skips initFields,
         * so every field stays null until that block calls initFields.
         */
        private MiniGameCard(boolean noInit) {
        }

        /**
         * Shared empty card; Builder.mergeFrom compares against it by identity to skip needless
         * merging.
         */
        private static final MiniGameCard defaultInstance;

        public static MiniGameCard getDefaultInstance() {
            // Returns the same object on each call; every field holds its default and no presence
            // bit is set.
            return defaultInstance;
        }

        public MiniGameCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        private MiniGameCard(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Resets all fields to their defaults first, since the loop below only assigns fields
            // that actually appear in the input.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop. Any other tag is
                    // (field number << 3) | wire type, so field 1 sent as length-delimited bytes
                    // arrives as (1 << 3) | 2 = 10, and field 3 as (3 << 3) | 2 = 26.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Java dispatches a switch by value, so putting default first still
                            // catches only unmatched tags. These are consumed by
                            // parseUnknownField, and a false return means an end-group tag closed
                            // this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The presence bit is set alongside the value, and each string is
                            // stored as raw bytes, so UTF-8 decoding is deferred until a getter
                            // asks for a String.
                            bitField0_ |= 0x00000001;
                            id_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            content_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            jumpUrl_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            gameEndBackgroundUrl_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            pkgName_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            // Tag 56 is (7 << 3) | 0, a varint. readInt64 accepts negative values,
                            // which take ten bytes on the wire.
                            onlineCount_ = input.readInt64();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            iconUrl_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            trialJumpUrl_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            PbObservableTrace.ObservableTrace.Builder subBuilder = null;
                            // If field 10 already appeared earlier in the same input, this
                            // occurrence is merged into the earlier one instead of replacing it. A
                            // trace sent in two pieces therefore keeps fields from both.
                            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                subBuilder = observableTrace_.toBuilder();
                            }
                            observableTrace_ = input.readMessage(PbObservableTrace.ObservableTrace.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(observableTrace_);
                                // buildPartial skips the initialization check, so the merged trace
                                // is kept as it stands.
                                observableTrace_ = subBuilder.buildPartial();
                            }
                            // Set only after reading, so the check above sees a bit only from an
                            // earlier occurrence of field 10.
                            bitField0_ |= 0x00000200;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled card to the exception, so a caller such as
                // Builder.mergeFrom can still keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, also
                // carrying the partial card.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both the success and the failure path.
                makeExtensionsImmutable();
            }
        }

        /**
         * The parser used by every static parseFrom overload and by Builder.mergeFrom.
         * parsePartialFrom builds a card straight from the stream constructor.
         */
        public static Parser<MiniGameCard> PARSER = new AbstractParser<MiniGameCard>() {
            public MiniGameCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MiniGameCard(input, extensionRegistry);
            }
        };

        public Parser<MiniGameCard> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: field n uses bit n - 1, so id is 0x001, onlineCount (field 7) is 0x040
         * and observableTrace (field 10) is 0x200. A bit is set only when the field was read from
         * input or carried over from a builder where it was set.
         */
        private int bitField0_;
        // optional string id = 1 [default = ""];
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The getters convert between the two and store the
         * converted form, so repeated calls in the same form don't convert again.
         */
        private Object id_;

        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes on first call. The String is cached only when the bytes are valid UTF-8. For
         * invalid input the original bytes stay in place for getIdBytes and re-serialization,
         * while each getId call decodes again, with malformed sequences replaced.
         */
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String back to UTF-8 and stores the ByteString, so after this call the
         * field holds bytes again.
         */
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string title = 2 [default = ""];
        public static final int TITLE_FIELD_NUMBER = 2;
        private Object title_;

        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy decoding as getId: only valid UTF-8 replaces the stored bytes with a String.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        /**
         * After a String has been cached, this re-encodes it and swaps the stored form back to
         * bytes.
         */
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string content = 3 [default = ""];
        public static final int CONTENT_FIELD_NUMBER = 3;
        private Object content_;

        public boolean hasContent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decoding follows the same rule as getId; the empty default is already a String and
         * returns at once.
         */
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    content_ = s;
                }
                return s;
            }
        }

        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string jumpUrl = 4 [default = ""];
        public static final int JUMPURL_FIELD_NUMBER = 4;
        private Object jumpUrl_;

        public boolean hasJumpUrl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Decodes lazily; bytes that fail UTF-8 validation are decoded afresh on every call and
         * never cached.
         */
        public String getJumpUrl() {
            Object ref = jumpUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    jumpUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getJumpUrlBytes() {
            Object ref = jumpUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                jumpUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string gameEndBackgroundUrl = 5 [default =
        // ""];
        public static final int GAMEENDBACKGROUNDURL_FIELD_NUMBER = 5;
        private Object gameEndBackgroundUrl_;

        public boolean hasGameEndBackgroundUrl() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Same caching rule as the other string getters: the String replaces the bytes only when
         * they are valid UTF-8.
         */
        public String getGameEndBackgroundUrl() {
            Object ref = gameEndBackgroundUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    gameEndBackgroundUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getGameEndBackgroundUrlBytes() {
            Object ref = gameEndBackgroundUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                gameEndBackgroundUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string pkgName = 6 [default = ""];
        public static final int PKGNAME_FIELD_NUMBER = 6;
        private Object pkgName_;

        public boolean hasPkgName() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Decoded on first use; invalid UTF-8 keeps the raw bytes stored.
         */
        public String getPkgName() {
            Object ref = pkgName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    pkgName_ = s;
                }
                return s;
            }
        }

        public ByteString getPkgNameBytes() {
            Object ref = pkgName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                pkgName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int64 onlineCount = 7 [default = 0];
        public static final int ONLINECOUNT_FIELD_NUMBER = 7;
        /**
         * Stored as a primitive, so absence is visible only through bit 0x040.
         */
        private long onlineCount_;

        public boolean hasOnlineCount() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public long getOnlineCount() {
            return onlineCount_;
        }

        // optional string iconUrl = 8 [default = ""];
        public static final int ICONURL_FIELD_NUMBER = 8;
        private Object iconUrl_;

        public boolean hasIconUrl() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Same lazy UTF-8 decoding as getId.
         */
        public String getIconUrl() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    iconUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getIconUrlBytes() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iconUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string trialJumpUrl = 9 [default = ""];
        public static final int TRIALJUMPURL_FIELD_NUMBER = 9;
        private Object trialJumpUrl_;

        public boolean hasTrialJumpUrl() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * Same lazy UTF-8 decoding as getId; an unset field returns the empty string.
         */
        public String getTrialJumpUrl() {
            Object ref = trialJumpUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    trialJumpUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getTrialJumpUrlBytes() {
            Object ref = trialJumpUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                trialJumpUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional .ObservableTrace observableTrace = 10;
        public static final int OBSERVABLETRACE_FIELD_NUMBER = 10;
        /**
         * Nested message; holds the default ObservableTrace rather than null until a value is read
         * or built in.
         */
        private PbObservableTrace.ObservableTrace observableTrace_;

        public boolean hasObservableTrace() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public PbObservableTrace.ObservableTrace getObservableTrace() {
            // Returned as stored, without checking the presence bit, so callers needing to know if
            // it was sent should call hasObservableTrace.
            return observableTrace_;
        }

        /**
         * Gives every field its default so getters never meet null. Strings become the empty
         * string, onlineCount becomes 0 and the trace becomes its default instance. Presence bits
         * are not touched here.
         */
        private void initFields() {
            id_ = "";
            title_ = "";
            content_ = "";
            jumpUrl_ = "";
            gameEndBackgroundUrl_ = "";
            pkgName_ = "";
            onlineCount_ = 0L;
            iconUrl_ = "";
            trialJumpUrl_ = "";
            observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
        }

        /**
         * -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The card has no required fields, so the result is always true; it is computed once and
         * then read from the cache.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size before anything is written, so later size lookups
            // during writing reuse cached values.
            getSerializedSize();
            // Fields go out in ascending field-number order and only when their bit is set. An
            // explicitly set empty string is still written, while an unset one is left out.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getContentBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getJumpUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5,
                        getGameEndBackgroundUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getPkgNameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Written as a varint under tag 56; only the bit decides whether it is written, so
                // an explicitly set 0 is still emitted.
                output.writeInt64(7, onlineCount_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getIconUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getTrialJumpUrlBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // The nested trace is written with a length prefix taken from its own serialized
                // size.
                output.writeMessage(10, observableTrace_);
            }
        }

        /**
         * Cached result of getSerializedSize, where -1 means not computed. Nothing resets it,
         * which relies on field values not changing after the card is built.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // Example: with only id = "abc" set, the id field takes one tag byte, one length byte
            // and three data bytes, 5 in total. Adding onlineCount = 5 adds a tag byte and a
            // one-byte varint, giving 7.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getContentBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getJumpUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5,
                                getGameEndBackgroundUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getPkgNameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // A negative onlineCount is encoded as a 10-byte varint, so it adds 11 bytes with
                // its tag.
                size += CodedOutputStream
                        .computeInt64Size(7, onlineCount_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getIconUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getTrialJumpUrlBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // Counts the tag, the length varint and the nested trace's own size.
                size += CodedOutputStream
                        .computeMessageSize(10, observableTrace_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Delegates Java serialization to the base class, which substitutes its own serialized
            // form for this object.
            return super.writeReplace();
        }

        public static MiniGameCard parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            // Every parseFrom overload hands off to PARSER. Malformed input raises
            // InvalidProtocolBufferException, and since isInitialized is always true, a complete
            // parse is never rejected for missing fields.
            return PARSER.parseFrom(data);
        }

        public static MiniGameCard parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MiniGameCard parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MiniGameCard parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MiniGameCard parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end as one card, so a stream holding more than one card must
            // use parseDelimitedFrom.
            return PARSER.parseFrom(input);
        }

        public static MiniGameCard parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MiniGameCard parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so cards can be read
            // one after another from one stream. Returns null when the stream is already at its
            // end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static MiniGameCard parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input,
                    extensionRegistry);
        }

        public static MiniGameCard parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MiniGameCard parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with every field at its default and no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                MiniGameCard prototype) {
            // Copies only the fields set in prototype, so the new builder reports the same
            // has-values as the card.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // Starts from this card's set fields; changing the builder leaves this card unchanged.
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code MiniGameCard}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MiniGameCard, Builder>
                implements
                MiniGameCardOrBuilder {
            // Construct using com.heytap.pictorial.data.model.protobuf.response.PbMiniGameCard.MiniGameCard.newBuilder()
            private Builder() {
                // Calls a hook that is empty here, because no field uses a nested field builder.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Puts each field back to its default and clears its bit, so the builder matches a
             * newly created one.
             */
            public Builder clear() {
                super.clear();
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                content_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                jumpUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                gameEndBackgroundUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                pkgName_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                onlineCount_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                iconUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                trialJumpUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Builder clone() {
                // Builds a partial card and merges it into a new builder. Strings, ByteStrings and
                // messages are shared by reference, and this code never changes them in place, so
                // editing one builder does not affect the other.
                return create().mergeFrom(buildPartial());
            }

            public MiniGameCard getDefaultInstanceForType() {
                return MiniGameCard.getDefaultInstance();
            }

            public MiniGameCard build() {
                // isInitialized is always true for this type, so build never throws here and gives
                // the same result as buildPartial.
                MiniGameCard result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public MiniGameCard buildPartial() {
                // The new card receives this builder's current values by reference. Later setter
                // calls on the builder replace references instead of changing them, so they don't
                // reach a card already built.
                MiniGameCard result = new MiniGameCard(this);
                int from_bitField0_ = bitField0_;
                // Each value is copied whether or not it is set, but only set bits carry over. An
                // unset field therefore keeps its default value in the card and reports false from
                // its has-method.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.content_ = content_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.jumpUrl_ = jumpUrl_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.gameEndBackgroundUrl_ = gameEndBackgroundUrl_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.pkgName_ = pkgName_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.onlineCount_ = onlineCount_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.iconUrl_ = iconUrl_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.trialJumpUrl_ = trialJumpUrl_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.observableTrace_ = observableTrace_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(MiniGameCard other) {
                // Merging the default instance would change nothing, so it returns at once. The
                // test is by identity, so an empty card that is a different object takes the full
                // path with the same outcome.
                if (other == MiniGameCard.getDefaultInstance())
                    return this;
                // Only fields present in other overwrite this builder; absent ones leave the
                // current values alone. Strings are copied in whichever form, String or
                // ByteString, other currently holds.
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    id_ = other.id_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    title_ = other.title_;
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x00000004;
                    content_ = other.content_;
                }
                if (other.hasJumpUrl()) {
                    bitField0_ |= 0x00000008;
                    jumpUrl_ = other.jumpUrl_;
                }
                if (other.hasGameEndBackgroundUrl()) {
                    bitField0_ |= 0x00000010;
                    gameEndBackgroundUrl_ = other.gameEndBackgroundUrl_;
                }
                if (other.hasPkgName()) {
                    bitField0_ |= 0x00000020;
                    pkgName_ = other.pkgName_;
                }
                if (other.hasOnlineCount()) {
                    // Goes through the setter, which sets bit 0x040 as well as the value.
                    setOnlineCount(other.getOnlineCount());
                }
                if (other.hasIconUrl()) {
                    bitField0_ |= 0x00000080;
                    iconUrl_ = other.iconUrl_;
                }
                if (other.hasTrialJumpUrl()) {
                    bitField0_ |= 0x00000100;
                    trialJumpUrl_ = other.trialJumpUrl_;
                }
                if (other.hasObservableTrace()) {
                    // The trace is merged field by field instead of being replaced; see
                    // mergeObservableTrace.
                    mergeObservableTrace(other.getObservableTrace());
                }
                return this;
            }

            public final boolean isInitialized() {
                // No field is required, so a builder is complete in any state.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Fields read before a parse error are still merged. The finally block merges the
                // unfinished card taken from the exception before the exception leaves this
                // method, so this builder can hold partial data after a failure.
                MiniGameCard parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MiniGameCard) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own presence bits, in the same layout as the card's: field n sits at
             * bit n - 1.
             */
            private int bitField0_;

            // optional string id = 1 [default = ""];
            private Object id_ = "";

            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Unlike the card's getter, this stores the decoded String even when the bytes are not
             * valid UTF-8. A later getIdBytes then returns the re-encoded text rather than the
             * original bytes.
             */
            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Swaps a stored String for its UTF-8 bytes and keeps those bytes for the next call.
             */
            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws NullPointerException; the empty string is accepted and still marks the
             * field present.
             */
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }

            /**
             * Restores the default, the empty string, and clears the bit, so the field is left out
             * when serialized.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = getDefaultInstance().getId();
                return this;
            }

            /**
             * Stores the bytes without checking they are valid UTF-8; decoding happens only when
             * getId is called.
             */
            public Builder setIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }

            // optional string title = 2 [default = ""];
            private Object title_ = "";

            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Decodes and keeps the String unconditionally, as getId in this builder does.
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; any other String, empty included, sets bit 0x002.
             */
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }

            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = getDefaultInstance().getTitle();
                return this;
            }

            /**
             * Bytes are stored unchecked and decoded only when getTitle runs.
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }

            // optional string content = 3 [default = ""];
            private Object content_ = "";

            public boolean hasContent() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and marks content present even when the value is empty.
             */
            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                content_ = value;

                return this;
            }

            public Builder clearContent() {
                bitField0_ = (bitField0_ & ~0x00000004);
                content_ = getDefaultInstance().getContent();
                return this;
            }

            public Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                content_ = value;

                return this;
            }

            // optional string jumpUrl = 4 [default = ""];
            private Object jumpUrl_ = "";

            public boolean hasJumpUrl() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getJumpUrl() {
                Object ref = jumpUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jumpUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getJumpUrlBytes() {
                Object ref = jumpUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    jumpUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; bit 0x008 is set for any accepted value.
             */
            public Builder setJumpUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                jumpUrl_ = value;

                return this;
            }

            /**
             * The default taken from the default instance is the empty string, and bit 0x008 is
             * cleared.
             */
            public Builder clearJumpUrl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                jumpUrl_ = getDefaultInstance().getJumpUrl();
                return this;
            }

            public Builder setJumpUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                jumpUrl_ = value;

                return this;
            }

            // optional string gameEndBackgroundUrl = 5 [default =
            // ""];
            private Object gameEndBackgroundUrl_ = "";

            public boolean hasGameEndBackgroundUrl() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getGameEndBackgroundUrl() {
                Object ref = gameEndBackgroundUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    gameEndBackgroundUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getGameEndBackgroundUrlBytes() {
                Object ref = gameEndBackgroundUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    gameEndBackgroundUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and sets bit 0x010.
             */
            public Builder setGameEndBackgroundUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                gameEndBackgroundUrl_ = value;

                return this;
            }

            public Builder clearGameEndBackgroundUrl() {
                bitField0_ = (bitField0_ & ~0x00000010);
                gameEndBackgroundUrl_ = getDefaultInstance()
                        .getGameEndBackgroundUrl();
                return this;
            }

            public Builder setGameEndBackgroundUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                gameEndBackgroundUrl_ = value;

                return this;
            }

            // optional string pkgName = 6 [default = ""];
            private Object pkgName_ = "";

            public boolean hasPkgName() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getPkgName() {
                Object ref = pkgName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    pkgName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPkgNameBytes() {
                Object ref = pkgName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    pkgName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and sets bit 0x020.
             */
            public Builder setPkgName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                pkgName_ = value;

                return this;
            }

            public Builder clearPkgName() {
                bitField0_ = (bitField0_ & ~0x00000020);
                pkgName_ = getDefaultInstance().getPkgName();
                return this;
            }

            public Builder setPkgNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                pkgName_ = value;

                return this;
            }

            // optional int64 onlineCount = 7 [default = 0];
            private long onlineCount_;

            public boolean hasOnlineCount() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public long getOnlineCount() {
                return onlineCount_;
            }

            /**
             * Accepts any long, including 0 and negatives. Each still marks the field present and
             * is written on serialization.
             */
            public Builder setOnlineCount(long value) {
                bitField0_ |= 0x00000040;
                onlineCount_ = value;

                return this;
            }

            /**
             * Zero is restored and bit 0x040 cleared, so an unset count is left out of the output.
             */
            public Builder clearOnlineCount() {
                bitField0_ = (bitField0_ & ~0x00000040);
                onlineCount_ = 0L;
                return this;
            }

            // optional string iconUrl = 8 [default = ""];
            private Object iconUrl_ = "";

            public boolean hasIconUrl() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public String getIconUrl() {
                Object ref = iconUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iconUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIconUrlBytes() {
                Object ref = iconUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    iconUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and sets bit 0x080.
             */
            public Builder setIconUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                iconUrl_ = value;

                return this;
            }

            public Builder clearIconUrl() {
                bitField0_ = (bitField0_ & ~0x00000080);
                iconUrl_ = getDefaultInstance().getIconUrl();
                return this;
            }

            public Builder setIconUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                iconUrl_ = value;

                return this;
            }

            // optional string trialJumpUrl = 9 [default = ""];
            private Object trialJumpUrl_ = "";

            public boolean hasTrialJumpUrl() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public String getTrialJumpUrl() {
                Object ref = trialJumpUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    trialJumpUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTrialJumpUrlBytes() {
                Object ref = trialJumpUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    trialJumpUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null and sets bit 0x100.
             */
            public Builder setTrialJumpUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                trialJumpUrl_ = value;

                return this;
            }

            /**
             * Resets to the empty default and clears bit 0x100.
             */
            public Builder clearTrialJumpUrl() {
                bitField0_ = (bitField0_ & ~0x00000100);
                trialJumpUrl_ = getDefaultInstance().getTrialJumpUrl();
                return this;
            }

            public Builder setTrialJumpUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                trialJumpUrl_ = value;

                return this;
            }

            // optional .ObservableTrace observableTrace = 10;
            private PbObservableTrace.ObservableTrace observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();

            public boolean hasObservableTrace() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public PbObservableTrace.ObservableTrace getObservableTrace() {
                // Returns the stored trace whether or not bit 0x200 is set; unset gives the
                // default instance.
                return observableTrace_;
            }

            /**
             * Rejects null and replaces any earlier trace outright, unlike mergeObservableTrace.
             */
            public Builder setObservableTrace(PbObservableTrace.ObservableTrace value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                observableTrace_ = value;

                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder setObservableTrace(
                    PbObservableTrace.ObservableTrace.Builder builderForValue) {
                // Calls build() on the nested builder, which runs that builder's own completeness
                // check before the result is stored.
                observableTrace_ = builderForValue.build();

                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * When a non-default trace is already set, the stored trace keeps each field that
             * value does not set. Otherwise value is stored as it is, for example when the field
             * is unset or still holds the shared default instance.
             */
            public Builder mergeObservableTrace(PbObservableTrace.ObservableTrace value) {
                if (((bitField0_ & 0x00000200) == 0x00000200)
                        && observableTrace_ != PbObservableTrace.ObservableTrace.getDefaultInstance()) {
                    observableTrace_ = PbObservableTrace.ObservableTrace.newBuilder(observableTrace_).mergeFrom(value).buildPartial();
                } else {
                    observableTrace_ = value;
                }

                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * Restores the default trace and clears bit 0x200, so the trace is left out when
             * serialized.
             */
            public Builder clearObservableTrace() {
                observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

        }

        static {
            // Creates the shared default card without going through parsing or a builder, then
            // fills in the defaults. Class initialization runs this before getDefaultInstance can
            // return it.
            defaultInstance = new MiniGameCard(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:MiniGameCard)
    }
}
