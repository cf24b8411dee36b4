/*
 * Builds a reusable Intent decorator whose behaviour depends on classId. Value 0 adds fade extras
 * and replaces the flags with NEW_TASK or CLEAR_TASK; any other value adds only the fade extras.
 */
package br.com.garrora.navigation

import android.content.Intent

class OpenOthersMenuActivityLambda(private val classId: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        when (classId) {
            // Opens with fade animations and starts a fresh task
            0 -> {
                intent.putExtra("ENTER_ANIM", android.R.anim.fade_in)
                intent.putExtra("EXIT_ANIM", android.R.anim.fade_out)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            else -> {
                intent.putExtra("ENTER_ANIM", android.R.anim.fade_in)
                intent.putExtra("EXIT_ANIM", android.R.anim.fade_out)
            }
        }
    }

    /**
     * INSTANCE selects the task-clearing branch and INSTANCE1 the extras-only branch.
     */
    companion object {
        val INSTANCE: OpenOthersMenuActivityLambda = OpenOthersMenuActivityLambda(
            0
        )
        val INSTANCE1: OpenOthersMenuActivityLambda = OpenOthersMenuActivityLambda(
            1
        )
    }
}
