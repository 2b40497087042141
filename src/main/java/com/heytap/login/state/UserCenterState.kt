/*
 * Lists the user-center login states with integer indexes 0 to 6 and descriptions, and
 * descriptionOf resolves a stored index to its text.
 */
package com.heytap.login.state

/**
 * 1.用户中心的状态分类.如下定义,0表示无效状态,1,2是否为登录状态有待商榷
 * 2.用户中心定义的异常信息可分为 业务异常,请重登/提示,手动登录/静默登陆/停写数据/静默重试...等
 * 3.这些异常情况,一般会让账号管家的状态变为未登录（正常未登录，或是业务异常引起的账号管家业务逻辑判定的未登录）
 * 4.但用户中心登录态的定义或需求的变更导致正常业务需要独立于账号管家之外独立判断用户态,这种情况有
 *   a.在同步有价值的业务数据步骤 -->必须人工参与的手动登录
 *   b.拉起登录界面静默判断时 -->需要衍生服务端异常状态
 *   c.拉起登录做出可登录与否判断 -->未登录状态区分
 * 5.用户中心定义的异常权限(反向)有
 *  a.获取前台登录权限或获取前台登录权限(前台登录后台异常)
 *  b.返回无效状态
 * * */
enum class UserCenterState(val index:Int,val description: String) {
  UC_INVALID(0,"无效状态, 需要重新获取"), //ok 客户端执行单界面询问了用户态信息接口依然是token失效
  UC_TOKEN_EXPIRED(1,"Token失效或过期"), //ok
  UC_NOT_LOGIN(2, "明确未登录"),      //ok 客户端明确登录,那如果发生了业务异常,可有可无
  UC_VALID(3,"有效状态"),            //ok 服务端返回了有效的用户态信息
  UC_NEED_LOGIN(4, "需要拉起登录弹窗授权登录"),        //场景待定
  UC_NEED_FRONT_LOGIN(5, "需要前台拉起登录界面授权登录"),  //没有获取到前台登录界面的权限或(或前台登录后台异常)
  UC_SKIP_LOGIN(6, "跳过本地登陆");        //msisdn通道和sso通道不需要本地判断用户态
  /**根据状态码获取描述*/
  companion object{
    /**
     * Checks the entries one by one. UC_SKIP_LOGIN is tested before UC_NEED_FRONT_LOGIN, but every
     * index is distinct, so descriptionOf(5) still returns UC_NEED_FRONT_LOGIN's text. An index
     * outside 0 to 6 yields an empty string.
     */
    fun descriptionOf(index: Int):String{
      if(index == UC_INVALID.index){
        return UC_INVALID.description
      }
      if(index == UC_TOKEN_EXPIRED.index){
        return UC_TOKEN_EXPIRED.description
      }
      if(index == UC_NOT_LOGIN.index){
        return UC_NOT_LOGIN.description
      }
      if(index == UC_VALID.index){
        return UC_VALID.description
      }
      if(index == UC_NEED_LOGIN.index){
        return UC_NEED_LOGIN.description
      }
      if(index == UC_SKIP_LOGIN.index){
        return UC_SKIP_LOGIN.description
      }
      if(index == UC_NEED_FRONT_LOGIN.index){
        return UC_NEED_FRONT_LOGIN.description
      }
      return ""
    }
  }
}
