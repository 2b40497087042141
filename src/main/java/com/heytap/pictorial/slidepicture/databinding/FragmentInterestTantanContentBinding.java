/*
 * Binds the interest content layout to twenty-three typed view fields, among them four
 * RoundButtonItemView buttons, a recycler list, an animation view, a state container and a title
 * bar. The two inflate overloads inflate without attaching, optionally add the root to a parent,
 * and then call bind. bind resolves twenty-two children by id in a fixed order inside a labeled
 * block and treats the root itself as rootLayout. Any miss drops out of the block and throws with
 * the name of the first absent id, so a binding is only ever built with every view present.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.interest.tantan.widget.RoundButtonItemView;

public final class FragmentInterestTantanContentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object here and as rootLayout, so both refer
     * to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionContent;

    @NonNull
    public final COUIButton btnFinishNoResult;

    /**
     * change, dislike, like and up share the RoundButtonItemView type but are resolved
     * independently, so the absence of any one of them aborts the whole bind.
     */
    @NonNull
    public final RoundButtonItemView change;

    @NonNull
    public final ConstraintLayout clNoResultLayout;

    @NonNull
    public final ConstraintLayout contentRootLayout;

    @NonNull
    public final RoundButtonItemView dislike;

    @NonNull
    public final FrameLayout flResultViewLayout;

    @NonNull
    public final FrameLayout interestIntercepter;

    @NonNull
    public final InnerColorRecyclerView interestRecycle;

    @NonNull
    public final COUITextView interestTanDesc;

    @NonNull
    public final COUITextView interestTanStatus;

    @NonNull
    public final COUITextView interestTanTitle;

    @NonNull
    public final ImageView ivTanTanNoResult;

    @NonNull
    public final RoundButtonItemView like;

    @NonNull
    public final FrameLayout lottieContent;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView positionNumber;

    /**
     * Not a separate child: bind fills it with the root view, so changes made through rootLayout
     * and through getRoot() act on the same view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView slideTips;

    /**
     * Looked up by R.id.stateLayout, a camel-case id unlike most ids here; the lookup matches only
     * that exact resource name.
     */
    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RoundButtonItemView up;

    /**
     * Private; only bind calls it, after every argument has passed its null check, so each NonNull
     * field holds for any instance.
     */
    private FragmentInterestTantanContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionContent, @NonNull COUIButton btnFinishNoResult,
            @NonNull RoundButtonItemView change, @NonNull ConstraintLayout clNoResultLayout,
            @NonNull ConstraintLayout contentRootLayout, @NonNull RoundButtonItemView dislike,
            @NonNull FrameLayout flResultViewLayout, @NonNull FrameLayout interestIntercepter,
            @NonNull InnerColorRecyclerView interestRecycle, @NonNull COUITextView interestTanDesc,
            @NonNull COUITextView interestTanStatus, @NonNull COUITextView interestTanTitle,
            @NonNull ImageView ivTanTanNoResult, @NonNull RoundButtonItemView like,
            @NonNull FrameLayout lottieContent, @NonNull LottieAnimationView lottieView,
            @NonNull TextView positionNumber, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView slideTips, @NonNull StateLayout stateLayout, @NonNull TextView title,
            @NonNull TitleBar titleBar, @NonNull RoundButtonItemView up) {
        this.rootView = rootView;
        this.actionContent = actionContent;
        this.btnFinishNoResult = btnFinishNoResult;
        this.change = change;
        this.clNoResultLayout = clNoResultLayout;
        this.contentRootLayout = contentRootLayout;
        this.dislike = dislike;
        this.flResultViewLayout = flResultViewLayout;
        this.interestIntercepter = interestIntercepter;
        this.interestRecycle = interestRecycle;
        this.interestTanDesc = interestTanDesc;
        this.interestTanStatus = interestTanStatus;
        this.interestTanTitle = interestTanTitle;
        this.ivTanTanNoResult = ivTanTanNoResult;
        this.like = like;
        this.lottieContent = lottieContent;
        this.lottieView = lottieView;
        this.positionNumber = positionNumber;
        this.rootLayout = rootLayout;
        this.slideTips = slideTips;
        this.stateLayout = stateLayout;
        this.title = title;
        this.titleBar = titleBar;
        this.up = up;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInterestTantanContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInterestTantanContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent,
        // while attaching happens below; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_interest_tantan_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInterestTantanContentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives to the error message after
        // the block ends.
        int id;
        // The labeled block holds every lookup; success returns from deep inside it, and each
        // failure path falls through to its end.
        missingId: {
            // Each step sets id first and then searches, so a null result leaves id naming that
            // view. Example: with action_content through interest_recycle present but
            // interest_tan_desc absent, nine lookups succeed, the tenth returns null, and the
            // message names interest_tan_desc. Only the first missing view is reported, so several
            // absent views surface one at a time.
            id = R.id.action_content;
            ConstraintLayout actionContent = ViewBindings.findChildViewById(rootView, id);
            if (actionContent != null) {
                id = R.id.btn_finish_no_result;
                COUIButton btnFinishNoResult = ViewBindings.findChildViewById(rootView, id);
                if (btnFinishNoResult != null) {
                    id = R.id.change;
                    RoundButtonItemView change = ViewBindings.findChildViewById(rootView, id);
                    if (change != null) {
                        id = R.id.cl_no_result_layout;
                        ConstraintLayout clNoResultLayout = ViewBindings.findChildViewById(rootView, id);
                        if (clNoResultLayout != null) {
                            id = R.id.content_root_layout;
                            ConstraintLayout contentRootLayout = ViewBindings.findChildViewById(rootView, id);
                            if (contentRootLayout != null) {
                                id = R.id.dislike;
                                RoundButtonItemView dislike = ViewBindings.findChildViewById(rootView, id);
                                if (dislike != null) {
                                    id = R.id.fl_result_view_layout;
                                    FrameLayout flResultViewLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (flResultViewLayout != null) {
                                        id = R.id.interest_intercepter;
                                        FrameLayout interestIntercepter = ViewBindings.findChildViewById(rootView, id);
                                        if (interestIntercepter != null) {
                                            id = R.id.interest_recycle;
                                            // The typed assignment casts the found view to
                                            // InnerColorRecyclerView, so a view of another class
                                            // under this id throws ClassCastException rather than
                                            // the missing-view error.
                                            InnerColorRecyclerView interestRecycle = ViewBindings.findChildViewById(rootView, id);
                                            if (interestRecycle != null) {
                                                id = R.id.interest_tan_desc;
                                                COUITextView interestTanDesc = ViewBindings.findChildViewById(rootView, id);
                                                if (interestTanDesc != null) {
                                                    id = R.id.interest_tan_status;
                                                    COUITextView interestTanStatus = ViewBindings.findChildViewById(rootView, id);
                                                    if (interestTanStatus != null) {
                                                        id = R.id.interest_tan_title;
                                                        COUITextView interestTanTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (interestTanTitle != null) {
                                                            id = R.id.iv_tan_tan_no_result;
                                                            ImageView ivTanTanNoResult = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivTanTanNoResult != null) {
                                                                id = R.id.like;
                                                                RoundButtonItemView like = ViewBindings.findChildViewById(rootView, id);
                                                                if (like != null) {
                                                                    id = R.id.lottie_content;
                                                                    FrameLayout lottieContent = ViewBindings.findChildViewById(rootView, id);
                                                                    if (lottieContent != null) {
                                                                        id = R.id.lottie_view;
                                                                        LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (lottieView != null) {
                                                                            id = R.id.position_number;
                                                                            TextView positionNumber = ViewBindings.findChildViewById(rootView, id);
                                                                            if (positionNumber != null) {
                                                                                // rootLayout is the root cast rather than looked up,
                                                                                // so it cannot be missing, and its place in the
                                                                                // chain does not change which id gets reported.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;

                                                                                id = R.id.slide_tips;
                                                                                TextView slideTips = ViewBindings.findChildViewById(rootView, id);
                                                                                if (slideTips != null) {
                                                                                    id = R.id.stateLayout;
                                                                                    StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (stateLayout != null) {
                                                                                        id = R.id.title;
                                                                                        TextView title = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (title != null) {
                                                                                            id = R.id.title_bar;
                                                                                            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (titleBar != null) {
                                                                                                id = R.id.up;
                                                                                                RoundButtonItemView up = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (up != null) {
                                                                                                    // Reached only when all twenty-two lookups
                                                                                                    // succeeded; the root is cast again for rootView,
                                                                                                    // giving the same object as rootLayout.
                                                                                                    return new FragmentInterestTantanContentBinding((ConstraintLayout) rootView, actionContent, btnFinishNoResult, change, clNoResultLayout, contentRootLayout, dislike, flResultViewLayout, interestIntercepter, interestRecycle, interestTanDesc, interestTanStatus, interestTanTitle, ivTanTanNoResult, like, lottieContent, lottieView, positionNumber, rootLayout, slideTips, stateLayout, title, titleBar, up);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The break is the block's last statement, so it only leaves the block; control
            // arrives after it only when some lookup returned null.
            break missingId;
        }
        // getResourceName expands the int id into its full package:type/entry name for the
        // message, for example the name ending in id/slide_tips when that view is the first one
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
