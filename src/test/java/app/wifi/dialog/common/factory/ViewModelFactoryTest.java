/*
 * Checks that ViewModelFactory builds a WifiViewModel whether asked for that class or its
 * ViewModel supertype. Each built model must get its own data source. Any other ViewModel class
 * must be refused with IllegalArgumentException.
 */
package app.wifi.dialog.common.factory;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import org.junit.Test;

public class ViewModelFactoryTest {

    @Test
    public void buildsForItsClassOrSupertypeWithFreshDataSource() {
        ViewModelFactory factory = new ViewModelFactory();
        WifiViewModel first = factory.create(WifiViewModel.class);
        ViewModel second = factory.create(ViewModel.class);
        assertTrue(second instanceof WifiViewModel);
        assertNotSame(first.dataSource, ((WifiViewModel) second).dataSource);
        assertThrows(IllegalArgumentException.class, () -> factory.create(OtherViewModel.class));
    }

    /**
     * An unrelated ViewModel subclass, present only as the class the factory must refuse.
     */
    public static class OtherViewModel extends ViewModel {
    }
}
