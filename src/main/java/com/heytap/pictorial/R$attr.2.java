/*
 * Declares a fixed table of named int constants and nothing else: no methods, no instance state
 * and no initialization logic. The 364 fields hold the values 2131100738 through 2131101101, and
 * each is exactly one more than the field above it. Numeric order and declaration order are
 * therefore the same. That order is also the character-code order of the names, in which uppercase
 * letters sort before the underscore and the underscore sorts before lowercase letters. Every
 * field is static final with a literal initializer, so each is a compile-time constant that
 * referencing classes copy into their own compiled code; a changed value reaches them only when
 * they are recompiled.
 */
package com.heytap.pictorial;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so the compiler supplies
 * a public default one, but nothing here needs an instance because every member is static. There
 * is no mutable state, so every reader of a field sees the same value.
 */
public final class R$attr {

    /**
     * First value of the run. Any field's value follows from its position: 2131100738 plus the
     * number of fields declared above it. For couiTextButtonL that count is 0. For
     * couiTextCaption, three fields down, it is 2131100738 + 3 = 2131100741, which matches its
     * initializer. Java does not enforce this relationship, so a value typed out of sequence would
     * break it without any error.
     */
    public final static int couiTextButtonL = 2131100738;
    public final static int couiTextButtonM = 2131100739;
    public final static int couiTextButtonS = 2131100740;
    public final static int couiTextCaption = 2131100741;
    public final static int couiTextDescription = 2131100742;
    public final static int couiTextDisplayL = 2131100743;
    public final static int couiTextDisplayM = 2131100744;
    public final static int couiTextDisplayS = 2131100745;
    /**
     * couiTextDisplayS precedes couiTextDisplayXS because names are compared character by
     * character and S (83) is smaller than X (88). The same comparison orders the couiTextHeadline
     * sizes below.
     */
    public final static int couiTextDisplayXS = 2131100746;
    public final static int couiTextFix = 2131100747;
    public final static int couiTextHeadlineL = 2131100748;
    public final static int couiTextHeadlineM = 2131100749;
    public final static int couiTextHeadlineS = 2131100750;
    public final static int couiTextHeadlineXS = 2131100751;
    public final static int couiTextTag = 2131100752;
    /**
     * A name that is a prefix of a longer name sorts first. That puts couiThemeColor (2131100753)
     * directly above couiThemeColorSecondary (2131100754). The same rule places coui_jump_status
     * before coui_jump_status1 further down.
     */
    public final static int couiThemeColor = 2131100753;
    public final static int couiThemeColorSecondary = 2131100754;
    public final static int couiThemeIdentifier = 2131100755;
    public final static int couiThemeTextColor = 2131100756;
    public final static int couiTimePicker = 2131100757;
    public final static int couiTimePickerStyle = 2131100758;
    public final static int couiTinyFullButtonColorStyle = 2131100759;
    public final static int couiTinyFullButtonSecondaryColorStyle = 2131100760;
    public final static int couiTinyHalfColorButtonColorStyle = 2131100761;
    public final static int couiTinySmallButtonColorStyle = 2131100762;
    public final static int couiTinySmallButtonSecondaryColorStyle = 2131100763;
    public final static int couiTinyTranslateButtonColorStyle = 2131100764;
    /**
     * Comparing couiTiny with couiTitle, the first differing characters are n and t, and n is
     * smaller. Every couiTiny name therefore holds a lower value than couiTitle, which is
     * 2131100765.
     */
    public final static int couiTitle = 2131100765;
    public final static int couiToolNavigationViewBg = 2131100766;
    public final static int couiToolTipsArrowDownDrawable = 2131100767;
    public final static int couiToolTipsArrowLeftDrawable = 2131100768;
    public final static int couiToolTipsArrowOverflowOffset = 2131100769;
    public final static int couiToolTipsArrowRightDrawable = 2131100770;
    public final static int couiToolTipsArrowUpDrawable = 2131100771;
    public final static int couiToolTipsBackground = 2131100772;
    public final static int couiToolTipsBackgroundColor = 2131100773;
    public final static int couiToolTipsContainerLayoutGravity = 2131100774;
    public final static int couiToolTipsContainerLayoutMarginBottom = 2131100775;
    public final static int couiToolTipsContainerLayoutMarginEnd = 2131100776;
    public final static int couiToolTipsContainerLayoutMarginStart = 2131100777;
    public final static int couiToolTipsContainerLayoutMarginTop = 2131100778;
    public final static int couiToolTipsContentTextColor = 2131100779;
    public final static int couiToolTipsDetailFloatingStyle = 2131100780;
    public final static int couiToolTipsIconStyle = 2131100781;
    public final static int couiToolTipsImageStyle = 2131100782;
    public final static int couiToolTipsMinWidth = 2131100783;
    public final static int couiToolTipsPaddingBottom = 2131100784;
    public final static int couiToolTipsPaddingEnd = 2131100785;
    public final static int couiToolTipsPaddingStart = 2131100786;
    public final static int couiToolTipsPaddingTop = 2131100787;
    public final static int couiToolTipsStyle = 2131100788;
    public final static int couiToolTipsViewportOffsetBottom = 2131100789;
    public final static int couiToolTipsViewportOffsetEnd = 2131100790;
    public final static int couiToolTipsViewportOffsetStart = 2131100791;
    public final static int couiToolTipsViewportOffsetTop = 2131100792;
    /**
     * couiToolbarNavigationButtonStyle comes after every couiToolTips name because uppercase T is
     * 84 and lowercase b is 98. The ordering is case-sensitive rather than dictionary order. A
     * case-insensitive sort would put couiToolbar ahead of couiToolTips and shift the values of
     * both groups.
     */
    public final static int couiToolbarNavigationButtonStyle = 2131100793;
    public final static int couiToolbarStyle = 2131100794;
    public final static int couiTransferProgressStyle = 2131100795;
    public final static int couiType = 2131100796;
    public final static int couiUnit = 2131100797;
    public final static int couiUploadProgressStyle = 2131100798;
    public final static int couiVerticalGap = 2131100799;
    public final static int couiVerticalSeekBarAdaptiveVibrator = 2131100800;
    /**
     * BackGround here and Background two fields below are distinct names with distinct values. G
     * (71) sorts before g (103), so both BackGround names precede the Background ones. A lookup
     * that ignored case would find that names such as
     * couiVerticalSeekBarBackGroundRadiusEnlargeScale and couiVerticalSeekBarBackgroundRadius
     * share a long prefix that differs only in case.
     */
    public final static int couiVerticalSeekBarBackGroundEnlargeScale = 2131100801;
    public final static int couiVerticalSeekBarBackGroundRadiusEnlargeScale = 2131100802;
    public final static int couiVerticalSeekBarBackgroundColor = 2131100803;
    public final static int couiVerticalSeekBarBackgroundHighlightColor = 2131100804;
    public final static int couiVerticalSeekBarBackgroundRadius = 2131100805;
    public final static int couiVerticalSeekBarBackgroundRoundCornerWeight = 2131100806;
    public final static int couiVerticalSeekBarBackgroundWidth = 2131100807;
    public final static int couiVerticalSeekBarDeformation = 2131100808;
    public final static int couiVerticalSeekBarEnableVibrator = 2131100809;
    public final static int couiVerticalSeekBarMaxHeight = 2131100810;
    public final static int couiVerticalSeekBarMinWidth = 2131100811;
    public final static int couiVerticalSeekBarPhysicsEnable = 2131100812;
    public final static int couiVerticalSeekBarProgressColor = 2131100813;
    public final static int couiVerticalSeekBarProgressEnlargeScale = 2131100814;
    public final static int couiVerticalSeekBarProgressFull = 2131100815;
    public final static int couiVerticalSeekBarProgressPaddingVertical = 2131100816;
    public final static int couiVerticalSeekBarProgressRadius = 2131100817;
    public final static int couiVerticalSeekBarProgressRadiusEnlargeScale = 2131100818;
    public final static int couiVerticalSeekBarProgressRoundCornerWeight = 2131100819;
    public final static int couiVerticalSeekBarProgressScaleRadius = 2131100820;
    public final static int couiVerticalSeekBarProgressWidth = 2131100821;
    public final static int couiVerticalSeekBarShowProgress = 2131100822;
    public final static int couiVerticalSeekBarShowText = 2131100823;
    public final static int couiVerticalSeekBarShowThumb = 2131100824;
    /**
     * couiVerticalSeekBarStyle (2131100825) sits between the Show names and the Text names: Sh
     * sorts before St, and S sorts before T. Offset check: 2131100825 - 2131100738 = 87, and 87
     * fields are declared above it.
     */
    public final static int couiVerticalSeekBarStyle = 2131100825;
    public final static int couiVerticalSeekBarText = 2131100826;
    public final static int couiVerticalSeekBarTextColor = 2131100827;
    public final static int couiVerticalSeekBarTextMarginTop = 2131100828;
    public final static int couiVerticalSeekBarThumbColor = 2131100829;
    public final static int couiVerticalSeekBarThumbOutRadius = 2131100830;
    public final static int couiVibrateLevel = 2131100831;
    public final static int couiYearIgnorable = 2131100832;
    /**
     * The underscore (95) sorts after every uppercase letter and before every lowercase one. The
     * snake_case coui_ names therefore follow couiYearIgnorable (2131100832) and begin at
     * 2131100833.
     */
    public final static int coui_assign_icon = 2131100833;
    public final static int coui_jump_mark = 2131100834;
    public final static int coui_jump_status = 2131100835;
    public final static int coui_jump_status1 = 2131100836;
    public final static int coui_loading_after_layout = 2131100837;
    public final static int coui_loading_before_layout = 2131100838;
    public final static int coui_select_mark = 2131100839;
    public final static int coui_select_status1 = 2131100840;
    /**
     * Within the coui_state_ names the suffixes run allSelect, default, fail, ing, partSelect,
     * wait. That is the plain character order of the suffixes, not any order of the states they
     * name.
     */
    public final static int coui_state_allSelect = 2131100841;
    public final static int coui_state_default = 2131100842;
    public final static int coui_state_fail = 2131100843;
    public final static int coui_state_ing = 2131100844;
    public final static int coui_state_partSelect = 2131100845;
    public final static int coui_state_wait = 2131100846;
    /**
     * couirfRoundCornerWeight lands after the whole coui_ block because lowercase r (114) is
     * greater than the underscore (95).
     */
    public final static int couirfRoundCornerWeight = 2131100847;
    /**
     * Here the shared prefix ends at cou. The n in counter exceeds the i in coui, so this is the
     * first field outside the coui names. Its value, 2131100848, is 110 above the first field's,
     * matching the 110 fields declared before it.
     */
    public final static int counterEnabled = 2131100848;
    public final static int counterMaxLength = 2131100849;
    public final static int counterOverflowTextAppearance = 2131100850;
    public final static int counterOverflowTextColor = 2131100851;
    public final static int counterTextAppearance = 2131100852;
    public final static int counterTextColor = 2131100853;
    public final static int crossfade = 2131100854;
    /**
     * Every value is distinct and is a compile-time constant, so any two of these fields can serve
     * together as case labels in one switch without a duplicate-label error. The case-sensitive
     * order also places currentState, cursorColor and curveFit in the character order of their
     * fourth letters, r, s and v.
     */
    public final static int currentState = 2131100855;
    public final static int cursorColor = 2131100856;
    public final static int cursorErrorColor = 2131100857;
    public final static int curveFit = 2131100858;
    public final static int customBoolean = 2131100859;
    public final static int customColorDrawableValue = 2131100860;
    /**
     * customColorDrawableValue precedes customColorValue because D (68) is smaller than V (86).
     * customContentLayout follows both because l in Color is smaller than n in Content.
     */
    public final static int customColorValue = 2131100861;
    public final static int customContentLayout = 2131100862;
    public final static int customDimension = 2131100863;
    public final static int customFloatValue = 2131100864;
    public final static int customIntegerValue = 2131100865;
    public final static int customNavigationLayout = 2131100866;
    public final static int customPixelDimension = 2131100867;
    public final static int customReference = 2131100868;
    public final static int customStringValue = 2131100869;
    public final static int dampinglayout_enable = 2131100870;
    public final static int dampinglayout_gravity = 2131100871;
    public final static int datePickerMode = 2131100872;
    public final static int dayInvalidStyle = 2131100873;
    public final static int dayOfWeekBackground = 2131100874;
    public final static int dayOfWeekTextAppearance = 2131100875;
    public final static int daySelectedStyle = 2131100876;
    public final static int dayStyle = 2131100877;
    public final static int dayTodayStyle = 2131100878;
    public final static int defaultDuration = 2131100879;
    public final static int defaultMarginsEnabled = 2131100880;
    public final static int defaultQueryHint = 2131100881;
    public final static int defaultScrollFlagsEnabled = 2131100882;
    public final static int defaultSnackBarContentText = 2131100883;
    public final static int defaultState = 2131100884;
    public final static int defaultValue = 2131100885;
    /**
     * default_checkbox_state follows defaultValue for the same reason the coui_ names follow
     * couiYearIgnorable: V is 86 and the underscore is 95.
     */
    public final static int default_checkbox_state = 2131100886;
    public final static int deltaPolarAngle = 2131100887;
    public final static int deltaPolarRadius = 2131100888;
    public final static int dependency = 2131100889;
    public final static int deriveConstraintsFrom = 2131100890;
    public final static int descText = 2131100891;
    public final static int desc_visibility = 2131100892;
    public final static int dggv_enable_mask_alph_anim = 2131100893;
    public final static int dhDrawable1 = 2131100894;
    public final static int dhDrawable2 = 2131100895;
    public final static int dhDrawable3 = 2131100896;
    public final static int dialogCornerRadius = 2131100897;
    public final static int dialogIcon = 2131100898;
    public final static int dialogLayout = 2131100899;
    public final static int dialogMessage = 2131100900;
    public final static int dialogPreferenceStyle = 2131100901;
    public final static int dialogPreferredPadding = 2131100902;
    public final static int dialogTheme = 2131100903;
    public final static int dialogTitle = 2131100904;
    public final static int direction = 2131100905;
    /**
     * disableDependentsState precedes disabledColor because uppercase D (68) in disableD sorts
     * ahead of lowercase d (100) in disabled.
     */
    public final static int disableDependentsState = 2131100906;
    public final static int disabledColor = 2131100907;
    public final static int disabledTextColor = 2131100908;
    public final static int displayOptions = 2131100909;
    public final static int divider = 2131100910;
    public final static int dividerColor = 2131100911;
    public final static int dividerDrawable = 2131100912;
    public final static int dividerDrawableHorizontal = 2131100913;
    public final static int dividerDrawableVertical = 2131100914;
    public final static int dividerEndAlpha = 2131100915;
    public final static int dividerEndMarginHorizontal = 2131100916;
    public final static int dividerHorizontal = 2131100917;
    public final static int dividerInsetEnd = 2131100918;
    public final static int dividerInsetStart = 2131100919;
    public final static int dividerPadding = 2131100920;
    public final static int dividerStartAlpha = 2131100921;
    public final static int dividerStartMarginHorizontal = 2131100922;
    public final static int dividerThickness = 2131100923;
    public final static int dividerVertical = 2131100924;
    public final static int dotClickable = 2131100925;
    public final static int dotColor = 2131100926;
    public final static int dotCornerRadius = 2131100927;
    public final static int dotIsStrokeStyle = 2131100928;
    public final static int dotSize = 2131100929;
    public final static int dotSizeMedium = 2131100930;
    public final static int dotSizeSmall = 2131100931;
    /**
     * No value is zero or negative; the smallest is 2131100738. A test for a non-positive int
     * therefore never matches any of these fields. dotSpacing, for example, holds 2131100932.
     */
    public final static int dotSpacing = 2131100932;
    public final static int dotStrokeWidth = 2131100933;
    public final static int dptextsize = 2131100934;
    public final static int dragBarRes = 2131100935;
    public final static int dragDirection = 2131100936;
    public final static int dragScale = 2131100937;
    public final static int dragThreshold = 2131100938;
    public final static int dragViewIcon = 2131100939;
    public final static int dragViewTintColor = 2131100940;
    /**
     * drawPath precedes drawableBottomCompat because P (80) is smaller than a (97). A capitalised
     * continuation sorts ahead of a lowercase one even when the lowercase name reads as the
     * shorter word.
     */
    public final static int drawPath = 2131100941;
    public final static int drawableBottomCompat = 2131100942;
    public final static int drawableColor = 2131100943;
    public final static int drawableEndCompat = 2131100944;
    public final static int drawableLeftCompat = 2131100945;
    public final static int drawableRadius = 2131100946;
    public final static int drawableRightCompat = 2131100947;
    public final static int drawableSize = 2131100948;
    public final static int drawableStartCompat = 2131100949;
    public final static int drawableTint = 2131100950;
    public final static int drawableTintMode = 2131100951;
    public final static int drawableTopCompat = 2131100952;
    public final static int drawerArrowStyle = 2131100953;
    public final static int drawerLayoutCornerSize = 2131100954;
    public final static int drawerLayoutStyle = 2131100955;
    public final static int dropDownBackgroundTint = 2131100956;
    public final static int dropDownListViewStyle = 2131100957;
    /**
     * dropdownListPreferredItemHeight follows the two dropDown names because lowercase d (100) is
     * greater than uppercase D (68). The two spellings are separate names with separate values.
     */
    public final static int dropdownListPreferredItemHeight = 2131100958;
    public final static int dropdownPreferenceStyle = 2131100959;
    public final static int duration = 2131100960;
    public final static int dynamicColorThemeOverlay = 2131100961;
    public final static int editTextBackground = 2131100962;
    public final static int editTextColor = 2131100963;
    public final static int editTextCursorDrawable = 2131100964;
    public final static int editTextHighLightColor = 2131100965;
    public final static int editTextHintColor = 2131100966;
    public final static int editTextLayoutHeight = 2131100967;
    public final static int editTextLayoutWidth = 2131100968;
    public final static int editTextLineHeight = 2131100969;
    public final static int editTextMargin = 2131100970;
    public final static int editTextMinLines = 2131100971;
    public final static int editTextPreferenceStyle = 2131100972;
    public final static int editTextStyle = 2131100973;
    public final static int editTextTextColor = 2131100974;
    public final static int editTextTextSize = 2131100975;
    public final static int effectiveAnimationViewStyle = 2131100976;
    public final static int elevation = 2131100977;
    public final static int elevationOverlayAccentColor = 2131100978;
    public final static int elevationOverlayColor = 2131100979;
    public final static int elevationOverlayEnabled = 2131100980;
    public final static int emojiCompatEnabled = 2131100981;
    public final static int emojiIconHeight = 2131100982;
    public final static int emojiIconRes = 2131100983;
    public final static int emojiIconWidth = 2131100984;
    public final static int emptyViewSizeType = 2131100985;
    /**
     * empty_layout follows emptyViewSizeType because the underscore (95) is greater than V (86).
     */
    public final static int empty_layout = 2131100986;
    public final static int enableCopying = 2131100987;
    public final static int enableEdgeToEdge = 2131100988;
    public final static int enableFollowSystemForceDarkRank = 2131100989;
    public final static int enableLoadMore = 2131100990;
    public final static int enableRefresh = 2131100991;
    /**
     * enabled comes last among the enable names because R (82) in enableRefresh and every other
     * capital after enable are smaller than d (100).
     */
    public final static int enabled = 2131100992;
    public final static int endIconCheckable = 2131100993;
    public final static int endIconContentDescription = 2131100994;
    public final static int endIconDrawable = 2131100995;
    public final static int endIconMinSize = 2131100996;
    public final static int endIconMode = 2131100997;
    public final static int endIconScaleType = 2131100998;
    public final static int endIconTint = 2131100999;
    /**
     * endIconTintMode holds 2131101000, an offset of 262 from the first value, matching the 262
     * fields above it. The fields on either side differ from it by exactly one, so the sequence
     * has no gap at this point either.
     */
    public final static int endIconTintMode = 2131101000;
    public final static int endPaddingBottom = 2131101001;
    public final static int endRedDotMode = 2131101002;
    public final static int endRedDotNum = 2131101003;
    public final static int endTextSize = 2131101004;
    public final static int endYear = 2131101005;
    public final static int enforceMaterialTheme = 2131101006;
    public final static int enforceTextAppearance = 2131101007;
    public final static int ensureMinTouchTargetSize = 2131101008;
    public final static int entranceCardType = 2131101009;
    public final static int entries = 2131101010;
    public final static int entryValues = 2131101011;
    public final static int errorAccessibilityLabel = 2131101012;
    public final static int errorAccessibilityLiveRegion = 2131101013;
    public final static int errorContentDescription = 2131101014;
    public final static int errorEnabled = 2131101015;
    public final static int errorIconDrawable = 2131101016;
    public final static int errorIconTint = 2131101017;
    public final static int errorIconTintMode = 2131101018;
    public final static int errorShown = 2131101019;
    public final static int errorTextAppearance = 2131101020;
    public final static int errorTextColor = 2131101021;
    public final static int exitButtonText = 2131101022;
    public final static int expandActivityOverflowButtonDrawable = 2131101023;
    public final static int expandOffset = 2131101024;
    /**
     * expanded follows expandOffset because O (79) is smaller than e (101). The longer
     * expandedHintEnabled and expandedTitle names then follow expanded, since a prefix sorts
     * before its extensions.
     */
    public final static int expanded = 2131101025;
    public final static int expandedHintEnabled = 2131101026;
    public final static int expandedTitleGravity = 2131101027;
    public final static int expandedTitleMargin = 2131101028;
    public final static int expandedTitleMarginBottom = 2131101029;
    public final static int expandedTitleMarginEnd = 2131101030;
    public final static int expandedTitleMarginStart = 2131101031;
    public final static int expandedTitleMarginTop = 2131101032;
    public final static int expandedTitleTextAppearance = 2131101033;
    public final static int expandedTitleTextColor = 2131101034;
    public final static int extendMotionSpec = 2131101035;
    public final static int extendStrategy = 2131101036;
    public final static int extendedFloatingActionButtonPrimaryStyle = 2131101037;
    public final static int extendedFloatingActionButtonSecondaryStyle = 2131101038;
    public final static int extendedFloatingActionButtonStyle = 2131101039;
    public final static int extendedFloatingActionButtonSurfaceStyle = 2131101040;
    public final static int extendedFloatingActionButtonTertiaryStyle = 2131101041;
    public final static int extraMultilineHeightEnabled = 2131101042;
    public final static int fabAlignmentMode = 2131101043;
    public final static int fabAlignmentModeEndMargin = 2131101044;
    public final static int fabAnchorMode = 2131101045;
    public final static int fabAnimationMode = 2131101046;
    public final static int fabBackgroundColor = 2131101047;
    public final static int fabButtonSize = 2131101048;
    public final static int fabCradleMargin = 2131101049;
    public final static int fabCradleRoundedCornerRadius = 2131101050;
    public final static int fabCradleVerticalOffset = 2131101051;
    public final static int fabCustomSize = 2131101052;
    public final static int fabExpandAnimationEnable = 2131101053;
    public final static int fabLabel = 2131101054;
    public final static int fabLabelBackgroundColor = 2131101055;
    public final static int fabLabelColor = 2131101056;
    public final static int fabLabelNeedVibrate = 2131101057;
    public final static int fabNeedElevation = 2131101058;
    public final static int fabNeedVibrate = 2131101059;
    public final static int fabScaleAnimation = 2131101060;
    public final static int fabSize = 2131101061;
    public final static int fabTranslateEnhancementRatio = 2131101062;
    public final static int fastScrollEnabled = 2131101063;
    public final static int fastScrollHorizontalThumbDrawable = 2131101064;
    public final static int fastScrollHorizontalTrackDrawable = 2131101065;
    public final static int fastScrollVerticalThumbDrawable = 2131101066;
    public final static int fastScrollVerticalTrackDrawable = 2131101067;
    public final static int fghBackColor = 2131101068;
    public final static int fghBallSpeed = 2131101069;
    public final static int fghBlockHorizontalNum = 2131101070;
    public final static int fghLeftColor = 2131101071;
    public final static int fghMaskTextBottom = 2131101072;
    public final static int fghMaskTextSizeBottom = 2131101073;
    /**
     * The fgh names follow the same rules within their shared prefix. fghMaskTextSizeTop precedes
     * fghMaskTextTop because S comes before T, and fghMaskTextTop precedes fghMaskTextTopPull
     * because a name sorts before any longer name it begins.
     */
    public final static int fghMaskTextSizeTop = 2131101074;
    public final static int fghMaskTextTop = 2131101075;
    public final static int fghMaskTextTopPull = 2131101076;
    public final static int fghMaskTextTopRelease = 2131101077;
    public final static int fghMiddleColor = 2131101078;
    public final static int fghRightColor = 2131101079;
    public final static int fghTextGameOver = 2131101080;
    public final static int fghTextLoading = 2131101081;
    public final static int fghTextLoadingFailed = 2131101082;
    public final static int fghTextLoadingFinished = 2131101083;
    public final static int finishPrimaryWithSecondary = 2131101084;
    public final static int finishSecondaryWithPrimary = 2131101085;
    public final static int firstBaselineToTopHeight = 2131101086;
    public final static int fixPaddingEnd = 2131101087;
    /**
     * fixed_content_bottom follows fixPaddingEnd because P (80) in fixP is smaller than e (101) in
     * fixe. The four fixed_content_ names then run bottom, left, right, top in character order.
     */
    public final static int fixed_content_bottom = 2131101088;
    public final static int fixed_content_left = 2131101089;
    public final static int fixed_content_right = 2131101090;
    public final static int fixed_content_top = 2131101091;
    public final static int flexDirection = 2131101092;
    public final static int flexWrap = 2131101093;
    public final static int flipInterval = 2131101094;
    public final static int floatingActionButtonLargePrimaryStyle = 2131101095;
    public final static int floatingActionButtonLargeSecondaryStyle = 2131101096;
    public final static int floatingActionButtonLargeStyle = 2131101097;
    public final static int floatingActionButtonLargeSurfaceStyle = 2131101098;
    public final static int floatingActionButtonLargeTertiaryStyle = 2131101099;
    public final static int floatingActionButtonPrimaryStyle = 2131101100;
    /**
     * Last field. Its value, 2131101101, is 363 above the first, which gives 364 fields in all. It
     * is below the int maximum of 2147483647 by 16382546, so every value here is a positive int
     * with no overflow.
     */
    public final static int floatingActionButtonSecondaryStyle = 2131101101;
}
