/*
 * Shows the mall's address, its schedule sections and the app version on one screen. If the
 * launching intent carries a ShoppingInfo parcel, it is shown at once; otherwise the activity
 * subscribes to ShoppingInfoViewModel's live data and asks it to load, mapping loading, error and
 * success onto the shoppingInfoState view. A separate tracking view model records a screen view on
 * each resume, and updateInfo is where data reaches the views.
 */
package br.com.garrora.customer.features.home.info

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.garrora.customer.features.home.hub.schedule.ScheduleSectionAdapter
import br.com.garrora.customer.features.home.tracking.HomeTrackingViewModel
import br.com.garrora.customer.model.info.ShoppingInfo
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.extensions.hide
import kotlinx.android.synthetic.main.activity_shopping_info.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingInfoActivity : BaseActivity() {

    private val shoppingInfoViewModel: ShoppingInfoViewModel by viewModel()
    private val trackingViewModel: HomeTrackingViewModel by viewModel()

    /**
     * Created with the activity and kept for its lifetime; updateInfo refills its items in place
     * instead of building a new adapter.
     */
    private val scheduleSectionAdapter = ScheduleSectionAdapter()

    /**
     * Read from the intent on first access only; null when the caller put no parcel under
     * SHOPPING_INFO_KEY, which selects the network path below.
     */
    private val shoppingInfo: ShoppingInfo? by lazy { intent.getParcelableExtra(SHOPPING_INFO_KEY) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shopping_info)

        val title = getString(R.string.schedule_toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // An empty string resource leaves the action bar with whatever title it already had.
        if (title.isNotEmpty()) supportActionBar?.title = title

        toolbar.setNavigationOnClickListener { onBackPressed() }

        rvScheduleSections.apply {
            adapter = scheduleSectionAdapter
            layoutManager = LinearLayoutManager(this@ShoppingInfoActivity)
        }

        // The state view's button reruns the same load as the first request.
        shoppingInfoState.onButtonClick = {
            shoppingInfoViewModel.getShoppingInfo()
        }

        if (shoppingInfo == null) {
            shoppingInfoViewModel.shoppingInfoLiveData.apply {
                setLifecycleOwner(this@ShoppingInfoActivity)

                observeOnSuccess {
                    updateInfo(it)
                    shoppingInfoState.hide()
                }

                observeOnError {
                    shoppingInfoState.showStateByStatusCode(it) { onBackPressed() }
                }

                observeOnLoading {
                    shoppingInfoState.showStateLoading()
                }
            }

            shoppingInfoViewModel.getShoppingInfo()
        } else {
            shoppingInfo?.let {
                updateInfo(it)
                shoppingInfoState.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just creation, so coming back from another screen records the
        // view again.
        trackingViewModel.setScreenView("/sobre-o-shopping")
    }

    fun updateInfo(shoppingInfo: ShoppingInfo) {
        tvAddress.text = shoppingInfo.address

        val scheduleSections = shoppingInfo.schedule
        // Cleared before refilling so repeated calls replace the list instead of appending
        // duplicate sections.
        scheduleSectionAdapter.items.apply {
            clear()
            addAll(scheduleSections)
            scheduleSectionAdapter.notifyDataSetChanged()
        }

        val version = Hawk.get<String>("APP_VERSION_NAME", "")
        if (version != null) {
            tvVersion.apply {
                text = getString(R.string.section_version, version)
                visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val SHOPPING_INFO_KEY = "ShoppingInfo"
    }
}
