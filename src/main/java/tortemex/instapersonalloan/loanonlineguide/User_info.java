/*
 * Collects applicant details, routes to the detail screen for the chosen loan type, and shows an
 * AdMob interstitial. onCreate builds the interstitial, starts loading it, binds views, and titles
 * the page with Dashboard's "loan" extra. On submit, the label is compared against eight fixed
 * strings to choose a detail activity, which receives the same label. The ad is shown right after
 * navigating if one has finished loading. Closing it triggers a fresh load for the next submit.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class User_info extends AppCompatActivity {

    EditText edt_ui_name, edt_ui_phone, edt_ui_email, edt_ui_pincode, edt_ui_address, edt_ui_income;

    String str_name,str_phone,str_email,str_pincode,str_address,str_income;

    String str_loan;

    Button btn_ui_submit;

    ProgressDialog progressDialog;

    TextView tv_ui_title;

    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    /**
     * Created once per screen in onCreate and reused across submits; only its loaded content is
     * replaced.
     */
    private InterstitialAd mInterstitialAdMob;

    /**
     * Builds the interstitial with the ad unit id from a string resource. Its listener reloads
     * after close, because a shown interstitial must load again before it can show a second time.
     */
    private InterstitialAd createAdmobFullAd()
    {
        InterstitialAd mFullAdAdmob = new InterstitialAd(this);
        mFullAdAdmob.setAdUnitId(getString(R.string.AdMob_InterstitialAd));

        mFullAdAdmob.setAdListener(new AdListener()
        {
            // Loaded and opened need no handling, since readiness is checked through isLoaded when
            // showing.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                loadAdmobAd();
            }
        });

        return mFullAdAdmob;
    }

    /**
     * Uses the field without a null check, so it must run after createAdmobFullAd has assigned it,
     * as onCreate does.
     */
    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing when no ad is ready. For example, a submit pressed before the first load
     * completes just navigates without an ad.
     */
    private void showAdmobInterstitial()
    {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded())
        {
            mInterstitialAdMob.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        // The order matters: the ad object must exist before loadAdmobAd uses it. Loading starts
        // early so an ad may be ready by the first submit.
        mInterstitialAdMob=createAdmobFullAd();
        loadAdmobAd();

        init();

        // Kept in a field because btn_ui_submit routes on this exact value later.
        str_loan = getIntent().getStringExtra("loan");
        tv_ui_title.setText(str_loan);
    }

    private void init()
    {
        edt_ui_name = findViewById(R.id.edt_ui_name);
        edt_ui_phone = findViewById(R.id.edt_ui_phone);
        edt_ui_email = findViewById(R.id.edt_ui_email);
        edt_ui_pincode = findViewById(R.id.edt_ui_pincode);
        edt_ui_address = findViewById(R.id.edt_ui_address);
        edt_ui_income = findViewById(R.id.edt_ui_income);
        btn_ui_submit = findViewById(R.id.btn_ui_submit);
        tv_ui_title = findViewById(R.id.tv_ui_title);
    }

    public void btn_ui_submit(View view)

    {
        // Snapshots all six inputs as plain strings at each submit. Empty inputs give empty
        // strings, not null.
        str_name = edt_ui_name.getText().toString();
        str_phone = edt_ui_phone.getText().toString();
        str_email = edt_ui_email.getText().toString();
        str_pincode = edt_ui_pincode.getText().toString();
        str_address = edt_ui_address.getText().toString();
        str_income = edt_ui_income.getText().toString();

            // Matching is exact, case included, against Dashboard's labels. For example, "Mudra
            // Loan" opens Mortgage_loan. A label matching none of the eight branches starts
            // nothing and shows no ad.
            if (str_loan.equals("Mudra Loan")) {
            Intent i = new Intent(User_info.this, Mortgage_loan.class);
            i.putExtra("loan", str_loan);
            startActivity(i);
            // Called after startActivity, so navigation happens whether or not an ad is ready.
            showAdmobInterstitial();


        } else if (str_loan.equals("Insurance Loan")) {
            Intent i = new Intent(User_info.this, Insurance_loan.class);
            i.putExtra("loan", str_loan);
            startActivity(i);
            showAdmobInterstitial();


        } else if (str_loan.equals("Home Loan")) {
            Intent i = new Intent(User_info.this, Home_loan.class);
            i.putExtra("loan", str_loan);
            startActivity(i);
            showAdmobInterstitial();


        } else if (str_loan.equals("Gold Loan")) {
            Intent i = new Intent(User_info.this, Gold_loan.class);
            i.putExtra("loan", str_loan);
            startActivity(i);
            showAdmobInterstitial();


        } else if (str_loan.equals("Car Loan")) {
            Intent i = new Intent(User_info.this, Car_loan.class);
            i.putExtra("loan", str_loan);
            startActivity(i);
            showAdmobInterstitial();


        } else if (str_loan.equals("Credit card Loan")) {
            Intent i = new Intent(User_info.this, Creditcard_loan.class);
            i.putExtra("loan", str_loan);
            startActivity(i);
            showAdmobInterstitial();


        } else if (str_loan.equals("Education Loan")) {
            Intent i = new Intent(User_info.this, Education_loan.class);
            i.putExtra("loan", str_loan);
            startActivity(i);
            showAdmobInterstitial();


        } else if (str_loan.equals("Business Loan")) {
            // Last branch, reached by the business tile's "Business Loan" label.
            Intent i = new Intent(User_info.this, Business_loan.class);
            i.putExtra("loan", str_loan);
            startActivity(i);
            showAdmobInterstitial();
        }
    }
}
