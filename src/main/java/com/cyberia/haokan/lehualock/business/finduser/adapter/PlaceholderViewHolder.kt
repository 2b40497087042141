/*
 * Declares a FooterHolder subclass built with a null item view and a protected constructor.
 */
package com.cyberia.haokan.lehualock.business.finduser.adapter

import app.footer.FooterAdapter

class PlaceholderViewHolder protected constructor() : FooterAdapter.FooterHolder(null) {
}
