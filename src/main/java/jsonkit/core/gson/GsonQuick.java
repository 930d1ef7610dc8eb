package jsonkit.core.gson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Shared Gson instance and short-hands for it.
 */
public final class GsonQuick {
    /**
     * Gson is thread-safe, so this one instance serves every caller.
     */
    private static final Gson gson = new Gson();

    private GsonQuick() {
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Parses a JSON array of cls. Gives null for null input or text that is not such an array.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        try {
            // getParameterized builds List<cls> at runtime, since cls alone loses the element
            // type; JsonSyntaxException is a JsonParseException, so malformed text also gives
            // null.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
