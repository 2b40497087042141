// Stand-in for the MSP SDK's response bean (com.heytap.msp.bean.Response): a result code and message.
package com.heytap.msp.bean;

import java.io.Serializable;

public class Response implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
