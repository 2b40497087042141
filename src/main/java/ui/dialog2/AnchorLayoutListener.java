/*
 * Positions the dialog on the panel's first layout change after the shadow wrap. It then detaches
 * itself so later layouts do not move the dialog again, and makes the decor view visible.
 */
package ui.dialog2;

import android.view.View;

class AnchorLayoutListener implements View.OnLayoutChangeListener {
    private final AnchorCallback owner;
    private final View view;

    AnchorLayoutListener(AnchorCallback owner, View view){
        this.owner = owner;
        this.view = view;
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        DialogWindowHelper.positionDialog(owner.window, owner.view, owner.point,owner.offset);
        view.removeOnLayoutChangeListener(this);

        owner.window.getDecorView().setVisibility(View.VISIBLE);
    }
}
