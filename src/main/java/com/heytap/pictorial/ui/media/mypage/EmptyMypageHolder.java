/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.heytap.pictorial.ui.media.mypage;

public final class EmptyMypageHolder {
}
