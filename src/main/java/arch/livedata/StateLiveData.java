package arch.livedata;

import androidx.lifecycle.LiveData;

/**
 * LiveData that also keeps its latest state at hand: getState() returns what was last set or
 * posted at once, even while a posted value still waits for the main thread.
 */
public class StateLiveData<T> extends LiveData<T> {
    /**
     * volatile, so a value posted from a background thread is seen at once by getState on any
     * thread.
     */
    private volatile T state;

    public StateLiveData(T initial) {
        super(initial);
        state = initial;
    }

    public T getState() {
        return state;
    }

    /** Main thread only. */
    public void setState(T value) {
        // state is set first so an observer calling getState() in onChanged sees the new value.
        state = value;
        setValue(value);
    }

    /** Any thread; observers get the value on the main thread. */
    public void postState(T value) {
        state = value;
        postValue(value);
    }
}
