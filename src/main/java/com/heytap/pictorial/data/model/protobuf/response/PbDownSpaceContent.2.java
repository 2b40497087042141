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

public final class PbDownSpaceContent {
    public static final class SelectedColumn extends GeneratedMessageLite implements SelectedColumnOrBuilder {
        /**
         * This is the shared parser behind all the static parseFrom methods. It builds a message
         * straight from the stream through the private parsing constructor.
         */
        public static Parser<SelectedColumn> PARSER = new AbstractParser<SelectedColumn>() {
            @Override
            public SelectedColumn parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // A partial parse does not check isInitialized. With no required fields that makes
                // no difference here.
                return new SelectedColumn(input, extensionRegistry, null);
            }
        };
        /**
         * The default instance is built with the no-init constructor. It backs
         * getDefaultInstanceForType and stands for every field at its unset default.
         */
        private static final SelectedColumn defaultInstance = new SelectedColumn(true);
        /**
         * -1 means the value has not been computed yet. The first call to isInitialized or
         * getSerializedSize fills it in.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Each bit records whether one optional field was set. Repeated fields have no bit and are
         * judged by list size.
         */
        private int bitField0_;
        private Object cardColor_;
        private int cardStyle_;
        private long columnId_;
        private Object columnName_;
        private Object desc_;
        private Object icon_;
        private long id_;
        private int jumpType_;
        private int linkType_;
        private Object linkUrl_;
        private List<PbLinkItem.LinkItem> links_;
        private LazyStringList literalAggregationIds_;
        private LazyStringList mixAggregationIds_;
        private long poolId_;
        private int priority_;
        private long startTime_;
        private Object subTitle_;
        private Object title_;
        private int buttonShow_;

        @Override
        public String getCardColor() {
            // The field holds either a String or the raw ByteString read off the wire. The first
            // read decodes it, and the String is cached only when the bytes are valid UTF-8, so
            // invalid input is decoded again on each call and the original bytes are kept for
            // re-serialization.
            Object object = this.cardColor_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.cardColor_ = value;
            }
            return value;
        }

        @Override
        public ByteString getCardColorBytes() {
            ByteString byteString;
            Object object = this.cardColor_;
            if (object instanceof String) {
                // The encoded bytes replace the String, so later size and write calls reuse them
                // without encoding again. A later getCardColor call turns them back into a String.
                byteString = ByteString.copyFromUtf8((String)object);
                this.cardColor_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public int getCardStyle() {
            return this.cardStyle_;
        }

        @Override
        public long getColumnId() {
            return this.columnId_;
        }

        @Override
        public String getColumnName() {
            // This follows the same lazy String/ByteString caching as getCardColor. The String is
            // kept only for valid UTF-8.
            Object object = this.columnName_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.columnName_ = value;
            }
            return value;
        }

        @Override
        public ByteString getColumnNameBytes() {
            ByteString byteString;
            Object object = this.columnName_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.columnName_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public String getDesc() {
            // This follows the same lazy decoding as getCardColor. Invalid UTF-8 keeps the raw
            // bytes so they are written back unchanged.
            Object object = this.desc_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.desc_ = value;
            }
            return value;
        }

        @Override
        public ByteString getDescBytes() {
            ByteString byteString;
            Object object = this.desc_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.desc_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public String getIcon() {
            // This follows the same lazy decoding as getCardColor.
            Object object = this.icon_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.icon_ = value;
            }
            return value;
        }

        @Override
        public ByteString getIconBytes() {
            ByteString byteString;
            Object object = this.icon_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.icon_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public int getJumpType() {
            return this.jumpType_;
        }

        @Override
        public int getLinkType() {
            return this.linkType_;
        }

        @Override
        public String getLinkUrl() {
            // This follows the same lazy decoding as getCardColor.
            Object object = this.linkUrl_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.linkUrl_ = value;
            }
            return value;
        }

        @Override
        public ByteString getLinkUrlBytes() {
            ByteString byteString;
            Object object = this.linkUrl_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.linkUrl_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public PbLinkItem.LinkItem getLinks(int index) {
            return this.links_.get(index);
        }

        @Override
        public int getLinksCount() {
            return this.links_.size();
        }

        @Override
        public List<PbLinkItem.LinkItem> getLinksList() {
            // This returns the internal list itself, not a copy.
            return this.links_;
        }

        public PbLinkItem.LinkItemOrBuilder getLinksOrBuilder(int index) {
            return this.links_.get(index);
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinksOrBuilderList() {
            return this.links_;
        }

        @Override
        public String getLiteralAggregationIds(int index) {
            return this.literalAggregationIds_.get(index);
        }

        @Override
        public ByteString getLiteralAggregationIdsBytes(int index) {
            return this.literalAggregationIds_.getByteString(index);
        }

        @Override
        public int getLiteralAggregationIdsCount() {
            return this.literalAggregationIds_.size();
        }

        @Override
        public List<String> getLiteralAggregationIdsList() {
            // This returns the internal lazy list itself, whose entries may still be held as bytes
            // until they are read.
            return this.literalAggregationIds_;
        }

        @Override
        public String getMixAggregationIds(int index) {
            return this.mixAggregationIds_.get(index);
        }

        @Override
        public ByteString getMixAggregationIdsBytes(int index) {
            return this.mixAggregationIds_.getByteString(index);
        }

        @Override
        public int getMixAggregationIdsCount() {
            return this.mixAggregationIds_.size();
        }

        @Override
        public List<String> getMixAggregationIdsList() {
            return this.mixAggregationIds_;
        }

        @Override
        public Parser<SelectedColumn> getParserForType() {
            return PARSER;
        }

        @Override
        public long getPoolId() {
            return this.poolId_;
        }

        @Override
        public int getPriority() {
            return this.priority_;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each optional field counts only when its bit in bitField0_ is set. Bit 1 is id, bit
            // 2 is title, and so on up to bit 65536 for cardColor. A field whose bit is clear adds
            // nothing even when it holds a non-default value.
            size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt64Size(1, this.id_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getSubTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getDescBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.cardStyle_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeInt64Size(6, this.poolId_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, this.linkType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeBytesSize(8, this.getLinkUrlBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, this.getIconBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeInt32Size(10, this.priority_);
            }
            // Repeated links are counted with no presence bit. Each entry adds its tag, a length
            // prefix and the nested message size.
            for (int i = 0; i < this.links_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(11, this.links_.get(i));
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeInt64Size(12, this.startTime_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeBytesSize(13, this.getColumnNameBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeInt32Size(14, this.buttonShow_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeInt32Size(15, this.jumpType_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                // Field 16 uses bit 16384, which hasButtonCopy also tests, and its bytes come from
                // getButtonCopyBytes.
                size += CodedOutputStream.computeBytesSize(16, this.getButtonCopyBytes());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size += CodedOutputStream.computeInt64Size(17, this.columnId_);
            }
            // Repeated string fields 18 and 19 take a two-byte tag per entry.
            int literalSize = 0;
            for (int i = 0; i < this.literalAggregationIds_.size(); ++i) {
                literalSize += CodedOutputStream.computeBytesSizeNoTag(this.literalAggregationIds_.getByteString(i));
            }
            // Fields 18 and 19 both need a two-byte tag, since any field number from 16 to 2047
            // does, so each entry costs its length-prefixed bytes plus 2. For example, two ids of
            // 3 bytes each add (1+3)*2 + 2*2 = 12 bytes. Changing either field number below 16
            // would make this constant wrong.
            size += literalSize + this.getLiteralAggregationIdsList().size() * 2;
            int mixSize = 0;
            for (int i = 0; i < this.mixAggregationIds_.size(); ++i) {
                mixSize += CodedOutputStream.computeBytesSizeNoTag(this.mixAggregationIds_.getByteString(i));
            }
            size += mixSize + this.getMixAggregationIdsList().size() * 2;
            // cardColor is field 20 but is tracked by the highest bit, 65536. Any new optional
            // field needs the next unused bit, kept the same across this method, writeTo and the
            // has methods.
            if ((this.bitField0_ & 65536) == 65536) {
                size += CodedOutputStream.computeBytesSize(20, this.getCardColorBytes());
            }
            // The size is memoized on the assumption that the message is never changed after it is
            // built, so a field change after the first call would leave a stale value here.
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public long getStartTime() {
            return this.startTime_;
        }

        @Override
        public String getSubTitle() {
            // This follows the same lazy decoding as getCardColor.
            Object object = this.subTitle_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.subTitle_ = value;
            }
            return value;
        }

        @Override
        public ByteString getSubTitleBytes() {
            ByteString byteString;
            Object object = this.subTitle_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.subTitle_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public String getTitle() {
            // This follows the same lazy decoding as getCardColor.
            Object object = this.title_;
            if (object instanceof String) {
                return (String)object;
            }
            ByteString byteString = (ByteString)object;
            String value = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.title_ = value;
            }
            return value;
        }

        @Override
        public ByteString getTitleBytes() {
            ByteString byteString;
            Object object = this.title_;
            if (object instanceof String) {
                byteString = ByteString.copyFromUtf8((String)object);
                this.title_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        @Override
        public boolean hasButtonCopy() {
            int flags = this.bitField0_;
            boolean set = true;
            // This returns true only when bit 16384 is set. The has methods report presence on the
            // wire, not whether the value differs from its default.
            boolean result = (flags & 16384) == 16384 ? set : false;
            return result;
        }

        @Override
        public boolean hasButtonShow() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 4096) == 4096 ? set : false;
            return result;
        }

        @Override
        public boolean hasCardColor() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 65536) == 65536 ? set : false;
            return result;
        }

        @Override
        public boolean hasCardStyle() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 16) == 16 ? set : false;
            return result;
        }

        @Override
        public boolean hasColumnId() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 32768) == 32768 ? set : false;
            return result;
        }

        @Override
        public boolean hasColumnName() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 2048) == 2048 ? set : false;
            return result;
        }

        @Override
        public boolean hasDesc() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 8) == 8 ? set : false;
            return result;
        }

        @Override
        public boolean hasIcon() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 256) == 256 ? set : false;
            return result;
        }

        @Override
        public boolean hasId() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 1) == 1 ? set : false;
            return result;
        }

        @Override
        public boolean hasJumpType() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 8192) == 8192 ? set : false;
            return result;
        }

        @Override
        public boolean hasLinkType() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 64) == 64 ? set : false;
            return result;
        }

        @Override
        public boolean hasLinkUrl() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 128) == 128 ? set : false;
            return result;
        }

        @Override
        public boolean hasPoolId() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 32) == 32 ? set : false;
            return result;
        }

        @Override
        public boolean hasPriority() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 512) == 512 ? set : false;
            return result;
        }

        @Override
        public boolean hasStartTime() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 1024) == 1024 ? set : false;
            return result;
        }

        @Override
        public boolean hasSubTitle() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 4) == 4 ? set : false;
            return result;
        }

        @Override
        public boolean hasTitle() {
            int flags = this.bitField0_;
            boolean set = true;
            boolean result = (flags & 2) == 2 ? set : false;
            return result;
        }

        @Override
        public final boolean isInitialized() {
            int result;
            int memoized = this.memoizedIsInitialized;
            if (memoized != -1) {
                // The cached value is 1 for initialized and 0 otherwise. Because this message
                // declares no required fields, the check below always stores 1 and returns true.
                if (memoized != (result = 1)) {
                    result = 0;
                }
                return result != 0;
            }
            // There are no required fields to check, so every instance counts as initialized.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // This runs before any bytes are written so that the sizes of nested messages are
            // memoized. Writing the length prefix of each link in field 11 depends on those sizes.
            this.getSerializedSize();
            // The bit positions and write order here match getSerializedSize exactly. Fields are
            // emitted in ascending field-number order, and any mismatch would make the memoized
            // size disagree with the bytes actually written.
            int flags = this.bitField0_;
            int idBit = 1;
            if ((flags & idBit) == idBit) {
                output.writeInt64(idBit, this.id_);
            }
            int bits = this.bitField0_;
            int titleBit = 2;
            if ((bits & titleBit) == titleBit) {
                output.writeBytes(titleBit, this.getTitleBytes());
            }
            if ((bits & 4) == 4) {
                output.writeBytes(3, this.getSubTitleBytes());
            }
            if ((bits & 8) == 8) {
                output.writeBytes(4, this.getDescBytes());
            }
            if ((bits & 16) == 16) {
                output.writeInt32(5, this.cardStyle_);
            }
            if ((bits & 32) == 32) {
                output.writeInt64(6, this.poolId_);
            }
            if ((bits & 64) == 64) {
                output.writeInt32(7, this.linkType_);
            }
            if ((bits & 128) == 128) {
                output.writeBytes(8, this.getLinkUrlBytes());
            }
            if ((bits & 256) == 256) {
                output.writeBytes(9, this.getIconBytes());
            }
            if ((bits & 512) == 512) {
                output.writeInt32(10, this.priority_);
            }
            // Each link is written under field 11 in list order and carries no presence bit, so an
            // empty list writes nothing. The order must match getSerializedSize so the computed
            // size equals the bytes written.
            for (int i = 0; i < this.links_.size(); ++i) {
                output.writeMessage(11, this.links_.get(i));
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeInt64(12, this.startTime_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeBytes(13, this.getColumnNameBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeInt32(14, this.buttonShow_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.writeInt32(15, this.jumpType_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.writeBytes(16, this.getButtonCopyBytes());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                output.writeInt64(17, this.columnId_);
            }
            // Every entry is written with its own tag, unpacked, which is what getSerializedSize
            // assumes by adding two tag bytes per entry.
            for (int i = 0; i < this.literalAggregationIds_.size(); ++i) {
                output.writeBytes(18, this.literalAggregationIds_.getByteString(i));
            }
            for (int i = 0; i < this.mixAggregationIds_.size(); ++i) {
                output.writeBytes(19, this.mixAggregationIds_.getByteString(i));
            }
            if ((this.bitField0_ & 65536) == 65536) {
                output.writeBytes(20, this.getCardColorBytes());
            }
        }

        /**
         * The marker argument only tells this overload apart from the private builder constructor,
         * and it is ignored.
         */
        public SelectedColumn(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
            this(builder);
        }

        /**
         * The builder starts as a copy of the given message's fields, so the message itself is
         * never changed.
         */
        public static Builder newBuilder(SelectedColumn selectedColumn) {
            return SelectedColumn.newBuilder().mergeFrom(selectedColumn);
        }

        /**
         * This reads a varint length prefix and then exactly that many bytes. It returns null if
         * the stream is already at its end.
         */
        public static SelectedColumn parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static SelectedColumn parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public SelectedColumn getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return SelectedColumn.newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return SelectedColumn.newBuilder(this);
        }

        private SelectedColumn(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static SelectedColumn parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray);
        }

        public static SelectedColumn parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray, extensionRegistryLite);
        }

        public static SelectedColumn parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        /**
         * This is used only for the default instance. No fields are set here, so they keep their
         * Java defaults.
         */
        private SelectedColumn(boolean noInit) {
        }

        public static SelectedColumn parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static SelectedColumn parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static SelectedColumn parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
    }
}
