/*
 * Lists the IVT initialisation moments as protobuf enum constants with fixed wire numbers 0 to 3.
 * getValue and fromValue convert between constant and number, and IVTInitTimeAdapter uses that
 * mapping to read and write the value.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * IVT初始化时机
 */
public enum IVTInitTime implements WireEnum {

    /**
     * 默认
     */
    DEFAULT(0),

    /**
     * SDK初始化时
     */
    IN_SDK_INIT(1),

    /**
     * MixAPI request之后
     */
    AFTER_MIXAPI_REQUEST(2),

    /**
     * MixAPI response之后
     */
    AFTER_MIXAPI_RESPONSE(3);

    public static final ProtoAdapter<IVTInitTime> ADAPTER = new IVTInitTimeAdapter();

    private final int value;

    IVTInitTime(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for any number outside 0 to 3, including negatives, rather than DEFAULT.
     */
    public static IVTInitTime fromValue(int value) {
        switch (value) {
            case 0: return DEFAULT;
            case 1: return IN_SDK_INIT;
            case 2: return AFTER_MIXAPI_REQUEST;
            case 3: return AFTER_MIXAPI_RESPONSE;
            default: return null;
        }
    }

    private static final class IVTInitTimeAdapter extends EnumAdapter<IVTInitTime> {
        IVTInitTimeAdapter() {
            // An unmatched number makes EnumAdapter throw EnumConstantNotFoundException. DEFAULT
            // is passed as the identity value.
            super(IVTInitTime.class, Syntax.PROTO_2, DEFAULT);
        }

        @Override
        protected IVTInitTime fromValue(int value) {
            return IVTInitTime.fromValue(value);
        }
    }
}
