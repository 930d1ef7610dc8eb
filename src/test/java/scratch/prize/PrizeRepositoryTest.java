/*
 * Checks PrizeRepository's weighted random picks, a save and load round trip of a ScratchEntity,
 * and ScratchEntity's defaults, equality, hash and reset. Both weighted picks go through one
 * helper that draws many times and compares each count with the share its weight predicts.
 */
package scratch.prize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scratch.feature.common.reward.PrizeType;
import com.base.lib.core.common.app.AppContextHolder;
import scratch.entity.ScratchEntity;

/**
 * Robolectric supplies the application that savedEntityLoadsEqual puts into AppContextHolder.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeRepositoryTest {
    private final PrizeRepository repository = new PrizeRepository();

    // Draws 100 per unit of weight; each count must lie within 3% of all draws of its share.
    private static void assertDrawnByWeight(Supplier<Object> pick, Map<Object, Integer> weights) {
        int draws = 0;
        // The number of draws is 100 times the total weight: the prize types sum to 100, giving
        // 10000 draws, and the names sum to 130, giving 13000.
        for (int weight : weights.values()) draws += 100 * weight;
        Map<Object, Integer> counts = new HashMap<>();
        for (int i = 0; i < draws; i++) counts.merge(pick.get(), 1, Integer::sum);
        // Equal key sets mean every weighted value was drawn at least once and nothing else ever
        // was.
        assertEquals(weights.keySet(), counts.keySet());
        for (Map.Entry<Object, Integer> e : weights.entrySet()) {
            // The expected count is 100 times the weight, and the tolerance is 3% of all draws:
            // REDPACKET expects 2000 of 10000, give or take 300.
            assertEquals(e.getKey().toString(), 100.0 * e.getValue(), counts.get(e.getKey()), draws * 0.03);
        }
    }

    @Test
    public void picksDrawByWeight() {
        Map<Object, Integer> types = new HashMap<>();
        types.put(PrizeType.REDPACKET, 20);
        types.put(PrizeType.GIFTBAG, 40);
        types.put(PrizeType.GOLD, 40);
        assertDrawnByWeight(repository::pickPrizeType, types);
        Map<Object, Integer> names = new HashMap<>();
        names.put("苹果手机1部", 10);
        names.put("华为P40手机", 10);
        names.put("平板电脑", 20);
        names.put("奖金100元", 20);
        names.put("奖金50元", 70);
        assertDrawnByWeight(repository::pickPrizeName, names);
    }

    @Test
    public void savedEntityLoadsEqual() {
        // Sets the context before any save or load runs.
        AppContextHolder.Companion.setContext(RuntimeEnvironment.getApplication());
        ScratchEntity entity = new ScratchEntity(7, false);
        // blockingGet waits for the save to finish, so the load that follows reads what was
        // written.
        repository.saveEntity("scratch", entity).blockingGet();
        assertEquals(entity, repository.loadEntity("scratch").blockingGet());
    }

    @Test
    public void entityDefaultsEqualityHashAndReset() {
        ScratchEntity entity = new ScratchEntity();
        assertEquals(50, entity.getResidue());
        assertTrue(entity.isSwitchOn());
        assertEquals(new ScratchEntity(50, true), entity);
        assertNotEquals(new ScratchEntity(50, false), entity);
        // The default entity's hash is fixed here, so any change to hashCode fails this test.
        assertEquals(1551, entity.hashCode());
        ScratchEntity used = new ScratchEntity(3, false);
        // After reset, residue is back to 50 but the switch stays off, as the next assertion
        // shows.
        used.reset();
        assertEquals(new ScratchEntity(50, false), used);
    }
}
