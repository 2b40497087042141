/*
 * Names the kinds of login session, each with an index and a description.
 */
package com.heytap.login.state

/**
 * 1.本枚举值主要是用户登录态的明细分类,该信息以后可能会用到,所以记录下来
 * 2.本枚举值同时用于登录用户的反馈日志记录，协助定位及跟踪问题
 * 3.访客态和续期访客态，不属于正常用户行为，并不需要本枚举做明确区分，但最好有入口，做个记录
 */
enum class UserType(index:Int,val description: String) {
    TYPE_UNKNOWN(0,"状态未知"), // 一般为无效状态或最初状态
    TYPE_MEMBER_FIRST(1,"首次会员登录"), // 为登录窗口或接口返回
    TYPE_MEMBER_RENEWAL(2," 会员seesion续期"), //使用接口续期
    TYPE_ANONYMOUS(3,"游客态登录"), //由接口注册
    TYPE_ANONYMOUS_RENEWAL(4,"游客态续期"), //由接口续期
}
