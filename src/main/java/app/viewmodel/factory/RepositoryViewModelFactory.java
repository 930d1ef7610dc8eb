/*
 * Creates a new RepositoryViewModel for each request, backed by a new Repository and DataSource;
 * any other requested class raises IllegalArgumentException.
 */
package app.viewmodel.factory;

import app.common.base.mvvm.repository.Repository;
import app.common.feature.screen.data.DataSource;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This also matches supertypes, so asking for ViewModel itself yields a
        // RepositoryViewModel.
        if (modelClass.isAssignableFrom(RepositoryViewModel.class)) {
            return (T) new RepositoryViewModel(new Repository(new DataSource()));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
