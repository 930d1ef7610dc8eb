package app.scratch.feature.common.cache

import android.content.Context
import android.content.SharedPreferences
import app.base.data.local.result.model.PrizeItem
import com.base.lib.core.common.app.AppContextHolder
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

/**
 * Keeps entities as JSON in shared preferences, one per key. A load of a key never saved fails
 * with NoSuchElementException.
 */
object CacheStore {
    private val gson = Gson()

    /**
     * This is looked up on every access, so AppContextHolder's context must be set before the
     * first load or save.
     */
    private val prefs: SharedPreferences
        get() = AppContextHolder.context.getSharedPreferences("cache_store", Context.MODE_PRIVATE)

    fun <T : Any> load(key: String, type: Class<T>): Single<T> = Single.fromCallable {
        val json = prefs.getString(key, null) ?: throw NoSuchElementException(key)
        gson.fromJson(json, type)
    }

    fun save(key: String, entity: BaseEntity): Single<PrizeItem> = Single.fromCallable {
        // apply() writes in the background, so the Single succeeds before the write reaches disk.
        prefs.edit().putString(key, gson.toJson(entity)).apply()
        PrizeItem()
    }
}
