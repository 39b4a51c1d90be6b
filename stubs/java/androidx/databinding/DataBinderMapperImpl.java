/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding build generates for an app:
 * the mapper DataBindingUtil asks, holding the app's com.ralrenor.utecPartner.DataBinderMapperImpl (and through
 * it the base adapters library's mapper), named here so that the runtime compiles apart from the app.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ralrenor.utecPartner.DataBinderMapperImpl");
    }
}
