/*
 * Supplies the four parsers. getParser, configParser and fastRefreshParser forward to the matching
 * getters, so an implementation needs only those four methods.
 */
package com.oplus.serverconfig.proto

interface PbParseFactory {
    fun getSettingConfigParser(): SettingConfigParser
    fun getFastRefreshParser(): FastRefreshParser
    fun getStaticFileParser(): StaticFileParser
    fun getPubResponseParser(): PubResponseParser
    fun getParser(): PubResponseParser = getPubResponseParser()
    fun configParser(): SettingConfigParser = getSettingConfigParser()
    fun fastRefreshParser(): FastRefreshParser = getFastRefreshParser()
}
