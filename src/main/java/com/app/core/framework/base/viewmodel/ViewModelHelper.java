package com.app.core.framework.base.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Gets ViewModels scoped to its owner (an activity or a fragment). */
public final class ViewModelHelper {

    private final ViewModelStoreOwner owner;

    public ViewModelHelper(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    /**
     * A new ViewModelProvider on each call, but the store is the owner's, so repeated calls give
     * the same instances.
     */
    public <T> Provider<T> provider() {
        return new Provider<>(new ViewModelProvider(owner));
    }

    /** Hands out the owner's ViewModel of a class, created on first request. */
    public static final class Provider<T> {
        private final ViewModelProvider provider;

        Provider(ViewModelProvider provider) {
            this.provider = provider;
        }

        /**
         * Unchecked: if T does not match type, the caller's assignment throws ClassCastException.
         */
        @SuppressWarnings("unchecked")
        public T get(Class<? extends ViewModel> type) {
            return (T) provider.get(type);
        }
    }
}
