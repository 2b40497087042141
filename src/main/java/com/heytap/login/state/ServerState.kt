/*
 * Maps server login states to fixed integer indexes and Chinese descriptions, and descriptionOf
 * turns a stored index back into its description.
 */
package com.heytap.login.state

/**
 * 服务端值得特别说明的是:
 * 0.表示服务端未知的一种状态，更多表明的是无效状态或最初状态
 * 1.表示服务端认为的一种session过期错误 code = error_code_need_relogin
 * 2.表示服务端认为的账号管家的正常状态 code = error_code_ok
 */
enum class ServerState(val index : Int,val description: String) {
    SERVER_INVALID(0,"无效状态,需要登录"),
    SERVER_NEED_RELOGIN(1,"session过期"),
    SERVER_VALID(2,"已登录"),
    SERVER_ERROR(3,"服务器异常");
    companion object{
        /**
         * Compares index with each entry's index in turn and returns the first match. Any other
         * value, such as 4 or -1, returns an empty string.
         */
        fun descriptionOf(index: Int):String{
            if(index == SERVER_INVALID.index){
                return SERVER_INVALID.description
            }
            if(index == SERVER_NEED_RELOGIN.index){
                return SERVER_NEED_RELOGIN.description
            }
            if(index == SERVER_VALID.index){
                return  SERVER_VALID.description
            }
            if(index == SERVER_ERROR.index){
                return SERVER_ERROR.description
            }
            return ""
        }
    }
}
