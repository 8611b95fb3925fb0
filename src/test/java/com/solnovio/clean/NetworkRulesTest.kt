/*
 * Checks the network layer's shared rules under Robolectric. It covers how handlerResponse turns a
 * BaseResponse's code into success or failure, and how callRequest turns a thrown call or an
 * offline device into a failure. It also checks that the service's getUserType reads a user type
 * back from the server, that StringTypeAdapter reads a JSON null string as empty, and how
 * BaseResult's fold and recover choose their branch. Each test stands alone, but within the
 * callRequest test the offline step must come after the online one, because it changes the
 * shadowed connectivity state.
 */
package com.solnovio.clean

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solnovio.clean.base.common.net.BaseResponse
import com.solnovio.clean.base.common.net.BaseResult
import com.solnovio.clean.base.common.net.fold
import com.solnovio.clean.base.common.net.recover
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.StringTypeAdapter
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** The rules every server call rests on. */
class NetworkRulesTest : AppTest() {

    @Test
    fun handlerResponseSucceedsOnCodes200And0AndFailsWithMsgOtherwise() = runBlocking {
        assertEquals("a", BaseResponse("ok", 200, "a").handlerResponse().getOrNull())
        assertEquals("b", BaseResponse("ok", 0, "b").handlerResponse().getOrNull())
        // Any code other than 200 or 0 is a failure, and the failure's message is the response's
        // msg: here code 500 gives its msg as the exception message.
        val failed = BaseResponse("密码错误", 500, "c").handlerResponse()
        assertTrue(failed.isFailure())
        assertEquals("密码错误", failed.exceptionOrNull()?.message)
    }

    @Test
    fun callRequestTurnsAThrownCallIntoAFailureAndOfflineIntoTheConnectError() = runBlocking {
        val thrown = callRequest<String> { throw IllegalStateException("boom") }
        assertEquals("boom", thrown.exceptionOrNull()?.message)

        val app = RuntimeEnvironment.getApplication()
        // Clearing the active network is what makes the next call report the connect error instead
        // of its own exception; the call above ran with the default network and kept "boom".
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val offline = callRequest<String> { throw IllegalStateException("boom") }
        // The thrown IllegalStateException is replaced by an IOException that carries the
        // common_connect_error string.
        assertTrue(offline.exceptionOrNull() is IOException)
        assertEquals(app.getString(R.string.common_connect_error), offline.exceptionOrNull()?.message)
    }

    @Test
    fun getUserTypeAsksForTheUsersType() = runBlocking {
        val body = """{"userId":"1"}""".toRequestBody("application/json".toMediaType())
        // Goes through RetrofitFactory's shared service and expects the server to answer userId 1
        // with userType 1.
        assertEquals(1, RetrofitFactory.instance.service.getUserType(body).data.userType)
    }

    @Test
    fun stringTypeAdapterReadsJsonNullAsEmpty() {
        // Registering the adapter for String is what turns the null msg into ""; the non-null data
        // passes through as "x".
        val gson = GsonBuilder().registerTypeAdapter(String::class.java, StringTypeAdapter()).create()
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        val response: BaseResponse<String> = gson.fromJson("""{"msg":null,"code":200,"data":"x"}""", type)
        assertEquals("", response.msg)
        assertEquals("x", response.data)
    }

    @Test
    fun foldAndRecoverTakeTheFailureBranchOnlyOnFailure() {
        val failure = BaseResult.failure<String>(IllegalStateException("bad"))
        val success = BaseResult.success("good")
        assertEquals("bad", failure.fold({ it }, { it.message }))
        assertEquals("good", success.fold({ it }, { it.message }))
        // recover hands the failure's exception to the block (nullable, hence it?.) and gives back
        // a result whose value is what the block returned.
        assertEquals("fixed bad", failure.recover { "fixed ${it?.message}" }.getOrNull())
        // On success, recover returns the very same instance, not a new result.
        assertSame(success, success.recover { "unused" })
    }
}
