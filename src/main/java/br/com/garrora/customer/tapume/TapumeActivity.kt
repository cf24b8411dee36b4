/*
 * Shows a Compose TapumeScreen for the TapumeType passed in the launching intent, and makes back
 * close the whole task.
 */
package br.com.garrora.customer.tapume

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import br.com.garrora.customer.model.TapumeType

class TapumeActivity : AppCompatActivity() {

    /**
     * Read on first use; a missing or non-TapumeType "tapumeContent" extra makes this cast throw.
     */
    private val tapumeType by lazy {
        intent.getSerializableExtra(
            "tapumeContent"
        ) as TapumeType
    }

    /**
     * finishAffinity also finishes the activities below this one in the task, so back never
     * returns to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TapumeScreen(this, tapumeType)
        }

    }

}
