package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper (the layouts with data binding).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brivitix.ananda.DataBinderMapperImpl());
  }
}
