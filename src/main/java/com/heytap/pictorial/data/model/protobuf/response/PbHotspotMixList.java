/*
 * Holds a protobuf lite message with two repeated sub-message lists (GroupUnit and HotSpotInfo),
 * an optional string kept as text or bytes, and an optional 64-bit integer. It also holds the
 * message's parser, builder and read-only interface. Bytes come in through PARSER, whose
 * parsePartialFrom runs the stream-reading constructor, and every static parseFrom and
 * parseDelimitedFrom overload delegates to it. Builder collects values and buildPartial hands them
 * to a new message through the static setters at the end of the message class. Message and builder
 * each keep a bitField0_ whose bits mean different things, so buildPartial remaps them.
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
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnitOrBuilder;
import com.heytap.pictorial.data.model.protobuf.response.PbHotSpotInfo.HotSpotInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbHotSpotInfo.HotSpotInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Has a private constructor and is never instantiated; it only scopes the message, its builder and
 * the interface.
 */
public final class PbHotspotMixList {

  private PbHotspotMixList() {
  }

  /**
   * The body is empty, so passing any registry changes nothing.
   */
  public static void registerAllExtensions(ExtensionRegistryLite lite) {
  }

  /**
   * The parsing constructor, initFields and the static set helpers used by Builder.buildPartial
   * write the fields; after that, reads only update the cached transparent form and the memoized
   * values.
   */
  public static final class HotSpotMixList extends GeneratedMessageLite
      implements HotSpotMixListOrBuilder {

    /**
     * Field numbers build the wire tags as number << 3 | wire type, so field 1 with wire type 2
     * (length-delimited) gives tag 10, which the parsing switch matches.
     */
    public static final int GROUPS_FIELD_NUMBER = 1;

    public static final int HOTSPOTINFO_FIELD_NUMBER = 2;

    public static final int TRANSPARENT_FIELD_NUMBER = 3;

    public static final int DELAYREQUESTSEC_FIELD_NUMBER = 4;

    /**
     * Every static parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this
     * parser; parsePartialFrom itself does no initialization check, and the library's parseFrom
     * wrappers add that check afterwards.
     */
    public static Parser<HotSpotMixList> PARSER =
        new AbstractParser<HotSpotMixList>() {
        public HotSpotMixList parsePartialFrom(
            CodedInputStream stream,
            ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
          return new HotSpotMixList(
                  stream,
                  lite);
        }
      };

    /**
     * Shared empty instance. It skips the parsing path, and initFields gives it empty lists, an
     * empty transparent string and 0, with both presence bits clear.
     */
    private static final HotSpotMixList defaultInstance;

    static {
      defaultInstance = new HotSpotMixList(true);
      defaultInstance.initFields();
    }

    /**
     * Used by buildPartial; this constructor does not fill the fields, the static setters do that
     * afterwards.
     */
    private HotSpotMixList(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    /**
     * Leaves every field null, so the caller must run initFields next, as the static block does.
     */
    private HotSpotMixList(boolean noInit) {
    }

    // Reads fields until the end tag; repeated lists are made immutable afterwards.
    private HotSpotMixList(
        CodedInputStream stream,
        ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      // Defaults go in first, so fields missing from the stream read as empty lists, an empty
      // string and 0.
      initFields();
      // Local mask: bit 1 means groups_ got a fresh ArrayList and bit 2 means the same for
      // hotSpotInfo_; the finally block uses it to decide which lists to wrap.
      int mutableBitField0 = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = stream.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the message.
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, length-delimited. The list is created on the first element, so
            // two group entries give one new ArrayList and two adds.
            case 10: {
              if ((mutableBitField0 & 1) != 1) {
                groups_ = new ArrayList<GroupUnit>();
                mutableBitField0 |= 1;
              }
              groups_.add(stream.readMessage(GroupUnit.PARSER, lite));
              break;
            }
            case 18: {
              if ((mutableBitField0 & 2) != 2) {
                hotSpotInfo_ = new ArrayList<HotSpotInfo>();
                mutableBitField0 |= 2;
              }
              hotSpotInfo_.add(stream.readMessage(HotSpotInfo.PARSER, lite));
              break;
            }
            // Tag 26 is field 3, length-delimited. The raw ByteString is stored and decoded only
            // when getTransparent is called; bit 1 marks presence.
            case 26: {
              bitField0_ |= 1;
              transparent_ = stream.readBytes();
              break;
            }
            // Tag 32 is field 4 as a varint (4 << 3 | 0). Bit 2 marks presence, so an explicit 0
            // on the wire still reads as present.
            case 32: {
              bitField0_ |= 2;
              delayRequestSec_ = stream.readInt64();
              break;
            }
            // Unknown tags are skipped; parseUnknownField returns false on an end-group tag, which
            // also stops the loop.
            default: {
              if (!parseUnknownField(stream, lite, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the half-read message so a caller such as Builder.mergeFrom can still keep what
        // was parsed.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so an unfinished message also exposes unmodifiable lists.
        if ((mutableBitField0 & 1) == 1) {
          groups_ = Collections.unmodifiableList(groups_);
        }
        if ((mutableBitField0 & 2) == 2) {
          hotSpotInfo_ = Collections.unmodifiableList(hotSpotInfo_);
        }
        makeExtensionsImmutable();
      }
    }

    public static HotSpotMixList getDefaultInstance() {
      return defaultInstance;
    }

    public HotSpotMixList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Defaults shared by the default instance and the parsing constructor; transparent_ starts as
     * a String, not a ByteString.
     */
    private final void initFields() {
      groups_ = Collections.emptyList();
      hotSpotInfo_ = Collections.emptyList();
      transparent_ = "";
      delayRequestSec_ = 0L;
    }

    /**
     * Presence bits for the message: 1 for transparent, 2 for delayRequestSec. The lists have no
     * bit, and an empty list means absent.
     */
    private int bitField0_;

    private List<GroupUnit> groups_;

    public List<GroupUnit> getGroupsList() {
      return groups_;
    }

    /**
     * Returns the same list object as getGroupsList, typed through the OrBuilder interface.
     */
    public List<? extends GroupUnitOrBuilder> getGroupsOrBuilderList() {
      return groups_;
    }

    public int getGroupsCount() {
      return groups_.size();
    }

    public GroupUnit getGroups(int index) {
      return groups_.get(index);
    }

    public GroupUnitOrBuilder getGroupsOrBuilder(int index) {
      return groups_.get(index);
    }

    private List<HotSpotInfo> hotSpotInfo_;

    public List<HotSpotInfo> getHotSpotInfoList() {
      return hotSpotInfo_;
    }

    public List<? extends HotSpotInfoOrBuilder>
        getHotSpotInfoOrBuilderList() {
      return hotSpotInfo_;
    }

    public int getHotSpotInfoCount() {
      return hotSpotInfo_.size();
    }

    public HotSpotInfo getHotSpotInfo(int index) {
      return hotSpotInfo_.get(index);
    }

    public HotSpotInfoOrBuilder getHotSpotInfoOrBuilder(
        int index) {
      return hotSpotInfo_.get(index);
    }

    /**
     * Holds either a String or a ByteString; the two accessors below convert between them and
     * cache the result.
     */
    private Object transparent_;

    public boolean hasTransparent() {
      return ((bitField0_ & 1) == 1);
    }

    /**
     * Decodes the stored bytes as UTF-8 on each call until they prove valid. Only valid UTF-8 is
     * cached as a String, so invalid bytes keep their exact form for getTransparentBytes and
     * re-serialization.
     */
    public String getTransparent() {
      Object ref = transparent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          transparent_ = s;
        }
        return s;
      }
    }

    /**
     * Encodes a String once and caches the ByteString, so later serialization reuses the same
     * bytes.
     */
    public ByteString getTransparentBytes() {
      Object ref = transparent_;
      if (ref instanceof String) {
        ByteString bs = ByteString.copyFromUtf8(
            (String) ref);
        transparent_ = bs;
        return bs;
      } else {
        return (ByteString) ref;
      }
    }

    private long delayRequestSec_;

    /**
     * Presence is kept apart from the value: getDelayRequestSec returns 0 both when field 4 is
     * absent and when it was set to 0, and only this check tells the two cases apart.
     */
    public boolean hasDelayRequestSec() {
      return ((bitField0_ & 2) == 2);
    }

    public long getDelayRequestSec() {
      return delayRequestSec_;
    }

    /**
     * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Checks only the nested GroupUnit and HotSpotInfo entries, so the result is true when both
     * lists are empty.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return (isInitialized == 1);
      }

      for (int i = 0; i < getGroupsCount(); i++) {
        if (!getGroups(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getHotSpotInfoCount(); i++) {
        if (!getHotSpotInfo(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream stream)
        throws IOException {
      // Called for its side effect. It fills the memoized sizes of this message and, through
      // computeMessageSize, of the nested messages, which writeMessage needs for each length
      // prefix.
      getSerializedSize();
      for (int i = 0; i < groups_.size(); i++) {
        stream.writeMessage(1, groups_.get(i));
      }
      for (int i = 0; i < hotSpotInfo_.size(); i++) {
        stream.writeMessage(2, hotSpotInfo_.get(i));
      }
      // The optional fields are written only when their presence bit is set, so an unset
      // transparent or delay adds no bytes.
      if (((bitField0_ & 1) == 1)) {
        stream.writeBytes(3, getTransparentBytes());
      }
      if (((bitField0_ & 2) == 2)) {
        stream.writeInt64(4, delayRequestSec_);
      }
    }

    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      // Adds tag plus payload for each field, in the same order as writeTo. Example: with only
      // delayRequestSec = 30 set, the size is 1 tag byte (32) plus 1 varint byte, so 2.
      size = 0;
      for (int i = 0; i < groups_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, groups_.get(i));
      }
      for (int i = 0; i < hotSpotInfo_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, hotSpotInfo_.get(i));
      }
      if (((bitField0_ & 1) == 1)) {
        size += CodedOutputStream.computeBytesSize(3, getTransparentBytes());
      }
      if (((bitField0_ & 2) == 2)) {
        size += CodedOutputStream.computeInt64Size(4, delayRequestSec_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Hands Java serialization of the message to the superclass.
     */
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static HotSpotMixList parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static HotSpotMixList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HotSpotMixList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static HotSpotMixList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HotSpotMixList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static HotSpotMixList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix in front of the message bytes, the form written by the
     * library's writeDelimitedTo.
     */
    public static HotSpotMixList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static HotSpotMixList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static HotSpotMixList parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static HotSpotMixList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.newBuilderInstance();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Copies the prototype's set values into a new builder through mergeFrom. The prototype's
     * lists are shared, not copied, until the builder changes them.
     */
    public static Builder newBuilder(HotSpotMixList prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * In the builder's bitField0_, bits 1 and 2 mean "this list is our own ArrayList", and bits 4
     * and 8 record presence of transparent and delayRequestSec.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<HotSpotMixList, Builder>
        implements HotSpotMixListOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      public static Builder newBuilderInstance() {
        return create();
      }

      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Resets every field to the defaults that initFields uses and clears all four bits, so
        // both lists go back to the shared empty list.
        super.clear();
        groups_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~1);
        hotSpotInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~2);
        transparent_ = "";
        bitField0_ = (bitField0_ & ~4);
        delayRequestSec_ = 0L;
        bitField0_ = (bitField0_ & ~8);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, which freezes this builder's lists; both builders then share
        // them, and each one copies on its next change.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public HotSpotMixList getDefaultInstanceForType() {
        return HotSpotMixList.getDefaultInstance();
      }

      /**
       * Throws when any nested message is not initialized; buildPartial skips that check.
       */
      public HotSpotMixList build() {
        HotSpotMixList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public HotSpotMixList buildPartial() {
        // The result and this builder share the same list objects. Each list is wrapped
        // unmodifiable and its owned bit cleared, so a later builder edit copies the list first
        // and cannot change the built message.
        HotSpotMixList result =
            new HotSpotMixList(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 1) == 1)) {
          groups_ = Collections.unmodifiableList(groups_);
          bitField0_ = (bitField0_ & ~1);
        }
        HotSpotMixList.setGroups6(result, groups_);
        if (((bitField0_ & 2) == 2)) {
          hotSpotInfo_ = Collections.unmodifiableList(hotSpotInfo_);
          bitField0_ = (bitField0_ & ~2);
        }
        HotSpotMixList.setHotSpotInfo3(result, hotSpotInfo_);
        // Presence bits move from builder to message positions: 4 becomes 1 and 8 becomes 2.
        // Example: builder bits 0b1101 (groups owned, both fields set) give message bits 3.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 4) == 4)) {
          to_bitField0_ |= 1;
        }
        HotSpotMixList.setTransparent9(result, transparent_);
        if (((from_bitField0_ & 8) == 8)) {
          to_bitField0_ |= 2;
        }
        HotSpotMixList.setDelayRequestSec3(result, delayRequestSec_);
        HotSpotMixList.setBitField0(result, to_bitField0_);
        return result;
      }

      private int bitField0_;

      private void maybeForceBuilderInitialization() {
      }

      /**
       * Starts as the shared immutable empty list; ensureGroupsIsMutable swaps in a private copy
       * before the first change.
       */
      private List<GroupUnit> groups_
          = Collections.emptyList();

      /**
       * Copy-on-write: copies once and sets bit 1 so later edits reuse that copy. buildPartial and
       * mergeFrom clear the bit when they hand the list off or adopt another message's list.
       */
      private void ensureGroupsIsMutable() {
        if (!((bitField0_ & 1) == 1)) {
          groups_ = new ArrayList<GroupUnit>(groups_);
          bitField0_ |= 1;
        }
      }

      public List<GroupUnit> getGroupsList() {
        // Returns an unmodifiable view so the list changes only through the builder's methods.
        return Collections.unmodifiableList(groups_);
      }

      public int getGroupsCount() {
        return groups_.size();
      }

      public GroupUnit getGroups(int index) {
        return groups_.get(index);
      }

      /**
       * The index must be within the current size, or the list's set throws; the null check runs
       * before any copy is made.
       */
      public Builder setGroups(
          int index, GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupsIsMutable();
        groups_.set(index, value);

        return this;
      }

      /**
       * Calls build() on the given builder, which throws if that nested message is not
       * initialized; a null builder fails at that call.
       */
      public Builder setGroups(
          int index, GroupUnit.Builder builderForValue) {
        ensureGroupsIsMutable();
        groups_.set(index, builderForValue.build());

        return this;
      }

      public Builder addGroups(GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupsIsMutable();
        groups_.add(value);

        return this;
      }

      public Builder addGroups(
          int index, GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupsIsMutable();
        groups_.add(index, value);

        return this;
      }

      public Builder addGroups(
          GroupUnit.Builder builderForValue) {
        ensureGroupsIsMutable();
        groups_.add(builderForValue.build());

        return this;
      }

      public Builder addGroups(
          int index, GroupUnit.Builder builderForValue) {
        ensureGroupsIsMutable();
        groups_.add(index, builderForValue.build());

        return this;
      }

      public Builder addAllGroups(
          Iterable<? extends GroupUnit> values) {
        // Makes the list mutable first, then appends every element of values through the library
        // helper.
        ensureGroupsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, groups_);

        return this;
      }

      public Builder clearGroups() {
        // Goes back to the shared empty list instead of clearing in place, because the current
        // list may be shared with a built message.
        groups_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~1);

        return this;
      }

      public Builder removeGroups(int index) {
        // An index out of range throws from the list, after ensureGroupsIsMutable has already made
        // the copy.
        ensureGroupsIsMutable();
        groups_.remove(index);

        return this;
      }

      /**
       * Uses the same copy-on-write scheme as groups_, tracked by bit 2.
       */
      private List<HotSpotInfo> hotSpotInfo_
          = Collections.emptyList();

      private void ensureHotSpotInfoIsMutable() {
        if (!((bitField0_ & 2) == 2)) {
          hotSpotInfo_ = new ArrayList<HotSpotInfo>(hotSpotInfo_);
          bitField0_ |= 2;
        }
      }

      public List<HotSpotInfo> getHotSpotInfoList() {
        return Collections.unmodifiableList(hotSpotInfo_);
      }

      public int getHotSpotInfoCount() {
        return hotSpotInfo_.size();
      }

      public HotSpotInfo getHotSpotInfo(int index) {
        return hotSpotInfo_.get(index);
      }

      public Builder setHotSpotInfo(
          int index, HotSpotInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.set(index, value);

        return this;
      }

      public Builder setHotSpotInfo(
          int index, HotSpotInfo.Builder builderForValue) {
        // Calls build() on the given builder, so an uninitialized nested HotSpotInfo throws here.
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.set(index, builderForValue.build());

        return this;
      }

      public Builder addHotSpotInfo(HotSpotInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.add(value);

        return this;
      }

      public Builder addHotSpotInfo(
          int index, HotSpotInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.add(index, value);

        return this;
      }

      public Builder addHotSpotInfo(
          HotSpotInfo.Builder builderForValue) {
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.add(builderForValue.build());

        return this;
      }

      public Builder addHotSpotInfo(
          int index, HotSpotInfo.Builder builderForValue) {
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.add(index, builderForValue.build());

        return this;
      }

      public Builder addAllHotSpotInfo(
          Iterable<? extends HotSpotInfo> values) {
        ensureHotSpotInfoIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, hotSpotInfo_);

        return this;
      }

      public Builder clearHotSpotInfo() {
        // Goes back to the shared empty list because the old one may still belong to a built
        // message.
        hotSpotInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~2);

        return this;
      }

      public Builder removeHotSpotInfo(int index) {
        ensureHotSpotInfoIsMutable();
        hotSpotInfo_.remove(index);

        return this;
      }

      /**
       * Holds a String or a ByteString, as in the message; bit 4 records presence.
       */
      private Object transparent_ = "";

      public boolean hasTransparent() {
        return ((bitField0_ & 4) == 4);
      }

      public String getTransparent() {
        Object ref = transparent_;
        // Unlike the message's getTransparent, this caches the decoded String even when the bytes
        // are not valid UTF-8, and it replaces the stored bytes.
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          transparent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getTransparentBytes() {
        Object ref = transparent_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          transparent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setTransparent(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 4;
        transparent_ = value;

        return this;
      }

      public Builder clearTransparent() {
        bitField0_ = (bitField0_ & ~4);
        // Restores the default instance's value, an empty string, while bit 4 is cleared.
        transparent_ = getDefaultInstance().getTransparent();

        return this;
      }

      public Builder setTransparentBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 4;
        // Stores the bytes as given, with no UTF-8 check; decoding happens later in
        // getTransparent.
        transparent_ = value;

        return this;
      }

      private long delayRequestSec_;

      public boolean hasDelayRequestSec() {
        return ((bitField0_ & 8) == 8);
      }

      public long getDelayRequestSec() {
        return delayRequestSec_;
      }

      public Builder setDelayRequestSec(long value) {
        // Any long, including 0, sets bit 8, so the value counts as present after an explicit
        // zero.
        bitField0_ |= 8;
        delayRequestSec_ = value;

        return this;
      }

      public Builder clearDelayRequestSec() {
        bitField0_ = (bitField0_ & ~8);
        delayRequestSec_ = 0L;

        return this;
      }

      public Builder mergeFrom(
          HotSpotMixList other) {
        // Lists are appended, and scalar fields overwrite only when they are set in other. Merging
        // the default instance returns at once.
        if (other == HotSpotMixList.getDefaultInstance()) return this;
        if (!HotSpotMixList.getGroupsOf(other).isEmpty()) {
          // If this list is empty, the other message's list is adopted as is and the owned bit
          // cleared, so the next edit here copies it instead of changing other.
          if (groups_.isEmpty()) {
            groups_ = HotSpotMixList.getGroupsOf(other);
            bitField0_ = (bitField0_ & ~1);
          } else {
            ensureGroupsIsMutable();
            groups_.addAll(HotSpotMixList.getGroupsOf(other));
          }

        }
        if (!HotSpotMixList.getHotSpotInfoOf(other).isEmpty()) {
          if (hotSpotInfo_.isEmpty()) {
            hotSpotInfo_ = HotSpotMixList.getHotSpotInfoOf(other);
            bitField0_ = (bitField0_ & ~2);
          } else {
            ensureHotSpotInfoIsMutable();
            hotSpotInfo_.addAll(HotSpotMixList.getHotSpotInfoOf(other));
          }

        }
        if (other.hasTransparent()) {
          bitField0_ |= 4;
          // Copies the raw stored form, String or ByteString, without converting it.
          transparent_ = HotSpotMixList.getTransparentOf(other);

        }
        if (other.hasDelayRequestSec()) {
          setDelayRequestSec(other.getDelayRequestSec());
        }
        return this;
      }

      /**
       * Does the same nested check as the message's isInitialized but does not memoize, because
       * the builder can still change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getGroupsCount(); i++) {
          if (!getGroups(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getHotSpotInfoCount(); i++) {
          if (!getHotSpotInfo(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole message, then merges it. On a parse error the finally block still merges
        // the unfinished part before the exception propagates, so fields read before the failure
        // stay in the builder.
        HotSpotMixList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (HotSpotMixList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

    }

    /**
     * Static accessors through which Builder reads and writes the message's private fields
     * directly, without the String/ByteString conversion done by the public getters.
     */
    public static List getGroupsOf(HotSpotMixList in) {
      return in.groups_;
    }

    public static List getHotSpotInfoOf(HotSpotMixList in) {
      return in.hotSpotInfo_;
    }

    public static Object getTransparentOf(HotSpotMixList in) {
      return in.transparent_;
    }

    /**
     * Replaces the whole presence mask; buildPartial passes bits that are already remapped to
     * message positions.
     */
    public static void setBitField0(HotSpotMixList in, int value) {
      in.bitField0_ = value;
    }

    public static void setDelayRequestSec3(HotSpotMixList in, long value) {
      in.delayRequestSec_ = value;
    }

    public static void setGroups6(HotSpotMixList in, List value) {
      in.groups_ = value;
    }

    public static void setHotSpotInfo3(HotSpotMixList in, List value) {
      in.hotSpotInfo_ = value;
    }

    public static void setTransparent9(HotSpotMixList in, Object value) {
      in.transparent_ = value;
    }

        @Override
        public Parser<HotSpotMixList> getParserForType() {
            // Returns the shared PARSER, so parsing through the message interface takes the same
            // constructor path.
            return PARSER;
        }
  }

  /**
   * Read-only view implemented by both the message and its builder, so code can read either one
   * through the same getters.
   */
  public interface HotSpotMixListOrBuilder extends MessageLiteOrBuilder {

    List<GroupUnit> getGroupsList();

    GroupUnit getGroups(int index);

    int getGroupsCount();

    List<HotSpotInfo> getHotSpotInfoList();

    HotSpotInfo getHotSpotInfo(int index);

    int getHotSpotInfoCount();

    boolean hasTransparent();

    String getTransparent();

    ByteString getTransparentBytes();

    boolean hasDelayRequestSec();

    long getDelayRequestSec();
  }

}
