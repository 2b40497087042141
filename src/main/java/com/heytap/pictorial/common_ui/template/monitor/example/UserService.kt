/*
 * User lookup, update, delete and listing, with lookup offered both blocking and suspending.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

interface UserService {
    @Throws(InterruptedException::class)
    fun getUserById(id: String): UserData
    suspend fun getUserByIdAsync(id: String): UserData?
    fun updateUser(userData: UserData): Boolean
    @Throws(InterruptedException::class)
    fun deleteUser(id: String): Boolean
    fun getAllUsers(): List<UserData>
}
