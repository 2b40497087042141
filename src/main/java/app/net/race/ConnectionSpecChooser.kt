package app.net.race

/**
 * Picks the connection spec (TLS versions and cipher suites) for each connect attempt of a raced
 * connection; a ConnectionAttempt is handed one when it connects.
 */
interface ConnectionSpecChooser
