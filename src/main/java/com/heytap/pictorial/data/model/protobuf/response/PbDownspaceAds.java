/*
 * Holds a protobuf-lite message whose only field is a repeated list of PbPromoteInfo.PromoteInfo
 * entries under field number 1, along with its parser and builder. Bytes go through PARSER into
 * the private stream constructor, which gathers each field-1 entry into a list and then makes that
 * list unmodifiable. Serialization writes each entry back as field 1, and the total size is cached
 * once computed. The Builder shares list instances with built messages and uses bit 0 of
 * bitField0_ to track whether its list is its own mutable copy. It copies the list before any
 * change and hands its frozen list to the built message through setAdsInternal.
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

public final class PbDownspaceAds {
    /**
     * The constructor is private, so the outer class cannot be instantiated and only serves to
     * group the nested types.
     */
    private PbDownspaceAds() {
    }

    /**
     * Nothing is added to the registry here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * The built message and its Builder both implement this read view, so callers can query ads
     * from either one.
     */
    public interface DownSpaceAdsOrBuilder extends MessageLiteOrBuilder {
        PbPromoteInfo.PromoteInfo getAds(int i);

        int getAdsCount();

        List<PbPromoteInfo.PromoteInfo> getAdsList();
    }

    /**
     * Instances are not changed after construction, apart from the two memo fields. This is why
     * the cached size and initialization results stay valid.
     */
    public static final class DownSpaceAds extends GeneratedMessageLite implements DownSpaceAdsOrBuilder {
        /**
         * Field 1 is written as tag 10 on the wire and is also passed to computeMessageSize and
         * writeMessage.
         */
        public static final int ADS_FIELD_NUMBER = 1;
        /**
         * The boolean constructor skips initFields, so this instance's ads_ is null until the
         * static block below runs.
         */
        private static final DownSpaceAds defaultInstance = new DownSpaceAds(true);
        /**
         * parsePartialFrom returns whatever the stream constructor produced. The AbstractParser
         * parseFrom and parseDelimitedFrom overloads all build on it.
         */
        public static Parser<DownSpaceAds> PARSER = new AbstractParser<DownSpaceAds>() {
            @Override
            public DownSpaceAds parsePartialFrom(CodedInputStream codedInputStream,
                                                 ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new DownSpaceAds(codedInputStream, extensionRegistryLite, null);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * The list is either the shared empty list, an unmodifiable list from parsing, or the list
         * handed over by a Builder.
         */
        private List<PbPromoteInfo.PromoteInfo> ads_;
        /**
         * Holds -1 while not yet computed, 0 for false and 1 for true.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds -1 until getSerializedSize first computes the size.
         */
        private int memoizedSerializedSize;

        static {
            // This must run after defaultInstance is assigned so the default instance reports an
            // empty list rather than null.
            defaultInstance.initFields();
        }

        /**
         * This public constructor forwards to the private stream-parsing constructor.
         */
        public DownSpaceAds(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
                            AlphaOneHolder alphaOneHolder) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Used by Builder.buildPartial. This path never calls initFields, so ads_ stays null until
         * setAdsInternal assigns it.
         */
        public DownSpaceAds(GeneratedMessageLite.Builder builder, AlphaOneHolder alphaOneHolder) {
            this(builder);
        }

        private DownSpaceAds(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only to create defaultInstance.
         */
        private DownSpaceAds(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        // Direct access to the list for the builder.
        public static List getAdsInternal(DownSpaceAds downSpaceAds) {
            return downSpaceAds.ads_;
        }

        /**
         * Stores the reference without copying. buildPartial relies on this to pass in a list it
         * has already made unmodifiable.
         */
        public static void setAdsInternal(DownSpaceAds downSpaceAds, List ads) {
            downSpaceAds.ads_ = ads;
        }

        public static Builder newBuilder(DownSpaceAds downSpaceAds) {
            // Merging into a fresh builder adopts this message's list by reference; the builder
            // copies it only when first edited.
            return newBuilder().mergeFrom(downSpaceAds);
        }

        public static DownSpaceAds parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        private void initFields() {
            this.ads_ = Collections.emptyList();
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        public static DownSpaceAds getDefaultInstance() {
            return defaultInstance;
        }

        public static DownSpaceAds parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static DownSpaceAds parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static DownSpaceAds parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        /**
         * Reads tags until the end of input and appends each field-1 entry. Other tags go to
         * parseUnknownField.
         */
        private DownSpaceAds(CodedInputStream codedInputStream,
                             ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Set once input ends or parseUnknownField declines a tag, which stops the loop.
            boolean z = false;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Bit 0 records whether ads_ has been replaced by this parse's own ArrayList.
            int i = 0;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // readTag returns 0 at the end of the input.
                        if (readTag != 0) {
                            // Tag 10 is (1 << 3) | 2, meaning field 1 with length-delimited wire
                            // type.
                            if (readTag == 10) {
                                // The first entry swaps the shared empty list for a new ArrayList.
                                // For example, two field-1 entries give i = 1 and a list of two
                                // elements.
                                if ((i & 1) != 1) {
                                    this.ads_ = new ArrayList();
                                    i |= 1;
                                }
                                this.ads_.add(codedInputStream.readMessage(PbPromoteInfo.PromoteInfo.PARSER,
                                        extensionRegistryLite));
                                continue;
                            }
                            // A false result from parseUnknownField falls through and ends the
                            // loop.
                            if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, so
                        // Builder.mergeFrom can keep the entries read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Any other I/O failure is wrapped in an InvalidProtocolBufferException
                        // that also carries the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Even on failure the list is made unmodifiable, so the unfinished message
                    // exposes a read-only list.
                    if ((i & 1) == 1) {
                        this.ads_ = Collections.unmodifiableList(this.ads_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Only a list this parse created gets wrapped. The empty-list case keeps the shared
            // empty list.
            if ((i & 1) == 1) {
                this.ads_ = Collections.unmodifiableList(this.ads_);
            }
            makeExtensionsImmutable();
        }

        public static DownSpaceAds parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static DownSpaceAds parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static DownSpaceAds parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static DownSpaceAds parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static DownSpaceAds parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static DownSpaceAds parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        @Override
        public Parser<DownSpaceAds> getParserForType() {
            return PARSER;
        }

        @Override
        public DownSpaceAds getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public List<PbPromoteInfo.PromoteInfo> getAdsList() {
            return this.ads_;
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns the same list as getAdsList, typed as the OrBuilder view.
         */
        public List<? extends PbPromoteInfo.PromoteInfoOrBuilder> getAdsOrBuilderList() {
            return this.ads_;
        }

        @Override
        public int getAdsCount() {
            return this.ads_.size();
        }

        @Override
        public PbPromoteInfo.PromoteInfo getAds(int i) {
            return this.ads_.get(i);
        }

        public PbPromoteInfo.PromoteInfoOrBuilder getAdsOrBuilder(int i) {
            return this.ads_.get(i);
        }

        /**
         * The result is cached because the message does not change.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.ads_.size(); i3++) {
                // Each entry costs its tag, a varint length and its body. For example, a 20-byte
                // entry adds 1 + 1 + 20 = 22 bytes.
                i2 += CodedOutputStream.computeMessageSize(1, this.ads_.get(i3));
            }
            this.memoizedSerializedSize = i2;
            return this.memoizedSerializedSize;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates Java serialization replacement to the library base class.
            return super.writeReplace();
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == (byte) 1;
            }
            for (int i = 0; i < getAdsCount(); i++) {
                if (!getAds(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Computing the size first caches each entry's size, which writeMessage needs for the
            // length prefixes.
            getSerializedSize();
            for (int i = 0; i < this.ads_.size(); i++) {
                codedOutputStream.writeMessage(1, this.ads_.get(i));
            }
        }

        /**
         * Mutable builder that shares list instances with messages and copies them only when about
         * to change them.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DownSpaceAds, DownSpaceAds.Builder>
                implements DownSpaceAdsOrBuilder {
            /**
             * Starts as the shared empty list, which cannot be modified, so any edit must first go
             * through ensureAdsIsMutable.
             */
            private List<PbPromoteInfo.PromoteInfo> ads_ = Collections.emptyList();
            /**
             * Bit 0 set means ads_ is an ArrayList owned only by this builder. When clear, ads_
             * may be shared or immutable.
             */
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder createBuilder() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * This method is empty, so builder construction does no extra setup.
             */
            private void maybeForceBuilderInitialization() {
            }


            @Override
            public DownSpaceAds build() {
                // build differs from buildPartial only in throwing when an entry is not
                // initialized.
                DownSpaceAds buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }


            @Override
            public Builder clear() {
                // Clearing bit 0 means the next edit copies the list instead of writing into the
                // shared empty list.
                super.clear();
                this.ads_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }


            @Override
            public Builder clone() {
                // buildPartial freezes the list and the clone adopts it, so both builders copy
                // before their next edit.
                return create().mergeFrom(buildPartial());
            }


            @Override
            public DownSpaceAds getDefaultInstanceForType() {
                return DownSpaceAds.getDefaultInstance();
            }


            @Override
            public Builder mergeFrom(DownSpaceAds downSpaceAds) {
                // The default instance and empty lists add nothing. If this builder is empty, it
                // takes the other list by reference with bit 0 cleared. Otherwise it copies its
                // own list and appends, so 2 entries merged with 3 give 5.
                if (downSpaceAds != DownSpaceAds.getDefaultInstance() && !DownSpaceAds.getAdsInternal(downSpaceAds).isEmpty()) {
                    if (this.ads_.isEmpty()) {
                        this.ads_ = DownSpaceAds.getAdsInternal(downSpaceAds);
                        this.bitField0_ &= -2;
                    } else {
                        ensureAdsIsMutable();
                        this.ads_.addAll(DownSpaceAds.getAdsInternal(downSpaceAds));
                    }
                }
                return this;
            }


            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream,
                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
                DownSpaceAds downSpaceAds = null;
                DownSpaceAds parsed;
                try {
                    try {
                        // The partial parse means uninitialized entries are still merged here.
                        parsed = DownSpaceAds.PARSER.parsePartialFrom(codedInputStream,
                                extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        downSpaceAds = (DownSpaceAds) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Entries parsed before a failure are merged in before the exception is
                    // rethrown.
                    if (downSpaceAds != null) {
                        mergeFrom(downSpaceAds);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public DownSpaceAds buildPartial() {
                // The message gets the same list object as the builder, not a copy.
                DownSpaceAds downSpaceAds = new DownSpaceAds(this, null);
                // A list this builder owns is wrapped as unmodifiable, and bit 0 is cleared so
                // later builder edits copy instead of changing the built message.
                if ((this.bitField0_ & 1) == 1) {
                    this.ads_ = Collections.unmodifiableList(this.ads_);
                    this.bitField0_ &= -2;
                }
                DownSpaceAds.setAdsInternal(downSpaceAds, this.ads_);
                return downSpaceAds;
            }

            @Override
            public final boolean isInitialized() {
                // Unlike the message's version, this check is recomputed on every call.
                for (int i = 0; i < getAdsCount(); i++) {
                    if (!getAds(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            private void ensureAdsIsMutable() {
                // Copy-on-write: copies only when the list is not already this builder's own
                // ArrayList, so repeated edits copy at most once.
                if ((this.bitField0_ & 1) != 1) {
                    this.ads_ = new ArrayList(this.ads_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<PbPromoteInfo.PromoteInfo> getAdsList() {
                // Wrapped so callers cannot change the builder's list through it.
                return Collections.unmodifiableList(this.ads_);
            }

            @Override
            public int getAdsCount() {
                return this.ads_.size();
            }

            @Override
            public PbPromoteInfo.PromoteInfo getAds(int i) {
                return this.ads_.get(i);
            }

            public Builder setAds(int i, PbPromoteInfo.PromoteInfo promoteInfo) {
                // A null entry is rejected before the copy is made. An index outside the list
                // throws from List.set.
                if (promoteInfo != null) {
                    ensureAdsIsMutable();
                    this.ads_.set(i, promoteInfo);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setAds(int i, PbPromoteInfo.PromoteInfo.Builder builder) {
                ensureAdsIsMutable();
                // builder.build() throws if the nested message is not initialized, before the list
                // is changed.
                this.ads_.set(i, builder.build());
                return this;
            }

            public Builder addAds(PbPromoteInfo.PromoteInfo promoteInfo) {
                if (promoteInfo != null) {
                    ensureAdsIsMutable();
                    this.ads_.add(promoteInfo);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAds(int i, PbPromoteInfo.PromoteInfo promoteInfo) {
                if (promoteInfo != null) {
                    ensureAdsIsMutable();
                    this.ads_.add(i, promoteInfo);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAds(PbPromoteInfo.PromoteInfo.Builder builder) {
                ensureAdsIsMutable();
                this.ads_.add(builder.build());
                return this;
            }

            public Builder addAds(int i, PbPromoteInfo.PromoteInfo.Builder builder) {
                ensureAdsIsMutable();
                this.ads_.add(i, builder.build());
                return this;
            }

            public Builder addAllAds(Iterable<? extends PbPromoteInfo.PromoteInfo> iterable) {
                // The list is made mutable first because addAll appends into ads_ directly.
                ensureAdsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.ads_);
                return this;
            }

            public Builder clearAds() {
                // Only the ads field is reset, unlike clear(), which also calls the base-class
                // reset.
                this.ads_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder removeAds(int i) {
                // An index outside the list throws from List.remove, after the copy has already
                // been made.
                ensureAdsIsMutable();
                this.ads_.remove(i);
                return this;
            }
        }
    }
}
