package com.nearme.play.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nearme.play.utils.SLogger;

import java.io.File;

/**
 * Shows one picture of a mini-game full screen (the game's previewImage call); a tap closes it.
 * The picture is a local file (the game's full path of it).
 */
public class PreviewImageActivity extends Activity {
    private static final String TAG = "PreviewImageActivity";
    private static final String EXTRA_IMAGE_PATH = "image_path";

    /** Opens the preview of the picture at the path; false when there is no such file or it cannot open. */
    public static boolean startPreviewImageActivity(Context context, String imagePath) {
        if (context == null || TextUtils.isEmpty(imagePath) || !new File(imagePath).isFile()) {
            return false;
        }
        try {
            Intent intent = new Intent(context, PreviewImageActivity.class);
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            SLogger.e(TAG, "start preview failed: " + e.getMessage());
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        String path = getIntent() != null ? getIntent().getStringExtra(EXTRA_IMAGE_PATH) : null;
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            SLogger.e(TAG, "cannot decode " + path);
            finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
    }
}
