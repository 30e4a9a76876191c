package detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import listing.detail.items.DetailState

/** The detail screen's contact bar: Call and Email buttons for [contactTypes]. */
@Composable
fun ContactButtons(contactTypes: List<ContactType>, onContactClick: (ContactType) -> Unit, onMessageClick: () -> Unit) {
    ContactButtonsKt.ContactButtons(contactTypes, { onContactClick(ContactType.Call) }, onMessageClick, currentComposer, 0)
}

/** The Tenant Plus sheet of [state]'s listing. */
@Composable
fun TenantPlusBottomSheet(state: DetailState?, onDismiss: () -> Unit, onLinkClick: (String) -> Unit) {
    TenantPlusBottomSheetKt.TenantPlusBottomSheet(state, onDismiss, onLinkClick, currentComposer, 0)
}
