// Stand-in for the account SDK's token refresh answer (not served).
package com.platform.usercenter.account.ams.apis.beans

class AcRefreshTokenResponse
