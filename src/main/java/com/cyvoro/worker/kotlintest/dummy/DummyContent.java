/*
 * Builds 25 sample items once, in the eagerly created INSTANCE, and keeps them both in order and
 * keyed by id; the getters hand out read-only views of the two collections.
 */
package com.cyvoro.worker.kotlintest.dummy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sample items for ItemFragment (the IDE's list-fragment template): 25 numbered items.
 */
public final class DummyContent {

    public static final DummyContent INSTANCE = new DummyContent();

    private static final int COUNT = 25;
    private final List<DummyItem> items = new ArrayList<>();
    private final Map<String, DummyItem> itemMap = new HashMap<>();

    private DummyContent() {
        for (int i = 1; i <= COUNT; i++) {
            // Ids run from "1" to "25", so map keys never collide and each item appears exactly
            // once in both collections.
            DummyItem item = new DummyItem(String.valueOf(i), "Item " + i, makeDetails(i));
            items.add(item);
            itemMap.put(item.id, item);
        }
    }

    public List<DummyItem> getITEMS() {
        // Callers can't add or remove through this view, but they see the same item objects.
        return Collections.unmodifiableList(items);
    }

    public Map<String, DummyItem> getITEM_MAP() {
        return Collections.unmodifiableMap(itemMap);
    }

    private static String makeDetails(int position) {
        StringBuilder builder = new StringBuilder("Details about Item: ").append(position);
        // Details grow with position: item 3 gets the header line plus three extra lines.
        for (int i = 0; i < position; i++) {
            builder.append("\nMore details information here.");
        }
        return builder.toString();
    }

    public static final class DummyItem {
        public final String id;
        public final String content;
        public final String details;

        public DummyItem(String id, String content, String details) {
            this.id = id;
            this.content = content;
            this.details = details;
        }

        @Override
        public String toString() {
            // content is what appears wherever an item is turned into text, for example "Item 3".
            return content;
        }
    }
}
