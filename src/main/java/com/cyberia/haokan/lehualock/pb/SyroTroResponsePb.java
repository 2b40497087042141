package com.cyberia.haokan.lehualock.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The lehua server's reply messages (the first commit names them but holds no generated code):
 * plain message classes, one per reply the Retrofit services declare, with the fields the app
 * reads, made empty or by hand; the release reply is a protobuf-lite message the converter reads.
 * The replies that the generated PbSyrotroResponse also holds (Status, CardGroupListRes,
 * CardGroupInfo, UserInfoListRes, UserInfo, UserTypeRes, FollowUser, CommentInfo,
 * NegativeReasonInfo, ImageList, Notifications, as JubaoActivity's ReasonList already was) are the
 * same messages: the services name those. Here stay the replies it lacks.
 */
public final class SyroTroResponsePb {
    private SyroTroResponsePb() {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class FansUser {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class RepliesList {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class CommentList {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class TagsResponse {
    }

    /**
     * The reply message of the release call (/v1/card/release), a protobuf-lite message so the
     * envelope's converter reads it; the app reads none of its fields, so any it holds are skipped.
     */
    public static final class ReleaseResponse extends GeneratedMessageLite {
        public static final Parser<ReleaseResponse> PARSER = new AbstractParser<ReleaseResponse>() {
            @Override
            public ReleaseResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                try {
                    input.skipMessage();
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage());
                }
                return DEFAULT;
            }
        };
        private static final ReleaseResponse DEFAULT = new ReleaseResponse();

        @Override public void writeTo(CodedOutputStream output) { }
        @Override public int getSerializedSize() { return 0; }
        @Override public Parser<ReleaseResponse> getParserForType() { return PARSER; }
        @Override public ReleaseResponse getDefaultInstanceForType() { return DEFAULT; }
        @Override public boolean isInitialized() { return true; }
        @Override public Builder newBuilderForType() { return new Builder(); }
        @Override public Builder toBuilder() { return new Builder(); }

        /** Builds the (fieldless) message. */
        public static final class Builder extends GeneratedMessageLite.Builder<ReleaseResponse, Builder> {
            @Override public Builder mergeFrom(ReleaseResponse other) { return this; }
            @Override public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                input.skipMessage();
                return this;
            }
            @Override public Builder clone() { return new Builder(); }
            @Override public ReleaseResponse getDefaultInstanceForType() { return DEFAULT; }
            @Override public boolean isInitialized() { return true; }
            @Override public ReleaseResponse build() { return DEFAULT; }
            @Override public ReleaseResponse buildPartial() { return DEFAULT; }
        }
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class TokenInfo {
    }
}
