/*
 * Inflates a download dialog layout into this RelativeLayout and shows one progress value in two
 * places: as the bar's level and as a percentage label. Both constructors inflate first and then
 * look up the two child views, so setProgress only works after construction has finished.
 */
package com.heytap.pictorial.ui.slide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.common_ui.widget.MaterialProgressBar;

/**
 * 下载进度条的View
 */
public class DownloadProgressView extends RelativeLayout {
    private View contentView;
    private MaterialProgressBar progressBar;
    private TextView progressText;

    public DownloadProgressView(Context context) {
        this(context, null);
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = LayoutInflater.from(context).inflate(R.layout.download_dialog_layout, this);
        initViews();
    }

    private void initViews(){
        progressBar = contentView.findViewById(R.id.download_progress);
        progressText = contentView.findViewById(R.id.tv_download_progress);
    }

    public void setProgress(int progress){
        progressBar.setProgress(progress);
        // For 45 the label reads "45%"; the value goes to both views unchanged, with no clamping.
        progressText.setText(String.format("%d%%", progress));
    }
}
