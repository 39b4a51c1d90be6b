/*
 * Robolectric tests of the points, payout-method, scanner, credit-note and referral screens, all
 * run against a stub backend that is started once per class. Most tests log in under their own
 * mobile number and record the server log's length as a mark. They drive the screens with clicks
 * and typed text, then check the views and that the expected request shows in the log after the
 * mark. A screen opened by a click is reached by launching the intent that Jobs.started reports
 * for the source screen. Static helpers for logging in, saving an office address, scanning a
 * generated QR frame, adding a bank account and the dealer payout flow are chained by the tests.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.BPDRewardActivity;
import com.ralrenor.utecPartner.activities.BuyerDetailsSearchActivity;
import com.ralrenor.utecPartner.activities.CreditNoteDetailsActivity;
import com.ralrenor.utecPartner.activities.CreditNotesActivity;
import com.ralrenor.utecPartner.activities.ExpertDetailsActivity;
import com.ralrenor.utecPartner.activities.OfficeAddressNewActivity;
import com.ralrenor.utecPartner.activities.QrScannerActivity;
import com.ralrenor.utecPartner.activities.MyReferralsActivity;
import com.ralrenor.utecPartner.activities.ReferralNewLandingActivity;
import com.ralrenor.utecPartner.activities.ReferralandRewardsActivity;
import com.ralrenor.utecPartner.activities.ReferralPointsDetailsActivity;
import com.ralrenor.utecPartner.activities.RefernewActivity;
import com.ralrenor.utecPartner.activities.ScanBuyerQrOrMobile;
import com.ralrenor.utecPartner.activities.ReferralKnowMoreActivity;
import com.ralrenor.utecPartner.activities.ReferralNewQrActivity;
import com.ralrenor.utecPartner.activities.SelectProfessionActivity;
import com.ralrenor.utecPartner.activities.UTCLCornerMainActivity;
import com.ralrenor.utecPartner.activities.UTCLPointsDataActivity;
import com.ralrenor.utecPartner.activities.UtecCornerAddBankActivity;
import com.ralrenor.utecPartner.activities.UtecCornerAddUPIActivity;
import com.ralrenor.utecPartner.activities.UtecCornerBPDPointsActivity;
import com.ralrenor.utecPartner.activities.UtecCornerTransferMoneyAccountyActivity;
import com.ralrenor.utecPartner.activities.UtecCornerTransactionMethodActivity;
import com.ralrenor.utecPartner.activities.UtecCornerVerifyAccountyActivity;
import com.ralrenor.utecPartner.activities.UserReferralActivity;
import com.ralrenor.utecPartner.activities.UtecCornerBPDTransactionHistoryActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.Expert;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Points, rewards and referrals: refer a service, the points corner (its detail and transfer), transactions, add a UPI
 * id or a bank account, scan a product or referral code (a dealer's product check), a buyer's payout, credit notes,
 * referral incentives (referring a user) and my referral QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {
    /**
     * Runs once before any test, so the backend and its log are shared by all tests in the class;
     * the marks keep each test's checks to its own requests.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    /** Logs in (a new partner picks the first profession); returns the server log's length before it. */
    static int logIn(String mobile) throws Exception {
        // Taken before the login, so a later requestSince(mark, ...) also matches the login's own
        // requests but ignores those of earlier tests.
        int mark = StubBackend.log().length();
        Jobs.logIn(mobile, true);
        return mark;
    }

    /** The office address screen saves the place that the partner picked on its map (as the map screen hands it on). */
    static void saveOfficeAddress(int mark, String city, long pinCode) {
        // The address stands in for the place handed on by the map screen, passed as the "Address"
        // extra together with the addressNew flag.
        Address picked = new Address();
        picked.setCity(city);
        picked.setPinCode(pinCode);
        OfficeAddressNewActivity office = Jobs.launch(OfficeAddressNewActivity.class,
                new Intent().putExtra("Address", picked).putExtra("addressNew", true));
        // Runs the tasks the screen posted on launch, so its fields are filled before the test
        // types into them.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) office.findViewById(R.id.house_plot_value)).setText("Shop 2");
        ((TextView) office.findViewById(R.id.city_district_value)).setText("Market Road");
        office.findViewById(R.id.save_button).performClick();
        // Checks that the save reached the backend as a POST answered with 200, looking only at
        // log entries after the mark.
        StubBackend.requestSince(mark, "POST ms-api.partner-portal.example/partnerProfile/architect/officeAddress -> 200");
    }

    @Test
    public void pointsCornerShowsTheCardsPointsByKindAndTheTechnicalAssistantOfTheOfficesArea() throws Exception {
        int mark = logIn("9000000601");
        saveOfficeAddress(mark, "Sampletown", 400001L);
        // The scans below wait until the office pincode is stored in the preferences, so the
        // points corner can find the office's area.
        Jobs.until(() -> SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null, 10);
        // The existing note gives 30 + 25 + 60 = 115 points, the total checked on the BPD row
        // below.
        for (String code : new String[] {"P10000000033", "P10000000066", "P10000000058"}) { // tile adhesive 30 points, cement 25, ready-mix concrete 60
            scan(Jobs.launch(QrScannerActivity.class, new Intent()), code);
            // Each result dialog is dismissed so that the next scan's scanResult waits for its own
            // dialog and does not read the previous one, which would still be showing.
            ShadowDialog.getLatestDialog().dismiss();
        }
        UTCLCornerMainActivity corner = Jobs.launch(UTCLCornerMainActivity.class, new Intent());
        StubBackend.requestSince(mark, "/v1/claimSummaryMob -> 200");
        StubBackend.requestSince(mark, "/doservice -> 200");
        // The CLP id text starts with a space, hence the " CLP" prefix; its filling marks that the
        // corner has loaded.
        Jobs.until(() -> corner.clpId.getText().toString().startsWith(" CLP"), 30);
        assertEquals("25", corner.cementPoints.getText().toString());
        assertEquals("60", corner.rmcPoints.getText().toString());
        Jobs.until(() -> "115".equals(corner.bpdPoints.getText().toString()), 30); // every code claimed, as the claim summary counts
        // The id is the stored user id padded to eight digits, e.g. user id 42 gives "
        // CLP00000042".
        assertEquals(String.format(" CLP%08d", SharedPreferencesHelper.getInstance().getUserId()), corner.clpId.getText().toString());
        // Waits for both the name and the layout being shown, since the assistant's details come
        // from a separate reply after the office's area is known.
        Jobs.until(() -> "R. Example".equals(corner.ttsmNameText.getText().toString()) && corner.ttsmDetailsLayout.isShown(), 30);
        assertEquals("+91 9000000501", corner.ttsmMobileText.getText().toString());
        // rows and products are parallel arrays: the row clicked at index k must show the product
        // at index k.
        int[] rows = {R.id.cement_lr, R.id.rmc_lr};
        String[] products = {"Cement PPC 50 kg", "Ready-mix concrete M25 1 m3"};
        for (int k = 0; k < 2; k++) { // each kind's detail: its claims in the months shown, a row each
            corner.findViewById(rows[k]).performClick();
            // The detail screen is launched with the intent the corner started when its row was
            // clicked, so it gets the extras the corner passes.
            UTCLPointsDataActivity detail = Jobs.launch(UTCLPointsDataActivity.class, Jobs.started(corner, UTCLPointsDataActivity.class));
            Jobs.until(() -> detail.recyclerView.findViewHolderForAdapterPosition(0) != null, 30);
            assertEquals(products[k], ((TextView) detail.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.utcl_name)).getText().toString());
            // One row each, since only one code of each of these kinds was scanned.
            assertEquals(1, detail.recyclerView.getAdapter().getItemCount());
        }
    }

    @Test
    public void aBankAccountIsAddedWithTheBankAndBranchOfItsIfscCodeAndAnUnknownCodeIsRefused() throws Exception {
        int mark = logIn("9000000612");
        UtecCornerTransactionMethodActivity methods = Jobs.launch(UtecCornerTransactionMethodActivity.class, new Intent());
        Jobs.until(() -> methods.addBankView.isShown(), 30);
        methods.addBankView.performClick();
        // The first add-bank screen gets an IFSC code that the backend does not know.
        UtecCornerAddBankActivity unknown = Jobs.launch(UtecCornerAddBankActivity.class, Jobs.started(methods, UtecCornerAddBankActivity.class));
        unknown.nameField.setText("Asha K");
        unknown.ifscField.setText("HDFC0009999");
        unknown.verifyButton.performClick();
        // The toast text is read from the toast view's text field and is compared exactly,
        // including the unknown code.
        Jobs.until(() -> ShadowToast.getLatestToast() != null && "No bank branch has the IFSC code HDFC0009999"
                .equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString()), 30);
        // A refused code must keep the account-number step hidden.
        assertFalse(unknown.accountCard.isShown());
        // The known code goes through the helper, which opens a new payout-methods screen and
        // completes the whole add and verify flow.
        UtecCornerAddBankActivity bank = addBankAccount(mark, "SBIN0000300", "12345678901");
        assertEquals("State Bank of India", bank.bankNameText.getText().toString());
        assertEquals("Mumbai Main branch, Horniman Circle, Mumbai 400001", bank.bankAddressText.getText().toString());
        UtecCornerBPDPointsActivity points = bpdPoints(); // the points screen's edit entry opens the payout methods
        // hasBankDetails is set once the points screen has loaded the kept account; the edit entry
        // is clicked only after that.
        Jobs.until(() -> points.hasBankDetails && points.editAccountView.isShown(), 30);
        points.editAccountView.performClick();
        UtecCornerTransactionMethodActivity listed = Jobs.launch(UtecCornerTransactionMethodActivity.class, Jobs.started(points, UtecCornerTransactionMethodActivity.class));
        Jobs.until(() -> listed.bankInfoView.isShown() && listed.bankNameText.length() > 0, 30);
        assertEquals("State Bank of India", listed.bankNameText.getText().toString());
        // The account line joins the holder's name and the account number as "name | Acc no
        // number".
        assertEquals("Asha K | Acc no 12345678901", listed.bankAccountText.getText().toString());
        // With a bank account kept, neither the UPI add entry nor the UPI panel may show.
        assertFalse(listed.addUpiView.isShown() || listed.upiInfoView.isShown()); // only the bank's panel
    }

    /**
     * From the payout methods, the partner (Asha K) adds a bank account: the IFSC code's bank and branch show and open
     * the account number's step, whose account is then verified. Returns the add-bank screen.
     */
    static UtecCornerAddBankActivity addBankAccount(int mark, String ifsc, String account) {
        // Opens a new payout-methods screen rather than reusing a caller's, so it can be called
        // after any other screen.
        UtecCornerTransactionMethodActivity methods = Jobs.launch(UtecCornerTransactionMethodActivity.class, new Intent());
        Jobs.until(() -> methods.addBankView.isShown(), 30);
        methods.addBankView.performClick();
        UtecCornerAddBankActivity bank = Jobs.launch(UtecCornerAddBankActivity.class, Jobs.started(methods, UtecCornerAddBankActivity.class));
        bank.nameField.setText("Asha K");
        bank.ifscField.setText(ifsc);
        // The first press checks the IFSC code; the account card and bank name then appear, and
        // only after that are the account fields filled.
        bank.verifyButton.performClick();
        Jobs.until(() -> bank.accountCard.isShown() && bank.bankNameText.length() > 0, 30);
        bank.accountNumberField.setText(account);
        bank.confirmAccountField.setText(account);
        // The second press, with both account fields matching, starts the verify screen rather
        // than checking the IFSC code again.
        bank.verifyButton.performClick();
        UtecCornerVerifyAccountyActivity verify = Jobs.launch(UtecCornerVerifyAccountyActivity.class, Jobs.started(bank, UtecCornerVerifyAccountyActivity.class));
        StubBackend.requestSince(mark, "/v1/verify-bank-account -> 200");
        // Verification ends by returning to the payout-methods screen; the add-bank screen is
        // returned so callers can read its bank name and address.
        Jobs.started(verify, UtecCornerTransactionMethodActivity.class);
        return bank;
    }

    @Test
    public void claimablePointsAreTransferredToTheAccountKeptAndTheRedeemedAmountThenOpensTheHistory() throws Exception {
        int mark = logIn("9000000613");
        scan(Jobs.launch(QrScannerActivity.class, new Intent()), "P10000000082"); // cement, 30 points
        ShadowDialog.getLatestDialog().dismiss();
        // Runs two of ProfileJobsTest's tests on new instances, as steps of this test, under the
        // partner logged in here.
        new ProfileJobsTest().aadhaarIsVerifiedWithItsOtp(); // eKYC: the Aadhaar and the PAN
        new ProfileJobsTest().panImageIsUploadedAndSaved();
        addBankAccount(mark, "HDFC0001234", "50100012345678");
        UtecCornerBPDPointsActivity points = bpdPoints();
        // Claim is pressed only when all three preconditions hold: points to claim, a bank
        // account, and the eKYC status the screen expects.
        Jobs.until(() -> points.canClaim && points.hasBankDetails && points.eKycStatus == 100, 30);
        points.claimButton.performClick();
        UtecCornerTransferMoneyAccountyActivity transfer = Jobs.launch(UtecCornerTransferMoneyAccountyActivity.class,
                Jobs.started(points, UtecCornerTransferMoneyAccountyActivity.class));
        // The dialog is built after the transfer reply, so the test waits for it to be non-null
        // and showing before reading it.
        Jobs.until(() -> transfer.transactionDialog != null && transfer.transactionDialog.isShowing(), 30);
        Dialog done = transfer.transactionDialog;
        assertEquals("Rs 30", ((TextView) done.findViewById(R.id.tv_Rupees)).getText().toString());
        // The bank name shown is the one the backend gives for the IFSC code used in
        // addBankAccount, next to the account number entered there.
        assertEquals("HDFC Bank | Acc no 50100012345678", ((TextView) done.findViewById(R.id.tv_bank_Name_Account_No)).getText().toString());
        // This scan's dialog is not dismissed; the points screen is launched straight after.
        scan(Jobs.launch(QrScannerActivity.class, new Intent()), "P10000000108"); // 25 points more to claim
        UtecCornerBPDPointsActivity again = bpdPoints();
        // The redeemed amount becomes clickable only once the screen has loaded the totals;
        // waiting on it avoids reading empty texts.
        Jobs.until(() -> again.redeemedAmountText.isEnabled(), 30);
        // The redeemed total is the 30 transferred, with the rupee sign and a trailing space; the
        // 25 newly scanned points show as claimable instead.
        assertEquals("\u20B9 30 ", again.redeemedAmountText.getText().toString());
        assertEquals("25 " + again.getString(R.string.points) + " i.e.", again.claimPointsText.getText().toString());
        Jobs.until(() -> again.pointsList.size() == 2, 30); // the earned list: both claims, newest first
        // Row 0 is the newer code, still pending conversion; row 1 is the older code, whose money
        // was transferred.
        String[] codes = {"P10000000108", "P10000000082"}, states = {again.getString(R.string.conversion_pending), again.getString(R.string.money_transfered)};
        for (int k = 0; k < 2; k++) {
            // A copy of k is taken because a lambda can only capture an effectively final local,
            // and k changes on each pass.
            int row = k;
            // Scrolling first makes the row's view holder exist; findViewHolderForAdapterPosition
            // returns null for rows that are not laid out.
            again.pointsRecyclerView.scrollToPosition(row);
            Jobs.until(() -> again.pointsRecyclerView.findViewHolderForAdapterPosition(row) != null, 30);
            View earned = again.pointsRecyclerView.findViewHolderForAdapterPosition(k).itemView;
            assertEquals(again.getString(R.string.code) + " : " + codes[k], ((TextView) earned.findViewById(R.id.tv_product_Code)).getText().toString());
            assertEquals(states[k], ((TextView) earned.findViewById(R.id.tv_transfer_Status)).getText().toString()); // the older one was transferred
        }
        again.redeemedAmountText.performClick();
        UtecCornerBPDTransactionHistoryActivity history = Jobs.launch(UtecCornerBPDTransactionHistoryActivity.class,
                Jobs.started(again, UtecCornerBPDTransactionHistoryActivity.class));
        // The history's total is the redeemed 30, passed on by the points screen when its amount
        // was clicked.
        assertEquals("\u20B9 30", ((TextView) history.findViewById(R.id.tv_total_Point)).getText().toString());
        Jobs.until(() -> history.recyclerView.getAdapter().getItemCount() == 3, 30); // the two claims and the transfer
        history.recyclerView.scrollToPosition(1);
        Jobs.until(() -> history.recyclerView.findViewHolderForAdapterPosition(1) != null, 30);
        // Position 1 lies between the newer claim at 0 and the older claim at 2, which matches the
        // transfer having happened between the two scans.
        View transferred = history.recyclerView.findViewHolderForAdapterPosition(1).itemView; // before the newer claim
        assertEquals(again.getString(R.string.bank_account) + " : HDFC Bank 50100012345678",
                ((TextView) transferred.findViewById(R.id.tv_payment_Method)).getText().toString());
    }

    /** The BPD points screen, from the points corner's BPD row. */
    static UtecCornerBPDPointsActivity bpdPoints() {
        // A new corner screen is launched each time, so the BPD screen it opens reads fresh
        // totals.
        UTCLCornerMainActivity corner = Jobs.launch(UTCLCornerMainActivity.class, new Intent());
        corner.findViewById(R.id.bpd_purchase_lr).performClick();
        return Jobs.launch(UtecCornerBPDPointsActivity.class, Jobs.started(corner, UtecCornerBPDPointsActivity.class));
    }

    @Test
    public void transactionHistoryListsThePointsClaimed() throws Exception {
        int mark = logIn("9000000602");
        scan(Jobs.launch(QrScannerActivity.class, new Intent()), "P10000000041");
        Intent intent = new Intent();
        // The total is passed as a string extra; the screen shows it without a backend call, so it
        // is asserted at once, while the list below is waited for.
        intent.putExtra("BPD_Points", "50");
        UtecCornerBPDTransactionHistoryActivity history = Jobs.launch(UtecCornerBPDTransactionHistoryActivity.class, intent);
        assertEquals("\u20B9 50", ((TextView) history.findViewById(R.id.tv_total_Point)).getText().toString());
        StubBackend.requestSince(mark, "/v1/transaction-list -> 200");
        Jobs.until(() -> history.recyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        View claim = history.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Waterproofing 20 l", ((TextView) claim.findViewById(R.id.tv_user_Name)).getText().toString());
        // The claim's amount is shown in rupees as "Rs 50", equal to the points claimed.
        assertEquals("Rs 50", ((TextView) claim.findViewById(R.id.tv_product_Rupees)).getText().toString());
        assertEquals(1, history.recyclerView.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h2000dp") // the four professions show at once
    public void creditNotesShowTheDealersOwnPayoutPendingUntilItsNote() throws Exception {
        // A new dealer enters a product code and pays it out to a new buyer; the search screen is
        // kept because it starts the credit notes screen.
        BuyerDetailsSearchActivity search = payOutToANewBuyer(dealerEnters("9000000603", "P10000000074"), "9876500603");
        // Closing the payout dialog leads the search screen to start the credit notes screen,
        // whose intent is launched next.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        CreditNotesActivity notes = Jobs.launch(CreditNotesActivity.class, Jobs.started(search, CreditNotesActivity.class));
        // The month-and-year picker is expected to hold twelve options.
        assertEquals(12, notes.monthYearOptions.size());
        // The amount is shown as a decimal, hence "30.0", and it is waited for because it comes
        // from a backend reply.
        Jobs.until(() -> notes.pendingPayoutAmountView.getText().toString().equals("\u20B9 30.0"), 30); // the tile adhesive paid out
        notes.pendingPayoutCard.performClick();
        CreditNoteDetailsActivity pending = Jobs.launch(CreditNoteDetailsActivity.class, Jobs.started(notes, CreditNoteDetailsActivity.class));
        Jobs.until(() -> pending.recyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        View claim = pending.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi Kumar", ((TextView) claim.findViewById(R.id.cnDetail_tv_name)).getText().toString());
        assertEquals("Tile adhesive 20 kg", ((TextView) claim.findViewById(R.id.cnDetail_tv_category)).getText().toString());
        assertEquals("9876500603", ((TextView) claim.findViewById(R.id.cnDetail_tv_mobile)).getText().toString());
        // A single pending claim, the payout just made.
        assertEquals(1, pending.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aUpiIdAddedAndVerifiedIsListedAsThePayoutMethodUntilItIsReplaced() throws Exception {
        int mark = logIn("9000000604");
        UtecCornerTransactionMethodActivity methods = Jobs.launch(UtecCornerTransactionMethodActivity.class, new Intent());
        // A new partner has no UPI id kept, so the add entry shows and the UPI panel does not.
        Jobs.until(() -> methods.addUpiView.isShown() && !methods.upiInfoView.isShown(), 30); // none kept yet
        methods.addUpiView.performClick();
        UtecCornerAddUPIActivity upi = Jobs.launch(UtecCornerAddUPIActivity.class, Jobs.started(methods, UtecCornerAddUPIActivity.class));
        upi.nameEditText.setText("Asha K");
        // A value without an '@' leaves verify disabled; the full UPI id below enables it.
        upi.ifscEditText.setText("asha");
        assertFalse(upi.verifyButton.isEnabled());
        upi.ifscEditText.setText("asha.k@okbank");
        assertTrue(upi.verifyButton.isEnabled());
        upi.verifyButton.performClick();
        UtecCornerVerifyAccountyActivity verify = Jobs.launch(UtecCornerVerifyAccountyActivity.class, Jobs.started(upi, UtecCornerVerifyAccountyActivity.class));
        StubBackend.requestSince(mark, "/v1/verify-bank-account -> 200");
        // The verify screen returns to the payout-methods screen; that returned screen is the one
        // checked below.
        UtecCornerTransactionMethodActivity back = Jobs.launch(UtecCornerTransactionMethodActivity.class, Jobs.started(verify, UtecCornerTransactionMethodActivity.class));
        Jobs.until(() -> back.upiInfoView.isShown() && back.upiIdText.length() > 0, 30); // the view shows from the start
        assertEquals("asha.k@okbank", back.upiIdText.getText().toString());
        assertEquals("Asha K", back.upiNameText.getText().toString());
        // With a UPI id kept, the add entries for UPI and bank and the bank panel all stay hidden.
        assertFalse(back.addUpiView.isShown() || back.addBankView.isShown() || back.bankInfoView.isShown()); // only the UPI's panel
        back.updateDetailsButton.performClick(); // the UPI id kept is removed, to add another
        StubBackend.requestSince(mark, "/v1/delete-transaction-method -> 200");
        // After the delete, both add entries show again and the UPI panel is hidden.
        Jobs.until(() -> back.addUpiView.isShown() && back.addBankView.isShown() && !back.upiInfoView.isShown(), 30);
    }

    @Test
    public void buyerSearchLooksUpTheTypedMobileNumber() throws Exception {
        int mark = logIn("9000000605");
        BuyerDetailsSearchActivity search = Jobs.launch(BuyerDetailsSearchActivity.class, new Intent());
        // Typing the number triggers the lookup; no button is pressed.
        search.mobileInput.setText("9000000605");
        StubBackend.requestSince(mark, "/v1/fetchPartnerDetails -> 200");
        // The adapter is set only after the reply, so it is checked for null before the first row
        // is asked for.
        Jobs.until(() -> search.buyerListView.getAdapter() != null && search.buyerListView.findViewHolderForAdapterPosition(0) != null, 30);
        assertEquals("9000000605", ((TextView) search.buyerListView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mobile_number)).getText().toString());
        search.mobileInput.setText("9876543210"); // nobody: the form for a new buyer
        Jobs.until(() -> search.newUserLayout.isShown(), 30);
    }

    @Test
    public void referralQrShowsTheLinkAsACodeAndCloses() {
        // No login is needed: the screen draws its code from the link and role extras alone.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("link", "https://example.invalid/r/ABC123");
        intent.putExtra("role", "IHB");
        ReferralNewQrActivity qr = Jobs.launch(ReferralNewQrActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        // The heading is the text for the IHB role passed in the extras.
        assertEquals(qr.getString(R.string.qr_just_text_ihb), qr.binding.justQrHeading.getText().toString());
        BitmapDrawable code = (BitmapDrawable) qr.binding.qrCodeImage.getDrawable();
        assertNotNull(code);
        // A drawable whose bitmap has a width shows that the link was turned into an image.
        assertTrue(code.getBitmap().getWidth() > 0);
        qr.binding.closeButton.performClick();
        assertTrue(qr.isFinishing());
    }

    @Test
    public void referralKnowMoreListsTheIncentivesOfTheProgramme() throws Exception {
        int mark = logIn("9000000607");
        ReferralKnowMoreActivity more = Jobs.launch(ReferralKnowMoreActivity.class, new Intent());
        StubBackend.requestSince(mark, "/referralService/getIncentiveData -> 200");
        RecyclerView list = more.incentivesRecycler;
        Jobs.until(() -> list.findViewHolderForAdapterPosition(0) != null, 10);
        assertEquals("Home builder joins",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.incentive_name)).getText().toString());
        // totalCount is compared with the incentives the backend returned; only the first row is
        // checked by name.
        assertEquals(3, more.totalCount);
    }

    /** The extras the referral landing screen hands on to the refer screens. */
    private static Intent referral() {
        // share_link is set on the result and also passed as "link", so screens that read either
        // get the same value.
        AnalyticsResult result = new AnalyticsResult();
        result.share_link = "https://links.partner-app.example/r/ASHA4821";
        Intent intent = new Intent();
        intent.putExtra("link", result.share_link);
        intent.putExtra("result", result);
        intent.putExtra("role", "IHB");
        return intent;
    }

    @Test
    public void aHomeBuilderInvitedFromTheReferCardIsCountedAndListed() throws Exception {
        ReferralNewLandingActivity landing = ShareJobsTest.referralLanding("9000000610", R.id.card_refer_home_builder);
        // The mark is taken after the landing screen is reached, so only the invite's requests are
        // matched.
        int mark = StubBackend.log().length();
        landing.findViewById(R.id.user_referral_l1).performClick();
        UserReferralActivity refer = Jobs.launch(UserReferralActivity.class, Jobs.started(landing, UserReferralActivity.class));
        refer.binding.D.setText("Meena Rao");
        refer.binding.F.setText("9876543210");
        refer.findViewById(R.id.send_invite).performClick();
        Intent qr = Jobs.started(refer, ReferralNewQrActivity.class);
        // The QR screen must get the same link that the landing screen holds.
        assertEquals(landing.link, qr.getStringExtra("link"));
        StubBackend.requestSince(mark, "/referralService/sendUserReferral -> 200");

        ReferralandRewardsActivity rewards = Jobs.launch(ReferralandRewardsActivity.class, new Intent()); // as My account opens it
        // "0/1" reads as completed out of sent; the single invite has not completed.
        Jobs.until(() -> "0/1".equals(rewards.totalSuccessfulReferrals.getText().toString()), 30); // none completed of the one sent
        rewards.findViewById(R.id.sucsessfull_referrals_layout).performClick(); // a profile not sent for approval yet: asked to complete it
        // The dialog's complete-profile button shows that the partner is asked to finish the
        // profile before seeing successful referrals.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_complete_profile_now));
        MyReferralsActivity mine = Jobs.launch(MyReferralsActivity.class, new Intent());
        Jobs.until(() -> mine.referralsRecyclerView.findViewHolderForAdapterPosition(0) != null, 30);
        View row = mine.referralsRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Meena Rao", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The pending count is 1 for the single invite sent by this partner.
        assertEquals("1", mine.pendingReferralsText.getText().toString());
    }

    @Test
    @Config(qualifiers = "h2000dp") // the form is long: its services list shows below the fold
    public void referringAServiceAsksForTheOfficeAddressThenRefersTheServiceAvailableThere() throws Exception {
        int mark = logIn("9000000606");
        Intent intent = referral();
        AnalyticsResult result = (AnalyticsResult) intent.getSerializableExtra("result");
        RefernewActivity refer = Jobs.launch(RefernewActivity.class, intent);
        // With no office address saved, the screen shows the update-location view instead of the
        // services list.
        Jobs.until(() -> refer.binding.updateLocationView.getVisibility() == View.VISIBLE, 30);
        refer.findViewById(R.id.update_location).performClick();
        Jobs.started(refer, OfficeAddressNewActivity.class);
        // The office address is saved through a new office screen, the same way the
        // update-location press leads there.
        saveOfficeAddress(mark, "Sampletown", 400001L);

        // The screen is launched again with the same extras so that it reads the newly saved
        // address and lists the services there.
        RefernewActivity again = Jobs.launch(RefernewActivity.class, intent);
        RecyclerView services = again.servicesRecyclerView;
        // The row is clicked only once it has a click listener; a click before that would do
        // nothing.
        Jobs.until(() -> services.findViewHolderForAdapterPosition(0) != null && services.findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners(), 30);
        services.findViewHolderForAdapterPosition(0).itemView.performClick();
        again.binding.name.setText("Ravi Kumar");
        again.binding.phoneNumber.setText("9876543210");
        again.findViewById(R.id.send_invite).performClick();
        // A sent service referral opens the referral points details screen.
        Jobs.started(again, ReferralPointsDetailsActivity.class);
        StubBackend.requestSince(mark, "/v1/refer-service -> 200");
    }

    @Test
    public void scanningAProductCodeClaimsItsPointsOnlyOnce() throws Exception {
        int mark = logIn("9000000608");
        QrScannerActivity scanner = Jobs.launch(QrScannerActivity.class, new Intent());
        scan(scanner, "P10000000017");
        StubBackend.requestSince(mark, "/v1/rewards/claim -> 200");
        // The success text is filled with the 25 points this code is worth.
        assertEquals(scanner.getString(R.string.bpd_points_added_successfully, 25), scanResult());
        ShadowDialog.getLatestDialog().dismiss();
        // The preview is restarted before the same code is fed again; the second result must be
        // the already-claimed text, not a second claim.
        scanner.codeScanner.startPreview();
        scanner.codeScanner.decodeFrame(frame("P10000000017"));
        assertEquals(scanner.getString(R.string.bpd_points_you_have_already_claimed), scanResult());
    }

    /** The scanner's camera sees the product code's QR code (the user allows the camera). */
    static void scan(QrScannerActivity scanner, String text) throws Exception {
        // The camera permission is granted on the shadow application and also reported to the
        // screen's permission callback, so the scanner goes ahead as if the user allowed it.
        shadowOf(scanner.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanner.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The frame is decoded directly, with no camera, from a QR image made from the text.
        scanner.codeScanner.decodeFrame(frame(text));
        // The result text is discarded; the call only waits until the result dialog shows, so
        // callers can read it or dismiss it.
        scanResult();
    }

    private static Bitmap frame(String text) throws Exception {
        // ZXing encodes the text into a 200 by 200 module matrix, the same size as the bitmap, so
        // each matrix cell maps to one pixel.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Set cells are drawn black and the rest white, giving the contrast the scanner's
                // decoder reads.
                frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return frame;
    }

    @Test
    public void aReferralCodeOnTheScannerOpensTheReferrersProfileAndAnUnknownOneIsRefused() throws Exception {
        logIn("9000000609");
        QrScannerActivity scanner = Jobs.launch(QrScannerActivity.class, new Intent());
        scanner.findViewById(R.id.enter_code).performClick();
        // A code the backend does not know must bring the invalid-code toast and open no profile.
        scanner.binding.codeEditText.setText("NOPE1234");
        scanner.findViewById(R.id.verify_code).performClick();
        Jobs.until(() -> ShadowToast.getLatestToast() != null && scanner.getString(R.string.invalid_referral_code)
                .equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString()), 30);
        scanner.binding.codeEditText.setText("ASHA4821");
        scanner.findViewById(R.id.verify_code).performClick();
        Intent profile = Jobs.started(scanner, ExpertDetailsActivity.class);
        // The expert passed on as the "EXPERT" extra comes from the code lookup and is read before
        // its screen loads.
        assertEquals("A. Sample", ((Expert) profile.getSerializableExtra("EXPERT")).getName());
        ExpertDetailsActivity details = Jobs.launch(ExpertDetailsActivity.class, profile); // the profile loads the expert's details
        // expertDetail is filled from a further backend call after launch, so it is waited for
        // before its phone is read.
        Jobs.until(() -> details.expertDetail != null, 30);
        assertEquals("9000000301", details.expertDetail.getPhone());
    }

    @Test
    @Config(qualifiers = "h2000dp") // the four professions show at once
    public void aDealerEnteringAProductCodeSeesItNamedThenPaysItOutToANewBuyer() throws Exception {
        BPDRewardActivity reward = dealerEnters("9000000611", "P10000000025");
        assertEquals("Wall putty 40 kg", reward.productNameText.getText().toString());
        assertEquals("Putty", reward.categoryText.getText().toString());
        // The reward screen shows the code's product, category and points from the backend's
        // product check.
        assertEquals("40", reward.pointsText.getText().toString());
        payOutToANewBuyer(reward, "9876500611");
        View paid = ShadowDialog.getLatestDialog().findViewById(R.id.points_with_amount);
        // The payout text starts with the rupee amount and ends with the same figure in points,
        // e.g. "₹ 40 … = 40 points".
        assertTrue(((TextView) paid).getText().toString().startsWith("\u20B9 40 "));
        assertTrue(((TextView) paid).getText().toString().endsWith("= 40 " + reward.getString(R.string.points_new)));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the four professions show at once
    public void aCodeThatAPartnerClaimedIsRefusedAsClaimedOnADealersScanner() throws Exception {
        logIn("9000000614");
        // The code is first claimed by a partner on another mobile number, so the dealer below
        // meets a code that is already claimed.
        scan(Jobs.launch(QrScannerActivity.class, new Intent()), "P10000000090");
        QrScannerActivity scanner = dealerEntersOnTheScanner("9000000615", "P10000000090");
        // The dialog must carry the message view, so that any other dialog still showing is not
        // read by mistake.
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null, 30);
        assertEquals(scanner.getString(R.string.already_code_scanned),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
    }

    /**
     * A new dealer (a material provider; the screen tall enough for the four professions) enters a product code on
     * the scanner, which opens its reward screen.
     */
    static BPDRewardActivity dealerEnters(String mobile, String code) throws Exception {
        // The code entered on the scanner leads it to start the reward screen, whose intent is
        // launched here.
        QrScannerActivity scanner = dealerEntersOnTheScanner(mobile, code);
        return Jobs.launch(BPDRewardActivity.class, Jobs.started(scanner, BPDRewardActivity.class));
    }

    /** A new dealer enters a product code on the scanner; returns the scanner. */
    static QrScannerActivity dealerEntersOnTheScanner(String mobile, String code) throws Exception {
        // Logging in with false gives the intent that opens the profession picker, so the
        // profession is chosen here and not left to the login.
        SelectProfessionActivity profession = Jobs.launch(SelectProfessionActivity.class, Jobs.logIn(mobile, false));
        RecyclerView professions = profession.findViewById(R.id.rvProfession);
        // Position 3, the fourth profession, gets a view holder only when the screen is tall
        // enough, hence the tall-screen config on the tests that use this.
        Jobs.until(() -> professions.findViewHolderForAdapterPosition(3) != null, 30);
        professions.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.llTop).performClick(); // material provider
        profession.findViewById(R.id.btnNext).performClick();
        // The confirmation dialog's proceed button completes the profession choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed_linear).performClick();
        Jobs.started(profession, null);
        QrScannerActivity scanner = Jobs.launch(QrScannerActivity.class, new Intent());
        scanner.findViewById(R.id.enter_code).performClick();
        scanner.binding.codeEditText.setText(code);
        // The code is typed and verified rather than scanned, which is the dealer's way in.
        scanner.findViewById(R.id.verify_code).performClick();
        return scanner;
    }

    /**
     * From the reward screen, the dealer adds the codes to a buyer that is new (a contractor, then the name Ravi Kumar,
     * which Proceed waits for); the payout's dialog shows.
     */
    static BuyerDetailsSearchActivity payOutToANewBuyer(BPDRewardActivity reward, String buyerMobile) {
        reward.findViewById(R.id.btn_add_buyer).performClick();
        ScanBuyerQrOrMobile buyer = Jobs.launch(ScanBuyerQrOrMobile.class, Jobs.started(reward, ScanBuyerQrOrMobile.class));
        buyer.findViewById(R.id.selectSearchBuyer).performClick();
        BuyerDetailsSearchActivity search = Jobs.launch(BuyerDetailsSearchActivity.class, Jobs.started(buyer, BuyerDetailsSearchActivity.class));
        search.mobileInput.setText(buyerMobile);
        // The wait also needs the typed number copied into the new buyer form, which shows that
        // the lookup for this number came back empty.
        Jobs.until(() -> search.newUserLayout.isShown() && buyerMobile.equals(search.mobileNumberView.getText().toString()), 30); // nobody has it: the form for a new buyer
        search.contractorRadio.setChecked(true);
        // Proceed stays disabled until a name is typed, even with the contractor type chosen.
        assertFalse(search.proceedButton.isEnabled()); // no name yet
        search.nameInput.setText("Ravi Kumar");
        assertTrue(search.proceedButton.isEnabled());
        search.proceedButton.performClick();
        // The payout dialog is told apart by its points-with-amount view; callers read or close it
        // afterwards.
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.points_with_amount) != null, 30);
        return search;
    }

    /** The text of the scan result dialog, once it shows. */
    static String scanResult() {
        // Requiring the points text view picks out the scan result dialog, not any other dialog
        // that may be the latest.
        Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.points_text) != null, 30);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.points_text)).getText().toString();
    }
}
