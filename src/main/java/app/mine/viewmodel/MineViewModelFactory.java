/*
 * Supplies MineViewModel to ViewModelProvider, each time with a new MineRepository; because
 * isAssignableFrom is used, a request for a supertype such as ViewModel also gets one, and any
 * other class throws IllegalArgumentException.
 */
package app.mine.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.feature.mine.data.MineRepository;

public final class MineViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            //noinspection unchecked
            return (T) new MineViewModel(new MineRepository());
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
