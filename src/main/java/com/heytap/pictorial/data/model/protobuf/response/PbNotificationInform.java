/*
 * Defines an immutable Protocol Buffers lite message, NotificationInform, that holds up to five
 * optional nested messages, along with its Builder and a read-only interface that both implement.
 * Bytes enter through the static parseFrom methods, which go through PARSER to the stream
 * constructor. That constructor fills the fields tag by tag and records each present field as a
 * bit in bitField0_. A Builder collects fields with the same bit layout, and buildPartial copies
 * its fields and bits into a new message. Serialisation reads the same bits, so a field is written
 * only when its bit is set, whatever its value.
 */
package com.heytap.pictorial.data.model.protobuf.response;

/**
 * Holder class only; the private constructor means it is never instantiated.
 */
public final class PbNotificationInform {
  private PbNotificationInform() {
  }

  /**
   * No extensions are declared, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
  }
  /**
   * Message type; has methods answer from bitField0_ rather than from null checks, because an
   * unset field holds its nested type's default instance.
   */
  public static final class NotificationInform extends
      com.google.protobuf.GeneratedMessageLite implements NotificationInformOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use NotificationInform.newBuilder() to construct.
    private NotificationInform(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Only Builder.buildPartial calls this, and it fills the fields and bits right after.
      super(builder);

    }
    /**
     * Used once to create the shared default instance; the static block then calls initFields on
     * it.
     */
    private NotificationInform(boolean noInit) {}

    /**
     * Delegates to the builder constructor; the marker argument is not read.
     */
    public NotificationInform(com.google.protobuf.GeneratedMessageLite.Builder builder, AccessMarker marker) {
      this(builder);
    }

    /**
     * Delegates to the private stream constructor; the marker is not read, and PARSER passes null
     * for it.
     */
    public NotificationInform(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry,
        AccessMarker marker)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this(input, extensionRegistry);
    }

    // Reads fields until the end tag; a repeated message field is merged into the earlier value.
    private NotificationInform(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Puts each field's default instance in place before reading, so fields absent from the
      // input are not left null.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // A tag packs field number and wire type as number*8+type; readTag returns 0 at the end
          // of the input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (1*8+2), a length-prefixed sub-message; tags 18,
            // 26, 34 and 42 are fields 2 to 5 by the same rule.
            case 10: {
              PbActivityOperation.ActivityOperation.Builder subBuilder = null;
              // If field 1 already appeared earlier in the same input, its old value becomes a
              // builder so the new occurrence merges into it instead of replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = activityOperation_.toBuilder();
              }
              activityOperation_ = input.readMessage(PbActivityOperation.ActivityOperation.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(activityOperation_);
                activityOperation_ = subBuilder.buildPartial();
              }
              // Bit 0x01 is the same bit hasActivityOperation, writeTo and getSerializedSize test
              // for field 1.
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              PbActivityNoticeRt.ActivityNoticeRt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = activityNoticeRt_.toBuilder();
              }
              activityNoticeRt_ = input.readMessage(PbActivityNoticeRt.ActivityNoticeRt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(activityNoticeRt_);
                activityNoticeRt_ = subBuilder.buildPartial();
              }
              // Fields 2 to 5 use bits 0x02, 0x04, 0x08 and 0x10 respectively, here and everywhere
              // else in the file.
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              PbHeadDiagramConfig.HeadDiagramConfig.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = headDiagramConfig_.toBuilder();
              }
              headDiagramConfig_ = input.readMessage(PbHeadDiagramConfig.HeadDiagramConfig.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(headDiagramConfig_);
                headDiagramConfig_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              PbNotifycation.Notification.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = notification_.toBuilder();
              }
              notification_ = input.readMessage(PbNotifycation.Notification.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(notification_);
                notification_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              PbFollowStreamNoticeRt.FollowStreamNoticeRt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = followStreamNoticeRt_.toBuilder();
              }
              followStreamNoticeRt_ = input.readMessage(PbFollowStreamNoticeRt.FollowStreamNoticeRt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(followStreamNoticeRt_);
                followStreamNoticeRt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            default: {
              // Any other tag goes to parseUnknownField; a false result ends the loop just as tag
              // 0 does.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still use
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are rewrapped with the same text, so callers only ever see
        // InvalidProtocolBufferException from here.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing finished or failed.
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser behind every parseFrom and parseDelimitedFrom overload and Builder.mergeFrom;
     * each call creates a new message from the stream.
     */
    public static com.google.protobuf.Parser<NotificationInform> PARSER =
        new com.google.protobuf.AbstractParser<NotificationInform>() {
      public NotificationInform parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // The null marker is fine because the marker constructor ignores it.
        return new NotificationInform(input, extensionRegistry, null);
      }
    };

    public com.google.protobuf.Parser<NotificationInform> getParserForType() {
      return PARSER;
    }

    // Field setters used while building a message.
    public static void assignActivityNoticeRt(NotificationInform inform, PbActivityNoticeRt.ActivityNoticeRt activityNoticeRt_) {
      inform.activityNoticeRt_ = activityNoticeRt_;
    }

    public static void assignActivityOperation(NotificationInform inform, PbActivityOperation.ActivityOperation activityOperation_) {
      inform.activityOperation_ = activityOperation_;
    }

    /**
     * Replaces the whole presence mask, not one bit: for example 0x09 marks fields 1 and 4 present
     * and all others absent. None of the assign methods resets memoizedSerializedSize or
     * memoizedIsInitialized, so values cached earlier stay as they were.
     */
    public static void assignBitField0(NotificationInform inform, int bitField0_) {
      inform.bitField0_ = bitField0_;
    }

    public static void assignFollowStreamNoticeRt(NotificationInform inform,
        PbFollowStreamNoticeRt.FollowStreamNoticeRt followStreamNoticeRt_) {
      inform.followStreamNoticeRt_ = followStreamNoticeRt_;
    }

    public static void assignHeadDiagramConfig(NotificationInform inform, PbHeadDiagramConfig.HeadDiagramConfig headDiagramConfig_) {
      inform.headDiagramConfig_ = headDiagramConfig_;
    }

    public static void assignNotification(NotificationInform inform, PbNotifycation.Notification notification_) {
      inform.notification_ = notification_;
    }

    /**
     * Shared empty message: all five fields hold default instances and bitField0_ is 0.
     * Builder.mergeFrom compares against it by reference to skip work.
     */
    private static final NotificationInform defaultInstance;
    public static NotificationInform getDefaultInstance() {
      return defaultInstance;
    }

    public NotificationInform getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits, 0x01 for field 1 up to 0x10 for field 5.
     */
    private int bitField0_;
    public static final int ACTIVITYOPERATION_FIELD_NUMBER = 1;
    private PbActivityOperation.ActivityOperation activityOperation_;
    /**
     * True only when field 1 was read from input or copied from a builder where it was set;
     * otherwise the getter returns what initFields or the builder stored.
     */
    public boolean hasActivityOperation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PbActivityOperation.ActivityOperation getActivityOperation() {
      return activityOperation_;
    }

    public static final int ACTIVITYNOTICERT_FIELD_NUMBER = 2;
    private PbActivityNoticeRt.ActivityNoticeRt activityNoticeRt_;
    public boolean hasActivityNoticeRt() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public PbActivityNoticeRt.ActivityNoticeRt getActivityNoticeRt() {
      return activityNoticeRt_;
    }

    public static final int HEADDIAGRAMCONFIG_FIELD_NUMBER = 3;
    private PbHeadDiagramConfig.HeadDiagramConfig headDiagramConfig_;
    public boolean hasHeadDiagramConfig() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public PbHeadDiagramConfig.HeadDiagramConfig getHeadDiagramConfig() {
      return headDiagramConfig_;
    }

    public static final int NOTIFICATION_FIELD_NUMBER = 4;
    private PbNotifycation.Notification notification_;
    public boolean hasNotification() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public PbNotifycation.Notification getNotification() {
      return notification_;
    }

    public static final int FOLLOWSTREAMNOTICERT_FIELD_NUMBER = 5;
    private PbFollowStreamNoticeRt.FollowStreamNoticeRt followStreamNoticeRt_;
    public boolean hasFollowStreamNoticeRt() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public PbFollowStreamNoticeRt.FollowStreamNoticeRt getFollowStreamNoticeRt() {
      return followStreamNoticeRt_;
    }

    /**
     * Called by the parsing constructor and by the static block that creates the default instance.
     */
    private void initFields() {
      activityOperation_ = PbActivityOperation.ActivityOperation.getDefaultInstance();
      activityNoticeRt_ = PbActivityNoticeRt.ActivityNoticeRt.getDefaultInstance();
      headDiagramConfig_ = PbHeadDiagramConfig.HeadDiagramConfig.getDefaultInstance();
      notification_ = PbNotifycation.Notification.getDefaultInstance();
      followStreamNoticeRt_ = PbFollowStreamNoticeRt.FollowStreamNoticeRt.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only fields 4 and 5 are checked, and only when present; fields 1 to 3 never affect the
      // result.
      if (hasNotification()) {
        if (!getNotification().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasFollowStreamNoticeRt()) {
        if (!getFollowStreamNoticeRt().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before any bytes are written; the returned value is not used
      // here.
      getSerializedSize();
      // Fields are written in field-number order and only when their bit is set, so an unset field
      // takes no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, activityOperation_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, activityNoticeRt_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, headDiagramConfig_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, notification_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, followStreamNoticeRt_);
      }
    }

    /**
     * Encoded size cache; -1 means not computed. Nothing in this class resets it once set.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts the tag, the length prefix and the sub-message's own bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, activityOperation_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, activityNoticeRt_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, headDiagramConfig_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, notification_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, followStreamNoticeRt_);
      }
      // With no bits set, as for the default instance, the cached and returned size is 0.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialisation uses the replacement object from the superclass.
     */
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload forwards to PARSER, which rejects malformed bytes with
     * InvalidProtocolBufferException and also rejects a result whose isInitialized is false.
     */
    public static NotificationInform parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NotificationInform parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NotificationInform parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NotificationInform parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NotificationInform parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static NotificationInform parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited forms read a varint length first and then parse exactly that many bytes, so
     * several messages can follow each other in one stream.
     */
    public static NotificationInform parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static NotificationInform parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NotificationInform parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static NotificationInform parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilderForType gives an empty builder, while toBuilder copies this message's present
     * fields into a new one.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() { return Builder.newInstance(); }
    public Builder toBuilder() { return newBuilder(this); }
    public static Builder newBuilder(NotificationInform prototype) {
      // Only the prototype's present fields are merged; for the default instance mergeFrom returns
      // at once and the builder stays empty.
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable counterpart with its own bitField0_ and fields in the same bit layout; build and
     * buildPartial copy them into a new message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NotificationInform, Builder>
        implements NotificationInformOrBuilder {
      private Builder() {
        // Empty hook, so construction does nothing beyond field initialisers.
        maybeForceBuilderInitialization();
      }

      public static Builder newInstance() {
        return create();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default instance and clears its bit, so after clear every hasX
       * returns false.
       */
      public Builder clear() {
        super.clear();
        activityOperation_ = PbActivityOperation.ActivityOperation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        activityNoticeRt_ = PbActivityNoticeRt.ActivityNoticeRt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        headDiagramConfig_ = PbHeadDiagramConfig.HeadDiagramConfig.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        notification_ = PbNotifycation.Notification.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        followStreamNoticeRt_ = PbFollowStreamNoticeRt.FollowStreamNoticeRt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Copies through an intermediate message: buildPartial snapshots this builder and a fresh
        // builder merges it. Sub-message objects are shared by reference, since merging into an
        // unset field just stores the value.
        return create().mergeFrom(buildPartial());
      }

      public NotificationInform getDefaultInstanceForType() {
        return NotificationInform.getDefaultInstance();
      }

      public NotificationInform build() {
        // Fails through newUninitializedMessageException when field 4 or 5 is present but not
        // initialized; buildPartial skips that check.
        NotificationInform result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public NotificationInform buildPartial() {
        NotificationInform result = new NotificationInform(this);
        // Each bit maps to the same position in the result, so builder bits 0x05 give message bits
        // 0x05.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The reference is copied whatever the bit, so a cleared field hands over its default
        // instance.
        result.activityOperation_ = activityOperation_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.activityNoticeRt_ = activityNoticeRt_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.headDiagramConfig_ = headDiagramConfig_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.notification_ = notification_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.followStreamNoticeRt_ = followStreamNoticeRt_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(NotificationInform other) {
        // Reference check against the shared empty message, which has no present fields to merge.
        if (other == NotificationInform.getDefaultInstance()) return this;
        // Only fields present in other are merged, and each merge also sets this builder's bit.
        if (other.hasActivityOperation()) {
          mergeActivityOperation(other.getActivityOperation());
        }
        if (other.hasActivityNoticeRt()) {
          mergeActivityNoticeRt(other.getActivityNoticeRt());
        }
        if (other.hasHeadDiagramConfig()) {
          mergeHeadDiagramConfig(other.getHeadDiagramConfig());
        }
        if (other.hasNotification()) {
          mergeNotification(other.getNotification());
        }
        if (other.hasFollowStreamNoticeRt()) {
          mergeFollowStreamNoticeRt(other.getFollowStreamNoticeRt());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasNotification()) {
          if (!getNotification().isInitialized()) {
            
            return false;
          }
        }
        if (hasFollowStreamNoticeRt()) {
          if (!getFollowStreamNoticeRt().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole message from the stream, then merges it into this builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        NotificationInform parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly read message is kept, and the finally block merges it before the exception
          // propagates, so fields read before the error still land in this builder.
          parsedMessage = (NotificationInform) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits in the same layout as the message's bitField0_.
       */
      private int bitField0_;

      private PbActivityOperation.ActivityOperation activityOperation_ = PbActivityOperation.ActivityOperation.getDefaultInstance();
      public boolean hasActivityOperation() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PbActivityOperation.ActivityOperation getActivityOperation() {
        return activityOperation_;
      }
      /**
       * Rejects null with NullPointerException, then marks field 1 present.
       */
      public Builder setActivityOperation(PbActivityOperation.ActivityOperation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        activityOperation_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Calls build() on the given builder, so that builder's own checks apply; a null argument
       * fails on that call.
       */
      public Builder setActivityOperation(
          PbActivityOperation.ActivityOperation.Builder builderForValue) {
        activityOperation_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges field by field only if field 1 is already present and not the shared default;
       * otherwise value replaces it. For example, with bit 0x01 unset, mergeActivityOperation(x)
       * stores x itself. Either way the bit ends up set.
       */
      public Builder mergeActivityOperation(PbActivityOperation.ActivityOperation value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            activityOperation_ != PbActivityOperation.ActivityOperation.getDefaultInstance()) {
          activityOperation_ =
            PbActivityOperation.ActivityOperation.newBuilder(activityOperation_).mergeFrom(value).buildPartial();
        } else {
          activityOperation_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default instance and clears bit 0x01, so hasActivityOperation turns false.
       */
      public Builder clearActivityOperation() {
        activityOperation_ = PbActivityOperation.ActivityOperation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private PbActivityNoticeRt.ActivityNoticeRt activityNoticeRt_ = PbActivityNoticeRt.ActivityNoticeRt.getDefaultInstance();
      public boolean hasActivityNoticeRt() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public PbActivityNoticeRt.ActivityNoticeRt getActivityNoticeRt() {
        return activityNoticeRt_;
      }
      public Builder setActivityNoticeRt(PbActivityNoticeRt.ActivityNoticeRt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        activityNoticeRt_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setActivityNoticeRt(
          PbActivityNoticeRt.ActivityNoticeRt.Builder builderForValue) {
        activityNoticeRt_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Same merge rule as field 1, using bit 0x02.
       */
      public Builder mergeActivityNoticeRt(PbActivityNoticeRt.ActivityNoticeRt value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            activityNoticeRt_ != PbActivityNoticeRt.ActivityNoticeRt.getDefaultInstance()) {
          activityNoticeRt_ =
            PbActivityNoticeRt.ActivityNoticeRt.newBuilder(activityNoticeRt_).mergeFrom(value).buildPartial();
        } else {
          activityNoticeRt_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default instance and clears bit 0x02.
       */
      public Builder clearActivityNoticeRt() {
        activityNoticeRt_ = PbActivityNoticeRt.ActivityNoticeRt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private PbHeadDiagramConfig.HeadDiagramConfig headDiagramConfig_ = PbHeadDiagramConfig.HeadDiagramConfig.getDefaultInstance();
      public boolean hasHeadDiagramConfig() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public PbHeadDiagramConfig.HeadDiagramConfig getHeadDiagramConfig() {
        return headDiagramConfig_;
      }
      public Builder setHeadDiagramConfig(PbHeadDiagramConfig.HeadDiagramConfig value) {
        if (value == null) {
          throw new NullPointerException();
        }
        headDiagramConfig_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setHeadDiagramConfig(
          PbHeadDiagramConfig.HeadDiagramConfig.Builder builderForValue) {
        headDiagramConfig_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same merge rule as field 1, using bit 0x04.
       */
      public Builder mergeHeadDiagramConfig(PbHeadDiagramConfig.HeadDiagramConfig value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            headDiagramConfig_ != PbHeadDiagramConfig.HeadDiagramConfig.getDefaultInstance()) {
          headDiagramConfig_ =
            PbHeadDiagramConfig.HeadDiagramConfig.newBuilder(headDiagramConfig_).mergeFrom(value).buildPartial();
        } else {
          headDiagramConfig_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Restores the default instance and clears bit 0x04.
       */
      public Builder clearHeadDiagramConfig() {
        headDiagramConfig_ = PbHeadDiagramConfig.HeadDiagramConfig.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private PbNotifycation.Notification notification_ = PbNotifycation.Notification.getDefaultInstance();
      public boolean hasNotification() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public PbNotifycation.Notification getNotification() {
        return notification_;
      }
      /**
       * Field 4 is one of the two fields that isInitialized, and so build, checks.
       */
      public Builder setNotification(PbNotifycation.Notification value) {
        if (value == null) {
          throw new NullPointerException();
        }
        notification_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setNotification(
          PbNotifycation.Notification.Builder builderForValue) {
        notification_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Same merge rule as field 1, using bit 0x08.
       */
      public Builder mergeNotification(PbNotifycation.Notification value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            notification_ != PbNotifycation.Notification.getDefaultInstance()) {
          notification_ =
            PbNotifycation.Notification.newBuilder(notification_).mergeFrom(value).buildPartial();
        } else {
          notification_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Restores the default instance and clears bit 0x08.
       */
      public Builder clearNotification() {
        notification_ = PbNotifycation.Notification.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private PbFollowStreamNoticeRt.FollowStreamNoticeRt followStreamNoticeRt_ = PbFollowStreamNoticeRt.FollowStreamNoticeRt.getDefaultInstance();
      public boolean hasFollowStreamNoticeRt() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public PbFollowStreamNoticeRt.FollowStreamNoticeRt getFollowStreamNoticeRt() {
        return followStreamNoticeRt_;
      }
      /**
       * Field 5 is the other field that isInitialized checks.
       */
      public Builder setFollowStreamNoticeRt(PbFollowStreamNoticeRt.FollowStreamNoticeRt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        followStreamNoticeRt_ = value;

        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setFollowStreamNoticeRt(
          PbFollowStreamNoticeRt.FollowStreamNoticeRt.Builder builderForValue) {
        followStreamNoticeRt_ = builderForValue.build();

        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Same merge rule as field 1, using bit 0x10.
       */
      public Builder mergeFollowStreamNoticeRt(PbFollowStreamNoticeRt.FollowStreamNoticeRt value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            followStreamNoticeRt_ != PbFollowStreamNoticeRt.FollowStreamNoticeRt.getDefaultInstance()) {
          followStreamNoticeRt_ =
            PbFollowStreamNoticeRt.FollowStreamNoticeRt.newBuilder(followStreamNoticeRt_).mergeFrom(value).buildPartial();
        } else {
          followStreamNoticeRt_ = value;
        }

        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Restores the default instance and clears bit 0x10.
       */
      public Builder clearFollowStreamNoticeRt() {
        followStreamNoticeRt_ = PbFollowStreamNoticeRt.FollowStreamNoticeRt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
    }

    static {
      // Runs once when the class loads; the noInit constructor sets no fields, so initFields fills
      // them here while bitField0_ stays 0.
      defaultInstance = new NotificationInform(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code can read either one
   * the same way.
   */
  public interface NotificationInformOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Each has method reports a presence bit, and each getter returns the stored value, which is
     * the nested default instance unless parsing or a setter replaced it.
     */
    boolean hasActivityOperation();
    PbActivityOperation.ActivityOperation getActivityOperation();

    boolean hasActivityNoticeRt();
    PbActivityNoticeRt.ActivityNoticeRt getActivityNoticeRt();

    boolean hasHeadDiagramConfig();
    PbHeadDiagramConfig.HeadDiagramConfig getHeadDiagramConfig();

    boolean hasNotification();
    PbNotifycation.Notification getNotification();

    boolean hasFollowStreamNoticeRt();
    PbFollowStreamNoticeRt.FollowStreamNoticeRt getFollowStreamNoticeRt();
  }
}
