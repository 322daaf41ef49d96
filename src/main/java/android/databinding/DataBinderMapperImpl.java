/*
 * Registers exactly one mapper when it is built. The constructor is package-private, so only code
 * in android.databinding can create this merged mapper.
 */
package android.databinding;

/**
 * What the data-binding compiler generates for the app: the mapper DataBindingUtil creates. It
 * adds the app's own mapper, which in turn brings in the adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rentefen.tcp.mobile.op.DataBinderMapperImpl());
    }
}
