/*
 * Lists the three encryption choices a backup item can take.
 */
package com.heytap.pictorial.br

enum class BREncryptType(type: Int) {
    TRUE(0),
    FALSE(1),
    DEPEND(2)
}
