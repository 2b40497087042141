/*
 * Defines two protobuf-lite messages and their builders: a repeated list of comment and like
 * records, and the record itself with three string IDs, a comment count, a like count, liked and
 * followed flags, and an optional like type. Bytes go through each message's PARSER, whose private
 * stream constructor reads one field per wire tag. Encoding goes through getSerializedSize and
 * writeTo. Builders gather values, and buildPartial copies them into a fresh message through the
 * static field helpers at the bottom of the outer class. Messages and builders track field
 * presence in bitField0_ masks, and validity and size are cached lazily per message.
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
 * Outer holder class with no state of its own; the nested message classes and the static field
 * helpers below reach each other's private fields through it.
 */
public final class PbCommentAndLikeInfos {

  private PbCommentAndLikeInfos() {
  }

  /**
   * Has an empty body, so calling it leaves the registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  /**
   * List message whose single repeated field 1 holds CommentAndLikeInfo records, kept in arrival
   * order.
   */
  public static final class CommentAndLikeInfos extends GeneratedMessageLite
      implements CommentAndLikeInfosOrBuilder {

    public static final int INFOS_FIELD_NUMBER = 1;

    private static final CommentAndLikeInfos defaultInstance;

    /**
     * Builds each message straight from a coded stream. The parseFrom variants on AbstractParser
     * then reject results that miss required fields, while parsePartialFrom alone does not.
     */
    public static Parser<CommentAndLikeInfos> PARSER = new AbstractParser<CommentAndLikeInfos>() {
      @Override
      public CommentAndLikeInfos parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new CommentAndLikeInfos(input, extensionRegistry);
      }
    };
    private static final long serialVersionUID = 0;

    static {
      // The default instance skips field setup in its constructor, so initFields is called here to
      // give it an empty list; builders compare against it by identity to skip no-op merges.
      defaultInstance = new CommentAndLikeInfos(true);
      defaultInstance.initFields();
    }

    /**
     * -1 means not yet computed; after the first getSerializedSize call it holds the encoded byte
     * count.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Holds the shared empty list until the first element is parsed, and an unmodifiable wrapper
     * after parsing, so the message never exposes a mutable list.
     */
    private List<CommentAndLikeInfo> infos_;
    /**
     * Three-state cache for isInitialized: -1 unknown, 0 invalid, 1 valid.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Reads tags until end of input or an end-group tag, appending one element for each field-1
     * record; unknown fields are skipped rather than failing the parse.
     */
    private CommentAndLikeInfos(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      // Bit 0x1 records whether infos_ has been replaced by a private ArrayList; until then it
      // still points at the immutable empty list set by initFields.
      int mutable_bitField0_ = 0;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 is what readTag returns at the end of input, so parsing stops normally here.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message's
              // parse.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with length-delimited wire type ((1 << 3) | 2), i.e. one embedded
            // CommentAndLikeInfo; each occurrence adds another element.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                // Created only on the first element, because adding to the shared empty list would
                // throw.
                infos_ = new ArrayList<CommentAndLikeInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              infos_.add(input.readMessage(CommentAndLikeInfo.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can still keep
        // what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message handed out with an
        // exception carries a read-only list; the wrap happens only when an ArrayList was actually
        // created.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          infos_ = Collections.unmodifiableList(infos_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Used by buildPartial; the list is assigned afterwards through setInfosField rather than
     * here.
     */
    private CommentAndLikeInfos(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    /**
     * Leaves infos_ null, so only the static default-instance setup may use it, and it must call
     * initFields right after.
     */
    private CommentAndLikeInfos(boolean noInit) {
    }

    /**
     * All parseFrom overloads delegate to PARSER, so parsing rules live in the stream constructor
     * above.
     */
    public static CommentAndLikeInfos parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static CommentAndLikeInfos parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentAndLikeInfos parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static CommentAndLikeInfos parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentAndLikeInfos parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static CommentAndLikeInfos parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CommentAndLikeInfos parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static CommentAndLikeInfos parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.createInstance();
    }

    /**
     * Starts an empty builder and merges the prototype, so the builder begins sharing the
     * prototype's list until its first mutation copies it.
     */
    public static Builder newBuilder(CommentAndLikeInfos prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Expects a varint byte length before the message bytes, which lets several messages share one
     * stream.
     */
    public static CommentAndLikeInfos parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static CommentAndLikeInfos parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CommentAndLikeInfos getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public CommentAndLikeInfos getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<CommentAndLikeInfos> getParserForType() {
      return PARSER;
    }

    // repeated CommentAndLikeInfo infos = 1;
    @Override
    public List<CommentAndLikeInfo> getInfosList() {
      return infos_;
    }

    /**
     * Returns the same list as getInfosList; each element is a built message, which also satisfies
     * the OrBuilder type.
     */
    public List<? extends CommentAndLikeInfoOrBuilder> getInfosOrBuilderList() {
      return infos_;
    }

    @Override
    public int getInfosCount() {
      return infos_.size();
    }

    @Override
    public CommentAndLikeInfo getInfos(int index) {
      // Index must lie in 0..getInfosCount()-1; the list throws IndexOutOfBoundsException
      // otherwise.
      return infos_.get(index);
    }

    public CommentAndLikeInfoOrBuilder getInfosOrBuilder(int index) {
      return infos_.get(index);
    }

    /**
     * Collections.emptyList is immutable and shared, which is why the parser and the builder swap
     * it out before adding.
     */
    private void initFields() {
      infos_ = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
      // Because the message cannot change after construction, the first answer is cached and
      // reused.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // The list has no required count, so an empty list is valid; it is invalid only when some
      // element lacks one of its own required fields.
      for (int i = 0; i < getInfosCount(); i++) {
        if (!getInfos(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the sizes up front; writeMessage writes each element's length prefix
      // from that element's own getSerializedSize, so the nested caches are filled before any
      // bytes go out.
      getSerializedSize();
      for (int i = 0; i < infos_.size(); i++) {
        // Each element is written as its own field-1 record, matching how the parser appends one
        // element per tag-10 record.
        output.writeMessage(1, infos_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Each element costs a one-byte tag, a varint length and its body; an element whose body is
      // 12 bytes adds 1 + 1 + 12 = 14.
      for (int i = 0; i < infos_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, infos_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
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
     * Mutable builder for the list message; its list may be shared with a message it built or
     * merged from until ensureInfosIsMutable copies it.
     */
    public static final class Builder
        extends GeneratedMessageLite.Builder<CommentAndLikeInfos, Builder>
        implements CommentAndLikeInfosOrBuilder {

      /**
       * Bit 0x1 set means infos_ is this builder's own ArrayList; cleared means the list may be
       * shared or immutable and must be copied before any change.
       */
      private int bitField0_;
      // repeated CommentAndLikeInfo infos = 1;
      private List<CommentAndLikeInfo> infos_ = Collections.emptyList();
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private static Builder create() {
        return new Builder();
      }

      public static Builder createInstance() {
        return create();
      }

      /**
       * Copies the current contents into a new ArrayList the first time a change is made, so lists
       * shared with built messages or merged sources are never modified.
       */
      private void ensureInfosIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          infos_ = new ArrayList<CommentAndLikeInfo>(infos_);
          bitField0_ |= 0x00000001;
        }
      }

      private void maybeForceBuilderInitialization() {
      }

      @Override
      public Builder clear() {
        super.clear();
        // Drops the reference to any shared list instead of emptying it, which would otherwise
        // alter messages built earlier.
        infos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // Copies through a partial build, so the clone and this builder end up sharing the frozen
        // list until one of them mutates.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public CommentAndLikeInfos getDefaultInstanceForType() {
        return CommentAndLikeInfos.getDefaultInstance();
      }

      @Override
      public CommentAndLikeInfos build() {
        // Same as buildPartial, but throws when any element misses a required field.
        CommentAndLikeInfos result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CommentAndLikeInfos buildPartial() {
        // The new message receives the builder's list itself, not a copy.
        CommentAndLikeInfos result = new CommentAndLikeInfos(this);
        // Freezes the list and clears the ownership bit so the next builder change copies it;
        // without this, editing the builder would also change the message just returned.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          infos_ = Collections.unmodifiableList(infos_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        setInfosField(result, infos_);
        return result;
      }

      @Override
      public Builder mergeFrom(CommentAndLikeInfos other) {
        // Merging the default instance would add nothing, so it returns early.
        if (other == CommentAndLikeInfos.getDefaultInstance()) {
          return this;
        }
        if (!getInfosField(other).isEmpty()) {
          // When this builder holds nothing, it adopts the other message's list by reference and
          // marks it as not owned, avoiding a copy until a change is made.
          if (infos_.isEmpty()) {
            infos_ = getInfosField(other);
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the other message's elements are appended after the current ones; for
            // example, two elements merged with three gives five, in that order.
            ensureInfosIsMutable();
            infos_.addAll(getInfosField(other));
          }
        }
        return this;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommentAndLikeInfos parsedMessage = null;
        try {
          // Parses a whole message from the stream, then merges it into this builder.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers what was read before the error so the finally block can still merge it, and
          // the error is then rethrown.
          parsedMessage = (CommentAndLikeInfos) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      // repeated CommentAndLikeInfo infos = 1;
      public List<CommentAndLikeInfo> getInfosList() {
        // Returns a read-only view, so callers cannot bypass ensureInfosIsMutable.
        return Collections.unmodifiableList(infos_);
      }

      public int getInfosCount() {
        return infos_.size();
      }

      public CommentAndLikeInfo getInfos(int index) {
        return infos_.get(index);
      }

      /**
       * Null is rejected before the list is copied, so a bad call leaves the builder untouched.
       */
      public Builder setInfos(int index, CommentAndLikeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInfosIsMutable();
        infos_.set(index, value);

        return this;
      }

      /**
       * Builds the nested value with build(), so an incomplete nested builder throws here instead
       * of storing an invalid element.
       */
      public Builder setInfos(int index, CommentAndLikeInfo.Builder builderForValue) {
        ensureInfosIsMutable();
        infos_.set(index, builderForValue.build());

        return this;
      }

      public Builder addInfos(CommentAndLikeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInfosIsMutable();
        infos_.add(value);

        return this;
      }

      public Builder addInfos(int index, CommentAndLikeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInfosIsMutable();
        infos_.add(index, value);

        return this;
      }

      public Builder addInfos(CommentAndLikeInfo.Builder builderForValue) {
        ensureInfosIsMutable();
        infos_.add(builderForValue.build());

        return this;
      }

      public Builder addInfos(int index, CommentAndLikeInfo.Builder builderForValue) {
        ensureInfosIsMutable();
        infos_.add(index, builderForValue.build());

        return this;
      }

      public Builder addAllInfos(Iterable<? extends CommentAndLikeInfo> values) {
        ensureInfosIsMutable();
        // Copies the list first, then appends every value in iteration order.
        AbstractMessageLite.Builder.addAll(values, infos_);
        return this;
      }

      /**
       * Replaces the list with the shared empty one rather than emptying it, since it may be
       * shared.
       */
      public Builder clearInfos() {
        infos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder removeInfos(int index) {
        ensureInfosIsMutable();
        // Copies first, so a removal never affects a message built earlier; the index must be
        // within the current size.
        infos_.remove(index);

        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Not cached, because the builder's contents can still change between calls.
        for (int i = 0; i < getInfosCount(); i++) {
          if (!getInfos(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }
    }

  }

  /**
   * One record with seven required fields and one optional field; presence of each is tracked
   * separately from its value.
   */
  public static final class CommentAndLikeInfo extends GeneratedMessageLite
      implements CommentAndLikeInfoOrBuilder {

    public static final int GROUPID_FIELD_NUMBER = 1;
    public static final int IMAGEID_FIELD_NUMBER = 2;
    public static final int MEDIAID_FIELD_NUMBER = 3;
    public static final int COMMENTCNT_FIELD_NUMBER = 4;
    public static final int LIKECNT_FIELD_NUMBER = 5;
    public static final int LIKED_FIELD_NUMBER = 6;
    public static final int FOLLOWED_FIELD_NUMBER = 7;
    public static final int LIKETYPE_FIELD_NUMBER = 8;

    private static final CommentAndLikeInfo defaultInstance;

    /**
     * Same pattern as the list message's parser: each call builds a new record from the stream.
     */
    public static Parser<CommentAndLikeInfo> PARSER = new AbstractParser<CommentAndLikeInfo>() {
      @Override
      public CommentAndLikeInfo parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new CommentAndLikeInfo(input, extensionRegistry);
      }
    };
    private static final long serialVersionUID = 0;

    static {
      defaultInstance = new CommentAndLikeInfo(true);
      defaultInstance.initFields();
    }

    /**
     * -1 until getSerializedSize caches the encoded length.
     */
    private int memoizedSerializedSize = -1;
    private int likeCnt_;
    /**
     * Presence bits in field-number order: 0x01 groupId, 0x02 imageId, 0x04 mediaId, 0x08
     * commentCnt, 0x10 likeCnt, 0x20 liked, 0x40 followed, 0x80 likeType.
     */
    private int bitField0_;
    private int likeType_;
    private int commentCnt_;
    private boolean followed_;
    private boolean liked_;
    /**
     * Each string field holds either a String or a ByteString; the getters convert between the two
     * and cache the result.
     */
    private Object groupId_;
    private Object imageId_;
    private Object mediaId_;
    /**
     * Three-state validity cache: -1 unknown, 0 missing a required field, 1 complete.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Reads tags until end of input; each known tag sets its presence bit and overwrites the
     * field, so a repeated tag keeps the last value, e.g. two likeCnt records 3 then 7 leave 7.
     */
    private CommentAndLikeInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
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
            // Tags 10, 18 and 26 are fields 1 to 3 with length-delimited wire type; the raw bytes
            // are stored undecoded and turned into a String only when read.
            case 10: {
              bitField0_ |= 0x00000001;
              groupId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              imageId_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              mediaId_ = input.readBytes();
              break;
            }
            // Tags 32, 40 and 64 are fields 4, 5 and 8 with varint wire type, read as signed
            // 32-bit values.
            case 32: {
              bitField0_ |= 0x00000008;
              commentCnt_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              likeCnt_ = input.readInt32();
              break;
            }
            // Tags 48 and 56 are fields 6 and 7 as varint booleans.
            case 48: {
              bitField0_ |= 0x00000020;
              liked_ = input.readBool();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              followed_ = input.readBool();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              likeType_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // No repeated fields here, so nothing needs freezing; only extensions are made immutable.
        makeExtensionsImmutable();
      }
    }

    /**
     * Fields stay at their Java defaults until buildPartial fills them through the static setters.
     */
    private CommentAndLikeInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    private CommentAndLikeInfo(boolean noInit) {
    }

    public static CommentAndLikeInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static CommentAndLikeInfo parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentAndLikeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static CommentAndLikeInfo parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommentAndLikeInfo parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static CommentAndLikeInfo parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CommentAndLikeInfo parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static CommentAndLikeInfo parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.createInstance();
    }

    public static Builder newBuilder(CommentAndLikeInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static CommentAndLikeInfo parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static CommentAndLikeInfo parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CommentAndLikeInfo getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public CommentAndLikeInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<CommentAndLikeInfo> getParserForType() {
      return PARSER;
    }

    // required string groupId = 1;
    @Override
    public boolean hasGroupId() {
      // True only if the field was parsed or set; the value alone cannot show this, since an unset
      // field reads as "".
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getGroupId() {
      // Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8,
      // so invalid input keeps its original bytes for re-encoding.
      Object ref = groupId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          groupId_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getGroupIdBytes() {
      // Encodes a cached String to UTF-8 and caches the bytes instead, so the field switches
      // representation to whichever was read last.
      Object ref = groupId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        groupId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string imageId = 2;
    @Override
    public boolean hasImageId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public String getImageId() {
      // Same lazy decode and caching rule as getGroupId, applied to imageId_.
      Object ref = imageId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          imageId_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getImageIdBytes() {
      // Same bytes caching as getGroupIdBytes, applied to imageId_.
      Object ref = imageId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        imageId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string mediaId = 3;
    @Override
    public boolean hasMediaId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public String getMediaId() {
      // Same lazy decode and caching rule as getGroupId, applied to mediaId_.
      Object ref = mediaId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mediaId_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getMediaIdBytes() {
      // Same bytes caching as getGroupIdBytes, applied to mediaId_.
      Object ref = mediaId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        mediaId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required int32 commentCnt = 4;
    @Override
    public boolean hasCommentCnt() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public int getCommentCnt() {
      // Returns 0 when the field is absent; use hasCommentCnt to tell an absent field from a real
      // zero.
      return commentCnt_;
    }

    // required int32 likeCnt = 5;
    @Override
    public boolean hasLikeCnt() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public int getLikeCnt() {
      return likeCnt_;
    }

    // required bool liked = 6;
    @Override
    public boolean hasLiked() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean getLiked() {
      return liked_;
    }

    // required bool followed = 7;
    @Override
    public boolean hasFollowed() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public boolean getFollowed() {
      return followed_;
    }

    // optional int32 likeType = 8;
    @Override
    public boolean hasLikeType() {
      // The one optional field: isInitialized ignores it, and it is written only when its bit is
      // set.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public int getLikeType() {
      return likeType_;
    }

    /**
     * Strings start as "" and numbers and flags as zero or false; these are the values getters
     * return for absent fields.
     */
    private void initFields() {
      groupId_ = "";
      imageId_ = "";
      mediaId_ = "";
      commentCnt_ = 0;
      likeCnt_ = 0;
      liked_ = false;
      followed_ = false;
      likeType_ = 0;
    }

    @Override
    public final boolean isInitialized() {
      // Safe to cache, since a built message never changes its fields.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // Checks the seven required fields in field order; a record lacking only followed still
      // fails, while a missing likeType never does.
      if (!hasGroupId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasImageId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMediaId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCommentCnt()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLikeCnt()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLiked()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFollowed()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the size caches first, matching the list message's writeTo.
      getSerializedSize();
      // Only present fields are written, so absent ones cost no bytes and stay absent after a
      // round trip.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getGroupIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getImageIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getMediaIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Int32 values use varint encoding, so a negative count takes ten bytes after its tag.
        output.writeInt32(4, commentCnt_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, likeCnt_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, liked_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, followed_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, likeType_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A string costs tag, length and bytes: groupId "abc" adds 1 + 1 + 3 = 5.
        size += CodedOutputStream.computeBytesSize(1, getGroupIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBytesSize(2, getImageIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBytesSize(3, getMediaIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A small int32 costs two bytes: commentCnt 3 adds 1 tag byte plus 1 value byte, while a
        // negative value adds 1 + 10 = 11.
        size += CodedOutputStream.computeInt32Size(4, commentCnt_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeInt32Size(5, likeCnt_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // A bool is always a tag byte plus one value byte, so 2.
        size += CodedOutputStream.computeBoolSize(6, liked_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeBoolSize(7, followed_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.computeInt32Size(8, likeType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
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
     * Mutable builder for one record; setters set the presence bit together with the value, and
     * clear methods remove both.
     */
    public static final class Builder
        extends GeneratedMessageLite.Builder<CommentAndLikeInfo, Builder>
        implements CommentAndLikeInfoOrBuilder {

      private int likeCnt_;
      /**
       * Uses the same bit layout as the message, so buildPartial can copy presence bit for bit.
       */
      private int bitField0_;
      private int likeType_;

      private int commentCnt_;
      private boolean followed_;
      private boolean liked_;

      /**
       * Starting at "" means buildPartial always hands a non-null value to the message, even for
       * unset strings.
       */
      private Object groupId_ = "";
      private Object imageId_ = "";
      private Object mediaId_ = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private static Builder create() {
        return new Builder();
      }

      public static Builder createInstance() {
        return create();
      }

      // optional int32 likeType = 8;
      public boolean hasLikeType() {
        // Unlike the required fields, leaving this unset still lets build succeed.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      public int getLikeType() {
        return likeType_;
      }

      /**
       * Any value is accepted, including 0, and it marks the field present.
       */
      public Builder setLikeType(int value) {
        bitField0_ |= 0x00000080;
        likeType_ = value;

        return this;
      }

      /**
       * Removes presence and restores 0, so the field is not written on encode.
       */
      public Builder clearLikeType() {
        bitField0_ = (bitField0_ & ~0x00000080);
        likeType_ = 0;
        return this;
      }

      private void maybeForceBuilderInitialization() {
      }

      @Override
      public Builder clear() {
        // Resets every value to its default as well as the presence bits, so a later build
        // produces the default-valued record.
        super.clear();
        groupId_ = "";
        imageId_ = "";
        mediaId_ = "";
        commentCnt_ = 0;
        likeCnt_ = 0;
        liked_ = false;
        followed_ = false;
        likeType_ = 0;
        // The mask 0xff covers all eight presence bits at once.
        bitField0_ = (bitField0_ & ~0x000000ff);
        return this;
      }

      @Override
      public Builder clone() {
        // Goes through a partial build so missing required fields do not block cloning.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public CommentAndLikeInfo getDefaultInstanceForType() {
        return CommentAndLikeInfo.getDefaultInstance();
      }

      @Override
      public CommentAndLikeInfo build() {
        // Throws an UninitializedMessageException naming the missing required fields when any of
        // the seven is absent.
        CommentAndLikeInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CommentAndLikeInfo buildPartial() {
        CommentAndLikeInfo result = new CommentAndLikeInfo(this);
        // Values are copied whether present or not, but only bits that are set in the builder are
        // carried over; e.g. with only groupId and likeCnt set, the message's bits become 0x11.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Passes the raw String or ByteString along unchanged, so no UTF-8 conversion happens
        // during a build.
        setGroupIdField(result, groupId_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        setImageIdField(result, imageId_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        setMediaIdField(result, mediaId_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        setCommentCntField(result, commentCnt_);
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        setLikeCntField(result, likeCnt_);
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        setLikedField(result, liked_);
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        setFollowedField(result, followed_);
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        setLikeTypeField(result, likeType_);
        // Presence is set last, after all values are in place.
        setBitField0(result, to_bitField0_);
        return result;
      }

      @Override
      public Builder mergeFrom(CommentAndLikeInfo other) {
        // The default instance has no presence bits, so merging it would change nothing.
        if (other == CommentAndLikeInfo.getDefaultInstance()) {
          return this;
        }
        if (other.hasGroupId()) {
          bitField0_ |= 0x00000001;
          // Copies the other's raw stored object, String or ByteString, avoiding a decode or
          // encode round trip.
          groupId_ = getGroupIdField(other);
        }
        if (other.hasImageId()) {
          bitField0_ |= 0x00000002;
          imageId_ = getImageIdField(other);
        }
        if (other.hasMediaId()) {
          bitField0_ |= 0x00000004;
          mediaId_ = getMediaIdField(other);
        }
        if (other.hasCommentCnt()) {
          // Numeric and boolean fields go through the public setters, which also set their
          // presence bits.
          setCommentCnt(other.getCommentCnt());
        }
        if (other.hasLikeCnt()) {
          setLikeCnt(other.getLikeCnt());
        }
        if (other.hasLiked()) {
          setLiked(other.getLiked());
        }
        if (other.hasFollowed()) {
          setFollowed(other.getFollowed());
        }
        if (other.hasLikeType()) {
          setLikeType(other.getLikeType());
        }
        return this;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommentAndLikeInfo parsedMessage = null;
        try {
          // Same partial-merge behaviour as the list builder: fields read before a parse error are
          // still merged before the error is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CommentAndLikeInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      // required string groupId = 1;

      public boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public String getGroupId() {
        // Unlike the message getter, this decodes and caches the String even when the bytes are
        // not valid UTF-8.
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
       * Null is rejected before any state changes.
       */
      public Builder setGroupId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        groupId_ = value;

        return this;
      }

      public Builder clearGroupId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the default instance's value, which initFields set to "".
        groupId_ = getDefaultInstance().getGroupId();
        return this;
      }

      /**
       * Encodes and caches UTF-8 bytes, replacing the stored String.
       */
      public ByteString getGroupIdBytes() {
        Object ref = groupId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          groupId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Stores the bytes as given, with no UTF-8 check; they are decoded only when a String getter
       * runs.
       */
      public Builder setGroupIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        groupId_ = value;

        return this;
      }

      // required string imageId = 2;
      public boolean hasImageId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public String getImageId() {
        Object ref = imageId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          imageId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public Builder setImageId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        imageId_ = value;

        return this;
      }

      public Builder clearImageId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        imageId_ = getDefaultInstance().getImageId();
        return this;
      }

      public ByteString getImageIdBytes() {
        Object ref = imageId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          imageId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setImageIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        imageId_ = value;

        return this;
      }

      // required string mediaId = 3;
      public boolean hasMediaId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      /**
       * Decodes and caches like the builder's getGroupId, for mediaId_.
       */
      public String getMediaId() {
        Object ref = mediaId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          mediaId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      // required int32 commentCnt = 4;
      public boolean hasCommentCnt() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public int getCommentCnt() {
        return commentCnt_;
      }

      // required int32 likeCnt = 5;
      public boolean hasLikeCnt() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public int getLikeCnt() {
        return likeCnt_;
      }

      /**
       * Marks likeCnt present with the given value; negative values are accepted and cost ten
       * varint bytes when written.
       */
      public Builder setLikeCnt(int value) {
        bitField0_ |= 0x00000010;
        likeCnt_ = value;

        return this;
      }

      // required bool liked = 6;
      public boolean hasLiked() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      public boolean getLiked() {
        return liked_;
      }

      public Builder setLiked(boolean value) {
        bitField0_ |= 0x00000020;
        liked_ = value;

        return this;
      }

      // required bool followed = 7;
      public boolean hasFollowed() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      public boolean getFollowed() {
        return followed_;
      }

      public Builder setFollowed(boolean value) {
        bitField0_ |= 0x00000040;
        followed_ = value;

        return this;
      }

      /**
       * Restores "" from the default instance and drops presence, which makes build fail until
       * mediaId is set again.
       */
      public Builder clearMediaId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        mediaId_ = getDefaultInstance().getMediaId();
        return this;
      }

      public ByteString getMediaIdBytes() {
        Object ref = mediaId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          mediaId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setMediaIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        mediaId_ = value;

        return this;
      }

      /**
       * Drops presence and sets 0; since the field is required, build then fails until a new count
       * is set.
       */
      public Builder clearCommentCnt() {
        bitField0_ = (bitField0_ & ~0x00000008);
        commentCnt_ = 0;
        return this;
      }

      public Builder setMediaId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        mediaId_ = value;

        return this;
      }

      public Builder setCommentCnt(int value) {
        bitField0_ |= 0x00000008;
        commentCnt_ = value;

        return this;
      }

      public Builder clearLiked() {
        bitField0_ = (bitField0_ & ~0x00000020);
        liked_ = false;
        return this;
      }

      public Builder clearFollowed() {
        bitField0_ = (bitField0_ & ~0x00000040);
        followed_ = false;
        return this;
      }

      public Builder clearLikeCnt() {
        bitField0_ = (bitField0_ & ~0x00000010);
        likeCnt_ = 0;
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Same required-field rule as the message's isInitialized, but not cached, since the
        // builder can still change.
        if (!hasGroupId()) {
          return false;
        }
        if (!hasImageId()) {
          return false;
        }
        if (!hasMediaId()) {
          return false;
        }
        if (!hasCommentCnt()) {
          return false;
        }
        if (!hasLikeCnt()) {
          return false;
        }
        if (!hasLiked()) {
          return false;
        }
        if (!hasFollowed()) {
          return false;
        }
        return true;
      }
    }

    /**
     * Lets buildPartial write likeType into a new message; it is a member of the record class,
     * while the other setters sit in the outer class.
     */
    private static void setLikeTypeField(CommentAndLikeInfo result, int likeType) {
      result.likeType_ = likeType;
    }

  }

  /**
   * Read interface for the list, shared by the message and its builder.
   */
  public interface CommentAndLikeInfosOrBuilder extends MessageLiteOrBuilder {

    // repeated CommentAndLikeInfo infos = 1;
    List<CommentAndLikeInfo> getInfosList();

    CommentAndLikeInfo getInfos(int index);

    int getInfosCount();
  }

  /**
   * Read interface for one record; has methods report presence, and get methods return defaults
   * when absent.
   */
  public interface CommentAndLikeInfoOrBuilder extends MessageLiteOrBuilder {

    // required string groupId = 1;
    boolean hasGroupId();

    String getGroupId();

    ByteString getGroupIdBytes();

    // required string imageId = 2;
    boolean hasImageId();

    String getImageId();

    ByteString getImageIdBytes();

    // required string mediaId = 3;
    boolean hasMediaId();

    String getMediaId();

    ByteString getMediaIdBytes();

    // required int32 commentCnt = 4;
    boolean hasCommentCnt();

    int getCommentCnt();

    // required int32 likeCnt = 5;
    boolean hasLikeCnt();

    int getLikeCnt();

    // required bool liked = 6;
    boolean hasLiked();

    boolean getLiked();

    // required bool followed = 7;
    boolean hasFollowed();

    boolean getFollowed();

    // optional int32 likeType = 8;
    boolean hasLikeType();

    int getLikeType();
  }

  // Direct field access used by the builders.
  private static List getInfosField(CommentAndLikeInfos instance) {
    // Returns the stored list itself, so mergeFrom can adopt it without copying.
    return instance.infos_;
  }

  private static void setInfosField(CommentAndLikeInfos instance, List infos) {
    // Assigns the builder's frozen list straight into the new message.
    instance.infos_ = infos;
  }

  private static Object getGroupIdField(CommentAndLikeInfo instance) {
    // Each raw getter returns the stored String or ByteString as is, which lets mergeFrom skip
    // conversions.
    return instance.groupId_;
  }

  private static Object getImageIdField(CommentAndLikeInfo instance) {
    return instance.imageId_;
  }

  private static Object getMediaIdField(CommentAndLikeInfo instance) {
    return instance.mediaId_;
  }

  private static void setBitField0(CommentAndLikeInfo instance, int bitField0) {
    // Replaces all presence bits at once, so buildPartial must call it after computing the
    // complete mask.
    instance.bitField0_ = bitField0;
  }

  private static void setGroupIdField(CommentAndLikeInfo instance, Object groupId) {
    // The string setters store whichever representation the builder currently holds.
    instance.groupId_ = groupId;
  }

  private static void setImageIdField(CommentAndLikeInfo instance, Object imageId) {
    instance.imageId_ = imageId;
  }

  private static void setMediaIdField(CommentAndLikeInfo instance, Object mediaId) {
    instance.mediaId_ = mediaId;
  }

  private static void setCommentCntField(CommentAndLikeInfo instance, int commentCnt) {
    // Plain copies of values; presence comes only from setBitField0.
    instance.commentCnt_ = commentCnt;
  }

  private static void setLikeCntField(CommentAndLikeInfo instance, int likeCnt) {
    instance.likeCnt_ = likeCnt;
  }

  private static void setLikedField(CommentAndLikeInfo instance, boolean liked) {
    instance.liked_ = liked;
  }

  private static void setFollowedField(CommentAndLikeInfo instance, boolean followed) {
    // Last of the value setters used by buildPartial, before presence is applied.
    instance.followed_ = followed;
  }
}
