/*
 * Decodes and encodes a nested protobuf-lite service-space payload. A ServiceSpaceResponse holds a
 * repeated list of ServiceSpaceModule entries, and each module holds status fields plus three
 * repeated lists of MagazineService, ContinueService and RecommendService items. Bytes enter
 * through each type's static PARSER, whose private stream constructor reads tagged fields into
 * private fields, records their presence in bitField0_, and hands nested messages to the inner
 * type's own PARSER. A message's content does not change after construction; each Builder collects
 * values, and its buildPartial passes them, lists included, to a new message, with copy-on-write
 * keeping built lists untouched. Encoding calls getSerializedSize, which caches the byte count per
 * message, before writeTo emits only the fields marked present.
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
 * Holds the message types and their read interfaces as static members; the private constructor
 * below keeps it from being instantiated.
 */
public final class PbServiceSpaceResponse {

    /**
     * Read contract shared by RecommendService and its Builder, so callers can read a finished
     * message or one still being filled through one type. String fields come in pairs, decoded
     * text and raw UTF-8 bytes. Each field has a has* test because an unset field reads as an
     * empty string or zero.
     */
    public interface RecommendServiceOrBuilder extends MessageLiteOrBuilder {
        /**
         * True only when field 1 came from the input or was set on a builder; getTypeId alone
         * cannot tell absent from empty.
         */
        boolean hasTypeId();

        String getTypeId();

        /**
         * Raw UTF-8 form of the same value; implementations may cache it in place of the decoded
         * string.
         */
        ByteString getTypeIdBytes();

        boolean hasType();

        /**
         * Plain int, reading zero whether field 2 was absent or explicitly zero.
         */
        int getType();

        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasText();

        String getText();

        ByteString getTextBytes();

        boolean hasImageUrl();

        String getImageUrl();

        ByteString getImageUrlBytes();

        boolean hasLinkType();

        int getLinkType();

        boolean hasLinkUrl();

        String getLinkUrl();

        ByteString getLinkUrlBytes();

        boolean hasTrackUrl();

        String getTrackUrl();

        ByteString getTrackUrlBytes();
    }

    /**
     * Read contract for ContinueService and its Builder. Its nine fields, their numbers and their
     * wire types match RecommendServiceOrBuilder one for one, yet the two stay separate types, so
     * a module's continue and recommend lists hold different element types.
     */
    public interface ContinueServiceOrBuilder extends MessageLiteOrBuilder {
        boolean hasTypeId();

        String getTypeId();

        ByteString getTypeIdBytes();

        boolean hasType();

        int getType();

        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasText();

        String getText();

        ByteString getTextBytes();

        boolean hasImageUrl();

        String getImageUrl();

        ByteString getImageUrlBytes();

        boolean hasLinkType();

        /**
         * Zero when field 7 is absent; hasLinkType tells that apart from an explicit zero.
         */
        int getLinkType();

        boolean hasLinkUrl();

        String getLinkUrl();

        ByteString getLinkUrlBytes();

        boolean hasTrackUrl();

        String getTrackUrl();

        ByteString getTrackUrlBytes();
    }

    /**
     * Read contract for MagazineService and its Builder: six fields, with no type id, id or
     * tracking URL. Numbering here starts with type at 1, so name is field 2 here but field 4 in
     * the other two service kinds.
     */
    public interface MagazineServiceOrBuilder extends MessageLiteOrBuilder {
        boolean hasType();

        int getType();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasText();

        String getText();

        ByteString getTextBytes();

        boolean hasImageUrl();

        String getImageUrl();

        ByteString getImageUrlBytes();

        boolean hasLinkType();

        int getLinkType();

        boolean hasLinkUrl();

        String getLinkUrl();

        ByteString getLinkUrlBytes();
    }

    /**
     * Read contract for one module: a module name, ret and msg status values, a 64-bit version,
     * and three repeated lists. List getters expose elements in the order they were read from the
     * wire or added on a builder.
     */
    public interface ServiceSpaceModuleOrBuilder extends MessageLiteOrBuilder {
        boolean hasModule();

        String getModule();

        ByteString getModuleBytes();

        boolean hasRet();

        int getRet();

        boolean hasMsg();

        String getMsg();

        ByteString getMsgBytes();

        boolean hasVersion();

        /**
         * Returned as long because field 4 is read and written as a 64-bit varint.
         */
        long getVersion();

        List<MagazineService> getMagazineServicesList();

        /**
         * Index must run from 0 to count minus 1; implementations delegate to List.get, which
         * throws IndexOutOfBoundsException otherwise.
         */
        MagazineService getMagazineServices(int i);

        int getMagazineServicesCount();

        List<ContinueService> getContinueServicesList();

        ContinueService getContinueServices(int i);

        int getContinueServicesCount();

        List<RecommendService> getRecommendServicesList();

        RecommendService getRecommendServices(int i);

        int getRecommendServicesCount();
    }

    /**
     * Read contract for the top-level message, whose only field is the repeated module list.
     */
    public interface ServiceSpaceResponseOrBuilder extends MessageLiteOrBuilder {
        List<ServiceSpaceModule> getServiceSpaceModulesList();

        ServiceSpaceModule getServiceSpaceModules(int i);

        int getServiceSpaceModulesCount();
    }

    private PbServiceSpaceResponse() {
    }

    /**
     * No extensions exist in these messages, so the body is empty; the parse overloads still
     * accept any registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Top-level message whose single repeated field 1 carries ServiceSpaceModule entries.
     * Instances come from PARSER or from Builder.buildPartial, or they are the shared
     * defaultInstance.
     */
    public static final class ServiceSpaceResponse extends GeneratedMessageLite implements ServiceSpaceResponseOrBuilder {
        /**
         * Wire number of the module list; with length-delimited wire type 2 it forms tag 10,
         * computed as 1 << 3 | 2, which the stream constructor matches.
         */
        public static final int SERVICESPACEMODULES_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;

        /**
         * Target of every static parseFrom overload. AbstractParser supplies the byte-array,
         * ByteString, stream and delimited variants and funnels them into parsePartialFrom, which
         * runs the private stream constructor.
         */
        public static Parser<ServiceSpaceResponse> PARSER = new AbstractParser<ServiceSpaceResponse>() {
            @Override
            public ServiceSpaceResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ServiceSpaceResponse(input, extensionRegistry);
            }
        };

        /**
         * Shared empty message made with the constructor that sets no fields. serviceSpaceModules_
         * stays null until the static block near the end of this class calls initFields, so that
         * block must keep running after this line.
         */
        private static final ServiceSpaceResponse defaultInstance = new ServiceSpaceResponse(true);

        /**
         * Marker-argument constructor used only for defaultInstance; it resets the caches and
         * leaves the list for initFields.
         */
        private ServiceSpaceResponse(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Holds Collections.emptyList(), an unmodifiable wrapper made at the end of parsing, or
         * the list a Builder handed over in buildPartial; nothing in this class changes it after
         * construction.
         */
        private List<ServiceSpaceModule> serviceSpaceModules_;
        /**
         * isInitialized cache: -1 means not yet computed, 1 means computed as true.
         */
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * -1 until getSerializedSize first runs, then the cached byte count; it never needs
         * clearing because the message's content is fixed once built.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Used by Builder.buildPartial, which assigns the list directly after this returns.
         */
        private ServiceSpaceResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Parses one message from the stream and stops at end of input. Each tag 10 appends a
         * module parsed by ServiceSpaceModule.PARSER, so modules keep wire order even when unknown
         * fields lie between them.
         */
        private ServiceSpaceResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
            // Defaults come first, so an input with no modules yields an empty list rather than
            // null.
            initFields();
            // Set once the shared empty list has been replaced by a private ArrayList that can
            // take appends; it also tells the finally block whether a list needs sealing.
            boolean mutable_bitField0_ = false;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns the field number shifted left three bits plus the wire type,
                    // or 0 at end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        // Zero marks a clean end of input.
                        case 0:
                            done = true;
                            break;
                        // Every other tag goes to parseUnknownField, which consumes that field
                        // without storing it in this class's fields; a false return, seen on an
                        // end-group tag, also ends this message.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Field 1 as a length-delimited message; example: bytes 0A 03 followed by
                        // three bytes are one module whose own encoding is those three bytes.
                        case 10:
                            // Creating the list lazily keeps messages without modules on the
                            // shared empty list.
                            if (!mutable_bitField0_) {
                                serviceSpaceModules_ = new ArrayList<>();
                                mutable_bitField0_ = true;
                            }
                            serviceSpaceModules_.add(
                                    input.readMessage(ServiceSpaceModule.PARSER, extensionRegistry));
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (mutable_bitField0_) {
                    serviceSpaceModules_ = Collections.unmodifiableList(serviceSpaceModules_);
                }
                // Library step run at the end of every parse, whether it succeeds or fails; these
                // messages declare no extensions.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ServiceSpaceResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the stored list itself; it is unmodifiable or the shared empty list, so callers
         * cannot change the message through it.
         */
        public List<ServiceSpaceModule> getServiceSpaceModulesList() {
            return serviceSpaceModules_;
        }

        /**
         * Same list object as getServiceSpaceModulesList, typed through the read interface.
         */
        public List<? extends ServiceSpaceModuleOrBuilder> getServiceSpaceModulesOrBuilderList() {
            return serviceSpaceModules_;
        }

        /**
         * Counts every entry, duplicates included; zero when field 1 never appeared.
         */
        public int getServiceSpaceModulesCount() {
            return serviceSpaceModules_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for a negative index or one not below
         * getServiceSpaceModulesCount().
         */
        public ServiceSpaceModule getServiceSpaceModules(int index) {
            return serviceSpaceModules_.get(index);
        }

        public ServiceSpaceModuleOrBuilder getServiceSpaceModulesOrBuilder(int index) {
            return serviceSpaceModules_.get(index);
        }

        /**
         * Sole default for this message; run by the stream constructor before reading and by the
         * static block for defaultInstance.
         */
        private void initFields() {
            serviceSpaceModules_ = Collections.emptyList();
        }

        /**
         * There are no required fields, so the first call stores 1 and returns true, and later
         * calls return the cached true; Builder.build therefore never rejects this type.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calling getSerializedSize first fills the size cache here and in every nested module, so
         * the length prefixes that writeMessage writes come from cached values. Modules are then
         * written under field 1 in list order; an empty list writes nothing, giving a zero-byte
         * encoding.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < serviceSpaceModules_.size(); i++) {
                output.writeMessage(1, serviceSpaceModules_.get(i));
            }
        }

        /**
         * Cached after the first call. Each module adds one tag byte, a varint length and its own
         * size; example: modules of 5 and 200 bytes give (1 + 1 + 5) + (1 + 2 + 200) = 210, as 200
         * needs a two-byte length.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < serviceSpaceModules_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, serviceSpaceModules_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the base class's replacement object rather than through
         * this class's fields.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Complete parse of a ByteString; malformed input throws InvalidProtocolBufferException
         * rather than returning a partial message.
         */
        public static ServiceSpaceResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServiceSpaceResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same decode path as the ByteString form, reading straight from the array.
         */
        public static ServiceSpaceResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServiceSpaceResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end, so the message must be the last thing in it;
         * parseDelimitedFrom serves streams holding several messages.
         */
        public static ServiceSpaceResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ServiceSpaceResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length and then exactly that many bytes, so messages written back to back
         * can be read one at a time; returns null when the stream is already at its end.
         */
        public static ServiceSpaceResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ServiceSpaceResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Consumes the given CodedInputStream until its end or its current limit.
         */
        public static ServiceSpaceResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ServiceSpaceResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder preloaded with this message's modules; it shares this message's list until its
         * first change takes a private copy.
         */
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Same object on every call; Builder.mergeFrom compares against it by identity to skip
         * work.
         */
        public static ServiceSpaceResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ServiceSpaceResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Merges the prototype into an empty builder, so the builder adopts the prototype's list
         * without copying it.
         */
        public static Builder newBuilder(ServiceSpaceResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        static {
            // Runs after defaultInstance exists and swaps its null list for the empty list.
            defaultInstance.initFields();
        }

        /**
         * Mutable collector for a ServiceSpaceResponse. Bit 0x1 of bitField0_ means
         * serviceSpaceModules_ is a private ArrayList this builder may change; without that bit
         * the list is the shared empty list or one also held by a message, and every change first
         * copies it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ServiceSpaceResponse, Builder>
                implements ServiceSpaceResponseOrBuilder {
            /**
             * Starts on the shared empty list, which is never modified in place.
             */
            private List<ServiceSpaceModule> serviceSpaceModules_ = Collections.emptyList();
            private int bitField0_;

            /**
             * Reached only through create, which newBuilder and toBuilder call.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Replaces the list reference instead of clearing it in place, because a message built
             * earlier may hold the same list object; clearing bit 0x1 makes the next edit copy
             * again.
             */
            @Override
            public Builder clear() {
                super.clear();
                serviceSpaceModules_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Copies through a built message: buildPartial seals and releases the list, so this
             * builder and the clone share it until either one changes it and takes its own copy.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ServiceSpaceResponse getDefaultInstanceForType() {
                return ServiceSpaceResponse.getDefaultInstance();
            }

            /**
             * isInitialized always returns true for this type, so this yields exactly what
             * buildPartial yields.
             */
            @Override
            public ServiceSpaceResponse build() {
                ServiceSpaceResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current list to a new message. If this builder owned a mutable list, it is
             * first wrapped unmodifiable and ownership is dropped, so a later edit here copies it
             * instead of reaching into the built message.
             */
            @Override
            public ServiceSpaceResponse buildPartial() {
                ServiceSpaceResponse result = new ServiceSpaceResponse(this);
                if ((bitField0_ & 0x00000001) == 1) {
                    serviceSpaceModules_ =
                            Collections.unmodifiableList(serviceSpaceModules_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.serviceSpaceModules_ = serviceSpaceModules_;
                return result;
            }

            /**
             * Parses a full message from the stream and merges it. On a parse error, the partly
             * read message taken from the exception is still merged in the finally block before
             * the error propagates, so modules read before the error are kept.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ServiceSpaceResponse parsedMessage = null;
                try {
                    parsedMessage = ServiceSpaceResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ServiceSpaceResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Appends other's modules after this builder's own; example: this builder holds [a]
             * and other holds [b, c], giving [a, b, c]. Merging the default instance returns at
             * once and changes nothing.
             */
            @Override
            public Builder mergeFrom(ServiceSpaceResponse other) {
                if (other == getDefaultInstance()) {
                    return this;
                }
                // An other with no modules, such as a parsed empty message, leaves this builder
                // untouched.
                if (!other.serviceSpaceModules_.isEmpty()) {
                    // With no modules of its own, the builder adopts other's list object without
                    // copying and marks it not owned, so any later change here copies it first.
                    if (serviceSpaceModules_.isEmpty()) {
                        serviceSpaceModules_ = other.serviceSpaceModules_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // The builder already holds modules, so it takes a private copy before
                        // appending.
                        ensureServiceSpaceModulesIsMutable();
                        serviceSpaceModules_.addAll(other.serviceSpaceModules_);
                    }
                }
                return this;
            }

            /**
             * No required fields exist, so a builder in any state counts as initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copy-on-write step before every in-place change: the first call copies into a new
             * ArrayList and sets bit 0x1, and later calls find the bit set and do nothing.
             */
            private void ensureServiceSpaceModulesIsMutable() {
                if ((bitField0_ & 0x00000001) != 1) {
                    serviceSpaceModules_ = new ArrayList<>(serviceSpaceModules_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Wraps the current list, so callers cannot change the builder through the returned
             * view.
             */
            public List<ServiceSpaceModule> getServiceSpaceModulesList() {
                return Collections.unmodifiableList(serviceSpaceModules_);
            }

            public int getServiceSpaceModulesCount() {
                return serviceSpaceModules_.size();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
             */
            public ServiceSpaceModule getServiceSpaceModules(int index) {
                return serviceSpaceModules_.get(index);
            }

            /**
             * Replaces the element at index. Null is rejected before the list is touched, so a
             * null never enters the list and no copy is made for it.
             */
            public Builder setServiceSpaceModules(int index, ServiceSpaceModule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureServiceSpaceModulesIsMutable();
                serviceSpaceModules_.set(index, value);
                return this;
            }

            /**
             * Builds the given builder immediately and stores the result, so later changes to that
             * builder leave this list as it is.
             */
            public Builder setServiceSpaceModules(int index, ServiceSpaceModule.Builder builderForValue) {
                ensureServiceSpaceModulesIsMutable();
                serviceSpaceModules_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Appends at the end after making sure this builder owns the list.
             */
            public Builder addServiceSpaceModules(ServiceSpaceModule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureServiceSpaceModulesIsMutable();
                serviceSpaceModules_.add(value);
                return this;
            }

            /**
             * Inserts before the element now at index; an index equal to the count appends, and a
             * larger one throws IndexOutOfBoundsException after the copy has already been taken.
             */
            public Builder addServiceSpaceModules(int index, ServiceSpaceModule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureServiceSpaceModulesIsMutable();
                serviceSpaceModules_.add(index, value);
                return this;
            }

            /**
             * Calls build() on the argument and appends the resulting message.
             */
            public Builder addServiceSpaceModules(ServiceSpaceModule.Builder builderForValue) {
                ensureServiceSpaceModulesIsMutable();
                serviceSpaceModules_.add(builderForValue.build());
                return this;
            }

            public Builder addServiceSpaceModules(int index, ServiceSpaceModule.Builder builderForValue) {
                ensureServiceSpaceModulesIsMutable();
                serviceSpaceModules_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Takes ownership of the list, then the library helper appends the values in iteration
             * order; a null element raises NullPointerException.
             */
            public Builder addAllServiceSpaceModules(Iterable<? extends ServiceSpaceModule> values) {
                ensureServiceSpaceModulesIsMutable();
                AbstractMessageLite.Builder.addAll(values, serviceSpaceModules_);
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership, leaving any list a built
             * message holds untouched.
             */
            public Builder clearServiceSpaceModules() {
                serviceSpaceModules_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Copies first when needed, so removing never changes a list a built message holds; a
             * bad index throws IndexOutOfBoundsException.
             */
            public Builder removeServiceSpaceModules(int index) {
                ensureServiceSpaceModulesIsMutable();
                serviceSpaceModules_.remove(index);
                return this;
            }

            /**
             * Empty hook called from the constructor.
             */
            private void maybeForceBuilderInitialization() {
            }
        }
    }

    /**
     * One recommended item with nine optional fields. The presence of field n is bit 1 << (n - 1)
     * of bitField0_, from 0x1 for typeId up to 0x100 for trackUrl, and each string field is stored
     * lazily as bytes or as a String.
     */
    public static final class RecommendService extends GeneratedMessageLite implements RecommendServiceOrBuilder {
        /**
         * Numbers 1 to 9 appear on the wire inside each tag as number << 3 plus the wire type: 0
         * for type and linkType, 2 for the seven strings.
         */
        public static final int TYPEID_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 4;
        public static final int TEXT_FIELD_NUMBER = 5;
        public static final int IMAGEURL_FIELD_NUMBER = 6;
        public static final int LINKTYPE_FIELD_NUMBER = 7;
        public static final int LINKURL_FIELD_NUMBER = 8;
        public static final int TRACKURL_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0;

        /**
         * Entry point for all parse overloads of this type; ServiceSpaceModule also passes it to
         * readMessage for each field 7 entry.
         */
        public static Parser<RecommendService> PARSER = new AbstractParser<RecommendService>() {
            @Override
            public RecommendService parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RecommendService(input, extensionRegistry);
            }
        };

        /**
         * Shared empty item; its strings stay null until the static block runs initFields.
         */
        private static final RecommendService defaultInstance = new RecommendService(true);

        private RecommendService(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Presence mask; example: 0x41 means only typeId (0x1) and linkType (0x40, field 7) were
         * set, so writeTo emits just those two fields.
         */
        private int bitField0_;
        /**
         * Each string field holds a ByteString after parsing, or a String after a decode or a
         * builder set; the getters convert between the two and cache the result.
         */
        private Object typeId_;
        private int type_;
        private Object id_;
        private Object name_;
        private Object text_;
        private Object imageUrl_;
        private int linkType_;
        private Object linkUrl_;
        private Object trackUrl_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;

        /**
         * Used by Builder.buildPartial, which then assigns every field and the mask directly.
         */
        private RecommendService(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Reads tags until end of input. A field seen twice keeps the later value, since each case
         * overwrites, and its bit stays set.
         */
        private RecommendService(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
            // Defaults first, so absent strings read as empty strings and absent ints as zero.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags outside the nine known ones, including a known number with an
                        // unexpected wire type, go to parseUnknownField and are not stored.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 = field 1 << 3 | 2; the bytes stay undecoded until getTypeId is
                        // called.
                        case 10:
                            bitField0_ |= 0x00000001;
                            typeId_ = input.readBytes();
                            break;
                        // Tag 16 = field 2 << 3 | 0, a varint; readInt32 keeps its low 32 bits.
                        case 16:
                            bitField0_ |= 0x00000002;
                            type_ = input.readInt32();
                            break;
                        // Tag 26 = field 3, length-delimited, stored as raw bytes like every
                        // string field here.
                        case 26:
                            bitField0_ |= 0x00000004;
                            id_ = input.readBytes();
                            break;
                        case 34:
                            bitField0_ |= 0x00000008;
                            name_ = input.readBytes();
                            break;
                        case 42:
                            bitField0_ |= 0x00000010;
                            text_ = input.readBytes();
                            break;
                        case 50:
                            bitField0_ |= 0x00000020;
                            imageUrl_ = input.readBytes();
                            break;
                        // Tag 56 = field 7 << 3 | 0, the second varint field.
                        case 56:
                            bitField0_ |= 0x00000040;
                            linkType_ = input.readInt32();
                            break;
                        case 66:
                            bitField0_ |= 0x00000080;
                            linkUrl_ = input.readBytes();
                            break;
                        // Tag 74 = field 9 << 3 | 2, the highest number this type knows.
                        case 74:
                            bitField0_ |= 0x00000100;
                            trackUrl_ = input.readBytes();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was read so far to the exception, for Builder.mergeFrom to keep.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // No lists here, so only the library's end-of-parse step is needed.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<RecommendService> getParserForType() {
            return PARSER;
        }

        /**
         * Tests bit 0x1; getTypeId returns an empty string either way when the bit is off.
         */
        public boolean hasTypeId() {
            return (bitField0_ & 0x00000001) == 1;
        }

        /**
         * On the first call the stored bytes are decoded as UTF-8. The String is cached only when
         * the bytes are valid UTF-8; otherwise the original bytes stay stored and each call
         * decodes again, so getTypeIdBytes and writeTo still emit the bytes as received.
         */
        public String getTypeId() {
            Object ref = typeId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                typeId_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String to UTF-8 and stores the ByteString in its place, so size and
         * write reuse it; example: "ab" becomes the two bytes 61 62.
         */
        public ByteString getTypeIdBytes() {
            Object ref = typeId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                typeId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Tests bit 0x2; getType reads zero both when field 2 was absent and when it was sent as
         * zero.
         */
        public boolean hasType() {
            return (bitField0_ & 0x00000002) == 2;
        }

        public int getType() {
            return type_;
        }

        /**
         * Bit 0x4 stands for field 3.
         */
        public boolean hasId() {
            return (bitField0_ & 0x00000004) == 4;
        }

        /**
         * Same lazy decode and caching rule as getTypeId, applied to field 3's storage.
         */
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                id_ = s;
            }
            return s;
        }

        /**
         * Converts to bytes for encoding; after this call id_ holds the ByteString until getId
         * decodes it again.
         */
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x8, set by tag 34 in the stream constructor.
         */
        public boolean hasName() {
            return (bitField0_ & 0x00000008) == 8;
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x10 = 16, for field 5.
         */
        public boolean hasText() {
            return (bitField0_ & 0x00000010) == 16;
        }

        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                text_ = s;
            }
            return s;
        }

        public ByteString getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                text_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x20 = 32, for field 6.
         */
        public boolean hasImageUrl() {
            return (bitField0_ & 0x00000020) == 32;
        }

        public String getImageUrl() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imageUrl_ = s;
            }
            return s;
        }

        public ByteString getImageUrlBytes() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imageUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x40 = 64, for field 7.
         */
        public boolean hasLinkType() {
            return (bitField0_ & 0x00000040) == 64;
        }

        public int getLinkType() {
            return linkType_;
        }

        /**
         * Bit 0x80 = 128, for field 8.
         */
        public boolean hasLinkUrl() {
            return (bitField0_ & 0x00000080) == 128;
        }

        public String getLinkUrl() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                linkUrl_ = s;
            }
            return s;
        }

        public ByteString getLinkUrlBytes() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                linkUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 0x100 = 256, for field 9, the highest presence bit in this mask.
         */
        public boolean hasTrackUrl() {
            return (bitField0_ & 0x00000100) == 256;
        }

        public String getTrackUrl() {
            Object ref = trackUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                trackUrl_ = s;
            }
            return s;
        }

        public ByteString getTrackUrlBytes() {
            Object ref = trackUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                trackUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Defaults used before parsing and for defaultInstance: seven empty strings and two zeros.
         */
        private void initFields() {
            typeId_ = "";
            type_ = 0;
            id_ = "";
            name_ = "";
            text_ = "";
            imageUrl_ = "";
            linkType_ = 0;
            linkUrl_ = "";
            trackUrl_ = "";
        }

        /**
         * Nine optional fields and no required ones, so the answer is always true and is cached as
         * 1 after the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose bit is set, in field-number order; a present field holding its
         * default, such as type set to 0, is still written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache; on its first run it also leaves each present string field
            // stored as a ByteString for the writes below.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 1)) {
                output.writeBytes(1, getTypeIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 2)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 4)) {
                output.writeBytes(3, getIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 8)) {
                output.writeBytes(4, getNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 16)) {
                output.writeBytes(5, getTextBytes());
            }
            if (((bitField0_ & 0x00000020) == 32)) {
                output.writeBytes(6, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 64)) {
                output.writeInt32(7, linkType_);
            }
            if (((bitField0_ & 0x00000080) == 128)) {
                output.writeBytes(8, getLinkUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 256)) {
                output.writeBytes(9, getTrackUrlBytes());
            }
        }

        /**
         * Cached after the first call. Example: typeId "ab" alone costs 1 tag byte + 1 length byte
         * + 2 = 4; type 5 alone costs 1 + 1 = 2; a negative type costs 1 + 10, since negative
         * int32 values are sign-extended to ten-byte varints.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 1)) {
                size += CodedOutputStream.computeBytesSize(1, getTypeIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 4)) {
                size += CodedOutputStream.computeBytesSize(3, getIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 8)) {
                size += CodedOutputStream.computeBytesSize(4, getNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 16)) {
                size += CodedOutputStream.computeBytesSize(5, getTextBytes());
            }
            if (((bitField0_ & 0x00000020) == 32)) {
                size += CodedOutputStream.computeBytesSize(6, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 64)) {
                size += CodedOutputStream.computeInt32Size(7, linkType_);
            }
            if (((bitField0_ & 0x00000080) == 128)) {
                size += CodedOutputStream.computeBytesSize(8, getLinkUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 256)) {
                size += CodedOutputStream.computeBytesSize(9, getTrackUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Complete parse; malformed bytes throw InvalidProtocolBufferException.
         */
        public static RecommendService parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RecommendService parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RecommendService parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RecommendService parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end.
         */
        public static RecommendService parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RecommendService parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed item; returns null if the stream is already at its end.
         */
        public static RecommendService parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RecommendService parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RecommendService parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RecommendService parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Merges only the fields present in the prototype, so the builder's has* results match the
         * prototype's.
         */
        public static Builder newBuilder(RecommendService prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Compared by identity in Builder.mergeFrom to skip merging.
         */
        public static RecommendService getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RecommendService getDefaultInstanceForType() {
            return defaultInstance;
        }

        static {
            // Gives defaultInstance its empty strings and zeros after it was created with unset
            // fields.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of RecommendService; bitField0_ uses the same bit per field as the
         * message, and buildPartial copies values and bits across.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RecommendService, Builder>
                implements RecommendServiceOrBuilder {
            /**
             * Presence mask for this builder, with the same layout as the message's.
             */
            private int bitField0_;

            /**
             * Strings start as empty strings, matching the defaults returned through
             * getDefaultInstance.
             */
            private Object typeId_ = "";
            private int type_;
            private Object id_ = "";
            private Object name_ = "";
            private Object text_ = "";
            private Object imageUrl_ = "";
            private int linkType_;
            private Object linkUrl_ = "";
            private Object trackUrl_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                typeId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                text_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                imageUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                linkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                linkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                trackUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RecommendService getDefaultInstanceForType() {
                return RecommendService.getDefaultInstance();
            }

            @Override
            public RecommendService build() {
                RecommendService result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RecommendService buildPartial() {
                RecommendService result = new RecommendService(this);
                // Snapshot of the builder's mask; to_bitField0_ starts at zero and gains one bit
                // per present field.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 1)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.typeId_ = typeId_;
                if (((from_bitField0_ & 0x00000002) == 2)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000004) == 4)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000008) == 8)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000010) == 16)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.text_ = text_;
                if (((from_bitField0_ & 0x00000020) == 32)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.imageUrl_ = imageUrl_;
                if (((from_bitField0_ & 0x00000040) == 64)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.linkType_ = linkType_;
                if (((from_bitField0_ & 0x00000080) == 128)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.linkUrl_ = linkUrl_;
                if (((from_bitField0_ & 0x00000100) == 256)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.trackUrl_ = trackUrl_;
                // The mask is assigned last, after every value is in place.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RecommendService parsedMessage = null;
                try {
                    parsedMessage = RecommendService.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RecommendService) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(RecommendService other) {
                if (other == getDefaultInstance()) {
                    return this;
                }
                if (other.hasTypeId()) {
                    bitField0_ |= 0x00000001;
                    typeId_ = other.typeId_;
                }
                // Int fields go through their setters, which set the same bit that the string
                // branches set by hand.
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasId()) {
                    bitField0_ |= 0x00000004;
                    id_ = other.id_;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000008;
                    name_ = other.name_;
                }
                if (other.hasText()) {
                    bitField0_ |= 0x00000010;
                    text_ = other.text_;
                }
                if (other.hasImageUrl()) {
                    bitField0_ |= 0x00000020;
                    imageUrl_ = other.imageUrl_;
                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000080;
                    linkUrl_ = other.linkUrl_;
                }
                if (other.hasTrackUrl()) {
                    bitField0_ |= 0x00000100;
                    trackUrl_ = other.trackUrl_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasTypeId() {
                return (bitField0_ & 0x00000001) == 1;
            }

            /**
             * Decodes stored bytes, such as those arriving through mergeFrom, and caches the
             * String in this builder.
             */
            public String getTypeId() {
                Object ref = typeId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    typeId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Caches the UTF-8 encoding of a String value in place of the String.
             */
            public ByteString getTypeIdBytes() {
                Object ref = typeId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    typeId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException; an empty string is accepted and still marks
             * field 1 present, so it is written out.
             */
            public Builder setTypeId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                typeId_ = value;
                return this;
            }

            /**
             * Stores the bytes exactly as given, with no UTF-8 check here.
             */
            public Builder setTypeIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                typeId_ = value;
                return this;
            }

            /**
             * Clears bit 0x1 and restores the default instance's value, so the field is neither
             * written nor reported present.
             */
            public Builder clearTypeId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                typeId_ = getDefaultInstance().getTypeId();
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000002) == 2;
            }

            public int getType() {
                return type_;
            }

            /**
             * Any int is stored, and zero still marks field 2 present.
             */
            public Builder setType(int value) {
                bitField0_ |= 0x00000002;
                type_ = value;
                return this;
            }

            /**
             * Turns off bit 0x2 and restores zero.
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000004) == 4;
            }

            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same rules as setTypeId, for field 3 and bit 0x4.
             */
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                id_ = value;
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                id_ = value;
                return this;
            }

            /**
             * Clears bit 0x4; the value comes from the default instance.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                id_ = getDefaultInstance().getId();
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000008) == 8;
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; the value replaces any earlier name, whether it was held as a
             * String or as bytes.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                name_ = value;
                return this;
            }

            /**
             * Marks field 4 with bit 0x8 and keeps the bytes undecoded until getName is called.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                name_ = value;
                return this;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                name_ = getDefaultInstance().getName();
                return this;
            }

            public boolean hasText() {
                return (bitField0_ & 0x00000010) == 16;
            }

            public String getText() {
                Object ref = text_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    text_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTextBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 5 with bit 0x10; null is rejected before any state changes.
             */
            public Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                text_ = value;
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                text_ = value;
                return this;
            }

            public Builder clearText() {
                bitField0_ = (bitField0_ & ~0x00000010);
                text_ = getDefaultInstance().getText();
                return this;
            }

            public boolean hasImageUrl() {
                return (bitField0_ & 0x00000020) == 32;
            }

            public String getImageUrl() {
                Object ref = imageUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    imageUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getImageUrlBytes() {
                Object ref = imageUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imageUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 6 with bit 0x20; the string is encoded to UTF-8 only when the built
             * message is sized or written.
             */
            public Builder setImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                imageUrl_ = value;
                return this;
            }

            public Builder setImageUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                imageUrl_ = value;
                return this;
            }

            public Builder clearImageUrl() {
                bitField0_ = (bitField0_ & ~0x00000020);
                imageUrl_ = getDefaultInstance().getImageUrl();
                return this;
            }

            public boolean hasLinkType() {
                return (bitField0_ & 0x00000040) == 64;
            }

            public int getLinkType() {
                return linkType_;
            }

            /**
             * Marks field 7 with bit 0x40; a negative value later costs ten varint bytes in the
             * message encoding.
             */
            public Builder setLinkType(int value) {
                bitField0_ |= 0x00000040;
                linkType_ = value;
                return this;
            }

            public Builder clearLinkType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                linkType_ = 0;
                return this;
            }

            public boolean hasLinkUrl() {
                return (bitField0_ & 0x00000080) == 128;
            }

            public String getLinkUrl() {
                Object ref = linkUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    linkUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLinkUrlBytes() {
                Object ref = linkUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    linkUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 8 with bit 0x80.
             */
            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                linkUrl_ = value;
                return this;
            }

            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                linkUrl_ = value;
                return this;
            }

            public Builder clearLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000080);
                linkUrl_ = getDefaultInstance().getLinkUrl();
                return this;
            }

            public boolean hasTrackUrl() {
                return (bitField0_ & 0x00000100) == 256;
            }

            public String getTrackUrl() {
                Object ref = trackUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    trackUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTrackUrlBytes() {
                Object ref = trackUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    trackUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 9 with bit 0x100, the highest bit this builder uses.
             */
            public Builder setTrackUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                trackUrl_ = value;
                return this;
            }

            public Builder setTrackUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                trackUrl_ = value;
                return this;
            }

            /**
             * Clears bit 0x100 so trackUrl is left out of the built message's encoding.
             */
            public Builder clearTrackUrl() {
                bitField0_ = (bitField0_ & ~0x00000100);
                trackUrl_ = getDefaultInstance().getTrackUrl();
                return this;
            }

            /**
             * Empty hook called from the constructor.
             */
            private void maybeForceBuilderInitialization() {
            }
        }
    }

    /**
     * One item for a module's continue list (field 6). Its nine fields, numbers, tags and presence
     * bits are the same as RecommendService's, so the same bytes parse as either type.
     */
    public static final class ContinueService extends GeneratedMessageLite implements ContinueServiceOrBuilder {
        public static final int TYPEID_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 4;
        public static final int TEXT_FIELD_NUMBER = 5;
        public static final int IMAGEURL_FIELD_NUMBER = 6;
        public static final int LINKTYPE_FIELD_NUMBER = 7;
        public static final int LINKURL_FIELD_NUMBER = 8;
        public static final int TRACKURL_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0;

        /**
         * Used by ServiceSpaceModule for each tag 50 entry, and by the parse overloads below.
         */
        public static Parser<ContinueService> PARSER = new AbstractParser<ContinueService>() {
            @Override
            public ContinueService parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ContinueService(input, extensionRegistry);
            }
        };

        /**
         * Shared empty item; its strings stay null until the static block runs initFields.
         */
        private static final ContinueService defaultInstance = new ContinueService(true);

        private ContinueService(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Presence mask with bit 1 << (n - 1) for field n; example: a message carrying only id and
         * linkUrl has 0x4 | 0x80 = 0x84.
         */
        private int bitField0_;
        /**
         * Holds a ByteString after parsing, or a String once decoded or set on a builder.
         */
        private Object typeId_;
        private int type_;
        private Object id_;
        private Object name_;
        private Object text_;
        private Object imageUrl_;
        private int linkType_;
        private Object linkUrl_;
        private Object trackUrl_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;

        private ContinueService(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Reads until end of input; each recognized tag sets its bit and overwrites the field, so
         * among duplicates the last one wins.
         */
        private ContinueService(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
            // Defaults first, so fields absent from the input read as empty strings or zeros.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognized tags are consumed by parseUnknownField and not stored; a
                        // false return on an end-group tag stops reading.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // 10 = 1 << 3 | 2: typeId kept as raw bytes.
                        case 10:
                            bitField0_ |= 0x00000001;
                            typeId_ = input.readBytes();
                            break;
                        // 16 = 2 << 3 | 0: type as a varint, with its low 32 bits kept.
                        case 16:
                            bitField0_ |= 0x00000002;
                            type_ = input.readInt32();
                            break;
                        case 26:
                            bitField0_ |= 0x00000004;
                            id_ = input.readBytes();
                            break;
                        case 34:
                            bitField0_ |= 0x00000008;
                            name_ = input.readBytes();
                            break;
                        case 42:
                            bitField0_ |= 0x00000010;
                            text_ = input.readBytes();
                            break;
                        case 50:
                            bitField0_ |= 0x00000020;
                            imageUrl_ = input.readBytes();
                            break;
                        // 56 = 7 << 3 | 0: linkType as a varint.
                        case 56:
                            bitField0_ |= 0x00000040;
                            linkType_ = input.readInt32();
                            break;
                        // 66 = 8 << 3 | 2: linkUrl bytes, decoded later by getLinkUrl.
                        case 66:
                            bitField0_ |= 0x00000080;
                            linkUrl_ = input.readBytes();
                            break;
                        case 74:
                            bitField0_ |= 0x00000100;
                            trackUrl_ = input.readBytes();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is attached, so a builder can keep what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ContinueService> getParserForType() {
            return PARSER;
        }

        public boolean hasTypeId() {
            return (bitField0_ & 0x00000001) == 1;
        }

        /**
         * Returns a cached String directly; otherwise decodes the bytes, caching the String only
         * when they are valid UTF-8, so invalid input keeps its original bytes for re-encoding.
         */
        public String getTypeId() {
            Object ref = typeId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    typeId_ = s;
                }
                return s;
            }
        }

        /**
         * Stores the UTF-8 encoding of a cached String, so later size and write calls reuse it.
         */
        public ByteString getTypeIdBytes() {
            Object ref = typeId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                typeId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 0x2; the only way to tell an explicit zero type from a missing one.
         */
        public boolean hasType() {
            return (bitField0_ & 0x00000002) == 2;
        }

        public int getType() {
            return type_;
        }

        public boolean hasId() {
            return (bitField0_ & 0x00000004) == 4;
        }

        /**
         * Decodes field 3 with the same caching rule as getTypeId.
         */
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }

        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000008) == 8;
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasText() {
            return (bitField0_ & 0x00000010) == 16;
        }

        /**
         * A decode of invalid UTF-8 still returns a String, but a new one on each call, since
         * nothing is cached for it.
         */
        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    text_ = s;
                }
                return s;
            }
        }

        public ByteString getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasImageUrl() {
            return (bitField0_ & 0x00000020) == 32;
        }

        public String getImageUrl() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getImageUrlBytes() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                imageUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasLinkType() {
            return (bitField0_ & 0x00000040) == 64;
        }

        public int getLinkType() {
            return linkType_;
        }

        public boolean hasLinkUrl() {
            return (bitField0_ & 0x00000080) == 128;
        }

        /**
         * Returns an empty string both when field 8 was absent and when it was sent empty;
         * hasLinkUrl separates the two.
         */
        public String getLinkUrl() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    linkUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getLinkUrlBytes() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                linkUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 0x100, for field 9.
         */
        public boolean hasTrackUrl() {
            return (bitField0_ & 0x00000100) == 256;
        }

        public String getTrackUrl() {
            Object ref = trackUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    trackUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getTrackUrlBytes() {
            Object ref = trackUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                trackUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults for parsing and for defaultInstance.
         */
        private void initFields() {
            typeId_ = "";
            type_ = 0;
            id_ = "";
            name_ = "";
            text_ = "";
            imageUrl_ = "";
            linkType_ = 0;
            linkUrl_ = "";
            trackUrl_ = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 1)) {
                output.writeBytes(1, getTypeIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 2)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 4)) {
                output.writeBytes(3, getIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 8)) {
                output.writeBytes(4, getNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 16)) {
                output.writeBytes(5, getTextBytes());
            }
            if (((bitField0_ & 0x00000020) == 32)) {
                output.writeBytes(6, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 64)) {
                output.writeInt32(7, linkType_);
            }
            if (((bitField0_ & 0x00000080) == 128)) {
                output.writeBytes(8, getLinkUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 256)) {
                output.writeBytes(9, getTrackUrlBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 1)) {
                size += CodedOutputStream.computeBytesSize(1, getTypeIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 4)) {
                size += CodedOutputStream.computeBytesSize(3, getIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 8)) {
                size += CodedOutputStream.computeBytesSize(4, getNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 16)) {
                size += CodedOutputStream.computeBytesSize(5, getTextBytes());
            }
            if (((bitField0_ & 0x00000020) == 32)) {
                size += CodedOutputStream.computeBytesSize(6, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 64)) {
                size += CodedOutputStream.computeInt32Size(7, linkType_);
            }
            if (((bitField0_ & 0x00000080) == 128)) {
                size += CodedOutputStream.computeBytesSize(8, getLinkUrlBytes());
            }
            if (((bitField0_ & 0x00000100) == 256)) {
                size += CodedOutputStream.computeBytesSize(9, getTrackUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Complete parse; malformed input throws InvalidProtocolBufferException.
         */
        public static ContinueService parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ContinueService parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContinueService parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ContinueService parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ContinueService parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContinueService parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed item; null when the stream is already at its end.
         */
        public static ContinueService parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ContinueService parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ContinueService parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ContinueService parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Merges only the prototype's present fields, so has* results carry over.
         */
        public static Builder newBuilder(ContinueService prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ContinueService getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ContinueService getDefaultInstanceForType() {
            return defaultInstance;
        }

        static {
            // Gives defaultInstance its defaults after it was created without them.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of ContinueService with the same bit layout as the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ContinueService, Builder>
                implements ContinueServiceOrBuilder {
            private int bitField0_;

            private Object typeId_ = "";
            private int type_;
            private Object id_ = "";
            private Object name_ = "";
            private Object text_ = "";
            private Object imageUrl_ = "";
            private int linkType_;
            private Object linkUrl_ = "";
            private Object trackUrl_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                typeId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                text_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                imageUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                linkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                linkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                trackUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ContinueService getDefaultInstanceForType() {
                return ContinueService.getDefaultInstance();
            }

            @Override
            public ContinueService build() {
                ContinueService result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ContinueService buildPartial() {
                ContinueService result = new ContinueService(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 1)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.typeId_ = typeId_;
                if (((from_bitField0_ & 0x00000002) == 2)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000004) == 4)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000008) == 8)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000010) == 16)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.text_ = text_;
                if (((from_bitField0_ & 0x00000020) == 32)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.imageUrl_ = imageUrl_;
                if (((from_bitField0_ & 0x00000040) == 64)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.linkType_ = linkType_;
                if (((from_bitField0_ & 0x00000080) == 128)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.linkUrl_ = linkUrl_;
                if (((from_bitField0_ & 0x00000100) == 256)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.trackUrl_ = trackUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ContinueService parsedMessage = null;
                try {
                    parsedMessage = ContinueService.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ContinueService) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(ContinueService other) {
                if (other == getDefaultInstance()) {
                    return this;
                }
                if (other.hasTypeId()) {
                    bitField0_ |= 0x00000001;
                    typeId_ = other.typeId_;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasId()) {
                    bitField0_ |= 0x00000004;
                    id_ = other.id_;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000008;
                    name_ = other.name_;
                }
                if (other.hasText()) {
                    bitField0_ |= 0x00000010;
                    text_ = other.text_;
                }
                if (other.hasImageUrl()) {
                    bitField0_ |= 0x00000020;
                    imageUrl_ = other.imageUrl_;
                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000080;
                    linkUrl_ = other.linkUrl_;
                }
                if (other.hasTrackUrl()) {
                    bitField0_ |= 0x00000100;
                    trackUrl_ = other.trackUrl_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasTypeId() {
                return (bitField0_ & 0x00000001) == 1;
            }

            /**
             * Decodes stored bytes and caches the String, replacing the bytes in this builder.
             */
            public String getTypeId() {
                Object ref = typeId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    typeId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTypeIdBytes() {
                Object ref = typeId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    typeId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; any other string, empty included, marks field 1 present.
             */
            public Builder setTypeId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                typeId_ = value;
                return this;
            }

            /**
             * Stores the bytes as given.
             */
            public Builder setTypeIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                typeId_ = value;
                return this;
            }

            /**
             * Clears bit 0x1 and restores the default instance's value.
             */
            public Builder clearTypeId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                typeId_ = getDefaultInstance().getTypeId();
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000002) == 2;
            }

            public int getType() {
                return type_;
            }

            /**
             * Stores any int and marks field 2 present, zero included.
             */
            public Builder setType(int value) {
                bitField0_ |= 0x00000002;
                type_ = value;
                return this;
            }

            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000004) == 4;
            }

            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIdBytes() {
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 3 with bit 0x4.
             */
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                id_ = value;
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                id_ = value;
                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                id_ = getDefaultInstance().getId();
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000008) == 8;
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 4 with bit 0x8.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                name_ = value;
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                name_ = value;
                return this;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                name_ = getDefaultInstance().getName();
                return this;
            }

            public boolean hasText() {
                return (bitField0_ & 0x00000010) == 16;
            }

            public String getText() {
                Object ref = text_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    text_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTextBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 5 with bit 0x10.
             */
            public Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                text_ = value;
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                text_ = value;
                return this;
            }

            public Builder clearText() {
                bitField0_ = (bitField0_ & ~0x00000010);
                text_ = getDefaultInstance().getText();
                return this;
            }

            public boolean hasImageUrl() {
                return (bitField0_ & 0x00000020) == 32;
            }

            public String getImageUrl() {
                Object ref = imageUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    imageUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getImageUrlBytes() {
                Object ref = imageUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imageUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 6 with bit 0x20.
             */
            public Builder setImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                imageUrl_ = value;
                return this;
            }

            public Builder setImageUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                imageUrl_ = value;
                return this;
            }

            public Builder clearImageUrl() {
                bitField0_ = (bitField0_ & ~0x00000020);
                imageUrl_ = getDefaultInstance().getImageUrl();
                return this;
            }

            public boolean hasLinkType() {
                return (bitField0_ & 0x00000040) == 64;
            }

            public int getLinkType() {
                return linkType_;
            }

            /**
             * Marks field 7 with bit 0x40; any int, zero included.
             */
            public Builder setLinkType(int value) {
                bitField0_ |= 0x00000040;
                linkType_ = value;
                return this;
            }

            public Builder clearLinkType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                linkType_ = 0;
                return this;
            }

            public boolean hasLinkUrl() {
                return (bitField0_ & 0x00000080) == 128;
            }

            public String getLinkUrl() {
                Object ref = linkUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    linkUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLinkUrlBytes() {
                Object ref = linkUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    linkUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 8 with bit 0x80.
             */
            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                linkUrl_ = value;
                return this;
            }

            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                linkUrl_ = value;
                return this;
            }

            public Builder clearLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000080);
                linkUrl_ = getDefaultInstance().getLinkUrl();
                return this;
            }

            public boolean hasTrackUrl() {
                return (bitField0_ & 0x00000100) == 256;
            }

            public String getTrackUrl() {
                Object ref = trackUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    trackUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTrackUrlBytes() {
                Object ref = trackUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    trackUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Marks field 9 with bit 0x100.
             */
            public Builder setTrackUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                trackUrl_ = value;
                return this;
            }

            public Builder setTrackUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                trackUrl_ = value;
                return this;
            }

            /**
             * Clears bit 0x100 and restores the default instance's value.
             */
            public Builder clearTrackUrl() {
                bitField0_ = (bitField0_ & ~0x00000100);
                trackUrl_ = getDefaultInstance().getTrackUrl();
                return this;
            }

            /**
             * Empty hook called from the constructor.
             */
            private void maybeForceBuilderInitialization() {
            }
        }
    }

    /**
     * One item of a module's magazine list (field 5) with six optional fields; presence bits
     * follow field numbers, from 0x1 for type to 0x20 for linkUrl.
     */
    public static final class MagazineService extends GeneratedMessageLite implements MagazineServiceOrBuilder {
        /**
         * Numbers differ from the other service kinds: type is 1 and name is 2 here, while they
         * are 2 and 4 there.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int TEXT_FIELD_NUMBER = 3;
        public static final int IMAGEURL_FIELD_NUMBER = 4;
        public static final int LINKTYPE_FIELD_NUMBER = 5;
        public static final int LINKURL_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0;

        /**
         * Used by ServiceSpaceModule for each tag 42 entry and by the parse overloads below.
         */
        public static Parser<MagazineService> PARSER = new AbstractParser<MagazineService>() {
            @Override
            public MagazineService parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MagazineService(input, extensionRegistry);
            }
        };

        /**
         * Shared empty item, filled with defaults by the static block.
         */
        private static final MagazineService defaultInstance = new MagazineService(true);

        private MagazineService(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Presence mask; example: 0x12 means name (0x2) and linkType (0x10) were set.
         */
        private int bitField0_;
        private int type_;
        private Object name_;
        private Object text_;
        private Object imageUrl_;
        private int linkType_;
        private Object linkUrl_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;

        private MagazineService(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Reads until end of input; a repeated field keeps its last value.
         */
        private MagazineService(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
            // Defaults first, so absent fields read as empty strings or zero.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are consumed without being stored; a false return ends the
                        // message.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 8 = field 1 << 3 | 0: the type varint.
                        case 8:
                            bitField0_ |= 0x00000001;
                            type_ = input.readInt32();
                            break;
                        // Tag 18 = field 2 << 3 | 2: name bytes. Tag 34, which is name in the
                        // other kinds, is imageUrl here.
                        case 18:
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        case 26:
                            bitField0_ |= 0x00000004;
                            text_ = input.readBytes();
                            break;
                        case 34:
                            bitField0_ |= 0x00000008;
                            imageUrl_ = input.readBytes();
                            break;
                        // Tag 40 = field 5 << 3 | 0: the linkType varint.
                        case 40:
                            bitField0_ |= 0x00000010;
                            linkType_ = input.readInt32();
                            break;
                        // Tag 50 = field 6 << 3 | 2: linkUrl bytes, the last known field.
                        case 50:
                            bitField0_ |= 0x00000020;
                            linkUrl_ = input.readBytes();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is attached for a builder to keep.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<MagazineService> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 here marks type, not typeId as in the other kinds.
         */
        public boolean hasType() {
            return (bitField0_ & 0x00000001) == 1;
        }

        public int getType() {
            return type_;
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000002) == 2;
        }

        /**
         * Caches the decoded String only for valid UTF-8, keeping invalid bytes intact for
         * re-encoding.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        /**
         * Stores the UTF-8 bytes of a cached String for reuse by size and write.
         */
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasText() {
            return (bitField0_ & 0x00000004) == 4;
        }

        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    text_ = s;
                }
                return s;
            }
        }

        public ByteString getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasImageUrl() {
            return (bitField0_ & 0x00000008) == 8;
        }

        public String getImageUrl() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getImageUrlBytes() {
            Object ref = imageUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                imageUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 0x10, for field 5.
         */
        public boolean hasLinkType() {
            return (bitField0_ & 0x00000010) == 16;
        }

        public int getLinkType() {
            return linkType_;
        }

        public boolean hasLinkUrl() {
            return (bitField0_ & 0x00000020) == 32;
        }

        public String getLinkUrl() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    linkUrl_ = s;
                }
                return s;
            }
        }

        public ByteString getLinkUrlBytes() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                linkUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults: four empty strings and two zeros.
         */
        private void initFields() {
            type_ = 0;
            name_ = "";
            text_ = "";
            imageUrl_ = "";
            linkType_ = 0;
            linkUrl_ = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 1)) {
                output.writeInt32(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 2)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 4)) {
                output.writeBytes(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 8)) {
                output.writeBytes(4, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 16)) {
                output.writeInt32(5, linkType_);
            }
            if (((bitField0_ & 0x00000020) == 32)) {
                output.writeBytes(6, getLinkUrlBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 2)) {
                size += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 4)) {
                size += CodedOutputStream.computeBytesSize(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 8)) {
                size += CodedOutputStream.computeBytesSize(4, getImageUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 16)) {
                size += CodedOutputStream.computeInt32Size(5, linkType_);
            }
            if (((bitField0_ & 0x00000020) == 32)) {
                size += CodedOutputStream.computeBytesSize(6, getLinkUrlBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MagazineService parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MagazineService parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MagazineService parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MagazineService parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MagazineService parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MagazineService parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MagazineService parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MagazineService parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MagazineService parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MagazineService parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(MagazineService prototype) {
            // Merges only the prototype's present fields.
            return newBuilder().mergeFrom(prototype);
        }

        public static MagazineService getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MagazineService getDefaultInstanceForType() {
            return defaultInstance;
        }

        static {
            // Fills defaultInstance with its defaults.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of MagazineService, with the same six presence bits.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MagazineService, Builder>
                implements MagazineServiceOrBuilder {
            private int bitField0_;

            private int type_;
            private Object name_ = "";
            private Object text_ = "";
            private Object imageUrl_ = "";
            private int linkType_;
            private Object linkUrl_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                text_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                imageUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                linkType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                linkUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public MagazineService getDefaultInstanceForType() {
                return MagazineService.getDefaultInstance();
            }

            @Override
            public MagazineService build() {
                MagazineService result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MagazineService buildPartial() {
                MagazineService result = new MagazineService(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 1)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000002) == 2)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 4)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.text_ = text_;
                if (((from_bitField0_ & 0x00000008) == 8)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.imageUrl_ = imageUrl_;
                if (((from_bitField0_ & 0x00000010) == 16)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.linkType_ = linkType_;
                if (((from_bitField0_ & 0x00000020) == 32)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.linkUrl_ = linkUrl_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MagazineService parsedMessage = null;
                try {
                    parsedMessage = MagazineService.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MagazineService) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(MagazineService other) {
                if (other == getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                }
                if (other.hasText()) {
                    bitField0_ |= 0x00000004;
                    text_ = other.text_;
                }
                if (other.hasImageUrl()) {
                    bitField0_ |= 0x00000008;
                    imageUrl_ = other.imageUrl_;
                }
                if (other.hasLinkType()) {
                    setLinkType(other.getLinkType());
                }
                if (other.hasLinkUrl()) {
                    bitField0_ |= 0x00000020;
                    linkUrl_ = other.linkUrl_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000001) == 1;
            }

            public int getType() {
                return type_;
            }

            /**
             * Bit 0x1 here, whereas type uses bit 0x2 in the other two kinds.
             */
            public Builder setType(int value) {
                bitField0_ |= 0x00000001;
                type_ = value;
                return this;
            }

            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 0;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000002) == 2;
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }

            /**
             * Stores the bytes as given and marks field 2.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                return this;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                return this;
            }

            public boolean hasText() {
                return (bitField0_ & 0x00000004) == 4;
            }

            public String getText() {
                Object ref = text_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    text_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTextBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                text_ = value;
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                text_ = value;
                return this;
            }

            public Builder clearText() {
                bitField0_ = (bitField0_ & ~0x00000004);
                text_ = getDefaultInstance().getText();
                return this;
            }

            public boolean hasImageUrl() {
                return (bitField0_ & 0x00000008) == 8;
            }

            public String getImageUrl() {
                Object ref = imageUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    imageUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getImageUrlBytes() {
                Object ref = imageUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imageUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                imageUrl_ = value;
                return this;
            }

            public Builder setImageUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                imageUrl_ = value;
                return this;
            }

            public Builder clearImageUrl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                imageUrl_ = getDefaultInstance().getImageUrl();
                return this;
            }

            public boolean hasLinkType() {
                return (bitField0_ & 0x00000010) == 16;
            }

            public int getLinkType() {
                return linkType_;
            }

            /**
             * Marks field 5 with bit 0x10; any int, zero included.
             */
            public Builder setLinkType(int value) {
                bitField0_ |= 0x00000010;
                linkType_ = value;
                return this;
            }

            public Builder clearLinkType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                linkType_ = 0;
                return this;
            }

            public boolean hasLinkUrl() {
                return (bitField0_ & 0x00000020) == 32;
            }

            public String getLinkUrl() {
                Object ref = linkUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    linkUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLinkUrlBytes() {
                Object ref = linkUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    linkUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLinkUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                linkUrl_ = value;
                return this;
            }

            public Builder setLinkUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                linkUrl_ = value;
                return this;
            }

            /**
             * Clears bit 0x20 and restores the default instance's value.
             */
            public Builder clearLinkUrl() {
                bitField0_ = (bitField0_ & ~0x00000020);
                linkUrl_ = getDefaultInstance().getLinkUrl();
                return this;
            }

            /**
             * Empty hook called from the constructor.
             */
            private void maybeForceBuilderInitialization() {
            }
        }
    }

    /**
     * One module of the response: a module name (field 1), ret code (2), msg text (3), 64-bit
     * version (4), and repeated lists of magazine (5), continue (6) and recommend (7) items.
     * Scalar presence uses bits 0x1 to 0x8; lists have no presence bit and are simply empty when
     * absent.
     */
    public static final class ServiceSpaceModule extends GeneratedMessageLite implements ServiceSpaceModuleOrBuilder {
        /**
         * Field numbers as used on the wire; each tag is number << 3 plus the wire type.
         */
        public static final int MODULE_FIELD_NUMBER = 1;
        public static final int RET_FIELD_NUMBER = 2;
        public static final int MSG_FIELD_NUMBER = 3;
        public static final int VERSION_FIELD_NUMBER = 4;
        public static final int MAGAZINESERVICES_FIELD_NUMBER = 5;
        public static final int CONTINUESERVICES_FIELD_NUMBER = 6;
        public static final int RECOMMENDSERVICES_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;

        /**
         * Used by ServiceSpaceResponse for each tag 10 entry.
         */
        public static Parser<ServiceSpaceModule> PARSER = new AbstractParser<ServiceSpaceModule>() {
            @Override
            public ServiceSpaceModule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ServiceSpaceModule(input, extensionRegistry);
            }
        };

        /**
         * Shared empty module; its strings and lists stay null until the static block runs
         * initFields.
         */
        private static final ServiceSpaceModule defaultInstance = new ServiceSpaceModule(true);

        private ServiceSpaceModule(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * In a message only bits 0x1 to 0x8 are used; list ownership bits exist only in the
         * builder and in the parse constructor's local mask.
         */
        private int bitField0_;
        private Object module_;
        private int ret_;
        private Object msg_;
        private long version_;
        /**
         * Each list is unmodifiable or the shared empty list once construction ends.
         */
        private List<MagazineService> magazineServices_;
        private List<ContinueService> continueServices_;
        private List<RecommendService> recommendServices_;
        private byte memoizedIsInitialized = (byte) -1;
        private int memoizedSerializedSize = -1;

        private ServiceSpaceModule(GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Reads until end of input; list entries are appended in wire order, scalars keep their
         * last value.
         */
        private ServiceSpaceModule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            memoizedIsInitialized = (byte) -1;
            memoizedSerializedSize = -1;
            initFields();
            // Local ownership mask: 0x10, 0x20 and 0x40 mark that the magazine, continue and
            // recommend lists were replaced by private ArrayLists during this parse.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are consumed without being stored; a false return ends the
                        // message.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10:
                            bitField0_ |= 0x00000001;
                            module_ = input.readBytes();
                            break;
                        case 16:
                            bitField0_ |= 0x00000002;
                            ret_ = input.readInt32();
                            break;
                        case 26:
                            bitField0_ |= 0x00000004;
                            msg_ = input.readBytes();
                            break;
                        // Tag 32 = field 4 << 3 | 0: version read as a full 64-bit varint.
                        case 32:
                            bitField0_ |= 0x00000008;
                            version_ = input.readInt64();
                            break;
                        // Tag 42 = field 5 << 3 | 2: one MagazineService per occurrence, appended
                        // in wire order.
                        case 42:
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                magazineServices_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            magazineServices_.add(input.readMessage(MagazineService.PARSER, extensionRegistry));
                            break;
                        // Tag 50 = field 6: one ContinueService per occurrence; each list is
                        // created on its first element.
                        case 50:
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                continueServices_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            continueServices_.add(input.readMessage(ContinueService.PARSER, extensionRegistry));
                            break;
                        // Tag 58 = field 7 << 3 | 2: one RecommendService per occurrence.
                        case 58:
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                recommendServices_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            recommendServices_.add(input.readMessage(RecommendService.PARSER, extensionRegistry));
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message, lists included, is attached for a builder to keep.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Seals only the lists created in this parse; untouched ones are still the shared
                // empty list. This also runs on failure, so an unfinished message attached to the
                // exception is sealed too.
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    magazineServices_ = Collections.unmodifiableList(magazineServices_);
                }
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    continueServices_ = Collections.unmodifiableList(continueServices_);
                }
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    recommendServices_ = Collections.unmodifiableList(recommendServices_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ServiceSpaceModule> getParserForType() {
            return PARSER;
        }

        public boolean hasModule() {
            return (bitField0_ & 0x00000001) == 1;
        }

        /**
         * Caches the decoded String only for valid UTF-8.
         */
        public String getModule() {
            Object ref = module_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    module_ = s;
                }
                return s;
            }
        }

        public ByteString getModuleBytes() {
            Object ref = module_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                module_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 0x2; getRet reads zero whether ret was absent or sent as zero.
         */
        public boolean hasRet() {
            return (bitField0_ & 0x00000002) == 2;
        }

        public int getRet() {
            return ret_;
        }

        public boolean hasMsg() {
            return (bitField0_ & 0x00000004) == 4;
        }

        /**
         * Same decode and caching rule as getModule, for field 3.
         */
        public String getMsg() {
            Object ref = msg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    msg_ = s;
                }
                return s;
            }
        }

        public ByteString getMsgBytes() {
            Object ref = msg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                msg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 0x8, for field 4.
         */
        public boolean hasVersion() {
            return (bitField0_ & 0x00000008) == 8;
        }

        public long getVersion() {
            return version_;
        }

        /**
         * Returns the stored list, unmodifiable or the shared empty list, so callers cannot change
         * the module through it.
         */
        public List<MagazineService> getMagazineServicesList() {
            return magazineServices_;
        }

        public List<? extends MagazineServiceOrBuilder> getMagazineServicesOrBuilderList() {
            return magazineServices_;
        }

        /**
         * Zero when field 5 never appeared.
         */
        public int getMagazineServicesCount() {
            return magazineServices_.size();
        }

        /**
         * Throws IndexOutOfBoundsException outside 0 to count minus 1.
         */
        public MagazineService getMagazineServices(int index) {
            return magazineServices_.get(index);
        }

        public MagazineServiceOrBuilder getMagazineServicesOrBuilder(
                int index) {
            return magazineServices_.get(index);
        }

        /**
         * Stored continue list, which cannot be modified through this reference.
         */
        public List<ContinueService> getContinueServicesList() {
            return continueServices_;
        }

        public List<? extends ContinueServiceOrBuilder> getContinueServicesOrBuilderList() {
            return continueServices_;
        }

        public int getContinueServicesCount() {
            return continueServices_.size();
        }

        public ContinueService getContinueServices(int index) {
            return continueServices_.get(index);
        }

        public ContinueServiceOrBuilder getContinueServicesOrBuilder(
                int index) {
            return continueServices_.get(index);
        }

        /**
         * Stored recommend list, which cannot be modified through this reference.
         */
        public List<RecommendService> getRecommendServicesList() {
            return recommendServices_;
        }

        public List<? extends RecommendServiceOrBuilder> getRecommendServicesOrBuilderList() {
            return recommendServices_;
        }

        public int getRecommendServicesCount() {
            return recommendServices_.size();
        }

        public RecommendService getRecommendServices(int index) {
            return recommendServices_.get(index);
        }

        public RecommendServiceOrBuilder getRecommendServicesOrBuilder(
                int index) {
            return recommendServices_.get(index);
        }

        /**
         * Defaults: empty strings, zeros and the shared empty lists.
         */
        private void initFields() {
            module_ = "";
            ret_ = 0;
            msg_ = "";
            version_ = 0;
            magazineServices_ = Collections.emptyList();
            continueServices_ = Collections.emptyList();
            recommendServices_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size caches of this module and all nested items before their length
            // prefixes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 1)) {
                output.writeBytes(1, getModuleBytes());
            }
            if (((bitField0_ & 0x00000002) == 2)) {
                output.writeInt32(2, ret_);
            }
            if (((bitField0_ & 0x00000004) == 4)) {
                output.writeBytes(3, getMsgBytes());
            }
            if (((bitField0_ & 0x00000008) == 8)) {
                output.writeInt64(4, version_);
            }
            for (int i = 0; i < magazineServices_.size(); i++) {
                output.writeMessage(5, magazineServices_.get(i));
            }
            for (int i = 0; i < continueServices_.size(); i++) {
                output.writeMessage(6, continueServices_.get(i));
            }
            for (int i = 0; i < recommendServices_.size(); i++) {
                output.writeMessage(7, recommendServices_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 1)) {
                size += CodedOutputStream.computeBytesSize(1, getModuleBytes());
            }
            if (((bitField0_ & 0x00000002) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, ret_);
            }
            if (((bitField0_ & 0x00000004) == 4)) {
                size += CodedOutputStream.computeBytesSize(3, getMsgBytes());
            }
            if (((bitField0_ & 0x00000008) == 8)) {
                size += CodedOutputStream.computeInt64Size(4, version_);
            }
            for (int i = 0; i < magazineServices_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, magazineServices_.get(i));
            }
            for (int i = 0; i < continueServices_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, continueServices_.get(i));
            }
            for (int i = 0; i < recommendServices_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, recommendServices_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Complete parse; malformed input throws InvalidProtocolBufferException.
         */
        public static ServiceSpaceModule parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServiceSpaceModule parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServiceSpaceModule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServiceSpaceModule parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServiceSpaceModule parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ServiceSpaceModule parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed module; null when the stream is already at its end.
         */
        public static ServiceSpaceModule parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ServiceSpaceModule parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ServiceSpaceModule parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ServiceSpaceModule parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Merging into an empty builder adopts the prototype's lists without copying.
         */
        public static Builder newBuilder(ServiceSpaceModule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static ServiceSpaceModule getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ServiceSpaceModule getDefaultInstanceForType() {
            return defaultInstance;
        }

        static {
            // Gives defaultInstance its defaults and empty lists after it was created without
            // them.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of ServiceSpaceModule. bitField0_ has two roles: 0x1 to 0x8 mark
         * presence of module, ret, msg and version, while 0x10, 0x20 and 0x40 mark that this
         * builder owns a modifiable magazine, continue or recommend list.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ServiceSpaceModule, Builder>
                implements ServiceSpaceModuleOrBuilder {
            private int bitField0_;

            private Object module_ = "";
            private int ret_;
            private Object msg_ = "";
            private long version_;
            /**
             * Lists start on the shared empty list and are copied before their first change.
             */
            private List<MagazineService> magazineServices_ = Collections.emptyList();
            private List<ContinueService> continueServices_ = Collections.emptyList();
            private List<RecommendService> recommendServices_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                module_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                msg_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                version_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                magazineServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                continueServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                recommendServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ServiceSpaceModule getDefaultInstanceForType() {
                return ServiceSpaceModule.getDefaultInstance();
            }

            @Override
            public ServiceSpaceModule build() {
                ServiceSpaceModule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ServiceSpaceModule buildPartial() {
                ServiceSpaceModule result = new ServiceSpaceModule(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 1)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.module_ = module_;
                if (((from_bitField0_ & 0x00000002) == 2)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000004) == 4)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.msg_ = msg_;
                if (((from_bitField0_ & 0x00000008) == 8)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.version_ = version_;
                // Checks bitField0_ itself, not the snapshot, because the ownership bit is cleared
                // here as each list is sealed and released; the next edit on this builder then
                // copies the list instead of changing the built message.
                if (((bitField0_ & 0x00000010) == 16)) {
                    magazineServices_ =
                            Collections.unmodifiableList(magazineServices_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.magazineServices_ = magazineServices_;
                if (((bitField0_ & 0x00000020) == 32)) {
                    continueServices_ =
                            Collections.unmodifiableList(continueServices_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.continueServices_ = continueServices_;
                if (((bitField0_ & 0x00000040) == 64)) {
                    recommendServices_ =
                            Collections.unmodifiableList(recommendServices_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.recommendServices_ = recommendServices_;
                // Only the four scalar presence bits reach the message.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ServiceSpaceModule parsedMessage = null;
                try {
                    parsedMessage = ServiceSpaceModule.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ServiceSpaceModule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(ServiceSpaceModule other) {
                if (other == getDefaultInstance()) {
                    return this;
                }
                if (other.hasModule()) {
                    bitField0_ |= 0x00000001;
                    module_ = other.module_;
                }
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasMsg()) {
                    bitField0_ |= 0x00000004;
                    msg_ = other.msg_;
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                // Each list follows the adopt-or-append rule: an empty list here takes other's
                // list by reference without ownership, a non-empty one is copied and extended.
                if (!other.magazineServices_.isEmpty()) {
                    if (magazineServices_.isEmpty()) {
                        magazineServices_ = other.magazineServices_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureMagazineServicesIsMutable();
                        magazineServices_.addAll(other.magazineServices_);
                    }
                }
                if (!other.continueServices_.isEmpty()) {
                    if (continueServices_.isEmpty()) {
                        continueServices_ = other.continueServices_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureContinueServicesIsMutable();
                        continueServices_.addAll(other.continueServices_);
                    }
                }
                if (!other.recommendServices_.isEmpty()) {
                    if (recommendServices_.isEmpty()) {
                        recommendServices_ = other.recommendServices_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureRecommendServicesIsMutable();
                        recommendServices_.addAll(other.recommendServices_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public boolean hasModule() {
                return (bitField0_ & 0x00000001) == 1;
            }

            /**
             * Decodes stored bytes and caches the String in this builder.
             */
            public String getModule() {
                Object ref = module_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    module_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getModuleBytes() {
                Object ref = module_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    module_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; any other string marks field 1 present.
             */
            public Builder setModule(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                module_ = value;
                return this;
            }

            public Builder setModuleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                module_ = value;
                return this;
            }

            public Builder clearModule() {
                bitField0_ = (bitField0_ & ~0x00000001);
                module_ = getDefaultInstance().getModule();
                return this;
            }

            public boolean hasRet() {
                return (bitField0_ & 0x00000002) == 2;
            }

            public int getRet() {
                return ret_;
            }

            /**
             * Stores any int and marks field 2 present, zero included.
             */
            public Builder setRet(int value) {
                bitField0_ |= 0x00000002;
                ret_ = value;
                return this;
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000002);
                ret_ = 0;
                return this;
            }

            public boolean hasMsg() {
                return (bitField0_ & 0x00000004) == 4;
            }

            public String getMsg() {
                Object ref = msg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMsgBytes() {
                Object ref = msg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    msg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                msg_ = value;
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                msg_ = value;
                return this;
            }

            public Builder clearMsg() {
                bitField0_ = (bitField0_ & ~0x00000004);
                msg_ = getDefaultInstance().getMsg();
                return this;
            }

            public boolean hasVersion() {
                return (bitField0_ & 0x00000008) == 8;
            }

            public long getVersion() {
                return version_;
            }

            /**
             * Stores any long and marks field 4 present, zero included.
             */
            public Builder setVersion(long value) {
                bitField0_ |= 0x00000008;
                version_ = value;
                return this;
            }

            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000008);
                version_ = 0;
                return this;
            }

            /**
             * Copy-on-write step for the magazine list: the first call copies and sets 0x10, later
             * calls do nothing.
             */
            private void ensureMagazineServicesIsMutable() {
                if ((bitField0_ & 0x00000010) != 16) {
                    magazineServices_ = new ArrayList<>(magazineServices_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Read-only view of the current magazine list.
             */
            public List<MagazineService> getMagazineServicesList() {
                return Collections.unmodifiableList(magazineServices_);
            }

            public int getMagazineServicesCount() {
                return magazineServices_.size();
            }

            public MagazineService getMagazineServices(int index) {
                return magazineServices_.get(index);
            }

            /**
             * Null is rejected before the list is touched; a bad index throws
             * IndexOutOfBoundsException.
             */
            public Builder setMagazineServices(int index, MagazineService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMagazineServicesIsMutable();
                magazineServices_.set(index, value);
                return this;
            }

            public Builder setMagazineServices(
                    int index, MagazineService.Builder builderForValue) {
                ensureMagazineServicesIsMutable();
                magazineServices_.set(index, builderForValue.build());
                return this;
            }

            public Builder addMagazineServices(MagazineService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMagazineServicesIsMutable();
                magazineServices_.add(value);
                return this;
            }

            public Builder addMagazineServices(int index, MagazineService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMagazineServicesIsMutable();
                magazineServices_.add(index, value);
                return this;
            }

            /**
             * Builds the given builder immediately and appends the result.
             */
            public Builder addMagazineServices(MagazineService.Builder builderForValue) {
                ensureMagazineServicesIsMutable();
                magazineServices_.add(builderForValue.build());
                return this;
            }

            public Builder addMagazineServices(
                    int index, MagazineService.Builder builderForValue) {
                ensureMagazineServicesIsMutable();
                magazineServices_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Takes ownership, then appends in iteration order; a null element raises
             * NullPointerException.
             */
            public Builder addAllMagazineServices(
                    Iterable<? extends MagazineService> values) {
                ensureMagazineServicesIsMutable();
                AbstractMessageLite.Builder.addAll(values, magazineServices_);
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership bit 0x10.
             */
            public Builder clearMagazineServices() {
                magazineServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Copies first when needed, so removal never changes a built message's list.
             */
            public Builder removeMagazineServices(int index) {
                ensureMagazineServicesIsMutable();
                magazineServices_.remove(index);
                return this;
            }

            /**
             * Copy-on-write step for the continue list, using bit 0x20.
             */
            private void ensureContinueServicesIsMutable() {
                if ((bitField0_ & 0x00000020) != 32) {
                    continueServices_ = new ArrayList<>(continueServices_);
                    bitField0_ |= 0x00000020;
                }
            }

            public List<ContinueService> getContinueServicesList() {
                return Collections.unmodifiableList(continueServices_);
            }

            public int getContinueServicesCount() {
                return continueServices_.size();
            }

            public ContinueService getContinueServices(int index) {
                return continueServices_.get(index);
            }

            /**
             * Null is rejected before the continue list is copied or changed.
             */
            public Builder setContinueServices(int index, ContinueService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContinueServicesIsMutable();
                continueServices_.set(index, value);
                return this;
            }

            public Builder setContinueServices(
                    int index, ContinueService.Builder builderForValue) {
                ensureContinueServicesIsMutable();
                continueServices_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Appends after making sure this builder owns the continue list.
             */
            public Builder addContinueServices(ContinueService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContinueServicesIsMutable();
                continueServices_.add(value);
                return this;
            }

            public Builder addContinueServices(int index, ContinueService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContinueServicesIsMutable();
                continueServices_.add(index, value);
                return this;
            }

            public Builder addContinueServices(ContinueService.Builder builderForValue) {
                ensureContinueServicesIsMutable();
                continueServices_.add(builderForValue.build());
                return this;
            }

            public Builder addContinueServices(
                    int index, ContinueService.Builder builderForValue) {
                ensureContinueServicesIsMutable();
                continueServices_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllContinueServices(
                    Iterable<? extends ContinueService> values) {
                ensureContinueServicesIsMutable();
                AbstractMessageLite.Builder.addAll(values, continueServices_);
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership bit 0x20.
             */
            public Builder clearContinueServices() {
                continueServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder removeContinueServices(int index) {
                ensureContinueServicesIsMutable();
                continueServices_.remove(index);
                return this;
            }

            /**
             * Copy-on-write step for the recommend list, using bit 0x40.
             */
            private void ensureRecommendServicesIsMutable() {
                if ((bitField0_ & 0x00000040) != 64) {
                    recommendServices_ = new ArrayList<>(recommendServices_);
                    bitField0_ |= 0x00000040;
                }
            }

            public List<RecommendService> getRecommendServicesList() {
                return Collections.unmodifiableList(recommendServices_);
            }

            public int getRecommendServicesCount() {
                return recommendServices_.size();
            }

            public RecommendService getRecommendServices(int index) {
                return recommendServices_.get(index);
            }

            /**
             * Null is rejected before the recommend list is copied or changed.
             */
            public Builder setRecommendServices(int index, RecommendService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecommendServicesIsMutable();
                recommendServices_.set(index, value);
                return this;
            }

            public Builder setRecommendServices(
                    int index, RecommendService.Builder builderForValue) {
                ensureRecommendServicesIsMutable();
                recommendServices_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Appends after making sure this builder owns the recommend list.
             */
            public Builder addRecommendServices(RecommendService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecommendServicesIsMutable();
                recommendServices_.add(value);
                return this;
            }

            public Builder addRecommendServices(int index, RecommendService value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecommendServicesIsMutable();
                recommendServices_.add(index, value);
                return this;
            }

            public Builder addRecommendServices(RecommendService.Builder builderForValue) {
                ensureRecommendServicesIsMutable();
                recommendServices_.add(builderForValue.build());
                return this;
            }

            public Builder addRecommendServices(
                    int index, RecommendService.Builder builderForValue) {
                ensureRecommendServicesIsMutable();
                recommendServices_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Takes ownership, then appends in iteration order; a null element raises
             * NullPointerException.
             */
            public Builder addAllRecommendServices(
                    Iterable<? extends RecommendService> values) {
                ensureRecommendServicesIsMutable();
                AbstractMessageLite.Builder.addAll(values, recommendServices_);
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership bit 0x40.
             */
            public Builder clearRecommendServices() {
                recommendServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            /**
             * Copies first when needed; a bad index throws IndexOutOfBoundsException.
             */
            public Builder removeRecommendServices(int index) {
                ensureRecommendServicesIsMutable();
                recommendServices_.remove(index);
                return this;
            }

            /**
             * Empty hook called from the constructor.
             */
            private void maybeForceBuilderInitialization() {
            }
        }
    }
}
