/*
 * Draws a pill-shaped tappable label: a Surface clipped to fully rounded corners with a bounded
 * ripple, padded medium-weight text inside, and an optional click callback.
 */
package com.heytap.pictorial.history.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SurfaceButton(
    text: String,
    backgroundColor: Color = Color.Transparent,
    textColor: Color,
    onClick: (() -> Unit)? = null,
) {
    // Remembered across recompositions; each click sets it to true before the callback runs.
    val isPressed = remember {
        mutableStateOf(false)
    }
    // Clipping before clickable keeps the ripple and touch area inside the rounded outline;
    // RoundedCornerShape(50) is a percent of the smaller side, so a 40dp tall button gets 20dp
    // radius ends.
    Surface(modifier = Modifier
        .clip(RoundedCornerShape(50))
        .clickable(
            enabled = true,
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true, color = Color.Unspecified),
            onClick = {
                isPressed.value = true
                onClick?.invoke()
            }
        ),
        shape = RoundedCornerShape(50),
        color = backgroundColor,
        contentColor = textColor,
        content = {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        })
}
