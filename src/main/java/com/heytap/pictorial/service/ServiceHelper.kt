/*
 * Concrete subclass of PictorialApplicationImpl that adds no members of its own.
 */
package com.heytap.pictorial.service

class ServiceHelper : PictorialApplicationImpl()
