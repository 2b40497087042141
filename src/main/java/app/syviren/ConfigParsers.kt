package app.syviren

import com.oplus.serverconfig.proto.IFastRefreshParser
import com.oplus.serverconfig.proto.IPbParseFactory
import com.oplus.serverconfig.proto.IPubResponseParser
import com.oplus.serverconfig.proto.ISettingConfigParser
import com.oplus.serverconfig.proto.IStaticFileParser

/**
 * Each parser is built lazily on first access and then reused for later calls.
 */
class ConfigParsers : IPbParseFactory {

    override val settingConfigParser: ISettingConfigParser by lazy { SettingParser() }
    override val fastRefreshParser: IFastRefreshParser by lazy { FastRefreshParser() }
    override val pubResponseParser: IPubResponseParser by lazy { ResponseParser() }
    override val staticFileParser: IStaticFileParser by lazy { StaticFileParser() }
}
