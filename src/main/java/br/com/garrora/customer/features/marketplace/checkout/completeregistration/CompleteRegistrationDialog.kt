/*
 * Shows a dialog that cannot be dismissed by back press or outside touch and asks for the user's
 * full name and cellphone, prefilled from UserLocalStorage. Each input's text-change listener
 * recomputes that input's fieldValidated flag and then calls updateContinueButtonStatus. That
 * method enables Continue only when both flags are true. Continue sends both texts to the view
 * model, and onCreate observes the save result to show loading, success or error feedback on the
 * same button. Cancel closes the dialog and finishes the host activity.
 */
package br.com.garrora.customer.features.marketplace.checkout.completeregistration

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import br.com.garrora.customer.basedialog.BaseDialogFragment
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.textinputlayout.CustomTextInput
import br.com.garrora.customer.validator.FullnameValidator
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompleteRegistrationDialog : BaseDialogFragment() {

    private val viewModel: CompleteRegistrationViewModel by viewModel()

    /**
     * Looked up from dialogLayout on first access and cached after that.
     */
    private val inputName: CustomTextInput by lazy {
        dialogLayout.findViewById(R.id.completeRegistrationInputName)
    }

    private val inputCellphone: CustomTextInput by lazy {
        dialogLayout.findViewById(R.id.completeRegistrationInputCellphone)
    }

    private val positiveButton: ButtonLoading by lazy {
        dialogLayout.findViewById(R.id.btPositive)
    }

    override val layoutResId: Int?
        get() = R.layout.dialog_complete_registration

    override fun initViews() {
        super.initViews()

        isCancelable = false

        with(requireContext()) {

            setTitle(getString(R.string.complete_your_registration))
            setSubtitle(getString(R.string.inform_personal_data))

            dialogLayout.findViewById<ButtonLoading>(R.id.btPositive).apply {
                visibility = View.VISIBLE
                setText(getString(R.string.msg_continue))
                setOnClickListener {
                    // Pins the layout width to the button's current measured pixel width before
                    // the save starts.
                    positiveButton.layoutParams.width = positiveButton.width

                    val name: String = inputName.getText()
                    val cellphone: String = inputCellphone.getText()

                    // The outcome arrives through saveAccountInfoLiveData, which is observed in
                    // onCreate, not here.
                    viewModel.saveAccountInfo(name, cellphone)
                }
            }

            dialogLayout.findViewById<ButtonLoading>(R.id.btNegative).apply {
                visibility = View.VISIBLE
                setText(getString(R.string.cancel))
                setOnClickListener {
                    // Finishing the activity as well means cancelling leaves the whole screen, not
                    // just the dialog.
                    dismiss()
                    activity?.finish()
                }
            }

            inputName.apply {
                textInputEditText.doOnTextChanged { text, _, _, _ ->
                    val userName = text.toString()

                    // Branches are tried in order, and the first match marks the name invalid. For
                    // example, if splitName returns ["Ana", "B"], the second branch fails the name
                    // because "B" has one character.
                    when {
                        //Sem valores válidos
                        FullnameValidator.splitName(userName.trim()).size < 2 -> {
                            fieldValidated = false
                        }
                        //Algum dos valores é menor que 2 caracteres
                        FullnameValidator.splitName(userName.trim()).any { it.length < 2 } -> {
                            fieldValidated = false
                        }
                        //Algum dos valores possui caracteres especiais
                        FullnameValidator.splitName(userName.trim()).any {

                            Pattern.compile(
                                "[!@#\$%&*\";:/()_+=|<>?{}\\\\[\\\\]~-]",
                                Pattern.CASE_INSENSITIVE
                            ).matcher(it).find()
                        } -> {
                            fieldValidated = false
                        }
                        //Algum dos valores possui números
                        FullnameValidator.splitName(userName.trim()).any {

                            // Any digit in any part fails the name, so a part such as "Jo3" is
                            // rejected.
                            Pattern.compile(
                                "([0-9])",
                                Pattern.CASE_INSENSITIVE
                            ).matcher(it).find()
                        } -> {
                            fieldValidated = false
                        }
                        else -> {
                            fieldValidated = true
                        }
                    }

                    updateContinueButtonStatus()
                }
                // The listener is registered before setText, so the prefilled stored name is
                // validated as soon as it is set. The flag stays false until that happens.
                fieldValidated = false
                textInputEditText.requestFocus()
                textInputEditText.setText(UserLocalStorage.getUser().fullname)
            }

            inputCellphone.apply {
                textInputEditText.doOnTextChanged { text, _, _, _ ->
                    fieldValidated =
                        Pattern.compile("^\\([1-9]{2}\\) 9\\d{4}-\\d{4}$")
                            .matcher(text.toString()).matches()

                    updateContinueButtonStatus()
                }
                fieldValidated = false
                textInputEditText.requestFocus()
                textInputEditText.setText(UserLocalStorage.getUser().cellphone)
                // Focus is taken away from the cellphone field after prefilling.
                textInputEditText.clearFocus()
            }

            // Applies the combined state once both inputs have been prefilled.
            updateContinueButtonStatus()
        }
    }

    fun updateContinueButtonStatus() {
        positiveButton.apply {
            // Both flags must be true, and a disabled button is dimmed to 40% opacity.
            isEnabled = inputName.fieldValidated && inputCellphone.fieldValidated
            alpha = if (isEnabled) 1F else 0.4F
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are tied to the dialog's lifecycle so they stop with it.
        viewModel.saveAccountInfoLiveData.apply { setLifecycleOwner(this@CompleteRegistrationDialog) }.apply {
            observeOnSuccess {
                // The dialog is dismissed only after the success feedback calls back.
                positiveButton.onClickWithSuccessFeedback {
                    positiveButton.hideLoading()
                    dismiss()
                }
            }
            observeOnError {
                // The error callback is empty, so the dialog stays open and the user can press
                // Continue again.
                positiveButton.onClickWithErrorFeedback {}
            }
            observeOnLoading {
                positiveButton.showLoading()
            }
        }
    }
}
