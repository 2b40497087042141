/*
 * Order request extending BaseReq that carries a token, a goods id, an amount and an address slot.
 * Protostuff serializes fields by @Tag number (token 1, goodsId 2, amount 3, userAddress 4), not
 * by declaration order, so the tags must stay stable.
 */
package com.heytap.instant.game.web.proto.coinMarket;

import io.protostuff.Tag;

import java.io.Serializable;

import net.ellelix.BaseReq;

public class OrderReq extends BaseReq implements Serializable {
	@Tag(value = 3)
	private Integer amount;
	@Tag(value = 2)
	private Integer goodsId;
	@Tag(value = 1)
	private String token;
	/**
	 * No method in this class reads or writes this field, so the accessors below never reach it.
	 */
	@Tag(value = 4)
	private model.BrowseAnimations userAddress;

	public Integer getAmount() {
		return this.amount;
	}

	public Integer getGoodsId() {
		return this.goodsId;
	}

	public String getToken() {
		return this.token;
	}

	// The address is not exposed; always null.
	public model.BrowseAnimations getUserAddress() {
		return null;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	// Intentionally ignores the given address.
	public void setUserAddress(model.BrowseAnimations userAddress) {
	}

	/**
	 * The address slot is printed as a literal null whatever the field holds, and the BaseReq text
	 * follows after "} ", e.g. OrderReq{token='t', goodsId=3, amount=1, userAddress=null} followed
	 * by the superclass output.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("OrderReq{token='");
		stringBuilder.append(this.token);
		stringBuilder.append('\'');
		stringBuilder.append(", goodsId=");
		stringBuilder.append(this.goodsId);
		stringBuilder.append(", amount=");
		stringBuilder.append(this.amount);
		stringBuilder.append(", userAddress=");
		stringBuilder.append((Object) null);
		stringBuilder.append("} ");
		stringBuilder.append(super.toString());
		return stringBuilder.toString();
	}
}
