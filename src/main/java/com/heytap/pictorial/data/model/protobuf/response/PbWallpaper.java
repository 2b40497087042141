/*
 * Defines a protobuf-lite message with six optional length-delimited string fields, numbered 1 to
 * 6. It also defines a mutable Builder that assembles the message and a read interface that both
 * implement. Bytes come in through PARSER, which runs the tag-dispatch constructor, and go out
 * through writeTo, whose sizes come from the memoized getSerializedSize. Each field is stored as
 * an Object holding either a String or a ByteString, and the getters convert it lazily and cache
 * the result. One int of bit flags records which fields were set, and the has-methods,
 * serialization and Builder.mergeFrom all key off those bits. Builder.buildPartial copies the
 * builder's values and recomputed flags into a new message through the static raw and assign
 * accessors.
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
 * Holder for the message, its builder and the read interface; it keeps no state of its own.
 */
public final class PbWallpaper
{
    /**
     * Private, so the holder is never instantiated; every member is static.
     */
    private PbWallpaper()
    {
    }

    /**
     * Has an empty body, so any registry passed in is left unchanged.
     */
    public static void registerAllExtensions( ExtensionRegistryLite extensionRegistryLite )
    {
    }

    /**
     * Instances are filled either by the parsing constructor or by Builder.buildPartial. After
     * that, only the getters' String/ByteString caching and the memoized size and init flag change
     * them.
     */
    public static final class Wallpaper extends GeneratedMessageLite implements WallpaperOrBuilder
    {
        /**
         * Shared empty message with all six fields set to "" and no bits set, so every has-method
         * returns false. Builder.mergeFrom recognises it by identity and returns without copying
         * anything.
         */
        private static final Wallpaper defaultInstance;
        /**
         * The parser's tag values and the literal field numbers passed to computeBytesSize and
         * writeBytes encode these same numbers. Renumbering a field means changing all three
         * places together.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int IMAGEID_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int THUMBURL_FIELD_NUMBER = 4;
        public static final int CONTENTPOOLID_FIELD_NUMBER = 5;
        public static final int CARDCOLOR_FIELD_NUMBER = 6;
        /**
         * Single parser behind every static parseFrom and parseDelimitedFrom overload and behind
         * Builder.mergeFrom. parsePartialFrom builds a fresh message with the tag-reading
         * constructor and passes null as the marker argument.
         */
        public static Parser<Wallpaper> PARSER = new AbstractParser<Wallpaper>()
        {
            @Override
            public Wallpaper parsePartialFrom(
                    CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite
            ) throws InvalidProtocolBufferException
            {
                // Goes through the public three-argument constructor, which forwards to the
                // private parsing constructor.
                return new Wallpaper( codedInputStream,
                        extensionRegistryLite,
                        null
                );
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: 1 groupId, 2 imageId, 4 url, 8 thumbUrl, 16 contentPoolId, 32 cardColor.
         * A field is written and reported by its has-method only when its bit is set, whatever
         * value it holds.
         */
        private int bitField0_;
        /**
         * Each of these six fields holds either a String or a ByteString. The getters swap one
         * form for the other and write the converted form back into the field.
         */
        private Object groupId_;
        private Object imageId_;
        private Object url_;
        private Object thumbUrl_;
        private Object contentPoolId_;
        private Object cardColor_;
        /**
         * -1 means not yet checked, 1 means initialized and 0 means not initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; any other value is the cached byte count that
         * getSerializedSize returns.
         */
        private int memoizedSerializedSize;

        /**
         * Used by buildPartial through the public bridge below. It leaves the six values and the
         * bits unset, so the caller must assign all of them afterwards, as buildPartial does.
         */
        private Wallpaper( GeneratedMessageLite.Builder builder )
        {
            super( builder );
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Public bridge to the private builder constructor; the marker argument is ignored, and
         * buildPartial passes null.
         */
        public Wallpaper( GeneratedMessageLite.Builder builder, ConstructorMarker constructorMarker )
        {
            this( builder );
        }

        /**
         * Used only for the default instance; the flag is ignored, and the static initializer
         * calls initFields separately.
         */
        private Wallpaper( boolean bl )
        {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Reads tags until end of input. Each tag is the field number shifted left three bits,
         * ORed with wire type 2 (length-delimited): 10 = 1<<3|2 is field 1 and 50 = 6<<3|2 is
         * field 6. A field that appears twice overwrites its earlier value, so the last occurrence
         * wins.
         */
        private Wallpaper( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite
        ) throws InvalidProtocolBufferException
        {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Fields start as "", so a field absent from the input reads as empty while its
            // has-method returns false.
            this.initFields();
            boolean bl = false;
            try
            {
                while ( !bl )
                {
                    try
                    {
                        int n2 = codedInputStream.readTag();
                        // readTag returns 0 at end of input, which ends the loop normally.
                        if ( n2 == 0 )
                        {
                            bl = true;
                            continue;
                        }
                        if ( n2 == 10 )
                        {
                            this.bitField0_ |= 1;
                            // Kept as a raw ByteString; decoding to text is put off until
                            // getGroupId is first called.
                            this.groupId_ = codedInputStream.readBytes();
                            continue;
                        }
                        if ( n2 == 18 )
                        {
                            this.bitField0_ |= 2;
                            this.imageId_ = codedInputStream.readBytes();
                            continue;
                        }
                        if ( n2 == 26 )
                        {
                            this.bitField0_ |= 4;
                            this.url_ = codedInputStream.readBytes();
                            continue;
                        }
                        if ( n2 == 34 )
                        {
                            this.bitField0_ |= 8;
                            this.thumbUrl_ = codedInputStream.readBytes();
                            continue;
                        }
                        if ( n2 == 42 )
                        {
                            this.bitField0_ |= 16;
                            this.contentPoolId_ = codedInputStream.readBytes();
                            continue;
                        }
                        if ( n2 == 50 )
                        {
                            this.bitField0_ |= 32;
                            this.cardColor_ = codedInputStream.readBytes();
                            continue;
                        }
                        // Unrecognised tags go to parseUnknownField. When it returns false, for
                        // example on an end-group tag, parsing stops and the fields read so far
                        // stay in place.
                        if ( this.parseUnknownField( codedInputStream, extensionRegistryLite, n2 ) ) continue;
                        bl = true;
                    }
                    catch ( InvalidProtocolBufferException invalidProtocolBufferException )
                    {
                        // Attaches this partly filled message so that callers such as
                        // Builder.mergeFrom can recover what was read before the error.
                        throw invalidProtocolBufferException.setUnfinishedMessage( this );
                    }
                    catch ( IOException iOException )
                    {
                        // Other I/O errors are wrapped with the same message text, so this
                        // constructor only throws InvalidProtocolBufferException, again carrying
                        // the partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException =
                                new InvalidProtocolBufferException( iOException.getMessage() );
                        throw invalidProtocolBufferException.setUnfinishedMessage( this );
                    }
                }
            }
            finally
            {
                // Runs on success and on failure, so a partial message handed out through the
                // exception is finished the same way as a complete one.
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Returns the same shared instance on every call; the Builder clear methods read their ""
         * defaults from it.
         */
        public static Wallpaper getDefaultInstance()
        {
            return defaultInstance;
        }

        private void initFields()
        {
            this.groupId_ = "";
            this.imageId_ = "";
            this.url_ = "";
            this.thumbUrl_ = "";
            this.contentPoolId_ = "";
            this.cardColor_ = "";
        }

        /**
         * Fresh builder with every field "" and no bits set.
         */
        public static Builder newBuilder()
        {
            return Builder.createBuilder();
        }

        /**
         * Builder pre-filled with every set field of the given message; unset fields keep the
         * builder default of "".
         */
        public static Builder newBuilder( Wallpaper wallpaper )
        {
            return Wallpaper.newBuilder().mergeFrom( wallpaper );
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be stored back to back in one stream.
         */
        public static Wallpaper parseDelimitedFrom( InputStream inputStream ) throws IOException
        {
            return PARSER.parseDelimitedFrom( inputStream );
        }

        public static Wallpaper parseDelimitedFrom( InputStream inputStream, ExtensionRegistryLite extensionRegistryLite
        ) throws IOException
        {
            return PARSER.parseDelimitedFrom( inputStream, extensionRegistryLite );
        }

        /**
         * These overloads differ only in where the bytes come from. All of them delegate to
         * PARSER, whose parseFrom also rejects a result that isInitialized reports as incomplete.
         */
        public static Wallpaper parseFrom( ByteString byteString ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( byteString );
        }

        public static Wallpaper parseFrom( ByteString byteString, ExtensionRegistryLite extensionRegistryLite
        ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(
                    byteString, extensionRegistryLite);
        }

        public static Wallpaper parseFrom( byte[] byArray ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( byArray );
        }

        public static Wallpaper parseFrom( byte[] byArray, ExtensionRegistryLite extensionRegistryLite
        ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( byArray, extensionRegistryLite );
        }

        public static Wallpaper parseFrom( InputStream inputStream ) throws IOException
        {
            return PARSER.parseFrom( inputStream );
        }

        public static Wallpaper parseFrom( InputStream inputStream, ExtensionRegistryLite extensionRegistryLite
        ) throws IOException
        {
            return PARSER.parseFrom( inputStream, extensionRegistryLite );
        }

        public static Wallpaper parseFrom( CodedInputStream codedInputStream ) throws IOException
        {
            return PARSER.parseFrom( codedInputStream );
        }

        public static Wallpaper parseFrom( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite
        ) throws IOException
        {
            return PARSER.parseFrom( codedInputStream, extensionRegistryLite );
        }

        @Override
        public Wallpaper getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Returns the stored String if there is one; otherwise it decodes the stored ByteString.
         * The decoded String replaces the bytes only when they are valid UTF-8. Invalid bytes
         * therefore stay untouched, are decoded again on each call and are written back exactly as
         * received.
         */
        @Override
        public String getCardColor()
        {
            Object object = this.cardColor_;
            if ( object instanceof String ) {
                return (String) object;
            }
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            if ( byteString.isValidUtf8() ) {
                this.cardColor_ = string;
            }
            return string;
        }

        /**
         * The reverse conversion: a stored String is encoded once and the ByteString replaces it.
         * getSerializedSize and writeTo then reuse those bytes instead of encoding on every call.
         */
        @Override
        public ByteString getCardColorBytes()
        {
            Object object = this.cardColor_;
            if ( object instanceof String ) {
                ByteString byteString = ByteString.copyFromUtf8( (String) object );
                this.cardColor_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        /**
         * Same caching as getCardColor: a ByteString is replaced by its text only when it is valid
         * UTF-8.
         */
        @Override
        public String getContentPoolId()
        {
            Object object = this.contentPoolId_;
            if ( object instanceof String ) {
                return (String) object;
            }
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            if ( byteString.isValidUtf8() ) {
                this.contentPoolId_ = string;
            }
            return string;
        }

        /**
         * Same one-time String-to-ByteString conversion as getCardColorBytes, stored back into
         * contentPoolId_.
         */
        @Override
        public ByteString getContentPoolIdBytes()
        {
            Object object = this.contentPoolId_;
            if ( object instanceof String ) {
                ByteString byteString = ByteString.copyFromUtf8( (String) object );
                this.contentPoolId_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        /**
         * Decodes a stored ByteString, caching the text only for valid UTF-8, so the original
         * bytes survive otherwise.
         */
        @Override
        public String getGroupId()
        {
            Object object = this.groupId_;
            if ( object instanceof String ) {
                return (String) object;
            }
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            if ( byteString.isValidUtf8() ) {
                this.groupId_ = string;
            }
            return string;
        }

        /**
         * Encodes a stored String once and keeps the ByteString for later size and write calls.
         */
        @Override
        public ByteString getGroupIdBytes()
        {
            Object object = this.groupId_;
            if ( object instanceof String ) {
                ByteString byteString = ByteString.copyFromUtf8( (String) object );
                this.groupId_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        /**
         * Same decode-and-cache rule as the other String getters, applied to imageId_.
         */
        @Override
        public String getImageId()
        {
            Object object = this.imageId_;
            if ( object instanceof String ) {
                return (String) object;
            }
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            if ( byteString.isValidUtf8() ) {
                this.imageId_ = string;
            }
            return string;
        }

        /**
         * Same encode-and-cache rule as the other Bytes getters, applied to imageId_.
         */
        @Override
        public ByteString getImageIdBytes()
        {
            Object object = this.imageId_;
            if ( object instanceof String ) {
                ByteString byteString = ByteString.copyFromUtf8( (String) object );
                this.imageId_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        /**
         * Lets library code reach the same PARSER through any instance.
         */
        @Override
        public Parser<Wallpaper> getParserForType()
        {
            return PARSER;
        }

        /**
         * Adds up the encoded size of each field whose bit is set and caches the total.
         * computeBytesSize counts the tag, the length varint and the payload, so a groupId of "ab"
         * alone gives 1 + 1 + 2 = 4 bytes. Unset fields add nothing, even if they hold text.
         */
        @Override
        public int getSerializedSize()
        {
            // The cache is never reset, which relies on the fields not changing after
            // construction.
            int n = this.memoizedSerializedSize;
            if ( n != -1 ) {
                return n;
            }
            n = 0;
            if ( ( this.bitField0_ & 1 ) == 1 ) {
                n = 0 + CodedOutputStream.computeBytesSize( 1, this.getGroupIdBytes() );
            }
            // n and n2 take turns as the running total; each step adds to whichever one held the
            // previous sum.
            int n2 = n;
            if ( ( this.bitField0_ & 2 ) == 2 ) {
                n2 = n + CodedOutputStream.computeBytesSize( 2, this.getImageIdBytes() );
            }
            n = n2;
            if ( ( this.bitField0_ & 4 ) == 4 ) {
                n = n2 + CodedOutputStream.computeBytesSize( 3, this.getUrlBytes() );
            }
            n2 = n;
            if ( ( this.bitField0_ & 8 ) == 8 ) {
                n2 = n + CodedOutputStream.computeBytesSize( 4, this.getThumbUrlBytes() );
            }
            n = n2;
            if ( ( this.bitField0_ & 16 ) == 16 ) {
                n = n2 + CodedOutputStream.computeBytesSize( 5, this.getContentPoolIdBytes() );
            }
            n2 = n;
            if ( ( this.bitField0_ & 32 ) == 32 ) {
                n2 = n + CodedOutputStream.computeBytesSize( 6, this.getCardColorBytes() );
            }
            this.memoizedSerializedSize = n2;
            return n2;
        }

        /**
         * Same decode-and-cache rule, applied to thumbUrl_.
         */
        @Override
        public String getThumbUrl()
        {
            Object object = this.thumbUrl_;
            if ( object instanceof String ) {
                return (String) object;
            }
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            if ( byteString.isValidUtf8() ) {
                this.thumbUrl_ = string;
            }
            return string;
        }

        /**
         * Same encode-and-cache rule, applied to thumbUrl_.
         */
        @Override
        public ByteString getThumbUrlBytes()
        {
            Object object = this.thumbUrl_;
            if ( object instanceof String ) {
                ByteString byteString = ByteString.copyFromUtf8( (String) object );
                this.thumbUrl_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        /**
         * Same decode-and-cache rule, applied to url_.
         */
        @Override
        public String getUrl()
        {
            Object object = this.url_;
            if ( object instanceof String ) {
                return (String) object;
            }
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            if ( byteString.isValidUtf8() ) {
                this.url_ = string;
            }
            return string;
        }

        /**
         * Same encode-and-cache rule, applied to url_.
         */
        @Override
        public ByteString getUrlBytes()
        {
            Object object = this.url_;
            if ( object instanceof String ) {
                ByteString byteString = ByteString.copyFromUtf8( (String) object );
                this.url_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        /**
         * Reads only the presence bit. A field explicitly set to "" still returns true, while an
         * absent field returns false even though its getter also gives "".
         */
        @Override
        public boolean hasCardColor()
        {
            if ( ( this.bitField0_ & 32 ) == 32 ) {
                return true;
            }
            return false;
        }

        @Override
        public boolean hasContentPoolId()
        {
            if ( ( this.bitField0_ & 16 ) == 16 ) {
                return true;
            }
            return false;
        }

        @Override
        public boolean hasGroupId()
        {
            if ( ( this.bitField0_ & 1 ) == 1 ) {
                return true;
            }
            return false;
        }

        @Override
        public boolean hasImageId()
        {
            if ( ( this.bitField0_ & 2 ) == 2 ) {
                return true;
            }
            return false;
        }

        @Override
        public boolean hasThumbUrl()
        {
            if ( ( this.bitField0_ & 8 ) == 8 ) {
                return true;
            }
            return false;
        }

        @Override
        public boolean hasUrl()
        {
            if ( ( this.bitField0_ & 4 ) == 4 ) {
                return true;
            }
            return false;
        }

        /**
         * The check has no conditions, so the first call stores 1 and every call returns true.
         * build and PARSER therefore never reject a message on this ground.
         */
        @Override
        public final boolean isInitialized()
        {
            byte by = this.memoizedIsInitialized;
            if ( by != -1 ) {
                if ( by == 1 ) {
                    return true;
                }
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType()
        {
            // Returns an empty builder, not one copied from this message.
            return Wallpaper.newBuilder();
        }

        @Override
        public Builder toBuilder()
        {
            // The builder starts from this message's set fields. The builder reassigns only its
            // own references, so later edits to it leave this message unchanged.
            return Wallpaper.newBuilder( this );
        }

        @Override
        public Object writeReplace() throws ObjectStreamException
        {
            // Java serialization writes the object returned by the superclass in place of this
            // instance.
            return super.writeReplace();
        }

        @Override
        public void writeTo( CodedOutputStream codedOutputStream ) throws IOException
        {
            // Computes and caches the size first. As a side effect, the Bytes getters below find
            // each set field already stored as a ByteString.
            this.getSerializedSize();
            if ( ( this.bitField0_ & 1 ) == 1 ) {
                codedOutputStream.writeBytes( 1, this.getGroupIdBytes() );
            }
            if ( ( this.bitField0_ & 2 ) == 2 ) {
                codedOutputStream.writeBytes( 2, this.getImageIdBytes() );
            }
            if ( ( this.bitField0_ & 4 ) == 4 ) {
                codedOutputStream.writeBytes( 3, this.getUrlBytes() );
            }
            if ( ( this.bitField0_ & 8 ) == 8 ) {
                codedOutputStream.writeBytes( 4, this.getThumbUrlBytes() );
            }
            if ( ( this.bitField0_ & 16 ) == 16 ) {
                codedOutputStream.writeBytes( 5, this.getContentPoolIdBytes() );
            }
            if ( ( this.bitField0_ & 32 ) == 32 ) {
                codedOutputStream.writeBytes( 6, this.getCardColorBytes() );
            }
        }

        /**
         * Overwrites all presence bits at once. buildPartial calls it last because none of the
         * value assignments touch the bits.
         */
        public static void assignBitField(
                Wallpaper wallpaper,
                int n
        ) {
            wallpaper.bitField0_ = n;
        }

        /**
         * Returns the stored object as it is, String or ByteString, so Builder.mergeFrom can copy
         * it without forcing a conversion.
         */
        public static Object rawCardColor( Wallpaper wallpaper ) {
            return wallpaper.cardColor_;
        }

        /**
         * Stores the value without touching bitField0_ or checking its type. It must be a String
         * or a ByteString, or the getters' casts fail.
         */
        public static void assignCardColor(
                Wallpaper wallpaper,
                Object object
        ) {
            wallpaper.cardColor_ = object;
        }

        /**
         * Raw read with no conversion, used by Builder.mergeFrom.
         */
        public static Object rawContentPoolId( Wallpaper wallpaper ) {
            return wallpaper.contentPoolId_;
        }

        /**
         * Raw write that leaves the presence bits alone; the caller sets them through
         * assignBitField.
         */
        public static void assignContentPoolId(
                Wallpaper wallpaper,
                Object object
        ) {
            wallpaper.contentPoolId_ = object;
        }

        /**
         * Raw read with no conversion, used by Builder.mergeFrom.
         */
        public static Object rawGroupId( Wallpaper wallpaper ) {
            return wallpaper.groupId_;
        }

        /**
         * Raw write that leaves the presence bits alone.
         */
        public static void assignGroupId(
                Wallpaper wallpaper,
                Object object
        ) {
            wallpaper.groupId_ = object;
        }

        /**
         * Raw read with no conversion, used by Builder.mergeFrom.
         */
        public static Object rawImageId( Wallpaper wallpaper ) {
            return wallpaper.imageId_;
        }

        /**
         * Raw write that leaves the presence bits alone.
         */
        public static void assignImageId(
                Wallpaper wallpaper,
                Object object
        ) {
            wallpaper.imageId_ = object;
        }

        /**
         * Raw read with no conversion, used by Builder.mergeFrom.
         */
        public static Object rawThumbUrl( Wallpaper wallpaper ) {
            return wallpaper.thumbUrl_;
        }

        /**
         * Raw write that leaves the presence bits alone.
         */
        public static void assignThumbUrl(
                Wallpaper wallpaper,
                Object object
        ) {
            wallpaper.thumbUrl_ = object;
        }

        /**
         * Raw read with no conversion, used by Builder.mergeFrom.
         */
        public static Object rawUrl( Wallpaper wallpaper ) {
            return wallpaper.url_;
        }

        /**
         * Raw write that leaves the presence bits alone.
         */
        public static void assignUrl(
                Wallpaper wallpaper,
                Object object
        ) {
            wallpaper.url_ = object;
        }

        static {
            // Builds the shared empty instance once, when the class loads. initFields must follow
            // because the boolean constructor leaves all six fields null.
            defaultInstance = new Wallpaper( true );
            Wallpaper.defaultInstance.initFields();
        }

        /**
         * Entry point used by PARSER; the marker is ignored, and the private two-argument
         * constructor does the parsing.
         */
        public Wallpaper( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
                ConstructorMarker constructorMarker
        ) throws InvalidProtocolBufferException {
            this( codedInputStream, extensionRegistryLite);
        }

        /**
         * Mutable counterpart holding the same six values and presence bits. Setters set bits and
         * clear methods unset them. build and buildPartial copy the current state into a new
         * message and leave the builder usable.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Wallpaper, Builder> implements WallpaperOrBuilder
        {
            private int bitField0_;
            private Object groupId_;
            private Object imageId_;
            private Object url_;
            private Object thumbUrl_;
            private Object contentPoolId_;
            private Object cardColor_;

            /**
             * Starts with every field "" and no bits set, matching the default instance.
             */
            private Builder()
            {
                this.groupId_ = "";
                this.imageId_ = "";
                this.url_ = "";
                this.thumbUrl_ = "";
                this.contentPoolId_ = "";
                this.cardColor_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Public factory used by Wallpaper.newBuilder; the constructor itself is private.
             */
            public static Builder createBuilder() {
                return Builder.create();
            }

            private static Builder create()
            {
                return new Builder();
            }

            /**
             * Has an empty body and is called only from the constructor.
             */
            private void maybeForceBuilderInitialization()
            {
            }

            /**
             * -33 is ~32, so the AND clears only the cardColor bit. The value goes back to the
             * default instance's "", so a later buildPartial copies an empty string.
             */
            public Builder clearCardColor()
            {
                this.bitField0_ &= -33;
                this.cardColor_ = Wallpaper.getDefaultInstance().getCardColor();
                return this;
            }

            /**
             * -17 is ~16 and clears only the contentPoolId bit. The other clear methods follow the
             * same pattern with -2, -3, -5 and -9 for bits 1, 2, 4 and 8.
             */
            public Builder clearContentPoolId()
            {
                this.bitField0_ &= -17;
                this.contentPoolId_ = Wallpaper.getDefaultInstance().getContentPoolId();
                return this;
            }

            public Builder clearGroupId()
            {
                this.bitField0_ &= -2;
                this.groupId_ = Wallpaper.getDefaultInstance().getGroupId();
                return this;
            }

            public Builder clearImageId()
            {
                this.bitField0_ &= -3;
                this.imageId_ = Wallpaper.getDefaultInstance().getImageId();
                return this;
            }

            public Builder clearThumbUrl()
            {
                this.bitField0_ &= -9;
                this.thumbUrl_ = Wallpaper.getDefaultInstance().getThumbUrl();
                return this;
            }

            public Builder clearUrl()
            {
                this.bitField0_ &= -5;
                this.url_ = Wallpaper.getDefaultInstance().getUrl();
                return this;
            }

            @Override
            public Wallpaper getDefaultInstanceForType()
            {
                // Returns the shared empty message, the same object the clear methods read their
                // defaults from.
                return Wallpaper.getDefaultInstance();
            }

            /**
             * Unlike the message getter, this replaces a stored ByteString with its decoded text
             * whether or not the bytes are valid UTF-8. From then on the builder holds that text,
             * and getCardColorBytes encodes it again.
             */
            @Override
            public String getCardColor()
            {
                Object object = this.cardColor_;
                if ( !( object instanceof String ) ) {
                    String string = ( (ByteString) object ).toStringUtf8();
                    this.cardColor_ = string;
                    return string;
                }
                return (String) object;
            }

            /**
             * Encodes a stored String once and keeps the ByteString in the builder field.
             */
            @Override
            public ByteString getCardColorBytes()
            {
                Object object = this.cardColor_;
                if ( object instanceof String ) {
                    ByteString byteString = ByteString.copyFromUtf8( (String) object );
                    this.cardColor_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            /**
             * Decodes and stores the text unconditionally, the same way as the builder's
             * getCardColor.
             */
            @Override
            public String getContentPoolId()
            {
                Object object = this.contentPoolId_;
                if ( !( object instanceof String ) ) {
                    String string = ( (ByteString) object ).toStringUtf8();
                    this.contentPoolId_ = string;
                    return string;
                }
                return (String) object;
            }

            @Override
            public ByteString getContentPoolIdBytes()
            {
                Object object = this.contentPoolId_;
                if ( object instanceof String ) {
                    ByteString byteString = ByteString.copyFromUtf8( (String) object );
                    this.contentPoolId_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            /**
             * Decodes and stores the text unconditionally, like the other builder String getters.
             */
            @Override
            public String getGroupId()
            {
                Object object = this.groupId_;
                if ( !( object instanceof String ) ) {
                    String string = ( (ByteString) object ).toStringUtf8();
                    this.groupId_ = string;
                    return string;
                }
                return (String) object;
            }

            @Override
            public ByteString getGroupIdBytes()
            {
                Object object = this.groupId_;
                if ( object instanceof String ) {
                    ByteString byteString = ByteString.copyFromUtf8( (String) object );
                    this.groupId_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            /**
             * Decodes and stores the text unconditionally, like the other builder String getters.
             */
            @Override
            public String getImageId()
            {
                Object object = this.imageId_;
                if ( !( object instanceof String ) ) {
                    String string = ( (ByteString) object ).toStringUtf8();
                    this.imageId_ = string;
                    return string;
                }
                return (String) object;
            }

            @Override
            public ByteString getImageIdBytes()
            {
                Object object = this.imageId_;
                if ( object instanceof String ) {
                    ByteString byteString = ByteString.copyFromUtf8( (String) object );
                    this.imageId_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            /**
             * Decodes and stores the text unconditionally, like the other builder String getters.
             */
            @Override
            public String getThumbUrl()
            {
                Object object = this.thumbUrl_;
                if ( !( object instanceof String ) ) {
                    String string = ( (ByteString) object ).toStringUtf8();
                    this.thumbUrl_ = string;
                    return string;
                }
                return (String) object;
            }

            @Override
            public ByteString getThumbUrlBytes()
            {
                Object object = this.thumbUrl_;
                if ( object instanceof String ) {
                    ByteString byteString = ByteString.copyFromUtf8( (String) object );
                    this.thumbUrl_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            /**
             * Decodes and stores the text unconditionally, like the other builder String getters.
             */
            @Override
            public String getUrl()
            {
                Object object = this.url_;
                if ( !( object instanceof String ) ) {
                    String string = ( (ByteString) object ).toStringUtf8();
                    this.url_ = string;
                    return string;
                }
                return (String) object;
            }

            @Override
            public ByteString getUrlBytes()
            {
                Object object = this.url_;
                if ( object instanceof String ) {
                    ByteString byteString = ByteString.copyFromUtf8( (String) object );
                    this.url_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            /**
             * Same bit tests as the message's has-methods, read from the builder's own bits.
             */
            @Override
            public boolean hasCardColor()
            {
                if ( ( this.bitField0_ & 32 ) == 32 ) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean hasContentPoolId()
            {
                if ( ( this.bitField0_ & 16 ) == 16 ) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean hasGroupId()
            {
                if ( ( this.bitField0_ & 1 ) == 1 ) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean hasImageId()
            {
                if ( ( this.bitField0_ & 2 ) == 2 ) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean hasThumbUrl()
            {
                if ( ( this.bitField0_ & 8 ) == 8 ) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean hasUrl()
            {
                if ( ( this.bitField0_ & 4 ) == 4 ) {
                    return true;
                }
                return false;
            }

            /**
             * Always true, so checking is left to the built message's isInitialized in build.
             */
            @Override
            public final boolean isInitialized()
            {
                return true;
            }

            /**
             * Rejects null with NullPointerException before changing anything, so a failed call
             * leaves both the bit and the value untouched.
             */
            public Builder setCardColor( String string )
            {
                if ( string == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.cardColor_ = string;
                return this;
            }

            /**
             * Stores the bytes as given without checking UTF-8; the message getter later decides
             * whether to cache decoded text.
             */
            public Builder setCardColorBytes( ByteString byteString )
            {
                if ( byteString == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.cardColor_ = byteString;
                return this;
            }

            /**
             * Null is rejected first; otherwise bit 16 is set and the text stored.
             */
            public Builder setContentPoolId( String string )
            {
                if ( string == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.contentPoolId_ = string;
                return this;
            }

            public Builder setContentPoolIdBytes( ByteString byteString )
            {
                if ( byteString == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.contentPoolId_ = byteString;
                return this;
            }

            /**
             * Null is rejected first; otherwise bit 1 is set and the text stored.
             */
            public Builder setGroupId( String string )
            {
                if ( string == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.groupId_ = string;
                return this;
            }

            public Builder setGroupIdBytes( ByteString byteString )
            {
                if ( byteString == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.groupId_ = byteString;
                return this;
            }

            public Builder setImageId( String string )
            {
                if ( string == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.imageId_ = string;
                return this;
            }

            public Builder setImageIdBytes( ByteString byteString )
            {
                if ( byteString == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.imageId_ = byteString;
                return this;
            }

            public Builder setThumbUrl( String string )
            {
                if ( string == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.thumbUrl_ = string;
                return this;
            }

            public Builder setThumbUrlBytes( ByteString byteString )
            {
                if ( byteString == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.thumbUrl_ = byteString;
                return this;
            }

            public Builder setUrl( String string )
            {
                if ( string == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.url_ = string;
                return this;
            }

            public Builder setUrlBytes( ByteString byteString )
            {
                if ( byteString == null ) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.url_ = byteString;
                return this;
            }

            @Override
            public Wallpaper build()
            {
                Wallpaper wallpaper = this.buildPartial();
                if ( wallpaper.isInitialized() ) {
                    return wallpaper;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException( wallpaper );
            }

            /**
             * Copies all six values, set or not, into a new message, then rebuilds the presence
             * bits one at a time. For bitField0_ = 5 (groupId and url), the running value goes 1,
             * 1, 5, 5, 5, 5 and 5 is stored. String and ByteString are immutable, so the builder
             * and the message can share them, and later builder edits replace only the builder's
             * references.
             */
            @Override
            public Wallpaper buildPartial()
            {
                Wallpaper wallpaper = new Wallpaper( this, null );
                int n = this.bitField0_;
                int n2 = 0;
                if ( ( n & 1 ) == 1 ) {
                    n2 = 0 | 1;
                }
                Wallpaper.assignGroupId(wallpaper, this.groupId_);
                int n3 = n2;
                if ( ( this.bitField0_ & 2 ) == 2 ) {
                    n3 = n2 | 2;
                }
                Wallpaper.assignImageId(wallpaper, this.imageId_);
                n2 = n3;
                if ( ( this.bitField0_ & 4 ) == 4 ) {
                    n2 = n3 | 4;
                }
                Wallpaper.assignUrl(wallpaper, this.url_);
                n3 = n2;
                if ( ( this.bitField0_ & 8 ) == 8 ) {
                    n3 = n2 | 8;
                }
                Wallpaper.assignThumbUrl(wallpaper, this.thumbUrl_);
                // n is reused as a running total. Its first value, the builder bits, is no longer
                // needed because each test reads this.bitField0_ directly.
                n = n3;
                if ( ( this.bitField0_ & 16 ) == 16 ) {
                    n = n3 | 16;
                }
                Wallpaper.assignContentPoolId(wallpaper, this.contentPoolId_);
                n2 = n;
                if ( ( this.bitField0_ & 32 ) == 32 ) {
                    n2 = n | 32;
                }
                Wallpaper.assignCardColor(wallpaper, this.cardColor_);
                // Must come after the assign calls, which leave the bits alone. Without it the
                // message would report every field absent and serialize nothing.
                Wallpaper.assignBitField(wallpaper, n2);
                return wallpaper;
            }

            @Override
            public Builder clear()
            {
                // super.clear runs first. Then each value goes back to "" and its bit is cleared,
                // leaving the builder equal to a fresh one.
                super.clear();
                this.groupId_ = "";
                this.bitField0_ &= -2;
                this.imageId_ = "";
                this.bitField0_ &= -3;
                this.url_ = "";
                this.bitField0_ &= -5;
                this.thumbUrl_ = "";
                this.bitField0_ &= -9;
                this.contentPoolId_ = "";
                this.bitField0_ &= -17;
                this.cardColor_ = "";
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * Copies only the source's set fields onto this builder; fields the source lacks keep
             * their current builder values. The default instance is skipped by identity, and any
             * other message with no bits set also changes nothing.
             */
            @Override
            public Builder mergeFrom( Wallpaper wallpaper )
            {
                if ( wallpaper == Wallpaper.getDefaultInstance() ) {
                    return this;
                }
                if ( wallpaper.hasGroupId() ) {
                    this.bitField0_ |= 1;
                    // The raw copy keeps the String or ByteString form unchanged, so no decode or
                    // encode happens here.
                    this.groupId_ = Wallpaper.rawGroupId(wallpaper);
                }
                if ( wallpaper.hasImageId() ) {
                    this.bitField0_ |= 2;
                    this.imageId_ = Wallpaper.rawImageId(wallpaper);
                }
                if ( wallpaper.hasUrl() ) {
                    this.bitField0_ |= 4;
                    this.url_ = Wallpaper.rawUrl(wallpaper);
                }
                if ( wallpaper.hasThumbUrl() ) {
                    this.bitField0_ |= 8;
                    this.thumbUrl_ = Wallpaper.rawThumbUrl(wallpaper);
                }
                if ( wallpaper.hasContentPoolId() ) {
                    this.bitField0_ |= 16;
                    this.contentPoolId_ = Wallpaper.rawContentPoolId(wallpaper);
                }
                if ( wallpaper.hasCardColor() ) {
                    this.bitField0_ |= 32;
                    this.cardColor_ = Wallpaper.rawCardColor(wallpaper);
                }
                return this;
            }

            @Override
            public Builder clone()
            {
                // Copies this builder into a new message and merges that into a new builder. The
                // clone therefore has the same values and bits, but later edits to either builder
                // do not reach the other.
                return Builder.create().mergeFrom( this.buildPartial() );
            }

            /**
             * Parses a whole message from the stream with PARSER and merges its set fields over
             * this builder. If parsing fails, the finally block first merges the partial message
             * carried by the exception, and then the exception propagates. The builder thus keeps
             * the fields read before the error.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream codedInputStream,
                    ExtensionRegistryLite extensionRegistryLite
            ) throws IOException
            {
                Wallpaper unfinished = null;
                Wallpaper parsed;
                try
                {
                    parsed = Wallpaper.PARSER.parsePartialFrom( codedInputStream, extensionRegistryLite );
                }
                catch ( InvalidProtocolBufferException invalidProtocolBufferException )
                {
                    // The cast holds because the parsing constructor attaches itself as the
                    // unfinished message; a null result is handled by the check in the finally
                    // block.
                    unfinished = (Wallpaper) invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException;
                }
                finally
                {
                    // keep whatever was read before a parse failure
                    if ( unfinished != null ) {
                        this.mergeFrom( unfinished );
                    }
                }
                // Reached only when parsing succeeded, so parsed has been assigned.
                if ( parsed != null ) {
                    this.mergeFrom( parsed );
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either. Each field has a has-method for its presence bit, a String getter and a
     * ByteString getter.
     */
    public static interface WallpaperOrBuilder extends MessageLiteOrBuilder
    {
        public boolean hasCardColor();

        public String getCardColor();

        public ByteString getCardColorBytes();

        public boolean hasContentPoolId();

        public String getContentPoolId();

        public ByteString getContentPoolIdBytes();

        public boolean hasGroupId();

        public String getGroupId();

        public ByteString getGroupIdBytes();

        public boolean hasImageId();

        public String getImageId();

        public ByteString getImageIdBytes();

        public boolean hasThumbUrl();

        public String getThumbUrl();

        public ByteString getThumbUrlBytes();

        public boolean hasUrl();

        public String getUrl();

        public ByteString getUrlBytes();
    }

}
