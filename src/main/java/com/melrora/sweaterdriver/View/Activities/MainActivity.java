/*
 * Hosts the app's screens in one activity: a NavController inside the navHostFragment swaps
 * destinations, and a bottom navigation bar both drives and mirrors the current one. The locale
 * from User is forced onto the base context in attachBaseContext and again in onCreate, so
 * resources load in that language. After the layout is inflated, a valid stored token decides the
 * start: with one, a GPS receiver is registered and a notification's booking id can open booking
 * details; without one, the login screen opens. Bar icons are reset and one is highlighted from
 * both navigation callbacks, while the help item opens a dialog instead of a screen.
 */
package com.melrora.sweaterdriver.View.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melrora.sweaterdriver.Location.GpsChangedCallback;
import com.melrora.sweaterdriver.Location.GpsStatusBroadcastReceiver;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.MyDialog;
import com.melrora.sweaterdriver.Utils.MySharedPreferences;
import com.melrora.sweaterdriver.Utils.OnLanguageChangedListener;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.View.Fragments.HomeFragment;
import com.melrora.sweaterdriver.View.Fragments.LoginFragment;
import com.melrora.sweaterdriver.View.Fragments.MyBookingsFragment;
import com.melrora.sweaterdriver.View.Fragments.ProfileFragment;
import com.melrora.sweaterdriver.databinding.ActivityMainBinding;

import java.util.Locale;

public class MainActivity extends AppCompatActivity
        implements NavController.OnDestinationChangedListener,
        BottomNavigationView.OnNavigationItemSelectedListener, GpsChangedCallback, OnLanguageChangedListener {


    private NavController navController;
    private Fragment navHostFragment;
    private ActivityMainBinding binding;
    private GpsStatusBroadcastReceiver gpsStatusBroadcastReceiver;
    /**
     * dialog holds the current GPS prompt and helpDialog the support dialog; both are dismissed in
     * onDestroy so no window outlives the activity.
     */
    private Dialog dialog, helpDialog;
    private MyDialog myDialog;

    /**
     * The last destination reported by the NavController, used to restore the bar highlight after
     * the help dialog closes.
     */
    private int destinationId;
    /**
     * Sets the locale on the context's configuration and returns a context created from it;
     * updateBaseContextLocale does not use the returned context.
     */
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }


    /**
     * Writes the locale straight into the context's Resources configuration and pushes it with
     * updateConfiguration, so the same context is returned with its resources already switched.
     */
    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Uses the stored language, or the device language when none is stored. In that case it also
     * saves "ar" for an Arabic device and "en" otherwise. Example: on a French device with nothing
     * stored, User gets "en", but this call still builds Locale("fr").
     */
    public Context updateBaseContextLocale(Context context) {

        String language = User.getLocale();

        if (language == null || language.isEmpty()) {
            language = Locale.getDefault().getLanguage();
            if(language.equals("ar")){
                User.setLocale("ar");
            }else{
                User.setLocale("en");
            }
        }

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        // On API 24 and later both helpers run; either way the context handed back is the original
        // one whose resources now carry the locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(context, locale);
            return updateResourcesLocaleLegacy(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }
    /**
     * attachBaseContext runs before onCreate, so the locale is in place before any resource is
     * resolved.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // AppTheme.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);

        // Reapplies the stored locale to a copy of the current configuration and pushes it to the
        // base context's resources.
        Locale locale = new Locale(User.getLocale());
        Configuration config = new Configuration(getResources().getConfiguration());
        Locale.setDefault(locale);
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myDialog = new MyDialog(this);


        // Kept so onBackPressed can inspect the host's child fragments to find the visible screen.
        navHostFragment = getSupportFragmentManager().findFragmentById(R.id.navHostFragment);

        navController = Navigation.findNavController(this, R.id.navHostFragment);


        navController.addOnDestinationChangedListener(this);
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // A null tint list keeps each drawable's own colours; selection is shown only by swapping
        // icons, which a tint would mask.
        binding.bottomNavigationView.setItemIconTintList(null);

        // Marks home as the initial bar selection before the start destination is chosen below.
        binding.bottomNavigationView.setSelectedItemId(R.id.nav_home);

        // A valid token means the user is signed in; otherwise only the login screen is opened and
        // no GPS receiver is registered.
        if (StringExpression.isTextValid(User.getToken())) {

            // The receiver is given this activity, which implements GpsChangedCallback, so
            // provider changes arrive at onGpsStatusChanged.
            gpsStatusBroadcastReceiver = new GpsStatusBroadcastReceiver(this);
            IntentFilter intentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
            intentFilter.addAction(Intent.ACTION_PROVIDER_CHANGED);
            registerReceiver(gpsStatusBroadcastReceiver, intentFilter);
            LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Checks GPS once at launch, since the receiver only reports later changes.
            if (lm != null) {
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    showOpenGPS();
                }
            }

            // Opened from a notification: go straight to the booking
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String bookingId = extras.getString("booking_id");
                if (bookingId != null) {

                    // The extra arrives as a String and is passed on as an int under the same key,
                    // e.g. "42" becomes 42. A non-numeric value makes parseInt throw
                    // NumberFormatException.
                    int id = Integer.parseInt(bookingId);
                    Bundle bundle = new Bundle();
                    bundle.putInt("booking_id", id);
                    navController.navigate(R.id.bookingDetailsFragment, bundle);

                } else {
                    navController.navigate(R.id.homeFragment);
                }
            } else {
                    navController.navigate(R.id.homeFragment);
                }
            } else {
                navController.navigate(R.id.loginFragment);
            }

        }


    @Override
    public void onGpsStatusChanged(boolean isGpsOpen) {

        // Dismisses the previous prompt before a new one may replace the field, so repeated
        // broadcasts never leave an unreachable dialog on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!isGpsOpen) {
            showOpenGPS();
        }
    }

    private void showOpenGPS() {
        // The prompt has no close action of its own here: it goes away on the next
        // onGpsStatusChanged call or in onDestroy.
        dialog = myDialog.getDialogInstance(R.layout._dialog_open_gps, Gravity.CENTER, false);
        dialog.show();

        Button button_openGps = dialog.findViewById(R.id.button_openGps);

        button_openGps.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {

        // Recorded for every destination, including ones without the bar, so showHelp can restore
        // the right highlight.
        destinationId = destination.getId();

        // Bottom navigation is only shown on its top-level destinations
        if (destinationId == R.id.homeFragment
                || destinationId == R.id.profileFragment
                || destinationId == R.id.myBookingsFragment
                || destinationId == R.id.earningsFragment) {

            // Moving to any top-level tab other than bookings clears the stored "isHistory" flag.
            if(destinationId != R.id.myBookingsFragment) MySharedPreferences.saveBooleanValue("isHistory", false);

            setMenuSelected(destinationId);
            binding.bottomNavigationView.setVisibility(View.VISIBLE);
            
        } else {
            binding.bottomNavigationView.setVisibility(View.GONE);
            }
    }

    @Override
    public void onBackPressed() {

        // The first child of the host fragment is taken as the screen currently shown.
        Fragment currentFragment = navHostFragment.getChildFragmentManager().getFragments().get(0);

        // Login and home close the app, bookings and profile return to home, and any other screen,
        // earnings included, uses the default back behaviour.
        if (currentFragment instanceof LoginFragment || currentFragment instanceof HomeFragment) {
            finish();
        } else if (currentFragment instanceof MyBookingsFragment || currentFragment instanceof ProfileFragment) {

            navController.navigate(R.id.homeFragment);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // All five icons are reset first, so exactly one selected icon remains after the switch;
        // help sets its own through showHelp.
        Menu menu = binding.bottomNavigationView.getMenu();
        menu.findItem(R.id.nav_home).setIcon(R.drawable.home_icon);
        menu.findItem(R.id.nav_account).setIcon(R.drawable.account_icon);
        menu.findItem(R.id.nav_bookings).setIcon(R.drawable.my_booking);
        menu.findItem(R.id.nav_earnings).setIcon(R.drawable.earning_icon);
        menu.findItem(R.id.nav_help).setIcon(R.drawable.help);

        switch (item.getItemId()) {
            case R.id.nav_home:
                navController.navigate(R.id.homeFragment);
                item.setIcon(R.drawable.home_selected_icon);
                return true;
            case R.id.nav_bookings:
                navController.navigate(R.id.myBookingsFragment);
                item.setIcon(R.drawable.booking_icon_selected);
                return true;
            case R.id.nav_help:
                showHelp();
                return true;
            case R.id.nav_account:
                navController.navigate(R.id.profileFragment);
                item.setIcon(R.drawable.account_icon_selected);
                return true;
            case R.id.nav_earnings:
                navController.navigate(R.id.earningsFragment);
                item.setIcon(R.drawable.earning_icon_selected);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only when it was registered, that is, on the signed-in
        // path.
        if(dialog!=null) dialog.dismiss();
        if(helpDialog!=null) helpDialog.dismiss();
        if (gpsStatusBroadcastReceiver != null) unregisterReceiver(gpsStatusBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Takes a destination id, except for help, which is matched by its menu id nav_help because it
     * has no destination. Any other id leaves every icon unselected.
     */
    private void setMenuSelected(int destinationId){
        Menu menu = binding.bottomNavigationView.getMenu();
        MenuItem homeItem = menu.findItem(R.id.nav_home).setIcon(R.drawable.home_icon);
        MenuItem accountItem = menu.findItem(R.id.nav_account).setIcon(R.drawable.account_icon);
        MenuItem bookingsItem = menu.findItem(R.id.nav_bookings).setIcon(R.drawable.my_booking);
        MenuItem earningsItem = menu.findItem(R.id.nav_earnings).setIcon(R.drawable.earning_icon);
        MenuItem helpItem = menu.findItem(R.id.nav_help).setIcon(R.drawable.help);

        switch (destinationId){
            case R.id.homeFragment:
                homeItem.setIcon(R.drawable.home_selected_icon);
                break;
            case R.id.myBookingsFragment:
                bookingsItem.setIcon(R.drawable.booking_icon_selected);
                break;
            case R.id.profileFragment:
                accountItem.setIcon(R.drawable.account_icon_selected);
                break;
            case R.id.earningsFragment:
                earningsItem.setIcon(R.drawable.earning_icon_selected);
                break;
            case R.id.nav_help:
                helpItem.setIcon(R.drawable.help_icon_selected);
                break;
        }
    }

    private void showHelp(){
        setMenuSelected(R.id.nav_help);
        helpDialog = myDialog.getDialogInstance(R.layout._dialog_need_support, Gravity.CENTER, true);
        helpDialog.show();
        // When the help dialog closes, the highlight returns to the tab of the last recorded
        // destination.
        helpDialog.setOnDismissListener(dialog -> {
            setMenuSelected(this.destinationId);
        });

        View view_maintenance = helpDialog.findViewById(R.id.view_maintenance);
        view_maintenance.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in and places no call. The
            // resolveActivity check skips startActivity when no app can handle it, avoiding
            // ActivityNotFoundException.
            Intent i = new Intent(Intent.ACTION_DIAL);
            i.setData(Uri.parse("tel:" + User.getMaintenanceNumber()));
            if (i.resolveActivity(getPackageManager()) != null) {
                startActivity(i);
            }
        });

        View view_controlTeam = helpDialog.findViewById(R.id.view_controlTeam);
        view_controlTeam.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_DIAL);
            i.setData(Uri.parse("tel:" + User.getControlNumber()));
            if (i.resolveActivity(getPackageManager()) != null) {
                startActivity(i);
            }
        });
    }

    // Restart the activity so the new locale is applied
    @Override
    public void onLanguageChanged(String language) {
        // The language argument is not read; the new instance takes its locale from User in
        // attachBaseContext.
        Intent refresh = new Intent(this, MainActivity.class);
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(refresh);
    }

}
