/*
 * Feeds setRecyclerListData pages of strings, using a MyBaseAdapter whose rows bind nothing and a
 * plain SmartRefreshLayout. After each call the test checks the returned number and the adapter's
 * data. The returned number is the page to request next, as the traced values below show.
 */
package com.bridario.lib_common.kotlin.support;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Paging of the lists: page 1 replaces, later pages add, an empty page keeps the page to ask for. */
@RunWith(RobolectricTestRunner.class)
public class SetRecyclerListDataTest {

    @Test
    public void pagesReplaceThenAppendAndAnEmptyPageIsAskedAgain() {
        SmartRefreshLayout refresh = new SmartRefreshLayout(ApplicationProvider.getApplicationContext());
        MyBaseAdapter<String> adapter = new MyBaseAdapter<String>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
            }
        };

        // Page 1 with two items replaces the data and returns 2. Page 2 with one item appends,
        // giving a, b, c, and returns 3.
        assertEquals(2, MyBaseAdapterKt.setRecyclerListData(Arrays.asList("a", "b"), 1, adapter, refresh));
        assertEquals(3, MyBaseAdapterKt.setRecyclerListData(Collections.singletonList("c"), 2, adapter, refresh));
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());

        // An empty page 3 adds nothing and returns 3 again, so the next load asks for page 3 once
        // more rather than skipping it.
        assertEquals(3, MyBaseAdapterKt.setRecyclerListData(Collections.emptyList(), 3, adapter, refresh));
        assertEquals(3, adapter.getData().size());

        // a refresh starts the list over
        assertEquals(2, MyBaseAdapterKt.setRecyclerListData(Collections.singletonList("d"), 1, adapter, refresh));
        assertEquals(Collections.singletonList("d"), adapter.getData());
    }
}
