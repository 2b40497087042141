/*
 * Maps one dislike option to and from JSON with Gson: a display name, a type, pass-through
 * strings, a level, a url and an optional list of second-level DislikeItem choices. The id sits
 * outside the primary constructor, so the generated data-class members ignore it.
 */
package com.heytap.pictorial.core.data

import com.google.gson.annotations.SerializedName

/**
@Des:不喜欢类实体
 */
data class DisLikeInfo(@SerializedName("name")/**展示的名字*/
                       var name: String,
                       @SerializedName("type")/**disLike的类型*/
                       var type: Int,
                       @SerializedName("transparent")/**透传字段*/
                       var transparent: String = "",
                       @SerializedName("level")
                       val level: Int = 1,
                       @SerializedName("url")
                       var url: String? = "",
                       @SerializedName("disLikeTransparent")/**不喜欢透传*/
                       var disLikeTransparent: String? = "",
                       @SerializedName("disLikeContentTransparent")/**透传字段*/
                       var disLikeContentTransparent: String? = "",
                       @SerializedName("dislikeItems")/**不喜欢二级子项*/
                       var dislikeItems: List<DislikeItem>? = null) {

	/**
	 * Because id is a body property, equals, hashCode, copy and the component functions leave it
	 * out; it stays -1 unless the JSON has an "id" key or a caller sets it.
	 */
	@SerializedName("id")
	var id: Int = -1

	/**
	 * Passes "" for both dislike pass-through strings and null for dislikeItems.
	 */
	constructor(name: String, type: Int, transparent: String = "", level: Int = 1, url: String? = "") : this(name, type, transparent, level, url, "", "", null)

	/**
	 * For Gson, so the initializers run and a record without a key keeps its default, id -1.
	 */
	private constructor() : this("", 0)

	/**
	 * Leaves out transparent but includes id.
	 */
	override fun toString(): String {
		return "DisLikeInfo(name='$name', type=$type, level=$level, id=$id, url=$url, dislikeItems=$dislikeItems, disLikeTransparent=$disLikeTransparent, disLikeContentTransparent=$disLikeContentTransparent)"
	}

	/**
	 * Shorter log form with only name, type and dislikeItems.
	 */
	fun toMinString(): String {
		return "DisLikeInfo(name='$name', type=$type, dislikeItems=$dislikeItems)"
	}
}
