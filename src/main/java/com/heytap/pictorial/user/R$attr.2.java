/*
 * Maps theme attribute names to fixed int resource IDs; the class has only static final int
 * fields, with no methods or mutable state, so callers just read the values. The 378 IDs rise in
 * one run from 0x7f060368 to 0x7f0604e3, one step per field with a single gap of two values, and
 * the fields are ordered by case-sensitive ASCII comparison of their names, so ID order and name
 * order agree. Every value shares the high half 0x7f06 and no two fields hold the same number.
 * Each field is a compile-time constant, so Java copies its number into any class that reads it,
 * and a changed value reaches such a class only once that class is recompiled.
 */
package com.heytap.pictorial.user;

/**
 * Resource identifier constants for theme attributes.
 */
public final class R$attr {
  /**
   * Lowest ID here, and the base for the fields that follow: up to customStringValue a field's ID
   * is 0x7f060368 plus its position, so couiPageMargin, six fields on, is 0x7f060368 + 6 =
   * 0x7f06036e.
   */
  public static final int couiNavigationToolColorNormal = 0x7f060368;

  public static final int couiNavigationViewStyle = 0x7f060369;

  public static final int couiNormalStyleBackground = 0x7f06036a;

  public static final int couiNormalTextColor = 0x7f06036b;

  public static final int couiNumberPickerStyle = 0x7f06036c;

  public static final int couiPageIndicatorStyle = 0x7f06036d;

  public static final int couiPageMargin = 0x7f06036e;

  public static final int couiPanelLayoutWithShadowTint = 0x7f06036f;

  public static final int couiParent = 0x7f060370;

  public static final int couiPasswordType = 0x7f060371;

  public static final int couiPickerAdaptiveVibrator = 0x7f060372;

  public static final int couiPickerAlignPosition = 0x7f060373;

  public static final int couiPickerBackgroundColor = 0x7f060374;

  public static final int couiPickerDiffusion = 0x7f060375;

  public static final int couiPickerRowNumber = 0x7f060376;

  public static final int couiPickerTouchEffectInterval = 0x7f060377;

  public static final int couiPickerVerticalFading = 0x7f060378;

  public static final int couiPickerVisualWidth = 0x7f060379;

  /**
   * Sorts after couiPickerVisualWidth (0x7f060379) because lowercase 's' comes after uppercase 'V'
   * in ASCII, which puts this field at the end of the Picker run with 0x7f06037a.
   */
  public static final int couiPickersMaxWidth = 0x7f06037a;

  /**
   * The bare name comes before its longer forms because a prefix sorts first, so this field,
   * Disabled and Normal take 0x7f06037b, 0x7f06037c and 0x7f06037d in that order.
   */
  public static final int couiPopupListWindowTextColor = 0x7f06037b;

  public static final int couiPopupListWindowTextColorDisabled = 0x7f06037c;

  public static final int couiPopupListWindowTextColorNormal = 0x7f06037d;

  public static final int couiPopupWindowBackground = 0x7f06037e;

  public static final int couiPreferenceWithDividerItem = 0x7f06037f;

  public static final int couiPrimaryTextColor = 0x7f060380;

  public static final int couiProgress = 0x7f060381;

  public static final int couiProgressbarBackgroundColorDisabled = 0x7f060382;

  public static final int couiProgressbarBackgroundColorNormal = 0x7f060383;

  public static final int couiProgressbarProgressColorDisabled = 0x7f060384;

  public static final int couiRadioWithDividerPreferenceStyle = 0x7f060385;

  public static final int couiRecommendedPreferenceStyle = 0x7f060386;

  public static final int couiRecyclerGridNumber = 0x7f060387;

  public static final int couiRecyclerViewEnableVibrator = 0x7f060388;

  public static final int couiRepeatCount = 0x7f060389;

  public static final int couiRightItemWidth = 0x7f06038a;

  public static final int couiRotatingSpinnerJsonName = 0x7f06038b;

  /**
   * First of twenty couiRoundCorner fields, 0x7f06038c through 0x7f06039f. Within each size the
   * bare name precedes its Radius and Weight forms, for example L, LRadius and LWeight at
   * 0x7f06038d, 0x7f06038e and 0x7f06038f.
   */
  public static final int couiRoundCornerFULL = 0x7f06038c;

  public static final int couiRoundCornerL = 0x7f06038d;

  public static final int couiRoundCornerLRadius = 0x7f06038e;

  public static final int couiRoundCornerLWeight = 0x7f06038f;

  public static final int couiRoundCornerM = 0x7f060390;

  public static final int couiRoundCornerMRadius = 0x7f060391;

  public static final int couiRoundCornerMWeight = 0x7f060392;

  /**
   * Falls between the M and S triples at 0x7f060393 because 'R' sorts between 'M' and 'S', not
   * beside the other Radius names.
   */
  public static final int couiRoundCornerRadius = 0x7f060393;

  public static final int couiRoundCornerS = 0x7f060394;

  public static final int couiRoundCornerSRadius = 0x7f060395;

  public static final int couiRoundCornerSWeight = 0x7f060396;

  public static final int couiRoundCornerXL = 0x7f060397;

  public static final int couiRoundCornerXLRadius = 0x7f060398;

  public static final int couiRoundCornerXLWeight = 0x7f060399;

  public static final int couiRoundCornerXS = 0x7f06039a;

  public static final int couiRoundCornerXSRadius = 0x7f06039b;

  public static final int couiRoundCornerXSWeight = 0x7f06039c;

  public static final int couiRoundCornerXXL = 0x7f06039d;

  public static final int couiRoundCornerXXLRadius = 0x7f06039e;

  public static final int couiRoundCornerXXLWeight = 0x7f06039f;

  public static final int couiRoundImageViewOutCircleColor = 0x7f0603a0;

  public static final int couiRoundType = 0x7f0603a1;

  public static final int couiScrollViewEnableVibrator = 0x7f0603a2;

  public static final int couiScrollbarHandleVertical = 0x7f0603a3;

  public static final int couiScrollbarSize = 0x7f0603a4;

  public static final int couiScrollbarThumbVertical = 0x7f0603a5;

  public static final int couiScrollbars = 0x7f0603a6;

  public static final int couiSearchBarStyle = 0x7f0603a7;

  public static final int couiSearchClearSelector = 0x7f0603a8;

  public static final int couiSearchIcon = 0x7f0603a9;

  public static final int couiSearchViewAnimateStyle = 0x7f0603aa;

  public static final int couiSearchViewAnimateType = 0x7f0603ab;

  public static final int couiSearchViewMainIcon = 0x7f0603ac;

  public static final int couiSearchViewNormalHintColorDisable = 0x7f0603ad;

  public static final int couiSearchViewSelectorColorPressed = 0x7f0603ae;

  public static final int couiSearchViewSubIcon = 0x7f0603af;

  /**
   * Follows couiSearchViewSubIcon (0x7f0603af) because the comparison is case-sensitive: uppercase
   * 'V' sorts before lowercase 'v', so the two spellings of SearchView form separate runs.
   */
  public static final int couiSearchviewHintBgColorDisabled = 0x7f0603b0;

  public static final int couiSearchviewHintBgColorNormal = 0x7f0603b1;

  /**
   * Comes before every couiSeekBar field because "Sec" sorts before "See", which gives it
   * 0x7f0603b2, one below couiSeekBarAdaptiveVibrator.
   */
  public static final int couiSectionSeekBarStyle = 0x7f0603b2;

  /**
   * Opens the couiSeekBar run of 39 fields, 0x7f0603b3 through couiSeekBarThumbShadowSize at
   * 0x7f0603d9.
   */
  public static final int couiSeekBarAdaptiveVibrator = 0x7f0603b3;

  /**
   * Capital 'G' in BackGround sorts before the lowercase 'g' of couiSeekBarBackgroundColor, so
   * this field gets 0x7f0603b4 and that one 0x7f0603b5.
   */
  public static final int couiSeekBarBackGroundEnlargeScale = 0x7f0603b4;

  public static final int couiSeekBarBackgroundColor = 0x7f0603b5;

  public static final int couiSeekBarBackgroundHeight = 0x7f0603b6;

  public static final int couiSeekBarBackgroundHighlightColor = 0x7f0603b7;

  public static final int couiSeekBarBackgroundRadius = 0x7f0603b8;

  public static final int couiSeekBarBackgroundRoundCornerWeight = 0x7f0603b9;

  public static final int couiSeekBarDeformation = 0x7f0603ba;

  public static final int couiSeekBarEnableVibrator = 0x7f0603bb;

  public static final int couiSeekBarInnerShadowSize = 0x7f0603bc;

  public static final int couiSeekBarIsFollowThumb = 0x7f0603bd;

  public static final int couiSeekBarMaxWidth = 0x7f0603be;

  public static final int couiSeekBarMinHeight = 0x7f0603bf;

  public static final int couiSeekBarPhysicsEnable = 0x7f0603c0;

  public static final int couiSeekBarProgressColor = 0x7f0603c1;

  public static final int couiSeekBarProgressColorDisabled = 0x7f0603c2;

  public static final int couiSeekBarProgressEnlargeScale = 0x7f0603c3;

  public static final int couiSeekBarProgressFull = 0x7f0603c4;

  public static final int couiSeekBarProgressHeight = 0x7f0603c5;

  public static final int couiSeekBarProgressPaddingHorizontal = 0x7f0603c6;

  public static final int couiSeekBarProgressRadius = 0x7f0603c7;

  public static final int couiSeekBarProgressRoundCornerWeight = 0x7f0603c8;

  public static final int couiSeekBarProgressScaleRadius = 0x7f0603c9;

  public static final int couiSeekBarSecondaryProgressColor = 0x7f0603ca;

  public static final int couiSeekBarShadowColor = 0x7f0603cb;

  public static final int couiSeekBarShadowSize = 0x7f0603cc;

  public static final int couiSeekBarShowGlitterEffect = 0x7f0603cd;

  public static final int couiSeekBarShowProgress = 0x7f0603ce;

  public static final int couiSeekBarShowText = 0x7f0603cf;

  public static final int couiSeekBarShowThumb = 0x7f0603d0;

  public static final int couiSeekBarStartMiddle = 0x7f0603d1;

  /**
   * As a constant expression this value can serve as a case label in a switch over attribute IDs,
   * which a field that was not final or not initialised with a constant could not.
   */
  public static final int couiSeekBarStyle = 0x7f0603d2;

  public static final int couiSeekBarText = 0x7f0603d3;

  public static final int couiSeekBarTextColor = 0x7f0603d4;

  public static final int couiSeekBarTextMarginTop = 0x7f0603d5;

  public static final int couiSeekBarThumbColor = 0x7f0603d6;

  public static final int couiSeekBarThumbOutRadius = 0x7f0603d7;

  public static final int couiSeekBarThumbShadowColor = 0x7f0603d8;

  public static final int couiSeekBarThumbShadowSize = 0x7f0603d9;

  public static final int couiSetDefaultColor = 0x7f0603da;

  public static final int couiShadowAngle = 0x7f0603db;

  public static final int couiShadowColor = 0x7f0603dc;

  public static final int couiShadowOffset = 0x7f0603dd;

  public static final int couiShadowSize = 0x7f0603de;

  public static final int couiShapeCheckBoxStyle = 0x7f0603df;

  public static final int couiShowDivider = 0x7f0603e0;

  public static final int couiShowMaxHeight = 0x7f0603e1;

  public static final int couiSlideSelectPreferenceStyle = 0x7f0603e2;

  public static final int couiSmallButtonColorStyle = 0x7f0603e3;

  public static final int couiSmallLottieLoadingViewHeight = 0x7f0603e4;

  public static final int couiSmallLottieLoadingViewWidth = 0x7f0603e5;

  public static final int couiSmallTextSize = 0x7f0603e6;

  public static final int couiSmallWidth = 0x7f0603e7;

  public static final int couiSnackBarIcon = 0x7f0603e8;

  public static final int couiSpannablePreferenceStyle = 0x7f0603e9;

  /**
   * Unrelated to the coui_state_ fields lower down: those hold 0x7f0604a9 to 0x7f0604ae, far from
   * this field's 0x7f0603ea, because names with an underscore after "coui" sort after
   * couiYearIgnorable.
   */
  public static final int couiState = 0x7f0603ea;

  public static final int couiStatusSwitchingPreferenceStyle = 0x7f0603eb;

  public static final int couiStepperMinusImage = 0x7f0603ec;

  public static final int couiStepperPlusImage = 0x7f0603ed;

  public static final int couiStepperPreferenceStyle = 0x7f0603ee;

  public static final int couiStepperTextStyle = 0x7f0603ef;

  public static final int couiStepperViewStyle = 0x7f0603f0;

  public static final int couiStrokeColor = 0x7f0603f1;

  public static final int couiStrokeWidth = 0x7f0603f2;

  public static final int couiStyle = 0x7f0603f3;

  public static final int couiSummaryColor = 0x7f0603f4;

  public static final int couiSummaryLineLimit = 0x7f0603f5;

  public static final int couiSupportEmptyInput = 0x7f0603f6;

  public static final int couiSwitchLoadPreferenceStyle = 0x7f0603f7;

  /**
   * An attribute ID like this one is the kind of int that Android's Theme.resolveAttribute and
   * obtainStyledAttributes accept; the value is only a key, and the resource it resolves to comes
   * from whichever theme is applied.
   */
  public static final int couiSwitchStyle = 0x7f0603f8;

  public static final int couiSwitchWithDividerPreferenceStyle = 0x7f0603f9;

  /**
   * Opens the couiTab run of 35 fields, 0x7f0603fa through couiTabTextSize at 0x7f06041c.
   */
  public static final int couiTabAutoResize = 0x7f0603fa;

  public static final int couiTabBackground = 0x7f0603fb;

  public static final int couiTabBottomDividerColor = 0x7f0603fc;

  public static final int couiTabBottomDividerEnabled = 0x7f0603fd;

  public static final int couiTabButtonMarginEnd = 0x7f0603fe;

  public static final int couiTabContentStart = 0x7f0603ff;

  /**
   * The step from couiTabContentStart carries into the next hex digit, 0x7f0603ff + 1 =
   * 0x7f060400; the IDs are plain ints, so the carry changes nothing about how they are read.
   */
  public static final int couiTabEnableVibrator = 0x7f060400;

  public static final int couiTabFontFamily = 0x7f060401;

  public static final int couiTabGravity = 0x7f060402;

  public static final int couiTabIndicatorBackgroundColor = 0x7f060403;

  public static final int couiTabIndicatorBackgroundHeight = 0x7f060404;

  public static final int couiTabIndicatorBackgroundPaddingLeft = 0x7f060405;

  public static final int couiTabIndicatorBackgroundPaddingRight = 0x7f060406;

  public static final int couiTabIndicatorColor = 0x7f060407;

  public static final int couiTabIndicatorDisableColor = 0x7f060408;

  public static final int couiTabIndicatorHeight = 0x7f060409;

  public static final int couiTabIndicatorWidthRatio = 0x7f06040a;

  public static final int couiTabLayoutStyle = 0x7f06040b;

  public static final int couiTabMaxWidth = 0x7f06040c;

  public static final int couiTabMinDivider = 0x7f06040d;

  public static final int couiTabMinMargin = 0x7f06040e;

  public static final int couiTabMinWidth = 0x7f06040f;

  public static final int couiTabMode = 0x7f060410;

  public static final int couiTabNavigationViewBg = 0x7f060411;

  public static final int couiTabPadding = 0x7f060412;

  public static final int couiTabPaddingBottom = 0x7f060413;

  public static final int couiTabPaddingEnd = 0x7f060414;

  public static final int couiTabPaddingStart = 0x7f060415;

  public static final int couiTabPaddingTop = 0x7f060416;

  public static final int couiTabResizeTextColor = 0x7f060417;

  public static final int couiTabSelectedFontFamily = 0x7f060418;

  public static final int couiTabSelectedTextColor = 0x7f060419;

  public static final int couiTabTextAppearance = 0x7f06041a;

  public static final int couiTabTextColor = 0x7f06041b;

  public static final int couiTabTextSize = 0x7f06041c;

  public static final int couiTagBLCornerRadius = 0x7f06041d;

  public static final int couiTagBRCornerRadius = 0x7f06041e;

  /**
   * Comes after both couiTagBLCornerRadius (0x7f06041d) and couiTagBRCornerRadius (0x7f06041e)
   * because uppercase 'L' and 'R' sort before lowercase 'a', giving this field 0x7f06041f.
   */
  public static final int couiTagBackgroundColor = 0x7f06041f;

  public static final int couiTagCornerRadius = 0x7f060420;

  public static final int couiTagMarqueeRepeatLimit = 0x7f060421;

  public static final int couiTagMarqueeSpeed = 0x7f060422;

  public static final int couiTagStrokeColor = 0x7f060423;

  public static final int couiTagStrokeWidth = 0x7f060424;

  public static final int couiTagTLCornerRadius = 0x7f060425;

  public static final int couiTagTRCornerRadius = 0x7f060426;

  public static final int couiTagViewLeftDrawable = 0x7f060427;

  public static final int couiTagViewLeftDrawableTint = 0x7f060428;

  public static final int couiTagViewText = 0x7f060429;

  public static final int couiTagViewTextColor = 0x7f06042a;

  public static final int couiTagViewTextSize = 0x7f06042b;

  /**
   * Opens the couiTextAppearance run, 0x7f06042c to couiTextAppearanceTag at 0x7f06043d, which
   * sorts ahead of couiTextBody because 'A' precedes 'B'.
   */
  public static final int couiTextAppearanceArticleBody = 0x7f06042c;

  public static final int couiTextAppearanceBody = 0x7f06042d;

  public static final int couiTextAppearanceBodyL = 0x7f06042e;

  public static final int couiTextAppearanceButton = 0x7f06042f;

  public static final int couiTextAppearanceButtonL = 0x7f060430;

  public static final int couiTextAppearanceCaption = 0x7f060431;

  public static final int couiTextAppearanceDescription = 0x7f060432;

  public static final int couiTextAppearanceDisplay = 0x7f060433;

  public static final int couiTextAppearanceDisplayL = 0x7f060434;

  public static final int couiTextAppearanceDisplayM = 0x7f060435;

  /**
   * Headline1 to Headline6 take 0x7f060436 to 0x7f06043b, one digit per step, in the order of
   * their trailing digits.
   */
  public static final int couiTextAppearanceHeadline1 = 0x7f060436;

  public static final int couiTextAppearanceHeadline2 = 0x7f060437;

  public static final int couiTextAppearanceHeadline3 = 0x7f060438;

  public static final int couiTextAppearanceHeadline4 = 0x7f060439;

  public static final int couiTextAppearanceHeadline5 = 0x7f06043a;

  public static final int couiTextAppearanceHeadline6 = 0x7f06043b;

  public static final int couiTextAppearanceSmallButton = 0x7f06043c;

  public static final int couiTextAppearanceTag = 0x7f06043d;

  /**
   * The size suffixes follow letter order rather than size order: L, M, S and XS take 0x7f06043e,
   * 0x7f06043f, 0x7f060440 and 0x7f060441.
   */
  public static final int couiTextBodyL = 0x7f06043e;

  public static final int couiTextBodyM = 0x7f06043f;

  public static final int couiTextBodyS = 0x7f060440;

  public static final int couiTextBodyXS = 0x7f060441;

  public static final int couiTextButtonL = 0x7f060442;

  public static final int couiTextButtonM = 0x7f060443;

  public static final int couiTextButtonS = 0x7f060444;

  public static final int couiTextCaption = 0x7f060445;

  public static final int couiTextDescription = 0x7f060446;

  public static final int couiTextDisplayL = 0x7f060447;

  public static final int couiTextDisplayM = 0x7f060448;

  public static final int couiTextDisplayS = 0x7f060449;

  public static final int couiTextDisplayXS = 0x7f06044a;

  public static final int couiTextFix = 0x7f06044b;

  public static final int couiTextHeadlineL = 0x7f06044c;

  public static final int couiTextHeadlineM = 0x7f06044d;

  public static final int couiTextHeadlineS = 0x7f06044e;

  public static final int couiTextHeadlineXS = 0x7f06044f;

  public static final int couiTextTag = 0x7f060450;

  public static final int couiThemeColor = 0x7f060451;

  public static final int couiThemeColorSecondary = 0x7f060452;

  public static final int couiThemeIdentifier = 0x7f060453;

  public static final int couiThemeTextColor = 0x7f060454;

  /**
   * Takes 0x7f060455, directly before couiTimePickerStyle at 0x7f060456, since a name that is a
   * prefix of another sorts first.
   */
  public static final int couiTimePicker = 0x7f060455;

  public static final int couiTimePickerStyle = 0x7f060456;

  /**
   * First of six couiTiny fields, 0x7f060457 to 0x7f06045c, ordered by the letters after "Tiny".
   */
  public static final int couiTinyFullButtonColorStyle = 0x7f060457;

  public static final int couiTinyFullButtonSecondaryColorStyle = 0x7f060458;

  public static final int couiTinyHalfColorButtonColorStyle = 0x7f060459;

  public static final int couiTinySmallButtonColorStyle = 0x7f06045a;

  public static final int couiTinySmallButtonSecondaryColorStyle = 0x7f06045b;

  public static final int couiTinyTranslateButtonColorStyle = 0x7f06045c;

  public static final int couiTitle = 0x7f06045d;

  public static final int couiToolNavigationViewBg = 0x7f06045e;

  /**
   * Opens the couiToolTips run of 26 fields, 0x7f06045f through couiToolTipsViewportOffsetTop at
   * 0x7f060478.
   */
  public static final int couiToolTipsArrowDownDrawable = 0x7f06045f;

  public static final int couiToolTipsArrowLeftDrawable = 0x7f060460;

  public static final int couiToolTipsArrowOverflowOffset = 0x7f060461;

  public static final int couiToolTipsArrowRightDrawable = 0x7f060462;

  public static final int couiToolTipsArrowUpDrawable = 0x7f060463;

  public static final int couiToolTipsBackground = 0x7f060464;

  public static final int couiToolTipsBackgroundColor = 0x7f060465;

  public static final int couiToolTipsContainerLayoutGravity = 0x7f060466;

  public static final int couiToolTipsContainerLayoutMarginBottom = 0x7f060467;

  public static final int couiToolTipsContainerLayoutMarginEnd = 0x7f060468;

  public static final int couiToolTipsContainerLayoutMarginStart = 0x7f060469;

  public static final int couiToolTipsContainerLayoutMarginTop = 0x7f06046a;

  public static final int couiToolTipsContentTextColor = 0x7f06046b;

  public static final int couiToolTipsDetailFloatingStyle = 0x7f06046c;

  public static final int couiToolTipsIconStyle = 0x7f06046d;

  public static final int couiToolTipsImageStyle = 0x7f06046e;

  public static final int couiToolTipsMinWidth = 0x7f06046f;

  public static final int couiToolTipsPaddingBottom = 0x7f060470;

  public static final int couiToolTipsPaddingEnd = 0x7f060471;

  public static final int couiToolTipsPaddingStart = 0x7f060472;

  public static final int couiToolTipsPaddingTop = 0x7f060473;

  public static final int couiToolTipsStyle = 0x7f060474;

  public static final int couiToolTipsViewportOffsetBottom = 0x7f060475;

  public static final int couiToolTipsViewportOffsetEnd = 0x7f060476;

  public static final int couiToolTipsViewportOffsetStart = 0x7f060477;

  public static final int couiToolTipsViewportOffsetTop = 0x7f060478;

  /**
   * Follows the couiToolTips run rather than preceding it because lowercase 'b' in "Toolbar" sorts
   * after uppercase 'T' in "ToolTips", so this field gets 0x7f060479.
   */
  public static final int couiToolbarNavigationButtonStyle = 0x7f060479;

  public static final int couiToolbarStyle = 0x7f06047a;

  public static final int couiTransferProgressStyle = 0x7f06047b;

  public static final int couiType = 0x7f06047c;

  public static final int couiUnit = 0x7f06047d;

  public static final int couiUploadProgressStyle = 0x7f06047e;

  public static final int couiVerticalGap = 0x7f06047f;

  /**
   * Opens the couiVerticalSeekBar run of 31 fields, 0x7f060480 through
   * couiVerticalSeekBarThumbOutRadius at 0x7f06049e; its values share nothing with the 39
   * couiSeekBar fields.
   */
  public static final int couiVerticalSeekBarAdaptiveVibrator = 0x7f060480;

  public static final int couiVerticalSeekBarBackGroundEnlargeScale = 0x7f060481;

  /**
   * BackGroundEnlargeScale and BackGroundRadiusEnlargeScale take 0x7f060481 and 0x7f060482, and
   * both precede couiVerticalSeekBarBackgroundColor at 0x7f060483 because capital 'G' sorts before
   * 'g'.
   */
  public static final int couiVerticalSeekBarBackGroundRadiusEnlargeScale = 0x7f060482;

  public static final int couiVerticalSeekBarBackgroundColor = 0x7f060483;

  public static final int couiVerticalSeekBarBackgroundHighlightColor = 0x7f060484;

  public static final int couiVerticalSeekBarBackgroundRadius = 0x7f060485;

  public static final int couiVerticalSeekBarBackgroundRoundCornerWeight = 0x7f060486;

  public static final int couiVerticalSeekBarBackgroundWidth = 0x7f060487;

  public static final int couiVerticalSeekBarDeformation = 0x7f060488;

  public static final int couiVerticalSeekBarEnableVibrator = 0x7f060489;

  public static final int couiVerticalSeekBarMaxHeight = 0x7f06048a;

  public static final int couiVerticalSeekBarMinWidth = 0x7f06048b;

  public static final int couiVerticalSeekBarPhysicsEnable = 0x7f06048c;

  public static final int couiVerticalSeekBarProgressColor = 0x7f06048d;

  public static final int couiVerticalSeekBarProgressEnlargeScale = 0x7f06048e;

  public static final int couiVerticalSeekBarProgressFull = 0x7f06048f;

  public static final int couiVerticalSeekBarProgressPaddingVertical = 0x7f060490;

  public static final int couiVerticalSeekBarProgressRadius = 0x7f060491;

  public static final int couiVerticalSeekBarProgressRadiusEnlargeScale = 0x7f060492;

  public static final int couiVerticalSeekBarProgressRoundCornerWeight = 0x7f060493;

  public static final int couiVerticalSeekBarProgressScaleRadius = 0x7f060494;

  public static final int couiVerticalSeekBarProgressWidth = 0x7f060495;

  public static final int couiVerticalSeekBarShowProgress = 0x7f060496;

  public static final int couiVerticalSeekBarShowText = 0x7f060497;

  public static final int couiVerticalSeekBarShowThumb = 0x7f060498;

  public static final int couiVerticalSeekBarStyle = 0x7f060499;

  public static final int couiVerticalSeekBarText = 0x7f06049a;

  public static final int couiVerticalSeekBarTextColor = 0x7f06049b;

  public static final int couiVerticalSeekBarTextMarginTop = 0x7f06049c;

  public static final int couiVerticalSeekBarThumbColor = 0x7f06049d;

  public static final int couiVerticalSeekBarThumbOutRadius = 0x7f06049e;

  public static final int couiVibrateLevel = 0x7f06049f;

  public static final int couiYearIgnorable = 0x7f0604a0;

  /**
   * Starts the underscore names at 0x7f0604a1, right after couiYearIgnorable (0x7f0604a0): '_' is
   * 0x5F in ASCII, above 'Y' at 0x59 but below every lowercase letter.
   */
  public static final int coui_assign_icon = 0x7f0604a1;

  public static final int coui_jump_mark = 0x7f0604a2;

  public static final int coui_jump_status = 0x7f0604a3;

  /**
   * The trailing digit makes this a longer name than coui_jump_status, so it takes the next ID,
   * 0x7f0604a4 after 0x7f0604a3.
   */
  public static final int coui_jump_status1 = 0x7f0604a4;

  public static final int coui_loading_after_layout = 0x7f0604a5;

  public static final int coui_loading_before_layout = 0x7f0604a6;

  public static final int coui_select_mark = 0x7f0604a7;

  public static final int coui_select_status1 = 0x7f0604a8;

  /**
   * The six coui_state_ fields run in letter order, allSelect, default, fail, ing, partSelect,
   * wait, at 0x7f0604a9 through 0x7f0604ae.
   */
  public static final int coui_state_allSelect = 0x7f0604a9;

  public static final int coui_state_default = 0x7f0604aa;

  public static final int coui_state_fail = 0x7f0604ab;

  public static final int coui_state_ing = 0x7f0604ac;

  public static final int coui_state_partSelect = 0x7f0604ad;

  public static final int coui_state_wait = 0x7f0604ae;

  /**
   * Holds 0x7f0604af, after the coui_ names because lowercase 'r' sorts above '_'; it is a
   * separate constant from the couiRoundCorner...Weight fields.
   */
  public static final int couirfRoundCornerWeight = 0x7f0604af;

  /**
   * First name outside the coui prefix, at 0x7f0604b0, because "coun" sorts after "coui".
   */
  public static final int counterEnabled = 0x7f0604b0;

  public static final int counterMaxLength = 0x7f0604b1;

  public static final int counterOverflowTextAppearance = 0x7f0604b2;

  public static final int counterOverflowTextColor = 0x7f0604b3;

  public static final int counterTextAppearance = 0x7f0604b4;

  public static final int counterTextColor = 0x7f0604b5;

  public static final int crossfade = 0x7f0604b6;

  public static final int currentState = 0x7f0604b7;

  public static final int cursorColor = 0x7f0604b8;

  public static final int cursorErrorColor = 0x7f0604b9;

  public static final int curveFit = 0x7f0604ba;

  /**
   * First of eleven custom fields, 0x7f0604bb to 0x7f0604c5; curveFit sits just before at
   * 0x7f0604ba because "cur" precedes "cus".
   */
  public static final int customBoolean = 0x7f0604bb;

  public static final int customColorDrawableValue = 0x7f0604bc;

  public static final int customColorValue = 0x7f0604bd;

  public static final int customContentLayout = 0x7f0604be;

  public static final int customDimension = 0x7f0604bf;

  public static final int customFloatValue = 0x7f0604c0;

  public static final int customIntegerValue = 0x7f0604c1;

  public static final int customNavigationLayout = 0x7f0604c2;

  public static final int customPixelDimension = 0x7f0604c3;

  public static final int customReference = 0x7f0604c4;

  /**
   * Last field before the gap: its ID, 0x7f0604c5, is still 0x7f060368 plus its position.
   */
  public static final int customStringValue = 0x7f0604c5;

  /**
   * No field in this class holds 0x7f0604c6 or 0x7f0604c7, so from here on a field's ID is its
   * position plus 0x7f06036a; this field, at position 350, gets 0x7f06036a + 350 = 0x7f0604c8.
   */
  public static final int datePickerMode = 0x7f0604c8;

  public static final int dayInvalidStyle = 0x7f0604c9;

  public static final int dayOfWeekBackground = 0x7f0604ca;

  public static final int dayOfWeekTextAppearance = 0x7f0604cb;

  public static final int daySelectedStyle = 0x7f0604cc;

  public static final int dayStyle = 0x7f0604cd;

  public static final int dayTodayStyle = 0x7f0604ce;

  public static final int defaultDuration = 0x7f0604cf;

  public static final int defaultMarginsEnabled = 0x7f0604d0;

  public static final int defaultQueryHint = 0x7f0604d1;

  public static final int defaultScrollFlagsEnabled = 0x7f0604d2;

  public static final int defaultSnackBarContentText = 0x7f0604d3;

  public static final int defaultState = 0x7f0604d4;

  public static final int defaultValue = 0x7f0604d5;

  /**
   * Follows defaultValue (0x7f0604d5) because '_' sorts after uppercase 'V', so this field gets
   * 0x7f0604d6.
   */
  public static final int default_checkbox_state = 0x7f0604d6;

  public static final int deltaPolarAngle = 0x7f0604d7;

  public static final int deltaPolarRadius = 0x7f0604d8;

  public static final int dependency = 0x7f0604d9;

  public static final int deriveConstraintsFrom = 0x7f0604da;

  public static final int descText = 0x7f0604db;

  public static final int desc_visibility = 0x7f0604dc;

  public static final int dggv_enable_mask_alph_anim = 0x7f0604dd;

  /**
   * dhDrawable1 to dhDrawable3 take 0x7f0604de to 0x7f0604e0 in digit order.
   */
  public static final int dhDrawable1 = 0x7f0604de;

  public static final int dhDrawable2 = 0x7f0604df;

  public static final int dhDrawable3 = 0x7f0604e0;

  public static final int dialogCornerRadius = 0x7f0604e1;

  public static final int dialogIcon = 0x7f0604e2;

  /**
   * Highest ID in the class: position 377 plus the gap of two gives 0x7f060368 + 377 + 2 =
   * 0x7f0604e3.
   */
  public static final int dialogLayout = 0x7f0604e3;
}
