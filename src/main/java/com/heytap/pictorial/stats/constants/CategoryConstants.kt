package com.heytap.pictorial.stats.constants

/**
 * Category codes are sent as strings, not ints; each unit returns one from getCategory to pick its
 * report bucket.
 */
const val CATEGORY10000 = "10000" //曝光
const val CATEGORY10001 = "10001"//点击
const val CATEGORY10002 = "10002"//应用内停留Tab
const val CATEGORY10003 = "10003"//应用内停留Card
const val CATEGORY10004 = "10004"//信息流未填充数
const val CATEGORY10005 = "10005"//专业版设置Tab停留时长
const val CATEGORY10006 = "10006"//专业版组件停留时长
const val CATEGORY10007 = "10007"//锁屏显示
const val CATEGORY10010 = "10010"//终端采集字段
const val CATEGORY10011 = "10011"//全新apk音频栏目上报
const val CATEGORY10012 = "10012"//WidgetProcessor在各个子Processor处理操作的日志
const val CATEGORY10013 = "10013"//JsonWidget字段变更日志
const val CATEGORY10014 = "10014"//瀑布流图片布局调试日志
