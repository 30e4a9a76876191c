/*
 * Builds AlertInfo summaries from alerts, in order, calling the supplied suspend lambda once per
 * alert for its description.
 */
@file:JvmName("ModelsKt")

package ch.quaravik.mobile.alerts.summarylist.data

import ch.quaravik.mobile.alerts.models.Alert

suspend fun List<Alert>.toSummaryInfos(
	createDescription: suspend (Alert) -> String
) = map { alert ->
	alert.createSummaryInfo {
		createDescription(alert)
	}
}

suspend fun Alert.createSummaryInfo(createDescription: suspend () -> String) = AlertInfo(
	alertId = id,
	subscriptionHash = identifier,
	name = name,
	description = createDescription(),
	notificationsCount = payloadList.flatMap { it.payloadListings }.count { it.seenAt < 0 },
	previewImagesUrls = payloadList.map { it.preview.imageURL })
