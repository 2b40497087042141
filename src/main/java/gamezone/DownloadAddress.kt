package gamezone

/**
 * The game zone's server config (download addresses). GameZoneConfig takes it but never stores it:
 * its serverConfig is always null, so the config carries no fields.
 */
class DownloadAddress
