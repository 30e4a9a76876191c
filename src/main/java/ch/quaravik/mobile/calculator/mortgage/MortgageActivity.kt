/*
 * Hosts the mortgage calculator screen and places a phone or tablet fragment in
 * financeCostContent, passing it the buying price from the intent bundle. A calculator component
 * fills the injected factory, and that factory is then handed out as the default ViewModel
 * factory, so the lateinit field must be set by inject() before any ViewModel is requested. On a
 * fresh start the activity may redirect through the analytics router instead of showing a
 * fragment. Back and Up first pop the hosted fragment's own child back stack and only then fall
 * back to the default handling.
 */
package ch.quaravik.mobile.calculator.mortgage

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import app.appComponent
import base.BaseActivity
import calculator.R
import ch.quaravik.mobile.calculator.buyingPrice.BuyingPriceUtils
import core.HgResources
import databinding.ActivityMortgageBinding
import device.DeviceHelper
import di.CalculatorComponent
import di.CalculatorViewModelFactory
import injection.Inject
import navigation.AnalyticsRouter

class MortgageActivity : BaseActivity() {

    @Inject
    lateinit var calculatorViewModelFactory: CalculatorViewModelFactory

    /**
     * Builds the calculator component on top of the app component and fills this activity's
     * injected fields.
     */
    override fun inject() {
        CalculatorComponent.builder()
            .appComponent(this.appComponent())
            .build()
            .inject(this)
    }

    /**
     * ViewModels requested without an explicit factory are created by the calculator factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return calculatorViewModelFactory
    }

    override fun onBackPressed() {
        // With more than one child entry, one entry is popped, the menu is rebuilt and the toolbar
        // elevation is reset before returning. With one entry or no fragment, the default handling
        // runs.
        supportFragmentManager.findFragmentById(R.id.financeCostContent)
            ?.childFragmentManager
            ?.let { currentChildFragmentManager ->
                if (currentChildFragmentManager.backStackEntryCount > 1) {
                    currentChildFragmentManager.popBackStack()
                    invalidateOptionsMenu()
                    supportActionBar?.elevation = resources.getDimension(HgResources.dimen.elevation_detail)
                    return
                }
            }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMortgageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.theme_independent_dark)
        // On Android O and later the light navigation bar flag is added; older versions get only
        // the layout flags.
        window.decorView.systemUiVisibility = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            else -> View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Early exit when restoring from saved instance state
        if (savedInstanceState != null) {
            // The fragment manager restores the earlier fragment by itself, so adding another one
            // here would stack a duplicate.
            return
        }

        // When a redirect happens, no fragment is added.
        if (BuyingPriceUtils.shouldRedirect(this)) {
            AnalyticsRouter.open(
                    Analytics.calculatorTarget(), this)
            return
        }

        // A missing bundle or key yields 0L, so the fragment then starts with a buying price of 0.
        val objectBuyingPrice =
            intent.getBundleExtra("keyGenericBundleExtra")?.getLong("keyObjectBuyingPrice", 0L)
                ?: 0L
        val transaction = supportFragmentManager.beginTransaction()

        if (DeviceHelper(this).isTablet()) {
            transaction.replace(R.id.financeCostContent,
                    MortgageFragmentTablet.newInstance(objectBuyingPrice))
                    .commit()
        } else {
            transaction.replace(R.id.financeCostContent,
                    MortgageFragmentPhone.newInstance(objectBuyingPrice))
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up is treated like Back, including the child back stack pop, and the item is
            // reported as handled.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
