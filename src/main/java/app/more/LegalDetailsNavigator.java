package app.more;

/**
 * Every open method receives a non-null context from LegalItemClickAction, which skips the call
 * when it has none.
 */
public interface LegalDetailsNavigator {
    void navigateBack();

    void openPrivacyPolicy(g0.c_2 ctx);

    void openTermsAndConditions(g0.c_2 ctx);

    void openImprint(g0.c_2 ctx);
}
