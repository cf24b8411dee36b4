package br.com.garrora.customer.features.parking

import android.content.Context
import android.widget.PopupWindow
import br.com.garrora.customer.features.parking.home.ParkingHomeActivity

abstract class ParkingCustomPopupWindow(context: ParkingHomeActivity) : PopupWindow(context) {

    val context: Context = context

    /**
     * Calling this does nothing; it is a final val initialised to an empty lambda.
     */
    val onClickCallback: () -> Unit = {}

    // Texts and custom content of the popup; null leaves the default (no title, "OK", no second
    // button, no custom layout).
    open val title: String? = null
    open val customLayoutResId: Int? = null
    open val buttonText: String? = null
    open val secondButtonText: String? = null

}
