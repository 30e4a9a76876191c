/*
 * Binds a listing's title and description into a recycled detail-list row, rendering bold markup
 * as spans and managing an expand/collapse toggle, document and link buttons, and a translate
 * button. create builds the holder and wires every button to the supplied callback once.
 * bindContent then runs on each bind: it records the translation status, picks original or
 * translated text, and sets visibility and enabled states. The translate listener reads the
 * translationStatus field when clicked, so it acts on the status from the latest bind.
 */
package ch.quaravik.mobile.search.detail.lists.viewholders

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.quaravik.mobile.R
import ch.quaravik.mobile.hghelpers.hgx.boldTokens
import ch.quaravik.mobile.hghelpers.hgx.indicesOf
import ch.quaravik.mobile.hghelpers.hgx.plainText
import ch.quaravik.mobile.models.TranslationStatus
import ch.quaravik.mobile.search.detail.lists.contentitems.ContentItem
import ch.quaravik.mobile.search.detail.lists.contentitems.DetailPageAction
import ch.quaravik.mobile.search.detail.lists.contentitems.DisplayStatus
import databinding.DescriptionBinding
import detaillist.DetailListItem
import detailholders.BindableViewHolder

class ViewHolderDescription(containerView: View) : RecyclerView.ViewHolder(containerView), BindableViewHolder {

    private val binding = DescriptionBinding.bind(containerView)

    private var measuredHeight = 0

    /**
     * Written by every bindContent on a ContentItem and read by the translate button listener; it
     * stays Disabled until the first such bind.
     */
    private var translationStatus = TranslationStatus.Disabled

    private fun measureDescriptionHeight() {
        binding.documentButton.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        measuredHeight = binding.documentButton.measuredHeight
    }

    /**
     * Both buttons' visibility depends only on the value returned by q(), and any value outside 4
     * to 6 hides both.
     */
    private fun updateVisibility() {
        // 4: document and link, 5: document only, 6: link only, otherwise neither
        when (q()) {

            4 -> {
                binding.documentButton.visibility = View.VISIBLE
                binding.urlButton.visibility = View.VISIBLE
            }
            5 -> {
                binding.documentButton.visibility = View.VISIBLE
                binding.urlButton.visibility = View.GONE
            }
            6 -> {
                binding.documentButton.visibility = View.GONE
                binding.urlButton.visibility = View.VISIBLE
            }
            else -> {
                binding.documentButton.visibility = View.GONE
                binding.urlButton.visibility = View.GONE
            }
        }
    }

    /**
     * Collapsed gives a down arrow with the show-more label and Expanded an up arrow with the
     * show-less label; the icon goes in the start slot only.
     */
    private fun updateToggleButton(displayStatus: DisplayStatus) {
        val toggleButton = binding.displayToggle

        val iconToUse = when (displayStatus) {
            DisplayStatus.Collapsed -> R.drawable.ic_baseline_keyboard_arrow_down_24
            DisplayStatus.Expanded -> R.drawable.ic_baseline_keyboard_arrow_up_24
        }

        val labelId = when (displayStatus) {
            DisplayStatus.Collapsed -> R.string.detail_show_more
            DisplayStatus.Expanded -> R.string.detail_show_less
        }

        toggleButton.setText(labelId)
        toggleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(iconToUse, 0, 0, 0)
    }

    /**
     * Bold tokens are read from the marked-up raw text, but their positions are searched in the
     * plain text, because the spans are applied to the plain text.
     */
    private fun setBoldSpans(rawText: String) {
        val tokenList = rawText.boldTokens()
        val plainText = SpannableString(rawText.plainText())
        tokenList.forEach { token ->
            val indices = plainText.toString().indicesOf(token)
            // A token not found in the plain text, reported as a start of -1, gets no span.
            if (indices.first != -1) {
                plainText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indices.first,
                    indices.last,
                    0
                )
            }
        }
        binding.descriptionText.text = plainText
    }

    override fun bindContent(detailPageContent: DetailListItem) {

        // Items that are not a ContentItem leave the row exactly as the previous bind left it.
        val contentItem = detailPageContent as? ContentItem ?: return

        // Stored before any view changes so the translate listener attached in create sees this
        // bind's status.
        translationStatus = contentItem.translationStatus

        // The flag is true only when collapsed, so an expanded item has no line limit.
        binding.descriptionText.setMaxLinesBasedOnDisplayStatus(
            displayStatus = contentItem.displayStatus == DisplayStatus.Collapsed
        )
        updateToggleButton(contentItem.displayStatus)

        measureDescriptionHeight()

        (contentItem.listing.text?.description)?.let { description ->
            binding.descriptionText.visibility = View.VISIBLE
            // The line count is known only after layout, so the toggle is shown or hidden in this
            // handler: it is visible only when the text has more lines than allowed.
            binding.descriptionText.setLineCountDeterminedHandler {
                if (binding.descriptionText.exceedsMaxLines()) {
                    binding.displayToggle.visibility = View.VISIBLE
                } else {
                    binding.displayToggle.visibility = View.GONE
                }
            }

            if (contentItem.translationStatus.canExecuteAction()) {
                binding.translateButton.visibility = View.VISIBLE
                binding.translateButton.isEnabled = true
                binding.titleText.isEnabled = true
                binding.descriptionText.isEnabled = true

                // With ShowTranslation the original text is still shown and the button offers
                // translation. Any other executable status shows the translated title and
                // description, empty if missing, and the button offers the original.
                if (contentItem.translationStatus == TranslationStatus.ShowTranslation) {
                    binding.titleText.text = contentItem.listing.text?.title
                    setBoldSpans(description)
                    binding.translateButton.setText(R.string.listing_detail_description_translate_button)
                } else {
                    binding.titleText.text = contentItem.translatedTitle.orEmpty()
                    setBoldSpans(contentItem.translatedDescription.orEmpty())
                    binding.translateButton.setText(R.string.listing_detail_description_showoriginal_button)
                }
            } else {
                // Translation cannot run, so the original text is shown and the button is
                // disabled.
                binding.translateButton.isEnabled = false

                binding.titleText.text = (contentItem.listing.text?.title)
                setBoldSpans(description)
                // Disabled hides the button entirely. Any other status that cannot run keeps the
                // button visible but also disables the title and description.
                if (contentItem.translationStatus == TranslationStatus.Disabled) {
                    binding.translateButton.visibility = View.GONE
                    binding.titleText.isEnabled = true
                    binding.descriptionText.isEnabled = true
                } else {
                    binding.translateButton.visibility = View.VISIBLE
                    binding.titleText.isEnabled = false
                    binding.descriptionText.isEnabled = false
                }
            }
        } ?: run {
            // With no description the text view is hidden, and the title is left unchanged.
            binding.descriptionText.visibility = View.GONE
        }

        // Runs for every ContentItem, whether or not it has a description.
        updateVisibility()
    }

    companion object {

        fun create(
            parent: ViewGroup,
            callback: (DetailPageAction, Int?, View) -> Unit
        ) =
            createViewHolder<ViewHolderDescription>(parent)
                .apply {
                    // Listeners are attached once per holder, not on every bind, and each click
                    // passes o() to the callback.
                    binding.displayToggle.setOnClickListener {
                        callback.invoke(DetailPageAction.TOGGLE_DESCRIPTION_DISPLAY_STATUS, o(), it)
                    }

                    binding.documentButton.setOnClickListener {
                        callback.invoke(DetailPageAction.OPEN_DOCUMENT, o(), it)
                    }

                    binding.urlButton.setOnClickListener {
                        callback.invoke(DetailPageAction.OPEN_URL, o(), it)
                    }

                    binding.translateButton.setOnClickListener {
                        // Only ShowTranslation and ShowOriginal send a callback, and a click in
                        // any other status does nothing.
                        when (translationStatus) {
                            TranslationStatus.ShowTranslation -> callback.invoke(
                                DetailPageAction.SHOW_TRANSLATION,
                                o(),
                                it
                            )
                            TranslationStatus.ShowOriginal -> callback.invoke(
                                DetailPageAction.SHOW_ORIGINAL,
                                o(),
                                it
                            )
                            else -> {
                            }
                        }
                    }
                }
    }
}
