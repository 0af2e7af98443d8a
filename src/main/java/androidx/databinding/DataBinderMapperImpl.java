package androidx.databinding;

/** The app's mapper: the app module's mapper and, through it, those of the modules it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welsalia.tpsq.DataBinderMapperImpl());
  }
}
