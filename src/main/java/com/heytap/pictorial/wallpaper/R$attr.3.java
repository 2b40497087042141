/*
 * Holds a flat table of named int constants, one per attribute name, with no methods, no mutable
 * state and nothing that runs. Every field is a static final int with a literal initializer, so
 * the Java compiler treats each one as a constant variable and copies the number straight into any
 * class that reads it, rather than looking it up at run time. The fields fall into two runs of
 * values: the first in the source goes from 2131101420 to 2131101751, and the second, placed after
 * it, goes from 2131101328 to 2131101417. Inside each run the values rise by one, following the
 * code-point order of the names, with a few numbers left unused.
 */
package com.heytap.pictorial.wallpaper;

/**
 * Declared final, so it cannot be subclassed, and every member is static, so no instance is needed
 * to read a value. The dollar sign in the class name is a legal Java identifier character and
 * needs no escaping where the class is referenced.
 */
public final class R$attr {
   /**
    * Opens the higher run at 2131101420. Each following field adds one until a skipped number, so
    * iv_close is 2131101421 and justifyContent is 2131101422. Callers hold a copied literal rather
    * than a reference to this field, so a changed number reaches them only when they are compiled
    * again.
    */
   public static final int iv_back = 2131101420;
   /**
    * Because each field is a compile-time constant, it can serve as a case label in a switch
    * statement, as can every other field in this class.
    */
   public static final int iv_close = 2131101421;
   public static final int justifyContent = 2131101422;
   public static final int key = 2131101423;
   /**
    * keyPositionType (2131101424) sorts ahead of keyboardIcon (2131101425) because names are
    * compared by character code: uppercase P is 80 and lowercase b is 98. A case-insensitive sort
    * would put them the other way round.
    */
   public static final int keyPositionType = 2131101424;
   public static final int keyboardIcon = 2131101425;
   public static final int keylines = 2131101426;
   /**
    * The same code-point rule puts lStar at 2131101427 ahead of labelBehavior at 2131101428,
    * because uppercase S (83) is below lowercase a (97).
    */
   public static final int lStar = 2131101427;
   public static final int labelBehavior = 2131101428;
   public static final int labelStyle = 2131101429;
   public static final int labelVisibilityMode = 2131101430;
   public static final int largeFontVerticalOffsetAdjustment = 2131101431;
   public static final int lastBaselineToBottomHeight = 2131101432;
   public static final int lastItemDecorated = 2131101433;
   /**
    * layout is a prefix of every name that follows, so it sorts first and takes 2131101434. The
    * camel-case names layoutBackgroundTint through layoutManager come next, and the underscore
    * names come after them.
    */
   public static final int layout = 2131101434;
   public static final int layoutBackgroundTint = 2131101435;
   public static final int layoutDescription = 2131101436;
   public static final int layoutDuringTransition = 2131101437;
   public static final int layoutManager = 2131101438;
   /**
    * The first underscore name follows layoutManager (2131101438) and takes 2131101439. Underscore
    * (95) sorts above every uppercase letter (65 to 90) and below every lowercase one (97 to 122),
    * which is why the layout_ names land between the camel-case layout names and left_gap.
    */
   public static final int layout_alignSelf = 2131101439;
   public static final int layout_anchor = 2131101440;
   public static final int layout_anchorGravity = 2131101441;
   public static final int layout_behavior = 2131101442;
   public static final int layout_collapseMode = 2131101443;
   public static final int layout_collapseParallaxMultiplier = 2131101444;
   public static final int layout_constrainedHeight = 2131101445;
   public static final int layout_constrainedWidth = 2131101446;
   /**
    * The layout_constraint names run from 2131101447 to 2131101490 with no gap: 44 fields for 44
    * values. No free number lies between any two of them, so a field put in here by hand would
    * have to share a number or shift every later one.
    */
   public static final int layout_constraintBaseline_creator = 2131101447;
   public static final int layout_constraintBaseline_toBaselineOf = 2131101448;
   public static final int layout_constraintBaseline_toBottomOf = 2131101449;
   public static final int layout_constraintBaseline_toTopOf = 2131101450;
   public static final int layout_constraintBottom_creator = 2131101451;
   public static final int layout_constraintBottom_toBottomOf = 2131101452;
   public static final int layout_constraintBottom_toTopOf = 2131101453;
   public static final int layout_constraintCircle = 2131101454;
   public static final int layout_constraintCircleAngle = 2131101455;
   public static final int layout_constraintCircleRadius = 2131101456;
   public static final int layout_constraintDimensionRatio = 2131101457;
   public static final int layout_constraintEnd_toEndOf = 2131101458;
   public static final int layout_constraintEnd_toStartOf = 2131101459;
   public static final int layout_constraintGuide_begin = 2131101460;
   public static final int layout_constraintGuide_end = 2131101461;
   public static final int layout_constraintGuide_percent = 2131101462;
   /**
    * layout_constraintHeight is a prefix of the four names after it, so it comes first at
    * 2131101463. layout_constraintHeight_default then takes 2131101464, and the same pattern
    * repeats for the Width names at 2131101486.
    */
   public static final int layout_constraintHeight = 2131101463;
   public static final int layout_constraintHeight_default = 2131101464;
   public static final int layout_constraintHeight_max = 2131101465;
   public static final int layout_constraintHeight_min = 2131101466;
   public static final int layout_constraintHeight_percent = 2131101467;
   public static final int layout_constraintHorizontal_bias = 2131101468;
   public static final int layout_constraintHorizontal_chainStyle = 2131101469;
   public static final int layout_constraintHorizontal_weight = 2131101470;
   public static final int layout_constraintLeft_creator = 2131101471;
   public static final int layout_constraintLeft_toLeftOf = 2131101472;
   public static final int layout_constraintLeft_toRightOf = 2131101473;
   public static final int layout_constraintRight_creator = 2131101474;
   public static final int layout_constraintRight_toLeftOf = 2131101475;
   public static final int layout_constraintRight_toRightOf = 2131101476;
   public static final int layout_constraintStart_toEndOf = 2131101477;
   public static final int layout_constraintStart_toStartOf = 2131101478;
   public static final int layout_constraintTag = 2131101479;
   public static final int layout_constraintTop_creator = 2131101480;
   public static final int layout_constraintTop_toBottomOf = 2131101481;
   public static final int layout_constraintTop_toTopOf = 2131101482;
   public static final int layout_constraintVertical_bias = 2131101483;
   public static final int layout_constraintVertical_chainStyle = 2131101484;
   public static final int layout_constraintVertical_weight = 2131101485;
   public static final int layout_constraintWidth = 2131101486;
   public static final int layout_constraintWidth_default = 2131101487;
   public static final int layout_constraintWidth_max = 2131101488;
   public static final int layout_constraintWidth_min = 2131101489;
   public static final int layout_constraintWidth_percent = 2131101490;
   public static final int layout_content_fixed = 2131101491;
   public static final int layout_dodgeInsetEdges = 2131101492;
   /**
    * The two editor_absolute names differ only in their last letter, so X (2131101493) comes
    * before Y (2131101494) by character code.
    */
   public static final int layout_editor_absoluteX = 2131101493;
   public static final int layout_editor_absoluteY = 2131101494;
   public static final int layout_flexBasisPercent = 2131101495;
   public static final int layout_flexGrow = 2131101496;
   public static final int layout_flexShrink = 2131101497;
   /**
    * The seven layout_goneMargin names take seven consecutive values, 2131101498 to 2131101504,
    * ordered Baseline, Bottom, End, Left, Right, Start, Top by their first letters.
    */
   public static final int layout_goneMarginBaseline = 2131101498;
   public static final int layout_goneMarginBottom = 2131101499;
   public static final int layout_goneMarginEnd = 2131101500;
   public static final int layout_goneMarginLeft = 2131101501;
   public static final int layout_goneMarginRight = 2131101502;
   public static final int layout_goneMarginStart = 2131101503;
   public static final int layout_goneMarginTop = 2131101504;
   public static final int layout_gridNumber = 2131101505;
   public static final int layout_insetEdge = 2131101506;
   public static final int layout_keyline = 2131101507;
   public static final int layout_marginBaseline = 2131101508;
   public static final int layout_maxHeight = 2131101509;
   public static final int layout_maxWidth = 2131101510;
   public static final int layout_minHeight = 2131101511;
   public static final int layout_minWidth = 2131101512;
   public static final int layout_optimizationLevel = 2131101513;
   public static final int layout_order = 2131101514;
   public static final int layout_percentMode = 2131101515;
   public static final int layout_scrollEffect = 2131101516;
   public static final int layout_scrollFlags = 2131101517;
   public static final int layout_scrollInterpolator = 2131101518;
   public static final int layout_srlBackgroundColor = 2131101519;
   public static final int layout_srlSpinnerStyle = 2131101520;
   public static final int layout_type = 2131101521;
   public static final int layout_wrapBefore = 2131101522;
   public static final int layout_wrapBehaviorInParent = 2131101523;
   public static final int left_gap = 2131101524;
   public static final int liftOnScroll = 2131101525;
   public static final int liftOnScrollColor = 2131101526;
   public static final int liftOnScrollTargetViewId = 2131101527;
   /**
    * Names beginning like_ sort after liftOnScrollTargetViewId (2131101527) because k (107) is
    * above f (102). They take 2131101528 to 2131101530, and like_rawRes comes before
    * like_rawRes_new because it is a prefix of it.
    */
   public static final int like_imageAssetsFolder = 2131101528;
   public static final int like_rawRes = 2131101529;
   public static final int like_rawRes_new = 2131101530;
   public static final int limitBoundsTo = 2131101531;
   public static final int lineHeight = 2131101532;
   public static final int lineSpacing = 2131101533;
   public static final int lineSpacingMultiplier = 2131101534;
   public static final int linearProgressIndicatorStyle = 2131101535;
   public static final int listChoiceBackgroundIndicator = 2131101536;
   public static final int listChoiceIndicatorMultipleAnimated = 2131101537;
   public static final int listChoiceIndicatorSingleAnimated = 2131101538;
   public static final int listDividerAlertDialog = 2131101539;
   public static final int listIsTiny = 2131101540;
   public static final int listItemLayout = 2131101541;
   public static final int listLayout = 2131101542;
   public static final int listMenuViewStyle = 2131101543;
   public static final int listPopupWindowStyle = 2131101544;
   public static final int listPreferredItemHeight = 2131101545;
   public static final int listPreferredItemHeightLarge = 2131101546;
   public static final int listPreferredItemHeightSmall = 2131101547;
   public static final int listPreferredItemPaddingEnd = 2131101548;
   public static final int listPreferredItemPaddingLeft = 2131101549;
   public static final int listPreferredItemPaddingRight = 2131101550;
   public static final int listPreferredItemPaddingStart = 2131101551;
   public static final int loadingButtonNeedVibrate = 2131101552;
   public static final int loadingDrawable = 2131101553;
   public static final int loadingText = 2131101554;
   public static final int loadingTips = 2131101555;
   /**
    * loading_layout (2131101556) comes after loadingTips (2131101555) because uppercase T (84) is
    * below underscore (95). The same rule puts every camel-case continuation of a word ahead of
    * its underscore continuation.
    */
   public static final int loading_layout = 2131101556;
   public static final int logo = 2131101557;
   public static final int logoAdjustViewBounds = 2131101558;
   public static final int logoDescription = 2131101559;
   public static final int logoScaleType = 2131101560;
   /**
    * No field in this class holds 2131101561. logoScaleType ends at 2131101560 and this field
    * resumes at 2131101562, so code that walks the values numerically must not assume they are
    * contiguous.
    */
   public static final int lottieAnimationViewStyle = 2131101562;
   /**
    * lottie_asyncUpdates follows lottieAnimationViewStyle because A (65) is below underscore (95).
    * The lottie_ names then run unbroken from 2131101563 to 2131101583, ending with
    * lottie_useCompositionFrameRate.
    */
   public static final int lottie_asyncUpdates = 2131101563;
   public static final int lottie_autoPlay = 2131101564;
   public static final int lottie_cacheComposition = 2131101565;
   public static final int lottie_clipTextToBoundingBox = 2131101566;
   public static final int lottie_clipToCompositionBounds = 2131101567;
   public static final int lottie_colorFilter = 2131101568;
   public static final int lottie_defaultFontFileExtension = 2131101569;
   public static final int lottie_enableMergePathsForKitKatAndAbove = 2131101570;
   public static final int lottie_fallbackRes = 2131101571;
   public static final int lottie_fileName = 2131101572;
   public static final int lottie_ignoreDisabledSystemAnimations = 2131101573;
   public static final int lottie_imageAssetsFolder = 2131101574;
   public static final int lottie_loop = 2131101575;
   public static final int lottie_progress = 2131101576;
   public static final int lottie_rawRes = 2131101577;
   public static final int lottie_renderMode = 2131101578;
   public static final int lottie_repeatCount = 2131101579;
   public static final int lottie_repeatMode = 2131101580;
   public static final int lottie_speed = 2131101581;
   public static final int lottie_url = 2131101582;
   public static final int lottie_useCompositionFrameRate = 2131101583;
   public static final int mainBackgroundColor = 2131101584;
   public static final int mainFloatingButtonBackgroundColor = 2131101585;
   public static final int mainFloatingButtonSrc = 2131101586;
   /**
    * 2131101587 is skipped: mainFloatingButtonSrc holds 2131101586 and marginHorizontal takes
    * 2131101588.
    */
   public static final int marginHorizontal = 2131101588;
   public static final int marginLeftSystemWindowInsets = 2131101589;
   public static final int marginRightSystemWindowInsets = 2131101590;
   /**
    * 2131101591 is skipped as well: marginRightSystemWindowInsets holds 2131101590 and
    * marginTopSystemWindowInsets takes 2131101592. These are two of the four unused numbers in the
    * higher run.
    */
   public static final int marginTopSystemWindowInsets = 2131101592;
   public static final int mask_color = 2131101593;
   public static final int materialAlertDialogBodyTextStyle = 2131101594;
   public static final int materialAlertDialogButtonSpacerVisibility = 2131101595;
   public static final int materialAlertDialogTheme = 2131101596;
   public static final int materialAlertDialogTitleIconStyle = 2131101597;
   public static final int materialAlertDialogTitlePanelStyle = 2131101598;
   public static final int materialAlertDialogTitleTextStyle = 2131101599;
   public static final int materialButtonOutlinedStyle = 2131101600;
   public static final int materialButtonStyle = 2131101601;
   public static final int materialButtonToggleGroupStyle = 2131101602;
   /**
    * The materialCalendar names take 2131101603 to 2131101617 in code-point order. For example,
    * materialCalendarHeaderCancelButton comes before materialCalendarHeaderConfirmButton because a
    * (97) is below o (111) at the first point where they differ.
    */
   public static final int materialCalendarDay = 2131101603;
   public static final int materialCalendarDayOfWeekLabel = 2131101604;
   public static final int materialCalendarFullscreenTheme = 2131101605;
   public static final int materialCalendarHeaderCancelButton = 2131101606;
   public static final int materialCalendarHeaderConfirmButton = 2131101607;
   public static final int materialCalendarHeaderDivider = 2131101608;
   public static final int materialCalendarHeaderLayout = 2131101609;
   public static final int materialCalendarHeaderSelection = 2131101610;
   public static final int materialCalendarHeaderTitle = 2131101611;
   public static final int materialCalendarHeaderToggleButton = 2131101612;
   public static final int materialCalendarMonth = 2131101613;
   public static final int materialCalendarMonthNavigationButton = 2131101614;
   public static final int materialCalendarStyle = 2131101615;
   public static final int materialCalendarTheme = 2131101616;
   public static final int materialCalendarYearNavigationButton = 2131101617;
   public static final int materialCardViewElevatedStyle = 2131101618;
   public static final int materialCardViewFilledStyle = 2131101619;
   public static final int materialCardViewOutlinedStyle = 2131101620;
   public static final int materialCardViewStyle = 2131101621;
   public static final int materialCircleRadius = 2131101622;
   public static final int materialClockStyle = 2131101623;
   public static final int materialDisplayDividerStyle = 2131101624;
   public static final int materialDividerHeavyStyle = 2131101625;
   public static final int materialDividerStyle = 2131101626;
   public static final int materialIconButtonFilledStyle = 2131101627;
   public static final int materialIconButtonFilledTonalStyle = 2131101628;
   public static final int materialIconButtonOutlinedStyle = 2131101629;
   public static final int materialIconButtonStyle = 2131101630;
   public static final int materialSearchBarStyle = 2131101631;
   public static final int materialSearchViewPrefixStyle = 2131101632;
   public static final int materialSearchViewStyle = 2131101633;
   public static final int materialSearchViewToolbarHeight = 2131101634;
   public static final int materialSearchViewToolbarStyle = 2131101635;
   public static final int materialSwitchStyle = 2131101636;
   public static final int materialThemeOverlay = 2131101637;
   public static final int materialTimePickerStyle = 2131101638;
   public static final int materialTimePickerTheme = 2131101639;
   public static final int materialTimePickerTitleStyle = 2131101640;
   public static final int maxAcceleration = 2131101641;
   public static final int maxActionInlineWidth = 2131101642;
   public static final int maxButtonHeight = 2131101643;
   public static final int maxCharacterCount = 2131101644;
   public static final int maxDate = 2131101645;
   public static final int maxHeight = 2131101646;
   public static final int maxHorizontalGap = 2131101647;
   public static final int maxImageSize = 2131101648;
   public static final int maxLine = 2131101649;
   public static final int maxLines = 2131101650;
   public static final int maxNumber = 2131101651;
   public static final int maxPanelHeight = 2131101652;
   public static final int maxProgress = 2131101653;
   public static final int maxShowItemCount = 2131101654;
   public static final int maxVelocity = 2131101655;
   public static final int maxWidth = 2131101656;
   /**
    * max_offset_bottom (2131101657) comes after maxWidth (2131101656) because W (87) sorts below
    * underscore (95). The four offsets then follow alphabetically: bottom, left, right, top.
    */
   public static final int max_offset_bottom = 2131101657;
   public static final int max_offset_left = 2131101658;
   public static final int max_offset_right = 2131101659;
   public static final int max_offset_top = 2131101660;
   public static final int measureWithLargestChild = 2131101661;
   public static final int menu = 2131101662;
   public static final int menuAlignmentMode = 2131101663;
   public static final int menuGravity = 2131101664;
   public static final int messagePadding = 2131101665;
   public static final int methodName = 2131101666;
   public static final int mhPrimaryColor = 2131101667;
   public static final int mhScrollableWhenRefreshing = 2131101668;
   public static final int mhShadowColor = 2131101669;
   public static final int mhShadowRadius = 2131101670;
   public static final int mhShowBezierWave = 2131101671;
   /**
    * min is a prefix of the names after it, so it takes 2131101672, ahead of minDate at
    * 2131101673.
    */
   public static final int min = 2131101672;
   public static final int minDate = 2131101673;
   public static final int minHeight = 2131101674;
   public static final int minHideDelay = 2131101675;
   public static final int minHorizontalGap = 2131101676;
   public static final int minProgress = 2131101677;
   public static final int minSeparation = 2131101678;
   public static final int minTitleTextSize = 2131101679;
   public static final int minTouchTargetSize = 2131101680;
   public static final int minWidth = 2131101681;
   /**
    * The mock_ names come after minWidth because o (111) is above i (105). mode comes after
    * mock_showLabel because d (100) is above c (99).
    */
   public static final int mock_diagonalsColor = 2131101682;
   public static final int mock_label = 2131101683;
   public static final int mock_labelBackgroundColor = 2131101684;
   public static final int mock_labelColor = 2131101685;
   public static final int mock_showDiagonals = 2131101686;
   public static final int mock_showLabel = 2131101687;
   public static final int mode = 2131101688;
   public static final int motionDebug = 2131101689;
   /**
    * The sixteen motionDuration names take sixteen consecutive values, 2131101690 to 2131101705.
    * They group by the letter after the prefix (E, L, M, S), and within each group by the trailing
    * digit 1 to 4.
    */
   public static final int motionDurationExtraLong1 = 2131101690;
   public static final int motionDurationExtraLong2 = 2131101691;
   public static final int motionDurationExtraLong3 = 2131101692;
   public static final int motionDurationExtraLong4 = 2131101693;
   public static final int motionDurationLong1 = 2131101694;
   public static final int motionDurationLong2 = 2131101695;
   public static final int motionDurationLong3 = 2131101696;
   public static final int motionDurationLong4 = 2131101697;
   public static final int motionDurationMedium1 = 2131101698;
   public static final int motionDurationMedium2 = 2131101699;
   public static final int motionDurationMedium3 = 2131101700;
   public static final int motionDurationMedium4 = 2131101701;
   public static final int motionDurationShort1 = 2131101702;
   public static final int motionDurationShort2 = 2131101703;
   public static final int motionDurationShort3 = 2131101704;
   public static final int motionDurationShort4 = 2131101705;
   /**
    * In the motionEasing names, a bare name comes before its longer Interpolator form, for example
    * motionEasingLinear at 2131101712 before motionEasingLinearInterpolator at 2131101713, because
    * a name that is a prefix of another sorts first.
    */
   public static final int motionEasingAccelerated = 2131101706;
   public static final int motionEasingDecelerated = 2131101707;
   public static final int motionEasingEmphasized = 2131101708;
   public static final int motionEasingEmphasizedAccelerateInterpolator = 2131101709;
   public static final int motionEasingEmphasizedDecelerateInterpolator = 2131101710;
   public static final int motionEasingEmphasizedInterpolator = 2131101711;
   public static final int motionEasingLinear = 2131101712;
   public static final int motionEasingLinearInterpolator = 2131101713;
   public static final int motionEasingStandard = 2131101714;
   public static final int motionEasingStandardAccelerateInterpolator = 2131101715;
   public static final int motionEasingStandardDecelerateInterpolator = 2131101716;
   public static final int motionEasingStandardInterpolator = 2131101717;
   public static final int motionEffect_alpha = 2131101718;
   public static final int motionEffect_end = 2131101719;
   public static final int motionEffect_move = 2131101720;
   public static final int motionEffect_start = 2131101721;
   public static final int motionEffect_strict = 2131101722;
   public static final int motionEffect_translationX = 2131101723;
   public static final int motionEffect_translationY = 2131101724;
   public static final int motionEffect_viewTransition = 2131101725;
   public static final int motionInterpolator = 2131101726;
   public static final int motionPath = 2131101727;
   public static final int motionPathRotate = 2131101728;
   public static final int motionProgress = 2131101729;
   public static final int motionStagger = 2131101730;
   public static final int motionTarget = 2131101731;
   /**
    * motion_postLayoutCollision (2131101732) comes after motionTarget (2131101731) because
    * uppercase T is below underscore.
    */
   public static final int motion_postLayoutCollision = 2131101732;
   public static final int motion_triggerOnCollision = 2131101733;
   public static final int moveDistance = 2131101734;
   /**
    * 2131101735 is skipped: moveDistance holds 2131101734 and moveWhenScrollAtTop takes
    * 2131101736. This is the last unused number in the higher run.
    */
   public static final int moveWhenScrollAtTop = 2131101736;
   /**
    * The mpb_ names take thirteen consecutive values, 2131101737 to 2131101749. In each pair, the
    * Tint name comes before its TintMode name because it is a prefix of it.
    */
   public static final int mpb_determinateCircularProgressStyle = 2131101737;
   public static final int mpb_indeterminateTint = 2131101738;
   public static final int mpb_indeterminateTintMode = 2131101739;
   public static final int mpb_progressBackgroundTint = 2131101740;
   public static final int mpb_progressBackgroundTintMode = 2131101741;
   public static final int mpb_progressStyle = 2131101742;
   public static final int mpb_progressTint = 2131101743;
   public static final int mpb_progressTintMode = 2131101744;
   public static final int mpb_secondaryProgressTint = 2131101745;
   public static final int mpb_secondaryProgressTintMode = 2131101746;
   public static final int mpb_setBothDrawables = 2131101747;
   public static final int mpb_showProgressBackground = 2131101748;
   public static final int mpb_useIntrinsicPadding = 2131101749;
   public static final int msvPrimaryColor = 2131101750;
   /**
    * Closes the higher run at 2131101751. From iv_back at 2131101420 to here spans 332 numbers,
    * and the run's 328 fields use all of them except the four skipped ones: 2131101561,
    * 2131101587, 2131101591 and 2131101735.
    */
   public static final int msvViewportHeight = 2131101751;
   /**
    * Opens the lower run at 2131101328, which is below every value above. Source order is
    * therefore not numeric order across the two runs, and the smallest and largest values have to
    * be looked for in both. innerCircleWidth precedes inner_border_color because C (67) sorts
    * below underscore.
    */
   public static final int innerCircleWidth = 2131101328;
   public static final int inner_border_color = 2131101329;
   public static final int inner_border_width = 2131101330;
   public static final int inner_line_color = 2131101331;
   /**
    * inner_line_horizontal_count (2131101332) precedes inner_line_vertical_count (2131101333)
    * because h is below v. inner_line_width follows at 2131101334 because w is above both.
    */
   public static final int inner_line_horizontal_count = 2131101332;
   public static final int inner_line_vertical_count = 2131101333;
   public static final int inner_line_width = 2131101334;
   public static final int inputAreaBackgroundRes = 2131101335;
   public static final int inputHintTextColor = 2131101336;
   public static final int inputTextColor = 2131101337;
   public static final int inputTextSize = 2131101338;
   public static final int insetForeground = 2131101339;
   public static final int installBackgroundColor = 2131101340;
   public static final int installProgressTextColor = 2131101341;
   public static final int instructionCardType = 2131101342;
   public static final int interCircleProgressColor = 2131101343;
   public static final int internalAlpha = 2131101344;
   public static final int internalDirection = 2131101345;
   public static final int internalLayout = 2131101346;
   public static final int internalMaxHeight = 2131101347;
   public static final int internalMaxWidth = 2131101348;
   public static final int internalMinHeight = 2131101349;
   public static final int internalMinWidth = 2131101350;
   public static final int internalRadius = 2131101351;
   public static final int isAssignMentLayout = 2131101352;
   public static final int isBackgroundAnimationEnabled = 2131101353;
   /**
    * isCOUIDarkTheme (2131101354) comes before isCOUITheme (2131101355) because D is below T. Both
    * come before isCollapsable (2131101356) because uppercase O (79) is below lowercase o (111).
    */
   public static final int isCOUIDarkTheme = 2131101354;
   public static final int isCOUITheme = 2131101355;
   public static final int isCollapsable = 2131101356;
   public static final int isCollapsed = 2131101357;
   public static final int isCustomStyle = 2131101358;
   public static final int isDarkStyle = 2131101359;
   public static final int isDescType = 2131101360;
   public static final int isEditMode = 2131101361;
   public static final int isFirstCategory = 2131101362;
   public static final int isForceCenterStyleInLargeScreen = 2131101363;
   public static final int isHeaderView = 2131101364;
   public static final int isImageView = 2131101365;
   public static final int isLightTheme = 2131101366;
   /**
    * isMaterial3DynamicColorApplied and isMaterial3Theme both come before isMaterialTheme because
    * the digit 3 (51) is below uppercase T (84).
    */
   public static final int isMaterial3DynamicColorApplied = 2131101367;
   public static final int isMaterial3Theme = 2131101368;
   public static final int isMaterialTheme = 2131101369;
   public static final int isNeedToAdaptMessageAndList = 2131101370;
   public static final int isNotificationSnackBar = 2131101371;
   /**
    * Two numbers are skipped here, 2131101372 and 2131101373: isNotificationSnackBar holds
    * 2131101371 and isParentChildHierarchy takes 2131101374.
    */
   public static final int isParentChildHierarchy = 2131101374;
   public static final int isPreferenceVisible = 2131101375;
   public static final int isShowDivider = 2131101376;
   public static final int isShowIcon = 2131101377;
   /**
    * 2131101378 is skipped: isShowIcon holds 2131101377 and isShowLoadingText takes 2131101379.
    */
   public static final int isShowLoadingText = 2131101379;
   public static final int isSupportCardUse = 2131101380;
   public static final int isTinyDialog = 2131101381;
   /**
    * is_circle (2131101382) comes after isTinyDialog (2131101381) because the underscore names
    * sort after every camel-case is name, following the same rule as the layout names.
    */
   public static final int is_circle = 2131101382;
   public static final int is_cover_src = 2131101383;
   public static final int itemActiveIndicatorStyle = 2131101384;
   public static final int itemBackground = 2131101385;
   /**
    * 2131101386 is skipped between itemBackground (2131101385) and itemEnabled (2131101387).
    */
   public static final int itemEnabled = 2131101387;
   public static final int itemFillColor = 2131101388;
   /**
    * 2131101389 is skipped between itemFillColor (2131101388) and itemHorizontalPadding
    * (2131101390).
    */
   public static final int itemHorizontalPadding = 2131101390;
   public static final int itemHorizontalTranslationEnabled = 2131101391;
   public static final int itemIconPadding = 2131101392;
   public static final int itemIconSize = 2131101393;
   public static final int itemIconTint = 2131101394;
   /**
    * 2131101395 is skipped between itemIconTint (2131101394) and itemMaxLines (2131101396).
    */
   public static final int itemMaxLines = 2131101396;
   public static final int itemMinHeight = 2131101397;
   public static final int itemPadding = 2131101398;
   public static final int itemPaddingBottom = 2131101399;
   public static final int itemPaddingTop = 2131101400;
   public static final int itemRippleColor = 2131101401;
   public static final int itemShapeAppearance = 2131101402;
   public static final int itemShapeAppearanceOverlay = 2131101403;
   public static final int itemShapeFillColor = 2131101404;
   /**
    * The four itemShapeInset names take 2131101405 to 2131101408 in the order Bottom, End, Start,
    * Top, by their first letters.
    */
   public static final int itemShapeInsetBottom = 2131101405;
   public static final int itemShapeInsetEnd = 2131101406;
   public static final int itemShapeInsetStart = 2131101407;
   public static final int itemShapeInsetTop = 2131101408;
   public static final int itemSpacing = 2131101409;
   public static final int itemStrokeColor = 2131101410;
   public static final int itemStrokeWidth = 2131101411;
   public static final int itemTextAppearance = 2131101412;
   public static final int itemTextAppearanceActive = 2131101413;
   public static final int itemTextAppearanceActiveBoldEnabled = 2131101414;
   public static final int itemTextAppearanceInactive = 2131101415;
   public static final int itemTextColor = 2131101416;
   /**
    * Closes the lower run at 2131101417. From 2131101328 to here spans 90 numbers, and the run's
    * 84 fields use all of them except six. Neither 2131101418 nor 2131101419 is held by any field
    * here, so the two runs do not touch.
    */
   public static final int itemVerticalPadding = 2131101417;
}
