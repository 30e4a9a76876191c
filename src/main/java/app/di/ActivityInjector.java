/*
 * Single injection point for HgActivity's fields; ActivityComponentImpl implements it through
 * BaseActivityComponent.
 */
package app.di;

import group.swissmarketplace.realestate.HgActivity;

public interface ActivityInjector {
    void injectActivity(HgActivity hgActivity);
}
