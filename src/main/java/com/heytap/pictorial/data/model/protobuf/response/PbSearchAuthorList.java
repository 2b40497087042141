/*
 * Defines a protobuf-lite response message with two optional strings, next (field 1) and lastId
 * (field 2), and a repeated list of PbSyrotroResponse.UserInfo (field 3), along with its builder.
 * PARSER drives the stream constructor, which reads tags until end of input and parses each users
 * entry through UserInfo.PARSER. writeTo emits the set strings and then every list element in
 * order. Both classes mark next and lastId with bits 0x1 and 0x2. In the builder, bit 0x4 instead
 * records that users_ is a private ArrayList it may edit.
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

public final class PbSearchAuthorList {
    private PbSearchAuthorList() {
    }

    /**
     * Does nothing because the message declares no extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read accessors shared by UserInfoListRes and its Builder.
     */
    public interface UserInfoListResOrBuilder extends MessageLiteOrBuilder {
        boolean hasNext();

        String getNext();

        ByteString getNextBytes();

        boolean hasLastId();

        String getLastId();

        ByteString getLastIdBytes();

        List<PbSyrotroResponse.UserInfo> getUsersList();

        int getUsersCount();

        PbSyrotroResponse.UserInfo getUsers(int index);
    }

    public static final class UserInfoListRes extends GeneratedMessageLite implements UserInfoListResOrBuilder {
        private static final UserInfoListRes defaultInstance;
        /**
         * Every parseFrom overload and Builder.mergeFrom(CodedInputStream, ...) go through this
         * parser.
         */
        public static Parser<UserInfoListRes> PARSER = new AbstractParser<UserInfoListRes>() {
            @Override
            public UserInfoListRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserInfoListRes(input, extensionRegistry);
            }
        };

        public static final int NEXT_FIELD_NUMBER = 1;
        public static final int LASTID_FIELD_NUMBER = 2;
        public static final int USERS_FIELD_NUMBER = 3;
        /**
         * Presence mask for the two strings only; the repeated users field has no presence bit and
         * is emitted whenever it is non-empty.
         */
        private int bitField0_;
        /**
         * Holds a String or a ByteString, swapped lazily by getNext and getNextBytes; lastId_
         * works the same way.
         */
        private Object next_;
        private Object lastId_;
        /**
         * The shared empty list by default; otherwise an unmodifiable list once parsing or
         * building finishes.
         */
        private List<PbSyrotroResponse.UserInfo> users_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new UserInfoListRes(true);
            defaultInstance.initFields();
        }

        private UserInfoListRes(Builder builder) {
            super(builder);
        }

        private UserInfoListRes(boolean noInit) {
        }

        public static UserInfoListRes getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public UserInfoListRes getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            next_ = "";
            lastId_ = "";
            users_ = Collections.emptyList();
        }

        private UserInfoListRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Local flag: 0x1 once a fresh ArrayList has replaced the shared empty list, so later
            // entries append to it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags are (field number << 3) | 2 for these length-delimited fields. 10 is
                    // next, 18 is lastId and 26 is one embedded UserInfo. readTag returns 0 at end
                    // of input.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            next_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            lastId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            // Allocates the list only on the first element, so a response with no
                            // users keeps the shared empty list.
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                users_ = new ArrayList<PbSyrotroResponse.UserInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Each tag-26 entry adds one element, so elements keep wire order and
                            // repeats accumulate instead of overwriting.
                            users_.add(input.readMessage(PbSyrotroResponse.UserInfo.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // Skips unknown fields; a false return, which comes on an end-group
                            // tag, stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partial message lets Builder.mergeFrom keep the entries read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so a partial message attached to the exception
                // also exposes a read-only list.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    users_ = Collections.unmodifiableList(users_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<UserInfoListRes> getParserForType() {
            return PARSER;
        }

        public boolean hasNext() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Decodes the bytes as UTF-8 and caches the String only when they are valid UTF-8;
         * otherwise the bytes are kept and decoded again on each call.
         */
        public String getNext() {
            Object ref = next_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                next_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String once and keeps the ByteString for later size and write calls.
         */
        public ByteString getNextBytes() {
            Object ref = next_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                next_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLastId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * Same lazy decoding rule as getNext.
         */
        public String getLastId() {
            Object ref = lastId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lastId_ = s;
            }
            return s;
        }

        public ByteString getLastIdBytes() {
            Object ref = lastId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Returns the stored list without copying; on the parse and build paths shown it is either
         * the shared empty list or an unmodifiable one.
         */
        public List<PbSyrotroResponse.UserInfo> getUsersList() {
            return users_;
        }

        public int getUsersCount() {
            return users_.size();
        }

        public PbSyrotroResponse.UserInfo getUsers(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getUsersCount() - 1.
            return users_.get(index);
        }

        /**
         * No required fields are declared, so the first call caches 1 and returns true.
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
            // Fills the cached size first, so the length prefixes that writeMessage writes for
            // each user come from memoized sizes.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getLastIdBytes());
            }
            // Writes each element as its own field-3 entry, so wire order matches list order.
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(3, users_.get(i));
            }
        }

        /**
         * Each present string costs tag + length + bytes, and each user costs tag + length + its
         * own size. For example, next "ab" costs 1 + 1 + 2 = 4, and two 10-byte users cost 2 × (1
         * + 1 + 10) = 24, for a total of 28.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getNextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getLastIdBytes());
            }
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, users_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static UserInfoListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfoListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfoListRes parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserInfoListRes parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(UserInfoListRes prototype) {
            // Copies only set strings and the prototype's users.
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
         * Mutable counterpart whose users_ may be shared with a built message until its first
         * edit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserInfoListRes, Builder> implements UserInfoListResOrBuilder {
            /**
             * Bits 0x1 and 0x2 mark next and lastId as set. 0x4 is not a field bit; it means
             * users_ is an ArrayList owned by this builder.
             */
            private int bitField0_;
            private Object next_ = "";
            private Object lastId_ = "";
            /**
             * Starts on the shared immutable empty list; ensureUsersIsMutable copies it before the
             * first change.
             */
            private List<PbSyrotroResponse.UserInfo> users_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                next_ = "";
                lastId_ = "";
                users_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial hands the list to the temporary message and clears 0x4, so this
                // builder and the clone each copy the list before their next edit.
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public UserInfoListRes getDefaultInstanceForType() {
                return UserInfoListRes.getDefaultInstance();
            }

            @Override
            public UserInfoListRes build() {
                // UserInfoListRes.isInitialized always returns true, so this check cannot throw
                // for this message.
                UserInfoListRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UserInfoListRes buildPartial() {
                // Copies both strings even when their bit is clear; only bits 0x1 and 0x2 pass to
                // the message, never 0x4.
                UserInfoListRes result = new UserInfoListRes(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.next_ = next_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lastId_ = lastId_;
                // Freezing the list and clearing 0x4 lets the message and builder share it. The
                // builder's next edit then copies it through ensureUsersIsMutable, leaving the
                // built message unchanged.
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    users_ = Collections.unmodifiableList(users_);
                    bitField0_ &= ~0x00000004;
                }
                result.users_ = users_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(UserInfoListRes other) {
                // The default instance has no fields or users, so merging it changes nothing.
                if (other == UserInfoListRes.getDefaultInstance()) {
                    return this;
                }
                if (other.hasNext()) {
                    bitField0_ |= 0x00000001;
                    next_ = other.next_;
                }
                if (other.hasLastId()) {
                    bitField0_ |= 0x00000002;
                    lastId_ = other.lastId_;
                }
                // An empty builder list adopts the other message's read-only list without copying,
                // with 0x4 cleared so an edit copies it first. Otherwise the other's elements are
                // appended after the existing ones, so merging 2 users into a builder holding 3
                // gives 5 in that order.
                if (!other.users_.isEmpty()) {
                    if (users_.isEmpty()) {
                        users_ = other.users_;
                        bitField0_ &= ~0x00000004;
                    } else {
                        ensureUsersIsMutable();
                        users_.addAll(other.users_);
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
                UserInfoListRes parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserInfoListRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasNext() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            /**
             * Unlike the message getter, this caches the decoded String even when the bytes are
             * not valid UTF-8; getLastId does the same.
             */
            public String getNext() {
                Object ref = next_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    next_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNextBytes() {
                Object ref = next_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    next_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the bytes without UTF-8 validation; only null is rejected. setLastIdBytes
             * behaves the same way.
             */
            public Builder setNextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                next_ = value;
                return this;
            }

            public Builder setNext(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                next_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default and clears bit 0x1, so next is no longer written.
             */
            public Builder clearNext() {
                next_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasLastId() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getLastId() {
                Object ref = lastId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lastId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLastIdBytes() {
                Object ref = lastId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lastId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLastIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lastId_ = value;
                return this;
            }

            public Builder setLastId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lastId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearLastId() {
                lastId_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            /**
             * Copies into a new ArrayList only when 0x4 is clear, meaning the list is the shared
             * empty list or one shared with a message. After that, edits go straight to the
             * builder's own copy.
             */
            private void ensureUsersIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    users_ = new ArrayList<PbSyrotroResponse.UserInfo>(users_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * A view of the list held now: in-place edits show through it, but once
             * ensureUsersIsMutable replaces the field with a copy, the view keeps showing the old
             * list.
             */
            public List<PbSyrotroResponse.UserInfo> getUsersList() {
                return Collections.unmodifiableList(users_);
            }

            public int getUsersCount() {
                return users_.size();
            }

            public PbSyrotroResponse.UserInfo getUsers(int index) {
                return users_.get(index);
            }

            /**
             * Rejects null and throws IndexOutOfBoundsException for an index outside the current
             * list.
             */
            public Builder setUsers(int index, PbSyrotroResponse.UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUsersIsMutable();
                users_.set(index, value);
                return this;
            }

            /**
             * Rejects null and appends at the end of the list.
             */
            public Builder addUsers(PbSyrotroResponse.UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUsersIsMutable();
                users_.add(value);
                return this;
            }

            /**
             * Makes the list builder-owned, then appends the elements of values in iteration order
             * through the library's addAll.
             */
            public Builder addAllUsers(Iterable<? extends PbSyrotroResponse.UserInfo> values) {
                ensureUsersIsMutable();
                GeneratedMessageLite.Builder.addAll(values, users_);
                return this;
            }

            /**
             * Returns to the shared empty list and clears 0x4, so the next add allocates a fresh
             * ArrayList.
             */
            public Builder clearUsers() {
                users_ = Collections.emptyList();
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }
}
