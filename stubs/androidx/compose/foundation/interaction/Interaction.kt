// Stand-in for androidx.compose.foundation.interaction (not served): press interactions of clickable views.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

interface MutableInteractionSource {
    val pressed: MutableState<Boolean>

    /**
     * pressed turns true and back to false within one call, so it never reflects a held touch the
     * way Compose's press tracking does.
     */
    fun wrap(onClick: () -> Unit): () -> Unit = {
        pressed.value = true
        try {
            onClick()
        } finally {
            pressed.value = false
        }
    }
}

private class MutableInteractionSourceImpl : MutableInteractionSource {
    override val pressed: MutableState<Boolean> = mutableStateOf(false)
}

fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()

@Composable
fun MutableInteractionSource.collectIsPressedAsState(): State<Boolean> = remember(this) { pressed }
