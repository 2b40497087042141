package com.nearme.instant.xcard

import android.content.Context

/**
 * The native library path the card engine loads from, for this process's ABI (64 or 32 bit).
 */
object Compatible64Bit {

    @JvmStatic
    fun getNativeLibraryDir(context: Context): String = nativeLibraries(context, is64Abi(context))
}
