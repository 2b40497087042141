package push

/**
 * The push channel a host may hand to the unified distribution SDK (kept by its config; no member
 * is called yet).
 */
interface PushProvider
