/*
 * Holds a protocol-buffers lite message, ResourceBasicInfo, with seventeen numbered fields:
 * fourteen string and int scalars, a repeated list of PbReason.Reason, and nested
 * PbAlbumInfo.AlbumInfo and PbMedia.Media messages. Bytes become an immutable message through
 * PARSER, whose private constructor reads tags one at a time into fields and presence bits. A
 * message goes back out through getSerializedSize and writeTo. New or changed messages are
 * assembled in the nested Builder, whose buildPartial copies its fields across and translates its
 * presence bits into the message's own bit layout. The read-only interface is shared by the
 * message and the builder, so either can be passed where only getters are needed.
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
 * Outer holder with a private constructor; it only groups the message type, its builder and the
 * read interface.
 */
public final class PbResourceBasicInfo {
    
    private PbResourceBasicInfo() {
        // nothing
    }
    
    /**
     * This message declares no extensions, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        // nothing
    }
    
    /**
     * Read-only view implemented by both ResourceBasicInfo and its Builder. Each optional scalar
     * pairs a hasX presence test with getX, and string fields also expose getXBytes for the UTF-8
     * form. getX returns the field default when hasX is false.
     */
    public interface ResourceBasicInfoOrBuilder extends MessageLiteOrBuilder {
        
        boolean hasResourceId();
        
        String getResourceId();
        
        /**
         * The bytes form and the string form describe the same value; implementations keep only
         * one of the two in a single Object field and convert on demand.
         */
        ByteString getResourceIdBytes();
        
        boolean hasContent();
        
        String getContent();
        
        ByteString getContentBytes();
        
        boolean hasClickText();
        
        String getClickText();
        
        ByteString getClickTextBytes();
        
        boolean hasTextColor();
        
        String getTextColor();
        
        ByteString getTextColorBytes();
        
        boolean hasOriginImageId();
        
        String getOriginImageId();
        
        ByteString getOriginImageIdBytes();
        
        boolean hasTransparent();
        
        String getTransparent();
        
        ByteString getTransparentBytes();
        
        boolean hasImageType();
        
        /**
         * Presence of this field is required for isInitialized to pass, together with the resource
         * id.
         */
        int getImageType();
        
        boolean hasCopyrightDesc();
        
        String getCopyrightDesc();
        
        ByteString getCopyrightDescBytes();
        
        boolean hasExtral();
        
        String getExtral();
        
        ByteString getExtralBytes();
        
        /**
         * Repeated field with no presence test; an empty list means no reasons were sent.
         */
        List<PbReason.Reason> getReasonsList();
        
        PbReason.Reason getReasons(int index);
        
        int getReasonsCount();
        
        boolean hasAlbumInfo();
        
        PbAlbumInfo.AlbumInfo getAlbumInfo();
        
        boolean hasCardColor();
        
        String getCardColor();
        
        ByteString getCardColorBytes();
        
        /**
         * hasHasArticleContent is the presence test for the field named hasArticleContent; when it
         * is unset, getHasArticleContent returns 1, not 0.
         */
        boolean hasHasArticleContent();
        
        int getHasArticleContent();
        
        boolean hasOldGroupId();
        
        String getOldGroupId();
        
        ByteString getOldGroupIdBytes();
        
        boolean hasNewResourceId();
        
        String getNewResourceId();
        
        ByteString getNewResourceIdBytes();
        
        boolean hasNewGroupId();
        
        String getNewGroupId();
        
        ByteString getNewGroupIdBytes();
        
        boolean hasMediaInfo();
        
        PbMedia.Media getMediaInfo();
    }
    
    /**
     * After construction only internal caches change: string fields flip between String and
     * ByteString form, and the initialization and size results are memoized.
     */
    public static final class ResourceBasicInfo extends GeneratedMessageLite implements
            ResourceBasicInfoOrBuilder {
        
        /**
         * Used only by Builder.buildPartial, which assigns every field directly after this call.
         */
        private ResourceBasicInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        
        /**
         * Used once, for the static default instance; it leaves every field at its Java default
         * until initFields runs in the static block.
         */
        private ResourceBasicInfo(boolean noInit) {
        }
        
        /**
         * Java serialization of this type goes through writeReplace further down.
         */
        private static final long serialVersionUID = 0L;
        
        /**
         * Field numbers feed the wire tags: a tag is the field number shifted left three bits plus
         * the wire type, so field 1 with length-delimited type 2 gives tag 10, as matched in the
         * parsing constructor.
         */
        public static final int RESOURCEID_FIELD_NUMBER = 1;
        
        public static final int CONTENT_FIELD_NUMBER = 2;
        
        public static final int CLICKTEXT_FIELD_NUMBER = 3;
        
        public static final int TEXTCOLOR_FIELD_NUMBER = 4;
        
        public static final int ORIGINIMAGEID_FIELD_NUMBER = 5;
        
        public static final int TRANSPARENT_FIELD_NUMBER = 6;
        
        /**
         * Field 7 is a varint, wire type 0, so its tag is 7*8+0 = 56.
         */
        public static final int IMAGETYPE_FIELD_NUMBER = 7;
        
        public static final int COPYRIGHTDESC_FIELD_NUMBER = 8;
        
        public static final int EXTRAL_FIELD_NUMBER = 9;
        
        /**
         * Field 10 may repeat; each Reason arrives as its own tag-82 entry (10*8+2).
         */
        public static final int REASONS_FIELD_NUMBER = 10;
        
        public static final int ALBUMINFO_FIELD_NUMBER = 11;
        
        public static final int CARDCOLOR_FIELD_NUMBER = 12;
        
        public static final int HASARTICLECONTENT_FIELD_NUMBER = 13;
        
        public static final int OLDGROUPID_FIELD_NUMBER = 14;
        
        public static final int NEWRESOURCEID_FIELD_NUMBER = 15;
        
        public static final int NEWGROUPID_FIELD_NUMBER = 16;
        
        /**
         * Field 17 needs a two-byte tag varint, since 17*8+2 = 138 is above 127.
         */
        public static final int MEDIAINFO_FIELD_NUMBER = 17;
        
        /**
         * parsePartialFrom builds a message without checking isInitialized; the AbstractParser
         * parseFrom variants used below apply that check afterwards and throw when required fields
         * are absent.
         */
        public static Parser<ResourceBasicInfo> PARSER = new AbstractParser<ResourceBasicInfo>() {
            @Override
            public ResourceBasicInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ResourceBasicInfo(input, extensionRegistry);
            }
        };
        
        /**
         * Shared empty instance returned by getDefaultInstance and getDefaultInstanceForType;
         * builder clearX methods read their defaults from it, and Builder.mergeFrom returns early
         * when handed it.
         */
        private static final ResourceBasicInfo defaultInstance;
        
        static {
            // Runs at class loading, before any builder clear method can read defaults from it.
            defaultInstance = new ResourceBasicInfo(true);
            defaultInstance.initFields();
        }
        
        /**
         * Presence bits for the message: 0x1 for field 1 up to 0x100 for field 9, then 0x200 for
         * album info through 0x8000 for media info. Repeated reasons take no bit here, so the
         * fields after it sit one bit lower than their Builder counterparts.
         */
        private int bitField0_;
        
        /**
         * Holds either a String or a ByteString; the same dual form applies to every Object field
         * below.
         */
        private Object resourceId_;
        
        private Object content_;
        
        private Object clickText_;
        
        private Object textColor_;
        
        private Object originImageId_;
        
        private Object transparent_;
        
        /**
         * Field 7; zero until read, with presence tracked separately by bit 0x40.
         */
        private int imageType_;
        
        private Object copyrightDesc_;
        
        private Object extral_;
        
        /**
         * Never modified through the message: it is the shared empty list, a list wrapped by
         * Collections.unmodifiableList, or one taken over from a builder that gave up ownership.
         */
        private List<PbReason.Reason> reasons_;
        
        /**
         * Never null; AlbumInfo's default instance is held when field 11 was not present.
         */
        private PbAlbumInfo.AlbumInfo albumInfo_;
        
        private Object cardColor_;
        
        /**
         * Field 13; starts at 1 rather than 0.
         */
        private int hasArticleContent_;
        
        private Object oldGroupId_;
        
        private Object newResourceId_;
        
        private Object newGroupId_;
        
        /**
         * Field 17; never null, falling back to Media's default instance.
         */
        private PbMedia.Media mediaInfo_;
        
        /**
         * -1 means not yet computed, 0 false, 1 true; isInitialized fills it on first call.
         */
        private byte memoizedIsInitialized = -1;
        
        /**
         * -1 marks the size as not yet computed; getSerializedSize stores the total here after the
         * first call.
         */
        private int memoizedSerializedSize = -1;
        
        /**
         * Returns the same shared instance on every call; it has no presence bits, so
         * isInitialized is false for it.
         */
        public static ResourceBasicInfo getDefaultInstance() {
            return defaultInstance;
        }
        
        /**
         * Sets the schema defaults: hasArticleContent starts at 1, every other scalar at zero or
         * the empty string, and the nested messages at their own default instances so their
         * getters never return null.
         */
        private void initFields() {
            resourceId_ = "";
            content_ = "";
            clickText_ = "";
            textColor_ = "";
            originImageId_ = "";
            transparent_ = "";
            imageType_ = 0;
            copyrightDesc_ = "";
            extral_ = "";
            reasons_ = Collections.emptyList();
            albumInfo_ = PbAlbumInfo.AlbumInfo.getDefaultInstance();
            cardColor_ = "";
            // This 1 is what readers see whenever field 13 is absent; writeTo emits the field only
            // when its presence bit is set.
            hasArticleContent_ = 1;
            oldGroupId_ = "";
            newResourceId_ = "";
            newGroupId_ = "";
            mediaInfo_ = PbMedia.Media.getDefaultInstance();
        }
        
        /**
         * Returns the same shared default as getDefaultInstance, as the MessageLite contract
         * expects.
         */
        @Override
        public ResourceBasicInfo getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        /**
         * Each hasX masks one presence bit; resource id is present when bitField0_ & 0x1 equals
         * 0x1.
         */
        @Override
        public boolean hasResourceId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        
        /**
         * Returns the String form directly. A ByteString read off the wire is decoded and, only
         * when its bytes are valid UTF-8, the String replaces the stored bytes; invalid bytes are
         * decoded again on every call and stay stored as bytes, so getResourceIdBytes still
         * returns exactly what was received.
         */
        @Override
        public String getResourceId() {
            Object ref = resourceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    resourceId_ = s;
                }
                return s;
            }
        }
        
        /**
         * Encodes a stored String to UTF-8 once and keeps the ByteString, so writeTo and
         * getSerializedSize can reuse it; the next getResourceId call converts back, so the field
         * may switch form between calls.
         */
        @Override
        public ByteString getResourceIdBytes() {
            Object ref = resourceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                resourceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        /**
         * Bit 0x2 is set only by the parser on tag 18 or copied across by buildPartial.
         */
        @Override
        public boolean hasContent() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        
        /**
         * Same lazy decode as getResourceId, for field 2; only valid UTF-8 is cached as a String.
         */
        @Override
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    content_ = s;
                }
                return s;
            }
        }
        
        /**
         * Same encode-and-cache step as getResourceIdBytes, for field 2.
         */
        @Override
        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasClickText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        
        /**
         * Field 3; decodes lazily and caches only valid UTF-8.
         */
        @Override
        public String getClickText() {
            Object ref = clickText_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clickText_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getClickTextBytes() {
            Object ref = clickText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                clickText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasTextColor() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        
        /**
         * Field 4; decodes lazily and caches only valid UTF-8.
         */
        @Override
        public String getTextColor() {
            Object ref = textColor_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    textColor_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getTextColorBytes() {
            Object ref = textColor_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                textColor_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasOriginImageId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        
        /**
         * Field 5; decodes lazily and caches only valid UTF-8.
         */
        @Override
        public String getOriginImageId() {
            Object ref = originImageId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    originImageId_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getOriginImageIdBytes() {
            Object ref = originImageId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                originImageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasTransparent() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        
        /**
         * Field 6 is carried as text, not a boolean; decodes lazily like the others.
         */
        @Override
        public String getTransparent() {
            Object ref = transparent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    transparent_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getTransparentBytes() {
            Object ref = transparent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                transparent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasImageType() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        
        /**
         * imageType is an int32 read as a varint, so no conversion or caching is needed.
         */
        @Override
        public int getImageType() {
            return imageType_;
        }
        
        @Override
        public boolean hasCopyrightDesc() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        
        /**
         * Field 8; decodes lazily and caches only valid UTF-8.
         */
        @Override
        public String getCopyrightDesc() {
            Object ref = copyrightDesc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    copyrightDesc_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getCopyrightDescBytes() {
            Object ref = copyrightDesc_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                copyrightDesc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasExtral() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        
        /**
         * Field 9; decodes lazily and caches only valid UTF-8.
         */
        @Override
        public String getExtral() {
            Object ref = extral_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    extral_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getExtralBytes() {
            Object ref = extral_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                extral_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        /**
         * Returns the stored list itself; callers cannot change it through this reference because
         * it is unmodifiable or empty.
         */
        @Override
        public List<PbReason.Reason> getReasonsList() {
            return reasons_;
        }
        
        /**
         * Same list typed as the read interface, since Reason implements ReasonOrBuilder.
         */
        public List<? extends PbReason.ReasonOrBuilder> getReasonsOrBuilderList() {
            return reasons_;
        }
        
        @Override
        public int getReasonsCount() {
            return reasons_.size();
        }
        
        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getReasonsCount() minus 1, as
         * the List.get contract requires.
         */
        @Override
        public PbReason.Reason getReasons(int index) {
            return reasons_.get(index);
        }
        
        public PbReason.ReasonOrBuilder getReasonsOrBuilder(int index) {
            return reasons_.get(index);
        }
        
        @Override
        public boolean hasAlbumInfo() {
            // Message layout puts album info at 0x200; the builder uses 0x400 for the same field.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        
        /**
         * Never null: when field 11 was absent this is AlbumInfo's default instance, and
         * hasAlbumInfo is the way to tell the two apart.
         */
        @Override
        public PbAlbumInfo.AlbumInfo getAlbumInfo() {
            return albumInfo_;
        }
        
        @Override
        public boolean hasCardColor() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        
        /**
         * Field 12; decodes lazily and caches only valid UTF-8.
         */
        @Override
        public String getCardColor() {
            Object ref = cardColor_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cardColor_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getCardColorBytes() {
            Object ref = cardColor_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                cardColor_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasHasArticleContent() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        
        /**
         * Returns 1 when field 13 was not sent.
         */
        @Override
        public int getHasArticleContent() {
            return hasArticleContent_;
        }
        
        @Override
        public boolean hasOldGroupId() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        
        /**
         * Field 14; decodes lazily and caches only valid UTF-8.
         */
        @Override
        public String getOldGroupId() {
            Object ref = oldGroupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    oldGroupId_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getOldGroupIdBytes() {
            Object ref = oldGroupId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                oldGroupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasNewResourceId() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        
        /**
         * Field 15; decodes lazily and caches only valid UTF-8.
         */
        @Override
        public String getNewResourceId() {
            Object ref = newResourceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    newResourceId_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getNewResourceIdBytes() {
            Object ref = newResourceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                newResourceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasNewGroupId() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        
        /**
         * Field 16; decodes lazily and caches only valid UTF-8.
         */
        @Override
        public String getNewGroupId() {
            Object ref = newGroupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    newGroupId_ = s;
                }
                return s;
            }
        }
        
        @Override
        public ByteString getNewGroupIdBytes() {
            Object ref = newGroupId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                newGroupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        @Override
        public boolean hasMediaInfo() {
            // Message layout puts media info at 0x8000; the builder uses 0x10000.
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        
        /**
         * Never null; falls back to Media's default instance like getAlbumInfo.
         */
        @Override
        public PbMedia.Media getMediaInfo() {
            return mediaInfo_;
        }
        
        /**
         * Reads tags until input ends (tag 0) or parseUnknownField says to stop. Strings are
         * stored as raw ByteString and decoded lazily by the getters. A repeated singular scalar
         * keeps the last value seen, while a repeated nested-message field is merged into the
         * earlier one. On error the partly read message is attached to the exception so callers
         * can recover what was parsed.
         */
        private ResourceBasicInfo(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults go in first, so any field missing from the input reads as its default
            // rather than null.
            initFields();
            // Local flag, separate from bitField0_, recording whether reasons_ has been replaced
            // by a fresh ArrayList during this parse; bit 0x200 is reused for it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Switches on the full tag, not the field number, so a known field sent with a
                    // different wire type, such as field 1 as a varint (tag 8), matches no case
                    // and goes to default.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches case labels regardless of order, so placing default first
                        // changes nothing. Unmatched tags are handed to parseUnknownField, which
                        // consumes them; when it returns false the loop ends.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1*8+2); the bytes are kept
                        // undecoded, and a later occurrence overwrites the earlier value.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            resourceId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            content_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            clickText_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            textColor_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            originImageId_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            transparent_ = input.readBytes();
                            break;
                        }
                        // Tag 56 is field 7 as a varint (7*8+0). A negative int32 travels as a
                        // ten-byte varint and readInt32 still returns the original value.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            imageType_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            copyrightDesc_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            extral_ = input.readBytes();
                            break;
                        }
                        // Each tag-82 entry is one Reason. The first entry swaps the shared empty
                        // list for a new ArrayList, and the local bit stops later entries from
                        // replacing it again, so reasons accumulate in wire order.
                        case 82: {
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                reasons_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            reasons_.add(input.readMessage(PbReason.Reason.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Field 11 may appear more than once; when an album info was already read,
                        // a builder taken from it merges the new one in rather than letting it
                        // replace the first. buildPartial is used so no required-field check runs
                        // mid-parse.
                        case 90: {
                            PbAlbumInfo.AlbumInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                subBuilder = albumInfo_.toBuilder();
                            }
                            albumInfo_ = input.readMessage(PbAlbumInfo.AlbumInfo.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(albumInfo_);
                                albumInfo_ = subBuilder.buildPartial();
                            }
                            // Presence is set after the read, so the test above only sees album
                            // info from an earlier entry.
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        case 98: {
                            bitField0_ |= 0x00000400;
                            cardColor_ = input.readBytes();
                            break;
                        }
                        // Tag 104 is field 13 as a varint (13*8+0); reading it overrides the
                        // default of 1.
                        case 104: {
                            bitField0_ |= 0x00000800;
                            hasArticleContent_ = input.readInt32();
                            break;
                        }
                        case 114: {
                            bitField0_ |= 0x00001000;
                            oldGroupId_ = input.readBytes();
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00002000;
                            newResourceId_ = input.readBytes();
                            break;
                        }
                        // Field 16 needs a two-byte tag: 16*8+2 = 130.
                        case 130: {
                            bitField0_ |= 0x00004000;
                            newGroupId_ = input.readBytes();
                            break;
                        }
                        // Same merge-on-repeat handling as album info, for tag 138 (17*8+2), with
                        // presence bit 0x8000 in the message layout.
                        case 138: {
                            PbMedia.Media.Builder subBuilder = null;
                            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                                subBuilder = mediaInfo_.toBuilder();
                            }
                            mediaInfo_ = input.readMessage(PbMedia.Media.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mediaInfo_);
                                mediaInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00008000;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage(this) attaches the partly filled message; Builder.mergeFrom
                // reads it back and merges what was parsed before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped as InvalidProtocolBufferException with the same
                // message text, so callers see one exception type carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the list returned by getReasonsList is
                // unmodifiable even on a message recovered from an exception.
                if ((mutable_bitField0_ & 0x00000200) == 0x00000200) {
                    reasons_ = Collections.unmodifiableList(reasons_);
                }
                // Library hook from GeneratedMessageLite that closes out parsing; being in the
                // finally block, it runs on error too.
                makeExtensionsImmutable();
            }
        }
        
        /**
         * Lets library code that handles messages generically obtain the parser for this type.
         */
        @Override
        public Parser<ResourceBasicInfo> getParserForType() {
            return PARSER;
        }
        
        /**
         * Required fields are resource id and image type; when album info is present it must
         * itself be initialized. The answer is cached, so the check runs once per message;
         * Builder.build and the checked parseFrom variants rely on it.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Presence counts, not content: a resource id set to the empty string still passes.
            if (!hasResourceId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasImageType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // A missing album info passes; only a present one is checked recursively, and media
            // info is not examined here.
            if (hasAlbumInfo()) {
                if (!getAlbumInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }
        
        /**
         * Writes fields in ascending field-number order, each only when its presence bit is set,
         * with each reason as its own field-10 entry. String fields go out through getXBytes,
         * which may cache the UTF-8 form.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The result is discarded; the call fills memoizedSerializedSize and caches string
            // bytes before output begins.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getResourceIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getContentBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getClickTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getTextColorBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getOriginImageIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, imageType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getCopyrightDescBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getExtralBytes());
            }
            // No presence bit: an empty list writes nothing, and each element is written as a
            // separate length-prefixed field 10 entry.
            for (int i = 0; i < reasons_.size(); i++) {
                output.writeMessage(10, reasons_.get(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeMessage(11, albumInfo_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(12, getCardColorBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(13, hasArticleContent_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(14, getOldGroupIdBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(15, getNewResourceIdBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(16, getNewGroupIdBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeMessage(17, mediaInfo_);
            }
        }
        
        /**
         * Sums, for each present field, the tag, any length prefix and the payload, mirroring
         * writeTo exactly, so a field added to one must be added to the other. For example,
         * resource id "ab" with image type 7 gives 1+1+2 for field 1 and 1+1 for field 7, a total
         * of 6.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // The cached total is reused because the wire content is fixed after construction;
            // lazy string caching changes only the representation.
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getResourceIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getContentBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getClickTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getTextColorBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getOriginImageIdBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getTransparentBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, imageType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getCopyrightDescBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getExtralBytes());
            }
            // Each Reason adds its tag byte, its length varint and its own serialized size.
            for (int i = 0; i < reasons_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(10, reasons_.get(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeMessageSize(11, albumInfo_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getCardColorBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeInt32Size(13, hasArticleContent_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeBytesSize(14, getOldGroupIdBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeBytesSize(15, getNewResourceIdBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeBytesSize(16, getNewGroupIdBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeMessageSize(17, mediaInfo_);
            }
            memoizedSerializedSize = size;
            return size;
        }
        
        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Java serialization hook; whatever replacement object GeneratedMessageLite returns is
            // written in place of this instance.
            return super.writeReplace();
        }
        
        /**
         * parseFrom variants check that required fields are present and throw
         * InvalidProtocolBufferException otherwise; the overloads differ only in input source and
         * extension registry.
         */
        public static ResourceBasicInfo parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        
        public static ResourceBasicInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static ResourceBasicInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        
        public static ResourceBasicInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        /**
         * Reads to the end of the stream, so the stream should hold exactly one message;
         * parseDelimitedFrom handles several in sequence.
         */
        public static ResourceBasicInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        
        public static ResourceBasicInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        
        /**
         * Expects a varint length prefix before the message, so several messages can share one
         * stream; each call reads one.
         */
        public static ResourceBasicInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        
        public static ResourceBasicInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        
        /**
         * Reads from the coded stream until its end or current limit.
         */
        public static ResourceBasicInfo parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        
        public static ResourceBasicInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        
        /**
         * Starts from the schema defaults with no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Returns a fresh empty builder, as the MessageLite interface requires.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields present in prototype; unset fields keep the builder defaults.
         */
        public static Builder newBuilder(ResourceBasicInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a new builder seeded from this message; later edits on it leave this message
         * untouched, because a borrowed reasons list is copied before any change.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }
        
        /**
         * Mutable counterpart of the message, with fields starting at the same defaults as
         * initFields. Its presence bits differ from the message's: bit 0x200 records that reasons_
         * is a privately owned ArrayList, and album info through media info occupy 0x400 to
         * 0x10000. buildPartial shifts those later bits down one place when it builds.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ResourceBasicInfo, Builder>
                implements ResourceBasicInfoOrBuilder {
            
            /**
             * Bits 0x1 to 0x100 match the message; 0x200 is the reasons ownership flag; 0x400
             * album info, 0x800 card color, 0x1000 hasArticleContent, 0x2000 old group id, 0x4000
             * new resource id, 0x8000 new group id, 0x10000 media info.
             */
            private int bitField0_;
            
            /**
             * Builder string fields start as the empty String and may hold a ByteString after
             * getXBytes or setXBytes.
             */
            private Object resourceId_ = "";
            
            private Object content_ = "";
            
            private Object clickText_ = "";
            
            private Object textColor_ = "";
            
            private Object originImageId_ = "";
            
            private Object transparent_ = "";
            
            /**
             * Zero until set; presence is bit 0x40.
             */
            private int imageType_;
    
            private Object copyrightDesc_ = "";
            
            private Object extral_ = "";
            
            /**
             * Starts as the shared immutable empty list; ensureReasonsIsMutable copies it before
             * the first change.
             */
            private List<PbReason.Reason> reasons_ = Collections.emptyList();
            
            /**
             * Starts at AlbumInfo's default instance so getAlbumInfo never returns null.
             */
            private PbAlbumInfo.AlbumInfo albumInfo_ = PbAlbumInfo.AlbumInfo.getDefaultInstance();
            
            private Object cardColor_ = "";
            
            /**
             * Matches the message default of 1.
             */
            private int hasArticleContent_ = 1;
            
            private Object oldGroupId_ = "";
            
            private Object newResourceId_ = "";
            
            private Object newGroupId_ = "";
            
            private PbMedia.Media mediaInfo_ = PbMedia.Media.getDefaultInstance();
            
            /**
             * Private; builders come from newBuilder or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }
            
            /**
             * Empty hook called by the constructor; this builder keeps no nested field builders to
             * create.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * Restores every field to its default and clears each presence bit, including the
             * reasons ownership bit, so the next list change makes a fresh copy rather than
             * writing into the dropped list.
             */
            @Override
            public Builder clear() {
                super.clear();
                resourceId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                content_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                clickText_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                textColor_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                originImageId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                transparent_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                imageType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                copyrightDesc_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                extral_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                // Clearing 0x200 together with the swap to emptyList matters: a stale set bit
                // would let add calls reach the immutable empty list and throw
                // UnsupportedOperationException.
                reasons_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                albumInfo_ = PbAlbumInfo.AlbumInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000400);
                cardColor_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                hasArticleContent_ = 1;
                bitField0_ = (bitField0_ & ~0x00001000);
                oldGroupId_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                newResourceId_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                newGroupId_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                mediaInfo_ = PbMedia.Media.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00010000);
                return this;
            }
            
            @Override
            public Builder clone() {
                // Copies via buildPartial, so it also freezes this builder's reasons list; the
                // next change on either builder copies the list before writing.
                return create().mergeFrom(buildPartial());
            }
            
            @Override
            public ResourceBasicInfo getDefaultInstanceForType() {
                return ResourceBasicInfo.getDefaultInstance();
            }
            
            /**
             * Throws when resource id or image type is unset, or album info is present but not
             * initialized; buildPartial skips that check.
             */
            @Override
            public ResourceBasicInfo build() {
                ResourceBasicInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * Builds a message that shares this builder's field values. Bits up to 0x100 copy
             * straight across, the reasons ownership bit is consumed, and each later bit moves
             * down one place: builder 0x400 for album info becomes message 0x200, and builder
             * 0x10000 for media info becomes 0x8000.
             */
            @Override
            public ResourceBasicInfo buildPartial() {
                ResourceBasicInfo result = new ResourceBasicInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // String fields are copied in whichever form they hold, so a value set through
                // setXBytes reaches the message as the same bytes.
                result.resourceId_ = resourceId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.content_ = content_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.clickText_ = clickText_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.textColor_ = textColor_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.originImageId_ = originImageId_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.transparent_ = transparent_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.imageType_ = imageType_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.copyrightDesc_ = copyrightDesc_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.extral_ = extral_;
                // Freezes the list and gives up ownership so the message and the builder can share
                // it; a later change on the builder goes through ensureReasonsIsMutable and copies
                // it first, leaving the built message unchanged.
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    reasons_ = Collections.unmodifiableList(reasons_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.reasons_ = reasons_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.albumInfo_ = albumInfo_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.cardColor_ = cardColor_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.hasArticleContent_ = hasArticleContent_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.oldGroupId_ = oldGroupId_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.newResourceId_ = newResourceId_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.newGroupId_ = newGroupId_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.mediaInfo_ = mediaInfo_;
                // Replaces the message's bits in one step, so the result reports present only
                // those fields the builder had marked.
                result.bitField0_ = to_bitField0_;
                return result;
            }
            
            /**
             * Copies each present field of other over this builder's value: scalars and strings
             * overwrite, reasons are appended, and the two nested messages are merged with any
             * value already held through mergeAlbumInfo and mergeMediaInfo. Presence bits are set
             * in the builder's own layout.
             */
            public Builder mergeFrom(ResourceBasicInfo other) {
                // Identity check; the default instance has no presence bits and no reasons, so
                // merging it would change nothing.
                if (other == ResourceBasicInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResourceId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw Object, String or ByteString, without converting it.
                    resourceId_ = other.resourceId_;
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x00000002;
                    content_ = other.content_;
                }
                if (other.hasClickText()) {
                    bitField0_ |= 0x00000004;
                    clickText_ = other.clickText_;
                }
                if (other.hasTextColor()) {
                    bitField0_ |= 0x00000008;
                    textColor_ = other.textColor_;
                }
                if (other.hasOriginImageId()) {
                    bitField0_ |= 0x00000010;
                    originImageId_ = other.originImageId_;
                }
                if (other.hasTransparent()) {
                    bitField0_ |= 0x00000020;
                    transparent_ = other.transparent_;
                }
                if (other.hasImageType()) {
                    // Goes through the setter so bit 0x40 is set along with the value.
                    setImageType(other.getImageType());
                }
                if (other.hasCopyrightDesc()) {
                    bitField0_ |= 0x00000080;
                    copyrightDesc_ = other.copyrightDesc_;
                }
                if (other.hasExtral()) {
                    bitField0_ |= 0x00000100;
                    extral_ = other.extral_;
                }
                // When this builder holds no reasons yet, it borrows other's list without copying
                // and clears the ownership bit; otherwise it takes ownership of its own list and
                // appends. For example, 2 held plus 3 incoming gives 5, in that order.
                if (!other.reasons_.isEmpty()) {
                    if (reasons_.isEmpty()) {
                        reasons_ = other.reasons_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureReasonsIsMutable();
                        reasons_.addAll(other.reasons_);
                    }
                }
                if (other.hasAlbumInfo()) {
                    mergeAlbumInfo(other.getAlbumInfo());
                }
                if (other.hasCardColor()) {
                    bitField0_ |= 0x00000800;
                    cardColor_ = other.cardColor_;
                }
                if (other.hasHasArticleContent()) {
                    // The setter marks builder bit 0x1000, the builder's slot for field 13.
                    setHasArticleContent(other.getHasArticleContent());
                }
                if (other.hasOldGroupId()) {
                    bitField0_ |= 0x00002000;
                    oldGroupId_ = other.oldGroupId_;
                }
                if (other.hasNewResourceId()) {
                    bitField0_ |= 0x00004000;
                    newResourceId_ = other.newResourceId_;
                }
                if (other.hasNewGroupId()) {
                    bitField0_ |= 0x00008000;
                    newGroupId_ = other.newGroupId_;
                }
                if (other.hasMediaInfo()) {
                    mergeMediaInfo(other.getMediaInfo());
                }
                return this;
            }

            /**
             * Same required-field rules as the message, using the builder's bit layout and without
             * caching, since the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasResourceId()) {
                    return false;
                }
                if (!hasImageType()) {
                    return false;
                }
                if (hasAlbumInfo()) {
                    if (!getAlbumInfo().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }
            
            /**
             * Parses the whole input, then merges what was read into this builder. On a parse
             * error the partial message attached to the exception is still merged before the
             * exception propagates, so fields read before the failure are kept.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResourceBasicInfo parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check; build applies it later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parsing constructor attaches a ResourceBasicInfo, so the cast matches;
                    // if no message was attached, nothing is merged.
                    parsedMessage = (ResourceBasicInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public boolean hasResourceId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            
            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8, so a later getResourceIdBytes re-encodes the decoded text rather
             * than returning the original bytes.
             */
            @Override
            public String getResourceId() {
                Object ref = resourceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    resourceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getResourceIdBytes() {
                Object ref = resourceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    resourceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Sets presence and stores the String; a null value throws NullPointerException before
             * anything changes.
             */
            public Builder setResourceId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                resourceId_ = value;

                return this;
            }
            
            /**
             * Stores the bytes as given; no UTF-8 check is made here.
             */
            public Builder setResourceIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                resourceId_ = value;

                return this;
            }
            
            /**
             * Clears presence and resets the value to the default instance's empty string.
             */
            public Builder clearResourceId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                resourceId_ = getDefaultInstance().getResourceId();

                return this;
            }
            
            @Override
            public boolean hasContent() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            
            /**
             * Decodes and caches on first read, whatever the bytes contain.
             */
            @Override
            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; any other String marks field 2 present.
             */
            public Builder setContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                content_ = value;

                return this;
            }
            
            public Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                content_ = value;

                return this;
            }
            
            /**
             * Resets field 2 to the empty string and clears bit 0x2.
             */
            public Builder clearContent() {
                bitField0_ = (bitField0_ & ~0x00000002);
                content_ = getDefaultInstance().getContent();

                return this;
            }
            
            @Override
            public boolean hasClickText() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            
            @Override
            public String getClickText() {
                Object ref = clickText_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    clickText_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getClickTextBytes() {
                Object ref = clickText_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    clickText_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; any other String marks field 3 present.
             */
            public Builder setClickText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                clickText_ = value;

                return this;
            }
            
            public Builder setClickTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                clickText_ = value;

                return this;
            }
            
            public Builder clearClickText() {
                bitField0_ = (bitField0_ & ~0x00000004);
                clickText_ = getDefaultInstance().getClickText();

                return this;
            }
            
            @Override
            public boolean hasTextColor() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            
            @Override
            public String getTextColor() {
                Object ref = textColor_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    textColor_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getTextColorBytes() {
                Object ref = textColor_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    textColor_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; the text is stored without any format check.
             */
            public Builder setTextColor(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                textColor_ = value;

                return this;
            }
            
            public Builder setTextColorBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                textColor_ = value;

                return this;
            }
            
            public Builder clearTextColor() {
                bitField0_ = (bitField0_ & ~0x00000008);
                textColor_ = getDefaultInstance().getTextColor();

                return this;
            }
            
            @Override
            public boolean hasOriginImageId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            
            @Override
            public String getOriginImageId() {
                Object ref = originImageId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    originImageId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getOriginImageIdBytes() {
                Object ref = originImageId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    originImageId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; any other String marks field 5 present.
             */
            public Builder setOriginImageId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                originImageId_ = value;

                return this;
            }
            
            public Builder setOriginImageIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                originImageId_ = value;

                return this;
            }
            
            public Builder clearOriginImageId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                originImageId_ = getDefaultInstance().getOriginImageId();

                return this;
            }
            
            @Override
            public boolean hasTransparent() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            
            @Override
            public String getTransparent() {
                Object ref = transparent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    transparent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getTransparentBytes() {
                Object ref = transparent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    transparent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; any other String marks field 6 present.
             */
            public Builder setTransparent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                transparent_ = value;

                return this;
            }
            
            public Builder setTransparentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                transparent_ = value;

                return this;
            }
            
            public Builder clearTransparent() {
                bitField0_ = (bitField0_ & ~0x00000020);
                transparent_ = getDefaultInstance().getTransparent();

                return this;
            }
            
            @Override
            public boolean hasImageType() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            
            @Override
            public int getImageType() {
                return imageType_;
            }
            
            /**
             * Any int is accepted; setting it, even to 0, marks field 7 present, which
             * isInitialized requires.
             */
            public Builder setImageType(int value) {
                bitField0_ |= 0x00000040;
                imageType_ = value;

                return this;
            }
            
            /**
             * After clearing, the builder fails isInitialized until the image type is set again.
             */
            public Builder clearImageType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                imageType_ = 0;

                return this;
            }
            
            @Override
            public boolean hasCopyrightDesc() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            
            @Override
            public String getCopyrightDesc() {
                Object ref = copyrightDesc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    copyrightDesc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getCopyrightDescBytes() {
                Object ref = copyrightDesc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    copyrightDesc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; any other String marks field 8 present.
             */
            public Builder setCopyrightDesc(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                copyrightDesc_ = value;

                return this;
            }
            
            public Builder setCopyrightDescBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                copyrightDesc_ = value;

                return this;
            }
            
            public Builder clearCopyrightDesc() {
                bitField0_ = (bitField0_ & ~0x00000080);
                copyrightDesc_ = getDefaultInstance().getCopyrightDesc();

                return this;
            }
            
            @Override
            public boolean hasExtral() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            
            @Override
            public String getExtral() {
                Object ref = extral_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    extral_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getExtralBytes() {
                Object ref = extral_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    extral_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; any other String marks field 9 present.
             */
            public Builder setExtral(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                extral_ = value;

                return this;
            }
            
            public Builder setExtralBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                extral_ = value;

                return this;
            }
            
            public Builder clearExtral() {
                bitField0_ = (bitField0_ & ~0x00000100);
                extral_ = getDefaultInstance().getExtral();

                return this;
            }
            
            /**
             * Copy-on-write guard: while bit 0x200 is clear the list may be shared with a built
             * message or another message, so it is copied into a private ArrayList first; after
             * that, writes go straight to it.
             */
            private void ensureReasonsIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    reasons_ = new ArrayList<>(reasons_);
                    bitField0_ |= 0x00000200;
                }
            }
            
            /**
             * The returned view cannot be changed by the caller; all edits go through the builder
             * methods.
             */
            @Override
            public List<PbReason.Reason> getReasonsList() {
                return Collections.unmodifiableList(reasons_);
            }
            
            @Override
            public int getReasonsCount() {
                return reasons_.size();
            }
            
            @Override
            public PbReason.Reason getReasons(int index) {
                return reasons_.get(index);
            }
            
            /**
             * Replaces the element at index; an index outside the current list throws from
             * List.set.
             */
            public Builder setReasons(
                    int index, PbReason.Reason value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReasonsIsMutable();
                reasons_.set(index, value);

                return this;
            }
            
            /**
             * builderForValue.build() runs the Reason required-field check and can throw before
             * the list is touched.
             */
            public Builder setReasons(
                    int index, PbReason.Reason.Builder builderForValue) {
                ensureReasonsIsMutable();
                reasons_.set(index, builderForValue.build());

                return this;
            }
            
            /**
             * Appends after copying a shared list if needed; null is rejected.
             */
            public Builder addReasons(PbReason.Reason value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReasonsIsMutable();
                reasons_.add(value);

                return this;
            }
            
            /**
             * Inserts at index, shifting later reasons up; index may equal the count, which
             * appends.
             */
            public Builder addReasons(
                    int index, PbReason.Reason value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReasonsIsMutable();
                reasons_.add(index, value);

                return this;
            }
            
            public Builder addReasons(
                    PbReason.Reason.Builder builderForValue) {
                ensureReasonsIsMutable();
                reasons_.add(builderForValue.build());

                return this;
            }
            
            public Builder addReasons(
                    int index, PbReason.Reason.Builder builderForValue) {
                ensureReasonsIsMutable();
                reasons_.add(index, builderForValue.build());

                return this;
            }
            
            /**
             * Copies the values into the owned list through the protobuf helper.
             */
            public Builder addAllReasons(
                    Iterable<? extends PbReason.Reason> values) {
                ensureReasonsIsMutable();
                AbstractMessageLite.Builder.addAll(values, reasons_);

                return this;
            }
            
            /**
             * Drops ownership along with the list, so the next add copies the empty list into a
             * new ArrayList.
             */
            public Builder clearReasons() {
                reasons_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);

                return this;
            }
            
            /**
             * Removes and shifts later reasons down; an out-of-range index throws from
             * List.remove.
             */
            public Builder removeReasons(int index) {
                ensureReasonsIsMutable();
                reasons_.remove(index);

                return this;
            }
            
            @Override
            public boolean hasAlbumInfo() {
                // Builder layout puts album info at 0x400, one above the message's 0x200.
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            
            @Override
            public PbAlbumInfo.AlbumInfo getAlbumInfo() {
                return albumInfo_;
            }
            
            /**
             * Replaces any held album info outright, unlike mergeAlbumInfo.
             */
            public Builder setAlbumInfo(PbAlbumInfo.AlbumInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                albumInfo_ = value;

                bitField0_ |= 0x00000400;
                return this;
            }
            
            public Builder setAlbumInfo(
                    PbAlbumInfo.AlbumInfo.Builder builderForValue) {
                // Calls build() on the sub-builder, so an uninitialized album info throws here
                // rather than later.
                albumInfo_ = builderForValue.build();

                bitField0_ |= 0x00000400;
                return this;
            }
            
            /**
             * When album info is already present and is not the shared default, the incoming value
             * is merged onto it; otherwise it replaces the held value outright. Either way the
             * field becomes present.
             */
            public Builder mergeAlbumInfo(PbAlbumInfo.AlbumInfo value) {
                if (((bitField0_ & 0x00000400) == 0x00000400) &&
                        albumInfo_ != PbAlbumInfo.AlbumInfo.getDefaultInstance()) {
                    albumInfo_ =
                            PbAlbumInfo.AlbumInfo.newBuilder(albumInfo_).mergeFrom(value).buildPartial();
                } else {
                    albumInfo_ = value;
                }

                bitField0_ |= 0x00000400;
                return this;
            }
            
            /**
             * Resets to AlbumInfo's default instance and clears bit 0x400.
             */
            public Builder clearAlbumInfo() {
                albumInfo_ = PbAlbumInfo.AlbumInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }
            
            @Override
            public boolean hasCardColor() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            
            @Override
            public String getCardColor() {
                Object ref = cardColor_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    cardColor_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getCardColorBytes() {
                Object ref = cardColor_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    cardColor_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; the text is stored without any format check.
             */
            public Builder setCardColor(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                cardColor_ = value;

                return this;
            }
            
            public Builder setCardColorBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                cardColor_ = value;

                return this;
            }
            
            public Builder clearCardColor() {
                bitField0_ = (bitField0_ & ~0x00000800);
                cardColor_ = getDefaultInstance().getCardColor();

                return this;
            }
            
            @Override
            public boolean hasHasArticleContent() {
                // Presence for field 13 uses 0x1000 in the builder, where the message uses 0x800.
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            
            @Override
            public int getHasArticleContent() {
                return hasArticleContent_;
            }
            
            /**
             * Marks field 13 present even when the value equals the default 1, so writeTo will
             * emit it.
             */
            public Builder setHasArticleContent(int value) {
                bitField0_ |= 0x00001000;
                hasArticleContent_ = value;

                return this;
            }
            
            /**
             * Resets to 1, the schema default, not 0.
             */
            public Builder clearHasArticleContent() {
                bitField0_ = (bitField0_ & ~0x00001000);
                hasArticleContent_ = 1;

                return this;
            }
            
            @Override
            public boolean hasOldGroupId() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            
            @Override
            public String getOldGroupId() {
                Object ref = oldGroupId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    oldGroupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getOldGroupIdBytes() {
                Object ref = oldGroupId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    oldGroupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; any other String marks field 14 present.
             */
            public Builder setOldGroupId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                oldGroupId_ = value;

                return this;
            }
            
            public Builder setOldGroupIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                oldGroupId_ = value;

                return this;
            }
            
            public Builder clearOldGroupId() {
                bitField0_ = (bitField0_ & ~0x00002000);
                oldGroupId_ = getDefaultInstance().getOldGroupId();

                return this;
            }
            
            @Override
            public boolean hasNewResourceId() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            
            @Override
            public String getNewResourceId() {
                Object ref = newResourceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    newResourceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getNewResourceIdBytes() {
                Object ref = newResourceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    newResourceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; any other String marks field 15 present.
             */
            public Builder setNewResourceId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                newResourceId_ = value;

                return this;
            }
            
            public Builder setNewResourceIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                newResourceId_ = value;

                return this;
            }
            
            public Builder clearNewResourceId() {
                bitField0_ = (bitField0_ & ~0x00004000);
                newResourceId_ = getDefaultInstance().getNewResourceId();

                return this;
            }
            
            @Override
            public boolean hasNewGroupId() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            
            @Override
            public String getNewGroupId() {
                Object ref = newGroupId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    newGroupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            @Override
            public ByteString getNewGroupIdBytes() {
                Object ref = newGroupId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    newGroupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * Null is rejected; any other String marks field 16 present.
             */
            public Builder setNewGroupId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                newGroupId_ = value;

                return this;
            }
            
            public Builder setNewGroupIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                newGroupId_ = value;

                return this;
            }
            
            public Builder clearNewGroupId() {
                bitField0_ = (bitField0_ & ~0x00008000);
                newGroupId_ = getDefaultInstance().getNewGroupId();

                return this;
            }
            
            @Override
            public boolean hasMediaInfo() {
                // Builder uses 0x10000 here; buildPartial maps it to the message's 0x8000.
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }
            
            @Override
            public PbMedia.Media getMediaInfo() {
                return mediaInfo_;
            }
            
            /**
             * Replaces any held media info outright, unlike mergeMediaInfo.
             */
            public Builder setMediaInfo(PbMedia.Media value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mediaInfo_ = value;

                bitField0_ |= 0x00010000;
                return this;
            }
            
            public Builder setMediaInfo(
                    PbMedia.Media.Builder builderForValue) {
                // Runs the Media builder's build check before storing.
                mediaInfo_ = builderForValue.build();

                bitField0_ |= 0x00010000;
                return this;
            }
            
            /**
             * Same merge-or-replace rule as mergeAlbumInfo, keyed on bit 0x10000.
             */
            public Builder mergeMediaInfo(PbMedia.Media value) {
                if (((bitField0_ & 0x00010000) == 0x00010000) &&
                        mediaInfo_ != PbMedia.Media.getDefaultInstance()) {
                    mediaInfo_ =
                            PbMedia.Media.newBuilder(mediaInfo_).mergeFrom(value).buildPartial();
                } else {
                    mediaInfo_ = value;
                }

                bitField0_ |= 0x00010000;
                return this;
            }
            
            /**
             * Clears bit 0x10000 and restores Media's default instance.
             */
            public Builder clearMediaInfo() {
                mediaInfo_ = PbMedia.Media.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00010000);
                return this;
            }
        }
    }
}
