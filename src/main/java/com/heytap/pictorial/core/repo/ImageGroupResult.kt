package com.heytap.pictorial.core.repo

/**
 * The groups of one pull (normal, dynamic, ad) go by this name in the repos and view models.
 */
typealias ImageGroupResult = ImageGroupsHolder
