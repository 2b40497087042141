package popup

/** One choice of a popup menu: the value it stands for, whether it can be picked, and its checked/selected state. */
class MenuItem(val value: String?, var isEnabled: Boolean) {
    var isChecked: Boolean = false
    var isSelected: Boolean = false
}
