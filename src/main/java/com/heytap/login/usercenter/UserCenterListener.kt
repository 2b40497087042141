/*
 * Interface with no members; passed to reqLoginAccount, addListener and removeListener.
 */
package com.heytap.login.usercenter

interface UserCenterListener
