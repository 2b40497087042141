// Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (databinding, not served): the app module's mapper and everything it depends on.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.heytap.pictorial.DataBinderMapperImpl");
    }
}
