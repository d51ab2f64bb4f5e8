/*
 * Pairs a Coronabean with a Sessionparam in one request, each defaulting to a freshly constructed
 * instance.
 */
package com.brivitix.ananda.data.model.corona

import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.Sessionparam

data class CoronaQuesReq (
    var coronabean: Coronabean = Coronabean(),
    var sessionparam: Sessionparam = Sessionparam())
