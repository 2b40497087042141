package com.heytap.pictorial.core.repo

/**
 * The subscribe page's store: the page layout and the pictures of the subscribed columns, kept as
 * pages like the core page ([PageStore]).
 */
interface SubscribeRepository : PageStore
