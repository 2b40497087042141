/*
 * Subclasses AcAccountBaseSdkInitProvider without adding or overriding any member.
 */
package com.heytap.pictorial.common_ui

import com.platform.usercenter.account.ams.provider.AcAccountBaseSdkInitProvider

class LoginSdkProvider : AcAccountBaseSdkInitProvider()
