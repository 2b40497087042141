/*
 * Binds the user-centre header layout to typed fields. The header holds the avatar and name area,
 * a login text view, a tip panel, two settings entries each with title, description and arrow, and
 * a horizontally loading list with its indicator. inflate builds it from
 * R.layout.layout_user_center_header; FragmentUserCenterBinding.bind wraps an already inflated
 * header through bind. bind casts the root for headerLayout, then finds sixteen children in a
 * fixed order, and throws at the first one missing. Only a full set of views yields an instance.
 */
package com.heytap.pictorial.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.chip.PictorialCOUIDefaultTopTips;
import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.heytap.pictorial.user.R;
import com.heytap.pictorial.user.widget.HorizontalLoadIndicator;
import com.heytap.pictorial.user.widget.HorizontalLoadRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field points into one inflated header tree and is set once. Holding a binding keeps all
 * those views reachable for as long as the binding lives.
 */
public final class LayoutUserCenterHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This is the same object as the private root. It is kept so callers can reach the header
     * container under its own ID name.
     */
    @NonNull
    public final LinearLayoutCompat headerLayout;

    @NonNull
    public final HorizontalLoadIndicator indicator;

    @NonNull
    public final AppCompatImageView interestArrow;

    @NonNull
    public final ConstraintLayout interestManagement;

    @NonNull
    public final AppCompatTextView interestManagementDes;

    @NonNull
    public final AppCompatTextView interestManagementText;

    @NonNull
    public final AppCompatTextView loginView;

    @NonNull
    public final AppCompatImageView manageArrow;

    /**
     * These are widget classes from this module. Their lookups succeed only if the layout declares
     * views of exactly these types under recyclerview and indicator.
     */
    @NonNull
    public final HorizontalLoadRecyclerView recyclerview;

    @NonNull
    public final COUIRoundImageView userAvatar;

    /**
     * These two fields come from snake_case IDs, user_center_tip and user_center_tip_layout. The
     * field names are camel-cased, while the IDs keep their layout spelling.
     */
    @NonNull
    public final PictorialCOUIDefaultTopTips userCenterTip;

    @NonNull
    public final RoundFrameLayout userCenterTipLayout;

    @NonNull
    public final ConstraintLayout userInfoLayout;

    @NonNull
    public final AppCompatTextView userName;

    @NonNull
    public final ConstraintLayout wallpaperSetting;

    @NonNull
    public final AppCompatTextView wallpaperSettingDes;

    @NonNull
    public final AppCompatTextView wallpaperSettingText;

    private LayoutUserCenterHeaderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat headerLayout, @NonNull HorizontalLoadIndicator indicator,
            @NonNull AppCompatImageView interestArrow,
            @NonNull ConstraintLayout interestManagement,
            @NonNull AppCompatTextView interestManagementDes,
            @NonNull AppCompatTextView interestManagementText,
            @NonNull AppCompatTextView loginView, @NonNull AppCompatImageView manageArrow,
            @NonNull HorizontalLoadRecyclerView recyclerview,
            @NonNull COUIRoundImageView userAvatar,
            @NonNull PictorialCOUIDefaultTopTips userCenterTip,
            @NonNull RoundFrameLayout userCenterTipLayout,
            @NonNull ConstraintLayout userInfoLayout, @NonNull AppCompatTextView userName,
            @NonNull ConstraintLayout wallpaperSetting,
            @NonNull AppCompatTextView wallpaperSettingDes,
            @NonNull AppCompatTextView wallpaperSettingText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.indicator = indicator;
        this.interestArrow = interestArrow;
        this.interestManagement = interestManagement;
        this.interestManagementDes = interestManagementDes;
        this.interestManagementText = interestManagementText;
        this.loginView = loginView;
        this.manageArrow = manageArrow;
        this.recyclerview = recyclerview;
        this.userAvatar = userAvatar;
        this.userCenterTip = userCenterTip;
        this.userCenterTipLayout = userCenterTipLayout;
        this.userInfoLayout = userInfoLayout;
        this.userName = userName;
        this.wallpaperSetting = wallpaperSetting;
        this.wallpaperSettingDes = wallpaperSettingDes;
        this.wallpaperSettingText = wallpaperSettingText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to shape the root's layout params. Attaching, when requested,
        // happens on the next lines before binding.
        View root = inflater.inflate(R.layout.layout_user_center_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so the lookups run on the same tree whether or not a
        // parent was given.
        return bind(root);
    }

    @NonNull
    public static LayoutUserCenterHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; its ID is then reported.
        int id;
        missingId: {
            // The root carries the headerLayout ID, so it is bound by casting. A
            // non-LinearLayoutCompat root fails here before any lookup or ID bookkeeping.
            LinearLayoutCompat headerLayout = (LinearLayoutCompat) rootView;

            // From here on, id is updated before each lookup so the error path below can name
            // whichever view is absent. If the root cast succeeded but indicator is missing, the
            // message names indicator.
            id = R.id.indicator;
            HorizontalLoadIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.interestArrow;
            AppCompatImageView interestArrow = ViewBindings.findChildViewById(rootView, id);
            if (interestArrow == null) {
                break missingId;
            }

            id = R.id.interestManagement;
            ConstraintLayout interestManagement = ViewBindings.findChildViewById(rootView, id);
            if (interestManagement == null) {
                break missingId;
            }

            id = R.id.interestManagementDes;
            AppCompatTextView interestManagementDes = ViewBindings.findChildViewById(rootView, id);
            if (interestManagementDes == null) {
                break missingId;
            }

            id = R.id.interestManagementText;
            AppCompatTextView interestManagementText = ViewBindings.findChildViewById(rootView, id);
            if (interestManagementText == null) {
                break missingId;
            }

            id = R.id.loginView;
            AppCompatTextView loginView = ViewBindings.findChildViewById(rootView, id);
            if (loginView == null) {
                break missingId;
            }

            id = R.id.manageArrow;
            AppCompatImageView manageArrow = ViewBindings.findChildViewById(rootView, id);
            if (manageArrow == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            HorizontalLoadRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            COUIRoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // This lookup uses the snake_case ID constant, while the local variable and field use
            // the camel-cased name. A rename in the layout must change this constant, not the
            // variable.
            id = R.id.user_center_tip;
            PictorialCOUIDefaultTopTips userCenterTip = ViewBindings.findChildViewById(rootView, id);
            if (userCenterTip == null) {
                break missingId;
            }

            id = R.id.user_center_tip_layout;
            RoundFrameLayout userCenterTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (userCenterTipLayout == null) {
                break missingId;
            }

            id = R.id.userInfoLayout;
            ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.userName;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.wallpaperSetting;
            ConstraintLayout wallpaperSetting = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperSetting == null) {
                break missingId;
            }

            id = R.id.wallpaperSettingDes;
            AppCompatTextView wallpaperSettingDes = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperSettingDes == null) {
                break missingId;
            }

            id = R.id.wallpaperSettingText;
            AppCompatTextView wallpaperSettingText = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperSettingText == null) {
                break missingId;
            }

            // All sixteen lookups returned non-null by this point. The root is passed twice, once
            // as rootView and once as headerLayout.
            return new LayoutUserCenterHeaderBinding((LinearLayoutCompat) rootView, headerLayout,
                    indicator, interestArrow, interestManagement, interestManagementDes,
                    interestManagementText, loginView, manageArrow, recyclerview, userAvatar,
                    userCenterTip, userCenterTipLayout, userInfoLayout, userName, wallpaperSetting,
                    wallpaperSettingDes, wallpaperSettingText);
        }
        // This is reached only through a break, so id is never left unset here. getResourceName
        // gives the full package, type and entry name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
