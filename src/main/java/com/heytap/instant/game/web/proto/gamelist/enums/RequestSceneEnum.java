/*
 * Four request scenes, each with a numeric id from 0 to 3, a dotted name and a description, plus a
 * lookup by id.
 */
package com.heytap.instant.game.web.proto.gamelist.enums;

/**
 * 请求场景表
 *
 */
public enum RequestSceneEnum {
    DEFAULT(0, "default", "默认场景"),
    RANDOM_PLAY(1, "random.play", "\u968f\u673a\ufffd?"),
    QUICK_RETURN(2, "quick.return", "\u5feb\ufffd?\ufffd\u8fd4\ufffd?"),
    CARD_ADD_DESKTOP(3, "card.add.desktop", "卡片加桌");

    private int sceneId;
    private String name;
    private String desc;


    RequestSceneEnum(int sceneId, String name, String desc) {
        this.sceneId = sceneId;
        this.name = name;
        this.desc = desc;
    }


    /**
     * Linear scan over values(); an unknown id such as 9 returns null rather than DEFAULT, so
     * callers choose their own fallback.
     */
    public static RequestSceneEnum getSceneBySceneId (int sceneId){
        for (RequestSceneEnum requestSceneEnum : RequestSceneEnum.values()) {
            if (requestSceneEnum.getSceneId() == sceneId){
                return requestSceneEnum;
            }
        }
        return null;
    }


    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getSceneId() {
        return sceneId;
    }
}
