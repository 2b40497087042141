/*
 * Tagged request for a count of hot news items for a service, with an issued-item list and a scene
 * value that starts at 1.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

import java.util.List;

public class HotNewsRequestDto {

	@Tag(1)
	private int serviceId;

	@Tag(2)
	private int recCount;

	/**
	 * Package-private rather than private, so classes in the same package can read or write it
	 * without the accessors.
	 */
	@Tag(3)
	List<String> issuedList;

	/**
	 * Starts at 1 rather than 0 for instances built with the constructor, until setScene changes
	 * it.
	 */
	@Tag(4)
	private int scene = 1;

	public List<String> getIssuedList() {
		return issuedList;
	}

	public int getRecCount() {
		return recCount;
	}

	public int getScene() {
		return scene;
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setIssuedList(List<String> issuedList) {
		this.issuedList = issuedList;
	}

	public void setRecCount(int recCount) {
		this.recCount = recCount;
	}

	public void setScene(int scene) {
		this.scene = scene;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("HotNewsRequestDto{");
		sb.append("serviceId=").append(serviceId);
		sb.append(", recCount=").append(recCount);
		sb.append(", issuedList=").append(issuedList);
		sb.append(", scene=").append(scene);
		sb.append('}');
		return sb.toString();
	}
}
