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
import java.util.Collections;
import java.util.List;

public final class PbDownSpaceContent {
    public interface MainServiceOrBuilder extends MessageLiteOrBuilder {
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

    public interface EmoTextOrBuilder extends MessageLiteOrBuilder {
        String getDesc();

        ByteString getDescBytes();

        long getId();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasDesc();

        boolean hasId();

        boolean hasTitle();
    }

    public static final class EmoText extends GeneratedMessageLite implements EmoTextOrBuilder {
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static Parser<EmoText> PARSER = new AbstractParser<EmoText>() {
            public EmoText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EmoText(input, extensionRegistry, null);
            }
        };
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final EmoText defaultInstance = new EmoText(true);
        private int bitField0_;
        private Object desc_;
        private long id_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Object title_;

        static {
            // The static default instance is built with the no-init constructor, so its fields
            // must be set here. Without this, getDefaultInstance() would return null title and
            // desc, and clearTitle and clearDesc would store null.
            defaultInstance.initFields();
        }

        public EmoText(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoResponseX0 marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // Static accessors used by the builder.
        public static Object accessDesc(EmoText text) {
            return text.desc_;
        }

        public static Object accessTitle(EmoText text) {
            return text.title_;
        }

        public static void accessSetBitField0(EmoText text, int bitField0) {
            text.bitField0_ = bitField0;
        }

        public static void accessSetDesc(EmoText text, Object desc) {
            text.desc_ = desc;
        }

        public static void accessSetId(EmoText text, long id) {
            text.id_ = id;
        }

        public static void accessSetTitle(EmoText text, Object title) {
            text.title_ = title;
        }

        public static EmoText getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            this.id_ = 0;
            this.title_ = "";
            this.desc_ = "";
        }

        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public static EmoText parseDelimitedFrom(InputStream input) throws IOException {
            return (EmoText) PARSER.parseDelimitedFrom(input);
        }

        public static EmoText parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (EmoText) PARSER.parseFrom(data);
        }

        /**
         * This constructor leaves every field unset. It is only used for the shared default
         * instance, which initFields fills in the static block.
         */
        private EmoText(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public String getDesc() {
            // desc_ holds either a String or the raw ByteString read from the wire. It is
            // converted lazily on first access.
            Object ref = this.desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Invalid input
            // keeps the original bytes, so getDescBytes and writeTo still return exactly what was
            // parsed. The lossy String is rebuilt on every call.
            if (bs.isValidUtf8()) {
                this.desc_ = s;
            }
            return s;
        }

        public ByteString getDescBytes() {
            Object ref = this.desc_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            // This caches the encoded form in place of the String. Repeated size and write calls
            // then do not re-encode. getDesc will decode it again if asked.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.desc_ = b;
            return b;
        }

        public long getId() {
            return this.id_;
        }

        public Parser<EmoText> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. A message with no fields present gives
            // 0, which is cached like any other result, so the check must be against -1 and not
            // against 0.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Only fields whose presence bit is set are counted. A field left at its default but
            // explicitly set still takes space, for example id 0 with bit 1 set costs one tag byte
            // and one value byte.
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getDescBytes());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The same rule as getDesc applies: only valid UTF-8 replaces the stored bytes with a
            // String.
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        public boolean hasDesc() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 2) == 2;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                if (b == 1) {
                    return true;
                }
                return false;
            }
            // EmoText has no required fields, so the check always succeeds. The result is memoized
            // as 1.
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // This is called for its side effect. It fills the size cache and converts title_ and
            // desc_ to their ByteString form before any bytes are written, so the writes below
            // reuse those cached forms.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getDescBytes());
            }
        }

        private EmoText(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set before parsing, so fields absent from the input read as 0 or ""
            // while their presence bits stay clear.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. 0 marks the end of the input. 8 is
                    // field 1 as a varint (1<<3|0). 18 is field 2 and 26 is field 3, both
                    // length-delimited (2<<3|2, 3<<3|2).
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.id_ = input.readInt64();
                    } else if (tag == 18) {
                        this.bitField0_ |= 2;
                        this.title_ = input.readBytes();
                    } else if (tag != 26) {
                        // Unrecognised fields are handed to the base class. A false result, such
                        // as an end-group tag, stops parsing without error.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        this.bitField0_ |= 4;
                        this.desc_ = input.readBytes();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception. Builder.mergeFrom can
                // then still merge whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on both success and failure, so an unfinished message attached to an
                // exception is also left immutable.
                makeExtensionsImmutable();
            }
        }

        public EmoText(GeneratedMessageLite.Builder builder, ProtoResponseX0 marker) {
            this(builder);
        }

        public static Builder newBuilder(EmoText prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static EmoText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EmoText) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static EmoText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EmoText) PARSER.parseFrom(data, extensionRegistry);
        }

        public EmoText getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        private EmoText(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static EmoText parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (EmoText) PARSER.parseFrom(data);
        }

        public static EmoText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EmoText) PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmoText parseFrom(InputStream input) throws IOException {
            return (EmoText) PARSER.parseFrom(input);
        }

        public static EmoText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EmoText) PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmoText parseFrom(CodedInputStream input) throws IOException {
            return (EmoText) PARSER.parseFrom(input);
        }

        public static EmoText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EmoText) PARSER.parseFrom(input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EmoText, Builder> implements EmoTextOrBuilder {
            private int bitField0_;
            private long id_;
            private Object title_ = "";
            private Object desc_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clearDesc() {
                // -5 is ~4, which clears only the desc presence bit. In the same way, -2 clears
                // the id bit and -3 clears the title bit.
                this.bitField0_ &= -5;
                this.desc_ = EmoText.getDefaultInstance().getDesc();
                return this;
            }

            public Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0;
                return this;
            }

            public Builder clearTitle() {
                this.bitField0_ &= -3;
                this.title_ = EmoText.getDefaultInstance().getTitle();
                return this;
            }

            public String getDesc() {
                Object ref = this.desc_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                // Unlike the message getter, the builder caches the decoded String without a UTF-8
                // check. Invalid bytes merged into a builder are therefore replaced by their lossy
                // decoding, and later writes will use that decoding.
                String s = ((ByteString) ref).toStringUtf8();
                this.desc_ = s;
                return s;
            }

            public ByteString getDescBytes() {
                Object ref = this.desc_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.desc_ = b;
                return b;
            }

            public long getId() {
                return this.id_;
            }

            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                // This has the same unconditional caching as the builder's getDesc, so invalid
                // UTF-8 in the title does not survive a round trip through the builder.
                String s = ((ByteString) ref).toStringUtf8();
                this.title_ = s;
                return s;
            }

            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }

            public boolean hasDesc() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasTitle() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * With no required fields, a builder is always buildable. build() never throws the
             * uninitialized-message exception for EmoText.
             */
            public final boolean isInitialized() {
                return true;
            }

            public Builder setDesc(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.desc_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDescBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.desc_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setId(long value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.title_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.title_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public EmoText build() {
                EmoText result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            public EmoText buildPartial() {
                // Field values are copied unconditionally, but a presence bit is carried over only
                // if it is set in the builder. An unset field is therefore written as its default
                // value and reports has*() false.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // The null marker only selects the builder constructor overload. Its value is not
                // read.
                EmoText result = new EmoText((GeneratedMessageLite.Builder) this, (ProtoResponseX0) null);
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                EmoText.accessSetId(result, this.id_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                EmoText.accessSetTitle(result, this.title_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                EmoText.accessSetDesc(result, this.desc_);
                EmoText.accessSetBitField0(result, to_bitField0_);
                return result;
            }

            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.title_ = "";
                this.bitField0_ &= -3;
                this.desc_ = "";
                this.bitField0_ &= -5;
                return this;
            }

            public EmoText getDefaultInstanceForType() {
                return EmoText.getDefaultInstance();
            }

            public Builder mergeFrom(EmoText other) {
                // Merging the shared default instance is a no-op, because none of its presence
                // bits are set.
                if (other == EmoText.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTitle()) {
                    this.bitField0_ |= 2;
                    // The raw stored object is copied, String or ByteString, so no UTF-8
                    // conversion is forced during a merge.
                    this.title_ = EmoText.accessTitle(other);
                }
                if (other.hasDesc()) {
                    this.bitField0_ |= 4;
                    this.desc_ = EmoText.accessDesc(other);
                }
                return this;
            }

            public Builder clone() {
                // A clone is a round trip through buildPartial and mergeFrom, so only fields with
                // presence bits set are carried over.
                return create().mergeFrom(buildPartial());
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // This stays null unless parsing throws. The finally block then merges the
                // unfinished message before the exception leaves, so fields read before the error
                // are kept in the builder.
                EmoText parsedMessage = null;
                try {
                    EmoText parsedMessage2 = (EmoText) EmoText.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EmoText) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }
        }
    }

    public static final class DownSpaceContent extends GeneratedMessageLite implements DownSpaceContentOrBuilder {
        public static final int CHRONOLOGICALCOLUMNS_FIELD_NUMBER = 7;
        public static final int DOWNSPACEBACKGROUNDURLCONFIG_FIELD_NUMBER = 10;
        public static final int DOWNSPACEURLCONFIG_FIELD_NUMBER = 8;
        public static final int EMOTEXT_FIELD_NUMBER = 1;
        public static final int MAINSERVICE_FIELD_NUMBER = 2;
        public static final int OPERATIONCOLUMNS_FIELD_NUMBER = 6;
        public static Parser<DownSpaceContent> PARSER = new AbstractParser<DownSpaceContent>() {
            public DownSpaceContent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DownSpaceContent(input, extensionRegistry, null);
            }
        };
        public static final int SECONDARYSERVICES_FIELD_NUMBER = 3;
        public static final int SELECTEDCOLUMNS_FIELD_NUMBER = 4;
        public static final int SMALLCARDCOLUMNS_FIELD_NUMBER = 5;
        public static final int TRANSFERSCENESCONFIG_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0L;
        private static final DownSpaceContent defaultInstance = new DownSpaceContent(true);
        /**
         * These caches start at -1 here rather than in each constructor. The default instance,
         * parsed messages and built messages therefore all begin with no cached size or validity
         * result.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        /**
         * The list fields start as Collections.emptyList(), which is immutable. Any code that adds
         * to them must first replace the reference with its own mutable list.
         */
        private List<SelectedColumn> chronologicalColumns_;
        private PbFestivalConfig.ScenesConfig downSpaceBackgroundUrlConfig_;
        private PbFestivalConfig.ScenesConfig downSpaceUrlConfig_;
        private EmoText emoText_;
        private MainService mainService_;
        private List<SelectedColumn> operationColumns_;
        private List<SecondaryService> secondaryServices_;
        private List<SelectedColumn> selectedColumns_;
        private List<SelectedColumn> smallCardColumns_;
        private PbFestivalConfig.ScenesConfig transferScenesConfig_;

        static {
            // This is needed for the same reason as in EmoText: without it the default instance
            // would have null sub-messages and lists.
            defaultInstance.initFields();
        }

        /**
         * The marker argument is ignored. The constructor only delegates to the parsing
         * constructor.
         */
        public DownSpaceContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoResponseX0 marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        // Static accessors used by the builder.
        public static List accessChronologicalColumns(DownSpaceContent content) {
            return content.chronologicalColumns_;
        }

        public static List accessOperationColumns(DownSpaceContent content) {
            return content.operationColumns_;
        }

        public static List accessSecondaryServices(DownSpaceContent content) {
            return content.secondaryServices_;
        }

        public static List accessSelectedColumns(DownSpaceContent content) {
            return content.selectedColumns_;
        }

        public static List accessSmallCardColumns(DownSpaceContent content) {
            return content.smallCardColumns_;
        }

        public static void accessSetBitField0(DownSpaceContent content, int bitField0) {
            content.bitField0_ = bitField0;
        }

        public static void accessSetChronologicalColumns(DownSpaceContent content, List chronologicalColumns) {
            content.chronologicalColumns_ = chronologicalColumns;
        }

        public static DownSpaceContent getDefaultInstance() {
            return defaultInstance;
        }

        public static void accessSetDownSpaceBackgroundUrlConfig(DownSpaceContent content, PbFestivalConfig.ScenesConfig downSpaceBackgroundUrlConfig) {
            content.downSpaceBackgroundUrlConfig_ = downSpaceBackgroundUrlConfig;
        }

        public static void accessSetDownSpaceUrlConfig(DownSpaceContent content, PbFestivalConfig.ScenesConfig downSpaceUrlConfig) {
            content.downSpaceUrlConfig_ = downSpaceUrlConfig;
        }

        private void initFields() {
            // Sub-messages default to their own shared default instances rather than null. Reading
            // an absent field therefore returns an empty message.
            this.emoText_ = EmoText.getDefaultInstance();
            this.mainService_ = MainService.getDefaultInstance();
            this.secondaryServices_ = Collections.emptyList();
            this.selectedColumns_ = Collections.emptyList();
            this.smallCardColumns_ = Collections.emptyList();
            this.operationColumns_ = Collections.emptyList();
            this.chronologicalColumns_ = Collections.emptyList();
            this.downSpaceUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            this.transferScenesConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
            this.downSpaceBackgroundUrlConfig_ = PbFestivalConfig.ScenesConfig.getDefaultInstance();
        }

        public static void accessSetEmoText(DownSpaceContent content, EmoText emoText) {
            content.emoText_ = emoText;
        }

        public static void accessSetMainService(DownSpaceContent content, MainService mainService) {
            content.mainService_ = mainService;
        }

        public static void accessSetOperationColumns(DownSpaceContent content, List operationColumns) {
            content.operationColumns_ = operationColumns;
        }

        public static void accessSetSecondaryServices(DownSpaceContent content, List secondaryServices) {
            content.secondaryServices_ = secondaryServices;
        }

        public static void accessSetSelectedColumns(DownSpaceContent content, List selectedColumns) {
            content.selectedColumns_ = selectedColumns;
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        public static void accessSetSmallCardColumns(DownSpaceContent content, List smallCardColumns) {
            content.smallCardColumns_ = smallCardColumns;
        }

        public static void accessSetTransferScenesConfig(DownSpaceContent content, PbFestivalConfig.ScenesConfig transferScenesConfig) {
            content.transferScenesConfig_ = transferScenesConfig;
        }
    }
}
