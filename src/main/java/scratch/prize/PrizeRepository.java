/*
 * Draws prizes and stores ScratchEntity state. The prize-name and prize-type tables are built on
 * first access by the two factories, then reused for later picks. load and save pass straight to
 * the shared CacheStore and return its Single results.
 */
package scratch.prize;

import io.reactivex.rxjava3.core.Single;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.base.data.local.result.model.PrizeItem;
import scratch.entity.ScratchEntity;
import app.scratch.feature.common.cache.CacheStore;
import app.scratch.feature.common.reward.PrizeType;
import app.util.random.weighted.WeightedList;

public final class PrizeRepository {
    /**
     * Each repository holds its own delegates, so each builds its own tables once, on first
     * getValue.
     */
    public final Lazy prizeNamesDelegate = LazyKt.lazy(PrizeNamesFactory.INSTANCE);
    public final Lazy prizeWeightsDelegate = LazyKt.lazy(PrizeWeightsFactory.INSTANCE);

    public final WeightedList<String> getPrizeNames() {
        // The cast is unchecked because the Lazy field is raw.
        return (WeightedList) prizeNamesDelegate.getValue();
    }

    public final WeightedList<PrizeType> getPrizeWeights() {
        return (WeightedList) prizeWeightsDelegate.getValue();
    }

    public final Single<ScratchEntity> loadEntity(String key) {
        // Reads the entry under key as a ScratchEntity.
        return CacheStore.INSTANCE.load(key, ScratchEntity.class);
    }

    public final Single<PrizeItem> saveEntity(String key, ScratchEntity entity) {
        // The Single yields a PrizeItem, not the saved entity.
        return CacheStore.INSTANCE.save(key, entity);
    }

    // Draws a prize type at random according to its weight.
    public final PrizeType pickPrizeType() {
        // The first call here builds the prize-type table.
        return getPrizeWeights().pick();
    }

    // Draws a prize name at random according to its weight.
    public final String pickPrizeName() {
        return getPrizeNames().pick();
    }
}
