/*
 * Shows the app review prompt through AllosAppReviewSession and keeps its counters in Hawk. Each
 * time the session asks to show, the current time is stored and the skip count goes up by one;
 * tapping the button starts a Play in-app review request and marks the app as rated at once,
 * without waiting for that request.
 */
package co.callarel.customer.widget.implementation.allosappreview.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.play.core.review.ReviewManagerFactory
import com.orhanobut.hawk.Hawk
import ui.allosappreview.AllosAppReviewDialog

class AllosAppReviewDialogImpl(val viewModel: AllosAppReviewDialogViewModel) : AllosAppReviewDialog {
    @Composable
    override fun invoke(openDialog: MutableState<Boolean>, activity: Activity) {
        AllosAppReviewSession(
            openDialog,
            buttonAction = {
                val manager = ReviewManagerFactory.create(activity)
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // A failed request launches nothing, yet the rated flag below is still
                        // stored.
                        manager.launchReviewFlow(activity, task.result)
                    }
                }
                Hawk.put("RATED_THE_APP", true)
            },
            onShowRequest = {
                // Each showing counts as a skip until the user rates; ShouldShowReviewModalUseCase reads both keys.
                Hawk.put("APP_REVIEW_MODAL_LAST_DISPLAY_DATE_KEY", System.currentTimeMillis())
                Hawk.put("SKIP_RATED_THE_APP", Hawk.get("SKIP_RATED_THE_APP", 0) + 1)
            },
        )
    }
}
