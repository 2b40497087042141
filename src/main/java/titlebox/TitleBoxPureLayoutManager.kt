/*
 * Adapts a TitleBoxSuit into an operation view. It builds one TitleBoxPureLayout from the suit's
 * context, fills it once with the suit's icon, title and subtitle, and returns it from getView.
 * Layout clicks and each onBindWithExtra call are forwarded to the suit.
 */
package titlebox

import android.content.Context
import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxPureLayout

class TitleBoxPureLayoutManager(private val suit: TitleBoxSuit) : OperationViewCallback() {

    private val tag = "TitleBoxPureLayoutManager"

    /**
     * icon, title and subTitle are read only once, in init, so later changes to them do not reach
     * the layout.
     */
    interface TitleBoxSuit {
        val context: Context

        val data: BasePictorialData?

        fun attachView(view: TitleBoxPureLayout)

        val icon: String?

        val title: String?

        val subTitle: String?

        fun onDataChanged(data: BasePictorialData?)

        fun onSuitClick()

        fun bindData(data: BasePictorialData?)
    }

    /**
     * Declared above init, so it already exists when init fills and attaches it; property
     * initializers and init blocks run in declaration order.
     */
    private val titleBox = TitleBoxPureLayout(suit.context)

    // from OperationViewCallback
    override fun getView(): View {
        return titleBox
    }

    init {
        PictorialLog.logDebug(tag, "[init] suitMsg: ${describeSuit()}")
        // Fields are set before attachView, so the suit receives an already filled layout.
        bindSuitFields()
        suit.attachView(titleBox)

        titleBox.setOnClickListener {
            PictorialLog.logInfo(tag, "[onClick] suitMsg: ${describeSuit()}")
            suit.onSuitClick()
        }
    }

    override fun onBindWithExtra(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        super.onBindWithExtra(data, extraInfo)

        // bindData runs before onDataChanged, so the suit holds the new data before it reacts to
        // the change.
        suit.bindData(data)

        PictorialLog.logInfo(tag, "[onPageSelected] suit: ${describeSuit()}")
        suit.onDataChanged(data)
    }

    private fun describeSuit() : String {
        // Produces the suit's simple class name, an underscore and its hash code, followed by data
        // as toMinString, or null when the suit has no data.
        return "suit: ${suit::class.java.simpleName}_${suit.hashCode()}, data: ${suit.data?.toMinString()}"
    }

    private fun bindSuitFields() {
        titleBox.setIcon(suit.icon)
        titleBox.setTitle(suit.title)
        titleBox.setSubtitleText(suit.subTitle)
    }
}
