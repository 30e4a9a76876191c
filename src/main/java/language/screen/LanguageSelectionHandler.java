package language.screen;

import android.content.Context;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import contexts.u_2;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import ow.a0_2;

import s4.j_2;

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
        k_2.h(textEntry, "<anonymous parameter 0>");
        LanguageViewModel languageViewModel = this.viewModel;
        languageViewModel.getClass();
        Language.lookup.getClass();
        final Language languageFromOrdinal = Language.LanguageLookup.fromOrdinal(intValue);
        final Context context = languageViewModel.context;
        k_2.h(context, "context");
        Number number = intValue;
        if (number != null) {
            int index = number.intValue();
            // Re-picking the language equal to LanguageCodes.current writes nothing to
            // preferences.
            if (!Objects.equals(Language.LanguageLookup.fromOrdinal(index), LanguageCodes.current)) {
                // apply() commits in the background. The stored int is the ordinal under the key
                // app_language.
                context.getSharedPreferences("PreferencesAppLanguage", 0).edit().putInt("app_language", index).apply();
            }
        }
        Locale locale = languageFromOrdinal.locale;
        // A language without a locale leaves the resource provider unchanged.
        if (locale != null) {
            languageViewModel.resourceProvider.updateLocale(locale);
        }
        Locale locale2 = languageFromOrdinal.locale;
        j_2 localeList = j_2.a(locale2 != null ? locale2.toLanguageTag() : null);
        u_2.a_2 unused = g0.f_2.a;

        Objects.requireNonNull(localeList);
        // When s4.a_2.b() is true, the list goes to the handle from j(). Otherwise it replaces c
        // only if it differs, and every live instance gets d().
        if (s4.a_2.b()) {
            Object handle = g0.f_2.j();
            if (handle != null) {
                g0.f_2.b_2.b(handle, g0.f_2.a_2.a(localeList.a.a()));
            }
        } else if (!localeList.equals(g0.f_2.c)) {
            // Holding h keeps c and the instance set consistent while iterating. Cleared weak
            // references are skipped.
            synchronized (g0.f_2.h) {
                g0.f_2.c = localeList;
                s0.b_2<WeakReference<g0.f_2>> instances = g0.f_2.g;
                s0.d_2 it = instances.new a_2();
                while (it.hasNext()) {
                    g0.f_2 instance = (g0.f_2) ((WeakReference) it.next()).get();
                    if (instance != null) {
                        instance.d();
                    }
                }
            }
        }
        MutableStateFlow state = languageViewModel.state;
        List<Language> menuEntries = ((LanguageScreenState) state.getValue()).menuEntries;
        k_2.h(menuEntries, "menuEntries");
        // menuEntries is kept and only the index is replaced.
        state.setValue(new LanguageScreenState(menuEntries, intValue));
        return kotlin.Unit.INSTANCE;
    }
}
