/*
 * Builds the weighted list of three prize types for PrizeRepository's lazy prize-weight table.
 * Weights 20, 40 and 40 sum to 100, so each reads as a share out of 100.
 */
package scratch.prize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.scratch.feature.common.reward.PrizeType;
import app.util.random.weighted.WeightedList;

public final class PrizeWeightsFactory extends Lambda<WeightedList<PrizeType>>
        implements Function0<WeightedList<PrizeType>> {
    public static final PrizeWeightsFactory INSTANCE = new PrizeWeightsFactory();

    public PrizeWeightsFactory() {
        super(0);
    }

    @Override
    public final WeightedList<PrizeType> invoke() {
        // A fresh list is made per call; the lazy delegate keeps only the first.
        WeightedList weightedList = new WeightedList();
        weightedList.add(new WeightedList.WeightedItem(PrizeType.REDPACKET), 20);
        weightedList.add(new WeightedList.WeightedItem(PrizeType.GIFTBAG), 40);
        weightedList.add(new WeightedList.WeightedItem(PrizeType.GOLD), 40);
        return weightedList;
    }
}
