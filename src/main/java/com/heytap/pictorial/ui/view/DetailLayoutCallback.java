package com.heytap.pictorial.ui.view;

/**
 * What a detail header tells its page. The page passes a plain one: no header in the tree calls
 * back yet.
 */
public class DetailLayoutCallback {
}
