/*
 * Checks the e-contract list screen against the test server. One test logs in, waits for a known
 * contract row, taps it and inspects the VIEW intent it starts. The other checks that the row and
 * the page title are actually drawn. Each test gets a fresh AccountWalk from setUp, and tearDown
 * stops it.
 */
package com.daltatix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The e-contract list shows the logged-in user's contracts; a tap opens the contract PDF on
 * the mall host with the signed request parameters. App classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ContractListTest {
    static final String CONTRACTS = "com.daltatix.home.view.ContractListActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Forces a measure and layout at exactly 480 by 2000 pixels so the RecyclerView creates its
     * row views. It is called again on every poll because the rows appear only after the contracts
     * arrive.
     */
    private static RecyclerView laidOut(AccountWalk walk, View page) {
        RecyclerView list = (RecyclerView) walk.find(page, "rv_contract");
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void aContractOpensItsPdf() {
        walk.login("zhangwei", "123456");
        Activity contracts = walk.open(CONTRACTS);
        View page = contracts.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(laidOut(walk, page)).contains("配件采购框架合同HT20240601001")));
        // Child 0 is the first laid-out row, the contract waited for above.
        laidOut(walk, page).getChildAt(0).performClick();
        AccountWalk.idle();
        Intent pdf = shadowOf(contracts).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        String url = pdf.getData().toString();
        // The PDF address must point at the local test server's port with its request parameters
        // after the question mark, and must end with the contract code of the tapped row.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + walk.server.port() + "/mObdator/customer/getPdfContent.mpi?"));
        assertTrue(url, url.endsWith("&contractCode=HT20240601001"));
    }

    @Test
    public void theContractsAreDrawnUnderTheTitleAtTheScreensSize() {
        walk.login("zhangwei", "123456");
        Activity contracts = walk.open(CONTRACTS);
        View list = walk.find(contracts.getWindow().getDecorView(), "rv_contract");
        assertTrue(walk.await(() -> AccountWalk.shown(list).contains("配件采购框架合同HT20240601001")));
        assertTrue(AccountWalk.shown(contracts.getWindow().getDecorView()).contains("电子合同"));
    }
}
