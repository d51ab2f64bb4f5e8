package com.brivitix.ananda.data.api;

import com.brivitix.ananda.data.model.BIRequestModel;
import com.brivitix.ananda.data.model.BIResponseModel;
import com.brivitix.ananda.data.model.Feedback;
import com.brivitix.ananda.data.model.ResponseModel;
import com.brivitix.ananda.data.model.util.LaunchRes;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

// Suspending calls: the trailing continuation receives the response.
public interface GeneralApi {

    @POST("getBenefitIllustration")
    Object fetchBenefitIllustration(@Body BIRequestModel req, Continuation<? super Response<BIResponseModel>> continuation);

    @POST("sendFeedback")
    Object sendFeedback(@Body Feedback req, Continuation<? super Response<ResponseModel>> continuation);

    @GET("launch")
    Object launch(Continuation<? super Response<LaunchRes>> continuation);
}
