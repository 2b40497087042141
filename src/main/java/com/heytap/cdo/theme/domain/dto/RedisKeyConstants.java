/*
 * Holds the string keys and key prefixes under which author, channel and channel-subscription data
 * is cached, plus the delimiter used to join key parts.
 */
package com.heytap.cdo.theme.domain.dto;

public class RedisKeyConstants {
	// 按ID查询redis缓存
	public static final String AUTHOR_INFO_KEY = "G_AUTHOR_INFO_KEY:";

	// 默认作者信息的Redis缓存
	public static final String DEFAULT_AUTHOR_INFO_KEY = "G_DEFAULT_AUTHOR_INFO_KEY";

	// 按照名字->ID缓存
	public static final String AUTHOR_NAME_TO_ID_KEY = "G_AUTHOR_NAME_TO_ID_KEY:";

	// 访问使用用户ID查询作者ID列表
	public static final String AUTHOR_ID_LIST_BY_USER_ID_KEY = "G_AUTHOR_ID_LIST_BY_USER_ID_KEY:";

	// 访问使用DeviceID查询作者ID列表
	public static final String AUTHOR_ID_LIST_BY_DEVICE_ID_KEY = "G_AUTHOR_ID_LIST_BY_DEVICE_ID_KEY:";

	// AuthorId查询作者被关注数
	public static final String AUTHOR_FOLLOW_NUM_KEY = "G_AUTHOR_FOLLOW_NUM_KEY:";

	// AuthorId查询作者点赞数
	public static final String AUTHOR_LIKE_COUNT = "GD_AUTHOR_LIKE_COUNT:";

	// channel info
	public static final String REDIS_KEY_CHANNEL_INFO = "REDIS_KEY_CHANNEL_INFO";

	// 用户的channel subscribe info
	public static final String REDIS_KEY_CHANNEL_SUBSCRIBE_INFO = "REDIS_KEY_CHANNEL_SUBSCRIBE_INFO:";
	// 用户channel订阅的分布式锁
	public static final String CHANNEL_SUBSCRIBE_LOCK_KEY_PREFIX = "CHANNEL_SUBSCRIBE_LOCK:";

	/**
	 * Matches the ':' that ends each prefix above, so a prefix plus an id gives a full key, e.g.
	 * AUTHOR_INFO_KEY + 42 gives G_AUTHOR_INFO_KEY:42. Keys with no trailing colon have no id
	 * slot, and changing any value means entries stored under the old string are no longer found.
	 */
	public static final String REDIS_KEY_DELIMITER = ":";
}
