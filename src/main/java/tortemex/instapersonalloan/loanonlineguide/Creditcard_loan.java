/*
 * Receives the "Credit card Loan" label from User_info and shows it as the title. The apply
 * handler passes the label on to Emi_calculator together with a fixed application address in the
 * "url" extra.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Creditcard_loan extends AppCompatActivity {

    Button btn_ccl_apply;
    String loan;
    ProgressDialog progressDialog;
    TextView tv_ccl_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditcard_loan);

        init();

        // The value must be read after init has bound tv_ccl_title, or setText would run on a null
        // view.
        loan = getIntent().getStringExtra("loan");
        tv_ccl_title.setText(loan);
    }

    private void init()
    {
        btn_ccl_apply = findViewById(R.id.btn_ccl_apply);
        tv_ccl_title = findViewById(R.id.tv_ccl_title);
    }

    /**
     * Forwards the stored label rather than re-reading the intent. Both extras use the same keys
     * as the other loan screens, so Emi_calculator can treat them alike.
     */
    public void btn_ccl_apply(View view)
    {
        Intent i = new Intent(Creditcard_loan.this, Emi_calculator.class);
        i.putExtra("loan",loan);
        i.putExtra("url","https://leads.hdfcbank.com/applications/new_webforms/apply/mobile/Credit-Card_TU.aspx?SourceCode=HNET&Promocode=P4_Apply_Online_Credit_Card_homepage_CC_TU&_ga=2.231048671.1904845656.1565960732-397333781.1565772517");
        startActivity(i);
    }
}
