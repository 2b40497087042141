/*
 * Contract for a video player that supplies its display View and takes a surface listener, a scale
 * mode, an error monitor and pass-through video size info.
 */
package app.video;

import android.view.View;

import com.ixtavio.cmn.func.avp.api.scale.ScaleType;

import u40.ErrorMonitor;
import u40.SurfaceListener;

/**
 * 视频播放器接口
 *
 */
public interface VideoPlayer2 {

  /**
   * 获取显示的view.
   */
  View getView();


  /**
   *  监听播放器显示的相关信息
   */
  void setSurfaceListener(SurfaceListener listener);


  /**
   * 放大缩小模式
   */
  void setScaleType(ScaleType scaleType);


  void setErrorMonitor(ErrorMonitor errorMonitor);

  /**
   * 透传的视频尺寸信息
   */
  void setVideoSizeInfo(v40.VideoSizeInfo videoSizeInfo);
}
