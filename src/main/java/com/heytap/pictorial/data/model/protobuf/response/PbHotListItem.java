/*
 * Holds a protocol buffers lite message with ten optional string fields, numbered 1 to 10,
 * together with a mutable Builder for it. Bytes come in through PARSER or the static parseFrom
 * methods, which run a private constructor that reads tags until the input ends and records each
 * field's value and a presence bit in bitField0_. The message and its Builder both implement
 * HotListItemOrBuilder, and each keeps every string field as either a String or a ByteString,
 * converting lazily in its getters. Builder.buildPartial copies values and presence bits into a
 * new message, and writeTo emits only the fields whose bits are set.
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

/**
 * Outer holder for the HotListItem message, its Builder and the shared read interface; it carries
 * no state of its own.
 */
public final class PbHotListItem {

  /**
   * Private and not called anywhere in this class, so no instance of the holder is ever created.
   */
  private PbHotListItem() {}

  /**
   * Adds nothing to the given registry, because the message declares no extensions; the registry
   * passed to the parse methods is only handed on to parseUnknownField.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Lets code read any field's presence, text or bytes through one type, whether it holds a built
   * HotListItem or a Builder; both classes implement every method declared here.
   */
  public interface HotListItemOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string topic = 1;</code>
     */
    boolean hasTopic();
    /**
     * <code>optional string topic = 1;</code>
     */
    String getTopic();
    /**
     * <code>optional string topic = 1;</code>
     */
    com.google.protobuf.ByteString
        getTopicBytes();

    /**
     * <code>optional string category = 2;</code>
     */
    boolean hasCategory();
    /**
     * <code>optional string category = 2;</code>
     */
    String getCategory();
    /**
     * <code>optional string category = 2;</code>
     */
    com.google.protobuf.ByteString
        getCategoryBytes();

    /**
     * <code>optional string summary = 3;</code>
     */
    boolean hasSummary();
    /**
     * <code>optional string summary = 3;</code>
     */
    String getSummary();
    /**
     * <code>optional string summary = 3;</code>
     */
    com.google.protobuf.ByteString
        getSummaryBytes();

    /**
     * <code>optional string imageUrl = 4;</code>
     */
    boolean hasImageUrl();
    /**
     * <code>optional string imageUrl = 4;</code>
     */
    String getImageUrl();
    /**
     * <code>optional string imageUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getImageUrlBytes();

    /**
     * <code>optional string rank = 5;</code>
     */
    boolean hasRank();
    /**
     * <code>optional string rank = 5;</code>
     */
    String getRank();
    /**
     * <code>optional string rank = 5;</code>
     */
    com.google.protobuf.ByteString
        getRankBytes();

    /**
     * <code>optional string mention = 6;</code>
     */
    boolean hasMention();
    /**
     * <code>optional string mention = 6;</code>
     */
    String getMention();
    /**
     * <code>optional string mention = 6;</code>
     */
    com.google.protobuf.ByteString
        getMentionBytes();

    /**
     * <code>optional string read = 7;</code>
     */
    boolean hasRead();
    /**
     * <code>optional string read = 7;</code>
     */
    String getRead();
    /**
     * <code>optional string read = 7;</code>
     */
    com.google.protobuf.ByteString
        getReadBytes();

    /**
     * <code>optional string appLink = 8;</code>
     */
    boolean hasAppLink();
    /**
     * <code>optional string appLink = 8;</code>
     */
    String getAppLink();
    /**
     * <code>optional string appLink = 8;</code>
     */
    com.google.protobuf.ByteString
        getAppLinkBytes();

    /**
     * <code>optional string h5Link = 9;</code>
     */
    boolean hasH5Link();
    /**
     * <code>optional string h5Link = 9;</code>
     */
    String getH5Link();
    /**
     * <code>optional string h5Link = 9;</code>
     */
    com.google.protobuf.ByteString
        getH5LinkBytes();

    /**
     * <code>optional string draneMexLink = 10;</code>
     */
    boolean hasDraneMexLink();
    /**
     * <code>optional string draneMexLink = 10;</code>
     */
    String getDraneMexLink();
    /**
     * <code>optional string draneMexLink = 10;</code>
     */
    com.google.protobuf.ByteString
        getDraneMexLinkBytes();
  }
  /**
   * Protobuf type {@code HotListItem}
   */
  public static final class HotListItem extends
      GeneratedMessageLite implements
      HotListItemOrBuilder {
    /**
     * Fixed version id for Java serialization of the message class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom below, and
     * Builder.mergeFrom, go through; AbstractParser supplies the byte array, ByteString and stream
     * variants and calls parsePartialFrom for the actual decode.
     */
    public static Parser<HotListItem> PARSER = new AbstractParser<HotListItem>() {
      @Override
      public HotListItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Decoding happens entirely in the stream constructor; if it throws, the exception carries
        // the partly read message for the caller.
        return new HotListItem(input, extensionRegistry);
      }
    };

    /**
     * Shared empty message: every field is "" and bitField0_ is 0, so every has method returns
     * false. mergeFrom compares against it by identity to skip work, and the Builder's clear
     * methods take their reset values from it.
     */
    private static final HotListItem DEFAULT_INSTANCE;
    static {
      // Created through the no-init constructor and filled by initFields right after, so its
      // string fields hold "" rather than null when the static block finishes.
      DEFAULT_INSTANCE = new HotListItem(true);
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used only by Builder.buildPartial, which then assigns every field and bitField0_ directly.
     */
    private HotListItem(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    // Used only for the default instance; its fields are set afterwards by initFields().
    private HotListItem(boolean noInit) {}

    /**
     * Decodes one message from the stream, filling fields and presence bits as their tags appear;
     * fields may arrive in any order.
     */
    private HotListItem(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to "" first, so any field absent from the input reads as the empty string
      // while its presence bit stays clear.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits, ORed with the wire type; all ten
          // fields are length-delimited, wire type 2. For example topic gives (1 << 3) | 2 = 10,
          // and field 10 gives (10 << 3) | 2 = 82.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            default: {
              // Tags not listed below go to parseUnknownField, which consumes that field from the
              // input; when it returns false, as for an end-group tag, parsing stops there.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Sets the presence bit and keeps the raw bytes as a ByteString; they are decoded to
              // a String only when getTopic is called. If the same field appears twice, the later
              // value replaces the earlier one.
              bitField0_ |= 0x00000001;
              topic_ = input.readBytes();
              break;
            }
            case 18: {
              // Bit 1 (0x2) marks category, read under tag 18 = (2 << 3) | 2; each later case
              // follows the same pattern, doubling the mask.
              bitField0_ |= 0x00000002;
              category_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              summary_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              imageUrl_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              rank_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              mention_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              read_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              appLink_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              h5Link_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              // Highest bit used, 0x200 = 1 << 9, for field 10; the ten masks together make up
              // 0x3ff, which Builder.clear removes.
              draneMexLink_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message, so a caller such as Builder.mergeFrom can keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped the same way, so callers only have to handle
        // InvalidProtocolBufferException from this constructor.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both the success and the failure path, after the last field has been read.
        makeExtensionsImmutable();
      }
    }

    /**
     * Returns the one shared empty message instead of allocating; callers get the same object
     * every time, so nothing may change its fields.
     */
    public static HotListItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public HotListItem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lets generic protobuf code parse this type without knowing the class, by handing out the
     * shared PARSER.
     */
    @Override
    public Parser<HotListItem> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits, one per field: bit 0 (0x1) for topic up to bit 9 (0x200) for draneMexLink.
     * Only fields whose bit is set are counted in getSerializedSize() and written by writeTo().
     */
    private int bitField0_;
    /**
     * Field numbers here must match the tags in the parsing constructor and the numbers passed to
     * writeTo and computeBytesSize; topic uses 1, giving tag 10.
     */
    public static final int TOPIC_FIELD_NUMBER = 1;
    // Each string field holds either a String or a ByteString.
    private Object topic_;
    /**
     * <code>optional string topic = 1;</code>
     */
    public boolean hasTopic() {
      // Presence comes only from the bit, not from the value: a field parsed or set to "" still
      // reports true, while an absent field reports false and getTopic returns "".
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string topic = 1;</code>
     */
    public String getTopic() {
      // Reads the field once into a local, so the instanceof check and the cast act on the same
      // object.
      Object ref = topic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes on each call until the bytes are found to be valid UTF-8; only then is the
        // String stored, so later calls return it directly. Bytes that are not valid UTF-8 stay
        // stored as the ByteString, which keeps getTopicBytes and writeTo returning the exact
        // bytes that were parsed.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          topic_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string topic = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTopicBytes() {
      Object ref = topic_;
      if (ref instanceof String) {
        // Encodes the String once and stores the result, so getSerializedSize and the writeTo that
        // follows it reuse one ByteString instead of encoding twice.
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        topic_ = b;
        return b;
      } else {
        // A field last stored as bytes is returned as the same ByteString object.
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 2: tag (2 << 3) | 2 = 18 in the parser and presence mask 0x2 = 1 << 1; its accessors
     * follow the same String/ByteString pattern as topic.
     */
    public static final int CATEGORY_FIELD_NUMBER = 2;
    private Object category_;
    /**
     * <code>optional string category = 2;</code>
     */
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string category = 2;</code>
     */
    public String getCategory() {
      Object ref = category_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          category_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string category = 2;</code>
     */
    public com.google.protobuf.ByteString
        getCategoryBytes() {
      Object ref = category_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        category_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 3: tag (3 << 3) | 2 = 26 and presence mask 0x4 = 1 << 2.
     */
    public static final int SUMMARY_FIELD_NUMBER = 3;
    private Object summary_;
    /**
     * <code>optional string summary = 3;</code>
     */
    public boolean hasSummary() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string summary = 3;</code>
     */
    public String getSummary() {
      Object ref = summary_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          summary_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string summary = 3;</code>
     */
    public com.google.protobuf.ByteString
        getSummaryBytes() {
      Object ref = summary_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        summary_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 4: tag (4 << 3) | 2 = 34 and presence mask 0x8 = 1 << 3.
     */
    public static final int IMAGEURL_FIELD_NUMBER = 4;
    private Object imageUrl_;
    /**
     * <code>optional string imageUrl = 4;</code>
     */
    public boolean hasImageUrl() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string imageUrl = 4;</code>
     */
    public String getImageUrl() {
      Object ref = imageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          imageUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string imageUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      Object ref = imageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        imageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 5: tag (5 << 3) | 2 = 42 and presence mask 0x10 = 1 << 4; the value is kept as text,
     * and this class never turns it into a number.
     */
    public static final int RANK_FIELD_NUMBER = 5;
    private Object rank_;
    /**
     * <code>optional string rank = 5;</code>
     */
    public boolean hasRank() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string rank = 5;</code>
     */
    public String getRank() {
      Object ref = rank_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          rank_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string rank = 5;</code>
     */
    public com.google.protobuf.ByteString
        getRankBytes() {
      Object ref = rank_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        rank_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 6: tag (6 << 3) | 2 = 50 and presence mask 0x20 = 1 << 5.
     */
    public static final int MENTION_FIELD_NUMBER = 6;
    private Object mention_;
    /**
     * <code>optional string mention = 6;</code>
     */
    public boolean hasMention() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string mention = 6;</code>
     */
    public String getMention() {
      Object ref = mention_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mention_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string mention = 6;</code>
     */
    public com.google.protobuf.ByteString
        getMentionBytes() {
      Object ref = mention_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mention_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 7: tag (7 << 3) | 2 = 58 and presence mask 0x40 = 1 << 6; like the others it is a
     * string, read and written as bytes.
     */
    public static final int READ_FIELD_NUMBER = 7;
    private Object read_;
    /**
     * <code>optional string read = 7;</code>
     */
    public boolean hasRead() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string read = 7;</code>
     */
    public String getRead() {
      Object ref = read_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          read_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string read = 7;</code>
     */
    public com.google.protobuf.ByteString
        getReadBytes() {
      Object ref = read_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        read_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 8: tag (8 << 3) | 2 = 66 and presence mask 0x80 = 1 << 7.
     */
    public static final int APPLINK_FIELD_NUMBER = 8;
    private Object appLink_;
    /**
     * <code>optional string appLink = 8;</code>
     */
    public boolean hasAppLink() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string appLink = 8;</code>
     */
    public String getAppLink() {
      Object ref = appLink_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appLink_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string appLink = 8;</code>
     */
    public com.google.protobuf.ByteString
        getAppLinkBytes() {
      Object ref = appLink_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        appLink_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 9: tag (9 << 3) | 2 = 74 and presence mask 0x100 = 1 << 8.
     */
    public static final int H5LINK_FIELD_NUMBER = 9;
    private Object h5Link_;
    /**
     * <code>optional string h5Link = 9;</code>
     */
    public boolean hasH5Link() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string h5Link = 9;</code>
     */
    public String getH5Link() {
      Object ref = h5Link_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          h5Link_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string h5Link = 9;</code>
     */
    public com.google.protobuf.ByteString
        getH5LinkBytes() {
      Object ref = h5Link_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        h5Link_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Holds 10, the number of the draneMexLink field: tag (10 << 3) | 2 = 82, mask 0x200 = 1 << 9.
     * DRANEMEXLINK_FIELD_NUMBER at the end of the class holds the same value.
     */
    public static final int QUICKAPPLINK_FIELD_NUMBER = 10;
    private Object draneMexLink_;
    /**
     * <code>optional string draneMexLink = 10;</code>
     */
    public boolean hasDraneMexLink() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string draneMexLink = 10;</code>
     */
    public String getDraneMexLink() {
      Object ref = draneMexLink_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          draneMexLink_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string draneMexLink = 10;</code>
     */
    public com.google.protobuf.ByteString
        getDraneMexLinkBytes() {
      Object ref = draneMexLink_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        draneMexLink_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets every field to the empty String and leaves bitField0_ at 0, so all has methods return
     * false until a field is read. Both the default instance and the parsing constructor call it
     * before anything else touches the fields.
     */
    private void initFields() {
      topic_ = "";
      category_ = "";
      summary_ = "";
      imageUrl_ = "";
      rank_ = "";
      mention_ = "";
      read_ = "";
      appLink_ = "";
      h5Link_ = "";
      draneMexLink_ = "";
    }

    /**
     * Caches the answer: -1 means not computed yet, 1 means initialized. The message has no
     * required fields, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field number order, each only if its presence bit is set, so a
     * message with no bits set writes zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes the size first; the return value is not used here, but the call has
      // already converted any String field to a stored ByteString, so the writes below reuse those
      // bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeBytes emits the tag, a varint length and then the raw bytes; for topic "abc" that
        // is 10, 3, then the three bytes.
        output.writeBytes(1, getTopicBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCategoryBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getSummaryBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getImageUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getRankBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getMentionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getReadBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getAppLinkBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getH5LinkBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getDraneMexLinkBytes());
      }
    }

    /**
     * -1 marks the size as not yet computed; a built message's field contents do not change, so
     * the first computed value stays correct.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums, for every field whose bit is set, the tag size, the varint length size and the byte
     * count. Example: topic "abc" and category "" both set gives (1 + 1 + 3) + (1 + 1 + 0) = 7
     * bytes; an unset field adds nothing.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getTopicBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getCategoryBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getSummaryBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getImageUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getRankBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getMentionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getReadBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getAppLinkBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getH5LinkBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getDraneMexLinkBytes());
      }
      // Stored only after the full sum, so a later reader sees either -1 or the complete value,
      // never a partial total.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Public override that only delegates to the superclass, which decides what object Java
     * serialization writes in place of this message.
     */
    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER; they differ only in the input type and whether
     * an extension registry is passed, and each throws on malformed input.
     */
    public static HotListItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HotListItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HotListItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HotListItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end, so the whole remaining stream must hold one message;
     * parseDelimitedFrom reads several from one stream.
     */
    public static HotListItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static HotListItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so length-prefixed messages
     * can be read one after another from the same stream. Returns null when the stream is already
     * at its end.
     */
    public static HotListItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static HotListItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream until it reports end of input or an end-group tag.
     */
    public static HotListItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static HotListItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder: all fields "" and no presence bits set.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * Copies only the fields whose presence bit is set in the prototype; the rest stay at "" and
     * unset.
     */
    public static Builder newBuilder(HotListItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Gives an independent builder: changes to it never touch this message, because buildPartial
      // later creates a new one.
      return newBuilder(this);
    }

    /**
     * Protobuf type {@code HotListItem}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          HotListItem, Builder> implements
        HotListItemOrBuilder {
      /**
       * Private, so builders come only from newBuilder, toBuilder or clone.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field value to "" and clears bits 0 to 9 with ~0x3ff; 0x3ff is 1023, the ten
       * masks 0x1 through 0x200 ORed together. Any higher bits of bitField0_ are left as they
       * were.
       */
      @Override
      public Builder clear() {
        super.clear();
        topic_ = "";
        category_ = "";
        summary_ = "";
        imageUrl_ = "";
        rank_ = "";
        mention_ = "";
        read_ = "";
        appLink_ = "";
        h5Link_ = "";
        draneMexLink_ = "";
        bitField0_ = (bitField0_ & ~0x000003ff);
        return this;
      }

      /**
       * Builds a message from the current state and merges it into a fresh builder; mergeFrom
       * copies only fields whose bit is set, so the clone has the same present fields as this
       * builder.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public HotListItem getDefaultInstanceForType() {
        return HotListItem.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus an initialization check; HotListItem.isInitialized always
       * returns true, so build does not throw here and the two give the same result.
       */
      @Override
      public HotListItem build() {
        HotListItem result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each value and each presence bit into a new message; values are copied even when
       * the bit is clear, and since the stored objects are String or ByteString the message and
       * builder can share them. The builder stays usable afterwards, and later setter calls on it
       * do not reach the returned message, whose fields already hold their own references.
       */
      @Override
      public HotListItem buildPartial() {
        HotListItem result = new HotListItem(this);
        int from_bitField0_ = bitField0_;
        // Builds the message's bits from scratch, so bits outside the ten masks never carry over.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.topic_ = topic_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.category_ = category_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.summary_ = summary_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.imageUrl_ = imageUrl_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.rank_ = rank_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.mention_ = mention_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.read_ = read_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.appLink_ = appLink_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.h5Link_ = h5Link_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.draneMexLink_ = draneMexLink_;
        // Set last, after all values, so the message's has methods match the fields copied above.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites a field only when other has its bit set, and sets the same bit here; fields
       * other lacks are left unchanged. Example: this has topic "a", other has only category "b":
       * the result has topic "a" and category "b", both present.
       */
      @Override
      public Builder mergeFrom(HotListItem other) {
        // The default instance has no bits set, so merging it would change nothing; the identity
        // check skips the ten tests.
        if (other == HotListItem.getDefaultInstance()) return this;
        if (other.hasTopic()) {
          bitField0_ |= 0x00000001;
          // Takes the raw stored object, String or ByteString, so no decoding or encoding happens
          // during a merge.
          topic_ = other.topic_;
        }
        if (other.hasCategory()) {
          bitField0_ |= 0x00000002;
          category_ = other.category_;
        }
        if (other.hasSummary()) {
          bitField0_ |= 0x00000004;
          summary_ = other.summary_;
        }
        if (other.hasImageUrl()) {
          bitField0_ |= 0x00000008;
          imageUrl_ = other.imageUrl_;
        }
        if (other.hasRank()) {
          bitField0_ |= 0x00000010;
          rank_ = other.rank_;
        }
        if (other.hasMention()) {
          bitField0_ |= 0x00000020;
          mention_ = other.mention_;
        }
        if (other.hasRead()) {
          bitField0_ |= 0x00000040;
          read_ = other.read_;
        }
        if (other.hasAppLink()) {
          bitField0_ |= 0x00000080;
          appLink_ = other.appLink_;
        }
        if (other.hasH5Link()) {
          bitField0_ |= 0x00000100;
          h5Link_ = other.h5Link_;
        }
        if (other.hasDraneMexLink()) {
          bitField0_ |= 0x00000200;
          draneMexLink_ = other.draneMexLink_;
        }
        return this;
      }

      /**
       * No required fields, so a builder is always ready for build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges its set fields into this builder,
       * overwriting those fields here.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        HotListItem parsedMessage = null;
        try {
          parsedMessage = HotListItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On malformed input the fields read before the error come from the exception's
          // unfinished message; the finally block merges them before the exception continues to
          // the caller, so the builder keeps that partial data.
          parsedMessage = (HotListItem) e.getUnfinishedMessage();
          throw e;
        } finally {
          // parsedMessage is null when neither a complete nor a partial message is available; then
          // nothing is merged.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_: 0x1 for topic up to 0x200 for draneMexLink.
       */
      private int bitField0_;

      /**
       * Starts as "", matching the default instance, so a new builder reads the same as an empty
       * message.
       */
      private Object topic_ = "";
      /**
       * <code>optional string topic = 1;</code>
       */
      public boolean hasTopic() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string topic = 1;</code>
       */
      public String getTopic() {
        // Decodes a stored ByteString to a String and keeps the String, so the next call returns
        // it without decoding.
        Object ref = topic_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          topic_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string topic = 1;</code>
       */
      public com.google.protobuf.ByteString
          getTopicBytes() {
        Object ref = topic_;
        if (ref instanceof String) {
          // Encodes a stored String once and keeps the ByteString, so repeated calls return the
          // same object until getTopic or a setter replaces it.
          ByteString b = ByteString.copyFromUtf8((String) ref);
          topic_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string topic = 1;</code>
       */
      public Builder setTopic(
          String value) {
        // Rejects null with NullPointerException before touching the bit, so a failed call leaves
        // the builder unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        topic_ = value;
        return this;
      }
      /**
       * <code>optional string topic = 1;</code>
       */
      public Builder clearTopic() {
        // Clears the bit and restores the default value "", so hasTopic returns false and the
        // field is left out of the next built message's output.
        bitField0_ = (bitField0_ & ~0x00000001);
        topic_ = getDefaultInstance().getTopic();
        return this;
      }
      /**
       * <code>optional string topic = 1;</code>
       */
      public Builder setTopicBytes(
          com.google.protobuf.ByteString value) {
        // Stores the ByteString as given, with no UTF-8 check; getTopic decodes it only when
        // called.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        topic_ = value;
        return this;
      }

      private Object category_ = "";
      /**
       * <code>optional string category = 2;</code>
       */
      public boolean hasCategory() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string category = 2;</code>
       */
      public String getCategory() {
        Object ref = category_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          category_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string category = 2;</code>
       */
      public com.google.protobuf.ByteString
          getCategoryBytes() {
        Object ref = category_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          category_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string category = 2;</code>
       */
      public Builder setCategory(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Setting again overwrites the value; the bit is already set then, so ORing it in again
        // changes nothing.
        bitField0_ |= 0x00000002;
        category_ = value;
        return this;
      }
      /**
       * <code>optional string category = 2;</code>
       */
      public Builder clearCategory() {
        bitField0_ = (bitField0_ & ~0x00000002);
        category_ = getDefaultInstance().getCategory();
        return this;
      }
      /**
       * <code>optional string category = 2;</code>
       */
      public Builder setCategoryBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        category_ = value;
        return this;
      }

      private Object summary_ = "";
      /**
       * <code>optional string summary = 3;</code>
       */
      public boolean hasSummary() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string summary = 3;</code>
       */
      public String getSummary() {
        Object ref = summary_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          summary_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string summary = 3;</code>
       */
      public com.google.protobuf.ByteString
          getSummaryBytes() {
        Object ref = summary_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          summary_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string summary = 3;</code>
       */
      public Builder setSummary(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        // Any String, including "", is accepted; after setSummary("") hasSummary returns true and
        // writeTo emits field 3 with length 0, two bytes in all.
        summary_ = value;
        return this;
      }
      /**
       * <code>optional string summary = 3;</code>
       */
      public Builder clearSummary() {
        bitField0_ = (bitField0_ & ~0x00000004);
        summary_ = getDefaultInstance().getSummary();
        return this;
      }
      /**
       * <code>optional string summary = 3;</code>
       */
      public Builder setSummaryBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        summary_ = value;
        return this;
      }

      private Object imageUrl_ = "";
      /**
       * <code>optional string imageUrl = 4;</code>
       */
      public boolean hasImageUrl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string imageUrl = 4;</code>
       */
      public String getImageUrl() {
        Object ref = imageUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          imageUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string imageUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getImageUrlBytes() {
        Object ref = imageUrl_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          imageUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string imageUrl = 4;</code>
       */
      public Builder setImageUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        // Stores the String as given; this class does not check its contents.
        imageUrl_ = value;
        return this;
      }
      /**
       * <code>optional string imageUrl = 4;</code>
       */
      public Builder clearImageUrl() {
        bitField0_ = (bitField0_ & ~0x00000008);
        imageUrl_ = getDefaultInstance().getImageUrl();
        return this;
      }
      /**
       * <code>optional string imageUrl = 4;</code>
       */
      public Builder setImageUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        imageUrl_ = value;
        return this;
      }

      private Object rank_ = "";
      /**
       * <code>optional string rank = 5;</code>
       */
      public boolean hasRank() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string rank = 5;</code>
       */
      public String getRank() {
        Object ref = rank_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          rank_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string rank = 5;</code>
       */
      public com.google.protobuf.ByteString
          getRankBytes() {
        Object ref = rank_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          rank_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string rank = 5;</code>
       */
      public Builder setRank(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        rank_ = value;
        return this;
      }
      /**
       * <code>optional string rank = 5;</code>
       */
      public Builder clearRank() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Takes the reset value from the shared empty message, so a cleared field reads exactly as
        // it does in an empty message.
        rank_ = getDefaultInstance().getRank();
        return this;
      }
      /**
       * <code>optional string rank = 5;</code>
       */
      public Builder setRankBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        rank_ = value;
        return this;
      }

      private Object mention_ = "";
      /**
       * <code>optional string mention = 6;</code>
       */
      public boolean hasMention() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string mention = 6;</code>
       */
      public String getMention() {
        Object ref = mention_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          mention_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string mention = 6;</code>
       */
      public com.google.protobuf.ByteString
          getMentionBytes() {
        Object ref = mention_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          mention_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string mention = 6;</code>
       */
      public Builder setMention(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        mention_ = value;
        return this;
      }
      /**
       * <code>optional string mention = 6;</code>
       */
      public Builder clearMention() {
        bitField0_ = (bitField0_ & ~0x00000020);
        mention_ = getDefaultInstance().getMention();
        return this;
      }
      /**
       * <code>optional string mention = 6;</code>
       */
      public Builder setMentionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        mention_ = value;
        return this;
      }

      private Object read_ = "";
      /**
       * <code>optional string read = 7;</code>
       */
      public boolean hasRead() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string read = 7;</code>
       */
      public String getRead() {
        Object ref = read_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          read_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string read = 7;</code>
       */
      public com.google.protobuf.ByteString
          getReadBytes() {
        Object ref = read_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          read_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string read = 7;</code>
       */
      public Builder setRead(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        read_ = value;
        return this;
      }
      /**
       * <code>optional string read = 7;</code>
       */
      public Builder clearRead() {
        bitField0_ = (bitField0_ & ~0x00000040);
        read_ = getDefaultInstance().getRead();
        return this;
      }
      /**
       * <code>optional string read = 7;</code>
       */
      public Builder setReadBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        read_ = value;
        return this;
      }

      private Object appLink_ = "";
      /**
       * <code>optional string appLink = 8;</code>
       */
      public boolean hasAppLink() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string appLink = 8;</code>
       */
      public String getAppLink() {
        Object ref = appLink_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          appLink_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string appLink = 8;</code>
       */
      public com.google.protobuf.ByteString
          getAppLinkBytes() {
        Object ref = appLink_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          appLink_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string appLink = 8;</code>
       */
      public Builder setAppLink(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        appLink_ = value;
        return this;
      }
      /**
       * <code>optional string appLink = 8;</code>
       */
      public Builder clearAppLink() {
        bitField0_ = (bitField0_ & ~0x00000080);
        appLink_ = getDefaultInstance().getAppLink();
        return this;
      }
      /**
       * <code>optional string appLink = 8;</code>
       */
      public Builder setAppLinkBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        appLink_ = value;
        return this;
      }

      private Object h5Link_ = "";
      /**
       * <code>optional string h5Link = 9;</code>
       */
      public boolean hasH5Link() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string h5Link = 9;</code>
       */
      public String getH5Link() {
        Object ref = h5Link_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          h5Link_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string h5Link = 9;</code>
       */
      public com.google.protobuf.ByteString
          getH5LinkBytes() {
        Object ref = h5Link_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          h5Link_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string h5Link = 9;</code>
       */
      public Builder setH5Link(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        // Sets bit 8, 0x100 = 1 << 8, which buildPartial carries into the message so writeTo emits
        // field 9.
        h5Link_ = value;
        return this;
      }
      /**
       * <code>optional string h5Link = 9;</code>
       */
      public Builder clearH5Link() {
        bitField0_ = (bitField0_ & ~0x00000100);
        h5Link_ = getDefaultInstance().getH5Link();
        return this;
      }
      /**
       * <code>optional string h5Link = 9;</code>
       */
      public Builder setH5LinkBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        h5Link_ = value;
        return this;
      }

      private Object draneMexLink_ = "";
      /**
       * <code>optional string draneMexLink = 10;</code>
       */
      public boolean hasDraneMexLink() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string draneMexLink = 10;</code>
       */
      public String getDraneMexLink() {
        Object ref = draneMexLink_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          draneMexLink_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string draneMexLink = 10;</code>
       */
      public com.google.protobuf.ByteString
          getDraneMexLinkBytes() {
        Object ref = draneMexLink_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          draneMexLink_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string draneMexLink = 10;</code>
       */
      public Builder setDraneMexLink(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        // Sets bit 9, 0x200, the highest of the ten bits that clear removes with ~0x3ff.
        draneMexLink_ = value;
        return this;
      }
      /**
       * <code>optional string draneMexLink = 10;</code>
       */
      public Builder clearDraneMexLink() {
        bitField0_ = (bitField0_ & ~0x00000200);
        draneMexLink_ = getDefaultInstance().getDraneMexLink();
        return this;
      }
      /**
       * <code>optional string draneMexLink = 10;</code>
       */
      public Builder setDraneMexLinkBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          // Null is rejected here as in every setter of this builder.
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        draneMexLink_ = value;
        return this;
      }
    }
        /**
         * Holds 10, the same value as QUICKAPPLINK_FIELD_NUMBER; either constant names the field
         * read under tag 82 and written as field 10 by writeTo.
         */
        public static final int DRANEMEXLINK_FIELD_NUMBER = 10;
  }
}
