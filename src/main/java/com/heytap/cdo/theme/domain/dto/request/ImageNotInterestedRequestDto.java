/*
 * Tagged request marking an image with a reason code, a channel id and an image source, all ints
 * apart from the string image id.
 */
package com.heytap.cdo.theme.domain.dto.request;

import io.protostuff.Tag;

/**
 * 取消锁屏图片感兴趣请求Dto
 */
public class ImageNotInterestedRequestDto {

	@Tag(1)
	private String imageId;

	/**
	 * reason, channelId and imageSource default to 0 when unset. Their code values are not defined
	 * in this class.
	 */
	@Tag(2)
	private int reason;

	@Tag(3)
	private int channelId;

	@Tag(4)
	private int imageSource;

	public int getChannelId() {
		return channelId;
	}

	public String getImageId() {
		return imageId;
	}

	public int getImageSource() {
		return imageSource;
	}

	public int getReason() {
		return reason;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public void setImageSource(int imageSource) {
		this.imageSource = imageSource;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("ImageNotInterestedRequestDto{");
		sb.append("imageId='").append(imageId).append('\'');
		sb.append(", reason=").append(reason);
		sb.append('}');
		return sb.toString();
	}
}
