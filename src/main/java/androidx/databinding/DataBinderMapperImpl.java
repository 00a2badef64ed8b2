package androidx.databinding;

import android.view.View;

import com.bridario.lib_common.R;
import com.bridario.lib_common.databinding.ActivityBaseBinding;

/**
 * Finds the binding class of a layout for DataBindingUtil, by layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_base:
                return new ActivityBaseBinding(component, view);
            case com.bridario.module_first.R.layout.fragment_search_result:
                return new com.bridario.module_first.databinding.FragmentSearchResultBinding(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
