package provider.core.api.tab;

/** The nav-tab side's name for the tab content supplier; one type with {@link core.router.TabFragmentSupplier}. */
public interface TabFragmentSupplier<T> extends core.router.TabFragmentSupplier<T> {
}
