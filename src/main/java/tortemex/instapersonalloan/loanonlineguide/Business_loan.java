/*
 * Shows the loan label received in the "loan" extra as the page title. The apply handler then
 * forwards that same label to Emi_calculator, along with a fixed web address as the "url" extra.
 * The label travels Dashboard to User_info to here.
 */
package tortemex.instapersonalloan.loanonlineguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Business_loan extends AppCompatActivity {

    TextView tv_db_title;
    String loan;
    ProgressDialog progressDialog;
    Button btn_bl_apply;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_loan);

        init();

        // User_info sends "Business Loan" here. If the extra is missing, loan is null and the
        // title shows empty.
        loan = getIntent().getStringExtra("loan");
        tv_db_title.setText(loan);
    }

    private void init()
    {
        tv_db_title = findViewById(R.id.tv_db_title);
        btn_bl_apply = findViewById(R.id.btn_bl_apply);
    }

    /**
     * Reads the field set in onCreate, so it must only run after creation. The label forwarded is
     * exactly the one this screen opened with.
     */
    public void btn_bl_apply(View view)
    {
        Intent i = new Intent(Business_loan.this, Emi_calculator.class);
        i.putExtra("loan",loan);
        i.putExtra("url","https://www.paisabazaar.com/business-loan/?utm_content=home_page_icon&pbtracker=w:icon|p:home|c:mfbusinessloan");
        startActivity(i);
    }
}
