package androidx.databinding;

/**
 * The mapper data binding's build generates for the app: DataBindingUtil asks it for every layout,
 * and it hands over to the app module's own mapper (and that mapper's dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup goes through the app module's mapper added here; this class maps none
    // itself.
    addMapper(new com.ixleria.newglish.DataBinderMapperImpl());
  }
}
