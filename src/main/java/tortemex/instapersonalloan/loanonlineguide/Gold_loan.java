/*
 * Titles the page with the "Gold Loan" label passed from User_info. The apply handler sends that
 * label and a fixed web address to Emi_calculator, keeping the same extra keys as the other loan
 * screens.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Gold_loan extends AppCompatActivity {

    Button btn_gl_apply;
    String loan;
    ProgressDialog progressDialog;
    TextView tv_gl_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_loan);

        init();

        // Read only after init, because the title view must be bound before setText. A missing
        // extra leaves the title empty.
        loan = getIntent().getStringExtra("loan");
        tv_gl_title.setText(loan);

    }

    private void init()
    {
        tv_gl_title = findViewById(R.id.tv_gl_title);
        btn_gl_apply = findViewById(R.id.btn_gl_apply);
    }

    /**
     * Forwards the stored field. The address is one literal string with its query parameters,
     * passed to the next screen as is.
     */
    public void btn_gl_apply(View view)
    {
        Intent i = new Intent(Gold_loan.this,Emi_calculator.class);
        i.putExtra("loan",loan);
        i.putExtra("url","https://www.m-icicibank.com/gold-loan/index.html?utm_source=gold-loan-product-banner&utm_medium=banner-applynow-cta&utm-campaign=instant-gold-loan-campaign&_ga=2.70951766.73618262.1565775392-1925078681.1565775392");
        startActivity(i);
    }
}
