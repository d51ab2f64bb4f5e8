package com.brivitix.ananda.data.api

import com.brivitix.ananda.data.model.BIRequestModel
import com.brivitix.ananda.data.model.BIResponseModel
import com.brivitix.ananda.data.model.Feedback
import com.brivitix.ananda.data.model.ResponseModel
import com.brivitix.ananda.data.model.util.LaunchRes
import com.brivitix.ananda.utils.Resource

/**
 * <h1>PlanRemoteDataSource.kt</h1>
 * <p>
 *     This is a remote datasource for the plans routines: benefit illustration, launch status and feedback<br>
 * </p>
 *
 * <b>Note:</b> This class extends the [BaseDataSource].<br>
 *
 * @param planServices  Interface defining the rest calls
 * @see BaseDataSource
 */
class PlanRemoteDataSource (private val planServices: GeneralApi) : BaseDataSource(){


    /**
     * This routine calls the supertype [getResult] routine with the required model.
     *
     * @param model Request Model for the api call
     * @return Resource object File with type [BIResponseModel]
     */
    suspend fun getBenefitIllustrations(model: BIRequestModel) = getResult { planServices.fetchBenefitIllustration(model) }

    /**
     * Getting the <b>launch</b> data / status via [PlanServices] interface and getResult routine
     * @return Resource object file with type [LaunchRes]
     */
    suspend fun getLaunchStatus() = getResult { planServices.launch() }


    /**
     * Sending the feedback via [PlanServices] interface and getResult routine
     * @return Resource object file with type [ResponseModel]
     */
    suspend fun sendFeedback (feedback: Feedback) = getResult { planServices.sendFeedback(feedback)
    }

}
