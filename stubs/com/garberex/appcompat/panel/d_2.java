// Stand-in for the COUI bottom-sheet dialog fragment under its obfuscated name (com.garberex.appcompat.panel.d_2, not served): a COUIBottomSheetDialogFragment that may be handed a prepared dialog in mBottomSheetDialog.
package com.garberex.appcompat.panel;

public class d_2 extends COUIBottomSheetDialogFragment {
    private COUIBottomSheetDialog mBottomSheetDialog;

    @Override
    COUIBottomSheetDialog presetDialog() {
        return mBottomSheetDialog;
    }
}
