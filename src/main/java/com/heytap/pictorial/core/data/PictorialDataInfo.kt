/*
 * Wraps one BasePictorialData with a duplicated flag and mutable list state: index, children,
 * count, visible and duplicates. Equality and hashing use only data and duplicated.
 */
package com.heytap.pictorial.core.data

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * @Description: 内容实体类
 */
class PictorialDataInfo(val data: BasePictorialData, var duplicated: Boolean) {
	var index = 0

	var children: MutableList<PictorialDataInfo> = mutableListOf()

	/**
	 * -1 means unset and reads as children.size: with three children and no count set, it returns
	 * 3. Any other stored value is returned as is.
	 */
	var count: Int = -1
		get() = if (field == -1) children.size else field

	var visible = true

	var duplicates: MutableList<PictorialDataInfo> = mutableListOf()

	/**
	 * A single child counts as none, so two or more are needed to return true.
	 */
	fun hasChildren(): Boolean {
		return children.size > 1
	}

	fun describe(): String {
		return data.toSimpleString() + ", duplicated = " + duplicated
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PictorialDataInfo) return false

		if (data != other.data) return false
		if (duplicated != other.duplicated) return false

		return true
	}

	override fun hashCode(): Int {
		var result = data.hashCode()
		result = 31 * result + if (duplicated) 1 else 0
		return result
	}

	override fun toString(): String {
		return "PictorialDataInfo(data=$data, duplicated=$duplicated)"
	}
}
