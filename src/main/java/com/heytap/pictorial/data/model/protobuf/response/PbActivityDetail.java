/*
 * Defines three protobuf-lite message types for an activity detail response. ActivityDetail nests
 * an ActivityConfig as field 1, an ActivityCardSetConfig as field 2 and a repeated list of
 * PbGroupUnit.GroupUnit as field 3, while the two config types hold only strings and int64 values.
 * Bytes enter through each type's static PARSER, which runs a private stream constructor that
 * fills fields tag by tag and skips unknown ones; every parseFrom overload forwards to it. Each
 * message records which optional fields were present in an int mask, bitField0_, and
 * serialization, size computation and merging all consult that mask. Builders keep their own
 * values and mask; buildPartial copies them into a new message and build also checks
 * isInitialized.
 */
package com.heytap.pictorial.data.model.protobuf.response;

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

/**
 * Serves only as a namespace for the nested message types and their read interfaces. The private
 * constructor means no PbActivityDetail object can be created, so every member callers use is
 * static or nested.
 */
public final class PbActivityDetail {
  private PbActivityDetail() {}
  /**
   * The body is empty, so passing a registry leaves it unchanged. None of the types below declares
   * extensions; their parse constructors accept a registry only to pass it on to nested
   * readMessage calls and parseUnknownField.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Holds one activity detail response: an optional ActivityConfig, an optional
   * ActivityCardSetConfig and an ordered list of GroupUnit entries. Instances come either from the
   * stream constructor during parsing or from Builder.buildPartial, and their fields are not
   * reassigned afterwards. Only the caches change later, namely the memoized size and the
   * initialization result, which is why those caches stay valid once filled.
   */
  public static final class ActivityDetail extends
      GeneratedMessageLite
      implements ActivityDetailOrBuilder {
    // Use ActivityDetail.newBuilder() to construct.
    private ActivityDetail(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field null. Only the static initializer at the end of this class calls it, and
     * it runs initFields right after, so the default instance is filled before any caller can
     * reach it.
     */
    private ActivityDetail(boolean noInit) {}

    /**
     * The single shared empty message: both config fields hold their own default instances and the
     * group list is empty. Builder.mergeFrom compares against it by reference to return early, and
     * getDefaultInstanceForType hands it to generic code that needs an instance of this type.
     */
    private static final ActivityDetail defaultInstance;
    public static ActivityDetail getDefaultInstance() {
      return defaultInstance;
    }

    public ActivityDetail getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads one encoded message from the stream until the end of input or an end-group tag. Fields
     * may arrive in any order and any number of times: repeated occurrences of fields 1 and 2
     * merge into one value, and each occurrence of field 3 appends one entry. On error the thrown
     * exception carries this partly filled object.
     */
    private ActivityDetail(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs before the loop so that a field absent from the input reads as its default, the
      // shared default instance or an empty list, rather than null.
      initFields();
      // Local flag word whose 0x4 bit records that activityGroups_ now points to a fresh ArrayList
      // created by this parse. It is kept apart from bitField0_ because the message's own mask
      // records presence for fields 1 and 2 only.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          // Each tag is the field number shifted left by three and OR'd with the wire type.
          // readTag returns 0 at the end of input, which the first case turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded
            // ActivityConfig.
            case 10: {
              ActivityConfig.Builder subBuilder = null;
              // If field 1 was already read earlier in the same input, its value becomes a builder
              // so the new occurrence merges into it instead of replacing it. Example: a first
              // occurrence with only activityId set and a second with only activityName set yield
              // one config that has both.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = activityConfig_.toBuilder();
              }
              // readMessage reads the length prefix, parses exactly that many bytes with
              // ActivityConfig.PARSER and passes the extension registry along.
              activityConfig_ = input.readMessage(ActivityConfig.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(activityConfig_);
                // buildPartial is enough here because ActivityConfig has no field that can make it
                // uninitialized.
                activityConfig_ = subBuilder.buildPartial();
              }
              // The bit is set only after the read succeeds, so a failed read of a first
              // occurrence leaves field 1 marked absent in the unfinished message.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), the embedded ActivityCardSetConfig,
            // handled with the same merge-on-repeat rule as field 1 but using bit 0x2.
            case 18: {
              ActivityCardSetConfig.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = activityCardSetConfig_.toBuilder();
              }
              activityCardSetConfig_ = input.readMessage(ActivityCardSetConfig.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(activityCardSetConfig_);
                activityCardSetConfig_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2). Every occurrence appends exactly
            // one GroupUnit, so three such records in the input give a list of size three in input
            // order.
            case 26: {
              // The first group seen replaces the list from initFields with a new ArrayList, since
              // appending to Collections.emptyList() would throw UnsupportedOperationException.
              // Later groups find the 0x4 bit set and keep appending to the same list.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                activityGroups_ = new ArrayList<com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit>();
                mutable_bitField0_ |= 0x00000004;
              }
              // Each group is parsed with GroupUnit's own PARSER from its length-delimited bytes;
              // a failure there propagates out of this loop with this message attached as the
              // unfinished one.
              activityGroups_.add(input.readMessage(com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
              break;
            }
            // Any other tag, including field numbers this code does not know and known numbers
            // with an unexpected wire type, goes to parseUnknownField, which skips the value. It
            // returns false on an end-group tag, and that also ends the loop.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this half-built object to the exception so Builder.mergeFrom can recover the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rethrown as InvalidProtocolBufferException with the same message
        // text, so every parse path reports one exception type, again with the unfinished message
        // attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike: a list allocated during this parse is wrapped
        // read-only before the object can be returned or recovered from an exception, so no holder
        // of the message can append to it.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          activityGroups_ = Collections.unmodifiableList(activityGroups_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Entry point for every parse path of ActivityDetail. parsePartialFrom runs the stream
     * constructor and does not check isInitialized, while the parseFrom methods inherited from
     * AbstractParser check it after parsing and throw when a nested group reports false.
     */
    public static Parser<ActivityDetail> PARSER =
        new AbstractParser<ActivityDetail>() {
      public ActivityDetail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ActivityDetail(input, extensionRegistry);
      }
    };

    /**
     * Returns the same static PARSER, letting generic code that holds only an instance parse
     * further messages of this type.
     */
    public Parser<ActivityDetail> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask for the message: 0x1 marks field 1 and 0x2 marks field 2 as set. The repeated
     * field 3 has no bit in the message; whether it is present is just whether the list is
     * non-empty.
     */
    private int bitField0_;
    public static final int ACTIVITYCONFIG_FIELD_NUMBER = 1;
    private ActivityConfig activityConfig_;
    /**
     * <code>optional ActivityConfig activityConfig = 1;</code>
     */
    public boolean hasActivityConfig() {
      // Example: with bitField0_ equal to 0x3 both optional fields are present and this returns
      // true; with 0x2 only the card set config is present and it returns false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional ActivityConfig activityConfig = 1;</code>
     */
    public ActivityConfig getActivityConfig() {
      // When field 1 was absent, this returns the value placed by initFields or copied by
      // buildPartial, which is the default ActivityConfig. Callers need hasActivityConfig to tell
      // an absent config from an empty one.
      return activityConfig_;
    }

    public static final int ACTIVITYCARDSETCONFIG_FIELD_NUMBER = 2;
    private ActivityCardSetConfig activityCardSetConfig_;
    /**
     * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
     */
    public boolean hasActivityCardSetConfig() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
     */
    public ActivityCardSetConfig getActivityCardSetConfig() {
      // Same rule as getActivityConfig: an absent field 2 yields the default
      // ActivityCardSetConfig, and hasActivityCardSetConfig tells the two cases apart.
      return activityCardSetConfig_;
    }

    public static final int ACTIVITYGROUPS_FIELD_NUMBER = 3;
    /**
     * Holds either the empty list from initFields or a read-only list produced by the parse
     * constructor or frozen by Builder.buildPartial, so none of the getters below can be used to
     * change it.
     */
    private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit> activityGroups_;
    /**
     * <code>repeated GroupUnit activityGroups = 3;</code>
     */
    public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit> getActivityGroupsList() {
      // Returns the stored list itself rather than a copy; callers get the same read-only list on
      // every call.
      return activityGroups_;
    }
    /**
     * <code>repeated GroupUnit activityGroups = 3;</code>
     */
    public java.util.List<? extends com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnitOrBuilder>
        getActivityGroupsOrBuilderList() {
      // Returns the same list under a wildcard type, since every GroupUnit also implements
      // GroupUnitOrBuilder; no conversion or copy happens.
      return activityGroups_;
    }
    /**
     * <code>repeated GroupUnit activityGroups = 3;</code>
     */
    public int getActivityGroupsCount() {
      // Zero for a message whose input had no field 3 records; isInitialized, writeTo and
      // getSerializedSize all loop over this range.
      return activityGroups_.size();
    }
    /**
     * <code>repeated GroupUnit activityGroups = 3;</code>
     */
    public com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit getActivityGroups(int index) {
      // Valid indices run from 0 to getActivityGroupsCount() - 1; any other index makes the list
      // throw IndexOutOfBoundsException.
      return activityGroups_.get(index);
    }
    /**
     * <code>repeated GroupUnit activityGroups = 3;</code>
     */
    public com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnitOrBuilder getActivityGroupsOrBuilder(
        int index) {
      // Same lookup as getActivityGroups, typed as the read interface; the same index rule
      // applies.
      return activityGroups_.get(index);
    }

    /**
     * Sets the defaults used before parsing and for the shared default instance: nested configs
     * point to their own default instances and the list is the shared immutable empty list.
     */
    private void initFields() {
      activityConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.getDefaultInstance();
      activityCardSetConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.getDefaultInstance();
      activityGroups_ = java.util.Collections.emptyList();
    }
    /**
     * Three-state cache: -1 means not yet computed, 0 means a nested group was found
     * uninitialized, 1 means the message is initialized.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // This type declares no required fields of its own, so the answer depends only on the
      // groups. The loop stops at the first GroupUnit that reports false and caches 0; an empty
      // list caches 1. The config fields are not checked, since neither of their types can report
      // false.
      for (int i = 0; i < getActivityGroupsCount(); i++) {
        if (!getActivityGroups(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes set fields in ascending field-number order: 1, then 2, then each group under field
     * number 3. An unset optional field writes nothing and an empty list writes nothing, so the
     * default instance encodes to zero bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the sizes of this message and its nested messages before writing; the
      // returned value itself is discarded here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, activityConfig_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, activityCardSetConfig_);
      }
      // Each list entry is written as its own field 3 record in list order, the same order the
      // parse constructor appends them, so a write followed by a parse keeps the order.
      for (int i = 0; i < activityGroups_.size(); i++) {
        output.writeMessage(3, activityGroups_.get(i));
      }
    }

    /**
     * Cached byte count of the encoded message, -1 until first computed; it stays valid because
     * the message's fields are not reassigned after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Sums one length-delimited record per set field. Example: a set activityConfig whose own
      // encoding is 20 bytes adds 1 tag byte, 1 length byte and 20, giving 22; two groups of 5
      // bytes each add 7 apiece, for 36 in total.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, activityConfig_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, activityCardSetConfig_);
      }
      // Each group adds its own size plus tag and length prefix, and computing it also fills that
      // group's own size cache.
      for (int i = 0; i < activityGroups_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, activityGroups_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * writeReplace only delegates to the superclass, so Java serialization of an ActivityDetail
     * writes whatever replacement object the superclass supplies rather than these fields
     * directly.
     */
    @java.lang.Override
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every static parseFrom overload forwards to PARSER with the given source; the overloads
     * differ only in input type and whether an extension registry is passed. Malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream variants treat all remaining bytes of the stream as one message and read
     * until end of input, so several messages written back to back need the delimited variants.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message; if the stream
     * is already at its end before the prefix, the call returns null instead of throwing.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, consuming tags until readTag returns 0 or an
     * end-group tag appears.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype into it, so the builder initially
     * shares the prototype's read-only group list and nested config objects by reference;
     * toBuilder uses this path.
     */
    public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of ActivityDetail. It holds values and a mask separate from any message,
     * and buildPartial snapshots them into a new message; later changes here do not reach that
     * message, because the list is copied before its next change.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail, Builder>
        implements
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetailOrBuilder {
      // Construct using com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail.newBuilder()
      private Builder() {
        // maybeForceBuilderInitialization has an empty body, so constructing a builder only runs
        // the field initializers.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns the builder to the state of a new one: defaults restored and all three bits
       * cleared. Clearing 0x4 also gives up ownership of any list, so a later add allocates a
       * fresh ArrayList instead of touching one a built message may share.
       */
      public Builder clear() {
        super.clear();
        activityConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        activityCardSetConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        activityGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a fresh builder.
       * buildPartial freezes this builder's list, so the clone and the original share one
       * read-only list and each copies it on its own next change.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail getDefaultInstanceForType() {
        return com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail.getDefaultInstance();
      }

      /**
       * Same as buildPartial but rejects the result when any GroupUnit reports it is not
       * initialized, throwing the UninitializedMessageException made by the superclass helper.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail build() {
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the two presence bits and all three values into a new message. Example: a builder
       * mask of 0x7, both configs set and the list owned, gives the message a mask of 0x3; the
       * list ownership bit is handled separately below.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail buildPartial() {
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail result = new com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied whether or not its bit is set; when unset it holds the default
        // instance, so the message still gets a non-null value.
        result.activityConfig_ = activityConfig_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.activityCardSetConfig_ = activityCardSetConfig_;
        // If the builder owns a mutable list, that list is wrapped read-only and the ownership bit
        // cleared before handing it over. Message and builder then share one read-only list, and
        // the next builder change copies it first through ensureActivityGroupsIsMutable, so the
        // built message never sees later changes.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          activityGroups_ = java.util.Collections.unmodifiableList(activityGroups_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.activityGroups_ = activityGroups_;
        // The message mask comes only from the two translated bits; 0x4 never reaches the message.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail other) {
        // Merging the shared default instance would add nothing, so a reference check returns
        // early; a different message that merely has no fields set still runs through the checks
        // below and changes nothing either.
        if (other == com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail.getDefaultInstance()) return this;
        // Nested messages merge rather than replace: an already set activityConfig absorbs the set
        // fields of the incoming one.
        if (other.hasActivityConfig()) {
          mergeActivityConfig(other.getActivityConfig());
        }
        if (other.hasActivityCardSetConfig()) {
          mergeActivityCardSetConfig(other.getActivityCardSetConfig());
        }
        // Incoming groups are appended, never replacing existing ones; an empty incoming list
        // leaves the builder untouched.
        if (!other.activityGroups_.isEmpty()) {
          // When the builder has no groups, it adopts the other message's read-only list by
          // reference instead of copying, and clearing 0x4 marks it as not owned so any later
          // change copies it first. Example: merging a message with 3 groups into an empty builder
          // costs no copy.
          if (activityGroups_.isEmpty()) {
            activityGroups_ = other.activityGroups_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // Otherwise the builder's list is made owned and mutable, then the incoming groups are
            // appended in order; 2 existing plus 3 incoming gives 5, with the incoming ones last.
            ensureActivityGroupsIsMutable();
            activityGroups_.addAll(other.activityGroups_);
          }
        }
        return this;
      }

      /**
       * Not cached, unlike the message's version, because the builder's list can change between
       * calls; it walks the groups each time and returns false at the first uninitialized one.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getActivityGroupsCount(); i++) {
          if (!getActivityGroups(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses one encoded ActivityDetail and merges it into this builder, so values already here
       * follow the merge rules above rather than being reset.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail parsedMessage = null;
        try {
          // parsePartialFrom does not check isInitialized, so input containing an uninitialized
          // group still merges here; only build checks that later.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error the half-read message is taken from the exception and, through the
          // finally block, merged before the exception propagates, so the builder keeps every
          // field read before the failure.
          parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityDetail) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 and 0x2 mark the two configs as set, and 0x4 means activityGroups_ is an
       * ArrayList this builder owns and may change in place. 0x4 does not record presence; an
       * owned list can still be empty.
       */
      private int bitField0_;

      /**
       * Starts as the default ActivityConfig so getActivityConfig returns a non-null value on a
       * new builder.
       */
      private com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig activityConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.getDefaultInstance();
      /**
       * <code>optional ActivityConfig activityConfig = 1;</code>
       */
      public boolean hasActivityConfig() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional ActivityConfig activityConfig = 1;</code>
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig getActivityConfig() {
        return activityConfig_;
      }
      /**
       * <code>optional ActivityConfig activityConfig = 1;</code>
       */
      public Builder setActivityConfig(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig value) {
        // A null value is rejected before the bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        activityConfig_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional ActivityConfig activityConfig = 1;</code>
       */
      public Builder setActivityConfig(
          com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.Builder builderForValue) {
        // The builder argument is built at call time, so later changes to that builder do not
        // reach this field; its build cannot throw, since ActivityConfig always reports itself
        // initialized.
        activityConfig_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional ActivityConfig activityConfig = 1;</code>
       */
      public Builder mergeActivityConfig(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig value) {
        // Merges only when a real value is already present: the bit is set and the stored value is
        // not the shared default. Example: a stored config with activityName set and an incoming
        // one with only activityId set give one config with both; if nothing was set, the incoming
        // value is stored by reference.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            activityConfig_ != com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.getDefaultInstance()) {
          activityConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.newBuilder(activityConfig_).mergeFrom(value).buildPartial();
        } else {
          activityConfig_ = value;
        }

        // The bit is set on both paths, so even merging into an unset field marks field 1 present.
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional ActivityConfig activityConfig = 1;</code>
       */
      public Builder clearActivityConfig() {
        // Restores the default instance and clears bit 0x1, so hasActivityConfig turns false and
        // buildPartial will not mark field 1 present.
        activityConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Same life cycle as activityConfig_: default instance at start, replaced by the setters,
       * combined by merge, restored by clear, with bit 0x2 tracking presence.
       */
      private com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig activityCardSetConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.getDefaultInstance();
      /**
       * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
       */
      public boolean hasActivityCardSetConfig() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig getActivityCardSetConfig() {
        return activityCardSetConfig_;
      }
      /**
       * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
       */
      public Builder setActivityCardSetConfig(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig value) {
        // Null is rejected before the bit changes, leaving field 2 as it was on failure.
        if (value == null) {
          throw new NullPointerException();
        }
        activityCardSetConfig_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
       */
      public Builder setActivityCardSetConfig(
          com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.Builder builderForValue) {
        activityCardSetConfig_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
       */
      public Builder mergeActivityCardSetConfig(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig value) {
        // Same rule as mergeActivityConfig, using bit 0x2: a set, non-default value absorbs the
        // incoming fields, otherwise the incoming value replaces it.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            activityCardSetConfig_ != com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.getDefaultInstance()) {
          activityCardSetConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.newBuilder(activityCardSetConfig_).mergeFrom(value).buildPartial();
        } else {
          activityCardSetConfig_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
       */
      public Builder clearActivityCardSetConfig() {
        // Restores the default instance and clears 0x2, so a later buildPartial leaves field 2
        // absent and writeTo skips it.
        activityCardSetConfig_ = com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Starts as the shared immutable empty list, which this builder does not own; the first
       * change goes through ensureActivityGroupsIsMutable.
       */
      private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit> activityGroups_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step run before every change to the list: if bit 0x4 is clear, the current
       * list, which may be shared with a built message, adopted from a merged one, or the empty
       * list, is copied into a new ArrayList this builder owns. With the bit set the list is
       * changed in place.
       */
      private void ensureActivityGroupsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          activityGroups_ = new java.util.ArrayList<com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit>(activityGroups_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit> getActivityGroupsList() {
        // Wraps the list held at call time in a read-only view so callers cannot bypass the
        // copy-on-write step; if the builder later swaps in a copied list, an earlier view still
        // shows the old one.
        return java.util.Collections.unmodifiableList(activityGroups_);
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public int getActivityGroupsCount() {
        return activityGroups_.size();
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit getActivityGroups(int index) {
        return activityGroups_.get(index);
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public Builder setActivityGroups(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit value) {
        // Null is rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActivityGroupsIsMutable();
        // ArrayList.set replaces the entry at index and throws IndexOutOfBoundsException outside 0
        // to size - 1; it never grows the list.
        activityGroups_.set(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public Builder setActivityGroups(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureActivityGroupsIsMutable();
        // Builds the given GroupUnit builder at call time, and that build throws if the GroupUnit
        // is not initialized, before any entry is replaced.
        activityGroups_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public Builder addActivityGroups(com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActivityGroupsIsMutable();
        // Appends at the end; after the call the new entry sits at getActivityGroupsCount() - 1.
        activityGroups_.add(value);

        return this;
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public Builder addActivityGroups(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActivityGroupsIsMutable();
        // Inserts at index and shifts later entries right; index may range from 0 to the current
        // size, where the size itself appends at the end.
        activityGroups_.add(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public Builder addActivityGroups(
          com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureActivityGroupsIsMutable();
        // The built GroupUnit is appended; later changes to builderForValue do not affect the
        // stored entry.
        activityGroups_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public Builder addActivityGroups(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureActivityGroupsIsMutable();
        activityGroups_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public Builder addAllActivityGroups(
          java.lang.Iterable<? extends com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit> values) {
        ensureActivityGroupsIsMutable();
        // The list is made owned first, then the library helper appends the given values to it in
        // iteration order.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, activityGroups_);

        return this;
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public Builder clearActivityGroups() {
        // Drops the list and the ownership bit together; leaving 0x4 set alongside the immutable
        // empty list would make the next add throw.
        activityGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>repeated GroupUnit activityGroups = 3;</code>
       */
      public Builder removeActivityGroups(int index) {
        ensureActivityGroupsIsMutable();
        // Removes the entry at index and shifts later ones left; an index outside 0 to size - 1
        // throws, though by then the list may already have been copied.
        activityGroups_.remove(index);

        return this;
      }
    }

    static {
      // Builds the shared default once when the class loads; the noInit constructor skips field
      // setup, so initFields must run here before getDefaultInstance can be reached.
      defaultInstance = new ActivityDetail(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view shared by ActivityDetail and its Builder, so code that only reads the three fields
   * can accept either. The message class adds the OrBuilder list getters on top of it.
   */
  public interface ActivityDetailOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional ActivityConfig activityConfig = 1;</code>
     */
    boolean hasActivityConfig();
    /**
     * <code>optional ActivityConfig activityConfig = 1;</code>
     */
    ActivityConfig getActivityConfig();

    /**
     * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
     */
    boolean hasActivityCardSetConfig();
    /**
     * <code>optional ActivityCardSetConfig activityCardSetConfig = 2;</code>
     */
    ActivityCardSetConfig getActivityCardSetConfig();

    /**
     * <code>repeated GroupUnit activityGroups = 3;</code>
     */
    java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit> 
        getActivityGroupsList();
    /**
     * <code>repeated GroupUnit activityGroups = 3;</code>
     */
    com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit.GroupUnit getActivityGroups(int index);
    /**
     * <code>repeated GroupUnit activityGroups = 3;</code>
     */
    int getActivityGroupsCount();
  }
  /**
   * Describes one card set with six optional fields: string cardSetId, cardSetName,
   * cardSetImageUrl and cardColor plus int64 starTime and endTime, each with its own presence bit.
   * It has no nested messages or lists, so parsing and merging are plain field-by-field
   * assignments.
   */
  public static final class ActivityCardSetConfig extends
      GeneratedMessageLite
      implements ActivityCardSetConfigOrBuilder {
    // Use ActivityCardSetConfig.newBuilder() to construct.
    private ActivityCardSetConfig(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private ActivityCardSetConfig(boolean noInit) {}

    private static final ActivityCardSetConfig defaultInstance;
    public static ActivityCardSetConfig getDefaultInstance() {
      return defaultInstance;
    }

    public ActivityCardSetConfig getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Same read loop as ActivityDetail, but every known field is a scalar, so no list ownership
     * flag is needed; a field that appears twice simply keeps the last value read.
     */
    private ActivityCardSetConfig(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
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
            case 10: {
              // Tag 10 is field 1, wire type 2. The raw bytes are stored as a ByteString and not
              // decoded here; getCardSetId turns them into a String only when first asked.
              bitField0_ |= 0x00000001;
              cardSetId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              cardSetName_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              cardSetImageUrl_ = input.readBytes();
              break;
            }
            // Tag 32 is field 4 with wire type 0 (4 << 3 | 0), a varint. readInt64 accepts any
            // 64-bit value; a negative one occupies ten bytes on the wire.
            case 32: {
              bitField0_ |= 0x00000008;
              starTime_ = input.readInt64();
              break;
            }
            // Tag 40 is field 5, also a varint (5 << 3 | 0), stored with bit 0x10.
            case 40: {
              bitField0_ |= 0x00000010;
              endTime_ = input.readInt64();
              break;
            }
            // Tag 50 is field 6 with wire type 2 (6 << 3 | 2), stored raw like the other strings.
            case 50: {
              bitField0_ |= 0x00000020;
              cardColor_ = input.readBytes();
              break;
            }
            // Unknown tags, including a known field number arriving with an unexpected wire type,
            // are skipped by parseUnknownField.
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
        makeExtensionsImmutable();
      }
    }

    public static Parser<ActivityCardSetConfig> PARSER =
        new AbstractParser<ActivityCardSetConfig>() {
      public ActivityCardSetConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ActivityCardSetConfig(input, extensionRegistry);
      }
    };

    public Parser<ActivityCardSetConfig> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask where bit 1 << (n - 1) marks field n, from 0x1 for cardSetId to 0x20 for
     * cardColor. Example: 0x18 means only starTime and endTime were set.
     */
    private int bitField0_;
    public static final int CARDSETID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString: parsing stores bytes, and the two getters below
     * replace the stored form with the one last requested, so only one form is kept at a time.
     */
    private java.lang.Object cardSetId_;
    /**
     * <code>optional string cardSetId = 1;</code>
     */
    public boolean hasCardSetId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string cardSetId = 1;</code>
     */
    public java.lang.String getCardSetId() {
      // Returns a cached String directly; otherwise decodes the bytes as UTF-8. The String is
      // cached only when the bytes are valid UTF-8, since invalid sequences decode to replacement
      // characters and caching that String would change the bytes written back out.
      java.lang.Object ref = cardSetId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cardSetId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string cardSetId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCardSetIdBytes() {
      // Encodes a cached String to UTF-8 and stores the ByteString in its place, so writeTo and
      // getSerializedSize, which both call this, reuse one encoding.
      java.lang.Object ref = cardSetId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        cardSetId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CARDSETNAME_FIELD_NUMBER = 2;
    private java.lang.Object cardSetName_;
    /**
     * <code>optional string cardSetName = 2;</code>
     */
    public boolean hasCardSetName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string cardSetName = 2;</code>
     */
    public java.lang.String getCardSetName() {
      // Same lazy decoding as getCardSetId, for field 2; repeated calls after the first valid
      // decode return the cached String without work.
      java.lang.Object ref = cardSetName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cardSetName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string cardSetName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getCardSetNameBytes() {
      java.lang.Object ref = cardSetName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        cardSetName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CARDSETIMAGEURL_FIELD_NUMBER = 3;
    private java.lang.Object cardSetImageUrl_;
    /**
     * <code>optional string cardSetImageUrl = 3;</code>
     */
    public boolean hasCardSetImageUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string cardSetImageUrl = 3;</code>
     */
    public java.lang.String getCardSetImageUrl() {
      // Example of the cache flip: after parsing the field holds bytes; a call here stores the
      // decoded String, and a later writeTo calls getCardSetImageUrlBytes, which encodes it again
      // and stores bytes once more.
      java.lang.Object ref = cardSetImageUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cardSetImageUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string cardSetImageUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getCardSetImageUrlBytes() {
      java.lang.Object ref = cardSetImageUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        cardSetImageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int STARTIME_FIELD_NUMBER = 4;
    /**
     * Zero when field 4 is absent; since 0 is also a valid value, hasStarTime is the only way to
     * tell an absent value from an explicit zero.
     */
    private long starTime_;
    /**
     * <code>optional int64 starTime = 4;</code>
     */
    public boolean hasStarTime() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int64 starTime = 4;</code>
     */
    public long getStarTime() {
      return starTime_;
    }

    public static final int ENDTIME_FIELD_NUMBER = 5;
    /**
     * Same rule as starTime_: 0L when absent, with bit 0x10 telling absence from an explicit zero.
     */
    private long endTime_;
    /**
     * <code>optional int64 endTime = 5;</code>
     */
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 endTime = 5;</code>
     */
    public long getEndTime() {
      return endTime_;
    }

    public static final int CARDCOLOR_FIELD_NUMBER = 6;
    /**
     * Field 6 uses the same String-or-ByteString storage as the other three string fields, with
     * presence bit 0x20.
     */
    private java.lang.Object cardColor_;
    /**
     * <code>optional string cardColor = 6;</code>
     */
    public boolean hasCardColor() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string cardColor = 6;</code>
     */
    public java.lang.String getCardColor() {
      java.lang.Object ref = cardColor_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cardColor_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string cardColor = 6;</code>
     */
    public com.google.protobuf.ByteString
        getCardColorBytes() {
      java.lang.Object ref = cardColor_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        cardColor_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults for a message: empty strings and zero longs. Getters return these for absent
     * fields, and with every bit clear the default instance encodes to no bytes.
     */
    private void initFields() {
      cardSetId_ = "";
      cardSetName_ = "";
      cardSetImageUrl_ = "";
      starTime_ = 0L;
      endTime_ = 0L;
      cardColor_ = "";
    }
    /**
     * No field here can make the message uninitialized, so after the first call this returns the
     * cached 1; the -1 state lasts only until then.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose bit is set, in field-number order. A field set to an empty string
     * still writes a tag and a zero length, because presence comes from the bit, not the value.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCardSetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCardSetNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getCardSetImageUrlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // int64 is written as a plain varint: values 0 to 127 take one byte, and negative values
        // take ten.
        output.writeInt64(4, starTime_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, endTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getCardColorBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: cardSetId "abc" set and starTime set to 0 give 5 bytes (tag, length, three bytes)
     * plus 2 bytes (tag, one-byte varint), 7 in all; the total is then cached in
     * memoizedSerializedSize.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getCardSetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getCardSetNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getCardSetImageUrlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt64Size(4, starTime_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt64Size(5, endTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getCardColorBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * These overloads mirror ActivityDetail's and route through this class's PARSER; since
     * isInitialized is always true here, the checked and unchecked parse paths return the same
     * result for well-formed input.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the set fields of an existing message into a new builder by merging; each stored
     * String or ByteString is copied by reference, not re-encoded.
     */
    public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of ActivityCardSetConfig with the same six fields and its own presence
     * mask; merges copy only fields set in the source message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig, Builder>
        implements
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfigOrBuilder {
      // Construct using com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores each field to its default and clears its bit one at a time, ending with a mask of
       * 0.
       */
      public Builder clear() {
        super.clear();
        cardSetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        cardSetName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        cardSetImageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        starTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        endTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        cardColor_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Snapshots the current values through buildPartial and merges them into a new builder;
       * string values end up shared by reference, and neither String nor ByteString can be changed
       * after creation.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig getDefaultInstanceForType() {
        return com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.getDefaultInstance();
      }

      /**
       * isInitialized on this type is always true, so this never throws and returns the same
       * result as buildPartial.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig build() {
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all six values and translates each builder bit to the same message bit; values are
       * copied even when their bit is clear, in which case they hold the defaults.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig buildPartial() {
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig result = new com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cardSetId_ = cardSetId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.cardSetName_ = cardSetName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.cardSetImageUrl_ = cardSetImageUrl_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.starTime_ = starTime_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.endTime_ = endTime_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.cardColor_ = cardColor_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies every field set in the other message, overwriting any value already here; string
       * fields take the stored object, String or ByteString, directly, so no decoding or encoding
       * happens during the merge.
       */
      public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig other) {
        if (other == com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig.getDefaultInstance()) return this;
        if (other.hasCardSetId()) {
          bitField0_ |= 0x00000001;
          cardSetId_ = other.cardSetId_;

        }
        if (other.hasCardSetName()) {
          bitField0_ |= 0x00000002;
          cardSetName_ = other.cardSetName_;

        }
        if (other.hasCardSetImageUrl()) {
          bitField0_ |= 0x00000004;
          cardSetImageUrl_ = other.cardSetImageUrl_;

        }
        // Numeric fields go through the setters, which set bit and value together; an explicit
        // zero in other still overwrites a nonzero value here.
        if (other.hasStarTime()) {
          setStarTime(other.getStarTime());
        }
        if (other.hasEndTime()) {
          setEndTime(other.getEndTime());
        }
        if (other.hasCardColor()) {
          bitField0_ |= 0x00000020;
          cardColor_ = other.cardColor_;

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one message and merges its set fields over this builder's; on a parse error the
       * fields read before the failure are still merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityCardSetConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask with the same bit per field as the message mask, 0x1 for field 1 up to 0x20
       * for field 6.
       */
      private int bitField0_;

      private java.lang.Object cardSetId_ = "";
      /**
       * <code>optional string cardSetId = 1;</code>
       */
      public boolean hasCardSetId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string cardSetId = 1;</code>
       */
      public java.lang.String getCardSetId() {
        // Unlike the message getter, this always replaces stored bytes with the decoded String,
        // without a UTF-8 validity check; later getCardSetIdBytes calls re-encode that String.
        java.lang.Object ref = cardSetId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          cardSetId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string cardSetId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCardSetIdBytes() {
        java.lang.Object ref = cardSetId_;
        // Encodes and caches the bytes form; buildPartial then passes whichever form is stored on
        // to the message.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          cardSetId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string cardSetId = 1;</code>
       */
      public Builder setCardSetId(
          java.lang.String value) {
        // Rejects null before touching the bit or value, so a failed call leaves the builder as it
        // was.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        cardSetId_ = value;

        return this;
      }
      /**
       * <code>optional string cardSetId = 1;</code>
       */
      public Builder setCardSetIdBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given, without checking that they are valid UTF-8; they are decoded
        // only when a String getter is called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        cardSetId_ = value;

        return this;
      }
      /**
       * <code>optional string cardSetId = 1;</code>
       */
      public Builder clearCardSetId() {
        // Clears bit 0x1 and restores the value from the default instance, which holds the empty
        // string set by its initFields.
        bitField0_ = (bitField0_ & ~0x00000001);
        cardSetId_ = getDefaultInstance().getCardSetId();

        return this;
      }

      private java.lang.Object cardSetName_ = "";
      /**
       * <code>optional string cardSetName = 2;</code>
       */
      public boolean hasCardSetName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string cardSetName = 2;</code>
       */
      public java.lang.String getCardSetName() {
        java.lang.Object ref = cardSetName_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          // Stores the decoded String in place of the bytes, so the next call returns it without
          // decoding.
          cardSetName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string cardSetName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getCardSetNameBytes() {
        java.lang.Object ref = cardSetName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          cardSetName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string cardSetName = 2;</code>
       */
      public Builder setCardSetName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        cardSetName_ = value;

        return this;
      }
      /**
       * <code>optional string cardSetName = 2;</code>
       */
      public Builder setCardSetNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        cardSetName_ = value;

        return this;
      }
      /**
       * <code>optional string cardSetName = 2;</code>
       */
      public Builder clearCardSetName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Clears bit 0x2 and reads the empty default back from the shared default instance.
        cardSetName_ = getDefaultInstance().getCardSetName();

        return this;
      }

      private java.lang.Object cardSetImageUrl_ = "";
      /**
       * <code>optional string cardSetImageUrl = 3;</code>
       */
      public boolean hasCardSetImageUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string cardSetImageUrl = 3;</code>
       */
      public java.lang.String getCardSetImageUrl() {
        java.lang.Object ref = cardSetImageUrl_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          cardSetImageUrl_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string cardSetImageUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getCardSetImageUrlBytes() {
        java.lang.Object ref = cardSetImageUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          cardSetImageUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string cardSetImageUrl = 3;</code>
       */
      public Builder setCardSetImageUrl(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        cardSetImageUrl_ = value;

        return this;
      }
      /**
       * <code>optional string cardSetImageUrl = 3;</code>
       */
      public Builder setCardSetImageUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        cardSetImageUrl_ = value;

        return this;
      }
      /**
       * <code>optional string cardSetImageUrl = 3;</code>
       */
      public Builder clearCardSetImageUrl() {
        bitField0_ = (bitField0_ & ~0x00000004);
        cardSetImageUrl_ = getDefaultInstance().getCardSetImageUrl();

        return this;
      }

      private long starTime_;
      /**
       * <code>optional int64 starTime = 4;</code>
       */
      public boolean hasStarTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int64 starTime = 4;</code>
       */
      public long getStarTime() {
        return starTime_;
      }
      /**
       * <code>optional int64 starTime = 4;</code>
       */
      public Builder setStarTime(long value) {
        // Any long, zero and negatives included, sets bit 0x8, so once set the value is always
        // written by writeTo.
        bitField0_ |= 0x00000008;
        starTime_ = value;

        return this;
      }
      /**
       * <code>optional int64 starTime = 4;</code>
       */
      public Builder clearStarTime() {
        // Clears the bit and zeroes the value, so a later buildPartial gives a message where
        // hasStarTime is false and getStarTime is 0.
        bitField0_ = (bitField0_ & ~0x00000008);
        starTime_ = 0L;

        return this;
      }

      private long endTime_;
      /**
       * <code>optional int64 endTime = 5;</code>
       */
      public boolean hasEndTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int64 endTime = 5;</code>
       */
      public long getEndTime() {
        return endTime_;
      }
      /**
       * <code>optional int64 endTime = 5;</code>
       */
      public Builder setEndTime(long value) {
        // Sets bit 0x10 for any value, including 0, so merges and writes treat the field as
        // present.
        bitField0_ |= 0x00000010;
        endTime_ = value;

        return this;
      }
      /**
       * <code>optional int64 endTime = 5;</code>
       */
      public Builder clearEndTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        endTime_ = 0L;

        return this;
      }

      private java.lang.Object cardColor_ = "";
      /**
       * <code>optional string cardColor = 6;</code>
       */
      public boolean hasCardColor() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string cardColor = 6;</code>
       */
      public java.lang.String getCardColor() {
        java.lang.Object ref = cardColor_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          cardColor_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string cardColor = 6;</code>
       */
      public com.google.protobuf.ByteString
          getCardColorBytes() {
        java.lang.Object ref = cardColor_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          cardColor_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string cardColor = 6;</code>
       */
      public Builder setCardColor(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        cardColor_ = value;

        return this;
      }
      /**
       * <code>optional string cardColor = 6;</code>
       */
      public Builder setCardColorBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        // Stores the raw bytes for field 6 and marks it present with 0x20; decoding waits for
        // getCardColor.
        cardColor_ = value;

        return this;
      }
      /**
       * <code>optional string cardColor = 6;</code>
       */
      public Builder clearCardColor() {
        bitField0_ = (bitField0_ & ~0x00000020);
        cardColor_ = getDefaultInstance().getCardColor();

        return this;
      }
    }

    static {
      // Builds the empty shared instance at class load, before any getDefaultInstance call; the
      // Builder's clear methods read their default strings from it.
      defaultInstance = new ActivityCardSetConfig(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read interface implemented by both ActivityCardSetConfig and its Builder, offering a presence
   * check plus String and ByteString getters for each string field and a long getter for each
   * int64.
   */
  public interface ActivityCardSetConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string cardSetId = 1;</code>
     */
    boolean hasCardSetId();
    /**
     * <code>optional string cardSetId = 1;</code>
     */
    java.lang.String getCardSetId();
    /**
     * <code>optional string cardSetId = 1;</code>
     */
    com.google.protobuf.ByteString
        getCardSetIdBytes();

    /**
     * <code>optional string cardSetName = 2;</code>
     */
    boolean hasCardSetName();
    /**
     * <code>optional string cardSetName = 2;</code>
     */
    java.lang.String getCardSetName();
    /**
     * <code>optional string cardSetName = 2;</code>
     */
    com.google.protobuf.ByteString
        getCardSetNameBytes();

    /**
     * <code>optional string cardSetImageUrl = 3;</code>
     */
    boolean hasCardSetImageUrl();
    /**
     * <code>optional string cardSetImageUrl = 3;</code>
     */
    java.lang.String getCardSetImageUrl();
    /**
     * <code>optional string cardSetImageUrl = 3;</code>
     */
    com.google.protobuf.ByteString
        getCardSetImageUrlBytes();

    /**
     * <code>optional int64 starTime = 4;</code>
     */
    boolean hasStarTime();
    /**
     * <code>optional int64 starTime = 4;</code>
     */
    long getStarTime();

    /**
     * <code>optional int64 endTime = 5;</code>
     */
    boolean hasEndTime();
    /**
     * <code>optional int64 endTime = 5;</code>
     */
    long getEndTime();

    /**
     * <code>optional string cardColor = 6;</code>
     */
    boolean hasCardColor();
    /**
     * <code>optional string cardColor = 6;</code>
     */
    java.lang.String getCardColor();
    /**
     * <code>optional string cardColor = 6;</code>
     */
    com.google.protobuf.ByteString
        getCardColorBytes();
  }
  /**
   * Describes one activity with seventeen optional fields: fifteen strings and two int64 values,
   * starTime and endTime. Each field has one presence bit, and the storage, parsing and merging
   * rules match ActivityCardSetConfig, only with more fields.
   */
  public static final class ActivityConfig extends
      GeneratedMessageLite
      implements ActivityConfigOrBuilder {
    // Use ActivityConfig.newBuilder() to construct.
    private ActivityConfig(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private ActivityConfig(boolean noInit) {}

    private static final ActivityConfig defaultInstance;
    public static ActivityConfig getDefaultInstance() {
      return defaultInstance;
    }

    public ActivityConfig getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Same field-by-field read loop as the other config type: strings are stored as raw
     * ByteStrings and the two int64 fields are read as varints.
     */
    private ActivityConfig(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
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
            // String fields here use tag n << 3 | 2 for field n, so 10, 18, 26 and so on up to 138
            // for field 17; the int64 fields use n << 3 | 0, giving 32 and 40.
            case 10: {
              bitField0_ |= 0x00000001;
              activityId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              activityName_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              activityDesc_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              starTime_ = input.readInt64();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              endTime_ = input.readInt64();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              activityH5Url_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              activityRuleUrl_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              activityPropagateUrl_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              firstPopupTitle_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              firstPopupContent_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              operationSiteIcon_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000800;
              operationSiteButton_ = input.readBytes();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              operationSiteContent_ = input.readBytes();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              cardOrder_ = input.readBytes();
              break;
            }
            case 122: {
              bitField0_ |= 0x00004000;
              cardFrequency_ = input.readBytes();
              break;
            }
            // Tag 130 is field 16 (16 << 3 | 2); from here on tags exceed 127, so each tag
            // occupies two varint bytes on the wire.
            case 130: {
              bitField0_ |= 0x00008000;
              thumbGuideAnimation_ = input.readBytes();
              break;
            }
            // Tag 138 is field 17 (17 << 3 | 2), the last known field; its presence bit 0x10000 is
            // 1 << 16.
            case 138: {
              bitField0_ |= 0x00010000;
              thumbAuraAnimation_ = input.readBytes();
              break;
            }
            // A tag for field 18 or higher, or a known field with another wire type, falls here
            // and is skipped.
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
        makeExtensionsImmutable();
      }
    }

    public static Parser<ActivityConfig> PARSER =
        new AbstractParser<ActivityConfig>() {
      public ActivityConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ActivityConfig(input, extensionRegistry);
      }
    };

    public Parser<ActivityConfig> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask using bits 0x1 through 0x10000, bit 1 << (n - 1) for field n. Example: 0x21
     * means only activityId and activityH5Url were set.
     */
    private int bitField0_;
    public static final int ACTIVITYID_FIELD_NUMBER = 1;
    private java.lang.Object activityId_;
    /**
     * <code>optional string activityId = 1;</code>
     */
    public boolean hasActivityId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string activityId = 1;</code>
     */
    public java.lang.String getActivityId() {
      // A cached String is returned directly; otherwise the UTF-8 bytes are decoded and the String
      // is cached only if the bytes were valid, so invalid input keeps its exact bytes for
      // re-serialization.
      java.lang.Object ref = activityId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          activityId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string activityId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getActivityIdBytes() {
      // Encodes a cached String once and keeps the ByteString, which getSerializedSize and writeTo
      // both reuse.
      java.lang.Object ref = activityId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        activityId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ACTIVITYNAME_FIELD_NUMBER = 2;
    private java.lang.Object activityName_;
    /**
     * <code>optional string activityName = 2;</code>
     */
    public boolean hasActivityName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string activityName = 2;</code>
     */
    public java.lang.String getActivityName() {
      java.lang.Object ref = activityName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          activityName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string activityName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getActivityNameBytes() {
      java.lang.Object ref = activityName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        activityName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ACTIVITYDESC_FIELD_NUMBER = 3;
    private java.lang.Object activityDesc_;
    /**
     * <code>optional string activityDesc = 3;</code>
     */
    public boolean hasActivityDesc() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string activityDesc = 3;</code>
     */
    public java.lang.String getActivityDesc() {
      java.lang.Object ref = activityDesc_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          activityDesc_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string activityDesc = 3;</code>
     */
    public com.google.protobuf.ByteString
        getActivityDescBytes() {
      java.lang.Object ref = activityDesc_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        activityDesc_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int STARTIME_FIELD_NUMBER = 4;
    /**
     * 0L when field 4 is absent; hasStarTime separates that case from an explicit zero.
     */
    private long starTime_;
    /**
     * <code>optional int64 starTime = 4;</code>
     */
    public boolean hasStarTime() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int64 starTime = 4;</code>
     */
    public long getStarTime() {
      return starTime_;
    }

    public static final int ENDTIME_FIELD_NUMBER = 5;
    /**
     * 0L when field 5 is absent, with bit 0x10 marking an explicitly set value.
     */
    private long endTime_;
    /**
     * <code>optional int64 endTime = 5;</code>
     */
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 endTime = 5;</code>
     */
    public long getEndTime() {
      return endTime_;
    }

    public static final int ACTIVITYH5URL_FIELD_NUMBER = 6;
    private java.lang.Object activityH5Url_;
    /**
     * <code>optional string activityH5Url = 6;</code>
     */
    public boolean hasActivityH5Url() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string activityH5Url = 6;</code>
     */
    public java.lang.String getActivityH5Url() {
      // Same lazy conversion for field 6: the first call after parsing decodes, and later calls
      // return the cached String when the bytes were valid UTF-8.
      java.lang.Object ref = activityH5Url_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          activityH5Url_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string activityH5Url = 6;</code>
     */
    public com.google.protobuf.ByteString
        getActivityH5UrlBytes() {
      java.lang.Object ref = activityH5Url_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        activityH5Url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ACTIVITYRULEURL_FIELD_NUMBER = 7;
    private java.lang.Object activityRuleUrl_;
    /**
     * <code>optional string activityRuleUrl = 7;</code>
     */
    public boolean hasActivityRuleUrl() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string activityRuleUrl = 7;</code>
     */
    public java.lang.String getActivityRuleUrl() {
      java.lang.Object ref = activityRuleUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          activityRuleUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string activityRuleUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
        getActivityRuleUrlBytes() {
      java.lang.Object ref = activityRuleUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        activityRuleUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ACTIVITYPROPAGATEURL_FIELD_NUMBER = 8;
    private java.lang.Object activityPropagateUrl_;
    /**
     * <code>optional string activityPropagateUrl = 8;</code>
     */
    public boolean hasActivityPropagateUrl() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string activityPropagateUrl = 8;</code>
     */
    public java.lang.String getActivityPropagateUrl() {
      java.lang.Object ref = activityPropagateUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          activityPropagateUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string activityPropagateUrl = 8;</code>
     */
    public com.google.protobuf.ByteString
        getActivityPropagateUrlBytes() {
      java.lang.Object ref = activityPropagateUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        activityPropagateUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int FIRSTPOPUPTITLE_FIELD_NUMBER = 9;
    private java.lang.Object firstPopupTitle_;
    /**
     * <code>optional string firstPopupTitle = 9;</code>
     */
    public boolean hasFirstPopupTitle() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string firstPopupTitle = 9;</code>
     */
    public java.lang.String getFirstPopupTitle() {
      java.lang.Object ref = firstPopupTitle_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          firstPopupTitle_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string firstPopupTitle = 9;</code>
     */
    public com.google.protobuf.ByteString
        getFirstPopupTitleBytes() {
      java.lang.Object ref = firstPopupTitle_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        firstPopupTitle_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int FIRSTPOPUPCONTENT_FIELD_NUMBER = 10;
    private java.lang.Object firstPopupContent_;
    /**
     * <code>optional string firstPopupContent = 10;</code>
     */
    public boolean hasFirstPopupContent() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string firstPopupContent = 10;</code>
     */
    public java.lang.String getFirstPopupContent() {
      java.lang.Object ref = firstPopupContent_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          firstPopupContent_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string firstPopupContent = 10;</code>
     */
    public com.google.protobuf.ByteString
        getFirstPopupContentBytes() {
      java.lang.Object ref = firstPopupContent_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        firstPopupContent_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OPERATIONSITEICON_FIELD_NUMBER = 11;
    private java.lang.Object operationSiteIcon_;
    /**
     * <code>optional string operationSiteIcon = 11;</code>
     */
    public boolean hasOperationSiteIcon() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string operationSiteIcon = 11;</code>
     */
    public java.lang.String getOperationSiteIcon() {
      java.lang.Object ref = operationSiteIcon_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          operationSiteIcon_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string operationSiteIcon = 11;</code>
     */
    public com.google.protobuf.ByteString
        getOperationSiteIconBytes() {
      java.lang.Object ref = operationSiteIcon_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        operationSiteIcon_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OPERATIONSITEBUTTON_FIELD_NUMBER = 12;
    private java.lang.Object operationSiteButton_;
    /**
     * <code>optional string operationSiteButton = 12;</code>
     */
    public boolean hasOperationSiteButton() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string operationSiteButton = 12;</code>
     */
    public java.lang.String getOperationSiteButton() {
      java.lang.Object ref = operationSiteButton_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          operationSiteButton_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string operationSiteButton = 12;</code>
     */
    public com.google.protobuf.ByteString
        getOperationSiteButtonBytes() {
      java.lang.Object ref = operationSiteButton_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        operationSiteButton_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OPERATIONSITECONTENT_FIELD_NUMBER = 13;
    private java.lang.Object operationSiteContent_;
    /**
     * <code>optional string operationSiteContent = 13;</code>
     */
    public boolean hasOperationSiteContent() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string operationSiteContent = 13;</code>
     */
    public java.lang.String getOperationSiteContent() {
      java.lang.Object ref = operationSiteContent_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          operationSiteContent_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string operationSiteContent = 13;</code>
     */
    public com.google.protobuf.ByteString
        getOperationSiteContentBytes() {
      java.lang.Object ref = operationSiteContent_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        operationSiteContent_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CARDORDER_FIELD_NUMBER = 14;
    private java.lang.Object cardOrder_;
    /**
     * <code>optional string cardOrder = 14;</code>
     */
    public boolean hasCardOrder() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional string cardOrder = 14;</code>
     */
    public java.lang.String getCardOrder() {
      java.lang.Object ref = cardOrder_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cardOrder_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string cardOrder = 14;</code>
     */
    public com.google.protobuf.ByteString
        getCardOrderBytes() {
      java.lang.Object ref = cardOrder_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        cardOrder_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CARDFREQUENCY_FIELD_NUMBER = 15;
    private java.lang.Object cardFrequency_;
    /**
     * <code>optional string cardFrequency = 15;</code>
     */
    public boolean hasCardFrequency() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional string cardFrequency = 15;</code>
     */
    public java.lang.String getCardFrequency() {
      java.lang.Object ref = cardFrequency_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cardFrequency_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string cardFrequency = 15;</code>
     */
    public com.google.protobuf.ByteString
        getCardFrequencyBytes() {
      java.lang.Object ref = cardFrequency_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        cardFrequency_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int THUMBGUIDEANIMATION_FIELD_NUMBER = 16;
    private java.lang.Object thumbGuideAnimation_;
    /**
     * <code>optional string thumbGuideAnimation = 16;</code>
     */
    public boolean hasThumbGuideAnimation() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional string thumbGuideAnimation = 16;</code>
     */
    public java.lang.String getThumbGuideAnimation() {
      java.lang.Object ref = thumbGuideAnimation_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          thumbGuideAnimation_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string thumbGuideAnimation = 16;</code>
     */
    public com.google.protobuf.ByteString
        getThumbGuideAnimationBytes() {
      java.lang.Object ref = thumbGuideAnimation_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        thumbGuideAnimation_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int THUMBAURAANIMATION_FIELD_NUMBER = 17;
    private java.lang.Object thumbAuraAnimation_;
    /**
     * <code>optional string thumbAuraAnimation = 17;</code>
     */
    public boolean hasThumbAuraAnimation() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional string thumbAuraAnimation = 17;</code>
     */
    public java.lang.String getThumbAuraAnimation() {
      java.lang.Object ref = thumbAuraAnimation_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          thumbAuraAnimation_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string thumbAuraAnimation = 17;</code>
     */
    public com.google.protobuf.ByteString
        getThumbAuraAnimationBytes() {
      java.lang.Object ref = thumbAuraAnimation_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        thumbAuraAnimation_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults for all seventeen fields: empty strings and 0L. The default instance and each
     * object being parsed start from these.
     */
    private void initFields() {
      activityId_ = "";
      activityName_ = "";
      activityDesc_ = "";
      starTime_ = 0L;
      endTime_ = 0L;
      activityH5Url_ = "";
      activityRuleUrl_ = "";
      activityPropagateUrl_ = "";
      firstPopupTitle_ = "";
      firstPopupContent_ = "";
      operationSiteIcon_ = "";
      operationSiteButton_ = "";
      operationSiteContent_ = "";
      cardOrder_ = "";
      cardFrequency_ = "";
      thumbGuideAnimation_ = "";
      thumbAuraAnimation_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field of this type can be uninitialized, so the first call caches 1 and every call
     * returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each set field in ascending field-number order from 1 to 17; string fields go through
     * their Bytes getters, which also leave the encoded bytes cached in the message.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getActivityIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getActivityNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getActivityDescBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, starTime_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, endTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getActivityH5UrlBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getActivityRuleUrlBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getActivityPropagateUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getFirstPopupTitleBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getFirstPopupContentBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getOperationSiteIconBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, getOperationSiteButtonBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getOperationSiteContentBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(14, getCardOrderBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBytes(15, getCardFrequencyBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBytes(16, getThumbGuideAnimationBytes());
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeBytes(17, getThumbAuraAnimationBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: activityId "a1" set adds 4 bytes (one-byte tag, one-byte length, two bytes) and
     * thumbAuraAnimation "x" set adds 4 (two-byte tag, length, one byte), 8 in all; unset fields
     * add nothing.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getActivityIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getActivityNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getActivityDescBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt64Size(4, starTime_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt64Size(5, endTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getActivityH5UrlBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getActivityRuleUrlBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getActivityPropagateUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getFirstPopupTitleBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getFirstPopupContentBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(11, getOperationSiteIconBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeBytesSize(12, getOperationSiteButtonBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(13, getOperationSiteContentBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeBytesSize(14, getCardOrderBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeBytesSize(15, getCardFrequencyBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeBytesSize(16, getThumbGuideAnimationBytes());
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += CodedOutputStream
          .computeBytesSize(17, getThumbAuraAnimationBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parse helpers for ActivityConfig, all forwarding to PARSER; the delimited variants expect a
     * varint length prefix before the message bytes.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges in the prototype's set fields; toBuilder uses this
     * path.
     */
    public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of ActivityConfig holding its own seventeen values and mask;
     * buildPartial copies them into a new message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig, Builder>
        implements
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfigOrBuilder {
      // Construct using com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all seventeen fields and clears their bits one by one, leaving bitField0_ at 0.
       */
      public Builder clear() {
        super.clear();
        activityId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        activityName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        activityDesc_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        starTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        endTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        activityH5Url_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        activityRuleUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        activityPropagateUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        firstPopupTitle_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        firstPopupContent_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        operationSiteIcon_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        operationSiteButton_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        operationSiteContent_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        cardOrder_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        cardFrequency_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        thumbGuideAnimation_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        thumbAuraAnimation_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }

      /**
       * Copies this builder by building a snapshot and merging it into a new builder; string
       * values end up shared by reference.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig getDefaultInstanceForType() {
        return com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so this returns the buildPartial result
       * without throwing.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig build() {
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Translates each builder bit to the same message bit and copies all values. Example:
       * builder mask 0x18 gives a message with only starTime and endTime present.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig buildPartial() {
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig result = new com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.activityId_ = activityId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.activityName_ = activityName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.activityDesc_ = activityDesc_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.starTime_ = starTime_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.endTime_ = endTime_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.activityH5Url_ = activityH5Url_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.activityRuleUrl_ = activityRuleUrl_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.activityPropagateUrl_ = activityPropagateUrl_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.firstPopupTitle_ = firstPopupTitle_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.firstPopupContent_ = firstPopupContent_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.operationSiteIcon_ = operationSiteIcon_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.operationSiteButton_ = operationSiteButton_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.operationSiteContent_ = operationSiteContent_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.cardOrder_ = cardOrder_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.cardFrequency_ = cardFrequency_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.thumbGuideAnimation_ = thumbGuideAnimation_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.thumbAuraAnimation_ = thumbAuraAnimation_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites each field of this builder that is set in other and leaves the rest alone;
       * merging the shared default instance returns at once.
       */
      public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig other) {
        if (other == com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig.getDefaultInstance()) return this;
        if (other.hasActivityId()) {
          bitField0_ |= 0x00000001;
          activityId_ = other.activityId_;

        }
        if (other.hasActivityName()) {
          bitField0_ |= 0x00000002;
          activityName_ = other.activityName_;

        }
        if (other.hasActivityDesc()) {
          bitField0_ |= 0x00000004;
          activityDesc_ = other.activityDesc_;

        }
        // The two int64 fields go through their setters, while string fields are copied as stored
        // objects without conversion.
        if (other.hasStarTime()) {
          setStarTime(other.getStarTime());
        }
        if (other.hasEndTime()) {
          setEndTime(other.getEndTime());
        }
        if (other.hasActivityH5Url()) {
          bitField0_ |= 0x00000020;
          activityH5Url_ = other.activityH5Url_;

        }
        if (other.hasActivityRuleUrl()) {
          bitField0_ |= 0x00000040;
          activityRuleUrl_ = other.activityRuleUrl_;

        }
        if (other.hasActivityPropagateUrl()) {
          bitField0_ |= 0x00000080;
          activityPropagateUrl_ = other.activityPropagateUrl_;

        }
        if (other.hasFirstPopupTitle()) {
          bitField0_ |= 0x00000100;
          firstPopupTitle_ = other.firstPopupTitle_;

        }
        if (other.hasFirstPopupContent()) {
          bitField0_ |= 0x00000200;
          firstPopupContent_ = other.firstPopupContent_;

        }
        if (other.hasOperationSiteIcon()) {
          bitField0_ |= 0x00000400;
          operationSiteIcon_ = other.operationSiteIcon_;

        }
        if (other.hasOperationSiteButton()) {
          bitField0_ |= 0x00000800;
          operationSiteButton_ = other.operationSiteButton_;

        }
        if (other.hasOperationSiteContent()) {
          bitField0_ |= 0x00001000;
          operationSiteContent_ = other.operationSiteContent_;

        }
        if (other.hasCardOrder()) {
          bitField0_ |= 0x00002000;
          cardOrder_ = other.cardOrder_;

        }
        if (other.hasCardFrequency()) {
          bitField0_ |= 0x00004000;
          cardFrequency_ = other.cardFrequency_;

        }
        if (other.hasThumbGuideAnimation()) {
          bitField0_ |= 0x00008000;
          thumbGuideAnimation_ = other.thumbGuideAnimation_;

        }
        if (other.hasThumbAuraAnimation()) {
          bitField0_ |= 0x00010000;
          thumbAuraAnimation_ = other.thumbAuraAnimation_;

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one ActivityConfig and merges it, keeping fields read before a parse error as the
       * other types do.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail.ActivityConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message mask, one bit per field up to 0x10000 for field 17.
       */
      private int bitField0_;

      private java.lang.Object activityId_ = "";
      /**
       * <code>optional string activityId = 1;</code>
       */
      public boolean hasActivityId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string activityId = 1;</code>
       */
      public java.lang.String getActivityId() {
        // Decodes stored bytes and keeps the String in their place without a UTF-8 validity check.
        java.lang.Object ref = activityId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          activityId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string activityId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getActivityIdBytes() {
        java.lang.Object ref = activityId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          activityId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string activityId = 1;</code>
       */
      public Builder setActivityId(
          java.lang.String value) {
        // Null is rejected before the bit is set, leaving the field unchanged on failure.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        activityId_ = value;

        return this;
      }
      /**
       * <code>optional string activityId = 1;</code>
       */
      public Builder setActivityIdBytes(
          com.google.protobuf.ByteString value) {
        // Stores bytes as given, with no UTF-8 check; decoding happens only in getActivityId.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        activityId_ = value;

        return this;
      }
      /**
       * <code>optional string activityId = 1;</code>
       */
      public Builder clearActivityId() {
        // Clears bit 0x1 and reads the empty default back from the shared default instance.
        bitField0_ = (bitField0_ & ~0x00000001);
        activityId_ = getDefaultInstance().getActivityId();

        return this;
      }

      private java.lang.Object activityName_ = "";
      /**
       * <code>optional string activityName = 2;</code>
       */
      public boolean hasActivityName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string activityName = 2;</code>
       */
      public java.lang.String getActivityName() {
        java.lang.Object ref = activityName_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          activityName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string activityName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getActivityNameBytes() {
        java.lang.Object ref = activityName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          activityName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string activityName = 2;</code>
       */
      public Builder setActivityName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        activityName_ = value;

        return this;
      }
      /**
       * <code>optional string activityName = 2;</code>
       */
      public Builder setActivityNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        activityName_ = value;

        return this;
      }
      /**
       * <code>optional string activityName = 2;</code>
       */
      public Builder clearActivityName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        activityName_ = getDefaultInstance().getActivityName();

        return this;
      }

      private java.lang.Object activityDesc_ = "";
      /**
       * <code>optional string activityDesc = 3;</code>
       */
      public boolean hasActivityDesc() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string activityDesc = 3;</code>
       */
      public java.lang.String getActivityDesc() {
        java.lang.Object ref = activityDesc_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          activityDesc_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string activityDesc = 3;</code>
       */
      public com.google.protobuf.ByteString
          getActivityDescBytes() {
        java.lang.Object ref = activityDesc_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          activityDesc_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string activityDesc = 3;</code>
       */
      public Builder setActivityDesc(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        activityDesc_ = value;

        return this;
      }
      /**
       * <code>optional string activityDesc = 3;</code>
       */
      public Builder setActivityDescBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        activityDesc_ = value;

        return this;
      }
      /**
       * <code>optional string activityDesc = 3;</code>
       */
      public Builder clearActivityDesc() {
        bitField0_ = (bitField0_ & ~0x00000004);
        activityDesc_ = getDefaultInstance().getActivityDesc();

        return this;
      }

      private long starTime_;
      /**
       * <code>optional int64 starTime = 4;</code>
       */
      public boolean hasStarTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int64 starTime = 4;</code>
       */
      public long getStarTime() {
        return starTime_;
      }
      /**
       * <code>optional int64 starTime = 4;</code>
       */
      public Builder setStarTime(long value) {
        // Any value, including 0, sets bit 0x8, so it will be written out by the built message.
        bitField0_ |= 0x00000008;
        starTime_ = value;

        return this;
      }
      /**
       * <code>optional int64 starTime = 4;</code>
       */
      public Builder clearStarTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        starTime_ = 0L;

        return this;
      }

      private long endTime_;
      /**
       * <code>optional int64 endTime = 5;</code>
       */
      public boolean hasEndTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int64 endTime = 5;</code>
       */
      public long getEndTime() {
        return endTime_;
      }
      /**
       * <code>optional int64 endTime = 5;</code>
       */
      public Builder setEndTime(long value) {
        bitField0_ |= 0x00000010;
        endTime_ = value;

        return this;
      }
      /**
       * <code>optional int64 endTime = 5;</code>
       */
      public Builder clearEndTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        endTime_ = 0L;

        return this;
      }

      /**
       * Field 6 starts as the empty string with bit 0x20 clear, like every string field of this
       * builder.
       */
      private java.lang.Object activityH5Url_ = "";
      /**
       * <code>optional string activityH5Url = 6;</code>
       */
      public boolean hasActivityH5Url() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string activityH5Url = 6;</code>
       */
      public java.lang.String getActivityH5Url() {
        java.lang.Object ref = activityH5Url_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          activityH5Url_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string activityH5Url = 6;</code>
       */
      public com.google.protobuf.ByteString
          getActivityH5UrlBytes() {
        java.lang.Object ref = activityH5Url_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          activityH5Url_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string activityH5Url = 6;</code>
       */
      public Builder setActivityH5Url(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        activityH5Url_ = value;

        return this;
      }
      /**
       * <code>optional string activityH5Url = 6;</code>
       */
      public Builder setActivityH5UrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        activityH5Url_ = value;

        return this;
      }
      /**
       * <code>optional string activityH5Url = 6;</code>
       */
      public Builder clearActivityH5Url() {
        bitField0_ = (bitField0_ & ~0x00000020);
        activityH5Url_ = getDefaultInstance().getActivityH5Url();

        return this;
      }

      private java.lang.Object activityRuleUrl_ = "";
      /**
       * <code>optional string activityRuleUrl = 7;</code>
       */
      public boolean hasActivityRuleUrl() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string activityRuleUrl = 7;</code>
       */
      public java.lang.String getActivityRuleUrl() {
        java.lang.Object ref = activityRuleUrl_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          activityRuleUrl_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string activityRuleUrl = 7;</code>
       */
      public com.google.protobuf.ByteString
          getActivityRuleUrlBytes() {
        java.lang.Object ref = activityRuleUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          activityRuleUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string activityRuleUrl = 7;</code>
       */
      public Builder setActivityRuleUrl(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        activityRuleUrl_ = value;

        return this;
      }
      /**
       * <code>optional string activityRuleUrl = 7;</code>
       */
      public Builder setActivityRuleUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        activityRuleUrl_ = value;

        return this;
      }
      /**
       * <code>optional string activityRuleUrl = 7;</code>
       */
      public Builder clearActivityRuleUrl() {
        bitField0_ = (bitField0_ & ~0x00000040);
        activityRuleUrl_ = getDefaultInstance().getActivityRuleUrl();

        return this;
      }

      private java.lang.Object activityPropagateUrl_ = "";
      /**
       * <code>optional string activityPropagateUrl = 8;</code>
       */
      public boolean hasActivityPropagateUrl() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string activityPropagateUrl = 8;</code>
       */
      public java.lang.String getActivityPropagateUrl() {
        java.lang.Object ref = activityPropagateUrl_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          activityPropagateUrl_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string activityPropagateUrl = 8;</code>
       */
      public com.google.protobuf.ByteString
          getActivityPropagateUrlBytes() {
        java.lang.Object ref = activityPropagateUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          activityPropagateUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string activityPropagateUrl = 8;</code>
       */
      public Builder setActivityPropagateUrl(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        activityPropagateUrl_ = value;

        return this;
      }
      /**
       * <code>optional string activityPropagateUrl = 8;</code>
       */
      public Builder setActivityPropagateUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        activityPropagateUrl_ = value;

        return this;
      }
      /**
       * <code>optional string activityPropagateUrl = 8;</code>
       */
      public Builder clearActivityPropagateUrl() {
        bitField0_ = (bitField0_ & ~0x00000080);
        activityPropagateUrl_ = getDefaultInstance().getActivityPropagateUrl();

        return this;
      }

      private java.lang.Object firstPopupTitle_ = "";
      /**
       * <code>optional string firstPopupTitle = 9;</code>
       */
      public boolean hasFirstPopupTitle() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string firstPopupTitle = 9;</code>
       */
      public java.lang.String getFirstPopupTitle() {
        java.lang.Object ref = firstPopupTitle_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          firstPopupTitle_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string firstPopupTitle = 9;</code>
       */
      public com.google.protobuf.ByteString
          getFirstPopupTitleBytes() {
        java.lang.Object ref = firstPopupTitle_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          firstPopupTitle_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string firstPopupTitle = 9;</code>
       */
      public Builder setFirstPopupTitle(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        firstPopupTitle_ = value;

        return this;
      }
      /**
       * <code>optional string firstPopupTitle = 9;</code>
       */
      public Builder setFirstPopupTitleBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        firstPopupTitle_ = value;

        return this;
      }
      /**
       * <code>optional string firstPopupTitle = 9;</code>
       */
      public Builder clearFirstPopupTitle() {
        bitField0_ = (bitField0_ & ~0x00000100);
        // Clears bit 0x100 and restores the empty default, so field 9 is left out of the next
        // built message.
        firstPopupTitle_ = getDefaultInstance().getFirstPopupTitle();

        return this;
      }

      private java.lang.Object firstPopupContent_ = "";
      /**
       * <code>optional string firstPopupContent = 10;</code>
       */
      public boolean hasFirstPopupContent() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string firstPopupContent = 10;</code>
       */
      public java.lang.String getFirstPopupContent() {
        java.lang.Object ref = firstPopupContent_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          firstPopupContent_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string firstPopupContent = 10;</code>
       */
      public com.google.protobuf.ByteString
          getFirstPopupContentBytes() {
        java.lang.Object ref = firstPopupContent_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          firstPopupContent_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string firstPopupContent = 10;</code>
       */
      public Builder setFirstPopupContent(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        firstPopupContent_ = value;

        return this;
      }
      /**
       * <code>optional string firstPopupContent = 10;</code>
       */
      public Builder setFirstPopupContentBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        firstPopupContent_ = value;

        return this;
      }
      /**
       * <code>optional string firstPopupContent = 10;</code>
       */
      public Builder clearFirstPopupContent() {
        bitField0_ = (bitField0_ & ~0x00000200);
        firstPopupContent_ = getDefaultInstance().getFirstPopupContent();

        return this;
      }

      private java.lang.Object operationSiteIcon_ = "";
      /**
       * <code>optional string operationSiteIcon = 11;</code>
       */
      public boolean hasOperationSiteIcon() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional string operationSiteIcon = 11;</code>
       */
      public java.lang.String getOperationSiteIcon() {
        java.lang.Object ref = operationSiteIcon_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          operationSiteIcon_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string operationSiteIcon = 11;</code>
       */
      public com.google.protobuf.ByteString
          getOperationSiteIconBytes() {
        java.lang.Object ref = operationSiteIcon_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          operationSiteIcon_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string operationSiteIcon = 11;</code>
       */
      public Builder setOperationSiteIcon(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        operationSiteIcon_ = value;

        return this;
      }
      /**
       * <code>optional string operationSiteIcon = 11;</code>
       */
      public Builder setOperationSiteIconBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        operationSiteIcon_ = value;

        return this;
      }
      /**
       * <code>optional string operationSiteIcon = 11;</code>
       */
      public Builder clearOperationSiteIcon() {
        bitField0_ = (bitField0_ & ~0x00000400);
        operationSiteIcon_ = getDefaultInstance().getOperationSiteIcon();

        return this;
      }

      private java.lang.Object operationSiteButton_ = "";
      /**
       * <code>optional string operationSiteButton = 12;</code>
       */
      public boolean hasOperationSiteButton() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional string operationSiteButton = 12;</code>
       */
      public java.lang.String getOperationSiteButton() {
        java.lang.Object ref = operationSiteButton_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          operationSiteButton_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string operationSiteButton = 12;</code>
       */
      public com.google.protobuf.ByteString
          getOperationSiteButtonBytes() {
        java.lang.Object ref = operationSiteButton_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          operationSiteButton_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string operationSiteButton = 12;</code>
       */
      public Builder setOperationSiteButton(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        operationSiteButton_ = value;

        return this;
      }
      /**
       * <code>optional string operationSiteButton = 12;</code>
       */
      public Builder setOperationSiteButtonBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        operationSiteButton_ = value;

        return this;
      }
      /**
       * <code>optional string operationSiteButton = 12;</code>
       */
      public Builder clearOperationSiteButton() {
        bitField0_ = (bitField0_ & ~0x00000800);
        operationSiteButton_ = getDefaultInstance().getOperationSiteButton();

        return this;
      }

      private java.lang.Object operationSiteContent_ = "";
      /**
       * <code>optional string operationSiteContent = 13;</code>
       */
      public boolean hasOperationSiteContent() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional string operationSiteContent = 13;</code>
       */
      public java.lang.String getOperationSiteContent() {
        java.lang.Object ref = operationSiteContent_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          operationSiteContent_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string operationSiteContent = 13;</code>
       */
      public com.google.protobuf.ByteString
          getOperationSiteContentBytes() {
        java.lang.Object ref = operationSiteContent_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          operationSiteContent_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string operationSiteContent = 13;</code>
       */
      public Builder setOperationSiteContent(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        operationSiteContent_ = value;

        return this;
      }
      /**
       * <code>optional string operationSiteContent = 13;</code>
       */
      public Builder setOperationSiteContentBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        operationSiteContent_ = value;

        return this;
      }
      /**
       * <code>optional string operationSiteContent = 13;</code>
       */
      public Builder clearOperationSiteContent() {
        bitField0_ = (bitField0_ & ~0x00001000);
        operationSiteContent_ = getDefaultInstance().getOperationSiteContent();

        return this;
      }

      private java.lang.Object cardOrder_ = "";
      /**
       * <code>optional string cardOrder = 14;</code>
       */
      public boolean hasCardOrder() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional string cardOrder = 14;</code>
       */
      public java.lang.String getCardOrder() {
        java.lang.Object ref = cardOrder_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          cardOrder_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string cardOrder = 14;</code>
       */
      public com.google.protobuf.ByteString
          getCardOrderBytes() {
        java.lang.Object ref = cardOrder_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          cardOrder_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string cardOrder = 14;</code>
       */
      public Builder setCardOrder(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        cardOrder_ = value;

        return this;
      }
      /**
       * <code>optional string cardOrder = 14;</code>
       */
      public Builder setCardOrderBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        cardOrder_ = value;

        return this;
      }
      /**
       * <code>optional string cardOrder = 14;</code>
       */
      public Builder clearCardOrder() {
        bitField0_ = (bitField0_ & ~0x00002000);
        cardOrder_ = getDefaultInstance().getCardOrder();

        return this;
      }

      private java.lang.Object cardFrequency_ = "";
      /**
       * <code>optional string cardFrequency = 15;</code>
       */
      public boolean hasCardFrequency() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional string cardFrequency = 15;</code>
       */
      public java.lang.String getCardFrequency() {
        java.lang.Object ref = cardFrequency_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          cardFrequency_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string cardFrequency = 15;</code>
       */
      public com.google.protobuf.ByteString
          getCardFrequencyBytes() {
        java.lang.Object ref = cardFrequency_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          cardFrequency_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string cardFrequency = 15;</code>
       */
      public Builder setCardFrequency(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        cardFrequency_ = value;

        return this;
      }
      /**
       * <code>optional string cardFrequency = 15;</code>
       */
      public Builder setCardFrequencyBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        cardFrequency_ = value;

        return this;
      }
      /**
       * <code>optional string cardFrequency = 15;</code>
       */
      public Builder clearCardFrequency() {
        bitField0_ = (bitField0_ & ~0x00004000);
        cardFrequency_ = getDefaultInstance().getCardFrequency();

        return this;
      }

      private java.lang.Object thumbGuideAnimation_ = "";
      /**
       * <code>optional string thumbGuideAnimation = 16;</code>
       */
      public boolean hasThumbGuideAnimation() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional string thumbGuideAnimation = 16;</code>
       */
      public java.lang.String getThumbGuideAnimation() {
        java.lang.Object ref = thumbGuideAnimation_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          thumbGuideAnimation_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string thumbGuideAnimation = 16;</code>
       */
      public com.google.protobuf.ByteString
          getThumbGuideAnimationBytes() {
        java.lang.Object ref = thumbGuideAnimation_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          thumbGuideAnimation_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string thumbGuideAnimation = 16;</code>
       */
      public Builder setThumbGuideAnimation(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        thumbGuideAnimation_ = value;

        return this;
      }
      /**
       * <code>optional string thumbGuideAnimation = 16;</code>
       */
      public Builder setThumbGuideAnimationBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        thumbGuideAnimation_ = value;

        return this;
      }
      /**
       * <code>optional string thumbGuideAnimation = 16;</code>
       */
      public Builder clearThumbGuideAnimation() {
        bitField0_ = (bitField0_ & ~0x00008000);
        thumbGuideAnimation_ = getDefaultInstance().getThumbGuideAnimation();

        return this;
      }

      /**
       * Field 17 uses bit 0x10000, the highest bit in this mask.
       */
      private java.lang.Object thumbAuraAnimation_ = "";
      /**
       * <code>optional string thumbAuraAnimation = 17;</code>
       */
      public boolean hasThumbAuraAnimation() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional string thumbAuraAnimation = 17;</code>
       */
      public java.lang.String getThumbAuraAnimation() {
        java.lang.Object ref = thumbAuraAnimation_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          thumbAuraAnimation_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string thumbAuraAnimation = 17;</code>
       */
      public com.google.protobuf.ByteString
          getThumbAuraAnimationBytes() {
        java.lang.Object ref = thumbAuraAnimation_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          thumbAuraAnimation_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string thumbAuraAnimation = 17;</code>
       */
      public Builder setThumbAuraAnimation(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        thumbAuraAnimation_ = value;

        return this;
      }
      /**
       * <code>optional string thumbAuraAnimation = 17;</code>
       */
      public Builder setThumbAuraAnimationBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        thumbAuraAnimation_ = value;

        return this;
      }
      /**
       * <code>optional string thumbAuraAnimation = 17;</code>
       */
      public Builder clearThumbAuraAnimation() {
        // Clears the highest bit 0x10000 and restores the empty default from the shared instance.
        bitField0_ = (bitField0_ & ~0x00010000);
        thumbAuraAnimation_ = getDefaultInstance().getThumbAuraAnimation();

        return this;
      }
    }

    static {
      // Creates the shared empty ActivityConfig at class load; the clear methods and mergeFrom's
      // early return both read it.
      defaultInstance = new ActivityConfig(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read interface shared by ActivityConfig and its Builder, with a presence check and getters for
   * each of the seventeen fields, plus a ByteString getter for every string field.
   */
  public interface ActivityConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string activityId = 1;</code>
     */
    boolean hasActivityId();
    /**
     * <code>optional string activityId = 1;</code>
     */
    java.lang.String getActivityId();
    /**
     * <code>optional string activityId = 1;</code>
     */
    com.google.protobuf.ByteString
        getActivityIdBytes();

    /**
     * <code>optional string activityName = 2;</code>
     */
    boolean hasActivityName();
    /**
     * <code>optional string activityName = 2;</code>
     */
    java.lang.String getActivityName();
    /**
     * <code>optional string activityName = 2;</code>
     */
    com.google.protobuf.ByteString
        getActivityNameBytes();

    /**
     * <code>optional string activityDesc = 3;</code>
     */
    boolean hasActivityDesc();
    /**
     * <code>optional string activityDesc = 3;</code>
     */
    java.lang.String getActivityDesc();
    /**
     * <code>optional string activityDesc = 3;</code>
     */
    com.google.protobuf.ByteString
        getActivityDescBytes();

    /**
     * <code>optional int64 starTime = 4;</code>
     */
    boolean hasStarTime();
    /**
     * <code>optional int64 starTime = 4;</code>
     */
    long getStarTime();

    /**
     * <code>optional int64 endTime = 5;</code>
     */
    boolean hasEndTime();
    /**
     * <code>optional int64 endTime = 5;</code>
     */
    long getEndTime();

    /**
     * <code>optional string activityH5Url = 6;</code>
     */
    boolean hasActivityH5Url();
    /**
     * <code>optional string activityH5Url = 6;</code>
     */
    java.lang.String getActivityH5Url();
    /**
     * <code>optional string activityH5Url = 6;</code>
     */
    com.google.protobuf.ByteString
        getActivityH5UrlBytes();

    /**
     * <code>optional string activityRuleUrl = 7;</code>
     */
    boolean hasActivityRuleUrl();
    /**
     * <code>optional string activityRuleUrl = 7;</code>
     */
    java.lang.String getActivityRuleUrl();
    /**
     * <code>optional string activityRuleUrl = 7;</code>
     */
    com.google.protobuf.ByteString
        getActivityRuleUrlBytes();

    /**
     * <code>optional string activityPropagateUrl = 8;</code>
     */
    boolean hasActivityPropagateUrl();
    /**
     * <code>optional string activityPropagateUrl = 8;</code>
     */
    java.lang.String getActivityPropagateUrl();
    /**
     * <code>optional string activityPropagateUrl = 8;</code>
     */
    com.google.protobuf.ByteString
        getActivityPropagateUrlBytes();

    /**
     * <code>optional string firstPopupTitle = 9;</code>
     */
    boolean hasFirstPopupTitle();
    /**
     * <code>optional string firstPopupTitle = 9;</code>
     */
    java.lang.String getFirstPopupTitle();
    /**
     * <code>optional string firstPopupTitle = 9;</code>
     */
    com.google.protobuf.ByteString
        getFirstPopupTitleBytes();

    /**
     * <code>optional string firstPopupContent = 10;</code>
     */
    boolean hasFirstPopupContent();
    /**
     * <code>optional string firstPopupContent = 10;</code>
     */
    java.lang.String getFirstPopupContent();
    /**
     * <code>optional string firstPopupContent = 10;</code>
     */
    com.google.protobuf.ByteString
        getFirstPopupContentBytes();

    /**
     * <code>optional string operationSiteIcon = 11;</code>
     */
    boolean hasOperationSiteIcon();
    /**
     * <code>optional string operationSiteIcon = 11;</code>
     */
    java.lang.String getOperationSiteIcon();
    /**
     * <code>optional string operationSiteIcon = 11;</code>
     */
    com.google.protobuf.ByteString
        getOperationSiteIconBytes();

    /**
     * <code>optional string operationSiteButton = 12;</code>
     */
    boolean hasOperationSiteButton();
    /**
     * <code>optional string operationSiteButton = 12;</code>
     */
    java.lang.String getOperationSiteButton();
    /**
     * <code>optional string operationSiteButton = 12;</code>
     */
    com.google.protobuf.ByteString
        getOperationSiteButtonBytes();

    /**
     * <code>optional string operationSiteContent = 13;</code>
     */
    boolean hasOperationSiteContent();
    /**
     * <code>optional string operationSiteContent = 13;</code>
     */
    java.lang.String getOperationSiteContent();
    /**
     * <code>optional string operationSiteContent = 13;</code>
     */
    com.google.protobuf.ByteString
        getOperationSiteContentBytes();

    /**
     * <code>optional string cardOrder = 14;</code>
     */
    boolean hasCardOrder();
    /**
     * <code>optional string cardOrder = 14;</code>
     */
    java.lang.String getCardOrder();
    /**
     * <code>optional string cardOrder = 14;</code>
     */
    com.google.protobuf.ByteString
        getCardOrderBytes();

    /**
     * <code>optional string cardFrequency = 15;</code>
     */
    boolean hasCardFrequency();
    /**
     * <code>optional string cardFrequency = 15;</code>
     */
    java.lang.String getCardFrequency();
    /**
     * <code>optional string cardFrequency = 15;</code>
     */
    com.google.protobuf.ByteString
        getCardFrequencyBytes();

    /**
     * <code>optional string thumbGuideAnimation = 16;</code>
     */
    boolean hasThumbGuideAnimation();
    /**
     * <code>optional string thumbGuideAnimation = 16;</code>
     */
    java.lang.String getThumbGuideAnimation();
    /**
     * <code>optional string thumbGuideAnimation = 16;</code>
     */
    com.google.protobuf.ByteString
        getThumbGuideAnimationBytes();

    /**
     * <code>optional string thumbAuraAnimation = 17;</code>
     */
    boolean hasThumbAuraAnimation();
    /**
     * <code>optional string thumbAuraAnimation = 17;</code>
     */
    java.lang.String getThumbAuraAnimation();
    /**
     * <code>optional string thumbAuraAnimation = 17;</code>
     */
    com.google.protobuf.ByteString
        getThumbAuraAnimationBytes();
  }
}
