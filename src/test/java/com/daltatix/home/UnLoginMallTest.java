/*
 * Builds the logged-out mall view model directly, asks it for the goods of kind "1" and waits
 * until its goods adapter holds a known oil filter. The home activity is opened first, and
 * AccountWalk is stopped after each test.
 */
package com.daltatix.home;

import static org.junit.Assert.assertTrue;

import com.daltatix.home.vm.UnLoginMallVM;
import com.elnelin.AccountWalk;
import com.elnelin.purchase.model.PurchaseRecordBean;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The logged-out mall's view model: the goods of a kind it asks for land in its goods list.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class UnLoginMallTest {
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void theGoodsOfAKindAreListed() {
        walk.open("com.daltatix.home.view.HomeActivity");
        UnLoginMallVM mall = new UnLoginMallVM();
        mall.loadSpecGoods("1");
        // Polls until any row's goods info equals the expected text, because the adapter may fill
        // only after loadSpecGoods returns.
        assertTrue(walk.await(() -> mall.getPartGoodAdapter().getData().stream().map(PurchaseRecordBean.ListBean::getGoodsInfo).anyMatch("博世 机油滤清器 0986AF0051"::equals)));
    }
}
