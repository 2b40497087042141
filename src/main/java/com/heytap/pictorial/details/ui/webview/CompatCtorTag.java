/*
 * Empty final class with no members, usable only as a type.
 */
package com.heytap.pictorial.details.ui.webview;

public final class CompatCtorTag {
}
