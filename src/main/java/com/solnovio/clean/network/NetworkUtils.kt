/*
 * Turns server responses and request calls into BaseResult values. handlerResponse treats code 200
 * or 0 as success carrying the response data, and any other code as a failure whose exception
 * holds msg. Each outcome can run an optional block before the result is built. callRequest runs a
 * suspending call and turns thrown exceptions into failures. Both log the frame at index 4 of the
 * current thread's stack trace.
 */
package com.solnovio.clean.network

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.common.net.BaseResponse
import com.solnovio.clean.base.common.net.BaseResult
import com.solnovio.clean.ext.d
import kotlinx.coroutines.CancellationException
import java.io.IOException

/**
 * For example, code 500 with msg "busy" runs errorBlock and then returns
 * failure(Exception("busy")). Both blocks run before the result is built, so an exception from
 * either block propagates instead of a result being returned.
 */
suspend fun <T : Any> BaseResponse<out T>.handlerResponse(successBlock: (suspend () -> Unit)? = null, errorBlock: (suspend () -> Unit)? = null): BaseResult<out T> {
    return if (this.code == 200||this.code == 0) {
        val stackTrace = Thread.currentThread().stackTrace
        // Logs the class, file, line and method of the frame at index 4 of the stack trace.
        d("className = ${stackTrace[4].className} fileName = ${stackTrace[4].fileName} lineNumber = ${stackTrace[4].lineNumber} methodName = ${stackTrace[4].methodName}")
        if (successBlock == null)
            BaseResult.success(this.data)
        else {
            successBlock.invoke()
            BaseResult.success(this.data)
        }
    } else {
        val stackTrace = Thread.currentThread().stackTrace
        d("className = ${stackTrace[4].className} fileName = ${stackTrace[4].fileName} lineNumber = ${stackTrace[4].lineNumber} methodName = ${stackTrace[4].methodName}")
        if (errorBlock != null) {
            errorBlock.invoke()
        }
        BaseResult.failure(Exception(this.msg))
    }
}


/**
 * Any exception from call but a cancellation becomes a failure; a cancellation is rethrown, so the
 * cancelled caller stops. When the device is offline, the original exception is replaced by an
 * IOException with the connect error text.
 */
suspend inline fun <reified T : Any> callRequest(call: suspend () -> BaseResult<T>): BaseResult<T> {
    return try {
        call.invoke()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        val stackTrace = Thread.currentThread().stackTrace
        d("className = ${stackTrace[4].className} fileName = ${stackTrace[4].fileName} lineNumber = ${stackTrace[4].lineNumber} methodName = ${stackTrace[4].methodName}")
        // Connectivity is checked only after the call has failed, so the network state at catch
        // time decides which exception is kept.
        BaseResult.failure(if (NetworkUtils.isConnected())e else IOException(StringUtils.getString(R.string.common_connect_error)))
    }
}
