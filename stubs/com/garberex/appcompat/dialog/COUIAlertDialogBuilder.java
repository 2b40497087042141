// Stand-in for com.garberex.appcompat.dialog.COUIAlertDialogBuilder (COUI kit, not served): an appcompat AlertDialog.Builder with a single-choice adapter list, button text colours and a background-blur switch.
package com.garberex.appcompat.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.garberex.appcompat.uiutil.AnimLevel;

public class COUIAlertDialogBuilder extends AlertDialog.Builder {
    private int checkedItem = -1;
    private int neutralColor;
    private int negativeColor;
    private boolean blurBackground;
    private AnimLevel animLevel = AnimLevel.HIGH_END;

    public COUIAlertDialogBuilder(Context context) {
        super(context);
    }

    public COUIAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public COUIAlertDialogBuilder setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public COUIAlertDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    /** Turns the blurred background on or off for devices of the given animation level. */
    public COUIAlertDialogBuilder M(boolean blur, AnimLevel level) {
        blurBackground = blur;
        animLevel = level;
        return this;
    }

    public COUIAlertDialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
        setAdapter(adapter, listener);
        this.checkedItem = checkedItem;
        return this;
    }

    /** Colour for a warning (destructive) button text. */
    public int o(Context context) {
        return 0xFFFF4B45;
    }

    /** Colour for an ordinary button text. */
    public int n(Context context) {
        return 0xFF2660F5;
    }

    /** Sets the neutral button text colour. */
    public COUIAlertDialogBuilder g0(int color) {
        neutralColor = color;
        return this;
    }

    /** Sets the negative button text colour. */
    public COUIAlertDialogBuilder f0(int color) {
        negativeColor = color;
        return this;
    }

    @Override
    public AlertDialog create() {
        final AlertDialog dialog = super.create();
        dialog.setOnShowListener(d -> applyToShown(dialog));
        return dialog;
    }

    private void applyToShown(AlertDialog dialog) {
        if (checkedItem >= 0) {
            ListView list = dialog.getListView();
            if (list != null) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                list.setItemChecked(checkedItem, true);
            }
        }
        Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (neutral != null && neutralColor != 0) {
            neutral.setTextColor(neutralColor);
        }
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negative != null && negativeColor != 0) {
            negative.setTextColor(negativeColor);
        }
    }
}
