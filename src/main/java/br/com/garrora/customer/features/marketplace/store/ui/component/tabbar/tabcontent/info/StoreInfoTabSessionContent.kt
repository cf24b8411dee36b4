/*
 * Turns the store info tab session into an object of composable function type. The activity and
 * lucName are held as fields, so the content can be passed wherever a plain composable lambda is
 * expected.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

@Suppress("FunctionNaming", "UnusedParameter", "MagicNumber")
class StoreInfoTabSessionContent(private val activity: ComponentActivity, private val lucName: String) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every recomposition forwards the same activity and lucName.
        StoreInfoTabSession(activity, lucName)
    }
}
