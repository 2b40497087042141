package app.pictorial.card

/**
 * 数据可能来自于多个接口，mCardSource用于标识，最终返回的数据携带mCardSource
 */
class SourcedData<T>(
    var mCardSource: Int = -1,
    var data: T? = null
)
