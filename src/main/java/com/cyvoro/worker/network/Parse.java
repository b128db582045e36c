package com.cyvoro.worker.network;

import com.cyvoro.worker.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Reads a server reply (usually a {@code model.Base<T>}) with Gson. */
public class Parse {

    private static final Gson GSON = new Gson();

    /** The reply as type, or null when it is empty or not valid JSON for that type. */
    public static <T> T parse(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            LogUtils.LOGE("Parse", "parse failed: " + e);
            return null;
        }
    }
}
