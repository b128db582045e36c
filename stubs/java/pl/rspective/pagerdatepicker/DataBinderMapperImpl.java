// Stand-in for PagerDatePicker's data-binding mapper (pl.rspective.pagerdatepicker.DataBinderMapperImpl),
// which the app's DataBinderMapperImpl lists among its dependencies. The library's
// own views bind no layouts here, so it maps nothing.
package pl.rspective.pagerdatepicker;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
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
        return null;
    }
}
