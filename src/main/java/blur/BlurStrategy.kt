package blur

import android.content.Context

/**
 * A way of blurring what lies behind a view; BlurMaskView picks one by API level.
 */
interface BlurStrategy

/** The platform blur (API 31 and up) applied by the mask view itself. */
class BlurMaskViewStrategy(val context: Context) : BlurStrategy

/** The RenderScript blur used below API 31. */
class RenderScriptBlurStrategy(val context: Context) : BlurStrategy
