// Stand-in for the COUI responsive-UI SDK's UIConfig (com.garberex.responsiveui.config): the fold
// states a window can be in.
package com.garberex.responsiveui.config

class UIConfig {
    enum class Status { FOLD, UNFOLD, UNKNOWN }
}
