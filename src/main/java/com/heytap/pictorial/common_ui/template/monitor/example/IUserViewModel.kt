/*
 * Declares the load, refresh and save user operations an example ViewModel provides.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

/**
 * ViewModel接口用于示例
 */
interface IUserViewModel {
    fun loadUserProfile(userId: String)
    fun refreshUserData()
    fun saveUserData(userData: UserData)
}
