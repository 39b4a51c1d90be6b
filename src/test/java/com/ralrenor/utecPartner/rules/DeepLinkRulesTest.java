/*
 * Resolves deep links through UriToIntentMapper and checks which activity each one targets. It
 * also checks the order in which the routing key is taken and the side effects some routes leave
 * in SharedPreferencesHelper. A null result means the link opens nothing.
 */
package com.ralrenor.utecPartner.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.ralrenor.utecPartner.activities.EKYCVerificationActivity;
import com.ralrenor.utecPartner.activities.EmiCalculatorActivity;
import com.ralrenor.utecPartner.activities.LanguageSelectionActivity;
import com.ralrenor.utecPartner.activities.VideoAssistDetailActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.utils.UriToIntentMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a deep link (utils/UriToIntentMapper) picks its routing key and maps it to the screen and extras it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRulesTest {
    /**
     * A null link is passed as a null Uri instead of being parsed, so the banner key alone can
     * route.
     */
    private static Intent open(String link, String bannerKey) {
        return new UriToIntentMapper(RuntimeEnvironment.getApplication())
                .resolveIntent(link == null ? null : Uri.parse(link), bannerKey);
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theRoutingKeyComesFromQtypeThenQTypeThenTheNestedLinkAndTheBannerKey() {
        // With both spellings present, lowercase qtype=emi wins over qType=ekyc and also over the
        // banner key ekyc.
        assertEquals(EmiCalculatorActivity.class.getName(),
                screen(open("https://partner-app.example/open?qType=ekyc&qtype=emi", "ekyc")));
        // With only qType present, that parameter routes.
        assertEquals(EKYCVerificationActivity.class.getName(), screen(open("https://partner-app.example/open?qType=ekyc", null)));

        // The inner link is encoded into the link parameter. Its own qtype routes when the outer
        // link has none.
        String nested = "https://partner-app.example/open?link=" + Uri.encode("https://partner-app.example/l?qtype=language");
        Intent language = open(nested, null);
        assertEquals(LanguageSelectionActivity.class.getName(), screen(language));
        assertTrue(language.getBooleanExtra("SOURCE_SETTINGS", false));
        // The banner key outranks the nested link, turning the same link into the ekyc screen.
        assertEquals(EKYCVerificationActivity.class.getName(), screen(open(nested, "ekyc")));

        // With no link, solarservice opens home and stores "solarPanelService" as the service
        // name.
        assertEquals(MainActivity.class.getName(), screen(open(null, "solarservice")));
        assertEquals("solarPanelService", SharedPreferencesHelper.getInstance().getServiceName());
        // An unknown qtype returns null even with a valid banner key, so the key is not a fallback
        // once qtype is set.
        assertNull(open("https://partner-app.example/open?qtype=noSuchScreen", "ekyc"));
    }

    @Test
    public void aServiceRequestLinkOpensHomeForItsRequestOnlyWithAnId() {
        // The srid value is stored as the data collection id that home reads.
        Intent home = open("https://partner-app.example/open?qtype=DC_update&srid=SR-77", null);
        assertEquals(MainActivity.class.getName(), screen(home));
        assertEquals("SR-77", SharedPreferencesHelper.getInstance().getDatacollectionId());
        // The same route without srid opens nothing.
        assertNull(open("https://partner-app.example/open?qtype=DC_update", null));
    }

    @Test
    public void aVideoLinkNeedsItsResourcePath() {
        // The same route without resourcePath opens nothing.
        assertNull(open("https://partner-app.example/open?qtype=videoAssist", null));
        Intent video = open("https://partner-app.example/open?qtype=videoAssist&resourcePath=/videos/slab", null);
        assertEquals(VideoAssistDetailActivity.class.getName(), screen(video));
        assertEquals("/videos/slab", video.getStringExtra("resourcePath"));
        // The video screen is opened with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((video.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
