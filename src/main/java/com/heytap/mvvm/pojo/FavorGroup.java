/*
 * A PicGroup subtype that adds no fields or behavior.
 */
package com.heytap.mvvm.pojo;

public class FavorGroup extends PicGroup {
}
