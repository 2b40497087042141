/*
 * Protobuf-lite message for a response with seven optional fields (ret, version, errmsg, result,
 * feedssession, reqGap, terminatedReason), of which ret and version must be present for
 * isInitialized to pass. Field presence is tracked as one bit per field in bitField0_, and only
 * fields whose bit is set are sized, written or merged. Incoming bytes reach the private stream
 * constructor through PARSER, which reads tags until end of input. ResponseBuilder gathers values
 * and presence bits, and buildPartial copies them into a new message through the static assign
 * helpers. The three string fields are stored as Object so each can switch lazily between String
 * and ByteString, caching whichever form was last requested.
 */
package com.heytap.config.proto;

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

import app.proto.AttiLikeImpl;

public final class PbPubResponse$Response
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    /**
     * Field numbers as declared on the wire; the tag read while parsing is number shifted left by
     * three plus the wire type, so ret (1, varint) arrives as 8 and errmsg (3, length-delimited)
     * as 26.
     */
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    public static final int ERRMSG_FIELD_NUMBER = 3;
    /**
     * Holds a String or a ByteString; getErrmsg and getErrmsgBytes convert between the two and
     * replace the stored form.
     */
    private Object errmsg_;
    public static final int RESULT_FIELD_NUMBER = 4;
    /**
     * Raw bytes with no text conversion, so unlike the string fields it never changes type.
     */
    private ByteString result_;
    public static final int FEEDSSESSION_FIELD_NUMBER = 5;
    private Object feedssession_;
    public static final int REQGAP_FIELD_NUMBER = 6;
    private int reqGap_;
    public static final int TERMINATEDREASON_FIELD_NUMBER = 7;
    private Object terminatedReason_;
    /**
     * Presence bits: 1 ret, 2 version, 4 errmsg, 8 result, 16 feedssession, 32 reqGap, 64
     * terminatedReason. A field whose bit is clear is skipped by getSerializedSize, writeTo and
     * the builder's mergeFrom, even if its value is non-default.
     */
    private int bitField0_;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom
     * builds the message through the public constructor with a null marker, then hands it to the
     * private stream constructor.
     */
    public static Parser<PbPubResponse$Response> PARSER = new AbstractParser<PbPubResponse$Response>(){

        @Override
        public PbPubResponse$Response parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new PbPubResponse$Response(codedInputStream, extensionRegistryLite, null);
        }
    };
    /**
     * Built in the static block with the boolean constructor and then initFields; its bitField0_
     * stays 0, so every has method returns false on it.
     */
    private static final PbPubResponse$Response defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * -1 means not yet computed, 0 means a required field is missing, 1 means ret and version are
     * both present.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the stored total is returned without
     * looking at the fields again.
     */
    private int memoizedSerializedSize = -1;

    private PbPubResponse$Response(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance; it skips initFields, which the static block calls
     * separately.
     */
    private PbPubResponse$Response(boolean bl) {
    }

    public static PbPubResponse$Response getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Defaults that match the builder's initial values, so a field absent from the input reads
     * back as 0, an empty string or ByteString.EMPTY.
     */
    private void initFields() {
        this.ret_ = 0;
        this.version_ = 0;
        this.errmsg_ = "";
        this.result_ = ByteString.EMPTY;
        this.feedssession_ = "";
        this.reqGap_ = 0;
        this.terminatedReason_ = "";
    }

    public static ResponseBuilder newBuilder() {
        return ResponseBuilder.newInstance();
    }

    /**
     * Copies only the fields whose presence bit is set in response; see ResponseBuilder.mergeFrom.
     */
    public static ResponseBuilder newBuilder(PbPubResponse$Response response) {
        return newBuilder().mergeFrom(response);
    }

    public static PbPubResponse$Response parseDelimitedFrom(InputStream inputStream) throws IOException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static PbPubResponse$Response parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static PbPubResponse$Response parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static PbPubResponse$Response parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static PbPubResponse$Response parseFrom(CodedInputStream codedInputStream) throws IOException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static PbPubResponse$Response parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static PbPubResponse$Response parseFrom(InputStream inputStream) throws IOException {
        return PARSER.parseFrom(inputStream);
    }

    public static PbPubResponse$Response parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static PbPubResponse$Response parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byArray);
    }

    public static PbPubResponse$Response parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byArray, extensionRegistryLite);
    }

    @Override
    public PbPubResponse$Response getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * A stored ByteString is decoded as UTF-8, but the String replaces it only when the bytes are
     * valid UTF-8. Invalid bytes stay as received, so getErrmsgBytes still returns them unchanged
     * and later calls decode them again.
     */
    public String getErrmsg() {
        Object object = this.errmsg_;
        if (object instanceof String) {
            return (String)object;
        }
        object = (ByteString)object;
        String string = ((ByteString)object).toStringUtf8();
        if (((ByteString)object).isValidUtf8()) {
            this.errmsg_ = string;
        }
        return string;
    }

    /**
     * The reverse of getErrmsg: a stored String is encoded to UTF-8 and the ByteString replaces
     * it. getSerializedSize and writeTo read the field through this method.
     */
    public ByteString getErrmsgBytes() {
        Object object = this.errmsg_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.errmsg_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Same String/ByteString caching rules as getErrmsg.
     */
    public String getFeedssession() {
        Object object = this.feedssession_;
        if (object instanceof String) {
            return (String)object;
        }
        object = (ByteString)object;
        String string = ((ByteString)object).toStringUtf8();
        if (((ByteString)object).isValidUtf8()) {
            this.feedssession_ = string;
        }
        return string;
    }

    /**
     * Same conversion and caching as getErrmsgBytes.
     */
    public ByteString getFeedssessionBytes() {
        Object object = this.feedssession_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.feedssession_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    @Override
    public Parser<PbPubResponse$Response> getParserForType() {
        return PARSER;
    }

    public int getReqGap() {
        return this.reqGap_;
    }

    public ByteString getResult() {
        return this.result_;
    }

    public int getRet() {
        return this.ret_;
    }

    /**
     * Adds up the encoded size of each field whose bit is set. Example: with only ret=5 and
     * version=1 set, each int32 costs one tag byte and one value byte, giving 2 + 2 = 4. A
     * negative int32 takes ten value bytes.
     */
    @Override
    public int getSerializedSize() {
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        // n and n2 alternate as the running total; each step adds one field's size only if its bit
        // is set.
        n = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeInt32Size(1, this.ret_) : 0;
        int n2 = n;
        if ((this.bitField0_ & 2) == 2) {
            n2 = n + CodedOutputStream.computeInt32Size(2, this.version_);
        }
        n = n2;
        if ((this.bitField0_ & 4) == 4) {
            n = n2 + CodedOutputStream.computeBytesSize(3, this.getErrmsgBytes());
        }
        n2 = n;
        if ((this.bitField0_ & 8) == 8) {
            n2 = n + CodedOutputStream.computeBytesSize(4, this.result_);
        }
        n = n2;
        if ((this.bitField0_ & 16) == 16) {
            n = n2 + CodedOutputStream.computeBytesSize(5, this.getFeedssessionBytes());
        }
        n2 = n;
        if ((this.bitField0_ & 32) == 32) {
            n2 = n + CodedOutputStream.computeInt32Size(6, this.reqGap_);
        }
        n = n2;
        if ((this.bitField0_ & 64) == 64) {
            n = n2 + CodedOutputStream.computeBytesSize(7, this.getTerminatedReasonBytes());
        }
        this.memoizedSerializedSize = n;
        return n;
    }

    /**
     * Same String/ByteString caching rules as getErrmsg.
     */
    public String getTerminatedReason() {
        Object object = this.terminatedReason_;
        if (object instanceof String) {
            return (String)object;
        }
        object = (ByteString)object;
        String string = ((ByteString)object).toStringUtf8();
        if (((ByteString)object).isValidUtf8()) {
            this.terminatedReason_ = string;
        }
        return string;
    }

    /**
     * Same conversion and caching as getErrmsgBytes.
     */
    public ByteString getTerminatedReasonBytes() {
        Object object = this.terminatedReason_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.terminatedReason_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    public int getVersion() {
        return this.version_;
    }

    public boolean hasErrmsg() {
        boolean bl = (this.bitField0_ & 4) == 4;
        return bl;
    }

    public boolean hasFeedssession() {
        boolean bl = (this.bitField0_ & 16) == 16;
        return bl;
    }

    public boolean hasReqGap() {
        boolean bl = (this.bitField0_ & 32) == 32;
        return bl;
    }

    public boolean hasResult() {
        boolean bl = (this.bitField0_ & 8) == 8;
        return bl;
    }

    public boolean hasRet() {
        boolean bl = (this.bitField0_ & 1) == 1;
        return bl;
    }

    public boolean hasTerminatedReason() {
        boolean bl = (this.bitField0_ & 64) == 64;
        return bl;
    }

    public boolean hasVersion() {
        boolean bl = (this.bitField0_ & 2) == 2;
        return bl;
    }

    /**
     * Requires presence bits 1 (ret) and 2 (version) and caches the answer in
     * memoizedIsInitialized. Other fields may be absent.
     */
    @Override
    public final boolean isInitialized() {
        byte by = this.memoizedIsInitialized;
        if (by != -1) {
            if (by == 1) {
                return true;
            }
            return false;
        }
        if (!this.hasRet()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasVersion()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public ResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes the memoized size before any bytes are written; the result itself is not used
        // here.
        this.getSerializedSize();
        // Fields are written in field-number order, and each only if its presence bit is set, so a
        // field left at its default is still written if it was explicitly set.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.ret_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeInt32(2, this.version_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, this.getErrmsgBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeBytes(4, this.result_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeBytes(5, this.getFeedssessionBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeInt32(6, this.reqGap_);
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.writeBytes(7, this.getTerminatedReasonBytes());
        }
    }

    static {
        // initFields has to run after the constructor, because the boolean constructor does not
        // call it.
        defaultInstance = new PbPubResponse$Response(true);
        defaultInstance.initFields();
    }

    /**
     * Starts from the initFields defaults and reads tags until tag 0 (end of input) or until
     * parseUnknownField returns false. Each known tag sets its presence bit and then reads the
     * value, so a field that appears twice keeps the last value read. String fields are stored as
     * raw ByteString until a getter decodes them.
     */
    private PbPubResponse$Response(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.initFields();
        boolean bl = false;
        try {
            while (!bl) {
                int n = codedInputStream.readTag();
                switch (n) {
                    case 0: {
                        bl = true;
                        break;
                    }
                    case 8: {
                        this.bitField0_ |= 1;
                        this.ret_ = codedInputStream.readInt32();
                        break;
                    }
                    case 16: {
                        this.bitField0_ |= 2;
                        this.version_ = codedInputStream.readInt32();
                        break;
                    }
                    case 26: {
                        this.bitField0_ |= 4;
                        this.errmsg_ = codedInputStream.readBytes();
                        break;
                    }
                    case 34: {
                        this.bitField0_ |= 8;
                        this.result_ = codedInputStream.readBytes();
                        break;
                    }
                    case 42: {
                        this.bitField0_ |= 16;
                        this.feedssession_ = codedInputStream.readBytes();
                        break;
                    }
                    case 48: {
                        this.bitField0_ |= 32;
                        this.reqGap_ = codedInputStream.readInt32();
                        break;
                    }
                    case 58: {
                        this.bitField0_ |= 64;
                        this.terminatedReason_ = codedInputStream.readBytes();
                        break;
                    }
                    default: {
                        // Any tag not listed above is handed to parseUnknownField; a false return
                        // ends the loop.
                        if (!this.parseUnknownField(codedInputStream, extensionRegistryLite, n)) {
                            bl = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // The partly filled message is attached to the exception, so ResponseBuilder.mergeFrom
            // can still merge the fields read before the failure.
            throw invalidProtocolBufferException.setUnfinishedMessage(this);
        }
        catch (IOException iOException) {
            // Plain IOExceptions are rewrapped so that callers only ever see
            // InvalidProtocolBufferException, which also carries the partial message.
            throw new InvalidProtocolBufferException(iOException.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs whether parsing succeeds or fails.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Returns the stored object without conversion, so the builder can copy it without forcing a
     * String/ByteString change.
     */
    public static Object errmsgOf(PbPubResponse$Response response) {
        return response.errmsg_;
    }

    public static Object feedssessionOf(PbPubResponse$Response response) {
        return response.feedssession_;
    }

    public static Object terminatedReasonOf(PbPubResponse$Response response) {
        return response.terminatedReason_;
    }

    /**
     * The assign methods write fields directly for ResponseBuilder.buildPartial. They do not touch
     * presence bits; assignBitField0 sets the whole mask separately.
     */
    public static void assignBitField0(PbPubResponse$Response response, int n) {
        response.bitField0_ = n;
    }

    public static void assignErrmsg(PbPubResponse$Response response, Object object) {
        response.errmsg_ = object;
    }

    public static void assignFeedssession(PbPubResponse$Response response, Object object) {
        response.feedssession_ = object;
    }

    public static void assignReqGap(PbPubResponse$Response response, int n) {
        response.reqGap_ = n;
    }

    public static void assignResult(PbPubResponse$Response response, ByteString byteString) {
        response.result_ = byteString;
    }

    public static void assignRet(PbPubResponse$Response response, int n) {
        response.ret_ = n;
    }

    public static void assignTerminatedReason(PbPubResponse$Response response, Object object) {
        response.terminatedReason_ = object;
    }

    public static void assignVersion(PbPubResponse$Response response, int n) {
        response.version_ = n;
    }

    // The marker argument is unused; it only tells these constructors apart from the private ones.
    public PbPubResponse$Response(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, AttiLikeImpl attiLikeImpl) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }

    public PbPubResponse$Response(GeneratedMessageLite.Builder builder, AttiLikeImpl attiLikeImpl) {
        this(builder);
    }

    /**
     * Mutable builder for the message. Each setter sets the field's presence bit along with its
     * value, and build rejects a result missing ret or version.
     */
    public static final class ResponseBuilder
    extends GeneratedMessageLite.Builder<PbPubResponse$Response, ResponseBuilder>
    implements MessageLiteOrBuilder {
        /**
         * Same bit layout as the message's bitField0_.
         */
        public int bitField0_;
        public int ret_;
        public int version_;
        /**
         * Defaults equal to the message's initFields values.
         */
        public Object errmsg_ = "";
        public ByteString result_ = ByteString.EMPTY;
        public Object feedssession_ = "";
        public int reqGap_;
        public Object terminatedReason_ = "";

        public ResponseBuilder() {
            this.maybeForceBuilderInitialization();
        }

        public static ResponseBuilder create() {
            return new ResponseBuilder();
        }

        /**
         * Empty; it is called once from the constructor and has no effect here.
         */
        private void maybeForceBuilderInitialization() {
        }

        public static ResponseBuilder newInstance() {
            return ResponseBuilder.create();
        }

        /**
         * Resets each field to its default and clears its bit. -2, -3, -5, -9, -17, -33 and -65
         * are the complements of 1, 2, 4, 8, 16, 32 and 64, so each AND clears exactly one
         * presence bit.
         */
        @Override
        public ResponseBuilder clear() {
            super.clear();
            this.ret_ = 0;
            this.bitField0_ &= -2;
            this.version_ = 0;
            this.bitField0_ &= -3;
            this.errmsg_ = "";
            this.bitField0_ &= -5;
            this.result_ = ByteString.EMPTY;
            this.bitField0_ &= -9;
            this.feedssession_ = "";
            this.bitField0_ &= -17;
            this.reqGap_ = 0;
            this.bitField0_ &= -33;
            this.terminatedReason_ = "";
            this.bitField0_ &= -65;
            return this;
        }

        @Override
        public ResponseBuilder clone() {
            // Round-trips through buildPartial and mergeFrom, so the copy carries only the fields
            // that have presence bits set; it does not check ret or version.
            return ResponseBuilder.create().mergeFrom(this.buildPartial());
        }

        /**
         * Unlike buildPartial, this throws when ret or version is missing.
         */
        @Override
        public PbPubResponse$Response build() {
            PbPubResponse$Response response = this.buildPartial();
            if (response.isInitialized()) {
                return response;
            }
            throw ResponseBuilder.newUninitializedMessageException(response);
        }

        @Override
        public PbPubResponse$Response buildPartial() {
            // All seven values are copied whatever their bits, but only the builder's set bits end
            // up in the message. Example: builder bits 1|2|8 = 11 give the message bits 11, so
            // errmsg is copied as "" yet hasErrmsg returns false. The n2/n3 chain rebuilds that
            // mask one bit at a time.
            PbPubResponse$Response response = new PbPubResponse$Response(this, null);
            int n = this.bitField0_;
            int n2 = 1;
            if ((n & 1) != 1) {
                n2 = 0;
            }
            PbPubResponse$Response.assignRet(response, this.ret_);
            int n3 = n2;
            if ((n & 2) == 2) {
                n3 = n2 | 2;
            }
            PbPubResponse$Response.assignVersion(response, this.version_);
            n2 = n3;
            if ((n & 4) == 4) {
                n2 = n3 | 4;
            }
            PbPubResponse$Response.assignErrmsg(response, this.errmsg_);
            n3 = n2;
            if ((n & 8) == 8) {
                n3 = n2 | 8;
            }
            PbPubResponse$Response.assignResult(response, this.result_);
            n2 = n3;
            if ((n & 16) == 16) {
                n2 = n3 | 16;
            }
            PbPubResponse$Response.assignFeedssession(response, this.feedssession_);
            n3 = n2;
            if ((n & 32) == 32) {
                n3 = n2 | 32;
            }
            PbPubResponse$Response.assignReqGap(response, this.reqGap_);
            n2 = n3;
            if ((n & 64) == 64) {
                n2 = n3 | 64;
            }
            PbPubResponse$Response.assignTerminatedReason(response, this.terminatedReason_);
            PbPubResponse$Response.assignBitField0(response, n2);
            return response;
        }

        @Override
        public PbPubResponse$Response getDefaultInstanceForType() {
            return PbPubResponse$Response.getDefaultInstance();
        }

        public boolean hasRet() {
            boolean bl = (this.bitField0_ & 1) == 1;
            return bl;
        }

        public boolean hasVersion() {
            boolean bl = (this.bitField0_ & 2) == 2;
            return bl;
        }

        /**
         * Not memoized, because the builder's bits can still change.
         */
        @Override
        public final boolean isInitialized() {
            if (!this.hasRet()) {
                return false;
            }
            if (!this.hasVersion()) {
                return false;
            }
            return true;
        }

        /**
         * Parses a new message from the stream and merges it into this builder. On a parse error
         * the partial message is taken from the exception and still merged in the finally block
         * before the exception is rethrown.
         */
        @Override
        public ResponseBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PbPubResponse$Response response = null;
            try {
                response = PbPubResponse$Response.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                response = (PbPubResponse$Response)invalidProtocolBufferException.getUnfinishedMessage();
                throw invalidProtocolBufferException;
            }
            finally {
                if (response != null) {
                    this.mergeFrom(response);
                }
            }
            return this;
        }

        /**
         * Merging the default instance changes nothing, since none of its bits are set. Each field
         * that is present in response overwrites the builder's value and sets its bit; the rest
         * are left as they were.
         */
        @Override
        public ResponseBuilder mergeFrom(PbPubResponse$Response response) {
            if (response == PbPubResponse$Response.getDefaultInstance()) {
                return this;
            }
            if (response.hasRet()) {
                this.setRet(response.getRet());
            }
            if (response.hasVersion()) {
                this.setVersion(response.getVersion());
            }
            // String fields are copied in their stored form (String or ByteString) through the raw
            // accessors, without conversion.
            if (response.hasErrmsg()) {
                this.bitField0_ |= 4;
                this.errmsg_ = PbPubResponse$Response.errmsgOf(response);
            }
            if (response.hasResult()) {
                this.setResult(response.getResult());
            }
            if (response.hasFeedssession()) {
                this.bitField0_ |= 0x10;
                this.feedssession_ = PbPubResponse$Response.feedssessionOf(response);
            }
            if (response.hasReqGap()) {
                this.setReqGap(response.getReqGap());
            }
            if (response.hasTerminatedReason()) {
                this.bitField0_ |= 0x40;
                this.terminatedReason_ = PbPubResponse$Response.terminatedReasonOf(response);
            }
            return this;
        }

        /**
         * Any value, 0 included, sets the bit, so an explicit 0 is written on the wire while an
         * unset field is not.
         */
        public ResponseBuilder setReqGap(int n) {
            this.bitField0_ |= 0x20;
            this.reqGap_ = n;
            return this;
        }

        /**
         * A null argument throws NullPointerException and leaves both the bit and the value
         * unchanged.
         */
        public ResponseBuilder setResult(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 8;
                this.result_ = byteString;
                return this;
            }
            throw new NullPointerException();
        }

        public ResponseBuilder setRet(int n) {
            this.bitField0_ |= 1;
            this.ret_ = n;
            return this;
        }

        public ResponseBuilder setVersion(int n) {
            this.bitField0_ |= 2;
            this.version_ = n;
            return this;
        }
    }

}
