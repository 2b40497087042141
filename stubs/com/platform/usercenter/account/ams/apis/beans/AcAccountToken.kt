// Stand-in for the account SDK's AcAccountToken (not served): the signed-in account's token with its
// device id, account id, brand, country and data centre; here no account is signed in, so none is made by
// the SDK itself.
package com.platform.usercenter.account.ams.apis.beans

data class AcAccountToken(
    val accessToken: String?,
    val deviceId: String?,
    val id: String?,
    val brand: String?,
    val country: String?,
    val idc: String?
) {
    /** The account's single sign-on id: the account id this token carries. */
    val ssoid: String? get() = id
}
