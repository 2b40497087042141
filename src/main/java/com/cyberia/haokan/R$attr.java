/*
 * Defines int constants that identify attribute resources by number, so code can name an attribute
 * through a field instead of a raw value. Every field is public static final and set from an int
 * literal, so javac treats each as a compile-time constant: its value is copied into any class
 * that reads it, and it can serve as a switch case label. As a result, a changed value here
 * reaches another class only when that class is recompiled. The fields call nothing and depend on
 * no other field, so they have no order of use.
 */
package com.cyberia.haokan;

// This file shows one part of the R.attr resource-ID class: the attribute ID constants
// from COUINavigationViewItemStyle through colorSecondaryContainer. The rest of the class is elsewhere.
public final class R$attr {
    public static final int anchorViewDpSize        = 0x7f060043 ;
    public static final int COUINavigationViewItemStyle = 0x7f060002;
    public static final int COUINavigationViewStyle = 0x7f060003;
    public static final int NXcolorDividerBackgroundColor = 0x7f060004;
    public static final int NearPopTipDetailFloatingStyle = 0x7f060005;
    public static final int NearPopTipStyle         = 0x7f060006 ;
    /**
     * SharedValue (0x7f060007) and SharedValueId (0x7f060008) are separate attributes with
     * adjacent values. Code that looks up one does not see the other.
     */
    public static final int SharedValue             = 0x7f060007 ;
    public static final int SharedValueId           = 0x7f060008 ;
    /**
     * From here the lowercase names run in ascending value, one step apart through this block. For
     * example, actionBarDivider is 0x7f060009 and actionBarItemBackground is 0x7f06000a, which is
     * 10 in decimal.
     */
    public static final int actionBarDivider        = 0x7f060009 ;
    public static final int actionBarItemBackground  = 0x7f06000a ;
    public static final int actionBarPopupTheme     = 0x7f06000b ;
    public static final int actionBarSize            = 0x7f06000c ;
    public static final int actionBarSplitStyle      = 0x7f06000d ;
    public static final int actionBarStyle           = 0x7f06000e ;
    public static final int actionBarTabBarStyle     = 0x7f06000f ;
    public static final int actionBarTabStyle        = 0x7f060010 ;
    public static final int actionBarTabTextStyle    = 0x7f060011 ;
    public static final int actionBarTheme           = 0x7f060012 ;
    public static final int actionBarWidgetTheme     = 0x7f060013 ;
    public static final int actionButtonStyle        = 0x7f060014 ;
    public static final int actionDropDownStyle      = 0x7f060015 ;
    public static final int actionLayout             = 0x7f060016 ;
    public static final int actionMenuTextAppearance = 0x7f060017 ;
    public static final int actionMenuTextColor      = 0x7f060018 ;
    public static final int actionModeBackground     = 0x7f060019 ;
    /**
     * Long names are padded with uneven spacing before the '='. Only the literal on the right sets
     * the value, so the spacing can change freely.
     */
    public static final int actionModeCloseButtonStyle = 0x7f06001a ;
    public static final int actionModeCloseContentDescription = 0x7f06001b ;
    public static final int actionModeCloseDrawable  = 0x7f06001c ;
    public static final int actionModeCopyDrawable   = 0x7f06001d ;
    public static final int actionModeCutDrawable    = 0x7f06001e ;
    public static final int actionModeFindDrawable   = 0x7f06001f ;
    public static final int actionModePasteDrawable  = 0x7f060020 ;
    public static final int actionModePopupWindowStyle = 0x7f060021 ;
    public static final int actionModeSelectAllDrawable = 0x7f060022 ;
    public static final int actionModeShareDrawable   = 0x7f060023 ;
    public static final int actionModeSplitBackground  = 0x7f060024 ;
    public static final int actionModeStyle            = 0x7f060025 ;
    public static final int actionModeTheme            = 0x7f060026 ;
    public static final int actionModeWebSearchDrawable = 0x7f060027 ;
    public static final int actionOverflowButtonStyle  = 0x7f060028 ;
    public static final int actionOverflowMenuStyle    = 0x7f060029 ;
    public static final int actionProviderClass        = 0x7f06002a ;
    public static final int actionText                 = 0x7f06002b ;
    public static final int actionTextColorAlpha       = 0x7f06002c ;
    public static final int actionViewClass            = 0x7f06002d ;
    public static final int activeIndicatorLabelPadding = 0x7f06002e ;
    public static final int activityAction              = 0x7f06002f ;
    public static final int activityChooserViewStyle    = 0x7f060030 ;
    public static final int activityName                = 0x7f060031 ;
    public static final int addElevationShadow          = 0x7f060032 ;
    public static final int adjustable                  = 0x7f060033 ;
    public static final int alertDialogButtonGroupStyle = 0x7f060034 ;
    public static final int alertDialogCenterButtons    = 0x7f060035 ;
    public static final int alertDialogStyle            = 0x7f060036 ;
    public static final int alertDialogTheme            = 0x7f060037 ;
    public static final int alignContent                = 0x7f060038 ;
    public static final int alignItems                  = 0x7f060039 ;
    public static final int alignOnlyOneLine            = 0x7f06003a ;
    public static final int allowDividerAbove           = 0x7f06003b ;
    public static final int allowDividerAfterLastItem    = 0x7f06003c ;
    public static final int allowDividerBelow            = 0x7f06003d ;
    public static final int allowStacking                = 0x7f06003e ;
    /**
     * Even a short, common name such as alpha is still just an int, 0x7f06003f (63 in the low
     * part). No type check stops it from being passed where a different kind of resource ID is
     * expected, so callers must pick the right constant.
     */
    public static final int alpha                        = 0x7f06003f ;
    public static final int alphabeticModifiers           = 0x7f060040 ;
    public static final int altSrc                        = 0x7f060041 ;
    public static final int alwaysExpand                 = 0x7f060042 ;
    /**
     * The values are not consecutive. anchorViewShapeType is 0x7f060044 and the next field,
     * animEnable, is 0x7f060046. Code must therefore never derive one attribute's ID by adding an
     * offset to another's; it should always name the field it needs.
     */
    public static final int anchorViewShapeType = 0x7f060044 ;
    public static final int animEnable = 0x7f060046 ;
    public static final int animHeight = 0x7f060047 ;
    public static final int animType = 0x7f060048 ;
    public static final int animWidth = 0x7f060049 ;
    /**
     * The anim_ names follow animWidth (0x7f060049) because '_' (0x5F) sorts after 'W' (0x57) and
     * before lowercase 'a' (0x61). That puts anim_autoPlay at 0x7f06004a and
     * anim_useCompositionFrameRate at 0x7f06005c, and then animateCircleAngleTo at 0x7f06005d.
     */
    public static final int anim_autoPlay = 0x7f06004a ;
    public static final int anim_cacheComposition = 0x7f06004b ;
    public static final int anim_clipToCompositionBounds = 0x7f06004c ;
    public static final int anim_colorFilter = 0x7f06004d ;
    public static final int anim_defaultFontFileExtension = 0x7f06004e ;
    public static final int anim_enableMergePathsForKitKatAndAbove = 0x7f06004f ;
    public static final int anim_fallbackRes = 0x7f060050 ;
    public static final int anim_fileName = 0x7f060051 ;
    public static final int anim_ignoreDisabledSystemAnimations = 0x7f060052 ;
    public static final int anim_imageAssetsFolder = 0x7f060053 ;
    public static final int anim_loop = 0x7f060054 ;
    public static final int anim_progress = 0x7f060055 ;
    public static final int anim_rawRes = 0x7f060056 ;
    public static final int anim_renderMode = 0x7f060057 ;
    public static final int anim_repeatCount = 0x7f060058 ;
    public static final int anim_repeatMode = 0x7f060059 ;
    public static final int anim_speed = 0x7f06005a ;
    public static final int anim_url = 0x7f06005b ;
    public static final int anim_useCompositionFrameRate = 0x7f06005c ;
    /**
     * The plain "animate" names pick up right after the underscore group. The ascending order
     * therefore still holds across the change in naming style.
     */
    public static final int animateCircleAngleTo = 0x7f06005d ;
    public static final int animateMenuItems = 0x7f06005e ;
    public static final int animateNavigationIcon = 0x7f06005f ;
    public static final int animateRelativeTo = 0x7f060060 ;
    public static final int animationMode = 0x7f060061 ;
    public static final int appBarLayoutStyle = 0x7f060062 ;
    public static final int appStatement = 0x7f060063 ;
    public static final int applyMotionScene = 0x7f060064 ;
    public static final int arcMode = 0x7f060065 ;
    public static final int arrowHeadLength = 0x7f060066 ;
    public static final int arrowShaftLength = 0x7f060067 ;
    public static final int assignInRightAsMainLayout = 0x7f060068 ;
    public static final int assignRedDotMode = 0x7f060069 ;
    public static final int assignment = 0x7f06006a ;
    public static final int assignmentIcon = 0x7f06006b ;
    /**
     * The value jumps here from assignmentIcon (0x7f06006b) to attributeName (0x7f06007f), a step
     * of 0x14 (20). Code that walks these IDs as a range would reach values that no field in this
     * list holds.
     */
    public static final int attributeName = 0x7f06007f ;
    public static final int autoAdjustToWithinGrandparentBounds = 0x7f060080 ;
    public static final int autoCompleteMode = 0x7f060081 ;
    public static final int autoCompleteTextViewStyle = 0x7f060082 ;
    public static final int autoShowKeyboard = 0x7f060083 ;
    public static final int autoSizeMaxTextSize = 0x7f060084 ;
    public static final int autoSizeMinTextSize = 0x7f060085 ;
    public static final int autoSizePresetSizes = 0x7f060086 ;
    public static final int autoSizeStepGranularity = 0x7f060087 ;
    public static final int autoSizeTextType = 0x7f060088 ;
    /**
     * autoTransition is 0x7f06008a, two steps past autoSizeTextType (0x7f060088). It is another
     * place where neighbouring names are not one value apart.
     */
    public static final int autoTransition  = 0x7f06008a ;
    /**
     * Names with underscores and names in camel case sit side by side in one sequence.
     * auto_refresh_rolling_duration follows autoTransition, and backHandlingEnabled follows it.
     */
    public static final int auto_refresh_rolling_duration = 0x7f06008b ;
    public static final int backHandlingEnabled = 0x7f06008c ;
    /**
     * background (0x7f06008d) and backgroundColor (0x7f06008e) are separate attributes. Reading
     * one never yields the value set for the other.
     */
    public static final int background = 0x7f06008d ;
    public static final int backgroundColor             = 0x7f06008e ;
    public static final int backgroundInsetBottom        = 0x7f06008f ;
    public static final int backgroundInsetEnd           = 0x7f060090 ;
    public static final int backgroundInsetStart         = 0x7f060091 ;
    public static final int backgroundInsetTop           = 0x7f060092 ;
    public static final int backgroundOverlayColorAlpha = 0x7f060093 ;
    public static final int backgroundSplit              = 0x7f060094 ;
    public static final int backgroundStacked            = 0x7f060095 ;
    public static final int backgroundTint               = 0x7f060096 ;
    public static final int backgroundTintMode           = 0x7f060097 ;
    public static final int badgeGravity                 = 0x7f060098 ;
    public static final int badgeHeight                  = 0x7f060099 ;
    public static final int badgeRadius                  = 0x7f06009a ;
    public static final int badgeShapeAppearance         = 0x7f06009b ;
    public static final int badgeShapeAppearanceOverlay  = 0x7f06009c ;
    public static final int badgeStyle                   = 0x7f06009d ;
    public static final int badgeText                    = 0x7f06009e ;
    public static final int badgeTextAppearance          = 0x7f06009f ;
    public static final int badgeTextColor               = 0x7f0600a0 ;
    public static final int badgeVerticalPadding         = 0x7f0600a1 ;
    public static final int badgeWidePadding             = 0x7f0600a2 ;
    public static final int badgeWidth                   = 0x7f0600a3 ;
    public static final int badgeWithTextHeight          = 0x7f0600a4 ;
    public static final int badgeWithTextRadius          = 0x7f0600a5 ;
    public static final int badgeWithTextShapeAppearance = 0x7f0600a6 ;
    public static final int badgeWithTextShapeAppearanceOverlay = 0x7f0600a7 ;
    public static final int badgeWithTextWidth           = 0x7f0600a8 ;
    public static final int barCheckedDisabledColor      = 0x7f0600a9 ;
    public static final int barHeight                    = 0x7f0600aa ;
    public static final int barLength                    = 0x7f0600ab ;
    public static final int barUncheckedDisabledColor = 0x7f0600ac ;
    /**
     * bar_foreground_color (0x7f0600ad) sorts after barUncheckedDisabledColor (0x7f0600ac) and
     * before barrierAllowsGoneWidgets (0x7f0600b1). This is because '_' comes after 'U' and before
     * 'r'.
     */
    public static final int bar_foreground_color = 0x7f0600ad ;
    public static final int bar_left = 0x7f0600ae ;
    public static final int bar_middle = 0x7f0600af ;
    public static final int bar_right = 0x7f0600b0 ;
    public static final int barrierAllowsGoneWidgets = 0x7f0600b1 ;
    public static final int barrierDirection = 0x7f0600b2 ;
    public static final int barrierMargin = 0x7f0600b3 ;
    public static final int beginYear = 0x7f0600b4 ;
    /**
     * The behavior_ group runs one value apart, from 0x7f0600b5 to 0x7f0600c0 on
     * behavior_skipCollapsed.
     */
    public static final int behavior_autoHide = 0x7f0600b5 ;
    public static final int behavior_autoShrink = 0x7f0600b6 ;
    public static final int behavior_draggable = 0x7f0600b7 ;
    public static final int behavior_expandedOffset = 0x7f0600b8 ;
    public static final int behavior_fitToContents = 0x7f0600b9 ;
    public static final int behavior_halfExpandedRatio = 0x7f0600ba ;
    public static final int behavior_hideable = 0x7f0600bb ;
    public static final int behavior_overlapTop = 0x7f0600bc ;
    public static final int behavior_peekHeight = 0x7f0600bd ;
    public static final int behavior_saveFlags = 0x7f0600be ;
    public static final int behavior_significantVelocityThreshold = 0x7f0600bf ;
    public static final int behavior_skipCollapsed = 0x7f0600c0 ;
    /**
     * blendSrc is 0x7f0600cd, 13 past behavior_skipCollapsed (0x7f0600c0). It is another break in
     * the sequence.
     */
    public static final int blendSrc = 0x7f0600cd ;
    public static final int blurOverlayColor = 0x7f0600ce ;
    public static final int blurRadius = 0x7f0600cf ;
    /**
     * blur_border_color is a different attribute from borderColor (0x7f0600db), even though the
     * names are alike. Each name is matched exactly, so a theme or layout that sets one leaves the
     * other unset.
     */
    public static final int blur_border_color = 0x7f0600d0 ;
    public static final int blur_border_width = 0x7f0600d1 ;
    public static final int blur_corner_radius = 0x7f0600d2 ;
    public static final int blur_corner_radius_bottom_left = 0x7f0600d3 ;
    public static final int blur_corner_radius_bottom_right = 0x7f0600d4 ;
    public static final int blur_corner_radius_top_left = 0x7f0600d5 ;
    public static final int blur_corner_radius_top_right = 0x7f0600d6 ;
    public static final int blur_down_sample = 0x7f0600d7 ;
    public static final int blur_mode = 0x7f0600d8 ;
    public static final int blur_overlay_color = 0x7f0600d9 ;
    /**
     * blur_radius (0x7f0600da) and blurRadius (0x7f0600cf) are two different attributes, and so
     * are blur_overlay_color (0x7f0600d9) and blurOverlayColor (0x7f0600ce). Swapping one name for
     * its partner changes which attribute is looked up.
     */
    public static final int blur_radius = 0x7f0600da ;
    public static final int borderColor = 0x7f0600db ;
    public static final int borderRound = 0x7f0600dc ;
    public static final int borderRoundPercent = 0x7f0600dd ;
    public static final int borderStroke = 0x7f0600de ;
    public static final int borderWidth = 0x7f0600df ;
    /**
     * border_color (0x7f0600e0) and borderColor (0x7f0600db) are separate attributes, as are
     * border_width (0x7f0600e1) and borderWidth (0x7f0600df). Callers must use the exact spelling
     * that the resource they read defines.
     */
    public static final int border_color = 0x7f0600e0 ;
    public static final int border_width = 0x7f0600e1 ;
    public static final int borderlessButtonSolidColor = 0x7f0600e2 ;
    public static final int borderlessButtonSolidDisabledColor = 0x7f0600e3 ;
    public static final int borderlessButtonSolidSelectColor = 0x7f0600e4 ;
    public static final int borderlessButtonStyle  = 0x7f0600e5 ;
    public static final int borderlessButtonTextColor = 0x7f0600e6 ;
    public static final int borderlessButtonTextDisabledColor  = 0x7f0600e7 ;
    public static final int borderlessButtonTextSelectColor = 0x7f0600e8 ;
    public static final int bottomAppBarStyle                 = 0x7f0600e9 ;
    public static final int bottomButtonText                  = 0x7f0600ea ;
    public static final int bottomInsetScrimEnabled          = 0x7f0600eb ;
    /**
     * The values step by two here. bottomInsetScrimEnabled is 0x7f0600eb, bottomNavigationStyle is
     * 0x7f0600ed and bottomSheetDialogTheme is 0x7f0600ef.
     */
    public static final int bottomNavigationStyle            = 0x7f0600ed ;
    public static final int bottomSheetDialogTheme           = 0x7f0600ef ;
    public static final int bottomSheetDragHandleStyle       = 0x7f0600f0 ;
    public static final int bottomSheetStyle                  = 0x7f0600f1 ;
    /**
     * bottom_gap and bottombar_heigh follow bottomSheetStyle (0x7f0600f1) because '_' and 'b' both
     * sort after 'S'. '_' (0x5F) also comes before 'b' (0x62), which puts bottom_gap at 0x7f0600f2
     * and bottombar_heigh at 0x7f0600f3.
     */
    public static final int bottom_gap                       = 0x7f0600f2 ;
    public static final int bottombar_heigh                  = 0x7f0600f3 ;
    public static final int boxBackgroundColor                = 0x7f0600f4 ;
    public static final int boxBackgroundMode                 = 0x7f0600f5 ;
    public static final int boxCollapsedPaddingTop           = 0x7f0600f6 ;
    public static final int boxCornerRadiusBottomEnd         = 0x7f0600f7 ;
    public static final int boxCornerRadiusBottomStart       = 0x7f0600f8 ;
    public static final int boxCornerRadiusTopEnd             = 0x7f0600f9 ;
    public static final int boxCornerRadiusTopStart = 0x7f0600fa ;
    public static final int boxStrokeColor = 0x7f0600fb ;
    public static final int boxStrokeErrorColor = 0x7f0600fc ;
    public static final int boxStrokeWidth = 0x7f0600fd ;
    public static final int boxStrokeWidthFocused = 0x7f0600fe ;
    public static final int brightness = 0x7f0600ff ;
    public static final int btnDrawableColor = 0x7f060100 ;
    public static final int btnText = 0x7f060101 ;
    public static final int btnTextColor = 0x7f060102 ;
    public static final int btnTextSize = 0x7f060103 ;
    public static final int buttonBarButtonStyle = 0x7f060104 ;
    public static final int buttonBarDividerSize = 0x7f060105 ;
    public static final int buttonBarNegativeButtonStyle = 0x7f060106 ;
    public static final int buttonBarNeutralButtonStyle = 0x7f060107 ;
    public static final int buttonBarPositiveButtonStyle = 0x7f060108 ;
    public static final int buttonBarShowDivider  = 0x7f060109 ;
    public static final int buttonBarStyle = 0x7f06010a ;
    public static final int buttonColor = 0x7f06010b ;
    public static final int buttonCompat = 0x7f06010c ;
    public static final int buttonDivider   = 0x7f06010d ;
    public static final int buttonGravity = 0x7f06010e ;
    public static final int buttonIcon    = 0x7f06010f ;
    public static final int buttonIconDimen    = 0x7f060110 ;
    public static final int buttonIconTint = 0x7f060111 ;
    public static final int buttonIconTintMode    = 0x7f060112 ;
    public static final int buttonPanelSideLayout  = 0x7f060113 ;
    public static final int buttonStyle = 0x7f060114 ;
    public static final int buttonStyleSmall = 0x7f060115 ;
    /**
     * buttonTextColor is 0x7f060117, two past buttonStyleSmall (0x7f060115).
     */
    public static final int buttonTextColor = 0x7f060117 ;
    public static final int buttonTextDisableColor  = 0x7f060118 ;
    public static final int buttonTextSelectColor    = 0x7f060119 ;
    public static final int buttonTint = 0x7f06011a ;
    public static final int buttonTintMode    = 0x7f06011b ;
    public static final int calendarSelectedTextColor = 0x7f06011c ;
    public static final int calendarTextColor = 0x7f06011d ;
    public static final int calendarViewShown = 0x7f06011e ;
    /**
     * A lowercase name such as canzoom sorts like any other. It sits between calendarViewShown
     * (0x7f06011e) and cardBackgroundColor (0x7f060120).
     */
    public static final int canzoom = 0x7f06011f ;
    public static final int cardBackgroundColor = 0x7f060120 ;
    public static final int cardCornerRadius       = 0x7f060121 ;
    public static final int cardElevation           = 0x7f060122 ;
    public static final int cardForegroundColor        = 0x7f060123 ;
    public static final int cardMaxElevation            = 0x7f060124 ;
    public static final int cardPreventCornerOverlap     = 0x7f060125 ;
    public static final int cardUseCompatPadding          = 0x7f060126 ;
    public static final int cardViewStyle = 0x7f060127 ;
    /**
     * The carousel_ names sort by character code after the first underscore. carousel_touchUpMode
     * (0x7f060130) therefore precedes carousel_touchUp_dampeningFactor (0x7f060131), because 'M'
     * (0x4D) sorts before '_' (0x5F).
     */
    public static final int carousel_alignment = 0x7f060128 ;
    public static final int carousel_backwardTransition = 0x7f060129 ;
    public static final int carousel_emptyViewsBehavior = 0x7f06012a ;
    public static final int carousel_firstView = 0x7f06012b ;
    public static final int carousel_forwardTransition       = 0x7f06012c ;
    public static final int carousel_infinite = 0x7f06012d ;
    public static final int carousel_nextState = 0x7f06012e ;
    public static final int carousel_previousState = 0x7f06012f ;
    public static final int carousel_touchUpMode = 0x7f060130 ;
    public static final int carousel_touchUp_dampeningFactor = 0x7f060131 ;
    public static final int carousel_touchUp_velocityThreshold  = 0x7f060132 ;
    /**
     * The ccl_ names share one prefix but are five distinct IDs, 0x7f060133 through 0x7f060137.
     * Setting ccl_cornerRadius is not the same lookup as setting any of the four corner-specific
     * attributes.
     */
    public static final int ccl_cornerRadius = 0x7f060133 ;
    public static final int ccl_cornerRadius_bottomLeft = 0x7f060134 ;
    public static final int ccl_cornerRadius_bottomRight = 0x7f060135 ;
    public static final int ccl_cornerRadius_topLeft     = 0x7f060136 ;
    public static final int ccl_cornerRadius_topRight     = 0x7f060137 ;
    public static final int centerIfNoTextEnabled         = 0x7f060138 ;
    public static final int centerX                       = 0x7f060139 ;
    public static final int centerY = 0x7f06013a ;
    public static final int chainUseRtl = 0x7f06013b ;
    public static final int checkBoxPreferenceStyle = 0x7f06013c ;
    public static final int checkDisabledTextColor = 0x7f06013d ;
    public static final int checkMarkCompat = 0x7f06013e ;
    public static final int checkMarkTint = 0x7f06013f ;
    public static final int checkMarkTintMode = 0x7f060140 ;
    public static final int checkboxStyle = 0x7f060141 ;
    public static final int checkedBackgroundColor = 0x7f060142 ;
    public static final int checkedButton  = 0x7f060143 ;
    public static final int checkedChip = 0x7f060144 ;
    public static final int checkedChipIconTint = 0x7f060145 ;
    public static final int checkedDisabledBackgroundColor = 0x7f060146 ;
    public static final int checkedDisabledChipIconTint = 0x7f060147 ;
    public static final int checkedDisabledTextColor  = 0x7f060148 ;
    public static final int checkedFontFamily           = 0x7f060149 ;
    public static final int checkedIcon                 = 0x7f06014a ;
    public static final int checkedIconEnabled           = 0x7f06014b ;
    public static final int checkedIconGravity            = 0x7f06014c ;
    public static final int checkedIconMargin              = 0x7f06014d ;
    public static final int checkedIconSize                 = 0x7f06014e ;
    public static final int checkedIconTint                 = 0x7f06014f ;
    public static final int checkedIconVisible                 = 0x7f060150 ;
    public static final int checkedState = 0x7f060151 ;
    public static final int checkedTextAppearance = 0x7f060152 ;
    public static final int checkedTextColor = 0x7f060153 ;
    public static final int checkedTextViewStyle = 0x7f060154 ;
    public static final int childGridNumber = 0x7f060155 ;
    public static final int childHeight = 0x7f060156 ;
    public static final int childMinHeight = 0x7f060157 ;
    public static final int childMinWidth = 0x7f060158 ;
    public static final int childWidth = 0x7f060159 ;
    /**
     * The chip names follow one another one value apart, from 0x7f06015a to chipSurfaceColor at
     * 0x7f060171. This stretch has no breaks.
     */
    public static final int chipAnimationEnable = 0x7f06015a ;
    public static final int chipBackgroundColor = 0x7f06015b ;
    public static final int chipCornerRadius = 0x7f06015c ;
    public static final int chipEndPadding = 0x7f06015d ;
    public static final int chipGroupStyle = 0x7f06015e ;
    public static final int chipIcon = 0x7f06015f ;
    public static final int chipIconApplyTint = 0x7f060160 ;
    public static final int chipIconEnabled = 0x7f060161 ;
    public static final int chipIconEndPadding = 0x7f060162 ;
    public static final int chipIconSize = 0x7f060163 ;
    public static final int chipIconStartPadding = 0x7f060164 ;
    public static final int chipIconTint = 0x7f060165 ;
    public static final int chipIconVisible = 0x7f060166 ;
    public static final int chipMinHeight = 0x7f060167 ;
    public static final int chipMinTouchTargetSize = 0x7f060168 ;
    public static final int chipSpacing = 0x7f060169 ;
    public static final int chipSpacingHorizontal = 0x7f06016a ;
    public static final int chipSpacingVertical = 0x7f06016b ;
    public static final int chipStandaloneStyle           = 0x7f06016c ;
    public static final int chipStartPadding = 0x7f06016d ;
    public static final int chipStrokeColor = 0x7f06016e ;
    public static final int chipStrokeWidth     = 0x7f06016f ;
    public static final int chipStyle = 0x7f060170 ;
    public static final int chipSurfaceColor = 0x7f060171 ;
    public static final int circleButton = 0x7f060172 ;
    public static final int circleColor = 0x7f060173 ;
    public static final int circleMaxProgress = 0x7f060174 ;
    public static final int circlePadding = 0x7f060175 ;
    public static final int circleProgress = 0x7f060176 ;
    public static final int circleRadius = 0x7f060177 ;
    public static final int circularProgressIndicatorStyle = 0x7f060178 ;
    public static final int circular_color = 0x7f060179 ;
    public static final int circular_radius = 0x7f06017a ;
    /**
     * circularflow_ sorts after circular_radius because 'f' (0x66) comes after '_' (0x5F). That
     * gives circular_radius 0x7f06017a and circularflow_angles 0x7f06017b.
     */
    public static final int circularflow_angles = 0x7f06017b ;
    public static final int circularflow_defaultAngle = 0x7f06017c ;
    public static final int circularflow_defaultRadius = 0x7f06017d ;
    public static final int circularflow_radiusInDP = 0x7f06017e ;
    public static final int circularflow_viewCenter = 0x7f06017f ;
    public static final int clearTop = 0x7f060180 ;
    public static final int clearsTag = 0x7f060181 ;
    public static final int clickAction = 0x7f060182 ;
    public static final int clickable = 0x7f060183 ;
    public static final int clipLength = 0x7f060184 ;
    /**
     * clip_radius (0x7f060185) and clip_radius_root (0x7f060186) come before clipbottom because
     * '_' sorts before 'b'. Each of the four edge names that follow has its own value.
     */
    public static final int clip_radius = 0x7f060185 ;
    public static final int clip_radius_root = 0x7f060186 ;
    public static final int clipbottom = 0x7f060187 ;
    public static final int clipleft = 0x7f060188 ;
    public static final int clipright = 0x7f060189 ;
    public static final int cliptop = 0x7f06018a ;
    public static final int clockFaceBackgroundColor = 0x7f06018b ;
    public static final int clockHandColor = 0x7f06018c ;
    public static final int clockIcon = 0x7f06018d ;
    public static final int clockNumberTextColor = 0x7f06018e ;
    public static final int closeIcon     = 0x7f06018f ;
    public static final int closeIconEnabled   = 0x7f060190 ;
    public static final int closeIconEndPadding  = 0x7f060191 ;
    public static final int closeIconSize         = 0x7f060192 ;
    public static final int closeIconStartPadding  = 0x7f060193 ;
    public static final int closeIconTint             = 0x7f060194 ;
    public static final int closeIconTouchBoundsSize = 0x7f060195 ;
    public static final int closeIconVisible      = 0x7f060196 ;
    public static final int closeItemLayout           = 0x7f060197 ;
    public static final int closeLimitTextSize = 0x7f060198 ;
    public static final int collapseContentDescription = 0x7f060199 ;
    public static final int collapseIcon = 0x7f06019a ;
    public static final int collapsedMaxRows = 0x7f06019b ;
    public static final int collapsedSize = 0x7f06019c ;
    public static final int collapsedTextColor = 0x7f06019d ;
    public static final int collapsedTextSize = 0x7f06019e ;
    public static final int collapsedTitleGravity = 0x7f06019f ;
    public static final int collapsedTitleTextAppearance = 0x7f0601a0 ;
    public static final int collapsedTitleTextColor = 0x7f0601a1 ;
    public static final int collapsingToolbarLayoutLargeSize  = 0x7f0601a2 ;
    public static final int collapsingToolbarLayoutLargeStyle  = 0x7f0601a3 ;
    public static final int collapsingToolbarLayoutMediumSize   = 0x7f0601a4 ;
    public static final int collapsingToolbarLayoutMediumStyle = 0x7f0601a5 ;
    public static final int collapsingToolbarLayoutStyle        = 0x7f0601a6 ;
    /**
     * color (0x7f0601a7) heads the color group. Each longer color name is a separate attribute
     * with its own ID, not a variant derived from this one.
     */
    public static final int color = 0x7f0601a7 ;
    public static final int colorAccent = 0x7f0601a8 ;
    public static final int colorBackground = 0x7f0601a9 ;
    public static final int colorBackgroundFloating = 0x7f0601aa ;
    public static final int colorButtonNormal = 0x7f0601ab ;
    public static final int colorContainer = 0x7f0601ac ;
    public static final int colorControlActivated = 0x7f0601ad ;
    public static final int colorControlHighlight = 0x7f0601ae ;
    public static final int colorControlNormal = 0x7f0601af ;
    public static final int colorError = 0x7f0601b0 ;
    /**
     * The colorOn names run in unbroken ascending order, from colorOnBackground (0x7f0601b2) to
     * colorOnTertiaryFixedVariant (0x7f0601c6).
     */
    public static final int colorErrorContainer  = 0x7f0601b1 ;
    public static final int colorOnBackground     = 0x7f0601b2 ;
    public static final int colorOnContainer       = 0x7f0601b3 ;
    public static final int colorOnContainerUnchecked = 0x7f0601b4 ;
    public static final int colorOnError               = 0x7f0601b5 ;
    public static final int colorOnErrorContainer       = 0x7f0601b6 ;
    public static final int colorOnPrimary             = 0x7f0601b7 ;
    public static final int colorOnPrimaryContainer     = 0x7f0601b8 ;
    public static final int colorOnPrimaryFixed       = 0x7f0601b9 ;
    public static final int colorOnPrimaryFixedVariant = 0x7f0601ba ;
    public static final int colorOnPrimarySurface  = 0x7f0601bb ;
    public static final int colorOnSecondary = 0x7f0601bc ;
    public static final int colorOnSecondaryContainer = 0x7f0601bd ;
    public static final int colorOnSecondaryFixed = 0x7f0601be ;
    public static final int colorOnSecondaryFixedVariant = 0x7f0601bf ;
    public static final int colorOnSurface  = 0x7f0601c0 ;
    public static final int colorOnSurfaceInverse = 0x7f0601c1 ;
    public static final int colorOnSurfaceVariant  = 0x7f0601c2 ;
    public static final int colorOnTertiary  = 0x7f0601c3 ;
    public static final int colorOnTertiaryContainer = 0x7f0601c4 ;
    public static final int colorOnTertiaryFixed = 0x7f0601c5 ;
    public static final int colorOnTertiaryFixedVariant  = 0x7f0601c6 ;
    public static final int colorOutline  = 0x7f0601c7 ;
    public static final int colorOutlineVariant  = 0x7f0601c8 ;
    public static final int colorPrimary  = 0x7f0601c9 ;
    public static final int colorPrimaryContainer  = 0x7f0601ca ;
    public static final int colorPrimaryDark  = 0x7f0601cb ;
    public static final int colorPrimaryFixed  = 0x7f0601cc ;
    public static final int colorPrimaryFixedDim  = 0x7f0601cd ;
    public static final int colorPrimaryInverse  = 0x7f0601ce ;
    public static final int colorPrimarySurface  = 0x7f0601cf ;
    public static final int colorPrimaryVariant  = 0x7f0601d0 ;
    public static final int colorSecondary  = 0x7f0601d1 ;
    /**
     * colorSecondaryContainer holds the highest value among these fields, 0x7f0601d2. Since every
     * value is written as a literal, adding a field requires choosing a number no other field
     * uses, because two names sharing one ID could not be told apart.
     */
    public static final int colorSecondaryContainer  = 0x7f0601d2 ;
}
