/*
 * Binds the interest result layout to typed fields for its button, frame, text and image views.
 * Both inflate overloads funnel into bind, which walks the required ids in a fixed order. bind
 * either builds the binding with every view present or throws naming the first one it could not
 * find. The root view doubles as bgInterestTan, so that field and getRoot() return the same
 * ConstraintLayout.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.slidepicture.R;

public final class FragmentInterestResultTanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgInterestTan;

    @NonNull
    public final COUIButton btnFinish;

    @NonNull
    public final FrameLayout flTanResult;

    @NonNull
    public final COUITextView interestTanDesc;

    @NonNull
    public final COUITextView interestTanStatus;

    @NonNull
    public final COUITextView interestTanTitle;

    @NonNull
    public final ImageView noLikeTanTanImage;

    @NonNull
    public final COUITextView playAgain;

    /**
     * Private, so instances come only from bind, which passes each argument only after its null
     * check; the NonNull fields therefore hold for every instance.
     */
    private FragmentInterestResultTanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgInterestTan, @NonNull COUIButton btnFinish, @NonNull FrameLayout flTanResult, @NonNull COUITextView interestTanDesc, @NonNull COUITextView interestTanStatus, @NonNull COUITextView interestTanTitle, @NonNull ImageView noLikeTanTanImage, @NonNull COUITextView playAgain) {
        this.rootView = rootView;
        this.bgInterestTan = bgInterestTan;
        this.btnFinish = btnFinish;
        this.flTanResult = flTanResult;
        this.interestTanDesc = interestTanDesc;
        this.interestTanStatus = interestTanStatus;
        this.interestTanTitle = interestTanTitle;
        this.noLikeTanTanImage = noLikeTanTanImage;
        this.playAgain = playAgain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInterestResultTanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInterestResultTanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_interest_result_tan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInterestResultTanBinding bind(@NonNull View rootView) {
        // bgInterestTan is not looked up but is the root cast to ConstraintLayout, so it can never
        // trigger the missing-view error; a root of another type throws ClassCastException here.
        ConstraintLayout bgInterestTan = (ConstraintLayout) rootView;
        // Each step overwrites id before searching, so when a search returns null the id left
        // behind is the one reported. Example: if btn_finish and fl_tan_result resolve but
        // interest_tan_desc does not, the nested ifs fall through with id set to
        // interest_tan_desc.
        int id = R.id.btn_finish;
        COUIButton btnFinish = ViewBindings.findChildViewById(rootView, id);
        if (btnFinish != null) {
            id = R.id.fl_tan_result;
            FrameLayout flTanResult = ViewBindings.findChildViewById(rootView, id);
            if (flTanResult != null) {
                id = R.id.interest_tan_desc;
                COUITextView interestTanDesc = ViewBindings.findChildViewById(rootView, id);
                if (interestTanDesc != null) {
                    id = R.id.interest_tan_status;
                    COUITextView interestTanStatus = ViewBindings.findChildViewById(rootView, id);
                    if (interestTanStatus != null) {
                        id = R.id.interest_tan_title;
                        COUITextView interestTanTitle = ViewBindings.findChildViewById(rootView, id);
                        if (interestTanTitle != null) {
                            id = R.id.no_like_tan_tan_image;
                            ImageView noLikeTanTanImage = ViewBindings.findChildViewById(rootView, id);
                            if (noLikeTanTanImage != null) {
                                id = R.id.play_again;
                                COUITextView playAgain = ViewBindings.findChildViewById(rootView, id);
                                if (playAgain != null) {
                                    // Reached only after all seven lookups succeed; the root is
                                    // cast again for rootView, giving the same object already
                                    // stored as bgInterestTan.
                                    return new FragmentInterestResultTanBinding((ConstraintLayout) rootView, bgInterestTan, btnFinish, flTanResult, interestTanDesc, interestTanStatus, interestTanTitle, noLikeTanTanImage, playAgain);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
