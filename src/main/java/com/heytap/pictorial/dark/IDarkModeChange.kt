package com.heytap.pictorial.dark

/**
 * A listener that DarkModeChangeManager keeps in its list (the first commit names the type but
 * lacks it). Nothing in the tree calls a member of it, so it declares none.
 */
interface IDarkModeChange
