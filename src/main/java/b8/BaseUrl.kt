package b8

/**
 * Base address of the cloud-config update server. The address is not in the first commit, so it
 * is empty and a test update url is only its path.
 */
fun getBaseUrl(): String = ""
