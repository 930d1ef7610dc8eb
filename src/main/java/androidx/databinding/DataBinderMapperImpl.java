package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: it merges the app
 * module's mapper and, through its dependencies, those of the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vellafen.vest.blue22wifi.DataBinderMapperImpl());
    }
}
