package br.com.garrora.customer.features.marketplace.productdetails

import androidx.constraintlayout.widget.ConstraintLayout
import br.com.garrora.customer.moocaplaza.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Shows the back button and fits the bottom padding of the details container to the bottom sheet:
 * with classId 0 only [paddingBottom] is applied, otherwise the sheet's peek height is added
 * and the sheet is brought to the front.
 */
class HandleStateChangesAction(
    private val activity: ProductDetailsActivity,
    private val paddingBottom: Int,
    private val classId: Int
) : () -> Unit {

    /**
     * classId 0 is passed for the hidden state and 1 for collapsed.
     */
    override fun invoke() {
        when (classId) {
            0 -> {
                activity.findViewById<FloatingActionButton>(R.id.fabBack).show()
                activity.findViewById<ConstraintLayout>(R.id.productDetailsContainer)
                    .setPadding(0, 0, 0, paddingBottom)
            }

            else -> {
                activity.findViewById<FloatingActionButton>(R.id.fabBack).show()
                // With a 0 extra and a 200px peek height, the padding is 200px so content isn't
                // covered by the collapsed sheet.
                activity.findViewById<ConstraintLayout>(R.id.productDetailsContainer)
                    .setPadding(0, 0, 0, activity.sheetBehavior.peekHeight + paddingBottom)
                // Raises the sheet so it draws above the padded content.
                activity.findViewById<ConstraintLayout>(R.id.bottomSheetLayout).bringToFront()
            }
        }
    }
}
