/*
 * Holds int constants, each naming one attribute resource ID, so other code can refer to
 * attributes by name instead of by raw number. The class has no methods and no mutable state;
 * every member is a constant set once from a literal. Each field carries the androidx @AttrRes
 * annotation, so lint can warn when one of these ints is passed where a different kind of resource
 * ID is expected. The values rise with declaration order, starting at 2131102195 and ending at
 * 2131102637, with a few jumps larger than one.
 */
package com.heytap.pictorial.viewpicture;

import androidx.annotation.AttrRes;

/**
 * The class is final and its only constructor is private, so it can have no subclasses or
 * instances and is used only through static field access. Source code refers to it by the literal
 * name R$attr, because it is declared here as a top-level class and not as a class nested inside
 * another class.
 */
public final class R$attr {

    /**
     * This field and every other field below is public static final int and is set from a literal,
     * which makes it a compile-time constant. javac copies such values into each class that reads
     * them, so a value changed here reaches those classes only when they are recompiled. Being
     * constant also lets these fields serve as case labels in a switch statement.
     */
    @AttrRes
    public static final int srlHeaderMaxDragRate = 2131102195;

    /**
     * This value is one above the previous constant (2131102195 to 2131102196), but the sequence
     * has larger jumps further down. Computing one ID by adding an offset to another can therefore
     * land on a value that no constant here holds.
     */
    @AttrRes
    public static final int srlHeaderTranslationViewId = 2131102196;

    @AttrRes
    public static final int srlHeaderTriggerRate = 2131102197;

    @AttrRes
    public static final int srlMaxRage = 2131102198;

    @AttrRes
    public static final int srlNormalColor = 2131102199;

    @AttrRes
    public static final int srlPrimaryColor = 2131102200;

    @AttrRes
    public static final int srlReboundDuration = 2131102201;

    @AttrRes
    public static final int srlRefreshRage = 2131102202;

    @AttrRes
    public static final int srlTextFailed = 2131102203;

    @AttrRes
    public static final int srlTextFinish = 2131102204;

    @AttrRes
    public static final int srlTextLoading = 2131102205;

    @AttrRes
    public static final int srlTextNothing = 2131102206;

    @AttrRes
    public static final int srlTextPulling = 2131102207;

    @AttrRes
    public static final int srlTextRefreshing = 2131102208;

    @AttrRes
    public static final int srlTextRelease = 2131102209;

    @AttrRes
    public static final int srlTextSecondary = 2131102210;

    @AttrRes
    public static final int srlTextSizeTime = 2131102211;

    @AttrRes
    public static final int srlTextSizeTitle = 2131102212;

    @AttrRes
    public static final int srlTextTimeMarginTop = 2131102213;

    @AttrRes
    public static final int srlTextUpdate = 2131102214;

    @AttrRes
    public static final int stackFromEnd = 2131102215;

    @AttrRes
    public static final int staggered = 2131102216;

    @AttrRes
    public static final int startAngle = 2131102217;

    @AttrRes
    public static final int startIconCheckable = 2131102218;

    @AttrRes
    public static final int startIconContentDescription = 2131102219;

    @AttrRes
    public static final int startIconDrawable = 2131102220;

    @AttrRes
    public static final int startIconMinSize = 2131102221;

    @AttrRes
    public static final int startIconScaleType = 2131102222;

    @AttrRes
    public static final int startIconTint = 2131102223;

    @AttrRes
    public static final int startIconTintMode = 2131102224;

    @AttrRes
    public static final int startPaddingBottom = 2131102225;

    @AttrRes
    public static final int startTextSize = 2131102226;

    @AttrRes
    public static final int start_frame = 2131102227;

    @AttrRes
    public static final int startingWindowTitle = 2131102228;

    @AttrRes
    public static final int state_above_anchor = 2131102229;

    @AttrRes
    public static final int state_collapsed = 2131102230;

    @AttrRes
    public static final int state_collapsible = 2131102231;

    @AttrRes
    public static final int state_dragged = 2131102232;

    @AttrRes
    public static final int state_error = 2131102233;

    @AttrRes
    public static final int state_indeterminate = 2131102234;

    @AttrRes
    public static final int state_liftable = 2131102235;

    @AttrRes
    public static final int state_lifted = 2131102236;

    @AttrRes
    public static final int state_with_icon = 2131102237;

    @AttrRes
    public static final int statusBarBackground = 2131102238;

    @AttrRes
    public static final int statusBarForeground = 2131102239;

    @AttrRes
    public static final int statusBarScrim = 2131102240;

    @AttrRes
    public static final int stickyPlaceholder = 2131102241;

    @AttrRes
    public static final int sticky_factor = 2131102242;

    /**
     * stokewidth (2131102243) and strokeWidth (2131102245) are separate constants two apart, with
     * strokeColor between them. Each holds its own ID, so replacing one with the other in calling
     * code changes which attribute is read.
     */
    @AttrRes
    public static final int stokewidth = 2131102243;

    @AttrRes
    public static final int strokeColor = 2131102244;

    /**
     * Differs only in spelling and letter case from stokewidth above, yet holds a different value;
     * the two are not interchangeable.
     */
    @AttrRes
    public static final int strokeWidth = 2131102245;

    @AttrRes
    public static final int subContent = 2131102246;

    @AttrRes
    public static final int subMenuArrow = 2131102247;

    @AttrRes
    public static final int subheaderColor = 2131102248;

    @AttrRes
    public static final int subheaderInsetEnd = 2131102249;

    @AttrRes
    public static final int subheaderInsetStart = 2131102250;

    @AttrRes
    public static final int subheaderTextAppearance = 2131102251;

    @AttrRes
    public static final int submitBackground = 2131102252;

    @AttrRes
    public static final int subtitle = 2131102253;

    @AttrRes
    public static final int subtitleCentered = 2131102254;

    @AttrRes
    public static final int subtitleHideEnable = 2131102255;

    @AttrRes
    public static final int subtitleText = 2131102256;

    @AttrRes
    public static final int subtitleTextAppearance = 2131102257;

    @AttrRes
    public static final int subtitleTextColor = 2131102258;

    @AttrRes
    public static final int subtitleTextStyle = 2131102259;

    @AttrRes
    public static final int suffixText = 2131102260;

    @AttrRes
    public static final int suffixTextAppearance = 2131102261;

    @AttrRes
    public static final int suffixTextColor = 2131102262;

    @AttrRes
    public static final int suggestionRowLayout = 2131102263;

    @AttrRes
    public static final int summary = 2131102264;

    @AttrRes
    public static final int summaryOff = 2131102265;

    @AttrRes
    public static final int summaryOn = 2131102266;

    @AttrRes
    public static final int supportButtonGravity = 2131102267;

    @AttrRes
    public static final int supportCollapseContentDescription = 2131102268;

    @AttrRes
    public static final int supportCollapseIcon = 2131102269;

    @AttrRes
    public static final int supportCollapsed = 2131102270;

    @AttrRes
    public static final int supportCollapsedAnimate = 2131102271;

    @AttrRes
    public static final int supportContentInsetEnd = 2131102272;

    @AttrRes
    public static final int supportContentInsetLeft = 2131102273;

    @AttrRes
    public static final int supportContentInsetRight = 2131102274;

    @AttrRes
    public static final int supportContentInsetStart = 2131102275;

    @AttrRes
    public static final int supportExpanded = 2131102276;

    @AttrRes
    public static final int supportExpandedAnimate = 2131102277;

    @AttrRes
    public static final int supportIsTiny = 2131102278;

    @AttrRes
    public static final int supportMaxButtonHeight = 2131102279;

    @AttrRes
    public static final int supportMaxTitleWidth = 2131102280;

    @AttrRes
    public static final int supportNavigationContentDescription = 2131102281;

    @AttrRes
    public static final int supportNavigationIcon = 2131102282;

    @AttrRes
    public static final int supportPanelStyle = 2131102283;

    @AttrRes
    public static final int supportPictorialCollapsed = 2131102284;

    @AttrRes
    public static final int supportPictorialCollapsedAnimate = 2131102285;

    @AttrRes
    public static final int supportPictorialExpanded = 2131102286;

    @AttrRes
    public static final int supportPictorialExpandedAnimate = 2131102287;

    @AttrRes
    public static final int supportPictorialRotateType = 2131102288;

    @AttrRes
    public static final int supportPopupElevation = 2131102289;

    @AttrRes
    public static final int supportPopupTheme = 2131102290;

    @AttrRes
    public static final int supportRotateType = 2131102291;

    @AttrRes
    public static final int supportSubtitle = 2131102292;

    @AttrRes
    public static final int supportSubtitleTextAppearance = 2131102293;

    @AttrRes
    public static final int supportTitle = 2131102294;

    @AttrRes
    public static final int supportTitleMarginBottom = 2131102295;

    @AttrRes
    public static final int supportTitleMarginEnd = 2131102296;

    @AttrRes
    public static final int supportTitleMarginStart = 2131102297;

    @AttrRes
    public static final int supportTitleMarginTop = 2131102298;

    @AttrRes
    public static final int supportTitleMargins = 2131102299;

    @AttrRes
    public static final int supportTitlePaddingBottom = 2131102300;

    @AttrRes
    public static final int supportTitlePaddingTop = 2131102301;

    @AttrRes
    public static final int supportTitleTextAppearance = 2131102302;

    @AttrRes
    public static final int supportToolbarNavigationDividerStyle = 2131102303;

    /**
     * The previous constant is 2131102303 and this one is 2131102305, a step of two. No constant
     * in this class holds 2131102304. A table indexed by (value minus 2131102195) would have an
     * unused slot at index 110.
     */
    @AttrRes
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 2131102305;

    @AttrRes
    public static final int switchMinWidth = 2131102306;

    @AttrRes
    public static final int switchPadding = 2131102307;

    @AttrRes
    public static final int switchPreferenceCompatStyle = 2131102308;

    @AttrRes
    public static final int switchPreferenceStyle = 2131102309;

    @AttrRes
    public static final int switchStyle = 2131102310;

    @AttrRes
    public static final int switchTextAppearance = 2131102311;

    @AttrRes
    public static final int switchTextOff = 2131102312;

    @AttrRes
    public static final int switchTextOn = 2131102313;

    @AttrRes
    public static final int tabBackground = 2131102314;

    @AttrRes
    public static final int tabContentStart = 2131102315;

    @AttrRes
    public static final int tabGravity = 2131102316;

    @AttrRes
    public static final int tabIconTint = 2131102317;

    @AttrRes
    public static final int tabIconTintMode = 2131102318;

    @AttrRes
    public static final int tabIndicator = 2131102319;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 2131102320;

    @AttrRes
    public static final int tabIndicatorAnimationMode = 2131102321;

    @AttrRes
    public static final int tabIndicatorColor = 2131102322;

    @AttrRes
    public static final int tabIndicatorFullWidth = 2131102323;

    @AttrRes
    public static final int tabIndicatorGravity = 2131102324;

    @AttrRes
    public static final int tabIndicatorHeight = 2131102325;

    @AttrRes
    public static final int tabInlineLabel = 2131102326;

    @AttrRes
    public static final int tabMaxWidth = 2131102327;

    @AttrRes
    public static final int tabMinWidth = 2131102328;

    @AttrRes
    public static final int tabMode = 2131102329;

    @AttrRes
    public static final int tabPadding = 2131102330;

    @AttrRes
    public static final int tabPaddingBottom = 2131102331;

    @AttrRes
    public static final int tabPaddingEnd = 2131102332;

    @AttrRes
    public static final int tabPaddingStart = 2131102333;

    @AttrRes
    public static final int tabPaddingTop = 2131102334;

    @AttrRes
    public static final int tabRippleColor = 2131102335;

    @AttrRes
    public static final int tabSecondaryStyle = 2131102336;

    @AttrRes
    public static final int tabSelectedTextAppearance = 2131102337;

    @AttrRes
    public static final int tabSelectedTextColor = 2131102338;

    @AttrRes
    public static final int tabStyle = 2131102339;

    @AttrRes
    public static final int tabTextAppearance = 2131102340;

    @AttrRes
    public static final int tabTextColor = 2131102341;

    @AttrRes
    public static final int tabUnboundedRipple = 2131102342;

    @AttrRes
    public static final int targetId = 2131102343;

    @AttrRes
    public static final int tb_backButtonResId = 2131102344;

    @AttrRes
    public static final int tb_bottomDividerAnimAttachId = 2131102345;

    @AttrRes
    public static final int tb_closeButtonMarginStart = 2131102346;

    @AttrRes
    public static final int tb_defaultStyle = 2131102347;

    @AttrRes
    public static final int tb_drawableStart = 2131102348;

    @AttrRes
    public static final int tb_editTitle = 2131102349;

    @AttrRes
    public static final int tb_endImageButtonResId = 2131102350;

    @AttrRes
    public static final int tb_endTextButtonText = 2131102351;

    @AttrRes
    public static final int tb_setMarginTop = 2131102352;

    @AttrRes
    public static final int tb_showBackButton = 2131102353;

    @AttrRes
    public static final int tb_showBottomDivider = 2131102354;

    @AttrRes
    public static final int tb_showBottomDividerColor = 2131102355;

    @AttrRes
    public static final int tb_showBottomDividerNoAnim = 2131102356;

    @AttrRes
    public static final int tb_showCloseButton = 2131102357;

    @AttrRes
    public static final int tb_showEditButton = 2131102358;

    @AttrRes
    public static final int tb_showFilterTitle = 2131102359;

    @AttrRes
    public static final int tb_showRightButton = 2131102360;

    @AttrRes
    public static final int tb_title = 2131102361;

    @AttrRes
    public static final int tb_titleMarginEndParent = 2131102362;

    @AttrRes
    public static final int tb_title_font_family = 2131102363;

    @AttrRes
    public static final int tb_title_text_color = 2131102364;

    @AttrRes
    public static final int tcvBackground = 2131102365;

    @AttrRes
    public static final int tcvBorder = 2131102366;

    @AttrRes
    public static final int tcvBorderItem = 2131102367;

    @AttrRes
    public static final int tcvCanTagClick = 2131102368;

    @AttrRes
    public static final int tcvEndText = 2131102369;

    @AttrRes
    public static final int tcvItemBorderHorizontal = 2131102370;

    @AttrRes
    public static final int tcvItemBorderVertical = 2131102371;

    @AttrRes
    public static final int tcvRightResId = 2131102372;

    @AttrRes
    public static final int tcvShowEndText = 2131102373;

    @AttrRes
    public static final int tcvShowRightImg = 2131102374;

    @AttrRes
    public static final int tcvSingleLine = 2131102375;

    @AttrRes
    public static final int tcvTagResId = 2131102376;

    @AttrRes
    public static final int tcvTextColor = 2131102377;

    @AttrRes
    public static final int tcvTextSize = 2131102378;

    @AttrRes
    public static final int telltales_tailColor = 2131102379;

    @AttrRes
    public static final int telltales_tailScale = 2131102380;

    @AttrRes
    public static final int telltales_velocityMode = 2131102381;

    @AttrRes
    public static final int text = 2131102382;

    @AttrRes
    public static final int textAllCaps = 2131102383;

    @AttrRes
    public static final int textAppearanceBody1 = 2131102384;

    @AttrRes
    public static final int textAppearanceBody2 = 2131102385;

    @AttrRes
    public static final int textAppearanceBodyLarge = 2131102386;

    @AttrRes
    public static final int textAppearanceBodyMedium = 2131102387;

    @AttrRes
    public static final int textAppearanceBodySmall = 2131102388;

    @AttrRes
    public static final int textAppearanceButton = 2131102389;

    @AttrRes
    public static final int textAppearanceCaption = 2131102390;

    @AttrRes
    public static final int textAppearanceDisplayLarge = 2131102391;

    @AttrRes
    public static final int textAppearanceDisplayMedium = 2131102392;

    @AttrRes
    public static final int textAppearanceDisplaySmall = 2131102393;

    @AttrRes
    public static final int textAppearanceHeadline1 = 2131102394;

    @AttrRes
    public static final int textAppearanceHeadline2 = 2131102395;

    @AttrRes
    public static final int textAppearanceHeadline3 = 2131102396;

    @AttrRes
    public static final int textAppearanceHeadline4 = 2131102397;

    @AttrRes
    public static final int textAppearanceHeadline5 = 2131102398;

    @AttrRes
    public static final int textAppearanceHeadline6 = 2131102399;

    @AttrRes
    public static final int textAppearanceHeadlineLarge = 2131102400;

    @AttrRes
    public static final int textAppearanceHeadlineMedium = 2131102401;

    @AttrRes
    public static final int textAppearanceHeadlineSmall = 2131102402;

    @AttrRes
    public static final int textAppearanceLabelLarge = 2131102403;

    @AttrRes
    public static final int textAppearanceLabelMedium = 2131102404;

    @AttrRes
    public static final int textAppearanceLabelSmall = 2131102405;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 2131102406;

    @AttrRes
    public static final int textAppearanceLineHeightEnabled = 2131102407;

    @AttrRes
    public static final int textAppearanceListItem = 2131102408;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 2131102409;

    @AttrRes
    public static final int textAppearanceListItemSmall = 2131102410;

    @AttrRes
    public static final int textAppearanceOverline = 2131102411;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 2131102412;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 2131102413;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 2131102414;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 2131102415;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 2131102416;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 2131102417;

    @AttrRes
    public static final int textAppearanceTitleLarge = 2131102418;

    @AttrRes
    public static final int textAppearanceTitleMedium = 2131102419;

    @AttrRes
    public static final int textAppearanceTitleSmall = 2131102420;

    @AttrRes
    public static final int textBackground = 2131102421;

    @AttrRes
    public static final int textBackgroundPanX = 2131102422;

    @AttrRes
    public static final int textBackgroundPanY = 2131102423;

    @AttrRes
    public static final int textBackgroundRotate = 2131102424;

    @AttrRes
    public static final int textBackgroundZoom = 2131102425;

    @AttrRes
    public static final int textColor = 2131102426;

    @AttrRes
    public static final int textColorAlertDialogListItem = 2131102427;

    @AttrRes
    public static final int textColorSearchUrl = 2131102428;

    @AttrRes
    public static final int textEndPadding = 2131102429;

    @AttrRes
    public static final int textFillColor = 2131102430;

    @AttrRes
    public static final int textInputContainerBackgroundRes = 2131102431;

    @AttrRes
    public static final int textInputContainerMarginTop = 2131102432;

    @AttrRes
    public static final int textInputFilledDenseStyle = 2131102433;

    @AttrRes
    public static final int textInputFilledExposedDropdownMenuStyle = 2131102434;

    @AttrRes
    public static final int textInputFilledStyle = 2131102435;

    @AttrRes
    public static final int textInputLayoutFocusedRectEnabled = 2131102436;

    @AttrRes
    public static final int textInputOutlinedDenseStyle = 2131102437;

    @AttrRes
    public static final int textInputOutlinedExposedDropdownMenuStyle = 2131102438;

    @AttrRes
    public static final int textInputOutlinedStyle = 2131102439;

    @AttrRes
    public static final int textInputStyle = 2131102440;

    @AttrRes
    public static final int textLocale = 2131102441;

    @AttrRes
    public static final int textOutlineColor = 2131102442;

    @AttrRes
    public static final int textOutlineThickness = 2131102443;

    @AttrRes
    public static final int textPanX = 2131102444;

    @AttrRes
    public static final int textPanY = 2131102445;

    @AttrRes
    public static final int textSize = 2131102446;

    @AttrRes
    public static final int textStartPadding = 2131102447;

    @AttrRes
    public static final int text_in_loading = 2131102448;

    @AttrRes
    public static final int text_in_reddot = 2131102449;

    @AttrRes
    public static final int text_in_right = 2131102450;

    @AttrRes
    public static final int textureBlurFactor = 2131102451;

    @AttrRes
    public static final int textureEffect = 2131102452;

    @AttrRes
    public static final int textureHeight = 2131102453;

    @AttrRes
    public static final int textureWidth = 2131102454;

    @AttrRes
    public static final int thPrimaryColor = 2131102455;

    @AttrRes
    public static final int theme = 2131102456;

    @AttrRes
    public static final int themedCheckedDrawable = 2131102457;

    @AttrRes
    public static final int themedLoadingCheckedBackground = 2131102458;

    @AttrRes
    public static final int themedLoadingDrawable = 2131102459;

    @AttrRes
    public static final int themedLoadingUncheckedBackground = 2131102460;

    @AttrRes
    public static final int themedUncheckedDrawable = 2131102461;

    @AttrRes
    public static final int thickness = 2131102462;

    @AttrRes
    public static final int thumbColor = 2131102463;

    @AttrRes
    public static final int thumbElevation = 2131102464;

    @AttrRes
    public static final int thumbHeight = 2131102465;

    @AttrRes
    public static final int thumbIcon = 2131102466;

    @AttrRes
    public static final int thumbIconSize = 2131102467;

    @AttrRes
    public static final int thumbIconTint = 2131102468;

    @AttrRes
    public static final int thumbIconTintMode = 2131102469;

    @AttrRes
    public static final int thumbRadius = 2131102470;

    @AttrRes
    public static final int thumbStrokeColor = 2131102471;

    @AttrRes
    public static final int thumbStrokeWidth = 2131102472;

    @AttrRes
    public static final int thumbTextPadding = 2131102473;

    @AttrRes
    public static final int thumbTint = 2131102474;

    @AttrRes
    public static final int thumbTintMode = 2131102475;

    @AttrRes
    public static final int thumbTrackGapSize = 2131102476;

    @AttrRes
    public static final int thumbWidth = 2131102477;

    @AttrRes
    public static final int tickColor = 2131102478;

    @AttrRes
    public static final int tickColorActive = 2131102479;

    @AttrRes
    public static final int tickColorInactive = 2131102480;

    @AttrRes
    public static final int tickMark = 2131102481;

    @AttrRes
    public static final int tickMarkTint = 2131102482;

    @AttrRes
    public static final int tickMarkTintMode = 2131102483;

    @AttrRes
    public static final int tickRadiusActive = 2131102484;

    @AttrRes
    public static final int tickRadiusInactive = 2131102485;

    @AttrRes
    public static final int tickVisible = 2131102486;

    @AttrRes
    public static final int tint = 2131102487;

    @AttrRes
    public static final int tintIcon = 2131102488;

    @AttrRes
    public static final int tintMode = 2131102489;

    @AttrRes
    public static final int tintNavigationIcon = 2131102490;

    @AttrRes
    public static final int tipColor = 2131102491;

    @AttrRes
    public static final int tipDefaultStatus = 2131102492;

    @AttrRes
    public static final int tipExpandText = 2131102493;

    @AttrRes
    public static final int tipFoldText = 2131102494;

    @AttrRes
    public static final int tipImageSrc = 2131102495;

    @AttrRes
    public static final int tipIsNeedNum = 2131102496;

    @AttrRes
    public static final int title = 2131102497;

    /**
     * titleCenter (2131102498) and titleCentered (2131102499) are adjacent but distinct values, so
     * each must be used by its exact name.
     */
    @AttrRes
    public static final int titleCenter = 2131102498;

    @AttrRes
    public static final int titleCentered = 2131102499;

    @AttrRes
    public static final int titleCollapseMode = 2131102500;

    @AttrRes
    public static final int titleEnabled = 2131102501;

    @AttrRes
    public static final int titleMargin = 2131102502;

    @AttrRes
    public static final int titleMarginBottom = 2131102503;

    @AttrRes
    public static final int titleMarginEnd = 2131102504;

    @AttrRes
    public static final int titleMarginStart = 2131102505;

    @AttrRes
    public static final int titleMarginTop = 2131102506;

    /**
     * titleMargins (2131102507) is a different constant from titleMargin (2131102502) and from
     * supportTitleMargins (2131102299).
     */
    @AttrRes
    public static final int titleMargins = 2131102507;

    @AttrRes
    public static final int titlePositionInterpolator = 2131102508;

    @AttrRes
    public static final int titleText = 2131102509;

    @AttrRes
    public static final int titleTextAppearance = 2131102510;

    @AttrRes
    public static final int titleTextColor = 2131102511;

    @AttrRes
    public static final int titleTextEllipsize = 2131102512;

    @AttrRes
    public static final int titleTextStyle = 2131102513;

    /**
     * titleType (2131102514) and title_type (2131102516) differ only in naming style but hold
     * different values, with title_margin_start_type between them.
     */
    @AttrRes
    public static final int titleType = 2131102514;

    @AttrRes
    public static final int title_margin_start_type = 2131102515;

    @AttrRes
    public static final int title_type = 2131102516;

    @AttrRes
    public static final int toggleCheckedStateOnClick = 2131102517;

    @AttrRes
    public static final int toolbarId = 2131102518;

    @AttrRes
    public static final int toolbarMenuIconColor = 2131102519;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 2131102520;

    @AttrRes
    public static final int toolbarStyle = 2131102521;

    @AttrRes
    public static final int toolbarSurfaceStyle = 2131102522;

    @AttrRes
    public static final int tooltipForegroundColor = 2131102523;

    @AttrRes
    public static final int tooltipFrameBackground = 2131102524;

    @AttrRes
    public static final int tooltipStyle = 2131102525;

    @AttrRes
    public static final int tooltipText = 2131102526;

    @AttrRes
    public static final int topInsetScrimEnabled = 2131102527;

    @AttrRes
    public static final int topLeftRadius = 2131102528;

    @AttrRes
    public static final int topRightRadius = 2131102529;

    @AttrRes
    public static final int top_gap = 2131102530;

    @AttrRes
    public static final int top_margin_type = 2131102531;

    @AttrRes
    public static final int topicBtnRes = 2131102532;

    @AttrRes
    public static final int touchAnchorId = 2131102533;

    @AttrRes
    public static final int touchAnchorSide = 2131102534;

    @AttrRes
    public static final int touchRegionId = 2131102535;

    @AttrRes
    public static final int touch_to_move = 2131102536;

    @AttrRes
    public static final int traceDotColor = 2131102537;

    @AttrRes
    public static final int track = 2131102538;

    @AttrRes
    public static final int trackColor = 2131102539;

    @AttrRes
    public static final int trackColorActive = 2131102540;

    @AttrRes
    public static final int trackColorInactive = 2131102541;

    @AttrRes
    public static final int trackCornerRadius = 2131102542;

    @AttrRes
    public static final int trackDecoration = 2131102543;

    @AttrRes
    public static final int trackDecorationTint = 2131102544;

    @AttrRes
    public static final int trackDecorationTintMode = 2131102545;

    @AttrRes
    public static final int trackHeight = 2131102546;

    @AttrRes
    public static final int trackInsideCornerSize = 2131102547;

    @AttrRes
    public static final int trackStopIndicatorSize = 2131102548;

    @AttrRes
    public static final int trackThickness = 2131102549;

    @AttrRes
    public static final int trackTint = 2131102550;

    @AttrRes
    public static final int trackTintMode = 2131102551;

    @AttrRes
    public static final int transformPivotTarget = 2131102552;

    @AttrRes
    public static final int transitionDisable = 2131102553;

    @AttrRes
    public static final int transitionEasing = 2131102554;

    @AttrRes
    public static final int transitionFlags = 2131102555;

    @AttrRes
    public static final int transitionPathRotate = 2131102556;

    @AttrRes
    public static final int transitionShapeAppearance = 2131102557;

    @AttrRes
    public static final int triggerId = 2131102558;

    @AttrRes
    public static final int triggerReceiver = 2131102559;

    @AttrRes
    public static final int triggerSlack = 2131102560;

    @AttrRes
    public static final int trigger_offset_bottom = 2131102561;

    @AttrRes
    public static final int trigger_offset_left = 2131102562;

    @AttrRes
    public static final int trigger_offset_right = 2131102563;

    @AttrRes
    public static final int trigger_offset_top = 2131102564;

    @AttrRes
    public static final int ttcIndex = 2131102565;

    @AttrRes
    public static final int typeDrawable = 2131102566;

    @AttrRes
    public static final int unSelectColor = 2131102567;

    @AttrRes
    public static final int unSelectText = 2131102568;

    /**
     * The previous constant, unSelectText, is 2131102568 and this one is 2131102570, so the step
     * here is two. No constant in this class holds 2131102569.
     */
    @AttrRes
    public static final int uncheckedBackgroundColor = 2131102570;

    @AttrRes
    public static final int uncheckedChipIconTint = 2131102571;

    @AttrRes
    public static final int uncheckedDisabledBackgroundColor = 2131102572;

    @AttrRes
    public static final int uncheckedDisabledChipIconTint = 2131102573;

    @AttrRes
    public static final int uncheckedDisabledTextColor = 2131102574;

    @AttrRes
    public static final int uncheckedTextColor = 2131102575;

    @AttrRes
    public static final int underParent = 2131102576;

    @AttrRes
    public static final int unlike_imageAssetsFolder = 2131102577;

    @AttrRes
    public static final int unlike_rawRes = 2131102578;

    @AttrRes
    public static final int unlike_rawRes_new = 2131102579;

    @AttrRes
    public static final int upDuration = 2131102580;

    @AttrRes
    public static final int updatesContinuously = 2131102581;

    @AttrRes
    public static final int useCompatPadding = 2131102582;

    @AttrRes
    public static final int useDrawerArrowDrawable = 2131102583;

    @AttrRes
    public static final int useMaterialThemeColors = 2131102584;

    @AttrRes
    public static final int useSimpleSummaryProvider = 2131102585;

    @AttrRes
    public static final int values = 2131102586;

    @AttrRes
    public static final int verNegButVerPaddingOffset = 2131102587;

    @AttrRes
    public static final int verticalLayoutPadding = 2131102588;

    @AttrRes
    public static final int verticalOffset = 2131102589;

    @AttrRes
    public static final int verticalOffsetWithText = 2131102590;

    @AttrRes
    public static final int viewCornerSize = 2131102591;

    @AttrRes
    public static final int viewInflaterClass = 2131102592;

    @AttrRes
    public static final int viewTransitionMode = 2131102593;

    @AttrRes
    public static final int viewTransitionOnCross = 2131102594;

    @AttrRes
    public static final int viewTransitionOnNegativeCross = 2131102595;

    @AttrRes
    public static final int viewTransitionOnPositiveCross = 2131102596;

    @AttrRes
    public static final int visibilityMode = 2131102597;

    @AttrRes
    public static final int voiceIcon = 2131102598;

    /**
     * The previous constant, voiceIcon, is 2131102598 and this one is 2131102601, a step of three.
     * Neither 2131102599 nor 2131102600 is held by any constant here.
     */
    @AttrRes
    public static final int warmth = 2131102601;

    @AttrRes
    public static final int waveDecay = 2131102602;

    @AttrRes
    public static final int waveOffset = 2131102603;

    @AttrRes
    public static final int wavePeriod = 2131102604;

    @AttrRes
    public static final int wavePhase = 2131102605;

    @AttrRes
    public static final int waveShape = 2131102606;

    @AttrRes
    public static final int waveVariesBy = 2131102607;

    @AttrRes
    public static final int widgetLayout = 2131102608;

    @AttrRes
    public static final int widget_first = 2131102609;

    @AttrRes
    public static final int widget_first_paddingLeft = 2131102610;

    @AttrRes
    public static final int widget_first_paddingTop = 2131102611;

    @AttrRes
    public static final int widget_second = 2131102612;

    @AttrRes
    public static final int widget_second_paddingRight = 2131102613;

    @AttrRes
    public static final int widget_second_paddingTop = 2131102614;

    @AttrRes
    public static final int windowActionBar = 2131102615;

    @AttrRes
    public static final int windowActionBarOverlay = 2131102616;

    @AttrRes
    public static final int windowActionModeOverlay = 2131102617;

    @AttrRes
    public static final int windowAnimStyle = 2131102618;

    @AttrRes
    public static final int windowFixedHeightMajor = 2131102619;

    @AttrRes
    public static final int windowFixedHeightMinor = 2131102620;

    @AttrRes
    public static final int windowFixedWidthMajor = 2131102621;

    @AttrRes
    public static final int windowFixedWidthMinor = 2131102622;

    @AttrRes
    public static final int windowMinWidthMajor = 2131102623;

    @AttrRes
    public static final int windowMinWidthMinor = 2131102624;

    @AttrRes
    public static final int windowNoTitle = 2131102625;

    @AttrRes
    public static final int windowPreviewType = 2131102626;

    @AttrRes
    public static final int windowSnapshotPreviewToken = 2131102627;

    @AttrRes
    public static final int withExtraMarginBottom = 2131102628;

    @AttrRes
    public static final int wshAccentColor = 2131102629;

    @AttrRes
    public static final int wshPrimaryColor = 2131102630;

    @AttrRes
    public static final int wshShadowColor = 2131102631;

    @AttrRes
    public static final int wshShadowRadius = 2131102632;

    @AttrRes
    public static final int yearListItemTextAppearance = 2131102633;

    @AttrRes
    public static final int yearListSelectorColor = 2131102634;

    @AttrRes
    public static final int yearSelectedStyle = 2131102635;

    @AttrRes
    public static final int yearStyle = 2131102636;

    /**
     * This is the highest value in the class. The range from 2131102195 to 2131102637 inclusive
     * covers 443 integers. The jumps at swipeRefreshLayoutProgressSpinnerBackgroundColor,
     * uncheckedBackgroundColor and warmth skip 1 + 1 + 2 = 4 of them, which leaves the 439
     * constants declared here.
     */
    @AttrRes
    public static final int yearTodayStyle = 2131102637;

    /**
     * Being private and the only constructor, it blocks instantiation from outside and also stops
     * the compiler from adding a public default constructor.
     */
    private R$attr() {}
}
