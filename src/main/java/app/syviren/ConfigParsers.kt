/*
 * Factory that hands out the four protobuf parsers for server config: setting configs,
 * fast-refresh entries, public responses and static file lists. Each getter builds its parser on
 * first call and returns that same instance afterwards.
 */
package app.syviren

import com.oplus.serverconfig.proto.FastRefreshParser as IFastRefreshParser
import com.oplus.serverconfig.proto.PbParseFactory as IPbParseFactory
import com.oplus.serverconfig.proto.PubResponseParser as IPubResponseParser
import com.oplus.serverconfig.proto.SettingConfigParser as ISettingConfigParser
import com.oplus.serverconfig.proto.StaticFileParser as IStaticFileParser

class ConfigParsers : IPbParseFactory {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create only one
     * parser.
     */
    private val settingConfigParser = lazy { SettingParser() }
    private val fastRefreshParser = lazy { FastRefreshParser() }
    private val pubResponseParser = lazy { ResponseParser() }
    private val staticFileParser = lazy { StaticFileParser() }

    override fun getSettingConfigParser(): ISettingConfigParser = settingConfigParser.value
    override fun getFastRefreshParser(): IFastRefreshParser = fastRefreshParser.value
    override fun getPubResponseParser(): IPubResponseParser = pubResponseParser.value
    override fun getStaticFileParser(): IStaticFileParser = staticFileParser.value
}
