/*
 * Hosts a phone-sized mortgage calculator that shows an input screen first and swaps in a result
 * screen when the view model publishes a result. On first creation it reads the buying price from
 * its arguments and places the input fragment in one container. It then observes mortgageResult: a
 * too-low income sets an error message and shows a dialog, and any other result replaces the
 * container with the result fragment. The options menu offers an info dialog and sharing, with
 * share hidden while the input fragment fills the container.
 */
package ch.quaravik.mobile.calculator.mortgage

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import calculatorui.R
import common.ShareHelper
import mortgagecalc.MortgageInputHelper

/**
 * Mortgage phone implementation
 */
class MortgageFragmentPhone : BaseFragment() {

    /**
     * Lazy, so the factory is read only on first use, in onViewCreated or a menu action; the
     * instance is scoped to this fragment, so a child that builds its provider from this fragment
     * gets the same one.
     */
    private val viewModel: MortgageViewModel by lazy {
        ViewModelProvider(this, factory).get(MortgageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected are
        // never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_info, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mortgage_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child fragment manager restores its own fragments and back stack,
        // so adding the input again would stack a duplicate.
        if (savedInstanceState == null) {
            activity?.invalidateOptionsMenu()

            // If the fragment was not made through newInstance, or the key is absent, the price is
            // 0.
            val objectBuyingPrice = arguments?.getLong("keyObjectBuyingPrice", 0L) ?: 0L

            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.mortgageCalcPhoneContainer,
                    MortgageFragmentPhoneInput.newInstance(objectBuyingPrice),
                    INPUT_FRAGMENT_TAG
                )
                .addToBackStack(INPUT_FRAGMENT_TAG)
                .commit()
        }

        // If mortgageResult already holds a value, it is delivered on registration, so after
        // recreation the last result is handled again.
        viewModel.mortgageResult.observe(viewLifecycleOwner, Observer { mortgageData ->

            onMortgageDataChanged(mortgageData)
        })
    }

    private fun onMortgageDataChanged(
        mortgageData: MortgageData
    ) {
        // On too-low income the input screen stays; the error message goes to the shared view
        // model and the dialog explains why.
        if (mortgageData.isIncomeTooLow) {
            viewModel.errorMessage.value = getString(R.string.finance_cost_income_too_low)
            context?.let { it ->
                androidx.appcompat.app.AlertDialog.Builder(it)
                    .setMessage(R.string.finance_cost_income_too_low_than_all_cost)
                    .setPositiveButton(R.string.button_ok) { di: DialogInterface, i: Int ->
                        di.dismiss()
                    }
                    .show()
            }
        } else {
            // The tag check stops a second result screen being stacked when a new or re-delivered
            // result arrives while one is already present.
            if (childFragmentManager.findFragmentByTag(RESULT_FRAGMENT_TAG) == null) {
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.mortgageCalcPhoneContainer,
                        MortgageFragmentPhoneResult(),
                        RESULT_FRAGMENT_TAG
                    )
                    .addToBackStack(RESULT_FRAGMENT_TAG)
                    .commit()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // childFragmentManager throws when the fragment is not attached, so menu preparation is
        // skipped then.
        if (!isAdded) return
        val shareMenuItem = menu.findItem(R.id.action_share)
        if (shareMenuItem != null) {
            val ff =
                childFragmentManager.findFragmentById(R.id.mortgageCalcPhoneContainer)
            // Share is visible whenever the container holds anything but the input, including when
            // it is empty.
            shareMenuItem.isVisible = ff !is MortgageFragmentPhoneInput
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_more_info -> {
                showMoreInfoDialog()
                true
            }
            R.id.action_share -> {
                activity?.let { activity ->
                    val shareText = MortgageInputHelper.buildShareText(activity, viewModel.mortgageResult.value, viewModel.mortgageInput)
                    ShareHelper.share(activity, R.string.finance_cost_subject, shareText)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showMoreInfoDialog() {
        context?.let { it ->
            androidx.appcompat.app.AlertDialog.Builder(it)
                .setMessage(R.string.finance_cost_message)
                .setPositiveButton(R.string.button_ok) { di: DialogInterface, i: Int ->
                    di.dismiss()
                }
                .show()
        }
    }

    companion object {
        const val INPUT_FRAGMENT_TAG = "inputFragment"
        const val RESULT_FRAGMENT_TAG = "resultFragment"

        /**
         * Creates a new instance of [MortgageFragmentPhone]
         */
        fun newInstance(objectBuyingPrice: Long): MortgageFragmentPhone =
            MortgageFragmentPhone().also {
                val bundle = Bundle().apply {
                    // Must match the key read in onViewCreated, or the price falls back to 0.
                    putLong("keyObjectBuyingPrice", objectBuyingPrice)
                }
                it.arguments = bundle
            }
    }
}
