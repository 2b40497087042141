package download

/**
 * Extra information a market download task may carry beside its request (a task has none by
 * default).
 */
class DownloadExtra(val values: Map<String, String> = emptyMap())
