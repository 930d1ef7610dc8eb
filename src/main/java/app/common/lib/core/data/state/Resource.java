package app.common.lib.core.data.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * State of a loaded value: Success, Error or Loading, each optionally carrying data.
 * Java source, so that callers can use the Kotlin default-argument constructor forms.
 */
public abstract class Resource<T> {

    private final T data;

    Resource(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public final boolean isSuccess() {
        // Only Success counts here, so an Error or a Loading that carries data still reports
        // false.
        return this instanceof Success;
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data);
        }
    }

    public static final class Error<T> extends Resource<T> {
        private final String message;

        public Error(String message, T data) {
            super(data);
            this.message = message;
        }

        /** Default-argument form: bit 1 of the mask leaves data out (null). */
        public Error(String message, T data, int mask, DefaultConstructorMarker marker) {
            // Kotlin masks number parameters by bit value, and data is the second, so 2. For
            // example, Error(msg, x, 2, null) keeps msg and holds null data.
            this(message, (mask & 2) != 0 ? null : data);
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading(T data) {
            super(data);
        }

        /** Default-argument form: bit 0 of the mask leaves data out (null). */
        public Loading(T data, int mask, DefaultConstructorMarker marker) {
            // Data is the first parameter, so its mask bit value is 1. For example, Loading(x, 1,
            // null) holds null.
            this((mask & 1) != 0 ? null : data);
        }
    }
}
