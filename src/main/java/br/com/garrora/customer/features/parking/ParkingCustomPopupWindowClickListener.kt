/*
 * Closes a CarPlatePopupWindow on click; when classId is 0 it first invokes the window's
 * onClickCallback, and for any other value it only dismisses.
 */
package br.com.garrora.customer.features.parking

import android.view.View
import br.com.garrora.customer.features.parking.home.dialog.CarPlatePopupWindow

class ParkingCustomPopupWindowClickListener(
        window: CarPlatePopupWindow,
        private val classId: Int
) :
        View.OnClickListener {

    /**
     * Held as the base type, which declares onClickCallback.
     */
    private val window: ParkingCustomPopupWindow = window

    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                window.onClickCallback()
                window.dismiss()
            }
            else -> window.dismiss()
        }
    }
}
