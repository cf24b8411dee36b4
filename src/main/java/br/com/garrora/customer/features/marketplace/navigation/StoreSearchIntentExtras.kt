/*
 * Acts as an Intent-configuring function: invoking it with an Intent writes the stored Parcelable
 * list under a key chosen by classId.
 */
package br.com.garrora.customer.features.marketplace.navigation

import android.content.Intent
import android.os.Parcelable

import br.com.garrora.customer.moocaplaza.R

class StoreSearchIntentExtras(
    private val list: ArrayList<Parcelable>,
    private val classId: Int
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // classId 0 uses LIST_SHOP and 1 uses SELLERS_LIST; any other value, such as 2 or -1, adds
        // slide-in animation ids and PARKING_BENEFIT_LIST.
        when (classId) {
            0 -> intent.putParcelableArrayListExtra("LIST_SHOP", list)
            1 -> intent.putParcelableArrayListExtra("SELLERS_LIST", list)
            else -> {
                intent.putExtra("ENTER_ANIM", R.anim.anim_slide_in_up)
                intent.putExtra("EXIT_ANIM", R.anim.no_animation)
                intent.putExtra("PARKING_BENEFIT_LIST", list)
            }
        }
    }
}
