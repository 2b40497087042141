/*
 * Previews one selected video in a TextureView sized to the video's shape, with tap-to-toggle
 * playback and a back button. bind looks up the views, queues playback through the shared
 * VideoManager instance and sets the texture size. The page then acts as the manager's
 * PlayerListener, handing it its texture, play button, loading view and PlayerHandler. Resume,
 * pause and stop drive the player, and each does nothing until bind has set player.
 */
package com.cyberia.haokan.lehualock.business.release_works.preview_video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.heytap.syrotro.utils.PictorialLog;
import com.heytap.nearx.uikit.widget.progress.NearCircleProgressBar;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.release_works.ReleaseWorksActivity;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;
import com.cyberia.haokan.lehualock.business.videoplay.VideoManager;
import com.cyberia.haokan.lehualock.common.base.BasePage;

public class PreviewVideoPage extends BasePage implements View.OnClickListener, VideoManager.PlayerListener {

    ReleaseWorksActivity activity;
    /**
     * Built around this page when the page is created. VideoManager obtains it through getHander.
     */
    VideoManager.PlayerHandler handler = new VideoManager.PlayerHandler(this);
    private TextureView textureView;
    private ImageView playBtn;
    private NearCircleProgressBar loadingView;
    private VideoManager player;
    private SelectPagePojo pojo;
    /**
     * Target height-to-width ratio of the preview box. On a 1080-pixel-wide screen the box is
     * (int)(1080*1.333)=1439 pixels high.
     */
    private float ratio = 1.333f;

    public PreviewVideoPage(Context context) {
        this(context, null);
    }

    public PreviewVideoPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewVideoPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lh_releasepage_previewvideopage, this, true);
    }

    public void bind(ReleaseWorksActivity activity, SelectPagePojo pojo2){
        this.activity = activity;
        this.pojo = pojo2;

        findViewById(R.id.back).setOnClickListener(this);
        loadingView = findViewById(R.id.videoloadinglayout);
        playBtn = findViewById(R.id.iv_playvideo);
        textureView = findViewById(R.id.videoview);
        player = VideoManager.getInstance();
        textureView.setOnClickListener(this);

        // The play call is queued on App.sMainHanlder rather than run inside bind.
        App.sMainHanlder.post(new Runnable() {
            @Override
            public void run() {
                player.play(PreviewVideoPage.this, pojo.md5, pojo.uri, true);
            }
        });

        {
            int sW = App.sScreenW;
            int sH = (int) (App.sScreenW*ratio);

            float videoRadio;
            // A zero height falls back to a ratio of 1. This avoids a division by zero and gives a
            // 1080x1080 view on a 1080-pixel-wide screen.
            if (pojo.height != 0){
                videoRadio = pojo.orientation*1f/pojo.height;
            }else{
                videoRadio = 1f;
            }


            //竖屏适配尺寸 textureview的高就是 App.sScreenW*ratio, 宽按视频比例缩放
            //横屏适配尺寸 textureview的长宽就是 App.sScreenW*App.sScreenW*videoRadio
            if (videoRadio > ratio){
                // Taller than the target box: the height is held at sH and the width shrinks. For
                // example, videoRadio 2.0 with sW 1080 gives 719x1439.
                ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
                layoutParams.width = (int) (sH /videoRadio);
                layoutParams.height = sH;
                textureView.setLayoutParams(layoutParams);
            }else{
                // Otherwise the view takes the full screen width and gets its height from the
                // ratio. For example, videoRadio 0.5 gives 1080x540.
                int w = sW;
                int h = (int) (sW*videoRadio);
                ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
                layoutParams.width = w;
                layoutParams.height = h;
                textureView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // player is only assigned in bind, so lifecycle calls that arrive before bind are skipped.
        if (player != null) {
            player.resumePlay(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pauseCurrent();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            // Releases this page's playback. A later onResume still goes through resumePlay, not
            // through the play call in bind.
            player.release(this);
        }
    }

    @Override
    public View getCoverView() {
        return null;
    }

    @Override
    public VideoManager.PlayerHandler getHander() {
        return handler;
    }

    @Override
    public View getPlayBtn() {
        return playBtn;
    }

    @Override
    public View getProgressView() {
        return loadingView;
    }

    @Override
    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onProgress(int currentPos, int duration, int percent, float speed) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back: {
                goBack();
                break;
            }

            case R.id.videoview: {
                if (player != null) {
                    // Tapping the video pauses it if it is playing. Otherwise it calls play again
                    // with the same md5, uri and flag used in bind.
                    if (player.isPlaying()) {
                        PictorialLog.i("PreviewVideoPage", "pause play");
                        player.pause(this, 0);
                    } else {
                        PictorialLog.i("PreviewVideoPage", "resume play");
                        player.play(this, pojo.md5, pojo.uri, true);
                    }
                }
                break;
            }

            default:break;
        }
    }
}
