/*
 * Models a notification pull response as a protocol-buffers lite message with four fields: a list
 * of reminder notifications, an optional transparent string, a list of 64-bit values named
 * offNotifications, and a list of JSON notification records. Bytes come in through PARSER, which
 * drives the private parsing constructor tag by tag and freezes each list it filled. Code that
 * builds a message uses Builder, which edits its own lists copy-on-write and passes them to a new
 * message through the static field setters. Both sides read through the shared
 * PullNotificationRtOrBuilder interface, and each holds the transparent value as either a String
 * or a ByteString and converts it on demand.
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
 * Holder for the message and interface types; the private constructor keeps it from being
 * instantiated.
 */
public final class PbPullNotificationRt {
    private PbPullNotificationRt() {}

    /**
     * Does nothing, because no extensions are declared here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class PullNotificationRt extends GeneratedMessageLite implements PullNotificationRtOrBuilder {

        private static final PullNotificationRt defaultInstance;
        public static final int NOTIFICATIONLIST_FIELD_NUMBER = 1;
        public static final int TRANSPARENT_FIELD_NUMBER = 2;
        public static final int OFFNOTIFICATIONS_FIELD_NUMBER = 3;
        public static final int JSONNOTIFYINFO_FIELD_NUMBER = 4;
        public static Parser<PullNotificationRt> PARSER;
        private static final long serialVersionUID = 0L;
        /**
         * Only bit 0x1 is used on the message: it records that transparent was present on the wire
         * or set in a builder.
         */
        private int bitField0_;
        private List<PbRecRemindNotifyInfo.RecRemindNotifyInfo> notificationList_;
        /**
         * Holds either a String or a ByteString; the transparent getters convert between them and
         * cache the converted form.
         */
        private Object transparent_;
        private List<Long> offNotifications_;
        private List<PbJsonNotifyInfo.JsonNotifyInfo> jsonNotifyInfo_;
        /**
         * Three states: -1 means not yet computed, 1 means initialized, 0 means not initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet; getSerializedSize fills it on first call.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Public entry into the parsing constructor; the marker argument is ignored.
         */
        public PullNotificationRt(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Public entry into the builder constructor; the marker argument is ignored, and the
         * fields are filled afterwards by the static setters.
         */
        public PullNotificationRt(GeneratedMessageLite.Builder builder, AccessMarker marker) {
            this(builder);
        }

        private PullNotificationRt(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field null; the static initializer calls initFields on the single instance
         * made this way.
         */
        private PullNotificationRt(boolean noInit) {}

        /**
         * Static accessors let Builder read another message's private fields in mergeFrom without
         * copying the lists.
         */
        public static List jsonNotifyInfoOf(PullNotificationRt rt) {
            return rt.jsonNotifyInfo_;
        }

        public static List notificationListOf(PullNotificationRt rt) {
            return rt.notificationList_;
        }

        public static List offNotificationsOf(PullNotificationRt rt) {
            return rt.offNotifications_;
        }

        public static Object transparentOf(PullNotificationRt rt) {
            return rt.transparent_;
        }

        /**
         * Static setters used by Builder.buildPartial to put the builder's state into a freshly
         * made message.
         */
        public static void setBitField0Of(PullNotificationRt rt, int bitField0_) {
            rt.bitField0_ = bitField0_;
        }

        public static void setJsonNotifyInfoOf(PullNotificationRt rt, List jsonNotifyInfo_) {
            rt.jsonNotifyInfo_ = jsonNotifyInfo_;
        }

        public static void setNotificationListOf(PullNotificationRt rt, List notificationList_) {
            rt.notificationList_ = notificationList_;
        }

        public static void setOffNotificationsOf(PullNotificationRt rt, List offNotifications_) {
            rt.offNotifications_ = offNotifications_;
        }

        public static void setTransparentOf(PullNotificationRt rt, Object transparent_) {
            rt.transparent_ = transparent_;
        }

        @Override
        public com.google.protobuf.Parser<com.heytap.pictorial.data.model.protobuf.response.PbPullNotificationRt.PullNotificationRt> getParserForType() {
            return PARSER;
        }

        /**
         * Field defaults: empty immutable lists and an empty transparent string, with no presence
         * bit set.
         */
        private void initFields() {
            this.notificationList_ = java.util.Collections.emptyList();
            this.transparent_ = "";
            this.offNotifications_ = java.util.Collections.emptyList();
            this.jsonNotifyInfo_ = java.util.Collections.emptyList();
        }
        public static PullNotificationRt getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PullNotificationRt getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until end of input or an end-group tag, filling fields as it goes; repeated
         * occurrences of a list field are appended in wire order, and a later transparent replaces
         * an earlier one.
         */
        private PullNotificationRt(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.initFields();
            // Local bits 0x1, 0x4 and 0x8 mark that notificationList_, offNotifications_ and
            // jsonNotifyInfo_ were replaced by a fresh ArrayList during this parse.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input ended cleanly.
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            // Unrecognized fields are handed to the library; a false return means
                            // an end-group tag was read, which also ends this message.
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, a length-delimited nested message;
                        // the list is swapped for an ArrayList on first use.
                        case 10: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                this.notificationList_ = new java.util.ArrayList<PbRecRemindNotifyInfo.RecRemindNotifyInfo>();
                                mutable_bitField0_ |= 1;
                            }
                            this.notificationList_.add(input.readMessage(PbRecRemindNotifyInfo.RecRemindNotifyInfo.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 is field 2, length-delimited; the raw bytes are kept and only
                        // decoded when getTransparent is called. The presence bit is set even if
                        // the value is empty.
                        case 18: {
                            this.bitField0_ |= 1;
                            this.transparent_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0, one unpacked varint per element.
                        case 24: {
                            if (!((mutable_bitField0_ & 4) == 4)) {
                                this.offNotifications_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 4;
                            }
                            this.offNotifications_.add(input.readInt64());
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2; for example the bytes 26 03 01 AC 02
                        // give a run of three bytes decoding to the values 1 and 300.
                        case 26: {
                            // packed encoding of the repeated int64 field
                            final int limit = input.pushLimit(input.readRawVarint32());
                            // A zero-length run allocates nothing, so the list stays the shared
                            // empty list.
                            if (!((mutable_bitField0_ & 4) == 4) && input.getBytesUntilLimit() > 0) {
                                this.offNotifications_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 4;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.offNotifications_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 34 is field 4, a length-delimited JSON notification message.
                        case 34: {
                            if (!((mutable_bitField0_ & 8) == 8)) {
                                this.jsonNotifyInfo_ = new java.util.ArrayList<PbJsonNotifyInfo.JsonNotifyInfo>();
                                mutable_bitField0_ |= 8;
                            }
                            this.jsonNotifyInfo_.add(input.readMessage(PbJsonNotifyInfo.JsonNotifyInfo.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The half-built message is attached to the exception so Builder.mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                // Other I/O failures are rethrown as a protocol error carrying the partial
                // message.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure, so even a partial message exposes only
                // unmodifiable lists; lists never touched keep the empty lists from initFields.
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    this.notificationList_ = Collections.unmodifiableList(this.notificationList_);
                }
                if ((mutable_bitField0_ & 0x4) == 0x4) {
                    this.offNotifications_ = Collections.unmodifiableList(this.offNotifications_);
                }
                if ((mutable_bitField0_ & 0x8) == 0x8) {
                    this.jsonNotifyInfo_ = Collections.unmodifiableList(this.jsonNotifyInfo_);
                }
                this.makeExtensionsImmutable();
            }
        }

        @Override
        public final boolean isInitialized() {
            // No field here is required, so the first call records 1 and every call returns true.
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Computes and caches the size before any bytes are written.
            this.getSerializedSize();
            // Field order on the wire is 1, 2, 3, 4, matching the size calculation below.
            for (int i = 0; i < this.notificationList_.size(); ++i) {
                output.writeMessage(1, this.notificationList_.get(i));
            }
            // Transparent is written only when its presence bit is set, so a transparent that was
            // parsed but empty is still written.
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeBytes(2, this.getTransparentBytes());
            }
            // Each value goes out unpacked with its own field-3 tag, although the parser also
            // accepts the packed form.
            for (int j = 0; j < this.offNotifications_.size(); ++j) {
                output.writeInt64(3, this.offNotifications_.get(j).longValue());
            }
            for (int k = 0; k < this.jsonNotifyInfo_.size(); ++k) {
                output.writeMessage(4, this.jsonNotifyInfo_.get(k));
            }
        }
        @Override
        public int getSerializedSize() {
            // The cached size is returned as is; it is computed once per message.
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int memoizedSerializedSize = 0;
            for (int i = 0; i < this.notificationList_.size(); ++i) {
                memoizedSerializedSize += CodedOutputStream.computeMessageSize(1, this.notificationList_.get(i));
            }
            if ((this.bitField0_ & 0x1) == 0x1) {
                memoizedSerializedSize += CodedOutputStream.computeBytesSize(2, this.getTransparentBytes());
            }
            // Example: values 1 and 300 give varint sizes 1 and 2, so dataSize is 3; the added
            // element count covers the one-byte field-3 tag each, making 5 bytes. A negative value
            // takes 10 bytes of data.
            int dataSize = 0;
            for (int j = 0; j < this.offNotifications_.size(); ++j) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.offNotifications_.get(j).longValue());
            }
            // one tag byte per unpacked element
            memoizedSerializedSize = memoizedSerializedSize + dataSize + this.getOffNotificationsList().size();
            // Each JSON record costs its tag, its length prefix and its own serialized size.
            for (int i = 0; i < this.jsonNotifyInfo_.size(); ++i) {
                memoizedSerializedSize += CodedOutputStream.computeMessageSize(4, this.jsonNotifyInfo_.get(i));
            }
            // Stores the total in the field, shadowed by the local of the same name, and returns
            // it.
            return this.memoizedSerializedSize = memoizedSerializedSize;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // The library's parseFrom and parseDelimitedFrom variants on this parser all end in
            // parsePartialFrom, which runs the parsing constructor.
            PARSER = new AbstractParser<PullNotificationRt>() {

                @Override
                public PullNotificationRt parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PullNotificationRt(input, extensionRegistry);
                }
            };
            (defaultInstance = new PullNotificationRt(true)).initFields();
        }

        @Override
        public List<PbRecRemindNotifyInfo.RecRemindNotifyInfo> getNotificationListList() {
            return this.notificationList_;
        }

        /**
         * Returns the same list object as getNotificationListList, typed as the read-only view.
         */
        public List<? extends PbRecRemindNotifyInfo.RecRemindNotifyInfoOrBuilder> getNotificationListOrBuilderList() {
            return this.notificationList_;
        }

        @Override
        public int getNotificationListCount() {
            return this.notificationList_.size();
        }

        @Override
        public PbRecRemindNotifyInfo.RecRemindNotifyInfo getNotificationList(final int index) {
            return this.notificationList_.get(index);
        }

        public PbRecRemindNotifyInfo.RecRemindNotifyInfoOrBuilder getNotificationListOrBuilder(final int index) {
            return this.notificationList_.get(index);
        }

        @Override
        public boolean hasTransparent() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only if the bytes are valid UTF-8;
         * otherwise the original bytes stay stored so re-serializing writes them unchanged.
         */
        @Override
        public String getTransparent() {
            final Object ref = this.transparent_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.transparent_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String to UTF-8 once and keeps the ByteString, so later calls and
         * serialization reuse it.
         */
        @Override
        public ByteString getTransparentBytes() {
            final Object ref = this.transparent_;
            if (ref instanceof String) {
                final ByteString bs = ByteString.copyFromUtf8((String)ref);
                this.transparent_ = bs;
                return bs;
            }
            return (ByteString)ref;
        }

        @Override
        public List<Long> getOffNotificationsList() {
            return this.offNotifications_;
        }

        @Override
        public int getOffNotificationsCount() {
            return this.offNotifications_.size();
        }

        @Override
        public long getOffNotifications(final int index) {
            // Unboxes the stored Long; an out-of-range index throws from the list.
            return this.offNotifications_.get(index);
        }

        @Override
        public List<PbJsonNotifyInfo.JsonNotifyInfo> getJsonNotifyInfoList() {
            return this.jsonNotifyInfo_;
        }

        public List<? extends PbJsonNotifyInfo.JsonNotifyInfoOrBuilder> getJsonNotifyInfoOrBuilderList() {
            return this.jsonNotifyInfo_;
        }

        @Override
        public int getJsonNotifyInfoCount() {
            return this.jsonNotifyInfo_.size();
        }

        @Override
        public PbJsonNotifyInfo.JsonNotifyInfo getJsonNotifyInfo(final int index) {
            return this.jsonNotifyInfo_.get(index);
        }

        public PbJsonNotifyInfo.JsonNotifyInfoOrBuilder getJsonNotifyInfoOrBuilder(final int index) {
            return this.jsonNotifyInfo_.get(index);
        }

        /**
         * Each parseFrom overload hands its input to PARSER; the extension registry versions pass
         * the registry through to nested message parsing.
         */
        public static PullNotificationRt parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PullNotificationRt.PARSER.parseFrom(data);
        }

        public static PullNotificationRt parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PullNotificationRt.PARSER.parseFrom(data, extensionRegistry);
        }

        public static PullNotificationRt parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PullNotificationRt.PARSER.parseFrom(data);
        }

        public static PullNotificationRt parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PullNotificationRt.PARSER.parseFrom(data, extensionRegistry);
        }

        public static PullNotificationRt parseFrom(final InputStream input) throws IOException {
            return PullNotificationRt.PARSER.parseFrom(input);
        }

        public static PullNotificationRt parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PullNotificationRt.PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited forms read a varint length first and then parse exactly that many bytes.
         */
        public static PullNotificationRt parseDelimitedFrom(final InputStream input) throws IOException {
            return PullNotificationRt.PARSER.parseDelimitedFrom(input);
        }

        public static PullNotificationRt parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PullNotificationRt.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PullNotificationRt parseFrom(final CodedInputStream input) throws IOException {
            return PullNotificationRt.PARSER.parseFrom(input);
        }

        public static PullNotificationRt parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PullNotificationRt.PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype, so the builder shares the
         * prototype's lists until it first edits one.
         */
        public static Builder newBuilder(final PullNotificationRt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message; buildPartial can be called repeatedly, and each call
         * freezes the current lists before handing them over.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PullNotificationRt, Builder> implements PullNotificationRtOrBuilder
        {
            /**
             * Bit 0x1 means notificationList_ is a private ArrayList, 0x2 means transparent was
             * set, 0x4 and 0x8 mean offNotifications_ and jsonNotifyInfo_ are private ArrayLists.
             * A clear mutable bit means the list may be shared and must be copied before editing.
             */
            private int bitField0_;
            private List<PbRecRemindNotifyInfo.RecRemindNotifyInfo> notificationList_;
            private Object transparent_;
            private List<Long> offNotifications_;
            private List<PbJsonNotifyInfo.JsonNotifyInfo> jsonNotifyInfo_;

            private Builder() {
                this.notificationList_ = Collections.emptyList();
                this.transparent_ = "";
                this.offNotifications_ = Collections.emptyList();
                this.jsonNotifyInfo_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            public static Builder createBuilder() {
                return create();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Has no work to do; the constructor still calls it.
             */
            private void maybeForceBuilderInitialization() {}

            @Override
            public Builder clear() {
                // Resets all four fields and clears bits 0x1, 0x2, 0x4 and 0x8 through the masks,
                // so the next list edit allocates afresh.
                super.clear();
                this.notificationList_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                final int n = this.bitField0_ & 0xFFFFFFFD;
                this.bitField0_ = n;
                this.transparent_ = "";
                this.offNotifications_ = Collections.emptyList();
                this.bitField0_ = (n & 0xFFFFFFFB);
                this.jsonNotifyInfo_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFF7;
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a snapshot and merges it into a new builder; buildPartial freezes this
                // builder's lists, so both builders share them until either edits.
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public PullNotificationRt getDefaultInstanceForType() {
                return PullNotificationRt.getDefaultInstance();
            }

            @Override
            public PullNotificationRt build() {
                // The message's isInitialized always returns true, so this returns the same result
                // as buildPartial.
                final PullNotificationRt result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PullNotificationRt buildPartial() {
                // Lists are wrapped unmodifiable and their mutable bits cleared before being given
                // to the result, so a later edit here copies instead of changing the built
                // message.
                final PullNotificationRt result = new PullNotificationRt(this, null);
                final int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    this.notificationList_ = Collections.unmodifiableList(this.notificationList_);
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                PullNotificationRt.setNotificationListOf(result, this.notificationList_);
                // Builder bit 0x2 for transparent becomes message bit 0x1; list bits are not
                // carried over because the message tracks no list state.
                if ((bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x1;
                }
                // The transparent object is passed over as is, whether String or ByteString.
                PullNotificationRt.setTransparentOf(result, this.transparent_);
                if ((this.bitField0_ & 0x4) == 0x4) {
                    this.offNotifications_ = Collections.unmodifiableList(this.offNotifications_);
                    this.bitField0_ &= 0xFFFFFFFB;
                }
                PullNotificationRt.setOffNotificationsOf(result, this.offNotifications_);
                if ((this.bitField0_ & 0x8) == 0x8) {
                    this.jsonNotifyInfo_ = Collections.unmodifiableList(this.jsonNotifyInfo_);
                    this.bitField0_ &= 0xFFFFFFF7;
                }
                PullNotificationRt.setJsonNotifyInfoOf(result, this.jsonNotifyInfo_);
                PullNotificationRt.setBitField0Of(result, to_bitField0_);
                return result;
            }

            @Override
            public Builder mergeFrom(final PullNotificationRt other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == PullNotificationRt.getDefaultInstance()) {
                    return this;
                }
                // If this list is empty the other message's list is adopted by reference with the
                // mutable bit cleared; otherwise it is copied if needed and appended. Example:
                // this [a] and other [b, c] give [a, b, c].
                if (!PullNotificationRt.notificationListOf(other).isEmpty()) {
                    if (this.notificationList_.isEmpty()) {
                        this.notificationList_ = PullNotificationRt.notificationListOf(other);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    else {
                        this.ensureNotificationListIsMutable();
                        this.notificationList_.addAll(PullNotificationRt.notificationListOf(other));
                    }
                }
                // A present transparent replaces this builder's value and sets bit 0x2; an absent
                // one leaves it alone.
                if (other.hasTransparent()) {
                    this.bitField0_ |= 0x2;
                    this.transparent_ = PullNotificationRt.transparentOf(other);
                }
                if (!PullNotificationRt.offNotificationsOf(other).isEmpty()) {
                    if (this.offNotifications_.isEmpty()) {
                        this.offNotifications_ = PullNotificationRt.offNotificationsOf(other);
                        this.bitField0_ &= 0xFFFFFFFB;
                    }
                    else {
                        this.ensureOffNotificationsIsMutable();
                        this.offNotifications_.addAll(PullNotificationRt.offNotificationsOf(other));
                    }
                }
                if (!PullNotificationRt.jsonNotifyInfoOf(other).isEmpty()) {
                    if (this.jsonNotifyInfo_.isEmpty()) {
                        this.jsonNotifyInfo_ = PullNotificationRt.jsonNotifyInfoOf(other);
                        this.bitField0_ &= 0xFFFFFFF7;
                    }
                    else {
                        this.ensureJsonNotifyInfoIsMutable();
                        this.jsonNotifyInfo_.addAll(PullNotificationRt.jsonNotifyInfoOf(other));
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                PullNotificationRt parsedMessage = null;
                try {
                    parsedMessage = PullNotificationRt.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PullNotificationRt)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write: when the mutable bit is clear the list may be shared or immutable, so
             * it is copied into a new ArrayList first.
             */
            private void ensureNotificationListIsMutable() {
                if ((this.bitField0_ & 0x1) != 0x1) {
                    this.notificationList_ = new ArrayList<PbRecRemindNotifyInfo.RecRemindNotifyInfo>(this.notificationList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<PbRecRemindNotifyInfo.RecRemindNotifyInfo> getNotificationListList() {
                // Returns a read-only view over the live list, so later builder edits show through
                // it.
                return Collections.unmodifiableList(this.notificationList_);
            }

            @Override
            public int getNotificationListCount() {
                return this.notificationList_.size();
            }

            @Override
            public PbRecRemindNotifyInfo.RecRemindNotifyInfo getNotificationList(final int index) {
                return this.notificationList_.get(index);
            }

            /**
             * Null values are rejected; a bad index throws from the list after the copy is made.
             */
            public Builder setNotificationList(final int index, final PbRecRemindNotifyInfo.RecRemindNotifyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureNotificationListIsMutable();
                this.notificationList_.set(index, value);
                return this;
            }

            /**
             * Builds the nested value first and stores that built message.
             */
            public Builder setNotificationList(final int index, final PbRecRemindNotifyInfo.RecRemindNotifyInfo.Builder builderForValue) {
                this.ensureNotificationListIsMutable();
                this.notificationList_.set(index, builderForValue.build());
                return this;
            }

            public Builder addNotificationList(final PbRecRemindNotifyInfo.RecRemindNotifyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureNotificationListIsMutable();
                this.notificationList_.add(value);
                return this;
            }

            /**
             * Inserts at index, shifting later elements; index may equal the current size.
             */
            public Builder addNotificationList(final int index, final PbRecRemindNotifyInfo.RecRemindNotifyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureNotificationListIsMutable();
                this.notificationList_.add(index, value);
                return this;
            }

            public Builder addNotificationList(final PbRecRemindNotifyInfo.RecRemindNotifyInfo.Builder builderForValue) {
                this.ensureNotificationListIsMutable();
                this.notificationList_.add(builderForValue.build());
                return this;
            }

            public Builder addNotificationList(final int index, final PbRecRemindNotifyInfo.RecRemindNotifyInfo.Builder builderForValue) {
                this.ensureNotificationListIsMutable();
                this.notificationList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Appends every element of values through the library helper, after making the list
             * private.
             */
            public Builder addAllNotificationList(final Iterable<? extends PbRecRemindNotifyInfo.RecRemindNotifyInfo> values) {
                this.ensureNotificationListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.notificationList_);
                return this;
            }

            /**
             * Removes by position; a bad index throws from the list.
             */
            public Builder removeNotificationList(final int index) {
                this.ensureNotificationListIsMutable();
                this.notificationList_.remove(index);
                return this;
            }

            @Override
            public boolean hasTransparent() {
                // Reads builder bit 0x2, not the message's bit 0x1.
                return (this.bitField0_ & 0x2) == 0x2;
            }

            @Override
            public String getTransparent() {
                // Unlike the message getter, this caches the decoded String even if the bytes were
                // not valid UTF-8.
                final Object ref = this.transparent_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    this.transparent_ = s;
                    return s;
                }
                return (String)ref;
            }

            @Override
            public ByteString getTransparentBytes() {
                final Object ref = this.transparent_;
                if (ref instanceof String) {
                    final ByteString bs = ByteString.copyFromUtf8((String)ref);
                    this.transparent_ = bs;
                    return bs;
                }
                return (ByteString)ref;
            }

            /**
             * Stores the String and sets bit 0x2; an empty String still counts as set.
             */
            public Builder setTransparent(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.transparent_ = value;
                return this;
            }

            public Builder clearTransparent() {
                this.bitField0_ &= 0xFFFFFFFD;
                // Takes the default instance's value, which initFields set to the empty string.
                this.transparent_ = getDefaultInstance().getTransparent();
                return this;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check; getTransparent decodes them when
             * asked.
             */
            public Builder setTransparentBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.transparent_ = value;
                return this;
            }

            /**
             * Same copy-on-write rule as for notificationList_, using bit 0x4.
             */
            private void ensureOffNotificationsIsMutable() {
                if ((this.bitField0_ & 0x4) != 0x4) {
                    this.offNotifications_ = new ArrayList<Long>(this.offNotifications_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<Long> getOffNotificationsList() {
                return Collections.unmodifiableList(this.offNotifications_);
            }

            @Override
            public int getOffNotificationsCount() {
                return this.offNotifications_.size();
            }

            @Override
            public long getOffNotifications(final int index) {
                return this.offNotifications_.get(index);
            }

            /**
             * The long is boxed to a Long; a bad index throws from the list.
             */
            public Builder setOffNotifications(final int index, final long value) {
                this.ensureOffNotificationsIsMutable();
                this.offNotifications_.set(index, value);
                return this;
            }

            public Builder addOffNotifications(final long value) {
                this.ensureOffNotificationsIsMutable();
                this.offNotifications_.add(value);
                return this;
            }

            /**
             * Null elements in values are handled by the library helper.
             */
            public Builder addAllOffNotifications(final Iterable<? extends Long> values) {
                this.ensureOffNotificationsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.offNotifications_);
                return this;
            }

            /**
             * Swaps in the shared empty list and clears bit 0x4 so the next edit copies.
             */
            public Builder clearOffNotifications() {
                this.offNotifications_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            /**
             * Same copy-on-write rule, using bit 0x8.
             */
            private void ensureJsonNotifyInfoIsMutable() {
                if ((this.bitField0_ & 0x8) != 0x8) {
                    this.jsonNotifyInfo_ = new ArrayList<PbJsonNotifyInfo.JsonNotifyInfo>(this.jsonNotifyInfo_);
                    this.bitField0_ |= 8;
                }
            }

            @Override
            public List<PbJsonNotifyInfo.JsonNotifyInfo> getJsonNotifyInfoList() {
                return Collections.unmodifiableList(this.jsonNotifyInfo_);
            }

            @Override
            public int getJsonNotifyInfoCount() {
                return this.jsonNotifyInfo_.size();
            }

            @Override
            public PbJsonNotifyInfo.JsonNotifyInfo getJsonNotifyInfo(final int index) {
                return this.jsonNotifyInfo_.get(index);
            }

            public Builder setJsonNotifyInfo(final int index, final PbJsonNotifyInfo.JsonNotifyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureJsonNotifyInfoIsMutable();
                this.jsonNotifyInfo_.set(index, value);
                return this;
            }

            /**
             * Builds the nested value first and stores the built message at index.
             */
            public Builder setJsonNotifyInfo(final int index, final PbJsonNotifyInfo.JsonNotifyInfo.Builder builderForValue) {
                this.ensureJsonNotifyInfoIsMutable();
                this.jsonNotifyInfo_.set(index, builderForValue.build());
                return this;
            }

            public Builder addJsonNotifyInfo(final PbJsonNotifyInfo.JsonNotifyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureJsonNotifyInfoIsMutable();
                this.jsonNotifyInfo_.add(value);
                return this;
            }

            public Builder addJsonNotifyInfo(final int index, final PbJsonNotifyInfo.JsonNotifyInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureJsonNotifyInfoIsMutable();
                this.jsonNotifyInfo_.add(index, value);
                return this;
            }

            public Builder addJsonNotifyInfo(final PbJsonNotifyInfo.JsonNotifyInfo.Builder builderForValue) {
                this.ensureJsonNotifyInfoIsMutable();
                this.jsonNotifyInfo_.add(builderForValue.build());
                return this;
            }

            public Builder addJsonNotifyInfo(final int index, final PbJsonNotifyInfo.JsonNotifyInfo.Builder builderForValue) {
                this.ensureJsonNotifyInfoIsMutable();
                this.jsonNotifyInfo_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllJsonNotifyInfo(final Iterable<? extends PbJsonNotifyInfo.JsonNotifyInfo> values) {
                this.ensureJsonNotifyInfoIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.jsonNotifyInfo_);
                return this;
            }

            public Builder removeJsonNotifyInfo(final int index) {
                this.ensureJsonNotifyInfoIsMutable();
                this.jsonNotifyInfo_.remove(index);
                return this;
            }

            /**
             * Swaps in the shared empty list and clears bit 0x1 so the next add allocates a
             * private list.
             */
            public Builder clearNotificationList() {
                notificationList_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Swaps in the shared empty list and clears bit 0x8.
             */
            public Builder clearJsonNotifyInfo() {
                jsonNotifyInfo_ = Collections.emptyList();
                bitField0_ &= ~0x00000008;
                return this;
            }
        }
    }


    /**
     * Read-only surface shared by the message and its Builder, so callers can read either without
     * knowing which one they hold.
     */
    public interface PullNotificationRtOrBuilder extends MessageLiteOrBuilder
    {
        List<PbRecRemindNotifyInfo.RecRemindNotifyInfo> getNotificationListList();

        PbRecRemindNotifyInfo.RecRemindNotifyInfo getNotificationList(int p0);

        int getNotificationListCount();

        /**
         * Reports presence only, which stays distinct from an empty value.
         */
        boolean hasTransparent();

        String getTransparent();

        /**
         * Gives the UTF-8 bytes of transparent; implementations cache the encoded form.
         */
        ByteString getTransparentBytes();

        List<Long> getOffNotificationsList();

        int getOffNotificationsCount();

        long getOffNotifications(int p0);

        List<PbJsonNotifyInfo.JsonNotifyInfo> getJsonNotifyInfoList();

        PbJsonNotifyInfo.JsonNotifyInfo getJsonNotifyInfo(int p0);

        int getJsonNotifyInfoCount();
    }

}
