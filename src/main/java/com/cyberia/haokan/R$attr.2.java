/*
 * Maps 371 attribute names to distinct int identifiers, running from 2131100514 to 2131100886, as
 * public static final fields of one class. The class has no methods and no mutable state. All
 * values rise by one in the ASCII order of the field names, except one place in the sequence where
 * two values are not assigned to any field. Each field is a compile-time constant, so callers
 * compile the number into their own code rather than reading this class when they run.
 */
package com.cyberia.haokan;

/**
 * No constructor is declared, so Java supplies an implicit public no-argument constructor; an
 * instance carries no state, and every member is reached statically. Because each field is static
 * final and set from an int literal, the compiler inlines the value wherever it is used. Editing a
 * number here therefore leaves already-compiled callers holding the old value until they are
 * rebuilt. Those same constants are also legal as case labels in a switch statement.
 */
public final class R$attr {
    /**
     * This field and the next are declared first but take 2131100528 and 2131100529. Those values
     * belong between couiPanelLayoutWithShadowTint (2131100527) and couiPickerAdaptiveVibrator
     * (2131100530), which matches the ASCII order "Pan" < "Par" < "Pas" < "Pic". Their position in
     * the source has no effect on the values they hold.
     */
    public static final int couiParent = 2131100528;
    /**
     * In ASCII order "couiParent" sorts before "couiPasswordType" because 'r' (0x72) is less than
     * 's' (0x73). That order is why this field gets 2131100529, one above its neighbour.
     */
    public static final int couiPasswordType = 2131100529;

    /**
     * 2131100514 is the smallest value in the class, and the ascending run begins here. From this
     * line to couiPanelLayoutWithShadowTint each field is exactly one above the one before it. As
     * a worked check, couiPanelLayoutWithShadowTint is 13 fields later and holds 2131100514 + 13 =
     * 2131100527.
     */
    public static final int couiNaviMenu = 2131100514;

    public static final int couiNaviTextColor = 2131100515;

    public static final int couiNaviTextSize = 2131100516;

    public static final int couiNaviTipsNumber = 2131100517;

    public static final int couiNaviTipsType = 2131100518;

    /**
     * "couiNavigation..." follows every "couiNaviTips..." name because, after the shared
     * "couiNavi", uppercase 'T' (0x54) sorts before lowercase 'g' (0x67). The ordering is by raw
     * character code, not by a case-insensitive comparison.
     */
    public static final int couiNavigationToolColorDisabled = 2131100519;

    public static final int couiNavigationToolColorNormal = 2131100520;

    public static final int couiNavigationViewStyle = 2131100521;

    public static final int couiNormalStyleBackground = 2131100522;

    public static final int couiNormalTextColor = 2131100523;

    public static final int couiNumberPickerStyle = 2131100524;

    public static final int couiPageIndicatorStyle = 2131100525;

    public static final int couiPageMargin = 2131100526;

    public static final int couiPanelLayoutWithShadowTint = 2131100527;

    /**
     * The values jump from 2131100527 to 2131100530 here. The two values in between are held by
     * the fields declared at the top of the class, so the run stays free of gaps and of
     * duplicates. From this field on, each value equals 2131100516 plus the number of fields after
     * couiNaviMenu in the listing.
     */
    public static final int couiPickerAdaptiveVibrator = 2131100530;

    public static final int couiPickerAlignPosition = 2131100531;

    public static final int couiPickerBackgroundColor = 2131100532;

    public static final int couiPickerDiffusion = 2131100533;

    public static final int couiPickerRowNumber = 2131100534;

    public static final int couiPickerTouchEffectInterval = 2131100535;

    public static final int couiPickerVerticalFading = 2131100536;

    public static final int couiPickerVisualWidth = 2131100537;

    public static final int couiPickersMaxWidth = 2131100538;

    public static final int couiPopupListWindowTextColor = 2131100539;

    public static final int couiPopupListWindowTextColorDisabled = 2131100540;

    public static final int couiPopupListWindowTextColorNormal = 2131100541;

    public static final int couiPopupWindowBackground = 2131100542;

    public static final int couiPreferenceWithDividerItem = 2131100543;

    public static final int couiPrimaryTextColor = 2131100544;

    public static final int couiProgress = 2131100545;

    public static final int couiProgressbarBackgroundColorDisabled = 2131100546;

    public static final int couiProgressbarBackgroundColorNormal = 2131100547;

    public static final int couiProgressbarProgressColorDisabled = 2131100548;

    public static final int couiRadioWithDividerPreferenceStyle = 2131100549;

    public static final int couiRecommendedPreferenceStyle = 2131100550;

    public static final int couiRecyclerGridNumber = 2131100551;

    public static final int couiRecyclerViewEnableVibrator = 2131100552;

    public static final int couiRepeatCount = 2131100553;

    public static final int couiRightItemWidth = 2131100554;

    public static final int couiRotatingSpinnerJsonName = 2131100555;

    /**
     * "couiRoundCornerFULL" sorts before "couiRoundCornerL" because 'F' (0x46) is less than 'L'
     * (0x4C). By the same character-code rule, each size's Radius and Weight variants follow that
     * size's plain name.
     */
    public static final int couiRoundCornerFULL = 2131100556;

    public static final int couiRoundCornerL = 2131100557;

    public static final int couiRoundCornerLRadius = 2131100558;

    public static final int couiRoundCornerLWeight = 2131100559;

    public static final int couiRoundCornerM = 2131100560;

    public static final int couiRoundCornerMRadius = 2131100561;

    public static final int couiRoundCornerMWeight = 2131100562;

    public static final int couiRoundCornerRadius = 2131100563;

    public static final int couiRoundCornerS = 2131100564;

    public static final int couiRoundCornerSRadius = 2131100565;

    public static final int couiRoundCornerSWeight = 2131100566;

    public static final int couiRoundCornerXL = 2131100567;

    public static final int couiRoundCornerXLRadius = 2131100568;

    public static final int couiRoundCornerXLWeight = 2131100569;

    public static final int couiRoundCornerXS = 2131100570;

    public static final int couiRoundCornerXSRadius = 2131100571;

    public static final int couiRoundCornerXSWeight = 2131100572;

    public static final int couiRoundCornerXXL = 2131100573;

    public static final int couiRoundCornerXXLRadius = 2131100574;

    public static final int couiRoundCornerXXLWeight = 2131100575;

    public static final int couiRoundImageViewOutCircleColor = 2131100576;

    public static final int couiRoundType = 2131100577;

    public static final int couiScrollViewEnableVibrator = 2131100578;

    public static final int couiScrollbarHandleVertical = 2131100579;

    public static final int couiScrollbarSize = 2131100580;

    public static final int couiScrollbarThumbVertical = 2131100581;

    public static final int couiScrollbars = 2131100582;

    public static final int couiSearchBarStyle = 2131100583;

    public static final int couiSearchClearSelector = 2131100584;

    public static final int couiSearchIcon = 2131100585;

    public static final int couiSearchViewAnimateStyle = 2131100586;

    public static final int couiSearchViewAnimateType = 2131100587;

    public static final int couiSearchViewMainIcon = 2131100588;

    /**
     * "couiSearchView..." names with a capital 'V' all take lower values than the
     * "couiSearchview..." names that follow at 2131100592. Uppercase 'V' (0x56) sorts before
     * lowercase 'v' (0x76), so names that differ only in case are still ordered by character code.
     */
    public static final int couiSearchViewNormalHintColorDisable = 2131100589;

    public static final int couiSearchViewSelectorColorPressed = 2131100590;

    public static final int couiSearchViewSubIcon = 2131100591;

    public static final int couiSearchviewHintBgColorDisabled = 2131100592;

    public static final int couiSearchviewHintBgColorNormal = 2131100593;

    public static final int couiSectionSeekBarStyle = 2131100594;

    public static final int couiSeekBarAdaptiveVibrator = 2131100595;

    public static final int couiSeekBarBackGroundEnlargeScale = 2131100596;

    public static final int couiSeekBarBackgroundColor = 2131100597;

    public static final int couiSeekBarBackgroundHeight = 2131100598;

    public static final int couiSeekBarBackgroundHighlightColor = 2131100599;

    public static final int couiSeekBarBackgroundRadius = 2131100600;

    public static final int couiSeekBarBackgroundRoundCornerWeight = 2131100601;

    public static final int couiSeekBarDeformation = 2131100602;

    public static final int couiSeekBarEnableVibrator = 2131100603;

    public static final int couiSeekBarInnerShadowSize = 2131100604;

    public static final int couiSeekBarIsFollowThumb = 2131100605;

    public static final int couiSeekBarMaxWidth = 2131100606;

    public static final int couiSeekBarMinHeight = 2131100607;

    public static final int couiSeekBarPhysicsEnable = 2131100608;

    public static final int couiSeekBarProgressColor = 2131100609;

    public static final int couiSeekBarProgressColorDisabled = 2131100610;

    public static final int couiSeekBarProgressEnlargeScale = 2131100611;

    public static final int couiSeekBarProgressFull = 2131100612;

    public static final int couiSeekBarProgressHeight = 2131100613;

    public static final int couiSeekBarProgressPaddingHorizontal = 2131100614;

    public static final int couiSeekBarProgressRadius = 2131100615;

    public static final int couiSeekBarProgressRoundCornerWeight = 2131100616;

    public static final int couiSeekBarProgressScaleRadius = 2131100617;

    public static final int couiSeekBarSecondaryProgressColor = 2131100618;

    public static final int couiSeekBarShadowColor = 2131100619;

    public static final int couiSeekBarShadowSize = 2131100620;

    public static final int couiSeekBarShowGlitterEffect = 2131100621;

    public static final int couiSeekBarShowProgress = 2131100622;

    public static final int couiSeekBarShowText = 2131100623;

    public static final int couiSeekBarShowThumb = 2131100624;

    public static final int couiSeekBarStartMiddle = 2131100625;

    /**
     * couiSeekBarStyle (2131100626) comes after couiSeekBarStartMiddle (2131100625). The two names
     * first differ at their sixth letter after "couiSeekBarSt", where 'a' is less than 'y'.
     */
    public static final int couiSeekBarStyle = 2131100626;

    public static final int couiSeekBarText = 2131100627;

    public static final int couiSeekBarTextColor = 2131100628;

    public static final int couiSeekBarTextMarginTop = 2131100629;

    public static final int couiSeekBarThumbColor = 2131100630;

    public static final int couiSeekBarThumbOutRadius = 2131100631;

    public static final int couiSeekBarThumbShadowColor = 2131100632;

    public static final int couiSeekBarThumbShadowSize = 2131100633;

    public static final int couiSetDefaultColor = 2131100634;

    public static final int couiShadowAngle = 2131100635;

    public static final int couiShadowColor = 2131100636;

    public static final int couiShadowOffset = 2131100637;

    public static final int couiShadowSize = 2131100638;

    public static final int couiShapeCheckBoxStyle = 2131100639;

    public static final int couiShowDivider = 2131100640;

    public static final int couiShowMaxHeight = 2131100641;

    public static final int couiSlideSelectPreferenceStyle = 2131100642;

    public static final int couiSmallButtonColorStyle = 2131100643;

    public static final int couiSmallLottieLoadingViewHeight = 2131100644;

    public static final int couiSmallLottieLoadingViewWidth = 2131100645;

    public static final int couiSmallTextSize = 2131100646;

    public static final int couiSmallWidth = 2131100647;

    public static final int couiSnackBarIcon = 2131100648;

    public static final int couiSpannablePreferenceStyle = 2131100649;

    public static final int couiState = 2131100650;

    public static final int couiStatusSwitchingPreferenceStyle = 2131100651;

    public static final int couiStepperMinusImage = 2131100652;

    public static final int couiStepperPlusImage = 2131100653;

    public static final int couiStepperPreferenceStyle = 2131100654;

    public static final int couiStepperTextStyle = 2131100655;

    public static final int couiStepperViewStyle = 2131100656;

    public static final int couiStrokeColor = 2131100657;

    public static final int couiStrokeWidth = 2131100658;

    public static final int couiStyle = 2131100659;

    public static final int couiSummaryColor = 2131100660;

    public static final int couiSummaryLineLimit = 2131100661;

    public static final int couiSupportEmptyInput = 2131100662;

    public static final int couiSwitchLoadPreferenceStyle = 2131100663;

    public static final int couiSwitchStyle = 2131100664;

    public static final int couiSwitchWithDividerPreferenceStyle = 2131100665;

    public static final int couiTabAutoResize = 2131100666;

    public static final int couiTabBackground = 2131100667;

    public static final int couiTabBottomDividerColor = 2131100668;

    public static final int couiTabBottomDividerEnabled = 2131100669;

    public static final int couiTabButtonMarginEnd = 2131100670;

    public static final int couiTabContentStart = 2131100671;

    public static final int couiTabEnableVibrator = 2131100672;

    public static final int couiTabFontFamily = 2131100673;

    public static final int couiTabGravity = 2131100674;

    public static final int couiTabIndicatorBackgroundColor = 2131100675;

    public static final int couiTabIndicatorBackgroundHeight = 2131100676;

    public static final int couiTabIndicatorBackgroundPaddingLeft = 2131100677;

    public static final int couiTabIndicatorBackgroundPaddingRight = 2131100678;

    public static final int couiTabIndicatorColor = 2131100679;

    public static final int couiTabIndicatorDisableColor = 2131100680;

    public static final int couiTabIndicatorHeight = 2131100681;

    public static final int couiTabIndicatorWidthRatio = 2131100682;

    public static final int couiTabLayoutStyle = 2131100683;

    public static final int couiTabMaxWidth = 2131100684;

    public static final int couiTabMinDivider = 2131100685;

    public static final int couiTabMinMargin = 2131100686;

    public static final int couiTabMinWidth = 2131100687;

    public static final int couiTabMode = 2131100688;

    public static final int couiTabNavigationViewBg = 2131100689;

    public static final int couiTabPadding = 2131100690;

    public static final int couiTabPaddingBottom = 2131100691;

    public static final int couiTabPaddingEnd = 2131100692;

    public static final int couiTabPaddingStart = 2131100693;

    public static final int couiTabPaddingTop = 2131100694;

    public static final int couiTabResizeTextColor = 2131100695;

    public static final int couiTabSelectedFontFamily = 2131100696;

    public static final int couiTabSelectedTextColor = 2131100697;

    public static final int couiTabTextAppearance = 2131100698;

    public static final int couiTabTextColor = 2131100699;

    public static final int couiTabTextSize = 2131100700;

    public static final int couiTagBLCornerRadius = 2131100701;

    public static final int couiTagBRCornerRadius = 2131100702;

    public static final int couiTagBackgroundColor = 2131100703;

    public static final int couiTagCornerRadius = 2131100704;

    public static final int couiTagMarqueeRepeatLimit = 2131100705;

    public static final int couiTagMarqueeSpeed = 2131100706;

    public static final int couiTagStrokeColor = 2131100707;

    public static final int couiTagStrokeWidth = 2131100708;

    public static final int couiTagTLCornerRadius = 2131100709;

    public static final int couiTagTRCornerRadius = 2131100710;

    public static final int couiTagViewLeftDrawable = 2131100711;

    public static final int couiTagViewLeftDrawableTint = 2131100712;

    public static final int couiTagViewText = 2131100713;

    public static final int couiTagViewTextColor = 2131100714;

    public static final int couiTagViewTextSize = 2131100715;

    public static final int couiTextAppearanceArticleBody = 2131100716;

    public static final int couiTextAppearanceBody = 2131100717;

    public static final int couiTextAppearanceBodyL = 2131100718;

    public static final int couiTextAppearanceButton = 2131100719;

    public static final int couiTextAppearanceButtonL = 2131100720;

    public static final int couiTextAppearanceCaption = 2131100721;

    public static final int couiTextAppearanceDescription = 2131100722;

    public static final int couiTextAppearanceDisplay = 2131100723;

    public static final int couiTextAppearanceDisplayL = 2131100724;

    public static final int couiTextAppearanceDisplayM = 2131100725;

    public static final int couiTextAppearanceHeadline1 = 2131100726;

    public static final int couiTextAppearanceHeadline2 = 2131100727;

    public static final int couiTextAppearanceHeadline3 = 2131100728;

    public static final int couiTextAppearanceHeadline4 = 2131100729;

    public static final int couiTextAppearanceHeadline5 = 2131100730;

    public static final int couiTextAppearanceHeadline6 = 2131100731;

    public static final int couiTextAppearanceSmallButton = 2131100732;

    /**
     * "couiTextAppearance..." names take lower values than the "couiTextBody..." block that starts
     * at 2131100734. The shared prefix "couiText" is followed by 'A' in one group and 'B' in the
     * other, and 'A' comes first.
     */
    public static final int couiTextAppearanceTag = 2131100733;

    public static final int couiTextBodyL = 2131100734;

    public static final int couiTextBodyM = 2131100735;

    public static final int couiTextBodyS = 2131100736;

    public static final int couiTextBodyXS = 2131100737;

    public static final int couiTextButtonL = 2131100738;

    public static final int couiTextButtonM = 2131100739;

    public static final int couiTextButtonS = 2131100740;

    public static final int couiTextCaption = 2131100741;

    public static final int couiTextDescription = 2131100742;

    public static final int couiTextDisplayL = 2131100743;

    public static final int couiTextDisplayM = 2131100744;

    public static final int couiTextDisplayS = 2131100745;

    public static final int couiTextDisplayXS = 2131100746;

    public static final int couiTextFix = 2131100747;

    public static final int couiTextHeadlineL = 2131100748;

    public static final int couiTextHeadlineM = 2131100749;

    public static final int couiTextHeadlineS = 2131100750;

    public static final int couiTextHeadlineXS = 2131100751;

    public static final int couiTextTag = 2131100752;

    public static final int couiThemeColor = 2131100753;

    public static final int couiThemeColorSecondary = 2131100754;

    public static final int couiThemeIdentifier = 2131100755;

    public static final int couiThemeTextColor = 2131100756;

    public static final int couiTimePicker = 2131100757;

    public static final int couiTimePickerStyle = 2131100758;

    public static final int couiTinyFullButtonColorStyle = 2131100759;

    public static final int couiTinyFullButtonSecondaryColorStyle = 2131100760;

    public static final int couiTinyHalfColorButtonColorStyle = 2131100761;

    public static final int couiTinySmallButtonColorStyle = 2131100762;

    public static final int couiTinySmallButtonSecondaryColorStyle = 2131100763;

    public static final int couiTinyTranslateButtonColorStyle = 2131100764;

    public static final int couiTitle = 2131100765;

    public static final int couiToolNavigationViewBg = 2131100766;

    public static final int couiToolTipsArrowDownDrawable = 2131100767;

    public static final int couiToolTipsArrowLeftDrawable = 2131100768;

    public static final int couiToolTipsArrowOverflowOffset = 2131100769;

    public static final int couiToolTipsArrowRightDrawable = 2131100770;

    public static final int couiToolTipsArrowUpDrawable = 2131100771;

    public static final int couiToolTipsBackground = 2131100772;

    public static final int couiToolTipsBackgroundColor = 2131100773;

    public static final int couiToolTipsContainerLayoutGravity = 2131100774;

    public static final int couiToolTipsContainerLayoutMarginBottom = 2131100775;

    public static final int couiToolTipsContainerLayoutMarginEnd = 2131100776;

    public static final int couiToolTipsContainerLayoutMarginStart = 2131100777;

    public static final int couiToolTipsContainerLayoutMarginTop = 2131100778;

    public static final int couiToolTipsContentTextColor = 2131100779;

    public static final int couiToolTipsDetailFloatingStyle = 2131100780;

    public static final int couiToolTipsIconStyle = 2131100781;

    public static final int couiToolTipsImageStyle = 2131100782;

    public static final int couiToolTipsMinWidth = 2131100783;

    public static final int couiToolTipsPaddingBottom = 2131100784;

    public static final int couiToolTipsPaddingEnd = 2131100785;

    public static final int couiToolTipsPaddingStart = 2131100786;

    public static final int couiToolTipsPaddingTop = 2131100787;

    public static final int couiToolTipsStyle = 2131100788;

    public static final int couiToolTipsViewportOffsetBottom = 2131100789;

    public static final int couiToolTipsViewportOffsetEnd = 2131100790;

    public static final int couiToolTipsViewportOffsetStart = 2131100791;

    public static final int couiToolTipsViewportOffsetTop = 2131100792;

    public static final int couiToolbarNavigationButtonStyle = 2131100793;

    public static final int couiToolbarStyle = 2131100794;

    public static final int couiTransferProgressStyle = 2131100795;

    public static final int couiType = 2131100796;

    public static final int couiUnit = 2131100797;

    public static final int couiUploadProgressStyle = 2131100798;

    public static final int couiVerticalGap = 2131100799;

    /**
     * The vertical seek-bar attributes are a separate, parallel run from 2131100800 to 2131100830,
     * distinct from the horizontal couiSeekBar run (2131100595 to 2131100633). The two runs share
     * no values. They also do not line up one-to-one; for example this run has ...BackgroundWidth
     * and ...ProgressWidth in place of heights.
     */
    public static final int couiVerticalSeekBarAdaptiveVibrator = 2131100800;

    public static final int couiVerticalSeekBarBackGroundEnlargeScale = 2131100801;

    /**
     * "BackGroundRadius" sorts after "BackGroundEnlarge" because 'R' is greater than 'E', which
     * puts it at 2131100802. That in turn moves couiVerticalSeekBarBackgroundColor to 2131100803,
     * since uppercase 'G' in "BackGround" sorts before lowercase 'g' in "Background".
     */
    public static final int couiVerticalSeekBarBackGroundRadiusEnlargeScale = 2131100802;

    public static final int couiVerticalSeekBarBackgroundColor = 2131100803;

    public static final int couiVerticalSeekBarBackgroundHighlightColor = 2131100804;

    public static final int couiVerticalSeekBarBackgroundRadius = 2131100805;

    public static final int couiVerticalSeekBarBackgroundRoundCornerWeight = 2131100806;

    public static final int couiVerticalSeekBarBackgroundWidth = 2131100807;

    public static final int couiVerticalSeekBarDeformation = 2131100808;

    public static final int couiVerticalSeekBarEnableVibrator = 2131100809;

    public static final int couiVerticalSeekBarMaxHeight = 2131100810;

    public static final int couiVerticalSeekBarMinWidth = 2131100811;

    public static final int couiVerticalSeekBarPhysicsEnable = 2131100812;

    public static final int couiVerticalSeekBarProgressColor = 2131100813;

    public static final int couiVerticalSeekBarProgressEnlargeScale = 2131100814;

    public static final int couiVerticalSeekBarProgressFull = 2131100815;

    public static final int couiVerticalSeekBarProgressPaddingVertical = 2131100816;

    public static final int couiVerticalSeekBarProgressRadius = 2131100817;

    public static final int couiVerticalSeekBarProgressRadiusEnlargeScale = 2131100818;

    public static final int couiVerticalSeekBarProgressRoundCornerWeight = 2131100819;

    public static final int couiVerticalSeekBarProgressScaleRadius = 2131100820;

    public static final int couiVerticalSeekBarProgressWidth = 2131100821;

    public static final int couiVerticalSeekBarShowProgress = 2131100822;

    public static final int couiVerticalSeekBarShowText = 2131100823;

    public static final int couiVerticalSeekBarShowThumb = 2131100824;

    public static final int couiVerticalSeekBarStyle = 2131100825;

    public static final int couiVerticalSeekBarText = 2131100826;

    public static final int couiVerticalSeekBarTextColor = 2131100827;

    public static final int couiVerticalSeekBarTextMarginTop = 2131100828;

    public static final int couiVerticalSeekBarThumbColor = 2131100829;

    public static final int couiVerticalSeekBarThumbOutRadius = 2131100830;

    public static final int couiVibrateLevel = 2131100831;

    /**
     * couiYearIgnorable (2131100832) is the last of the camel-case "coui" names. The underscore
     * names that follow sort after it because '_' (0x5F) is greater than 'Y' (0x59).
     */
    public static final int couiYearIgnorable = 2131100832;

    /**
     * The snake_case "coui_" fields run from 2131100833 to 2131100846, still in ASCII order. For
     * example, "coui_jump_status" (2131100835) comes before "coui_jump_status1" (2131100836)
     * because a name that is a prefix of another sorts first.
     */
    public static final int coui_assign_icon = 2131100833;

    public static final int coui_jump_mark = 2131100834;

    public static final int coui_jump_status = 2131100835;

    public static final int coui_jump_status1 = 2131100836;

    public static final int coui_loading_after_layout = 2131100837;

    public static final int coui_loading_before_layout = 2131100838;

    public static final int coui_select_mark = 2131100839;

    public static final int coui_select_status1 = 2131100840;

    /**
     * Within the "coui_state_" group, "allSelect" comes before "default", "fail", "ing",
     * "partSelect" and "wait", giving 2131100841 through 2131100846. The ordering is plain
     * alphabetical on the suffix.
     */
    public static final int coui_state_allSelect = 2131100841;

    public static final int coui_state_default = 2131100842;

    public static final int coui_state_fail = 2131100843;

    public static final int coui_state_ing = 2131100844;

    public static final int coui_state_partSelect = 2131100845;

    public static final int coui_state_wait = 2131100846;

    /**
     * "couirf..." sorts after every "coui_" name because lowercase 'r' (0x72) is greater than '_'
     * (0x5F). That is why this field takes 2131100847 even though its spelling resembles the
     * camel-case round-corner names much earlier in the class.
     */
    public static final int couirfRoundCornerWeight = 2131100847;

    /**
     * The names stop sharing the "coui" prefix here. "coun" still sorts after "coui" because 'n'
     * is greater than 'i', so the run continues unbroken at 2131100848.
     */
    public static final int counterEnabled = 2131100848;

    public static final int counterMaxLength = 2131100849;

    public static final int counterOverflowTextAppearance = 2131100850;

    public static final int counterOverflowTextColor = 2131100851;

    public static final int counterTextAppearance = 2131100852;

    public static final int counterTextColor = 2131100853;

    public static final int crossfade = 2131100854;

    public static final int currentState = 2131100855;

    public static final int cursorColor = 2131100856;

    public static final int cursorErrorColor = 2131100857;

    /**
     * "curveFit" (2131100858) sorts between "cursorErrorColor" and "customBoolean". Comparing the
     * third letters gives 'r' < 's', and the fourth letters of "cursor" and "curve" give 's' <
     * 'v'.
     */
    public static final int curveFit = 2131100858;

    public static final int customBoolean = 2131100859;

    public static final int customColorDrawableValue = 2131100860;

    public static final int customColorValue = 2131100861;

    public static final int customContentLayout = 2131100862;

    public static final int customDimension = 2131100863;

    public static final int customFloatValue = 2131100864;

    public static final int customIntegerValue = 2131100865;

    public static final int customNavigationLayout = 2131100866;

    public static final int customPixelDimension = 2131100867;

    public static final int customReference = 2131100868;

    /**
     * customStringValue holds 2131100869, the last value of the first unbroken run. This run
     * started at couiNaviMenu and covers 356 consecutive values across 356 fields: 2131100869 -
     * 2131100514 + 1 = 356.
     */
    public static final int customStringValue = 2131100869;

    /**
     * The values resume at 2131100872, so 2131100870 and 2131100871 are held by no field in this
     * class. Any code that assumes the fields cover one contiguous range, for example by computing
     * an index as value - 2131100514, gets two unused slots at this point.
     */
    public static final int datePickerMode = 2131100872;

    public static final int dayInvalidStyle = 2131100873;

    public static final int dayOfWeekBackground = 2131100874;

    public static final int dayOfWeekTextAppearance = 2131100875;

    public static final int daySelectedStyle = 2131100876;

    public static final int dayStyle = 2131100877;

    public static final int dayTodayStyle = 2131100878;

    /**
     * The "default..." group starts here at 2131100879 and runs to the end of the class. Each name
     * is one above the last, so defaultValue is 2131100885.
     */
    public static final int defaultDuration = 2131100879;

    public static final int defaultMarginsEnabled = 2131100880;

    public static final int defaultQueryHint = 2131100881;

    public static final int defaultScrollFlagsEnabled = 2131100882;

    public static final int defaultSnackBarContentText = 2131100883;

    public static final int defaultState = 2131100884;

    public static final int defaultValue = 2131100885;

    /**
     * default_checkbox_state holds 2131100886, the largest value in the class, and follows
     * defaultValue because '_' (0x5F) is greater than 'V' (0x56). Every value lies well inside the
     * positive int range: 2131100886 is below Integer.MAX_VALUE, 2147483647, so none of them wraps
     * to a negative number.
     */
    public static final int default_checkbox_state = 2131100886;

}
