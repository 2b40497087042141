/*
 * Request holder with a token, an order id and contact fields (user name, telephone, address,
 * address id) plus an award time. Fields are declared alphabetically, but their protostuff tags
 * run 1 to 7 in a different order, and those tags alone decide the serialized layout.
 */
package com.heytap.instant.game.web.proto.coinMarket;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.Date;

public class UpdateAddressReq implements Serializable {
	@Tag(value = 5)
	private String address;
	@Tag(value = 7)
	private Integer addressId;
	/**
	 * The getter and setter pass the same Date instance in and out, so a caller that changes the
	 * returned Date also changes this request.
	 */
	@Tag(value = 6)
	private Date awardTime;
	@Tag(value = 2)
	private Long orderId;
	@Tag(value = 4)
	private String telephone;
	@Tag(value = 1)
	private String token;
	@Tag(value = 3)
	private String userName;

	public String getAddress() {
		return this.address;
	}

	public Integer getAddressId() {
		return this.addressId;
	}

	public Date getAwardTime() {
		return this.awardTime;
	}

	public Long getOrderId() {
		return this.orderId;
	}

	public String getTelephone() {
		return this.telephone;
	}

	public String getToken() {
		return this.token;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressId(Integer addressId) {
		this.addressId = addressId;
	}

	public void setAwardTime(Date awardTime) {
		this.awardTime = awardTime;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Fields are printed in tag order 1 to 7 and string fields are quoted. The date uses
	 * Date.toString and the numbers are unquoted, e.g. UpdateAddressReq{token='t', orderId=9,
	 * userName='u', telephone='1', address='a', awardTime=null, addressId=2}. The output includes
	 * the telephone and address values as they are.
	 */
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("UpdateAddressReq{token='");
		stringBuilder.append(this.token);
		stringBuilder.append('\'');
		stringBuilder.append(", orderId=");
		stringBuilder.append(this.orderId);
		stringBuilder.append(", userName='");
		stringBuilder.append(this.userName);
		stringBuilder.append('\'');
		stringBuilder.append(", telephone='");
		stringBuilder.append(this.telephone);
		stringBuilder.append('\'');
		stringBuilder.append(", address='");
		stringBuilder.append(this.address);
		stringBuilder.append('\'');
		stringBuilder.append(", awardTime=");
		stringBuilder.append(this.awardTime);
		stringBuilder.append(", addressId=");
		stringBuilder.append(this.addressId);
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}
