/*
 * Defines a protocol-buffer message whose only content is a repeated list of resource-content
 * messages under field number 1, along with its builder and parser. Every static parseFrom and
 * parseDelimitedFrom overload delegates to PARSER, which runs the streaming constructor: it reads
 * tags until input ends, collects each field-1 entry, and freezes the list before the message is
 * handed out. The builder copies its list to a private ArrayList on first write and freezes it
 * again in buildPartial, so a built message and its builder can share one unmodifiable list. Once
 * computed, the message caches its serialized size and its initialization result.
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
 * A holder for the message types; its private constructor prevents instantiation.
 */
public final class PbWeakServiceCard {
  private PbWeakServiceCard() {}
  /**
   * No extensions are declared here, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so reading code can accept either one.
   */
  public interface WeakServiceCardOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 内容信息
     * </pre>
     */
    PbDetailAllCard.ResourceContent getResources(int index);
    /**
     * <pre>
     * 内容信息
     * </pre>
     */
    int getResourcesCount();
    /**
     * <pre>
     * 内容信息
     * </pre>
     */
    List<PbDetailAllCard.ResourceContent>
        getResourcesList();
  }
  public static final class WeakServiceCard extends
      GeneratedMessageLite implements
      WeakServiceCardOrBuilder {
    /**
     * Used with wire type 2 to form the tag 10 that the parsing constructor matches.
     */
    public static final int RESOURCES_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * AbstractParser builds its parseFrom and parseDelimitedFrom variants on top of this method,
     * so they all reach the streaming constructor.
     */
    public static Parser<WeakServiceCard> PARSER = new AbstractParser<WeakServiceCard>() {
      @Override
      public WeakServiceCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WeakServiceCard(input, extensionRegistry, null);
      }
    };
    /**
     * Created with the no-init constructor, so its list stays null until the static block below
     * runs initFields.
     */
    private static final WeakServiceCard defaultInstance = new WeakServiceCard(true);
    /**
     * Three states: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached after the first call, and setResourcesInternal does not reset it, so the list must be
     * set before the size is first read, as buildPartial does.
     */
    private int memoizedSerializedSize = -1;
    private List<PbDetailAllCard.ResourceContent> resources_;

    static {
      // Runs after the defaultInstance initializer above, giving the default message the shared
      // empty list.
      defaultInstance.initFields();
    }

    /**
     * Used by PARSER; the third argument is ignored and parsing happens in the private
     * constructor.
     */
    public WeakServiceCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PbAccessor unused)
        throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
    }

    public static List getResourcesInternal(WeakServiceCard card) {
      return card.resources_;
    }

    /**
     * Stores the given list reference as is, without copying it; the Builder uses this to hand its
     * list to a new message.
     */
    public static void setResourcesInternal(WeakServiceCard card, List resources) {
      card.resources_ = resources;
    }

    public static WeakServiceCard getDefaultInstance() {
      return defaultInstance;
    }

    private void initFields() {
      // The shared immutable empty list, so a message with no field-1 entries allocates nothing.
      resources_ = Collections.EMPTY_LIST;
    }

    public static Builder newBuilder() {
      return Builder.newInstance();
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static WeakServiceCard parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static WeakServiceCard parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Parser<WeakServiceCard> getParserForType() {
      return PARSER;
    }

    /**
     * <pre>
     * 内容信息
     * </pre>
     */
    @Override
    public PbDetailAllCard.ResourceContent getResources(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getResourcesCount() - 1.
      return resources_.get(index);
    }

    /**
     * <pre>
     * 内容信息
     * </pre>
     */
    @Override
    public int getResourcesCount() {
      return resources_.size();
    }

    /**
     * <pre>
     * 内容信息
     * </pre>
     */
    @Override
    public List<PbDetailAllCard.ResourceContent> getResourcesList() {
      // Returns the stored list itself, which is the shared empty list, a list frozen during
      // parsing or buildPartial, or a list adopted from another message by the Builder's
      // mergeFrom.
      return resources_;
    }

    /**
     * <pre>
     * 内容信息
     * </pre>
     */
    public PbDetailAllCard.ResourceContentOrBuilder getResourcesOrBuilder(
        int index) {
      // Each entry is returned as its own OrBuilder view.
      return resources_.get(index);
    }

    /**
     * <pre>
     * 内容信息
     * </pre>
     */
    public List<? extends PbDetailAllCard.ResourceContentOrBuilder>
        getResourcesOrBuilderList() {
      return resources_;
    }

    @Override
    public int getSerializedSize() {
      int memoizedSerializedSize = this.memoizedSerializedSize;
      if (memoizedSerializedSize != -1) {
        return memoizedSerializedSize;
      }
      int size = 0;
      for (int i = 0; i < resources_.size(); i++) {
        // Each entry costs one tag byte for field 1, a varint of its length, and its bytes; for
        // example, a 5-byte entry adds 1 + 1 + 5 = 7.
        size += CodedOutputStream.computeMessageSize(1, resources_.get(i));
      }
      this.memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean isInitialized() {
      byte memoizedIsInitialized = this.memoizedIsInitialized;
      if (memoizedIsInitialized != -1) {
        return memoizedIsInitialized == 1;
      }
      // An empty list yields true, and the first uninitialized entry caches 0.
      for (int i = 0; i < getResourcesCount(); i++) {
        if (!getResources(i).isInitialized()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computing the size first also caches each entry's size, which writeMessage then reads for
      // the length prefixes.
      getSerializedSize();
      // Entries are written in list order, each as tag 10, length and body.
      for (int i = 0; i < resources_.size(); i++) {
        output.writeMessage(1, resources_.get(i));
      }
    }

    /**
     * The resulting message has no list until buildPartial calls setResourcesInternal.
     */
    public WeakServiceCard(GeneratedMessageLite.Builder builder, PbAccessor unused) {
      this(builder);
    }

    public static Builder newBuilder(WeakServiceCard prototype) {
      // Because the new builder is empty, mergeFrom adopts the prototype's list without copying
      // it.
      return newBuilder().mergeFrom(prototype);
    }

    public static WeakServiceCard parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static WeakServiceCard parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public WeakServiceCard getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    private WeakServiceCard(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    public static WeakServiceCard parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static WeakServiceCard parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WeakServiceCard parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    /**
     * Leaves resources_ null and is only used for defaultInstance.
     */
    private WeakServiceCard(boolean noInit) {}

    public static WeakServiceCard parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static WeakServiceCard parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static WeakServiceCard parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    private WeakServiceCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Set first so a stream without field 1 leaves the shared empty list.
      initFields();
      int done = 0;
      // Becomes 1 once a private ArrayList exists, so only the first field-1 entry allocates.
      int mutableBits = 0;
      while (done == 0) {
        try {
          try {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            if (tag != 0) {
              // field 1 (resources), length-delimited
              if (tag == 10) {
                if (mutableBits != 1) {
                  resources_ = new ArrayList<>();
                  mutableBits = 1;
                }
                // Entries are kept in stream order, and duplicates are kept as well.
                resources_.add(input.readMessage(PbDetailAllCard.ResourceContent.PARSER, extensionRegistry));
                continue;
              }
              // Unknown tags are skipped; a false return ends parsing as if the input had ended.
              if (parseUnknownField(input, extensionRegistry, tag)) {
                continue;
              }
            }
            done = 1;
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, which Builder.mergeFrom recovers.
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            // Any other I/O failure is wrapped so callers see only InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
          }
        } catch (Throwable e) {
          // Even on failure the list is frozen, so the unfinished message attached to the
          // exception matches a normal result.
          if (mutableBits == 1) {
            resources_ = Collections.unmodifiableList(resources_);
          }
          makeExtensionsImmutable();
          throw e;
        }
      }
      if (mutableBits == 1) {
        resources_ = Collections.unmodifiableList(resources_);
      }
      makeExtensionsImmutable();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WeakServiceCard, Builder> implements
        WeakServiceCardOrBuilder {
      /**
       * Bit 1 means resources_ is a private ArrayList owned by this builder; when the bit is clear
       * the list may be shared with a message and must be copied before any write.
       */
      private int bitField0_;
      private List<PbDetailAllCard.ResourceContent> resources_ = Collections.EMPTY_LIST;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      public static Builder newInstance() {
        return create();
      }

      private static Builder create() {
        return new Builder();
      }

      private void ensureResourcesIsMutable() {
        if ((bitField0_ & 1) != 1) {
          // Copy-on-write: the first write after sharing copies the current entries.
          resources_ = new ArrayList<>(resources_);
          bitField0_ |= 1;
        }
      }

      private void maybeForceBuilderInitialization() {}

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      public Builder addAllResources(
          Iterable<? extends PbDetailAllCard.ResourceContent> values) {
        ensureResourcesIsMutable();
        AbstractMessageLite.Builder.addAll(values, resources_);
        return this;
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      public Builder addResources(PbDetailAllCard.ResourceContent value) {
        // getClass() throws NullPointerException for null before the list is touched.
        value.getClass();
        ensureResourcesIsMutable();
        resources_.add(value);
        return this;
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      public Builder clearResources() {
        // Drops the reference instead of clearing in place, because the list may belong to a built
        // message.
        resources_ = Collections.EMPTY_LIST;
        bitField0_ &= ~1;
        return this;
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      @Override
      public PbDetailAllCard.ResourceContent getResources(int index) {
        return resources_.get(index);
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      @Override
      public int getResourcesCount() {
        return resources_.size();
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      @Override
      public List<PbDetailAllCard.ResourceContent> getResourcesList() {
        // A read-only view, so callers must use the builder methods to change entries.
        return Collections.unmodifiableList(resources_);
      }

      @Override
      public final boolean isInitialized() {
        // Same rule as the message check, but it is not cached because the builder keeps changing.
        for (int i = 0; i < getResourcesCount(); i++) {
          if (!getResources(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      public Builder removeResources(int index) {
        ensureResourcesIsMutable();
        // Later entries shift down by one place.
        resources_.remove(index);
        return this;
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      public Builder setResources(
          int index, PbDetailAllCard.ResourceContent value) {
        value.getClass();
        ensureResourcesIsMutable();
        resources_.set(index, value);
        return this;
      }

      @Override
      public WeakServiceCard build() {
        WeakServiceCard result = buildPartial();
        // Unlike buildPartial, this rejects a message whose entries are not all initialized.
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public WeakServiceCard buildPartial() {
        WeakServiceCard result = new WeakServiceCard(this, null);
        // Freezes the builder's list and clears the bit, so both objects share it; for example,
        // after building with two entries, a third addResources copies those two into a new
        // ArrayList and the built message keeps two.
        if ((bitField0_ & 1) == 1) {
          resources_ = Collections.unmodifiableList(resources_);
          bitField0_ &= ~1;
        }
        WeakServiceCard.setResourcesInternal(result, resources_);
        return result;
      }

      @Override
      public Builder clear() {
        // The superclass resets first, then the list returns to the shared empty list.
        super.clear();
        resources_ = Collections.EMPTY_LIST;
        bitField0_ &= ~1;
        return this;
      }

      @Override
      public WeakServiceCard getDefaultInstanceForType() {
        return WeakServiceCard.getDefaultInstance();
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      public Builder addResources(
          int index, PbDetailAllCard.ResourceContent value) {
        value.getClass();
        ensureResourcesIsMutable();
        resources_.add(index, value);
        return this;
      }

      @Override
      public Builder mergeFrom(WeakServiceCard other) {
        // Default or empty input changes nothing, and a builder that is itself empty adopts the
        // other list directly with the bit cleared; otherwise the lists are appended, so [a]
        // merged with [b, c] gives [a, b, c].
        if (other != WeakServiceCard.getDefaultInstance() && !WeakServiceCard.getResourcesInternal(other).isEmpty()) {
          if (resources_.isEmpty()) {
            resources_ = WeakServiceCard.getResourcesInternal(other);
            bitField0_ &= ~1;
            return this;
          }
          ensureResourcesIsMutable();
          resources_.addAll(WeakServiceCard.getResourcesInternal(other));
        }
        return this;
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      public Builder setResources(
          int index, PbDetailAllCard.ResourceContent.Builder builderForValue) {
        ensureResourcesIsMutable();
        // Stores the entry produced by builderForValue.build() at call time.
        resources_.set(index, builderForValue.build());
        return this;
      }

      @Override
      public Builder clone() {
        // buildPartial freezes this builder's list and the new builder adopts it, so both share it
        // until either one writes.
        return create().mergeFrom(buildPartial());
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      public Builder addResources(
          PbDetailAllCard.ResourceContent.Builder builderForValue) {
        ensureResourcesIsMutable();
        resources_.add(builderForValue.build());
        return this;
      }

      /**
       * <pre>
       * 内容信息
       * </pre>
       */
      public Builder addResources(
          int index, PbDetailAllCard.ResourceContent.Builder builderForValue) {
        ensureResourcesIsMutable();
        resources_.add(index, builderForValue.build());
        return this;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        WeakServiceCard unfinished = null;
        WeakServiceCard parsed;
        try {
          try {
            parsed = WeakServiceCard.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Keeps whatever the parser read before failing.
            unfinished = (WeakServiceCard) e.getUnfinishedMessage();
            throw e;
          }
        } catch (Throwable e) {
          if (unfinished != null) {
            // Entries read before the error are merged before rethrowing, so the builder keeps
            // that prefix of the stream.
            mergeFrom(unfinished);
          }
          throw e;
        }
        if (parsed != null) {
          mergeFrom(parsed);
        }
        return this;
      }
    }
  }
}
