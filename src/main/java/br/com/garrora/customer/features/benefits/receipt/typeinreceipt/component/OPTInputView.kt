/*
 * Collects a 44-character code through 44 numeric input fields inflated from opt_input_view, and
 * reports progress to an OPTInputEventListener. Typing into a field moves focus forward to an
 * empty field. The delete key clears and moves backward. changeClipboardPast fills every field
 * from one string. Each of these paths ends in verifyOTPCode, which joins the fields in order,
 * hides the keyboard once 44 characters are present and hands the length and joined text to the
 * listener. The field order in optInputArray and the explicit order in verifyOTPCode must stay the
 * same, and the layout must be inflated before any field is read.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt.component

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.garrora.customer.moocaplaza.R
import com.fullstory.FS
import timber.log.Timber

class OPTInputView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Holds the same listener that setEventListener assigns. It is still null while init runs, so
     * the verifyOTPCode calls made during construction only log.
     */
    var mEventListener: OPTInputEventListener? = null

    /**
     * Receives the outcome of every verifyOTPCode call: first the number of characters entered,
     * then the joined text itself.
     */
    interface OPTInputEventListener {
        fun onProgressChange(progress: Int)
        fun onProgressCompleted(progress: String)
    }

    /**
     * Used only for its window token when the soft keyboard is hidden after all 44 characters are
     * present.
     */
    private val constraintContainer: ConstraintLayout by lazy { findViewById(R.id.optInputViewConstraintContainer) }

    /**
     * Each field is found lazily in the inflated layout, so none of them may be read before
     * inflate in init has run.
     */
    internal val optInputOne: AppCompatEditText by lazy { findViewById(R.id.optInputOne) }
    internal val optInputTwo: AppCompatEditText by lazy { findViewById(R.id.optInputTwo) }
    internal val optInputThree: AppCompatEditText by lazy { findViewById(R.id.optInputThree) }
    internal val optInputFour: AppCompatEditText by lazy { findViewById(R.id.optInputFour) }
    internal val optInputFive: AppCompatEditText by lazy { findViewById(R.id.optInputFive) }
    internal val optInputSix: AppCompatEditText by lazy { findViewById(R.id.optInputSix) }
    internal val optInputSeven: AppCompatEditText by lazy { findViewById(R.id.optInputSeven) }
    internal val optInputEight: AppCompatEditText by lazy { findViewById(R.id.optInputEight) }
    internal val optInputNine: AppCompatEditText by lazy { findViewById(R.id.optInputNine) }
    internal val optInputTen: AppCompatEditText by lazy { findViewById(R.id.optInputTen) }
    internal val optInputEleven: AppCompatEditText by lazy { findViewById(R.id.optInputEleven) }
    internal val optInputTwelve: AppCompatEditText by lazy { findViewById(R.id.optInputTwelve) }
    internal val optInputThirteen: AppCompatEditText by lazy { findViewById(R.id.optInputThirteen) }
    internal val optInputFourteen: AppCompatEditText by lazy { findViewById(R.id.optInputFourteen) }
    internal val optInputFifteen: AppCompatEditText by lazy { findViewById(R.id.optInputFifteen) }
    internal val optInputSixteen: AppCompatEditText by lazy { findViewById(R.id.optInputSixteen) }
    internal val optInputSeventeen: AppCompatEditText by lazy { findViewById(R.id.optInputSeventeen) }
    internal val optInputEighteen: AppCompatEditText by lazy { findViewById(R.id.optInputEighteen) }
    internal val optInputNineteen: AppCompatEditText by lazy { findViewById(R.id.optInputNineteen) }
    internal val optInputTwenty: AppCompatEditText by lazy { findViewById(R.id.optInputTwenty) }
    internal val optInputTwentyOne: AppCompatEditText by lazy { findViewById(R.id.optInputTwentyOne) }
    internal val optInputTwentyTwo: AppCompatEditText by lazy { findViewById(R.id.optInputTwentyTwo) }
    internal val optInputTwentyThree: AppCompatEditText by lazy { findViewById(R.id.optInputTwentyThree) }
    internal val optInputTwentyFour: AppCompatEditText by lazy { findViewById(R.id.optInputTwentyFour) }
    internal val optInputTwentyFive: AppCompatEditText by lazy { findViewById(R.id.optInputTwentyFive) }
    internal val optInputTwentySix: AppCompatEditText by lazy { findViewById(R.id.optInputTwentySix) }
    internal val optInputTwentySeven: AppCompatEditText by lazy { findViewById(R.id.optInputTwentySeven) }
    internal val optInputTwentyEight: AppCompatEditText by lazy { findViewById(R.id.optInputTwentyEight) }
    internal val optInputTwentyNine: AppCompatEditText by lazy { findViewById(R.id.optInputTwentyNine) }
    internal val optInputThirty: AppCompatEditText by lazy { findViewById(R.id.optInputThirty) }
    internal val optInputThirtyOne: AppCompatEditText by lazy { findViewById(R.id.optInputThirtyOne) }
    internal val optInputThirtyTwo: AppCompatEditText by lazy { findViewById(R.id.optInputThirtyTwo) }
    internal val optInputThirtyThree: AppCompatEditText by lazy { findViewById(R.id.optInputThirtyThree) }
    internal val optInputThirtyFour: AppCompatEditText by lazy { findViewById(R.id.optInputThirtyFour) }
    internal val optInputThirtyFive: AppCompatEditText by lazy { findViewById(R.id.optInputThirtyFive) }
    internal val optInputThirtySix: AppCompatEditText by lazy { findViewById(R.id.optInputThirtySix) }
    internal val optInputThirtySeven: AppCompatEditText by lazy { findViewById(R.id.optInputThirtySeven) }
    internal val optInputThirtyEight: AppCompatEditText by lazy { findViewById(R.id.optInputThirtyEight) }
    internal val optInputThirtyNine: AppCompatEditText by lazy { findViewById(R.id.optInputThirtyNine) }
    internal val optInputForty: AppCompatEditText by lazy { findViewById(R.id.optInputForty) }
    internal val optInputFortyOne: AppCompatEditText by lazy { findViewById(R.id.optInputFortyOne) }
    internal val optInputFortyTwo: AppCompatEditText by lazy { findViewById(R.id.optInputFortyTwo) }
    internal val optInputFortyThree: AppCompatEditText by lazy { findViewById(R.id.optInputFortyThree) }
    internal val optInputFortyFour: AppCompatEditText by lazy { findViewById(R.id.optInputFortyFour) }

    /**
     * Index order here sets forward focus movement, backward delete movement and the character
     * positions used by changeClipboardPast. Index 0 is the first field and index 43 the last.
     */
    private val optInputArray: MutableList<AppCompatEditText> by lazy {
        mutableListOf(
            optInputOne,  optInputTwo,  optInputThree,  optInputFour,  optInputFive,
            optInputSix,  optInputSeven,  optInputEight,  optInputNine,  optInputTen,
            optInputEleven,  optInputTwelve,  optInputThirteen,  optInputFourteen,  optInputFifteen,
            optInputSixteen,  optInputSeventeen,  optInputEighteen,  optInputNineteen, optInputTwenty,
            optInputTwentyOne,  optInputTwentyTwo,  optInputTwentyThree,  optInputTwentyFour,  optInputTwentyFive,
            optInputTwentySix,  optInputTwentySeven,  optInputTwentyEight,  optInputTwentyNine,  optInputThirty,
            optInputThirtyOne,  optInputThirtyTwo,  optInputThirtyThree,  optInputThirtyFour,  optInputThirtyFive,
            optInputThirtySix,  optInputThirtySeven,  optInputThirtyEight,  optInputThirtyNine,  optInputForty,
            optInputFortyOne,  optInputFortyTwo,  optInputFortyThree,  optInputFortyFour
        )
    }

    init {
        inflate(context, R.layout.opt_input_view, this)


        // Each watcher captures its field and that field's index, so the forward-navigation logic
        // below knows where the field sits in the sequence.
        optInputArray.forEachIndexed { index, text ->
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Acts only on non-empty text. Clearing a field, including the setText(null) calls
                // from the delete handler, leaves focus and highlighting alone here.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable?.isNotEmpty() == true) {
                        var moveToOtherField = false
                        // The next field is null only for the last field, index 43. Any other
                        // index has a neighbour at index + 1.
                        val nextEditText =
                            if (index <= optInputArray.size - 2) optInputArray[index + 1] else null

                        when {
                            nextEditText != null -> {
                                val nextEditTextText = nextEditText.text
                                // The usual typing path. For example, a digit entered in field 3
                                // while field 4 is empty moves focus to field 4 and marks field 3
                                // with the enabled background.
                                if (nextEditTextText == null || nextEditTextText.isEmpty()) {
                                    moveToOtherField = true
                                    text.clearFocus()
                                    text.background =
                                        FS.Resources_getDrawable(
                                            this@OPTInputView.context,
                                            R.drawable.bg_rounded_corners_enable
                                        )
                                    nextEditText.requestFocus()
                                }

                                // The next field already has text, for example when an earlier
                                // field is re-entered. The code then looks for another empty field
                                // before deciding whether to verify.
                                if (!moveToOtherField) {
                                    var shouldVerifyPin = true

                                    if (optInputArray.isNotEmpty()) {
                                        // The scan stops at the first empty field anywhere in the
                                        // list, which may lie before or after the current index.
                                        for (editText in optInputArray) {
                                            val editTextEmpty = editText.text
                                            // Some field is still empty, so verification is
                                            // skipped and the code tries to move forward instead.
                                            if (editTextEmpty == null || editTextEmpty.isEmpty()) {
                                                // Focus the first empty field after the current one
                                                optInputArray.subList(index + 1, optInputArray.size)
                                                    .forEach { editText ->
                                                        val editTextVar = editText.text
                                                        when {
                                                            editTextVar == null || editTextVar.isEmpty() -> {
                                                                text.clearFocus()
                                                                text.background =
                                                                    FS.Resources_getDrawable(
                                                                        this@OPTInputView.context,
                                                                        R.drawable.bg_rounded_corners_enable
                                                                    )
                                                                editText.requestFocus()
                                                                // This return leaves afterTextChanged entirely,
                                                                // because forEach is inline. The flags below are not
                                                                // reached once focus has moved.
                                                                return
                                                            }
                                                        }
                                                    }
                                                // This point is reached only when every empty field
                                                // lies before the current index. Focus then stays
                                                // where it is, with no verification, and the flag
                                                // suppresses the last-field branch below.
                                                shouldVerifyPin = false
                                                moveToOtherField = true
                                                break
                                            }
                                        }
                                    }

                                    // All 44 fields hold text. Focus is dropped from the current
                                    // field before the code is verified.
                                    if (shouldVerifyPin) {
                                        text.clearFocus()
                                        text.background =
                                            FS.Resources_getDrawable(
                                                this@OPTInputView.context,
                                                R.drawable.bg_rounded_corners_enable
                                            )
                                        verifyOTPCode()
                                        moveToOtherField = true
                                    }
                                }
                            }
                        }

                        // Only the last field reaches this. Every path for a field that has a next
                        // field either sets moveToOtherField or returns.
                        if (!moveToOtherField) {
                            optInputArray.last().background =
                                FS.Resources_getDrawable(
                                    this@OPTInputView.context,
                                    R.drawable.bg_rounded_corners_enable
                                )
                            verifyOTPCode()
                        }
                    }
                }
            })
            // Called once per field during construction. It runs before any listener can be set,
            // so it reports nothing.
            verifyOTPCode()
        }
        // Reversing the list makes index + 1 in setKeyListener point at the field before the
        // current one on screen.
        setKeyListener(optInputArray.reversed())

        // The first field starts highlighted because it receives the initial focus.
        optInputOne.background =
            FS.Resources_getDrawable(this@OPTInputView.context, R.drawable.bg_rounded_corners_enable)

        // Open the keyboard on the first field
        optInputOne.postDelayed({
            // This is deferred by 500 ms because, during the constructor, the view is not yet
            // attached to a window, and the keyboard request needs a focused, attached field.
            optInputOne.requestFocus()
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(optInputOne, InputMethodManager.SHOW_IMPLICIT)
        }, 500)

        optInputArray.forEach {
            // A password input type makes TextView install its own password transformation. The
            // custom transformation is assigned on the next line, after the input type, so that it
            // is the one left in place.
            it.inputType =
                InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
            it.transformationMethod = NumericKeyBoardTransformationMethod()
        }
    }

    /**
     * Expects the fields in reverse order, so that the neighbour at index + 1 is the preceding
     * field. The first field on screen comes last in this list and has no neighbour.
     */
    private fun setKeyListener(optInputArray: List<AppCompatEditText>) {
        optInputArray.forEachIndexed { index, text ->
            text.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    val nextEditText =
                        if (index <= optInputArray.size - 2) optInputArray[index + 1] else null
                    val currentText = text.text
                    // Delete on an empty field steps back. For example, with field 10 empty,
                    // delete clears field 9, focuses it and gives it the enabled background, while
                    // field 10 gets the disabled one.
                    if (currentText == null || currentText.isEmpty()) {
                        text.clearFocus()
                        text.background =
                            FS.Resources_getDrawable(
                                this@OPTInputView.context,
                                R.drawable.bg_rounded_corners_disabled
                            )
                        nextEditText?.requestFocus()

                        // This fires the TextWatcher with empty text, which does nothing, so focus
                        // is not pushed forward again.
                        nextEditText?.setText(null)
                        nextEditText?.background =
                            FS.Resources_getDrawable(
                                this@OPTInputView.context,
                                R.drawable.bg_rounded_corners_enable
                            )
                    } else {
                        // Delete on a filled field only clears that field. Focus stays put, while
                        // the preceding field is given the enabled background.
                        text.background =
                            FS.Resources_getDrawable(
                                this@OPTInputView.context,
                                R.drawable.bg_rounded_corners_disabled
                            )
                        text.setText(null)
                        nextEditText?.background =
                            FS.Resources_getDrawable(
                                this@OPTInputView.context,
                                R.drawable.bg_rounded_corners_enable
                            )
                    }
                    // Runs after either branch, so the listener sees the count drop, for example
                    // from 12 to 11.
                    verifyOTPCode()
                    // Returning true consumes the delete key, so the field does not also process
                    // it. Any other key or action returns false and is handled normally.
                    true
                } else {
                    false
                }
            }
        }
    }

    fun changeClipboardPast(s: String) {
        // Any other length is ignored. Each character goes into the field at the same index, and
        // every setText fires that field's watcher, which moves focus forward. When the last field
        // is set, it triggers verifyOTPCode.
        if (s.length == 44) {
            optInputArray.forEachIndexed { i, editText ->
                editText.setText(s[i].toString(), TextView.BufferType.EDITABLE)
            }
        }
    }

    /**
     * Equivalent to assigning mEventListener directly. Passing null stops all progress callbacks.
     */
    fun setEventListener(mEventListener: OPTInputEventListener?) {
        this.mEventListener = mEventListener
    }

    /**
     * Builds the code by trimming and concatenating every field in screen order, so empty fields
     * add nothing. For example, if only fields one to three hold 4, 7 and 1, the code is "471" and
     * its length is 3.
     */
    fun verifyOTPCode() {
        val builder = StringBuilder()
        builder.append(optInputOne.text.toString().trim())
            .append(optInputTwo.text.toString().trim())
            .append(optInputThree.text.toString().trim())
            .append(optInputFour.text.toString().trim())
            .append(optInputFive.text.toString().trim())
            .append(optInputSix.text.toString().trim())
            .append(optInputSeven.text.toString().trim())
            .append(optInputEight.text.toString().trim())
            .append(optInputNine.text.toString().trim())
            .append(optInputTen.text.toString().trim())
            .append(optInputEleven.text.toString().trim())
            .append(optInputTwelve.text.toString().trim())
            .append(optInputThirteen.text.toString().trim())
            .append(optInputFourteen.text.toString().trim())
            .append(optInputFifteen.text.toString().trim())
            .append(optInputSixteen.text.toString().trim())
            .append(optInputSeventeen.text.toString().trim())
            .append(optInputEighteen.text.toString().trim())
            .append(optInputNineteen.text.toString().trim())
            .append(optInputTwenty.text.toString().trim())
            .append(optInputTwentyOne.text.toString().trim())
            .append(optInputTwentyTwo.text.toString().trim())
            .append(optInputTwentyThree.text.toString().trim())
            .append(optInputTwentyFour.text.toString().trim())
            .append(optInputTwentyFive.text.toString().trim())
            .append(optInputTwentySix.text.toString().trim())
            .append(optInputTwentySeven.text.toString().trim())
            .append(optInputTwentyEight.text.toString().trim())
            .append(optInputTwentyNine.text.toString().trim())
            .append(optInputThirty.text.toString().trim())
            .append(optInputThirtyOne.text.toString().trim())
            .append(optInputThirtyTwo.text.toString().trim())
            .append(optInputThirtyThree.text.toString().trim())
            .append(optInputThirtyFour.text.toString().trim())
            .append(optInputThirtyFive.text.toString().trim())
            .append(optInputThirtySix.text.toString().trim())
            .append(optInputThirtySeven.text.toString().trim())
            .append(optInputThirtyEight.text.toString().trim())
            .append(optInputThirtyNine.text.toString().trim())
            .append(optInputForty.text.toString().trim())
            .append(optInputFortyOne.text.toString().trim())
            .append(optInputFortyTwo.text.toString().trim())
            .append(optInputFortyThree.text.toString().trim())
            .append(optInputFortyFour.text.toString().trim())

        val code = builder.toString()
        Timber.tag("OPTInputView").d(code.length.toString())
        // Only when all 44 characters are present is the keyboard hidden, using the container's
        // window token.
        if (44 == code.length) {
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(constraintContainer.windowToken, 0)
        }
        // The listener gets the character count and then the joined text on every call, complete
        // or not. A length of 44 is the only sign that the code is full.
        mEventListener?.onProgressChange(code.length)
        mEventListener?.onProgressCompleted(code)

    }


}
