/*
 * Converts a Locales collection into an Android LocaleList, which is either wrapped in a
 * LocaleSpan or assigned to a Navigator's textLocales. Both paths keep the order of the locales
 * and unwrap each platformLocale as an AndroidLocale.
 */
package text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import intl.AndroidLocale
import intl.Locales
import platform.Navigator

public object TextLocales {

    public fun createLocaleSpan(locales: Locales): Any {
        val javaLocales = locales.map { (it.platformLocale as AndroidLocale).javaLocale }
        return LocaleSpan(LocaleList(*javaLocales.toTypedArray()))
    }

    public fun Navigator.applyTextLocales(locales: Locales) {
        val javaLocales = locales.map { (it.platformLocale as AndroidLocale).javaLocale }
        textLocales = LocaleList(*javaLocales.toTypedArray())
    }
}
