/*
 * Mutable interest entry that can hold child entries in list. selected and sizeType are integer
 * flags, and only the value 1 counts as selected or large.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

class InterestItem2 {
    var id: Long = 0L
    var name = ""
    var icon: String = ""
    var selected: Int = 0
    var sizeType: Int = 0
    var list: MutableList<InterestItem2>? = null
    var iconResourceId: Int = 0
    var iconName: String = ""

    val isSizeTypeLarge: Boolean
        get() = sizeType == 1

    val isSelected: Boolean
        get() = selected == 1

    companion object {}


    override fun toString(): String {
        return "id =${id} name=$name icon =$icon selected $selected sizeType =$sizeType list.size =${list?.size} iconName =$iconName iconResourceId =$iconResourceId"
    }
}
