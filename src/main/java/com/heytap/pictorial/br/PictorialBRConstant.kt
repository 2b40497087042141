/*
 * Holds the backup item names; PictorialBackupManager reads the ItemName constants by reflection.
 */
package com.heytap.pictorial.br

object PictorialBRConstant {


    object ItemName {
        /**
         * 需要备份的通用配置数据
         */
        const val DATA_PICTORIAL_COMMON = "data_pictorial_common";

        /**
         * 需要备份存放自定义壁纸文件的目录
         */
        const val DATA_WALLPAPER_SELF_SELECT = "data_wallpaper_self_select";
    }
}
