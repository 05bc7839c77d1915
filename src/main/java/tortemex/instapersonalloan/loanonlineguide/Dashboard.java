/*
 * Acts as the menu of loan types. onCreate binds eight tile layouts, then checks connectivity. If
 * neither mobile data nor Wi-Fi is connected, it shows a dialog that cannot be cancelled and
 * offers only Retry or Exit. Each tile handler passes a fixed label to StartAppInter, which opens
 * User_info with it as the "loan" extra. User_info later picks the detail screen by exact string
 * match, so the labels here and there must stay identical. Pressing back opens Splash2Activity.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.shashank.sony.fancygifdialoglib.FancyGifDialog;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;

import tortemex.instapersonalloan.loanonlineguide.Splashexit.Activity.Splash2Activity;

public class Dashboard extends AppCompatActivity
{

    LinearLayout ll_db_business, ll_db_creditcard, ll_db_mortgage, ll_db_insurance, ll_db_home, ll_db_gold,
            ll_db_vehicle, ll_db_education;

    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        init();


        // Runs after setContentView and init, so the dialog is built over a screen that is already
        // laid out.
        Checkinternet();
    }

    public void Checkinternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Either network may be absent on the device, in which case no info is returned
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A network that exists but is connecting, suspended or disconnected counts as offline.
        // Only the CONNECTED state passes.
        boolean internet = mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED;
        boolean wifi = wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED;

        // Either link being up is enough, and the method returns without building a dialog.
        if (wifi == true || internet == true)
            return;

        // isCancellable(false) means back or an outside tap cannot dismiss it; the user must
        // choose Retry or Exit.
        new FancyGifDialog.Builder(this)
                .setTitle("No Internet Connection")
                .setMessage("Please Check Your Internet Connection")
                .setPositiveBtnText("Retry")
                .setPositiveBtnBackground("#14bdeb")
                .setNegativeBtnText("Exit")
                .setNegativeBtnBackground("#14bdeb")
                .setGifResource(R.drawable.nointer)
                .isCancellable(false)
                .OnPositiveClicked(new FancyGifDialogListener() {
                    @Override
                    public void OnClick() {

                        // Re-runs the whole check. If still offline, it builds another dialog, so
                        // Retry can be pressed repeatedly until a link comes up.
                        Checkinternet();
                    }
                })
                .OnNegativeClicked(new FancyGifDialogListener() {
                    @Override
                    public void OnClick() {
                        // finish closes this screen, and System.exit(0) then ends the whole
                        // process, so nothing left in the back stack survives.
                        finish();
                        System.exit(0);
                    }
                })
                .build();
    }

    @Override
    public void onBackPressed() {
        // Splash2Activity is started before super.onBackPressed finishes this activity, so back
        // leads there instead of to the screen underneath.
        Intent i = new Intent(Dashboard.this, Splash2Activity.class);
        startActivity(i);
        super.onBackPressed();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    private void init() {
        ll_db_mortgage = findViewById(R.id.ll_db_mortgage);
        ll_db_insurance = findViewById(R.id.ll_db_insurance);
        ll_db_home = findViewById(R.id.ll_db_home);
        ll_db_gold = findViewById(R.id.ll_db_gold);
        ll_db_vehicle = findViewById(R.id.ll_db_vehicle);
        ll_db_creditcard = findViewById(R.id.ll_db_creditcard);
        ll_db_education = findViewById(R.id.ll_db_education);
        ll_db_business = findViewById(R.id.ll_db_business);
    }

    /**
     * The mortgage tile sends "Mudra Loan", which User_info maps to Mortgage_loan.
     */
    public void ll_db_mortgage(View view) {
        StartAppInter("Mudra Loan");
    }

    public void ll_db_insurance(View view) {
        StartAppInter("Insurance Loan");
    }

    public void ll_db_home(View view) {
        StartAppInter("Home Loan");
    }

    public void ll_db_gold(View view) {
        StartAppInter("Gold Loan");
    }

    /**
     * The vehicle tile sends "Car Loan", which User_info maps to Car_loan.
     */
    public void ll_db_vehicle(View view) {
        StartAppInter("Car Loan");
    }

    public void ll_db_creditcard(View view) {
        StartAppInter("Credit card Loan");
    }

    public void ll_db_education(View view) {
        StartAppInter("Education Loan");
    }

    public void ll_db_business(View view) {
        StartAppInter("Business Loan");
    }


    /**
     * Every tile funnels through here. The label becomes the "loan" extra that User_info shows as
     * its title and switches on.
     */
    private void StartAppInter(String loan_value)
    {
        Intent i = new Intent(Dashboard.this, User_info.class);
        i.putExtra("loan",loan_value);
        startActivity(i);
    }

}
