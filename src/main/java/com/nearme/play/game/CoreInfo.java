/*
 * Holds four string values and converts them to and from an AES-encrypted JSON string through
 * AESUtil. parse decrypts and reads the keys version, detailUrl, detailHash and codeSecret. toJson
 * writes the same four keys back and encrypts the result.
 */
package com.nearme.play.game;

import com.nearme.play.utils.AESUtil;

import org.json.JSONObject;

public class CoreInfo {
	private String mVersion;
	private String mDetailUrl;
	private String mCodeSecret;
	private String mDetailHash;

	/**
	 * The argument order puts detailHash before codeSecret, and parse passes its values in that
	 * same order.
	 */
	public CoreInfo(String version, String detailUrl, String detailHash, String codeSecret) {
		this.mVersion = version;
		this.mDetailUrl = detailUrl;
		this.mCodeSecret = codeSecret;
		this.mDetailHash = detailHash;
	}

	/**
	 * Returns null on any failure, such as a decrypt error, invalid JSON or a missing key, because
	 * getString throws for absent keys; the exception is only printed.
	 */
	public static CoreInfo parse(String str) {
		try {
			String decryptStr = AESUtil.decrypt(str);
			JSONObject object = new JSONObject(decryptStr);
			return new CoreInfo(object.getString("version"), object.getString("detailUrl"), object.getString("detailHash"), object.getString("codeSecret"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getCodeSecret() {
		return this.mCodeSecret;
	}

	public String getDetailHash() {
		return this.mDetailHash;
	}

	public String getDetailUrl() {
		return this.mDetailUrl;
	}

	public String getVersion() {
		return this.mVersion;
	}

	public void setCodeSecret(String codeSecret) {
		this.mCodeSecret = codeSecret;
	}

	public void setDetailHash(String detailHash) {
		this.mDetailHash = detailHash;
	}

	public void setDetailUrl(String detailUrl) {
		this.mDetailUrl = detailUrl;
	}

	public void setVersion(String version) {
		this.mVersion = version;
	}

	/**
	 * Returns null if building or encrypting throws. A null field is dropped by org.json put, so
	 * parse would later fail on that missing key.
	 */
	public String toJson() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("version", this.mVersion);
			jsonObject.put("detailUrl", this.mDetailUrl);
			jsonObject.put("detailHash", this.mDetailHash);
			jsonObject.put("codeSecret", this.mCodeSecret);
			String json = jsonObject.toString();
			return AESUtil.encrypt(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String toString() {
		return "CoreInfo{mVersion='" + mVersion + '\'' + ", mDetailUrl='" + mDetailUrl + '\'' + ", mCodeSecret='" + mCodeSecret + '\'' + ", mDetailHash='" + mDetailHash + '\'' + '}';
	}
}
