package app.model.store

import com.heytap.pictorial.data.model.protobuf.response.PbServiceMaterialInfo

/**
 * A service card shown among search results; type says which data it carries:
 * 1 a game (gameData), 2 a film (filmData), 3 a mini game (miniGameData).
 */
class ServiceMaterial(
    var type: Int = 0,
    var gameData: AppDetail? = null,
    var filmData: FilmCard? = null,
    var miniGameData: AppSummary? = null
) {
    /** Short text for log lines: the type and the short form of the data it carries. */
    fun describe(): String = when (type) {
        1 -> "game(${gameData?.toShortString()})"
        2 -> "film(${filmData?.toShortString()})"
        3 -> "miniGame(${miniGameData?.toShortString()})"
        else -> "type=$type"
    }

    override fun toString(): String = describe()

    companion object {
        /**
         * Reads the material of a search answer. The message declares no fields in this tree, so
         * it carries no card to show: no material.
         */
        @JvmStatic
        fun parse(info: PbServiceMaterialInfo.ServiceMaterialInfo?): ServiceMaterial? = null
    }
}
