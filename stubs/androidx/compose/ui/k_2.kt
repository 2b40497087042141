// Stand-in for Compose UI's Modifier under its shrunk name (androidx.compose.ui.k_2): only its
// Node (c_2), the long-lived object a modifier element keeps on the layout node it is attached to.
package androidx.compose.ui

import androidx.compose.ui.node.f_2

interface k_2 {
    abstract class c_2 : f_2 {
        /** A node is its own delegate. */
        override val node: c_2 get() = this
    }
}
