/*
 * Gives each attribute name a fixed int identifier, as public static final int constants in a
 * final class that cannot be instantiated or subclassed. The class has no methods and no mutable
 * state, so every reader sees the same values. Fields appear in ascending ASCII order of their
 * names, and the values rise strictly in that same order. Because the values are strictly
 * increasing, no two fields share an identifier. The sequence still has several jumps, so no code
 * may assume that neighbouring names have consecutive values.
 */
package com.heytap.pictorial.subscription;

/**
 * Declared final with only a private constructor, so the type serves purely as a namespace for
 * constants. Each field has a literal initializer, which makes it a compile-time constant. Java
 * copies such values into every class that reads them at compile time. So if a value here is
 * edited, a reader compiled earlier keeps the old number until it is rebuilt.
 */
public final class R$attr {
	/**
	 * The srl-prefixed names start this run and sort among themselves by ASCII. So
	 * srlHeaderMaxDragRate (0x7f0609f3) comes before srlHeaderTranslationViewId (0x7f0609f4),
	 * because 'M' sorts before 'T'.
	 */
	public static final int srlHeaderMaxDragRate = 0x7f0609f3;
	public static final int srlHeaderTranslationViewId = 0x7f0609f4;
	public static final int srlHeaderTriggerRate = 0x7f0609f5;
	/**
	 * srlMaxRage and srlRefreshRage are used exactly as spelled. They are distinct constants four
	 * apart (0x7f0609f6 and 0x7f0609fa), so neither can stand in for the other.
	 */
	public static final int srlMaxRage = 0x7f0609f6;
	public static final int srlNormalColor = 0x7f0609f7;
	public static final int srlPrimaryColor = 0x7f0609f8;
	public static final int srlReboundDuration = 0x7f0609f9;
	public static final int srlRefreshRage = 0x7f0609fa;
	/**
	 * The srlText names run from 0x7f0609fb to 0x7f060a06 without a break. Along the way the
	 * values cross from 0x...9ff to 0x...a00 (srlTextPulling to srlTextRefreshing), which is an
	 * ordinary carry in hexadecimal and not a jump.
	 */
	public static final int srlTextFailed = 0x7f0609fb;
	public static final int srlTextFinish = 0x7f0609fc;
	public static final int srlTextLoading = 0x7f0609fd;
	public static final int srlTextNothing = 0x7f0609fe;
	public static final int srlTextPulling = 0x7f0609ff;
	public static final int srlTextRefreshing = 0x7f060a00;
	public static final int srlTextRelease = 0x7f060a01;
	public static final int srlTextSecondary = 0x7f060a02;
	public static final int srlTextSizeTime = 0x7f060a03;
	public static final int srlTextSizeTitle = 0x7f060a04;
	public static final int srlTextTimeMarginTop = 0x7f060a05;
	public static final int srlTextUpdate = 0x7f060a06;
	/**
	 * Names starting with "st" begin here, right after the last srl entry, because 'r' sorts
	 * before 't' at the second letter.
	 */
	public static final int stackFromEnd = 0x7f060a07;
	public static final int staggered = 0x7f060a08;
	public static final int startAngle = 0x7f060a09;
	public static final int startIconCheckable = 0x7f060a0a;
	public static final int startIconContentDescription = 0x7f060a0b;
	public static final int startIconDrawable = 0x7f060a0c;
	public static final int startIconMinSize = 0x7f060a0d;
	public static final int startIconScaleType = 0x7f060a0e;
	public static final int startIconTint = 0x7f060a0f;
	public static final int startIconTintMode = 0x7f060a10;
	public static final int startPaddingBottom = 0x7f060a11;
	public static final int startTextSize = 0x7f060a12;
	/**
	 * Sorting is by raw character code, not by a case-insensitive or word-aware order. That is why
	 * start_frame (0x7f060a13) falls between startTextSize (0x7f060a12) and startingWindowTitle
	 * (0x7f060a14): 'T' (0x54) sorts before '_' (0x5f), which sorts before 'i' (0x69).
	 */
	public static final int start_frame = 0x7f060a13;
	public static final int startingWindowTitle = 0x7f060a14;
	/**
	 * The state_ group (0x7f060a15 to 0x7f060a1d) comes before statusBarBackground because
	 * "state_" and "statu" first differ at the fifth letter, where 'e' sorts before 'u'.
	 */
	public static final int state_above_anchor = 0x7f060a15;
	public static final int state_collapsed = 0x7f060a16;
	public static final int state_collapsible = 0x7f060a17;
	public static final int state_dragged = 0x7f060a18;
	public static final int state_error = 0x7f060a19;
	public static final int state_indeterminate = 0x7f060a1a;
	public static final int state_liftable = 0x7f060a1b;
	public static final int state_lifted = 0x7f060a1c;
	public static final int state_with_icon = 0x7f060a1d;
	public static final int statusBarBackground = 0x7f060a1e;
	public static final int statusBarForeground = 0x7f060a1f;
	public static final int statusBarScrim = 0x7f060a20;
	public static final int stickyPlaceholder = 0x7f060a21;
	public static final int sticky_factor = 0x7f060a22;
	/**
	 * stokewidth and strokeWidth are separate identifiers, 0x7f060a23 and 0x7f060a25, with
	 * strokeColor between them. Code that reads one will not see a value set under the other.
	 */
	public static final int stokewidth = 0x7f060a23;
	public static final int strokeColor = 0x7f060a24;
	public static final int strokeWidth = 0x7f060a25;

	/**
	 * The values jump here from 0x7f060a25 straight to 0x7f060a27, so 0x7f060a26 belongs to no
	 * field in this class. Any lookup that assumes one step per name must stop at this jump.
	 */
	public static final int subMenuArrow = 0x7f060a27;
	public static final int subheaderColor = 0x7f060a28;
	public static final int subheaderInsetEnd = 0x7f060a29;
	public static final int subheaderInsetStart = 0x7f060a2a;
	public static final int subheaderTextAppearance = 0x7f060a2b;
	public static final int submitBackground = 0x7f060a2c;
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
	public static final int summary = 0x7f060a38;
	public static final int summaryOff = 0x7f060a39;
	public static final int summaryOn = 0x7f060a3a;
	public static final int supportButtonGravity = 0x7f060a3b;
	public static final int supportCollapseContentDescription = 0x7f060a3c;
	public static final int supportCollapseIcon = 0x7f060a3d;
	public static final int supportCollapsed = 0x7f060a3e;
	public static final int supportCollapsedAnimate = 0x7f060a3f;
	public static final int supportContentInsetEnd = 0x7f060a40;
	public static final int supportContentInsetLeft = 0x7f060a41;
	public static final int supportContentInsetRight = 0x7f060a42;
	public static final int supportContentInsetStart = 0x7f060a43;
	public static final int supportExpanded = 0x7f060a44;
	public static final int supportExpandedAnimate = 0x7f060a45;
	public static final int supportIsTiny = 0x7f060a46;
	public static final int supportMaxButtonHeight = 0x7f060a47;
	public static final int supportMaxTitleWidth = 0x7f060a48;
	public static final int supportNavigationContentDescription = 0x7f060a49;
	public static final int supportNavigationIcon = 0x7f060a4a;
	public static final int supportPanelStyle = 0x7f060a4b;
	/**
	 * The supportPictorial names (0x7f060a4c to 0x7f060a50) sit between supportPanelStyle and
	 * supportPopupElevation. At the eighth letter, 'a' < 'i' < 'o' places them there.
	 */
	public static final int supportPictorialCollapsed = 0x7f060a4c;
	public static final int supportPictorialCollapsedAnimate = 0x7f060a4d;
	public static final int supportPictorialExpanded = 0x7f060a4e;
	public static final int supportPictorialExpandedAnimate = 0x7f060a4f;
	public static final int supportPictorialRotateType = 0x7f060a50;
	public static final int supportPopupElevation = 0x7f060a51;
	public static final int supportPopupTheme = 0x7f060a52;
	/**
	 * supportRotateType (0x7f060a53) and supportPictorialRotateType (0x7f060a50) are different
	 * constants; they share only a suffix.
	 */
	public static final int supportRotateType = 0x7f060a53;
	public static final int supportSubtitle = 0x7f060a54;
	public static final int supportSubtitleTextAppearance = 0x7f060a55;
	public static final int supportTitle = 0x7f060a56;
	public static final int supportTitleMarginBottom = 0x7f060a57;
	public static final int supportTitleMarginEnd = 0x7f060a58;
	public static final int supportTitleMarginStart = 0x7f060a59;
	public static final int supportTitleMarginTop = 0x7f060a5a;
	public static final int supportTitleMargins = 0x7f060a5b;
	public static final int supportTitlePaddingBottom = 0x7f060a5c;
	public static final int supportTitlePaddingTop = 0x7f060a5d;
	public static final int supportTitleTextAppearance = 0x7f060a5e;
	/**
	 * This entry closes a run of 57 consecutive values, 0x7f060a27 through 0x7f060a5f.
	 */
	public static final int supportToolbarNavigationDividerStyle = 0x7f060a5f;

	/**
	 * After supportToolbarNavigationDividerStyle (0x7f060a5f) the values jump to 0x7f060a61.
	 * 0x7f060a60 is used by no field here.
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
	 * The tab names run unbroken from 0x7f060a6a to 0x7f060a86. tabPadding (0x7f060a7a) comes
	 * before tabPaddingBottom (0x7f060a7b) because a string that is a prefix of another sorts
	 * first.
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
	 * The tb_ names sort after targetId because 'b' follows 'a' at the second letter. They sort
	 * before the tcv names because 'b' precedes 'c'.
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
	/**
	 * tb_title (0x7f060a99) comes before tb_titleMarginEndParent and tb_title_font_family. As a
	 * prefix it sorts first, and 'M' sorts before '_'.
	 */
	public static final int tb_title = 0x7f060a99;
	public static final int tb_titleMarginEndParent = 0x7f060a9a;
	public static final int tb_title_font_family = 0x7f060a9b;
	public static final int tb_title_text_color = 0x7f060a9c;
	/**
	 * The tcv names take the fourteen consecutive values 0x7f060a9d to 0x7f060aaa.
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
	/**
	 * The telltales_ entries sort before text because "tel" and "tex" differ at the third letter,
	 * where 'l' precedes 'x'.
	 */
	public static final int telltales_tailColor = 0x7f060aab;
	public static final int telltales_tailScale = 0x7f060aac;
	public static final int telltales_velocityMode = 0x7f060aad;
	/**
	 * text (0x7f060aae) is a constant of its own. Every longer name that starts with "text" sorts
	 * after it.
	 */
	public static final int text = 0x7f060aae;
	public static final int textAllCaps = 0x7f060aaf;
	/**
	 * The textAppearance run covers 0x7f060ab0 to 0x7f060ad4. Digits sort before letters, so
	 * textAppearanceBody1 and textAppearanceBody2 precede textAppearanceBodyLarge.
	 */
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
	/**
	 * Here too digits precede letters, so textAppearanceHeadline1 through textAppearanceHeadline6
	 * (0x7f060aba to 0x7f060abf) come before textAppearanceHeadlineLarge (0x7f060ac0).
	 */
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
	 * textBackground has four related names following it directly, PanX, PanY, Rotate and Zoom.
	 * They take 0x7f060ad6 to 0x7f060ad9 in that alphabetical order.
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
	/**
	 * The textInput names occupy 0x7f060adf to 0x7f060ae8. Among these, textInputStyle comes last
	 * because 'S' sorts after 'C', 'F', 'L' and 'O'.
	 */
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
	 * text_in_loading, text_in_reddot and text_in_right sort after textStartPadding. The '_' after
	 * "text" outranks every uppercase letter but none of the lowercase ones.
	 */
	public static final int text_in_loading = 0x7f060af0;
	public static final int text_in_reddot = 0x7f060af1;
	public static final int text_in_right = 0x7f060af2;
	/**
	 * The texture names follow the text_in names because, after "text", 'u' sorts above '_'.
	 */
	public static final int textureBlurFactor = 0x7f060af3;
	public static final int textureEffect = 0x7f060af4;
	public static final int textureHeight = 0x7f060af5;
	public static final int textureWidth = 0x7f060af6;
	/**
	 * thPrimaryColor sorts before theme because, after "th", 'P' sorts before 'e'.
	 */
	public static final int thPrimaryColor = 0x7f060af7;
	public static final int theme = 0x7f060af8;
	public static final int themedCheckedDrawable = 0x7f060af9;
	public static final int themedLoadingCheckedBackground = 0x7f060afa;
	public static final int themedLoadingDrawable = 0x7f060afb;
	public static final int themedLoadingUncheckedBackground = 0x7f060afc;
	public static final int themedUncheckedDrawable = 0x7f060afd;
	public static final int thickness = 0x7f060afe;
	/**
	 * The thumb names run from 0x7f060aff to 0x7f060b0d, crossing the 0x...aff to 0x...b00 carry
	 * between thumbColor and thumbElevation with no jump.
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
	 * thumbTrackGapSize comes before thumbWidth because, at the sixth letter, 'T' precedes 'W'.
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
	 * tint (0x7f060b17) precedes tintIcon, tintMode and tintNavigationIcon, which share its prefix
	 * and take the next three values in order.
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
	 * The title names span 0x7f060b21 to 0x7f060b34. titleCenter and titleCentered are two
	 * separate constants (0x7f060b22 and 0x7f060b23).
	 */
	public static final int title = 0x7f060b21;
	public static final int titleCenter = 0x7f060b22;
	public static final int titleCentered = 0x7f060b23;
	public static final int titleCollapseMode = 0x7f060b24;
	public static final int titleEnabled = 0x7f060b25;
	/**
	 * titleMargin (0x7f060b26) and titleMargins (0x7f060b2b) are distinct. Four side-specific
	 * margin names sort between them, because the shorter prefix comes first.
	 */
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
	public static final int titleType = 0x7f060b32;
	/**
	 * title_margin_start_type and title_type come after titleType (0x7f060b32) because '_' sorts
	 * after 'T'. title_type (0x7f060b34) and titleType are not interchangeable.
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
	/**
	 * This entry ends a run of 223 consecutive values, 0x7f060a61 through 0x7f060b3f.
	 */
	public static final int topInsetScrimEnabled = 0x7f060b3f;
	/**
	 * The values jump from topInsetScrimEnabled (0x7f060b3f) to top_gap (0x7f060b42). So
	 * 0x7f060b40 and 0x7f060b41 belong to no field here.
	 */
	public static final int top_gap = 0x7f060b42;
	public static final int top_margin_type = 0x7f060b43;
	public static final int topicBtnRes = 0x7f060b44;
	public static final int touchAnchorId = 0x7f060b45;
	public static final int touchAnchorSide = 0x7f060b46;
	public static final int touchRegionId = 0x7f060b47;
	public static final int touch_to_move = 0x7f060b48;
	public static final int traceDotColor = 0x7f060b49;
	/**
	 * track (0x7f060b4a) heads the track group. The longer track names follow in the consecutive
	 * values 0x7f060b4b to 0x7f060b59.
	 */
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
	/**
	 * The transition names (0x7f060b59 to 0x7f060b5d) sort after transformPivotTarget because
	 * "transf" and "transi" differ at the sixth letter, where 'f' precedes 'i'.
	 */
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
	 * The trigger_offset names follow triggerSlack because '_' sorts after every uppercase letter.
	 * Among themselves they sort bottom, left, right, top.
	 */
	public static final int trigger_offset_bottom = 0x7f060b61;
	public static final int trigger_offset_left = 0x7f060b62;
	public static final int trigger_offset_right = 0x7f060b63;
	public static final int trigger_offset_top = 0x7f060b64;
	/**
	 * ttcIndex (0x7f060b65) ends the run that started at top_gap. The next value skips 0x7f060b66.
	 */
	public static final int ttcIndex = 0x7f060b65;
	/**
	 * unSelectColor and unSelectText take 0x7f060b67 and 0x7f060b68. They come before the
	 * unchecked names because 'S' sorts before 'c'.
	 */
	public static final int unSelectColor = 0x7f060b67;
	public static final int unSelectText = 0x7f060b68;
	/**
	 * The values jump again here, from 0x7f060b68 to 0x7f060b6a, so 0x7f060b69 belongs to no field
	 * here.
	 */
	public static final int uncheckedBackgroundColor = 0x7f060b6a;
	public static final int uncheckedChipIconTint = 0x7f060b6b;
	public static final int uncheckedDisabledBackgroundColor = 0x7f060b6c;
	public static final int uncheckedDisabledChipIconTint = 0x7f060b6d;
	public static final int uncheckedDisabledTextColor = 0x7f060b6e;
	public static final int uncheckedTextColor = 0x7f060b6f;
	public static final int underParent = 0x7f060b70;
	/**
	 * unlike_rawRes (0x7f060b72) and unlike_rawRes_new (0x7f060b73) are separate constants. The
	 * shorter name, as a prefix, gets the lower value.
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
	/**
	 * values sorts after useSimpleSummaryProvider because 'a' precedes 's' at the second letter
	 * but 'u' precedes 'v' at the first. The first letter decides.
	 */
	public static final int values = 0x7f060b7a;
	public static final int verNegButVerPaddingOffset = 0x7f060b7b;
	public static final int verticalLayoutPadding = 0x7f060b7c;
	public static final int verticalOffset = 0x7f060b7d;
	public static final int verticalOffsetWithText = 0x7f060b7e;
	/**
	 * The values jump from verticalOffsetWithText (0x7f060b7e) to viewInflaterClass (0x7f060b80),
	 * leaving 0x7f060b7f unused here.
	 */
	public static final int viewInflaterClass = 0x7f060b80;
	public static final int viewTransitionMode = 0x7f060b81;
	public static final int viewTransitionOnCross = 0x7f060b82;
	public static final int viewTransitionOnNegativeCross = 0x7f060b83;
	public static final int viewTransitionOnPositiveCross = 0x7f060b84;
	public static final int visibilityMode = 0x7f060b85;
	public static final int voiceIcon = 0x7f060b86;
	/**
	 * warmth (0x7f060b89) follows voiceIcon (0x7f060b86). The jump skips 0x7f060b87 and
	 * 0x7f060b88, the widest jump in this class apart from the two-value one at top_gap.
	 */
	public static final int warmth = 0x7f060b89;
	public static final int waveDecay = 0x7f060b8a;
	public static final int waveOffset = 0x7f060b8b;
	public static final int wavePeriod = 0x7f060b8c;
	public static final int wavePhase = 0x7f060b8d;
	public static final int waveShape = 0x7f060b8e;
	public static final int waveVariesBy = 0x7f060b8f;
	/**
	 * widgetLayout comes before widget_first and widget_second because 'L' sorts below '_'.
	 */
	public static final int widgetLayout = 0x7f060b90;
	public static final int widget_first = 0x7f060b91;
	public static final int widget_first_paddingLeft = 0x7f060b92;
	public static final int widget_first_paddingTop = 0x7f060b93;
	public static final int widget_second = 0x7f060b94;
	public static final int widget_second_paddingRight = 0x7f060b95;
	public static final int widget_second_paddingTop = 0x7f060b96;
	/**
	 * The window names run from 0x7f060b97 to 0x7f060ba3. windowActionBar precedes
	 * windowActionBarOverlay because it is a prefix of it.
	 */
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
	 * The wsh names take four consecutive values, 0x7f060ba5 to 0x7f060ba8, after
	 * withExtraMarginBottom because 'i' precedes 's'.
	 */
	public static final int wshAccentColor = 0x7f060ba5;
	public static final int wshPrimaryColor = 0x7f060ba6;
	public static final int wshShadowColor = 0x7f060ba7;
	public static final int wshShadowRadius = 0x7f060ba8;
	/**
	 * The year names close the table with 0x7f060ba9 through 0x7f060bad, the highest value in this
	 * class.
	 */
	public static final int yearListItemTextAppearance = 0x7f060ba9;
	public static final int yearListSelectorColor = 0x7f060baa;
	public static final int yearSelectedStyle = 0x7f060bab;
	public static final int yearStyle = 0x7f060bac;
	public static final int yearTodayStyle = 0x7f060bad;
	/**
	 * A private constructor together with the final class keeps the class from being instantiated
	 * or extended; only its static fields are reachable.
	 */
	private R$attr() {}
}
