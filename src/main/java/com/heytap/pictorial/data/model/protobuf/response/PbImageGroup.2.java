package com.heytap.pictorial.data.model.protobuf.response;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringList;
import java.util.List;

public final class PbImageGroup {

    public static final class ImageGroup extends GeneratedMessageLite implements ImageGroupOrBuilder {
        private int memoizedSerializedSize = -1;
        private int bitField1_;
        private Object showResourceId_;
        private int resourceNum_;
        private double recallScore_;
        private PbGroupUnit.ThemeContentUnion themeContentUnion_;
        private int detailPageShowType_;
        private PbObservableTrace.ObservableTrace observableTrace_;
        private PbFrequencyInfo.FrequencyInfo frequencyInfo_;
        private int templateScenes_;
        private long templateId_;
        private int supportAppEmbedView_;
        private PbWeakServiceCard.WeakServiceCard weakServiceCard_;
        private PbAdExt.AdExt adExt_;
        private PbSubscribeInfo.SubscribeInfo subscribeInfo_;
        private int pullScene_;
        private int singlePic_;
        private PbBrightColumnInfo.BrightColumnInfo brightColumnInfo_;
        private List<PbFocusArticleCard.FocusArticleUnion> focusArticleUnions_;
        private PbBarInfo.BarInfo barInfo_;
        private int specialReachType_;
        private Object transparentShowEnd_;
        private long startTime_;
        private PbSerialContentInfo.SerialContentInfo serialContentInfo_;
        private int showStyle_;
        private int groupType_;
        private PbOperationCard.OperationCard operationCard_;
        private int bitField0_;
        private int brightSubscribeOnLineTime_;
        private int showType_;
        private PbInterestArea.InterestArea interestArea_;
        private int reportMonitorStatus_;
        private PbGroupOperationRt.GroupOperationRt groupOperation_;
        private int imageMask_;
        private PbThemeOperation.ThemeOperation themeOperation_;
        private PbOperationImage.OperationImage operationImage_;
        private int showContent_;
        private int waterMarkType_;
        private Object transparent_;
        private int appCardType_;
        private PbImageGroupOperation.ImageGroupOperation adOperation_;
        private int display_;
        private int exposure_;
        private boolean toSelfScreen_;
        private PbImageGroupOperation.ImageGroupOperation operation_;
        private LazyStringList showOrder_;
        private boolean softAd_;
        private boolean enableScreenTwo_;
        private boolean enableLightShow_;
        private PbMedia.Media mediaInfo_;
        private List<PbImageObj.ImageObj> images_;
        private boolean enableOfflineShow_;
        private LazyStringList category_;
        private int type_;
        private Object title_;
        private Object source_;
        private List<PbTimeSec.TimeSec> timeSec_;

        @Override
        public int getSerializedSize() {
            // The size is computed once and cached; -1 means not yet computed. This only holds
            // while every field stays fixed after construction. Changing a field or presence bit
            // afterwards would leave a stale size, and writing to a buffer sized from it would
            // then go wrong.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2;
            // Singular fields count only when their presence bit is set. bitField0_ holds bits for
            // fields 1 through 36 that are not repeated, from bit 1 up to bit 31, which is
            // Integer.MIN_VALUE. The fields after that carry on in bitField1_ from bit 1 again.
            if ((this.bitField0_ & 1) == 1) {
                // The byte form is used so the size matches what gets written. A lazily decoded
                // string is measured as stored, without a round trip through String.
                size2 = CodedOutputStream.computeBytesSize(1, getGroupIdBytes());
            } else {
                size2 = 0;
            }
            // Repeated fields have no presence bit. Every element is counted with its own tag and
            // length prefix, and an empty list adds nothing.
            for (int i = 0; i < this.timeSec_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.timeSec_.get(i));
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(3, getSourceBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(4, getTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt32Size(5, this.type_);
            }
            int dataSize = 0;
            for (int i2 = 0; i2 < this.category_.size(); i2++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.category_.getByteString(i2));
            }
            // Each category entry costs one tag byte, since field 6 with wire type 2 fits in one
            // varint byte. Two entries of 3 and 5 bytes add (1+3) + (1+5) = 10 bytes: data size 8
            // plus count 2. An empty list adds nothing.
            int size3 = size2 + dataSize + (getCategoryList().size() * 1);
            if ((this.bitField0_ & 16) == 16) {
                size3 += CodedOutputStream.computeBytesSize(7, getOriginGroupIdBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size3 += CodedOutputStream.computeBoolSize(8, this.enableOfflineShow_);
            }
            for (int i3 = 0; i3 < this.images_.size(); i3++) {
                size3 += CodedOutputStream.computeMessageSize(9, this.images_.get(i3));
            }
            if ((this.bitField0_ & 64) == 64) {
                size3 += CodedOutputStream.computeMessageSize(10, this.mediaInfo_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size3 += CodedOutputStream.computeBytesSize(11, getGroupDescBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size3 += CodedOutputStream.computeBytesSize(12, getCoverImgBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size3 += CodedOutputStream.computeBoolSize(13, this.enableLightShow_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size3 += CodedOutputStream.computeBytesSize(14, getGroupTitleBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size3 += CodedOutputStream.computeBoolSize(15, this.enableScreenTwo_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size3 += CodedOutputStream.computeBoolSize(16, this.softAd_);
            }
            int dataSize2 = 0;
            for (int i4 = 0; i4 < this.showOrder_.size(); i4++) {
                dataSize2 += CodedOutputStream.computeBytesSizeNoTag(this.showOrder_.getByteString(i4));
            }
            // Each showOrder entry costs two tag bytes, not one: field 17 shifted left by three
            // bits with wire type 2 gives 138, which is over 127 and needs a two-byte varint.
            // Three entries therefore add 6 tag bytes on top of their length-prefixed data.
            int size4 = size3 + dataSize2 + (getShowOrderList().size() * 2);
            if ((this.bitField0_ & 8192) == 8192) {
                size4 += CodedOutputStream.computeMessageSize(18, this.operation_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size4 += CodedOutputStream.computeBoolSize(19, this.toSelfScreen_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size4 += CodedOutputStream.computeInt32Size(20, this.exposure_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size4 += CodedOutputStream.computeInt32Size(21, this.display_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                size4 += CodedOutputStream.computeMessageSize(22, this.adOperation_);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                size4 += CodedOutputStream.computeInt32Size(23, this.appCardType_);
            }
            if ((this.bitField0_ & 524288) == 524288) {
                size4 += CodedOutputStream.computeBytesSize(24, getTransparentBytes());
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                size4 += CodedOutputStream.computeInt32Size(25, this.waterMarkType_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                size4 += CodedOutputStream.computeInt32Size(26, this.showContent_);
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                size4 += CodedOutputStream.computeBytesSize(27, getContentBytes());
            }
            if ((this.bitField0_ & 8388608) == 8388608) {
                size4 += CodedOutputStream.computeMessageSize(28, this.operationImage_);
            }
            if ((this.bitField0_ & 16777216) == 16777216) {
                size4 += CodedOutputStream.computeBytesSize(29, getLabelBytes());
            }
            if ((this.bitField0_ & 33554432) == 33554432) {
                size4 += CodedOutputStream.computeMessageSize(30, this.themeOperation_);
            }
            if ((this.bitField0_ & 67108864) == 67108864) {
                size4 += CodedOutputStream.computeInt32Size(31, this.imageMask_);
            }
            if ((this.bitField0_ & 134217728) == 134217728) {
                size4 += CodedOutputStream.computeMessageSize(32, this.groupOperation_);
            }
            if ((this.bitField0_ & 268435456) == 268435456) {
                size4 += CodedOutputStream.computeInt32Size(33, this.reportMonitorStatus_);
            }
            if ((this.bitField0_ & 536870912) == 536870912) {
                size4 += CodedOutputStream.computeMessageSize(34, this.interestArea_);
            }
            if ((this.bitField0_ & 1073741824) == 1073741824) {
                size4 += CodedOutputStream.computeInt32Size(35, this.showType_);
            }
            // The top bit of an int is the sign bit, so the mask is Integer.MIN_VALUE and not a
            // positive literal. Comparing against MIN_VALUE keeps the test exact.
            if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                size4 += CodedOutputStream.computeInt32Size(36, this.brightSubscribeOnLineTime_);
            }
            // bitField1_ bit positions do not follow field numbers one to one. Repeated field 49
            // takes no bit, so fields 50 and later are one position lower than the count from
            // field 37 would suggest. Presence checks in hasX methods must use these same masks.
            if ((this.bitField1_ & 1) == 1) {
                size4 += CodedOutputStream.computeBytesSize(37, getOperationLableBytes());
            }
            if ((this.bitField1_ & 2) == 2) {
                size4 += CodedOutputStream.computeMessageSize(38, this.operationCard_);
            }
            if ((this.bitField1_ & 4) == 4) {
                size4 += CodedOutputStream.computeBytesSize(39, getDayOfWeekBytes());
            }
            if ((this.bitField1_ & 8) == 8) {
                size4 += CodedOutputStream.computeInt32Size(40, this.groupType_);
            }
            if ((this.bitField1_ & 16) == 16) {
                size4 += CodedOutputStream.computeInt32Size(41, this.showStyle_);
            }
            if ((this.bitField1_ & 32) == 32) {
                size4 += CodedOutputStream.computeMessageSize(42, this.serialContentInfo_);
            }
            if ((this.bitField1_ & 64) == 64) {
                size4 += CodedOutputStream.computeBytesSize(43, getMarkCategoryBytes());
            }
            if ((this.bitField1_ & 128) == 128) {
                size4 += CodedOutputStream.computeBytesSize(44, getMarkIconUrlBytes());
            }
            if ((this.bitField1_ & 256) == 256) {
                // startTime_ and templateId_ are int64 and are sized as varints. A negative value
                // always takes 10 bytes, a small positive one takes 1.
                size4 += CodedOutputStream.computeInt64Size(45, this.startTime_);
            }
            if ((this.bitField1_ & 512) == 512) {
                size4 += CodedOutputStream.computeBytesSize(46, getTransparentShowEndBytes());
            }
            if ((this.bitField1_ & 1024) == 1024) {
                size4 += CodedOutputStream.computeInt32Size(47, this.specialReachType_);
            }
            if ((this.bitField1_ & 2048) == 2048) {
                size4 += CodedOutputStream.computeMessageSize(48, this.barInfo_);
            }
            // focusArticleUnions_ is repeated, so it sits between bitField1_ 2048 (field 48) and
            // 4096 (field 50) with no bit of its own. The loop keeps the field order used by the
            // writer.
            for (int i5 = 0; i5 < this.focusArticleUnions_.size(); i5++) {
                size4 += CodedOutputStream.computeMessageSize(49, this.focusArticleUnions_.get(i5));
            }
            if ((this.bitField1_ & 4096) == 4096) {
                size4 += CodedOutputStream.computeMessageSize(50, this.brightColumnInfo_);
            }
            if ((this.bitField1_ & 8192) == 8192) {
                size4 += CodedOutputStream.computeInt32Size(51, this.singlePic_);
            }
            if ((this.bitField1_ & 16384) == 16384) {
                size4 += CodedOutputStream.computeInt32Size(52, this.pullScene_);
            }
            if ((this.bitField1_ & 32768) == 32768) {
                size4 += CodedOutputStream.computeMessageSize(53, this.subscribeInfo_);
            }
            if ((this.bitField1_ & 65536) == 65536) {
                size4 += CodedOutputStream.computeMessageSize(54, this.adExt_);
            }
            if ((this.bitField1_ & 131072) == 131072) {
                size4 += CodedOutputStream.computeMessageSize(55, this.weakServiceCard_);
            }
            if ((this.bitField1_ & 262144) == 262144) {
                size4 += CodedOutputStream.computeInt32Size(56, this.supportAppEmbedView_);
            }
            if ((this.bitField1_ & 524288) == 524288) {
                size4 += CodedOutputStream.computeInt64Size(57, this.templateId_);
            }
            if ((this.bitField1_ & 1048576) == 1048576) {
                size4 += CodedOutputStream.computeInt32Size(58, this.templateScenes_);
            }
            if ((this.bitField1_ & 2097152) == 2097152) {
                size4 += CodedOutputStream.computeMessageSize(59, this.frequencyInfo_);
            }
            if ((this.bitField1_ & 4194304) == 4194304) {
                size4 += CodedOutputStream.computeBytesSize(60, getBrightDownloadUrlBytes());
            }
            if ((this.bitField1_ & 8388608) == 8388608) {
                size4 += CodedOutputStream.computeMessageSize(61, this.observableTrace_);
            }
            if ((this.bitField1_ & 16777216) == 16777216) {
                size4 += CodedOutputStream.computeInt32Size(62, this.detailPageShowType_);
            }
            if ((this.bitField1_ & 33554432) == 33554432) {
                size4 += CodedOutputStream.computeMessageSize(63, this.themeContentUnion_);
            }
            if ((this.bitField1_ & 67108864) == 67108864) {
                size4 += CodedOutputStream.computeBytesSize(64, getSelectImageIndexBytes());
            }
            if ((this.bitField1_ & 134217728) == 134217728) {
                // A double field is always 8 bytes plus a one- or two-byte tag, whatever its
                // value.
                size4 += CodedOutputStream.computeDoubleSize(65, this.recallScore_);
            }
            if ((this.bitField1_ & 268435456) == 268435456) {
                size4 += CodedOutputStream.computeInt32Size(66, this.resourceNum_);
            }
            if ((this.bitField1_ & 536870912) == 536870912) {
                size4 += CodedOutputStream.computeBytesSize(67, getShowResourceIdBytes());
            }
            // The result is stored before returning, so later calls return at the early check
            // above. If fields are reassigned, the cache must be reset to -1.
            this.memoizedSerializedSize = size4;
            return size4;
        }

        @Override
        public int getShowContent() {
            return this.showContent_;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public String getShowOrder(int index) {
            return this.showOrder_.get(index);
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public ByteString getShowOrderBytes(int index) {
            return this.showOrder_.getByteString(index);
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public int getShowOrderCount() {
            return this.showOrder_.size();
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public List<String> getShowOrderList() {
            // The internal list is returned directly. getSerializedSize counts tags from its size,
            // so changing it after the size is cached would make the cached size wrong.
            return this.showOrder_;
        }

        @Override
        public String getShowResourceId() {
            // showResourceId_ holds either a String or a ByteString, whichever form was last asked
            // for. The getters switch between the two and keep the converted form.
            Object ref = this.showResourceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay
            // as the ByteString, so serializing keeps the original bytes, and every call decodes
            // them again with replacement characters.
            if (bs.isValidUtf8()) {
                this.showResourceId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getShowResourceIdBytes() {
            // The reverse conversion always caches. A String encodes to UTF-8 without loss, so the
            // ByteString can stand in for it from then on.
            Object ref = this.showResourceId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            // Calling the String getter and the bytes getter in turn flips the cached form each
            // time, allocating a new object on each switch. Callers that need one form repeatedly
            // should keep the returned value.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.showResourceId_ = b;
            return b;
        }

        @Override
        public int getShowStyle() {
            return this.showStyle_;
        }

        @Override
        public int getShowType() {
            return this.showType_;
        }

        @Override
        public int getSinglePic() {
            return this.singlePic_;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public boolean getSoftAd() {
            return this.softAd_;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public String getSource() {
            // Same String/ByteString dual caching as showResourceId_.
            Object ref = this.source_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.source_ = s;
            }
            return s;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public ByteString getSourceBytes() {
            // The byte form is the one used by getSerializedSize for field 3.
            Object ref = this.source_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.source_ = b;
            return b;
        }

        @Override
        public int getSpecialReachType() {
            return this.specialReachType_;
        }

        @Override
        public long getStartTime() {
            return this.startTime_;
        }

        @Override
        public PbSubscribeInfo.SubscribeInfo getSubscribeInfo() {
            return this.subscribeInfo_;
        }

        @Override
        public int getSupportAppEmbedView() {
            return this.supportAppEmbedView_;
        }

        @Override
        public long getTemplateId() {
            return this.templateId_;
        }

        @Override
        public int getTemplateScenes() {
            return this.templateScenes_;
        }

        @Override
        public PbGroupUnit.ThemeContentUnion getThemeContentUnion() {
            return this.themeContentUnion_;
        }

        @Override
        public PbThemeOperation.ThemeOperation getThemeOperation() {
            return this.themeOperation_;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public PbTimeSec.TimeSec getTimeSec(int index) {
            return this.timeSec_.get(index);
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public int getTimeSecCount() {
            return this.timeSec_.size();
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public List<PbTimeSec.TimeSec> getTimeSecList() {
            // The internal list is returned directly, with the same caching concern as showOrder.
            return this.timeSec_;
        }

        public PbTimeSec.TimeSecOrBuilder getTimeSecOrBuilder(int index) {
            return this.timeSec_.get(index);
        }

        /**
         * The same list is returned as its read-only view type. Its elements are the TimeSec
         * messages themselves.
         */
        public List<? extends PbTimeSec.TimeSecOrBuilder> getTimeSecOrBuilderList() {
            return this.timeSec_;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public String getTitle() {
            // Same String/ByteString dual caching as showResourceId_. Field 4 sizing reads the
            // byte form.
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        @Override
        public boolean getToSelfScreen() {
            return this.toSelfScreen_;
        }

        @Override
        public String getTransparent() {
            // Same dual caching. Field 24 sizing reads the byte form.
            Object ref = this.transparent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.transparent_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTransparentBytes() {
            Object ref = this.transparent_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.transparent_ = b;
            return b;
        }

        @Override
        public String getTransparentShowEnd() {
            // Same dual caching. Field 46 sizing reads the byte form.
            Object ref = this.transparentShowEnd_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.transparentShowEnd_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTransparentShowEndBytes() {
            Object ref = this.transparentShowEnd_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.transparentShowEnd_ = b;
            return b;
        }

        @Override // com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder
        public int getType() {
            return this.type_;
        }

        @Override
        public int getWaterMarkType() {
            return this.waterMarkType_;
        }

        @Override
        public PbWeakServiceCard.WeakServiceCard getWeakServiceCard() {
            return this.weakServiceCard_;
        }

        @Override
        public boolean hasAdExt() {
            // Presence masks must match the bits tested in getSerializedSize, or a field reported
            // as present would be left out of the output.
            return (this.bitField1_ & 65536) == 65536;
        }

        @Override
        public boolean hasAdOperation() {
            return (this.bitField0_ & 131072) == 131072;
        }

        @Override
        public boolean hasAppCardType() {
            return (this.bitField0_ & 262144) == 262144;
        }

        @Override
        public boolean hasBarInfo() {
            return (this.bitField1_ & 2048) == 2048;
        }

        @Override
        public boolean hasBrightColumnInfo() {
            return (this.bitField1_ & 4096) == 4096;
        }

        @Override
        public boolean hasBrightDownloadUrl() {
            return (this.bitField1_ & 4194304) == 4194304;
        }

        @Override
        public boolean hasBrightSubscribeOnLineTime() {
            // This is the sign bit of bitField0_, the same test used when sizing field 36.
            return (this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE;
        }

        @Override
        public boolean hasContent() {
            // Bit 4194304 marks field 27, the content string.
            return (this.bitField0_ & 4194304) == 4194304;
        }

        @Override
        public boolean hasCoverImg() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public boolean hasDayOfWeek() {
            return (this.bitField1_ & 4) == 4;
        }

        @Override
        public boolean hasDetailPageShowType() {
            return (this.bitField1_ & 16777216) == 16777216;
        }

        @Override
        public boolean hasDisplay() {
            return (this.bitField0_ & 65536) == 65536;
        }

        @Override
        public boolean hasEnableLightShow() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public boolean hasEnableOfflineShow() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasEnableScreenTwo() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public boolean hasExposure() {
            return (this.bitField0_ & 32768) == 32768;
        }

        @Override
        public boolean hasFrequencyInfo() {
            return (this.bitField1_ & 2097152) == 2097152;
        }

        @Override
        public boolean hasGroupDesc() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public boolean hasGroupId() {
            // Bit 1 marks field 1. Its value is read through getGroupIdBytes when sizing.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasGroupOperation() {
            return (this.bitField0_ & 134217728) == 134217728;
        }

        @Override
        public boolean hasGroupTitle() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public boolean hasGroupType() {
            return (this.bitField1_ & 8) == 8;
        }

        @Override
        public boolean hasImageMask() {
            return (this.bitField0_ & 67108864) == 67108864;
        }
    }
}
