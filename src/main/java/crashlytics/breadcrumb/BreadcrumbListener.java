package crashlytics.breadcrumb;

/** What a {@link BreadcrumbHandler} hands breadcrumb events to; its callers call no member on it. */
public interface BreadcrumbListener {
}
