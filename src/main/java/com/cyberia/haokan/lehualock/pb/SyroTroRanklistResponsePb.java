/*
 * Protobuf-lite messages for a rank list: MediaGrade holds one ranked media's buuid, nickname,
 * avatar and score, and MediaGradeEntra holds a repeated list of them plus a link. Each message
 * reads bytes through its static PARSER, which switches on wire tags and skips unknown fields. It
 * writes through writeTo and sizes itself in getSerializedSize, and both skip empty values by the
 * same rule. Each Builder fills a private result, hands it over on build and starts a fresh one.
 * MediaGradeEntra's parser calls MediaGrade.PARSER for each nested entry.
 */
package com.cyberia.haokan.lehualock.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf-lite messages of the media grade rank list (the find screen's rank entry): the ranked
 * media (buuid, nickName, avatar, score) and the link of the full list. The first commit holds no
 * .proto for them; the field numbers follow the order the callers read the fields in.
 */
public final class SyroTroRanklistResponsePb {

    private SyroTroRanklistResponsePb() {
    }

    /** One ranked media: buuid = 1, nickName = 2, avatar = 3, score = 4. */
    public static final class MediaGrade extends GeneratedMessageLite {
        /**
         * Parsing fills a fresh MediaGrade directly, so any field missing from the bytes keeps its
         * empty or zero starting value.
         */
        public static final Parser<MediaGrade> PARSER = new AbstractParser<MediaGrade>() {
            @Override
            public MediaGrade parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                MediaGrade m = new MediaGrade();
                try {
                    // Reading stops when readTag returns 0 at the end of input. A tag is (field
                    // number << 3) | wire type, so field 1 as length-delimited is 1 << 3 | 2 = 10,
                    // field 2 gives 18, field 3 gives 26, and field 4 as a varint gives 4 << 3 | 0
                    // = 32.
                    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                        switch (tag) {
                            case 10: m.buuid = input.readString(); break;
                            case 18: m.nickName = input.readString(); break;
                            case 26: m.avatar = input.readString(); break;
                            case 32: m.score = input.readInt64(); break;
                            // Unknown fields are skipped. skipField returns false on an end-group
                            // tag, which ends this message early with whatever was read so far.
                            default: if (!input.skipField(tag)) return m;
                        }
                    }
                } catch (IOException e) {
                    // A read error is rethrown as InvalidProtocolBufferException carrying the
                    // partly filled message.
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(m);
                }
                return m;
            }
        };
        /**
         * A shared instance with every field empty, returned by getDefaultInstance and by the
         * builders' getDefaultInstanceForType.
         */
        private static final MediaGrade DEFAULT = new MediaGrade();

        /**
         * Strings start as "" rather than null, so a parsed or default message holds no null
         * fields.
         */
        private String buuid = "";
        private String nickName = "";
        private String avatar = "";
        private long score;

        public String getBuuid() { return buuid; }
        public String getNickName() { return nickName; }
        public String getAvatar() { return avatar; }
        public long getScore() { return score; }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Empty strings and a zero score are not written, so a default message serializes to
            // zero bytes.
            if (!buuid.isEmpty()) output.writeString(1, buuid);
            if (!nickName.isEmpty()) output.writeString(2, nickName);
            if (!avatar.isEmpty()) output.writeString(3, avatar);
            if (score != 0) output.writeInt64(4, score);
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            // Must match writeTo field for field. computeStringSize counts the tag, the length
            // prefix and the UTF-8 bytes, so a buuid of "ab" adds 1 + 1 + 2 = 4.
            if (!buuid.isEmpty()) size += CodedOutputStream.computeStringSize(1, buuid);
            if (!nickName.isEmpty()) size += CodedOutputStream.computeStringSize(2, nickName);
            if (!avatar.isEmpty()) size += CodedOutputStream.computeStringSize(3, avatar);
            if (score != 0) size += CodedOutputStream.computeInt64Size(4, score);
            return size;
        }

        @Override public Parser<MediaGrade> getParserForType() { return PARSER; }
        @Override public MediaGrade getDefaultInstanceForType() { return DEFAULT; }
        @Override public boolean isInitialized() { return true; }
        @Override public Builder newBuilderForType() { return new Builder(); }
        /**
         * Copies this message's non-empty fields into a new builder, so editing that builder
         * leaves this message unchanged.
         */
        @Override public Builder toBuilder() { return new Builder().mergeFrom(this); }

        public static MediaGrade getDefaultInstance() { return DEFAULT; }

        public static MediaGrade parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // AbstractParser calls parsePartialFrom and then checks isInitialized. Because
            // isInitialized always returns true, any well-formed input is accepted.
            return PARSER.parseFrom(data);
        }

        /** Builds a MediaGrade field by field. */
        public static final class Builder extends GeneratedMessageLite.Builder<MediaGrade, Builder> {
            /**
             * Setters write straight into this message until build hands it out.
             */
            private MediaGrade result = new MediaGrade();

            public Builder setBuuid(String v) { result.buuid = v; return this; }
            public Builder setNickName(String v) { result.nickName = v; return this; }
            public Builder setAvatar(String v) { result.avatar = v; return this; }
            public Builder setScore(long v) { result.score = v; return this; }

            @Override
            public Builder mergeFrom(MediaGrade other) {
                // This builder keeps its own value wherever the other message's field is empty or
                // zero; otherwise the other message's value replaces it.
                if (!other.buuid.isEmpty()) result.buuid = other.buuid;
                if (!other.nickName.isEmpty()) result.nickName = other.nickName;
                if (!other.avatar.isEmpty()) result.avatar = other.avatar;
                if (other.score != 0) result.score = other.score;
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                // A whole message is parsed first, then merged field by field.
                return mergeFrom(PARSER.parsePartialFrom(input, registry));
            }

            @Override public Builder clone() { return new Builder().mergeFrom(result); }
            @Override public MediaGrade getDefaultInstanceForType() { return DEFAULT; }
            @Override public boolean isInitialized() { return true; }
            @Override public MediaGrade build() { return buildPartial(); }

            @Override
            public MediaGrade buildPartial() {
                // The built object is this message itself, and a new empty one takes its place. A
                // second build call therefore returns an empty message, not the same object.
                MediaGrade built = result;
                result = new MediaGrade();
                return built;
            }
        }
    }

    /** The rank entry: mediaGrades = 1 (repeated), mediaGradeEntraLinkUrl = 2. */
    public static final class MediaGradeEntra extends GeneratedMessageLite {
        public static final Parser<MediaGradeEntra> PARSER = new AbstractParser<MediaGradeEntra>() {
            @Override
            public MediaGradeEntra parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                MediaGradeEntra m = new MediaGradeEntra();
                try {
                    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                        switch (tag) {
                            // Each field-1 entry is a length-prefixed MediaGrade read with its own
                            // parser and appended in wire order, so three entries give a
                            // three-item list in the order they were sent.
                            case 10: m.mediaGrades.add(input.readMessage(MediaGrade.PARSER, registry)); break;
                            case 18: m.mediaGradeEntraLinkUrl = input.readString(); break;
                            default: if (!input.skipField(tag)) return m;
                        }
                    }
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(m);
                }
                return m;
            }
        };
        private static final MediaGradeEntra DEFAULT = new MediaGradeEntra();

        private final List<MediaGrade> mediaGrades = new ArrayList<>();
        private String mediaGradeEntraLinkUrl = "";

        /**
         * Returns a read-only view of the list, not a copy.
         */
        public List<MediaGrade> getMediaGradesList() { return Collections.unmodifiableList(mediaGrades); }
        public int getMediaGradesCount() { return mediaGrades.size(); }
        /**
         * Throws IndexOutOfBoundsException for any index outside 0 to count - 1.
         */
        public MediaGrade getMediaGrades(int index) { return mediaGrades.get(index); }
        public String getMediaGradeEntraLinkUrl() { return mediaGradeEntraLinkUrl; }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each grade is written as its own field-1 entry with a length prefix, in list order;
            // an empty list writes nothing.
            for (MediaGrade g : mediaGrades) output.writeMessage(1, g);
            if (!mediaGradeEntraLinkUrl.isEmpty()) output.writeString(2, mediaGradeEntraLinkUrl);
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            // computeMessageSize asks each grade for its getSerializedSize, so both classes' size
            // rules must stay in step with their writeTo.
            for (MediaGrade g : mediaGrades) size += CodedOutputStream.computeMessageSize(1, g);
            if (!mediaGradeEntraLinkUrl.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, mediaGradeEntraLinkUrl);
            }
            return size;
        }

        @Override public Parser<MediaGradeEntra> getParserForType() { return PARSER; }
        @Override public MediaGradeEntra getDefaultInstanceForType() { return DEFAULT; }
        @Override public boolean isInitialized() { return true; }
        @Override public Builder newBuilderForType() { return new Builder(); }
        @Override public Builder toBuilder() { return new Builder().mergeFrom(this); }

        public static MediaGradeEntra getDefaultInstance() { return DEFAULT; }

        public static MediaGradeEntra parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /** Builds a MediaGradeEntra; added grades keep their order. */
        public static final class Builder extends GeneratedMessageLite.Builder<MediaGradeEntra, Builder> {
            private MediaGradeEntra result = new MediaGradeEntra();

            public Builder addMediaGrades(MediaGrade v) { result.mediaGrades.add(v); return this; }
            public Builder setMediaGradeEntraLinkUrl(String v) { result.mediaGradeEntraLinkUrl = v; return this; }

            @Override
            public Builder mergeFrom(MediaGradeEntra other) {
                // Grades are appended rather than replaced: merging a list of 2 into a builder
                // holding 3 gives 5.
                result.mediaGrades.addAll(other.mediaGrades);
                if (!other.mediaGradeEntraLinkUrl.isEmpty()) {
                    result.mediaGradeEntraLinkUrl = other.mediaGradeEntraLinkUrl;
                }
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                return mergeFrom(PARSER.parsePartialFrom(input, registry));
            }

            /**
             * The clone gets a new list, but it holds the same MediaGrade objects as the source
             * builder.
             */
            @Override public Builder clone() { return new Builder().mergeFrom(result); }
            @Override public MediaGradeEntra getDefaultInstanceForType() { return DEFAULT; }
            @Override public boolean isInitialized() { return true; }
            @Override public MediaGradeEntra build() { return buildPartial(); }

            @Override
            public MediaGradeEntra buildPartial() {
                // As in MediaGrade's builder, the built message is handed over and replaced with
                // an empty one, so building again yields no grades.
                MediaGradeEntra built = result;
                result = new MediaGradeEntra();
                return built;
            }
        }
    }
}
