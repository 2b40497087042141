/*
 * Defines a fixed table of named int constants, 435 in all, with hex values running from
 * 0x7f06083b at the top to 0x7f0609f8 at the bottom. The names are listed in ascending ASCII
 * order, and the values rise strictly with them, so no two fields share a value. The table holds
 * no state and has no methods, and other code reads a value just by naming a field. Every
 * initializer is a literal, so each field is a compile-time constant, and javac copies its value
 * into any class that refers to it instead of reading it from here at run time.
 */
package com.heytap.pictorial.slide;

/**
 * The class is final, so the table cannot be extended. It is a top-level class whose name contains
 * a dollar sign, so source code refers to it by the name R$attr exactly as written. No constructor
 * is written, so Java supplies a public no-argument one, but an instance would carry nothing
 * beyond these static fields.
 */
public final class R$attr {

    /**
     * This is the first and lowest value in the table, 2131101755 in decimal. The top byte, 0x7f,
     * leaves the sign bit clear, so this value and every later one is a positive int. To match a
     * number printed in decimal against this table, pass it to Integer.toHexString, which gives
     * the eight-digit form written here, 7f06083b.
     */
    public static final int navigationIconTint = 0x7f06083b;

    public static final int navigationMode = 0x7f06083c;

    public static final int navigationRailStyle = 0x7f06083d;

    public static final int navigationType = 0x7f06083e;

    public static final int navigationViewStyle = 0x7f06083f;

    public static final int needVibrate = 0x7f060840;

    public static final int negativeButtonText = 0x7f060841;

    public static final int nestedScrollFlags = 0x7f060842;

    public static final int nestedScrollViewStyle = 0x7f060843;

    public static final int nestedScrollable = 0x7f060844;

    /**
     * The four no_ fields run from 0x7f060845 to 0x7f060848 with no break. They sort before
     * normalBackground because an underscore (0x5F) comes before a lowercase r (0x72) in ASCII.
     * There is no free value inside this run, so placing a new name here would mean renumbering
     * every later field to keep names and values rising together.
     */
    public static final int no_connectionSrc = 0x7f060845;

    public static final int no_connection_rawRes = 0x7f060846;

    public static final int no_contentSrc = 0x7f060847;

    public static final int no_content_rawRes = 0x7f060848;

    public static final int no_loadingSrc = 0x7f060849;

    public static final int no_loading_rawRes = 0x7f06084a;

    public static final int normalBackground = 0x7f06084b;

    public static final int normalHintColor = 0x7f06084c;

    public static final int numColumns = 0x7f06084d;

    /**
     * Each field is a constant expression, and all the values differ. So any number of these
     * fields can appear as case labels in one switch without a duplicate-label compile error. Two
     * fields holding the same value would both compile here, but they would clash as soon as both
     * were used as labels in the same switch.
     */
    public static final int number = 0x7f06084e;

    public static final int numberPickerStyle = 0x7f06084f;

    public static final int numberTextSize = 0x7f060850;

    public static final int numericModifiers = 0x7f060851;

    /**
     * This is the first of 14 nx-prefixed fields with consecutive values, 0x7f060852 through
     * 0x7f06085f. Even so, code should name each field directly rather than add an offset to this
     * one, because other stretches of the table have holes, and the offset would break there.
     */
    public static final int nxArrowDownDrawable = 0x7f060852;

    public static final int nxArrowLeftDrawable = 0x7f060853;

    public static final int nxArrowRightDrawable = 0x7f060854;

    public static final int nxArrowUpDrawable = 0x7f060855;

    public static final int nxContentTextColor = 0x7f060856;

    public static final int nxDefaultSnackBarContentText = 0x7f060857;

    public static final int nxSnackBarDisappearTime = 0x7f060858;

    public static final int nxSnackBarIcon = 0x7f060859;

    public static final int nxTipBackground = 0x7f06085a;

    public static final int nxTipIconMarginStart = 0x7f06085b;

    public static final int nxTipMarginBottom = 0x7f06085c;

    public static final int nxTipMarginEnd = 0x7f06085d;

    public static final int nxTipMarginStart = 0x7f06085e;

    public static final int nxTipMarginTop = 0x7f06085f;

    public static final int offsetAlignmentMode = 0x7f060860;

    public static final int offsetHeight = 0x7f060861;

    /**
     * offset_per_second sorts after offsetHeight because an uppercase H (0x48) comes before an
     * underscore (0x5F). Mixed casing and underscores are kept as they stand, and since Java
     * identifiers are case-sensitive, references must spell each name exactly.
     */
    public static final int offset_per_second = 0x7f060862;

    public static final int onCross = 0x7f060863;

    public static final int onHide = 0x7f060864;

    public static final int onNegativeCross = 0x7f060865;

    public static final int onPositiveCross = 0x7f060866;

    public static final int onShow = 0x7f060867;

    public static final int onStateTransition = 0x7f060868;

    public static final int onTouchUp = 0x7f060869;

    public static final int openCheckedTextFontFamily = 0x7f06086a;

    /**
     * This starts a run of 21 opos_ fields, 0x7f06086b through 0x7f06087f, with no gaps. Within
     * it, opos_roundedCornerRadius follows opos_roundTopStart because an uppercase T sorts before
     * a lowercase e.
     */
    public static final int opos_animationPressFeedbackEnable = 0x7f06086b;

    public static final int opos_bgColorPressFeedbackColor = 0x7f06086c;

    public static final int opos_bgColorPressFeedbackEnable = 0x7f06086d;

    public static final int opos_desc = 0x7f06086e;

    public static final int opos_isSmoothRadius = 0x7f06086f;

    public static final int opos_line_height = 0x7f060870;

    public static final int opos_pressFeedback = 0x7f060871;

    public static final int opos_roundAsCircle = 0x7f060872;

    public static final int opos_roundBottomEnd = 0x7f060873;

    public static final int opos_roundBottomLeft = 0x7f060874;

    public static final int opos_roundBottomRight = 0x7f060875;

    public static final int opos_roundBottomStart = 0x7f060876;

    public static final int opos_roundTopEnd = 0x7f060877;

    public static final int opos_roundTopLeft = 0x7f060878;

    public static final int opos_roundTopRight = 0x7f060879;

    public static final int opos_roundTopStart = 0x7f06087a;

    public static final int opos_roundedCornerRadius = 0x7f06087b;

    public static final int opos_show_line = 0x7f06087c;

    public static final int opos_styleType = 0x7f06087d;

    public static final int opos_text_size = 0x7f06087e;

    public static final int opos_unit = 0x7f06087f;

    /**
     * Changing any value here, including renumbering to make room for a new name, has no effect on
     * callers that are already compiled. They keep the copy that javac inlined, so every class
     * that uses the field must be recompiled.
     */
    public static final int order = 0x7f060880;

    public static final int orderingFromXml = 0x7f060881;

    /**
     * outAlpha holds 0x7f060882, but the next field, outCircleBgColor, holds 0x7f060884, so no
     * field here has the value 0x7f060883. This is the first of 11 such holes between the lowest
     * and highest values. That is why the span from 0x7f06083b to 0x7f0609f8, which is 446 values
     * wide, carries only 435 fields.
     */
    public static final int outAlpha = 0x7f060882;

    public static final int outCircleBgColor = 0x7f060884;

    public static final int outCircleProgressColor = 0x7f060885;

    public static final int outDirection = 0x7f060886;

    public static final int outRadius = 0x7f060887;

    /**
     * out_fill_color comes after outRadius and before outerCircleCheckedDisabledColor. In ASCII,
     * uppercase R (0x52) is below the underscore (0x5F), and the underscore is below lowercase e
     * (0x65).
     */
    public static final int out_fill_color = 0x7f060888;

    public static final int outerCircleCheckedDisabledColor = 0x7f060889;

    public static final int outerCircleColor = 0x7f06088a;

    public static final int outerCircleStrokeWidth = 0x7f06088b;

    public static final int outerCircleUncheckedDisabledColor = 0x7f06088c;

    public static final int outerCircleWidth = 0x7f06088d;

    public static final int outerUnCheckedCircleColor = 0x7f06088e;

    public static final int overlapAnchor = 0x7f06088f;

    public static final int overlay = 0x7f060890;

    public static final int overlayColor = 0x7f060891;

    public static final int owntextColor = 0x7f060892;

    public static final int owntextSize = 0x7f060893;

    public static final int paddingBottomNoButtons = 0x7f060894;

    public static final int paddingBottomSystemWindowInsets = 0x7f060895;

    public static final int paddingEnd = 0x7f060896;

    public static final int paddingLeftSystemWindowInsets = 0x7f060897;

    public static final int paddingRightSystemWindowInsets = 0x7f060898;

    public static final int paddingSize = 0x7f060899;

    public static final int paddingStart = 0x7f06089a;

    public static final int paddingStartSystemWindowInsets = 0x7f06089b;

    public static final int paddingTopNoTitle = 0x7f06089c;

    public static final int paddingTopSystemWindowInsets = 0x7f06089d;

    /**
     * paddingType holds 0x7f06089e and the next field, panelBackground, holds 0x7f0608a0. That
     * leaves 0x7f06089f unassigned here, the second hole in the table.
     */
    public static final int paddingType = 0x7f06089e;

    public static final int panelBackground = 0x7f0608a0;

    public static final int panelBackgroundTintColor = 0x7f0608a1;

    public static final int panelDragViewIcon = 0x7f0608a2;

    public static final int panelDragViewTintColor = 0x7f0608a3;

    public static final int panelMenuListTheme = 0x7f0608a4;

    public static final int panelMenuListWidth = 0x7f0608a5;

    public static final int passwordToggleContentDescription = 0x7f0608a6;

    public static final int passwordToggleDrawable = 0x7f0608a7;

    public static final int passwordToggleEnabled = 0x7f0608a8;

    public static final int passwordToggleTint = 0x7f0608a9;

    public static final int passwordToggleTintMode = 0x7f0608aa;

    public static final int pathMotionArc = 0x7f0608ab;

    public static final int path_percent = 0x7f0608ac;

    public static final int percentHeight = 0x7f0608ad;

    public static final int percentIndentEnabled = 0x7f0608ae;

    public static final int percentMode = 0x7f0608af;

    public static final int percentWidth = 0x7f0608b0;

    public static final int percentX = 0x7f0608b1;

    public static final int percentY = 0x7f0608b2;

    public static final int perpendicularPath_percent = 0x7f0608b3;

    public static final int persistent = 0x7f0608b4;

    public static final int phAccentColor = 0x7f0608b5;

    public static final int phPrimaryColor = 0x7f0608b6;

    public static final int picIconHeight = 0x7f0608b7;

    public static final int picIconLeftMargin = 0x7f0608b8;

    public static final int picIconRes = 0x7f0608b9;

    public static final int picIconWidth = 0x7f0608ba;

    public static final int pic_normalIndicatorColor = 0x7f0608bb;

    public static final int pic_normalIndicatorDrawable = 0x7f0608bc;

    public static final int pic_selectIndicatorColor = 0x7f0608bd;

    /**
     * This begins nine pictorial-prefixed fields, 0x7f0608be through 0x7f0608c6, with no gaps.
     * They sort after the pic_ fields because an underscore (0x5F) is below a lowercase t (0x74).
     */
    public static final int pictorialCount = 0x7f0608be;

    public static final int pictorialItemCorner = 0x7f0608bf;

    public static final int pictorialItemHeight = 0x7f0608c0;

    public static final int pictorialItemMargin = 0x7f0608c1;

    public static final int pictorialItemWidth = 0x7f0608c2;

    public static final int pictorialMoveSpeed = 0x7f0608c3;

    public static final int pictorialRotateDegree = 0x7f0608c4;

    public static final int pictorialViewCornerSize = 0x7f0608c5;

    public static final int pictorialViewCornerType = 0x7f0608c6;

    public static final int pivotAnchor = 0x7f0608c7;

    public static final int placeholderActivityName = 0x7f0608c8;

    public static final int placeholderText = 0x7f0608c9;

    public static final int placeholderTextAppearance = 0x7f0608ca;

    public static final int placeholderTextColor = 0x7f0608cb;

    public static final int placeholder_emptyVisibility = 0x7f0608cc;

    public static final int play_once = 0x7f0608cd;

    public static final int polarRelativeTo = 0x7f0608ce;

    public static final int popupMenuBackground = 0x7f0608cf;

    public static final int popupMenuStyle = 0x7f0608d0;

    public static final int popupTheme = 0x7f0608d1;

    public static final int popupWindowStyle = 0x7f0608d2;

    /**
     * Short general names such as position, order, number, progress and speed belong only to this
     * class. A static import of them next to another class's static member with the same simple
     * name makes that name ambiguous where it is used. A local variable with the same name shadows
     * the imported field.
     */
    public static final int position = 0x7f0608d3;

    public static final int positiveButtonText = 0x7f0608d4;

    public static final int preferenceCategoryStyle = 0x7f0608d5;

    public static final int preferenceCategoryTitleTextAppearance = 0x7f0608d6;

    public static final int preferenceFragmentCompatStyle = 0x7f0608d7;

    public static final int preferenceFragmentListStyle = 0x7f0608d8;

    public static final int preferenceFragmentStyle = 0x7f0608d9;

    public static final int preferenceInformationStyle = 0x7f0608da;

    public static final int preferenceScreenStyle = 0x7f0608db;

    public static final int preferenceStyle = 0x7f0608dc;

    public static final int preferenceTheme = 0x7f0608dd;

    public static final int preference_icon_radius = 0x7f0608de;

    public static final int prefixText = 0x7f0608df;

    public static final int prefixTextAppearance = 0x7f0608e0;

    public static final int prefixTextColor = 0x7f0608e1;

    public static final int preserveIconSpacing = 0x7f0608e2;

    public static final int pressAlpha = 0x7f0608e3;

    public static final int pressColor = 0x7f0608e4;

    public static final int pressedTranslationZ = 0x7f0608e5;

    public static final int primaryActivityName = 0x7f0608e6;

    public static final int progress = 0x7f0608e7;

    public static final int progressBackColor = 0x7f0608e8;

    public static final int progressBarPadding = 0x7f0608e9;

    public static final int progressBarStyle = 0x7f0608ea;

    public static final int progressColor = 0x7f0608eb;

    /**
     * progressColor holds 0x7f0608eb and progressText holds 0x7f0608ed. This third hole, at
     * 0x7f0608ec, shows why neighbouring fields cannot be assumed to differ by one.
     */
    public static final int progressText = 0x7f0608ed;

    public static final int progressTextColor = 0x7f0608ee;

    public static final int progressTextSize = 0x7f0608ef;

    public static final int quantizeMotionInterpolator = 0x7f0608f0;

    public static final int quantizeMotionPhase = 0x7f0608f1;

    public static final int quantizeMotionSteps = 0x7f0608f2;

    public static final int queryBackground = 0x7f0608f3;

    public static final int queryHint = 0x7f0608f4;

    public static final int queryPatterns = 0x7f0608f5;

    public static final int quickCommentAreaHeight = 0x7f0608f6;

    public static final int quickCommentIconHeight = 0x7f0608f7;

    public static final int quickCommentIconRes = 0x7f0608f8;

    public static final int quickCommentIconWidth = 0x7f0608f9;

    public static final int quickCommentTextColor = 0x7f0608fa;

    public static final int quickCommentTextSize = 0x7f0608fb;

    public static final int quickCommentTextStyle = 0x7f0608fc;

    public static final int quickDelete = 0x7f0608fd;

    public static final int quickEmojiColorful = 0x7f0608fe;

    public static final int quickEmojiMarginLeft = 0x7f0608ff;

    public static final int radioButtonStyle = 0x7f060900;

    public static final int radius = 0x7f060901;

    public static final int rangeFillColor = 0x7f060902;

    public static final int ratingBarStyle = 0x7f060903;

    public static final int ratingBarStyleIndicator = 0x7f060904;

    public static final int ratingBarStyleSmall = 0x7f060905;

    /**
     * These four reactiveGuide_ fields have consecutive values, 0x7f060906 to 0x7f060909, and
     * follow ratingBarStyleSmall because "ra" sorts before "re".
     */
    public static final int reactiveGuide_animateChange = 0x7f060906;

    public static final int reactiveGuide_applyToAllConstraintSets = 0x7f060907;

    public static final int reactiveGuide_applyToConstraintSet = 0x7f060908;

    public static final int reactiveGuide_valueId = 0x7f060909;

    public static final int recommendedCardBgColor = 0x7f06090a;

    public static final int recommendedCardBgRadius = 0x7f06090b;

    public static final int recommendedHeaderTitle = 0x7f06090c;

    public static final int rectModePaddingTop = 0x7f06090d;

    public static final int recyclerViewStyle = 0x7f06090e;

    public static final int refreshTimer = 0x7f06090f;

    public static final int region_heightLessThan = 0x7f060910;

    public static final int region_heightMoreThan = 0x7f060911;

    public static final int region_widthLessThan = 0x7f060912;

    public static final int region_widthMoreThan = 0x7f060913;

    public static final int removeEmbeddedFabElevation = 0x7f060914;

    public static final int removeFontPadding = 0x7f060915;

    public static final int reverseLayout = 0x7f060916;

    public static final int rfRadius = 0x7f060917;

    public static final int ridus = 0x7f060918;

    public static final int right_gap = 0x7f060919;

    public static final int ringBgColor = 0x7f06091a;

    public static final int ringColor = 0x7f06091b;

    public static final int rippleColor = 0x7f06091c;

    /**
     * This starts 12 riv_ fields, 0x7f06091d through 0x7f060928. riv_tile_mode comes before
     * riv_tile_mode_x and riv_tile_mode_y because a name that is a prefix of another sorts first.
     */
    public static final int riv_border_color = 0x7f06091d;

    public static final int riv_border_width = 0x7f06091e;

    public static final int riv_corner_radius = 0x7f06091f;

    public static final int riv_corner_radius_bottom_left = 0x7f060920;

    public static final int riv_corner_radius_bottom_right = 0x7f060921;

    public static final int riv_corner_radius_top_left = 0x7f060922;

    public static final int riv_corner_radius_top_right = 0x7f060923;

    public static final int riv_mutate_background = 0x7f060924;

    public static final int riv_oval = 0x7f060925;

    public static final int riv_tile_mode = 0x7f060926;

    public static final int riv_tile_mode_x = 0x7f060927;

    public static final int riv_tile_mode_y = 0x7f060928;

    public static final int roll_back_duration = 0x7f060929;

    public static final int rotateDegree = 0x7f06092a;

    public static final int rotationCenterId = 0x7f06092b;

    public static final int round = 0x7f06092c;

    public static final int roundPercent = 0x7f06092d;

    public static final int row_count = 0x7f06092e;

    public static final int row_index = 0x7f06092f;

    public static final int saturation = 0x7f060930;

    public static final int scaleEnable = 0x7f060931;

    public static final int scaleFromTextSize = 0x7f060932;

    public static final int scalemode = 0x7f060933;

    /**
     * This starts twelve scanLight fields with unbroken values from 0x7f060934 to 0x7f06093f,
     * ending with scanLightTileMode.
     */
    public static final int scanLightAutoPlay = 0x7f060934;

    public static final int scanLightCenterColor = 0x7f060935;

    public static final int scanLightCenterPosition = 0x7f060936;

    public static final int scanLightDelay = 0x7f060937;

    public static final int scanLightDuration = 0x7f060938;

    public static final int scanLightEndColor = 0x7f060939;

    public static final int scanLightIsDark = 0x7f06093a;

    public static final int scanLightMode = 0x7f06093b;

    public static final int scanLightRadius = 0x7f06093c;

    public static final int scanLightScanAngle = 0x7f06093d;

    public static final int scanLightStartColor = 0x7f06093e;

    public static final int scanLightTileMode = 0x7f06093f;

    public static final int scrimAnimationDuration = 0x7f060940;

    public static final int scrimBackground = 0x7f060941;

    public static final int scrimVisibleHeightTrigger = 0x7f060942;

    public static final int scrollViewMaxHeight = 0x7f060943;

    public static final int scrollViewMinHeight = 0x7f060944;

    /**
     * The five sdk_ fields, 0x7f060945 to 0x7f060949, come before searchBackground because a
     * lowercase d sorts before a lowercase e.
     */
    public static final int sdk_corner_left_bottom_radius = 0x7f060945;

    public static final int sdk_corner_left_top_radius = 0x7f060946;

    public static final int sdk_corner_radius = 0x7f060947;

    public static final int sdk_corner_right_bottom_radius = 0x7f060948;

    public static final int sdk_corner_right_top_radius = 0x7f060949;

    public static final int searchBackground = 0x7f06094a;

    public static final int searchHint = 0x7f06094b;

    public static final int searchHintIcon = 0x7f06094c;

    public static final int searchIcon = 0x7f06094d;

    public static final int searchPrefixText = 0x7f06094e;

    public static final int searchViewStyle = 0x7f06094f;

    public static final int secondaryActivityAction = 0x7f060950;

    public static final int secondaryActivityName = 0x7f060951;

    public static final int seekBarIncrement = 0x7f060952;

    public static final int seekBarPreferenceStyle = 0x7f060953;

    public static final int seekBarStyle = 0x7f060954;

    public static final int selectColor = 0x7f060955;

    public static final int selectState = 0x7f060956;

    public static final int selectSystemForceDarkType = 0x7f060957;

    public static final int selectText = 0x7f060958;

    /**
     * selectable follows selectText because an uppercase T (0x54) sorts before a lowercase a
     * (0x61). In this ordering every uppercase letter comes before every lowercase one.
     */
    public static final int selectable = 0x7f060959;

    public static final int selectableItemBackground = 0x7f06095a;

    public static final int selectableItemBackgroundBorderless = 0x7f06095b;

    /**
     * selectableItemBackgroundBorderless holds 0x7f06095b and selectionDivider holds 0x7f06095d,
     * so 0x7f06095c is the fourth value in the span left without a field.
     */
    public static final int selectionDivider = 0x7f06095d;

    public static final int selectionDividerHeight = 0x7f06095e;

    public static final int selectionRequired = 0x7f06095f;

    public static final int selectorSize = 0x7f060960;

    public static final int setsTag = 0x7f060961;

    /**
     * setsTag holds 0x7f060961 and this field holds 0x7f060963, a fifth hole, at 0x7f060962. From
     * here the ten shapeAppearance fields run without a break to 0x7f06096c.
     */
    public static final int shapeAppearance = 0x7f060963;

    public static final int shapeAppearanceCornerExtraLarge = 0x7f060964;

    public static final int shapeAppearanceCornerExtraSmall = 0x7f060965;

    public static final int shapeAppearanceCornerLarge = 0x7f060966;

    public static final int shapeAppearanceCornerMedium = 0x7f060967;

    public static final int shapeAppearanceCornerSmall = 0x7f060968;

    public static final int shapeAppearanceLargeComponent = 0x7f060969;

    public static final int shapeAppearanceMediumComponent = 0x7f06096a;

    public static final int shapeAppearanceOverlay = 0x7f06096b;

    public static final int shapeAppearanceSmallComponent = 0x7f06096c;

    public static final int shapeCornerFamily = 0x7f06096d;

    public static final int shape_type = 0x7f06096e;

    public static final int shhDropHeight = 0x7f06096f;

    public static final int shhEnableFadeAnimation = 0x7f060970;

    public static final int shhLineWidth = 0x7f060971;

    public static final int shhText = 0x7f060972;

    /**
     * shhText holds 0x7f060972 and shimmer_auto_start holds 0x7f060975, a step of three. Two
     * values in a row, 0x7f060973 and 0x7f060974, have no field.
     */
    public static final int shimmer_auto_start = 0x7f060975;

    public static final int shimmer_base_alpha = 0x7f060976;

    public static final int shimmer_base_color = 0x7f060977;

    public static final int shimmer_clip_to_children = 0x7f060978;

    /**
     * Inside the shimmer_ run, 0x7f060979 is skipped between shimmer_clip_to_children and this
     * field. So are 0x7f060980 after shimmer_fixed_width, 0x7f060985 after shimmer_intensity and
     * 0x7f060989 after shimmer_repeat_mode. As a result the 20 shimmer_ fields are spread over 24
     * values, 0x7f060975 to 0x7f06098c.
     */
    public static final int shimmer_colored = 0x7f06097a;

    public static final int shimmer_direction = 0x7f06097b;

    public static final int shimmer_dropoff = 0x7f06097c;

    public static final int shimmer_duration = 0x7f06097d;

    public static final int shimmer_fixed_height = 0x7f06097e;

    public static final int shimmer_fixed_width = 0x7f06097f;

    public static final int shimmer_height_ratio = 0x7f060981;

    public static final int shimmer_highlight_alpha = 0x7f060982;

    public static final int shimmer_highlight_color = 0x7f060983;

    public static final int shimmer_intensity = 0x7f060984;

    public static final int shimmer_repeat_count = 0x7f060986;

    public static final int shimmer_repeat_delay = 0x7f060987;

    public static final int shimmer_repeat_mode = 0x7f060988;

    public static final int shimmer_shape = 0x7f06098a;

    public static final int shimmer_tilt = 0x7f06098b;

    public static final int shimmer_width_ratio = 0x7f06098c;

    /**
     * From this field, 0x7f06098d, to the end of the table there are no more holes. The remaining
     * 108 fields hold consecutive values through 0x7f0609f8.
     */
    public static final int shortcutMatchRequired = 0x7f06098d;

    public static final int shouldDisableView = 0x7f06098e;

    public static final int shouldRemoveExpandedCorners = 0x7f06098f;

    public static final int showAnimationBehavior = 0x7f060990;

    public static final int showAsAction = 0x7f060991;

    public static final int showDelay = 0x7f060992;

    public static final int showDivider = 0x7f060993;

    public static final int showDividerHorizontal = 0x7f060994;

    public static final int showDividerVertical = 0x7f060995;

    /**
     * showDividers sorts after showDividerVertical because an uppercase V (0x56) comes before a
     * lowercase s (0x73).
     */
    public static final int showDividers = 0x7f060996;

    public static final int showEnd = 0x7f060997;

    public static final int showMarker = 0x7f060998;

    public static final int showMotionSpec = 0x7f060999;

    public static final int showPaths = 0x7f06099a;

    public static final int showSeekBarValue = 0x7f06099b;

    public static final int showSummary = 0x7f06099c;

    public static final int showText = 0x7f06099d;

    public static final int showTitle = 0x7f06099e;

    public static final int shrinkMotionSpec = 0x7f06099f;

    public static final int sideSheetDialogTheme = 0x7f0609a0;

    public static final int sideSheetModalStyle = 0x7f0609a1;

    public static final int simpleItemLayout = 0x7f0609a2;

    public static final int simpleItemSelectedColor = 0x7f0609a3;

    public static final int simpleItemSelectedRippleColor = 0x7f0609a4;

    /**
     * For the same reason, simpleItems follows simpleItemSelectedRippleColor, since an uppercase S
     * sorts before a lowercase s.
     */
    public static final int simpleItems = 0x7f0609a5;

    public static final int singleChoiceItemLayout = 0x7f0609a6;

    public static final int singleLine = 0x7f0609a7;

    public static final int singleLineTitle = 0x7f0609a8;

    public static final int singleSelection = 0x7f0609a9;

    public static final int sizePercent = 0x7f0609aa;

    public static final int sizeType = 0x7f0609ab;

    public static final int sliderStyle = 0x7f0609ac;

    public static final int snackBarDisappearTime = 0x7f0609ad;

    public static final int snackbarButtonStyle = 0x7f0609ae;

    public static final int snackbarStyle = 0x7f0609af;

    public static final int snackbarTextViewStyle = 0x7f0609b0;

    public static final int solidColor = 0x7f0609b1;

    public static final int spacing = 0x7f0609b2;

    public static final int spanCount = 0x7f0609b3;

    public static final int specificType = 0x7f0609b4;

    public static final int speed = 0x7f0609b5;

    public static final int spinBars = 0x7f0609b6;

    public static final int spinnerDropDownItemStyle = 0x7f0609b7;

    public static final int spinnerShown = 0x7f0609b8;

    public static final int spinnerStyle = 0x7f0609b9;

    public static final int splitLayoutDirection = 0x7f0609ba;

    public static final int splitMinSmallestWidth = 0x7f0609bb;

    public static final int splitMinWidth = 0x7f0609bc;

    public static final int splitRatio = 0x7f0609bd;

    public static final int splitTrack = 0x7f0609be;

    public static final int springBoundary = 0x7f0609bf;

    public static final int springDamping = 0x7f0609c0;

    public static final int springMass = 0x7f0609c1;

    public static final int springStiffness = 0x7f0609c2;

    public static final int springStopThreshold = 0x7f0609c3;

    public static final int sprite_sheet = 0x7f0609c4;

    public static final int srcCompat = 0x7f0609c5;

    /**
     * This starts 51 srl-prefixed fields that fill every value from 0x7f0609c6 to 0x7f0609f8. As a
     * check, srlPrimaryColor minus srlAccentColor is 0x32, which is 50, one less than the field
     * count, as a run with no gaps requires.
     */
    public static final int srlAccentColor = 0x7f0609c6;

    public static final int srlAnimatingColor = 0x7f0609c7;

    public static final int srlClassicsSpinnerStyle = 0x7f0609c8;

    public static final int srlDisableContentWhenLoading = 0x7f0609c9;

    public static final int srlDisableContentWhenRefresh = 0x7f0609ca;

    public static final int srlDragRate = 0x7f0609cb;

    public static final int srlDrawableArrow = 0x7f0609cc;

    public static final int srlDrawableArrowSize = 0x7f0609cd;

    public static final int srlDrawableMarginRight = 0x7f0609ce;

    public static final int srlDrawableProgress = 0x7f0609cf;

    public static final int srlDrawableProgressSize = 0x7f0609d0;

    public static final int srlDrawableSize = 0x7f0609d1;

    public static final int srlEnableAutoLoadMore = 0x7f0609d2;

    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f0609d3;

    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f0609d4;

    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0609d5;

    public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f0609d6;

    public static final int srlEnableFooterTranslationContent = 0x7f0609d7;

    public static final int srlEnableHeaderTranslationContent = 0x7f0609d8;

    public static final int srlEnableHorizontalDrag = 0x7f0609d9;

    public static final int srlEnableLastTime = 0x7f0609da;

    public static final int srlEnableLoadMore = 0x7f0609db;

    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0609dc;

    public static final int srlEnableNestedScrolling = 0x7f0609dd;

    public static final int srlEnableOverScrollBounce = 0x7f0609de;

    public static final int srlEnableOverScrollDrag = 0x7f0609df;

    public static final int srlEnablePreviewInEditMode = 0x7f0609e0;

    public static final int srlEnablePullToCloseTwoLevel = 0x7f0609e1;

    public static final int srlEnablePureScrollMode = 0x7f0609e2;

    public static final int srlEnableRefresh = 0x7f0609e3;

    public static final int srlEnableScrollContentWhenLoaded = 0x7f0609e4;

    public static final int srlEnableScrollContentWhenRefreshed = 0x7f0609e5;

    public static final int srlEnableTwoLevel = 0x7f0609e6;

    public static final int srlFinishDuration = 0x7f0609e7;

    public static final int srlFixedFooterViewId = 0x7f0609e8;

    public static final int srlFixedHeaderViewId = 0x7f0609e9;

    public static final int srlFloorDuration = 0x7f0609ea;

    public static final int srlFloorRage = 0x7f0609eb;

    public static final int srlFooterHeight = 0x7f0609ec;

    public static final int srlFooterInsetStart = 0x7f0609ed;

    public static final int srlFooterMaxDragRate = 0x7f0609ee;

    public static final int srlFooterTranslationViewId = 0x7f0609ef;

    public static final int srlFooterTriggerRate = 0x7f0609f0;

    public static final int srlHeaderHeight = 0x7f0609f1;

    public static final int srlHeaderInsetStart = 0x7f0609f2;

    public static final int srlHeaderMaxDragRate = 0x7f0609f3;

    public static final int srlHeaderTranslationViewId = 0x7f0609f4;

    public static final int srlHeaderTriggerRate = 0x7f0609f5;

    public static final int srlMaxRage = 0x7f0609f6;

    public static final int srlNormalColor = 0x7f0609f7;

    /**
     * This is the last and highest value, 2131102200 in decimal, exactly 445 above the first
     * field. A new field added after it keeps names and values rising together only if its name
     * sorts after srlPrimaryColor and its value is above 0x7f0609f8.
     */
    public static final int srlPrimaryColor = 0x7f0609f8;
}
