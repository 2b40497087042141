/*
 * Holds one protobuf-lite message type whose wire form carries sixteen numbered fields: five
 * repeated lists of nested messages, five integers, four strings and two single nested messages.
 * Bytes come in through PARSER, which runs the stream constructor to read tag by tag into a fresh
 * message and then makes its lists read-only. Bytes go out through getSerializedSize and writeTo,
 * which emit every list element and only those singular fields whose presence bit is set. The
 * Builder keeps its own presence and list-ownership bits in a different layout, and buildPartial
 * maps them onto the message's layout while handing over values. Messages and builders share list
 * objects, so lists are made read-only before they are shared and copied before any later edit.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Serves only as a namespace for the message type, its builder and its read-only interface; the
 * private constructor keeps it from being instantiated.
 */
public final class PbMixList {
    private PbMixList() {
    }

    /**
     * No extensions are declared here, so the registry passed in is left as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * No public method changes a built message: its lists are read-only, and the only writers are
     * the static put methods, which a builder uses while filling a new instance. Of the singular
     * fields, only timeline (field 3) must be present for isInitialized to return true.
     */
    public static final class MagzineMixList extends GeneratedMessageLite implements MagzineMixListOrBuilder {
        /**
         * Wire field numbers. A tag on the wire is the field number times 8 plus the wire type, so
         * ADGROUPS (2) with the length-delimited type 2 becomes tag 18 and TIMELINE (3) as a
         * varint becomes tag 24, the values the parsing switch matches.
         */
        public static final int ACTIVITYDETAIL_FIELD_NUMBER = 8;
        public static final int ADGROUPS_FIELD_NUMBER = 2;
        public static final int ADREQUESTID_FIELD_NUMBER = 10;
        public static final int DELAYREQUESTSEC_FIELD_NUMBER = 4;
        public static final int EXPLORATIONMODELINFO_FIELD_NUMBER = 7;
        public static final int EXTINFO_FIELD_NUMBER = 13;
        public static final int GROUPS_FIELD_NUMBER = 1;
        public static final int INHERITGROUPS_FIELD_NUMBER = 15;
        public static final int ISMIXSORT_FIELD_NUMBER = 12;
        public static final int ISSUEDTYPE_FIELD_NUMBER = 6;
        public static final int MIXSORTDATA_FIELD_NUMBER = 9;
        public static final int NEXTUPDATETIME_FIELD_NUMBER = 14;
        public static final int REQUESTID_FIELD_NUMBER = 11;
        public static final int SLIDEGROUPS_FIELD_NUMBER = 16;
        public static final int TIMELINE_FIELD_NUMBER = 3;
        public static final int TRANSPARENT_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        /**
         * Every static parse method goes through this parser, which builds a message straight from
         * the stream with the stream constructor; on a parse error the partial message travels
         * inside the thrown exception.
         */
        public static Parser<MagzineMixList> PARSER = new AbstractParser<MagzineMixList>() {
            @Override
            public MagzineMixList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new MagzineMixList(codedInputStream, extensionRegistryLite, null);
            }
        };
        /**
         * Shared empty instance used for identity checks and as the default result. Its boolean
         * constructor sets no fields, so the static block below must run initFields on it, or its
         * lists and strings would stay null.
         */
        private static final MagzineMixList defaultInstance = new MagzineMixList(true);
        /**
         * Three-state cache for isInitialized: -1 means not yet checked, 0 means false, 1 means
         * true.
         */
        private byte memoizedIsInitialized;
        /**
         * Byte count cached by getSerializedSize; -1 until the first call. Nothing resets it, so
         * the fields must not change after the first size query.
         */
        private int memoizedSerializedSize;
        private List<PbGroupUnit.GroupUnit> slideGroups_;
        private List<PbGroupUnit.GroupUnit> inheritGroups_;
        /**
         * Presence bits for the eleven singular fields in field-number order: timeline 1,
         * delayRequestSec 2, transparent 4, issuedType 8, explorationModelInfo 16, activityDetail
         * 32, adRequestId 64, requestId 128, isMixSort 256, extInfo 512, nextUpdateTime 1024.
         * Lists have no bit; an empty list simply writes nothing.
         */
        private int bitField0_;
        private int nextUpdateTime_;
        /**
         * String fields typed Object hold either a String or the raw ByteString read from the
         * wire, and the getters convert between the two forms on demand.
         */
        private Object extInfo_;
        private int isMixSort_;
        private Object requestId_;
        private Object adRequestId_;
        private List<PbMixSortData.MixSortData> mixSortData_;
        private PbActivityDetail.ActivityDetail activityDetail_;
        private PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo_;
        private int issuedType_;
        private Object transparent_;
        private long delayRequestSec_;
        private int timeline_;
        private List<PbGroupUnit.GroupUnit> adGroups_;
        private List<PbGroupUnit.GroupUnit> groups_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used only for defaultInstance: it does not pass a builder to the superclass and leaves
         * every field unset until the static initFields call.
         */
        private MagzineMixList(boolean z) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        // The marker parameter only distinguishes this constructor; callers pass null.
        public MagzineMixList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, ConstructorMarker5 constructorMarker5) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Entry point for Builder.buildPartial. At this point the fields hold Java defaults,
         * including null lists and strings; buildPartial then writes every field through the put
         * methods, so any new field also needs a put call there.
         */
        public MagzineMixList(GeneratedMessageLite.Builder builder, ConstructorMarker5 constructorMarker5) {
            this(builder);
        }

        /**
         * Both caches start at -1 so that the first isInitialized and getSerializedSize calls
         * compute their results instead of returning stale values.
         */
        private MagzineMixList(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static MagzineMixList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Gives each field its protobuf default: empty lists, zero numbers, empty strings and the
         * nested types' default instances. The stream constructor calls this first so that fields
         * missing from the input keep these values.
         */
        private void initFields() {
            // A single immutable empty list fills all five repeated fields; the parser and the
            // builder replace it with a new list and never add to it.
            List emptyList = Collections.EMPTY_LIST;
            this.groups_ = emptyList;
            this.adGroups_ = emptyList;
            this.timeline_ = 0;
            this.delayRequestSec_ = 0L;
            this.transparent_ = "";
            this.issuedType_ = 0;
            // Nested fields start as their types' default instances, never null, so the getters
            // need no null checks.
            this.explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance();
            this.activityDetail_ = PbActivityDetail.ActivityDetail.getDefaultInstance();
            this.mixSortData_ = emptyList;
            this.adRequestId_ = "";
            this.requestId_ = "";
            this.isMixSort_ = 0;
            this.extInfo_ = "";
            this.nextUpdateTime_ = 0;
            this.inheritGroups_ = emptyList;
            this.slideGroups_ = emptyList;
        }

        /**
         * Returns a fresh builder with every field at its default and all presence bits clear.
         */
        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        /**
         * Returns a builder preloaded from an existing message. Because the builder's lists start
         * empty, it takes over the message's read-only lists without copying them until its first
         * edit.
         */
        public static Builder newBuilder(MagzineMixList magzineMixList) {
            return newBuilder().mergeFrom(magzineMixList);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can sit back to back in one stream.
         */
        public static MagzineMixList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static MagzineMixList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        /**
         * All parseFrom overloads delegate to PARSER, which under the protobuf parser contract
         * also rejects a message whose required timeline is missing.
         */
        public static MagzineMixList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static MagzineMixList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static MagzineMixList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static MagzineMixList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Treats the whole stream as one message; use parseDelimitedFrom when several messages
         * share a stream.
         */
        public static MagzineMixList parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static MagzineMixList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static MagzineMixList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static MagzineMixList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        /**
         * Each put method writes one private field with no check and no change to the presence
         * bits. buildPartial calls them on a freshly constructed message and then sets all
         * presence bits at once through putBitField0.
         */
        public static void putGroups(MagzineMixList magzineMixList, List list) {
            magzineMixList.groups_ = list;
        }

        public static void putAdGroups(MagzineMixList magzineMixList, List list) {
            magzineMixList.adGroups_ = list;
        }

        public static void putTimeline(MagzineMixList magzineMixList, int i) {
            magzineMixList.timeline_ = i;
        }

        public static void putDelayRequestSec(MagzineMixList magzineMixList, long j) {
            magzineMixList.delayRequestSec_ = j;
        }

        public static void putTransparent(MagzineMixList magzineMixList, Object obj) {
            magzineMixList.transparent_ = obj;
        }

        public static void putIssuedType(MagzineMixList magzineMixList, int i) {
            magzineMixList.issuedType_ = i;
        }

        public static void putExplorationModelInfo(MagzineMixList magzineMixList, PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo) {
            magzineMixList.explorationModelInfo_ = explorationModelInfo;
        }

        public static void putActivityDetail(MagzineMixList magzineMixList, PbActivityDetail.ActivityDetail activityDetail) {
            magzineMixList.activityDetail_ = activityDetail;
        }

        public static void putMixSortData(MagzineMixList magzineMixList, List list) {
            magzineMixList.mixSortData_ = list;
        }

        public static void putAdRequestId(MagzineMixList magzineMixList, Object obj) {
            magzineMixList.adRequestId_ = obj;
        }

        public static void putRequestId(MagzineMixList magzineMixList, Object obj) {
            magzineMixList.requestId_ = obj;
        }

        public static void putIsMixSort(MagzineMixList magzineMixList, int i) {
            magzineMixList.isMixSort_ = i;
        }

        public static void putExtInfo(MagzineMixList magzineMixList, Object obj) {
            magzineMixList.extInfo_ = obj;
        }

        public static void putNextUpdateTime(MagzineMixList magzineMixList, int i) {
            magzineMixList.nextUpdateTime_ = i;
        }

        public static void putInheritGroups(MagzineMixList magzineMixList, List list) {
            magzineMixList.inheritGroups_ = list;
        }

        public static void putSlideGroups(MagzineMixList magzineMixList, List list) {
            magzineMixList.slideGroups_ = list;
        }

        /**
         * Replaces the whole presence word; buildPartial passes bits that are already remapped to
         * the message layout.
         */
        public static void putBitField0(MagzineMixList magzineMixList, int i) {
            magzineMixList.bitField0_ = i;
        }

        /**
         * The Of methods return the raw field objects, so Builder.mergeFrom can copy lists and
         * String-or-ByteString values without the conversions the public getters perform.
         */
        public static List mixSortDataOf(MagzineMixList magzineMixList) {
            return magzineMixList.mixSortData_;
        }

        public static List inheritGroupsOf(MagzineMixList magzineMixList) {
            return magzineMixList.inheritGroups_;
        }

        public static List slideGroupsOf(MagzineMixList magzineMixList) {
            return magzineMixList.slideGroups_;
        }

        public static Object requestIdOf(MagzineMixList magzineMixList) {
            return magzineMixList.requestId_;
        }

        public static List groupsOf(MagzineMixList magzineMixList) {
            return magzineMixList.groups_;
        }

        public static List adGroupsOf(MagzineMixList magzineMixList) {
            return magzineMixList.adGroups_;
        }

        public static Object transparentOf(MagzineMixList magzineMixList) {
            return magzineMixList.transparent_;
        }

        public static Object adRequestIdOf(MagzineMixList magzineMixList) {
            return magzineMixList.adRequestId_;
        }

        public static Object extInfoOf(MagzineMixList magzineMixList) {
            return magzineMixList.extInfo_;
        }

        @Override
        public MagzineMixList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public PbActivityDetail.ActivityDetail getActivityDetail() {
            return this.activityDetail_;
        }

        /**
         * Delegates to List.get, so an index outside 0 to count-1 throws
         * IndexOutOfBoundsException.
         */
        @Override
        public PbGroupUnit.GroupUnit getAdGroups(int i) {
            return this.adGroups_.get(i);
        }

        @Override
        public int getAdGroupsCount() {
            return this.adGroups_.size();
        }

        /**
         * Returns the list itself. After parsing or building it is either a read-only wrapper or
         * the shared immutable empty list, so callers cannot change the message through it.
         */
        @Override
        public List<PbGroupUnit.GroupUnit> getAdGroupsList() {
            return this.adGroups_;
        }

        /**
         * The OrBuilder variants return the same elements and lists, typed to the read-only
         * interface.
         */
        public PbGroupUnit.GroupUnitOrBuilder getAdGroupsOrBuilder(int i) {
            return this.adGroups_.get(i);
        }

        public List<? extends PbGroupUnit.GroupUnitOrBuilder> getAdGroupsOrBuilderList() {
            return this.adGroups_;
        }

        /**
         * Decodes the stored ByteString as UTF-8 on the first call and caches the String only when
         * the bytes are valid UTF-8. Invalid bytes are decoded again on every call, with
         * replacement characters in the result, while the original bytes stay in the field for
         * re-serialization.
         */
        @Override
        public String getAdRequestId() {
            Object obj = this.adRequestId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.adRequestId_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Does the inverse of getAdRequestId: it encodes a stored String once and caches the
         * ByteString. Because getSerializedSize and writeTo both call this, the encoding happens
         * at most once for the two passes.
         */
        @Override
        public ByteString getAdRequestIdBytes() {
            Object obj = this.adRequestId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.adRequestId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public long getDelayRequestSec() {
            return this.delayRequestSec_;
        }

        @Override
        public PbExplorationModelInfo.ExplorationModelInfo getExplorationModelInfo() {
            return this.explorationModelInfo_;
        }

        /**
         * Decodes field 13 lazily, in the same way as getAdRequestId.
         */
        @Override
        public String getExtInfo() {
            Object obj = this.extInfo_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.extInfo_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes field 13 and caches the result, in the same way as getAdRequestIdBytes.
         */
        @Override
        public ByteString getExtInfoBytes() {
            Object obj = this.extInfo_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.extInfo_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public PbGroupUnit.GroupUnit getGroups(int i) {
            return this.groups_.get(i);
        }

        @Override
        public int getGroupsCount() {
            return this.groups_.size();
        }

        @Override
        public List<PbGroupUnit.GroupUnit> getGroupsList() {
            return this.groups_;
        }

        public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(int i) {
            return this.groups_.get(i);
        }

        public List<? extends PbGroupUnit.GroupUnitOrBuilder> getGroupsOrBuilderList() {
            return this.groups_;
        }

        @Override
        public PbGroupUnit.GroupUnit getInheritGroups(int i) {
            return this.inheritGroups_.get(i);
        }

        @Override
        public int getInheritGroupsCount() {
            return this.inheritGroups_.size();
        }

        @Override
        public List<PbGroupUnit.GroupUnit> getInheritGroupsList() {
            return this.inheritGroups_;
        }

        public PbGroupUnit.GroupUnitOrBuilder getInheritGroupsOrBuilder(int i) {
            return this.inheritGroups_.get(i);
        }

        public List<? extends PbGroupUnit.GroupUnitOrBuilder> getInheritGroupsOrBuilderList() {
            return this.inheritGroups_;
        }

        @Override
        public int getIsMixSort() {
            return this.isMixSort_;
        }

        @Override
        public int getIssuedType() {
            return this.issuedType_;
        }

        @Override
        public PbMixSortData.MixSortData getMixSortData(int i) {
            return this.mixSortData_.get(i);
        }

        @Override
        public int getMixSortDataCount() {
            return this.mixSortData_.size();
        }

        @Override
        public List<PbMixSortData.MixSortData> getMixSortDataList() {
            return this.mixSortData_;
        }

        public PbMixSortData.MixSortDataOrBuilder getMixSortDataOrBuilder(int i) {
            return this.mixSortData_.get(i);
        }

        public List<? extends PbMixSortData.MixSortDataOrBuilder> getMixSortDataOrBuilderList() {
            return this.mixSortData_;
        }

        @Override
        public int getNextUpdateTime() {
            return this.nextUpdateTime_;
        }

        @Override
        public Parser<MagzineMixList> getParserForType() {
            return PARSER;
        }

        /**
         * Decodes field 11 lazily; the decoded String replaces the bytes only when they are valid
         * UTF-8.
         */
        @Override
        public String getRequestId() {
            Object obj = this.requestId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.requestId_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Turns a stored String into bytes for field 11 and keeps the bytes for later calls.
         */
        @Override
        public ByteString getRequestIdBytes() {
            Object obj = this.requestId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.requestId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Adds up each field's tag, length prefix and payload size. Every list element is counted,
         * but singular fields count only when their presence bit is set. Example: a message
         * holding only timeline = 5 costs 1 tag byte plus 1 varint byte, 2 in all. The sum is
         * stored in memoizedSerializedSize.
         */
        @Override
        public int getSerializedSize() {
            // A cached size is returned at once, so later changes to the fields would go unseen.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.groups_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.groups_.get(i3));
            }
            for (int i4 = 0; i4 < this.adGroups_.size(); i4++) {
                i2 += CodedOutputStream.computeMessageSize(2, this.adGroups_.get(i4));
            }
            if ((this.bitField0_ & 1) == 1) {
                // computeInt32Size charges 10 bytes for a negative value, because int32 is
                // sign-extended to a 64-bit varint on the wire.
                i2 += CodedOutputStream.computeInt32Size(3, this.timeline_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeInt64Size(4, this.delayRequestSec_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // getTransparentBytes stores the encoded form back in the field, so writeTo reuses
                // those bytes instead of encoding again.
                i2 += CodedOutputStream.computeBytesSize(5, getTransparentBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.computeInt32Size(6, this.issuedType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                // computeMessageSize includes the nested message's length prefix as well as its
                // tag and body.
                i2 += CodedOutputStream.computeMessageSize(7, this.explorationModelInfo_);
            }
            if ((this.bitField0_ & 32) == 32) {
                i2 += CodedOutputStream.computeMessageSize(8, this.activityDetail_);
            }
            for (int i5 = 0; i5 < this.mixSortData_.size(); i5++) {
                i2 += CodedOutputStream.computeMessageSize(9, this.mixSortData_.get(i5));
            }
            if ((this.bitField0_ & 64) == 64) {
                i2 += CodedOutputStream.computeBytesSize(10, getAdRequestIdBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                i2 += CodedOutputStream.computeBytesSize(11, getRequestIdBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                i2 += CodedOutputStream.computeInt32Size(12, this.isMixSort_);
            }
            if ((this.bitField0_ & 512) == 512) {
                i2 += CodedOutputStream.computeBytesSize(13, getExtInfoBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                i2 += CodedOutputStream.computeInt32Size(14, this.nextUpdateTime_);
            }
            for (int i6 = 0; i6 < this.inheritGroups_.size(); i6++) {
                i2 += CodedOutputStream.computeMessageSize(15, this.inheritGroups_.get(i6));
            }
            for (int i7 = 0; i7 < this.slideGroups_.size(); i7++) {
                i2 += CodedOutputStream.computeMessageSize(16, this.slideGroups_.get(i7));
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        @Override
        public PbGroupUnit.GroupUnit getSlideGroups(int i) {
            return this.slideGroups_.get(i);
        }

        @Override
        public int getSlideGroupsCount() {
            return this.slideGroups_.size();
        }

        @Override
        public List<PbGroupUnit.GroupUnit> getSlideGroupsList() {
            return this.slideGroups_;
        }

        public PbGroupUnit.GroupUnitOrBuilder getSlideGroupsOrBuilder(int i) {
            return this.slideGroups_.get(i);
        }

        public List<? extends PbGroupUnit.GroupUnitOrBuilder> getSlideGroupsOrBuilderList() {
            return this.slideGroups_;
        }

        @Override
        public int getTimeline() {
            return this.timeline_;
        }

        /**
         * Decodes field 5 lazily; the decoded String is cached only if the bytes are valid UTF-8.
         */
        @Override
        public String getTransparent() {
            Object obj = this.transparent_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.transparent_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes field 5 on demand and stores the bytes in place of the String.
         */
        @Override
        public ByteString getTransparentBytes() {
            Object obj = this.transparent_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.transparent_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Each has method tests the bit listed on bitField0_. When the bit is clear, the matching
         * getter still returns the default value, so use has to tell a default that was sent from
         * one that is absent.
         */
        @Override
        public boolean hasActivityDetail() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasAdRequestId() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public boolean hasDelayRequestSec() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasExplorationModelInfo() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasExtInfo() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public boolean hasIsMixSort() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public boolean hasIssuedType() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasNextUpdateTime() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public boolean hasRequestId() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public boolean hasTimeline() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasTransparent() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Checks that timeline is present, that every element of the five lists passes its own
         * check, and that activityDetail passes when it is set. The first result, true or false,
         * is cached and returned on all later calls.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasTimeline()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            for (int i = 0; i < getGroupsCount(); i++) {
                if (!getGroups(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            for (int i2 = 0; i2 < getAdGroupsCount(); i2++) {
                if (!getAdGroups(i2).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            // activityDetail is checked only when present, so an unset default instance is never
            // examined.
            if (hasActivityDetail() && !getActivityDetail().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            for (int i3 = 0; i3 < getMixSortDataCount(); i3++) {
                if (!getMixSortData(i3).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            for (int i4 = 0; i4 < getInheritGroupsCount(); i4++) {
                if (!getInheritGroups(i4).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            for (int i5 = 0; i5 < getSlideGroupsCount(); i5++) {
                if (!getSlideGroups(i5).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder that starts from this message's values; editing the builder never
         * changes this message.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Java serialization writes the replacement object supplied by the protobuf superclass
         * instead of these fields.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields in field-number order, the same order getSerializedSize counts them in.
         * Singular fields are written only under their presence bit, and each list element goes
         * out as its own tag-prefixed record, so a list of three groups produces three tag-10
         * records.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fills the size cache before any byte is written, so a later size query needs no
            // second pass over the fields.
            getSerializedSize();
            for (int i = 0; i < this.groups_.size(); i++) {
                codedOutputStream.writeMessage(1, this.groups_.get(i));
            }
            for (int i2 = 0; i2 < this.adGroups_.size(); i2++) {
                codedOutputStream.writeMessage(2, this.adGroups_.get(i2));
            }
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(3, this.timeline_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt64(4, this.delayRequestSec_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(5, getTransparentBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(6, this.issuedType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeMessage(7, this.explorationModelInfo_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeMessage(8, this.activityDetail_);
            }
            for (int i3 = 0; i3 < this.mixSortData_.size(); i3++) {
                codedOutputStream.writeMessage(9, this.mixSortData_.get(i3));
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeBytes(10, getAdRequestIdBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeBytes(11, getRequestIdBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeInt32(12, this.isMixSort_);
            }
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.writeBytes(13, getExtInfoBytes());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.writeInt32(14, this.nextUpdateTime_);
            }
            for (int i4 = 0; i4 < this.inheritGroups_.size(); i4++) {
                codedOutputStream.writeMessage(15, this.inheritGroups_.get(i4));
            }
            for (int i5 = 0; i5 < this.slideGroups_.size(); i5++) {
                codedOutputStream.writeMessage(16, this.slideGroups_.get(i5));
            }
        }

        /**
         * Parses one message from the stream. The local i records which lists already have a new
         * ArrayList, so the shared empty list from initFields is replaced on the first element and
         * appended to after that. Bits in i: groups 1, adGroups 2, mixSortData 256, inheritGroups
         * 16384, slideGroups 32768.
         */
        private MagzineMixList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean z = false;
            int i = 0;
            while (!z) {
                try {
                    try {
                        // readTag returns 0 at the end of input. Any other tag is the field number
                        // times 8 plus the wire type; for example, 130 is 16 times 8 plus 2, a
                        // length-delimited slideGroups element.
                        int readTag = codedInputStream.readTag();
                        PbActivityDetail.ActivityDetail.Builder builder = null;
                        PbExplorationModelInfo.ExplorationModelInfo.Builder builder2 = null;
                        switch (readTag) {
                            case 0:
                                z = true;
                                break;
                            case 10:
                                // Repeated entries build up in wire order, so two tag-10 records
                                // give a two-element groups list.
                                if ((i & 1) != 1) {
                                    this.groups_ = new ArrayList();
                                    i |= 1;
                                }
                                this.groups_.add(codedInputStream.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistryLite));
                                break;
                            case 18:
                                if ((i & 2) != 2) {
                                    this.adGroups_ = new ArrayList();
                                    i |= 2;
                                }
                                this.adGroups_.add(codedInputStream.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistryLite));
                                break;
                            case 24:
                                // If a singular scalar appears more than once, only the last value
                                // is kept: a second timeline record overwrites the first, and the
                                // presence bit stays set.
                                this.bitField0_ |= 1;
                                this.timeline_ = codedInputStream.readInt32();
                                break;
                            case 32:
                                this.bitField0_ |= 2;
                                this.delayRequestSec_ = codedInputStream.readInt64();
                                break;
                            case 42:
                                this.bitField0_ |= 4;
                                // The raw bytes are kept here; UTF-8 decoding waits until
                                // getTransparent is called.
                                this.transparent_ = codedInputStream.readBytes();
                                break;
                            case 48:
                                this.bitField0_ |= 8;
                                this.issuedType_ = codedInputStream.readInt32();
                                break;
                            case 58:
                                // When field 7 appears more than once, the later record is merged
                                // into the earlier one through a builder instead of replacing it,
                                // as protobuf does for singular embedded messages.
                                if ((this.bitField0_ & 16) == 16) {
                                    builder2 = this.explorationModelInfo_.toBuilder();
                                }
                                PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo = (PbExplorationModelInfo.ExplorationModelInfo) codedInputStream.readMessage(PbExplorationModelInfo.ExplorationModelInfo.PARSER, extensionRegistryLite);
                                this.explorationModelInfo_ = explorationModelInfo;
                                if (builder2 != null) {
                                    builder2.mergeFrom(explorationModelInfo);
                                    this.explorationModelInfo_ = builder2.buildPartial();
                                }
                                this.bitField0_ |= 16;
                                break;
                            case 66:
                                // Field 8 follows the same merge rule as field 7 when it repeats.
                                if ((this.bitField0_ & 32) == 32) {
                                    builder = this.activityDetail_.toBuilder();
                                }
                                PbActivityDetail.ActivityDetail activityDetail = (PbActivityDetail.ActivityDetail) codedInputStream.readMessage(PbActivityDetail.ActivityDetail.PARSER, extensionRegistryLite);
                                this.activityDetail_ = activityDetail;
                                if (builder != null) {
                                    builder.mergeFrom(activityDetail);
                                    this.activityDetail_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 32;
                                break;
                            case 74:
                                if ((i & 256) != 256) {
                                    this.mixSortData_ = new ArrayList();
                                    i |= 256;
                                }
                                this.mixSortData_.add(codedInputStream.readMessage(PbMixSortData.MixSortData.PARSER, extensionRegistryLite));
                                break;
                            case 82:
                                this.bitField0_ |= 64;
                                this.adRequestId_ = codedInputStream.readBytes();
                                break;
                            case 90:
                                this.bitField0_ |= 128;
                                this.requestId_ = codedInputStream.readBytes();
                                break;
                            case 96:
                                this.bitField0_ |= 256;
                                this.isMixSort_ = codedInputStream.readInt32();
                                break;
                            case 106:
                                this.bitField0_ |= 512;
                                this.extInfo_ = codedInputStream.readBytes();
                                break;
                            case 112:
                                this.bitField0_ |= 1024;
                                this.nextUpdateTime_ = codedInputStream.readInt32();
                                break;
                            case 122:
                                if ((i & 16384) != 16384) {
                                    this.inheritGroups_ = new ArrayList();
                                    i |= 16384;
                                }
                                this.inheritGroups_.add(codedInputStream.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistryLite));
                                break;
                            case 130:
                                if ((i & 32768) != 32768) {
                                    this.slideGroups_ = new ArrayList();
                                    i |= 32768;
                                }
                                this.slideGroups_.add(codedInputStream.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistryLite));
                                break;
                            default:
                                // Tags that match no case go to parseUnknownField; when it returns
                                // false, the loop ends as if the input had run out.
                                if (parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    break;
                                } else {
                                    z = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries this half-filled message, which Builder.mergeFrom
                        // uses to keep the fields read before the error. Other IOExceptions are
                        // wrapped the same way.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs only on failure. The message attached to the exception is this same
                    // object, so it also ends up with read-only lists before the error reaches the
                    // caller.
                    if ((i & 1) == 1) {
                        this.groups_ = Collections.unmodifiableList(this.groups_);
                    }
                    if ((i & 2) == 2) {
                        this.adGroups_ = Collections.unmodifiableList(this.adGroups_);
                    }
                    if ((i & 256) == 256) {
                        this.mixSortData_ = Collections.unmodifiableList(this.mixSortData_);
                    }
                    if ((i & 16384) == 16384) {
                        this.inheritGroups_ = Collections.unmodifiableList(this.inheritGroups_);
                    }
                    if ((i & 32768) == 32768) {
                        this.slideGroups_ = Collections.unmodifiableList(this.slideGroups_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end: lists that received elements become read-only, and lists that received
            // none keep the immutable empty list from initFields.
            if ((i & 1) == 1) {
                this.groups_ = Collections.unmodifiableList(this.groups_);
            }
            if ((i & 2) == 2) {
                this.adGroups_ = Collections.unmodifiableList(this.adGroups_);
            }
            if ((i & 256) == 256) {
                this.mixSortData_ = Collections.unmodifiableList(this.mixSortData_);
            }
            if ((i & 16384) == 16384) {
                this.inheritGroups_ = Collections.unmodifiableList(this.inheritGroups_);
            }
            if ((i & 32768) == 32768) {
                this.slideGroups_ = Collections.unmodifiableList(this.slideGroups_);
            }
            makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart used to assemble a message. Its bitField0_ packs presence and
         * list-ownership flags, one bit per field in field-number order: groups 1, adGroups 2,
         * timeline 4, delayRequestSec 8, transparent 16, issuedType 32, explorationModelInfo 64,
         * activityDetail 128, mixSortData 256, adRequestId 512, requestId 1024, isMixSort 2048,
         * extInfo 4096, nextUpdateTime 8192, inheritGroups 16384, slideGroups 32768. A set list
         * bit means the builder owns an ArrayList it may change in place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MagzineMixList, Builder> implements MagzineMixListOrBuilder {
            private int bitField0_;
            private long delayRequestSec_;
            private int issuedType_;
            private int timeline_;
            /**
             * Lists start as the shared immutable empty list; the ensure methods copy a list
             * before its first change.
             */
            private List<PbGroupUnit.GroupUnit> groups_ = Collections.emptyList();
            private List<PbGroupUnit.GroupUnit> adGroups_ = Collections.emptyList();
            private Object transparent_ = "";
            private PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance();
            private PbActivityDetail.ActivityDetail activityDetail_ = PbActivityDetail.ActivityDetail.getDefaultInstance();
            private List<PbMixSortData.MixSortData> mixSortData_ = Collections.emptyList();
            private Object adRequestId_ = "";
            private Object requestId_ = "";
            private int isMixSort_;
            private Object extInfo_ = "";
            private int nextUpdateTime_;
            private List<PbGroupUnit.GroupUnit> inheritGroups_ = Collections.emptyList();
            private List<PbGroupUnit.GroupUnit> slideGroups_ = Collections.emptyList();

            /**
             * Public entry point used by MagzineMixList.newBuilder, because create is private.
             */
            public static Builder createBuilder() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Copy-on-write guard. When bit 1 is clear, the current list may be shared with a
             * built message or be the immutable empty list, so it is copied into a new ArrayList
             * and the bit is set. Later edits reuse that copy until buildPartial hands it over and
             * clears the bit again.
             */
            private void ensureGroupsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.groups_ = new ArrayList(this.groups_);
                    this.bitField0_ |= 1;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Rejects null with NullPointerException before the list is touched, so a failed call
             * leaves the builder unchanged.
             */
            public Builder addAdGroups(PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureAdGroupsIsMutable();
                this.adGroups_.add(groupUnit);
                return this;
            }

            /**
             * The list is made private to this builder before the inherited addAll fills it, so
             * messages already built from it stay untouched.
             */
            public Builder addAllAdGroups(Iterable<? extends PbGroupUnit.GroupUnit> iterable) {
                ensureAdGroupsIsMutable();
                addAll(iterable, this.adGroups_);
                return this;
            }

            public Builder addAllGroups(Iterable<? extends PbGroupUnit.GroupUnit> iterable) {
                ensureGroupsIsMutable();
                addAll(iterable, this.groups_);
                return this;
            }

            public Builder addAllInheritGroups(Iterable<? extends PbGroupUnit.GroupUnit> iterable) {
                ensureInheritGroupsIsMutable();
                addAll(iterable, this.inheritGroups_);
                return this;
            }

            public Builder addAllMixSortData(Iterable<? extends PbMixSortData.MixSortData> iterable) {
                ensureMixSortDataIsMutable();
                addAll(iterable, this.mixSortData_);
                return this;
            }

            public Builder addAllSlideGroups(Iterable<? extends PbGroupUnit.GroupUnit> iterable) {
                ensureSlideGroupsIsMutable();
                addAll(iterable, this.slideGroups_);
                return this;
            }

            public Builder addGroups(PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureGroupsIsMutable();
                this.groups_.add(groupUnit);
                return this;
            }

            public Builder addInheritGroups(PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureInheritGroupsIsMutable();
                this.inheritGroups_.add(groupUnit);
                return this;
            }

            public Builder addMixSortData(PbMixSortData.MixSortData mixSortData) {
                Objects.requireNonNull(mixSortData);
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(mixSortData);
                return this;
            }

            public Builder addSlideGroups(PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureSlideGroupsIsMutable();
                this.slideGroups_.add(groupUnit);
                return this;
            }

            /**
             * The mask -129 has every bit set except 128, so only activityDetail's presence bit is
             * cleared and a later build reports hasActivityDetail false.
             */
            public Builder clearActivityDetail() {
                this.activityDetail_ = PbActivityDetail.ActivityDetail.getDefaultInstance();
                this.bitField0_ &= -129;
                return this;
            }

            /**
             * Drops the list and its ownership bit; any list already handed to a built message is
             * not affected.
             */
            public Builder clearAdGroups() {
                this.adGroups_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Restores the empty string that initFields gave the default instance, and clears bit
             * 512.
             */
            public Builder clearAdRequestId() {
                this.bitField0_ &= -513;
                this.adRequestId_ = MagzineMixList.getDefaultInstance().getAdRequestId();
                return this;
            }

            public Builder clearDelayRequestSec() {
                this.bitField0_ &= -9;
                this.delayRequestSec_ = 0L;
                return this;
            }

            public Builder clearExplorationModelInfo() {
                this.explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance();
                this.bitField0_ &= -65;
                return this;
            }

            public Builder clearExtInfo() {
                // The mask -4097 clears only bit 4096, the extInfo presence bit.
                this.bitField0_ &= -4097;
                this.extInfo_ = MagzineMixList.getDefaultInstance().getExtInfo();
                return this;
            }

            public Builder clearGroups() {
                this.groups_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearInheritGroups() {
                this.inheritGroups_ = Collections.emptyList();
                this.bitField0_ &= -16385;
                return this;
            }

            public Builder clearIsMixSort() {
                this.bitField0_ &= -2049;
                this.isMixSort_ = 0;
                return this;
            }

            public Builder clearIssuedType() {
                this.bitField0_ &= -33;
                this.issuedType_ = 0;
                return this;
            }

            public Builder clearMixSortData() {
                this.mixSortData_ = Collections.emptyList();
                this.bitField0_ &= -257;
                return this;
            }

            public Builder clearNextUpdateTime() {
                this.bitField0_ &= -8193;
                this.nextUpdateTime_ = 0;
                return this;
            }

            public Builder clearRequestId() {
                this.bitField0_ &= -1025;
                this.requestId_ = MagzineMixList.getDefaultInstance().getRequestId();
                return this;
            }

            public Builder clearSlideGroups() {
                this.slideGroups_ = Collections.emptyList();
                this.bitField0_ &= -32769;
                return this;
            }

            /**
             * Clearing bit 4 removes the required field, so build fails until setTimeline is
             * called again.
             */
            public Builder clearTimeline() {
                this.bitField0_ &= -5;
                this.timeline_ = 0;
                return this;
            }

            public Builder clearTransparent() {
                this.bitField0_ &= -17;
                this.transparent_ = MagzineMixList.getDefaultInstance().getTransparent();
                return this;
            }

            /**
             * buildPartial makes this builder's lists read-only first, so afterwards the clone and
             * this builder share them and each copies on its next edit. Required fields are not
             * checked.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public PbActivityDetail.ActivityDetail getActivityDetail() {
                return this.activityDetail_;
            }

            @Override
            public PbGroupUnit.GroupUnit getAdGroups(int i) {
                return this.adGroups_.get(i);
            }

            @Override
            public int getAdGroupsCount() {
                return this.adGroups_.size();
            }

            /**
             * Returns a read-only view of the builder's current list. If the builder later copies
             * the list before an edit, a view taken earlier keeps showing the old contents.
             */
            @Override
            public List<PbGroupUnit.GroupUnit> getAdGroupsList() {
                return Collections.unmodifiableList(this.adGroups_);
            }

            /**
             * Unlike the message getter, this caches the decoded String whether or not the bytes
             * are valid UTF-8, so a later getAdRequestIdBytes encodes that String rather than
             * returning the original bytes.
             */
            @Override
            public String getAdRequestId() {
                Object obj = this.adRequestId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.adRequestId_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getAdRequestIdBytes() {
                Object obj = this.adRequestId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.adRequestId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public long getDelayRequestSec() {
                return this.delayRequestSec_;
            }

            @Override
            public PbExplorationModelInfo.ExplorationModelInfo getExplorationModelInfo() {
                return this.explorationModelInfo_;
            }

            /**
             * Decodes and caches the String unconditionally, as getAdRequestId does in this
             * builder.
             */
            @Override
            public String getExtInfo() {
                Object obj = this.extInfo_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.extInfo_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getExtInfoBytes() {
                Object obj = this.extInfo_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.extInfo_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public MagzineMixList getDefaultInstanceForType() {
                return MagzineMixList.getDefaultInstance();
            }

            @Override
            public PbGroupUnit.GroupUnit getGroups(int i) {
                return this.groups_.get(i);
            }

            @Override
            public int getGroupsCount() {
                return this.groups_.size();
            }

            @Override
            public List<PbGroupUnit.GroupUnit> getGroupsList() {
                return Collections.unmodifiableList(this.groups_);
            }

            @Override
            public PbGroupUnit.GroupUnit getInheritGroups(int i) {
                return this.inheritGroups_.get(i);
            }

            @Override
            public int getInheritGroupsCount() {
                return this.inheritGroups_.size();
            }

            @Override
            public List<PbGroupUnit.GroupUnit> getInheritGroupsList() {
                return Collections.unmodifiableList(this.inheritGroups_);
            }

            @Override
            public int getIsMixSort() {
                return this.isMixSort_;
            }

            @Override
            public int getIssuedType() {
                return this.issuedType_;
            }

            @Override
            public PbMixSortData.MixSortData getMixSortData(int i) {
                return this.mixSortData_.get(i);
            }

            @Override
            public int getMixSortDataCount() {
                return this.mixSortData_.size();
            }

            @Override
            public List<PbMixSortData.MixSortData> getMixSortDataList() {
                return Collections.unmodifiableList(this.mixSortData_);
            }

            @Override
            public int getNextUpdateTime() {
                return this.nextUpdateTime_;
            }

            /**
             * Same unconditional caching of the decoded String, for field 11.
             */
            @Override
            public String getRequestId() {
                Object obj = this.requestId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.requestId_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getRequestIdBytes() {
                Object obj = this.requestId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.requestId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public PbGroupUnit.GroupUnit getSlideGroups(int i) {
                return this.slideGroups_.get(i);
            }

            @Override
            public int getSlideGroupsCount() {
                return this.slideGroups_.size();
            }

            @Override
            public List<PbGroupUnit.GroupUnit> getSlideGroupsList() {
                return Collections.unmodifiableList(this.slideGroups_);
            }

            @Override
            public int getTimeline() {
                return this.timeline_;
            }

            /**
             * Same unconditional caching of the decoded String, for field 5.
             */
            @Override
            public String getTransparent() {
                Object obj = this.transparent_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.transparent_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTransparentBytes() {
                Object obj = this.transparent_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.transparent_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * The has methods read the builder bit layout, where activityDetail is bit 128 and not
             * the message's 32; buildPartial translates between the two layouts.
             */
            @Override
            public boolean hasActivityDetail() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public boolean hasAdRequestId() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public boolean hasDelayRequestSec() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasExplorationModelInfo() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public boolean hasExtInfo() {
                return (this.bitField0_ & 4096) == 4096;
            }

            @Override
            public boolean hasIsMixSort() {
                return (this.bitField0_ & 2048) == 2048;
            }

            @Override
            public boolean hasIssuedType() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public boolean hasNextUpdateTime() {
                return (this.bitField0_ & 8192) == 8192;
            }

            @Override
            public boolean hasRequestId() {
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override
            public boolean hasTimeline() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasTransparent() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Runs the same checks as the message's isInitialized but recomputes them on every
             * call, since the builder can change between calls.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasTimeline()) {
                    return false;
                }
                for (int i = 0; i < getGroupsCount(); i++) {
                    if (!getGroups(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getAdGroupsCount(); i2++) {
                    if (!getAdGroups(i2).isInitialized()) {
                        return false;
                    }
                }
                if (hasActivityDetail() && !getActivityDetail().isInitialized()) {
                    return false;
                }
                for (int i3 = 0; i3 < getMixSortDataCount(); i3++) {
                    if (!getMixSortData(i3).isInitialized()) {
                        return false;
                    }
                }
                for (int i4 = 0; i4 < getInheritGroupsCount(); i4++) {
                    if (!getInheritGroups(i4).isInitialized()) {
                        return false;
                    }
                }
                for (int i5 = 0; i5 < getSlideGroupsCount(); i5++) {
                    if (!getSlideGroups(i5).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses the stream into a new message and merges it in. If parsing fails, the partial
             * message from the exception is merged before the exception is rethrown, so fields
             * read before the error remain in this builder.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                MagzineMixList magzineMixList = null;
                try {
                    try {
                        MagzineMixList parsePartialFrom = MagzineMixList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        magzineMixList = (MagzineMixList) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (magzineMixList != null) {
                        mergeFrom(magzineMixList);
                    }
                    throw th;
                }
            }

            /**
             * Replaces the value when it is unset or still the default instance. Otherwise it
             * merges the argument field by field into the current value, so successive merges
             * combine instead of overwrite. Either way, bit 128 ends up set.
             */
            public Builder mergeActivityDetail(PbActivityDetail.ActivityDetail activityDetail) {
                if ((this.bitField0_ & 128) != 128 || this.activityDetail_ == PbActivityDetail.ActivityDetail.getDefaultInstance()) {
                    this.activityDetail_ = activityDetail;
                } else {
                    this.activityDetail_ = PbActivityDetail.ActivityDetail.newBuilder(this.activityDetail_).mergeFrom(activityDetail).buildPartial();
                }
                this.bitField0_ |= 128;
                return this;
            }

            /**
             * Follows the same replace-or-merge rule as mergeActivityDetail, using bit 64.
             */
            public Builder mergeExplorationModelInfo(PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo) {
                if ((this.bitField0_ & 64) != 64 || this.explorationModelInfo_ == PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance()) {
                    this.explorationModelInfo_ = explorationModelInfo;
                } else {
                    this.explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.newBuilder(this.explorationModelInfo_).mergeFrom(explorationModelInfo).buildPartial();
                }
                this.bitField0_ |= 64;
                return this;
            }

            /**
             * The list is copied first if this builder does not own it yet, so a built message
             * sharing it keeps all its elements.
             */
            public Builder removeAdGroups(int i) {
                ensureAdGroupsIsMutable();
                this.adGroups_.remove(i);
                return this;
            }

            public Builder removeGroups(int i) {
                ensureGroupsIsMutable();
                this.groups_.remove(i);
                return this;
            }

            public Builder removeInheritGroups(int i) {
                ensureInheritGroupsIsMutable();
                this.inheritGroups_.remove(i);
                return this;
            }

            public Builder removeMixSortData(int i) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.remove(i);
                return this;
            }

            public Builder removeSlideGroups(int i) {
                ensureSlideGroupsIsMutable();
                this.slideGroups_.remove(i);
                return this;
            }

            /**
             * Sets bit 128 even when the argument is the default instance, so the field is still
             * written out as present.
             */
            public Builder setActivityDetail(PbActivityDetail.ActivityDetail activityDetail) {
                Objects.requireNonNull(activityDetail);
                this.activityDetail_ = activityDetail;
                this.bitField0_ |= 128;
                return this;
            }

            /**
             * The index must lie within the current list, or List.set throws
             * IndexOutOfBoundsException.
             */
            public Builder setAdGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureAdGroupsIsMutable();
                this.adGroups_.set(i, groupUnit);
                return this;
            }

            /**
             * Stores the String as given; encoding to bytes happens later in getAdRequestIdBytes.
             */
            public Builder setAdRequestId(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 512;
                this.adRequestId_ = str;
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check; they are decoded only when a String is asked
             * for.
             */
            public Builder setAdRequestIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 512;
                this.adRequestId_ = byteString;
                return this;
            }

            public Builder setDelayRequestSec(long j) {
                this.bitField0_ |= 8;
                this.delayRequestSec_ = j;
                return this;
            }

            public Builder setExplorationModelInfo(PbExplorationModelInfo.ExplorationModelInfo explorationModelInfo) {
                Objects.requireNonNull(explorationModelInfo);
                this.explorationModelInfo_ = explorationModelInfo;
                this.bitField0_ |= 64;
                return this;
            }

            public Builder setExtInfo(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 4096;
                this.extInfo_ = str;
                return this;
            }

            public Builder setExtInfoBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 4096;
                this.extInfo_ = byteString;
                return this;
            }

            public Builder setGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureGroupsIsMutable();
                this.groups_.set(i, groupUnit);
                return this;
            }

            public Builder setInheritGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureInheritGroupsIsMutable();
                this.inheritGroups_.set(i, groupUnit);
                return this;
            }

            public Builder setIsMixSort(int i) {
                this.bitField0_ |= 2048;
                this.isMixSort_ = i;
                return this;
            }

            public Builder setIssuedType(int i) {
                this.bitField0_ |= 32;
                this.issuedType_ = i;
                return this;
            }

            public Builder setMixSortData(int i, PbMixSortData.MixSortData mixSortData) {
                Objects.requireNonNull(mixSortData);
                ensureMixSortDataIsMutable();
                this.mixSortData_.set(i, mixSortData);
                return this;
            }

            public Builder setNextUpdateTime(int i) {
                this.bitField0_ |= 8192;
                this.nextUpdateTime_ = i;
                return this;
            }

            public Builder setRequestId(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 1024;
                this.requestId_ = str;
                return this;
            }

            public Builder setRequestIdBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 1024;
                this.requestId_ = byteString;
                return this;
            }

            public Builder setSlideGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureSlideGroupsIsMutable();
                this.slideGroups_.set(i, groupUnit);
                return this;
            }

            /**
             * Sets the one singular field that isInitialized requires; build throws if it is
             * missing.
             */
            public Builder setTimeline(int i) {
                this.bitField0_ |= 4;
                this.timeline_ = i;
                return this;
            }

            public Builder setTransparent(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 16;
                this.transparent_ = str;
                return this;
            }

            public Builder setTransparentBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 16;
                this.transparent_ = byteString;
                return this;
            }

            /**
             * Same copy-on-write guard as ensureGroupsIsMutable, keyed on bit 2.
             */
            private void ensureAdGroupsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.adGroups_ = new ArrayList(this.adGroups_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Same copy-on-write guard, keyed on bit 16384.
             */
            private void ensureInheritGroupsIsMutable() {
                if ((this.bitField0_ & 16384) != 16384) {
                    this.inheritGroups_ = new ArrayList(this.inheritGroups_);
                    this.bitField0_ |= 16384;
                }
            }

            /**
             * Same copy-on-write guard, keyed on bit 256.
             */
            private void ensureMixSortDataIsMutable() {
                if ((this.bitField0_ & 256) != 256) {
                    this.mixSortData_ = new ArrayList(this.mixSortData_);
                    this.bitField0_ |= 256;
                }
            }

            /**
             * Same copy-on-write guard, keyed on bit 32768.
             */
            private void ensureSlideGroupsIsMutable() {
                if ((this.bitField0_ & 32768) != 32768) {
                    this.slideGroups_ = new ArrayList(this.slideGroups_);
                    this.bitField0_ |= 32768;
                }
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Merges another message into this builder. Present singular scalars and strings
             * overwrite, present nested messages merge, and lists append. Example: builder groups
             * [A] plus message groups [B, C] gives [A, B, C]. The default instance returns at
             * once, because it holds nothing to merge.
             */
            @Override
            public Builder mergeFrom(MagzineMixList magzineMixList) {
                if (magzineMixList == MagzineMixList.getDefaultInstance()) {
                    return this;
                }
                if (!MagzineMixList.groupsOf(magzineMixList).isEmpty()) {
                    // An empty builder list adopts the message's read-only list directly and
                    // clears the ownership bit, so the next edit copies it instead of failing on
                    // the read-only wrapper.
                    if (this.groups_.isEmpty()) {
                        this.groups_ = MagzineMixList.groupsOf(magzineMixList);
                        this.bitField0_ &= -2;
                    } else {
                        ensureGroupsIsMutable();
                        this.groups_.addAll(MagzineMixList.groupsOf(magzineMixList));
                    }
                }
                if (!MagzineMixList.adGroupsOf(magzineMixList).isEmpty()) {
                    if (this.adGroups_.isEmpty()) {
                        this.adGroups_ = MagzineMixList.adGroupsOf(magzineMixList);
                        this.bitField0_ &= -3;
                    } else {
                        ensureAdGroupsIsMutable();
                        this.adGroups_.addAll(MagzineMixList.adGroupsOf(magzineMixList));
                    }
                }
                if (magzineMixList.hasTimeline()) {
                    setTimeline(magzineMixList.getTimeline());
                }
                if (magzineMixList.hasDelayRequestSec()) {
                    setDelayRequestSec(magzineMixList.getDelayRequestSec());
                }
                // Copies the raw String or ByteString without conversion, keeping whatever form
                // the message currently holds.
                if (magzineMixList.hasTransparent()) {
                    this.bitField0_ |= 16;
                    this.transparent_ = MagzineMixList.transparentOf(magzineMixList);
                }
                if (magzineMixList.hasIssuedType()) {
                    setIssuedType(magzineMixList.getIssuedType());
                }
                // Routes through the merge method, so a nested message already set here is
                // combined with the incoming one instead of being replaced.
                if (magzineMixList.hasExplorationModelInfo()) {
                    mergeExplorationModelInfo(magzineMixList.getExplorationModelInfo());
                }
                if (magzineMixList.hasActivityDetail()) {
                    mergeActivityDetail(magzineMixList.getActivityDetail());
                }
                if (!MagzineMixList.mixSortDataOf(magzineMixList).isEmpty()) {
                    if (this.mixSortData_.isEmpty()) {
                        this.mixSortData_ = MagzineMixList.mixSortDataOf(magzineMixList);
                        this.bitField0_ &= -257;
                    } else {
                        ensureMixSortDataIsMutable();
                        this.mixSortData_.addAll(MagzineMixList.mixSortDataOf(magzineMixList));
                    }
                }
                if (magzineMixList.hasAdRequestId()) {
                    this.bitField0_ |= 512;
                    this.adRequestId_ = MagzineMixList.adRequestIdOf(magzineMixList);
                }
                if (magzineMixList.hasRequestId()) {
                    this.bitField0_ |= 1024;
                    this.requestId_ = MagzineMixList.requestIdOf(magzineMixList);
                }
                if (magzineMixList.hasIsMixSort()) {
                    setIsMixSort(magzineMixList.getIsMixSort());
                }
                if (magzineMixList.hasExtInfo()) {
                    this.bitField0_ |= 4096;
                    this.extInfo_ = MagzineMixList.extInfoOf(magzineMixList);
                }
                if (magzineMixList.hasNextUpdateTime()) {
                    setNextUpdateTime(magzineMixList.getNextUpdateTime());
                }
                if (!MagzineMixList.inheritGroupsOf(magzineMixList).isEmpty()) {
                    if (this.inheritGroups_.isEmpty()) {
                        this.inheritGroups_ = MagzineMixList.inheritGroupsOf(magzineMixList);
                        this.bitField0_ &= -16385;
                    } else {
                        ensureInheritGroupsIsMutable();
                        this.inheritGroups_.addAll(MagzineMixList.inheritGroupsOf(magzineMixList));
                    }
                }
                if (!MagzineMixList.slideGroupsOf(magzineMixList).isEmpty()) {
                    if (this.slideGroups_.isEmpty()) {
                        this.slideGroups_ = MagzineMixList.slideGroupsOf(magzineMixList);
                        this.bitField0_ &= -32769;
                    } else {
                        ensureSlideGroupsIsMutable();
                        this.slideGroups_.addAll(MagzineMixList.slideGroupsOf(magzineMixList));
                    }
                }
                return this;
            }

            /**
             * Runs buildPartial and then checks the result; if timeline is missing or a checked
             * nested message fails its own check, it throws the exception from
             * newUninitializedMessageException. In either case buildPartial has already run, so
             * this builder's lists are read-only and shared.
             */
            @Override
            public MagzineMixList build() {
                MagzineMixList buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Stores the nested builder's build() result and keeps no reference to the nested
             * builder, so later changes to it do not reach this field.
             */
            public Builder setActivityDetail(PbActivityDetail.ActivityDetail.Builder builder) {
                this.activityDetail_ = builder.build();
                this.bitField0_ |= 128;
                return this;
            }

            /**
             * Stores the nested builder's build() result in place of the element at index i.
             */
            public Builder setAdGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureAdGroupsIsMutable();
                this.adGroups_.set(i, builder.build());
                return this;
            }

            public Builder setExplorationModelInfo(PbExplorationModelInfo.ExplorationModelInfo.Builder builder) {
                this.explorationModelInfo_ = builder.build();
                this.bitField0_ |= 64;
                return this;
            }

            public Builder setGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureGroupsIsMutable();
                this.groups_.set(i, builder.build());
                return this;
            }

            public Builder setInheritGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureInheritGroupsIsMutable();
                this.inheritGroups_.set(i, builder.build());
                return this;
            }

            public Builder setMixSortData(int i, PbMixSortData.MixSortData.Builder builder) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.set(i, builder.build());
                return this;
            }

            public Builder setSlideGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureSlideGroupsIsMutable();
                this.slideGroups_.set(i, builder.build());
                return this;
            }

            /**
             * Appends the nested builder's build() result; later changes to that builder do not
             * reach the stored element.
             */
            public Builder addAdGroups(PbGroupUnit.GroupUnit.Builder builder) {
                ensureAdGroupsIsMutable();
                this.adGroups_.add(builder.build());
                return this;
            }

            public Builder addGroups(PbGroupUnit.GroupUnit.Builder builder) {
                ensureGroupsIsMutable();
                this.groups_.add(builder.build());
                return this;
            }

            public Builder addInheritGroups(PbGroupUnit.GroupUnit.Builder builder) {
                ensureInheritGroupsIsMutable();
                this.inheritGroups_.add(builder.build());
                return this;
            }

            public Builder addMixSortData(PbMixSortData.MixSortData.Builder builder) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(builder.build());
                return this;
            }

            public Builder addSlideGroups(PbGroupUnit.GroupUnit.Builder builder) {
                ensureSlideGroupsIsMutable();
                this.slideGroups_.add(builder.build());
                return this;
            }

            /**
             * Inserts at index i and shifts later elements right; i may equal the size, which
             * appends.
             */
            public Builder addAdGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureAdGroupsIsMutable();
                this.adGroups_.add(i, groupUnit);
                return this;
            }

            public Builder addGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureGroupsIsMutable();
                this.groups_.add(i, groupUnit);
                return this;
            }

            public Builder addInheritGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureInheritGroupsIsMutable();
                this.inheritGroups_.add(i, groupUnit);
                return this;
            }

            public Builder addMixSortData(int i, PbMixSortData.MixSortData mixSortData) {
                Objects.requireNonNull(mixSortData);
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(i, mixSortData);
                return this;
            }

            public Builder addSlideGroups(int i, PbGroupUnit.GroupUnit groupUnit) {
                Objects.requireNonNull(groupUnit);
                ensureSlideGroupsIsMutable();
                this.slideGroups_.add(i, groupUnit);
                return this;
            }

            /**
             * Builds the nested builder and inserts the result at index i, shifting later
             * elements.
             */
            public Builder addAdGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureAdGroupsIsMutable();
                this.adGroups_.add(i, builder.build());
                return this;
            }

            public Builder addGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureGroupsIsMutable();
                this.groups_.add(i, builder.build());
                return this;
            }

            public Builder addInheritGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureInheritGroupsIsMutable();
                this.inheritGroups_.add(i, builder.build());
                return this;
            }

            public Builder addMixSortData(int i, PbMixSortData.MixSortData.Builder builder) {
                ensureMixSortDataIsMutable();
                this.mixSortData_.add(i, builder.build());
                return this;
            }

            public Builder addSlideGroups(int i, PbGroupUnit.GroupUnit.Builder builder) {
                ensureSlideGroupsIsMutable();
                this.slideGroups_.add(i, builder.build());
                return this;
            }

            /**
             * Moves the builder's state into a new message. Owned lists are wrapped read-only and
             * their bits cleared, so the message and the builder share them and the builder copies
             * before its next edit. Presence bits are remapped from the builder layout to the
             * message layout. Example: builder bits 4 and 128 (timeline and activityDetail), value
             * 132, become message bits 1 and 32, value 33.
             */
            @Override
            public MagzineMixList buildPartial() {
                MagzineMixList magzineMixList = new MagzineMixList(this, null);
                // i keeps the bits as they were before any list bit is cleared below, while the
                // list checks read bitField0_ directly.
                int i = this.bitField0_;
                if ((i & 1) == 1) {
                    this.groups_ = Collections.unmodifiableList(this.groups_);
                    this.bitField0_ &= -2;
                }
                MagzineMixList.putGroups(magzineMixList, this.groups_);
                if ((this.bitField0_ & 2) == 2) {
                    this.adGroups_ = Collections.unmodifiableList(this.adGroups_);
                    this.bitField0_ &= -3;
                }
                MagzineMixList.putAdGroups(magzineMixList, this.adGroups_);
                // i2 gathers the message's presence bits, starting with timeline as bit 1.
                int i2 = (i & 4) != 4 ? 0 : 1;
                MagzineMixList.putTimeline(magzineMixList, this.timeline_);
                if ((i & 8) == 8) {
                    i2 |= 2;
                }
                MagzineMixList.putDelayRequestSec(magzineMixList, this.delayRequestSec_);
                if ((i & 16) == 16) {
                    i2 |= 4;
                }
                MagzineMixList.putTransparent(magzineMixList, this.transparent_);
                if ((i & 32) == 32) {
                    i2 |= 8;
                }
                MagzineMixList.putIssuedType(magzineMixList, this.issuedType_);
                if ((i & 64) == 64) {
                    i2 |= 16;
                }
                MagzineMixList.putExplorationModelInfo(magzineMixList, this.explorationModelInfo_);
                if ((i & 128) == 128) {
                    i2 |= 32;
                }
                MagzineMixList.putActivityDetail(magzineMixList, this.activityDetail_);
                if ((this.bitField0_ & 256) == 256) {
                    this.mixSortData_ = Collections.unmodifiableList(this.mixSortData_);
                    this.bitField0_ &= -257;
                }
                MagzineMixList.putMixSortData(magzineMixList, this.mixSortData_);
                if ((i & 512) == 512) {
                    i2 |= 64;
                }
                MagzineMixList.putAdRequestId(magzineMixList, this.adRequestId_);
                if ((i & 1024) == 1024) {
                    i2 |= 128;
                }
                MagzineMixList.putRequestId(magzineMixList, this.requestId_);
                if ((i & 2048) == 2048) {
                    i2 |= 256;
                }
                MagzineMixList.putIsMixSort(magzineMixList, this.isMixSort_);
                if ((i & 4096) == 4096) {
                    i2 |= 512;
                }
                MagzineMixList.putExtInfo(magzineMixList, this.extInfo_);
                if ((i & 8192) == 8192) {
                    i2 |= 1024;
                }
                MagzineMixList.putNextUpdateTime(magzineMixList, this.nextUpdateTime_);
                if ((this.bitField0_ & 16384) == 16384) {
                    this.inheritGroups_ = Collections.unmodifiableList(this.inheritGroups_);
                    this.bitField0_ &= -16385;
                }
                MagzineMixList.putInheritGroups(magzineMixList, this.inheritGroups_);
                if ((this.bitField0_ & 32768) == 32768) {
                    this.slideGroups_ = Collections.unmodifiableList(this.slideGroups_);
                    this.bitField0_ &= -32769;
                }
                MagzineMixList.putSlideGroups(magzineMixList, this.slideGroups_);
                // All presence bits are stored at once, after every value is in place.
                MagzineMixList.putBitField0(magzineMixList, i2);
                return magzineMixList;
            }

            /**
             * Resets every field to its default and every bit to zero. The masks work in steps:
             * -64 clears bits 1 to 32, -65 clears 64, and -65409 clears 128 through 32768, so none
             * of the sixteen bits remain set.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.groups_ = Collections.emptyList();
                int i = this.bitField0_;
                this.adGroups_ = Collections.emptyList();
                this.timeline_ = 0;
                this.delayRequestSec_ = 0L;
                this.transparent_ = "";
                this.issuedType_ = 0;
                this.bitField0_ = i & -64;
                this.explorationModelInfo_ = PbExplorationModelInfo.ExplorationModelInfo.getDefaultInstance();
                this.bitField0_ &= -65;
                this.activityDetail_ = PbActivityDetail.ActivityDetail.getDefaultInstance();
                int i2 = this.bitField0_;
                this.mixSortData_ = Collections.emptyList();
                this.adRequestId_ = "";
                this.requestId_ = "";
                this.isMixSort_ = 0;
                this.extInfo_ = "";
                this.nextUpdateTime_ = 0;
                this.inheritGroups_ = Collections.emptyList();
                this.slideGroups_ = Collections.emptyList();
                this.bitField0_ = i2 & -65409;
                return this;
            }
        }
    }

    /**
     * Read side shared by MagzineMixList and its Builder, so code that only reads can take either
     * one. The has methods report presence of singular fields, and the count and indexed getters
     * reach the five repeated fields. The List getters differ: the message returns its own
     * read-only list, while the builder returns a read-only view of its current list.
     */
    public interface MagzineMixListOrBuilder extends MessageLiteOrBuilder {
        PbActivityDetail.ActivityDetail getActivityDetail();

        PbGroupUnit.GroupUnit getAdGroups(int i);

        int getAdGroupsCount();

        List<PbGroupUnit.GroupUnit> getAdGroupsList();

        String getAdRequestId();

        ByteString getAdRequestIdBytes();

        long getDelayRequestSec();

        PbExplorationModelInfo.ExplorationModelInfo getExplorationModelInfo();

        String getExtInfo();

        ByteString getExtInfoBytes();

        PbGroupUnit.GroupUnit getGroups(int i);

        int getGroupsCount();

        List<PbGroupUnit.GroupUnit> getGroupsList();

        PbGroupUnit.GroupUnit getInheritGroups(int i);

        int getInheritGroupsCount();

        List<PbGroupUnit.GroupUnit> getInheritGroupsList();

        int getIsMixSort();

        int getIssuedType();

        PbMixSortData.MixSortData getMixSortData(int i);

        int getMixSortDataCount();

        List<PbMixSortData.MixSortData> getMixSortDataList();

        int getNextUpdateTime();

        String getRequestId();

        ByteString getRequestIdBytes();

        PbGroupUnit.GroupUnit getSlideGroups(int i);

        int getSlideGroupsCount();

        List<PbGroupUnit.GroupUnit> getSlideGroupsList();

        int getTimeline();

        String getTransparent();

        ByteString getTransparentBytes();

        boolean hasActivityDetail();

        boolean hasAdRequestId();

        boolean hasDelayRequestSec();

        boolean hasExplorationModelInfo();

        boolean hasExtInfo();

        boolean hasIsMixSort();

        boolean hasIssuedType();

        boolean hasNextUpdateTime();

        boolean hasRequestId();

        boolean hasTimeline();

        boolean hasTransparent();
    }
}
