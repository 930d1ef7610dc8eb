package app.util.random.weighted

import kotlin.random.Random

/**
 * Items drawn at random, each in proportion to its weight against the total of all weights.
 */
class WeightedList<T> {
    private val items = ArrayList<Pair<WeightedItem<T>, Int>>()
    private var total = 0

    fun add(item: WeightedItem<T>, weight: Int) {
        items.add(item to weight)
        // total always equals the sum of all weights added.
        total += weight
    }

    /** Null only when nothing with a positive weight was added. */
    fun pick(): T? {
        if (total <= 0) return null
        // rest falls in [0, total), and each item owns a span as wide as its weight. With weights
        // 1 and 3, rest 0 picks the first item and 1 to 3 pick the second.
        var rest = Random.nextInt(total)
        for ((item, weight) in items) {
            rest -= weight
            if (rest < 0) return item.value
        }
        return null
    }

    class WeightedItem<T>(val value: T)
}
