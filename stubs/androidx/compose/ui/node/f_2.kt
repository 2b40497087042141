// Stand-in for Compose UI's DelegatableNode under its shrunk name (androidx.compose.ui.node.f_2):
// something that acts through a Modifier node.
package androidx.compose.ui.node

import androidx.compose.ui.k_2

interface f_2 {
    val node: k_2.c_2
}
