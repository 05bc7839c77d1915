/*
 * Drives a loan calculator screen. The caller passes a loan name and a link as intent extras. On
 * creation it loads per-loan bounds and rates from integer resources and pre-fills the rate field
 * for the named loan. Pressing Calculate checks the three inputs for blanks, parses them, and
 * checks amount and tenure against the bounds of the named loan. It then shows a non-cancelable
 * dialog and posts a delayed task that fills in the interest, total and monthly figures. A second
 * button copies the passed link to the clipboard.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.shashank.sony.fancytoastlib.FancyToast;

import java.text.DecimalFormat;

/**
 * Each loan kind has its own group of bound and rate fields, named by a short prefix. The click
 * handler has one branch per loan name, and each branch checks only its own group's bounds, so the
 * prefix a branch uses decides which limits apply.
 */
public class Emi_calculator extends AppCompatActivity {

    /**
     * Declaration
     **/
    Button btn_ec_loanamount;
    /**
     * These are the three inputs. The rate field starts out filled from resources for the chosen
     * loan, but the user can overwrite it, and the calculation reads the text that is there when
     * Calculate is pressed.
     */
    EditText edt_ec_loanamount, edt_ec_tenure, edt_ec_interest;
    /**
     * Result labels inside ll_ec_calculation, plus the apply-now view, which acts as a button that
     * copies the link.
     */
    TextView ec_applynow, txt_ec_monthlyemi, txt_ec_loanamount, txt_ec_interstamount, txt_ec_totalpayableamount;

    /**
     * str_totalpayableamount and str_monthlyemi are written by the delayed result task and keep
     * the last computed values. They are doubles despite the prefix.
     */
    double str_loanamount, str_monthlyemi, str_interestamount, str_totalpayableamount;
    /**
     * Formats money results with exactly two decimals. For example, 9333.333… is shown as 9333.33,
     * using DecimalFormat's default half-even rounding.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Formats tenure bounds as whole numbers in the validation messages, so a bound of 6 is shown
     * as "6", not "6.0".
     */
    DecimalFormat df1 = new DecimalFormat("0");

    /**
     * A new dialog is built on every Calculate press. It is shown only when validation passes and
     * is dismissed by the delayed task.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the handler from the most recent successful press. onDestroy uses it to drop a pending
     * result.
     */
    Handler mHandler;

    /**
     * loan and url come from the launching intent. amount, tenure and interest hold the raw text
     * read on each press and are later parsed by parseInputs.
     */
    String loan, url, amount, tenure, interest;
    Intent intent;
    /**
     * Double copies of the integer resource values below. The bound checks compare them directly
     * with the parsed double inputs.
     */
    double dbl_bl_p, dbl_bl_interest, dbl_bl_minAmount, dbl_bl_MaxAmount, dbl_bl_MinTenure, dbl_bl_MaxTenure;
    double dbl_cl_p, dbl_cl_interest, dbl_cl_minAmount, dbl_cl_MaxAmount, dbl_cl_MinTenure, dbl_cl_MaxTenure;
    double dbl_ccl_p, dbl_ccl_interest, dbl_ccl_minAmount, dbl_ccl_MaxAmount, dbl_ccl_MinTenure, dbl_ccl_MaxTenure;
    double dbl_el_p, dbl_el_interest, dbl_el_minAmount, dbl_el_MaxAmount, dbl_el_MinTenure, dbl_el_MaxTenure;
    double dbl_hl_p, dbl_hl_interest, dbl_hl_minAmount, dbl_hl_MaxAmount, dbl_hl_MinTenure, dbl_hl_MaxTenure;
    double dbl_ll_p, dbl_ll_interest, dbl_ll_minAmount, dbl_ll_MaxAmount, dbl_ll_MinTenure, dbl_ll_MaxTenure;
    double dbl_ml_p, dbl_ml_interest, dbl_ml_minAmount, dbl_ml_MaxAmount, dbl_ml_MinTenure, dbl_ml_MaxTenure;
    double dbl_gl_p, dbl_gl_interest, dbl_gl_minAmount, dbl_gl_MaxAmount, dbl_gl_MinTenure, dbl_gl_MaxTenure;

    /**
     * Raw integer values read from resources in onCreate. Resources.getInteger yields int, so
     * every bound and default rate here is a whole number.
     */
    int str_bl_p, str_bl_interest, str_bl_minAmount, str_bl_MaxAmount, str_bl_MinTenure, str_bl_MaxTenure;
    int str_cl_p, str_cl_interest, str_cl_minAmount, str_cl_MaxAmount, str_cl_MinTenure, str_cl_MaxTenure;
    int str_ccl_p, str_ccl_interest, str_ccl_minAmount, str_ccl_MaxAmount, str_ccl_MinTenure, str_ccl_MaxTenure;
    int str_el_p, str_el_interest, str_el_minAmount, str_el_MaxAmount, str_el_MinTenure, str_el_MaxTenure;
    int str_hl_p, str_hl_interest, str_hl_minAmount, str_hl_MaxAmount, str_hl_MinTenure, str_hl_MaxTenure;
    int str_ll_p, str_ll_interest, str_ll_minAmount, str_ll_MaxAmount, str_ll_MinTenure, str_ll_MaxTenure;
    int str_ml_p, str_ml_interest, str_ml_minAmount, str_ml_MaxAmount, str_ml_MinTenure, str_ml_MaxTenure;
    int str_gl_p, str_gl_interest, str_gl_minAmount, str_gl_MaxAmount, str_gl_MinTenure, str_gl_MaxTenure;

    /**
     * The selected loan's resource rate, then the parsed inputs. As doubles, the division in the
     * formula is floating point.
     */
    double dbl_loan_interest, dbl_amount, dbl_tenure, dbl_interest;

    /**
     * Panel holding the result labels. It is hidden at the start of every press and made visible
     * only when a result is ready.
     */
    LinearLayout ll_ec_calculation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculator);

        // Must come after setContentView. findViewById can only locate views once the layout has
        // been inflated, and the rate field is used a few lines below.
        init();

        /**
         * getting integer values from resources
         * **/
        str_bl_p = getResources().getInteger(R.integer.bl_p);
        str_cl_p = getResources().getInteger(R.integer.cl_p);
        str_ccl_p = getResources().getInteger(R.integer.ccl_p);
        str_el_p = getResources().getInteger(R.integer.el_p);
        str_hl_p = getResources().getInteger(R.integer.hl_p);
        str_ll_p = getResources().getInteger(R.integer.ll_p);
        str_ml_p = getResources().getInteger(R.integer.ml_p);
        str_gl_p = getResources().getInteger(R.integer.gl_p);

        // Default rates are whole percentages because they are integer resources. The user can
        // still type a fractional rate, such as 10.5, into the field.
        str_bl_interest = getResources().getInteger(R.integer.bl_interest);
        str_cl_interest = getResources().getInteger(R.integer.cl_interest);
        str_ccl_interest = getResources().getInteger(R.integer.ccl_interest);
        str_el_interest = getResources().getInteger(R.integer.el_interest);
        str_hl_interest = getResources().getInteger(R.integer.hl_interest);
        str_ll_interest = getResources().getInteger(R.integer.ll_interest);
        str_ml_interest = getResources().getInteger(R.integer.ml_interest);
        str_gl_interest = getResources().getInteger(R.integer.gl_interest);

        // Amount bounds per loan. The click handler treats them as inclusive: only values strictly
        // below the minimum or strictly above the maximum are refused.
        str_bl_minAmount = getResources().getInteger(R.integer.bl_minAmount);
        str_cl_minAmount = getResources().getInteger(R.integer.cl_minAmount);
        str_ccl_minAmount = getResources().getInteger(R.integer.ccl_minAmount);
        str_el_minAmount = getResources().getInteger(R.integer.el_minAmount);
        str_hl_minAmount = getResources().getInteger(R.integer.hl_minAmount);
        str_ll_minAmount = getResources().getInteger(R.integer.ll_minAmount);
        str_ml_minAmount = getResources().getInteger(R.integer.ml_minAmount);
        str_gl_minAmount = getResources().getInteger(R.integer.gl_minAmount);

        str_bl_MaxAmount = getResources().getInteger(R.integer.bl_MaxAmount);
        str_cl_MaxAmount = getResources().getInteger(R.integer.cl_MaxAmount);
        str_ccl_MaxAmount = getResources().getInteger(R.integer.ccl_MaxAmount);
        str_el_MaxAmount = getResources().getInteger(R.integer.el_MaxAmount);
        str_hl_MaxAmount = getResources().getInteger(R.integer.hl_MaxAmount);
        str_ll_MaxAmount = getResources().getInteger(R.integer.ll_MaxAmount);
        str_ml_MaxAmount = getResources().getInteger(R.integer.ml_MaxAmount);
        str_gl_MaxAmount = getResources().getInteger(R.integer.gl_MaxAmount);

        // Tenure bounds, in months, as the validation messages state. The formula also treats
        // tenure as a count of months by dividing the yearly rate by 12.
        str_bl_MinTenure = getResources().getInteger(R.integer.bl_MinTenure);
        str_cl_MinTenure = getResources().getInteger(R.integer.cl_MinTenure);
        str_ccl_MinTenure = getResources().getInteger(R.integer.ccl_MinTenure);
        str_el_MinTenure = getResources().getInteger(R.integer.el_MinTenure);
        str_hl_MinTenure = getResources().getInteger(R.integer.hl_MinTenure);
        str_ll_MinTenure = getResources().getInteger(R.integer.ll_MinTenure);
        str_ml_MinTenure = getResources().getInteger(R.integer.ml_MinTenure);
        str_gl_MinTenure = getResources().getInteger(R.integer.gl_MinTenure);

        str_bl_MaxTenure = getResources().getInteger(R.integer.bl_MaxTenure);
        str_cl_MaxTenure = getResources().getInteger(R.integer.cl_MaxTenure);
        str_ccl_MaxTenure = getResources().getInteger(R.integer.ccl_MaxTenure);
        str_el_MaxTenure = getResources().getInteger(R.integer.el_MaxTenure);
        str_hl_MaxTenure = getResources().getInteger(R.integer.hl_MaxTenure);
        str_ll_MaxTenure = getResources().getInteger(R.integer.ll_MaxTenure);
        str_ml_MaxTenure = getResources().getInteger(R.integer.ml_MaxTenure);
        str_gl_MaxTenure = getResources().getInteger(R.integer.gl_MaxTenure);


        /**
         * Integer to Double
         * **/
        dbl_bl_p = Double.valueOf(str_bl_p);
        dbl_cl_p = Double.valueOf(str_cl_p);
        dbl_ccl_p = Double.valueOf(str_ccl_p);
        dbl_el_p = Double.valueOf(str_el_p);
        dbl_hl_p = Double.valueOf(str_hl_p);
        dbl_ll_p = Double.valueOf(str_ll_p);
        dbl_ml_p = Double.valueOf(str_ml_p);
        dbl_gl_p = Double.valueOf(str_gl_p);

        dbl_bl_interest = Double.valueOf(str_bl_interest);
        dbl_cl_interest = Double.valueOf(str_cl_interest);
        dbl_ccl_interest = Double.valueOf(str_ccl_interest);
        dbl_el_interest = Double.valueOf(str_el_interest);
        dbl_hl_interest = Double.valueOf(str_hl_interest);
        dbl_ll_interest = Double.valueOf(str_ll_interest);
        dbl_ml_interest = Double.valueOf(str_ml_interest);
        dbl_gl_interest = Double.valueOf(str_gl_interest);

        // The conversion happens once here, so each press compares doubles with doubles and never
        // reads resources again.
        dbl_bl_minAmount = Double.valueOf(str_bl_minAmount);
        dbl_cl_minAmount = Double.valueOf(str_cl_minAmount);
        dbl_ccl_minAmount = Double.valueOf(str_ccl_minAmount);
        dbl_el_minAmount = Double.valueOf(str_el_minAmount);
        dbl_hl_minAmount = Double.valueOf(str_hl_minAmount);
        dbl_ll_minAmount = Double.valueOf(str_ll_minAmount);
        dbl_ml_minAmount = Double.valueOf(str_ml_minAmount);
        dbl_gl_minAmount = Double.valueOf(str_gl_minAmount);

        dbl_bl_MaxAmount = Double.valueOf(str_bl_MaxAmount);
        dbl_cl_MaxAmount = Double.valueOf(str_cl_MaxAmount);
        dbl_ccl_MaxAmount = Double.valueOf(str_ccl_MaxAmount);
        dbl_el_MaxAmount = Double.valueOf(str_el_MaxAmount);
        dbl_hl_MaxAmount = Double.valueOf(str_hl_MaxAmount);
        dbl_ll_MaxAmount = Double.valueOf(str_ll_MaxAmount);
        dbl_ml_MaxAmount = Double.valueOf(str_ml_MaxAmount);
        dbl_gl_MaxAmount = Double.valueOf(str_gl_MaxAmount);

        dbl_bl_MinTenure = Double.valueOf(str_bl_MinTenure);
        dbl_cl_MinTenure = Double.valueOf(str_cl_MinTenure);
        dbl_ccl_MinTenure = Double.valueOf(str_ccl_MinTenure);
        dbl_el_MinTenure = Double.valueOf(str_el_MinTenure);
        dbl_hl_MinTenure = Double.valueOf(str_hl_MinTenure);
        dbl_ll_MinTenure = Double.valueOf(str_ll_MinTenure);
        dbl_ml_MinTenure = Double.valueOf(str_ml_MinTenure);
        dbl_gl_MinTenure = Double.valueOf(str_gl_MinTenure);

        dbl_bl_MaxTenure = Double.valueOf(str_bl_MaxTenure);
        dbl_cl_MaxTenure = Double.valueOf(str_cl_MaxTenure);
        dbl_ccl_MaxTenure = Double.valueOf(str_ccl_MaxTenure);
        dbl_el_MaxTenure = Double.valueOf(str_el_MaxTenure);
        dbl_hl_MaxTenure = Double.valueOf(str_hl_MaxTenure);
        dbl_ll_MaxTenure = Double.valueOf(str_ll_MaxTenure);
        dbl_ml_MaxTenure = Double.valueOf(str_ml_MaxTenure);
        dbl_gl_MaxTenure = Double.valueOf(str_gl_MaxTenure);


        /**
         * getting the loan name and link passed in the INTENT
         **/
        Intent intent = getIntent();
        // The loan name has to match one of eight exact, case-sensitive strings, such as "Credit
        // card Loan" with a lowercase c. It picks both the default rate here and the validation
        // branch later. url is used only by the apply-now copy action.
        loan = intent.getStringExtra("loan");
        url = intent.getStringExtra("url");

        /**
         * Setting Interest for different Different loans
         * **/
        if (loan.equals("Business Loan")) {
            // The rate box is pre-filled as plain integer text. dbl_loan_interest gets the same
            // value, but the calculation reads the rate from the text field, so a user's edit
            // wins.
            edt_ec_interest.setText(String.valueOf(getResources().getInteger(R.integer.bl_interest)));
            dbl_loan_interest = getResources().getInteger(R.integer.bl_interest);
        } else if (loan.equals("Car Loan")) {
            edt_ec_interest.setText(String.valueOf(getResources().getInteger(R.integer.cl_interest)));
            dbl_loan_interest = getResources().getInteger(R.integer.cl_interest);
        } else if (loan.equals("Gold Loan")) {
            edt_ec_interest.setText(String.valueOf(getResources().getInteger(R.integer.gl_interest)));
            dbl_loan_interest = getResources().getInteger(R.integer.gl_interest);
        } else if (loan.equals("Home Loan")) {
            edt_ec_interest.setText(String.valueOf(getResources().getInteger(R.integer.hl_interest)));
            dbl_loan_interest = getResources().getInteger(R.integer.hl_interest);
        } else if (loan.equals("Insurance Loan")) {
            edt_ec_interest.setText(String.valueOf(getResources().getInteger(R.integer.ll_interest)));
            dbl_loan_interest = getResources().getInteger(R.integer.ll_interest);
        } else if (loan.equals("Mudra Loan")) {
            edt_ec_interest.setText(String.valueOf(getResources().getInteger(R.integer.ml_interest)));
            dbl_loan_interest = getResources().getInteger(R.integer.ml_interest);
        } else if (loan.equals("Education Loan")) {
            edt_ec_interest.setText(String.valueOf(getResources().getInteger(R.integer.el_interest)));
            dbl_loan_interest = getResources().getInteger(R.integer.el_interest);
        } else if (loan.equals("Credit card Loan")) {
            edt_ec_interest.setText(String.valueOf(getResources().getInteger(R.integer.ccl_interest)));
            dbl_loan_interest = getResources().getInteger(R.integer.ccl_interest);
        }

        /**
         * Calculate Button with all condition and math
         * **/
        btn_ec_loanamount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built before any validation. If validation fails, it is simply
                // never shown and is replaced on the next press.
                progressDialog = new ProgressDialog(Emi_calculator.this);
                progressDialog.setTitle("Please wait...");
                progressDialog.setMessage("Generating your result");
                // Since the dialog cannot be cancelled, the user cannot press Calculate again
                // while a result is pending.
                progressDialog.setCancelable(false);

                // Hiding the panel first means a failed press never leaves an older result on
                // screen next to a new error toast.
                ll_ec_calculation.setVisibility(View.INVISIBLE);

                amount = edt_ec_loanamount.getText().toString();
                tenure = edt_ec_tenure.getText().toString();
                interest = edt_ec_interest.getText().toString();
                // The blank checks run in the order amount, tenure, rate, and only the first blank
                // field is reported. They compare against the empty string exactly, so a field
                // holding only spaces passes here. parseDouble then trims it to nothing, and
                // parseInputs refuses it.
                if (amount.equals("")) {
                    Toast.makeText(Emi_calculator.this, "Enter Amount", Toast.LENGTH_SHORT).show();
                } else if (tenure.equals("")) {
                    Toast.makeText(Emi_calculator.this, "Enter Tenure", Toast.LENGTH_SHORT).show();
                } else if (interest.equals("")) {
                    Toast.makeText(Emi_calculator.this, "Enter Interest", Toast.LENGTH_SHORT).show();
                } else if (loan.equals("Business Loan")) {

                    // Parsing comes only after all three fields are non-blank. On failure
                    // parseInputs has already shown its toast, so the press just ends with the
                    // panel hidden.
                    if (!parseInputs()) {
                        return;
                    }
                    // The checks run in a fixed order: minimum amount, maximum amount, minimum
                    // tenure, maximum tenure. Only the first failure produces a toast. For
                    // example, an amount that is too high and a tenure that is too short together
                    // report only the amount.
                    if (dbl_amount < dbl_bl_minAmount) {
                        // The amount bound is joined to the message as a raw double, so a bound of
                        // 50000 reads as "50000.0". Tenure messages go through df1 instead.
                        Toast.makeText(Emi_calculator.this, "Minimum Amount is " + dbl_bl_minAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_amount > dbl_bl_MaxAmount) {
                        Toast.makeText(Emi_calculator.this, "Maximum Amount is " + dbl_bl_MaxAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure < dbl_bl_MinTenure) {
                        Toast.makeText(Emi_calculator.this, "Minimum Tenure is " + df1.format(dbl_bl_MinTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure > dbl_bl_MaxTenure) {
                        Toast.makeText(Emi_calculator.this, "Maximum Tenure is " + df1.format(dbl_bl_MaxTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else {
                        // The dialog is shown before posting, so it covers the screen for the
                        // whole delay until the task dismisses it.
                        progressDialog.show();
                        // A Handler built with no arguments uses the current thread's Looper. This
                        // is the main thread, so the posted task can touch views directly.
                        mHandler = new Handler();

                        /**
                         * Set Timer for getting interest here
                         * **/
                        final Runnable mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // The runnable reads dbl_amount, dbl_tenure and dbl_interest
                                // when it runs, not when it is posted. The non-cancelable dialog
                                // is what keeps those fields unchanged in between.
                                progressDialog.dismiss();
                                ll_ec_calculation.setVisibility(View.VISIBLE);

                                // This is flat interest on the full principal: one percent of the
                                // amount, times the monthly rate, times the number of months. For
                                // example, 100000 at 12 over 12 months gives
                                // (100000/100)·(12/12)·12 = 12000.
                                double interestAmount = (dbl_amount / 100) * (dbl_interest / 12) * dbl_tenure;
                                txt_ec_interstamount.setText(String.valueOf(df.format(interestAmount)));
                                // The total payable is the principal plus that interest. In the
                                // example, 100000 + 12000 = 112000.
                                str_totalpayableamount = interestAmount + dbl_amount;
                                txt_ec_totalpayableamount.setText(String.valueOf(df.format(str_totalpayableamount)));
                                // The loan amount is shown as the text the user typed, not run
                                // through df. It can therefore differ in form from the other three
                                // figures.
                                txt_ec_loanamount.setText(String.valueOf(amount));
                                // The monthly figure spreads the total evenly over the tenure. In
                                // the example, 112000 / 12 = 9333.33 after df formatting.
                                str_monthlyemi = str_totalpayableamount / dbl_tenure;
                                txt_ec_monthlyemi.setText(String.valueOf(df.format(str_monthlyemi)));

                            }
                        };

                        // The result appears 2000 milliseconds after the press. onDestroy removes
                        // the task if the screen closes first.
                        mHandler.postDelayed(mRunnable, 2000);
                    }

                } else if (loan.equals("Car Loan")) {

                    // Same flow as the Business Loan branch, but the bounds come from the cl_
                    // group. The result task is an identical copy, so any change to the formula
                    // must be made in all eight branches.
                    if (!parseInputs()) {
                        return;
                    }
                    if (dbl_amount < dbl_cl_minAmount) {
                        Toast.makeText(Emi_calculator.this, "Minimum Amount is " + dbl_cl_minAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_amount > dbl_cl_MaxAmount) {
                        Toast.makeText(Emi_calculator.this, "Maximum Amount is " + dbl_cl_MaxAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure < dbl_cl_MinTenure) {
                        Toast.makeText(Emi_calculator.this, "Minimum Tenure is " + df1.format(dbl_cl_MinTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure > dbl_cl_MaxTenure) {
                        Toast.makeText(Emi_calculator.this, "Maximum Tenure is " + df1.format(dbl_cl_MaxTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.show();
                        mHandler = new Handler();

                        final Runnable mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                ll_ec_calculation.setVisibility(View.VISIBLE);

                                double interestAmount = (dbl_amount / 100) * (dbl_interest / 12) * dbl_tenure;
                                txt_ec_interstamount.setText(String.valueOf(df.format(interestAmount)));
                                str_totalpayableamount = interestAmount + dbl_amount;
                                txt_ec_totalpayableamount.setText(String.valueOf(df.format(str_totalpayableamount)));
                                txt_ec_loanamount.setText(String.valueOf(amount));
                                str_monthlyemi = str_totalpayableamount / dbl_tenure;
                                txt_ec_monthlyemi.setText(String.valueOf(df.format(str_monthlyemi)));
                            }
                        };

                        mHandler.postDelayed(mRunnable, 2000);
                    }

                } else if (loan.equals("Gold Loan")) {

                    // Gold Loan branch. It uses the gl_ bounds, with the same parse, check, dialog
                    // and delayed-result steps.
                    if (!parseInputs()) {
                        return;
                    }
                    if (dbl_amount < dbl_gl_minAmount) {
                        Toast.makeText(Emi_calculator.this, "Minimum Amount is " + dbl_gl_minAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_amount > dbl_gl_MaxAmount) {
                        Toast.makeText(Emi_calculator.this, "Maximum Amount is " + dbl_gl_MaxAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure < dbl_gl_MinTenure) {
                        Toast.makeText(Emi_calculator.this, "Minimum Tenure is " + df1.format(dbl_gl_MinTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure > dbl_gl_MaxTenure) {
                        Toast.makeText(Emi_calculator.this, "Maximum Tenure is " + df1.format(dbl_gl_MaxTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.show();
                        mHandler = new Handler();

                        final Runnable mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                ll_ec_calculation.setVisibility(View.VISIBLE);

                                double interestAmount = (dbl_amount / 100) * (dbl_interest / 12) * dbl_tenure;
                                txt_ec_interstamount.setText(String.valueOf(df.format(interestAmount)));
                                str_totalpayableamount = interestAmount + dbl_amount;
                                txt_ec_totalpayableamount.setText(String.valueOf(df.format(str_totalpayableamount)));
                                txt_ec_loanamount.setText(String.valueOf(amount));
                                str_monthlyemi = str_totalpayableamount / dbl_tenure;
                                txt_ec_monthlyemi.setText(String.valueOf(df.format(str_monthlyemi)));
                            }
                        };

                        mHandler.postDelayed(mRunnable, 2000);
                    }


                } else if (loan.equals("Home Loan")) {

                    // Home Loan branch. It validates against the hl_ bounds before posting the
                    // same result task.
                    if (!parseInputs()) {
                        return;
                    }
                    if (dbl_amount < dbl_hl_minAmount) {
                        Toast.makeText(Emi_calculator.this, "Minimum Amount is " + dbl_hl_minAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_amount > dbl_hl_MaxAmount) {
                        Toast.makeText(Emi_calculator.this, "Maximum Amount is " + dbl_hl_MaxAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure < dbl_hl_MinTenure) {
                        Toast.makeText(Emi_calculator.this, "Minimum Tenure is " + df1.format(dbl_hl_MinTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure > dbl_hl_MaxTenure) {
                        Toast.makeText(Emi_calculator.this, "Maximum Tenure is " + df1.format(dbl_hl_MaxTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.show();
                        mHandler = new Handler();

                        final Runnable mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                ll_ec_calculation.setVisibility(View.VISIBLE);

                                double interestAmount = (dbl_amount / 100) * (dbl_interest / 12) * dbl_tenure;
                                txt_ec_interstamount.setText(String.valueOf(df.format(interestAmount)));
                                str_totalpayableamount = interestAmount + dbl_amount;
                                txt_ec_totalpayableamount.setText(String.valueOf(df.format(str_totalpayableamount)));
                                txt_ec_loanamount.setText(String.valueOf(amount));
                                str_monthlyemi = str_totalpayableamount / dbl_tenure;
                                txt_ec_monthlyemi.setText(String.valueOf(df.format(str_monthlyemi)));
                            }
                        };

                        mHandler.postDelayed(mRunnable, 2000);
                    }

                } else if (loan.equals("Insurance Loan")) {

                    // Insurance Loan branch. It checks against the ll_ group of bounds, matching
                    // the ll_ rate used to pre-fill the field in onCreate.
                    if (!parseInputs()) {
                        return;
                    }
                    if (dbl_amount < dbl_ll_minAmount) {
                        Toast.makeText(Emi_calculator.this, "Minimum Amount is " + dbl_ll_minAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_amount > dbl_ll_MaxAmount) {
                        Toast.makeText(Emi_calculator.this, "Maximum Amount is " + dbl_ll_MaxAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure < dbl_ll_MinTenure) {
                        Toast.makeText(Emi_calculator.this, "Minimum Tenure is " + df1.format(dbl_ll_MinTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure > dbl_ll_MaxTenure) {
                        Toast.makeText(Emi_calculator.this, "Maximum Tenure is " + df1.format(dbl_ll_MaxTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else {

                        progressDialog.show();
                        mHandler = new Handler();

                        final Runnable mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                ll_ec_calculation.setVisibility(View.VISIBLE);

                                double interestAmount = (dbl_amount / 100) * (dbl_interest / 12) * dbl_tenure;
                                txt_ec_interstamount.setText(String.valueOf(df.format(interestAmount)));
                                str_totalpayableamount = interestAmount + dbl_amount;
                                txt_ec_totalpayableamount.setText(String.valueOf(df.format(str_totalpayableamount)));
                                txt_ec_loanamount.setText(String.valueOf(amount));
                                str_monthlyemi = str_totalpayableamount / dbl_tenure;
                                txt_ec_monthlyemi.setText(String.valueOf(df.format(str_monthlyemi)));
                            }
                        };

                        mHandler.postDelayed(mRunnable, 2000);
                    }

                } else if (loan.equals("Mudra Loan")) {

                    // Mudra Loan branch. It uses the ml_ bounds.
                    if (!parseInputs()) {
                        return;
                    }
                    if (dbl_amount < dbl_ml_minAmount) {
                        Toast.makeText(Emi_calculator.this, "Minimum Amount is " + dbl_ml_minAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_amount > dbl_ml_MaxAmount) {
                        Toast.makeText(Emi_calculator.this, "Maximum Amount is " + dbl_ml_MaxAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure < dbl_ml_MinTenure) {
                        Toast.makeText(Emi_calculator.this, "Minimum Tenure is " + df1.format(dbl_ml_MinTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure > dbl_ml_MaxTenure) {
                        Toast.makeText(Emi_calculator.this, "Maximum Tenure is " + df1.format(dbl_ml_MaxTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.show();
                        mHandler = new Handler();

                        final Runnable mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                ll_ec_calculation.setVisibility(View.VISIBLE);

                                double interestAmount = (dbl_amount / 100) * (dbl_interest / 12) * dbl_tenure;
                                txt_ec_interstamount.setText(String.valueOf(df.format(interestAmount)));
                                str_totalpayableamount = interestAmount + dbl_amount;
                                txt_ec_totalpayableamount.setText(String.valueOf(df.format(str_totalpayableamount)));
                                txt_ec_loanamount.setText(String.valueOf(amount));
                                str_monthlyemi = str_totalpayableamount / dbl_tenure;
                                txt_ec_monthlyemi.setText(String.valueOf(df.format(str_monthlyemi)));
                            }
                        };

                        mHandler.postDelayed(mRunnable, 2000);
                    }

                } else if (loan.equals("Education Loan")) {

                    // Education Loan branch. It uses the el_ bounds.
                    if (!parseInputs()) {
                        return;
                    }
                    if (dbl_amount < dbl_el_minAmount) {
                        Toast.makeText(Emi_calculator.this, "Minimum Amount is " + dbl_el_minAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_amount > dbl_el_MaxAmount) {
                        Toast.makeText(Emi_calculator.this, "Maximum Amount is " + dbl_el_MaxAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure < dbl_el_MinTenure) {
                        Toast.makeText(Emi_calculator.this, "Minimum Tenure is " + df1.format(dbl_el_MinTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure > dbl_el_MaxTenure) {
                        Toast.makeText(Emi_calculator.this, "Maximum Tenure is " + df1.format(dbl_el_MaxTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.show();
                        mHandler = new Handler();

                        final Runnable mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                ll_ec_calculation.setVisibility(View.VISIBLE);

                                double interestAmount = (dbl_amount / 100) * (dbl_interest / 12) * dbl_tenure;
                                txt_ec_interstamount.setText(String.valueOf(df.format(interestAmount)));
                                str_totalpayableamount = interestAmount + dbl_amount;
                                txt_ec_totalpayableamount.setText(String.valueOf(df.format(str_totalpayableamount)));
                                txt_ec_loanamount.setText(String.valueOf(amount));
                                str_monthlyemi = str_totalpayableamount / dbl_tenure;
                                txt_ec_monthlyemi.setText(String.valueOf(df.format(str_monthlyemi)));
                            }
                        };

                        mHandler.postDelayed(mRunnable, 2000);
                    }

                } else if (loan.equals("Credit card Loan")) {

                    // Credit card Loan branch, the last of the eight. A loan name that matches
                    // none of them gets no toast and no result after the blank checks, and the
                    // result panel stays hidden.
                    if (!parseInputs()) {
                        return;
                    }
                    if (dbl_amount < dbl_ccl_minAmount) {
                        Toast.makeText(Emi_calculator.this, "Minimum Amount is " + dbl_ccl_minAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_amount > dbl_ccl_MaxAmount) {
                        Toast.makeText(Emi_calculator.this, "Maximum Amount is " + dbl_ccl_MaxAmount, Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure < dbl_ccl_MinTenure) {
                        Toast.makeText(Emi_calculator.this, "Minimum Tenure is " + df1.format(dbl_ccl_MinTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else if (dbl_tenure > dbl_ccl_MaxTenure) {
                        Toast.makeText(Emi_calculator.this, "Maximum Tenure is " + df1.format(dbl_ccl_MaxTenure) + " Months", Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.show();
                        mHandler = new Handler();

                        final Runnable mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                ll_ec_calculation.setVisibility(View.VISIBLE);

                                double interestAmount = (dbl_amount / 100) * (dbl_interest / 12) * dbl_tenure;
                                txt_ec_interstamount.setText(String.valueOf(df.format(interestAmount)));
                                str_totalpayableamount = interestAmount + dbl_amount;
                                txt_ec_totalpayableamount.setText(String.valueOf(df.format(str_totalpayableamount)));
                                txt_ec_loanamount.setText(String.valueOf(amount));
                                str_monthlyemi = str_totalpayableamount / dbl_tenure;
                                txt_ec_monthlyemi.setText(String.valueOf(df.format(str_monthlyemi)));
                            }
                        };

                        mHandler.postDelayed(mRunnable, 2000);
                    }

                }
            }
        });

        ec_applynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps here only touch the clipboard and show a toast; no calculation state is
                // read or changed.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip carries the passed url as plain text with an empty label.
                ClipData clip = ClipData.newPlainText("", url);
                clipboard.setPrimaryClip(clip);
                // Shows the copied link in a long success-styled toast, so the user can see
                // exactly what was placed on the clipboard.
                FancyToast.makeText(Emi_calculator.this, "Your Copy Link....  \n" + url,
                        FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending result, so it never dismisses the dialog of a screen that is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Parses the typed amount, tenure and rate into dbl_amount, dbl_tenure and dbl_interest.
     * Whole and decimal numbers are accepted; anything else, such as a lone ".", is refused with a
     * toast and false is returned.
     */
    private boolean parseInputs() {
        try {
            // The three fields are assigned in order. If a later one fails, the earlier ones
            // already hold new values. The only reader is the result task, which is posted after a
            // fully successful parse, so a half-updated set is never computed.
            dbl_amount = Double.parseDouble(amount);
            dbl_tenure = Double.parseDouble(tenure);
            dbl_interest = Double.parseDouble(interest);
            return true;
        } catch (NumberFormatException e) {
            // One message covers all three fields, so the user is not told which field was
            // unreadable.
            Toast.makeText(Emi_calculator.this, "Enter a valid number", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Looks up every view that onCreate and the click handlers rely on. The progress dialog is not
     * among them, because it is built on each press.
     */
    private void init() {
        edt_ec_loanamount = findViewById(R.id.edt_ec_loanamount);
        edt_ec_tenure = findViewById(R.id.edt_ec_tenure);
        edt_ec_interest = findViewById(R.id.edt_ec_interest);
        btn_ec_loanamount = findViewById(R.id.btn_ec_loanamount);
        txt_ec_monthlyemi = findViewById(R.id.txt_ec_monthlyemi);
        txt_ec_loanamount = findViewById(R.id.txt_ec_loanamount);
        txt_ec_interstamount = findViewById(R.id.txt_ec_interstamount);
        txt_ec_totalpayableamount = findViewById(R.id.txt_ec_totalpayableamount);
        ec_applynow = findViewById(R.id.ec_applynow);
        ll_ec_calculation = findViewById(R.id.ll_ec_calculation);
    }
}
