/*
 * Collects a bug report from the user, sends it through the feedback manager's API service, and
 * shows the outcome in a dialog. onCreate loads and filters the stored logs, wires up the views
 * and fills in any saved email address. Send runs submitBugReport, which locks the form, validates
 * the email, reads the screenshot named by the "screenshotPath" intent extra and sends a BugReport
 * asynchronously. On success, dismissing the dialog deletes the screenshot, closes the screen and
 * saves the email; on failure it re-enables the form. Cancel deletes the screenshot file and
 * closes.
 */
package com.selletro.feedback.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.selletro.selletro_core.logging.Log
import com.selletro.feedback.SharedPreferencesStore
import feedback.FeedbackManager
import feedback.R
import logs.LogFilter
import logs.LogSerializer
import metadata.MetadataMapper
import network.Result2
import report.BugReport
import validation.EmailValidator
import java.io.File

internal class BugReportActivity : AppCompatActivity() {

    private lateinit var cancelButton: Button
    private lateinit var emailTextView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var sendButton: Button
    private lateinit var descriptionTextView: TextView
    /**
     * The `!!` throws while the activity is being constructed if getInstance returns null, so the
     * FeedbackManager must exist before this screen is launched.
     */
    private val feedbackManager = FeedbackManager.getInstance()!!
    private var screenshotFile: File? = null
    /**
     * Stays empty until onCreate replaces it; submitBugReport serializes whatever list is held
     * here.
     */
    private var logs = listOf<Log>()

    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun hideProgressBar() {
        progressBar.visibility = View.INVISIBLE
        // Clearing the flag undoes showProgressBar; without this the window would keep ignoring
        // touches after a request finishes.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun loadSavedEmail() {
        val email = feedbackManager.preferencesStore().get(SharedPreferencesStore.Key.EMAIL_ADDRESS)
        // Only a stored, non-null address overwrites the field, so when none is saved the layout's
        // own text stays.
        if (email != null) {
            emailTextView.text = email
        }
    }

    /**
     * Both optional arguments default to null; callers pass a listener when dismissing must close
     * the screen or re-enable the form.
     */
    private fun showDialog(title: String, message: String? = null, buttonClick: DialogInterface.OnClickListener? = null) {
        val builder = AlertDialog.Builder(this)
        builder.g(android.R.drawable.ic_dialog_alert)
        builder.K(title)
        builder.n(message)
        builder.d(false)
        builder.v("Dismiss", buttonClick)
        builder.O()
    }

    private fun initCancelButton() {
        cancelButton = findViewById(R.id.button_cancel)
        cancelButton.text = "Cancel"
        cancelButton.setOnClickListener {
            // Delete the screenshot File
            val filePath = intent.getStringExtra("screenshotPath")
            // The path comes from the launching intent, and the file is removed before finishing
            // so a cancelled report leaves no screenshot behind.
            if (filePath != null) {
                val file = File(filePath)
                file.delete()
            }
            finish()
        }
    }

    private fun initProgressBar() {
        progressBar = findViewById(R.id.progressBar)
    }

    private fun initSendButton() {
        sendButton = findViewById(R.id.button_send)
        sendButton.text = "Send"
        sendButton.setOnClickListener {
            submitBugReport()
        }
    }

    private fun initTextViews() {
        emailTextView = findViewById(R.id.textview_email)
        descriptionTextView = findViewById(R.id.textview_description)
    }

    /**
     * Paired with the progress bar calls to lock input while a request or dialog is pending.
     */
    private fun setFormEnabled(enabled: Boolean) {
        cancelButton.isEnabled = enabled
        sendButton.isEnabled = enabled
        emailTextView.isEnabled = enabled
        descriptionTextView.isEnabled = enabled
    }

    private fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        // Passing the same flag as value and mask sets only that flag, making the whole window
        // ignore touches while the spinner shows.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun submitBugReport() {
        showProgressBar()
        hideKeyboard()
        // Because the form is disabled up front, every outcome below has to re-enable it: invalid
        // input does so at once, a failed send does so when its dialog is dismissed.
        setFormEnabled(false)

        // Validate
        val (success, message) = validateForm()
        if (!success) {
            showDialog("Invalid field!", message)
            hideProgressBar()
            setFormEnabled(true)
        } else {
            // Send data
            val descriptionInput = if (descriptionTextView.text.isNotBlank()) {
                descriptionTextView.text.toString()
            } else {
                null
            }
            val logsStored = LogSerializer().serialize(logs)
            var screenShotData: ByteArray? = null
            val filePath = intent.getStringExtra("screenshotPath")
            if (filePath != null) {
                // The File is kept in a field so the success handler can delete it; readBytes
                // loads the whole image into memory.
                screenshotFile = File(filePath)
                screenShotData = screenshotFile?.readBytes()
            }
            val bugReport = BugReport(
                metadataMapper = MetadataMapper(feedbackManager.metadata()),
                feedbackPost = feedbackManager.feedbackPost(),
                applicationExtraData = descriptionInput,
                userEmailAddress = message,
                currentScreenName = intent.getStringExtra("current_view_name"),
                appName = FeedbackManager.getInstance()?.appName(),
                appVersion = FeedbackManager.getInstance()?.appVersion(),
                screenshot = screenShotData,
                applicationLogs = logsStored
            )
            feedbackManager.apiService().sendBugReport(bugReport) {
                // The send callback may arrive off the main thread, so all view and dialog work is
                // posted to the UI thread.
                runOnUiThread {
                    hideProgressBar()
                    when (it) {
                        is Result2.Success -> {
                            showDialog("Bug Successfully Reported", null,
                                DialogInterface.OnClickListener { _, _ ->
                                    screenshotFile?.delete()
                                    finish()
                                    // Save email address
                                    feedbackManager.preferencesStore().put(emailTextView.text.toString(), SharedPreferencesStore.Key.EMAIL_ADDRESS)
                                }
                            )
                        }
                        is Result2.Failure -> {
                            showDialog("Bug Reporting Failed", it.errorMessage(),
                                DialogInterface.OnClickListener { _, _ ->
                                    setFormEnabled(true) })
                        }
                    }
                }
            }
        }
    }

    /**
     * `out` is the error message when success is false and the entered email address when it is
     * true.
     */
    data class EmailValidatorResult(val success: Boolean, val out: String)

    private fun validateForm(): EmailValidatorResult {
        // Email Field
        val emailTextField = findViewById<TextView>(R.id.textview_email)
        val emailField = emailTextField.text
        if (emailField.isBlank()) {
            return EmailValidatorResult(false, "Please fill out email address.")
        } else {
            if (!EmailValidator.isValid(emailTextField.text.toString())) {
                return EmailValidatorResult(false, "Please provide a valid email address.")
            }
        }
        return EmailValidatorResult(true, emailTextField.text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs are filtered once at creation, so entries recorded while the form is open are not
        // part of the report.
        logs = LogFilter.filter(feedbackManager.logStore().logs(), true, null, null)
        setContentView(R.layout.activity_bug_report)
        initSendButton()
        initCancelButton()
        initProgressBar()
        initTextViews()
        loadSavedEmail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses safe calls, so nothing happens if the manager or its detector is missing.
        FeedbackManager.getInstance()?.detector()?.stop()
    }
}
