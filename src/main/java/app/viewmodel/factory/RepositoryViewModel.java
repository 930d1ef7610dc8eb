/*
 * Wraps a Repository for the view-model layer: the constructor hands it to BaseViewModel, checks
 * it for null, stores it, then initializes.
 */
package app.viewmodel.factory;

import app.common.base.mvvm.viewmodel.BaseViewModel;
import app.common.base.mvvm.repository.Repository;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel extends BaseViewModel {
    public final Repository repository;

    public RepositoryViewModel(Repository repository) {
        super(repository);
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // initialize() runs after the field is assigned, so getRepository already returns the
        // stored repository during it.
        initialize();
    }

    @Override
    public Repository getRepository() {
        return repository;
    }
}
