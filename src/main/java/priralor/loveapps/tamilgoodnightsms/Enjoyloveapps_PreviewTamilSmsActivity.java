/*
 * Puts one message, received as the string extra "sms", into the preview layout's TextView during
 * onCreate.
 */
package priralor.loveapps.tamilgoodnightsms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the message that Enjoyloveapps_TamilSmsActivity hands over in the extra "sms".
 */
public class Enjoyloveapps_PreviewTamilSmsActivity extends AppCompatActivity {
    TextView enjoyloveapps_sms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enjoyloveapps_activity_preview_tamil_sms);
        enjoyloveapps_sms = (TextView) findViewById(R.id.textViewSms);
        // If the extra is absent, getStringExtra returns null and setText then shows an empty view
        // rather than failing.
        enjoyloveapps_sms.setText(getIntent().getStringExtra("sms"));
    }
}
