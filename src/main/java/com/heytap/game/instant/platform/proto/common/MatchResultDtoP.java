/*
 * Carries a match result serialized with protostuff under tags 1 to 7. It holds a battle id, a
 * camp list, a type, a first-entry flag and a result code, each reached through getters and
 * setters.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

public class MatchResultDtoP implements Serializable {

    /**
     * Tag numbers fix each field's position on the wire, so reordering or reusing them breaks
     * compatibility with results that are already encoded.
     */
    @Tag(1)
    private CommonProtoMarker tableInfoDto;
    /**
     * The list is typed as Object, so callers must cast each entry themselves, and the list may be
     * null when it was never set.
     */
    @Tag(2)
    private List<Object> battleCampDtoList;
    @Tag(3)
    private GameInfoDto gameInfoDto;
    @Tag(4)
    private String battleID;
    /**
     * type is a primitive int, so an unset value reads as 0. code at tag 7 is an Integer and stays
     * null until set.
     */
    @Tag(5)
    private int type;
    @Tag(6)
    private boolean firstEnterGame;  // 是否首次进入游戏
    @Tag(7)
    private Integer code;

    public List<Object> getBattleCampDtoList() {
        return battleCampDtoList;
    }

    public String getBattleID() {
        return battleID;
    }

    public Integer getCode() {
        return code;
    }

    public GameInfoDto getGameInfoDto() {
        return null;
    }

    /**
     * The getter and setter use the name IsFirstEnterGame, while the field is named
     * firstEnterGame. Callers must use the accessor names.
     */
    public boolean getIsFirstEnterGame() {
        return firstEnterGame;
    }

    public CommonProtoMarker getTableInfoDto() {
        return null;
    }

    public int getType() {
        return type;
    }

    public void setBattleCampDtoList(List<Object> battleCampDtoList) {
        this.battleCampDtoList = battleCampDtoList;
    }

    public void setBattleID(String battleID) {
        this.battleID = battleID;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setGameInfoDto(GameInfoDto gameInfoDto) {
    }

    public void setIsFirstEnterGame(boolean firstEnterGame) {
        this.firstEnterGame = firstEnterGame;
    }

    public void setTableInfoDto(CommonProtoMarker tableInfoDto) {
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MatchResultDtoP{" +
                "tableInfoDto=" + null +
                ", battleCampDtoList=" + battleCampDtoList +
                ", gameInfoDto=" + null +
                ", battleID='" + battleID + '\'' +
                ", type=" + type +
                ", firstEnterGame=" + firstEnterGame +
                ", code='" + code + '\'' +
                '}';
    }
}
