package app.lightapp.card

/**
 * Any quick-card host should implement this
 */
interface QuickCardHost {
    fun attachQuickCard(quickCard: QuickCard)
    fun onStart()
    fun onStop()
    fun showCard()
    fun hideCard(isNeedOnHide: Boolean)
    fun onSelectChanged(lostSelectEvent: Boolean)
    fun resume()
    fun pause()
}
