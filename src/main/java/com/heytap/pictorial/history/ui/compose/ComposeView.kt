/*
 * Builds the Compose bars around a screen: a top bar that swaps between a plain title bar with a
 * back icon and an edit-mode bar with cancel and action texts, and a bottom delete bar. Callers
 * pass State objects instead of plain values, and each composable reads .value while composing, so
 * changing those states recomposes the bar. Both top bars use calculateTopPadding to make a box
 * tall enough to sit behind the status bar, and they pin the real bar content to its bottom edge.
 * The back icon's look and size come from small helpers that check theme, layout direction,
 * density and hasNotch, which turns any failure into false.
 */
package com.heytap.pictorial.history.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.history.R
import app.config3.OptionConfig

/**
 * Draws a full-width delete bar that is one single click target. When visible is false nothing is
 * composed, so the bar takes no space. With the default height of 69, the 0.5dp divider, 9dp gap,
 * 24dp icon, 2dp gap and 10sp label stack from the top, and the rest of the height stays empty
 * background.
 */
@Composable
fun BottomNavigation(
    itemEnabled: State<Boolean>,
    visible: State<Boolean>,
    onItemClick: () -> Unit,
    height: Int = 69
) {
    if (visible.value) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.app_main_theme_color_os_15))
                .height(height.dp)
                .fillMaxWidth()
                .clickable(enabled = itemEnabled.value, onClick = onItemClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider(
                thickness = 0.5.dp,
                color = colorResource(id = com.heytap.pictorial.history.R.color.divider_color),
            )
            Spacer(modifier = Modifier.height(9.dp))
            Icon(
                painter = painterResource(id = R.drawable.wallpaper_delete),
                contentDescription = stringResource(id = R.string.coui_slide_delete),
                modifier = Modifier.size(24.dp),
                tint = if (itemEnabled.value) {
                    // Unspecified leaves the drawable's own colours as they are instead of tinting
                    // it.
                    Color.Unspecified // 启用状态颜色
                } else {
                    Color.Gray // 禁用状态颜色
                }
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(id = R.string.coui_slide_delete),
                fontSize = 10.sp,
                color = if (itemEnabled.value) {
                    // When enabled, the label uses the same text colour as the title bar. When
                    // disabled, the icon and the label both turn gray.
                    colorResource(id = com.heytap.pictorial.history.R.color.title_bar_text_color)
                } else {
                    Color.Gray // 禁用状态颜色
                },
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * The outer box is 52dp plus the status-bar padding. The 52dp ConstraintLayout is aligned to its
 * bottom, so the extra height above it is only background sitting under the status bar.
 */
@Composable
fun ComposeCheckBar(
    title: State<String>,
    btnText: State<String>,
    onCancelClick: () -> Unit,
    onCheckClick: () -> Unit
) {
    val topPadding = LocalDensity.current.calculateTopPadding()
    Box(
        modifier = Modifier
            .height(52.dp + topPadding)
            .fillMaxWidth()
            .background(colorResource(id = com.heytap.pictorial.history.R.color.app_main_theme_color_os_15))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .align(Alignment.BottomStart)
        ) {
            // The two 16dp spacers act as side margins: the cancel text starts after the left one,
            // and the action text ends at the right one.
            val (cancelBtn, titleRef, checkBtn, cancelSpacer, checkSpacer) = createRefs()
            Spacer(modifier = Modifier
                .constrainAs(cancelSpacer) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .width(16.dp))
            // Clicks show an unbounded 24dp ripple. The remembered interaction source stays the
            // same object across recompositions.
            Text(
                text = stringResource(id = R.string.dialog_cancel),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = com.heytap.pictorial.history.R.color.wall_paper_edit_check_btn),
                modifier = Modifier.constrainAs(cancelBtn) {
                    start.linkTo(cancelSpacer.end)
                    centerVerticallyTo(parent)
                }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = 24.dp,
                            color = colorResource(id = R.color.color_setting_ripple)
                        ), // 设置rippleRadius
                        onClick = onCancelClick
                    ),
            )
            Text(
                text = title.value,
                color = colorResource(id = com.heytap.pictorial.history.R.color.black_90),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.constrainAs(titleRef) {
                    // The title is linked to both the cancel and the action texts, so
                    // ConstraintLayout centres it in the gap between them rather than in the whole
                    // bar.
                    start.linkTo(cancelBtn.end)
                    end.linkTo(checkBtn.start)
                    centerVerticallyTo(parent)
                }
            )
            // The label is read from btnText on each composition, so the caller can change the
            // action text in edit mode without rebuilding the bar.
            Text(
                text = btnText.value,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = com.heytap.pictorial.history.R.color.wall_paper_edit_check_btn),
                modifier = Modifier
                    .constrainAs(checkBtn) {
                        end.linkTo(checkSpacer.start)
                        centerVerticallyTo(parent)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = 24.dp,
                            color = colorResource(id = R.color.color_setting_ripple)
                        ), // 设置rippleRadius
                        onClick = onCheckClick
                    ),
            )

            Spacer(modifier = Modifier
                .constrainAs(checkSpacer) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .width(16.dp))
        }
    }
}

/**
 * Draws the normal top bar: a box the height of the status-bar padding plus height, with a Row
 * holding the back button and a one-line title pinned to its bottom.
 */
@Composable
fun ComposeTitleBar(
    titleRes: Int,
    showRightButton: State<Boolean>,
    onRightButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    height: Dp = 52.dp
) {
    val density = LocalDensity.current
    val isDarkTheme = isSystemInDarkTheme()
    val statusHeight = density.calculateTopPadding()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(statusHeight+height)
            .background(colorResource(id = R.color.app_main_theme_color_os_15))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .align(Alignment.BottomStart)
                .padding(start = 5.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back box size adds the top padding to the base size. For example, at density 2.0
            // on a notch screen with size type 0, the box is 24+3 = 27dp with 3dp of top padding,
            // and without a notch it is 42dp square. Because clickable comes after padding, the
            // touch area leaves out that top padding, and the 24dp icon is centred in what
            // remains.
            val backIconPaddingTop = getBackIconPaddingTop()
            Box(
                modifier = Modifier
                    .size((getBackIconSize(density) + backIconPaddingTop).dp)
                    .padding(top = backIconPaddingTop.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null, // 关键：设置indication为null，移除水波纹
                        onClick = onBackClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource( id= getBackIconResource(isDarkTheme)),
                    contentDescription = stringResource(id = R.string.barrier_free_return),
                    modifier = Modifier
                        .size(24.dp)
                        .alpha(getBackIconAlpha(isDarkTheme)),
                    tint = colorResource(id = R.color.title_bar_text_color)
                )
            }
            // weight(1f) gives the title all the width left after the back box and the end
            // padding. A long title is cut to one line ending in an ellipsis.
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically),
                color = colorResource(id = R.color.title_bar_text_color),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)
            )
        }
    }
}


/**
 * Chooses the bar from isEditMode. Both branches use calculateTopPadding and a 52dp content
 * height, so switching modes keeps the bar the same height.
 */
@Composable
fun ComposeTopBar(
    isEditMode: Boolean,
    titleRes: Int = R.string.history_browser,
    showRightButton: State<Boolean>,
    onRightButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    checkBarTitle: State<String>,
    checkBtnText: State<String>,
    onCancelClick: () -> Unit,
    onCheckClick: () -> Unit
) {
    if (isEditMode) {
        ComposeCheckBar(checkBarTitle, checkBtnText, onCancelClick, onCheckClick)
    } else {
        ComposeTitleBar(titleRes, showRightButton, onRightButtonClick, onBackClick)
    }
}

@Composable
@Preview
fun PreviewNaviBar() {
    // These fixed sample strings and no-op callbacks only feed the IDE preview.
    val title = remember { mutableStateOf("足迹这种") }
    val btn = remember { mutableStateOf("选择") }
    ComposeCheckBar(title, btn, {}, {})
}

@Composable
@Preview
fun PreviewTitleBar(){
    val showRight = remember { mutableStateOf(true) }
    ComposeTitleBar(R.string.history_browser,showRight,{},{})
}

// 状态栏高度（dp），刘海屏额外加高
@Composable
fun Density.calculateTopPadding(): Dp {
    // On Android 13 and later this reads the status-bar inset, which is already in dp. Before
    // that, it converts ScreenUtils' pixel height with this Density's toDp. A zero or negative
    // result falls back to 36.4dp. For example, a 24dp inset on a notch screen gives 35dp, and no
    // inset with a notch gives 47.4dp.
    var statusBarHeight = if (VersionUtil.isAndroid13OrLater()) {
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    } else {
        ScreenUtils.getStatusBarHeight(LocalContext.current).toDp()
    }
    if (statusBarHeight <= 0.dp) {
        statusBarHeight = 36.4.dp
    }

    if (hasNotch()) {
        statusBarHeight+=11.dp
    }
    return statusBarHeight
}

@Composable
fun getBackIconAlpha(isDarkTheme: Boolean): Float {
    // A light theme draws the back icon at 90% opacity, and a dark theme draws it fully opaque.
    return if (!isDarkTheme) {
        0.9f
    } else {
        1.0f
    }
}

@Composable
fun getBackIconPaddingTop(): Int {
    // Only notch screens whose OptionConfig size type is 0 get 3. Every other case returns 0.
    // ComposeTitleBar adds this value to the back box size and also uses it as the box's top
    // padding, in dp.
    var titleBarPaddingTop = 0
    if (hasNotch()) {
        val isSmallNotchScreen = OptionConfig.getScreenSizeType(LocalConfiguration.current) == 0
        titleBarPaddingTop = if (isSmallNotchScreen) 3 else 0
    }
    return titleBarPaddingTop
}

@Composable
fun getBackIconResource(isDarkTheme: Boolean): Int {

    // Picks one of four back icons from theme and layout direction. The else branch is the dark,
    // left-to-right case.
    val isRtl = LayoutUtils.isRtl()
    return when {
        !isDarkTheme && isRtl -> R.mipmap.ic_title_bar_back_light_rtl
        !isDarkTheme && !isRtl -> R.mipmap.ic_title_bar_back_light
        isDarkTheme && isRtl -> R.mipmap.ic_title_bar_back_dark_rtl
        else -> R.mipmap.ic_title_bar_back_dark
    }
}

@Composable
fun getBackIconSize(density: Density): Int {
    // This is an exact float comparison, so only density 2.0 gets 24, while 2.75 or 3.0 get 42.
    // The 24dp icon inside is centred in either size.
    return if (density.density == 2.0f){
        24
    }else{
        42
    }
}

/**
 * This function is not composable, so the composables above call it directly. Catching both
 * Exception and Error means a throw from OptionConfig, including a linkage error, yields false
 * instead of stopping the composition.
 */
fun hasNotch(): Boolean {
    return try {
        OptionConfig.isScreenAdaptive()
    } catch (e: Exception) {
        false
    } catch (e: Error) {
        false
    }
}
