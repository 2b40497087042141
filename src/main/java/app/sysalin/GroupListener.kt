package app.sysalin

/**
 * Told when the slide's current image moves into another group, before that group's effect ad
 * (sysaLin) is asked for.
 */
interface GroupListener {
    fun onGroupChanged(groupId: String)
}
