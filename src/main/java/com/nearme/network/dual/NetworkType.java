/*
 * Three network kinds, each with a lowercase name; get maps a name to its constant and returns
 * DEFAULT for null or unknown names; toString returns the name.
 */
package com.nearme.network.dual;

import android.text.TextUtils;

public enum NetworkType {
	WIFI("wifi"),
	CELLULAR("cellular"),
	DEFAULT("default");

	private String type;

	NetworkType(String type){
		this.type = type;
	}

	String getType(){
		return type;
	}

	/**
	 * Compares by name string, and returns false for null.
	 */
	boolean equlas(NetworkType type){
		if (null != type && TextUtils.equals(type.getType(),getType())){
			return true;
		}else {
			return false;
		}
	}

	public static NetworkType get(String type){
		// TextUtils.equals treats null as unequal to a real name, so get(null) returns DEFAULT.
		if (TextUtils.equals(type,WIFI.getType())){
			return WIFI;
		}else if(TextUtils.equals(type,CELLULAR.getType())){
			return CELLULAR;
		}else {
			return DEFAULT;
		}
	}

	@Override
	public String toString(){
		return type;
	}
}
