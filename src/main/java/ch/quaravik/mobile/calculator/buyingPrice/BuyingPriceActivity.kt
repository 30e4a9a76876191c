/*
 * Sets up the buying price screen and moves between its input and result fragments. A calculator
 * component injects the view model factory, which then serves as the default provider factory for
 * the lazily built BuyingPriceViewModel. On phones each new result from the view model replaces
 * the input with a result fragment on the back stack, while tablets show both side by side. The
 * share action builds its text from the view model's result and input.
 */
package ch.quaravik.mobile.calculator.buyingPrice

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import calculator.R
import component.ComponentHelper
import databinding.ActivityBuyingPriceBinding
import device.DeviceHelper
import helper.Analytics
import helper.ShareHelper
import inject.Inject
import injection.CalculatorComponent
import injection.CalculatorViewModelFactory
import localization.R as LocalizationR
import router.AnalyticsRouter
import validation.BuyingPriceValidator

/**
 * Hosts the buying price input and result fragments.
 */
class BuyingPriceActivity : BaseActivity() {

    /**
     * This must be set before viewModel is first read, because getDefaultViewModelProviderFactory
     * returns this lateinit field and reading it unset throws.
     */
    @Inject
    lateinit var calculatorViewModelFactory: CalculatorViewModelFactory

    private lateinit var deviceHelper: DeviceHelper

    /**
     * ViewModelProvider keeps the same instance across configuration changes, so the result and
     * input survive rotation.
     */
    private val viewModel: BuyingPriceViewModel by lazy {
        ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(BuyingPriceViewModel::class.java)
    }

    override fun inject() {
        CalculatorComponent
                .init()
                .create(ComponentHelper.getAppComponent(this))
                .build()
                .inject(this)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = calculatorViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityBuyingPriceBinding = ActivityBuyingPriceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.theme_independent_dark)
        // a light navigation bar is only available from Android O on
        window.decorView.systemUiVisibility = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // This is set before the parameter check below, so onBackPressed can still read it when
        // onCreate returns early.
        deviceHelper = DeviceHelper(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On bad parameters the error is logged and setup stops, so no fragment is added and no
        // result observer is registered.
        if (BuyingPriceUtils.parametersWrongOrNull(this)) {
            AnalyticsRouter.logWrongParametersError(Analytics.getBuyingPrice(), this)
            return
        }

        // Fragments are placed only on a fresh start, because after recreation the fragment
        // manager restores the fragments it had and replacing them would drop their state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.calculatorContent, BuyingPriceInputFragment())
                    .commit()

            if (deviceHelper.isTablet) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.calculatorContentResults, BuyingPriceResultFragment())
                        .commit()
            }
        }

        // Tablets already show the result fragment beside the input, so only phones switch screens
        // when a new result arrives.
        if (deviceHelper.isPhone) {
            viewModel.result.observe(this, Observer {
                showResult(it)
            })
        }
    }

    @SuppressLint("CommitTransaction")
    private fun showResult(data: BuyingPriceData) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.calculatorContent, BuyingPriceResultFragment())
                .addToBackStack("result")
                .commit()
    }

    override fun onBackPressed() {
        // The pop runs synchronously, so the fragment list is already current when
        // invalidateOptionsMenu makes onPrepareOptionsMenu check the share item again.
        if (deviceHelper.isPhone && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            invalidateOptionsMenu()

        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val menuItem = menu.findItem(R.id.action_share)
            menuItem?.let {
                val fragments = supportFragmentManager.fragments
                // Share stays hidden unless BuyingPriceUtils accepts the fragments currently
                // attached.
                it.isVisible = BuyingPriceUtils.isValidResult(fragments)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up behaves like back, so on a phone it first leaves the result screen.
                onBackPressed()
                return true
            }
            R.id.action_share -> {
                val result = viewModel.result.value
                val input = viewModel.input
                val message = BuyingPriceValidator.createMessage(this, result, input)
                ShareHelper.share(this, LocalizationR.string.buying_price_subject, message)
            }
            R.id.action_more_info -> {
                showInfoDialog()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showInfoDialog() {
        AlertDialog.Builder(this)
                .setMessage(LocalizationR.string.buying_price_message)
                .setPositiveButton(LocalizationR.string.button_ok, this::dismissInfoDialog)
                .show()
    }

    private fun dismissInfoDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
