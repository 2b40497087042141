/*
 * Supplies a fixed list of 24 GIF URLs, numbered 01 to 24 in order.
 */
package com.heytap.unified.comment.interaction.util

object GifUrlProvider {

    /**
     * Each call builds a new ArrayList, so a caller can add, remove or reorder entries without
     * affecting later calls. There is no input, no network access and no failure case, and
     * changing the image set means editing this list.
     */
    fun getGifUrls(): ArrayList<String> =
        arrayListOf(
            "https://images.example/gif/01.gif",
            "https://images.example/gif/02.gif",
            "https://images.example/gif/03.gif",
            "https://images.example/gif/04.gif",
            "https://images.example/gif/05.gif",
            "https://images.example/gif/06.gif",
            "https://images.example/gif/07.gif",
            "https://images.example/gif/08.gif",
            "https://images.example/gif/09.gif",
            "https://images.example/gif/10.gif",
            "https://images.example/gif/11.gif",
            "https://images.example/gif/12.gif",
            "https://images.example/gif/13.gif",
            "https://images.example/gif/14.gif",
            "https://images.example/gif/15.gif",
            "https://images.example/gif/16.gif",
            "https://images.example/gif/17.gif",
            "https://images.example/gif/18.gif",
            "https://images.example/gif/19.gif",
            "https://images.example/gif/20.gif",
            "https://images.example/gif/21.gif",
            "https://images.example/gif/22.gif",
            "https://images.example/gif/23.gif",
            "https://images.example/gif/24.gif"
        )
}
