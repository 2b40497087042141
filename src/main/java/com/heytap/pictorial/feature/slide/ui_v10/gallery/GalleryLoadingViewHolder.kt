/*
 * A loading row that keeps the base no-op bind, so only its layout is shown.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery

import androidx.viewbinding.ViewBinding

class GalleryLoadingViewHolder(private val binding: ViewBinding) : GalleryBaseViewHolder(binding)
