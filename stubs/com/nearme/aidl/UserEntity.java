// Stand-in for com.nearme.aidl.UserEntity (the account SDK, not served): the result of an account request
// (result code, message, user name and token), read from the JSON the account app sends.
package com.nearme.aidl;

import com.google.gson.Gson;

public class UserEntity {
    private int result;
    private String resultMsg;
    private String username;
    private String authToken;

    public UserEntity() {
    }

    public UserEntity(int result, String resultMsg, String username, String authToken) {
        this.result = result;
        this.resultMsg = resultMsg;
        this.username = username;
        this.authToken = authToken;
    }

    /** Null when the text is not a JSON object of these fields. */
    public static UserEntity fromGson(String json) {
        try {
            return new Gson().fromJson(json, UserEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public int getResult() {
        return result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getUsername() {
        return username;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /** The token under the name newer callers use: the same as the auth token. */
    public String getToken() {
        return authToken;
    }

    public void setToken(String token) {
        this.authToken = token;
    }
}
