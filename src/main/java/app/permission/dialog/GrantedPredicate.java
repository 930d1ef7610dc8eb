package app.permission.dialog;

import android.content.DialogInterface;

import io.reactivex.rxjava3.functions.Function;

/** Maps a dialog result code to whether the confirm button (-1) was chosen. */
public final class GrantedPredicate implements Function<Integer, Boolean> {


    public static final GrantedPredicate instance;

    static {
        instance = new GrantedPredicate();
    }

    @Override
    public final Boolean apply(Integer it) {
        // A null code counts as not granted instead of failing on unboxing.
        return it != null && it == DialogInterface.BUTTON_POSITIVE;
    }
}
