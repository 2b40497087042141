/*
 * Mutable holder of request flags and ids. Its helper checks derive presence from the field values
 * themselves, so callers can change fields and query again.
 */
package params

/**
 * 一些需要固化的默认参数
 */
data class RequestParams(
    var groupIds: String,
    var isDrinkWater: Boolean,
    var isFromFeaturedColumn: Boolean,   //是否来自特色栏目跳转
    var contentPoolId: Long,            //特色栏目跳转Id
    var isFromOutsideDp:Boolean,        //通讯录以外的dp入口
    var pullTrigger: Boolean,           //是否主动触发
    var endGuideResource:Boolean,       //是否尾部导流触发
    var isFromDp: Boolean,              //是否来自dp热启
    val openFrom:String,                 //轻UI入口还是dp入口
    val isFromVideoStream: Boolean
) {


    fun hasGroupIds(): Boolean{
        // Any non-empty string counts, even whitespace only.
        return groupIds.isNotEmpty()
    }    fun hasContentPoolId(): Boolean{
        // Zero and negative ids both count as absent.
        return contentPoolId>0;
    }

    fun isFromOutsideEndGuide(): Boolean{
        // True only when both the outside-dp and end-guide flags are set.
        return  isFromOutsideDp&&endGuideResource;
    }
}
