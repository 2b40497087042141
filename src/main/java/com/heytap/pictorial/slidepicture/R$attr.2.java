/*
 * Declares a table of int constants that name Android attribute resources, so code can refer to
 * each attribute by a Java identifier instead of a raw number. Every field is a public static
 * final int set from a hex literal, and the class has no methods and no other state. Values rise
 * with the field names, which are ordered by ASCII code (uppercase before underscore, underscore
 * before lowercase), so the table reads as a name-to-ID map sorted both ways at once. All values
 * share the same upper half, 0x7f06, and differ only in their low 16 bits.
 */
package com.heytap.pictorial.slidepicture;

/**
 * Each field is a compile-time constant set by a literal, so javac copies its value into every
 * class that reads it. A changed value therefore reaches callers only after they are recompiled as
 * well.
 */
public final class R$attr {
  /**
   * In the Android resource ID layout the top byte, 0x7f here, is the package byte used for the
   * app's own resources, and the next byte groups entries of one resource type. Only the low 16
   * bits vary from field to field, so 0x7f0604e1 carries entry index 0x04e1.
   */
  public static final int dialogCornerRadius=0x7f0604e1;

  public static final int dialogIcon=0x7f0604e2;

  public static final int dialogLayout=0x7f0604e3;

  public static final int dialogMessage=0x7f0604e4;

  /**
   * An attribute ID like this is the kind of int that the platform's Theme.resolveAttribute and
   * Context.obtainStyledAttributes accept. It identifies the attribute itself, not a value for it;
   * the value comes from whichever theme or style is resolved at run time.
   */
  public static final int dialogPreferenceStyle=0x7f0604e5;

  public static final int dialogPreferredPadding=0x7f0604e6;

  public static final int dialogTheme=0x7f0604e7;

  public static final int dialogTitle=0x7f0604e8;

  public static final int direction=0x7f0604e9;

  public static final int disableDependentsState=0x7f0604ea;

  public static final int disabledColor=0x7f0604eb;

  public static final int disabledTextColor=0x7f0604ec;

  public static final int displayOptions=0x7f0604ed;

  public static final int divider=0x7f0604ee;

  public static final int dividerColor=0x7f0604ef;

  public static final int dividerDrawable=0x7f0604f0;

  public static final int dividerDrawableHorizontal=0x7f0604f1;

  public static final int dividerDrawableVertical=0x7f0604f2;

  public static final int dividerEndAlpha=0x7f0604f3;

  public static final int dividerEndMarginHorizontal=0x7f0604f4;

  public static final int dividerHorizontal=0x7f0604f5;

  public static final int dividerInsetEnd=0x7f0604f6;

  public static final int dividerInsetStart=0x7f0604f7;

  public static final int dividerPadding=0x7f0604f8;

  public static final int dividerStartAlpha=0x7f0604f9;

  public static final int dividerStartMarginHorizontal=0x7f0604fa;

  public static final int dividerThickness=0x7f0604fb;

  public static final int dividerVertical=0x7f0604fc;

  public static final int dotClickable=0x7f0604fd;

  public static final int dotColor=0x7f0604fe;

  public static final int dotCornerRadius=0x7f0604ff;

  public static final int dotIsStrokeStyle=0x7f060500;

  public static final int dotSize=0x7f060501;

  public static final int dotSizeMedium=0x7f060502;

  public static final int dotSizeSmall=0x7f060503;

  public static final int dotSpacing=0x7f060504;

  public static final int dotStrokeWidth=0x7f060505;

  /**
   * Order check: dotStrokeWidth (0x7f060505) sorts before dptextsize (0x7f060506) because 'o' <
   * 'p' at the second letter, and the ID grows by one for each step down this part of the list.
   */
  public static final int dptextsize=0x7f060506;

  public static final int dragBarRes=0x7f060507;

  public static final int dragDirection=0x7f060508;

  public static final int dragScale=0x7f060509;

  public static final int dragThreshold=0x7f06050a;

  public static final int dragViewIcon=0x7f06050b;

  public static final int dragViewTintColor=0x7f06050c;

  /**
   * drawPath (0x7f06050d) precedes drawableBottomCompat (0x7f06050e) because the names first
   * differ at the fifth character, where 'P' (0x50) sorts below 'a' (0x61). A case-insensitive
   * sort would place it later, so the case-sensitive order is the one these IDs follow.
   */
  public static final int drawPath=0x7f06050d;

  public static final int drawableBottomCompat=0x7f06050e;

  public static final int drawableColor=0x7f06050f;

  public static final int drawableEndCompat=0x7f060510;

  public static final int drawableLeftCompat=0x7f060511;

  public static final int drawableRadius=0x7f060512;

  public static final int drawableRightCompat=0x7f060513;

  public static final int drawableSize=0x7f060514;

  public static final int drawableStartCompat=0x7f060515;

  public static final int drawableTint=0x7f060516;

  public static final int drawableTintMode=0x7f060517;

  public static final int drawableTopCompat=0x7f060518;

  public static final int drawerArrowStyle=0x7f060519;

  public static final int drawerLayoutCornerSize=0x7f06051a;

  public static final int drawerLayoutStyle=0x7f06051b;

  public static final int dropDownBackgroundTint=0x7f06051c;

  public static final int dropDownListViewStyle=0x7f06051d;

  public static final int dropdownListPreferredItemHeight=0x7f06051e;

  public static final int dropdownPreferenceStyle=0x7f06051f;

  /**
   * Short generic names such as duration, elevation and enabled share the same ID space as
   * prefixed ones. No two fields here hold the same value, since the IDs strictly increase down
   * the list.
   */
  public static final int duration=0x7f060520;

  public static final int dynamicColorThemeOverlay=0x7f060521;

  public static final int editTextBackground=0x7f060522;

  public static final int editTextColor=0x7f060523;

  public static final int editTextCursorDrawable=0x7f060524;

  public static final int editTextHighLightColor=0x7f060525;

  public static final int editTextHintColor=0x7f060526;

  public static final int editTextLayoutHeight=0x7f060527;

  public static final int editTextLayoutWidth=0x7f060528;

  public static final int editTextLineHeight=0x7f060529;

  public static final int editTextMargin=0x7f06052a;

  public static final int editTextMinLines=0x7f06052b;

  public static final int editTextPreferenceStyle=0x7f06052c;

  public static final int editTextStyle=0x7f06052d;

  public static final int editTextTextColor=0x7f06052e;

  public static final int editTextTextSize=0x7f06052f;

  public static final int effectiveAnimationViewStyle=0x7f060530;

  public static final int elevation=0x7f060531;

  public static final int elevationOverlayAccentColor=0x7f060532;

  public static final int elevationOverlayColor=0x7f060533;

  public static final int elevationOverlayEnabled=0x7f060534;

  public static final int emojiCompatEnabled=0x7f060535;

  public static final int emojiIconHeight=0x7f060536;

  public static final int emojiIconRes=0x7f060537;

  public static final int emojiIconWidth=0x7f060538;

  public static final int emptyViewSizeType=0x7f060539;

  /**
   * empty_layout follows emptyViewSizeType because '_' (0x5f) sorts after 'V' (0x56). camelCase
   * and snake_case names are merged into the single ASCII ordering, not kept in separate groups.
   */
  public static final int empty_layout=0x7f06053a;

  public static final int enableCopying=0x7f06053b;

  public static final int enableEdgeToEdge=0x7f06053c;

  public static final int enableFollowSystemForceDarkRank=0x7f06053d;

  public static final int enableLoadMore=0x7f06053e;

  public static final int enableRefresh=0x7f06053f;

  /**
   * enabled lands after enableLoadMore and enableRefresh, not before them: at the seventh
   * character the lowercase 'd' outranks the uppercase 'L' and 'R'.
   */
  public static final int enabled=0x7f060540;

  public static final int endIconCheckable=0x7f060541;

  public static final int endIconContentDescription=0x7f060542;

  public static final int endIconDrawable=0x7f060543;

  public static final int endIconMinSize=0x7f060544;

  public static final int endIconMode=0x7f060545;

  public static final int endIconScaleType=0x7f060546;

  public static final int endIconTint=0x7f060547;

  public static final int endIconTintMode=0x7f060548;

  public static final int endPaddingBottom=0x7f060549;

  public static final int endRedDotMode=0x7f06054a;

  public static final int endRedDotNum=0x7f06054b;

  public static final int endTextSize=0x7f06054c;

  public static final int endYear=0x7f06054d;

  public static final int enforceMaterialTheme=0x7f06054e;

  public static final int enforceTextAppearance=0x7f06054f;

  public static final int ensureMinTouchTargetSize=0x7f060550;

  public static final int entranceCardType=0x7f060551;

  public static final int entries=0x7f060552;

  public static final int entryValues=0x7f060553;

  public static final int errorAccessibilityLabel=0x7f060554;

  public static final int errorAccessibilityLiveRegion=0x7f060555;

  public static final int errorContentDescription=0x7f060556;

  public static final int errorEnabled=0x7f060557;

  public static final int errorIconDrawable=0x7f060558;

  public static final int errorIconTint=0x7f060559;

  public static final int errorIconTintMode=0x7f06055a;

  public static final int errorShown=0x7f06055b;

  public static final int errorTextAppearance=0x7f06055c;

  public static final int errorTextColor=0x7f06055d;

  public static final int exitButtonText=0x7f06055e;

  public static final int expandActivityOverflowButtonDrawable=0x7f06055f;

  public static final int expandOffset=0x7f060560;

  public static final int expanded=0x7f060561;

  public static final int expandedHintEnabled=0x7f060562;

  public static final int expandedTitleGravity=0x7f060563;

  public static final int expandedTitleMargin=0x7f060564;

  public static final int expandedTitleMarginBottom=0x7f060565;

  public static final int expandedTitleMarginEnd=0x7f060566;

  public static final int expandedTitleMarginStart=0x7f060567;

  public static final int expandedTitleMarginTop=0x7f060568;

  public static final int expandedTitleTextAppearance=0x7f060569;

  public static final int expandedTitleTextColor=0x7f06056a;

  public static final int extendMotionSpec=0x7f06056b;

  public static final int extendStrategy=0x7f06056c;

  public static final int extendedFloatingActionButtonPrimaryStyle=0x7f06056d;

  public static final int extendedFloatingActionButtonSecondaryStyle=0x7f06056e;

  public static final int extendedFloatingActionButtonStyle=0x7f06056f;

  public static final int extendedFloatingActionButtonSurfaceStyle=0x7f060570;

  public static final int extendedFloatingActionButtonTertiaryStyle=0x7f060571;

  public static final int extraMultilineHeightEnabled=0x7f060572;

  public static final int fabAlignmentMode=0x7f060573;

  public static final int fabAlignmentModeEndMargin=0x7f060574;

  public static final int fabAnchorMode=0x7f060575;

  public static final int fabAnimationMode=0x7f060576;

  public static final int fabBackgroundColor=0x7f060577;

  public static final int fabButtonSize=0x7f060578;

  public static final int fabCradleMargin=0x7f060579;

  public static final int fabCradleRoundedCornerRadius=0x7f06057a;

  public static final int fabCradleVerticalOffset=0x7f06057b;

  public static final int fabCustomSize=0x7f06057c;

  public static final int fabExpandAnimationEnable=0x7f06057d;

  public static final int fabLabel=0x7f06057e;

  public static final int fabLabelBackgroundColor=0x7f06057f;

  public static final int fabLabelColor=0x7f060580;

  public static final int fabLabelNeedVibrate=0x7f060581;

  public static final int fabNeedElevation=0x7f060582;

  public static final int fabNeedVibrate=0x7f060583;

  public static final int fabScaleAnimation=0x7f060584;

  public static final int fabSize=0x7f060585;

  public static final int fabTranslateEnhancementRatio=0x7f060586;

  public static final int fastScrollEnabled=0x7f060587;

  public static final int fastScrollHorizontalThumbDrawable=0x7f060588;

  public static final int fastScrollHorizontalTrackDrawable=0x7f060589;

  public static final int fastScrollVerticalThumbDrawable=0x7f06058a;

  public static final int fastScrollVerticalTrackDrawable=0x7f06058b;

  /**
   * The fgh-prefixed attributes form one contiguous run, from 0x7f06058c to 0x7f06059b, because a
   * shared prefix keeps the names adjacent in the sort.
   */
  public static final int fghBackColor=0x7f06058c;

  public static final int fghBallSpeed=0x7f06058d;

  public static final int fghBlockHorizontalNum=0x7f06058e;

  public static final int fghLeftColor=0x7f06058f;

  public static final int fghMaskTextBottom=0x7f060590;

  public static final int fghMaskTextSizeBottom=0x7f060591;

  public static final int fghMaskTextSizeTop=0x7f060592;

  public static final int fghMaskTextTop=0x7f060593;

  public static final int fghMaskTextTopPull=0x7f060594;

  public static final int fghMaskTextTopRelease=0x7f060595;

  public static final int fghMiddleColor=0x7f060596;

  public static final int fghRightColor=0x7f060597;

  public static final int fghTextGameOver=0x7f060598;

  public static final int fghTextLoading=0x7f060599;

  public static final int fghTextLoadingFailed=0x7f06059a;

  public static final int fghTextLoadingFinished=0x7f06059b;

  public static final int finishPrimaryWithSecondary=0x7f06059c;

  public static final int finishSecondaryWithPrimary=0x7f06059d;

  public static final int firstBaselineToTopHeight=0x7f06059e;

  public static final int fixPaddingEnd=0x7f06059f;

  public static final int fixed_content_bottom=0x7f0605a0;

  public static final int fixed_content_left=0x7f0605a1;

  public static final int fixed_content_right=0x7f0605a2;

  public static final int fixed_content_top=0x7f0605a3;

  public static final int flexDirection=0x7f0605a4;

  public static final int flexWrap=0x7f0605a5;

  /**
   * IDs are not always consecutive. flexWrap is 0x7f0605a5 but this field is 0x7f0605a7, so one
   * attribute's ID must not be derived by adding an offset to another's.
   */
  public static final int floatingActionButtonLargePrimaryStyle=0x7f0605a7;

  public static final int floatingActionButtonLargeSecondaryStyle=0x7f0605a8;

  public static final int floatingActionButtonLargeStyle=0x7f0605a9;

  public static final int floatingActionButtonLargeSurfaceStyle=0x7f0605aa;

  public static final int floatingActionButtonLargeTertiaryStyle=0x7f0605ab;

  public static final int floatingActionButtonPrimaryStyle=0x7f0605ac;

  public static final int floatingActionButtonSecondaryStyle=0x7f0605ad;

  public static final int floatingActionButtonSmallPrimaryStyle=0x7f0605ae;

  public static final int floatingActionButtonSmallSecondaryStyle=0x7f0605af;

  public static final int floatingActionButtonSmallStyle=0x7f0605b0;

  public static final int floatingActionButtonSmallSurfaceStyle=0x7f0605b1;

  public static final int floatingActionButtonSmallTertiaryStyle=0x7f0605b2;

  public static final int floatingActionButtonStyle=0x7f0605b3;

  public static final int floatingActionButtonSurfaceStyle=0x7f0605b4;

  public static final int floatingActionButtonTertiaryStyle=0x7f0605b5;

  /**
   * The flow_ names share a prefix and so sit together from 0x7f0605b6 through 0x7f0605c8. Within
   * the block, flow_firstHorizontalBias precedes flow_firstHorizontalStyle because 'B' < 'S'.
   */
  public static final int flow_firstHorizontalBias=0x7f0605b6;

  public static final int flow_firstHorizontalStyle=0x7f0605b7;

  public static final int flow_firstVerticalBias=0x7f0605b8;

  public static final int flow_firstVerticalStyle=0x7f0605b9;

  public static final int flow_horizontalAlign=0x7f0605ba;

  public static final int flow_horizontalBias=0x7f0605bb;

  public static final int flow_horizontalGap=0x7f0605bc;

  public static final int flow_horizontalStyle=0x7f0605bd;

  public static final int flow_lastHorizontalBias=0x7f0605be;

  public static final int flow_lastHorizontalStyle=0x7f0605bf;

  public static final int flow_lastVerticalBias=0x7f0605c0;

  public static final int flow_lastVerticalStyle=0x7f0605c1;

  public static final int flow_maxElementsWrap=0x7f0605c2;

  public static final int flow_padding=0x7f0605c3;

  public static final int flow_verticalAlign=0x7f0605c4;

  public static final int flow_verticalBias=0x7f0605c5;

  public static final int flow_verticalGap=0x7f0605c6;

  public static final int flow_verticalStyle=0x7f0605c7;

  public static final int flow_wrapMode=0x7f0605c8;

  public static final int focusTextSize=0x7f0605c9;

  /**
   * Another step of two: focusTextSize is 0x7f0605c9 and font is 0x7f0605cb.
   */
  public static final int font=0x7f0605cb;

  public static final int fontFamily=0x7f0605cc;

  public static final int fontProviderAuthority=0x7f0605cd;

  public static final int fontProviderCerts=0x7f0605ce;

  public static final int fontProviderFetchStrategy=0x7f0605cf;

  public static final int fontProviderFetchTimeout=0x7f0605d0;

  public static final int fontProviderPackage=0x7f0605d1;

  public static final int fontProviderQuery=0x7f0605d2;

  public static final int fontProviderSystemFontFamily=0x7f0605d3;

  public static final int fontStyle=0x7f0605d4;

  public static final int fontVariationSettings=0x7f0605d5;

  public static final int fontWeight=0x7f0605d6;

  public static final int forceApplySystemWindowInsetTop=0x7f0605d7;

  public static final int forceDefaultNavigationOnClickListener=0x7f0605d8;

  public static final int forceVertical=0x7f0605d9;

  public static final int foregroundInsidePadding=0x7f0605da;

  public static final int forvp=0x7f0605db;

  public static final int fragment=0x7f0605dc;

  public static final int framePosition=0x7f0605dd;

  public static final int frame_count=0x7f0605de;

  public static final int frame_duration=0x7f0605df;

  public static final int frame_height=0x7f0605e0;

  public static final int frame_line_color=0x7f0605e1;

  public static final int frame_line_width=0x7f0605e2;

  public static final int frame_width=0x7f0605e3;

  public static final int freezesAnimation=0x7f0605e4;

  public static final int front_color=0x7f0605e5;

  public static final int functionalButtonText=0x7f0605e6;

  public static final int functionalButtonTextColor=0x7f0605e7;

  public static final int gapBetweenBars=0x7f0605e8;

  public static final int gestureInsetBottomIgnored=0x7f0605e9;

  public static final int gifIconHeight=0x7f0605ea;

  public static final int gifIconRes=0x7f0605eb;

  public static final int gifIconWidth=0x7f0605ec;

  public static final int gifPointsMarginTop=0x7f0605ed;

  public static final int gifPreViewRadius=0x7f0605ee;

  public static final int gifSource=0x7f0605ef;

  public static final int gifViewPagerPadding=0x7f0605f0;

  public static final int goIcon=0x7f0605f1;

  public static final int gridMarginType=0x7f0605f2;

  public static final int gridNumber=0x7f0605f3;

  public static final int groupIds=0x7f0605f4;

  public static final int haloColor=0x7f0605f5;

  public static final int haloRadius=0x7f0605f6;

  public static final int handle_loading=0x7f0605f7;

  public static final int hasArrow=0x7f0605f8;

  public static final int hasBorder=0x7f0605f9;

  public static final int hasDivider=0x7f0605fa;

  public static final int hasLoading=0x7f0605fb;

  public static final int hasShadowNinePatchDrawable=0x7f0605fc;

  public static final int hasTitleRedDot=0x7f0605fd;

  public static final int hasclip=0x7f0605fe;

  public static final int headerDayOfMonthTextAppearance=0x7f0605ff;

  public static final int headerLayout=0x7f060600;

  public static final int headerMonthTextAppearance=0x7f060601;

  public static final int headerYearTextAppearance=0x7f060602;

  /**
   * height (0x7f060603) comes just after headerYearTextAppearance because the third characters
   * compare 'a' < 'i'.
   */
  public static final int height=0x7f060603;

  public static final int helperText=0x7f060604;

  public static final int helperTextEnabled=0x7f060605;

  public static final int helperTextTextAppearance=0x7f060606;

  public static final int helperTextTextColor=0x7f060607;

  public static final int hideAnimationBehavior=0x7f060608;

  public static final int hideMotionSpec=0x7f060609;

  public static final int hideNavigationIcon=0x7f06060a;

  public static final int hideOnContentScroll=0x7f06060b;

  public static final int hideOnScroll=0x7f06060c;

  public static final int hintAnimationEnabled=0x7f06060d;

  public static final int hintEnabled=0x7f06060e;

  public static final int hintTextAppearance=0x7f06060f;

  public static final int hintTextColor=0x7f060610;

  /**
   * hl_ follows hintTextColor because 'i' < 'l' at the second character. Inside the hl_ block,
   * hl_cornerRadius precedes hl_cornerRadius_leftBottom, because a name that is a prefix of
   * another always sorts first.
   */
  public static final int hl_angle=0x7f060611;

  public static final int hl_bindTextView=0x7f060612;

  public static final int hl_centerColor=0x7f060613;

  public static final int hl_cornerRadius=0x7f060614;

  public static final int hl_cornerRadius_leftBottom=0x7f060615;

  public static final int hl_cornerRadius_leftTop=0x7f060616;

  public static final int hl_cornerRadius_rightBottom=0x7f060617;

  public static final int hl_cornerRadius_rightTop=0x7f060618;

  public static final int hl_endColor=0x7f060619;

  public static final int hl_layoutBackground=0x7f06061a;

  public static final int hl_layoutBackground_clickFalse=0x7f06061b;

  public static final int hl_layoutBackground_true=0x7f06061c;

  public static final int hl_shadowColor=0x7f06061d;

  public static final int hl_shadowHidden=0x7f06061e;

  public static final int hl_shadowHiddenBottom=0x7f06061f;

  public static final int hl_shadowHiddenLeft=0x7f060620;

  public static final int hl_shadowHiddenRight=0x7f060621;

  public static final int hl_shadowHiddenTop=0x7f060622;

  public static final int hl_shadowLimit=0x7f060623;

  public static final int hl_shadowOffsetX=0x7f060624;

  public static final int hl_shadowOffsetY=0x7f060625;

  public static final int hl_shadowSymmetry=0x7f060626;

  public static final int hl_shadow_padding=0x7f060627;

  public static final int hl_shapeMode=0x7f060628;

  public static final int hl_startColor=0x7f060629;

  public static final int hl_strokeColor=0x7f06062a;

  public static final int hl_strokeColor_true=0x7f06062b;

  public static final int hl_strokeWith=0x7f06062c;

  public static final int hl_stroke_dashGap=0x7f06062d;

  public static final int hl_stroke_dashWidth=0x7f06062e;

  public static final int hl_text=0x7f06062f;

  public static final int hl_textColor=0x7f060630;

  public static final int hl_textColor_true=0x7f060631;

  public static final int hl_text_true=0x7f060632;

  public static final int homeAsUpIndicator=0x7f060633;

  public static final int homeLayout=0x7f060634;

  public static final int horizontalLayoutPadding=0x7f060635;

  public static final int horizontalOffset=0x7f060636;

  public static final int horizontalOffsetWithText=0x7f060637;

  public static final int hotCornerRadius=0x7f060638;

  public static final int hoveredFocusedTranslationZ=0x7f060639;

  /**
   * The hrsl_ and hsrl_ prefixes differ in their second and third letters, so they form separate
   * blocks. The three hrsl_ entries end at 0x7f06063c, and the hsrl_ entries start at 0x7f06063d.
   */
  public static final int hrsl_damping_constant=0x7f06063a;

  public static final int hrsl_enableSwipeLoadMore=0x7f06063b;

  public static final int hrsl_enableSwipeRefresh=0x7f06063c;

  /**
   * hsrl_TextEndAlpha and hsrl_TextStartAlpha sort ahead of hsrl_bezierLineBackgroundEndAlpha
   * because the uppercase 'T' (0x54) is below the lowercase 'b' (0x62).
   */
  public static final int hsrl_TextEndAlpha=0x7f06063d;

  public static final int hsrl_TextStartAlpha=0x7f06063e;

  public static final int hsrl_bezierLineBackgroundEndAlpha=0x7f06063f;

  public static final int hsrl_bezierLineBackgroundStartAlpha=0x7f060640;

  public static final int hsrl_enableVibrator=0x7f060641;

  public static final int hsrl_iconEndAlpha=0x7f060642;

  public static final int hsrl_iconHorizontalOffset=0x7f060643;

  public static final int hsrl_iconMinimumMarginStartAndEnd=0x7f060644;

  public static final int hsrl_iconSize=0x7f060645;

  public static final int hsrl_iconStartAlpha=0x7f060646;

  public static final int hsrl_iconVerticalOffset=0x7f060647;

  public static final int hsrl_refreshingWidth=0x7f060648;

  public static final int hsrl_releaseRefreshingMinimumWidth=0x7f060649;

  public static final int hsrl_slideBackAnimationDuration=0x7f06064a;

  public static final int hsrl_slideLeftRefreshingText=0x7f06064b;

  public static final int hsrl_slideLeftReleaseText=0x7f06064c;

  public static final int hsrl_slideLeftStartText=0x7f06064d;

  public static final int hsrl_slideMaxWidth=0x7f06064e;

  public static final int hsrl_slideRightRefreshingText=0x7f06064f;

  public static final int hsrl_slideRightReleaseText=0x7f060650;

  public static final int hsrl_slideRightStartLoadText=0x7f060651;

  public static final int hsrl_slideRightStartText=0x7f060652;

  public static final int hsrl_textFontFamily=0x7f060653;

  public static final int hsrl_textLineSpacingExtra=0x7f060654;

  public static final int hsrl_textMarginTop=0x7f060655;

  public static final int hsrl_textSize=0x7f060656;

  /**
   * icon (0x7f060657) comes before every longer name that begins with icon; for example,
   * iconEndPadding is 0x7f060658.
   */
  public static final int icon=0x7f060657;

  public static final int iconEndPadding=0x7f060658;

  public static final int iconGravity=0x7f060659;

  public static final int iconMarginDependOnImageView=0x7f06065a;

  public static final int iconPadding=0x7f06065b;

  public static final int iconPaddingBottom=0x7f06065c;

  public static final int iconPaddingLeft=0x7f06065d;

  public static final int iconPaddingRight=0x7f06065e;

  public static final int iconPaddingTop=0x7f06065f;

  public static final int iconRedDotMode=0x7f060660;

  public static final int iconSize=0x7f060661;

  public static final int iconSpaceReserved=0x7f060662;

  public static final int iconStartPadding=0x7f060663;

  public static final int iconTint=0x7f060664;

  public static final int iconTintMode=0x7f060665;

  public static final int iconView=0x7f060666;

  /**
   * icon_in_right follows iconView because 'V' (0x56) < '_' (0x5f) at the fifth character.
   */
  public static final int icon_in_right=0x7f060667;

  public static final int icon_in_right_content_description=0x7f060668;

  public static final int icon_with_title=0x7f060669;

  public static final int icon_with_title_content_description=0x7f06066a;

  /**
   * iconifiedByDefault (0x7f06066b) follows icon_with_title_content_description (0x7f06066a)
   * because at the fifth character '_' (0x5f) < 'i' (0x69).
   */
  public static final int iconifiedByDefault=0x7f06066b;

  public static final int ifTagNotSet=0x7f06066c;

  public static final int ifTagSet=0x7f06066d;

  public static final int ignoreWindowInsetsBottom=0x7f06066e;

  public static final int ignoreWindowInsetsLeft=0x7f06066f;

  public static final int ignoreWindowInsetsRight=0x7f060670;

  public static final int ignoreWindowInsetsTop=0x7f060671;

  public static final int imageButtonStyle=0x7f060672;

  public static final int imagePanX=0x7f060673;

  public static final int imagePanY=0x7f060674;

  public static final int imageRotate=0x7f060675;

  public static final int imageZoom=0x7f060676;

  /**
   * in_place follows imageZoom because 'm' < 'n', yet its ID skips one: imageZoom is 0x7f060676
   * and this is 0x7f060678.
   */
  public static final int in_place=0x7f060678;

  /**
   * indeterminateAnimationType comes after in_place because at the third character '_' (0x5f)
   * sorts below 'd' (0x64).
   */
  public static final int indeterminateAnimationType=0x7f060679;

  public static final int indeterminateProgressStyle=0x7f06067a;

  /**
   * Another gap of two: indeterminateProgressStyle is 0x7f06067a and indicatorColor is 0x7f06067c.
   */
  public static final int indicatorColor=0x7f06067c;

  public static final int indicatorDirectionCircular=0x7f06067d;

  public static final int indicatorDirectionLinear=0x7f06067e;

  /**
   * indicatorDirectionLinear is 0x7f06067e and indicatorInset is 0x7f060680, again a step of two.
   */
  public static final int indicatorInset=0x7f060680;

  public static final int indicatorMargin=0x7f060681;

  /**
   * This is the widest step in the table: indicatorMargin is 0x7f060681 and indicatorSize jumps by
   * six to 0x7f060687.
   */
  public static final int indicatorSize=0x7f060687;

  public static final int indicatorTrackGapSize=0x7f060688;

  /**
   * initStyle, init_big and initialActivityCount show all three character classes in order: at the
   * fifth character 'S' (0x53) < '_' (0x5f) < 'i' (0x69). Their IDs 0x7f060689, 0x7f06068a and
   * 0x7f06068b rise in the same order.
   */
  public static final int initStyle=0x7f060689;

  public static final int init_big=0x7f06068a;

  public static final int initialActivityCount=0x7f06068b;

  public static final int initialExpandedChildrenCount=0x7f06068c;

  public static final int innerCircleCheckedDisabledColor=0x7f06068d;

  public static final int innerCircleColor=0x7f06068e;

  public static final int innerCircleUncheckedDisabledColor=0x7f06068f;

  public static final int innerCircleWidth=0x7f060690;

  /**
   * inner_border_color and inner_border_width follow innerCircleWidth because '_' outranks 'C'.
   * inner_border_width holds 0x7f060692, the highest value in this table.
   */
  public static final int inner_border_color=0x7f060691;

  public static final int inner_border_width=0x7f060692;
}
