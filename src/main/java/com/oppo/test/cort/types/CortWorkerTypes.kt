/*
 * Empty singleton object with no members.
 */
package com.oppo.test.cort.types

object CortWorkerTypes
