package com.platform.spacesdk.core

import android.content.Context
import android.content.pm.ProviderInfo
import android.os.Bundle
import com.platform.spacesdk.bean.SpaceResult

/**
 * 1. Check the package name of the theme
 * 2. Check the version number (priority), version name, etc. of the theme.
 */
interface ISpaceCallHandler {

    /**
     * A null result means no matching provider was found.
     */
    fun nextResolve(context: Context): ProviderInfo?
    fun nextCall(context: Context, method: String, args: String?, bundle: Bundle?): SpaceResult?
    fun nextVersion(context: Context): Int
    /**
     * Other version details of the theme, alongside the version number from nextVersion.
     */
    fun nextOtherVersion(context: Context): String
    fun nextPackageName(context: Context): String
    fun nextDeepLinkUri(context: Context): String
}
