package com.cyvoro.worker.manager.okhttpmanager;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/** Ordered request fields. A null value is left out; other values are sent as text. */
public class RequestParams {

    private static final Gson GSON = new Gson();

    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (value != null) {
            params.put(key, toText(value));
        }
    }

    /**
     * Puts each instance field of model (its own first, then those of its superclasses) under the
     * field's name. A model, list or map inside is sent as JSON.
     */
    public void putModel(Object model) {
        for (Class<?> c = model == null ? null : model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || params.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    put(f.getName(), f.get(model));
                } catch (Exception e) {
                    // a field that cannot be read is not sent
                }
            }
        }
    }

    static String toText(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return String.valueOf(value);
        }
        try {
            return GSON.toJson(value);
        } catch (RuntimeException e) {
            return String.valueOf(value);
        }
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
