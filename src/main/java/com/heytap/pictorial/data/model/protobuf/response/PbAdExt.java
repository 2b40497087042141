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
import java.util.List;

public final class PbAdExt {
    private PbAdExt() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AdExtOrBuilder extends MessageLiteOrBuilder {
        boolean hasMagneticDesc();

        String getMagneticDesc();

        ByteString getMagneticDescBytes();

        boolean hasMagneticImg();

        String getMagneticImg();

        ByteString getMagneticImgBytes();

        boolean hasPopUpPicA();

        String getPopUpPicA();

        ByteString getPopUpPicABytes();

        boolean hasPopUpPicB();

        String getPopUpPicB();

        ByteString getPopUpPicBBytes();

        boolean hasShortTraceId();

        String getShortTraceId();

        ByteString getShortTraceIdBytes();
    }

    public static final class AdExt extends GeneratedMessageLite implements AdExtOrBuilder {
        private static final AdExt defaultInstance;
        public static Parser<AdExt> PARSER = new AbstractParser<AdExt>() {
            @Override
            public AdExt parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdExt(input, extensionRegistry);
            }
        };

        public static final int MAGNETICDESC_FIELD_NUMBER = 1;
        public static final int MAGNETICIMG_FIELD_NUMBER = 2;
        public static final int POPUPPICA_FIELD_NUMBER = 3;
        public static final int POPUPPICB_FIELD_NUMBER = 4;
        public static final int SHORTTRACEID_FIELD_NUMBER = 5;
        private int bitField0_;
        private Object magneticDesc_;
        private Object magneticImg_;
        private Object popUpPicA_;
        private Object popUpPicB_;
        private Object shortTraceId_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new AdExt(true);
            defaultInstance.initFields();
        }

        private AdExt(Builder builder) {
            super(builder);
        }

        private AdExt(boolean noInit) {
        }

        public static AdExt getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AdExt getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            magneticDesc_ = "";
            magneticImg_ = "";
            popUpPicA_ = "";
            popUpPicB_ = "";
            shortTraceId_ = "";
        }

        private AdExt(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            magneticDesc_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            magneticImg_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            popUpPicA_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            popUpPicB_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            shortTraceId_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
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

        @Override
        public Parser<AdExt> getParserForType() {
            return PARSER;
        }

        public boolean hasMagneticDesc() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public String getMagneticDesc() {
            Object ref = magneticDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                magneticDesc_ = s;
            }
            return s;
        }

        public ByteString getMagneticDescBytes() {
            Object ref = magneticDesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                magneticDesc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMagneticImg() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getMagneticImg() {
            Object ref = magneticImg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                magneticImg_ = s;
            }
            return s;
        }

        public ByteString getMagneticImgBytes() {
            Object ref = magneticImg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                magneticImg_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPopUpPicA() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getPopUpPicA() {
            Object ref = popUpPicA_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                popUpPicA_ = s;
            }
            return s;
        }

        public ByteString getPopUpPicABytes() {
            Object ref = popUpPicA_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                popUpPicA_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPopUpPicB() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getPopUpPicB() {
            Object ref = popUpPicB_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                popUpPicB_ = s;
            }
            return s;
        }

        public ByteString getPopUpPicBBytes() {
            Object ref = popUpPicB_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                popUpPicB_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasShortTraceId() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public String getShortTraceId() {
            Object ref = shortTraceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                shortTraceId_ = s;
            }
            return s;
        }

        public ByteString getShortTraceIdBytes() {
            Object ref = shortTraceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                shortTraceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getMagneticDescBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getMagneticImgBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getPopUpPicABytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeBytes(4, getPopUpPicBBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(5, getShortTraceIdBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getMagneticDescBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBytesSize(2, getMagneticImgBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeBytesSize(3, getPopUpPicABytes());
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeBytesSize(4, getPopUpPicBBytes());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(5, getShortTraceIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AdExt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdExt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdExt parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdExt parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AdExt prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AdExt, Builder> implements AdExtOrBuilder {
            private int bitField0_;
            private Object magneticDesc_ = "";
            private Object magneticImg_ = "";
            private Object popUpPicA_ = "";
            private Object popUpPicB_ = "";
            private Object shortTraceId_ = "";

            private Builder() {
            }

            @Override
            public Builder clear() {
                super.clear();
                magneticDesc_ = "";
                magneticImg_ = "";
                popUpPicA_ = "";
                popUpPicB_ = "";
                shortTraceId_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public AdExt getDefaultInstanceForType() {
                return AdExt.getDefaultInstance();
            }

            @Override
            public AdExt build() {
                AdExt result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AdExt buildPartial() {
                AdExt result = new AdExt(this);
                int to_bitField0_ = 0;
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.magneticDesc_ = magneticDesc_;
                if ((bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.magneticImg_ = magneticImg_;
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.popUpPicA_ = popUpPicA_;
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.popUpPicB_ = popUpPicB_;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.shortTraceId_ = shortTraceId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(AdExt other) {
                if (other == AdExt.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMagneticDesc()) {
                    bitField0_ |= 0x00000001;
                    magneticDesc_ = other.magneticDesc_;
                }
                if (other.hasMagneticImg()) {
                    bitField0_ |= 0x00000002;
                    magneticImg_ = other.magneticImg_;
                }
                if (other.hasPopUpPicA()) {
                    bitField0_ |= 0x00000004;
                    popUpPicA_ = other.popUpPicA_;
                }
                if (other.hasPopUpPicB()) {
                    bitField0_ |= 0x00000008;
                    popUpPicB_ = other.popUpPicB_;
                }
                if (other.hasShortTraceId()) {
                    bitField0_ |= 0x00000010;
                    shortTraceId_ = other.shortTraceId_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdExt parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdExt) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMagneticDesc() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public String getMagneticDesc() {
                Object ref = magneticDesc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    magneticDesc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMagneticDescBytes() {
                Object ref = magneticDesc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    magneticDesc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMagneticDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                magneticDesc_ = value;
                return this;
            }

            public Builder setMagneticDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                magneticDesc_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearMagneticDesc() {
                magneticDesc_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean hasMagneticImg() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }

            public String getMagneticImg() {
                Object ref = magneticImg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    magneticImg_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMagneticImgBytes() {
                Object ref = magneticImg_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    magneticImg_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMagneticImgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                magneticImg_ = value;
                return this;
            }

            public Builder setMagneticImg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                magneticImg_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearMagneticImg() {
                magneticImg_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public boolean hasPopUpPicA() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public String getPopUpPicA() {
                Object ref = popUpPicA_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    popUpPicA_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPopUpPicABytes() {
                Object ref = popUpPicA_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    popUpPicA_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPopUpPicABytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                popUpPicA_ = value;
                return this;
            }

            public Builder setPopUpPicA(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                popUpPicA_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearPopUpPicA() {
                popUpPicA_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public boolean hasPopUpPicB() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }

            public String getPopUpPicB() {
                Object ref = popUpPicB_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    popUpPicB_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPopUpPicBBytes() {
                Object ref = popUpPicB_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    popUpPicB_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPopUpPicBBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                popUpPicB_ = value;
                return this;
            }

            public Builder setPopUpPicB(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                popUpPicB_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearPopUpPicB() {
                popUpPicB_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public boolean hasShortTraceId() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }

            public String getShortTraceId() {
                Object ref = shortTraceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    shortTraceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getShortTraceIdBytes() {
                Object ref = shortTraceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    shortTraceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setShortTraceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                shortTraceId_ = value;
                return this;
            }

            public Builder setShortTraceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                shortTraceId_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearShortTraceId() {
                shortTraceId_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }
        }
    }
}
