/*
 * Holds two immutable wire-format messages and their builders. One is a list message with repeated
 * ad units (field 1), repeated show-control entries (field 2) and an optional request-id string
 * (field 3); the other is a show-control message with two optional int32 fields. Messages come
 * from PARSER, whose parsePartialFrom runs the private stream constructor, or from a Builder,
 * whose buildPartial hands its field values to a new message. Each message records set optional
 * fields in bitField0_ and caches its initialization check and serialized size, with -1 meaning
 * not yet computed. Builders share list objects with the messages they build or merge, and copy
 * them only before their own next change.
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

public final class PbAdRtGroupV2 {
    /**
     * Private, so the outer class is only a holder for the nested message types and their accessor
     * interfaces.
     */
    private PbAdRtGroupV2() {}

    /**
     * Empty because no message in this class declares extensions, so there is nothing to add to
     * the registry.
     */
    public static void registerAllExtensions( ExtensionRegistryLite extensionRegistryLite ) {
    }

    /**
     * Immutable once built or parsed: its lists are either a shared empty list or unmodifiable, so
     * instances can be reused as builder inputs without copying.
     */
    public static final class AdRtGroupListV2 extends GeneratedMessageLite implements PbAdRtGroupV2.AdRtGroupListV2OrBuilder {
        /**
         * Only bit value 1 is used here, marking that a request id was present; the two lists need
         * no presence bit because an empty list already means absent.
         */
        private int bitField0_;
        public static final int ADS_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty list from initFields or the builder, so count and index
         * getters can run without a null check.
         */
        private List<PbAdUnit.AdUnit> ads_;
        public static final int ADSHOWCONTROLS_FIELD_NUMBER = 2;
        private List<PbAdRtGroupV2.AdShowControl> adShowControls_;
        public static final int ADREQUESTID_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString; the two getters convert between them on demand
         * and keep the form they produced.
         */
        private Object adRequestId_;
        /**
         * Tri-state cache for isInitialized: -1 not checked yet, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;
        /**
         * Byte length cached by getSerializedSize; -1 means not computed yet.
         */
        private int memoizedSerializedSize;
        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser, and its
         * parsePartialFrom simply runs the stream constructor below.
         */
        public static Parser<PbAdRtGroupV2.AdRtGroupListV2> PARSER = new AbstractParser<PbAdRtGroupV2.AdRtGroupListV2>() {
            @Override
            public PbAdRtGroupV2.AdRtGroupListV2 parsePartialFrom( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite ) throws InvalidProtocolBufferException {
                return new PbAdRtGroupV2.AdRtGroupListV2(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Built with the no-init constructor, so its fields stay null until the static block near
         * the end of the class calls initFields; that block runs after this initializer, so the
         * instance exists by then.
         */
        private static final PbAdRtGroupV2.AdRtGroupListV2 defaultInstance = new PbAdRtGroupV2.AdRtGroupListV2(true);
        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial, which then assigns the fields and presence bits
         * directly on the new object.
         */
        private AdRtGroupListV2(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * The flag is ignored; this constructor exists so the default instance can be made without
         * parsing and before initFields has run.
         */
        private AdRtGroupListV2(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static PbAdRtGroupV2.AdRtGroupListV2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PbAdRtGroupV2.AdRtGroupListV2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tag after tag until end of input or until parseUnknownField rejects a tag, then
         * freezes the lists in the finally block, so even a message abandoned on an error holds
         * unmodifiable lists.
         */
        private AdRtGroupListV2( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite ) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Local bits: 1 means ads_ has been replaced with this message's own ArrayList, 2 the
            // same for adShowControls_; only those lists get wrapped at the end.
            int mutable_bitField0_ = 0;
            boolean done = false;

            try {
                while( !done ) {
                    // readTag returns 0 when the input is exhausted, which the first case treats
                    // as the normal end of the message.
                    int tag = codedInputStream.readTag();
                    switch( tag ) {
                        case 0:
                            done = true;
                            break;
                        // 10 is field 1 shifted left three bits plus wire type 2
                        // (length-delimited): (1 << 3) | 2. Each occurrence adds one AdUnit, kept
                        // in input order.
                        case 10:
                            // The first ad swaps the shared empty list for a fresh ArrayList;
                            // later ads reuse it because bit 1 is now set.
                            if( (mutable_bitField0_ & 1) != 1 ) {
                                this.ads_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }

                            this.ads_.add( codedInputStream.readMessage( PbAdUnit.AdUnit.PARSER, extensionRegistryLite ) );
                            break;
                        // 18 is (2 << 3) | 2, the length-delimited tag of field 2; each occurrence
                        // adds one AdShowControl.
                        case 18:
                            if( (mutable_bitField0_ & 2) != 2 ) {
                                this.adShowControls_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }

                            this.adShowControls_.add( codedInputStream.readMessage( PbAdRtGroupV2.AdShowControl.PARSER, extensionRegistryLite ) );
                            break;
                        // 26 is (3 << 3) | 2. The raw bytes are stored and only decoded to a
                        // String when getAdRequestId is called; if the field appears twice, the
                        // later value replaces the earlier.
                        case 26:
                            this.bitField0_ |= 1;
                            this.adRequestId_ = codedInputStream.readBytes();
                            break;
                        default:
                            // Unrecognised fields are handed to the base class; a false return
                            // ends the loop just as tag 0 does.
                            if( !this.parseUnknownField( codedInputStream, extensionRegistryLite, tag ) ) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch( InvalidProtocolBufferException e ) {
                // Attaching this half-filled message lets Builder.mergeFrom recover the fields
                // read before the failure.
                throw e.setUnfinishedMessage( this );
            } catch( IOException e ) {
                // Other I/O errors are rethrown as the protobuf exception type so callers need to
                // handle only one kind, and they also carry the partial message.
                throw new InvalidProtocolBufferException( e.getMessage() ).setUnfinishedMessage( this );
            } finally {
                // Only lists this constructor allocated are wrapped; untouched lists are still the
                // immutable shared empty list.
                if( (mutable_bitField0_ & 1) == 1 ) {
                    this.ads_ = Collections.unmodifiableList( this.ads_ );
                }

                if( (mutable_bitField0_ & 2) == 2 ) {
                    this.adShowControls_ = Collections.unmodifiableList( this.adShowControls_ );
                }

                this.makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<PbAdRtGroupV2.AdRtGroupListV2> getParserForType() {
            return PARSER;
        }

        @Override
        public List<PbAdUnit.AdUnit> getAdsList() {
            return this.ads_;
        }

        public List<? extends PbAdUnit.AdUnitOrBuilder> getAdsOrBuilderList() {
            return this.ads_;
        }

        @Override
        public int getAdsCount() {
            return this.ads_.size();
        }

        @Override
        public PbAdUnit.AdUnit getAds( int index ) {
            // Indexes run from 0 to getAdsCount() - 1; any other index makes the list throw
            // IndexOutOfBoundsException.
            return this.ads_.get( index );
        }

        public PbAdUnit.AdUnitOrBuilder getAdsOrBuilder( int index ) {
            return this.ads_.get( index );
        }

        @Override
        public List<PbAdRtGroupV2.AdShowControl> getAdShowControlsList() {
            return this.adShowControls_;
        }

        public List<? extends PbAdRtGroupV2.AdShowControlOrBuilder> getAdShowControlsOrBuilderList() {
            return this.adShowControls_;
        }

        @Override
        public int getAdShowControlsCount() {
            return this.adShowControls_.size();
        }

        @Override
        public PbAdRtGroupV2.AdShowControl getAdShowControls( int index ) {
            return this.adShowControls_.get( index );
        }

        public PbAdRtGroupV2.AdShowControlOrBuilder getAdShowControlsOrBuilder( int index ) {
            return this.adShowControls_.get( index );
        }

        @Override
        public boolean hasAdRequestId() {
            // Tells an absent id apart from one set to the empty string, since getAdRequestId
            // returns "" in both cases.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getAdRequestId() {
            // Parsed messages hold a ByteString here and built ones may hold either form, so both
            // branches are reachable.
            Object ref = this.adRequestId_;
            if( ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8; otherwise
                // the original bytes stay, so getAdRequestIdBytes and writeTo still see exactly
                // what was parsed, and each call decodes again.
                if( bs.isValidUtf8() ) {
                    this.adRequestId_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getAdRequestIdBytes() {
            // Encodes a String form to UTF-8 once and keeps the ByteString, so repeated
            // serialization does not encode again; a later getAdRequestId call may switch the
            // stored form back to String.
            Object ref = this.adRequestId_;
            if( ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8( (String) ref );
                this.adRequestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Gives every field its empty value before parsing, so fields missing from the input read
         * as empty lists and "".
         */
        private void initFields() {
            this.ads_ = Collections.emptyList();
            this.adShowControls_ = Collections.emptyList();
            this.adRequestId_ = "";
        }

        @Override
        public final boolean isInitialized() {
            // The cache is safe because the message cannot change after construction.
            byte isInitialized = this.memoizedIsInitialized;
            if( isInitialized != -1 ) {
                return isInitialized == 1;
            } else {
                // Only the ads are checked, because AdShowControl has no required fields. With
                // three ads where the second is uninitialized, the loop returns false at i = 1 and
                // stores 0.
                for( int i = 0; i < this.getAdsCount(); ++i ) {
                    if( !this.getAds( i ).isInitialized() ) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo( CodedOutputStream output ) throws IOException {
            // Called for its side effect: it computes and caches every nested message's size,
            // which writeMessage then needs for the length prefixes.
            this.getSerializedSize();

            // Fields are written in number order 1, 2, 3, the same order getSerializedSize counts
            // them, so the byte total matches what is written.
            for( int i = 0; i < this.ads_.size(); ++i ) {
                output.writeMessage( 1, this.ads_.get( i ) );
            }

            for( int i = 0; i < this.adShowControls_.size(); ++i ) {
                output.writeMessage( 2, this.adShowControls_.get( i ) );
            }

            // An id that was never set is left out, even though getAdRequestId would report "" for
            // it.
            if( (this.bitField0_ & 1) == 1 ) {
                output.writeBytes( 3, this.getAdRequestIdBytes() );
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if( size != -1 ) {
                return size;
            } else {
                size = 0;

                for( int i = 0; i < this.ads_.size(); ++i ) {
                    size += CodedOutputStream.computeMessageSize( 1, this.ads_.get( i ) );
                }

                for( int i = 0; i < this.adShowControls_.size(); ++i ) {
                    size += CodedOutputStream.computeMessageSize( 2, this.adShowControls_.get( i ) );
                }

                if( (this.bitField0_ & 1) == 1 ) {
                    size += CodedOutputStream.computeBytesSize( 3, this.getAdRequestIdBytes() );
                }

                // Caching is safe because the message cannot change once constructed.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads differ only in input type and whether an extension registry is
         * passed; all of them delegate to PARSER.
         */
        public static PbAdRtGroupV2.AdRtGroupListV2 parseFrom( ByteString data ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom( data );
        }

        public static PbAdRtGroupV2.AdRtGroupListV2 parseFrom( ByteString data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom( data, extensionRegistry );
        }

        public static PbAdRtGroupV2.AdRtGroupListV2 parseFrom( byte[] data ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom( data );
        }

        public static PbAdRtGroupV2.AdRtGroupListV2 parseFrom( byte[] data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom( data, extensionRegistry );
        }

        public static PbAdRtGroupV2.AdRtGroupListV2 parseFrom( InputStream input ) throws IOException {
            return PARSER.parseFrom( input );
        }

        public static PbAdRtGroupV2.AdRtGroupListV2 parseFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
            return PARSER.parseFrom( input, extensionRegistry );
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes, so several
         * messages can follow one another in one stream.
         */
        public static PbAdRtGroupV2.AdRtGroupListV2 parseDelimitedFrom( InputStream input ) throws IOException {
            return PARSER.parseDelimitedFrom( input );
        }

        public static PbAdRtGroupV2.AdRtGroupListV2 parseDelimitedFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
            return PARSER.parseDelimitedFrom( input, extensionRegistry );
        }

        public static PbAdRtGroupV2.AdRtGroupListV2 parseFrom( CodedInputStream input ) throws IOException {
            return PARSER.parseFrom( input );
        }

        public static PbAdRtGroupV2.AdRtGroupListV2 parseFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
            return PARSER.parseFrom( input, extensionRegistry );
        }

        public static PbAdRtGroupV2.AdRtGroupListV2.Builder newBuilder() {
            // Returns a fresh builder with empty lists and no request id.
            return PbAdRtGroupV2.AdRtGroupListV2.Builder.create();
        }

        public PbAdRtGroupV2.AdRtGroupListV2.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PbAdRtGroupV2.AdRtGroupListV2.Builder newBuilder( PbAdRtGroupV2.AdRtGroupListV2 prototype ) {
            // Starts from an empty builder and merges the prototype in, so the builder begins by
            // sharing the prototype's lists and copies them before its first change.
            return newBuilder().mergeFrom( prototype );
        }

        public PbAdRtGroupV2.AdRtGroupListV2.Builder toBuilder() {
            return newBuilder( this );
        }

        static {
            // Fills in the default instance whose fields the no-init constructor left null;
            // without this, getDefaultInstance would return null lists.
            defaultInstance.initFields();
        }

        /**
         * Builder bits differ from the message's: 1 means ads_ is this builder's own ArrayList, 2
         * the same for adShowControls_, and 4 means a request id was set. buildPartial maps bit 4
         * to the message's bit 1.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbAdRtGroupV2.AdRtGroupListV2, PbAdRtGroupV2.AdRtGroupListV2.Builder> implements PbAdRtGroupV2.AdRtGroupListV2OrBuilder {
            private int bitField0_;
            /**
             * Begins as the shared immutable empty list; ensureAdsIsMutable swaps in an ArrayList
             * on the first change.
             */
            private List<PbAdUnit.AdUnit> ads_ = Collections.emptyList();
            private List<PbAdRtGroupV2.AdShowControl> adShowControls_ = Collections.emptyList();
            private Object adRequestId_ = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static PbAdRtGroupV2.AdRtGroupListV2.Builder create() {
                return new PbAdRtGroupV2.AdRtGroupListV2.Builder();
            }

            @Override
            public PbAdRtGroupV2.AdRtGroupListV2.Builder clear() {
                super.clear();
                this.ads_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.adShowControls_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.adRequestId_ = "";
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public PbAdRtGroupV2.AdRtGroupListV2.Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a new builder;
                // both builders then share frozen lists and copy them before their next change.
                return create().mergeFrom( this.buildPartial() );
            }

            @Override
            public PbAdRtGroupV2.AdRtGroupListV2 getDefaultInstanceForType() {
                return PbAdRtGroupV2.AdRtGroupListV2.getDefaultInstance();
            }

            @Override
            public PbAdRtGroupV2.AdRtGroupListV2 build() {
                // Throws if any ad is uninitialized, while buildPartial would return the same
                // message without that check.
                PbAdRtGroupV2.AdRtGroupListV2 result = this.buildPartial();
                if( !result.isInitialized() ) {
                    throw newUninitializedMessageException( result );
                } else {
                    return result;
                }
            }

            @Override
            public PbAdRtGroupV2.AdRtGroupListV2 buildPartial() {
                // The message takes the builder's list objects without copying them. A list this
                // builder owns is wrapped as unmodifiable and its owned bit is cleared, so the
                // next change to the builder copies into a new ArrayList and leaves the built
                // message untouched.
                PbAdRtGroupV2.AdRtGroupListV2 result = new PbAdRtGroupV2.AdRtGroupListV2( this );
                int from_bitField0_ = this.bitField0_ ;
                int to_bitField0_ = 0;
                if( (from_bitField0_ & 1) == 1 ) {
                    this.ads_ = Collections.unmodifiableList( this.ads_ );
                    this.bitField0_ &= -2;
                }

                result.ads_ = this.ads_;
                // This reads this.bitField0_, but the ads step above cleared only bit 1, so bit 2
                // has the same value as in from_bitField0_.
                if( (this.bitField0_ & 2) == 2 ) {
                    this.adShowControls_ = Collections.unmodifiableList( this.adShowControls_ );
                    this.bitField0_ &= -3;
                }

                result.adShowControls_ = this.adShowControls_;
                // Builder bit 4 becomes message bit 1; for example from_bitField0_ = 5 (ads owned,
                // id set) gives to_bitField0_ = 1.
                if( (from_bitField0_ & 4) == 4 ) {
                    to_bitField0_ |= 1;
                }

                // Copied even when the bit is clear, in which case it is the "" left by clear or
                // clearAdRequestId, or the initial value.
                result.adRequestId_ = this.adRequestId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public PbAdRtGroupV2.AdRtGroupListV2.Builder mergeFrom( PbAdRtGroupV2.AdRtGroupListV2 other ) {
                // Merging the default instance changes nothing, so it returns at once; the test is
                // by identity, not by equal content.
                if( other == PbAdRtGroupV2.AdRtGroupListV2.getDefaultInstance() ) {
                    return this;
                } else {
                    if( !other.ads_.isEmpty() ) {
                        // An empty builder list simply adopts the other message's immutable list,
                        // and clearing the owned bit makes any later change copy it first; a
                        // non-empty list gets the new items appended, for example 2 ads plus 3
                        // gives 5.
                        if( this.ads_.isEmpty() ) {
                            this.ads_ = other.ads_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureAdsIsMutable();
                            this.ads_.addAll( other.ads_ );
                        }
                    }

                    if( !other.adShowControls_.isEmpty() ) {
                        if( this.adShowControls_.isEmpty() ) {
                            this.adShowControls_ = other.adShowControls_;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureAdShowControlsIsMutable();
                            this.adShowControls_.addAll( other.adShowControls_ );
                        }
                    }

                    // A set id in the other message replaces this builder's id; an unset one
                    // leaves it alone.
                    if( other.hasAdRequestId() ) {
                        this.bitField0_ |= 4;
                        this.adRequestId_ = other.adRequestId_;
                    }

                    return this;
                }
            }

            @Override
            public PbAdRtGroupV2.AdRtGroupListV2.Builder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
                PbAdRtGroupV2.AdRtGroupListV2 parsedMessage = null;

                try {
                    // On a parse error the finally block still merges whatever the exception
                    // carried before rethrowing it, so the fields read before the error end up in
                    // this builder.
                    parsedMessage = PbAdRtGroupV2.AdRtGroupListV2.PARSER.parsePartialFrom( input, extensionRegistry );
                } catch( InvalidProtocolBufferException e ) {
                    parsedMessage = (PbAdRtGroupV2.AdRtGroupListV2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if( parsedMessage != null ) {
                        this.mergeFrom( parsedMessage );
                    }

                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Recomputed on every call because the builder's contents can change between
                // calls.
                for( int i = 0; i < this.getAdsCount(); ++i ) {
                    if( !this.getAds( i ).isInitialized() ) {
                        return false;
                    }
                }

                return true;
            }

            @Override
            public boolean hasAdRequestId() {
                // The builder keeps request-id presence in bit 4, not bit 1 as the message does.
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public PbAdUnit.AdUnit getAds( int index ) {
                return this.ads_.get( index );
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder setAds( int index, PbAdUnit.AdUnit value ) {
                // Null is rejected here, before it can be stored in the list and reach
                // serialization.
                if( value == null ) {
                    throw new NullPointerException();
                } else {
                    this.ensureAdsIsMutable();
                    this.ads_.set( index, value );
                    return this;
                }
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder setAds( int index, PbAdUnit.AdUnit.Builder builderForValue ) {
                // The nested builder is built immediately, so later changes to that builder do not
                // affect this list; a null builder fails when build is called on it.
                this.ensureAdsIsMutable();
                this.ads_.set( index, builderForValue.build() );
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAds( PbAdUnit.AdUnit value ) {
                // Appends to the end; the overloads taking an index insert at that position
                // instead, shifting later items right.
                if( value == null ) {
                    throw new NullPointerException();
                } else {
                    this.ensureAdsIsMutable();
                    this.ads_.add( value );
                    return this;
                }
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAds( int index, PbAdUnit.AdUnit value ) {
                if( value == null ) {
                    throw new NullPointerException();
                } else {
                    this.ensureAdsIsMutable();
                    this.ads_.add( index, value );
                    return this;
                }
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAds( PbAdUnit.AdUnit.Builder builderForValue ) {
                this.ensureAdsIsMutable();
                this.ads_.add( builderForValue.build() );
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAds( int index, PbAdUnit.AdUnit.Builder builderForValue ) {
                this.ensureAdsIsMutable();
                this.ads_.add( index, builderForValue.build() );
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAllAds( Iterable<? extends PbAdUnit.AdUnit> values ) {
                // Ownership is taken first so the library's addAll appends the items, in iteration
                // order, to this builder's own list.
                this.ensureAdsIsMutable();
                AbstractMessageLite.Builder.addAll( values, this.ads_ );
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder clearAds() {
                // Going back to the shared empty list and clearing bit 1 makes the next add
                // allocate a new list rather than change one a built message might hold.
                this.ads_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder removeAds( int index ) {
                // Copies before removing, so a message built earlier that shares the old list
                // keeps all its items.
                this.ensureAdsIsMutable();
                this.ads_.remove( index );
                return this;
            }

            public List<PbAdUnit.AdUnit> getAdsList() {
                // A read-only view, so callers cannot change the list without going through
                // ensureAdsIsMutable.
                return Collections.unmodifiableList( this.ads_ );
            }

            @Override
            public int getAdsCount() {
                return this.ads_.size();
            }

            public String getAdRequestId() {
                Object ref = this.adRequestId_;
                // Unlike the message getter, this keeps the decoded String whether or not the
                // bytes were valid UTF-8, so a later getAdRequestIdBytes returns that String
                // encoded again.
                if( !(ref instanceof String) ) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.adRequestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAdRequestIdBytes() {
                Object ref = this.adRequestId_;
                if( ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8( (String) ref );
                    this.adRequestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder setAdRequestId( String value ) {
                if( value == null ) {
                    throw new NullPointerException();
                } else {
                    // Sets bit 4 even for "", so an empty id still counts as present and is
                    // written out.
                    this.bitField0_ |= 4;
                    this.adRequestId_ = value;
                    return this;
                }
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder setAdRequestIdBytes( ByteString value ) {
                if( value == null ) {
                    throw new NullPointerException();
                } else {
                    // The bytes are stored as given with no UTF-8 check; decoding waits until
                    // getAdRequestId is called.
                    this.bitField0_ |= 4;
                    this.adRequestId_ = value;
                    return this;
                }
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder clearAdRequestId() {
                this.bitField0_ &= -5;
                // Resets to the default instance's id, which initFields set to "", and clears bit
                // 4 so the id is not written.
                this.adRequestId_ = PbAdRtGroupV2.AdRtGroupListV2.getDefaultInstance().getAdRequestId();
                return this;
            }

            @Override
            public List<PbAdRtGroupV2.AdShowControl> getAdShowControlsList() {
                // Read-only view, as with getAdsList.
                return Collections.unmodifiableList( this.adShowControls_ );
            }

            @Override
            public int getAdShowControlsCount() {
                return this.adShowControls_.size();
            }

            @Override
            public PbAdRtGroupV2.AdShowControl getAdShowControls( int index ) {
                return this.adShowControls_.get( index );
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder setAdShowControls( int index, PbAdRtGroupV2.AdShowControl value ) {
                if( value == null ) {
                    throw new NullPointerException();
                } else {
                    this.ensureAdShowControlsIsMutable();
                    this.adShowControls_.set( index, value );
                    return this;
                }
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder setAdShowControls( int index, PbAdRtGroupV2.AdShowControl.Builder builderForValue ) {
                this.ensureAdShowControlsIsMutable();
                this.adShowControls_.set( index, builderForValue.build() );
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAdShowControls( PbAdRtGroupV2.AdShowControl value ) {
                if( value == null ) {
                    throw new NullPointerException();
                } else {
                    this.ensureAdShowControlsIsMutable();
                    this.adShowControls_.add( value );
                    return this;
                }
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAdShowControls( int index, PbAdRtGroupV2.AdShowControl value ) {
                if( value == null ) {
                    throw new NullPointerException();
                } else {
                    this.ensureAdShowControlsIsMutable();
                    this.adShowControls_.add( index, value );
                    return this;
                }
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAdShowControls( PbAdRtGroupV2.AdShowControl.Builder builderForValue ) {
                this.ensureAdShowControlsIsMutable();
                this.adShowControls_.add( builderForValue.build() );
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAdShowControls( int index, PbAdRtGroupV2.AdShowControl.Builder builderForValue ) {
                this.ensureAdShowControlsIsMutable();
                this.adShowControls_.add( index, builderForValue.build() );
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder addAllAdShowControls( Iterable<? extends PbAdRtGroupV2.AdShowControl> values ) {
                // Same ownership-then-append order as addAllAds.
                this.ensureAdShowControlsIsMutable();
                AbstractMessageLite.Builder.addAll( values, this.adShowControls_ );
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder clearAdShowControls() {
                // Clearing bit 2 makes the next add allocate a new list.
                this.adShowControls_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            public PbAdRtGroupV2.AdRtGroupListV2.Builder removeAdShowControls( int index ) {
                // Copies before removing so messages already built from the shared list are
                // unaffected.
                this.ensureAdShowControlsIsMutable();
                this.adShowControls_.remove( index );
                return this;
            }

            /**
             * Copy-on-write: bit 1 says ads_ is this builder's own ArrayList. After mergeFrom
             * adopts another message's list the bit is 0, so the next addAds copies the items into
             * a new ArrayList and then sets the bit.
             */
            private void ensureAdsIsMutable() {
                if( (this.bitField0_ & 1) != 1 ) {
                    this.ads_ = new ArrayList( this.ads_ );
                    this.bitField0_ |= 1;
                }

            }

            /**
             * Same copy-on-write rule for adShowControls_, using bit 2.
             */
            private void ensureAdShowControlsIsMutable() {
                if( (this.bitField0_ & 2) != 2 ) {
                    this.adShowControls_ = new ArrayList( this.adShowControls_ );
                    this.bitField0_ |= 2;
                }

            }
        }
    }

    /**
     * Two optional int32 fields whose presence is kept in bits 1 and 2; the builder uses the same
     * bit layout, so buildPartial copies the bits one for one.
     */
    public static final class AdShowControl extends GeneratedMessageLite implements PbAdRtGroupV2.AdShowControlOrBuilder {
        private int bitField0_;
        public static final int POSTYPE_FIELD_NUMBER = 1;
        private int posType_;
        public static final int NEXTSHOW_FIELD_NUMBER = 2;
        private int nextShow_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        public static Parser<PbAdRtGroupV2.AdShowControl> PARSER = new AbstractParser<PbAdRtGroupV2.AdShowControl>() {
            @Override
            public PbAdRtGroupV2.AdShowControl parsePartialFrom( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite ) throws InvalidProtocolBufferException {
                return new PbAdRtGroupV2.AdShowControl(codedInputStream, extensionRegistryLite);
            }
        };
        private static final PbAdRtGroupV2.AdShowControl defaultInstance = new PbAdRtGroupV2.AdShowControl(true);
        private static final long serialVersionUID = 0L;

        private AdShowControl(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private AdShowControl(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static PbAdRtGroupV2.AdShowControl getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PbAdRtGroupV2.AdShowControl getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Same read loop as the list message, but there are no lists, so the finally block only
         * makes extensions immutable.
         */
        private AdShowControl( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite ) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            boolean done = false;

            try {
                while( !done ) {
                    int tag = codedInputStream.readTag();
                    switch( tag ) {
                        case 0:
                            done = true;
                            break;
                        // 8 is (1 << 3) | 0, field 1 as a varint; if it occurs twice the last
                        // value wins.
                        case 8:
                            this.bitField0_ |= 1;
                            this.posType_ = codedInputStream.readInt32();
                            break;
                        // 16 is (2 << 3) | 0, field 2 as a varint.
                        case 16:
                            this.bitField0_ |= 2;
                            this.nextShow_ = codedInputStream.readInt32();
                            break;
                        default:
                            if( !this.parseUnknownField( codedInputStream, extensionRegistryLite, tag ) ) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch( InvalidProtocolBufferException e ) {
                throw e.setUnfinishedMessage( this );
            } catch( IOException e ) {
                throw new InvalidProtocolBufferException( e.getMessage() ).setUnfinishedMessage( this );
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<PbAdRtGroupV2.AdShowControl> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasPosType() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getPosType() {
            // Returns 0 when the field is absent; hasPosType tells that apart from an explicit 0.
            return this.posType_;
        }

        @Override
        public boolean hasNextShow() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getNextShow() {
            // Returns 0 when absent; hasNextShow tells the cases apart.
            return this.nextShow_;
        }

        private void initFields() {
            // Java already starts int fields at 0; this keeps the same reset path used by the list
            // message.
            this.posType_ = 0;
            this.nextShow_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the first check stores 1 and every call returns
            // true.
            byte isInitialized = this.memoizedIsInitialized;
            if( isInitialized != -1 ) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo( CodedOutputStream output ) throws IOException {
            this.getSerializedSize();
            // A field is written whenever its bit is set, including an explicit 0.
            if( (this.bitField0_ & 1) == 1 ) {
                output.writeInt32( 1, this.posType_ );
            }

            if( (this.bitField0_ & 2) == 2 ) {
                output.writeInt32( 2, this.nextShow_ );
            }
        }

        @Override
        public int getSerializedSize() {
            // Each set field costs one tag byte plus its varint. For example, posType 1 and
            // nextShow 300 give 1 + 1 + 1 + 2 = 5 bytes, since 300 needs two varint bytes; a
            // negative int32 takes ten varint bytes, or 11 with its tag.
            int size = this.memoizedSerializedSize;
            if( size != -1 ) {
                return size;
            } else {
                size = 0;
                if( (this.bitField0_ & 1) == 1 ) {
                    size += CodedOutputStream.computeInt32Size( 1, this.posType_ );
                }

                if( (this.bitField0_ & 2) == 2 ) {
                    size += CodedOutputStream.computeInt32Size( 2, this.nextShow_ );
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static PbAdRtGroupV2.AdShowControl parseFrom( ByteString data ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom( data );
        }

        public static PbAdRtGroupV2.AdShowControl parseFrom( ByteString data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom( data, extensionRegistry );
        }

        public static PbAdRtGroupV2.AdShowControl parseFrom( byte[] data ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom( data );
        }

        public static PbAdRtGroupV2.AdShowControl parseFrom( byte[] data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom( data, extensionRegistry );
        }

        public static PbAdRtGroupV2.AdShowControl parseFrom( InputStream input ) throws IOException {
            return PARSER.parseFrom( input );
        }

        public static PbAdRtGroupV2.AdShowControl parseFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
            return PARSER.parseFrom( input, extensionRegistry );
        }

        public static PbAdRtGroupV2.AdShowControl parseDelimitedFrom( InputStream input ) throws IOException {
            return PARSER.parseDelimitedFrom( input );
        }

        public static PbAdRtGroupV2.AdShowControl parseDelimitedFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
            return PARSER.parseDelimitedFrom( input, extensionRegistry );
        }

        public static PbAdRtGroupV2.AdShowControl parseFrom( CodedInputStream input ) throws IOException {
            return PARSER.parseFrom( input );
        }

        public static PbAdRtGroupV2.AdShowControl parseFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
            return PARSER.parseFrom( input, extensionRegistry );
        }

        public static PbAdRtGroupV2.AdShowControl.Builder newBuilder() {
            return PbAdRtGroupV2.AdShowControl.Builder.create();
        }

        public PbAdRtGroupV2.AdShowControl.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PbAdRtGroupV2.AdShowControl.Builder newBuilder( PbAdRtGroupV2.AdShowControl prototype ) {
            return newBuilder().mergeFrom( prototype );
        }

        public PbAdRtGroupV2.AdShowControl.Builder toBuilder() {
            return newBuilder( this );
        }

        static {
            // Sets both ints on the default instance to 0 before it is used.
            defaultInstance.initFields();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbAdRtGroupV2.AdShowControl, PbAdRtGroupV2.AdShowControl.Builder> implements PbAdRtGroupV2.AdShowControlOrBuilder {
            private int bitField0_;
            private int posType_;
            private int nextShow_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static PbAdRtGroupV2.AdShowControl.Builder create() {
                return new PbAdRtGroupV2.AdShowControl.Builder();
            }

            @Override
            public PbAdRtGroupV2.AdShowControl.Builder clear() {
                // Each mask clears one presence bit: -2 is ~1 and -3 is ~2, so 3 & -2 & -3 = 0.
                super.clear();
                this.posType_ = 0;
                this.bitField0_ &= -2;
                this.nextShow_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public PbAdRtGroupV2.AdShowControl.Builder clone() {
                // Snapshots through buildPartial and merges the snapshot into a new builder; only
                // fields present in the snapshot are set.
                return create().mergeFrom( this.buildPartial() );
            }

            @Override
            public PbAdRtGroupV2.AdShowControl getDefaultInstanceForType() {
                return PbAdRtGroupV2.AdShowControl.getDefaultInstance();
            }

            @Override
            public PbAdRtGroupV2.AdShowControl build() {
                PbAdRtGroupV2.AdShowControl result = this.buildPartial();
                // Never throws in practice, because isInitialized always returns true for this
                // message.
                if( !result.isInitialized() ) {
                    throw newUninitializedMessageException( result );
                } else {
                    return result;
                }
            }

            @Override
            public PbAdRtGroupV2.AdShowControl buildPartial() {
                // Values are copied even when their bit is clear; the bits decide what is written.
                // For example, from_bitField0_ 2 gives to_bitField0_ 2, so only nextShow is
                // serialized.
                PbAdRtGroupV2.AdShowControl result = new PbAdRtGroupV2.AdShowControl( this );
                int from_bitField0_ = this.bitField0_ ;
                int to_bitField0_ = 0;
                if( (from_bitField0_ & 1) == 1 ) {
                    to_bitField0_ |= 1;
                }

                result.posType_ = this.posType_;
                if( (from_bitField0_ & 2) == 2 ) {
                    to_bitField0_ |= 2;
                }

                result.nextShow_ = this.nextShow_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public PbAdRtGroupV2.AdShowControl.Builder mergeFrom( PbAdRtGroupV2.AdShowControl other ) {
                // Goes through the setters, so each present field in the other message sets its
                // bit here; fields absent there leave this builder's values alone.
                if( other == PbAdRtGroupV2.AdShowControl.getDefaultInstance() ) {
                    return this;
                } else {
                    if( other.hasPosType() ) {
                        this.setPosType( other.getPosType() );
                    }

                    if( other.hasNextShow() ) {
                        this.setNextShow( other.getNextShow() );
                    }

                    return this;
                }
            }

            @Override
            public PbAdRtGroupV2.AdShowControl.Builder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
                PbAdRtGroupV2.AdShowControl parsedMessage = null;

                try {
                    // As in the list builder, a partial message from a failed parse is merged
                    // before the exception is rethrown.
                    parsedMessage = PbAdRtGroupV2.AdShowControl.PARSER.parsePartialFrom( input, extensionRegistry );
                } catch( InvalidProtocolBufferException e ) {
                    parsedMessage = (PbAdRtGroupV2.AdShowControl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if( parsedMessage != null ) {
                        this.mergeFrom( parsedMessage );
                    }

                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so the builder always passes.
                return true;
            }

            @Override
            public boolean hasPosType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getPosType() {
                return this.posType_;
            }

            public PbAdRtGroupV2.AdShowControl.Builder setPosType( int value ) {
                // Any value, including 0, marks the field present so it is serialized.
                this.bitField0_ |= 1;
                this.posType_ = value;
                return this;
            }

            public PbAdRtGroupV2.AdShowControl.Builder clearPosType() {
                // Clears bit 1 and restores 0, so the field is neither written nor reported as
                // present.
                this.bitField0_ &= -2;
                this.posType_ = 0;
                return this;
            }

            public boolean hasNextShow() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getNextShow() {
                return this.nextShow_;
            }

            public PbAdRtGroupV2.AdShowControl.Builder setNextShow( int value ) {
                this.bitField0_ |= 2;
                this.nextShow_ = value;
                return this;
            }

            public PbAdRtGroupV2.AdShowControl.Builder clearNextShow() {
                // Clears bit 2 and restores 0.
                this.bitField0_ &= -3;
                this.nextShow_ = 0;
                return this;
            }
        }
    }

    /**
     * Read accessors shared by the list message and its builder, so code can read either one
     * without knowing which it has.
     */
    public interface AdRtGroupListV2OrBuilder extends MessageLiteOrBuilder {
        List<PbAdUnit.AdUnit> getAdsList();

        PbAdUnit.AdUnit getAds( int index );

        int getAdsCount();

        List<PbAdRtGroupV2.AdShowControl> getAdShowControlsList();

        PbAdRtGroupV2.AdShowControl getAdShowControls( int index );

        int getAdShowControlsCount();

        boolean hasAdRequestId();

        String getAdRequestId();

        ByteString getAdRequestIdBytes();
    }

    /**
     * Read accessors shared by the show-control message and its builder; each get method returns 0
     * when its has method is false.
     */
    public interface AdShowControlOrBuilder extends MessageLiteOrBuilder {
        boolean hasPosType();

        int getPosType();

        boolean hasNextShow();

        int getNextShow();
    }
}
