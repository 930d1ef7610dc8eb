package app.common.lib.core.storage.kv;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.core.lib.android.context.ContextProvider;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import jsonkit.core.util.JsonUtils;

/**
 * A small key-value cache: each entry is a KvRaw kept as JSON in the "kv_lite" preferences.
 * The async view hands reads and writes out as Rx sources that run when subscribed.
 */
public final class KvLite {
    public static final KvLite INSTANCE = new KvLite();

    private final Async async = new Async();

    private KvLite() {
    }

    public Async getAsync() {
        return async;
    }

    /**
     * The preferences are looked up on every call, so the provider's context is read only when a
     * source runs.
     */
    static SharedPreferences prefs() {
        return ContextProvider.get().getSharedPreferences("kv_lite", Context.MODE_PRIVATE);
    }

    public static final class Async {
        /** Empty when the key holds nothing. */
        public Maybe<KvRaw> getKvRaw(String key) {
            return Maybe.fromCallable(() -> {
                // A missing key gives null, and Maybe.fromCallable turns null into an empty
                // completion rather than an error.
                String json = prefs().getString(key, null);
                return json == null ? null : JsonUtils.fromJson(json, KvRaw.class);
            });
        }

        /** Stores value as JSON under key, stamped with the current time, and emits the entry. */
        public Single<KvRaw> putKv(String key, Object value) {
            return Single.fromCallable(() -> {
                long now = System.currentTimeMillis();
                // Version and expiry start at 0, and both times are the same instant. An earlier
                // entry under the key is replaced, creation time included.
                KvRaw raw = new KvRaw(key, JsonUtils.toJson(value), 0, now, now, 0L);
                // apply writes to disk in the background, but the in-memory preferences already
                // hold the entry when the Single emits.
                prefs().edit().putString(key, JsonUtils.toJson(raw)).apply();
                return raw;
            });
        }
    }
}
