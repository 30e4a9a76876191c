/*
 * Holds a title and a message string resource id, compared and hashed by those two values alone.
 */
package errorbanner;

import app.state.IntConcat;

public final class ResourceErrorBanner {
    public final int messageRes;
    public final int titleRes;

    public ResourceErrorBanner(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of the type check, a contactform.ErrorBanner with the same ids is never equal to
        // an instance of this class.
        if (!(obj instanceof ResourceErrorBanner)) {
            return false;
        }
        ResourceErrorBanner resourceErrorBanner = (ResourceErrorBanner) obj;
        if (this.titleRes != resourceErrorBanner.titleRes || this.messageRes != resourceErrorBanner.messageRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled ErrorBanner, so printed output looks the same as that of a
        // contactform.ErrorBanner with equal ids.
        StringBuilder sb = new StringBuilder("ErrorBanner(titleRes=");
        sb.append(this.titleRes);
        sb.append(", messageRes=");
        return IntConcat.finish(sb, this.messageRes, ")");
    }
}
