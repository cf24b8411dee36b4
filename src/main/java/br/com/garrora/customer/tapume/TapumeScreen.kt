package br.com.garrora.customer.tapume

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.model.TapumeType
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.errorscreen.AllosErrorScreen
import co.callarel.apolo.core.theme.AllosTheme

/**
 * The screen that covers the app: maintenance shows the message sent with it and closes the app;
 * an initialization error offers to start the app again.
 */
@Composable
fun TapumeScreen(activity: Activity, tapumeType: TapumeType) {
    AllosTheme {
        if (tapumeType is TapumeType.Maintenance) {
            AllosErrorScreen(
                title = stringResource(R.string.state_feature_toggle_title),
                subtitle = tapumeType.bodyText,
                buttonLabel = R.string.button_name_closed,
                onClickButton = { activity.finishAffinity() },
            )
        } else {
            AllosErrorScreen(
                onClickButton = {
                    activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                        ?.let { activity.startActivity(it) }
                    activity.finish()
                },
            )
        }
    }
}
