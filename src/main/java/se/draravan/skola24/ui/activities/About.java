/*
 * Shows the about screen with the app version, a privacy policy text with tappable links, and the
 * shared drawer menu. A stored language is applied before the layout is inflated, so the texts
 * appear in that language. When the debug config file reports debug mode, the screen also shows
 * the service address in use. In that mode the options menu gets two entries: one deletes the
 * config file and one shares the log file's text through a send chooser. The menu button toggles
 * the drawer, and this activity itself is passed in as the drawer's listener.
 */
package se.draravan.skola24.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import se.draravan.skola24.DebugConfigFileReader;
import se.draravan.skola24.IS24Application;
import se.draravan.skola24.R;
import se.draravan.skola24.S24Preferences;
import se.draravan.skola24.Utils;
import se.draravan.skola24.ui.DrawerMenuHandler;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;

public class About extends S24BaseActivity implements View.OnClickListener {
    private DebugConfigFileReader config;
    private ListView mMenuView;
    private View mMainView;
    private DrawerLayout mDrawer;
    private DrawerMenuHandler mDrawerMenu;
    private ImageButton mMenuBtn;
    private TextView versionText;
    private MenuItem menuItem_removeConfig;
    private MenuItem menuItem_sendLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null language means none is stored, and the current locale stays in effect.
        String lang = S24Preferences.getLanguage(getApplicationContext());
        if (lang != null) {
            Locale locale = new Locale(lang);
            Utils.setLanguage(locale, getApplicationContext());
        }
        // The no-title feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);
        mMenuBtn = (ImageButton) findViewById(R.id.btnMenu);
        mMenuBtn.setOnClickListener(this);
        versionText = (TextView) findViewById(R.id.about_version);
        versionText.setText(getVersionText());
        mMainView = findViewById(R.id.aboutMainView);
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerMenu = new DrawerMenuHandler(mDrawer, mMainView, this, getTiburtiusApplication());
        // Marks the about entry as current, so tapping it in the drawer only closes the drawer.
        mDrawerMenu.setActive(MenuListAdapter.ABOUT);

        initPrivacyPolicyLink();
        config = new DebugConfigFileReader();
        if (config.getDebugMode()) {
            setDebugInfoText();
        }
    }

    private String getVersionText() {
        return ((IS24Application) getApplication()).getAppVersionName();
    }

    private void setDebugInfoText() {
        String csbUrl = config.getCsbUrl();
        // If the config file gives no service URL, the text falls back to a fixed address.
        if (csbUrl == null) {
            csbUrl = "https://csb-service.draravan.se/busservice/";
        }
        String debugText = "Debug. csb: " + csbUrl;
        TextView debugView = (TextView) findViewById(R.id.about_debugInformation);
        debugView.setText(debugText);
        debugView.setVisibility(TextView.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // config is assigned only near the end of onCreate, hence the null check.
        if (config != null && config.getDebugMode()) {
            menuItem_removeConfig = menu.add("Delete s24.config");
            menuItem_sendLog = menu.add("Send s24.log");
            // Returning true shows a menu that holds only the two debug entries and skips the base
            // class menu.
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        if (mMenuBtn.equals(v)) {
            mDrawerMenu.toggleDrawer();
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Items are compared by identity with the ones added in onCreateOptionsMenu. Outside debug
        // mode both fields stay null, so every item goes to the base class.
        if (item == menuItem_removeConfig) {
            deleteConfigFile();
            return true;
        } else if (item == menuItem_sendLog) {
            sendLog();
            return true;
        } else {
            return super.onMenuItemSelected(featureId, item);
        }
    }

    private void deleteConfigFile() {
        String toastPhrase;
        // The toast reports whether the config reader managed to delete the file.
        if (config.deleteConfigFile()) {
            toastPhrase = "File deleted";
        } else {
            toastPhrase = "File could not be deleted";
        }
        Toast toastMsg = Toast.makeText(this, toastPhrase, Toast.LENGTH_LONG);
        toastMsg.show();
    }

    private void sendLog() {
        String log;
        try {
            // The whole log is read into memory as UTF-8. If the read fails, an empty body is sent
            // instead of aborting.
            log = new String(Files.readAllBytes(config.getLogFile().toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            log = "";
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // EXTRA_EMAIL takes an array of addresses; here it holds the single address from the
        // config file.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {config.getEmail()});
        intent.putExtra(Intent.EXTRA_SUBJECT, DebugConfigFileReader.LOG_FILE_NAME);
        intent.putExtra(Intent.EXTRA_TEXT, log);
        // The chooser lets the user pick the sending app and is titled with the log file name.
        startActivity(Intent.createChooser(intent, DebugConfigFileReader.LOG_FILE_NAME));
    }

    private void initPrivacyPolicyLink() {
        TextView privacyPolicyTextView = findViewById(R.id.policyTextView);
        // Without a link movement method, the links in the policy text would be drawn but would
        // not respond to taps.
        privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
