/*
 * Holds the PromoteInfo message, a protobuf-lite record with twenty numbered fields (integers,
 * strings, nested messages and three repeated lists), together with its wire parser, its
 * serializer and a mutable Builder. Bytes come in through PARSER and the private stream
 * constructor, which reads tags until the input ends and records each singular field it sees as a
 * bit in bitField0_. writeTo and getSerializedSize walk the same bits to emit the present fields
 * in field-number order. Builder collects values, and buildPartial copies them into a new
 * immutable message, remapping presence bits because the builder also spends bits on
 * list-mutability flags. A shared default instance, filled in by the static block, stands for the
 * empty message and supplies the values that clear methods restore.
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
 * Serves only as a namespace for the nested message types; the private constructor below keeps it
 * from being instantiated.
 */
public final class PbPromoteInfo {
    private PbPromoteInfo() {
    }

    /**
     * The body is empty, so the given registry is left unchanged; no extensions are declared in
     * this code.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only contract shared by PromoteInfo and its Builder, so code can read either one the
     * same way. For each singular field a has method reports whether the field was set, and the
     * get method returns the stored value, which is 0, an empty string or the nested type's
     * default instance when nothing was set. String fields also have a Bytes form that returns the
     * same text as UTF-8 bytes.
     */
    public interface PromoteInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasPromoteType();

        int getPromoteType();

        boolean hasDownloadInfo();

        /**
         * Returns a non-null message even when hasDownloadInfo is false, so callers that need to
         * tell absence from an empty value must check the has method first.
         */
        PbDownloadInfo.DownloadInfo getDownloadInfo();

        boolean hasClickUrl();

        PbClickUrl.ClickUrl getClickUrl();

        boolean hasTitle();

        /**
         * A has method is the only way to tell an explicitly empty title from an unset one,
         * because both return "" here.
         */
        String getTitle();

        ByteString getTitleBytes();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasIconUrl();

        String getIconUrl();

        ByteString getIconUrlBytes();

        boolean hasBtnText();

        String getBtnText();

        ByteString getBtnTextBytes();

        /**
         * Repeated fields have no has method: an absent list is reported as an empty list of size
         * zero, and elements keep the order in which they were added or read.
         */
        List<PbTracking.Tracking> getTracksList();

        PbTracking.Tracking getTracks(int index);

        int getTracksCount();

        boolean hasBrandName();

        String getBrandName();

        ByteString getBrandNameBytes();

        boolean hasResourceUrl();

        String getResourceUrl();

        ByteString getResourceUrlBytes();

        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasRecRemindNotifyInfo();

        PbRecRemindNotifyInfo.RecRemindNotifyInfo getRecRemindNotifyInfo();

        boolean hasSubType();

        int getSubType();

        List<PbLinkItem.LinkItem> getLinkItemsList();

        PbLinkItem.LinkItem getLinkItems(int index);

        int getLinkItemsCount();

        boolean hasTableInformation();

        PbTableInformation.TableInformation getTableInformation();

        boolean hasCardBgColor();

        String getCardBgColor();

        ByteString getCardBgColorBytes();

        List<PbBlockingTag.BlockingTag> getBlockingTagsList();

        PbBlockingTag.BlockingTag getBlockingTags(int index);

        int getBlockingTagsCount();

        boolean hasPreInstallCapability();

        int getPreInstallCapability();

        boolean hasShortTraceId();

        String getShortTraceId();

        ByteString getShortTraceIdBytes();

        boolean hasAppInstDownload();

        int getAppInstDownload();
    }

    /**
     * Immutable form of the record, created either by the parsing constructor or by
     * Builder.buildPartial. Presence of the 17 singular fields lives in bitField0_, one bit each
     * in field-number order with the three repeated fields skipped, so field 1 uses 0x01 and field
     * 20 uses 0x10000. Repeated lists carry no presence bit; their emptiness stands for absence.
     */
    public static final class PromoteInfo extends GeneratedMessageLite implements PromoteInfoOrBuilder {
        /**
         * Fixed version value for Java serialization, which writeReplace hands over to the base
         * class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Presence mask of the message, written only by the parsing constructor and by
         * buildPartial; nothing changes it once the message has been handed out.
         */
        private int bitField0_;

        /**
         * Field numbers as used on the wire. A tag is the field number shifted left by three, ORed
         * with the wire type, so this varint field arrives as 1<<3|0 = 8, the first case label in
         * the parser.
         */
        public static final int PROMOTETYPE_FIELD_NUMBER = 1;

        private int promoteType_;

        @Override
        public boolean hasPromoteType() {
            // Needed because promoteType_ alone cannot tell an explicit 0 from a missing field;
            // isInitialized relies on this bit.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getPromoteType() {
            return promoteType_;
        }

        /**
         * Field 2 is a length-delimited nested message, so its tag on the wire is 2<<3|2 = 18.
         */
        public static final int DOWNLOADINFO_FIELD_NUMBER = 2;

        /**
         * Never left null by initFields, which stores the nested default instance, so
         * getDownloadInfo returns an empty message when the field was not sent.
         */
        private PbDownloadInfo.DownloadInfo downloadInfo_;

        @Override
        public boolean hasDownloadInfo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public PbDownloadInfo.DownloadInfo getDownloadInfo() {
            return downloadInfo_;
        }

        /**
         * Field 3, tag 3<<3|2 = 26; not consulted by isInitialized even when present.
         */
        public static final int CLICKURL_FIELD_NUMBER = 3;

        private PbClickUrl.ClickUrl clickUrl_;

        @Override
        public boolean hasClickUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public PbClickUrl.ClickUrl getClickUrl() {
            return clickUrl_;
        }

        public static final int TITLE_FIELD_NUMBER = 4;

        /**
         * Holds either a String or a ByteString with UTF-8 content. The parser stores raw bytes
         * and the two getters swap in the other form on demand, so any code touching this field
         * must accept both types.
         */
        private Object title_;

        @Override
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getTitle() {
            // Returns at once when a decoded String is already cached; otherwise decodes the
            // stored bytes.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                // Malformed UTF-8 is decoded with replacement characters, which is why the
                // original bytes are kept for invalid input: getTitleBytes and writeTo then still
                // emit exactly what was received.
                String s = bs.toStringUtf8();
                // Only cache the decoded string when the bytes were valid UTF-8.
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            // Encodes a String value once and stores the ByteString in its place, so writeTo and
            // getSerializedSize, which both call this, share one encoding. A later getTitle call
            // may switch the field back to a String.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 5, tag 5<<3|2 = 42, presence bit 0x10 in both the message and the builder.
         */
        public static final int DESC_FIELD_NUMBER = 5;

        private Object desc_;

        @Override
        public boolean hasDesc() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getDesc() {
            // Decodes field 5 on first access; a wire value that is not valid UTF-8 is never
            // cached as text, so it is decoded again on each call.
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desc_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDescBytes() {
            // Converts a cached String back to UTF-8 bytes and keeps them, replacing the String
            // until the next getDesc.
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 6, tag 6<<3|2 = 50, presence bit 0x20.
         */
        public static final int ICONURL_FIELD_NUMBER = 6;

        private Object iconUrl_;

        @Override
        public boolean hasIconUrl() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public String getIconUrl() {
            // Same String-or-bytes handling as the other text fields, keyed on presence bit 0x20
            // only through hasIconUrl; the getter itself returns "" when the field is absent.
            Object ref = iconUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    iconUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getIconUrlBytes() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                iconUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 7, tag 7<<3|2 = 58, the last field whose presence bit is the same in message and
         * builder (0x40).
         */
        public static final int BTNTEXT_FIELD_NUMBER = 7;

        private Object btnText_;

        @Override
        public boolean hasBtnText() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getBtnText() {
            // Returns "" for an absent field because initFields stored an empty String there.
            Object ref = btnText_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    btnText_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getBtnTextBytes() {
            Object ref = btnText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                btnText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 8 is repeated, tag 8<<3|2 = 66; each element is a separate record on the wire.
         */
        public static final int TRACKS_FIELD_NUMBER = 8;

        /**
         * Either the immutable empty list from initFields, an unmodifiable ArrayList wrapped at
         * the end of parsing, or the list handed over by the builder; callers cannot add to it.
         */
        private List<PbTracking.Tracking> tracks_;

        @Override
        public List<PbTracking.Tracking> getTracksList() {
            return tracks_;
        }

        /**
         * Returns the same list object typed as the read-only interface; no copy is made.
         */
        public List<? extends PbTracking.TrackingOrBuilder> getTracksOrBuilderList() {
            return tracks_;
        }

        @Override
        public int getTracksCount() {
            // Zero for a message that had no field-8 records.
            return tracks_.size();
        }

        @Override
        public PbTracking.Tracking getTracks(int index) {
            // An index outside 0 to count minus one throws IndexOutOfBoundsException, as List.get
            // does.
            return tracks_.get(index);
        }

        public PbTracking.TrackingOrBuilder getTracksOrBuilder(int index) {
            return tracks_.get(index);
        }

        /**
         * Field 9, tag 9<<3|2 = 74. Its presence bit is 0x80 here because field 8 takes none,
         * while the Builder stores the same field under 0x100.
         */
        public static final int BRANDNAME_FIELD_NUMBER = 9;

        private Object brandName_;

        @Override
        public boolean hasBrandName() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public String getBrandName() {
            // Text of field 9, decoded lazily from the stored bytes like the other string getters.
            Object ref = brandName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    brandName_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getBrandNameBytes() {
            Object ref = brandName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                brandName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 10, tag 82; message bit 0x100, builder bit 0x200.
         */
        public static final int RESOURCEURL_FIELD_NUMBER = 10;

        private Object resourceUrl_;

        @Override
        public boolean hasResourceUrl() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public String getResourceUrl() {
            // Returns "" when field 10 was absent, since initFields stored the empty String.
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    resourceUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getResourceUrlBytes() {
            Object ref = resourceUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                resourceUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 11, tag 90; message bit 0x200, builder bit 0x400.
         */
        public static final int ID_FIELD_NUMBER = 11;

        private Object id_;

        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public String getId() {
            // Decodes field 11 the same way; for a parsed message the first call pays the UTF-8
            // decode cost.
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 12, tag 12<<3|2 = 98; message bit 0x400, builder bit 0x800.
         */
        public static final int RECREMINDNOTIFYINFO_FIELD_NUMBER = 12;

        /**
         * Defaults to the nested default instance; checked by isInitialized only when its presence
         * bit is set.
         */
        private PbRecRemindNotifyInfo.RecRemindNotifyInfo recRemindNotifyInfo_;

        @Override
        public boolean hasRecRemindNotifyInfo() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public PbRecRemindNotifyInfo.RecRemindNotifyInfo getRecRemindNotifyInfo() {
            return recRemindNotifyInfo_;
        }

        /**
         * Field 13, tag 13<<3|0 = 104, a varint; message bit 0x800, builder bit 0x1000.
         */
        public static final int SUBTYPE_FIELD_NUMBER = 13;

        private int subType_;

        @Override
        public boolean hasSubType() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public int getSubType() {
            return subType_;
        }

        /**
         * Field 14, repeated, tag 14<<3|2 = 114.
         */
        public static final int LINKITEMS_FIELD_NUMBER = 14;

        /**
         * Same list rules as tracks_: empty list by default, unmodifiable once parsing or building
         * finishes.
         */
        private List<PbLinkItem.LinkItem> linkItems_;

        @Override
        public List<PbLinkItem.LinkItem> getLinkItemsList() {
            return linkItems_;
        }

        public List<? extends PbLinkItem.LinkItemOrBuilder> getLinkItemsOrBuilderList() {
            return linkItems_;
        }

        @Override
        public int getLinkItemsCount() {
            // Zero when no field-14 records were present.
            return linkItems_.size();
        }

        @Override
        public PbLinkItem.LinkItem getLinkItems(int index) {
            return linkItems_.get(index);
        }

        public PbLinkItem.LinkItemOrBuilder getLinkItemsOrBuilder(int index) {
            return linkItems_.get(index);
        }

        /**
         * Field 15, tag 15<<3|2 = 122; message bit 0x1000, builder bit 0x4000.
         */
        public static final int TABLEINFORMATION_FIELD_NUMBER = 15;

        private PbTableInformation.TableInformation tableInformation_;

        @Override
        public boolean hasTableInformation() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public PbTableInformation.TableInformation getTableInformation() {
            // Returns the nested default instance when hasTableInformation is false.
            return tableInformation_;
        }

        /**
         * Field 16, tag 16<<3|2 = 130. Because 130 exceeds 127, this tag takes two varint bytes on
         * the wire.
         */
        public static final int CARDBGCOLOR_FIELD_NUMBER = 16;

        private Object cardBgColor_;

        @Override
        public boolean hasCardBgColor() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public String getCardBgColor() {
            // Text of field 16, returned as "" when absent and decoded lazily otherwise.
            Object ref = cardBgColor_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cardBgColor_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getCardBgColorBytes() {
            Object ref = cardBgColor_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cardBgColor_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 17, repeated, tag 17<<3|2 = 138.
         */
        public static final int BLOCKINGTAGS_FIELD_NUMBER = 17;

        /**
         * The only repeated field whose elements isInitialized checks one by one.
         */
        private List<PbBlockingTag.BlockingTag> blockingTags_;

        @Override
        public List<PbBlockingTag.BlockingTag> getBlockingTagsList() {
            return blockingTags_;
        }

        public List<? extends PbBlockingTag.BlockingTagOrBuilder> getBlockingTagsOrBuilderList() {
            return blockingTags_;
        }

        @Override
        public int getBlockingTagsCount() {
            // Zero when no field-17 records were present; isInitialized then has nothing to check
            // for this list.
            return blockingTags_.size();
        }

        @Override
        public PbBlockingTag.BlockingTag getBlockingTags(int index) {
            return blockingTags_.get(index);
        }

        public PbBlockingTag.BlockingTagOrBuilder getBlockingTagsOrBuilder(int index) {
            return blockingTags_.get(index);
        }

        /**
         * Field 18, tag 18<<3|0 = 144; message bit 0x4000, builder bit 0x20000.
         */
        public static final int PREINSTALLCAPABILITY_FIELD_NUMBER = 18;

        private int preInstallCapability_;

        @Override
        public boolean hasPreInstallCapability() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public int getPreInstallCapability() {
            return preInstallCapability_;
        }

        /**
         * Field 19, tag 19<<3|2 = 154; message bit 0x8000, builder bit 0x40000.
         */
        public static final int SHORTTRACEID_FIELD_NUMBER = 19;

        private Object shortTraceId_;

        @Override
        public boolean hasShortTraceId() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public String getShortTraceId() {
            // Decodes field 19 on demand under the same rules as the other string getters.
            Object ref = shortTraceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    shortTraceId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getShortTraceIdBytes() {
            Object ref = shortTraceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                shortTraceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 20, tag 20<<3|0 = 160; its message bit 0x10000 is the highest presence bit the
         * message uses.
         */
        public static final int APPINSTDOWNLOAD_FIELD_NUMBER = 20;

        private int appInstDownload_;

        @Override
        public boolean hasAppInstDownload() {
            // Builder uses 0x80000 for this same field; buildPartial maps it down to the value
            // tested here.
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public int getAppInstDownload() {
            return appInstDownload_;
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this object. Its
         * parsePartialFrom runs the stream constructor; the AbstractParser base supplies the other
         * input forms and, for the non-partial calls, rejects a result whose isInitialized is
         * false.
         */
        public static Parser<PromoteInfo> PARSER = new AbstractParser<PromoteInfo>() {
            @Override
            public PromoteInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PromoteInfo(input, extensionRegistry);
            }
        };

        /**
         * Returns the shared parser, so generic code can parse this type without naming the class.
         */
        public Parser<PromoteInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Created with the no-init constructor, so its fields stay at Java defaults until the
         * static block at the end of the class calls initFields.
         */
        private static final PromoteInfo defaultInstance = new PromoteInfo(true);

        public static PromoteInfo getDefaultInstance() {
            // The same shared instance on every call; Builder.mergeFrom compares against it by
            // identity to skip merging an empty message.
            return defaultInstance;
        }

        public PromoteInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Puts every field at its protobuf default: 0 for integers, "" for text, the nested
         * default instance for messages and an immutable empty list for repeated fields. The
         * parsing constructor calls it first, so fields missing from the input keep these values.
         */
        private void initFields() {
            promoteType_ = 0;
            downloadInfo_ = PbDownloadInfo.DownloadInfo.getDefaultInstance();
            clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
            title_ = "";
            desc_ = "";
            iconUrl_ = "";
            btnText_ = "";
            tracks_ = Collections.emptyList();
            brandName_ = "";
            resourceUrl_ = "";
            id_ = "";
            recRemindNotifyInfo_ = PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance();
            subType_ = 0;
            linkItems_ = Collections.emptyList();
            tableInformation_ = PbTableInformation.TableInformation.getDefaultInstance();
            cardBgColor_ = "";
            blockingTags_ = Collections.emptyList();
            preInstallCapability_ = 0;
            shortTraceId_ = "";
            appInstDownload_ = 0;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Computes the answer once and then serves it from the cache, which stays valid because
         * the message does not change after construction.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Field 1 is required: a message without it is reported uninitialized, so
            // Builder.build and the non-partial parse calls reject it.
            if (!hasPromoteType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // A nested message is checked only when present; the default instance stored for an
            // absent field is not asked.
            if (hasDownloadInfo()) {
                if (!getDownloadInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasRecRemindNotifyInfo()) {
                if (!getRecRemindNotifyInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Every blocking-tag element must itself be initialized, and an empty list passes.
            // clickUrl_, tracks_, linkItems_ and tableInformation_ are not examined by this
            // method.
            for (int i = 0; i < getBlockingTagsCount(); i++) {
                if (!getBlockingTags(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in ascending field-number order, with repeated fields placed
         * at their own numbers, e.g. all tracks after field 7 and before field 9. Unset singular
         * fields and empty lists produce no bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size caches of this message and its nested messages before anything is
            // written, so each length prefix emitted for a nested message comes from an already
            // computed size.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, promoteType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, downloadInfo_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, clickUrl_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Text is written as its UTF-8 bytes; calling getTitleBytes may replace a cached
                // String with its ByteString as a side effect.
                output.writeBytes(4, getTitleBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getDescBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getIconUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getBtnTextBytes());
            }
            // One field-8 record per element, each with its own tag and length prefix; the loop
            // does nothing for an empty list.
            for (int i = 0; i < tracks_.size(); i++) {
                output.writeMessage(8, tracks_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(9, getBrandNameBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(10, getResourceUrlBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(11, getIdBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(12, recRemindNotifyInfo_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(13, subType_);
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                output.writeMessage(14, linkItems_.get(i));
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeMessage(15, tableInformation_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(16, getCardBgColorBytes());
            }
            for (int i = 0; i < blockingTags_.size(); i++) {
                output.writeMessage(17, blockingTags_.get(i));
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeInt32(18, preInstallCapability_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBytes(19, getShortTraceIdBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeInt32(20, appInstDownload_);
            }
        }

        /**
         * -1 marks the size as not yet computed; 0 is a real result for a message with nothing
         * set.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds up the encoded size of every present field: tag bytes plus payload, with a varint
         * length prefix for strings and nested messages. For example promoteType_ = 5 costs one
         * tag byte and one value byte, 2 bytes in total, while a negative int32 takes ten value
         * bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, promoteType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, downloadInfo_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, clickUrl_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getTitleBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getDescBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getIconUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getBtnTextBytes());
            }
            // Each element adds its own tag, length prefix and body, so three equal-sized tracks
            // cost three times one track.
            for (int i = 0; i < tracks_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(8, tracks_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getBrandNameBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(10, getResourceUrlBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(11, getIdBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeMessageSize(12, recRemindNotifyInfo_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeInt32Size(13, subType_);
            }
            for (int i = 0; i < linkItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(14, linkItems_.get(i));
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeMessageSize(15, tableInformation_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                // Field 16's tag needs two bytes, so a present but empty cardBgColor still costs 3
                // bytes: two for the tag and one for the zero length.
                size += CodedOutputStream
                        .computeBytesSize(16, getCardBgColorBytes());
            }
            for (int i = 0; i < blockingTags_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(17, blockingTags_.get(i));
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeInt32Size(18, preInstallCapability_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeBytesSize(19, getShortTraceIdBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeInt32Size(20, appInstDownload_);
            }
            // Cached for later calls and for writeTo; valid because the message is not modified
            // after construction.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization to the base-class implementation.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads differ only in the form of input. Each hands off to PARSER, which throws
         * InvalidProtocolBufferException for malformed bytes or when the required field 1 is
         * missing.
         */
        public static PromoteInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PromoteInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PromoteInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PromoteInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
         * share one stream.
         */
        public static PromoteInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PromoteInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, so messages written one
         * after another can be read back in turn; returns null when the stream is already at its
         * end.
         */
        public static PromoteInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PromoteInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from an already open CodedInputStream, stopping at tag 0 or at an end-group tag.
         */
        public static PromoteInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PromoteInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts with every field unset, so build() fails until setPromoteType is called.
         */
        public static Builder newBuilder() {
            return Builder.newBuilderInstance();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's set fields through mergeFrom; repeated lists are shared with the
         * prototype until the builder first changes them.
         */
        public static Builder newBuilder(
                PromoteInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Editing the returned builder leaves this message unchanged, because the builder copies a
         * list before its first change.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by buildPartial, which then assigns every field and the remapped presence mask
         * directly.
         */
        private PromoteInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves all fields at Java defaults (nulls and zeros); used only for defaultInstance,
         * which the static block then fills.
         */
        private PromoteInfo(boolean noInit) {
        }

        /**
         * Reads tag and value pairs until input ends, setting presence bits as fields arrive. When
         * a singular field occurs more than once, the later value wins for numbers and text, while
         * nested messages are merged into the value read earlier.
         */
        private PromoteInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flags telling which repeated lists were replaced by a fresh ArrayList during
            // this parse; they reuse the builder's list-flag values 0x80, 0x2000 and 0x10000 and
            // never enter bitField0_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not listed here are skipped; parseUnknownField returns false on
                            // an end-group tag, which also ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0, a varint read as a signed 32-bit
                        // value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            promoteType_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            PbDownloadInfo.DownloadInfo.Builder subBuilder = null;
                            // A second field-2 record is merged into the first rather than
                            // replacing it: the earlier value is turned into a builder, the new
                            // one merged on top, and the combined result stored.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = downloadInfo_.toBuilder();
                            }
                            downloadInfo_ = input.readMessage(PbDownloadInfo.DownloadInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(downloadInfo_);
                                downloadInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            PbClickUrl.ClickUrl.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = clickUrl_.toBuilder();
                            }
                            clickUrl_ = input.readMessage(PbClickUrl.ClickUrl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(clickUrl_);
                                clickUrl_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            // Stored as raw bytes without UTF-8 validation; decoding waits until
                            // getTitle is first called.
                            title_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            iconUrl_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            btnText_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            // The first element replaces the shared immutable empty list with a
                            // fresh ArrayList; later elements append to it, so records keep their
                            // wire order.
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                tracks_ = new ArrayList<PbTracking.Tracking>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            tracks_.add(input.readMessage(PbTracking.Tracking.PARSER, extensionRegistry));
                            break;
                        }
                        case 74: {
                            // Field 9 sets message bit 0x80, the bit that hasBrandName tests.
                            bitField0_ |= 0x00000080;
                            brandName_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000100;
                            resourceUrl_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000200;
                            id_ = input.readBytes();
                            break;
                        }
                        case 98: {
                            PbRecRemindNotifyInfo.RecRemindNotifyInfo.Builder subBuilder = null;
                            // Same merge rule as field 2: a repeated occurrence of field 12 merges
                            // into the earlier value.
                            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                                subBuilder = recRemindNotifyInfo_.toBuilder();
                            }
                            recRemindNotifyInfo_ = input.readMessage(PbRecRemindNotifyInfo.RecRemindNotifyInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(recRemindNotifyInfo_);
                                recRemindNotifyInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00000800;
                            subType_ = input.readInt32();
                            break;
                        }
                        case 114: {
                            // Uses its own local flag, so interleaved field-8 and field-14 records
                            // each build a separate list.
                            if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                                linkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField0_ |= 0x00002000;
                            }
                            linkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 122: {
                            PbTableInformation.TableInformation.Builder subBuilder = null;
                            // Field 15 follows the same merge-on-repeat rule as the other nested
                            // messages.
                            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                                subBuilder = tableInformation_.toBuilder();
                            }
                            tableInformation_ = input.readMessage(PbTableInformation.TableInformation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tableInformation_);
                                tableInformation_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00001000;
                            break;
                        }
                        case 130: {
                            // Reached only after readTag has read the two-byte tag 130.
                            bitField0_ |= 0x00002000;
                            cardBgColor_ = input.readBytes();
                            break;
                        }
                        case 138: {
                            // The list flag 0x10000 here is local to the parse and has no link to
                            // the presence bit 0x10000 that field 20 sets below.
                            if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                                blockingTags_ = new ArrayList<PbBlockingTag.BlockingTag>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            blockingTags_.add(input.readMessage(PbBlockingTag.BlockingTag.PARSER, extensionRegistry));
                            break;
                        }
                        case 144: {
                            bitField0_ |= 0x00004000;
                            preInstallCapability_ = input.readInt32();
                            break;
                        }
                        case 154: {
                            bitField0_ |= 0x00008000;
                            shortTraceId_ = input.readBytes();
                            break;
                        }
                        case 160: {
                            // Tag 160 = 20<<3|0; sets the highest presence bit the message uses.
                            bitField0_ |= 0x00010000;
                            appInstDownload_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // still keep what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException carrying the
                // same partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so a list filled during parsing is wrapped as
                // unmodifiable even when the message is only partial.
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                }
                if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                }
                if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                    blockingTags_ = Collections.unmodifiableList(blockingTags_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable accumulator for PromoteInfo. Its bitField0_ has 20 bits: the 17 presence bits
         * plus one flag per repeated list (0x80 tracks, 0x2000 linkItems, 0x10000 blockingTags)
         * meaning the list is a private ArrayList this builder may change. When a flag is clear
         * the list may be shared, and it is copied before the first change.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PromoteInfo, Builder>
                 implements PromoteInfoOrBuilder {
            /**
             * Private; instances come from newBuilder or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder newBuilderInstance() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * From 0x100 upward every presence bit sits one to three positions higher than in the
             * message, e.g. brandName uses 0x100 here and 0x80 there; buildPartial converts
             * between the two layouts.
             */
            private int bitField0_;
            private int promoteType_;

            public boolean hasPromoteType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getPromoteType() {
                return promoteType_;
            }

            /**
             * Accepts any int, including 0; setting the bit means an explicit 0 is still written
             * on the wire and satisfies the required-field check.
             */
            public Builder setPromoteType(int value) {
                bitField0_ |= 0x00000001;
                promoteType_ = value;

                return this;
            }

            /**
             * Drops presence as well as the value, so build() fails again until setPromoteType is
             * called.
             */
            public Builder clearPromoteType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                promoteType_ = 0;

                return this;
            }

            /**
             * Starts at the nested default instance, so the getter returns an empty message before
             * anything is set.
             */
            private PbDownloadInfo.DownloadInfo downloadInfo_ = PbDownloadInfo.DownloadInfo.getDefaultInstance();

            public boolean hasDownloadInfo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public PbDownloadInfo.DownloadInfo getDownloadInfo() {
                return downloadInfo_;
            }

            /**
             * Rejects null with NullPointerException and replaces the whole nested value rather
             * than merging into it.
             */
            public Builder setDownloadInfo(PbDownloadInfo.DownloadInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                downloadInfo_ = value;

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Stores the message built from builderForValue at this moment; later changes to that
             * builder are not seen here.
             */
            public Builder setDownloadInfo(
                    PbDownloadInfo.DownloadInfo.Builder builderForValue) {
                downloadInfo_ = builderForValue.build();

                bitField0_ |= 0x00000002;
                return this;
            }

            @SuppressWarnings("unchecked")
            public Builder mergeDownloadInfo(PbDownloadInfo.DownloadInfo value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        downloadInfo_ != PbDownloadInfo.DownloadInfo.getDefaultInstance()) {
                    downloadInfo_ =
                            PbDownloadInfo.DownloadInfo.newBuilder(downloadInfo_).mergeFrom(value).buildPartial();
                } else {
                    downloadInfo_ = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default instance and drops presence, so the field is left out of the
             * built message.
             */
            public Builder clearDownloadInfo() {
                downloadInfo_ = PbDownloadInfo.DownloadInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            private PbClickUrl.ClickUrl clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();

            public boolean hasClickUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public PbClickUrl.ClickUrl getClickUrl() {
                return clickUrl_;
            }

            public Builder setClickUrl(PbClickUrl.ClickUrl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clickUrl_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setClickUrl(
                    PbClickUrl.ClickUrl.Builder builderForValue) {
                // Snapshot of builderForValue taken now; its later changes do not reach this
                // builder.
                clickUrl_ = builderForValue.build();

                bitField0_ |= 0x00000004;
                return this;
            }

            @SuppressWarnings("unchecked")
            public Builder mergeClickUrl(PbClickUrl.ClickUrl value) {
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        clickUrl_ != PbClickUrl.ClickUrl.getDefaultInstance()) {
                    clickUrl_ =
                            PbClickUrl.ClickUrl.newBuilder(clickUrl_).mergeFrom(value).buildPartial();
                } else {
                    clickUrl_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearClickUrl() {
                clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Holds a String or a ByteString, like the message field; buildPartial passes
             * whichever object is stored straight to the message.
             */
            private Object title_ = "";

            public boolean hasTitle() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Unlike the message getter, this swaps in the decoded String even when the bytes were
             * not valid UTF-8, so a later getTitleBytes re-encodes the decoded text rather than
             * returning the original bytes.
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; an empty string is accepted and still marks the field present, so it
             * is written on the wire.
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                title_ = value;

                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation; they reach the message unchanged.
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                title_ = value;

                return this;
            }

            /**
             * Restores the default instance's title, which is "" once the static block has run.
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000008);
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            private Object desc_ = "";

            public boolean hasDesc() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Same decode-and-cache behavior as getTitle, for field 5.
             */
            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; otherwise sets bit 0x10 and stores the String.
             */
            public Builder setDesc(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                desc_ = value;

                return this;
            }

            public Builder setDescBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                desc_ = value;

                return this;
            }

            /**
             * Clearing restores "" and drops bit 0x10, so field 5 is not written.
             */
            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~0x00000010);
                desc_ = getDefaultInstance().getDesc();

                return this;
            }

            private Object iconUrl_ = "";

            public boolean hasIconUrl() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Decodes and caches field 6 text regardless of UTF-8 validity.
             */
            public String getIconUrl() {
                Object ref = iconUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iconUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIconUrlBytes() {
                Object ref = iconUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    iconUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws NullPointerException; any other value, even "", sets bit 0x20.
             */
            public Builder setIconUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                iconUrl_ = value;

                return this;
            }

            public Builder setIconUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                iconUrl_ = value;

                return this;
            }

            public Builder clearIconUrl() {
                bitField0_ = (bitField0_ & ~0x00000020);
                iconUrl_ = getDefaultInstance().getIconUrl();

                return this;
            }

            private Object btnText_ = "";

            public boolean hasBtnText() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * Decodes and caches field 7 text regardless of UTF-8 validity.
             */
            public String getBtnText() {
                Object ref = btnText_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    btnText_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getBtnTextBytes() {
                Object ref = btnText_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    btnText_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws NullPointerException; any other value sets bit 0x40.
             */
            public Builder setBtnText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                btnText_ = value;

                return this;
            }

            public Builder setBtnTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                btnText_ = value;

                return this;
            }

            public Builder clearBtnText() {
                bitField0_ = (bitField0_ & ~0x00000040);
                btnText_ = getDefaultInstance().getBtnText();

                return this;
            }

            /**
             * Begins as the shared immutable empty list; the first change goes through
             * ensureTracksIsMutable.
             */
            private List<PbTracking.Tracking> tracks_ = Collections.emptyList();

            /**
             * Copy-on-write step: copies the list into a new ArrayList the first time a change is
             * needed after it was shared (at start, after buildPartial, or after mergeFrom took
             * another message's list), then sets bit 0x80 so later changes edit in place.
             */
            private void ensureTracksIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    tracks_ = new ArrayList<PbTracking.Tracking>(tracks_);
                    bitField0_ |= 0x00000080;
                }
            }

            public List<PbTracking.Tracking> getTracksList() {
                // Returns a read-only view of the current list object rather than a copy; after
                // ensureTracksIsMutable makes a new list, an earlier view no longer follows the
                // builder.
                return Collections.unmodifiableList(tracks_);
            }

            public int getTracksCount() {
                return tracks_.size();
            }

            public PbTracking.Tracking getTracks(int index) {
                return tracks_.get(index);
            }

            /**
             * Index must lie in 0 to size minus one, or ArrayList.set throws
             * IndexOutOfBoundsException; null values are rejected first.
             */
            public Builder setTracks(
                    int index, PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.set(index, value);

                return this;
            }

            /**
             * Stores the message built from builderForValue at this moment.
             */
            public Builder setTracks(
                    int index, PbTracking.Tracking.Builder builderForValue) {
                ensureTracksIsMutable();
                tracks_.set(index, builderForValue.build());

                return this;
            }

            public Builder addTracks(PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.add(value);

                return this;
            }

            /**
             * Index may equal the current size to append at the end; a larger index throws
             * IndexOutOfBoundsException.
             */
            public Builder addTracks(
                    int index, PbTracking.Tracking value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracksIsMutable();
                tracks_.add(index, value);

                return this;
            }

            public Builder addTracks(
                    PbTracking.Tracking.Builder builderForValue) {
                ensureTracksIsMutable();
                tracks_.add(builderForValue.build());

                return this;
            }

            public Builder addTracks(
                    int index, PbTracking.Tracking.Builder builderForValue) {
                ensureTracksIsMutable();
                tracks_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Makes the list private first, then appends every element of values in iteration
             * order.
             */
            public Builder addAllTracks(
                    Iterable<? extends PbTracking.Tracking> values) {
                ensureTracksIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, tracks_);

                return this;
            }

            /**
             * Returns to the shared empty list and clears the flag, so the next change makes a
             * fresh copy.
             */
            public Builder clearTracks() {
                tracks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);

                return this;
            }

            /**
             * Later elements shift down by one, e.g. removing index 1 from three tracks moves the
             * former third track to index 1.
             */
            public Builder removeTracks(int index) {
                ensureTracksIsMutable();
                tracks_.remove(index);

                return this;
            }

            /**
             * Field 9 text, tracked by builder bit 0x100; buildPartial turns it into message bit
             * 0x80.
             */
            private Object brandName_ = "";

            public boolean hasBrandName() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * Decodes and caches field 9 text regardless of UTF-8 validity.
             */
            public String getBrandName() {
                Object ref = brandName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    brandName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getBrandNameBytes() {
                Object ref = brandName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    brandName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws NullPointerException; otherwise sets builder bit 0x100.
             */
            public Builder setBrandName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                brandName_ = value;

                return this;
            }

            public Builder setBrandNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                brandName_ = value;

                return this;
            }

            public Builder clearBrandName() {
                bitField0_ = (bitField0_ & ~0x00000100);
                brandName_ = getDefaultInstance().getBrandName();

                return this;
            }

            /**
             * Field 10 text, builder bit 0x200, message bit 0x100.
             */
            private Object resourceUrl_ = "";

            public boolean hasResourceUrl() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public String getResourceUrl() {
                Object ref = resourceUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getResourceUrlBytes() {
                Object ref = resourceUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    resourceUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws NullPointerException; otherwise sets builder bit 0x200.
             */
            public Builder setResourceUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                resourceUrl_ = value;

                return this;
            }

            public Builder setResourceUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                resourceUrl_ = value;

                return this;
            }

            public Builder clearResourceUrl() {
                bitField0_ = (bitField0_ & ~0x00000200);
                resourceUrl_ = getDefaultInstance().getResourceUrl();

                return this;
            }

            /**
             * Field 11 text, builder bit 0x400, message bit 0x200.
             */
            private Object id_ = "";

            public boolean hasId() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws NullPointerException; otherwise sets builder bit 0x400.
             */
            public Builder setId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                id_ = value;

                return this;
            }

            public Builder setIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                id_ = value;

                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000400);
                id_ = getDefaultInstance().getId();

                return this;
            }

            /**
             * Field 12, builder bit 0x800, message bit 0x400; starts as the nested default
             * instance.
             */
            private PbRecRemindNotifyInfo.RecRemindNotifyInfo recRemindNotifyInfo_ = PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance();

            public boolean hasRecRemindNotifyInfo() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public PbRecRemindNotifyInfo.RecRemindNotifyInfo getRecRemindNotifyInfo() {
                return recRemindNotifyInfo_;
            }

            public Builder setRecRemindNotifyInfo(PbRecRemindNotifyInfo.RecRemindNotifyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                recRemindNotifyInfo_ = value;

                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder setRecRemindNotifyInfo(
                    PbRecRemindNotifyInfo.RecRemindNotifyInfo.Builder builderForValue) {
                recRemindNotifyInfo_ = builderForValue.build();

                bitField0_ |= 0x00000800;
                return this;
            }

            @SuppressWarnings("unchecked")
            public Builder mergeRecRemindNotifyInfo(PbRecRemindNotifyInfo.RecRemindNotifyInfo value) {
                if (((bitField0_ & 0x00000800) == 0x00000800) &&
                        recRemindNotifyInfo_ != PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance()) {
                    recRemindNotifyInfo_ =
                            PbRecRemindNotifyInfo.RecRemindNotifyInfo.newBuilder(recRemindNotifyInfo_).mergeFrom(value).buildPartial();
                } else {
                    recRemindNotifyInfo_ = value;
                }

                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearRecRemindNotifyInfo() {
                recRemindNotifyInfo_ = PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            /**
             * Field 13 value, builder bit 0x1000, message bit 0x800.
             */
            private int subType_;

            public boolean hasSubType() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public int getSubType() {
                return subType_;
            }

            public Builder setSubType(int value) {
                bitField0_ |= 0x00001000;
                subType_ = value;

                return this;
            }

            public Builder clearSubType() {
                bitField0_ = (bitField0_ & ~0x00001000);
                subType_ = 0;

                return this;
            }

            /**
             * Field 14 list; builder bit 0x2000 is its mutability flag, not a presence bit.
             */
            private List<PbLinkItem.LinkItem> linkItems_ = Collections.emptyList();

            /**
             * Same copy-on-write step as ensureTracksIsMutable, using flag 0x2000.
             */
            private void ensureLinkItemsIsMutable() {
                if (!((bitField0_ & 0x00002000) == 0x00002000)) {
                    linkItems_ = new ArrayList<PbLinkItem.LinkItem>(linkItems_);
                    bitField0_ |= 0x00002000;
                }
            }

            public List<PbLinkItem.LinkItem> getLinkItemsList() {
                return Collections.unmodifiableList(linkItems_);
            }

            public int getLinkItemsCount() {
                return linkItems_.size();
            }

            public PbLinkItem.LinkItem getLinkItems(int index) {
                return linkItems_.get(index);
            }

            /**
             * Index must lie within the current list; null values are rejected before the list is
             * copied.
             */
            public Builder setLinkItems(
                    int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.set(index, value);

                return this;
            }

            public Builder setLinkItems(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                linkItems_.set(index, builderForValue.build());

                return this;
            }

            public Builder addLinkItems(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(value);

                return this;
            }

            public Builder addLinkItems(
                    int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLinkItemsIsMutable();
                linkItems_.add(index, value);

                return this;
            }

            public Builder addLinkItems(
                    PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                linkItems_.add(builderForValue.build());

                return this;
            }

            public Builder addLinkItems(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureLinkItemsIsMutable();
                linkItems_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Makes the list private, then appends every element of values in order.
             */
            public Builder addAllLinkItems(
                    Iterable<? extends PbLinkItem.LinkItem> values) {
                ensureLinkItemsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, linkItems_);

                return this;
            }

            /**
             * Back to the shared empty list with flag 0x2000 cleared, so lists already handed to
             * built messages stay as they were.
             */
            public Builder clearLinkItems() {
                linkItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00002000);

                return this;
            }

            public Builder removeLinkItems(int index) {
                ensureLinkItemsIsMutable();
                linkItems_.remove(index);

                return this;
            }

            /**
             * Field 15, builder bit 0x4000, message bit 0x1000.
             */
            private PbTableInformation.TableInformation tableInformation_ = PbTableInformation.TableInformation.getDefaultInstance();

            public boolean hasTableInformation() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public PbTableInformation.TableInformation getTableInformation() {
                return tableInformation_;
            }

            public Builder setTableInformation(PbTableInformation.TableInformation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                tableInformation_ = value;

                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder setTableInformation(
                    PbTableInformation.TableInformation.Builder builderForValue) {
                tableInformation_ = builderForValue.build();

                bitField0_ |= 0x00004000;
                return this;
            }

            @SuppressWarnings("unchecked")
            public Builder mergeTableInformation(PbTableInformation.TableInformation value) {
                if (((bitField0_ & 0x00004000) == 0x00004000) &&
                        tableInformation_ != PbTableInformation.TableInformation.getDefaultInstance()) {
                    tableInformation_ =
                            PbTableInformation.TableInformation.newBuilder(tableInformation_).mergeFrom(value).buildPartial();
                } else {
                    tableInformation_ = value;
                }

                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder clearTableInformation() {
                tableInformation_ = PbTableInformation.TableInformation.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            /**
             * Field 16 text, builder bit 0x8000, message bit 0x2000.
             */
            private Object cardBgColor_ = "";

            public boolean hasCardBgColor() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            public String getCardBgColor() {
                Object ref = cardBgColor_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cardBgColor_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCardBgColorBytes() {
                Object ref = cardBgColor_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cardBgColor_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws NullPointerException; otherwise sets builder bit 0x8000.
             */
            public Builder setCardBgColor(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                cardBgColor_ = value;

                return this;
            }

            public Builder setCardBgColorBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                cardBgColor_ = value;

                return this;
            }

            public Builder clearCardBgColor() {
                bitField0_ = (bitField0_ & ~0x00008000);
                cardBgColor_ = getDefaultInstance().getCardBgColor();

                return this;
            }

            /**
             * Field 17 list; builder bit 0x10000 is its mutability flag.
             */
            private List<PbBlockingTag.BlockingTag> blockingTags_ = Collections.emptyList();

            /**
             * Same copy-on-write step as the other lists, using flag 0x10000.
             */
            private void ensureBlockingTagsIsMutable() {
                if (!((bitField0_ & 0x00010000) == 0x00010000)) {
                    blockingTags_ = new ArrayList<PbBlockingTag.BlockingTag>(blockingTags_);
                    bitField0_ |= 0x00010000;
                }
            }

            public List<PbBlockingTag.BlockingTag> getBlockingTagsList() {
                return Collections.unmodifiableList(blockingTags_);
            }

            public int getBlockingTagsCount() {
                return blockingTags_.size();
            }

            public PbBlockingTag.BlockingTag getBlockingTags(int index) {
                return blockingTags_.get(index);
            }

            public Builder setBlockingTags(
                    int index, PbBlockingTag.BlockingTag value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBlockingTagsIsMutable();
                blockingTags_.set(index, value);

                return this;
            }

            public Builder setBlockingTags(
                    int index, PbBlockingTag.BlockingTag.Builder builderForValue) {
                ensureBlockingTagsIsMutable();
                blockingTags_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Elements added here are checked by isInitialized when build() runs, so an
             * uninitialized tag makes build() fail.
             */
            public Builder addBlockingTags(PbBlockingTag.BlockingTag value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBlockingTagsIsMutable();
                blockingTags_.add(value);

                return this;
            }

            public Builder addBlockingTags(
                    int index, PbBlockingTag.BlockingTag value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBlockingTagsIsMutable();
                blockingTags_.add(index, value);

                return this;
            }

            public Builder addBlockingTags(
                    PbBlockingTag.BlockingTag.Builder builderForValue) {
                ensureBlockingTagsIsMutable();
                blockingTags_.add(builderForValue.build());

                return this;
            }

            public Builder addBlockingTags(
                    int index, PbBlockingTag.BlockingTag.Builder builderForValue) {
                ensureBlockingTagsIsMutable();
                blockingTags_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Makes the list private, then appends every element of values in order.
             */
            public Builder addAllBlockingTags(
                    Iterable<? extends PbBlockingTag.BlockingTag> values) {
                ensureBlockingTagsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, blockingTags_);

                return this;
            }

            /**
             * Back to the shared empty list with flag 0x10000 cleared.
             */
            public Builder clearBlockingTags() {
                blockingTags_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00010000);

                return this;
            }

            public Builder removeBlockingTags(int index) {
                ensureBlockingTagsIsMutable();
                blockingTags_.remove(index);

                return this;
            }

            /**
             * Field 18 value, builder bit 0x20000, message bit 0x4000.
             */
            private int preInstallCapability_;

            public boolean hasPreInstallCapability() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            public int getPreInstallCapability() {
                return preInstallCapability_;
            }

            public Builder setPreInstallCapability(int value) {
                bitField0_ |= 0x00020000;
                preInstallCapability_ = value;

                return this;
            }

            public Builder clearPreInstallCapability() {
                bitField0_ = (bitField0_ & ~0x00020000);
                preInstallCapability_ = 0;

                return this;
            }

            /**
             * Field 19 text, builder bit 0x40000, message bit 0x8000.
             */
            private Object shortTraceId_ = "";

            public boolean hasShortTraceId() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            public String getShortTraceId() {
                Object ref = shortTraceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    shortTraceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getShortTraceIdBytes() {
                Object ref = shortTraceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    shortTraceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws NullPointerException; otherwise sets builder bit 0x40000.
             */
            public Builder setShortTraceId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                shortTraceId_ = value;

                return this;
            }

            public Builder setShortTraceIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                shortTraceId_ = value;

                return this;
            }

            public Builder clearShortTraceId() {
                bitField0_ = (bitField0_ & ~0x00040000);
                shortTraceId_ = getDefaultInstance().getShortTraceId();

                return this;
            }

            /**
             * Field 20 value, builder bit 0x80000, message bit 0x10000.
             */
            private int appInstDownload_;

            public boolean hasAppInstDownload() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            public int getAppInstDownload() {
                return appInstDownload_;
            }

            /**
             * Sets the highest builder bit, 0x80000; any int, including 0, is accepted.
             */
            public Builder setAppInstDownload(int value) {
                bitField0_ |= 0x00080000;
                appInstDownload_ = value;

                return this;
            }

            public Builder clearAppInstDownload() {
                bitField0_ = (bitField0_ & ~0x00080000);
                appInstDownload_ = 0;

                return this;
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets every field and clears all 20 bits, the three list flags included. Lists go
             * back to the shared empty list instead of being emptied in place, so lists already
             * handed to built messages are left untouched.
             */
            public Builder clear() {
                super.clear();

                promoteType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                downloadInfo_ = PbDownloadInfo.DownloadInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                clickUrl_ = PbClickUrl.ClickUrl.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                title_ = "";

                bitField0_ = (bitField0_ & ~0x00000008);
                desc_ = "";

                bitField0_ = (bitField0_ & ~0x00000010);
                iconUrl_ = "";

                bitField0_ = (bitField0_ & ~0x00000020);
                btnText_ = "";

                bitField0_ = (bitField0_ & ~0x00000040);
                tracks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                brandName_ = "";

                bitField0_ = (bitField0_ & ~0x00000100);
                resourceUrl_ = "";

                bitField0_ = (bitField0_ & ~0x00000200);
                id_ = "";

                bitField0_ = (bitField0_ & ~0x00000400);
                recRemindNotifyInfo_ = PbRecRemindNotifyInfo.RecRemindNotifyInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000800);
                subType_ = 0;

                bitField0_ = (bitField0_ & ~0x00001000);
                linkItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00002000);
                tableInformation_ = PbTableInformation.TableInformation.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00004000);
                cardBgColor_ = "";

                bitField0_ = (bitField0_ & ~0x00008000);
                blockingTags_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00010000);
                preInstallCapability_ = 0;

                bitField0_ = (bitField0_ & ~0x00020000);
                shortTraceId_ = "";

                bitField0_ = (bitField0_ & ~0x00040000);
                appInstDownload_ = 0;

                bitField0_ = (bitField0_ & ~0x00080000);
                return this;
            }

            /**
             * Copies through buildPartial, which also freezes this builder's lists, so the clone
             * and this builder share those lists until either one changes them and copies first.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PromoteInfo getDefaultInstanceForType() {
                return PromoteInfo.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when the built message fails isInitialized,
             * e.g. when setPromoteType was never called or a present blocking tag is incomplete.
             */
            public PromoteInfo build() {
                PromoteInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message without any initialization check, assigning each field value and
             * a presence mask translated from the builder layout.
             */
            public PromoteInfo buildPartial() {
                PromoteInfo result = new PromoteInfo(this);
                int from_bitField0_ = bitField0_;
                // The builder keeps extra bits for its repeated fields, so presence bits are remapped here.
                int to_bitField0_ = 0;
                // Trace: with builder bits 0x100 and 0x80000 set (brandName and appInstDownload),
                // the steps below produce message bits 0x80 and 0x10000.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.promoteType_ = promoteType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.downloadInfo_ = downloadInfo_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.clickUrl_ = clickUrl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.desc_ = desc_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.iconUrl_ = iconUrl_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.btnText_ = btnText_;
                // Freezes the list and clears its flag, so the message and this builder share one
                // unmodifiable list; the builder's next change to tracks copies it first and
                // leaves the message untouched.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    tracks_ = Collections.unmodifiableList(tracks_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.tracks_ = tracks_;
                // From here on a builder bit maps one position lower, e.g. 0x100 becomes 0x80,
                // because tracks has no presence bit in the message.
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.brandName_ = brandName_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.resourceUrl_ = resourceUrl_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.recRemindNotifyInfo_ = recRemindNotifyInfo_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.subType_ = subType_;
                // Freezes linkItems the same way, so the message keeps its own unchanging view of
                // the list.
                if (((bitField0_ & 0x00002000) == 0x00002000)) {
                    linkItems_ = Collections.unmodifiableList(linkItems_);
                    bitField0_ = (bitField0_ & ~0x00002000);
                }
                result.linkItems_ = linkItems_;
                // Now two positions lower, e.g. builder 0x4000 becomes message 0x1000, since
                // linkItems also has no message bit.
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.tableInformation_ = tableInformation_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.cardBgColor_ = cardBgColor_;
                // Freezes blockingTags the same way before handing the list to the message.
                if (((bitField0_ & 0x00010000) == 0x00010000)) {
                    blockingTags_ = Collections.unmodifiableList(blockingTags_);
                    bitField0_ = (bitField0_ & ~0x00010000);
                }
                result.blockingTags_ = blockingTags_;
                // Now three positions lower, e.g. builder 0x20000 becomes message 0x4000, and
                // 0x80000 below becomes 0x10000.
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.preInstallCapability_ = preInstallCapability_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.shortTraceId_ = shortTraceId_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.appInstDownload_ = appInstDownload_;
                // Only fields set in the builder are marked present in the result; unset fields
                // still carry their default values.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies each present singular field from other, overwriting numbers and text and
             * merging nested messages; repeated elements are appended after the builder's own.
             * Merging the default instance returns at once without changes.
             */
            public Builder mergeFrom(PromoteInfo other) {
                if (other == PromoteInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPromoteType()) {
                    setPromoteType(other.getPromoteType());
                }
                if (other.hasDownloadInfo()) {
                    mergeDownloadInfo(other.getDownloadInfo());
                }
                if (other.hasClickUrl()) {
                    mergeClickUrl(other.getClickUrl());
                }
                if (other.hasTitle()) {
                    // Copies the stored object as it is, String or ByteString, without decoding;
                    // for fields 4 to 7 the builder bit equals the message bit.
                    bitField0_ |= 0x00000008;
                    title_ = other.title_;

                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x00000010;
                    desc_ = other.desc_;

                }
                if (other.hasIconUrl()) {
                    bitField0_ |= 0x00000020;
                    iconUrl_ = other.iconUrl_;

                }
                if (other.hasBtnText()) {
                    bitField0_ |= 0x00000040;
                    btnText_ = other.btnText_;

                }
                // An empty list in other changes nothing. When this builder's list is empty it
                // takes other's unmodifiable list and clears its flag, so a later change copies
                // it; otherwise it makes its own list private and appends, e.g. 2 own tracks plus
                // 3 from other give 5 in that order.
                if (!other.tracks_.isEmpty()) {
                    if (tracks_.isEmpty()) {
                        tracks_ = other.tracks_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureTracksIsMutable();
                        tracks_.addAll(other.tracks_);
                    }

                }
                if (other.hasBrandName()) {
                    // Presence was read through hasBrandName (message bit 0x80) but is recorded
                    // here as builder bit 0x100.
                    bitField0_ |= 0x00000100;
                    brandName_ = other.brandName_;

                }
                if (other.hasResourceUrl()) {
                    bitField0_ |= 0x00000200;
                    resourceUrl_ = other.resourceUrl_;

                }
                if (other.hasId()) {
                    bitField0_ |= 0x00000400;
                    id_ = other.id_;

                }
                if (other.hasRecRemindNotifyInfo()) {
                    // Nested values merge rather than replace, so fields set only in this
                    // builder's value survive.
                    mergeRecRemindNotifyInfo(other.getRecRemindNotifyInfo());
                }
                if (other.hasSubType()) {
                    setSubType(other.getSubType());
                }
                if (!other.linkItems_.isEmpty()) {
                    if (linkItems_.isEmpty()) {
                        linkItems_ = other.linkItems_;
                        bitField0_ = (bitField0_ & ~0x00002000);
                    } else {
                        ensureLinkItemsIsMutable();
                        linkItems_.addAll(other.linkItems_);
                    }

                }
                if (other.hasTableInformation()) {
                    mergeTableInformation(other.getTableInformation());
                }
                if (other.hasCardBgColor()) {
                    // Message bit 0x2000 is recorded here as builder bit 0x8000.
                    bitField0_ |= 0x00008000;
                    cardBgColor_ = other.cardBgColor_;

                }
                if (!other.blockingTags_.isEmpty()) {
                    if (blockingTags_.isEmpty()) {
                        blockingTags_ = other.blockingTags_;
                        bitField0_ = (bitField0_ & ~0x00010000);
                    } else {
                        ensureBlockingTagsIsMutable();
                        blockingTags_.addAll(other.blockingTags_);
                    }

                }
                if (other.hasPreInstallCapability()) {
                    setPreInstallCapability(other.getPreInstallCapability());
                }
                if (other.hasShortTraceId()) {
                    // Message bit 0x8000 is recorded here as builder bit 0x40000.
                    bitField0_ |= 0x00040000;
                    shortTraceId_ = other.shortTraceId_;

                }
                if (other.hasAppInstDownload()) {
                    setAppInstDownload(other.getAppInstDownload());
                }
                return this;
            }

            /**
             * Parses one message from input and merges it into this builder. If parsing fails,
             * whatever was read before the error is still merged in the finally block and then the
             * exception is rethrown, so the builder can be left partly updated.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                com.heytap.pictorial.data.model.protobuf.response.PbPromoteInfo.PromoteInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message attached by the parsing constructor; it may be null if
                    // the failure came before any message was created.
                    parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbPromoteInfo.PromoteInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Returns true without checking fields; the required-field check happens in build(),
             * which calls isInitialized on the built message.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Runs right after defaultInstance is created and gives it the same defaults that
            // initFields gives every parsed message, so the shared empty instance never exposes
            // null fields to callers.
            defaultInstance.initFields();
        }
    }
}
