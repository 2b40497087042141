/*
 * Defines three protocol-buffer message types for tracking data, each with an immutable message
 * class, a read-only view interface and a mutable Builder. Trackings is the outermost message and
 * holds a list of OwnTracking and a list of PbTracking.Tracking. Each OwnTracking holds an int
 * type and a list of SyncTracking, and each SyncTracking holds two string fields. Bytes come in
 * through the static parseFrom methods, which pass them to each class's PARSER; its private stream
 * constructor reads tags until end of input and then wraps any list it filled as read-only. Bytes
 * go out through writeTo, which calls getSerializedSize first so that nested sizes are cached
 * before the length-prefixed writes.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only: the private constructor blocks instances, and registerAllExtensions leaves
 * the given registry unchanged because its body is empty.
 */
public final class PbTrackings {
  private PbTrackings() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view that both OwnTracking and its Builder implement, so a caller can read type and
   * the SyncTracking list from either one without building.
   */
  public interface OwnTrackingOrBuilder extends MessageLiteOrBuilder {
    boolean hasType();
    int getType();
    List<SyncTracking> getTrackingsList();
    SyncTracking getTrackings(int index);
    int getTrackingsCount();
  }
  /**
   * Immutable message with an optional int type (field 1) and a repeated SyncTracking list (field
   * 2). Bit 0x1 of bitField0_ records whether type was set, because a plain int alone cannot tell
   * an explicit 0 from an absent value.
   */
  public static final class OwnTracking extends GeneratedMessageLite implements OwnTrackingOrBuilder {
    /**
     * Used only by Builder.buildPartial, which then assigns the fields on the new object directly.
     */
    private OwnTracking(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    /**
     * Creates the blank default instance only; the static block calls initFields on it afterward,
     * so its fields hold null until then.
     */
    private OwnTracking(boolean noInit) {}

    // Reads fields from the wire; tag 8 is "type", tag 18 a nested SyncTracking.
    private OwnTracking(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults, so a message that lacks a field still reads 0 and an empty list
      // rather than null.
      initFields();
      // Local flag, separate from the presence bits, that records whether trackings_ has already
      // been swapped for a fresh ArrayList during this parse.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          // A tag packs field number and wire type as (number << 3) | type, so 8 is field 1 as a
          // varint and 18 is field 2 as a length-delimited record; readTag returns 0 at end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // Presence is marked even when the value read is 0, so hasType stays true for an
              // explicit zero.
              bitField0_ |= 0x00000001;
              // If field 1 appears more than once, each read overwrites the last, so the final
              // value wins.
              type_ = input.readInt32();
              break;
            }
            case 18: {
              // The first element replaces the shared empty list from initFields with a new
              // ArrayList; later elements reuse that list and keep wire order.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                trackings_ = new ArrayList<SyncTracking>();
                mutable_bitField0_ |= 0x00000002;
              }
              trackings_.add(input.readMessage(SyncTracking.PARSER, extensionRegistry));
              break;
            }
            default: {
              // Unknown tags go to parseUnknownField; a false result ends the loop, as with an
              // end-group tag.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message to the exception so Builder.mergeFrom can still merge
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are rewrapped, so callers only see InvalidProtocolBufferException, and
        // this one also carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure, so even a partial message exposes a
        // read-only list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          trackings_ = Collections.unmodifiableList(trackings_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared instance built in the static block; Builder.mergeFrom compares against it by identity
     * so that merging it does nothing.
     */
    private static final OwnTracking defaultInstance;
    public static OwnTracking getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public OwnTracking getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits for the message; only 0x1 (type) is read or written here.
     */
    private int bitField0_;
    /**
     * Field number for type; combined with the varint wire type it gives the tag 8 the parser
     * matches.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * True only when type came from the wire or from Builder.setType; getType returns 0 when it is
     * absent.
     */
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getType() {
      return type_;
    }

    public static final int TRACKINGS_FIELD_NUMBER = 2;
    /**
     * Never null after construction: it is either the shared empty list or an unmodifiable
     * wrapper, so callers cannot change it.
     */
    private List<SyncTracking> trackings_;
    @Override
    public List<SyncTracking> getTrackingsList() {
      return trackings_;
    }
        /**
         * Returns the same list as getTrackingsList under a wider element type, without copying.
         */
        public List<? extends SyncTrackingOrBuilder>
            getTrackingsOrBuilderList() {
      return trackings_;
    }
    @Override
    public int getTrackingsCount() {
      // Because trackings_ is never null after construction, an empty message simply returns 0
      // here.
      return trackings_.size();
    }
    @Override
    public SyncTracking getTrackings(int index) {
      // Follows List.get, so an index outside 0 to getTrackingsCount() - 1 throws
      // IndexOutOfBoundsException.
      return trackings_.get(index);
    }
    public SyncTrackingOrBuilder getTrackingsOrBuilder(
        int index) {
      return trackings_.get(index);
    }

    /**
     * Shared by the parsing constructor and the static block to put fields in their default state.
     */
    private void initFields() {
      type_ = 0;
      trackings_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // There are no required fields, so the first call caches 1 and every later call returns true
      // from the cache.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computing the size first fills the cached sizes of this message and of its nested
      // SyncTracking messages, which writeMessage uses for their length prefixes.
      getSerializedSize();
      // Type is written only when it is present, so an unset type and a type of 0 produce
      // different bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, type_);
      }
      // Each element is written as its own field-2 record in list order, and the parser's append
      // restores that order.
      for (int i = 0; i < trackings_.size(); i++) {
        output.writeMessage(2, trackings_.get(i));
      }
    }

    /**
     * A value of -1 means the size has not been computed; later calls reuse the cached value
     * because the fields are not changed after the message is built.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: type 5 with one SyncTracking whose own size is 10 gives 2 bytes for type (tag
      // plus a one-byte varint) and 1 + 1 + 10 = 12 bytes for the nested record, 14 in all.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, type_);
      }
      for (int i = 0; i < trackings_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, trackings_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parser behind every static parseFrom overload, also used by Trackings when it reads nested
     * OwnTracking records.
     */
    public static Parser<OwnTracking> PARSER =
        new AbstractParser<OwnTracking>() {
      @Override
      public OwnTracking parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Returns whatever the stream constructor read; AbstractParser's parseFrom methods then
        // check isInitialized, which always passes here.
        return new OwnTracking(input, extensionRegistry);
      }
    };

    @Override
    public Parser<OwnTracking> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads differ only in where the bytes come from; each delegates to PARSER
     * and throws InvalidProtocolBufferException or IOException on malformed input.
     */
    public static OwnTracking parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OwnTracking parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OwnTracking parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OwnTracking parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OwnTracking parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static OwnTracking parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static OwnTracking parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static OwnTracking parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static OwnTracking parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static OwnTracking parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new Builder starts from the defaults; newBuilder(prototype) and toBuilder copy only the
     * fields set in the given message through mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(OwnTracking prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of OwnTracking. In its own bitField0_, 0x1 means type is set and 0x2
     * means trackings_ is a private ArrayList this builder may write to.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          OwnTracking, Builder>
        implements OwnTrackingOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Empty hook: this builder has nothing extra to prepare.
       */
      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Drops both bits: type returns to absent, and the list returns to the shared empty list,
        // so the next edit creates a fresh copy before writing.
        super.clear();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        trackings_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        // Copies by building a snapshot and merging it into a new builder, so the two builders
        // share a read-only list until one of them edits it.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public OwnTracking getDefaultInstanceForType() {
        return OwnTracking.getDefaultInstance();
      }

      @Override
      public OwnTracking build() {
        OwnTracking result = buildPartial();
        // With no required fields isInitialized always returns true, so build gives the same
        // result as buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OwnTracking buildPartial() {
        OwnTracking result =
            new OwnTracking(this);
        // Only the type bit is carried into the message; bit 0x2 means list ownership in the
        // builder and is not copied.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        // Wraps the list as read-only and gives up ownership, so the message and the builder can
        // share it; the builder's next edit copies it first through ensureTrackingsIsMutable.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          trackings_ = Collections.unmodifiableList(trackings_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.trackings_ = trackings_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(OwnTracking other) {
        // Identity check: merging the default instance leaves this builder unchanged.
        if (other == OwnTracking.getDefaultInstance()) return this;
        // A type that is absent in other leaves this builder's type alone; a present one
        // overwrites it.
        if (other.hasType()) {
          setType(other.getType());
        }
        if (!other.trackings_.isEmpty()) {
          // If this builder has no items yet, it adopts other's read-only list without copying and
          // clears its ownership bit so that a later edit copies it; otherwise other's items are
          // appended after the existing ones.
          if (trackings_.isEmpty()) {
            trackings_ = other.trackings_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureTrackingsIsMutable();
            trackings_.addAll(other.trackings_);
          }

        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields exist, so a builder is always ready to build.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        OwnTracking parsedMessage = null;
        try {
          // parsePartialFrom skips the required-field check and returns a standalone message,
          // which the finally block merges into this builder.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On bad input the fields read before the error are still merged in the finally block,
          // and then the exception propagates.
          parsedMessage = (OwnTracking) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means type is set; bit 0x2 means trackings_ belongs only to this builder and may
       * be written to.
       */
      private int bitField0_;

      private int type_ ;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getType() {
        return type_;
      }
      /**
       * Setting 0 still marks type as present, so it will be written.
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;

        return this;
      }
      /**
       * Clears presence and puts back 0, so an unset type reads the same as on a new builder.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;

        return this;
      }

      private List<SyncTracking> trackings_ = Collections.emptyList();
      /**
       * Copy-on-write: the first edit after creation, clear, buildPartial or adopting another list
       * copies into a new ArrayList, so lists shared with built messages are never written.
       */
      private void ensureTrackingsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          trackings_ = new ArrayList<SyncTracking>(trackings_);
          bitField0_ |= 0x00000002;
         }
      }

      public List<SyncTracking> getTrackingsList() {
        // The wrapper stops callers from changing the list without going through
        // ensureTrackingsIsMutable.
        return Collections.unmodifiableList(trackings_);
      }
      public int getTrackingsCount() {
        return trackings_.size();
      }
      public SyncTracking getTrackings(int index) {
        return trackings_.get(index);
      }
      /**
       * Null is rejected at the point of the call instead of failing later during serialization.
       */
      public Builder setTrackings(
          int index, SyncTracking value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTrackingsIsMutable();
        trackings_.set(index, value);

        return this;
      }
      /**
       * The nested builder is built right away, so later changes to that builder do not reach this
       * list.
       */
      public Builder setTrackings(
          int index, SyncTracking.Builder builderForValue) {
        ensureTrackingsIsMutable();
        trackings_.set(index, builderForValue.build());

        return this;
      }
      public Builder addTrackings(SyncTracking value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTrackingsIsMutable();
        trackings_.add(value);

        return this;
      }
      public Builder addTrackings(
          int index, SyncTracking value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTrackingsIsMutable();
        // The index follows List.add: 0 to size inclusive is accepted, and anything else throws
        // IndexOutOfBoundsException.
        trackings_.add(index, value);

        return this;
      }
      public Builder addTrackings(
          SyncTracking.Builder builderForValue) {
        ensureTrackingsIsMutable();
        trackings_.add(builderForValue.build());

        return this;
      }
      public Builder addTrackings(
          int index, SyncTracking.Builder builderForValue) {
        ensureTrackingsIsMutable();
        trackings_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Takes ownership of the list first, then appends the values in iteration order through the
       * base-class helper.
       */
      public Builder addAllTrackings(
          Iterable<? extends SyncTracking> values) {
        ensureTrackingsIsMutable();
        super.addAll(values, trackings_);

        return this;
      }
      /**
       * Switches back to the shared empty list instead of clearing in place, so a list already
       * handed to a built message is left untouched.
       */
      public Builder clearTrackings() {
        trackings_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * Elements after index shift down by one; an index out of range throws
       * IndexOutOfBoundsException.
       */
      public Builder removeTrackings(int index) {
        ensureTrackingsIsMutable();
        trackings_.remove(index);

        return this;
      }
    }

    static {
      // Runs once at class load: creates the default instance without parsing and fills in its
      // defaults, so getDefaultInstance never exposes null fields.
      defaultInstance = new OwnTracking(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by Trackings and its Builder over both lists.
   */
  public interface TrackingsOrBuilder extends MessageLiteOrBuilder {
    List<OwnTracking>
        getOwnTrackingsList();
    OwnTracking getOwnTrackings(int index);
    int getOwnTrackingsCount();
    List<PbTracking.Tracking>
        getThirdTrackingsList();
    PbTracking.Tracking getThirdTrackings(int index);
    int getThirdTrackingsCount();
  }
  /**
   * Outer message with two repeated fields: own trackings (field 1, OwnTracking) and third-party
   * trackings (field 2, PbTracking.Tracking). Neither field has a presence bit, because an empty
   * list already stands for absence.
   */
  public static final class Trackings extends GeneratedMessageLite implements TrackingsOrBuilder {
    private Trackings(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    private Trackings(boolean noInit) {}

    // Reads fields from the wire; tag 10 is an own tracking, tag 18 a third-party one.
    private Trackings(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bits 0x1 and 0x2 record which of the two lists has been swapped for a fresh ArrayList
      // during this parse.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          // Both fields are length-delimited: tag 10 is (1 << 3) | 2 and tag 18 is (2 << 3) | 2.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Items of the two fields may arrive interleaved; each one is appended to its own
              // list in arrival order.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                ownTrackings_ = new ArrayList<OwnTracking>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Each nested record is handed to OwnTracking.PARSER, which reads it within the
              // length given by its prefix.
              ownTrackings_.add(input.readMessage(OwnTracking.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                thirdTrackings_ = new ArrayList<PbTracking.Tracking>();
                mutable_bitField0_ |= 0x00000002;
              }
              thirdTrackings_.add(input.readMessage(PbTracking.Tracking.PARSER, extensionRegistry));
              break;
            }
            default: {
              // An unknown tag is skipped through parseUnknownField; a false result stops the
              // loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial Trackings travels with the exception, so Builder.mergeFrom can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // A list is wrapped only if this parse created it; a field that never appeared keeps the
        // shared empty list from initFields.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          ownTrackings_ = Collections.unmodifiableList(ownTrackings_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          thirdTrackings_ = Collections.unmodifiableList(thirdTrackings_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared empty instance that Builder.mergeFrom compares against by identity.
     */
    private static final Trackings defaultInstance;
    public static Trackings getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Trackings getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Field numbers 1 and 2 combine with wire type 2 to give the tags 10 and 18 read by the
     * parser.
     */
    public static final int OWNTRACKINGS_FIELD_NUMBER = 1;
    /**
     * Never null after construction; it is either the shared empty list or an unmodifiable
     * wrapper.
     */
    private List<OwnTracking> ownTrackings_;
    @Override
    public List<OwnTracking> getOwnTrackingsList() {
      return ownTrackings_;
    }
        /**
         * Returns the same list as getOwnTrackingsList under a wider element type, without
         * copying.
         */
        public List<? extends OwnTrackingOrBuilder>
            getOwnTrackingsOrBuilderList() {
      return ownTrackings_;
    }
    @Override
    public int getOwnTrackingsCount() {
      return ownTrackings_.size();
    }
    @Override
    public OwnTracking getOwnTrackings(int index) {
      return ownTrackings_.get(index);
    }
    public OwnTrackingOrBuilder getOwnTrackingsOrBuilder(
        int index) {
      return ownTrackings_.get(index);
    }

    public static final int THIRDTRACKINGS_FIELD_NUMBER = 2;
    /**
     * Same rules as ownTrackings_: never null and read-only once construction ends.
     */
    private List<PbTracking.Tracking> thirdTrackings_;
    @Override
    public List<PbTracking.Tracking> getThirdTrackingsList() {
      return thirdTrackings_;
    }
        public List<? extends PbTracking.TrackingOrBuilder>
            getThirdTrackingsOrBuilderList() {
      return thirdTrackings_;
    }
    @Override
    public int getThirdTrackingsCount() {
      return thirdTrackings_.size();
    }
    @Override
    public PbTracking.Tracking getThirdTrackings(int index) {
      return thirdTrackings_.get(index);
    }
    public PbTracking.TrackingOrBuilder getThirdTrackingsOrBuilder(
        int index) {
      return thirdTrackings_.get(index);
    }

    /**
     * Both lists start as the shared empty list, so the counts are 0 on a message with no items.
     */
    private void initFields() {
      ownTrackings_ = Collections.emptyList();
      thirdTrackings_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // With no required fields, the first call caches 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computing the size first caches the sizes of the nested OwnTracking and SyncTracking
      // messages before the length-prefixed writes.
      getSerializedSize();
      // All own trackings are written before all third-party ones, so the order across the two
      // fields in parsed input is not kept, while each list keeps its own order.
      for (int i = 0; i < ownTrackings_.size(); i++) {
        output.writeMessage(1, ownTrackings_.get(i));
      }
      for (int i = 0; i < thirdTrackings_.size(); i++) {
        output.writeMessage(2, thirdTrackings_.get(i));
      }
    }

    /**
     * A value of -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: two OwnTracking records of sizes 3 and 14 and no third-party records give (1 + 1
      // + 3) + (1 + 1 + 14) = 21 bytes; a message with both lists empty gives 0.
      size = 0;
      for (int i = 0; i < ownTrackings_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, ownTrackings_.get(i));
      }
      for (int i = 0; i < thirdTrackings_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, thirdTrackings_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parser behind all static parseFrom overloads of Trackings.
     */
    public static Parser<Trackings> PARSER =
        new AbstractParser<Trackings>() {
      @Override
      public Trackings parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Trackings(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Trackings> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER and differs only in the
     * input source.
     */
    public static Trackings parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Trackings parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Trackings parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Trackings parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Trackings parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Trackings parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Trackings parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Trackings parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Trackings parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Trackings parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new Builder starts with both lists empty; newBuilder(prototype) and toBuilder append the
     * prototype's items through mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Trackings prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of Trackings. Its bitField0_ holds only ownership bits: 0x1 for
     * ownTrackings_ and 0x2 for thirdTrackings_.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Trackings, Builder>
        implements TrackingsOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Both lists go back to the shared empty list and both ownership bits are dropped, so the
        // next edit to either list copies first.
        super.clear();
        ownTrackings_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        thirdTrackings_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        // Copies through a built snapshot, so the clone shares read-only lists until one side
        // edits them.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Trackings getDefaultInstanceForType() {
        return Trackings.getDefaultInstance();
      }

      @Override
      public Trackings build() {
        // With no required fields isInitialized always passes, so build returns the buildPartial
        // result.
        Trackings result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Trackings buildPartial() {
        // The message has no presence bits, so only the two lists move across; each one is wrapped
        // and released by this builder first.
        Trackings result =
            new Trackings(this);
        // After this the builder no longer owns the list, so its next edit copies it instead of
        // changing the list the message now holds.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          ownTrackings_ = Collections.unmodifiableList(ownTrackings_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.ownTrackings_ = ownTrackings_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          thirdTrackings_ = Collections.unmodifiableList(thirdTrackings_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.thirdTrackings_ = thirdTrackings_;
        return result;
      }

      @Override
      public Builder mergeFrom(Trackings other) {
        // Identity check: merging the default instance changes nothing.
        if (other == Trackings.getDefaultInstance()) return this;
        // An empty builder list adopts other's read-only list without copying; a non-empty one
        // gets other's items appended after its own. The same rule applies to the third-party list
        // below.
        if (!other.ownTrackings_.isEmpty()) {
          if (ownTrackings_.isEmpty()) {
            ownTrackings_ = other.ownTrackings_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOwnTrackingsIsMutable();
            ownTrackings_.addAll(other.ownTrackings_);
          }

        }
        if (!other.thirdTrackings_.isEmpty()) {
          if (thirdTrackings_.isEmpty()) {
            thirdTrackings_ = other.thirdTrackings_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureThirdTrackingsIsMutable();
            thirdTrackings_.addAll(other.thirdTrackings_);
          }

        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Trackings parsedMessage = null;
        try {
          // Parsing skips the required-field check; the result is merged in the finally block.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the items read before the error are still merged, then the exception
          // propagates.
          parsedMessage = (Trackings) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Ownership bits only: 0x1 for ownTrackings_ and 0x2 for thirdTrackings_.
       */
      private int bitField0_;

      private List<OwnTracking> ownTrackings_ = Collections.emptyList();
      /**
       * Copy-on-write for the own list: a list that is shared or read-only is copied into a new
       * ArrayList before the first write.
       */
      private void ensureOwnTrackingsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          ownTrackings_ = new ArrayList<OwnTracking>(ownTrackings_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Wrapped so callers cannot write to the list without going through
       * ensureOwnTrackingsIsMutable.
       */
      public List<OwnTracking> getOwnTrackingsList() {
        return Collections.unmodifiableList(ownTrackings_);
      }
      public int getOwnTrackingsCount() {
        return ownTrackings_.size();
      }
      public OwnTracking getOwnTrackings(int index) {
        return ownTrackings_.get(index);
      }
      /**
       * Null is rejected; an index outside the list throws IndexOutOfBoundsException from
       * List.set.
       */
      public Builder setOwnTrackings(
          int index, OwnTracking value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOwnTrackingsIsMutable();
        ownTrackings_.set(index, value);

        return this;
      }
      /**
       * The nested builder is built immediately, so later changes to it are not reflected here.
       */
      public Builder setOwnTrackings(
          int index, OwnTracking.Builder builderForValue) {
        ensureOwnTrackingsIsMutable();
        ownTrackings_.set(index, builderForValue.build());

        return this;
      }
      public Builder addOwnTrackings(OwnTracking value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOwnTrackingsIsMutable();
        ownTrackings_.add(value);

        return this;
      }
      /**
       * The index follows List.add: 0 to size inclusive is accepted.
       */
      public Builder addOwnTrackings(
          int index, OwnTracking value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOwnTrackingsIsMutable();
        ownTrackings_.add(index, value);

        return this;
      }
      public Builder addOwnTrackings(
          OwnTracking.Builder builderForValue) {
        ensureOwnTrackingsIsMutable();
        ownTrackings_.add(builderForValue.build());

        return this;
      }
      public Builder addOwnTrackings(
          int index, OwnTracking.Builder builderForValue) {
        ensureOwnTrackingsIsMutable();
        ownTrackings_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Takes ownership first, then appends the values in iteration order through the base-class
       * helper.
       */
      public Builder addAllOwnTrackings(
          Iterable<? extends OwnTracking> values) {
        ensureOwnTrackingsIsMutable();
        super.addAll(values, ownTrackings_);

        return this;
      }
      /**
       * Switches back to the shared empty list instead of clearing in place, so a list held by a
       * built message is left untouched.
       */
      public Builder clearOwnTrackings() {
        ownTrackings_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * Elements after index shift down by one.
       */
      public Builder removeOwnTrackings(int index) {
        ensureOwnTrackingsIsMutable();
        ownTrackings_.remove(index);

        return this;
      }

      private List<PbTracking.Tracking> thirdTrackings_ = Collections.emptyList();
      /**
       * Copy-on-write for the third-party list, using bit 0x2 in the same way bit 0x1 guards the
       * own list.
       */
      private void ensureThirdTrackingsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          thirdTrackings_ = new ArrayList<PbTracking.Tracking>(thirdTrackings_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Wrapped so callers cannot write to the list without going through
       * ensureThirdTrackingsIsMutable.
       */
      public List<PbTracking.Tracking> getThirdTrackingsList() {
        return Collections.unmodifiableList(thirdTrackings_);
      }
      public int getThirdTrackingsCount() {
        return thirdTrackings_.size();
      }
      public PbTracking.Tracking getThirdTrackings(int index) {
        return thirdTrackings_.get(index);
      }
      /**
       * Null is rejected before the list is touched.
       */
      public Builder setThirdTrackings(
          int index, PbTracking.Tracking value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureThirdTrackingsIsMutable();
        thirdTrackings_.set(index, value);

        return this;
      }
      public Builder setThirdTrackings(
          int index, PbTracking.Tracking.Builder builderForValue) {
        ensureThirdTrackingsIsMutable();
        thirdTrackings_.set(index, builderForValue.build());

        return this;
      }
      public Builder addThirdTrackings(PbTracking.Tracking value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureThirdTrackingsIsMutable();
        thirdTrackings_.add(value);

        return this;
      }
      public Builder addThirdTrackings(
          int index, PbTracking.Tracking value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureThirdTrackingsIsMutable();
        thirdTrackings_.add(index, value);

        return this;
      }
      public Builder addThirdTrackings(
          PbTracking.Tracking.Builder builderForValue) {
        ensureThirdTrackingsIsMutable();
        thirdTrackings_.add(builderForValue.build());

        return this;
      }
      public Builder addThirdTrackings(
          int index, PbTracking.Tracking.Builder builderForValue) {
        ensureThirdTrackingsIsMutable();
        thirdTrackings_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Takes ownership, then appends the values in iteration order.
       */
      public Builder addAllThirdTrackings(
          Iterable<? extends PbTracking.Tracking> values) {
        ensureThirdTrackingsIsMutable();
        super.addAll(values, thirdTrackings_);

        return this;
      }
      /**
       * Restores the shared empty list and drops ownership, so built messages keep their own list
       * unchanged.
       */
      public Builder clearThirdTrackings() {
        thirdTrackings_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      public Builder removeThirdTrackings(int index) {
        ensureThirdTrackingsIsMutable();
        thirdTrackings_.remove(index);

        return this;
      }
    }

    static {
      // Runs once at class load to create and fill the shared default instance.
      defaultInstance = new Trackings(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view over the two string fields, which can be read either as a String or as raw
   * UTF-8 bytes.
   */
  public interface SyncTrackingOrBuilder extends MessageLiteOrBuilder {
    boolean hasTransparent();
    String getTransparent();
    ByteString
        getTransparentBytes();
    boolean hasUrl();
    String getUrl();
    ByteString
        getUrlBytes();
  }
  /**
   * Message with two optional string fields, transparent (field 1) and url (field 2). Each is
   * stored as an Object that holds either a String or a ByteString and is converted lazily when
   * read in the other form.
   */
  public static final class SyncTracking extends GeneratedMessageLite implements SyncTrackingOrBuilder {
    private SyncTracking(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    private SyncTracking(boolean noInit) {}

    // Reads fields from the wire; tag 10 is "transparent", tag 18 is "url".
    private SyncTracking(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // No mutable-list flag is needed here because this message has no repeated fields.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // Both fields are length-delimited strings: tag 10 is (1 << 3) | 2 and tag 18 is (2 <<
          // 3) | 2.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              bitField0_ |= 0x00000001;
              // Kept as raw bytes; decoding waits until getTransparent is called, and the bytes
              // are not checked for valid UTF-8 here.
              transparent_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // Url is kept as raw bytes too; a repeated field 2 overwrites the earlier value.
              url_ = input.readBytes();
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
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Only extensions are frozen, because there are no lists to wrap.
        makeExtensionsImmutable();
      }
    }

    private static final SyncTracking defaultInstance;
    public static SyncTracking getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public SyncTracking getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits: 0x1 for transparent and 0x2 for url.
     */
    private int bitField0_;
    public static final int TRANSPARENT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters convert between the two and cache the
     * result.
     */
    private Object transparent_;
    @Override
    public boolean hasTransparent() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public String getTransparent() {
      // Decodes on demand, and the String replaces the bytes only when they are valid UTF-8.
      // Invalid bytes therefore keep their exact form for getTransparentBytes and writeTo, while
      // each call here decodes them again with replacement characters.
      Object ref = transparent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          transparent_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getTransparentBytes() {
      // Encodes a String to UTF-8 once and caches the bytes in its place, so repeated size
      // computations and writes do not encode again.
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

    public static final int URL_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage as transparent_.
     */
    private Object url_;
    @Override
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public String getUrl() {
      // Same rule as getTransparent: the String is cached only when the stored bytes are valid
      // UTF-8.
      Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          url_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getUrlBytes() {
      // Example: url "ab" becomes 2 bytes, and computeBytesSize(2, ...) then gives 1 tag byte + 1
      // length byte + 2 = 4.
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Both fields default to empty strings; hasTransparent and hasUrl are what tell an absent
     * field from one set to an empty value.
     */
    private void initFields() {
      transparent_ = "";
      url_ = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // No required fields, so the first call caches 1 and every call returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A field is written only when its bit is set; a set empty string is still written as a
      // zero-length field.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTransparentBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUrlBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Goes through the byte getters, which also cache the encoded bytes that writeTo then
      // reuses.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getTransparentBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getUrlBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parser used by the static parseFrom methods and by OwnTracking when it reads its field-2
     * records.
     */
    public static Parser<SyncTracking> PARSER =
        new AbstractParser<SyncTracking>() {
      @Override
      public SyncTracking parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SyncTracking(input, extensionRegistry);
      }
    };

    @Override
    public Parser<SyncTracking> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER and differs only in the
     * input source.
     */
    public static SyncTracking parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncTracking parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncTracking parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncTracking parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncTracking parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncTracking parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SyncTracking parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SyncTracking parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SyncTracking parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncTracking parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new Builder starts with both strings empty and unset; newBuilder(prototype) copies only
     * the fields set in the prototype.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SyncTracking prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of SyncTracking; its bits 0x1 and 0x2 mark transparent and url as set,
     * in the same way as in the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SyncTracking, Builder>
        implements SyncTrackingOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Both strings go back to empty and both presence bits are dropped.
        super.clear();
        transparent_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        // Copies through a built snapshot; the string objects are shared, which works because
        // String and ByteString cannot be changed.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public SyncTracking getDefaultInstanceForType() {
        return SyncTracking.getDefaultInstance();
      }

      @Override
      public SyncTracking build() {
        // With no required fields isInitialized always passes, so build returns the buildPartial
        // result.
        SyncTracking result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SyncTracking buildPartial() {
        SyncTracking result =
            new SyncTracking(this);
        // Both presence bits are copied across; the stored objects are passed on in whatever form
        // they currently have.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.transparent_ = transparent_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.url_ = url_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(SyncTracking other) {
        // Identity check: merging the default instance changes nothing.
        if (other == SyncTracking.getDefaultInstance()) return this;
        // Copies the stored Object directly, String or ByteString, without converting it, and only
        // for fields set in other.
        if (other.hasTransparent()) {
          bitField0_ |= 0x00000001;
          transparent_ = other.transparent_;

        }
        if (other.hasUrl()) {
          bitField0_ |= 0x00000002;
          url_ = other.url_;

        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SyncTracking parsedMessage = null;
        try {
          // Parsing skips the required-field check; the result is merged in the finally block.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the fields read before the error are still merged, then the exception
          // propagates.
          parsedMessage = (SyncTracking) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means transparent is set and bit 0x2 means url is set.
       */
      private int bitField0_;

      private Object transparent_ = "";
      public boolean hasTransparent() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this one always replaces stored bytes with the decoded String,
       * so once it is called, invalid UTF-8 bytes are replaced by their decoded form.
       */
      public String getTransparent() {
        Object ref = transparent_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          transparent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTransparentBytes() {
        // Encodes a String to UTF-8 and stores the bytes in its place until getTransparent turns
        // them back into a String.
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
      /**
       * Null is rejected; an empty string is accepted and still marks the field as set.
       */
      public Builder setTransparent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        transparent_ = value;

        return this;
      }
      /**
       * Clears presence and puts back the default instance's value, the empty string.
       */
      public Builder clearTransparent() {
        bitField0_ = (bitField0_ & ~0x00000001);
        transparent_ = getDefaultInstance().getTransparent();

        return this;
      }
      /**
       * Stores the bytes as given, without a UTF-8 check; getTransparent decodes them later.
       */
      public Builder setTransparentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        transparent_ = value;

        return this;
      }

      private Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Same rule as the builder's getTransparent: stored bytes are always replaced by the decoded
       * String.
       */
      public String getUrl() {
        Object ref = url_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUrlBytes() {
        // Encodes a String to UTF-8 and caches the bytes in its place.
        Object ref = url_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          url_ = b;
          return b;
          } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; any other value, including the empty string, marks url as set.
       */
      public Builder setUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        url_ = value;

        return this;
      }
      /**
       * Clears presence and restores the default empty url.
       */
      public Builder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        url_ = getDefaultInstance().getUrl();

        return this;
      }
      /**
       * Stores the bytes unchecked, so invalid UTF-8 passes through to the built message and onto
       * the wire as given.
       */
      public Builder setUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        url_ = value;

        return this;
      }
    }

    static {
      // Runs once at class load to create the shared default instance with both strings empty.
      defaultInstance = new SyncTracking(true);
      defaultInstance.initFields();
    }
  }
}
