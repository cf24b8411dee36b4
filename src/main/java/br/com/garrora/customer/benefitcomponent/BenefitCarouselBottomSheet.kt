/*
 * Shows the benefit content as a bottom sheet dialog in the rounded theme. The fragment builds the
 * dialog, inflates the content view, and then wires both the confirm button and the close icon to
 * dismiss the sheet.
 */
package br.com.garrora.customer.benefitcomponent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import br.com.garrora.customer.moocaplaza.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BenefitCarouselBottomSheet : BottomSheetDialogFragment() {

    /**
     * onCreateDialog below reads this theme, so the dialog window picks up the rounded style.
     */
    override fun getTheme() = R.style.RoundedBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment places the returned view into the dialog
        // itself.
        return inflater.inflate(R.layout.layout_benefit_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both controls only dismiss the sheet and return no result to the caller.
        requireView().findViewById<Button>(R.id.buttonUnderstand).setOnClickListener { dismiss() }
        requireView().findViewById<ImageView>(R.id.imageClose).setOnClickListener { dismiss() }
    }

}
