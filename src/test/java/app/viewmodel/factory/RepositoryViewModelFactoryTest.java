/*
 * Plain JUnit test that RepositoryViewModelFactory builds a RepositoryViewModel when asked for
 * that class or for its supertype BaseViewModel. Each instance gets a new repository, and an
 * unrelated ViewModel makes the factory throw IllegalArgumentException.
 */
package app.viewmodel.factory;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import org.junit.Test;

import app.common.base.mvvm.viewmodel.BaseViewModel;

public class RepositoryViewModelFactoryTest {

    @Test
    public void buildsForItsClassOrSupertypeWithFreshRepository() {
        RepositoryViewModelFactory factory = new RepositoryViewModelFactory();
        RepositoryViewModel first = factory.create(RepositoryViewModel.class);
        ViewModel second = factory.create(BaseViewModel.class);
        assertTrue(second instanceof RepositoryViewModel);
        assertNotSame(first.getRepository(), ((RepositoryViewModel) second).getRepository());
        assertThrows(IllegalArgumentException.class, () -> factory.create(OtherViewModel.class));
    }

    /**
     * Extends ViewModel but not BaseViewModel, so the factory has no model to build for it.
     */
    public static class OtherViewModel extends ViewModel {
    }
}
