/*
 * Shows the parking benefits handed over in the launching intent as a list, records whichever one
 * the user taps, and on confirm returns that benefit's id as the activity result. The adapter's
 * click callback writes `selectedBenefit`, and the confirm button reads it. Both the close icon
 * and the confirm button leave through `onBackPressed`, so both get the slide-down exit animation.
 */
package br.com.garrora.customer.features.parking.selectbenefit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.customer.utils.ExpirationDateFormat

class SelectParkingBenefitActivity : BaseActivity() {
    /**
     * The `!!` throws when the launching intent has no "PARKING_BENEFIT_LIST" extra, so every
     * caller must supply it.
     */
    private val parkingBenefitList: ArrayList<Benefit> by lazy { intent.getParcelableArrayListExtra<Benefit>("PARKING_BENEFIT_LIST")!! }
    private val benefitsAdapter: SelectBenefitAdapter by lazy { SelectBenefitAdapter { selectedBenefit = it } }
    /**
     * Stays null until a row is tapped.
     */
    private var selectedBenefit: Benefit? = null

    override fun onBackPressed() {
        overridePendingTransition(R.anim.no_animation, R.anim.anim_slide_out_down)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_parking_benefit)
        findViewById<RecyclerView>(R.id.rvParkingBenefitList).run {
            adapter = benefitsAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The adapter keeps its own list, so it is cleared before refilling and then redrawn with
        // `notifyDataSetChanged`.
        benefitsAdapter.parkingBenefitList.clear()
        benefitsAdapter.parkingBenefitList.addAll(parkingBenefitList)
        benefitsAdapter.notifyDataSetChanged()

        findViewById<ImageView>(R.id.ivToolbarClose).setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.btSelectBenefit).setOnClickListener {
            val intent = Intent()
            // If nothing was tapped, the extra holds a null id, but the result is still
            // `RESULT_OK`.
            intent.putExtra("SELECTED_BENEFIT_EXTRA", selectedBenefit?.id)
            // The result must be set before `onBackPressed` finishes the activity, or the caller
            // would not receive it.
            setResult(Activity.RESULT_OK, intent)

            selectedBenefit?.let {
                // The formatted value is discarded.
                ExpirationDateFormat(this).formatExpirationDateForTagging(it.finalDate, it.displayTime)
            }

            onBackPressed()
        }
    }
}
