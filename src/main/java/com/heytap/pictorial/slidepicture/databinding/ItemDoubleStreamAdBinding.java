/*
 * Binds the item_double_stream_ad layout, whose root is a RelativeLayout, to typed references for
 * its eleven required child views: a download progress control, three images, three linear
 * containers and four text views. inflate loads the layout without attaching it, adds it to the
 * parent only on request and passes the root to bind. bind looks up the children one by one in a
 * fixed order. It either builds the binding from all of them or throws an exception that names the
 * first id it could not find.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDoubleStreamAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind assigns the found btn_download view to this type, so a view of another class fails with
     * ClassCastException there.
     */
    @NonNull
    public final COUIInstallLoadProgress btnDownload;

    @NonNull
    public final ImageView ivBlurCover;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llDownloadInfo;

    @NonNull
    public final LinearLayout lyAdName;

    @NonNull
    public final LinearLayout mediaHomeItemBottomView;

    @NonNull
    public final TextView tvAdLabel;

    @NonNull
    public final TextView tvAdName;

    @NonNull
    public final TextView tvDownloadInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: instances come only from bind, which passes a view here only after its lookup
     * returned non-null.
     */
    private ItemDoubleStreamAdBinding(@NonNull RelativeLayout rootView,
                                      @NonNull COUIInstallLoadProgress btnDownload, @NonNull ImageView ivBlurCover, @NonNull ImageView ivCover,
                                      @NonNull ImageView ivDelete, @NonNull LinearLayout llDownloadInfo, @NonNull LinearLayout lyAdName,
                                      @NonNull LinearLayout mediaHomeItemBottomView, @NonNull TextView tvAdLabel, @NonNull TextView tvAdName,
                                      @NonNull TextView tvDownloadInfo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.ivBlurCover = ivBlurCover;
        this.ivCover = ivCover;
        this.ivDelete = ivDelete;
        this.llDownloadInfo = llDownloadInfo;
        this.lyAdName = lyAdName;
        this.mediaHomeItemBottomView = mediaHomeItemBottomView;
        this.tvAdLabel = tvAdLabel;
        this.tvAdName = tvAdName;
        this.tvDownloadInfo = tvDownloadInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoubleStreamAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDoubleStreamAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attach is always false here, so inflate returns the layout root itself while the parent,
        // when given, still supplies layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_double_stream_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoubleStreamAdBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so when a lookup returns null and control falls
        // through to the break, id names that view. For example, if btn_download through iv_delete
        // are found but ll_download_info is missing, the message names ll_download_info. Ids after
        // a failed one are never searched.
        missingId: {
            id = R.id.btn_download;
            COUIInstallLoadProgress btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload != null) {
                id = R.id.iv_blur_cover;
                ImageView ivBlurCover = ViewBindings.findChildViewById(rootView, id);
                if (ivBlurCover != null) {
                    id = R.id.iv_cover;
                    ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
                    if (ivCover != null) {
                        id = R.id.iv_delete;
                        ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
                        if (ivDelete != null) {
                            id = R.id.ll_download_info;
                            LinearLayout llDownloadInfo = ViewBindings.findChildViewById(rootView, id);
                            if (llDownloadInfo != null) {
                                id = R.id.ly_ad_name;
                                LinearLayout lyAdName = ViewBindings.findChildViewById(rootView, id);
                                if (lyAdName != null) {
                                    id = R.id.media_home_item_bottom_view;
                                    LinearLayout mediaHomeItemBottomView = ViewBindings.findChildViewById(rootView, id);
                                    if (mediaHomeItemBottomView != null) {
                                        id = R.id.tv_ad_label;
                                        TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (tvAdLabel != null) {
                                            id = R.id.tv_ad_name;
                                            TextView tvAdName = ViewBindings.findChildViewById(rootView, id);
                                            if (tvAdName != null) {
                                                id = R.id.tv_download_info;
                                                TextView tvDownloadInfo = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDownloadInfo != null) {
                                                    id = R.id.tv_title;
                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        // Reachable only when all eleven views are found;
                                                        // the cast requires the root to be a RelativeLayout.
                                                        return new ItemDoubleStreamAdBinding((RelativeLayout) rootView,
                                                                btnDownload, ivBlurCover, ivCover, ivDelete, llDownloadInfo, lyAdName,
                                                                mediaHomeItemBottomView, tvAdLabel, tvAdName, tvDownloadInfo, tvTitle);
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
            // Every null branch drops to the end of the block, so any failed check arrives here.
            break missingId;
        }
        // getResourceName gives the package:type/name string for the failed id; if only the title
        // is missing, the string ends in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
