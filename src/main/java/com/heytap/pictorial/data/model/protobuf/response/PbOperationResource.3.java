package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class PbOperationResource {

    public static final class OperationResource extends
            GeneratedMessageLite implements
            OperationResourceOrBuilder {

        /**
         * Every static parseFrom and parseDelimitedFrom below goes through this parser. The field
         * is public, static and not final, so reassigning it changes parsing everywhere.
         */
        public static Parser<OperationResource> PARSER = new AbstractParser<OperationResource>() {
            @Override
            public OperationResource parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                // Builds a message straight from the stream. The parse is partial, so
                // required-field checks happen only in the non-partial parseFrom methods that go
                // through this parser.
                return new OperationResource(stream, lite, null);
            }
        };
        /**
         * Shared, field-less instance that getDefaultInstanceForType returns; the no-init
         * constructor skips parsing, so every field keeps its Java default.
         */
        private static final OperationResource defaultInstance = new OperationResource(true);

        private int bitField0_;
        private int bitField1_;
        private PbInteractImageResponse.InteractImageResponse interactImageResponse_;
        private PbXhsDetailOperation.DetailPageFloatingBar detailPageFloatingBar_;
        private PbEngagementComponent.EngagementComponent engagementComponent_;
        private PbNotificationMessage.NotificationMessage notificationMessage_;
        private PbServiceCard.ServiceCard serviceCard_;
        private int supportWholeClicked_;
        private int disableInSlide_;
        private int imageAreaShowStatus_;
        private int cardType_;
        private List<PbLinkItem.LinkItem> titleLinkItems_;
        private List<PbLinkItem.LinkItem> imageAreaLinkItems_;
        private List<PbLinkItem.LinkItem> contentLinkItems_;
        private List<PbLinkItem.LinkItem> detailLinkItems_;
        private PbLightAppResource.LightAppResource lightAppResource_;
        private int likeType_;
        private int location_;
        private int showCont_;
        private PbPromoteInfo.PromoteInfo promoteInfo_;
        private boolean enableComment_;
        private PbButtonObj.ButtonObj button_;
        private boolean enableShowHeaderImg_;
        private boolean isLiked_;
        private PbClickUrl.ClickUrl titleClickUrl_;
        private PbClickUrl.ClickUrl imageAreaClickUrl_;
        private PbClickUrl.ClickUrl contentClickUrl_;
        private int commentCnt_;
        private boolean enableShare_;
        private LazyStringList labels_;
        private PbStatisticUrl.StatisticUrl statisticUrls_;
        private boolean enableLike_;
        private boolean enableSave_;
        private int dislikeCnt_;
        private int likeCnt_;
        private int shareCnt_;
        private int viewCnt_;
        private PbClickUrl.ClickUrl detailClickUrl_;

        /** optional string resourceId = 1; */
        @Override
        public boolean hasResourceId() {
            // Bit 0x1 of bitField0_ is set only when field 1 was present on the wire or set in a
            // builder. An empty string still counts as present.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * One byte is enough because only three states are needed; starting at -1 forces the first
         * isInitialized call to do the full check.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // The result is cached in memoizedIsInitialized: -1 means not yet checked, 0 means
            // false, 1 means true. The cache assumes the message never changes after it is built.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // resourceId (field 1) is the only required field, so a message without it is never
            // initialized, whatever else it holds.
            if (!hasResourceId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Only nested messages that are actually present are checked, and only these four
            // types; an absent sub-message never makes this message invalid.
            if (hasPromoteInfo()) {
                if (!getPromoteInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasLightAppResource()) {
                if (!getLightAppResource().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasServiceCard()) {
                if (!getServiceCard().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasEngagementComponent()) {
                if (!getEngagementComponent().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Delegates to the base class so Java serialization writes the protobuf bytes instead
            // of this object's fields.
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the serialized size before any bytes are written, so nested
            // messages already have their lengths when writeMessage prefixes them.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getResourceIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, detailClickUrl_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, viewCnt_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, shareCnt_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, likeCnt_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, dislikeCnt_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(7, enableSave_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBool(8, enableLike_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(9, statisticUrls_);
            }
            // Repeated field 10 has no presence bit: every element of labels_ is written in order,
            // and an empty list writes nothing.
            for (int i = 0; i < labels_.size(); i++) {
                output.writeBytes(10, labels_.getByteString(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(11, getDiscussUrlBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBool(12, enableShare_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(13, getExtralBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(14, commentCnt_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeMessage(15, contentClickUrl_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeMessage(16, imageAreaClickUrl_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeMessage(17, titleClickUrl_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBool(18, isLiked_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBool(19, enableShowHeaderImg_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBytes(20, getShareUrlBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeMessage(21, button_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeBytes(22, getNewLabelsBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBool(23, enableComment_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeMessage(24, promoteInfo_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeInt32(25, showCont_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeInt32(26, location_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeInt32(27, likeType_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeBytes(28, getMainLabelsBytes());
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeMessage(29, lightAppResource_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeBytes(30, getContentLabelsBytes());
            }
            // Repeated fields 31 to 34 are written between fields 30 and 35, so output stays in
            // ascending field-number order; each list item is a separate length-delimited entry
            // with the same tag.
            for (int i = 0; i < detailLinkItems_.size(); i++) {
                output.writeMessage(31, detailLinkItems_.get(i));
            }
            for (int i = 0; i < contentLinkItems_.size(); i++) {
                output.writeMessage(32, contentLinkItems_.get(i));
            }
            for (int i = 0; i < imageAreaLinkItems_.size(); i++) {
                output.writeMessage(33, imageAreaLinkItems_.get(i));
            }
            for (int i = 0; i < titleLinkItems_.size(); i++) {
                output.writeMessage(34, titleLinkItems_.get(i));
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeInt32(35, cardType_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeBytes(36, getSongListIdBytes());
            }
            // Bit 0x80000000 is the sign bit of bitField0_, so the mask works only because both
            // sides of == carry the same negative value; switching to a > 0 test would drop field
            // 37.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeInt32(37, imageAreaShowStatus_);
            }
            // Messages with more than 32 optional fields need a second presence word: field 38
            // onward uses bitField1_, starting again at bit 0x1.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(38, disableInSlide_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(39, supportWholeClicked_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(40, serviceCard_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(41, notificationMessage_);
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(42, getTrackContentBytes());
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(43, engagementComponent_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(44, detailPageFloatingBar_);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(45, getXhsSelectionStatusBytes());
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(46, interactImageResponse_);
            }
            if (((bitField1_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(47, getImageLabelsBytes());
            }
            if (((bitField1_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(48, getDetailPageInfoBytes());
            }
        }

        /**
         * The marker argument only picks this overload; it is otherwise ignored and construction
         * goes to the builder constructor.
         */
        public OperationResource(GeneratedMessageLite.Builder builder, ParseMarker marker) {
            this(builder);
        }

        /**
         * Copies the fields of the given message into a fresh builder, so changes to the builder
         * never touch the original.
         */
        public static OperationResource.Builder newBuilder(OperationResource resource) {
            return newBuilder().mergeFrom(resource);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be stored one after another in a single stream.
         */
        public static OperationResource parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return PARSER.parseDelimitedFrom(stream, lite);
        }

        public static OperationResource parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, lite);
        }

        @Override
        public OperationResource getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public OperationResource.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public OperationResource.Builder toBuilder() {
            // Returns a builder seeded with this message's fields; the message itself stays
            // unchanged.
            return newBuilder(this);
        }

        private OperationResource(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static OperationResource parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        public static OperationResource parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, lite);
        }

        public static OperationResource parseFrom(InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        /**
         * Used only for defaultInstance; the flag is ignored, and it exists only to keep this
         * constructor apart from the others.
         */
        private OperationResource(boolean noInit) {}

        public static OperationResource parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        public static OperationResource parseFrom(CodedInputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static OperationResource parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return PARSER.parseFrom(stream, lite);
        }

        @Override
        public boolean hasMainLabels() {
            // Field 28; its presence bit 0x04000000 must stay the same as the one writeTo tests,
            // or the field would be reported but never serialized, or the other way around.
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        @Override
        public boolean hasNewLabels() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        @Override
        public boolean hasNotificationMessage() {
            // Presence bits for fields 38 and above live in bitField1_; bit 0x8 here is field 41,
            // not field 4 of bitField0_.
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }
        @Override
        public boolean hasPromoteInfo() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        @Override
        public boolean hasServiceCard() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        @Override
        public boolean hasShareCnt() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public boolean hasShareUrl() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        @Override
        public boolean hasShowCont() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        @Override
        public boolean hasSongListId() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        @Override
        public boolean hasStatisticUrls() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        @Override
        public boolean hasSupportWholeClicked() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        @Override
        public boolean hasTitleClickUrl() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        @Override
        public boolean hasTrackContent() {
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }
        @Override
        public boolean hasViewCnt() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public boolean hasXhsSelectionStatus() {
            return ((bitField1_ & 0x00000080) == 0x00000080);
        }
    }
}
