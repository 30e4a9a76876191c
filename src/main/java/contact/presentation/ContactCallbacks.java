package contact.presentation;

/** What the contact screen asks of its host: close the form, or report a sent request. */
public interface ContactCallbacks {
    void onClose();

    void onContactSent();
}
