package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.Topic

/** Converts a topics request to the platform request (stands for TopicsManagerImplCommon.convertRequest). */
fun buildTopicsRequest(environment: TopicsEnvironment): GetTopicsRequest =
    GetTopicsRequest.Builder()
        .setAdsSdkName(environment.adsSdkName)
        .setShouldRecordObservation(environment.shouldRecordObservation)
        .build()

/** Converts the platform response to a topics result (stands for TopicsManagerImplCommon.convertResponse). */
fun buildTopicsResult(response: GetTopicsResponse): GetTopicsResult =
    GetTopicsResult(response.topics.map { Topic(it.taxonomyVersion, it.modelVersion, it.topicId) })
