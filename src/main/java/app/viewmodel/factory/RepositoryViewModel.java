package app.viewmodel.factory;

import app.common.base.mvvm.viewmodel.BaseViewModel;
import app.common.base.mvvm.repository.Repository;

import oOO0OO0o.oO.o000oooO.oOOO0o0_2;

public final class RepositoryViewModel extends BaseViewModel {
    public final Repository repository;

    public RepositoryViewModel(Repository repository) {
        oOOO0o0_2.OooOo0o(repository, "repository");
        super(repository);
        this.repository = repository;
        // Runs only after the field is assigned, so getRepository calls made during initialize
        // return the repository instead of null.
        initialize();
    }

    @Override
    public Repository getRepository() {
        return repository;
    }
}
