/*
 * Holds a flat table of public int constants, each binding one fixed identifier to a distinct
 * positive hexadecimal value, so other code can pass the values around or compare them by name.
 * There are no methods and no instance state: every member is static and final, so callers only
 * ever read values, and no order of calls matters. Values rise strictly in declaration order and
 * all share the upper sixteen bits 0x7f06, with the low sixteen bits running from 0x0693 at the
 * first field to 0x0836 at the last.
 */
package com.heytap.pictorial.slidepicture;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor Java supplies an
 * implicit public no-argument one, but an instance would carry nothing, because every field is
 * static and is read through the class name.
 */
public final class R$attr {
    /**
     * Each field is a static final int set from a literal, which makes it a constant variable in
     * Java. Its value is copied into every class that reads it, so changing 0x7f060693 here
     * reaches another class only once that class is rebuilt too. Such constants may also serve as
     * switch case labels and annotation arguments.
     */
    public static final int inner_line_color = 0x7f060693;
    public static final int inner_line_horizontal_count = 0x7f060694;
    public static final int inner_line_vertical_count = 0x7f060695;
    public static final int inner_line_width = 0x7f060696;
    public static final int inputAreaBackgroundRes = 0x7f060697;
    public static final int inputHintTextColor = 0x7f060698;
    public static final int inputTextColor = 0x7f060699;
    public static final int inputTextSize = 0x7f06069a;
    /**
     * Field names are matched exactly and case-sensitively. Code referring to insetForeground must
     * spell it with this capitalisation, and no lower-case or underscored variant of the name is
     * declared here.
     */
    public static final int insetForeground = 0x7f06069b;
    public static final int installBackgroundColor = 0x7f06069c;
    public static final int installProgressTextColor = 0x7f06069d;
    public static final int instructionCardType = 0x7f06069e;
    public static final int interCircleProgressColor = 0x7f06069f;
    /**
     * The internal* group from internalAlpha to internalRadius holds eight consecutive values,
     * 0x7f0606a0 to 0x7f0606a7. Nothing in the class makes that adjacency a rule, so no code
     * should reach one of these fields by adding an offset to another.
     */
    public static final int internalAlpha = 0x7f0606a0;
    public static final int internalDirection = 0x7f0606a1;
    public static final int internalLayout = 0x7f0606a2;
    public static final int internalMaxHeight = 0x7f0606a3;
    public static final int internalMaxWidth = 0x7f0606a4;
    public static final int internalMinHeight = 0x7f0606a5;
    public static final int internalMinWidth = 0x7f0606a6;
    public static final int internalRadius = 0x7f0606a7;
    /**
     * The name keeps its capital M as declared, isAssignMentLayout. Any reference, including a
     * reflective lookup by string, must use exactly this spelling or it will not resolve.
     */
    public static final int isAssignMentLayout = 0x7f0606a8;
    public static final int isBackgroundAnimationEnabled = 0x7f0606a9;
    public static final int isCOUIDarkTheme = 0x7f0606aa;
    public static final int isCOUITheme = 0x7f0606ab;
    public static final int isCollapsable = 0x7f0606ac;
    public static final int isCollapsed = 0x7f0606ad;
    public static final int isCustomStyle = 0x7f0606ae;
    /**
     * The step from isCustomStyle, 0x7f0606ae, to isDescType, 0x7f0606b0, is two rather than one.
     * Values rise strictly but not always by one, so the position of a field in this list does not
     * give its value.
     */
    public static final int isDescType = 0x7f0606b0;
    /**
     * Here the step is two again, from 0x7f0606b0 to 0x7f0606b2. Code that walks these values as a
     * dense range would hit 0x7f0606b1, which matches no field in this class.
     */
    public static final int isFirstCategory = 0x7f0606b2;
    public static final int isForceCenterStyleInLargeScreen = 0x7f0606b3;
    public static final int isHeaderView = 0x7f0606b4;
    public static final int isImageView = 0x7f0606b5;
    public static final int isLightTheme = 0x7f0606b6;
    public static final int isMaterial3DynamicColorApplied = 0x7f0606b7;
    public static final int isMaterial3Theme = 0x7f0606b8;
    public static final int isMaterialTheme = 0x7f0606b9;
    public static final int isNeedToAdaptMessageAndList = 0x7f0606ba;
    public static final int isNotificationSnackBar = 0x7f0606bb;
    public static final int isOpaque = 0x7f0606bc;
    public static final int isParallelogram = 0x7f0606bd;
    public static final int isParentChildHierarchy = 0x7f0606be;
    public static final int isPreferenceVisible = 0x7f0606bf;
    public static final int isShowDivider = 0x7f0606c0;
    public static final int isShowIcon = 0x7f0606c1;
    /**
     * isShowIcon is 0x7f0606c1 and isShowLoadingText is 0x7f0606c3, another gap of two. It shows
     * that neighbouring names do not imply neighbouring values.
     */
    public static final int isShowLoadingText = 0x7f0606c3;
    public static final int isSupportCardUse = 0x7f0606c4;
    public static final int isTinyDialog = 0x7f0606c5;
    /**
     * The names mix camelCase and snake_case, for example is_circle beside isTinyDialog. Both are
     * ordinary Java identifiers and must be used exactly as declared; neither form is an alias of
     * the other.
     */
    public static final int is_circle = 0x7f0606c6;
    public static final int is_cover_src = 0x7f0606c7;
    /**
     * The item* fields, from itemActiveIndicatorStyle at 0x7f0606c8 up to itemWidth, are separate
     * constants with separate values. itemPadding, 0x7f0606d6, is distinct from itemPaddingTop,
     * 0x7f0606d8, and from itemPaddingBottom, 0x7f0606d7.
     */
    public static final int itemActiveIndicatorStyle = 0x7f0606c8;
    public static final int itemBackground = 0x7f0606c9;
    public static final int itemCorner = 0x7f0606ca;
    public static final int itemEnabled = 0x7f0606cb;
    public static final int itemFillColor = 0x7f0606cc;
    public static final int itemHeight = 0x7f0606cd;
    public static final int itemHorizontalPadding = 0x7f0606ce;
    public static final int itemHorizontalTranslationEnabled = 0x7f0606cf;
    public static final int itemIconPadding = 0x7f0606d0;
    public static final int itemIconSize = 0x7f0606d1;
    public static final int itemIconTint = 0x7f0606d2;
    public static final int itemMargin = 0x7f0606d3;
    public static final int itemMaxLines = 0x7f0606d4;
    public static final int itemMinHeight = 0x7f0606d5;
    public static final int itemPadding = 0x7f0606d6;
    public static final int itemPaddingBottom = 0x7f0606d7;
    public static final int itemPaddingTop = 0x7f0606d8;
    public static final int itemRippleColor = 0x7f0606d9;
    public static final int itemShapeAppearance = 0x7f0606da;
    public static final int itemShapeAppearanceOverlay = 0x7f0606db;
    public static final int itemShapeFillColor = 0x7f0606dc;
    public static final int itemShapeInsetBottom = 0x7f0606dd;
    public static final int itemShapeInsetEnd = 0x7f0606de;
    public static final int itemShapeInsetStart = 0x7f0606df;
    public static final int itemShapeInsetTop = 0x7f0606e0;
    public static final int itemSpacing = 0x7f0606e1;
    public static final int itemStrokeColor = 0x7f0606e2;
    public static final int itemStrokeWidth = 0x7f0606e3;
    public static final int itemTextAppearance = 0x7f0606e4;
    public static final int itemTextAppearanceActive = 0x7f0606e5;
    public static final int itemTextAppearanceActiveBoldEnabled = 0x7f0606e6;
    public static final int itemTextAppearanceInactive = 0x7f0606e7;
    public static final int itemTextColor = 0x7f0606e8;
    public static final int itemVerticalPadding = 0x7f0606e9;
    /**
     * itemVerticalPadding ends at 0x7f0606e9 and itemWidth starts at 0x7f0606eb, so the step is
     * two. The uniqueness of each value, not the size of the step, is what code comparing against
     * these fields relies on.
     */
    public static final int itemWidth = 0x7f0606eb;
    public static final int iv_back = 0x7f0606ec;
    public static final int iv_close = 0x7f0606ed;
    public static final int justifyContent = 0x7f0606ee;
    /**
     * key is a plain one-word name. It is an ordinary field, 0x7f0606ef, and does not clash with
     * any Java keyword or with methods named key elsewhere, because fields and methods live in
     * separate namespaces.
     */
    public static final int key = 0x7f0606ef;
    public static final int keyPositionType = 0x7f0606f0;
    public static final int keyboardIcon = 0x7f0606f1;
    public static final int keylines = 0x7f0606f2;
    /**
     * lStar keeps its exact mixed case, a lowercase l followed by a capital S. References must
     * match it, and the value is 0x7f0606f3 like any other field.
     */
    public static final int lStar = 0x7f0606f3;
    public static final int labelBehavior = 0x7f0606f4;
    public static final int labelStyle = 0x7f0606f5;
    public static final int labelVisibilityMode = 0x7f0606f6;
    public static final int largeFontVerticalOffsetAdjustment = 0x7f0606f7;
    public static final int lastBaselineToBottomHeight = 0x7f0606f8;
    public static final int lastItemDecorated = 0x7f0606f9;
    /**
     * layout, layoutBackgroundTint and the layout_* fields that follow are all independent
     * constants. For example layout is 0x7f0606fa while layoutManager is 0x7f0606fe, so a shared
     * prefix never means a shared value.
     */
    public static final int layout = 0x7f0606fa;
    public static final int layoutBackgroundTint = 0x7f0606fb;
    public static final int layoutDescription = 0x7f0606fc;
    public static final int layoutDuringTransition = 0x7f0606fd;
    public static final int layoutManager = 0x7f0606fe;
    /**
     * Because every value in the class is distinct, any set of these fields can appear together as
     * case labels in one switch. Two fields with the same value in the same switch would be
     * rejected as duplicate labels.
     */
    public static final int layout_alignSelf = 0x7f0606ff;
    public static final int layout_anchor = 0x7f060700;
    public static final int layout_anchorGravity = 0x7f060701;
    public static final int layout_behavior = 0x7f060702;
    public static final int layout_collapseMode = 0x7f060703;
    public static final int layout_collapseParallaxMultiplier = 0x7f060704;
    public static final int layout_constrainedHeight = 0x7f060705;
    public static final int layout_constrainedWidth = 0x7f060706;
    /**
     * The layout_constraint* fields, from 0x7f060707 to 0x7f060732, are one long run of
     * consecutive values. Their names differ only in side and target, such as Baseline_toTopOf at
     * 0x7f06070a against Bottom_toTopOf at 0x7f06070d, so a one-character slip selects a different
     * constant without any compile error.
     */
    public static final int layout_constraintBaseline_creator = 0x7f060707;
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f060708;
    public static final int layout_constraintBaseline_toBottomOf = 0x7f060709;
    public static final int layout_constraintBaseline_toTopOf = 0x7f06070a;
    public static final int layout_constraintBottom_creator = 0x7f06070b;
    public static final int layout_constraintBottom_toBottomOf = 0x7f06070c;
    public static final int layout_constraintBottom_toTopOf = 0x7f06070d;
    public static final int layout_constraintCircle = 0x7f06070e;
    public static final int layout_constraintCircleAngle = 0x7f06070f;
    public static final int layout_constraintCircleRadius = 0x7f060710;
    public static final int layout_constraintDimensionRatio = 0x7f060711;
    public static final int layout_constraintEnd_toEndOf = 0x7f060712;
    public static final int layout_constraintEnd_toStartOf = 0x7f060713;
    public static final int layout_constraintGuide_begin = 0x7f060714;
    public static final int layout_constraintGuide_end = 0x7f060715;
    public static final int layout_constraintGuide_percent = 0x7f060716;
    public static final int layout_constraintHeight = 0x7f060717;
    public static final int layout_constraintHeight_default = 0x7f060718;
    public static final int layout_constraintHeight_max = 0x7f060719;
    public static final int layout_constraintHeight_min = 0x7f06071a;
    public static final int layout_constraintHeight_percent = 0x7f06071b;
    public static final int layout_constraintHorizontal_bias = 0x7f06071c;
    public static final int layout_constraintHorizontal_chainStyle = 0x7f06071d;
    public static final int layout_constraintHorizontal_weight = 0x7f06071e;
    public static final int layout_constraintLeft_creator = 0x7f06071f;
    public static final int layout_constraintLeft_toLeftOf = 0x7f060720;
    public static final int layout_constraintLeft_toRightOf = 0x7f060721;
    public static final int layout_constraintRight_creator = 0x7f060722;
    public static final int layout_constraintRight_toLeftOf = 0x7f060723;
    public static final int layout_constraintRight_toRightOf = 0x7f060724;
    public static final int layout_constraintStart_toEndOf = 0x7f060725;
    public static final int layout_constraintStart_toStartOf = 0x7f060726;
    public static final int layout_constraintTag = 0x7f060727;
    public static final int layout_constraintTop_creator = 0x7f060728;
    public static final int layout_constraintTop_toBottomOf = 0x7f060729;
    public static final int layout_constraintTop_toTopOf = 0x7f06072a;
    public static final int layout_constraintVertical_bias = 0x7f06072b;
    public static final int layout_constraintVertical_chainStyle = 0x7f06072c;
    public static final int layout_constraintVertical_weight = 0x7f06072d;
    public static final int layout_constraintWidth = 0x7f06072e;
    public static final int layout_constraintWidth_default = 0x7f06072f;
    public static final int layout_constraintWidth_max = 0x7f060730;
    public static final int layout_constraintWidth_min = 0x7f060731;
    public static final int layout_constraintWidth_percent = 0x7f060732;
    public static final int layout_content_fixed = 0x7f060733;
    public static final int layout_dodgeInsetEdges = 0x7f060734;
    /**
     * layout_editor_absoluteX and layout_editor_absoluteY differ by exactly one, 0x7f060735
     * against 0x7f060736. That adjacency is incidental, and code that needs one should name it
     * rather than derive it from the other.
     */
    public static final int layout_editor_absoluteX = 0x7f060735;
    public static final int layout_editor_absoluteY = 0x7f060736;
    public static final int layout_flexBasisPercent = 0x7f060737;
    public static final int layout_flexGrow = 0x7f060738;
    public static final int layout_flexShrink = 0x7f060739;
    public static final int layout_goneMarginBaseline = 0x7f06073a;
    public static final int layout_goneMarginBottom = 0x7f06073b;
    public static final int layout_goneMarginEnd = 0x7f06073c;
    public static final int layout_goneMarginLeft = 0x7f06073d;
    public static final int layout_goneMarginRight = 0x7f06073e;
    public static final int layout_goneMarginStart = 0x7f06073f;
    public static final int layout_goneMarginTop = 0x7f060740;
    public static final int layout_gridNumber = 0x7f060741;
    public static final int layout_insetEdge = 0x7f060742;
    public static final int layout_keyline = 0x7f060743;
    public static final int layout_marginBaseline = 0x7f060744;
    /**
     * layout_maxHeight, 0x7f060745, is not the same constant as the plain maxHeight further down,
     * 0x7f0607ce. The same holds for layout_maxWidth, layout_minHeight and layout_minWidth against
     * their unprefixed counterparts.
     */
    public static final int layout_maxHeight = 0x7f060745;
    public static final int layout_maxWidth = 0x7f060746;
    public static final int layout_minHeight = 0x7f060747;
    public static final int layout_minWidth = 0x7f060748;
    public static final int layout_optimizationLevel = 0x7f060749;
    public static final int layout_order = 0x7f06074a;
    public static final int layout_percentMode = 0x7f06074b;
    public static final int layout_scrollEffect = 0x7f06074c;
    public static final int layout_scrollFlags = 0x7f06074d;
    public static final int layout_scrollInterpolator = 0x7f06074e;
    public static final int layout_srlBackgroundColor = 0x7f06074f;
    public static final int layout_srlSpinnerStyle = 0x7f060750;
    public static final int layout_type = 0x7f060751;
    public static final int layout_wrapBefore = 0x7f060752;
    public static final int layout_wrapBehaviorInParent = 0x7f060753;
    public static final int left_gap = 0x7f060754;
    public static final int liftOnScroll = 0x7f060755;
    public static final int liftOnScrollColor = 0x7f060756;
    public static final int liftOnScrollTargetViewId = 0x7f060757;
    /**
     * like_rawRes and like_rawRes_new are two distinct fields, 0x7f060759 and 0x7f06075a. The _new
     * suffix is part of the name and creates no link between the two values.
     */
    public static final int like_imageAssetsFolder = 0x7f060758;
    public static final int like_rawRes = 0x7f060759;
    public static final int like_rawRes_new = 0x7f06075a;
    public static final int limitBoundsTo = 0x7f06075b;
    public static final int lineHeight = 0x7f06075c;
    public static final int lineSpacing = 0x7f06075d;
    public static final int lineSpacingMultiplier = 0x7f06075e;
    public static final int linearProgressIndicatorStyle = 0x7f06075f;
    public static final int listChoiceBackgroundIndicator = 0x7f060760;
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f060761;
    public static final int listChoiceIndicatorSingleAnimated = 0x7f060762;
    public static final int listDividerAlertDialog = 0x7f060763;
    public static final int listIsTiny = 0x7f060764;
    public static final int listItemLayout = 0x7f060765;
    public static final int listLayout = 0x7f060766;
    public static final int listMenuViewStyle = 0x7f060767;
    public static final int listPopupWindowStyle = 0x7f060768;
    public static final int listPreferredItemHeight = 0x7f060769;
    public static final int listPreferredItemHeightLarge = 0x7f06076a;
    public static final int listPreferredItemHeightSmall = 0x7f06076b;
    public static final int listPreferredItemPaddingEnd = 0x7f06076c;
    public static final int listPreferredItemPaddingLeft = 0x7f06076d;
    public static final int listPreferredItemPaddingRight = 0x7f06076e;
    public static final int listPreferredItemPaddingStart = 0x7f06076f;
    public static final int loadingButtonNeedVibrate = 0x7f060770;
    public static final int loadingDrawable = 0x7f060771;
    public static final int loadingText = 0x7f060772;
    public static final int loadingTips = 0x7f060773;
    public static final int loading_layout = 0x7f060774;
    public static final int logo = 0x7f060775;
    public static final int logoAdjustViewBounds = 0x7f060776;
    public static final int logoDescription = 0x7f060777;
    public static final int logoScaleType = 0x7f060778;
    /**
     * loopCount, 0x7f060779, is a separate constant from lottie_loop, 0x7f060787, and
     * lottie_repeatCount, 0x7f06078b. Their names overlap, but each has its own value.
     */
    public static final int loopCount = 0x7f060779;
    public static final int lottieAnimationViewStyle = 0x7f06077a;
    /**
     * The lottie_* group takes the consecutive values 0x7f06077b to 0x7f06078f. Like every other
     * field here, each one is a compile-time constant and is copied into the code that reads it.
     */
    public static final int lottie_asyncUpdates = 0x7f06077b;
    public static final int lottie_autoPlay = 0x7f06077c;
    public static final int lottie_cacheComposition = 0x7f06077d;
    public static final int lottie_clipTextToBoundingBox = 0x7f06077e;
    public static final int lottie_clipToCompositionBounds = 0x7f06077f;
    public static final int lottie_colorFilter = 0x7f060780;
    public static final int lottie_defaultFontFileExtension = 0x7f060781;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f060782;
    public static final int lottie_fallbackRes = 0x7f060783;
    public static final int lottie_fileName = 0x7f060784;
    public static final int lottie_ignoreDisabledSystemAnimations = 0x7f060785;
    public static final int lottie_imageAssetsFolder = 0x7f060786;
    public static final int lottie_loop = 0x7f060787;
    public static final int lottie_progress = 0x7f060788;
    public static final int lottie_rawRes = 0x7f060789;
    public static final int lottie_renderMode = 0x7f06078a;
    public static final int lottie_repeatCount = 0x7f06078b;
    public static final int lottie_repeatMode = 0x7f06078c;
    public static final int lottie_speed = 0x7f06078d;
    public static final int lottie_url = 0x7f06078e;
    public static final int lottie_useCompositionFrameRate = 0x7f06078f;
    /**
     * All values stay below Integer.MAX_VALUE, 0x7fffffff, because the top byte is 0x7f. So every
     * field is positive as a signed int, and ordinary < and > comparisons agree with the
     * hexadecimal order shown.
     */
    public static final int mainBackgroundColor = 0x7f060790;
    public static final int mainFloatingButtonBackgroundColor = 0x7f060791;
    public static final int mainFloatingButtonSrc = 0x7f060792;
    public static final int marginEnd = 0x7f060793;
    public static final int marginHorizontal = 0x7f060794;
    public static final int marginLeftSystemWindowInsets = 0x7f060795;
    public static final int marginRightSystemWindowInsets = 0x7f060796;
    public static final int marginStart = 0x7f060797;
    public static final int marginTopSystemWindowInsets = 0x7f060798;
    /**
     * mask_color is snake_case among camelCase neighbours. Its value is 0x7f060799, one below
     * materialAlertDialogBodyTextStyle at 0x7f06079a.
     */
    public static final int mask_color = 0x7f060799;
    public static final int materialAlertDialogBodyTextStyle = 0x7f06079a;
    public static final int materialAlertDialogButtonSpacerVisibility = 0x7f06079b;
    public static final int materialAlertDialogTheme = 0x7f06079c;
    public static final int materialAlertDialogTitleIconStyle = 0x7f06079d;
    public static final int materialAlertDialogTitlePanelStyle = 0x7f06079e;
    public static final int materialAlertDialogTitleTextStyle = 0x7f06079f;
    public static final int materialButtonOutlinedStyle = 0x7f0607a0;
    public static final int materialButtonStyle = 0x7f0607a1;
    public static final int materialButtonToggleGroupStyle = 0x7f0607a2;
    public static final int materialCalendarDay = 0x7f0607a3;
    public static final int materialCalendarDayOfWeekLabel = 0x7f0607a4;
    public static final int materialCalendarFullscreenTheme = 0x7f0607a5;
    public static final int materialCalendarHeaderCancelButton = 0x7f0607a6;
    public static final int materialCalendarHeaderConfirmButton = 0x7f0607a7;
    public static final int materialCalendarHeaderDivider = 0x7f0607a8;
    public static final int materialCalendarHeaderLayout = 0x7f0607a9;
    public static final int materialCalendarHeaderSelection = 0x7f0607aa;
    public static final int materialCalendarHeaderTitle = 0x7f0607ab;
    public static final int materialCalendarHeaderToggleButton = 0x7f0607ac;
    public static final int materialCalendarMonth = 0x7f0607ad;
    public static final int materialCalendarMonthNavigationButton = 0x7f0607ae;
    public static final int materialCalendarStyle = 0x7f0607af;
    public static final int materialCalendarTheme = 0x7f0607b0;
    public static final int materialCalendarYearNavigationButton = 0x7f0607b1;
    public static final int materialCardViewElevatedStyle = 0x7f0607b2;
    public static final int materialCardViewFilledStyle = 0x7f0607b3;
    public static final int materialCardViewOutlinedStyle = 0x7f0607b4;
    public static final int materialCardViewStyle = 0x7f0607b5;
    public static final int materialCircleRadius = 0x7f0607b6;
    public static final int materialClockStyle = 0x7f0607b7;
    public static final int materialDisplayDividerStyle = 0x7f0607b8;
    public static final int materialDividerHeavyStyle = 0x7f0607b9;
    public static final int materialDividerStyle = 0x7f0607ba;
    public static final int materialIconButtonFilledStyle = 0x7f0607bb;
    public static final int materialIconButtonFilledTonalStyle = 0x7f0607bc;
    public static final int materialIconButtonOutlinedStyle = 0x7f0607bd;
    public static final int materialIconButtonStyle = 0x7f0607be;
    public static final int materialSearchBarStyle = 0x7f0607bf;
    public static final int materialSearchViewPrefixStyle = 0x7f0607c0;
    public static final int materialSearchViewStyle = 0x7f0607c1;
    public static final int materialSearchViewToolbarHeight = 0x7f0607c2;
    public static final int materialSearchViewToolbarStyle = 0x7f0607c3;
    public static final int materialSwitchStyle = 0x7f0607c4;
    public static final int materialThemeOverlay = 0x7f0607c5;
    public static final int materialTimePickerStyle = 0x7f0607c6;
    public static final int materialTimePickerTheme = 0x7f0607c7;
    public static final int materialTimePickerTitleStyle = 0x7f0607c8;
    /**
     * The max* fields are distinct constants even where names nearly match. maxHeight is
     * 0x7f0607ce, while maxButtonHeight is 0x7f0607cb and maxPanelHeight is 0x7f0607d4.
     */
    public static final int maxAcceleration = 0x7f0607c9;
    public static final int maxActionInlineWidth = 0x7f0607ca;
    public static final int maxButtonHeight = 0x7f0607cb;
    public static final int maxCharacterCount = 0x7f0607cc;
    public static final int maxDate = 0x7f0607cd;
    public static final int maxHeight = 0x7f0607ce;
    public static final int maxHorizontalGap = 0x7f0607cf;
    public static final int maxImageSize = 0x7f0607d0;
    /**
     * maxLine, 0x7f0607d1, and maxLines, 0x7f0607d2, differ only by a trailing s in the name and
     * by one in value. Each is its own constant, so picking the wrong one compiles silently but
     * gives a different number.
     */
    public static final int maxLine = 0x7f0607d1;
    public static final int maxLines = 0x7f0607d2;
    public static final int maxNumber = 0x7f0607d3;
    public static final int maxPanelHeight = 0x7f0607d4;
    public static final int maxProgress = 0x7f0607d5;
    public static final int maxShowItemCount = 0x7f0607d6;
    public static final int maxVelocity = 0x7f0607d7;
    public static final int maxWidth = 0x7f0607d8;
    /**
     * The four max_offset_* fields use snake_case and hold the consecutive values 0x7f0607d9 to
     * 0x7f0607dc. They are unrelated to maxWidth just above despite the shared prefix.
     */
    public static final int max_offset_bottom = 0x7f0607d9;
    public static final int max_offset_left = 0x7f0607da;
    public static final int max_offset_right = 0x7f0607db;
    public static final int max_offset_top = 0x7f0607dc;
    public static final int measureWithLargestChild = 0x7f0607dd;
    public static final int menu = 0x7f0607de;
    public static final int menuAlignmentMode = 0x7f0607df;
    public static final int menuGravity = 0x7f0607e0;
    public static final int messagePadding = 0x7f0607e1;
    public static final int methodName = 0x7f0607e2;
    public static final int mhPrimaryColor = 0x7f0607e3;
    public static final int mhScrollableWhenRefreshing = 0x7f0607e4;
    public static final int mhShadowColor = 0x7f0607e5;
    public static final int mhShadowRadius = 0x7f0607e6;
    public static final int mhShowBezierWave = 0x7f0607e7;
    /**
     * min is an int field, so a static import of it can coexist with a static import of a method
     * such as Math.min. Java resolves a field and a method of the same name in separate
     * namespaces.
     */
    public static final int min = 0x7f0607e8;
    public static final int minDate = 0x7f0607e9;
    public static final int minHeight = 0x7f0607ea;
    public static final int minHideDelay = 0x7f0607eb;
    public static final int minHorizontalGap = 0x7f0607ec;
    public static final int minProgress = 0x7f0607ed;
    public static final int minSeparation = 0x7f0607ee;
    public static final int minTitleTextSize = 0x7f0607ef;
    public static final int minTouchTargetSize = 0x7f0607f0;
    public static final int minWidth = 0x7f0607f1;
    public static final int mock_diagonalsColor = 0x7f0607f2;
    public static final int mock_label = 0x7f0607f3;
    public static final int mock_labelBackgroundColor = 0x7f0607f4;
    public static final int mock_labelColor = 0x7f0607f5;
    public static final int mock_showDiagonals = 0x7f0607f6;
    public static final int mock_showLabel = 0x7f0607f7;
    /**
     * mode is a one-word name like key, layout and menu, and is read as R$attr.mode. Its value,
     * 0x7f0607f8, is unrelated to any similarly named field elsewhere.
     */
    public static final int mode = 0x7f0607f8;
    public static final int motionDebug = 0x7f0607f9;
    public static final int motionDurationExtraLong1 = 0x7f0607fa;
    public static final int motionDurationExtraLong2 = 0x7f0607fb;
    public static final int motionDurationExtraLong3 = 0x7f0607fc;
    public static final int motionDurationExtraLong4 = 0x7f0607fd;
    public static final int motionDurationLong1 = 0x7f0607fe;
    /**
     * motionDurationLong2 is 0x7f0607ff and motionDurationLong3 is 0x7f060800. The change in the
     * third hex digit is an ordinary carry, 0x7ff + 1 = 0x800, so the run stays consecutive across
     * it.
     */
    public static final int motionDurationLong2 = 0x7f0607ff;
    public static final int motionDurationLong3 = 0x7f060800;
    public static final int motionDurationLong4 = 0x7f060801;
    public static final int motionDurationMedium1 = 0x7f060802;
    public static final int motionDurationMedium2 = 0x7f060803;
    public static final int motionDurationMedium3 = 0x7f060804;
    public static final int motionDurationMedium4 = 0x7f060805;
    public static final int motionDurationShort1 = 0x7f060806;
    public static final int motionDurationShort2 = 0x7f060807;
    public static final int motionDurationShort3 = 0x7f060808;
    public static final int motionDurationShort4 = 0x7f060809;
    /**
     * The motionEasing* fields include both a base name and an ...Interpolator form, such as
     * motionEasingLinear at 0x7f060810 and motionEasingLinearInterpolator at 0x7f060811. These are
     * two separate constants, not one constant under two names.
     */
    public static final int motionEasingAccelerated = 0x7f06080a;
    public static final int motionEasingDecelerated = 0x7f06080b;
    public static final int motionEasingEmphasized = 0x7f06080c;
    public static final int motionEasingEmphasizedAccelerateInterpolator = 0x7f06080d;
    public static final int motionEasingEmphasizedDecelerateInterpolator = 0x7f06080e;
    public static final int motionEasingEmphasizedInterpolator = 0x7f06080f;
    public static final int motionEasingLinear = 0x7f060810;
    public static final int motionEasingLinearInterpolator = 0x7f060811;
    public static final int motionEasingStandard = 0x7f060812;
    public static final int motionEasingStandardAccelerateInterpolator = 0x7f060813;
    public static final int motionEasingStandardDecelerateInterpolator = 0x7f060814;
    public static final int motionEasingStandardInterpolator = 0x7f060815;
    /**
     * The motionEffect_* fields join a camelCase prefix to a snake_case suffix with an underscore.
     * The underscore is part of each identifier and must be kept when referring to them.
     */
    public static final int motionEffect_alpha = 0x7f060816;
    public static final int motionEffect_end = 0x7f060817;
    public static final int motionEffect_move = 0x7f060818;
    public static final int motionEffect_start = 0x7f060819;
    public static final int motionEffect_strict = 0x7f06081a;
    public static final int motionEffect_translationX = 0x7f06081b;
    public static final int motionEffect_translationY = 0x7f06081c;
    public static final int motionEffect_viewTransition = 0x7f06081d;
    public static final int motionInterpolator = 0x7f06081e;
    public static final int motionPath = 0x7f06081f;
    public static final int motionPathRotate = 0x7f060820;
    public static final int motionProgress = 0x7f060821;
    public static final int motionStagger = 0x7f060822;
    public static final int motionTarget = 0x7f060823;
    public static final int motion_postLayoutCollision = 0x7f060824;
    public static final int motion_triggerOnCollision = 0x7f060825;
    /**
     * moveSpeed is 0x7f060827, two above motion_triggerOnCollision at 0x7f060825. This is the last
     * such step of two in the class.
     */
    public static final int moveSpeed = 0x7f060827;
    public static final int moveWhenScrollAtTop = 0x7f060828;
    /**
     * The mpb_* fields run consecutively from 0x7f060829 to 0x7f060835. Each Tint field has a
     * separate TintMode field one above it, for example mpb_progressTint at 0x7f06082f and
     * mpb_progressTintMode at 0x7f060830.
     */
    public static final int mpb_determinateCircularProgressStyle = 0x7f060829;
    public static final int mpb_indeterminateTint = 0x7f06082a;
    public static final int mpb_indeterminateTintMode = 0x7f06082b;
    public static final int mpb_progressBackgroundTint = 0x7f06082c;
    public static final int mpb_progressBackgroundTintMode = 0x7f06082d;
    public static final int mpb_progressStyle = 0x7f06082e;
    public static final int mpb_progressTint = 0x7f06082f;
    public static final int mpb_progressTintMode = 0x7f060830;
    public static final int mpb_secondaryProgressTint = 0x7f060831;
    public static final int mpb_secondaryProgressTintMode = 0x7f060832;
    public static final int mpb_setBothDrawables = 0x7f060833;
    public static final int mpb_showProgressBackground = 0x7f060834;
    public static final int mpb_useIntrinsicPadding = 0x7f060835;
    /**
     * msvPrimaryColor, 0x7f060836, holds the highest value in the class and closes the ascending
     * run. A field added after it would need a value above this one to keep the strict ordering.
     */
    public static final int msvPrimaryColor = 0x7f060836;
}
