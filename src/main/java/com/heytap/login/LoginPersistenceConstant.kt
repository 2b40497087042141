/*
 * Holds the fixed string names under which login data is stored: PREF_FILENAME plus a set of keys,
 * each starting with the same uniform.video.login prefix, which keeps them apart from keys without
 * it. Callers read and write values under these names, and the object keeps no state of its own.
 */
package com.heytap.login

object LoginPersistenceConstant {

    @JvmStatic
    val PREF_FILENAME = "uniform.video.login.config"
    /**
     * 用户token
     */
    val KEY_TOKEN = "uniform.video.login.token"
    /**
     * 用户昵称
     */
    val KEY_NICK_NAME = "uniform.video.login.nickname"
    /**
     * 登录用户账号
     */
    val KEY_USER_NAME = "uniform.video.login.username"
    /**
     * 用户头像地址域
     */
    val KEY_HEAD_PATH = "uniform.video.login.head_path"
    /**
     * 用户UID
     */
    @JvmStatic
    val KEY_UID = "uniform.video.login.fake_uid"

    /**
     * KEY_UID above uses the string fake_uid, while KEY_FAKEUID below uses fakeuid. The strings
     * differ, so the two keys address separate entries.
     */
    val KEY_DOMAIN = "uniform.video.login.domain"
    /**
     * 用户资源
     */
    @JvmStatic
    val KEY_SOURCE = "uniform.video.login.source"
    /**
     * 用户Session
     */
    val KEY_SESSION = "uniform.video.login.session"
    /**
     * 用户feedsesion
     */
    val KEY_FEEDSESSION = "uniform.video.login.feedsession"
    /**
     * 用户年龄等级
     */
    val KEY_AGE_LEVEL = "uniform.video.login.age_level"
    /**
     * 用户性别
     */
    val KEY_SEX = "uniform.video.login.sex"
    /**
     * 用户生日
     */
    val KEY_BIRTHDAY = "uniform.video.login.birthday"
    /**
     * 数据脱敏后的ID
     */
    val KEY_MASK_ID_NUMBER = "uniform.video.login.mask_idnumber"
    /**
     * 数据脱敏后的邮箱
     */
    val KEY_MASK_EMAIL = "uniform.video.login.mask_email"
    /**
     * 数据脱敏后的真实姓名
     */
    val KEY_MASK_REAL_NAME = "uniform.video.login.mask_realname"
    /**
     * 用户account所处的地区
     */
    val KEY_REGION = "uniform.video.login.region"
    /**
     * 用户account的accountDeviceId
     */
    val KEY_ACCONT_DEVICEID = "uniform.video.login.account_deviceid"
    /**
     * 用户fakeuid
     */
    @JvmStatic
    val KEY_FAKEUID = "uniform.video.login.fakeuid"
    /**
     * 用户服务的状态码
     */
    val KEY_SERVER_STATE = "uniform.video.login.serverstate"
    /**
     * 用户中心服务的状态码
     */
    val KEY_USER_CENTER_STATE = "uniform.video.login.usercenerstate"
    /**
     * 绑定的手机号
     */
    val KEY_BOUND_PHONE = "uniform.video.login.bound_phone"
    /**
     * 用户类型
     */
    val KEY_USER_TYPE = "uniform.video.login.usertype"
    /**
     * 用户BUuid
     */
    val KEY_BUUID = "uniform.video.login.buuid"
    /**
     * 登录统计时间戳
     */
    val LOGIN_STAT_TIME_STAMP = "uniform.video.login.timestamp"
}
