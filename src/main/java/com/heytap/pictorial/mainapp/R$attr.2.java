/*
 * Holds named int ids for attribute resources as static constants, so other code can pass a name
 * instead of a raw number. No method computes anything: every value is fixed when the class loads,
 * and the class has no instances. The 387 initialized fields form one unbroken run in which each
 * value is one more than the field above it, from 2131102251 to 2131102637. Their names follow
 * character-code order. Two more fields take their values in the static block, which puts them
 * outside that run and makes them plain static finals rather than compile-time constants.
 */
package com.heytap.pictorial.mainapp;

/**
 * Attribute resource ids from subheaderTextAppearance through yearTodayStyle. The static
 * block sets the two ids that have no initializer.
 */
public final class R$attr {
    /**
     * The run starts here at 2131102251, and any field's value is this number plus its position in
     * the run. yearTodayStyle, the 387th field, therefore gets 2131102251 + 386 = 2131102637. Each
     * initializer is a constant expression, so javac copies the number into any class that reads
     * it. A changed value reaches those classes only when they are recompiled.
     */
    public static final int subheaderTextAppearance = 2131102251;
    public static final int submitBackground = 2131102252;
    public static final int subtitle = 2131102253;
    public static final int subtitleCentered = 2131102254;
    public static final int subtitleHideEnable = 2131102255;
    public static final int subtitleText = 2131102256;
    public static final int subtitleTextAppearance = 2131102257;
    public static final int subtitleTextColor = 2131102258;
    public static final int subtitleTextStyle = 2131102259;
    public static final int suffixText = 2131102260;
    public static final int suffixTextAppearance = 2131102261;
    public static final int suffixTextColor = 2131102262;
    public static final int suggestionRowLayout = 2131102263;
    public static final int summary = 2131102264;
    public static final int summaryOff = 2131102265;
    public static final int summaryOn = 2131102266;
    /**
     * supportButtonGravity opens the names that start with support. It is 16 places into the run,
     * so its value is 2131102251 + 16 = 2131102267. The step of one holds across the whole block,
     * which gives a quick check that no id was retyped or skipped.
     */
    public static final int supportButtonGravity = 2131102267;
    public static final int supportCollapseContentDescription = 2131102268;
    public static final int supportCollapseIcon = 2131102269;
    public static final int supportCollapsed = 2131102270;
    public static final int supportCollapsedAnimate = 2131102271;
    public static final int supportContentInsetEnd = 2131102272;
    public static final int supportContentInsetLeft = 2131102273;
    public static final int supportContentInsetRight = 2131102274;
    public static final int supportContentInsetStart = 2131102275;
    public static final int supportExpanded = 2131102276;
    public static final int supportExpandedAnimate = 2131102277;
    public static final int supportIsTiny = 2131102278;
    public static final int supportMaxButtonHeight = 2131102279;
    public static final int supportMaxTitleWidth = 2131102280;
    public static final int supportNavigationContentDescription = 2131102281;
    public static final int supportNavigationIcon = 2131102282;
    public static final int supportPanelStyle = 2131102283;
    /**
     * supportPictorialCollapsed follows supportPanelStyle because, after the shared supportP, a
     * lowercase a (97) sorts before a lowercase i (105).
     */
    public static final int supportPictorialCollapsed = 2131102284;
    public static final int supportPictorialCollapsedAnimate = 2131102285;
    public static final int supportPictorialExpanded = 2131102286;
    public static final int supportPictorialExpandedAnimate = 2131102287;
    public static final int supportPictorialRotateType = 2131102288;
    public static final int supportPopupElevation = 2131102289;
    public static final int supportPopupTheme = 2131102290;
    public static final int supportRotateType = 2131102291;
    public static final int supportSubtitle = 2131102292;
    public static final int supportSubtitleTextAppearance = 2131102293;
    public static final int supportTitle = 2131102294;
    public static final int supportTitleMarginBottom = 2131102295;
    public static final int supportTitleMarginEnd = 2131102296;
    public static final int supportTitleMarginStart = 2131102297;
    public static final int supportTitleMarginTop = 2131102298;
    public static final int supportTitleMargins = 2131102299;
    public static final int supportTitlePaddingBottom = 2131102300;
    public static final int supportTitlePaddingTop = 2131102301;
    public static final int supportTitleTextAppearance = 2131102302;
    public static final int supportToolbarNavigationDividerStyle = 2131102303;
    /**
     * swipeDragDirection comes right after supportToolbarNavigationDividerStyle, at 2131102304,
     * which is 2131102303 + 1. No gap separates the support names from the next prefix, so the
     * order of the lines and the order of the numbers agree.
     */
    public static final int swipeDragDirection = 2131102304;
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 2131102305;
    public static final int switchMinWidth = 2131102306;
    public static final int switchPadding = 2131102307;
    public static final int switchPreferenceCompatStyle = 2131102308;
    public static final int switchPreferenceStyle = 2131102309;
    public static final int switchStyle = 2131102310;
    public static final int switchTextAppearance = 2131102311;
    public static final int switchTextOff = 2131102312;
    public static final int switchTextOn = 2131102313;
    /**
     * The tab names span 2131102314 to 2131102342, which is 29 consecutive ids. Reading any of
     * them costs no class initialization, because the compiler has already placed the literal at
     * each use site.
     */
    public static final int tabBackground = 2131102314;
    public static final int tabContentStart = 2131102315;
    public static final int tabGravity = 2131102316;
    public static final int tabIconTint = 2131102317;
    public static final int tabIconTintMode = 2131102318;
    public static final int tabIndicator = 2131102319;
    public static final int tabIndicatorAnimationDuration = 2131102320;
    public static final int tabIndicatorAnimationMode = 2131102321;
    public static final int tabIndicatorColor = 2131102322;
    public static final int tabIndicatorFullWidth = 2131102323;
    public static final int tabIndicatorGravity = 2131102324;
    public static final int tabIndicatorHeight = 2131102325;
    public static final int tabInlineLabel = 2131102326;
    public static final int tabMaxWidth = 2131102327;
    public static final int tabMinWidth = 2131102328;
    public static final int tabMode = 2131102329;
    public static final int tabPadding = 2131102330;
    public static final int tabPaddingBottom = 2131102331;
    public static final int tabPaddingEnd = 2131102332;
    public static final int tabPaddingStart = 2131102333;
    public static final int tabPaddingTop = 2131102334;
    public static final int tabRippleColor = 2131102335;
    public static final int tabSecondaryStyle = 2131102336;
    public static final int tabSelectedTextAppearance = 2131102337;
    public static final int tabSelectedTextColor = 2131102338;
    public static final int tabStyle = 2131102339;
    public static final int tabTextAppearance = 2131102340;
    public static final int tabTextColor = 2131102341;
    public static final int tabUnboundedRipple = 2131102342;
    public static final int targetId = 2131102343;
    /**
     * The names with a tb_ prefix run from 2131102344 to 2131102364. They follow targetId because
     * t-a sorts before t-b. The underscore only matters further along: tb_title_font_family
     * follows tb_titleMarginEndParent because an underscore's code, 95, is above that of a capital
     * M, 77.
     */
    public static final int tb_backButtonResId = 2131102344;
    public static final int tb_bottomDividerAnimAttachId = 2131102345;
    public static final int tb_closeButtonMarginStart = 2131102346;
    public static final int tb_defaultStyle = 2131102347;
    public static final int tb_drawableStart = 2131102348;
    public static final int tb_editTitle = 2131102349;
    public static final int tb_endImageButtonResId = 2131102350;
    public static final int tb_endTextButtonText = 2131102351;
    public static final int tb_setMarginTop = 2131102352;
    public static final int tb_showBackButton = 2131102353;
    public static final int tb_showBottomDivider = 2131102354;
    public static final int tb_showBottomDividerColor = 2131102355;
    public static final int tb_showBottomDividerNoAnim = 2131102356;
    public static final int tb_showCloseButton = 2131102357;
    public static final int tb_showEditButton = 2131102358;
    public static final int tb_showFilterTitle = 2131102359;
    public static final int tb_showRightButton = 2131102360;
    public static final int tb_title = 2131102361;
    public static final int tb_titleMarginEndParent = 2131102362;
    public static final int tb_title_font_family = 2131102363;
    public static final int tb_title_text_color = 2131102364;
    /**
     * tcvBackground, at 2131102365, sorts after every tb_ name because its second letter, c,
     * follows b, whatever comes after it.
     */
    public static final int tcvBackground = 2131102365;
    public static final int tcvBorder = 2131102366;
    public static final int tcvBorderItem = 2131102367;
    public static final int tcvCanTagClick = 2131102368;
    public static final int tcvEndText = 2131102369;
    public static final int tcvItemBorderHorizontal = 2131102370;
    public static final int tcvItemBorderVertical = 2131102371;
    public static final int tcvRightResId = 2131102372;
    public static final int tcvShowEndText = 2131102373;
    public static final int tcvShowRightImg = 2131102374;
    public static final int tcvSingleLine = 2131102375;
    public static final int tcvTagResId = 2131102376;
    public static final int tcvTextColor = 2131102377;
    public static final int tcvTextSize = 2131102378;
    public static final int telltales_tailColor = 2131102379;
    public static final int telltales_tailScale = 2131102380;
    public static final int telltales_velocityMode = 2131102381;
    /**
     * text, at 2131102382, comes before textAllCaps and every longer name that begins with it,
     * since a prefix sorts ahead of its extensions.
     */
    public static final int text = 2131102382;
    public static final int textAllCaps = 2131102383;
    /**
     * The 37 textAppearance names, 2131102384 through 2131102420, put digits before capitals.
     * textAppearanceBody1 and textAppearanceBody2 precede textAppearanceBodyLarge because 1 (49)
     * and 2 (50) are below L (76).
     */
    public static final int textAppearanceBody1 = 2131102384;
    public static final int textAppearanceBody2 = 2131102385;
    public static final int textAppearanceBodyLarge = 2131102386;
    public static final int textAppearanceBodyMedium = 2131102387;
    public static final int textAppearanceBodySmall = 2131102388;
    public static final int textAppearanceButton = 2131102389;
    public static final int textAppearanceCaption = 2131102390;
    public static final int textAppearanceDisplayLarge = 2131102391;
    public static final int textAppearanceDisplayMedium = 2131102392;
    public static final int textAppearanceDisplaySmall = 2131102393;
    public static final int textAppearanceHeadline1 = 2131102394;
    public static final int textAppearanceHeadline2 = 2131102395;
    public static final int textAppearanceHeadline3 = 2131102396;
    public static final int textAppearanceHeadline4 = 2131102397;
    public static final int textAppearanceHeadline5 = 2131102398;
    public static final int textAppearanceHeadline6 = 2131102399;
    public static final int textAppearanceHeadlineLarge = 2131102400;
    public static final int textAppearanceHeadlineMedium = 2131102401;
    public static final int textAppearanceHeadlineSmall = 2131102402;
    public static final int textAppearanceLabelLarge = 2131102403;
    public static final int textAppearanceLabelMedium = 2131102404;
    public static final int textAppearanceLabelSmall = 2131102405;
    public static final int textAppearanceLargePopupMenu = 2131102406;
    public static final int textAppearanceLineHeightEnabled = 2131102407;
    public static final int textAppearanceListItem = 2131102408;
    public static final int textAppearanceListItemSecondary = 2131102409;
    public static final int textAppearanceListItemSmall = 2131102410;
    public static final int textAppearanceOverline = 2131102411;
    public static final int textAppearancePopupMenuHeader = 2131102412;
    public static final int textAppearanceSearchResultSubtitle = 2131102413;
    public static final int textAppearanceSearchResultTitle = 2131102414;
    public static final int textAppearanceSmallPopupMenu = 2131102415;
    public static final int textAppearanceSubtitle1 = 2131102416;
    public static final int textAppearanceSubtitle2 = 2131102417;
    public static final int textAppearanceTitleLarge = 2131102418;
    public static final int textAppearanceTitleMedium = 2131102419;
    public static final int textAppearanceTitleSmall = 2131102420;
    public static final int textBackground = 2131102421;
    public static final int textBackgroundPanX = 2131102422;
    public static final int textBackgroundPanY = 2131102423;
    public static final int textBackgroundRotate = 2131102424;
    public static final int textBackgroundZoom = 2131102425;
    public static final int textColor = 2131102426;
    public static final int textColorAlertDialogListItem = 2131102427;
    public static final int textColorSearchUrl = 2131102428;
    public static final int textEndPadding = 2131102429;
    public static final int textFillColor = 2131102430;
    public static final int textInputContainerBackgroundRes = 2131102431;
    public static final int textInputContainerMarginTop = 2131102432;
    public static final int textInputFilledDenseStyle = 2131102433;
    public static final int textInputFilledExposedDropdownMenuStyle = 2131102434;
    public static final int textInputFilledStyle = 2131102435;
    public static final int textInputLayoutFocusedRectEnabled = 2131102436;
    public static final int textInputOutlinedDenseStyle = 2131102437;
    public static final int textInputOutlinedExposedDropdownMenuStyle = 2131102438;
    public static final int textInputOutlinedStyle = 2131102439;
    public static final int textInputStyle = 2131102440;
    public static final int textLocale = 2131102441;
    public static final int textOutlineColor = 2131102442;
    public static final int textOutlineThickness = 2131102443;
    public static final int textPanX = 2131102444;
    public static final int textPanY = 2131102445;
    public static final int textSize = 2131102446;
    public static final int textStartPadding = 2131102447;
    /**
     * text_in_loading comes after textStartPadding and before textureBlurFactor. After the shared
     * text, its underscore (95) is above a capital S (83) and below a lowercase u (117). Its value
     * is 2131102448, one above textStartPadding.
     */
    public static final int text_in_loading = 2131102448;
    public static final int text_in_reddot = 2131102449;
    public static final int text_in_right = 2131102450;
    /**
     * The texture names resume the letter order after the underscore group and take 2131102451
     * through 2131102454.
     */
    public static final int textureBlurFactor = 2131102451;
    public static final int textureEffect = 2131102452;
    public static final int textureHeight = 2131102453;
    public static final int textureWidth = 2131102454;
    public static final int thPrimaryColor = 2131102455;
    public static final int theme = 2131102456;
    public static final int themedCheckedDrawable = 2131102457;
    public static final int themedLoadingCheckedBackground = 2131102458;
    public static final int themedLoadingDrawable = 2131102459;
    public static final int themedLoadingUncheckedBackground = 2131102460;
    public static final int themedUncheckedDrawable = 2131102461;
    public static final int thickness = 2131102462;
    /**
     * thumbColor through thumbWidth are 15 ids, from 2131102463 to 2131102477.
     */
    public static final int thumbColor = 2131102463;
    public static final int thumbElevation = 2131102464;
    public static final int thumbHeight = 2131102465;
    public static final int thumbIcon = 2131102466;
    public static final int thumbIconSize = 2131102467;
    public static final int thumbIconTint = 2131102468;
    public static final int thumbIconTintMode = 2131102469;
    public static final int thumbRadius = 2131102470;
    public static final int thumbStrokeColor = 2131102471;
    public static final int thumbStrokeWidth = 2131102472;
    public static final int thumbTextPadding = 2131102473;
    public static final int thumbTint = 2131102474;
    public static final int thumbTintMode = 2131102475;
    public static final int thumbTrackGapSize = 2131102476;
    public static final int thumbWidth = 2131102477;
    public static final int tickColor = 2131102478;
    public static final int tickColorActive = 2131102479;
    public static final int tickColorInactive = 2131102480;
    public static final int tickMark = 2131102481;
    public static final int tickMarkTint = 2131102482;
    public static final int tickMarkTintMode = 2131102483;
    public static final int tickRadiusActive = 2131102484;
    public static final int tickRadiusInactive = 2131102485;
    public static final int tickVisible = 2131102486;
    public static final int tint = 2131102487;
    public static final int tintIcon = 2131102488;
    public static final int tintMode = 2131102489;
    public static final int tintNavigationIcon = 2131102490;
    public static final int tipColor = 2131102491;
    public static final int tipDefaultStatus = 2131102492;
    public static final int tipExpandText = 2131102493;
    public static final int tipFoldText = 2131102494;
    public static final int tipImageSrc = 2131102495;
    public static final int tipIsNeedNum = 2131102496;
    /**
     * title holds 2131102497, the 247th value in the run (2131102251 + 246). titleType and then
     * title_margin_start_type come later, since a capital T (84) sorts before an underscore (95).
     */
    public static final int title = 2131102497;
    public static final int titleCenter = 2131102498;
    public static final int titleCentered = 2131102499;
    public static final int titleCollapseMode = 2131102500;
    public static final int titleEnabled = 2131102501;
    public static final int titleMargin = 2131102502;
    public static final int titleMarginBottom = 2131102503;
    public static final int titleMarginEnd = 2131102504;
    public static final int titleMarginStart = 2131102505;
    public static final int titleMarginTop = 2131102506;
    public static final int titleMargins = 2131102507;
    public static final int titlePositionInterpolator = 2131102508;
    public static final int titleText = 2131102509;
    public static final int titleTextAppearance = 2131102510;
    public static final int titleTextColor = 2131102511;
    public static final int titleTextEllipsize = 2131102512;
    public static final int titleTextStyle = 2131102513;
    public static final int titleType = 2131102514;
    public static final int title_margin_start_type = 2131102515;
    public static final int title_type = 2131102516;
    public static final int toggleCheckedStateOnClick = 2131102517;
    public static final int toolbarId = 2131102518;
    public static final int toolbarMenuIconColor = 2131102519;
    public static final int toolbarNavigationButtonStyle = 2131102520;
    public static final int toolbarStyle = 2131102521;
    public static final int toolbarSurfaceStyle = 2131102522;
    public static final int tooltipForegroundColor = 2131102523;
    public static final int tooltipFrameBackground = 2131102524;
    public static final int tooltipStyle = 2131102525;
    public static final int tooltipText = 2131102526;
    public static final int topInsetScrimEnabled = 2131102527;
    public static final int topLeftRadius = 2131102528;
    public static final int topRightRadius = 2131102529;
    /**
     * top_gap and top_margin_type sit between topRightRadius and topicBtnRes. After the shared
     * top, the codes rise from a capital R (82) to an underscore (95) to a lowercase i (105).
     */
    public static final int top_gap = 2131102530;
    public static final int top_margin_type = 2131102531;
    public static final int topicBtnRes = 2131102532;
    public static final int touchAnchorId = 2131102533;
    public static final int touchAnchorSide = 2131102534;
    public static final int touchRegionId = 2131102535;
    public static final int touch_to_move = 2131102536;
    public static final int traceDotColor = 2131102537;
    /**
     * track, at 2131102538, starts 14 consecutive track names that end with trackTintMode at
     * 2131102551.
     */
    public static final int track = 2131102538;
    public static final int trackColor = 2131102539;
    public static final int trackColorActive = 2131102540;
    public static final int trackColorInactive = 2131102541;
    public static final int trackCornerRadius = 2131102542;
    public static final int trackDecoration = 2131102543;
    public static final int trackDecorationTint = 2131102544;
    public static final int trackDecorationTintMode = 2131102545;
    public static final int trackHeight = 2131102546;
    public static final int trackInsideCornerSize = 2131102547;
    public static final int trackStopIndicatorSize = 2131102548;
    public static final int trackThickness = 2131102549;
    public static final int trackTint = 2131102550;
    public static final int trackTintMode = 2131102551;
    public static final int transformPivotTarget = 2131102552;
    public static final int transitionDisable = 2131102553;
    public static final int transitionEasing = 2131102554;
    public static final int transitionFlags = 2131102555;
    public static final int transitionPathRotate = 2131102556;
    public static final int transitionShapeAppearance = 2131102557;
    public static final int triggerId = 2131102558;
    public static final int triggerReceiver = 2131102559;
    public static final int triggerSlack = 2131102560;
    public static final int trigger_offset_bottom = 2131102561;
    public static final int trigger_offset_left = 2131102562;
    public static final int trigger_offset_right = 2131102563;
    public static final int trigger_offset_top = 2131102564;
    public static final int ttcIndex = 2131102565;
    public static final int typeDrawable = 2131102566;
    /**
     * unSelectColor, unSelectText and unSelectedIndicator precede uncheckedBackgroundColor because
     * a capital S (83) is below a lowercase c (99). Names compare by character code, not by
     * letters with case ignored.
     */
    public static final int unSelectColor = 2131102567;
    public static final int unSelectText = 2131102568;
    public static final int unSelectedIndicator = 2131102569;
    public static final int uncheckedBackgroundColor = 2131102570;
    public static final int uncheckedChipIconTint = 2131102571;
    public static final int uncheckedDisabledBackgroundColor = 2131102572;
    public static final int uncheckedDisabledChipIconTint = 2131102573;
    public static final int uncheckedDisabledTextColor = 2131102574;
    public static final int uncheckedTextColor = 2131102575;
    public static final int underParent = 2131102576;
    public static final int unlike_imageAssetsFolder = 2131102577;
    public static final int unlike_rawRes = 2131102578;
    public static final int unlike_rawRes_new = 2131102579;
    public static final int upDuration = 2131102580;
    public static final int updatesContinuously = 2131102581;
    public static final int useCompatPadding = 2131102582;
    public static final int useDrawerArrowDrawable = 2131102583;
    public static final int useMaterialThemeColors = 2131102584;
    public static final int useSimpleSummaryProvider = 2131102585;
    public static final int values = 2131102586;
    public static final int verNegButVerPaddingOffset = 2131102587;
    public static final int verticalLayoutPadding = 2131102588;
    public static final int verticalOffset = 2131102589;
    public static final int verticalOffsetWithText = 2131102590;
    public static final int viewCornerSize = 2131102591;
    public static final int viewInflaterClass = 2131102592;
    public static final int viewTransitionMode = 2131102593;
    public static final int viewTransitionOnCross = 2131102594;
    public static final int viewTransitionOnNegativeCross = 2131102595;
    public static final int viewTransitionOnPositiveCross = 2131102596;
    public static final int visibilityMode = 2131102597;
    public static final int voiceIcon = 2131102598;
    public static final int vpBackground = 2131102599;
    public static final int vpPadding = 2131102600;
    public static final int warmth = 2131102601;
    public static final int waveDecay = 2131102602;
    public static final int waveOffset = 2131102603;
    public static final int wavePeriod = 2131102604;
    public static final int wavePhase = 2131102605;
    public static final int waveShape = 2131102606;
    public static final int waveVariesBy = 2131102607;
    public static final int widgetLayout = 2131102608;
    public static final int widget_first = 2131102609;
    public static final int widget_first_paddingLeft = 2131102610;
    public static final int widget_first_paddingTop = 2131102611;
    public static final int widget_second = 2131102612;
    public static final int widget_second_paddingRight = 2131102613;
    public static final int widget_second_paddingTop = 2131102614;
    /**
     * The 13 window names take 2131102615 through 2131102627.
     */
    public static final int windowActionBar = 2131102615;
    public static final int windowActionBarOverlay = 2131102616;
    public static final int windowActionModeOverlay = 2131102617;
    public static final int windowAnimStyle = 2131102618;
    public static final int windowFixedHeightMajor = 2131102619;
    public static final int windowFixedHeightMinor = 2131102620;
    public static final int windowFixedWidthMajor = 2131102621;
    public static final int windowFixedWidthMinor = 2131102622;
    public static final int windowMinWidthMajor = 2131102623;
    public static final int windowMinWidthMinor = 2131102624;
    public static final int windowNoTitle = 2131102625;
    public static final int windowPreviewType = 2131102626;
    public static final int windowSnapshotPreviewToken = 2131102627;
    public static final int withExtraMarginBottom = 2131102628;
    public static final int wshAccentColor = 2131102629;
    public static final int wshPrimaryColor = 2131102630;
    public static final int wshShadowColor = 2131102631;
    public static final int wshShadowRadius = 2131102632;
    public static final int yearListItemTextAppearance = 2131102633;
    public static final int yearListSelectorColor = 2131102634;
    public static final int yearSelectedStyle = 2131102635;
    public static final int yearStyle = 2131102636;
    /**
     * yearTodayStyle ends the run at 2131102637. That leaves 2147483647 - 2131102637 = 16381010
     * below Integer.MAX_VALUE, so every id in this class is a positive int.
     */
    public static final int yearTodayStyle = 2131102637;
    /**
     * Declared without an initializer, so it is a blank final that the static block must assign
     * exactly once; dropping or repeating that assignment fails to compile. Because it is not a
     * constant variable, it is read at run time rather than copied into callers. It also cannot
     * serve as a switch case label, and its first read triggers this class's static
     * initialization.
     */
    public static final int couiColorPrimary;
    /**
     * The same rules apply here. Its value, set in the static block, is 2131101916, which is 335
     * below the run's start, so the one-step pattern above does not extend to it.
     */
    public static final int preferenceStyle;

    static {
        // 2131100346 lies 2131102251 - 2131100346 = 1905 below the first id in the run, so this
        // field cannot be located by its name's place in the list. Both assignments run once, when
        // the class is first initialized.
        couiColorPrimary = 2131100346;
        // The two values differ from each other and from every id in the run, so an int comparison
        // never confuses either field with another field here.
        preferenceStyle = 2131101916;
    }

    /**
     * The private constructor keeps other classes from creating an instance. Together with the
     * final class modifier, it leaves the static fields as the only way to use the class.
     */
    private R$attr() {
    }
}
