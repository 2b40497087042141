/*
 * Keeps the list of log-upload trace tasks for one package as one string of JSON entries joined by
 * '#', cached in existPushInfo and stored in SharedPreferences through SPUtil under a key built
 * from the package name. Most methods reload the cache from storage only when it is empty, then
 * split it and parse each entry with parserJsonToDto, so this string is the shared state every
 * read and write goes through. Tasks arrive from opush messages, kit task strings or server lists
 * and are deduplicated by traceId. Later they are marked uploaded, pruned when absent from a newer
 * list, or deleted once expired. findCurrentTraceDto picks the active task for the logger's
 * dynamic config, and checkAllPushTask uploads tasks whose end time has passed.
 */
package com.heytap.log.config;

import android.text.TextUtils;

import com.heytap.log.Logger;
import com.heytap.log.dto.TraceConfigDto;
import com.heytap.log.strategy.TaskConv;
import com.heytap.log.uploader.UploadManager;
import com.heytap.log.util.AppUtil;
import com.heytap.log.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多任务日志上传相关配置管理
 */
public class MultiConfigManager {

    private static final String TAG = "NearX-HLog_MultiConfigManager";
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000 = 86,400,000), used to turn day counts into the
     * expiry window.
     */
    private static final long DAY = 86400000;
    /**
     * Minimum gap between two checkAllPushTask runs: 3 × 5 × 1000 = 15,000 ms; a call earlier than
     * prevCheckUploadTime plus this value returns at once.
     */
    public static final long CHECK_UPLOAD_INTERVAL_TIME = 3 * 5 * 1000L;// 15秒检查一次任务

    private Logger logger;

    /**
     * Expiry window for ended tasks in ms. The 7-day default is replaced in the constructor by the
     * config's file expire days, e.g. 3 days gives 259,200,000, and clearOldTraceIds deletes tasks
     * whose end time lies further back.
     */
    private long MAX_PUSH_TIME_DAY = 7 * DAY;

    private String pkgName;

    /**
     * Time of the last checkAllPushTask run that passed the throttle; starting at 0 lets the first
     * call through.
     */
    private long prevCheckUploadTime = 0;

    /**
     * Needs a logger whose log config is available, because the constructor reads the file expire
     * days from it and selects the active task right away.
     */
    public MultiConfigManager(Logger logger, String pkgName) {
        super();
        this.logger = logger;
        this.MAX_PUSH_TIME_DAY = logger.getLogConfig().getFileExpireDays() * DAY;
        this.pkgName = pkgName;
        // The storage key must be set before findCurrentTraceDto is called below, because that
        // call reads the stored list under this key.
        this.existSpKey = "opush-nx-dto-" + pkgName;
        // On construction, the effective, not yet uploaded task with the highest traceId for this
        // business becomes the active config.
        findCurrentTraceDto();
    }

    /**
     * 检查任务是否在本地存在了
     */
    public boolean isExsitPushTaskDto(TraceConfigDto taskDto) {
        // Lazy load: the cache is filled from storage only when empty, so entries appended in
        // memory but not yet persisted are still seen.
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return false;
        }

        // A leading '#' produces an empty first piece, which parserJsonToDto turns into null and
        // the loop skips.
        String[] dtoArray = existPushInfo.split("#");

        if (dtoArray.length > 0) {
            for (String dtoStr : dtoArray) {
                TraceConfigDto dto = parserJsonToDto(dtoStr);
                // Matching is by traceId only, whatever the business or upload state; taskDto must
                // be non-null here.
                if (dto != null && taskDto.getTraceId() == dto.getTraceId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Cached task list: wrapped JSON entries joined by '#', usually with a leading '#'. Empty
     * means either not loaded yet or nothing stored, and in both cases the next read goes to
     * storage.
     */
    private String existPushInfo;
    /**
     * Key is opush-nx-dto- followed by the package name, so each package keeps its own list.
     */
    private String existSpKey;
    /**
     * When true, the next findCurrentTraceDto(long) reloads from storage even though the cache is
     * filled, then clears the flag.
     */
    private boolean existPushInfoChanged = false;

    /**
     * 检查traceId是否在本地存在了
     */
    public boolean isExsitPushTaskTraceId(long traceId) {
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return false;
        }

        String[] dtoArray = existPushInfo.split("#");

        if (dtoArray.length > 0) {
            for (String dtoStr : dtoArray) {
                TraceConfigDto dto = parserJsonToDto(dtoStr);
                if (dto != null && traceId == dto.getTraceId()) {
                    logger.debug(TAG, "traceId " + dto.getTraceId() + " have already exsited in local !");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 校验是否是可用的任务
     */
    public boolean isValidPushTaskDto(TraceConfigDto pushDto) {
        // Valid means present and not marked uploaded (isUploaded 0); a null task or any non-zero
        // flag is invalid.
        if (pushDto != null && pushDto.getIsUploaded() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 校验是否是可用的任务
     */
    public boolean isValidPushTaskDto(String dtoStr) {
        if (TextUtils.isEmpty(dtoStr)) {
            return false;
        }
        // A string that is not a wrapped enable_log_upload entry parses to null and so counts as
        // invalid.
        return isValidPushTaskDto(parserJsonToDto(dtoStr));
    }

    /**
     * 检查traceId是否上传过
     */
    public boolean isValidPushTaskTraceId(long traceId) {
        // Unlike isValidPushTaskDto(long), an unknown traceId counts as valid here. The result is
        // true when nothing is stored, when no entry matches, or when the first match has
        // isUploaded 0, and false only when that match carries a non-zero flag.
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return true;
        }

        String[] dtoArray = existPushInfo.split("#");

        if (dtoArray.length > 0) {
            for (String dtoStr : dtoArray) {
                TraceConfigDto dto = parserJsonToDto(dtoStr);
                if (dto != null && traceId == dto.getTraceId()) {
                    logger.debug(TAG, "traceId " + dto.getTraceId() + " have already exsited in local !");
                    if (dto.getIsUploaded() != 0) {
                        logger.debug(TAG, "traceId " + dto.getTraceId() + " have already uploaded in local !");
                        return false;
                    }
                    // Only the first entry with this traceId decides the result.
                    break;
                }
            }
        }
        return true;
    }

    /**
     * Returns a freshly parsed object for the first entry with this traceId, or null; changing it
     * does not alter the stored string until it is written back.
     */
    public TraceConfigDto findDtoByTraceId(long traceId) {
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return null;
        }
        String[] dtoArray = existPushInfo.split("#");
        if (dtoArray.length > 0) {
            for (String dtoStr : dtoArray) {
                TraceConfigDto dto = parserJsonToDto(dtoStr);
                if (dto != null && traceId == dto.getTraceId()) {
                    return dto;
                }
            }
        }
        return null;
    }


    /**
     * 检查traceId是否是本地处理的任务
     */
    public boolean isLocalTaskTraceId(long traceId) {
        TraceConfigDto dto = findDtoByTraceId(traceId);
        // Source 1 tasks count as local only in a system app, while any other source counts
        // everywhere; e.g. a source 2 opush task gives true, and a source 1 task in a non-system
        // app or an unknown traceId gives false.
        if (dto != null && AppUtil.isSystemApp() && dto.getSrc() == 1) {
            return true;
        } else if (dto != null && dto.getSrc() != 1) {
            return true;
        }
        return false;
    }

    /**
     * 增加一个push配置
     */
    public synchronized void addPushTaskInfo(String taskInfo) {
        if (TextUtils.isEmpty(taskInfo)) {
            return;
        }
        // Duplicates are rejected by traceId, so adding a task already present, even with
        // different fields, keeps the old entry.
        if (isExsitPushTaskDto(parserJsonToDto(taskInfo))) {
            return;
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        // Appending to an empty cache gives '#' followed by the entry; readers skip the empty
        // first piece. The change stays in memory until refreshPushTastList writes it.
        existPushInfo = existPushInfo + "#" + taskInfo;
    }

    /**
     * Writes the cache to storage only when it is non-empty, so this path never stores an empty
     * list; deletions persist themselves instead.
     */
    public void refreshPushTastList() {
        if (!TextUtils.isEmpty(existPushInfo)) {
            SPUtil.getInstance().put(existSpKey,existPushInfo);
        }
    }

    /**
     * 增加一个push配置
     */

    public void updatePushTaskInfo(TraceConfigDto taskInfoDto) {
        // Checks the traceId before converting, and addPushTaskInfo checks again on the JSON.
        // Nothing is persisted here.
        if (!isExsitPushTaskDto(taskInfoDto)) {
            updatePushTaskInfo(convDtoToJson(taskInfoDto));
        }
    }
    /**
     * 增加一个push配置
     */
    public void updatePushTaskInfo(String taskInfo) {
        // An empty string, including the result of a failed conversion in convDtoToJson, is
        // ignored.
        if (TextUtils.isEmpty(taskInfo)) {
            return;
        }
        addPushTaskInfo(taskInfo);
    }


    public void updatePushTaskInfo(List<TraceConfigDto> taskInfoDtos) {
        if (taskInfoDtos == null || taskInfoDtos.size() < 1) {
            return;
        }
        // Tasks synced from a list are stamped with source 0 before storing, so any source value
        // they carried is overwritten. A null element is skipped.
        for (TraceConfigDto taskInfoDto : taskInfoDtos) {
            if (taskInfoDto != null) {
                taskInfoDto.setSrc(0);
                updatePushTaskInfo(taskInfoDto);
            }
        }
        // The list is persisted once, after all tasks have been appended.
        refreshPushTastList();
    }

    /**
     * 从SharedPreferences重新读取任务列表
     */
    public boolean updateMemoryCache() {
        // Overwrites the cache from storage, so tasks appended in memory but not yet persisted are
        // dropped; the result is always true.
        existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        logger.debug(TAG, existPushInfo);
        logger.debug("HLog", "updateMemoryCache existPushInfo : " + existPushInfo);
        return true;
    }

    /**
     * 处理opush下发的任务
     */
    public void checkOPushPushTask(String cmd_arg3) {
        // The opush payload is a flat object, not the stored action/content wrapper, so it goes
        // through parserOpushJsonToDto and is tagged source 2; an empty or malformed payload
        // yields null and is ignored.
        TraceConfigDto traceDto = parserOpushJsonToDto(cmd_arg3);
        if (traceDto != null) {

            // Tasks for another business are dropped before anything is stored; the comparison
            // ignores case.
            if (!logger.getLogConfig().getBusiness().equalsIgnoreCase(traceDto.getBusiness())) {
                logger.debug(TAG, "opush business is not equal to local business !");
                return;
            }
            logger.debug(TAG, "checkOPushPushTask dto : " + traceDto.toString());
            // Stored in the wrapped format via convDtoToJson unless a task with this traceId
            // already exists, and persisted before the active task is recomputed, so a reload from
            // storage inside findCurrentTraceDto(0) sees it.
            updatePushTaskInfo(traceDto);
            // 持久化任务列表
            refreshPushTastList();
            // 更新符合传入条件的configdto 策略生效
            findCurrentTraceDto(0);

            // A task whose window already ended is uploaded at once instead of waiting for
            // checkAllPushTask. Force 0 is passed to uploadMulti as true and any other value as
            // false. The listener only logs the outcome and marks nothing.
            if (System.currentTimeMillis() > traceDto.getEndTime()) {
                logger.uploadMulti(logger.getLogConfig().getBusiness(), "" + traceDto.getTraceId(), traceDto.getBeginTime(), traceDto.getEndTime(), ((traceDto.getForce() == 0) ? true : false), "", new UploadManager.UploaderListener() {
                    @Override
                    public void onUploaderSuccess() {
                        if (logger.getSimpleLog() != null) {
                            logger.debug(TAG, "push log successfully with remote push config !");
                        }
                    }

                    @Override
                    public void onUploaderFailed(String message) {
                        if (logger.getSimpleLog() != null) {
                            logger.debug(TAG, "push log failure with remote push config !");
                        }
                    }
                });
            }
        }

    }

    /**
     * 根据traceId校验是否是可用的任务
     */
    public boolean isValidPushTaskDto(long traceId) {
        // An unknown traceId is invalid here, the reverse of isValidPushTaskTraceId; the first
        // matching entry decides.
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return false;
        }

        String[] dtoArray = existPushInfo.split("#");

        if (dtoArray.length > 0) {
            for (String dtoStr : dtoArray) {
                TraceConfigDto dto = parserJsonToDto(dtoStr);
                if (dto != null && traceId == dto.getTraceId()) {
                    return isValidPushTaskDto(dto);
                }
            }
        }
        return false;
    }

    /**
     * 标记已经完成的push任务完成
     */
    public synchronized void markPushTaskFinish(TraceConfigDto pushTaskDto) {
        // Rebuilds the whole list: each entry with the task's traceId gets isUploaded 1, entries
        // that fail to parse are dropped, and the result is re-serialized and stored at once.
        if (pushTaskDto == null) {
            return;
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return;
        }

        String[] dtoArray = existPushInfo.split("#");
        List<TraceConfigDto> dtoList = new ArrayList<TraceConfigDto>();
        if (dtoArray.length > 0) {
            for (String dtoStr : dtoArray) {
                TraceConfigDto dto = parserJsonToDto(dtoStr);
                if (dto != null && pushTaskDto.getTraceId() == dto.getTraceId()) {
                    //标记上传完成。
                    dto.setIsUploaded(1); // 1:表示上传了
                }
                if (dto != null) {
                    dtoList.add(dto);
                }
            }
            // If no entry parses, the cache and storage are left as they were.
            if (dtoList.size() > 0) {
                String tempPushStr = "";
                for (TraceConfigDto dto : dtoList) {
                    if (dto != null) {
                        String str = convDtoToJson(dto);
                        if (!TextUtils.isEmpty(str)) {
                            // Each entry is prefixed with '#', so the rebuilt string starts with
                            // '#', the same shape addPushTaskInfo produces.
                            tempPushStr = tempPushStr + "#" + str;
                        }
                    }
                }
                existPushInfo = tempPushStr;
                // Persisting here also writes any tasks that were appended in memory but not yet
                // refreshed.
                SPUtil.getInstance().put(existSpKey, existPushInfo);
            }
        }
    }

    /**
     * 标记已经完成的push任务完成
     */
    public void markPushTaskFinish(String pushTaskStr) {
        // Expects the wrapped stored format; a flat opush payload parses to null and marks
        // nothing.
        if (TextUtils.isEmpty(pushTaskStr)) {
            return;
        }
        markPushTaskFinish(parserJsonToDto(pushTaskStr));
    }

    /**
     * An unknown traceId resolves to null, and then nothing is marked.
     */
    public void markPushTaskFinish(long traceId) {
        markPushTaskFinish(findDtoByTraceId(traceId));
    }

    /**
     * 删除一个操作的任务历史
     */
    public synchronized void deletePushTaskInfo(long traceId) {
        // Removes every entry with this traceId, and any entry that no longer parses, then stores
        // the rest.
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return;
        }

        String[] dtoArray = existPushInfo.split("#");
        List<TraceConfigDto> dtoList = new ArrayList<TraceConfigDto>();
        if (dtoArray.length > 0) {
            for (String dtoStr : dtoArray) {
                TraceConfigDto dto = parserJsonToDto(dtoStr);
                if (dto != null && traceId == dto.getTraceId()) {
                    //删除
                    logger.debug(TAG, "删除指定info 信息 : " + dtoStr);
                    logger.debug(TAG, "删除指定traceid 信息 : " + traceId);
                    logger.debug(TAG, "删除指定existPushInfo 信息 : " + existPushInfo);
                } else if (dto != null) {
                    logger.debug(TAG, "不需要删除指定info 信息 : " + dtoStr);
                    dtoList.add(dto);
                }
            }
            // The rebuild runs even when no entries remain, so deleting the last task stores an
            // empty string, which later reads treat as no tasks.
            if (dtoList.size() >= 0) {
                logger.debug(TAG, "不需要删除指定info 信息 : " + dtoList);
                String tempPushStr = "";
                for (TraceConfigDto dto : dtoList) {
                    if (dto != null) {
                        String str = convDtoToJson(dto);
                        if (!TextUtils.isEmpty(str)) {
                            tempPushStr = tempPushStr + "#" + str;
                        }
                    }
                }
                existPushInfo = tempPushStr;
                logger.debug(TAG, "删除后existPushInfo 信息 : " + existPushInfo);
                // Each call rewrites storage, so deleting several tasks costs one write per task.
                SPUtil.getInstance().put(existSpKey, existPushInfo);
            }
        }
    }


    /**
     * Clears both storage and cache; the active dynamic config is not touched here.
     */
    public void deleteAllPushTaskInfo() {
        SPUtil.getInstance().put(existSpKey, "");
        existPushInfo = "";
    }

    /**
     * 找到当前需要使用的dto
     */
    public void findCurrentTraceDto() {
        // Unlike findCurrentTraceDto(long), this is not synchronized and leaves the dynamic config
        // unchanged when nothing is stored or no task qualifies.
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
            logger.debug("HLog", "findCurrentTraceDto existPushInfo : " + existPushInfo);
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return;
        }

        String[] dtoArray = existPushInfo.split("#");

        if (dtoArray.length > 0) {
            TraceConfigDto dto = null;
            for (String dtoStr : dtoArray) {
                TraceConfigDto tempDto = parserJsonToDto(dtoStr);
                // Only effective, not yet uploaded tasks of this business are taken; the one with
                // the highest traceId wins.
                if (tempDto != null && tempDto.getIsUploaded() != 1 && tempDto.isEffort()
                        && logger.getLogConfig().getBusiness().equalsIgnoreCase(tempDto.getBusiness())
                        && (dto == null || tempDto.getTraceId() > dto.getTraceId())) {
                    dto = tempDto;
                }
            }
            // E.g. with qualifying traceIds 5 and 9 stored, task 9 is set.
            if (dto != null) {
                logger.getDynConfigManager().setConfigDto(dto);
            }
        }
    }

    /**
     * 从SharedPreferences重新读取任务列表，并找到当前需要使用的dto
     */
    public void flushCurrentTraceDto() {
        // Forces a reload from storage first, dropping in-memory additions not yet persisted, then
        // reselects the active task.
        existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        logger.debug("HLog", "flushCurrentTraceDto existPushInfo : " + existPushInfo);
        findCurrentTraceDto(0);
    }

    public synchronized void findCurrentTraceDto(long nowtime) {
        // The flag is cleared before reloading, so one set flag causes exactly one reload.
        if (TextUtils.isEmpty(existPushInfo) || existPushInfoChanged) {
            existPushInfoChanged = false;
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        logger.debug("HLog", "findCurrentTraceDto existPushInfo : " + existPushInfo);
        // With nothing stored it returns without touching the dynamic config.
        if (TextUtils.isEmpty(existPushInfo)) {
            return;
        }

        String[] dtoArray = existPushInfo.split("#");

        if (dtoArray.length > 0) {
            TraceConfigDto dto = null;
            for (String dtoStr : dtoArray) {
                TraceConfigDto tempDto = parserJsonToDto(dtoStr);
                // Tasks marked uploaded are skipped before the business and isEffort() tests.
                if (tempDto == null || tempDto.getIsUploaded() == 1) {
                    continue;
                }

                // Only effective tasks of this business are taken; the one with the highest
                // traceId wins.
                if (tempDto.isEffort() && logger.getLogConfig().getBusiness().equalsIgnoreCase(tempDto.getBusiness())
                        && (dto == null || tempDto.getTraceId() > dto.getTraceId())) {
                    dto = tempDto;
                }
            }
            // When no task qualifies the dynamic config is set to null, so a previously active
            // task stops applying once it no longer qualifies.
            if (dto != null && dto.isEffort()) {
                logger.debug(TAG,"开始生效的配置 : "+dto);
                logger.getDynConfigManager().setConfigDto(dto);
            } else {
                logger.getDynConfigManager().setConfigDto(null);
            }
        }
    }

    /**
     * 将dto转换为json字符串
     */
    public String convDtoToJson(TraceConfigDto traceDto) {
        // Builds the wrapped entry that parserJsonToDto reads back, an action of enable_log_upload
        // plus a content object; a null task gives an empty string.
        if (traceDto == null) {
            return "";
        }
        String cmd_arg3 = "";
        JSONObject obj = new JSONObject();
        try {
            obj.put("action", "enable_log_upload");
            JSONObject content = new JSONObject();
            content.put("business", traceDto.getBusiness());
            content.put("traceId", traceDto.getTraceId());
            content.put("imei", traceDto.getPhyid());
            content.put("openId", traceDto.getOpenid());
            // registrationId is always written as an empty string and is not read back by
            // parserJsonToDto.
            content.put("registrationId", "");
            content.put("beginTime", traceDto.getBeginTime());
            content.put("endTime", traceDto.getEndTime());
            content.put("force", traceDto.getForce());
            content.put("tracePkg", traceDto.getTracePkg());
            content.put("level", traceDto.getLevel());
            content.put("console", traceDto.getConsole());
            content.put("maxLogSize", traceDto.getMaxLogSize());
            content.put("configurationChecks", traceDto.getTimesPerDay());
            content.put("maxLogInCache", traceDto.getQueueSize());
            content.put("nearxTraceSimpleRate", traceDto.getSample());
            content.put("keyWords", traceDto.getKeyWords());
            content.put("source", traceDto.getSrc());
            content.put("isUpload", traceDto.getIsUploaded()); //是否上传过
            obj.put("content", content);
            cmd_arg3 = obj.toString();

        } catch (JSONException e) {
            // The error is logged through the simple log and the empty string is returned, which
            // callers skip.
            logger.getSimpleLog().e(TAG, e.toString());
        }
        return cmd_arg3;
    }

    /**
     * 解析opush下发的配置信息
     */
    public TraceConfigDto parserOpushJsonToDto(String json) {

        // Reads fields straight from the top-level object: missing numbers become 0 and missing
        // strings empty, and isUpload defaults to 0, so a pushed task starts as not uploaded.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
            TraceConfigDto traceDto = new TraceConfigDto();

            traceDto.setBusiness(obj.optString("business"));
            // traceId is read with optLong, and a missing id becomes 0.
            traceDto.setTraceId(obj.optLong("traceId"));
            traceDto.setPhyid(obj.optString("imei"));
            traceDto.setEncryClientId(obj.optString("openId"));
            traceDto.setBeginTime(obj.optLong("beginTime"));
            traceDto.setEndTime(obj.optLong("endTime"));
            traceDto.setForce(obj.optInt("force"));
            traceDto.setTracePkg(obj.optString("tracePkg"));
            traceDto.setLevel(obj.optInt("level"));
            traceDto.setConsole(obj.optInt("console"));
            traceDto.setMaxLogSize(obj.optInt("maxLogSize"));
            traceDto.setTimesPerDay(obj.optInt("configurationChecks"));
            traceDto.setQueueSize(obj.optInt("maxLogInCache"));
            traceDto.setSample(obj.optInt("nearxTraceSimpleRate"));
            traceDto.setKeyWords(obj.optString("keyWords"));
            traceDto.setIsUploaded(obj.optInt("isUpload", 0));
            // opush 下发的任务来源标记为2
            traceDto.setSrc(2);
            return traceDto;

        } catch (JSONException e) {
            // Malformed JSON is logged and gives null.
            logger.getSimpleLog().e(TAG, e.toString());
        }
        return null;
    }


    /**
     * 解析传递过来的配置信息。
     */
    public TraceConfigDto parserJsonToDto(String json) {

        // Parses one stored entry. Only an action equal to enable_log_upload, ignoring case, is
        // accepted; any other action or an empty string gives null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
            String action = obj.optString("action");
            if ("enable_log_upload".equalsIgnoreCase(action)) {
                JSONObject content = obj.optJSONObject("content");
                TraceConfigDto traceDto = new TraceConfigDto();

                traceDto.setBusiness(content.optString("business"));
                traceDto.setTraceId(content.optLong("traceId"));
                traceDto.setPhyid(content.optString("imei"));
                traceDto.setEncryClientId(content.optString("openId"));
                traceDto.setBeginTime(content.optLong("beginTime"));
                traceDto.setEndTime(content.optLong("endTime"));
                traceDto.setForce(content.optInt("force"));
                traceDto.setTracePkg(content.optString("tracePkg"));
                traceDto.setLevel(content.optInt("level"));
                traceDto.setConsole(content.optInt("console"));
                traceDto.setMaxLogSize(content.optInt("maxLogSize"));
                traceDto.setTimesPerDay(content.optInt("configurationChecks"));
                traceDto.setQueueSize(content.optInt("maxLogInCache"));
                traceDto.setSample(content.optInt("nearxTraceSimpleRate"));
                traceDto.setKeyWords(content.optString("keyWords"));
                traceDto.setIsUploaded(content.optInt("isUpload", 0));
                // A missing source defaults to 0, unlike opush tasks, which are tagged 2.
                traceDto.setSrc(content.optInt("source", 0));
                return traceDto;
            }

        } catch (JSONException e) {
            logger.getSimpleLog().e(TAG, e.toString());
        }
        return null;
    }

    /**
     * 本地任务在最新的任务列表中未找到时，删除本地的任务信息
     */
    public void noFindAndDeleteLocalTaskInfo(List<TraceConfigDto> latestConfigs) {
        // A null or empty latest list deletes nothing.
        if (latestConfigs == null || latestConfigs.size() == 0) {
            return;
        }
        // The local list is a parsed snapshot, so deletions from the cache during the loop do not
        // disturb iteration; it spans every business and upload state.
        List<TraceConfigDto> localDtos = getLocalTraceList();
        if (localDtos != null && localDtos.size() > 0) {
            for (TraceConfigDto localTaskDto : localDtos) {
                if (localTaskDto != null) {
                    long localTraceId = localTaskDto.getTraceId();
                    boolean findExist = false;
                    for (TraceConfigDto latestDto : latestConfigs) {
                        if (latestDto != null && localTraceId == latestDto.getTraceId()) {
                            findExist = true;
                            break;
                        }
                    }
                    // E.g. local traceIds 1, 2, 3 against latest 2, 4 deletes 1 and 3; task 4 is
                    // not added here.
                    if (!findExist) {
                        deletePushTaskInfo(localTraceId);
                    }
                }
            }
        }
    }


    /**
     * 找当前当前的任务列表，里面包含其他的任务了。
     *
     * @return
     */
    public List<TraceConfigDto> getLocalTraceList() {
        // Returns null, not an empty list, when nothing is stored; entries that fail to parse are
        // left out.
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return null;
        }

        String[] dtoArray = existPushInfo.split("#");

        if (dtoArray.length > 0) {
            List<TraceConfigDto> tempList = new ArrayList<TraceConfigDto>();
            for (String dtoStr : dtoArray) {
                TraceConfigDto tempDto = parserJsonToDto(dtoStr);
                if (tempDto != null) {
                    tempList.add(tempDto);
                }
            }
            return tempList;
        } else {
            return null;
        }
    }

    /**
     * The converted tasks go through the list overload of updatePushTaskInfo, which stamps each
     * with source 0, skips known traceIds and persists once.
     */
    public void doSynKitTaskConfigs(String kitTaskStr) {
        if (TextUtils.isEmpty(kitTaskStr)) {
            return;
        }
        List<TraceConfigDto> configDtos = TaskConv.convKitToDtos(kitTaskStr);
        updatePushTaskInfo(configDtos);
    }


    /**
     * 检查本地任务列表，删除过期任务，并上传已结束的任务
     */
    public void checkAllPushTask() {

        long currentTimeMillis = System.currentTimeMillis();
        // With the last run at 100,000 ms, a call at 110,000 returns early and one at 115,000
        // proceeds; the timestamp is set before any work, so a run that finds no tasks still
        // counts.
        if (currentTimeMillis < prevCheckUploadTime + CHECK_UPLOAD_INTERVAL_TIME) {
            logger.debug(TAG, "检查是否需要上传太频繁,忽略");
            return;
        }
        prevCheckUploadTime = currentTimeMillis;

        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return;
        }
        logger.debug(TAG, "checkAllPushTask existPushInfo : " + existPushInfo);
        // 删除过期的任务
        clearOldTraceIds();

        // Split after clearOldTraceIds, which rewrites the cache, so expired tasks are no longer
        // visited.
        String[] dtoArray = existPushInfo.split("#");

        if (dtoArray.length > 0) {

            for (String dtoStr : dtoArray) {
                TraceConfigDto tempDto = parserJsonToDto(dtoStr);
                if (tempDto != null) {
                    //如果已经上传了。就不进行流程处理。
                    if (tempDto.getIsUploaded() == 1) {
                        logger.debug(TAG, "checkAllPushTask dto 已经上传或者kit任务 : " + tempDto.getTraceId());
                        continue;
                    }
                    // kit 任务只在可用kit模式时处理
                    else if (tempDto.getSrc() == 1 && tempDto.getIsUploaded() != 1) {
                        // Source 1 tasks are handled only when a kit strategy helper exists and
                        // allows kit mode; otherwise they are skipped, and they never reach the
                        // business check below.
                        if (logger.getKitStrategyHelper() != null && logger.getKitStrategyHelper().isCanUseKitMode()) {
                            logger.d(TAG, "kit 任务ID : " + tempDto.getTraceId());

                            // Only tasks whose end time has passed are uploaded; a system app
                            // uploads itself, and any other app asks the kit to upload.
                            if (System.currentTimeMillis() > tempDto.getEndTime()) {
                                if (AppUtil.isSystemApp()) {
                                    logger.innerMultiUpload(tempDto, false); //本地上传
                                } else {
                                    // 非系统应用交给kit 触发上传任务
                                    logger.d(TAG, "开始触发kit 任务ID : " + tempDto.getTraceId() + " 上传");
                                    logger.getKitStrategyHelper().raiseUploadTask(tempDto.getBusiness(), tempDto.getTraceId()+"");
                                    // Marked finished as soon as the kit is asked, without waiting
                                    // for any kit result.
                                    markPushTaskFinish(tempDto.getTraceId());
                                }
                            }
                        }
                        continue;
                    }

                    // 同一业务且任务已结束时上传
                    if (logger.getLogConfig().getBusiness().equalsIgnoreCase(tempDto.getBusiness()) && System.currentTimeMillis() > tempDto.getEndTime()) {
                        // Tasks of other sources are uploaded only when the business matches,
                        // ignoring case, and the task has ended; no marking happens in this
                        // method.
                        logger.innerMultiUpload(tempDto, false);
                    }
                }
            }
        }
    }


    /**
     * 删除过期的任务
     */
    public void clearOldTraceIds() {


        // A task expires once more than MAX_PUSH_TIME_DAY has passed since its end time. E.g. with
        // 7 days (604,800,000 ms), a task that ended 8 days ago is 691,200,000 ms past and is
        // deleted, one that ended 6 days ago stays, and an end time of 0 counts as long past.
        if (TextUtils.isEmpty(existPushInfo)) {
            existPushInfo = SPUtil.getInstance().getString(existSpKey, "");
        }
        if (TextUtils.isEmpty(existPushInfo)) {
            return;
        }

        // The array is taken before any deletion, so the loop walks the original entries while
        // deletePushTaskInfo rewrites the cache and storage.
        String[] dtoArray = existPushInfo.split("#");

        if (dtoArray.length > 0) {
            for (String dtoStr : dtoArray) {
                TraceConfigDto tempDto = parserJsonToDto(dtoStr);
                if (tempDto != null) {
                    if ((System.currentTimeMillis() - tempDto.getEndTime()) > MAX_PUSH_TIME_DAY) {
                        deletePushTaskInfo(tempDto.getTraceId());
                        // Storage is written again with the cache that deletePushTaskInfo has just
                        // saved.
                        SPUtil.getInstance().put(existSpKey, existPushInfo);
                    }
                }
            }
        }

    }
}
