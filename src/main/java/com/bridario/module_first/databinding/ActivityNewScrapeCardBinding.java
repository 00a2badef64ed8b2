/*
 * Binds the scrape-card screen. The constructor keeps only tvResult as a field, while setVm looks
 * up the other views from the root and subscribes them to the view model's LiveData texts. The
 * three tap targets all share vm.viewClick, and setVm needs the binding's lifecycle owner set
 * beforehand.
 */
package com.bridario.module_first.databinding;

import android.view.View;
import android.widget.TextView;

import com.bridario.lib_common.databinding.BaseDataBinding;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.vm.ScrapeCardViewModel;

/**
 * activity_new_scrape_card: today's coins, remaining scratches, the prizes on offer and the last
 * result.
 */
public class ActivityNewScrapeCardBinding extends BaseDataBinding {
    public final TextView tvResult;

    public ActivityNewScrapeCardBinding(Object component, View root) {
        super(component, root);
        // Only tvResult is held as a field; every other view is found again inside setVm.
        tvResult = root.findViewById(R.id.tv_result);
    }

    /**
     * The texts follow the view model's limits; the scratch, prizes and rules views go to
     * vm.viewClick.
     */
    public void setVm(ScrapeCardViewModel vm) {
        // Each lookup is cast to TextView, so these ids must name TextViews in the layout or the
        // cast throws; updates stop when the lifecycle owner is destroyed.
        vm.totalCoins.observe(getLifecycleOwner(), ((TextView) getRoot().findViewById(R.id.tv_total_coins))::setText);
        vm.canJoinCount.observe(getLifecycleOwner(), ((TextView) getRoot().findViewById(R.id.tv_join_count))::setText);
        vm.bigPrizeName.observe(getLifecycleOwner(), ((TextView) getRoot().findViewById(R.id.tv_big_prize))::setText);
        vm.tvCoins1.observe(getLifecycleOwner(), ((TextView) getRoot().findViewById(R.id.tv_coins1))::setText);
        vm.tvCoins2.observe(getLifecycleOwner(), ((TextView) getRoot().findViewById(R.id.tv_coins2))::setText);
        vm.tvCoins3.observe(getLifecycleOwner(), ((TextView) getRoot().findViewById(R.id.tv_coins3))::setText);
        vm.tvCoins4.observe(getLifecycleOwner(), ((TextView) getRoot().findViewById(R.id.tv_coins4))::setText);
        vm.tvCoins5.observe(getLifecycleOwner(), ((TextView) getRoot().findViewById(R.id.tv_coins5))::setText);
        // The scratch button, gift icon and rules text share one listener, which gets the tapped
        // view to tell them apart.
        getRoot().findViewById(R.id.rb_scrape_card).setOnClickListener(vm.viewClick);
        getRoot().findViewById(R.id.iv_gifts).setOnClickListener(vm.viewClick);
        getRoot().findViewById(R.id.tv_rule).setOnClickListener(vm.viewClick);
    }
}
