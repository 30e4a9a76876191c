/*
 * Navigation callbacks for the legal-details screen; the open actions receive the host activity
 * context.
 */
package app.more;

import contexts.InjectedActivity;

public interface LegalDetailsNavigator {
    void navigateBack();

    void openPrivacyPolicy(InjectedActivity ctx);

    void openTermsAndConditions(InjectedActivity ctx);

    void openImprint(InjectedActivity ctx);
}
