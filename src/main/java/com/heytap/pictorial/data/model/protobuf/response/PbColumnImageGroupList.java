/*
 * Holds a protobuf-lite message with a repeated list of group units, an optional string id and an
 * optional boolean flag, along with its Builder and a read-only interface both implement. Bytes
 * enter through the static parseFrom methods, which go through PARSER into the stream constructor;
 * the resulting message is immutable, and writeTo serializes it using a memoized size. Changes go
 * through Builder, whose presence bits (groups 1, lastId 2, hasNext 4) differ from the message's
 * (lastId 1, hasNext 2), so buildPartial remaps them. Builder and message may share one groups
 * list, and a builder bit marks when the builder owns a private copy.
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

@SuppressWarnings("all")
public final class PbColumnImageGroupList {
  /**
   * Only static members and nested types are used, and the private constructor keeps the outer
   * class from being instantiated.
   */
  private PbColumnImageGroupList() {
  }

  /**
   * No extensions exist for these types, so registering does nothing.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  @SuppressWarnings("all")
  public static final class ColumnImageGroupList extends
      GeneratedMessageLite
      implements ColumnImageGroupListOrBuilder {
    // Use ColumnImageGroupList.newBuilder() to construct.
    private ColumnImageGroupList(GeneratedMessageLite.Builder<?, ?> builder) {
      // Used only by Builder.buildPartial, which then assigns every field and the presence bits
      // directly.
      super(builder);
    }

    /**
     * Leaves fields unset; only the static initializer uses it, and it calls initFields right
     * afterwards.
     */
    private ColumnImageGroupList(boolean noInit) {
    }

    private static final ColumnImageGroupList defaultInstance;

    public static ColumnImageGroupList getDefaultInstance() {
      return defaultInstance;
    }

    public ColumnImageGroupList getDefaultInstanceForType() {
      return defaultInstance;
    }

    private ColumnImageGroupList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so any field absent from the input keeps its empty value, and an
      // empty input yields a message with default contents.
      initFields();
      // Bit 1 records whether groups_ has been replaced by a growable list during this parse.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (field << 3) | type; 0 means end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Field 1, length-delimited: (1 << 3) | 2 = 10. Each occurrence appends one GroupUnit,
            // so repeated entries accumulate in input order.
            case 10: {
              // The list from initFields is immutable, so the first group replaces it with an
              // ArrayList.
              if (!((mutable_bitField0_ & 1) == 1)) {
                groups_ = new ArrayList<PbGroupUnit.GroupUnit>();
                mutable_bitField0_ |= 1;
              }
              groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
              break;
            }
            // Field 2, length-delimited: (2 << 3) | 2 = 18. Raw bytes are kept and only decoded to
            // a String in getLastId; a later occurrence overwrites an earlier one.
            case 18: {
              bitField0_ |= 1;
              lastId_ = input.readBytes();
              break;
            }
            // Field 3, varint: (3 << 3) | 0 = 24.
            case 24: {
              bitField0_ |= 2;
              hasNext_ = input.readBool();
              break;
            }
            default: {
              // Unrecognized fields are skipped; a false return, such as for an end-group tag,
              // stops the loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom keep whatever was read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the list is read-only either way once the
        // constructor exits.
        if (((mutable_bitField0_ & 1) == 1)) {
          groups_ = Collections.unmodifiableList(groups_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Every static parseFrom variant goes through this parser, which builds the message with the
     * stream constructor.
     */
    public static Parser<ColumnImageGroupList> PARSER =
        new AbstractParser<ColumnImageGroupList>() {
      public ColumnImageGroupList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ColumnImageGroupList(input, extensionRegistry);
      }
    };

    public Parser<ColumnImageGroupList> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits of the built message: 1 for lastId, 2 for hasNext. groups has no bit; an empty
     * list means absent.
     */
    private int bitField0_;
    public static final int GROUPS_FIELD_NUMBER = 1;
    private List<PbGroupUnit.GroupUnit> groups_;

    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public List<PbGroupUnit.GroupUnit> getGroupsList() {
      // Returns the stored list itself, which is unmodifiable after parsing or building, so
      // callers cannot alter the message through it.
      return groups_;
    }

    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public List<? extends PbGroupUnit.GroupUnitOrBuilder> getGroupsOrBuilderList() {
      return groups_;
    }

    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public int getGroupsCount() {
      return groups_.size();
    }

    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public PbGroupUnit.GroupUnit getGroups(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
      return groups_.get(index);
    }

    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(
        int index) {
      return groups_.get(index);
    }

    public static final int LASTID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the raw UTF-8 ByteString read from the wire; each getter converts
     * it and may replace the cached form.
     */
    private Object lastId_;

    /**
     * <code>optional string lastId = 2;</code>
     */
    public boolean hasLastId() {
      return ((bitField0_ & 1) == 1);
    }

    /**
     * <code>optional string lastId = 2;</code>
     */
    public String getLastId() {
      // Example: wire bytes for "abc" are decoded once and the String replaces the ByteString;
      // bytes that are not valid UTF-8 stay a ByteString, so each call decodes them again.
      java.lang.Object ref = lastId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          lastId_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string lastId = 2;</code>
     */
    public ByteString
        getLastIdBytes() {
      // Reverse of getLastId: a String is encoded once and the ByteString cached, which writeTo
      // and getSerializedSize both use.
      java.lang.Object ref = lastId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        lastId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HASNEXT_FIELD_NUMBER = 3;
    private boolean hasNext_;

    /**
     * <code>optional bool hasNext = 3;</code>
     */
    public boolean hasHasNext() {
      // hasNext lives in bit 2 here but in bit 4 in Builder.
      return ((bitField0_ & 2) == 2);
    }

    /**
     * <code>optional bool hasNext = 3;</code>
     */
    public boolean getHasNext() {
      // Returns false when the field was never set; hasHasNext tells an unset field from an
      // explicit false.
      return hasNext_;
    }

    /**
     * Defaults for every field; the parse constructor and the default instance both start from
     * these.
     */
    private void initFields() {
      groups_ = Collections.<PbGroupUnit.GroupUnit>emptyList();
      lastId_ = "";
      hasNext_ = false;
    }

    /**
     * -1 means not yet computed, 0 false, 1 true; the answer is cached because the message does
     * not change after construction.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // The message has no required fields of its own, so the answer depends only on each group's
      // isInitialized, and an empty list yields true.
      for (int i = 0; i < getGroupsCount(); i++) {
        if (!getGroups(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      // The returned size is discarded here, but the call memoizes the nested sizes that
      // writeMessage needs for each group's length prefix.
      getSerializedSize();
      // Fields go out in field-number order: every group, then lastId and hasNext only when their
      // presence bits are set.
      for (int i = 0; i < groups_.size(); i++) {
        output.writeMessage(1, groups_.get(i));
      }
      if (((bitField0_ & 1) == 1)) {
        output.writeBytes(2, getLastIdBytes());
      }
      if (((bitField0_ & 2) == 2)) {
        output.writeBool(3, hasNext_);
      }
    }

    /**
     * -1 until first computed and never reset, since the message is immutable.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Each group costs its tag, a length varint and its own size. Example: a group of 5 bytes
      // adds 1 + 1 + 5 = 7.
      for (int i = 0; i < groups_.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(1, groups_.get(i));
      }
      if (((bitField0_ & 1) == 1)) {
        size += CodedOutputStream
            .computeBytesSize(2, getLastIdBytes());
      }
      // A present bool costs 2 bytes: tag 24 and a one-byte varint.
      if (((bitField0_ & 2) == 2)) {
        size += CodedOutputStream
            .computeBoolSize(3, hasNext_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      // Defers to the base class for Java serialization of the message.
      return super.writeReplace();
    }

    public static ColumnImageGroupList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ColumnImageGroupList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ColumnImageGroupList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ColumnImageGroupList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ColumnImageGroupList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static ColumnImageGroupList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ColumnImageGroupList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static ColumnImageGroupList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ColumnImageGroupList parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static ColumnImageGroupList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(
        ColumnImageGroupList prototype) {
      // Starts from an empty builder and copies in the prototype's set fields.
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            ColumnImageGroupList, Builder>
        implements com.heytap.pictorial.data.model.protobuf.response.PbColumnImageGroupList.ColumnImageGroupListOrBuilder {
      // Construct using com.heytap.pictorial.data.model.protobuf.response.PbColumnImageGroupList.ColumnImageGroupList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder presence bits: 1 means groups_ is a mutable copy this builder owns, 2 means lastId
       * is set, 4 means hasNext is set.
       */
      private int bitField0_;

      private List<PbGroupUnit.GroupUnit> groups_ = Collections.emptyList();

      /**
       * groups_ may be an immutable empty list or a list shared with a built or merged message, so
       * it is copied before the first change, and bit 1 marks the copy as owned.
       */
      private void ensureGroupsIsMutable() {
        if (!((bitField0_ & 1) == 1)) {
          groups_ = new ArrayList<PbGroupUnit.GroupUnit>(groups_);
          bitField0_ |= 1;
        }
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public List<PbGroupUnit.GroupUnit> getGroupsList() {
        // Wraps the list in a read-only view, so changes must go through the add, set and remove
        // methods.
        return Collections.unmodifiableList(groups_);
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public int getGroupsCount() {
        return groups_.size();
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public PbGroupUnit.GroupUnit getGroups(int index) {
        return groups_.get(index);
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder setGroups(
          int index, PbGroupUnit.GroupUnit value) {
        // Null is rejected before the list is touched, so a failed call leaves the list unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupsIsMutable();
        groups_.set(index, value);

        return this;
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder setGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureGroupsIsMutable();
        // The nested builder is built now, so later changes to builderForValue do not affect this
        // list.
        groups_.set(index, builderForValue.build());

        return this;
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder addGroups(PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupsIsMutable();
        groups_.add(value);

        return this;
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder addGroups(
          int index, PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupsIsMutable();
        groups_.add(index, value);

        return this;
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder addGroups(
          PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureGroupsIsMutable();
        groups_.add(builderForValue.build());

        return this;
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder addGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureGroupsIsMutable();
        groups_.add(index, builderForValue.build());

        return this;
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder addAllGroups(
          Iterable<? extends PbGroupUnit.GroupUnit> values) {
        ensureGroupsIsMutable();
        // Appends every element of values after the existing ones, in iteration order.
        AbstractMessageLite.Builder.addAll(
            values, groups_);

        return this;
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder clearGroups() {
        // Resets to the immutable empty list and clears bit 1, so the next add makes a fresh copy.
        groups_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~1);

        return this;
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder removeGroups(int index) {
        ensureGroupsIsMutable();
        groups_.remove(index);

        return this;
      }

      /**
       * Like the message field, holds a String or a ByteString that the getters convert lazily.
       */
      private Object lastId_ = "";

      /**
       * <code>optional string lastId = 2;</code>
       */
      public boolean hasLastId() {
        return ((bitField0_ & 2) == 2);
      }

      /**
       * <code>optional string lastId = 2;</code>
       */
      public String getLastId() {
        java.lang.Object ref = lastId_;
        // Unlike the message getter, this caches the decoded String even when the bytes are not
        // valid UTF-8.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          lastId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string lastId = 2;</code>
       */
      public ByteString getLastIdBytes() {
        java.lang.Object ref = lastId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          lastId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string lastId = 2;</code>
       */
      public Builder setLastId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        lastId_ = value;

        return this;
      }

      /**
       * <code>optional string lastId = 2;</code>
       */
      public Builder setLastIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        // Stored as given, with no UTF-8 check; getLastId decodes it later.
        lastId_ = value;

        return this;
      }

      /**
       * <code>optional string lastId = 2;</code>
       */
      public Builder clearLastId() {
        bitField0_ = (bitField0_ & ~2);
        // The default instance's value is "" from initFields.
        lastId_ = getDefaultInstance().getLastId();

        return this;
      }

      private boolean hasNext_;

      /**
       * <code>optional bool hasNext = 3;</code>
       */
      public boolean hasHasNext() {
        // Bit 4 here maps to bit 2 in the built message; see buildPartial.
        return ((bitField0_ & 4) == 4);
      }

      /**
       * <code>optional bool hasNext = 3;</code>
       */
      public boolean getHasNext() {
        return hasNext_;
      }

      /**
       * <code>optional bool hasNext = 3;</code>
       */
      public Builder setHasNext(boolean value) {
        bitField0_ |= 4;
        hasNext_ = value;

        return this;
      }

      /**
       * <code>optional bool hasNext = 3;</code>
       */
      public Builder clearHasNext() {
        bitField0_ = (bitField0_ & ~4);
        hasNext_ = false;

        return this;
      }

      public Builder clear() {
        super.clear();
        // Restores every field to its default and clears all three presence bits.
        groups_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~1);
        lastId_ = "";
        bitField0_ = (bitField0_ & ~2);
        hasNext_ = false;
        bitField0_ = (bitField0_ & ~4);
        return this;
      }

      public Builder clone() {
        // Copies by building a partial message and merging it into a fresh builder; both builders
        // then share the groups list with bit 1 clear, so each one copies it before changing it.
        return create().mergeFrom(buildPartial());
      }

      public ColumnImageGroupList getDefaultInstanceForType() {
        return ColumnImageGroupList.getDefaultInstance();
      }

      public ColumnImageGroupList build() {
        ColumnImageGroupList result = buildPartial();
        // Only an uninitialized group can fail this check; buildPartial skips it.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ColumnImageGroupList buildPartial() {
        // The result takes the builder's field values directly, without copying the groups list.
        ColumnImageGroupList result = new ColumnImageGroupList(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Freezes the list and gives up ownership, so later builder edits copy it instead of
        // changing the built message.
        if (((bitField0_ & 1) == 1)) {
          groups_ = Collections.unmodifiableList(groups_);
          bitField0_ = (bitField0_ & ~1);
        }
        result.groups_ = groups_;
        // Remaps presence bits: builder bit 2 becomes message bit 1 (lastId), and builder bit 4
        // becomes message bit 2 (hasNext). Example: builder bits 0b110 give message bits 0b11.
        if (((from_bitField0_ & 2) == 2)) {
          to_bitField0_ |= 1;
        }
        result.lastId_ = lastId_;
        if (((from_bitField0_ & 4) == 4)) {
          to_bitField0_ |= 2;
        }
        result.hasNext_ = hasNext_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(ColumnImageGroupList other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == ColumnImageGroupList.getDefaultInstance()) {
          return this;
        }
        if (!other.groups_.isEmpty()) {
          // With no groups of its own, the builder shares other's read-only list and clears bit 1;
          // otherwise it copies and appends, so the builder's groups come first, followed by
          // other's.
          if (groups_.isEmpty()) {
            groups_ = other.groups_;
            bitField0_ = (bitField0_ & ~1);
          } else {
            ensureGroupsIsMutable();
            groups_.addAll(other.groups_);
          }

        }
        // Set fields in other overwrite the builder's, and lastId_ is copied in whichever form,
        // String or ByteString, other holds.
        if (other.hasLastId()) {
          bitField0_ |= 2;
          lastId_ = other.lastId_;
        }
        if (other.hasHasNext()) {
          setHasNext(other.getHasNext());
        }
        return this;
      }

      public final boolean isInitialized() {
        // Same check as the message's isInitialized, but not memoized, because the builder can
        // change.
        for (int i = 0; i < getGroupsCount(); i++) {

          if (!getGroups(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ColumnImageGroupList parsedMessage = null;
        try {
          // On a parse error, the partly read message is taken from the exception and still merged
          // by the finally block before the error is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ColumnImageGroupList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    static {
      // Created without parsing and filled by initFields: empty groups, lastId "" and hasNext
      // false, with no presence bits set.
      defaultInstance = new ColumnImageGroupList(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read access shared by the message and Builder, so callers can read either one without
   * building.
   */
  public interface ColumnImageGroupListOrBuilder extends
      MessageLiteOrBuilder {

    List<PbGroupUnit.GroupUnit> getGroupsList();

    PbGroupUnit.GroupUnit getGroups(int index);

    int getGroupsCount();

    boolean hasLastId();

    String getLastId();

    ByteString getLastIdBytes();

    boolean hasHasNext();

    boolean getHasNext();
  }

}
