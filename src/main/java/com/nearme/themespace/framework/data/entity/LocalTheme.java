package com.nearme.themespace.framework.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "t_local_theme")
public class LocalTheme {

    /**
     * With autoGenerate on a long key, an id of 0 counts as unset on insert and SQLite assigns the
     * value.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long id;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "package_name")
    public String packageName;
    @ColumnInfo(name = "master_id")
    public long masteId;
    @ColumnInfo(name = "localThemePath")
    public String localThemePath;
    @ColumnInfo(name = "packegeUrl")
    public String packegeUrl;
    @ColumnInfo(name = "timestamp")
    public long timestamp;
    @ColumnInfo(name = "download_time")
    public long downloadTime;
    @ColumnInfo(name = "currentSize")
    public long currentSize = 0;
    @ColumnInfo(name = "fileSize")
    public long fileSize = 0;
    @ColumnInfo(name = "type")
    public int type;
    /**
     * Integer status code, 0 for a new object.
     */
    @ColumnInfo(name = "downloadStatus")
    public int downloadStatus = 0;
    //是否是全球版主题
    @ColumnInfo(name = "is_global")
    public int isGlobal;
    // 主题版本号, int型.
    @ColumnInfo(name = "version_code")
    public int versionCode = -1;
    // 产品排序
    @ColumnInfo(name = "product_order")
    public int productOrder = 0;
    //更新包 url
    @ColumnInfo(name = "patch_url")
    public String patchUrl;
    //更新包 本地地址
    @ColumnInfo(name = "patch_local_path")
    public String patchLocalPath;
    //是否需要更新
    @ColumnInfo(name = "is_need_update")
    public int isNeedUpdate;
    //是否有Key
    @ColumnInfo(name = "has_key")
    public int hasKey;
    //enckey
    @ColumnInfo(name = "enc_key")
    public String encKey;
    /**
     * Flags and codes such as purchase_status, is_vip and bind are stored as int columns.
     */
    @ColumnInfo(name = "purchase_status")
    public int purchaseStatus;
    @ColumnInfo(name = "pos")
    public int pos;
    //下载类型
    @ColumnInfo(name = "source_type")
    public int sourceType;
    //引擎包名
    @ColumnInfo(name = "engine_package_name")
    public String enginePackageName = "";
    //DownloadManager返回，下载唯一ID，作为我们和DownloadManager绑定关系
    @ColumnInfo(name = "downloadId")
    public long downloadId = -1;
    //是否展示在系统下载管理器中
    @ColumnInfo(name = "visible_in_download_manager")
    public int visibleInDownloadManager = 0;
    // download uuid
    @ColumnInfo(name = "download_uuid")
    public String downloadUuid = "";
    // theme os version
    @ColumnInfo(name = "theme_os_version")
    public String themeOsVersion = "";
    // file md5 key
    @ColumnInfo(name = "file_md5")
    public String fileMd5 = "";

    // 资源来源
    @ColumnInfo(name = "res_from")
    public String resFrom = "";

    //探测埋点用
    @ColumnInfo(name = "module_id")
    public String moduleId = "";
    @ColumnInfo(name = "page_id")
    public String pageId = "";

    //作者
    @ColumnInfo(name = "author")
    public String author = "";

    @ColumnInfo(name = "pre_page")
    public String prePage = "";

    @ColumnInfo(name = "is_vip")
    public int isVip = 0;

    @ColumnInfo(name = "wallpaper_resource_name")
    public String wallpaperResourceName;
    @ColumnInfo(name = "service_name")
    public String serviceName;
    @ColumnInfo(name = "bind")
    public int bind = 0;

    /**
     * Defaults to -1 rather than 0, so a row never given a sub type keeps -1.
     */
    @ColumnInfo(name = "sub_type")
    public int subType = -1;

    /**决定是否打开支付页面的时候需要非vip不可见的标识*/
    @ColumnInfo(name = "vip_discount_zero")
    public int vipDiscountZero = 0;

    @ColumnInfo(name = "engine")
    public String engine = "";

    // Columns of t_local_theme that the database schema and the generated DAO (LocalThemeDao_Impl)
    // read and write but this entity lacked.
    @ColumnInfo(name = "full_url")
    public String fullUrl;

    @ColumnInfo(name = "thumb_url")
    public String thumbUrl;

    @ColumnInfo(name = "backup_url")
    public String backupUrl;

    /**
     * Stored as text, not as a number.
     */
    @ColumnInfo(name = "ring_duration")
    public String ringDuration;
}
