/* Stand-in for the account chooser that Google Play services (the host's sign-in service) shows: it lists the device's Google accounts and answers with the one picked. */
package stubs.google;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AccountPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Choose an account");
        list.addView(title);
        for (String name : GoogleAccounts.names(this)) {
            TextView item = new TextView(this);
            item.setText(name);
            item.setOnClickListener(v -> {
                // The result lacks the KEY_ACCOUNT_TYPE extra that the platform's account chooser
                // also returns.
                setResult(RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, name)
                    .putExtra("stubs.google.scopes", getIntent().getStringExtra("stubs.google.scopes")));
                finish();
            });
            list.addView(item);
        }
        setContentView(list);
    }
}
