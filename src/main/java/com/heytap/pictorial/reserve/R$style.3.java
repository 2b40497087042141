/*
 * Maps style and theme names to int resource IDs, so Java code can hand a style to platform calls
 * that take a resource number. There are no methods and no state: each field is a compile-time
 * constant, which the Java compiler copies into every class that reads it, so a changed value
 * reaches callers only after they are recompiled. The 264 fields all share the high half 0x7f13,
 * and no two share a value. Declaration order does not follow numeric order, so any code that
 * reasons about ranges must compare the values, not the field positions.
 */
package com.heytap.pictorial.reserve;

// Style resource IDs.
public final class R$style {
    /**
     * Smallest value in the class. The Theme_AppCompat family, through
     * Theme_AppCompat_NoActionBar, fills 0x7f1303ec to 0x7f130401 with no hole: 0x401 − 0x3ec + 1
     * = 22 values, one for each of its 22 fields. Because these are constants, they can also serve
     * as case labels in a switch.
     */
    public static final int Theme_AppCompat              = 0x7f1303ec; // 0x7f1303ec

    public static final int Theme_AppCompat_CompactMenu  = 0x7f1303ed; // 0x7f1303ed

    public static final int Theme_AppCompat_DayNight     = 0x7f1303ee; // 0x7f1303ee

    public static final int Theme_AppCompat_DayNight_DarkActionBar  = 0x7f1303ef; // 0x7f1303ef

    /**
     * Inside a Dialog family the numbers run Dialog, then its Dialog_ children, then
     * DialogWhenLarge. Here that is 0x7f1303f0 Dialog, 0x7f1303f1 Alert, 0x7f1303f2 MinWidth and
     * 0x7f1303f3 DialogWhenLarge, even though DialogWhenLarge is declared right after Dialog.
     */
    public static final int Theme_AppCompat_DayNight_Dialog    = 0x7f1303f0; // 0x7f1303f0

    /**
     * Declared before Dialog_Alert but numerically two above it (0x3f3 − 0x3f1 = 2). A scan that
     * stops at the first larger value would skip the two entries below.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge  = 0x7f1303f3; // 0x7f1303f3

    public static final int Theme_AppCompat_DayNight_Dialog_Alert   = 0x7f1303f1; // 0x7f1303f1

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth  = 0x7f1303f2; // 0x7f1303f2

    public static final int Theme_AppCompat_DayNight_NoActionBar   = 0x7f1303f4; // 0x7f1303f4

    public static final int Theme_AppCompat_Dialog                 = 0x7f1303f5; // 0x7f1303f5

    /**
     * Same shape as the DayNight family, moved up by five: Dialog 0x3f5, Alert 0x3f6, MinWidth
     * 0x3f7, DialogWhenLarge 0x3f8. Each step of 0x3f0 → 0x3f5 gives the matching member.
     */
    public static final int Theme_AppCompat_DialogWhenLarge   = 0x7f1303f8; // 0x7f1303f8

    public static final int Theme_AppCompat_Dialog_Alert        = 0x7f1303f6; // 0x7f1303f6

    public static final int Theme_AppCompat_Dialog_MinWidth        = 0x7f1303f7; // 0x7f1303f7

    public static final int Theme_AppCompat_Empty                  = 0x7f1303f9; // 0x7f1303f9

    public static final int Theme_AppCompat_Light                  = 0x7f1303fa; // 0x7f1303fa

    public static final int Theme_AppCompat_Light_DarkActionBar    = 0x7f1303fb; // 0x7f1303fb

    public static final int Theme_AppCompat_Light_Dialog           = 0x7f1303fc; // 0x7f1303fc

    /**
     * Light repeats the pattern at 0x3fc to 0x3ff. DialogWhenLarge takes the top of that
     * four-value run, so Light_NoActionBar follows at 0x400.
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge   = 0x7f1303ff; // 0x7f1303ff

    public static final int Theme_AppCompat_Light_Dialog_Alert     = 0x7f1303fd; // 0x7f1303fd

    public static final int Theme_AppCompat_Light_Dialog_MinWidth   = 0x7f1303fe; // 0x7f1303fe

    public static final int Theme_AppCompat_Light_NoActionBar      = 0x7f130400; // 0x7f130400

    public static final int Theme_AppCompat_NoActionBar            = 0x7f130401; // 0x7f130401

    /**
     * Theme_COUI starts the next run at 0x7f130402, straight after the AppCompat run ends at
     * 0x401. Counting Theme_COUI_Blue at 0x404, which is declared at the end of the class, this
     * run covers 0x402 to 0x42b with no hole: 0x42b − 0x402 + 1 = 42 values for 42 fields.
     */
    public static final int Theme_COUI                             = 0x7f130402; // 0x7f130402

    /**
     * The next value, 0x7f130403, is followed in this listing by 0x405. The 0x404 between them
     * belongs to Theme_COUI_Blue, declared last, so a tool listing free IDs must read the whole
     * class before it counts a value as unused.
     */
    public static final int Theme_COUI_ActivityDialog              = 0x7f130403; // 0x7f130403

    /**
     * Blue, Green, Orange, Red and Yellow each hold three consecutive values: the base theme,
     * _Alert, then _COUIBottomSheetDialog. For Blue that is 0x404, 0x405 and 0x406. Purple (0x424)
     * and Skyblue (0x428) have only the base entry here.
     */
    public static final int Theme_COUI_Blue_Alert                  = 0x7f130405; // 0x7f130405

    public static final int Theme_COUI_Blue_COUIBottomSheetDialog  = 0x7f130406; // 0x7f130406

    /**
     * Dark is followed by seven color variants at 0x408 to 0x40e, in name order Blue, Green,
     * Orange, Purple, Red, Skyblue, Yellow. Light repeats this at 0x416 to 0x41c, so in these
     * values a color sits at the same offset from either base. Red is one example: 0x40c − 0x407 =
     * 5 and 0x41a − 0x415 = 5. Nothing in this class enforces that offset, so it is safer to name
     * the field than to add to the base.
     */
    public static final int Theme_COUI_Dark                        = 0x7f130407; // 0x7f130407

    public static final int Theme_COUI_Dark_Blue                   = 0x7f130408; // 0x7f130408

    public static final int Theme_COUI_Dark_Green                  = 0x7f130409; // 0x7f130409

    public static final int Theme_COUI_Dark_Orange                 = 0x7f13040a; // 0x7f13040a

    public static final int Theme_COUI_Dark_Purple                 = 0x7f13040b; // 0x7f13040b

    public static final int Theme_COUI_Dark_Red                    = 0x7f13040c; // 0x7f13040c

    public static final int Theme_COUI_Dark_Skyblue                = 0x7f13040d; // 0x7f13040d

    public static final int Theme_COUI_Dark_Yellow                 = 0x7f13040e; // 0x7f13040e

    /**
     * Dialog 0x40f, Dialog_Alert 0x410 and Dialog_Alert_Share 0x411 are consecutive, each child
     * directly after its parent.
     */
    public static final int Theme_COUI_Dialog                      = 0x7f13040f; // 0x7f13040f

    public static final int Theme_COUI_Dialog_Alert                = 0x7f130410; // 0x7f130410

    public static final int Theme_COUI_Dialog_Alert_Share          = 0x7f130411; // 0x7f130411

    /**
     * Green follows the base, _Alert, sheet triple: 0x412, 0x413, 0x414. Orange repeats it at
     * 0x421 to 0x423, Red at 0x425 to 0x427 and Yellow at 0x429 to 0x42b.
     */
    public static final int Theme_COUI_Green                       = 0x7f130412; // 0x7f130412

    public static final int Theme_COUI_Green_Alert                 = 0x7f130413; // 0x7f130413

    public static final int Theme_COUI_Green_COUIBottomSheetDialog = 0x7f130414; // 0x7f130414

    public static final int Theme_COUI_Light                       = 0x7f130415; // 0x7f130415

    public static final int Theme_COUI_Light_Blue                  = 0x7f130416; // 0x7f130416

    public static final int Theme_COUI_Light_Green                 = 0x7f130417; // 0x7f130417

    public static final int Theme_COUI_Light_Orange                = 0x7f130418; // 0x7f130418

    public static final int Theme_COUI_Light_Purple                = 0x7f130419; // 0x7f130419

    public static final int Theme_COUI_Light_Red                   = 0x7f13041a; // 0x7f13041a

    public static final int Theme_COUI_Light_Skyblue               = 0x7f13041b; // 0x7f13041b

    public static final int Theme_COUI_Light_Yellow                = 0x7f13041c; // 0x7f13041c

    /**
     * Main and its three suffixed forms take the four consecutive values 0x41d to 0x420, in name
     * order.
     */
    public static final int Theme_COUI_Main                        = 0x7f13041d; // 0x7f13041d

    public static final int Theme_COUI_Main_Dark                   = 0x7f13041e; // 0x7f13041e

    public static final int Theme_COUI_Main_Light                  = 0x7f13041f; // 0x7f13041f

    public static final int Theme_COUI_Main_NearX                  = 0x7f130420; // 0x7f130420

    public static final int Theme_COUI_Orange                      = 0x7f130421; // 0x7f130421

    public static final int Theme_COUI_Orange_Alert                = 0x7f130422; // 0x7f130422

    public static final int Theme_COUI_Orange_COUIBottomSheetDialog = 0x7f130423; // 0x7f130423

    /**
     * Purple at 0x424 is squeezed between Orange's sheet entry 0x423 and Red at 0x425, with no
     * children of its own.
     */
    public static final int Theme_COUI_Purple                      = 0x7f130424; // 0x7f130424

    public static final int Theme_COUI_Red                         = 0x7f130425; // 0x7f130425

    public static final int Theme_COUI_Red_Alert                   = 0x7f130426; // 0x7f130426

    public static final int Theme_COUI_Red_COUIBottomSheetDialog   = 0x7f130427; // 0x7f130427

    public static final int Theme_COUI_Skyblue                     = 0x7f130428; // 0x7f130428

    public static final int Theme_COUI_Yellow                      = 0x7f130429; // 0x7f130429

    public static final int Theme_COUI_Yellow_Alert                = 0x7f13042a; // 0x7f13042a

    public static final int Theme_COUI_Yellow_COUIBottomSheetDialog = 0x7f13042b; // 0x7f13042b

    /**
     * Theme_Design starts at 0x42d. The value 0x7f13042c, just past
     * Theme_COUI_Yellow_COUIBottomSheetDialog at 0x42b, is held by no field in this class. The
     * Design group then fills 0x42d to 0x432, six values for six fields.
     */
    public static final int Theme_Design                           = 0x7f13042d; // 0x7f13042d

    public static final int Theme_Design_BottomSheetDialog         = 0x7f13042e; // 0x7f13042e

    public static final int Theme_Design_Light                     = 0x7f13042f; // 0x7f13042f

    public static final int Theme_Design_Light_BottomSheetDialog   = 0x7f130430; // 0x7f130430

    public static final int Theme_Design_Light_NoActionBar         = 0x7f130431; // 0x7f130431

    public static final int Theme_Design_NoActionBar               = 0x7f130432; // 0x7f130432

    public static final int Theme_HEYTAP_NoActionBar                   = 0x7f130433; // 0x7f130433

    /**
     * The Theme_Material3 run fills 0x434 to 0x451, which is 0x451 − 0x434 + 1 = 30 values for 30
     * fields. It splits into Dark (0x434–0x43b), DayNight (0x43c–0x443), DynamicColors
     * (0x444–0x449) and Light (0x44a–0x451). The single entry at 0x433 sits between the Design run
     * and this one.
     */
    public static final int Theme_Material3_Dark                            = 0x7f130434; // 0x7f130434

    public static final int Theme_Material3_Dark_BottomSheetDialog          = 0x7f130435; // 0x7f130435

    public static final int Theme_Material3_Dark_Dialog                     = 0x7f130436; // 0x7f130436

    /**
     * Dark follows the Dialog pattern: Dialog 0x436, Alert 0x437, MinWidth 0x438, DialogWhenLarge
     * 0x439. The same member sits at the same offset in Dark, DayNight and Light; NoActionBar, for
     * example, is 0x43a − 0x434 = 6 and 0x450 − 0x44a = 6.
     */
    public static final int Theme_Material3_Dark_DialogWhenLarge            = 0x7f130439; // 0x7f130439

    public static final int Theme_Material3_Dark_Dialog_Alert               = 0x7f130437; // 0x7f130437

    public static final int Theme_Material3_Dark_Dialog_MinWidth            = 0x7f130438; // 0x7f130438

    public static final int Theme_Material3_Dark_NoActionBar                = 0x7f13043a; // 0x7f13043a

    /**
     * SideSheetDialog is the last of the eight Dark values (0x43b), so DayNight starts at 0x43c.
     */
    public static final int Theme_Material3_Dark_SideSheetDialog            = 0x7f13043b; // 0x7f13043b

    public static final int Theme_Material3_DayNight                        = 0x7f13043c; // 0x7f13043c

    public static final int Theme_Material3_DayNight_BottomSheetDialog      = 0x7f13043d; // 0x7f13043d

    public static final int Theme_Material3_DayNight_Dialog                 = 0x7f13043e; // 0x7f13043e

    public static final int Theme_Material3_DayNight_DialogWhenLarge        = 0x7f130441; // 0x7f130441

    public static final int Theme_Material3_DayNight_Dialog_Alert           = 0x7f13043f; // 0x7f13043f

    public static final int Theme_Material3_DayNight_Dialog_MinWidth        = 0x7f130440; // 0x7f130440

    public static final int Theme_Material3_DayNight_NoActionBar            = 0x7f130442; // 0x7f130442

    public static final int Theme_Material3_DayNight_SideSheetDialog        = 0x7f130443; // 0x7f130443

    /**
     * DynamicColors pairs each of Dark, DayNight and Light with a NoActionBar form, giving 3 × 2 =
     * 6 values from 0x444 to 0x449.
     */
    public static final int Theme_Material3_DynamicColors_Dark              = 0x7f130444; // 0x7f130444

    public static final int Theme_Material3_DynamicColors_Dark_NoActionBar   = 0x7f130445; // 0x7f130445

    public static final int Theme_Material3_DynamicColors_DayNight          = 0x7f130446; // 0x7f130446

    public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar   = 0x7f130447; // 0x7f130447

    public static final int Theme_Material3_DynamicColors_Light              = 0x7f130448; // 0x7f130448

    public static final int Theme_Material3_DynamicColors_Light_NoActionBar   = 0x7f130449; // 0x7f130449

    public static final int Theme_Material3_Light                           = 0x7f13044a; // 0x7f13044a

    public static final int Theme_Material3_Light_BottomSheetDialog         = 0x7f13044b; // 0x7f13044b

    public static final int Theme_Material3_Light_Dialog                    = 0x7f13044c; // 0x7f13044c

    public static final int Theme_Material3_Light_DialogWhenLarge           = 0x7f13044f; // 0x7f13044f

    public static final int Theme_Material3_Light_Dialog_Alert              = 0x7f13044d; // 0x7f13044d

    public static final int Theme_Material3_Light_Dialog_MinWidth           = 0x7f13044e; // 0x7f13044e

    public static final int Theme_Material3_Light_NoActionBar               = 0x7f130450; // 0x7f130450

    public static final int Theme_Material3_Light_SideSheetDialog           = 0x7f130451; // 0x7f130451

    /**
     * The Theme_MaterialComponents run fills 0x452 to 0x480, which is 0x480 − 0x452 + 1 = 47
     * values for 47 fields. Many entries have a _Bridge twin.
     */
    public static final int Theme_MaterialComponents                        = 0x7f130452; // 0x7f130452

    public static final int Theme_MaterialComponents_BottomSheetDialog      = 0x7f130453; // 0x7f130453

    public static final int Theme_MaterialComponents_Bridge                = 0x7f130454; // 0x7f130454

    public static final int Theme_MaterialComponents_CompactMenu            = 0x7f130455; // 0x7f130455

    public static final int Theme_MaterialComponents_DayNight               = 0x7f130456; // 0x7f130456

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog   = 0x7f130457; // 0x7f130457

    /**
     * A _Bridge twin usually takes the value right after its theme, as in DayNight 0x456 and
     * DayNight_Bridge 0x458. That pair is not adjacent, because DayNight_BottomSheetDialog at
     * 0x457 sorts between them.
     */
    public static final int Theme_MaterialComponents_DayNight_Bridge        = 0x7f130458; // 0x7f130458

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar   = 0x7f130459; // 0x7f130459

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge   = 0x7f13045a; // 0x7f13045a

    public static final int Theme_MaterialComponents_DayNight_Dialog        = 0x7f13045b; // 0x7f13045b

    /**
     * DayNight_DialogWhenLarge is 0x463 and DayNight_Dialog is 0x45b. The gap 0x463 − 0x45b = 8
     * holds the seven Dialog_ children 0x45c to 0x462: Alert, Alert_Bridge, Bridge, FixedSize,
     * FixedSize_Bridge, MinWidth, MinWidth_Bridge.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge   = 0x7f130463; // 0x7f130463

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert   = 0x7f13045c; // 0x7f13045c

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge   = 0x7f13045d; // 0x7f13045d

    /**
     * Dialog_Bridge lands at 0x45e and not at Dialog + 1. In the value order Alert and
     * Alert_Bridge (0x45c, 0x45d) come before it, so a "_Bridge is the next value" rule holds only
     * for Alert, FixedSize, MinWidth and NoActionBar.
     */
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge   = 0x7f13045e; // 0x7f13045e

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize   = 0x7f13045f; // 0x7f13045f

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge   = 0x7f130460; // 0x7f130460

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth   = 0x7f130461; // 0x7f130461

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge   = 0x7f130462; // 0x7f130462

    public static final int Theme_MaterialComponents_DayNight_NoActionBar   = 0x7f130464; // 0x7f130464

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge   = 0x7f130465; // 0x7f130465

    /**
     * The plain Dialog group repeats the DayNight shape: Dialog at 0x466, seven children at 0x467
     * to 0x46d, and DialogWhenLarge at 0x46e, again 8 above Dialog.
     */
    public static final int Theme_MaterialComponents_Dialog                 = 0x7f130466; // 0x7f130466

    public static final int Theme_MaterialComponents_DialogWhenLarge        = 0x7f13046e; // 0x7f13046e

    public static final int Theme_MaterialComponents_Dialog_Alert           = 0x7f130467; // 0x7f130467

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge    = 0x7f130468; // 0x7f130468

    public static final int Theme_MaterialComponents_Dialog_Bridge          = 0x7f130469; // 0x7f130469

    public static final int Theme_MaterialComponents_Dialog_FixedSize       = 0x7f13046a; // 0x7f13046a

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge   = 0x7f13046b; // 0x7f13046b

    public static final int Theme_MaterialComponents_Dialog_MinWidth        = 0x7f13046c; // 0x7f13046c

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge   = 0x7f13046d; // 0x7f13046d

    /**
     * Light runs from 0x46f to 0x47e. It holds the base, BottomSheetDialog, Bridge, the
     * DarkActionBar pair 0x472/0x473, the Dialog group 0x474 to 0x47c, and the NoActionBar pair
     * 0x47d/0x47e.
     */
    public static final int Theme_MaterialComponents_Light                  = 0x7f13046f; // 0x7f13046f

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog   = 0x7f130470; // 0x7f130470

    public static final int Theme_MaterialComponents_Light_Bridge           = 0x7f130471; // 0x7f130471

    public static final int Theme_MaterialComponents_Light_DarkActionBar    = 0x7f130472; // 0x7f130472

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge   = 0x7f130473; // 0x7f130473

    public static final int Theme_MaterialComponents_Light_Dialog           = 0x7f130474; // 0x7f130474

    /**
     * Light_DialogWhenLarge is 0x47c − 0x474 = 8 above Light_Dialog, the same spacing as in the
     * DayNight and plain Dialog groups.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge   = 0x7f13047c; // 0x7f13047c

    public static final int Theme_MaterialComponents_Light_Dialog_Alert     = 0x7f130475; // 0x7f130475

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge   = 0x7f130476; // 0x7f130476

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge    = 0x7f130477; // 0x7f130477

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize   = 0x7f130478; // 0x7f130478

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge   = 0x7f130479; // 0x7f130479

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth   = 0x7f13047a; // 0x7f13047a

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge   = 0x7f13047b; // 0x7f13047b

    public static final int Theme_MaterialComponents_Light_NoActionBar      = 0x7f13047d; // 0x7f13047d

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge   = 0x7f13047e; // 0x7f13047e

    /**
     * NoActionBar at 0x47f and its Bridge at 0x480 close the MaterialComponents run.
     */
    public static final int Theme_MaterialComponents_NoActionBar             = 0x7f13047f; // 0x7f13047f

    public static final int Theme_MaterialComponents_NoActionBar_Bridge   = 0x7f130480; // 0x7f130480

    /**
     * These three unrelated themes take the consecutive values 0x481, 0x482 and 0x483 directly
     * after the MaterialComponents run.
     */
    public static final int Theme_PlayMusicDemo             = 0x7f130481; // 0x7f130481

    public static final int Theme_Transparent                                   = 0x7f130482; // 0x7f130482

    /**
     * 0x7f130483 is the largest Theme_ value. The next field begins at 0x7f1304dc, so 0x484 to
     * 0x4db, which is 0x4db − 0x484 + 1 = 88 values, are held by no field in this class.
     */
    public static final int Theme_UnifiedDistributionFramework                  = 0x7f130483;


    /**
     * The ThemeOverlay_MaterialComponents run fills 0x4dc to 0x4f5, 26 values for 26 fields. It is
     * declared in ascending order, so here source order and numeric order agree.
     */
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog   = 0x7f1304dc; // 0x7f1304dc

    public static final int ThemeOverlay_MaterialComponents_Dialog                 = 0x7f1304dd; // 0x7f1304dd

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert           = 0x7f1304de; // 0x7f1304de

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework   = 0x7f1304df; // 0x7f1304df

    public static final int ThemeOverlay_MaterialComponents_Light                  = 0x7f1304e0; // 0x7f1304e0

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework   = 0x7f1304e1; // 0x7f1304e1

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog   = 0x7f1304e2; // 0x7f1304e2

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered   = 0x7f1304e3; // 0x7f1304e3

    /**
     * Picker_Date at 0x4e4 is followed by its children in name order: Calendar 0x4e5, Header_Text
     * 0x4e6, Header_Text_Day 0x4e7, Spinner 0x4e8.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date   = 0x7f1304e4; // 0x7f1304e4

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar   = 0x7f1304e5; // 0x7f1304e5

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text   = 0x7f1304e6; // 0x7f1304e6

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day   = 0x7f1304e7; // 0x7f1304e7

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner   = 0x7f1304e8; // 0x7f1304e8

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar       = 0x7f1304e9; // 0x7f1304e9

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen   = 0x7f1304ea; // 0x7f1304ea

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText      = 0x7f1304eb; // 0x7f1304eb

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox   = 0x7f1304ec; // 0x7f1304ec

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense   = 0x7f1304ed; // 0x7f1304ed

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox   = 0x7f1304ee; // 0x7f1304ee

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense   = 0x7f1304ef; // 0x7f1304ef

    /**
     * TimePicker 0x4f0 is followed by its Display child 0x4f1 and then that child's own child
     * 0x4f2, before the Toolbar entries at 0x4f3 to 0x4f5.
     */
    public static final int ThemeOverlay_MaterialComponents_TimePicker            = 0x7f1304f0; // 0x7f1304f0

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display    = 0x7f1304f1; // 0x7f1304f1

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText   = 0x7f1304f2; // 0x7f1304f2

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary   = 0x7f1304f3; // 0x7f1304f3

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary   = 0x7f1304f4; // 0x7f1304f4

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface   = 0x7f1304f5; // 0x7f1304f5

    /**
     * The six fields from ThemeOverrideBase to VipAppBaseTheme continue straight on from the
     * overlays at 0x4f6 to 0x4fb. Together with the overlays they fill 0x4dc to 0x4fb, 32 values
     * with no hole.
     */
    public static final int ThemeOverrideBase                                      = 0x7f1304f6; // 0x7f1304f6

    public static final int TimePickerStyle                                        = 0x7f1304f7; // 0x7f1304f7

    public static final int UnifiedTheme_FixedPanel                                = 0x7f1304f8; // 0x7f1304f8

    public static final int UnifiedTransparentTheme                                = 0x7f1304f9; // 0x7f1304f9

    public static final int UnifiedWebInputDialogStyle                             = 0x7f1304fa; // 0x7f1304fa

    /**
     * VipAppBaseTheme at 0x4fb is followed by Widget_AppCompat_ActionBar at 0x500. The four values
     * 0x4fc to 0x4ff are held by no field in this class.
     */
    public static final int VipAppBaseTheme                                        = 0x7f1304fb; // 0x7f1304fb

    /**
     * The three Widget_AppCompatSupport fields are declared before the Widget_AppCompat ones but
     * hold 0x549 to 0x54b, right after Widget_AppCompat_Toolbar_Button_Navigation at 0x548. The
     * Widget run as a whole fills 0x500 to 0x550: 0x550 − 0x500 + 1 = 81 values for 3 + 73 + 5
     * fields.
     */
    public static final int Widget_AppCompatSupport_ListPopupWindow           = 0x7f130549; // 0x7f130549

    public static final int Widget_AppCompatSupport_SearchView                = 0x7f13054a; // 0x7f13054a

    public static final int Widget_AppCompatSupport_Toolbar_Button_Navigation   = 0x7f13054b; // 0x7f13054b

    /**
     * Widget_AppCompat fills 0x500 to 0x548, 73 values for 73 fields, starting with five ActionBar
     * entries at 0x500 to 0x504.
     */
    public static final int Widget_AppCompat_ActionBar        = 0x7f130500; // 0x7f130500

    public static final int Widget_AppCompat_ActionBar_Solid   = 0x7f130501; // 0x7f130501

    public static final int Widget_AppCompat_ActionBar_TabBar   = 0x7f130502; // 0x7f130502

    public static final int Widget_AppCompat_ActionBar_TabText   = 0x7f130503; // 0x7f130503

    public static final int Widget_AppCompat_ActionBar_TabView   = 0x7f130504; // 0x7f130504

    public static final int Widget_AppCompat_ActionButton             = 0x7f130505; // 0x7f130505

    public static final int Widget_AppCompat_ActionButton_CloseMode   = 0x7f130506; // 0x7f130506

    public static final int Widget_AppCompat_ActionButton_Overflow   = 0x7f130507; // 0x7f130507

    public static final int Widget_AppCompat_ActionMode        = 0x7f130508; // 0x7f130508

    public static final int Widget_AppCompat_ActivityChooserView   = 0x7f130509; // 0x7f130509

    public static final int Widget_AppCompat_AutoCompleteTextView   = 0x7f13050a; // 0x7f13050a

    /**
     * Button is 0x50b and ButtonBar is 0x511. The gap 0x511 − 0x50b = 6 holds the five Button_
     * children 0x50c to 0x510, so ButtonBar, declared second, is numerically the seventh of the
     * group.
     */
    public static final int Widget_AppCompat_Button                 = 0x7f13050b; // 0x7f13050b

    public static final int Widget_AppCompat_ButtonBar              = 0x7f130511; // 0x7f130511

    public static final int Widget_AppCompat_ButtonBar_AlertDialog   = 0x7f130512; // 0x7f130512

    /**
     * The Button_ children run Borderless 0x50c, Borderless_Colored 0x50d, ButtonBar_AlertDialog
     * 0x50e, Colored 0x50f and Small 0x510, each one step above the last.
     */
    public static final int Widget_AppCompat_Button_Borderless      = 0x7f13050c; // 0x7f13050c

    public static final int Widget_AppCompat_Button_Borderless_Colored   = 0x7f13050d; // 0x7f13050d

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog   = 0x7f13050e; // 0x7f13050e

    public static final int Widget_AppCompat_Button_Colored         = 0x7f13050f; // 0x7f13050f

    public static final int Widget_AppCompat_Button_Small           = 0x7f130510; // 0x7f130510

    public static final int Widget_AppCompat_CompoundButton_CheckBox   = 0x7f130513; // 0x7f130513

    public static final int Widget_AppCompat_CompoundButton_RadioButton   = 0x7f130514; // 0x7f130514

    public static final int Widget_AppCompat_CompoundButton_Switch   = 0x7f130515; // 0x7f130515

    public static final int Widget_AppCompat_DrawerArrowToggle       = 0x7f130516; // 0x7f130516

    public static final int Widget_AppCompat_DropDownItem_Spinner   = 0x7f130517; // 0x7f130517

    public static final int Widget_AppCompat_EditText               = 0x7f130518; // 0x7f130518

    public static final int Widget_AppCompat_ImageButton            = 0x7f130519; // 0x7f130519

    /**
     * Light_ActionBar and its Solid, TabBar, TabText and TabView forms take 0x51a to 0x522. Each
     * _Inverse variant takes the value directly after its plain form, for example TabBar 0x51d and
     * TabBar_Inverse 0x51e.
     */
    public static final int Widget_AppCompat_Light_ActionBar       = 0x7f13051a; // 0x7f13051a

    public static final int Widget_AppCompat_Light_ActionBar_Solid   = 0x7f13051b; // 0x7f13051b

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse   = 0x7f13051c; // 0x7f13051c

    public static final int Widget_AppCompat_Light_ActionBar_TabBar   = 0x7f13051d; // 0x7f13051d

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse   = 0x7f13051e; // 0x7f13051e

    public static final int Widget_AppCompat_Light_ActionBar_TabText   = 0x7f13051f; // 0x7f13051f

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse   = 0x7f130520; // 0x7f130520

    public static final int Widget_AppCompat_Light_ActionBar_TabView   = 0x7f130521; // 0x7f130521

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse   = 0x7f130522; // 0x7f130522

    /**
     * The Light button, ActionMode, chooser, text and popup entries carry on one step at a time
     * from 0x523 to 0x52f, with no hole before ListMenuView at 0x530.
     */
    public static final int Widget_AppCompat_Light_ActionButton    = 0x7f130523; // 0x7f130523

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode   = 0x7f130524; // 0x7f130524

    public static final int Widget_AppCompat_Light_ActionButton_Overflow   = 0x7f130525; // 0x7f130525

    public static final int Widget_AppCompat_Light_ActionMode_Inverse   = 0x7f130526; // 0x7f130526

    public static final int Widget_AppCompat_Light_ActivityChooserView   = 0x7f130527; // 0x7f130527

    public static final int Widget_AppCompat_Light_AutoCompleteTextView   = 0x7f130528; // 0x7f130528

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner   = 0x7f130529; // 0x7f130529

    public static final int Widget_AppCompat_Light_ListPopupWindow             = 0x7f13052a; // 0x7f13052a

    public static final int Widget_AppCompat_Light_ListView_DropDown           = 0x7f13052b; // 0x7f13052b

    public static final int Widget_AppCompat_Light_PopupMenu                   = 0x7f13052c; // 0x7f13052c

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow   = 0x7f13052d; // 0x7f13052d

    public static final int Widget_AppCompat_Light_SearchView        = 0x7f13052e; // 0x7f13052e

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar   = 0x7f13052f; // 0x7f13052f

    public static final int Widget_AppCompat_ListMenuView        = 0x7f130530; // 0x7f130530

    public static final int Widget_AppCompat_ListPopupWindow   = 0x7f130531; // 0x7f130531

    public static final int Widget_AppCompat_ListView          = 0x7f130532; // 0x7f130532

    public static final int Widget_AppCompat_ListView_DropDown = 0x7f130533; // 0x7f130533

    public static final int Widget_AppCompat_ListView_Menu     = 0x7f130534; // 0x7f130534

    public static final int Widget_AppCompat_PopupMenu         = 0x7f130535; // 0x7f130535

    public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f130536; // 0x7f130536

    public static final int Widget_AppCompat_PopupWindow       = 0x7f130537; // 0x7f130537

    /**
     * From ProgressBar at 0x538 to Toolbar_Button_Navigation at 0x548, each field is exactly one
     * above the previous one in declaration order.
     */
    public static final int Widget_AppCompat_ProgressBar = 0x7f130538; // 0x7f130538

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f130539; // 0x7f130539

    public static final int Widget_AppCompat_RatingBar = 0x7f13053a; // 0x7f13053a

    public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f13053b; // 0x7f13053b

    public static final int Widget_AppCompat_RatingBar_Small = 0x7f13053c; // 0x7f13053c

    public static final int Widget_AppCompat_SearchView = 0x7f13053d; // 0x7f13053d

    public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f13053e; // 0x7f13053e

    public static final int Widget_AppCompat_SeekBar = 0x7f13053f; // 0x7f13053f

    public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f130540; // 0x7f130540

    /**
     * The Spinner family is Spinner 0x541, DropDown 0x542, DropDown_ActionBar 0x543 and Underlined
     * 0x544, a parent followed by its children in name order.
     */
    public static final int Widget_AppCompat_Spinner = 0x7f130541; // 0x7f130541

    public static final int Widget_AppCompat_Spinner_DropDown = 0x7f130542; // 0x7f130542

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f130543; // 0x7f130543

    public static final int Widget_AppCompat_Spinner_Underlined = 0x7f130544; // 0x7f130544

    public static final int Widget_AppCompat_TextView = 0x7f130545; // 0x7f130545

    public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f130546; // 0x7f130546

    public static final int Widget_AppCompat_Toolbar = 0x7f130547; // 0x7f130547

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f130548; // 0x7f130548

    /**
     * Widget_COUI continues directly after the AppCompatSupport entries, from 0x54c to 0x550, five
     * values for five fields.
     */
    public static final int Widget_COUI_AppCompatSupport_SearchView = 0x7f13054c; // 0x7f13054c

    public static final int Widget_COUI_AutoCompleteTextView = 0x7f13054d; // 0x7f13054d

    public static final int Widget_COUI_Button = 0x7f13054e; // 0x7f13054e

    public static final int Widget_COUI_Button_Dark = 0x7f13054f; // 0x7f13054f

    /**
     * 0x7f130550 is the largest value in the class, so every field lies between 0x7f1303ec and
     * 0x7f130550.
     */
    public static final int Widget_COUI_Button_Large = 0x7f130550; // 0x7f130550


    /**
     * Declared last but numerically between Theme_COUI_ActivityDialog (0x403) and
     * Theme_COUI_Blue_Alert (0x405). It is the base of the Blue triple 0x404, 0x405, 0x406, and
     * without it the Theme_COUI run would show a one-value hole.
     */
    public static final int Theme_COUI_Blue = 0x7f130404; // 0x7f130404

}
