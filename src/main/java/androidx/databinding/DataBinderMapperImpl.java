package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: it holds the app's mapper, which brings in the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new midevel.sample.DataBinderMapperImpl());
    }
}
