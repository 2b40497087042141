/*
 * Builds a CREATE INDEX IF NOT EXISTS statement by pasting the given names into the text. It
 * returns null only when the table name is empty.
 */
package app.db

class SqlIndexBuilder() {

    companion object {
        /**
         * 构建创建索引语句
         */
        fun buildCreateIndexSql(
            indexName: String,
            tableName: String,
            indexColumnList: List<String>?
        ): String? {
            //表名非空校验
            if (tableName.isEmpty()) {
                return null
            }
            val result = StringBuilder()
            result.append("CREATE INDEX IF NOT EXISTS ${indexName} ON ${tableName}")
            //索引字段
            if (indexColumnList?.isNotEmpty() == true) {
                result.append("(")
                indexColumnList.forEachIndexed { index, indexName ->
                    if (index == 0) {
                        result.append(indexName)
                    } else {
                        result.append(", ${indexName}")
                    }
                }
                result.append(")")
            }
            return result.toString()
        }
    }
}
