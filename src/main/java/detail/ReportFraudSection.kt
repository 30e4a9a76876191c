package detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.ui.button.ButtonStyles
import ch.quaravik.mobile.R
import listing.detail.items.DetailItem

/**
 * The detail list's report row: a text button that hands the listing's id and whether it is for rent to
 * [onReportClick] (the navigator opens the report page for that offer type).
 */
@Composable
fun ReportFraudSection(model: DetailItem.ContentItem.ReportFraud, onReportClick: (String, Boolean) -> Unit) {
    ButtonStyles.INSTANCE.TextButton(
        stringResource(R.string.detail_button_reportListing), Modifier.padding(horizontal = Dimens.getDimen16().dp),
        true, false, 5, null, null, { onReportClick(model.advertisementId, model.rent) }, currentComposer, 0, 0,
    )
}
