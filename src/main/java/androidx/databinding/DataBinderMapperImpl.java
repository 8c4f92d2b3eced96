/*
 * Merges both modules' mappers so layouts from either resolve to bindings.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evsaria.DataBinderMapperImpl());
    addMapper(new com.evsaria.program.ssp.DataBinderMapperImpl());
  }
}
