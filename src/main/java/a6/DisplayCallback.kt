package a6

/** What the lock-screen display side asks of MagazineDisplayManager around a display session. */
interface DisplayCallback {
    fun ensureSession()

    fun clearWallpaperIfNeeded()

    fun resetSession()
}
