/*
 * Holds only the nested Marker interface, which declares no members.
 */
package com.heytap.pictorial.slidepicture.debug

class LabelHolder {
    interface Marker
}
