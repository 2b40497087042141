/*
 * Defines four protocol buffer lite message types and converts each between Java objects and the
 * protocol buffer wire format. CategoryList holds a repeated Category, which has an id and a name.
 * ImageSetList holds a repeated ImageSet plus two scalars, and each ImageSet holds ten scalar and
 * string fields plus repeated HeadImage and ImageGroup messages from sibling classes. Bytes come
 * in through the static parseFrom methods or a Builder's mergeFrom, and both reach the private
 * stream constructor through PARSER. Objects go out through writeTo, which first fills the
 * memoized size. A built message does not change, while its Builder records in an int bit field
 * which optional fields are set and whether each repeated list is a private copy it may edit in
 * place.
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
 * 图集列表接口的返回数据
 */
public final class PbSyrotroImageSetResponse {
  /**
   * The outer class is only a holder: its nested types and static members are used directly, so no
   * instance of it is ever made.
   */
  private PbSyrotroImageSetResponse() {
  }
  /**
   * No extensions are declared in this file, so calling this adds nothing to the registry passed
   * in.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only accessors shared by CategoryList and CategoryList.Builder, so code that only reads
   * categories can accept either a finished message or a builder in progress.
   */
  public interface CategoryListOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated Category categories = 1;</code>
     */
    List<Category> 
        getCategoriesList();
    /**
     * <code>repeated Category categories = 1;</code>
     */
    Category getCategories(int index);
    /**
     * <code>repeated Category categories = 1;</code>
     */
    int getCategoriesCount();
  }
  /**
   * Immutable message with one repeated Category field, field number 1; its list is never null and
   * is read-only once the message exists.
   */
  public  static final class CategoryList extends
      GeneratedMessageLite implements
      CategoryListOrBuilder {
    // Use CategoryList.newBuilder() to construct.
    private CategoryList(GeneratedMessageLite.Builder builder) {
      // Leaves categories_ unassigned; Builder.buildPartial sets it right after this constructor
      // returns, so no other caller should use this path.
      super(builder);

    }
    /**
     * Used only by the static initializer at the end of the class, which calls initFields right
     * after, since this constructor sets no fields itself.
     */
    private CategoryList(boolean noInit) {  }

    /**
     * Shared empty instance, assigned once in the static block with an empty categories list;
     * Builder.mergeFrom compares against it by identity to skip work.
     */
    private static final CategoryList defaultInstance;
    public static CategoryList getDefaultInstance() {
      return defaultInstance;
    }

    public CategoryList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Parsing constructor, reached only through PARSER: it reads tags until the input ends (tag 0)
     * or parseUnknownField reports an end-group tag, filling fields as records arrive.
     */
    private CategoryList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults so a message with no tag-10 records still has an empty list
      // rather than null.
      initFields();
      // Local flag whose bit 0x1 turns on once the categories list has been allocated, so the
      // finally block knows whether there is a private list to freeze.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          // A tag is the field number shifted left three bits, OR the wire type; Java matches
          // cases by value, so placing default before case 10 does not change which branch runs.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown fields are skipped, so input written with extra fields still parses; a
              // false return ends the loop without error.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, a length-delimited Category; each occurrence
            // appends one element, so three such records give a list of size 3 in wire order.
            case 10: {
              // The list is allocated on the first element only, replacing the immutable empty
              // list from initFields, which cannot be added to.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                categories_ = new ArrayList<Category>();
                mutable_bitField0_ |= 0x00000001;
              }
              categories_.add(input.readMessage(Category.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped so callers see one exception type, and that one also
        // carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message handed out through an
        // exception has a read-only list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          categories_ = Collections.unmodifiableList(categories_);
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Single parser behind every parseFrom overload and Builder.mergeFrom; parsePartialFrom builds
     * the message without the initialization check the library's parseFrom adds on top.
     */
    public static Parser<CategoryList> PARSER =
        new AbstractParser<CategoryList>() {
      public CategoryList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CategoryList(input, extensionRegistry);
      }
    };

    public Parser<CategoryList> getParserForType() {
      return PARSER;
    }

    /**
     * Field number of categories in the schema, the same number that appears as tag 10 (1 << 3 |
     * 2) in the parsing constructor.
     */
    public static final int CATEGORIES_FIELD_NUMBER = 1;
    private List<Category> categories_;
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public List<Category> getCategoriesList() {
      // Returns the internal list itself; it is read-only because parsing and buildPartial either
      // wrap it or leave the immutable empty list.
      return categories_;
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public List<? extends CategoryOrBuilder>
        getCategoriesOrBuilderList() {
      // Same list object as getCategoriesList, typed for callers that only work through the
      // read-only interface.
      return categories_;

    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public int getCategoriesCount() {
      return categories_.size();
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Category getCategories(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getCategoriesCount() - 1.
      return categories_.get(index);
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public CategoryOrBuilder getCategoriesOrBuilder(
        int index) {
      return categories_.get(index);
    }

    private void initFields() {
      // An immutable shared empty list; nothing is ever added to it, since parsing and builders
      // allocate a new list first.
      categories_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Category has no required checks, so a CategoryList is always initialized and the first
      // call just records 1.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect: it caches this message's size and, through computeMessageSize,
      // each element's size, which writeMessage reads back when writing each length prefix.
      getSerializedSize();
      for (int i = 0; i < categories_.size(); i++) {
        // Elements go out in list order, each as tag 10, a length and the Category's own bytes,
        // mirroring how the parser appends them.
        output.writeMessage(1, categories_.get(i));
      }
    }

    /**
     * -1 means not computed; caching is valid because a constructed message never changes its
     * fields.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: two categories with 5-byte and 7-byte bodies cost 1 + 1 + 5 and 1 + 1 + 7, a
      // total of 16, each being one tag byte, one length byte and the body.
      size = 0;
      for (int i = 0; i < categories_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, categories_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the replacement object supplied by the superclass rather
     * than through this class's fields.
     */
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses one complete message; unlike parsePartialFrom, the library's parseFrom throws if the
     * result reports it is not initialized.
     */
    public static CategoryList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CategoryList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CategoryList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CategoryList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CategoryList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CategoryList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can share
     * one stream; at end of stream it returns null instead of throwing.
     */
    public static CategoryList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CategoryList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CategoryList parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CategoryList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Every builder factory ends in Builder.create; newBuilder(prototype) then merges the
     * prototype in, so the builder starts with a copy of its fields.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(CategoryList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The new builder adopts this message's read-only list without copying and only copies it when
     * it is first edited.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of CategoryList; bit 0x1 of its bitField0_ records whether categories_
     * is a private ArrayList that may be changed in place, rather than a shared list.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CategoryList, Builder>
        implements
        CategoryListOrBuilder {
      // Construct using CategoryList.newBuilder()
      private Builder() {
        // The hook it calls has an empty body, so construction only sets the field initializers.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        // Resets base builder state first, then field state; clearing bit 0x1 marks the new empty
        // list as not owned, so the next edit allocates a fresh ArrayList.
        super.clear();
        categories_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        // buildPartial freezes this builder's list, so the clone and the original share it
        // read-only until either one edits and copies it.
        return create().mergeFrom(buildPartial());
      }

      public CategoryList getDefaultInstanceForType() {
        return CategoryList.getDefaultInstance();
      }

      public CategoryList build() {
        CategoryList result = buildPartial();
        // For CategoryList this check never fails, since isInitialized always returns true, so
        // build and buildPartial give the same result here.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public CategoryList buildPartial() {
        // The constructor leaves fields unset; the list is assigned just below.
        CategoryList result = new CategoryList(this);
        // An owned list is wrapped read-only and ownership is dropped, so the message's list
        // cannot change under it: the builder's next edit goes through ensureCategoriesIsMutable
        // and copies first.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          categories_ = Collections.unmodifiableList(categories_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.categories_ = categories_;
        return result;
      }

      public Builder mergeFrom(CategoryList other) {
        // Identity check against the shared empty instance; merging it would add nothing.
        if (other == CategoryList.getDefaultInstance()) return this;
        // Repeated fields append, never replace: merging a message holding [a] into a builder
        // holding [b] gives [b, a].
        if (!other.categories_.isEmpty()) {
          // An empty builder adopts the other message's read-only list without copying and marks
          // it not owned; a non-empty one copies if needed and appends.
          if (categories_.isEmpty()) {
            categories_ = other.categories_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCategoriesIsMutable();
            categories_.addAll(other.categories_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result in; if parsing fails, the partly read message
       * is still merged in the finally block before the exception propagates, so fields read
       * before the error stay in the builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CategoryList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CategoryList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 marks categories_ as an ArrayList owned by this builder; it is clear while the
       * list is the empty list or one shared with a message.
       */
      private int bitField0_;

      private List<Category> categories_ = Collections.emptyList();
      /**
       * Copy-on-write: the first edit after a reset, an adoption or buildPartial copies the
       * elements into a new ArrayList and takes ownership, and later edits reuse that copy.
       */
      private void ensureCategoriesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          categories_ = new ArrayList<Category>(categories_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * <code>repeated Category categories = 1;</code>
       */
      public List<Category> getCategoriesList() {
        // A read-only view over whichever list object the builder holds at the moment of the call.
        return Collections.unmodifiableList(categories_);
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public int getCategoriesCount() {
        return categories_.size();
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Category getCategories(int index) {
        return categories_.get(index);
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Builder setCategories(
          int index, Category value) {
        // Null is rejected before anything changes, so a failed call leaves the list and its
        // ownership bit as they were.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCategoriesIsMutable();
        // Replaces in place; the index must be 0 to count - 1, or the ArrayList throws.
        categories_.set(index, value);

        return this;
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Builder setCategories(
          int index, Category.Builder builderForValue) {
        ensureCategoriesIsMutable();
        // The element builder is built before insertion; Category's build cannot fail its
        // initialization check, which always passes.
        categories_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Builder addCategories(Category value) {
        // The message getters assume no null elements, so nulls are refused at every entry point
        // that takes a value.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCategoriesIsMutable();
        categories_.add(value);

        return this;
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Builder addCategories(
          int index, Category value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCategoriesIsMutable();
        // Inserts at the index and shifts later elements right; an index equal to the count
        // appends.
        categories_.add(index, value);

        return this;
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Builder addCategories(
          Category.Builder builderForValue) {
        ensureCategoriesIsMutable();
        // Stores a snapshot: later changes to builderForValue do not reach the element already
        // added.
        categories_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Builder addCategories(
          int index, Category.Builder builderForValue) {
        ensureCategoriesIsMutable();
        categories_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Builder addAllCategories(
          Iterable<? extends Category> values) {
        ensureCategoriesIsMutable();
        // Delegates to the base builder's addAll, which appends the values into the list made
        // mutable just above.
        super.addAll(values, categories_);

        return this;
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Builder clearCategories() {
        // Drops the list instead of clearing it in place, because it may be shared with a built
        // message, and clears ownership so the next edit allocates.
        categories_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * <code>repeated Category categories = 1;</code>
       */
      public Builder removeCategories(int index) {
        ensureCategoriesIsMutable();
        // Removes one element and shifts later ones left; an out-of-range index throws after the
        // list has already been copied.
        categories_.remove(index);

        return this;
      }

    }

    static {
      // Built without a builder and then given defaults, so the shared instance has an empty list.
      defaultInstance = new CategoryList(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-only accessors shared by Category and its Builder; each optional field comes with a has
   * method that tells an unset field from one set to its default.
   */
  public interface CategoryOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int64 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>optional string name = 2;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 2;</code>
     */
    String getName();
    /**
     * <code>optional string name = 2;</code>
     */
    ByteString
        getNameBytes();
  }
  /**
   * Message with an optional int64 id (field 1) and an optional string name (field 2); bits 0x1
   * and 0x2 of bitField0_ record which ones were present.
   */
  public  static final class Category extends
      GeneratedMessageLite implements
      CategoryOrBuilder {
    // Use Category.newBuilder() to construct.
    private Category(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    private Category(boolean noInit) {  }

    private static final Category defaultInstance;
    public static Category getDefaultInstance() {
      return defaultInstance;
    }

    public Category getDefaultInstanceForType() {
      return defaultInstance;
    }

    private Category(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first: id 0 and name the empty string, with no presence bits, for any field the
      // input omits.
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
            // Tag 8 is field 1 with wire type 0, a varint; if the tag repeats, each read
            // overwrites, so the last value wins.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            // Tag 18 is field 2 with wire type 2; the name is kept as raw bytes, and UTF-8
            // decoding waits until getName is first called.
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially read message goes along with the exception so a builder can keep the id or
        // name read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static Parser<Category> PARSER =
        new AbstractParser<Category>() {
      public Category parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Category(input, extensionRegistry);
      }
    };

    public Parser<Category> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     */
    public boolean hasId() {
      // True only when id came from the wire or a builder; getId returns 0 either way when unset,
      // so this is the only way to tell absent from zero.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString and switches between them as the accessors run;
     * initFields starts it as the empty String.
     */
    private Object name_;
    /**
     * <code>optional string name = 2;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public String getName() {
      // Decodes the bytes on first call; the String is cached only if the bytes are valid UTF-8,
      // so malformed input keeps its original bytes for writing back out, and each call decodes
      // again with replacement characters.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public ByteString
        getNameBytes() {
      // Encodes a String to UTF-8 once and stores the ByteString in its place, so the size
      // computation and writeTo reuse one encoding.
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      id_ = 0L;
      // The empty String default means getName on an absent name returns "" rather than null.
      name_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      // No field is required, so every Category is initialized and the first call just caches 1.
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Writes only fields whose presence bit is set: an unset id writes nothing, while an id set
      // to 0 still writes tag 8 and a single zero byte.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: id 300 and name "ab" cost 1 tag byte plus 2 varint bytes, then 1 tag, 1 length
      // and 2 data bytes, for 7 bytes in total.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    public Object writeReplace()
        throws ObjectStreamException {
      // Java serialization is handed to the superclass's replacement object, as for the other
      // messages here.
      return super.writeReplace();
    }

    public static Category parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Category parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Category parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Category parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Category parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Category parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Category parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Category parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * The CodedInputStream overloads let a caller reuse a stream it already holds instead of
     * wrapping fresh bytes.
     */
    public static Category parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Category parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() { return Builder.create(); }
    /**
     * Starts a builder from a copy of the prototype's set fields; unset fields stay unset in the
     * builder.
     */
    public static Builder newBuilder(Category prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of Category; bits 0x1 and 0x2 of its bitField0_ mean id and name are
     * set, the same positions the message uses.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Category, Builder>
        implements
        CategoryOrBuilder {
      // Construct using Category.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both fields to their defaults and clears both presence bits, so a cleared builder
       * builds a message equal in content to the default instance.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * The clone is made through buildPartial and mergeFrom, so only fields marked present are
       * carried over.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Category getDefaultInstanceForType() {
        return Category.getDefaultInstance();
      }

      public Category build() {
        Category result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values and carries the presence bits over one-to-one; values move even when
       * unset, where they are simply the defaults.
       */
      public Category buildPartial() {
        Category result = new Category(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The raw object moves as is, so a name still held as bytes stays undecoded in the
        // message.
        result.name_ = name_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(Category other) {
        // Identity check on the shared default instance, whose fields are all absent, so nothing
        // would change.
        if (other == Category.getDefaultInstance()) return this;
        // Fields set in other overwrite this builder's; fields absent in other leave this
        // builder's value in place.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          // Takes the other message's raw object, String or ByteString, without decoding, and
          // marks the name present.
          bitField0_ |= 0x00000002;
          name_ = other.name_;

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse failure the fields read so far are merged in the finally block before the
       * exception reaches the caller.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Category parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Category) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means id is set and bit 0x2 means name is set; a cleared bit means the value will
       * not be written.
       */
      private int bitField0_;

      private long id_ ;
      /**
       * <code>optional int64 id = 1;</code>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public long getId() {
        return id_;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder setId(long value) {
        // Marks id as present even for 0, so the value is written and hasId reports true on the
        // built message.
        bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        // Clears the bit and resets to 0, so the field is left out of the output, not written as
        // zero.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;

        return this;
      }

      private Object name_ = "";
      /**
       * <code>optional string name = 2;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public String getName() {
        // Unlike the message getter, this caches the decoded String even when the bytes are not
        // valid UTF-8.
        Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setName(
          String value) {
        // Null is refused before the presence bit is set, so a failed call changes nothing.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;

        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Takes the default instance's name, the empty string, after clearing the bit, so the
        // field is absent again.
        name_ = getDefaultInstance().getName();

        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        // Stores the bytes without checking them as UTF-8; getName decodes them later, replacing
        // malformed sequences.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;

        return this;
      }

    }

    static {
      // The shared empty Category: id 0, empty name, no presence bits.
      defaultInstance = new Category(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-only accessors shared by ImageSet and its Builder: ten optional scalar or string fields,
   * each with a has method, and two repeated message fields.
   */
  public interface ImageSetOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int64 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>optional string name = 2;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 2;</code>
     */
    String getName();
    /**
     * <code>optional string name = 2;</code>
     */
    ByteString
        getNameBytes();

    /**
     * <code>optional string entryIcon = 3;</code>
     */
    boolean hasEntryIcon();
    /**
     * <code>optional string entryIcon = 3;</code>
     */
    String getEntryIcon();
    /**
     * <code>optional string entryIcon = 3;</code>
     */
    ByteString
        getEntryIconBytes();

    /**
     * <code>optional string entryText = 4;</code>
     */
    boolean hasEntryText();
    /**
     * <code>optional string entryText = 4;</code>
     */
    String getEntryText();
    /**
     * <code>optional string entryText = 4;</code>
     */
    ByteString
        getEntryTextBytes();

    /**
     * <code>optional string bgImg = 5;</code>
     */
    boolean hasBgImg();
    /**
     * <code>optional string bgImg = 5;</code>
     */
    String getBgImg();
    /**
     * <code>optional string bgImg = 5;</code>
     */
    ByteString
        getBgImgBytes();

    /**
     * <code>optional string intro = 6;</code>
     */
    boolean hasIntro();
    /**
     * <code>optional string intro = 6;</code>
     */
    String getIntro();
    /**
     * <code>optional string intro = 6;</code>
     */
    ByteString
        getIntroBytes();

    /**
     * <code>optional int64 viewCnt = 7;</code>
     */
    boolean hasViewCnt();
    /**
     * <code>optional int64 viewCnt = 7;</code>
     */
    long getViewCnt();

    /**
     * <code>optional int32 category = 8;</code>
     */
    boolean hasCategory();
    /**
     * <code>optional int32 category = 8;</code>
     */
    int getCategory();

    /**
     * <code>optional bool subStatus = 9;</code>
     */
    boolean hasSubStatus();
    /**
     * <code>optional bool subStatus = 9;</code>
     */
    boolean getSubStatus();

    /**
     * <code>optional int32 productCnt = 10;</code>
     */
    boolean hasProductCnt();
    /**
     * <code>optional int32 productCnt = 10;</code>
     */
    int getProductCnt();

    /**
     * <code>repeated HeadImage headImages = 11;</code>
     */
    List<PbImageSetObj.HeadImage> 
        getHeadImagesList();
    /**
     * <code>repeated HeadImage headImages = 11;</code>
     */
    PbImageSetObj.HeadImage getHeadImages(int index);
    /**
     * <code>repeated HeadImage headImages = 11;</code>
     */
    int getHeadImagesCount();

    /**
     * <code>repeated ImageGroup imageGroup = 12;</code>
     */
    List<PbImageGroup.ImageGroup> 
        getImageGroupList();
    /**
     * <code>repeated ImageGroup imageGroup = 12;</code>
     */
    PbImageGroup.ImageGroup getImageGroup(int index);
    /**
     * <code>repeated ImageGroup imageGroup = 12;</code>
     */
    int getImageGroupCount();
  }
  /**
   * Message with fields 1 to 10 as optional scalars or strings, tracked by presence bits 0x1 to
   * 0x200 in bitField0_, and repeated fields 11 and 12 holding HeadImage and ImageGroup messages.
   */
  public  static final class ImageSet extends
      GeneratedMessageLite implements
      ImageSetOrBuilder {
    // Use ImageSet.newBuilder() to construct.
    private ImageSet(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    private ImageSet(boolean noInit) {  }

    private static final ImageSet defaultInstance;
    public static ImageSet getDefaultInstance() {
      return defaultInstance;
    }

    public ImageSet getDefaultInstanceForType() {
      return defaultInstance;
    }

    private ImageSet(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so absent strings read as "", absent numbers as 0, absent subStatus as
      // false and absent lists as empty.
      initFields();
      // Bits 0x400 and 0x800 of this local flag mark headImages_ and imageGroup_ as allocated, so
      // the finally block freezes only lists that were created.
      int mutable_bitField0_ = 0;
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
            // Tag 8 is field 1 as a varint; each scalar case sets its presence bit before reading,
            // and a repeated tag overwrites the earlier value.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            // Tags 26, 34, 42 and 50 are fields 3 to 6 with wire type 2; each string stays as raw
            // bytes until its getter decodes it.
            case 26: {
              bitField0_ |= 0x00000004;
              entryIcon_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              entryText_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              bgImg_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              intro_ = input.readBytes();
              break;
            }
            // Tag 56 is field 7 (7 << 3 | 0), a varint int64; tags 64, 72 and 80 below are fields
            // 8 to 10, also varints.
            case 56: {
              bitField0_ |= 0x00000040;
              viewCnt_ = input.readInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              category_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              // The library reads the bool as a varint and treats any nonzero value as true.
              subStatus_ = input.readBool();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              productCnt_ = input.readInt32();
              break;
            }
            // Tag 90 is field 11 with wire type 2; each occurrence adds one HeadImage, parsed by
            // that type's own PARSER with the same extension registry.
            case 90: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                headImages_ = new ArrayList<PbImageSetObj.HeadImage>();
                mutable_bitField0_ |= 0x00000400;
              }
              headImages_.add(input.readMessage(PbImageSetObj.HeadImage.PARSER, extensionRegistry));
              break;
            }
            // Tag 98 is field 12 with wire type 2; image groups are appended in wire order, the
            // same way as head images.
            case 98: {
              if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                imageGroup_ = new ArrayList<PbImageGroup.ImageGroup>();
                mutable_bitField0_ |= 0x00000800;
              }
              imageGroup_.add(input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message goes along with the exception, so Builder.mergeFrom keeps the fields
        // and elements parsed before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Both lists are frozen even on failure, so no caller receives a list it can change.
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          headImages_ = Collections.unmodifiableList(headImages_);
        }
        if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
          imageGroup_ = Collections.unmodifiableList(imageGroup_);
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ImageSet> PARSER =
        new AbstractParser<ImageSet>() {
      public ImageSet parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ImageSet(input, extensionRegistry);
      }
    };

    public Parser<ImageSet> getParserForType() {
      return PARSER;
    }

    /**
     * Bits 0x1 to 0x200 record presence of fields 1 to 10 in order: 0x1 is id, 0x2 name, and so on
     * up to 0x200 for productCnt.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private Object name_;
    /**
     * <code>optional string name = 2;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public String getName() {
      // Decodes the stored bytes on first call; the String is cached only for valid UTF-8,
      // otherwise the original bytes stay for writing.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      // Encodes a stored String once and keeps the ByteString, so size computation and writing
      // reuse the same bytes.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ENTRYICON_FIELD_NUMBER = 3;
    private Object entryIcon_;
    /**
     * <code>optional string entryIcon = 3;</code>
     */
    public boolean hasEntryIcon() {
      // Presence bit 0x4 corresponds to field 3; it stays clear for an absent entryIcon even
      // though getEntryIcon then returns "".
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string entryIcon = 3;</code>
     */
    public String getEntryIcon() {
      // Same lazy decoding as getName: the String replaces the bytes only when they are valid
      // UTF-8.
      Object ref = entryIcon_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          entryIcon_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string entryIcon = 3;</code>
     */
    public ByteString
        getEntryIconBytes() {
      Object ref = entryIcon_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        entryIcon_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ENTRYTEXT_FIELD_NUMBER = 4;
    private Object entryText_;
    /**
     * <code>optional string entryText = 4;</code>
     */
    public boolean hasEntryText() {
      // Presence bit 0x8 corresponds to field 4, entryText.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string entryText = 4;</code>
     */
    public String getEntryText() {
      // Lazily decodes and caches on valid UTF-8, like the other string getters of this message.
      Object ref = entryText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          entryText_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string entryText = 4;</code>
     */
    public ByteString
        getEntryTextBytes() {
      Object ref = entryText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        entryText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int BGIMG_FIELD_NUMBER = 5;
    private Object bgImg_;
    /**
     * <code>optional string bgImg = 5;</code>
     */
    public boolean hasBgImg() {
      // Presence bit 0x10 corresponds to field 5, bgImg.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string bgImg = 5;</code>
     */
    public String getBgImg() {
      Object ref = bgImg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          bgImg_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string bgImg = 5;</code>
     */
    public ByteString
        getBgImgBytes() {
      Object ref = bgImg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        bgImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int INTRO_FIELD_NUMBER = 6;
    private Object intro_;
    /**
     * <code>optional string intro = 6;</code>
     */
    public boolean hasIntro() {
      // Presence bit 0x20 corresponds to field 6, intro.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string intro = 6;</code>
     */
    public String getIntro() {
      Object ref = intro_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          intro_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string intro = 6;</code>
     */
    public ByteString
        getIntroBytes() {
      Object ref = intro_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        intro_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int VIEWCNT_FIELD_NUMBER = 7;
    private long viewCnt_;
    /**
     * <code>optional int64 viewCnt = 7;</code>
     */
    public boolean hasViewCnt() {
      // Presence bit 0x40 corresponds to field 7; getViewCnt returns 0 when it is clear.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 viewCnt = 7;</code>
     */
    public long getViewCnt() {
      return viewCnt_;
    }

    public static final int CATEGORY_FIELD_NUMBER = 8;
    private int category_;
    /**
     * <code>optional int32 category = 8;</code>
     */
    public boolean hasCategory() {
      // Presence bit 0x80 corresponds to field 8, an int32.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 category = 8;</code>
     */
    public int getCategory() {
      return category_;
    }

    public static final int SUBSTATUS_FIELD_NUMBER = 9;
    private boolean subStatus_;
    /**
     * <code>optional bool subStatus = 9;</code>
     */
    public boolean hasSubStatus() {
      // Presence bit 0x100 corresponds to field 9; it lets a caller tell an explicit false from an
      // absent value.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional bool subStatus = 9;</code>
     */
    public boolean getSubStatus() {
      return subStatus_;
    }

    public static final int PRODUCTCNT_FIELD_NUMBER = 10;
    private int productCnt_;
    /**
     * <code>optional int32 productCnt = 10;</code>
     */
    public boolean hasProductCnt() {
      // Presence bit 0x200 corresponds to field 10, the last scalar field.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 productCnt = 10;</code>
     */
    public int getProductCnt() {
      return productCnt_;
    }

    public static final int HEADIMAGES_FIELD_NUMBER = 11;
    private List<PbImageSetObj.HeadImage> headImages_;
    /**
     * <code>repeated HeadImage headImages = 11;</code>
     */
    public List<PbImageSetObj.HeadImage> getHeadImagesList() {
      // Returns the internal read-only list; it is the immutable empty list when no tag-90 records
      // were read.
      return headImages_;
    }
    /**
     * <code>repeated HeadImage headImages = 11;</code>
     */
    public List<? extends PbImageSetObj.HeadImageOrBuilder>
        getHeadImagesOrBuilderList() {
      return headImages_;
    
    }
    /**
     * <code>repeated HeadImage headImages = 11;</code>
     */
    public int getHeadImagesCount() {
      return headImages_.size();
    }
    /**
     * <code>repeated HeadImage headImages = 11;</code>
     */
    public PbImageSetObj.HeadImage getHeadImages(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getHeadImagesCount() - 1.
      return headImages_.get(index);
    }
    /**
     * <code>repeated HeadImage headImages = 11;</code>
     */
    public PbImageSetObj.HeadImageOrBuilder getHeadImagesOrBuilder(
        int index) {
      return headImages_.get(index);
    }

    public static final int IMAGEGROUP_FIELD_NUMBER = 12;
    private List<PbImageGroup.ImageGroup> imageGroup_;
    /**
     * <code>repeated ImageGroup imageGroup = 12;</code>
     */
    public List<PbImageGroup.ImageGroup> getImageGroupList() {
      // Returns the internal read-only list of image groups, never null.
      return imageGroup_;
    }
    /**
     * <code>repeated ImageGroup imageGroup = 12;</code>
     */
    public List<? extends PbImageGroup.ImageGroupOrBuilder>
        getImageGroupOrBuilderList() {
      return imageGroup_;
    
    }
    /**
     * <code>repeated ImageGroup imageGroup = 12;</code>
     */
    public int getImageGroupCount() {
      return imageGroup_.size();
    }
    /**
     * <code>repeated ImageGroup imageGroup = 12;</code>
     */
    public PbImageGroup.ImageGroup getImageGroup(int index) {
      return imageGroup_.get(index);
    }
    /**
     * <code>repeated ImageGroup imageGroup = 12;</code>
     */
    public PbImageGroup.ImageGroupOrBuilder getImageGroupOrBuilder(
        int index) {
      return imageGroup_.get(index);
    }

    /**
     * Sets the default of every field; presence bits stay clear, so none of these defaults is
     * written by writeTo.
     */
    private void initFields() {
      id_ = 0L;
      name_ = "";
      entryIcon_ = "";
      entryText_ = "";
      bgImg_ = "";
      intro_ = "";
      viewCnt_ = 0L;
      category_ = 0;
      subStatus_ = false;
      productCnt_ = 0;
      headImages_ = Collections.emptyList();
      imageGroup_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only imageGroup elements are checked, not headImages, so one ImageGroup reporting
      // uninitialized makes this ImageSet uninitialized, and with it any ImageSetList that holds
      // it.
      for (int i = 0; i < getImageGroupCount(); i++) {
        if (!getImageGroup(i).isInitialized()) {
          // The false result is cached as 0 too, so later calls return at once without walking the
          // list.
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size caches of this message and its elements before writing, so each length
      // prefix can be read back from the cache.
      getSerializedSize();
      // Fields are written in field-number order, each only when its presence bit is set; an unset
      // string writes nothing, while one explicitly set to "" writes its tag and a zero length.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getEntryIconBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getEntryTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getBgImgBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getIntroBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, viewCnt_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, category_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, subStatus_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, productCnt_);
      }
      // Repeated fields follow the scalars, each element as its own tag-and-length record in list
      // order, matching the appends in the parser.
      for (int i = 0; i < headImages_.size(); i++) {
        output.writeMessage(11, headImages_.get(i));
      }
      for (int i = 0; i < imageGroup_.size(); i++) {
        output.writeMessage(12, imageGroup_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: id 1, name "ab" and two head images with 3-byte bodies give 2 + 4 + 5 + 5 = 16
      // bytes, each head image costing one tag, one length and its body.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getEntryIconBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getEntryTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getBgImgBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getIntroBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(7, viewCnt_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, category_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBoolSize(9, subStatus_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(10, productCnt_);
      }
      for (int i = 0; i < headImages_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(11, headImages_.get(i));
      }
      for (int i = 0; i < imageGroup_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(12, imageGroup_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ImageSet parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ImageSet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImageSet parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ImageSet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImageSet parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ImageSet parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ImageSet parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ImageSet parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ImageSet parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ImageSet parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builder factories mirror the other messages: newBuilder(prototype) merges the prototype's
     * present fields and adopts its lists.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(ImageSet prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of ImageSet; bits 0x1 to 0x200 of its bitField0_ are the same presence
     * bits as in the message, while 0x400 and 0x800 mark headImages_ and imageGroup_ as owned
     * ArrayLists.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ImageSet, Builder>
        implements
        ImageSetOrBuilder {
      // Construct using ImageSet.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Every field goes back to its default and every bit is cleared, including the two ownership
       * bits, so the new empty lists are treated as shared.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        entryIcon_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        entryText_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        bgImg_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        intro_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        viewCnt_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        category_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        subStatus_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        productCnt_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        headImages_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        imageGroup_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      public Builder clone() {
        // buildPartial freezes both lists, so the clone adopts them read-only and copies only when
        // edited.
        return create().mergeFrom(buildPartial());
      }

      public ImageSet getDefaultInstanceForType() {
        return ImageSet.getDefaultInstance();
      }

      public ImageSet build() {
        ImageSet result = buildPartial();
        // Throws when any image group reports uninitialized; buildPartial skips this check and
        // returns the message anyway.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Presence bits 0x1 to 0x200 are copied to the same positions in the message; the ownership
       * bits 0x400 and 0x800 are not, since the message only tracks presence.
       */
      public ImageSet buildPartial() {
        ImageSet result = new ImageSet(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.entryIcon_ = entryIcon_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.entryText_ = entryText_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.bgImg_ = bgImg_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.intro_ = intro_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.viewCnt_ = viewCnt_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.category_ = category_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.subStatus_ = subStatus_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.productCnt_ = productCnt_;
        // An owned list is wrapped read-only and ownership dropped, so this builder must copy
        // before its next change and the message's list stays fixed.
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          headImages_ = Collections.unmodifiableList(headImages_);
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.headImages_ = headImages_;
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          imageGroup_ = Collections.unmodifiableList(imageGroup_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.imageGroup_ = imageGroup_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(ImageSet other) {
        // Identity check on the empty default instance, which would contribute nothing.
        if (other == ImageSet.getDefaultInstance()) return this;
        // Scalars present in other overwrite this builder's values; numeric ones go through their
        // setters, which also set the presence bit.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          // The raw String or ByteString is taken over without decoding, and the presence bit is
          // set directly.
          name_ = other.name_;

        }
        if (other.hasEntryIcon()) {
          bitField0_ |= 0x00000004;
          entryIcon_ = other.entryIcon_;

        }
        if (other.hasEntryText()) {
          bitField0_ |= 0x00000008;
          entryText_ = other.entryText_;

        }
        if (other.hasBgImg()) {
          bitField0_ |= 0x00000010;
          bgImg_ = other.bgImg_;

        }
        if (other.hasIntro()) {
          bitField0_ |= 0x00000020;
          intro_ = other.intro_;

        }
        if (other.hasViewCnt()) {
          setViewCnt(other.getViewCnt());
        }
        if (other.hasCategory()) {
          setCategory(other.getCategory());
        }
        if (other.hasSubStatus()) {
          setSubStatus(other.getSubStatus());
        }
        if (other.hasProductCnt()) {
          setProductCnt(other.getProductCnt());
        }
        // Lists append: an empty builder list adopts other's read-only list and drops ownership,
        // while a non-empty one is made mutable and extended, so [a] merged into [b] gives [b, a].
        if (!other.headImages_.isEmpty()) {
          if (headImages_.isEmpty()) {
            headImages_ = other.headImages_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            ensureHeadImagesIsMutable();
            headImages_.addAll(other.headImages_);
          }

        }
        // Image groups merge by the same adopt-or-append rule as head images, using ownership bit
        // 0x800.
        if (!other.imageGroup_.isEmpty()) {
          if (imageGroup_.isEmpty()) {
            imageGroup_ = other.imageGroup_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureImageGroupIsMutable();
            imageGroup_.addAll(other.imageGroup_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        // Not cached, because the builder's list can change between calls; it checks each image
        // group every time.
        for (int i = 0; i < getImageGroupCount(); i++) {
          if (!getImageGroup(i).isInitialized()) {
            
            return false;
          }
        }

        return true;
      }

      /**
       * Merges the fields read before any parse failure, then lets the exception reach the caller.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ImageSet parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ImageSet) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits 0x1 to 0x200 for fields 1 to 10, ownership bits 0x400 and 0x800 for the two
       * lists.
       */
      private int bitField0_;

      private long id_ ;
      /**
       * <code>optional int64 id = 1;</code>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public long getId() {
        return id_;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder setId(long value) {
        // Marks id present even when it is 0, so the value is written.
        bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        // Clears the bit and resets the value, so id is left out of the output.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;

        return this;
      }

      private Object name_ = "";
      /**
       * <code>optional string name = 2;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public String getName() {
        // Decodes bytes into a String and caches it regardless of whether they were valid UTF-8.
        Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setName(
          String value) {
        // Null is refused before the bit is set, so the builder is unchanged on failure.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;

        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value, the empty string, with the field marked absent.
        name_ = getDefaultInstance().getName();

        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        // The bytes are stored unchecked; decoding happens later in getName.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;

        return this;
      }

      private Object entryIcon_ = "";
      /**
       * <code>optional string entryIcon = 3;</code>
       */
      public boolean hasEntryIcon() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string entryIcon = 3;</code>
       */
      public String getEntryIcon() {
        // Decodes and caches on first call, the same way as the builder's getName.
        Object ref = entryIcon_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          entryIcon_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string entryIcon = 3;</code>
       */
      public ByteString
          getEntryIconBytes() {
        Object ref = entryIcon_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          entryIcon_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string entryIcon = 3;</code>
       */
      public Builder setEntryIcon(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Marks field 3 present; an empty string still counts as set and is written with a zero length.
  bitField0_ |= 0x00000004;
        entryIcon_ = value;

        return this;
      }
      /**
       * <code>optional string entryIcon = 3;</code>
       */
      public Builder clearEntryIcon() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Restores "" from the default instance and clears presence bit 0x4.
        entryIcon_ = getDefaultInstance().getEntryIcon();

        return this;
      }
      /**
       * <code>optional string entryIcon = 3;</code>
       */
      public Builder setEntryIconBytes(
          ByteString value) {
        // Stores raw bytes without UTF-8 validation, with presence bit 0x4 set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        entryIcon_ = value;

        return this;
      }

      private Object entryText_ = "";
      /**
       * <code>optional string entryText = 4;</code>
       */
      public boolean hasEntryText() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string entryText = 4;</code>
       */
      public String getEntryText() {
        // Decodes stored bytes to a String on first access and keeps the String.
        Object ref = entryText_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          entryText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string entryText = 4;</code>
       */
      public ByteString
          getEntryTextBytes() {
        Object ref = entryText_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          entryText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string entryText = 4;</code>
       */
      public Builder setEntryText(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets presence bit 0x8 for field 4 whatever the string content is.
  bitField0_ |= 0x00000008;
        entryText_ = value;

        return this;
      }
      /**
       * <code>optional string entryText = 4;</code>
       */
      public Builder clearEntryText() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Restores the empty default and marks entryText absent.
        entryText_ = getDefaultInstance().getEntryText();

        return this;
      }
      /**
       * <code>optional string entryText = 4;</code>
       */
      public Builder setEntryTextBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        entryText_ = value;

        return this;
      }

      private Object bgImg_ = "";
      /**
       * <code>optional string bgImg = 5;</code>
       */
      public boolean hasBgImg() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string bgImg = 5;</code>
       */
      public String getBgImg() {
        // Decodes and caches, as the other builder string getters do.
        Object ref = bgImg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          bgImg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string bgImg = 5;</code>
       */
      public ByteString
          getBgImgBytes() {
        Object ref = bgImg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          bgImg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string bgImg = 5;</code>
       */
      public Builder setBgImg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets presence bit 0x10 for field 5.
  bitField0_ |= 0x00000010;
        bgImg_ = value;

        return this;
      }
      /**
       * <code>optional string bgImg = 5;</code>
       */
      public Builder clearBgImg() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Restores the empty default and marks bgImg absent.
        bgImg_ = getDefaultInstance().getBgImg();

        return this;
      }
      /**
       * <code>optional string bgImg = 5;</code>
       */
      public Builder setBgImgBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        bgImg_ = value;

        return this;
      }

      private Object intro_ = "";
      /**
       * <code>optional string intro = 6;</code>
       */
      public boolean hasIntro() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string intro = 6;</code>
       */
      public String getIntro() {
        // Decodes and caches, as the other builder string getters do.
        Object ref = intro_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          intro_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string intro = 6;</code>
       */
      public ByteString
          getIntroBytes() {
        Object ref = intro_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          intro_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string intro = 6;</code>
       */
      public Builder setIntro(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets presence bit 0x20 for field 6.
  bitField0_ |= 0x00000020;
        intro_ = value;

        return this;
      }
      /**
       * <code>optional string intro = 6;</code>
       */
      public Builder clearIntro() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Restores the empty default and marks intro absent.
        intro_ = getDefaultInstance().getIntro();

        return this;
      }
      /**
       * <code>optional string intro = 6;</code>
       */
      public Builder setIntroBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        intro_ = value;

        return this;
      }

      private long viewCnt_ ;
      /**
       * <code>optional int64 viewCnt = 7;</code>
       */
      public boolean hasViewCnt() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 viewCnt = 7;</code>
       */
      public long getViewCnt() {
        return viewCnt_;
      }
      /**
       * <code>optional int64 viewCnt = 7;</code>
       */
      public Builder setViewCnt(long value) {
        // Marks viewCnt present even for 0; an int64 varint costs 1 to 10 bytes depending on the
        // value.
        bitField0_ |= 0x00000040;
        viewCnt_ = value;

        return this;
      }
      /**
       * <code>optional int64 viewCnt = 7;</code>
       */
      public Builder clearViewCnt() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Clears presence so field 7 is not written at all.
        viewCnt_ = 0L;

        return this;
      }

      private int category_ ;
      /**
       * <code>optional int32 category = 8;</code>
       */
      public boolean hasCategory() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 category = 8;</code>
       */
      public int getCategory() {
        return category_;
      }
      /**
       * <code>optional int32 category = 8;</code>
       */
      public Builder setCategory(int value) {
        // Marks field 8 present; as an int32 varint, a negative value is written in 10 bytes.
        bitField0_ |= 0x00000080;
        category_ = value;

        return this;
      }
      /**
       * <code>optional int32 category = 8;</code>
       */
      public Builder clearCategory() {
        bitField0_ = (bitField0_ & ~0x00000080);
        category_ = 0;

        return this;
      }

      private boolean subStatus_ ;
      /**
       * <code>optional bool subStatus = 9;</code>
       */
      public boolean hasSubStatus() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional bool subStatus = 9;</code>
       */
      public boolean getSubStatus() {
        return subStatus_;
      }
      /**
       * <code>optional bool subStatus = 9;</code>
       */
      public Builder setSubStatus(boolean value) {
        // Setting false still marks the field present, so it is written as tag 72 followed by a
        // zero byte.
        bitField0_ |= 0x00000100;
        subStatus_ = value;

        return this;
      }
      /**
       * <code>optional bool subStatus = 9;</code>
       */
      public Builder clearSubStatus() {
        bitField0_ = (bitField0_ & ~0x00000100);
        // Clears presence so field 9 is omitted and hasSubStatus reports false.
        subStatus_ = false;

        return this;
      }

      private int productCnt_ ;
      /**
       * <code>optional int32 productCnt = 10;</code>
       */
      public boolean hasProductCnt() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int32 productCnt = 10;</code>
       */
      public int getProductCnt() {
        return productCnt_;
      }
      /**
       * <code>optional int32 productCnt = 10;</code>
       */
      public Builder setProductCnt(int value) {
        // Marks field 10 present whatever its value, including 0.
        bitField0_ |= 0x00000200;
        productCnt_ = value;

        return this;
      }
      /**
       * <code>optional int32 productCnt = 10;</code>
       */
      public Builder clearProductCnt() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // Clears presence so field 10 is omitted from the output.
        productCnt_ = 0;

        return this;
      }

      /**
       * Starts as the shared immutable empty list, with ownership bit 0x400 clear.
       */
      private List<PbImageSetObj.HeadImage> headImages_ = Collections.emptyList();
      /**
       * Copy-on-write: the first edit after a reset, an adoption or buildPartial copies into a new
       * ArrayList and sets bit 0x400; later edits reuse it.
       */
      private void ensureHeadImagesIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          headImages_ = new ArrayList<PbImageSetObj.HeadImage>(headImages_);
          bitField0_ |= 0x00000400;
         }
      }

      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public List<PbImageSetObj.HeadImage> getHeadImagesList() {
        // A read-only view over whichever list object the builder holds at the moment of the call.
        return Collections.unmodifiableList(headImages_);
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public int getHeadImagesCount() {
        return headImages_.size();
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public PbImageSetObj.HeadImage getHeadImages(int index) {
        return headImages_.get(index);
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public Builder setHeadImages(
          int index, PbImageSetObj.HeadImage value) {
        // Null is refused before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHeadImagesIsMutable();
        headImages_.set(index, value);

        return this;
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public Builder setHeadImages(
          int index, PbImageSetObj.HeadImage.Builder builderForValue) {
        ensureHeadImagesIsMutable();
        // The element builder is built before storing, so the list keeps a snapshot that later
        // builder changes do not affect.
        headImages_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public Builder addHeadImages(PbImageSetObj.HeadImage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHeadImagesIsMutable();
        headImages_.add(value);

        return this;
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public Builder addHeadImages(
          int index, PbImageSetObj.HeadImage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHeadImagesIsMutable();
        // Inserts at the index and shifts later elements; an index equal to the count appends.
        headImages_.add(index, value);

        return this;
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public Builder addHeadImages(
          PbImageSetObj.HeadImage.Builder builderForValue) {
        ensureHeadImagesIsMutable();
        headImages_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public Builder addHeadImages(
          int index, PbImageSetObj.HeadImage.Builder builderForValue) {
        ensureHeadImagesIsMutable();
        headImages_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public Builder addAllHeadImages(
          Iterable<? extends PbImageSetObj.HeadImage> values) {
        ensureHeadImagesIsMutable();
        // Delegates to the base builder's addAll, which appends into the list made mutable just
        // above.
        super.addAll(values, headImages_);

        return this;
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public Builder clearHeadImages() {
        // Replaces the list instead of clearing it in place, because it may be shared with a built
        // message.
        headImages_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);

        return this;
      }
      /**
       * <code>repeated HeadImage headImages = 11;</code>
       */
      public Builder removeHeadImages(int index) {
        ensureHeadImagesIsMutable();
        // Removes one element and shifts later ones left; an out-of-range index throws.
        headImages_.remove(index);

        return this;
      }

      /**
       * Starts as the shared immutable empty list, with ownership bit 0x800 clear.
       */
      private List<PbImageGroup.ImageGroup> imageGroup_ = Collections.emptyList();
      /**
       * Copy-on-write for image groups, the same as for head images but using ownership bit 0x800.
       */
      private void ensureImageGroupIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          imageGroup_ = new ArrayList<PbImageGroup.ImageGroup>(imageGroup_);
          bitField0_ |= 0x00000800;
         }
      }

      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public List<PbImageGroup.ImageGroup> getImageGroupList() {
        // A read-only view over the builder's current image-group list.
        return Collections.unmodifiableList(imageGroup_);
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public int getImageGroupCount() {
        return imageGroup_.size();
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public PbImageGroup.ImageGroup getImageGroup(int index) {
        return imageGroup_.get(index);
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public Builder setImageGroup(
          int index, PbImageGroup.ImageGroup value) {
        // Null is refused before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageGroupIsMutable();
        imageGroup_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public Builder setImageGroup(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImageGroupIsMutable();
        // The element builder's build() runs first and applies ImageGroup's own initialization
        // check, so an uninitialized group throws before it is stored.
        imageGroup_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public Builder addImageGroup(PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageGroupIsMutable();
        imageGroup_.add(value);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public Builder addImageGroup(
          int index, PbImageGroup.ImageGroup value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageGroupIsMutable();
        imageGroup_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public Builder addImageGroup(
          PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImageGroupIsMutable();
        // A snapshot of the element builder is appended; later changes to that builder are not
        // seen here.
        imageGroup_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public Builder addImageGroup(
          int index, PbImageGroup.ImageGroup.Builder builderForValue) {
        ensureImageGroupIsMutable();
        imageGroup_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public Builder addAllImageGroup(
          Iterable<? extends PbImageGroup.ImageGroup> values) {
        ensureImageGroupIsMutable();
        // Appends all values through the base builder's addAll after taking ownership of the list.
        super.addAll(values, imageGroup_);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public Builder clearImageGroup() {
        // Drops the list rather than clearing it, since a built message may share it.
        imageGroup_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);

        return this;
      }
      /**
       * <code>repeated ImageGroup imageGroup = 12;</code>
       */
      public Builder removeImageGroup(int index) {
        ensureImageGroupIsMutable();
        // Removes one element; an index outside the list throws.
        imageGroup_.remove(index);

        return this;
      }

    }

    static {
      // The shared empty ImageSet: all defaults, empty lists and no presence bits.
      defaultInstance = new ImageSet(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-only accessors shared by ImageSetList and its Builder: a repeated ImageSet field plus two
   * optional scalars, hasNext and lastId.
   */
  public interface ImageSetListOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated ImageSet imageSets = 1;</code>
     */
    List<ImageSet> 
        getImageSetsList();
    /**
     * <code>repeated ImageSet imageSets = 1;</code>
     */
    ImageSet getImageSets(int index);
    /**
     * <code>repeated ImageSet imageSets = 1;</code>
     */
    int getImageSetsCount();

    /**
     * <code>optional int32 hasNext = 2;</code>
     */
    boolean hasHasNext();
    /**
     * <code>optional int32 hasNext = 2;</code>
     */
    int getHasNext();

    /**
     * <code>optional int64 lastId = 3;</code>
     */
    boolean hasLastId();
    /**
     * <code>optional int64 lastId = 3;</code>
     */
    long getLastId();
  }
  /**
   * Message holding repeated imageSets (field 1), an optional int32 hasNext (field 2) and an
   * optional int64 lastId (field 3); in the message, bit 0x1 of bitField0_ is hasNext and 0x2 is
   * lastId.
   */
  public  static final class ImageSetList extends
      GeneratedMessageLite implements
      ImageSetListOrBuilder {
    // Use ImageSetList.newBuilder() to construct.
    private ImageSetList(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    private ImageSetList(boolean noInit) {  }

    private static final ImageSetList defaultInstance;
    public static ImageSetList getDefaultInstance() {
      return defaultInstance;
    }

    public ImageSetList getDefaultInstanceForType() {
      return defaultInstance;
    }

    private ImageSetList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first: an empty list and zeros, with no presence bits set.
      initFields();
      // Bit 0x1 of this local flag marks imageSets_ as allocated, so only a created list is frozen
      // in the finally block.
      int mutable_bitField0_ = 0;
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
            // Tag 10 is field 1 with wire type 2; each occurrence adds one ImageSet in wire order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                imageSets_ = new ArrayList<ImageSet>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Elements are parsed through ImageSet.PARSER in partial mode, so a nested
              // uninitialized image group only shows when isInitialized runs on the whole list.
              imageSets_.add(input.readMessage(ImageSet.PARSER, extensionRegistry));
              break;
            }
            // Tag 16 is field 2 (2 << 3 | 0), a varint read as int32 into hasNext_, with presence
            // bit 0x1.
            case 16: {
              bitField0_ |= 0x00000001;
              hasNext_ = input.readInt32();
              break;
            }
            // Tag 24 is field 3 (3 << 3 | 0), a varint read as int64 into lastId_, with presence
            // bit 0x2.
            case 24: {
              bitField0_ |= 0x00000002;
              lastId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message goes along with the exception, so a builder can keep the image sets
        // read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure as well, so the partial message also holds a read-only list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          imageSets_ = Collections.unmodifiableList(imageSets_);
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ImageSetList> PARSER =
        new AbstractParser<ImageSetList>() {
      public ImageSetList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ImageSetList(input, extensionRegistry);
      }
    };

    public Parser<ImageSetList> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 is presence of hasNext and bit 0x2 is presence of lastId; the repeated list needs no
     * bit here.
     */
    private int bitField0_;
    public static final int IMAGESETS_FIELD_NUMBER = 1;
    private List<ImageSet> imageSets_;
    /**
     * <code>repeated ImageSet imageSets = 1;</code>
     */
    public List<ImageSet> getImageSetsList() {
      // Returns the internal read-only list, never null.
      return imageSets_;
    }
    /**
     * <code>repeated ImageSet imageSets = 1;</code>
     */
    public List<? extends ImageSetOrBuilder>
        getImageSetsOrBuilderList() {
      return imageSets_;
    
    }
    /**
     * <code>repeated ImageSet imageSets = 1;</code>
     */
    public int getImageSetsCount() {
      return imageSets_.size();
    }
    /**
     * <code>repeated ImageSet imageSets = 1;</code>
     */
    public ImageSet getImageSets(int index) {
      return imageSets_.get(index);
    }
    /**
     * <code>repeated ImageSet imageSets = 1;</code>
     */
    public ImageSetOrBuilder getImageSetsOrBuilder(
        int index) {
      return imageSets_.get(index);
    }

    public static final int HASNEXT_FIELD_NUMBER = 2;
    private int hasNext_;
    /**
     * <code>optional int32 hasNext = 2;</code>
     */
    public boolean hasHasNext() {
      // Reports whether the hasNext field was present, not its value; getHasNext returns the int
      // itself, 0 when absent.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 hasNext = 2;</code>
     */
    public int getHasNext() {
      return hasNext_;
    }

    public static final int LASTID_FIELD_NUMBER = 3;
    private long lastId_;
    /**
     * <code>optional int64 lastId = 3;</code>
     */
    public boolean hasLastId() {
      // Presence of lastId; getLastId returns 0 when this is false.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 lastId = 3;</code>
     */
    public long getLastId() {
      return lastId_;
    }

    private void initFields() {
      imageSets_ = Collections.emptyList();
      // Scalar defaults are zero; with presence bits clear, neither is written.
      hasNext_ = 0;
      lastId_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Walks each ImageSet, which in turn checks its image groups, so one failing group anywhere
      // makes the whole list uninitialized; the result is cached either way.
      for (int i = 0; i < getImageSetsCount(); i++) {
        if (!getImageSets(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size caches of this message and its nested ImageSets before any length prefix is
      // written.
      getSerializedSize();
      // Output follows field-number order: every image set as tag 10, then hasNext and lastId only
      // if present.
      for (int i = 0; i < imageSets_.size(); i++) {
        output.writeMessage(1, imageSets_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(2, hasNext_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, lastId_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: no image sets, hasNext 1 and lastId 1000 give 1 + 1 for the first scalar and 1 +
      // 2 for the second, 5 bytes in total.
      size = 0;
      for (int i = 0; i < imageSets_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, imageSets_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(2, hasNext_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(3, lastId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    public Object writeReplace()
        throws ObjectStreamException {
      // Java serialization goes through the superclass's replacement object, as for the other
      // messages.
      return super.writeReplace();
    }

    public static ImageSetList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ImageSetList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImageSetList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ImageSetList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImageSetList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ImageSetList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes; returns null when the stream is already
     * at its end.
     */
    public static ImageSetList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ImageSetList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ImageSetList parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ImageSetList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder factories match the other messages; newBuilder(prototype) merges in the prototype's
     * list and present scalars.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(ImageSetList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of ImageSetList; in its bitField0_, bit 0x1 marks imageSets_ as an owned
     * ArrayList, bit 0x2 is hasNext presence and bit 0x4 is lastId presence, each one position
     * higher than in the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ImageSetList, Builder>
        implements
        ImageSetListOrBuilder {
      // Construct using ImageSetList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears all three builder bits: list ownership and both presence bits.
       */
      public Builder clear() {
        super.clear();
        imageSets_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        hasNext_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        lastId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // buildPartial freezes the list first, so the clone adopts it read-only and copies only on
        // edit.
        return create().mergeFrom(buildPartial());
      }

      public ImageSetList getDefaultInstanceForType() {
        return ImageSetList.getDefaultInstance();
      }

      public ImageSetList build() {
        ImageSetList result = buildPartial();
        // Throws if any ImageSet, or any image group inside one, reports uninitialized.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builder bits are shifted down one position into the message; for example builder bits 0x5
       * (list owned, lastId set) become message bits 0x2, so hasLastId is true and hasHasNext
       * false.
       */
      public ImageSetList buildPartial() {
        ImageSetList result = new ImageSetList(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The owned list is wrapped read-only and ownership dropped, so the built message's list
        // cannot change when the builder edits again.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          imageSets_ = Collections.unmodifiableList(imageSets_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.imageSets_ = imageSets_;
        // Builder presence bit 0x2 for hasNext becomes message bit 0x1.
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.hasNext_ = hasNext_;
        // Builder presence bit 0x4 for lastId becomes message bit 0x2.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lastId_ = lastId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(ImageSetList other) {
        // Identity check on the shared empty instance, which has nothing to merge.
        if (other == ImageSetList.getDefaultInstance()) return this;
        // Image sets append: an empty builder adopts other's read-only list without copying, while
        // a non-empty one copies if needed and appends.
        if (!other.imageSets_.isEmpty()) {
          if (imageSets_.isEmpty()) {
            imageSets_ = other.imageSets_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureImageSetsIsMutable();
            imageSets_.addAll(other.imageSets_);
          }

        }
        // Scalars present in other overwrite through the setters, which set the builder's presence
        // bits 0x2 and 0x4.
        if (other.hasHasNext()) {
          setHasNext(other.getHasNext());
        }
        if (other.hasLastId()) {
          setLastId(other.getLastId());
        }
        return this;
      }

      public final boolean isInitialized() {
        // Not cached, since the list can change between calls; each element's isInitialized runs
        // every time.
        for (int i = 0; i < getImageSetsCount(); i++) {
          if (!getImageSets(i).isInitialized()) {
            
            return false;
          }
        }

        return true;
      }

      /**
       * The fields read before a parse failure are merged in the finally block, then the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ImageSetList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ImageSetList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * 0x1 owned list, 0x2 hasNext present, 0x4 lastId present; bit positions differ from the
       * message's, and buildPartial translates them.
       */
      private int bitField0_;

      private List<ImageSet> imageSets_ = Collections.emptyList();
      /**
       * Copy-on-write: the first edit after a reset, an adoption or buildPartial copies into a new
       * ArrayList and sets bit 0x1.
       */
      private void ensureImageSetsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          imageSets_ = new ArrayList<ImageSet>(imageSets_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public List<ImageSet> getImageSetsList() {
        // A read-only view over whichever list object the builder holds at the moment of the call.
        return Collections.unmodifiableList(imageSets_);
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public int getImageSetsCount() {
        return imageSets_.size();
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public ImageSet getImageSets(int index) {
        return imageSets_.get(index);
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public Builder setImageSets(
          int index, ImageSet value) {
        // Null is refused before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetsIsMutable();
        imageSets_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public Builder setImageSets(
          int index, ImageSet.Builder builderForValue) {
        ensureImageSetsIsMutable();
        // ImageSet.Builder.build throws if one of its image groups is uninitialized; the list has
        // then been made mutable but is otherwise unchanged.
        imageSets_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public Builder addImageSets(ImageSet value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetsIsMutable();
        // Appends one finished ImageSet; the value is stored as given, without copying.
        imageSets_.add(value);

        return this;
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public Builder addImageSets(
          int index, ImageSet value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImageSetsIsMutable();
        // Inserts at the index and shifts later elements; an index equal to the count appends.
        imageSets_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public Builder addImageSets(
          ImageSet.Builder builderForValue) {
        ensureImageSetsIsMutable();
        imageSets_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public Builder addImageSets(
          int index, ImageSet.Builder builderForValue) {
        ensureImageSetsIsMutable();
        imageSets_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public Builder addAllImageSets(
          Iterable<? extends ImageSet> values) {
        ensureImageSetsIsMutable();
        // Appends all values through the base builder's addAll after taking ownership of the list.
        super.addAll(values, imageSets_);

        return this;
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public Builder clearImageSets() {
        // Replaces the list rather than clearing it, since a built message may share it.
        imageSets_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * <code>repeated ImageSet imageSets = 1;</code>
       */
      public Builder removeImageSets(int index) {
        ensureImageSetsIsMutable();
        // Removes one element and shifts later ones left; an out-of-range index throws.
        imageSets_.remove(index);

        return this;
      }

      private int hasNext_ ;
      /**
       * <code>optional int32 hasNext = 2;</code>
       */
      public boolean hasHasNext() {
        // Uses builder bit 0x2, which buildPartial maps to message bit 0x1.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 hasNext = 2;</code>
       */
      public int getHasNext() {
        return hasNext_;
      }
      /**
       * <code>optional int32 hasNext = 2;</code>
       */
      public Builder setHasNext(int value) {
        // Marks hasNext present even for 0, so tag 16 and the value are written.
        bitField0_ |= 0x00000002;
        hasNext_ = value;

        return this;
      }
      /**
       * <code>optional int32 hasNext = 2;</code>
       */
      public Builder clearHasNext() {
        // Clears presence bit 0x2 so field 2 is omitted from the output.
        bitField0_ = (bitField0_ & ~0x00000002);
        hasNext_ = 0;

        return this;
      }

      private long lastId_ ;
      /**
       * <code>optional int64 lastId = 3;</code>
       */
      public boolean hasLastId() {
        // Uses builder bit 0x4, which buildPartial maps to message bit 0x2.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int64 lastId = 3;</code>
       */
      public long getLastId() {
        return lastId_;
      }
      /**
       * <code>optional int64 lastId = 3;</code>
       */
      public Builder setLastId(long value) {
        // Marks lastId present whatever its value; as an int64 varint it takes 1 to 10 bytes.
        bitField0_ |= 0x00000004;
        lastId_ = value;

        return this;
      }
      /**
       * <code>optional int64 lastId = 3;</code>
       */
      public Builder clearLastId() {
        // Clears presence bit 0x4 so field 3 is omitted from the output.
        bitField0_ = (bitField0_ & ~0x00000004);
        lastId_ = 0L;

        return this;
      }

    }

    static {
      // The shared empty ImageSetList: an empty list, zeros and no presence bits.
      defaultInstance = new ImageSetList(true);
      defaultInstance.initFields();
    }

  }

}
