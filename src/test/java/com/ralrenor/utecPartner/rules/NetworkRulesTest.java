/*
 * Takes the network away from NetworkHelper and calls two MaterialHelper searches. Both listeners
 * must report NETWORK_ERROR before the calls return, and the stub log must show no search request.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The no-network branch of the data helpers: the screen's listener hears NETWORK_ERROR at once and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @After
    public void endTheProcess() {
        // Both singletons are dropped so later tests do not inherit the helper bound to the
        // no-network manager.
        NetworkHelper.instance = null;
        MaterialHelper.instance = null;
    }

    @Test
    public void withoutANetworkTheMaterialSearchesReportANetworkErrorAndSendNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NetworkHelper.instance = null;
        // A null active network info makes the helper see no network at all.
        shadowOf(NetworkHelper.getOrCreateInstance(app).connectivityManager).setActiveNetworkInfo(null);
        int mark = StubBackend.log().length();
        List<String> heard = new ArrayList<>();

        MaterialHelper materials = MaterialHelper.getOrCreateInstance(app);
        materials.fetchMaterials((success, error) -> heard.add(success + " " + error));
        materials.searchMaterials("tiles", (success, error) -> heard.add(success + " " + error), true);
        // The list is checked right after the calls. So both listeners ran synchronously, in call
        // order, each with false.
        assertEquals(List.of("false " + ErrorTypes.NETWORK_ERROR, "false " + ErrorTypes.NETWORK_ERROR), heard);
        // Half a second gives any background request time to reach the stub's log before its
        // absence is checked.
        Thread.sleep(500);
        assertFalse(StubBackend.log().substring(mark).contains("/searchService/search"));
    }
}
