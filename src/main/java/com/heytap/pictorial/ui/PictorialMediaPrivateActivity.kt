package com.heytap.pictorial.ui

/**
 * The media home page opened by IMediaService.start (from the slide screen or a detail page): the
 * same page as PictorialMediaActivity, under its own component name so that it can be told apart
 * (PictorialActivityManager counts both as media pages; getMediaPrivateComponentName names it).
 */
class PictorialMediaPrivateActivity : PictorialMediaActivity()
