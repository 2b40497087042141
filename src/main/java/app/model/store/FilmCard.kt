/*
 * Holds one film card's data, such as name, year, area, score, labels, brief, jump URL and button
 * text. toShortString gives only id and name. toFullString lists all eleven constructor fields.
 */
package app.model.store

class FilmCard(
    var id: String = "",
    var filmName: String = "",
    var promotionalUrl: String? = null,
    var year: Int = 0,
    var area: String? = null,
    var sourceScore: String? = null,
    var labels: List<String>? = null,//详情标签
    var sellLabels: List<String>? = null,//卖点标签
    var brief: String? = null,     //影片简介
    var jumpUrl: String? = null,   //跳转链接
    var buttonText: String? = null
) {
    fun toShortString(): String {
        return "id='$id', filmName='$filmName'"
    }

    fun toFullString(): String {
        val sb = StringBuilder()
        // Nullable fields that are unset print as the text null, and an unset year prints as 0.
        sb.append("id='$id', ")
            .append("filmName='$filmName', ")
            .append("year=$year, ")
            .append("area=$area, ")
            .append("sourceScore=$sourceScore, ")
            .append("labels=$labels, ")
            .append("sellLabels=$sellLabels, ")
            .append("buttonText=$buttonText, ")
            .append("promotionalUrl=$promotionalUrl, ")
            .append("brief=$brief, ")
            .append("jumpUrl=$jumpUrl)")
        return sb.toString()
    }

    companion object
}
