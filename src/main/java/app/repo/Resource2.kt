/*
 * Wraps a result as a status plus optional data, an integer code and a message, built through the
 * companion factories.
 */
package app.repo

import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.repo.Status.EMPTY
import com.heytap.pictorial.repo.Status.ERROR
import com.heytap.pictorial.repo.Status.LOADING
import com.heytap.pictorial.repo.Status.NET_ERROR
import com.heytap.pictorial.repo.Status.SUCCESS

class Resource2<T> (var status: Status, var data: T?, var code: Int, var message: String?) {

    /**
     * Only error can set a nonzero code; empty, loading, netError and success always use 0, and
     * empty and netError never carry data.
     */
    companion object {
        fun <T> empty(): Resource2<T> {
            return Resource2(EMPTY, null, 0,null)
        }
        fun <T> error(code: Int = 0, message: String?, data: T? = null): Resource2<T> {
            return Resource2(ERROR, data, code, message)
        }
        fun <T> loading(message: String? = null, data: T? = null): Resource2<T> {
            return Resource2(LOADING, data, 0, message)
        }
        fun <T> netError(): Resource2<T> {
            return Resource2(NET_ERROR, null, 0,null)
        }
        fun <T> success(data: T):Resource2<T> {
            return Resource2(SUCCESS, data, 0,null)
        }
    }

    /**
     * These checks read the mutable status field, so they follow any later reassignment of it.
     */
    fun isEmpty():Boolean = status == EMPTY
    fun isError():Boolean = status == ERROR
    fun isSuccess():Boolean = status == SUCCESS

}
