package com.heytap.nearx.cloudconfig

/**
 * 云控Config配置控制类
 */
class CloudConfigCtrl
