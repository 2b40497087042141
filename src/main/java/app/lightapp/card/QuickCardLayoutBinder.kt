/*
 * Lets a layout attach itself to a constraint layout and then fill it with nullable data.
 */
package app.lightapp.card

import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData

interface QuickCardLayoutBinder {
    fun attachTo(viewGroup: ConstraintLayout)
    fun bindData(data: BasePictorialData?, viewGroup: ConstraintLayout)
}
