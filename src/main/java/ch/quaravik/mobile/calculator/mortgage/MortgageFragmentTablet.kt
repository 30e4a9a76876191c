/*
 * A tablet screen that reads sale price, own assets, gross income and two mortgage rates from text
 * fields and sends them to a MortgageViewModel as a MortgageInput. Each edit rebuilds the input
 * from every field, checks the field that changed and enables or disables the submit button.
 * Submit and reset start a calculation. The result comes back through the view model's
 * mortgageResult LiveData, and bindResult either flags a too-low income or fills two pie charts,
 * their legends and the cost texts. The binding is made once in onViewCreated and passed to each
 * handler; the fragment does not keep it in a field.
 */
package ch.quaravik.mobile.calculator.mortgage

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import base.BaseFragment
import finance.CostDetailDialog
import finance.MortgageInputHelper
import finance.ResultTextBinder

import ch.quaravik.mobile.hghelpers.hgx.getDoubleValue
import ch.quaravik.mobile.hghelpers.hgx.getLongValue

import common.Analytics
import common.ChartEntry
import common.FocusHelper
import common.ShareHelper

import design.R as DesignR

import calculator.R

import translations.R as TranslationsR

import databinding.FragmentMortgageTabBinding

/**
 * Takes its starting sale price only from the arguments set by newInstance. All later state lives
 * in the view fields and the view model.
 */
class MortgageFragmentTablet : BaseFragment() {

    /**
     * Scoped to this fragment through the inherited viewModelFactory, so the result and input
     * survive a configuration change. It is lazy, so it is first created when onViewCreated or a
     * click handler touches it.
     */
    private val viewModel: MortgageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MortgageViewModel::class.java)
    }

    /**
     * Reads all five fields on every call; nothing is cached here. The menu and the detail dialogs
     * use the view model's mortgageInput instead, which only changes when a calculation is
     * started.
     */
    private fun buildInput(binding: FragmentMortgageTabBinding): MortgageInput {
        return MortgageInput(
            objectPrice = binding.fcInputLayout.financeCostSalePriceValue.getLongValue(),
            ownAssets = binding.fcInputLayout.financeCostOwnAssetValue.getLongValue(),
            incomeTotal = binding.fcInputLayout.financeCostGrossIncomeValue.getLongValue(),
            firstMortgageRate = binding.fcInputLayout.financeCostFirstMortgageValue.getDoubleValue(),
            secondMortgageRate = binding.fcInputLayout.financeCostSecondMortgageValue.getDoubleValue()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // onOptionsItemSelected matches the selected item by id against the items inflated here.
        inflater.inflate(R.menu.menu_info, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mortgage_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentMortgageTabBinding.bind(view)

        // Prefilling runs only on first creation, so field text restored after a configuration
        // change is not overwritten by the argument or the default rates.
        if (savedInstanceState == null) {
            // A missing argument and a price of 0 both fall back to 0 and leave the field empty.
            // newInstance(850000) puts "850000" in the sale price field.
            arguments?.getLong("keyObjectBuyingPrice", 0)?.let {
                if (it != 0L) {
                    binding.fcInputLayout.financeCostSalePriceValue.setText(it.toString())
                }
            }

            // These defaults must match the values in resetInputs, or a reset would give different
            // rates from a fresh screen.
            MortgageInputHelper.setRate(binding.fcInputLayout.financeCostFirstMortgageValue, 1.75)
            MortgageInputHelper.setRate(binding.fcInputLayout.financeCostSecondMortgageValue, 2.75)
        }

        // Each hint puts the translated label into a currency or percentage format string, so the
        // unit shows in the hint and not in the value.
        binding.fcInputLayout.financeCostSalePriceLayout.hint = getString(
            TranslationsR.string.chf_currency,
            getString(TranslationsR.string.buying_price_sale_price)
        )

        binding.fcInputLayout.financeCostOwnAssetLayout.hint = getString(
            TranslationsR.string.chf_currency,
            getString(TranslationsR.string.buying_price_own_capital)
        )

        binding.fcInputLayout.financeCostGrossIncomeLayout.hint = getString(
            TranslationsR.string.chf_currency,
            getString(TranslationsR.string.buying_price_annual_gross_income)
        )

        binding.fcInputLayout.resultFirstMortgageRate.hint = getString(
            TranslationsR.string.percentage_string,
            getString(TranslationsR.string.finance_cost_first_mortgage_rate)
        )

        binding.fcInputLayout.resultSecondMortgageRate.hint = getString(
            TranslationsR.string.percentage_string,
            getString(TranslationsR.string.finance_cost_second_mortgage_rate)
        )

        // Each amount and rate field sends focus changes to its own handler, which passes the
        // field and the new focus state to FocusHelper.
        binding.fcInputLayout.financeCostSalePriceValue.setOnFocusChangeListener { v: View, focused: Boolean ->
            onSalePriceFocusChanged(
                binding,
                v,
                focused
            )
        }

        // Only the sale price layout is validated here. The button state still uses the whole
        // input, so a bad value in another field keeps submit disabled.
        binding.fcInputLayout.financeCostSalePriceValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = buildInput(binding)

                MortgageInputHelper.validateSalePrice(binding.fcInputLayout.financeCostSalePriceLayout, input)

                binding.fcInputLayout.buttonSubmit.isEnabled = MortgageInputHelper.isInputValid(input)
            }
        })

        binding.fcInputLayout.financeCostOwnAssetValue.onFocusChangeListener = View.OnFocusChangeListener { v: View, focused: Boolean ->
            onOwnAssetFocusChanged(
                binding,
                v,
                focused
            )
        }

        // Same pattern as the sale price watcher, but only the own assets layout gets validated.
        binding.fcInputLayout.financeCostOwnAssetValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = buildInput(binding)

                MortgageInputHelper.validateOwnAssets(binding.fcInputLayout.financeCostOwnAssetLayout, input)

                binding.fcInputLayout.buttonSubmit.isEnabled = MortgageInputHelper.isInputValid(input)
            }
        })

        binding.fcInputLayout.financeCostGrossIncomeValue.onFocusChangeListener = View.OnFocusChangeListener { v: View, focused: Boolean ->
            onGrossIncomeFocusChanged(
                binding,
                v,
                focused
            )
        }

        // Same pattern again, with validation done on the gross income layout.
        binding.fcInputLayout.financeCostGrossIncomeValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = buildInput(binding)

                MortgageInputHelper.validateGrossIncome(binding.fcInputLayout.financeCostGrossIncomeLayout, input)

                binding.fcInputLayout.buttonSubmit.isEnabled = MortgageInputHelper.isInputValid(input)
            }
        })

        // The keyboard action on the last amount field is handled separately from its focus
        // listener.
        binding.fcInputLayout.financeCostGrossIncomeValue.setOnEditorActionListener { tv: TextView, actionId: Int, _: KeyEvent? ->
            onGrossIncomeEditorAction(binding, tv, actionId)
        }

        binding.fcInputLayout.financeCostFirstMortgageValue.setOnFocusChangeListener { v: View, focused: Boolean ->
            onFirstMortgageFocusChanged(
                binding,
                v,
                focused
            )
        }

        binding.fcInputLayout.financeCostSecondMortgageValue.setOnFocusChangeListener { v: View, focused: Boolean ->
            onSecondMortgageFocusChanged(
                binding,
                v,
                focused
            )
        }

        // The rate field gets its own keyboard action handler; unlike the income handler, it lets
        // the system's default action run as well.
        binding.fcInputLayout.financeCostSecondMortgageValue.setOnEditorActionListener { tv: TextView, actionId: Int, _: KeyEvent? ->
            onSecondMortgageEditorAction(binding, tv, actionId)
        }

        // The watchers fire only on later edits, and the prefill above ran before they were
        // attached. This line sets the button's first state from whatever the fields hold now.
        binding.fcInputLayout.buttonSubmit.isEnabled = MortgageInputHelper.isInputValid(buildInput(binding))

        binding.fcInputLayout.buttonSubmit.setOnClickListener { onSubmitClick(binding, it) }

        binding.fcInputLayout.buttonReset.setOnClickListener { onResetClick(binding, it) }

        binding.chRatePieChart.root.setOnClickListener { onFinanceCostDetailClick(it) }

        binding.affCalcPieChartLayout.root.setOnClickListener { onAffordabilityDetailClick(it) }

        binding.mortgageLearnMore.setOnClickListener { onHelpClick(it) }

        // Observing with viewLifecycleOwner ties the observer to this view. A recreated view gets
        // the last result again and rebinds it.
        viewModel.mortgageResult.observe(viewLifecycleOwner) {
            bindResult(binding, it)
        }
    }

    /**
     * A too-low income only sets the field error and shows a dialog. Charts and texts from an
     * earlier result stay as they were.
     */
    private fun bindResult(binding: FragmentMortgageTabBinding, it: MortgageData) {
        if (it.tooLowIncome) {
            binding.fcInputLayout.financeCostGrossIncomeLayout.error = getString(TranslationsR.string.finance_cost_income_too_low)

            // context is null once the fragment is detached; then no dialog is shown.
            context?.let { ctx ->
                AlertDialog.Builder(ctx)
                        .setMessage(TranslationsR.string.finance_cost_income_too_low_than_all_cost)
                        .setPositiveButton(TranslationsR.string.button_ok, this::dismissErrorDialog)
                        .show()
            }
        } else {
            // The charts and legends are filled before the toast and the texts.
            bindLegendColors(it, binding)

            showConfirmationToast(it)

            // affordabilityColorValue is a color resource id that is resolved here against the
            // view's context.
            binding.mortgageAffordability.setTextColor(ContextCompat.getColor(binding.mortgageAffordability.context, it.affordabilityColorValue))

            // The first chart group shows each mortgage's own interest, amortisation, additional
            // costs and the totals.
            ResultTextBinder.bindYearlyCost(binding.chRatePieChart.rateTotCostYearValue, it.totalCostsPerYearValue)
            ResultTextBinder.bindMonthlyCost(binding.chRateLegend.rateMortgageOneCalc, it.firstMortgageInterestValue, it.affordabilityColor2Value)
            ResultTextBinder.bindMonthlyCost(binding.chRateLegend.rateMortgageTwoCalc, it.secondMortgageInterestValue, it.affordabilityColor2Value)
            ResultTextBinder.bindMonthlyCost(binding.chRateLegend.rateAmortisationCalc, it.amortisationCostsValue, it.affordabilityColor2Value)
            ResultTextBinder.bindMonthlyCost(binding.chRateLegend.rateAddCostCalc, it.additionalCosts, it.affordabilityColor2Value)
            ResultTextBinder.bindMonthlyCost(binding.chRateLegend.rateTotCostMonthValue, it.totalCostsPerMonthValue, it.affordabilityColor2Value)

            // The affordability group uses the realistic values: a single mortgage interest figure
            // and the realistic totals and income share. Amortisation and additional costs are the
            // same as in the first group.
            ResultTextBinder.bindYearlyCost(binding.affCalcPieChartLayout.affCalcTotCostYearValue, it.totalCostsPerYearRealisticValue)
            ResultTextBinder.bindAffordability(binding.affCalcPieChartLayout.affCalcAffordabilityValue, TranslationsR.string.start_hint, it.incomeWeightPercentageRealisticValue, it.affordabilityColorValue)
            ResultTextBinder.bindMonthlyCost(binding.affCalcLegend.affMortgageCalc, it.mortgageInterestRealisticValue, it.affordabilityColor2Value)
            ResultTextBinder.bindMonthlyCost(binding.affCalcLegend.affAddCostCalc, it.additionalCosts, it.affordabilityColor2Value)
            ResultTextBinder.bindMonthlyCost(binding.affCalcLegend.affAmortisationCalc, it.amortisationCostsValue, it.affordabilityColor2Value)
            ResultTextBinder.bindMonthlyCost(binding.affCalcLegend.affTotCostMonthValue, it.totalCostsPerMonthRealisticValue, it.affordabilityColor2Value)
        }
    }

    private fun onSalePriceFocusChanged(binding: FragmentMortgageTabBinding, v: View, focused: Boolean) {
        FocusHelper.onAmountFocusChanged(binding.fcInputLayout.financeCostSalePriceValue, focused)
    }

    private fun onOwnAssetFocusChanged(binding: FragmentMortgageTabBinding, v: View, focused: Boolean) {
        FocusHelper.onAmountFocusChanged(binding.fcInputLayout.financeCostOwnAssetValue, focused)
    }

    private fun onGrossIncomeFocusChanged(binding: FragmentMortgageTabBinding, v: View, focused: Boolean) {
        FocusHelper.onAmountFocusChanged(binding.fcInputLayout.financeCostGrossIncomeValue, focused)
    }

    /**
     * Returns true for every action, so the default keyboard handling never runs. On DONE it runs
     * the focus-lost handling, moves focus to focusHolder and hides the keyboard itself.
     */
    private fun onGrossIncomeEditorAction(binding: FragmentMortgageTabBinding, tv: TextView, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            FocusHelper.onAmountFocusChanged(binding.fcInputLayout.financeCostGrossIncomeValue, false)

            binding.fcInputLayout.focusHolder.requestFocus()

            // The safe cast and safe call mean nothing happens if the activity is gone or the
            // service is not an InputMethodManager.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            imm?.hideSoftInputFromWindow(tv.windowToken, 0)
        }

        return true
    }

    private fun onFirstMortgageFocusChanged(binding: FragmentMortgageTabBinding, v: View, focused: Boolean) {
        FocusHelper.onRateFocusChanged(binding.fcInputLayout.financeCostFirstMortgageValue, focused)
    }

    private fun onSecondMortgageFocusChanged(binding: FragmentMortgageTabBinding, v: View, focused: Boolean) {
        FocusHelper.onRateFocusChanged(binding.fcInputLayout.financeCostSecondMortgageValue, focused)
    }

    /**
     * Returns false, so the system's default handling for the action still runs after the
     * focus-lost handling on DONE.
     */
    private fun onSecondMortgageEditorAction(
        binding: FragmentMortgageTabBinding,
        tv: TextView,
        actionId: Int
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            FocusHelper.onRateFocusChanged(binding.fcInputLayout.financeCostSecondMortgageValue, false)
        }

        return false
    }

    /**
     * The calculation uses whatever the fields hold now; the enabled state of the button is the
     * only gate on the values.
     */
    private fun onSubmitClick(binding: FragmentMortgageTabBinding, v: View) {
        viewModel.calculateMortgage(buildInput(binding))
    }

    /**
     * resetInputs already starts its own calculation on the cleared input, and this handler then
     * starts another one with the same input.
     */
    private fun onResetClick(binding: FragmentMortgageTabBinding, v: View) {
        resetInputs(binding)
        viewModel.calculateMortgage(buildInput(binding))
    }

    private fun resetInputs(binding: FragmentMortgageTabBinding) {
        // Moves the focus away from the input fields
        binding.fcInputLayout.focusHolder.requestFocus()

        // Each setText fires that field's watcher, so validation and the submit button state are
        // updated field by field while clearing.
        binding.fcInputLayout.financeCostSalePriceValue.setText(null)
        binding.fcInputLayout.financeCostOwnAssetValue.setText(null)
        binding.fcInputLayout.financeCostGrossIncomeValue.setText(null)

        // Same default rates as the first prefill in onViewCreated.
        MortgageInputHelper.setRate(binding.fcInputLayout.financeCostFirstMortgageValue, 1.75)
        MortgageInputHelper.setRate(binding.fcInputLayout.financeCostSecondMortgageValue, 2.75)

        viewModel.calculateMortgage(buildInput(binding))
    }

    /**
     * The result can be null before the first calculation and is passed as it is. The finance-cost
     * view passes 0 here and the affordability view passes 1. Nothing is shown if the activity is
     * not an AppCompatActivity.
     */
    private fun onFinanceCostDetailClick(v: View) {
        (activity as? AppCompatActivity)?.let {
            CostDetailDialog
                    .newInstance(viewModel.mortgageResult.value, viewModel.mortgageInput, 0)
                    .show(it.supportFragmentManager, "detail")
        }
    }

    private fun onAffordabilityDetailClick(v: View) {
        (activity as? AppCompatActivity)?.let {
            CostDetailDialog
                    .newInstance(viewModel.mortgageResult.value, viewModel.mortgageInput, 1)
                    .show(it.supportFragmentManager, "detail")
        }
    }

    private fun onHelpClick(v: View) {
        Analytics.showLearnMore(this)
    }

    /**
     * The message depends only on tooHighIncomeWeightPercentageRealisticValue. Its negative text
     * is used when that flag is true.
     */
    private fun showConfirmationToast(it: MortgageData) {
        val layout: View = layoutInflater.inflate(R.layout.custom_toast, view?.findViewById<ViewGroup>(R.id.custom_toast_container))
        val text = layout.findViewById<TextView>(R.id.toastText)
        if (it.tooHighIncomeWeightPercentageRealisticValue) {
            text.setText(TranslationsR.string.finance_cost_confirmation_message_neg)
        } else {
            text.setText(TranslationsR.string.finance_cost_confirmation_message_pos)
        }

        // The toast uses the inflated layout as its view and appears in the center of the screen
        // for the long duration.
        with(Toast(context)) {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    /**
     * The two pie charts get segments built from the result and are called with true, true. Each
     * legend item gets one entry of weight 1 in the matching color and is called with false,
     * false.
     */
    private fun bindLegendColors(data: MortgageData, binding: FragmentMortgageTabBinding) {
        binding.chRatePieChart.mortgageResultsChart.setEntries(buildMortgagePieSegments(data), true, true)

        binding.affCalcPieChartLayout.mortgageAffordabilityDetailChart.setEntries(buildAffordabilitySegments(data), true, true)

        // The affordability legend has no second-mortgage swatch, which matches its three-segment
        // chart. The colors here must stay the same as in the segment builders.
        context?.let {
            binding.chRateLegend.firstMortgage.setEntries(
                listOf(ChartEntry(1F, ContextCompat.getColor(it, DesignR.color.color_first_mortgage))),
                false,
                false
            )

            binding.chRateLegend.secondMortgage.setEntries(
                listOf(ChartEntry(1F, ContextCompat.getColor(it, DesignR.color.color_second_mortgage))),
                false,
                false
            )

            binding.chRateLegend.amortization.setEntries(
                listOf(ChartEntry(1F, ContextCompat.getColor(it, DesignR.color.colorMagenta50))),
                false,
                false
            )

            binding.chRateLegend.additionalCosts.setEntries(
                listOf(ChartEntry(1F, ContextCompat.getColor(it, DesignR.color.color_add_cost))),
                false,
                false
            )

            binding.affCalcLegend.firstMortgage.setEntries(
                listOf(ChartEntry(1F, ContextCompat.getColor(it, DesignR.color.color_first_mortgage))),
                false,
                false
            )

            binding.affCalcLegend.amortization.setEntries(
                listOf(ChartEntry(1F, ContextCompat.getColor(it, DesignR.color.colorMagenta50))),
                false,
                false
            )

            binding.affCalcLegend.additionalCosts.setEntries(
                listOf(ChartEntry(1F, ContextCompat.getColor(it, DesignR.color.color_add_cost))),
                false,
                false
            )
        }
    }

    /**
     * Ids other than the two handled here go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_more_info) {
            showMoreInfoDialog()
            return true
        }

        if (id == R.id.action_share) {
            (activity)?.let {
                // The share text uses the view model's last result and input. The result can be
                // null if nothing has been calculated yet.
                ShareHelper.share(
                    it,
                    TranslationsR.string.finance_cost_subject,
                    MortgageInputHelper.buildShareText(it, viewModel.mortgageResult.value, viewModel.mortgageInput)
                )
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showMoreInfoDialog() {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(TranslationsR.string.finance_cost_message)
                .setPositiveButton(TranslationsR.string.button_ok, this::dismissInfoDialog)
                .show()
        }
    }

    /**
     * Only closes the info dialog; nothing else happens on OK.
     */
    private fun dismissInfoDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Only closes the too-low-income dialog; the error on the income field stays.
     */
    private fun dismissErrorDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Builds four segments: first and second mortgage interest, amortisation and additional costs,
     * in the same order and colors as the rate legend. With no context it returns an empty list.
     */
    private fun buildMortgagePieSegments(model: MortgageData): List<ChartEntry> {
        val segments: MutableList<ChartEntry> = ArrayList()
        context?.let {
            segments.add(
                ChartEntry(
                    model.firstMortgageInterestValue,
                    ContextCompat.getColor(it, DesignR.color.color_first_mortgage)
                )
            )

            segments.add(
                ChartEntry(
                    model.secondMortgageInterestValue,
                    ContextCompat.getColor(it, DesignR.color.color_second_mortgage)
                )
            )

            segments.add(
                ChartEntry(
                    model.amortisationCostsValue,
                    ContextCompat.getColor(it, DesignR.color.colorMagenta50)
                )
            )

            segments.add(
                ChartEntry(
                    model.additionalCosts,
                    ContextCompat.getColor(it, DesignR.color.color_add_cost)
                )
            )
        }

        return segments
    }

    /**
     * Builds three segments: realistic mortgage interest in the first-mortgage color, then
     * amortisation and additional costs. With no context it returns an empty list.
     */
    private fun buildAffordabilitySegments(model: MortgageData): List<ChartEntry> {
        val segments: MutableList<ChartEntry> = ArrayList()
        context?.let {
            segments.add(
                ChartEntry(
                    model.mortgageInterestRealisticValue,
                    ContextCompat.getColor(it, DesignR.color.color_first_mortgage)
                )
            )

            segments.add(
                ChartEntry(
                    model.amortisationCostsValue,
                    ContextCompat.getColor(it, DesignR.color.colorMagenta50)
                )
            )

            segments.add(
                ChartEntry(
                    model.additionalCosts,
                    ContextCompat.getColor(it, DesignR.color.color_add_cost)
                )
            )
        }

        return segments
    }

    companion object {
        /**
         * The key written here must match the one read in onViewCreated; otherwise the price falls
         * back to 0 and the field stays empty.
         */
        fun newInstance(objectBuyingPrice: Long): MortgageFragmentTablet {
            val fragment = MortgageFragmentTablet()
            val args = Bundle()
            args.putLong("keyObjectBuyingPrice", objectBuyingPrice)
            fragment.arguments = args
            return fragment
        }
    }
}
