/*
 * Defines two protocol-buffer lite messages: StaticFileList, which carries a repeated list of
 * StaticFile entries in field 1, and StaticFile, which carries three optional strings named key,
 * url and sign in fields 1 to 3. A list is decoded through StaticFileList.PARSER, whose
 * constructor reads each field-1 entry with StaticFile.PARSER, appends it in arrival order, and
 * then makes the list unmodifiable. StaticFile records which strings are present with bits in
 * bitField0_ and stores each string as either a String or a ByteString, converting between them on
 * demand. Each message has its own Builder. The list builder shares an incoming list until a write
 * forces it to make a private copy, and it tracks which of the two it holds with a single bit.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbStaticFileList {
    private PbStaticFileList() {
    }

    /**
     * Has an empty body, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface StaticFileListOrBuilder extends MessageLiteOrBuilder {
        List<StaticFile> getFilesList();

        int getFilesCount();

        StaticFile getFiles(int index);
    }

    public static final class StaticFileList extends GeneratedMessageLite implements StaticFileListOrBuilder {
        private static final StaticFileList defaultInstance;
        /**
         * Backs every StaticFileList.parseFrom overload and Builder.mergeFrom(CodedInputStream);
         * it is public and not final, so reassigning it changes all of them.
         */
        public static Parser<StaticFileList> PARSER = new AbstractParser<StaticFileList>() {
            @Override
            public StaticFileList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StaticFileList(input, extensionRegistry);
            }
        };

        /**
         * Field 1 is length-delimited, so each entry arrives under tag (1 << 3) | 2 = 10.
         */
        public static final int FILES_FIELD_NUMBER = 1;
        /**
         * No code in this file mutates this list once a message is built: it is emptyList by
         * default, wrapped as unmodifiable after parsing, and either a wrapped builder list or a
         * list taken from another message when built.
         */
        private List<StaticFile> files_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Built with the no-init constructor, so initFields must run before the instance is
            // exposed; its list stays the shared empty list.
            defaultInstance = new StaticFileList(true);
            defaultInstance.initFields();
        }

        private StaticFileList(Builder builder) {
            super(builder);
        }

        private StaticFileList(boolean noInit) {
        }

        public static StaticFileList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public StaticFileList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            // Starts from the immutable shared empty list, so an entry can be added only after the
            // list has been replaced with a new one.
            files_ = Collections.emptyList();
        }

        /**
         * The local bit mutable_bitField0_ records whether a fresh ArrayList has replaced the
         * empty list; the first tag-10 entry makes that replacement, because the shared empty list
         * rejects adds, and each later entry is appended in arrival order.
         */
        private StaticFileList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                files_ = new ArrayList<StaticFile>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Reads one length-prefixed StaticFile through its parser; a failure
                            // there ends the whole parse.
                            files_.add(input.readMessage(StaticFile.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // Unknown tags are skipped; the loop stops only when parseUnknownField
                            // returns false.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly built message so Builder.mergeFrom can keep the entries read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sits in finally, so even a partial message handed out through an exception holds
                // an unmodifiable list; when no entry was read, the list stays the shared empty
                // list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    files_ = Collections.unmodifiableList(files_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<StaticFileList> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the internal list directly; it is unmodifiable, so callers cannot change the
         * message through it.
         */
        public List<StaticFile> getFilesList() {
            return files_;
        }

        public int getFilesCount() {
            return files_.size();
        }

        /**
         * An index outside 0 to getFilesCount() - 1 makes List.get throw
         * IndexOutOfBoundsException.
         */
        public StaticFile getFiles(int index) {
            return files_.get(index);
        }

        /**
         * StaticFile has no required fields, so the list is always initialized and the memo
         * becomes 1 on the first call.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the cached sizes, including each entry's own size, before the length prefixes
            // are written.
            getSerializedSize();
            for (int i = 0; i < files_.size(); i++) {
                output.writeMessage(1, files_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < files_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, files_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static StaticFileList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaticFileList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaticFileList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StaticFileList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Merging into an empty builder adopts the prototype's list without copying it, so the
         * builder copies it only on its first write.
         */
        public static Builder newBuilder(StaticFileList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Bit 0x1 of bitField0_ means files_ is a private ArrayList owned by this builder; when
         * the bit is clear, files_ may be the shared empty list or a list shared with a message,
         * and it must be copied before any change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StaticFileList, Builder> implements StaticFileListOrBuilder {
            private int bitField0_;
            private List<StaticFile> files_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                files_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial wraps the builder's list and clears its bit, so the original
                // builder and the clone share that wrapper, and each of them copies it on its next
                // write.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public StaticFileList getDefaultInstanceForType() {
                return StaticFileList.getDefaultInstance();
            }

            @Override
            public StaticFileList build() {
                StaticFileList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the list over as an unmodifiable wrapper and clears the ownership bit, so a
             * later add on this builder copies the list instead of changing a message that has
             * already been built.
             */
            public StaticFileList buildPartial() {
                StaticFileList result = new StaticFileList(this);
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    files_ = Collections.unmodifiableList(files_);
                    bitField0_ &= ~0x00000001;
                }
                // When the bit was already clear, the message receives the list as it is: the
                // shared empty list or a list adopted from another message.
                result.files_ = files_;
                return result;
            }

            @Override
            public Builder mergeFrom(StaticFileList other) {
                if (other == StaticFileList.getDefaultInstance()) {
                    return this;
                }
                if (!other.files_.isEmpty()) {
                    // An empty builder adopts the other message's list without copying it and
                    // marks it as not owned; a non-empty builder copies its own list if needed and
                    // appends, so 2 entries plus 3 from the other message give 5, in that order.
                    if (files_.isEmpty()) {
                        files_ = other.files_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        ensureFilesIsMutable();
                        files_.addAll(other.files_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                StaticFileList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StaticFileList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write: makes an ArrayList copy only when the builder does not already own
             * its list, then marks it as owned; every mutator calls this before changing the list.
             */
            private void ensureFilesIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    files_ = new ArrayList<StaticFile>(files_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Wraps the list object the builder holds at the time of the call; a later
             * copy-on-write replaces files_, and the view does not follow the new list.
             */
            public List<StaticFile> getFilesList() {
                return Collections.unmodifiableList(files_);
            }

            public int getFilesCount() {
                return files_.size();
            }

            public StaticFile getFiles(int index) {
                return files_.get(index);
            }

            /**
             * The list is made private before the set, so an index out of range throws
             * IndexOutOfBoundsException from ArrayList.set after the copy has been made.
             */
            public Builder setFiles(int index, StaticFile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFilesIsMutable();
                files_.set(index, value);
                return this;
            }

            public Builder addFiles(StaticFile value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFilesIsMutable();
                files_.add(value);
                return this;
            }

            /**
             * Makes the list private, then appends the values in iteration order through the
             * library helper.
             */
            public Builder addAllFiles(Iterable<? extends StaticFile> values) {
                ensureFilesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, files_);
                return this;
            }

            /**
             * Goes back to the shared empty list and clears the ownership bit, so the next add
             * starts a new ArrayList.
             */
            public Builder clearFiles() {
                files_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }

    public interface StaticFileOrBuilder extends MessageLiteOrBuilder {
        boolean hasKey();

        String getKey();

        ByteString getKeyBytes();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasSign();

        String getSign();

        ByteString getSignBytes();
    }

    /**
     * Holds one file entry of three optional strings; StaticFileList's parser decodes each entry
     * through StaticFile.PARSER.
     */
    public static final class StaticFile extends GeneratedMessageLite implements StaticFileOrBuilder {
        private static final StaticFile defaultInstance;
        /**
         * Used by StaticFileList's parsing constructor for each entry and by every
         * StaticFile.parseFrom overload.
         */
        public static Parser<StaticFile> PARSER = new AbstractParser<StaticFile>() {
            @Override
            public StaticFile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new StaticFile(input, extensionRegistry);
            }
        };

        /**
         * All three fields are length-delimited, giving tags 10, 18 and 26, the cases in the
         * parsing constructor.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int URL_FIELD_NUMBER = 2;
        public static final int SIGN_FIELD_NUMBER = 3;
        /**
         * Presence bits: 0x1 key, 0x2 url, 0x4 sign; only fields with a set bit are written or
         * counted in the size.
         */
        private int bitField0_;
        /**
         * key_, url_ and sign_ each hold a String or a ByteString, depending on which getter ran
         * last.
         */
        private Object key_;
        private Object url_;
        private Object sign_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The no-init constructor skips initFields, so the static block calls it; bitField0_
            // stays 0, so every has-method on the default returns false.
            defaultInstance = new StaticFile(true);
            defaultInstance.initFields();
        }

        private StaticFile(Builder builder) {
            super(builder);
        }

        private StaticFile(boolean noInit) {
        }

        public static StaticFile getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public StaticFile getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            // Absent strings read as "" through the getters.
            key_ = "";
            url_ = "";
            sign_ = "";
        }

        /**
         * Reads tags until the input ends or parseUnknownField returns false; if a field repeats,
         * the later value replaces the earlier one, and unknown tags are skipped.
         */
        private StaticFile(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Stored as raw bytes; decoding waits until a getter is called.
                            key_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            url_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            sign_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled entry so Builder.mergeFrom can keep the strings
                // already read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs in finally, on both success and failure.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<StaticFile> getParserForType() {
            return PARSER;
        }

        public boolean hasKey() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes on the first call and caches the String only when the bytes are valid UTF-8, so
         * invalid bytes stay as they are and are decoded again on each call.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }

        /**
         * Caches the encoded ByteString in place of the String, so later size and write calls
         * reuse it.
         */
        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasUrl() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same rule as getKey: the String is cached only when the bytes are valid UTF-8.
         */
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                url_ = s;
            }
            return s;
        }

        public ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSign() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same rule as getKey: the String is cached only when the bytes are valid UTF-8.
         */
        public String getSign() {
            Object ref = sign_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sign_ = s;
            }
            return s;
        }

        public ByteString getSignBytes() {
            Object ref = sign_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sign_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * There are no required fields, so this returns true in every case after setting the memo
         * to 1.
         */
        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the cached size before writing; the fields follow in number order, and only
            // those whose bit is set are written.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getKeyBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getSignBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getSignBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static StaticFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaticFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaticFile parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StaticFile parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Only the fields the prototype has set are copied into the new builder.
         */
        public static Builder newBuilder(StaticFile prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of StaticFile with set, get and clear methods for each string,
         * tracking presence in its own bitField0_.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StaticFile, Builder> implements StaticFileOrBuilder {
            private int bitField0_;
            private Object key_ = "";
            private Object url_ = "";
            private Object sign_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                key_ = "";
                url_ = "";
                sign_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a snapshot and merges it into a fresh builder; the strings are immutable,
                // so sharing them is harmless.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public StaticFile getDefaultInstanceForType() {
                return StaticFile.getDefaultInstance();
            }

            @Override
            public StaticFile build() {
                // isInitialized on StaticFile returns true in every case, so this never throws for
                // it.
                StaticFile result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value but only the presence bits that are set; the fields are
             * reassigned rather than changed in place, so later setters on the builder do not
             * affect a message already built.
             */
            public StaticFile buildPartial() {
                StaticFile result = new StaticFile(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.url_ = url_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.sign_ = sign_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(StaticFile other) {
                // Merging the default instance is a no-op, because it has no fields set.
                if (other == StaticFile.getDefaultInstance()) {
                    return this;
                }
                // Only the fields the other message has set overwrite this builder's values; unset
                // fields keep their current values.
                if (other.hasKey()) {
                    bitField0_ |= 0x00000001;
                    key_ = other.key_;
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000002;
                    url_ = other.url_;
                }
                if (other.hasSign()) {
                    bitField0_ |= 0x00000004;
                    sign_ = other.sign_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                StaticFile parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StaticFile) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasKey() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message's getter, this caches the decoded String without checking that
             * the bytes are valid UTF-8.
             */
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    key_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getKeyBytes() {
                Object ref = key_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    key_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check; a null value throws before any state
             * changes.
             */
            public Builder setKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                return this;
            }

            /**
             * A null value throws NullPointerException and leaves the field and its bit unchanged.
             */
            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Resets key to "" and clears its bit, so the next built message leaves it out.
             */
            public Builder clearKey() {
                key_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasUrl() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            /**
             * Caches the decoded String without a UTF-8 check.
             */
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    url_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    url_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check; a null value throws before the bit
             * is set.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                url_ = value;
                return this;
            }

            public Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                url_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Resets url to "" and clears its bit, so the next built message leaves it out.
             */
            public Builder clearUrl() {
                url_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasSign() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            /**
             * Caches the decoded String without a UTF-8 check.
             */
            public String getSign() {
                Object ref = sign_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    sign_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSignBytes() {
                Object ref = sign_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sign_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check; a null value throws before the bit
             * is set.
             */
            public Builder setSignBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                sign_ = value;
                return this;
            }

            public Builder setSign(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sign_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Resets sign to "" and clears its bit, so the next built message leaves it out.
             */
            public Builder clearSign() {
                sign_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }
}
