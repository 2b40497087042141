// Stand-in for the account SDK's token refresh request body (not served).
package com.platform.usercenter.account.ams.apis.beans

class RefreshTokenRequest
