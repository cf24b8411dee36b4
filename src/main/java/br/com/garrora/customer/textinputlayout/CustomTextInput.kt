/*
 * Builds a labelled text field from an inflated layout, configured by styled XML attributes that
 * pick an input kind, keyboard action, hint, colors and border drawables. The init block reads
 * those attributes and wires the chosen kind's mask, length filter, password toggle or
 * TextValidator watcher. It also installs the focus and click listeners. As the user types,
 * validators record the outcome in fieldValidated and call onValidationSuccess or
 * onValidationError. The red error look is applied by showError only when focus leaves an invalid
 * field, and hideError clears it. Callers wanting the LiveData text callbacks must call
 * setViewModelOwner before setOnTextChange or setOnClearCallback.
 */
package br.com.garrora.customer.textinputlayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import br.com.garrora.customer.extensions.addMaskWatcher
import br.com.garrora.customer.extensions.hasMinLength
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.invisible
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.textinputlayout.enums.ImeOptionsType
import br.com.garrora.customer.textinputlayout.enums.TextType
import br.com.garrora.customer.validator.FullnameValidator

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import core.ui_components.smarttextinputlayout.R.styleable

import java.util.regex.Pattern

/**
 * Only the two-argument constructor exists, the one layout inflation calls; code that builds this
 * view directly must pass an AttributeSet or null.
 */
class CustomTextInput(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayoutCompat(context, attributeSet) {

    /**
     * Attribute index 14 is used as an ordinal into TextType.values(), so the XML enum values must
     * follow TextType's declaration order. With no attribute it falls back to the first constant,
     * and an integer past the last constant throws ArrayIndexOutOfBoundsException when the init
     * block first reads it.
     */
    private val textType by lazy {
        TextType.values()[attributes.getInt(14, 0)]
    }

    private val fullNameValidator: FullnameValidator by lazy {
        FullnameValidator
    }

    /**
     * Same ordinal lookup as textType, at attribute index 4 against ImeOptionsType.values(), with
     * the same out-of-range failure.
     */
    private val imeOptionsType by lazy {
        ImeOptionsType.values()[attributes.getInt(4, 0)]
    }

    /**
     * One empty state set matches every view state, so each ColorStateList built from it resolves
     * to its single color whether the field is focused, pressed or disabled.
     */
    private val states = arrayOf(intArrayOf())

    /**
     * Properties initialize in declaration order, so textType and imeOptionsType, declared above
     * this, work only because they are lazy and are first read in the init block after this has
     * run.
     */
    private val attributes = context.theme.obtainStyledAttributes(
        attributeSet,
        styleable.custom_text_input,
        0, 0
    )

    /**
     * When null or empty, the error text view keeps whatever text the inflated layout gives it.
     */
    private val textError by lazy {
        attributes.getString(12)
    }

    private val textErrorColor by lazy {
        attributes.getColor(
            13,
            ContextCompat.getColor(context, android.R.color.holo_red_dark)
        )
    }

    /**
     * Used only as the error border stroke color; the hint turns textErrorColor on error, not this
     * color.
     */
    private val hintErrorColor by lazy {
        attributes.getColor(
            3,
            ContextCompat.getColor(context, android.R.color.holo_red_dark)
        )
    }

    /**
     * Colors the typed text and the password toggle icon and label.
     */
    private val textDefaultColor by lazy {
        attributes.getColor(
            11,
            ContextCompat.getColor(context, R.color.stepGray)
        )
    }

    private val hintDefaultColor by lazy {
        attributes.getColor(
            2,
            ContextCompat.getColor(context, R.color.stepDarkGray)
        )
    }

    /**
     * May be null; every place that uses it substitutes the text_input_default drawable then.
     */
    private val roundDefaultColor by lazy {
        attributes.getDrawable(8)
    }

    /**
     * mutate() gives this instance its own drawable state, so the setStroke calls change only this
     * field's error border. The cast makes construction fail if the resource is missing or not a
     * GradientDrawable.
     */
    private val roundErrorColor = ContextCompat.getDrawable(
        context, R.drawable.text_input_error
    )?.mutate() as GradientDrawable
    
    /**
     * This stroke color does not last: the main init block calls setStroke again with
     * hintErrorColor, which is the border color actually shown. Width 4 is in pixels.
     */
    init {
        roundErrorColor.setStroke(
            4,
            ContextCompat.getColor(
                context,
                R.color.error_color_material_light
            )
        )
    }

    /**
     * Shown by setEnabled(false); falls back to text_input_disabled when the attribute is absent.
     */
    private val roundDisabledColor by lazy {
        attributes.getDrawable(9)
        ?: ContextCompat.getDrawable(context, R.drawable.text_input_disabled)
    }

    private val hint by lazy {
        attributes.getString(1) ?: ""
    }

    private lateinit var textInputRootLayout: LinearLayoutCompat

    private lateinit var textInputBackgroundState: ConstraintLayout

    private lateinit var textInputLayoutTextInput: TextInputLayout

    lateinit var textInputEditText: TextInputEditText

    private lateinit var textInputLayoutShowPasswordText: AppCompatTextView

    private lateinit var textInputLayoutShowPassword: AppCompatImageView

    lateinit var textInputLayoutProgress: ProgressBar

    lateinit var textInputErrorText: AppCompatTextView

    /**
     * Built eagerly at construction, so textErrorColor and hintDefaultColor are read from the
     * attributes at this point; each pairs with the single state set in states.
     */
    private val errorColorStates = IntArray(1).apply {
        this[0] = textErrorColor
    }

    private val defaultColorStates = IntArray(1).apply {
        this[0] = hintDefaultColor
    }

    /**
     * Starts true, so a field the user never edits shows no error when it loses focus. Only
     * TextValidator and callSuccessCallback change it.
     */
    var fieldValidated = true

    /**
     * These run on every validation pass or failure while typing, not only when focus leaves. They
     * default to no-ops.
     */
    var onValidationError = { }

    var onValidationSuccess = { }

    /**
     * For PASSWORD it runs after the visibility toggle on icon clicks only. For CREDIT_CARD it is
     * the camera icon's sole action.
     */
    var onIconClickListener = { }

    var whenEditTextHasFocus = { }

    /**
     * Invoked by the click listener only while the field is empty.
     */
    var onClickListenerEditText = { }

    /**
     * classId selects one rule set in onTextChanged. The init block maps each TextType to an id,
     * and an id with no branch leaves the watcher doing nothing.
     */
    private inner class TextValidator(
        private val classId: Int
    ) : TextWatcher {

        override fun beforeTextChanged(
            text: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            text: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Every branch sets fieldValidated and calls exactly one callback. Only success also
            // calls hideError, so the error look appears solely through the focus listener.
            when (classId) {
                // Passes at three or more characters containing at least one ASCII letter of
                // either case: 'ab1' passes, while '123' and 'ab' fail.
                0 -> {
                    if (text.toString().length >= 3) {
                        if (Pattern.compile(
                                "[A-Z]"
                            ).matcher(
                                text.toString()
                            ).find()
                        ) {
                            fieldValidated = true
                            hideError()
                            onValidationSuccess()
                        } else if (Pattern.compile(
                                "[a-z]"
                            ).matcher(
                                text.toString()
                            ).find()
                        ) {
                            fieldValidated = true
                            hideError()
                            onValidationSuccess()
                        } else {
                            fieldValidated = false
                            onValidationError()
                        }
                    } else {
                        fieldValidated = false
                        onValidationError()
                    }
                }
                // Besides hasMinLength(3), the whole string must be letter words separated by
                // whitespace and end in a letter: 'Ana Souza' passes, while 'Ana ' and 'Ana2'
                // fail.
                1 -> {
                    if (text.toString().hasMinLength(3)) {
                        if (Pattern.compile(
                                "^([a-zA-Z ]+\\s)*[a-zA-Z]+$"
                            ).matcher(
                                text.toString()
                            ).matches()
                        ) {
                            fieldValidated = true
                            hideError()
                            onValidationSuccess()
                        } else {
                            fieldValidated = false
                            onValidationError()
                        }
                    } else {
                        fieldValidated = false
                        onValidationError()
                    }
                }
                // Any non-empty text passes; only clearing the field fails.
                2 -> {
                    if (text.toString().length >= 1) {
                        fieldValidated = true
                        hideError()
                        onValidationSuccess()
                    } else {
                        fieldValidated = false
                        onValidationError()
                    }
                }
                3 -> {
                    if (text.toString().hasMinLength(7)) {
                        fieldValidated = true
                        hideError()
                        onValidationSuccess()
                    } else {
                        fieldValidated = false
                        onValidationError()
                    }
                }
                // Beyond the hasMinLength(4) check, the text needs no space, at least one digit
                // and no ASCII letter. With CVV's four-character cap, '12a4' fails for its letter,
                // and a symbol as in '12-4' is not rejected by these tests.
                4 -> {
                    if (!text.toString().contains(" ")
                        && text.toString().hasMinLength(4)
                        && Pattern.compile("\\d").matcher(
                            text.toString()
                        ).find()
                        && !Pattern.compile(
                            ".*[a-zA-Z].*"
                        ).matcher(
                            text.toString()
                        ).find()
                    ) {
                        fieldValidated = true
                        hideError()
                        onValidationSuccess()
                    } else {
                        fieldValidated = false
                        onValidationError()
                    }
                }
                5 -> {
                    if (text.toString().isNotEmpty()
                        && Patterns.EMAIL_ADDRESS.matcher(text.toString())
                            .matches()
                    ) {
                        fieldValidated = true
                        hideError()
                        onValidationSuccess()
                    } else {
                        fieldValidated = false
                        onValidationError()
                    }
                }
                // Beyond the hasMinLength(8) check, the text needs no space, at least one digit
                // and at least one ASCII letter. 'abcdefgh' fails for lacking a digit, and '1234
                // abcd' fails for its space.
                6 -> {
                    if (!text.toString().contains(" ")
                        && text.toString().hasMinLength(8)
                        && Pattern.compile("\\d").matcher(
                            text.toString()
                        ).find()
                        && Pattern.compile(
                            ".*[a-zA-Z].*"
                        ).matcher(
                            text.toString()
                        ).find()
                    ) {
                        this@CustomTextInput.fieldValidated = true
                        hideError()
                        onValidationSuccess()
                    } else {
                        this@CustomTextInput.fieldValidated = false
                        onValidationError()
                    }
                }
            }
        }

        override fun afterTextChanged(text: Editable?) {}
    }

    init {
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls below search them.
        LayoutInflater.from(context)
            .inflate(
                R.layout.layout_custom_text_input,
                this
            )

        textInputRootLayout = findViewById(R.id.customTextInputRootLayout)
        textInputBackgroundState = findViewById(R.id.customTextInputBackgroundState)
        textInputLayoutTextInput = findViewById(R.id.customTextInputLayoutTextInput)
        textInputEditText = findViewById(R.id.customTextInputEditText)

        textInputLayoutShowPasswordText = findViewById(R.id.customTextInputLayoutShowPasswordText)
        textInputLayoutShowPassword = findViewById(R.id.customTextInputLayoutShowPassword)
        textInputLayoutProgress = findViewById(R.id.customTextInputLayoutProgress)

        textInputErrorText = findViewById(R.id.customTextInputErrorText)

        textInputBackgroundState.background = when (roundDefaultColor) {
            null -> {
                context.getDrawable(R.drawable.text_input_default)
            }
            else -> {
                roundDefaultColor
            }
        }

        // Masked kinds report through callSuccessCallback, which never sets fieldValidated to
        // false. Only the kinds given a TextValidator can mark the field invalid.
        when (textType) {
            TextType.TEXT -> {
                textInputEditText.addTextChangedListener(TextValidator(0))
            }
            TextType.CEP -> {
                textInputEditText.addMaskWatcher("#####-###", { callSuccessCallback() }, { hideError() })
                textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // Shows both toggle views tinted with textDefaultColor and starts with the text
            // masked. Tapping the label only flips visibility, while tapping the icon also runs
            // onIconClickListener.
            TextType.PASSWORD -> {
                textInputLayoutShowPassword.show()

                textInputLayoutShowPassword.setColorFilter(
                    textDefaultColor
                )

                textInputLayoutShowPasswordText.show()

                textInputLayoutShowPasswordText.setTextColor(
                    textDefaultColor
                )

                textInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()

                textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                textInputLayoutShowPasswordText.setOnClickListener {
                    clickLayoutShowPassword()
                }

                textInputLayoutShowPassword.setOnClickListener {
                    clickLayoutShowPassword()
                    onIconClickListener()
                }

                textInputEditText.addTextChangedListener(TextValidator(6))
            }
            TextType.CPF -> {
                textInputEditText.addMaskWatcher("###.###.###-##", { callSuccessCallback() }, { hideError() })
                textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            TextType.EMAIL -> {
                textInputEditText.addTextChangedListener(TextValidator(5))
                textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            TextType.PHONE -> {
                textInputEditText.addMaskWatcher("(##) #####-####", { callSuccessCallback() }, null)
                textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            TextType.CVV -> {
                // Assigning filters replaces any set from XML, capping input at four characters.
                textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                textInputEditText.addTextChangedListener(TextValidator(4))
            }
            TextType.NAME -> {
                // Caps input at ten characters and validates with the non-empty rule.
                textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                textInputEditText.addTextChangedListener(TextValidator(2))
            }
            TextType.DATE -> {
                textInputEditText.addMaskWatcher("##/##/####", { callSuccessCallback() }, { hideError() })
                textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            TextType.DATE_YEAR -> {
                textInputEditText.addMaskWatcher("##/##", { callSuccessCallback() }, { hideError() })
                textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // Reuses the password toggle's image view to show a gray camera icon that only calls
            // onIconClickListener. No validator is attached.
            TextType.CREDIT_CARD -> {
                textInputEditText.addMaskWatcher("#### #### #### ####", { callSuccessCallback() }, { hideError() })
                textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                textInputLayoutShowPassword.setImageDrawable(
                    ContextCompat.getDrawable(
                        textInputEditText.context,
                        R.drawable.ic_camera
                    )
                )
                textInputLayoutShowPassword.setColorFilter(
                    ContextCompat.getColor(
                        textInputEditText.context,
                        R.color.stepGray
                    )
                )
                textInputLayoutShowPassword.setOnClickListener {
                    onIconClickListener()
                }
                textInputLayoutShowPassword.visibility = View.VISIBLE
            }
            // Sets word capitalization and a 25-character cap but attaches no validator, so
            // fieldValidated stays at its value of true.
            TextType.FULLNAME -> {
                textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
            }
            TextType.NAME_LASTNAME -> {
                textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
                textInputEditText.addTextChangedListener(TextValidator(1))
            }
            TextType.PASSWORD_MIX -> {
                TODO()
            }
            TextType.COD_BENEFIT -> {
                textInputEditText.addMaskWatcher("##########-##", { callSuccessCallback() }, { hideError() })
                textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            TextType.FOUR_DIGITS -> {
                textInputEditText.addMaskWatcher("####", { callSuccessCallback() }, { hideError() })
                textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            TextType.MIN_LENGTH -> {
                textInputEditText.addTextChangedListener(TextValidator(3))
            }
            else -> {}
        }

        // Applies the keyboard action chosen by the enum at attribute index 4.
        textInputEditText.imeOptions = imeOptionsType.editorInfo()

        // A configured message is set now but kept invisible, so showError only has to reveal it.
        if (!textError.isNullOrEmpty()) {
            textInputErrorText.run {
                text = textError
                invisible()
                setTextColor(textErrorColor)
            }
        }

        // Hint text, its single default color and the bold font go on the TextInputLayout. The
        // font is skipped if the resource does not resolve.
        textInputLayoutTextInput.run {
            hint = this@CustomTextInput.hint
            setDefaultHintTextColor(ColorStateList(this@CustomTextInput.states, defaultColorStates))
            ResourcesCompat.getFont(this@CustomTextInput.context, R.font.garrora_bold)?.let {
                textInputLayoutTextInput.typeface = it
            }
        }

        textInputEditText.run {
            setTextColor(textDefaultColor)
        }

        // Overrides the stroke set at construction, so error borders use hintErrorColor.
        roundErrorColor.setStroke(
            4,
            hintErrorColor
        )

        textInputEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The soft keyboard is requested implicitly only when requestFocus reports
                // success. whenEditTextHasFocus runs either way.
                if (v.requestFocus()) {
                    val inputMethodManager: InputMethodManager =
                        context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                    inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
                }
                whenEditTextHasFocus()
            } else {
                // Losing focus is the only point where fieldValidated turns into visible error
                // styling.
                if (fieldValidated) {
                    hideError()
                } else {
                    showError()
                }
            }
        }
        // Clicks on a field that already has text trigger nothing here.
        textInputEditText.setOnClickListener {
            if (textInputEditText.text.toString().isEmpty()) {
                onClickListenerEditText()
            }
        }
    }

    // The edited text, observed with the owner given to setViewModelOwner
    private val textLiveData = MutableLiveData<String>()

    /**
     * Used by setOnTextChange and setOnClearCallback, which fail with NullPointerException from !!
     * while it is still null.
     */
    private var viewModelOwner: LifecycleOwner? = null

    /**
     * Each call adds another doAfterTextChanged watcher. Repeated calls push each edit into
     * textLiveData once per watcher, and setValue notifies observers every time, even with the
     * same value.
     */
    fun setViewModelOwner(owner: LifecycleOwner) {
        viewModelOwner = owner
        textInputEditText.doAfterTextChanged { textLiveData.value = it.toString() }
    }

    // Runs on each change that leaves text in the field
    fun setOnTextChange(onTextChange: () -> Unit) {
        // Each call adds another observer. LiveData also redelivers the latest text when the owner
        // becomes active, so the callback can run without a fresh edit.
        textLiveData.observe(viewModelOwner!!) { if (it.isNotEmpty()) onTextChange() }
    }

    // Runs when the field is cleared
    fun setOnClearCallback(onClear: () -> Unit) {
        // Shares textLiveData with setOnTextChange; an empty string goes only to these observers.
        textLiveData.observe(viewModelOwner!!) { if (it.isEmpty()) onClear() }
    }

    /**
     * Mask watchers route here. It marks the field valid and clears the error look but never marks
     * it invalid.
     */
    private fun callSuccessCallback() {
        fieldValidated = true
        hideError()
        onValidationSuccess()
    }

    /**
     * Restores the border, hint color and text color that showError or construction changed.
     */
    fun hideError() {
        textInputBackgroundState.background = when (roundDefaultColor) {
            null -> {
                context.getDrawable(R.drawable.text_input_default)
            }
            else -> {
                roundDefaultColor
            }
        }
        textInputLayoutTextInput.setDefaultHintTextColor(
            ColorStateList(states, defaultColorStates)
        )
        textInputEditText.setTextColor(textDefaultColor)
        // Chooses hide() for an empty message and invisible() otherwise, so a configured message
        // keeps its place in the layout.
        if (textInputErrorText.text.toString().isEmpty()) {
            textInputErrorText.hide()
        } else {
            textInputErrorText.invisible()
        }
        // Reassigning isEnabled reruns the setEnabled override. On a disabled field, this puts
        // back the disabled background over the default one set above.
        isEnabled = isEnabled
    }

    /**
     * Changes only the border and hint color; text color stays as last set. The message shown is
     * whatever setTextError or the textError attribute put there.
     */
    fun showError() {
        textInputBackgroundState.background = roundErrorColor
        textInputLayoutTextInput.setDefaultHintTextColor(
            ColorStateList(states, errorColorStates)
        )
        textInputErrorText.show()
    }

    /**
     * Shows the message at once, whatever fieldValidated holds, without changing the border or
     * hint color.
     */
    fun setTextError(errorText: String) {
        textInputErrorText.run {
            text = errorText
            show()
            setTextColor(textErrorColor)
        }
    }

    fun setHint(hint: String) {
        textInputLayoutTextInput.hint = hint
    }

    /**
     * Setting text fires the attached watchers, so validators, mask callbacks and textLiveData all
     * react as if the user typed it.
     */
    fun setText(text: CharSequence) {
        textInputEditText.setText(text)
    }

    fun getText(): String {
        return textInputEditText.text.toString()
    }

    /**
     * The current label text decides the direction: "mostrar" switches to "ocultar" and shows
     * plain text, and "ocultar" switches back and masks it. With any other label text the call
     * does nothing.
     */
    fun clickLayoutShowPassword() {
        if (textInputLayoutShowPasswordText.text == "mostrar") {
            textInputLayoutShowPassword.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_hide_password)
            )
            textInputLayoutShowPasswordText.text = "ocultar"
            textInputEditText.transformationMethod = null
        } else
            if (textInputLayoutShowPasswordText.text == "ocultar") {
                textInputLayoutShowPassword.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_show_password)
                )
                textInputLayoutShowPasswordText.text = "mostrar"
                textInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
    }

    /**
     * Propagates the state to every child view so the whole control looks and behaves disabled,
     * not just the container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textInputRootLayout.isEnabled = enabled
        textInputBackgroundState.isEnabled = enabled
        textInputLayoutTextInput.isEnabled = enabled
        textInputEditText.isEnabled = enabled
        textInputLayoutShowPasswordText.isEnabled = enabled
        textInputLayoutShowPassword.isEnabled = enabled
        textInputErrorText.isEnabled = enabled

        // Enabling restores the default border, not the error border, even if the field is
        // invalid. Disabling uses roundDisabledColor.
        val drawable = when (enabled) {
            true -> {
                roundDefaultColor ?: context.getDrawable(R.drawable.text_input_default)
            }
            false -> {
                roundDisabledColor
            }
        }
        textInputBackgroundState.background = drawable
    }
}
