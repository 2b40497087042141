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

public final class PbDownSpaceContent {
    public static final class MainService extends
            GeneratedMessageLite implements MainServiceOrBuilder {
        public static final int ICON_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LINKS_FIELD_NUMBER = 5;
        public static final int LINKTYPE_FIELD_NUMBER = 3;
        public static final int LINKURL_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        public static Parser<MainService> PARSER = new AbstractParser<MainService>() {
            public MainService parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MainService(input, extensionRegistry);
            }
        };
        /**
         * The shared default instance is built with the no-op constructor and filled by initFields
         * in the static block, so its fields are never null.
         */
        private static final MainService defaultInstance = new MainService(true);
        private int bitField0_;
        private Object icon_;
        private long id_;
        private int linkType_;
        private Object linkUrl_;
        private List<PbLinkItem.LinkItem> links_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private MainService(boolean noInit) {
        }

        private MainService(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private MainService(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            // Bit 16 here means links_ has been replaced by a mutable list during this parse; it
            // is separate from bitField0_, which holds only presence bits 1, 2, 4 and 8.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        // A tag is (field number << 3) | wire type: 8 is field 1 varint, 18 is
                        // field 2 length-delimited, 24 is field 3 varint, 34 is field 4
                        // length-delimited and 42 is field 5 length-delimited.
                        int tag = input.readTag();
                        // Tag 0 marks the end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.id_ = input.readInt64();
                        } else if (tag == 18) {
                            this.bitField0_ |= 2;
                            // String fields are kept as raw bytes here and decoded lazily by
                            // getIcon and getLinkUrl.
                            this.icon_ = input.readBytes();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            this.linkType_ = input.readInt32();
                        } else if (tag == 34) {
                            this.bitField0_ |= 8;
                            this.linkUrl_ = input.readBytes();
                        } else if (tag == 42) {
                            // Bit 16 of mutable_bitField0_ is local to parsing and records that
                            // links_ was replaced by a fresh ArrayList; without it every repeated
                            // field 5 would start a new list and drop earlier entries.
                            if ((mutable_bitField0_ & 16) != 16) {
                                this.links_ = new ArrayList();
                                mutable_bitField0_ |= 16;
                            }
                            this.links_.add((PbLinkItem.LinkItem) input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message rides on the exception so Builder.mergeFrom
                        // can still merge what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are rewrapped so callers only have to handle
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // If parsing fails partway, links_ is still sealed before the exception
                    // leaves, so the unfinished message attached to the exception never exposes a
                    // mutable list.
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.links_ = Collections.unmodifiableList(this.links_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.links_ = Collections.unmodifiableList(this.links_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Defaults applied before parsing; a field absent from the input keeps these values and
         * its has-bit stays clear.
         */
        private void initFields() {
            this.id_ = 0;
            this.icon_ = "";
            this.linkType_ = 0;
            this.linkUrl_ = "";
            this.links_ = Collections.emptyList();
        }

        public static MainService getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static MainService parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (MainService) PARSER.parseFrom(data);
        }

        public static MainService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MainService) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * icon_ holds either a String or a ByteString; the decoded String is cached only when the
         * bytes are valid UTF-8, so invalid input is decoded again on every call and getIconBytes
         * still returns the original bytes.
         */
        public String getIcon() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.icon_ = s;
            }
            return s;
        }

        /**
         * Caches the UTF-8 encoding in icon_ so repeated serialization does not re-encode the
         * String.
         */
        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.icon_ = b;
            return b;
        }

        public long getId() {
            return this.id_;
        }

        public int getLinkType() {
            return this.linkType_;
        }

        public String getLinkUrl() {
            Object ref = this.linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.linkUrl_ = s;
            }
            return s;
        }

        public ByteString getLinkUrlBytes() {
            Object ref = this.linkUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.linkUrl_ = b;
            return b;
        }

        public PbLinkItem.LinkItem getLinks(int index) {
            return (PbLinkItem.LinkItem) this.links_.get(index);
        }

        public int getLinksCount() {
            return this.links_.size();
        }

        public List<PbLinkItem.LinkItem> getLinksList() {
            return this.links_;
        }

        public PbLinkItem.LinkItemOrBuilder getLinksOrBuilder(int index) {
            return this.links_.get(index);
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinksOrBuilderList() {
            return this.links_;
        }

        @Override
        public MainService getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<MainService> getParserForType() {
            return PARSER;
        }

        /**
         * The size is computed once and memoized; this works because a built message's fields are
         * not changed afterwards. -1 means not yet computed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i;
            int i2;
            // Only fields whose has-bit is set are counted, so a field explicitly set to 0 or ""
            // is still written, while an unset one is not.
            if ((this.bitField0_ & 1) == 1) {
                i = CodedOutputStream.computeInt64Size(1, this.id_) + 0;
            } else {
                i = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeBytesSize(2, getIconBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeInt32Size(3, this.linkType_);
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.computeBytesSize(4, getLinkUrlBytes());
            }
            // Each link costs its tag, a length varint and its own serialized size.
            for (i2 = 0; i2 < this.links_.size(); i2++) {
                i += CodedOutputStream.computeMessageSize(5, this.links_.get(i2));
            }
            this.memoizedSerializedSize = i;
            return i;
        }

        public boolean hasIcon() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasLinkType() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasLinkUrl() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * This message has no required fields, so the check always ends up true; the byte caches
         * the answer, with -1 meaning not yet checked.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * getSerializedSize is called first so the memoized sizes exist before nested messages
         * write their length prefixes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getIconBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.linkType_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getLinkUrlBytes());
            }
            // Links are written in list order after the scalar fields, matching field number
            // order.
            for (int i = 0; i < this.links_.size(); i++) {
                output.writeMessage(5, this.links_.get(i));
            }
        }

        public static Builder newBuilder(MainService prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static MainService parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (MainService) PARSER.parseFrom(data);
        }

        public static MainService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MainService) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MainService parseDelimitedFrom(InputStream input)
                throws IOException {
            return (MainService) PARSER.parseDelimitedFrom(input);
        }

        public static MainService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MainService) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MainService parseFrom(InputStream input)
                throws IOException {
            return (MainService) PARSER.parseFrom(input);
        }

        public static MainService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MainService) PARSER.parseFrom(input, extensionRegistry);
        }

        public static MainService parseFrom(CodedInputStream input) throws IOException {
            return (MainService) PARSER.parseFrom(input);
        }

        public static MainService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MainService) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Mutable builder whose has-bits mirror the message: 1 id, 2 icon, 4 linkType, 8 linkUrl;
         * bit 16 marks links_ as a private, mutable copy owned by this builder.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<MainService, Builder> implements MainServiceOrBuilder {
            private int bitField0_;
            private long id_;
            private int linkType_;
            private Object icon_ = "";
            private Object linkUrl_ = "";
            private List<PbLinkItem.LinkItem> links_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            // Bit 16 marks links_ as a private, mutable copy owned by this builder.
            private void ensureLinksIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.links_ = new ArrayList<>(this.links_);
                    this.bitField0_ |= 16;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder addAllLinks(Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinksIsMutable();
                addAll(values, this.links_);
                return this;
            }

            /**
             * Null elements are rejected, so links_ never holds null; the Builder overloads rely
             * on build() instead.
             */
            public Builder addLinks(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                this.links_.add(value);
                return this;
            }

            public Builder addLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                this.links_.add(index, value);
                return this;
            }

            public Builder addLinks(PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                this.links_.add(builderForValue.build());
                return this;
            }

            public Builder addLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                this.links_.add(index, builderForValue.build());
                return this;
            }

            public Builder clearIcon() {
                // -3 clears only bit 2, the icon has-bit, leaving the other bits as they are.
                this.bitField0_ &= -3;
                this.icon_ = MainService.getDefaultInstance().getIcon();
                return this;
            }

            public Builder clearId() {
                // -2 clears bit 1, the id has-bit.
                this.bitField0_ &= -2;
                this.id_ = 0;
                return this;
            }

            public Builder clearLinkType() {
                // -5 clears bit 4, the linkType has-bit.
                this.bitField0_ &= -5;
                this.linkType_ = 0;
                return this;
            }

            public Builder clearLinkUrl() {
                // -9 clears bit 8, the linkUrl has-bit.
                this.bitField0_ &= -9;
                this.linkUrl_ = MainService.getDefaultInstance().getLinkUrl();
                return this;
            }

            public Builder clearLinks() {
                // Replaced rather than cleared, since links_ may be a list shared with a built
                // message.
                this.links_ = Collections.emptyList();
                this.bitField0_ &= -17;
                return this;
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8.
             */
            public String getIcon() {
                Object ref = this.icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.icon_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIconBytes() {
                Object ref = this.icon_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.icon_ = b;
                return b;
            }

            public long getId() {
                return this.id_;
            }

            public int getLinkType() {
                return this.linkType_;
            }

            public String getLinkUrl() {
                Object ref = this.linkUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.linkUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLinkUrlBytes() {
                Object ref = this.linkUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.linkUrl_ = b;
                return b;
            }

            public PbLinkItem.LinkItem getLinks(int index) {
                return this.links_.get(index);
            }

            public int getLinksCount() {
                return this.links_.size();
            }

            /**
             * Read-only view; changes still go through the builder so the ownership bit stays
             * accurate.
             */
            public List<PbLinkItem.LinkItem> getLinksList() {
                return Collections.unmodifiableList(this.links_);
            }

            public boolean hasIcon() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasLinkType() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasLinkUrl() {
                return (this.bitField0_ & 8) == 8;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder removeLinks(int index) {
                ensureLinksIsMutable();
                this.links_.remove(index);
                return this;
            }

            public Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.icon_ = value;
                return this;
            }

            public Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.icon_ = value;
                return this;
            }

            public Builder setId(long value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                return this;
            }

            public Builder setLinkType(int value) {
                this.bitField0_ |= 4;
                this.linkType_ = value;
                return this;
            }

            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.linkUrl_ = value;
                return this;
            }

            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.linkUrl_ = value;
                return this;
            }

            public Builder setLinks(int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                this.links_.set(index, value);
                return this;
            }

            public Builder setLinks(int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                this.links_.set(index, builderForValue.build());
                return this;
            }

            @Override
            public MainService build() {
                MainService result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Scalar values are always copied, but a has-bit is carried over only when it was set,
             * so unset fields keep their defaults and report false from has methods.
             */
            @Override
            public MainService buildPartial() {
                MainService result = new MainService(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.icon_ = this.icon_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.linkType_ = this.linkType_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.linkUrl_ = this.linkUrl_;
                // The builder hands its list to the result and gives up ownership by clearing bit
                // 16, so a later edit through the builder copies first instead of changing the
                // built message.
                if ((this.bitField0_ & 16) == 16) {
                    this.links_ = Collections.unmodifiableList(this.links_);
                    this.bitField0_ &= -17;
                }
                result.links_ = this.links_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.icon_ = "";
                this.linkType_ = 0;
                this.linkUrl_ = "";
                this.links_ = Collections.emptyList();
                // -32 clears bits 1 through 16 at once: the four presence bits and the
                // list-ownership bit.
                this.bitField0_ &= -32;
                return this;
            }

            @Override
            public Builder clone() {
                // Cloning goes through buildPartial, which also gives up this builder's list
                // ownership; both builders then copy on their next change to links.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public MainService getDefaultInstanceForType() {
                return MainService.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(MainService other) {
                // Merging the default instance is skipped because it changes nothing.
                if (other != MainService.getDefaultInstance()) {
                    if (other.hasId()) {
                        setId(other.getId());
                    }
                    // The raw field is copied, String or ByteString, so no UTF-8 decoding or
                    // encoding happens during merge.
                    if (other.hasIcon()) {
                        this.bitField0_ |= 2;
                        this.icon_ = other.icon_;
                    }
                    if (other.hasLinkType()) {
                        setLinkType(other.getLinkType());
                    }
                    if (other.hasLinkUrl()) {
                        this.bitField0_ |= 8;
                        this.linkUrl_ = other.linkUrl_;
                    }
                    // When this builder has no links yet it shares other's list without copying
                    // and clears bit 16, so the next add copies it; the early return skips nothing
                    // because links are merged last.
                    if (!other.links_.isEmpty()) {
                        if (this.links_.isEmpty()) {
                            this.links_ = other.links_;
                            this.bitField0_ &= -17;
                            return this;
                        }
                        ensureLinksIsMutable();
                        this.links_.addAll(other.links_);
                    }
                }
                return this;
            }

            /**
             * Whatever was parsed before a failure is still merged in the finally block, and then
             * the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MainService parsedMessage = null;
                try {
                    parsedMessage = MainService.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MainService) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    public static interface MainServiceOrBuilder extends MessageLiteOrBuilder {

        String getIcon();

        ByteString getIconBytes();

        long getId();

        int getLinkType();

        String getLinkUrl();

        ByteString getLinkUrlBytes();

        PbLinkItem.LinkItem getLinks(int i);

        int getLinksCount();

        List<PbLinkItem.LinkItem> getLinksList();

        boolean hasIcon();

        boolean hasId();

        boolean hasLinkType();

        boolean hasLinkUrl();
    }
}
