/*
 * Builds a new weighted list of five prize-name strings each time invoke runs. PrizeRepository
 * passes INSTANCE to a Kotlin lazy delegate, which keeps the first list it gets.
 */
package scratch.prize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.random.weighted.WeightedList;

public final class PrizeNamesFactory extends Lambda<WeightedList<String>>
        implements Function0<WeightedList<String>> {
    public static final PrizeNamesFactory INSTANCE = new PrizeNamesFactory();

    public PrizeNamesFactory() {
        // 0 is the lambda arity, matching Function0.
        super(0);
    }

    @Override
    public final WeightedList<String> invoke() {
        WeightedList weightedList = new WeightedList();
        weightedList.add(new WeightedList.WeightedItem("苹果手机1部"), 10);
        weightedList.add(new WeightedList.WeightedItem("华为P40手机"), 10);
        weightedList.add(new WeightedList.WeightedItem("平板电脑"), 20);
        weightedList.add(new WeightedList.WeightedItem("奖金100元"), 20);
        // Weights sum to 130; this 70 outweighs the other four entries combined (60).
        weightedList.add(new WeightedList.WeightedItem("奖金50元"), 70);
        return weightedList;
    }
}
