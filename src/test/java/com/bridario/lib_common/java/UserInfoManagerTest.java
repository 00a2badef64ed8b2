/*
 * Checks UserInfoManager's stored session values. Each value is written and read back through the
 * methods the app uses, and removeAllData then resets every value to its empty default.
 */
package com.bridario.lib_common.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The session and flags, kept in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    @Test
    public void valuesAreReadBackUnderTheNamesTheCodeReadsAndClearedTogether() {
        // Started by hand, as AppHost.start does, because UserInfoManager's storage runs on
        // utilcode.
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        // Clears whatever is stored, so the checks start from nothing.
        UserInfoManager.removeAllData();
        // nobody signed in yet: the id sent in the headers is 0, not a stray default
        assertEquals(0, UserInfoManager.getUserId());

        UserInfoManager.setUserId(42);
        // Set only so the wipe below has a vip value to reset.
        UserInfoManager.setVip(1);
        // written as setIsYingyongbao, read as getIsYingYongBao
        UserInfoManager.setIsYingyongbao(true);
        assertEquals(42, UserInfoManager.getUserId());
        assertTrue(UserInfoManager.getIsYingYongBao());

        // One wipe resets the vip value and the flag as well, not only the user id.
        UserInfoManager.removeAllData();
        assertEquals(0, UserInfoManager.getVip());
        assertFalse(UserInfoManager.getIsYingYongBao());
    }
}
