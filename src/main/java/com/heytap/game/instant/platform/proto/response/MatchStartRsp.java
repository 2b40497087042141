/*
 * Serializable reply holding a match id and an int code; the protostuff @Tag numbers fix each
 * field's identity in serialized form.
 */
package com.heytap.game.instant.platform.proto.response;

import io.protostuff.Tag;

import java.io.Serializable;

public class MatchStartRsp implements Serializable {
    /**
     * Tags 1 and 2 identify these fields on the wire, so renumbering them breaks reading data
     * written with the old numbers.
     */
    @Tag(1)
    private String matchId;
    @Tag(2)
    private int code;

    public int getCode() {
        return code;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public String toString() {
        return "MatchStartRsp{" +
                "matchId='" + matchId + '\'' +
                ", code=" + code +
                '}';
    }
}
