/*
 * Thin wrapper over a KeywordsStore built from the given context. It passes keyword reads and
 * listener registration straight through to the store.
 */
package ch.dordario.apgconnect.ad;

import android.content.Context;

import store.KeywordsStore;

import java.util.Set;

public class AdManager {


    private final KeywordsStore mKeywordsStore;

    public AdManager(Context context) {
        mKeywordsStore = new KeywordsStore(context);
    }

    public Set<String> getKeywords() {
        return mKeywordsStore.getKeywords();
    }

    public void setKeywordsListener(IKeywordsListener keywordsListener) {
        mKeywordsStore.setKeywordsListener(keywordsListener);
    }
}
