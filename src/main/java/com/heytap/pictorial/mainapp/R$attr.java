/*
 * Declares a table of named int identifiers, one public static final constant per attribute name,
 * with no methods and no mutable state. Callers read a constant by name and get back its fixed
 * value; nothing here looks values up or changes them. The fields sit in two blocks whose values
 * each rise by one per field, and together the blocks cover one unbroken range in which every
 * value is used once. Within and across the blocks, ascending value follows the character-code
 * order of the names, so uppercase letters sort before the underscore and the underscore before
 * lowercase.
 */
package com.heytap.pictorial.mainapp;

/**
 * Being final, the class cannot be extended, and since every member is static an instance would
 * carry no state at all. Each field is a constant variable under Java's rules because it is
 * static, final and set from an int literal. Other classes therefore copy its value in where they
 * use it, and may use it as a switch case label. A changed value reaches those classes only after
 * they are rebuilt as well.
 */
public final class R$attr {
    /**
     * First block begins here at 2131101584, and each field below adds exactly one, so a field's
     * value equals this one plus its distance in fields from here. For example,
     * materialAlertDialogTheme is twelve fields further down and holds 2131101584 + 12 =
     * 2131101596. Every value is its own literal, so adding or removing a field shifts none of the
     * others.
     */
    public static final int mainBackgroundColor = 2131101584;
    public static final int mainFloatingButtonBackgroundColor = 2131101585;
    public static final int mainFloatingButtonSrc = 2131101586;
    public static final int marginEnd = 2131101587;
    public static final int marginHorizontal = 2131101588;
    public static final int marginLeftSystemWindowInsets = 2131101589;
    public static final int marginRightSystemWindowInsets = 2131101590;
    public static final int marginStart = 2131101591;
    public static final int marginTopSystemWindowInsets = 2131101592;
    /**
     * Names mix camelCase and snake_case and are used exactly as written. Their order is by
     * character code, not alphabetical ignoring case. Further down, maxWidth at 2131101656 comes
     * before max_offset_bottom at 2131101657 because 'W' is 87 and '_' is 95. max_offset_top at
     * 2131101660 still precedes measureWithLargestChild at 2131101661, since 'a' sorts before 'e'.
     */
    public static final int mask_color = 2131101593;
    /**
     * The names starting with material run from here to materialTimePickerTitleStyle: 47 fields
     * holding 2131101594 through 2131101640, since 2131101640 − 2131101594 + 1 = 47.
     * maxAcceleration carries on at 2131101641 with no gap, so the prefix marks no boundary in the
     * values.
     */
    public static final int materialAlertDialogBodyTextStyle = 2131101594;
    public static final int materialAlertDialogButtonSpacerVisibility = 2131101595;
    public static final int materialAlertDialogTheme = 2131101596;
    public static final int materialAlertDialogTitleIconStyle = 2131101597;
    public static final int materialAlertDialogTitlePanelStyle = 2131101598;
    public static final int materialAlertDialogTitleTextStyle = 2131101599;
    public static final int materialButtonOutlinedStyle = 2131101600;
    public static final int materialButtonStyle = 2131101601;
    public static final int materialButtonToggleGroupStyle = 2131101602;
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
    /**
     * maxLine and maxLines differ only by the final letter yet are separate constants, 2131101649
     * and 2131101650. Writing one for the other still compiles and simply yields the neighbouring
     * value, so the exact spelling must be checked wherever either is used. The same holds for
     * lineSpacing and lineSpacingMultiplier in the second block.
     */
    public static final int maxLine = 2131101649;
    public static final int maxLines = 2131101650;
    public static final int maxNumber = 2131101651;
    public static final int maxPanelHeight = 2131101652;
    public static final int maxProgress = 2131101653;
    public static final int maxShowItemCount = 2131101654;
    public static final int maxVelocity = 2131101655;
    public static final int maxWidth = 2131101656;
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
     * Short names such as min, mode, menu and order are legal here because none is a reserved
     * word, and Java keeps field names apart from method names, so no clash arises. Each is
     * reached as R$attr.min and so on.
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
    public static final int mock_diagonalsColor = 2131101682;
    public static final int mock_label = 2131101683;
    public static final int mock_labelBackgroundColor = 2131101684;
    public static final int mock_labelColor = 2131101685;
    public static final int mock_showDiagonals = 2131101686;
    public static final int mock_showLabel = 2131101687;
    public static final int mode = 2131101688;
    public static final int motionDebug = 2131101689;
    /**
     * The sixteen motionDuration fields run from 2131101690 to 2131101705 in the order
     * ExtraLong1–4, Long1–4, Medium1–4, Short1–4. That is simply the spelling order of the names,
     * E before L before M before S. Position and value therefore imply nothing about any size the
     * names suggest.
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
     * The twelve motionEasing fields take 2131101706 through 2131101717. Names with and without
     * the Interpolator suffix are distinct constants, for example motionEasingEmphasized at
     * 2131101708 and motionEasingEmphasizedInterpolator at 2131101711.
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
     * motion_postLayoutCollision follows motionTarget because '_' (95) is above 'T' (84).
     * moveDistance comes after both motion_ names because 'v' is above 't'. The values 2131101731,
     * 2131101732, 2131101733 and 2131101734 track exactly that order.
     */
    public static final int motion_postLayoutCollision = 2131101732;
    public static final int motion_triggerOnCollision = 2131101733;
    public static final int moveDistance = 2131101734;
    public static final int moveSpeed = 2131101735;
    public static final int moveWhenScrollAtTop = 2131101736;
    /**
     * The mpb_ prefixed names form a run of thirteen, 2131101737 through 2131101749. Each Tint
     * name is directly followed by its TintMode variant, because a name that is a prefix of a
     * longer one sorts first.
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
    public static final int msvViewportHeight = 2131101751;
    public static final int multiChoiceItemLayout = 2131101752;
    public static final int navigationContentDescription = 2131101753;
    public static final int navigationIcon = 2131101754;
    public static final int navigationIconTint = 2131101755;
    public static final int navigationMode = 2131101756;
    public static final int navigationRailStyle = 2131101757;
    public static final int navigationType = 2131101758;
    public static final int navigationViewStyle = 2131101759;
    public static final int needVibrate = 2131101760;
    public static final int negativeButtonText = 2131101761;
    public static final int nestedScrollFlags = 2131101762;
    public static final int nestedScrollViewStyle = 2131101763;
    public static final int nestedScrollable = 2131101764;
    /**
     * Three pairs follow, each a Src name and then a _rawRes name on the next value, such as
     * no_connectionSrc at 2131101765 and no_connection_rawRes at 2131101766. 'S' (83) sorts before
     * '_' (95), which keeps each pair together and orders the pairs as connection, content,
     * loading.
     */
    public static final int no_connectionSrc = 2131101765;
    public static final int no_connection_rawRes = 2131101766;
    public static final int no_contentSrc = 2131101767;
    public static final int no_content_rawRes = 2131101768;
    public static final int no_loadingSrc = 2131101769;
    public static final int no_loading_rawRes = 2131101770;
    public static final int normalBackground = 2131101771;
    public static final int normalHintColor = 2131101772;
    public static final int numColumns = 2131101773;
    public static final int number = 2131101774;
    public static final int numberPickerStyle = 2131101775;
    public static final int numberTextSize = 2131101776;
    public static final int numericModifiers = 2131101777;
    /**
     * The nx prefixed run is fourteen fields, 2131101778 through 2131101791; offsetAlignmentMode
     * picks up directly at 2131101792.
     */
    public static final int nxArrowDownDrawable = 2131101778;
    public static final int nxArrowLeftDrawable = 2131101779;
    public static final int nxArrowRightDrawable = 2131101780;
    public static final int nxArrowUpDrawable = 2131101781;
    public static final int nxContentTextColor = 2131101782;
    public static final int nxDefaultSnackBarContentText = 2131101783;
    public static final int nxSnackBarDisappearTime = 2131101784;
    public static final int nxSnackBarIcon = 2131101785;
    public static final int nxTipBackground = 2131101786;
    public static final int nxTipIconMarginStart = 2131101787;
    public static final int nxTipMarginBottom = 2131101788;
    public static final int nxTipMarginEnd = 2131101789;
    public static final int nxTipMarginStart = 2131101790;
    public static final int nxTipMarginTop = 2131101791;
    public static final int offsetAlignmentMode = 2131101792;
    public static final int offsetHeight = 2131101793;
    public static final int offset_per_second = 2131101794;
    public static final int onCross = 2131101795;
    public static final int onHide = 2131101796;
    public static final int onNegativeCross = 2131101797;
    public static final int onPositiveCross = 2131101798;
    public static final int onShow = 2131101799;
    public static final int onStateTransition = 2131101800;
    public static final int onTouchUp = 2131101801;
    public static final int openCheckedTextFontFamily = 2131101802;
    /**
     * The opos_ prefixed run holds 21 fields, 2131101803 through 2131101823. Corner names appear
     * in both Left/Right and Start/End spellings, each with its own value, for example
     * opos_roundBottomLeft at 2131101812 and opos_roundBottomStart at 2131101814, so they are not
     * interchangeable constants. opos_roundedCornerRadius lands after all the opos_roundTop names
     * because 'e' (101) is above 'T' (84).
     */
    public static final int opos_animationPressFeedbackEnable = 2131101803;
    public static final int opos_bgColorPressFeedbackColor = 2131101804;
    public static final int opos_bgColorPressFeedbackEnable = 2131101805;
    public static final int opos_desc = 2131101806;
    public static final int opos_isSmoothRadius = 2131101807;
    public static final int opos_line_height = 2131101808;
    public static final int opos_pressFeedback = 2131101809;
    public static final int opos_roundAsCircle = 2131101810;
    public static final int opos_roundBottomEnd = 2131101811;
    public static final int opos_roundBottomLeft = 2131101812;
    public static final int opos_roundBottomRight = 2131101813;
    public static final int opos_roundBottomStart = 2131101814;
    public static final int opos_roundTopEnd = 2131101815;
    public static final int opos_roundTopLeft = 2131101816;
    public static final int opos_roundTopRight = 2131101817;
    public static final int opos_roundTopStart = 2131101818;
    public static final int opos_roundedCornerRadius = 2131101819;
    public static final int opos_show_line = 2131101820;
    public static final int opos_styleType = 2131101821;
    public static final int opos_text_size = 2131101822;
    public static final int opos_unit = 2131101823;
    public static final int order = 2131101824;
    public static final int orderingFromXml = 2131101825;
    public static final int outAlpha = 2131101826;
    public static final int outAnimation = 2131101827;
    public static final int outCircleBgColor = 2131101828;
    public static final int outCircleProgressColor = 2131101829;
    public static final int outDirection = 2131101830;
    public static final int outRadius = 2131101831;
    public static final int out_fill_color = 2131101832;
    public static final int outerCircleCheckedDisabledColor = 2131101833;
    public static final int outerCircleColor = 2131101834;
    public static final int outerCircleStrokeWidth = 2131101835;
    public static final int outerCircleUncheckedDisabledColor = 2131101836;
    public static final int outerCircleWidth = 2131101837;
    public static final int outerUnCheckedCircleColor = 2131101838;
    public static final int overlapAnchor = 2131101839;
    public static final int overlay = 2131101840;
    public static final int overlayColor = 2131101841;
    public static final int owntextColor = 2131101842;
    public static final int owntextSize = 2131101843;
    /**
     * paddingStart at 2131101850 and paddingStartSystemWindowInsets at 2131101851 sit between
     * paddingSize and paddingTopNoTitle: 'i' sorts before 't' in the second letter after the S,
     * and the shorter name sorts ahead of the name it prefixes.
     */
    public static final int paddingBottomNoButtons = 2131101844;
    public static final int paddingBottomSystemWindowInsets = 2131101845;
    public static final int paddingEnd = 2131101846;
    public static final int paddingLeftSystemWindowInsets = 2131101847;
    public static final int paddingRightSystemWindowInsets = 2131101848;
    public static final int paddingSize = 2131101849;
    public static final int paddingStart = 2131101850;
    public static final int paddingStartSystemWindowInsets = 2131101851;
    public static final int paddingTopNoTitle = 2131101852;
    public static final int paddingTopSystemWindowInsets = 2131101853;
    public static final int paddingType = 2131101854;
    public static final int pageSize = 2131101855;
    public static final int panelBackground = 2131101856;
    /**
     * This is the last and highest field of the first block. 2131101857 − 2131101584 + 1 = 274,
     * which matches the 274 fields declared from mainBackgroundColor down to here, so no value in
     * that span is skipped or reused.
     */
    public static final int panelBackgroundTintColor = 2131101857;

    /**
     * Second block starts at 2131101483, below the first block's opening value, so declaration
     * order is not value order. It rises one by one to 2131101583 at
     * lottie_useCompositionFrameRate, 101 fields in all. Combined, the blocks span 2131101483
     * through 2131101857: 375 values for 274 + 101 = 375 fields. A search by value must look in
     * both blocks.
     */
    public static final int layout_constraintVertical_bias = 2131101483;
    public static final int layout_constraintVertical_chainStyle = 2131101484;
    public static final int layout_constraintVertical_weight = 2131101485;
    public static final int layout_constraintWidth = 2131101486;
    public static final int layout_constraintWidth_default = 2131101487;
    public static final int layout_constraintWidth_max = 2131101488;
    public static final int layout_constraintWidth_min = 2131101489;
    public static final int layout_constraintWidth_percent = 2131101490;
    /**
     * layout_content_fixed follows the layout_constraint names because, after the shared "con",
     * 's' (115) is below 't' (116); its value is 2131101491.
     */
    public static final int layout_content_fixed = 2131101491;
    public static final int layout_dodgeInsetEdges = 2131101492;
    public static final int layout_editor_absoluteX = 2131101493;
    public static final int layout_editor_absoluteY = 2131101494;
    public static final int layout_flexBasisPercent = 2131101495;
    public static final int layout_flexGrow = 2131101496;
    public static final int layout_flexShrink = 2131101497;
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
    /**
     * The layout_ names end at layout_wrapBehaviorInParent (2131101523), and left_gap takes
     * 2131101524 since 'e' sorts after 'a'. The change of prefix neither resets nor skips a value.
     */
    public static final int left_gap = 2131101524;
    public static final int liftOnScroll = 2131101525;
    public static final int liftOnScrollColor = 2131101526;
    public static final int liftOnScrollTargetViewId = 2131101527;
    public static final int like_imageAssetsFolder = 2131101528;
    /**
     * like_rawRes and like_rawRes_new are two separate constants, 2131101529 and 2131101530. The
     * _new suffix only lengthens the name, and the shorter name sorts first.
     */
    public static final int like_rawRes = 2131101529;
    public static final int like_rawRes_new = 2131101530;
    public static final int limitBoundsTo = 2131101531;
    public static final int lineHeight = 2131101532;
    public static final int lineSpacing = 2131101533;
    public static final int lineSpacingMultiplier = 2131101534;
    /**
     * linearProgressIndicatorStyle sits after lineSpacingMultiplier rather than after lineHeight,
     * because at the fifth character 'S' (83) is below 'a' (97). Its value, 2131101535, follows
     * 2131101534.
     */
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
    public static final int loading_layout = 2131101556;
    public static final int logo = 2131101557;
    public static final int logoAdjustViewBounds = 2131101558;
    public static final int logoDescription = 2131101559;
    public static final int logoScaleType = 2131101560;
    public static final int loopCount = 2131101561;
    public static final int lottieAnimationViewStyle = 2131101562;
    /**
     * lottieAnimationViewStyle at 2131101562 precedes the lottie_ names because 'A' (65) sorts
     * below '_' (95). The lottie_ run that starts here has 21 fields, 2131101563 through
     * 2131101583.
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
    /**
     * This is the final and highest field of the second block. The very next value, 2131101584,
     * belongs to mainBackgroundColor at the head of the first block, which is what joins the two
     * ranges.
     */
    public static final int lottie_useCompositionFrameRate = 2131101583;
}
