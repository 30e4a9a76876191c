/*
 * Single entry point for injecting HgApplication; InjectableApplication calls it from onCreate.
 */
package app.di;

import group.swissmarketplace.realestate.HgApplication;

public interface ApplicationInjector {
    void injectApplication(HgApplication hgApplication);
}
