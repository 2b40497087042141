/*
 * Maps wallpaper content URIs served through the app's FileProvider between a mirror cache
 * directory and the regular pic and watermark directories. For each request it decides whether the
 * cached mirror image can be handed out instead. Most logic starts from the URI's last path
 * segment, a name of the form groupId_imageId, and from the query parameters gt, ps, previous,
 * next and the red_book pair. getMirrorUri and getRealUri build the expected prefixes, check the
 * cached mirror with tryDecodeImage, and ask the host callback from Common's config about login,
 * download and favorite state. Before checking the mirror again they pass a code from
 * resolveTabChange to refreshGroupTab; resolveTabChange gets that code from resolveDiffGroupIndex
 * or resolveSameGroupIndex, which walk the host's group list. The mirror directory name and the
 * dimension fields are shared by these checks, so changing either moves the URI prefixes, the file
 * paths or the decode rule together.
 */
package app.mirror;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import app.ralraren.VersionController;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.common.PictorialConfig;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.GroupType;
import com.heytap.pictorial.core.bean.InteractionData;
import com.heytap.pictorial.core.bean.PullScene;
import com.heytap.pictorial.core.bean.VideoData;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.FileUtils3;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.pictorial.utils.LockScreenUtils;
import com.heytap.pictorial.utils.NameRuleUtil;
import com.heytap.pictorial.utils.PictorialConstants;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * All members are static and the class keeps no instance state, only the public static tag and
 * size fields below, which any caller can reassign.
 */
public class MirrorUriUtils {

    /**
     * Tag passed to every PictorialLog call in this class.
     */
    public static String logTag = "SlideMirrorCheck";

    /**
     * Width and height pairs used by tryDecodeImage: a mirror exactly 1080 wide needs at least
     * 1920 of height, and one exactly 1440 wide needs at least 2560. Other widths only have to be
     * portrait. The fields are not final, so reassigning one changes that check everywhere.
     */
    public static int width1080 = 1080;
    public static int width1440 = 1440;
    public static int height1920 = 1920;
    public static int height2560 = 2560;

    /**
     * 从路径中获取groupId
     *
     * @param path 以 groupId_imageId 形式的文件名结尾的路径
     */
    public static String getGroupIdFromPath(String path) {
        if (path == null) {
            return null;
        }
        // A null path yields null rather than throwing. The id is read from the text after the
        // last '/', or from the whole string when there is no '/', because lastIndexOf then
        // returns -1 and substring starts at 0.
        return NameRuleUtil.getGroupId(path.substring(path.lastIndexOf("/") + 1));
    }

    /**
     * 从uri中获取groupId
     *
     * @param pic 形如groupId_imageId
     */
    public static String parseGroupId(String pic) {
        if (pic == null) {
            return null;
        }

        // Splitting "g1_i2" gives [g1, i2] and returns g1, and "a_b_c" returns a. "abc" has one
        // element and returns null, and so does "a_", because String.split drops trailing empty
        // strings.
        String[] arrayPic = pic.split("_");
        if (arrayPic.length >= 2) {
            return arrayPic[0];
        }

        return null;
    }

    /**
     * 从URI中获取groupType
     *
     * @param uri 携带 gt 参数的uri
     * @return groupType
     * @hide
     */
    public static int getGroupType(Uri uri) {
        // NORMAL is the fallback when gt is absent. A non-numeric gt makes parseInt throw, which
        // is logged and also falls back, and a null uri ends the same way.
        int groupType = GroupType.NORMAL.getType();
        try {
            String gtString = uri.getQueryParameter("gt");
            if (gtString != null) {
                groupType = Integer.parseInt(gtString);
                return groupType;
            }
        } catch (Exception e) {
            PictorialLog.logError(logTag, "[getGroupType] error: " + e.getMessage());
        }
        return groupType;
    }

    /**
     * 从路径中获取imageId
     *
     * @param path 以 groupId_imageId 形式的文件名结尾的路径
     */
    public static String getImageIdFromPath(String path) {
        if (path == null) {
            return null;
        }
        // Same last-segment extraction as getGroupIdFromPath, with NameRuleUtil picking the image
        // part instead of the group part.
        return NameRuleUtil.getImageId(path.substring(path.lastIndexOf("/") + 1));
    }

    /**
     * 从uri中获取imageId
     *
     * @param pic 形如groupId_imageId
     */
    public static String parseImageId(String pic) {
        if (pic == null) {
            return null;
        }

        String[] arrayPic = pic.split("_");
        if (arrayPic.length >= 2) {
            // Returns the second field, so "g1_i2_x" yields i2; fewer than two fields yields null.
            return arrayPic[1];
        }
        return null;
    }

    /**
     * The name is mirror_ followed by the host's device id, or plain mirror when there is no host
     * callback or the id is null or empty. getMirrorPath and the mirror prefixes in getMirrorUri
     * and canDecodeUri all use it, so the cache directory and the URI path segment stay in step.
     */
    public static String getMirrorDirName() {
        PictorialConfig.HostCallback hostCallback = Common.getInstance()
                .config.getHostCallback();
        if (hostCallback != null) {
            String deviceId = hostCallback.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                return "mirror" + '_' + deviceId;
            }
        }
        return "mirror";
    }

    public static String getMirrorPath(String fileName) {
        // With no device id and file name g1_i2, the result is the cache root followed by
        // /mirror/g1_i2.
        String mirrorPath = File.separator + getMirrorDirName() + File.separator + fileName;
        return Common.getInstance().getCacheRoot() + mirrorPath;
    }

    /**
     * Only URIs under the mirror directory of the FileProvider are handled; anything else, or any
     * exception, returns null. Otherwise the result is the same uri when the cached mirror
     * decodes, a pic directory URI with the same file name as a fallback, or null when no image id
     * can be read.
     */
    public static Uri getMirrorUri(Uri uri) {
        try {
            final String uriString = uri.toString();
            final String path = uri.getPath();
            String authority = BaseApplication.getApplication().getPackageName();
            String mirrorPrefix = "content://" + authority + ".data.provider.FileProvider"
                    + "/pictorial" + "_external_files/" + getMirrorDirName() + File.separator;
            String prefix = "content://" + authority + ".data.provider.FileProvider"
                    + "/pictorial" + "_external_files/pic" + File.separator;
            if (uriString.startsWith(mirrorPrefix)) {
                // The mirror file is found from the URI's last path segment alone, so query
                // parameters never change which file is checked.
                String mirrorName = path.substring(path.lastIndexOf("/") + 1);
                String mirrorPath = getMirrorPath(mirrorName);
                //检测换组
                int tabChanged = resolveTabChange(uri, "previous");
                // When resolveTabChange reports no change (-1), the existing mirror is tried as
                // is, after an optional refresh for a favorite change. A reported change skips
                // this shortcut, so the host is told about it before the mirror is checked.
                if (tabChanged == -1) {
                    PictorialConfig.HostCallback hostCallback = Common.getInstance()
                            .config.getHostCallback();
                    if (hostCallback != null && hostCallback.isLogin()
                            && isIconChanged(uri, "previous")) {
                        //封面变化时刷新
                        final String imageId = getImageIdFromPath(path);
                        if (imageId != null) {
                            PictorialLog.logInfo(logTag,
                                    "[getMirrorUri] icon changed, recreate mirror");
                            // The tab index is -1 and the change flag is true, so only a cover
                            // change is reported, with no position code.
                            hostCallback.refreshGroupTab(imageId, getPullScene(uri),
                                    getGroupType(uri), -1, true);
                        }
                    }
                    //直接解码当前镜像
                    if (tryDecodeImage(mirrorPath)) {
                        return uri;
                    }
                }
                // Reached when a change was detected or the existing mirror did not decode.
                // Without an image id nothing can be refreshed, so the URI is rejected with null.
                final String imageId = getImageIdFromPath(path);
                if (imageId == null || imageId.isEmpty()) {
                    return null;
                }
                PictorialConfig.HostCallback hostCallback = Common.getInstance()
                        .config.getHostCallback();
                // Logged-out users skip the host refresh and go straight to the pic directory URI.
                if (hostCallback != null && hostCallback.isLogin()) {
                    //告知换组或换图
                    boolean tabChange = false;
                    int tabChangedLocal = -1;
                    // A detected change passes its code (0, -2 or -3) as the index; failing that,
                    // a favorite change still sets the flag with index -1. With no change at all,
                    // refreshGroupTab is still called, with false and -1.
                    if (tabChanged != -1) {
                        tabChange = true;
                        tabChangedLocal = tabChanged;
                    } else if (isIconChanged(uri, "previous")) {
                        tabChange = true;
                    }
                    hostCallback.refreshGroupTab(imageId, getPullScene(uri), getGroupType(uri),
                            tabChangedLocal, tabChange);
                    //校验镜像
                    if (tryDecodeImage(mirrorPath)) {
                        PictorialLog.logDebug(logTag, "[getMirrorUri] mirror file exist");
                        return uri;
                    } else {
                        PictorialLog.logInfo(logTag,
                                "[getMirrorUri] mirror file not exist, mirrorPath: " + mirrorPath);
                        return Uri.parse(prefix + mirrorName);
                    }
                } else {
                    return Uri.parse(prefix + mirrorName);
                }
            }
        } catch (Exception e) {
            PictorialLog.logError(logTag, "[getMirrorUri] error: " + e.getMessage());
        }
        return null;
    }

    /**
     * 从URI中获取场景标志
     *
     * @param uri 携带 ps 参数的uri
     * @return pullScene
     * @hide
     */
    public static int getPullScene(Uri uri) {
        // Same parsing rules as getGroupType, with PullScene.DEFAULT as the fallback for a missing
        // or unparsable ps parameter.
        int pullScene = PullScene.DEFAULT.getType();
        try {
            String psString = uri.getQueryParameter("ps");
            if (psString != null) {
                pullScene = Integer.parseInt(psString);
                return pullScene;
            }
        } catch (Exception e) {
            PictorialLog.logError(logTag, "[getPullScene] error: " + e.getMessage());
        }

        return pullScene;
    }

    /**
     * Turns a pic or watermark URI into a permission-carrying URI for the cached mirror file when
     * that file decodes. On every path that changes nothing, and after any exception, it returns
     * the very instance it was given.
     */
    public static Uri getRealUri(Uri uri) {
        try {
            // The red_book override takes effect before any prefix check.
            Uri rbmUri = getRedBookMirrorUri(uri);
            if (rbmUri != null) {
                return rbmUri;
            }

            final String uriString = uri.toString();
            final String path = uri.getPath();
            String authority = BaseApplication.getApplication().getPackageName();
            String prefix = "content://" + authority + ".data.provider.FileProvider" + "/pictorial"
                    + "_external_files/" + PictorialConstants.waterMarkKey + File.separator
                    + PictorialConstants.waterMarkedPicDir + File.separator;
            String mirrorPrefix = "content://" + authority + ".data.provider.FileProvider"
                    + "/pictorial_external_files/pic" + File.separator;
            // Both accepted prefixes lead to the same mirror path, built from the last path
            // segment.
            if (uriString.startsWith(mirrorPrefix) || uriString.startsWith(prefix)) {
                String mirrorName = path.substring(path.lastIndexOf("/") + 1);
                String mirrorPath = getMirrorPath(mirrorName);
                PictorialConfig.HostCallback hostCallback = Common.getInstance()
                        .config.getHostCallback();
                // When the mirror already decodes, no tab change is resolved. Only a favorite
                // change under the next parameter triggers a refresh, and then a URI is built with
                // the host's user agent and selected image ids.
                if (tryDecodeImage(mirrorPath)) {
                    //镜像可用，直接返回
                    if (hostCallback != null) {
                        //刷新缓存
                        if (isIconChanged(uri, "next")) {
                            final String imageId = getImageIdFromPath(path);
                            if (imageId != null) {
                                PictorialLog.logInfo(logTag,
                                        "[getRealUri] icon changed, recreate mirror");
                                hostCallback.refreshGroupTab(imageId, getPullScene(uri),
                                        getGroupType(uri), -1, true);
                            }
                        }
                        String userAgent = hostCallback.getUserAgent();
                        List<String> imageIds = hostCallback.getSelectedImageIds();
                        Uri realUri = FileUtils3.makeUriWithPermission(BaseApplication.getApplication(),
                                mirrorPath, userAgent, imageIds);
                        // If makeUriWithPermission returns null, or there is no host callback,
                        // control falls through and the original uri is returned.
                        if (realUri != null) {
                            PictorialLog.logInfo(logTag, "[getRealUri] result: " + realUri.toString());
                            return realUri;
                        }
                    }
                } else {
                    //拼屏逻辑
                    final String imageId = getImageIdFromPath(path);
                    if (imageId == null || imageId.isEmpty()) {
                        return uri;
                    }
                    // An image the host reports as not downloaded never gets a mirror. With no
                    // host callback this check and the login block below are both skipped, so the
                    // original uri comes back.
                    if (hostCallback != null && !hostCallback.isImageDownloaded(imageId,
                            getPullScene(uri), getGroupType(uri))) {
                        PictorialLog.logInfo(logTag,
                                "[getRealUri] not support mirror, imageId: " + imageId);
                        return uri;
                    }
                    if (hostCallback != null && hostCallback.isLogin()) {
                        //告知换张或换组
                        final int tabChanged = resolveTabChange(uri, "next");
                        boolean tabChange = false;
                        int tabChangedLocal = -1;
                        if (tabChanged != -1) {
                            tabChange = true;
                            tabChangedLocal = tabChanged;
                        } else if (isIconChanged(uri, "next")) {
                            tabChange = true;
                        }
                        hostCallback.refreshGroupTab(imageId, getPullScene(uri), getGroupType(uri),
                                tabChangedLocal, tabChange);
                        //校验镜像
                        if (tryDecodeImage(mirrorPath)) {
                            PictorialLog.logDebug(logTag, "[getRealUri] mirror file exist");
                            String userAgent = hostCallback.getUserAgent();
                            List<String> imageIds = hostCallback.getSelectedImageIds();
                            Uri realUri = FileUtils3.makeUriWithPermission(BaseApplication.getApplication(),
                                    mirrorPath, userAgent, imageIds);
                            if (realUri != null) {
                                return realUri;
                            }
                        } else {
                            PictorialLog.logInfo(logTag,
                                    "[getRealUri] mirror file not exist, mirrorPath: " + mirrorPath);
                        }
                    }
                }
            }
        } catch (Exception e) {
            PictorialLog.logError(logTag, "[getRealUri] error: " + e.getMessage());
        }
        return uri;
    }

    /**
     * red_book_type 为 6 时，直接返回 red_book_mirror_uri 参数中的镜像uri
     */
    public static Uri getRedBookMirrorUri(Uri uri) {
        // Only the exact string 6 for red_book_type selects the override. The returned URI is
        // whatever red_book_mirror_uri holds and is not checked against any prefix or file.
        String type = uri.getQueryParameter("red_book_type");
        if (type != null && type.equals(String.valueOf(6))) {
            String uriString = uri.getQueryParameter("red_book_mirror_uri");
            return Uri.parse(uriString);
        }
        return null;
    }

    /**
     * 隐私授权且非默认锁屏时获取真实uri
     * @params uri Mirror/gif content uri
     * @return mirror uri if possible
     */
    public static Uri getRealUriIfMirrorEnabled(final Uri uri) {
        // Requires a host callback with privacy accepted and a keyguard that is not the default
        // one.
        PictorialConfig.HostCallback hostCallback = Common.getInstance().config.getHostCallback();
        if (hostCallback != null && hostCallback.isPrivacyAccepted()
                && !LockScreenUtils.getInstance().isDefaultKeyguard()) {
            final Uri mirrorUri = MirrorUriUtils.getRealUri(uri);
            //确保此时处于隐私授权完成+解锁状态，否则走原生逻辑
            if (mirrorUri != uri && !LockScreenUtils.getInstance().isDefaultKeyguard()) {
                return mirrorUri;
            }
        }
        return uri;
    }

    /**
     * @params uri Mirror content uri
     * @return origin content uri if possible
     */
    public static Uri getRealUriIfDecodeEnabled(final Uri uri) {
        PictorialConfig.HostCallback hostCallback = Common.getInstance().config.getHostCallback();
        // Requires a host callback reporting network availability and no attached dynamic
        // resource. It uses the same reference comparison as getRealUriIfMirrorEnabled, with the
        // dynamic resource state checked a second time after the call.
        if (hostCallback != null && hostCallback.isNetworkAvailable()
                && !DeviceUtils.isDynamicResAttached()) {
            final Uri srcUri = MirrorUriUtils.getRealUri(uri);
            if (srcUri != uri && !DeviceUtils.isDynamicResAttached()) {
                //再次确认状态未变化，否则走原生逻辑
                return srcUri;
            }
        }
        return uri;
    }

    /**
     * 处理跨组的情况
     *
     * @param groupId 当前组ID
     * @param imageId groupId所属的imageId
     * @return 命中时返回0，若为组内最后一张则返回-2，否则返回-1
     */
    public static int resolveDiffGroupIndex(String groupId, String imageId, int pullScene, int groupType) {
        // The hit test compares the image's position in the host's group with curIndex and count
        // from the host's JSON for that image. It returns -1 when there is no host, the group is
        // empty or unsupported, or any exception occurs, since exceptions are swallowed.
        PictorialConfig.HostCallback hostCallback = Common.getInstance()
                .config.getHostCallback();
        if (hostCallback != null) {
            final String json = hostCallback.getImagePath(imageId);
            PictorialLog.logInfo(logTag,
                    "[handleDiffGroup] imageId: " + imageId + ", json: " + json);
            try {
                JSONObject jsonObject = null;
                if (json != null && !json.isEmpty()) {
                    jsonObject = new JSONObject(json);
                }
                int curIndex = JsonCompressor.optInt(jsonObject, "curIndex");
                int count = JsonCompressor.optInt(jsonObject, "count");
                List<BasePictorialData> groupNode = hostCallback.getGroupImages(groupId, pullScene, groupType);
                if (groupNode != null && !groupNode.isEmpty()) {
                    // isUnsupportedGroup may attach interaction data to a video item as a side
                    // effect, even when the group is then rejected.
                    if (isUnsupportedGroup(groupNode)) {
                        return -1;
                    }
                    int size = groupNode.size();
                    // If imageId is not in the group, realIndex stays 0, as if the image were
                    // first.
                    int realIndex = 0;
                    for (int i = 0; i < size; i++) {
                        BasePictorialData data = groupNode.get(i);
                        if (imageId.equals(data.getImageId())) {
                            realIndex = i;
                            break;
                        }
                    }
                    // A hit needs one of three cases: curIndex is positive and the image is not
                    // first; count equals the group size and the image is not first; or count is
                    // 0, the group has more than one item and the image is first. Example: size 3,
                    // image at index 2 and curIndex 1 is a hit, and 2 == size - 1 gives -2; at
                    // index 1 the result would be 0.
                    if ((curIndex > 0 && realIndex != 0)
                            || (count == size && realIndex != 0)
                            || (count == 0 && size > 1 && realIndex == 0)) {
                        int direction = 0;
                        if (realIndex == size - 1) {
                            direction = -2;
                        }
                        PictorialLog.logInfo(logTag, "[handleDiffGroup] imageId: "
                                + imageId + ", realIndex: " + realIndex);
                        return direction;
                    }
                } else {
                    PictorialLog.logInfo(logTag, "[handleDiffGroup] group " + groupId + " is null");
                }
            } catch (Exception ignore) {
            }
        }
        return -1;
    }

    /**
     * 处理切张或暂停播放的情况
     *
     * @param groupId               当前groupId
     * @param imageId               当前imageId
     * @param isPlaying             目标图片与当前图片是否相同
     * @return 命中时，isPlaying为true返回0，否则返回-3；未命中返回-1
     */
    public static int resolveSameGroupIndex(String groupId, String imageId,
                                            boolean isPlaying, int pullScene, int groupType) {
        PictorialConfig.HostCallback hostCallback = Common.getInstance()
                .config.getHostCallback();
        if (hostCallback != null) {
            final String json = hostCallback.getImagePath(imageId);
            PictorialLog.logInfo(logTag,
                    "[handleSameGroup] imageId: " + imageId + ", json: " + json);
            try {
                JSONObject jsonObject = null;
                if (json != null && !json.isEmpty()) {
                    jsonObject = new JSONObject(json);
                }
                int curIndex = JsonCompressor.optInt(jsonObject, "curIndex");
                int count = JsonCompressor.optInt(jsonObject, "count");
                List<BasePictorialData> groupNode = hostCallback.getGroupImages(groupId, pullScene, groupType);
                if (groupNode != null && !groupNode.isEmpty()) {
                    if (isUnsupportedGroup(groupNode)) {
                        return -1;
                    }
                    int size = groupNode.size();
                    // As in resolveDiffGroupIndex, an image missing from the group is treated as
                    // index 0.
                    int realIndex = 0;
                    for (int i = 0; i < size; i++) {
                        BasePictorialData data = groupNode.get(i);
                        if (imageId.equals(data.getImageId())) {
                            realIndex = i;
                            break;
                        }
                    }
                    // A hit needs one of three cases: curIndex is 0 and the image is not first;
                    // count differs from the group size and the image is second; or both curIndex
                    // and the image index are above 1. Example: curIndex 0, image at index 2 and
                    // isPlaying false gives -3. With curIndex 1 and the image at index 0, no case
                    // matches and -1 is returned.
                    if ((curIndex == 0 && realIndex != 0)
                            || (count != size && realIndex == 1)
                            || (curIndex > 1 && realIndex > 1)) {
                        int direction = 0;
                        if (!isPlaying) {
                            direction = -3;
                        }
                        PictorialLog.logInfo(logTag, "[handleSameGroup] imageId: "
                                + imageId + ", realIndex: " + realIndex);
                        return direction;
                    }
                } else {
                    PictorialLog.logInfo(logTag, "[handleSameGroup] group " + groupId + " is null");
                }
            } catch (Exception ignore) {
            }
        }
        return -1;
    }

    /**
     * Non-mirror URIs and exceptions count as decodable and return true. Only a mirror URI whose
     * cached file fails tryDecodeImage returns false.
     */
    public static boolean canDecodeUri(Uri uri) {
        try {
            final String destString = uri.toString();
            String mirrorPrefix = "content://" + BaseApplication.getApplication().getPackageName() + ".data"
                    + ".provider.FileProvider" + "/pictorial_external_files/" + getMirrorDirName() + File.separator;
            if (destString.startsWith(mirrorPrefix)) {
                final String path = uri.getPath();
                String destPath = path.substring(path.lastIndexOf("/") + 1);
                destPath = getMirrorPath(destPath);
                return MirrorUriUtils.tryDecodeImage(destPath); //镜像不可用返回false，可用返回true
            }
        } catch (Exception e) {
            PictorialLog.logError(logTag, "[isCanDecode] error: " + e.getMessage());
        }
        return true;
    }

    /**
     * Any exception thrown while checking the path is logged and reported as true, not false.
     */
    public static boolean canDecodePathSafely(String filePath) {
        try {
            return tryDecodeImage(filePath);
        } catch (Exception e) {
            PictorialLog.logError(logTag, "[isCanDecode] error: " + e.getMessage());
        }
        return true;
    }

    /**
     * 以收藏状态判断封面是否变化
     *
     * @param uri       当前uri
     * @param direction 浏览方向
     * @return 封面是否变化
     */
    public static boolean isIconChanged(Uri uri, String direction) {
        // Returns the host's favorite flag for the current image, but only when the direction
        // parameter is present and both ids parse from the path; the parameter's value is never
        // compared. Missing pieces or exceptions yield false.
        try {
            PictorialConfig.HostCallback hostCallback = Common.getInstance()
                    .config.getHostCallback();
            String destUriString = uri.getQueryParameter(direction);
            if (hostCallback != null && destUriString != null) {
                String imageId = getImageIdFromPath(uri.getPath());
                String groupId = getGroupIdFromPath(uri.getPath());
                if (imageId != null && groupId != null) {
                    boolean collected = hostCallback.isImageFavorite(imageId);
                    PictorialLog.logInfo(logTag,
                            "[isIconChanged] imageId: " + imageId + ", isChanged: " + collected);
                    return collected;
                }
            }
        } catch (Exception e) {
            PictorialLog.logVerbose(logTag, "[isIconChanged] error: " + e.getMessage());
        }
        return false;
    }

    /**
     * 判断组内的卡片是否不支持进行壁纸
     */
    public static boolean isUnsupportedGroup(List<BasePictorialData> groupNode) {
        // Null or empty lists count as supported. Only the first item's group is checked for
        // weather or mixed-article cards, while every item is checked for music cards.
        if (groupNode == null || groupNode.isEmpty()) {
            return false;
        }
        BasePictorialData data = groupNode.get(0);
        GroupData groupData = data.getGroup();
        if (groupData != null && (groupData.isWeatherCard() || groupData.isMixFocusArticleCard())) {
            //天气卡或混合文章
            return true;
        }
        int size = groupNode.size();
        for (int i = 0; i < size; i++) {
            BasePictorialData pictorialData = groupNode.get(i);
            if (pictorialData.isMusicCard()) {
                //组内卡片是音乐卡
                return true;
            }
        }
        // The pairing checks run only for exactly two items. When one is VideoData and the other
        // InteractionData, the interaction is attached to the video before returning true, so this
        // check changes the list's items. An interaction video paired with interaction data
        // returns earlier, without that attachment.
        if (size == 2) {
            BasePictorialData data2 = groupNode.get(1);
            if (data.isInteractionVideo() && data2 instanceof InteractionData) {
                //交互视频与交互组件
                return true;
            }
            if (data2.isInteractionVideo() && data instanceof InteractionData) {
                //交互视频与交互组件
                return true;
            }
            if (data instanceof VideoData && data2 instanceof InteractionData) {
                //视频与交互组件
                ((VideoData) data).setInteractionData((InteractionData) data2);
                return true;
            }
            if (data2 instanceof VideoData && data instanceof InteractionData) {
                //视频与交互组件
                ((VideoData) data2).setInteractionData((InteractionData) data);
                return true;
            }
        }
        return false;
    }

    /**
     * 检测uri的两个变种uri的切换，
     * 检测换组 返回 0 或 -2
     * 检测换张 返回 0 或 -3
     * 未检测到返回 -1
     *
     * @param uri 解析的uri
     * @param key next 用以检测向下滚动，previous 用以检测向上滚动
     */
    public static int resolveTabChange(Uri uri, String key) {
        try {
            PictorialConfig.HostCallback hostCallback = Common.getInstance()
                    .config.getHostCallback();
            // With no host callback the support check is skipped and resolution goes on; the
            // resolve methods then return -1, because they need the host.
            if (hostCallback != null && !hostCallback.isTabChangeSupported()) {
                return -1;
            }
            // The key's value is the neighbouring name in groupId_imageId form, split by
            // parseImageId and parseGroupId.
            String destUriString = uri.getQueryParameter(key);
            if (destUriString != null) {
                String imageId = getImageIdFromPath(uri.getPath());
                String groupId = getGroupIdFromPath(uri.getPath());
                String newImageId = parseImageId(destUriString);
                String newGroupId = parseGroupId(destUriString);
                int pullScene = getPullScene(uri);
                int groupType = getGroupType(uri);
                PictorialLog.logDebug(logTag, "[isTabChanged] imageId: " + imageId
                        + ", groupId: " + groupId + ", pullScene: " + pullScene);
                if (imageId != null && groupId != null) {
                    // 换组
                    if (!groupId.equals(newGroupId) || "next".equals(key)) {
                        return resolveDiffGroupIndex(groupId, imageId, pullScene, groupType);
                    }
                    // 换张
                    return resolveSameGroupIndex(groupId, imageId, imageId.equals(newImageId), pullScene,
                            groupType);
                }
            }
        } catch (Exception e) {
            PictorialLog.logVerbose(logTag, "[isTabChanged] error: " + e.getMessage());
        }
        return -1;
    }

    /**
     * 判断当前uri是否需要刷新mirror
     *
     * @param uri 当前uri
     * @return uri是否需要刷新
     */
    public static boolean shouldRefreshMirror(Uri uri) {
        try {
            String destUriString = uri.toString();
            String authority = BaseApplication.getApplication().getPackageName();
            String prefix = "content://" + authority + ".data.provider.FileProvider" + "/pictorial"
                    + "_external_files/" + PictorialConstants.waterMarkKey + File.separator
                    + PictorialConstants.waterMarkedPicDir + File.separator;
            String mirrorPrefix = "content://" + authority + ".data.provider.FileProvider"
                    + "/pictorial_external_files/pic" + File.separator;
            // Only pic or watermark URIs can need a refresh, and only on the first decoupling
            // version. On that version the answer is true unless the keyguard is the default one
            // and a dynamic resource is attached at the same time. Other URIs and exceptions give
            // false.
            if (destUriString.startsWith(mirrorPrefix) || destUriString.startsWith(prefix)) {
                if (!VersionController.getInstance().isFirstDecouplingVersion()) {
                    return false;
                }
                boolean defaultKeyGuard = LockScreenUtils.getInstance().isDefaultKeyguard();
                boolean dynamicResAttached = DeviceUtils.isDynamicResAttached();
                return !defaultKeyGuard || !dynamicResAttached;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * 返回镜像文件是否存在且为可用的竖向图片
     */
    public static boolean tryDecodeImage(final String imagePath) {
        // A missing or unavailable file is rejected before any decoding.
        if (!FileUtils3.isFileAvailable(imagePath)) {
            PictorialLog.logError(logTag, "[tryDecode] not exist, path: " + imagePath);
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. A file that
        // cannot be decoded leaves them non-positive and is rejected below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // Examples: 1080x1920 passes; 1440x2400 fails for short height; 1000x1000 fails for not
        // being portrait; 1200x1300 passes, because only widths 1080 and 1440 carry a minimum
        // height.
        if (options.outWidth <= 0 || options.outHeight <= 0
                //高度不足的镜像
                || (options.outWidth == width1440 && options.outHeight < height2560)
                || (options.outWidth == width1080 && options.outHeight < height1920)
                || options.outWidth >= options.outHeight) {   //横向镜像不可用
            PictorialLog.logError(logTag, "[tryDecode] failed, path: " + imagePath
                    + ", width: " + options.outWidth + ", height: "
                    + options.outHeight);
            return false;
        }
        return true;
    }
}
