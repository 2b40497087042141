package subscribe

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 订阅页数据库实体:缓存订阅页 JSON。
 */
@Entity(tableName = "subscribe_page_info")
class SubscribePageInfo(
    @PrimaryKey val id: Long = 0L,
    val json: String,
)
