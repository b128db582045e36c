// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl under its shortened name
// androidx.databinding.b.a.a_2 (data-binding adapters library, not served by the registry). The library
// has no layouts of its own; its only property id is 0, "_all".
package androidx.databinding.b.a;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class a_2 extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
