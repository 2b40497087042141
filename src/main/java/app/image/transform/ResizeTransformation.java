package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.d_2;
import com.bumptech.glide.load.resource.bitmap.f_2;

import java.security.MessageDigest;

// 保存目标尺寸，但不对图片做任何处理
public class ResizeTransformation extends f_2 {
    public int height;
    public int width;

    public ResizeTransformation(Context context, int maxWidth, int maxHeight) {

        this.height = maxHeight;
        this.width = maxWidth;
    }

    @Override
    public Bitmap c(d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {

        // [效果] 图片没有真做调整大小/裁剪
        return toTransform;
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {

    }
}
