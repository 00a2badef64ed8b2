/*
 * Paging helpers. Adapters extending MyBaseAdapter get the library's load-more module, and
 * setRecyclerListData feeds each page in and tells the caller which page to request next.
 */
package com.bridario.lib_common.kotlin.support

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Base of the paged list adapters.
 */
abstract class MyBaseAdapter<T>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId), LoadMoreModule

/**
 * Puts one page of a list into the adapter: page 1 replaces the list and ends the refresh, a
 * later page is added and ends the load-more (an empty one says there is no more). Returns the
 * page to request next: page + 1, or page again when it came empty.
 */
fun <T> setRecyclerListData(list: List<T>, page: Int, adapter: MyBaseAdapter<T>, refresh: RefreshLayout): Int {
    if (page == 1) {
        adapter.setList(list)
        refresh.finishRefresh()
    } else {
        adapter.addData(list)
        if (list.isEmpty()) refresh.finishLoadMoreWithNoMoreData() else refresh.finishLoadMore()
    }
    // Examples: page 1 with 10 rows returns 2; page 3 with no rows adds nothing, reports no more
    // data and returns 3.
    return if (list.isEmpty()) page else page + 1
}

/**
 * Renamed because the extension would otherwise clash on the JVM with the same signature as the
 * function above.
 */
@JvmName("setRecyclerListDataOf")
fun <T> List<T>.setRecyclerListData(page: Int, adapter: MyBaseAdapter<T>, refresh: RefreshLayout): Int =
    setRecyclerListData(this, page, adapter, refresh)
