package app.syviren

import com.oplus.serverconfig.proto.FastRefreshParser as IFastRefreshParser
import com.oplus.serverconfig.proto.PbParseFactory as IPbParseFactory
import com.oplus.serverconfig.proto.PubResponseParser as IPubResponseParser
import com.oplus.serverconfig.proto.SettingConfigParser as ISettingConfigParser
import com.oplus.serverconfig.proto.StaticFileParser as IStaticFileParser

/**
 * Each parser is built lazily on first access and then reused for later calls.
 */
class ConfigParsers : IPbParseFactory {

    override val settingConfigParser: ISettingConfigParser by lazy { SettingParser() }
    override val fastRefreshParser: IFastRefreshParser by lazy { FastRefreshParser() }
    override val pubResponseParser: IPubResponseParser by lazy { ResponseParser() }
    override val staticFileParser: IStaticFileParser by lazy { StaticFileParser() }
}
