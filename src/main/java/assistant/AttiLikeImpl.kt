package assistant

/**
 * A statistics sink a host may hand to the file tools client with its other settings; the client
 * takes it (or null) and reports nothing through it yet.
 */
interface AttiLikeImpl
