package br.com.garrora.restaurants.implementation.ui.screens

import android.app.Activity

// classId picks the action: 0 and 1 close the activity, 2 reads the access key, any other reads the origin.
private class RestaurantsNavHostAction(
    private val context: Activity?,
    private val classId: Int
) : () -> Any? {

    /**
     * Returns Unit after finishing; otherwise returns the extra's String, or null when that extra
     * is absent.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                when (classId) {
                    0 -> context?.finish()
                    else -> context?.finish()
                }
                return Unit
            }
            1 -> {
                when (classId) {
                    0 -> context?.finish()
                    else -> context?.finish()
                }
                return Unit
            }
            // Unlike the finish cases, a null context here throws NullPointerException.
            2 -> return when (classId) {
                2 -> context!!.intent.getStringExtra("ACCESS_KEY")
                else -> context!!.intent.getStringExtra("ORIGIN")
            }
            else -> return when (classId) {
                2 -> context!!.intent.getStringExtra("ACCESS_KEY")
                else -> context!!.intent.getStringExtra("ORIGIN")
            }
        }
    }

}
