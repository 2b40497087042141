/*
 * Defines three protocol buffer lite messages and a read-only interface for each. InteractCardInfo
 * wraps one optional InteractCardConfig, which carries card text, counts, times, an
 * ObservableTrace and a repeated list of InteractConfig entries; each entry has an id, name, icon
 * and two int values. Bytes enter through the static parseFrom methods, which delegate to each
 * type's PARSER; PARSER runs the private stream constructor, which reads tags until end of input
 * and records each field it sees in bitField0_. Builders collect values through setters, and
 * buildPartial copies them into a new message, translating builder presence bits into message
 * bits; build also rejects any InteractConfig entry missing id, name or icon. Messages serialize
 * back through getSerializedSize and writeTo, which emit only fields whose presence bit is set, in
 * field-number order.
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
 * Holds the three message types and their interfaces as nested members; the private constructor
 * keeps this outer holder from being instantiated.
 */
public final class PbInteractCardInfo {
  private PbInteractCardInfo() {}

  /**
   * No extensions are declared among these messages, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Message with five fields: id (1), name (2) and icon (3), all three required by isInitialized,
   * plus optional selected (4) and showPosition (5).
   */
  public static final class InteractConfig extends GeneratedMessageLite implements InteractConfigOrBuilder {
    public static final int ICON_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SELECTED_FIELD_NUMBER = 4;
    public static final int SHOWPOSITION_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    /**
     * Entry point for every parseFrom and parseDelimitedFrom overload below. parsePartialFrom does
     * not check required fields; AbstractParser's parseFrom methods apply that check to the result
     * afterwards.
     */
    public static Parser<InteractConfig> PARSER = new AbstractParser<InteractConfig>() {
      @Override
      public InteractConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new InteractConfig(input, extensionRegistry);
      }
    };
    /**
     * Shared empty instance. It is created with the no-init constructor and filled by initFields
     * in the static block, so its bitField0_ is 0 and each has method returns false. Builders
     * compare against it by identity to skip merging.
     */
    private static final InteractConfig defaultInstance = new InteractConfig(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits for this message: 0x1 id, 0x2 name, 0x4 icon, 0x8 selected, 0x10 showPosition.
     */
    private int bitField0_;
    private int showPosition_;
    private int selected_;
    /**
     * icon_ and name_ each hold either a String or a ByteString; the getters below swap between
     * the two forms on demand without changing the text.
     */
    private Object icon_;
    private Object name_;
    private long id_;

    static {
      defaultInstance.initFields();
    }

    /**
     * Used by buildPartial, which then assigns each field and bitField0_ directly.
     */
    private InteractConfig(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    /**
     * Leaves every field at its Java default; only the default instance uses it, and the static
     * block then calls initFields.
     */
    private InteractConfig(boolean noInit) {}

    /**
     * Reads one message until tag 0, which marks the end of input or of the enclosing length
     * limit, or until parseUnknownField declines an end-group tag. Each tag is fieldNumber << 3 |
     * wireType, so case 8 is field 1 as a varint (1<<3|0) and case 18 is field 2 length-delimited
     * (2<<3|2). A field seen twice keeps its last value.
     */
    private InteractConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place before reading, because fields absent from the input keep them.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bitField0_ |= 0x1;
              id_ = input.readInt64();
              break;
            case 18:
              bitField0_ |= 0x2;
              name_ = input.readBytes();
              break;
            case 26:
              bitField0_ |= 0x4;
              icon_ = input.readBytes();
              break;
            case 32:
              bitField0_ |= 0x8;
              selected_ = input.readInt32();
              break;
            case 40:
              bitField0_ |= 0x10;
              showPosition_ = input.readInt32();
              break;
            default:
              // The base class skips unknown tags; a false return means an end-group tag was
              // reached, which ends this message.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can recover what
        // was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are rewrapped, so every failure reaches the caller as an
        // InvalidProtocolBufferException carrying the partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so a partial message handed out through the exception
        // ends in the same state as a complete one.
        makeExtensionsImmutable();
      }
    }

    public static InteractConfig getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public InteractConfig getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Sets protobuf defaults: 0 for the numbers and the empty String for name and icon. It leaves
     * bitField0_ untouched, so these values read the same as unset ones while the has methods
     * still report false.
     */
    private void initFields() {
      id_ = 0L;
      name_ = "";
      icon_ = "";
      selected_ = 0;
      showPosition_ = 0;
    }

    @Override
    public Parser<InteractConfig> getParserForType() {
      return PARSER;
    }

    /**
     * Presence comes from the bit, not the value: an id of 0 read from the wire gives true, while
     * the default 0 gives false.
     */
    @Override
    public boolean hasId() {
      return (bitField0_ & 0x1) == 0x1;
    }

    @Override
    public long getId() {
      return id_;
    }

    @Override
    public boolean hasName() {
      return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * After parsing, name_ holds the raw ByteString; the first call decodes it as UTF-8.
     */
    @Override
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      // Cache the decoded string only when the bytes are valid UTF-8.
      if (bytes.isValidUtf8()) {
        // Invalid bytes stay as a ByteString, so getNameBytes and writeTo return the original
        // bytes rather than re-encoding the replacement characters that toStringUtf8 substitutes.
        name_ = s;
      }
      return s;
    }

    /**
     * Encodes a String to UTF-8 once and stores the bytes back, so repeated serialization does not
     * encode again. A later getName decodes again, so the field may flip between forms while
     * keeping its text.
     */
    @Override
    public ByteString getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        name_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public boolean hasIcon() {
      return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Same decode-and-cache scheme as getName, applied to icon_.
     */
    @Override
    public String getIcon() {
      Object ref = icon_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        icon_ = s;
      }
      return s;
    }

    /**
     * Same encode-and-cache scheme as getNameBytes, applied to icon_.
     */
    @Override
    public ByteString getIconBytes() {
      Object ref = icon_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        icon_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public boolean hasSelected() {
      return (bitField0_ & 0x8) == 0x8;
    }

    @Override
    public int getSelected() {
      return selected_;
    }

    @Override
    public boolean hasShowPosition() {
      return (bitField0_ & 0x10) == 0x10;
    }

    @Override
    public int getShowPosition() {
      return showPosition_;
    }

    /**
     * Only id, name and icon are required; selected and showPosition may be absent. The result is
     * kept in memoizedIsInitialized, which stays valid because the presence bits are not changed
     * after construction.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasIcon()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field-number order under the same tags the stream constructor
     * reads. Absent fields write nothing, so the default instance serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fills memoizedSerializedSize before writing; the bytes written below match that size
      // because both walk the same fields under the same bits.
      getSerializedSize();
      if ((bitField0_ & 0x1) == 0x1) {
        output.writeInt64(1, id_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        output.writeBytes(2, getNameBytes());
      }
      if ((bitField0_ & 0x4) == 0x4) {
        output.writeBytes(3, getIconBytes());
      }
      if ((bitField0_ & 0x8) == 0x8) {
        output.writeInt32(4, selected_);
      }
      if ((bitField0_ & 0x10) == 0x10) {
        output.writeInt32(5, showPosition_);
      }
    }

    /**
     * Sums tag size plus value size for each present field. Example: id 300 costs 1 tag byte and 2
     * varint bytes (300 needs 9 bits at 7 per byte), so 3; name "ab" costs 1 tag, 1 length and 2
     * data bytes, so 4; total 7. A negative int32 such as selected -1 is sign-extended to 10
     * varint bytes plus its tag.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        size += CodedOutputStream.computeInt64Size(1, id_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        size += CodedOutputStream.computeBytesSize(2, getNameBytes());
      }
      if ((bitField0_ & 0x4) == 0x4) {
        size += CodedOutputStream.computeBytesSize(3, getIconBytes());
      }
      if ((bitField0_ & 0x8) == 0x8) {
        size += CodedOutputStream.computeInt32Size(4, selected_);
      }
      if ((bitField0_ & 0x10) == 0x10) {
        size += CodedOutputStream.computeInt32Size(5, showPosition_);
      }
      // The cached size is never reset; it stays correct because presence bits and values are
      // fixed once the message exists.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Hands Java serialization off to the base class's replacement object.
     */
    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads differ only in input source and in whether an extension registry is
     * passed; all go through PARSER.
     */
    public static InteractConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InteractConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InteractConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InteractConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InteractConfig parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static InteractConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static InteractConfig parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static InteractConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static InteractConfig parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static InteractConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts empty, with every presence bit clear.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Starts from the prototype's present fields through mergeFrom; its absent fields keep the
     * builder defaults.
     */
    public static Builder newBuilder(InteractConfig prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable counterpart of InteractConfig. Its presence bits use the same layout as the message,
     * so buildPartial copies them one for one.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<InteractConfig, Builder>
        implements InteractConfigOrBuilder {
      private int bitField0_;
      private long id_;
      private Object name_ = "";
      private Object icon_ = "";
      private int selected_;
      private int showPosition_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores defaults and clears all five presence bits; ~0x1f masks bits 0x1 through 0x10.
       */
      @Override
      public Builder clear() {
        super.clear();
        id_ = 0L;
        name_ = "";
        icon_ = "";
        selected_ = 0;
        showPosition_ = 0;
        bitField0_ = (bitField0_ & ~0x1f);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder, so fields unset
       * here stay unset in the copy.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public InteractConfig getDefaultInstanceForType() {
        return InteractConfig.getDefaultInstance();
      }

      /**
       * Example: a builder given only setId(5) fails here because name and icon are unset, while
       * buildPartial would return that incomplete message.
       */
      @Override
      public InteractConfig build() {
        InteractConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value even when its bit is clear, so an unset field carries the builder
       * default; only the bits decide what has reports and what writeTo emits. Strings move across
       * in whichever form, String or ByteString, the builder holds.
       */
      @Override
      public InteractConfig buildPartial() {
        InteractConfig result = new InteractConfig(this);
        int fromBits = bitField0_;
        int toBits = 0;
        if ((fromBits & 0x1) == 0x1) {
          toBits |= 0x1;
        }
        result.id_ = id_;
        if ((fromBits & 0x2) == 0x2) {
          toBits |= 0x2;
        }
        result.name_ = name_;
        if ((fromBits & 0x4) == 0x4) {
          toBits |= 0x4;
        }
        result.icon_ = icon_;
        if ((fromBits & 0x8) == 0x8) {
          toBits |= 0x8;
        }
        result.selected_ = selected_;
        if ((fromBits & 0x10) == 0x10) {
          toBits |= 0x10;
        }
        result.showPosition_ = showPosition_;
        result.bitField0_ = toBits;
        return result;
      }

      /**
       * Set fields of other overwrite this builder's values, and unset ones leave them alone. The
       * shared default instance returns at once because it has no set fields.
       */
      @Override
      public Builder mergeFrom(InteractConfig other) {
        if (other == InteractConfig.getDefaultInstance()) {
          return this;
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          // name_ and icon_ are copied in their raw form rather than through setName, which avoids
          // a decode and keeps bytes that are not valid UTF-8.
          bitField0_ |= 0x2;
          name_ = other.name_;
        }
        if (other.hasIcon()) {
          bitField0_ |= 0x4;
          icon_ = other.icon_;
        }
        if (other.hasSelected()) {
          setSelected(other.getSelected());
        }
        if (other.hasShowPosition()) {
          setShowPosition(other.getShowPosition());
        }
        return this;
      }

      /**
       * Same required-field rule as the message, computed on each call because builder state can
       * change between calls.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasId()) {
          return false;
        }
        if (!hasName()) {
          return false;
        }
        if (!hasIcon()) {
          return false;
        }
        return true;
      }

      /**
       * On a parse error, the finally block still merges whatever was read before it into this
       * builder, and then the exception propagates. An exception with no partial message leaves
       * parsedMessage null, so nothing is merged.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        InteractConfig parsedMessage = null;
        try {
          parsedMessage = InteractConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (InteractConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean hasId() {
        return (bitField0_ & 0x1) == 0x1;
      }

      @Override
      public long getId() {
        return id_;
      }

      public Builder setId(long value) {
        bitField0_ |= 0x1;
        id_ = value;
        return this;
      }

      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x1);
        id_ = 0L;
        return this;
      }

      @Override
      public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
      }

      /**
       * Unlike the message getter, this stores the decoded String even when the bytes are not
       * valid UTF-8, so a later getNameBytes re-encodes that String instead of returning the
       * original bytes.
       */
      @Override
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          name_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      public Builder setName(String value) {
        // Throws NullPointerException for null before any state changes, so a failed call leaves
        // the builder untouched.
        value.getClass();
        bitField0_ |= 0x2;
        name_ = value;
        return this;
      }

      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x2);
        // Resets to the default instance's name, the empty String, and clears presence so writeTo
        // leaves the field out.
        name_ = getDefaultInstance().getName();
        return this;
      }

      /**
       * Stores the bytes without UTF-8 validation; getName decodes them later.
       */
      public Builder setNameBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 0x2;
        name_ = value;
        return this;
      }

      @Override
      public boolean hasIcon() {
        return (bitField0_ & 0x4) == 0x4;
      }

      /**
       * Same always-cache decode as this builder's getName, applied to icon_.
       */
      @Override
      public String getIcon() {
        Object ref = icon_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          icon_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getIconBytes() {
        Object ref = icon_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          icon_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      public Builder setIcon(String value) {
        value.getClass();
        bitField0_ |= 0x4;
        icon_ = value;
        return this;
      }

      public Builder clearIcon() {
        bitField0_ = (bitField0_ & ~0x4);
        // Same reset as clearName: the empty String with presence cleared.
        icon_ = getDefaultInstance().getIcon();
        return this;
      }

      public Builder setIconBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 0x4;
        icon_ = value;
        return this;
      }

      @Override
      public boolean hasSelected() {
        return (bitField0_ & 0x8) == 0x8;
      }

      @Override
      public int getSelected() {
        return selected_;
      }

      /**
       * An explicit 0 still sets the presence bit, so the field is written even though it equals
       * the default.
       */
      public Builder setSelected(int value) {
        bitField0_ |= 0x8;
        selected_ = value;
        return this;
      }

      public Builder clearSelected() {
        bitField0_ = (bitField0_ & ~0x8);
        selected_ = 0;
        return this;
      }

      @Override
      public boolean hasShowPosition() {
        return (bitField0_ & 0x10) == 0x10;
      }

      @Override
      public int getShowPosition() {
        return showPosition_;
      }

      public Builder setShowPosition(int value) {
        bitField0_ |= 0x10;
        showPosition_ = value;
        return this;
      }

      public Builder clearShowPosition() {
        bitField0_ = (bitField0_ & ~0x10);
        showPosition_ = 0;
        return this;
      }
    }
  }

  /**
   * Read-only view shared by InteractConfig and its Builder, so code can read either one without
   * building first.
   */
  public interface InteractConfigOrBuilder extends MessageLiteOrBuilder {
    String getIcon();

    ByteString getIconBytes();

    long getId();

    String getName();

    ByteString getNameBytes();

    int getSelected();

    int getShowPosition();

    boolean hasIcon();

    boolean hasId();

    boolean hasName();

    boolean hasSelected();

    boolean hasShowPosition();
  }

  /**
   * Message with ten field numbers: title (1), content (2), type (3), itemNum (4), repeated
   * interactConfigs (5), invalidTime (6), id (7), nested observableTrace (8), sourceType (9) and
   * position (10). None of its own fields is required; whether it is initialized depends only on
   * its InteractConfig entries.
   */
  public static final class InteractCardConfig extends GeneratedMessageLite implements InteractCardConfigOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 7;
    public static final int INTERACTCONFIGS_FIELD_NUMBER = 5;
    public static final int INVALIDTIME_FIELD_NUMBER = 6;
    public static final int ITEMNUM_FIELD_NUMBER = 4;
    public static final int OBSERVABLETRACE_FIELD_NUMBER = 8;
    public static final int POSITION_FIELD_NUMBER = 10;
    public static final int SOURCETYPE_FIELD_NUMBER = 9;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Same role as InteractConfig.PARSER: runs the stream constructor, which attaches the partial
     * message on failure.
     */
    public static Parser<InteractCardConfig> PARSER = new AbstractParser<InteractCardConfig>() {
      @Override
      public InteractCardConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new InteractCardConfig(input, extensionRegistry);
      }
    };
    private static final InteractCardConfig defaultInstance = new InteractCardConfig(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 0x1 title, 0x2 content, 0x4 type, 0x8 itemNum, 0x10 invalidTime, 0x20 id,
     * 0x40 observableTrace, 0x80 sourceType, 0x100 position. interactConfigs has no bit; an empty
     * list means absent.
     */
    private int bitField0_;
    private int position_;
    private int sourceType_;
    private PbObservableTrace.ObservableTrace observableTrace_;
    private long id_;
    private long invalidTime_;
    /**
     * Not modifiable once construction ends: Collections.emptyList by default, or an unmodifiable
     * wrapper after parsing or building.
     */
    private List<InteractConfig> interactConfigs_;
    private int itemNum_;
    private int type_;
    private Object content_;
    private Object title_;

    static {
      defaultInstance.initFields();
    }

    private InteractCardConfig(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    private InteractCardConfig(boolean noInit) {}

    /**
     * Parses tags as InteractConfig's stream constructor does. Here case 42 is field 5 (5<<3|2)
     * and case 66 is field 8 (8<<3|2), both length-delimited nested messages.
     */
    private InteractCardConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Tracks whether interactConfigs_ has been replaced by a mutable list during parsing.
      int mutableBits = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              bitField0_ |= 0x1;
              title_ = input.readBytes();
              break;
            case 18:
              bitField0_ |= 0x2;
              content_ = input.readBytes();
              break;
            case 24:
              bitField0_ |= 0x4;
              type_ = input.readInt32();
              break;
            case 32:
              bitField0_ |= 0x8;
              itemNum_ = input.readInt32();
              break;
            case 42: {
              if ((mutableBits & 0x10) != 0x10) {
                // The first entry replaces the shared empty list with a fresh ArrayList, and later
                // entries append to it, so entries keep wire order. Example: two field-5 records
                // give a list of size 2 in the order read.
                interactConfigs_ = new ArrayList<>();
                mutableBits |= 0x10;
              }
              // readMessage reads the length prefix and limits the nested InteractConfig parse to
              // that many bytes.
              interactConfigs_.add(input.readMessage(InteractConfig.PARSER, extensionRegistry));
              break;
            }
            case 48:
              bitField0_ |= 0x10;
              invalidTime_ = input.readInt64();
              break;
            case 56:
              bitField0_ |= 0x20;
              id_ = input.readInt64();
              break;
            case 66: {
              PbObservableTrace.ObservableTrace.Builder subBuilder = null;
              // A second occurrence of field 8 is merged into the first rather than replacing it:
              // the earlier value becomes a builder, the new value is merged over it, and the
              // combined result is stored.
              if ((bitField0_ & 0x40) == 0x40) {
                subBuilder = observableTrace_.toBuilder();
              }
              observableTrace_ = input.readMessage(PbObservableTrace.ObservableTrace.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(observableTrace_);
                observableTrace_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x40;
              break;
            }
            case 72:
              bitField0_ |= 0x80;
              sourceType_ = input.readInt32();
              break;
            case 80:
              bitField0_ |= 0x100;
              position_ = input.readInt32();
              break;
            default:
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezes the list even on failure, so the partial message handed out through the
        // exception cannot be modified either.
        if ((mutableBits & 0x10) == 0x10) {
          interactConfigs_ = Collections.unmodifiableList(interactConfigs_);
        }
        makeExtensionsImmutable();
      }
    }

    public static InteractCardConfig getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public InteractCardConfig getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * observableTrace_ starts as that type's shared default instance, so getObservableTrace does
     * not return null when the field is absent.
     */
    private void initFields() {
      title_ = "";
      content_ = "";
      type_ = 0;
      itemNum_ = 0;
      interactConfigs_ = Collections.emptyList();
      invalidTime_ = 0L;
      id_ = 0L;
      observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
      sourceType_ = 0;
      position_ = 0;
    }

    @Override
    public Parser<InteractCardConfig> getParserForType() {
      return PARSER;
    }

    @Override
    public boolean hasTitle() {
      return (bitField0_ & 0x1) == 0x1;
    }

    @Override
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        title_ = s;
      }
      return s;
    }

    @Override
    public ByteString getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        title_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public boolean hasContent() {
      return (bitField0_ & 0x2) == 0x2;
    }

    @Override
    public String getContent() {
      Object ref = content_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        content_ = s;
      }
      return s;
    }

    @Override
    public ByteString getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        content_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public boolean hasType() {
      return (bitField0_ & 0x4) == 0x4;
    }

    @Override
    public int getType() {
      return type_;
    }

    @Override
    public boolean hasItemNum() {
      return (bitField0_ & 0x8) == 0x8;
    }

    @Override
    public int getItemNum() {
      return itemNum_;
    }

    /**
     * Returns the internal list directly; it is unmodifiable, so callers cannot change the message
     * through it.
     */
    @Override
    public List<InteractConfig> getInteractConfigsList() {
      return interactConfigs_;
    }

    public List<? extends InteractConfigOrBuilder> getInteractConfigsOrBuilderList() {
      return interactConfigs_;
    }

    @Override
    public int getInteractConfigsCount() {
      // 0 for the empty default. getInteractConfigs throws IndexOutOfBoundsException for any index
      // outside 0 to count minus one.
      return interactConfigs_.size();
    }

    @Override
    public InteractConfig getInteractConfigs(int index) {
      return interactConfigs_.get(index);
    }

    public InteractConfigOrBuilder getInteractConfigsOrBuilder(int index) {
      return interactConfigs_.get(index);
    }

    @Override
    public boolean hasInvalidTime() {
      return (bitField0_ & 0x10) == 0x10;
    }

    @Override
    public long getInvalidTime() {
      return invalidTime_;
    }

    @Override
    public boolean hasId() {
      return (bitField0_ & 0x20) == 0x20;
    }

    @Override
    public long getId() {
      return id_;
    }

    /**
     * Unlike the list, the nested trace has a presence bit, so a trace sent empty on the wire
     * still reads as present.
     */
    @Override
    public boolean hasObservableTrace() {
      return (bitField0_ & 0x40) == 0x40;
    }

    @Override
    public PbObservableTrace.ObservableTrace getObservableTrace() {
      return observableTrace_;
    }

    @Override
    public boolean hasSourceType() {
      return (bitField0_ & 0x80) == 0x80;
    }

    @Override
    public int getSourceType() {
      return sourceType_;
    }

    @Override
    public boolean hasPosition() {
      return (bitField0_ & 0x100) == 0x100;
    }

    @Override
    public int getPosition() {
      return position_;
    }

    /**
     * Fails if any InteractConfig entry lacks id, name or icon; the other fields of this message
     * play no part, and an empty list gives true. The result is cached as in InteractConfig.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      for (int i = 0; i < getInteractConfigsCount(); i++) {
        if (!getInteractConfigs(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Present single fields are written under their bits. Each list entry is written as its own
     * field-5 record, in list order, between itemNum and invalidTime so that field-number order
     * holds.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((bitField0_ & 0x1) == 0x1) {
        output.writeBytes(1, getTitleBytes());
      }
      if ((bitField0_ & 0x2) == 0x2) {
        output.writeBytes(2, getContentBytes());
      }
      if ((bitField0_ & 0x4) == 0x4) {
        output.writeInt32(3, type_);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        output.writeInt32(4, itemNum_);
      }
      for (int i = 0; i < interactConfigs_.size(); i++) {
        output.writeMessage(5, interactConfigs_.get(i));
      }
      if ((bitField0_ & 0x10) == 0x10) {
        output.writeInt64(6, invalidTime_);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        output.writeInt64(7, id_);
      }
      if ((bitField0_ & 0x40) == 0x40) {
        output.writeMessage(8, observableTrace_);
      }
      if ((bitField0_ & 0x80) == 0x80) {
        output.writeInt32(9, sourceType_);
      }
      if ((bitField0_ & 0x100) == 0x100) {
        output.writeInt32(10, position_);
      }
    }

    /**
     * A nested message counts its tag, its length prefix and its own size. Example: one
     * InteractConfig entry of 7 bytes costs 1 tag byte, 1 length byte and 7 data bytes, so 9.
     * Nested sizes come from each entry's own cached getSerializedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        size += CodedOutputStream.computeBytesSize(1, getTitleBytes());
      }
      if ((bitField0_ & 0x2) == 0x2) {
        size += CodedOutputStream.computeBytesSize(2, getContentBytes());
      }
      if ((bitField0_ & 0x4) == 0x4) {
        size += CodedOutputStream.computeInt32Size(3, type_);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        size += CodedOutputStream.computeInt32Size(4, itemNum_);
      }
      for (int i = 0; i < interactConfigs_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(5, interactConfigs_.get(i));
      }
      if ((bitField0_ & 0x10) == 0x10) {
        size += CodedOutputStream.computeInt64Size(6, invalidTime_);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        size += CodedOutputStream.computeInt64Size(7, id_);
      }
      if ((bitField0_ & 0x40) == 0x40) {
        size += CodedOutputStream.computeMessageSize(8, observableTrace_);
      }
      if ((bitField0_ & 0x80) == 0x80) {
        size += CodedOutputStream.computeInt32Size(9, sourceType_);
      }
      if ((bitField0_ & 0x100) == 0x100) {
        size += CodedOutputStream.computeInt32Size(10, position_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * These overloads delegate to PARSER exactly as InteractConfig's do.
     */
    public static InteractCardConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InteractCardConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InteractCardConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InteractCardConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InteractCardConfig parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static InteractCardConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static InteractCardConfig parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static InteractCardConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static InteractCardConfig parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static InteractCardConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(InteractCardConfig prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builds InteractCardConfig values. The interactConfigs list is copied on first write and
     * frozen again by buildPartial, so a built message never shares a list this builder can still
     * change.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<InteractCardConfig, Builder>
        implements InteractCardConfigOrBuilder {
      // Builder bits: 0x10 marks a mutable interactConfigs_ list, so the later fields sit one bit higher than in the message.
      private int bitField0_;
      private Object title_ = "";
      private Object content_ = "";
      private int type_;
      private int itemNum_;
      /**
       * Starts as the shared immutable empty list; ensureInteractConfigsIsMutable swaps in an
       * ArrayList before any change.
       */
      private List<InteractConfig> interactConfigs_ = Collections.emptyList();
      private long invalidTime_;
      private long id_;
      private PbObservableTrace.ObservableTrace observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
      private int sourceType_;
      private int position_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears each field together with its builder bit, up to 0x200 for position. Clearing 0x10
       * drops the mutable-list mark, so the next list edit copies again.
       */
      @Override
      public Builder clear() {
        super.clear();
        title_ = "";
        bitField0_ = (bitField0_ & ~0x1);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x2);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x4);
        itemNum_ = 0;
        bitField0_ = (bitField0_ & ~0x8);
        // Replaces the list rather than emptying it in place, because the current list may be
        // shared with a built message.
        interactConfigs_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x10);
        invalidTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x20);
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x40);
        observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x80);
        sourceType_ = 0;
        bitField0_ = (bitField0_ & ~0x100);
        position_ = 0;
        bitField0_ = (bitField0_ & ~0x200);
        return this;
      }

      /**
       * Copies through buildPartial, which also freezes this builder's list. The clone and this
       * builder then share that frozen list, and each copies it on its next edit.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public InteractCardConfig getDefaultInstanceForType() {
        return InteractCardConfig.getDefaultInstance();
      }

      @Override
      public InteractCardConfig build() {
        InteractCardConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Translates builder bits into message bits: 0x1 to 0x8 pass through unchanged, then builder
       * bits 0x20, 0x40, 0x80, 0x100 and 0x200 become message bits 0x10, 0x20, 0x40, 0x80 and
       * 0x100. Example: a builder with only setPosition holds 0x200, which gives a message
       * bitField0_ of 0x100.
       */
      @Override
      public InteractCardConfig buildPartial() {
        InteractCardConfig result = new InteractCardConfig(this);
        int fromBits = bitField0_;
        int toBits = 0;
        if ((fromBits & 0x1) == 0x1) {
          toBits |= 0x1;
        }
        result.title_ = title_;
        if ((fromBits & 0x2) == 0x2) {
          toBits |= 0x2;
        }
        result.content_ = content_;
        if ((fromBits & 0x4) == 0x4) {
          toBits |= 0x4;
        }
        result.type_ = type_;
        if ((fromBits & 0x8) == 0x8) {
          toBits |= 0x8;
        }
        result.itemNum_ = itemNum_;
        // Wraps the list and drops the mutable mark, so the built message holds a list this
        // builder will not change and the next edit here copies it first. This reads bitField0_
        // instead of fromBits because it also clears the bit.
        if ((bitField0_ & 0x10) == 0x10) {
          interactConfigs_ = Collections.unmodifiableList(interactConfigs_);
          bitField0_ = (bitField0_ & ~0x10);
        }
        result.interactConfigs_ = interactConfigs_;
        if ((fromBits & 0x20) == 0x20) {
          toBits |= 0x10;
        }
        result.invalidTime_ = invalidTime_;
        if ((fromBits & 0x40) == 0x40) {
          toBits |= 0x20;
        }
        result.id_ = id_;
        if ((fromBits & 0x80) == 0x80) {
          toBits |= 0x40;
        }
        result.observableTrace_ = observableTrace_;
        if ((fromBits & 0x100) == 0x100) {
          toBits |= 0x80;
        }
        result.sourceType_ = sourceType_;
        if ((fromBits & 0x200) == 0x200) {
          toBits |= 0x100;
        }
        result.position_ = position_;
        result.bitField0_ = toBits;
        return result;
      }

      /**
       * Single fields set in other overwrite this builder's values, interactConfigs entries are
       * appended, and observableTrace is merged field by field.
       */
      @Override
      public Builder mergeFrom(InteractCardConfig other) {
        if (other == InteractCardConfig.getDefaultInstance()) {
          return this;
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x1;
          title_ = other.title_;
        }
        if (other.hasContent()) {
          bitField0_ |= 0x2;
          content_ = other.content_;
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasItemNum()) {
          setItemNum(other.getItemNum());
        }
        if (!other.interactConfigs_.isEmpty()) {
          // When this builder's list is empty, other's unmodifiable list is shared rather than
          // copied, and the mutable mark is cleared so the next edit copies it. Otherwise the list
          // is made mutable and other's entries are appended after the existing ones.
          if (interactConfigs_.isEmpty()) {
            interactConfigs_ = other.interactConfigs_;
            bitField0_ = (bitField0_ & ~0x10);
          } else {
            ensureInteractConfigsIsMutable();
            interactConfigs_.addAll(other.interactConfigs_);
          }
        }
        if (other.hasInvalidTime()) {
          setInvalidTime(other.getInvalidTime());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasObservableTrace()) {
          mergeObservableTrace(other.getObservableTrace());
        }
        if (other.hasSourceType()) {
          setSourceType(other.getSourceType());
        }
        if (other.hasPosition()) {
          setPosition(other.getPosition());
        }
        return this;
      }

      /**
       * Builder counterpart of the message check: true only if each list entry has id, name and
       * icon.
       */
      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getInteractConfigsCount(); i++) {
          if (!getInteractConfigs(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Same partial-merge behaviour as InteractConfig.Builder.mergeFrom: entries and fields read
       * before an error are kept.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        InteractCardConfig parsedMessage = null;
        try {
          parsedMessage = InteractCardConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (InteractCardConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean hasTitle() {
        return (bitField0_ & 0x1) == 0x1;
      }

      /**
       * Always caches the decoded String, as InteractConfig.Builder.getName does.
       */
      @Override
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          title_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          title_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      public Builder setTitle(String value) {
        value.getClass();
        bitField0_ |= 0x1;
        title_ = value;
        return this;
      }

      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x1);
        // Resets to the default instance's empty title with presence cleared.
        title_ = getDefaultInstance().getTitle();
        return this;
      }

      public Builder setTitleBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 0x1;
        title_ = value;
        return this;
      }

      @Override
      public boolean hasContent() {
        return (bitField0_ & 0x2) == 0x2;
      }

      @Override
      public String getContent() {
        Object ref = content_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          content_ = s;
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          content_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      public Builder setContent(String value) {
        value.getClass();
        bitField0_ |= 0x2;
        content_ = value;
        return this;
      }

      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x2);
        content_ = getDefaultInstance().getContent();
        return this;
      }

      public Builder setContentBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 0x2;
        content_ = value;
        return this;
      }

      @Override
      public boolean hasType() {
        return (bitField0_ & 0x4) == 0x4;
      }

      @Override
      public int getType() {
        return type_;
      }

      public Builder setType(int value) {
        bitField0_ |= 0x4;
        type_ = value;
        return this;
      }

      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x4);
        type_ = 0;
        return this;
      }

      @Override
      public boolean hasItemNum() {
        return (bitField0_ & 0x8) == 0x8;
      }

      @Override
      public int getItemNum() {
        return itemNum_;
      }

      public Builder setItemNum(int value) {
        bitField0_ |= 0x8;
        itemNum_ = value;
        return this;
      }

      public Builder clearItemNum() {
        bitField0_ = (bitField0_ & ~0x8);
        itemNum_ = 0;
        return this;
      }

      /**
       * Copy-on-write: the first edit after creation, after a merge that shared a list, or after
       * buildPartial copies the current list into a new ArrayList and sets bit 0x10. Later edits
       * reuse that list until the bit is cleared again.
       */
      private void ensureInteractConfigsIsMutable() {
        if ((bitField0_ & 0x10) != 0x10) {
          interactConfigs_ = new ArrayList<>(interactConfigs_);
          bitField0_ |= 0x10;
        }
      }

      @Override
      public List<InteractConfig> getInteractConfigsList() {
        // Read-only wrapper; callers change entries through the add, set and remove methods.
        return Collections.unmodifiableList(interactConfigs_);
      }

      @Override
      public int getInteractConfigsCount() {
        return interactConfigs_.size();
      }

      @Override
      public InteractConfig getInteractConfigs(int index) {
        return interactConfigs_.get(index);
      }

      /**
       * Rejects null with NullPointerException before copying; set throws
       * IndexOutOfBoundsException for an index outside the list.
       */
      public Builder setInteractConfigs(int index, InteractConfig value) {
        value.getClass();
        ensureInteractConfigsIsMutable();
        interactConfigs_.set(index, value);
        return this;
      }

      /**
       * builderForValue.build() throws if the entry lacks id, name or icon, so this overload
       * cannot insert an incomplete entry, while the message-taking overload does not check.
       */
      public Builder setInteractConfigs(int index, InteractConfig.Builder builderForValue) {
        ensureInteractConfigsIsMutable();
        interactConfigs_.set(index, builderForValue.build());
        return this;
      }

      public Builder addInteractConfigs(InteractConfig value) {
        value.getClass();
        ensureInteractConfigsIsMutable();
        interactConfigs_.add(value);
        return this;
      }

      /**
       * Inserts at index and shifts later entries; an index equal to the size appends.
       */
      public Builder addInteractConfigs(int index, InteractConfig value) {
        value.getClass();
        ensureInteractConfigsIsMutable();
        interactConfigs_.add(index, value);
        return this;
      }

      public Builder addInteractConfigs(InteractConfig.Builder builderForValue) {
        ensureInteractConfigsIsMutable();
        interactConfigs_.add(builderForValue.build());
        return this;
      }

      public Builder addInteractConfigs(int index, InteractConfig.Builder builderForValue) {
        ensureInteractConfigsIsMutable();
        interactConfigs_.add(index, builderForValue.build());
        return this;
      }

      /**
       * Appends each element of values in iteration order through the library helper.
       */
      public Builder addAllInteractConfigs(Iterable<? extends InteractConfig> values) {
        ensureInteractConfigsIsMutable();
        AbstractMessageLite.Builder.addAll(values, interactConfigs_);
        return this;
      }

      /**
       * Drops the list instead of clearing it in place, because the list may be shared with a
       * built message.
       */
      public Builder clearInteractConfigs() {
        interactConfigs_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x10);
        return this;
      }

      /**
       * Makes the list mutable first; an out-of-range index then throws IndexOutOfBoundsException
       * after the copy has been made.
       */
      public Builder removeInteractConfigs(int index) {
        ensureInteractConfigsIsMutable();
        interactConfigs_.remove(index);
        return this;
      }

      @Override
      public boolean hasInvalidTime() {
        return (bitField0_ & 0x20) == 0x20;
      }

      @Override
      public long getInvalidTime() {
        return invalidTime_;
      }

      /**
       * Uses builder bit 0x20, which buildPartial maps to message bit 0x10.
       */
      public Builder setInvalidTime(long value) {
        bitField0_ |= 0x20;
        invalidTime_ = value;
        return this;
      }

      public Builder clearInvalidTime() {
        bitField0_ = (bitField0_ & ~0x20);
        invalidTime_ = 0L;
        return this;
      }

      @Override
      public boolean hasId() {
        return (bitField0_ & 0x40) == 0x40;
      }

      @Override
      public long getId() {
        return id_;
      }

      /**
       * Builder bit 0x40; the message stores id presence at 0x20.
       */
      public Builder setId(long value) {
        bitField0_ |= 0x40;
        id_ = value;
        return this;
      }

      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x40);
        id_ = 0L;
        return this;
      }

      @Override
      public boolean hasObservableTrace() {
        return (bitField0_ & 0x80) == 0x80;
      }

      @Override
      public PbObservableTrace.ObservableTrace getObservableTrace() {
        return observableTrace_;
      }

      /**
       * Replaces any current trace outright; mergeObservableTrace combines instead.
       */
      public Builder setObservableTrace(PbObservableTrace.ObservableTrace value) {
        value.getClass();
        observableTrace_ = value;
        bitField0_ |= 0x80;
        return this;
      }

      public Builder setObservableTrace(PbObservableTrace.ObservableTrace.Builder builderForValue) {
        observableTrace_ = builderForValue.build();
        bitField0_ |= 0x80;
        return this;
      }

      /**
       * Merges only when a trace is already set and is not the shared default; in that case the
       * two are combined through ObservableTrace's builder mergeFrom and buildPartial. Otherwise
       * value is stored as given.
       */
      public Builder mergeObservableTrace(PbObservableTrace.ObservableTrace value) {
        if ((bitField0_ & 0x80) == 0x80
            && observableTrace_ != PbObservableTrace.ObservableTrace.getDefaultInstance()) {
          observableTrace_ =
              PbObservableTrace.ObservableTrace.newBuilder(observableTrace_).mergeFrom(value).buildPartial();
        } else {
          observableTrace_ = value;
        }
        bitField0_ |= 0x80;
        return this;
      }

      /**
       * Restores the shared default trace, so getObservableTrace stays non-null.
       */
      public Builder clearObservableTrace() {
        observableTrace_ = PbObservableTrace.ObservableTrace.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x80);
        return this;
      }

      @Override
      public boolean hasSourceType() {
        return (bitField0_ & 0x100) == 0x100;
      }

      @Override
      public int getSourceType() {
        return sourceType_;
      }

      /**
       * Builder bit 0x100, which maps to message bit 0x80.
       */
      public Builder setSourceType(int value) {
        bitField0_ |= 0x100;
        sourceType_ = value;
        return this;
      }

      public Builder clearSourceType() {
        bitField0_ = (bitField0_ & ~0x100);
        sourceType_ = 0;
        return this;
      }

      @Override
      public boolean hasPosition() {
        return (bitField0_ & 0x200) == 0x200;
      }

      @Override
      public int getPosition() {
        return position_;
      }

      /**
       * Builder bit 0x200, the highest one this builder uses, which maps to message bit 0x100.
       */
      public Builder setPosition(int value) {
        bitField0_ |= 0x200;
        position_ = value;
        return this;
      }

      public Builder clearPosition() {
        bitField0_ = (bitField0_ & ~0x200);
        position_ = 0;
        return this;
      }
    }
  }

  /**
   * Read-only view shared by InteractCardConfig and its Builder; the OrBuilder list getters exist
   * only on the message class.
   */
  public interface InteractCardConfigOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    long getId();

    InteractConfig getInteractConfigs(int index);

    int getInteractConfigsCount();

    List<InteractConfig> getInteractConfigsList();

    long getInvalidTime();

    int getItemNum();

    PbObservableTrace.ObservableTrace getObservableTrace();

    int getPosition();

    int getSourceType();

    String getTitle();

    ByteString getTitleBytes();

    int getType();

    boolean hasContent();

    boolean hasId();

    boolean hasInvalidTime();

    boolean hasItemNum();

    boolean hasObservableTrace();

    boolean hasPosition();

    boolean hasSourceType();

    boolean hasTitle();

    boolean hasType();
  }

  /**
   * Outer message with one optional field, interactCardConfig, at field number 1.
   */
  public static final class InteractCardInfo extends GeneratedMessageLite implements InteractCardInfoOrBuilder {
    public static final int INTERACTCARDCONFIG_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<InteractCardInfo> PARSER = new AbstractParser<InteractCardInfo>() {
      @Override
      public InteractCardInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new InteractCardInfo(input, extensionRegistry);
      }
    };
    private static final InteractCardInfo defaultInstance = new InteractCardInfo(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private InteractCardConfig interactCardConfig_;
    /**
     * Presence bit 0x1 for interactCardConfig; the builder uses the same bit, so buildPartial
     * copies it unchanged.
     */
    private int bitField0_;

    static {
      defaultInstance.initFields();
    }

    private InteractCardInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    private InteractCardInfo(boolean noInit) {}

    /**
     * Tag 10 is field 1 length-delimited (1<<3|2); any other tag is skipped as unknown.
     */
    private InteractCardInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              InteractCardConfig.Builder subBuilder = null;
              // Repeated occurrences of field 1 merge into the earlier config: list entries
              // accumulate, and fields set in the later copy win.
              if ((bitField0_ & 0x1) == 0x1) {
                subBuilder = interactCardConfig_.toBuilder();
              }
              interactCardConfig_ = input.readMessage(InteractCardConfig.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(interactCardConfig_);
                interactCardConfig_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x1;
              break;
            }
            default:
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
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

    public static InteractCardInfo getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public InteractCardInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * The nested config defaults to InteractCardConfig's shared default instance, so
     * getInteractCardConfig does not return null.
     */
    private void initFields() {
      interactCardConfig_ = InteractCardConfig.getDefaultInstance();
    }

    @Override
    public Parser<InteractCardInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public boolean hasInteractCardConfig() {
      return (bitField0_ & 0x1) == 0x1;
    }

    @Override
    public InteractCardConfig getInteractCardConfig() {
      return interactCardConfig_;
    }

    /**
     * An absent config counts as initialized; a present one passes only if each of its
     * InteractConfig entries has id, name and icon.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      if (hasInteractCardConfig() && !getInteractCardConfig().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 only when it is present, so a message without a config serializes to zero
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((bitField0_ & 0x1) == 0x1) {
        output.writeMessage(1, interactCardConfig_);
      }
    }

    /**
     * Example: a nested config of 9 bytes costs 1 tag byte, 1 length byte and 9 data bytes, so 11.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        size += CodedOutputStream.computeMessageSize(1, interactCardConfig_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * These overloads delegate to PARSER; the parseFrom forms check isInitialized on the result
     * through AbstractParser.
     */
    public static InteractCardInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InteractCardInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InteractCardInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InteractCardInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InteractCardInfo parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static InteractCardInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static InteractCardInfo parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static InteractCardInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static InteractCardInfo parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static InteractCardInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(InteractCardInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builds InteractCardInfo values; it holds one nested config and its presence bit.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<InteractCardInfo, Builder>
        implements InteractCardInfoOrBuilder {
      private int bitField0_;
      private InteractCardConfig interactCardConfig_ = InteractCardConfig.getDefaultInstance();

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
        super.clear();
        interactCardConfig_ = InteractCardConfig.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x1);
        return this;
      }

      /**
       * Copies through buildPartial and mergeFrom; the clone refers to the same nested
       * InteractCardConfig instance.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public InteractCardInfo getDefaultInstanceForType() {
        return InteractCardInfo.getDefaultInstance();
      }

      @Override
      public InteractCardInfo build() {
        InteractCardInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The presence bit passes through unchanged. The config reference is copied even when unset,
       * in which case it is the shared default instance.
       */
      @Override
      public InteractCardInfo buildPartial() {
        InteractCardInfo result = new InteractCardInfo(this);
        int toBits = 0;
        if ((bitField0_ & 0x1) == 0x1) {
          toBits |= 0x1;
        }
        result.interactCardConfig_ = interactCardConfig_;
        result.bitField0_ = toBits;
        return result;
      }

      /**
       * The nested config is merged rather than replaced, so fields already set here survive
       * unless other sets them too.
       */
      @Override
      public Builder mergeFrom(InteractCardInfo other) {
        if (other == InteractCardInfo.getDefaultInstance()) {
          return this;
        }
        if (other.hasInteractCardConfig()) {
          mergeInteractCardConfig(other.getInteractCardConfig());
        }
        return this;
      }

      /**
       * Same rule as the message: true when no config is set, or when each entry of the set config
       * is complete.
       */
      @Override
      public final boolean isInitialized() {
        return !hasInteractCardConfig() || getInteractCardConfig().isInitialized();
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        InteractCardInfo parsedMessage = null;
        try {
          parsedMessage = InteractCardInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (InteractCardInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean hasInteractCardConfig() {
        return (bitField0_ & 0x1) == 0x1;
      }

      @Override
      public InteractCardConfig getInteractCardConfig() {
        return interactCardConfig_;
      }

      public Builder setInteractCardConfig(InteractCardConfig value) {
        value.getClass();
        interactCardConfig_ = value;
        bitField0_ |= 0x1;
        return this;
      }

      /**
       * build() on the nested builder throws if any of its InteractConfig entries lacks a required
       * field.
       */
      public Builder setInteractCardConfig(InteractCardConfig.Builder builderForValue) {
        interactCardConfig_ = builderForValue.build();
        bitField0_ |= 0x1;
        return this;
      }

      /**
       * Merges into a config already set here unless that config is the shared default, in which
       * case value is stored directly. Example: an existing config with title "A" merged with one
       * carrying only id 7 keeps title "A" and gains id 7.
       */
      public Builder mergeInteractCardConfig(InteractCardConfig value) {
        if ((bitField0_ & 0x1) == 0x1
            && interactCardConfig_ != InteractCardConfig.getDefaultInstance()) {
          interactCardConfig_ =
              InteractCardConfig.newBuilder(interactCardConfig_).mergeFrom(value).buildPartial();
        } else {
          interactCardConfig_ = value;
        }
        bitField0_ |= 0x1;
        return this;
      }

      /**
       * Resets to the shared default config and clears presence.
       */
      public Builder clearInteractCardConfig() {
        interactCardConfig_ = InteractCardConfig.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x1);
        return this;
      }
    }
  }

  /**
   * Read-only view shared by InteractCardInfo and its Builder.
   */
  public interface InteractCardInfoOrBuilder extends MessageLiteOrBuilder {
    InteractCardConfig getInteractCardConfig();

    boolean hasInteractCardConfig();
  }
}
