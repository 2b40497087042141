/*
 * Serializable holder for an RPC reply: a string result, an integer message id and a raw byte
 * payload, set through the constructor or the setters.
 */
package com.heytap.game.instant.platform.proto.response;

import java.io.Serializable;
import java.util.Arrays;

public class CommonRpcRsp implements Serializable {
    private String ret;
    private Integer msgId;
    /**
     * The constructor and setter store the caller's array itself, not a copy, so later writes to
     * that array show up here.
     */
    private byte[] content;

    public byte[] getContent() {
        return content;
    }

    public Integer getMsgId() {
        return msgId;
    }

    public String getRet() {
        return ret;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed decimal, or "null" when no payload is set.
        return "CommonRpcRsp{" +
                "ret='" + ret + '\'' +
                ", msgId=" + msgId +
                ", content=" + Arrays.toString(content) +
                '}';
    }

    public CommonRpcRsp(String ret, Integer msgId, byte[] content) {
        this.ret = ret;
        this.msgId = msgId;
        this.content = content;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public CommonRpcRsp() {
    }
}
