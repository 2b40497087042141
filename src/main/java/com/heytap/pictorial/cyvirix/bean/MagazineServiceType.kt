/*
 * Main service kinds, each with an integer typeValue from 1 to 4.
 */
package com.heytap.pictorial.cyvirix.bean

/**
 * 主服务位
 */
enum class MagazineServiceType(val typeValue: Int) {
    drink(1),
    artPark(2),
    goldCenter(3),
    vegetables(4)
}
