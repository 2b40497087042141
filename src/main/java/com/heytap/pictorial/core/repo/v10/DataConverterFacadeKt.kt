package com.heytap.pictorial.core.repo.v10

/**
 * 获取数据转换器门面
 * @return 数据转换器门面
 */
fun getDataConverterFacade(): DataConverterFacade = DataConverterFacade.instance
