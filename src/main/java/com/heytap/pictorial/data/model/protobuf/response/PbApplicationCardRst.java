/*
 * Defines a protobuf-lite message with one int field, five string fields and one nested message,
 * together with its builder and its parser. Bytes enter through PARSER into the private stream
 * constructor, which fills the field values and the presence bits in bitField0_. The builder
 * collects values, and buildPartial copies them into a fresh message through the static raw
 * setters. Each string field is stored as an Object that holds either a String or a ByteString,
 * and whichever getter runs converts it lazily and caches the result in place. A message counts as
 * initialized only when fields 1 to 4 are present: build throws otherwise, while buildPartial does
 * not.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import java.io.IOException;
import java.io.InputStream;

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

/**
 * Holder class with a private constructor; all the useful code is in the nested interface and
 * classes.
 */
public final class PbApplicationCardRst {
    private PbApplicationCardRst() {}
    /**
     * Has an empty body, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either one.
     */
    public interface ApplicationCardRstOrBuilder extends MessageLiteOrBuilder {
        boolean hasSource();

        int getSource();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasIcon();

        String getIcon();

        ByteString getIconBytes();

        boolean hasAppName();

        String getAppName();

        ByteString getAppNameBytes();

        boolean hasAppPkg();

        String getAppPkg();

        ByteString getAppPkgBytes();

        boolean hasAppLink();

        String getAppLink();

        ByteString getAppLinkBytes();

        boolean hasWeiboCardRst();

        PbWeiboCardRst.WeiboCardRst getWeiboCardRst();
    }
    /**
     * Immutable result of building or parsing. It has seven fields, numbered 1 to 7, each with its
     * own presence bit.
     */
    public static final class ApplicationCardRst extends GeneratedMessageLite implements ApplicationCardRstOrBuilder {
        private ApplicationCardRst(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance. It leaves every field at the JVM default until the
         * static block calls initFields, and it has no builder.
         */
        private ApplicationCardRst(boolean noInit) {
        }

        /**
         * Shared empty message. Its bitField0_ stays 0, so every has method reports false, and the
         * builder's mergeFrom recognizes it by identity as having nothing to merge.
         */
        private static final ApplicationCardRst defaultInstance = new ApplicationCardRst(
                true);

        static {
            // Must run after the instance exists, because the noInit constructor skipped the field
            // defaults, including field 7's default instance.
            defaultInstance.initFields();
        }

        public static ApplicationCardRst getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ApplicationCardRst getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence bits in field order, from 0x01 for field 1 up to 0x40 for field 7. Getters
         * still return a default when a bit is clear, so only the has methods tell an absent field
         * from an empty string or zero.
         */
        private int bitField0_;

        public static final int SOURCE_FIELD_NUMBER = 1;

        private int source_;

        /**
         * With bit 0x01 clear, getSource still returns 0, the value set by initFields.
         */
        public boolean hasSource() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getSource() {
            return source_;
        }

        public static final int TITLE_FIELD_NUMBER = 2;

        /**
         * Holds either a String or a ByteString, depending on which getter ran last, so any code
         * that reads the field directly must handle both types. The other four string fields below
         * use the same scheme.
         */
        private Object title_;

        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns a cached String at once. Otherwise it decodes the bytes as UTF-8, and it keeps
         * decoding them on each call until a decode finds valid UTF-8.
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Invalid UTF-8 is not cached, so the received bytes stay in the field.
                // getTitleBytes and writeTo then return those bytes unchanged, not the replacement
                // characters the decode produced.
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                // Encodes once and stores the ByteString so serialization can reuse it. A later
                // getTitle call decodes the bytes and stores a String again.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ICON_FIELD_NUMBER = 3;

        /**
         * The icon getters follow the same String/ByteString caching as the title getters, and so
         * do those for appName, appPkg and appLink.
         */
        private Object icon_;

        public boolean hasIcon() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getIcon() {
            Object ref = icon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        public ByteString getIconBytes() {
            Object ref = icon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APPNAME_FIELD_NUMBER = 4;

        private Object appName_;

        public boolean hasAppName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getAppName() {
            Object ref = appName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appName_ = s;
                }
                return s;
            }
        }

        public ByteString getAppNameBytes() {
            Object ref = appName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APPPKG_FIELD_NUMBER = 5;

        private Object appPkg_;

        public boolean hasAppPkg() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getAppPkg() {
            Object ref = appPkg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appPkg_ = s;
                }
                return s;
            }
        }

        public ByteString getAppPkgBytes() {
            Object ref = appPkg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appPkg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APPLINK_FIELD_NUMBER = 6;

        private Object appLink_;

        public boolean hasAppLink() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getAppLink() {
            Object ref = appLink_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appLink_ = s;
                }
                return s;
            }
        }

        public ByteString getAppLinkBytes() {
            Object ref = appLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appLink_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int WEIBOCARDRST_FIELD_NUMBER = 7;

        /**
         * When field 7 was neither parsed nor set, this holds the default instance assigned by
         * initFields. Use hasWeiboCardRst to tell an absent value from an empty one.
         */
        private PbWeiboCardRst.WeiboCardRst weiboCardRst_;

        public boolean hasWeiboCardRst() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public PbWeiboCardRst.WeiboCardRst getWeiboCardRst() {
            return weiboCardRst_;
        }

        /**
         * Sets the values that getters report for absent fields. It touches no presence bits, so
         * after it runs every field still reads as absent until its tag is parsed.
         */
        private void initFields() {
            source_ = 0;
            title_ = "";
            icon_ = "";
            appName_ = "";
            appPkg_ = "";
            appLink_ = "";
            weiboCardRst_ = PbWeiboCardRst.WeiboCardRst.getDefaultInstance();
        }
        /**
         * Cache for isInitialized. A value of -1 means not yet checked, 0 means a required field
         * was missing, and 1 means all required fields were present.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Once computed, the answer is returned without checking the fields again.
            if (isInitialized != -1) return isInitialized == 1;

            // Fields 1 to 4 are the only ones required. appPkg, appLink and field 7 may be absent,
            // and this check does not look inside the nested message.
            if (!hasSource()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTitle()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIcon()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAppName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the total size before writing. The string getters it calls also
            // replace any cached String with its encoded ByteString, so the writes below reuse
            // those bytes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, source_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getAppPkgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getAppLinkBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, weiboCardRst_);
            }
        }

        /**
         * A value of -1 means not yet computed. Once set, the size is returned as stored on every
         * later call.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each term includes the tag byte. For example, source_ = 5 costs 2 bytes (tag plus a
            // one-byte varint). A negative source_ costs 11 bytes, because int32 values are
            // sign-extended to a 10-byte varint.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, source_);
            }
            // A title of 3 encoded bytes costs 5 bytes: one tag byte, one length byte and the
            // three data bytes.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getAppNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getAppPkgBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getAppLinkBytes());
            }
            // Covers the nested message's own serialized size plus its tag and its length prefix.
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(7, weiboCardRst_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload delegates to PARSER, so all of them run
         * the stream constructor below. These library entry points throw when the parsed message
         * is missing a required field.
         */
        public static ApplicationCardRst parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplicationCardRst parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApplicationCardRst parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplicationCardRst parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ApplicationCardRst parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ApplicationCardRst parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length and then exactly that many bytes. This lets several messages be
         * read one after another from the same stream.
         */
        public static ApplicationCardRst parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ApplicationCardRst parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ApplicationCardRst parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static ApplicationCardRst parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a builder with no field present and every value at its default.
         */
        public static Builder newBuilder() { return Builder.createBuilder(); }

        public Builder newBuilderForType() { return newBuilder(); }

        /**
         * The new builder takes prototype's present fields; its other fields keep their defaults.
         */
        public static Builder newBuilder(ApplicationCardRst prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Changes made to the returned builder never affect this message, because merging copies
         * values into the builder's own fields.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart with its own copies of the seven fields and their presence bits.
         * Setters set a bit, clear methods reset both bit and value, and build or buildPartial
         * copy the current state into a new message, so the builder can still be changed
         * afterwards.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ApplicationCardRst, Builder>
                implements ApplicationCardRstOrBuilder {

            public static Builder createBuilder() {
                return create();
            }

            /**
             * maybeForceBuilderInitialization has an empty body, so the new builder holds only the
             * field initializers' values.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // Resets every value to its default and clears all seven bits, leaving the same
                // state as newBuilder.
                super.clear();
                source_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                appName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                appPkg_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                appLink_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                weiboCardRst_ = PbWeiboCardRst.WeiboCardRst.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial, so cloning works even when required fields are
                // still missing.
                return this.create().mergeFrom(buildPartial());
            }

            public ApplicationCardRst getDefaultInstanceForType() {
                return ApplicationCardRst.getDefaultInstance();
            }

            public ApplicationCardRst build() {
                ApplicationCardRst result = buildPartial();

                // Fails when any of fields 1 to 4 is absent. For example, a builder with only
                // setSource(3) and setTitle("a") throws, because icon and appName are missing.
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value whether or not its bit is set, but copies only the bits that are
             * set. An absent field therefore carries the builder's value for it, which the
             * initializers and clear methods keep at the default.
             */
            public ApplicationCardRst buildPartial() {
                ApplicationCardRst result = new ApplicationCardRst(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                ApplicationCardRst.setSource2(result, source_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                ApplicationCardRst.setTitleRaw(result, title_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                ApplicationCardRst.setIconRaw(result, icon_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                ApplicationCardRst.setAppNameRaw(result, appName_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                ApplicationCardRst.setAppPkgRaw(result, appPkg_);
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                ApplicationCardRst.setAppLinkRaw(result, appLink_);
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                ApplicationCardRst.setWeiboCardRst2(result, weiboCardRst_);
                // Presence bits are assigned last, in one step. to_bitField0_ equals the builder's
                // bits limited to 0x7F: for example, a builder with fields 1, 2 and 7 set gives
                // 0x43.
                ApplicationCardRst.setBitField0(result, to_bitField0_);
                return result;
            }

            /**
             * Overwrites each field of this builder that other has present and leaves the rest
             * alone. String fields take other's stored String or ByteString without conversion,
             * while field 7 is merged rather than replaced.
             */
            public Builder mergeFrom(ApplicationCardRst other) {
                // The default instance has no field present, so returning early changes nothing.
                if (other == ApplicationCardRst.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSource()) {
                    setSource(other.getSource());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    title_ = ApplicationCardRst.getTitleRaw(other);
                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000004;
                    icon_ = ApplicationCardRst.getIconRaw(other);
                }
                if (other.hasAppName()) {
                    bitField0_ |= 0x00000008;
                    appName_ = ApplicationCardRst.getAppNameRaw(other);
                }
                if (other.hasAppPkg()) {
                    bitField0_ |= 0x00000010;
                    appPkg_ = ApplicationCardRst.getAppPkgRaw(other);
                }
                if (other.hasAppLink()) {
                    bitField0_ |= 0x00000020;
                    appLink_ = ApplicationCardRst.getAppLinkRaw(other);
                }
                // mergeWeiboCardRst combines the two nested messages when this builder already
                // holds a non-default one.
                if (other.hasWeiboCardRst()) {
                    mergeWeiboCardRst(other.getWeiboCardRst());
                }
                return this;
            }

            /**
             * Applies the same required-field rule as the message, but checks again on every call
             * because the builder can change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasSource()) {

                    return false;
                }
                if (!hasTitle()) {

                    return false;
                }
                if (!hasIcon()) {

                    return false;
                }
                if (!hasAppName()) {

                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // If parsing fails partway, the finally block still merges the fields read before
                // the error into this builder, and then the exception propagates. On success, the
                // whole parsed message is merged.
                ApplicationCardRst parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // This is the partly filled message that the stream constructor attached to
                    // the exception.
                    parsedMessage = (ApplicationCardRst) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage stays null when a different exception type left
                    // parsePartialFrom; in that case nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Uses the same bit layout as the message's bitField0_: 0x01 for field 1 up to 0x40
             * for field 7.
             */
            private int bitField0_;

            private int source_;

            public boolean hasSource() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getSource() {
                return source_;
            }

            /**
             * Marks field 1 present even for 0, so an explicit zero is serialized and satisfies
             * isInitialized.
             */
            public Builder setSource(int value) {
                bitField0_ |= 0x00000001;
                source_ = value;

                return this;
            }

            /**
             * Clears field 1, which makes build fail until source is set again.
             */
            public Builder clearSource() {
                bitField0_ = (bitField0_ & ~0x00000001);
                source_ = 0;

                return this;
            }

            /**
             * Starts as the empty String. Like the message field, it may later hold a ByteString
             * from setTitleBytes, mergeFrom or getTitleBytes.
             */
            private Object title_ = "";

            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Unlike the message getter, this one stores the decoded String even when the bytes
             * were not valid UTF-8. A later getTitleBytes therefore re-encodes the decoded text
             * rather than returning the original bytes.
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
                            ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with a NullPointerException. An empty String is accepted, still marks
             * field 2 present, and satisfies isInitialized.
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }

            /**
             * Restores the default instance's title, the empty String set by initFields.
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = getDefaultInstance().getTitle();

                return this;
            }

            /**
             * Stores the bytes as given, without any UTF-8 check; they are decoded only when
             * getTitle is called.
             */
            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;

                return this;
            }

            /**
             * icon, appName, appPkg and appLink follow the same getter, setter and clear pattern
             * as title, using bits 0x04, 0x08, 0x10 and 0x20.
             */
            private Object icon_ = "";

            public boolean hasIcon() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getIcon() {
                Object ref = icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIconBytes() {
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;

                return this;
            }

            /**
             * Field 3 is required, so build fails after this call until icon is set again.
             */
            public Builder clearIcon() {
                bitField0_ = (bitField0_ & ~0x00000004);
                icon_ = getDefaultInstance().getIcon();

                return this;
            }

            public Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;

                return this;
            }

            private Object appName_ = "";

            public boolean hasAppName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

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

            public ByteString getAppNameBytes() {
                Object ref = appName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    appName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appName_ = value;

                return this;
            }

            /**
             * Field 4 is required, so build fails after this call until appName is set again.
             */
            public Builder clearAppName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                appName_ = getDefaultInstance().getAppName();

                return this;
            }

            public Builder setAppNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appName_ = value;

                return this;
            }

            private Object appPkg_ = "";

            public boolean hasAppPkg() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getAppPkg() {
                Object ref = appPkg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appPkg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAppPkgBytes() {
                Object ref = appPkg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    appPkg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppPkg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                appPkg_ = value;

                return this;
            }

            /**
             * appPkg is optional for isInitialized, so clearing it never makes build fail. The
             * same is true of appLink below.
             */
            public Builder clearAppPkg() {
                bitField0_ = (bitField0_ & ~0x00000010);
                appPkg_ = getDefaultInstance().getAppPkg();

                return this;
            }

            public Builder setAppPkgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                appPkg_ = value;

                return this;
            }

            private Object appLink_ = "";

            public boolean hasAppLink() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getAppLink() {
                Object ref = appLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appLink_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAppLinkBytes() {
                Object ref = appLink_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    appLink_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                appLink_ = value;

                return this;
            }

            public Builder clearAppLink() {
                bitField0_ = (bitField0_ & ~0x00000020);
                appLink_ = getDefaultInstance().getAppLink();

                return this;
            }

            public Builder setAppLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                appLink_ = value;

                return this;
            }

            /**
             * Starts as the nested type's default instance, with bit 0x40 clear.
             */
            private PbWeiboCardRst.WeiboCardRst weiboCardRst_ = PbWeiboCardRst.WeiboCardRst.getDefaultInstance();

            public boolean hasWeiboCardRst() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public PbWeiboCardRst.WeiboCardRst getWeiboCardRst() {
                return weiboCardRst_;
            }

            /**
             * Replaces any held value outright; mergeWeiboCardRst combines values instead.
             */
            public Builder setWeiboCardRst(PbWeiboCardRst.WeiboCardRst value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                weiboCardRst_ = value;

                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Stores the result of builderForValue.build() taken at this call. If build throws,
             * the exception passes out before the value or bit changes.
             */
            public Builder setWeiboCardRst(
                    PbWeiboCardRst.WeiboCardRst.Builder builderForValue) {
                weiboCardRst_ = builderForValue.build();

                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * If bit 0x40 is set and the held value A is not the default instance, value's present
             * fields are laid over A through a nested builder. buildPartial is used there, so the
             * nested required fields are not enforced. Otherwise value replaces the field
             * outright.
             */
            public Builder mergeWeiboCardRst(PbWeiboCardRst.WeiboCardRst value) {
                if (((bitField0_ & 0x00000040) == 0x00000040) &&
                        weiboCardRst_ != PbWeiboCardRst.WeiboCardRst.getDefaultInstance()) {
                    weiboCardRst_ =
                            PbWeiboCardRst.WeiboCardRst.newBuilder(weiboCardRst_).mergeFrom(value).buildPartial();
                } else {
                    weiboCardRst_ = value;
                }

                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Restores the nested default instance and clears bit 0x40.
             */
            public Builder clearWeiboCardRst() {
                weiboCardRst_ = PbWeiboCardRst.WeiboCardRst.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

        }

        /**
         * The raw getters return the stored Object as it is, String or ByteString, without
         * conversion. The builder's mergeFrom uses them to copy string fields without decoding or
         * encoding.
         */
        public static Object getTitleRaw(ApplicationCardRst message) {
            return message.title_;
        }

        public static Object getIconRaw(ApplicationCardRst message) {
            return message.icon_;
        }

        public static Object getAppNameRaw(ApplicationCardRst message) {
            return message.appName_;
        }

        public static Object getAppPkgRaw(ApplicationCardRst message) {
            return message.appPkg_;
        }

        public static Object getAppLinkRaw(ApplicationCardRst message) {
            return message.appLink_;
        }

        /**
         * The static setters write message fields directly and leave the presence bits alone.
         * buildPartial calls them and then calls setBitField0 once, so until that call the message
         * reports every field as absent.
         */
        public static void setSource2(ApplicationCardRst message, int value) {
            message.source_ = value;
        }

        public static void setTitleRaw(ApplicationCardRst message, Object value) {
            message.title_ = value;
        }

        public static void setIconRaw(ApplicationCardRst message, Object value) {
            message.icon_ = value;
        }

        public static void setAppNameRaw(ApplicationCardRst message, Object value) {
            message.appName_ = value;
        }

        public static void setAppPkgRaw(ApplicationCardRst message, Object value) {
            message.appPkg_ = value;
        }

        public static void setAppLinkRaw(ApplicationCardRst message, Object value) {
            message.appLink_ = value;
        }

        public static void setWeiboCardRst2(ApplicationCardRst message, PbWeiboCardRst.WeiboCardRst value) {
            message.weiboCardRst_ = value;
        }

        /**
         * Replaces the whole presence mask. A value of 0 marks every field absent, whatever values
         * the fields hold.
         */
        public static void setBitField0(ApplicationCardRst message, int value) {
            message.bitField0_ = value;
        }

        /**
         * Every parse path ends in the stream constructor. parsePartialFrom itself does no
         * required-field check.
         */
        public static Parser<ApplicationCardRst> PARSER = new AbstractParser<ApplicationCardRst>() {
            @Override
            public ApplicationCardRst parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApplicationCardRst(input, extensionRegistry);
            }
        };

        private ApplicationCardRst(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets the defaults first, so a field whose tag never appears reads as 0, empty, or
            // the default nested instance.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three, with the wire type in
                    // the low three bits. readTag returns 0 at the end of the input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Unknown tags are skipped. parseUnknownField returns false on an
                            // end-group tag, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. If the tag
                        // appears more than once, the last value wins; the same holds for the
                        // string fields.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            source_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2. The
                        // same rule gives 26, 34, 42 and 50 for fields 3 to 6, and each string
                        // stays a ByteString until a getter decodes it.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            icon_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            appName_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            appPkg_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            appLink_ = input.readBytes();
                            break;
                        }
                        // Tag 58 is field 7, length-delimited: 7 << 3 | 2.
                        case 58: {
                            PbWeiboCardRst.WeiboCardRst.Builder subBuilder = null;
                            // If field 7 already appeared earlier in the input, the new occurrence
                            // is merged into the earlier value instead of replacing it.
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = weiboCardRst_.toBuilder();
                            }
                            weiboCardRst_ = input.readMessage(PbWeiboCardRst.WeiboCardRst.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(weiboCardRst_);
                                weiboCardRst_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message, so the builder's mergeFrom can still take
                // the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O error is rethrown as an InvalidProtocolBufferException with the
                // same message text and the partial message attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the same shared PARSER that the static parseFrom methods use.
         */
        @Override
        public Parser<ApplicationCardRst> getParserForType() {
            return PARSER;
        }
    }
}
