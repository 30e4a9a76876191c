/*
 * Shows a date field for one search parameter and opens a themed date dialog when the field or its
 * surrounding input layout is tapped. bindData stores the parameter name, the callback and the min
 * label on the holder, and the companion functions read those fields when the dialog reports a
 * pick or a clear. A picked date is sent as an OptionItem whose value and label are both the
 * yyyy-MM-dd string. Clearing shows the min label again and sends EmptyOptionItem.
 */
package ch.quaravik.mobile.search.search.input.parameter.recyclerviewcontent

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import ch.quaravik.mobile.HomeApplication
import ch.quaravik.mobile.R
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ViewType
import lifecycle.ActivityLifecycleCallbacksAdapter
import databinding.DatePickerParamBinding
import options.EmptyOptionItem
import java.text.SimpleDateFormat
import java.util.Calendar
import locale.LocaleHolder
import viewholders.SearchParamViewHolder
import extensions.getStringForIdName

class DatePickerViewHolder private constructor(private val binding: DatePickerParamBinding) :
    SearchParamViewHolder(binding.root) {

    /**
     * Empty until bindData runs, so a pick made before binding is reported under an empty name to
     * the no-op default callback.
     */
    private var paramName: String = ""
    private var updateCallback: ((String, OptionItem) -> Unit) = {_,_ ->}
    private var minLabel: String = ""
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHolder.current())

    /**
     * Shared by the date field and the input layout, so a tap on either opens the same dialog.
     */
    private val clickListener = View.OnClickListener { view: View ->
        showDatePicker(this, view)
    }

    companion object {
        fun create(parent: ViewGroup): DatePickerViewHolder =
            DatePickerViewHolder(DatePickerParamBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        private fun showDatePicker(holder: DatePickerViewHolder, view: View) {
            // Holds the current time, so the dialog opens on today; onDateSet later overwrites
            // this same instance with the picked date.
            val calendar = Calendar.getInstance()
            val datePicker = DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
                onDateSet(calendar, holder, year, month, day)
            }
            // Use the app's date picker theme
            val picker = DatePickerDialog(view.context, R.style.DatePickerDialog, datePicker, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            // add a neutral button to let the user clear the date and reset it to the min value
            picker.setButton(DatePickerDialog.BUTTON_NEUTRAL, holder.itemView.context.getString(R.string.search_parameter_clear)) { di, i ->
                onClearClicked(holder, di, i)
            }

            // Dismisses the dialog when any activity pauses and then unregisters itself. If the
            // application is not a HomeApplication, nothing is registered. If the dialog closes by
            // itself, the callback stays registered until the next pause.
            val app = view.context.applicationContext as? HomeApplication
            app?.let {
                app.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
                    override fun onActivityPaused(activity: Activity) {
                        picker.dismiss()
                        app.unregisterActivityLifecycleCallbacks(this)
                    }
                })
            }
            picker.show()
        }

        private fun onDateSet(calendar: Calendar, holder: DatePickerViewHolder, year: Int, month: Int, day: Int) {
            // DatePicker reports a zero-based month and Calendar.set also expects one, so the
            // month needs no adjustment. The time of day left by getInstance is dropped by the
            // date-only format.
            calendar.set(year, month, day)
            val date = holder.dateFormat.format(calendar.time)
            holder.binding.dateField.setText(date)
            holder.updateCallback(holder.paramName, OptionItem(date, label = date))
        }

        private fun onClearClicked(holder: DatePickerViewHolder, di: DialogInterface, i: Int) {
            // Only the neutral button's listener calls this, and the check still ignores any other
            // button code.
            if (i == DialogInterface.BUTTON_NEUTRAL) {
                holder.binding.dateField.setText(holder.minLabel)
                holder.updateCallback(holder.paramName, EmptyOptionItem.get())
            }
        }
    }

    init {
        binding.dateField.setOnClickListener(clickListener)
        binding.inputLayout.setOnClickListener(clickListener)
    }

    override fun bindData(
        viewType: ViewType,
        updateParams: (String, OptionItem) -> Unit,
        searchParamsMap: Map<String, OptionItem>
    ) {
        binding.inputLayout.hint = itemView.context.getStringForIdName(viewType.nameId)
        // A saved entry wins even when its label is null; otherwise the min item's label is shown,
        // or an empty field when there is no min item.
        val valueToDisplay = if (searchParamsMap.containsKey(viewType.parameterName1)) {
            searchParamsMap[viewType.parameterName1]?.label
        } else {
            viewType.options.minOptionItem?.label ?: ""
        }
        binding.dateField.setText(valueToDisplay)
        // Kept so that onClearClicked can restore this text when the user clears the date.
        minLabel = viewType.options.minOptionItem?.label ?: ""
        paramName = viewType.parameterName1
        // Replaced on every bind, so a recycled holder reports to the parameter it currently
        // shows.
        updateCallback = updateParams
    }
}
