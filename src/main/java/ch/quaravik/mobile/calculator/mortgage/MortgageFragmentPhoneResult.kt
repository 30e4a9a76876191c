/*
 * Displays a computed mortgage result as two pie charts with legends, switched by tabs over a view
 * switcher. The view model is taken from the parent fragment when that parent is a ViewModelOwner,
 * so this screen reads the result the input screen produced. Each emission of mortgageResult
 * redraws both charts, the legend icons and every amount text, while the confirmation toast
 * appears only when the view was not restored from saved state. Tapping either chart opens a cost
 * detail dialog with index 0 or 1. The selected tab survives recreation through the saved state,
 * and the binding is valid only between onCreateView and onDestroyView.
 */
package ch.quaravik.mobile.calculator.mortgage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import calculatorui.R
import common.Analytics
import common.ChartEntry
import databinding.MortgageResultBinding
import design.R.color
import localization.R as LocalizationR
import mortgagecalc.CostDetailDialog
import mortgagecalc.ResultTextBinder
import mortgagecalc.ViewSwitcherTabListener
import viewmodel.ViewModelOwner

class MortgageFragmentPhoneResult : BaseFragment() {

    private var _binding: MortgageResultBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MortgageResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to release the old view tree.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses _binding because state can be saved after onDestroyView, when the view is gone;
        // then no tab index is stored and restore falls back to 0.
        _binding?.let { outState.putInt(KEY_SELECTED_PAGE, it.tabs.selectedTabPosition) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.elevation = 0f
        // Makes the parent prepare its menu again, so the share item becomes visible now that the
        // result occupies the container.
        activity?.invalidateOptionsMenu()

        // Shares the parent's view model when the parent provides a factory
        val parent = parentFragment
        val viewModel = if (parent is ViewModelOwner) {
            ViewModelProvider(parent, parent.factory).get(MortgageViewModel::class.java)
        } else {
            // A provider on this fragment yields a separate instance that does not see the
            // parent's data.
            ViewModelProvider(this, factory).get(MortgageViewModel::class.java)
        }

        // savedInstanceState is captured per view creation, so every emission in a restored view
        // skips the toast, while in a fresh view each emission shows it.
        viewModel.mortgageResult.observe(viewLifecycleOwner, Observer { mortgageData ->
            updateViews(savedInstanceState, mortgageData)
        })

        binding.labelTitle.setOnClickListener { _ -> onHeaderClicked() }

        binding.chRatePieChart.root.setOnClickListener { _ ->
            showChRateDetail(viewModel)
        }

        binding.affCalcPieChartLayout.root.setOnClickListener { _ ->
            showAffDetail(viewModel)
        }

        // The getter builds a new listener on each access; it is read once here, after the binding
        // exists.
        binding.tabs.addOnTabSelectedListener(resultSwitcherTabSelectedListener)

        // The listener is registered first so that selecting the saved tab also switches the view;
        // getTabAt returns null for an index out of range, so nothing is selected then.
        savedInstanceState?.run {
            binding.tabs.getTabAt(getInt(KEY_SELECTED_PAGE, 0))?.select()
        }
    }

    private fun showConfirmationToast(
        mortgageData: MortgageData
    ) {
        val layoutInflater = layoutInflater

        val layout: View = layoutInflater.inflate(R.layout.custom_toast, view?.findViewById<ViewGroup>(R.id.custom_toast_container))

        val text: TextView = layout.findViewById(R.id.toastText)

        // The negative message is chosen when the realistic income share is flagged too high,
        // otherwise the positive one.
        if (mortgageData.tooHighIncomeWeightPercentageRealisticValue) {
            text.setText(LocalizationR.string.finance_cost_confirmation_message_neg)
        } else {
            text.setText(LocalizationR.string.finance_cost_confirmation_message_pos)
        }

        val toast = Toast(context)

        toast.apply {
            setGravity(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL, 0, 0)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    /**
     * Four segments in the same order and colors as the rate legend icons; if the fragment has no
     * context, the list is empty and the chart receives no entries.
     */
    private fun buildPieEntries(model: MortgageData): List<ChartEntry> {
        val entries = mutableListOf<ChartEntry>()
        context?.let {
            entries += ChartEntry(
                model.firstMortgageInterestValue,
                ContextCompat.getColor(it, color.color_first_mortgage)
            )
            entries += ChartEntry(
                model.secondMortgageInterestValue,
                ContextCompat.getColor(it, color.color_second_mortgage)
            )
            entries += ChartEntry(
                model.amortisationCostsValue,
                ContextCompat.getColor(it, color.colorMagenta50)
            )
            entries += ChartEntry(
                model.additionalCosts,
                ContextCompat.getColor(it, color.color_add_cost)
            )
        }
        return entries
    }

    /**
     * Three segments: one realistic interest value in place of the two mortgage tranches, then
     * amortisation and additional costs, colored to match the affordability legend.
     */
    private fun buildAffordabilityEntries(model: MortgageData): List<ChartEntry> {
        val entries = mutableListOf<ChartEntry>()
        context?.let {
            entries += ChartEntry(
                model.mortgageInterestRealisticValue,
                ContextCompat.getColor(it, color.color_first_mortgage)
            )
            entries += ChartEntry(
                model.amortisationCostsValue,
                ContextCompat.getColor(it, color.colorMagenta50)
            )
            entries += ChartEntry(
                model.additionalCosts,
                ContextCompat.getColor(it, color.color_add_cost)
            )
        }
        return entries
    }

    private fun applyChartData(model: MortgageData) {
        binding.chRatePieChart.ratePieChart.setEntries(buildPieEntries(model), true, true)
        binding.affCalcPieChartLayout.affCalcPieChart.setEntries(buildAffordabilityEntries(model), true, true)

        // Legends icons are just generated that way
        context?.let {
            // Each icon is a one-entry chart with value 1, so it shows only the color of the
            // matching segment in the charts above.
            binding.chRateLegend.rateMortgageOneIcon.setEntries(
                listOf(ChartEntry(
                    1,
                    ContextCompat.getColor(it, color.color_first_mortgage)
                )), false, false
            )

            binding.chRateLegend.rateMortgageTwoIcon.setEntries(
                listOf(ChartEntry(
                    1,
                    ContextCompat.getColor(it, color.color_second_mortgage)
                )), false, false
            )

            binding.chRateLegend.rateAmortisationIcon.setEntries(
                listOf(ChartEntry(
                    1,
                    ContextCompat.getColor(it, color.colorMagenta50)
                )), false, false
            )

            binding.chRateLegend.rateAddCostIcon.setEntries(
                listOf(ChartEntry(
                    1,
                    ContextCompat.getColor(it, color.color_add_cost)
                )), false, false
            )

            binding.affCalcLegend.affMortgageIcon.setEntries(
                listOf(ChartEntry(
                    1,
                    ContextCompat.getColor(it, color.color_first_mortgage)
                )), false, false
            )

            binding.affCalcLegend.affAmortisationIcon.setEntries(
                listOf(ChartEntry(
                    1,
                    ContextCompat.getColor(it, color.colorMagenta50)
                )), false, false
            )

            binding.affCalcLegend.affAddCostIcon.setEntries(
                listOf(ChartEntry(
                    1,
                    ContextCompat.getColor(it, color.color_add_cost)
                )), false, false
            )
        }
    }

    private fun onHeaderClicked() {
        Analytics.trackHeaderClick(this)
    }

    private fun updateViews(savedInstanceState: Bundle?, mortgageModel: MortgageData) {
        applyChartData(mortgageModel)

        // A restored view skips the toast, so rotation does not repeat it for the re-delivered
        // result.
        if (savedInstanceState == null) {
            showConfirmationToast(mortgageModel)
        }
        // affordabilityColorValue is resolved as a color resource id, so it must name a color
        // resource.
        binding.affCalcLabelTitle.setTextColor(
            ContextCompat.getColor(binding.affCalcLabelTitle.context, mortgageModel.affordabilityColorValue)
        )

        ResultTextBinder.bindAmount(
            binding.chRatePieChart.rateTotCostYearValue,
            mortgageModel.totalCostsPerYearValue
        )

        ResultTextBinder.bindAmountWithRate(
            binding.chRateLegend.rateMortgageOneCalc,
            mortgageModel.firstMortgageInterestValue,
            mortgageModel.affordabilityColor2Value
        )

        ResultTextBinder.bindAmountWithRate(
            binding.chRateLegend.rateMortgageTwoCalc,
            mortgageModel.secondMortgageInterestValue,
            mortgageModel.affordabilityColor2Value
        )

        ResultTextBinder.bindAmountWithRate(
            binding.chRateLegend.rateAmortisationCalc,
            mortgageModel.amortisationCostsValue,
            mortgageModel.affordabilityColor2Value
        )

        ResultTextBinder.bindAmountWithRate(
            binding.chRateLegend.rateAddCostCalc,
            mortgageModel.additionalCosts,
            mortgageModel.affordabilityColor2Value
        )

        ResultTextBinder.bindAmountWithRate(
            binding.chRateLegend.rateTotCostMonthValue,
            mortgageModel.totalCostsPerMonthValue,
            mortgageModel.affordabilityColor2Value
        )

        ResultTextBinder.bindAmount(
            binding.affCalcPieChartLayout.affCalcTotCostYearValue,
            mortgageModel.totalCostsPerYearRealisticValue
        )

        // The start_hint string resource is passed along with the realistic income share and its
        // color.
        ResultTextBinder.bindAffordability(
            binding.affCalcPieChartLayout.affCalcAffordabilityValue,
            LocalizationR.string.start_hint,
            mortgageModel.incomeWeightPercentageRealisticValue,
            mortgageModel.affordabilityColorValue
        )

        ResultTextBinder.bindAmountWithRate(
            binding.affCalcLegend.affMortgageCalc,
            mortgageModel.mortgageInterestRealisticValue,
            mortgageModel.affordabilityColor2Value
        )

        ResultTextBinder.bindAmountWithRate(
            binding.affCalcLegend.affAddCostCalc,
            mortgageModel.additionalCosts,
            mortgageModel.affordabilityColor2Value
        )

        ResultTextBinder.bindAmountWithRate(
            binding.affCalcLegend.affAmortisationCalc,
            mortgageModel.amortisationCostsValue,
            mortgageModel.affordabilityColor2Value
        )

        ResultTextBinder.bindAmountWithRate(
            binding.affCalcLegend.affTotCostMonthValue,
            mortgageModel.totalCostsPerMonthRealisticValue,
            mortgageModel.affordabilityColor2Value
        )
    }

    private fun showChRateDetail(vm: MortgageViewModel) {
        (activity as? AppCompatActivity)?.let {
            // Index 0 is used for the rate chart and index 1 for the affordability chart; the
            // result value may be null and is passed on unchanged.
            val fragment = CostDetailDialog.newInstance(
                vm.mortgageResult.value,
                vm.mortgageInput,
                0
            )
            // Shown through the activity's fragment manager, so the dialog is not a child of this
            // fragment; both chart dialogs share the tag "detail".
            fragment.show(it.supportFragmentManager, "detail")
        }
    }

    private fun showAffDetail(vm: MortgageViewModel) {
        (activity as? AppCompatActivity)?.let {
            val fragment = CostDetailDialog.newInstance(
                vm.mortgageResult.value,
                vm.mortgageInput,
                1
            )
            fragment.show(it.supportFragmentManager, "detail")
        }
    }

    /**
     * Created on each access, which reads binding, so it may only be touched while a view exists.
     */
    private val resultSwitcherTabSelectedListener: ViewSwitcherTabListener get() = ViewSwitcherTabListener(binding.viewSwitcher)

    companion object {

        // Bundle key for the selected tab index, written in onSaveInstanceState and read in
        // onViewCreated.
        private const val KEY_SELECTED_PAGE = "keySelectedPage"
    }
}
