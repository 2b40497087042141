package skin

/**
 * Whether the app's dialogs are drawn with a custom skin. A skinned build shows no SAU prompt
 * (SauUtil asks here first). No skin is applied unless a caller turns it on.
 */
object SkinConfig {
    @Volatile
    private var dialogSkin = false

    @JvmStatic
    fun getDialogSkin(): Boolean = dialogSkin

    @JvmStatic
    fun setDialogSkin(enabled: Boolean) {
        dialogSkin = enabled
    }
}
