package app.viewmodel.factory;

import app.common.base.mvvm.repository.Repository;
import app.common.feature.screen.data.DataSource;
import o000.oo0o0O0.oO00o0O;
import o000.oo0o0O0.oOO00Ooo;

import oOO0OO0o.oO.o000oooO.oOOO0o0_2;

public final class RepositoryViewModelFactory implements oO00o0O.oOooo0oO {
    @Override
    public <T extends oOO00Ooo> T oo00oO(Class<T> cls) {
        oOOO0o0_2.OooOo0o(cls, "modelClass");
        // Matches the requested class or any supertype of it, so asking for BaseViewModel also
        // yields a RepositoryViewModel; any unrelated class throws.
        if (cls.isAssignableFrom(RepositoryViewModel.class)) {
            return (T) new RepositoryViewModel(new Repository(new DataSource()));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
