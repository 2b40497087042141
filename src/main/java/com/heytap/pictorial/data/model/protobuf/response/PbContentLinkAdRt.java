/*
 * Defines two protocol buffer lite message types with their builders: ContentLinkAd carries an
 * int32 priority (field 1), a nested PbGroupUnit.GroupUnit group (field 2) and an int32 showLimit
 * (field 3), and ContentLinkAdRt carries a repeated list of ContentLinkAd under field 1. Bytes
 * enter through each type's static PARSER, whose parsePartialFrom reaches the private stream
 * constructor. Messages made in code go through Builder setters, and buildPartial then copies the
 * builder's state into a new message through the static setter helpers. Once a message is handed
 * out its fields are not changed, so it can cache its serialized size and its initialization
 * result.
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
 * Holder for the message classes; the private constructor keeps it from being instantiated.
 */
public final class PbContentLinkAdRt {
    private PbContentLinkAdRt() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Message with three optional fields whose presence is tracked in bitField0_: bit 1 for
     * priority, bit 2 for group and bit 4 for showLimit. A getter on an absent field returns its
     * default (0 or the GroupUnit default instance), so callers must use the matching has method
     * to tell an explicit zero from a missing value.
     */
    public static final class ContentLinkAd extends GeneratedMessageLite implements ContentLinkAdOrBuilder {
        /**
         * Cached isInitialized result: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte length from getSerializedSize, where -1 means not yet computed. The cache
         * stays valid only because fields are not changed after the message is handed out.
         */
        private int memoizedSerializedSize = -1;
        public static final int GROUP_FIELD_NUMBER = 2;
        private PbGroupUnit.GroupUnit group_;
        public static final int PRIORITY_FIELD_NUMBER = 1;
        private int priority_;
        public static final int SHOWLIMIT_FIELD_NUMBER = 3;
        private int showLimit_;
        /**
         * Shared parser used by every static parseFrom overload and by the nested read in
         * ContentLinkAdRt. The library's parseFrom methods reject a result that fails
         * isInitialized, while parsePartialFrom does not.
         */
        public static Parser<ContentLinkAd> PARSER = new AbstractParser<ContentLinkAd>() {
            @Override
            public ContentLinkAd parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ContentLinkAd(input, extensionRegistryLite, null);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance, built without the parsing path; the static block below fills in
         * its defaults. Builders and mergeFrom compare against it by identity.
         */
        private static final ContentLinkAd defaultInstance = new ContentLinkAd(true);
        /**
         * Presence bits for the three fields, using the mapping given in the class comment.
         */
        private int bitField0_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Public route by which PARSER reaches the private stream constructor.
         */
        public ContentLinkAd(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite, CoreListener listener) throws InvalidProtocolBufferException {
            this(input, extensionRegistryLite);
        }

        /**
         * Public route by which buildPartial reaches the private builder constructor.
         */
        public ContentLinkAd(GeneratedMessageLite.Builder builder, CoreListener listener) {
            this(builder);
        }

        /**
         * Called only for the default instance; its fields stay unset until the static block runs
         * initFields.
         */
        private ContentLinkAd(boolean noInit) {
        }

        public static ContentLinkAd getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ContentLinkAd getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Resets every field to its default. The stream constructor calls it before reading so
         * that absent fields hold these values, and the default instance gets them from the static
         * block.
         */
        private void initFields() {
            this.priority_ = 0;
            this.group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            this.showLimit_ = 0;
        }

        private ContentLinkAd(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Reads tags until end of input (tag 0), or until parseUnknownField returns false, which
         * ends the loop. Each tag is the field number shifted left by three plus the wire type: 8
         * is field 1 as a varint, 18 is field 2 length-delimited and 24 is field 3 as a varint.
         * Any other tag goes to parseUnknownField.
         */
        private ContentLinkAd(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            boolean done = false;
            initFields();
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A scalar tag that appears again overwrites the earlier value, so the
                            // last occurrence in the stream wins.
                            this.bitField0_ |= 1;
                            this.priority_ = input.readInt32();
                        } else if (tag != 18) {
                            if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.showLimit_ = input.readInt32();
                            } else if (!parseUnknownField(input, extensionRegistryLite, tag)) {
                                done = true;
                            }
                        } else {
                            // When the group field appears more than once, the new message is
                            // merged into the earlier one rather than replacing it, so fields set
                            // only in the first occurrence survive.
                            PbGroupUnit.GroupUnit.Builder subBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.group_.toBuilder();
                            }
                            this.group_ = input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.group_);
                                this.group_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets Builder.mergeFrom keep the
                        // fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped so that callers see one exception type,
                        // with the partial message attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs whether parsing succeeds or fails, so the unfinished message attached to an
                // exception is sealed too.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ContentLinkAd> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasPriority() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getPriority() {
            return this.priority_;
        }

        @Override
        public boolean hasGroup() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public PbGroupUnit.GroupUnit getGroup() {
            return this.group_;
        }

        @Override
        public boolean hasShowLimit() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getShowLimit() {
            return this.showLimit_;
        }

        /**
         * Only the nested group can make this message incomplete: with no group, or with an
         * initialized one, the answer is true. The result is cached in memoizedIsInitialized so
         * later calls skip the nested check.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (hasGroup() && !getGroup().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the cached sizes of this message and its group, which
            // writeMessage then reuses for the length prefix.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set, so
            // an absent field costs no bytes.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.priority_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.group_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.showLimit_);
            }
        }

        /**
         * Sums the encoded size of each present field. For example, priority 5 takes one tag byte
         * plus one varint byte (2 bytes), showLimit 300 takes 1 plus 2 (3 bytes), and a group
         * whose own size is 7 takes a tag byte, a length byte and 7 (9 bytes), for a total of 14.
         * A negative int32 is sign-extended and costs 10 value bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.priority_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, this.group_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(3, this.showLimit_);
            }
            // Cached here so that writeTo and an enclosing message's size computation do not
            // recount.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Each static parse overload hands off to PARSER, which throws
         * InvalidProtocolBufferException on malformed bytes or when the result is not initialized.
         */
        public static ContentLinkAd parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ContentLinkAd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContentLinkAd parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ContentLinkAd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContentLinkAd parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContentLinkAd parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream. Returns null when the stream is already at
         * its end.
         */
        public static ContentLinkAd parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ContentLinkAd parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ContentLinkAd parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContentLinkAd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new, empty builder with no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.createInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder holding the prototype's present fields; later changes to the builder do
         * not affect the prototype.
         */
        public static Builder newBuilder(ContentLinkAd prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Hands Java serialization to the library's replacement form, which stores the encoded
         * bytes rather than the fields.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of ContentLinkAd that uses the same presence bits. Setters set the
         * bit, clear methods reset it and restore the default, and build or buildPartial snapshot
         * the current state into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ContentLinkAd, Builder> implements ContentLinkAdOrBuilder {
            private int bitField0_;
            private PbGroupUnit.GroupUnit group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
            private int priority_;
            private int showLimit_;

            public static Builder createInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * The masks -2, -3 and -5 are the complements of bits 1, 2 and 4, so each line drops
             * one field's presence bit and leaves the others.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.priority_ = 0;
                this.bitField0_ &= -2;
                this.group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                this.bitField0_ &= -3;
                this.showLimit_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message and merging it into a fresh builder, so
                // only fields whose presence bit is set carry over.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ContentLinkAd getDefaultInstanceForType() {
                return ContentLinkAd.getDefaultInstance();
            }

            /**
             * Refuses to return a message whose group is present but not initialized; buildPartial
             * skips this check.
             */
            @Override
            public ContentLinkAd build() {
                ContentLinkAd result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies every value, set or not, then carries over only the presence bits that are
             * set, so an unset field keeps its default and its has method reports false. For
             * example, builder bits 5 (priority and showLimit) give the message bits 5 and a
             * default group. The static setters run before the message is returned, so its cached
             * size is never computed against stale fields.
             */
            @Override
            public ContentLinkAd buildPartial() {
                ContentLinkAd result = new ContentLinkAd((GeneratedMessageLite.Builder) this, (CoreListener) null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                int priority = this.priority_;
                ContentLinkAd.setPriority7(result, priority);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                PbGroupUnit.GroupUnit group = this.group_;
                ContentLinkAd.setGroup6(result, group);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                int showLimit = this.showLimit_;
                ContentLinkAd.setShowLimit4(result, showLimit);
                // Presence bits are assigned last, in one step, after all the values are in place.
                ContentLinkAd.setBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Copies each field present in other: scalars overwrite, and the group is combined
             * through mergeGroup. Merging the default instance returns at once without changes.
             */
            @Override
            public Builder mergeFrom(ContentLinkAd other) {
                if (other == ContentLinkAd.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasGroup()) {
                    mergeGroup(other.getGroup());
                }
                if (other.hasShowLimit()) {
                    setShowLimit(other.getShowLimit());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same rule as the message's isInitialized, but recomputed on every call because
                // the builder can change.
                return !hasGroup() || getGroup().isInitialized();
            }

            /**
             * Parses a whole message from the stream and merges it in, so fields already set here
             * are kept unless the stream sets them too.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ContentLinkAd parsedMessage = null;
                ContentLinkAd result;
                try {
                    try {
                        result = ContentLinkAd.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // The unfinished message holds whatever fields were read before the error.
                        parsedMessage = (ContentLinkAd) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public boolean hasPriority() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getPriority() {
                return this.priority_;
            }

            /**
             * Setting 0 still marks the field present, so the value is written to the wire, unlike
             * a cleared field.
             */
            public Builder setPriority(int value) {
                this.bitField0_ |= 1;
                this.priority_ = value;
                return this;
            }

            public Builder clearPriority() {
                this.bitField0_ &= -2;
                this.priority_ = 0;
                return this;
            }

            @Override
            public boolean hasGroup() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public PbGroupUnit.GroupUnit getGroup() {
                return this.group_;
            }

            /**
             * value.getClass() throws NullPointerException for a null argument before any state
             * changes.
             */
            public Builder setGroup(PbGroupUnit.GroupUnit value) {
                value.getClass();
                this.group_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Uses the nested builder's build, so an incomplete group fails here rather than at
             * this builder's build.
             */
            public Builder setGroup(PbGroupUnit.GroupUnit.Builder builderForValue) {
                this.group_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * If no group is present, or the current one is the shared default instance, value
             * replaces it. Otherwise the two are merged field by field with the current group as
             * the base, through buildPartial, so no initialization check happens. Either way the
             * group is marked present.
             */
            public Builder mergeGroup(PbGroupUnit.GroupUnit value) {
                if ((this.bitField0_ & 2) != 2 || this.group_ == PbGroupUnit.GroupUnit.getDefaultInstance()) {
                    this.group_ = value;
                } else {
                    this.group_ = PbGroupUnit.GroupUnit.newBuilder(this.group_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Restores the shared default group and drops bit 2, so hasGroup is false and the
             * field is not written.
             */
            public Builder clearGroup() {
                this.group_ = PbGroupUnit.GroupUnit.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public boolean hasShowLimit() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public int getShowLimit() {
                return this.showLimit_;
            }

            /**
             * As with priority, a zero limit set here is still marked present and is serialized.
             */
            public Builder setShowLimit(int value) {
                this.bitField0_ |= 4;
                this.showLimit_ = value;
                return this;
            }

            public Builder clearShowLimit() {
                this.bitField0_ &= -5;
                this.showLimit_ = 0;
                return this;
            }
        }

        // Field setters used by the builder.
        public static void setGroup6(ContentLinkAd x, PbGroupUnit.GroupUnit p1) {
            // Writes directly into a message's field without touching presence bits or caches. Use
            // it only on a message not yet handed out, as buildPartial does, because the cached
            // size and initialization result are not recomputed.
            x.group_ = p1;
        }

        public static void setPriority7(ContentLinkAd x, int p1) {
            x.priority_ = p1;
        }

        public static void setShowLimit4(ContentLinkAd x, int p1) {
            x.showLimit_ = p1;
        }

        public static void setBitField0(ContentLinkAd x, int p1) {
            // Replaces all three presence bits at once; buildPartial calls it after every value is
            // set.
            x.bitField0_ = p1;
        }
    }

    /**
     * Read access shared by ContentLinkAd and its Builder, so code can inspect either one without
     * building.
     */
    public interface ContentLinkAdOrBuilder extends MessageLiteOrBuilder {
        PbGroupUnit.GroupUnit getGroup();

        int getPriority();

        int getShowLimit();

        boolean hasGroup();

        boolean hasPriority();

        boolean hasShowLimit();
    }

    /**
     * Message holding a repeated list of ContentLinkAd under field 1 and no other fields. When the
     * list has no entries it is the shared Collections.emptyList rather than a fresh list.
     */
    public static final class ContentLinkAdRt extends GeneratedMessageLite implements ContentLinkAdRtOrBuilder {
        public static final int ADS_FIELD_NUMBER = 1;
        /**
         * List of ads in stream or insertion order; parsing and buildPartial store it as an
         * unmodifiable list.
         */
        private List<ContentLinkAd> ads_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Shared parser behind every static parseFrom overload of ContentLinkAdRt.
         */
        public static Parser<ContentLinkAdRt> PARSER = new AbstractParser<ContentLinkAdRt>() {
            @Override
            public ContentLinkAdRt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ContentLinkAdRt(input, extensionRegistryLite, null);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Shared empty instance whose list is set to the empty list by the static block; mergeFrom
         * skips it by identity.
         */
        private static final ContentLinkAdRt defaultInstance = new ContentLinkAdRt(true);

        static {
            defaultInstance.initFields();
        }

        public ContentLinkAdRt(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite, CoreListener listener) throws InvalidProtocolBufferException {
            this(input, extensionRegistryLite);
        }

        public ContentLinkAdRt(GeneratedMessageLite.Builder builder, CoreListener listener) {
            this(builder);
        }

        private ContentLinkAdRt(boolean noInit) {
        }

        public static ContentLinkAdRt getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ContentLinkAdRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.ads_ = Collections.emptyList();
        }

        private ContentLinkAdRt(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Tag 10 is field 1 with wire type 2 (length-delimited), one ContentLinkAd per occurrence.
         * Each occurrence appends, so three such tags yield a list of three in stream order. The
         * ArrayList is created only on the first ad, so a message with no ads keeps the shared
         * empty list.
         */
        private ContentLinkAdRt(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            boolean done = false;
            boolean mutable_ads_1 = false;
            initFields();
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!parseUnknownField(input, extensionRegistryLite, tag)) {
                                done = true;
                            }
                        } else {
                            if (!mutable_ads_1) {
                                this.ads_ = new ArrayList();
                                mutable_ads_1 = true;
                            }
                            // readMessage reads a length prefix and confines the nested
                            // ContentLinkAd.PARSER to that many bytes before the outer loop
                            // resumes.
                            this.ads_.add(input.readMessage(ContentLinkAd.PARSER, extensionRegistryLite));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Wrapping happens in finally, so even the unfinished message attached to a parse
                // error exposes a read-only list.
                if (mutable_ads_1) {
                    this.ads_ = Collections.unmodifiableList(this.ads_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ContentLinkAdRt> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the stored list itself rather than a copy; when it came from parsing or
         * buildPartial it rejects changes.
         */
        @Override
        public List<ContentLinkAd> getAdsList() {
            return this.ads_;
        }

        /**
         * The same list, seen through the read-only interface type.
         */
        public List<? extends ContentLinkAdOrBuilder> getAdsOrBuilderList() {
            return this.ads_;
        }

        @Override
        public int getAdsCount() {
            return this.ads_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getAdsCount() - 1.
         */
        @Override
        public ContentLinkAd getAds(int index) {
            return this.ads_.get(index);
        }

        public ContentLinkAdOrBuilder getAdsOrBuilder(int index) {
            return this.ads_.get(index);
        }

        /**
         * Each ad costs one tag byte, a varint length and the ad's own size. For two ads of size 4
         * and 9 that is (1+1+4)+(1+1+9) = 17. An empty list gives 0, so the empty message encodes
         * to no bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.ads_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.ads_.get(i));
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static ContentLinkAdRt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ContentLinkAdRt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContentLinkAdRt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ContentLinkAdRt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContentLinkAdRt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContentLinkAdRt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ContentLinkAdRt parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ContentLinkAdRt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ContentLinkAdRt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContentLinkAdRt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.createInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ContentLinkAdRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the ads in list order, each with its own length prefix; the size call first fills
         * the cached sizes used for those prefixes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.ads_.size(); i++) {
                output.writeMessage(1, this.ads_.get(i));
            }
        }

        /**
         * True only if every ad is initialized, which in turn depends on each ad's group; an empty
         * list counts as initialized. The first failing ad stores 0 in the cache and ends the
         * scan.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            for (int i = 0; i < getAdsCount(); i++) {
                if (!getAds(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Keeps the list under copy-on-write. Bit 1 of bitField0_ means ads_ is a private
         * ArrayList this builder may change. Without that bit, ads_ may be the shared empty list
         * or a list also held by a built message, and any change first copies it through
         * ensureAdsIsMutable.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ContentLinkAdRt, Builder> implements ContentLinkAdRtOrBuilder {
            private List<ContentLinkAd> ads_ = Collections.emptyList();
            private int bitField0_;

            public static Builder createInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Copies the current list into a new ArrayList once, and not again until bit 1 is
             * cleared, so messages built earlier from this builder never see later edits.
             */
            private void ensureAdsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.ads_ = new ArrayList(this.ads_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Wraps the list so callers cannot change it and thereby skip ensureAdsIsMutable.
             */
            @Override
            public List<ContentLinkAd> getAdsList() {
                return Collections.unmodifiableList(this.ads_);
            }

            @Override
            public int getAdsCount() {
                return this.ads_.size();
            }

            @Override
            public ContentLinkAd getAds(int index) {
                return this.ads_.get(index);
            }

            /**
             * Replaces the ad at index. An index outside the current list throws
             * IndexOutOfBoundsException after the list has already been copied.
             */
            public Builder setAds(int index, ContentLinkAd value) {
                value.getClass();
                ensureAdsIsMutable();
                this.ads_.set(index, value);
                return this;
            }

            /**
             * Builds the nested builder with build, so an incomplete ad fails here instead of
             * entering the list.
             */
            public Builder setAds(int index, ContentLinkAd.Builder builderForValue) {
                ensureAdsIsMutable();
                this.ads_.set(index, builderForValue.build());
                return this;
            }

            public Builder addAds(ContentLinkAd value) {
                value.getClass();
                ensureAdsIsMutable();
                this.ads_.add(value);
                return this;
            }

            /**
             * Inserts at index and shifts later ads right; an index equal to getAdsCount()
             * appends.
             */
            public Builder addAds(int index, ContentLinkAd value) {
                value.getClass();
                ensureAdsIsMutable();
                this.ads_.add(index, value);
                return this;
            }

            public Builder addAds(ContentLinkAd.Builder builderForValue) {
                ensureAdsIsMutable();
                this.ads_.add(builderForValue.build());
                return this;
            }

            public Builder addAds(int index, ContentLinkAd.Builder builderForValue) {
                ensureAdsIsMutable();
                this.ads_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Appends values in their iteration order after the ads already present.
             */
            public Builder addAllAds(Iterable<? extends ContentLinkAd> values) {
                ensureAdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.ads_);
                return this;
            }

            /**
             * Falls back to the shared empty list and clears bit 1, so the next change allocates a
             * new ArrayList instead of reusing one a built message may hold.
             */
            public Builder clearAds() {
                this.ads_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Removes the ad at index and shifts later ads left; an index out of range throws
             * IndexOutOfBoundsException.
             */
            public Builder removeAds(int index) {
                ensureAdsIsMutable();
                this.ads_.remove(index);
                return this;
            }

            /**
             * Resets the list the same way clearAds does, after the base class clear.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.ads_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes the list and the fresh builder adopts it while empty, so
                // both builders share it until either one changes it and copies first.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ContentLinkAdRt getDefaultInstanceForType() {
                return ContentLinkAdRt.getDefaultInstance();
            }

            @Override
            public ContentLinkAdRt build() {
                ContentLinkAdRt result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Freezes the current list by wrapping it as unmodifiable and clearing bit 1, then
             * passes it to the new message without copying. A later change on this builder copies
             * first, so the built message keeps its contents. Two buildPartial calls with no
             * change in between share one list.
             */
            @Override
            public ContentLinkAdRt buildPartial() {
                ContentLinkAdRt result = new ContentLinkAdRt((GeneratedMessageLite.Builder) this, (CoreListener) null);
                if ((this.bitField0_ & 1) == 1) {
                    this.ads_ = Collections.unmodifiableList(this.ads_);
                    this.bitField0_ &= -2;
                }
                List<ContentLinkAd> list = this.ads_;
                ContentLinkAdRt.setAds2(result, (List) list);
                return result;
            }

            /**
             * Appends other's ads after this builder's. If this builder is empty it adopts other's
             * list without copying and clears bit 1, so a later edit copies it. Otherwise it makes
             * its own list mutable and appends, so [A] merged with [B, C] gives [A, B, C].
             */
            @Override
            public Builder mergeFrom(ContentLinkAdRt other) {
                if (other == ContentLinkAdRt.getDefaultInstance()) {
                    return this;
                }
                if (!ContentLinkAdRt.getAds2(other).isEmpty()) {
                    if (this.ads_.isEmpty()) {
                        this.ads_ = ContentLinkAdRt.getAds2(other);
                        this.bitField0_ &= -2;
                    } else {
                        ensureAdsIsMutable();
                        this.ads_.addAll(ContentLinkAdRt.getAds2(other));
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getAdsCount(); i++) {
                    if (!getAds(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Ads parsed from the stream are appended through mergeFrom(ContentLinkAdRt) and never
             * replace ads already present.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ContentLinkAdRt parsedMessage = null;
                ContentLinkAdRt result;
                try {
                    try {
                        result = ContentLinkAdRt.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ContentLinkAdRt) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }
        }

        // Field accessors used by the builder.
        public static List getAds2(ContentLinkAdRt x) {
            // Gives the builder direct access to another message's list, so mergeFrom can adopt it
            // without copying.
            return x.ads_;
        }

        public static void setAds2(ContentLinkAdRt x, List p1) {
            // Stores the list as given, without wrapping or copying; buildPartial passes a list it
            // has already made unmodifiable.
            x.ads_ = p1;
        }
    }

    /**
     * Read access to the ads list, common to ContentLinkAdRt and its Builder.
     */
    public interface ContentLinkAdRtOrBuilder extends MessageLiteOrBuilder {
        ContentLinkAd getAds(int i);

        int getAdsCount();

        List<ContentLinkAd> getAdsList();
    }
}
