package com.heytap.pictorial.core.repo.v10

/**
 *  数据转换器接口
 */
interface Converter<T> {
    /**
     * 将输入数据转换为转换结果
     * @param ctx 转换上下文
     * @param data 输入数据
     * @return 转换结果
     */
    fun convert(ctx: ConvertContext, data: T): ConvertResult
}
