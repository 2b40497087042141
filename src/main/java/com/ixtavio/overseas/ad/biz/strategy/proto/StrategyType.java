/*
 * Maps the two strategy kinds to their protobuf numbers 1 and 2 and back, with an EnumAdapter that
 * reads and writes them through fromValue.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum StrategyType implements WireEnum {
    PERCENT(1),

    ADSERVERFRIST(2);

    public static final ProtoAdapter<StrategyType> ADAPTER = new ProtoAdapter_StrategyType();

    private final int value;

    StrategyType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any number other than 1 or 2, such as 3, yields null rather than an exception, so callers
     * must check the result.
     */
    public static StrategyType fromValue(int value) {
        switch (value) {
            case 1: return PERCENT;
            case 2: return ADSERVERFRIST;
            default: return null;
        }
    }

    private static final class ProtoAdapter_StrategyType extends EnumAdapter<StrategyType> {
        ProtoAdapter_StrategyType() {
            super(StrategyType.class, Syntax.PROTO_2, null);
        }

        @Override
        protected StrategyType fromValue(int value) {
            return StrategyType.fromValue(value);
        }
    }
}
