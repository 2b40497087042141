/*
 * Declares an empty final class with no members or behavior.
 */
package com.heytap.pictorial.downapk;

public final class FolderPopupWindow {
}
