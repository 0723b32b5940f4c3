package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name; it hands every lookup on to the
 * module mapper of cn.dratarex.app, which in turn adds its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.dratarex.app.DataBinderMapperImpl());
  }
}
