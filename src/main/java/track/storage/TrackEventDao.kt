package track.storage

import track.entity.TrackEvent2

/**
 * 本地埋点事件数据库的数据访问对象
 *
 * 提供事件数据的插入、查询、删除和修改功能
 */
interface TrackEventDao {

  /**
   * 根据ID列表更新事件缓存状态
   * @param ids 事件ID列表
   * @param eventCacheStatus 事件缓存状态
   * @return 更新结果
   */
  fun updateCacheStatusByIds(ids: List<Long>, eventCacheStatus: Int, dataType: Int, clazz: Class<out TrackEvent2>): Int

  /**
   * 批量删除事件
   * @param data 事件列表
   * @return 删除结果
   */
  fun deleteEvents(data: List<TrackEvent2>): Int

  /**
   * 查询事件列表
   * @param startIndex 开始ID
   * @param limit 分页大小
   * @param eventCacheStatus 事件缓存状态
   * @return 事件列表
   */
  fun queryEvents(
    startIndex: Long,
    limit: Int,
    eventCacheStatus: Int,
    clazz: Class<out TrackEvent2>
  ): List<TrackEvent2>?

  /**
   * 按数据类型查询事件列表
   * @param startIndex 开始ID
   * @param limit 分页大小
   * @param dataType 数据类型
   * @param eventCacheStatus 事件缓存状态
   * @return 事件列表
   */
  fun queryEventsByType(
    startIndex: Long,
    limit: Int,
    dataType: Int,
    eventCacheStatus: Int,
    clazz: Class<out TrackEvent2>
  ): List<TrackEvent2>?

  /**
   * 批量插入事件
   * @param data 事件列表
   * @return 插入结果
   */
  fun insertEvents(data: List<TrackEvent2>): Int


  /**
   * 按数据类型删除事件
   * @param dataType 数据类型
   * @return 删除结果
   */
  fun deleteByDataType(dataType: Int, clazz: Class<out TrackEvent2>): Int

}
