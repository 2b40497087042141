/*
 * Declares 399 public static final int constants and nothing else, so there are no methods, no
 * changing state and no order of calls to keep. Every value starts with 0x7f06 and rises line by
 * line, from 0x7f0601d4 for colorSecondaryFixedDim to 0x7f060366 for couiNaviTipsType. The names
 * are sorted by character code, so uppercase letters and digits sort before underscore, and
 * underscore sorts before lowercase letters. Each field is a compile-time constant, so the number
 * itself is copied into any class that reads it when that class is compiled.
 */
package com.heytap.pictorial.slidepicture;

/**
 * The class has only static constant members, so it is used by naming its fields, not by creating
 * objects. Every field is a constant variable, so each can serve as a switch case label or an
 * annotation value. A value changed here does not reach classes already compiled against the old
 * number until they are rebuilt as well.
 */
public final class R$attr {
  /**
   * This is the lowest value in the class. Each later constant is the previous value plus one,
   * except at three marked places. For example, colorSecondaryVariant at 0x7f0601d5 is 0x7f0601d4
   * plus 1.
   */
  public static final int colorSecondaryFixedDim=0x7f0601d4;
  public static final int colorSecondaryVariant=0x7f0601d5;
  /**
   * A name that is a prefix of others sorts before all of them. So colorSurface at 0x7f0601d6
   * comes before the nine colorSurface names that follow. Among those, ContainerHigh comes before
   * ContainerHighest, which comes before ContainerLow, because names are compared one character at
   * a time and a shorter match ends first.
   */
  public static final int colorSurface=0x7f0601d6;
  public static final int colorSurfaceBright=0x7f0601d7;
  public static final int colorSurfaceContainer=0x7f0601d8;
  public static final int colorSurfaceContainerHigh=0x7f0601d9;
  public static final int colorSurfaceContainerHighest=0x7f0601da;
  public static final int colorSurfaceContainerLow=0x7f0601db;
  public static final int colorSurfaceContainerLowest=0x7f0601dc;
  public static final int colorSurfaceDim=0x7f0601dd;
  public static final int colorSurfaceInverse=0x7f0601de;
  public static final int colorSurfaceVariant=0x7f0601df;
  /**
   * colorSwitchThumbNormal at 0x7f0601e0 falls between colorSurfaceVariant and colorTertiary. The
   * fifth characters decide this: 'w' is above 'u' and below 't' of the next word's prefix
   * "colorT", since 'S' is below 'T'.
   */
  public static final int colorSwitchThumbNormal=0x7f0601e0;
  public static final int colorTertiary=0x7f0601e1;
  public static final int colorTertiaryContainer=0x7f0601e2;
  public static final int colorTertiaryFixed=0x7f0601e3;
  public static final int colorTertiaryFixedDim=0x7f0601e4;
  /**
   * commitIcon at 0x7f0601e5 directly follows colorTertiaryFixedDim at 0x7f0601e4 because "com"
   * sorts after "col". The numbers follow the full name order, not groups by prefix.
   */
  public static final int commitIcon=0x7f0601e5;
  public static final int compactWindowConfig=0x7f0601e6;
  public static final int compatShadowEnabled=0x7f0601e7;
  public static final int confirmBtnDisableColor=0x7f0601e8;
  public static final int confirmBtnEnableColor=0x7f0601e9;
  public static final int confirmBtnHeight=0x7f0601ea;
  public static final int confirmBtnMarginLeft=0x7f0601eb;
  public static final int confirmBtnRadiusSize=0x7f0601ec;
  public static final int confirmBtnText=0x7f0601ed;
  public static final int confirmBtnTextColor=0x7f0601ee;
  public static final int confirmBtnTextSize=0x7f0601ef;
  public static final int confirmBtnTextStyle=0x7f0601f0;
  public static final int confirmBtnWidth=0x7f0601f1;
  /**
   * constraintRotate at 0x7f0601f2 comes before the constraintSet names because 'R' (0x52) is
   * below 'S' (0x53).
   */
  public static final int constraintRotate=0x7f0601f2;
  public static final int constraintSet=0x7f0601f3;
  public static final int constraintSetEnd=0x7f0601f4;
  public static final int constraintSetStart=0x7f0601f5;
  /**
   * This name comes after constraintSetStart because the eleventh characters differ: '_' (0x5F) is
   * above 'S' (0x53). It is still below 's' (0x73), so constraints at 0x7f0601f8 comes after both
   * underscore names.
   */
  public static final int constraint_referenced_ids=0x7f0601f6;
  public static final int constraint_referenced_tags=0x7f0601f7;
  public static final int constraints=0x7f0601f8;
  public static final int content=0x7f0601f9;
  public static final int contentDescription=0x7f0601fa;
  public static final int contentInsetEnd=0x7f0601fb;
  public static final int contentInsetEndWithActions=0x7f0601fc;
  public static final int contentInsetLeft=0x7f0601fd;
  public static final int contentInsetRight=0x7f0601fe;
  public static final int contentInsetStart=0x7f0601ff;
  /**
   * This longer name shares the whole of contentInsetStart and so sorts right after it. The low
   * part of the number also rolls over here, since 0x7f0601ff plus 1 is 0x7f060200. The values
   * keep going with no break.
   */
  public static final int contentInsetStartWithNavigation=0x7f060200;
  public static final int contentMaxHeight=0x7f060201;
  public static final int contentMaxWidth=0x7f060202;
  public static final int contentPadding=0x7f060203;
  public static final int contentPaddingBottom=0x7f060204;
  public static final int contentPaddingEnd=0x7f060205;
  public static final int contentPaddingLeft=0x7f060206;
  public static final int contentPaddingRight=0x7f060207;
  public static final int contentPaddingStart=0x7f060208;
  public static final int contentPaddingTop=0x7f060209;
  public static final int contentScrim=0x7f06020a;
  /**
   * The step from contentScrim at 0x7f06020a to this value is 2, not 1, because no constant here
   * holds 0x7f06020b. From this point on, position and offset part ways. contrast is the 56th
   * constant, so it would sit 55 above 0x7f0601d4 if the values were packed. Instead it sits 0x38,
   * which is 56, above it.
   */
  public static final int contrast=0x7f06020c;
  public static final int controlBackground=0x7f06020d;
  public static final int coordinatorLayoutStyle=0x7f06020e;
  public static final int coplanarSiblingViewId=0x7f06020f;
  /**
   * cornerFamily comes before its four corner variants because it is their shared prefix. The
   * variants run BottomLeft, BottomRight, TopLeft, TopRight, since 'B' is below 'T' and 'L' is
   * below 'R'. The cornerSize group that follows uses the same order.
   */
  public static final int cornerFamily=0x7f060210;
  public static final int cornerFamilyBottomLeft=0x7f060211;
  public static final int cornerFamilyBottomRight=0x7f060212;
  public static final int cornerFamilyTopLeft=0x7f060213;
  public static final int cornerFamilyTopRight=0x7f060214;
  public static final int cornerRadius=0x7f060215;
  public static final int cornerSize=0x7f060216;
  public static final int cornerSizeBottomLeft=0x7f060217;
  public static final int cornerSizeBottomRight=0x7f060218;
  public static final int cornerSizeTopLeft=0x7f060219;
  public static final int cornerSizeTopRight=0x7f06021a;
  /**
   * The underscore names come after every cornerSize name because '_' is above 'S'. corner_radius
   * at 0x7f06021d sits between the bottom and top names because 'r' falls between 'b' and 't'.
   */
  public static final int corner_bottom_left_radius=0x7f06021b;
  public static final int corner_bottom_right_radius=0x7f06021c;
  public static final int corner_radius=0x7f06021d;
  public static final int corner_top_left_radius=0x7f06021e;
  public static final int corner_top_right_radius=0x7f06021f;
  /**
   * This value follows corner_top_right_radius because "cou" sorts after "cor". Every name from
   * here to the end of the class begins with "coui". Here 'A' followed by an uppercase 'H' sorts
   * before couiActivity..., since 'H' is below 'c'.
   */
  public static final int couiAHavePriority=0x7f060220;
  public static final int couiActivityDialogPreferenceStyle=0x7f060221;
  public static final int couiAlertDialogContentTextColor=0x7f060222;
  public static final int couiAlertDialogStyle=0x7f060223;
  public static final int couiAlertDialogTheme=0x7f060224;
  public static final int couiAssignment=0x7f060225;
  public static final int couiAssignmentColor=0x7f060226;
  public static final int couiAsyncLoad=0x7f060227;
  public static final int couiAutoCompleteWindowBackground=0x7f060228;
  public static final int couiAutoLoop=0x7f060229;
  public static final int couiAutoPlay=0x7f06022a;
  public static final int couiBStickToC=0x7f06022b;
  public static final int couiBackgroundMode=0x7f06022c;
  public static final int couiBannerType=0x7f06022d;
  public static final int couiBlurAnimLevel=0x7f06022e;
  public static final int couiBorderRadius=0x7f06022f;
  public static final int couiBottomAlertDialogButtonTextColor=0x7f060230;
  public static final int couiBottomAssignmentAlertDialogButtonTextColor=0x7f060231;
  public static final int couiBottomSheetDialogStyle=0x7f060232;
  public static final int couiBottomToolNavigationItemBg=0x7f060233;
  public static final int couiBottomToolNavigationItemSelector=0x7f060234;
  public static final int couiBtnDefaultTextColorDisable=0x7f060235;
  public static final int couiBtnDrawableColorDisabled=0x7f060236;
  public static final int couiBtnEyeColorNormal=0x7f060237;
  public static final int couiBtnEyeSlashColorLeftTop=0x7f060238;
  public static final int couiBtnPartCheckInnerColorOnDisabled=0x7f060239;
  public static final int couiBtnRadioColorOn=0x7f06023a;
  public static final int couiBtnSecondaryTextColorDisable=0x7f06023b;
  /**
   * couiButton at 0x7f06023c comes after all the couiBtn names at 0x7f060235 to 0x7f06023b because
   * 't' is below 'u'. couiButton is also the shared prefix of the eleven couiButton...Style names
   * that follow.
   */
  public static final int couiButton=0x7f06023c;
  public static final int couiButtonColorfulBlueStyle=0x7f06023d;
  public static final int couiButtonColorfulDefaultStyle=0x7f06023e;
  public static final int couiButtonColorfulGreenStyle=0x7f06023f;
  public static final int couiButtonColorfulLargeStyle=0x7f060240;
  public static final int couiButtonColorfulRedStyle=0x7f060241;
  public static final int couiButtonColorfulWhiteStyle=0x7f060242;
  public static final int couiButtonDetailStyle=0x7f060243;
  public static final int couiButtonNetworkStyle=0x7f060244;
  public static final int couiButtonNextStyle=0x7f060245;
  public static final int couiButtonPreferenceStyle=0x7f060246;
  public static final int couiButtonStressStyle=0x7f060247;
  /**
   * couiCardBLCornerRadius and couiCardBRCornerRadius come before couiCardBackgroundColor at
   * 0x7f06024a. The uppercase 'L' (0x4C) and 'R' (0x52) are below the lowercase 'a' (0x61) in
   * "Background".
   */
  public static final int couiCardBLCornerRadius=0x7f060248;
  public static final int couiCardBRCornerRadius=0x7f060249;
  public static final int couiCardBackgroundColor=0x7f06024a;
  public static final int couiCardCornerRadius=0x7f06024b;
  public static final int couiCardCornerWeight=0x7f06024c;
  public static final int couiCardListHorizontalMargin=0x7f06024d;
  public static final int couiCardMultiInputEditTextStyle=0x7f06024e;
  public static final int couiCardRadius=0x7f06024f;
  public static final int couiCardRoundCornerRadius=0x7f060250;
  public static final int couiCardSingleInputEditTextStyle=0x7f060251;
  public static final int couiCardTLCornerRadius=0x7f060252;
  public static final int couiCardTRCornerRadius=0x7f060253;
  public static final int couiCenterAlertDialogButtonTextColor=0x7f060254;
  public static final int couiCheckBoxAssignment=0x7f060255;
  public static final int couiCheckBoxPreferenceStyle=0x7f060256;
  public static final int couiCheckBoxState=0x7f060257;
  public static final int couiCheckBoxStyle=0x7f060258;
  public static final int couiCheckBoxWithDividerPreferenceStyle=0x7f060259;
  public static final int couiChild=0x7f06025a;
  public static final int couiChipGroupStyle=0x7f06025b;
  public static final int couiChipStyle=0x7f06025c;
  /**
   * All the couiCircle names come before the couiCircular names starting at 0x7f060267. After
   * "Circ", the characters 'l','e' come before 'u', so "Circle" sorts ahead of "Circul" regardless
   * of what follows.
   */
  public static final int couiCircleMax=0x7f06025d;
  public static final int couiCircleProgress=0x7f06025e;
  public static final int couiCircleProgressBarBgCircleColor=0x7f06025f;
  public static final int couiCircleProgressBarColor=0x7f060260;
  public static final int couiCircleProgressBarHeight=0x7f060261;
  public static final int couiCircleProgressBarLargeStyle=0x7f060262;
  public static final int couiCircleProgressBarMediumStyle=0x7f060263;
  public static final int couiCircleProgressBarStyle=0x7f060264;
  public static final int couiCircleProgressBarType=0x7f060265;
  public static final int couiCircleProgressBarWidth=0x7f060266;
  public static final int couiCircularErrorDrawableTint=0x7f060267;
  public static final int couiCircularMax=0x7f060268;
  public static final int couiCircularPauseDrawableTint=0x7f060269;
  public static final int couiCircularProgress=0x7f06026a;
  public static final int couiCircularProgressBarColor=0x7f06026b;
  public static final int couiCircularProgressBarHeight=0x7f06026c;
  public static final int couiCircularProgressBarLargeStyle=0x7f06026d;
  public static final int couiCircularProgressBarMediumStyle=0x7f06026e;
  public static final int couiCircularProgressBarSize=0x7f06026f;
  public static final int couiCircularProgressBarStyle=0x7f060270;
  public static final int couiCircularProgressBarTrackColor=0x7f060271;
  public static final int couiCircularProgressBarType=0x7f060272;
  public static final int couiCircularProgressBarWidth=0x7f060273;
  public static final int couiClickStyle=0x7f060274;
  public static final int couiClipType=0x7f060275;
  public static final int couiCodeInputCount=0x7f060276;
  public static final int couiColorAdditional=0x7f060277;
  public static final int couiColorAssist=0x7f060278;
  public static final int couiColorAzure=0x7f060279;
  public static final int couiColorAzureVariant=0x7f06027a;
  public static final int couiColorBackground=0x7f06027b;
  public static final int couiColorBackgroundElevated=0x7f06027c;
  public static final int couiColorBackgroundElevatedWithCard=0x7f06027d;
  public static final int couiColorBackgroundTop=0x7f06027e;
  public static final int couiColorBackgroundWithCard=0x7f06027f;
  public static final int couiColorBackgroundWithTag=0x7f060280;
  public static final int couiColorBar=0x7f060281;
  public static final int couiColorBlue=0x7f060282;
  public static final int couiColorBlueVariant=0x7f060283;
  public static final int couiColorBottomBar=0x7f060284;
  public static final int couiColorCard=0x7f060285;
  public static final int couiColorCardBackground=0x7f060286;
  public static final int couiColorCardPressed=0x7f060287;
  /**
   * Digits are compared as characters, not as numbers. So Container12 (0x7f060288) and Container16
   * (0x7f060289) come before Container4 (0x7f06028a) and Container8 (0x7f06028b), since '1' is
   * below '4' and '4' is below '8'. All four come before couiColorContainerAzure at 0x7f06028c
   * because digits sort below letters.
   */
  public static final int couiColorContainer12=0x7f060288;
  public static final int couiColorContainer16=0x7f060289;
  public static final int couiColorContainer4=0x7f06028a;
  public static final int couiColorContainer8=0x7f06028b;
  public static final int couiColorContainerAzure=0x7f06028c;
  public static final int couiColorContainerBlue=0x7f06028d;
  public static final int couiColorContainerCyan=0x7f06028e;
  public static final int couiColorContainerGreen=0x7f06028f;
  public static final int couiColorContainerMint=0x7f060290;
  public static final int couiColorContainerOrange=0x7f060291;
  public static final int couiColorContainerPurple=0x7f060292;
  public static final int couiColorContainerRed=0x7f060293;
  public static final int couiColorContainerSolid=0x7f060294;
  public static final int couiColorContainerTheme=0x7f060295;
  public static final int couiColorContainerThemeHalftone=0x7f060296;
  public static final int couiColorContainerViolet=0x7f060297;
  public static final int couiColorContainerYellow=0x7f060298;
  public static final int couiColorControls=0x7f060299;
  public static final int couiColorCyan=0x7f06029a;
  public static final int couiColorCyanVariant=0x7f06029b;
  public static final int couiColorDisable=0x7f06029c;
  public static final int couiColorDisabledNeutral=0x7f06029d;
  public static final int couiColorDivider=0x7f06029e;
  public static final int couiColorError=0x7f06029f;
  public static final int couiColorErrorTextBg=0x7f0602a0;
  public static final int couiColorFillSolid=0x7f0602a1;
  public static final int couiColorFillThin=0x7f0602a2;
  public static final int couiColorFocus=0x7f0602a3;
  public static final int couiColorFocusOutline=0x7f0602a4;
  public static final int couiColorGreen=0x7f0602a5;
  public static final int couiColorGreenVariant=0x7f0602a6;
  public static final int couiColorHintNeutral=0x7f0602a7;
  public static final int couiColorHover=0x7f0602a8;
  public static final int couiColorLabelOnColor=0x7f0602a9;
  public static final int couiColorLabelPrimary=0x7f0602aa;
  public static final int couiColorLabelQuaternary=0x7f0602ab;
  public static final int couiColorLabelSecondary=0x7f0602ac;
  public static final int couiColorLabelSecondaryVariant=0x7f0602ad;
  public static final int couiColorLabelTertiary=0x7f0602ae;
  public static final int couiColorLabelTheme=0x7f0602af;
  public static final int couiColorLink=0x7f0602b0;
  public static final int couiColorMask=0x7f0602b1;
  public static final int couiColorMint=0x7f0602b2;
  public static final int couiColorMintVariant=0x7f0602b3;
  public static final int couiColorOnPrimary=0x7f0602b4;
  public static final int couiColorOnSecondary=0x7f0602b5;
  public static final int couiColorOrange=0x7f0602b6;
  public static final int couiColorOrangeVariant=0x7f0602b7;
  public static final int couiColorPress=0x7f0602b8;
  public static final int couiColorPressBackground=0x7f0602b9;
  /**
   * couiColorPrimary at 0x7f0602ba comes before PrimaryNeutral, PrimaryText and PrimaryTextOnPopup
   * because it is their prefix. PrimaryText comes before PrimaryTextOnPopup for the same reason.
   */
  public static final int couiColorPrimary=0x7f0602ba;
  public static final int couiColorPrimaryNeutral=0x7f0602bb;
  public static final int couiColorPrimaryText=0x7f0602bc;
  public static final int couiColorPrimaryTextOnPopup=0x7f0602bd;
  public static final int couiColorPurple=0x7f0602be;
  public static final int couiColorPurpleVariant=0x7f0602bf;
  public static final int couiColorQuarternaryNeutral=0x7f0602c0;
  public static final int couiColorRed=0x7f0602c1;
  public static final int couiColorRedVariant=0x7f0602c2;
  public static final int couiColorRipplePressBackground=0x7f0602c3;
  public static final int couiColorSecondNeutral=0x7f0602c4;
  public static final int couiColorSecondary=0x7f0602c5;
  public static final int couiColorSuccess=0x7f0602c6;
  public static final int couiColorSurface=0x7f0602c7;
  public static final int couiColorSurfaceTop=0x7f0602c8;
  public static final int couiColorSurfaceWithCard=0x7f0602c9;
  public static final int couiColorTips=0x7f0602ca;
  public static final int couiColorViolet=0x7f0602cb;
  public static final int couiColorVioletVariant=0x7f0602cc;
  public static final int couiColorYellow=0x7f0602cd;
  public static final int couiColorYellowVariant=0x7f0602ce;
  public static final int couiCommonDisabledColor=0x7f0602cf;
  public static final int couiCommonHintColor=0x7f0602d0;
  public static final int couiCommonLinkColor=0x7f0602d1;
  public static final int couiCommonPrimaryColor=0x7f0602d2;
  public static final int couiCommonSecondaryColor=0x7f0602d3;
  public static final int couiCommonTipsColor=0x7f0602d4;
  public static final int couiCommonWarningColor=0x7f0602d5;
  public static final int couiContent=0x7f0602d6;
  public static final int couiCornerRadius=0x7f0602d7;
  public static final int couiDatePickerStyle=0x7f0602d8;
  public static final int couiDefStep=0x7f0602d9;
  public static final int couiDefaultDrawable=0x7f0602da;
  public static final int couiDefaultStrokeColor=0x7f0602db;
  public static final int couiDefaultTextColor=0x7f0602dc;
  public static final int couiDialogBlurBackground=0x7f0602dd;
  public static final int couiDisabledStrokeColor=0x7f0602de;
  public static final int couiDividerDrawable=0x7f0602df;
  public static final int couiDotDiameter=0x7f0602e0;
  public static final int couiDraggableVerticalLinearLayoutStyle=0x7f0602e1;
  public static final int couiDrawableTagViewImage=0x7f0602e2;
  public static final int couiDrawableTagViewImageTint=0x7f0602e3;
  public static final int couiEditLineColor=0x7f0602e4;
  public static final int couiEditTextDeleteBgColorNormal=0x7f0602e5;
  public static final int couiEditTextDeleteIconNormal=0x7f0602e6;
  public static final int couiEditTextDeleteIconPressed=0x7f0602e7;
  public static final int couiEditTextErrorColor=0x7f0602e8;
  public static final int couiEditTextHintLines=0x7f0602e9;
  public static final int couiEditTextIsEllipsis=0x7f0602ea;
  public static final int couiEditTextLineHintDisableStyle=0x7f0602eb;
  public static final int couiEditTextLineStyle=0x7f0602ec;
  public static final int couiEditTextNoEllipsisText=0x7f0602ed;
  public static final int couiEditTextRectangleStyle=0x7f0602ee;
  public static final int couiEditTextWarningBackground=0x7f0602ef;
  public static final int couiEllipsisDiameter=0x7f0602f0;
  public static final int couiEmptyHint=0x7f0602f1;
  public static final int couiEnableError=0x7f0602f2;
  public static final int couiEnableInputCount=0x7f0602f3;
  public static final int couiEnablePassword=0x7f0602f4;
  public static final int couiEnableSecurityInput=0x7f0602f5;
  /**
   * couiEnalbeClickSpan is spelled as shown, and that spelling fixes its place. "Ena" followed by
   * 'l' sorts after every "Enable" name, whose next letter is 'b'. It still sorts before
   * couiEnlargeNavigationViewBg at 0x7f0602f7, because 'a' is below 'l'.
   */
  public static final int couiEnalbeClickSpan=0x7f0602f6;
  public static final int couiEnlargeNavigationViewBg=0x7f0602f7;
  public static final int couiFocusStrokeWidth=0x7f0602f8;
  public static final int couiFocusTextColor=0x7f0602f9;
  public static final int couiFullPageStatementDividerColor=0x7f0602fa;
  public static final int couiFullPageStatementPrivacyIcon=0x7f0602fb;
  public static final int couiFullPageStatementStyle=0x7f0602fc;
  public static final int couiFullPageStatementTextButtonColor=0x7f0602fd;
  public static final int couiFullPageStatementTextColor=0x7f0602fe;
  public static final int couiFullPageStatementTitleText=0x7f0602ff;
  /**
   * The low part rolls over again, from couiFullPageStatementTitleText at 0x7f0602ff to this value
   * at 0x7f060300, and the step is still exactly 1.
   */
  public static final int couiHandleViewHasPressAnim=0x7f060300;
  public static final int couiHasBorder=0x7f060301;
  public static final int couiHasDefaultPic=0x7f060302;
  public static final int couiHeight=0x7f060303;
  public static final int couiHideBottomShadow=0x7f060304;
  public static final int couiHideLeftShadow=0x7f060305;
  public static final int couiHideRightShadow=0x7f060306;
  public static final int couiHideTopShadow=0x7f060307;
  public static final int couiHint=0x7f060308;
  public static final int couiHintAnimationEnabled=0x7f060309;
  public static final int couiHintEnabled=0x7f06030a;
  public static final int couiHintRedDotColor=0x7f06030b;
  public static final int couiHintRedDotSmallStyle=0x7f06030c;
  public static final int couiHintRedDotStyle=0x7f06030d;
  public static final int couiHintRedDotTextColor=0x7f06030e;
  public static final int couiHintRedDotType=0x7f06030f;
  public static final int couiHintRedPointMode=0x7f060310;
  public static final int couiHintRedPointNum=0x7f060311;
  public static final int couiHintRedPointText=0x7f060312;
  public static final int couiHintTextSize=0x7f060313;
  public static final int couiHorizontalGap=0x7f060314;
  public static final int couiHorizontalProgressBarBackgroundColor=0x7f060315;
  public static final int couiHorizontalProgressBarProgressColor=0x7f060316;
  public static final int couiHorizontalProgressBarStyle=0x7f060317;
  public static final int couiHorizontalProgressNeedRadius=0x7f060318;
  public static final int couiIconSeekBarMax=0x7f060319;
  public static final int couiIconSeekBarProgress=0x7f06031a;
  public static final int couiIconSeekBarStyle=0x7f06031b;
  public static final int couiIconSeekBarType=0x7f06031c;
  public static final int couiIconStyle=0x7f06031d;
  public static final int couiIfFollowHand=0x7f06031e;
  /**
   * The step from couiIfFollowHand at 0x7f06031e to this value at 0x7f060321 is 3. No constant in
   * this class holds 0x7f06031f or 0x7f060320.
   */
  public static final int couiInputMaxCount=0x7f060321;
  public static final int couiInputMinCount=0x7f060322;
  public static final int couiInputPreferenceEditTextStyle=0x7f060323;
  public static final int couiInputPreferenceStyle=0x7f060324;
  /**
   * The step from couiInputPreferenceStyle at 0x7f060324 is 2, because no constant here holds
   * 0x7f060325. This is the last of the four skipped values. couiInputType has zero-based position
   * 334 but sits 0x152, which is 338, above 0x7f0601d4. The difference of 4 is the skipped count.
   */
  public static final int couiInputType=0x7f060326;
  public static final int couiInstallDefaultColor=0x7f060327;
  public static final int couiInstallGiftBg=0x7f060328;
  public static final int couiInstallLoadProgressCircleStyle=0x7f060329;
  public static final int couiInstallLoadProgressLargeStyle=0x7f06032a;
  public static final int couiInstallLoadProgressSmallStyle=0x7f06032b;
  public static final int couiInstallLoadProgressStyle=0x7f06032c;
  public static final int couiInstallPadding=0x7f06032d;
  /**
   * couiInstallTextsize is spelled with a lowercase 's', so it comes before couiInstallTextview
   * only because 's' is below 'v'. If it were written with an uppercase 'S', it would still come
   * first, since uppercase sorts below every lowercase letter.
   */
  public static final int couiInstallTextsize=0x7f06032e;
  public static final int couiInstallTextview=0x7f06032f;
  public static final int couiInstallViewHeight=0x7f060330;
  public static final int couiInstallViewWidth=0x7f060331;
  public static final int couiIntentSeekBarStyle=0x7f060332;
  public static final int couiIsCustomIcon=0x7f060333;
  public static final int couiIsDrawBackground=0x7f060334;
  public static final int couiIsHandlePanel=0x7f060335;
  public static final int couiIsScenesMode=0x7f060336;
  public static final int couiIsSplitHideWithActionBar=0x7f060337;
  public static final int couiItemLayoutType=0x7f060338;
  public static final int couiJumpPreferenceStyle=0x7f060339;
  public static final int couiJustShowFocusLine=0x7f06033a;
  public static final int couiLargeTextSize=0x7f06033b;
  public static final int couiLargeWidth=0x7f06033c;
  public static final int couiLeftItemWidth=0x7f06033d;
  public static final int couiLimitMaxWidth=0x7f06033e;
  public static final int couiListGridNumber=0x7f06033f;
  public static final int couiLoadInstallProgressPreferenceStyle=0x7f060340;
  public static final int couiLoadProgressColor=0x7f060341;
  public static final int couiLoadProgressStyle=0x7f060342;
  public static final int couiLoadingType=0x7f060343;
  public static final int couiLoadingViewBgCircleColor=0x7f060344;
  public static final int couiLoadingViewColor=0x7f060345;
  public static final int couiLoadingViewHeight=0x7f060346;
  public static final int couiLoadingViewLargeStyle=0x7f060347;
  public static final int couiLoadingViewMediumStyle=0x7f060348;
  public static final int couiLoadingViewStyle=0x7f060349;
  public static final int couiLoadingViewType=0x7f06034a;
  public static final int couiLoadingViewWidth=0x7f06034b;
  public static final int couiLoopDuration=0x7f06034c;
  public static final int couiLottieLoadingJsonName=0x7f06034d;
  public static final int couiLottieLoadingRawRes=0x7f06034e;
  public static final int couiLottieLoadingViewHeight=0x7f06034f;
  public static final int couiLottieLoadingViewStyle=0x7f060350;
  public static final int couiLottieLoadingViewWidth=0x7f060351;
  public static final int couiMarginEndOfA=0x7f060352;
  public static final int couiMarkAssignment=0x7f060353;
  public static final int couiMarkPreferenceStyle=0x7f060354;
  public static final int couiMarkStyle=0x7f060355;
  /**
   * couiMax at 0x7f060356 is followed by couiMaxHeight and couiMaxWidth, and only then by
   * couiMaximum at 0x7f060359. The uppercase 'H' and 'W' are below the lowercase 'i', even though
   * couiMaximum is the shortest of the three extensions.
   */
  public static final int couiMax=0x7f060356;
  public static final int couiMaxHeight=0x7f060357;
  public static final int couiMaxWidth=0x7f060358;
  public static final int couiMaximum=0x7f060359;
  public static final int couiMediumWidth=0x7f06035a;
  public static final int couiMenuPreferenceStyle=0x7f06035b;
  public static final int couiMessageLayoutMarginEnd=0x7f06035c;
  public static final int couiMinimum=0x7f06035d;
  /**
   * couiNOPickerPaddingLeft at 0x7f06035e comes before couiNaviBackground at 0x7f060360 because
   * the uppercase 'O' (0x4F) is below the lowercase 'a' (0x61).
   */
  public static final int couiNOPickerPaddingLeft=0x7f06035e;
  public static final int couiNOPickerPaddingRight=0x7f06035f;
  public static final int couiNaviBackground=0x7f060360;
  public static final int couiNaviIconTint=0x7f060361;
  public static final int couiNaviMenu=0x7f060362;
  public static final int couiNaviTextColor=0x7f060363;
  public static final int couiNaviTextSize=0x7f060364;
  public static final int couiNaviTipsNumber=0x7f060365;
  /**
   * This is the highest value in the class. From 0x7f0601d4 to 0x7f060366 inclusive there are
   * 0x193, which is 403, possible values. The 399 constants use all but the four skipped ones.
   */
  public static final int couiNaviTipsType=0x7f060366;
}
