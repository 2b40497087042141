/*
 * Six string parameters, each empty by default; @JvmOverloads adds shorter constructors for Java
 * callers.
 */
package app.model2

data class ExtraParams @JvmOverloads constructor(
    val bannerType: String = "",
    val enterMod: String = "",
    val applicationTeam: String = "",
    val traceId: String = "",
    val channel: String = "",
    val passThrough: String = "",
)
