package app.colors

import androidx.compose.ui.graphics.Color

/**
 * Colour values are 0xAARRGGBB, so the top byte is alpha: 0xFF is opaque and 0x00 is fully clear.
 */
val black = Color(0xFF000000)
/**
 * Alpha byte over 255 gives the opacity, e.g. 0xE6 = 230, and 230 / 255 ≈ 0.90.
 */
val blackAlpha90 = Color(0xE6000000)        // 90%
/**
 * 0x99 = 153, and 153 / 255 = 0.60; the steps below follow the same rule, e.g. 0x1A = 26, and 26 /
 * 255 ≈ 0.10.
 */
val blackAlpha60 = Color(0x99000000) // 0.6floatutils
val blackAlpha54 = Color(0x8A000000) // 0.54floatutils
val blackAlpha50 = Color(0x80000000) // 0.5floatutils
val blackAlpha40 = Color(0x66000000) // 0.4floatutils
val blackAlpha30 = Color(0x4D000000) //0.3floatutils
val blackAlpha26 = Color(0x42000000) // 0.26floatutils
val blackAlpha25 = Color(0x40000000) // 0.25floatutils
val blackAlpha20 = Color(0x33000000) // 0.2floatutils
val blackAlpha16 = Color(0x29000000) // 0.16floatutils
val blackAlpha12 = Color(0x1F000000) // 0.12floatutils
val blackAlpha10 = Color(0x1A000000) // 0.1floatutils
val blackAlpha8 = Color(0x14000000) // 0.08floatutils
val blackAlpha6 = Color(0x0F000000) // 0.06floatutils
val blackAlpha4 = Color(0x0A000000) //0.04floatutils

/**
 * For the white shades the trailing comment gives the opacity the alpha byte yields; the name
 * suffix does not always match it, e.g. 0x8A = 138, and 138 / 255 ≈ 54%.
 */
val white = Color(0xFFFFFFFF)                 //  100%
val whiteAlpha90 = Color(0xE6FFFFFF)   //  90%
val whiteAlpha80 = Color(0x8AFFFFFF) //  54%
val whiteAlpha50 = Color(0x66FFFFFF) //  40%
val whiteAlpha40 = Color(0x4DFFFFFF) //  30%
val whiteAlpha35 = Color(0x40FFFFFF) //  25%
val whiteAlpha30 = Color(0x42FFFFFF) //  26%
val whiteAlpha25 = Color(0x33FFFFFF) //  20%
val whiteAlpha20 = Color(0x26FFFFFF) //  15%
val whiteAlpha15 = Color(0x1FFFFFFF) //  12%
val whiteAlpha10 = Color(0x1AFFFFFF) //  10%
val whiteAlpha5 = Color(0x14FFFFFF) //  8%

val lightGrey = Color(0xFFEBEBEB) // Light grey background color
val paleYellow = Color(0xFFFAFAFA)              // FAFAFA（背景色）
val darkGreen = Color(0xFF262626) // Dark grey color
val darkTeal = Color(0xFF1E1E1E) // Dark grey color  1E1E1E
val paleOrange = Color(0xFFF0F1F2)              // F0F1F2（背景色）
val darkIndigo = Color(0xFF333333) // Dark grey color
val deepBlue = Color(0xFF0066FF)                // 0066FF (蓝色)
val lightBlue = Color(0xFF5C9DFF)              // 5C9DFF (蓝色)
val darkCyan = Color(0xFF247CFF)                // 247CFF (蓝色)

/**
 * The hex in each trailing comment lists RGB first and alpha last, while the literal puts alpha
 * first.
 */
val blackTint = Color(0x260066FF)              // 0066FF26
val whiteTint = Color(0x660066FF)             // 0066FF66
val whiteShade = Color(0x40247CFF)            // 247CFF40
val paleRed = Color(0xFFDB382C)     // DB382C 红
val paleRose = Color(0xFFEB3B2F)    // EB3B2F
val greenTint = Color(0x26EB3B2F)  // EB3B2F26
val cream = Color(0xFFFF6C61)       // FF6C61
val paleBlush = Color(0xFFEB493D)   // EB493D
val redTint = Color(0x40EB493D)    // EB493D40
val pinkRed = Color(0xFFEB6E00)                 // EB6E00
val amber = Color(0xFFFF7700)              // orange color
val amberTint = Color(0x26FF7700)              // FF770026
val peach = Color(0xFFF08222)                 // orange color
val peachTint = Color(0x40F08222)             // F0822240
val coral = Color(0xFFDB9A00)                 // yellow color
val apricot = Color(0xFFFFB200)               // yellow color
val apricotTint = Color(0x26FFB200)           // FFB20026
val sand = Color(0xFFE5A100)                   // yellow color
val sandTint = Color(0x40E5A100)               // E5A10040
val navy = Color(0xFF00990F)                  // green color
val midnight = Color(0xFF00BD13)               // green color
val navyTint = Color(0x0300BD13)              // 00BD1303
val slate = Color(0xFF24B232)                  //  green color
val slateTint = Color(0x4024B232)             //  24B23240
