/*
 * A common response header serialized with protostuff. ret, msgId, content and version map to tags
 * 1 to 4, and each field has a plain getter and setter with no validation.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;
import io.protostuff.c_2;

import java.io.Serializable;

/**
 * @description ：统一回包头
 */
public class CommonRsp implements Serializable {
    /**
     * Tag numbers identify fields on the wire. Renumbering one breaks decoding of data written
     * with the old numbers.
     */
    @Tag(1)
    private String ret;

    @Tag(2)
    private Integer msgId;

    @Tag(3)
    private c_2 content;

    // 消息版本号
    @Tag(4)
    private String version;

    public CommonRsp() {
    }

    /**
     * Leaves version null, so it must be set separately with setVersion when needed.
     */
    public CommonRsp(String ret, Integer msgId, c_2 content) {
        this.ret = ret;
        this.msgId = msgId;
        this.content = content;
    }

    public c_2 getContent() {
        return content;
    }

    public Integer getMsgId() {
        return msgId;
    }

    public String getRet() {
        return ret;
    }

    public String getVersion() {
        return version;
    }

    public void setContent(c_2 content) {
        this.content = content;
    }

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Puts quotes around ret and version but not around msgId or content. content is printed
        // through its own toString.
        return "CommonRsp{" +
                "ret='" + ret + '\'' +
                ", msgId=" + msgId +
                ", content=" + content +
                ", version='" + version + '\'' +
                '}';
    }
}
