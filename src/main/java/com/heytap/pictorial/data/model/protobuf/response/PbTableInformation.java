/*
 * Holds a protocol buffer message with five optional string fields, numbered 1 to 5, along with
 * its mutable Builder and a parser. Parsing goes through PARSER into a private constructor that
 * reads tags until the input ends, storing each field as a raw ByteString and setting its bit in
 * bitField0_. Building copies a Builder's raw values and bits into a new message through the
 * setRaw statics. Each string field is held as an Object that is either a String or a ByteString,
 * and the getters convert between the two forms and cache the result in place. A field counts as
 * present only when its bit is set, so an explicitly set empty string differs from an absent one.
 */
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

/**
 * Outer holder that is never instantiated because its constructor is private;
 * registerAllExtensions has an empty body, so nothing is added to the registry.
 */
public final class PbTableInformation {
    private PbTableInformation() { }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Read view shared by the message and its Builder: for each of the five fields, a presence
     * check, the value decoded as a String, and the value as UTF-8 bytes.
     */
    public interface TableInformationOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasTableTitle();
        String getTableTitle();
        ByteString
        getTableTitleBytes();

        boolean hasTablePicture();
        String getTablePicture();
        ByteString
        getTablePictureBytes();

        boolean hasComponentName();
        String getComponentName();
        ByteString
        getComponentNameBytes();

        boolean hasAppPackage();
        String getAppPackage();
        ByteString
        getAppPackageBytes();

        boolean hasAppName();
        String getAppName();
        ByteString
        getAppNameBytes();
    }
    public static final class TableInformation extends
            GeneratedMessageLite implements
            TableInformationOrBuilder {
        /**
         * Used by buildPartial; the field values and presence bits are filled in afterwards
         * through the setRaw statics, so the object is incomplete until those calls finish.
         */
        private TableInformation(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        /**
         * Used only for the default instance; its fields stay null until the static block calls
         * initFields.
         */
        private TableInformation(boolean noInit) {}

        // Raw field access used by the Builder
        public static Object getRawAppName(TableInformation message) {
            // Returns the stored Object unconverted, which may be a String or a ByteString, so
            // mergeFrom can copy it without forcing a UTF-8 decode or encode.
            return message.appName_;
        }
        public static Object getRawAppPackage(TableInformation message) {
            return message.appPackage_;
        }
        public static Object getRawComponentName(TableInformation message) {
            return message.componentName_;
        }
        public static Object getRawTablePicture(TableInformation message) {
            return message.tablePicture_;
        }
        public static Object getRawTableTitle(TableInformation message) {
            return message.tableTitle_;
        }
        public static void setRawAppName(TableInformation message, Object value) {
            message.appName_ = value;
        }
        public static void setRawAppPackage(TableInformation message, Object value) {
            message.appPackage_ = value;
        }
        /**
         * Replaces all presence bits at once; buildPartial calls it last, after every field value
         * has been copied.
         */
        public static void setRawBitField(TableInformation message, int value) {
            message.bitField0_ = value;
        }
        public static void setRawComponentName(TableInformation message, Object value) {
            message.componentName_ = value;
        }
        public static void setRawTablePicture(TableInformation message, Object value) {
            message.tablePicture_ = value;
        }
        public static void setRawTableTitle(TableInformation message, Object value) {
            message.tableTitle_ = value;
        }

        /**
         * Shared empty message created in the static block, with all five fields empty and no
         * presence bit set; Builder.mergeFrom compares against it by identity to skip merging.
         */
        private static final TableInformation defaultInstance;
        public static TableInformation getDefaultInstance() {
            return defaultInstance;
        }

        public TableInformation getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence bits: 0x01 table title, 0x02 table picture, 0x04 component name, 0x08 app
         * package, 0x10 app name. A set bit means the field was parsed or explicitly set, even to
         * an empty string.
         */
        private int bitField0_;
        public static final int TABLETITLE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Parsed messages start with a ByteString and
         * switch to a String after the first valid decode.
         */
        private Object tableTitle_;
        public boolean hasTableTitle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes stored bytes as UTF-8 on demand. The decoded String replaces the bytes only when
         * they are valid UTF-8, so invalid input is decoded again on every call.
         */
        public String getTableTitle() {
            Object ref = tableTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Keeping malformed bytes means getTableTitleBytes and writeTo still emit exactly
                // what was received, not a re-encoding of the replacement characters that
                // toStringUtf8 produced.
                if (bs.isValidUtf8()) {
                    tableTitle_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a stored String to UTF-8 once and caches the ByteString in its place, so
         * getSerializedSize and writeTo reuse the same bytes. Alternating between the String and
         * bytes getters converts the value again on each switch.
         */
        public ByteString
        getTableTitleBytes() {
            Object ref = tableTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tableTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 2 arrives under wire tag 18, which is (2 << 3) | 2 for a length-delimited value.
         */
        public static final int TABLEPICTURE_FIELD_NUMBER = 2;
        private Object tablePicture_;
        public boolean hasTablePicture() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Decodes and caches exactly like getTableTitle, backed by tablePicture_.
         */
        public String getTablePicture() {
            Object ref = tablePicture_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tablePicture_ = s;
                }
                return s;
            }
        }
        /**
         * Caches the UTF-8 encoding in place, the same way getTableTitleBytes does.
         */
        public ByteString
        getTablePictureBytes() {
            Object ref = tablePicture_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tablePicture_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 3 arrives under wire tag 26, presence bit 0x04.
         */
        public static final int COMPONENTNAME_FIELD_NUMBER = 3;
        private Object componentName_;
        public boolean hasComponentName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Same conditional caching as getTableTitle: a String is stored only when the bytes are
         * valid UTF-8.
         */
        public String getComponentName() {
            Object ref = componentName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    componentName_ = s;
                }
                return s;
            }
        }
        public ByteString
        getComponentNameBytes() {
            Object ref = componentName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                componentName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 4 arrives under wire tag 34, presence bit 0x08.
         */
        public static final int APPPACKAGE_FIELD_NUMBER = 4;
        private Object appPackage_;
        public boolean hasAppPackage() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Same conditional caching as getTableTitle, backed by appPackage_.
         */
        public String getAppPackage() {
            Object ref = appPackage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appPackage_ = s;
                }
                return s;
            }
        }
        public ByteString
        getAppPackageBytes() {
            Object ref = appPackage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                appPackage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 5 arrives under wire tag 42, presence bit 0x10.
         */
        public static final int APPNAME_FIELD_NUMBER = 5;
        private Object appName_;
        public boolean hasAppName() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * Same conditional caching as getTableTitle, backed by appName_.
         */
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
        public ByteString
        getAppNameBytes() {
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

        /**
         * Sets every field to the empty string, so the getters on an absent field return ""
         * instead of throwing NullPointerException when they cast and decode a null. It leaves
         * bitField0_ untouched, so nothing becomes present.
         */
        private void initFields() {
            tableTitle_ = "";
            tablePicture_ = "";
            componentName_ = "";
            appPackage_ = "";
            appName_ = "";
        }
        /**
         * Memo for isInitialized, where -1 means not yet computed and 1 means true. No field is
         * required, so the first call stores 1 and every call returns true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effects: it fills memoizedSerializedSize and converts every
            // present String field to cached bytes before writing. The return value is not used
            // here.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set; an
            // absent field produces no bytes at all.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTableTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTablePictureBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getComponentNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getAppPackageBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getAppNameBytes());
            }
        }

        /**
         * -1 means not yet computed; after the first computation the stored size is returned
         * without checking the fields again.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each present field costs one tag byte, a varint length and its bytes. A table title
            // "ab" adds 1 + 1 + 2 = 4, so a message holding only that field has size 4.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getTableTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTablePictureBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getComponentNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getAppPackageBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getAppNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization is handed to the base class's replacement object instead of writing
         * these fields directly.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER, which runs the reading constructor;
         * malformed or truncated input raises InvalidProtocolBufferException.
         */
        public static TableInformation parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TableInformation parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TableInformation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TableInformation parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TableInformation parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static TableInformation parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream; it returns null when the stream is already at its end.
         */
        public static TableInformation parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static TableInformation parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static TableInformation parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static TableInformation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new Builder starts with empty strings and no bits set. newBuilder(prototype) and
         * toBuilder copy only the prototype's present fields through mergeFrom.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(TableInformation prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart with its own bitField0_ and String-or-ByteString fields. Setters
         * mark a field present, clear methods unmark it, and buildPartial copies the current state
         * into a new message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TableInformation, Builder>
                implements TableInformationOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to "" and clears its bit, which gives the same state as a new
             * Builder.
             */
            public Builder clear() {
                super.clear();
                tableTitle_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                tablePicture_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                componentName_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                appPackage_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                appName_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom, so only fields whose bit is set are
             * carried over; unset fields are "" in both builders anyway.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public TableInformation getDefaultInstanceForType() {
                return TableInformation.getDefaultInstance();
            }

            /**
             * The exception path is never taken, because the message's isInitialized always
             * returns true, so build returns the same result as buildPartial.
             */
            public TableInformation build() {
                TableInformation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every field value is copied whether or not it is set, but only the set bits are
             * transferred. After setTableTitle("x") alone, from_bitField0_ is 0x01, so
             * to_bitField0_ is 0x01: the message reports hasTableTitle true and the other four
             * false. Strings and ByteStrings are immutable, so later Builder edits do not change
             * messages already built.
             */
            public TableInformation buildPartial() {
                TableInformation result = new TableInformation(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                TableInformation.setRawTableTitle(result, tableTitle_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                TableInformation.setRawTablePicture(result, tablePicture_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                TableInformation.setRawComponentName(result, componentName_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                TableInformation.setRawAppPackage(result, appPackage_);
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                TableInformation.setRawAppName(result, appName_);
                TableInformation.setRawBitField(result, to_bitField0_);
                return result;
            }

            /**
             * Overwrites only the fields present in other and leaves the Builder's remaining
             * fields and bits unchanged. The shared default instance has no bits set, so it is
             * skipped outright. The raw Object is copied, so parsed bytes stay undecoded until
             * read.
             */
            public Builder mergeFrom(TableInformation other) {
                if (other == TableInformation.getDefaultInstance()) return this;
                if (other.hasTableTitle()) {
                    bitField0_ |= 0x00000001;
                    tableTitle_ = TableInformation.getRawTableTitle(other);
                }
                if (other.hasTablePicture()) {
                    bitField0_ |= 0x00000002;
                    tablePicture_ = TableInformation.getRawTablePicture(other);
                }
                if (other.hasComponentName()) {
                    bitField0_ |= 0x00000004;
                    componentName_ = TableInformation.getRawComponentName(other);
                }
                if (other.hasAppPackage()) {
                    bitField0_ |= 0x00000008;
                    appPackage_ = TableInformation.getRawAppPackage(other);
                }
                if (other.hasAppName()) {
                    bitField0_ |= 0x00000010;
                    appName_ = TableInformation.getRawAppName(other);
                }
                return this;
            }

            /**
             * No field is required, so a Builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from the stream and merges it field by field. On a parse error, the
             * partly read message attached to the exception is still merged in the finally block
             * before the exception propagates, so fields read before the failure are kept.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TableInformation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TableInformation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Uses the same bit layout as the message's bitField0_.
             */
            private int bitField0_;

            private Object tableTitle_ = "";
            public boolean hasTableTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Unlike the message getter, this replaces stored bytes with their decoded String in
             * every case, even when the bytes are not valid UTF-8.
             */
            public String getTableTitle() {
                Object ref = tableTitle_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tableTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getTableTitleBytes() {
                Object ref = tableTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    tableTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null with NullPointerException and then marks the field present; setting ""
             * still counts as present and is written to the wire.
             */
            public Builder setTableTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                tableTitle_ = value;

                return this;
            }
            /**
             * Unmarks presence and restores the default instance's value, which initFields set to
             * "".
             */
            public Builder clearTableTitle() {
                bitField0_ = (bitField0_ & ~0x00000001);
                tableTitle_ = getDefaultInstance().getTableTitle();

                return this;
            }
            /**
             * Stores the bytes as given, without UTF-8 validation; they are decoded only when a
             * String getter is called.
             */
            public Builder setTableTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                tableTitle_ = value;

                return this;
            }

            private Object tablePicture_ = "";
            public boolean hasTablePicture() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Decodes and caches in every case, like the Builder's getTableTitle.
             */
            public String getTablePicture() {
                Object ref = tablePicture_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tablePicture_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getTablePictureBytes() {
                Object ref = tablePicture_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    tablePicture_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Same null check and presence marking as setTableTitle, using bit 0x02.
             */
            public Builder setTablePicture(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                tablePicture_ = value;

                return this;
            }
            /**
             * Clears bit 0x02 and restores the empty default.
             */
            public Builder clearTablePicture() {
                bitField0_ = (bitField0_ & ~0x00000002);
                tablePicture_ = getDefaultInstance().getTablePicture();

                return this;
            }
            /**
             * Stores raw bytes unchecked, like setTableTitleBytes.
             */
            public Builder setTablePictureBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                tablePicture_ = value;

                return this;
            }

            private Object componentName_ = "";
            public boolean hasComponentName() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Decodes and caches in every case, like the Builder's getTableTitle.
             */
            public String getComponentName() {
                Object ref = componentName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    componentName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getComponentNameBytes() {
                Object ref = componentName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    componentName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Same null check and presence marking as setTableTitle, using bit 0x04.
             */
            public Builder setComponentName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                componentName_ = value;

                return this;
            }
            /**
             * Clears bit 0x04 and restores the empty default.
             */
            public Builder clearComponentName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                componentName_ = getDefaultInstance().getComponentName();

                return this;
            }
            public Builder setComponentNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                componentName_ = value;

                return this;
            }

            private Object appPackage_ = "";
            public boolean hasAppPackage() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * Decodes and caches in every case, like the Builder's getTableTitle.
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
            public ByteString
            getAppPackageBytes() {
                Object ref = appPackage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    appPackage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Same null check and presence marking as setTableTitle, using bit 0x08.
             */
            public Builder setAppPackage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appPackage_ = value;

                return this;
            }
            /**
             * Clears bit 0x08 and restores the empty default.
             */
            public Builder clearAppPackage() {
                bitField0_ = (bitField0_ & ~0x00000008);
                appPackage_ = getDefaultInstance().getAppPackage();

                return this;
            }
            public Builder setAppPackageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appPackage_ = value;

                return this;
            }

            private Object appName_ = "";
            public boolean hasAppName() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * Decodes and caches in every case, like the Builder's getTableTitle.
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
            public ByteString
            getAppNameBytes() {
                Object ref = appName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    appName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Same null check and presence marking as setTableTitle, using bit 0x10.
             */
            public Builder setAppName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                appName_ = value;

                return this;
            }
            /**
             * Clears bit 0x10 and restores the empty default.
             */
            public Builder clearAppName() {
                bitField0_ = (bitField0_ & ~0x00000010);
                appName_ = getDefaultInstance().getAppName();

                return this;
            }
            public Builder setAppNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                appName_ = value;

                return this;
            }

            private void maybeForceBuilderInitialization() {
            }
        }

        /**
         * Each parsePartialFrom call creates a fresh message through the reading constructor; the
         * parseFrom methods inherited from AbstractParser wrap it with an initialization check,
         * which always passes for this message.
         */
        public static Parser<TableInformation> PARSER =
                new AbstractParser<TableInformation>() {
                    public TableInformation parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new TableInformation(input, extensionRegistry);
                    }
                };

        static {
            // Built without field values, then given empty strings by initFields; bitField0_ stays
            // 0, so every has method on it returns false.
            defaultInstance = new TableInformation(true);
            defaultInstance.initFields();
        }
        /**
         * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField
         * reports an end-group tag. A tag is (field number << 3) | wire type, so field 1 sent
         * length-delimited is 10 and field 5 is 42.
         */
        private TableInformation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Filling in "" first means fields missing from the input read as empty strings rather
            // than null.
            initFields();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown field numbers, and known numbers sent with another wire type
                        // (field 1 as a varint has tag 8), land here and are skipped; a false
                        // return marks an end-group tag and ends this message.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A field number seen twice overwrites the earlier value, so the last
                        // occurrence wins.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Kept as raw bytes; UTF-8 decoding waits until getTableTitle is
                            // called.
                            tableTitle_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            tablePicture_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            componentName_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            appPackage_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            appName_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so callers such as Builder.mergeFrom can
                // keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped, so callers see a single exception type that
                // also carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed.
                makeExtensionsImmutable();
            }
        }

        public Parser<TableInformation> getParserForType() {
            return PARSER;
        }

    }
}
