/*
 * Fills launch Intents for several marketplace screens, or declares signature qualifiers on a
 * function enhancement builder, with classId choosing the body. The untyped invoke sends classIds
 * 0 to 7 to the Intent overload and every other value to the builder overload, casting the
 * argument to match. Both paths read only the two nullable string fields set at construction, so
 * one instance always runs the same body.
 */
package br.com.garrora.navigation

import android.content.Intent

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt.NOT_NULLABLE
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt.NOT_PLATFORM
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt.NULLABLE
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

// Several lambda bodies share this class; classId picks the one to run.
class MarketplaceFeatureNavigationOpenReceiptActivityLambda(
    val classId: Int,
    val idReceipt: String?,
    val navTag: String?
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Each branch dereferences both fields with !!, so a null idReceipt or navTag throws
     * NullPointerException, possibly after some builder calls have already run; classIds other
     * than 8 to 12 fall to the last branch.
     */
    fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        when (classId) {
            8 -> {
                builder.parameter(idReceipt!!, NOT_PLATFORM)
                builder.parameter(navTag!!, NOT_PLATFORM, NOT_PLATFORM, NULLABLE, NULLABLE)
                builder.returns(idReceipt!!, NULLABLE)
            }
            9 -> {
                builder.parameter(idReceipt!!, NOT_PLATFORM)
                builder.parameter(navTag!!, NOT_PLATFORM, NOT_PLATFORM, NOT_PLATFORM)
                builder.returns(idReceipt!!, NOT_PLATFORM)
            }
            10 -> {
                builder.parameter(idReceipt!!, NOT_PLATFORM)
                builder.parameter(navTag!!, NOT_PLATFORM, NOT_PLATFORM, NOT_NULLABLE, NULLABLE)
                builder.returns(idReceipt!!, NULLABLE)
            }
            11 -> {
                builder.parameter(idReceipt!!, NOT_PLATFORM)
                // Case 11 declares two parameters from idReceipt, each with different qualifiers,
                // before the navTag parameter.
                builder.parameter(idReceipt!!, NOT_NULLABLE)
                builder.parameter(navTag!!, NOT_PLATFORM, NOT_NULLABLE, NOT_NULLABLE, NULLABLE)
                builder.returns(idReceipt!!, NULLABLE)
            }
            12 -> {
                builder.parameter(idReceipt!!, NOT_NULLABLE)
                builder.returns(navTag!!, NOT_PLATFORM, NOT_NULLABLE)
            }
            else -> {
                builder.parameter(idReceipt!!, NULLABLE)
                builder.returns(navTag!!, NOT_PLATFORM, NOT_NULLABLE)
            }
        }
    }

    /**
     * Null fields are still written, as null extras under the same keys.
     */
    fun invoke(intent: Intent) {
        when (classId) {
            0 -> {
                intent.putExtra("ID_RECEIPT", idReceipt)
                intent.putExtra("NAV_TAG_RECEIPT", navTag)
            }
            1 -> {
                intent.putExtra("ORIGIN", idReceipt)
                intent.putExtra("screen", navTag)
                // Fade animations are added only when no origin is given: classId 1 with idReceipt
                // null gets ENTER_ANIM and EXIT_ANIM, but with a non-null origin it gets neither.
                if (idReceipt == null) {
                    intent.putExtra("ENTER_ANIM", android.R.anim.fade_in)
                    intent.putExtra("EXIT_ANIM", android.R.anim.fade_out)
                }
            }
            2 -> {
                intent.putExtra("ORIGIN", idReceipt)
                intent.putExtra("screen", navTag)
            }
            3 -> {
                intent.putExtra("ORIGIN", idReceipt)
                intent.putExtra("screen", navTag)
            }
            4 -> {
                intent.putExtra("SEARCH_KEY", idReceipt)
                intent.putExtra("screen", navTag)
            }
            5 -> {
                intent.putExtra("ID_RECEIPT", idReceipt)
                intent.putExtra("NAV_TAG_RECEIPT", navTag)
            }
            6 -> {
                intent.putExtra("LUC_NAME", idReceipt)
                intent.putExtra("screen", navTag)
                // Assigning flags replaces any flags the Intent already had, unlike the addFlags
                // call in the else branch, which keeps them.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            else -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("ENTER_ANIM", android.R.anim.fade_in)
                intent.putExtra("EXIT_ANIM", android.R.anim.fade_out)
                intent.putExtra("notification_id", idReceipt)
                intent.putExtra("screen", navTag)
            }
        }
    }

    // Bodies 0..7 take an Intent, the rest a function enhancement builder.
    override fun invoke(argument: Any?) {
        // The cast throws ClassCastException when the argument does not match the classId range,
        // for example when an Intent is passed with classId 9.
        when (classId) {
            in 0..7 -> invoke(argument as Intent)
            else -> invoke(argument as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder)
        }
    }
}
