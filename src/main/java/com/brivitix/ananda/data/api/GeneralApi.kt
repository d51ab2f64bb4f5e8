/*
 * Declares three Retrofit endpoints on relative paths. Each returns Response, so a non-2xx status
 * completes without throwing.
 */
package com.brivitix.ananda.data.api

import com.brivitix.ananda.data.model.BIRequestModel
import com.brivitix.ananda.data.model.BIResponseModel
import com.brivitix.ananda.data.model.Feedback
import com.brivitix.ananda.data.model.ResponseModel
import com.brivitix.ananda.data.model.util.LaunchRes

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

// Suspending calls: Retrofit runs each one as a coroutine.
interface GeneralApi {

    @POST("getBenefitIllustration")
    suspend fun fetchBenefitIllustration(@Body req: BIRequestModel): Response<BIResponseModel>

    @POST("sendFeedback")
    suspend fun sendFeedback(@Body req: Feedback): Response<ResponseModel>

    /**
     * Takes no arguments, so the request carries no body and no query.
     */
    @GET("launch")
    suspend fun launch(): Response<LaunchRes>
}
