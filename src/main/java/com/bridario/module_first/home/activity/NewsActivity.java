/*
 * Lists notices page by page on top of PageListActivity. onCreate hands it a layout, a title and a
 * row adapter. request receives a ready request body for one page and only chooses the endpoint
 * that answers it.
 */
package com.bridario.module_first.home.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bridario.lib_common.java.bean.NewsBean;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.activity.PageListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 消息中心: the notices, paged.
 */
@Route(path = "/first/NewsActivity")
public class NewsActivity extends PageListActivity<NewsBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each row shows the title, content and creation time exactly as the bean holds them, with
        // no formatting.
        initList(R.layout.activity_first_list, "消息中心", new BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_first_news) {
            @Override
            protected void convert(BaseViewHolder item, NewsBean bean) {
                item.setText(R.id.tv_title, bean.getTitle())
                        .setText(R.id.tv_content, bean.getContent())
                        .setText(R.id.tv_time, bean.getCreatedTime());
            }
        });
    }

    @Override
    protected Observable<ResponseModel<List<NewsBean>>> request(RequestBody body) {
        // The call is only built here; subscribing and placing the page is left to
        // PageListActivity.
        return NetWorkManager.getRequest().getNewsList(body);
    }
}
