package androidx.databinding;

/** The app's binding mapper (DataBindingUtil loads it by name): it joins the modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Each module's mapper is added here so that its layouts' bindings resolve.
        addMapper(new com.mc.cpyr.module.weather.DataBinderMapperImpl());
        addMapper(new com.vellafen.vest.blue22wifi.DataBinderMapperImpl());
    }
}
