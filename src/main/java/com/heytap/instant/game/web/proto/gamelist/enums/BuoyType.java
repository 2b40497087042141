/*
 * Five buoy kinds, each with an int type from 1 to 5 and a display name, plus a lookup from type
 * to kind.
 */
package com.heytap.instant.game.web.proto.gamelist.enums;

/**
 * 浮标类型
 *
 */
public enum BuoyType {

    BUOY(1, "\u6d6e\u6807"),

    OPPO_VIP_FRAME(2, "OPPO\u4f1a\u5458\ufffd?"),

    FLOATING_FRAME(3, "\u60ac\u6d6e\ufffd?"),

    RANDOM_PLAY_FRAME(4, "\u968f\u673a\ufffd?"),

    QUICK_RETURN(5, "\u5feb\ufffd?\ufffd\u8fd4\ufffd?"),
    ;
    private int type;
    private String name;


    BuoyType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose type matches, e.g.
     * 4 gives RANDOM_PLAY_FRAME; any other number, such as 0, gives null, so callers must check.
     */
    public static BuoyType getModelType(int type) {
        for (BuoyType buoyType : BuoyType.values()) {
            if (buoyType.getType() == type) {
                return buoyType;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
