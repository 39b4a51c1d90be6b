/*
 * Shows a full-screen, scrollable list of FAQ entries, choosing the set from the string extra
 * "ActivityName" in the launching intent. onCreate maps that string to a page number from 0 to 4.
 * It then calls populateFaqs, which appends that page's question and answer strings, read from
 * string resources, to the shared faqs list. Only after that is the list handed to FaqAdapter
 * inside a vertical LinearLayoutManager. The list must be filled before the adapter is built, and
 * nothing here ever clears it. The back button closes the screen with finish().
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.FaqAdapter;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.Faq;

import java.util.ArrayList;
import java.util.List;

public class FaqFullScreenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created empty in the constructor and filled only by populateFaqs, which appends. Each extra
     * call therefore adds another copy of a page's entries after the existing ones.
     */
    public List<Faq> faqs;
    public RecyclerView recyclerView;
    /**
     * Keeps its default of null unless the intent carries a non-null "ActivityName" extra.
     */
    public String activityName;

    /**
     * Wired to this activity as its click listener in onCreate, so taps reach onClick.
     */
    public ImageView backButton;

    public FaqFullScreenActivity() {
        faqs = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because they look views up
        // in it.
        setContentView(R.layout.activity_faq_full_screen);

        // The extra is read twice. The field is assigned only when the first read is non-null.
        if (getIntent().getStringExtra("ActivityName") != null)
            activityName = getIntent().getStringExtra("ActivityName");

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        backButton=findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        // Exact, case-sensitive matches pick the page: "rainHarvest" gives 1, "floorPlan_details"
        // gives 2, "3DElevation_details" gives 3 and "VR_details" gives 4. Any other string gives
        // 0, which lands in populateFaqs' final else branch. For example, "VR_details" gives page
        // 4, so 11 entries are shown.
        if (activityName.equals("rainHarvest")) {
            populateFaqs(1);
        } else if (activityName.equals("floorPlan_details")) {
            populateFaqs(2);
        } else if (activityName.equals("3DElevation_details")) {
            populateFaqs(3);
        } else if (activityName.equals("VR_details")) {
            populateFaqs(4);
        } else {
            populateFaqs(0);
        }

        // The adapter is created after populateFaqs has run, so it receives the list already
        // holding every entry for the chosen page.
        final FaqAdapter adapter = new FaqAdapter(this, faqs);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Asks the adapter to rebind all rows. The list does not change after setAdapter here.
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends one fixed group of Faq objects to faqs. page 1 adds 22, page 2 adds 6, page 3 adds
     * 13 and page 4 adds 11. Any other value, including 0 or a negative number, adds the 25
     * entries of the last branch. Each Faq gets its first argument from an "_a" resource, its
     * second from the matching "_q" resource, and false as its third.
     */
    public final void populateFaqs(int page) {

        if (page == 1) {

            // faqMain uses suffix 1 and each faqK uses suffix K+1. For example, faq21 reads
            // rwh_faq_a22 and rwh_faq_q22.
            Faq faqMain = new Faq(getResources().getString(R.string.rwh_faq_a1), getResources().getString(R.string.rwh_faq_q1), false);
            Faq faq1 = new Faq(getResources().getString(R.string.rwh_faq_a2), getResources().getString(R.string.rwh_faq_q2), false);
            Faq faq2 = new Faq(getResources().getString(R.string.rwh_faq_a3), getResources().getString(R.string.rwh_faq_q3), false);
            Faq faq3 = new Faq(getResources().getString(R.string.rwh_faq_a4), getResources().getString(R.string.rwh_faq_q4), false);
            Faq faq4 = new Faq(getResources().getString(R.string.rwh_faq_a5), getResources().getString(R.string.rwh_faq_q5), false);
            Faq faq5 = new Faq(getResources().getString(R.string.rwh_faq_a6), getResources().getString(R.string.rwh_faq_q6), false);
            Faq faq6 = new Faq(getResources().getString(R.string.rwh_faq_a7), getResources().getString(R.string.rwh_faq_q7), false);
            Faq faq7 = new Faq(getResources().getString(R.string.rwh_faq_a8), getResources().getString(R.string.rwh_faq_q8), false);
            Faq faq8 = new Faq(getResources().getString(R.string.rwh_faq_a9), getResources().getString(R.string.rwh_faq_q9), false);
            Faq faq9 = new Faq(getResources().getString(R.string.rwh_faq_a10), getResources().getString(R.string.rwh_faq_q10), false);
            Faq faq10 = new Faq(getResources().getString(R.string.rwh_faq_a11), getResources().getString(R.string.rwh_faq_q11), false);
            Faq faq11 = new Faq(getResources().getString(R.string.rwh_faq_a12), getResources().getString(R.string.rwh_faq_q12), false);
            Faq faq12 = new Faq(getResources().getString(R.string.rwh_faq_a13), getResources().getString(R.string.rwh_faq_q13), false);
            Faq faq13 = new Faq(getResources().getString(R.string.rwh_faq_a14), getResources().getString(R.string.rwh_faq_q14), false);
            Faq faq14 = new Faq(getResources().getString(R.string.rwh_faq_a15), getResources().getString(R.string.rwh_faq_q15), false);
            Faq faq15 = new Faq(getResources().getString(R.string.rwh_faq_a16), getResources().getString(R.string.rwh_faq_q16), false);
            Faq faq16 = new Faq(getResources().getString(R.string.rwh_faq_a17), getResources().getString(R.string.rwh_faq_q17), false);
            Faq faq17 = new Faq(getResources().getString(R.string.rwh_faq_a18), getResources().getString(R.string.rwh_faq_q18), false);
            Faq faq18 = new Faq(getResources().getString(R.string.rwh_faq_a19), getResources().getString(R.string.rwh_faq_q19), false);
            Faq faq19 = new Faq(getResources().getString(R.string.rwh_faq_a20), getResources().getString(R.string.rwh_faq_q20), false);
            Faq faq20 = new Faq(getResources().getString(R.string.rwh_faq_a21), getResources().getString(R.string.rwh_faq_q21), false);
            Faq faq21 = new Faq(getResources().getString(R.string.rwh_faq_a22), getResources().getString(R.string.rwh_faq_q22), false);

            // List order is insertion order, so the adapter shows entries by ascending resource
            // suffix, from 1 to 22.
            faqs.add(faqMain);
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);
            faqs.add(faq6);
            faqs.add(faq7);
            faqs.add(faq8);
            faqs.add(faq9);
            faqs.add(faq10);
            faqs.add(faq11);
            faqs.add(faq12);
            faqs.add(faq13);
            faqs.add(faq14);
            faqs.add(faq15);
            faqs.add(faq16);
            faqs.add(faq17);
            faqs.add(faq18);
            faqs.add(faq19);
            faqs.add(faq20);
            faqs.add(faq21);

        } else if (page == 2) {

            // This page reads the "_pt" variants, suffixes 1 to 6, and adds them in that order.
            Faq faqMain = new Faq(getResources().getString(R.string.twod_faq_a1_pt), getResources().getString(R.string.twod_faq_q1_pt), false);
            Faq faq1 = new Faq(getResources().getString(R.string.twod_faq_a2_pt), getResources().getString(R.string.twod_faq_q2_pt), false);
            Faq faq2 = new Faq(getResources().getString(R.string.twod_faq_a3_pt), getResources().getString(R.string.twod_faq_q3_pt), false);
            Faq faq3 = new Faq(getResources().getString(R.string.twod_faq_a4_pt), getResources().getString(R.string.twod_faq_q4_pt), false);
            Faq faq4 = new Faq(getResources().getString(R.string.twod_faq_a5_pt), getResources().getString(R.string.twod_faq_q5_pt), false);
            Faq faq5 = new Faq(getResources().getString(R.string.twod_faq_a6_pt), getResources().getString(R.string.twod_faq_q6_pt), false);

            faqs.add(faqMain);
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);

        } else if (page == 3) {

            // Suffixes 1 to 8 go to faqMain through faq7. faq8 through faq12 read suffixes 10
            // through 14.
            Faq faqMain = new Faq(getResources().getString(R.string.threed_faq_a1_pt), getResources().getString(R.string.threed_faq_q1_pt), false);
            Faq faq1 = new Faq(getResources().getString(R.string.threed_faq_a2_pt), getResources().getString(R.string.threed_faq_q2_pt), false);
            Faq faq2 = new Faq(getResources().getString(R.string.threed_faq_a3_pt), getResources().getString(R.string.threed_faq_q3_pt), false);
            Faq faq3 = new Faq(getResources().getString(R.string.threed_faq_a4_pt), getResources().getString(R.string.threed_faq_q4_pt), false);
            Faq faq4 = new Faq(getResources().getString(R.string.threed_faq_a5_pt), getResources().getString(R.string.threed_faq_q5_pt), false);
            Faq faq5 = new Faq(getResources().getString(R.string.threed_faq_a6_pt), getResources().getString(R.string.threed_faq_q6_pt), false);
            Faq faq6 = new Faq(getResources().getString(R.string.threed_faq_a7_pt), getResources().getString(R.string.threed_faq_q7_pt), false);
            Faq faq7 = new Faq(getResources().getString(R.string.threed_faq_a8_pt), getResources().getString(R.string.threed_faq_q8_pt), false);
            Faq faq8 = new Faq(getResources().getString(R.string.threed_faq_a10_pt), getResources().getString(R.string.threed_faq_q10_pt), false);
            Faq faq9 = new Faq(getResources().getString(R.string.threed_faq_a11_pt), getResources().getString(R.string.threed_faq_q11_pt), false);
            Faq faq10 = new Faq(getResources().getString(R.string.threed_faq_a12_pt), getResources().getString(R.string.threed_faq_q12_pt), false);
            Faq faq11 = new Faq(getResources().getString(R.string.threed_faq_a13_pt), getResources().getString(R.string.threed_faq_q13_pt), false);
            Faq faq12 = new Faq(getResources().getString(R.string.threed_faq_a14_pt), getResources().getString(R.string.threed_faq_q14_pt), false);


            // Thirteen entries are appended, in the order of their variable names.
            faqs.add(faqMain);
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);
            faqs.add(faq6);
            faqs.add(faq7);
            faqs.add(faq8);
            faqs.add(faq9);
            faqs.add(faq10);
            faqs.add(faq11);
            faqs.add(faq12);

        } else if (page == 4) {

            // faqMain through faq9 read vr_faq suffixes 1 to 10 in order.
            Faq faqMain = new Faq(getResources().getString(R.string.vr_faq_a1), getResources().getString(R.string.vr_faq_q1), false);
            Faq faq1 = new Faq(getResources().getString(R.string.vr_faq_a2), getResources().getString(R.string.vr_faq_q2), false);
            Faq faq2 = new Faq(getResources().getString(R.string.vr_faq_a3), getResources().getString(R.string.vr_faq_q3), false);
            Faq faq3 = new Faq(getResources().getString(R.string.vr_faq_a4), getResources().getString(R.string.vr_faq_q4), false);
            Faq faq4 = new Faq(getResources().getString(R.string.vr_faq_a5), getResources().getString(R.string.vr_faq_q5), false);
            Faq faq5 = new Faq(getResources().getString(R.string.vr_faq_a6), getResources().getString(R.string.vr_faq_q6), false);
            Faq faq6 = new Faq(getResources().getString(R.string.vr_faq_a7), getResources().getString(R.string.vr_faq_q7), false);
            Faq faq7 = new Faq(getResources().getString(R.string.vr_faq_a8), getResources().getString(R.string.vr_faq_q8), false);
            Faq faq8 = new Faq(getResources().getString(R.string.vr_faq_a9), getResources().getString(R.string.vr_faq_q9), false);
            Faq faq9 = new Faq(getResources().getString(R.string.vr_faq_a10), getResources().getString(R.string.vr_faq_q10), false);
            Faq faq10 = new Faq(getResources().getString(R.string.vr_faq_a11_pt), getResources().getString(R.string.vr_faq_q11), false);

            // Eleven entries are appended, from faqMain to faq10.
            faqs.add(faqMain);
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);
            faqs.add(faq6);
            faqs.add(faq7);
            faqs.add(faq8);
            faqs.add(faq9);
            faqs.add(faq10);

        } else {
            // This branch covers page 0 and every value outside 1 to 4. It reads pc_faq suffixes 1
            // to 25.
            Faq faqMain = new Faq(getResources().getString(R.string.pc_faq_a1), getResources().getString(R.string.pc_faq_q1), false);
            Faq faq1 = new Faq(getResources().getString(R.string.pc_faq_a2), getResources().getString(R.string.pc_faq_q2), false);
            Faq faq2 = new Faq(getResources().getString(R.string.pc_faq_a3), getResources().getString(R.string.pc_faq_q3), false);
            Faq faq3 = new Faq(getResources().getString(R.string.pc_faq_a4), getResources().getString(R.string.pc_faq_q4), false);
            Faq faq4 = new Faq(getResources().getString(R.string.pc_faq_a5), getResources().getString(R.string.pc_faq_q5), false);
            Faq faq5 = new Faq(getResources().getString(R.string.pc_faq_a6), getResources().getString(R.string.pc_faq_q6), false);
            Faq faq6 = new Faq(getResources().getString(R.string.pc_faq_a7), getResources().getString(R.string.pc_faq_q7), false);
            Faq faq7 = new Faq(getResources().getString(R.string.pc_faq_a8), getResources().getString(R.string.pc_faq_q8), false);
            Faq faq8 = new Faq(getResources().getString(R.string.pc_faq_a9), getResources().getString(R.string.pc_faq_q9), false);
            Faq faq9 = new Faq(getResources().getString(R.string.pc_faq_a10), getResources().getString(R.string.pc_faq_q10), false);
            Faq faq10 = new Faq(getResources().getString(R.string.pc_faq_a11), getResources().getString(R.string.pc_faq_q11), false);
            Faq faq11 = new Faq(getResources().getString(R.string.pc_faq_a12), getResources().getString(R.string.pc_faq_q12), false);
            Faq faq12 = new Faq(getResources().getString(R.string.pc_faq_a13), getResources().getString(R.string.pc_faq_q13), false);
            Faq faq13 = new Faq(getResources().getString(R.string.pc_faq_a14), getResources().getString(R.string.pc_faq_q14), false);
            Faq faq14 = new Faq(getResources().getString(R.string.pc_faq_a15), getResources().getString(R.string.pc_faq_q15), false);
            Faq faq15 = new Faq(getResources().getString(R.string.pc_faq_a16), getResources().getString(R.string.pc_faq_q16), false);
            Faq faq16 = new Faq(getResources().getString(R.string.pc_faq_a17), getResources().getString(R.string.pc_faq_q17), false);
            Faq faq17 = new Faq(getResources().getString(R.string.pc_faq_a18), getResources().getString(R.string.pc_faq_q18), false);
            Faq faq18 = new Faq(getResources().getString(R.string.pc_faq_a19), getResources().getString(R.string.pc_faq_q19), false);
            Faq faq19 = new Faq(getResources().getString(R.string.pc_faq_a20), getResources().getString(R.string.pc_faq_q20), false);
            Faq faq20 = new Faq(getResources().getString(R.string.pc_faq_a21), getResources().getString(R.string.pc_faq_q21), false);
            Faq faq21 = new Faq(getResources().getString(R.string.pc_faq_a22), getResources().getString(R.string.pc_faq_q22), false);
            Faq faq22 = new Faq(getResources().getString(R.string.pc_faq_a23), getResources().getString(R.string.pc_faq_q23), false);
            Faq faq23 = new Faq(getResources().getString(R.string.pc_faq_a24), getResources().getString(R.string.pc_faq_q24), false);
            Faq faq24 = new Faq(getResources().getString(R.string.pc_faq_a25), getResources().getString(R.string.pc_faq_q25), false);

            // Twenty-five entries are appended, with faqMain first and faq24 last.
            faqs.add(faqMain);
            faqs.add(faq1);
            faqs.add(faq2);
            faqs.add(faq3);
            faqs.add(faq4);
            faqs.add(faq5);
            faqs.add(faq6);
            faqs.add(faq7);
            faqs.add(faq8);
            faqs.add(faq9);
            faqs.add(faq10);
            faqs.add(faq11);
            faqs.add(faq12);
            faqs.add(faq13);
            faqs.add(faq14);
            faqs.add(faq15);
            faqs.add(faq16);
            faqs.add(faq17);
            faqs.add(faq18);
            faqs.add(faq19);
            faqs.add(faq20);
            faqs.add(faq21);
            faqs.add(faq22);
            faqs.add(faq23);
            faqs.add(faq24);
        }
    }
}
