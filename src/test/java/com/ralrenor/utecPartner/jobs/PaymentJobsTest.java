/*
 * Drives the payment screens under Robolectric against StubBackend, starting each flow from the
 * intent that HelperDataBundle builds for an unpaid service request. Every test logs in first and
 * gets a priced payment screen from paymentScreen, waiting until its pay button is enabled. The
 * tests then follow the PayU checkout into the failure or success screen, or follow the bank's web
 * page flow. Because the server and its log last for the whole class, tests take a mark first and
 * use requestSince to check only the requests made after it. The paid case flips a static
 * PayUCheckoutPro flag that is reset in a finally block, so the other tests still see an unpaid
 * checkout.
 */
package com.ralrenor.utecPartner.jobs;

import static com.ralrenor.utecPartner.jobs.CustomerJobsTest.mark;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.payu.checkoutpro.PayUCheckoutPro;
import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.HDFCPaymentActivity;
import com.ralrenor.utecPartner.activities.InitialPaymentActivity;
import com.ralrenor.utecPartner.activities.PaymentFailureActivity;
import com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Payments: PayU checkout, payment success and receipt, and the bank's payment page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    /**
     * Used as the serviceId of every request built here, and checked again in the extras of the
     * screens it leads to.
     */
    static final long SERVICE_REQUEST = 4106L;

    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    /**
     * Runs before every test, so each payment flow starts as the same logged-in partner.
     */
    @Before
    public void login() throws Exception {
        Jobs.logIn("9876500106", true);
    }

    /**
     * The payment summary of an unpaid 2D design request, as the customer screen hands it on (the payment
     * summary stored, then the payment screen started), once the price from the server is shown: 1200 sq ft on two
     * floors at 4.5 Rs a sq ft, 10,800 Rs, and 18 % tax.
     */
    private static InitialPaymentActivity paymentScreen() {
        // Service type 18 with the 2D_DESIGN label is the case the two-argument overload prices.
        InitialPaymentActivity pay = paymentScreen(18L, "2D_DESIGN");
        // 1200 sq ft times 2 floors times 4.5 Rs gives 10800; 18 % of that is 1944, so the payable
        // amount is 12744.0.
        assertEquals("₹12744.0", pay.binding.tvAmountPayable.getText().toString());
        return pay;
    }

    /** The payment screen of an unpaid request of that service type, 1200 sq ft on two floors, once it is priced. */
    private static InitialPaymentActivity paymentScreen(long serviceType, String type) {
        CreateServiceDataModel request = new CreateServiceDataModel();
        request.serviceId = SERVICE_REQUEST;
        request.requestedFor = 7L;
        request.serviceTypeId = serviceType;
        request.pincode = 400001L;
        request.plotDetails = new ThreedDesignPlotDetails();
        // The area is given as text with its unit, as the request model stores it; the floor count
        // is also a string.
        request.plotDetails.plotArea = "1200 sq.ft";
        request.plotDetails.city = "Sampletown";
        request.houseDetails = new ThreeDHouseDetails();
        request.houseDetails.floorCount = "2";
        // A bare Activity stands in as the customer screen, so the started intent can be read from
        // its shadow.
        Activity customer = Robolectric.buildActivity(Activity.class).setup().get();
        HelperDataBundle.Companion.openInitialPayment(customer, request, 7L, 1L, type, true);
        // The payment screen is launched from exactly the intent the helper started, so its extras
        // are the ones the real hand-off puts in.
        InitialPaymentActivity pay = Jobs.launch(InitialPaymentActivity.class, shadowOf(customer).getNextStartedActivity());
        // The pay button is enabled only once the price has been loaded, so this wait is what
        // makes the amount checks reliable.
        Jobs.until(() -> pay.binding.btnPay.isEnabled(), 30);
        return pay;
    }

    @Test
    public void payuCheckoutOfAnUnpaidOrderOpensTheFailureScreenThatRetries() throws Exception {
        // Records the current end of the shared request log, so the requestSince checks below see
        // only this test's calls.
        int mark = mark();
        InitialPaymentActivity pay = paymentScreen();
        assertTrue(StubBackend.requestSince(mark, "/payments/v1/get-order-details").endsWith("-> 200"));
        pay.binding.btnPay.performClick();
        // With the paid flag off, the checkout result leads to the failure screen, after the order
        // was saved and a hash generated.
        Intent failed = Jobs.started(pay, PaymentFailureActivity.class);
        assertTrue(StubBackend.requestSince(mark, "/payments/v1/save-order-details").endsWith("-> 200"));
        assertTrue(StubBackend.requestSince(mark, "/pricingService/generateHash").endsWith("-> 200"));
        // the failure screen's retry button hands back one more try (request 9443): the checkout opens again
        PaymentFailureActivity failure = Jobs.launch(PaymentFailureActivity.class, failed);
        // A new mark, so the hash check below proves that a second hash was generated by the
        // retry, not the first one.
        int again = mark();
        failure.findViewById(R.id.retry_button).performClick();
        // Hands the failure screen's result back to the payment screen as if the failure screen
        // had finished with RESULT_OK, which starts the checkout again.
        shadowOf(pay).receiveResult(failed, Activity.RESULT_OK, shadowOf(failure).getResultIntent());
        assertTrue(StubBackend.requestSince(again, "/pricingService/generateHash").endsWith("-> 200"));
        // The second failure screen carries a retry count of 1, showing the retry came from the
        // failure screen.
        assertEquals(1, Jobs.started(pay, PaymentFailureActivity.class).getIntExtra("retry", 0));
    }

    @Test
    public void paidCheckoutShowsTheTransactionAndAsksForTheReceipt() throws Exception {
        InitialPaymentActivity pay = paymentScreen();
        // Makes the checkout report a successful payment; the finally block clears it, because the
        // flag is static and would leak into later tests.
        PayUCheckoutPro.setPaidForTest(true);
        try {
            pay.binding.btnPay.performClick();
            Intent paid = Jobs.started(pay, PaymentSuccessfulActivity.class);
            assertEquals(SERVICE_REQUEST, paid.getLongExtra("serviceRequestId", 0));
            PaymentSuccessfulActivity success = Jobs.launch(PaymentSuccessfulActivity.class, paid);
            // The transaction id shown starts with T, the same form the order id takes in the bank
            // flow.
            assertTrue(success.binding.transactionIdText.getText().toString().startsWith("T"));
            assertEquals("INR 12744.0", success.binding.amountText.getText().toString());
            success.binding.downloadReceipt.performClick(); // the receipt of the paid order is downloaded
            DownloadManager downloads = (DownloadManager) success.getSystemService(Context.DOWNLOAD_SERVICE);
            // The download request is made asynchronously, so the test waits until exactly one
            // request is queued.
            Jobs.until(() -> shadowOf(downloads).getRequestCount() == 1, 30);
            // Opens the URI of the queued download and reads its body, checking that the receipt
            // carries the full amount with two decimals.
            try (InputStream in = new URL(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString()).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.US_ASCII).contains("Amount paid: Rs 12744.00"));
            }
        } finally {
            PayUCheckoutPro.setPaidForTest(false);
        }
    }

    @Test
    public void a3dDesignOrderOpensTheBanksPageWithItsRequestThatFollowsItsFailureAndSuccessAddresses() throws Exception {
        int mark = mark();
        // Service type 19 with the 3D_DESIGN label takes the bank page path instead of the PayU
        // checkout.
        InitialPaymentActivity pay = paymentScreen(19L, "3D_DESIGN"); // 3D designs are paid through the bank's page
        assertEquals("₹19824.0", pay.binding.tvAmountPayable.getText().toString());
        pay.binding.btnPay.performClick();
        Intent page = Jobs.started(pay, HDFCPaymentActivity.class);
        assertTrue(StubBackend.requestSince(mark, "/payments/v1/save-order-details").endsWith("-> 200"));
        String link = page.getStringExtra("hdfc_payment_link");
        // The link is also the assertion message, so a failure prints it; the pattern asks for 128
        // lowercase hex characters in encRequest and AC followed by 16 uppercase hex characters as
        // the access code.
        assertTrue(link, link.matches("https://secure\\.ccavenue\\.com/transaction/transaction\\.do\\?command=initiateTransaction"
                + "&encRequest=[0-9a-f]{128}&access_code=AC[0-9A-F]{16}"));
        assertEquals(SERVICE_REQUEST, page.getLongExtra("serviceRequestId", 0));
        String order = page.getStringExtra("order_payment");
        // The order id starts with T, and the success screen below must show this same id.
        assertTrue(order.startsWith("T"));
        HDFCPaymentActivity bank = Jobs.launch(HDFCPaymentActivity.class, page);
        WebView view = bank.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(view);
        assertEquals(link, web.getLastLoadedUrl());
        // Checks only that a long enough Authorization header was sent with the page load, not its
        // value.
        assertTrue(web.getLastAdditionalHttpHeaders().get("Authorization").length() > 20);
        // the bank's page itself is not had here: the test plays its failure, then its success
        web.getWebViewClient().onPageStarted(view, "https://pay.example/failure/" + order, null);
        assertEquals(PaymentFailureActivity.class.getName(), shadowOf(bank).getNextStartedActivity().getComponent().getClassName());
        // The same call with the success address then starts the success screen, carrying the
        // service request id.
        web.getWebViewClient().onPageStarted(view, "https://pay.example/success/" + order, null);
        Intent paid = shadowOf(bank).getNextStartedActivity();
        assertEquals(PaymentSuccessfulActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals(SERVICE_REQUEST, paid.getLongExtra("serviceRequestId", 0));
        PaymentSuccessfulActivity success = Jobs.launch(PaymentSuccessfulActivity.class, paid);
        assertEquals(order, success.binding.transactionIdText.getText().toString());
    }
}
