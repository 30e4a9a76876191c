package app.settings;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Builds the list content from the state value current at the time it runs.
 */
public final class SettingsLazyColumnContent extends Lambda implements Function1 {
    public final Context context;
    public final State<SettingsViewState> state;
    public final SettingsViewModel viewModel;

    public SettingsLazyColumnContent(State<SettingsViewState> state, SettingsViewModel settingsViewModel, Context context) {
        super(1);
        this.state = state;
        this.viewModel = settingsViewModel;
        this.context = context;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        final List<SettingsItem> list = this.state.getValue().settings;
        final IndexedItemMapper indexedItemMapper = new IndexedItemMapper(list, NullKeyMapper.INSTANCE);
        // Adds one row per setting, with no keys and the content type from NullKeyMapper.
        lazyListScope.items(list.size(), null, indexedItemMapper, new ComposableLambdaImpl(-632812321, new SettingItemContent(list, this.viewModel), true));
        // Always appends Apply after the settings. For example, one setting gives two rows.
        lazyListScope.item(null, null, new ComposableLambdaImpl(2092761123, new ApplyButtonItem(this.context), true));
        return Unit.INSTANCE;
    }
}
