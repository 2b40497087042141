package operation

/**
 * The operation controller of one page (one serviceKey of IOperationControllerService): the slide
 * screen ties it to its atlas callback by group key and asks it to reload its operations.
 */
interface OperationController {

    /**
     * Ties the controller to the atlas callback of its page (the callback's hash string), or
     * unties it with null.
     */
    fun setGroupKey(groupKey: String?)

    /**
     * Reloads the operations of the page.
     */
    fun refresh()
}
