/*
 * Holds three nested protocol buffer lite message types, each with a Builder: a response with
 * optional text and a list of InteractConfig, an InteractConfig with id, name, icon, three ints, a
 * list of InterestImage and an end flag, and an InterestImage with three strings. Bytes come in
 * through each type's static PARSER, whose parsePartialFrom runs a private constructor that reads
 * tags until end of input. Bytes go out through writeTo, which first calls getSerializedSize so
 * every nested size is cached. Each Builder records which fields are present in its bitField0_ and
 * passes its lists to built messages as unmodifiable views, copying them again before any further
 * edit. A response is initialized only when each of its InteractConfig entries has id, name and
 * icon set.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the message types and their read-only interfaces; it keeps no state of its own.
 */
public final class PbInterestTantanResponse {
    /**
     * Private, so the holder itself is never instantiated; everything usable is a static nested
     * type.
     */
    private PbInterestTantanResponse() {
    }

    /**
     * Has an empty body, so passing a registry here adds nothing to it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads
     * fields can accept either one.
     */
    public interface InterestTantanResponseOrBuilder extends MessageLiteOrBuilder {
        InteractConfig getInteractConfigs(int i);

        int getInteractConfigsCount();

        List<InteractConfig> getInteractConfigsList();

        String getText();

        ByteString getTextBytes();

        boolean hasText();
    }

    /**
     * Immutable once built or parsed: text travels as length-delimited field 1 and configs as
     * repeated field 2. Bit 1 of bitField0_ records whether text was present on the wire or set on
     * a builder.
     */
    public static final class InterestTantanResponse extends GeneratedMessageLite implements InterestTantanResponseOrBuilder {
        /**
         * The parser's tags are these numbers times eight plus wire type 2 for length-delimited
         * data: 1*8+2 = 10 for text and 2*8+2 = 18 for each config.
         */
        public static final int INTERACTCONFIGS_FIELD_NUMBER = 2;
        public static final int TEXT_FIELD_NUMBER = 1;
        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here. AbstractParser
         * calls parsePartialFrom and then isInitialized, so a response whose configs lack id, name
         * or icon is rejected with an exception.
         */
        public static Parser<InterestTantanResponse> PARSER = new AbstractParser<InterestTantanResponse>() {
            @Override
            public InterestTantanResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InterestTantanResponse(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared empty instance made by the flag constructor and filled by initFields in the
         * static block. mergeFrom compares against it by identity to skip a merge that would
         * change nothing.
         */
        private static final InterestTantanResponse defaultInstance = new InterestTantanResponse(true);
        private static final long serialVersionUID = 0;
        /**
         * Presence bits for the message; only bit 1, for text, is used here, because a repeated
         * field needs no presence bit.
         */
        private int bitField0_;
        /**
         * Unmodifiable once the constructor or buildPartial has finished, and possibly the same
         * list object that a Builder still holds.
         */
        private List<InteractConfig> interactConfigs_;
        /**
         * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * Stays -1 until getSerializedSize first runs, then holds the byte count. The cache relies
         * on the fields never changing after construction; the text accessors only swap between
         * equal String and ByteString forms.
         */
        private int memoizedSerializedSize;
        /**
         * Holds either a String or a ByteString. Parsing stores the raw ByteString, and the
         * accessors swap in the other form the first time it is asked for.
         */
        private Object text_;

        static {
            // Must run after defaultInstance exists. The flag constructor leaves text_ and
            // interactConfigs_ null, so without this the default instance's getters would fail.
            defaultInstance.initFields();
        }

        /**
         * Used only by Builder.buildPartial, which then assigns each field directly. Size and
         * initialization start uncached.
         */
        private InterestTantanResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for defaultInstance. The flag is ignored and the fields stay null until
         * initFields runs.
         */
        private InterestTantanResponse(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Sets the values getters report when a field is absent: the default text and an immutable
         * empty list. The parsing constructor calls this first, so tags that never appear leave
         * these values in place.
         */
        private void initFields() {
            this.text_ = "";
            this.interactConfigs_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can be read one after another from the same stream.
         */
        public static InterestTantanResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static InterestTantanResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        @Override
        public InteractConfig getInteractConfigs(int i) {
            // Index must be in 0..count-1; otherwise List.get throws IndexOutOfBoundsException.
            return this.interactConfigs_.get(i);
        }

        @Override
        public int getInteractConfigsCount() {
            return this.interactConfigs_.size();
        }

        @Override
        public List<InteractConfig> getInteractConfigsList() {
            // Returns the stored list itself. That list is either the immutable empty list or an
            // unmodifiable wrapper, so callers cannot add to it.
            return this.interactConfigs_;
        }

        public InteractConfigOrBuilder getInteractConfigsOrBuilder(int i) {
            // Returns the same element as getInteractConfigs, typed as the read-only interface.
            return this.interactConfigs_.get(i);
        }

        public List<? extends InteractConfigOrBuilder> getInteractConfigsOrBuilderList() {
            return this.interactConfigs_;
        }

        @Override
        public Parser<InterestTantanResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // Example: text "hi" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all. One
            // config whose own size is 6 adds 1 tag byte, 1 length byte and 6 bytes, 8 in all,
            // giving 12.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Text counts only when its presence bit is set, even if its value is empty; an unset
            // field adds no bytes.
            int computeBytesSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getTextBytes()) + 0 : 0;
            for (int i2 = 0; i2 < this.interactConfigs_.size(); i2++) {
                // computeMessageSize calls each config's getSerializedSize, so this loop also
                // fills the nested caches.
                computeBytesSize += CodedOutputStream.computeMessageSize(2, this.interactConfigs_.get(i2));
            }
            this.memoizedSerializedSize = computeBytesSize;
            return computeBytesSize;
        }

        @Override
        public String getText() {
            // Returns the cached String when there is one; otherwise it decodes the parsed bytes
            // as UTF-8.
            Object obj = this.text_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // Keeps the decoded String only for valid UTF-8. Invalid bytes stay stored, so
            // getTextBytes and writeTo still produce the exact bytes that were read, and each call
            // decodes them again with replacement characters.
            if (byteString.isValidUtf8()) {
                this.text_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getTextBytes() {
            // Returns stored bytes unchanged, or encodes a stored String once and keeps the
            // encoded form, so later size and write calls reuse it.
            Object obj = this.text_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.text_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasText() {
            // Tells an absent field apart from one explicitly set to its default value; getText
            // alone cannot.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public final boolean isInitialized() {
            // Only nested configs can fail this check. An empty list gives true, and the answer is
            // cached in memoizedIsInitialized.
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            for (int i = 0; i < getInteractConfigsCount(); i++) {
                // Fails on the first config that lacks id, name or icon, and caches 0 so later
                // calls skip the loop.
                if (!getInteractConfigs(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Hands Java serialization over to the base class's replacement object.
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Filling the size caches before writing means each writeMessage call finds its
            // config's length already computed. Fields are then written in field-number order:
            // text first, then configs in list order.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getTextBytes());
            }
            for (int i = 0; i < this.interactConfigs_.size(); i++) {
                codedOutputStream.writeMessage(2, this.interactConfigs_.get(i));
            }
        }

        public static Builder newBuilder(InterestTantanResponse interestTantanResponse) {
            // Starts a builder that holds this message's text object and shares its config list
            // until the builder first changes that list.
            return newBuilder().mergeFrom(interestTantanResponse);
        }

        public static InterestTantanResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static InterestTantanResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public InterestTantanResponse getDefaultInstanceForType() {
            // Returns the shared default instance, not a new empty message.
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The builder shares this message's list, so edits to the builder copy that list first
            // and never change this message.
            return newBuilder(this);
        }

        public static InterestTantanResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static InterestTantanResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static InterestTantanResponse parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static InterestTantanResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static InterestTantanResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static InterestTantanResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static InterestTantanResponse getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads tags until end of input, which reports tag 0, or until parseUnknownField returns
         * false. A text tag that appears twice keeps the later value, each config tag appends one
         * entry, and any other tag is skipped as unknown.
         */
        private InterestTantanResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Local flag: bit 2 is set once a new ArrayList has replaced the shared empty list, so
            // only a list created here gets wrapped as unmodifiable.
            int i = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            this.bitField0_ |= 1;
                            this.text_ = codedInputStream.readBytes();
                        } else if (readTag == 18) {
                            // The first config allocates a list, because adding to the immutable
                            // empty list from initFields would throw.
                            if ((i & 2) != 2) {
                                this.interactConfigs_ = new ArrayList();
                                i |= 2;
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with InteractConfig's parser. No required-field check is made for
                            // the nested config at this point.
                            this.interactConfigs_.add(codedInputStream.readMessage(InteractConfig.PARSER, extensionRegistryLite));
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly read message, so Builder.mergeFrom can keep the
                        // fields read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O errors are rewrapped, so callers only ever see
                        // InvalidProtocolBufferException, still carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Also runs on the failure path, so the partial message attached to the
                    // exception never exposes a mutable list.
                    if ((i & 2) == 2) {
                        this.interactConfigs_ = Collections.unmodifiableList(this.interactConfigs_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // On normal completion the list is frozen the same way; with no config tags it stays
            // the immutable empty list.
            if ((i & 2) == 2) {
                this.interactConfigs_ = Collections.unmodifiableList(this.interactConfigs_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart of the message. Bit 1 marks text as set. Bit 2 means
         * interactConfigs_ is this builder's own ArrayList and may be edited in place; without it
         * the list may be shared with a built message or be the immutable empty list.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InterestTantanResponse, Builder> implements InterestTantanResponseOrBuilder {
            private int bitField0_;
            private List<InteractConfig> interactConfigs_ = Collections.emptyList();
            private Object text_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write step that every list mutator calls first. Example: after buildPartial
             * clears bit 2, the next add copies the list into a new ArrayList, so the message
             * already built keeps its original entries.
             */
            private void ensureInteractConfigsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.interactConfigs_ = new ArrayList(this.interactConfigs_);
                    this.bitField0_ |= 2;
                }
            }

            public static Builder newInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Makes the list private to this builder before appending the iterable's elements in
             * order.
             */
            public Builder addAllInteractConfigs(Iterable<? extends InteractConfig> iterable) {
                ensureInteractConfigsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.interactConfigs_);
                return this;
            }

            /**
             * A null argument throws NullPointerException before the list is touched, so a failed
             * add leaves the builder unchanged.
             */
            public Builder addInteractConfigs(InteractConfig interactConfig) {
                if (interactConfig != null) {
                    ensureInteractConfigsIsMutable();
                    this.interactConfigs_.add(interactConfig);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearInteractConfigs() {
                // Drops the reference instead of clearing the list in place, so a message that
                // shares the old list is left untouched.
                this.interactConfigs_ = Collections.emptyList();
                // -3 is ~2, so only the mutable-list bit is cleared and the text bit is kept; the
                // next add allocates a new list.
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearText() {
                // -2 is ~1. With the bit cleared, hasText reports false and a built message omits
                // field 1, whatever text_ holds.
                this.bitField0_ &= -2;
                // Reverts to the default instance's text as set by initFields.
                this.text_ = InterestTantanResponse.getDefaultInstance().getText();
                return this;
            }

            @Override
            public InteractConfig getInteractConfigs(int i) {
                return this.interactConfigs_.get(i);
            }

            @Override
            public int getInteractConfigsCount() {
                return this.interactConfigs_.size();
            }

            @Override
            public List<InteractConfig> getInteractConfigsList() {
                // Returns an unmodifiable view of the current list. Later in-place edits show
                // through the view, but once a copy-on-write replaces the list the view keeps
                // showing the old one.
                return Collections.unmodifiableList(this.interactConfigs_);
            }

            @Override
            public String getText() {
                // Returns the cached String when there is one; otherwise it decodes the stored
                // bytes.
                Object obj = this.text_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                // Replaces the stored bytes with the decoded String without a UTF-8 check. After
                // this call, getTextBytes encodes that String again instead of returning the bytes
                // that were set.
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.text_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTextBytes() {
                // Encodes a stored String once and keeps the bytes for later calls.
                Object obj = this.text_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.text_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public boolean hasText() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, because a builder can still change. It checks each config the same
                // way the message does.
                for (int i = 0; i < getInteractConfigsCount(); i++) {
                    if (!getInteractConfigs(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder removeInteractConfigs(int i) {
                // May copy the list first; if the index is out of range, List.remove then throws,
                // but the copy has already been made.
                ensureInteractConfigsIsMutable();
                this.interactConfigs_.remove(i);
                return this;
            }

            public Builder setInteractConfigs(int i, InteractConfig interactConfig) {
                // Null throws NullPointerException before the copy-on-write, leaving the list as
                // it was.
                if (interactConfig != null) {
                    ensureInteractConfigsIsMutable();
                    this.interactConfigs_.set(i, interactConfig);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setText(String str) {
                // Null throws NullPointerException; otherwise the String is stored and encoded
                // only when bytes are needed.
                if (str != null) {
                    this.bitField0_ |= 1;
                    this.text_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTextBytes(ByteString byteString) {
                // Stores the bytes as given without checking UTF-8; getText decodes them later.
                if (byteString != null) {
                    this.bitField0_ |= 1;
                    this.text_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public InterestTantanResponse build() {
                // Throws UninitializedMessageException when any config lacks id, name or icon.
                // buildPartial has already handed over the list by then, but the builder stays
                // usable.
                InterestTantanResponse interestTantanResponse = buildPartial();
                if (!interestTantanResponse.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(interestTantanResponse);
                }
                return interestTantanResponse;
            }

            @Override
            public InterestTantanResponse buildPartial() {
                // Copies the text object and its presence bit, then hands over the list. An owned
                // list (bit 2) is wrapped unmodifiable first and bit 2 is cleared, so message and
                // builder share one read-only list until the builder's next edit copies it.
                InterestTantanResponse interestTantanResponse = new InterestTantanResponse(this);
                int i = this.bitField0_;
                int i2 = 0;
                if ((i & 1) == 1) {
                    i2 = 1;
                }
                // The text object is copied even when unset. hasText on the message then depends
                // only on the presence bit passed in below.
                interestTantanResponse.text_ = this.text_;
                if ((this.bitField0_ & 2) == 2) {
                    this.interactConfigs_ = Collections.unmodifiableList(this.interactConfigs_);
                    this.bitField0_ &= -3;
                }
                interestTantanResponse.interactConfigs_ = this.interactConfigs_;
                interestTantanResponse.bitField0_ = i2;
                return interestTantanResponse;
            }

            @Override
            public Builder clear() {
                // Resets text and list and clears bits 1 and 2 (-2 is ~1, -3 is ~2). A list
                // already handed to a message is dropped rather than changed.
                super.clear();
                this.text_ = "";
                this.bitField0_ &= -2;
                this.interactConfigs_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public InterestTantanResponse getDefaultInstanceForType() {
                return InterestTantanResponse.getDefaultInstance();
            }

            public Builder addInteractConfigs(int i, InteractConfig interactConfig) {
                // Inserts at index i in 0..count; null throws NullPointerException before any
                // copy.
                if (interactConfig != null) {
                    ensureInteractConfigsIsMutable();
                    this.interactConfigs_.add(i, interactConfig);
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public Builder mergeFrom(InterestTantanResponse interestTantanResponse) {
                // The identity check against the default instance skips a merge that could only
                // add nothing.
                if (interestTantanResponse != InterestTantanResponse.getDefaultInstance()) {
                    // Set text overwrites this builder's text; unset text in the source leaves it
                    // alone.
                    if (interestTantanResponse.hasText()) {
                        this.bitField0_ |= 1;
                        this.text_ = interestTantanResponse.text_;
                    }
                    // Configs are appended, not replaced, so merging the same message twice lists
                    // its configs twice.
                    if (!interestTantanResponse.interactConfigs_.isEmpty()) {
                        if (this.interactConfigs_.isEmpty()) {
                            // With nothing to keep, the builder adopts the source's unmodifiable
                            // list directly and clears bit 2, so its next edit copies the list
                            // instead of writing to the source's.
                            this.interactConfigs_ = interestTantanResponse.interactConfigs_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureInteractConfigsIsMutable();
                            this.interactConfigs_.addAll(interestTantanResponse.interactConfigs_);
                        }
                    }
                }
                return this;
            }

            public Builder setInteractConfigs(int i, InteractConfig.Builder builder) {
                ensureInteractConfigsIsMutable();
                // Builds the nested config first. build throws UninitializedMessageException when
                // it lacks id, name or icon, leaving the list unchanged but possibly already
                // copied.
                this.interactConfigs_.set(i, builder.build());
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a partial message and merges it into a new builder, so both builders
                // share read-only lists until either one edits.
                return create().mergeFrom(buildPartial());
            }

            public Builder addInteractConfigs(InteractConfig.Builder builder) {
                ensureInteractConfigsIsMutable();
                // Appends builder.build(), which throws if that config lacks id, name or icon.
                this.interactConfigs_.add(builder.build());
                return this;
            }

            public Builder addInteractConfigs(int i, InteractConfig.Builder builder) {
                ensureInteractConfigsIsMutable();
                // Inserts the built config at index i; the index must lie in 0..count.
                this.interactConfigs_.add(i, builder.build());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                InterestTantanResponse interestTantanResponse = null;
                InterestTantanResponse interestTantanResponse2;
                try {
                    try {
                        interestTantanResponse2 = InterestTantanResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error, the unfinished message attached by the parsing
                        // constructor is merged before the exception is rethrown, so fields read
                        // before the error stay in this builder.
                        interestTantanResponse = (InterestTantanResponse) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (interestTantanResponse != null) {
                        mergeFrom(interestTantanResponse);
                    }
                    throw th;
                }
                if (interestTantanResponse2 != null) {
                    mergeFrom(interestTantanResponse2);
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by InteractConfig and its Builder. Scalar getters return defaults when
     * a field is absent, so the has methods are needed to tell an absent field from one set to
     * zero.
     */
    public interface InteractConfigOrBuilder extends MessageLiteOrBuilder {
        boolean getEnd();

        String getIcon();

        ByteString getIconBytes();

        long getId();

        InterestImage getInterestImages(int i);

        int getInterestImagesCount();

        List<InterestImage> getInterestImagesList();

        int getIsDefaultSelected();

        String getName();

        ByteString getNameBytes();

        int getSelected();

        int getShowPosition();

        boolean hasEnd();

        boolean hasIcon();

        boolean hasId();

        boolean hasIsDefaultSelected();

        boolean hasName();

        boolean hasSelected();

        boolean hasShowPosition();
    }

    /**
     * Message with an int64 id, string name and icon, three int32 fields, a repeated list of
     * InterestImage and a bool end flag. Presence bits are 1 for id, 2 for name, 4 for icon, 8, 16
     * and 32 for fields 4 to 6, and 64 for end.
     */
    public static final class InteractConfig extends GeneratedMessageLite implements InteractConfigOrBuilder {
        /**
         * Parser tags are number*8 plus wire type: varint fields give 8, 32, 40, 48 and 64, and
         * length-delimited fields give 2*8+2 = 18, 3*8+2 = 26 and 7*8+2 = 58.
         */
        public static final int END_FIELD_NUMBER = 8;
        public static final int ICON_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INTERESTIMAGES_FIELD_NUMBER = 7;
        public static final int ISDEFAULTSELECTED_FIELD_NUMBER = 5;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int SELECTED_FIELD_NUMBER = 4;
        public static final int SHOWPOSITION_FIELD_NUMBER = 6;
        /**
         * Static parse entry for this type. The response's parsing constructor also uses it for
         * each nested config.
         */
        public static Parser<InteractConfig> PARSER = new AbstractParser<InteractConfig>() {
            @Override
            public InteractConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InteractConfig(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared empty instance filled by initFields in the static block; mergeFrom skips it by
         * identity.
         */
        private static final InteractConfig defaultInstance = new InteractConfig(true);
        private static final long serialVersionUID = 0;
        /**
         * Message presence bits 1 to 64 as listed on the class; a repeated field needs none.
         */
        private int bitField0_;
        private boolean end_;
        private Object icon_;
        private long id_;
        /**
         * Unmodifiable after construction; it may be shared with a Builder.
         */
        private List<InterestImage> interestImages_;
        private int isDefaultSelected_;
        private Object name_;
        /**
         * -1 means not computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 until getSerializedSize first runs, then the cached byte count.
         */
        private int memoizedSerializedSize;
        private int selected_;
        private int showPosition_;

        static {
            // Must run after defaultInstance exists, since the flag constructor leaves the strings
            // and the list null.
            defaultInstance.initFields();
        }

        private InteractConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for defaultInstance; the flag is ignored.
         */
        private InteractConfig(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private void initFields() {
            // Defaults reported for absent fields: zero numbers, false for end and an immutable
            // empty list. The parsing constructor starts from these.
            this.id_ = 0;
            this.name_ = "";
            this.icon_ = "";
            this.selected_ = 0;
            this.isDefaultSelected_ = 0;
            this.showPosition_ = 0;
            this.interestImages_ = Collections.emptyList();
            this.end_ = false;
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public static InteractConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static InteractConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        @Override
        public boolean getEnd() {
            // Returns false when end is absent; hasEnd tells an absent flag from an explicit
            // false.
            return this.end_;
        }

        @Override
        public String getIcon() {
            // Returns a cached String at once; otherwise it decodes the parsed bytes as UTF-8.
            Object obj = this.icon_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // The decoded String replaces the bytes only for valid UTF-8, so invalid input keeps
            // its exact bytes for writing and is decoded again on each call.
            if (byteString.isValidUtf8()) {
                this.icon_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getIconBytes() {
            // Encodes a stored String once and keeps the bytes for later size and write calls.
            Object obj = this.icon_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.icon_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public long getId() {
            // Returns 0 when the id is absent; hasId tells that apart from an explicit 0.
            return this.id_;
        }

        @Override
        public InterestImage getInterestImages(int i) {
            return this.interestImages_.get(i);
        }

        @Override
        public int getInterestImagesCount() {
            return this.interestImages_.size();
        }

        @Override
        public List<InterestImage> getInterestImagesList() {
            // Returns the stored list itself, which cannot be changed through this reference.
            return this.interestImages_;
        }

        public InterestImageOrBuilder getInterestImagesOrBuilder(int i) {
            return this.interestImages_.get(i);
        }

        public List<? extends InterestImageOrBuilder> getInterestImagesOrBuilderList() {
            return this.interestImages_;
        }

        @Override
        public int getIsDefaultSelected() {
            // Returns 0 when absent, as do getSelected and getShowPosition; the matching has
            // methods tell an explicit 0 apart.
            return this.isDefaultSelected_;
        }

        @Override
        public String getName() {
            // Decodes the name the same way getIcon decodes the icon, caching the String only for
            // valid UTF-8.
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.name_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public Parser<InteractConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSelected() {
            return this.selected_;
        }

        @Override
        public int getSerializedSize() {
            // Example: id 5 costs 1 tag byte plus 1 varint byte, 2 in all; name "ab" costs 1+1+2 =
            // 4; icon "x" costs 1+1+1 = 3; total 9. A negative id or int32 value is encoded as a
            // 10-byte varint, so id -1 alone costs 11.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int computeInt64Size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt64Size(1, this.id_) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeInt64Size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                computeInt64Size += CodedOutputStream.computeBytesSize(3, getIconBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                computeInt64Size += CodedOutputStream.computeInt32Size(4, this.selected_);
            }
            if ((this.bitField0_ & 16) == 16) {
                computeInt64Size += CodedOutputStream.computeInt32Size(5, this.isDefaultSelected_);
            }
            if ((this.bitField0_ & 32) == 32) {
                computeInt64Size += CodedOutputStream.computeInt32Size(6, this.showPosition_);
            }
            // Images are counted between field 6 and field 8, in field-number order. Each one adds
            // a tag byte, a length varint and the image's own cached size.
            for (int i2 = 0; i2 < this.interestImages_.size(); i2++) {
                computeInt64Size += CodedOutputStream.computeMessageSize(7, this.interestImages_.get(i2));
            }
            // Bit 64 is end's presence bit in the message; the Builder keeps the same field in bit
            // 128.
            if ((this.bitField0_ & 64) == 64) {
                computeInt64Size += CodedOutputStream.computeBoolSize(8, this.end_);
            }
            this.memoizedSerializedSize = computeInt64Size;
            return computeInt64Size;
        }

        @Override
        public int getShowPosition() {
            return this.showPosition_;
        }

        @Override
        public boolean hasEnd() {
            // Reads bit 64; buildPartial maps the builder's bit 128 onto it.
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public boolean hasIcon() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasIsDefaultSelected() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasSelected() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasShowPosition() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public final boolean isInitialized() {
            // id, name and icon must all be present. The first one missing ends the check with a
            // cached false. Images are not checked, because InterestImage always reports
            // initialized.
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            if (!hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasName()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasIcon()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fills this message's size cache and each image's before writing. Fields go out in
            // field-number order, with the images between field 6 and field 8.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // writeInt64 writes the value as a varint, so a negative id takes ten bytes.
                codedOutputStream.writeInt64(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getIconBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, this.selected_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeInt32(5, this.isDefaultSelected_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeInt32(6, this.showPosition_);
            }
            for (int i = 0; i < this.interestImages_.size(); i++) {
                codedOutputStream.writeMessage(7, this.interestImages_.get(i));
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeBool(8, this.end_);
            }
        }

        public static Builder newBuilder(InteractConfig interactConfig) {
            // Starts a builder holding this message's values; its image list is shared until the
            // builder's first edit copies it.
            return newBuilder().mergeFrom(interactConfig);
        }

        public static InteractConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static InteractConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public InteractConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static InteractConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static InteractConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static InteractConfig parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static InteractConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static InteractConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static InteractConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static InteractConfig getDefaultInstance() {
            // Returns the shared default instance, which fails isInitialized because id, name and
            // icon are unset.
            return defaultInstance;
        }

        /**
         * Reads tags until end of input or until parseUnknownField returns false. A repeated
         * scalar tag overwrites the earlier value, and a repeated tag 58 appends. A field sent
         * with an unexpected wire type, such as id as tag 1*8+2 = 10, matches no branch and is
         * skipped as unknown, leaving hasId false.
         */
        private InteractConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Local flag: bit 64 is set once a new ArrayList has replaced the immutable empty
            // list, so only that list gets wrapped later.
            int i = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            this.bitField0_ |= 1;
                            this.id_ = codedInputStream.readInt64();
                        } else if (readTag == 18) {
                            this.bitField0_ |= 2;
                            this.name_ = codedInputStream.readBytes();
                        } else if (readTag == 26) {
                            this.bitField0_ |= 4;
                            this.icon_ = codedInputStream.readBytes();
                        } else if (readTag == 32) {
                            this.bitField0_ |= 8;
                            this.selected_ = codedInputStream.readInt32();
                        } else if (readTag == 40) {
                            this.bitField0_ |= 16;
                            this.isDefaultSelected_ = codedInputStream.readInt32();
                        } else if (readTag == 48) {
                            this.bitField0_ |= 32;
                            this.showPosition_ = codedInputStream.readInt32();
                        } else if (readTag == 58) {
                            // The first image allocates the list, because adding to the empty list
                            // from initFields would throw.
                            if ((i & 64) != 64) {
                                this.interestImages_ = new ArrayList();
                                i |= 64;
                            }
                            // Parses exactly one length-delimited InterestImage and appends it,
                            // keeping the order in which images arrived.
                            this.interestImages_.add(codedInputStream.readMessage(InterestImage.PARSER, extensionRegistryLite));
                        } else if (readTag == 64) {
                            this.bitField0_ |= 64;
                            this.end_ = codedInputStream.readBool();
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partial message so a builder's mergeFrom can keep the
                        // fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Rewraps other I/O errors as InvalidProtocolBufferException carrying this
                        // partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Also runs on failure, so the partial message never exposes a mutable list.
                    if ((i & 64) == 64) {
                        this.interestImages_ = Collections.unmodifiableList(this.interestImages_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // On normal completion the list is frozen the same way; with no image tags it stays
            // the immutable empty list.
            if ((i & 64) == 64) {
                this.interestImages_ = Collections.unmodifiableList(this.interestImages_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Builder bits 1 to 32 match the message for fields 1 to 6. Bit 64 means interestImages_
         * is this builder's own ArrayList and may be edited in place, and bit 128 marks end as
         * set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InteractConfig, Builder> implements InteractConfigOrBuilder {
            private int bitField0_;
            private boolean end_;
            private long id_;
            private List<InterestImage> interestImages_ = Collections.emptyList();
            private int isDefaultSelected_;
            private Object name_ = "";
            private Object icon_ = "";
            private int selected_;
            private int showPosition_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write step called by every image mutator. After buildPartial or an adopting
             * merge clears bit 64, the next edit copies the list, so messages that share the old
             * one are unaffected.
             */
            private void ensureInterestImagesIsMutable() {
                if ((this.bitField0_ & 64) != 64) {
                    this.interestImages_ = new ArrayList(this.interestImages_);
                    this.bitField0_ |= 64;
                }
            }

            public static Builder newInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Makes the list private to this builder, then appends the iterable's elements in
             * order.
             */
            public Builder addAllInterestImages(Iterable<? extends InterestImage> iterable) {
                ensureInterestImagesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.interestImages_);
                return this;
            }

            /**
             * Null throws NullPointerException before the list is copied or changed.
             */
            public Builder addInterestImages(InterestImage interestImage) {
                if (interestImage != null) {
                    ensureInterestImagesIsMutable();
                    this.interestImages_.add(interestImage);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearEnd() {
                // -129 is ~128, the builder's bit for end, not the message's bit 64.
                this.bitField0_ &= -129;
                this.end_ = false;
                return this;
            }

            public Builder clearIcon() {
                // -5 is ~4. The icon reverts to the default instance's value and hasIcon turns
                // false, so build will fail until the icon is set again.
                this.bitField0_ &= -5;
                this.icon_ = InteractConfig.getDefaultInstance().getIcon();
                return this;
            }

            public Builder clearId() {
                // -2 is ~1. Clearing the id makes build fail until setId is called again.
                this.bitField0_ &= -2;
                this.id_ = 0;
                return this;
            }

            public Builder clearInterestImages() {
                // Drops the reference rather than emptying the list, so messages sharing it keep
                // their images; -65 is ~64, the mutable-list bit.
                this.interestImages_ = Collections.emptyList();
                this.bitField0_ &= -65;
                return this;
            }

            public Builder clearIsDefaultSelected() {
                // -17 is ~16, the bit for field 5.
                this.bitField0_ &= -17;
                this.isDefaultSelected_ = 0;
                return this;
            }

            public Builder clearName() {
                // -3 is ~2. Clearing the name makes build fail until it is set again.
                this.bitField0_ &= -3;
                this.name_ = InteractConfig.getDefaultInstance().getName();
                return this;
            }

            public Builder clearSelected() {
                // -9 is ~8, the bit for field 4.
                this.bitField0_ &= -9;
                this.selected_ = 0;
                return this;
            }

            public Builder clearShowPosition() {
                // -33 is ~32, the bit for field 6.
                this.bitField0_ &= -33;
                this.showPosition_ = 0;
                return this;
            }

            @Override
            public boolean getEnd() {
                return this.end_;
            }

            @Override
            public String getIcon() {
                // Returns a cached String, or decodes the stored bytes.
                Object obj = this.icon_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                // Replaces the bytes with the decoded String without a UTF-8 check, so a later
                // getIconBytes encodes that String again instead of returning the bytes that were
                // set.
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.icon_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getIconBytes() {
                // Encodes a stored String once and keeps the bytes.
                Object obj = this.icon_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.icon_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            @Override
            public InterestImage getInterestImages(int i) {
                return this.interestImages_.get(i);
            }

            @Override
            public int getInterestImagesCount() {
                return this.interestImages_.size();
            }

            @Override
            public List<InterestImage> getInterestImagesList() {
                // Unmodifiable view of the current list. It stops tracking the builder once a
                // copy-on-write replaces the list.
                return Collections.unmodifiableList(this.interestImages_);
            }

            @Override
            public int getIsDefaultSelected() {
                return this.isDefaultSelected_;
            }

            @Override
            public String getName() {
                // Decodes the name the same way getIcon does in this builder, keeping the String
                // without a UTF-8 check.
                Object obj = this.name_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.name_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getNameBytes() {
                // Encodes a stored String once and keeps the bytes.
                Object obj = this.name_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.name_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public int getSelected() {
                return this.selected_;
            }

            @Override
            public int getShowPosition() {
                return this.showPosition_;
            }

            @Override
            public boolean hasEnd() {
                // Uses 128 rather than 64, because bit 64 here marks the image list as owned.
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public boolean hasIcon() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasIsDefaultSelected() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasSelected() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasShowPosition() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public final boolean isInitialized() {
                // Mirrors the message's check on id, name and icon, without caching; images are
                // not inspected.
                if (!hasId()) {
                    return false;
                }
                if (!hasName()) {
                    return false;
                }
                return hasIcon();
            }

            public Builder removeInterestImages(int i) {
                // May copy the list first; an out-of-range index then throws from List.remove.
                ensureInterestImagesIsMutable();
                this.interestImages_.remove(i);
                return this;
            }

            public Builder setEnd(boolean z) {
                // Sets the bit even for false, so an explicit false is written as field 8 once
                // buildPartial maps bit 128 to 64.
                this.bitField0_ |= 128;
                this.end_ = z;
                return this;
            }

            public Builder setIcon(String str) {
                // Null throws NullPointerException; a String is stored and encoded only when bytes
                // are needed.
                if (str != null) {
                    this.bitField0_ |= 4;
                    this.icon_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setIconBytes(ByteString byteString) {
                // Stores the bytes as given, without checking UTF-8.
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.icon_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setId(long j) {
                // Marks presence even for 0, so an explicit id of 0 passes isInitialized and is
                // written to the wire.
                this.bitField0_ |= 1;
                this.id_ = j;
                return this;
            }

            public Builder setInterestImages(int i, InterestImage interestImage) {
                // Null throws NullPointerException before the copy-on-write.
                if (interestImage != null) {
                    ensureInterestImagesIsMutable();
                    this.interestImages_.set(i, interestImage);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setIsDefaultSelected(int i) {
                // Marks presence even for 0, so a 0 set here is written, unlike an unset field.
                this.bitField0_ |= 16;
                this.isDefaultSelected_ = i;
                return this;
            }

            public Builder setName(String str) {
                // Null throws NullPointerException before the presence bit is set.
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.name_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setNameBytes(ByteString byteString) {
                // Stores the bytes as given; getName decodes them later.
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.name_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSelected(int i) {
                // Like the other int setters, this sets the presence bit for any value, including
                // 0.
                this.bitField0_ |= 8;
                this.selected_ = i;
                return this;
            }

            public Builder setShowPosition(int i) {
                // Sets bit 32 so the value is written as field 6, even when it is 0.
                this.bitField0_ |= 32;
                this.showPosition_ = i;
                return this;
            }

            @Override
            public InteractConfig build() {
                // Example: a builder with only setId(7) fails here on the missing name, and
                // UninitializedMessageException is thrown.
                InteractConfig interactConfig = buildPartial();
                if (!interactConfig.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(interactConfig);
                }
                return interactConfig;
            }

            @Override
            public InteractConfig buildPartial() {
                // Copies each presence bit for fields 1 to 6 one for one, since those bits match,
                // and copies every value whether set or not. The image list is handed over as in
                // the response builder.
                InteractConfig interactConfig = new InteractConfig(this);
                int i = this.bitField0_;
                int i2 = 0;
                if ((i & 1) == 1) {
                    i2 = 1;
                }
                interactConfig.id_ = this.id_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                interactConfig.name_ = this.name_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                interactConfig.icon_ = this.icon_;
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                interactConfig.selected_ = this.selected_;
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                interactConfig.isDefaultSelected_ = this.isDefaultSelected_;
                if ((i & 32) == 32) {
                    i2 |= 32;
                }
                interactConfig.showPosition_ = this.showPosition_;
                // An owned list is made unmodifiable before it is shared. Clearing bit 64 makes
                // the builder's next image edit copy the list instead of changing the one the
                // message now holds.
                if ((this.bitField0_ & 64) == 64) {
                    this.interestImages_ = Collections.unmodifiableList(this.interestImages_);
                    this.bitField0_ &= -65;
                }
                interactConfig.interestImages_ = this.interestImages_;
                // The builder keeps "end" in bit 0x80, the message in bit 0x40.
                if ((i & 128) == 128) {
                    i2 |= 64;
                }
                interactConfig.end_ = this.end_;
                interactConfig.bitField0_ = i2;
                return interactConfig;
            }

            @Override
            public Builder clear() {
                // Values go back to their defaults, and all eight bits are cleared in three steps.
                super.clear();
                this.id_ = 0;
                int i = this.bitField0_;
                this.name_ = "";
                this.icon_ = "";
                this.selected_ = 0;
                this.isDefaultSelected_ = 0;
                this.showPosition_ = 0;
                // -64 is ~63, so this clears the six presence bits for fields 1 to 6 at once; the
                // list bit 64 and the end bit 128 are cleared on the lines after.
                this.bitField0_ = i & -64;
                // Drops the list rather than emptying it, so messages that share it keep their
                // images.
                this.interestImages_ = Collections.emptyList();
                this.bitField0_ &= -65;
                this.end_ = false;
                this.bitField0_ &= -129;
                return this;
            }

            @Override
            public InteractConfig getDefaultInstanceForType() {
                return InteractConfig.getDefaultInstance();
            }

            public Builder addInterestImages(int i, InterestImage interestImage) {
                if (interestImage != null) {
                    ensureInterestImagesIsMutable();
                    this.interestImages_.add(i, interestImage);
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public Builder mergeFrom(InteractConfig interactConfig) {
                // The identity check skips merging from the shared default instance.
                if (interactConfig != InteractConfig.getDefaultInstance()) {
                    // Scalar fields go through the public setters, which set the builder's own
                    // bits; end therefore lands in bit 128.
                    if (interactConfig.hasId()) {
                        setId(interactConfig.getId());
                    }
                    if (interactConfig.hasName()) {
                        // Strings copy the stored object, String or ByteString, as it is, so no
                        // decoding or encoding happens during a merge.
                        this.bitField0_ |= 2;
                        this.name_ = interactConfig.name_;
                    }
                    if (interactConfig.hasIcon()) {
                        this.bitField0_ |= 4;
                        this.icon_ = interactConfig.icon_;
                    }
                    if (interactConfig.hasSelected()) {
                        setSelected(interactConfig.getSelected());
                    }
                    if (interactConfig.hasIsDefaultSelected()) {
                        setIsDefaultSelected(interactConfig.getIsDefaultSelected());
                    }
                    if (interactConfig.hasShowPosition()) {
                        setShowPosition(interactConfig.getShowPosition());
                    }
                    // Images are appended. An empty builder adopts the source's unmodifiable list
                    // and clears bit 64, so its next edit copies that list.
                    if (!interactConfig.interestImages_.isEmpty()) {
                        if (this.interestImages_.isEmpty()) {
                            this.interestImages_ = interactConfig.interestImages_;
                            this.bitField0_ &= -65;
                        } else {
                            ensureInterestImagesIsMutable();
                            this.interestImages_.addAll(interactConfig.interestImages_);
                        }
                    }
                    if (interactConfig.hasEnd()) {
                        setEnd(interactConfig.getEnd());
                    }
                }
                return this;
            }

            public Builder setInterestImages(int i, InterestImage.Builder builder) {
                ensureInterestImagesIsMutable();
                // Builds the nested image first; InterestImage.build never fails for missing
                // fields, because none are required.
                this.interestImages_.set(i, builder.build());
                return this;
            }

            @Override
            public Builder clone() {
                // Both builders share read-only image lists until either one edits.
                return create().mergeFrom(buildPartial());
            }

            public Builder addInterestImages(InterestImage.Builder builder) {
                ensureInterestImagesIsMutable();
                // Appends builder.build(); an InterestImage builder always builds.
                this.interestImages_.add(builder.build());
                return this;
            }

            public Builder addInterestImages(int i, InterestImage.Builder builder) {
                ensureInterestImagesIsMutable();
                // Inserts at index i, which must lie in 0..count.
                this.interestImages_.add(i, builder.build());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                InteractConfig interactConfig = null;
                InteractConfig interactConfig2;
                try {
                    try {
                        interactConfig2 = InteractConfig.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        interactConfig = (InteractConfig) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (interactConfig != null) {
                        mergeFrom(interactConfig);
                    }
                    throw th;
                }
                if (interactConfig2 != null) {
                    mergeFrom(interactConfig2);
                }
                return this;
            }
        }
    }

    /**
     * Read-only view of the three image strings, shared by InterestImage and its Builder.
     */
    public interface InterestImageOrBuilder extends MessageLiteOrBuilder {
        String getGroupId();

        ByteString getGroupIdBytes();

        String getImageId();

        ByteString getImageIdBytes();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasGroupId();

        boolean hasImageId();

        boolean hasUrl();
    }

    /**
     * Three optional strings in fields 1 to 3, with tags 10, 18 and 26 and presence bits 1, 2 and
     * 4. None is required, so isInitialized is always true.
     */
    public static final class InterestImage extends GeneratedMessageLite implements InterestImageOrBuilder {
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int IMAGEID_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        /**
         * Static parse entry, also used by InteractConfig's parsing constructor for each image.
         */
        public static Parser<InterestImage> PARSER = new AbstractParser<InterestImage>() {
            @Override
            public InterestImage parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InterestImage(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared empty instance filled by initFields; mergeFrom skips it by identity.
         */
        private static final InterestImage defaultInstance = new InterestImage(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        /**
         * Each string field holds either a String or a ByteString; the accessors swap forms
         * lazily.
         */
        private Object groupId_;
        private Object imageId_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Object url_;

        static {
            defaultInstance.initFields();
        }

        private InterestImage(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private InterestImage(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Absent fields read as the defaults set here, with their has methods returning false.
         */
        private void initFields() {
            this.groupId_ = "";
            this.imageId_ = "";
            this.url_ = "";
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public static InterestImage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static InterestImage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        @Override
        public String getGroupId() {
            // Returns a cached String, or decodes the parsed bytes as UTF-8.
            Object obj = this.groupId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            // Caches the String only for valid UTF-8, so invalid input keeps its exact bytes for
            // writing.
            if (byteString.isValidUtf8()) {
                this.groupId_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getGroupIdBytes() {
            // Encodes a stored String once and keeps the bytes.
            Object obj = this.groupId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.groupId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getImageId() {
            // Same lazy decoding as getGroupId: the String is cached only when the bytes are valid
            // UTF-8.
            Object obj = this.imageId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.imageId_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getImageIdBytes() {
            // Encodes a stored String once and keeps the bytes.
            Object obj = this.imageId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.imageId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public Parser<InterestImage> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // Example: groupId "g1" costs 1+1+2 = 4 and url "u" costs 1+1+1 = 3, so 7 in all. An
            // unset imageId adds nothing, even though its getter returns a default.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int computeBytesSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getGroupIdBytes()) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeBytesSize += CodedOutputStream.computeBytesSize(2, getImageIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                computeBytesSize += CodedOutputStream.computeBytesSize(3, getUrlBytes());
            }
            this.memoizedSerializedSize = computeBytesSize;
            return computeBytesSize;
        }

        @Override
        public String getUrl() {
            // Same lazy decoding as getGroupId, caching only valid UTF-8.
            Object obj = this.url_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.url_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getUrlBytes() {
            // Encodes a stored String once and keeps the bytes.
            Object obj = this.url_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.url_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasGroupId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasImageId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasUrl() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so the first call stores 1 and every call returns true.
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fills the size cache, then writes only the fields whose presence bits are set, in
            // order 1, 2, 3.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getGroupIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getImageIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getUrlBytes());
            }
        }

        public static Builder newBuilder(InterestImage interestImage) {
            // Starts a builder holding this image's stored string objects as they are.
            return newBuilder().mergeFrom(interestImage);
        }

        public static InterestImage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static InterestImage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public InterestImage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static InterestImage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static InterestImage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static InterestImage parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static InterestImage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static InterestImage parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static InterestImage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static InterestImage getDefaultInstance() {
            // Returns the shared default instance, with all three fields absent.
            return defaultInstance;
        }

        /**
         * Has no repeated fields, so unlike the other parsers it keeps no local list flag and
         * wraps nothing after the loop. A string tag that appears twice keeps the later value, and
         * other tags are skipped as unknown.
         */
        private InterestImage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            this.bitField0_ |= 1;
                            this.groupId_ = codedInputStream.readBytes();
                        } else if (readTag == 18) {
                            this.bitField0_ |= 2;
                            this.imageId_ = codedInputStream.readBytes();
                        } else if (readTag == 26) {
                            this.bitField0_ |= 4;
                            this.url_ = codedInputStream.readBytes();
                        } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partial message so a builder's mergeFrom can keep the
                        // fields already read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Rewraps other I/O errors as InvalidProtocolBufferException carrying the
                        // partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs the base-class hook on the failure path too, matching the normal exit.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart with bits 1, 2 and 4 for the three strings. It has no list, so it
         * needs no copy-on-write flag.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InterestImage, Builder> implements InterestImageOrBuilder {
            private int bitField0_;
            private Object groupId_ = "";
            private Object imageId_ = "";
            private Object url_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static Builder newInstance() {
                return create();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clearGroupId() {
                // -2 is ~1. groupId reverts to the default instance's value and is left out of
                // later writes.
                this.bitField0_ &= -2;
                this.groupId_ = InterestImage.getDefaultInstance().getGroupId();
                return this;
            }

            public Builder clearImageId() {
                // -3 is ~2, clearing imageId's presence.
                this.bitField0_ &= -3;
                this.imageId_ = InterestImage.getDefaultInstance().getImageId();
                return this;
            }

            public Builder clearUrl() {
                // -5 is ~4, clearing url's presence.
                this.bitField0_ &= -5;
                this.url_ = InterestImage.getDefaultInstance().getUrl();
                return this;
            }

            @Override
            public String getGroupId() {
                // Decodes stored bytes and replaces them with the String without a UTF-8 check, so
                // a later getGroupIdBytes encodes that String again.
                Object obj = this.groupId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.groupId_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getGroupIdBytes() {
                // Encodes a stored String once and keeps the bytes.
                Object obj = this.groupId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.groupId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getImageId() {
                // Same decoding as getGroupId: the String replaces the bytes with no UTF-8 check.
                Object obj = this.imageId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.imageId_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getImageIdBytes() {
                // Encodes a stored String once and keeps the bytes.
                Object obj = this.imageId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.imageId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getUrl() {
                // Same decoding as getGroupId: the String replaces the bytes with no UTF-8 check.
                Object obj = this.url_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.url_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getUrlBytes() {
                // Encodes a stored String once and keeps the bytes.
                Object obj = this.url_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.url_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public boolean hasGroupId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasImageId() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasUrl() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so build never throws for missing fields.
                return true;
            }

            public Builder setGroupId(String str) {
                // Null throws NullPointerException before the presence bit is set.
                if (str != null) {
                    this.bitField0_ |= 1;
                    this.groupId_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setGroupIdBytes(ByteString byteString) {
                // Stores the bytes as given, without checking UTF-8.
                if (byteString != null) {
                    this.bitField0_ |= 1;
                    this.groupId_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setImageId(String str) {
                // Null throws NullPointerException; an empty String still counts as set.
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.imageId_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setImageIdBytes(ByteString byteString) {
                // Stores the bytes as given; getImageId decodes them later.
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.imageId_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUrl(String str) {
                // Null throws NullPointerException; the String is encoded only when bytes are
                // needed.
                if (str != null) {
                    this.bitField0_ |= 4;
                    this.url_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUrlBytes(ByteString byteString) {
                // Stores the bytes as given, without checking UTF-8.
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.url_ = byteString;
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public InterestImage build() {
                // The initialization check always passes here, so build returns the same result as
                // buildPartial.
                InterestImage interestImage = buildPartial();
                if (!interestImage.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(interestImage);
                }
                return interestImage;
            }

            @Override
            public InterestImage buildPartial() {
                // Bits map one for one. Values are copied even when unset, so an unset field
                // carries its default while its has method stays false.
                InterestImage interestImage = new InterestImage(this);
                int i = this.bitField0_;
                int i2 = 0;
                if ((i & 1) == 1) {
                    i2 = 1;
                }
                interestImage.groupId_ = this.groupId_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                interestImage.imageId_ = this.imageId_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                interestImage.url_ = this.url_;
                interestImage.bitField0_ = i2;
                return interestImage;
            }

            @Override
            public Builder clear() {
                // Resets each string to the default and clears its bit: -2, -3 and -5 are ~1, ~2
                // and ~4.
                super.clear();
                this.groupId_ = "";
                this.bitField0_ &= -2;
                this.imageId_ = "";
                this.bitField0_ &= -3;
                this.url_ = "";
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public InterestImage getDefaultInstanceForType() {
                return InterestImage.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(InterestImage interestImage) {
                // Skips the shared default instance. Otherwise, each field set in the source
                // overwrites this builder's copy, and unset fields are left as they are.
                if (interestImage != InterestImage.getDefaultInstance()) {
                    if (interestImage.hasGroupId()) {
                        this.bitField0_ |= 1;
                        this.groupId_ = interestImage.groupId_;
                    }
                    if (interestImage.hasImageId()) {
                        this.bitField0_ |= 2;
                        this.imageId_ = interestImage.imageId_;
                    }
                    if (interestImage.hasUrl()) {
                        this.bitField0_ |= 4;
                        this.url_ = interestImage.url_;
                    }
                }
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the current fields into a new builder via a partial message.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                InterestImage interestImage = null;
                InterestImage interestImage2;
                try {
                    try {
                        interestImage2 = InterestImage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        interestImage = (InterestImage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (interestImage != null) {
                        mergeFrom(interestImage);
                    }
                    throw th;
                }
                if (interestImage2 != null) {
                    mergeFrom(interestImage2);
                }
                return this;
            }
        }
    }
}
