package ui.allosappreview

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The dialog asking the user to rate the app, shown while openDialog is true.
 */
interface AllosAppReviewDialog {
    @Composable
    operator fun invoke(openDialog: MutableState<Boolean>, activity: Activity)
}
