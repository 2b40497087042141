/*
 * Implements FenlaNexManager by building a FenlaNexGLTextureView from the given context, with null
 * as the second argument. When the context is null or construction throws, it logs and returns
 * null instead of throwing.
 */
package fenlanex;

import android.content.Context;

import app.video.VideoPlayer2;

import com.ixtavio.cmn.func.avp.apiimpl.widget.FenlaNexGLTextureView;

import logger.Logger2;

public class FenlaNexManagerImpl implements FenlaNexManager{
    /**
     * 创建一个支持播放动画的VideoPlayer
     * */
    @Override
    public VideoPlayer2 createFenlaNex(Context context) {
        VideoPlayer2 videoPlayer2 = null;
        if ( null == context ){
            Logger2.warn("FenlaNexManagerImpl", "createFenlaNex context cannot be null");
        } else {
            try{
                videoPlayer2 = new FenlaNexGLTextureView(context, null);
            } catch ( Exception e ){
                Logger2.error("FenlaNexManagerImpl", "createFenlaNex", e);
            }
        }
        // This runs on every path, so a logged null means either a missing context or a caught
        // exception.
        Logger2.info("FenlaNexManagerImpl", "createFenlaNex:"+videoPlayer2);
        return videoPlayer2;
    }
}
