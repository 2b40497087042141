/*
 * Defines an immutable protocol-buffer message, OperationSiteResult, together with its Builder and
 * a read-only interface that both share. The message has eleven repeated sub-message lists, one
 * optional string and one optional int32. Bytes come in through the static PARSER, whose
 * parsePartialFrom runs the private stream constructor: it dispatches on each wire tag, appends
 * sub-messages to lists it allocates lazily, and at the end wraps every list read-only. Output
 * goes the other way: getSerializedSize caches the byte count and writeTo emits the fields in
 * field-number order. The Builder keeps its own bit field recording which lists it owns as mutable
 * copies. buildPartial hands those lists to a new message read-only and gives up ownership, so any
 * later Builder edit copies first and never reaches a message already built.
 */
package com.heytap.pictorial.data.model.protobuf.response;

/**
 * Holder for the message type, its Builder and the OperationSiteResultOrBuilder interface. It has
 * no state of its own; everything lives in the nested types.
 */
public final class PbOperationSiteResult {
  /**
   * The private constructor stops the holder from being instantiated, so only its nested types and
   * static members are ever used.
   */
  private PbOperationSiteResult() {}
  /**
   * The body is empty, so passing a registry here adds nothing to it; no extensions are declared
   * in this holder.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code OperationSiteResult}
   */
  public  static final class OperationSiteResult extends
      com.google.protobuf.GeneratedMessageLite
      implements OperationSiteResultOrBuilder {
    // Use OperationSiteResult.newBuilder() to construct.
    private OperationSiteResult(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Hands the builder to the base class only. buildPartial assigns every field and the bit
      // field on the returned object right after this constructor returns, so the object is not
      // meaningful until then.
      super(builder);

    }
    /**
     * Leaves every field at its Java default, which is null for the lists and for transparent.
     * Only the static initializer calls it, and it then runs initFields on the result to produce
     * the default instance.
     */
    private OperationSiteResult(boolean noInit) {}

    /**
     * The single shared default message, set once in the static block at the end of the class. All
     * eleven lists are empty, transparent is "", issuedType is 0, and no presence bit is set.
     */
    private static final OperationSiteResult defaultInstance;
    /**
     * Returns the shared default. Builder.mergeFrom compares its argument against this exact
     * object by identity and skips merging when they match.
     */
    public static OperationSiteResult getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Instance form of getDefaultInstance for code that only has a message object at hand. It
     * returns the same shared object whichever instance it is called on.
     */
    public OperationSiteResult getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Parses one message from the stream and is reached only through PARSER.parsePartialFrom. It
     * reads tags until the input ends and fills fields as their tags arrive. On any failure it
     * still freezes the lists filled so far before the exception leaves, so the unfinished message
     * attached to the exception is consistent and read-only.
     */
    private OperationSiteResult(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs first so that fields missing from the input keep their defaults, and so every getter
      // can rely on a non-null list even for a field that never appeared.
      initFields();
      // Local bit set recording which lists this parse has replaced with a fresh ArrayList: 0x1
      // for groups, 0x2 for operationConfigs, then 0x10 through 0x1000 for the nine later lists.
      // Bits 0x4 and 0x8 are never used here; the two scalar fields record presence in bitField0_
      // instead.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as number * 8 + type. So case 10 is field 1
          // with type 2 (length-delimited), and case 32 is field 4 with type 0 (varint).
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            default: {
              // Every tag not listed below goes to parseUnknownField, including a known field
              // number that arrives with an unexpected wire type. When parseUnknownField reports
              // false, the loop ends as though the input were used up.
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1, groups: 1 * 8 + 2 = 10.
            case 10: {
              // The list still points at the immutable empty list set by initFields. The first
              // element of this field therefore allocates an ArrayList and sets bit 0x1, and later
              // elements skip straight to the append.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                groups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Each occurrence of tag 10 carries exactly one GroupUnit, parsed with the same
              // extension registry. Elements keep the order they have in the input, even when
              // other fields come between them.
              groups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
              break;
            }
            // Field 2, operationConfigs: 2 * 8 + 2 = 18. The first element allocates the list and
            // sets bit 0x2.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                operationConfigs_ = new java.util.ArrayList<PbOperationConfig.OperationConfig>();
                mutable_bitField0_ |= 0x00000002;
              }
              // One OperationConfig per occurrence of the tag, appended in input order.
              operationConfigs_.add(input.readMessage(PbOperationConfig.OperationConfig.PARSER, extensionRegistry));
              break;
            }
            // Field 3, transparent: 3 * 8 + 2 = 26. The raw bytes are stored unchanged; they are
            // decoded as UTF-8 only when getTransparent is first called.
            case 26: {
              // Marks transparent as present. hasTransparent and both serializers test this bit,
              // so an empty string sent explicitly still counts as present and is written back
              // out.
              bitField0_ |= 0x00000001;
              transparent_ = input.readBytes();
              break;
            }
            // Field 4, issuedType: 4 * 8 + 0 = 32, a varint.
            case 32: {
              bitField0_ |= 0x00000002;
              // If the field appears more than once, each read overwrites the previous one, so the
              // last value in the input wins.
              issuedType_ = input.readInt32();
              break;
            }
            // Field 5, rankEntryInfo: 5 * 8 + 2 = 42. Its mutable bit is 0x10 because 0x4 and 0x8
            // are left unused in this local bit set.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                rankEntryInfo_ = new java.util.ArrayList<PbRankEntryInfo.RankEntryInfo>();
                mutable_bitField0_ |= 0x00000010;
              }
              rankEntryInfo_.add(input.readMessage(PbRankEntryInfo.RankEntryInfo.PARSER, extensionRegistry));
              break;
            }
            // Field 6, imageSets: 6 * 8 + 2 = 50, tracked by bit 0x20.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                imageSets_ = new java.util.ArrayList<PbImageSetObj.ImageSetObj>();
                mutable_bitField0_ |= 0x00000020;
              }
              imageSets_.add(input.readMessage(PbImageSetObj.ImageSetObj.PARSER, extensionRegistry));
              break;
            }
            // Field 7, mediaCards: 7 * 8 + 2 = 58, tracked by bit 0x40.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                mediaCards_ = new java.util.ArrayList<PbMediaCard.MediaCard>();
                mutable_bitField0_ |= 0x00000040;
              }
              mediaCards_.add(input.readMessage(PbMediaCard.MediaCard.PARSER, extensionRegistry));
              break;
            }
            // Field 8, explorationModelContents: 8 * 8 + 2 = 66, tracked by bit 0x80.
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                explorationModelContents_ = new java.util.ArrayList<PbBrightSubscribe.ExplorationModelContent>();
                mutable_bitField0_ |= 0x00000080;
              }
              explorationModelContents_.add(input.readMessage(PbBrightSubscribe.ExplorationModelContent.PARSER, extensionRegistry));
              break;
            }
            // Field 9: 9 * 8 + 2 = 74. Its elements are GroupUnit, like field 1, but they go into
            // a separate list, gameRankCardGroups, tracked by bit 0x100.
            case 74: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                gameRankCardGroups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>();
                mutable_bitField0_ |= 0x00000100;
              }
              gameRankCardGroups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
              break;
            }
            // Field 10, literalAggregationGroups: 10 * 8 + 2 = 82, tracked by bit 0x200. It is
            // another independent GroupUnit list.
            case 82: {
              if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                literalAggregationGroups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>();
                mutable_bitField0_ |= 0x00000200;
              }
              literalAggregationGroups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
              break;
            }
            // Field 11, feedsSearchRankGroups: 11 * 8 + 2 = 90, tracked by bit 0x400.
            case 90: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                feedsSearchRankGroups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>();
                mutable_bitField0_ |= 0x00000400;
              }
              feedsSearchRankGroups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
              break;
            }
            // Field 12, miniGameCards: 12 * 8 + 2 = 98, tracked by bit 0x800.
            case 98: {
              if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                miniGameCards_ = new java.util.ArrayList<PbMiniGameCard.MiniGameCard>();
                mutable_bitField0_ |= 0x00000800;
              }
              miniGameCards_.add(input.readMessage(PbMiniGameCard.MiniGameCard.PARSER, extensionRegistry));
              break;
            }
            // Field 13, themeContentGroups: 13 * 8 + 2 = 106, tracked by bit 0x1000, the highest
            // bit this parse uses.
            case 106: {
              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                themeContentGroups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>();
                mutable_bitField0_ |= 0x00001000;
              }
              themeContentGroups_.add(input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly filled object to the exception, so a caller such as
        // Builder.mergeFrom can still merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O error is rewrapped as InvalidProtocolBufferException with the same text
        // and the partial message attached. Callers of the parse then handle a single exception
        // type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. Only lists whose bit is set were replaced by an
        // ArrayList, so only those need wrapping; an untouched list is still the immutable empty
        // list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          groups_ = java.util.Collections.unmodifiableList(groups_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          operationConfigs_ = java.util.Collections.unmodifiableList(operationConfigs_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          rankEntryInfo_ = java.util.Collections.unmodifiableList(rankEntryInfo_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          imageSets_ = java.util.Collections.unmodifiableList(imageSets_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          mediaCards_ = java.util.Collections.unmodifiableList(mediaCards_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          explorationModelContents_ = java.util.Collections.unmodifiableList(explorationModelContents_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          gameRankCardGroups_ = java.util.Collections.unmodifiableList(gameRankCardGroups_);
        }
        if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
          literalAggregationGroups_ = java.util.Collections.unmodifiableList(literalAggregationGroups_);
        }
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          feedsSearchRankGroups_ = java.util.Collections.unmodifiableList(feedsSearchRankGroups_);
        }
        if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
          miniGameCards_ = java.util.Collections.unmodifiableList(miniGameCards_);
        }
        if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
          themeContentGroups_ = java.util.Collections.unmodifiableList(themeContentGroups_);
        }
        // Lets the base class freeze its own extension state as the last step of construction,
        // after every field has been assigned.
        makeExtensionsImmutable();
      }
    }
    /**
     * Public entry point used by every static parseFrom overload and by the Builder's stream
     * merge. Each call builds a new message through the private stream constructor.
     */
    public static com.google.protobuf.Parser<OperationSiteResult> PARSER =
        new com.google.protobuf.AbstractParser<OperationSiteResult>() {
      public OperationSiteResult parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Returns the message without checking isInitialized. The parser's parseFrom methods apply
        // that check on top of this; parsePartialFrom skips it.
        return new OperationSiteResult(input, extensionRegistry);
      }
    };

    /**
     * Returns the shared PARSER, the same object for every instance.
     */
    public com.google.protobuf.Parser<OperationSiteResult> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the message's two scalar fields: 0x1 for transparent and 0x2 for
     * issuedType. The Builder uses 0x4 and 0x8 for the same fields, and buildPartial translates
     * from one layout to the other.
     */
    private int bitField0_;
    /**
     * Wire field number of groups. It matches tag 10 in the parser and the number passed to
     * writeMessage and computeMessageSize.
     */
    public static final int GROUPS_FIELD_NUMBER = 1;
    /**
     * Always either the immutable empty list or a read-only wrapped list, never a list this
     * message can change. The parser wraps it in its finally block, and buildPartial either wraps
     * it or adopts a list that is already read-only.
     */
    private java.util.List<PbGroupUnit.GroupUnit> groups_;
    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public java.util.List<PbGroupUnit.GroupUnit> getGroupsList() {
      // Returns the internal list itself, not a copy. It is already read-only, so an attempt to
      // modify it throws instead of altering the message.
      return groups_;
    }
    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public java.util.List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getGroupsOrBuilderList() {
      // The same list as getGroupsList, typed through the GroupUnitOrBuilder interface.
      return groups_;
    }
    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public int getGroupsCount() {
      // Returns zero for a message in which field 1 never appeared, because initFields left the
      // empty list in place.
      return groups_.size();
    }
    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public PbGroupUnit.GroupUnit getGroups(int index) {
      // Indexes straight into the list, so an index outside 0 to getGroupsCount() - 1 throws
      // IndexOutOfBoundsException.
      return groups_.get(index);
    }
    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    public PbGroupUnit.GroupUnitOrBuilder getGroupsOrBuilder(
        int index) {
      // Returns the same element as getGroups, typed as its OrBuilder interface.
      return groups_.get(index);
    }

    /**
     * Wire field number of operationConfigs, matching tag 18.
     */
    public static final int OPERATIONCONFIGS_FIELD_NUMBER = 2;
    /**
     * Read-only list of OperationConfig elements, filled from tag 18 and empty when the field was
     * absent.
     */
    private java.util.List<PbOperationConfig.OperationConfig> operationConfigs_;
    /**
     * <code>repeated OperationConfig operationConfigs = 2;</code>
     */
    public java.util.List<PbOperationConfig.OperationConfig> getOperationConfigsList() {
      // Returns the internal read-only list without copying it.
      return operationConfigs_;
    }
    /**
     * <code>repeated OperationConfig operationConfigs = 2;</code>
     */
    public java.util.List<? extends PbOperationConfig.OperationConfigOrBuilder>
        getOperationConfigsOrBuilderList() {
      return operationConfigs_;
    }
    /**
     * <code>repeated OperationConfig operationConfigs = 2;</code>
     */
    public int getOperationConfigsCount() {
      // isInitialized uses this count to walk every OperationConfig element.
      return operationConfigs_.size();
    }
    /**
     * <code>repeated OperationConfig operationConfigs = 2;</code>
     */
    public PbOperationConfig.OperationConfig getOperationConfigs(int index) {
      // Throws IndexOutOfBoundsException for an index outside the list.
      return operationConfigs_.get(index);
    }
    /**
     * <code>repeated OperationConfig operationConfigs = 2;</code>
     */
    public PbOperationConfig.OperationConfigOrBuilder getOperationConfigsOrBuilder(
        int index) {
      return operationConfigs_.get(index);
    }

    /**
     * Wire field number of transparent, matching tag 26.
     */
    public static final int TRANSPARENT_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. The parser stores the raw ByteString, and each of the
     * two getters below may swap in the form it produced.
     */
    private java.lang.Object transparent_;
    /**
     * <code>optional string transparent = 3;</code>
     */
    public boolean hasTransparent() {
      // True only when field 3 was parsed, or was set in the builder before building.
      // getTransparent still returns "" when this is false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string transparent = 3;</code>
     */
    public java.lang.String getTransparent() {
      // Reads the field once into a local, so the type check and the cast act on the same object
      // even if another getter call replaces the field in between.
      java.lang.Object ref = transparent_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decoding happens on every call that finds bytes. The String replaces the stored bytes
        // only when they are valid UTF-8; invalid bytes stay in place, so getTransparentBytes and
        // writeTo keep the original bytes. Each later call here then decodes again, with
        // replacement characters standing in for the invalid sequences.
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          transparent_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string transparent = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTransparentBytes() {
      // The reverse of getTransparent: a stored String is encoded once and the ByteString cached.
      // writeTo and getSerializedSize both reach the bytes through this method.
      java.lang.Object ref = transparent_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        // Replaces the cached String with its bytes. The next getTransparent call decodes and
        // swaps back, since bytes encoded from a String are always valid UTF-8.
        transparent_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Wire field number of issuedType, matching tag 32.
     */
    public static final int ISSUEDTYPE_FIELD_NUMBER = 4;
    /**
     * Defaults to 0. Use hasIssuedType to tell an explicit 0 apart from an absent field.
     */
    private int issuedType_;
    /**
     * <code>optional int32 issuedType = 4;</code>
     */
    public boolean hasIssuedType() {
      // Tests bit 0x2 of the message bit field, the bit set by tag 32 or carried over from Builder
      // bit 0x8.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 issuedType = 4;</code>
     */
    public int getIssuedType() {
      return issuedType_;
    }

    /**
     * Wire field number of rankEntryInfo, matching tag 42.
     */
    public static final int RANKENTRYINFO_FIELD_NUMBER = 5;
    /**
     * Read-only list of RankEntryInfo elements in input order.
     */
    private java.util.List<PbRankEntryInfo.RankEntryInfo> rankEntryInfo_;
    /**
     * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
     */
    public java.util.List<PbRankEntryInfo.RankEntryInfo> getRankEntryInfoList() {
      return rankEntryInfo_;
    }
    /**
     * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
     */
    public java.util.List<? extends PbRankEntryInfo.RankEntryInfoOrBuilder>
        getRankEntryInfoOrBuilderList() {
      return rankEntryInfo_;
    }
    /**
     * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
     */
    public int getRankEntryInfoCount() {
      // isInitialized checks these elements one by one.
      return rankEntryInfo_.size();
    }
    /**
     * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
     */
    public PbRankEntryInfo.RankEntryInfo getRankEntryInfo(int index) {
      // Throws IndexOutOfBoundsException for an index outside the list.
      return rankEntryInfo_.get(index);
    }
    /**
     * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
     */
    public PbRankEntryInfo.RankEntryInfoOrBuilder getRankEntryInfoOrBuilder(
        int index) {
      return rankEntryInfo_.get(index);
    }

    /**
     * Wire field number of imageSets, matching tag 50.
     */
    public static final int IMAGESETS_FIELD_NUMBER = 6;
    /**
     * Read-only list of ImageSetObj elements.
     */
    private java.util.List<PbImageSetObj.ImageSetObj> imageSets_;
    /**
     * <code>repeated ImageSetObj imageSets = 6;</code>
     */
    public java.util.List<PbImageSetObj.ImageSetObj> getImageSetsList() {
      return imageSets_;
    }
    /**
     * <code>repeated ImageSetObj imageSets = 6;</code>
     */
    public java.util.List<? extends PbImageSetObj.ImageSetObjOrBuilder>
        getImageSetsOrBuilderList() {
      return imageSets_;
    }
    /**
     * <code>repeated ImageSetObj imageSets = 6;</code>
     */
    public int getImageSetsCount() {
      // isInitialized also walks these elements through this count.
      return imageSets_.size();
    }
    /**
     * <code>repeated ImageSetObj imageSets = 6;</code>
     */
    public PbImageSetObj.ImageSetObj getImageSets(int index) {
      return imageSets_.get(index);
    }
    /**
     * <code>repeated ImageSetObj imageSets = 6;</code>
     */
    public PbImageSetObj.ImageSetObjOrBuilder getImageSetsOrBuilder(
        int index) {
      return imageSets_.get(index);
    }

    /**
     * Wire field number of mediaCards, matching tag 58.
     */
    public static final int MEDIACARDS_FIELD_NUMBER = 7;
    /**
     * Read-only list of MediaCard elements. isInitialized does not inspect these elements.
     */
    private java.util.List<PbMediaCard.MediaCard> mediaCards_;
    /**
     * <code>repeated MediaCard mediaCards = 7;</code>
     */
    public java.util.List<PbMediaCard.MediaCard> getMediaCardsList() {
      return mediaCards_;
    }
    /**
     * <code>repeated MediaCard mediaCards = 7;</code>
     */
    public java.util.List<? extends PbMediaCard.MediaCardOrBuilder>
        getMediaCardsOrBuilderList() {
      return mediaCards_;
    }
    /**
     * <code>repeated MediaCard mediaCards = 7;</code>
     */
    public int getMediaCardsCount() {
      // Zero when field 7 never appeared.
      return mediaCards_.size();
    }
    /**
     * <code>repeated MediaCard mediaCards = 7;</code>
     */
    public PbMediaCard.MediaCard getMediaCards(int index) {
      return mediaCards_.get(index);
    }
    /**
     * <code>repeated MediaCard mediaCards = 7;</code>
     */
    public PbMediaCard.MediaCardOrBuilder getMediaCardsOrBuilder(
        int index) {
      return mediaCards_.get(index);
    }

    /**
     * Wire field number of explorationModelContents, matching tag 66.
     */
    public static final int EXPLORATIONMODELCONTENTS_FIELD_NUMBER = 8;
    /**
     * Read-only list of ExplorationModelContent elements. These are also left out of the
     * isInitialized walk.
     */
    private java.util.List<PbBrightSubscribe.ExplorationModelContent> explorationModelContents_;
    /**
     * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
     */
    public java.util.List<PbBrightSubscribe.ExplorationModelContent> getExplorationModelContentsList() {
      return explorationModelContents_;
    }
    /**
     * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
     */
    public java.util.List<? extends PbBrightSubscribe.ExplorationModelContentOrBuilder>
        getExplorationModelContentsOrBuilderList() {
      return explorationModelContents_;
    }
    /**
     * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
     */
    public int getExplorationModelContentsCount() {
      return explorationModelContents_.size();
    }
    /**
     * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
     */
    public PbBrightSubscribe.ExplorationModelContent getExplorationModelContents(int index) {
      return explorationModelContents_.get(index);
    }
    /**
     * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
     */
    public PbBrightSubscribe.ExplorationModelContentOrBuilder getExplorationModelContentsOrBuilder(
        int index) {
      return explorationModelContents_.get(index);
    }

    /**
     * Wire field number of gameRankCardGroups, matching tag 74.
     */
    public static final int GAMERANKCARDGROUPS_FIELD_NUMBER = 9;
    /**
     * A second GroupUnit list, kept apart from groups only by its field number. A GroupUnit read
     * from tag 74 never lands in groups.
     */
    private java.util.List<PbGroupUnit.GroupUnit> gameRankCardGroups_;
    /**
     * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
     */
    public java.util.List<PbGroupUnit.GroupUnit> getGameRankCardGroupsList() {
      return gameRankCardGroups_;
    }
    /**
     * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
     */
    public java.util.List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getGameRankCardGroupsOrBuilderList() {
      return gameRankCardGroups_;
    }
    /**
     * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
     */
    public int getGameRankCardGroupsCount() {
      // isInitialized checks these GroupUnit elements separately from those in groups.
      return gameRankCardGroups_.size();
    }
    /**
     * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
     */
    public PbGroupUnit.GroupUnit getGameRankCardGroups(int index) {
      return gameRankCardGroups_.get(index);
    }
    /**
     * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
     */
    public PbGroupUnit.GroupUnitOrBuilder getGameRankCardGroupsOrBuilder(
        int index) {
      return gameRankCardGroups_.get(index);
    }

    /**
     * Wire field number of literalAggregationGroups, matching tag 82.
     */
    public static final int LITERALAGGREGATIONGROUPS_FIELD_NUMBER = 10;
    /**
     * A third independent GroupUnit list, frozen read-only like the others.
     */
    private java.util.List<PbGroupUnit.GroupUnit> literalAggregationGroups_;
    /**
     * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
     */
    public java.util.List<PbGroupUnit.GroupUnit> getLiteralAggregationGroupsList() {
      return literalAggregationGroups_;
    }
    /**
     * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
     */
    public java.util.List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getLiteralAggregationGroupsOrBuilderList() {
      return literalAggregationGroups_;
    }
    /**
     * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
     */
    public int getLiteralAggregationGroupsCount() {
      return literalAggregationGroups_.size();
    }
    /**
     * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
     */
    public PbGroupUnit.GroupUnit getLiteralAggregationGroups(int index) {
      return literalAggregationGroups_.get(index);
    }
    /**
     * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
     */
    public PbGroupUnit.GroupUnitOrBuilder getLiteralAggregationGroupsOrBuilder(
        int index) {
      return literalAggregationGroups_.get(index);
    }

    /**
     * Wire field number of feedsSearchRankGroups, matching tag 90.
     */
    public static final int FEEDSSEARCHRANKGROUPS_FIELD_NUMBER = 11;
    /**
     * A fourth independent GroupUnit list.
     */
    private java.util.List<PbGroupUnit.GroupUnit> feedsSearchRankGroups_;
    /**
     * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
     */
    public java.util.List<PbGroupUnit.GroupUnit> getFeedsSearchRankGroupsList() {
      return feedsSearchRankGroups_;
    }
    /**
     * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
     */
    public java.util.List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getFeedsSearchRankGroupsOrBuilderList() {
      return feedsSearchRankGroups_;
    }
    /**
     * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
     */
    public int getFeedsSearchRankGroupsCount() {
      return feedsSearchRankGroups_.size();
    }
    /**
     * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
     */
    public PbGroupUnit.GroupUnit getFeedsSearchRankGroups(int index) {
      return feedsSearchRankGroups_.get(index);
    }
    /**
     * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
     */
    public PbGroupUnit.GroupUnitOrBuilder getFeedsSearchRankGroupsOrBuilder(
        int index) {
      return feedsSearchRankGroups_.get(index);
    }

    /**
     * Wire field number of miniGameCards, matching tag 98.
     */
    public static final int MINIGAMECARDS_FIELD_NUMBER = 12;
    /**
     * Read-only list of MiniGameCard elements. Like mediaCards, it is not part of the
     * isInitialized walk.
     */
    private java.util.List<PbMiniGameCard.MiniGameCard> miniGameCards_;
    /**
     * <code>repeated MiniGameCard miniGameCards = 12;</code>
     */
    public java.util.List<PbMiniGameCard.MiniGameCard> getMiniGameCardsList() {
      return miniGameCards_;
    }
    /**
     * <code>repeated MiniGameCard miniGameCards = 12;</code>
     */
    public java.util.List<? extends PbMiniGameCard.MiniGameCardOrBuilder>
        getMiniGameCardsOrBuilderList() {
      return miniGameCards_;
    }
    /**
     * <code>repeated MiniGameCard miniGameCards = 12;</code>
     */
    public int getMiniGameCardsCount() {
      return miniGameCards_.size();
    }
    /**
     * <code>repeated MiniGameCard miniGameCards = 12;</code>
     */
    public PbMiniGameCard.MiniGameCard getMiniGameCards(int index) {
      return miniGameCards_.get(index);
    }
    /**
     * <code>repeated MiniGameCard miniGameCards = 12;</code>
     */
    public PbMiniGameCard.MiniGameCardOrBuilder getMiniGameCardsOrBuilder(
        int index) {
      return miniGameCards_.get(index);
    }

    /**
     * Wire field number of themeContentGroups, matching tag 106, the highest field number in the
     * message.
     */
    public static final int THEMECONTENTGROUPS_FIELD_NUMBER = 13;
    /**
     * A fifth independent GroupUnit list, written last by writeTo.
     */
    private java.util.List<PbGroupUnit.GroupUnit> themeContentGroups_;
    /**
     * <code>repeated GroupUnit themeContentGroups = 13;</code>
     */
    public java.util.List<PbGroupUnit.GroupUnit> getThemeContentGroupsList() {
      return themeContentGroups_;
    }
    /**
     * <code>repeated GroupUnit themeContentGroups = 13;</code>
     */
    public java.util.List<? extends PbGroupUnit.GroupUnitOrBuilder>
        getThemeContentGroupsOrBuilderList() {
      return themeContentGroups_;
    }
    /**
     * <code>repeated GroupUnit themeContentGroups = 13;</code>
     */
    public int getThemeContentGroupsCount() {
      return themeContentGroups_.size();
    }
    /**
     * <code>repeated GroupUnit themeContentGroups = 13;</code>
     */
    public PbGroupUnit.GroupUnit getThemeContentGroups(int index) {
      return themeContentGroups_.get(index);
    }
    /**
     * <code>repeated GroupUnit themeContentGroups = 13;</code>
     */
    public PbGroupUnit.GroupUnitOrBuilder getThemeContentGroupsOrBuilder(
        int index) {
      return themeContentGroups_.get(index);
    }

    /**
     * Resets every field to its protocol default: each list to the shared immutable empty list,
     * transparent to "" and issuedType to 0. It does not touch bitField0_, which stays 0 until a
     * scalar field is read.
     */
    private void initFields() {
      groups_ = java.util.Collections.emptyList();
      operationConfigs_ = java.util.Collections.emptyList();
      transparent_ = "";
      issuedType_ = 0;
      rankEntryInfo_ = java.util.Collections.emptyList();
      imageSets_ = java.util.Collections.emptyList();
      mediaCards_ = java.util.Collections.emptyList();
      explorationModelContents_ = java.util.Collections.emptyList();
      gameRankCardGroups_ = java.util.Collections.emptyList();
      literalAggregationGroups_ = java.util.Collections.emptyList();
      feedsSearchRankGroups_ = java.util.Collections.emptyList();
      miniGameCards_ = java.util.Collections.emptyList();
      themeContentGroups_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. No method
     * changes the message after construction, so a cached answer stays correct.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Recursive required-field check. It asks each element of the checked lists for its own
     * isInitialized, so one uninitialized nested message anywhere below makes this false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Walks eight lists: groups, operationConfigs, rankEntryInfo, imageSets, gameRankCardGroups,
      // literalAggregationGroups, feedsSearchRankGroups and themeContentGroups. The first
      // uninitialized element ends the walk and caches false.
      for (int i = 0; i < getGroupsCount(); i++) {
        if (!getGroups(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getOperationConfigsCount(); i++) {
        if (!getOperationConfigs(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getRankEntryInfoCount(); i++) {
        if (!getRankEntryInfo(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getImageSetsCount(); i++) {
        if (!getImageSets(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getGameRankCardGroupsCount(); i++) {
        if (!getGameRankCardGroups(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getLiteralAggregationGroupsCount(); i++) {
        if (!getLiteralAggregationGroups(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getFeedsSearchRankGroupsCount(); i++) {
        if (!getFeedsSearchRankGroups(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getThemeContentGroupsCount(); i++) {
        if (!getThemeContentGroups(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Reached only when every checked element passed, which includes the case where all lists
      // are empty.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect. It fills this message's size cache and, through
      // computeMessageSize, each nested message's cache, so the length prefixes written below are
      // already known.
      getSerializedSize();
      // Fields go out in ascending field number, 1 through 13, with the two scalars between lists
      // 2 and 5. getSerializedSize counts them in the same order.
      for (int i = 0; i < groups_.size(); i++) {
        output.writeMessage(1, groups_.get(i));
      }
      for (int i = 0; i < operationConfigs_.size(); i++) {
        output.writeMessage(2, operationConfigs_.get(i));
      }
      // transparent is written only when its presence bit is set. It goes out in its ByteString
      // form, so the exact stored bytes are written even when they are not valid UTF-8.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(3, getTransparentBytes());
      }
      // issuedType is written only when present, so an unset 0 adds no bytes while an explicitly
      // set 0 adds two.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(4, issuedType_);
      }
      for (int i = 0; i < rankEntryInfo_.size(); i++) {
        // Each element is written as one tag plus a length-prefixed body, repeated once per
        // element rather than packed.
        output.writeMessage(5, rankEntryInfo_.get(i));
      }
      for (int i = 0; i < imageSets_.size(); i++) {
        output.writeMessage(6, imageSets_.get(i));
      }
      for (int i = 0; i < mediaCards_.size(); i++) {
        output.writeMessage(7, mediaCards_.get(i));
      }
      for (int i = 0; i < explorationModelContents_.size(); i++) {
        output.writeMessage(8, explorationModelContents_.get(i));
      }
      for (int i = 0; i < gameRankCardGroups_.size(); i++) {
        output.writeMessage(9, gameRankCardGroups_.get(i));
      }
      for (int i = 0; i < literalAggregationGroups_.size(); i++) {
        output.writeMessage(10, literalAggregationGroups_.get(i));
      }
      for (int i = 0; i < feedsSearchRankGroups_.size(); i++) {
        output.writeMessage(11, feedsSearchRankGroups_.get(i));
      }
      for (int i = 0; i < miniGameCards_.size(); i++) {
        output.writeMessage(12, miniGameCards_.get(i));
      }
      for (int i = 0; i < themeContentGroups_.size(); i++) {
        output.writeMessage(13, themeContentGroups_.get(i));
      }
    }

    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Every call after the first returns the cached value without walking the lists again.
      if (size != -1) return size;

      size = 0;
      // For a field number up to 15, each element costs one tag byte, then a varint length, then
      // the element's own serialized size.
      for (int i = 0; i < groups_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, groups_.get(i));
      }
      for (int i = 0; i < operationConfigs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, operationConfigs_.get(i));
      }
      // Example: transparent "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getTransparentBytes());
      }
      // Example: issuedType 5 costs 1 tag byte + 1 varint byte = 2. A negative value is
      // sign-extended to a 10-byte varint, so it costs 11.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, issuedType_);
      }
      for (int i = 0; i < rankEntryInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, rankEntryInfo_.get(i));
      }
      for (int i = 0; i < imageSets_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, imageSets_.get(i));
      }
      for (int i = 0; i < mediaCards_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, mediaCards_.get(i));
      }
      for (int i = 0; i < explorationModelContents_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, explorationModelContents_.get(i));
      }
      for (int i = 0; i < gameRankCardGroups_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, gameRankCardGroups_.get(i));
      }
      for (int i = 0; i < literalAggregationGroups_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, literalAggregationGroups_.get(i));
      }
      for (int i = 0; i < feedsSearchRankGroups_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, feedsSearchRankGroups_.get(i));
      }
      for (int i = 0; i < miniGameCards_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, miniGameCards_.get(i));
      }
      for (int i = 0; i < themeContentGroups_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, themeContentGroups_.get(i));
      }
      // The size is cached for good, because no method of the message changes a field after
      // construction.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed stream version id for Java object serialization of this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Defers to the base class for the object that Java serialization writes in place of this
     * message.
     */
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete message from a ByteString. Unlike parsePartialFrom, it rejects a result
     * that fails isInitialized.
     */
    public static OperationSiteResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Same as above, with an extension registry passed down to every nested message parse.
     */
    public static OperationSiteResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Byte-array form of the same parse, including the isInitialized check.
     */
    public static OperationSiteResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OperationSiteResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message, so it cannot pull several messages from one
     * stream; parseDelimitedFrom covers that case.
     */
    public static OperationSiteResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static OperationSiteResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes. Messages written one after
     * another, each with a length prefix, can therefore be read in turn from one stream.
     */
    public static OperationSiteResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static OperationSiteResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an already open CodedInputStream, the same kind of source nested parsing uses.
     */
    public static OperationSiteResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static OperationSiteResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder. Every field is at its default and the builder owns no mutable list
     * yet.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }
    /**
     * Instance form of newBuilder; it ignores this message's contents.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's values through mergeFrom. The new builder therefore shares the
     * prototype's read-only lists until it first edits each one.
     */
    public static Builder newBuilder(OperationSiteResult prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Same as newBuilder(this); this message is not changed by later edits to the builder.
     */
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Protobuf type {@code OperationSiteResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult, Builder>
        implements
        com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResultOrBuilder {
      // Construct using com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult.newBuilder()
      private Builder() {
        // Calls a hook that does nothing, so construction does no work beyond the field
        // initializers.
        maybeForceBuilderInitialization();
      }

      /**
       * Empty: nothing in this builder needs to be set up eagerly.
       */
      private void maybeForceBuilderInitialization() {
      }
      /**
       * The only place a Builder is instantiated; newBuilder and clone both go through it.
       */
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and clears all thirteen bits. Lists are dropped by reference rather
       * than cleared in place, so a message built earlier that shares one of them keeps its
       * elements.
       */
      public Builder clear() {
        // Lets the base builder reset its own state before the fields of this class are reset.
        super.clear();
        groups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        operationConfigs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        transparent_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        issuedType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        rankEntryInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        imageSets_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        mediaCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        explorationModelContents_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        gameRankCardGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        literalAggregationGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
        feedsSearchRankGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        miniGameCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        themeContentGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      /**
       * buildPartial freezes this builder's lists. After the call, the original and the clone
       * share read-only lists, and each copies a list on its next edit to it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Returns the message's shared default; it does not depend on this builder's state.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult getDefaultInstanceForType() {
        return com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult.getDefaultInstance();
      }

      /**
       * Runs buildPartial and then the same recursive checks as isInitialized.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult build() {
        com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult result = buildPartial();
        // Throws when any checked list element is uninitialized. buildPartial returns the message
        // without this check.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Moves the builder state into a new message. Owned lists are wrapped read-only and their
       * bits cleared, so the builder now shares them with the message and must copy before its
       * next edit. The two scalar presence bits are renumbered from the builder's layout to the
       * message's.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult buildPartial() {
        com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult result = new com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult(this);
        // Snapshot taken before the list handling below clears bits in bitField0_; the scalar
        // presence bits are read from this snapshot.
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // The wrap happens only when the builder owns a mutable ArrayList. Otherwise the list is
          // the empty list or one adopted read-only from a merged message, and is passed on as it
          // is.
          groups_ = java.util.Collections.unmodifiableList(groups_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // Shared by reference, not copied. The wrapping above and the ensure methods stop either
        // side from changing it under the other.
        result.groups_ = groups_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          operationConfigs_ = java.util.Collections.unmodifiableList(
              operationConfigs_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.operationConfigs_ = operationConfigs_;
        // Builds the message's bit field from scratch; in the message, only the two scalar fields
        // have presence bits.
        int to_bitField0_ = 0;
        // Builder bit 0x4 becomes message bit 0x1. Example: builder bits 0x0D (groups owned,
        // transparent set, issuedType set) produce message bits 0x1 | 0x2 = 0x3.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied whether or not the bit is set, so an unset field carries "" into the message.
        result.transparent_ = transparent_;
        // Builder bit 0x8 becomes message bit 0x2.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.issuedType_ = issuedType_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          rankEntryInfo_ = java.util.Collections.unmodifiableList(
              rankEntryInfo_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.rankEntryInfo_ = rankEntryInfo_;
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          imageSets_ = java.util.Collections.unmodifiableList(
              imageSets_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.imageSets_ = imageSets_;
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          mediaCards_ = java.util.Collections.unmodifiableList(
              mediaCards_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.mediaCards_ = mediaCards_;
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          explorationModelContents_ = java.util.Collections.unmodifiableList(
              explorationModelContents_);
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.explorationModelContents_ = explorationModelContents_;
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          gameRankCardGroups_ = java.util.Collections.unmodifiableList(
              gameRankCardGroups_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.gameRankCardGroups_ = gameRankCardGroups_;
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          literalAggregationGroups_ = java.util.Collections.unmodifiableList(
              literalAggregationGroups_);
          bitField0_ = (bitField0_ & ~0x00000200);
        }
        result.literalAggregationGroups_ = literalAggregationGroups_;
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          feedsSearchRankGroups_ = java.util.Collections.unmodifiableList(
              feedsSearchRankGroups_);
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.feedsSearchRankGroups_ = feedsSearchRankGroups_;
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          miniGameCards_ = java.util.Collections.unmodifiableList(
              miniGameCards_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.miniGameCards_ = miniGameCards_;
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          themeContentGroups_ = java.util.Collections.unmodifiableList(
              themeContentGroups_);
          bitField0_ = (bitField0_ & ~0x00001000);
        }
        result.themeContentGroups_ = themeContentGroups_;
        // Overwrites whatever the message constructor left in the message's bit field.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges another message into this builder. Lists are appended; the two scalars are
       * overwritten only where other has them set.
       */
      public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult other) {
        // Merging the shared default would change nothing, so the method returns at once.
        if (other == com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult.getDefaultInstance()) return this;
        // An empty list in other adds nothing and is skipped.
        if (!other.groups_.isEmpty()) {
          if (groups_.isEmpty()) {
            // When this builder's list is empty, it adopts other's read-only list by reference and
            // clears the ownership bit, so no elements are copied until the next edit. Example:
            // empty groups merged with other's [a, b] leaves groups pointing at other's list.
            groups_ = other.groups_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the builder takes a mutable copy if it needs one and appends. Example:
            // groups [a] merged with other's [b, c] gives [a, b, c].
            ensureGroupsIsMutable();
            groups_.addAll(other.groups_);
          }

        }
        if (!other.operationConfigs_.isEmpty()) {
          if (operationConfigs_.isEmpty()) {
            // Adoption works as for groups, keyed on bit 0x2.
            operationConfigs_ = other.operationConfigs_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureOperationConfigsIsMutable();
            operationConfigs_.addAll(other.operationConfigs_);
          }

        }
        // Scalars from other overwrite this builder's values, and only when other has them set; an
        // unset field in other leaves this builder's value alone.
        if (other.hasTransparent()) {
          bitField0_ |= 0x00000004;
          // Copies the stored form unchanged, String or ByteString, without decoding or validating
          // it.
          transparent_ = other.transparent_;

        }
        if (other.hasIssuedType()) {
          // Goes through the setter, so bit 0x8 is set along with the value.
          setIssuedType(other.getIssuedType());
        }
        if (!other.rankEntryInfo_.isEmpty()) {
          if (rankEntryInfo_.isEmpty()) {
            // Adopts other's list when this one is empty, clearing ownership bit 0x10.
            rankEntryInfo_ = other.rankEntryInfo_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureRankEntryInfoIsMutable();
            rankEntryInfo_.addAll(other.rankEntryInfo_);
          }

        }
        if (!other.imageSets_.isEmpty()) {
          if (imageSets_.isEmpty()) {
            imageSets_ = other.imageSets_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureImageSetsIsMutable();
            imageSets_.addAll(other.imageSets_);
          }

        }
        if (!other.mediaCards_.isEmpty()) {
          if (mediaCards_.isEmpty()) {
            mediaCards_ = other.mediaCards_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureMediaCardsIsMutable();
            mediaCards_.addAll(other.mediaCards_);
          }

        }
        if (!other.explorationModelContents_.isEmpty()) {
          if (explorationModelContents_.isEmpty()) {
            explorationModelContents_ = other.explorationModelContents_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureExplorationModelContentsIsMutable();
            explorationModelContents_.addAll(other.explorationModelContents_);
          }

        }
        // The GroupUnit lists merge independently: field 9 elements from other join
        // gameRankCardGroups only, never groups.
        if (!other.gameRankCardGroups_.isEmpty()) {
          if (gameRankCardGroups_.isEmpty()) {
            gameRankCardGroups_ = other.gameRankCardGroups_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureGameRankCardGroupsIsMutable();
            gameRankCardGroups_.addAll(other.gameRankCardGroups_);
          }

        }
        if (!other.literalAggregationGroups_.isEmpty()) {
          if (literalAggregationGroups_.isEmpty()) {
            literalAggregationGroups_ = other.literalAggregationGroups_;
            bitField0_ = (bitField0_ & ~0x00000200);
          } else {
            ensureLiteralAggregationGroupsIsMutable();
            literalAggregationGroups_.addAll(other.literalAggregationGroups_);
          }

        }
        if (!other.feedsSearchRankGroups_.isEmpty()) {
          if (feedsSearchRankGroups_.isEmpty()) {
            feedsSearchRankGroups_ = other.feedsSearchRankGroups_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            ensureFeedsSearchRankGroupsIsMutable();
            feedsSearchRankGroups_.addAll(other.feedsSearchRankGroups_);
          }

        }
        if (!other.miniGameCards_.isEmpty()) {
          if (miniGameCards_.isEmpty()) {
            miniGameCards_ = other.miniGameCards_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureMiniGameCardsIsMutable();
            miniGameCards_.addAll(other.miniGameCards_);
          }

        }
        if (!other.themeContentGroups_.isEmpty()) {
          if (themeContentGroups_.isEmpty()) {
            themeContentGroups_ = other.themeContentGroups_;
            bitField0_ = (bitField0_ & ~0x00001000);
          } else {
            ensureThemeContentGroupsIsMutable();
            themeContentGroups_.addAll(other.themeContentGroups_);
          }

        }
        return this;
      }

      /**
       * Checks the same eight lists as the message's isInitialized, but caches nothing, because
       * the builder can still change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getGroupsCount(); i++) {
          if (!getGroups(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getOperationConfigsCount(); i++) {
          if (!getOperationConfigs(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getRankEntryInfoCount(); i++) {
          if (!getRankEntryInfo(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getImageSetsCount(); i++) {
          if (!getImageSets(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getGameRankCardGroupsCount(); i++) {
          if (!getGameRankCardGroups(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getLiteralAggregationGroupsCount(); i++) {
          if (!getLiteralAggregationGroups(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getFeedsSearchRankGroupsCount(); i++) {
          if (!getFeedsSearchRankGroups(i).isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getThemeContentGroupsCount(); i++) {
          if (!getThemeContentGroups(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      /**
       * Parses from the stream and merges the result into this builder. On a parse failure, the
       * partly read message is still merged before the exception propagates, so the builder keeps
       * every field read up to the error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult parsedMessage = null;
        try {
          // Parses without the isInitialized check; build applies that check later.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The unfinished message was attached by the stream constructor before it threw.
          parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbOperationSiteResult.OperationSiteResult) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Runs in both outcomes. A null here means no message was produced, as when an exception
          // type other than InvalidProtocolBufferException escapes the parse.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1, 0x2 and 0x10 through 0x1000 mean the matching list is a private
       * ArrayList this builder may change in place. Bits 0x4 and 0x8 are presence bits for
       * transparent and issuedType.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list, which cannot be added to; ensureGroupsIsMutable
       * replaces it before the first change.
       */
      private java.util.List<PbGroupUnit.GroupUnit> groups_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write. When bit 0x1 is clear, the current list may be the empty list or shared
       * with a built or merged message, so it is copied into a new ArrayList and the bit is set.
       * When the bit is already set, nothing is done.
       */
      private void ensureGroupsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          groups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>(groups_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public java.util.List<PbGroupUnit.GroupUnit> getGroupsList() {
        // A read-only view over the current backing list. If a later edit makes the builder copy
        // the list, this view keeps showing the old list.
        return java.util.Collections.unmodifiableList(groups_);
      }
      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public int getGroupsCount() {
        // Reads the backing list directly, whether it is owned or shared.
        return groups_.size();
      }
      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public PbGroupUnit.GroupUnit getGroups(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return groups_.get(index);
      }
      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder setGroups(
          int index, PbGroupUnit.GroupUnit value) {
        // Null values are rejected here, when they are set, rather than later during
        // serialization.
        if (value == null) {
          throw new NullPointerException();
        }
        // Must come before set, because the current list may be read-only or shared with a message
        // built earlier.
        ensureGroupsIsMutable();
        groups_.set(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder setGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        // Builds the element at call time, so later changes to builderForValue do not reach this
        // list. build throws if that element is not initialized.
        ensureGroupsIsMutable();
        groups_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder addGroups(PbGroupUnit.GroupUnit value) {
        // Rejects null before any copy is made, so a failed call leaves the list as it was.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGroupsIsMutable();
        // Appends at the end of the list.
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
        // Inserts at index and shifts later elements up. An index equal to the size appends; a
        // larger one throws.
        groups_.add(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder addGroups(
          PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureGroupsIsMutable();
        // The element built here is fixed at call time, as with setGroups.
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
          java.lang.Iterable<? extends PbGroupUnit.GroupUnit> values) {
        // Makes the list mutable and then appends the elements of values in iteration order.
        ensureGroupsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, groups_);

        return this;
      }
      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder clearGroups() {
        // Drops the reference instead of clearing in place, so a message already sharing the old
        // list keeps its elements.
        groups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * <code>repeated GroupUnit groups = 1;</code>
       */
      public Builder removeGroups(int index) {
        // Copies before removing, so a shared list is never changed; removing shifts the later
        // elements down.
        ensureGroupsIsMutable();
        groups_.remove(index);

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x2.
       */
      private java.util.List<PbOperationConfig.OperationConfig> operationConfigs_ =
        java.util.Collections.emptyList();
      /**
       * The same copy-on-write step as for groups, keyed on bit 0x2.
       */
      private void ensureOperationConfigsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          operationConfigs_ = new java.util.ArrayList<PbOperationConfig.OperationConfig>(operationConfigs_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public java.util.List<PbOperationConfig.OperationConfig> getOperationConfigsList() {
        // A view of the current backing list only; a copy made by a later edit is not reflected in
        // it.
        return java.util.Collections.unmodifiableList(operationConfigs_);
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public int getOperationConfigsCount() {
        return operationConfigs_.size();
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public PbOperationConfig.OperationConfig getOperationConfigs(int index) {
        return operationConfigs_.get(index);
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public Builder setOperationConfigs(
          int index, PbOperationConfig.OperationConfig value) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        // Copies first, since the list may be shared with a built message.
        ensureOperationConfigsIsMutable();
        operationConfigs_.set(index, value);

        return this;
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public Builder setOperationConfigs(
          int index, PbOperationConfig.OperationConfig.Builder builderForValue) {
        // The element is built now; build throws if it is not initialized.
        ensureOperationConfigsIsMutable();
        operationConfigs_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public Builder addOperationConfigs(PbOperationConfig.OperationConfig value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOperationConfigsIsMutable();
        operationConfigs_.add(value);

        return this;
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public Builder addOperationConfigs(
          int index, PbOperationConfig.OperationConfig value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOperationConfigsIsMutable();
        // Inserts at index and shifts later elements up.
        operationConfigs_.add(index, value);

        return this;
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public Builder addOperationConfigs(
          PbOperationConfig.OperationConfig.Builder builderForValue) {
        ensureOperationConfigsIsMutable();
        operationConfigs_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public Builder addOperationConfigs(
          int index, PbOperationConfig.OperationConfig.Builder builderForValue) {
        ensureOperationConfigsIsMutable();
        operationConfigs_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public Builder addAllOperationConfigs(
          java.lang.Iterable<? extends PbOperationConfig.OperationConfig> values) {
        // Makes the list mutable, then appends every element of values.
        ensureOperationConfigsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, operationConfigs_);

        return this;
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public Builder clearOperationConfigs() {
        // Resets to the empty list and clears bit 0x2 without touching the old list.
        operationConfigs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * <code>repeated OperationConfig operationConfigs = 2;</code>
       */
      public Builder removeOperationConfigs(int index) {
        // Copies before removing, so a shared list stays intact.
        ensureOperationConfigsIsMutable();
        operationConfigs_.remove(index);

        return this;
      }

      /**
       * Holds a String or a ByteString, as in the message, and starts as "".
       */
      private java.lang.Object transparent_ = "";
      /**
       * <code>optional string transparent = 3;</code>
       */
      public boolean hasTransparent() {
        // Tests builder bit 0x4, which buildPartial maps to message bit 0x1.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string transparent = 3;</code>
       */
      public java.lang.String getTransparent() {
        // Converts a stored ByteString to a String and caches the String unconditionally. Unlike
        // the message getter, it does not check for valid UTF-8, so bytes set through
        // setTransparentBytes that are not valid UTF-8 are replaced by their decoded form from
        // then on.
        java.lang.Object ref = transparent_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          transparent_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string transparent = 3;</code>
       */
      public com.google.protobuf.ByteString
          getTransparentBytes() {
        // Encodes a stored String once and caches the bytes. buildPartial hands the message
        // whichever form is stored at that moment.
        java.lang.Object ref = transparent_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          transparent_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string transparent = 3;</code>
       */
      public Builder setTransparent(
          java.lang.String value) {
        // Null is rejected. An empty string is accepted and still marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets the builder's presence bit for transparent, which buildPartial turns into message bit
  // 0x1.
  bitField0_ |= 0x00000004;
        transparent_ = value;

        return this;
      }
      /**
       * <code>optional string transparent = 3;</code>
       */
      public Builder clearTransparent() {
        // Clears presence and resets the value to the default instance's, which is "".
        bitField0_ = (bitField0_ & ~0x00000004);
        transparent_ = getDefaultInstance().getTransparent();

        return this;
      }
      /**
       * <code>optional string transparent = 3;</code>
       */
      public Builder setTransparentBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given, with no UTF-8 check, and marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        transparent_ = value;

        return this;
      }

      /**
       * Defaults to 0; bit 0x8 records whether it was set.
       */
      private int issuedType_ ;
      /**
       * <code>optional int32 issuedType = 4;</code>
       */
      public boolean hasIssuedType() {
        // Tests builder bit 0x8, which buildPartial maps to message bit 0x2.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 issuedType = 4;</code>
       */
      public int getIssuedType() {
        // Returns 0 when unset; check hasIssuedType to tell that apart from an explicit 0.
        return issuedType_;
      }
      /**
       * <code>optional int32 issuedType = 4;</code>
       */
      public Builder setIssuedType(int value) {
        // Accepts any int, including 0 and negative values, and marks the field present.
        bitField0_ |= 0x00000008;
        issuedType_ = value;

        return this;
      }
      /**
       * <code>optional int32 issuedType = 4;</code>
       */
      public Builder clearIssuedType() {
        // Clears presence and resets to 0, so a message built afterwards emits nothing for field
        // 4.
        bitField0_ = (bitField0_ & ~0x00000008);
        issuedType_ = 0;

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x10.
       */
      private java.util.List<PbRankEntryInfo.RankEntryInfo> rankEntryInfo_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write keyed on bit 0x10: the first edit copies the current list into a private
       * ArrayList.
       */
      private void ensureRankEntryInfoIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          rankEntryInfo_ = new java.util.ArrayList<PbRankEntryInfo.RankEntryInfo>(rankEntryInfo_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public java.util.List<PbRankEntryInfo.RankEntryInfo> getRankEntryInfoList() {
        // A view of the current backing list; a later copy is not reflected in it.
        return java.util.Collections.unmodifiableList(rankEntryInfo_);
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public int getRankEntryInfoCount() {
        return rankEntryInfo_.size();
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public PbRankEntryInfo.RankEntryInfo getRankEntryInfo(int index) {
        return rankEntryInfo_.get(index);
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public Builder setRankEntryInfo(
          int index, PbRankEntryInfo.RankEntryInfo value) {
        // Null is rejected before any copy is made.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankEntryInfoIsMutable();
        rankEntryInfo_.set(index, value);

        return this;
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public Builder setRankEntryInfo(
          int index, PbRankEntryInfo.RankEntryInfo.Builder builderForValue) {
        // The element is built at call time and must be initialized.
        ensureRankEntryInfoIsMutable();
        rankEntryInfo_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public Builder addRankEntryInfo(PbRankEntryInfo.RankEntryInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankEntryInfoIsMutable();
        rankEntryInfo_.add(value);

        return this;
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public Builder addRankEntryInfo(
          int index, PbRankEntryInfo.RankEntryInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankEntryInfoIsMutable();
        // Inserts at index and shifts the later elements up.
        rankEntryInfo_.add(index, value);

        return this;
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public Builder addRankEntryInfo(
          PbRankEntryInfo.RankEntryInfo.Builder builderForValue) {
        ensureRankEntryInfoIsMutable();
        rankEntryInfo_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public Builder addRankEntryInfo(
          int index, PbRankEntryInfo.RankEntryInfo.Builder builderForValue) {
        ensureRankEntryInfoIsMutable();
        rankEntryInfo_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public Builder addAllRankEntryInfo(
          java.lang.Iterable<? extends PbRankEntryInfo.RankEntryInfo> values) {
        // Copies if needed, then appends every element of values in order.
        ensureRankEntryInfoIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, rankEntryInfo_);

        return this;
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public Builder clearRankEntryInfo() {
        // Resets to the empty list and clears bit 0x10; a message sharing the old list is
        // unaffected.
        rankEntryInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);

        return this;
      }
      /**
       * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
       */
      public Builder removeRankEntryInfo(int index) {
        // Copies before removing, so a list shared with a built message is never changed.
        ensureRankEntryInfoIsMutable();
        rankEntryInfo_.remove(index);

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x20.
       */
      private java.util.List<PbImageSetObj.ImageSetObj> imageSets_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write keyed on bit 0x20.
       */
      private void ensureImageSetsIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          imageSets_ = new java.util.ArrayList<PbImageSetObj.ImageSetObj>(imageSets_);
          bitField0_ |= 0x00000020;
         }
      }

      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public java.util.List<PbImageSetObj.ImageSetObj> getImageSetsList() {
        // A view of the current backing list only.
        return java.util.Collections.unmodifiableList(imageSets_);
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public int getImageSetsCount() {
        return imageSets_.size();
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public PbImageSetObj.ImageSetObj getImageSets(int index) {
        return imageSets_.get(index);
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public Builder setImageSets(
          int index, PbImageSetObj.ImageSetObj value) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetsIsMutable();
        imageSets_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public Builder setImageSets(
          int index, PbImageSetObj.ImageSetObj.Builder builderForValue) {
        // Builds the element now; later changes to the sub-builder are not seen here.
        ensureImageSetsIsMutable();
        imageSets_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public Builder addImageSets(PbImageSetObj.ImageSetObj value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetsIsMutable();
        imageSets_.add(value);

        return this;
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public Builder addImageSets(
          int index, PbImageSetObj.ImageSetObj value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetsIsMutable();
        // Inserts at index and shifts the later elements up.
        imageSets_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public Builder addImageSets(
          PbImageSetObj.ImageSetObj.Builder builderForValue) {
        ensureImageSetsIsMutable();
        imageSets_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public Builder addImageSets(
          int index, PbImageSetObj.ImageSetObj.Builder builderForValue) {
        ensureImageSetsIsMutable();
        imageSets_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public Builder addAllImageSets(
          java.lang.Iterable<? extends PbImageSetObj.ImageSetObj> values) {
        // Makes the list mutable and appends all of values.
        ensureImageSetsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, imageSets_);

        return this;
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public Builder clearImageSets() {
        // Drops the reference and clears bit 0x20.
        imageSets_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);

        return this;
      }
      /**
       * <code>repeated ImageSetObj imageSets = 6;</code>
       */
      public Builder removeImageSets(int index) {
        // Copies before removing.
        ensureImageSetsIsMutable();
        imageSets_.remove(index);

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x40.
       */
      private java.util.List<PbMediaCard.MediaCard> mediaCards_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write keyed on bit 0x40.
       */
      private void ensureMediaCardsIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          mediaCards_ = new java.util.ArrayList<PbMediaCard.MediaCard>(mediaCards_);
          bitField0_ |= 0x00000040;
         }
      }

      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public java.util.List<PbMediaCard.MediaCard> getMediaCardsList() {
        // A view of the current backing list only.
        return java.util.Collections.unmodifiableList(mediaCards_);
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public int getMediaCardsCount() {
        return mediaCards_.size();
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public PbMediaCard.MediaCard getMediaCards(int index) {
        return mediaCards_.get(index);
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public Builder setMediaCards(
          int index, PbMediaCard.MediaCard value) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMediaCardsIsMutable();
        mediaCards_.set(index, value);

        return this;
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public Builder setMediaCards(
          int index, PbMediaCard.MediaCard.Builder builderForValue) {
        // Builds the element at call time.
        ensureMediaCardsIsMutable();
        mediaCards_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public Builder addMediaCards(PbMediaCard.MediaCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMediaCardsIsMutable();
        mediaCards_.add(value);

        return this;
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public Builder addMediaCards(
          int index, PbMediaCard.MediaCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMediaCardsIsMutable();
        // Inserts at index and shifts the later elements up.
        mediaCards_.add(index, value);

        return this;
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public Builder addMediaCards(
          PbMediaCard.MediaCard.Builder builderForValue) {
        ensureMediaCardsIsMutable();
        mediaCards_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public Builder addMediaCards(
          int index, PbMediaCard.MediaCard.Builder builderForValue) {
        ensureMediaCardsIsMutable();
        mediaCards_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public Builder addAllMediaCards(
          java.lang.Iterable<? extends PbMediaCard.MediaCard> values) {
        // Makes the list mutable and appends all of values.
        ensureMediaCardsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, mediaCards_);

        return this;
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public Builder clearMediaCards() {
        // Drops the reference and clears bit 0x40.
        mediaCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);

        return this;
      }
      /**
       * <code>repeated MediaCard mediaCards = 7;</code>
       */
      public Builder removeMediaCards(int index) {
        // Copies before removing.
        ensureMediaCardsIsMutable();
        mediaCards_.remove(index);

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x80.
       */
      private java.util.List<PbBrightSubscribe.ExplorationModelContent> explorationModelContents_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write keyed on bit 0x80.
       */
      private void ensureExplorationModelContentsIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          explorationModelContents_ = new java.util.ArrayList<PbBrightSubscribe.ExplorationModelContent>(explorationModelContents_);
          bitField0_ |= 0x00000080;
         }
      }

      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public java.util.List<PbBrightSubscribe.ExplorationModelContent> getExplorationModelContentsList() {
        // A view of the current backing list only.
        return java.util.Collections.unmodifiableList(explorationModelContents_);
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public int getExplorationModelContentsCount() {
        return explorationModelContents_.size();
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public PbBrightSubscribe.ExplorationModelContent getExplorationModelContents(int index) {
        return explorationModelContents_.get(index);
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public Builder setExplorationModelContents(
          int index, PbBrightSubscribe.ExplorationModelContent value) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExplorationModelContentsIsMutable();
        explorationModelContents_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public Builder setExplorationModelContents(
          int index, PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
        // Builds the element at call time.
        ensureExplorationModelContentsIsMutable();
        explorationModelContents_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public Builder addExplorationModelContents(PbBrightSubscribe.ExplorationModelContent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExplorationModelContentsIsMutable();
        explorationModelContents_.add(value);

        return this;
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public Builder addExplorationModelContents(
          int index, PbBrightSubscribe.ExplorationModelContent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExplorationModelContentsIsMutable();
        // Inserts at index and shifts the later elements up.
        explorationModelContents_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public Builder addExplorationModelContents(
          PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
        ensureExplorationModelContentsIsMutable();
        explorationModelContents_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public Builder addExplorationModelContents(
          int index, PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
        ensureExplorationModelContentsIsMutable();
        explorationModelContents_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public Builder addAllExplorationModelContents(
          java.lang.Iterable<? extends PbBrightSubscribe.ExplorationModelContent> values) {
        // Makes the list mutable and appends all of values.
        ensureExplorationModelContentsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, explorationModelContents_);

        return this;
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public Builder clearExplorationModelContents() {
        // Drops the reference and clears bit 0x80.
        explorationModelContents_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);

        return this;
      }
      /**
       * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
       */
      public Builder removeExplorationModelContents(int index) {
        // Copies before removing.
        ensureExplorationModelContentsIsMutable();
        explorationModelContents_.remove(index);

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x100. It holds GroupUnit elements
       * separate from groups.
       */
      private java.util.List<PbGroupUnit.GroupUnit> gameRankCardGroups_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write keyed on bit 0x100.
       */
      private void ensureGameRankCardGroupsIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          gameRankCardGroups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>(gameRankCardGroups_);
          bitField0_ |= 0x00000100;
         }
      }

      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public java.util.List<PbGroupUnit.GroupUnit> getGameRankCardGroupsList() {
        // A view of the current backing list only.
        return java.util.Collections.unmodifiableList(gameRankCardGroups_);
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public int getGameRankCardGroupsCount() {
        return gameRankCardGroups_.size();
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public PbGroupUnit.GroupUnit getGameRankCardGroups(int index) {
        return gameRankCardGroups_.get(index);
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public Builder setGameRankCardGroups(
          int index, PbGroupUnit.GroupUnit value) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGameRankCardGroupsIsMutable();
        gameRankCardGroups_.set(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public Builder setGameRankCardGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        // Builds the element at call time.
        ensureGameRankCardGroupsIsMutable();
        gameRankCardGroups_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public Builder addGameRankCardGroups(PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGameRankCardGroupsIsMutable();
        gameRankCardGroups_.add(value);

        return this;
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public Builder addGameRankCardGroups(
          int index, PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGameRankCardGroupsIsMutable();
        // Inserts at index and shifts the later elements up.
        gameRankCardGroups_.add(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public Builder addGameRankCardGroups(
          PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureGameRankCardGroupsIsMutable();
        gameRankCardGroups_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public Builder addGameRankCardGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureGameRankCardGroupsIsMutable();
        gameRankCardGroups_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public Builder addAllGameRankCardGroups(
          java.lang.Iterable<? extends PbGroupUnit.GroupUnit> values) {
        // Makes the list mutable and appends all of values.
        ensureGameRankCardGroupsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, gameRankCardGroups_);

        return this;
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public Builder clearGameRankCardGroups() {
        // Drops the reference and clears bit 0x100.
        gameRankCardGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);

        return this;
      }
      /**
       * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
       */
      public Builder removeGameRankCardGroups(int index) {
        // Copies before removing.
        ensureGameRankCardGroupsIsMutable();
        gameRankCardGroups_.remove(index);

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x200.
       */
      private java.util.List<PbGroupUnit.GroupUnit> literalAggregationGroups_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write keyed on bit 0x200.
       */
      private void ensureLiteralAggregationGroupsIsMutable() {
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          literalAggregationGroups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>(literalAggregationGroups_);
          bitField0_ |= 0x00000200;
         }
      }

      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public java.util.List<PbGroupUnit.GroupUnit> getLiteralAggregationGroupsList() {
        // A view of the current backing list only.
        return java.util.Collections.unmodifiableList(literalAggregationGroups_);
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public int getLiteralAggregationGroupsCount() {
        return literalAggregationGroups_.size();
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public PbGroupUnit.GroupUnit getLiteralAggregationGroups(int index) {
        return literalAggregationGroups_.get(index);
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public Builder setLiteralAggregationGroups(
          int index, PbGroupUnit.GroupUnit value) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLiteralAggregationGroupsIsMutable();
        literalAggregationGroups_.set(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public Builder setLiteralAggregationGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        // Builds the element at call time.
        ensureLiteralAggregationGroupsIsMutable();
        literalAggregationGroups_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public Builder addLiteralAggregationGroups(PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLiteralAggregationGroupsIsMutable();
        literalAggregationGroups_.add(value);

        return this;
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public Builder addLiteralAggregationGroups(
          int index, PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLiteralAggregationGroupsIsMutable();
        // Inserts at index and shifts the later elements up.
        literalAggregationGroups_.add(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public Builder addLiteralAggregationGroups(
          PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureLiteralAggregationGroupsIsMutable();
        literalAggregationGroups_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public Builder addLiteralAggregationGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureLiteralAggregationGroupsIsMutable();
        literalAggregationGroups_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public Builder addAllLiteralAggregationGroups(
          java.lang.Iterable<? extends PbGroupUnit.GroupUnit> values) {
        // Makes the list mutable and appends all of values.
        ensureLiteralAggregationGroupsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, literalAggregationGroups_);

        return this;
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public Builder clearLiteralAggregationGroups() {
        // Drops the reference and clears bit 0x200.
        literalAggregationGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);

        return this;
      }
      /**
       * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
       */
      public Builder removeLiteralAggregationGroups(int index) {
        // Copies before removing.
        ensureLiteralAggregationGroupsIsMutable();
        literalAggregationGroups_.remove(index);

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x400.
       */
      private java.util.List<PbGroupUnit.GroupUnit> feedsSearchRankGroups_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write keyed on bit 0x400.
       */
      private void ensureFeedsSearchRankGroupsIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          feedsSearchRankGroups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>(feedsSearchRankGroups_);
          bitField0_ |= 0x00000400;
         }
      }

      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public java.util.List<PbGroupUnit.GroupUnit> getFeedsSearchRankGroupsList() {
        // A view of the current backing list only.
        return java.util.Collections.unmodifiableList(feedsSearchRankGroups_);
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public int getFeedsSearchRankGroupsCount() {
        return feedsSearchRankGroups_.size();
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public PbGroupUnit.GroupUnit getFeedsSearchRankGroups(int index) {
        return feedsSearchRankGroups_.get(index);
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public Builder setFeedsSearchRankGroups(
          int index, PbGroupUnit.GroupUnit value) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFeedsSearchRankGroupsIsMutable();
        feedsSearchRankGroups_.set(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public Builder setFeedsSearchRankGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        // Builds the element at call time.
        ensureFeedsSearchRankGroupsIsMutable();
        feedsSearchRankGroups_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public Builder addFeedsSearchRankGroups(PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFeedsSearchRankGroupsIsMutable();
        feedsSearchRankGroups_.add(value);

        return this;
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public Builder addFeedsSearchRankGroups(
          int index, PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFeedsSearchRankGroupsIsMutable();
        // Inserts at index and shifts the later elements up.
        feedsSearchRankGroups_.add(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public Builder addFeedsSearchRankGroups(
          PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureFeedsSearchRankGroupsIsMutable();
        feedsSearchRankGroups_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public Builder addFeedsSearchRankGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureFeedsSearchRankGroupsIsMutable();
        feedsSearchRankGroups_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public Builder addAllFeedsSearchRankGroups(
          java.lang.Iterable<? extends PbGroupUnit.GroupUnit> values) {
        // Makes the list mutable and appends all of values.
        ensureFeedsSearchRankGroupsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, feedsSearchRankGroups_);

        return this;
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public Builder clearFeedsSearchRankGroups() {
        // Drops the reference and clears bit 0x400.
        feedsSearchRankGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);

        return this;
      }
      /**
       * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
       */
      public Builder removeFeedsSearchRankGroups(int index) {
        // Copies before removing.
        ensureFeedsSearchRankGroupsIsMutable();
        feedsSearchRankGroups_.remove(index);

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x800.
       */
      private java.util.List<PbMiniGameCard.MiniGameCard> miniGameCards_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write keyed on bit 0x800.
       */
      private void ensureMiniGameCardsIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          miniGameCards_ = new java.util.ArrayList<PbMiniGameCard.MiniGameCard>(miniGameCards_);
          bitField0_ |= 0x00000800;
         }
      }

      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public java.util.List<PbMiniGameCard.MiniGameCard> getMiniGameCardsList() {
        // A view of the current backing list only.
        return java.util.Collections.unmodifiableList(miniGameCards_);
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public int getMiniGameCardsCount() {
        return miniGameCards_.size();
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public PbMiniGameCard.MiniGameCard getMiniGameCards(int index) {
        return miniGameCards_.get(index);
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public Builder setMiniGameCards(
          int index, PbMiniGameCard.MiniGameCard value) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMiniGameCardsIsMutable();
        miniGameCards_.set(index, value);

        return this;
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public Builder setMiniGameCards(
          int index, PbMiniGameCard.MiniGameCard.Builder builderForValue) {
        // Builds the element at call time.
        ensureMiniGameCardsIsMutable();
        miniGameCards_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public Builder addMiniGameCards(PbMiniGameCard.MiniGameCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMiniGameCardsIsMutable();
        miniGameCards_.add(value);

        return this;
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public Builder addMiniGameCards(
          int index, PbMiniGameCard.MiniGameCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMiniGameCardsIsMutable();
        // Inserts at index and shifts the later elements up.
        miniGameCards_.add(index, value);

        return this;
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public Builder addMiniGameCards(
          PbMiniGameCard.MiniGameCard.Builder builderForValue) {
        ensureMiniGameCardsIsMutable();
        miniGameCards_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public Builder addMiniGameCards(
          int index, PbMiniGameCard.MiniGameCard.Builder builderForValue) {
        ensureMiniGameCardsIsMutable();
        miniGameCards_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public Builder addAllMiniGameCards(
          java.lang.Iterable<? extends PbMiniGameCard.MiniGameCard> values) {
        // Makes the list mutable and appends all of values.
        ensureMiniGameCardsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, miniGameCards_);

        return this;
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public Builder clearMiniGameCards() {
        // Drops the reference and clears bit 0x800.
        miniGameCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);

        return this;
      }
      /**
       * <code>repeated MiniGameCard miniGameCards = 12;</code>
       */
      public Builder removeMiniGameCards(int index) {
        // Copies before removing.
        ensureMiniGameCardsIsMutable();
        miniGameCards_.remove(index);

        return this;
      }

      /**
       * Starts as the immutable empty list; ownership bit 0x1000, the highest bit the builder
       * uses.
       */
      private java.util.List<PbGroupUnit.GroupUnit> themeContentGroups_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write keyed on bit 0x1000.
       */
      private void ensureThemeContentGroupsIsMutable() {
        if (!((bitField0_ & 0x00001000) == 0x00001000)) {
          themeContentGroups_ = new java.util.ArrayList<PbGroupUnit.GroupUnit>(themeContentGroups_);
          bitField0_ |= 0x00001000;
         }
      }

      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public java.util.List<PbGroupUnit.GroupUnit> getThemeContentGroupsList() {
        // A view of the current backing list only.
        return java.util.Collections.unmodifiableList(themeContentGroups_);
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public int getThemeContentGroupsCount() {
        return themeContentGroups_.size();
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public PbGroupUnit.GroupUnit getThemeContentGroups(int index) {
        return themeContentGroups_.get(index);
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public Builder setThemeContentGroups(
          int index, PbGroupUnit.GroupUnit value) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureThemeContentGroupsIsMutable();
        themeContentGroups_.set(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public Builder setThemeContentGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        // Builds the element at call time.
        ensureThemeContentGroupsIsMutable();
        themeContentGroups_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public Builder addThemeContentGroups(PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureThemeContentGroupsIsMutable();
        themeContentGroups_.add(value);

        return this;
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public Builder addThemeContentGroups(
          int index, PbGroupUnit.GroupUnit value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureThemeContentGroupsIsMutable();
        // Inserts at index and shifts the later elements up.
        themeContentGroups_.add(index, value);

        return this;
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public Builder addThemeContentGroups(
          PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureThemeContentGroupsIsMutable();
        themeContentGroups_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public Builder addThemeContentGroups(
          int index, PbGroupUnit.GroupUnit.Builder builderForValue) {
        ensureThemeContentGroupsIsMutable();
        themeContentGroups_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public Builder addAllThemeContentGroups(
          java.lang.Iterable<? extends PbGroupUnit.GroupUnit> values) {
        // Makes the list mutable and appends all of values.
        ensureThemeContentGroupsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, themeContentGroups_);

        return this;
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public Builder clearThemeContentGroups() {
        // Drops the reference and clears bit 0x1000.
        themeContentGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);

        return this;
      }
      /**
       * <code>repeated GroupUnit themeContentGroups = 13;</code>
       */
      public Builder removeThemeContentGroups(int index) {
        ensureThemeContentGroupsIsMutable();
        // Copies before removing, so a message built earlier keeps its own elements.
        themeContentGroups_.remove(index);

        return this;
      }
    }

    static {
      // Builds the shared default instance without a builder. This runs once, when the class
      // initializes, before getDefaultInstance can return it.
      defaultInstance = new OperationSiteResult(true);
      // Needed because the noInit constructor leaves every list and transparent null; after this
      // call the default has empty lists, "" and 0.
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only accessors shared by the message and its Builder, so code that only reads can accept
   * either one. For each list it declares the whole list, one element by index and the count; for
   * the scalars it declares presence and value, plus the raw bytes of transparent.
   */
  public interface OperationSiteResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    java.util.List<PbGroupUnit.GroupUnit> 
        getGroupsList();
    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    PbGroupUnit.GroupUnit getGroups(int index);
    /**
     * <code>repeated GroupUnit groups = 1;</code>
     */
    int getGroupsCount();

    /**
     * <code>repeated OperationConfig operationConfigs = 2;</code>
     */
    java.util.List<PbOperationConfig.OperationConfig> 
        getOperationConfigsList();
    /**
     * <code>repeated OperationConfig operationConfigs = 2;</code>
     */
    PbOperationConfig.OperationConfig getOperationConfigs(int index);
    /**
     * <code>repeated OperationConfig operationConfigs = 2;</code>
     */
    int getOperationConfigsCount();

    /**
     * <code>optional string transparent = 3;</code>
     */
    boolean hasTransparent();
    /**
     * <code>optional string transparent = 3;</code>
     */
    java.lang.String getTransparent();
    /**
     * <code>optional string transparent = 3;</code>
     */
    com.google.protobuf.ByteString
        getTransparentBytes();

    /**
     * <code>optional int32 issuedType = 4;</code>
     */
    boolean hasIssuedType();
    /**
     * <code>optional int32 issuedType = 4;</code>
     */
    int getIssuedType();

    /**
     * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
     */
    java.util.List<PbRankEntryInfo.RankEntryInfo> 
        getRankEntryInfoList();
    /**
     * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
     */
    PbRankEntryInfo.RankEntryInfo getRankEntryInfo(int index);
    /**
     * <code>repeated RankEntryInfo rankEntryInfo = 5;</code>
     */
    int getRankEntryInfoCount();

    /**
     * <code>repeated ImageSetObj imageSets = 6;</code>
     */
    java.util.List<PbImageSetObj.ImageSetObj> 
        getImageSetsList();
    /**
     * <code>repeated ImageSetObj imageSets = 6;</code>
     */
    PbImageSetObj.ImageSetObj getImageSets(int index);
    /**
     * <code>repeated ImageSetObj imageSets = 6;</code>
     */
    int getImageSetsCount();

    /**
     * <code>repeated MediaCard mediaCards = 7;</code>
     */
    java.util.List<PbMediaCard.MediaCard> 
        getMediaCardsList();
    /**
     * <code>repeated MediaCard mediaCards = 7;</code>
     */
    PbMediaCard.MediaCard getMediaCards(int index);
    /**
     * <code>repeated MediaCard mediaCards = 7;</code>
     */
    int getMediaCardsCount();

    /**
     * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
     */
    java.util.List<PbBrightSubscribe.ExplorationModelContent> 
        getExplorationModelContentsList();
    /**
     * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
     */
    PbBrightSubscribe.ExplorationModelContent getExplorationModelContents(int index);
    /**
     * <code>repeated ExplorationModelContent explorationModelContents = 8;</code>
     */
    int getExplorationModelContentsCount();

    /**
     * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
     */
    java.util.List<PbGroupUnit.GroupUnit> 
        getGameRankCardGroupsList();
    /**
     * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
     */
    PbGroupUnit.GroupUnit getGameRankCardGroups(int index);
    /**
     * <code>repeated GroupUnit gameRankCardGroups = 9;</code>
     */
    int getGameRankCardGroupsCount();

    /**
     * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
     */
    java.util.List<PbGroupUnit.GroupUnit> 
        getLiteralAggregationGroupsList();
    /**
     * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
     */
    PbGroupUnit.GroupUnit getLiteralAggregationGroups(int index);
    /**
     * <code>repeated GroupUnit literalAggregationGroups = 10;</code>
     */
    int getLiteralAggregationGroupsCount();

    /**
     * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
     */
    java.util.List<PbGroupUnit.GroupUnit> 
        getFeedsSearchRankGroupsList();
    /**
     * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
     */
    PbGroupUnit.GroupUnit getFeedsSearchRankGroups(int index);
    /**
     * <code>repeated GroupUnit feedsSearchRankGroups = 11;</code>
     */
    int getFeedsSearchRankGroupsCount();

    /**
     * <code>repeated MiniGameCard miniGameCards = 12;</code>
     */
    java.util.List<PbMiniGameCard.MiniGameCard> 
        getMiniGameCardsList();
    /**
     * <code>repeated MiniGameCard miniGameCards = 12;</code>
     */
    PbMiniGameCard.MiniGameCard getMiniGameCards(int index);
    /**
     * <code>repeated MiniGameCard miniGameCards = 12;</code>
     */
    int getMiniGameCardsCount();

    /**
     * <code>repeated GroupUnit themeContentGroups = 13;</code>
     */
    java.util.List<PbGroupUnit.GroupUnit> 
        getThemeContentGroupsList();
    /**
     * <code>repeated GroupUnit themeContentGroups = 13;</code>
     */
    PbGroupUnit.GroupUnit getThemeContentGroups(int index);
    /**
     * <code>repeated GroupUnit themeContentGroups = 13;</code>
     */
    int getThemeContentGroupsCount();
  }
}
