/*
 * Holds a protobuf lite message whose one repeated field 1 carries ImageGroup messages, with its
 * Builder and a read-only view interface. Bytes enter through the static parseFrom and
 * parseDelimitedFrom methods, which pass them to PARSER. PARSER runs the stream constructor, which
 * collects each field-1 entry into a list that is made unmodifiable once reading stops. A Builder
 * copies its list only on its first change, and buildPartial makes it unmodifiable again so a
 * built message and its builder can share one list. The serialized size and the initialization
 * result are cached on each message in fields that start at -1.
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
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroupOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Its constructor is private, so it is never instantiated; it only groups the message type and its
 * view interface.
 */
public final class PbImageGroupQuery {
   private PbImageGroupQuery() {
   }

   /**
    * There are no extensions to add, so the registry is left as passed.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   /**
    * Its list of image groups is assigned only in constructors, initFields and
    * Builder.buildPartial.
    */
   public static final class ImageGroupQuery extends GeneratedMessageLite implements PbImageGroupQuery.ImageGroupQueryOrBuilder {
      public static final int IMAGEGROUPS_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      /**
       * One parser serves every parseFrom overload and the Builder's stream merge; the library's
       * parseFrom methods check isInitialized on what parsePartialFrom returns.
       */
      public static Parser<ImageGroupQuery> PARSER = new AbstractParser<ImageGroupQuery>() {
         public ImageGroupQuery parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ImageGroupQuery(input, extensionRegistry);
         }
      };
      private List<ImageGroup> imageGroups_;
      /**
       * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
       */
      private byte memoizedIsInitialized;
      /**
       * Cached byte count from getSerializedSize, -1 until first computed.
       */
      private int memoizedSerializedSize;
      /**
       * Shared empty message; its list is set only by the static block at the end of the class,
       * which runs after this field is assigned.
       */
      private static final ImageGroupQuery defaultInstance = new ImageGroupQuery(true);

      /**
       * Used by buildPartial, which assigns the list right after this returns.
       */
      private ImageGroupQuery(GeneratedMessageLite.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      /**
       * Used only for the default instance; the list stays unset until initFields runs in the
       * static block.
       */
      private ImageGroupQuery(boolean noInit) {

         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
      }

      public static PbImageGroupQuery.ImageGroupQuery getDefaultInstance() {
         return defaultInstance;
      }

      public PbImageGroupQuery.ImageGroupQuery getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Every message starts from the shared empty list, so a stream with no field-1 entries
       * yields a count of zero.
       */
      private void initFields() {
         this.imageGroups_ = Collections.emptyList();
      }

      /**
       * Checks each nested group once and caches the answer; with two groups where the second is
       * not initialized, 0 is stored and later calls return false without looping. With no groups
       * the loop is skipped and 1 is stored.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            for(int i = 0; i < this.getImageGroupsCount(); ++i) {
               if (!this.getImageGroups(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Calling getSerializedSize first caches the size of this message and, through
       * computeMessageSize, of each nested group, so the length prefixes that writeMessage writes
       * come from cached values.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();

         // Each group is written as field 1 in list order, the same order the stream constructor
         // reads them back in.
         for(int i = 0; i < this.imageGroups_.size(); ++i) {
            output.writeMessage(1, this.imageGroups_.get(i));
         }

      }

      /**
       * Adds tag, length prefix and body size for each group; an empty list gives 0, so an empty
       * message encodes to no bytes.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            for(int i = 0; i < this.imageGroups_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(1, this.imageGroups_.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Delegates to the library, which replaces this object with a serializable form that carries
       * its encoded bytes.
       */
      public Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static PbImageGroupQuery.ImageGroupQuery parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PbImageGroupQuery.ImageGroupQuery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PbImageGroupQuery.ImageGroupQuery parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PbImageGroupQuery.ImageGroupQuery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PbImageGroupQuery.ImageGroupQuery parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static PbImageGroupQuery.ImageGroupQuery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Reads a varint length first, then exactly that many bytes, so several messages can follow
       * one another on one stream.
       */
      public static PbImageGroupQuery.ImageGroupQuery parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static PbImageGroupQuery.ImageGroupQuery parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static PbImageGroupQuery.ImageGroupQuery parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static PbImageGroupQuery.ImageGroupQuery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static PbImageGroupQuery.ImageGroupQuery.Builder newBuilder() {
         return PbImageGroupQuery.ImageGroupQuery.Builder.create();
      }

      /**
       * Starts from an empty builder and takes the prototype's groups through mergeFrom, sharing
       * its list until the builder first changes.
       */
      public static PbImageGroupQuery.ImageGroupQuery.Builder newBuilder(PbImageGroupQuery.ImageGroupQuery prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public PbImageGroupQuery.ImageGroupQuery.Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Reads tags until the input ends (tag 0) or parseUnknownField returns false. Bit 0 of
       * mutableBitField0_ records whether the shared empty list has been replaced by a new
       * ArrayList yet.
       */
      private ImageGroupQuery(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         int mutableBitField0_ = 0;

         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 10 is field number 1 shifted left three bits plus wire type 2
                  // (length-delimited): 1 << 3 | 2 = 10.
                  case 10:
                     // field 1: repeated ImageGroup message
                     if ((mutableBitField0_ & 1) != 1) {
                        this.imageGroups_ = new ArrayList<>();
                        mutableBitField0_ |= 1;
                     }
                     this.imageGroups_.add(input.readMessage(ImageGroup.PARSER, extensionRegistry));
                     break;
                  default:
                     // Other tags go to the library to be skipped; a false return ends the loop
                     // and the message.
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers such as
            // Builder.mergeFrom can still use what was read.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are rewrapped so callers see one exception type, with the same
            // partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure, so even a partial message hands out an unmodifiable
            // list once at least one group was read.
            if ((mutableBitField0_ & 1) == 1) {
               this.imageGroups_ = Collections.unmodifiableList(this.imageGroups_);
            }

            this.makeExtensionsImmutable();
         }
      }

      public ImageGroup getImageGroups(int index) {
         return this.imageGroups_.get(index);
      }

      public int getImageGroupsCount() {
         return this.imageGroups_.size();
      }

      public List<ImageGroup> getImageGroupsList() {
         // Returns the internal list itself rather than a copy or a new wrapper.
         return this.imageGroups_;
      }

      public ImageGroupOrBuilder getImageGroupsOrBuilder(int index) {
         return this.imageGroups_.get(index);
      }

      public List<? extends ImageGroupOrBuilder> getImageGroupsOrBuilderList() {
         return this.imageGroups_;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<PbImageGroupQuery.ImageGroupQuery, PbImageGroupQuery.ImageGroupQuery.Builder> implements PbImageGroupQuery.ImageGroupQueryOrBuilder {
         /**
          * Bit 0 set means imageGroups_ is an ArrayList this builder may edit in place; clear
          * means the list may be shared or unmodifiable and must be copied before any change.
          */
         private int bitField0_;
         private List<ImageGroup> imageGroups_;

         private Builder() {
            this.imageGroups_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private static PbImageGroupQuery.ImageGroupQuery.Builder create() {
            return new PbImageGroupQuery.ImageGroupQuery.Builder();
         }

         public PbImageGroupQuery.ImageGroupQuery.Builder clear() {
            super.clear();
            this.imageGroups_ = Collections.emptyList();
            // -2 has every bit set except bit 0, so this clears only the ownership bit; for
            // example 1 & -2 = 0.
            this.bitField0_ &= -2;
            return this;
         }

         public PbImageGroupQuery.ImageGroupQuery.Builder clone() {
            // Builds a snapshot and merges it into a fresh builder, so both builders start out
            // sharing one unmodifiable list and each copies it on its own first edit.
            return create().mergeFrom(this.buildPartial());
         }

         public PbImageGroupQuery.ImageGroupQuery getDefaultInstanceForType() {
            return ImageGroupQuery.getDefaultInstance();
         }

         /**
          * Throws if any nested group is not initialized; by then buildPartial has already made
          * this builder's list unmodifiable and cleared bit 0.
          */
         public PbImageGroupQuery.ImageGroupQuery build() {
            PbImageGroupQuery.ImageGroupQuery result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Making the list unmodifiable and clearing bit 0 lets result and builder share it: a
          * later addImageGroups on this builder copies it first, so the returned message keeps its
          * groups.
          */
         public PbImageGroupQuery.ImageGroupQuery buildPartial() {
            PbImageGroupQuery.ImageGroupQuery result = new PbImageGroupQuery.ImageGroupQuery(this);
            if ((this.bitField0_ & 1) == 1) {
               this.imageGroups_ = Collections.unmodifiableList(this.imageGroups_);
               this.bitField0_ &= -2;
            }

            result.imageGroups_ = this.imageGroups_;
            return result;
         }

         public PbImageGroupQuery.ImageGroupQuery.Builder mergeFrom(PbImageGroupQuery.ImageGroupQuery other) {
            // Merging the default instance changes nothing. An empty builder adopts other's list
            // by reference and clears bit 0, so a later edit copies it; otherwise other's groups
            // are appended after the existing ones, so two existing and three merged give five in
            // that order.
            if (other != ImageGroupQuery.getDefaultInstance()) {
               if (!other.imageGroups_.isEmpty()) {
                  if (this.imageGroups_.isEmpty()) {
                     this.imageGroups_ = other.imageGroups_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureImageGroupsIsMutable();
                     this.imageGroups_.addAll(other.imageGroups_);
                  }
               }

               return this;
            } else {
               return this;
            }
         }

         /**
          * Same check as on the message, but not cached, since the builder's list can still
          * change.
          */
         public final boolean isInitialized() {
            for(int i = 0; i < this.getImageGroupsCount(); ++i) {
               if (!this.getImageGroups(i).isInitialized()) {
                  return false;
               }
            }

            return true;
         }

         /**
          * On a parse error the partly read message is still merged before the exception is
          * rethrown, so groups read before the bad bytes stay in this builder.
          */
         public PbImageGroupQuery.ImageGroupQuery.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PbImageGroupQuery.ImageGroupQuery parsedMessage = null;

            try {
               parsedMessage = PbImageGroupQuery.ImageGroupQuery.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (PbImageGroupQuery.ImageGroupQuery)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Copies into a new ArrayList only when bit 0 is clear, so a run of edits copies the list
          * only once.
          */
         private void ensureImageGroupsIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
               this.imageGroups_ = new ArrayList(this.imageGroups_);
               this.bitField0_ |= 1;
            }

         }

         public ImageGroup getImageGroups(int index) {
            return this.imageGroups_.get(index);
         }

         public int getImageGroupsCount() {
            return this.imageGroups_.size();
         }

         public List<ImageGroup> getImageGroupsList() {
            // Wrapped read-only so callers cannot change the list without
            // ensureImageGroupsIsMutable setting the ownership bit.
            return Collections.unmodifiableList(this.imageGroups_);
         }

         /**
          * Replaces an existing position; an index outside 0 to count-1 throws
          * IndexOutOfBoundsException from the list, after the copy has been made.
          */
         public PbImageGroupQuery.ImageGroupQuery.Builder setImageGroups(int index, ImageGroup value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureImageGroupsIsMutable();
               this.imageGroups_.set(index, value);
               return this;
            }
         }

         /**
          * The builder is built at once, so the stored group does not follow later changes to that
          * builder.
          */
         public PbImageGroupQuery.ImageGroupQuery.Builder setImageGroups(int index, ImageGroup.Builder builderForValue) {
            this.ensureImageGroupsIsMutable();
            this.imageGroups_.set(index, builderForValue.build());
            return this;
         }

         public PbImageGroupQuery.ImageGroupQuery.Builder addImageGroups(ImageGroup value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureImageGroupsIsMutable();
               this.imageGroups_.add(value);
               return this;
            }
         }

         /**
          * index may equal the current count, which appends at the end; anything larger throws
          * IndexOutOfBoundsException.
          */
         public PbImageGroupQuery.ImageGroupQuery.Builder addImageGroups(int index, ImageGroup value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureImageGroupsIsMutable();
               this.imageGroups_.add(index, value);
               return this;
            }
         }

         public PbImageGroupQuery.ImageGroupQuery.Builder addImageGroups(ImageGroup.Builder builderForValue) {
            this.ensureImageGroupsIsMutable();
            this.imageGroups_.add(builderForValue.build());
            return this;
         }

         public PbImageGroupQuery.ImageGroupQuery.Builder addImageGroups(int index, ImageGroup.Builder builderForValue) {
            this.ensureImageGroupsIsMutable();
            this.imageGroups_.add(index, builderForValue.build());
            return this;
         }

         /**
          * Ownership is taken before the library appends each value in iteration order.
          */
         public PbImageGroupQuery.ImageGroupQuery.Builder addAllImageGroups(Iterable<? extends ImageGroup> values) {
            this.ensureImageGroupsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.imageGroups_);
            return this;
         }

         /**
          * Later groups shift down by one position.
          */
         public PbImageGroupQuery.ImageGroupQuery.Builder removeImageGroups(int index) {
            this.ensureImageGroupsIsMutable();
            this.imageGroups_.remove(index);
            return this;
         }

         private void maybeForceBuilderInitialization() {
         }

            /**
             * Drops back to the shared empty list and clears ownership, so a later add starts a
             * new ArrayList.
             */
            public Builder clearImageGroups() {
                imageGroups_ = Collections.emptyList();
                bitField0_ &= ~0x00000001;
                return this;
            }
      }

      static {
         // Runs after defaultInstance is assigned, giving it the empty list that its accessors
         // read.
         ImageGroupQuery.defaultInstance.initFields();
      }

        @Override
        public Parser<ImageGroupQuery> getParserForType() {
            // Returns the same shared parser that the static parseFrom methods use.
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            // Gives an empty builder, not one holding this message's groups; toBuilder does that.
            return newBuilder();
        }
   }

   /**
    * Read-only view implemented by both the message and its Builder, so code can read groups from
    * either.
    */
   public interface ImageGroupQueryOrBuilder extends MessageLiteOrBuilder {
      ImageGroup getImageGroups(int index);

      int getImageGroupsCount();

      List<ImageGroup> getImageGroupsList();
   }
}
