/*
 * Collects own capital and annual gross income from two text fields, checks each field as it
 * changes, and enables the calculate button only while the combined input is valid. Every listener
 * builds its input through readInput, which reads both fields as long values into one
 * BuyingPriceInput. Calculating stores that input on the view model and passes it to calculate.
 * The binding exists only between onCreateView and onDestroyView, so views are reached through
 * requireBinding. Reset clears both fields, and on tablets it also resets the view model.
 */
package ch.quaravik.mobile.calculator.buyingPrice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import ch.quaravik.mobile.hghelpers.hgx.getLongValue
import databinding.BuyingPriceInputBinding
import device.DeviceHelper
import focus.FocusHelper
import pricing.BuyingPriceValidator
import resources.R

internal class BuyingPriceInputFragment : BaseFragment() {

    // Shared with the hosting activity when attached, otherwise scoped to this fragment
    private val viewModel: BuyingPriceViewModel by lazy {
        activity?.let { ViewModelProvider(it, viewModelFactory).get(BuyingPriceViewModel::class.java) }
            ?: ViewModelProvider(this, viewModelFactory).get(BuyingPriceViewModel::class.java)
    }
    /**
     * Non-null only between onCreateView and onDestroyView; it is nulled on destroy so the
     * fragment holds no views after they are gone.
     */
    private var binding: BuyingPriceInputBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuyingPriceInputBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each hint is built at runtime by formatting its label into the chf_currency string.
        requireBinding().affordabilityOwnCapitalLayout.hint = getString(R.string.chf_currency, getString(R.string.buying_price_own_capital))
        requireBinding().affordabilityGrossIncomeLayout.hint = getString(
            R.string.chf_currency,
            getString(R.string.buying_price_annual_gross_income)
        )

        // Each change rebuilds the input from both fields, so the button state depends on both
        // values, while only this field's layout gets the own-capital validation.
        requireBinding().affordabilityOwnCapital.doAfterTextChanged {
            val input = readInput()
            BuyingPriceValidator.validateOwnCapital(requireBinding().affordabilityOwnCapitalLayout, input)
            requireBinding().calculateButton.isEnabled = BuyingPriceValidator.isValid(input)
        }

        requireBinding().affordabilityOwnCapital.setOnFocusChangeListener { _, hasFocus ->
            FocusHelper.onFocusChange(requireBinding().affordabilityOwnCapital, hasFocus)
        }

        // Returning false leaves the action unconsumed, so default editor handling still runs
        // after focus moves to focusCatcher and the keyboard is hidden.
        requireBinding().affordabilityGrossIncomeValue.setOnEditorActionListener { _, _, _ ->
            requireBinding().focusCatcher.requestFocus()
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(requireBinding().affordabilityGrossIncomeValue.windowToken, 0)
            false
        }

        requireBinding().affordabilityGrossIncomeValue.doAfterTextChanged {
            val input = readInput()
            BuyingPriceValidator.validateGrossIncome(requireBinding().affordabilityGrossIncomeLayout, input)
            requireBinding().calculateButton.isEnabled = BuyingPriceValidator.isValid(input)
        }

        requireBinding().affordabilityGrossIncomeValue.setOnFocusChangeListener { _, hasFocus ->
            FocusHelper.onFocusChange(requireBinding().affordabilityGrossIncomeValue, hasFocus)
        }

        requireBinding().resetButton.setOnClickListener {
            resetInputs()
        }

        requireBinding().calculateButton.setOnClickListener {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)

            // Both readInput calls read the same fields within one click handler, so the stored
            // input and the calculated input hold the same values.
            viewModel.input = readInput()
            viewModel.calculate(readInput())
        }
    }

    private fun resetInputs() {
        requireBinding().focusCatcher.requestFocus()
        // setText(null) triggers the doAfterTextChanged listeners, which revalidate the now-empty
        // fields and update the button state.
        requireBinding().affordabilityOwnCapital.setText(null)
        requireBinding().affordabilityGrossIncomeValue.setText(null)
        // On non-tablet devices the view model keeps its last input and result.
        if (DeviceHelper(context).isTablet()) {
            viewModel.reset()
        }
    }

    private fun readInput(): BuyingPriceInput {
        return BuyingPriceInput(
            personIncome = requireBinding().affordabilityGrossIncomeValue.getLongValue(),
            ownAssets = requireBinding().affordabilityOwnCapital.getLongValue(),
        )
    }

    /**
     * Throws NullPointerException if reached before onCreateView or after onDestroyView, such as
     * from a listener that fires late.
     */
    private fun requireBinding(): BuyingPriceInputBinding = binding!!
}
