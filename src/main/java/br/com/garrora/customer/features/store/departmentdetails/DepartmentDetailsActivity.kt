/*
 * Screen that hosts the Compose department details view for the department id passed in the
 * intent. On back it may also open the home screen.
 */
package br.com.garrora.customer.features.store.departmentdetails

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.store.departmentdetails.ui.screen.DepartmentDetailsScreen
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation

class DepartmentDetailsActivity : BaseActivity() {
    private var screen: String?= null

    /**
     * Lazy, so the intent extra is read on first access inside the composition. A missing extra
     * yields 0.
     */
    private val departmentId: Int by lazy {
        intent.getIntExtra("department_id", 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DepartmentDetailsScreen(
                activity = this,
                departmentId = departmentId,
                onBack = { onBackPressed() },
            )
        }

        // Read after setContent, but only onBackPressed uses it, so the order is harmless. Any
        // non-empty value turns on the home redirect.
        screen = intent?.getStringExtra("screen")
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Opened from another screen: return to the home screen
        if (!screen.isNullOrEmpty()){
            HomeNavigation.openHomeActivity(this, false)
        }
    }
}
