/*
 * Shows a modal bottom sheet whose content comes from a layout resource, styled with a rounded
 * bottom-sheet theme. The fragment manager calls onCreateDialog first to build the window, then
 * onCreateView for the content.
 */
package br.com.garrora.customer.features.benefits.benefithome.components

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.garrora.customer.moocaplaza.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InformationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Uses the same style that getTheme returns, so the dialog built here and the fragment's
     * themed context agree.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialogTheme)
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // dialog itself.
        return inflater.inflate(R.layout.layout_information_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always fails once the view has been created.
        throw NullPointerException()
    }
}
