/*
 * Maps a layout resource id to the binding class that wraps an already inflated view of that
 * layout, for the data binding runtime. Only the single-view getDataBinder does any work: it
 * switches on the id and constructs the matching binding with the given component and root view,
 * and each binding looks up its child views as it is constructed. Layouts of the common module and
 * of module_first are both served from this one switch. The multi-view overload, the tag lookup
 * and the BR name lookup give null or 0 for every input.
 */
package androidx.databinding;

import android.view.View;

import com.bridario.lib_common.R;
import com.bridario.lib_common.databinding.ActivityBaseBinding;
import com.bridario.lib_common.databinding.ActivityBestBrandBinding;
import com.bridario.lib_common.databinding.ActivityBestBrandChildBinding;
import com.bridario.lib_common.databinding.ActivityFreeGiftBinding;
import com.bridario.lib_common.databinding.ActivityFreeGiftRecordBinding;
import com.bridario.lib_common.databinding.ActivityLookPictureBinding;
import com.bridario.lib_common.databinding.ActivityMyFreeHistoryListBinding;

/**
 * Finds the binding class of a layout for DataBindingUtil, by layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id not listed here, 0 included, falls to default and yields null rather than
        // throwing, so a layout without a case gives the caller a null binding.
        switch (layoutId) {
            case R.layout.activity_base:
                return new ActivityBaseBinding(component, view);
            case com.bridario.module_first.R.layout.fragment_shop_child:
                return new com.bridario.module_first.databinding.FragmentShopChildBinding(component, view);
            case com.bridario.module_first.R.layout.activity_new_order_list:
                return new com.bridario.module_first.databinding.ActivityNewOrderListBinding(component, view);
            case com.bridario.module_first.R.layout.fragment_order_list:
                return new com.bridario.module_first.databinding.FragmentOrderListBinding(component, view);
            case com.bridario.module_first.R.layout.fragment_first_shop:
                return new com.bridario.module_first.databinding.FragmentFirstShopBinding(component, view);
            case com.bridario.module_first.R.layout.activity_new_scrape_card:
                return new com.bridario.module_first.databinding.ActivityNewScrapeCardBinding(component, view);
            case R.layout.activity_best_brand:
                return new ActivityBestBrandBinding(component, view);
            case R.layout.activity_best_brand_child:
                return new ActivityBestBrandChildBinding(component, view);
            case R.layout.activity_free_gift:
                return new ActivityFreeGiftBinding(component, view);
            case R.layout.activity_free_gift_record:
                return new ActivityFreeGiftRecordBinding(component, view);
            case R.layout.activity_look_picture:
                return new ActivityLookPictureBinding(component, view);
            case R.layout.activity_my_free_history_list:
                return new ActivityMyFreeHistoryListBinding(component, view);
            case com.bridario.module_first.R.layout.activity_new_search:
                return new com.bridario.module_first.databinding.ActivityNewSearchBinding(component, view);
            case com.bridario.module_first.R.layout.activity_search_result:
                return new com.bridario.module_first.databinding.ActivitySearchResultBinding(component, view);
            case com.bridario.module_first.R.layout.fragment_search_result:
                return new com.bridario.module_first.databinding.FragmentSearchResultBinding(component, view);
            case com.bridario.module_first.R.layout.activity_new_product_detail:
                // Unlike every other case, this one constructs the BindingImpl type rather than
                // the plain binding class.
                return new com.bridario.module_first.databinding.ActivityNewProductDetailBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout id, so a layout whose root spans several views never gets
        // a binding from this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Answers 0 for every tag, a value that matches no case of the switch above.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, so no binding variable name is ever resolved to text here.
        return null;
    }
}
