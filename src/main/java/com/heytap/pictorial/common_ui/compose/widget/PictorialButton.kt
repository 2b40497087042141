/*
 * Draws a clickable text button that shrinks while pressed and recolors its background and text by
 * state. One remembered interaction source is shared by the click handler and the press-state
 * collector, so a press drives both the scale animation and the pressed background overlay. The
 * default ripple is turned off, so that shrink and overlay are the only press feedback. A preview
 * shows the button inside the theme at a fixed size.
 */
package com.heytap.pictorial.common_ui.compose.widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.heytap.pictorial.common_ui.compose.theme.PicTheme

/**
 * 主按钮组件
 * 支持点击动画效果
 */
@Composable
fun PictorialButton(
    text: String,
    backgroundColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = PicTheme.typography.buttonL,
    shape: Shape = PicTheme.cornerRadius.button
) {
    // Remembered so the same source survives recomposition; a new one each time would lose the
    // tracked press state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Animates toward 0.9 only while pressed and enabled, easing back to 1 over 300 ms.
    val scale by animateFloatAsState(
        targetValue = if (isPressed&&enabled) 0.9f else 1f,
        animationSpec = tween(300),
        label = "button_scale"
    )

    // The disabled case is checked first, so a disabled button keeps its own hue at 54% alpha and
    // never gets the pressed overlay.
    val buttonBgColor = when {
        !enabled -> backgroundColor.copy(alpha = 0.54f)
        isPressed -> PicTheme.colors.stateColors.pressed.compositeOver(backgroundColor)
        else -> backgroundColor
    }

    // Falls back to the theme's fixed dark primary text color when the style leaves its color
    // unspecified.
    val contentColor = textStyle.color.takeUnless { it == Color.Unspecified } ?: PicTheme.colors.fixedDarkTextColors.primary
    val textColor = when {
        !enabled -> PicTheme.colors.stateColors.normal.compositeOver(contentColor)
        else -> contentColor
    }

    // Scale comes before clip and background, so the clipped, filled shape shrinks as one piece.
    Box(
        modifier = modifier
            .scale(scale)
            .clip(shape)
            .background(buttonBgColor)
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                enabled = enabled,
                onClick = onClick
            ),
            contentAlignment = Alignment.Center,
        propagateMinConstraints = false
        ,
    ) {
        Text(
            textAlign = TextAlign.Center,
            text = text,
            style = textStyle.copy(color = textColor)
        )
    }
}

// 示例用法
@Preview
@Composable
fun PreviewButton() {
    PicTheme {
        // Fixed at 152 by 44 dp, so the label is centered in both directions.
        PictorialButton(
            text = "确认",
            backgroundColor = PicTheme.colors.colorFullFillColors.primary,
            onClick = {},
            modifier = Modifier.size(152.dp, 44.dp)
        )
    }
}
