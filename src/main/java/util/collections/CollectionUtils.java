/*
 * listOf gives Arrays.asList's fixed-size list backed by the passed array: set writes through, add
 * and remove throw.
 */
package util.collections;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }
}
