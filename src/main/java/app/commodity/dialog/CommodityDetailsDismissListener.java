/*
 * Holds the CommodityDetailsFragment that a bottom-sheet dialog's dismiss-animation-end listener
 * acts on; the reference is set once in the constructor and never changed.
 */
package app.commodity.dialog;

import com.garberex.appcompat.panel.COUIBottomSheetDialog;
import com.platform.spacesdk.ui.dialog.CommodityDetailsFragment;

/** Callback registered with a dialog. */
public final /* synthetic */ class CommodityDetailsDismissListener
        implements COUIBottomSheetDialog.OnDismissAnimationEndListener {

    public final CommodityDetailsFragment fragment;

    public /* synthetic */ CommodityDetailsDismissListener(CommodityDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
