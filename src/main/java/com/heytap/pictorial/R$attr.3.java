/*
 * Holds 390 named int constants in a class that cannot be instantiated, each mapping an attribute
 * name to a fixed identifier. The values form one unbroken run from 0x7f060a28 up to 0x7f060bad,
 * rising by exactly one per declaration, and the names are listed in ascending character-code
 * order. Nothing here is computed or mutated at run time. Callers only read the fields, and since
 * each is a compile-time constant, any class that references one gets the number copied into its
 * own bytecode rather than reading it from here.
 */
package com.heytap.pictorial;

/**
 * The class is final and has only a private constructor, so it is never subclassed or instantiated
 * and serves purely as a namespace. Its nested-style name, with the dollar sign, is used exactly
 * as written and must match wherever other code refers to it.
 */
public final class R$attr {
    /**
     * With this constructor private and no other constructor declared, the compiler adds no public
     * default. Any attempt to create an instance from outside fails at compile time. Reflection is
     * the only other route, and the constructor body does nothing even then.
     */
    private R$attr() {
    }

    /**
     * Each field is static, final and initialised with a literal, so Java treats it as a constant
     * expression. Referencing classes inline the number, and the value is legal in switch case
     * labels. Changing a value here without recompiling every class that uses it leaves those
     * classes holding the old number. This field is the lowest value in the run.
     */
    public static final int subheaderColor = 0x7f060a28;
    public static final int subheaderInsetEnd = 0x7f060a29;
    public static final int subheaderInsetStart = 0x7f060a2a;
    public static final int subheaderTextAppearance = 0x7f060a2b;
    public static final int submitBackground = 0x7f060a2c;
    /**
     * The value of any field minus 0x7f060a28 equals its position in the run, counted from zero.
     * Here 0x7f060a2d minus 0x7f060a28 is 5, so this is the sixth constant after subheaderColor,
     * subheaderInsetEnd, subheaderInsetStart, subheaderTextAppearance and submitBackground.
     */
    public static final int subtitle = 0x7f060a2d;
    public static final int subtitleCentered = 0x7f060a2e;
    public static final int subtitleHideEnable = 0x7f060a2f;
    public static final int subtitleText = 0x7f060a30;
    public static final int subtitleTextAppearance = 0x7f060a31;
    public static final int subtitleTextColor = 0x7f060a32;
    public static final int subtitleTextStyle = 0x7f060a33;
    public static final int suffixText = 0x7f060a34;
    public static final int suffixTextAppearance = 0x7f060a35;
    public static final int suffixTextColor = 0x7f060a36;
    public static final int suggestionRowLayout = 0x7f060a37;
    /**
     * summary, summaryOff and summaryOn share a prefix but hold three distinct consecutive values,
     * 0x7f060a38 to 0x7f060a3a. A lookup must use the exact field; a prefix match would pick the
     * wrong identifier.
     */
    public static final int summary = 0x7f060a38;
    public static final int summaryOff = 0x7f060a39;
    public static final int summaryOn = 0x7f060a3a;
    public static final int supportButtonGravity = 0x7f060a3b;
    public static final int supportCollapseContentDescription = 0x7f060a3c;
    public static final int supportCollapseIcon = 0x7f060a3d;
    /**
     * supportCollapsed and supportCollapsedAnimate sit next to each other here, while
     * supportPictorialCollapsed and its animated variant come later, at 0x7f060a4c and 0x7f060a4d.
     * Because the values differ, code reading one name never picks up a value stored under the
     * other.
     */
    public static final int supportCollapsed = 0x7f060a3e;
    public static final int supportCollapsedAnimate = 0x7f060a3f;
    public static final int supportContentInsetEnd = 0x7f060a40;
    public static final int supportContentInsetLeft = 0x7f060a41;
    public static final int supportContentInsetRight = 0x7f060a42;
    public static final int supportContentInsetStart = 0x7f060a43;
    /**
     * supportExpanded (0x7f060a44) and supportPictorialExpanded (0x7f060a4e) are 10 apart. The run
     * keeps every name in its sorted place instead of grouping related names together.
     */
    public static final int supportExpanded = 0x7f060a44;
    public static final int supportExpandedAnimate = 0x7f060a45;
    public static final int supportIsTiny = 0x7f060a46;
    public static final int supportMaxButtonHeight = 0x7f060a47;
    public static final int supportMaxTitleWidth = 0x7f060a48;
    public static final int supportNavigationContentDescription = 0x7f060a49;
    public static final int supportNavigationIcon = 0x7f060a4a;
    public static final int supportPanelStyle = 0x7f060a4b;
    /**
     * supportPictorial names sort after supportPanelStyle and before supportPopupElevation because
     * 'i' comes between 'a' and 'o'. That ordering is why these four constants sit between those
     * two entries rather than beside the plain supportCollapsed or supportExpanded names.
     */
    public static final int supportPictorialCollapsed = 0x7f060a4c;
    public static final int supportPictorialCollapsedAnimate = 0x7f060a4d;
    public static final int supportPictorialExpanded = 0x7f060a4e;
    public static final int supportPictorialExpandedAnimate = 0x7f060a4f;
    public static final int supportPictorialRotateType = 0x7f060a50;
    public static final int supportPopupElevation = 0x7f060a51;
    public static final int supportPopupTheme = 0x7f060a52;
    public static final int supportRotateType = 0x7f060a53;
    public static final int supportSubtitle = 0x7f060a54;
    public static final int supportSubtitleTextAppearance = 0x7f060a55;
    public static final int supportTitle = 0x7f060a56;
    public static final int supportTitleMarginBottom = 0x7f060a57;
    public static final int supportTitleMarginEnd = 0x7f060a58;
    public static final int supportTitleMarginStart = 0x7f060a59;
    public static final int supportTitleMarginTop = 0x7f060a5a;
    /**
     * supportTitleMargins is its own identifier, one above supportTitleMarginTop, and holds no
     * link to the four single-side margin constants before it. Nothing in this class combines or
     * derives them from one another.
     */
    public static final int supportTitleMargins = 0x7f060a5b;
    public static final int supportTitlePaddingBottom = 0x7f060a5c;
    public static final int supportTitlePaddingTop = 0x7f060a5d;
    public static final int supportTitleTextAppearance = 0x7f060a5e;
    public static final int supportToolbarNavigationDividerStyle = 0x7f060a5f;
    public static final int swipeDragDirection = 0x7f060a60;
    /**
     * Long names get no special handling. This one holds 0x7f060a61, exactly one above
     * swipeDragDirection, like every other neighbouring pair.
     */
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x7f060a61;
    public static final int switchMinWidth = 0x7f060a62;
    public static final int switchPadding = 0x7f060a63;
    public static final int switchPreferenceCompatStyle = 0x7f060a64;
    public static final int switchPreferenceStyle = 0x7f060a65;
    public static final int switchStyle = 0x7f060a66;
    public static final int switchTextAppearance = 0x7f060a67;
    public static final int switchTextOff = 0x7f060a68;
    public static final int switchTextOn = 0x7f060a69;
    /**
     * tabBackground is 0x7f060a6a. Subtracting the base 0x7f060a28 gives 0x42, which is 66, so 66
     * constants come before it, from subheaderColor through switchTextOn.
     */
    public static final int tabBackground = 0x7f060a6a;
    public static final int tabContentStart = 0x7f060a6b;
    public static final int tabGravity = 0x7f060a6c;
    public static final int tabIconTint = 0x7f060a6d;
    public static final int tabIconTintMode = 0x7f060a6e;
    public static final int tabIndicator = 0x7f060a6f;
    public static final int tabIndicatorAnimationDuration = 0x7f060a70;
    public static final int tabIndicatorAnimationMode = 0x7f060a71;
    public static final int tabIndicatorColor = 0x7f060a72;
    public static final int tabIndicatorFullWidth = 0x7f060a73;
    public static final int tabIndicatorGravity = 0x7f060a74;
    public static final int tabIndicatorHeight = 0x7f060a75;
    public static final int tabInlineLabel = 0x7f060a76;
    public static final int tabMaxWidth = 0x7f060a77;
    public static final int tabMinWidth = 0x7f060a78;
    public static final int tabMode = 0x7f060a79;
    public static final int tabPadding = 0x7f060a7a;
    public static final int tabPaddingBottom = 0x7f060a7b;
    public static final int tabPaddingEnd = 0x7f060a7c;
    public static final int tabPaddingStart = 0x7f060a7d;
    public static final int tabPaddingTop = 0x7f060a7e;
    public static final int tabRippleColor = 0x7f060a7f;
    public static final int tabSecondaryStyle = 0x7f060a80;
    public static final int tabSelectedTextAppearance = 0x7f060a81;
    public static final int tabSelectedTextColor = 0x7f060a82;
    public static final int tabStyle = 0x7f060a83;
    public static final int tabTextAppearance = 0x7f060a84;
    public static final int tabTextColor = 0x7f060a85;
    public static final int tabUnboundedRipple = 0x7f060a86;
    public static final int targetId = 0x7f060a87;
    /**
     * Underscored names follow the same character-code ordering as the rest. "tb_" comes after
     * "targetId" because 'b' follows 'a' in the second letter, and the underscore only matters
     * when comparing against names that share the "tb" prefix.
     */
    public static final int tb_backButtonResId = 0x7f060a88;
    public static final int tb_bottomDividerAnimAttachId = 0x7f060a89;
    public static final int tb_closeButtonMarginStart = 0x7f060a8a;
    public static final int tb_defaultStyle = 0x7f060a8b;
    public static final int tb_drawableStart = 0x7f060a8c;
    public static final int tb_editTitle = 0x7f060a8d;
    public static final int tb_endImageButtonResId = 0x7f060a8e;
    public static final int tb_endTextButtonText = 0x7f060a8f;
    public static final int tb_setMarginTop = 0x7f060a90;
    public static final int tb_showBackButton = 0x7f060a91;
    public static final int tb_showBottomDivider = 0x7f060a92;
    public static final int tb_showBottomDividerColor = 0x7f060a93;
    public static final int tb_showBottomDividerNoAnim = 0x7f060a94;
    public static final int tb_showCloseButton = 0x7f060a95;
    public static final int tb_showEditButton = 0x7f060a96;
    public static final int tb_showFilterTitle = 0x7f060a97;
    public static final int tb_showRightButton = 0x7f060a98;
    public static final int tb_title = 0x7f060a99;
    public static final int tb_titleMarginEndParent = 0x7f060a9a;
    public static final int tb_title_font_family = 0x7f060a9b;
    public static final int tb_title_text_color = 0x7f060a9c;
    /**
     * The tcv names start at 0x7f060a9d, straight after tb_title_text_color at 0x7f060a9c. The
     * prefixes are used exactly as given, and grouping them is purely a side effect of
     * alphabetical order.
     */
    public static final int tcvBackground = 0x7f060a9d;
    public static final int tcvBorder = 0x7f060a9e;
    public static final int tcvBorderItem = 0x7f060a9f;
    public static final int tcvCanTagClick = 0x7f060aa0;
    public static final int tcvEndText = 0x7f060aa1;
    public static final int tcvItemBorderHorizontal = 0x7f060aa2;
    public static final int tcvItemBorderVertical = 0x7f060aa3;
    public static final int tcvRightResId = 0x7f060aa4;
    public static final int tcvShowEndText = 0x7f060aa5;
    public static final int tcvShowRightImg = 0x7f060aa6;
    public static final int tcvSingleLine = 0x7f060aa7;
    public static final int tcvTagResId = 0x7f060aa8;
    public static final int tcvTextColor = 0x7f060aa9;
    public static final int tcvTextSize = 0x7f060aaa;
    public static final int telltales_tailColor = 0x7f060aab;
    public static final int telltales_tailScale = 0x7f060aac;
    public static final int telltales_velocityMode = 0x7f060aad;
    /**
     * text holds 0x7f060aae. The many text-prefixed names after it are each separate identifiers,
     * running through textureWidth at 0x7f060af6, a span of 73 consecutive values.
     */
    public static final int text = 0x7f060aae;
    public static final int textAllCaps = 0x7f060aaf;
    public static final int textAppearanceBody1 = 0x7f060ab0;
    public static final int textAppearanceBody2 = 0x7f060ab1;
    public static final int textAppearanceBodyLarge = 0x7f060ab2;
    public static final int textAppearanceBodyMedium = 0x7f060ab3;
    public static final int textAppearanceBodySmall = 0x7f060ab4;
    public static final int textAppearanceButton = 0x7f060ab5;
    public static final int textAppearanceCaption = 0x7f060ab6;
    public static final int textAppearanceDisplayLarge = 0x7f060ab7;
    public static final int textAppearanceDisplayMedium = 0x7f060ab8;
    public static final int textAppearanceDisplaySmall = 0x7f060ab9;
    public static final int textAppearanceHeadline1 = 0x7f060aba;
    public static final int textAppearanceHeadline2 = 0x7f060abb;
    public static final int textAppearanceHeadline3 = 0x7f060abc;
    public static final int textAppearanceHeadline4 = 0x7f060abd;
    public static final int textAppearanceHeadline5 = 0x7f060abe;
    public static final int textAppearanceHeadline6 = 0x7f060abf;
    public static final int textAppearanceHeadlineLarge = 0x7f060ac0;
    public static final int textAppearanceHeadlineMedium = 0x7f060ac1;
    public static final int textAppearanceHeadlineSmall = 0x7f060ac2;
    public static final int textAppearanceLabelLarge = 0x7f060ac3;
    public static final int textAppearanceLabelMedium = 0x7f060ac4;
    public static final int textAppearanceLabelSmall = 0x7f060ac5;
    public static final int textAppearanceLargePopupMenu = 0x7f060ac6;
    public static final int textAppearanceLineHeightEnabled = 0x7f060ac7;
    public static final int textAppearanceListItem = 0x7f060ac8;
    public static final int textAppearanceListItemSecondary = 0x7f060ac9;
    public static final int textAppearanceListItemSmall = 0x7f060aca;
    public static final int textAppearanceOverline = 0x7f060acb;
    public static final int textAppearancePopupMenuHeader = 0x7f060acc;
    public static final int textAppearanceSearchResultSubtitle = 0x7f060acd;
    public static final int textAppearanceSearchResultTitle = 0x7f060ace;
    public static final int textAppearanceSmallPopupMenu = 0x7f060acf;
    public static final int textAppearanceSubtitle1 = 0x7f060ad0;
    public static final int textAppearanceSubtitle2 = 0x7f060ad1;
    public static final int textAppearanceTitleLarge = 0x7f060ad2;
    public static final int textAppearanceTitleMedium = 0x7f060ad3;
    public static final int textAppearanceTitleSmall = 0x7f060ad4;
    /**
     * textBackground and its Pan, Rotate and Zoom variants take 0x7f060ad5 to 0x7f060ad9.
     * Uppercase 'B' sorts before 'C', which places this group after textAppearanceTitleSmall and
     * before textColor.
     */
    public static final int textBackground = 0x7f060ad5;
    public static final int textBackgroundPanX = 0x7f060ad6;
    public static final int textBackgroundPanY = 0x7f060ad7;
    public static final int textBackgroundRotate = 0x7f060ad8;
    public static final int textBackgroundZoom = 0x7f060ad9;
    public static final int textColor = 0x7f060ada;
    public static final int textColorAlertDialogListItem = 0x7f060adb;
    public static final int textColorSearchUrl = 0x7f060adc;
    public static final int textEndPadding = 0x7f060add;
    public static final int textFillColor = 0x7f060ade;
    public static final int textInputContainerBackgroundRes = 0x7f060adf;
    public static final int textInputContainerMarginTop = 0x7f060ae0;
    public static final int textInputFilledDenseStyle = 0x7f060ae1;
    public static final int textInputFilledExposedDropdownMenuStyle = 0x7f060ae2;
    public static final int textInputFilledStyle = 0x7f060ae3;
    public static final int textInputLayoutFocusedRectEnabled = 0x7f060ae4;
    public static final int textInputOutlinedDenseStyle = 0x7f060ae5;
    public static final int textInputOutlinedExposedDropdownMenuStyle = 0x7f060ae6;
    public static final int textInputOutlinedStyle = 0x7f060ae7;
    public static final int textInputStyle = 0x7f060ae8;
    public static final int textLocale = 0x7f060ae9;
    public static final int textOutlineColor = 0x7f060aea;
    public static final int textOutlineThickness = 0x7f060aeb;
    public static final int textPanX = 0x7f060aec;
    public static final int textPanY = 0x7f060aed;
    public static final int textSize = 0x7f060aee;
    public static final int textStartPadding = 0x7f060aef;
    /**
     * text_in_loading follows textStartPadding because uppercase 'S' (83) sorts before underscore
     * (95). It precedes textureBlurFactor because underscore sorts before lowercase 'u' (117). The
     * order is therefore by character code, not case-insensitive.
     */
    public static final int text_in_loading = 0x7f060af0;
    public static final int text_in_reddot = 0x7f060af1;
    public static final int text_in_right = 0x7f060af2;
    public static final int textureBlurFactor = 0x7f060af3;
    public static final int textureEffect = 0x7f060af4;
    public static final int textureHeight = 0x7f060af5;
    public static final int textureWidth = 0x7f060af6;
    public static final int thPrimaryColor = 0x7f060af7;
    public static final int theme = 0x7f060af8;
    public static final int themedCheckedDrawable = 0x7f060af9;
    public static final int themedLoadingCheckedBackground = 0x7f060afa;
    public static final int themedLoadingDrawable = 0x7f060afb;
    public static final int themedLoadingUncheckedBackground = 0x7f060afc;
    public static final int themedUncheckedDrawable = 0x7f060afd;
    public static final int thickness = 0x7f060afe;
    /**
     * thumbColor is 0x7f060aff, and the next field is 0x7f060b00. Adding one carries into the next
     * hex digit with no gap, so the run stays contiguous across this boundary just as at every
     * other step.
     */
    public static final int thumbColor = 0x7f060aff;
    public static final int thumbElevation = 0x7f060b00;
    public static final int thumbHeight = 0x7f060b01;
    public static final int thumbIcon = 0x7f060b02;
    public static final int thumbIconSize = 0x7f060b03;
    public static final int thumbIconTint = 0x7f060b04;
    public static final int thumbIconTintMode = 0x7f060b05;
    public static final int thumbRadius = 0x7f060b06;
    public static final int thumbStrokeColor = 0x7f060b07;
    public static final int thumbStrokeWidth = 0x7f060b08;
    public static final int thumbTextPadding = 0x7f060b09;
    public static final int thumbTint = 0x7f060b0a;
    public static final int thumbTintMode = 0x7f060b0b;
    /**
     * thumbTrackGapSize (0x7f060b0c) sorts before thumbWidth (0x7f060b0d) because 'T' comes before
     * 'W'. Adding a new name in the middle of the run would require shifting every later value to
     * keep the sequence unbroken.
     */
    public static final int thumbTrackGapSize = 0x7f060b0c;
    public static final int thumbWidth = 0x7f060b0d;
    public static final int tickColor = 0x7f060b0e;
    public static final int tickColorActive = 0x7f060b0f;
    public static final int tickColorInactive = 0x7f060b10;
    public static final int tickMark = 0x7f060b11;
    public static final int tickMarkTint = 0x7f060b12;
    public static final int tickMarkTintMode = 0x7f060b13;
    public static final int tickRadiusActive = 0x7f060b14;
    public static final int tickRadiusInactive = 0x7f060b15;
    public static final int tickVisible = 0x7f060b16;
    /**
     * tint, tintIcon, tintMode and tintNavigationIcon hold 0x7f060b17 to 0x7f060b1a. The shorter
     * name always sorts first when it is a prefix of the longer one, as with tint ahead of
     * tintIcon.
     */
    public static final int tint = 0x7f060b17;
    public static final int tintIcon = 0x7f060b18;
    public static final int tintMode = 0x7f060b19;
    public static final int tintNavigationIcon = 0x7f060b1a;
    public static final int tipColor = 0x7f060b1b;
    public static final int tipDefaultStatus = 0x7f060b1c;
    public static final int tipExpandText = 0x7f060b1d;
    public static final int tipFoldText = 0x7f060b1e;
    public static final int tipImageSrc = 0x7f060b1f;
    public static final int tipIsNeedNum = 0x7f060b20;
    /**
     * title, titleCenter and titleCentered are three separate values, 0x7f060b21 to 0x7f060b23.
     * titleMargin and titleMargins further down likewise differ, at 0x7f060b26 and 0x7f060b2b.
     */
    public static final int title = 0x7f060b21;
    public static final int titleCenter = 0x7f060b22;
    public static final int titleCentered = 0x7f060b23;
    public static final int titleCollapseMode = 0x7f060b24;
    public static final int titleEnabled = 0x7f060b25;
    public static final int titleMargin = 0x7f060b26;
    public static final int titleMarginBottom = 0x7f060b27;
    public static final int titleMarginEnd = 0x7f060b28;
    public static final int titleMarginStart = 0x7f060b29;
    public static final int titleMarginTop = 0x7f060b2a;
    public static final int titleMargins = 0x7f060b2b;
    public static final int titlePositionInterpolator = 0x7f060b2c;
    public static final int titleText = 0x7f060b2d;
    public static final int titleTextAppearance = 0x7f060b2e;
    public static final int titleTextColor = 0x7f060b2f;
    public static final int titleTextEllipsize = 0x7f060b30;
    public static final int titleTextStyle = 0x7f060b31;
    /**
     * titleType (0x7f060b32) and title_type (0x7f060b34) differ only in case and underscore, yet
     * hold different values two apart. Code must use the exact spelling, because swapping them
     * silently yields the other identifier.
     */
    public static final int titleType = 0x7f060b32;
    /**
     * title_margin_start_type lands between titleType and title_type. In the comparison, 'T' (84)
     * sorts before '_' (95), and then "margin" sorts before "type".
     */
    public static final int title_margin_start_type = 0x7f060b33;
    public static final int title_type = 0x7f060b34;
    public static final int toggleCheckedStateOnClick = 0x7f060b35;
    public static final int toolbarId = 0x7f060b36;
    public static final int toolbarMenuIconColor = 0x7f060b37;
    public static final int toolbarNavigationButtonStyle = 0x7f060b38;
    public static final int toolbarStyle = 0x7f060b39;
    public static final int toolbarSurfaceStyle = 0x7f060b3a;
    public static final int tooltipForegroundColor = 0x7f060b3b;
    public static final int tooltipFrameBackground = 0x7f060b3c;
    public static final int tooltipStyle = 0x7f060b3d;
    public static final int tooltipText = 0x7f060b3e;
    public static final int topInsetScrimEnabled = 0x7f060b3f;
    public static final int topLeftRadius = 0x7f060b40;
    public static final int topRightRadius = 0x7f060b41;
    public static final int top_gap = 0x7f060b42;
    public static final int top_margin_type = 0x7f060b43;
    /**
     * topicBtnRes follows top_margin_type because underscore (95) sorts before 'i' (105). It also
     * follows topRightRadius for the same reason, since 'R' is lower still.
     */
    public static final int topicBtnRes = 0x7f060b44;
    public static final int touchAnchorId = 0x7f060b45;
    public static final int touchAnchorSide = 0x7f060b46;
    public static final int touchRegionId = 0x7f060b47;
    public static final int touch_to_move = 0x7f060b48;
    public static final int traceDotColor = 0x7f060b49;
    public static final int track = 0x7f060b4a;
    public static final int trackColor = 0x7f060b4b;
    public static final int trackColorActive = 0x7f060b4c;
    public static final int trackColorInactive = 0x7f060b4d;
    public static final int trackCornerRadius = 0x7f060b4e;
    public static final int trackDecoration = 0x7f060b4f;
    public static final int trackDecorationTint = 0x7f060b50;
    public static final int trackDecorationTintMode = 0x7f060b51;
    public static final int trackHeight = 0x7f060b52;
    public static final int trackInsideCornerSize = 0x7f060b53;
    public static final int trackStopIndicatorSize = 0x7f060b54;
    public static final int trackThickness = 0x7f060b55;
    public static final int trackTint = 0x7f060b56;
    public static final int trackTintMode = 0x7f060b57;
    public static final int transformPivotTarget = 0x7f060b58;
    public static final int transitionDisable = 0x7f060b59;
    public static final int transitionEasing = 0x7f060b5a;
    public static final int transitionFlags = 0x7f060b5b;
    public static final int transitionPathRotate = 0x7f060b5c;
    public static final int transitionShapeAppearance = 0x7f060b5d;
    public static final int triggerId = 0x7f060b5e;
    public static final int triggerReceiver = 0x7f060b5f;
    public static final int triggerSlack = 0x7f060b60;
    /**
     * The four trigger_offset constants run bottom, left, right, top, which is alphabetical order
     * and not any geometric order. Their values rise from 0x7f060b61 to 0x7f060b64 in that same
     * sequence.
     */
    public static final int trigger_offset_bottom = 0x7f060b61;
    public static final int trigger_offset_left = 0x7f060b62;
    public static final int trigger_offset_right = 0x7f060b63;
    public static final int trigger_offset_top = 0x7f060b64;
    public static final int ttcIndex = 0x7f060b65;
    public static final int typeDrawable = 0x7f060b66;
    /**
     * unSelectColor and unSelectText sort ahead of unSelectedIndicator because "unSelectC" and
     * "unSelectT" compare 'C' and 'T' against 'e', and uppercase letters are lower. All of them
     * come before uncheckedBackgroundColor because 'S' is lower than 'c'.
     */
    public static final int unSelectColor = 0x7f060b67;
    public static final int unSelectText = 0x7f060b68;
    public static final int unSelectedIndicator = 0x7f060b69;
    public static final int uncheckedBackgroundColor = 0x7f060b6a;
    public static final int uncheckedChipIconTint = 0x7f060b6b;
    public static final int uncheckedDisabledBackgroundColor = 0x7f060b6c;
    public static final int uncheckedDisabledChipIconTint = 0x7f060b6d;
    public static final int uncheckedDisabledTextColor = 0x7f060b6e;
    public static final int uncheckedTextColor = 0x7f060b6f;
    public static final int underParent = 0x7f060b70;
    /**
     * unlike_imageAssetsFolder, unlike_rawRes and unlike_rawRes_new are used exactly as named and
     * hold three consecutive values from 0x7f060b71. The "_new" variant is simply the next
     * identifier, not a replacement for unlike_rawRes.
     */
    public static final int unlike_imageAssetsFolder = 0x7f060b71;
    public static final int unlike_rawRes = 0x7f060b72;
    public static final int unlike_rawRes_new = 0x7f060b73;
    public static final int upDuration = 0x7f060b74;
    public static final int updatesContinuously = 0x7f060b75;
    public static final int useCompatPadding = 0x7f060b76;
    public static final int useDrawerArrowDrawable = 0x7f060b77;
    public static final int useMaterialThemeColors = 0x7f060b78;
    public static final int useSimpleSummaryProvider = 0x7f060b79;
    public static final int values = 0x7f060b7a;
    /**
     * This name appears exactly as written. Like every other field, its value is just its sorted
     * position added to 0x7f060a28: here 0x7f060b7b minus the base gives 0x153, which is 339.
     */
    public static final int verNegButVerPaddingOffset = 0x7f060b7b;
    public static final int verticalLayoutPadding = 0x7f060b7c;
    public static final int verticalOffset = 0x7f060b7d;
    public static final int verticalOffsetWithText = 0x7f060b7e;
    public static final int viewCornerSize = 0x7f060b7f;
    public static final int viewInflaterClass = 0x7f060b80;
    public static final int viewTransitionMode = 0x7f060b81;
    public static final int viewTransitionOnCross = 0x7f060b82;
    public static final int viewTransitionOnNegativeCross = 0x7f060b83;
    public static final int viewTransitionOnPositiveCross = 0x7f060b84;
    public static final int visibilityMode = 0x7f060b85;
    public static final int voiceIcon = 0x7f060b86;
    public static final int vpBackground = 0x7f060b87;
    public static final int vpPadding = 0x7f060b88;
    public static final int warmth = 0x7f060b89;
    public static final int waveDecay = 0x7f060b8a;
    public static final int waveOffset = 0x7f060b8b;
    public static final int wavePeriod = 0x7f060b8c;
    public static final int wavePhase = 0x7f060b8d;
    public static final int waveShape = 0x7f060b8e;
    public static final int waveVariesBy = 0x7f060b8f;
    public static final int widgetLayout = 0x7f060b90;
    /**
     * widget_first and widget_second, together with their padding variants, take 0x7f060b91 to
     * 0x7f060b96. "first" sorts before "second" because 'f' precedes 's'.
     */
    public static final int widget_first = 0x7f060b91;
    public static final int widget_first_paddingLeft = 0x7f060b92;
    public static final int widget_first_paddingTop = 0x7f060b93;
    public static final int widget_second = 0x7f060b94;
    public static final int widget_second_paddingRight = 0x7f060b95;
    public static final int widget_second_paddingTop = 0x7f060b96;
    public static final int windowActionBar = 0x7f060b97;
    public static final int windowActionBarOverlay = 0x7f060b98;
    public static final int windowActionModeOverlay = 0x7f060b99;
    public static final int windowAnimStyle = 0x7f060b9a;
    public static final int windowFixedHeightMajor = 0x7f060b9b;
    public static final int windowFixedHeightMinor = 0x7f060b9c;
    public static final int windowFixedWidthMajor = 0x7f060b9d;
    public static final int windowFixedWidthMinor = 0x7f060b9e;
    public static final int windowMinWidthMajor = 0x7f060b9f;
    public static final int windowMinWidthMinor = 0x7f060ba0;
    public static final int windowNoTitle = 0x7f060ba1;
    public static final int windowPreviewType = 0x7f060ba2;
    public static final int windowSnapshotPreviewToken = 0x7f060ba3;
    public static final int withExtraMarginBottom = 0x7f060ba4;
    /**
     * The wsh constants hold 0x7f060ba5 to 0x7f060ba8. Their prefix is kept exactly as written.
     */
    public static final int wshAccentColor = 0x7f060ba5;
    public static final int wshPrimaryColor = 0x7f060ba6;
    public static final int wshShadowColor = 0x7f060ba7;
    public static final int wshShadowRadius = 0x7f060ba8;
    public static final int yearListItemTextAppearance = 0x7f060ba9;
    public static final int yearListSelectorColor = 0x7f060baa;
    public static final int yearSelectedStyle = 0x7f060bab;
    public static final int yearStyle = 0x7f060bac;
    /**
     * yearTodayStyle closes the run at 0x7f060bad. That is 0x185, or 389, above the first value,
     * which confirms that all 390 constants occupy consecutive values. Every value is positive as
     * a signed int because the top byte 0x7f is below 0x80, so signed and unsigned comparisons
     * order them the same way.
     */
    public static final int yearTodayStyle = 0x7f060bad;
}
