package com.heytap.pictorial.data.model.protobuf.response;

public final class PbDownSpaceContent {

    /**
     * Message with optional scalar and string fields tracked by presence bits, two repeated fields
     * and one nested AdInfo message.
     */
    public static final class SecondaryService extends
        com.google.protobuf.GeneratedMessageLite
        implements SecondaryServiceOrBuilder {

        /**
         * Parsing builds the message straight from the stream; required-field checks are left to
         * the caller's use of parse methods.
         */
        public static com.google.protobuf.Parser<SecondaryService> PARSER =
            new com.google.protobuf.AbstractParser<SecondaryService>() {
                @Override
                public SecondaryService parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new SecondaryService(input, extensionRegistry);
                }
            };

        private int bitField0_;
        private long id_;
        private java.lang.Object icon_;
        private java.lang.Object desc_;
        private int linkType_;
        private java.lang.Object linkUrl_;
        private int priority_;
        private int jumpType_;
        private java.util.List<PbLinkItem.LinkItem> links_;
        private AdInfo adInfo_;
        private java.util.List<GoldCoinTaskInfo> goldCoinTaskInfo_;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SecondaryService, Builder>
            implements SecondaryServiceOrBuilder {
            // Construct using SecondaryService.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears every bit, including the list ownership
             * bits, so lists go back to the shared empty constant.
             */
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                linkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                linkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                priority_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                jumpType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                links_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                adInfo_ = AdInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000100);
                goldCoinTaskInfo_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder; this also
             * freezes this builder's lists, so its next list edit copies again.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SecondaryService getDefaultInstanceForType() {
                return SecondaryService.getDefaultInstance();
            }

            /**
             * isInitialized() always returns true for this type, so the exception branch is not
             * reached through its own fields.
             */
            public SecondaryService build() {
                SecondaryService result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds without the isInitialized check; the list fields are handed over, not copied,
             * which is why their mutable bits are cleared on the way.
             */
            public SecondaryService buildPartial() {
                SecondaryService result = new SecondaryService(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.icon_ = icon_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.desc_ = desc_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.linkType_ = linkType_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.linkUrl_ = linkUrl_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.priority_ = priority_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.jumpType_ = jumpType_;
                // The builder reuses bit 0x80 to mean links_ is a private mutable copy; freezing
                // it here and clearing the bit makes the next edit copy again instead of changing
                // the list the message now shares.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    links_ = java.util.Collections.unmodifiableList(links_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.links_ = links_;
                // The builder keeps adInfo's presence in bit 0x100, the message in bit 0x80.
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    // Message bits pack the presence flags without the two list bits, so adInfo
                    // moves from builder bit 0x100 down to message bit 0x80; reading the message's
                    // adInfo presence with 0x100 would always see false.
                    to_bitField0_ |= 0x00000080;
                }
                result.adInfo_ = adInfo_;
                // Same rule as for links_: bit 0x200 means goldCoinTaskInfo_ is a private mutable
                // copy, so it is frozen and the bit cleared before the message takes the same
                // list.
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    goldCoinTaskInfo_ = java.util.Collections.unmodifiableList(goldCoinTaskInfo_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.goldCoinTaskInfo_ = goldCoinTaskInfo_;
                // Only the scalar, string and adInfo presence bits reach the message; list state
                // is never carried over, so an empty list and an absent list look the same after
                // the build.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(SecondaryService other) {
                // Merging the shared default instance is a no-op, since it has no field set and no
                // entries.
                if (other == SecondaryService.getDefaultInstance()) return this;
                // Only fields the other message has set overwrite this builder; unset fields in
                // other leave current values untouched, and set strings copy the raw String or
                // ByteString as held.
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000002;
                    icon_ = other.icon_;

                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000004;
                    desc_ = other.desc_;

                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000010;
                    linkUrl_ = other.linkUrl_;

                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasJumpType()) {
                    setJumpType(other.getJumpType());
                }
                // When this builder's list is empty it borrows the other message's list and clears
                // the mutable bit, so the first later add copies it instead of writing into the
                // other message; otherwise the entries are appended in order, and duplicates are
                // kept.
                if (!other.links_.isEmpty()) {
                    if (links_.isEmpty()) {
                        links_ = other.links_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureLinksIsMutable();
                        links_.addAll(other.links_);
                    }

                }
                // adInfo is merged field by field rather than replaced, through mergeAdInfo.
                if (other.hasAdInfo()) {
                    mergeAdInfo(other.getAdInfo());
                }
                // Same borrow-or-append rule as for links_, with bit 0x200 marking a private copy
                // of goldCoinTaskInfo_.
                if (!other.goldCoinTaskInfo_.isEmpty()) {
                    if (goldCoinTaskInfo_.isEmpty()) {
                        goldCoinTaskInfo_ = other.goldCoinTaskInfo_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureGoldCoinTaskInfoIsMutable();
                        goldCoinTaskInfo_.addAll(other.goldCoinTaskInfo_);
                    }

                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * A message that failed mid-parse is still merged in the finally block, so fields read
             * before the error stay in this builder even though the exception is rethrown.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SecondaryService parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partial message held by the exception is kept so the finally block can
                    // merge it.
                    parsedMessage = (SecondaryService) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private long id_ ;
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getId() {
                return id_;
            }
            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;

                return this;
            }
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;

                return this;
            }

            private java.lang.Object icon_ = "";
            public boolean hasIcon() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * The string may still be held as the raw UTF-8 ByteString from parsing; it is decoded
             * once and cached back as a String so later reads skip the decode.
             */
            public java.lang.String getIcon() {
                java.lang.Object ref = icon_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            /**
             * Encodes the cached String once and stores the ByteString, so the field flips to
             * whichever form was read last.
             */
            public com.google.protobuf.ByteString
            getIconBytes() {
                java.lang.Object ref = icon_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * Null is refused here because presence comes from the bit, not from the value; an
             * empty string is still a set value.
             */
            public Builder setIcon(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;

                return this;
            }
            /**
             * Clearing drops the presence bit and restores the default instance's value, so
             * hasIcon() turns false even if the value was already empty.
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000002);
                icon_ = getDefaultInstance().getIcon();

                return this;
            }
            public Builder setIconBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                icon_ = value;

                return this;
            }

            private java.lang.Object desc_ = "";
            public boolean hasDesc() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public java.lang.String getDesc() {
                java.lang.Object ref = desc_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            public com.google.protobuf.ByteString
            getDescBytes() {
                java.lang.Object ref = desc_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            public Builder setDesc(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;

                return this;
            }
            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000004);
                desc_ = getDefaultInstance().getDesc();

                return this;
            }
            public Builder setDescBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                desc_ = value;

                return this;
            }

            private int linkType_ ;
            public boolean hasLinkType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getLinkType() {
                return linkType_;
            }
            public Builder setLinkType(int value) {
                bitField0_ |= 0x00000008;
                linkType_ = value;

                return this;
            }
            public Builder clearLinkType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                linkType_ = 0;

                return this;
            }

            private java.lang.Object linkUrl_ = "";
            public boolean hasLinkUrl() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public java.lang.String getLinkUrl() {
                java.lang.Object ref = linkUrl_;
                if (!(ref instanceof java.lang.String)) {
                    java.lang.String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    linkUrl_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }
            public com.google.protobuf.ByteString
            getLinkUrlBytes() {
                java.lang.Object ref = linkUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (java.lang.String) ref);
                    linkUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            public Builder setLinkUrl(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                linkUrl_ = value;

                return this;
            }
            public Builder clearLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000010);
                linkUrl_ = getDefaultInstance().getLinkUrl();

                return this;
            }
            public Builder setLinkUrlBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                linkUrl_ = value;

                return this;
            }

            private int priority_ ;
            public boolean hasPriority() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getPriority() {
                return priority_;
            }
            public Builder setPriority(int value) {
                bitField0_ |= 0x00000020;
                priority_ = value;

                return this;
            }
            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00000020);
                priority_ = 0;

                return this;
            }

            private int jumpType_ ;
            public boolean hasJumpType() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public int getJumpType() {
                return jumpType_;
            }
            public Builder setJumpType(int value) {
                bitField0_ |= 0x00000040;
                jumpType_ = value;

                return this;
            }
            public Builder clearJumpType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                jumpType_ = 0;

                return this;
            }

            private java.util.List<PbLinkItem.LinkItem> links_ =
                    java.util.Collections.emptyList();
            /**
             * Bit 0x80 here tracks list ownership, not presence: while it is clear links_ may be
             * the empty constant or a list shared with a built message, so it is copied into a new
             * ArrayList before any change.
             */
            private void ensureLinksIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    links_ = new java.util.ArrayList<PbLinkItem.LinkItem>(links_);
                    bitField0_ |= 0x00000080;
                }
            }

            /**
             * The view is read-only; changes must go through the builder methods so ownership is
             * checked.
             */
            public java.util.List<PbLinkItem.LinkItem> getLinksList() {
                return java.util.Collections.unmodifiableList(links_);
            }
            public int getLinksCount() {
                return links_.size();
            }
            public PbLinkItem.LinkItem getLinks(int index) {
                return links_.get(index);
            }
            public Builder setLinks(
                    int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.set(index, value);

                return this;
            }
            /**
             * builderForValue.build() runs before the store and throws if its message is not
             * initialized; a null builder fails here with a NullPointerException.
             */
            public Builder setLinks(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.set(index, builderForValue.build());

                return this;
            }
            public Builder addLinks(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.add(value);

                return this;
            }
            public Builder addLinks(
                    int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinksIsMutable();
                links_.add(index, value);

                return this;
            }
            public Builder addLinks(
                    PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.add(builderForValue.build());

                return this;
            }
            public Builder addLinks(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinksIsMutable();
                links_.add(index, builderForValue.build());

                return this;
            }
            /**
             * The list is made mutable first so the appended values land in this builder's own
             * copy.
             */
            public Builder addAllLinks(
                    Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinksIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, links_);

                return this;
            }
            /**
             * Going back to the shared empty constant with the ownership bit clear means the next
             * add makes a fresh ArrayList.
             */
            public Builder clearLinks() {
                links_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);

                return this;
            }
            public Builder removeLinks(int index) {
                ensureLinksIsMutable();
                links_.remove(index);

                return this;
            }

            private AdInfo adInfo_ = AdInfo.getDefaultInstance();
            public boolean hasAdInfo() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public AdInfo getAdInfo() {
                return adInfo_;
            }
            /**
             * Setting replaces adInfo whole; use mergeAdInfo to combine fields instead.
             */
            public Builder setAdInfo(AdInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                adInfo_ = value;

                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder setAdInfo(
                    AdInfo.Builder builderForValue) {
                adInfo_ = builderForValue.build();

                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder mergeAdInfo(AdInfo value) {
                // A field-wise merge only happens when adInfo is already set and not the shared
                // default; otherwise value is taken as is, so merging into an empty builder stores
                // the very instance given.
                if (((bitField0_ & 0x00000100) == 0x00000100) &&
                        adInfo_ != AdInfo.getDefaultInstance()) {
                    adInfo_ =
                            AdInfo.newBuilder(adInfo_).mergeFrom(value).buildPartial();
                } else {
                    adInfo_ = value;
                }

                // Merging always marks adInfo as present, even when value is the default instance.
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearAdInfo() {
                adInfo_ = AdInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            private java.util.List<GoldCoinTaskInfo> goldCoinTaskInfo_ =
                    java.util.Collections.emptyList();
            /**
             * Bit 0x200 tracks ownership of goldCoinTaskInfo_ the same way bit 0x80 does for
             * links_; without the copy, edits would hit the empty constant or a message's frozen
             * list.
             */
            private void ensureGoldCoinTaskInfoIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    goldCoinTaskInfo_ = new java.util.ArrayList<GoldCoinTaskInfo>(goldCoinTaskInfo_);
                    bitField0_ |= 0x00000200;
                }
            }

            public java.util.List<GoldCoinTaskInfo> getGoldCoinTaskInfoList() {
                return java.util.Collections.unmodifiableList(goldCoinTaskInfo_);
            }
            public int getGoldCoinTaskInfoCount() {
                return goldCoinTaskInfo_.size();
            }
            public GoldCoinTaskInfo getGoldCoinTaskInfo(int index) {
                return goldCoinTaskInfo_.get(index);
            }
            public Builder setGoldCoinTaskInfo(
                    int index, GoldCoinTaskInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.set(index, value);

                return this;
            }
            public Builder setGoldCoinTaskInfo(
                    int index, GoldCoinTaskInfo.Builder builderForValue) {
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.set(index, builderForValue.build());

                return this;
            }
            public Builder addGoldCoinTaskInfo(GoldCoinTaskInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.add(value);

                return this;
            }
            public Builder addGoldCoinTaskInfo(
                    int index, GoldCoinTaskInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.add(index, value);

                return this;
            }
            public Builder addGoldCoinTaskInfo(
                    GoldCoinTaskInfo.Builder builderForValue) {
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.add(builderForValue.build());

                return this;
            }
            public Builder addGoldCoinTaskInfo(
                    int index, GoldCoinTaskInfo.Builder builderForValue) {
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.add(index, builderForValue.build());

                return this;
            }
            public Builder addAllGoldCoinTaskInfo(
                    Iterable<? extends GoldCoinTaskInfo> values) {
                ensureGoldCoinTaskInfoIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, goldCoinTaskInfo_);

                return this;
            }
            public Builder clearGoldCoinTaskInfo() {
                goldCoinTaskInfo_ = java.util.Collections.emptyList();

                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }
            public Builder removeGoldCoinTaskInfo(int index) {
                ensureGoldCoinTaskInfoIsMutable();
                goldCoinTaskInfo_.remove(index);

                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its builder; each has* method reports whether the
     * field was set, separately from its value.
     */
    public interface SecondaryServiceOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        boolean hasId();
        long getId();

        boolean hasIcon();
        java.lang.String getIcon();
        com.google.protobuf.ByteString
        getIconBytes();

        boolean hasDesc();
        java.lang.String getDesc();
        com.google.protobuf.ByteString
        getDescBytes();

        boolean hasLinkType();
        int getLinkType();

        boolean hasLinkUrl();
        java.lang.String getLinkUrl();
        com.google.protobuf.ByteString
        getLinkUrlBytes();

        boolean hasPriority();
        int getPriority();

        boolean hasJumpType();
        int getJumpType();

        java.util.List<PbLinkItem.LinkItem>
        getLinksList();
        PbLinkItem.LinkItem getLinks(int index);
        int getLinksCount();

        boolean hasAdInfo();
        AdInfo getAdInfo();

        java.util.List<GoldCoinTaskInfo>
        getGoldCoinTaskInfoList();
        GoldCoinTaskInfo getGoldCoinTaskInfo(int index);
        int getGoldCoinTaskInfoCount();
    }
}
