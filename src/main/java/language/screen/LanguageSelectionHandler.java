/*
 * Click handler for the language radio row. It turns the clicked index into a Language, records
 * the choice in shared preferences, switches the resource provider and app locales, and publishes
 * a new LanguageScreenState with that index. It acts on the view model passed in by the screen and
 * reads that model's context, resource provider and state.
 */
package language.screen;

import android.content.Context;

import dx.k_2;
import kotlin.jvm.internal.Lambda;


import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.config2.Language;
import app.config2.LanguageCodes;

import app.radio.RadioButtons;

public final class LanguageSelectionHandler extends Lambda implements Function2 {
    public final LanguageViewModel viewModel;

    public LanguageSelectionHandler(LanguageViewModel languageViewModel) {
        super(2);
        this.viewModel = languageViewModel;
    }

    @Override
    public final Object invoke(Object entryRef, Object indexRef) {
        RadioButtons.TextEntry textEntry = (RadioButtons.TextEntry) entryRef;
        final int intValue = ((Number) indexRef).intValue();
        // Only the index matters; the entry itself is checked by k_2.h and then unused.
        k_2.h(textEntry, "<anonymous parameter 0>");
        LanguageViewModel languageViewModel = this.viewModel;
        languageViewModel.getClass();
        Language.lookup.getClass();
        // Language.LanguageLookup.getLanguage maps the clicked index to the Language whose locale
        // is applied below.
        final Language languageFromOrdinal = Language.LanguageLookup.getLanguage(intValue);
        final Context context = languageViewModel.context;
        k_2.h(context, "context");
        Number number = intValue;
        if (number != null) {
            int index = number.intValue();
            // The index is written to the private "PreferencesAppLanguage" file under
            // "app_language" only when its language differs from LanguageCodes.current. apply()
            // updates memory at once and writes to disk asynchronously.
            if (!Objects.equals(Language.LanguageLookup.getLanguage(index), LanguageCodes.current)) {
                context.getSharedPreferences("PreferencesAppLanguage", 0).edit().putInt("app_language", index).apply();
            }
        }
        Locale locale = languageFromOrdinal.locale;
        // A language without a locale leaves the resource provider's locale as it was.
        if (locale != null) {
            languageViewModel.resourceProvider.setLocale(locale);
        }
        Locale locale2 = languageFromOrdinal.locale;
        // The app locale follows the chosen language; a language without a locale goes back to the
        // system locales (an empty list).
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale2 != null ? locale2.toLanguageTag() : null));
        MutableStateFlow state = languageViewModel.state;
        List<Language> menuEntries = ((LanguageScreenState) state.getValue()).menuEntries;
        k_2.h(menuEntries, "menuEntries");
        // Same entries with the new index. If the index equals the current one, MutableStateFlow
        // sees an equal value and emits nothing.
        state.setValue(new LanguageScreenState(menuEntries, intValue));
        return kotlin.Unit.INSTANCE;
    }
}
