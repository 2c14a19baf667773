package androidx.databinding;

/**
 * DataBindingUtil loads this class by name: the app's mapper, whose dependencies bring in every
 * package's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvara.parachute.DataBinderMapperImpl());
  }
}
