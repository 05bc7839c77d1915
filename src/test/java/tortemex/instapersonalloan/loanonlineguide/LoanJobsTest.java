/*
 * Robolectric tests that walk the app's screens one hop at a time: a click makes the current
 * activity queue an Intent, next pops it, and start builds the target activity from that same
 * Intent, so extras and titles are checked as navigation passes them. The LOANS rows drive every
 * per-loan loop, keeping tile, detail class, title view, Apply button and rate resource aligned by
 * index. Dialog and toast checks read Robolectric's latest-shown records, and calculator results
 * appear only after the main looper is advanced. Ad counting relies on the InterstitialAd class
 * given alongside, which loads at once and opens and closes the ad inside show().
 */
package tortemex.instapersonalloan.loanonlineguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import tortemex.instapersonalloan.loanonlineguide.Splashexit.Activity.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class LoanJobsTest {

    /** Each loan: its label, Dashboard tile, detail screen, its title and Apply views, its rate. */
    static final Object[][] LOANS = {
            {"Mudra Loan", R.id.ll_db_mortgage, Mortgage_loan.class, R.id.tv_ml_title, R.id.btn_ml_apply, R.integer.ml_interest},
            {"Insurance Loan", R.id.ll_db_insurance, Insurance_loan.class, R.id.tv_il_title, R.id.btn_il_apply, R.integer.ll_interest},
            {"Home Loan", R.id.ll_db_home, Home_loan.class, R.id.tv_hl_title, R.id.btn_hl_apply, R.integer.hl_interest},
            {"Gold Loan", R.id.ll_db_gold, Gold_loan.class, R.id.tv_gl_title, R.id.btn_gl_apply, R.integer.gl_interest},
            {"Car Loan", R.id.ll_db_vehicle, Car_loan.class, R.id.tv_cl_title, R.id.btn_cl_apply, R.integer.cl_interest},
            {"Credit card Loan", R.id.ll_db_creditcard, Creditcard_loan.class, R.id.tv_ccl_title, R.id.btn_ccl_apply, R.integer.ccl_interest},
            {"Education Loan", R.id.ll_db_education, Education_loan.class, R.id.tv_el_title, R.id.btn_el_apply, R.integer.el_interest},
            {"Business Loan", R.id.ll_db_business, Business_loan.class, R.id.tv_db_title, R.id.btn_bl_apply, R.integer.bl_interest},
    };

    /**
     * setup() drives create, start, postCreate, resume and visible, so views are attached and
     * isShown can be true; passing the Intent popped from the previous screen keeps its extras.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Removes and returns the oldest Intent the activity asked to start; nothing is launched, so
     * the caller starts the target itself, and with no queued Intent this gives null and the
     * following getComponent throws.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Starting from the manifest's launcher Intent proves Dashboard is the entry screen: a
     * different launcher activity fails the cast, and a manifest without one gives a null Intent.
     */
    static Dashboard startFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> screen = Class.forName(launch.getComponent().getClassName());
        return (Dashboard) start(screen.asSubclass(Activity.class), launch);
    }

    /**
     * The url extra is the link the Apply Now test expects on the clipboard; the interest field
     * keeps whatever the screen fills in.
     */
    static Emi_calculator calculator(String loan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Emi_calculator.class);
        return start(Emi_calculator.class, intent.putExtra("loan", loan).putExtra("url", "https://loan.example/apply"));
    }

    static void calculate(Emi_calculator screen, String amount, String tenure) {
        ((EditText) screen.findViewById(R.id.edt_ec_loanamount)).setText(amount);
        ((EditText) screen.findViewById(R.id.edt_ec_tenure)).setText(tenure);
        screen.findViewById(R.id.btn_ec_loanamount).performClick();
    }

    @Test
    public void launcherStartsDashboardWithItsTilesAndNoDialogOnline() throws Exception {
        Dashboard dashboard = startFromLauncher();
        for (Object[] loan : LOANS)
            assertTrue(dashboard.findViewById((int) loan[1]).isShown());
        // No dialog is expected, since Robolectric's default network reads as connected.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineDashboardShowsNoInternetDialogAndRetryChecksAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Mobile and Wi-Fi are both marked disconnected before the Dashboard is created, so either
        // lookup reads as offline.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
            network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        startFromLauncher();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main thread, so the new check has shown its dialog
        // before the asserts; a different, showing dialog proves the retry checked again while
        // still offline.
        shadowOf(getMainLooper()).idle();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOnDashboardOpensTheExitScreen() throws Exception {
        Dashboard dashboard = startFromLauncher();
        dashboard.onBackPressed();
        Intent exit = next(dashboard);
        assertEquals(Splash2Activity.class.getName(), exit.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        assertEquals(Glob.app_name, text(start(Splash2Activity.class, exit), R.id.tv_splash2_name));
    }

    @Test
    public void eachTileOpensUserInfoTitledWithItsLabel() throws Exception {
        Dashboard dashboard = startFromLauncher();
        for (Object[] loan : LOANS) {
            // The same Dashboard serves every row; each click queues exactly one Intent, which
            // next pops before the following tile is clicked.
            dashboard.findViewById((int) loan[1]).performClick();
            Intent intent = next(dashboard);
            assertEquals(User_info.class.getName(), intent.getComponent().getClassName());
            assertEquals(loan[0], text(start(User_info.class, intent), R.id.tv_ui_title));
        }
    }

    @Test
    public void submitOpensEachLabelsDetailScreenAndShowsTheLoadedAd() throws Exception {
        // Index 0 counts opened and 1 counts closed; an array lets the anonymous listener change
        // them.
        final int[] adOpenedClosed = new int[2];
        for (Object[] loan : LOANS) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), User_info.class);
            User_info userInfo = start(User_info.class, intent.putExtra("loan", (String) loan[0]));
            // The ad field is private, so reflection replaces its listener after setup; any
            // onAdLoaded from loading has already gone to the app's own listener, and from here on
            // only this one hears show().
            Field ad = User_info.class.getDeclaredField("mInterstitialAdMob");
            ad.setAccessible(true);
            ((InterstitialAd) ad.get(userInfo)).setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {
                    adOpenedClosed[0]++;
                }

                @Override
                public void onAdClosed() {
                    adOpenedClosed[1]++;
                }
            });
            userInfo.findViewById(R.id.btn_ui_submit).performClick();
            Intent detail = next(userInfo);
            // Each label must lead to its own detail class, and that screen titles itself with the
            // label; Business Loan's title view is tv_db_title.
            assertEquals(((Class<?>) loan[2]).getName(), detail.getComponent().getClassName());
            assertEquals(loan[0], text(start(((Class<?>) loan[2]).asSubclass(Activity.class), detail), (int) loan[3]));
        }
        // One open and one close per label, 8 of each, means submit showed the loaded ad exactly
        // once per screen.
        assertEquals(LOANS.length, adOpenedClosed[0]);
        assertEquals(LOANS.length, adOpenedClosed[1]);
    }

    @Test
    public void applyOpensCalculatorWithLoanUrlAndItsRate() {
        Context context = RuntimeEnvironment.getApplication();
        for (Object[] loan : LOANS) {
            Intent intent = new Intent(context, (Class<?>) loan[2]).putExtra("loan", (String) loan[0]);
            Activity detail = start(((Class<?>) loan[2]).asSubclass(Activity.class), intent);
            detail.findViewById((int) loan[4]).performClick();
            Intent calculator = next(detail);
            assertEquals(Emi_calculator.class.getName(), calculator.getComponent().getClassName());
            assertEquals(loan[0], calculator.getStringExtra("loan"));
            assertTrue(calculator.getStringExtra("url").startsWith("http"));
            // The rate resource is an integer, so String.valueOf gives digits with no decimal
            // point, matching what the calculator puts in its interest field.
            String rate = String.valueOf(context.getResources().getInteger((int) loan[5]));
            assertEquals(rate, text(start(Emi_calculator.class, calculator), R.id.edt_ec_interest));
        }
    }

    @Test
    public void calculateRefusesMissingAndOutOfRangeEntries() {
        // One screen serves every entry; the Business Loan limits asserted below are 50000 to
        // 5000000 for the amount and 12 to 60 months for tenure.
        Emi_calculator screen = calculator("Business Loan");
        String[][] refused = {
                {"", "12", "Enter Amount"},
                {"100000", "", "Enter Tenure"},
                {"49999", "12", "Minimum Amount is 50000.0"},
                {"5000001", "12", "Maximum Amount is 5000000.0"},
                {"100000", "11", "Minimum Tenure is 12 Months"},
                {"100000", "61", "Maximum Tenure is 60 Months"},
        };
        for (String[] entry : refused) {
            // Each refused entry must toast its reason and open no wait dialog; values one past
            // each limit are refused, and the amount limits print as 50000.0, the way Java writes
            // a double.
            calculate(screen, entry[0], entry[1]);
            assertEquals(entry[2], ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
        }
        for (String[] entry : new String[][] {{"", "Enter Interest"}, {".", "Enter a valid number"}}) {
            ((EditText) screen.findViewById(R.id.edt_ec_interest)).setText(entry[0]);
            // With amount and tenure valid, the interest field is checked: empty gives Enter
            // Interest, and a lone dot, which is no number, gives Enter a valid number.
            calculate(screen, "100000", "12");
            assertEquals(entry[1], ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void calculateShowsFlatRateResultsAfterTheWait() {
        Emi_calculator screen = calculator("Business Loan");
        calculate(screen, "100000", "12");
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Straight after the click only the wait dialog shows; the result panel stays INVISIBLE
        // until the delayed step runs.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.ll_ec_calculation).getVisibility());

        // Advancing the main looper two seconds runs the delayed step, which hides the wait dialog
        // and shows the results.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(wait.isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_ec_calculation).getVisibility());
        // Flat rate: 16000.00 interest on 100000 over 12 months is 16% a year, 100000 × 16/100 ×
        // 1; the total of 116000 over 12 months gives 9666.67 a month.
        assertEquals("16000.00", text(screen, R.id.txt_ec_interstamount));
        assertEquals("116000.00", text(screen, R.id.txt_ec_totalpayableamount));
        assertEquals("100000", text(screen, R.id.txt_ec_loanamount));
        assertEquals("9666.67", text(screen, R.id.txt_ec_monthlyemi));

        ((EditText) screen.findViewById(R.id.edt_ec_interest)).setText("10.5");
        // Same screen, new rate: 100000 × 10.5/100 = 10500.00 interest, and 110500 / 12 = 9208.33
        // a month.
        calculate(screen, "100000", "12");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("10500.00", text(screen, R.id.txt_ec_interstamount));
        assertEquals("9208.33", text(screen, R.id.txt_ec_monthlyemi));
    }

    @Test
    public void calculateShowsResultsForACreditCardLoan() {
        Emi_calculator screen = calculator("Credit card Loan");
        calculate(screen, "10000", "12");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_ec_calculation).getVisibility());
        // 10000 over 12 months with 1800.00 interest is 18% flat a year; (10000 + 1800) / 12 =
        // 983.33.
        assertEquals("1800.00", text(screen, R.id.txt_ec_interstamount));
        assertEquals("983.33", text(screen, R.id.txt_ec_monthlyemi));
    }

    @Test
    public void applyNowCopiesTheLinkAndToastsIt() {
        Emi_calculator screen = calculator("Home Loan");
        screen.findViewById(R.id.ec_applynow).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is exactly the url extra given in calculator, and the toast ends with
        // it.
        assertEquals("https://loan.example/apply", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("https://loan.example/apply"));
    }
}
