package com.platform.usercenter.account.ams.provider

/**
 * The account SDK's init provider for an app to subclass and register under its own authority: the
 * SDK's provider (it starts with the process and saves, loads and clears the SDK's preference files
 * through call).
 */
open class AcAccountBaseSdkInitProvider : AcAccountSdkInitProvider()
