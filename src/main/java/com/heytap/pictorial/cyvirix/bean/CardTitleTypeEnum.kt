/*
 * Names the two card title kinds, continuation and recommen.
 */
package com.heytap.pictorial.cyvirix.bean

enum class CardTitleTypeEnum {
    continuation, recommen
}
