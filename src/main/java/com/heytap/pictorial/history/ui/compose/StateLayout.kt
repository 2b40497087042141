/*
 * Draws one full-screen page state for a PageState2 value. ComposeStateLayout picks a slot by the
 * state's subtype, and the Default composables supply the standard visuals for those slots. A
 * caller can replace any slot. The default error slot gets the same onRetry passed to the
 * container, so retry only has to be wired once. The empty and error layouts share one pattern: an
 * optional Lottie animation from a raw resource, a headline, and an optional reload button.
 */
package com.heytap.pictorial.history.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.heytap.pictorial.common_ui.compose.theme.PicTheme
import com.heytap.pictorial.history.R

/**
 * 通用页面状态容器
 */
@Composable
fun ComposeStateLayout(
    state: PageState2,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
    loadingContent: @Composable () -> Unit = {
        DefaultLoadingContent()
    },
    emptyContent: @Composable (PageState2.NoContent) -> Unit = { s ->
        DefaultEmptyContent(s)
    },
    errorContent: @Composable (PageState2.NoConnection) -> Unit = { s ->
        DefaultErrorContent(s, onRetry)
    },
    noMessageContent: @Composable (PageState2.NoMessageContent) -> Unit = {
        DefaultNoMessageContent(it)
    },
) {
    // The Box fills the area and centers the chosen slot, so a slot that does not fill its size
    // still shows in the middle.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Initial maps to loadingContent and Loading maps to content. Each typed state is passed
        // into its own slot, so the slot can read its own fields.
        when (state) {
            is PageState2.Initial -> loadingContent()
            is PageState2.Loading -> content()
            is PageState2.NoContent -> emptyContent(state)
            is PageState2.NoConnection -> errorContent(state)
            is PageState2.NoMessageContent -> noMessageContent(state)
        }
    }
}

@Composable
fun DefaultEmptyContent(state: PageState2.NoContent, backgroundColor: Color = Color.Unspecified) {
    // Offset comes after background in the chain, so the background stays in place while the
    // children are drawn 46dp higher than true center.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .offset(y = (-46).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The animation is added only when lottieResId is non-null; otherwise the headline is
        // centered alone.
        state.lottieResId?.let { resId ->
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.height(120.dp).width(168.dp),
                isPlaying = true,
            )
        }
        Text(
            text = state.exceptionText,
            color = PicTheme.colors.textColors.primary,
            textAlign = TextAlign.Center,
            style = PicTheme.typography.headLineS
        )
        // The button needs both enableReload and a non-empty btnText. A state with enableReload
        // true and an empty btnText shows no button here.
        if (state.enableReload && state.btnText.isNotEmpty()) {
            Spacer(Modifier.height(5.2.dp))
            SurfaceButton(
                text = state.btnText,
                textColor = colorResource(R.color.coui_color_primary_text_blue),
                onClick = {},
            )
        }
    }
}

@Composable
fun DefaultErrorContent(
    state: PageState2.NoConnection,
    onRetry: (() -> Unit)? = null,
    backgroundColor: Color = Color.Unspecified
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .offset(y = (-46).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        state.lottieResId?.let { resId ->
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.height(120.dp).width(168.dp),
                isPlaying = true,
            )
        }
        Text(
            text = state.exceptionText,
            color = PicTheme.colors.textColors.primary,
            textAlign = TextAlign.Center,
            style = PicTheme.typography.headLineS
        )
        // The secondary description line is added only for non-empty text, so an empty descText
        // leaves no blank row.
        if (state.descText.isNotEmpty()) {
            Text(
                text = state.descText,
                color = PicTheme.colors.textColors.secondary,
                textAlign = TextAlign.Center,
                style = PicTheme.typography.bodyM
            )
        }
        // Only enableReload is checked here, so the button is shown even when btnText is empty.
        // The button calls the onRetry passed in, which may be null.
        if (state.enableReload) {
            Spacer(Modifier.height(5.2.dp))
            SurfaceButton(
                text = state.btnText,
                textColor = colorResource(R.color.coui_color_primary_text_blue),
                onClick = onRetry,
            )
        }
    }
}

@Composable
fun DefaultLoadingContent(loadingText: String = LocalContext.current.getString(R.string.loading_text_hint), backgroundColor: Color = Color.Unspecified) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The spinner sits above the caption, separated by a fixed 12.5dp gap.
        LoadingSpinner()
        Spacer(Modifier.height(12.5.dp))
        Text(
            text = loadingText,
            style = PicTheme.typography.caption.copy(color = PicTheme.colors.textColors.tertiary)
        )
    }
}

@Composable
fun DefaultNoMessageContent(state: PageState2.NoMessageContent, backgroundColor: Color = Color.Unspecified) {
    // There is no upward offset here, and colors and typography come from MaterialTheme rather
    // than PicTheme, unlike the empty and error layouts.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The icon is tinted with onSurface at 60% alpha, so it follows the Material color scheme.
        Icon(
            imageVector = l.f_2.a(Icons.Default),
            contentDescription = "暂无消息",
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = state.exceptionText,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        // The description and the 8dp gap above it appear only when descText is non-empty, so the
        // headline stays centered otherwise.
        if (state.descText.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = state.descText,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun LoadingSpinner(modifier: Modifier = Modifier) {
    // The dark flag follows the system theme setting, not the app's own theme.
    val isDark = isSystemInDarkTheme()
    // Keying remember on isDark picks the file name again when the system theme changes: dark
    // gives "loading_night.json", light gives "loading.json".
    val animResId = remember(isDark) {
        if (isDark) "loading_night.json"
        else "loading.json"
    }
    // Asset specs are loaded from the app's assets folder by file name, not from raw resources
    // like the other animations.
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset(animResId))
    // IterateForever loops the spinner for as long as it stays in composition, drawn at a fixed
    // 27dp square.
    LottieAnimation(
        composition = composition.value,
        modifier = modifier
            .size(27.dp),
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
    )
}
