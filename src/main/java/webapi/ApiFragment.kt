package webapi

import webpage.AdRetCodeHandler

/**
 * The page a JS API of the pay web container is called from.
 */
interface ApiFragment : AdRetCodeHandler
