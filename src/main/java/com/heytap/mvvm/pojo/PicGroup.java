/*
 * Holds one picture group's display data and builds it from a protobuf ImageGroup. parseItem is
 * the entry point: it copies the group's fields, then derives the image count, the time-section
 * string and the overall start and end times. It uses three static helpers that all read the same
 * TimeSec list. Getters turn unset boxed fields into defaults. isShowTime decides visibility from
 * the time fields that parseItem fills, except for default groups, which always show.
 */
package com.heytap.mvvm.pojo;

import android.text.TextUtils;

import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbTimeSec;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.TimeRangeChecker;

import java.util.Calendar;
import java.util.List;

@Deprecated
public class PicGroup {

    private String category;
    private String coverImg;
    private Long createTime;
    private Boolean enableLightShow;
    private Integer enableOfflineShow;
    private Long endTime;
    private String groupDesc;
    private String groupId;
    private Integer groupType;
    private Integer isFavor;
    private Boolean isSecondCover;
    private Boolean isShowed;
    private Boolean isSoftAd;
    private String originGroupId;
    private Integer position;
    private String showOrder;
    private Long showTime;
    private String source;
    private Long startTime;
    private String timeSec;
    private String title;
    private Integer type;
    private String mediaId;

    private Integer _count;
    private Integer _id;

    /**
     * Seeds the numeric fields: counts, times, flags and type start at 0 and position at -1,
     * matching the getters' null fallbacks. String and Boolean fields stay null.
     */
    public PicGroup() {
        this.type = 0;
        this._count = 0;
        this.enableOfflineShow = 0;
        this.groupType = 0;
        this.endTime = 0L;
        this.startTime = 0L;
        this.createTime = 0L;
        this.showTime = 0L;
        this.isFavor = 0;
        this.position = -1;
    }

    /**
     * Returns the largest endTime among the sections. With no sections, or none ending after 0, it
     * returns now plus 21 days in epoch seconds. For example, sections ending at 1000 and 5000
     * give 5000.
     */
    public static long getEndTime(PbImageGroup.ImageGroup imageGroup) {
        long endTime = 0L;
        List<PbTimeSec.TimeSec> list = imageGroup.getTimeSecList();
        Calendar cd = Calendar.getInstance();
        cd.setTimeInMillis(System.currentTimeMillis());
        // Calendar.add carries into the month and year, so the fallback stays 21 calendar days
        // ahead even near a month end.
        cd.add(Calendar.DAY_OF_MONTH, 21);
        long defaultEnd= cd.getTimeInMillis() / 1000;
        if (list != null && list.size() > 0) {
            for (PbTimeSec.TimeSec timsSec : list) {
                long tempEnd = timsSec.getEndTime();
                if (tempEnd > endTime) {
                    endTime = tempEnd;
                }
            }
        }
        // Because endTime starts at 0, an empty list and a list whose ends are all zero or
        // negative both end up here and take the fallback.
        endTime = endTime > 0 ? endTime : defaultEnd;
        return endTime;
    }

    /**
     * Returns the smallest beginTime among the sections, or 0 when the list is null or empty. For
     * example, begins of 300 and 100 give 100. Unlike getEndTime, a begin of zero or below is
     * returned as is.
     */
    public static long getStartTime(PbImageGroup.ImageGroup imageGroup) {
        // Starting at Long.MAX_VALUE means the first section always replaces the start value,
        // unless its begin is itself Long.MAX_VALUE.
        long startTime = Long.MAX_VALUE;
        List<PbTimeSec.TimeSec> list = imageGroup.getTimeSecList();
        if (list != null && list.size() > 0) {
            for (PbTimeSec.TimeSec timsSec : list) {
                long tempStart = timsSec.getBeginTime();
                if (tempStart < startTime) {
                    startTime = tempStart;
                }
            }
        } else {
            startTime = 0;
        }
        return startTime;
    }

    /**
     * Writes each section as begin_end_timeset in list order, joined by semicolons, and writes the
     * word null when timeset is empty or null. For example, (100, 200, "a") and (300, 400, "")
     * give 100_200_a;300_400_null. A null or empty list gives an empty string.
     */
    private static String getTimeSecString(List<PbTimeSec.TimeSec> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                PbTimeSec.TimeSec timsSec = list.get(i);
                long beginTime = timsSec.getBeginTime();
                long endTime = timsSec.getEndTime();
                String timeset = timsSec.getTimeset();
                sb.append(beginTime).append("_")
                        .append(endTime).append("_")
                        .append(TextUtils.isEmpty(timeset) ? "null" : timeset);
                // Both branches copy the builder's content into a new builder. The only difference
                // is that every section except the last is followed by a semicolon.
                if (i == size - 1) {
                    sb = new StringBuilder(sb.toString());
                } else {
                    sb = new StringBuilder(sb.toString());
                    sb.append(";");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Builds a new PicGroup from a protobuf group. The position argument is stored in type and
     * showTime is stored in createTime, and isAd selects groupTitle instead of title. Fields it
     * never sets, such as coverImg, groupDesc, isFavor, isShowed, position and showTime, keep the
     * constructor defaults or null.
     */
    public static PicGroup parseItem(PbImageGroup.ImageGroup imageGroup, int position, long showTime, boolean isAd) {
        PicGroup picGroup = new PicGroup();
        picGroup.setGroupId(imageGroup.getGroupId());
        List<PbImageObj.ImageObj> objs = imageGroup.getImagesList();

        // When the image list is null, _count keeps its constructor value of 0.
        if (objs != null) {
            List<String> orderList = imageGroup.getShowOrderList();
            boolean filterFirstImage = false;
            // Only the second show-order entry is compared, and only when it is non-empty. For
            // example, five images with show order [a, b] give 4 when b matches an image id and 5
            // when it matches none.
            if (orderList != null && orderList.size() >= 2) {
                for (PbImageObj.ImageObj item : objs) {
                    if (item != null && !TextUtils.isEmpty(orderList.get(1))) {
                        if (orderList.get(1).equals(item.getImageId())) {
                            filterFirstImage = true;
                            break;
                        }
                    }
                }
            }
            // 展示顺序第二项对应的图片存在时，图集总数减一
            picGroup.set_count(filterFirstImage ? objs.size() - 1 : objs.size());
        }
        picGroup.setSource(imageGroup.getSource());
        picGroup.setTitle(isAd ? imageGroup.getGroupTitle() : imageGroup.getTitle());
        picGroup.setGroupType(imageGroup.getType());
        picGroup.setCategory(FileUtils2.join(imageGroup.getCategoryList()));
        picGroup.setOriginGroupId(imageGroup.getOriginGroupId());
        picGroup.setEnableOfflineShow(imageGroup.getEnableOfflineShow() ? 1 : 0);
        picGroup.setTimeSec(PicGroup.getTimeSecString(imageGroup.getTimeSecList()));
        // Start and end are derived from the same TimeSec list as timeSec, so the three fields
        // isShowTime reads agree with each other.
        picGroup.setStartTime(PicGroup.getStartTime(imageGroup));
        picGroup.setEndTime(PicGroup.getEndTime(imageGroup));
        picGroup.setType(position);
        picGroup.setEnableLightShow(imageGroup.getEnableLightShow());
        picGroup.setCreateTime(showTime);
        picGroup.setShowOrder(FileUtils2.join(imageGroup.getShowOrderList()));
        if (imageGroup.getMediaInfo() != null) {
            picGroup.setMediaId(imageGroup.getMediaInfo().getId());
        }
        picGroup.setIsSecondCover(imageGroup.getEnableScreenTwo());
        picGroup.setIsSoftAd(imageGroup.getSoftAd());
        return picGroup;
    }

    public String getCategory() {
        return category;
    }

    public String getCoverImg() {
        return this.coverImg;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Boolean getters map null to false, and Integer getters map null to 0, or to -1 for position,
     * so callers can unbox. Getters for strings, the Long times and _id return the raw field,
     * which can be null.
     */
    public Boolean getEnableLightShow() {
        return enableLightShow != null ? enableLightShow : false;
    }

    public Integer getEnableOfflineShow() {
        return enableOfflineShow == null ? 0 : enableOfflineShow;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupId() {
        return groupId;
    }

    public Integer getGroupType() {
        return groupType == null ? 0 : groupType;
    }

    public Integer getIsFavor() {
        return isFavor == null ? 0 : isFavor;
    }

    public Boolean getIsSecondCover() {
        return isSecondCover != null ? isSecondCover : false;
    }

    public Boolean getIsShowed() {
        return isShowed == null ? false : isShowed;
    }

    public Boolean getIsSoftAd() {
        return isSoftAd != null ? isSoftAd : false;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getOriginGroupId() {
        return originGroupId;
    }

    public Integer getPosition() {
        return position == null ? -1 : position;
    }

    public String getShowOrder() {
        return showOrder;
    }

    public Long getShowTime() {
        return showTime;
    }

    public String getSource() {
        return source;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTimeSec() {
        return this.timeSec;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    public Integer get_count() {
        return _count == null ? 0 : _count;
    }

    public Integer get_id() {
        return _id;
    }

    /**
     * A group is default when its id starts with the literal prefix default_; a null id is not
     * default.
     */
    public boolean isDefault() {
        return groupId != null && groupId.startsWith("default_");
    }

    /**
     * For a default group this returns true without any time check. Otherwise the raw boxed fields
     * go to TimeRangeChecker unchanged, nulls included.
     */
    public boolean isShowTime() {
        if (isDefault()) {
            return true;
        }
        return TimeRangeChecker.check(groupType, isSoftAd, startTime, endTime, timeSec);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEnableLightShow(Boolean enableLightShow) {
        this.enableLightShow = enableLightShow;
    }

    public void setEnableOfflineShow(Integer enableOfflineShow) {
        this.enableOfflineShow = enableOfflineShow;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public void setIsFavor(Integer isFavor) {
        this.isFavor = isFavor;
    }

    /**
     * This setter takes a primitive boolean, unlike the other Boolean setters, so null cannot be
     * passed in; parseItem feeds it enableScreenTwo.
     */
    public void setIsSecondCover(boolean isSecondCover) {
        this.isSecondCover = isSecondCover;
    }

    public void setIsShowed(Boolean isShowed) {
        this.isShowed = isShowed;
    }

    public void setIsSoftAd(Boolean isSoftAd) {
        this.isSoftAd = isSoftAd;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setOriginGroupId(String originGroupId) {
        this.originGroupId = originGroupId;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setShowOrder(String showOrder) {
        this.showOrder = showOrder;
    }

    public void setShowTime(Long showTime) {
        this.showTime = showTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTimeSec(String timeSec) {
        this.timeSec = timeSec;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void set_count(Integer _count) {
        this._count = _count;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Prints only groupId and title, for example PicGroup{groupId='g1', title='t'}.
        return "PicGroup{" +
                "groupId='" + groupId + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
