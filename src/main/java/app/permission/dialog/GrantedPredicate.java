package app.permission.dialog;

import io.reactivex.rxjava3.functions.Function;

/** Maps a dialog result code to whether the confirm button (-1) was chosen. */
public final class GrantedPredicate<T, R> implements Function<Integer, Boolean> {


    public static final GrantedPredicate instance;

    static {
        GrantedPredicate predicate = new GrantedPredicate<>();
        instance = predicate;
    }

    @Override
    public final Boolean apply(Integer it) {
        // A null code counts as not granted instead of failing on unboxing.
        return it != null && it == -1;
    }
}
