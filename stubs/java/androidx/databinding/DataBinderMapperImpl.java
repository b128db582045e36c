// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding build step
// generates (runtime not served by the registry): the merged mapper DataBindingUtil uses, holding the
// app's mapper com.cyvoro.worker.DataBinderMapperImpl and, through it, its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyvoro.worker.DataBinderMapperImpl());
    }
}
