/*
 * Merges in one mapper, from the app package, when constructed, so layout lookups reach the app's
 * own bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil asks for a layout's binding: the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welvatec.hiteshinsurance.DataBinderMapperImpl());
    }
}
