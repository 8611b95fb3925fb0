/*
 * Wraps either a success value or a thrown exception in the single untyped value field: the
 * exception sits inside a Failure holder, and any other value, null included, counts as success.
 * The companion's success and failure, plus runCatching, build results. The top-level extensions
 * then check isSuccess or exceptionOrNull and cast value back to T. map, mapCatching, recover and
 * recoverCatching return new results, while onSuccess and onFailure run a side action and return
 * the same object for chaining.
 */
package com.solnovio.clean.base.common.net

/**
 * 创建一个错误结果
 *
 * @param exception 异常信息
 */
inline fun createFailure(
    exception: Throwable
): Any =
    BaseResult.Failure(exception)


/* ===========================扩展BaseResult类型的方法================================== */

/**
 * 如果捕获到内部结果的异常封装，则抛出已封装的异常。  异常能拿到内部result的时候，才抛出。
 * 否则不做任何处理
 */
inline fun BaseResult<*>.throwOnFailure() {
    // Throws only when value holds a Failure; a success, including a null value, returns normally.
    if (value is BaseResult.Failure) throw value.exception
}

/**
 * 执行block，如果没有抛出任何异常，则返回成功结果，
 * 如果有异常，则返回 BaseResult.Failure 封装的失败结果
 */
inline fun <R> runCatching(block: () -> R): BaseResult<R> {
    return try {
        // Whatever block returns, even null, becomes a success; any Throwable it throws is caught
        // and wrapped instead.
        BaseResult.success(block())
    } catch (e: Throwable) {
        BaseResult.failure(e)
    }
}

/**
 * 以当前对象为接收者执行block，如果没有抛出任何异常，则返回成功结果，
 * 如果有异常，则返回 BaseResult.Failure 封装的失败结果
 */
inline fun <T, R> T.runCatching(block: T.() -> R): BaseResult<R> {
    return try {
        BaseResult.success(block())
    } catch (e: Throwable) {
        BaseResult.failure(e)
    }
}

/**
 * 如果是成功状态则返回当前值，
 * 如果是失败状态则抛出已封装的异常。
 */
inline fun <T> BaseResult<T>.getOrThrow(): T {
    throwOnFailure()
    // The unchecked cast is reached only after throwOnFailure, so value is never a Failure here.
    return value as T
}

/**
 * 如果是成功的，则返回当前值, 否则返回 [onFailure] 的结果
 */
inline fun <R, T : R> BaseResult<T>.getOrElse(onFailure: (exception: Throwable?) -> R): R {
    val exception = exceptionOrNull()
    return if (exception != null) onFailure(exception) else value as T
}

/**
 * 如果是成功的，则返回当前值, 否则返回 [defaultValue]
 */
inline fun <R, T : R> BaseResult<T>.getOrDefault(defaultValue: R): R {
    return if (isFailure()) defaultValue else value as T
}

/**
 * 如果是成功状态，则流转到 [onSuccess]并返回结果. 如果是失败状态，则流转到[onFailure] 并返回结果    ： 失败状态会流转到onFailure,成功状态会流转到onSuccess。【onSuccess和onFailure必须返回结果】
 */
inline fun <R, T> BaseResult<T>.fold(
    onSuccess: (value: T) -> R,
    onFailure: (exception: Throwable) -> R
): R {
    val exception = exceptionOrNull()
    return if (exception == null) onSuccess(value as T) else onFailure(exception)
}

/**
 * 如果是成功状态，则根据[transform]转换为新的结果返回， 如果是失败状态则返回当前结果。
 */
inline fun <R, T> BaseResult<T>.map(transform: (value: T) -> R): BaseResult<R> {
    return when {
        // transform runs only on success, and its exceptions propagate; on failure the same
        // Failure holder is rewrapped, keeping the exception without calling transform.
        isSuccess() -> BaseResult.success(transform(value as T))
        else -> BaseResult(value)
    }
}

/**
 * 如果是成功状态，则根据[transform]转换为新的结果返回，如果在转换期间发生异常，
 * 则返回错误状态; 如果是失败状态则返回当前结果
 */
inline fun <R, T> BaseResult<T>.mapCatching(transform: (value: T) -> R): BaseResult<R> {
    return when {
        isSuccess() -> try {
            BaseResult.success(transform(value as T))
        } catch (e: Throwable) {
            BaseResult.failure(e)
        }
        else -> BaseResult(value)
    }
}

/**
 * 如果是成功状态，则返回当前结果。 如果是失败状态，则根据 [transform]转换为新的结果.
 */
inline fun <R, T : R> BaseResult<T>.recover(transform: (exception: Throwable?) -> R): BaseResult<R> {
    return when (val exception = exceptionOrNull()) {
        // A success is returned as the same object, not rebuilt.
        null -> this
        else -> BaseResult.success(transform(exception))
    }
}

/**
 * 如果是成功状态，则返回当前结果。 如果是失败状态，则根据 [transform]转换为新的结果. 如果转换新的结果期间发生异常，则异常异常封装。
 */
inline fun <R, T : R> BaseResult<T>.recoverCatching(transform: (exception: Throwable?) -> R): BaseResult<R> {
    return when (val exception = exceptionOrNull()) {
        null -> this
        else -> try {
            // Unlike recover, an exception thrown by transform is caught and becomes the new
            // failure instead of propagating.
            BaseResult.success(transform(exception))
        } catch (e: Throwable) {
            BaseResult.failure(e)
        }
    }
}

/**
 * 如果异常结果[BaseResult.Failure]流转到[action],[action]处理完之后，还是对外暴露异常结果
 */
inline fun <T> BaseResult<T>.onFailure(action: (exception: Throwable) -> Unit): BaseResult<T> {
    // action sees the exception only on failure; the result itself is returned unchanged either
    // way.
    exceptionOrNull()?.let { action(it) }
    return this
}

/**
 * 成功结果流转到[action],[action]处理完之后，还是对外暴露成功结果
 */
inline fun <T> BaseResult<T>.onSuccess(action: (value: T) -> Unit): BaseResult<T> {
    if (isSuccess()) action(value as T)
    return this
}

/**
 * 请求结果：成功时 [value] 是数据，失败时是 [Failure]
 */
class BaseResult<out T>(val value: Any?) : java.io.Serializable {

    /**
     * For example BaseResult(null).isSuccess() is true, since only a Failure holder marks failure.
     */
    fun isSuccess(): Boolean = value !is Failure

    fun isFailure(): Boolean = value is Failure

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (isFailure()) null else value as T

    fun exceptionOrNull(): Throwable? = (value as? Failure)?.exception

    class Failure(val exception: Throwable) : java.io.Serializable

    companion object {
        fun <T> success(value: T): BaseResult<T> = BaseResult(value)

        fun <T> failure(exception: Throwable): BaseResult<T> = BaseResult(createFailure(exception))
    }
}
