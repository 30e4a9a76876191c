/*
 * Pairs a title and a message string resource id for an error banner in the contact form, with two
 * shared instances: one for a failed send and one for a missing internet connection. Equality is
 * by the two ids, so a newly built banner with the same ids equals the shared constant.
 */
package contactform;

import app.state.IntConcat;

import ch.quaravik.mobile.R;

public final class ErrorBanner {

    public static final ErrorBanner NO_INTERNET;

    public static final ErrorBanner SENT_ERROR;

    public final int messageRes;
    public final int titleRes;

    static {
        SENT_ERROR = new ErrorBanner(R.string.ContactForm_Message_Sent_Error_title, R.string.ContactForm_Message_Sent_Error_text);
        NO_INTERNET = new ErrorBanner(R.string.ContactForm_Error_NoInternet_title, R.string.ContactForm_Error_NoInternet_text);
    }

    public ErrorBanner(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBanner)) {
            return false;
        }
        ErrorBanner errorBanner = (ErrorBanner) obj;
        if (this.titleRes != errorBanner.titleRes || this.messageRes != errorBanner.messageRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is titleRes*31 + messageRes; ids 1
        // and 2 would give 33.
        return Integer.hashCode(this.messageRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorBanner(titleRes=");
        sb.append(this.titleRes);
        sb.append(", messageRes=");
        return IntConcat.finish(sb, this.messageRes, ")");
    }
}
