/*
 * Builds the Compose chrome of a history screen: a themed title bar with a back button and an
 * optional edit icon, a bottom navigation bar that wraps a platform view, and a cancel/confirm
 * check bar. Callers pass MutableState holders, and reading their values during composition or in
 * an AndroidView update block makes the UI refresh when the caller changes them. The title bar's
 * height is the fixed bar height plus calculateTopPadding. The smaller helpers pick the back
 * icon's bitmap, size, alpha and top padding from dark mode, layout direction, screen density and
 * device layout.
 */
package com.heytap.pictorial.history

import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout

import com.garberex.appcompat.bottomnavigation.COUINavigationView
import com.garberex.appcompat.material.bottomnavigation.BottomNavigationView
import com.heytap.browser.tools.util.SystemUiUtils
import com.heytap.pictorial.common.PlatformUtils
import com.heytap.pictorial.common_ui.utils.RtlUtils

import device.DeviceLayoutHelper

/**
 * The outer Box spans the status bar inset plus the bar height, and the TopAppBar is pinned to its
 * bottom, so the inset strip above shows the same theme colour. For example, a height of 52.dp and
 * a 24.dp inset give a 76.dp box.
 */
@Composable
fun ComposeTitleBar(
    titleRes: Int,
    showRightButton: MutableState<Boolean>,
    onRightButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    height: Dp = 52.dp
) {
    val density = LocalDensity.current
    val isDarkMode = isSystemInDarkTheme()
    // calculateTopPadding already applies its 36.4.dp fallback and any extra device padding, so
    // this sum is the full height.
    val titleBarHeight = height + calculateTopPadding(density)
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(titleBarHeight)
        .background(color = colorResource(id = R.color.app_main_theme_color_os_15))
    ) {
        // Elevation 0 removes the shadow, so the bar blends into the Box behind it, which is
        // painted the same colour.
        TopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .align(Alignment.BottomCenter)
                .background(color = colorResource(id = R.color.app_main_theme_color_os_15)),
            backgroundColor = colorResource(id = R.color.app_main_theme_color_os_15),
            contentColor = colorResource(id = R.color.title_bar_text_color),
            elevation = 0.dp
        ) {
            Spacer(modifier = Modifier.width(5.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // iconTotalSize is the clickable box around the 24.dp arrow. At density 2 with no
                // extra padding it is 24, and at density 3 with padding 3 it is 45. The ripple
                // radius uses integer halving, so 45 gives 22.
                val iconPaddingTop = getBackIconPaddingTop()
                val iconTotalSize = getBackIconSize(density) + iconPaddingTop
                // back button
                Box(
                    modifier = Modifier
                        .padding(top = iconPaddingTop.dp)
                        .size(iconTotalSize.dp)
                        .clickable(
                            interactionSource = remember {
                                // remember keeps one interaction source across recompositions, so
                                // the ripple state is not lost when the bar recomposes.
                                MutableInteractionSource()
                            },
                            indication = rememberRipple(bounded = true, radius = (iconTotalSize / 2).dp, color = colorResource(id = R.color.NXcolor_toolbar_item_bg_color)),
                            onClick = onBackClick
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A tint of Unspecified keeps the bitmap's own colours, so the variant chosen
                    // by getBackIconResource appears as drawn instead of taking the TopAppBar
                    // contentColor.
                    Icon(
                        painter = painterResource(id = getBackIconResource(isDarkMode)),
                        contentDescription = stringResource(id = R.string.barrier_free_return),
                        modifier = Modifier
                            .size(24.dp)
                            .alpha(getBackIconAlpha(isDarkMode)),
                        tint = androidx.compose.ui.graphics.Color.Unspecified,
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                // weight(1f) gives the title all remaining width, which keeps the optional edit
                // icon at the end. A long title is cut to one line with an ellipsis.
                Text(
                    text = stringResource(id = titleRes),
                    modifier = Modifier
                        .padding(bottom = 0.8.dp)
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = R.color.title_bar_text_color),
                    style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // Reading the state here subscribes the bar to it. When the value is false,
                // neither the icon nor its trailing 16.dp spacer is laid out.
                if (showRightButton.value) {
                    // With indication set to null, tapping this icon shows no ripple, unlike the
                    // back button.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_recent_edit),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onRightButtonClick
                            ),
                        tint = androidx.compose.ui.graphics.Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
        }
    }
}

/**
 * Hosts a COUINavigationView built from the recent_navigation_remove menu, with the caller's
 * listener receiving item selections. The height and bottom padding are in dp.
 */
@Composable
fun BottomNavigation(itemEnabled: MutableState<Boolean>, visible: MutableState<Boolean>, listener: BottomNavigationView.OnNavigationItemSelectedListener, height: Int = 69) {
    val context = LocalContext.current
    val navigationView = COUINavigationView(context).apply {
        inflateMenu(R.menu.recent_navigation_remove)
        setOnNavigationItemSelectedListener(listener)
        setBackgroundResource(R.drawable.coui_bottom_tool_navigation_item_bg)
    }
    // AndroidView runs factory once to obtain the view. It re-runs update whenever visible or
    // itemEnabled change, because update reads their values. Hidden means GONE, so the bar takes
    // no space, and only the first menu item's enabled flag is driven by state.
    AndroidView(
        factory = { navigationView },
        modifier = Modifier
            .height(height.dp)
            .padding(bottom = 13.dp)
            .fillMaxWidth(),
        update = {
            it.visibility = if (visible.value) View.VISIBLE else View.GONE
            it.menu.getItem(0)?.isEnabled = itemEnabled.value
        }
    )
}

/**
 * Lays out a cancel label, a centred title and a confirm label in one row, all reading
 * caller-owned state for their text.
 */
@Composable
fun ComposeCheckBar(title: MutableState<String>, btnText: MutableState<String>, onCancelClick: () -> Unit, onCheckClick: () -> Unit) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Each of the five references is bound to exactly one child below through constrainAs.
        val (cancelBtn, titleText, checkBtn, cancelSpacer, checkSpacer) = createRefs()

        // The buttons link to these 16.dp spacers rather than to the parent, which gives the 16.dp
        // inset from each edge.
        Spacer(
            modifier = Modifier
                .constrainAs(cancelSpacer) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .width(16.dp)
        )
        Text(
            text = stringResource(id = R.string.dialog_cancel),
            modifier = Modifier
                .constrainAs(cancelBtn) {
                    start.linkTo(cancelSpacer.end)
                    centerVerticallyTo(parent)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false, radius = 24.dp, color = colorResource(id = R.color.color_setting_ripple)),
                    onClick = onCancelClick
                ),
            color = colorResource(id = R.color.wall_paper_edit_check_btn),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        // Because the title is linked to both cancel's end and confirm's start, ConstraintLayout
        // centres it in the gap between the two buttons rather than in the full width.
        Text(
            text = title.value,
            modifier = Modifier.constrainAs(titleText) {
                start.linkTo(cancelBtn.end)
                end.linkTo(checkBtn.start)
                centerVerticallyTo(parent)
            },
            color = colorResource(id = R.color.black_90),
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp
        )
        // The confirm label's text comes from btnText, so the caller can change its wording at
        // runtime. Its click and ripple match the cancel label.
        Text(
            text = btnText.value,
            modifier = Modifier
                .constrainAs(checkBtn) {
                    end.linkTo(checkSpacer.start)
                    centerVerticallyTo(parent)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(
                        bounded = false,
                        radius = 24.dp,
                        color = colorResource(id = R.color.color_setting_ripple)
                    ),
                    onClick = onCheckClick
                ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            color = colorResource(id = R.color.wall_paper_edit_check_btn)
        )
        Spacer(
            modifier = Modifier
                .constrainAs(checkSpacer) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .width(16.dp)
        )
    }
}

/**
 * Chooses among four back-arrow bitmaps by theme and layout direction, with RTL using the mirrored
 * variants. For example, light mode with RTL gives ic_title_bar_back_light_rtl, and dark mode
 * without RTL falls to the final else.
 */
@Composable
fun getBackIconResource(isDarkMode: Boolean): Int {
    return if (!isDarkMode && RtlUtils.isRtl()) {
        R.mipmap.ic_title_bar_back_light_rtl
    } else if (!isDarkMode && !RtlUtils.isRtl()) {
        R.mipmap.ic_title_bar_back_light
    } else if (isDarkMode && RtlUtils.isRtl()) {
        R.mipmap.ic_title_bar_back_dark_rtl
    } else {
        R.mipmap.ic_title_bar_back_dark
    }
}

/**
 * Returns the back button's box size in dp. It is 24 only when the density is exactly 2.0; any
 * other density, such as 2.75 or 3.0, gives 42.
 */
@Composable
fun getBackIconSize(density: Density): Int {
    return if (density.density == 2f) 24 else 42
}

/**
 * Adds 3 dp above the back button only when the device needs extra top padding and the current
 * configuration's layout mode is 0. Otherwise it returns 0.
 */
@Composable
fun getBackIconPaddingTop(): Int {
    return if (DeviceLayoutHelper.needsExtraTopPadding() &&
        DeviceLayoutHelper.getLayoutMode(LocalContext.current.resources.configuration) == 0
    ) 3 else 0
}

/**
 * The light theme draws the arrow at 90% opacity, and the dark theme draws it fully opaque.
 */
@Composable
fun getBackIconAlpha(isDarkMode: Boolean): Float {
    return if (!isDarkMode) 0.9f else 1f
}

/**
 * Takes the status bar height from Compose WindowInsets when the platform check allows it.
 * Otherwise it takes a pixel inset from SystemUiUtils and converts it with the given density; for
 * example, 96 px at density 3 becomes 32.dp.
 */
@Composable
fun calculateTopPadding(density: Density): Dp {
    val topPadding = if (PlatformUtils.useWindowInsets()) {
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    } else {
        with(density) { SystemUiUtils.getSystemUiTopInset(LocalContext.current).toDp() }
    }
    // fall back to a fixed height when no top inset is reported
    val defaultTopPadding = if (topPadding > 0.dp) topPadding else 36.4.dp
    // Devices that need extra top padding get 11.dp more, so the 36.4.dp fallback becomes 47.4.dp.
    return if (DeviceLayoutHelper.needsExtraTopPadding()) {
        defaultTopPadding + 11.dp
    } else {
        defaultTopPadding
    }
}
