// Stand-in for the support library's AppCompatActivity, which no registry reachable here serves:
// a plain Activity whose support action bar is the framework's own.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

	/**
	 * Returns the framework ActionBar, unlike the support library, which returns its own ActionBar
	 * type.
	 */
	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
