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

public final class PbDownSpaceContent {

    public interface SecondaryServiceOrBuilder extends MessageLiteOrBuilder {

        // optional int64 id = 1;
        boolean hasId();

        long getId();

        // optional string icon = 2;
        boolean hasIcon();

        String getIcon();

        // optional string desc = 3;
        boolean hasDesc();

        // optional string linkUrl = 5;
        boolean hasLinkUrl();

        // optional int32 priority = 6;
        boolean hasPriority();

        int getPriority();

        // optional int32 jumpType = 7;
        boolean hasJumpType();

        int getJumpType();

        // repeated .LinkItem links = 8;
        List<PbLinkItem.LinkItem> getLinksList();

        PbLinkItem.LinkItem getLinks(int index);

        int getLinksCount();

        String getLinkUrl();

        ByteString getLinkUrlBytes();

        // optional int32 linkType = 4;
        boolean hasLinkType();

        int getLinkType();

        AdInfo getAdInfo();

        // optional .AdInfo adInfo = 9;
        boolean hasAdInfo();

        List<GoldCoinTaskInfo> getGoldCoinTaskInfoList();

        ByteString getIconBytes();

        GoldCoinTaskInfo getGoldCoinTaskInfo(int index);

        int getGoldCoinTaskInfoCount();

        String getDesc();

        ByteString getDescBytes();
    }

    public interface GoldCoinTaskInfoOrBuilder extends MessageLiteOrBuilder {

        // optional int64 id = 1;
        boolean hasId();

        ByteString getTaskActionStatusBytes();

        long getId();

        // optional string taskType = 2;
        boolean hasTaskType();

        String getTaskType();

        ByteString getTaskTypeBytes();

        // optional string taskActionStatus = 3;
        boolean hasTaskActionStatus();

        String getTaskActionStatus();

        // optional string taskStatus = 4;
        boolean hasTaskStatus();

        String getTaskStatus();

        ByteString getTaskStatusBytes();

    }

    public static final class SecondaryService extends
            GeneratedMessageLite implements SecondaryServiceOrBuilder {

        /**
         * Parsers return a partial message without checking required fields. isInitialized is
         * always true here, so this makes no difference.
         */
        public static Parser<SecondaryService> PARSER = new AbstractParser<SecondaryService>() {
            @Override
            public SecondaryService parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SecondaryService(input, extensionRegistry, null);
            }
        };

        // optional int64 id = 1;
        public static final int ID_FIELD_NUMBER = 1;
        private static final SecondaryService defaultInstance;

        static {
            // The default instance skips parsing through the noInit constructor and is filled by
            // initFields. It is shared, so it must not be changed through the static setters.
            defaultInstance = new SecondaryService(true);
            defaultInstance.initFields();
        }

        // optional string icon = 2;
        public static final int ICON_FIELD_NUMBER = 2;
        // optional string desc = 3;
        public static final int DESC_FIELD_NUMBER = 3;
        // optional int32 linkType = 4;
        public static final int LINKTYPE_FIELD_NUMBER = 4;
        // optional string linkUrl = 5;
        public static final int LINKURL_FIELD_NUMBER = 5;
        // optional int32 priority = 6;
        public static final int PRIORITY_FIELD_NUMBER = 6;
        // optional int32 jumpType = 7;
        public static final int JUMPTYPE_FIELD_NUMBER = 7;
        // repeated .LinkItem links = 8;
        public static final int LINKS_FIELD_NUMBER = 8;
        // optional .AdInfo adInfo = 9;
        public static final int ADINFO_FIELD_NUMBER = 9;

        /**
         * The marker argument is unused. It only selects this public overload, which forwards to
         * the private parsing constructor.
         */
        public SecondaryService(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoAccessMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * The getRaw accessors return the field object as stored, without decoding or copying. For
         * strings this is a String or a ByteString.
         */
        public static Object getRawDesc(SecondaryService input) {
            return input.desc_;
        }

        public static List getRawGoldCoinTaskInfo(SecondaryService input) {
            return input.goldCoinTaskInfo_;
        }

        public static Object getRawIcon(SecondaryService input) {
            return input.icon_;
        }

        public static Object getRawLinkUrl(SecondaryService input) {
            return input.linkUrl_;
        }

        public static List getRawLinks(SecondaryService input) {
            return input.links_;
        }

        /**
         * The static setters write fields directly. They do not update bitField0_, so setBitField0
         * must also be called for has methods and serialization to see the new value. They also do
         * not reset memoizedSerializedSize.
         */
        public static void setAdInfo(SecondaryService input, AdInfo var) {
            input.adInfo_ = var;
        }

        public static SecondaryService getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * The mask uses the presence bits listed in getSerializedSize. A field whose bit is clear
         * is skipped when writing, whatever value it holds.
         */
        public static void setBitField0(SecondaryService input, int var) {
            input.bitField0_ = var;
        }

        public static void setDesc(SecondaryService input, Object var) {
            input.desc_ = var;
        }

        public static void setGoldCoinTaskInfo(SecondaryService input, List var) {
            input.goldCoinTaskInfo_ = var;
        }

        public static void setIcon(SecondaryService input, Object var) {
            input.icon_ = var;
        }

        public static void setId(SecondaryService input, long var) {
            input.id_ = var;
        }

        public static void setJumpType(SecondaryService input, int var) {
            input.jumpType_ = var;
        }

        public static void setLinkType(SecondaryService input, int var) {
            input.linkType_ = var;
        }

        public static void setLinkUrl(SecondaryService input, Object var) {
            input.linkUrl_ = var;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static void setLinks(SecondaryService input, List var) {
            input.links_ = var;
        }

        public static void setPriority(SecondaryService input, int var) {
            input.priority_ = var;
        }

        public static SecondaryService parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SecondaryService parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        private static final long serialVersionUID = 0L;
        private int bitField0_;
        private long id_;
        private Object icon_;
        private Object desc_;
        private int linkType_;
        private Object linkUrl_;
        private int priority_;
        private int jumpType_;
        private List<PbLinkItem.LinkItem> links_;
        private AdInfo adInfo_;
        // repeated .GoldCoinTaskInfo goldCoinTaskInfo = 10;
        public static final int GOLDCOINTASKINFO_FIELD_NUMBER = 10;
        private List<GoldCoinTaskInfo> goldCoinTaskInfo_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        /**
         * Returns AdInfo's default instance when adInfo is absent, never null unless set to null
         * through setAdInfo. Use hasAdInfo to tell an absent value from an empty one.
         */
        public AdInfo getAdInfo() {
            return adInfo_;
        }

        public String getDesc() {
            // desc_ holds either a String or a ByteString. A decoded String is cached only when
            // the bytes are valid UTF-8, so invalid input is decoded again on every call and its
            // raw bytes are kept for writing back.
            Object input = desc_;
            if (input instanceof String) return (String) input;
            ByteString bs = (ByteString) input;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDescBytes() {
            // Converts a String to UTF-8 bytes once and caches them in place of the String. Later
            // calls to getDesc then decode those bytes again.
            Object obj = desc_;
            if (obj instanceof String) {
                desc_ = ByteString.copyFromUtf8((String) obj);
                return (ByteString) desc_;
            }
            return (ByteString) obj;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
         */
        public GoldCoinTaskInfo getGoldCoinTaskInfo(int input) {
            return goldCoinTaskInfo_.get(input);
        }

        public int getGoldCoinTaskInfoCount() {
            return goldCoinTaskInfo_.size();
        }

        /**
         * Returns the stored list. After parsing it is unmodifiable; before parsing it is the
         * shared empty list.
         */
        public List<GoldCoinTaskInfo> getGoldCoinTaskInfoList() {
            return goldCoinTaskInfo_;
        }

        public GoldCoinTaskInfoOrBuilder getGoldCoinTaskInfoOrBuilder(int input) {
            return goldCoinTaskInfo_.get(input);
        }

        public List<? extends GoldCoinTaskInfoOrBuilder> getGoldCoinTaskInfoOrBuilderList() {
            return goldCoinTaskInfo_;
        }

        public String getIcon() {
            // Follows the same String-or-ByteString caching rule as getDesc.
            Object input = icon_;
            if (input instanceof String) return (String) input;
            ByteString bs = (ByteString) input;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                icon_ = s;
            }
            return s;
        }

        @Override
        public ByteString getIconBytes() {
            Object obj = icon_;
            if (obj instanceof String) {
                icon_ = ByteString.copyFromUtf8((String) obj);
                return (ByteString) icon_;
            }
            return (ByteString) obj;
        }

        public long getId() {
            return id_;
        }

        public int getJumpType() {
            return jumpType_;
        }

        @Override
        public int getLinkType() {
            return linkType_;
        }

        @Override
        public String getLinkUrl() {
            // Follows the same String-or-ByteString caching rule as getDesc.
            Object obj = linkUrl_;
            if (obj instanceof String) return (String) obj;
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                linkUrl_ = s;
            }
            return s;
        }

        @Override
        public ByteString getLinkUrlBytes() {
            Object obj = linkUrl_;
            if (obj instanceof String) {
                linkUrl_ = ByteString.copyFromUtf8((String) obj);
                return (ByteString) linkUrl_;
            }
            return (ByteString) obj;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
         */
        public PbLinkItem.LinkItem getLinks(int index) {
            return links_.get(index);
        }

        public int getLinksCount() {
            return links_.size();
        }

        @Override
        public List<PbLinkItem.LinkItem> getLinksList() {
            return links_;
        }

        public PbLinkItem.LinkItemOrBuilder getLinksOrBuilder(int index) {
            return links_.get(index);
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinksOrBuilderList() {
            return links_;
        }

        public Parser<SecondaryService> getParserForType() {
            return PARSER;
        }

        public int getPriority() {
            return priority_;
        }

        /**
         * The result is cached in memoizedSerializedSize, with -1 meaning not yet computed. The
         * cache is never cleared, so any static setX call made after the first size or write
         * leaves a stale size.
         */
        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            memoizedSerializedSize = 0;
            // Each singular field adds to the size only when its presence bit is set. The bits are
            // id 1, icon 2, desc 4, linkType 8, linkUrl 16, priority 32, jumpType 64 and adInfo
            // 128. These must stay in step with writeTo, the hasX methods and the parser.
            if ((bitField0_ & 1) == 1) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeInt64Size(ID_FIELD_NUMBER, id_);
            }
            if ((bitField0_ & 2) == 2) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeBytesSize(ICON_FIELD_NUMBER, getIconBytes());
            }
            if ((bitField0_ & 4) == 4) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeBytesSize(DESC_FIELD_NUMBER, getDescBytes());
            }
            if ((bitField0_ & 8) == 8) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeInt32Size(LINKTYPE_FIELD_NUMBER, linkType_);
            }
            if ((bitField0_ & 16) == 16) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeBytesSize(LINKURL_FIELD_NUMBER, getLinkUrlBytes());
            }
            if ((bitField0_ & 32) == 32) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeInt32Size(PRIORITY_FIELD_NUMBER, priority_);
            }
            if ((bitField0_ & 64) == 64) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeInt32Size(JUMPTYPE_FIELD_NUMBER, jumpType_);
            }
            // Repeated fields have no presence bit. Every element is counted, and an empty list
            // adds zero.
            int i = 0;
            while (i < links_.size()) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeMessageSize(LINKS_FIELD_NUMBER, links_.get(i));
                i++;
            }

            if ((bitField0_ & 128) == 128) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeMessageSize(ADINFO_FIELD_NUMBER, adInfo_);
            }

            for (int j = 0; j < goldCoinTaskInfo_.size(); j++) {
                memoizedSerializedSize +=
                        CodedOutputStream.computeMessageSize(GOLDCOINTASKINFO_FIELD_NUMBER, goldCoinTaskInfo_.get(j));
            }

            this.memoizedSerializedSize = memoizedSerializedSize;
            return memoizedSerializedSize;
        }

        public boolean hasAdInfo() {
            return (bitField0_ & 128) == 128;
        }

        public boolean hasDesc() {
            return (bitField0_ & 4) == 4;
        }

        public boolean hasIcon() {
            return (bitField0_ & 2) == 2;
        }

        public boolean hasId() {
            return (bitField0_ & 1) == 1;
        }

        public boolean hasJumpType() {
            return (bitField0_ & 64) == 64;
        }

        public boolean hasLinkType() {
            return (bitField0_ & 8) == 8;
        }

        public boolean hasLinkUrl() {
            return (bitField0_ & 16) == 16;
        }

        public boolean hasPriority() {
            return (bitField0_ & 32) == 32;
        }

        /**
         * This message has no required fields, so the answer is always true once computed. The
         * value is memoized with -1 meaning unknown.
         */
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream out) throws IOException {
            // Computes the size first so nested messages cache their sizes, which writeMessage
            // uses for length prefixes.
            getSerializedSize();
            // Fields are written in field-number order, matching the order of getSerializedSize.
            // Changing one loop without the other makes the written bytes disagree with the
            // reported size.
            if ((bitField0_ & 1) == 1) {
                out.writeInt64(ID_FIELD_NUMBER, id_);
            }
            if ((bitField0_ & 2) == 2) {
                out.writeBytes(ICON_FIELD_NUMBER, getIconBytes());
            }
            if ((bitField0_ & 4) == 4) {
                out.writeBytes(DESC_FIELD_NUMBER, getDescBytes());
            }
            if ((bitField0_ & 8) == 8) {
                out.writeInt32(LINKTYPE_FIELD_NUMBER, linkType_);
            }
            if ((bitField0_ & 16) == 16) {
                out.writeBytes(LINKURL_FIELD_NUMBER, getLinkUrlBytes());
            }
            if ((bitField0_ & 32) == 32) {
                out.writeInt32(PRIORITY_FIELD_NUMBER, priority_);
            }
            if ((bitField0_ & 64) == 64) {
                out.writeInt32(JUMPTYPE_FIELD_NUMBER, jumpType_);
            }

            int i = 0;
            while (i < links_.size()) {
                out.writeMessage(LINKS_FIELD_NUMBER, links_.get(i));
                i++;
            }

            if ((bitField0_ & 128) == 128) {
                out.writeMessage(ADINFO_FIELD_NUMBER, adInfo_);
            }
            for (int j = 0; j < goldCoinTaskInfo_.size(); j++) {
                out.writeMessage(GOLDCOINTASKINFO_FIELD_NUMBER, goldCoinTaskInfo_.get(j));
            }
        }

        /**
         * The marker argument is unused. It forwards to the private constructor that builds from a
         * builder.
         */
        public SecondaryService(GeneratedMessageLite.Builder input, ProtoAccessMarker marker) {
            this(input);
        }

        public static Builder newBuilder(SecondaryService input) {
            // A new builder merged with this message's fields. Later edits change the builder, not
            // this instance.
            return newBuilder().mergeFrom(input);
        }

        public static SecondaryService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SecondaryService parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public SecondaryService getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        private SecondaryService(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Sets the proto defaults: 0 for numbers, "" for strings, immutable empty lists and the
         * default AdInfo. Getters therefore never return null before or without parsing.
         */
        private void initFields() {
            id_ = 0;
            icon_ = "";
            desc_ = "";
            linkType_ = 0;
            linkUrl_ = "";
            priority_ = 0;
            jumpType_ = 0;
            links_ = Collections.<PbLinkItem.LinkItem>emptyList();
            adInfo_ = AdInfo.getDefaultInstance();
            goldCoinTaskInfo_ = Collections.<GoldCoinTaskInfo>emptyList();
        }

        public static SecondaryService parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static SecondaryService parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        public static SecondaryService parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Leaves all fields unset. It is used only for the default instance, which initFields
         * fills right after.
         */
        private SecondaryService(boolean noInit) {
        }

        public static SecondaryService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SecondaryService parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SecondaryService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parsing constructor: reads tags until the end of input (tag 0) or until an end-group
         * tag, where parseUnknownField returns false. A field that repeats on the wire overwrites
         * the earlier scalar value, adds another element to a list, or is merged when it is the
         * adInfo message.
         */
        private SecondaryService(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Each tag is (field number << 3) | wire type. For example 8 = 1<<3|0 is
                        // id as a varint, 18 = 2<<3|2 is icon as length-delimited, and 74 = 9<<3|2
                        // is adInfo.
                        case 8:
                            bitField0_ |= 1;
                            id_ = input.readInt64();
                            continue;
                        case 18:
                            bitField0_ |= 2;
                            // The string fields keep the raw ByteString here. The getters decode
                            // it to UTF-8 only when first read.
                            icon_ = input.readBytes();
                            continue;
                        case 26:
                            bitField0_ |= 4;
                            desc_ = input.readBytes();
                            continue;
                        case 32:
                            bitField0_ |= 8;
                            linkType_ = input.readInt32();
                            continue;
                        case 42:
                            bitField0_ |= 16;
                            linkUrl_ = input.readBytes();
                            continue;
                        case 48:
                            bitField0_ |= 32;
                            priority_ = input.readInt32();
                            continue;
                        case 56:
                            bitField0_ |= 64;
                            jumpType_ = input.readInt32();
                            continue;
                        case 66:
                            // Bit 128 of mutable_bitField0_ records that links_ has been replaced
                            // with a fresh ArrayList. The list set by initFields is immutable and
                            // shared, so adding to it would throw. The bit is separate from
                            // bitField0_'s 128, which means adInfo is present.
                            if ((mutable_bitField0_ & 128) != 128) {
                                links_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ = (mutable_bitField0_ | 128);
                            }
                            links_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            continue;
                            case 74: {

                                    // merge into an already present adInfo instead of replacing it
                                    AdInfo.Builder builder = (bitField0_ & 128) == 128 ?
                                            adInfo_.toBuilder() : null;
                                    adInfo_ =
                                            input.readMessage(AdInfo.PARSER, extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(adInfo_);
                                        adInfo_ = builder.buildPartial();
                                    }
                                    bitField0_ = (bitField0_ | 128);
                                    continue;

                            }
                        case 82:
                            // Bit 512 plays the same role for goldCoinTaskInfo_. Its value only
                            // needs to differ from 128 within mutable_bitField0_; it has no tie to
                            // the presence bits.
                            if ((mutable_bitField0_ & 512) != 512) {
                                goldCoinTaskInfo_ = new ArrayList<GoldCoinTaskInfo>();
                                mutable_bitField0_ = (mutable_bitField0_ | 512);
                            }
                            goldCoinTaskInfo_.add(
                                    input.readMessage(GoldCoinTaskInfo.PARSER, extensionRegistry));
                            continue;
                        default:
                            boolean result = parseUnknownField(input, extensionRegistry, tag);
                            if (!result) {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // The partly filled message is attached to the exception so callers can see the
                // fields read before the failure.
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Any other I/O failure is rewrapped so the constructor only ever throws
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs even when parsing throws, so the partial message attached by
                // setUnfinishedMessage also holds read-only lists. It wraps only the lists this
                // parse created, since the shared empty lists are already unmodifiable.
                if ((mutable_bitField0_ & 128) == 128) {
                    links_ = Collections.unmodifiableList(links_);
                }
                if ((mutable_bitField0_ & 512) == 512) {
                    goldCoinTaskInfo_ = Collections.unmodifiableList(goldCoinTaskInfo_);
                }
                this.makeExtensionsImmutable();
            }
        }
    }
}
