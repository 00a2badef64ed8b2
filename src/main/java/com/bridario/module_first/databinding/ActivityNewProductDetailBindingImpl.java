/*
 * Wires activity_new_product_detail without generated expressions. The constructor hands every
 * view to the base binding. setVm attaches one LiveData observer per text view and one shared
 * click listener to four views. Because the observers push values straight into the views, the
 * data binding hooks below have nothing to do and report no pending work. A lifecycle owner must
 * be set on the binding before setVm, because every observer is tied to that owner and stops
 * delivering once it is destroyed.
 */
package com.bridario.module_first.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.bridario.module_first.R;
import com.bridario.module_first.home.detail.NewProductViewModel;

/**
 * The binding of activity_new_product_detail: setVm shows the view model's texts in their views
 * as they change and sends the buy, coupon, rule and collect taps to vm.viewClick.
 */
public class ActivityNewProductDetailBindingImpl extends ActivityNewProductDetailBinding {

    public ActivityNewProductDetailBindingImpl(Object component, View root) {
        // The views go to the base class by position, so their order must match its constructor's
        // parameter list; the 0 means no observable fields are tracked by id.
        super(component, root, 0, root.findViewById(R.id.banner), root.findViewById(R.id.iv_shop_icon),
                root.findViewById(R.id.iv_vip), root.findViewById(R.id.ll_buy), root.findViewById(R.id.ll_collect),
                root.findViewById(R.id.ll_img), root.findViewById(R.id.ll_vip), root.findViewById(R.id.rl),
                root.findViewById(R.id.rl_buy), root.findViewById(R.id.rl_price), root.findViewById(R.id.rl_ticket),
                root.findViewById(R.id.rl_ticket_left), root.findViewById(R.id.rl_ticket_right),
                root.findViewById(R.id.rl_zero_price), root.findViewById(R.id.rv_goods),
                root.findViewById(R.id.rv_goods_img), root.findViewById(R.id.tv_commission_amount),
                root.findViewById(R.id.tv_commission_amount2), root.findViewById(R.id.tv_coupon_price),
                root.findViewById(R.id.tv_coupon_time), root.findViewById(R.id.tv_current_price),
                root.findViewById(R.id.tv_fx), root.findViewById(R.id.tv_original_price),
                root.findViewById(R.id.tv_page), root.findViewById(R.id.tv_receive),
                root.findViewById(R.id.tv_recommend), root.findViewById(R.id.tv_rmb), root.findViewById(R.id.tv_rule),
                root.findViewById(R.id.tv_sales), root.findViewById(R.id.tv_star), root.findViewById(R.id.tv_thrift),
                root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_zero_current_price),
                root.findViewById(R.id.tv_zero_original_price), root.findViewById(R.id.tv_zero_original_tag),
                root.findViewById(R.id.tv_zero_rmb), root.findViewById(R.id.tv_zero_sales));
    }

    @Override
    public void setVm(NewProductViewModel vm) {
        mVm = vm;
        show(vm.mTitle, tvTitle);
        show(vm.mCurrentPrice, tvCurrentPrice);
        show(vm.mOriginalPrice, tvOriginalPrice);
        show(vm.mSales, tvSales);
        show(vm.mCommissionAmount, tvCommissionAmount);
        show(vm.mCommissionAmount2, tvCommissionAmount2);
        show(vm.mThrift, tvThrift);
        show(vm.mCouponPrice, tvCouponPrice);
        show(vm.mCouponTime, tvCouponTime);
        // The zero-price block shows the same current price as the normal block, so both views
        // follow mCurrentPrice.
        show(vm.mCurrentPrice, tvZeroCurrentPrice);
        show(vm.mOriginalTag, tvZeroOriginalTag);
        show(vm.mZeroOriginalPrice, tvZeroOriginalPrice);
        show(vm.mZeroSales, tvZeroSales);
        // One listener serves all four views; it receives the tapped view, and that view is how
        // the four taps are told apart.
        llBuy.setOnClickListener(vm.viewClick);
        rlTicketRight.setOnClickListener(vm.viewClick);
        tvRule.setOnClickListener(vm.viewClick);
        llCollect.setOnClickListener(vm.viewClick);
    }

    /** Shows each value of data in view while the binding's lifecycle owner is active. */
    private void show(LiveData<String> data, TextView view) {
        // view::setText receives every string the LiveData emits, and the observer is removed
        // automatically when the lifecycle owner is destroyed.
        data.observe(getLifecycleOwner(), view::setText);
    }

    /**
     * Left empty because setVm already pushed everything through observers, so there is no
     * expression to re-evaluate.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no binding work is ever queued.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is accepted by id, so the view model can only arrive through setVm; false
        // tells the caller the id is unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the super call passes 0), so a change notice never
        // asks for a rebind.
        return false;
    }
}
