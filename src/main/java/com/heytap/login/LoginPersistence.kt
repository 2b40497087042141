package com.heytap.login

/**
 * 持久化接口，定义如何存储与获取用户信息
 * <p>
 * 注意：LoginService、LoginPersistence 与 UserInfo 三者设计紧密相关
 */
interface LoginPersistence<T : UserInfo> {
    //存储，更新用户信息
    fun save(info: T)

    /**
     * Returns T, not null; emptyUserInfo() gives the value for "no user".
     */
    fun getUserInfo(): T

    //空用户
    fun emptyUserInfo(): T
}
