// Stand-in for the draft store the app calls as cache.local.store.DraftStore (source unknown): the
// same store as draft.cache.store.DraftStore, under this name.
package cache.local.store;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class DraftStore {
    private final draft.cache.store.DraftStore store;

    private DraftStore(Context context) {
        store = draft.cache.store.DraftStore.getInstance(context);
    }

    public static DraftStore withContext(Context context) {
        return new DraftStore(context);
    }

    public static DraftStore withFragment(Fragment fragment) {
        return new DraftStore(fragment.requireContext());
    }

    public void save(String key, Object draft) {
        store.save(key, draft);
    }

    public <T> T load(String key, Class<T> type) {
        return store.load(key, type);
    }
}
