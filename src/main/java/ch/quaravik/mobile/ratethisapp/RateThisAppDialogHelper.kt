/*
 * Requests the Play in-app review flow for an activity and falls back to a classic rating dialog
 * when the completed request task's k() returns false. showInAppReviewExperience starts the
 * request, hands its completion to launchReviewFlow through a listener, and sends a REQUEST_REVIEW
 * analytics event tagged with the page type straight away, without waiting for the request to
 * finish.
 */
package ch.quaravik.mobile.ratethisapp

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.view.WindowManager
import ch.quaravik.mobile.tracking.AnalyticsEvent
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.Task
import logging.ErrorLogger
import rating.RatingDialog
import rating.RatingListener
import resources.AppResources
import review.ReviewManager
import review.ReviewManagerFactory

object RateThisAppDialogHelper {

    /**
     * Shows the classic rating dialog, used when the in-app review flow could not be requested.
     */
    private fun showRateDialog(context: Context?) = context?.apply {
        // A finishing activity gets no dialog, though apply still returns the context.
        if (this is Activity && isFinishing) return@apply

        try {
            RatingDialog.Builder(this)
                    .setMessage(AppResources.string.rate_app_dialog_message)
                    .setPositiveButton(AppResources.string.button_yes)
                    .setNegativeButton(AppResources.string.rate_app_dialog_button_no)
                    .setNeutralButton(AppResources.string.rate_app_dialog_button_remind_me_later)
                    .setRemindInterval(168)
                    .setMinLaunches(1)
                    .setListener(RatingListener(this))
                    .show()
        } catch (e: WindowManager.BadTokenException) {
            // BadTokenException from show() is logged rather than allowed to crash the caller.
            ErrorLogger.log("Rate this app dialog can not be shown because activity was destroyed")
        }
    }

    /**
     * The listener passes the request itself as task, so when k() is true, request.result holds
     * the ReviewInfo needed to launch the flow.
     */
    private fun launchReviewFlow(request: Task<ReviewInfo>, manager: ReviewManager, activity: Activity, task: Task<*>) {
        if (task.k()) {
            manager.launchReviewFlow(activity, request.result)
        } else {
            showRateDialog(activity)
        }
    }

    /**
     * Initializes in-app rating experience.
     */
    fun showInAppReviewExperience(activity: Activity?, pageType: AnalyticsEvent.PageType) {
        // A null activity does nothing at all, not even the analytics event.
        if (activity == null) return

        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            launchReviewFlow(request, manager, activity, task)
        }

        // This runs right after the listener is registered, so the event is sent whether or not a
        // review flow or dialog follows.
        AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.REQUEST_REVIEW) {
            this.pageType = pageType
        }
    }
}
