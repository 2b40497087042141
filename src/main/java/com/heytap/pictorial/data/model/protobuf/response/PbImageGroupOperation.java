/*
 * Holds the ImageGroupOperation message type: a read-only value object that is read from and
 * written to the protocol buffer wire format, plus a Builder for making one. Parsing enters
 * through PARSER. Its private constructor walks the tags of the input, stores each field and sets
 * a presence bit in bitField0_ or bitField1_. Getters read those fields, and writeTo and
 * getSerializedSize emit only fields whose bits are set. String fields are kept as either String
 * or ByteString and converted lazily on first access. A Builder gathers values with its own
 * presence bits, and build or buildPartial copies them into a new message and remaps those bits;
 * build succeeds only once startTime, endTime, title, linkType and linkUrl are all set.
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
 * Serves only as a namespace for the message, its builder and its read interface. It has no state
 * of its own.
 */
public final class PbImageGroupOperation {
    /**
     * Private, so the holder is never instantiated; everything useful is reached through the
     * nested static types.
     */
    private PbImageGroupOperation() {
    }

    /**
     * Leaves the registry unchanged, since nothing here declares an extension. Callers can still
     * invoke it the same way as for any other message holder.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the built message and its Builder, so code that only inspects
     * values can accept either one. Each scalar, string or sub-message field has a has-method and
     * a getter. The getter returns the default (0, 0L, the empty string or the nested default
     * instance) when the field was not set, so only the has-method can tell an explicit default
     * from an absent field. The repeated buttonLinks field has list, index and count accessors and
     * no has-method.
     */
    public interface ImageGroupOperationOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * required int32 startTime = 1;
         */
        boolean hasStartTime();

        /**
         * required int32 startTime = 1;
         */
        int getStartTime();

        /**
         * required int32 endTime = 2;
         */
        boolean hasEndTime();

        /**
         * required int32 endTime = 2;
         */
        int getEndTime();

        /**
         * optional string icon = 3;
         */
        boolean hasIcon();

        /**
         * optional string icon = 3;
         */
        String getIcon();

        /**
         * optional string icon = 3;
         */
        ByteString getIconBytes();

        /**
         * required string title = 4;
         */
        boolean hasTitle();

        /**
         * required string title = 4;
         */
        String getTitle();

        /**
         * required string title = 4;
         */
        ByteString getTitleBytes();

        /**
         * required int32 linkType = 5;
         */
        boolean hasLinkType();

        /**
         * required int32 linkType = 5;
         */
        int getLinkType();

        /**
         * required string linkUrl = 6;
         */
        boolean hasLinkUrl();

        /**
         * required string linkUrl = 6;
         */
        String getLinkUrl();

        /**
         * required string linkUrl = 6;
         */
        ByteString getLinkUrlBytes();

        /**
         * optional string bgColor = 7;
         */
        boolean hasBgColor();

        /**
         * optional string bgColor = 7;
         */
        String getBgColor();

        /**
         * optional string bgColor = 7;
         */
        ByteString getBgColorBytes();

        /**
         * optional int32 bgTransparency = 8;
         */
        boolean hasBgTransparency();

        /**
         * optional int32 bgTransparency = 8;
         */
        int getBgTransparency();

        /**
         * optional string textColor = 9;
         */
        boolean hasTextColor();

        /**
         * optional string textColor = 9;
         */
        String getTextColor();

        /**
         * optional string textColor = 9;
         */
        ByteString getTextColorBytes();

        /**
         * optional int32 type = 10;
         */
        boolean hasType();

        /**
         * optional int32 type = 10;
         */
        int getType();

        /**
         * optional int64 operationId = 11;
         */
        boolean hasOperationId();

        /**
         * optional int64 operationId = 11;
         */
        long getOperationId();

        /**
         * optional string operationOriginId = 12;
         */
        boolean hasOperationOriginId();

        /**
         * optional string operationOriginId = 12;
         */
        String getOperationOriginId();

        /**
         * optional string operationOriginId = 12;
         */
        ByteString getOperationOriginIdBytes();

        /**
         * optional string groupId = 13;
         */
        boolean hasGroupId();

        /**
         * optional string groupId = 13;
         */
        String getGroupId();

        /**
         * optional string groupId = 13;
         */
        ByteString getGroupIdBytes();

        /**
         * optional string appName = 14;
         */
        boolean hasAppName();

        /**
         * optional string appName = 14;
         */
        String getAppName();

        /**
         * optional string appName = 14;
         */
        ByteString getAppNameBytes();

        /**
         * optional string appPackage = 15;
         */
        boolean hasAppPackage();

        /**
         * optional string appPackage = 15;
         */
        String getAppPackage();

        /**
         * optional string appPackage = 15;
         */
        ByteString getAppPackageBytes();

        /**
         * optional int64 appId = 16;
         */
        boolean hasAppId();

        /**
         * optional int64 appId = 16;
         */
        long getAppId();

        /**
         * optional string headline = 17;
         */
        boolean hasHeadline();

        /**
         * optional string headline = 17;
         */
        String getHeadline();

        /**
         * optional string headline = 17;
         */
        ByteString getHeadlineBytes();

        /**
         * optional string buttonCopy = 18;
         */
        boolean hasButtonCopy();

        /**
         * optional string buttonCopy = 18;
         */
        String getButtonCopy();

        /**
         * optional string buttonCopy = 18;
         */
        ByteString getButtonCopyBytes();

        /**
         * optional string clickButtonCopy = 19;
         */
        boolean hasClickButtonCopy();

        /**
         * optional string clickButtonCopy = 19;
         */
        String getClickButtonCopy();

        /**
         * optional string clickButtonCopy = 19;
         */
        ByteString getClickButtonCopyBytes();

        /**
         * optional string webUrl = 20;
         */
        boolean hasWebUrl();

        /**
         * optional string webUrl = 20;
         */
        String getWebUrl();

        /**
         * optional string webUrl = 20;
         */
        ByteString getWebUrlBytes();

        /**
         * optional string appUrl = 21;
         */
        boolean hasAppUrl();

        /**
         * optional string appUrl = 21;
         */
        String getAppUrl();

        /**
         * optional string appUrl = 21;
         */
        ByteString getAppUrlBytes();

        /**
         * optional string instantAppUrl = 22;
         */
        boolean hasInstantAppUrl();

        /**
         * optional string instantAppUrl = 22;
         */
        String getInstantAppUrl();

        /**
         * optional string instantAppUrl = 22;
         */
        ByteString getInstantAppUrlBytes();

        /**
         * optional int64 appointmentId = 23;
         */
        boolean hasAppointmentId();

        /**
         * optional int64 appointmentId = 23;
         */
        long getAppointmentId();

        /**
         * optional int32 priority = 24;
         */
        boolean hasPriority();

        /**
         * optional int32 priority = 24;
         */
        int getPriority();

        /**
         * optional string bigPictureBottomButtonUrl = 25;
         */
        boolean hasBigPictureBottomButtonUrl();

        /**
         * optional string bigPictureBottomButtonUrl = 25;
         */
        String getBigPictureBottomButtonUrl();

        /**
         * optional string bigPictureBottomButtonUrl = 25;
         */
        ByteString getBigPictureBottomButtonUrlBytes();

        /**
         * optional string buttonCopyWritingConfig = 26;
         */
        boolean hasButtonCopyWritingConfig();

        /**
         * optional string buttonCopyWritingConfig = 26;
         */
        String getButtonCopyWritingConfig();

        /**
         * optional string buttonCopyWritingConfig = 26;
         */
        ByteString getButtonCopyWritingConfigBytes();

        /**
         * optional int32 defaultUrlType = 27;
         */
        boolean hasDefaultUrlType();

        /**
         * optional int32 defaultUrlType = 27;
         */
        int getDefaultUrlType();

        /**
         * optional string defaultUrl = 28;
         */
        boolean hasDefaultUrl();

        /**
         * optional string defaultUrl = 28;
         */
        String getDefaultUrl();

        /**
         * optional string defaultUrl = 28;
         */
        ByteString getDefaultUrlBytes();

        /**
         * optional int32 showLimit = 29;
         */
        boolean hasShowLimit();

        /**
         * optional int32 showLimit = 29;
         */
        int getShowLimit();

        /**
         * optional int32 floatingButtonMark = 30;
         */
        boolean hasFloatingButtonMark();

        /**
         * optional int32 floatingButtonMark = 30;
         */
        int getFloatingButtonMark();

        /**
         * optional int32 interestMonitorDay = 31;
         */
        boolean hasInterestMonitorDay();

        /**
         * optional int32 interestMonitorDay = 31;
         */
        int getInterestMonitorDay();

        /**
         * optional int32 suppressDay = 32;
         */
        boolean hasSuppressDay();

        /**
         * optional int32 suppressDay = 32;
         */
        int getSuppressDay();

        /**
         * optional int32 suppressShow = 33;
         */
        boolean hasSuppressShow();

        /**
         * optional int32 suppressShow = 33;
         */
        int getSuppressShow();

        /**
         * repeated LinkItem buttonLinks = 34;
         */
        List<PbLinkItem.LinkItem>
                getButtonLinksList();

        /**
         * repeated LinkItem buttonLinks = 34;
         */
        PbLinkItem.LinkItem getButtonLinks(int index);

        /**
         * repeated LinkItem buttonLinks = 34;
         */
        int getButtonLinksCount();

        /**
         * optional string weChatAppId = 35;
         */
        boolean hasWeChatAppId();

        /**
         * optional string weChatAppId = 35;
         */
        String getWeChatAppId();

        /**
         * optional string weChatAppId = 35;
         */
        ByteString getWeChatAppIdBytes();

        /**
         * optional string raceItemId = 36;
         */
        boolean hasRaceItemId();

        /**
         * optional string raceItemId = 36;
         */
        String getRaceItemId();

        /**
         * optional string raceItemId = 36;
         */
        ByteString getRaceItemIdBytes();

        /**
         * optional string roleIconPath = 37;
         */
        boolean hasRoleIconPath();

        /**
         * optional string roleIconPath = 37;
         */
        String getRoleIconPath();

        /**
         * optional string roleIconPath = 37;
         */
        ByteString getRoleIconPathBytes();

        /**
         * optional string deputyTitle = 38;
         */
        boolean hasDeputyTitle();

        /**
         * optional string deputyTitle = 38;
         */
        String getDeputyTitle();

        /**
         * optional string deputyTitle = 38;
         */
        ByteString getDeputyTitleBytes();

        /**
         * optional int32 showStyle = 39;
         */
        boolean hasShowStyle();

        /**
         * optional int32 showStyle = 39;
         */
        int getShowStyle();

        /**
         * optional MagnetCard magnetCard = 40;
         */
        boolean hasMagnetCard();

        /**
         * optional MagnetCard magnetCard = 40;
         */
        PbMagnetCard.MagnetCard getMagnetCard();

        /**
         * optional string observableId = 41;
         */
        boolean hasObservableId();

        /**
         * optional string observableId = 41;
         */
        String getObservableId();

        /**
         * optional string observableId = 41;
         */
        ByteString getObservableIdBytes();

        /**
         * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
         */
        boolean hasOperationSiteResourceStrategy();

        /**
         * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
         */
        PbOperationSiteResourceStrategy.OperationSiteResourceStrategy getOperationSiteResourceStrategy();
    }

    /**
     * Message with field numbers 1 to 42. Values enter either through the parsing constructor or
     * through Builder.buildPartial. After that, only private caches change: the String/ByteString
     * form of string fields, the serialized size and the initialization flag. None of these
     * changes what the message encodes.
     */
    public static final class ImageGroupOperation extends
            GeneratedMessageLite implements
            ImageGroupOperationOrBuilder {
        /**
         * Parser used by every static parseFrom and parseDelimitedFrom helper and by
         * Builder.mergeFrom(CodedInputStream, ...). The anonymous subclass supplies only
         * parsePartialFrom. The inherited AbstractParser methods wrap it for byte arrays,
         * ByteStrings and streams, and those wrappers add the required-field check.
         */
        public static Parser<ImageGroupOperation> PARSER = new AbstractParser<ImageGroupOperation>() {
            public ImageGroupOperation parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Delegates to the parsing constructor. On malformed input it throws
                // InvalidProtocolBufferException carrying the partly filled message. Required
                // fields are not checked here, so the returned object may fail isInitialized.
                return new ImageGroupOperation(input, extensionRegistry);
            }
        };

        // Use ImageGroupOperation.newBuilder() to construct.
        private ImageGroupOperation(
                GeneratedMessageLite.Builder builder) {
            // Used only by Builder.buildPartial, which then assigns every field directly and
            // replaces both presence words. Field initialisation is therefore left to that caller.
            super(builder);
        }

        /**
         * Creates the shared default instance without touching any field. The static block at the
         * end of the class fills it with initFields; until then its reference fields are null and
         * its presence words are 0.
         */
        private ImageGroupOperation(boolean noInit) {
        }

        /**
         * Singleton meaning 'no value': every field holds its default and no presence bit is set.
         * Builder.mergeFrom compares against it by identity to skip work, and the Builder's string
         * clear methods read their reset values from it.
         */
        private static final ImageGroupOperation defaultInstance;

        /**
         * Returns the same object on every call, which is what makes the identity comparisons in
         * mergeFrom valid.
         */
        public static ImageGroupOperation getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance. It lets generic message code reach the default
         * without naming this concrete class.
         */
        public ImageGroupOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor. It reads tags until the input ends or an end-group tag is met,
         * stores each recognised field and sets its presence bit. Unknown fields go to
         * parseUnknownField. Whether parsing succeeds or throws, the finally block freezes
         * buttonLinks_, so even a partial message attached to an exception cannot have its list
         * changed.
         */
        private ImageGroupOperation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, because any field absent from the input
            // keeps the value set here. Without this call, string getters on a sparse message
            // would meet null instead of the empty string.
            initFields();
            // Local flag word with one meaningful bit, 0x2, meaning buttonLinks_ has been swapped
            // from the shared empty list to a fresh ArrayList. It is kept apart from bitField1_
            // because bit 0x2 there is weChatAppId's presence bit.
            int mutable_bitField1_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns the combined key (field_number << 3) | wire_type, or 0 once
                    // the input is exhausted. Each case label below is that combined value.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the input is exhausted, so the loop ends normally with
                        // whatever fields were read.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // An unrecognised tag is skipped by parseUnknownField. A false return
                            // means an end-group tag was met, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), a varint holding
                        // startTime.
                        case 8: {
                            // Bit 0x1 records that startTime was present; hasStartTime, writeTo
                            // and isInitialized test it later. For fields 1 to 32 the bit is 1 <<
                            // (field - 1).
                            bitField0_ |= 0x00000001;
                            startTime_ = input.readInt32();
                            break;
                        }
                        // Tag 16 = 2 << 3 | 0: endTime as a varint, with presence bit 0x2.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            endTime_ = input.readInt32();
                            break;
                        }
                        // Tag 26 = 3 << 3 | 2: a length-delimited value. The raw bytes are stored
                        // as a ByteString and decoded to a String only when getIcon is first
                        // called, so unread strings are never decoded.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            icon_ = input.readBytes();
                            break;
                        }
                        // Tag 34 = 4 << 3 | 2 carries title. Its bit 0x8 is one of the five that
                        // isInitialized requires.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            title_ = input.readBytes();
                            break;
                        }
                        // Tag 40 = 5 << 3 | 0 is linkType, another required field, with bit 0x10.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            linkType_ = input.readInt32();
                            break;
                        }
                        // Tag 50 = 6 << 3 | 2 is linkUrl, the last required field, with bit 0x20.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            linkUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 58 = 7 << 3 | 2: bgColor, kept as bytes until read, with bit 0x40.
                        case 58: {
                            bitField0_ |= 0x00000040;
                            bgColor_ = input.readBytes();
                            break;
                        }
                        // Tag 64 = 8 << 3 | 0: bgTransparency is stored as a plain int with bit
                        // 0x80 = 1 << 7.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            bgTransparency_ = input.readInt32();
                            break;
                        }
                        // Tag 74 = 9 << 3 | 2: textColor with bit 0x100.
                        case 74: {
                            bitField0_ |= 0x00000100;
                            textColor_ = input.readBytes();
                            break;
                        }
                        // Tag 80 = 10 << 3 | 0: type with bit 0x200 = 1 << 9.
                        case 80: {
                            bitField0_ |= 0x00000200;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 88 = 11 << 3 | 0: operationId is read with readInt64, so values
                        // outside the int range are kept whole.
                        case 88: {
                            bitField0_ |= 0x00000400;
                            operationId_ = input.readInt64();
                            break;
                        }
                        // Tag 98 = 12 << 3 | 2: operationOriginId, bit 0x800.
                        case 98: {
                            bitField0_ |= 0x00000800;
                            operationOriginId_ = input.readBytes();
                            break;
                        }
                        // Tag 106 = 13 << 3 | 2: groupId, bit 0x1000.
                        case 106: {
                            bitField0_ |= 0x00001000;
                            groupId_ = input.readBytes();
                            break;
                        }
                        // Tag 114 = 14 << 3 | 2: appName, bit 0x2000.
                        case 114: {
                            bitField0_ |= 0x00002000;
                            appName_ = input.readBytes();
                            break;
                        }
                        // Tag 122 = 15 << 3 | 2: appPackage, bit 0x4000.
                        case 122: {
                            bitField0_ |= 0x00004000;
                            appPackage_ = input.readBytes();
                            break;
                        }
                        // Tag 128 = 16 << 3 | 0. From field 16 on, the encoded tag needs two
                        // varint bytes, but readTag already returns the decoded number, so the
                        // labels stay plain arithmetic.
                        case 128: {
                            bitField0_ |= 0x00008000;
                            appId_ = input.readInt64();
                            break;
                        }
                        // Tag 138 = 17 << 3 | 2: headline, bit 0x10000.
                        case 138: {
                            bitField0_ |= 0x00010000;
                            headline_ = input.readBytes();
                            break;
                        }
                        case 146: {
                            bitField0_ |= 0x00020000;
                            buttonCopy_ = input.readBytes();
                            break;
                        }
                        // Tag 154 = 19 << 3 | 2: clickButtonCopy, bit 0x40000.
                        case 154: {
                            bitField0_ |= 0x00040000;
                            clickButtonCopy_ = input.readBytes();
                            break;
                        }
                        case 162: {
                            bitField0_ |= 0x00080000;
                            webUrl_ = input.readBytes();
                            break;
                        }
                        case 170: {
                            bitField0_ |= 0x00100000;
                            appUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 178 = 22 << 3 | 2: instantAppUrl, bit 0x200000.
                        case 178: {
                            bitField0_ |= 0x00200000;
                            instantAppUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 184 = 23 << 3 | 0: appointmentId is another 64-bit field, with bit
                        // 0x400000 = 1 << 22.
                        case 184: {
                            bitField0_ |= 0x00400000;
                            appointmentId_ = input.readInt64();
                            break;
                        }
                        // Tag 192 = 24 << 3 | 0: priority, bit 0x800000.
                        case 192: {
                            bitField0_ |= 0x00800000;
                            priority_ = input.readInt32();
                            break;
                        }
                        // Tag 202 = 25 << 3 | 2: bigPictureBottomButtonUrl, bit 0x1000000.
                        case 202: {
                            bitField0_ |= 0x01000000;
                            bigPictureBottomButtonUrl_ = input.readBytes();
                            break;
                        }
                        case 210: {
                            bitField0_ |= 0x02000000;
                            buttonCopyWritingConfig_ = input.readBytes();
                            break;
                        }
                        // Tag 216 = 27 << 3 | 0: defaultUrlType, bit 0x4000000 = 1 << 26.
                        case 216: {
                            bitField0_ |= 0x04000000;
                            defaultUrlType_ = input.readInt32();
                            break;
                        }
                        case 226: {
                            bitField0_ |= 0x08000000;
                            defaultUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 232 = 29 << 3 | 0: showLimit, bit 0x10000000.
                        case 232: {
                            bitField0_ |= 0x10000000;
                            showLimit_ = input.readInt32();
                            break;
                        }
                        case 240: {
                            bitField0_ |= 0x20000000;
                            floatingButtonMark_ = input.readInt32();
                            break;
                        }
                        case 248: {
                            bitField0_ |= 0x40000000;
                            interestMonitorDay_ = input.readInt32();
                            break;
                        }
                        // Tag 256 = 32 << 3 | 0. suppressDay is the 32nd field, so it takes bit
                        // 31, which is the sign bit 0x80000000 of bitField0_. The masks are
                        // compared with ==, so the sign makes no difference.
                        case 256: {
                            bitField0_ |= 0x80000000;
                            suppressDay_ = input.readInt32();
                            break;
                        }
                        // Tag 264 = 33 << 3 | 0. bitField0_ is now full, so suppressShow starts
                        // bitField1_ at bit 0x1.
                        case 264: {
                            bitField1_ |= 0x00000001;
                            suppressShow_ = input.readInt32();
                            break;
                        }
                        // Tag 274 = 34 << 3 | 2: one element of the repeated buttonLinks field.
                        // Each occurrence adds one LinkItem, so elements keep input order and
                        // duplicates are kept.
                        case 274: {
                            // On the first element, the immutable empty list from initFields is
                            // replaced with a fresh ArrayList and mutable_bitField1_ records the
                            // swap. Later elements reuse that list.
                            if (!((mutable_bitField1_ & 0x00000002) == 0x00000002)) {
                                buttonLinks_ = new ArrayList<PbLinkItem.LinkItem>();
                                mutable_bitField1_ |= 0x00000002;
                            }
                            // readMessage reads a length prefix, then parses exactly that many
                            // bytes with the LinkItem parser, passing this call's extension
                            // registry along.
                            buttonLinks_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 282 = 35 << 3 | 2. buttonLinks has no presence bit, so weChatAppId
                        // takes bitField1_ bit 0x2 in the message, not 0x4.
                        case 282: {
                            bitField1_ |= 0x00000002;
                            weChatAppId_ = input.readBytes();
                            break;
                        }
                        // Tag 290 = 36 << 3 | 2: raceItemId, bitField1_ bit 0x4.
                        case 290: {
                            bitField1_ |= 0x00000004;
                            raceItemId_ = input.readBytes();
                            break;
                        }
                        // Tag 298 = 37 << 3 | 2: roleIconPath, bitField1_ bit 0x8.
                        case 298: {
                            bitField1_ |= 0x00000008;
                            roleIconPath_ = input.readBytes();
                            break;
                        }
                        // Tag 306 = 38 << 3 | 2: deputyTitle, bitField1_ bit 0x10.
                        case 306: {
                            bitField1_ |= 0x00000010;
                            deputyTitle_ = input.readBytes();
                            break;
                        }
                        // Tag 312 = 39 << 3 | 0: showStyle, bitField1_ bit 0x20.
                        case 312: {
                            bitField1_ |= 0x00000020;
                            showStyle_ = input.readInt32();
                            break;
                        }
                        // Tag 322 = 40 << 3 | 2: an embedded MagnetCard. If the field already
                        // appeared earlier in the same input, the new occurrence is merged into
                        // the earlier one rather than replacing it, which is protobuf's rule for a
                        // singular message field seen more than once.
                        case 322: {
                            PbMagnetCard.MagnetCard.Builder subBuilder = null;
                            // Only a second or later occurrence finds bit 0x40 set; the first
                            // occurrence skips the merge entirely.
                            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                                subBuilder = magnetCard_.toBuilder();
                            }
                            // The newly read card is parsed on its own first, then folded into the
                            // builder made from the earlier value.
                            magnetCard_ = input.readMessage(PbMagnetCard.MagnetCard.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(magnetCard_);
                                // buildPartial skips any required-field check on the merged card,
                                // in keeping with partial parsing of the outer message.
                                magnetCard_ = subBuilder.buildPartial();
                            }
                            // The bit is set after the read, so a failure inside readMessage
                            // leaves presence as it was before this occurrence.
                            bitField1_ |= 0x00000040;
                            break;
                        }
                        case 330: {
                            bitField1_ |= 0x00000080;
                            observableId_ = input.readBytes();
                            break;
                        }
                        // Tag 338 = 42 << 3 | 2: the OperationSiteResourceStrategy sub-message.
                        // Repeated occurrences are merged exactly as for magnetCard, using
                        // bitField1_ bit 0x100.
                        case 338: {
                            PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.Builder subBuilder = null;
                            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                                subBuilder = operationSiteResourceStrategy_.toBuilder();
                            }
                            operationSiteResourceStrategy_ = input.readMessage(
                                    PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(operationSiteResourceStrategy_);
                                operationSiteResourceStrategy_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000100;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-built message to the exception so callers such as
                // Builder.mergeFrom can still recover the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is converted to InvalidProtocolBufferException, again with
                // the partial message attached, so callers handle a single exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike. The list is wrapped only if a fresh ArrayList
                // was created; otherwise buttonLinks_ is still the immutable empty list and needs
                // no wrapping.
                if (((mutable_bitField1_ & 0x00000002) == 0x00000002)) {
                    buttonLinks_ = Collections.unmodifiableList(buttonLinks_);
                }
                // Asks the superclass to make any extension data immutable before the message is
                // handed out.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the shared PARSER, so generic code holding only an instance can parse more
         * messages of the same type.
         */
        public Parser<ImageGroupOperation> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for fields 1 to 32, in field-number order: field n uses 1 << (n - 1). For
         * example, field 24 (priority) uses 1 << 23 = 0x800000.
         */
        private int bitField0_;
        /**
         * Presence bits for fields 33 and 35 to 42. Field 34 is repeated and has no bit, so field
         * 35 uses 0x2 and field 42 uses 0x100.
         */
        private int bitField1_;
        /**
         * Field numbers are exposed as constants so callers can refer to fields without
         * hard-coding the numbers.
         */
        public static final int STARTTIME_FIELD_NUMBER = 1;
        /**
         * Holds 0 until parsing or buildPartial assigns it; presence is tracked only by the bit,
         * not by the value.
         */
        private int startTime_;

        /**
         * required int32 startTime = 1;
         */
        public boolean hasStartTime() {
            // True only if startTime came from the input or was set on the builder. An explicit 0
            // and an absent field both read 0 from getStartTime, so this test is the only way to
            // tell them apart.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * required int32 startTime = 1;
         */
        public int getStartTime() {
            // Returns 0 when the field is absent, the default from initFields.
            return startTime_;
        }

        public static final int ENDTIME_FIELD_NUMBER = 2;
        private int endTime_;

        /**
         * required int32 endTime = 2;
         */
        public boolean hasEndTime() {
            // Tests bit 0x2. endTime is required, so a message from build always has it, while one
            // from buildPartial or parsePartialFrom may not.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * required int32 endTime = 2;
         */
        public int getEndTime() {
            return endTime_;
        }

        public static final int ICON_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString. Parsing stores bytes; getIcon and getIconBytes
         * swap the stored form to whichever was last asked for, so repeated calls to the same
         * getter do not convert again.
         */
        private Object icon_;

        /**
         * optional string icon = 3;
         */
        public boolean hasIcon() {
            // icon is field 3, so its bit is 1 << 2 = 0x4.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * optional string icon = 3;
         */
        public String getIcon() {
            // The field is read once into a local so the type test and the cast act on the same
            // object.
            Object ref = icon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // The decode always succeeds; malformed UTF-8 sequences come out as replacement
                // characters.
                String s = bs.toStringUtf8();
                // The String is cached only for valid UTF-8. Invalid input therefore keeps its
                // exact bytes for getIconBytes and writeTo, and the decode is repeated on each
                // call.
                if (bs.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        /**
         * optional string icon = 3;
         */
        public ByteString getIconBytes() {
            // Mirror of getIcon: a cached String is encoded to UTF-8 once and the ByteString
            // replaces it. writeTo and getSerializedSize both call this, so the encoding is done
            // only once for both.
            Object ref = icon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Overwrites the String cache. A later getIcon decodes again, but the
                // serialization path keeps using these bytes.
                icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * title is field 4 and required; bit 0x8 decides part of isInitialized.
         */
        public static final int TITLE_FIELD_NUMBER = 4;
        private Object title_;

        /**
         * required string title = 4;
         */
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * required string title = 4;
         */
        public String getTitle() {
            // Same lazy decode as getIcon. The first call on parsed data converts the bytes and
            // keeps the String only when the bytes are valid UTF-8.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        /**
         * required string title = 4;
         */
        public ByteString getTitleBytes() {
            // Returns the bytes written for tag 34. For a parsed message these are the original
            // input bytes unless getTitle has already replaced them with a String.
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

        public static final int LINKTYPE_FIELD_NUMBER = 5;
        /**
         * Plain int for field 5. It is required, so the bit 0x10 must be set for isInitialized.
         */
        private int linkType_;

        /**
         * required int32 linkType = 5;
         */
        public boolean hasLinkType() {
            // Checked by isInitialized along with startTime, endTime, title and linkUrl.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * required int32 linkType = 5;
         */
        public int getLinkType() {
            return linkType_;
        }

        /**
         * linkUrl is field 6 with bit 0x20 = 1 << 5, the last of the required fields checked by
         * isInitialized.
         */
        public static final int LINKURL_FIELD_NUMBER = 6;
        private Object linkUrl_;

        /**
         * required string linkUrl = 6;
         */
        public boolean hasLinkUrl() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * required string linkUrl = 6;
         */
        public String getLinkUrl() {
            // Returns the empty string when linkUrl is absent; hasLinkUrl tells that apart from an
            // empty value that was actually sent.
            Object ref = linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    linkUrl_ = s;
                }
                return s;
            }
        }

        /**
         * required string linkUrl = 6;
         */
        public ByteString getLinkUrlBytes() {
            // Serialization path for linkUrl; converts a cached String back to UTF-8 bytes at most
            // once until getLinkUrl swaps the cache again.
            Object ref = linkUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                linkUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * bgColor is field 7, bit 0x40 = 1 << 6.
         */
        public static final int BGCOLOR_FIELD_NUMBER = 7;
        private Object bgColor_;

        /**
         * optional string bgColor = 7;
         */
        public boolean hasBgColor() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * optional string bgColor = 7;
         */
        public String getBgColor() {
            // Lazily decoded like the other strings; the cache is replaced only for valid UTF-8.
            Object ref = bgColor_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    bgColor_ = s;
                }
                return s;
            }
        }

        /**
         * optional string bgColor = 7;
         */
        public ByteString getBgColorBytes() {
            Object ref = bgColor_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bgColor_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * bgTransparency is field 8, bit 0x80.
         */
        public static final int BGTRANSPARENCY_FIELD_NUMBER = 8;
        private int bgTransparency_;

        /**
         * optional int32 bgTransparency = 8;
         */
        public boolean hasBgTransparency() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * optional int32 bgTransparency = 8;
         */
        public int getBgTransparency() {
            // Stored as a signed int32. A negative value round-trips, but on the wire it is
            // sign-extended to a ten-byte varint.
            return bgTransparency_;
        }

        /**
         * textColor is field 9, bit 0x100 = 1 << 8.
         */
        public static final int TEXTCOLOR_FIELD_NUMBER = 9;
        private Object textColor_;

        /**
         * optional string textColor = 9;
         */
        public boolean hasTextColor() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * optional string textColor = 9;
         */
        public String getTextColor() {
            Object ref = textColor_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    // The cached String replaces the ByteString, so later getTextColor calls
                    // return without decoding.
                    textColor_ = s;
                }
                return s;
            }
        }

        /**
         * optional string textColor = 9;
         */
        public ByteString getTextColorBytes() {
            Object ref = textColor_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                textColor_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * type is field 10, bit 0x200.
         */
        public static final int TYPE_FIELD_NUMBER = 10;
        private int type_;

        /**
         * optional int32 type = 10;
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * optional int32 type = 10;
         */
        public int getType() {
            return type_;
        }

        /**
         * operationId is field 11, a 64-bit value with bit 0x400.
         */
        public static final int OPERATIONID_FIELD_NUMBER = 11;
        private long operationId_;

        /**
         * optional int64 operationId = 11;
         */
        public boolean hasOperationId() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * optional int64 operationId = 11;
         */
        public long getOperationId() {
            // Returns 0L when absent; hasOperationId distinguishes an explicit zero.
            return operationId_;
        }

        /**
         * operationOriginId is field 12, bit 0x800.
         */
        public static final int OPERATIONORIGINID_FIELD_NUMBER = 12;
        private Object operationOriginId_;

        /**
         * optional string operationOriginId = 12;
         */
        public boolean hasOperationOriginId() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * optional string operationOriginId = 12;
         */
        public String getOperationOriginId() {
            Object ref = operationOriginId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    operationOriginId_ = s;
                }
                return s;
            }
        }

        /**
         * optional string operationOriginId = 12;
         */
        public ByteString getOperationOriginIdBytes() {
            Object ref = operationOriginId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                operationOriginId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * groupId is field 13, bit 0x1000 = 1 << 12.
         */
        public static final int GROUPID_FIELD_NUMBER = 13;
        private Object groupId_;

        /**
         * optional string groupId = 13;
         */
        public boolean hasGroupId() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * optional string groupId = 13;
         */
        public String getGroupId() {
            Object ref = groupId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    groupId_ = s;
                }
                return s;
            }
        }

        /**
         * optional string groupId = 13;
         */
        public ByteString getGroupIdBytes() {
            Object ref = groupId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                groupId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * appName is field 14, bit 0x2000.
         */
        public static final int APPNAME_FIELD_NUMBER = 14;
        private Object appName_;

        /**
         * optional string appName = 14;
         */
        public boolean hasAppName() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * optional string appName = 14;
         */
        public String getAppName() {
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appName_ = s;
                }
                return s;
            }
        }

        /**
         * optional string appName = 14;
         */
        public ByteString getAppNameBytes() {
            Object ref = appName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * appPackage is field 15, bit 0x4000.
         */
        public static final int APPPACKAGE_FIELD_NUMBER = 15;
        private Object appPackage_;

        /**
         * optional string appPackage = 15;
         */
        public boolean hasAppPackage() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * optional string appPackage = 15;
         */
        public String getAppPackage() {
            Object ref = appPackage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appPackage_ = s;
                }
                return s;
            }
        }

        /**
         * optional string appPackage = 15;
         */
        public ByteString getAppPackageBytes() {
            Object ref = appPackage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appPackage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * appId is field 16, a 64-bit value with bit 0x8000 = 1 << 15.
         */
        public static final int APPID_FIELD_NUMBER = 16;
        private long appId_;

        /**
         * optional int64 appId = 16;
         */
        public boolean hasAppId() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        /**
         * optional int64 appId = 16;
         */
        public long getAppId() {
            return appId_;
        }

        /**
         * headline is field 17, bit 0x10000.
         */
        public static final int HEADLINE_FIELD_NUMBER = 17;
        private Object headline_;

        /**
         * optional string headline = 17;
         */
        public boolean hasHeadline() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        /**
         * optional string headline = 17;
         */
        public String getHeadline() {
            Object ref = headline_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    headline_ = s;
                }
                return s;
            }
        }

        /**
         * optional string headline = 17;
         */
        public ByteString getHeadlineBytes() {
            Object ref = headline_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                headline_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * buttonCopy is field 18, bit 0x20000.
         */
        public static final int BUTTONCOPY_FIELD_NUMBER = 18;
        private Object buttonCopy_;

        /**
         * optional string buttonCopy = 18;
         */
        public boolean hasButtonCopy() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        /**
         * optional string buttonCopy = 18;
         */
        public String getButtonCopy() {
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    buttonCopy_ = s;
                }
                return s;
            }
        }

        /**
         * optional string buttonCopy = 18;
         */
        public ByteString getButtonCopyBytes() {
            Object ref = buttonCopy_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                buttonCopy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * clickButtonCopy is field 19, bit 0x40000.
         */
        public static final int CLICKBUTTONCOPY_FIELD_NUMBER = 19;
        private Object clickButtonCopy_;

        /**
         * optional string clickButtonCopy = 19;
         */
        public boolean hasClickButtonCopy() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        /**
         * optional string clickButtonCopy = 19;
         */
        public String getClickButtonCopy() {
            Object ref = clickButtonCopy_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clickButtonCopy_ = s;
                }
                return s;
            }
        }

        /**
         * optional string clickButtonCopy = 19;
         */
        public ByteString getClickButtonCopyBytes() {
            Object ref = clickButtonCopy_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clickButtonCopy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * webUrl is field 20, bit 0x80000 = 1 << 19.
         */
        public static final int WEBURL_FIELD_NUMBER = 20;
        private Object webUrl_;

        /**
         * optional string webUrl = 20;
         */
        public boolean hasWebUrl() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        /**
         * optional string webUrl = 20;
         */
        public String getWebUrl() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    webUrl_ = s;
                }
                return s;
            }
        }

        /**
         * optional string webUrl = 20;
         */
        public ByteString getWebUrlBytes() {
            Object ref = webUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                webUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * appUrl is field 21, bit 0x100000.
         */
        public static final int APPURL_FIELD_NUMBER = 21;
        private Object appUrl_;

        /**
         * optional string appUrl = 21;
         */
        public boolean hasAppUrl() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        /**
         * optional string appUrl = 21;
         */
        public String getAppUrl() {
            Object ref = appUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appUrl_ = s;
                }
                return s;
            }
        }

        /**
         * optional string appUrl = 21;
         */
        public ByteString getAppUrlBytes() {
            Object ref = appUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * instantAppUrl is field 22, bit 0x200000.
         */
        public static final int INSTANTAPPURL_FIELD_NUMBER = 22;
        private Object instantAppUrl_;

        /**
         * optional string instantAppUrl = 22;
         */
        public boolean hasInstantAppUrl() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        /**
         * optional string instantAppUrl = 22;
         */
        public String getInstantAppUrl() {
            Object ref = instantAppUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instantAppUrl_ = s;
                }
                return s;
            }
        }

        /**
         * optional string instantAppUrl = 22;
         */
        public ByteString getInstantAppUrlBytes() {
            Object ref = instantAppUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                instantAppUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * appointmentId is field 23, a 64-bit value with bit 0x400000.
         */
        public static final int APPOINTMENTID_FIELD_NUMBER = 23;
        private long appointmentId_;

        /**
         * optional int64 appointmentId = 23;
         */
        public boolean hasAppointmentId() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        /**
         * optional int64 appointmentId = 23;
         */
        public long getAppointmentId() {
            return appointmentId_;
        }

        /**
         * priority is field 24, bit 0x800000.
         */
        public static final int PRIORITY_FIELD_NUMBER = 24;
        private int priority_;

        /**
         * optional int32 priority = 24;
         */
        public boolean hasPriority() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        /**
         * optional int32 priority = 24;
         */
        public int getPriority() {
            return priority_;
        }

        /**
         * bigPictureBottomButtonUrl is field 25, bit 0x1000000 = 1 << 24.
         */
        public static final int BIGPICTUREBOTTOMBUTTONURL_FIELD_NUMBER = 25;
        private Object bigPictureBottomButtonUrl_;

        /**
         * optional string bigPictureBottomButtonUrl = 25;
         */
        public boolean hasBigPictureBottomButtonUrl() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        /**
         * optional string bigPictureBottomButtonUrl = 25;
         */
        public String getBigPictureBottomButtonUrl() {
            Object ref = bigPictureBottomButtonUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    bigPictureBottomButtonUrl_ = s;
                }
                return s;
            }
        }

        /**
         * optional string bigPictureBottomButtonUrl = 25;
         */
        public ByteString getBigPictureBottomButtonUrlBytes() {
            Object ref = bigPictureBottomButtonUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bigPictureBottomButtonUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * buttonCopyWritingConfig is field 26, bit 0x2000000.
         */
        public static final int BUTTONCOPYWRITINGCONFIG_FIELD_NUMBER = 26;
        private Object buttonCopyWritingConfig_;

        /**
         * optional string buttonCopyWritingConfig = 26;
         */
        public boolean hasButtonCopyWritingConfig() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        /**
         * optional string buttonCopyWritingConfig = 26;
         */
        public String getButtonCopyWritingConfig() {
            Object ref = buttonCopyWritingConfig_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    buttonCopyWritingConfig_ = s;
                }
                return s;
            }
        }

        /**
         * optional string buttonCopyWritingConfig = 26;
         */
        public ByteString getButtonCopyWritingConfigBytes() {
            Object ref = buttonCopyWritingConfig_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                buttonCopyWritingConfig_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * defaultUrlType is field 27, bit 0x4000000.
         */
        public static final int DEFAULTURLTYPE_FIELD_NUMBER = 27;
        private int defaultUrlType_;

        /**
         * optional int32 defaultUrlType = 27;
         */
        public boolean hasDefaultUrlType() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        /**
         * optional int32 defaultUrlType = 27;
         */
        public int getDefaultUrlType() {
            return defaultUrlType_;
        }

        /**
         * defaultUrl is field 28, bit 0x8000000.
         */
        public static final int DEFAULTURL_FIELD_NUMBER = 28;
        private Object defaultUrl_;

        /**
         * optional string defaultUrl = 28;
         */
        public boolean hasDefaultUrl() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        /**
         * optional string defaultUrl = 28;
         */
        public String getDefaultUrl() {
            Object ref = defaultUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    defaultUrl_ = s;
                }
                return s;
            }
        }

        /**
         * optional string defaultUrl = 28;
         */
        public ByteString getDefaultUrlBytes() {
            Object ref = defaultUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                defaultUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * showLimit is field 29, bit 0x10000000 = 1 << 28.
         */
        public static final int SHOWLIMIT_FIELD_NUMBER = 29;
        private int showLimit_;

        /**
         * optional int32 showLimit = 29;
         */
        public boolean hasShowLimit() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        /**
         * optional int32 showLimit = 29;
         */
        public int getShowLimit() {
            return showLimit_;
        }

        /**
         * floatingButtonMark is field 30, bit 0x20000000.
         */
        public static final int FLOATINGBUTTONMARK_FIELD_NUMBER = 30;
        private int floatingButtonMark_;

        /**
         * optional int32 floatingButtonMark = 30;
         */
        public boolean hasFloatingButtonMark() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        /**
         * optional int32 floatingButtonMark = 30;
         */
        public int getFloatingButtonMark() {
            return floatingButtonMark_;
        }

        /**
         * interestMonitorDay is field 31, bit 0x40000000.
         */
        public static final int INTERESTMONITORDAY_FIELD_NUMBER = 31;
        private int interestMonitorDay_;

        /**
         * optional int32 interestMonitorDay = 31;
         */
        public boolean hasInterestMonitorDay() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }

        /**
         * optional int32 interestMonitorDay = 31;
         */
        public int getInterestMonitorDay() {
            return interestMonitorDay_;
        }

        /**
         * suppressDay is field 32, the last one in bitField0_, at the sign bit 0x80000000.
         */
        public static final int SUPPRESSDAY_FIELD_NUMBER = 32;
        private int suppressDay_;

        /**
         * optional int32 suppressDay = 32;
         */
        public boolean hasSuppressDay() {
            // Works even though the mask is negative as an int: the & keeps only that bit, and the
            // == compares the same negative value.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }

        /**
         * optional int32 suppressDay = 32;
         */
        public int getSuppressDay() {
            return suppressDay_;
        }

        /**
         * suppressShow is field 33, the first field tracked in bitField1_, at bit 0x1.
         */
        public static final int SUPPRESSSHOW_FIELD_NUMBER = 33;
        private int suppressShow_;

        /**
         * optional int32 suppressShow = 33;
         */
        public boolean hasSuppressShow() {
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }

        /**
         * optional int32 suppressShow = 33;
         */
        public int getSuppressShow() {
            return suppressShow_;
        }

        /**
         * buttonLinks is field 34, the only repeated field; it has no presence bit, and an empty
         * list means no elements were sent.
         */
        public static final int BUTTONLINKS_FIELD_NUMBER = 34;
        /**
         * Holds the immutable empty list, the unmodifiable wrapper set by the parsing constructor,
         * or the list handed over by Builder.buildPartial. In each of these cases the list cannot
         * be changed through the getters.
         */
        private List<PbLinkItem.LinkItem> buttonLinks_;

        /**
         * repeated LinkItem buttonLinks = 34;
         */
        public List<PbLinkItem.LinkItem> getButtonLinksList() {
            // Returns the stored list itself; no copy is made because the list is read-only.
            return buttonLinks_;
        }

        /**
         * repeated LinkItem buttonLinks = 34;
         */
        public List<? extends PbLinkItem.LinkItemOrBuilder>
        getButtonLinksOrBuilderList() {
            // The same list typed as the OrBuilder view; its elements are full LinkItem messages.
            return buttonLinks_;
        }

        /**
         * repeated LinkItem buttonLinks = 34;
         */
        public int getButtonLinksCount() {
            // Zero when no element was parsed or added.
            return buttonLinks_.size();
        }

        /**
         * repeated LinkItem buttonLinks = 34;
         */
        public PbLinkItem.LinkItem getButtonLinks(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count - 1, as List.get
            // does.
            return buttonLinks_.get(index);
        }

        /**
         * repeated LinkItem buttonLinks = 34;
         */
        public PbLinkItem.LinkItemOrBuilder getButtonLinksOrBuilder(
                int index) {
            return buttonLinks_.get(index);
        }

        /**
         * weChatAppId is field 35. In the message it uses bitField1_ bit 0x2, since field 34 takes
         * no bit.
         */
        public static final int WECHATAPPID_FIELD_NUMBER = 35;
        private Object weChatAppId_;

        /**
         * optional string weChatAppId = 35;
         */
        public boolean hasWeChatAppId() {
            // Bit 0x2 here; the Builder tracks the same field at 0x4.
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }

        /**
         * optional string weChatAppId = 35;
         */
        public String getWeChatAppId() {
            Object ref = weChatAppId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    weChatAppId_ = s;
                }
                return s;
            }
        }

        /**
         * optional string weChatAppId = 35;
         */
        public ByteString getWeChatAppIdBytes() {
            Object ref = weChatAppId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                weChatAppId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * raceItemId is field 36, bitField1_ bit 0x4.
         */
        public static final int RACEITEMID_FIELD_NUMBER = 36;
        private Object raceItemId_;

        /**
         * optional string raceItemId = 36;
         */
        public boolean hasRaceItemId() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }

        /**
         * optional string raceItemId = 36;
         */
        public String getRaceItemId() {
            Object ref = raceItemId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    raceItemId_ = s;
                }
                return s;
            }
        }

        /**
         * optional string raceItemId = 36;
         */
        public ByteString getRaceItemIdBytes() {
            Object ref = raceItemId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                raceItemId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * roleIconPath is field 37, bitField1_ bit 0x8.
         */
        public static final int ROLEICONPATH_FIELD_NUMBER = 37;
        private Object roleIconPath_;

        /**
         * optional string roleIconPath = 37;
         */
        public boolean hasRoleIconPath() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }

        /**
         * optional string roleIconPath = 37;
         */
        public String getRoleIconPath() {
            Object ref = roleIconPath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    roleIconPath_ = s;
                }
                return s;
            }
        }

        /**
         * optional string roleIconPath = 37;
         */
        public ByteString getRoleIconPathBytes() {
            Object ref = roleIconPath_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roleIconPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * deputyTitle is field 38, bitField1_ bit 0x10.
         */
        public static final int DEPUTYTITLE_FIELD_NUMBER = 38;
        private Object deputyTitle_;

        /**
         * optional string deputyTitle = 38;
         */
        public boolean hasDeputyTitle() {
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }

        /**
         * optional string deputyTitle = 38;
         */
        public String getDeputyTitle() {
            Object ref = deputyTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deputyTitle_ = s;
                }
                return s;
            }
        }

        /**
         * optional string deputyTitle = 38;
         */
        public ByteString getDeputyTitleBytes() {
            Object ref = deputyTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deputyTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * showStyle is field 39, bitField1_ bit 0x20.
         */
        public static final int SHOWSTYLE_FIELD_NUMBER = 39;
        private int showStyle_;

        /**
         * optional int32 showStyle = 39;
         */
        public boolean hasShowStyle() {
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }

        /**
         * optional int32 showStyle = 39;
         */
        public int getShowStyle() {
            return showStyle_;
        }

        /**
         * magnetCard is field 40, a nested message with bitField1_ bit 0x40.
         */
        public static final int MAGNETCARD_FIELD_NUMBER = 40;
        /**
         * Not null after construction, because initFields and the Builder both start from the
         * MagnetCard default instance. getMagnetCard therefore returns that default when the field
         * is absent.
         */
        private PbMagnetCard.MagnetCard magnetCard_;

        /**
         * optional MagnetCard magnetCard = 40;
         */
        public boolean hasMagnetCard() {
            // Use this rather than a null check, since getMagnetCard returns the default card when
            // the field is absent.
            return ((bitField1_ & 0x00000040) == 0x00000040);
        }

        /**
         * optional MagnetCard magnetCard = 40;
         */
        public PbMagnetCard.MagnetCard getMagnetCard() {
            return magnetCard_;
        }

        /**
         * observableId is field 41, bitField1_ bit 0x80.
         */
        public static final int OBSERVABLEID_FIELD_NUMBER = 41;
        private Object observableId_;

        /**
         * optional string observableId = 41;
         */
        public boolean hasObservableId() {
            return ((bitField1_ & 0x00000080) == 0x00000080);
        }

        /**
         * optional string observableId = 41;
         */
        public String getObservableId() {
            Object ref = observableId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    observableId_ = s;
                }
                return s;
            }
        }

        /**
         * optional string observableId = 41;
         */
        public ByteString getObservableIdBytes() {
            Object ref = observableId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                observableId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * operationSiteResourceStrategy is field 42, a nested message with bitField1_ bit 0x100.
         */
        public static final int OPERATIONSITERESOURCESTRATEGY_FIELD_NUMBER = 42;
        /**
         * Starts as the nested type's default instance, so the getter returns a usable object even
         * when the field is absent.
         */
        private PbOperationSiteResourceStrategy.OperationSiteResourceStrategy operationSiteResourceStrategy_;

        /**
         * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
         */
        public boolean hasOperationSiteResourceStrategy() {
            // Bit 0x100 in the message; the Builder uses 0x200 for the same field.
            return ((bitField1_ & 0x00000100) == 0x00000100);
        }

        /**
         * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
         */
        public PbOperationSiteResourceStrategy.OperationSiteResourceStrategy getOperationSiteResourceStrategy() {
            return operationSiteResourceStrategy_;
        }

        /**
         * Puts every field at its protobuf default. Both the parsing constructor and the static
         * block call it. Presence words are not touched, so they stay at Java's initial 0.
         */
        private void initFields() {
            startTime_ = 0;
            endTime_ = 0;
            icon_ = "";
            title_ = "";
            linkType_ = 0;
            linkUrl_ = "";
            bgColor_ = "";
            bgTransparency_ = 0;
            textColor_ = "";
            type_ = 0;
            operationId_ = 0L;
            operationOriginId_ = "";
            groupId_ = "";
            appName_ = "";
            appPackage_ = "";
            appId_ = 0L;
            headline_ = "";
            buttonCopy_ = "";
            clickButtonCopy_ = "";
            webUrl_ = "";
            appUrl_ = "";
            instantAppUrl_ = "";
            appointmentId_ = 0L;
            priority_ = 0;
            bigPictureBottomButtonUrl_ = "";
            buttonCopyWritingConfig_ = "";
            defaultUrlType_ = 0;
            defaultUrl_ = "";
            showLimit_ = 0;
            floatingButtonMark_ = 0;
            interestMonitorDay_ = 0;
            suppressDay_ = 0;
            suppressShow_ = 0;
            // Shares the immutable empty list; the parsing constructor replaces it only when an
            // element is actually read.
            buttonLinks_ = Collections.emptyList();
            weChatAppId_ = "";
            raceItemId_ = "";
            roleIconPath_ = "";
            deputyTitle_ = "";
            showStyle_ = 0;
            // Nested message fields start at their types' default instances rather than null.
            magnetCard_ = PbMagnetCard.MagnetCard.getDefaultInstance();
            observableId_ = "";
            operationSiteResourceStrategy_ = PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.getDefaultInstance();
        }

        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 missing a required field, 1
         * complete. Caching is valid because presence bits do not change after construction.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Answers from the cache when possible; otherwise checks the required fields in order,
         * stops at the first one missing and records the result.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Only the five required top-level fields are checked. magnetCard,
            // operationSiteResourceStrategy and the buttonLinks elements are not consulted here.
            if (!hasStartTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEndTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTitle()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLinkType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLinkUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Reached only when all five bits are set, so the success is cached too.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set fields in ascending field-number order, each with its tag; absent optional
         * fields produce no bytes at all. The order and choice of fields match getSerializedSize,
         * which must count exactly these bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the total size first. That pass also runs the bytes getter of
            // every set string field, turning cached Strings into ByteStrings, so the writes below
            // reuse those encodings.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: startTime 5 is written as tag byte 0x08 followed by varint byte 0x05.
                output.writeInt32(1, startTime_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, endTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // getIconBytes is used rather than icon_ because the field may hold a String at
                // this point.
                output.writeBytes(3, getIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getTitleBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, linkType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // linkUrl is written only when set; a message from build always has it, but a
                // partial one may not.
                output.writeBytes(6, getLinkUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getBgColorBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, bgTransparency_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getTextColorBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, type_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                // int64 values are written as varints; a negative operationId takes the full ten
                // bytes.
                output.writeInt64(11, operationId_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getOperationOriginIdBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(13, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(14, getAppNameBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(15, getAppPackageBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeInt64(16, appId_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBytes(17, getHeadlineBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(18, getButtonCopyBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBytes(19, getClickButtonCopyBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeBytes(20, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeBytes(21, getAppUrlBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBytes(22, getInstantAppUrlBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeInt64(23, appointmentId_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeInt32(24, priority_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeBytes(25, getBigPictureBottomButtonUrlBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeBytes(26, getButtonCopyWritingConfigBytes());
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeInt32(27, defaultUrlType_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeBytes(28, getDefaultUrlBytes());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeInt32(29, showLimit_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeInt32(30, floatingButtonMark_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeInt32(31, interestMonitorDay_);
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                // Only reached when the sign bit of bitField0_ is set, that is, when suppressDay
                // was present.
                output.writeInt32(32, suppressDay_);
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(33, suppressShow_);
            }
            // Every element is written, each as tag 274, a length and the element body. An empty
            // list writes nothing, and there is no presence bit to consult.
            for (int i = 0; i < buttonLinks_.size(); i++) {
                output.writeMessage(34, buttonLinks_.get(i));
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(35, getWeChatAppIdBytes());
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(36, getRaceItemIdBytes());
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(37, getRoleIconPathBytes());
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(38, getDeputyTitleBytes());
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(39, showStyle_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                // Written only when bit 0x40 is set, even though magnetCard_ always holds at least
                // the default instance.
                output.writeMessage(40, magnetCard_);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(41, getObservableIdBytes());
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                // Last field written; ends the message body, as no trailer or unknown-field bytes
                // follow.
                output.writeMessage(42, operationSiteResourceStrategy_);
            }
        }

        /**
         * Cached byte count, with -1 meaning not yet computed. It is assigned only once the sum is
         * complete.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds up the encoded size of each set field in the same order writeTo uses; a mismatch
         * would make length prefixes written around this message disagree with the body.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeInt32Size(1, v) is one tag byte plus the varint length of v. For v = 300
                // that is 1 + 2 = 3 bytes.
                size += CodedOutputStream
                        .computeInt32Size(1, startTime_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, endTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // For a string field the size is tag, length varint and UTF-8 bytes. An icon of 4
                // ASCII characters costs 1 + 1 + 4 = 6 bytes.
                size += CodedOutputStream
                        .computeBytesSize(3, getIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getTitleBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, linkType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getLinkUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getBgColorBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(8, bgTransparency_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getTextColorBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(10, type_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeInt64Size(11, operationId_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getOperationOriginIdBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeBytesSize(13, getGroupIdBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeBytesSize(14, getAppNameBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeBytesSize(15, getAppPackageBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // An appId of 1 costs 2 bytes for the tag 128, which needs two varint bytes, plus
                // 1 for the value: 3 bytes in total.
                size += CodedOutputStream
                        .computeInt64Size(16, appId_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeBytesSize(17, getHeadlineBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeBytesSize(18, getButtonCopyBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                        .computeBytesSize(19, getClickButtonCopyBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                        .computeBytesSize(20, getWebUrlBytes());
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                        .computeBytesSize(21, getAppUrlBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                        .computeBytesSize(22, getInstantAppUrlBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                        .computeInt64Size(23, appointmentId_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                        .computeInt32Size(24, priority_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                        .computeBytesSize(25, getBigPictureBottomButtonUrlBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream
                        .computeBytesSize(26, getButtonCopyWritingConfigBytes());
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream
                        .computeInt32Size(27, defaultUrlType_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream
                        .computeBytesSize(28, getDefaultUrlBytes());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += CodedOutputStream
                        .computeInt32Size(29, showLimit_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += CodedOutputStream
                        .computeInt32Size(30, floatingButtonMark_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += CodedOutputStream
                        .computeInt32Size(31, interestMonitorDay_);
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                // Field 32's tag is 256, so even this small int costs at least 2 tag bytes.
                size += CodedOutputStream
                        .computeInt32Size(32, suppressDay_);
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(33, suppressShow_);
            }
            // Each element adds its tag, a length varint and the element's own size; the tag 274
            // for field 34 takes two bytes.
            for (int i = 0; i < buttonLinks_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(34, buttonLinks_.get(i));
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(35, getWeChatAppIdBytes());
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(36, getRaceItemIdBytes());
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(37, getRoleIconPathBytes());
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(38, getDeputyTitleBytes());
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(39, showStyle_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                // computeMessageSize asks the card for its own size, so a set card that is still
                // the default instance adds only its tag and a zero length.
                size += CodedOutputStream
                        .computeMessageSize(40, magnetCard_);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(41, getObservableIdBytes());
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(42, operationSiteResourceStrategy_);
            }
            // The size is stored only after the full sum, so a partly computed value is never
            // cached.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serialization version for Java serialization of the message object.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Java serialization calls this to substitute a replacement object; here the superclass
         * decides what that replacement is.
         */
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message from a ByteString. This path fails with
         * InvalidProtocolBufferException when a required field is missing, unlike
         * parsePartialFrom.
         */
        public static ImageGroupOperation parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed to parseUnknownField and to the nested LinkItem, MagnetCard and
         * OperationSiteResourceStrategy parsers.
         */
        public static ImageGroupOperation parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Byte-array form of the same full parse with the required-field check.
         */
        public static ImageGroupOperation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Byte-array parse with a registry passed down to nested parsing.
         */
        public static ImageGroupOperation parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the InputStream to its end as one message. Use parseDelimitedFrom when several
         * messages share one stream.
         */
        public static ImageGroupOperation parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Whole-stream parse with an extension registry.
         */
        public static ImageGroupOperation parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can
         * follow one another on one stream. It returns null when the stream is already at its end.
         */
        public static ImageGroupOperation parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        /**
         * Delimited read with a registry; the stream is left positioned right after this message.
         */
        public static ImageGroupOperation parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream the caller already holds, up to its end or current limit.
         */
        public static ImageGroupOperation parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Same as the CodedInputStream form, with a registry passed to nested parsers.
         */
        public static ImageGroupOperation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty builder: no presence bits set and every field at its default.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Instance form of newBuilder, for generic code that holds only a message.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies every set field of prototype into a fresh builder through mergeFrom, giving an
         * editable copy.
         */
        public static Builder newBuilder(ImageGroupOperation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Editable copy of this message. Strings and sub-messages are shared by reference, and
         * buttonLinks is shared until the builder first changes it.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable accumulator for an ImageGroupOperation. Its bitField0_ matches the message, but
         * in bitField1_ bit 0x2 marks buttonLinks_ as a private mutable list. That shifts fields
         * 35 to 42 one bit higher than in the message, and buildPartial translates them back.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageGroupOperation, Builder> implements
                ImageGroupOperationOrBuilder {
            // Construct using PbImageGroupOperation.ImageGroupOperation.newBuilder()
            private Builder() {
                // Calls a hook that has nothing to prepare for this message; the fields already
                // hold their defaults from their declarations.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * The only way to obtain a Builder, since the constructor is private; used by
             * newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears each presence bit, returning the same
             * builder for chaining.
             */
            public Builder clear() {
                // Lets the superclass reset its own state before the fields here are reset.
                super.clear();
                startTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                endTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                linkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                linkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                bgColor_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                bgTransparency_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                textColor_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                operationId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000400);
                operationOriginId_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                groupId_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                appName_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                appPackage_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                appId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00008000);
                headline_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                buttonCopy_ = "";
                bitField0_ = (bitField0_ & ~0x00020000);
                clickButtonCopy_ = "";
                bitField0_ = (bitField0_ & ~0x00040000);
                webUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                appUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                instantAppUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00200000);
                appointmentId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00400000);
                priority_ = 0;
                bitField0_ = (bitField0_ & ~0x00800000);
                bigPictureBottomButtonUrl_ = "";
                bitField0_ = (bitField0_ & ~0x01000000);
                buttonCopyWritingConfig_ = "";
                bitField0_ = (bitField0_ & ~0x02000000);
                defaultUrlType_ = 0;
                bitField0_ = (bitField0_ & ~0x04000000);
                defaultUrl_ = "";
                bitField0_ = (bitField0_ & ~0x08000000);
                showLimit_ = 0;
                bitField0_ = (bitField0_ & ~0x10000000);
                floatingButtonMark_ = 0;
                bitField0_ = (bitField0_ & ~0x20000000);
                interestMonitorDay_ = 0;
                bitField0_ = (bitField0_ & ~0x40000000);
                suppressDay_ = 0;
                bitField0_ = (bitField0_ & ~0x80000000);
                suppressShow_ = 0;
                bitField1_ = (bitField1_ & ~0x00000001);
                // Drops any private list and clears mutable bit 0x2, so a later add starts a new
                // list instead of writing into one a built message may share.
                buttonLinks_ = Collections.emptyList();
                bitField1_ = (bitField1_ & ~0x00000002);
                weChatAppId_ = "";
                bitField1_ = (bitField1_ & ~0x00000004);
                raceItemId_ = "";
                bitField1_ = (bitField1_ & ~0x00000008);
                roleIconPath_ = "";
                bitField1_ = (bitField1_ & ~0x00000010);
                deputyTitle_ = "";
                bitField1_ = (bitField1_ & ~0x00000020);
                showStyle_ = 0;
                bitField1_ = (bitField1_ & ~0x00000040);
                // Resetting to the shared default instance keeps getMagnetCard non-null after
                // clear.
                magnetCard_ = PbMagnetCard.MagnetCard.getDefaultInstance();
                bitField1_ = (bitField1_ & ~0x00000080);
                observableId_ = "";
                bitField1_ = (bitField1_ & ~0x00000100);
                operationSiteResourceStrategy_ = PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.getDefaultInstance();
                // 0x200 is the builder's presence bit for field 42; the message uses 0x100 for it.
                bitField1_ = (bitField1_ & ~0x00000200);
                return this;
            }

            /**
             * Produces an independent builder by building a partial message and merging it into a
             * new builder. buildPartial first freezes this builder's list, so both builders copy
             * the list on their next change.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ImageGroupOperation getDefaultInstanceForType() {
                return ImageGroupOperation.getDefaultInstance();
            }

            /**
             * Builds and then checks the required fields; the check is what separates this from
             * buildPartial.
             */
            public ImageGroupOperation build() {
                ImageGroupOperation result = buildPartial();
                // Throws when any of startTime, endTime, title, linkType or linkUrl was never set.
                // Use buildPartial to skip this check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message without any required-field check. Presence
             * bits are rebuilt bit by bit because the two classes lay out bitField1_ differently.
             */
            public ImageGroupOperation buildPartial() {
                ImageGroupOperation result = new ImageGroupOperation(this);
                // Snapshots of the builder's bits; the to_ words are filled one bit at a time so
                // the message receives its own layout.
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not their bit is set; an unset field holds its
                // default, so the copy changes nothing observable.
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.endTime_ = endTime_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // The stored Object is copied as is, String or ByteString; the message's getters
                // handle either form.
                result.icon_ = icon_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.linkType_ = linkType_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.linkUrl_ = linkUrl_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.bgColor_ = bgColor_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.bgTransparency_ = bgTransparency_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.textColor_ = textColor_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.operationId_ = operationId_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.operationOriginId_ = operationOriginId_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.groupId_ = groupId_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.appName_ = appName_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.appPackage_ = appPackage_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.appId_ = appId_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.headline_ = headline_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.buttonCopy_ = buttonCopy_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.clickButtonCopy_ = clickButtonCopy_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.webUrl_ = webUrl_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.appUrl_ = appUrl_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.instantAppUrl_ = instantAppUrl_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.appointmentId_ = appointmentId_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.priority_ = priority_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.bigPictureBottomButtonUrl_ = bigPictureBottomButtonUrl_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.buttonCopyWritingConfig_ = buttonCopyWritingConfig_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.defaultUrlType_ = defaultUrlType_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.defaultUrl_ = defaultUrl_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.showLimit_ = showLimit_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.floatingButtonMark_ = floatingButtonMark_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.interestMonitorDay_ = interestMonitorDay_;
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.suppressDay_ = suppressDay_;
                // suppressShow keeps bit 0x1 in both layouts, so this mapping is one to one.
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.suppressShow_ = suppressShow_;
                // A privately built list is frozen before the message shares it, and the builder's
                // mutable bit is cleared. The next change on this builder then copies the list
                // instead of altering the message's elements. This step reads bitField1_ directly
                // because it must also update it.
                if (((bitField1_ & 0x00000002) == 0x00000002)) {
                    buttonLinks_ = Collections.unmodifiableList(buttonLinks_);
                    bitField1_ = (bitField1_ & ~0x00000002);
                }
                result.buttonLinks_ = buttonLinks_;
                // Builder bit 0x4 for weChatAppId becomes message bit 0x2, undoing the one-bit
                // shift caused by the list's mutable flag. The same shift applies to every field
                // up to 42.
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.weChatAppId_ = weChatAppId_;
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.raceItemId_ = raceItemId_;
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000008;
                }
                result.roleIconPath_ = roleIconPath_;
                if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
                    to_bitField1_ |= 0x00000010;
                }
                result.deputyTitle_ = deputyTitle_;
                // Example of the shift: builder showStyle bit 0x40 maps to message bit 0x20.
                if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
                    to_bitField1_ |= 0x00000020;
                }
                result.showStyle_ = showStyle_;
                // Builder bit 0x80 for magnetCard maps to message bit 0x40, the one hasMagnetCard
                // tests.
                if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
                    to_bitField1_ |= 0x00000040;
                }
                result.magnetCard_ = magnetCard_;
                if (((from_bitField1_ & 0x00000100) == 0x00000100)) {
                    to_bitField1_ |= 0x00000080;
                }
                result.observableId_ = observableId_;
                // Builder bit 0x200 for field 42 maps to 0x100, the bit
                // hasOperationSiteResourceStrategy tests on the message.
                if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
                    to_bitField1_ |= 0x00000100;
                }
                result.operationSiteResourceStrategy_ = operationSiteResourceStrategy_;
                // Both presence words are replaced only after all values are in place.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                return result;
            }

            /**
             * Overlays other's set fields on this builder. Scalars and strings are replaced,
             * buttonLinks elements are appended, and the two sub-messages are merged field by
             * field. Fields absent from other are left unchanged.
             */
            public Builder mergeFrom(ImageGroupOperation other) {
                // Merging the default instance would change nothing, so it returns at once. The
                // test is by identity, so an equal but distinct empty message still goes through
                // the full merge.
                if (other == ImageGroupOperation.getDefaultInstance()) return this;
                if (other.hasStartTime()) {
                    // Scalar fields go through their setters, which set the builder's bit as well.
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasIcon()) {
                    // String fields copy the stored Object directly, String or ByteString, so no
                    // decode or encode is needed. Both forms are immutable, so sharing them
                    // between message and builder is sound.
                    bitField0_ |= 0x00000004;
                    icon_ = other.icon_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000008;
                    title_ = other.title_;
                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000020;
                    linkUrl_ = other.linkUrl_;
                }
                if (other.hasBgColor()) {
                    bitField0_ |= 0x00000040;
                    bgColor_ = other.bgColor_;
                }
                if (other.hasBgTransparency()) {
                    setBgTransparency(other.getBgTransparency());
                }
                if (other.hasTextColor()) {
                    bitField0_ |= 0x00000100;
                    textColor_ = other.textColor_;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasOperationId()) {
                    setOperationId(other.getOperationId());
                }
                if (other.hasOperationOriginId()) {
                    bitField0_ |= 0x00000800;
                    operationOriginId_ = other.operationOriginId_;
                }
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00001000;
                    groupId_ = other.groupId_;
                }
                if (other.hasAppName()) {
                    bitField0_ |= 0x00002000;
                    appName_ = other.appName_;
                }
                if (other.hasAppPackage()) {
                    bitField0_ |= 0x00004000;
                    appPackage_ = other.appPackage_;
                }
                if (other.hasAppId()) {
                    setAppId(other.getAppId());
                }
                if (other.hasHeadline()) {
                    bitField0_ |= 0x00010000;
                    headline_ = other.headline_;
                }
                if (other.hasButtonCopy()) {
                    bitField0_ |= 0x00020000;
                    buttonCopy_ = other.buttonCopy_;
                }
                if (other.hasClickButtonCopy()) {
                    bitField0_ |= 0x00040000;
                    clickButtonCopy_ = other.clickButtonCopy_;
                }
                if (other.hasWebUrl()) {
                    bitField0_ |= 0x00080000;
                    webUrl_ = other.webUrl_;
                }
                if (other.hasAppUrl()) {
                    bitField0_ |= 0x00100000;
                    appUrl_ = other.appUrl_;
                }
                if (other.hasInstantAppUrl()) {
                    bitField0_ |= 0x00200000;
                    instantAppUrl_ = other.instantAppUrl_;
                }
                if (other.hasAppointmentId()) {
                    setAppointmentId(other.getAppointmentId());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasBigPictureBottomButtonUrl()) {
                    bitField0_ |= 0x01000000;
                    bigPictureBottomButtonUrl_ = other.bigPictureBottomButtonUrl_;
                }
                if (other.hasButtonCopyWritingConfig()) {
                    bitField0_ |= 0x02000000;
                    buttonCopyWritingConfig_ = other.buttonCopyWritingConfig_;
                }
                if (other.hasDefaultUrlType()) {
                    setDefaultUrlType(other.getDefaultUrlType());
                }
                if (other.hasDefaultUrl()) {
                    bitField0_ |= 0x08000000;
                    defaultUrl_ = other.defaultUrl_;
                }
                if (other.hasShowLimit()) {
                    setShowLimit(other.getShowLimit());
                }
                if (other.hasFloatingButtonMark()) {
                    setFloatingButtonMark(other.getFloatingButtonMark());
                }
                if (other.hasInterestMonitorDay()) {
                    setInterestMonitorDay(other.getInterestMonitorDay());
                }
                if (other.hasSuppressDay()) {
                    setSuppressDay(other.getSuppressDay());
                }
                if (other.hasSuppressShow()) {
                    setSuppressShow(other.getSuppressShow());
                }
                // An empty source list adds nothing and leaves this builder's list and ownership
                // as they were.
                if (!other.buttonLinks_.isEmpty()) {
                    // If this builder has no elements yet, it adopts other's read-only list
                    // without copying and marks it not owned. ensureButtonLinksIsMutable copies it
                    // before any later change.
                    if (buttonLinks_.isEmpty()) {
                        buttonLinks_ = other.buttonLinks_;
                        bitField1_ = (bitField1_ & ~0x00000002);
                    } else {
                        // Otherwise the list is made a private ArrayList first, then other's
                        // elements are appended after the existing ones.
                        ensureButtonLinksIsMutable();
                        buttonLinks_.addAll(other.buttonLinks_);
                    }
                }
                if (other.hasWeChatAppId()) {
                    // Builder bit 0x4 for weChatAppId; the source message held the same field at
                    // 0x2.
                    bitField1_ |= 0x00000004;
                    weChatAppId_ = other.weChatAppId_;
                }
                if (other.hasRaceItemId()) {
                    bitField1_ |= 0x00000008;
                    raceItemId_ = other.raceItemId_;
                }
                if (other.hasRoleIconPath()) {
                    bitField1_ |= 0x00000010;
                    roleIconPath_ = other.roleIconPath_;
                }
                if (other.hasDeputyTitle()) {
                    bitField1_ |= 0x00000020;
                    deputyTitle_ = other.deputyTitle_;
                }
                if (other.hasShowStyle()) {
                    setShowStyle(other.getShowStyle());
                }
                if (other.hasMagnetCard()) {
                    // Merges rather than replaces, so fields set only in the existing card
                    // survive.
                    mergeMagnetCard(other.getMagnetCard());
                }
                if (other.hasObservableId()) {
                    bitField1_ |= 0x00000100;
                    observableId_ = other.observableId_;
                }
                if (other.hasOperationSiteResourceStrategy()) {
                    // Nested strategy is merged, not replaced, following the same rule as
                    // magnetCard.
                    mergeOperationSiteResourceStrategy(other.getOperationSiteResourceStrategy());
                }
                return this;
            }

            /**
             * Same five required-field checks as the message, without caching, since the builder's
             * bits change with every setter.
             */
            public final boolean isInitialized() {
                if (!hasStartTime()) {
                    return false;
                }
                if (!hasEndTime()) {
                    return false;
                }
                if (!hasTitle()) {
                    return false;
                }
                if (!hasLinkType()) {
                    return false;
                }
                if (!hasLinkUrl()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses one message from input and merges it into this builder. Values already in the
             * builder stay unless the input sets them.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ImageGroupOperation parsedMessage = null;
                try {
                    // Uses the partial parse, so missing required fields do not fail here; build
                    // reports them later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers whatever was read before the failure. The finally block merges it,
                    // and the exception is still thrown to the caller.
                    parsedMessage = (ImageGroupOperation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage is null only if the parse failed without a partial message;
                    // then nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same meaning as the message's bitField0_: bit n - 1 for field n, fields 1 to 32.
             */
            private int bitField0_;
            /**
             * Bit 0x1 is field 33, 0x2 marks buttonLinks_ as a private mutable list, and 0x4
             * through 0x200 are fields 35 to 42.
             */
            private int bitField1_;

            private int startTime_;

            /**
             * required int32 startTime = 1;
             */
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * required int32 startTime = 1;
             */
            public int getStartTime() {
                return startTime_;
            }

            /**
             * required int32 startTime = 1;
             */
            public Builder setStartTime(int value) {
                // Presence is marked even for 0, so an explicit zero is written out and satisfies
                // the required-field check.
                bitField0_ |= 0x00000001;
                startTime_ = value;

                return this;
            }

            /**
             * required int32 startTime = 1;
             */
            public Builder clearStartTime() {
                // Unsets a required field; build will throw until it is set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                startTime_ = 0;

                return this;
            }

            private int endTime_;

            /**
             * required int32 endTime = 2;
             */
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * required int32 endTime = 2;
             */
            public int getEndTime() {
                return endTime_;
            }

            /**
             * required int32 endTime = 2;
             */
            public Builder setEndTime(int value) {
                // Sets endTime's bit 0x2, one of the five build requires.
                bitField0_ |= 0x00000002;
                endTime_ = value;

                return this;
            }

            /**
             * required int32 endTime = 2;
             */
            public Builder clearEndTime() {
                // Clearing endTime makes build fail until a new value is set.
                bitField0_ = (bitField0_ & ~0x00000002);
                endTime_ = 0;

                return this;
            }

            /**
             * Starts as the empty string, matching the message default.
             */
            private Object icon_ = "";

            /**
             * optional string icon = 3;
             */
            public boolean hasIcon() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * optional string icon = 3;
             */
            public String getIcon() {
                // Converts and caches the String with no UTF-8 validity check, unlike the
                // message's getter. Later getIconBytes calls encode that String.
                Object ref = icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string icon = 3;
             */
            public ByteString getIconBytes() {
                // Encodes a cached String once and keeps the ByteString; buildPartial passes
                // whichever form is stored.
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string icon = 3;
             */
            public Builder setIcon(
                    String value) {
                // Null is rejected; an absent value is expressed with clearIcon instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;

                return this;
            }

            /**
             * optional string icon = 3;
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets to the default instance's value and clears bit 0x4, so hasIcon turns
                // false and icon is not written.
                icon_ = getDefaultInstance().getIcon();

                return this;
            }

            /**
             * optional string icon = 3;
             */
            public Builder setIconBytes(
                    ByteString value) {
                // Stores the bytes as given without checking that they are UTF-8; they are written
                // out unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;

                return this;
            }

            /**
             * Required field; building fails until bit 0x8 is set by setTitle, setTitleBytes or a
             * merge.
             */
            private Object title_ = "";

            /**
             * required string title = 4;
             */
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * required string title = 4;
             */
            public String getTitle() {
                // Decodes a ByteString from a merge or parse once and keeps the String.
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * required string title = 4;
             */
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
             * required string title = 4;
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Setting title satisfies one of the five required-field checks in build.
                bitField0_ |= 0x00000008;
                title_ = value;

                return this;
            }

            /**
             * required string title = 4;
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Clearing reverts to the default empty text and drops the presence bit, so build
                // will fail again.
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            /**
             * required string title = 4;
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                // Raw-bytes setter; any byte sequence is accepted and satisfies the required check
                // just as setTitle does.
                title_ = value;

                return this;
            }

            private int linkType_;

            /**
             * required int32 linkType = 5;
             */
            public boolean hasLinkType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * required int32 linkType = 5;
             */
            public int getLinkType() {
                return linkType_;
            }

            /**
             * required int32 linkType = 5;
             */
            public Builder setLinkType(int value) {
                // Marks the required linkType present, even for 0.
                bitField0_ |= 0x00000010;
                linkType_ = value;

                return this;
            }

            /**
             * required int32 linkType = 5;
             */
            public Builder clearLinkType() {
                // Drops the required linkType; build throws until it is set again.
                bitField0_ = (bitField0_ & ~0x00000010);
                linkType_ = 0;

                return this;
            }

            /**
             * Required string; build needs bit 0x20 set before it succeeds.
             */
            private Object linkUrl_ = "";

            /**
             * required string linkUrl = 6;
             */
            public boolean hasLinkUrl() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * required string linkUrl = 6;
             */
            public String getLinkUrl() {
                Object ref = linkUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    linkUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * required string linkUrl = 6;
             */
            public ByteString getLinkUrlBytes() {
                Object ref = linkUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    linkUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * required string linkUrl = 6;
             */
            public Builder setLinkUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets the last required bit, 0x20; with the other four set, build succeeds.
                bitField0_ |= 0x00000020;
                linkUrl_ = value;

                return this;
            }

            /**
             * required string linkUrl = 6;
             */
            public Builder clearLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Reverts to the empty default and clears the required bit.
                linkUrl_ = getDefaultInstance().getLinkUrl();

                return this;
            }

            /**
             * required string linkUrl = 6;
             */
            public Builder setLinkUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores raw bytes for linkUrl without a UTF-8 check.
                bitField0_ |= 0x00000020;
                linkUrl_ = value;

                return this;
            }

            private Object bgColor_ = "";

            /**
             * optional string bgColor = 7;
             */
            public boolean hasBgColor() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * optional string bgColor = 7;
             */
            public String getBgColor() {
                Object ref = bgColor_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    bgColor_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string bgColor = 7;
             */
            public ByteString getBgColorBytes() {
                Object ref = bgColor_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bgColor_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string bgColor = 7;
             */
            public Builder setBgColor(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Optional field: set marks bit 0x40 so bgColor is written.
                bitField0_ |= 0x00000040;
                bgColor_ = value;

                return this;
            }

            /**
             * optional string bgColor = 7;
             */
            public Builder clearBgColor() {
                bitField0_ = (bitField0_ & ~0x00000040);
                // After clearing, hasBgColor is false and bgColor is omitted from output.
                bgColor_ = getDefaultInstance().getBgColor();

                return this;
            }

            /**
             * optional string bgColor = 7;
             */
            public Builder setBgColorBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                bgColor_ = value;

                return this;
            }

            private int bgTransparency_;

            /**
             * optional int32 bgTransparency = 8;
             */
            public boolean hasBgTransparency() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * optional int32 bgTransparency = 8;
             */
            public int getBgTransparency() {
                return bgTransparency_;
            }

            /**
             * optional int32 bgTransparency = 8;
             */
            public Builder setBgTransparency(int value) {
                // Any int is accepted, negative ones included; no range check applies.
                bitField0_ |= 0x00000080;
                bgTransparency_ = value;

                return this;
            }

            /**
             * optional int32 bgTransparency = 8;
             */
            public Builder clearBgTransparency() {
                bitField0_ = (bitField0_ & ~0x00000080);
                bgTransparency_ = 0;

                return this;
            }

            private Object textColor_ = "";

            /**
             * optional string textColor = 9;
             */
            public boolean hasTextColor() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * optional string textColor = 9;
             */
            public String getTextColor() {
                Object ref = textColor_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    textColor_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string textColor = 9;
             */
            public ByteString getTextColorBytes() {
                Object ref = textColor_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    textColor_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string textColor = 9;
             */
            public Builder setTextColor(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets textColor's bit 0x100.
                bitField0_ |= 0x00000100;
                textColor_ = value;

                return this;
            }

            /**
             * optional string textColor = 9;
             */
            public Builder clearTextColor() {
                bitField0_ = (bitField0_ & ~0x00000100);
                // Reverts textColor to the default and drops its bit.
                textColor_ = getDefaultInstance().getTextColor();

                return this;
            }

            /**
             * optional string textColor = 9;
             */
            public Builder setTextColorBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                textColor_ = value;

                return this;
            }

            private int type_;

            /**
             * optional int32 type = 10;
             */
            public boolean hasType() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * optional int32 type = 10;
             */
            public int getType() {
                return type_;
            }

            /**
             * optional int32 type = 10;
             */
            public Builder setType(int value) {
                // Sets type's bit 0x200; even 0 is then written out.
                bitField0_ |= 0x00000200;
                type_ = value;

                return this;
            }

            /**
             * optional int32 type = 10;
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000200);
                type_ = 0;

                return this;
            }

            private long operationId_;

            /**
             * optional int64 operationId = 11;
             */
            public boolean hasOperationId() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * optional int64 operationId = 11;
             */
            public long getOperationId() {
                return operationId_;
            }

            /**
             * optional int64 operationId = 11;
             */
            public Builder setOperationId(long value) {
                // Takes a long; every 64-bit value is stored as given.
                bitField0_ |= 0x00000400;
                operationId_ = value;

                return this;
            }

            /**
             * optional int64 operationId = 11;
             */
            public Builder clearOperationId() {
                bitField0_ = (bitField0_ & ~0x00000400);
                // Clears both the value and bit 0x400.
                operationId_ = 0L;

                return this;
            }

            private Object operationOriginId_ = "";

            /**
             * optional string operationOriginId = 12;
             */
            public boolean hasOperationOriginId() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            /**
             * optional string operationOriginId = 12;
             */
            public String getOperationOriginId() {
                Object ref = operationOriginId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    operationOriginId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string operationOriginId = 12;
             */
            public ByteString getOperationOriginIdBytes() {
                Object ref = operationOriginId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    operationOriginId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string operationOriginId = 12;
             */
            public Builder setOperationOriginId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets operationOriginId's bit 0x800.
                bitField0_ |= 0x00000800;
                operationOriginId_ = value;

                return this;
            }

            /**
             * optional string operationOriginId = 12;
             */
            public Builder clearOperationOriginId() {
                bitField0_ = (bitField0_ & ~0x00000800);
                // The default instance supplies the empty string used for reset.
                operationOriginId_ = getDefaultInstance().getOperationOriginId();

                return this;
            }

            /**
             * optional string operationOriginId = 12;
             */
            public Builder setOperationOriginIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                operationOriginId_ = value;

                return this;
            }

            private Object groupId_ = "";

            /**
             * optional string groupId = 13;
             */
            public boolean hasGroupId() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            /**
             * optional string groupId = 13;
             */
            public String getGroupId() {
                Object ref = groupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    groupId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string groupId = 13;
             */
            public ByteString getGroupIdBytes() {
                Object ref = groupId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    groupId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string groupId = 13;
             */
            public Builder setGroupId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets groupId's bit 0x1000.
                bitField0_ |= 0x00001000;
                groupId_ = value;

                return this;
            }

            /**
             * optional string groupId = 13;
             */
            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x00001000);
                groupId_ = getDefaultInstance().getGroupId();

                return this;
            }

            /**
             * optional string groupId = 13;
             */
            public Builder setGroupIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                // Raw-bytes setter for groupId; no UTF-8 check is made.
                groupId_ = value;

                return this;
            }

            private Object appName_ = "";

            /**
             * optional string appName = 14;
             */
            public boolean hasAppName() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            /**
             * optional string appName = 14;
             */
            public String getAppName() {
                Object ref = appName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string appName = 14;
             */
            public ByteString getAppNameBytes() {
                Object ref = appName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string appName = 14;
             */
            public Builder setAppName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets appName's bit 0x2000.
                bitField0_ |= 0x00002000;
                appName_ = value;

                return this;
            }

            /**
             * optional string appName = 14;
             */
            public Builder clearAppName() {
                bitField0_ = (bitField0_ & ~0x00002000);
                appName_ = getDefaultInstance().getAppName();

                return this;
            }

            /**
             * optional string appName = 14;
             */
            public Builder setAppNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                appName_ = value;

                return this;
            }

            private Object appPackage_ = "";

            /**
             * optional string appPackage = 15;
             */
            public boolean hasAppPackage() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            /**
             * optional string appPackage = 15;
             */
            public String getAppPackage() {
                Object ref = appPackage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appPackage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string appPackage = 15;
             */
            public ByteString getAppPackageBytes() {
                Object ref = appPackage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appPackage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string appPackage = 15;
             */
            public Builder setAppPackage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets appPackage's bit 0x4000.
                bitField0_ |= 0x00004000;
                appPackage_ = value;

                return this;
            }

            /**
             * optional string appPackage = 15;
             */
            public Builder clearAppPackage() {
                bitField0_ = (bitField0_ & ~0x00004000);
                appPackage_ = getDefaultInstance().getAppPackage();

                return this;
            }

            /**
             * optional string appPackage = 15;
             */
            public Builder setAppPackageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                appPackage_ = value;

                return this;
            }

            private long appId_;

            /**
             * optional int64 appId = 16;
             */
            public boolean hasAppId() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            /**
             * optional int64 appId = 16;
             */
            public long getAppId() {
                return appId_;
            }

            /**
             * optional int64 appId = 16;
             */
            public Builder setAppId(long value) {
                // Sets appId's bit 0x8000; the value is a long with no range check.
                bitField0_ |= 0x00008000;
                appId_ = value;

                return this;
            }

            /**
             * optional int64 appId = 16;
             */
            public Builder clearAppId() {
                bitField0_ = (bitField0_ & ~0x00008000);
                appId_ = 0L;

                return this;
            }

            private Object headline_ = "";

            /**
             * optional string headline = 17;
             */
            public boolean hasHeadline() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            /**
             * optional string headline = 17;
             */
            public String getHeadline() {
                Object ref = headline_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    headline_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string headline = 17;
             */
            public ByteString getHeadlineBytes() {
                Object ref = headline_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    headline_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string headline = 17;
             */
            public Builder setHeadline(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets headline's bit 0x10000.
                bitField0_ |= 0x00010000;
                headline_ = value;

                return this;
            }

            /**
             * optional string headline = 17;
             */
            public Builder clearHeadline() {
                bitField0_ = (bitField0_ & ~0x00010000);
                headline_ = getDefaultInstance().getHeadline();

                return this;
            }

            /**
             * optional string headline = 17;
             */
            public Builder setHeadlineBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                headline_ = value;

                return this;
            }

            private Object buttonCopy_ = "";

            /**
             * optional string buttonCopy = 18;
             */
            public boolean hasButtonCopy() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            /**
             * optional string buttonCopy = 18;
             */
            public String getButtonCopy() {
                Object ref = buttonCopy_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    buttonCopy_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string buttonCopy = 18;
             */
            public ByteString getButtonCopyBytes() {
                Object ref = buttonCopy_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    buttonCopy_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string buttonCopy = 18;
             */
            public Builder setButtonCopy(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets buttonCopy's bit 0x20000.
                bitField0_ |= 0x00020000;
                buttonCopy_ = value;

                return this;
            }

            /**
             * optional string buttonCopy = 18;
             */
            public Builder clearButtonCopy() {
                bitField0_ = (bitField0_ & ~0x00020000);
                buttonCopy_ = getDefaultInstance().getButtonCopy();

                return this;
            }

            /**
             * optional string buttonCopy = 18;
             */
            public Builder setButtonCopyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                buttonCopy_ = value;

                return this;
            }

            private Object clickButtonCopy_ = "";

            /**
             * optional string clickButtonCopy = 19;
             */
            public boolean hasClickButtonCopy() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            /**
             * optional string clickButtonCopy = 19;
             */
            public String getClickButtonCopy() {
                Object ref = clickButtonCopy_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    clickButtonCopy_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string clickButtonCopy = 19;
             */
            public ByteString getClickButtonCopyBytes() {
                Object ref = clickButtonCopy_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clickButtonCopy_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string clickButtonCopy = 19;
             */
            public Builder setClickButtonCopy(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets clickButtonCopy's bit 0x40000.
                bitField0_ |= 0x00040000;
                clickButtonCopy_ = value;

                return this;
            }

            /**
             * optional string clickButtonCopy = 19;
             */
            public Builder clearClickButtonCopy() {
                bitField0_ = (bitField0_ & ~0x00040000);
                clickButtonCopy_ = getDefaultInstance().getClickButtonCopy();

                return this;
            }

            /**
             * optional string clickButtonCopy = 19;
             */
            public Builder setClickButtonCopyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                clickButtonCopy_ = value;

                return this;
            }

            private Object webUrl_ = "";

            /**
             * optional string webUrl = 20;
             */
            public boolean hasWebUrl() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            /**
             * optional string webUrl = 20;
             */
            public String getWebUrl() {
                Object ref = webUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    webUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string webUrl = 20;
             */
            public ByteString getWebUrlBytes() {
                Object ref = webUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    webUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string webUrl = 20;
             */
            public Builder setWebUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets webUrl's bit 0x80000.
                bitField0_ |= 0x00080000;
                webUrl_ = value;

                return this;
            }

            /**
             * optional string webUrl = 20;
             */
            public Builder clearWebUrl() {
                bitField0_ = (bitField0_ & ~0x00080000);
                webUrl_ = getDefaultInstance().getWebUrl();

                return this;
            }

            /**
             * optional string webUrl = 20;
             */
            public Builder setWebUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                webUrl_ = value;

                return this;
            }

            private Object appUrl_ = "";

            /**
             * optional string appUrl = 21;
             */
            public boolean hasAppUrl() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }

            /**
             * optional string appUrl = 21;
             */
            public String getAppUrl() {
                Object ref = appUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string appUrl = 21;
             */
            public ByteString getAppUrlBytes() {
                Object ref = appUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string appUrl = 21;
             */
            public Builder setAppUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets appUrl's bit 0x100000.
                bitField0_ |= 0x00100000;
                appUrl_ = value;

                return this;
            }

            /**
             * optional string appUrl = 21;
             */
            public Builder clearAppUrl() {
                bitField0_ = (bitField0_ & ~0x00100000);
                appUrl_ = getDefaultInstance().getAppUrl();

                return this;
            }

            /**
             * optional string appUrl = 21;
             */
            public Builder setAppUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00100000;
                appUrl_ = value;

                return this;
            }

            private Object instantAppUrl_ = "";

            /**
             * optional string instantAppUrl = 22;
             */
            public boolean hasInstantAppUrl() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }

            /**
             * optional string instantAppUrl = 22;
             */
            public String getInstantAppUrl() {
                Object ref = instantAppUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    instantAppUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string instantAppUrl = 22;
             */
            public ByteString getInstantAppUrlBytes() {
                Object ref = instantAppUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    instantAppUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string instantAppUrl = 22;
             */
            public Builder setInstantAppUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets instantAppUrl's bit 0x200000.
                bitField0_ |= 0x00200000;
                instantAppUrl_ = value;

                return this;
            }

            /**
             * optional string instantAppUrl = 22;
             */
            public Builder clearInstantAppUrl() {
                bitField0_ = (bitField0_ & ~0x00200000);
                instantAppUrl_ = getDefaultInstance().getInstantAppUrl();

                return this;
            }

            /**
             * optional string instantAppUrl = 22;
             */
            public Builder setInstantAppUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                instantAppUrl_ = value;

                return this;
            }

            private long appointmentId_;

            /**
             * optional int64 appointmentId = 23;
             */
            public boolean hasAppointmentId() {
                return ((bitField0_ & 0x00400000) == 0x00400000);
            }

            /**
             * optional int64 appointmentId = 23;
             */
            public long getAppointmentId() {
                return appointmentId_;
            }

            /**
             * optional int64 appointmentId = 23;
             */
            public Builder setAppointmentId(long value) {
                // Sets appointmentId's bit 0x400000; any long is accepted.
                bitField0_ |= 0x00400000;
                appointmentId_ = value;

                return this;
            }

            /**
             * optional int64 appointmentId = 23;
             */
            public Builder clearAppointmentId() {
                bitField0_ = (bitField0_ & ~0x00400000);
                appointmentId_ = 0L;

                return this;
            }

            private int priority_;

            /**
             * optional int32 priority = 24;
             */
            public boolean hasPriority() {
                return ((bitField0_ & 0x00800000) == 0x00800000);
            }

            /**
             * optional int32 priority = 24;
             */
            public int getPriority() {
                return priority_;
            }

            /**
             * optional int32 priority = 24;
             */
            public Builder setPriority(int value) {
                // Sets priority's bit 0x800000; the value is stored without any range check.
                bitField0_ |= 0x00800000;
                priority_ = value;

                return this;
            }

            /**
             * optional int32 priority = 24;
             */
            public Builder clearPriority() {
                bitField0_ = (bitField0_ & ~0x00800000);
                priority_ = 0;

                return this;
            }

            private Object bigPictureBottomButtonUrl_ = "";

            /**
             * optional string bigPictureBottomButtonUrl = 25;
             */
            public boolean hasBigPictureBottomButtonUrl() {
                return ((bitField0_ & 0x01000000) == 0x01000000);
            }

            /**
             * optional string bigPictureBottomButtonUrl = 25;
             */
            public String getBigPictureBottomButtonUrl() {
                Object ref = bigPictureBottomButtonUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    bigPictureBottomButtonUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string bigPictureBottomButtonUrl = 25;
             */
            public ByteString getBigPictureBottomButtonUrlBytes() {
                Object ref = bigPictureBottomButtonUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bigPictureBottomButtonUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string bigPictureBottomButtonUrl = 25;
             */
            public Builder setBigPictureBottomButtonUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bigPictureBottomButtonUrl's bit 0x1000000.
                bitField0_ |= 0x01000000;
                bigPictureBottomButtonUrl_ = value;

                return this;
            }

            /**
             * optional string bigPictureBottomButtonUrl = 25;
             */
            public Builder clearBigPictureBottomButtonUrl() {
                bitField0_ = (bitField0_ & ~0x01000000);
                bigPictureBottomButtonUrl_ = getDefaultInstance().getBigPictureBottomButtonUrl();

                return this;
            }

            /**
             * optional string bigPictureBottomButtonUrl = 25;
             */
            public Builder setBigPictureBottomButtonUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                bigPictureBottomButtonUrl_ = value;

                return this;
            }

            private Object buttonCopyWritingConfig_ = "";

            /**
             * optional string buttonCopyWritingConfig = 26;
             */
            public boolean hasButtonCopyWritingConfig() {
                return ((bitField0_ & 0x02000000) == 0x02000000);
            }

            /**
             * optional string buttonCopyWritingConfig = 26;
             */
            public String getButtonCopyWritingConfig() {
                Object ref = buttonCopyWritingConfig_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    buttonCopyWritingConfig_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string buttonCopyWritingConfig = 26;
             */
            public ByteString getButtonCopyWritingConfigBytes() {
                Object ref = buttonCopyWritingConfig_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    buttonCopyWritingConfig_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string buttonCopyWritingConfig = 26;
             */
            public Builder setButtonCopyWritingConfig(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets buttonCopyWritingConfig's bit 0x2000000.
                bitField0_ |= 0x02000000;
                buttonCopyWritingConfig_ = value;

                return this;
            }

            /**
             * optional string buttonCopyWritingConfig = 26;
             */
            public Builder clearButtonCopyWritingConfig() {
                bitField0_ = (bitField0_ & ~0x02000000);
                buttonCopyWritingConfig_ = getDefaultInstance().getButtonCopyWritingConfig();

                return this;
            }

            /**
             * optional string buttonCopyWritingConfig = 26;
             */
            public Builder setButtonCopyWritingConfigBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x02000000;
                buttonCopyWritingConfig_ = value;

                return this;
            }

            private int defaultUrlType_;

            /**
             * optional int32 defaultUrlType = 27;
             */
            public boolean hasDefaultUrlType() {
                return ((bitField0_ & 0x04000000) == 0x04000000);
            }

            /**
             * optional int32 defaultUrlType = 27;
             */
            public int getDefaultUrlType() {
                return defaultUrlType_;
            }

            /**
             * optional int32 defaultUrlType = 27;
             */
            public Builder setDefaultUrlType(int value) {
                // Sets defaultUrlType's bit 0x4000000.
                bitField0_ |= 0x04000000;
                defaultUrlType_ = value;

                return this;
            }

            /**
             * optional int32 defaultUrlType = 27;
             */
            public Builder clearDefaultUrlType() {
                bitField0_ = (bitField0_ & ~0x04000000);
                defaultUrlType_ = 0;

                return this;
            }

            private Object defaultUrl_ = "";

            /**
             * optional string defaultUrl = 28;
             */
            public boolean hasDefaultUrl() {
                return ((bitField0_ & 0x08000000) == 0x08000000);
            }

            /**
             * optional string defaultUrl = 28;
             */
            public String getDefaultUrl() {
                Object ref = defaultUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    defaultUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string defaultUrl = 28;
             */
            public ByteString getDefaultUrlBytes() {
                Object ref = defaultUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    defaultUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string defaultUrl = 28;
             */
            public Builder setDefaultUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets defaultUrl's bit 0x8000000.
                bitField0_ |= 0x08000000;
                defaultUrl_ = value;

                return this;
            }

            /**
             * optional string defaultUrl = 28;
             */
            public Builder clearDefaultUrl() {
                bitField0_ = (bitField0_ & ~0x08000000);
                defaultUrl_ = getDefaultInstance().getDefaultUrl();

                return this;
            }

            /**
             * optional string defaultUrl = 28;
             */
            public Builder setDefaultUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x08000000;
                defaultUrl_ = value;

                return this;
            }

            private int showLimit_;

            /**
             * optional int32 showLimit = 29;
             */
            public boolean hasShowLimit() {
                return ((bitField0_ & 0x10000000) == 0x10000000);
            }

            /**
             * optional int32 showLimit = 29;
             */
            public int getShowLimit() {
                return showLimit_;
            }

            /**
             * optional int32 showLimit = 29;
             */
            public Builder setShowLimit(int value) {
                // Sets showLimit's bit 0x10000000.
                bitField0_ |= 0x10000000;
                showLimit_ = value;

                return this;
            }

            /**
             * optional int32 showLimit = 29;
             */
            public Builder clearShowLimit() {
                bitField0_ = (bitField0_ & ~0x10000000);
                showLimit_ = 0;

                return this;
            }

            private int floatingButtonMark_;

            /**
             * optional int32 floatingButtonMark = 30;
             */
            public boolean hasFloatingButtonMark() {
                return ((bitField0_ & 0x20000000) == 0x20000000);
            }

            /**
             * optional int32 floatingButtonMark = 30;
             */
            public int getFloatingButtonMark() {
                return floatingButtonMark_;
            }

            /**
             * optional int32 floatingButtonMark = 30;
             */
            public Builder setFloatingButtonMark(int value) {
                // Sets floatingButtonMark's bit 0x20000000.
                bitField0_ |= 0x20000000;
                floatingButtonMark_ = value;

                return this;
            }

            /**
             * optional int32 floatingButtonMark = 30;
             */
            public Builder clearFloatingButtonMark() {
                bitField0_ = (bitField0_ & ~0x20000000);
                floatingButtonMark_ = 0;

                return this;
            }

            private int interestMonitorDay_;

            /**
             * optional int32 interestMonitorDay = 31;
             */
            public boolean hasInterestMonitorDay() {
                return ((bitField0_ & 0x40000000) == 0x40000000);
            }

            /**
             * optional int32 interestMonitorDay = 31;
             */
            public int getInterestMonitorDay() {
                return interestMonitorDay_;
            }

            /**
             * optional int32 interestMonitorDay = 31;
             */
            public Builder setInterestMonitorDay(int value) {
                // Sets interestMonitorDay's bit 0x40000000.
                bitField0_ |= 0x40000000;
                interestMonitorDay_ = value;

                return this;
            }

            /**
             * optional int32 interestMonitorDay = 31;
             */
            public Builder clearInterestMonitorDay() {
                bitField0_ = (bitField0_ & ~0x40000000);
                interestMonitorDay_ = 0;

                return this;
            }

            private int suppressDay_;

            /**
             * optional int32 suppressDay = 32;
             */
            public boolean hasSuppressDay() {
                return ((bitField0_ & 0x80000000) == 0x80000000);
            }

            /**
             * optional int32 suppressDay = 32;
             */
            public int getSuppressDay() {
                return suppressDay_;
            }

            /**
             * optional int32 suppressDay = 32;
             */
            public Builder setSuppressDay(int value) {
                // Bit 0x80000000 is also the int's sign bit. The |= here and the masked == test in
                // hasSuppressDay treat it like any other bit.
                bitField0_ |= 0x80000000;
                suppressDay_ = value;

                return this;
            }

            /**
             * optional int32 suppressDay = 32;
             */
            public Builder clearSuppressDay() {
                // Clearing with ~0x80000000 leaves all other bits of bitField0_ as they were.
                bitField0_ = (bitField0_ & ~0x80000000);
                suppressDay_ = 0;

                return this;
            }

            private int suppressShow_;

            /**
             * optional int32 suppressShow = 33;
             */
            public boolean hasSuppressShow() {
                return ((bitField1_ & 0x00000001) == 0x00000001);
            }

            /**
             * optional int32 suppressShow = 33;
             */
            public int getSuppressShow() {
                return suppressShow_;
            }

            /**
             * optional int32 suppressShow = 33;
             */
            public Builder setSuppressShow(int value) {
                // suppressShow opens bitField1_ at 0x1, the one bit there at the same position as
                // in the message.
                bitField1_ |= 0x00000001;
                suppressShow_ = value;

                return this;
            }

            /**
             * optional int32 suppressShow = 33;
             */
            public Builder clearSuppressShow() {
                bitField1_ = (bitField1_ & ~0x00000001);
                suppressShow_ = 0;

                return this;
            }

            /**
             * Starts as the shared immutable empty list; bit 0x2 of bitField1_ says whether it has
             * been replaced by a list this builder owns.
             */
            private List<PbLinkItem.LinkItem> buttonLinks_ =
                    Collections.emptyList();

            /**
             * Copy-on-write gate. Before any change, a list the builder does not own (the empty
             * default, a list frozen by buildPartial or a list adopted in mergeFrom) is copied
             * into a new ArrayList and marked owned. An owned list is used in place.
             */
            private void ensureButtonLinksIsMutable() {
                if (!((bitField1_ & 0x00000002) == 0x00000002)) {
                    buttonLinks_ = new ArrayList<PbLinkItem.LinkItem>(buttonLinks_);
                    bitField1_ |= 0x00000002;
                }
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public List<PbLinkItem.LinkItem> getButtonLinksList() {
                // Wraps the list in an unmodifiable view so callers cannot go around the
                // copy-on-write gate.
                return Collections.unmodifiableList(buttonLinks_);
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public int getButtonLinksCount() {
                // Counts elements in whichever list is current, owned or shared.
                return buttonLinks_.size();
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public PbLinkItem.LinkItem getButtonLinks(int index) {
                // Reads without taking ownership, so no copy is made just for reading.
                return buttonLinks_.get(index);
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public Builder setButtonLinks(
                    int index, PbLinkItem.LinkItem value) {
                // Null elements are refused, so every stored element can be serialized.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureButtonLinksIsMutable();
                // set needs an existing position; an index at or past the count throws
                // IndexOutOfBoundsException.
                buttonLinks_.set(index, value);

                return this;
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public Builder setButtonLinks(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureButtonLinksIsMutable();
                // The element is built with build, so an element missing its own required fields
                // throws here rather than later.
                buttonLinks_.set(index, builderForValue.build());

                return this;
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public Builder addButtonLinks(PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureButtonLinksIsMutable();
                // Appends after the last element; the first call on an unowned list copies it.
                buttonLinks_.add(value);

                return this;
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public Builder addButtonLinks(
                    int index, PbLinkItem.LinkItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureButtonLinksIsMutable();
                // Inserts before the given index; an index equal to the count appends.
                buttonLinks_.add(index, value);

                return this;
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public Builder addButtonLinks(
                    PbLinkItem.LinkItem.Builder builderForValue) {
                ensureButtonLinksIsMutable();
                // Builds the nested builder now, so later changes to it do not reach this list.
                buttonLinks_.add(builderForValue.build());

                return this;
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public Builder addButtonLinks(
                    int index, PbLinkItem.LinkItem.Builder builderForValue) {
                ensureButtonLinksIsMutable();
                // Builds the element, then inserts it at index, shifting later elements up by one.
                buttonLinks_.add(index, builderForValue.build());

                return this;
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public Builder addAllButtonLinks(
                    Iterable<? extends PbLinkItem.LinkItem> values) {
                // Takes ownership first, then appends all values in iteration order.
                ensureButtonLinksIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, buttonLinks_);

                return this;
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public Builder clearButtonLinks() {
                // Returns to the shared empty list and drops ownership; any list a built message
                // holds is left untouched.
                buttonLinks_ = Collections.emptyList();
                bitField1_ = (bitField1_ & ~0x00000002);

                return this;
            }

            /**
             * repeated LinkItem buttonLinks = 34;
             */
            public Builder removeButtonLinks(int index) {
                // The list is copied first if not owned, so removing never affects a built
                // message.
                ensureButtonLinksIsMutable();
                // Removes by position and shifts later elements down by one.
                buttonLinks_.remove(index);

                return this;
            }

            /**
             * Empty by default, matching the message.
             */
            private Object weChatAppId_ = "";

            /**
             * optional string weChatAppId = 35;
             */
            public boolean hasWeChatAppId() {
                // Builder bit 0x4, one higher than the message's 0x2 for the same field.
                return ((bitField1_ & 0x00000004) == 0x00000004);
            }

            /**
             * optional string weChatAppId = 35;
             */
            public String getWeChatAppId() {
                Object ref = weChatAppId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    weChatAppId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string weChatAppId = 35;
             */
            public ByteString getWeChatAppIdBytes() {
                Object ref = weChatAppId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    weChatAppId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string weChatAppId = 35;
             */
            public Builder setWeChatAppId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets weChatAppId at builder bit 0x4; buildPartial maps it to 0x2.
                bitField1_ |= 0x00000004;
                weChatAppId_ = value;

                return this;
            }

            /**
             * optional string weChatAppId = 35;
             */
            public Builder clearWeChatAppId() {
                bitField1_ = (bitField1_ & ~0x00000004);
                // Clears builder bit 0x4 and restores the default empty value.
                weChatAppId_ = getDefaultInstance().getWeChatAppId();

                return this;
            }

            /**
             * optional string weChatAppId = 35;
             */
            public Builder setWeChatAppIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000004;
                weChatAppId_ = value;

                return this;
            }

            private Object raceItemId_ = "";

            /**
             * optional string raceItemId = 36;
             */
            public boolean hasRaceItemId() {
                // Builder bit 0x8 for raceItemId; the message uses 0x4.
                return ((bitField1_ & 0x00000008) == 0x00000008);
            }

            /**
             * optional string raceItemId = 36;
             */
            public String getRaceItemId() {
                Object ref = raceItemId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    raceItemId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string raceItemId = 36;
             */
            public ByteString getRaceItemIdBytes() {
                Object ref = raceItemId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    raceItemId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string raceItemId = 36;
             */
            public Builder setRaceItemId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets raceItemId at builder bit 0x8.
                bitField1_ |= 0x00000008;
                raceItemId_ = value;

                return this;
            }

            /**
             * optional string raceItemId = 36;
             */
            public Builder clearRaceItemId() {
                bitField1_ = (bitField1_ & ~0x00000008);
                raceItemId_ = getDefaultInstance().getRaceItemId();

                return this;
            }

            /**
             * optional string raceItemId = 36;
             */
            public Builder setRaceItemIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000008;
                raceItemId_ = value;

                return this;
            }

            private Object roleIconPath_ = "";

            /**
             * optional string roleIconPath = 37;
             */
            public boolean hasRoleIconPath() {
                // Builder bit 0x10 for roleIconPath; the message uses 0x8.
                return ((bitField1_ & 0x00000010) == 0x00000010);
            }

            /**
             * optional string roleIconPath = 37;
             */
            public String getRoleIconPath() {
                Object ref = roleIconPath_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    roleIconPath_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string roleIconPath = 37;
             */
            public ByteString getRoleIconPathBytes() {
                Object ref = roleIconPath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    roleIconPath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string roleIconPath = 37;
             */
            public Builder setRoleIconPath(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets roleIconPath at builder bit 0x10.
                bitField1_ |= 0x00000010;
                roleIconPath_ = value;

                return this;
            }

            /**
             * optional string roleIconPath = 37;
             */
            public Builder clearRoleIconPath() {
                bitField1_ = (bitField1_ & ~0x00000010);
                roleIconPath_ = getDefaultInstance().getRoleIconPath();

                return this;
            }

            /**
             * optional string roleIconPath = 37;
             */
            public Builder setRoleIconPathBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000010;
                roleIconPath_ = value;

                return this;
            }

            private Object deputyTitle_ = "";

            /**
             * optional string deputyTitle = 38;
             */
            public boolean hasDeputyTitle() {
                // Builder bit 0x20 for deputyTitle; the message uses 0x10.
                return ((bitField1_ & 0x00000020) == 0x00000020);
            }

            /**
             * optional string deputyTitle = 38;
             */
            public String getDeputyTitle() {
                Object ref = deputyTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    deputyTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string deputyTitle = 38;
             */
            public ByteString getDeputyTitleBytes() {
                Object ref = deputyTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    deputyTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string deputyTitle = 38;
             */
            public Builder setDeputyTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets deputyTitle at builder bit 0x20.
                bitField1_ |= 0x00000020;
                deputyTitle_ = value;

                return this;
            }

            /**
             * optional string deputyTitle = 38;
             */
            public Builder clearDeputyTitle() {
                bitField1_ = (bitField1_ & ~0x00000020);
                deputyTitle_ = getDefaultInstance().getDeputyTitle();

                return this;
            }

            /**
             * optional string deputyTitle = 38;
             */
            public Builder setDeputyTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000020;
                deputyTitle_ = value;

                return this;
            }

            private int showStyle_;

            /**
             * optional int32 showStyle = 39;
             */
            public boolean hasShowStyle() {
                // Builder bit 0x40 for showStyle; the message uses 0x20.
                return ((bitField1_ & 0x00000040) == 0x00000040);
            }

            /**
             * optional int32 showStyle = 39;
             */
            public int getShowStyle() {
                return showStyle_;
            }

            /**
             * optional int32 showStyle = 39;
             */
            public Builder setShowStyle(int value) {
                // Sets showStyle at builder bit 0x40; any int is accepted.
                bitField1_ |= 0x00000040;
                showStyle_ = value;

                return this;
            }

            /**
             * optional int32 showStyle = 39;
             */
            public Builder clearShowStyle() {
                bitField1_ = (bitField1_ & ~0x00000040);
                showStyle_ = 0;

                return this;
            }

            /**
             * Starts at the MagnetCard default instance, so getMagnetCard never returns null.
             */
            private PbMagnetCard.MagnetCard magnetCard_ = PbMagnetCard.MagnetCard.getDefaultInstance();

            /**
             * optional MagnetCard magnetCard = 40;
             */
            public boolean hasMagnetCard() {
                // Builder bit 0x80 for magnetCard; the message uses 0x40.
                return ((bitField1_ & 0x00000080) == 0x00000080);
            }

            /**
             * optional MagnetCard magnetCard = 40;
             */
            public PbMagnetCard.MagnetCard getMagnetCard() {
                // Returns the current card, which is the default instance when none has been set.
                return magnetCard_;
            }

            /**
             * optional MagnetCard magnetCard = 40;
             */
            public Builder setMagnetCard(PbMagnetCard.MagnetCard value) {
                // Null is refused; clearMagnetCard is the way to unset the card.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replaces any existing card outright; use mergeMagnetCard to combine fields
                // instead.
                magnetCard_ = value;

                bitField1_ |= 0x00000080;
                return this;
            }

            /**
             * optional MagnetCard magnetCard = 40;
             */
            public Builder setMagnetCard(
                    PbMagnetCard.MagnetCard.Builder builderForValue) {
                // Builds the nested builder immediately, so later changes to that builder do not
                // affect this field.
                magnetCard_ = builderForValue.build();

                bitField1_ |= 0x00000080;
                return this;
            }

            /**
             * optional MagnetCard magnetCard = 40;
             */
            public Builder mergeMagnetCard(PbMagnetCard.MagnetCard value) {
                // Merges only when a card is set and is not the shared default. Otherwise the
                // incoming card is taken whole, which avoids building a copy of an empty default.
                if (((bitField1_ & 0x00000080) == 0x00000080) &&
                        magnetCard_ != PbMagnetCard.MagnetCard.getDefaultInstance()) {
                    // Fields set in value override those already present; the result is built
                    // without a required-field check.
                    magnetCard_ =
                            PbMagnetCard.MagnetCard.newBuilder(magnetCard_).mergeFrom(value).buildPartial();
                } else {
                    magnetCard_ = value;
                }

                // After either branch, the field counts as set.
                bitField1_ |= 0x00000080;
                return this;
            }

            /**
             * optional MagnetCard magnetCard = 40;
             */
            public Builder clearMagnetCard() {
                // Resets to the default card so the getter stays non-null.
                magnetCard_ = PbMagnetCard.MagnetCard.getDefaultInstance();

                // Clears builder bit 0x80 so magnetCard is not copied as present by buildPartial.
                bitField1_ = (bitField1_ & ~0x00000080);
                return this;
            }

            private Object observableId_ = "";

            /**
             * optional string observableId = 41;
             */
            public boolean hasObservableId() {
                // Builder bit 0x100 for observableId; the message uses 0x80.
                return ((bitField1_ & 0x00000100) == 0x00000100);
            }

            /**
             * optional string observableId = 41;
             */
            public String getObservableId() {
                Object ref = observableId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    observableId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string observableId = 41;
             */
            public ByteString getObservableIdBytes() {
                Object ref = observableId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    observableId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string observableId = 41;
             */
            public Builder setObservableId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets observableId at builder bit 0x100.
                bitField1_ |= 0x00000100;
                observableId_ = value;

                return this;
            }

            /**
             * optional string observableId = 41;
             */
            public Builder clearObservableId() {
                bitField1_ = (bitField1_ & ~0x00000100);
                // Restores the default empty value and clears builder bit 0x100.
                observableId_ = getDefaultInstance().getObservableId();

                return this;
            }

            /**
             * optional string observableId = 41;
             */
            public Builder setObservableIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000100;
                observableId_ = value;

                return this;
            }

            /**
             * Starts at the nested type's default instance, so the getter is never null.
             */
            private PbOperationSiteResourceStrategy.OperationSiteResourceStrategy operationSiteResourceStrategy_ = PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.getDefaultInstance();

            /**
             * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
             */
            public boolean hasOperationSiteResourceStrategy() {
                // Builder bit 0x200 for field 42; the message uses 0x100.
                return ((bitField1_ & 0x00000200) == 0x00000200);
            }

            /**
             * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
             */
            public PbOperationSiteResourceStrategy.OperationSiteResourceStrategy getOperationSiteResourceStrategy() {
                return operationSiteResourceStrategy_;
            }

            /**
             * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
             */
            public Builder setOperationSiteResourceStrategy(PbOperationSiteResourceStrategy.OperationSiteResourceStrategy value) {
                // Null is refused; clearOperationSiteResourceStrategy unsets the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replaces any existing strategy outright; mergeOperationSiteResourceStrategy
                // keeps fields not present in the new value.
                operationSiteResourceStrategy_ = value;

                bitField1_ |= 0x00000200;
                return this;
            }

            /**
             * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
             */
            public Builder setOperationSiteResourceStrategy(
                    PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.Builder builderForValue) {
                // Builds the given builder now; later changes to it do not affect this field.
                operationSiteResourceStrategy_ = builderForValue.build();

                bitField1_ |= 0x00000200;
                return this;
            }

            /**
             * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
             */
            public Builder mergeOperationSiteResourceStrategy(PbOperationSiteResourceStrategy.OperationSiteResourceStrategy value) {
                // Merges only when a strategy is already set and is not the shared default;
                // otherwise value is taken as is.
                if (((bitField1_ & 0x00000200) == 0x00000200) &&
                        operationSiteResourceStrategy_ != PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.getDefaultInstance()) {
                    // A copy of the current strategy is built with value's set fields laid over
                    // it, with no required-field check.
                    operationSiteResourceStrategy_ =
                            PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.newBuilder(operationSiteResourceStrategy_).mergeFrom(value).buildPartial();
                } else {
                    operationSiteResourceStrategy_ = value;
                }

                // Either branch leaves the field marked present at builder bit 0x200.
                bitField1_ |= 0x00000200;
                return this;
            }

            /**
             * optional OperationSiteResourceStrategy operationSiteResourceStrategy = 42;
             */
            public Builder clearOperationSiteResourceStrategy() {
                // Resets to the default instance so the getter stays non-null after clearing.
                operationSiteResourceStrategy_ = PbOperationSiteResourceStrategy.OperationSiteResourceStrategy.getDefaultInstance();

                bitField1_ = (bitField1_ & ~0x00000200);
                return this;
            }
        }

        static {
            // Runs once when the class is initialised. It creates the default instance through the
            // constructor that sets nothing; presence words stay 0, so every has-method on it
            // returns false.
            defaultInstance = new ImageGroupOperation(true);
            // Fills the default instance's fields with their defaults, so its getters return the
            // empty string, zero or nested default instances instead of null.
            defaultInstance.initFields();
        }
    }
}
