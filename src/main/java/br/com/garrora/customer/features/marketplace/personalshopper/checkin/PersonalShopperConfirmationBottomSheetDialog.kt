/*
 * Shows a bottom sheet that collects a CEP and a cellphone, sends a personal shopper ticket built
 * from the constructor's seller, products, price and observations, and then opens a WhatsApp chat
 * with message. The two inputs report their validation results to
 * PersonalShopperConfirmationViewModel, which keeps both flags and publishes buttonState, and the
 * dialog copies that into btConfirm's enabled state. Tapping btConfirm calls sendTicket, and the
 * ticket's loading, success and error states drive the button spinner, the WhatsApp hand-off and
 * the dismissal.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.checkin

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.textinputlayout.CustomTextInput
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class PersonalShopperConfirmationBottomSheetDialog(
    private val seller: String,
    private val productList: ArrayList<String>,
    private val price: Double,
    private val observations: String,
    val message: String
) : BottomSheetDialogFragment() {

    /**
     * Returns the same rounded style that onCreateDialog passes to BottomSheetDialog, so both
     * paths use one theme.
     */
    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogTheme

    val viewModel: PersonalShopperConfirmationViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialogTheme)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.bottom_sheet_dialog_personal_shopper_confirmation,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inputCEP = requireView().findViewById<CustomTextInput>(R.id.inputCEP)
        // Enables the button only if the other field has also validated: with the cellphone still
        // invalid this posts false, and once the cellphone validates, its own callback posts true
        // from getValidCEP().
        inputCEP.onValidationSuccess = {
            viewModel.setValidCEP(true)
            viewModel.setButtonState(viewModel.getValidCellphone())
        }
        // Any failure disables the button at once, whatever the other field's state.
        inputCEP.onValidationError = {
            viewModel.setValidCEP(false)
            viewModel.setButtonState(false)
        }

        val inputCellphone = requireView().findViewById<CustomTextInput>(R.id.inputCellphone)
        inputCellphone.onValidationSuccess = {
            viewModel.setValidCellphone(true)
            viewModel.setButtonState(viewModel.getValidCEP())
        }
        inputCellphone.onValidationError = {
            viewModel.setValidCellphone(false)
            viewModel.setButtonState(false)
        }

        // Prefill the phone field with the logged user's cellphone
        viewModel.getUserCellphone()?.let { inputCellphone.setText(it) }

        requireView().findViewById<ImageView>(R.id.btClose)
            .setOnClickListener { dismiss() }

        // Both inputs are read at tap time, so the values sent are whatever the fields hold then.
        requireView().findViewById<ButtonLoading>(R.id.btConfirm).setOnSingleClickListener {
            viewModel.sendTicket(
                seller,
                productList,
                price,
                observations,
                inputCEP.getText(),
                inputCellphone.getText()
            )
        }

        val personalShopperTicket = viewModel.personalShopperTicket
        // Set before the observe calls below, which are given no owner of their own.
        personalShopperTicket.setLifecycleOwner(viewLifecycleOwner)
        personalShopperTicket.observeOnLoading {
            requireView().findViewById<ButtonLoading>(R.id.btConfirm).showLoading()
        }
        personalShopperTicket.observeOnSuccess {
            // On success, the WhatsApp hand-off and the dismissal are passed as the callback of
            // the button's success feedback rather than run directly.
            requireView().findViewById<ButtonLoading>(R.id.btConfirm)
                .onClickWithSuccessFeedback {
                    viewModel.navigateToWhatsapp(requireContext(), message)
                    dismiss()
                }
        }
        // The WhatsApp chat is opened even when the ticket could not be sent
        personalShopperTicket.observeOnError {
            viewModel.navigateToWhatsapp(requireContext(), message)
            dismiss()
        }

        // No value arrives until a validation callback fires, since nothing posts an initial
        // state, so btConfirm keeps its layout's enabled state until then.
        viewModel.buttonState.observe(viewLifecycleOwner) {
            requireView().findViewById<ButtonLoading>(R.id.btConfirm).isEnabled = it
        }
    }
}
