/*
 * Shows one product's detail page. It reads a goods id and shop type from the launching intent,
 * asks the view model for the detail, and fills a banner, a picture list and a related-goods grid
 * when the detail LiveData emits. initView must create the adapters and the rule dialog before
 * that observer runs, because the observer writes straight into them. The rule dialog calls back
 * into the view model for the goods link, and opens the rule screen with mRules cached from the
 * last detail. Tapping a related good opens this same activity again with that good's id and type.
 */
package com.bridario.module_first.home.detail;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.bridario.lib_common.java.dialog.GoodsRuleDialog;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.module_first.R;
import com.bridario.module_first.home.activity.SeckillRuleActivity;
import com.bridario.module_first.home.adapter.GoodsAdapter;
import com.bridario.module_first.home.adapter.GoodsImgAdapter;
import com.bridario.module_first.utils.MyLoader;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/rights/NewProductDetailActivity")
@AndroidEntryPoint
public class NewProductDetailActivity extends Hilt_NewProductDetailActivity
        implements OnBannerListener {

    /**
     * Both values come from intent extras, which are null when absent, and are passed as given to
     * each view-model request.
     */
    private String goodsId;
    private GoodsAdapter mGoodsAdapter;
    /**
     * Banner image URLs. The list starts empty and is replaced by the detail's imgs whenever those
     * are non-null; the page counter reads its size.
     */
    private List<String> list_path = new ArrayList<>();
    private GoodsImgAdapter mGoodsImgAdapter;
    private GoodsRuleDialog.Builder mGoodsRuleDialog;
    /**
     * Rule text from the latest detail. It stays null until a detail arrives, and the rule screen
     * receives whatever it holds at click time.
     */
    private String mRules;
    private String shopType;



    @Override
    public NewProductViewModel initViewModel() {
        return new ViewModelProvider(this).get(NewProductViewModel.class);
    }

    @Override
    public void initView() {
        setBaseTitle("商品详情");


        mBindView.setVm(mViewModel);

        goodsId = getIntent().getStringExtra("goodsId");
        shopType = getIntent().getStringExtra("shopType");
        L.i("wwb_shoptype", shopType);
        mViewModel.getProductDetail(goodsId, shopType);
        mBindView.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        initAdapter();
        initBanner();
        // The builder itself is kept: the detail observer sets its content to the commission
        // amount, and the showRule observer calls show on it.
        mGoodsRuleDialog = new GoodsRuleDialog.Builder(this)
                .setListener(new GoodsRuleDialog.Builder.OnListener() {
               @Override
               public void onLook() {
                   // Requests the goods link with the same id and type used for the detail
                   // request.
                   mViewModel.getGoodToUrl(goodsId, shopType);
                       }

               @Override
               public void onRule() {
                   ActivityUtil.startActivity(mContext, SeckillRuleActivity.class,
                           "rule_content", mRules, "title", "活动规则");
                       }
                   });


    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_product_detail;
    }

    @Override
    public void initLiveData() {
        // true hides the loading dialog, and false shows it.
        mViewModel.dismissDialog.observe(this, aBoolean ->{
            if (aBoolean){
                dismissDialog();
            }else{
                showDialog();
            }
        });
        mViewModel.goodDetailBean.observe(this, detailBean -> {
            mRules = detailBean.getRule();

            // The picture section is shown only for a non-null, non-empty detailPics list;
            // otherwise it is hidden, and the adapter keeps whatever items it had.
            if (detailBean.getDetail().getDetailPics()!=null && detailBean.getDetail().getDetailPics().size() > 0){
                mGoodsImgAdapter.setList(detailBean.getDetail().getDetailPics());
                mBindView.llImg.setVisibility(View.VISIBLE);
            }else {
                mBindView.llImg.setVisibility(View.GONE);
            }
            mGoodsAdapter.setList(detailBean.getRelatedGoods());
            if(detailBean.getDetail().getImgs() != null){
                list_path = detailBean.getDetail().getImgs();
            }

            mGoodsRuleDialog.setContent(detailBean.getDetail().getCommission_amount());


            // This matches exactly one entry that is null or empty. Such a list is replaced by
            // just mainPic, so the banner still shows one picture; lists of two or more are kept
            // as they are.
            if (list_path.size() > 0 && list_path.size() <= 1 && StringUtils.isEmpty(list_path.get(0))){
                list_path.clear();
                list_path.add(detailBean.getDetail().getMainPic());
            }
            mBindView.banner.setImages(list_path).start();
            // The counter starts at page 1 of the list size, and onPageSelected keeps it current
            // as the banner turns.
            mBindView.tvPage.setText("1/" + list_path.size());
            mBindView.tvPage.setVisibility(View.VISIBLE);

            // The ticket row is hidden only for an empty coupon price. The normal and zero price
            // rows are always opposite, chosen by whether current_price is exactly "0".
            mBindView.rlTicket.setVisibility(detailBean.getDetail().getCouponPrice().equals("") ? View.GONE : View.VISIBLE);
            mBindView.rlPrice.setVisibility("0".equals(detailBean.getDetail().getCurrent_price()) ? View.GONE : View.VISIBLE);
            mBindView.rlZeroPrice.setVisibility("0".equals(detailBean.getDetail().getCurrent_price()) ? View.VISIBLE : View.GONE);

            // Shop types 1 to 4 get the tb, jd, pdd and wph logos.
            mBindView.ivShopIcon.setBackgroundResource(new int[]{R.drawable.img_first_ic_tb, R.drawable.img_first_ic_jd, R.drawable.img_first_ic_pdd, R.drawable.img_first_ic_wph}[detailBean.getDetail().getShopType() - 1]);

        });

        // Shows img_first_star_p when the collect state is true and img_first_star_f when it is
        // false.
        mViewModel.isCollect.observe(this,aBoolean -> mBindView.tvStar.setImageDrawable(AppCompatResources.getDrawable(mContext,aBoolean?R.drawable.img_first_star_p:R.drawable.img_first_star_f)));
        // Only true shows the rule dialog; false does nothing, so it never dismisses a dialog that
        // is already open.
        mViewModel.showRule.observe(this, aBoolean -> {
            if (aBoolean) {
                mGoodsRuleDialog.show();
            }
        });
    }

    private void initAdapter() {
        mBindView.rvGoodsImg.setLayoutManager(new LinearLayoutManager(this.mContext));
        mGoodsImgAdapter = new GoodsImgAdapter(R.layout.item_first_goods_img,this);
        mBindView.rvGoodsImg.setAdapter(mGoodsImgAdapter);
        mBindView.rvGoodsImg.setNestedScrollingEnabled(false);

        mBindView.rvGoods.setLayoutManager(new GridLayoutManager(this.mContext,2));
        mGoodsAdapter = new GoodsAdapter(R.layout.item_common_goods, this);
        mBindView.rvGoods.setAdapter(mGoodsAdapter);
        mBindView.rvGoods.setNestedScrollingEnabled(false);
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens a new instance of this page. user_type is turned into a string because the
            // page reads shopType with getStringExtra.
            ActivityUtil.startActivity(mContext, NewProductDetailActivity.class,"goodsId",mGoodsAdapter.getItem(position).getItem_id(), "shopType", ""+mGoodsAdapter.getItem(position).getUser_type());
        });
    }

    private void initBanner() {
        // 设置Banner
        mBindView.banner
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new MyLoader())//设置图片加载器
                .setBannerAnimation(Transformer.Default)//设置轮播动画
                .setDelayTime(10000)//设置轮播时间
                .setBannerStyle(BannerConfig.NOT_INDICATOR)
                .setOnBannerListener(this);//点击监听

        mBindView.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is zero-based, hence position + 1; the total is read from
                // list_path each time a page is selected.
                mBindView.tvPage.setText((position + 1 )+ "/" + list_path.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void initRequest() {

    }
}
