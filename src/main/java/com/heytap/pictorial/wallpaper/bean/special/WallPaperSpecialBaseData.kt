/*
 * Base for special list items, which are told apart by the integer getType returns.
 */
package com.heytap.pictorial.wallpaper.bean.special

abstract class WallPaperSpecialBaseData {

    abstract fun getType():Int

}
