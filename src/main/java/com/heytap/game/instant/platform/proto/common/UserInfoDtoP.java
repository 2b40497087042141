/*
 * Holds a user profile for protostuff serialization in twenty fields at tags 1 to 20. Each field
 * has a plain getter and setter that stores exactly what it is given, with no validation, trimming
 * or copying. toString builds a readable dump of the fields.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

import java.io.Serializable;

public class UserInfoDtoP implements Serializable {
    /**
     * Tag numbers are each field's identity on the wire. New fields need fresh numbers above 20
     * rather than reused or shifted ones, or previously encoded profiles will decode into the
     * wrong fields.
     */
    @Tag(1)
    private String uid;
    @Tag(2)
    private String id;
    @Tag(3)
    private String token;
    @Tag(4)
    private String nickName;
    @Tag(5)
    private String sex;
    /**
     * age is a boxed Integer, so it stays null until set. Unboxing it into an int while it is null
     * throws NullPointerException.
     */
    @Tag(6)
    private Integer age;
    @Tag(7)
    private String avatar;
    /**
     * birthday is kept as a free-form String. This class does no date parsing or format check, so
     * any text, including null, is accepted.
     */
    @Tag(8)
    private String birthday;
    @Tag(9)
    private String location;
    @Tag(10)
    private String status;
    @Tag(11)
    private String statusCfg;
    @Tag(12)
    private String rate;
    /**
     * As a primitive boolean, this field defaults to false when it is never set, unlike the String
     * and Integer fields, which default to null.
     */
    @Tag(13)
    private boolean isRobot;              //是否是机器人
    @Tag(14)
    private String gamePlayerId;
    @Tag(15)
    private String inviteStatus;
    @Tag(16)
    private String sessionInfo;
    @Tag(17)
    private String matchId;
    @Tag(18)
    private String constellation;         // 星座
    @Tag(19)
    private String sign;                  // 个性签名
    @Tag(20)
    private String phoneNum;              // 手机号

    public Integer getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getGamePlayerId() {
        return gamePlayerId;
    }

    public String getId() {
        return id;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    /**
     * The accessor pair is named getIsRobot and setIsRobot, while the field itself is isRobot.
     * Code that looks properties up by name must use these accessor names.
     */
    public boolean getIsRobot() {
        return isRobot;
    }

    public String getLocation() {
        return location;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRate() {
        return rate;
    }

    public String getSessionInfo() {
        return sessionInfo;
    }

    public String getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCfg() {
        return statusCfg;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Passing null is allowed and clears the age back to its unset state.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setGamePlayerId(String gamePlayerId) {
        this.gamePlayerId = gamePlayerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    /**
     * Overwrites the flag unconditionally. There is no separate unset state for this field.
     */
    public void setIsRobot(boolean isRobot) {
        this.isRobot = isRobot;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSessionInfo(String sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCfg(String statusCfg) {
        this.statusCfg = statusCfg;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order but leaves out id. String fields are wrapped in
        // quotes, while age and isRobot are printed bare.
        return "UserInfoDtoP{" +
                "uid='" + uid + '\'' +
                ", token='" + token + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", age=" + age +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                ", location='" + location + '\'' +
                ", status='" + status + '\'' +
                ", statusCfg='" + statusCfg + '\'' +
                ", rate='" + rate + '\'' +
                ", isRobot=" + isRobot +
                ", gamePlayerId='" + gamePlayerId + '\'' +
                ", inviteStatus='" + inviteStatus + '\'' +
                ", sessionInfo='" + sessionInfo + '\'' +
                ", matchId='" + matchId + '\'' +
                ", constellation='" + constellation + '\'' +
                ", sign='" + sign + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                '}';
    }
}
