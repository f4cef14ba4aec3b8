/*
 * The constructor registers the sbds module's mapper through addMapper, so binding lookups reach
 * it.
 */
package androidx.databinding;

/**
 * The app's binding registry, which DataBindingUtil asks for every layout: the app module's mapper and,
 * through its collectDependencies, every other module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garrilix.sbds.DataBinderMapperImpl());
  }
}
