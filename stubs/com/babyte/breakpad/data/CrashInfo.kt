// Stand-in for the BaByte Breakpad SDK's crash record: the minidump path and the native and JVM
// stack texts of one native crash.
package com.babyte.breakpad.data

class CrashInfo(
    val path: String?,
    val nativeInfo: String?,
    val nativeThreadTrack: String?,
    val jvmThreadTrack: String?
)
