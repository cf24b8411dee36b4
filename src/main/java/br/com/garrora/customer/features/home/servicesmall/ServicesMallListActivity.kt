/*
 * Shows the list of mall services. onCreate loads the feature's dependencies, asks
 * ServicesMallListViewModel for the list, and observes its loading, error and success LiveData to
 * switch between a StateView and a RecyclerView. The first load and the StateView's retry button
 * both go through setUpViewModels, which shows the loading state before requesting. Back
 * navigation, from the system or the toolbar, also opens home only when the launching intent
 * carried a non-empty screen extra.
 */
package br.com.garrora.customer.features.home.servicesmall

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.di.ExecutionType
import br.com.garrora.customer.features.home.di.ServicesMallFeatureModule
import br.com.garrora.customer.features.home.di.loadFeature
import br.com.garrora.customer.features.home.di.loadMockFeature
import br.com.garrora.customer.features.home.tracking.HomeTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServicesMallListActivity : BaseActivity() {
  /**
   * Set from the intent's screen extra at the end of onCreate; while null or empty, back only
   * closes this screen.
   */
  private var screen: String? = null

  private val viewModelMall: ServicesMallListViewModel by viewModel()
  private val trackingViewModel: HomeTrackingViewModel by viewModel()

  override fun onBackPressed() {
    super.onBackPressed()
    if (!screen.isNullOrEmpty()) {
      HomeNavigation.openHomeActivity(this, false)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_services_mall)

    // DEFAULT reads loadFeature and any other execution type reads loadMockFeature, before any
    // view model is used.
    if (ServicesMallFeatureModule.executionType == ExecutionType.DEFAULT) {
      loadFeature
    } else {
      loadMockFeature
    }

    val viewState = findViewById<StateView>(R.id.servicesMallIncludeScreenState)
    // Retry repeats the same loading-then-request path as the first start.
    viewState.onButtonClick = {
      setUpViewModels()
    }

    setUpViewModels()

    viewModelMall.run {

      // Any loading emission, true or false, only makes the state view visible; hiding it is left
      // to the non-empty success branch.
      loadingLiveData.observe(this@ServicesMallListActivity) {
        viewState.visibility = View.VISIBLE
      }
      errorLiveData.observe(this@ServicesMallListActivity) {
        // The status code from the view model (0 when no response arrived) picks the state shown;
        // the lambda backs out of the screen.
        viewState.showStateByStatusCode(it as Int) {
          onBackPressed()
        }
      }
      successLiveData.observe(this@ServicesMallListActivity) { list ->

        val servicesList = findViewById<RecyclerView>(R.id.servicesMallListRecycler)
        // A non-empty list gets a fresh adapter on each emission and hides the state view; an
        // empty list shows the presentation state and collapses the app bar.
        if (list.isNotEmpty()) {
          servicesList.adapter = ServicesMallListAdapter(list)
          servicesList.layoutManager = LinearLayoutManager(servicesList.context)
          viewState.visibility = View.INVISIBLE
        } else {
          viewState.setupPresentationState()
          viewState.visibility = View.VISIBLE
          findViewById<AppBarLayout>(R.id.servicesMallAppbar).setExpanded(false)
        }
      }
    }

    with(findViewById<Toolbar>(R.id.servicesMallToolbar)) {
      setSupportActionBar(this)

      setSupportActionBar(this)
      supportActionBar?.run {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
      }

      setNavigationOnClickListener { onBackPressed() }
    }

    findViewById<CollapsingToolbarLayout>(R.id.servicesMallCollapsingToolbar).run {
      with(ResourcesCompat.getFont(this@ServicesMallListActivity, R.font.garrora_bold)) {
        setCollapsedTitleTypeface(this)
        setExpandedTitleTypeface(this)
      }
    }
    screen = intent?.getStringExtra("screen")
  }

  private fun setUpViewModels() {
    findViewById<StateView>(R.id.servicesMallIncludeScreenState).showStateLoading()
    viewModelMall.getMallsServices()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from another screen reports the view again.
    trackingViewModel.setScreenView("/servicos")
  }
}
