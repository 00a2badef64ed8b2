/*
 * Binds TbOrderBean orders to rows showing the item title, image, paid time, rebate estimate, shop
 * title and status. A shop logo is picked from the shop type, and the rebate and price blocks are
 * shown or hidden by parsing amount strings.
 */
package com.bridario.module_first.mine.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.TbOrderBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;

public final class ShopOrderAdapter extends BaseQuickAdapter<TbOrderBean, BaseViewHolder> {

    public ShopOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbOrderBean item) {
        // The later setText on tv_current_price wins, so the row shows the subsidy amount. Each
        // Double.parseDouble throws if its string is null or not numeric. A rebate amount of 1.5
        // shows the return block with 已返利, while 0 makes the block invisible and the text 待返利.
        helper.setText(R.id.tv_title, item.getItemTitle())
                .setText(R.id.tv_current_price, item.getPayAmount())
                .setText(R.id.tv_time, item.getPaidTime())
                .setText(R.id.tv_commission_amount, "¥" + item.getRebatePreAmount())
                .setText(R.id.tv_current_price, item.getSubsidyAmount())
                .setBackgroundResource(R.id.iv_shop_icon, setProductLogo(item.shopType))
                .setText(R.id.tv_shop_title, item.getShopTitle())
                .setText(R.id.tv_state, item.statusDesc)
                .setVisible(R.id.ll_return_amount, Double.parseDouble(item.getRebateAmount()) > 0)
                .setText(R.id.tv_return_content, Double.parseDouble(item.getRebateAmount()) > 0 ? "已返利" : "待返利")
                .setVisible(R.id.ll_price, Double.parseDouble(item.getSubsidyAmount()) > 0);
        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.getItemImg());
    }

    /**
     * Shop types 2, 3 and 4 map to their own logo drawables, and every other value, including 0
     * and 1, gets the default logo.
     */
    private int setProductLogo(int shopType) {
        if (shopType == 2) {//京东
            return R.drawable.img_first_ic_jd;
        } else if (shopType == 3) {//拼多多
            return R.drawable.img_first_ic_pdd;
        } else if (shopType == 4) {//唯品会
            return R.drawable.img_first_ic_wph;
        } else {//默认为淘宝
            return R.drawable.img_first_ic_tb;
        }
    }
}
