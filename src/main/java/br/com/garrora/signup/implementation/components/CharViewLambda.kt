/*
 * Holds the arguments of one of five composable calls and replays that call with the given
 * Composer when invoked. Each constructor fixes or receives classId and fills the shared fields.
 * invoke reads text back as a String for classIds 0 to 3 and as a Modifier for any other value, so
 * the constructor used must match the branch that will run.
 */
package br.com.garrora.signup.implementation.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.util.DBUtil
import coil.util._Contexts
import coil.util._Logs
import com.ibm.icu.text.UTF16
import io.grpc.`Deadline$1`
import kotlin.jvm.internal.Lambda

// Shared recomposition lambda; classId selects which composable is called again.
class CharViewLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val classId: Int
    val index: Int
    val onSuccess: Boolean
    val text: Any?
    val changed: Int
    val default: Int

    /**
     * Builds the classId 4 case: the Modifier is stored in text, and only the else branch of
     * invoke casts it back to Modifier.
     */
    constructor(i: Int, i1: Int, i2: Int, modifier: Modifier?, z: Boolean) : super(2) {
        classId = 4
        index = i
        onSuccess = z
        text = modifier
        changed = i1
        default = i2
    }

    /**
     * This is the only constructor that takes classId from the caller, so classIds 0 and 1 can
     * only come from here.
     */
    constructor(i: Int, s: String?, z: Boolean, i1: Int, i2: Int, i3: Int) : super(2) {
        classId = i3
        index = i
        text = s
        onSuccess = z
        changed = i1
        default = i2
    }

    constructor(s: String?, i: Int, z: Boolean, i1: Int, i2: Int) : super(2) {
        classId = 3
        text = s
        index = i
        onSuccess = z
        changed = i1
        default = i2
    }

    constructor(z: Boolean, i: Int, i1: Int, s: String?, i2: Int) : super(2) {
        classId = 2
        onSuccess = z
        index = i
        changed = i1
        text = s
        default = i2
    }

    /**
     * Most branches set the lowest bit of the stored changed value before passing it on (e.g. 4
     * becomes 5). Branch 2 sets that bit on default instead.
     */
    override fun invoke(composer: Composer, i: Int) {
        val i1 = changed
        val o = text
        when (classId) {
            0 -> UTF16.CharView(index, i1 or 1, default, composer, o as String?, onSuccess)
            1 -> DBUtil.AllosCharView(index, i1 or 1, default, composer, o as String?, onSuccess)
            2 -> `Deadline$1`.`_access$AllosStepIndicatorWithTitle`(index, i1, default or 1, composer, o as String?, onSuccess)
            3 -> _Logs.TitleSubtitle(index, i1 or 1, default, composer, o as String?, onSuccess)
            else -> _Contexts.`_access$BenefitCardReservedCTA`(index, onSuccess, o as Modifier?, composer, i1 or 1, default)
        }
    }
}
