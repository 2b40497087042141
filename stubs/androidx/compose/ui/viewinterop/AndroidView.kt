// Stand-in for androidx.compose.ui.viewinterop.AndroidView (not served): puts a plain Android view into the composition.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewEmitter

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val view = factory(LocalContext.current)
    (view.parent as? android.view.ViewGroup)?.removeView(view)
    ViewEmitter.emit(view, modifier)
    update(view)
}
