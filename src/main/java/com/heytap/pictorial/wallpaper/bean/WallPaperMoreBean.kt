/*
 * Turns atlas, daily or built-in list entries into one flat paging bean holding id, name, cursor,
 * more-pages flag and wallpapers. Each factory copies the list with toList, so the bean's list is
 * separate while its elements stay shared.
 */
package com.heytap.pictorial.wallpaper.bean

import com.heytap.pictorial.core.bean.BasePictorialData

data class WallPaperMoreBean(val id: String, val name: String, val lastId: String, var hasNextPage: Boolean = true, val wallpaperList: List<BasePictorialData>) {
    companion object {
        /**
         * Same mapping as the overload taking the bean directly, read through the entry's wrapped
         * atlas.
         */
        fun parseFromAtlasData(originData: WallPaperMainAtlasData): WallPaperMoreBean {
            return WallPaperMoreBean(
                originData.data.atlasId,
                originData.data.atlasName,
                originData.data.lastId,
                originData.data.hasNext,
                originData.data.atlasInfoList.toList()
            )
        }

        fun parseFromAtlasData(originData: WallPaperAtlasBean): WallPaperMoreBean {
            return WallPaperMoreBean(
                originData.atlasId,
                originData.atlasName,
                originData.lastId,
                originData.hasNext,
                originData.atlasInfoList.toList()
            )
        }

        /**
         * hasNextPage keeps its default true, a null title becomes an empty name, and lastId is
         * converted with toString.
         */
        fun parseFromContentPoolData(originData: WallPaperMainDailyData): WallPaperMoreBean {
            return WallPaperMoreBean(
                originData.data.contentPoolId,
                originData.title ?: "",
                originData.data.lastId.toString(),
                wallpaperList = originData.data.wallpaperList.toList()
            )
        }

        /**
         * Built-in lists carry no id or cursor, so both are empty and hasNextPage is false.
         */
        fun parseFromBuitInData(originData: WallPaperMainBuiltInData): WallPaperMoreBean {
            return WallPaperMoreBean(
                "",
                originData.title ?: "",
                "",
                false,
                wallpaperList = originData.data.toList()
            )
        }
    }
}
