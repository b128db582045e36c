// Stand-in for the draft store the app calls as storage.draft.cache.DraftStore (source unknown):
// the same store as draft.cache.store.DraftStore, under this name.
package storage.draft.cache;

import android.content.Context;

public class DraftStore {
    private final draft.cache.store.DraftStore store;

    private DraftStore(Context context) {
        store = draft.cache.store.DraftStore.getInstance(context);
    }

    public static DraftStore getInstance(Context context) {
        return new DraftStore(context);
    }

    public void save(String key, Object draft) {
        store.save(key, draft);
    }
}
