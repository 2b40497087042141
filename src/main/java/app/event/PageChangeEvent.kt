/*
 * A plain data class rather than a BaseEvent. Its equality and hash come from all six constructor
 * values.
 */
package app.event

data class PageChangeEvent(val curImageId: String?, val hash: String?, val curIndex: Int, val firstImgId: String?,
        val enterImagId: String?, val intervalPosition:Int){
    companion object {

    }
}
