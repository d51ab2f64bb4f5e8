package com.brivitix.ananda.data.repository

import androidx.lifecycle.LiveData
import com.brivitix.ananda.data.api.PlanRemoteDataSource
import com.brivitix.ananda.data.localdb.PlanDao
import com.brivitix.ananda.data.model.BIRequestModel
import com.brivitix.ananda.data.model.BIResponseModel
import com.brivitix.ananda.data.model.Feedback
import com.brivitix.ananda.data.model.ResponseModel
import com.brivitix.ananda.data.model.util.LaunchRes
import com.brivitix.ananda.utils.CoroutineLiveData
import com.brivitix.ananda.utils.Resource

/**
 * <h1>PlansRepository.kt</h1>
 * <p>
 *     This section is used to map the routines of plans
 *     eg. Getting BI, launch status, sending feedback
 * </p>
 *
 * @param remoteDataSource  Data source that contains routines for plans
 * @param localDataSource  local data source for plans
 */
class PlansRepository constructor (private val remoteDataSource: PlanRemoteDataSource,  private val localDataSource: PlanDao)  {

    /**
     * Using the service interface - [remoteDataSource] to get the BI illustations using [CoroutineLiveData] and
     * returning /emitting [Resource] object with type of [BIResponseModel]
     *
     *
     * @param biRequestModel Request Model - [BIRequestModel]
     * @return Coroutine LiveData object with resource emit as [Resource] object with type [BIResponseModel]
     * @see CoroutineLiveData
     */
    fun getBenefitIllustrations( biRequestModel: BIRequestModel): LiveData<Resource<BIResponseModel>> = CoroutineLiveData.create {
         // Failed responses and exceptions arrive here as an error Resource with null data, not as
         // thrown exceptions, so observers must check the status.
         remoteDataSource.getBenefitIllustrations(biRequestModel)
    }

    /**
     * Using the service interface - [remoteDataSource] to get the launch status / string using [CoroutineLiveData] and
     * returning /emitting [Resource] object with type of [LaunchRes]
     *
     *
     *
     * @return Coroutine LiveData object with resource emit as [Resource] object with type [LaunchRes]
     * @see CoroutineLiveData
     */
    fun getLaunchStatus (): LiveData<Resource<LaunchRes>> = CoroutineLiveData.create {
        // A new LiveData is built on every call to this function. Callers that need one shared
        // result should keep the returned instance.
        remoteDataSource.getLaunchStatus()
    }

    /**
     * Sending the feedback through [remoteDataSource] and emitting the [Resource] object with type of [ResponseModel]
     */
    fun sendFeedback(feedback: Feedback): LiveData<Resource<ResponseModel>> = CoroutineLiveData.create {
        // Feedback only goes to the remote source and nothing is written locally. A failed send
        // shows up only in the Resource message and is not retried here.
        remoteDataSource.sendFeedback(feedback)
    }
}
