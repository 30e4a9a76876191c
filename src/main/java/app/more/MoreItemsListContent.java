package app.more;

import android.app.Activity;

import b1.f0_2;

import cx.Function1;

import java.util.List;

import model.MoreItem;

import ow.a0_2;

public final class MoreItemsListContent extends dx.m_2 implements Function1 {
    public final List<MoreItem> items;
    public final MoreNavigator navigator;
    public final Activity activity;

    public MoreItemsListContent(List<MoreItem> list, MoreNavigator moreNavigator, Activity activity) {
        super(1);
        this.items = list;
        this.navigator = moreNavigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        f0_2 f0Var = (f0_2) obj;
        dx.k_2.h(f0Var, "$this$LazyColumn");
        List<MoreItem> list = this.items;
        // One entry per MoreItem. NullKeyFactory gives every entry a null value from
        // IndexedItemMapper2.
        f0Var.a(list.size(), null, new IndexedItemMapper2(list, NullKeyFactory.INSTANCE), new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new MoreItemContent(list, this.navigator, this.activity)));
        // Added after all item rows, so the app version slot always comes last and still shows
        // when the list is empty.
        f0Var.b(null, null, MoreScreenComposables.appVersionSlot);
        return kotlin.Unit.INSTANCE;
    }
}
