/*
 * Declares the application class, adding nothing to InjectableApplication's behaviour.
 */
package group.swissmarketplace.realestate

import app.di.InjectableApplication

class HgApplication : InjectableApplication() {

}
