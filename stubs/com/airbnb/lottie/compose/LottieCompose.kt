// Stand-in for com.airbnb.lottie.compose (the compose part of Lottie; no compose runtime is served): plays a composition with the served LottieDrawable.
package com.airbnb.lottie.compose

import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewEmitter

sealed class LottieCompositionSpec {
    data class RawRes(val resId: Int) : LottieCompositionSpec()
    data class Asset(val assetName: String) : LottieCompositionSpec()
}

object LottieConstants {
    const val IterateForever = Int.MAX_VALUE
}

/**
 * Only the loaded composition is exposed here; the real Lottie result also reports loading,
 * completion and any error.
 */
interface LottieCompositionResult : State<LottieComposition?>

private class LottieCompositionResultImpl : LottieCompositionResult {
    val state = mutableStateOf<LottieComposition?>(null)
    override val value: LottieComposition? get() = state.value
}

@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): LottieCompositionResult {
    val context = LocalContext.current
    return remember(spec) {
        val result = LottieCompositionResultImpl()
        val task = when (spec) {
            is LottieCompositionSpec.RawRes -> LottieCompositionFactory.fromRawRes(context, spec.resId)
            is LottieCompositionSpec.Asset -> LottieCompositionFactory.fromAsset(context, spec.assetName)
        }
        task.addListener { result.state.value = it }
        result
    }
}

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    iterations: Int = 1
) {
    // The animation is drawn through a plain ImageView holding a LottieDrawable, not through
    // Lottie's own Compose canvas.
    val context = ViewEmitter.context ?: return
    val drawable = LottieDrawable()
    if (composition != null) drawable.setComposition(composition)
    drawable.repeatCount = if (iterations == LottieConstants.IterateForever) LottieDrawable.INFINITE else iterations - 1
    val view = ImageView(context)
    view.setImageDrawable(drawable)
    ViewEmitter.emit(view, modifier)
    if (isPlaying && composition != null) drawable.playAnimation()
}
