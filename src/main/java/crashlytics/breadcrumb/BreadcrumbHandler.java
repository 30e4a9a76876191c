package crashlytics.breadcrumb;

import androidx.annotation.Nullable;

/**
 * Interface for crash reporting breadcrumb handlers.
 */
public interface BreadcrumbHandler {
    /** Sets the handler that will receive breadcrumb events. */
    void setHandler(@Nullable BreadcrumbListener listener);
}
