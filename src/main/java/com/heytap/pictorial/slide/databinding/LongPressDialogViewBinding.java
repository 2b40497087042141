/*
 * Binds the long_press_dialog_view layout, whose root is a LinearLayout, to eighteen typed
 * child-view fields so the calling code can reach its texts, images, containers and two
 * InnerColorRecyclerView lists directly. inflate builds the view tree and hands its root to bind.
 * bind resolves every required id in a fixed sequence and only then runs the private constructor,
 * so an instance exists only when all lookups succeeded. The fields are final, so one binding
 * stays tied to the single tree it was built from.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.feature.slide.ui.widget.AppImageTextViewHorizontal;
import com.heytap.pictorial.slide.R;

public final class LongPressDialogViewBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete LinearLayout type, so callers need no
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView doWallpaperDescTextView;

    @NonNull
    public final ImageView doWallpaperImageView;

    @NonNull
    public final TextView doWallpaperTextView;

    @NonNull
    public final RelativeLayout doWallpaperView;

    /**
     * Declared as a plain View, so bind accepts whatever widget class the layout uses for
     * fill_in_view; only its presence is checked.
     */
    @NonNull
    public final View fillInView;

    /**
     * Typed as AppImageTextViewHorizontal; the layout's itv_save element must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppImageTextViewHorizontal itvSave;

    @NonNull
    public final TextView ivBackDislike;

    @NonNull
    public final ImageView ivPicRecognize;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llPicRecognize;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llUnlike;

    /**
     * Bound from ll_unlike_reason as an InnerColorRecyclerView, not as a LinearLayout like the
     * other ll fields.
     */
    @NonNull
    public final InnerColorRecyclerView llUnlikeReason;

    @NonNull
    public final InnerColorRecyclerView rvContentFeed;

    @NonNull
    public final View tagLine;

    @NonNull
    public final TextView tvContentFeed;

    @NonNull
    public final TextView tvPicRecognize;

    @NonNull
    public final TextView tvSaveOperation;

    /**
     * Private so that instances come only from bind, which passes a non-null value for every
     * argument; it just stores the references.
     */
    private LongPressDialogViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView doWallpaperDescTextView,
            @NonNull ImageView doWallpaperImageView,
            @NonNull TextView doWallpaperTextView,
            @NonNull RelativeLayout doWallpaperView,
            @NonNull View fillInView,
            @NonNull AppImageTextViewHorizontal itvSave,
            @NonNull TextView ivBackDislike,
            @NonNull ImageView ivPicRecognize,
            @NonNull LinearLayout llDelete,
            @NonNull LinearLayout llPicRecognize,
            @NonNull LinearLayout llSave,
            @NonNull LinearLayout llUnlike,
            @NonNull InnerColorRecyclerView llUnlikeReason,
            @NonNull InnerColorRecyclerView rvContentFeed,
            @NonNull View tagLine,
            @NonNull TextView tvContentFeed,
            @NonNull TextView tvPicRecognize,
            @NonNull TextView tvSaveOperation) {
        this.rootView = rootView;
        this.doWallpaperDescTextView = doWallpaperDescTextView;
        this.doWallpaperImageView = doWallpaperImageView;
        this.doWallpaperTextView = doWallpaperTextView;
        this.doWallpaperView = doWallpaperView;
        this.fillInView = fillInView;
        this.itvSave = itvSave;
        this.ivBackDislike = ivBackDislike;
        this.ivPicRecognize = ivPicRecognize;
        this.llDelete = llDelete;
        this.llPicRecognize = llPicRecognize;
        this.llSave = llSave;
        this.llUnlike = llUnlike;
        this.llUnlikeReason = llUnlikeReason;
        this.rvContentFeed = rvContentFeed;
        this.tagLine = tagLine;
        this.tvContentFeed = tvContentFeed;
        this.tvPicRecognize = tvPicRecognize;
        this.tvSaveOperation = tvSaveOperation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LongPressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's layout attributes get no parent-derived layout
        // params and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LongPressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens next via addView so the parent can
        // still supply layout params, and a true attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.long_press_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on the freshly inflated root whether or not it was attached; since attaching
        // comes first, a failed bind leaves the view already added to parent.
        return bind(root);
    }

    @NonNull
    public static LongPressDialogViewBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.doWallpaperDescTextView;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when rootView is not a ViewGroup, in which case this first lookup already exits the
            // block.
            TextView doWallpaperDescTextView = ViewBindings.findChildViewById(rootView, id);
            if (doWallpaperDescTextView == null) {
                break missingId;
            }

            // Each lookup overwrites id before searching, so at any break the variable names
            // exactly the view that was not found.
            id = R.id.doWallpaperImageView;
            ImageView doWallpaperImageView = ViewBindings.findChildViewById(rootView, id);
            if (doWallpaperImageView == null) {
                break missingId;
            }

            id = R.id.doWallpaperTextView;
            TextView doWallpaperTextView = ViewBindings.findChildViewById(rootView, id);
            if (doWallpaperTextView == null) {
                break missingId;
            }

            id = R.id.doWallpaperView;
            RelativeLayout doWallpaperView = ViewBindings.findChildViewById(rootView, id);
            if (doWallpaperView == null) {
                break missingId;
            }

            id = R.id.fill_in_view;
            View fillInView = ViewBindings.findChildViewById(rootView, id);
            if (fillInView == null) {
                break missingId;
            }

            id = R.id.itv_save;
            AppImageTextViewHorizontal itvSave = ViewBindings.findChildViewById(rootView, id);
            if (itvSave == null) {
                break missingId;
            }

            id = R.id.iv_back_dislike;
            // The found view must be a TextView for this assignment; a different widget under
            // iv_back_dislike raises ClassCastException here instead of the missing-view message.
            TextView ivBackDislike = ViewBindings.findChildViewById(rootView, id);
            if (ivBackDislike == null) {
                break missingId;
            }

            id = R.id.iv_pic_recognize;
            ImageView ivPicRecognize = ViewBindings.findChildViewById(rootView, id);
            if (ivPicRecognize == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_pic_recognize;
            LinearLayout llPicRecognize = ViewBindings.findChildViewById(rootView, id);
            if (llPicRecognize == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_unlike;
            LinearLayout llUnlike = ViewBindings.findChildViewById(rootView, id);
            if (llUnlike == null) {
                break missingId;
            }

            id = R.id.ll_unlike_reason;
            InnerColorRecyclerView llUnlikeReason = ViewBindings.findChildViewById(rootView, id);
            if (llUnlikeReason == null) {
                break missingId;
            }

            id = R.id.rv_content_feed;
            InnerColorRecyclerView rvContentFeed = ViewBindings.findChildViewById(rootView, id);
            if (rvContentFeed == null) {
                break missingId;
            }

            id = R.id.tag_line;
            View tagLine = ViewBindings.findChildViewById(rootView, id);
            if (tagLine == null) {
                break missingId;
            }

            id = R.id.tv_content_feed;
            TextView tvContentFeed = ViewBindings.findChildViewById(rootView, id);
            if (tvContentFeed == null) {
                break missingId;
            }

            id = R.id.tv_pic_recognize;
            TextView tvPicRecognize = ViewBindings.findChildViewById(rootView, id);
            if (tvPicRecognize == null) {
                break missingId;
            }

            id = R.id.tv_save_operation;
            TextView tvSaveOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveOperation == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null; the root cast to
            // LinearLayout is the last check and throws ClassCastException for any other root
            // type.
            return new LongPressDialogViewBinding((LinearLayout) rootView, doWallpaperDescTextView,
                    doWallpaperImageView, doWallpaperTextView, doWallpaperView, fillInView, itvSave,
                    ivBackDislike, ivPicRecognize, llDelete, llPicRecognize, llSave, llUnlike,
                    llUnlikeReason, rvContentFeed, tagLine, tvContentFeed, tvPicRecognize,
                    tvSaveOperation);
        }
        // getResourceName returns the full package:type/entry form of the id, so a layout lacking
        // tag_line but holding every view checked before it yields a message ending in
        // id/tag_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
