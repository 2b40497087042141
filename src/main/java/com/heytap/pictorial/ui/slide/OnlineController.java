package com.heytap.pictorial.ui.slide;

import android.app.Activity;

import com.heytap.pictorial.DataManager;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.data.model.MediaGroup;
import com.heytap.pictorial.data.model.MediaProductList;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The slide screen's data: the pictures it pages through, loaded for the image id it opened
 * with from the data the app holds (DataManager), as one group of the picture's media. It keeps
 * the favor state of the pictures (a toggle is told to the screens on "pictorial_like_changed")
 * and the comment request of the page on show. No server is asked: with no picture held the
 * list stays empty.
 */
public class OnlineController {
    private static final String TAG = "OnlineController";

    /** Hears that the pictures were (re)loaded. */
    public interface DataListener {
        void onDataChanged();
    }

    private final Activity activity;
    private final DataManager dataManager;
    private String imageId;
    private SlideViewListener listener;
    private final List<DataListener> dataListeners = new ArrayList<>();
    private MediaProductList mediaProductList;
    private String lastCommentImageId;
    private boolean released;

    public OnlineController(Activity activity, DataManager dataManager, String imageId) {
        this.activity = activity;
        this.dataManager = dataManager;
        this.imageId = imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setListener(SlideViewListener listener) {
        this.listener = listener;
    }

    public void addDataListener(DataListener dataListener) {
        if (!dataListeners.contains(dataListener)) {
            dataListeners.add(dataListener);
        }
    }

    public void removeDataListener(DataListener dataListener) {
        dataListeners.remove(dataListener);
    }

    /** The pictures loaded, in page order; loads them on first use. */
    public MediaProductList getMediaProductList() {
        if (mediaProductList == null && !released) {
            load();
        }
        return mediaProductList;
    }

    /** Every picture of every group, in page order. */
    public List<PictureInfo> getPictures() {
        List<PictureInfo> pictures = new ArrayList<>();
        MediaProductList list = getMediaProductList();
        if (list != null) {
            for (MediaGroup group : list) {
                pictures.addAll(group);
            }
        }
        return pictures;
    }

    private PictureInfo firstPicture() {
        List<PictureInfo> pictures = getPictures();
        return pictures.isEmpty() ? null : pictures.get(0);
    }

    public String getMediaId() {
        PictureInfo first = firstPicture();
        return first != null ? first.getMediaId() : null;
    }

    public String getMediaName() {
        PictureInfo first = firstPicture();
        return first != null ? first.getMediaName() : null;
    }

    private void load() {
        MediaProductList list = new MediaProductList();
        PictureInfo picture = dataManager.getPictureInfo(imageId);
        if (picture != null) {
            MediaGroup group = new MediaGroup();
            group.add(picture);
            list.add(group);
        }
        Logger2.info(TAG, "load imageId = " + imageId + ", pictures = " + list.size());
        mediaProductList = list;
    }

    /** Loads the pictures again (the login changed) and tells the pager. */
    public void refresh() {
        reload();
    }

    /** Loads the pictures again and tells the pager. */
    public void reload() {
        if (released) {
            return;
        }
        load();
        for (DataListener dataListener : new ArrayList<>(dataListeners)) {
            dataListener.onDataChanged();
        }
    }

    /** Remembers the page whose comments were asked for; comments come from no server here. */
    public void requestComment(String imageId, String docId) {
        lastCommentImageId = imageId;
        Logger2.info(TAG, "requestComment imageId = " + imageId + ", docId = " + docId);
    }

    /** Flips the picture's favor state and count, and tells the screens. */
    public void toggleFavor(PictureInfo pictureInfo) {
        if (pictureInfo == null) {
            return;
        }
        boolean like = !pictureInfo.isLike();
        pictureInfo.setLiked(like);
        pictureInfo.setLikeCount(Math.max(0, pictureInfo.getLikeCount() + (like ? 1 : -1)));
        LiveEventBus.get("pictorial_like_changed", PictureInfo.class).post(pictureInfo);
    }

    public void release() {
        released = true;
        dataListeners.clear();
        listener = null;
    }
}
