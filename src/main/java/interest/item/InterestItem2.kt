/*
 * Read-only view of one interest entry: its bean plus four display-state flags.
 */
package interest.item

import com.heytap.pictorial.common_ui.bean.SimpleInterestBean

interface InterestItem2 {

    val isVisible: Boolean

    val isExpanded: Boolean

    val isEnabled: Boolean

    val isChecked: Boolean

    val interestBean: SimpleInterestBean
}
