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

public final class PbSyrotroResponse {
    private PbSyrotroResponse() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface CardGroupInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasAuthFlag();

        int getAuthFlag();

        boolean hasCardGroupId();

        String getCardGroupId();

        ByteString getCardGroupIdBytes();

        List<CardInfo> getCardInfosList();

        int getCardInfosCount();

        CardInfo getCardInfos(int index);

        boolean hasCardSource();

        int getCardSource();

        boolean hasCardStatus();

        int getCardStatus();

        boolean hasCardType();

        int getCardType();

        boolean hasCommentCount();

        int getCommentCount();

        List<CommentInfo> getCommentsList();

        int getCommentsCount();

        CommentInfo getComments(int index);

        boolean hasContent();

        String getContent();

        ByteString getContentBytes();

        boolean hasIdentityLabel();

        String getIdentityLabel();

        ByteString getIdentityLabelBytes();

        boolean hasImageGroup();

        PbImageGroup.ImageGroup getImageGroup();

        boolean hasIsFollow();

        int getIsFollow();

        boolean hasIsLike();

        boolean getIsLike();

        boolean hasLikeCount();

        long getLikeCount();

        boolean hasRid();

        String getRid();

        ByteString getRidBytes();

        boolean hasShareUrl();

        String getShareUrl();

        ByteString getShareUrlBytes();

        boolean hasTitle();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasTopicId();

        long getTopicId();

        boolean hasTopicName();

        String getTopicName();

        ByteString getTopicNameBytes();

        List<PbSyrotroTopicResponse.Topic> getTopicsList();

        int getTopicsCount();

        PbSyrotroTopicResponse.Topic getTopics(int index);

        boolean hasUploadTime();

        long getUploadTime();

        boolean hasUserId();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasUserLevel();

        int getUserLevel();

        boolean hasUserName();

        String getUserName();

        ByteString getUserNameBytes();

        boolean hasUserUrl();

        String getUserUrl();

        ByteString getUserUrlBytes();
    }

    public static final class CardGroupInfo extends GeneratedMessageLite implements CardGroupInfoOrBuilder {
        private static final CardGroupInfo defaultInstance;
        public static Parser<CardGroupInfo> PARSER = new AbstractParser<CardGroupInfo>() {
            @Override
            public CardGroupInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CardGroupInfo(input, extensionRegistry);
            }
        };

        public static final int AUTHFLAG_FIELD_NUMBER = 1;
        public static final int CARDGROUPID_FIELD_NUMBER = 2;
        public static final int CARDINFOS_FIELD_NUMBER = 3;
        public static final int CARDSOURCE_FIELD_NUMBER = 4;
        public static final int CARDSTATUS_FIELD_NUMBER = 5;
        public static final int CARDTYPE_FIELD_NUMBER = 6;
        public static final int COMMENTCOUNT_FIELD_NUMBER = 7;
        public static final int COMMENTS_FIELD_NUMBER = 8;
        public static final int CONTENT_FIELD_NUMBER = 9;
        public static final int IDENTITYLABEL_FIELD_NUMBER = 10;
        public static final int IMAGEGROUP_FIELD_NUMBER = 11;
        public static final int ISFOLLOW_FIELD_NUMBER = 12;
        public static final int ISLIKE_FIELD_NUMBER = 13;
        public static final int LIKECOUNT_FIELD_NUMBER = 14;
        public static final int RID_FIELD_NUMBER = 15;
        public static final int SHAREURL_FIELD_NUMBER = 16;
        public static final int TITLE_FIELD_NUMBER = 17;
        public static final int TOPICID_FIELD_NUMBER = 18;
        public static final int TOPICNAME_FIELD_NUMBER = 19;
        public static final int TOPICS_FIELD_NUMBER = 20;
        public static final int UPLOADTIME_FIELD_NUMBER = 21;
        public static final int USERID_FIELD_NUMBER = 22;
        public static final int USERLEVEL_FIELD_NUMBER = 23;
        public static final int USERNAME_FIELD_NUMBER = 24;
        public static final int USERURL_FIELD_NUMBER = 25;
        private int bitField0_;
        private int authFlag_;
        private Object cardGroupId_;
        private List<CardInfo> cardInfos_;
        private int cardSource_;
        private int cardStatus_;
        private int cardType_;
        private int commentCount_;
        private List<CommentInfo> comments_;
        private Object content_;
        private Object identityLabel_;
        private PbImageGroup.ImageGroup imageGroup_;
        private int isFollow_;
        private boolean isLike_;
        private long likeCount_;
        private Object rid_;
        private Object shareUrl_;
        private Object title_;
        private long topicId_;
        private Object topicName_;
        private List<PbSyrotroTopicResponse.Topic> topics_;
        private long uploadTime_;
        private Object userId_;
        private int userLevel_;
        private Object userName_;
        private Object userUrl_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new CardGroupInfo(true);
            defaultInstance.initFields();
        }

        private CardGroupInfo(Builder builder) {
            super(builder);
        }

        private CardGroupInfo(boolean noInit) {
        }

        public static CardGroupInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CardGroupInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            authFlag_ = 0;
            cardGroupId_ = "";
            cardInfos_ = Collections.emptyList();
            cardSource_ = 0;
            cardStatus_ = 0;
            cardType_ = 0;
            commentCount_ = 0;
            comments_ = Collections.emptyList();
            content_ = "";
            identityLabel_ = "";
            imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
            isFollow_ = 0;
            isLike_ = false;
            likeCount_ = 0L;
            rid_ = "";
            shareUrl_ = "";
            title_ = "";
            topicId_ = 0L;
            topicName_ = "";
            topics_ = Collections.emptyList();
            uploadTime_ = 0L;
            userId_ = "";
            userLevel_ = 0;
            userName_ = "";
            userUrl_ = "";
        }

        private CardGroupInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            authFlag_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            cardGroupId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                cardInfos_ = new ArrayList<CardInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            cardInfos_.add(input.readMessage(CardInfo.PARSER, extensionRegistry));
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            cardSource_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000008;
                            cardStatus_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000010;
                            cardType_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000020;
                            commentCount_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                comments_ = new ArrayList<CommentInfo>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            comments_.add(input.readMessage(CommentInfo.PARSER, extensionRegistry));
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000040;
                            content_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000080;
                            identityLabel_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            PbImageGroup.ImageGroup.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000100) == 0x00000100) {
                                subBuilder = imageGroup_.toBuilder();
                            }
                            imageGroup_ = input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(imageGroup_);
                                imageGroup_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000200;
                            isFollow_ = input.readInt32();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00000400;
                            isLike_ = input.readBool();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00000800;
                            likeCount_ = input.readInt64();
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00001000;
                            rid_ = input.readBytes();
                            break;
                        }
                        case 130: {
                            bitField0_ |= 0x00002000;
                            shareUrl_ = input.readBytes();
                            break;
                        }
                        case 138: {
                            bitField0_ |= 0x00004000;
                            title_ = input.readBytes();
                            break;
                        }
                        case 144: {
                            bitField0_ |= 0x00008000;
                            topicId_ = input.readInt64();
                            break;
                        }
                        case 154: {
                            bitField0_ |= 0x00010000;
                            topicName_ = input.readBytes();
                            break;
                        }
                        case 162: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                topics_ = new ArrayList<PbSyrotroTopicResponse.Topic>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            topics_.add(input.readMessage(PbSyrotroTopicResponse.Topic.PARSER, extensionRegistry));
                            break;
                        }
                        case 168: {
                            bitField0_ |= 0x00020000;
                            uploadTime_ = input.readInt64();
                            break;
                        }
                        case 178: {
                            bitField0_ |= 0x00040000;
                            userId_ = input.readBytes();
                            break;
                        }
                        case 184: {
                            bitField0_ |= 0x00080000;
                            userLevel_ = input.readInt32();
                            break;
                        }
                        case 194: {
                            bitField0_ |= 0x00100000;
                            userName_ = input.readBytes();
                            break;
                        }
                        case 202: {
                            bitField0_ |= 0x00200000;
                            userUrl_ = input.readBytes();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    cardInfos_ = Collections.unmodifiableList(cardInfos_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    comments_ = Collections.unmodifiableList(comments_);
                }
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    topics_ = Collections.unmodifiableList(topics_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<CardGroupInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasAuthFlag() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getAuthFlag() {
            return authFlag_;
        }

        public boolean hasCardGroupId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getCardGroupId() {
            Object ref = cardGroupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cardGroupId_ = s;
            }
            return s;
        }

        public ByteString getCardGroupIdBytes() {
            Object ref = cardGroupId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cardGroupId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<CardInfo> getCardInfosList() {
            return cardInfos_;
        }

        public int getCardInfosCount() {
            return cardInfos_.size();
        }

        public CardInfo getCardInfos(int index) {
            return cardInfos_.get(index);
        }

        public boolean hasCardSource() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getCardSource() {
            return cardSource_;
        }

        public boolean hasCardStatus() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public int getCardStatus() {
            return cardStatus_;
        }

        public boolean hasCardType() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getCardType() {
            return cardType_;
        }

        public boolean hasCommentCount() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public int getCommentCount() {
            return commentCount_;
        }

        public List<CommentInfo> getCommentsList() {
            return comments_;
        }

        public int getCommentsCount() {
            return comments_.size();
        }

        public CommentInfo getComments(int index) {
            return comments_.get(index);
        }

        public boolean hasContent() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }

        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasIdentityLabel() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public String getIdentityLabel() {
            Object ref = identityLabel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                identityLabel_ = s;
            }
            return s;
        }

        public ByteString getIdentityLabelBytes() {
            Object ref = identityLabel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                identityLabel_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasImageGroup() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public PbImageGroup.ImageGroup getImageGroup() {
            return imageGroup_;
        }

        public boolean hasIsFollow() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public int getIsFollow() {
            return isFollow_;
        }

        public boolean hasIsLike() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public boolean getIsLike() {
            return isLike_;
        }

        public boolean hasLikeCount() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        public long getLikeCount() {
            return likeCount_;
        }

        public boolean hasRid() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public String getRid() {
            Object ref = rid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                rid_ = s;
            }
            return s;
        }

        public ByteString getRidBytes() {
            Object ref = rid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                rid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasShareUrl() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public String getShareUrl() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                shareUrl_ = s;
            }
            return s;
        }

        public ByteString getShareUrlBytes() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                shareUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTopicId() {
            return (bitField0_ & 0x00008000) == 0x00008000;
        }

        public long getTopicId() {
            return topicId_;
        }

        public boolean hasTopicName() {
            return (bitField0_ & 0x00010000) == 0x00010000;
        }

        public String getTopicName() {
            Object ref = topicName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                topicName_ = s;
            }
            return s;
        }

        public ByteString getTopicNameBytes() {
            Object ref = topicName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                topicName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<PbSyrotroTopicResponse.Topic> getTopicsList() {
            return topics_;
        }

        public int getTopicsCount() {
            return topics_.size();
        }

        public PbSyrotroTopicResponse.Topic getTopics(int index) {
            return topics_.get(index);
        }

        public boolean hasUploadTime() {
            return (bitField0_ & 0x00020000) == 0x00020000;
        }

        public long getUploadTime() {
            return uploadTime_;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x00040000) == 0x00040000;
        }

        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userId_ = s;
            }
            return s;
        }

        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasUserLevel() {
            return (bitField0_ & 0x00080000) == 0x00080000;
        }

        public int getUserLevel() {
            return userLevel_;
        }

        public boolean hasUserName() {
            return (bitField0_ & 0x00100000) == 0x00100000;
        }

        public String getUserName() {
            Object ref = userName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userName_ = s;
            }
            return s;
        }

        public ByteString getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasUserUrl() {
            return (bitField0_ & 0x00200000) == 0x00200000;
        }

        public String getUserUrl() {
            Object ref = userUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userUrl_ = s;
            }
            return s;
        }

        public ByteString getUserUrlBytes() {
            Object ref = userUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, authFlag_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getCardGroupIdBytes());
            }
            for (int i = 0; i < cardInfos_.size(); i++) {
                output.writeMessage(3, cardInfos_.get(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(4, cardSource_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt32(5, cardStatus_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(6, cardType_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeInt32(7, commentCount_);
            }
            for (int i = 0; i < comments_.size(); i++) {
                output.writeMessage(8, comments_.get(i));
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(9, getContentBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(10, getIdentityLabelBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeMessage(11, imageGroup_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeInt32(12, isFollow_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBool(13, isLike_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeInt64(14, likeCount_);
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeBytes(15, getRidBytes());
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeBytes(16, getShareUrlBytes());
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                output.writeBytes(17, getTitleBytes());
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                output.writeInt64(18, topicId_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                output.writeBytes(19, getTopicNameBytes());
            }
            for (int i = 0; i < topics_.size(); i++) {
                output.writeMessage(20, topics_.get(i));
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                output.writeInt64(21, uploadTime_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                output.writeBytes(22, getUserIdBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                output.writeInt32(23, userLevel_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                output.writeBytes(24, getUserNameBytes());
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                output.writeBytes(25, getUserUrlBytes());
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
                size += CodedOutputStream.computeInt32Size(1, authFlag_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getCardGroupIdBytes());
            }
            for (int i = 0; i < cardInfos_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, cardInfos_.get(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(4, cardSource_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(5, cardStatus_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(6, cardType_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeInt32Size(7, commentCount_);
            }
            for (int i = 0; i < comments_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(8, comments_.get(i));
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(9, getContentBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(10, getIdentityLabelBytes());
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeMessageSize(11, imageGroup_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeInt32Size(12, isFollow_);
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBoolSize(13, isLike_);
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeInt64Size(14, likeCount_);
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeBytesSize(15, getRidBytes());
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeBytesSize(16, getShareUrlBytes());
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeBytesSize(17, getTitleBytes());
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeInt64Size(18, topicId_);
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                size += CodedOutputStream.computeBytesSize(19, getTopicNameBytes());
            }
            for (int i = 0; i < topics_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(20, topics_.get(i));
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeInt64Size(21, uploadTime_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.computeBytesSize(22, getUserIdBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                size += CodedOutputStream.computeInt32Size(23, userLevel_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                size += CodedOutputStream.computeBytesSize(24, getUserNameBytes());
            }
            if ((bitField0_ & 0x00200000) == 0x00200000) {
                size += CodedOutputStream.computeBytesSize(25, getUserUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CardGroupInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CardGroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CardGroupInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CardGroupInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CardGroupInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<CardGroupInfo, Builder> implements CardGroupInfoOrBuilder {
            private int bitField0_;
            private int authFlag_ = 0;
            private Object cardGroupId_ = "";
            private List<CardInfo> cardInfos_ = Collections.emptyList();
            private int cardSource_ = 0;
            private int cardStatus_ = 0;
            private int cardType_ = 0;
            private int commentCount_ = 0;
            private List<CommentInfo> comments_ = Collections.emptyList();
            private Object content_ = "";
            private Object identityLabel_ = "";
            private PbImageGroup.ImageGroup imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
            private int isFollow_ = 0;
            private boolean isLike_ = false;
            private long likeCount_ = 0L;
            private Object rid_ = "";
            private Object shareUrl_ = "";
            private Object title_ = "";
            private long topicId_ = 0L;
            private Object topicName_ = "";
            private List<PbSyrotroTopicResponse.Topic> topics_ = Collections.emptyList();
            private long uploadTime_ = 0L;
            private Object userId_ = "";
            private int userLevel_ = 0;
            private Object userName_ = "";
            private Object userUrl_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                authFlag_ = 0;
                cardGroupId_ = "";
                cardInfos_ = Collections.emptyList();
                cardSource_ = 0;
                cardStatus_ = 0;
                cardType_ = 0;
                commentCount_ = 0;
                comments_ = Collections.emptyList();
                content_ = "";
                identityLabel_ = "";
                imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
                isFollow_ = 0;
                isLike_ = false;
                likeCount_ = 0L;
                rid_ = "";
                shareUrl_ = "";
                title_ = "";
                topicId_ = 0L;
                topicName_ = "";
                topics_ = Collections.emptyList();
                uploadTime_ = 0L;
                userId_ = "";
                userLevel_ = 0;
                userName_ = "";
                userUrl_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public CardGroupInfo getDefaultInstanceForType() {
                return CardGroupInfo.getDefaultInstance();
            }

            @Override
            public CardGroupInfo build() {
                CardGroupInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CardGroupInfo buildPartial() {
                CardGroupInfo result = new CardGroupInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.authFlag_ = authFlag_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.cardGroupId_ = cardGroupId_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    cardInfos_ = Collections.unmodifiableList(cardInfos_);
                    bitField0_ &= ~0x00000004;
                }
                result.cardInfos_ = cardInfos_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000004;
                }
                result.cardSource_ = cardSource_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000008;
                }
                result.cardStatus_ = cardStatus_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000010;
                }
                result.cardType_ = cardType_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000020;
                }
                result.commentCount_ = commentCount_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    comments_ = Collections.unmodifiableList(comments_);
                    bitField0_ &= ~0x00000080;
                }
                result.comments_ = comments_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000040;
                }
                result.content_ = content_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000080;
                }
                result.identityLabel_ = identityLabel_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000100;
                }
                result.imageGroup_ = imageGroup_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000200;
                }
                result.isFollow_ = isFollow_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00000400;
                }
                result.isLike_ = isLike_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00000800;
                }
                result.likeCount_ = likeCount_;
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.rid_ = rid_;
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0_ |= 0x00002000;
                }
                result.shareUrl_ = shareUrl_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0_ |= 0x00004000;
                }
                result.title_ = title_;
                if ((bitField0_ & 0x00020000) == 0x00020000) {
                    to_bitField0_ |= 0x00008000;
                }
                result.topicId_ = topicId_;
                if ((bitField0_ & 0x00040000) == 0x00040000) {
                    to_bitField0_ |= 0x00010000;
                }
                result.topicName_ = topicName_;
                if ((bitField0_ & 0x00080000) == 0x00080000) {
                    topics_ = Collections.unmodifiableList(topics_);
                    bitField0_ &= ~0x00080000;
                }
                result.topics_ = topics_;
                if ((bitField0_ & 0x00100000) == 0x00100000) {
                    to_bitField0_ |= 0x00020000;
                }
                result.uploadTime_ = uploadTime_;
                if ((bitField0_ & 0x00200000) == 0x00200000) {
                    to_bitField0_ |= 0x00040000;
                }
                result.userId_ = userId_;
                if ((bitField0_ & 0x00400000) == 0x00400000) {
                    to_bitField0_ |= 0x00080000;
                }
                result.userLevel_ = userLevel_;
                if ((bitField0_ & 0x00800000) == 0x00800000) {
                    to_bitField0_ |= 0x00100000;
                }
                result.userName_ = userName_;
                if ((bitField0_ & 0x01000000) == 0x01000000) {
                    to_bitField0_ |= 0x00200000;
                }
                result.userUrl_ = userUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CardGroupInfo other) {
                if (other == CardGroupInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthFlag()) {
                    setAuthFlag(other.getAuthFlag());
                }
                if (other.hasCardGroupId()) {
                    bitField0_ |= 0x00000002;
                    cardGroupId_ = other.cardGroupId_;
                }
                if (!other.cardInfos_.isEmpty()) {
                    if (cardInfos_.isEmpty()) {
                        cardInfos_ = other.cardInfos_;
                        bitField0_ &= ~0x00000004;
                    } else {
                        ensureCardInfosIsMutable();
                        cardInfos_.addAll(other.cardInfos_);
                    }
                }
                if (other.hasCardSource()) {
                    setCardSource(other.getCardSource());
                }
                if (other.hasCardStatus()) {
                    setCardStatus(other.getCardStatus());
                }
                if (other.hasCardType()) {
                    setCardType(other.getCardType());
                }
                if (other.hasCommentCount()) {
                    setCommentCount(other.getCommentCount());
                }
                if (!other.comments_.isEmpty()) {
                    if (comments_.isEmpty()) {
                        comments_ = other.comments_;
                        bitField0_ &= ~0x00000080;
                    } else {
                        ensureCommentsIsMutable();
                        comments_.addAll(other.comments_);
                    }
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x00000100;
                    content_ = other.content_;
                }
                if (other.hasIdentityLabel()) {
                    bitField0_ |= 0x00000200;
                    identityLabel_ = other.identityLabel_;
                }
                if (other.hasImageGroup()) {
                    mergeImageGroup(other.getImageGroup());
                }
                if (other.hasIsFollow()) {
                    setIsFollow(other.getIsFollow());
                }
                if (other.hasIsLike()) {
                    setIsLike(other.getIsLike());
                }
                if (other.hasLikeCount()) {
                    setLikeCount(other.getLikeCount());
                }
                if (other.hasRid()) {
                    bitField0_ |= 0x00004000;
                    rid_ = other.rid_;
                }
                if (other.hasShareUrl()) {
                    bitField0_ |= 0x00008000;
                    shareUrl_ = other.shareUrl_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00010000;
                    title_ = other.title_;
                }
                if (other.hasTopicId()) {
                    setTopicId(other.getTopicId());
                }
                if (other.hasTopicName()) {
                    bitField0_ |= 0x00040000;
                    topicName_ = other.topicName_;
                }
                if (!other.topics_.isEmpty()) {
                    if (topics_.isEmpty()) {
                        topics_ = other.topics_;
                        bitField0_ &= ~0x00080000;
                    } else {
                        ensureTopicsIsMutable();
                        topics_.addAll(other.topics_);
                    }
                }
                if (other.hasUploadTime()) {
                    setUploadTime(other.getUploadTime());
                }
                if (other.hasUserId()) {
                    bitField0_ |= 0x00200000;
                    userId_ = other.userId_;
                }
                if (other.hasUserLevel()) {
                    setUserLevel(other.getUserLevel());
                }
                if (other.hasUserName()) {
                    bitField0_ |= 0x00800000;
                    userName_ = other.userName_;
                }
                if (other.hasUserUrl()) {
                    bitField0_ |= 0x01000000;
                    userUrl_ = other.userUrl_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CardGroupInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CardGroupInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAuthFlag() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getAuthFlag() {
                return authFlag_;
            }

            public Builder setAuthFlag(int value) {
                authFlag_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearAuthFlag() {
                authFlag_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasCardGroupId() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getCardGroupId() {
                Object ref = cardGroupId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cardGroupId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCardGroupIdBytes() {
                Object ref = cardGroupId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    cardGroupId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCardGroupIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                cardGroupId_ = value;
                return this;
            }

            public Builder setCardGroupId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cardGroupId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearCardGroupId() {
                cardGroupId_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            private void ensureCardInfosIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    cardInfos_ = new ArrayList<CardInfo>(cardInfos_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<CardInfo> getCardInfosList() {
                return Collections.unmodifiableList(cardInfos_);
            }

            public int getCardInfosCount() {
                return cardInfos_.size();
            }

            public CardInfo getCardInfos(int index) {
                return cardInfos_.get(index);
            }

            public Builder setCardInfos(int index, CardInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCardInfosIsMutable();
                cardInfos_.set(index, value);
                return this;
            }

            public Builder addCardInfos(CardInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCardInfosIsMutable();
                cardInfos_.add(value);
                return this;
            }

            public Builder addAllCardInfos(Iterable<? extends CardInfo> values) {
                ensureCardInfosIsMutable();
                GeneratedMessageLite.Builder.addAll(values, cardInfos_);
                return this;
            }

            public Builder clearCardInfos() {
                cardInfos_ = Collections.emptyList();
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasCardSource() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public int getCardSource() {
                return cardSource_;
            }

            public Builder setCardSource(int value) {
                cardSource_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearCardSource() {
                cardSource_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasCardStatus() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getCardStatus() {
                return cardStatus_;
            }

            public Builder setCardStatus(int value) {
                cardStatus_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearCardStatus() {
                cardStatus_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasCardType() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public int getCardType() {
                return cardType_;
            }

            public Builder setCardType(int value) {
                cardType_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearCardType() {
                cardType_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasCommentCount() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public int getCommentCount() {
                return commentCount_;
            }

            public Builder setCommentCount(int value) {
                commentCount_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearCommentCount() {
                commentCount_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }

            private void ensureCommentsIsMutable() {
                if ((bitField0_ & 0x00000080) != 0x00000080) {
                    comments_ = new ArrayList<CommentInfo>(comments_);
                    bitField0_ |= 0x00000080;
                }
            }

            public List<CommentInfo> getCommentsList() {
                return Collections.unmodifiableList(comments_);
            }

            public int getCommentsCount() {
                return comments_.size();
            }

            public CommentInfo getComments(int index) {
                return comments_.get(index);
            }

            public Builder setComments(int index, CommentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCommentsIsMutable();
                comments_.set(index, value);
                return this;
            }

            public Builder addComments(CommentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCommentsIsMutable();
                comments_.add(value);
                return this;
            }

            public Builder addAllComments(Iterable<? extends CommentInfo> values) {
                ensureCommentsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, comments_);
                return this;
            }

            public Builder clearComments() {
                comments_ = Collections.emptyList();
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasContent() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    content_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                content_ = value;
                return this;
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearContent() {
                content_ = "";
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasIdentityLabel() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public String getIdentityLabel() {
                Object ref = identityLabel_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    identityLabel_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdentityLabelBytes() {
                Object ref = identityLabel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    identityLabel_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIdentityLabelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                identityLabel_ = value;
                return this;
            }

            public Builder setIdentityLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identityLabel_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearIdentityLabel() {
                identityLabel_ = "";
                bitField0_ &= ~0x00000200;
                return this;
            }

            public boolean hasImageGroup() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            public PbImageGroup.ImageGroup getImageGroup() {
                return imageGroup_;
            }

            public Builder setImageGroup(PbImageGroup.ImageGroup value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageGroup_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder setImageGroup(PbImageGroup.ImageGroup.Builder builderForValue) {
                imageGroup_ = builderForValue.build();
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder mergeImageGroup(PbImageGroup.ImageGroup value) {
                if ((bitField0_ & 0x00000400) == 0x00000400 && imageGroup_ != PbImageGroup.ImageGroup.getDefaultInstance()) {
                    imageGroup_ = PbImageGroup.ImageGroup.newBuilder(imageGroup_).mergeFrom(value).buildPartial();
                } else {
                    imageGroup_ = value;
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearImageGroup() {
                imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
                bitField0_ &= ~0x00000400;
                return this;
            }

            public boolean hasIsFollow() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public int getIsFollow() {
                return isFollow_;
            }

            public Builder setIsFollow(int value) {
                isFollow_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearIsFollow() {
                isFollow_ = 0;
                bitField0_ &= ~0x00000800;
                return this;
            }

            public boolean hasIsLike() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public boolean getIsLike() {
                return isLike_;
            }

            public Builder setIsLike(boolean value) {
                isLike_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearIsLike() {
                isLike_ = false;
                bitField0_ &= ~0x00001000;
                return this;
            }

            public boolean hasLikeCount() {
                return (bitField0_ & 0x00002000) == 0x00002000;
            }

            public long getLikeCount() {
                return likeCount_;
            }

            public Builder setLikeCount(long value) {
                likeCount_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder clearLikeCount() {
                likeCount_ = 0L;
                bitField0_ &= ~0x00002000;
                return this;
            }

            public boolean hasRid() {
                return (bitField0_ & 0x00004000) == 0x00004000;
            }

            public String getRid() {
                Object ref = rid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rid_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getRidBytes() {
                Object ref = rid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    rid_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                rid_ = value;
                return this;
            }

            public Builder setRid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rid_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder clearRid() {
                rid_ = "";
                bitField0_ &= ~0x00004000;
                return this;
            }

            public boolean hasShareUrl() {
                return (bitField0_ & 0x00008000) == 0x00008000;
            }

            public String getShareUrl() {
                Object ref = shareUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    shareUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getShareUrlBytes() {
                Object ref = shareUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    shareUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setShareUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                shareUrl_ = value;
                return this;
            }

            public Builder setShareUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                shareUrl_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder clearShareUrl() {
                shareUrl_ = "";
                bitField0_ &= ~0x00008000;
                return this;
            }

            public boolean hasTitle() {
                return (bitField0_ & 0x00010000) == 0x00010000;
            }

            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                title_ = value;
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }

            public Builder clearTitle() {
                title_ = "";
                bitField0_ &= ~0x00010000;
                return this;
            }

            public boolean hasTopicId() {
                return (bitField0_ & 0x00020000) == 0x00020000;
            }

            public long getTopicId() {
                return topicId_;
            }

            public Builder setTopicId(long value) {
                topicId_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder clearTopicId() {
                topicId_ = 0L;
                bitField0_ &= ~0x00020000;
                return this;
            }

            public boolean hasTopicName() {
                return (bitField0_ & 0x00040000) == 0x00040000;
            }

            public String getTopicName() {
                Object ref = topicName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    topicName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTopicNameBytes() {
                Object ref = topicName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    topicName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTopicNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                topicName_ = value;
                return this;
            }

            public Builder setTopicName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                topicName_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder clearTopicName() {
                topicName_ = "";
                bitField0_ &= ~0x00040000;
                return this;
            }

            private void ensureTopicsIsMutable() {
                if ((bitField0_ & 0x00080000) != 0x00080000) {
                    topics_ = new ArrayList<PbSyrotroTopicResponse.Topic>(topics_);
                    bitField0_ |= 0x00080000;
                }
            }

            public List<PbSyrotroTopicResponse.Topic> getTopicsList() {
                return Collections.unmodifiableList(topics_);
            }

            public int getTopicsCount() {
                return topics_.size();
            }

            public PbSyrotroTopicResponse.Topic getTopics(int index) {
                return topics_.get(index);
            }

            public Builder setTopics(int index, PbSyrotroTopicResponse.Topic value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicsIsMutable();
                topics_.set(index, value);
                return this;
            }

            public Builder addTopics(PbSyrotroTopicResponse.Topic value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopicsIsMutable();
                topics_.add(value);
                return this;
            }

            public Builder addAllTopics(Iterable<? extends PbSyrotroTopicResponse.Topic> values) {
                ensureTopicsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, topics_);
                return this;
            }

            public Builder clearTopics() {
                topics_ = Collections.emptyList();
                bitField0_ &= ~0x00080000;
                return this;
            }

            public boolean hasUploadTime() {
                return (bitField0_ & 0x00100000) == 0x00100000;
            }

            public long getUploadTime() {
                return uploadTime_;
            }

            public Builder setUploadTime(long value) {
                uploadTime_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }

            public Builder clearUploadTime() {
                uploadTime_ = 0L;
                bitField0_ &= ~0x00100000;
                return this;
            }

            public boolean hasUserId() {
                return (bitField0_ & 0x00200000) == 0x00200000;
            }

            public String getUserId() {
                Object ref = userId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    userId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUserIdBytes() {
                Object ref = userId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUserIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                userId_ = value;
                return this;
            }

            public Builder setUserId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userId_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }

            public Builder clearUserId() {
                userId_ = "";
                bitField0_ &= ~0x00200000;
                return this;
            }

            public boolean hasUserLevel() {
                return (bitField0_ & 0x00400000) == 0x00400000;
            }

            public int getUserLevel() {
                return userLevel_;
            }

            public Builder setUserLevel(int value) {
                userLevel_ = value;
                bitField0_ |= 0x00400000;
                return this;
            }

            public Builder clearUserLevel() {
                userLevel_ = 0;
                bitField0_ &= ~0x00400000;
                return this;
            }

            public boolean hasUserName() {
                return (bitField0_ & 0x00800000) == 0x00800000;
            }

            public String getUserName() {
                Object ref = userName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    userName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUserNameBytes() {
                Object ref = userName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUserNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00800000;
                userName_ = value;
                return this;
            }

            public Builder setUserName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userName_ = value;
                bitField0_ |= 0x00800000;
                return this;
            }

            public Builder clearUserName() {
                userName_ = "";
                bitField0_ &= ~0x00800000;
                return this;
            }

            public boolean hasUserUrl() {
                return (bitField0_ & 0x01000000) == 0x01000000;
            }

            public String getUserUrl() {
                Object ref = userUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    userUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUserUrlBytes() {
                Object ref = userUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUserUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                userUrl_ = value;
                return this;
            }

            public Builder setUserUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userUrl_ = value;
                bitField0_ |= 0x01000000;
                return this;
            }

            public Builder clearUserUrl() {
                userUrl_ = "";
                bitField0_ &= ~0x01000000;
                return this;
            }
        }
    }

    public interface CardGroupListResOrBuilder extends MessageLiteOrBuilder {
        boolean hasBanner();

        PbSyrotroTopicResponse.Banner getBanner();

        boolean hasLastId();

        String getLastId();

        ByteString getLastIdBytes();
    }

    public static final class CardGroupListRes extends GeneratedMessageLite implements CardGroupListResOrBuilder {
        private static final CardGroupListRes defaultInstance;
        public static Parser<CardGroupListRes> PARSER = new AbstractParser<CardGroupListRes>() {
            @Override
            public CardGroupListRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CardGroupListRes(input, extensionRegistry);
            }
        };

        public static final int BANNER_FIELD_NUMBER = 1;
        public static final int LASTID_FIELD_NUMBER = 2;
        public static final int CARDGROUPS_FIELD_NUMBER = 3;
        private int bitField0_;
        private PbSyrotroTopicResponse.Banner banner_;
        private Object lastId_;
        private List<CardGroupInfo> cardGroups_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new CardGroupListRes(true);
            defaultInstance.initFields();
        }

        private CardGroupListRes(Builder builder) {
            super(builder);
        }

        private CardGroupListRes(boolean noInit) {
        }

        public static CardGroupListRes getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CardGroupListRes getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            banner_ = PbSyrotroTopicResponse.Banner.getDefaultInstance();
            lastId_ = "";
            cardGroups_ = Collections.emptyList();
        }

        private CardGroupListRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            PbSyrotroTopicResponse.Banner.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = banner_.toBuilder();
                            }
                            banner_ = input.readMessage(PbSyrotroTopicResponse.Banner.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(banner_);
                                banner_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            lastId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            if (!(cardGroups_ instanceof ArrayList)) {
                                cardGroups_ = new ArrayList<CardGroupInfo>();
                            }
                            cardGroups_.add(input.readMessage(CardGroupInfo.PARSER, extensionRegistry));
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                cardGroups_ = Collections.unmodifiableList(cardGroups_);
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<CardGroupListRes> getParserForType() {
            return PARSER;
        }

        public boolean hasBanner() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public PbSyrotroTopicResponse.Banner getBanner() {
            return banner_;
        }

        public boolean hasLastId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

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

        /** The card groups of this page of the feed (field 3). */
        public List<CardGroupInfo> getCardGroupsList() {
            return cardGroups_;
        }

        public int getCardGroupsCount() {
            return cardGroups_.size();
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, banner_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getLastIdBytes());
            }
            for (CardGroupInfo group : cardGroups_) {
                output.writeMessage(3, group);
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
                size += CodedOutputStream.computeMessageSize(1, banner_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getLastIdBytes());
            }
            for (CardGroupInfo group : cardGroups_) {
                size += CodedOutputStream.computeMessageSize(3, group);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CardGroupListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CardGroupListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CardGroupListRes parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CardGroupListRes parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CardGroupListRes prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<CardGroupListRes, Builder> implements CardGroupListResOrBuilder {
            private int bitField0_;
            private PbSyrotroTopicResponse.Banner banner_ = PbSyrotroTopicResponse.Banner.getDefaultInstance();
            private Object lastId_ = "";
            private List<CardGroupInfo> cardGroups_ = new ArrayList<CardGroupInfo>();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                banner_ = PbSyrotroTopicResponse.Banner.getDefaultInstance();
                lastId_ = "";
                cardGroups_ = new ArrayList<CardGroupInfo>();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public CardGroupListRes getDefaultInstanceForType() {
                return CardGroupListRes.getDefaultInstance();
            }

            @Override
            public CardGroupListRes build() {
                CardGroupListRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CardGroupListRes buildPartial() {
                CardGroupListRes result = new CardGroupListRes(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.banner_ = banner_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lastId_ = lastId_;
                result.cardGroups_ = Collections.unmodifiableList(new ArrayList<CardGroupInfo>(cardGroups_));
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CardGroupListRes other) {
                if (other == CardGroupListRes.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBanner()) {
                    mergeBanner(other.getBanner());
                }
                cardGroups_.addAll(other.cardGroups_);
                if (other.hasLastId()) {
                    bitField0_ |= 0x00000002;
                    lastId_ = other.lastId_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CardGroupListRes parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CardGroupListRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasBanner() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public PbSyrotroTopicResponse.Banner getBanner() {
                return banner_;
            }

            public Builder setBanner(PbSyrotroTopicResponse.Banner value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                banner_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setBanner(PbSyrotroTopicResponse.Banner.Builder builderForValue) {
                banner_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeBanner(PbSyrotroTopicResponse.Banner value) {
                if ((bitField0_ & 0x00000001) == 0x00000001 && banner_ != PbSyrotroTopicResponse.Banner.getDefaultInstance()) {
                    banner_ = PbSyrotroTopicResponse.Banner.newBuilder(banner_).mergeFrom(value).buildPartial();
                } else {
                    banner_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearBanner() {
                banner_ = PbSyrotroTopicResponse.Banner.getDefaultInstance();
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

            public Builder addCardGroups(CardGroupInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cardGroups_.add(value);
                return this;
            }

            public Builder clearLastId() {
                lastId_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }

    public interface CardInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasCardCoverUrl();

        String getCardCoverUrl();

        ByteString getCardCoverUrlBytes();

        boolean hasCardId();

        String getCardId();

        ByteString getCardIdBytes();

        boolean hasCardUrl();

        String getCardUrl();

        ByteString getCardUrlBytes();

        boolean hasCategory();

        String getCategory();

        ByteString getCategoryBytes();

        boolean hasCopyrightDesc();

        String getCopyrightDesc();

        ByteString getCopyrightDescBytes();

        boolean hasEnableSave();

        int getEnableSave();

        boolean hasH5Url();

        String getH5Url();

        ByteString getH5UrlBytes();

        boolean hasHeight();

        int getHeight();

        boolean hasIsFirst();

        boolean getIsFirst();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();

        boolean hasSpecUrls();

        String getSpecUrls();

        ByteString getSpecUrlsBytes();

        boolean hasVideoFormat();

        String getVideoFormat();

        ByteString getVideoFormatBytes();

        boolean hasWidth();

        int getWidth();
    }

    public static final class CardInfo extends GeneratedMessageLite implements CardInfoOrBuilder {
        private static final CardInfo defaultInstance;
        public static Parser<CardInfo> PARSER = new AbstractParser<CardInfo>() {
            @Override
            public CardInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CardInfo(input, extensionRegistry);
            }
        };

        public static final int CARDCOVERURL_FIELD_NUMBER = 1;
        public static final int CARDID_FIELD_NUMBER = 2;
        public static final int CARDURL_FIELD_NUMBER = 3;
        public static final int CATEGORY_FIELD_NUMBER = 4;
        public static final int COPYRIGHTDESC_FIELD_NUMBER = 5;
        public static final int ENABLESAVE_FIELD_NUMBER = 6;
        public static final int H5URL_FIELD_NUMBER = 7;
        public static final int HEIGHT_FIELD_NUMBER = 8;
        public static final int ISFIRST_FIELD_NUMBER = 9;
        public static final int LABEL_FIELD_NUMBER = 10;
        public static final int SPECURLS_FIELD_NUMBER = 11;
        public static final int VIDEOFORMAT_FIELD_NUMBER = 12;
        public static final int WIDTH_FIELD_NUMBER = 13;
        private int bitField0_;
        private Object cardCoverUrl_;
        private Object cardId_;
        private Object cardUrl_;
        private Object category_;
        private Object copyrightDesc_;
        private int enableSave_;
        private Object h5Url_;
        private int height_;
        private boolean isFirst_;
        private Object label_;
        private Object specUrls_;
        private Object videoFormat_;
        private int width_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new CardInfo(true);
            defaultInstance.initFields();
        }

        private CardInfo(Builder builder) {
            super(builder);
        }

        private CardInfo(boolean noInit) {
        }

        public static CardInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CardInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            cardCoverUrl_ = "";
            cardId_ = "";
            cardUrl_ = "";
            category_ = "";
            copyrightDesc_ = "";
            enableSave_ = 0;
            h5Url_ = "";
            height_ = 0;
            isFirst_ = false;
            label_ = "";
            specUrls_ = "";
            videoFormat_ = "";
            width_ = 0;
        }

        private CardInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            cardCoverUrl_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            cardId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            cardUrl_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            category_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            copyrightDesc_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            enableSave_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            h5Url_ = input.readBytes();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            height_ = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            isFirst_ = input.readBool();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000200;
                            label_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000400;
                            specUrls_ = input.readBytes();
                            break;
                        }
                        case 98: {
                            bitField0_ |= 0x00000800;
                            videoFormat_ = input.readBytes();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            width_ = input.readInt32();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<CardInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasCardCoverUrl() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getCardCoverUrl() {
            Object ref = cardCoverUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cardCoverUrl_ = s;
            }
            return s;
        }

        public ByteString getCardCoverUrlBytes() {
            Object ref = cardCoverUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cardCoverUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasCardId() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getCardId() {
            Object ref = cardId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cardId_ = s;
            }
            return s;
        }

        public ByteString getCardIdBytes() {
            Object ref = cardId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cardId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasCardUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getCardUrl() {
            Object ref = cardUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cardUrl_ = s;
            }
            return s;
        }

        public ByteString getCardUrlBytes() {
            Object ref = cardUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cardUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasCategory() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getCategory() {
            Object ref = category_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                category_ = s;
            }
            return s;
        }

        public ByteString getCategoryBytes() {
            Object ref = category_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                category_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasCopyrightDesc() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getCopyrightDesc() {
            Object ref = copyrightDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                copyrightDesc_ = s;
            }
            return s;
        }

        public ByteString getCopyrightDescBytes() {
            Object ref = copyrightDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                copyrightDesc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasEnableSave() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public int getEnableSave() {
            return enableSave_;
        }

        public boolean hasH5Url() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public String getH5Url() {
            Object ref = h5Url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                h5Url_ = s;
            }
            return s;
        }

        public ByteString getH5UrlBytes() {
            Object ref = h5Url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                h5Url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasHeight() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public int getHeight() {
            return height_;
        }

        public boolean hasIsFirst() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public boolean getIsFirst() {
            return isFirst_;
        }

        public boolean hasLabel() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }

        public ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSpecUrls() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public String getSpecUrls() {
            Object ref = specUrls_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                specUrls_ = s;
            }
            return s;
        }

        public ByteString getSpecUrlsBytes() {
            Object ref = specUrls_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                specUrls_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasVideoFormat() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        public String getVideoFormat() {
            Object ref = videoFormat_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                videoFormat_ = s;
            }
            return s;
        }

        public ByteString getVideoFormatBytes() {
            Object ref = videoFormat_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                videoFormat_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasWidth() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public int getWidth() {
            return width_;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getCardCoverUrlBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getCardIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getCardUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getCategoryBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(5, getCopyrightDescBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeInt32(6, enableSave_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(7, getH5UrlBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeInt32(8, height_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBool(9, isFirst_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(10, getLabelBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(11, getSpecUrlsBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBytes(12, getVideoFormatBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeInt32(13, width_);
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
                size += CodedOutputStream.computeBytesSize(1, getCardCoverUrlBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getCardIdBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getCardUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getCategoryBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(5, getCopyrightDescBytes());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeInt32Size(6, enableSave_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(7, getH5UrlBytes());
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeInt32Size(8, height_);
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBoolSize(9, isFirst_);
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(10, getLabelBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(11, getSpecUrlsBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(12, getVideoFormatBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeInt32Size(13, width_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CardInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CardInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CardInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CardInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CardInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<CardInfo, Builder> implements CardInfoOrBuilder {
            private int bitField0_;
            private Object cardCoverUrl_ = "";
            private Object cardId_ = "";
            private Object cardUrl_ = "";
            private Object category_ = "";
            private Object copyrightDesc_ = "";
            private int enableSave_ = 0;
            private Object h5Url_ = "";
            private int height_ = 0;
            private boolean isFirst_ = false;
            private Object label_ = "";
            private Object specUrls_ = "";
            private Object videoFormat_ = "";
            private int width_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                cardCoverUrl_ = "";
                cardId_ = "";
                cardUrl_ = "";
                category_ = "";
                copyrightDesc_ = "";
                enableSave_ = 0;
                h5Url_ = "";
                height_ = 0;
                isFirst_ = false;
                label_ = "";
                specUrls_ = "";
                videoFormat_ = "";
                width_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public CardInfo getDefaultInstanceForType() {
                return CardInfo.getDefaultInstance();
            }

            @Override
            public CardInfo build() {
                CardInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CardInfo buildPartial() {
                CardInfo result = new CardInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.cardCoverUrl_ = cardCoverUrl_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.cardId_ = cardId_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.cardUrl_ = cardUrl_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.category_ = category_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.copyrightDesc_ = copyrightDesc_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.enableSave_ = enableSave_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.h5Url_ = h5Url_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.height_ = height_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000100;
                }
                result.isFirst_ = isFirst_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000200;
                }
                result.label_ = label_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000400;
                }
                result.specUrls_ = specUrls_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000800;
                }
                result.videoFormat_ = videoFormat_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.width_ = width_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CardInfo other) {
                if (other == CardInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCardCoverUrl()) {
                    bitField0_ |= 0x00000001;
                    cardCoverUrl_ = other.cardCoverUrl_;
                }
                if (other.hasCardId()) {
                    bitField0_ |= 0x00000002;
                    cardId_ = other.cardId_;
                }
                if (other.hasCardUrl()) {
                    bitField0_ |= 0x00000004;
                    cardUrl_ = other.cardUrl_;
                }
                if (other.hasCategory()) {
                    bitField0_ |= 0x00000008;
                    category_ = other.category_;
                }
                if (other.hasCopyrightDesc()) {
                    bitField0_ |= 0x00000010;
                    copyrightDesc_ = other.copyrightDesc_;
                }
                if (other.hasEnableSave()) {
                    setEnableSave(other.getEnableSave());
                }
                if (other.hasH5Url()) {
                    bitField0_ |= 0x00000040;
                    h5Url_ = other.h5Url_;
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                if (other.hasIsFirst()) {
                    setIsFirst(other.getIsFirst());
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x00000200;
                    label_ = other.label_;
                }
                if (other.hasSpecUrls()) {
                    bitField0_ |= 0x00000400;
                    specUrls_ = other.specUrls_;
                }
                if (other.hasVideoFormat()) {
                    bitField0_ |= 0x00000800;
                    videoFormat_ = other.videoFormat_;
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CardInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CardInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCardCoverUrl() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getCardCoverUrl() {
                Object ref = cardCoverUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cardCoverUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCardCoverUrlBytes() {
                Object ref = cardCoverUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    cardCoverUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCardCoverUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                cardCoverUrl_ = value;
                return this;
            }

            public Builder setCardCoverUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cardCoverUrl_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearCardCoverUrl() {
                cardCoverUrl_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasCardId() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getCardId() {
                Object ref = cardId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cardId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCardIdBytes() {
                Object ref = cardId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    cardId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCardIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                cardId_ = value;
                return this;
            }

            public Builder setCardId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cardId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearCardId() {
                cardId_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasCardUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getCardUrl() {
                Object ref = cardUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cardUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCardUrlBytes() {
                Object ref = cardUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    cardUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCardUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                cardUrl_ = value;
                return this;
            }

            public Builder setCardUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cardUrl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearCardUrl() {
                cardUrl_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasCategory() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getCategory() {
                Object ref = category_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    category_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCategoryBytes() {
                Object ref = category_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    category_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCategoryBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                category_ = value;
                return this;
            }

            public Builder setCategory(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                category_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearCategory() {
                category_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasCopyrightDesc() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public String getCopyrightDesc() {
                Object ref = copyrightDesc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    copyrightDesc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCopyrightDescBytes() {
                Object ref = copyrightDesc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    copyrightDesc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCopyrightDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                copyrightDesc_ = value;
                return this;
            }

            public Builder setCopyrightDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyrightDesc_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearCopyrightDesc() {
                copyrightDesc_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasEnableSave() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public int getEnableSave() {
                return enableSave_;
            }

            public Builder setEnableSave(int value) {
                enableSave_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearEnableSave() {
                enableSave_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasH5Url() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public String getH5Url() {
                Object ref = h5Url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    h5Url_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getH5UrlBytes() {
                Object ref = h5Url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    h5Url_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setH5UrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                h5Url_ = value;
                return this;
            }

            public Builder setH5Url(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                h5Url_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearH5Url() {
                h5Url_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasHeight() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public int getHeight() {
                return height_;
            }

            public Builder setHeight(int value) {
                height_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearHeight() {
                height_ = 0;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public boolean hasIsFirst() {
                return (bitField0_ & 0x00000100) == 0x00000100;
            }

            public boolean getIsFirst() {
                return isFirst_;
            }

            public Builder setIsFirst(boolean value) {
                isFirst_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearIsFirst() {
                isFirst_ = false;
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasLabel() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLabelBytes() {
                Object ref = label_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    label_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLabelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                label_ = value;
                return this;
            }

            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                label_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearLabel() {
                label_ = "";
                bitField0_ &= ~0x00000200;
                return this;
            }

            public boolean hasSpecUrls() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            public String getSpecUrls() {
                Object ref = specUrls_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    specUrls_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSpecUrlsBytes() {
                Object ref = specUrls_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    specUrls_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSpecUrlsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                specUrls_ = value;
                return this;
            }

            public Builder setSpecUrls(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                specUrls_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearSpecUrls() {
                specUrls_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            public boolean hasVideoFormat() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public String getVideoFormat() {
                Object ref = videoFormat_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    videoFormat_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getVideoFormatBytes() {
                Object ref = videoFormat_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    videoFormat_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setVideoFormatBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                videoFormat_ = value;
                return this;
            }

            public Builder setVideoFormat(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                videoFormat_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearVideoFormat() {
                videoFormat_ = "";
                bitField0_ &= ~0x00000800;
                return this;
            }

            public boolean hasWidth() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public int getWidth() {
                return width_;
            }

            public Builder setWidth(int value) {
                width_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearWidth() {
                width_ = 0;
                bitField0_ &= ~0x00001000;
                return this;
            }
        }
    }

    public interface CommentInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasCommentId();

        String getCommentId();

        ByteString getCommentIdBytes();

        boolean hasContent();

        String getContent();

        ByteString getContentBytes();

        boolean hasOwner();

        CommentOwner getOwner();
    }

    public static final class CommentInfo extends GeneratedMessageLite implements CommentInfoOrBuilder {
        private static final CommentInfo defaultInstance;
        public static Parser<CommentInfo> PARSER = new AbstractParser<CommentInfo>() {
            @Override
            public CommentInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CommentInfo(input, extensionRegistry);
            }
        };

        public static final int COMMENTID_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 2;
        public static final int OWNER_FIELD_NUMBER = 3;
        private int bitField0_;
        private Object commentId_;
        private Object content_;
        private CommentOwner owner_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new CommentInfo(true);
            defaultInstance.initFields();
        }

        private CommentInfo(Builder builder) {
            super(builder);
        }

        private CommentInfo(boolean noInit) {
        }

        public static CommentInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CommentInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            commentId_ = "";
            content_ = "";
            owner_ = CommentOwner.getDefaultInstance();
        }

        private CommentInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            commentId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            content_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            CommentOwner.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000004) == 0x00000004) {
                                subBuilder = owner_.toBuilder();
                            }
                            owner_ = input.readMessage(CommentOwner.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(owner_);
                                owner_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<CommentInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasCommentId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getCommentId() {
            Object ref = commentId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                commentId_ = s;
            }
            return s;
        }

        public ByteString getCommentIdBytes() {
            Object ref = commentId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                commentId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasContent() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }

        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasOwner() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public CommentOwner getOwner() {
            return owner_;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getCommentIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getContentBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeMessage(3, owner_);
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
                size += CodedOutputStream.computeBytesSize(1, getCommentIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getContentBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeMessageSize(3, owner_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CommentInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommentInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommentInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CommentInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CommentInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<CommentInfo, Builder> implements CommentInfoOrBuilder {
            private int bitField0_;
            private Object commentId_ = "";
            private Object content_ = "";
            private CommentOwner owner_ = CommentOwner.getDefaultInstance();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                commentId_ = "";
                content_ = "";
                owner_ = CommentOwner.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public CommentInfo getDefaultInstanceForType() {
                return CommentInfo.getDefaultInstance();
            }

            @Override
            public CommentInfo build() {
                CommentInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CommentInfo buildPartial() {
                CommentInfo result = new CommentInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.commentId_ = commentId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.content_ = content_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.owner_ = owner_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CommentInfo other) {
                if (other == CommentInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommentId()) {
                    bitField0_ |= 0x00000001;
                    commentId_ = other.commentId_;
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x00000002;
                    content_ = other.content_;
                }
                if (other.hasOwner()) {
                    mergeOwner(other.getOwner());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CommentInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommentInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCommentId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getCommentId() {
                Object ref = commentId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    commentId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCommentIdBytes() {
                Object ref = commentId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    commentId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCommentIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                commentId_ = value;
                return this;
            }

            public Builder setCommentId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                commentId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearCommentId() {
                commentId_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasContent() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    content_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                content_ = value;
                return this;
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearContent() {
                content_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasOwner() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public CommentOwner getOwner() {
                return owner_;
            }

            public Builder setOwner(CommentOwner value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                owner_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setOwner(CommentOwner.Builder builderForValue) {
                owner_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder mergeOwner(CommentOwner value) {
                if ((bitField0_ & 0x00000004) == 0x00000004 && owner_ != CommentOwner.getDefaultInstance()) {
                    owner_ = CommentOwner.newBuilder(owner_).mergeFrom(value).buildPartial();
                } else {
                    owner_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearOwner() {
                owner_ = CommentOwner.getDefaultInstance();
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }

    public interface FollowUserOrBuilder extends MessageLiteOrBuilder {
        boolean hasCursor();

        String getCursor();

        ByteString getCursorBytes();

        boolean hasHasNext();

        boolean getHasNext();

        List<FollowerInfo> getResultList();

        int getResultCount();

        FollowerInfo getResult(int index);

        boolean hasTotalSize();

        int getTotalSize();
    }

    public static final class FollowUser extends GeneratedMessageLite implements FollowUserOrBuilder {
        private static final FollowUser defaultInstance;
        public static Parser<FollowUser> PARSER = new AbstractParser<FollowUser>() {
            @Override
            public FollowUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FollowUser(input, extensionRegistry);
            }
        };

        public static final int CURSOR_FIELD_NUMBER = 1;
        public static final int HASNEXT_FIELD_NUMBER = 2;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final int TOTALSIZE_FIELD_NUMBER = 4;
        private int bitField0_;
        private Object cursor_;
        private boolean hasNext_;
        private List<FollowerInfo> result_;
        private int totalSize_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new FollowUser(true);
            defaultInstance.initFields();
        }

        private FollowUser(Builder builder) {
            super(builder);
        }

        private FollowUser(boolean noInit) {
        }

        public static FollowUser getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FollowUser getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            cursor_ = "";
            hasNext_ = false;
            result_ = Collections.emptyList();
            totalSize_ = 0;
        }

        private FollowUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            bitField0_ |= 0x00000001;
                            cursor_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            hasNext_ = input.readBool();
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                result_ = new ArrayList<FollowerInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            result_.add(input.readMessage(FollowerInfo.PARSER, extensionRegistry));
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            totalSize_ = input.readInt32();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    result_ = Collections.unmodifiableList(result_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<FollowUser> getParserForType() {
            return PARSER;
        }

        public boolean hasCursor() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getCursor() {
            Object ref = cursor_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                cursor_ = s;
            }
            return s;
        }

        public ByteString getCursorBytes() {
            Object ref = cursor_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                cursor_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasHasNext() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public boolean getHasNext() {
            return hasNext_;
        }

        public List<FollowerInfo> getResultList() {
            return result_;
        }

        public int getResultCount() {
            return result_.size();
        }

        public FollowerInfo getResult(int index) {
            return result_.get(index);
        }

        public boolean hasTotalSize() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getTotalSize() {
            return totalSize_;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getCursorBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBool(2, hasNext_);
            }
            for (int i = 0; i < result_.size(); i++) {
                output.writeMessage(3, result_.get(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt32(4, totalSize_);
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
                size += CodedOutputStream.computeBytesSize(1, getCursorBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBoolSize(2, hasNext_);
            }
            for (int i = 0; i < result_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, result_.get(i));
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt32Size(4, totalSize_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static FollowUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FollowUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FollowUser parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FollowUser parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(FollowUser prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<FollowUser, Builder> implements FollowUserOrBuilder {
            private int bitField0_;
            private Object cursor_ = "";
            private boolean hasNext_ = false;
            private List<FollowerInfo> result_ = Collections.emptyList();
            private int totalSize_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                cursor_ = "";
                hasNext_ = false;
                result_ = Collections.emptyList();
                totalSize_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public FollowUser getDefaultInstanceForType() {
                return FollowUser.getDefaultInstance();
            }

            @Override
            public FollowUser build() {
                FollowUser result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FollowUser buildPartial() {
                FollowUser result = new FollowUser(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.cursor_ = cursor_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.hasNext_ = hasNext_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    result_ = Collections.unmodifiableList(result_);
                    bitField0_ &= ~0x00000004;
                }
                result.result_ = result_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000004;
                }
                result.totalSize_ = totalSize_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(FollowUser other) {
                if (other == FollowUser.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCursor()) {
                    bitField0_ |= 0x00000001;
                    cursor_ = other.cursor_;
                }
                if (other.hasHasNext()) {
                    setHasNext(other.getHasNext());
                }
                if (!other.result_.isEmpty()) {
                    if (result_.isEmpty()) {
                        result_ = other.result_;
                        bitField0_ &= ~0x00000004;
                    } else {
                        ensureResultIsMutable();
                        result_.addAll(other.result_);
                    }
                }
                if (other.hasTotalSize()) {
                    setTotalSize(other.getTotalSize());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FollowUser parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FollowUser) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCursor() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getCursor() {
                Object ref = cursor_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    cursor_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCursorBytes() {
                Object ref = cursor_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    cursor_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCursorBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                cursor_ = value;
                return this;
            }

            public Builder setCursor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cursor_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearCursor() {
                cursor_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasHasNext() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public boolean getHasNext() {
                return hasNext_;
            }

            public Builder setHasNext(boolean value) {
                hasNext_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearHasNext() {
                hasNext_ = false;
                bitField0_ &= ~0x00000002;
                return this;
            }

            private void ensureResultIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    result_ = new ArrayList<FollowerInfo>(result_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<FollowerInfo> getResultList() {
                return Collections.unmodifiableList(result_);
            }

            public int getResultCount() {
                return result_.size();
            }

            public FollowerInfo getResult(int index) {
                return result_.get(index);
            }

            public Builder setResult(int index, FollowerInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultIsMutable();
                result_.set(index, value);
                return this;
            }

            public Builder addResult(FollowerInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultIsMutable();
                result_.add(value);
                return this;
            }

            public Builder addAllResult(Iterable<? extends FollowerInfo> values) {
                ensureResultIsMutable();
                GeneratedMessageLite.Builder.addAll(values, result_);
                return this;
            }

            public Builder clearResult() {
                result_ = Collections.emptyList();
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasTotalSize() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public int getTotalSize() {
                return totalSize_;
            }

            public Builder setTotalSize(int value) {
                totalSize_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearTotalSize() {
                totalSize_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }
        }
    }

    public interface ImageListOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ImageList extends GeneratedMessageLite implements ImageListOrBuilder {
        private static final ImageList defaultInstance;
        public static Parser<ImageList> PARSER = new AbstractParser<ImageList>() {
            @Override
            public ImageList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ImageList(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new ImageList(true);
            defaultInstance.initFields();
        }

        private ImageList(Builder builder) {
            super(builder);
        }

        private ImageList(boolean noInit) {
        }

        public static ImageList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
        }

        private ImageList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ImageList> getParserForType() {
            return PARSER;
        }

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
            getSerializedSize();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        public static ImageList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ImageList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ImageList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ImageList prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ImageList, Builder> implements ImageListOrBuilder {

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ImageList getDefaultInstanceForType() {
                return ImageList.getDefaultInstance();
            }

            @Override
            public ImageList build() {
                ImageList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ImageList buildPartial() {
                return new ImageList(this);
            }

            @Override
            public Builder mergeFrom(ImageList other) {
                if (other == ImageList.getDefaultInstance()) {
                    return this;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ImageList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ImageList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    public interface NegativeReasonInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class NegativeReasonInfo extends GeneratedMessageLite implements NegativeReasonInfoOrBuilder {
        private static final NegativeReasonInfo defaultInstance;
        public static Parser<NegativeReasonInfo> PARSER = new AbstractParser<NegativeReasonInfo>() {
            @Override
            public NegativeReasonInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NegativeReasonInfo(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private List<ReasonList> data_ = Collections.emptyList();

        static {
            defaultInstance = new NegativeReasonInfo(true);
            defaultInstance.initFields();
        }

        private NegativeReasonInfo(Builder builder) {
            super(builder);
            data_ = builder.data_;
        }

        private NegativeReasonInfo(boolean noInit) {
        }

        public static NegativeReasonInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NegativeReasonInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            data_ = Collections.emptyList();
        }

        public List<ReasonList> getDataList() {
            return data_;
        }

        private NegativeReasonInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            List<ReasonList> data = new ArrayList<ReasonList>();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            data.add(input.readMessage(ReasonList.PARSER, extensionRegistry));
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                data_ = Collections.unmodifiableList(data);
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<NegativeReasonInfo> getParserForType() {
            return PARSER;
        }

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
            getSerializedSize();
            for (int i = 0; i < data_.size(); i++) {
                output.writeMessage(1, data_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < data_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, data_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static NegativeReasonInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NegativeReasonInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NegativeReasonInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NegativeReasonInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(NegativeReasonInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<NegativeReasonInfo, Builder> implements NegativeReasonInfoOrBuilder {
            private List<ReasonList> data_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                data_ = Collections.emptyList();
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public NegativeReasonInfo getDefaultInstanceForType() {
                return NegativeReasonInfo.getDefaultInstance();
            }

            @Override
            public NegativeReasonInfo build() {
                NegativeReasonInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public NegativeReasonInfo buildPartial() {
                return new NegativeReasonInfo(this);
            }

            @Override
            public Builder mergeFrom(NegativeReasonInfo other) {
                if (other == NegativeReasonInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.data_.isEmpty()) {
                    List<ReasonList> data = new ArrayList<ReasonList>(data_);
                    data.addAll(other.data_);
                    data_ = Collections.unmodifiableList(data);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NegativeReasonInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NegativeReasonInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    public interface NotificationOrBuilder extends MessageLiteOrBuilder {
        String getName();

        int getCount();
    }

    /** One kind of unread message (comment, reply, up, system, follow) and its count. */
    public static final class Notification extends GeneratedMessageLite implements NotificationOrBuilder {
        private static final Notification defaultInstance;
        public static Parser<Notification> PARSER = new AbstractParser<Notification>() {
            @Override
            public Notification parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Notification(input, extensionRegistry);
            }
        };

        public static final int NAME_FIELD_NUMBER = 1;
        public static final int COUNT_FIELD_NUMBER = 2;
        private Object name_;
        private int count_;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new Notification(true);
            defaultInstance.initFields();
        }

        private Notification(Builder builder) {
            super(builder);
        }

        private Notification(boolean noInit) {
        }

        public static Notification getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Notification getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            name_ = "";
            count_ = 0;
        }

        private Notification(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            name_ = input.readBytes();
                            break;
                        case 16:
                            count_ = input.readInt32();
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Notification> getParserForType() {
            return PARSER;
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        private ByteString getNameBytes() {
            Object ref = name_;
            return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
        }

        public int getCount() {
            return count_;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            output.writeBytes(1, getNameBytes());
            output.writeInt32(2, count_);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = CodedOutputStream.computeBytesSize(1, getNameBytes()) + CodedOutputStream.computeInt32Size(2, count_);
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Notification, Builder> implements NotificationOrBuilder {
            private Object name_ = "";
            private int count_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                name_ = "";
                count_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public Notification getDefaultInstanceForType() {
                return Notification.getDefaultInstance();
            }

            @Override
            public Notification build() {
                return buildPartial();
            }

            public Notification buildPartial() {
                Notification result = new Notification(this);
                result.name_ = name_;
                result.count_ = count_;
                return result;
            }

            @Override
            public Builder mergeFrom(Notification other) {
                if (other != Notification.getDefaultInstance()) {
                    name_ = other.name_;
                    count_ = other.count_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Notification parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Notification) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getName() {
                Object ref = name_;
                return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
            }

            public int getCount() {
                return count_;
            }
        }
    }

    public interface NotificationsOrBuilder extends MessageLiteOrBuilder {
        int getNotificationsCount();

        Notification getNotifications(int index);
    }

    /** The unread counts that v1/message/notRead answers: one Notification a kind. */
    public static final class Notifications extends GeneratedMessageLite implements NotificationsOrBuilder {
        private static final Notifications defaultInstance;
        public static Parser<Notifications> PARSER = new AbstractParser<Notifications>() {
            @Override
            public Notifications parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Notifications(input, extensionRegistry);
            }
        };

        public static final int NOTIFICATIONS_FIELD_NUMBER = 1;
        private List<Notification> notifications_ = Collections.emptyList();
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new Notifications(true);
            defaultInstance.initFields();
        }

        private Notifications(Builder builder) {
            super(builder);
            notifications_ = builder.notifications_;
        }

        private Notifications(boolean noInit) {
        }

        public static Notifications getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Notifications getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            notifications_ = Collections.emptyList();
        }

        private Notifications(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            List<Notification> notifications = new ArrayList<Notification>();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            notifications.add(input.readMessage(Notification.PARSER, extensionRegistry));
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                notifications_ = Collections.unmodifiableList(notifications);
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Notifications> getParserForType() {
            return PARSER;
        }

        public List<Notification> getNotificationsList() {
            return notifications_;
        }

        public int getNotificationsCount() {
            return notifications_.size();
        }

        public Notification getNotifications(int index) {
            return notifications_.get(index);
        }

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
            getSerializedSize();
            for (int i = 0; i < notifications_.size(); i++) {
                output.writeMessage(1, notifications_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < notifications_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, notifications_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Notifications parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Notifications parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Notifications parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Notifications parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Notifications prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Notifications, Builder> implements NotificationsOrBuilder {
            private List<Notification> notifications_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                notifications_ = Collections.emptyList();
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public Notifications getDefaultInstanceForType() {
                return Notifications.getDefaultInstance();
            }

            @Override
            public Notifications build() {
                Notifications result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Notifications buildPartial() {
                return new Notifications(this);
            }

            @Override
            public Builder mergeFrom(Notifications other) {
                if (other == Notifications.getDefaultInstance()) {
                    return this;
                }
                if (!other.notifications_.isEmpty()) {
                    List<Notification> notifications = new ArrayList<Notification>(notifications_);
                    notifications.addAll(other.notifications_);
                    notifications_ = Collections.unmodifiableList(notifications);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Notifications parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Notifications) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getNotificationsCount() {
                return notifications_.size();
            }

            public Notification getNotifications(int index) {
                return notifications_.get(index);
            }
        }
    }

    public interface ReasonListOrBuilder extends MessageLiteOrBuilder {
        boolean hasCode();

        int getCode();

        boolean hasDetail();

        String getDetail();

        ByteString getDetailBytes();
    }

    public static final class ReasonList extends GeneratedMessageLite implements ReasonListOrBuilder {
        private static final ReasonList defaultInstance;
        public static Parser<ReasonList> PARSER = new AbstractParser<ReasonList>() {
            @Override
            public ReasonList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ReasonList(input, extensionRegistry);
            }
        };

        public static final int CODE_FIELD_NUMBER = 1;
        public static final int DETAIL_FIELD_NUMBER = 2;
        private int bitField0_;
        private int code_;
        private Object detail_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new ReasonList(true);
            defaultInstance.initFields();
        }

        private ReasonList(Builder builder) {
            super(builder);
        }

        private ReasonList(boolean noInit) {
        }

        public static ReasonList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ReasonList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            code_ = 0;
            detail_ = "";
        }

        private ReasonList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            code_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            detail_ = input.readBytes();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ReasonList> getParserForType() {
            return PARSER;
        }

        public boolean hasCode() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getCode() {
            return code_;
        }

        public boolean hasDetail() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getDetail() {
            Object ref = detail_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                detail_ = s;
            }
            return s;
        }

        public ByteString getDetailBytes() {
            Object ref = detail_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                detail_ = b;
                return b;
            }
            return (ByteString) ref;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, code_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getDetailBytes());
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
                size += CodedOutputStream.computeInt32Size(1, code_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getDetailBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReasonList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReasonList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReasonList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ReasonList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ReasonList prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<ReasonList, Builder> implements ReasonListOrBuilder {
            private int bitField0_;
            private int code_ = 0;
            private Object detail_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                code_ = 0;
                detail_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public ReasonList getDefaultInstanceForType() {
                return ReasonList.getDefaultInstance();
            }

            @Override
            public ReasonList build() {
                ReasonList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ReasonList buildPartial() {
                ReasonList result = new ReasonList(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.detail_ = detail_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ReasonList other) {
                if (other == ReasonList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasDetail()) {
                    bitField0_ |= 0x00000002;
                    detail_ = other.detail_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ReasonList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ReasonList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCode() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getCode() {
                return code_;
            }

            public Builder setCode(int value) {
                code_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearCode() {
                code_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasDetail() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getDetail() {
                Object ref = detail_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    detail_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDetailBytes() {
                Object ref = detail_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    detail_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDetailBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                detail_ = value;
                return this;
            }

            public Builder setDetail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                detail_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearDetail() {
                detail_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }

    public interface SpecUrlOrBuilder extends MessageLiteOrBuilder {
        boolean hasIw1080();

        String getIw1080();

        ByteString getIw1080Bytes();

        boolean hasIw180();

        String getIw180();

        ByteString getIw180Bytes();

        boolean hasIw360();

        String getIw360();

        ByteString getIw360Bytes();

        boolean hasIw720();

        String getIw720();

        ByteString getIw720Bytes();
    }

    public static final class SpecUrl extends GeneratedMessageLite implements SpecUrlOrBuilder {
        private static final SpecUrl defaultInstance;
        public static Parser<SpecUrl> PARSER = new AbstractParser<SpecUrl>() {
            @Override
            public SpecUrl parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SpecUrl(input, extensionRegistry);
            }
        };

        public static final int IW1080_FIELD_NUMBER = 1;
        public static final int IW180_FIELD_NUMBER = 2;
        public static final int IW360_FIELD_NUMBER = 3;
        public static final int IW720_FIELD_NUMBER = 4;
        private int bitField0_;
        private Object iw1080_;
        private Object iw180_;
        private Object iw360_;
        private Object iw720_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new SpecUrl(true);
            defaultInstance.initFields();
        }

        private SpecUrl(Builder builder) {
            super(builder);
        }

        private SpecUrl(boolean noInit) {
        }

        public static SpecUrl getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SpecUrl getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            iw1080_ = "";
            iw180_ = "";
            iw360_ = "";
            iw720_ = "";
        }

        private SpecUrl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            iw1080_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            iw180_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            iw360_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            iw720_ = input.readBytes();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<SpecUrl> getParserForType() {
            return PARSER;
        }

        public boolean hasIw1080() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getIw1080() {
            Object ref = iw1080_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                iw1080_ = s;
            }
            return s;
        }

        public ByteString getIw1080Bytes() {
            Object ref = iw1080_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iw1080_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasIw180() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getIw180() {
            Object ref = iw180_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                iw180_ = s;
            }
            return s;
        }

        public ByteString getIw180Bytes() {
            Object ref = iw180_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iw180_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasIw360() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getIw360() {
            Object ref = iw360_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                iw360_ = s;
            }
            return s;
        }

        public ByteString getIw360Bytes() {
            Object ref = iw360_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iw360_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasIw720() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getIw720() {
            Object ref = iw720_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                iw720_ = s;
            }
            return s;
        }

        public ByteString getIw720Bytes() {
            Object ref = iw720_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                iw720_ = b;
                return b;
            }
            return (ByteString) ref;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getIw1080Bytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getIw180Bytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getIw360Bytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getIw720Bytes());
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
                size += CodedOutputStream.computeBytesSize(1, getIw1080Bytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getIw180Bytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getIw360Bytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getIw720Bytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static SpecUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SpecUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SpecUrl parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SpecUrl parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SpecUrl prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<SpecUrl, Builder> implements SpecUrlOrBuilder {
            private int bitField0_;
            private Object iw1080_ = "";
            private Object iw180_ = "";
            private Object iw360_ = "";
            private Object iw720_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                iw1080_ = "";
                iw180_ = "";
                iw360_ = "";
                iw720_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public SpecUrl getDefaultInstanceForType() {
                return SpecUrl.getDefaultInstance();
            }

            @Override
            public SpecUrl build() {
                SpecUrl result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SpecUrl buildPartial() {
                SpecUrl result = new SpecUrl(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.iw1080_ = iw1080_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.iw180_ = iw180_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.iw360_ = iw360_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.iw720_ = iw720_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(SpecUrl other) {
                if (other == SpecUrl.getDefaultInstance()) {
                    return this;
                }
                if (other.hasIw1080()) {
                    bitField0_ |= 0x00000001;
                    iw1080_ = other.iw1080_;
                }
                if (other.hasIw180()) {
                    bitField0_ |= 0x00000002;
                    iw180_ = other.iw180_;
                }
                if (other.hasIw360()) {
                    bitField0_ |= 0x00000004;
                    iw360_ = other.iw360_;
                }
                if (other.hasIw720()) {
                    bitField0_ |= 0x00000008;
                    iw720_ = other.iw720_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SpecUrl parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SpecUrl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasIw1080() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getIw1080() {
                Object ref = iw1080_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iw1080_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIw1080Bytes() {
                Object ref = iw1080_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    iw1080_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIw1080Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                iw1080_ = value;
                return this;
            }

            public Builder setIw1080(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iw1080_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearIw1080() {
                iw1080_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasIw180() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getIw180() {
                Object ref = iw180_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iw180_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIw180Bytes() {
                Object ref = iw180_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    iw180_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIw180Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                iw180_ = value;
                return this;
            }

            public Builder setIw180(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iw180_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearIw180() {
                iw180_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasIw360() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getIw360() {
                Object ref = iw360_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iw360_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIw360Bytes() {
                Object ref = iw360_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    iw360_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIw360Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                iw360_ = value;
                return this;
            }

            public Builder setIw360(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iw360_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearIw360() {
                iw360_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasIw720() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getIw720() {
                Object ref = iw720_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    iw720_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIw720Bytes() {
                Object ref = iw720_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    iw720_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIw720Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                iw720_ = value;
                return this;
            }

            public Builder setIw720(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iw720_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearIw720() {
                iw720_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }
        }
    }

    public interface StatusOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Status extends GeneratedMessageLite implements StatusOrBuilder {
        private static final Status defaultInstance;
        public static Parser<Status> PARSER = new AbstractParser<Status>() {
            @Override
            public Status parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Status(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new Status(true);
            defaultInstance.initFields();
        }

        private Status(Builder builder) {
            super(builder);
        }

        private Status(boolean noInit) {
        }

        public static Status getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Status getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            status_ = false;
        }

        /** Whether the server accepted the change (field 1). */
        private boolean status_;

        public boolean getStatus() {
            return status_;
        }

        private Status(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            status_ = input.readBool();
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Status> getParserForType() {
            return PARSER;
        }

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
            getSerializedSize();
            if (status_) {
                output.writeBool(1, status_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (status_) {
                size += CodedOutputStream.computeBoolSize(1, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Status parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Status parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Status parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Status prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Status, Builder> implements StatusOrBuilder {
            private boolean status_ = false;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                status_ = false;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public Status getDefaultInstanceForType() {
                return Status.getDefaultInstance();
            }

            @Override
            public Status build() {
                Status result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Status buildPartial() {
                Status result = new Status(this);
                result.status_ = status_;
                return result;
            }

            @Override
            public Builder mergeFrom(Status other) {
                if (other == Status.getDefaultInstance()) {
                    return this;
                }
                if (other.status_) {
                    status_ = other.status_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Status parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Status) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    public interface TopicsOrBuilder extends MessageLiteOrBuilder {
        boolean hasTopicId();

        long getTopicId();

        boolean hasTopicName();

        String getTopicName();

        ByteString getTopicNameBytes();

        boolean hasTopicDeeplink();

        String getTopicDeeplink();

        ByteString getTopicDeeplinkBytes();
    }

    public static final class Topics extends GeneratedMessageLite implements TopicsOrBuilder {
        private static final Topics defaultInstance;
        public static Parser<Topics> PARSER = new AbstractParser<Topics>() {
            @Override
            public Topics parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Topics(input, extensionRegistry);
            }
        };

        public static final int TOPICID_FIELD_NUMBER = 1;
        public static final int TOPICNAME_FIELD_NUMBER = 2;
        public static final int TOPICDEEPLINK_FIELD_NUMBER = 3;
        private int bitField0_;
        private long topicId_;
        private Object topicName_;
        private Object topicDeeplink_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new Topics(true);
            defaultInstance.initFields();
        }

        private Topics(Builder builder) {
            super(builder);
        }

        private Topics(boolean noInit) {
        }

        public static Topics getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Topics getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            topicId_ = 0L;
            topicName_ = "";
            topicDeeplink_ = "";
        }

        private Topics(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            topicId_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            topicName_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            topicDeeplink_ = input.readBytes();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Topics> getParserForType() {
            return PARSER;
        }

        public boolean hasTopicId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getTopicId() {
            return topicId_;
        }

        public boolean hasTopicName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getTopicName() {
            Object ref = topicName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                topicName_ = s;
            }
            return s;
        }

        public ByteString getTopicNameBytes() {
            Object ref = topicName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                topicName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTopicDeeplink() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getTopicDeeplink() {
            Object ref = topicDeeplink_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                topicDeeplink_ = s;
            }
            return s;
        }

        public ByteString getTopicDeeplinkBytes() {
            Object ref = topicDeeplink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                topicDeeplink_ = b;
                return b;
            }
            return (ByteString) ref;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(1, topicId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getTopicNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getTopicDeeplinkBytes());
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
                size += CodedOutputStream.computeInt64Size(1, topicId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getTopicNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getTopicDeeplinkBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Topics parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Topics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Topics parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Topics parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Topics prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Topics, Builder> implements TopicsOrBuilder {
            private int bitField0_;
            private long topicId_ = 0L;
            private Object topicName_ = "";
            private Object topicDeeplink_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                topicId_ = 0L;
                topicName_ = "";
                topicDeeplink_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public Topics getDefaultInstanceForType() {
                return Topics.getDefaultInstance();
            }

            @Override
            public Topics build() {
                Topics result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Topics buildPartial() {
                Topics result = new Topics(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.topicId_ = topicId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.topicName_ = topicName_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.topicDeeplink_ = topicDeeplink_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(Topics other) {
                if (other == Topics.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTopicId()) {
                    setTopicId(other.getTopicId());
                }
                if (other.hasTopicName()) {
                    bitField0_ |= 0x00000002;
                    topicName_ = other.topicName_;
                }
                if (other.hasTopicDeeplink()) {
                    bitField0_ |= 0x00000004;
                    topicDeeplink_ = other.topicDeeplink_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Topics parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Topics) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTopicId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public long getTopicId() {
                return topicId_;
            }

            public Builder setTopicId(long value) {
                topicId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearTopicId() {
                topicId_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasTopicName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getTopicName() {
                Object ref = topicName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    topicName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTopicNameBytes() {
                Object ref = topicName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    topicName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTopicNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                topicName_ = value;
                return this;
            }

            public Builder setTopicName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                topicName_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearTopicName() {
                topicName_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasTopicDeeplink() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getTopicDeeplink() {
                Object ref = topicDeeplink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    topicDeeplink_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTopicDeeplinkBytes() {
                Object ref = topicDeeplink_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    topicDeeplink_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTopicDeeplinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                topicDeeplink_ = value;
                return this;
            }

            public Builder setTopicDeeplink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                topicDeeplink_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearTopicDeeplink() {
                topicDeeplink_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }
        }
    }

    public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasNickName();

        String getNickName();

        ByteString getNickNameBytes();

        boolean hasHeadUrl();

        String getHeadUrl();

        ByteString getHeadUrlBytes();

        boolean hasFansCount();

        long getFansCount();

        boolean hasLikeCount();

        long getLikeCount();

        boolean hasIsFollow();

        int getIsFollow();

        boolean hasAuthFlag();

        int getAuthFlag();

        boolean hasWorksCount();

        long getWorksCount();

        List<CardGroupInfo> getCardGroupsList();

        int getCardGroupsCount();

        CardGroupInfo getCardGroups(int index);

        boolean hasCertificationUrl();

        String getCertificationUrl();

        ByteString getCertificationUrlBytes();

        boolean hasSsoid();

        String getSsoid();

        ByteString getSsoidBytes();

        boolean hasMediaDesc();

        String getMediaDesc();

        ByteString getMediaDescBytes();

        boolean hasDc();

        String getDc();

        ByteString getDcBytes();

        boolean hasUserType();

        int getUserType();

        boolean hasBuuid();

        long getBuuid();

        boolean hasLevel();

        int getLevel();

        boolean hasArtiAuthorCat();

        String getArtiAuthorCat();

        ByteString getArtiAuthorCatBytes();

        boolean hasFollowCount();

        int getFollowCount();

        boolean hasThumbupCount();

        long getThumbupCount();

        boolean hasIdentityLabel();

        String getIdentityLabel();

        ByteString getIdentityLabelBytes();

        boolean hasSubCount();

        int getSubCount();

        boolean hasObusinessExtension();

        PbUserInfo.ObusinessExtension getObusinessExtension();
    }

    public static final class UserInfo extends GeneratedMessageLite implements UserInfoOrBuilder {
        private static final UserInfo defaultInstance;
        public static Parser<UserInfo> PARSER = new AbstractParser<UserInfo>() {
            @Override
            public UserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserInfo(input, extensionRegistry);
            }
        };

        public static final int USERID_FIELD_NUMBER = 1;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        public static final int HEADURL_FIELD_NUMBER = 3;
        public static final int FANSCOUNT_FIELD_NUMBER = 4;
        public static final int LIKECOUNT_FIELD_NUMBER = 5;
        public static final int ISFOLLOW_FIELD_NUMBER = 6;
        public static final int AUTHFLAG_FIELD_NUMBER = 7;
        public static final int WORKSCOUNT_FIELD_NUMBER = 8;
        public static final int CARDGROUPS_FIELD_NUMBER = 9;
        public static final int CERTIFICATIONURL_FIELD_NUMBER = 10;
        public static final int SSOID_FIELD_NUMBER = 11;
        public static final int MEDIADESC_FIELD_NUMBER = 13;
        public static final int DC_FIELD_NUMBER = 14;
        public static final int USERTYPE_FIELD_NUMBER = 15;
        public static final int BUUID_FIELD_NUMBER = 16;
        public static final int LEVEL_FIELD_NUMBER = 22;
        public static final int ARTIAUTHORCAT_FIELD_NUMBER = 23;
        public static final int FOLLOWCOUNT_FIELD_NUMBER = 27;
        public static final int THUMBUPCOUNT_FIELD_NUMBER = 28;
        public static final int IDENTITYLABEL_FIELD_NUMBER = 29;
        public static final int SUBCOUNT_FIELD_NUMBER = 30;
        public static final int OBUSINESSEXTENSION_FIELD_NUMBER = 31;
        private int bitField0_;
        private Object userId_;
        private Object nickName_;
        private Object headUrl_;
        private long fansCount_;
        private long likeCount_;
        private int isFollow_;
        private int authFlag_;
        private long worksCount_;
        private List<CardGroupInfo> cardGroups_;
        private Object certificationUrl_;
        private Object ssoid_;
        private Object mediaDesc_;
        private Object dc_;
        private int userType_;
        private long buuid_;
        private int level_;
        private Object artiAuthorCat_;
        private int followCount_;
        private long thumbupCount_;
        private Object identityLabel_;
        private int subCount_;
        private PbUserInfo.ObusinessExtension obusinessExtension_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new UserInfo(true);
            defaultInstance.initFields();
        }

        private UserInfo(Builder builder) {
            super(builder);
        }

        private UserInfo(boolean noInit) {
        }

        public static UserInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public UserInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            userId_ = "";
            nickName_ = "";
            headUrl_ = "";
            fansCount_ = 0L;
            likeCount_ = 0L;
            isFollow_ = 0;
            authFlag_ = 0;
            worksCount_ = 0L;
            cardGroups_ = Collections.emptyList();
            certificationUrl_ = "";
            ssoid_ = "";
            mediaDesc_ = "";
            dc_ = "";
            userType_ = 0;
            buuid_ = 0L;
            level_ = 0;
            artiAuthorCat_ = "";
            followCount_ = 0;
            thumbupCount_ = 0L;
            identityLabel_ = "";
            subCount_ = 0;
            obusinessExtension_ = PbUserInfo.ObusinessExtension.getDefaultInstance();
        }

        private UserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            bitField0_ |= 0x00000001;
                            userId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            nickName_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            headUrl_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            fansCount_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            likeCount_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            isFollow_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            authFlag_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            worksCount_ = input.readInt64();
                            break;
                        }
                        case 74: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                cardGroups_ = new ArrayList<CardGroupInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            cardGroups_.add(input.readMessage(CardGroupInfo.PARSER, extensionRegistry));
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000100;
                            certificationUrl_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000200;
                            ssoid_ = input.readBytes();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00000400;
                            mediaDesc_ = input.readBytes();
                            break;
                        }
                        case 114: {
                            bitField0_ |= 0x00000800;
                            dc_ = input.readBytes();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00001000;
                            userType_ = input.readInt32();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x00002000;
                            buuid_ = input.readInt64();
                            break;
                        }
                        case 176: {
                            bitField0_ |= 0x00004000;
                            level_ = input.readInt32();
                            break;
                        }
                        case 186: {
                            bitField0_ |= 0x00008000;
                            artiAuthorCat_ = input.readBytes();
                            break;
                        }
                        case 216: {
                            bitField0_ |= 0x00010000;
                            followCount_ = input.readInt32();
                            break;
                        }
                        case 224: {
                            bitField0_ |= 0x00020000;
                            thumbupCount_ = input.readInt64();
                            break;
                        }
                        case 234: {
                            bitField0_ |= 0x00040000;
                            identityLabel_ = input.readBytes();
                            break;
                        }
                        case 240: {
                            bitField0_ |= 0x00080000;
                            subCount_ = input.readInt32();
                            break;
                        }
                        case 250: {
                            PbUserInfo.ObusinessExtension.Builder subBuilder = null;
                            if ((bitField0_ & 0x00100000) == 0x00100000) {
                                subBuilder = obusinessExtension_.toBuilder();
                            }
                            obusinessExtension_ = input.readMessage(PbUserInfo.ObusinessExtension.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(obusinessExtension_);
                                obusinessExtension_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00100000;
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    cardGroups_ = Collections.unmodifiableList(cardGroups_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<UserInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userId_ = s;
            }
            return s;
        }

        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasNickName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getNickName() {
            Object ref = nickName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                nickName_ = s;
            }
            return s;
        }

        public ByteString getNickNameBytes() {
            Object ref = nickName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                nickName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasHeadUrl() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getHeadUrl() {
            Object ref = headUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                headUrl_ = s;
            }
            return s;
        }

        public ByteString getHeadUrlBytes() {
            Object ref = headUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                headUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasFansCount() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public long getFansCount() {
            return fansCount_;
        }

        public boolean hasLikeCount() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public long getLikeCount() {
            return likeCount_;
        }

        public boolean hasIsFollow() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public int getIsFollow() {
            return isFollow_;
        }

        public boolean hasAuthFlag() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public int getAuthFlag() {
            return authFlag_;
        }

        public boolean hasWorksCount() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public long getWorksCount() {
            return worksCount_;
        }

        public List<CardGroupInfo> getCardGroupsList() {
            return cardGroups_;
        }

        public int getCardGroupsCount() {
            return cardGroups_.size();
        }

        public CardGroupInfo getCardGroups(int index) {
            return cardGroups_.get(index);
        }

        public boolean hasCertificationUrl() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public String getCertificationUrl() {
            Object ref = certificationUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                certificationUrl_ = s;
            }
            return s;
        }

        public ByteString getCertificationUrlBytes() {
            Object ref = certificationUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                certificationUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSsoid() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public String getSsoid() {
            Object ref = ssoid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                ssoid_ = s;
            }
            return s;
        }

        public ByteString getSsoidBytes() {
            Object ref = ssoid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                ssoid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMediaDesc() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public String getMediaDesc() {
            Object ref = mediaDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mediaDesc_ = s;
            }
            return s;
        }

        public ByteString getMediaDescBytes() {
            Object ref = mediaDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mediaDesc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDc() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        public String getDc() {
            Object ref = dc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                dc_ = s;
            }
            return s;
        }

        public ByteString getDcBytes() {
            Object ref = dc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                dc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasUserType() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public int getUserType() {
            return userType_;
        }

        public boolean hasBuuid() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public long getBuuid() {
            return buuid_;
        }

        public boolean hasLevel() {
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        public int getLevel() {
            return level_;
        }

        public boolean hasArtiAuthorCat() {
            return (bitField0_ & 0x00008000) == 0x00008000;
        }

        public String getArtiAuthorCat() {
            Object ref = artiAuthorCat_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                artiAuthorCat_ = s;
            }
            return s;
        }

        public ByteString getArtiAuthorCatBytes() {
            Object ref = artiAuthorCat_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                artiAuthorCat_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasFollowCount() {
            return (bitField0_ & 0x00010000) == 0x00010000;
        }

        public int getFollowCount() {
            return followCount_;
        }

        public boolean hasThumbupCount() {
            return (bitField0_ & 0x00020000) == 0x00020000;
        }

        public long getThumbupCount() {
            return thumbupCount_;
        }

        public boolean hasIdentityLabel() {
            return (bitField0_ & 0x00040000) == 0x00040000;
        }

        public String getIdentityLabel() {
            Object ref = identityLabel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                identityLabel_ = s;
            }
            return s;
        }

        public ByteString getIdentityLabelBytes() {
            Object ref = identityLabel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                identityLabel_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSubCount() {
            return (bitField0_ & 0x00080000) == 0x00080000;
        }

        public int getSubCount() {
            return subCount_;
        }

        public boolean hasObusinessExtension() {
            return (bitField0_ & 0x00100000) == 0x00100000;
        }

        public PbUserInfo.ObusinessExtension getObusinessExtension() {
            return obusinessExtension_;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getUserIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getNickNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getHeadUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt64(4, fansCount_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt64(5, likeCount_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeInt32(6, isFollow_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeInt32(7, authFlag_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                output.writeInt64(8, worksCount_);
            }
            for (int i = 0; i < cardGroups_.size(); i++) {
                output.writeMessage(9, cardGroups_.get(i));
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBytes(10, getCertificationUrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(11, getSsoidBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(13, getMediaDescBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBytes(14, getDcBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                output.writeInt32(15, userType_);
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                output.writeInt64(16, buuid_);
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                output.writeInt32(22, level_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                output.writeBytes(23, getArtiAuthorCatBytes());
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                output.writeInt32(27, followCount_);
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                output.writeInt64(28, thumbupCount_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                output.writeBytes(29, getIdentityLabelBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                output.writeInt32(30, subCount_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                output.writeMessage(31, obusinessExtension_);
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
                size += CodedOutputStream.computeBytesSize(1, getUserIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getNickNameBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getHeadUrlBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt64Size(4, fansCount_);
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt64Size(5, likeCount_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeInt32Size(6, isFollow_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeInt32Size(7, authFlag_);
            }
            if ((bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeInt64Size(8, worksCount_);
            }
            for (int i = 0; i < cardGroups_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(9, cardGroups_.get(i));
            }
            if ((bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBytesSize(10, getCertificationUrlBytes());
            }
            if ((bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(11, getSsoidBytes());
            }
            if ((bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(13, getMediaDescBytes());
            }
            if ((bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(14, getDcBytes());
            }
            if ((bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeInt32Size(15, userType_);
            }
            if ((bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeInt64Size(16, buuid_);
            }
            if ((bitField0_ & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeInt32Size(22, level_);
            }
            if ((bitField0_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeBytesSize(23, getArtiAuthorCatBytes());
            }
            if ((bitField0_ & 0x00010000) == 0x00010000) {
                size += CodedOutputStream.computeInt32Size(27, followCount_);
            }
            if ((bitField0_ & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeInt64Size(28, thumbupCount_);
            }
            if ((bitField0_ & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.computeBytesSize(29, getIdentityLabelBytes());
            }
            if ((bitField0_ & 0x00080000) == 0x00080000) {
                size += CodedOutputStream.computeInt32Size(30, subCount_);
            }
            if ((bitField0_ & 0x00100000) == 0x00100000) {
                size += CodedOutputStream.computeMessageSize(31, obusinessExtension_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(UserInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> implements UserInfoOrBuilder {
            private int bitField0_;
            private Object userId_ = "";
            private Object nickName_ = "";
            private Object headUrl_ = "";
            private long fansCount_ = 0L;
            private long likeCount_ = 0L;
            private int isFollow_ = 0;
            private int authFlag_ = 0;
            private long worksCount_ = 0L;
            private List<CardGroupInfo> cardGroups_ = Collections.emptyList();
            private Object certificationUrl_ = "";
            private Object ssoid_ = "";
            private Object mediaDesc_ = "";
            private Object dc_ = "";
            private int userType_ = 0;
            private long buuid_ = 0L;
            private int level_ = 0;
            private Object artiAuthorCat_ = "";
            private int followCount_ = 0;
            private long thumbupCount_ = 0L;
            private Object identityLabel_ = "";
            private int subCount_ = 0;
            private PbUserInfo.ObusinessExtension obusinessExtension_ = PbUserInfo.ObusinessExtension.getDefaultInstance();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                userId_ = "";
                nickName_ = "";
                headUrl_ = "";
                fansCount_ = 0L;
                likeCount_ = 0L;
                isFollow_ = 0;
                authFlag_ = 0;
                worksCount_ = 0L;
                cardGroups_ = Collections.emptyList();
                certificationUrl_ = "";
                ssoid_ = "";
                mediaDesc_ = "";
                dc_ = "";
                userType_ = 0;
                buuid_ = 0L;
                level_ = 0;
                artiAuthorCat_ = "";
                followCount_ = 0;
                thumbupCount_ = 0L;
                identityLabel_ = "";
                subCount_ = 0;
                obusinessExtension_ = PbUserInfo.ObusinessExtension.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public UserInfo getDefaultInstanceForType() {
                return UserInfo.getDefaultInstance();
            }

            @Override
            public UserInfo build() {
                UserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UserInfo buildPartial() {
                UserInfo result = new UserInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.userId_ = userId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.nickName_ = nickName_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.headUrl_ = headUrl_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.fansCount_ = fansCount_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.likeCount_ = likeCount_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.isFollow_ = isFollow_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.authFlag_ = authFlag_;
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.worksCount_ = worksCount_;
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    cardGroups_ = Collections.unmodifiableList(cardGroups_);
                    bitField0_ &= ~0x00000100;
                }
                result.cardGroups_ = cardGroups_;
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000100;
                }
                result.certificationUrl_ = certificationUrl_;
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000200;
                }
                result.ssoid_ = ssoid_;
                if ((bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000400;
                }
                result.mediaDesc_ = mediaDesc_;
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00000800;
                }
                result.dc_ = dc_;
                if ((bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.userType_ = userType_;
                if ((bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0_ |= 0x00002000;
                }
                result.buuid_ = buuid_;
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0_ |= 0x00004000;
                }
                result.level_ = level_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0_ |= 0x00008000;
                }
                result.artiAuthorCat_ = artiAuthorCat_;
                if ((bitField0_ & 0x00020000) == 0x00020000) {
                    to_bitField0_ |= 0x00010000;
                }
                result.followCount_ = followCount_;
                if ((bitField0_ & 0x00040000) == 0x00040000) {
                    to_bitField0_ |= 0x00020000;
                }
                result.thumbupCount_ = thumbupCount_;
                if ((bitField0_ & 0x00080000) == 0x00080000) {
                    to_bitField0_ |= 0x00040000;
                }
                result.identityLabel_ = identityLabel_;
                if ((bitField0_ & 0x00100000) == 0x00100000) {
                    to_bitField0_ |= 0x00080000;
                }
                result.subCount_ = subCount_;
                if ((bitField0_ & 0x00200000) == 0x00200000) {
                    to_bitField0_ |= 0x00100000;
                }
                result.obusinessExtension_ = obusinessExtension_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(UserInfo other) {
                if (other == UserInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    bitField0_ |= 0x00000001;
                    userId_ = other.userId_;
                }
                if (other.hasNickName()) {
                    bitField0_ |= 0x00000002;
                    nickName_ = other.nickName_;
                }
                if (other.hasHeadUrl()) {
                    bitField0_ |= 0x00000004;
                    headUrl_ = other.headUrl_;
                }
                if (other.hasFansCount()) {
                    setFansCount(other.getFansCount());
                }
                if (other.hasLikeCount()) {
                    setLikeCount(other.getLikeCount());
                }
                if (other.hasIsFollow()) {
                    setIsFollow(other.getIsFollow());
                }
                if (other.hasAuthFlag()) {
                    setAuthFlag(other.getAuthFlag());
                }
                if (other.hasWorksCount()) {
                    setWorksCount(other.getWorksCount());
                }
                if (!other.cardGroups_.isEmpty()) {
                    if (cardGroups_.isEmpty()) {
                        cardGroups_ = other.cardGroups_;
                        bitField0_ &= ~0x00000100;
                    } else {
                        ensureCardGroupsIsMutable();
                        cardGroups_.addAll(other.cardGroups_);
                    }
                }
                if (other.hasCertificationUrl()) {
                    bitField0_ |= 0x00000200;
                    certificationUrl_ = other.certificationUrl_;
                }
                if (other.hasSsoid()) {
                    bitField0_ |= 0x00000400;
                    ssoid_ = other.ssoid_;
                }
                if (other.hasMediaDesc()) {
                    bitField0_ |= 0x00000800;
                    mediaDesc_ = other.mediaDesc_;
                }
                if (other.hasDc()) {
                    bitField0_ |= 0x00001000;
                    dc_ = other.dc_;
                }
                if (other.hasUserType()) {
                    setUserType(other.getUserType());
                }
                if (other.hasBuuid()) {
                    setBuuid(other.getBuuid());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasArtiAuthorCat()) {
                    bitField0_ |= 0x00010000;
                    artiAuthorCat_ = other.artiAuthorCat_;
                }
                if (other.hasFollowCount()) {
                    setFollowCount(other.getFollowCount());
                }
                if (other.hasThumbupCount()) {
                    setThumbupCount(other.getThumbupCount());
                }
                if (other.hasIdentityLabel()) {
                    bitField0_ |= 0x00080000;
                    identityLabel_ = other.identityLabel_;
                }
                if (other.hasSubCount()) {
                    setSubCount(other.getSubCount());
                }
                if (other.hasObusinessExtension()) {
                    mergeObusinessExtension(other.getObusinessExtension());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasUserId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getUserId() {
                Object ref = userId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    userId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUserIdBytes() {
                Object ref = userId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUserIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                userId_ = value;
                return this;
            }

            public Builder setUserId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearUserId() {
                userId_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasNickName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getNickName() {
                Object ref = nickName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNickNameBytes() {
                Object ref = nickName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    nickName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNickNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                nickName_ = value;
                return this;
            }

            public Builder setNickName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                nickName_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearNickName() {
                nickName_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasHeadUrl() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getHeadUrl() {
                Object ref = headUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    headUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getHeadUrlBytes() {
                Object ref = headUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    headUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setHeadUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                headUrl_ = value;
                return this;
            }

            public Builder setHeadUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                headUrl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearHeadUrl() {
                headUrl_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasFansCount() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public long getFansCount() {
                return fansCount_;
            }

            public Builder setFansCount(long value) {
                fansCount_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearFansCount() {
                fansCount_ = 0L;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasLikeCount() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public long getLikeCount() {
                return likeCount_;
            }

            public Builder setLikeCount(long value) {
                likeCount_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearLikeCount() {
                likeCount_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasIsFollow() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public int getIsFollow() {
                return isFollow_;
            }

            public Builder setIsFollow(int value) {
                isFollow_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearIsFollow() {
                isFollow_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasAuthFlag() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public int getAuthFlag() {
                return authFlag_;
            }

            public Builder setAuthFlag(int value) {
                authFlag_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearAuthFlag() {
                authFlag_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean hasWorksCount() {
                return (bitField0_ & 0x00000080) == 0x00000080;
            }

            public long getWorksCount() {
                return worksCount_;
            }

            public Builder setWorksCount(long value) {
                worksCount_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearWorksCount() {
                worksCount_ = 0L;
                bitField0_ &= ~0x00000080;
                return this;
            }

            private void ensureCardGroupsIsMutable() {
                if ((bitField0_ & 0x00000100) != 0x00000100) {
                    cardGroups_ = new ArrayList<CardGroupInfo>(cardGroups_);
                    bitField0_ |= 0x00000100;
                }
            }

            public List<CardGroupInfo> getCardGroupsList() {
                return Collections.unmodifiableList(cardGroups_);
            }

            public int getCardGroupsCount() {
                return cardGroups_.size();
            }

            public CardGroupInfo getCardGroups(int index) {
                return cardGroups_.get(index);
            }

            public Builder setCardGroups(int index, CardGroupInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCardGroupsIsMutable();
                cardGroups_.set(index, value);
                return this;
            }

            public Builder addCardGroups(CardGroupInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCardGroupsIsMutable();
                cardGroups_.add(value);
                return this;
            }

            public Builder addAllCardGroups(Iterable<? extends CardGroupInfo> values) {
                ensureCardGroupsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, cardGroups_);
                return this;
            }

            public Builder clearCardGroups() {
                cardGroups_ = Collections.emptyList();
                bitField0_ &= ~0x00000100;
                return this;
            }

            public boolean hasCertificationUrl() {
                return (bitField0_ & 0x00000200) == 0x00000200;
            }

            public String getCertificationUrl() {
                Object ref = certificationUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    certificationUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCertificationUrlBytes() {
                Object ref = certificationUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    certificationUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCertificationUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                certificationUrl_ = value;
                return this;
            }

            public Builder setCertificationUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                certificationUrl_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearCertificationUrl() {
                certificationUrl_ = "";
                bitField0_ &= ~0x00000200;
                return this;
            }

            public boolean hasSsoid() {
                return (bitField0_ & 0x00000400) == 0x00000400;
            }

            public String getSsoid() {
                Object ref = ssoid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    ssoid_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSsoidBytes() {
                Object ref = ssoid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    ssoid_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setSsoidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                ssoid_ = value;
                return this;
            }

            public Builder setSsoid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ssoid_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearSsoid() {
                ssoid_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            public boolean hasMediaDesc() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            public String getMediaDesc() {
                Object ref = mediaDesc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    mediaDesc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMediaDescBytes() {
                Object ref = mediaDesc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mediaDesc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMediaDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                mediaDesc_ = value;
                return this;
            }

            public Builder setMediaDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mediaDesc_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearMediaDesc() {
                mediaDesc_ = "";
                bitField0_ &= ~0x00000800;
                return this;
            }

            public boolean hasDc() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public String getDc() {
                Object ref = dc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    dc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDcBytes() {
                Object ref = dc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    dc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDcBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                dc_ = value;
                return this;
            }

            public Builder setDc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dc_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public Builder clearDc() {
                dc_ = "";
                bitField0_ &= ~0x00001000;
                return this;
            }

            public boolean hasUserType() {
                return (bitField0_ & 0x00002000) == 0x00002000;
            }

            public int getUserType() {
                return userType_;
            }

            public Builder setUserType(int value) {
                userType_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder clearUserType() {
                userType_ = 0;
                bitField0_ &= ~0x00002000;
                return this;
            }

            public boolean hasBuuid() {
                return (bitField0_ & 0x00004000) == 0x00004000;
            }

            public long getBuuid() {
                return buuid_;
            }

            public Builder setBuuid(long value) {
                buuid_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder clearBuuid() {
                buuid_ = 0L;
                bitField0_ &= ~0x00004000;
                return this;
            }

            public boolean hasLevel() {
                return (bitField0_ & 0x00008000) == 0x00008000;
            }

            public int getLevel() {
                return level_;
            }

            public Builder setLevel(int value) {
                level_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder clearLevel() {
                level_ = 0;
                bitField0_ &= ~0x00008000;
                return this;
            }

            public boolean hasArtiAuthorCat() {
                return (bitField0_ & 0x00010000) == 0x00010000;
            }

            public String getArtiAuthorCat() {
                Object ref = artiAuthorCat_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    artiAuthorCat_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getArtiAuthorCatBytes() {
                Object ref = artiAuthorCat_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    artiAuthorCat_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setArtiAuthorCatBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                artiAuthorCat_ = value;
                return this;
            }

            public Builder setArtiAuthorCat(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                artiAuthorCat_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }

            public Builder clearArtiAuthorCat() {
                artiAuthorCat_ = "";
                bitField0_ &= ~0x00010000;
                return this;
            }

            public boolean hasFollowCount() {
                return (bitField0_ & 0x00020000) == 0x00020000;
            }

            public int getFollowCount() {
                return followCount_;
            }

            public Builder setFollowCount(int value) {
                followCount_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder clearFollowCount() {
                followCount_ = 0;
                bitField0_ &= ~0x00020000;
                return this;
            }

            public boolean hasThumbupCount() {
                return (bitField0_ & 0x00040000) == 0x00040000;
            }

            public long getThumbupCount() {
                return thumbupCount_;
            }

            public Builder setThumbupCount(long value) {
                thumbupCount_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder clearThumbupCount() {
                thumbupCount_ = 0L;
                bitField0_ &= ~0x00040000;
                return this;
            }

            public boolean hasIdentityLabel() {
                return (bitField0_ & 0x00080000) == 0x00080000;
            }

            public String getIdentityLabel() {
                Object ref = identityLabel_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    identityLabel_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdentityLabelBytes() {
                Object ref = identityLabel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    identityLabel_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIdentityLabelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                identityLabel_ = value;
                return this;
            }

            public Builder setIdentityLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identityLabel_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }

            public Builder clearIdentityLabel() {
                identityLabel_ = "";
                bitField0_ &= ~0x00080000;
                return this;
            }

            public boolean hasSubCount() {
                return (bitField0_ & 0x00100000) == 0x00100000;
            }

            public int getSubCount() {
                return subCount_;
            }

            public Builder setSubCount(int value) {
                subCount_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }

            public Builder clearSubCount() {
                subCount_ = 0;
                bitField0_ &= ~0x00100000;
                return this;
            }

            public boolean hasObusinessExtension() {
                return (bitField0_ & 0x00200000) == 0x00200000;
            }

            public PbUserInfo.ObusinessExtension getObusinessExtension() {
                return obusinessExtension_;
            }

            public Builder setObusinessExtension(PbUserInfo.ObusinessExtension value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                obusinessExtension_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }

            public Builder setObusinessExtension(PbUserInfo.ObusinessExtension.Builder builderForValue) {
                obusinessExtension_ = builderForValue.build();
                bitField0_ |= 0x00200000;
                return this;
            }

            public Builder mergeObusinessExtension(PbUserInfo.ObusinessExtension value) {
                if ((bitField0_ & 0x00200000) == 0x00200000 && obusinessExtension_ != PbUserInfo.ObusinessExtension.getDefaultInstance()) {
                    obusinessExtension_ = PbUserInfo.ObusinessExtension.newBuilder(obusinessExtension_).mergeFrom(value).buildPartial();
                } else {
                    obusinessExtension_ = value;
                }
                bitField0_ |= 0x00200000;
                return this;
            }

            public Builder clearObusinessExtension() {
                obusinessExtension_ = PbUserInfo.ObusinessExtension.getDefaultInstance();
                bitField0_ &= ~0x00200000;
                return this;
            }
        }
    }

    public interface UserInfoListResOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserCount();

        int getUserCount();

        List<UserInfo> getUsersList();

        int getUsersCount();

        UserInfo getUsers(int index);
    }

    public static final class UserInfoListRes extends GeneratedMessageLite implements UserInfoListResOrBuilder {
        private static final UserInfoListRes defaultInstance;
        public static Parser<UserInfoListRes> PARSER = new AbstractParser<UserInfoListRes>() {
            @Override
            public UserInfoListRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserInfoListRes(input, extensionRegistry);
            }
        };

        public static final int USERCOUNT_FIELD_NUMBER = 1;
        public static final int USERS_FIELD_NUMBER = 2;
        private int bitField0_;
        private int userCount_;
        private List<UserInfo> users_;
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
            userCount_ = 0;
            users_ = Collections.emptyList();
        }

        private UserInfoListRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            userCount_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                users_ = new ArrayList<UserInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            users_.add(input.readMessage(UserInfo.PARSER, extensionRegistry));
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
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

        public boolean hasUserCount() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getUserCount() {
            return userCount_;
        }

        public List<UserInfo> getUsersList() {
            return users_;
        }

        public int getUsersCount() {
            return users_.size();
        }

        public UserInfo getUsers(int index) {
            return users_.get(index);
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, userCount_);
            }
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(2, users_.get(i));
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
                size += CodedOutputStream.computeInt32Size(1, userCount_);
            }
            for (int i = 0; i < users_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, users_.get(i));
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

        public static final class Builder extends GeneratedMessageLite.Builder<UserInfoListRes, Builder> implements UserInfoListResOrBuilder {
            private int bitField0_;
            private int userCount_ = 0;
            private List<UserInfo> users_ = Collections.emptyList();

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                userCount_ = 0;
                users_ = Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public UserInfoListRes getDefaultInstanceForType() {
                return UserInfoListRes.getDefaultInstance();
            }

            @Override
            public UserInfoListRes build() {
                UserInfoListRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UserInfoListRes buildPartial() {
                UserInfoListRes result = new UserInfoListRes(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.userCount_ = userCount_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    users_ = Collections.unmodifiableList(users_);
                    bitField0_ &= ~0x00000002;
                }
                result.users_ = users_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(UserInfoListRes other) {
                if (other == UserInfoListRes.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserCount()) {
                    setUserCount(other.getUserCount());
                }
                if (!other.users_.isEmpty()) {
                    if (users_.isEmpty()) {
                        users_ = other.users_;
                        bitField0_ &= ~0x00000002;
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

            public boolean hasUserCount() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getUserCount() {
                return userCount_;
            }

            public Builder setUserCount(int value) {
                userCount_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearUserCount() {
                userCount_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            private void ensureUsersIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    users_ = new ArrayList<UserInfo>(users_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<UserInfo> getUsersList() {
                return Collections.unmodifiableList(users_);
            }

            public int getUsersCount() {
                return users_.size();
            }

            public UserInfo getUsers(int index) {
                return users_.get(index);
            }

            public Builder setUsers(int index, UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUsersIsMutable();
                users_.set(index, value);
                return this;
            }

            public Builder addUsers(UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUsersIsMutable();
                users_.add(value);
                return this;
            }

            public Builder addAllUsers(Iterable<? extends UserInfo> values) {
                ensureUsersIsMutable();
                GeneratedMessageLite.Builder.addAll(values, users_);
                return this;
            }

            public Builder clearUsers() {
                users_ = Collections.emptyList();
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }

    public interface UserTypeResOrBuilder extends MessageLiteOrBuilder {
        List<UserType> getTypesList();

        int getTypesCount();

        UserType getTypes(int index);

        boolean hasUserName();

        String getUserName();

        ByteString getUserNameBytes();
    }

    public static final class UserTypeRes extends GeneratedMessageLite implements UserTypeResOrBuilder {
        private static final UserTypeRes defaultInstance;
        public static Parser<UserTypeRes> PARSER = new AbstractParser<UserTypeRes>() {
            @Override
            public UserTypeRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserTypeRes(input, extensionRegistry);
            }
        };

        public static final int TYPES_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        private int bitField0_;
        private List<UserType> types_;
        private Object userName_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new UserTypeRes(true);
            defaultInstance.initFields();
        }

        private UserTypeRes(Builder builder) {
            super(builder);
        }

        private UserTypeRes(boolean noInit) {
        }

        public static UserTypeRes getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public UserTypeRes getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            types_ = Collections.emptyList();
            userName_ = "";
        }

        private UserTypeRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                types_ = new ArrayList<UserType>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            types_.add(input.readMessage(UserType.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000001;
                            userName_ = input.readBytes();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    types_ = Collections.unmodifiableList(types_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<UserTypeRes> getParserForType() {
            return PARSER;
        }

        public List<UserType> getTypesList() {
            return types_;
        }

        public int getTypesCount() {
            return types_.size();
        }

        public UserType getTypes(int index) {
            return types_.get(index);
        }

        public boolean hasUserName() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getUserName() {
            Object ref = userName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userName_ = s;
            }
            return s;
        }

        public ByteString getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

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
            getSerializedSize();
            for (int i = 0; i < types_.size(); i++) {
                output.writeMessage(1, types_.get(i));
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(2, getUserNameBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < types_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, types_.get(i));
            }
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(2, getUserNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static UserTypeRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserTypeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserTypeRes parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserTypeRes parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(UserTypeRes prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<UserTypeRes, Builder> implements UserTypeResOrBuilder {
            private int bitField0_;
            private List<UserType> types_ = Collections.emptyList();
            private Object userName_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                types_ = Collections.emptyList();
                userName_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public UserTypeRes getDefaultInstanceForType() {
                return UserTypeRes.getDefaultInstance();
            }

            @Override
            public UserTypeRes build() {
                UserTypeRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UserTypeRes buildPartial() {
                UserTypeRes result = new UserTypeRes(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    types_ = Collections.unmodifiableList(types_);
                    bitField0_ &= ~0x00000001;
                }
                result.types_ = types_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000001;
                }
                result.userName_ = userName_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(UserTypeRes other) {
                if (other == UserTypeRes.getDefaultInstance()) {
                    return this;
                }
                if (!other.types_.isEmpty()) {
                    if (types_.isEmpty()) {
                        types_ = other.types_;
                        bitField0_ &= ~0x00000001;
                    } else {
                        ensureTypesIsMutable();
                        types_.addAll(other.types_);
                    }
                }
                if (other.hasUserName()) {
                    bitField0_ |= 0x00000002;
                    userName_ = other.userName_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserTypeRes parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserTypeRes) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureTypesIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    types_ = new ArrayList<UserType>(types_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<UserType> getTypesList() {
                return Collections.unmodifiableList(types_);
            }

            public int getTypesCount() {
                return types_.size();
            }

            public UserType getTypes(int index) {
                return types_.get(index);
            }

            public Builder setTypes(int index, UserType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTypesIsMutable();
                types_.set(index, value);
                return this;
            }

            public Builder addTypes(UserType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTypesIsMutable();
                types_.add(value);
                return this;
            }

            public Builder addAllTypes(Iterable<? extends UserType> values) {
                ensureTypesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, types_);
                return this;
            }

            public Builder clearTypes() {
                types_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasUserName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getUserName() {
                Object ref = userName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    userName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUserNameBytes() {
                Object ref = userName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUserNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                userName_ = value;
                return this;
            }

            public Builder setUserName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userName_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearUserName() {
                userName_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }

    public interface CommentOwnerOrBuilder extends MessageLiteOrBuilder {
        boolean hasNickname();

        String getNickname();

        ByteString getNicknameBytes();
    }

    public static final class CommentOwner extends GeneratedMessageLite implements CommentOwnerOrBuilder {
        private static final CommentOwner defaultInstance;
        public static Parser<CommentOwner> PARSER = new AbstractParser<CommentOwner>() {
            @Override
            public CommentOwner parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CommentOwner(input, extensionRegistry);
            }
        };

        public static final int NICKNAME_FIELD_NUMBER = 1;
        private int bitField0_;
        private Object nickname_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new CommentOwner(true);
            defaultInstance.initFields();
        }

        private CommentOwner(Builder builder) {
            super(builder);
        }

        private CommentOwner(boolean noInit) {
        }

        public static CommentOwner getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CommentOwner getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            nickname_ = "";
        }

        private CommentOwner(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            nickname_ = input.readBytes();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<CommentOwner> getParserForType() {
            return PARSER;
        }

        public boolean hasNickname() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getNickname() {
            Object ref = nickname_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                nickname_ = s;
            }
            return s;
        }

        public ByteString getNicknameBytes() {
            Object ref = nickname_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                nickname_ = b;
                return b;
            }
            return (ByteString) ref;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNicknameBytes());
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
                size += CodedOutputStream.computeBytesSize(1, getNicknameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CommentOwner parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommentOwner parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommentOwner parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CommentOwner parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CommentOwner prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<CommentOwner, Builder> implements CommentOwnerOrBuilder {
            private int bitField0_;
            private Object nickname_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                nickname_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public CommentOwner getDefaultInstanceForType() {
                return CommentOwner.getDefaultInstance();
            }

            @Override
            public CommentOwner build() {
                CommentOwner result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CommentOwner buildPartial() {
                CommentOwner result = new CommentOwner(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.nickname_ = nickname_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CommentOwner other) {
                if (other == CommentOwner.getDefaultInstance()) {
                    return this;
                }
                if (other.hasNickname()) {
                    bitField0_ |= 0x00000001;
                    nickname_ = other.nickname_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CommentOwner parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommentOwner) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasNickname() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getNickname() {
                Object ref = nickname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNicknameBytes() {
                Object ref = nickname_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    nickname_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNicknameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                nickname_ = value;
                return this;
            }

            public Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                nickname_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearNickname() {
                nickname_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }
        }
    }

    public interface UserTypeOrBuilder extends MessageLiteOrBuilder {
        boolean hasTypeId();

        String getTypeId();

        ByteString getTypeIdBytes();

        boolean hasTypeName();

        String getTypeName();

        ByteString getTypeNameBytes();
    }

    public static final class UserType extends GeneratedMessageLite implements UserTypeOrBuilder {
        private static final UserType defaultInstance;
        public static Parser<UserType> PARSER = new AbstractParser<UserType>() {
            @Override
            public UserType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserType(input, extensionRegistry);
            }
        };

        public static final int TYPEID_FIELD_NUMBER = 1;
        public static final int TYPENAME_FIELD_NUMBER = 2;
        private int bitField0_;
        private Object typeId_;
        private Object typeName_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new UserType(true);
            defaultInstance.initFields();
        }

        private UserType(Builder builder) {
            super(builder);
        }

        private UserType(boolean noInit) {
        }

        public static UserType getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public UserType getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            typeId_ = "";
            typeName_ = "";
        }

        private UserType(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            typeId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            typeName_ = input.readBytes();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<UserType> getParserForType() {
            return PARSER;
        }

        public boolean hasTypeId() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getTypeId() {
            Object ref = typeId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                typeId_ = s;
            }
            return s;
        }

        public ByteString getTypeIdBytes() {
            Object ref = typeId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                typeId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasTypeName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getTypeName() {
            Object ref = typeName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                typeName_ = s;
            }
            return s;
        }

        public ByteString getTypeNameBytes() {
            Object ref = typeName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                typeName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getTypeIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getTypeNameBytes());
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
                size += CodedOutputStream.computeBytesSize(1, getTypeIdBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getTypeNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static UserType parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserType parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserType parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserType parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(UserType prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<UserType, Builder> implements UserTypeOrBuilder {
            private int bitField0_;
            private Object typeId_ = "";
            private Object typeName_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                typeId_ = "";
                typeName_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public UserType getDefaultInstanceForType() {
                return UserType.getDefaultInstance();
            }

            @Override
            public UserType build() {
                UserType result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UserType buildPartial() {
                UserType result = new UserType(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.typeId_ = typeId_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.typeName_ = typeName_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(UserType other) {
                if (other == UserType.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTypeId()) {
                    bitField0_ |= 0x00000001;
                    typeId_ = other.typeId_;
                }
                if (other.hasTypeName()) {
                    bitField0_ |= 0x00000002;
                    typeName_ = other.typeName_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserType parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserType) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTypeId() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getTypeId() {
                Object ref = typeId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    typeId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTypeIdBytes() {
                Object ref = typeId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    typeId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTypeIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                typeId_ = value;
                return this;
            }

            public Builder setTypeId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                typeId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearTypeId() {
                typeId_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasTypeName() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getTypeName() {
                Object ref = typeName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    typeName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTypeNameBytes() {
                Object ref = typeName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    typeName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTypeNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                typeName_ = value;
                return this;
            }

            public Builder setTypeName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                typeName_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearTypeName() {
                typeName_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }
        }
    }

    public interface FollowerInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasBuuid();

        long getBuuid();

        boolean hasAvatarUrl();

        String getAvatarUrl();

        ByteString getAvatarUrlBytes();

        boolean hasMediaDesc();

        String getMediaDesc();

        ByteString getMediaDescBytes();

        boolean hasNickname();

        String getNickname();

        ByteString getNicknameBytes();

        boolean hasIsFollow();

        int getIsFollow();

        boolean hasUserType();

        int getUserType();

        boolean hasUserLevel();

        int getUserLevel();
    }

    public static final class FollowerInfo extends GeneratedMessageLite implements FollowerInfoOrBuilder {
        private static final FollowerInfo defaultInstance;
        public static Parser<FollowerInfo> PARSER = new AbstractParser<FollowerInfo>() {
            @Override
            public FollowerInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FollowerInfo(input, extensionRegistry);
            }
        };

        public static final int BUUID_FIELD_NUMBER = 1;
        public static final int AVATARURL_FIELD_NUMBER = 2;
        public static final int MEDIADESC_FIELD_NUMBER = 3;
        public static final int NICKNAME_FIELD_NUMBER = 4;
        public static final int ISFOLLOW_FIELD_NUMBER = 5;
        public static final int USERTYPE_FIELD_NUMBER = 6;
        public static final int USERLEVEL_FIELD_NUMBER = 7;
        private int bitField0_;
        private long buuid_;
        private Object avatarUrl_;
        private Object mediaDesc_;
        private Object nickname_;
        private int isFollow_;
        private int userType_;
        private int userLevel_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new FollowerInfo(true);
            defaultInstance.initFields();
        }

        private FollowerInfo(Builder builder) {
            super(builder);
        }

        private FollowerInfo(boolean noInit) {
        }

        public static FollowerInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FollowerInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            buuid_ = 0L;
            avatarUrl_ = "";
            mediaDesc_ = "";
            nickname_ = "";
            isFollow_ = 0;
            userType_ = 0;
            userLevel_ = 0;
        }

        private FollowerInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            buuid_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            avatarUrl_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            mediaDesc_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            nickname_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            isFollow_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            userType_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            userLevel_ = input.readInt32();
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<FollowerInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasBuuid() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getBuuid() {
            return buuid_;
        }

        public boolean hasAvatarUrl() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getAvatarUrl() {
            Object ref = avatarUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                avatarUrl_ = s;
            }
            return s;
        }

        public ByteString getAvatarUrlBytes() {
            Object ref = avatarUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                avatarUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMediaDesc() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getMediaDesc() {
            Object ref = mediaDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mediaDesc_ = s;
            }
            return s;
        }

        public ByteString getMediaDescBytes() {
            Object ref = mediaDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mediaDesc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasNickname() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getNickname() {
            Object ref = nickname_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                nickname_ = s;
            }
            return s;
        }

        public ByteString getNicknameBytes() {
            Object ref = nickname_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                nickname_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasIsFollow() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getIsFollow() {
            return isFollow_;
        }

        public boolean hasUserType() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public int getUserType() {
            return userType_;
        }

        public boolean hasUserLevel() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public int getUserLevel() {
            return userLevel_;
        }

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
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt64(1, buuid_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getAvatarUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getMediaDescBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getNicknameBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeInt32(5, isFollow_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeInt32(6, userType_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                output.writeInt32(7, userLevel_);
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
                size += CodedOutputStream.computeInt64Size(1, buuid_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getAvatarUrlBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getMediaDescBytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getNicknameBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeInt32Size(5, isFollow_);
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeInt32Size(6, userType_);
            }
            if ((bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeInt32Size(7, userLevel_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static FollowerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FollowerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FollowerInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FollowerInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(FollowerInfo prototype) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<FollowerInfo, Builder> implements FollowerInfoOrBuilder {
            private int bitField0_;
            private long buuid_ = 0L;
            private Object avatarUrl_ = "";
            private Object mediaDesc_ = "";
            private Object nickname_ = "";
            private int isFollow_ = 0;
            private int userType_ = 0;
            private int userLevel_ = 0;

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                buuid_ = 0L;
                avatarUrl_ = "";
                mediaDesc_ = "";
                nickname_ = "";
                isFollow_ = 0;
                userType_ = 0;
                userLevel_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public FollowerInfo getDefaultInstanceForType() {
                return FollowerInfo.getDefaultInstance();
            }

            @Override
            public FollowerInfo build() {
                FollowerInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FollowerInfo buildPartial() {
                FollowerInfo result = new FollowerInfo(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.buuid_ = buuid_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.avatarUrl_ = avatarUrl_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.mediaDesc_ = mediaDesc_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.nickname_ = nickname_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.isFollow_ = isFollow_;
                if ((bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.userType_ = userType_;
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.userLevel_ = userLevel_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(FollowerInfo other) {
                if (other == FollowerInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBuuid()) {
                    setBuuid(other.getBuuid());
                }
                if (other.hasAvatarUrl()) {
                    bitField0_ |= 0x00000002;
                    avatarUrl_ = other.avatarUrl_;
                }
                if (other.hasMediaDesc()) {
                    bitField0_ |= 0x00000004;
                    mediaDesc_ = other.mediaDesc_;
                }
                if (other.hasNickname()) {
                    bitField0_ |= 0x00000008;
                    nickname_ = other.nickname_;
                }
                if (other.hasIsFollow()) {
                    setIsFollow(other.getIsFollow());
                }
                if (other.hasUserType()) {
                    setUserType(other.getUserType());
                }
                if (other.hasUserLevel()) {
                    setUserLevel(other.getUserLevel());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FollowerInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FollowerInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasBuuid() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public long getBuuid() {
                return buuid_;
            }

            public Builder setBuuid(long value) {
                buuid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearBuuid() {
                buuid_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasAvatarUrl() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getAvatarUrl() {
                Object ref = avatarUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    avatarUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAvatarUrlBytes() {
                Object ref = avatarUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    avatarUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAvatarUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                avatarUrl_ = value;
                return this;
            }

            public Builder setAvatarUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                avatarUrl_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearAvatarUrl() {
                avatarUrl_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasMediaDesc() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getMediaDesc() {
                Object ref = mediaDesc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    mediaDesc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMediaDescBytes() {
                Object ref = mediaDesc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mediaDesc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMediaDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                mediaDesc_ = value;
                return this;
            }

            public Builder setMediaDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mediaDesc_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearMediaDesc() {
                mediaDesc_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasNickname() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getNickname() {
                Object ref = nickname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNicknameBytes() {
                Object ref = nickname_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    nickname_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNicknameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                nickname_ = value;
                return this;
            }

            public Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                nickname_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearNickname() {
                nickname_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasIsFollow() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public int getIsFollow() {
                return isFollow_;
            }

            public Builder setIsFollow(int value) {
                isFollow_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearIsFollow() {
                isFollow_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public boolean hasUserType() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }

            public int getUserType() {
                return userType_;
            }

            public Builder setUserType(int value) {
                userType_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearUserType() {
                userType_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public boolean hasUserLevel() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }

            public int getUserLevel() {
                return userLevel_;
            }

            public Builder setUserLevel(int value) {
                userLevel_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearUserLevel() {
                userLevel_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }
        }
    }
}
