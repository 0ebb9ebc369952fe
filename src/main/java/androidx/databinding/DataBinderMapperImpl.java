/*
 * Adds the app package's own mapper when built, so lookups can reach its layout bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's layouts, and through them the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.lorrotra.lorrotra.DataBinderMapperImpl());
  }
}
